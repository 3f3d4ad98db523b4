// Stand-in host (stubs/): the host optimizer's statistics and index advice, on the stand-in's own database.
// QSYS.QDBSTLSS(control, schema, table's system name, partition, rows; outputs 6 the return code, 7 the result rows, 8 the
// statistics), created by standin-host-schema-db.sql, lists the statistics collections of a table, which the Schemas
// browser's Statistic Data shows: one for each column (but LOBs), named as its column and worked out from the table's data
// as it is now (rows, distinct values, nulls), with the column's attributes, in the columns the program reads. QSYS.QDBSTLRSS
// lists the statistics requests waiting (Statistic Data Requests): none, as the stand-in works statistics out when asked.
// The index advice (advise): when the plan cache makes a statement's plan (StandInPlanCache.ran), each table that the plan
// scans under a predicate (WHERE or ON; in views, derived tables and subqueries too) is advised a radix index over the
// predicate's columns of that table, for row selection, in QSYS2.SYSIXADV (times advised, first and last advised, the
// table's rows then; the stand-in's optimizer makes no estimates: 0), which QSYS2.CONDENSEDINDEXADVICE condenses.
package com.ibm.as400.access;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.h2.tools.SimpleResultSet;

public final class StandInOptimizer
{
    /** QDBSTLSS's result, by position as the program reads it (those it reads not are there, empty): name, type. */
    private static final Object[][] STATISTIC_COLUMNS = { { "ASP_DEVICE", Types.VARCHAR }, { "SYSTEM_TABLE_SCHEMA", Types.VARCHAR },
        { "SYSTEM_TABLE_NAME", Types.VARCHAR }, { "TABLE_NAME", Types.VARCHAR }, { "PARTITION_NAME", Types.VARCHAR }, { "CURRENT_ROWS", Types.BIGINT },
        { "CURRENT_DELETED_ROWS", Types.BIGINT }, { "CURRENT_LAST_CHANGED", Types.VARCHAR }, { "CURRENT_CHANGES", Types.BIGINT }, { "BLOCKED", Types.VARCHAR },
        { "STATISTIC_SIZE", Types.INTEGER }, { "INTERNAL_ID", Types.VARBINARY }, { "STATISTIC_NAME", Types.VARCHAR }, { "CREATOR", Types.VARCHAR },
        { "CREATED", Types.VARCHAR }, { "RESERVED16", Types.VARCHAR }, { "RESERVED17", Types.VARCHAR }, { "AGING_MODE", Types.VARCHAR },
        { "AGING_STATUS", Types.VARCHAR }, { "TRANSLATION", Types.VARCHAR }, { "ROWS", Types.BIGINT }, { "DELETED_ROWS", Types.BIGINT },
        { "CHANGES", Types.BIGINT }, { "DISTINCT_VALUES", Types.BIGINT }, { "NULL_VALUES", Types.BIGINT }, { "RESERVED26", Types.VARCHAR },
        { "COLUMN_INDEX", Types.INTEGER }, { "SYSTEM_COLUMN_NAME", Types.VARCHAR }, { "COLUMN_NAME", Types.VARCHAR }, { "RESERVED30", Types.VARCHAR },
        { "TRANSLATION_TABLE_SCHEMA", Types.VARCHAR }, { "TRANSLATION_TABLE", Types.VARCHAR }, { "SQL_TYPE", Types.VARCHAR }, { "CHARACTER_LENGTH", Types.INTEGER },
        { "BYTE_LENGTH", Types.INTEGER }, { "SCALE", Types.INTEGER }, { "PRECISION", Types.INTEGER }, { "RADIX", Types.INTEGER }, { "RESERVED39", Types.VARCHAR },
        { "NULL_CAPABLE", Types.VARCHAR }, { "HAS_DEFAULT", Types.VARCHAR }, { "COLUMN_TEXT", Types.VARCHAR }, { "ORDINAL_POSITION", Types.INTEGER },
        { "MODIFIED_BY", Types.VARCHAR }, { "MODIFIED", Types.VARCHAR } };

    private StandInOptimizer()
    {
    }

    private static List<Object[]> rows(Connection c, String sql, Object... values) throws SQLException
    {
        List<Object[]> rows = new ArrayList<>();
        try (PreparedStatement p = c.prepareStatement(sql))
        {
            for (int i = 0; i < values.length; i++)
                p.setObject(i + 1, values[i]);
            ResultSet r = p.executeQuery();
            while (r.next())
            {
                Object[] row = new Object[r.getMetaData().getColumnCount()];
                for (int i = 0; i < row.length; i++)
                    row[i] = r.getObject(i + 1);
                rows.add(row);
            }
        }
        return rows;
    }

    public static ResultSet qdbstlss(Connection c, String control, String schema, String table, String partition, String rows, Integer rc, Integer n, Integer count)
            throws SQLException
    {
        SimpleResultSet rs = new SimpleResultSet();
        for (Object[] col : STATISTIC_COLUMNS)
            rs.addColumn((String) col[0], (Integer) col[1], (Integer) col[1] == Types.VARCHAR ? 1000 : 19, 0);
        if (StandInPrograms.columnsOnly(c))
            return rs;
        List<Object[]> cols = rows(c, "SELECT COLUMN_NAME, SYSTEM_COLUMN_NAME, DATA_TYPE, COALESCE(CHARACTER_MAXIMUM_LENGTH, 0), COALESCE(CHARACTER_OCTET_LENGTH, LENGTH), "
                + "COALESCE(NUMERIC_SCALE, -1), COALESCE(NUMERIC_PRECISION, LENGTH), COALESCE(NUMERIC_PRECISION_RADIX, 0), CASE IS_NULLABLE WHEN 'Y' THEN '1' ELSE '0' END, "
                + "CASE WHEN DFTVALUE IS NULL THEN 'N' ELSE 'Y' END, COALESCE(COLUMN_TEXT, ''), ORDINAL_POSITION, TABLE_NAME, TABLE_SCHEMA, SYSTEM_TABLE_NAME FROM QSYS2.SYSCOLUMNS "
                + "WHERE SYSTEM_TABLE_SCHEMA = ? AND SYSTEM_TABLE_NAME = ? AND DATA_TYPE NOT IN ('CLOB', 'BLOB', 'DBCLOB') ORDER BY ORDINAL_POSITION", StandInPrograms.name(schema), StandInPrograms.name(table));
        if (!cols.isEmpty())
        {
            StringBuilder counts = new StringBuilder("SELECT COUNT(*), USER, CAST(CURRENT_TIMESTAMP AS VARCHAR(26))");
            for (Object[] col : cols)
                counts.append(", COUNT(DISTINCT ").append(StandInPerformanceMonitors.quote((String) col[0])).append("), COUNT(")
                        .append(StandInPerformanceMonitors.quote((String) col[0])).append(')');
            Object[] data = rows(c, counts + " FROM " + StandInPerformanceMonitors.quote((String) cols.get(0)[13]) + "."
                    + StandInPerformanceMonitors.quote((String) cols.get(0)[12])).get(0);
            long all = ((Number) data[0]).longValue();
            for (int i = 0; i < cols.size(); i++)
            {
                Object[] col = cols.get(i);
                byte[] id = Arrays.copyOf(StandInPlanCache.id(col[13] + "." + col[12] + "." + col[0]), 16);
                rs.addRow("*SYSBAS", StandInPrograms.name(schema), col[14], col[12], col[14], all, 0L, null, 0L, "0", 0, id, col[0], data[1], null, null, null, "*SYS", "0", "", all, 0L,
                        0L, data[3 + 2 * i], all - ((Number) data[4 + 2 * i]).longValue(), null, col[11], col[1], col[0], null, "", "", col[2], col[3], col[4], col[5],
                        col[6], col[7], null, col[8], col[9], col[10], col[11], data[1], data[2]);
            }
        }
        AS400JDBCStatement.answer(null, new Object[] { null, null, null, null, null, cols.isEmpty() ? -1 : 0, cols.size(), cols.size() });
        return rs;
    }

    /**
     * QSYS.QDBSTLRSS(control; outputs 2 the return code, 3 to 5 the result rows), the statistics requests waiting to be worked
     * out, in the columns the program reads (by position; a type after ':' of INTEGER or VARBINARY): none, as the stand-in works
     * a table's statistics out when they are asked for (qdbstlss).
     */
    public static ResultSet qdbstlrss(Connection c, Integer control, Integer rc, Integer rows, Integer returned, Integer available) throws SQLException
    {
        SimpleResultSet rs = new SimpleResultSet();
        for (String col : ("ASP_DEVICE SYSTEM_TABLE_SCHEMA SYSTEM_TABLE_NAME TABLE_NAME PARTITION_NAME INTERNAL_ID:B REQUESTOR REQUESTED REQUEST_STATUS "
                + "TIME_STARTED RESERVED11 RESERVED12 PROGRESS:I ESTIMATE:I MESSAGE_ID STATISTICS:I RESERVED17 STATISTIC_NAME AGING_MODE COLUMN_INDEX:I "
                + "RESERVED21 SYSTEM_COLUMN_NAME COLUMN_NAME TRANSLATION_TABLE RESERVED25 MESSAGE_DATA:B MESSAGE_FILE_SCHEMA MESSAGE_FILE").split(" "))
            rs.addColumn(col.replaceAll(":.", ""), col.endsWith(":I") ? Types.INTEGER : col.endsWith(":B") ? Types.VARBINARY : Types.VARCHAR,
                    col.endsWith(":I") ? 10 : 1000, 0);
        if (!StandInPrograms.columnsOnly(c))
            AS400JDBCStatement.answer(null, new Object[] { null, 0, 0, 0, 0 });
        return rs;
    }

    /** The plan made for a statement, after the advice it gives is kept (the advice fails without failing the statement). */
    static String advise(Connection c, String plan)
    {
        try
        {
            if (plan != null)
                advise(c, plan, new Timestamp(System.currentTimeMillis()));
        }
        catch (SQLException e)
        {
            // no advice
        }
        return plan;
    }

    /** The advice of one level of a plan (a statement, view, derived table or subquery), and of the levels in it. */
    private static void advise(Connection c, String plan, Timestamp at) throws SQLException
    {
        List<String> t = StandInVisualExplain.tokens(plan);
        List<String[]> scans = new ArrayList<>();
        List<String> predicate = new ArrayList<>();
        boolean in = false;
        for (int i = 0; i < t.size(); i++)
        {
            String tok = t.get(i), inner = tok.startsWith("/*") || tok.startsWith("(") ? StandInVisualExplain.inner(tok) : "";
            if (inner.matches("(?is)(SELECT|WITH)\\b.*") || tok.startsWith("/*") && inner.startsWith("("))
                advise(c, inner, at);
            else if (tok.startsWith("/*") && inner.matches("\\S+\\.tableScan") && i > 0)
            {
                // the table before it, with its alias
                boolean alias = i > 1 && !StandInVisualExplain.word(t.get(i - 2), "FROM|JOIN|UPDATE|INTO");
                String[] table = StandInVisualExplain.name(t.get(alias ? i - 2 : i - 1));
                scans.add(new String[] { table[0], table[1], alias ? StandInVisualExplain.name(t.get(i - 1))[1] : table[1] });
            }
            else if (StandInVisualExplain.word(tok, "WHERE|ON"))
                in = true;
            else if (StandInVisualExplain.word(tok, "GROUP|HAVING|ORDER|FETCH|OFFSET|LIMIT|UNION|EXCEPT|INTERSECT|MINUS|WINDOW|QUALIFY|SET|INNER|LEFT|RIGHT|FULL|CROSS|NATURAL|JOIN"))
                in = false;
            else if (in && tok.startsWith("("))
                predicate.addAll(StandInVisualExplain.tokens(inner));
            else if (in)
                predicate.add(tok);
        }
        for (String[] scan : scans)
        {
            Set<String> keys = new LinkedHashSet<>();
            List<Object[]> columns = rows(c, "SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?", scan[0], scan[1]);
            for (String tok : predicate)
            {
                String[] col = tok.matches("(?s)[\"\\p{L}_].*") ? StandInVisualExplain.name(tok) : new String[2];
                for (Object[] column : columns)
                    if (column[0].equals(col[1]) && (col[0] == null || col[0].equals(scan[2]) || col[0].equals(scan[1])))
                        keys.add(standin.db2.Db2Functions.delimitName(col[1]));
            }
            if (keys.isEmpty())
                continue;
            String key = String.join(", ", keys);
            Object size = rows(c, "SELECT COUNT(*) FROM " + StandInPerformanceMonitors.quote(scan[0]) + "." + StandInPerformanceMonitors.quote(scan[1])).get(0)[0];
            try (PreparedStatement p = c.prepareStatement("UPDATE QSYS2.SYSIXADV SET TIMES_ADVISED = TIMES_ADVISED + 1, LAST_ADVISED = ?, TABLE_SIZE = ? "
                    + "WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? AND KEY_COLUMNS_ADVISED = ? AND INDEX_TYPE = 'RADIX'"))
            {
                for (Object[] v : new Object[][] { { 1, at }, { 2, size }, { 3, scan[0] }, { 4, scan[1] }, { 5, key } })
                    p.setObject((Integer) v[0], v[1]);
                if (p.executeUpdate() > 0)
                    continue;
            }
            try (PreparedStatement p = c.prepareStatement("INSERT INTO QSYS2.SYSIXADV (TABLE_SCHEMA, TABLE_NAME, SYSTEM_TABLE_SCHEMA, SYSTEM_TABLE_NAME, "
                    + "KEY_COLUMNS_ADVISED, LEADING_COLUMN_KEYS, FIRST_ADVISED, LAST_ADVISED, TABLE_SIZE) VALUES (?1, ?2, LEFT(?1, 10), LEFT(?2, 10), ?3, ?3, ?4, ?4, ?5)"))
            {
                for (Object[] v : new Object[][] { { 1, scan[0] }, { 2, scan[1] }, { 3, key }, { 4, at }, { 5, size } })
                    p.setObject((Integer) v[0], v[1]);
                p.executeUpdate();
            }
        }
    }
}
