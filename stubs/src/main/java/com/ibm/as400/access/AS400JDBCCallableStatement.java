// Stand-in for the host client library's JDBC callable statement (com.ibm.as400.access.AS400JDBCCallableStatement): wraps an H2 callable statement.
package com.ibm.as400.access;

import java.io.*;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.Calendar;
import java.util.Map;

public class AS400JDBCCallableStatement extends AS400JDBCPreparedStatement implements CallableStatement
{
    private final CallableStatement c;
    /**
     * Whether the first marker is the return status of the procedure called (?= CALL): 0, as the stand-in host's procedures
     * return none. H2 takes the marker as a parameter of its own, and would answer it from the first row of the call's result set.
     */
    private final boolean status;

    AS400JDBCCallableStatement(AS400JDBCConnection conn, CallableStatement h2, String sql)
    {
        super(conn, h2, sql);
        c = h2;
        status = sql.matches("(?s)\\s*\\{?\\s*\\?\\s*=.*");
    }

    /** An output parameter that the stand-in host routine answered, or null where it answered none. */
    private Object out(int index)
    {
        return out != null && index <= out.length ? out[index - 1] : null;
    }
    /** A procedure that returns nothing has no result set: H2 answers its call with a row of one NULL column. */
    public boolean execute() throws SQLException { return super.execute() && getResultSet() != null; }
    public ResultSet getResultSet() throws SQLException
    {
        ResultSet r = super.getResultSet();
        return r != null && r.getMetaData().getColumnCount() == 1 && r.getMetaData().getColumnType(1) == Types.NULL ? null : r;
    }
    public Array getArray(String a0) throws SQLException { return AS400JDBCArray.wrap(c.getArray(a0)); }
    public Array getArray(int a0) throws SQLException { return AS400JDBCArray.wrap(c.getArray(a0)); }
    public BigDecimal getBigDecimal(String a0) throws SQLException { return c.getBigDecimal(a0); }
    public BigDecimal getBigDecimal(int a0, int a1) throws SQLException { return c.getBigDecimal(a0, a1); }
    public BigDecimal getBigDecimal(int a0) throws SQLException { return c.getBigDecimal(a0); }
    public Blob getBlob(String a0) throws SQLException { return c.getBlob(a0); }
    public Blob getBlob(int a0) throws SQLException { return c.getBlob(a0); }
    public boolean getBoolean(String a0) throws SQLException { return c.getBoolean(a0); }
    public boolean getBoolean(int a0) throws SQLException { return c.getBoolean(a0); }
    public byte getByte(String a0) throws SQLException { return c.getByte(a0); }
    public byte getByte(int a0) throws SQLException { return c.getByte(a0); }
    public byte[] getBytes(String a0) throws SQLException { return c.getBytes(a0); }
    public byte[] getBytes(int a0) throws SQLException { return c.getBytes(a0); }
    public Reader getCharacterStream(String a0) throws SQLException { return c.getCharacterStream(a0); }
    public Reader getCharacterStream(int a0) throws SQLException { return c.getCharacterStream(a0); }
    public Clob getClob(String a0) throws SQLException { return c.getClob(a0); }
    public Clob getClob(int a0) throws SQLException { return c.getClob(a0); }
    public Date getDate(String a0, Calendar a1) throws SQLException { return c.getDate(a0, a1); }
    public Date getDate(String a0) throws SQLException { return c.getDate(a0); }
    public Date getDate(int a0, Calendar a1) throws SQLException { return c.getDate(a0, a1); }
    public Date getDate(int a0) throws SQLException { return c.getDate(a0); }
    public double getDouble(String a0) throws SQLException { return c.getDouble(a0); }
    public double getDouble(int a0) throws SQLException { return c.getDouble(a0); }
    public float getFloat(String a0) throws SQLException { return c.getFloat(a0); }
    public float getFloat(int a0) throws SQLException { return c.getFloat(a0); }
    public int getInt(String a0) throws SQLException { return c.getInt(a0); }
    public int getInt(int a0) throws SQLException { return out(a0) != null ? ((Number) out(a0)).intValue() : c.getInt(a0); }
    public long getLong(String a0) throws SQLException { return c.getLong(a0); }
    public long getLong(int a0) throws SQLException { return c.getLong(a0); }
    public Reader getNCharacterStream(String a0) throws SQLException { return c.getNCharacterStream(a0); }
    public Reader getNCharacterStream(int a0) throws SQLException { return c.getNCharacterStream(a0); }
    public NClob getNClob(String a0) throws SQLException { return c.getNClob(a0); }
    public NClob getNClob(int a0) throws SQLException { return c.getNClob(a0); }
    public String getNString(String a0) throws SQLException { return c.getNString(a0); }
    public String getNString(int a0) throws SQLException { return c.getNString(a0); }
    public <T> T getObject(String a0, Class<T> a1) throws SQLException { return AS400JDBCArray.wrap(c.getObject(a0, a1)); }
    public Object getObject(String a0, Map<String, Class<?>> a1) throws SQLException { return AS400JDBCArray.wrap(c.getObject(a0, a1)); }
    public Object getObject(String a0) throws SQLException { return AS400JDBCArray.wrap(c.getObject(a0)); }
    public <T> T getObject(int a0, Class<T> a1) throws SQLException { return AS400JDBCArray.wrap(c.getObject(a0, a1)); }
    public Object getObject(int a0, Map<String, Class<?>> a1) throws SQLException { return AS400JDBCArray.wrap(c.getObject(a0, a1)); }
    public Object getObject(int a0) throws SQLException { return status && a0 == 1 ? Integer.valueOf(0) : AS400JDBCArray.wrap(c.getObject(a0)); }
    public Ref getRef(String a0) throws SQLException { return c.getRef(a0); }
    public Ref getRef(int a0) throws SQLException { return c.getRef(a0); }
    public RowId getRowId(String a0) throws SQLException { return c.getRowId(a0); }
    public RowId getRowId(int a0) throws SQLException { return c.getRowId(a0); }
    public SQLXML getSQLXML(String a0) throws SQLException { return c.getSQLXML(a0); }
    public SQLXML getSQLXML(int a0) throws SQLException { return c.getSQLXML(a0); }
    public short getShort(String a0) throws SQLException { return c.getShort(a0); }
    public short getShort(int a0) throws SQLException { return c.getShort(a0); }
    public String getString(String a0) throws SQLException { return c.getString(a0); }
    public String getString(int a0) throws SQLException { return out(a0) != null ? out(a0).toString() : c.getString(a0); }
    public Time getTime(String a0, Calendar a1) throws SQLException { return c.getTime(a0, a1); }
    public Time getTime(String a0) throws SQLException { return c.getTime(a0); }
    public Time getTime(int a0, Calendar a1) throws SQLException { return c.getTime(a0, a1); }
    public Time getTime(int a0) throws SQLException { return c.getTime(a0); }
    public Timestamp getTimestamp(String a0, Calendar a1) throws SQLException { return c.getTimestamp(a0, a1); }
    public Timestamp getTimestamp(String a0) throws SQLException { return c.getTimestamp(a0); }
    public Timestamp getTimestamp(int a0, Calendar a1) throws SQLException { return c.getTimestamp(a0, a1); }
    public Timestamp getTimestamp(int a0) throws SQLException { return c.getTimestamp(a0); }
    public URL getURL(String a0) throws SQLException { return c.getURL(a0); }
    public URL getURL(int a0) throws SQLException { return c.getURL(a0); }
    public void registerOutParameter(String a0, int a1, String a2) throws SQLException { c.registerOutParameter(a0, a1, a2); }
    public void registerOutParameter(String a0, int a1, int a2) throws SQLException { c.registerOutParameter(a0, a1, a2); }
    public void registerOutParameter(String a0, int a1) throws SQLException { c.registerOutParameter(a0, a1); }
    public void registerOutParameter(int a0, int a1, String a2) throws SQLException { c.registerOutParameter(a0, a1, a2); }
    public void registerOutParameter(int a0, int a1, int a2) throws SQLException { c.registerOutParameter(a0, a1, a2); }
    /** H2 takes an output parameter from its routine's result's columns; one beyond them is given a value for the call, and the stand-in host routine answers it (out). */
    public void registerOutParameter(int a0, int a1) throws SQLException { try { c.registerOutParameter(a0, a1); } catch (SQLException e) { c.setNull(a0, a1); } }
    public void setAsciiStream(String a0, InputStream a1, int a2) throws SQLException { c.setAsciiStream(a0, a1, a2); }
    public void setAsciiStream(String a0, InputStream a1, long a2) throws SQLException { c.setAsciiStream(a0, a1, a2); }
    public void setAsciiStream(String a0, InputStream a1) throws SQLException { c.setAsciiStream(a0, a1); }
    public void setBigDecimal(String a0, BigDecimal a1) throws SQLException { c.setBigDecimal(a0, a1); }
    public void setBinaryStream(String a0, InputStream a1, int a2) throws SQLException { c.setBinaryStream(a0, a1, a2); }
    public void setBinaryStream(String a0, InputStream a1, long a2) throws SQLException { c.setBinaryStream(a0, a1, a2); }
    public void setBinaryStream(String a0, InputStream a1) throws SQLException { c.setBinaryStream(a0, a1); }
    public void setBlob(String a0, InputStream a1, long a2) throws SQLException { c.setBlob(a0, a1, a2); }
    public void setBlob(String a0, InputStream a1) throws SQLException { c.setBlob(a0, a1); }
    public void setBlob(String a0, Blob a1) throws SQLException { c.setBlob(a0, a1); }
    public void setBoolean(String a0, boolean a1) throws SQLException { c.setBoolean(a0, a1); }
    public void setByte(String a0, byte a1) throws SQLException { c.setByte(a0, a1); }
    public void setBytes(String a0, byte[] a1) throws SQLException { c.setBytes(a0, a1); }
    public void setCharacterStream(String a0, Reader a1, int a2) throws SQLException { c.setCharacterStream(a0, a1, a2); }
    public void setCharacterStream(String a0, Reader a1, long a2) throws SQLException { c.setCharacterStream(a0, a1, a2); }
    public void setCharacterStream(String a0, Reader a1) throws SQLException { c.setCharacterStream(a0, a1); }
    public void setClob(String a0, Reader a1, long a2) throws SQLException { c.setClob(a0, a1, a2); }
    public void setClob(String a0, Reader a1) throws SQLException { c.setClob(a0, a1); }
    public void setClob(String a0, Clob a1) throws SQLException { c.setClob(a0, a1); }
    public void setDate(String a0, Date a1, Calendar a2) throws SQLException { c.setDate(a0, a1, a2); }
    public void setDate(String a0, Date a1) throws SQLException { c.setDate(a0, a1); }
    public void setDouble(String a0, double a1) throws SQLException { c.setDouble(a0, a1); }
    public void setFloat(String a0, float a1) throws SQLException { c.setFloat(a0, a1); }
    public void setInt(String a0, int a1) throws SQLException { c.setInt(a0, a1); }
    public void setLong(String a0, long a1) throws SQLException { c.setLong(a0, a1); }
    public void setNCharacterStream(String a0, Reader a1, long a2) throws SQLException { c.setNCharacterStream(a0, a1, a2); }
    public void setNCharacterStream(String a0, Reader a1) throws SQLException { c.setNCharacterStream(a0, a1); }
    public void setNClob(String a0, Reader a1, long a2) throws SQLException { c.setNClob(a0, a1, a2); }
    public void setNClob(String a0, Reader a1) throws SQLException { c.setNClob(a0, a1); }
    public void setNClob(String a0, NClob a1) throws SQLException { c.setNClob(a0, a1); }
    public void setNString(String a0, String a1) throws SQLException { c.setNString(a0, a1); }
    public void setNull(String a0, int a1, String a2) throws SQLException { c.setNull(a0, a1, a2); }
    public void setNull(String a0, int a1) throws SQLException { c.setNull(a0, a1); }
    public void setObject(String a0, Object a1, int a2, int a3) throws SQLException { c.setObject(a0, a1, a2, a3); }
    public void setObject(String a0, Object a1, int a2) throws SQLException { c.setObject(a0, a1, a2); }
    public void setObject(String a0, Object a1) throws SQLException { c.setObject(a0, a1); }
    public void setRowId(String a0, RowId a1) throws SQLException { c.setRowId(a0, a1); }
    public void setSQLXML(String a0, SQLXML a1) throws SQLException { c.setSQLXML(a0, a1); }
    public void setShort(String a0, short a1) throws SQLException { c.setShort(a0, a1); }
    public void setString(String a0, String a1) throws SQLException { c.setString(a0, a1); }
    public void setTime(String a0, Time a1, Calendar a2) throws SQLException { c.setTime(a0, a1, a2); }
    public void setTime(String a0, Time a1) throws SQLException { c.setTime(a0, a1); }
    public void setTimestamp(String a0, Timestamp a1, Calendar a2) throws SQLException { c.setTimestamp(a0, a1, a2); }
    public void setTimestamp(String a0, Timestamp a1) throws SQLException { c.setTimestamp(a0, a1); }
    public void setURL(String a0, URL a1) throws SQLException { c.setURL(a0, a1); }
    public boolean wasNull() throws SQLException { return c.wasNull(); }
}
