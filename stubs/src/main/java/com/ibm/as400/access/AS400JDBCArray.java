// Stand-in for the host client library's JDBC array (com.ibm.as400.access.AS400JDBCArray): wraps an H2 array.
package com.ibm.as400.access;

import java.io.*;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.Calendar;
import java.util.Map;

public class AS400JDBCArray implements Array
{
    private final Array a;

    private AS400JDBCArray(Array h2)
    {
        a = h2;
    }

    static <T> T wrap(T o)
    {
        @SuppressWarnings("unchecked")
        T w = o instanceof Array && !(o instanceof AS400JDBCArray) ? (T) new AS400JDBCArray((Array) o) : o;
        return w;
    }
    public void free() throws SQLException { a.free(); }
    public Object getArray() throws SQLException { return a.getArray(); }
    public Object getArray(Map<String, Class<?>> map) throws SQLException { return a.getArray(map); }
    public Object getArray(long index, int count, Map<String, Class<?>> map) throws SQLException { return a.getArray(index, count, map); }
    public Object getArray(long index, int count) throws SQLException { return a.getArray(index, count); }
    public String getBaseTypeName() throws SQLException { return a.getBaseTypeName(); }
    public int getBaseType() throws SQLException { return a.getBaseType(); }
    public ResultSet getResultSet() throws SQLException { return a.getResultSet(); }
    public ResultSet getResultSet(Map<String, Class<?>> map) throws SQLException { return a.getResultSet(map); }
    public ResultSet getResultSet(long index, int count, Map<String, Class<?>> map) throws SQLException { return a.getResultSet(index, count, map); }
    public ResultSet getResultSet(long index, int count) throws SQLException { return a.getResultSet(index, count); }
}
