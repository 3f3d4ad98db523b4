package com.ibm.iaccess.dataxfer.filewriters;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 
 * Interface which defines the methods which a file writer must provide.
 *
 */

@Copyright
(   "Licensed Materials - Property of IBM\n"
  + "5733-XJ1\n"
  + "(C) Copyright IBM Corp. 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted "
  + "by GSA ADP Schedule Contract with IBM Corp.\n"
)
public interface DataxferWriter {

	/**
	 * Write the data from specified result set into the file.
	 * @param attrs the attributes of the transfer being performed.
	 * @param resultSet the ResultSet which contains the data to be written to the file.
	 * @param firstResultSet true this is the first ResultSet being stored.
	 * @throws DataxferException if an error occurs.
	 * @throws SQLException if an error occurs.
	 */
	void write(DataxferDownloadAttrs attrs, ResultSet resultSet, boolean firstResultSet)
throws DataxferException, SQLException;

	/**
	 * Close the file.
	 */
	void close();
	
	/**
	 * Is this file writer closed?
	 * @return true if the file writer has been closed.
	 */
	boolean isClosed();

	/**
	 * Get the extension which this file writer uses for the file name.
	 * @return the extension which this file writer uses for the file name.
	 */
	String getFileExtension();
	
}
