// Stand-in host (stubs/): the host's SQL plan cache, QSYS2.ANALYZE_PLAN_CACHE and its changes QSYS2.MODIFY_PLAN_CACHE and
// QSYS2.MODIFY_PLAN_CACHE_PROPERTIES (created by standin-host-schema-perf.sql), which the SQL Performance Center's Plan Cache
// tab, its Show Statements and Visual Explain call. The plan cache holds a plan for each
// statement text that the database ran without error (StandInPerformanceMonitors.record), and for each query or data change
// from the time a job prepares it (prepared; or runs it, before the run): the access plan that the stand-in
// database's optimizer chose for it (its EXPLAIN, for queries and data changes), its runs (when, how long, rows, user and
// job; a query runs until its rows have been read or its result closed), processing time and rows, its plan score (one a
// run), and who ran it last; it is kept in memory for each database by the program process that serves it (the others
// enter their runs there through their sessions: ran), as the host keeps its plan cache until it is started again: the
// next process to serve it starts anew.
// A statement's id (QQJFLD) is the first 46 bytes of the SHA-512 digest of its text.
// ANALYZE_PLAN_CACHE(action, schema, member, ids, filters...): 01 saves the plans (those of the ids, else those the filters
// select) to the data file schema.member as statement records (of the run that a run's id names, else of the last time run,
// with the values bound to the markers at that run), 02 lists the plans the filters select, 03 lists the plan cache's
// properties (name, value, unit, item, entry type HE a heading or AD one that MODIFY_PLAN_CACHE_PROPERTIES(item, value, Y
// the default) changes: the longest runs each plan keeps; graphable, minimum, maximum, default, change warning), and for the
// plans of the ids 04 lists their longest runs, longest first, 05 the jobs running them now, 06 / 08 the users / jobs that
// ran them; ids are two header bytes and 46 bytes an id (a run's: the statement's with the run's number in its last four
// bytes); a filter is its two-letter code and value (WR worst run time in
// seconds, ST run since, TE text pattern, UR user, JO job, FI object name in the text, MR / MT the top N most run / longest
// running, CU plans running now, IA / SA plans with advised indexes or statistics: the stand-in keeps neither with a plan; IS the system's
// own statements too: those only the program itself ran, SET_MONITOR_OPTION 1); "%" is no filter. Other actions (the
// event monitors') are not done. MODIFY_PLAN_CACHE(action, ...) changes the plans of the ids: 01 (action, score, ids) sets
// their plan score, 02 (action, ids) deletes them, 03 removes the runs of the ids from their longest runs, 04 (action, ids,
// JO and the job's name, user and number, or "%") makes a new plan at the statement's next run in that job (any job).
package com.ibm.as400.access;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.ToLongFunction;
import java.util.regex.Pattern;
import org.h2.tools.SimpleResultSet;
import org.h2.value.Value;

public final class StandInPlanCache
{
    /** The plan cache of each database, by its path. */
    private static final Map<String, Cache> s_caches = new ConcurrentHashMap<>();
    /** The statement list: label, type; the program reads the first timestamp, the statement (sixth), the plan score (fourteenth) and the id (last). */
    private static final Object[][] PLAN_COLUMNS = {
        { "Last Time Run", null, Types.TIMESTAMP }, { "Most Expensive Single Run", null, Types.DECIMAL }, { "Total Processing Time", null, Types.DECIMAL },
        { "Total Times Run", null, Types.BIGINT }, { "Total Rows", null, Types.BIGINT }, { "Statement", null, Types.CLOB },
        { "Statement Kind", null, Types.VARCHAR }, { "User", null, Types.VARCHAR }, { "Job Name", null, Types.VARCHAR }, { "Job User", null, Types.VARCHAR },
        { "Job Number", null, Types.CHAR }, { "Default Schema", null, Types.VARCHAR }, { "First Time Run", null, Types.TIMESTAMP },
        { "Plan Score", null, Types.BIGINT }, { "Refresh Count", null, Types.INTEGER }, { "Plans", null, Types.INTEGER }, { "QQJFLD", null, Types.VARBINARY } };
    /** A statement's longest runs: the program reads the time run (first) and the run's id (last). */
    private static final Object[][] RUN_COLUMNS = {
        { "Time Run", null, Types.TIMESTAMP }, { "Processing Time", null, Types.DECIMAL }, { "Rows", null, Types.BIGINT }, { "User", null, Types.VARCHAR },
        { "Job Name", null, Types.VARCHAR }, { "Job User", null, Types.VARCHAR }, { "Job Number", null, Types.CHAR }, { "QQJFLD", null, Types.VARBINARY } };
    /** The jobs that run or ran a statement: the program reads the job's number, user and name (the first three). */
    private static final Object[][] JOB_COLUMNS = {
        { "Job Number", null, Types.CHAR }, { "Job User", null, Types.VARCHAR }, { "Job Name", null, Types.VARCHAR }, { "User", null, Types.VARCHAR },
        { "Last Time Run", null, Types.TIMESTAMP }, { "Runs", null, Types.BIGINT } };
    /** The users that ran a statement (the user first). */
    private static final Object[][] USER_COLUMNS = { { "User", null, Types.VARCHAR }, { "Last Time Run", null, Types.TIMESTAMP }, { "Runs", null, Types.BIGINT } };

    private StandInPlanCache()
    {
    }

    /** A database's plan cache: when it began, its plans by statement text, and the longest runs each plan keeps (a property, item 7 of the list). */
    private static final class Cache
    {
        final Timestamp started = new Timestamp(System.currentTimeMillis());
        final Map<String, Plan> plans = new ConcurrentHashMap<>();
        volatile int kept = KEPT;
    }

    /** A statement's plan and its runs. */
    static final class Plan
    {
        final byte[] id;
        final String text;
        final String kind;
        /** The optimizer's plan (EXPLAIN), or null for a statement that has none. */
        volatile String access;
        private Timestamp first;
        private Timestamp last;
        private long runs;
        private long nanos;
        private long longest;
        private long rows;
        /** Its plan score: one a run, from the score last given. */
        private long score;
        /** The runs removed from its longest runs. */
        private final Set<Run> removed = new HashSet<>();
        /** The job whose next run of the statement makes a new plan ("" any job), or null. */
        private String renew;
        private String user;
        private String job;
        private String schema;
        /** Only the program itself has run the statement (a system query). */
        private boolean own = true;
        private final List<Run> history = new ArrayList<>();

        private Plan(String text, String kind, String access)
        {
            this.id = id(text);
            this.text = text;
            this.kind = kind;
            this.access = access;
        }

        /** Whether the job's next run makes a new plan. */
        private synchronized boolean renews(String in)
        {
            return renew != null && (renew.isEmpty() || renew.replace(" ", "").equalsIgnoreCase(String.valueOf(in).replace(" ", "")));
        }

        /** Enters the job's preparing of the statement (or a run's), with the new plan made for it (renewed) or null. */
        private synchronized void prepared(Timestamp at, String by, String in, String current, boolean mine, String renewed)
        {
            if (renewed != null)
            {
                access = renewed;
                renew = null;
            }
            own &= mine;
            first = first == null ? at : first;
            last = at;
            user = by;
            job = in;
            schema = current;
        }

        /** Enters a run in the job's session, with the new plan made for it (renewed) or null. */
        private synchronized Run ran(Timestamp at, long time, long changed, String by, String in, String current, boolean mine, Connection session, String renewed,
                String[] values)
        {
            prepared(at, by, in, current, mine, renewed);
            runs++;
            score++;
            nanos += time;
            longest = Math.max(longest, time);
            rows += Math.max(changed, 0);
            Run run = new Run(this, at, time, Math.max(changed, 0), by, in, changed < 0 ? session : null, values);
            history.add(run);
            return run;
        }

        private synchronized List<Run> history()
        {
            return new ArrayList<>(history);
        }

        /** Its longest runs but those removed, the longest first, at most n. */
        private synchronized List<Run> longestRuns(int n)
        {
            List<Run> runs = new ArrayList<>(history);
            runs.removeAll(removed);
            runs.sort(Comparator.comparingLong((Run r) -> r.nanos).reversed());
            return runs.subList(0, Math.min(n, runs.size()));
        }

        /** A run's id: the statement's, its last four bytes the run's number. */
        private synchronized byte[] runId(Run run)
        {
            byte[] id = this.id.clone();
            ByteBuffer.wrap(id, 42, 4).putInt(history.indexOf(run) + 1);
            return id;
        }

        /**
         * MODIFY_PLAN_CACHE's change of the plan: its score (01), its run of the number removed from its longest runs (03), a
         * new plan at its next run in the job (04).
         */
        private synchronized void modify(String action, Value value, int run)
        {
            if (action.equals("01"))
                score = (long) value.getDouble();
            else if (action.equals("03") && run > 0 && run <= history.size())
                removed.add(history.get(run - 1));
            else if (action.equals("04"))
                renew = value.getString().startsWith("JO") ? value.getString().substring(2) : "";
        }

        synchronized void rows(long fetched)
        {
            rows += fetched;
        }

        private synchronized Object[] row()
        {
            String[] job = job(this.job == null ? String.format("%26s", "") : this.job);
            return new Object[] { last, seconds(longest), seconds(nanos), runs, rows, text, kind, user, job[0], job[1], job[2], schema, first, score, 0,
                access == null ? 0 : 1, id };
        }

        /**
         * The time and the markers' values of the run that the ids name (a run's id: the statement's with the run's number in its
         * last four bytes), else its last time run and the values of its last run.
         */
        private synchronized Object[] saved(byte[] ids)
        {
            for (int i = 2; ids != null && i + 46 <= ids.length; i += 46)
            {
                int n = ByteBuffer.wrap(ids, i + 42, 4).getInt();
                if (Arrays.equals(ids, i, i + 42, id, 0, 42) && !Arrays.equals(ids, i + 42, i + 46, id, 42, 46) && n > 0 && n <= history.size())
                    return new Object[] { history.get(n - 1).at, history.get(n - 1).values };
            }
            return new Object[] { last, history.isEmpty() ? null : history.get(history.size() - 1).values };
        }
    }

    /** A run of a statement: when, how long, its rows, who ran it in which job, its markers' values; a query runs until its rows are known. */
    static final class Run
    {
        final Plan plan;
        private final Timestamp at;
        private final long nanos;
        private final String user;
        private final String job;
        private final String[] values;
        private volatile long rows;
        /** The job's session of a query whose rows are not known yet, else null. */
        private volatile Connection running;

        private Run(Plan plan, Timestamp at, long nanos, long rows, String user, String job, Connection running, String[] values)
        {
            this.values = values;
            this.plan = plan;
            this.at = at;
            this.nanos = nanos;
            this.rows = rows;
            this.user = user;
            this.job = job == null ? String.format("%26s", "") : job;
            this.running = running;
        }

        void rows(long fetched)
        {
            rows += fetched;
            running = null;
            plan.rows(fetched);
        }

        /** Whether the run's query is still being read, in a job still there. */
        private boolean running()
        {
            Connection conn = running;
            try
            {
                return conn != null && !conn.isClosed();
            }
            catch (SQLException e)
            {
                return false;
            }
        }
    }

    static BigDecimal seconds(long nanos)
    {
        return BigDecimal.valueOf(nanos / 1000).movePointLeft(6);
    }

    /** A job's name, user and number, from its identifier (name 10, user 10, number 6). */
    static String[] job(String job)
    {
        return new String[] { job.substring(0, 10).trim(), job.substring(10, 20).trim(), job.substring(20) };
    }

    /** A statement's id: the first 46 bytes of the SHA-512 digest of its text. */
    static byte[] id(String text)
    {
        try
        {
            return Arrays.copyOf(MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8)), 46);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The kind of a statement: its first word, SELECT for a query. */
    static String kind(String sql)
    {
        String word = sql.replaceFirst("^(\\s|\\(|--[^\\n]*\\n?|/\\*(?s:.*?)\\*/)+", "").replaceFirst("(?s)^([A-Za-z]*).*", "$1").toUpperCase();
        return word.matches("WITH|VALUES") ? "SELECT" : word.length() > 10 ? word.substring(0, 10) : word;
    }

    /** The optimizer's plan of a query or data change as the connection would run it now, or null. */
    private static String explain(AS400JDBCConnection conn, String sql, String kind)
    {
        if (!kind.matches("SELECT|INSERT|UPDATE|DELETE|MERGE"))
            return null;
        try (Statement s = conn.c().createStatement(); ResultSet r = s.executeQuery("EXPLAIN " + conn.sql(sql)))
        {
            return r.next() ? r.getString(1) : null;
        }
        catch (SQLException e)
        {
            return null;
        }
    }

    private static String database(Connection c) throws SQLException
    {
        try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("CALL DATABASE_PATH()"))
        {
            r.next();
            return r.getString(1);
        }
    }

    private static Cache cache(String database)
    {
        return s_caches.computeIfAbsent(database, k -> new Cache());
    }

    /**
     * Enters a query or data change that the job prepares (or runs, preparing it first) in its plan, made then by the optimizer
     * (none for one it can't plan), before any run: the plan cache has the statement that runs now.
     */
    static void prepared(AS400JDBCConnection conn, String sql, Timestamp at)
    {
        String kind = kind(sql.trim());
        try
        {
            if (kind.matches("SELECT|INSERT|UPDATE|DELETE|MERGE"))
                ran(conn, sql.trim(), null, kind, at, -1, -1, conn.internal);
        }
        catch (SQLException e)
        {
            // the plan cache fails without failing the statement
        }
    }

    /**
     * Enters a run of a statement that ran without error in its plan, made on its first run (rows -1: a query's, yet to be
     * read), or the statement prepared (time -1), through the job's session in the plan cache of the process that serves the
     * database (enterRun); the plan, or null for a statement prepared that has none.
     */
    static Plan ran(AS400JDBCConnection conn, String sql, String[] bound, String kind, Timestamp at, long nanos, long rows, boolean own) throws SQLException
    {
        try (java.sql.PreparedStatement p = conn.c().prepareStatement("CALL PUBLIC.STANDIN_PLAN_CACHE_RUN(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"))
        {
            Object[] values = { sql, kind, null, false, at, nanos, rows, conn.getSystem().getUserId(), conn.getServerJobIdentifier(), own, bound };
            for (int i = 0; i < values.length; i++)
                p.setObject(i + 1, values[i]);
            ResultSet r = p.executeQuery();
            if (!r.next()) // a statement new to the plan cache, or one to have a new plan: its plan is made with the optimizer's
            {
                p.setString(3, StandInOptimizer.advise(conn.c(), explain(conn, sql, kind)));
                p.setBoolean(4, true);
                if (!(r = p.executeQuery()).next())
                    return null;
            }
            if (nanos >= 0 && r.getString(1) != null)
                used(conn.c(), r.getString(1));
            return new Plan(sql, kind, r.getString(1));
        }
    }

    /** A table or index that the plan reads (H2's EXPLAIN: SCHEMA.TABLE.tableScan, SCHEMA.INDEX: condition). */
    private static final java.util.regex.Pattern USED = java.util.regex.Pattern.compile("/\\*\\s*([^\\s.]+)\\.([^\\s.:]+)(?:\\.tableScan|:)");

    /**
     * The usage counts (QUSRSYS.STANDIN_OBJECT_USE, shown by SYSPARTITIONSTAT and SYSINDEXSTAT) of the tables and indexes a run's
     * plan reads, an index's table too: used now, one day more on the first use of a day.
     */
    private static void used(Connection c, String plan) throws SQLException
    {
        java.util.regex.Matcher m = USED.matcher(plan);
        while (m.find())
            try (java.sql.PreparedStatement u = c.prepareStatement("MERGE INTO QUSRSYS.STANDIN_OBJECT_USE U USING ("
                    + "SELECT SYSTEM_TABLE_SCHEMA S, SYSTEM_TABLE_NAME N FROM QSYS2.SYSTABLES WHERE TABLE_SCHEMA = ?1 AND TABLE_NAME = ?2 UNION "
                    + "SELECT SYSTEM_INDEX_SCHEMA, SYSTEM_INDEX_NAME FROM QSYS2.SYSINDEXES WHERE INDEX_SCHEMA = ?1 AND INDEX_NAME = ?2 UNION "
                    + "SELECT SYSTEM_TABLE_SCHEMA, SYSTEM_TABLE_NAME FROM QSYS2.SYSINDEXES WHERE INDEX_SCHEMA = ?1 AND INDEX_NAME = ?2) O "
                    + "ON U.SYSTEM_SCHEMA = O.S AND U.SYSTEM_NAME = O.N WHEN MATCHED THEN UPDATE SET DAYS_USED_COUNT = DAYS_USED_COUNT "
                    + "+ CASE WHEN LAST_USED_TIMESTAMP IS NULL OR CAST(LAST_USED_TIMESTAMP AS DATE) < CURRENT_DATE THEN 1 ELSE 0 END, LAST_USED_TIMESTAMP = LOCALTIMESTAMP "
                    + "WHEN NOT MATCHED THEN INSERT (SYSTEM_SCHEMA, SYSTEM_NAME, DAYS_USED_COUNT, LAST_USED_TIMESTAMP) VALUES (O.S, O.N, 1, LOCALTIMESTAMP)"))
            {
                u.setString(1, m.group(1));
                u.setString(2, m.group(2));
                u.executeUpdate();
            }
    }

    /**
     * PUBLIC.STANDIN_PLAN_CACHE_RUN, run by the process that serves the database: enters the run (or the statement prepared:
     * time -1) in its plan cache, the plan made with the access plan given (explained; a statement prepared only with one); a
     * row of the plan's access plan, none for a new statement not explained or one whose new plan the job's run makes
     * (MODIFY_PLAN_CACHE 04).
     */
    public static ResultSet enterRun(Connection c, String text, String kind, String access, boolean explained, Timestamp at, long nanos, long rows, String user,
            String job, boolean own, String[] values) throws SQLException
    {
        SimpleResultSet rs = new SimpleResultSet();
        rs.addColumn("ACCESS_PLAN", Types.CLOB, Integer.MAX_VALUE, 0);
        if (StandInPrograms.columnsOnly(c))
            return rs;
        Map<String, Plan> plans = cache(database(c)).plans;
        Plan plan = explained && (nanos >= 0 || access != null) ? plans.computeIfAbsent(text, t -> new Plan(t, kind, access)) : plans.get(text);
        if (plan != null && (explained || !plan.renews(job)))
        {
            if (nanos < 0)
                plan.prepared(at, user, job, c.getSchema(), own, explained && plan.renews(job) ? access : null);
            else
                plan.ran(at, nanos, rows, user, job, c.getSchema(), own, c, explained && plan.renews(job) ? access : null, values);
            rs.addRow(plan.access);
        }
        return rs;
    }

    /**
     * The statement that the job (name, user, number) runs now or ran last, run by the process that serves the database: the
     * text of the plan it prepared or ran last, whether it runs now (no run of it entered since), and when it began; or null.
     */
    static Object[] last(Connection c, String job) throws SQLException
    {
        Plan last = null;
        for (Plan p : cache(database(c)).plans.values())
            synchronized (p)
            {
                if (p.job != null && p.job.replace(" ", "").equalsIgnoreCase(job.replace(" ", "")) && (last == null || p.last.after(last.last)))
                    last = p;
            }
        if (last == null)
            return null;
        synchronized (last)
        {
            Run run = last.history.isEmpty() ? null : last.history.get(last.history.size() - 1);
            return new Object[] { last.text, run == null || !run.at.equals(last.last) || !job.replace(" ", "").equalsIgnoreCase(run.job.replace(" ", "")), last.last };
        }
    }

    /** PUBLIC.STANDIN_PLAN_CACHE_ROWS, run by the process that serves the database: the rows of a query's run (its statement's id, when, the job). */
    public static void enterRows(Connection c, byte[] id, Timestamp at, String job, long rows) throws SQLException
    {
        for (Plan p : cache(database(c)).plans.values())
            if (Arrays.equals(p.id, id))
                for (Run r : p.history())
                    if (r.at.equals(at) && r.job.equals(job) && r.running != null)
                        r.rows(rows);
    }

    public static ResultSet analyzePlanCache(Connection c, String action, String schema, String member, byte[] ids, String... filters) throws SQLException
    {
        if (StandInPrograms.columnsOnly(c))
            return new SimpleResultSet();
        String a = action == null ? "" : action.length() > 2 ? action.substring(0, 2) : action;
        Cache cache = cache(database(c));
        List<Plan> plans = new ArrayList<>(cache.plans.values());
        plans.sort(Comparator.comparing((Plan p) -> p.last).reversed());
        switch (a)
        {
            case "01":
            case "02":
                if (ids != null && ids.length >= 48)
                    plans.removeIf(p -> !contains(ids, p.id));
                else
                    plans = select(plans, filters);
                if (a.equals("02"))
                {
                    SimpleResultSet rs = StandInPerformanceMonitors.rows(PLAN_COLUMNS, null, false);
                    for (Plan p : plans)
                    {
                        Object[] row = p.row();
                        row[5] = new javax.sql.rowset.serial.SerialClob(p.text.toCharArray());
                        rs.addRow(row);
                    }
                    return rs;
                }
                save(c, schema, member, plans, ids);
                return new SimpleResultSet();
            case "03":
                return properties(cache, plans);
            case "04":
            case "05":
            case "06":
            case "08":
                plans.removeIf(p -> ids == null || !contains(ids, p.id));
                return runs(a, plans, cache.kept);
            default:
                throw new SQLException("Plan cache action " + a + " is not supported by the stand-in host.", "42616");
        }
    }

    /**
     * The runs of the plans: the longest runs each plan keeps, longest first (04); else newest first, one row a job that runs
     * them now (05), a user (06) or a job (08) that ran them, with its last run and how many runs.
     */
    private static ResultSet runs(String action, List<Plan> plans, int kept) throws SQLException
    {
        List<Run> runs = new ArrayList<>();
        for (Plan p : plans)
            runs.addAll(action.equals("04") ? p.longestRuns(kept) : p.history());
        if (action.equals("05"))
            runs.removeIf(r -> !r.running());
        if (action.equals("04"))
        {
            runs.sort(Comparator.comparingLong((Run r) -> r.nanos).reversed());
            SimpleResultSet rs = StandInPerformanceMonitors.rows(RUN_COLUMNS, null, false);
            for (Run r : runs)
            {
                String[] job = job(r.job);
                rs.addRow(r.at, seconds(r.nanos), r.rows, r.user, job[0], job[1], job[2], r.plan.runId(r));
            }
            return rs;
        }
        runs.sort(Comparator.comparing((Run r) -> r.at).reversed());
        boolean users = action.equals("06");
        Map<String, Object[]> rows = new LinkedHashMap<>();
        for (Run r : runs)
        {
            String[] job = job(r.job);
            Object[] row = rows.computeIfAbsent(users ? r.user : r.job,
                    k -> users ? new Object[] { r.user, r.at, 0L } : new Object[] { job[2], job[1], job[0], r.user, r.at, 0L });
            row[row.length - 1] = (Long) row[row.length - 1] + 1;
        }
        SimpleResultSet rs = StandInPerformanceMonitors.rows(users ? USER_COLUMNS : JOB_COLUMNS, null, false);
        for (Object[] row : rows.values())
            rs.addRow(row);
        return rs;
    }

    /** Whether the ids hold the statement's: its first 42 bytes (the last four number a run, or the program's refresh count). */
    private static boolean contains(byte[] ids, byte[] id)
    {
        for (int i = 2; i + 46 <= ids.length; i += 46)
            if (Arrays.equals(ids, i, i + 42, id, 0, 42))
                return true;
        return false;
    }

    /** A LIKE pattern (% and _) as a regular expression, ignoring case. */
    private static Pattern like(String pattern)
    {
        StringBuilder b = new StringBuilder();
        for (char ch : pattern.toCharArray())
            b.append(ch == '%' ? ".*" : ch == '_' ? "." : Pattern.quote(String.valueOf(ch)));
        return Pattern.compile(b.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }

    /** The plans that the filters select. */
    private static List<Plan> select(List<Plan> plans, String[] filters)
    {
        if (!Arrays.asList(filters).contains("IS"))
            plans.removeIf(p -> p.own);
        for (String f : filters)
        {
            if (f == null || f.trim().length() < 2 || f.trim().equals("%"))
                continue;
            String code = f.trim().substring(0, 2), v = f.trim().substring(2).trim();
            switch (code)
            {
                case "WR":
                    plans.removeIf(p -> seconds(p.longest).compareTo(new BigDecimal(v)) < 0);
                    break;
                case "ST":
                    Timestamp since = StandInPerformanceMonitors.timestamp(v);
                    plans.removeIf(p -> p.last.before(since));
                    break;
                case "TE":
                    plans.removeIf(p -> !like(v).matcher(p.text).matches());
                    break;
                case "FI":
                    plans.removeIf(p -> !like("%" + v + "%").matcher(p.text).matches());
                    break;
                case "UR":
                    plans.removeIf(p -> !v.equalsIgnoreCase(p.user));
                    break;
                case "JO":
                    plans.removeIf(p -> !v.replace(" ", "").equalsIgnoreCase(p.job.replace(" ", "")));
                    break;
                case "MR":
                    plans = top(plans, p -> p.runs, Integer.parseInt(v));
                    break;
                case "MT":
                    plans = top(plans, p -> p.nanos, Integer.parseInt(v));
                    break;
                case "CU":
                    plans.removeIf(p -> p.history().stream().noneMatch(Run::running));
                    break;
                case "IA":
                case "SA":
                    plans.clear();
                    break;
                default:
                    // the system's queries (IS, above) and the filters that refine the advised indexes
            }
        }
        return plans;
    }

    private static List<Plan> top(List<Plan> plans, ToLongFunction<Plan> by, int n)
    {
        List<Plan> top = new ArrayList<>(plans);
        top.sort(Comparator.comparingLong(by).reversed());
        List<Plan> kept = top.subList(0, Math.min(n, top.size()));
        plans.removeIf(p -> !kept.contains(p));
        return plans;
    }

    /** Writes the plans to a data file as statement records, a plan's of the run that the ids name. */
    private static void save(Connection c, String schema, String member, List<Plan> plans, byte[] ids) throws SQLException
    {
        StandInPerformanceMonitors.createDataFile(c, schema, member);
        for (Plan plan : plans)
        {
            Object[] row = plan.row(), run = plan.saved(ids);
            StandInPerformanceMonitors.insert(c, StandInPerformanceMonitors.qualified(schema, member), run[0], plan.id, plan.text, row[1], row[4], plan.kind, "00000",
                    row[7], row[8], row[9], row[10], row[11], plan.access, run[1]);
        }
    }

    private static ResultSet properties(Cache cache, List<Plan> plans) throws SQLException
    {
        SimpleResultSet rs = new SimpleResultSet();
        for (String col : new String[] { "NAME", "VALUE", "UNITS", "ITEM", "ENTRY_TYPE", "GRAPHABLE", "MINIMUM", "MAXIMUM", "DEFAULT", "CHANGE_WARNING" })
            rs.addColumn(col, Types.VARCHAR, 128, 0);
        long runs = 0, nanos = 0, longest = 0, rows = 0;
        for (Plan p : plans)
        {
            runs += p.runs;
            nanos += p.nanos;
            longest = Math.max(longest, p.longest);
            rows += p.rows;
        }
        Object[][] items = { { "Plan cache", "", "", "HE" }, { "Plans in the plan cache", plans.size(), "plans", "" }, { "Statements run", runs, "runs", "" },
            { "Processing time of the statements run", seconds(nanos), "seconds", "" }, { "Longest single run", seconds(longest), "seconds", "" },
            { "Rows fetched or changed", rows, "rows", "" }, { "Plan cache started", cache.started, "", "" },
            { "Longest runs kept for each plan", cache.kept, "runs", "AD", 1, 100, KEPT } };
        for (int i = 0; i < items.length; i++)
        {
            Object[] item = Arrays.copyOf(items[i], 7);
            rs.addRow(item[0], String.valueOf(item[1]), item[2], String.valueOf(i), item[3], item[3].equals("") ? "1" : "0", Objects.toString(item[4], ""),
                    Objects.toString(item[5], ""), Objects.toString(item[6], ""), "-");
        }
        return rs;
    }

    /** The longest runs each plan keeps unless changed. */
    private static final int KEPT = 10;

    /** MODIFY_PLAN_CACHE_PROPERTIES(item, value, Y the default): changes a property that the list marks AD. */
    public static void modifyPlanCacheProperties(Connection c, int item, String value, String useDefault) throws SQLException
    {
        if (item != 7)
            throw new SQLException("Plan cache property " + item + " can't be changed.", "42616");
        cache(database(c)).kept = "Y".equals(useDefault) ? KEPT : Integer.parseInt(value.trim());
    }

    /** MODIFY_PLAN_CACHE(action, score for 01, ids, job for 04, ...): changes the plans of the ids, 02 deletes them. */
    public static void modifyPlanCache(Connection c, String action, Value p2, Value p3, String... rest) throws SQLException
    {
        String a = action.length() > 2 ? action.substring(0, 2) : action;
        if (!a.matches("0[1-4]"))
            throw new SQLException("Plan cache change " + a + " is not supported by the stand-in host.", "42616");
        Cache cache = cache(database(c));
        byte[] ids = (a.equals("01") ? p3 : p2).getBytes();
        if (a.equals("02"))
            cache.plans.values().removeIf(p -> contains(ids, p.id));
        for (Plan p : cache.plans.values())
            for (int i = 2; i + 46 <= ids.length; i += 46)
                if (Arrays.equals(ids, i, i + 42, p.id, 0, 42))
                    p.modify(a, a.equals("01") ? p2 : p3, ByteBuffer.wrap(ids, i + 42, 4).getInt());
    }
}
