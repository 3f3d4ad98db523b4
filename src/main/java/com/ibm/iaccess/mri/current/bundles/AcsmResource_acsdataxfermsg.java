/*
 * Supplies the English message texts for data transfer: scan and file-creation errors, transfer
 * results, validation failures, spreadsheet and parameter-marker problems, and confirmation
 * questions. Each text is keyed by a constant from AcsMriKeys_acsdataxfermsg and served through
 * the standard ListResourceBundle mechanism. The single table m_contents is the only state.
 * getContents returns it to the base class, which builds a key-to-text map on first lookup and
 * answers getString and getObject from that map. Many texts are format patterns with %1$s to %3$s
 * placeholders. Others embed \n line breaks, which become real line breaks in the loaded strings.
 * Tokens such as $SYSNAME$ and $IAWIN_PRODUCTNAME$ are stored exactly as written.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the AcsMriKeys_acsdataxfermsg keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsmResource_acsdataxfermsg extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { AcsMriKeys_acsdataxfermsg.IDS_SCAN_MISMATCH, "The scan found column data that does not match (row %1$s, column %2$s). All columns must contain data of the same type.  Correct the problem and scan the data again." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_SCAN_BAD_COL_HEADER, "The scan found a field name that is not valid in the first row.  Clear the option 'First row of data contains field names' and scan the data again." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NO_FIELDS, "The $SYSNAME$ database file could not be created because no fields are defined.  Scan the data again to generate a list of fields, then try again." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_BAD_FIELD, "The $SYSNAME$ database file could not be created because one of the field definitions contains a field type that is not supported.  Correct the field definition, then try again." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR, "The $SYSNAME$ database file could not be created because of an unexpected internal error.  Scan the data again, then try again." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NULL_MISMATCH, "The $SYSNAME$ database file could not be created.  A null default value cannot be used in a field that does not allow null values.  Change the value of this field, then try again." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INVALID_LENGTH, "The $SYSNAME$ database file could not be created because one of the field definitions has a length or scale that is outside the allowed range.  Change the incorrect field definition, then try again." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CANCEL, "The scan was interrupted.  The $SYSNAME$ database file created from this scan may not hold all of your data.  Do you want to resume the scan?" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CHANGE, "Because of the latest changes, your file must be scanned again.  Do you want to scan your file again?" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN, "The client file has not been scanned.  Do you want to scan the file?" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN_ACTIVE_SPREADSHEET, "The active spreadsheet has not been scanned.  Do you want to scan the file?" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_TYPE, "The client file type has changed.  Do you want to scan your data again?" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_NAME, "The client file name has changed.  Do you want to scan your data again?" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_FILE_COMPLETE, "The transfer request is complete.\nTransfer statistics: %1$s\nRows transferred: %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBRARY_MISSING, "The $SYSNAME$ library name is missing. The library name must be specified in the $SYSNAME$ Library/File(member) field." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_HOST_FILE_MISSING, "The $SYSNAME$ file name is missing. The file name must be specified in the $SYSNAME$ Library/File(member) field." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_HOST_MEMBER_MISSING, "The $SYSNAME$ member name is missing. The member name must be specified in the $SYSNAME$ Library/File(member) field." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_DATA_TYPE_NOT_SUPPORTED, "Data type %1$s is not supported for download." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_VALUE_TOO_LARGE, "Value too large (%1$s)" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INFINITY_VALUE_FOUND, "Infinity value found" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_NAN_VALUE_FOUND, "NaN (not-a-number) value found" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_DIRECTORY, "The specified file name, %1$s, is a directory." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_ASK_FOR_PARM_LABELS, "At least one parameter marker has no associated label.  Do you want to specify the missing labels?" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_METADATA_MISSING, "Unable to determine the contents of the file metadata." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_DT_REQUEST_ALREADY_EXISTS, "The specified data transfer request file already exists.  Do you want to replace it?" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_INVALID_TAB, "No tab with a valid data transfer request is selected." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_NOT_CREATED, "No data transfer request has been created." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_PARSING_ERROR, "An error occurred while parsing the file." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_FILE_TYPE, "The file type of the request is not supported or is not valid." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_DEVICE_TYPE, "The device type of the request is not supported or is not valid." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CONVERT_TO_ENCODING, "Conversion type %1$s was replaced by %2$s." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_COMPLETE, "Migration complete" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_OUTPUT_DIR_MISSING, "No migration output directory was specified." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_DT_FILE_ALREADY_EXISTS, "The client file to receive the data already exists." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_ASK_FILE_OVERWRITE, "The specified file name, %1$s, already exists. Do you want to replace it?" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_NO_FILES_SELECTED, "No files are selected to migrate. Select one or more files in the list." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_INVALID_OUTPUT_DIR, "The output target is not a directory. Specify a valid output directory for the migration." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_CLOSE_TAB, "A data transfer request is in progress. The data transfer request must be completed or stopped before this tab can be closed." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_OPEN_TAB, "A data transfer request is in progress. The data transfer request must be completed or stopped before a new request can be opened." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_DATA_CANNOT_BE_SENT_TO_HOST, "The data cannot be sent to the host file. Host field type: %1$s, client field type: %2$s, FDFX field name: %3$s." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_DATA_TRUNCATED, "The data in this field is too long for the $SYSNAME$ field (%1$s). The data will be truncated." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_SQL_ERROR, "The server returned an SQL error." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_ATTRIBUTES_FAILURE, "Error setting server attributes (system %1$s)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_OUT_OF_MEMORY, "Not enough memory to run the application." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_DBCONNECTION_ERROR, "An error occurred while trying to connect to the $SYSNAME$." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBORFILE_NOT_FOUND, "The $SYSNAME$ library or file was not found." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FILE_CREATE_FAILED, "Unable to create the client file (%1$s)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FILE_REPLACE_FAILED, "Unable to replace the client file (%1$s)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FILE_OPEN_FAILED, "Unable to open the client file (%1$s)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FILE_NOT_FOUND, "The client file was not found (%1$s)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FDFX_FILE_NOT_FOUND, "The file description file was not found (%1$s)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_MEMBER, "The $SYSNAME$ file member is not correct." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INTERNAL_ERROR, "An unexpected error occurred while processing this transfer request." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_FOUND, "The specified transfer request does not exist." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_VALID, "The transfer request file is not correct." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_NO_HOST_FILE, "A $SYSNAME$ file must be specified for a transfer request." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_HOST_FILE, "The $SYSNAME$ file name is not correct." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_NAME, "The specified $SYSNAME$ file is not correct." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_LIB_OR_FILE, "The specified $SYSNAME$ library or file is not correct." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_NO_SRC_AND_DB, "Source and database files cannot be transferred in the same request." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_MEMBER_MISSING, "When a member is created for a file, the member name must be specified." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_ENCODING, "The specified encoding is not supported" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_EMPTY, "The client file contains no data to transfer." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FDF_REQUIRED, "To transfer data, you must have a client file description file (.fdfx)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF, "The specified client file description file is not correct.  Specify a valid .fdfx file." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_ROWS, "The spreadsheet has reached the maximum number of rows." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_COLS, "The spreadsheet has reached the maximum number of columns." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_HOST_DATA_TYPE, "The $SYSNAME$ file contains a data type that is not supported (%1$s)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FDF_MISMATCH, "The client source file and the $SYSNAME$ file definition do not match." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_MARKERS_NOT_ALLOWED, "A parameter marker cannot be specified for this SQL statement." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_REQUIRED, "You must supply values for the parameter markers specified in the SQL statement." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_REQUEST_FILE, "The file is not recognized as a valid data transfer request file." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_CCSID, "The specified CCSID is not correct. Specify a value from 0 to 65535." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_SYSNAME_MISSING, "You must specify a system name for this data transfer request." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_LIBRARY_NOT_FOUND, "The specified library or schema name was not found." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_SQL_WARNING, "The server returned an SQL warning." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_MULTIPLE_SHEETS, "The spreadsheet contains more than one sheet.  Do you want to transfer data from sheets other than the first one?" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_NO_MATCH_DATA, "No data matches the specified options." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_NO_APPEND_FILE, "The client file to append to does not exist.  Do you want to create the file?" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER, "Parameter markers were found in the transfer request.  Unable to continue without the values." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDLEN, "Field length not correct or missing in the client file description file (.fdfx)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDTYPE, "Field type not correct or missing in the client file description file (.fdfx)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_SAVEPROMPT, "Do you want to save this transfer request?" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_ENTER_FDF_NAME, "Enter the name of the file description file (.fdfx)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_DOES_NOT_EXIST, "The specified file does not exist." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_ENTER_CLIENT_FILE_NAME, "Enter the name of the client file." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_DATA_CONVERSION_ERROR, "An error was found in row %1$s, column %2$s, during data conversion." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_ENCODING, "The specified encoding is not correct." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_WRITING_FILE, "An unexpected error occurred while trying to write to the client file." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_DATA_ROUNDED, "The data contains too many decimal positions. The number will be rounded." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_DIGITS, "The numeric data in row %1$s, column %2$s, has too many digits for the $SYSNAME$ field (%3$s). The maximum allowed value will be used." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG, "The data in this field is too long for the $SYSNAME$ field.  The data will be truncated." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FIELD_TOO_LONG, "The data in this field is longer than the client field.  Some data will be lost." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_RECORD_LENGTH, "The record length is not correct." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_DATA_MISSING, "Data is missing in this field.  Default values will be used." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_EXTRA_DATA, "Extra data was found at the end of the record. It will not be transferred." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_MISSING_FILE_TYPE, "File type not correct or missing in the client file description file (.fdfx)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_TOO_LONG, "A field name is longer than 128 characters in the client file description file (.fdfx)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_DECIMAL_POSITION, "Decimal position not correct in the client file description file (.fdfx)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FRF_INCORRECT, "The $SYSNAME$ field reference file name is not correct." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_EXIST, "One or more of the $SYSNAME$ libraries in the list do not exist on the current system." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_SRCSEQ_NOT_UNIQIE, "Appending to a source file can create records with a SRCSEQ field that is not unique." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CORRUPTED_REQUEST, "The transfer request is damaged.  Default values may be used." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_FILES, "Too many $SYSNAME$ files specified." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_NO_SSL, "SSL is not available for this transfer request." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CHANGE_SECURITY, "Connection security cannot be changed for this transfer request." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG_FOR_FIELD, "The data in row %1$s, column %2$s, is too long for the $SYSNAME$ field (%3$s)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_MEMBER_NAME, "A member name is not allowed for this type of operation." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_STATEMENT_TOO_LONG, "The SQL statement needed to create the $SYSNAME$ database file is longer than the maximum statement length." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_IN_LIBLIST, "Library %1$s was not found in the library list." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CANCEL_IN_PROGRESS, "This request is being canceled." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CANCEL_COMPLETE, "The transfer request was canceled." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CANCEL_INCOMPLETE, "The transfer request is not running and cannot be canceled." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_LIB_ALREADY_IN_LIBLIST, "Library %1$s is already in the library list." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FILE_SAME_NAME, "The specified client file name is the same as the FDFX file name." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_NOT_SOURCE_FILE, "The specified field reference file is not a source file." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SQL, "The syntax of the SQL statement is not correct.  Correct it and try again." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_NOT_FOUND, "The request file expects a parameter value that is not in the parameter file." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_PARAMETER, "A parameter marker must not be specified for this type of transfer request." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER_VALUES, "Parameter markers were found in the transfer request.  Unable to continue without the values." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_NO_PARAMETERS_IN_NESTED_QUERIES, "Parameter markers are not supported in nested queries." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_FILE, "The HTML template file does not exist." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_TAG, "The HTML template file does not contain the specified embedded tag." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_TEMPLATE_TAG_INCORRECT, "The embedded tag in the HTML template file is not correct." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_PARMAR_INVALID_LABEL, "At least one parameter marker has a label that is not correct." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CANNOT_MIX_SRCPF_PF, "Source and database files cannot be transferred in the same request." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_UNABLE_TO_CLOSE_FILE, "An error occurred while closing the file.  The file may remain locked." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_AMBIGUOUS_FILE_EXT, "The file extension does not match the file type specified with the Details button.  Do you want to continue?" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_MISSING_SQL_TEXT, "When a SELECT statement is processed in native SQL, you must specify an SQL statement.  Use Data Options to enter the text of your SQL statement." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECFLOAT, "The length must be 16 or 34." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECNUMERIC, "The length must be from 1 to 63." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_SCALE_ERR, "The scale must be less than or equal to the length." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_EMPTY, "You must specify a field name." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_PANEL_ID, "Internal error: The create file wizard found a panel ID that is not valid." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_FIELD_DETECTED, "Internal error: A field configuration that is not valid was found." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_GUI_STATE, "Internal error: Unknown window state." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_EMPTY_CLIENT_FILE, "You must specify an output file name." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_REQUEST_FILE, "The file is not recognized as a valid $IAWIN_PRODUCTNAME$ request file." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST, "The specified $SYSNAME$ library or file does not exist." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST_WITH_MORE_DETAIL, "The specified $SYSNAME$ library or file does not exist.\n\nTo explore the contents of a library, specify a '/' after the library name, for example: QIWS/" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME, "Unable to connect to the specified system using the service host name.  You must use a system that has a system name configured." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_SHEET, "The specified starting sheet is not correct for the spreadsheet type." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_ROW, "The specified spreadsheet starting row is not correct for the spreadsheet type." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_COL, "The specified spreadsheet starting column is not correct for the spreadsheet type." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FILE_TYPE_NOT_SPREADSHEET, "Advanced options are only available for spreadsheet types." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_END_POSITION, "The specified ending position is not correct for the number of fields or the starting position." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_ROW, "The specified spreadsheet ending row is not correct for the spreadsheet type." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_COL, "The specified spreadsheet ending column is not correct for the spreadsheet type." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FDF_NOT_FOUND, "The file description file (.fdfx) was not found.  The file will be created when you click the Finish button of the wizard and then used to upload your data.  You can later use this new fdfx file for your other transfer requests.  Note that creating an fdfx file needs extra processing that will increase the total time to upload the data." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CREATING_FDF_PLEASE_WAIT, "Creating the file description file (.fdfx).  Please wait..." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_COLUMNTYPE_MISMATCH, "The type of one of the columns in the spreadsheet selection does not match the type of the corresponding column in the database file." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FDF_INVALID_FIELD_TYPE, "The file description file (.fdfx) contains a field type that cannot be used with this spreadsheet." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_NEW_FDFX_WARNING, "You must generate a new file description file (.fdfx) to use this upload request." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_READING_FILE, "An unexpected error occurred while trying to read the client file." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_IAWIN_FDF_NO_LONGER_SUPPORTED, "File description files generated by $IAWIN_PRODUCTNAME$ are not supported.  You must generate a new file description file (.fdfx)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_ACS_BETA_FDF_NO_LONGER_SUPPORTED, "File description files generated by the beta version of $PRODUCTNAME$ are no longer supported.  You must generate a new file description file (.fdfx)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_PROTECTED_CELL, "The cell you are trying to change is protected and therefore read-only." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SELECT_OR_WHERE_CLAUSE, "The SELECT or WHERE clause is not correct.  Check the syntax and make the needed corrections." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_RANGE_CONTAINS_MERGED_CELLS, "The selected range of cells contains merged cells." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_COLNAME_TOO_LONG, "The column name (%1$s) is longer than the maximum allowed length (%2$s)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_SOURCE_FILE, "The $SYSNAME$ file is a source file." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_FDF_COLUMNCOUNT_MISMATCH, "The number of selected columns is different from the number of fields defined in the client file description file (.fdfx)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_COLUMNS_SELECTED, "The number of columns in the spreadsheet selection is greater than the number of columns in the $SYSNAME$ file." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_COL_NOT_FOUND, "One of the columns in the spreadsheet selection was not found in the $SYSNAME$ file." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_COLNAME_NOT_IN_FDF, "A column name given in the spreadsheet selection does not exist in the client file description file (.fdfx)." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_NUMCOLS_DOES_NOT_MATCH, "Column names were not included and the number of columns in the selection does not match the number of columns in the $SYSNAME$ file." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_OPEN_ACTIVE_SPREADSHEET_REQUEST_NOT_ALLOWED, "A request saved from an active spreadsheet application cannot be opened." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_TRANSLATE_FROM_NOT_VALID, "You are transferring data without a client file description file and you specified an encoding that is not valid.  Click the Details button and specify a valid encoding in the 'Convert from' field.  Then run your transfer request again." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_ORIGIN, "Internal error: Data Transfer does not recognize the origin of this request." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_CRTOPT, "Internal error: Data Transfer does not recognize the 'Create $SYSNAME$ object' setting of this request." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_ENTER_HOST_NAME, "Enter the name of the $SYSNAME$ on which the database file is to be created. You can enter the system name or select one from the drop-down list." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_NATIVE_METHOD_FAILED, "The call to native method (%1$s) failed with return code: %2$s." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_DEVICE, "Device not supported (%1$s)" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_DEVICE_NEED_ACTIVATION, "The current device is not activated. Do you want to activate it?" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_NO_ASSOCIATED_ACTIVE_SPREADSHEET, "No active spreadsheet is associated with the device." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_EMPTY_ACTIVE_SPREADSHEET_SELECTION, "The active spreadsheet selection is empty." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_ACTIVE_SPREADSHEET_WITH_PROTECTED_DATA, "The active spreadsheet selection contains protected data." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_CANT_CHANGE_SPREADSHEET_NOW, "The active spreadsheet cannot be closed or renamed while a transfer request is in progress. Complete or cancel the transfer request, then try again." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_EXCEL_APPLICATION_BUSY, "Unable to complete the data transfer request because the Excel application was interrupted. This can happen when Excel automatically saves the spreadsheet, or when the user works in Excel while a data transfer is in progress. Turn off automatic recovery for the spreadsheet, then run the request again." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_ACTIVE_SPREADSHEET_NOT_FOUND, "Active spreadsheet not found" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_AMBIGUOUS_CLIENT_FILE_EXT_NOQ, "The file extension of the client file does not match the file type specified with the Details button." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.INQMSG_CLOSE_EXISTING_TABS_TABVIEW, "Do you want to close the tabs that are open now?" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.MSG_CANT_FIND_OPENOFFICE_LOC, "Unable to find the location of the office program installation." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.MSG_OPENING_TABVIEW, "A tab view is being opened." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.MSG_RUNNING_SAVED_REQUEST, "Running saved request %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.MSG_UNSAVED_TABS_NOT_INCLUDED_TABVIEW, "Only tabs with saved requests are included in the tab view; tabs with unsaved requests are not included." }, //$NON-NLS-1$
        { AcsMriKeys_acsdataxfermsg.IDS_PREVIOUS_VERSION_REQUEST_FILE, "The request file was saved by a previous version of Data Transfer and cannot be opened." }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Returns the field itself, not a copy. The base class reads it once when building its
        // lookup map, so each row needs a String key and a non-null value. If a key appeared
        // twice, the later row would replace the earlier one. Identical texts under different
        // keys, such as IDS_NO_SRC_AND_DB and IDS_CANNOT_MIX_SRCPF_PF, are separate entries, so
        // changing one does not change the other. Example: IDS_DATA_CONVERSION_ERROR formatted
        // with 3 and 5 gives "An error was found in row 3, column 5, during data conversion."
        // Because %s accepts any object, numbers or strings both work. Under java.util.Formatter
        // rules, a literal percent sign added to any formatted text must be written as %%.
        return m_contents;
    }
}
