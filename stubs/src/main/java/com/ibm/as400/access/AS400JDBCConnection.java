// Stand-in for the host client library's JDBC connection (com.ibm.as400.access.AS400JDBCConnection):
// an H2 connection (in DB2 mode) to the stand-in host's database whose statements are the AS400JDBC* wrappers.
package com.ibm.as400.access;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class AS400JDBCConnection extends StandInDbConnection
{
    private AS400 m_system;
    private String m_job;

    /** A connection not yet open: setProperties opens it. */
    public AS400JDBCConnection()
    {
    }

    AS400JDBCConnection(String h2Url, java.util.Properties h2Info, AS400 system) throws SQLException
    {
        super(h2Url, h2Info);
        m_system = system;
        try (Statement s = super.createStatement(); ResultSet r = s.executeQuery("VALUES SESSION_ID()"))
        {
            r.next();
            // The job name and user here are fixed text. The number is H2's session id modulo
            // 1000000, padded to six digits, so session 1234567 gives 234567. The library instead
            // reports the host job that actually serves the connection.
            m_job = String.format("%-10s%-10s%06d", "QZDASOINIT", "QUSER", r.getInt(1) % 1000000);
        }
    }

    /** The database server job: name (10), user (10), number (6). */
    public String getServerJobIdentifier()
    {
        return m_job;
    }

    public AS400 getSystem()
    {
        return m_system;
    }

    public void setSystem(AS400 system)
    {
        m_system = system;
    }

    void adopt(AS400JDBCConnection c) throws SQLException
    {
        super.adopt(c);
        m_system = c.m_system;
        m_job = c.m_job;
    }

    private SQLException err(SQLException e) throws SQLException
    {
        return AS400JDBCSQLSyntaxErrorException.from(StandInControls.notGiven(c(), e));
    }

    public Statement createStatement() throws SQLException
    {
        return new AS400JDBCStatement(this, super.createStatement());
    }

    public Statement createStatement(int type, int concurrency) throws SQLException
    {
        return new AS400JDBCStatement(this, super.createStatement(type, concurrency));
    }

    public Statement createStatement(int type, int concurrency, int holdability) throws SQLException
    {
        return new AS400JDBCStatement(this, super.createStatement(type, concurrency, holdability));
    }

    public PreparedStatement prepareStatement(String sql) throws SQLException
    {
        try { return new AS400JDBCPreparedStatement(this, super.prepareStatement(sql), sql); } catch (SQLException e) { throw err(e); }
    }

    public PreparedStatement prepareStatement(String sql, int type, int concurrency) throws SQLException
    {
        try { return new AS400JDBCPreparedStatement(this, super.prepareStatement(sql, type, concurrency), sql); } catch (SQLException e) { throw err(e); }
    }

    public PreparedStatement prepareStatement(String sql, int type, int concurrency, int holdability) throws SQLException
    {
        try { return new AS400JDBCPreparedStatement(this, super.prepareStatement(sql, type, concurrency, holdability), sql); } catch (SQLException e) { throw err(e); }
    }

    public PreparedStatement prepareStatement(String sql, int keys) throws SQLException
    {
        try { return new AS400JDBCPreparedStatement(this, super.prepareStatement(sql, keys), sql); } catch (SQLException e) { throw err(e); }
    }

    public PreparedStatement prepareStatement(String sql, int[] columns) throws SQLException
    {
        try { return new AS400JDBCPreparedStatement(this, super.prepareStatement(sql, columns), sql); } catch (SQLException e) { throw err(e); }
    }

    public PreparedStatement prepareStatement(String sql, String[] columns) throws SQLException
    {
        try { return new AS400JDBCPreparedStatement(this, super.prepareStatement(sql, columns), sql); } catch (SQLException e) { throw err(e); }
    }

    public CallableStatement prepareCall(String sql) throws SQLException
    {
        try { return new AS400JDBCCallableStatement(this, super.prepareCall(sql), sql); } catch (SQLException e) { throw err(e); }
    }

    public CallableStatement prepareCall(String sql, int type, int concurrency) throws SQLException
    {
        try { return new AS400JDBCCallableStatement(this, super.prepareCall(sql, type, concurrency), sql); } catch (SQLException e) { throw err(e); }
    }

    public CallableStatement prepareCall(String sql, int type, int concurrency, int holdability) throws SQLException
    {
        try { return new AS400JDBCCallableStatement(this, super.prepareCall(sql, type, concurrency, holdability), sql); } catch (SQLException e) { throw err(e); }
    }
}
