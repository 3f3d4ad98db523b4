// Stand-in host (stubs/): the host database's SQL that H2 reads otherwise. In CREATE and ALTER TABLE a column's
// CCSID is the stand-in's own (dropped), a CLOB or BLOB without a length has the host's (1M) and WITH DEFAULT is
// DEFAULT, with the type's default where no value follows; the table's storage attributes after its elements (VOLATILE,
// UNIT, KEEP IN MEMORY) and the WITH DATA of a table made from a query (H2 copies its rows) are dropped, as are a new index's (UNIT, KEEP IN MEMORY) and a sequence's ORDER / NO ORDER;
// ALTER SEQUENCE's DATA TYPE is dropped where it names the sequence's own type (a change of type is refused, H2 has none);
// an encoded vector index is an H2 hash index (a plain index there) without its distinct values, a unique index's nulls
// are equal (NULLS NOT DISTINCT) and a unique where not null index's are not (NULLS DISTINCT); CREATE TYPE (an H2 domain) drops WITH COMPARISONS
// and COMMENT or LABEL ON TYPE is COMMENT ON DOMAIN; CREATE OR REPLACE TABLE (ON REPLACE DELETE ROWS) drops the table there is first;
// LABEL ON a table, its columns, an index, sequence, constraint or trigger is COMMENT ON (the stand-in keeps one text
// per object and column); RENAME TABLE or INDEX is ALTER ... RENAME TO (a system name follows the name); ALTER TABLE ...
// DROP CHECK is DROP CONSTRAINT. In a query,
// the columns named ORDER, CHECK, DEFAULT, VALUE (not that of NEXT VALUE FOR) and TABLE are delimited, a LATERAL table of one row per key of a catalog
// view (grouped by the two columns it is joined on) is a LEFT OUTER JOIN of that grouped table, a LATERAL table of the
// rows of one table that meet a condition is a JOIN of that table on the condition (the table's own columns in it
// qualified), TABLE(function(...)) is the function, OBJECT_STATISTICS of the library a column names (*LIB) is that of
// all libraries joined on the name, RRN(correlation) is the row's id, a duration (n DAYS) is an interval, OPTIMIZE FOR
// n ROWS is dropped and the special registers written with blanks are H2's (CURRENT PATH, SCHEMA, SERVER, USER,
// TIMEZONE) or the host's initial values; a Unicode hexadecimal literal UX'...' is H2's U&'...'.
// CREATE FUNCTION or PROCEDURE (with an SQL body, a SOURCE or an external program), CREATE TRIGGER, LABEL or COMMENT ON a routine and their DROP (DROP SPECIFIC too)
// are calls of the stand-in's QSYS2.STANDIN_CREATE / STANDIN_DROP (StandInRoutines) with the statement; an alias of a table or view is an H2 synonym (of the
// table's only member; an alias of a Java method, FOR 'class.method', is H2's own), its one text (LABEL or COMMENT ON ALIAS) a row of QSYS2.STANDIN_ALIASES
// that CREATE [OR REPLACE] and DROP ALIAS delete.
// CREATE, ALTER, LABEL ON, COMMENT ON and DROP of a column mask, row permission or global variable call QSYS2.STANDIN_CONTROL (StandInControls);
// DROP TABLE and DROP SCHEMA delete the masks, permissions and triggers of the tables, and the variables, routines and SQL packages of the schema, that they drop.
package com.ibm.as400.access;

import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StandInSql
{
    private static final String LIT = "'(?:[^']|'')*'";
    private static final Pattern TABLE = Pattern.compile("(?is)\\s*(CREATE|ALTER)\\s+TABLE\\b.*");
    private static final Pattern CCSID = Pattern.compile("(?i)\\s+CCSID\\s+\\d+");
    private static final Pattern LOB = Pattern.compile("(?i)\\b(CLOB|BLOB)\\b(?!\\s*\\()");
    private static final Pattern INDEX = Pattern.compile("(?is)\\s*CREATE\\s+(?:UNIQUE\\s+(?:WHERE\\s+NOT\\s+NULL\\s+)?|ENCODED\\s+VECTOR\\s+)?INDEX\\b.*");
    /** An encoded vector index is a hash index; a unique index's nulls are equal, a unique where not null index's distinct; no distinct values. */
    private static final Pattern INDEX_KIND = Pattern.compile("(?i)^(\\s*CREATE\\s+)(?:(ENCODED\\s+VECTOR)|UNIQUE(\\s+WHERE\\s+NOT\\s+NULL)?)\\b|\\s+WITH\\s+\\d+\\s+DISTINCT\\s+VALUES\\b");
    /** CREATE TYPE (a domain) without WITH COMPARISONS; COMMENT or LABEL ON TYPE is COMMENT ON DOMAIN. */
    private static final Pattern TYPE = Pattern.compile("(?is)(\\s*CREATE\\s+TYPE\\s.*?)\\s+WITH\\s+COMPARISONS\\s*|\\s*(?:COMMENT|LABEL)\\s+ON\\s+TYPE\\s+(.+)");
    private static final Pattern SEQUENCE = Pattern.compile("(?is)\\s*(?:CREATE|ALTER)\\s+SEQUENCE\\b.*");
    private static final Pattern SEQUENCE_ORDER = Pattern.compile("(?i)\\s+(?:NO\\s+)?ORDER\\b");
    /** ALTER SEQUENCE up to its DATA TYPE (the sequence's name in it), the type, its precision and the rest of the statement. */
    private static final Pattern SEQUENCE_TYPE = Pattern.compile("(?is)(\\s*ALTER\\s+SEQUENCE\\s+((?:\"(?:[^\"]|\"\")*\"|[^\\s\"])+).*?)\\s+DATA\\s+TYPE\\s+(\\w+)(?:\\s*\\(\\s*(\\d+)\\s*(?:,\\s*0\\s*)?\\))?(.*)");
    private static final Pattern STORAGE = Pattern.compile("(?i)\\s+(?:NOT\\s+VOLATILE|VOLATILE|UNIT\\s+(?:ANY|SSD)|KEEP\\s+IN\\s+MEMORY\\s+(?:YES|NO)|WITH\\s+DATA)\\b(?=[\\s\\w]*$)");
    /** A column's type, length and attributes up to a WITH DEFAULT that gives no value. */
    private static final Pattern BARE_DEFAULT = Pattern.compile("(?i)\\b(CHAR|CHARACTER|VARCHAR|GRAPHIC|VARGRAPHIC|CLOB|DBCLOB|NCHAR|NVARCHAR|BINARY|VARBINARY|BLOB"
            + "|DATE|TIME|TIMESTAMP|SMALLINT|INT|INTEGER|BIGINT|DEC|DECIMAL|NUMERIC|REAL|DOUBLE|FLOAT|DECFLOAT)\\b(?:[^,]|\\(\\s*\\d+\\s*,\\s*\\d+\\s*\\))*?\\s+WITH\\s+DEFAULT(?=\\s*[,)])");
    private static final Pattern LABEL = Pattern.compile("(?is)\\s*LABEL\\s+ON\\s+(TABLE|COLUMN|INDEX|SEQUENCE|CONSTRAINT|TRIGGER)\\s+(.+?)\\s+IS\\s+(" + LIT + ")\\s*");
    private static final Pattern LABELS = Pattern.compile("(?is)\\s*LABEL\\s+ON\\s+(.+?)\\s*\\((.*)\\)\\s*");
    private static final Pattern RENAME = Pattern.compile("(?is)\\s*RENAME\\s+(TABLE|INDEX)\\s+((?:\"(?:[^\"]|\"\")*\"|[^\\s\"])+)\\s+TO\\s+(?!SYSTEM\\s+NAME\\b)"
            + "(\"(?:[^\"]|\"\")*\"|[^\\s\"]+)(?:\\s+FOR\\s+SYSTEM\\s+NAME\\s+\\S+)?\\s*");
    /** CREATE OR REPLACE TABLE, its rows deleted on replace (ON REPLACE DELETE ROWS). */
    private static final Pattern REPLACE_TABLE = Pattern.compile("(?is)\\s*CREATE\\s+OR\\s+REPLACE\\s+TABLE\\s+((?:\"(?:[^\"]|\"\")*\"|[^\\s\"(])+)\\s*(.*?)(?:\\s+ON\\s+REPLACE\\s+DELETE\\s+ROWS)?\\s*");
    private static final Pattern DROP_CHECK = Pattern.compile("(?is)(\\s*ALTER\\s+TABLE\\s+.+?\\s+DROP\\s+)(?:CHECK|FOREIGN\\s+KEY|UNIQUE)(\\s+.*)");
    private static final Pattern QUERY = Pattern.compile("(?is)[\\s(]*(SELECT|WITH|VALUES)\\b.*");
    /** In a query: a literal or delimited name (kept), a column named as an H2 keyword, a special register, a duration. */
    private static final Pattern QUERY_TOKEN = Pattern.compile("(?i)" + LIT + "|\"(?:[^\"]|\"\")*\"|\\b(ORDER\\b(?!\\s+BY\\b)|CHECK\\b|DEFAULT\\b|(?<!\\bNEXT\\s{1,99})VALUE\\b(?!\\s*\\()|TABLE\\b(?!\\s*\\())"
            + "|\\bCURRENT\\s+(CLIENT_\\w+|DEBUG\\s+MODE|DECFLOAT\\s+ROUNDING\\s+MODE|DEGREE|IMPLICIT\\s+XMLPARSE\\s+OPTION|PATH|SCHEMA|SERVER"
            + "|TEMPORAL\\s+SYSTEM_TIME|USER|TIMEZONE)\\b|\\b(\\d+)\\s+(YEAR|MONTH|DAY|HOUR|MINUTE|SECOND)S?\\b|(\\bOPTIMIZE\\s+FOR\\s+(?:ALL|\\d+)\\s+ROWS?\\b)");
    private static final Pattern LATERAL = Pattern.compile("(?is),\\s*LATERAL\\s*\\(\\s*SELECT\\s+(.+?)\\s+FROM\\s+(\\S+)\\s+WHERE\\s+(\\w+)\\s*=\\s*(\\w+)\\.(\\w+)\\s+AND\\s+(\\w+)\\s*=\\s*\\4\\.(\\w+)"
            + "\\s+GROUP\\s+BY\\s+\\3\\s*,\\s*\\6\\s*\\)\\s*(?:AS\\s+)?(\\w+)");
    /** A LATERAL table of the rows of one table that meet a condition, up to the condition (which runs to the closing parenthesis). */
    private static final Pattern LATERAL_ROWS = Pattern.compile("(?is),\\s*LATERAL\\s*\\(\\s*SELECT\\s+\\*\\s+FROM\\s+([\\w.]+)\\s+WHERE\\s+");
    private static final Pattern CORRELATION = Pattern.compile("(?i)\\s*(?:AS\\s+)?(\\w+)");
    /** A literal or delimited name (kept), or a name that is neither qualified nor a qualifier nor a function. */
    private static final Pattern NAME = Pattern.compile(LIT + "|\"(?:[^\"]|\"\")*\"|(?<![\\w.])([A-Za-z_]\\w*)(?![\\w.]|\\s*[.(])");
    /** OBJECT_STATISTICS of the library a column names, listing libraries only. */
    private static final Pattern OBJECT_STATISTICS_OF = Pattern.compile("(?i)\\b(QSYS2\\.OBJECT_STATISTICS)\\s*\\(\\s*(\\w+\\.\\w+)\\s*,\\s*('\\s*\\*?LIB\\s*')\\s*\\)"
            + "\\s*(?:AS\\s+)?(\\w+)\\s+ON\\b");
    private static final Pattern TABLE_FUNCTION = Pattern.compile("(?i)\\bTABLE\\s*\\(\\s*([\\w.]+\\s*\\((?:[^()']|" + LIT + ")*\\))\\s*\\)");
    /** A literal (kept), or a Unicode hexadecimal literal UX'...' (UTF-16 code units, four hexadecimal digits each). */
    private static final Pattern UX = Pattern.compile("(?i)" + LIT + "|\\bUX'((?:[0-9A-F]{4})*)'");
    private static final Pattern RRN = Pattern.compile("(?i)\\bRRN\\s*\\(\\s*(\\w+)\\s*\\)");
    private static final Pattern ROUTINE = Pattern.compile("(?is)\\s*(?:(CREATE)\\s+(?:OR\\s+REPLACE\\s+)?(?:FUNCTION|PROCEDURE|TRIGGER)\\b"
            + "|(LABEL|COMMENT)\\s+ON\\s+(?:SPECIFIC\\s+)?(?:ROUTINE|FUNCTION|PROCEDURE)\\b"
            + "|DROP\\s+(?:SPECIFIC\\s+)?(?:FUNCTION|PROCEDURE)\\b|DROP\\s+TRIGGER\\b).*");
    private static final Pattern ALIAS = Pattern.compile("(?is)\\s*(CREATE\\s+(?:OR\\s+REPLACE\\s+)?|DROP\\s+)ALIAS\\s+((?:\"(?:[^\"]|\"\")*\"|[^\\s\"])+)(?:\\s+FOR\\s+(?!')(.+?)(?:\\s*\\([^()\"]*\\))?)?\\s*");
    private static final Pattern ALIAS_TEXT = Pattern.compile("(?is)\\s*(?:LABEL|COMMENT)\\s+ON\\s+ALIAS\\s+(.+?)\\s+IS\\s+(" + LIT + ")\\s*");
    private static final Pattern ALIAS_NAME = Pattern.compile("(?s)(?:(\"(?:[^\"]|\"\")+\"|[^\\s\"./]+)\\s*[./]\\s*)?(\"(?:[^\"]|\"\")+\"|[^\\s\"./]+)\\s*$");
    private static final Pattern COLUMN_LABEL = Pattern.compile("(?is)\\s*(\"(?:[^\"]|\"\")+\"|\\w+)\\s+(?:TEXT\\s+)?IS\\s+(" + LIT + ")\\s*,?");
    /** Column masks, row permissions and global variables (StandInControls). */
    private static final Pattern CONTROL = Pattern.compile("(?is)\\s*(?:CREATE\\s+(?:OR\\s+REPLACE\\s+)?|ALTER\\s+(?=MASK|PERMISSION)|DROP\\s+|(?:LABEL|COMMENT)\\s+ON\\s+)"
            + "(?:MASK|PERMISSION|VARIABLE)\\b.*");
    private static final Pattern COMMENT_LINES = Pattern.compile("^(?:\\s*--[^\\n]*)+\\s*");
    private static final Pattern DROP_TABLE = Pattern.compile("(?is)\\s*DROP\\s+(?:TABLE|SCHEMA)\\b.*");

    private StandInSql()
    {
    }

    /** The host's SQL as H2 reads it; columns gives the column names of a table (for a LATERAL table's condition). */
    static String dialect(String sql, Function<String, Set<String>> columns)
    {
        sql = COMMENT_LINES.matcher(sql).replaceFirst("");
        if (QUERY.matcher(sql).matches())
        {
            sql = RRN.matcher(TABLE_FUNCTION.matcher(sql).replaceAll("$1")).replaceAll("$1._ROWID_");
            sql = UX.matcher(sql).replaceAll(u -> Matcher.quoteReplacement(u.group(1) == null ? u.group() : "U&'" + u.group(1).replaceAll("(.{4})", "\\\\$1") + "'"));
            sql = OBJECT_STATISTICS_OF.matcher(sql).replaceAll("$1('*ALL', $3) $4 ON ($4.OBJNAME = $2 OR $4.OBJLONGNAME = $2) AND");
            sql = LATERAL.matcher(sql).replaceAll(" LEFT OUTER JOIN (SELECT $3, $6, $1 FROM $2 GROUP BY $3, $6) AS $8 ON $8.$3 = $4.$5 AND $8.$6 = $4.$7");
            Matcher k = QUERY_TOKEN.matcher(lateralRows(sql, columns));
            StringBuilder b = new StringBuilder();
            while (k.find())
                k.appendReplacement(b, Matcher.quoteReplacement(k.group(1) != null ? "\"" + k.group(1).toUpperCase() + "\"" : k.group(2) != null ? register(k.group(2))
                        : k.group(3) != null ? "INTERVAL '" + k.group(3) + "' " + k.group(4).toUpperCase() : k.group(5) != null ? "" : k.group()));
            return k.appendTail(b).toString();
        }
        Matcher m = ROUTINE.matcher(sql);
        if (m.matches())
            return "SET @STANDIN_ROUTINE = QSYS2.STANDIN_" + (m.group(1) != null || m.group(2) != null ? "CREATE" : "DROP") + "(" + StandInPrograms.literal(sql) + ")";
        if ((m = TYPE.matcher(sql)).matches())
            return m.group(1) != null ? m.group(1) : "COMMENT ON DOMAIN " + m.group(2);
        if ((m = RENAME.matcher(sql)).matches())
            return "ALTER " + m.group(1).toUpperCase() + " " + m.group(2) + " RENAME TO " + m.group(3);
        if ((m = ALIAS_TEXT.matcher(sql)).matches())
            return "MERGE INTO QSYS2.STANDIN_ALIASES KEY (SYNONYM_SCHEMA, SYNONYM_NAME) SELECT SYNONYM_SCHEMA, SYNONYM_NAME, " + m.group(2)
                    + " FROM INFORMATION_SCHEMA.SYNONYMS WHERE " + named("SYNONYM", m.group(1));
        m = LABEL.matcher(sql);
        if (m.matches())
            return "COMMENT ON " + m.group(1) + " " + m.group(2) + " IS " + m.group(3);
        if (CONTROL.matcher(sql).matches())
            return "SET @STANDIN_ROUTINE = QSYS2.STANDIN_CONTROL(" + StandInPrograms.literal(sql) + ")";
        if (DROP_TABLE.matcher(sql).matches())
            return sql + "\n; " + StandInControls.GONE + "; " + StandInRoutines.GONE;
        if ((m = LABELS.matcher(sql)).matches())
        {
            StringBuilder b = new StringBuilder();
            Matcher c = COLUMN_LABEL.matcher(m.group(2));
            while (c.lookingAt())
            {
                b.append(b.length() == 0 ? "" : "; ").append("COMMENT ON COLUMN ").append(m.group(1)).append('.').append(c.group(1)).append(" IS ").append(c.group(2));
                c.region(c.end(), c.regionEnd());
            }
            return b.length() > 0 && c.regionStart() == c.regionEnd() ? b.toString() : sql;
        }
        if ((m = DROP_CHECK.matcher(sql)).matches())
            return m.group(1) + "CONSTRAINT" + m.group(2);
        if ((m = REPLACE_TABLE.matcher(sql)).matches())
            return "DROP TABLE IF EXISTS " + m.group(1) + "; " + dialect("CREATE TABLE " + m.group(1) + " " + m.group(2), columns);
        if (INDEX.matcher(sql).matches())
            return INDEX_KIND.matcher(STORAGE.matcher(sql).replaceAll("")).replaceAll(k -> k.group(1) == null ? "" : k.group(1) + (k.group(2) != null ? "HASH" : k.group(3) != null ? "UNIQUE NULLS DISTINCT" : "UNIQUE NULLS NOT DISTINCT"));
        if ((m = SEQUENCE_TYPE.matcher(sql)).matches())
            return "EXECUTE IMMEDIATE CASE WHEN (SELECT COALESCE(DECLARED_DATA_TYPE, DATA_TYPE) || COALESCE('(' || DECLARED_NUMERIC_PRECISION || ')', '') FROM INFORMATION_SCHEMA.SEQUENCES WHERE "
                    + named("SEQUENCE", m.group(2)) + ") <> '" + m.group(3).toUpperCase() + (m.group(4) == null ? "" : "(" + m.group(4) + ")") + "' THEN "
                    + StandInPrograms.literal(sql) + " ELSE '' END; " + SEQUENCE_ORDER.matcher(m.group(1) + m.group(5)).replaceAll("");
        if (SEQUENCE.matcher(sql).matches())
            return SEQUENCE_ORDER.matcher(sql).replaceAll("");
        if ((m = ALIAS.matcher(sql)).matches())
            return m.group(1).trim() + " SYNONYM " + m.group(2) + (m.group(3) == null ? "" : " FOR " + m.group(3)) + "; DELETE FROM QSYS2.STANDIN_ALIASES WHERE " + named("SYNONYM", m.group(2));
        if (!TABLE.matcher(sql).matches())
            return sql;
        m = BARE_DEFAULT.matcher(LOB.matcher(STORAGE.matcher(CCSID.matcher(sql).replaceAll("")).replaceAll("")).replaceAll("$1(1M)"));
        StringBuilder b = new StringBuilder();
        while (m.find())
            m.appendReplacement(b, Matcher.quoteReplacement(m.group().replaceFirst("(?i)WITH\\s+DEFAULT$", "DEFAULT " + typeDefault(m.group(1)))));
        return m.appendTail(b).toString().replaceAll("(?i)\\bWITH\\s+DEFAULT\\b", "DEFAULT");
    }

    /** The value of a column of the type (the host's name of it or H2's) where none is given: zero, blanks, an empty binary string, false, or the current date, time or timestamp. */
    static String typeDefault(String type)
    {
        String t = type.toUpperCase();
        return t.equals("DATE") ? "CURRENT_DATE" : t.startsWith("TIMESTAMP") ? "CURRENT_TIMESTAMP" : t.startsWith("TIME") ? "CURRENT_TIME" : t.contains("BINARY") || t.contains("BLOB") ? "X''"
                : t.contains("CHAR") || t.contains("GRAPHIC") || t.contains("CLOB") ? "''" : t.equals("BOOLEAN") ? "FALSE" : "0";
    }

    /** The condition on an object's kind_SCHEMA (the current schema where its name has none) and kind_NAME in the catalog (SYNONYM, SEQUENCE). */
    private static String named(String kind, String name)
    {
        Matcher n = ALIAS_NAME.matcher(name);
        n.find();
        return kind + "_SCHEMA = " + (n.group(1) == null ? "CURRENT_SCHEMA" : StandInPrograms.literal(StandInPrograms.name(n.group(1))))
                + " AND " + kind + "_NAME = " + StandInPrograms.literal(StandInPrograms.name(n.group(2)));
    }

    /** ", LATERAL (SELECT * FROM t WHERE condition) c" as " JOIN t c ON condition", t's own columns in the condition qualified by c. */
    private static String lateralRows(String sql, Function<String, Set<String>> columns)
    {
        Matcher m = LATERAL_ROWS.matcher(sql);
        int from = 0;
        while (m.find(from))
        {
            int depth = 1, i = m.end();
            for (; i < sql.length() && depth > 0; i++)
            {
                char ch = sql.charAt(i);
                if (ch == '\'' || ch == '"')
                    i = Math.max(sql.indexOf(ch, i + 1), i);
                else
                    depth += ch == '(' ? 1 : ch == ')' ? -1 : 0;
            }
            Matcher c = CORRELATION.matcher(sql).region(i, sql.length());
            from = m.end();
            if (depth > 0 || !c.lookingAt())
                continue;
            Set<String> own = columns.apply(m.group(1));
            Matcher n = NAME.matcher(sql.substring(m.end(), i - 1));
            StringBuilder b = new StringBuilder();
            while (n.find())
                n.appendReplacement(b, Matcher.quoteReplacement(n.group(1) != null && own.contains(n.group(1).toUpperCase()) ? c.group(1) + "." + n.group(1) : n.group()));
            sql = sql.substring(0, m.start()) + " JOIN " + m.group(1) + " " + c.group(1) + " ON " + n.appendTail(b) + sql.substring(c.end());
            from = m.start();
            m = LATERAL_ROWS.matcher(sql);
        }
        return sql;
    }

    /** A special register as H2 gives it; those of the host only have the host's initial values. */
    private static String register(String name)
    {
        switch (name.toUpperCase().replaceAll("\\s+", " "))
        {
            case "PATH":
                return "CURRENT_PATH";
            case "SCHEMA":
                return "CURRENT_SCHEMA";
            case "SERVER":
                return "CURRENT_CATALOG";
            case "USER":
                return "CURRENT_USER";
            case "TIMEZONE":
                return "CAST(EXTRACT(TIMEZONE_HOUR FROM CURRENT_TIMESTAMP) * 10000 + EXTRACT(TIMEZONE_MINUTE FROM CURRENT_TIMESTAMP) * 100 AS DECIMAL(6, 0))";
            case "DEBUG MODE":
                return "'DISALLOW'";
            case "DECFLOAT ROUNDING MODE":
                return "'ROUND_HALF_EVEN'";
            case "DEGREE":
                return "'NONE'";
            case "IMPLICIT XMLPARSE OPTION":
                return "'STRIP WHITESPACE'";
            case "TEMPORAL SYSTEM_TIME":
                return "CAST(NULL AS TIMESTAMP)";
            default:
                return "''";
        }
    }
}
