/*
 * Supplies the English texts for the CWBDB database-access messages as a Java ListResourceBundle,
 * pairing each key constant from CwbMriKeys_cwbdbmsg with its message text. The class does no
 * lookup itself: ResourceBundle code calls getContents, builds a key-to-text map from the returned
 * rows and answers getString or getObject from that map. The only state is the m_contents table,
 * built when an instance is constructed and handed out as is. Many texts hold positional
 * placeholders such as %1$s, written in java.util.Formatter syntax, so a caller must format them
 * with arguments in the matching order.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbdbmsg;

import java.util.ListResourceBundle;

/**
 *This is the ListResourceBundle for containing CWBDBxxxx messages.
**/

@Copyright("Licensed Materials - Property of Northwind Systems\n"
	+ "5733-XJ1\n(C) Copyright Northwind Systems 2012, 2018.\n"
	+ "All Rights Reserved.\n"
	+ "US Government Users Restricted Rights - Use, duplication or disclosure "
	+ "restricted by GSA ADP Schedule Contract with Northwind Systems.\n")
public class CwbmResource_cwbdbmsg extends ListResourceBundle
{
    private final Object[][] m_contents = new Object[][]
                        {
		{CwbMriKeys_cwbdbmsg.CWBDB_CANNOT_CONTACT_SERVER, "CWBDB0001 - Connection handle failed in attempt to contact server (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_ATTRIBUTES_FAILURE, "CWBDB0002 - Error setting Database Access server attributes (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_SERVER_ALREADY_STARTED, "CWBDB0003 - Attempted to start Database Access server when server was already running (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_INVALID_DRDA_PKG_SIZE, "CWBDB0004 - Internal software error (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_REQUEST_MEMORY_ALLOCATION_FAILURE, "CWBDB0005 - Request handle made unsuccessful attempt to allocate memory (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_REQUEST_INVALID_CONVERSION, "CWBDB0006 - Request handle made unsuccessful attempt to convert data (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_SERVER_NOT_ACTIVE, "CWBDB0007 - Database Access server is not started (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_PARAMETER_ERROR, "CWBDB0008 - Attempt to set parameter failed (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_CLONE_CREATION_ERROR, "CWBDB0009 - Could not create duplicate cached parameters (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_INVALID_DATA_FORMAT_FOR_CONNECTION, "CWBDB0010 - Data format handle is not valid for this connection handle (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_DATA_FORMAT_IN_USE, "CWBDB0011 - Data format handle is already being used by another request handle"},
		{CwbMriKeys_cwbdbmsg.CWBDB_INVALID_DATA_FORMAT_FOR_DATA, "CWBDB0012 - Data format handle does not match format of data"},
		{CwbMriKeys_cwbdbmsg.CWBDB_STRING_ARG_TOO_LONG, "CWBDB0013 - String provided was too long for parameter (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_INVALID_INTERNAL_ARG, "CWBDB0014 - Internal software error (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_INVALID_NUMERIC_ARG, "CWBDB0015 - Value of numeric parameter is not valid (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_INVALID_ARG, "CWBDB0016 - Value of parameter is not valid (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_STMT_NOT_SELECT, "CWBDB0017 - Call requires SELECT statement (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_STREAM_FETCH_NOT_COMPLETE, "CWBDB0018 - Operation failed because connection is in stream fetch mode (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_STREAM_FETCH_NOT_ACTIVE, "CWBDB0019 - Connection is NOT in stream fetch mode (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_MISSING_DATA_PROCESSOR, "CWBDB0020 - Error occurred in return data processing"},
		{CwbMriKeys_cwbdbmsg.CWBDB_ILLEGAL_CLONE_REQUEST_TYPE, "CWBDB0021 - Cannot create duplicate of request handle cached parameters (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_UNSOLICITED_DATA, "CWBDB0022 - Data were received from server, but none were requested"},
		{CwbMriKeys_cwbdbmsg.CWBDB_MISSING_DATA, "CWBDB0023 - Data were requested from server, but not all were received"},
		{CwbMriKeys_cwbdbmsg.CWBDB_PARM_INVALID_BITSTREAM, "CWBDB0024 - Error occurred while attempting to set parameter"},
		{CwbMriKeys_cwbdbmsg.CWBDB_CONSISTENCY_TOKEN_ERROR, "CWBDB0025 - Error occurred while processing data returned from server"},
		{CwbMriKeys_cwbdbmsg.CWBDB_INVALID_FUNCTION, "CWBDB0026 - Request handle encountered an internal software error (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_FORMAT_INVALID_ARG, "CWBDB0027 - Error occurred in data format handle"},
		{CwbMriKeys_cwbdbmsg.CWBDB_INVALID_COLUMN_POSITION, "CWBDB0028 - Value of column position parameter (%1$s) is greater than number of columns in specified table (%2$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_INVALID_COLUMN_TYPE, "CWBDB0029 - Data type specified is not valid for specified column"},
		{CwbMriKeys_cwbdbmsg.CWBDB_ROW_VECTOR_NOT_EMPTY, "CWBDB0030 - Error occurred in data format handle"},
		{CwbMriKeys_cwbdbmsg.CWBDB_ROW_VECTOR_EMPTY, "CWBDB0031 - Error occurred in data format handle"},
		{CwbMriKeys_cwbdbmsg.CWBDB_MEMORY_ALLOCATION_FAILURE, "CWBDB0032 - Unsuccessful attempt to allocate memory"},
		{CwbMriKeys_cwbdbmsg.CWBDB_INVALID_CONVERSION, "CWBDB0033 - Error occurred in attempt to convert between server and client data formats"},
		{CwbMriKeys_cwbdbmsg.CWBDB_DATASTREAM_TOO_SHORT, "CWBDB0034 - Error occurred while processing data returned from the server"},
		{CwbMriKeys_cwbdbmsg.CWBDB_SQL_WARNING, "CWBDB0035 - Server returned SQL warning"},
		{CwbMriKeys_cwbdbmsg.CWBDB_SQL_ERROR, "CWBDB0036 - Server returned SQL error"},
		{CwbMriKeys_cwbdbmsg.CWBDB_SQL_PARAMETER_WARNING, "CWBDB0037 - Server returned SQL parameter warning"},
		{CwbMriKeys_cwbdbmsg.CWBDB_SQL_PARAMETER_ERROR, "CWBDB0038 - Server returned SQL parameter error"},
		{CwbMriKeys_cwbdbmsg.CWBDB_LIST_SERVER_WARNING, "CWBDB0039 - Catalog information server returned warning"},
		{CwbMriKeys_cwbdbmsg.CWBDB_LIST_SERVER_ERROR, "CWBDB0040 - Catalog information server returned error"},
		{CwbMriKeys_cwbdbmsg.CWBDB_LIST_PARAMETER_WARNING, "CWBDB0041 - Catalog information server returned parameter warning"},
		{CwbMriKeys_cwbdbmsg.CWBDB_LIST_PARAMETER_ERROR, "CWBDB0042 - Catalog information server returned parameter error"},
		{CwbMriKeys_cwbdbmsg.CWBDB_NDB_FILE_SERVER_WARNING, "CWBDB0043 - Native database file server returned warning"},
		{CwbMriKeys_cwbdbmsg.CWBDB_NDB_FILE_SERVER_ERROR, "CWBDB0044 - Native database file server returned error"},
		{CwbMriKeys_cwbdbmsg.CWBDB_FILE_PARAMETER_WARNING, "CWBDB0045 - Native database file server returned parameter warning"},
		{CwbMriKeys_cwbdbmsg.CWBDB_FILE_PARAMETER_ERROR, "CWBDB0046 - Native database file server returned parameter error"},
		{CwbMriKeys_cwbdbmsg.CWBDB_GENERAL_SERVER_WARNING, "CWBDB0047 - Server returned general warning"},
		{CwbMriKeys_cwbdbmsg.CWBDB_GENERAL_SERVER_ERROR, "CWBDB0048 - Server returned general error"},
		{CwbMriKeys_cwbdbmsg.CWBDB_EXIT_PROGRAM_WARNING, "CWBDB0049 - Server returned exit program warning"},
		{CwbMriKeys_cwbdbmsg.CWBDB_EXIT_PROGRAM_ERROR, "CWBDB0050 - Server returned exit program error"},
		{CwbMriKeys_cwbdbmsg.CWBDB_DATA_BUFFER_TOO_SMALL, "CWBDB0051 - Error occurred while processing data returned from server"},
		{CwbMriKeys_cwbdbmsg.CWBDB_NL_CONVERSION_ERROR, "CWBDB0052 - Error occurred during data conversion"},
        {CwbMriKeys_cwbdbmsg.CWBDB_COMMUNICATIONS_ERROR, "CWBDB0053 - Communications error received during processing (System %1$s)"},
        {CwbMriKeys_cwbdbmsg.CWBDB_INVALID_ARG_API, "CWBDB0054 - Value of %1$s parameter is not valid (System %2$s)"},
        {CwbMriKeys_cwbdbmsg.CWBDB_MISSING_DATA_HANDLER, "CWBDB0055 - Error occurred in return data processing"},
        {CwbMriKeys_cwbdbmsg.CWBDB_REQUEST_DATASTREAM_NOT_VALID, "CWBDB0056 - Request data pointer not valid (System %1$s)"},
        {CwbMriKeys_cwbdbmsg.CWBDB_SERVER_UNABLE, "CWBDB0057 - Server is unable to perform requested function (System %1$s)"},
		{CwbMriKeys_cwbdbmsg.CWBDB_WORK_QUEUE_START_ERROR, "CWBDB0058 - Unable to start database server due to communications error. Return code: %1$s "},

		{CwbMriKeys_cwbdbmsg.CWBDB_SERVER_LEVEL_CONVERSION_ERROR, "CWBDB0071 - Unable to start server because of data conversion error on server functional level field of server attributes."},
		{CwbMriKeys_cwbdbmsg.CWBDB_SERVER_LANGUAGE_TABLE_ERROR, "CWBDB0072 - Unable to start server because of data conversion error on server language table ID field of server attributes."},
		{CwbMriKeys_cwbdbmsg.CWBDB_SERVER_LANGUAGE_LIBRARY_ERROR, "CWBDB0073 - Unable to start server because of data conversion error on server language library ID field of server attributes."},
		{CwbMriKeys_cwbdbmsg.CWBDB_SERVER_LANGUAGE_ID_ERROR, "CWBDB0074 - Unable to start server because of data conversion error on server language ID field of server attributes."},
		{CwbMriKeys_cwbdbmsg.CWBDB_COMM_DEQUEUE_ERROR, "CWBDB0075 - Unable to start server because of communications error."},
		{CwbMriKeys_cwbdbmsg.CWBDB_COMM_ENQUEUE_ERROR, "CWBDB0076 - Unable to start server because of communications error."},
		{CwbMriKeys_cwbdbmsg.CWBDB_UNSUPPORTED_COLUMN_TYPE, "CWBDB0077 - An unsupported column type has been encountered in the data."},
		{CwbMriKeys_cwbdbmsg.CWBDB_SERVER_IN_USE, "CWBDB0078 - A connection to the database server for the given connection handle is already being used by another connection handle which was created with the same system object handle."},
		{CwbMriKeys_cwbdbmsg.CWBDB_SERVER_REL_DB_CONVERSION_ERROR, "CWBDB0079 - Unable to start server because of data conversion error on server relational DB  field of server attributes."},
		{CwbMriKeys_cwbdbmsg.CWBDB_SERVER_FUNCTION_NOT_AVAILABLE, "CWBDB0080 - This function is not available on this version of the host server."},
		{CwbMriKeys_cwbdbmsg.CWBDB_FUNCTION_NOT_VALID_AFTER_CONNECT, "CWBDB0081 - This function is not valid after connected to the host server."},
		{CwbMriKeys_cwbdbmsg.CWBDB_INVALID_RDB, "The specified database is invalid."},
		{CwbMriKeys_cwbdbmsg.CWBDB_IASP_NOT_SUPPORTED, "Database value not supported for this host server."},
		{CwbMriKeys_cwbdbmsg.CWBDB_LAST_STREAM_CHUNK, "CWBDB0099 - No more data is available for the stream fetch request"},
        };

   /**
    * ListResourceBundle calls this when it first needs its lookup map, on the first getString,
    * getObject or getKeys on this instance. It then answers later lookups from that map without
    * calling this method again. A key missing from the table is looked up in the parent bundle, if
    * one is set; when no bundle in the chain has it, getString throws MissingResourceException.
    */
   @Override
   public Object[][] getContents() {
      // Returns the field itself rather than a copy, so the pairs the map is built from are
      // exactly the rows of m_contents. Because the map is built only once, any change made to the
      // array after the first lookup is not seen by later lookups on this instance. Since
      // m_contents is an instance field, every instance of this class builds its own copy of the
      // table.
      return m_contents;
   }
}
