package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;

/**
 * The include (filter) choices of one object list, kept in the user's settings under a key that
 * names the system, database, schema and kind of list.
 */
public class DbListSettings extends AcsAbstractSavable
{
    private static final String TYPE = "type";
    private static final String OWNER = "owner";
    private static final String DEFINER = "definer";

    private final String m_key;

    /** For the settings manager, which restores saved settings through it. */
    public DbListSettings()
    {
        m_key = "";
    }

    public DbListSettings(String key)
    {
        m_key = key;
        DbListSettings saved = (DbListSettings) AcsEnvironment.getEnvironment().getSettingsManager().getSavableNoException(getClass(), m_key);
        if (saved != null)
        {
            addSettings(saved.getSettings(), true);
        }
    }

    @Override
    public String getUniqueKey()
    {
        return m_key;
    }

    @Override
    public void save()
    {
        try
        {
            super.save();
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
        }
    }

    /** The index of the object type chosen, 0 for all. */
    public int getType()
    {
        return getIntValue(TYPE, 0);
    }

    public void setType(int type)
    {
        setIntValue(TYPE, type);
    }

    /** The owners chosen, separated by commas; empty for all. */
    public String getOwner()
    {
        return getStringValue(OWNER, "");
    }

    public void setOwner(String owner)
    {
        setStringValue(OWNER, owner);
    }

    /** The definers (creators) chosen, separated by commas; empty for all. */
    public String getDefiner()
    {
        return getStringValue(DEFINER, "");
    }

    public void setDefiner(String definer)
    {
        setStringValue(DEFINER, definer);
    }
}
