/*
 * Provides the keys for a message bundle as static String fields. Class initialization evaluates
 * one AcsMriHelper.generateKey call per field, in the order declared. The final static block then
 * registers the bundle whose name comes from the imported CwbmResource_cwbdbmsg class. Any read of
 * a field, a call to registerBundle or a new instance starts initialization, so callers never have
 * to trigger the registration themselves.
 */
package com.ibm.iaccess.mri.reused;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.reused.bundles.CwbmResource_cwbdbmsg;

/**
 * The CwbMriKeys_cwbdbmsg represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbMriKeys_cwbdbmsg
{
    /**
     * Registers the CwbmResource_cwbdbmsg bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // The name comes from the class literal, so it always matches the imported bundle class.
        // Loading this class through the literal does not initialize it. Calling this public
        // method from outside repeats the registration that the static block already made.
        AcsMriHelper.registerBundle(CwbmResource_cwbdbmsg.class.getName());
    }

    /**
     * An instance holds nothing, because all fields and methods are static.
     */
    public CwbMriKeys_cwbdbmsg()
    {
    }

    /**
     * These fields are initialized by method calls, so they are not constant expressions. They
     * cannot be switch case labels, and references from other classes are resolved at run time,
     * which initializes this class.
     */
    public static final String CWBDB_CANNOT_CONTACT_SERVER = AcsMriHelper.generateKey();
    public static final String CWBDB_ATTRIBUTES_FAILURE = AcsMriHelper.generateKey();
    public static final String CWBDB_SERVER_ALREADY_STARTED = AcsMriHelper.generateKey();
    public static final String CWBDB_INVALID_DRDA_PKG_SIZE = AcsMriHelper.generateKey();
    public static final String CWBDB_REQUEST_MEMORY_ALLOCATION_FAILURE = AcsMriHelper.generateKey();
    public static final String CWBDB_REQUEST_INVALID_CONVERSION = AcsMriHelper.generateKey();
    public static final String CWBDB_SERVER_NOT_ACTIVE = AcsMriHelper.generateKey();
    public static final String CWBDB_PARAMETER_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_CLONE_CREATION_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_INVALID_DATA_FORMAT_FOR_CONNECTION = AcsMriHelper.generateKey();
    public static final String CWBDB_DATA_FORMAT_IN_USE = AcsMriHelper.generateKey();
    public static final String CWBDB_INVALID_DATA_FORMAT_FOR_DATA = AcsMriHelper.generateKey();
    public static final String CWBDB_STRING_ARG_TOO_LONG = AcsMriHelper.generateKey();
    public static final String CWBDB_INVALID_INTERNAL_ARG = AcsMriHelper.generateKey();
    public static final String CWBDB_INVALID_NUMERIC_ARG = AcsMriHelper.generateKey();
    public static final String CWBDB_INVALID_ARG = AcsMriHelper.generateKey();
    public static final String CWBDB_STMT_NOT_SELECT = AcsMriHelper.generateKey();
    public static final String CWBDB_STREAM_FETCH_NOT_COMPLETE = AcsMriHelper.generateKey();
    public static final String CWBDB_STREAM_FETCH_NOT_ACTIVE = AcsMriHelper.generateKey();
    public static final String CWBDB_MISSING_DATA_PROCESSOR = AcsMriHelper.generateKey();
    public static final String CWBDB_ILLEGAL_CLONE_REQUEST_TYPE = AcsMriHelper.generateKey();
    public static final String CWBDB_UNSOLICITED_DATA = AcsMriHelper.generateKey();
    public static final String CWBDB_MISSING_DATA = AcsMriHelper.generateKey();
    public static final String CWBDB_PARM_INVALID_BITSTREAM = AcsMriHelper.generateKey();
    public static final String CWBDB_CONSISTENCY_TOKEN_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_INVALID_FUNCTION = AcsMriHelper.generateKey();
    public static final String CWBDB_FORMAT_INVALID_ARG = AcsMriHelper.generateKey();
    public static final String CWBDB_INVALID_COLUMN_POSITION = AcsMriHelper.generateKey();
    public static final String CWBDB_INVALID_COLUMN_TYPE = AcsMriHelper.generateKey();
    public static final String CWBDB_ROW_VECTOR_NOT_EMPTY = AcsMriHelper.generateKey();
    public static final String CWBDB_ROW_VECTOR_EMPTY = AcsMriHelper.generateKey();
    public static final String CWBDB_MEMORY_ALLOCATION_FAILURE = AcsMriHelper.generateKey();
    public static final String CWBDB_INVALID_CONVERSION = AcsMriHelper.generateKey();
    public static final String CWBDB_DATASTREAM_TOO_SHORT = AcsMriHelper.generateKey();
    public static final String CWBDB_SQL_WARNING = AcsMriHelper.generateKey();
    /**
     * The assignment order follows the declarations. Reordering lines changes which generateKey
     * call feeds which field.
     */
    public static final String CWBDB_SQL_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_SQL_PARAMETER_WARNING = AcsMriHelper.generateKey();
    public static final String CWBDB_SQL_PARAMETER_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_LIST_SERVER_WARNING = AcsMriHelper.generateKey();
    public static final String CWBDB_LIST_SERVER_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_LIST_PARAMETER_WARNING = AcsMriHelper.generateKey();
    public static final String CWBDB_LIST_PARAMETER_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_NDB_FILE_SERVER_WARNING = AcsMriHelper.generateKey();
    public static final String CWBDB_NDB_FILE_SERVER_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_FILE_PARAMETER_WARNING = AcsMriHelper.generateKey();
    public static final String CWBDB_FILE_PARAMETER_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_GENERAL_SERVER_WARNING = AcsMriHelper.generateKey();
    public static final String CWBDB_GENERAL_SERVER_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_EXIT_PROGRAM_WARNING = AcsMriHelper.generateKey();
    public static final String CWBDB_EXIT_PROGRAM_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_DATA_BUFFER_TOO_SMALL = AcsMriHelper.generateKey();
    public static final String CWBDB_NL_CONVERSION_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_COMMUNICATIONS_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_INVALID_ARG_API = AcsMriHelper.generateKey();
    public static final String CWBDB_MISSING_DATA_HANDLER = AcsMriHelper.generateKey();
    public static final String CWBDB_REQUEST_DATASTREAM_NOT_VALID = AcsMriHelper.generateKey();
    public static final String CWBDB_SERVER_UNABLE = AcsMriHelper.generateKey();
    public static final String CWBDB_WORK_QUEUE_START_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_SERVER_LEVEL_CONVERSION_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_SERVER_LANGUAGE_TABLE_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_SERVER_LANGUAGE_LIBRARY_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_SERVER_LANGUAGE_ID_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_COMM_DEQUEUE_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_COMM_ENQUEUE_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_UNSUPPORTED_COLUMN_TYPE = AcsMriHelper.generateKey();
    public static final String CWBDB_SERVER_IN_USE = AcsMriHelper.generateKey();
    public static final String CWBDB_SERVER_REL_DB_CONVERSION_ERROR = AcsMriHelper.generateKey();
    public static final String CWBDB_SERVER_FUNCTION_NOT_AVAILABLE = AcsMriHelper.generateKey();
    public static final String CWBDB_FUNCTION_NOT_VALID_AFTER_CONNECT = AcsMriHelper.generateKey();
    public static final String CWBDB_INVALID_RDB = AcsMriHelper.generateKey();
    public static final String CWBDB_IASP_NOT_SUPPORTED = AcsMriHelper.generateKey();
    /**
     * This is the last field assigned before registration; any key declared below the static block
     * would be assigned only after the bundle had been registered.
     */
    public static final String CWBDB_LAST_STREAM_CHUNK = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // Class initialization happens once per class loader and is synchronized by the JVM, so
        // concurrent first readers wait until every key is set and this call has finished.
        registerBundle();
    }
}
