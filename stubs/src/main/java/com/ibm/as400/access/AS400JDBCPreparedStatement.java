// Stand-in for the host client library's JDBC prepared statement (com.ibm.as400.access.AS400JDBCPreparedStatement): wraps an H2 prepared statement,
// keeping the values bound to its markers for the record of its run (values).
package com.ibm.as400.access;

import java.io.*;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

public class AS400JDBCPreparedStatement extends AS400JDBCStatement implements PreparedStatement
{
    private final PreparedStatement p;
    /** The statement's text as the program gave it. */
    private final String sql;
    /** The parameters' types as the statement declares them (H2's metadata gives the type of the value set last, once one is set). */
    private final int[] types;
    /** The values bound to the markers, by index: null for none, NULL for SQL NULL. */
    private final Object[] bound;
    private static final Object NULL = new Object();
    private static final java.util.Set<Integer> NUMERIC = java.util.Set.of(Types.TINYINT, Types.SMALLINT, Types.INTEGER, Types.BIGINT, Types.DECIMAL,
            Types.NUMERIC, Types.REAL, Types.FLOAT, Types.DOUBLE);

    AS400JDBCPreparedStatement(AS400JDBCConnection c, PreparedStatement h2, String text) throws SQLException
    {
        super(c, h2);
        sql = text;
        ParameterMetaData m = h2.getParameterMetaData();
        types = new int[m.getParameterCount()];
        for (int i = 0; i < types.length; i++)
            types[i] = m.getParameterType(i + 1);
        bound = new Object[types.length];
        // each setter by index binds its value in H2 through p, which keeps it
        p = (PreparedStatement) java.lang.reflect.Proxy.newProxyInstance(PreparedStatement.class.getClassLoader(), new Class<?>[] { PreparedStatement.class },
                (proxy, method, args) ->
                {
                    // clearParameters forgets every recorded value. A set call whose index runs
                    // from 1 to the marker count records its second argument, or NULL for setNull
                    // or a null value. The value is recorded before H2 is called, so a value that
                    // H2 then rejects stays recorded.
                    if (method.getName().equals("clearParameters"))
                        Arrays.fill(bound, null);
                    else if (method.getName().startsWith("set") && args.length > 1 && args[0] instanceof Integer && (Integer) args[0] > 0 && (Integer) args[0] <= bound.length)
                        bound[(Integer) args[0] - 1] = method.getName().equals("setNull") || args[1] == null ? NULL : args[1];
                    try
                    {
                        return method.invoke(h2, args);
                    }
                    catch (java.lang.reflect.InvocationTargetException e)
                    {
                        // H2's own exception is rethrown in place of the reflection wrapper, so
                        // callers see the SQLException that the setter threw.
                        throw e.getCause();
                    }
                });
        StandInPlanCache.prepared(c, text, new Timestamp(System.currentTimeMillis()));
    }

    public int getParameterCount() throws SQLException { return types.length; }
    public int getParameterType(int index) throws SQLException { return types[index - 1]; }

    /** Sets a value (a date, time or timestamp with its calendar); the length is that of a stream's value, -1 for none. */
    public void setValue(int index, Object value, Calendar cal, int length) throws SQLException
    {
        // A null value is bound as SQL NULL of the type declared at prepare time. The calendar is
        // used only with a Timestamp, Time or Date value, and any other value ignores it.
        if (value == null) p.setNull(index, getParameterType(index));
        else if (cal != null && value instanceof Timestamp) p.setTimestamp(index, (Timestamp) value, cal);
        else if (cal != null && value instanceof Time) p.setTime(index, (Time) value, cal);
        else if (cal != null && value instanceof Date) p.setDate(index, (Date) value, cal);
        else p.setObject(index, hostValue(index, value));
    }

    /** A string for a date or time parameter is read in the connection's date or time format and separator, as the host reads it. */
    private Object hostValue(int index, Object value) throws SQLException
    {
        int t = value instanceof String ? getParameterType(index) : Types.OTHER;
        if (t != Types.DATE && t != Types.TIME)
            return value;
        String pattern = conn.getProperties().pattern(t == Types.DATE);
        try
        {
            java.time.format.DateTimeFormatter fmt = java.time.format.DateTimeFormatter.ofPattern(pattern, java.util.Locale.US);
            if (t == Types.TIME)
                return Time.valueOf(java.time.LocalTime.parse(((String) value).trim(), fmt));
            java.time.LocalDate d = java.time.LocalDate.parse(((String) value).trim(), fmt);
            // With a pattern that uses yy, java.time reads 45 as 2045, which becomes 1945, while
            // 39 stays 2039.
            return Date.valueOf(pattern.contains("yy") && d.getYear() >= 2040 ? d.minusYears(100) : d); // two-digit years are 1940-2039
        }
        catch (java.time.format.DateTimeParseException e)
        {
            // Text that the pattern cannot read is bound unchanged, and H2 converts it its own
            // way.
            return value;
        }
    }

    /** The values bound to the markers as SQL literals, by index: null for a marker bound to none (an output parameter's) or to a stream. */
    @Override
    String[] values()
    {
        String[] literals = new String[bound.length];
        for (int i = 0; i < bound.length; i++)
            literals[i] = literal(bound[i], NUMERIC.contains(types[i]));
        return literals;
    }

    /** A value bound as an SQL literal (a number given as text for a numeric parameter bare), or null for none. */
    private static String literal(Object v, boolean numeric)
    {
        if (v == NULL)
            return "NULL";
        if (v instanceof BigDecimal)
            return ((BigDecimal) v).toPlainString();
        if (v instanceof Number || v instanceof Boolean)
            return v.toString();
        if (v instanceof String)
            return numeric && ((String) v).trim().matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?") ? ((String) v).trim()
                    : "'" + ((String) v).replace("'", "''") + "'";
        if (v instanceof byte[])
            return "X'" + standin.db2.Db2Functions.hex((byte[]) v) + "'";
        // Streams, readers, LOBs and any other object give null, as does a marker that was never
        // set.
        return v instanceof Timestamp ? "TIMESTAMP '" + v + "'" : v instanceof Time ? "TIME '" + v + "'" : v instanceof Date ? "DATE '" + v + "'" : null;
    }

    /** The stand-in database takes no default (1) or unassigned (2) indicator for a parameter. */
    public void setValueExtendedIndicator(int index, int indicator) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("Extended indicator " + indicator + " of parameter " + index + " is not supported.", "0A000");
    }

    /** The stand-in database reports no parameter names. */
    public String getDB2ParameterName(int index) throws SQLException
    {
        return null;
    }
    public void addBatch() throws SQLException { p.addBatch(); }
    public void clearParameters() throws SQLException { p.clearParameters(); }
    public ResultSet executeQuery() throws SQLException { return run(sql, () -> rs(p.executeQuery()), null); }
    public int executeUpdate() throws SQLException { return run(sql, p::executeUpdate, n -> n); }
    public boolean execute() throws SQLException { return run(sql, p::execute, this::updateCount); }
    public ResultSetMetaData getMetaData() throws SQLException { ResultSetMetaData m = p.getMetaData(); return m == null ? null : new AS400JDBCResultSetMetaData(StandInDbConnection.copy(m)); }
    public ParameterMetaData getParameterMetaData() throws SQLException { return new AS400JDBCParameterMetaData(p.getParameterMetaData()); }
    public void setArray(int parameterIndex, Array x) throws SQLException { p.setArray(parameterIndex, x); }
    public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException { p.setAsciiStream(parameterIndex, x, length); }
    public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException { p.setAsciiStream(parameterIndex, x, length); }
    public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException { p.setAsciiStream(parameterIndex, x); }
    public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException { p.setBigDecimal(parameterIndex, x); }
    public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException { p.setBinaryStream(parameterIndex, x, length); }
    public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException { p.setBinaryStream(parameterIndex, x, length); }
    public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException { p.setBinaryStream(parameterIndex, x); }
    public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException { p.setBlob(parameterIndex, inputStream, length); }
    public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException { p.setBlob(parameterIndex, inputStream); }
    public void setBlob(int parameterIndex, Blob x) throws SQLException { p.setBlob(parameterIndex, x); }
    public void setBoolean(int parameterIndex, boolean x) throws SQLException { p.setBoolean(parameterIndex, x); }
    public void setByte(int parameterIndex, byte x) throws SQLException { p.setByte(parameterIndex, x); }
    public void setBytes(int parameterIndex, byte[] x) throws SQLException { p.setBytes(parameterIndex, x); }
    public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException { p.setCharacterStream(parameterIndex, reader, length); }
    public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException { p.setCharacterStream(parameterIndex, reader, length); }
    public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException { p.setCharacterStream(parameterIndex, reader); }
    public void setClob(int parameterIndex, Reader reader, long length) throws SQLException { p.setClob(parameterIndex, reader, length); }
    public void setClob(int parameterIndex, Reader reader) throws SQLException { p.setClob(parameterIndex, reader); }
    public void setClob(int parameterIndex, Clob x) throws SQLException { p.setClob(parameterIndex, x); }
    public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException { p.setDate(parameterIndex, x, cal); }
    public void setDate(int parameterIndex, Date x) throws SQLException { p.setDate(parameterIndex, x); }
    public void setDouble(int parameterIndex, double x) throws SQLException { p.setDouble(parameterIndex, x); }
    public void setFloat(int parameterIndex, float x) throws SQLException { p.setFloat(parameterIndex, x); }
    public void setInt(int parameterIndex, int x) throws SQLException { p.setInt(parameterIndex, x); }
    public void setLong(int parameterIndex, long x) throws SQLException { p.setLong(parameterIndex, x); }
    public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException { p.setNCharacterStream(parameterIndex, value, length); }
    public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException { p.setNCharacterStream(parameterIndex, value); }
    public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException { p.setNClob(parameterIndex, reader, length); }
    public void setNClob(int parameterIndex, Reader reader) throws SQLException { p.setNClob(parameterIndex, reader); }
    public void setNClob(int parameterIndex, NClob value) throws SQLException { p.setNClob(parameterIndex, value); }
    public void setNString(int parameterIndex, String value) throws SQLException { p.setNString(parameterIndex, value); }
    public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException { p.setNull(parameterIndex, sqlType, typeName); }
    public void setNull(int parameterIndex, int sqlType) throws SQLException { p.setNull(parameterIndex, sqlType); }
    public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException { p.setObject(parameterIndex, x, targetSqlType, scaleOrLength); }
    public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException { p.setObject(parameterIndex, x, targetSqlType); }
    public void setObject(int parameterIndex, Object x) throws SQLException { p.setObject(parameterIndex, x); }
    public void setRef(int parameterIndex, Ref x) throws SQLException { p.setRef(parameterIndex, x); }
    public void setRowId(int parameterIndex, RowId x) throws SQLException { p.setRowId(parameterIndex, x); }
    public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException { p.setSQLXML(parameterIndex, xmlObject); }
    public void setShort(int parameterIndex, short x) throws SQLException { p.setShort(parameterIndex, x); }
    public void setString(int parameterIndex, String x) throws SQLException { p.setString(parameterIndex, x); }
    public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException { p.setTime(parameterIndex, x, cal); }
    public void setTime(int parameterIndex, Time x) throws SQLException { p.setTime(parameterIndex, x); }
    public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException { p.setTimestamp(parameterIndex, x, cal); }
    public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException { p.setTimestamp(parameterIndex, x); }
    public void setURL(int parameterIndex, URL x) throws SQLException { p.setURL(parameterIndex, x); }
    public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException { p.setUnicodeStream(parameterIndex, x, length); }
}
