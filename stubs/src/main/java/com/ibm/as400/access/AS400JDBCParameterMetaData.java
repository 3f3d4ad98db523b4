// Stand-in for the host client library's JDBC parameter description (com.ibm.as400.access.AS400JDBCParameterMetaData): wraps H2's.
package com.ibm.as400.access;

import java.io.*;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.Calendar;
import java.util.Map;

public class AS400JDBCParameterMetaData implements ParameterMetaData
{
    private final ParameterMetaData m;

    AS400JDBCParameterMetaData(ParameterMetaData h2)
    {
        m = h2;
    }
    public String getParameterClassName(int a0) throws SQLException { return m.getParameterClassName(a0); }
    public int getParameterCount() throws SQLException { return m.getParameterCount(); }
    public int getParameterMode(int a0) throws SQLException { return m.getParameterMode(a0); }
    public String getParameterTypeName(int a0) throws SQLException { return m.getParameterTypeName(a0); }
    public int getParameterType(int a0) throws SQLException { return m.getParameterType(a0); }
    public int getPrecision(int a0) throws SQLException { return m.getPrecision(a0); }
    public int getScale(int a0) throws SQLException { return m.getScale(a0); }
    public int isNullable(int a0) throws SQLException { return m.isNullable(a0); }
    public boolean isSigned(int a0) throws SQLException { return m.isSigned(a0); }
    public boolean isWrapperFor(Class<?> a0) throws SQLException { return m.isWrapperFor(a0); }
    public <T> T unwrap(Class<T> a0) throws SQLException { return m.unwrap(a0); }
}
