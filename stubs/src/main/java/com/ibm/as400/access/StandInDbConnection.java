// Stand-in host (stubs/): what the host client library's JDBC connection holds for the database-access classes of 002
// (AS400DatabaseAccess*): an H2 connection to the stand-in host's database that is opened after it is made, the job's
// driver properties (JDProperties), client information, library list and system naming (LIB/FILE), and the requests
// to the host's database server (sendAndReceive), whose replies the stand-in computes by SQL (DBBaseRequestDS.reply).
package com.ibm.as400.access;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.*;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class StandInDbConnection implements Connection
{
    private static final AtomicInteger s_ids = new AtomicInteger();
    /** LIB/ (a library or *LIBL, *CURLIB) in front of a name, outside literals and delimited names. */
    private static final Pattern QUALIFIER = Pattern.compile("'(?:[^']|'')*'|\"(?:[^\"]|\"\")*\"(?!/)|(\\*LIBL|\\*CURLIB|\"(?:[^\"]|\"\")+\"|[A-Za-z_$#@][\\w$#@]*)/(?=[\"A-Za-z_$#@])");
    private final int m_id = s_ids.incrementAndGet();
    private Connection m_h2;
    JDProperties m_props = new JDProperties(null, null);
    private final Properties m_clientInfo = new Properties();
    private SQLWarning m_warnings;
    /** The job's converter (job CCSID), the reason of the last failed server request, and the user library list (the stand-in host's default QGPL, QTEMP). */
    ConvTable converter_;
    SQLException lastError;
    final List<String> libl = new ArrayList<>(List.of("QGPL", "QTEMP"));
    /** How the session was opened, for a session of the stand-in host's own to the same database (StandInPerformanceMonitors). */
    String h2Url;
    Properties h2Info;
    /** The job's statements are the program's own (SQL monitor option 1), which the monitors do not record. */
    boolean internal;

    StandInDbConnection()
    {
    }

    StandInDbConnection(String h2Url, Properties h2Info) throws SQLException
    {
        m_h2 = new org.h2.Driver().connect(h2Url, h2Info);
        this.h2Url = h2Url;
        this.h2Info = h2Info;
    }

    public abstract AS400 getSystem();

    /** Opens this connection, not yet open, to the system as the driver opens one; an open one takes the new properties. */
    public void setProperties(JDDataSourceURL url, JDProperties props, AS400 system) throws SQLException
    {
        m_props = props;
        if (isClosed())
            adopt((AS400JDBCConnection) new AS400JDBCDriver().connect(system, new Properties(), null));
        applyLibraryList();
    }

    /** Takes over the session of a connection the driver opened. */
    void adopt(AS400JDBCConnection c) throws SQLException
    {
        m_h2 = ((StandInDbConnection) c).m_h2;
        h2Url = c.h2Url;
        h2Info = c.h2Info;
        converter_ = getConverter(c.getSystem().getCcsid());
    }

    public JDProperties getProperties()
    {
        return m_props;
    }

    public int getID()
    {
        return m_id;
    }

    public String getURL()
    {
        return "jdbc:as400://" + getSystem().getSystemName();
    }

    public AS400 getAS400()
    {
        return getSystem();
    }

    public int getVRM() throws SQLException
    {
        try
        {
            return getSystem().getVRM();
        }
        catch (Exception e)
        {
            throw new SQLException(e.getMessage(), "08004", e);
        }
    }

    /** The stand-in database server offers none of the optional server functions. */
    public int getServerFunctionalLevel() throws SQLException
    {
        checkOpen();
        return 0;
    }

    public ConvTable getConverter(int ccsid) throws SQLException
    {
        try
        {
            return ConvTable.getTable(ccsid, null);
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            throw new SQLException(JDError.getReason("22522"), "22522", e);
        }
    }

    public void checkOpen() throws SQLException
    {
        if (isClosed())
            throw new SQLException(JDError.getReason("08003"), "08003", -99999);
    }

    /** Sends a request to the stand-in host's database server; an error reply keeps its reason for JDError. */
    public DBReplyRequestedDS sendAndReceive(DBBaseRequestDS request) throws DBDataStreamException, SQLException
    {
        checkOpen();
        DBReplyRequestedDS reply = request.reply(this);
        lastError = reply.m_error;
        return reply;
    }

    public void postWarning(SQLWarning w)
    {
        if (m_warnings == null)
            m_warnings = w;
        else
            m_warnings.setNextWarning(w);
    }

    /** The schema of a library given by its system or SQL name (delimited or not), or null. */
    String schema(String lib) throws SQLException
    {
        String n = lib.startsWith("\"") ? JDUtilities.stripOutDoubleEmbededQuotes(lib) : lib.toUpperCase();
        try (PreparedStatement p = c().prepareStatement("SELECT SCHEMA_NAME FROM QSYS2.SYSSCHEMAS WHERE SCHEMA_NAME = ? OR SYSTEM_SCHEMA_NAME = ? ORDER BY 1"))
        {
            p.setString(1, n);
            p.setString(2, n);
            ResultSet r = p.executeQuery();
            return r.next() ? r.getString(1) : null;
        }
    }

    /** Unqualified names are looked up in the library list, then among the host's built-in functions (PUBLIC). */
    void applyLibraryList() throws SQLException
    {
        StringBuilder b = new StringBuilder();
        for (String s : libl)
            b.append('"').append(s.replace("\"", "\"\"")).append("\", ");
        try (Statement s = c().createStatement())
        {
            s.execute("SET SCHEMA_SEARCH_PATH " + b + "PUBLIC");
        }
    }

    /** The host's SQL as H2 reads it (StandInSql); with system naming, LIB/NAME is LIB.NAME and *LIBL/NAME or *CURLIB/NAME is NAME. */
    String sql(String sql) throws SQLException
    {
        sql = sql == null ? null : StandInSql.dialect(sql, this::columns);
        if (sql == null || sql.indexOf('/') < 0 || !m_props.equals(9, "system"))
            return sql;
        Set<String> schemas = new HashSet<>();
        try (Statement s = c().createStatement(); ResultSet r = s.executeQuery("SELECT SCHEMA_NAME FROM INFORMATION_SCHEMA.SCHEMATA"))
        {
            while (r.next())
                schemas.add(r.getString(1));
        }
        Matcher m = QUALIFIER.matcher(sql);
        StringBuilder b = new StringBuilder();
        while (m.find())
        {
            String q = m.group(1);
            if (q != null && (q.startsWith("*") || schemas.contains(q.startsWith("\"") ? JDUtilities.stripOutDoubleEmbededQuotes(q) : q.toUpperCase())))
                m.appendReplacement(b, Matcher.quoteReplacement(q.startsWith("*") ? "" : q + "."));
        }
        return m.appendTail(b).toString();
    }

    /** The column names of a table or view (none where there is no such table). */
    private Set<String> columns(String table)
    {
        Set<String> names = new HashSet<>();
        try (Statement s = c().createStatement(); ResultSet r = s.executeQuery("SELECT * FROM " + table + " WHERE 1 = 0"))
        {
            for (int i = 1; i <= r.getMetaData().getColumnCount(); i++)
                names.add(r.getMetaData().getColumnName(i));
        }
        catch (SQLException e)
        {
            // an unknown table: the query's own error tells of it
        }
        return names;
    }

    /** A copy of a result description that stays readable when its statement is closed. */
    static ResultSetMetaData copy(ResultSetMetaData m) throws SQLException
    {
        Map<String, Object> v = new HashMap<>();
        int n = m.getColumnCount();
        for (Method x : ResultSetMetaData.class.getMethods())
            if (x.getParameterCount() == 1 && x.getParameterTypes()[0] == int.class)
                for (int i = 1; i <= n; i++)
                    try
                    {
                        v.put(x.getName() + i, x.invoke(m, i));
                    }
                    catch (ReflectiveOperationException e)
                    {
                    }
        return (ResultSetMetaData) Proxy.newProxyInstance(ResultSetMetaData.class.getClassLoader(), new Class<?>[] { ResultSetMetaData.class },
                (p, x, a) -> x.getDeclaringClass() == Object.class ? x.invoke(v, a) : x.getName().equals("getColumnCount") ? n
                        : x.getName().equals("isWrapperFor") ? false : v.get(x.getName() + a[0]));
    }

    /** The H2 session, whose statements the stand-in's performance monitors do not record. */
    Connection c() throws SQLException
    {
        checkOpen();
        return m_h2;
    }

    /** A statement whose SQL text is read with the connection's naming. */
    private Statement naming(Statement st)
    {
        return (Statement) Proxy.newProxyInstance(Statement.class.getClassLoader(), new Class<?>[] { Statement.class }, (p, m, a) -> {
            if (a != null && a.length > 0 && a[0] instanceof String && (m.getName().startsWith("execute") || m.getName().equals("addBatch")))
                a[0] = sql((String) a[0]);
            try
            {
                return m.invoke(st, a);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
        });
    }

    public void setClientInfo(Properties p) throws java.sql.SQLClientInfoException
    {
        for (String n : p.stringPropertyNames())
            m_clientInfo.setProperty(n, p.getProperty(n));
    }

    public void setClientInfo(String name, String value)
    {
        m_clientInfo.setProperty(name, value);
    }

    public String getClientInfo(String name)
    {
        return m_clientInfo.getProperty(name);
    }

    public Properties getClientInfo()
    {
        return (Properties) m_clientInfo.clone();
    }

    public SQLWarning getWarnings() throws SQLException
    {
        return m_warnings != null ? m_warnings : c().getWarnings();
    }

    public void clearWarnings() throws SQLException
    {
        m_warnings = null;
        c().clearWarnings();
    }

    public boolean isClosed() throws SQLException
    {
        return m_h2 == null || m_h2.isClosed();
    }

    public void close() throws SQLException
    {
        if (m_h2 != null)
            m_h2.close();
    }

    public Statement createStatement() throws SQLException { return naming(c().createStatement()); }
    public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException { return naming(c().createStatement(resultSetType, resultSetConcurrency)); }
    public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException { return naming(c().createStatement(resultSetType, resultSetConcurrency, resultSetHoldability)); }
    public PreparedStatement prepareStatement(String sql) throws SQLException { return c().prepareStatement(sql(sql)); }
    public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException { return c().prepareStatement(sql(sql), autoGeneratedKeys); }
    public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException { return c().prepareStatement(sql(sql), columnIndexes); }
    public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException { return c().prepareStatement(sql(sql), columnNames); }
    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException { return c().prepareStatement(sql(sql), resultSetType, resultSetConcurrency); }
    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException { return c().prepareStatement(sql(sql), resultSetType, resultSetConcurrency, resultSetHoldability); }
    public CallableStatement prepareCall(String sql) throws SQLException { return c().prepareCall(sql(sql)); }
    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException { return c().prepareCall(sql(sql), resultSetType, resultSetConcurrency); }
    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException { return c().prepareCall(sql(sql), resultSetType, resultSetConcurrency, resultSetHoldability); }
    public String nativeSQL(String sql) throws SQLException { return c().nativeSQL(sql(sql)); }
    public void setAutoCommit(boolean autoCommit) throws SQLException { c().setAutoCommit(autoCommit); }
    public boolean getAutoCommit() throws SQLException { return c().getAutoCommit(); }
    public void commit() throws SQLException { c().commit(); }
    public void rollback() throws SQLException { c().rollback(); }
    public void rollback(Savepoint savepoint) throws SQLException { c().rollback(savepoint); }
    public DatabaseMetaData getMetaData() throws SQLException { return c().getMetaData(); }
    public void setReadOnly(boolean readOnly) throws SQLException { c().setReadOnly(readOnly); }
    public boolean isReadOnly() throws SQLException { return c().isReadOnly(); }
    public void setCatalog(String catalog) throws SQLException { c().setCatalog(catalog); }
    public String getCatalog() throws SQLException { return c().getCatalog(); }
    public void setTransactionIsolation(int level) throws SQLException { c().setTransactionIsolation(level); }
    public int getTransactionIsolation() throws SQLException { return c().getTransactionIsolation(); }
    public Map<String, Class<?>> getTypeMap() throws SQLException { return c().getTypeMap(); }
    public void setTypeMap(Map<String, Class<?>> map) throws SQLException { c().setTypeMap(map); }
    public void setHoldability(int holdability) throws SQLException { c().setHoldability(holdability); }
    public int getHoldability() throws SQLException { return c().getHoldability(); }
    public Savepoint setSavepoint() throws SQLException { return c().setSavepoint(); }
    public Savepoint setSavepoint(String name) throws SQLException { return c().setSavepoint(name); }
    public void releaseSavepoint(Savepoint savepoint) throws SQLException { c().releaseSavepoint(savepoint); }
    public Clob createClob() throws SQLException { return c().createClob(); }
    public Blob createBlob() throws SQLException { return c().createBlob(); }
    public NClob createNClob() throws SQLException { return c().createNClob(); }
    public SQLXML createSQLXML() throws SQLException { return c().createSQLXML(); }
    public boolean isValid(int timeout) throws SQLException { return !isClosed() && m_h2.isValid(timeout); }
    public Array createArrayOf(String typeName, Object[] elements) throws SQLException { return c().createArrayOf(typeName, elements); }
    public Struct createStruct(String typeName, Object[] attributes) throws SQLException { return c().createStruct(typeName, attributes); }
    public void setSchema(String schema) throws SQLException { c().setSchema(schema); }
    public String getSchema() throws SQLException { return c().getSchema(); }
    public void abort(Executor executor) throws SQLException { if (m_h2 != null) m_h2.abort(executor); }
    public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException { c().setNetworkTimeout(executor, milliseconds); }
    public int getNetworkTimeout() throws SQLException { return c().getNetworkTimeout(); }
    public <T> T unwrap(Class<T> iface) throws SQLException { return iface.isInstance(this) ? iface.cast(this) : c().unwrap(iface); }
    public boolean isWrapperFor(Class<?> iface) throws SQLException { return iface.isInstance(this) || c().isWrapperFor(iface); }
}
