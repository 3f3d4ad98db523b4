// Stand-in for the host client library's JDBC statement (com.ibm.as400.access.AS400JDBCStatement): wraps an H2 statement of the stand-in host's database.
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

    AS400JDBCStatement(AS400JDBCConnection c, Statement h2)
    {
        conn = c;
        s = h2;
    }

    ResultSet rs(ResultSet r)
    {
        return r == null ? null : new AS400JDBCResultSet(this, r);
    }

    /** Position (1-based) of the syntax error of the last statement run, 0 if none. */
    public int getPositionOfSyntaxError() throws SQLException
    {
        return syntaxErrorPosition;
    }

    SQLException err(SQLException e)
    {
        SQLException x = AS400JDBCSQLSyntaxErrorException.from(e);
        syntaxErrorPosition = x instanceof AS400JDBCSQLSyntaxErrorException ? ((AS400JDBCSQLSyntaxErrorException) x).getLocationOfSyntaxError() : 0;
        return x;
    }
    public void addBatch(String a0) throws SQLException { s.addBatch(a0); }
    public void cancel() throws SQLException { s.cancel(); }
    public void clearBatch() throws SQLException { s.clearBatch(); }
    public void clearWarnings() throws SQLException { s.clearWarnings(); }
    public void closeOnCompletion() throws SQLException { s.closeOnCompletion(); }
    public void close() throws SQLException { s.close(); }
    public int[] executeBatch() throws SQLException { syntaxErrorPosition = 0; try { return s.executeBatch(); } catch (SQLException e) { throw err(e); } }
    public ResultSet executeQuery(String a0) throws SQLException { syntaxErrorPosition = 0; try { return rs(s.executeQuery(a0)); } catch (SQLException e) { throw err(e); } }
    public int executeUpdate(String a0, int[] a1) throws SQLException { syntaxErrorPosition = 0; try { return s.executeUpdate(a0, a1); } catch (SQLException e) { throw err(e); } }
    public int executeUpdate(String a0, String[] a1) throws SQLException { syntaxErrorPosition = 0; try { return s.executeUpdate(a0, a1); } catch (SQLException e) { throw err(e); } }
    public int executeUpdate(String a0, int a1) throws SQLException { syntaxErrorPosition = 0; try { return s.executeUpdate(a0, a1); } catch (SQLException e) { throw err(e); } }
    public int executeUpdate(String a0) throws SQLException { syntaxErrorPosition = 0; try { return s.executeUpdate(a0); } catch (SQLException e) { throw err(e); } }
    public boolean execute(String a0, int[] a1) throws SQLException { syntaxErrorPosition = 0; try { return s.execute(a0, a1); } catch (SQLException e) { throw err(e); } }
    public boolean execute(String a0, String[] a1) throws SQLException { syntaxErrorPosition = 0; try { return s.execute(a0, a1); } catch (SQLException e) { throw err(e); } }
    public boolean execute(String a0, int a1) throws SQLException { syntaxErrorPosition = 0; try { return s.execute(a0, a1); } catch (SQLException e) { throw err(e); } }
    public boolean execute(String a0) throws SQLException { syntaxErrorPosition = 0; try { return s.execute(a0); } catch (SQLException e) { throw err(e); } }
    public Connection getConnection() throws SQLException { return conn; }
    public int getFetchDirection() throws SQLException { return s.getFetchDirection(); }
    public int getFetchSize() throws SQLException { return s.getFetchSize(); }
    public ResultSet getGeneratedKeys() throws SQLException { return rs(s.getGeneratedKeys()); }
    public int getMaxFieldSize() throws SQLException { return s.getMaxFieldSize(); }
    public int getMaxRows() throws SQLException { return s.getMaxRows(); }
    public boolean getMoreResults() throws SQLException { return s.getMoreResults(); }
    public boolean getMoreResults(int a0) throws SQLException { return s.getMoreResults(a0); }
    public int getQueryTimeout() throws SQLException { return s.getQueryTimeout(); }
    public int getResultSetConcurrency() throws SQLException { return s.getResultSetConcurrency(); }
    public int getResultSetHoldability() throws SQLException { return s.getResultSetHoldability(); }
    public int getResultSetType() throws SQLException { return s.getResultSetType(); }
    public ResultSet getResultSet() throws SQLException { return rs(s.getResultSet()); }
    public int getUpdateCount() throws SQLException { return s.getUpdateCount(); }
    public SQLWarning getWarnings() throws SQLException { return s.getWarnings(); }
    public boolean isCloseOnCompletion() throws SQLException { return s.isCloseOnCompletion(); }
    public boolean isClosed() throws SQLException { return s.isClosed(); }
    public boolean isPoolable() throws SQLException { return s.isPoolable(); }
    public boolean isWrapperFor(Class<?> a0) throws SQLException { return s.isWrapperFor(a0); }
    public void setCursorName(String a0) throws SQLException { s.setCursorName(a0); }
    public void setEscapeProcessing(boolean a0) throws SQLException { s.setEscapeProcessing(a0); }
    public void setFetchDirection(int a0) throws SQLException { s.setFetchDirection(a0); }
    public void setFetchSize(int a0) throws SQLException { s.setFetchSize(a0); }
    public void setMaxFieldSize(int a0) throws SQLException { s.setMaxFieldSize(a0); }
    public void setMaxRows(int a0) throws SQLException { s.setMaxRows(a0); }
    public void setPoolable(boolean a0) throws SQLException { s.setPoolable(a0); }
    public void setQueryTimeout(int a0) throws SQLException { s.setQueryTimeout(a0); }
    public <T> T unwrap(Class<T> a0) throws SQLException { return s.unwrap(a0); }
}
