// Stand-in for the host client library's JDBC statement (com.ibm.as400.access.AS400JDBCStatement): wraps an H2 statement of the stand-in host's database.
// Each statement run is told to the stand-in host's performance monitors and plan cache (StandInPerformanceMonitors), and a
// query's rows when its result has been read or closed. A stand-in host routine answers its further result sets and its
// output parameters beside its first result set (answer), in the process that serves the database, which runs it: they are
// taken from there through the job's session (PUBLIC.STANDIN_ANSWER, answered) and follow that result set here.
package com.ibm.as400.access;

import java.io.*;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.Calendar;
import java.util.Map;

public class AS400JDBCStatement implements Statement
{
    final Statement s;
    final AS400JDBCConnection conn;
    int syntaxErrorPosition;
    /** What the stand-in host routine this thread runs answers beside its first result set: further result sets, output parameters; and what was taken of it. */
    private static final ThreadLocal<Object[][]> s_answer = new ThreadLocal<>(), s_taken = new ThreadLocal<>();
    private final java.util.ArrayDeque<ResultSet> more = new java.util.ArrayDeque<>();
    private ResultSet further;
    Object[] out;
    /** The last run, while its query's rows are being read, and the rows read. */
    private StandInPerformanceMonitors.Run run;
    private long fetched;

    AS400JDBCStatement(AS400JDBCConnection c, Statement h2)
    {
        conn = c;
        s = h2;
    }

    ResultSet rs(ResultSet r)
    {
        return r == null ? null : new AS400JDBCResultSet(this, r);
    }

    /** A stand-in host routine's answer beside its first result set: its further result sets and its output parameters (by position). */
    static void answer(ResultSet[] results, Object[] outputs)
    {
        s_answer.set(new Object[][] { results, outputs });
    }

    /**
     * PUBLIC.STANDIN_ANSWER, run where the routines run: at 0 takes what the routine that the job ran last answered, a row of
     * the number of its further result sets and its output parameters (no row: no answer); at n its n-th further result set.
     */
    public static ResultSet answered(Connection c, int n) throws SQLException
    {
        if (StandInPrograms.columnsOnly(c))
            return new org.h2.tools.SimpleResultSet();
        if (n > 0)
            return (ResultSet) s_taken.get()[0][n - 1];
        Object[][] a = s_answer.get();
        s_answer.remove();
        s_taken.set(a);
        org.h2.tools.SimpleResultSet rs = new org.h2.tools.SimpleResultSet();
        rs.addColumn("RESULTS", Types.INTEGER, 10, 0);
        rs.addColumn("OUTPUTS", Types.JAVA_OBJECT, 0, 0);
        if (a != null)
            rs.addRow(a[0] == null ? 0 : a[0].length, a[1]);
        return rs;
    }

    /** What the routine that the statement ran answered (answered), or null. */
    private Object[][] answer()
    {
        try (PreparedStatement p = conn.c().prepareStatement("CALL PUBLIC.STANDIN_ANSWER(?)"))
        {
            p.setInt(1, 0);
            ResultSet r = p.executeQuery();
            if (!r.next())
                return null;
            ResultSet[] results = new ResultSet[r.getInt(1)];
            for (int i = 0; i < results.length; i++)
            {
                PreparedStatement f = conn.c().prepareStatement("CALL PUBLIC.STANDIN_ANSWER(?)");
                f.setInt(1, i + 1);
                results[i] = f.executeQuery();
                f.closeOnCompletion();
            }
            return new Object[][] { results, (Object[]) r.getObject(2) };
        }
        catch (SQLException e)
        {
            return null;
        }
    }

    interface Execution<T>
    {
        T run() throws SQLException;
    }

    interface Rows<T>
    {
        long of(T result) throws SQLException;
    }

    /** Runs the SQL given (host text) on H2 and records the run; rows is what the run changed, or null for a query's rows yet to be read. */
    <T> T run(String sql, Execution<T> execution, Rows<T> rows) throws SQLException
    {
        syntaxErrorPosition = 0;
        more.clear();
        further = null;
        out = null;
        fetched(false);
        java.sql.Timestamp at = new java.sql.Timestamp(System.currentTimeMillis());
        StandInPlanCache.prepared(conn, sql, at);
        long start = System.nanoTime();
        T result;
        Object[][] a;
        try
        {
            result = execution.run();
        }
        catch (SQLException e)
        {
            SQLException x = err(e);
            StandInPerformanceMonitors.record(conn, sql, values(), at, System.nanoTime() - start, 0, x);
            throw x;
        }
        finally
        {
            a = answer();
        }
        if (a != null && a[0] != null)
            more.addAll(java.util.Arrays.asList((ResultSet[]) a[0]));
        out = a == null ? null : a[1];
        long n = rows == null ? -1 : rows.of(result);
        run = StandInPerformanceMonitors.record(conn, sql, values(), at, System.nanoTime() - start, n, null);
        fetched = 0;
        if (n >= 0)
            run = null;
        return result;
    }

    /** The values bound to the statement's markers, as SQL literals by index; a statement without markers has none (null). */
    String[] values()
    {
        return null;
    }

    /** A row of the last run's result was read (row), or its result was read to the end or closed: the run is told its rows. */
    void fetched(boolean row)
    {
        if (row)
            fetched++;
        else if (run != null)
            run.rows(fetched);
        if (!row)
            run = null;
    }

    long updateCount(boolean resultSet) throws SQLException
    {
        return resultSet ? -1 : s.getUpdateCount();
    }

    /** Position (1-based) of the syntax error of the last statement run, 0 if none. */
    public int getPositionOfSyntaxError() throws SQLException
    {
        return syntaxErrorPosition;
    }

    SQLException err(SQLException e) throws SQLException
    {
        SQLException x = AS400JDBCSQLSyntaxErrorException.from(StandInControls.notGiven(conn.c(), e));
        syntaxErrorPosition = x instanceof AS400JDBCSQLSyntaxErrorException ? ((AS400JDBCSQLSyntaxErrorException) x).getLocationOfSyntaxError() : 0;
        return x;
    }
    public void addBatch(String sql) throws SQLException { s.addBatch(sql); }
    public void cancel() throws SQLException { s.cancel(); }
    public void clearBatch() throws SQLException { s.clearBatch(); }
    public void clearWarnings() throws SQLException { s.clearWarnings(); }
    public void closeOnCompletion() throws SQLException { s.closeOnCompletion(); }
    public void close() throws SQLException { fetched(false); s.close(); }
    public int[] executeBatch() throws SQLException { syntaxErrorPosition = 0; try { return s.executeBatch(); } catch (SQLException e) { throw err(e); } }
    public ResultSet executeQuery(String sql) throws SQLException { return run(sql, () -> rs(s.executeQuery(sql)), null); }
    public int executeUpdate(String sql, int[] columnIndexes) throws SQLException { return run(sql, () -> s.executeUpdate(sql, columnIndexes), n -> n); }
    public int executeUpdate(String sql, String[] columnNames) throws SQLException { return run(sql, () -> s.executeUpdate(sql, columnNames), n -> n); }
    public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException { return run(sql, () -> s.executeUpdate(sql, autoGeneratedKeys), n -> n); }
    public int executeUpdate(String sql) throws SQLException { return run(sql, () -> s.executeUpdate(sql), n -> n); }
    public boolean execute(String sql, int[] columnIndexes) throws SQLException { return run(sql, () -> s.execute(sql, columnIndexes), this::updateCount); }
    public boolean execute(String sql, String[] columnNames) throws SQLException { return run(sql, () -> s.execute(sql, columnNames), this::updateCount); }
    public boolean execute(String sql, int autoGeneratedKeys) throws SQLException { return run(sql, () -> s.execute(sql, autoGeneratedKeys), this::updateCount); }
    public boolean execute(String sql) throws SQLException { return run(sql, () -> s.execute(sql), this::updateCount); }
    public Connection getConnection() throws SQLException { return conn; }
    public int getFetchDirection() throws SQLException { return s.getFetchDirection(); }
    public int getFetchSize() throws SQLException { return s.getFetchSize(); }
    public ResultSet getGeneratedKeys() throws SQLException { return rs(s.getGeneratedKeys()); }
    public int getMaxFieldSize() throws SQLException { return s.getMaxFieldSize(); }
    public int getMaxRows() throws SQLException { return s.getMaxRows(); }
    public boolean getMoreResults() throws SQLException { return getMoreResults(CLOSE_CURRENT_RESULT); }
    public boolean getMoreResults(int current) throws SQLException
    {
        // H2 has no further results: moving on closes its result set
        if (further == null)
            s.getMoreResults(current);
        else if (current != KEEP_CURRENT_RESULT)
            further.close();
        return (further = more.poll()) != null;
    }
    public int getQueryTimeout() throws SQLException { return s.getQueryTimeout(); }
    public int getResultSetConcurrency() throws SQLException { return s.getResultSetConcurrency(); }
    public int getResultSetHoldability() throws SQLException { return s.getResultSetHoldability(); }
    public int getResultSetType() throws SQLException { return s.getResultSetType(); }
    public ResultSet getResultSet() throws SQLException { return rs(further != null ? further : s.getResultSet()); }
    public int getUpdateCount() throws SQLException { return further != null ? -1 : s.getUpdateCount(); }
    public SQLWarning getWarnings() throws SQLException { return s.getWarnings(); }
    public boolean isCloseOnCompletion() throws SQLException { return s.isCloseOnCompletion(); }
    public boolean isClosed() throws SQLException { return s.isClosed(); }
    public boolean isPoolable() throws SQLException { return s.isPoolable(); }
    public boolean isWrapperFor(Class<?> iface) throws SQLException { return s.isWrapperFor(iface); }
    public void setCursorName(String name) throws SQLException { s.setCursorName(name); }
    public void setEscapeProcessing(boolean enable) throws SQLException { s.setEscapeProcessing(enable); }
    public void setFetchDirection(int direction) throws SQLException { s.setFetchDirection(direction); }
    public void setFetchSize(int rows) throws SQLException { s.setFetchSize(rows); }
    public void setMaxFieldSize(int max) throws SQLException { s.setMaxFieldSize(max); }
    public void setMaxRows(int max) throws SQLException { s.setMaxRows(max); }
    public void setPoolable(boolean poolable) throws SQLException { s.setPoolable(poolable); }
    public void setQueryTimeout(int seconds) throws SQLException { s.setQueryTimeout(seconds); }
    public <T> T unwrap(Class<T> iface) throws SQLException { return s.unwrap(iface); }
}
