// Stand-in for the host client library's JDBC driver (com.ibm.as400.access.AS400JDBCDriver).
// Answers jdbc:as400://<system>[/<schema>][;name=value...] and hands on to H2 in DB2 mode:
// one database per system name in the stand-in host's database folder (setting standin.host.db), in H2's mixed mode
// (AUTO_SERVER): the first program process that opens it serves it to the others on this machine, and its routines run there.
package com.ibm.as400.access;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLInvalidAuthorizationSpecException;
import java.sql.SQLNonTransientConnectionException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

public class AS400JDBCDriver implements Driver
{
    private static final String PREFIX = "jdbc:as400:";
    private static final Set<String> s_initialized = new HashSet<>();

    static
    {
        try
        {
            DriverManager.registerDriver(new AS400JDBCDriver());
        }
        catch (SQLException e)
        {
        }
    }

    public boolean acceptsURL(String url)
    {
        return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
    }

    public Connection connect(String url, Properties info) throws SQLException
    {
        if (!acceptsURL(url))
            return null;
        String[] parts = url.substring(PREFIX.length()).replaceFirst("^//", "").split(";");
        Properties p = new Properties();
        if (info != null)
            p.putAll(info);
        for (int i = 1; i < parts.length; i++)
        {
            int eq = parts[i].indexOf('=');
            if (eq > 0)
                p.setProperty(parts[i].substring(0, eq).trim().toLowerCase(), parts[i].substring(eq + 1).trim());
        }
        String[] sysSchema = parts[0].split("/", 2);
        AS400 system = new AS400(sysSchema[0].isEmpty() ? "localhost" : sysSchema[0], p.getProperty("user"), p.getProperty("password"));
        return connect(system, p, sysSchema.length > 1 && !sysSchema[1].isEmpty() ? sysSchema[1] : null);
    }

    /**
     * Connects with a signed-on system, with the settings of the properties that the stand-in reads (JDProperties); the default
     * schema is the given one, else the first of "libraries", else the user's; with system naming "libraries" is the library list.
     */
    public Connection connect(AS400 system, Properties info, String schema) throws SQLException
    {
        try
        {
            system.connectService(AS400.DATABASE);
        }
        catch (AS400SecurityException e)
        {
            throw new SQLInvalidAuthorizationSpecException(e.getMessage(), "28000", e.getReturnCode(), e);
        }
        catch (IOException e)
        {
            throw new SQLNonTransientConnectionException(e.getMessage(), "08001", e);
        }
        File db = new File(StandInHost.dbFolder(), system.getSystemName().toLowerCase());
        String url = "jdbc:h2:" + db.getAbsolutePath() + ";MODE=DB2;DEFAULT_NULL_ORDERING=HIGH;SCHEMA_SEARCH_PATH=PUBLIC;AUTO_SERVER=TRUE";
        Properties h2 = new Properties();
        h2.setProperty("user", "sa");
        h2.setProperty("password", "");
        // the session is the signed-on user's (so the user registers give the user), an administrator of the database as its creator (sa) is
        synchronized (s_initialized)
        {
            if (s_initialized.add(db.getAbsolutePath() + "/" + system.getUserId()))
                try (Connection sa = new org.h2.Driver().connect(url, h2); Statement s = sa.createStatement())
                {
                    s.execute("CREATE USER IF NOT EXISTS \"" + system.getUserId().replace("\"", "\"\"") + "\" PASSWORD '' ADMIN");
                }
        }
        h2.setProperty("user", system.getUserId());
        AS400JDBCConnection c = new AS400JDBCConnection(url, h2, system);
        c.m_props = new JDProperties(null, info);
        // the connection's own setup, which the monitors do not record
        try (Statement s = c.c().createStatement())
        {
            synchronized (s_initialized)
            {
                if (s_initialized.add(db.getAbsolutePath()))
                    s.execute("RUNSCRIPT FROM 'classpath:/standin-host-schema.sql'");
            }
            String libs = info == null ? "" : info.getProperty("libraries", "");
            String first = libs.trim().split("[\\s,]+")[0];
            if (schema == null && !first.isEmpty() && !first.startsWith("*"))
                schema = first;
            s.execute("CREATE SCHEMA IF NOT EXISTS \"" + system.getUserId().replace("\"", "\"\"") + "\"");
            try
            {
                c.setSchema(schema == null ? system.getUserId() : schema.toUpperCase());
            }
            catch (SQLException e)
            {
                c.setSchema(system.getUserId());
            }
            // with system naming, unqualified names are found in the library list: the job's (*LIBL) and the libraries named
            if (c.m_props.equals(9, "system") && !libs.trim().isEmpty())
                new AS400JDLibraryList(libs.trim().replaceAll("[\\s,]+", ","), null, "system", "*LIBL").addOnServer(c, c.getID());
        }
        return c;
    }

    public int getMajorVersion()
    {
        return 1;
    }

    public int getMinorVersion()
    {
        return 0;
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
    {
        return new DriverPropertyInfo[0];
    }

    public boolean jdbcCompliant()
    {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException
    {
        throw new SQLFeatureNotSupportedException();
    }
}
