package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.ui.framework.ValueDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The date and time formats and separators an SQL statement can be written with, as choices for a
 * panel: each choice's name and user object are the value the server takes (ISO, USA, /, ...),
 * its title the translated text. The standard formats (ISO, USA, EUR, JIS) carry their own
 * separator; the others take the separator chosen.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DateTimeFormatTools
{
    /** Format set of getDateFormatValueDescriptors/getTimeFormatValueDescriptors: all IBM i formats. */
    private static final int IBM_I_FORMATS = 0;

    private static final String[][] DATE_FORMATS = { { "ISO", AcsMriKeys_db.JDBC_DATE_FMT_ISO, "-" }, { "USA", AcsMriKeys_db.JDBC_DATE_FMT_USA, "/" },
        { "EUR", AcsMriKeys_db.JDBC_DATE_FMT_EUR, "." }, { "JIS", AcsMriKeys_db.JDBC_DATE_FMT_JIS, "-" }, { "MDY", AcsMriKeys_db.JDBC_DATE_FMT_MDY, null },
        { "DMY", AcsMriKeys_db.JDBC_DATE_FMT_DMY, null }, { "YMD", AcsMriKeys_db.JDBC_DATE_FMT_YMD, null }, { "JUL", AcsMriKeys_db.JDBC_DATE_FMT_JUL, null } };
    private static final String[][] TIME_FORMATS = { { "ISO", AcsMriKeys_db.JDBC_TIME_FMT_ISO, "." }, { "USA", AcsMriKeys_db.JDBC_TIME_FMT_USA, ":" },
        { "EUR", AcsMriKeys_db.JDBC_TIME_FMT_EUR, "." }, { "JIS", AcsMriKeys_db.JDBC_TIME_FMT_JIS, ":" }, { "HMS", AcsMriKeys_db.JDBC_TIME_FMT_HMS, null } };
    private static final String[][] SEPARATORS = { { "/", AcsMriKeys_db.JDBC_SEPARATOR_FSLASH }, { "-", AcsMriKeys_db.JDBC_SEPARATOR_DASH },
        { ":", AcsMriKeys_db.JDBC_SEPARATOR_COLON }, { ".", AcsMriKeys_db.JDBC_SEPARATOR_DOT }, { ",", AcsMriKeys_db.JDBC_SEPARATOR_COMMA },
        { " ", AcsMriKeys_db.JDBC_SEPARATOR_BLANK } };

    /**
     * @param env the connection the statements are for
     * @param style how the choices are shown (1: the format's pattern and name)
     */
    public DateTimeFormatTools(DBEnvironment env, int style)
    {
    }

    private static ValueDescriptor[] descriptors(String[][] rows, int count)
    {
        List<ValueDescriptor> list = new ArrayList<ValueDescriptor>();
        for (int i = 0; i < count; i++)
        {
            ValueDescriptor vd = new ValueDescriptor(rows[i][0], Utils.mri(rows[i][1]));
            vd.setUserObject(rows[i][0]);
            list.add(vd);
        }
        return list.toArray(new ValueDescriptor[list.size()]);
    }

    private static String[] rowOfTitle(String[][] rows, String title)
    {
        for (String[] row : rows)
            if (Utils.mri(row[1]).equals(title))
                return row;
        return null;
    }

    private static String titleOfValue(String[][] rows, String value)
    {
        for (String[] row : rows)
            if (row[0].equalsIgnoreCase(value))
                return Utils.mri(row[1]);
        return null;
    }

    /** The date formats: all IBM i formats for set 0, the four standard ones otherwise. */
    public ValueDescriptor[] getDateFormatValueDescriptors(String current, int formatSet)
    {
        return descriptors(DATE_FORMATS, formatSet == IBM_I_FORMATS ? DATE_FORMATS.length : 4);
    }

    /** The time formats: all IBM i formats for set 0, the four standard ones otherwise. */
    public ValueDescriptor[] getTimeFormatValueDescriptors(String current, int formatSet)
    {
        return descriptors(TIME_FORMATS, formatSet == IBM_I_FORMATS ? TIME_FORMATS.length : 4);
    }

    /** The date separators: slash, dash, period, comma and, when asked, blank. */
    public ValueDescriptor[] getDateSeparatorValueDescriptors(String current, boolean includeBlank)
    {
        List<ValueDescriptor> list = new ArrayList<ValueDescriptor>();
        for (ValueDescriptor vd : descriptors(SEPARATORS, SEPARATORS.length))
            if (!":".equals(vd.getName()) && (includeBlank || !" ".equals(vd.getName())))
                list.add(vd);
        return list.toArray(new ValueDescriptor[list.size()]);
    }

    /** The time separators: colon, period, comma and, when asked, dash and blank. */
    public ValueDescriptor[] getTimeSeparatorValueDescriptors(String current, boolean includeDash, boolean includeBlank)
    {
        List<ValueDescriptor> list = new ArrayList<ValueDescriptor>();
        for (ValueDescriptor vd : descriptors(SEPARATORS, SEPARATORS.length))
            if (!"/".equals(vd.getName()) && (includeDash || !"-".equals(vd.getName())) && (includeBlank || !" ".equals(vd.getName())))
                list.add(vd);
        return list.toArray(new ValueDescriptor[list.size()]);
    }

    public boolean dateFormatHasFixedSeparator(String title)
    {
        String[] row = rowOfTitle(DATE_FORMATS, title);
        return row != null && row[2] != null;
    }

    public boolean timeFormatHasFixedSeparator(String title)
    {
        String[] row = rowOfTitle(TIME_FORMATS, title);
        return row != null && row[2] != null;
    }

    /** The title of the separator a standard date format carries. */
    public String getDefaultDateFormatSeparator(String title)
    {
        String[] row = rowOfTitle(DATE_FORMATS, title);
        return row == null || row[2] == null ? null : titleOfValue(SEPARATORS, row[2]);
    }

    /** The title of the separator a standard time format carries. */
    public String getDefaultTimeFormatSeparator(String title)
    {
        String[] row = rowOfTitle(TIME_FORMATS, title);
        return row == null || row[2] == null ? null : titleOfValue(SEPARATORS, row[2]);
    }

    /** The title of a date format given by its three-character name (iso, mdy, ...), or null. */
    public String mapDateFormatFromThreeCharacterFormat(String format)
    {
        return format == null ? null : titleOfValue(DATE_FORMATS, format.trim().toUpperCase(Locale.ENGLISH));
    }

    /** The title of a time format given by its three-character name (iso, hms, ...), or null. */
    public String mapTimeFormatFromThreeCharacterFormat(String format)
    {
        return format == null ? null : titleOfValue(TIME_FORMATS, format.trim().toUpperCase(Locale.ENGLISH));
    }

    /** The title of a separator given by its character, or null. */
    public String mapSeparatorFromCharacterFormat(String separator)
    {
        return separator == null || separator.isEmpty() ? null : titleOfValue(SEPARATORS, separator.substring(0, 1));
    }
}
