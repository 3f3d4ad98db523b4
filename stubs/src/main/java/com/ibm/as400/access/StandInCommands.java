// Stand-in host (stubs/): the commands it runs. A library is a schema of the system's database; a command the
// stand-in host does not have is answered as the host answers an unknown command (CPD0030, then CPF0006);
// DSPOBJD answers that there are no journals or journal receivers; STRDBG / ENDDBG put the job into and out of debug mode;
// CHGOBJD resets a file's usage counts, CPYF copies a file's rows, INZPFM adds rows of the column defaults (a NOT NULL column
// without one gets its type's), RNMOBJ renames a library, CHGPFCST disables and enables a check or referential constraint (a file has one member, whatever member is named);
// ADDPFTRG keeps an external trigger (StandInRoutines.Kept on the file, with its program and attributes in QSYS2.STANDIN_TRIGGERS), CRTSQLPKG keeps an
// SQL package of a program, named as the program and with no statements (the stand-in has no programs), in QSYS2.STANDIN_PACKAGES, and DLTSQLPKG deletes it;
// DLTLIB deletes what the stand-in keeps of the library's masks, permissions, variables, routines, triggers and packages, as DROP SCHEMA does;
// CHGOBJD TEXT and CHGPFM TEXT change a file's one text (its description and its member's, as COMMENT ON TABLE; the member's text
// only where the file has none, as the file's text comes first when a file is created).
// The messages of a command go to the log of the job that runs it (JobLog).
// The database's procedures QSYS2.QCMDEXC and QSYS.QCMDEXC (the command and its length) (standin-host-schema.sql) run them too.
package com.ibm.as400.access;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInCommands
{
    /** KEYWORD(value), or a positional (value) or bare value. */
    private static final Pattern PARM = Pattern.compile("(\\w*)\\s*\\(((?:'[^']*'|\\([^()]*\\)|[^()'])*)\\)|('[^']*'|[^\\s()]+)");

    /** The commands of QSYS that CHKOBJ finds. */
    private static final Set<String> COMMANDS = Set.of("CRTLIB", "DLTLIB", "CHKOBJ", "CLRPFM", "DSPOBJD", "STRDBG", "ENDDBG", "CHGOBJD", "CHGPFM", "CPYF", "INZPFM", "RNMOBJ", "CHGPFCST",
            "ADDPFTRG", "CRTSQLPKG", "DLTSQLPKG");

    private StandInCommands()
    {
    }

    static AS400Message[] run(AS400 sys, String command)
    {
        // the command's own statements, which the monitors do not record
        try (StandInDbConnection c = (StandInDbConnection) new AS400JDBCDriver().connect(sys, new Properties(), null))
        {
            return run(c.c(), command);
        }
        catch (SQLException e)
        {
            return fail("CPF9898", e.getMessage());
        }
    }

    /** The procedure QSYS2.QCMDEXC: an escape message ends the call with an SQL error. */
    public static void qcmdexc(Connection c, String command) throws SQLException
    {
        for (AS400Message m : run(c, command))
            if (m.getType() == AS400Message.ESCAPE)
                throw new SQLException(m.getID() + " " + m.getText(), "38501", -443);
    }

    /** The program QSYS.QCMDEXC: the command's first length characters, run as QSYS2.QCMDEXC runs a command. */
    public static void qcmdexcProgram(Connection c, String command, BigDecimal length) throws SQLException
    {
        qcmdexc(c, command.substring(0, Math.min(command.length(), length.intValue())));
    }

    /** Runs the command in the job whose database session the connection is, its messages entered in the job's log (JobLog). */
    static AS400Message[] run(Connection c, String command) throws SQLException
    {
        AS400Message[] messages = command(c, command);
        JobLog.log(c, messages);
        return messages;
    }

    private static AS400Message[] command(Connection c, String command) throws SQLException
    {
        String cmd = command.trim();
        int sp = cmd.indexOf(' '), paren = cmd.indexOf('(');
        int end = sp < 0 ? (paren < 0 ? cmd.length() : paren) : (paren < 0 ? sp : Math.min(sp, paren));
        String name = cmd.substring(0, end).toUpperCase(Locale.ROOT).replaceFirst("^(QSYS|\\*LIBL)/", "");
        String first = name.equals("CHKOBJ") ? "OBJ" : name.matches("CLRPFM|INZPFM|ADDPFTRG") ? "FILE" : name.equals("CRTSQLPKG") ? "PGM" : name.equals("DLTSQLPKG") ? "SQLPKG" : "LIB";
        Map<String, String> p = new HashMap<>();
        Matcher m = PARM.matcher(cmd.substring(end));
        while (m.find())
            p.put(m.group(1) == null || m.group(1).isEmpty() ? first : m.group(1).toUpperCase(Locale.ROOT), (m.group(2) != null ? m.group(2) : m.group(3)).trim());
        switch (name)
        {
            case "CRTLIB":
                if (exists(c, obj(p.get("LIB")), null))
                    return fail("CPF2111", "Library " + obj(p.get("LIB")) + " already exists.");
                sql(c, "CREATE SCHEMA " + ident(p.get("LIB")));
                return done("CPC2102", "Library " + obj(p.get("LIB")) + " created.");
            case "DLTLIB":
                if (!exists(c, obj(p.get("LIB")), null))
                    return fail("CPF2110", "Library " + obj(p.get("LIB")) + " not found.");
                sql(c, "DROP SCHEMA " + ident(p.get("LIB")) + " CASCADE");
                sql(c, StandInControls.GONE);
                sql(c, StandInRoutines.GONE);
                return done("CPC2194", "Library " + obj(p.get("LIB")) + " deleted.");
            case "CHKOBJ":
            {
                String[] q = String.valueOf(p.get("OBJ")).split("/");
                String type = String.valueOf(p.get("OBJTYPE")).toUpperCase(Locale.ROOT);
                String lib = q.length > 1 ? obj(q[0]) : c.getSchema(), o = obj(q[q.length - 1]);
                boolean found = "*LIB".equals(type) ? exists(c, o, null) : "*FILE".equals(type) ? exists(c, lib, o)
                        : "*CMD".equals(type) && lib.matches("QSYS|\\*LIBL") && COMMANDS.contains(o);
                return found ? new AS400Message[0] : fail("CPF9801", "Object " + o + " in library " + lib + " not found.");
            }
            case "CLRPFM":
            {
                String[] q = String.valueOf(p.get("FILE")).split("/");
                String lib = q.length > 1 ? obj(q[0]) : c.getSchema(), f = obj(q[q.length - 1]);
                if (!exists(c, lib, f))
                    return fail("CPF3142", "File " + f + " in library " + lib + " not found.");
                sql(c, "DELETE FROM " + ident(lib) + "." + ident(f));
                return done("CPC3101", "Member " + f + " file " + f + " in " + lib + " cleared.");
            }
            case "CHGOBJD":
            {
                // the usage counts of a table or index (QUSRSYS.STANDIN_OBJECT_USE, shown by SYSPARTITIONSTAT and SYSINDEXSTAT) start again
                String[] f = file(c, p.get("OBJ"));
                if (!"*RESET".equalsIgnoreCase(p.get("USECOUNT")) && p.get("TEXT") == null)
                    return fail("CPF9898", "The stand-in host changes only the usage counts (USECOUNT(*RESET)) and the text of a file.");
                if (row(c, "SELECT 1 FROM QSYS2.SYSTABLES WHERE SYSTEM_TABLE_SCHEMA = ? AND SYSTEM_TABLE_NAME = ? UNION ALL "
                        + "SELECT 1 FROM QSYS2.SYSINDEXES WHERE SYSTEM_INDEX_SCHEMA = ? AND SYSTEM_INDEX_NAME = ?", f[0], f[1], f[0], f[1]) == null)
                    return fail("CPF2105", "Object " + f[1] + " in " + f[0] + " type *FILE not found.");
                if (p.get("TEXT") != null)
                    text(c, f, p.get("TEXT"));
                if ("*RESET".equalsIgnoreCase(p.get("USECOUNT")))
                    row(c, "MERGE INTO QUSRSYS.STANDIN_OBJECT_USE (SYSTEM_SCHEMA, SYSTEM_NAME, DAYS_USED_COUNT, LAST_RESET_TIMESTAMP) KEY (SYSTEM_SCHEMA, SYSTEM_NAME) "
                            + "VALUES (?, ?, 0, CURRENT_TIMESTAMP)", f[0], f[1]);
                return done("CPC2103", "Object " + f[1] + " in " + f[0] + " type *FILE changed.");
            }
            case "CHGPFM":
            {
                // the file's one member, whatever member is named
                String[] f = file(c, p.get("FILE"));
                if (!exists(c, f[0], f[1]))
                    return fail("CPF3142", "File " + f[1] + " in library " + f[0] + " not found.");
                String[] has = row(c, "SELECT TABLE_TEXT FROM QSYS2.SYSTABLES WHERE SYSTEM_TABLE_SCHEMA = ? AND SYSTEM_TABLE_NAME = ?", f);
                if (p.get("TEXT") != null && (has == null || has[0] == null || has[0].isBlank()))
                    text(c, f, p.get("TEXT"));
                return done("CPC3201", "Member " + f[1] + " file " + f[1] + " in " + f[0] + " changed.");
            }
            case "CPYF":
            {
                // the rows of the from-file added to the to-file (its rows first deleted with MBROPT(*REPLACE)), which CRTFILE(*YES) creates like the from-file
                String[] f = file(c, p.get("FROMFILE")), t = file(c, p.get("TOFILE"));
                String from = ident(f[0]) + "." + ident(f[1]), to = ident(t[0]) + "." + ident(t[1]), opt = String.valueOf(p.get("MBROPT")).toUpperCase(Locale.ROOT);
                if (!exists(c, f[0], f[1]))
                    return new AS400Message[] { new AS400Message("CPF2802", "From-file " + f[1] + " in " + f[0] + " not found.", AS400Message.DIAGNOSTIC, 40),
                            new AS400Message("CPF2817", "Copy command ended because of error.", AS400Message.ESCAPE, 40) };
                if ("*YES".equalsIgnoreCase(p.get("CRTFILE")) && !exists(c, t[0], t[1]))
                    sql(c, "CREATE TABLE " + to + " AS SELECT * FROM " + from + " WHERE 1 = 0");
                else if (opt.equals("*REPLACE"))
                    sql(c, "DELETE FROM " + to);
                else if (!opt.equals("*ADD") && row(c, "SELECT 1 FROM " + to + " FETCH FIRST 1 ROW ONLY") != null)
                    return fail("CPF2817", "Copy command ended because of error: member " + t[1] + " has rows and MBROPT(*REPLACE) or MBROPT(*ADD) is not given.");
                return done("CPC2955", row(c, "SELECT COUNT(*) FROM FINAL TABLE (INSERT INTO " + to + " SELECT * FROM " + from + ")")[0] + " records copied from member " + f[1] + ".");
            }
            case "INZPFM":
            {
                // rows of the columns' defaults (RECORDS(*DFT)) added up to TOTRCDS rows; a NOT NULL column without a default gets its type's:
                // zero for numbers, blanks for characters, the current date, time or timestamp
                String[] f = file(c, p.get("FILE"));
                if (!exists(c, f[0], f[1]))
                    return fail("CPF3142", "File " + f[1] + " in library " + f[0] + " not found.");
                if (!String.valueOf(p.get("TOTRCDS")).matches("\\d+"))
                    return fail("CPF9898", "The stand-in host initializes a member to a number of records (TOTRCDS) only.");
                long add = Long.parseLong(p.get("TOTRCDS")) - Long.parseLong(row(c, "SELECT COUNT(*) FROM " + ident(f[0]) + "." + ident(f[1]))[0]);
                StringBuilder cols = new StringBuilder(), values = new StringBuilder();
                try (PreparedStatement s = c.prepareStatement("SELECT COLUMN_NAME, DATA_TYPE FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?"
                        + " AND IS_NULLABLE = 'NO' AND COLUMN_DEFAULT IS NULL AND IS_IDENTITY = 'NO' AND IS_GENERATED = 'NEVER'"))
                {
                    s.setString(1, f[0]);
                    s.setString(2, f[1]);
                    ResultSet r = s.executeQuery();
                    while (r.next())
                    {
                        cols.append(cols.length() == 0 ? "" : ", ").append(StandInPerformanceMonitors.quote(r.getString(1)));
                        values.append(values.length() == 0 ? "" : ", ").append(StandInSql.typeDefault(r.getString(2)));
                    }
                }
                for (long i = 0; i < add; i++)
                    sql(c, "INSERT INTO " + ident(f[0]) + "." + ident(f[1]) + (cols.length() == 0 ? " DEFAULT VALUES" : " (" + cols + ") VALUES (" + values + ")"));
                return new AS400Message[0];
            }
            case "RNMOBJ":
            {
                // a library is a schema, named by its system name
                String[] lib = row(c, "SELECT SCHEMA_NAME FROM QSYS2.SYSSCHEMAS WHERE SYSTEM_SCHEMA_NAME = ?", obj(p.get("OBJ")));
                String to = obj(p.get("NEWOBJ"));
                if (!"*LIB".equalsIgnoreCase(p.get("OBJTYPE")) || lib == null)
                    return fail("CPF2105", "Object " + obj(p.get("OBJ")) + " in QSYS type " + p.get("OBJTYPE") + " not found.");
                if (exists(c, to, null))
                    return fail("CPF2112", "Object " + to + " in QSYS type *LIB already exists.");
                sql(c, "ALTER SCHEMA " + StandInPerformanceMonitors.quote(lib[0]) + " RENAME TO " + StandInPerformanceMonitors.quote(to));
                return done("CPC2191", "Object " + obj(p.get("OBJ")) + " in QSYS type *LIB renamed " + to + ".");
            }
            case "CHGPFCST":
            {
                // a check or referential constraint disabled is a CHECK (TRUE) of the same name, its catalog rows and its definition kept in
                // QUSRSYS.STANDIN_DISABLED_* (the catalog shows it disabled) until it is enabled: made again, its rows checked with CHECK(*YES)
                String[] f = file(c, p.get("FILE")), k = row(c, "SELECT CONSTRAINT_SCHEMA, CONSTRAINT_NAME, TABLE_SCHEMA, TABLE_NAME, ENABLED FROM QSYS2.SYSCST "
                        + "WHERE SYSTEM_TABLE_SCHEMA = ? AND SYSTEM_TABLE_NAME = ? AND CONSTRAINT_NAME = ? AND CONSTRAINT_TYPE IN ('CHECK', 'FOREIGN KEY')",
                        f[0], f[1], obj(String.valueOf(p.get("CST")).replaceAll("^'|'$", "")));
                if (k == null)
                    return fail("CPF9898", "Check or referential constraint " + p.get("CST") + " of file " + f[1] + " in " + f[0] + " not found.");
                boolean enable = "*ENABLED".equalsIgnoreCase(p.get("STATE"));
                String[] key = { k[0], k[1] };
                String table = "ALTER TABLE " + StandInPerformanceMonitors.quote(k[2]) + "." + StandInPerformanceMonitors.quote(k[3]), cst = StandInPerformanceMonitors.quote(k[0]) + "." + StandInPerformanceMonitors.quote(k[1]), add = null;
                if (enable == k[4].equals("YES"))
                    return new AS400Message[0];
                if (enable)
                    add = row(c, "SELECT DEFINITION FROM QUSRSYS.STANDIN_DISABLED_CST WHERE CONSTRAINT_SCHEMA = ? AND CONSTRAINT_NAME = ?", key)[0];
                else
                {
                    try (Statement st = c.createStatement(); ResultSet r = st.executeQuery("SCRIPT NODATA NOSETTINGS TABLE " + StandInPerformanceMonitors.quote(k[2]) + "." + StandInPerformanceMonitors.quote(k[3])))
                    {
                        while (r.next())
                            add = r.getString(1).contains(" ADD CONSTRAINT " + cst + " ") ? r.getString(1).substring(r.getString(1).indexOf(" ADD CONSTRAINT ")) : add;
                    }
                    forget(c, key);
                    row(c, "INSERT INTO QUSRSYS.STANDIN_DISABLED_CST SELECT T.*, ? FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS T WHERE CONSTRAINT_SCHEMA = ? AND CONSTRAINT_NAME = ?",
                            add, k[0], k[1]);
                    for (String t : new String[] { "CHECKS CHECK_CONSTRAINTS", "KEYS KEY_COLUMN_USAGE", "REFS REFERENTIAL_CONSTRAINTS" })
                        row(c, "INSERT INTO QUSRSYS.STANDIN_DISABLED_" + t.replace(" ", " SELECT * FROM INFORMATION_SCHEMA.") + " WHERE CONSTRAINT_SCHEMA = ? AND CONSTRAINT_NAME = ?", key);
                }
                String keep = table + add.replaceFirst("(?s) (CHECK|FOREIGN KEY)\\(.*", " CHECK(TRUE)");
                sql(c, table + " DROP CONSTRAINT " + cst);
                if (!enable)
                    sql(c, keep);
                else
                {
                    try
                    {
                        sql(c, table + ("*NO".equalsIgnoreCase(p.get("CHECK")) ? add : add.replaceFirst("NOCHECK;?$", "CHECK")));
                    }
                    catch (SQLException e)
                    {
                        sql(c, keep);
                        return fail("CPF9898", e.getMessage());
                    }
                    forget(c, key);
                }
                return new AS400Message[0];
            }
            case "ADDPFTRG":
            {
                // an external trigger: a trigger on the file that does nothing (the stand-in has no programs), kept with its program and attributes
                String[] f = file(c, p.get("FILE")), pgm = file(c, p.get("PGM"));
                String event = String.valueOf(p.get("TRGEVENT")).toUpperCase(Locale.ROOT).replace("*", ""), trg = String.valueOf(p.get("TRG"));
                String lib = p.get("TRGLIB") == null || "*FILE".equalsIgnoreCase(p.get("TRGLIB")) ? f[0] : obj(p.get("TRGLIB"));
                if (!exists(c, f[0], f[1]))
                    return fail("CPF3142", "File " + f[1] + " in library " + f[0] + " not found.");
                if (!event.matches("INSERT|UPDATE|DELETE") || !lib.equals(f[0]))
                    return fail("CPF9898", "The stand-in host keeps insert, update and delete triggers in their file's library only.");
                trg = trg.matches("'.*'") ? text(trg) : "*GEN".equalsIgnoreCase(trg) || p.get("TRG") == null ? null : obj(trg);
                for (int i = 1; trg == null; i++)
                    trg = row(c, "SELECT 1 FROM INFORMATION_SCHEMA.TRIGGERS WHERE TRIGGER_SCHEMA = ? AND TRIGGER_NAME = ?", lib, f[1] + String.format("_%05d", i)) == null ? f[1] + String.format("_%05d", i) : null;
                if (row(c, "SELECT 1 FROM INFORMATION_SCHEMA.TRIGGERS WHERE TRIGGER_SCHEMA = ? AND TRIGGER_NAME = ?", lib, trg) != null)
                    return fail("CPF9898", "Trigger " + trg + " in library " + lib + " already exists.");
                sql(c, "CREATE TRIGGER " + StandInPerformanceMonitors.quote(lib) + "." + StandInPerformanceMonitors.quote(trg) + " " + String.valueOf(p.get("TRGTIME")).toUpperCase(Locale.ROOT).replace("*", "")
                        + " " + event + " ON " + ident(f[0]) + "." + ident(f[1]) + " FOR EACH ROW CALL '" + StandInRoutines.Kept.class.getName() + "'");
                row(c, "MERGE INTO QSYS2.STANDIN_TRIGGERS KEY (TRIGGER_SCHEMA, TRIGGER_NAME) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", lib, trg, "CL: " + cmd, pgm[1], pgm[0],
                        attribute(p.get("THDSAFE"), "UNKNOWN"), attribute(p.get("MLTTHDACN"), "SYSVAL"), attribute(p.get("ALWREPCHG"), "NO"), attribute(p.get("TRGUPDCND"), "ALWAYS"));
                return new AS400Message[0];
            }
            case "CRTSQLPKG":
            {
                // the program's SQL package, named as the program (or as SQLPKG gives), with no statements: the stand-in has no programs to take them from
                String given = String.valueOf(p.get("SQLPKG")), dft = String.valueOf(p.get("DFTRDBCOL")), text = String.valueOf(p.get("TEXT"));
                String[] pgm = file(c, p.get("PGM")), pkg = given.equals("null") || given.equalsIgnoreCase("*PGM") ? pgm : file(c, given);
                if (String.valueOf(p.get("PGM")).matches("null|.*/\\s*"))
                    return fail("CPF9898", "Program to create the SQL package from not given.");
                if (!exists(c, pkg[0], null))
                    return fail("CPF2110", "Library " + pkg[0] + " not found.");
                if ("*NO".equalsIgnoreCase(p.get("REPLACE")) && row(c, "SELECT 1 FROM QSYS2.STANDIN_PACKAGES WHERE PACKAGE_SCHEMA = ? AND PACKAGE_NAME = ?", pkg) != null)
                    return fail("CPF9898", "SQL package " + pkg[1] + " in " + pkg[0] + " already exists.");
                row(c, "MERGE INTO QSYS2.STANDIN_PACKAGES KEY (PACKAGE_SCHEMA, PACKAGE_NAME) VALUES (?, ?, ?, ?, ?, ?, CURRENT_USER, ?)", pkg[0], pkg[1], pgm[0], pgm[1],
                        obj(p.get("RDB")), dft.equals("null") || dft.startsWith("*") ? null : obj(dft), text.matches("'.*'") ? text(text) : null);
                return new AS400Message[0];
            }
            case "DLTSQLPKG":
            {
                String[] pkg = file(c, p.get("SQLPKG"));
                if (row(c, "SELECT 1 FROM QSYS2.STANDIN_PACKAGES WHERE PACKAGE_SCHEMA = ? AND PACKAGE_NAME = ?", pkg) == null)
                    return fail("CPF2105", "Object " + pkg[1] + " in " + pkg[0] + " type *SQLPKG not found.");
                row(c, "DELETE FROM QSYS2.STANDIN_PACKAGES WHERE PACKAGE_SCHEMA = ? AND PACKAGE_NAME = ?", pkg);
                return new AS400Message[0];
            }
            case "STRDBG":
            case "ENDDBG":
                // the job's debug mode, in its session: the optimizer's messages go to its job log (StandInVisualExplain)
                sql(c, "SET @STANDIN_DEBUG = " + name.equals("STRDBG"));
                return new AS400Message[0];
            case "DSPOBJD":
            {
                // the stand-in host has no journals or journal receivers
                String type = String.valueOf(p.get("OBJTYPE")).toUpperCase(Locale.ROOT);
                if (type.equals("*JRN") || type.equals("*JRNRCV"))
                    return fail("CPF2123", "No objects of type " + type + " found.");
            }
            // fall through: the other object types are not listed by the stand-in
            default:
                return new AS400Message[] {
                        new AS400Message("CPD0030", "Command " + name + " in library *LIBL not found.", AS400Message.DIAGNOSTIC, 30),
                        new AS400Message("CPF0006", "Errors occurred in command.", AS400Message.ESCAPE, 30) };
        }
    }

    private static AS400Message[] done(String id, String text)
    {
        return new AS400Message[] { new AS400Message(id, text, AS400Message.COMPLETION, 0) };
    }

    private static AS400Message[] fail(String id, String text)
    {
        return new AS400Message[] { new AS400Message(id, text, AS400Message.ESCAPE, 40) };
    }

    /** An object name: uppercase unless quoted. */
    private static String obj(String name)
    {
        String n = String.valueOf(name).trim();
        return n.startsWith("\"") ? n.substring(1, n.length() - 1).replace("\"\"", "\"") : n.toUpperCase(Locale.ROOT);
    }

    private static String ident(String name)
    {
        return StandInPerformanceMonitors.quote(obj(name));
    }

    private static void sql(Connection c, String sql) throws SQLException
    {
        try (Statement s = c.createStatement())
        {
            s.execute(sql);
        }
    }

    /** A trigger attribute as the catalog gives it (*YES is YES), or its default. */
    private static String attribute(String value, String dft)
    {
        return value == null ? dft : value.toUpperCase(Locale.ROOT).replace("*", "");
    }

    /** A quoted text parameter's value. */
    private static String text(String value)
    {
        return value.matches("'.*'") ? value.substring(1, value.length() - 1).replace("''", "'") : value;
    }

    /** Sets a table's one text (COMMENT ON TABLE). */
    private static void text(Connection c, String[] file, String value) throws SQLException
    {
        try (PreparedStatement s = c.prepareStatement("COMMENT ON TABLE " + StandInPerformanceMonitors.qualified(file[0], file[1]) + " IS ?"))
        {
            s.setString(1, text(value));
            s.execute();
        }
    }

    /** Drops what is kept of a disabled constraint (CHGPFCST). */
    private static void forget(Connection c, String[] key) throws SQLException
    {
        for (String t : new String[] { "CST", "CHECKS", "KEYS", "REFS" })
            row(c, "DELETE FROM QUSRSYS.STANDIN_DISABLED_" + t + " WHERE CONSTRAINT_SCHEMA = ? AND CONSTRAINT_NAME = ?", key);
    }

    /** A file's library (the job's current schema if none is given) and name. */
    private static String[] file(Connection c, String qualified) throws SQLException
    {
        String[] q = String.valueOf(qualified).split("/");
        return new String[] { q.length > 1 ? obj(q[0]) : c.getSchema(), obj(q[q.length - 1]) };
    }

    /** The query's first row, or null if it has none (a statement that is not a query: null). */
    private static String[] row(Connection c, String sql, String... values) throws SQLException
    {
        try (PreparedStatement s = c.prepareStatement(sql))
        {
            for (int i = 0; i < values.length; i++)
                s.setString(i + 1, values[i]);
            if (!s.execute() || !s.getResultSet().next())
                return null;
            String[] row = new String[s.getResultSet().getMetaData().getColumnCount()];
            for (int i = 0; i < row.length; i++)
                row[i] = s.getResultSet().getString(i + 1);
            return row;
        }
    }

    /** Whether a schema (table null) or a table of a schema exists. */
    private static boolean exists(Connection c, String schema, String table) throws SQLException
    {
        String q = table == null ? "SELECT 1 FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?"
                : "SELECT 1 FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?";
        try (PreparedStatement s = c.prepareStatement(q))
        {
            s.setString(1, schema);
            if (table != null)
                s.setString(2, table);
            try (ResultSet r = s.executeQuery())
            {
                return r.next();
            }
        }
    }
}
