// Stand-in for built-in functions of the host's database (stubs/) that H2 lacks: TIMESTAMP_FORMAT and VARCHAR_FORMAT,
// created as PUBLIC aliases by standin-host-schema.sql. Format elements: YYYY MM DD HH24 HH12 HH MI SS NNNNNN AM PM.
package standin.db2;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class Db2Functions
{
    private Db2Functions()
    {
    }

    /** The Java pattern of a host format string. */
    static String pattern(String format)
    {
        StringBuilder p = new StringBuilder();
        String f = format.toUpperCase(Locale.ROOT);
        String[][] map = { { "YYYY", "yyyy" }, { "NNNNNN", "SSSSSS" }, { "HH24", "HH" }, { "HH12", "hh" }, { "HH", "hh" }, { "MI", "mm" }, { "SS", "ss" },
            { "MM", "MM" }, { "DD", "dd" }, { "AM", "a" }, { "PM", "a" } };
        for (int i = 0; i < f.length();)
        {
            String[] hit = null;
            for (String[] m : map)
            {
                if (f.startsWith(m[0], i))
                {
                    hit = m;
                    break;
                }
            }
            if (hit != null)
            {
                p.append(hit[1]);
                i += hit[0].length();
            }
            else
            {
                char c = format.charAt(i++);
                p.append(Character.isLetter(c) ? "'" + c + "'" : String.valueOf(c));
            }
        }
        return p.toString();
    }

    public static Timestamp timestampFormat(String value, String format) throws ParseException
    {
        if (value == null || format == null)
            return null;
        SimpleDateFormat f = new SimpleDateFormat(pattern(format), Locale.ENGLISH);
        f.setLenient(false);
        return new Timestamp(f.parse(value.trim()).getTime());
    }

    public static String varcharFormat(Timestamp value, String format)
    {
        return value == null || format == null ? null : new SimpleDateFormat(pattern(format), Locale.ENGLISH).format(value);
    }
}
