// Stand-in host (stubs/): the host database's SQL that H2 reads otherwise. In CREATE and ALTER TABLE a column's
// CCSID is the stand-in's own (dropped) and WITH DEFAULT is DEFAULT, with the type's default where no value follows;
// LABEL ON a table or its columns is COMMENT ON (the stand-in keeps one text per table and column).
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
    private static final Pattern LABEL = Pattern.compile("(?is)\\s*LABEL\\s+ON\\s+(TABLE|COLUMN)\\s+(.+?)\\s+IS\\s+(" + LIT + ")\\s*");
    private static final Pattern LABELS = Pattern.compile("(?is)\\s*LABEL\\s+ON\\s+(.+?)\\s*\\((.*)\\)\\s*");
    private static final Pattern COLUMN_LABEL = Pattern.compile("(?is)\\s*(\"(?:[^\"]|\"\")+\"|\\w+)\\s+(?:TEXT\\s+)?IS\\s+(" + LIT + ")\\s*,?");

    private StandInSql()
    {
    }

    static String dialect(String sql)
    {
        Matcher m = LABEL.matcher(sql);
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
