// Stand-in host (stubs/): the host programs the schema browser calls as SQL procedures and functions, answered from the
// stand-in's own database (created as aliases by standin-host-schema-db.sql): QIWS.QZDGDBGS generates the SQL of a table,
// view, index (of its kind), sequence, type, alias, constraint, schema, column mask, row permission or global variable (StandInControls) from the catalog as source lines (SRCSEQ, SRCDAT, SRCDTA), with the comments
// and labels of the object and its columns when asked, and gives a routine's or trigger's text as kept, with its comment and label
// (StandInRoutines); QIWS.QZDGDBLL keeps a user's list of schemas (QUSRSYS.QAUGDBLL; without one, the user part of the library list, which the user's first change starts
// from); the table function
// QSYS2.OBJECT_STATISTICS lists the schemas (*LIB) and files (*FILE), the only objects of those it is asked for it has;
// QSYS2.RETURN_VARIABLE_VALUES lists no global variables (the stand-in gives them no values); QIWS.QZDGDTOQ gives the statement a job runs now or
// ran last (from the plan cache); QSYS2.OVERRIDE_QAQQINI gives a job query options of its own (QTEMP.QAQQINI).
package com.ibm.as400.access;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.SimpleResultSet;

public final class StandInPrograms
{
    /** An option that is on (the program sends 1 and 0). */
    private static final String YES = "1";

    private StandInPrograms()
    {
    }

    /** H2 calls a procedure once with this connection to learn its result's columns. */
    static boolean columnsOnly(Connection c) throws SQLException
    {
        return c.getMetaData().getURL().equals("jdbc:columnlist:connection");
    }

    private static String trim(String s)
    {
        return s == null ? "" : s.replace('\0', ' ').trim();
    }

    /** A name as the program is given it: delimited or an ordinary (upper case) identifier. */
    static String name(String s)
    {
        s = s == null ? "" : s.trim();
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1).replace("\"\"", "\"") : s.toUpperCase();
    }

    private static String delimit(String name)
    {
        return standin.db2.Db2Functions.delimitName(name);
    }

    /** A string literal of SQL. */
    static String literal(String s)
    {
        return "'" + s.replace("'", "''") + "'";
    }

    static List<String[]> rows(Connection c, String sql, String... values) throws SQLException
    {
        List<String[]> rows = new ArrayList<>();
        try (PreparedStatement p = c.prepareStatement(sql))
        {
            for (int i = 0; i < values.length; i++)
                p.setString(i + 1, values[i]);
            ResultSet r = p.executeQuery();
            int n = r.getMetaData().getColumnCount();
            while (r.next())
            {
                String[] row = new String[n];
                for (int i = 0; i < n; i++)
                    row[i] = r.getString(i + 1);
                rows.add(row);
            }
        }
        return rows;
    }

    static void update(Connection c, String sql, String... values) throws SQLException
    {
        try (PreparedStatement p = c.prepareStatement(sql))
        {
            for (int i = 0; i < values.length; i++)
                p.setString(i + 1, values[i]);
            p.executeUpdate();
        }
    }

    /** QZDGDBGS with the 33 parameters of 7.3 and later (the stand-in host's release); P20 is name NUL schema NUL type NUL. */
    public static ResultSet qzdgdbgs(Connection c, String output, String file, String lib, String member, String replace, String format,
            String dateFormat, String dateSep, String timeFormat, String timeSep, String decimal, String standard, String naming,
            String comments, String labels, String drop, String messages, String header, String count, String object, String systemNames,
            String ri, String triggers, String privileges, String ccsids, String orReplace, String obfuscate, String activateRcac,
            String rcac, String qualify, String moreIndexes, String indexForLf, String temporal) throws SQLException
    {
        SimpleResultSet rs = new SimpleResultSet();
        rs.addColumn("SRCSEQ", Types.DECIMAL, 6, 2);
        rs.addColumn("SRCDAT", Types.DECIMAL, 6, 0);
        rs.addColumn("SRCDTA", Types.VARCHAR, 80, 0);
        if (columnsOnly(c))
            return rs;
        String[] o = (object == null ? "" : object).split("\0", -1);
        if (o.length < 3)
            throw new SQLException("Object to generate not valid.", "42601");
        String n = name(o[0]), s = name(o[1]), type = trim(o[2]).toUpperCase();
        String sep = trim(naming).startsWith("SYS") ? "/" : ".";
        String q = YES.equals(trim(qualify)) ? "" : delimit(s) + sep;
        List<String> sql = new ArrayList<>();
        switch (type)
        {
            case "TABLE":
            {
                List<String[]> cols = rows(c, "SELECT C.COLUMN_NAME, C.DATA_TYPE, C.LENGTH, C.NUMERIC_SCALE, C.IS_NULLABLE, I.COLUMN_DEFAULT, C.CCSID, "
                        + "I.IS_IDENTITY, I.IDENTITY_GENERATION FROM QSYS2.SYSCOLUMNS C JOIN INFORMATION_SCHEMA.COLUMNS I ON I.TABLE_SCHEMA = C.TABLE_SCHEMA "
                        + "AND I.TABLE_NAME = C.TABLE_NAME AND I.COLUMN_NAME = C.COLUMN_NAME JOIN QSYS2.SYSTABLES T ON T.TABLE_SCHEMA = C.TABLE_SCHEMA "
                        + "AND T.TABLE_NAME = C.TABLE_NAME WHERE T.TABLE_TYPE = 'T' AND C.TABLE_SCHEMA = ? AND C.TABLE_NAME = ? ORDER BY C.ORDINAL_POSITION", s, n);
                if (cols.isEmpty())
                    throw notFound(s, n, "*FILE");
                StringBuilder b = new StringBuilder("CREATE TABLE " + q + delimit(n) + " (");
                for (int i = 0; i < cols.size(); i++)
                {
                    String[] col = cols.get(i);
                    b.append(i == 0 ? "\n" : " ,\n").append(delimit(col[0])).append(' ').append(type(col[1], col[2], col[3]));
                    if (YES.equals(trim(ccsids)) && col[6] != null)
                        b.append(" CCSID ").append(col[6]);
                    if ("YES".equals(col[7]))
                        b.append(" GENERATED ").append(col[8]).append(" AS IDENTITY");
                    if ("N".equals(col[4]))
                        b.append(" NOT NULL");
                    if (col[5] != null && !"YES".equals(col[7]))
                        b.append(" DEFAULT ").append(col[5]);
                }
                for (String[] k : rows(c, "SELECT CONSTRAINT_NAME, CONSTRAINT_TYPE FROM QSYS2.SYSCST WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? "
                        + "AND CONSTRAINT_TYPE IN ('PRIMARY KEY', 'UNIQUE') ORDER BY CONSTRAINT_TYPE, CONSTRAINT_NAME", s, n))
                    b.append(" ,\nCONSTRAINT ").append(q).append(delimit(k[0])).append(' ').append(k[1]).append(" (").append(keys(c, s, k[0])).append(')');
                for (String[] k : rows(c, "SELECT K.CONSTRAINT_NAME, K.CHECK_CLAUSE FROM QSYS2.SYSCHKCST K JOIN QSYS2.SYSCST T ON T.CONSTRAINT_SCHEMA = K.CONSTRAINT_SCHEMA "
                        + "AND T.CONSTRAINT_NAME = K.CONSTRAINT_NAME WHERE T.TABLE_SCHEMA = ? AND T.TABLE_NAME = ? ORDER BY 1", s, n))
                    b.append(" ,\nCONSTRAINT ").append(q).append(delimit(k[0])).append(" CHECK( ").append(k[1]).append(" )");
                sql.add(b.append(" )").toString());
                if (YES.equals(trim(ri)))
                    for (String[] f : rows(c, "SELECT R.CONSTRAINT_NAME, R.UNIQUE_CONSTRAINT_SCHEMA, R.UNIQUE_CONSTRAINT_NAME, R.DELETE_RULE, R.UPDATE_RULE, "
                            + "U.TABLE_SCHEMA, U.TABLE_NAME FROM QSYS2.SYSREFCST R JOIN QSYS2.SYSCST K ON K.CONSTRAINT_SCHEMA = R.CONSTRAINT_SCHEMA "
                            + "AND K.CONSTRAINT_NAME = R.CONSTRAINT_NAME JOIN QSYS2.SYSCST U ON U.CONSTRAINT_SCHEMA = R.UNIQUE_CONSTRAINT_SCHEMA "
                            + "AND U.CONSTRAINT_NAME = R.UNIQUE_CONSTRAINT_NAME WHERE K.TABLE_SCHEMA = ? AND K.TABLE_NAME = ? ORDER BY 1", s, n))
                        sql.add("ALTER TABLE " + q + delimit(n) + "\nADD CONSTRAINT " + q + delimit(f[0]) + "\nFOREIGN KEY (" + keys(c, s, f[0]) + ")\nREFERENCES "
                                + ("".equals(q) ? "" : delimit(f[5]) + sep) + delimit(f[6]) + " (" + keys(c, f[1], f[2]) + ")\nON DELETE " + f[3] + "\nON UPDATE " + f[4]);
                tableTexts(c, sql, q, s, n, comments, labels);
                break;
            }
            case "VIEW":
            {
                List<String[]> v = rows(c, "SELECT VIEW_DEFINITION FROM QSYS2.SYSVIEWS WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?", s, n);
                if (v.isEmpty())
                    throw notFound(s, n, "*FILE");
                sql.add("CREATE VIEW " + q + delimit(n) + " AS\n" + v.get(0)[0]);
                tableTexts(c, sql, q, s, n, comments, labels);
                break;
            }
            case "INDEX":
            {
                List<String[]> x = rows(c, "SELECT IS_UNIQUE, TABLE_SCHEMA, TABLE_NAME, LONG_COMMENT, INDEX_TEXT FROM QSYS2.SYSINDEXES WHERE INDEX_SCHEMA = ? AND INDEX_NAME = ?", s, n);
                if (x.isEmpty())
                    throw notFound(s, n, "*FILE");
                StringBuilder b = new StringBuilder();
                for (String[] k : rows(c, "SELECT COLUMN_NAME, ORDERING FROM QSYS2.SYSKEYS WHERE INDEX_SCHEMA = ? AND INDEX_NAME = ? ORDER BY ORDINAL_POSITION", s, n))
                    b.append(b.length() == 0 ? "" : " , ").append(delimit(k[0])).append("D".equals(k[1]) ? " DESC" : " ASC");
                String kind = x.get(0)[0];
                sql.add("CREATE " + ("U".equals(kind) ? "UNIQUE " : "V".equals(kind) ? "UNIQUE WHERE NOT NULL " : "E".equals(kind) ? "ENCODED VECTOR " : "") + "INDEX " + q + delimit(n) + "\nON " + ("".equals(q) ? "" : delimit(x.get(0)[1]) + sep)
                        + delimit(x.get(0)[2]) + " ( " + b + " )");
                texts(sql, "INDEX", q + delimit(n), x.get(0)[3], x.get(0)[4], comments, labels);
                break;
            }
            case "SEQUENCE":
            {
                List<String[]> x = rows(c, "SELECT DATA_TYPE, START, INCREMENT, MINVALUE, MAXVALUE, CYCLE, CACHE, LONG_COMMENT, SEQUENCE_TEXT FROM QSYS2.SYSSEQUENCES "
                        + "WHERE SEQUENCE_SCHEMA = ? AND SEQUENCE_NAME = ?", s, n);
                if (x.isEmpty())
                    throw notFound(s, n, "*DTAARA");
                String[] r = x.get(0);
                sql.add("CREATE SEQUENCE " + q + delimit(n) + "\nAS " + r[0] + "\nSTART WITH " + r[1] + "\nINCREMENT BY " + r[2] + "\nMINVALUE " + r[3] + "\nMAXVALUE " + r[4]
                        + "\n" + ("YES".equals(r[5]) ? "CYCLE" : "NO CYCLE") + "\n" + ("0".equals(r[6]) || r[6] == null ? "NO CACHE" : "CACHE " + r[6]));
                texts(sql, "SEQUENCE", q + delimit(n), r[7], r[8], comments, labels);
                break;
            }
            case "ALIAS":
            {
                // an alias (an H2 synonym) of its table or view
                List<String[]> a = rows(c, "SELECT BASE_TABLE_SCHEMA, BASE_TABLE_NAME, LONG_COMMENT, TABLE_TEXT FROM QSYS2.SYSTABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? AND TABLE_TYPE = 'A'", s, n);
                if (a.isEmpty())
                    throw notFound(s, n, "*FILE");
                sql.add("CREATE ALIAS " + q + delimit(n) + "\nFOR " + ("".equals(q) ? "" : delimit(a.get(0)[0]) + sep) + delimit(a.get(0)[1]));
                texts(sql, "ALIAS", q + delimit(n), a.get(0)[2], a.get(0)[3], comments, labels);
                break;
            }
            case "TYPE":
            {
                List<String[]> t = rows(c, "SELECT SOURCE_TYPE, LENGTH, NUMERIC_SCALE, METATYPE, MAXCARD, LONG_COMMENT, TYPE_TEXT FROM QSYS2.SYSTYPES "
                        + "WHERE USER_DEFINED_TYPE_SCHEMA = ? AND USER_DEFINED_TYPE_NAME = ?", s, n);
                if (t.isEmpty())
                    throw notFound(s, n, "*SQLUDT");
                String[] r = t.get(0);
                sql.add("CREATE TYPE " + q + delimit(n) + " AS " + type(r[0], r[1], r[2]) + ("A".equals(r[3]) ? " ARRAY[" + r[4] + "]" : " WITH COMPARISONS"));
                texts(sql, "TYPE", q + delimit(n), r[5], r[6], comments, labels);
                break;
            }
            case "CONSTRAINT":
            {
                List<String[]> k = rows(c, "SELECT CONSTRAINT_TYPE, TABLE_SCHEMA, TABLE_NAME, LONG_COMMENT, CONSTRAINT_TEXT FROM QSYS2.SYSCST WHERE CONSTRAINT_SCHEMA = ? AND CONSTRAINT_NAME = ?", s, n);
                if (k.isEmpty())
                    throw notFound(s, n, "*N");
                String t = ("".equals(q) ? "" : delimit(k.get(0)[1]) + sep) + delimit(k.get(0)[2]);
                String body;
                if ("CHECK".equals(k.get(0)[0]))
                    body = "CHECK( " + rows(c, "SELECT CHECK_CLAUSE FROM QSYS2.SYSCHKCST WHERE CONSTRAINT_SCHEMA = ? AND CONSTRAINT_NAME = ?", s, n).get(0)[0] + " )";
                else if ("FOREIGN KEY".equals(k.get(0)[0]))
                {
                    String[] f = rows(c, "SELECT R.UNIQUE_CONSTRAINT_SCHEMA, R.UNIQUE_CONSTRAINT_NAME, R.DELETE_RULE, R.UPDATE_RULE, U.TABLE_SCHEMA, U.TABLE_NAME "
                            + "FROM QSYS2.SYSREFCST R JOIN QSYS2.SYSCST U ON U.CONSTRAINT_SCHEMA = R.UNIQUE_CONSTRAINT_SCHEMA AND U.CONSTRAINT_NAME = R.UNIQUE_CONSTRAINT_NAME "
                            + "WHERE R.CONSTRAINT_SCHEMA = ? AND R.CONSTRAINT_NAME = ?", s, n).get(0);
                    body = "FOREIGN KEY (" + keys(c, s, n) + ")\nREFERENCES " + ("".equals(q) ? "" : delimit(f[4]) + sep) + delimit(f[5]) + " (" + keys(c, f[0], f[1])
                            + ")\nON DELETE " + f[2] + "\nON UPDATE " + f[3];
                }
                else
                    body = k.get(0)[0] + " (" + keys(c, s, n) + ")";
                sql.add("ALTER TABLE " + t + "\nADD CONSTRAINT " + q + delimit(n) + "\n" + body);
                texts(sql, "CONSTRAINT", q + delimit(n), k.get(0)[3], k.get(0)[4], comments, labels);
                break;
            }
            case "MASK":
            case "PERMISSION":
            {
                // a column mask or row permission as kept (StandInControls)
                List<String[]> r = rows(c, "SELECT TABLE_SCHEMA, TABLE_NAME, TBCORRELATION, COLUMN_NAME, RULETEXT, ENABLE, LABEL FROM QSYS2.SYSCONTROLS "
                        + "WHERE RCAC_SCHEMA = ? AND RCAC_NAME = ? AND CONTROL_TYPE = ?", s, n, "MASK".equals(type) ? "M" : "R");
                if (r.isEmpty())
                    throw notFound(s, n, "*N");
                String[] k = r.get(0);
                sql.add("CREATE " + type + " " + q + delimit(n) + " ON " + ("".equals(q) ? "" : delimit(k[0]) + sep) + delimit(k[1]) + (k[2].isEmpty() ? "" : " AS " + delimit(k[2]))
                        + ("MASK".equals(type) ? "\nFOR COLUMN " + delimit(k[3]) + " RETURN\n" : "\nFOR ROWS WHERE ") + k[4]
                        + ("MASK".equals(type) ? "" : "\nENFORCED FOR ALL ACCESS") + ("Y".equals(k[5]) ? "\nENABLE" : "\nDISABLE"));
                texts(sql, type, q + delimit(n), null, k[6], comments, labels);
                break;
            }
            case "VARIABLE":
            {
                // a global variable as kept (StandInControls)
                List<String[]> r = rows(c, "SELECT DATA_TYPE, LENGTH, SCALE, \"DEFAULT\", LONG_COMMENT, LABEL, SYSTEM_VAR_NAME FROM QSYS2.SYSVARIABLES WHERE VARIABLE_SCHEMA = ? AND VARIABLE_NAME = ?", s, n);
                if (r.isEmpty())
                    throw notFound(s, n, "*SRVPGM");
                String[] v = r.get(0);
                sql.add("CREATE VARIABLE " + q + delimit(n) + (v[6].equals(n) ? "" : " FOR SYSTEM NAME " + delimit(v[6])) + " " + type(v[0], v[1], v[2]) + (v[3] == null ? "" : " DEFAULT " + v[3]));
                texts(sql, "VARIABLE", q + delimit(n), v[4], v[5], comments, labels);
                break;
            }
            case "SCHEMA":
            {
                if (rows(c, "SELECT 1 FROM QSYS2.SYSSCHEMAS WHERE SCHEMA_NAME = ?", n).isEmpty())
                    throw notFound("QSYS", n, "*LIB");
                sql.add("CREATE SCHEMA " + delimit(n));
                break;
            }
            case "FUNCTION":
            case "PROCEDURE":
            case "TRIGGER":
            {
                // a routine (by its specific name) or trigger: the text it was created with (an external trigger's ADDPFTRG as a CL: line), and its text
                List<String[]> t = "TRIGGER".equals(type) ? rows(c, "SELECT K.TRIGGER_TEXT, T.LABEL FROM QSYS2.STANDIN_TRIGGERS K JOIN QSYS2.SYSTRIGGERS T "
                        + "ON T.TRIGGER_SCHEMA = K.TRIGGER_SCHEMA AND T.TRIGGER_NAME = K.TRIGGER_NAME WHERE K.TRIGGER_SCHEMA = ? AND K.TRIGGER_NAME = ?", s, n)
                        : rows(c, "SELECT ROUTINE_TEXT, REMARKS FROM QSYS2.STANDIN_ROUTINES WHERE SPECIFIC_SCHEMA = ? AND SPECIFIC_NAME = ? AND ROUTINE_TYPE = ?", s, n, type);
                if (t.isEmpty())
                    throw notFound(s, n, "TRIGGER".equals(type) ? "*N" : "*PGM");
                sql.add(t.get(0)[0].replace("\r\n", "\n").trim());
                texts(sql, ("TRIGGER".equals(type) ? "" : "SPECIFIC ") + type, q + delimit(n), t.get(0)[1], t.get(0)[1], comments, labels);
                break;
            }
            default:
                throw new SQLException("Generate SQL of object type " + type + " is not supported.", "42616");
        }
        List<String> lines = new ArrayList<>();
        if (YES.equals(trim(header)))
        {
            lines.add("-- Generate SQL");
            lines.add("-- Relational Database: " + trim(c.getCatalog()));
            lines.add("");
        }
        for (String st : sql)
        {
            if (YES.equals(trim(drop)) && sql.indexOf(st) == 0 && !type.matches("SCHEMA|CONSTRAINT"))
                lines.add("DROP " + (type.matches("FUNCTION|PROCEDURE") ? "SPECIFIC " : "") + type + " " + q + delimit(n) + " ;");
            String[] parts = (st + " ;").split("\n");
            for (String part : parts)
                wrap(YES.equals(trim(format)) ? part : part.trim(), lines);
            lines.add("");
        }
        for (int i = 0; i < lines.size(); i++)
            rs.addRow(new java.math.BigDecimal(i + 1).setScale(2), java.math.BigDecimal.ZERO, lines.get(i));
        return rs;
    }

    /** COMMENT ON and LABEL ON the object, as the options ask, with its long comment and its text from the catalog. */
    private static void texts(List<String> sql, String kind, String object, String comment, String text, String comments, String labels)
    {
        if (YES.equals(trim(comments)) && comment != null && !comment.isEmpty())
            sql.add("COMMENT ON " + kind + " " + object + " IS " + literal(comment));
        if (YES.equals(trim(labels)) && text != null && !text.isEmpty())
            sql.add("LABEL ON " + kind + " " + object + "\nIS " + literal(text));
    }

    /** The comments and labels of a table or view and of its columns (their texts, TEXT IS, in one LABEL ON). */
    private static void tableTexts(Connection c, List<String> sql, String q, String s, String n, String comments, String labels) throws SQLException
    {
        for (String[] t : rows(c, "SELECT LONG_COMMENT, TABLE_TEXT FROM QSYS2.SYSTABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?", s, n))
            texts(sql, "TABLE", q + delimit(n), t[0], t[1], comments, labels);
        StringBuilder b = new StringBuilder();
        for (String[] col : rows(c, "SELECT COLUMN_NAME, LONG_COMMENT, COLUMN_TEXT FROM QSYS2.SYSCOLUMNS WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? ORDER BY ORDINAL_POSITION", s, n))
        {
            texts(sql, "COLUMN", q + delimit(n) + "." + delimit(col[0]), col[1], null, comments, labels);
            if (col[2] != null && !col[2].isEmpty())
                b.append(b.length() == 0 ? "" : " ,\n").append(delimit(col[0])).append(" TEXT IS ").append(literal(col[2]));
        }
        if (YES.equals(trim(labels)) && b.length() > 0)
            sql.add("LABEL ON " + q + delimit(n) + "\n( " + b + " )");
    }

    /**
     * Source lines are broken to 80 characters at a blank outside their string literals (the last within 80 characters, else
     * the first after them; a line without one stays whole).
     */
    private static void wrap(String line, List<String> lines)
    {
        while (line.length() > 80)
        {
            int cut = -1;
            boolean quoted = false;
            for (int i = line.length() - line.stripLeading().length(); i < line.length() && (i <= 80 || cut < 0); i++)
                if (line.charAt(i) == '\'')
                    quoted = !quoted;
                else if (line.charAt(i) == ' ' && !quoted)
                    cut = i;
            if (cut < 0)
                break;
            lines.add(line.substring(0, cut));
            line = "  " + line.substring(cut).trim();
        }
        lines.add(line);
    }

    private static String keys(Connection c, String schema, String constraint) throws SQLException
    {
        StringBuilder b = new StringBuilder();
        for (String[] k : rows(c, "SELECT COLUMN_NAME FROM QSYS2.SYSKEYCST WHERE CONSTRAINT_SCHEMA = ? AND CONSTRAINT_NAME = ? ORDER BY ORDINAL_POSITION", schema, constraint))
            b.append(b.length() == 0 ? "" : " , ").append(delimit(k[0]));
        return b.toString();
    }

    /** The host's column type of a SYSCOLUMNS data type, length and scale. */
    private static String type(String type, String length, String scale)
    {
        switch (type)
        {
            case "CHAR":
            case "VARCHAR":
            case "CLOB":
            case "BINARY":
            case "BLOB":
                return type + "(" + length + ")";
            case "VARBIN":
                return "VARBINARY(" + length + ")";
            case "DECIMAL":
            case "NUMERIC":
                return type + "(" + length + ", " + (scale == null ? "0" : scale) + ")";
            case "TIMESTMP":
                return "TIMESTAMP";
            case "FLOAT":
                return Integer.parseInt(length) > 24 ? "DOUBLE" : "REAL";
            default:
                return type;
        }
    }

    /** The host's answer for an object it does not have (SQL0204). */
    private static SQLException notFound(String schema, String name, String type)
    {
        return new SQLException(name + " in " + schema + " type " + type + " not found.", "42704", -204);
    }

    /** OBJECT_STATISTICS(library or *ALL / *ALLSIMPLE, object types): the schemas (a library's *LIB is the library itself) and the tables and views of a schema. */
    public static ResultSet objectStatistics(Connection c, String library, String types) throws SQLException
    {
        SimpleResultSet rs = new SimpleResultSet();
        for (String col : new String[] { "OBJNAME", "OBJTYPE", "OBJOWNER", "OBJDEFINER", "OBJTEXT", "OBJLONGNAME", "OBJLONGSCHEMA" })
            rs.addColumn(col, Types.VARCHAR, 128, 0);
        rs.addColumn("OBJCREATED", Types.TIMESTAMP, 26, 6);
        rs.addColumn("IASP_NUMBER", Types.SMALLINT, 5, 0);
        if (columnsOnly(c))
            return rs;
        String lib = trim(library).toUpperCase(), t = " " + trim(types).toUpperCase().replaceAll("[\\s,*]+", " ") + " ";
        List<String[]> rows = new ArrayList<>();
        String schemas = "SELECT SYSTEM_SCHEMA_NAME, '*LIB', OWNER, CREATOR, TEXT, SCHEMA_NAME, 'QSYS' FROM QSYS2.SYSSCHEMAS ";
        if ((t.contains(" LIB ") || t.contains(" ALL ")) && lib.startsWith("*ALL"))
            rows.addAll(rows(c, schemas + "ORDER BY 1"));
        else if (t.contains(" LIB "))
            rows.addAll(rows(c, schemas + "WHERE SYSTEM_SCHEMA_NAME = ? OR SCHEMA_NAME = ? ORDER BY 1", lib, lib));
        if (t.contains(" FILE ") || t.contains(" ALL "))
            rows.addAll(rows(c, "SELECT SYSTEM_TABLE_NAME, '*FILE', TABLE_OWNER, TABLE_OWNER, LABEL, TABLE_NAME, TABLE_SCHEMA FROM QSYS2.SYSTABLES "
                    + "WHERE SYSTEM_TABLE_SCHEMA = ? ORDER BY 1", lib));
        for (String[] r : rows)
            rs.addRow(r[0], r[1], r[2], r[3], r[4], r[5], r[6], null, (short) 0);
        return rs;
    }

    /** RETURN_VARIABLE_VALUES: the values of the global variables the job has used; the stand-in's database has none. */
    public static ResultSet returnVariableValues(Connection c) throws SQLException
    {
        SimpleResultSet rs = new SimpleResultSet();
        rs.addColumn("VARIABLE_SCHEMA", Types.VARCHAR, 128, 0);
        rs.addColumn("VARIABLE_NAME", Types.VARCHAR, 128, 0);
        rs.addColumn("VARIABLE_VALUE", Types.VARCHAR, 1000, 0);
        return rs;
    }

    /** QZDGDBLL: 1 lists the user's schemas, 2 adds one, 3 removes one, 5 describes one (system name, text, ASP, name, owner, creator). */
    public static ResultSet qzdgdbll(Connection c, String action, String user, String schema, Short status) throws SQLException
    {
        SimpleResultSet rs = new SimpleResultSet();
        rs.addColumn("SYSTEM_SCHEMA_NAME", Types.CHAR, 10, 0);
        rs.addColumn("TEXT", Types.VARCHAR, 50, 0);
        rs.addColumn("ASP_NAME", Types.VARCHAR, 18, 0);
        rs.addColumn("SCHEMA_NAME", Types.VARCHAR, 128, 0);
        rs.addColumn("OWNER", Types.VARCHAR, 128, 0);
        rs.addColumn("CREATOR", Types.VARCHAR, 128, 0);
        if (columnsOnly(c))
            return rs;
        String u = trim(user).toUpperCase(), s = trim(schema);
        String select = "SELECT S.SYSTEM_SCHEMA_NAME, COALESCE(S.TEXT, ''), '*SYSBAS', S.SCHEMA_NAME, S.OWNER, S.CREATOR FROM QSYS2.SYSSCHEMAS S ";
        List<String[]> rows;
        boolean chosen = !rows(c, "SELECT 1 FROM QUSRSYS.QAUGDBLL WHERE USERID = ?", u).isEmpty();
        switch (trim(action))
        {
            case "1":
                rows = rows(c, select + "JOIN QUSRSYS.QAUGDBLL L ON L.SCHEMA_NAME = S.SYSTEM_SCHEMA_NAME WHERE L.USERID = ? ORDER BY S.SCHEMA_NAME", u);
                // a user who has chosen no schemas gets the user part of the library list: the current schema and the path
                if (!chosen)
                {
                    String[] path = rows(c, "SELECT CURRENT_SCHEMA, CURRENT_PATH FROM SYSIBM.SYSDUMMY1").get(0);
                    List<String> names = new ArrayList<>(List.of(path[0]));
                    for (String p : (path[1] == null ? "" : path[1]).split(","))
                        if (!p.isBlank())
                            names.add(name(p));
                    for (String n : names)
                        if (!n.matches("QSYS2?|SYSIBM|PUBLIC|QTEMP"))
                            rows.addAll(rows(c, select + "WHERE S.SCHEMA_NAME = ?", n));
                }
                break;
            case "2":
            case "3":
                // the program sends only the changes to the list it showed: the first one starts the user's own list from the
                // library list's schemas, with a row naming no schema that keeps the list the user's own when it is emptied
                String merge = "MERGE INTO QUSRSYS.QAUGDBLL KEY (USERID, SCHEMA_NAME) VALUES (?, ?)";
                if (!chosen)
                {
                    for (ResultSet r = qzdgdbll(c, "1", user, "", status); r.next();)
                        update(c, merge, u, r.getString(1));
                    update(c, merge, u, "");
                }
                update(c, "2".equals(trim(action)) ? merge : "DELETE FROM QUSRSYS.QAUGDBLL WHERE USERID = ? AND SCHEMA_NAME = ?", u, s);
                return rs;
            case "5":
                rows = rows(c, select + "WHERE S.SYSTEM_SCHEMA_NAME = ?", s);
                break;
            default:
                throw new SQLException("Action " + trim(action) + " not valid.", "22023");
        }
        for (String[] r : rows)
            rs.addRow((Object[]) r);
        return rs;
    }

    /** The outputs of QZDGDTOQ that are numbers (the others are text); the program reads each output its release has. */
    private static final java.util.Set<Integer> QZDGDTOQ_NUMBERS = java.util.Set.of(2, 3, 8, 12, 13, 14, 16, 17, 18, 19, 28, 29, 36, 37, 41);

    /**
     * QIWS.QZDGDTOQ(job, outputs...): the statement that the job (name, user, number) runs now or ran last, from the plan
     * cache: its text as the result (one row), and the outputs answered beside it: 2 its length (0 for none), 3 its status (1
     * running, 2 completed), 7 the database, 8 its CCSID, 33 when it began (yyyyMMddHHmmssSSS); what the stand-in does not keep
     * (cursors, client registers, the client's address, routines) blank or 0.
     */
    public static ResultSet qzdgdtoq(Connection c, String job, String... outputs) throws SQLException
    {
        SimpleResultSet rs = new SimpleResultSet();
        rs.addColumn("SQLSTMT", Types.VARCHAR, 32738, 0);
        if (columnsOnly(c))
            return rs;
        Object[] last = StandInPlanCache.last(c, trim(job));
        Object[] out = new Object[outputs.length + 1];
        for (int i = 1; i < out.length; i++)
            out[i] = QZDGDTOQ_NUMBERS.contains(i + 1) ? (Object) 0 : "";
        out[0] = job;
        if (last != null)
        {
            String text = (String) last[0];
            Object[] known = { 2, text.length(), 3, (Boolean) last[1] ? 1 : 2, 7, c.getCatalog(), 8, 1208, 33,
                new java.text.SimpleDateFormat("yyyyMMddHHmmssSSS").format((java.sql.Timestamp) last[2]) };
            for (int i = 0; i < known.length; i += 2)
                if ((Integer) known[i] <= out.length)
                    out[(Integer) known[i] - 1] = known[i + 1];
            rs.addRow(text);
        }
        AS400JDBCStatement.answer(null, out);
        return rs;
    }

    /**
     * QSYS2.OVERRIDE_QAQQINI(option, query option, value): 1 gives the job query options of its own, QTEMP.QAQQINI (none
     * set: the defaults), which 2 sets the option of to the value, and 3 ends.
     */
    public static void overrideQaqqini(Connection c, int option, String parameter, String value) throws SQLException
    {
        switch (option)
        {
            case 1:
                update(c, "CREATE LOCAL TEMPORARY TABLE IF NOT EXISTS QTEMP.QAQQINI (QQPARM VARCHAR(256) NOT NULL PRIMARY KEY, QQVAL VARCHAR(256))");
                break;
            case 2:
                update(c, "MERGE INTO QTEMP.QAQQINI (QQPARM, QQVAL) KEY (QQPARM) VALUES (?, ?)", trim(parameter).toUpperCase(), trim(value));
                break;
            case 3:
                update(c, "DROP TABLE IF EXISTS QTEMP.QAQQINI");
                break;
            default:
                throw new SQLException("Option " + option + " not valid.", "22023");
        }
    }
}
