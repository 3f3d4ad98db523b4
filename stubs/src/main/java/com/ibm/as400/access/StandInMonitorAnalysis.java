// Stand-in host (stubs/): the host's analysis of a monitor's data, QSYS2.PROCESS_DETAILED_MONITOR, and its compare of two
// monitors' data, QSYS2.COMPARE_MONITOR2 (created by standin-host-schema-perf.sql), which the SQL Performance Center's Analyze
// window, its report viewers and its Compare window call. The stand-in's reports are queries over the statement records of
// the data file (StandInPerformanceMonitors):
// PROCESS_DETAILED_MONITOR(report, option, report parameters 3-5, extra 6-7, library, file): the report is its ID, padded to
// six characters when an ORDER BY of result columns follows. Option 1 runs it, 4 and 5 answer its query's text (system or
// SQL naming) in pieces; saving to a history (2, 3) is not done. GS lists the categories (an ID with G third); a category
// answers a row of its measures, then the reports of each measure (ID, title, measure number, value to pass); DE lists the
// reports, which VR (parameter 3, the report's ID) runs; a report answers its actions (ID, text, flags, the columns whose
// values they take), then its rows. RV (parameters 3-5: the statement's id as X'hex', the refresh count, the time run) answers
// the text of that run of the statement in pieces, each of its markers bound to a value at the run replaced by the value.
// COMPARE_MONITOR2(library and file of data set one, of data set two, schema masks one and two, minimum run time (seconds),
// minimum difference (%), multiple plans (-1: only statements with more than one plan, or another plan in each set), out:
// the statement records of set two, sort clause); P9 is answered as the statement records of set one (the records whose
// default schema matches the set's mask). Its rows: the statements found in both data files (the same id) whose total
// processing time in either set is at least the minimum and differs by at least that percent of set one's; a statement's
// text, then each measure in a group of three (set one, set two, how much set two differs in percent of set one), then its
// id and each set's plan token. The sort clause names a column (ORDER BY label, ascending); without one, by the difference
// of the total processing time.
package com.ibm.as400.access;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import org.h2.tools.SimpleResultSet;

public final class StandInMonitorAnalysis
{
    /** The statement reports: ID, title, condition, order. */
    private static final String[][] REPORTS = {
        { "ST", "Statements", "", "ORDER BY 1 DESC" },
        { "DS", "Distinct statements", null, "ORDER BY 4 DESC" },
        { "LR", "Longest running statements", "", "ORDER BY 2 DESC" },
        { "RP", "Statements by rows", "", "ORDER BY 3 DESC" },
        { "FS", "Statements that failed", " AND SQL_STATE >= '03'", "ORDER BY 1 DESC" },
        { "KS", "Queries", " AND STATEMENT_KIND = 'SELECT'", "ORDER BY 1 DESC" },
        { "KI", "Inserts", " AND STATEMENT_KIND = 'INSERT'", "ORDER BY 1 DESC" },
        { "KU", "Updates", " AND STATEMENT_KIND = 'UPDATE'", "ORDER BY 1 DESC" },
        { "KD", "Deletes", " AND STATEMENT_KIND = 'DELETE'", "ORDER BY 1 DESC" },
        { "KC", "Calls", " AND STATEMENT_KIND = 'CALL'", "ORDER BY 1 DESC" },
        { "KO", "Other statements", " AND STATEMENT_KIND NOT IN ('SELECT', 'INSERT', 'UPDATE', 'DELETE', 'CALL')", "ORDER BY 1 DESC" } };
    /** The categories: ID, title, measures (SQL over the statement records), the reports of each measure (ID and measure number). */
    private static final String[][] CATEGORIES = {
        { "OVG", "Overview", "COUNT(*) AS \"Statements Run\", COUNT(DISTINCT QQJFLD) AS \"Distinct Statements\","
            + " COALESCE(SUM(ELAPSED_TIME), 0) AS \"Total Processing Time (seconds)\", COALESCE(MAX(ELAPSED_TIME), 0) AS \"Longest Run (seconds)\","
            + " COALESCE(SUM(ROWS_PROCESSED), 0) AS \"Rows Fetched or Changed\", COUNT(CASE WHEN SQL_STATE >= '03' THEN 1 END) AS \"Statements That Failed\"",
            "ST1 DS2 LR3 LR4 RP5 FS6" },
        { "KIG", "Statement kinds", "COUNT(CASE WHEN STATEMENT_KIND = 'SELECT' THEN 1 END) AS \"Queries\", COUNT(CASE WHEN STATEMENT_KIND = 'INSERT' THEN 1 END) AS \"Inserts\","
            + " COUNT(CASE WHEN STATEMENT_KIND = 'UPDATE' THEN 1 END) AS \"Updates\", COUNT(CASE WHEN STATEMENT_KIND = 'DELETE' THEN 1 END) AS \"Deletes\","
            + " COUNT(CASE WHEN STATEMENT_KIND = 'CALL' THEN 1 END) AS \"Calls\","
            + " COUNT(CASE WHEN STATEMENT_KIND NOT IN ('SELECT', 'INSERT', 'UPDATE', 'DELETE', 'CALL') THEN 1 END) AS \"Other Statements\"",
            "KS1 KI2 KU3 KD4 KC5 KO6" } };
    /** The distinct statements of a data file, one row a statement id, in the columns of StandInPlanCache's list where they apply. */
    private static final Object[][] DISTINCT_COLUMNS = {
        { "Last Time Run", "MAX(QQTIME)", Types.TIMESTAMP }, { "Most Expensive Single Run", "MAX(ELAPSED_TIME)", Types.DECIMAL },
        { "Total Processing Time", "SUM(ELAPSED_TIME)", Types.DECIMAL }, { "Total Times Run", "COUNT(*)", Types.BIGINT },
        { "Total Rows", "SUM(ROWS_PROCESSED)", Types.BIGINT }, { "Statement", "ANY_VALUE(QQ1000L)", Types.CLOB },
        { "Statement Kind", "ANY_VALUE(STATEMENT_KIND)", Types.VARCHAR }, { "Refresh Count", "0", Types.INTEGER },
        { "Plans", "MAX(CASE WHEN ACCESS_PLAN IS NULL THEN 0 ELSE 1 END)", Types.INTEGER }, { "QQJFLD", "QQJFLD", Types.VARBINARY } };
    /** The measures that COMPARE_MONITOR2 sets side by side, over a statement's records in a data file. */
    private static final Object[][] COMPARED = {
        { "Total Processing Time", "SUM(ELAPSED_TIME)", Types.DECIMAL }, { "Total Times Run", "COUNT(*)", Types.BIGINT },
        { "Average Processing Time", "CAST(AVG(ELAPSED_TIME) AS DECIMAL(15, 6))", Types.DECIMAL },
        { "Most Expensive Single Run", "MAX(ELAPSED_TIME)", Types.DECIMAL }, { "Total Rows", "SUM(ROWS_PROCESSED)", Types.BIGINT } };
    /** COMPARE_MONITOR2's columns: the statement, each measure of set one (A), set two (B) and their difference, the id and the plan tokens. */
    private static final Object[][] COMPARE_COLUMNS = new Object[COMPARED.length * 3 + 4][];
    static
    {
        COMPARE_COLUMNS[0] = new Object[] { "Statement", "A.STATEMENT", Types.CLOB };
        for (int i = 0; i < COMPARED.length; i++)
        {
            COMPARE_COLUMNS[i * 3 + 1] = new Object[] { COMPARED[i][0], "A.M" + i, COMPARED[i][2] };
            COMPARE_COLUMNS[i * 3 + 2] = new Object[] { COMPARED[i][0] + " 2", "B.M" + i, COMPARED[i][2] };
            COMPARE_COLUMNS[i * 3 + 3] = new Object[] { COMPARED[i][0] + " Difference",
                "CAST(CAST(B.M" + i + " - A.M" + i + " AS DECIMAL(31, 6)) * 100 / NULLIF(A.M" + i + ", 0) AS DECIMAL(15, 2))", Types.DECIMAL };
        }
        COMPARE_COLUMNS[COMPARE_COLUMNS.length - 3] = new Object[] { "QQJFLD", "A.QQJFLD", Types.VARBINARY };
        COMPARE_COLUMNS[COMPARE_COLUMNS.length - 2] = new Object[] { "QQJFLD 1", "A.QQJFLD", Types.VARBINARY };
        COMPARE_COLUMNS[COMPARE_COLUMNS.length - 1] = new Object[] { "QQJFLD 2", "B.QQJFLD", Types.VARBINARY };
    }

    /** A statement's markers, in turn, and the strings, delimited names and comments that they are not in. */
    private static final java.util.regex.Pattern MARKERS = java.util.regex.Pattern.compile("'[^']*'|\"[^\"]*\"|--[^\n]*|/\\*(?s:.*?)\\*/|\\?");

    private StandInMonitorAnalysis()
    {
    }

    public static ResultSet processDetailedMonitor(Connection c, String report, Integer option, String p3, String p4, String p5, String extra1, String extra2,
            String library, String file) throws SQLException
    {
        if (StandInPrograms.columnsOnly(c))
            return new SimpleResultSet();
        String id = report.length() > 6 ? report.substring(0, 6).trim() : report.trim(), order = report.length() > 6 ? report.substring(6) : "";
        if (id.equals("VR"))
            id = p3 == null ? "" : p3.trim();
        String data = StandInPerformanceMonitors.qualified(library, file);
        String[] statements = find(REPORTS, id);
        String[] category = find(CATEGORIES, id);
        int o = option == null ? 1 : option;
        if (o == 4 || o == 5)
        {
            SimpleResultSet rs = table("STATEMENT_TEXT");
            String sql = statements != null ? sql(statements, order, o == 4 ? library.trim() + "/" + file.trim() : data)
                    : category != null ? measures(category, data) : "";
            for (int i = 0; i < sql.length(); i += 1000)
                rs.addRow(sql.substring(i, Math.min(sql.length(), i + 1000)));
            return rs;
        }
        if (o != 1)
            throw new SQLException("Saving the analysis is not supported by the stand-in host.", "42616");
        if (id.equals("RV"))
            return statementWithValues(c, data, p3, p4, p5);
        if (id.equals("GS"))
        {
            SimpleResultSet rs = table("REPORT_ID", "REPORT_TITLE");
            for (String[] cat : CATEGORIES)
                rs.addRow(cat[0], cat[1]);
            return rs;
        }
        if (category != null)
        {
            SimpleResultSet reports = table("REPORT_ID", "REPORT_TITLE", "MEASURE", "VALUE");
            for (String r : category[3].split(" "))
                reports.addRow(r.substring(0, 2), find(REPORTS, r.substring(0, 2))[1], Integer.parseInt(r.substring(2)), null);
            AS400JDBCStatement.answer(new ResultSet[] { reports }, null);
            PreparedStatement p = c.prepareStatement(measures(category, data));
            p.closeOnCompletion(); // once the database has read the answer
            return p.executeQuery();
        }
        SimpleResultSet actions = table("ACTION_ID", "ACTION_TEXT", "ACTION_FLAGS", "COLUMN_1", "COLUMN_2", "COLUMN_3");
        ResultSet rows;
        if (id.equals("DE"))
        {
            actions.addRow("VR", "View Report", "", "2", "0", "0");
            SimpleResultSet list = table("Report", "Report ID");
            for (String[] r : REPORTS)
                list.addRow(r[1], r[0]);
            rows = list;
        }
        else if (statements != null)
        {
            actions.addRow("VE", "Visual Explain", "", "0", "0", "0");
            actions.addRow("RS", "Work with SQL Statements", "", "0", "0", "0");
            try (PreparedStatement p = c.prepareStatement(sql(statements, order, data)))
            {
                rows = StandInPerformanceMonitors.rows(columns(statements), p.executeQuery(), true);
            }
        }
        else
            throw new SQLException("Report " + id + " not found.", "42704", -204);
        AS400JDBCStatement.answer(new ResultSet[] { rows }, null);
        return actions;
    }

    public static ResultSet compareMonitor2(Connection c, String library1, String file1, String library2, String file2, String mask1, String mask2,
            BigDecimal minimumRunTime, Integer minimumDifference, Integer multiplePlans, Integer statements2, String sort) throws SQLException
    {
        if (StandInPrograms.columnsOnly(c))
            return StandInPerformanceMonitors.rows(COMPARE_COLUMNS, null, false);
        String one = StandInPerformanceMonitors.qualified(library1, file1), two = StandInPerformanceMonitors.qualified(library2, file2);
        String order = "ORDER BY 4";
        for (int i = 0; i < COMPARE_COLUMNS.length; i++)
            if (("ORDER BY " + COMPARE_COLUMNS[i][0]).replace(" ", "").equalsIgnoreCase(String.valueOf(sort).replace(" ", "")))
                order = "ORDER BY " + (i + 1);
        StringBuilder measures = new StringBuilder();
        for (int i = 0; i < COMPARED.length; i++)
            measures.append(", ").append(COMPARED[i][1]).append(" AS M").append(i);
        String side = "(SELECT QQJFLD, ANY_VALUE(QQ1000L) AS STATEMENT, MIN(CAST(ACCESS_PLAN AS VARCHAR)) AS P1, MAX(CAST(ACCESS_PLAN AS VARCHAR)) AS P2"
                + measures + " FROM %s WHERE QQRID = 1000 AND COALESCE(DEFAULT_SCHEMA, '') LIKE ? GROUP BY QQJFLD)";
        Object[] counts = new Object[10];
        try (PreparedStatement p = c.prepareStatement("SELECT (SELECT COUNT(*) FROM " + one + " WHERE QQRID = 1000 AND COALESCE(DEFAULT_SCHEMA, '') LIKE ?),"
                + " (SELECT COUNT(*) FROM " + two + " WHERE QQRID = 1000 AND COALESCE(DEFAULT_SCHEMA, '') LIKE ?)"))
        {
            p.setString(1, mask1);
            p.setString(2, mask2);
            ResultSet r = p.executeQuery();
            r.next();
            counts[8] = r.getInt(1);
            counts[9] = r.getInt(2);
        }
        try (PreparedStatement p = c.prepareStatement(StandInPerformanceMonitors.select(COMPARE_COLUMNS) + " FROM " + String.format(side, one) + " A JOIN "
                + String.format(side, two) + " B ON A.QQJFLD = B.QQJFLD WHERE GREATEST(A.M0, B.M0) >= ? AND ABS(B.M0 - A.M0) * 100 >= ? * A.M0"
                + " AND (? = 0 OR A.P1 <> A.P2 OR B.P1 <> B.P2 OR A.P1 <> B.P1) " + order))
        {
            Object[] values = { mask1, mask2, minimumRunTime, minimumDifference, multiplePlans };
            for (int i = 0; i < values.length; i++)
                p.setObject(i + 1, values[i]);
            AS400JDBCStatement.answer(null, counts);
            return StandInPerformanceMonitors.rows(COMPARE_COLUMNS, p.executeQuery(), false);
        }
    }

    /** RV: the text of a run of a statement (its id as X'hex', refresh count, time run) with its markers' values, in pieces; no row for none. */
    private static ResultSet statementWithValues(Connection c, String data, String id, String refresh, String time) throws SQLException
    {
        SimpleResultSet rs = table("STATEMENT_TEXT");
        try (PreparedStatement p = c.prepareStatement("SELECT QQ1000L, HOST_VALUES FROM " + data + " WHERE QQRID = 1000 AND QQJFLD = ? AND QQI5 = ? AND QQTIME = ?"))
        {
            p.setBytes(1, java.util.HexFormat.of().parseHex(id.trim().replaceAll("^[Xx]'|'$", "")));
            p.setInt(2, Integer.parseInt(refresh.trim()));
            p.setTimestamp(3, StandInPerformanceMonitors.timestamp(time));
            ResultSet r = p.executeQuery();
            if (!r.next())
                return rs;
            Object[] values = r.getArray(2) == null ? new Object[0] : (Object[]) r.getArray(2).getArray();
            java.util.regex.Matcher m = MARKERS.matcher(r.getString(1));
            StringBuilder sql = new StringBuilder();
            int marker = 0;
            while (m.find())
            {
                String text = m.group();
                if (text.equals("?") && marker < values.length && values[marker] != null)
                    text = (String) values[marker];
                marker += m.group().equals("?") ? 1 : 0;
                m.appendReplacement(sql, java.util.regex.Matcher.quoteReplacement(text));
            }
            m.appendTail(sql);
            for (int i = 0; i < sql.length(); i += 1000)
                rs.addRow(sql.substring(i, Math.min(sql.length(), i + 1000)));
        }
        return rs;
    }

    private static String[] find(String[][] table, String id)
    {
        for (String[] row : table)
            if (row[0].equals(id))
                return row;
        return null;
    }

    private static SimpleResultSet table(String... columns)
    {
        SimpleResultSet rs = new SimpleResultSet();
        for (String col : columns)
            rs.addColumn(col, Types.VARCHAR, 1000, 0);
        return rs;
    }

    /** A category's query of its measures over the data file. */
    private static String measures(String[] category, String data)
    {
        return "SELECT " + category[2] + " FROM " + data + " WHERE QQRID = 1000";
    }

    /** A statement report's columns: one row a distinct statement, or one a statement run. */
    private static Object[][] columns(String[] report)
    {
        return report[2] == null ? DISTINCT_COLUMNS : StandInPerformanceMonitors.STATEMENT_COLUMNS;
    }

    /** A statement report's query of the data file. */
    private static String sql(String[] report, String order, String data)
    {
        return StandInPerformanceMonitors.select(columns(report)) + " FROM " + data + " WHERE QQRID = 1000" + (report[2] == null ? " GROUP BY QQJFLD" : report[2]) + " "
                + StandInPerformanceMonitors.orderBy(order, report[3]);
    }
}
