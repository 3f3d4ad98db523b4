// Stand-in for the host client library's JDBC driver properties (com.ibm.as400.access.JDProperties): the settings,
// by index, that 002's AS400DatabaseAccessProperties and database-access classes set and read, with the choices
// that its setters check values against.
package com.ibm.as400.access;

import java.sql.DriverPropertyInfo;
import java.util.Arrays;
import java.util.Properties;

class JDProperties
{
    private static final String[][] CHOICES = new String[87][];
    static
    {
        CHOICES[3] = new String[] { "mdy", "dmy", "ymd", "usa", "iso", "eur", "jis", "julian" };  // date format
        CHOICES[4] = new String[] { "/", "-", ".", ",", "b" };                                    // date separator
        CHOICES[5] = new String[] { ".", "," };                                                   // decimal separator
        CHOICES[9] = new String[] { "sql", "system" };                                            // naming
        CHOICES[23] = new String[] { "shared", "unique" };                                        // sort weight
        CHOICES[24] = new String[] { "hms", "usa", "iso", "eur", "jis" };                         // time format
        CHOICES[25] = new String[] { ":", ".", ",", "b" };                                        // time separator
    }
    /** The names, in a connection's properties, of the settings that the stand-in reads. */
    private static final String[] NAMES = new String[CHOICES.length];
    static
    {
        NAMES[1] = "block size";
        NAMES[3] = "date format";
        NAMES[4] = "date separator";
        NAMES[9] = "naming";
        NAMES[24] = "time format";
        NAMES[25] = "time separator";
        NAMES[42] = "bidi string type";
        NAMES[60] = "bidi implicit reordering";
        NAMES[61] = "bidi numeric ordering";
    }
    private final String[] m_values = new String[CHOICES.length];

    /** The settings that the properties given name; the defaults: block size 32 (index 1), sql naming (index 9); the others empty. */
    JDProperties(Properties urlProperties, Properties info)
    {
        Arrays.fill(m_values, "");
        m_values[1] = "32";
        m_values[9] = "sql";
        for (int i = 0; i < NAMES.length; i++)
            if (NAMES[i] != null && info != null && info.getProperty(NAMES[i]) != null)
                m_values[i] = info.getProperty(NAMES[i]).trim();
    }

    String getString(int index)
    {
        return m_values[index];
    }

    void setString(int index, String value)
    {
        m_values[index] = value;
    }

    Boolean getBoolean(int index)
    {
        return Boolean.valueOf(m_values[index]);
    }

    int getInt(int index)
    {
        return Integer.parseInt(m_values[index].trim());
    }

    boolean equals(int index, String value)
    {
        return m_values[index] != null && m_values[index].equalsIgnoreCase(value);
    }

    /** The date (or time) format and separator as a java.time pattern, as the host writes and reads them: *MDY (*HMS) where none is set. */
    String pattern(boolean date)
    {
        String f = m_values[date ? 3 : 24].toLowerCase(), s = m_values[date ? 4 : 25];
        s = "'" + (s.isEmpty() ? date ? "/" : ":" : s.equals("b") ? " " : s) + "'";
        switch (date ? f : "t" + f)
        {
            case "dmy": return "dd" + s + "MM" + s + "yy";
            case "ymd": return "yy" + s + "MM" + s + "dd";
            case "julian": return "yy" + s + "DDD";
            case "usa": return "MM/dd/uuuu";
            case "eur": return "dd.MM.uuuu";
            case "iso": case "jis": return "uuuu-MM-dd";
            case "tusa": return "hh:mm a";
            case "tiso": case "teur": return "HH.mm.ss";
            case "tjis": return "HH:mm:ss";
            default: return date ? "MM" + s + "dd" + s + "yy" : "HH" + s + "mm" + s + "ss";
        }
    }

    /** The position of the value among the property's choices, or -1. */
    int getIndex(int index)
    {
        String[] c = CHOICES[index] == null ? new String[0] : CHOICES[index];
        for (int i = 0; i < c.length; i++)
            if (c[i].equalsIgnoreCase(m_values[index]))
                return i;
        return -1;
    }

    DriverPropertyInfo[] getInfo()
    {
        DriverPropertyInfo[] info = new DriverPropertyInfo[m_values.length];
        for (int i = 0; i < info.length; i++)
        {
            info[i] = new DriverPropertyInfo(String.valueOf(i), m_values[i]);
            info[i].choices = CHOICES[i] == null ? new String[0] : CHOICES[i].clone();
        }
        return info;
    }
}
