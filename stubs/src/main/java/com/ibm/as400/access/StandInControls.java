// Stand-in host (stubs/): the host's column masks, row permissions and global variables, whose statements StandInSql hands
// to QSYS2.STANDIN_CONTROL: CREATE [OR REPLACE] MASK / PERMISSION / VARIABLE, ALTER MASK / PERMISSION ENABLE / DISABLE /
// REGENERATE, LABEL ON and COMMENT ON them, and their DROP. They are kept in the stand-in's catalog with their definitions,
// one row each of QSYS2.STANDIN_CONTROLS (CONTROL_TYPE M, R or V for a variable), which SYSCONTROLS and SYSVARIABLES read
// while their table or schema is there; DROP TABLE and DROP SCHEMA delete those they drop (GONE, StandInSql).
// The stand-in does not apply them: a mask's or permission's rule changes no query's rows, and a variable has no value (a
// statement that names one fails with SQLSTATE 0A000, notGiven, from the JDBC connection and statement where H2 finds no such column).
package com.ibm.as400.access;

import java.sql.Connection;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class StandInControls
{
    private static final Pattern RULE = Pattern.compile("(?is)\\s*CREATE\\s+(OR\\s+REPLACE\\s+)?(MASK|PERMISSION)\\s+" + StandInRoutines.QUALIFIED + "\\s+ON\\s+" + StandInRoutines.QUALIFIED
            + "(?:\\s+(?:AS\\s+)?(?!FOR\\b)" + StandInRoutines.NAME + ")?\\s+FOR\\s+(?:COLUMN\\s+" + StandInRoutines.NAME + "\\s+RETURN|ROWS\\s+WHERE)\\s+(.+?)(?:\\s+ENFORCED\\s+FOR\\s+ALL\\s+ACCESS)?"
            + "(?:\\s+(ENABLE|DISABLE))?\\s*");
    private static final Pattern VARIABLE = Pattern.compile("(?is)\\s*CREATE\\s+(OR\\s+REPLACE\\s+)?(VARIABLE)\\s+" + StandInRoutines.QUALIFIED + "(?:\\s+FOR\\s+SYSTEM\\s+NAME\\s+" + StandInRoutines.NAME
            + ")?\\s+(.+?)(?:\\s+DEFAULT\\s+(.+?))?\\s*");
    private static final Pattern OTHER = Pattern.compile("(?is)\\s*(ALTER|DROP|LABEL\\s+ON|COMMENT\\s+ON)\\s+(MASK|PERMISSION|VARIABLE)\\s+" + StandInRoutines.QUALIFIED
            + "\\s*(?:(ENABLE|DISABLE|REGENERATE)|IS\\s+'((?:[^']|'')*)')?\\s*");

    /** Deletes those of a table or schema that is gone, which the catalog no longer lists. */
    static final String GONE = "DELETE FROM QSYS2.STANDIN_CONTROLS WHERE (RCAC_SCHEMA, RCAC_NAME, CONTROL_TYPE) NOT IN (SELECT VARIABLE_SCHEMA, VARIABLE_NAME, 'V' "
            + "FROM QSYS2.SYSVARIABLES UNION ALL SELECT RCAC_SCHEMA, RCAC_NAME, CONTROL_TYPE FROM QSYS2.SYSCONTROLS)";
    private static final Pattern NO_COLUMN = Pattern.compile("(?s)Column \"(?:(.+)\\.)?([^.\"]+)\" not found.*");

    private StandInControls()
    {
    }

    /** H2's error on a statement that names a kept global variable (which H2 reads as a column not found): the stand-in gives a variable no value. */
    static SQLException notGiven(Connection c, SQLException e) throws SQLException
    {
        Matcher m = NO_COLUMN.matcher(String.valueOf(e.getMessage()));
        return e.getErrorCode() != 42122 || !m.matches() || StandInPrograms.rows(c, "SELECT 1 FROM QSYS2.SYSVARIABLES WHERE VARIABLE_SCHEMA = COALESCE(?, CURRENT_SCHEMA) "
                + "AND VARIABLE_NAME = ?", m.group(1), m.group(2)).isEmpty() ? e
                : new SQLException("The stand-in host keeps global variables with their definitions but gives them no values.", "0A000", -4302, e);
    }

    /** QSYS2.STANDIN_CONTROL: runs the statement on the kept masks, permissions and variables. */
    public static void run(Connection c, String sql) throws SQLException
    {
        sql = sql.replaceFirst("^(?:\\s|--[^\\n]*)+", "");
        Matcher m = RULE.matcher(sql);
        boolean rule = m.matches(), other = !rule && !(m = VARIABLE.matcher(sql)).matches() && (m = OTHER.matcher(sql)).matches();
        String verb = other ? m.group(1).substring(0, 1).toUpperCase() : "C";
        if (!m.matches() || other && (m.group(5) != null != verb.equals("A") || m.group(6) != null != "LC".contains(verb)))
            throw new SQLException("Statement not valid.", "42601", -104);
        // those of a table or schema dropped otherwise than by DROP TABLE or SCHEMA (DLTLIB) went with it
        StandInPrograms.update(c, GONE);
        String kind = m.group(2).toUpperCase(), type = kind.equals("PERMISSION") ? "R" : kind.substring(0, 1), schema = StandInRoutines.schema(c, m.group(3)),
                name = StandInPrograms.name(m.group(4)), object = type.equals("V") ? "*SRVPGM" : "*N";
        if (other)
        {
            // DROP deletes the row, ALTER sets ENABLE (REGENERATE leaves it as it is), LABEL and COMMENT ON set the one text kept
            String change = verb.equals("D") ? "DELETE FROM QSYS2.STANDIN_CONTROLS WHERE " : "UPDATE QSYS2.STANDIN_CONTROLS SET LAST_ALTERED = CURRENT_TIMESTAMP, "
                    + (verb.equals("A") ? "ENABLE = COALESCE(CASE UPPER(?) WHEN 'ENABLE' THEN 'Y' WHEN 'DISABLE' THEN 'N' END, ENABLE)" : "REMARKS = ?") + " WHERE ";
            String[] values = Stream.of(m.group(5), m.group(6) == null ? null : m.group(6).replace("''", "'"), schema, name, type).filter(Objects::nonNull).toArray(String[]::new);
            if (StandInPrograms.rows(c, "SELECT 1 FROM OLD TABLE (" + change + "RCAC_SCHEMA = ? AND RCAC_NAME = ? AND CONTROL_TYPE = ?)", values).isEmpty())
                throw new SQLException(name + " in " + schema + " type " + object + " not found.", "42704", -204);
            return;
        }
        // a mask or permission shares its names with the other kind, a variable with variables
        List<String[]> old = StandInPrograms.rows(c, "SELECT CONTROL_TYPE FROM QSYS2.STANDIN_CONTROLS WHERE RCAC_SCHEMA = ? AND RCAC_NAME = ? AND (CONTROL_TYPE = 'V') = (? = 'V')",
                schema, name, type);
        if (!old.isEmpty() && (m.group(1) == null || !old.get(0)[0].equals(type)))
            throw new SQLException(name + " in " + schema + " type " + object + " already exists.", "42710", -601);
        String[] row;
        if (rule)
        {
            String table = StandInRoutines.schema(c, m.group(5)), column = m.group(8) == null ? null : StandInPrograms.name(m.group(8));
            // the table, and the masked column, are there (the stand-in reads the rule no further)
            StandInPrograms.rows(c, "SELECT " + (column == null ? "1" : StandInPerformanceMonitors.quote(column)) + " FROM "
                    + StandInPerformanceMonitors.qualified(table, StandInPrograms.name(m.group(6))) + " WHERE 1 = 0");
            row = new String[] { schema, name, type, table, StandInPrograms.name(m.group(6)), column, m.group(7) == null ? "" : StandInPrograms.name(m.group(7)),
                "ENABLE".equalsIgnoreCase(m.group(10)) ? "Y" : "N", m.group(9), null, null, null, null };
        }
        else
            try (java.sql.Statement s = c.createStatement())
            {
                // the variable's type as H2 reads it (without a CCSID), and its default as written
                ResultSetMetaData d = s.executeQuery("SELECT CAST(NULL AS " + m.group(6).replaceAll("(?i)\\s+CCSID\\s+\\d+", "") + ")").getMetaData();
                row = new String[] { schema, name, type, null, null, null, null, null, m.group(7), m.group(5) == null ? null : StandInPrograms.name(m.group(5)),
                    d.getColumnTypeName(1), String.valueOf(d.getPrecision(1)), String.valueOf(d.getScale(1)) };
            }
        StandInPrograms.update(c, "MERGE INTO QSYS2.STANDIN_CONTROLS (RCAC_SCHEMA, RCAC_NAME, CONTROL_TYPE, TABLE_SCHEMA, TABLE_NAME, COLUMN_NAME, TBCORRELATION, ENABLE, RULETEXT, "
                + "SYSTEM_NAME, DATA_TYPE, LENGTH, SCALE, LAST_ALTERED) KEY (RCAC_SCHEMA, RCAC_NAME, CONTROL_TYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", row);
    }
}
