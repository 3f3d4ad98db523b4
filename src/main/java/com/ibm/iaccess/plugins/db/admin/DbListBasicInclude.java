/*
 * Holds the include choices an object list shares: a name and a system name pattern, an
 * altered-within-days count, and a creation date choice with its four dates. The constructor loads
 * them from the list's DbListSettings into fields, and the dialog reads and writes those fields
 * through the getters and setters. save writes them back. The set...Supported flags decide which
 * controls are shown and which WHERE parts are produced. The WHERE clause methods read the saved
 * settings, not the fields, so entered values only take effect after save.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.BrowseUserDialog;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ValueDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The include choices that most object lists share: a name and a system name (with * as a
 * wildcard), a number of days within which the object was last altered, and a creation date range
 * (before, after or between dates). They are kept in the list's settings and given as WHERE clause
 * parts, or, for the creation date, read by the list's own include panel.
 */
public class DbListBasicInclude extends AuimlDataBean
{
    private static final String NAME = "name", SYSTEM_NAME = "system-name", ALTERED_DAYS = "altered-days", CREATED = "created";
    /**
     * The order of these keys is the index order of m_createdDates: 0 before, 1 after, 2
     * between-after, 3 between-before.
     */
    private static final String[] CREATED_DATES = { "created-before", "created-after", "created-between-after", "created-between-before" };

    private final DbListSettings m_settings;
    /**
     * All four flags start false, which hides every control and makes every WHERE clause method
     * return an empty string until the list enables them.
     */
    private boolean m_bNameSupported = false;
    private boolean m_bSystemNameSupported = false;
    private boolean m_bDateAlteredSupported = false;
    private boolean m_bDateCreatedSupported = false;
    private String m_sName = "";
    private String m_sSystemName = "";
    private String m_sAlteredDays = "";
    private String m_sCreated = "";
    /**
     * A value of 0 means no date was chosen; createdDate then gives the current time instead.
     */
    private final long[] m_createdDates = new long[CREATED_DATES.length];

    public DbListBasicInclude(DBEnvironment env, DbListSettings settings)
    {
        m_env = env;
        m_settings = settings;
        load();
    }

    public void setNameSupported(boolean bSupported)
    {
        m_bNameSupported = bSupported;
    }

    public void setSystemNameSupported(boolean bSupported)
    {
        m_bSystemNameSupported = bSupported;
    }

    public void setDateAlteredSupported(boolean bSupported)
    {
        m_bDateAlteredSupported = bSupported;
    }

    public void setDateCreatedSupported(boolean bSupported)
    {
        m_bDateCreatedSupported = bSupported;
    }

    /** Shows the name controls of a group as supported. */
    public void initializeNameControls(String group)
    {
        m_utm.setShown(group + ".NAME", m_bNameSupported);
        m_utm.setShown(group + ".SYSTEM_NAME", m_bSystemNameSupported);
    }

    /** Shows the date controls of a group as supported. */
    public void initializeDateControls(String group)
    {
        m_utm.setShown(group + ".ALTERED_DAYS", m_bDateAlteredSupported);
        // All three creation date choices share the one flag, so they are shown or hidden
        // together.
        for (String choice : new String[] { "BEFORE_CREATED_CHOICE", "AFTER_CREATED_CHOICE", "BETWEEN_CREATED_CHOICE" })
        {
            m_utm.setShown(group + "." + choice, m_bDateCreatedSupported);
        }
    }

    @Override
    public void load()
    {
        m_sName = m_settings.getStringValue(NAME, "");
        m_sSystemName = m_settings.getStringValue(SYSTEM_NAME, "");
        m_sAlteredDays = m_settings.getStringValue(ALTERED_DAYS, "");
        m_sCreated = m_settings.getStringValue(CREATED, "");
        for (int i = 0; i < CREATED_DATES.length; i++)
        {
            m_createdDates[i] = m_settings.getLongValue(CREATED_DATES[i], 0);
        }
    }

    @Override
    public void save()
    {
        m_settings.setStringValue(NAME, m_sName);
        m_settings.setStringValue(SYSTEM_NAME, m_sSystemName);
        m_settings.setStringValue(ALTERED_DAYS, m_sAlteredDays);
        m_settings.setStringValue(CREATED, m_sCreated);
        for (int i = 0; i < CREATED_DATES.length; i++)
        {
            m_settings.setLongValue(CREATED_DATES[i], m_createdDates[i]);
        }
        // Flushes the settings; DbListSettings.save logs a failure and does not throw it.
        m_settings.save();
    }

    public void resetToDefaults()
    {
        m_sName = "";
        m_sSystemName = "";
        m_sAlteredDays = "";
        m_sCreated = "";
    }

    public String getName() { return m_sName; }
    /**
     * Null becomes an empty string and spaces are trimmed, so " EMP* " is kept as "EMP*".
     */
    public void setName(String name) { m_sName = name == null ? "" : name.trim(); }
    public String getSystemName() { return m_sSystemName; }
    public void setSystemName(String name) { m_sSystemName = name == null ? "" : name.trim(); }
    public String getAlteredDays() { return m_sAlteredDays; }

    public void setAlteredDays(String days)
    {
        String value = days == null ? "" : days.trim();
        try
        {
            if (!value.isEmpty())
            {
                // The parse only validates the text; the stored value stays a string. An empty
                // value is allowed and means no altered-date filter. "12a", or "3000000000", which
                // is beyond int range, throws, and the old value is kept.
                Integer.parseInt(value);
            }
        }
        catch (NumberFormatException e)
        {
            throw new IllegalUserDataException(MessageFormat.format(Utils.mri("INVALID_NUMBER"), value));
        }
        m_sAlteredDays = value;
    }

    /** The creation date choice selected (its element name), none for any date. */
    public String[] getDateCreatedSelection() { return m_sCreated.isEmpty() ? new String[0] : new String[] { m_sCreated }; }
    /**
     * Only the first element of the selection is kept; null or an empty array clears the choice.
     */
    public void setDateCreatedSelection(String[] selection) { m_sCreated = selection == null || selection.length == 0 ? "" : selection[0]; }
    public Calendar getCreatedBeforeDate() { return createdDate(0); }
    public void setCreatedBeforeDate(Calendar date) { m_createdDates[0] = date.getTimeInMillis(); }
    public Calendar getCreatedAfterDate() { return createdDate(1); }
    public void setCreatedAfterDate(Calendar date) { m_createdDates[1] = date.getTimeInMillis(); }
    public Calendar getCreatedBetweenAfterDate() { return createdDate(2); }
    public void setCreatedBetweenAfterDate(Calendar date) { m_createdDates[2] = date.getTimeInMillis(); }
    public Calendar getCreatedBetweenBeforeDate() { return createdDate(3); }
    public void setCreatedBetweenBeforeDate(Calendar date) { m_createdDates[3] = date.getTimeInMillis(); }

    /** A date of the creation date range; today where none was chosen. */
    private Calendar createdDate(int index)
    {
        // Calendar.getInstance gives the current time in the default time zone, which is the
        // result when the stored millis are 0.
        Calendar date = Calendar.getInstance();
        if (m_createdDates[index] != 0)
        {
            date.setTimeInMillis(m_createdDates[index]);
        }
        return date;
    }

    /** A user profile chosen from the system's list, or null. */
    public String browseUsers()
    {
        // The dialog is given this frame as its owner, and the chosen user is read from the
        // frame's m_sUser after setVisible returns. It stays null if setSelectedUser was never
        // called.
        UserBrowseFrame owner = new UserBrowseFrame();
        try
        {
            new BrowseUserDialog(owner, m_env).setVisible(true);
            return owner.m_sUser;
        }
        finally
        {
            // The frame is disposed in finally, both when a user is returned and when the dialog
            // throws.
            owner.dispose();
        }
    }

    /** Receives the user chosen in the browse dialog. */
    public static class UserBrowseFrame extends AcsJFrame
    {
        private static final long serialVersionUID = 1L;
        private String m_sUser;

        public void setSelectedUser(ValueDescriptor user)
        {
            m_sUser = user == null ? null : user.getTitle();
        }
    }

    private static List<String> userIds(String list)
    {
        List<String> ids = new ArrayList<String>();
        // Null gives an empty list. For example " abc, ,def " splits into " abc", " " and "def ";
        // the blank part is dropped and the rest become "ABC" and "DEF".
        for (String id : list == null ? new String[0] : list.split(","))
        {
            if (!id.trim().isEmpty())
            {
                // Locale.ENGLISH keeps the upper-casing free of locale rules such as the Turkish
                // dotted i.
                ids.add(id.trim().toUpperCase(Locale.ENGLISH));
            }
        }
        return ids;
    }

    /** The user profiles of a comma-separated list, in upper case. */
    public String validateUserIdList(String list)
    {
        // " abc, ,def " becomes "ABC, DEF".
        return String.join(", ", userIds(list));
    }

    /** "column IN (...)" for the users of a comma-separated list, or an empty string. */
    public String userIdListToSqlInList(String list, String column)
    {
        List<String> ids = userIds(list);
        if (ids.isEmpty())
        {
            return "";
        }
        StringBuilder sb = new StringBuilder(column).append(" IN (");
        for (int i = 0; i < ids.size(); i++)
        {
            // Each id is passed through Utils.formatLiteralValueForCommand and quoted, with ", "
            // between them. With "abc,def" and column OWNER the result is "OWNER IN ('ABC', 'DEF')
            // ".
            sb.append(i > 0 ? ", '" : "'").append(Utils.formatLiteralValueForCommand(ids.get(i))).append('\'');
        }
        return sb.append(") ").toString();
    }

    private static String likeExpression(String pattern, String column)
    {
        // A null or empty pattern gives no expression. Otherwise the literal is formatted first
        // and then each * becomes the SQL wildcard %, so "EMP*" on column NAME gives "NAME LIKE
        // 'EMP%' ".
        return AcsStringUtil.isNullOrEmptyString(pattern) ? ""
             : column + " LIKE '" + Utils.formatLiteralValueForCommand(pattern).replace('*', '%') + "' ";
    }

    public String getNameWhereClauseExpression(String column)
    {
        return m_bNameSupported ? likeExpression(m_settings.getStringValue(NAME, ""), column) : "";
    }

    public String getSystemNameWhereClauseExpression(String column)
    {
        // The system name pattern is upper-cased before matching; the name pattern is used as
        // entered.
        return m_bSystemNameSupported ? likeExpression(m_settings.getStringValue(SYSTEM_NAME, "").toUpperCase(Locale.ENGLISH), column) : "";
    }

    public String getDateAlteredWhereClauseExpression(String column)
    {
        String days = m_settings.getStringValue(ALTERED_DAYS, "");
        // Both the flag and a non-empty saved value are needed. With "7" the result is "column >=
        // CURRENT TIMESTAMP - 7 DAYS ".
        return m_bDateAlteredSupported && !days.isEmpty() ? column + " >= CURRENT TIMESTAMP - " + Integer.parseInt(days) + " DAYS " : "";
    }
}
