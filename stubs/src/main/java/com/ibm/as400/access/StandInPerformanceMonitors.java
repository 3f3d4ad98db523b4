// Stand-in host (stubs/): the host's SQL performance monitors: its monitor control program QIWS/QZDGDBPM, which the SQL
// Performance Center, its new monitor and Run SQL Scripts' Visual Explain call as procedure QIWS.QZDGDBPM (created by
// standin-host-schema-perf.sql), the monitors' recording of the statements the database runs, and
// QSYS2.LIST_EXPLAINABLE_DETAILED, the statements of a monitor's data file, and QSYS2.SET_MONITOR_OPTION, which marks the
// statements that the job runs next as the program's own (1) or the user's (3), kept in the job's session.
// QZDGDBPM keeps the monitor control file QUSRSYS.QAUGDBPMD2: verify (05) finds nothing to mend, start (07) enters a started
// monitor over a new data file in the given library, end (08) marks it ended, delete (09) removes the entry (and its data
// file when asked), rename (14) renames it, register (15) enters a plan cache snapshot (P9 PLAN) or a monitor (P9 blank:
// imported) over a new data file, which the caller makes with the statements it saves (ANALYZE_PLAN_CACHE, Save Statements'
// CREATE TABLE AS), and answers the file's name in P13. Parameters P1-P18 as the callers declare them; P12 and P13 (return strings) and P14
// (return code: 0 done, 2 failed) are the outputs, answered as the result row. A function the stand-in doesn't do fails.
// Recording: each statement that a program's connection runs (AS400JDBCStatement), its text without the white space
// around it, is entered in the plan cache
// (StandInPlanCache) and, while a monitor of its job (or of all jobs) is started, written to the monitor's data file as a
// statement record (QQRID 1000) by a database session of the monitors' own, so the program's commitment control doesn't
// take it back; a statement that runs while the job's statements are the program's own is not. The record's columns: those the program reads (QQRID, QQTIME the time run, QQJFLD the statement's id,
// QQ1000L its text, QQI5 and QVRCNT the refresh count, 0 as statements are not refreshed) and the stand-in's own
// (processing time in seconds, rows fetched or changed, statement kind, SQLSTATE, user, job, default schema, the
// access plan that the stand-in database's optimizer chose, as its EXPLAIN gives it, and the values bound to its markers at
// the run, as SQL literals by marker, NULL for a marker bound to none). A query's rows are written when its result has been
// read to the end or closed.
package com.ibm.as400.access;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.h2.tools.SimpleResultSet;

public final class StandInPerformanceMonitors
{
    private static final String CONTROL_FILE = "QUSRSYS.QAUGDBPMD2";
    /** A monitor's data file; the statement record is QQRID 1000. */
    static final String DATA_FILE_COLUMNS = "QQRID INTEGER, QQTIME TIMESTAMP, QQJFLD VARBINARY(46), QQ1000L CLOB, QQI5 INTEGER, QVRCNT BIGINT,"
            + " ELAPSED_TIME DECIMAL(15, 6), ROWS_PROCESSED BIGINT, STATEMENT_KIND VARCHAR(10), SQL_STATE CHAR(5), USER_NAME VARCHAR(10),"
            + " JOB_NAME VARCHAR(10), JOB_USER VARCHAR(10), JOB_NUMBER CHAR(6), DEFAULT_SCHEMA VARCHAR(128), ACCESS_PLAN CLOB, HOST_VALUES VARCHAR ARRAY";
    static final String RECORD_COLUMNS = "QQRID, QQTIME, QQJFLD, QQ1000L, QQI5, QVRCNT, ELAPSED_TIME, ROWS_PROCESSED, STATEMENT_KIND, SQL_STATE, USER_NAME,"
            + " JOB_NAME, JOB_USER, JOB_NUMBER, DEFAULT_SCHEMA, ACCESS_PLAN, HOST_VALUES";
    /**
     * The statements of a data file, one row a statement run, as Show Statements and the analysis reports list them: label,
     * expression, type. The program reads the first timestamp (time run), the first CLOB (the statement, sixth), and from
     * the end the refresh count, the number of plans that can be explained and the statement's id (QQJFLD).
     */
    static final Object[][] STATEMENT_COLUMNS = {
        { "Time Run", "QQTIME", Types.TIMESTAMP }, { "Processing Time", "ELAPSED_TIME", Types.DECIMAL }, { "Rows", "ROWS_PROCESSED", Types.BIGINT },
        { "Statement Kind", "STATEMENT_KIND", Types.VARCHAR }, { "SQLSTATE", "SQL_STATE", Types.CHAR }, { "Statement", "QQ1000L", Types.CLOB },
        { "User", "USER_NAME", Types.VARCHAR }, { "Job Name", "JOB_NAME", Types.VARCHAR }, { "Job User", "JOB_USER", Types.VARCHAR },
        { "Job Number", "JOB_NUMBER", Types.CHAR }, { "Default Schema", "DEFAULT_SCHEMA", Types.VARCHAR }, { "Refresh Count", "QQI5", Types.INTEGER },
        { "Plans", "CASE WHEN ACCESS_PLAN IS NULL THEN 0 ELSE 1 END", Types.INTEGER }, { "QQJFLD", "QQJFLD", Types.VARBINARY } };
    /** The monitors' own database sessions, by database. */
    private static final Map<String, Connection> s_writers = new ConcurrentHashMap<>();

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
        String name = trim(p2), file = "";
        int rc;
        switch (trim(p1))
        {
            case "05":
                rc = 0;
                break;
            case "07":
                rc = (file = start(c, name, trim(p6).toUpperCase(), trim(p8), trim(p10), trim(p11), 1, "", "", trim(p3))) != null ? 0 : 2;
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
            case "15":
                rc = (file = start(c, name, trim(p6).toUpperCase(), trim(p8), trim(p10), trim(p11), trim(p9).isEmpty() ? 6 : 0, trim(p9).toUpperCase(),
                        trim(p9).isEmpty() || "PLAN".equalsIgnoreCase(trim(p9)) ? "" : null, "")) != null ? 0 : 2;
                break;
            default:
                rc = 2;
        }
        rs.addRow(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, "", file == null ? "" : file, (short) rc, p15, p16, p17, p18);
        return rs;
    }

    private static String trim(String s)
    {
        return s == null ? "" : s.trim();
    }

    static String quote(String name)
    {
        return "\"" + trim(name).replace("\"", "\"\"") + "\"";
    }

    /** A table's name in SQL: its schema and name, trimmed and quoted. */
    static String qualified(String schema, String name)
    {
        return DBBaseRequestDS.ident(trim(schema), trim(name));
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

    /**
     * Enters a started monitor of the jobs given (all jobs when none: status 1), a snapshot (a plan cache kind given: status 0)
     * or a monitor registered (status 6, imported) over a new data file in the library; its file name, or null. The data file
     * of a snapshot or registered monitor is left to its caller, which creates it with the statements it saves.
     */
    private static String start(Connection c, String name, String library, String user, String date, String time, int status, String kind, String handle,
            String jobs) throws SQLException
    {
        if (name.isEmpty() || find(c, name) != null || handle == null)
            return null;
        try (PreparedStatement p = c.prepareStatement("SELECT 1 FROM QSYS2.SYSSCHEMAS WHERE SYSTEM_SCHEMA_NAME = ?"))
        {
            p.setString(1, library);
            if (!p.executeQuery().next())
                return null;
        }
        String file;
        int n = 0;
        do
            file = String.format("QZG%07d", ++n);
        while (taken(c, library, file));
        try (PreparedStatement p = c.prepareStatement("INSERT INTO " + CONTROL_FILE + " (\"Name\", \"Status\", \"Saved Data Files\", \"Save Library\", \"Created by\","
                + " \"Date Started\", \"Time Started\", \"Free Storage Method\", \"Memory Handle\", \"Data Monitored\") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"))
        {
            p.setString(1, name);
            p.setInt(2, status);
            p.setString(3, file);
            p.setString(4, library);
            p.setString(5, user.toUpperCase());
            p.setString(6, date);
            p.setString(7, time);
            p.setString(8, kind);
            p.setString(9, handle);
            p.setString(10, jobs.length() > 128 ? jobs.substring(0, 128) : jobs);
            p.executeUpdate();
        }
        if (status == 1)
            createDataFile(c, library, file);
        return file;
    }

    static void createDataFile(Connection c, String library, String file) throws SQLException
    {
        try (Statement s = c.createStatement())
        {
            s.execute("CREATE TABLE IF NOT EXISTS " + qualified(library, file) + " (" + DATA_FILE_COLUMNS + ")");
        }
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
                s.execute("DROP TABLE IF EXISTS " + qualified(entry[0], entry[1]));
            }
        return true;
    }

    /** A statement run: the data files it was written to, until its query's rows are known. */
    static final class Run
    {
        private final Connection writer;
        private final byte[] id;
        private final Timestamp at;
        private final List<String> files;
        /** The job whose run the plan cache holds, or null. */
        private final AS400JDBCConnection ran;

        private Run(Connection writer, byte[] id, Timestamp at, List<String> files, AS400JDBCConnection ran)
        {
            this.writer = writer;
            this.id = id;
            this.at = at;
            this.files = files;
            this.ran = ran;
        }

        /** The rows of the run's query, read or left when its result was closed. */
        void rows(long rows)
        {
            if (ran != null)
                try (PreparedStatement p = ran.c().prepareStatement("CALL PUBLIC.STANDIN_PLAN_CACHE_ROWS(?, ?, ?, ?)"))
                {
                    p.setBytes(1, id);
                    p.setTimestamp(2, at);
                    p.setString(3, ran.getServerJobIdentifier());
                    p.setLong(4, rows);
                    p.execute();
                }
                catch (SQLException e)
                {
                    // the job has ended: its run ended with it
                }
            for (String file : files)
                try (PreparedStatement p = writer.prepareStatement("UPDATE " + file + " SET ROWS_PROCESSED = ? WHERE QQRID = 1000 AND QQJFLD = ? AND QQTIME = ?"))
                {
                    p.setLong(1, rows);
                    p.setBytes(2, id);
                    p.setTimestamp(3, at);
                    p.executeUpdate();
                }
                catch (SQLException e)
                {
                    // the data file is gone: nothing is left to record in
                }
        }
    }

    /**
     * Records a statement that a program's connection ran (its SQL as the program gave it, the values bound to its markers), in the plan cache when it ran,
     * and in the data file of each started monitor of the connection's job; the run, for the rows its query gives later
     * (rows -1: a query, running until then).
     */
    static Run record(AS400JDBCConnection conn, String sql, String[] values, Timestamp at, long nanos, long rows, SQLException error)
    {
        sql = sql.trim();
        boolean own = conn.internal;
        try
        {
            Connection c = conn.c();
            try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("CALL @QSYS2_MONITOR_OPTION"))
            {
                if (r.next() && r.getObject(1) != null)
                    conn.internal = r.getInt(1) == 1;
            }
            own |= conn.internal;
            String kind = StandInPlanCache.kind(sql);
            StandInPlanCache.Plan plan = error == null ? StandInPlanCache.ran(conn, sql, values, kind, at, nanos, rows, own) : null;
            StandInVisualExplain.optimizerMessages(c, kind, plan == null ? null : plan.access);
            AS400JDBCConnection ran = plan == null ? null : conn;
            if (own)
                return plan == null ? null : new Run(null, plan.id, at, new ArrayList<>(), ran);
            List<String> files = new ArrayList<>();
            String job = conn.getServerJobIdentifier();
            try (Statement s = c.createStatement();
                    ResultSet r = s.executeQuery("SELECT TRIM(\"Save Library\"), TRIM(\"Saved Data Files\"), COALESCE(\"Data Monitored\", '') FROM " + CONTROL_FILE
                            + " WHERE \"Status\" = 1 AND COALESCE(\"Free Storage Method\", '') <> 'PLAN'"))
            {
                while (r.next())
                    if (r.getString(3).trim().isEmpty() || r.getString(3).contains(job))
                        files.add(qualified(r.getString(1), r.getString(2)));
            }
            if (files.isEmpty())
                return plan == null ? null : new Run(null, plan.id, at, new ArrayList<>(), ran);
            byte[] id = plan != null ? plan.id : StandInPlanCache.id(sql);
            String access = plan == null ? null : plan.access;
            Connection writer = writer(conn);
            String[] j = StandInPlanCache.job(job);
            for (String file : files)
                try
                {
                    insert(writer, file, at, id, sql, StandInPlanCache.seconds(nanos), Math.max(rows, 0), kind, error == null ? "00000" : error.getSQLState(),
                            conn.getSystem().getUserId(), j[0], j[1], j[2], c.getSchema(), access, values);
                }
                catch (SQLException e)
                {
                    // a data file that was dropped records nothing
                }
            return new Run(writer, id, at, files, ran);
        }
        catch (SQLException e)
        {
            // the monitors fail without failing the statement
            return null;
        }
    }

    /**
     * Writes a statement record to a data file: its values as RECORD_COLUMNS lists them from QQTIME on, the refresh counts
     * (0) left out.
     */
    static void insert(Connection c, String file, Object... values) throws SQLException
    {
        try (PreparedStatement p = c.prepareStatement("INSERT INTO " + file + " (" + RECORD_COLUMNS + ") VALUES (1000, ?, ?, ?, 0, 0, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"))
        {
            for (int i = 0; i < values.length; i++)
                p.setObject(i + 1, values[i]);
            p.executeUpdate();
        }
    }

    /** SET_MONITOR_OPTION: the statements that the job runs after this one are the program's own (1) or the user's (3). */
    public static void setMonitorOption(Connection c, int option) throws SQLException
    {
        try (PreparedStatement p = c.prepareStatement("SET @QSYS2_MONITOR_OPTION = ?"))
        {
            p.setInt(1, option);
            p.execute();
        }
    }

    /** The monitors' own session to the connection's database. */
    private static Connection writer(AS400JDBCConnection conn) throws SQLException
    {
        Connection w = s_writers.get(conn.h2Url);
        if (w == null || w.isClosed())
            s_writers.put(conn.h2Url, w = new org.h2.Driver().connect(conn.h2Url, conn.h2Info));
        return w;
    }

    /**
     * A copy of the rows of a query, in the columns given (label, expression, type). A further result set of a routine is
     * read as it is, not through the database (direct): its binary values are hexadecimal text, as the database gives them.
     */
    static SimpleResultSet rows(Object[][] columns, ResultSet r, boolean direct) throws SQLException
    {
        SimpleResultSet rs = new SimpleResultSet();
        for (Object[] col : columns)
        {
            int type = (Integer) col[2] == Types.VARBINARY && direct ? Types.VARCHAR : (Integer) col[2];
            rs.addColumn((String) col[0], type, type == Types.DECIMAL ? 15 : type == Types.CLOB ? Integer.MAX_VALUE : type == Types.TIMESTAMP ? 26 : 128,
                    type == Types.DECIMAL || type == Types.TIMESTAMP ? 6 : 0);
        }
        while (r != null && r.next())
        {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < row.length; i++)
            {
                int type = (Integer) columns[i][2];
                String text = type == Types.CLOB ? r.getString(i + 1) : null;
                byte[] bytes = type == Types.VARBINARY && direct ? r.getBytes(i + 1) : null;
                row[i] = type == Types.CLOB ? (text == null ? null : new javax.sql.rowset.serial.SerialClob(text.toCharArray()))
                        : bytes != null ? standin.db2.Db2Functions.hex(bytes) : r.getObject(i + 1);
            }
            rs.addRow(row);
        }
        return rs;
    }

    /** The SELECT list of the columns given. */
    static String select(Object[][] columns)
    {
        StringBuilder b = new StringBuilder();
        for (Object[] col : columns)
            b.append(b.length() == 0 ? "SELECT " : ", ").append(col[1]).append(" AS ").append(quote((String) col[0]));
        return b.toString();
    }

    /** A host timestamp (yyyy-mm-dd-hh.mm.ss.ffffff), or null for none ("%" or blank). */
    static Timestamp timestamp(String s)
    {
        s = trim(s);
        if (s.isEmpty() || s.equals("%"))
            return null;
        return Timestamp.valueOf(s.length() > 10 && s.charAt(10) == '-' ? s.substring(0, 10) + " " + s.substring(11).replace('.', ':').replaceFirst(":(\\d+)$", ".$1") : s);
    }

    /** An ORDER BY of result columns by number, as the program passes one; else the order given. */
    static String orderBy(String factor, String otherwise)
    {
        String f = trim(factor).toUpperCase();
        return f.matches("ORDER BY \\d+( (ASC|DESC))?(, \\d+( (ASC|DESC))?)*") ? f : otherwise;
    }

    /**
     * The explainable statements of a monitor's data file (schema and name): its statement records, filtered by the worst
     * run time (seconds), the time run since, the text (a LIKE pattern), the objects named in the text (schema and name
     * pairs), each filter applied alone with *OR, ordered by the factor (ORDER BY column numbers, newest first without),
     * among the top N most run and top N longest running statements; "%" is no filter.
     */
    public static ResultSet listExplainableDetailed(Connection c, String schema, String name, String worstRunTime, String since, String text, String s1, String n1,
            String s2, String n2, String s3, String n3, String s4, String n4, String s5, String n5, String s6, String n6, String s7, String n7, String s8,
            String n8, String s9, String n9, String behavior, String factor, String topNFrequency, String topNRunTime) throws SQLException
    {
        if (StandInPrograms.columnsOnly(c))
            return rows(STATEMENT_COLUMNS, null, false);
        String file = qualified(schema, name);
        List<String> filters = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        if (!trim(worstRunTime).isEmpty() && !"%".equals(trim(worstRunTime)) && new BigDecimal(trim(worstRunTime)).signum() > 0)
            filter(filters, values, "ELAPSED_TIME >= ?", new BigDecimal(trim(worstRunTime)));
        filter(filters, values, "QQTIME >= ?", timestamp(since));
        filter(filters, values, "UPPER(QQ1000L) LIKE UPPER(?)", "%".equals(trim(text)) ? null : text);
        String[] objects = { n1, n2, n3, n4, n5, n6, n7, n8, n9 };
        for (String object : objects)
            filter(filters, values, "UPPER(QQ1000L) LIKE UPPER(?)", trim(object).isEmpty() || "%".equals(trim(object)) ? null : "%" + trim(object) + "%");
        String top = " AND QQJFLD IN (SELECT QQJFLD FROM " + file + " WHERE QQRID = 1000 GROUP BY QQJFLD ORDER BY %s DESC FETCH FIRST ? ROWS ONLY)";
        String sql = select(STATEMENT_COLUMNS) + " FROM " + file + " WHERE QQRID = 1000" + (filters.isEmpty() ? ""
                : " AND (" + String.join("*OR".equals(trim(behavior)) ? " OR " : " AND ", filters) + ")")
                + (count(topNFrequency) > 0 && values.add(count(topNFrequency)) ? String.format(top, "COUNT(*)") : "")
                + (count(topNRunTime) > 0 && values.add(count(topNRunTime)) ? String.format(top, "SUM(ELAPSED_TIME)") : "") + " " + orderBy(factor, "ORDER BY 1 DESC");
        try (PreparedStatement p = c.prepareStatement(sql))
        {
            for (int i = 0; i < values.size(); i++)
                p.setObject(i + 1, values.get(i));
            return rows(STATEMENT_COLUMNS, p.executeQuery(), false);
        }
    }

    private static void filter(List<String> filters, List<Object> values, String condition, Object value)
    {
        if (value != null)
        {
            filters.add(condition);
            values.add(value);
        }
    }

    private static int count(String s)
    {
        return trim(s).matches("\\d+") ? Integer.parseInt(trim(s)) : 0;
    }
}
