package com.ibm.as400.access;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Each AS400QueryInput has its own instance of {@link AS400JDBCPreparedStatement},
 * which holds the parameters and batched calls.
 *
 */
@com.ibm.iaccess.Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AS400QueryInput
{
    /**
     * Owned by this object; close() releases it, and every other method uses it.
     */
    private AS400JDBCPreparedStatement m_prepStmt;    
    
    // Constructors.
    
    /**
     * Creates a new AS400QueryInput bracket over the given Connection and SQL string.
     * An underlying {@link AS400JDBCPreparedStatement} is created, and
     * used to store parameters and batched database calls.
     * @param conn Active database connection.
     * @param sql SQL statement.
     * @throws AS400DatabaseException If errors resulted from SQL processing.
     */
    AS400QueryInput(AS400JDBCConnection conn, final String sql) throws AS400DatabaseException
    {
        // Create an underlying client prepared statement.
        try
        {
            // The cast relies on this connection's prepareStatement returning an
            // AS400JDBCPreparedStatement; otherwise a ClassCastException escapes without being
            // wrapped.
            m_prepStmt = (AS400JDBCPreparedStatement) conn.prepareStatement(sql);
        }
        catch (SQLException e)
        {            
            // Each SQLException is wrapped so callers handle only AS400DatabaseException;
            // getWarnings and clearWarnings are the exceptions and throw SQLException directly.
            throw AS400DatabaseException.createSQLError(e);
        }
    }
    
    // Methods.
    
    /**
     * Sets JDBC parameter at given {@code parameterIndex} to the DB2 default value.
     * @param parameterIndex JDBC parameter index; a ? placeholder in the SQL string.  
     * @throws AS400DatabaseException if a database access error occurs
     * @see AS400JDBCPreparedStatement#setDB2Default(int)
     */
    public void setParameterDefault(final int parameterIndex) throws AS400DatabaseException
    {
        try
        {
            // JDBC parameter indexes start at 1, matching the order of the ? markers.
            m_prepStmt.setDB2Default(parameterIndex);
        }
        catch (SQLException e)
        {
            throw AS400DatabaseException.createSQLError(e);
        }
    }
    
    /**
     * Sets the given value to the appropriate
     * JDBC parameter index value, with conversions as
     * defined by {@link AS400JDBCPreparedStatement#setObject(int, Object)}.
     * @param parameterIndex JDBC parameter index; a ? placeholder in the SQL string.  
     * @param value The parameter value.
     * @throws AS400DatabaseException JDBC errors thrown.
     */
    public void setParameter(final int parameterIndex, final Object value) throws AS400DatabaseException
    {
        try
        {
            // The conversion is chosen from the runtime type of value.
            m_prepStmt.setObject(parameterIndex, value);
        }
        catch (SQLException e)
        {
            throw AS400DatabaseException.createSQLError(e);
        }
    }
    
    /**
     * Sets the given date to the appropriate JDBC parameter index value.
     * @param parameterIndex JDBC parameter index; a ? placeholder in the SQL string.  
     * @param value The parameter value.
     * @param cal The {@link Calendar} to use in constructing the date.  Default is used if {@code null}.
     * @throws AS400DatabaseException JDBC errors thrown.
     * @see AS400JDBCPreparedStatement#setDate(int, Date, Calendar)
     */
    public void setParameterDate(int parameterIndex, Date value, final Calendar cal) throws AS400DatabaseException
    {
        try
        {
            // The Calendar supplies the time zone used to convert the value, as in standard JDBC.
            m_prepStmt.setDate(parameterIndex, value, cal);
        }
        catch (SQLException e)
        {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    /**
     * Sets the given time to the appropriate JDBC parameter index value.
     * @param parameterIndex JDBC parameter index; a ? placeholder in the SQL string.  
     * @param value The parameter value.
     * @param cal The {@link Calendar} to use in constructing the time.  Default is used if {@code null}.
     * @throws AS400DatabaseException JDBC errors thrown.
     * @see AS400JDBCPreparedStatement#setTime(int, Time, Calendar)
     */
    public void setParameterTime(int parameterIndex, Time value, final Calendar cal) throws AS400DatabaseException
    {
        try
        {
            m_prepStmt.setTime(parameterIndex, value, cal);
        }
        catch (SQLException e)
        {
            throw AS400DatabaseException.createSQLError(e);
        }
    }
    
    /**
     * Sets the given timestamp to the appropriate JDBC parameter index value.
     * @param parameterIndex JDBC parameter index; a ? placeholder in the SQL string.  
     * @param value The parameter value.
     * @param cal The {@link Calendar} to use in constructing the timestamp.   Default is used if {@code null}.
     * @throws AS400DatabaseException JDBC errors thrown.
     * @see AS400JDBCPreparedStatement#setTimestamp(int, Timestamp, Calendar)
     */
    public void setParameterTimestamp(int parameterIndex, Timestamp value, final Calendar cal) throws AS400DatabaseException
    {
        try 
        {
            m_prepStmt.setTimestamp(parameterIndex, value, cal);
        }
        catch (SQLException e)
        {
            throw AS400DatabaseException.createSQLError(e);
        }
    }       
     
    /**
     * Adds a set of {@link #setParameter(int, Object)} parameters to the batch.
     * @see AS400JDBCPreparedStatement#addBatch()
     * @throws AS400DatabaseException If JDBC errors occur.
     */
    public void addBatch() throws AS400DatabaseException 
    {
        try
        {
            // Records the current parameter values as one batch entry, so set all parameters
            // before each call.
            m_prepStmt.addBatch();
        }
        catch (SQLException e) 
        {    
            throw AS400DatabaseException.createSQLError(e);
        }
    }


    /**
     * Closes the underlying prepared statement.
     * @throws AS400DatabaseException If a database access error occurs. 
     * @see AS400JDBCStatement#close()
     */
    public void close() throws AS400DatabaseException
    {
        try
        {
            // Once closed, further calls on this input fail, and those failures are wrapped like
            // any other.
            m_prepStmt.close();
        }
        catch (SQLException e)
        {
            throw AS400DatabaseException.createSQLError(e);
        }
    }
    
    /**
     * Returns true if this input is {@link AS400JDBCStatement#isClosed() closed}.
     * @return boolean
     * @throws AS400DatabaseException If a database access error occurs.
     * @see com.ibm.as400.access.AS400JDBCStatement#isClosed()
     */
    public boolean isClosed() throws AS400DatabaseException
    {
        try
        {
            return m_prepStmt.isClosed();
        }
        catch (SQLException e)
        {
            throw AS400DatabaseException.createSQLError(e);
        }
    }
    
    /**
     * Get the first warning reported by calls on this JDBCStatement or latest ResultSet.
     * @return SQLWarning JDBC warnings.
     * @throws SQLException If a database access error occurs.
     * @see AS400JDBCPreparedStatement#getWarnings()
     */
    public SQLWarning getWarnings() throws SQLException
    {
        // Unlike the other methods, this lets SQLException propagate unwrapped.
        return m_prepStmt.getWarnings();
    }
    
    /**
     * Clear all warnings reported for this JDBCStatement or latest ResultSet.
     *
     * @throws SQLException If a database access error occurs.
     * @see AS400JDBCStatement#clearWarnings()
     */
    public void clearWarnings() throws SQLException
    {
        m_prepStmt.clearWarnings();
    }
    
    /**
     * Executes all SQL statements in the batch.
     * Parameters are set by {@link #setParameter(int, Object)} or
     * {@link #setParameterDefault(int)}.
     * @return Array of row counts for each statement.
     * @throws AS400DatabaseException If JDBC errors occur.
     * @see AS400JDBCPreparedStatement#executeBatch()
     */
    public int[] executeBatch() throws AS400DatabaseException
    {
        try
        {
            // The result holds one count per addBatch call, in call order. A BatchUpdateException
            // is an SQLException and is wrapped like any other.
            return m_prepStmt.executeBatch();
        }
        catch (SQLException e) 
        {            
            throw AS400DatabaseException.createSQLError(e);
        }
    }
}
