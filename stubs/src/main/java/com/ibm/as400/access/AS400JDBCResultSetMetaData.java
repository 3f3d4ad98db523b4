// Stand-in for the host client library's JDBC result set description (com.ibm.as400.access.AS400JDBCResultSetMetaData): wraps H2's.
package com.ibm.as400.access;

import java.io.*;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.Calendar;
import java.util.Map;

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
        this(row.getMetaData());
    }
    public String getCatalogName(int a0) throws SQLException { return m.getCatalogName(a0); }
    public String getColumnClassName(int a0) throws SQLException { return m.getColumnClassName(a0); }
    public int getColumnCount() throws SQLException { return m.getColumnCount(); }
    public int getColumnDisplaySize(int a0) throws SQLException { return m.getColumnDisplaySize(a0); }
    public String getColumnLabel(int a0) throws SQLException { return m.getColumnLabel(a0); }
    public String getColumnName(int a0) throws SQLException { return m.getColumnName(a0); }
    /** The host's name of the column's type. */
    public String getColumnTypeName(int a0) throws SQLException
    {
        String t = m.getColumnTypeName(a0);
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
    public int getColumnType(int a0) throws SQLException { return m.getColumnType(a0); }
    public int getPrecision(int a0) throws SQLException { return m.getPrecision(a0); }
    public int getScale(int a0) throws SQLException { return m.getScale(a0); }
    public String getSchemaName(int a0) throws SQLException { return m.getSchemaName(a0); }
    public String getTableName(int a0) throws SQLException { return m.getTableName(a0); }
    public boolean isAutoIncrement(int a0) throws SQLException { return m.isAutoIncrement(a0); }
    public boolean isCaseSensitive(int a0) throws SQLException { return m.isCaseSensitive(a0); }
    public boolean isCurrency(int a0) throws SQLException { return m.isCurrency(a0); }
    public boolean isDefinitelyWritable(int a0) throws SQLException { return m.isDefinitelyWritable(a0); }
    public int isNullable(int a0) throws SQLException { return m.isNullable(a0); }
    public boolean isReadOnly(int a0) throws SQLException { return m.isReadOnly(a0); }
    public boolean isSearchable(int a0) throws SQLException { return m.isSearchable(a0); }
    public boolean isSigned(int a0) throws SQLException { return m.isSigned(a0); }
    public boolean isWrapperFor(Class<?> a0) throws SQLException { return m.isWrapperFor(a0); }
    public boolean isWritable(int a0) throws SQLException { return m.isWritable(a0); }
    public <T> T unwrap(Class<T> a0) throws SQLException { return m.unwrap(a0); }
}
