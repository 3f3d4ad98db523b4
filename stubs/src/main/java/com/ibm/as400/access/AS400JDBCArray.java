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
    public Object getArray(Map<String, Class<?>> a0) throws SQLException { return a.getArray(a0); }
    public Object getArray(long a0, int a1, Map<String, Class<?>> a2) throws SQLException { return a.getArray(a0, a1, a2); }
    public Object getArray(long a0, int a1) throws SQLException { return a.getArray(a0, a1); }
    public String getBaseTypeName() throws SQLException { return a.getBaseTypeName(); }
    public int getBaseType() throws SQLException { return a.getBaseType(); }
    public ResultSet getResultSet() throws SQLException { return a.getResultSet(); }
    public ResultSet getResultSet(Map<String, Class<?>> a0) throws SQLException { return a.getResultSet(a0); }
    public ResultSet getResultSet(long a0, int a1, Map<String, Class<?>> a2) throws SQLException { return a.getResultSet(a0, a1, a2); }
    public ResultSet getResultSet(long a0, int a1) throws SQLException { return a.getResultSet(a0, a1); }
}
