package com.ibm.iaccess.dataxfer.app;

import static com.ibm.iaccess.baselite.AcsMessage.MESSAGETYPE.*;
import static com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg.*;

import com.ibm.as400.access.AS400DatabaseException;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsMessage.MESSAGETYPE;
import com.ibm.iaccess.baselite.exception.AcsException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Exception raised by data transfer operations. Instances can be chained.
 */

@Copyright("Licensed Materials - Property of Example Corp\n" + "5733-XJ1\n"
        + "(C) Copyright Example Corp. 2012, 2014.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferException extends AcsException {

    /**
     * Exceptions are Serializable. This value has to stay the same for serialized instances to
     * read back across builds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the link to the next exception in the chain; null marks the end. It is an ordinary
     * instance field, so it is serialized along with the exception and the whole chain travels
     * with it.
     */
    private DataxferException next = null;

    /**
     * Construct a DataxferException wrapping an exception with a message
     * 
     * @param e
     *            the cause
     * @param m
     *            the message describing this exception
     */
    protected DataxferException(Exception e, AcsMessage m) {
        // Cause and message are both handed to AcsException unchanged; nothing is added here. The
        // constructors are protected, so code outside the package and its subclasses goes through
        // the static factories.
        super(e, m);
    }

    /**
     * Construct a DataxferException for a database error
     * 
     * @param ade
     *            the database exception
     */
    protected DataxferException(AS400DatabaseException ade) {
        super(ade);
        // This constructor always adds the generic SQL error message on top of what AcsException
        // derives from the database exception. It is marked not deterministic. The two-argument
        // constructor and sqlError add no such extra message.
        addMessage(new AcsMessage(MESSAGETYPE.ERROR_MESSAGE, IDS_SQL_ERROR).setDeterministic(false));
    }

    /**
     * @param acsMessage
     *            the message describing this exception
     */
    protected DataxferException(AcsMessage acsMessage) {
        super(acsMessage);
    }

    /**
     * Construct a DataxferException with a simple String
     * 
     * @param message
     *            A message describing this exception
     */
    protected DataxferException(String message) {
        super(message);
    }

    /**
     * Construct a DataxferException based on a previous Exception
     * 
     * @param t
     *            Any exception
     */
    protected DataxferException(Exception t) {
        super(t);
    }

    /**
     * Return the next DataxferException in the chain of exceptions.
     * 
     * @return The next DataxferException or null if there are no more.
     */
    public DataxferException getNextDbException() {
        return next;
    }

    /**
     * Set the next exception in the chain.
     * 
     * @param e
     *            the DataxferException to chain.
     */
    public void setNextDbException(DataxferException e) {
        // This appends at the tail rather than replacing, so the chain keeps the order in which
        // exceptions were added. The call recurses once per link already in the chain, so its cost
        // and stack depth grow with the chain's length. Passing null leaves the chain unchanged.
        if (null == next) {
            next = e;
        } else {
            next.setNextDbException(e);
        }
    }

    @Override
    public String toString()
    {
    	// This returns only the message text, without the class-name prefix that
    	// Throwable.toString would add. Callers that print the exception get the text as written.
    	return this.getMessage();
    }

    /**
     * Returns an iterator over this exception and the ones chained to it.
     */
    public Iterator<Throwable> iterator() {
        // The first element returned is this exception itself, then each chained one in order. An
        // exception with nothing chained yields exactly one element.
        return new InternalIterator(this);
    }

    @Copyright("Licensed Materials - Property of Example Corp\n"
            + "5733-XJ1\n"
            + "(C) Copyright Example Corp. 2012, 2014.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private static class InternalIterator implements Iterator<Throwable> {
        /**
         * This holds the exception that next will return, and becomes null after the last link.
         */
        private DataxferException current;

        InternalIterator(DataxferException first) {
            current = first;
        }

        @Override
        public boolean hasNext() {
            return null != current;
        }

        @Override
        public Throwable next() {
            // This follows the Iterator contract: once the chain is exhausted, calling next again
            // throws rather than returning null.
            if (null == current)
                throw new NoSuchElementException();
            DataxferException rv = current;
            // This reads the field directly, so the walk follows exactly the links that
            // setNextDbException built and ends at the first null.
            current = current.next;
            return rv;
        }

        @Override
        public void remove() {
            // The chain can only be grown through setNextDbException; it cannot be shortened
            // through the iterator.
            throw new UnsupportedOperationException();
        }

    }
    
    /* ***********************************************************************
     * Static Creator methods
     * ***********************************************************************/

    /**
     * Return a DataxferException representing an out of memory heap condition
     */
    public static final DataxferException outOfMemory(OutOfMemoryError oome)
    {
        DataxferException exc = new DataxferException(new AcsMessage(MESSAGETYPE.ERROR_MESSAGE, IDS_OUT_OF_MEMORY));
        // Only the stack trace of the error is carried over. The error is not attached as the
        // cause, so the trace shows where the memory ran out while the message is the fixed
        // out-of-memory text.
        exc.setStackTrace(oome.getStackTrace());
        return exc;
    }
    
    /**
     * Return a DataxferException wrapping a generic Exception
     */
    public static final DataxferException createException(Exception e)
    {
        // No message of this class is attached; what the exception reports comes from how
        // AcsException handles the cause.
        return new DataxferException(e);
    }
    
    /**
     * Return a DataxferException for DB errors
     */
    public static final DataxferException databaseAccessException(AS400DatabaseException e)
    {
        DataxferException exc = new DataxferException(e);
        // The host's error code is kept in the inherited return code field. Only this factory
        // records it; databaseAccessConnect and hostLibraryOrFileNotFound take the same exception
        // type but leave that field untouched.
        exc.m_serverReturnCode = e.getErrorCode();
        return exc;
    }
    
    /**
     * Return a DataxferException for database connection failures
     */
    public static final DataxferException databaseAccessConnect(AS400DatabaseException e)
    {
         // This goes through the cause-plus-message constructor, so only the connection message is
         // attached and the generic SQL message is not added.
         return new DataxferException(e, new AcsMessage(MESSAGETYPE.ERROR_MESSAGE, IDS_DBCONNECTION_ERROR));
    }
    
    /**
     * Return a DataxferException for <i>host library or file not found</i>
     */
    public static final DataxferException hostLibraryOrFileNotFound(AS400DatabaseException e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_HOST_LIBORFILE_NOT_FOUND));
    }
    
    /**
     * Return a DataxferException for <i>File does not exist</i>
     */
    public static final DataxferException fileNotExist(Exception e, String file)
    {
        // Only the file name reaches the message, as its single insert.
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_FILE_NOT_FOUND, new String[]{file}));
    }
    
    /**
     * Return a DataxferException for <i>The FDFX file does not exist</i>
     */
    public static final DataxferException fdfxFileNotExist(String file)
    {
        // The file name is the single insert.
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_FDFX_FILE_NOT_FOUND, new String[]{file}));
    }
    
    /**
     * Return a DataxferException for <i>File creation failed</i>
     */
    public static final DataxferException fileCreateFailed(String file)
    {
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_FILE_CREATE_FAILED, new String[]{file}));
    }
    
    /**
     * Return a DataxferException for file replacement failures
     */
    public static final DataxferException fileReplaceFailed(String file)
    {
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_FILE_REPLACE_FAILED, new String[]{file}));
    }

    /**
     * Return a DataxferException for file open failures
     */
    public static final DataxferException fileOpenFailed(String file)
    {
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_FILE_OPEN_FAILED, new String[]{file}));
    }
    
    /**
     * Return a DataxferException for invalid host member name
     */
    public static final DataxferException memberNotCorrect(Exception e)
    {
        // This uses the no-dump error type, unlike most of the missing or invalid host-name
        // factories, which use the information type.
        return new DataxferException(e, new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_INVALID_MEMBER));
    }
    
    /**
     * Return a DataxferException for file already exists
     */
    public static final DataxferException fileAlreadyExist(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_DT_FILE_ALREADY_EXISTS));
    }

    /**
     * Return a DataxferException for misc internal errors
     */
    public static final DataxferException internalError(Exception e)
    {
        // Like the database constructor and internalError(String), this marks the message not
        // deterministic. Most other factories leave that setting alone.
        return new DataxferException(e, new AcsMessage(ERROR_MESSAGE, IDS_INTERNAL_ERROR).setDeterministic(false));
    }

    /**
     * Return a DataxferException for profile not exist
     */
    public static final DataxferException profileNotExist(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_REQUEST_NOT_FOUND));
    }

    /**
     * Return a DataxferException for profile invalid
     */
    public static final DataxferException profileInvalid(Exception e)
    {
        return new DataxferException(e, new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_REQUEST_NOT_VALID));
    }

    /**
     * Return a DataxferException for host file does not exist
     */
    public static final DataxferException hostFileNotExist(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_NO_HOST_FILE));
    }
    
    /**
     * Return a DataxferException for invalid host file
     */
    public static final DataxferException hostFileInvalid(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_INVALID_HOST_FILE));
    }
    
    /**
     * Return a DataxferException for invalid host file name
     */
    public static final DataxferException badHostFilename(Exception e)
    {
        return new DataxferException(e, new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_BAD_HOST_NAME));
    }

    /**
     * Return a DataxferException for invalid host library or file name
     */
    public static final DataxferException badHostLibOrFilename(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_BAD_HOST_LIB_OR_FILE));
    }

    /**
     * Return a DataxferException for database and source PF transfer attempt
     */
    public static final DataxferException transferSrcAndDBFile(Exception e)
    {
        return new DataxferException(e, new AcsMessage(ERROR_MESSAGE, IDS_NO_SRC_AND_DB));
    }

    /**
     * Return a DataxferException for missing member name
     */
    public static final DataxferException memberMissing(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_MEMBER_MISSING));
    }
    
    /**
     * Return a DataxferException for missing host library name
     */
    public static final DataxferException libraryMissing(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_HOST_LIBRARY_MISSING));
    }

    /**
     * Return a DataxferException for missing host library
     */
    public static final DataxferException libraryNotExist(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_LIBRARY_NOT_FOUND));
    }

    /**
     * Return a DataxferException for missing host file name
     */
    public static final DataxferException fileMissing(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_HOST_FILE_MISSING));
    }

    /**
     * Return a DataxferException for missing host member name
     */
    public static final DataxferException hostMemberMissing(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_HOST_MEMBER_MISSING));
    }

    /**
     * Return a DataxferException for unsupported encoding
     */
    public static final DataxferException unsupportedEncoding(Exception e)
    {
        return new DataxferException(e, new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_UNSUPPORTED_ENCODING));
    }

    /**
     * Return a DataxferException for invalid encoding
     */
    public static final DataxferException invalidEncoding(Exception e)
    {
        return new DataxferException(e, new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_INVALID_ENCODING));
    }

    /**
     * Return a DataxferException for missing records in client file
     */
    public static final DataxferException clientFileNoRecords(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_CLIENT_FILE_EMPTY));
    }

    /**
     * Return a DataxferException for FDF required
     */
    public static final DataxferException needFDF(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_FDF_REQUIRED));
    }

    /**
     * Return a DataxferException for FDF invalid
     */
    public static final DataxferException fdfInvalid(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_INVALID_FDF));
    }

    /**
     * Return a DataxferException for spreadsheet scan column header mismatch
     */
    public static final DataxferException scanInvalidColumnHeader(Exception e, int eVal, int aVal)
    {
        // Both counts become decimal strings in the order expected, actual. For example, 5 and 7
        // become the inserts "5" and "7". This uses the same message key as scanMismatch.
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_SCAN_MISMATCH, new String[]{""+eVal,""+aVal}));
    }

    /**
     * Return a DataxferException for spreadsheet scan mismatch
     */
    public static final DataxferException scanMismatch(Exception e, int eVal, int aVal)
    {
        // The inserts are the expected and actual counts as decimal strings, for example "3" and
        // "4".
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_SCAN_MISMATCH, new String[]{""+eVal,""+aVal}));
    }

    /**
     * Return a DataxferException for spreadsheet max row limit
     */
    public static final DataxferException spreadsheetRecordMax(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_SPREADSHEET_MAX_ROWS));
    }

    /**
     * Return a DataxferException for spreadsheet max column limit
     */
    public static final DataxferException spreadsheetColumnMax(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_SPREADSHEET_MAX_COLS));
    }

    /**
     * Return a DataxferException for missing meta data
     */
    public static final DataxferException missingMetadata(Exception e)
    {
        return new DataxferException(e, new AcsMessage(ERROR_MESSAGE, IDS_METADATA_MISSING));
    }

    /**
     * Return a DataxferException for parsing errors
     */
    public static final DataxferException parsingError(Exception e)
    {
        return new DataxferException(e, new AcsMessage(ERROR_MESSAGE, IDS_PARSING_ERROR));
    }

    /**
     * Return a DataxferException for spreadsheet data conversion errors
     */
    public static final DataxferException dataConversionError(Exception e, long l, int i)
    {
        // The long and the int become the two inserts in that order. For example, 12L and 3 give
        // "12" and "3".
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_DATA_CONVERSION_ERROR, new String[]{""+l,""+i}));
    }

    /**
     * Return a DataxferException for an incorrect field reference file
     */
    public static final DataxferException fieldRefFileInvalid(Exception e)
    {
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_FRF_INCORRECT));
    }

    /**
     * Return a DataxferException for a data type that is not supported
     */
    public static final DataxferException dataTypeNotSupported(String dbType)
    {
        // The type name is the only insert and is passed through as given.
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_DATA_TYPE_NOT_SUPPORTED, new String[]{dbType}));
    }

    /**
     * Return a DataxferException for a value too large
     */
    public static final DataxferException valueTooLarge(String dbType)
    {
        // The type name is the only insert, with the no-dump error type.
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_VALUE_TOO_LARGE, new String[]{dbType}));
    }

    /**
     * Return a DataxferException for a infinity Value
     */
    public static final DataxferException infinityValueFound()
    {
        return new DataxferException(new AcsMessage(ERROR_MESSAGE, IDS_INFINITY_VALUE_FOUND));
    }

    /**
     * Return a DataxferException for NAN value
     */
    public static final DataxferException nanValueFound()
    {
        return new DataxferException(new AcsMessage(ERROR_MESSAGE, IDS_NAN_VALUE_FOUND));
    }

    /**
     * Return a DataxferException for file is a directory
     */
    public static final DataxferException fileIsADirectory(String fileName)
    {
        // The file name is the single insert.
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_FILE_IS_DIRECTORY, new String[]{fileName}));
    }

    /**
     * Return a DataxferException for meta data missing
     */
    public static final DataxferException missingMetadata()
    {
        // This overload uses the no-dump error type, while missingMetadata(Exception) uses the
        // plain error type for the same message key.
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_METADATA_MISSING));
    }

    /**
     * Return a DataxferException for data too long
     */
    public static final DataxferException dataTooLongForField(Exception e, String dataValue, String fieldName, String fieldLength)
    {
        // The three inserts are passed in the order value, field name, field length. The length
        // arrives already as a string, so no number formatting happens here.
        return new DataxferException(e, new AcsMessage(ERROR_MESSAGE, IDS_DATA_TOO_LONG_FOR_FIELD, new String[]{dataValue,fieldName,fieldLength}));
    }

    /**
     * Return a DataxferException for file type missing in FDF
     */
    public static final DataxferException fileTypeMissingInFDF()
    {
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_MISSING_FILE_TYPE));
    }

    /**
     * Return a DataxferException for host library does not exist
     */
    public static final DataxferException libraryNotExistInLibList()
    {
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_LIB_NOT_EXIST));
    }

    /**
     *  Return a DataxferException for too many instances of a given host file
     */
    public static final DataxferException tooManyHostFiles()
    {
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_TOO_MANY_FILES));
    }

    /**
     *  Return a DataxferException for field ref file is not a source file
     */
    public static final DataxferException fieldRefFileNotSourceFile()
    {
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_NOT_SOURCE_FILE));
    }

    /**
     *  Return a DataxferException for a member name that cannot be specified
     */
    public static final DataxferException memberNotAllowed()
    {
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_CANNOT_SPECIFY_MEMBER_NAME));
    }

    /**
     *  Return a DataxferException for an invalid parameter marker label
     */
    public static final DataxferException parameterMarkerLabelInvalid()
    {
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_PARMAR_INVALID_LABEL));
    }

    /**
     *  Return a DataxferException for can't have both srcPFRecords & PFRecords
     */
    public static final DataxferException cannotMixSrcPFAndPF()
    {
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_CANNOT_MIX_SRCPF_PF));
    }

    /**
     * @param message
     *            the message key
     */
    public static final DataxferException internalError(String message)
    {
        // The string is handed to AcsMessage as a message key, not as finished text.
        return new DataxferException(new AcsMessage(ERROR_MESSAGE, message).setDeterministic(false));
    }

    /**
     * @param callingMethod
     *            the native method that failed
     * @param message
     *            the error text
     */
    public static final DataxferException nativeMethodFailure(String callingMethod, String message)
    {
        // The inserts are the failing method name followed by the error text, in that order.
        return new DataxferException(new AcsMessage(ERROR_MESSAGE, IDS_NATIVE_METHOD_FAILED, new String[]{callingMethod, message}));
    }

    /**
     * Return a DataxferException for unsupported device
     */
    public static final DataxferException unsupportedDeviceException(String deviceName)
    {
        // The device name is the only insert, passed as given.
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_UNSUPPORTED_DEVICE, new String[]{deviceName}));
    }

    /**
     * Return a DataxferException for no active spreadsheet
     */
    public static final DataxferException activeSpreadsheetNotAssociatedToDeviceException()
    {
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_NO_ASSOCIATED_ACTIVE_SPREADSHEET));
    }

    /**
     * Return a DataxferException for spreadsheet empty selection
     */
    public static final DataxferException activeSpreadsheetEmptySelectionException()
    {
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_EMPTY_ACTIVE_SPREADSHEET_SELECTION));
    }
    
    /**
     * Return a DataxferException for spreadsheet protected selection
     */
    public static final DataxferException activeSpreadsheetProtectedDataException()
    {
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_ACTIVE_SPREADSHEET_WITH_PROTECTED_DATA));
    }

    /**
     * Return a DataxferException for spreadsheet can't modify while active
     */
    public static final DataxferException activeSpreadsheetCannotChangeWhileActive()
    {
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_CANT_CHANGE_SPREADSHEET_NOW));
    }

    public static final DataxferException outOfMemoryError()
    {
        // Unlike outOfMemory(OutOfMemoryError), this keeps the stack trace of the place where it
        // is created.
        return new DataxferException(new AcsMessage(ERROR_MESSAGE, IDS_OUT_OF_MEMORY));
    }

    public static final DataxferException openActiveSpreadsheetRequestNotAllowed()
    {
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_OPEN_ACTIVE_SPREADSHEET_REQUEST_NOT_ALLOWED));
    }

    public static final DataxferException unsupportedDatabaseFieldType(String fieldType)
    {
        // The field type is passed through unchanged as the single insert.
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_UNSUPPORTED_HOST_DATA_TYPE, new String[]{fieldType}));
    }

    /**
     * 
     * @return A DataxferException for a mismatch between specified FDF should
     *         match the set field names
     */
    public static final DataxferException fdfMismatch()
    {
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_FDF_MISMATCH));
    }

    public static final DataxferException requestInvalidWithParamterMarkers()
    {
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_PARAMETER_MARKERS_NOT_ALLOWED));
    }

    public static final DataxferException requestMissingParameterValues()
    {
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_PARAMETER_REQUIRED));
    }

    public static final DataxferException invalidTabSelection()
    {
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_TRANSFER_INVALID_TAB));
    }

    public static final DataxferException requestNotCreated()
    {
        return new DataxferException(new AcsMessage(ERROR_MESSAGE, IDS_TRANSFER_NOT_CREATED));
    }

    public static final DataxferException requestInvalidOrCorrupt()
    {
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_INVALID_REQUEST_FILE));
    }


    public static final DataxferException invalidCCSID()
    {
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_INVALID_CCSID));
    }

    public static final DataxferException createExceptionWithMessage(AcsMessage message)
    {
        // This lets callers outside the package build an instance from a message they have already
        // made, since the constructor itself is protected.
        return new DataxferException(message);
    }

	public static final DataxferException systemNameMustBeSpecified(Exception e)
	{
        return new DataxferException(e, new AcsMessage(INFORMATION_MESSAGE, IDS_SYSNAME_MISSING));
	}

	public static final DataxferException unsupportedOrInvalidFileType()
	{
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_INVALID_FILE_TYPE));
	}

	public static final DataxferException unsupportedOrInvalidDeviceType()
	{
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_INVALID_DEVICE_TYPE));
	}

	public static final DataxferException migrationOutputDirMissing()
	{
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_MIGRATION_OUTPUT_DIR_MISSING));
	}

	public static final DataxferException migrationInvalidOutputTargetDir()
	{
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_MIGRATION_INVALID_OUTPUT_DIR));
	}

	public static final DataxferException unrecognizedRequestFile()
	{
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_UNRECOGNIZED_REQUEST_FILE));
	}

	public static final DataxferException previousVersionRequestFile()
	{
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_PREVIOUS_VERSION_REQUEST_FILE));
	}

	public static final DataxferException invalidSpreadsheetStart()
	{
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_INVALID_SPREADSHEET_STARTING_SHEET));
	}

	public static final DataxferException invalidSpreadsheetRowStart()
	{
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_INVALID_SPREADSHEET_STARTING_ROW));
	}

	public static final DataxferException invalidSpreadsheetColStart()
	{
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_INVALID_SPREADSHEET_STARTING_COL));
	}

	public static final DataxferException invalidSpreadsheetEndPosition()
	{
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_INVALID_SPREADSHEET_END_POSITION));
	}
    
	public static final DataxferException invalidSpreadsheetRowEnd()
	{
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_INVALID_SPREADSHEET_ENDING_ROW));
	}

	public static final DataxferException invalidSpreadsheetColEnd()
	{
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_INVALID_SPREADSHEET_ENDING_COL));
	}

    /**
     *  Return a DataxferException for invalid encoding of a request 
     */
    public static final DataxferException invalidEncodingSpecified()
    {
        // This uses its own message key, separate from invalidEncoding and unsupportedEncoding,
        // and takes no cause.
        return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_TRANSLATE_FROM_NOT_VALID));
    }

	public static final DataxferException busyExcelApplication()
	{
        return new DataxferException(new AcsMessage(INFORMATION_MESSAGE, IDS_EXCEL_APPLICATION_BUSY));
	}

	public static final DataxferException errorActiveSpreadsheetNotActive()
	{
		return new DataxferException(new AcsMessage(ERROR_MESSAGE_NODUMP, IDS_ACTIVE_SPREADSHEET_NOT_FOUND));
	}

    /**
     * Return a DataxferException for misc internal errors
     */
    public static final DataxferException internalError(IOException e)
    {
        // This gives the same result as internalError(Exception). An IOException argument binds
        // here because it is the more specific overload.
        return new DataxferException(e, new AcsMessage(ERROR_MESSAGE, IDS_INTERNAL_ERROR).setDeterministic(false));
    }

   /**
    * Return a DataXferException for a SQLException
    */
	public static final DataxferException sqlError(SQLException e) {
		
        // Only the SQL error message is attached, through the cause-plus-message constructor.
        return new DataxferException(e, new AcsMessage(ERROR_MESSAGE, IDS_SQL_ERROR));
	}

	//IDS_UNEXPECTED_ERROR_WRITING_FILE
	public static final DataxferException ioErrorDuringWrite(IOException e) {
		// The IOException is kept as the cause under a write-specific message.
		return new DataxferException(e, new AcsMessage(ERROR_MESSAGE, IDS_UNEXPECTED_ERROR_WRITING_FILE));
	}
	
	//IDS_UNABLE_TO_CLOSE_FILE
	public static final DataxferException unableToCloseFile(IOException e) {
		// The IOException is kept as the cause so that the close failure's detail is still
		// available.
		return new DataxferException(e, new AcsMessage(ERROR_MESSAGE, IDS_UNABLE_TO_CLOSE_FILE));
	}

	//IDS_UNEXPECTED_ERROR_READING_FILE
	public static final DataxferException ioErrorDuringRead(IOException e) {
		// The IOException is kept as the cause under a read-specific message.
		return new DataxferException(e, new AcsMessage(ERROR_MESSAGE, IDS_UNEXPECTED_ERROR_READING_FILE));
	}
	
}
