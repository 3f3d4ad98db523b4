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
    public boolean absolute(int row) throws SQLException { return r.absolute(row); }
    public void afterLast() throws SQLException { r.afterLast(); }
    public void beforeFirst() throws SQLException { r.beforeFirst(); }
    public void cancelRowUpdates() throws SQLException { r.cancelRowUpdates(); }
    public void clearWarnings() throws SQLException { r.clearWarnings(); }
    /** The result's description is read before the close, so that it stays readable after it. */
    public void close() throws SQLException { if (!r.isClosed()) getMetaData(); r.close(); fetched(false); }
    public void deleteRow() throws SQLException { r.deleteRow(); }
    public int findColumn(String columnLabel) throws SQLException { return r.findColumn(columnLabel); }
    public boolean first() throws SQLException { return r.first(); }
    public Array getArray(String columnLabel) throws SQLException { return AS400JDBCArray.wrap(r.getArray(columnLabel)); }
    public Array getArray(int columnIndex) throws SQLException { return AS400JDBCArray.wrap(r.getArray(columnIndex)); }
    public InputStream getAsciiStream(String columnLabel) throws SQLException { return r.getAsciiStream(columnLabel); }
    public InputStream getAsciiStream(int columnIndex) throws SQLException { return r.getAsciiStream(columnIndex); }
    public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException { return r.getBigDecimal(columnLabel, scale); }
    public BigDecimal getBigDecimal(String columnLabel) throws SQLException { return r.getBigDecimal(columnLabel); }
    public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException { return r.getBigDecimal(columnIndex, scale); }
    public BigDecimal getBigDecimal(int columnIndex) throws SQLException { return r.getBigDecimal(columnIndex); }
    public InputStream getBinaryStream(String columnLabel) throws SQLException { return r.getBinaryStream(columnLabel); }
    public InputStream getBinaryStream(int columnIndex) throws SQLException { return r.getBinaryStream(columnIndex); }
    public Blob getBlob(String columnLabel) throws SQLException { return r.getBlob(columnLabel); }
    public Blob getBlob(int columnIndex) throws SQLException { return r.getBlob(columnIndex); }
    public boolean getBoolean(String columnLabel) throws SQLException { return r.getBoolean(columnLabel); }
    public boolean getBoolean(int columnIndex) throws SQLException { return r.getBoolean(columnIndex); }
    public byte getByte(String columnLabel) throws SQLException { return r.getByte(columnLabel); }
    public byte getByte(int columnIndex) throws SQLException { return r.getByte(columnIndex); }
    /**
     * getBytes gives the raw bytes. Only getString turns a binary column into hexadecimal digits.
     */
    public byte[] getBytes(String columnLabel) throws SQLException { return r.getBytes(columnLabel); }
    public byte[] getBytes(int columnIndex) throws SQLException { return r.getBytes(columnIndex); }
    public Reader getCharacterStream(String columnLabel) throws SQLException { return r.getCharacterStream(columnLabel); }
    public Reader getCharacterStream(int columnIndex) throws SQLException { return r.getCharacterStream(columnIndex); }
    public Clob getClob(String columnLabel) throws SQLException { return r.getClob(columnLabel); }
    public Clob getClob(int columnIndex) throws SQLException { return r.getClob(columnIndex); }
    public int getConcurrency() throws SQLException { return r.getConcurrency(); }
    public String getCursorName() throws SQLException { return r.getCursorName(); }
    /**
     * Dates, times and timestamps read through these getters are H2's values as they are. Only
     * getString applies the connection's date or time format.
     */
    public Date getDate(String columnLabel, Calendar cal) throws SQLException { return r.getDate(columnLabel, cal); }
    public Date getDate(String columnLabel) throws SQLException { return r.getDate(columnLabel); }
    public Date getDate(int columnIndex, Calendar cal) throws SQLException { return r.getDate(columnIndex, cal); }
    public Date getDate(int columnIndex) throws SQLException { return r.getDate(columnIndex); }
    public double getDouble(String columnLabel) throws SQLException { return r.getDouble(columnLabel); }
    public double getDouble(int columnIndex) throws SQLException { return r.getDouble(columnIndex); }
    public int getFetchDirection() throws SQLException { return r.getFetchDirection(); }
    public int getFetchSize() throws SQLException { return r.getFetchSize(); }
    public float getFloat(String columnLabel) throws SQLException { return r.getFloat(columnLabel); }
    public float getFloat(int columnIndex) throws SQLException { return r.getFloat(columnIndex); }
    public int getHoldability() throws SQLException { return r.getHoldability(); }
    public int getInt(String columnLabel) throws SQLException { return r.getInt(columnLabel); }
    public int getInt(int columnIndex) throws SQLException { return r.getInt(columnIndex); }
    public long getLong(String columnLabel) throws SQLException { return r.getLong(columnLabel); }
    public long getLong(int columnIndex) throws SQLException { return r.getLong(columnIndex); }
    /** The result's description stays readable after the result set is closed. */
    public ResultSetMetaData getMetaData() throws SQLException { return meta != null ? meta : (meta = new AS400JDBCResultSetMetaData(StandInDbConnection.copy(r.getMetaData()))); }
    public Reader getNCharacterStream(String columnLabel) throws SQLException { return r.getNCharacterStream(columnLabel); }
    public Reader getNCharacterStream(int columnIndex) throws SQLException { return r.getNCharacterStream(columnIndex); }
    public NClob getNClob(String columnLabel) throws SQLException { return r.getNClob(columnLabel); }
    public NClob getNClob(int columnIndex) throws SQLException { return r.getNClob(columnIndex); }
    public String getNString(String columnLabel) throws SQLException { return r.getNString(columnLabel); }
    public String getNString(int columnIndex) throws SQLException { return r.getNString(columnIndex); }
    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException { return AS400JDBCArray.wrap(r.getObject(columnLabel, type)); }
    public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException { return AS400JDBCArray.wrap(r.getObject(columnLabel, map)); }
    public Object getObject(String columnLabel) throws SQLException { return AS400JDBCArray.wrap(r.getObject(columnLabel)); }
    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException { return AS400JDBCArray.wrap(r.getObject(columnIndex, type)); }
    public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException { return AS400JDBCArray.wrap(r.getObject(columnIndex, map)); }
    public Object getObject(int columnIndex) throws SQLException { return AS400JDBCArray.wrap(r.getObject(columnIndex)); }
    public Ref getRef(String columnLabel) throws SQLException { return r.getRef(columnLabel); }
    public Ref getRef(int columnIndex) throws SQLException { return r.getRef(columnIndex); }
    public RowId getRowId(String columnLabel) throws SQLException { return r.getRowId(columnLabel); }
    public RowId getRowId(int columnIndex) throws SQLException { return r.getRowId(columnIndex); }
    public int getRow() throws SQLException { return r.getRow(); }
    public SQLXML getSQLXML(String columnLabel) throws SQLException { return r.getSQLXML(columnLabel); }
    public SQLXML getSQLXML(int columnIndex) throws SQLException { return r.getSQLXML(columnIndex); }
    public short getShort(String columnLabel) throws SQLException { return r.getShort(columnLabel); }
    public short getShort(int columnIndex) throws SQLException { return r.getShort(columnIndex); }
    /**
     * This returns the statement given at construction, which need not be an AS400JDBCStatement.
     * fetched reports rows only to an AS400JDBCStatement.
     */
    public Statement getStatement() throws SQLException { return stmt; }
    /**
     * H2's findColumn resolves the label, so text read by label gets the same hexadecimal and date
     * conversions as text read by number.
     */
    public String getString(String columnLabel) throws SQLException { return getString(r.findColumn(columnLabel)); }
    /** A binary value as text is its hexadecimal digits, and a date or time is in the job's format (dateTime), as the host's driver gives them. */
    public String getString(int columnIndex) throws SQLException
    {
        if (binary == null)
        {
            // Column types are read from H2's description on the first getString and then kept. An
            // index outside 1 to the column count skips both conversions and goes to H2, which
            // decides the error.
            ResultSetMetaData m = r.getMetaData();
            binary = new boolean[m.getColumnCount() + 1];
            types = new int[binary.length];
            for (int i = 1; i < binary.length; i++)
            {
                int type = types[i] = m.getColumnType(i);
                binary[i] = type == Types.BINARY || type == Types.VARBINARY || type == Types.LONGVARBINARY;
            }
        }
        // Dates and times are checked first, so a DATE or TIME column never reaches the binary
        // branch. TIMESTAMP columns are not converted here and come back as H2's text.
        if (columnIndex >= 1 && columnIndex < types.length && (types[columnIndex] == Types.DATE || types[columnIndex] == Types.TIME))
            return dateTime(columnIndex, types[columnIndex] == Types.DATE);
        if (columnIndex < 1 || columnIndex >= binary.length || !binary[columnIndex])
            return r.getString(columnIndex);
        return standin.db2.Db2Functions.hex(r.getBytes(columnIndex));
    }
    /** A date or time as text in the connection's date or time format and separator, ISO where no format is set. */
    private String dateTime(int columnIndex, boolean date) throws SQLException
    {
        // This cast needs the statement to be an AS400JDBCStatement. A result set built on any
        // other statement fails when it reads a date or time column as text.
        JDProperties p = ((AS400JDBCStatement) stmt).conn.getProperties();
        TemporalAccessor v = date ? r.getObject(columnIndex, LocalDate.class) : r.getObject(columnIndex, LocalTime.class);
        // A null value gives H2's getString result, which is null, and is not formatted. A value
        // whose format property, read by number, is empty is also returned as H2's text.
        if (v == null || p.getString(date ? 3 : 24).isEmpty())
            return r.getString(columnIndex);
        return DateTimeFormatter.ofPattern(p.pattern(date), Locale.US).format(v);
    }
    public Time getTime(String columnLabel, Calendar cal) throws SQLException { return r.getTime(columnLabel, cal); }
    public Time getTime(String columnLabel) throws SQLException { return r.getTime(columnLabel); }
    public Time getTime(int columnIndex, Calendar cal) throws SQLException { return r.getTime(columnIndex, cal); }
    public Time getTime(int columnIndex) throws SQLException { return r.getTime(columnIndex); }
    public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException { return r.getTimestamp(columnLabel, cal); }
    public Timestamp getTimestamp(String columnLabel) throws SQLException { return r.getTimestamp(columnLabel); }
    public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException { return r.getTimestamp(columnIndex, cal); }
    public Timestamp getTimestamp(int columnIndex) throws SQLException { return r.getTimestamp(columnIndex); }
    public int getType() throws SQLException { return r.getType(); }
    public URL getURL(String columnLabel) throws SQLException { return r.getURL(columnLabel); }
    public URL getURL(int columnIndex) throws SQLException { return r.getURL(columnIndex); }
    public InputStream getUnicodeStream(String columnLabel) throws SQLException { return r.getUnicodeStream(columnLabel); }
    public InputStream getUnicodeStream(int columnIndex) throws SQLException { return r.getUnicodeStream(columnIndex); }
    public SQLWarning getWarnings() throws SQLException { return r.getWarnings(); }
    public void insertRow() throws SQLException { r.insertRow(); }
    public boolean isAfterLast() throws SQLException { return r.isAfterLast(); }
    public boolean isBeforeFirst() throws SQLException { return r.isBeforeFirst(); }
    public boolean isClosed() throws SQLException { return r.isClosed(); }
    public boolean isFirst() throws SQLException { return r.isFirst(); }
    public boolean isLast() throws SQLException { return r.isLast(); }
    public boolean isWrapperFor(Class<?> iface) throws SQLException { return r.isWrapperFor(iface); }
    public boolean last() throws SQLException { return r.last(); }
    public void moveToCurrentRow() throws SQLException { r.moveToCurrentRow(); }
    public void moveToInsertRow() throws SQLException { r.moveToInsertRow(); }
    /**
     * Only next tells the statement of rows read. absolute, relative, first, last and previous
     * move the cursor without reporting.
     */
    public boolean next() throws SQLException { boolean row = r.next(); fetched(row); return row; }
    public boolean previous() throws SQLException { return r.previous(); }
    public void refreshRow() throws SQLException { r.refreshRow(); }
    public boolean relative(int rows) throws SQLException { return r.relative(rows); }
    public boolean rowDeleted() throws SQLException { return r.rowDeleted(); }
    public boolean rowInserted() throws SQLException { return r.rowInserted(); }
    public boolean rowUpdated() throws SQLException { return r.rowUpdated(); }
    public void setFetchDirection(int direction) throws SQLException { r.setFetchDirection(direction); }
    public void setFetchSize(int rows) throws SQLException { r.setFetchSize(rows); }
    public <T> T unwrap(Class<T> iface) throws SQLException { return r.unwrap(iface); }
    public void updateArray(String columnLabel, Array x) throws SQLException { r.updateArray(columnLabel, x); }
    public void updateArray(int columnIndex, Array x) throws SQLException { r.updateArray(columnIndex, x); }
    public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException { r.updateAsciiStream(columnLabel, x, length); }
    public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException { r.updateAsciiStream(columnLabel, x, length); }
    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException { r.updateAsciiStream(columnLabel, x); }
    public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException { r.updateAsciiStream(columnIndex, x, length); }
    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException { r.updateAsciiStream(columnIndex, x, length); }
    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException { r.updateAsciiStream(columnIndex, x); }
    public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException { r.updateBigDecimal(columnLabel, x); }
    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException { r.updateBigDecimal(columnIndex, x); }
    public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException { r.updateBinaryStream(columnLabel, x, length); }
    public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException { r.updateBinaryStream(columnLabel, x, length); }
    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException { r.updateBinaryStream(columnLabel, x); }
    public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException { r.updateBinaryStream(columnIndex, x, length); }
    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException { r.updateBinaryStream(columnIndex, x, length); }
    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException { r.updateBinaryStream(columnIndex, x); }
    public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException { r.updateBlob(columnLabel, inputStream, length); }
    public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException { r.updateBlob(columnLabel, inputStream); }
    public void updateBlob(String columnLabel, Blob x) throws SQLException { r.updateBlob(columnLabel, x); }
    public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException { r.updateBlob(columnIndex, inputStream, length); }
    public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException { r.updateBlob(columnIndex, inputStream); }
    public void updateBlob(int columnIndex, Blob x) throws SQLException { r.updateBlob(columnIndex, x); }
    public void updateBoolean(String columnLabel, boolean x) throws SQLException { r.updateBoolean(columnLabel, x); }
    public void updateBoolean(int columnIndex, boolean x) throws SQLException { r.updateBoolean(columnIndex, x); }
    public void updateByte(String columnLabel, byte x) throws SQLException { r.updateByte(columnLabel, x); }
    public void updateByte(int columnIndex, byte x) throws SQLException { r.updateByte(columnIndex, x); }
    public void updateBytes(String columnLabel, byte[] x) throws SQLException { r.updateBytes(columnLabel, x); }
    public void updateBytes(int columnIndex, byte[] x) throws SQLException { r.updateBytes(columnIndex, x); }
    public void updateCharacterStream(String columnLabel, Reader reader, int length) throws SQLException { r.updateCharacterStream(columnLabel, reader, length); }
    public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException { r.updateCharacterStream(columnLabel, reader, length); }
    public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException { r.updateCharacterStream(columnLabel, reader); }
    public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException { r.updateCharacterStream(columnIndex, x, length); }
    public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException { r.updateCharacterStream(columnIndex, x, length); }
    public void updateCharacterStream(int columnIndex, Reader x) throws SQLException { r.updateCharacterStream(columnIndex, x); }
    public void updateClob(String columnLabel, Reader reader, long length) throws SQLException { r.updateClob(columnLabel, reader, length); }
    public void updateClob(String columnLabel, Reader reader) throws SQLException { r.updateClob(columnLabel, reader); }
    public void updateClob(String columnLabel, Clob x) throws SQLException { r.updateClob(columnLabel, x); }
    public void updateClob(int columnIndex, Reader reader, long length) throws SQLException { r.updateClob(columnIndex, reader, length); }
    public void updateClob(int columnIndex, Reader reader) throws SQLException { r.updateClob(columnIndex, reader); }
    public void updateClob(int columnIndex, Clob x) throws SQLException { r.updateClob(columnIndex, x); }
    public void updateDate(String columnLabel, Date x) throws SQLException { r.updateDate(columnLabel, x); }
    public void updateDate(int columnIndex, Date x) throws SQLException { r.updateDate(columnIndex, x); }
    public void updateDouble(String columnLabel, double x) throws SQLException { r.updateDouble(columnLabel, x); }
    public void updateDouble(int columnIndex, double x) throws SQLException { r.updateDouble(columnIndex, x); }
    public void updateFloat(String columnLabel, float x) throws SQLException { r.updateFloat(columnLabel, x); }
    public void updateFloat(int columnIndex, float x) throws SQLException { r.updateFloat(columnIndex, x); }
    public void updateInt(String columnLabel, int x) throws SQLException { r.updateInt(columnLabel, x); }
    public void updateInt(int columnIndex, int x) throws SQLException { r.updateInt(columnIndex, x); }
    public void updateLong(String columnLabel, long x) throws SQLException { r.updateLong(columnLabel, x); }
    public void updateLong(int columnIndex, long x) throws SQLException { r.updateLong(columnIndex, x); }
    public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException { r.updateNCharacterStream(columnLabel, reader, length); }
    public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException { r.updateNCharacterStream(columnLabel, reader); }
    public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException { r.updateNCharacterStream(columnIndex, x, length); }
    public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException { r.updateNCharacterStream(columnIndex, x); }
    public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException { r.updateNClob(columnLabel, reader, length); }
    public void updateNClob(String columnLabel, Reader reader) throws SQLException { r.updateNClob(columnLabel, reader); }
    public void updateNClob(String columnLabel, NClob nClob) throws SQLException { r.updateNClob(columnLabel, nClob); }
    public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException { r.updateNClob(columnIndex, reader, length); }
    public void updateNClob(int columnIndex, Reader reader) throws SQLException { r.updateNClob(columnIndex, reader); }
    public void updateNClob(int columnIndex, NClob nClob) throws SQLException { r.updateNClob(columnIndex, nClob); }
    public void updateNString(String columnLabel, String nString) throws SQLException { r.updateNString(columnLabel, nString); }
    public void updateNString(int columnIndex, String nString) throws SQLException { r.updateNString(columnIndex, nString); }
    public void updateNull(String columnLabel) throws SQLException { r.updateNull(columnLabel); }
    public void updateNull(int columnIndex) throws SQLException { r.updateNull(columnIndex); }
    public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException { r.updateObject(columnLabel, x, scaleOrLength); }
    public void updateObject(String columnLabel, Object x) throws SQLException { r.updateObject(columnLabel, x); }
    public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException { r.updateObject(columnIndex, x, scaleOrLength); }
    public void updateObject(int columnIndex, Object x) throws SQLException { r.updateObject(columnIndex, x); }
    public void updateRef(String columnLabel, Ref x) throws SQLException { r.updateRef(columnLabel, x); }
    public void updateRef(int columnIndex, Ref x) throws SQLException { r.updateRef(columnIndex, x); }
    public void updateRowId(String columnLabel, RowId x) throws SQLException { r.updateRowId(columnLabel, x); }
    public void updateRowId(int columnIndex, RowId x) throws SQLException { r.updateRowId(columnIndex, x); }
    public void updateRow() throws SQLException { r.updateRow(); }
    public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException { r.updateSQLXML(columnLabel, xmlObject); }
    public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException { r.updateSQLXML(columnIndex, xmlObject); }
    public void updateShort(String columnLabel, short x) throws SQLException { r.updateShort(columnLabel, x); }
    public void updateShort(int columnIndex, short x) throws SQLException { r.updateShort(columnIndex, x); }
    public void updateString(String columnLabel, String x) throws SQLException { r.updateString(columnLabel, x); }
    public void updateString(int columnIndex, String x) throws SQLException { r.updateString(columnIndex, x); }
    public void updateTime(String columnLabel, Time x) throws SQLException { r.updateTime(columnLabel, x); }
    public void updateTime(int columnIndex, Time x) throws SQLException { r.updateTime(columnIndex, x); }
    public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException { r.updateTimestamp(columnLabel, x); }
    public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException { r.updateTimestamp(columnIndex, x); }
    public boolean wasNull() throws SQLException { return r.wasNull(); }
}
