// Stand-in for the host client library's JDBC prepared statement (com.ibm.as400.access.AS400JDBCPreparedStatement): wraps an H2 prepared statement.
package com.ibm.as400.access;

import java.io.*;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.Calendar;
import java.util.Map;

public class AS400JDBCPreparedStatement extends AS400JDBCStatement implements PreparedStatement
{
    private final PreparedStatement p;
    /** The statement's text as the program gave it. */
    private final String sql;

    AS400JDBCPreparedStatement(AS400JDBCConnection c, PreparedStatement h2, String text)
    {
        super(c, h2);
        p = h2;
        sql = text;
        StandInPlanCache.prepared(c, text, new Timestamp(System.currentTimeMillis()));
    }

    public int getParameterCount() throws SQLException { return p.getParameterMetaData().getParameterCount(); }
    public int getParameterType(int index) throws SQLException { return p.getParameterMetaData().getParameterType(index); }

    /** Sets a value (a date, time or timestamp with its calendar); the length is that of a stream's value, -1 for none. */
    public void setValue(int index, Object value, Calendar cal, int length) throws SQLException
    {
        if (value == null) p.setNull(index, getParameterType(index));
        else if (cal != null && value instanceof Timestamp) p.setTimestamp(index, (Timestamp) value, cal);
        else if (cal != null && value instanceof Time) p.setTime(index, (Time) value, cal);
        else if (cal != null && value instanceof Date) p.setDate(index, (Date) value, cal);
        else p.setObject(index, hostValue(index, value));
    }

    /** A string for a date or time parameter is read in the connection's date or time format and separator, as the host reads it. */
    private Object hostValue(int index, Object value) throws SQLException
    {
        int t = value instanceof String ? getParameterType(index) : Types.OTHER;
        if (t != Types.DATE && t != Types.TIME)
            return value;
        String pattern = conn.getProperties().pattern(t == Types.DATE);
        try
        {
            java.time.format.DateTimeFormatter fmt = java.time.format.DateTimeFormatter.ofPattern(pattern, java.util.Locale.US);
            if (t == Types.TIME)
                return Time.valueOf(java.time.LocalTime.parse(((String) value).trim(), fmt));
            java.time.LocalDate d = java.time.LocalDate.parse(((String) value).trim(), fmt);
            return Date.valueOf(pattern.contains("yy") && d.getYear() >= 2040 ? d.minusYears(100) : d); // two-digit years are 1940-2039
        }
        catch (java.time.format.DateTimeParseException e)
        {
            return value;
        }
    }

    /** The stand-in database takes no default (1) or unassigned (2) indicator for a parameter. */
    public void setValueExtendedIndicator(int index, int indicator) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("Extended indicator " + indicator + " of parameter " + index + " is not supported.", "0A000");
    }

    /** The stand-in database reports no parameter names. */
    public String getDB2ParameterName(int index) throws SQLException
    {
        return null;
    }
    public void addBatch() throws SQLException { p.addBatch(); }
    public void clearParameters() throws SQLException { p.clearParameters(); }
    public ResultSet executeQuery() throws SQLException { return run(sql, () -> rs(p.executeQuery()), null); }
    public int executeUpdate() throws SQLException { return run(sql, p::executeUpdate, n -> n); }
    public boolean execute() throws SQLException { return run(sql, p::execute, this::updateCount); }
    public ResultSetMetaData getMetaData() throws SQLException { ResultSetMetaData m = p.getMetaData(); return m == null ? null : new AS400JDBCResultSetMetaData(StandInDbConnection.copy(m)); }
    public ParameterMetaData getParameterMetaData() throws SQLException { return new AS400JDBCParameterMetaData(p.getParameterMetaData()); }
    public void setArray(int a0, Array a1) throws SQLException { p.setArray(a0, a1); }
    public void setAsciiStream(int a0, InputStream a1, int a2) throws SQLException { p.setAsciiStream(a0, a1, a2); }
    public void setAsciiStream(int a0, InputStream a1, long a2) throws SQLException { p.setAsciiStream(a0, a1, a2); }
    public void setAsciiStream(int a0, InputStream a1) throws SQLException { p.setAsciiStream(a0, a1); }
    public void setBigDecimal(int a0, BigDecimal a1) throws SQLException { p.setBigDecimal(a0, a1); }
    public void setBinaryStream(int a0, InputStream a1, int a2) throws SQLException { p.setBinaryStream(a0, a1, a2); }
    public void setBinaryStream(int a0, InputStream a1, long a2) throws SQLException { p.setBinaryStream(a0, a1, a2); }
    public void setBinaryStream(int a0, InputStream a1) throws SQLException { p.setBinaryStream(a0, a1); }
    public void setBlob(int a0, InputStream a1, long a2) throws SQLException { p.setBlob(a0, a1, a2); }
    public void setBlob(int a0, InputStream a1) throws SQLException { p.setBlob(a0, a1); }
    public void setBlob(int a0, Blob a1) throws SQLException { p.setBlob(a0, a1); }
    public void setBoolean(int a0, boolean a1) throws SQLException { p.setBoolean(a0, a1); }
    public void setByte(int a0, byte a1) throws SQLException { p.setByte(a0, a1); }
    public void setBytes(int a0, byte[] a1) throws SQLException { p.setBytes(a0, a1); }
    public void setCharacterStream(int a0, Reader a1, int a2) throws SQLException { p.setCharacterStream(a0, a1, a2); }
    public void setCharacterStream(int a0, Reader a1, long a2) throws SQLException { p.setCharacterStream(a0, a1, a2); }
    public void setCharacterStream(int a0, Reader a1) throws SQLException { p.setCharacterStream(a0, a1); }
    public void setClob(int a0, Reader a1, long a2) throws SQLException { p.setClob(a0, a1, a2); }
    public void setClob(int a0, Reader a1) throws SQLException { p.setClob(a0, a1); }
    public void setClob(int a0, Clob a1) throws SQLException { p.setClob(a0, a1); }
    public void setDate(int a0, Date a1, Calendar a2) throws SQLException { p.setDate(a0, a1, a2); }
    public void setDate(int a0, Date a1) throws SQLException { p.setDate(a0, a1); }
    public void setDouble(int a0, double a1) throws SQLException { p.setDouble(a0, a1); }
    public void setFloat(int a0, float a1) throws SQLException { p.setFloat(a0, a1); }
    public void setInt(int a0, int a1) throws SQLException { p.setInt(a0, a1); }
    public void setLong(int a0, long a1) throws SQLException { p.setLong(a0, a1); }
    public void setNCharacterStream(int a0, Reader a1, long a2) throws SQLException { p.setNCharacterStream(a0, a1, a2); }
    public void setNCharacterStream(int a0, Reader a1) throws SQLException { p.setNCharacterStream(a0, a1); }
    public void setNClob(int a0, Reader a1, long a2) throws SQLException { p.setNClob(a0, a1, a2); }
    public void setNClob(int a0, Reader a1) throws SQLException { p.setNClob(a0, a1); }
    public void setNClob(int a0, NClob a1) throws SQLException { p.setNClob(a0, a1); }
    public void setNString(int a0, String a1) throws SQLException { p.setNString(a0, a1); }
    public void setNull(int a0, int a1, String a2) throws SQLException { p.setNull(a0, a1, a2); }
    public void setNull(int a0, int a1) throws SQLException { p.setNull(a0, a1); }
    public void setObject(int a0, Object a1, int a2, int a3) throws SQLException { p.setObject(a0, a1, a2, a3); }
    public void setObject(int a0, Object a1, int a2) throws SQLException { p.setObject(a0, a1, a2); }
    public void setObject(int a0, Object a1) throws SQLException { p.setObject(a0, a1); }
    public void setRef(int a0, Ref a1) throws SQLException { p.setRef(a0, a1); }
    public void setRowId(int a0, RowId a1) throws SQLException { p.setRowId(a0, a1); }
    public void setSQLXML(int a0, SQLXML a1) throws SQLException { p.setSQLXML(a0, a1); }
    public void setShort(int a0, short a1) throws SQLException { p.setShort(a0, a1); }
    public void setString(int a0, String a1) throws SQLException { p.setString(a0, a1); }
    public void setTime(int a0, Time a1, Calendar a2) throws SQLException { p.setTime(a0, a1, a2); }
    public void setTime(int a0, Time a1) throws SQLException { p.setTime(a0, a1); }
    public void setTimestamp(int a0, Timestamp a1, Calendar a2) throws SQLException { p.setTimestamp(a0, a1, a2); }
    public void setTimestamp(int a0, Timestamp a1) throws SQLException { p.setTimestamp(a0, a1); }
    public void setURL(int a0, URL a1) throws SQLException { p.setURL(a0, a1); }
    public void setUnicodeStream(int a0, InputStream a1, int a2) throws SQLException { p.setUnicodeStream(a0, a1, a2); }
}
