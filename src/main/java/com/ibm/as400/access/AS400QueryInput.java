package com.ibm.as400.access;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * AS400QueryInput provides an interface for applications to access query
 * functions of AS400DatabaseCallableStatement. The object prepares the
 * statement, provides information for setting arguments individually or in rows
 * for batch and accesses a statement suitable for use witn
 * AS400DatabaseCallableStatement.registerInputParameters().
 * <p>
 * Example:
 * <p>
 * 
 * <pre>
 * {
 * 	&#064;code
 * 	AS400QueryInput inparm1 = callstmt.createInputParameterSet(args[0], isolationlevel);
 * 	// Set holdability flag
 * 	inparm1.setResultSetHoldability(ResultSet.HOLD_CURSORS_OVER_COMMIT); Loop while
 * 	there are still new parameters to set for batch mode {
 * 	// Get next batch info from file
 * 	int col1value = 0;
 * 	String col2value = null;
 * 	 // Set int parameter at index 1
 * 	inparm1.setParameter(1, new Integer(col1value));
 * 	// Set String parameter at index 2
 * 	inparm1.setParameter(2, col2value);
 * 	// Send the individual row request for processing
 * 	inparm1.addBatch();
 * 	}
 * 	AS400DatabaseMetaData dmd = new AS400DatabaseMetaData(properties);
 * 	if (dmd.isStoredProcedureCallSupported()) {
 * 	// Allocate and run the stored procedure call if supported.
 *                                                                                    
 * 	AS400QueryStatus outparm1 = new AS400QueryStatus();
 * 	callstmt.createQueryStatus(outparm1);
 *                                                                                    
 * 	// Register the parameters
 * 	callstmt.registerInputParameters(callstmt.getAS400StdPathImplementAttributes(), inparm1, null);
 *                                                                                    
 * 	 // Register the output stream parameters
 * 	callstmt.registerOutputParameters(callstmt.getAS400StdPathImplementAttributes(), null, null, null,
 * 		null, outparm1);
 *                                                                                    
 * 	// Specify query options if needed inparm1.setCursorHoldable(boolean value);
 * 	// Create returned sqlopts object sqlopts = new
 * 	AS400QuerySQLOptions(); // Run the statement checking for server support
 * 	callstmt.execute(properties ,sysopts,props, null);
 *                                                                                    
 * 	// Get the execution time
 * 	outparm1 = callstmt.getAS400QueryStatus();
 * 	if (outparm1 != null) {
 * 		System.out.println("--------------------PreparedStatement  q1--------------------"); System.out
 * 			.println("Duration (execution+serialization): " + outparm1.getDuration());
 * 	}
 * }
 * </pre>
 **/

public interface AS400QueryInput {

    /**
     * Return the java.sql.type for an argument to the query. May not be
     * available until server or driver makes a column description available
     * which will happen with the parser but may not be available for all query
     * types in the case of prepared statements against tables
     * 
     * @param argIndex
     *            The index of the argument to the query
     * 
     * @return SQL Type the java.sql.Type value represnting the type of the
     *         argument
     */
    int getParameterType(int argIndex) throws AS400DatabaseException;
    
    /**
     * Return the number of parameters for the query.
     * 
     * @return number Number of input parameters for the query
     */
    int getParameterCount() throws AS400DatabaseException;

    /**
     * Set the value of a parameter to its default
     * 
     * @param parameterIndex
     *            The index of the argument to the query
     */
    void setParameterDefault(int parameterIndex) throws AS400DatabaseException;

    /**
     * 
     * Set the value of a parameter to unassigned
     * 
     * @param parameterIndex
     *            The index of the argument to the query
     */
    void setParameterUnassigned(int parameterIndex) throws AS400DatabaseException;

    /**
     * Set the value of a parameter. This overload is compatible with the Java
     * types for which a mapping to a standard SQL type is defined by the JDBC
     * standard. No conversions are performed. Converting query argument type
     * and Java argument is the same as that defined by PreparedStatement as
     * seen in the method
     * {@link java.sql.PreparedStatement#setObject(int,Object)}
     * 
     * @param parameterIndex
     *            The index of the argument in the query
     * @param value
     *            Java Object containing a value to set the parameter.
     */
    void setParameter(int parameterIndex, Object value) throws AS400DatabaseException;

    /**
     * Set the value of a parameter and convert the Java type to the specified
     * java.sql.types instance. Typically the sql.type is determined by the
     * server parser or driver as the underlying type represented as column
     * meta-data. Application may try to specify the desired java.sql.types if
     * type not known. Otherwise use
     * AS400QueryInput#setParameter(parameterIndex, value) that may choose the
     * best type conversion default. The values for the method come from the
     * standard types java.sql.types class as outlined in JDBC spec.
     * 
     * @param parameterIndex
     *            The index of the argument
     * @param value
     *            Java Object to set the argument to. Null or unassigned value
     *            can be specified to have immediate effect without conversion
     * @param sqlType
     *            The sql type -- usually the java.sql.type for the column wher
     *            the type is known. -- otherwise the value to try to change the
     *            value to.
     * @param sqlLength
     *            The length of the value; must not be negative
     */
    void setParameter(int parameterIndex, Object value, int sqlType, int sqlLength) throws AS400DatabaseException;

    /**
     * Set a parameter to a java.sql.Date value. The driver converts this to a
     * 'YYYY-MM-DD' format as specified by the calendar value.
     * 
     * @param parameterIndex
     *            The index of the parameter
     * @param xDate
     *            The java.sql.Date representation
     * @param cal
     *            A Calendar object; must not be null
     */
     void setParameterDate(int parameterIndex, Date xDate, Calendar cal)
            throws AS400DatabaseException;

    /**
     * Set a parameter to a java.sql.Time value. The driver converts this to a
     * 'hh:mm:ss' value as specified by a calendar object
     * 
     * @param parameterIndex
     *            The index of the parameter
     * @param xTime
     *            The java.sql.Time object
     * @param cal
     *            A Calendar object; must not be null
     */
     void setParameterTime(int parameterIndex, Time xTime, Calendar cal)
            throws AS400DatabaseException;

    /**
     * Set a parameter to a java.sql.Timestamp value. The driver converts this to
     * 'YYYY-MM-DD HH:mm:ss' value as specified by a calendar object
     * 
     * @param parameterIndex
     *            The index of the parameter
     * @param xTimestamp
     *            The java.sql.Timestamp object
     * @param cal
     *            A Calendar object; must not be null
     */
     void setParameterTimestamp(int parameterIndex, Timestamp xTimestamp, Calendar cal)
            throws AS400DatabaseException;

    /**
     * Set a parameter that is a character large object from a Java Reader.
     * 
     * @param parameterIndex
     *            The index of the column
     * @param reader
     *            Reader object with the character data
     * @param sqlType
     *            The type to set -- must be CLOB or NCLOB
     */
    void setParameterClob(int parameterIndex, Reader reader, int sqlType)
            throws AS400DatabaseException;

    /**
     * Sets the value of a parameter from a <code>java.io.Reader</code>
     * object. The sqlType must be a character type: CLOB, NCLOB,
     * LONGNVARCHAR, LONGVARCHAR, VARCHAR or NVARCHAR
     * 
     * @param parameterIndex
     *            The index of the parameter
     * @param reader
     *            The Java Reader object providing the character-represented
     *            data
     * @param sqlType
     *            The SQL type of the data STream
     * @param sqlLength
     *            The number of characters to read from the Reader
     */
    void setParameterCharacterStream(int parameterIndex, Reader reader, int sqlType, int sqlLength)
            throws AS400DatabaseException;

    /**
     * Set a parameter for an InputStream object or related file to stream.
     * 
     * @param parameterIndex
     *            The index of the parameter -- first parameter is 1
     * @param stream
     *            The InputStream object with the streamed data
     * @param sqlType
     *            The SQL type of the data STream such as Blob, Varbinary, or
     *            LongVarbinary
     */
    void setParameterBinaryStream(int parameterIndex, InputStream stream, int sqlType)
            throws AS400DatabaseException;

    /**
     * Set a parameter for an InputStream object or related file to stream.
     * 
     * @param parameterIndex
     *            The index of the parameter -- first parameter is 1
     * @param stream
     *            The InputStream object with the streamed data
     * @param sqlType
     *            The SQL type of the data STream such as Blob, Varbinary, or
     *            LongVarbinary
     * @param sqlLength
     *            The number of bytes to read from the InputStream
     */
    void setParameterBinaryStream(int parameterIndex, InputStream stream, int sqlType, int sqlLength)
            throws AS400DatabaseException;

    /**
     * Signal end of a row of parameters for a batch input
     * 
     */
    void addBatch()  throws AS400DatabaseException;

    /**
     * Retrieve whether extended indicators are supported
     * 
     */
    boolean serverSupportsExtendedIndicators();

    /**
     * Return the SQL update count.
     */
    public int getUpdateCount() throws AS400DatabaseException;

    /**
     * Close the query statement and free the reserved resources
     * 
     */
    void close() throws AS400DatabaseException;

    /**
     * Determine whether the statement has been closed
     */
    boolean isClosed() throws AS400DatabaseException;

}
