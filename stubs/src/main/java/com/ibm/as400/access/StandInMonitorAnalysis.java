// Stand-in host (stubs/): the host's analysis of a monitor's data, QSYS2.PROCESS_DETAILED_MONITOR (created by
// standin-host-schema-perf.sql), which the SQL Performance Center's Analyze window and its report viewers call. The
// stand-in's reports are queries over the statement records of the data file (StandInPerformanceMonitors):
// PROCESS_DETAILED_MONITOR(report, option, report parameters 3-5, extra 6-7, library, file): the report is its ID, padded to
// six characters when an ORDER BY of result columns follows. Option 1 runs it, 4 and 5 answer its query's text (system or
// SQL naming) in pieces; saving to a history (2, 3) is not done. GS lists the categories (an ID with G third); a category
// answers a row of its measures, then the reports of each measure (ID, title, measure number, value to pass); DE lists the
// reports, which VR (parameter 3, the report's ID) runs; a report answers its actions (ID, text, flags, the columns whose
// values they take), then its rows.
package com.ibm.as400.access;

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
