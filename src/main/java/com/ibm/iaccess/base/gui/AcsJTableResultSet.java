/*
 * Copies every row of a Swing table model into an in-memory cached row set when it is built, then
 * answers the whole java.sql.ResultSet interface by passing each call on to that row set. The
 * constructor does the only real work: it builds row-set metadata one column at a time, choosing
 * an SQL type from each model column class through getSqlType and a display width from the longest
 * text, then fills the set through its insert row and leaves the cursor before the first row.
 * getCellValue is the one read path from the model, so a subclass can change what gets copied. The
 * model is not read again after construction, so rows added or changed in it later do not show
 * here, and updates made through this result set are not written back to it. Every ResultSet
 * method except getStatement is a one-line delegate.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Map;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A scrollable result set over the rows of a table's model, so that the rows can be shown or used
 * where a result set is expected. The columns are named as in the model; their types follow the
 * model's column classes. The rows are copied when it is made; it has no statement.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
@SuppressWarnings("deprecation")
public class AcsJTableResultSet implements ResultSet
{
    /**
     * The row set that holds the copied rows and does every cursor move, read and update. It is
     * created once in the constructor and every ResultSet method except getStatement forwards to
     * it, so its cursor position is the cursor position of this object.
     */
    private final CachedRowSet m_rs;

    /**
     * @param table the table whose model holds the rows
     * @param name the name given as the table name of the columns
     */
    public AcsJTableResultSet(JTable table, String name) throws SQLException
    {
        // Only the model is used, not the view. The table's sorting, filtering and column order
        // play no part, so rows and columns come out in model order.
        this(table.getModel(), name);
    }

    /**
     * Protected so a subclass can pass a model directly. Any SQLException from building or filling
     * the row set propagates, and no object is made.
     */
    protected AcsJTableResultSet(TableModel model, String name) throws SQLException
    {
        // Both counts are read once and shared by the metadata loop and the fill loop, so the two
        // agree on the shape. With zero rows the metadata is still built and the row set just
        // stays empty.
        final int columns = model.getColumnCount();
        final int rows = model.getRowCount();
        RowSetMetaDataImpl md = new RowSetMetaDataImpl();
        // The column count has to be set before any per-column setter, because RowSetMetaDataImpl
        // checks each column index against it.
        md.setColumnCount(columns);
        // Metadata columns are numbered from 1 while the model counts from 0, which is why every
        // model call in this loop uses col - 1.
        for (int col = 1; col <= columns; ++col)
        {
            // The display size starts as the header length and grows to the longest String.valueOf
            // of any cell, and a null cell counts as the four characters of "null". For a column
            // "ID" holding 7, 123 and null, the lengths are 2, 1, 3 and 4, so the size is 4.
            int width = model.getColumnName(col - 1).length();
            for (int row = 0; row < rows; ++row)
                width = Math.max(width, String.valueOf(getCellValue(model, row, col - 1)).length());
            // Name and label are both the model's column name. Lookups by label go through this
            // text, so a model with two columns of the same name can only be told apart by index.
            md.setColumnName(col, model.getColumnName(col - 1));
            md.setColumnLabel(col, model.getColumnName(col - 1));
            // Only the declared column class is used, never the cell values. A column declared as
            // Object is therefore typed VARCHAR even when its cells hold numbers.
            md.setColumnType(col, getSqlType(model.getColumnClass(col - 1)));
            md.setColumnDisplaySize(col, width);
            // Every column is marked nullable because getCellValue may return null for any cell,
            // and that value is stored as SQL NULL.
            md.setNullable(col, ResultSetMetaData.columnNullable);
            // A null name becomes the empty string, so every column still carries a table name.
            md.setTableName(col, null == name ? "" : name);
        }
        // A new row set from the standard RowSetProvider factory. It is never given a command or a
        // connection, so its rows come only from the inserts below.
        m_rs = RowSetProvider.newFactory().createCachedRowSet();
        // The metadata goes in first because the insert row takes its columns from it; without it
        // there would be no columns for updateObject to fill.
        m_rs.setMetaData(md);
        // Moves to the row set's insert row, a staging row that updateObject fills and insertRow
        // adds. The cursor position it left, before the first row, is kept for moveToCurrentRow.
        m_rs.moveToInsertRow();
        // Each row goes in right after the current (before-first) row, so they are added last to first.
        for (int row = rows - 1; row >= 0; --row)
        {
            // With three model rows the inserts go row 2, then row 1 ahead of it, then row 0 ahead
            // of that, leaving the row set in model order 0, 1, 2. Each cell is read again through
            // getCellValue, so an override runs twice per cell, once here and once for the width.
            for (int col = 1; col <= columns; ++col)
                m_rs.updateObject(col, getCellValue(model, row, col - 1));
            // The cursor stays on the insert row after insertRow, so the next pass fills it again
            // without another moveToInsertRow. Every column is overwritten on each pass, so no
            // value from an earlier row carries over.
            m_rs.insertRow();
        }
        // Leaves the insert row and goes back to the saved position; the rows added while away are
        // now part of the set.
        m_rs.moveToCurrentRow();
        // Puts the cursor before the first row so that a caller's first next() lands on model row
        // 0, as with a freshly run query. With no rows, next() returns false at once.
        m_rs.beforeFirst();
    }

    /** The value of a cell of the model; null is SQL NULL. */
    protected Object getCellValue(TableModel model, int row, int column)
    {
        // The single place model values are read, for both the width and the stored value. An
        // override may convert or hide values, but it should return the same answer for the same
        // cell both times, or the display size will not match the data.
        return model.getValueAt(row, column);
    }

    /**
     * Maps a model column class to a java.sql.Types code by testing the class in a fixed order;
     * anything unmatched becomes VARCHAR.
     */
    private static int getSqlType(Class<?> columnClass)
    {
        // Short and Byte widen to INTEGER. These exact-class tests must stay ahead of the general
        // Number test, or Integer would be typed DECIMAL.
        if (Integer.class == columnClass || Short.class == columnClass || Byte.class == columnClass)
            return Types.INTEGER;
        if (Long.class == columnClass)
            return Types.BIGINT;
        // Float is typed DOUBLE rather than REAL, so every floating-point column reports the same
        // type.
        if (Double.class == columnClass || Float.class == columnClass)
            return Types.DOUBLE;
        // Any other Number subclass, such as BigDecimal, BigInteger or AtomicLong, becomes
        // DECIMAL. Primitive classes such as int.class are not Number subclasses and fall through
        // to VARCHAR, and a null class throws NullPointerException here.
        if (Number.class.isAssignableFrom(columnClass))
            return Types.DECIMAL;
        if (Boolean.class == columnClass)
            return Types.BOOLEAN;
        // The date and time tests compare classes by identity, so a java.util.Date column matches
        // none of them and becomes VARCHAR.
        if (Timestamp.class == columnClass)
            return Types.TIMESTAMP;
        // Date here is java.sql.Date, from the imports.
        if (Date.class == columnClass)
            return Types.DATE;
        if (Time.class == columnClass)
            return Types.TIME;
        // Only byte[] becomes VARBINARY; String, Object and every other class not matched above
        // become VARCHAR.
        return byte[].class == columnClass ? Types.VARBINARY : Types.VARCHAR;
    }

    /**
     * Row numbers are 1-based as in JDBC, and a negative value counts back from the end, so
     * absolute(-1) moves to the last row.
     */
    public boolean absolute(int row) throws SQLException { return m_rs.absolute(row); }
    public void afterLast() throws SQLException { m_rs.afterLast(); }
    public void beforeFirst() throws SQLException { m_rs.beforeFirst(); }
    /**
     * Drops changes made by the update methods to the current row, as long as updateRow has not
     * been called yet.
     */
    public void cancelRowUpdates() throws SQLException { m_rs.cancelRowUpdates(); }
    public void clearWarnings() throws SQLException { m_rs.clearWarnings(); }
    /**
     * Closes only the row set copy; the table and its model are untouched and stay usable.
     */
    public void close() throws SQLException { m_rs.close(); }
    /**
     * Removes the row from the copy only, never from the model.
     */
    public void deleteRow() throws SQLException { m_rs.deleteRow(); }
    /**
     * Matches against the labels set in the constructor, which are the model's column names.
     */
    public int findColumn(String columnLabel) throws SQLException { return m_rs.findColumn(columnLabel); }
    public boolean first() throws SQLException { return m_rs.first(); }
    public Array getArray(String columnLabel) throws SQLException { return m_rs.getArray(columnLabel); }
    public Array getArray(int columnIndex) throws SQLException { return m_rs.getArray(columnIndex); }
    public InputStream getAsciiStream(String columnLabel) throws SQLException { return m_rs.getAsciiStream(columnLabel); }
    public InputStream getAsciiStream(int columnIndex) throws SQLException { return m_rs.getAsciiStream(columnIndex); }
    /**
     * One of the deprecated ResultSet methods; the class-level suppression keeps the compiler from
     * warning about it and about getUnicodeStream.
     */
    public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException { return m_rs.getBigDecimal(columnLabel, scale); }
    public BigDecimal getBigDecimal(String columnLabel) throws SQLException { return m_rs.getBigDecimal(columnLabel); }
    public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException { return m_rs.getBigDecimal(columnIndex, scale); }
    public BigDecimal getBigDecimal(int columnIndex) throws SQLException { return m_rs.getBigDecimal(columnIndex); }
    public InputStream getBinaryStream(String columnLabel) throws SQLException { return m_rs.getBinaryStream(columnLabel); }
    public InputStream getBinaryStream(int columnIndex) throws SQLException { return m_rs.getBinaryStream(columnIndex); }
    public Blob getBlob(String columnLabel) throws SQLException { return m_rs.getBlob(columnLabel); }
    public Blob getBlob(int columnIndex) throws SQLException { return m_rs.getBlob(columnIndex); }
    public boolean getBoolean(String columnLabel) throws SQLException { return m_rs.getBoolean(columnLabel); }
    public boolean getBoolean(int columnIndex) throws SQLException { return m_rs.getBoolean(columnIndex); }
    public byte getByte(String columnLabel) throws SQLException { return m_rs.getByte(columnLabel); }
    public byte getByte(int columnIndex) throws SQLException { return m_rs.getByte(columnIndex); }
    public byte[] getBytes(String columnLabel) throws SQLException { return m_rs.getBytes(columnLabel); }
    public byte[] getBytes(int columnIndex) throws SQLException { return m_rs.getBytes(columnIndex); }
    public Reader getCharacterStream(String columnLabel) throws SQLException { return m_rs.getCharacterStream(columnLabel); }
    public Reader getCharacterStream(int columnIndex) throws SQLException { return m_rs.getCharacterStream(columnIndex); }
    public Clob getClob(String columnLabel) throws SQLException { return m_rs.getClob(columnLabel); }
    public Clob getClob(int columnIndex) throws SQLException { return m_rs.getClob(columnIndex); }
    public int getConcurrency() throws SQLException { return m_rs.getConcurrency(); }
    public String getCursorName() throws SQLException { return m_rs.getCursorName(); }
    public Date getDate(String columnLabel, Calendar cal) throws SQLException { return m_rs.getDate(columnLabel, cal); }
    public Date getDate(String columnLabel) throws SQLException { return m_rs.getDate(columnLabel); }
    public Date getDate(int columnIndex, Calendar cal) throws SQLException { return m_rs.getDate(columnIndex, cal); }
    public Date getDate(int columnIndex) throws SQLException { return m_rs.getDate(columnIndex); }
    public double getDouble(String columnLabel) throws SQLException { return m_rs.getDouble(columnLabel); }
    public double getDouble(int columnIndex) throws SQLException { return m_rs.getDouble(columnIndex); }
    public int getFetchDirection() throws SQLException { return m_rs.getFetchDirection(); }
    public int getFetchSize() throws SQLException { return m_rs.getFetchSize(); }
    public float getFloat(String columnLabel) throws SQLException { return m_rs.getFloat(columnLabel); }
    public float getFloat(int columnIndex) throws SQLException { return m_rs.getFloat(columnIndex); }
    public int getHoldability() throws SQLException { return m_rs.getHoldability(); }
    public int getInt(String columnLabel) throws SQLException { return m_rs.getInt(columnLabel); }
    public int getInt(int columnIndex) throws SQLException { return m_rs.getInt(columnIndex); }
    public long getLong(String columnLabel) throws SQLException { return m_rs.getLong(columnLabel); }
    public long getLong(int columnIndex) throws SQLException { return m_rs.getLong(columnIndex); }
    /**
     * Reports the names, labels, types, widths and table name set up in the constructor.
     */
    public ResultSetMetaData getMetaData() throws SQLException { return m_rs.getMetaData(); }
    public Reader getNCharacterStream(String columnLabel) throws SQLException { return m_rs.getNCharacterStream(columnLabel); }
    public Reader getNCharacterStream(int columnIndex) throws SQLException { return m_rs.getNCharacterStream(columnIndex); }
    public NClob getNClob(String columnLabel) throws SQLException { return m_rs.getNClob(columnLabel); }
    public NClob getNClob(int columnIndex) throws SQLException { return m_rs.getNClob(columnIndex); }
    public String getNString(String columnLabel) throws SQLException { return m_rs.getNString(columnLabel); }
    public String getNString(int columnIndex) throws SQLException { return m_rs.getNString(columnIndex); }
    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException { return m_rs.getObject(columnLabel, type); }
    public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException { return m_rs.getObject(columnLabel, map); }
    public Object getObject(String columnLabel) throws SQLException { return m_rs.getObject(columnLabel); }
    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException { return m_rs.getObject(columnIndex, type); }
    public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException { return m_rs.getObject(columnIndex, map); }
    /**
     * Returns the value the row set holds for the cell, which came from getCellValue; a null cell
     * reads back as null.
     */
    public Object getObject(int columnIndex) throws SQLException { return m_rs.getObject(columnIndex); }
    public Ref getRef(String columnLabel) throws SQLException { return m_rs.getRef(columnLabel); }
    public Ref getRef(int columnIndex) throws SQLException { return m_rs.getRef(columnIndex); }
    /**
     * Row numbers start at 1, and 0 means there is no current row, as before the first next().
     */
    public int getRow() throws SQLException { return m_rs.getRow(); }
    public RowId getRowId(String columnLabel) throws SQLException { return m_rs.getRowId(columnLabel); }
    public RowId getRowId(int columnIndex) throws SQLException { return m_rs.getRowId(columnIndex); }
    public SQLXML getSQLXML(String columnLabel) throws SQLException { return m_rs.getSQLXML(columnLabel); }
    public SQLXML getSQLXML(int columnIndex) throws SQLException { return m_rs.getSQLXML(columnIndex); }
    public short getShort(String columnLabel) throws SQLException { return m_rs.getShort(columnLabel); }
    public short getShort(int columnIndex) throws SQLException { return m_rs.getShort(columnIndex); }
    /** No statement is behind the rows of a table model. */
    public Statement getStatement() throws SQLException { throw new SQLFeatureNotSupportedException(); }
    public String getString(String columnLabel) throws SQLException { return m_rs.getString(columnLabel); }
    public String getString(int columnIndex) throws SQLException { return m_rs.getString(columnIndex); }
    public Time getTime(String columnLabel, Calendar cal) throws SQLException { return m_rs.getTime(columnLabel, cal); }
    public Time getTime(String columnLabel) throws SQLException { return m_rs.getTime(columnLabel); }
    public Time getTime(int columnIndex, Calendar cal) throws SQLException { return m_rs.getTime(columnIndex, cal); }
    public Time getTime(int columnIndex) throws SQLException { return m_rs.getTime(columnIndex); }
    public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException { return m_rs.getTimestamp(columnLabel, cal); }
    public Timestamp getTimestamp(String columnLabel) throws SQLException { return m_rs.getTimestamp(columnLabel); }
    public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException { return m_rs.getTimestamp(columnIndex, cal); }
    public Timestamp getTimestamp(int columnIndex) throws SQLException { return m_rs.getTimestamp(columnIndex); }
    /**
     * The constructor sets neither type nor concurrency, so both report whatever the factory's row
     * set uses by default.
     */
    public int getType() throws SQLException { return m_rs.getType(); }
    public URL getURL(String columnLabel) throws SQLException { return m_rs.getURL(columnLabel); }
    public URL getURL(int columnIndex) throws SQLException { return m_rs.getURL(columnIndex); }
    public InputStream getUnicodeStream(String columnLabel) throws SQLException { return m_rs.getUnicodeStream(columnLabel); }
    public InputStream getUnicodeStream(int columnIndex) throws SQLException { return m_rs.getUnicodeStream(columnIndex); }
    public SQLWarning getWarnings() throws SQLException { return m_rs.getWarnings(); }
    /**
     * Follows the same steps the constructor uses: moveToInsertRow, the update methods, insertRow,
     * then moveToCurrentRow to get back. The new row goes into the copy only.
     */
    public void insertRow() throws SQLException { m_rs.insertRow(); }
    public boolean isAfterLast() throws SQLException { return m_rs.isAfterLast(); }
    public boolean isBeforeFirst() throws SQLException { return m_rs.isBeforeFirst(); }
    public boolean isClosed() throws SQLException { return m_rs.isClosed(); }
    public boolean isFirst() throws SQLException { return m_rs.isFirst(); }
    public boolean isLast() throws SQLException { return m_rs.isLast(); }
    /**
     * Asks the inner row set, so both this and unwrap answer for the cached row set rather than
     * for this class.
     */
    public boolean isWrapperFor(Class<?> iface) throws SQLException { return m_rs.isWrapperFor(iface); }
    public boolean last() throws SQLException { return m_rs.last(); }
    public void moveToCurrentRow() throws SQLException { m_rs.moveToCurrentRow(); }
    public void moveToInsertRow() throws SQLException { m_rs.moveToInsertRow(); }
    /**
     * Right after construction the first call moves to model row 0, because the constructor ends
     * with beforeFirst.
     */
    public boolean next() throws SQLException { return m_rs.next(); }
    public boolean previous() throws SQLException { return m_rs.previous(); }
    public void refreshRow() throws SQLException { m_rs.refreshRow(); }
    public boolean relative(int rows) throws SQLException { return m_rs.relative(rows); }
    public boolean rowDeleted() throws SQLException { return m_rs.rowDeleted(); }
    public boolean rowInserted() throws SQLException { return m_rs.rowInserted(); }
    public boolean rowUpdated() throws SQLException { return m_rs.rowUpdated(); }
    public void setFetchDirection(int direction) throws SQLException { m_rs.setFetchDirection(direction); }
    /**
     * All rows are already in memory from the constructor, so there is nothing left to fetch in
     * batches.
     */
    public void setFetchSize(int rows) throws SQLException { m_rs.setFetchSize(rows); }
    public <T> T unwrap(Class<T> iface) throws SQLException { return m_rs.unwrap(iface); }
    /**
     * The update methods below change either the current row or the insert row of the copy. A
     * change to an existing row takes effect only when updateRow is called, and none of it reaches
     * the model.
     */
    public void updateArray(String columnLabel, Array x) throws SQLException { m_rs.updateArray(columnLabel, x); }
    public void updateArray(int columnIndex, Array x) throws SQLException { m_rs.updateArray(columnIndex, x); }
    public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException { m_rs.updateAsciiStream(columnLabel, x, length); }
    public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException { m_rs.updateAsciiStream(columnLabel, x, length); }
    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException { m_rs.updateAsciiStream(columnLabel, x); }
    public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException { m_rs.updateAsciiStream(columnIndex, x, length); }
    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException { m_rs.updateAsciiStream(columnIndex, x, length); }
    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException { m_rs.updateAsciiStream(columnIndex, x); }
    public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException { m_rs.updateBigDecimal(columnLabel, x); }
    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException { m_rs.updateBigDecimal(columnIndex, x); }
    public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException { m_rs.updateBinaryStream(columnLabel, x, length); }
    public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException { m_rs.updateBinaryStream(columnLabel, x, length); }
    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException { m_rs.updateBinaryStream(columnLabel, x); }
    public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException { m_rs.updateBinaryStream(columnIndex, x, length); }
    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException { m_rs.updateBinaryStream(columnIndex, x, length); }
    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException { m_rs.updateBinaryStream(columnIndex, x); }
    public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException { m_rs.updateBlob(columnLabel, inputStream, length); }
    public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException { m_rs.updateBlob(columnLabel, inputStream); }
    public void updateBlob(String columnLabel, Blob x) throws SQLException { m_rs.updateBlob(columnLabel, x); }
    public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException { m_rs.updateBlob(columnIndex, inputStream, length); }
    public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException { m_rs.updateBlob(columnIndex, inputStream); }
    public void updateBlob(int columnIndex, Blob x) throws SQLException { m_rs.updateBlob(columnIndex, x); }
    public void updateBoolean(String columnLabel, boolean x) throws SQLException { m_rs.updateBoolean(columnLabel, x); }
    public void updateBoolean(int columnIndex, boolean x) throws SQLException { m_rs.updateBoolean(columnIndex, x); }
    public void updateByte(String columnLabel, byte x) throws SQLException { m_rs.updateByte(columnLabel, x); }
    public void updateByte(int columnIndex, byte x) throws SQLException { m_rs.updateByte(columnIndex, x); }
    public void updateBytes(String columnLabel, byte[] x) throws SQLException { m_rs.updateBytes(columnLabel, x); }
    public void updateBytes(int columnIndex, byte[] x) throws SQLException { m_rs.updateBytes(columnIndex, x); }
    public void updateCharacterStream(String columnLabel, Reader reader, int length) throws SQLException { m_rs.updateCharacterStream(columnLabel, reader, length); }
    public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException { m_rs.updateCharacterStream(columnLabel, reader, length); }
    public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException { m_rs.updateCharacterStream(columnLabel, reader); }
    public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException { m_rs.updateCharacterStream(columnIndex, x, length); }
    public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException { m_rs.updateCharacterStream(columnIndex, x, length); }
    public void updateCharacterStream(int columnIndex, Reader x) throws SQLException { m_rs.updateCharacterStream(columnIndex, x); }
    public void updateClob(String columnLabel, Reader reader, long length) throws SQLException { m_rs.updateClob(columnLabel, reader, length); }
    public void updateClob(String columnLabel, Reader reader) throws SQLException { m_rs.updateClob(columnLabel, reader); }
    public void updateClob(String columnLabel, Clob x) throws SQLException { m_rs.updateClob(columnLabel, x); }
    public void updateClob(int columnIndex, Reader reader, long length) throws SQLException { m_rs.updateClob(columnIndex, reader, length); }
    public void updateClob(int columnIndex, Reader reader) throws SQLException { m_rs.updateClob(columnIndex, reader); }
    public void updateClob(int columnIndex, Clob x) throws SQLException { m_rs.updateClob(columnIndex, x); }
    public void updateDate(String columnLabel, Date x) throws SQLException { m_rs.updateDate(columnLabel, x); }
    public void updateDate(int columnIndex, Date x) throws SQLException { m_rs.updateDate(columnIndex, x); }
    public void updateDouble(String columnLabel, double x) throws SQLException { m_rs.updateDouble(columnLabel, x); }
    public void updateDouble(int columnIndex, double x) throws SQLException { m_rs.updateDouble(columnIndex, x); }
    public void updateFloat(String columnLabel, float x) throws SQLException { m_rs.updateFloat(columnLabel, x); }
    public void updateFloat(int columnIndex, float x) throws SQLException { m_rs.updateFloat(columnIndex, x); }
    public void updateInt(String columnLabel, int x) throws SQLException { m_rs.updateInt(columnLabel, x); }
    public void updateInt(int columnIndex, int x) throws SQLException { m_rs.updateInt(columnIndex, x); }
    public void updateLong(String columnLabel, long x) throws SQLException { m_rs.updateLong(columnLabel, x); }
    public void updateLong(int columnIndex, long x) throws SQLException { m_rs.updateLong(columnIndex, x); }
    public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException { m_rs.updateNCharacterStream(columnLabel, reader, length); }
    public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException { m_rs.updateNCharacterStream(columnLabel, reader); }
    public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException { m_rs.updateNCharacterStream(columnIndex, x, length); }
    public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException { m_rs.updateNCharacterStream(columnIndex, x); }
    public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException { m_rs.updateNClob(columnLabel, reader, length); }
    public void updateNClob(String columnLabel, Reader reader) throws SQLException { m_rs.updateNClob(columnLabel, reader); }
    public void updateNClob(String columnLabel, NClob nClob) throws SQLException { m_rs.updateNClob(columnLabel, nClob); }
    public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException { m_rs.updateNClob(columnIndex, reader, length); }
    public void updateNClob(int columnIndex, Reader reader) throws SQLException { m_rs.updateNClob(columnIndex, reader); }
    public void updateNClob(int columnIndex, NClob nClob) throws SQLException { m_rs.updateNClob(columnIndex, nClob); }
    public void updateNString(String columnLabel, String nString) throws SQLException { m_rs.updateNString(columnLabel, nString); }
    public void updateNString(int columnIndex, String nString) throws SQLException { m_rs.updateNString(columnIndex, nString); }
    public void updateNull(String columnLabel) throws SQLException { m_rs.updateNull(columnLabel); }
    public void updateNull(int columnIndex) throws SQLException { m_rs.updateNull(columnIndex); }
    public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException { m_rs.updateObject(columnLabel, x, scaleOrLength); }
    public void updateObject(String columnLabel, Object x) throws SQLException { m_rs.updateObject(columnLabel, x); }
    public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException { m_rs.updateObject(columnIndex, x, scaleOrLength); }
    /**
     * The row set's current or insert row takes the value as given; it reaches the row only
     * through updateRow or insertRow.
     */
    public void updateObject(int columnIndex, Object x) throws SQLException { m_rs.updateObject(columnIndex, x); }
    public void updateRef(String columnLabel, Ref x) throws SQLException { m_rs.updateRef(columnLabel, x); }
    public void updateRef(int columnIndex, Ref x) throws SQLException { m_rs.updateRef(columnIndex, x); }
    /**
     * Writes pending updates into the copy's current row; cancelRowUpdates beforehand discards
     * them instead.
     */
    public void updateRow() throws SQLException { m_rs.updateRow(); }
    public void updateRowId(String columnLabel, RowId x) throws SQLException { m_rs.updateRowId(columnLabel, x); }
    public void updateRowId(int columnIndex, RowId x) throws SQLException { m_rs.updateRowId(columnIndex, x); }
    public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException { m_rs.updateSQLXML(columnLabel, xmlObject); }
    public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException { m_rs.updateSQLXML(columnIndex, xmlObject); }
    public void updateShort(String columnLabel, short x) throws SQLException { m_rs.updateShort(columnLabel, x); }
    public void updateShort(int columnIndex, short x) throws SQLException { m_rs.updateShort(columnIndex, x); }
    public void updateString(String columnLabel, String x) throws SQLException { m_rs.updateString(columnLabel, x); }
    public void updateString(int columnIndex, String x) throws SQLException { m_rs.updateString(columnIndex, x); }
    public void updateTime(String columnLabel, Time x) throws SQLException { m_rs.updateTime(columnLabel, x); }
    public void updateTime(int columnIndex, Time x) throws SQLException { m_rs.updateTime(columnIndex, x); }
    public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException { m_rs.updateTimestamp(columnLabel, x); }
    public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException { m_rs.updateTimestamp(columnIndex, x); }
    /**
     * Refers to the last get call on the row set. Every get in this class goes to that same row
     * set, so the answer always matches the caller's last read.
     */
    public boolean wasNull() throws SQLException { return m_rs.wasNull(); }
}
