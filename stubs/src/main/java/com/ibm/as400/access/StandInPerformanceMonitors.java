// Stand-in host (stubs/): the host's SQL performance monitor control program QIWS/QZDGDBPM, which the SQL Performance
// Center, its new monitor and Run SQL Scripts' Visual Explain call as procedure QIWS.QZDGDBPM (created by
// standin-host-schema-perf.sql). It keeps the monitor control file QUSRSYS.QAUGDBPMD2: verify (05) finds nothing to
// mend, start (07) enters a started monitor over a data file in the given library, end (08) marks it ended, delete (09)
// removes the entry (and its data file when asked), rename (14) renames it. Parameters P1-P18 as the callers declare
// them; P12 and P13 (return strings) and P14 (return code: 0 done, 2 failed) are the outputs, answered as the result row.
// A monitor's data file holds one row per statement event (QQRID 1000: time QQSTIM, text QQ1000, join field QQJFLD); the
// stand-in's database records no statements, so it stays empty. QSYS2.LIST_EXPLAINABLE_DETAILED lists the statements
// of a data file (text filter P5, newest first). A function the stand-in doesn't do fails (return code 2).
package com.ibm.as400.access;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import org.h2.tools.SimpleResultSet;

public final class StandInPerformanceMonitors
{
    private static final String CONTROL_FILE = "QUSRSYS.QAUGDBPMD2";

    private StandInPerformanceMonitors()
    {
    }

    public static ResultSet qzdgdbpm(Connection c, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9,
            String p10, String p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18) throws SQLException
    {
        SimpleResultSet rs = new SimpleResultSet();
        for (int i = 1; i <= 18; i++)
            rs.addColumn("P" + i, i == 14 ? Types.SMALLINT : Types.VARCHAR, i == 14 ? 5 : 10000, 0);
        // H2 asks a procedure for its result columns before it is called
        if (StandInPrograms.columnsOnly(c))
            return rs;
        String name = trim(p2);
        int rc;
        switch (trim(p1))
        {
            case "05":
                rc = 0;
                break;
            case "07":
                rc = start(c, name, trim(p6).toUpperCase(), trim(p3), trim(p8), trim(p10), trim(p11)) ? 0 : 2;
                break;
            case "08":
                rc = update(c, "UPDATE " + CONTROL_FILE + " SET \"Status\" = 4 WHERE TRIM(\"Name\") = ? AND \"Status\" = 1", name) ? 0 : 2;
                break;
            case "09":
                rc = delete(c, name, "DELETE DATA YES".equals(trim(p4))) ? 0 : 2;
                break;
            case "14":
                rc = !trim(p3).isEmpty() && find(c, trim(p3)) == null && update(c, "UPDATE " + CONTROL_FILE + " SET \"Name\" = ? WHERE TRIM(\"Name\") = ?", trim(p3), name) ? 0 : 2;
                break;
            default:
                rc = 2;
        }
        rs.addRow(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, "", "", (short) rc, p15, p16, p17, p18);
        return rs;
    }

    private static String trim(String s)
    {
        return s == null ? "" : s.trim();
    }

    /** The library and data file of the monitor of that name, or null. */
    private static String[] find(Connection c, String name) throws SQLException
    {
        try (PreparedStatement p = c.prepareStatement("SELECT TRIM(\"Save Library\"), TRIM(\"Saved Data Files\") FROM " + CONTROL_FILE + " WHERE TRIM(\"Name\") = ?"))
        {
            p.setString(1, name);
            ResultSet r = p.executeQuery();
            return r.next() ? new String[] { r.getString(1), r.getString(2) } : null;
        }
    }

    private static boolean update(Connection c, String sql, String... values) throws SQLException
    {
        try (PreparedStatement p = c.prepareStatement(sql))
        {
            for (int i = 0; i < values.length; i++)
                p.setString(i + 1, values[i]);
            return p.executeUpdate() > 0;
        }
    }

    /** Enters a started monitor of the jobs given (all jobs when none) over a new data file name in the library. */
    private static boolean start(Connection c, String name, String library, String jobs, String user, String date, String time) throws SQLException
    {
        if (name.isEmpty() || find(c, name) != null)
            return false;
        try (PreparedStatement p = c.prepareStatement("SELECT 1 FROM QSYS2.SYSSCHEMAS WHERE SYSTEM_SCHEMA_NAME = ?"))
        {
            p.setString(1, library);
            if (!p.executeQuery().next())
                return false;
        }
        String file;
        int n = 0;
        do
            file = String.format("QZG%07d", ++n);
        while (taken(c, library, file));
        try (PreparedStatement p = c.prepareStatement("INSERT INTO " + CONTROL_FILE + " (\"Name\", \"Status\", \"Saved Data Files\", \"Save Library\", \"Created by\","
                + " \"Date Started\", \"Time Started\", \"Free Storage Method\", \"Memory Handle\", \"Data Monitored\") VALUES (?, 1, ?, ?, ?, ?, ?, '', '', ?)"))
        {
            p.setString(1, name);
            p.setString(2, file);
            p.setString(3, library);
            p.setString(4, user.toUpperCase());
            p.setString(5, date);
            p.setString(6, time);
            p.setString(7, jobs.length() > 128 ? jobs.substring(0, 128) : jobs);
            p.executeUpdate();
        }
        try (Statement s = c.createStatement())
        {
            s.execute("CREATE TABLE \"" + library + "\".\"" + file + "\" (QQRID INTEGER, QQSTIM TIMESTAMP, QQ1000 CLOB, QQJFLD VARBINARY(46))");
        }
        return true;
    }

    /** The explainable statements of a monitor's data file: the data file's schema and name, then the filters. */
    public static ResultSet listExplainableDetailed(Connection c, String schema, String name, String worstRunTime, String since, String text, String s1, String n1,
            String s2, String n2, String s3, String n3, String s4, String n4, String s5, String n5, String s6, String n6, String s7, String n7, String s8,
            String n8, String s9, String n9, String behavior, String factor, String topNFrequency, String topNRunTime) throws SQLException
    {
        if (StandInPrograms.columnsOnly(c))
        {
            SimpleResultSet rs = new SimpleResultSet();
            rs.addColumn("QQSTIM", Types.TIMESTAMP, 26, 6);
            rs.addColumn("QQ1000", Types.CLOB, Integer.MAX_VALUE, 0);
            rs.addColumn("QQJFLD", Types.VARBINARY, 46, 0);
            return rs;
        }
        String sql = "SELECT QQSTIM, QQ1000, QQJFLD FROM \"" + trim(schema).replace("\"", "\"\"") + "\".\"" + trim(name).replace("\"", "\"\"")
                + "\" WHERE QQRID = 1000 AND QQ1000 LIKE ? ORDER BY QQSTIM DESC";
        PreparedStatement p = c.prepareStatement(sql);
        p.setString(1, text == null ? "%" : text);
        return p.executeQuery();
    }

    private static boolean taken(Connection c, String library, String file) throws SQLException
    {
        try (PreparedStatement p = c.prepareStatement("SELECT 1 FROM " + CONTROL_FILE + " WHERE TRIM(\"Save Library\") = ? AND TRIM(\"Saved Data Files\") = ?"
                + " UNION ALL SELECT 1 FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?"))
        {
            p.setString(1, library);
            p.setString(2, file);
            p.setString(3, library);
            p.setString(4, file);
            return p.executeQuery().next();
        }
    }

    private static boolean delete(Connection c, String name, boolean data) throws SQLException
    {
        String[] entry = find(c, name);
        if (entry == null)
            return false;
        update(c, "DELETE FROM " + CONTROL_FILE + " WHERE TRIM(\"Name\") = ?", name);
        if (data)
            try (Statement s = c.createStatement())
            {
                s.execute("DROP TABLE IF EXISTS \"" + entry[0].replace("\"", "\"\"") + "\".\"" + entry[1].replace("\"", "\"\"") + "\"");
            }
        return true;
    }
}
