package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsSettingsCollection;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public final class GlobalDbSettings extends AcsAbstractSavable
{
    public static final String NAMING_CONVENTION = "naming convention";

    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static enum NamingConvention
    {
        SQL, SYSTEM;
    }

    private static volatile GlobalDbSettings m_instance = null;

    /**
     * Create empty settings, probably needed only for reflection.
     */
    GlobalDbSettings()
    {
    }

    /**
     * Create settings from passed collection.
     *
     * @param rs the collection to build these settings from
     */
    @AcsReflectionTarget("com.ibm.iaccess.base.AcsClientSettingsManagerImpl.getSavable(Preferences, Class<?>, String, boolean)")
    GlobalDbSettings(AcsSettingsCollection rs)
    {
        super(rs);
    }

    /**
     * Returns the global database settings instance.
     *
     * @return instance of global database setting
     */
    public static synchronized GlobalDbSettings getInstance()
    {
        if (m_instance != null)
        {
            return m_instance;
        }
        try
        {
            // The instance is created once and cached. Calls are synchronized, so concurrent first
            // calls cannot create two instances.
            return m_instance = (GlobalDbSettings) AcsEnvironment.getEnvironment().getSettingsManager().getGlobalSavable(GlobalDbSettings.class);
        }
        catch (AcsSettingsManagerException e)
        {
            AcsLogUtil.logConfig(e);
            AcsLogUtil.logFine("Using default global database settings");
            // If loading fails, the default instance is cached, and later calls do not try the
            // settings manager again.
            return m_instance = new GlobalDbSettings();
        }
    }

    /**
     * Indicate the naming convention users prefer.
     */
    public void setNamingConvention(NamingConvention naming)
    {
        // The enum name is stored. A null argument throws NullPointerException.
        setStringValue(NAMING_CONVENTION, naming.name());
    }

    /**
     * Get the naming convention users prefer.
     *
     * @return the naming convention
     */
    public NamingConvention getNamingConvention()
    {
        NamingConvention aConvention = null;
        try
        {
            // A missing value gives SQL. A stored value that does not match an enum name exactly
            // (valueOf is case-sensitive) is logged, and SQL is returned.
            aConvention = NamingConvention.valueOf(getStringValue(NAMING_CONVENTION, NamingConvention.SQL.name()));
        }
        catch (IllegalArgumentException e)
        {
            AcsLogUtil.logFine(e);
        }
        
        return (aConvention == null) ? NamingConvention.SQL : aConvention;
    }

    /**
     * Is user naming convention system naming?
     *
     * @return true if SYSTEM is applied, otherwise false
     */
    public boolean isSystemNaming()
    {
        // getNamingConvention never returns null, so exactly one of isSystemNaming and isSqlNaming
        // is true.
        return NamingConvention.SYSTEM.equals(getNamingConvention());
    }

    /**
     * Is user naming convention SQL naming?
     *
     * @return true if SQL is applied, otherwise false
     */
    public boolean isSqlNaming()
    {
        return NamingConvention.SQL.equals(getNamingConvention());
    }

    /**
     * Uses the ACS prefs key to uniquely identify each spot on the prefs tree. This implementation is used when we implement the {@link Savable} interface.
     * 
     * @return unique key
     */
    @Override
    public String getUniqueKey()
    {
        return null;
    }

}
