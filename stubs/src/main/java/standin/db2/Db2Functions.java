// Stand-in for built-in functions of the host's database (stubs/) that H2 lacks: TIMESTAMP_FORMAT and VARCHAR_FORMAT,
// created as PUBLIC aliases by standin-host-schema.sql (format elements: YYYY MM DD HH24 HH12 HH MI SS NNNNNN AM PM;
// VARCHAR_FORMAT of a number: 9 and 0 digits, G or , group separator, D or . decimal point), and QSYS2.DELIMIT_NAME,
// HEX and LAND (a binary string's hexadecimal digits, the bitwise AND of two), created by standin-host-schema-db.sql;
// DECIMAL(value, precision, scale) (the value cut to the scale), created by standin-host-schema-db.sql.
package standin.db2;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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

    /** A timestamp or a number (H2 hands either over as its text) in the host's format. */
    public static String varcharFormat(String value, String format)
    {
        if (value == null || format == null)
            return null;
        if (format.matches("[90GD,.]+"))
        {
            int d = Math.max(format.indexOf('D'), format.indexOf('.'));
            String decimals = d < 0 ? "" : "." + "0".repeat(format.length() - d - 1);
            DecimalFormat f = new DecimalFormat((format.matches(".*[G,].*") ? "#,##0" : "0") + decimals, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            String text = f.format(new BigDecimal(value.trim()));
            return " ".repeat(Math.max(0, format.length() + 1 - text.length())) + text;
        }
        // a timestamp with a time zone ends with its offset; a date has no time
        Timestamp t = Timestamp.valueOf(value.trim().replaceFirst("(\\d:\\d\\d(?:\\.\\d+)?)\\s*[+-]\\d\\d(?::?\\d\\d)?$", "$1").replaceFirst("^(\\d+-\\d\\d-\\d\\d)$", "$1 00:00:00"));
        return new SimpleDateFormat(pattern(format), Locale.ENGLISH).format(t);
    }

    /** A name as an SQL identifier: as it is if it is an ordinary identifier, else delimited. */
    public static String delimitName(String name)
    {
        return name == null ? null : name.matches("[A-Z\\$#@][A-Z0-9_\\$#@]*") ? name : "\"" + name.replace("\"", "\"\"") + "\"";
    }

    public static String hex(byte[] value)
    {
        if (value == null)
            return null;
        StringBuilder b = new StringBuilder();
        for (byte x : value)
            b.append(String.format("%02X", x & 0xff));
        return b.toString();
    }

    public static byte[] land(byte[] a, byte[] b)
    {
        if (a == null || b == null)
            return null;
        byte[] r = new byte[Math.max(a.length, b.length)];
        for (int i = 0; i < r.length; i++)
            r[i] = (byte) ((i < a.length ? a[i] : 0) & (i < b.length ? b[i] : 0));
        return r;
    }

    public static BigDecimal decimal(BigDecimal value, int precision, int scale) throws java.sql.SQLException
    {
        BigDecimal d = value == null ? null : value.setScale(scale, java.math.RoundingMode.DOWN);
        if (d != null && d.precision() - d.scale() > precision - scale)
            throw new java.sql.SQLException("Numeric value out of range.", "22003", -406);
        return d;
    }
}
