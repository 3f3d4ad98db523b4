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
    public String getParameterClassName(int param) throws SQLException { return m.getParameterClassName(param); }
    public int getParameterCount() throws SQLException { return m.getParameterCount(); }
    public int getParameterMode(int param) throws SQLException { return m.getParameterMode(param); }
    public String getParameterTypeName(int param) throws SQLException { return m.getParameterTypeName(param); }
    /**
     * This gives H2's answer, which can be the type of the last value set once one has been set.
     * The library describes the parameter as the host declares it. getParameterType in
     * AS400JDBCPreparedStatement keeps the type read at prepare time.
     */
    public int getParameterType(int param) throws SQLException { return m.getParameterType(param); }
    public int getPrecision(int param) throws SQLException { return m.getPrecision(param); }
    public int getScale(int param) throws SQLException { return m.getScale(param); }
    public int isNullable(int param) throws SQLException { return m.isNullable(param); }
    public boolean isSigned(int param) throws SQLException { return m.isSigned(param); }
    public boolean isWrapperFor(Class<?> iface) throws SQLException { return m.isWrapperFor(iface); }
    public <T> T unwrap(Class<T> iface) throws SQLException { return m.unwrap(iface); }
}
