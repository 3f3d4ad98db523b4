// Stand-in host (stubs/): the host's SQL and external routines and SQL triggers, which StandInSql hands to QSYS2.STANDIN_CREATE (CREATE
// FUNCTION and PROCEDURE with an SQL body, a sourced function, an external routine (EXTERNAL NAME), CREATE TRIGGER, LABEL or COMMENT ON a routine) and QSYS2.STANDIN_DROP (DROP [SPECIFIC] FUNCTION and PROCEDURE,
// DROP TRIGGER), aliases made by standin-host-schema-db.sql. They are kept in the stand-in's catalog with their text: a
// routine in QSYS2.STANDIN_ROUTINES, its parameters and a function's result (ROW_TYPE 'C') in QSYS2.STANDIN_PARMS, which
// SYSROUTINES and SYSPARMS read (with a sourced function's source, an external routine's program, language and parameter style, and a routine's label); a trigger
// as an H2 trigger on its table that does nothing (Kept), its text in QSYS2.STANDIN_TRIGGERS. Their bodies are not run: a routine's name is an H2 alias of notRun
// (noProgram for an external routine: the stand-in has no programs), whose call says so. A second routine of a signature is refused (42723) without OR REPLACE, and replaces the first with it;
// DROP TABLE, DROP SCHEMA and DLTLIB delete those they drop (GONE, StandInSql, StandInCommands), and the SQL packages of the schema.
package com.ibm.as400.access;

import java.sql.Connection;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInRoutines
{
    static final String NAME = "(\"(?:[^\"]|\"\")+\"|[\\w$#@]+)";
    static final String QUALIFIED = "(?:" + NAME + "\\s*[./]\\s*)?" + NAME;
    private static final Pattern ROUTINE = Pattern.compile("(?is)\\s*CREATE\\s+(OR\\s+REPLACE\\s+)?(FUNCTION|PROCEDURE)\\s+" + QUALIFIED + "\\s*(.*)");
    private static final Pattern TRIGGER = Pattern.compile("(?is)\\s*CREATE\\s+(OR\\s+REPLACE\\s+)?TRIGGER\\s+" + QUALIFIED + "\\s+(?:NO\\s+CASCADE\\s+)?(BEFORE|AFTER|INSTEAD\\s+OF)\\s+(.+?)"
            + "\\s+ON\\s+" + QUALIFIED + "(.*)");
    private static final Pattern DROP = Pattern.compile("(?is)\\s*DROP\\s+(SPECIFIC\\s+)?(FUNCTION|PROCEDURE|TRIGGER)\\s+" + QUALIFIED + "\\s*(?:\\(.*\\))?\\s*");
    private static final Pattern PARM = Pattern.compile("(?is)\\s*(?:(IN|OUT|INOUT)\\s+)?" + NAME + "\\s+(.+?)(?:\\s+DEFAULT\\s+(.+?))?\\s*");
    private static final Pattern RETURNS = Pattern.compile("(?is)\\s*RETURNS\\s+(TABLE\\b|[A-Za-z]\\w*(?:\\s+(?:VARYING|PRECISION))?(?:\\s*\\([^)]*\\))?(?:\\s+FOR\\s+BIT\\s+DATA)?)");
    private static final Pattern SPECIFIC = Pattern.compile("(?is)\\bSPECIFIC\\s+" + QUALIFIED);
    /** The routine body: BEGIN or RETURN, not the RETURN of COMMIT ON RETURN. */
    private static final Pattern BODY = Pattern.compile("(?is)\\b(?:BEGIN|(?<!\\bON\\s{1,99})RETURN)\\b.*");
    private static final Pattern SOURCE = Pattern.compile("(?is)\\bSOURCE\\s+(SPECIFIC\\s+)?" + QUALIFIED);
    private static final Pattern LABEL = Pattern.compile("(?is)\\s*(?:LABEL|COMMENT)\\s+ON\\s+(SPECIFIC\\s+)?(?:ROUTINE|FUNCTION|PROCEDURE)\\s+" + QUALIFIED + "\\s*(\\(.*?\\))?\\s*IS\\s+'((?:[^']|'')*)'\\s*");
    /** An external routine's program (EXTERNAL, or EXTERNAL NAME 'lib/program(entry)' or lib.program), language and parameter style. */
    private static final Pattern EXTERNAL = Pattern.compile("(?is)\\bEXTERNAL\\b(?!\\s+ACTION)(?:\\s+NAME\\s+(?:'((?:[^']|'')*)'|" + QUALIFIED + "(\\([^)]*\\))?))?");
    private static final Pattern LANGUAGE = Pattern.compile("(?is)\\bLANGUAGE\\s+(C\\+\\+|\\w+)");
    private static final Pattern STYLE = Pattern.compile("(?is)\\bPARAMETER\\s+STYLE\\s+(DB2GENERAL|GENERAL\\s+WITH\\s+NULLS|\\w+)");
    /** Deletes the routines and SQL packages (StandInCommands) of a schema that is gone, and the triggers that went with their table or schema. */
    static final String GONE = "DELETE FROM QSYS2.STANDIN_ROUTINES WHERE SPECIFIC_SCHEMA NOT IN (SELECT SCHEMA_NAME FROM INFORMATION_SCHEMA.SCHEMATA); DELETE FROM "
            + "QSYS2.STANDIN_PARMS WHERE SPECIFIC_SCHEMA NOT IN (SELECT SCHEMA_NAME FROM INFORMATION_SCHEMA.SCHEMATA); DELETE FROM QSYS2.STANDIN_PACKAGES WHERE PACKAGE_SCHEMA "
            + "NOT IN (SELECT SCHEMA_NAME FROM INFORMATION_SCHEMA.SCHEMATA); DELETE FROM QSYS2.STANDIN_TRIGGERS WHERE (TRIGGER_SCHEMA, TRIGGER_NAME) NOT IN (SELECT "
            + "TRIGGER_SCHEMA, TRIGGER_NAME FROM INFORMATION_SCHEMA.TRIGGERS)";
    private static final String NOT_RUN = "com.ibm.as400.access.StandInRoutines.notRun", NO_PROGRAM = "com.ibm.as400.access.StandInRoutines.noProgram";

    private StandInRoutines()
    {
    }

    static String schema(Connection c, String given) throws SQLException
    {
        return given != null ? StandInPrograms.name(given) : StandInPrograms.rows(c, "VALUES CURRENT_SCHEMA").get(0)[0];
    }

    /** QSYS2.STANDIN_CREATE: keeps the SQL routine or trigger that the statement creates. */
    public static void create(Connection c, String sql) throws SQLException
    {
        sql = sql.replaceFirst("^(?:\\s|--[^\\n]*)+", "");
        Matcher m = LABEL.matcher(sql);
        if (m.matches())
        {
            // LABEL (COMMENT) ON [SPECIFIC] ROUTINE: the kept routine's text (by its name and, given its signature, its number of parameters: the commas
            // outside a type's parentheses)
            String n = m.group(4) == null ? null : String.valueOf(m.group(4).replaceAll("\\([^()]*\\)(?=.*\\))|[^,]", "").length() + (m.group(4).matches("\\(\\s*\\)") ? 0 : 1));
            if (StandInPrograms.rows(c, "SELECT 1 FROM FINAL TABLE (UPDATE QSYS2.STANDIN_ROUTINES SET REMARKS = ? WHERE SPECIFIC_SCHEMA = ? AND " + (m.group(1) != null ? "SPECIFIC_NAME"
                    : "ROUTINE_NAME") + " = ? AND (CAST(? AS INTEGER) IS NULL OR IN_PARMS + OUT_PARMS + INOUT_PARMS = ?))", m.group(5).replace("''", "'"), schema(c, m.group(2)),
                    StandInPrograms.name(m.group(3)), n, n).isEmpty())
                throw new SQLException(StandInPrograms.name(m.group(3)) + " in " + schema(c, m.group(2)) + " type *N not found.", "42704", -204);
            return;
        }
        m = TRIGGER.matcher(sql);
        if (m.matches())
        {
            String table = schema(c, m.group(6)), schema = m.group(2) == null ? table : StandInPrograms.name(m.group(2)), name = StandInPrograms.name(m.group(3));
            StringBuilder events = new StringBuilder();
            for (Matcher e = Pattern.compile("(?i)\\b(INSERT|UPDATE|DELETE)\\b").matcher(m.group(5)); e.find();)
                events.append(events.length() == 0 ? "" : ", ").append(e.group(1).toUpperCase());
            Matcher each = Pattern.compile("(?is)\\bFOR\\s+EACH\\s+(ROW|STATEMENT)\\b").matcher(m.group(8));
            if (m.group(1) != null)
                StandInPrograms.update(c, "DROP TRIGGER IF EXISTS " + StandInPerformanceMonitors.quote(schema) + "." + StandInPerformanceMonitors.quote(name));
            StandInPrograms.update(c, "CREATE TRIGGER " + StandInPerformanceMonitors.quote(schema) + "." + StandInPerformanceMonitors.quote(name) + " " + m.group(4).toUpperCase().replaceAll("\\s+", " ") + " " + events + " ON "
                    + StandInPerformanceMonitors.quote(table) + "." + StandInPerformanceMonitors.quote(StandInPrograms.name(m.group(7))) + " FOR EACH " + (each.find() ? each.group(1).toUpperCase() : "STATEMENT") + " CALL '" + Kept.class.getName() + "'");
            StandInPrograms.update(c, "MERGE INTO QSYS2.STANDIN_TRIGGERS KEY (TRIGGER_SCHEMA, TRIGGER_NAME) VALUES (?, ?, ?, NULL, NULL, NULL, NULL, NULL, NULL)", schema, name, sql.trim());
            return;
        }
        if (!(m = ROUTINE.matcher(sql)).matches())
            throw new SQLException("CREATE statement not valid.", "42601", -104);
        String schema = schema(c, m.group(3)), name = StandInPrograms.name(m.group(4)), type = m.group(2).toUpperCase(), rest = m.group(5);
        List<String> parms = new java.util.ArrayList<>();
        if (rest.startsWith("("))
        {
            int depth = 0, from = 1, i = 0;
            for (; i < rest.length() && (i == 0 || depth > 0); i++)
            {
                char ch = rest.charAt(i);
                if (ch == '\'')
                    i = Math.max(rest.indexOf('\'', i + 1), i);
                depth += ch == '(' ? 1 : ch == ')' ? -1 : 0;
                if (depth == 0 || depth == 1 && ch == ',')
                {
                    if (!rest.substring(from, i).isBlank())
                        parms.add(rest.substring(from, i));
                    from = i + 1;
                }
            }
            rest = rest.substring(i);
        }
        Matcher returns = RETURNS.matcher(rest), specific = SPECIFIC.matcher(rest), body = BODY.matcher(rest), source = SOURCE.matcher(rest);
        boolean function = "FUNCTION".equals(type), table = function && returns.lookingAt() && returns.group(1).equalsIgnoreCase("TABLE");
        String text = body.find() ? body.group() : null;
        // an external routine: its program (the routine's name in its schema given no name), as the host gives it (library/program)
        Matcher external = EXTERNAL.matcher(rest).region(0, text == null ? rest.length() : body.start()), language = LANGUAGE.matcher(rest), style = STYLE.matcher(rest);
        String program = !external.find() ? null : external.group(1) != null ? external.group(1).replace("''", "'")
                : external.group(3) == null ? schema + "/" + name : schema(c, external.group(2)) + "/" + StandInPrograms.name(external.group(3)) + (external.group(4) == null ? "" : external.group(4));
        // a sourced function: its source's specific name (SOURCE SPECIFIC, or the function of that name)
        String[] src = function && text == null && source.find() ? new String[] { schema(c, source.group(2)), StandInPrograms.name(source.group(3)) } : new String[2];
        if (src[0] != null && source.group(1) == null)
            for (String[] r : StandInPrograms.rows(c, "SELECT SPECIFIC_NAME FROM QSYS2.SYSROUTINES WHERE ROUTINE_SCHEMA = ? AND ROUTINE_NAME = ? AND ROUTINE_TYPE = 'FUNCTION'", src))
                src[1] = r[0];
        if (function && !returns.lookingAt())
            throw new SQLException("RETURNS clause of function " + name + " not valid.", "42601", -104);
        String spec = specific.find() ? StandInPrograms.name(specific.group(2)) : name;
        if (m.group(1) != null)
            for (String[] r : StandInPrograms.rows(c, "SELECT SPECIFIC_NAME FROM QSYS2.STANDIN_ROUTINES WHERE SPECIFIC_SCHEMA = ? AND ROUTINE_TYPE = ? AND SPECIFIC_NAME = ?",
                    schema, type, specific.find(0) ? spec : null))
                delete(c, schema, r[0], name);
        boolean taken = !StandInPrograms.rows(c, "SELECT 1 FROM QSYS2.STANDIN_ROUTINES WHERE SPECIFIC_SCHEMA = ? AND SPECIFIC_NAME = ?", schema, spec).isEmpty();
        if (taken && specific.find(0))
            throw new SQLException("Specific name " + spec + " in " + schema + " already exists.", "42710", -601);
        // a routine given no specific name, whose name is taken as one, gets one of the first 13 characters of its name and a number
        for (int i = 1; taken; i++)
            taken = !StandInPrograms.rows(c, "SELECT 1 FROM QSYS2.STANDIN_ROUTINES WHERE SPECIFIC_SCHEMA = ? AND SPECIFIC_NAME = ?", schema,
                    spec = name.substring(0, Math.min(name.length(), 13)) + String.format("%05d", i)).isEmpty();
        int[] modes = new int[3];
        for (int i = 0; i < parms.size(); i++)
        {
            Matcher p = PARM.matcher(parms.get(i));
            if (!p.matches())
                throw new SQLException("Parameter " + parms.get(i).trim() + " not valid.", "42601", -104);
            String mode = p.group(1) == null ? "IN" : p.group(1).toUpperCase();
            modes["IN OUT INOUT".indexOf(mode) / 3]++;
            parm(c, schema, spec, i + 1, StandInPrograms.name(p.group(2)), mode, "NO", p.group(3), p.group(4));
        }
        if (function && !table)
            parm(c, schema, spec, 0, null, "OUT", "YES", returns.group(1), null);
        // a routine of the same signature (its schema, name and number of parameters, and a function's parameter types) is there: the host refuses a second, and
        // OR REPLACE replaces it (given no specific name, the new one takes the old one's)
        for (String[] r : StandInPrograms.rows(c, "SELECT SPECIFIC_NAME FROM QSYS2.STANDIN_ROUTINES R WHERE SPECIFIC_SCHEMA = ? AND ROUTINE_NAME = ? AND ROUTINE_TYPE = ? AND "
                + "IN_PARMS + OUT_PARMS + INOUT_PARMS = ? AND NOT EXISTS (SELECT 1 FROM QSYS2.STANDIN_PARMS P JOIN QSYS2.STANDIN_PARMS N ON N.ORDINAL_POSITION = P.ORDINAL_POSITION "
                + "WHERE R.ROUTINE_TYPE = 'FUNCTION' AND P.SPECIFIC_SCHEMA = R.SPECIFIC_SCHEMA AND P.SPECIFIC_NAME = R.SPECIFIC_NAME AND N.SPECIFIC_SCHEMA = ? "
                + "AND N.SPECIFIC_NAME = ? AND P.ORDINAL_POSITION > 0 AND P.DATA_TYPE <> N.DATA_TYPE)", schema, name, type, String.valueOf(parms.size()), schema, spec))
        {
            if (m.group(1) == null)
                throw new SQLException("Routine " + name + " in " + schema + " with the same signature already exists.", "42723", -454);
            delete(c, schema, r[0], name);
            if (!specific.find(0))
                StandInPrograms.update(c, "UPDATE QSYS2.STANDIN_PARMS SET SPECIFIC_NAME = ? WHERE SPECIFIC_SCHEMA = ? AND SPECIFIC_NAME = ?", r[0], schema, spec);
            spec = specific.find(0) ? spec : r[0];
        }
        StandInPrograms.update(c, "CREATE ALIAS IF NOT EXISTS " + StandInPerformanceMonitors.quote(schema) + "." + StandInPerformanceMonitors.quote(name) + " FOR '" + (program == null ? NOT_RUN : NO_PROGRAM) + "'");
        Matcher results = Pattern.compile("(?is)\\bDYNAMIC\\s+RESULT\\s+SETS\\s+(\\d+)").matcher(rest), deterministic = Pattern.compile("(?is)\\b(NOT\\s+)?DETERMINISTIC\\b").matcher(rest);
        StandInPrograms.update(c, "INSERT INTO QSYS2.STANDIN_ROUTINES VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP, ?, ?, ?, ?, NULL, ?, ?, ?)", schema, spec, schema, name, type,
                function ? table ? "T" : "S" : null, deterministic.find() && deterministic.group(1) == null ? "YES" : "NO", results.find() ? results.group(1) : "0",
                String.valueOf(modes[0]), String.valueOf(modes[1]), String.valueOf(modes[2]), program == null ? text : null, sql.trim(), src[0], src[1], program,
                program != null && language.find() ? language.group(1).toUpperCase() : null, program == null ? null : !style.find() ? "SQL"
                : style.group(1).toUpperCase().replaceAll("GENERAL\\s+WITH\\s+NULLS", "NULLS").replace("DB2GENERAL", "DB2GNRL"));
    }

    /** A parameter or a function's result, its type as H2 reads it (a type that H2 lacks by its name alone). */
    private static void parm(Connection c, String schema, String specific, int position, String name, String mode, String result, String type, String dft) throws SQLException
    {
        String t = type.replaceAll("(?is)\\s+(CCSID\\s+\\d+|AS\\s+LOCATOR)\\b.*", "").trim();
        String[] v = { t.replaceAll("\\s*\\(.*", "").toUpperCase(), null, null, null };
        try (java.sql.Statement s = c.createStatement())
        {
            ResultSetMetaData d = s.executeQuery("SELECT CAST(NULL AS " + t + ")").getMetaData();
            boolean chars = d.getColumnTypeName(1).matches(".*(CHAR|BINARY|LARGE OBJECT).*");
            v = new String[] { d.getColumnTypeName(1), chars ? null : String.valueOf(d.getPrecision(1)), chars ? null : String.valueOf(d.getScale(1)),
                chars ? String.valueOf(d.getPrecision(1)) : null };
        }
        catch (SQLException e)
        {
            // a host type that H2 lacks (GRAPHIC, XML, a distinct type...): kept by its name
        }
        StandInPrograms.update(c, "INSERT INTO QSYS2.STANDIN_PARMS VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NULL)", schema, specific, String.valueOf(position), name, mode,
                result, v[0], v[1], v[2], v[3], type.matches("(?is).*\\bAS\\s+LOCATOR\\b.*") ? "YES" : "NO", dft);
    }

    /** Removes a kept routine, and its name's alias when no routine of that name is left in its schema. */
    private static void delete(Connection c, String schema, String specific, String name) throws SQLException
    {
        StandInPrograms.update(c, "DELETE FROM QSYS2.STANDIN_ROUTINES WHERE SPECIFIC_SCHEMA = ? AND SPECIFIC_NAME = ?", schema, specific);
        StandInPrograms.update(c, "DELETE FROM QSYS2.STANDIN_PARMS WHERE SPECIFIC_SCHEMA = ? AND SPECIFIC_NAME = ?", schema, specific);
        if (StandInPrograms.rows(c, "SELECT 1 FROM QSYS2.STANDIN_ROUTINES WHERE ROUTINE_SCHEMA = ? AND ROUTINE_NAME = ?", schema, name).isEmpty()
                && !StandInPrograms.rows(c, "SELECT 1 FROM INFORMATION_SCHEMA.ROUTINES WHERE ROUTINE_SCHEMA = ? AND ROUTINE_NAME = ? AND EXTERNAL_NAME IN (?, ?)", schema, name, NOT_RUN,
                        NO_PROGRAM).isEmpty())
            StandInPrograms.update(c, "DROP ALIAS " + StandInPerformanceMonitors.quote(schema) + "." + StandInPerformanceMonitors.quote(name));
    }

    /** QSYS2.STANDIN_DROP: drops a kept routine (by its name, or its specific name) or trigger. */
    public static void drop(Connection c, String sql) throws SQLException
    {
        sql = sql.replaceFirst("^(?:\\s|--[^\\n]*)+", "");
        Matcher m = DROP.matcher(sql);
        if (!m.matches())
            throw new SQLException("DROP statement not valid.", "42601", -104);
        String schema = schema(c, m.group(3)), name = StandInPrograms.name(m.group(4)), type = m.group(2).toUpperCase();
        if ("TRIGGER".equals(type))
        {
            StandInPrograms.update(c, "DROP TRIGGER " + StandInPerformanceMonitors.quote(schema) + "." + StandInPerformanceMonitors.quote(name));
            StandInPrograms.update(c, "DELETE FROM QSYS2.STANDIN_TRIGGERS WHERE TRIGGER_SCHEMA = ? AND TRIGGER_NAME = ?", schema, name);
            return;
        }
        List<String[]> r = StandInPrograms.rows(c, "SELECT SPECIFIC_NAME, ROUTINE_NAME FROM QSYS2.STANDIN_ROUTINES WHERE SPECIFIC_SCHEMA = ? AND ROUTINE_TYPE = ? AND "
                + (m.group(1) != null ? "SPECIFIC_NAME" : "ROUTINE_NAME") + " = ?", schema, type, name);
        if (r.isEmpty())
            throw new SQLException(name + " in " + schema + " type *N not found.", "42704", -204);
        if (r.size() > 1)
            throw new SQLException("Routine " + name + " in " + schema + " not unique: drop it by its specific name.", "42725", -476);
        delete(c, schema, r.get(0)[0], r.get(0)[1]);
    }

    /** What a call of a kept SQL routine runs. */
    public static String notRun(Connection c, String... arguments) throws SQLException
    {
        throw new SQLException("The stand-in host keeps SQL routines with their text but does not run their bodies.", "0A000", -4302);
    }

    /** What a call of a kept external routine runs: the stand-in host has no programs. */
    public static String noProgram(Connection c, String... arguments) throws SQLException
    {
        throw new SQLException("The stand-in host keeps external routines with their definition but has no external programs to run.", "42724", -444);
    }

    /** A kept trigger: H2 fires it on its table's events, and it does nothing. */
    public static final class Kept implements org.h2.api.Trigger
    {
        public void fire(Connection c, Object[] oldRow, Object[] newRow)
        {
        }
    }
}
