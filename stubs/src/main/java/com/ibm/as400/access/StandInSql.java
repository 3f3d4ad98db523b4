// Stand-in host (stubs/): the host database's SQL that H2 reads otherwise. In CREATE and ALTER TABLE a column's
// CCSID is the stand-in's own (dropped) and WITH DEFAULT is DEFAULT, with the type's default where no value follows;
// LABEL ON a table, its columns, an index, sequence, constraint or trigger is COMMENT ON (the stand-in keeps one text
// per object and column); RENAME TABLE or INDEX is ALTER ... RENAME TO (a system name follows the name). In a query,
// the catalog columns named ORDER, CHECK and DEFAULT are delimited, a LATERAL table of one row per key of a catalog
// view (grouped by the two columns it is joined on) is a LEFT OUTER JOIN of that grouped table, TABLE(function(...))
// is the function and RRN(correlation) is the row's id.
package com.ibm.as400.access;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StandInSql
{
    private static final String LIT = "'(?:[^']|'')*'";
    private static final Pattern TABLE = Pattern.compile("(?is)\\s*(CREATE|ALTER)\\s+TABLE\\b.*");
    private static final Pattern CCSID = Pattern.compile("(?i)\\s+CCSID\\s+\\d+");
    /** A column's type, length and attributes up to a WITH DEFAULT that gives no value. */
    private static final Pattern BARE_DEFAULT = Pattern.compile("(?i)\\b(CHAR|CHARACTER|VARCHAR|GRAPHIC|VARGRAPHIC|CLOB|DBCLOB|NCHAR|NVARCHAR|BINARY|VARBINARY|BLOB"
            + "|DATE|TIME|TIMESTAMP|SMALLINT|INT|INTEGER|BIGINT|DEC|DECIMAL|NUMERIC|REAL|DOUBLE|FLOAT|DECFLOAT)\\b(?:[^,]|\\(\\s*\\d+\\s*,\\s*\\d+\\s*\\))*?\\s+WITH\\s+DEFAULT(?=\\s*[,)])");
    private static final Pattern LABEL = Pattern.compile("(?is)\\s*LABEL\\s+ON\\s+(TABLE|COLUMN|INDEX|SEQUENCE|CONSTRAINT|TRIGGER)\\s+(.+?)\\s+IS\\s+(" + LIT + ")\\s*");
    private static final Pattern LABELS = Pattern.compile("(?is)\\s*LABEL\\s+ON\\s+(.+?)\\s*\\((.*)\\)\\s*");
    private static final Pattern RENAME = Pattern.compile("(?is)\\s*RENAME\\s+(TABLE|INDEX)\\s+((?:\"(?:[^\"]|\"\")*\"|[^\\s\"])+)\\s+TO\\s+(?!SYSTEM\\s+NAME\\b)"
            + "(\"(?:[^\"]|\"\")*\"|[^\\s\"]+)(?:\\s+FOR\\s+SYSTEM\\s+NAME\\s+\\S+)?\\s*");
    private static final Pattern QUERY = Pattern.compile("(?is)[\\s(]*(SELECT|WITH)\\b.*");
    private static final Pattern KEYWORD_COLUMN = Pattern.compile("(?i)" + LIT + "|\"(?:[^\"]|\"\")*\"|\\b(ORDER\\b(?!\\s+BY\\b)|CHECK\\b|DEFAULT\\b)");
    private static final Pattern LATERAL = Pattern.compile("(?is),\\s*LATERAL\\s*\\(\\s*SELECT\\s+(.+?)\\s+FROM\\s+(\\S+)\\s+WHERE\\s+(\\w+)\\s*=\\s*(\\w+)\\.(\\w+)\\s+AND\\s+(\\w+)\\s*=\\s*\\4\\.(\\w+)"
            + "\\s+GROUP\\s+BY\\s+\\3\\s*,\\s*\\6\\s*\\)\\s*(?:AS\\s+)?(\\w+)");
    private static final Pattern TABLE_FUNCTION = Pattern.compile("(?i)\\bTABLE\\s*\\(\\s*([\\w.]+\\s*\\((?:[^()']|" + LIT + ")*\\))\\s*\\)");
    private static final Pattern RRN = Pattern.compile("(?i)\\bRRN\\s*\\(\\s*(\\w+)\\s*\\)");
    private static final Pattern COLUMN_LABEL = Pattern.compile("(?is)\\s*(\"(?:[^\"]|\"\")+\"|\\w+)\\s+(?:TEXT\\s+)?IS\\s+(" + LIT + ")\\s*,?");

    private StandInSql()
    {
    }

    static String dialect(String sql)
    {
        if (QUERY.matcher(sql).matches())
        {
            sql = RRN.matcher(TABLE_FUNCTION.matcher(sql).replaceAll("$1")).replaceAll("$1._ROWID_");
            Matcher k = KEYWORD_COLUMN.matcher(LATERAL.matcher(sql).replaceAll(" LEFT OUTER JOIN (SELECT $3, $6, $1 FROM $2 GROUP BY $3, $6) AS $8 ON $8.$3 = $4.$5 AND $8.$6 = $4.$7"));
            StringBuilder b = new StringBuilder();
            while (k.find())
                k.appendReplacement(b, Matcher.quoteReplacement(k.group(1) == null ? k.group() : "\"" + k.group(1).toUpperCase() + "\""));
            return k.appendTail(b).toString();
        }
        Matcher m = RENAME.matcher(sql);
        if (m.matches())
            return "ALTER " + m.group(1).toUpperCase() + " " + m.group(2) + " RENAME TO " + m.group(3);
        m = LABEL.matcher(sql);
        if (m.matches())
            return "COMMENT ON " + m.group(1) + " " + m.group(2) + " IS " + m.group(3);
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
        if (!TABLE.matcher(sql).matches())
            return sql;
        m = BARE_DEFAULT.matcher(CCSID.matcher(sql).replaceAll(""));
        StringBuilder b = new StringBuilder();
        while (m.find())
        {
            String t = m.group(1).toUpperCase();
            String v = t.matches("DATE|TIME|TIMESTAMP") ? "CURRENT_" + t : t.matches("(VAR)?BINARY|BLOB") ? "X''" : t.matches(".*(CHAR|CHARACTER|GRAPHIC|CLOB)") ? "''" : "0";
            m.appendReplacement(b, Matcher.quoteReplacement(m.group().replaceFirst("(?i)WITH\\s+DEFAULT$", "DEFAULT " + v)));
        }
        return m.appendTail(b).toString().replaceAll("(?i)\\bWITH\\s+DEFAULT\\b", "DEFAULT");
    }
}
