// Stand-in for the host client library's JDBC result set description (com.ibm.as400.access.AS400JDBCResultSetMetaData): wraps H2's.
package com.ibm.as400.access;

import java.io.*;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.Calendar;
import java.util.Map;

/**
 * Answers each column question from the wrapped H2 metadata, renaming only a few H2 type names,
 * where the real class builds its answers from the host's reply row and extended column
 * descriptors.
 */
public class AS400JDBCResultSetMetaData implements ResultSetMetaData
{
    private final ResultSetMetaData m;

    AS400JDBCResultSetMetaData(ResultSetMetaData h2)
    {
        m = h2;
    }

    /** The description of the rows of a database server reply. */
    AS400JDBCResultSetMetaData(String catalog, int concurrency, String cursorName, JDServerRow row, DBExtendedColumnDescriptors ext, ConvTable ct, AS400JDBCConnection c) throws SQLException
    {
        // Only the row is used here: catalog, concurrency, cursor name, extended descriptors,
        // conversion table and connection are ignored, unlike the real class, which draws catalog
        // and column details from them.
        this(row.getMetaData());
    }
    public String getCatalogName(int column) throws SQLException { return m.getCatalogName(column); }
    public String getColumnClassName(int column) throws SQLException { return m.getColumnClassName(column); }
    public int getColumnCount() throws SQLException { return m.getColumnCount(); }
    public int getColumnDisplaySize(int column) throws SQLException { return m.getColumnDisplaySize(column); }
    public String getColumnLabel(int column) throws SQLException { return m.getColumnLabel(column); }
    public String getColumnName(int column) throws SQLException { return m.getColumnName(column); }
    /** The host's name of the column's type. */
    public String getColumnTypeName(int column) throws SQLException
    {
        String t = m.getColumnTypeName(column);
        switch (String.valueOf(t))
        {
            case "CHARACTER": return "CHAR";
            case "CHARACTER VARYING": return "VARCHAR";
            case "CHARACTER LARGE OBJECT": return "CLOB";
            case "BINARY VARYING": return "VARBINARY";
            case "BINARY LARGE OBJECT": return "BLOB";
            case "DOUBLE PRECISION": return "DOUBLE";
            default: return t;
        }
    }
    public int getColumnType(int column) throws SQLException { return m.getColumnType(column); }
    public int getPrecision(int column) throws SQLException { return m.getPrecision(column); }
    public int getScale(int column) throws SQLException { return m.getScale(column); }
    public String getSchemaName(int column) throws SQLException { return m.getSchemaName(column); }
    public String getTableName(int column) throws SQLException { return m.getTableName(column); }
    public boolean isAutoIncrement(int column) throws SQLException { return m.isAutoIncrement(column); }
    public boolean isCaseSensitive(int column) throws SQLException { return m.isCaseSensitive(column); }
    public boolean isCurrency(int column) throws SQLException { return m.isCurrency(column); }
    public boolean isDefinitelyWritable(int column) throws SQLException { return m.isDefinitelyWritable(column); }
    public int isNullable(int column) throws SQLException { return m.isNullable(column); }
    public boolean isReadOnly(int column) throws SQLException { return m.isReadOnly(column); }
    public boolean isSearchable(int column) throws SQLException { return m.isSearchable(column); }
    public boolean isSigned(int column) throws SQLException { return m.isSigned(column); }
    public boolean isWrapperFor(Class<?> iface) throws SQLException { return m.isWrapperFor(iface); }
    public boolean isWritable(int column) throws SQLException { return m.isWritable(column); }
    public <T> T unwrap(Class<T> iface) throws SQLException { return m.unwrap(iface); }
}
