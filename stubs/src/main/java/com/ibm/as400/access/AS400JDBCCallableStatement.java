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

    AS400JDBCCallableStatement(AS400JDBCConnection conn, CallableStatement h2, String sql) throws SQLException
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
        // Any result set of one column that H2 types as NULL is dropped here, even one the
        // procedure really returned, which the library would hand back.
        return r != null && r.getMetaData().getColumnCount() == 1 && r.getMetaData().getColumnType(1) == Types.NULL ? null : r;
    }
    public Array getArray(String parameterName) throws SQLException { return AS400JDBCArray.wrap(c.getArray(parameterName)); }
    public Array getArray(int parameterIndex) throws SQLException { return AS400JDBCArray.wrap(c.getArray(parameterIndex)); }
    public BigDecimal getBigDecimal(String parameterName) throws SQLException { return c.getBigDecimal(parameterName); }
    public BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException { return c.getBigDecimal(parameterIndex, scale); }
    public BigDecimal getBigDecimal(int parameterIndex) throws SQLException { return c.getBigDecimal(parameterIndex); }
    public Blob getBlob(String parameterName) throws SQLException { return c.getBlob(parameterName); }
    public Blob getBlob(int parameterIndex) throws SQLException { return c.getBlob(parameterIndex); }
    public boolean getBoolean(String parameterName) throws SQLException { return c.getBoolean(parameterName); }
    public boolean getBoolean(int parameterIndex) throws SQLException { return c.getBoolean(parameterIndex); }
    public byte getByte(String parameterName) throws SQLException { return c.getByte(parameterName); }
    public byte getByte(int parameterIndex) throws SQLException { return c.getByte(parameterIndex); }
    public byte[] getBytes(String parameterName) throws SQLException { return c.getBytes(parameterName); }
    public byte[] getBytes(int parameterIndex) throws SQLException { return c.getBytes(parameterIndex); }
    public Reader getCharacterStream(String parameterName) throws SQLException { return c.getCharacterStream(parameterName); }
    public Reader getCharacterStream(int parameterIndex) throws SQLException { return c.getCharacterStream(parameterIndex); }
    public Clob getClob(String parameterName) throws SQLException { return c.getClob(parameterName); }
    public Clob getClob(int parameterIndex) throws SQLException { return c.getClob(parameterIndex); }
    public Date getDate(String parameterName, Calendar cal) throws SQLException { return c.getDate(parameterName, cal); }
    public Date getDate(String parameterName) throws SQLException { return c.getDate(parameterName); }
    public Date getDate(int parameterIndex, Calendar cal) throws SQLException { return c.getDate(parameterIndex, cal); }
    public Date getDate(int parameterIndex) throws SQLException { return c.getDate(parameterIndex); }
    public double getDouble(String parameterName) throws SQLException { return c.getDouble(parameterName); }
    public double getDouble(int parameterIndex) throws SQLException { return c.getDouble(parameterIndex); }
    public float getFloat(String parameterName) throws SQLException { return c.getFloat(parameterName); }
    public float getFloat(int parameterIndex) throws SQLException { return c.getFloat(parameterIndex); }
    public int getInt(String parameterName) throws SQLException { return c.getInt(parameterName); }
    public int getInt(int parameterIndex) throws SQLException { return out(parameterIndex) != null ? ((Number) out(parameterIndex)).intValue() : c.getInt(parameterIndex); }
    public long getLong(String parameterName) throws SQLException { return c.getLong(parameterName); }
    public long getLong(int parameterIndex) throws SQLException { return c.getLong(parameterIndex); }
    public Reader getNCharacterStream(String parameterName) throws SQLException { return c.getNCharacterStream(parameterName); }
    public Reader getNCharacterStream(int parameterIndex) throws SQLException { return c.getNCharacterStream(parameterIndex); }
    public NClob getNClob(String parameterName) throws SQLException { return c.getNClob(parameterName); }
    public NClob getNClob(int parameterIndex) throws SQLException { return c.getNClob(parameterIndex); }
    public String getNString(String parameterName) throws SQLException { return c.getNString(parameterName); }
    public String getNString(int parameterIndex) throws SQLException { return c.getNString(parameterIndex); }
    public <T> T getObject(String parameterName, Class<T> type) throws SQLException { return AS400JDBCArray.wrap(c.getObject(parameterName, type)); }
    public Object getObject(String parameterName, Map<String, Class<?>> map) throws SQLException { return AS400JDBCArray.wrap(c.getObject(parameterName, map)); }
    public Object getObject(String parameterName) throws SQLException { return AS400JDBCArray.wrap(c.getObject(parameterName)); }
    public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException { return AS400JDBCArray.wrap(c.getObject(parameterIndex, type)); }
    public Object getObject(int parameterIndex, Map<String, Class<?>> map) throws SQLException { return AS400JDBCArray.wrap(c.getObject(parameterIndex, map)); }
    /**
     * With a leading ?= marker, index 1 answers 0 in this stub whatever the call did, where the
     * library gives the procedure's return value; other indexes go to H2, with arrays wrapped.
     */
    public Object getObject(int parameterIndex) throws SQLException { return status && parameterIndex == 1 ? Integer.valueOf(0) : AS400JDBCArray.wrap(c.getObject(parameterIndex)); }
    public Ref getRef(String parameterName) throws SQLException { return c.getRef(parameterName); }
    public Ref getRef(int parameterIndex) throws SQLException { return c.getRef(parameterIndex); }
    public RowId getRowId(String parameterName) throws SQLException { return c.getRowId(parameterName); }
    public RowId getRowId(int parameterIndex) throws SQLException { return c.getRowId(parameterIndex); }
    public SQLXML getSQLXML(String parameterName) throws SQLException { return c.getSQLXML(parameterName); }
    public SQLXML getSQLXML(int parameterIndex) throws SQLException { return c.getSQLXML(parameterIndex); }
    public short getShort(String parameterName) throws SQLException { return c.getShort(parameterName); }
    public short getShort(int parameterIndex) throws SQLException { return c.getShort(parameterIndex); }
    public String getString(String parameterName) throws SQLException { return c.getString(parameterName); }
    public String getString(int parameterIndex) throws SQLException { return out(parameterIndex) != null ? out(parameterIndex).toString() : c.getString(parameterIndex); }
    public Time getTime(String parameterName, Calendar cal) throws SQLException { return c.getTime(parameterName, cal); }
    public Time getTime(String parameterName) throws SQLException { return c.getTime(parameterName); }
    public Time getTime(int parameterIndex, Calendar cal) throws SQLException { return c.getTime(parameterIndex, cal); }
    public Time getTime(int parameterIndex) throws SQLException { return c.getTime(parameterIndex); }
    public Timestamp getTimestamp(String parameterName, Calendar cal) throws SQLException { return c.getTimestamp(parameterName, cal); }
    public Timestamp getTimestamp(String parameterName) throws SQLException { return c.getTimestamp(parameterName); }
    public Timestamp getTimestamp(int parameterIndex, Calendar cal) throws SQLException { return c.getTimestamp(parameterIndex, cal); }
    public Timestamp getTimestamp(int parameterIndex) throws SQLException { return c.getTimestamp(parameterIndex); }
    public URL getURL(String parameterName) throws SQLException { return c.getURL(parameterName); }
    public URL getURL(int parameterIndex) throws SQLException { return c.getURL(parameterIndex); }
    public void registerOutParameter(String parameterName, int sqlType, String typeName) throws SQLException { c.registerOutParameter(parameterName, sqlType, typeName); }
    public void registerOutParameter(String parameterName, int sqlType, int scale) throws SQLException { c.registerOutParameter(parameterName, sqlType, scale); }
    public void registerOutParameter(String parameterName, int sqlType) throws SQLException { c.registerOutParameter(parameterName, sqlType); }
    public void registerOutParameter(int parameterIndex, int sqlType, String typeName) throws SQLException { c.registerOutParameter(parameterIndex, sqlType, typeName); }
    public void registerOutParameter(int parameterIndex, int sqlType, int scale) throws SQLException { c.registerOutParameter(parameterIndex, sqlType, scale); }
    /** H2 takes an output parameter from its routine's result's columns; one beyond them is given a value for the call, and the stand-in host routine answers it (out). */
    public void registerOutParameter(int parameterIndex, int sqlType) throws SQLException { try { c.registerOutParameter(parameterIndex, sqlType); } catch (SQLException e) { c.setNull(parameterIndex, sqlType); } }
    public void setAsciiStream(String parameterName, InputStream x, int length) throws SQLException { c.setAsciiStream(parameterName, x, length); }
    public void setAsciiStream(String parameterName, InputStream x, long length) throws SQLException { c.setAsciiStream(parameterName, x, length); }
    public void setAsciiStream(String parameterName, InputStream x) throws SQLException { c.setAsciiStream(parameterName, x); }
    public void setBigDecimal(String parameterName, BigDecimal x) throws SQLException { c.setBigDecimal(parameterName, x); }
    public void setBinaryStream(String parameterName, InputStream x, int length) throws SQLException { c.setBinaryStream(parameterName, x, length); }
    public void setBinaryStream(String parameterName, InputStream x, long length) throws SQLException { c.setBinaryStream(parameterName, x, length); }
    public void setBinaryStream(String parameterName, InputStream x) throws SQLException { c.setBinaryStream(parameterName, x); }
    public void setBlob(String parameterName, InputStream inputStream, long length) throws SQLException { c.setBlob(parameterName, inputStream, length); }
    public void setBlob(String parameterName, InputStream inputStream) throws SQLException { c.setBlob(parameterName, inputStream); }
    public void setBlob(String parameterName, Blob x) throws SQLException { c.setBlob(parameterName, x); }
    public void setBoolean(String parameterName, boolean x) throws SQLException { c.setBoolean(parameterName, x); }
    public void setByte(String parameterName, byte x) throws SQLException { c.setByte(parameterName, x); }
    public void setBytes(String parameterName, byte[] x) throws SQLException { c.setBytes(parameterName, x); }
    public void setCharacterStream(String parameterName, Reader reader, int length) throws SQLException { c.setCharacterStream(parameterName, reader, length); }
    public void setCharacterStream(String parameterName, Reader reader, long length) throws SQLException { c.setCharacterStream(parameterName, reader, length); }
    public void setCharacterStream(String parameterName, Reader reader) throws SQLException { c.setCharacterStream(parameterName, reader); }
    public void setClob(String parameterName, Reader reader, long length) throws SQLException { c.setClob(parameterName, reader, length); }
    public void setClob(String parameterName, Reader reader) throws SQLException { c.setClob(parameterName, reader); }
    public void setClob(String parameterName, Clob x) throws SQLException { c.setClob(parameterName, x); }
    public void setDate(String parameterName, Date x, Calendar cal) throws SQLException { c.setDate(parameterName, x, cal); }
    public void setDate(String parameterName, Date x) throws SQLException { c.setDate(parameterName, x); }
    public void setDouble(String parameterName, double x) throws SQLException { c.setDouble(parameterName, x); }
    public void setFloat(String parameterName, float x) throws SQLException { c.setFloat(parameterName, x); }
    public void setInt(String parameterName, int x) throws SQLException { c.setInt(parameterName, x); }
    public void setLong(String parameterName, long x) throws SQLException { c.setLong(parameterName, x); }
    public void setNCharacterStream(String parameterName, Reader value, long length) throws SQLException { c.setNCharacterStream(parameterName, value, length); }
    public void setNCharacterStream(String parameterName, Reader value) throws SQLException { c.setNCharacterStream(parameterName, value); }
    public void setNClob(String parameterName, Reader reader, long length) throws SQLException { c.setNClob(parameterName, reader, length); }
    public void setNClob(String parameterName, Reader reader) throws SQLException { c.setNClob(parameterName, reader); }
    public void setNClob(String parameterName, NClob value) throws SQLException { c.setNClob(parameterName, value); }
    public void setNString(String parameterName, String value) throws SQLException { c.setNString(parameterName, value); }
    public void setNull(String parameterName, int sqlType, String typeName) throws SQLException { c.setNull(parameterName, sqlType, typeName); }
    public void setNull(String parameterName, int sqlType) throws SQLException { c.setNull(parameterName, sqlType); }
    public void setObject(String parameterName, Object x, int targetSqlType, int scale) throws SQLException { c.setObject(parameterName, x, targetSqlType, scale); }
    public void setObject(String parameterName, Object x, int targetSqlType) throws SQLException { c.setObject(parameterName, x, targetSqlType); }
    public void setObject(String parameterName, Object x) throws SQLException { c.setObject(parameterName, x); }
    public void setRowId(String parameterName, RowId x) throws SQLException { c.setRowId(parameterName, x); }
    public void setSQLXML(String parameterName, SQLXML xmlObject) throws SQLException { c.setSQLXML(parameterName, xmlObject); }
    public void setShort(String parameterName, short x) throws SQLException { c.setShort(parameterName, x); }
    public void setString(String parameterName, String x) throws SQLException { c.setString(parameterName, x); }
    public void setTime(String parameterName, Time x, Calendar cal) throws SQLException { c.setTime(parameterName, x, cal); }
    public void setTime(String parameterName, Time x) throws SQLException { c.setTime(parameterName, x); }
    public void setTimestamp(String parameterName, Timestamp x, Calendar cal) throws SQLException { c.setTimestamp(parameterName, x, cal); }
    public void setTimestamp(String parameterName, Timestamp x) throws SQLException { c.setTimestamp(parameterName, x); }
    public void setURL(String parameterName, URL val) throws SQLException { c.setURL(parameterName, val); }
    /**
     * Reports H2's last read, also after getInt or getString answered from out instead of from H2.
     */
    public boolean wasNull() throws SQLException { return c.wasNull(); }
}
