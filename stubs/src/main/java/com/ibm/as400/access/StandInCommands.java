// Stand-in host (stubs/): the commands it runs. A library is a schema of the system's database; a command the
// stand-in host does not have is answered as the host answers an unknown command (CPD0030, then CPF0006);
// DSPOBJD answers that there are no journals or journal receivers; STRDBG / ENDDBG put the job into and out of debug mode.
// The messages of a command go to the log of the job that runs it (JobLog).
// The database's procedure QSYS2.QCMDEXC (standin-host-schema.sql) runs them too.
package com.ibm.as400.access;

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
    private static final Set<String> COMMANDS = Set.of("CRTLIB", "DLTLIB", "CHKOBJ", "CLRPFM", "DSPOBJD", "STRDBG", "ENDDBG");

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
        String first = name.equals("CHKOBJ") ? "OBJ" : name.equals("CLRPFM") ? "FILE" : "LIB";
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
        return "\"" + obj(name).replace("\"", "\"\"") + "\"";
    }

    private static void sql(Connection c, String sql) throws SQLException
    {
        try (Statement s = c.createStatement())
        {
            s.execute(sql);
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
