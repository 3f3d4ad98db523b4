/*
 * Keeps application-wide user preferences as named values in a savable settings object and hands
 * out one shared instance of it. getGlobalConfig loads that instance through the environment's
 * settings manager on the first call and caches it, so later calls get the same object. Each
 * preference is read and written through the inherited typed get and set helpers under a fixed
 * string key. The default comes either from the caller or from the getter itself. Two setters also
 * act at once: the tooltip setter updates Swing's shared ToolTipManager, and the log level setter
 * changes the environment's log level.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsInvalidArgumentException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;

import java.util.Locale;
import java.util.logging.Level;

import javax.swing.ToolTipManager;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Ltd. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n")
public class AcsGlobalConfig extends AcsAbstractSavable
{
    /**
     * Each string is the key under which the inherited typed helpers store one preference, so a
     * getter and its matching setter must use the same constant.
     */
    static private final String  DESCRIPTION_PANEL_ENABLED    = "descriptionPanel: is enabled"; //$NON-NLS-1$
    static private final String  DIAG_LOG_LEVEL               = "diag: log level";    //$NON-NLS-1$
    static private final String  LM_CACHETIME                 = "lm: cache time";     //$NON-NLS-1$
    static private final String  LOCALE_COUNTRY               = "locale: country";    //$NON-NLS-1$
    static private final String  LOCALE_LANGUAGE              = "locale: language";   //$NON-NLS-1$
    static private final String  LOCALE_VARIANT               = "locale:variant";     //$NON-NLS-1$
    /**
     * Built lazily by getGlobalConfig, and only read or assigned inside that synchronized method,
     * so concurrent first calls still end up sharing a single cached instance.
     */
    static private AcsGlobalConfig m_globalConfig = null;
    static private final String  MNEMONICS_AUTOGEN            = "mnemonics: auto-generate";       //$NON-NLS-1$
    static private final String  SSL_DEFAULT_KEYSTORE         = "ssl: use system default keystore?";        //$NON-NLS-1$
    static private final String  SSL_DEFAULT_TRUSTSTORE       = "ssl: use system default truststore?";      //$NON-NLS-1$
    static private final String  SSL_KEYSTORE_FILE            = "ssl: user-specified keystore";     //$NON-NLS-1$
    static private final String  SSL_TRUSTKEYSTORE_PROMPTMODE = "ssl: prompt mode";           //$NON-NLS-1$
    static private final String  SSL_TRUSTSTORE_FILE          = "ssl: user-specified truststore";   //$NON-NLS-1$
    static private final String  SSL_DEFAULT_4ALL            = "ssl: default all comm to ssl"; // default SSL for all comm //$NON-NLS-1$
    static private final String  TOOLTIP_ENABLED              = "tooltip: is enabled";  //$NON-NLS-1$
    static private final String  IS_ACCESSIBLE_MODE           = "general: accessible mode";   //$NON-NLS-1$
    static private final String  SSL_FIPS                     = "ssl: fips";    //$NON-NLS-1$
    static private final String  IS_NETRC_SNOOPING            = "netrc: snooping";   //$NON-NLS-1$

    // returns the cached global config, loading it from the settings manager on first use
    static public synchronized AcsGlobalConfig getGlobalConfig()
    {
        if (null != m_globalConfig)
            return m_globalConfig;

        // The fresh instance does two jobs: it supplies the class token for the lookup, and it is
        // the fallback kept when the settings manager throws. In that case a warning is logged and
        // the fallback is cached anyway, so the lookup is never retried.
        AcsGlobalConfig retVal = new AcsGlobalConfig();
        try
        {
            retVal = (AcsGlobalConfig)AcsEnvironment.getEnvironment().
                getSettingsManager().getGlobalSavable(retVal.getClass());
        }
        catch (AcsSettingsManagerException e)
        {
            AcsLogUtil.logWarning(new AcsException(e));
        }
        // Pushes the stored tooltip setting into Swing's ToolTipManager. When nothing is stored,
        // the getter defaults to the manager's current state, so Swing is left as it was but that
        // state is now recorded.
        retVal.setToolTipEnabled(retVal.isToolTipEnabled());
        m_globalConfig = retVal;
        return m_globalConfig;
    }


    // LM properties
    public int getLmCacheTime(int defaultVal)
    {
        return getIntValue(LM_CACHETIME, defaultVal);
    }

    // locale object properties
    public String getLocaleCountry(String defaultVal)
    {
        return getStringValue(LOCALE_COUNTRY, defaultVal);
    }
    public String getLocaleLanguage(String defaultVal)
    {
        return getStringValue(LOCALE_LANGUAGE, defaultVal);
    }
    public String getLocaleVariant(String defaultVal)
    {
        return getStringValue(LOCALE_VARIANT, defaultVal);
    }

    /**
     * verbosity in the log
     */
    public String getLogLevelString(String defaultVal)
    {
        return getStringValue(DIAG_LOG_LEVEL, defaultVal);
    }

    //ssl getters
    public String getSslKeyStoreFile(String defaultVal)
    {
        return getStringValue(SSL_KEYSTORE_FILE, defaultVal);
    }
    public String getSslTrustStoreFile(String defaultVal)
    {
        return getStringValue(SSL_TRUSTSTORE_FILE, defaultVal);
    }

    /**
     * This method returns null; this object has no unique key
     */
    @Override
    public String getUniqueKey()
    {
        return null;
    }

    public boolean isAutoGenMnemonics()
    {
        return getBooleanValue(MNEMONICS_AUTOGEN, false);
    }

    /**
     * The caller supplies the default, so an unset flag can read differently at different call
     * sites; the same holds for the truststore flag below.
     */
    public boolean isDefaultSslKeystore(boolean def)
    {
        return getBooleanValue(SSL_DEFAULT_KEYSTORE, def);
    }

    public boolean isDefaultSslTrustStore(boolean def)
    {
        return getBooleanValue(SSL_DEFAULT_TRUSTSTORE, def);
    }

    /**
     * Defaults to true when unset, unlike the mnemonics, accessible mode, SSL-for-all and FIPS
     * flags, which default to false.
     */
    public boolean isDescriptionPanelEnabled()
    {
        return getBooleanValue(DESCRIPTION_PANEL_ENABLED, true);
    }

    /**
     * Returns the stored tooltip setting, defaulting to ToolTipManager.sharedInstance().isEnabled()
     * @return is tooltip enabled
     */
    public boolean isToolTipEnabled()
    {
        // The default is read from ToolTipManager on every call, so an unset value follows
        // whatever state Swing currently has.
        return getBooleanValue(TOOLTIP_ENABLED, ToolTipManager.sharedInstance().isEnabled());
    }

    /**
     * Restore needs no preparation or post-processing, because every getter looks up the stored
     * value at the moment it is called.
     */
    @Override
    public void restoreBegin()
    {
        // nop - satisfy interface
    }

    @Override
    public void restoreDone(String name) throws AcsCorruptedSavableException
    {
        // nop - satisfy interface
    }

    public void setAutoGenMnemonics(boolean value)
    {
        setBooleanValue(MNEMONICS_AUTOGEN, value);
    }

    public void setDescriptionPanelEnabled(boolean val)
    {
        setBooleanValue(DESCRIPTION_PANEL_ENABLED, val);
    }

    public void setIsDefaultKeystore(boolean isKeystoreDefault)
    {
        setBooleanValue(SSL_DEFAULT_KEYSTORE, isKeystoreDefault);
    }

    public void setIsDefaultTrustStore(boolean isTruststoreDefault)
    {
        setBooleanValue(SSL_DEFAULT_TRUSTSTORE, isTruststoreDefault);
    }

    public void setLmCacheTime(int val)
    {
        setIntValue(LM_CACHETIME, val);
    }

    public void setLocaleCountry(String val)
    {
        setStringValue(LOCALE_COUNTRY, val);
    }
    public void setLocaleLanguage(String val)
    {
        setStringValue(LOCALE_LANGUAGE, val);
    }
    public void setLocaleVariant(String val)
    {
        setStringValue(LOCALE_VARIANT, val);
    }

    /**
     * verbosity in the log
     */
    public void setLogLevelString(String value) throws AcsInvalidArgumentException
    {
        // Accepts only names of the levels returned by AcsLogUtil.getLogLevels, matched without
        // regard to case. For example, "fine" matches Level.FINE: it is stored as "FINE" and
        // applied to the environment immediately. A null or unknown name throws
        // AcsInvalidArgumentException and leaves both the stored value and the active level
        // unchanged.
        for (Level logLevel : AcsLogUtil.getLogLevels())
        {
            if (logLevel.getName().equalsIgnoreCase(value) == true)
            {
                setStringValue(DIAG_LOG_LEVEL, logLevel.getName());
                AcsEnvironment.getEnvironment().setLogLevel(logLevel);
                return;
            }
        }
        throw new AcsInvalidArgumentException();
    }

    public void setPromptModeString(String value)
    {
        setStringValue(SSL_TRUSTKEYSTORE_PROMPTMODE, value);
    }

    public void setSslKeyStoreFile(String val)
    {
        setStringValue(SSL_KEYSTORE_FILE, val);
    }

    public void setSslTrustStoreFile(String val)
    {
        setStringValue(SSL_TRUSTSTORE_FILE, val);
    }

    public void setToolTipEnabled(boolean value)
    {
        // Applies the setting to Swing before storing it, so after the call the running UI and the
        // saved value agree.
        ToolTipManager.sharedInstance().setEnabled(value);
        setBooleanValue(TOOLTIP_ENABLED, value);
    }

    public boolean isAccessibleModeOn()
    {
        return getBooleanValue(IS_ACCESSIBLE_MODE, false);
    }

    public void setAccessibleModeOn(boolean isOn)
    {
        setBooleanValue(IS_ACCESSIBLE_MODE, isOn);
    }

    public boolean isSSLDefaultedOnForAll()
    {
        // default SSL for all comm
        return getBooleanValue(SSL_DEFAULT_4ALL, false);
    }

    public void setSSLDefaultedOnForAll(boolean setOn)
    {
        // default SSL for all comm
        setBooleanValue(SSL_DEFAULT_4ALL, setOn);
    }

    /**
     * Is FIPS encryption requested?
     */
    public boolean isFIPSRequested()
    {
        return getBooleanValue(SSL_FIPS, false);
    }

    /**
     * Set FIPS requested to {@code value}
     */
    public void setFIPSRequested(boolean value)
    {
        setBooleanValue(SSL_FIPS, value);
    }

    /**
     * Is it allowed to snoop the ~/.netrc, .authinfo, and _netrc files?
     */
    public boolean isNetrcSnoopingAllowed()
    {
        // Defaults to true, so these file lookups stay allowed until a user explicitly turns them
        // off.
        return getBooleanValue(IS_NETRC_SNOOPING, true);
    }

    /**
     * Set whether or not it is allowed to snoop the ~/.netrc, .authinfo, and _netrc files
     */
    public void setNetrcSnoopingAllowed(boolean value)
    {
        setBooleanValue(IS_NETRC_SNOOPING, value);
    }

    // returns the default locale, with each part overridden by the user's locale settings if present
    public Locale getLocale()
    {
        Locale defLocale = Locale.getDefault();
        // Each part falls back on its own. With a default locale of en_US and only the language
        // stored as "fr", the result is fr_US with an empty variant.
        Locale retLocale = new Locale(getLocaleLanguage(defLocale.getLanguage()),
            getLocaleCountry(defLocale.getCountry()),
            getLocaleVariant(defLocale.getVariant()));
        return retLocale;
    }

    @Override
    public void prepareForSave() // nop - satisfy interface
    {   }
}
