// Stand-in for the host client library's JDBC result set (com.ibm.as400.access.AS400JDBCResultSet): wraps an H2 result set;
// binary values, dates and times read as text are given as the host's driver gives them.
package com.ibm.as400.access;

import java.io.*;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public class AS400JDBCResultSet implements ResultSet
{
    private final ResultSet r;
    private final Statement stmt;
    /** Set by the database-access classes on a result set of catalog rows. */
    boolean isMetadataResultSet;
    private ResultSetMetaData meta;
    /** Which columns (by number) hold binary values, and the columns' types, as the database describes the result; read once. */
    private boolean[] binary;
    private int[] types;

    AS400JDBCResultSet(Statement st, ResultSet h2)
    {
        stmt = st;
        r = h2;
    }

    /** The statement's run is told of each row read, and of the end of its result. */
    private void fetched(boolean row)
    {
        if (stmt instanceof AS400JDBCStatement)
            ((AS400JDBCStatement) stmt).fetched(row);
    }
    public boolean absolute(int a0) throws SQLException { return r.absolute(a0); }
    public void afterLast() throws SQLException { r.afterLast(); }
    public void beforeFirst() throws SQLException { r.beforeFirst(); }
    public void cancelRowUpdates() throws SQLException { r.cancelRowUpdates(); }
    public void clearWarnings() throws SQLException { r.clearWarnings(); }
    public void close() throws SQLException { r.close(); fetched(false); }
    public void deleteRow() throws SQLException { r.deleteRow(); }
    public int findColumn(String a0) throws SQLException { return r.findColumn(a0); }
    public boolean first() throws SQLException { return r.first(); }
    public Array getArray(String a0) throws SQLException { return AS400JDBCArray.wrap(r.getArray(a0)); }
    public Array getArray(int a0) throws SQLException { return AS400JDBCArray.wrap(r.getArray(a0)); }
    public InputStream getAsciiStream(String a0) throws SQLException { return r.getAsciiStream(a0); }
    public InputStream getAsciiStream(int a0) throws SQLException { return r.getAsciiStream(a0); }
    public BigDecimal getBigDecimal(String a0, int a1) throws SQLException { return r.getBigDecimal(a0, a1); }
    public BigDecimal getBigDecimal(String a0) throws SQLException { return r.getBigDecimal(a0); }
    public BigDecimal getBigDecimal(int a0, int a1) throws SQLException { return r.getBigDecimal(a0, a1); }
    public BigDecimal getBigDecimal(int a0) throws SQLException { return r.getBigDecimal(a0); }
    public InputStream getBinaryStream(String a0) throws SQLException { return r.getBinaryStream(a0); }
    public InputStream getBinaryStream(int a0) throws SQLException { return r.getBinaryStream(a0); }
    public Blob getBlob(String a0) throws SQLException { return r.getBlob(a0); }
    public Blob getBlob(int a0) throws SQLException { return r.getBlob(a0); }
    public boolean getBoolean(String a0) throws SQLException { return r.getBoolean(a0); }
    public boolean getBoolean(int a0) throws SQLException { return r.getBoolean(a0); }
    public byte getByte(String a0) throws SQLException { return r.getByte(a0); }
    public byte getByte(int a0) throws SQLException { return r.getByte(a0); }
    public byte[] getBytes(String a0) throws SQLException { return r.getBytes(a0); }
    public byte[] getBytes(int a0) throws SQLException { return r.getBytes(a0); }
    public Reader getCharacterStream(String a0) throws SQLException { return r.getCharacterStream(a0); }
    public Reader getCharacterStream(int a0) throws SQLException { return r.getCharacterStream(a0); }
    public Clob getClob(String a0) throws SQLException { return r.getClob(a0); }
    public Clob getClob(int a0) throws SQLException { return r.getClob(a0); }
    public int getConcurrency() throws SQLException { return r.getConcurrency(); }
    public String getCursorName() throws SQLException { return r.getCursorName(); }
    public Date getDate(String a0, Calendar a1) throws SQLException { return r.getDate(a0, a1); }
    public Date getDate(String a0) throws SQLException { return r.getDate(a0); }
    public Date getDate(int a0, Calendar a1) throws SQLException { return r.getDate(a0, a1); }
    public Date getDate(int a0) throws SQLException { return r.getDate(a0); }
    public double getDouble(String a0) throws SQLException { return r.getDouble(a0); }
    public double getDouble(int a0) throws SQLException { return r.getDouble(a0); }
    public int getFetchDirection() throws SQLException { return r.getFetchDirection(); }
    public int getFetchSize() throws SQLException { return r.getFetchSize(); }
    public float getFloat(String a0) throws SQLException { return r.getFloat(a0); }
    public float getFloat(int a0) throws SQLException { return r.getFloat(a0); }
    public int getHoldability() throws SQLException { return r.getHoldability(); }
    public int getInt(String a0) throws SQLException { return r.getInt(a0); }
    public int getInt(int a0) throws SQLException { return r.getInt(a0); }
    public long getLong(String a0) throws SQLException { return r.getLong(a0); }
    public long getLong(int a0) throws SQLException { return r.getLong(a0); }
    /** The result's description stays readable after the result set is closed. */
    public ResultSetMetaData getMetaData() throws SQLException { return meta != null ? meta : (meta = new AS400JDBCResultSetMetaData(StandInDbConnection.copy(r.getMetaData()))); }
    public Reader getNCharacterStream(String a0) throws SQLException { return r.getNCharacterStream(a0); }
    public Reader getNCharacterStream(int a0) throws SQLException { return r.getNCharacterStream(a0); }
    public NClob getNClob(String a0) throws SQLException { return r.getNClob(a0); }
    public NClob getNClob(int a0) throws SQLException { return r.getNClob(a0); }
    public String getNString(String a0) throws SQLException { return r.getNString(a0); }
    public String getNString(int a0) throws SQLException { return r.getNString(a0); }
    public <T> T getObject(String a0, Class<T> a1) throws SQLException { return AS400JDBCArray.wrap(r.getObject(a0, a1)); }
    public Object getObject(String a0, Map<String, Class<?>> a1) throws SQLException { return AS400JDBCArray.wrap(r.getObject(a0, a1)); }
    public Object getObject(String a0) throws SQLException { return AS400JDBCArray.wrap(r.getObject(a0)); }
    public <T> T getObject(int a0, Class<T> a1) throws SQLException { return AS400JDBCArray.wrap(r.getObject(a0, a1)); }
    public Object getObject(int a0, Map<String, Class<?>> a1) throws SQLException { return AS400JDBCArray.wrap(r.getObject(a0, a1)); }
    public Object getObject(int a0) throws SQLException { return AS400JDBCArray.wrap(r.getObject(a0)); }
    public Ref getRef(String a0) throws SQLException { return r.getRef(a0); }
    public Ref getRef(int a0) throws SQLException { return r.getRef(a0); }
    public RowId getRowId(String a0) throws SQLException { return r.getRowId(a0); }
    public RowId getRowId(int a0) throws SQLException { return r.getRowId(a0); }
    public int getRow() throws SQLException { return r.getRow(); }
    public SQLXML getSQLXML(String a0) throws SQLException { return r.getSQLXML(a0); }
    public SQLXML getSQLXML(int a0) throws SQLException { return r.getSQLXML(a0); }
    public short getShort(String a0) throws SQLException { return r.getShort(a0); }
    public short getShort(int a0) throws SQLException { return r.getShort(a0); }
    public Statement getStatement() throws SQLException { return stmt; }
    public String getString(String a0) throws SQLException { return getString(r.findColumn(a0)); }
    /** A binary value as text is its hexadecimal digits, and a date or time is in the job's format (dateTime), as the host's driver gives them. */
    public String getString(int a0) throws SQLException
    {
        if (binary == null)
        {
            ResultSetMetaData m = r.getMetaData();
            binary = new boolean[m.getColumnCount() + 1];
            types = new int[binary.length];
            for (int i = 1; i < binary.length; i++)
            {
                int type = types[i] = m.getColumnType(i);
                binary[i] = type == Types.BINARY || type == Types.VARBINARY || type == Types.LONGVARBINARY;
            }
        }
        if (a0 >= 1 && a0 < types.length && (types[a0] == Types.DATE || types[a0] == Types.TIME))
            return dateTime(a0, types[a0] == Types.DATE);
        if (a0 < 1 || a0 >= binary.length || !binary[a0])
            return r.getString(a0);
        return standin.db2.Db2Functions.hex(r.getBytes(a0));
    }
    /** A date or time as text in the connection's date or time format and separator, ISO where no format is set. */
    private String dateTime(int a0, boolean date) throws SQLException
    {
        JDProperties p = ((AS400JDBCStatement) stmt).conn.getProperties();
        TemporalAccessor v = date ? r.getObject(a0, LocalDate.class) : r.getObject(a0, LocalTime.class);
        if (v == null || p.getString(date ? 3 : 24).isEmpty())
            return r.getString(a0);
        return DateTimeFormatter.ofPattern(p.pattern(date), Locale.US).format(v);
    }
    public Time getTime(String a0, Calendar a1) throws SQLException { return r.getTime(a0, a1); }
    public Time getTime(String a0) throws SQLException { return r.getTime(a0); }
    public Time getTime(int a0, Calendar a1) throws SQLException { return r.getTime(a0, a1); }
    public Time getTime(int a0) throws SQLException { return r.getTime(a0); }
    public Timestamp getTimestamp(String a0, Calendar a1) throws SQLException { return r.getTimestamp(a0, a1); }
    public Timestamp getTimestamp(String a0) throws SQLException { return r.getTimestamp(a0); }
    public Timestamp getTimestamp(int a0, Calendar a1) throws SQLException { return r.getTimestamp(a0, a1); }
    public Timestamp getTimestamp(int a0) throws SQLException { return r.getTimestamp(a0); }
    public int getType() throws SQLException { return r.getType(); }
    public URL getURL(String a0) throws SQLException { return r.getURL(a0); }
    public URL getURL(int a0) throws SQLException { return r.getURL(a0); }
    public InputStream getUnicodeStream(String a0) throws SQLException { return r.getUnicodeStream(a0); }
    public InputStream getUnicodeStream(int a0) throws SQLException { return r.getUnicodeStream(a0); }
    public SQLWarning getWarnings() throws SQLException { return r.getWarnings(); }
    public void insertRow() throws SQLException { r.insertRow(); }
    public boolean isAfterLast() throws SQLException { return r.isAfterLast(); }
    public boolean isBeforeFirst() throws SQLException { return r.isBeforeFirst(); }
    public boolean isClosed() throws SQLException { return r.isClosed(); }
    public boolean isFirst() throws SQLException { return r.isFirst(); }
    public boolean isLast() throws SQLException { return r.isLast(); }
    public boolean isWrapperFor(Class<?> a0) throws SQLException { return r.isWrapperFor(a0); }
    public boolean last() throws SQLException { return r.last(); }
    public void moveToCurrentRow() throws SQLException { r.moveToCurrentRow(); }
    public void moveToInsertRow() throws SQLException { r.moveToInsertRow(); }
    public boolean next() throws SQLException { boolean row = r.next(); fetched(row); return row; }
    public boolean previous() throws SQLException { return r.previous(); }
    public void refreshRow() throws SQLException { r.refreshRow(); }
    public boolean relative(int a0) throws SQLException { return r.relative(a0); }
    public boolean rowDeleted() throws SQLException { return r.rowDeleted(); }
    public boolean rowInserted() throws SQLException { return r.rowInserted(); }
    public boolean rowUpdated() throws SQLException { return r.rowUpdated(); }
    public void setFetchDirection(int a0) throws SQLException { r.setFetchDirection(a0); }
    public void setFetchSize(int a0) throws SQLException { r.setFetchSize(a0); }
    public <T> T unwrap(Class<T> a0) throws SQLException { return r.unwrap(a0); }
    public void updateArray(String a0, Array a1) throws SQLException { r.updateArray(a0, a1); }
    public void updateArray(int a0, Array a1) throws SQLException { r.updateArray(a0, a1); }
    public void updateAsciiStream(String a0, InputStream a1, int a2) throws SQLException { r.updateAsciiStream(a0, a1, a2); }
    public void updateAsciiStream(String a0, InputStream a1, long a2) throws SQLException { r.updateAsciiStream(a0, a1, a2); }
    public void updateAsciiStream(String a0, InputStream a1) throws SQLException { r.updateAsciiStream(a0, a1); }
    public void updateAsciiStream(int a0, InputStream a1, int a2) throws SQLException { r.updateAsciiStream(a0, a1, a2); }
    public void updateAsciiStream(int a0, InputStream a1, long a2) throws SQLException { r.updateAsciiStream(a0, a1, a2); }
    public void updateAsciiStream(int a0, InputStream a1) throws SQLException { r.updateAsciiStream(a0, a1); }
    public void updateBigDecimal(String a0, BigDecimal a1) throws SQLException { r.updateBigDecimal(a0, a1); }
    public void updateBigDecimal(int a0, BigDecimal a1) throws SQLException { r.updateBigDecimal(a0, a1); }
    public void updateBinaryStream(String a0, InputStream a1, int a2) throws SQLException { r.updateBinaryStream(a0, a1, a2); }
    public void updateBinaryStream(String a0, InputStream a1, long a2) throws SQLException { r.updateBinaryStream(a0, a1, a2); }
    public void updateBinaryStream(String a0, InputStream a1) throws SQLException { r.updateBinaryStream(a0, a1); }
    public void updateBinaryStream(int a0, InputStream a1, int a2) throws SQLException { r.updateBinaryStream(a0, a1, a2); }
    public void updateBinaryStream(int a0, InputStream a1, long a2) throws SQLException { r.updateBinaryStream(a0, a1, a2); }
    public void updateBinaryStream(int a0, InputStream a1) throws SQLException { r.updateBinaryStream(a0, a1); }
    public void updateBlob(String a0, InputStream a1, long a2) throws SQLException { r.updateBlob(a0, a1, a2); }
    public void updateBlob(String a0, InputStream a1) throws SQLException { r.updateBlob(a0, a1); }
    public void updateBlob(String a0, Blob a1) throws SQLException { r.updateBlob(a0, a1); }
    public void updateBlob(int a0, InputStream a1, long a2) throws SQLException { r.updateBlob(a0, a1, a2); }
    public void updateBlob(int a0, InputStream a1) throws SQLException { r.updateBlob(a0, a1); }
    public void updateBlob(int a0, Blob a1) throws SQLException { r.updateBlob(a0, a1); }
    public void updateBoolean(String a0, boolean a1) throws SQLException { r.updateBoolean(a0, a1); }
    public void updateBoolean(int a0, boolean a1) throws SQLException { r.updateBoolean(a0, a1); }
    public void updateByte(String a0, byte a1) throws SQLException { r.updateByte(a0, a1); }
    public void updateByte(int a0, byte a1) throws SQLException { r.updateByte(a0, a1); }
    public void updateBytes(String a0, byte[] a1) throws SQLException { r.updateBytes(a0, a1); }
    public void updateBytes(int a0, byte[] a1) throws SQLException { r.updateBytes(a0, a1); }
    public void updateCharacterStream(String a0, Reader a1, int a2) throws SQLException { r.updateCharacterStream(a0, a1, a2); }
    public void updateCharacterStream(String a0, Reader a1, long a2) throws SQLException { r.updateCharacterStream(a0, a1, a2); }
    public void updateCharacterStream(String a0, Reader a1) throws SQLException { r.updateCharacterStream(a0, a1); }
    public void updateCharacterStream(int a0, Reader a1, int a2) throws SQLException { r.updateCharacterStream(a0, a1, a2); }
    public void updateCharacterStream(int a0, Reader a1, long a2) throws SQLException { r.updateCharacterStream(a0, a1, a2); }
    public void updateCharacterStream(int a0, Reader a1) throws SQLException { r.updateCharacterStream(a0, a1); }
    public void updateClob(String a0, Reader a1, long a2) throws SQLException { r.updateClob(a0, a1, a2); }
    public void updateClob(String a0, Reader a1) throws SQLException { r.updateClob(a0, a1); }
    public void updateClob(String a0, Clob a1) throws SQLException { r.updateClob(a0, a1); }
    public void updateClob(int a0, Reader a1, long a2) throws SQLException { r.updateClob(a0, a1, a2); }
    public void updateClob(int a0, Reader a1) throws SQLException { r.updateClob(a0, a1); }
    public void updateClob(int a0, Clob a1) throws SQLException { r.updateClob(a0, a1); }
    public void updateDate(String a0, Date a1) throws SQLException { r.updateDate(a0, a1); }
    public void updateDate(int a0, Date a1) throws SQLException { r.updateDate(a0, a1); }
    public void updateDouble(String a0, double a1) throws SQLException { r.updateDouble(a0, a1); }
    public void updateDouble(int a0, double a1) throws SQLException { r.updateDouble(a0, a1); }
    public void updateFloat(String a0, float a1) throws SQLException { r.updateFloat(a0, a1); }
    public void updateFloat(int a0, float a1) throws SQLException { r.updateFloat(a0, a1); }
    public void updateInt(String a0, int a1) throws SQLException { r.updateInt(a0, a1); }
    public void updateInt(int a0, int a1) throws SQLException { r.updateInt(a0, a1); }
    public void updateLong(String a0, long a1) throws SQLException { r.updateLong(a0, a1); }
    public void updateLong(int a0, long a1) throws SQLException { r.updateLong(a0, a1); }
    public void updateNCharacterStream(String a0, Reader a1, long a2) throws SQLException { r.updateNCharacterStream(a0, a1, a2); }
    public void updateNCharacterStream(String a0, Reader a1) throws SQLException { r.updateNCharacterStream(a0, a1); }
    public void updateNCharacterStream(int a0, Reader a1, long a2) throws SQLException { r.updateNCharacterStream(a0, a1, a2); }
    public void updateNCharacterStream(int a0, Reader a1) throws SQLException { r.updateNCharacterStream(a0, a1); }
    public void updateNClob(String a0, Reader a1, long a2) throws SQLException { r.updateNClob(a0, a1, a2); }
    public void updateNClob(String a0, Reader a1) throws SQLException { r.updateNClob(a0, a1); }
    public void updateNClob(String a0, NClob a1) throws SQLException { r.updateNClob(a0, a1); }
    public void updateNClob(int a0, Reader a1, long a2) throws SQLException { r.updateNClob(a0, a1, a2); }
    public void updateNClob(int a0, Reader a1) throws SQLException { r.updateNClob(a0, a1); }
    public void updateNClob(int a0, NClob a1) throws SQLException { r.updateNClob(a0, a1); }
    public void updateNString(String a0, String a1) throws SQLException { r.updateNString(a0, a1); }
    public void updateNString(int a0, String a1) throws SQLException { r.updateNString(a0, a1); }
    public void updateNull(String a0) throws SQLException { r.updateNull(a0); }
    public void updateNull(int a0) throws SQLException { r.updateNull(a0); }
    public void updateObject(String a0, Object a1, int a2) throws SQLException { r.updateObject(a0, a1, a2); }
    public void updateObject(String a0, Object a1) throws SQLException { r.updateObject(a0, a1); }
    public void updateObject(int a0, Object a1, int a2) throws SQLException { r.updateObject(a0, a1, a2); }
    public void updateObject(int a0, Object a1) throws SQLException { r.updateObject(a0, a1); }
    public void updateRef(String a0, Ref a1) throws SQLException { r.updateRef(a0, a1); }
    public void updateRef(int a0, Ref a1) throws SQLException { r.updateRef(a0, a1); }
    public void updateRowId(String a0, RowId a1) throws SQLException { r.updateRowId(a0, a1); }
    public void updateRowId(int a0, RowId a1) throws SQLException { r.updateRowId(a0, a1); }
    public void updateRow() throws SQLException { r.updateRow(); }
    public void updateSQLXML(String a0, SQLXML a1) throws SQLException { r.updateSQLXML(a0, a1); }
    public void updateSQLXML(int a0, SQLXML a1) throws SQLException { r.updateSQLXML(a0, a1); }
    public void updateShort(String a0, short a1) throws SQLException { r.updateShort(a0, a1); }
    public void updateShort(int a0, short a1) throws SQLException { r.updateShort(a0, a1); }
    public void updateString(String a0, String a1) throws SQLException { r.updateString(a0, a1); }
    public void updateString(int a0, String a1) throws SQLException { r.updateString(a0, a1); }
    public void updateTime(String a0, Time a1) throws SQLException { r.updateTime(a0, a1); }
    public void updateTime(int a0, Time a1) throws SQLException { r.updateTime(a0, a1); }
    public void updateTimestamp(String a0, Timestamp a1) throws SQLException { r.updateTimestamp(a0, a1); }
    public void updateTimestamp(int a0, Timestamp a1) throws SQLException { r.updateTimestamp(a0, a1); }
    public boolean wasNull() throws SQLException { return r.wasNull(); }
}
