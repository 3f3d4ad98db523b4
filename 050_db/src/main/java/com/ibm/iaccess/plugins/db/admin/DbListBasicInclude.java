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
import java.util.List;
import java.util.Locale;

/**
 * The include choices that most object lists share: a name and a system name (with * as a
 * wildcard) and a number of days within which the object was last altered. They are kept in the
 * list's settings and given as WHERE clause parts.
 */
public class DbListBasicInclude extends AuimlDataBean
{
    private static final String NAME = "name", SYSTEM_NAME = "system-name", ALTERED_DAYS = "altered-days";

    private final DbListSettings m_settings;
    private boolean m_bNameSupported = false;
    private boolean m_bSystemNameSupported = false;
    private boolean m_bDateAlteredSupported = false;
    private String m_sName = "";
    private String m_sSystemName = "";
    private String m_sAlteredDays = "";

    public DbListBasicInclude(DBEnvironment env, DbListSettings settings)
    {
        m_env = env;
        m_settings = settings;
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
    }

    @Override
    public void load()
    {
        m_sName = m_settings.getStringValue(NAME, "");
        m_sSystemName = m_settings.getStringValue(SYSTEM_NAME, "");
        m_sAlteredDays = m_settings.getStringValue(ALTERED_DAYS, "");
    }

    @Override
    public void save()
    {
        m_settings.setStringValue(NAME, m_sName);
        m_settings.setStringValue(SYSTEM_NAME, m_sSystemName);
        m_settings.setStringValue(ALTERED_DAYS, m_sAlteredDays);
        m_settings.save();
    }

    public void resetToDefaults()
    {
        m_sName = "";
        m_sSystemName = "";
        m_sAlteredDays = "";
    }

    public String getName() { return m_sName; }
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
                Integer.parseInt(value);
            }
        }
        catch (NumberFormatException e)
        {
            throw new IllegalUserDataException(MessageFormat.format(Utils.mri("INVALID_NUMBER"), value));
        }
        m_sAlteredDays = value;
    }

    /** A user profile chosen from the system's list, or null. */
    public String browseUsers()
    {
        UserBrowseFrame owner = new UserBrowseFrame();
        try
        {
            new BrowseUserDialog(owner, m_env).setVisible(true);
            return owner.m_sUser;
        }
        finally
        {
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
        for (String id : list == null ? new String[0] : list.split(","))
        {
            if (!id.trim().isEmpty())
            {
                ids.add(id.trim().toUpperCase(Locale.ENGLISH));
            }
        }
        return ids;
    }

    /** The user profiles of a comma-separated list, in upper case. */
    public String validateUserIdList(String list)
    {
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
            sb.append(i > 0 ? ", '" : "'").append(Utils.formatLiteralValueForCommand(ids.get(i))).append('\'');
        }
        return sb.append(") ").toString();
    }

    private static String likeExpression(String pattern, String column)
    {
        return AcsStringUtil.isNullOrEmptyString(pattern) ? ""
             : column + " LIKE '" + Utils.formatLiteralValueForCommand(pattern).replace('*', '%') + "' ";
    }

    public String getNameWhereClauseExpression(String column)
    {
        return m_bNameSupported ? likeExpression(m_settings.getStringValue(NAME, ""), column) : "";
    }

    public String getSystemNameWhereClauseExpression(String column)
    {
        return m_bSystemNameSupported ? likeExpression(m_settings.getStringValue(SYSTEM_NAME, "").toUpperCase(Locale.ENGLISH), column) : "";
    }

    public String getDateAlteredWhereClauseExpression(String column)
    {
        String days = m_settings.getStringValue(ALTERED_DAYS, "");
        return m_bDateAlteredSupported && !days.isEmpty() ? column + " >= CURRENT TIMESTAMP - " + Integer.parseInt(days) + " DAYS " : "";
    }
}
