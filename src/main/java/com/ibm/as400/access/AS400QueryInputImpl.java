package com.ibm.as400.access;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;

/**
 * Wraps one AS400JDBCPreparedStatement prepared at construction. Every method delegates to it and
 * rethrows any SQLException as AS400DatabaseException, so callers only ever see that exception
 * type.
 */
public class AS400QueryInputImpl implements AS400QueryInput {
    /**
     * After construction the connection is used only to read the server VRM in
     * serverSupportsExtendedIndicators.
     */
    private AS400JDBCConnection m_dbConn = null;
    private AS400JDBCPreparedStatement m_prepStmt = null;

	// This constructor is package protected.
     AS400QueryInputImpl(AS400JDBCConnection connection, AS400DatabaseAccessProperties propers,
            String sqlStatement) throws AS400DatabaseException {
        this.m_dbConn = connection;

        try {                                                  
            // Checking first makes a closed connection fail here, with its SQLException converted
            // below, before any prepare is attempted.
            m_dbConn.checkOpen();
            // Prepared as scroll-insensitive and read-only. If preparing fails the constructor
            // throws, so every constructed instance holds a non-null statement.
            m_prepStmt = (AS400JDBCPreparedStatement) m_dbConn.prepareStatement(sqlStatement,
                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Return the java.sql.type for an argument to the query. May not be available until server or driver makes a column description available which will
     * happen with the parser but may not be available for all query types in the case of prepared statements against tables
     * 
     * @param argIndex The index of the argument to the query
     * 
     * @return SQL Type the java.sql.Type value represnting the type of the argument
     */
    public int getParameterType(int argIndex) throws AS400DatabaseException {
        try {
            // The index is passed through unchanged, so the first parameter is 1, as in JDBC.
            return m_prepStmt.getParameterType(argIndex);
        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    public int getParameterCount() throws AS400DatabaseException {
        try {
            return m_prepStmt.getParameterCount();
        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Set the value of a parameter to its default
     * 
     * @param parameterIndex The index of the argument to the query
     */
    public void setParameterDefault(int parameterIndex) throws AS400DatabaseException {
        try {
            // extended indicator 1: default value
            m_prepStmt.setValueExtendedIndicator(parameterIndex, 1);
        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * 
     * Set the value of a parameter to unassigned
     * 
     * @param parameterIndex The index of the argument to the query
     */
    public void setParameterUnassigned(int parameterIndex) throws AS400DatabaseException {
        try {
            // extended indicator 2: unassigned
            m_prepStmt.setValueExtendedIndicator(parameterIndex, 2);
        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Set the value of a parameter. This overload is compatible with the Java types for which a mapping to a standard SQL type is defined by the JDBC
     * standard. No conversions are performed. Converting query argument type and Java argument is the same as that defined by PreparedStatement as seen
     * in the method
     * {@link java.sql.PreparedStatement#setObject(int,Object)}
     * 
     * @param parameterIndex The index of the argument in the query
     * @param obj Java Object containing a value to set the parameter.
     */
    public void setParameter(int parameterIndex, Object obj) throws AS400DatabaseException {
        try {
            // -1 is the length this class passes whenever no explicit length applies. The
            // four-argument overload rejects negative lengths, so a caller can never pass -1
            // through it.
            m_prepStmt.setValue(parameterIndex, obj, null, -1);
        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Set the value of a parameter and convert the Java type to the specified java.sql.types instance. Typically the sql.type is determined by the server
     * parser or driver as the underlying type represented as column meta-data. Application may try to specify the desired java.sql.types if type not
     * known. Otherwise use AS400QueryInput#setParameter(parameterIndex, obj) that may choose the best type conversion default. The values for the method
     * come from the standard types java.sql.types class as outlined in JDBC spec.
     * 
     * @param parameterIndex The index of the argument
     * @param obj Java Object to set the argument to. Null or unassigned value can be specified to have immediate effect without conversion
     * @param sqlType The sql type -- usually the java.sql.type for the column wher the type is known. -- otherwise the value to try to change the value
     * to.
     * @param sqlLength The length of the value; must not be negative
     */
    public void setParameter(int parameterIndex, Object obj, int sqlType, int sqlLength) throws AS400DatabaseException {
        try {
            // Runs before the value is looked at, so a negative length throws HY094 even for a
            // null or SQLXML value.
            if (sqlLength < 0) { // length can only be 0 or positive
                throw AS400DatabaseException.createSQLError("HY094");
            }
            // check if object is an SQLXML object
            if (obj instanceof SQLXML) {
                // SQLXML values go through setSQLXML, and sqlLength does not reach the statement
                // for them.
                m_prepStmt.setSQLXML(parameterIndex, (SQLXML) obj);
            }
            else {
                m_prepStmt.setValue(parameterIndex, obj, null, sqlLength);
            }
        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Set a parameter to a java.sql.Date value. The driver converts this to a 'YYYY-MM-DD' format as specified by the calendar
     * value.
     * 
     * @param parameterIndex The index of the parameter
     * @param date The java.sql.Date representation
     * @param cal A Calendar object; must not be null
     */
    public void setParameterDate(int parameterIndex, Date date, Calendar cal) throws AS400DatabaseException {
        try {
            // A null Calendar throws HY024 before setValue runs; the date itself is not checked
            // here.
            if (cal == null) {
                throw AS400DatabaseException.createSQLError("HY024");
            }
            m_prepStmt.setValue(parameterIndex, date, cal, -1);

        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Set a parameter to a java.sql.Time value. The driver converts this to a 'hh:mm:ss' value as specified by a calendar
     * object
     * 
     * @param parameterIndex The index of the parameter
     * @param time The java.sql.Time object
     * @param cal A Calendar object; must not be null
     */
    public void setParameterTime(int parameterIndex, Time time, Calendar cal) throws AS400DatabaseException {
        try {
            // Same null Calendar rule as setParameterDate.
            if (cal == null) {
                throw AS400DatabaseException.createSQLError("HY024");
            }
            m_prepStmt.setValue(parameterIndex, time, cal, -1);

        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Set a parameter to a java.sql.Timestamp value. The driver converts this to 'YYYY-MM-DD HH:mm:ss' value as specified by a
     * calendar object
     * 
     * @param parameterIndex The index of the parameter
     * @param timestamp The java.sql.Timestamp object
     * @param cal A Calendar object; must not be null
     */
    public void setParameterTimestamp(int parameterIndex, Timestamp timestamp, Calendar cal) throws AS400DatabaseException {
        try {
            // Same null Calendar rule as setParameterDate.
            if (cal == null) {
                throw AS400DatabaseException.createSQLError("HY024");
            }
            m_prepStmt.setValue(parameterIndex, timestamp, cal, -1);

        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Set a parameter that is a character large object from a Java Reader.
     * 
     * @param parameterIndex The index of the column
     * @param reader Reader object with the character data
     * @param sqlType The type to set -- must be CLOB or NCLOB
     */
    public void setParameterClob(int parameterIndex, Reader reader, int sqlType) throws AS400DatabaseException {
        try {
            // Only Types.CLOB and Types.NCLOB pass. The type is checked but not forwarded, so both
            // use the same setClob call.
            if ((sqlType != Types.CLOB) && (sqlType != Types.NCLOB)) {
                throw AS400DatabaseException.createSQLError("HY024");
            }
            else {
                    m_prepStmt.setClob(parameterIndex, reader);
                }
            
        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Sets the value of a parameter from a <code>java.io.Reader</code> object. The sqlType must be a character type.
     * 
     * @param parameterIndex The index of the parameter
     * @param reader The Java Reader object providing the character-represented data
     * @param sqlType The SQL type of the data STream
     * @param sqlLength The number of characters to read from the Reader
     */
    public void setParameterCharacterStream(int parameterIndex, Reader reader, int sqlType, int sqlLength) throws AS400DatabaseException {
        try {
            // Accept only character stream types
            if ( (sqlType == Types.CLOB) || (sqlType == Types.NCLOB) || (sqlType == Types.LONGNVARCHAR)
                    || (sqlType == Types.LONGVARCHAR) || (sqlType == Types.VARCHAR) || (sqlType == Types.NVARCHAR)) {

                // sqlLength is passed through without a sign check.
                m_prepStmt.setCharacterStream(parameterIndex, reader, sqlLength);}

            else { // erroneous SQL type on stream
                throw AS400DatabaseException.createSQLError("HY024");
            }

        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Set a parameter for an InputStream object or related file to stream.
     * 
     * @param parameterIndex The index of the parameter -- first parameter is 1
     * @param stream The InputStream object with the streamed data
     * @param sqlType The SQL type of the data STream such as Blob, Varbinary, or LongVarbinary
     */
    public void setParameterBinaryStream(int parameterIndex, InputStream stream, int sqlType) throws AS400DatabaseException {
        try {
            // Only BLOB, VARBINARY and LONGVARBINARY pass, and any other type throws HY024. The
            // type is checked but not forwarded, and this overload sends no length.
            if ( (sqlType == Types.BLOB) || (sqlType == Types.VARBINARY) || (sqlType == Types.LONGVARBINARY)) {
                    m_prepStmt.setBinaryStream(parameterIndex, stream);
                }
            else {
                throw AS400DatabaseException.createSQLError("HY024");
            }

        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Set a parameter for an InputStream object or related file to stream.
     * 
     * @param parameterIndex The index of the parameter -- first parameter is 1
     * @param stream The InputStream object with the streamed data
     * @param sqlType The SQL type of the data STream such as Blob, Varbinary, or LongVarbinary
     * @param sqlLength The number of bytes to read from the InputStream
     */
    public void setParameterBinaryStream(int parameterIndex, InputStream stream, int sqlType, int sqlLength) throws AS400DatabaseException {
        try {
            // Same type rule as the three-argument overload. sqlLength is passed on without a sign
            // check.
            if ( (sqlType == Types.BLOB) || (sqlType == Types.VARBINARY) || (sqlType == Types.LONGVARBINARY)) {
                    m_prepStmt.setBinaryStream(parameterIndex, stream, sqlLength);
                }
            else {
                throw AS400DatabaseException.createSQLError("HY024");
            }

        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Signal end of a row of parameters for a batch input
     * 
     */
    public void addBatch() throws AS400DatabaseException {
        try {
            // Adds the values set so far as one batch row, per JDBC addBatch.
            m_prepStmt.addBatch();
        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Return the SQL update count.
     */
    public int getUpdateCount() throws AS400DatabaseException {
        try {
            return m_prepStmt.getUpdateCount();
        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Close the query statement and free the reserved resources
     * 
     */
    public void close() throws AS400DatabaseException {
        try {
            // Closes only the statement; the connection given to the constructor stays open.
            m_prepStmt.close();
        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }

    }

    /**
     * Determine whether the statement has been closed
     */
    public boolean isClosed() throws AS400DatabaseException {
        try {
            return m_prepStmt.isClosed();
        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Returns the wrapped statement itself, not a copy, so closing it here or through close
     * affects the same object.
     */
    AS400JDBCPreparedStatement getQueryInput() {
        return m_prepStmt;
    }

	@Override
	public boolean serverSupportsExtendedIndicators() {

		boolean extendedIndicatorValuesSupported = false;

		// Any exception while reading the VRM leaves the answer false rather than propagating.
		try {
			// version from the server VRM
			int vrm = (m_dbConn.getVRM()/65536)&0xff;
			// Versions 6 and above report support.
			if (vrm >= 6)
				extendedIndicatorValuesSupported = true;
		} catch(Exception e) {
		}
		return extendedIndicatorValuesSupported;
	}
}
