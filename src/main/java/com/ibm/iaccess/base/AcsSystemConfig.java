/*
 * Keeps the settings of one host system in its inherited settings collection, as strings, numbers,
 * flags and enum names stored under the fixed keys below. Its unique key is the host name, or the
 * console service address when there is no host name. Each setter stores its value and then calls
 * changed(), which writes a persistent configuration at once unless its key has moved away from
 * the stored one; a renamed configuration waits for save(). A class-wide cached list of stored
 * systems is rebuilt by refreshPersistentSystems(), and registered listeners are told when it
 * differs. The rest turns the settings into connections: it picks the address to connect to
 * according to the lookup frequency, signs on with a password from a cache, the netrc file or a
 * prompt, changes passwords on several systems, gets Kerberos service tickets and wraps host
 * licences in SystemLicenseInstance.
 */
package com.ibm.iaccess.base;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.SecureAS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsPersistentSystemListListener.AcsPersistentSystemListChangedEvent;
import com.ibm.iaccess.base.exception.AcsAS400SecurityException;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsInetAddress;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsVRM;
import com.ibm.iaccess.baselite.exception.AcsCannotComputeException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsSavableNotFoundException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Color;
import java.awt.Component;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.border.TitledBorder;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

/**
 * Configuration of one host system, kept by the settings manager under its unique key: the system
 * name, or the console service address when no system name is given. A persistent configuration
 * is written back whenever one of its values is set.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSystemConfig extends AcsAbstractSavable
{
    /**
     * Each value is kept in the settings collection under one of these strings, and stored
     * configurations are read back by the same strings, so changing one leaves values saved under
     * the old string unread.
     */
    static private final String HOST_NAME          = "system: host name";        //$NON-NLS-1$
    static private final String NOTES              = "system: description";      //$NON-NLS-1$
    static private final String USE_SSL            = "system: use ssl";          //$NON-NLS-1$
    static private final String SSH_PORT           = "system: ssh port";         //$NON-NLS-1$
    static private final String PROMPT_MODE        = "signon: prompt mode";      //$NON-NLS-1$
    static private final String DEFAULT_USER       = "signon: default user";     //$NON-NLS-1$
    static private final String IP_LOOKUP_FREQ     = "ip: lookup frequency";     //$NON-NLS-1$
    static private final String IP_MANUAL          = "ip: manual address";       //$NON-NLS-1$
    static private final String IP_LOOKED_UP       = "ip: looked-up address";    //$NON-NLS-1$
    static private final String IP_LOOKUP_TIME     = "ip: lookup time";          //$NON-NLS-1$
    static private final String SERVICE_ADDR       = "console: service address"; //$NON-NLS-1$
    static private final String CONSOLE_TYPE       = "console: type";            //$NON-NLS-1$
    static private final String HMI1_ADDR          = "hmi1: address";            //$NON-NLS-1$
    static private final String HMI1_DESC          = "hmi1: description";        //$NON-NLS-1$
    static private final String HMI2_ADDR          = "hmi2: address";            //$NON-NLS-1$
    static private final String HMI2_DESC          = "hmi2: description";        //$NON-NLS-1$
    /**
     * A prefix, not a full key: the interface's enum name is appended, giving one key for each
     * hardware management interface.
     */
    static private final String HMI_ADDR           = "hmi address: ";            //$NON-NLS-1$
    static private final String HMC_FP_USER        = "hmc fastpath: user";       //$NON-NLS-1$
    static private final String HMC_FP_FSP         = "hmc fastpath: fsp";        //$NON-NLS-1$
    static private final String HMC_FP_FSP_SERIAL  = "hmc fastpath: fsp serial"; //$NON-NLS-1$
    static private final String HMC_FP_FSP_TM      = "hmc fastpath: fsp type-model"; //$NON-NLS-1$
    static private final String HMC_FP_PART        = "hmc fastpath: partition";  //$NON-NLS-1$
    static private final String HMC_FP_PART_NAME   = "hmc fastpath: partition name"; //$NON-NLS-1$
    static private final String HMC_FP_ENABLED     = "hmc fastpath: enabled";    //$NON-NLS-1$
    static private final String HMC_FP_SHARED      = "hmc fastpath: shared";     //$NON-NLS-1$
    static private final String RSS_BORDER         = "rss: custom border";       //$NON-NLS-1$
    static private final String RSS_BORDER_WIDTH   = "rss: custom border width"; //$NON-NLS-1$
    static private final String RSS_BORDER_STYLE   = "rss: custom border image style"; //$NON-NLS-1$
    static private final String RSS_BORDER_COLOR   = "rss: custom border color"; //$NON-NLS-1$
    static private final String RSS_BORDER_IMAGE   = "rss: custom border image"; //$NON-NLS-1$
    static private final String RSS_BORDER_TEXT    = "rss: custom border text";  //$NON-NLS-1$
    static private final String RSS_BORDER_POS     = "rss: custom border text position"; //$NON-NLS-1$
    /**
     * Used alone for the system's own database and as a prefix, followed by ": " and a lower-cased
     * database name, for the entry of one database.
     */
    static private final String RSS_JDBC_CONFIG    = "rss: jdbc config";         //$NON-NLS-1$
    static private final String RSS_LAST_DATABASE  = "rss: last database";       //$NON-NLS-1$
    /**
     * Put in front of the host name to form the host-based service name that
     * getKerberosServiceTicket asks the Kerberos mechanism for.
     */
    static private final String KERBEROS_SERVICE   = "krbsvr400@";               //$NON-NLS-1$

    /**
     * Cached list of stored systems, null until the first getPersistentSystemList or
     * refreshPersistentSystems call; it is read and replaced only while the class lock is held.
     */
    static private AcsPersistentSystemList m_persistentSystems = null;
    /**
     * A copy-on-write list, so refreshPersistentSystems can walk it without a lock while other
     * threads add or remove listeners.
     */
    static private final List<AcsPersistentSystemListListener> m_listeners = new CopyOnWriteArrayList<AcsPersistentSystemListListener>();
    /**
     * Shared by all configurations in this process: lower-cased host name to looked-up IP address,
     * for the ONCE_PER_PROCESS frequency. It is never stored and is guarded by synchronizing on
     * the map itself.
     */
    static private final Map<String, String> m_processLookups = new HashMap<String, String>();
    /**
     * Created on first use by getNetrcReader and then shared by every configuration.
     */
    static private AcsNetrcReader m_netrcReader = null;

    /**
     * Only a persistent configuration is written by save() and changed(); restoreDone and
     * setPersistent set this flag.
     */
    private boolean m_isPersistent = false;
    /**
     * Not stored in the settings; newAS400 uses it to switch off the connection's own user
     * interface.
     */
    private boolean m_ignorePasswordExpiry = false;
    /** key this configuration is stored under, null while it is not stored */
    private String m_storedKey = null;

    /** How the user is signed on to the system; the Windows values are those of the native configuration. */
    public enum PromptMode
    {
        /**
         * The number given to each constant is the closest value of the native Windows setting;
         * two constants share 0.
         */
        PROMPT_EVERY_TIME(1), SESSION_DURATION(0), ONCE_EVER(0), SHARED_CREDS(2), KERBEROS(3);

        private final int m_windowsValue;
        private PromptMode(int windowsValue) { m_windowsValue = windowsValue; }
        public int getWindowsNearest() { return m_windowsValue; }
        /**
         * Returns the first constant in declaration order whose number matches, so 0 gives
         * SESSION_DURATION, not ONCE_EVER, and an unknown value such as 7 also gives
         * SESSION_DURATION.
         */
        public static PromptMode getFromWindowsValue(int value)
        {
            for (PromptMode mode : values())
                if (mode.m_windowsValue == value) return mode;
            return SESSION_DURATION;
        }
    }

    /** How often the address of the system name is looked up again. */
    public enum IPAddressLookupFrequency
    {
        /**
         * The second number is the time in milliseconds a looked-up address stays valid: HOURLY
         * 60*60*1000 = 3600000, DAILY 24 hours, WEEKLY 7 days, MONTHLY 30 days = 2592000000, which
         * is beyond the int range. getConnectionString returns before reading it for ALWAYS and
         * for the two constants given -1.
         */
        ALWAYS(0, 0L), HOURLY(1, 3600000L), DAILY(2, 86400000L), WEEKLY(3, 604800000L), MONTHLY(3, 2592000000L),
        NEVER_MANUALLY_ENTERED(4, -1L), ONCE_PER_PROCESS(5, -1L);

        private final int m_windowsValue;
        private final long m_intervalMillis;
        private IPAddressLookupFrequency(int windowsValue, long intervalMillis)
        {
            m_windowsValue = windowsValue;
            m_intervalMillis = intervalMillis;
        }
        public int getWindowsNearest() { return m_windowsValue; }
        /**
         * The first constant with a matching number wins, so 3 gives WEEKLY, and an unknown value
         * gives ALWAYS.
         */
        public static IPAddressLookupFrequency getFromWindowsValue(int value)
        {
            for (IPAddressLookupFrequency freq : values())
                if (freq.m_windowsValue == value) return freq;
            return ALWAYS;
        }
    }

    public enum SystemConsoleType
    {
        LAN_CONSOLE, HMC_SSL, HMC_UNSECURED;
        /**
         * Both HMC constants count as a hardware management console; only LAN_CONSOLE does not.
         */
        public boolean isHmc() { return LAN_CONSOLE != this; }
    }

    /** Thrown when a system is asked for by an empty name. */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static class EmptySystemNameException extends AcsException
    {
        private static final long serialVersionUID = 1L;
        public EmptySystemNameException()
        {
            super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_EMPTY_SYSTEM_NAME));
        }
    }

    /** A licence held for a system, given back with release(). */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static class SystemLicenseInstance
    {
        /**
         * The configuration the licence was requested for; getSystem reports its current unique
         * key.
         */
        private final AcsSystemConfig m_sys;
        /**
         * False for a dummy licence, whose release gives nothing back to the licence manager.
         */
        private final boolean m_isHeld;
        /**
         * Volatile, so isReleased, which takes no lock, sees the value written by release().
         */
        private volatile boolean m_isReleased = false;

        private SystemLicenseInstance(AcsSystemConfig sys, boolean isHeld)
        {
            m_sys = sys;
            m_isHeld = isHeld;
        }

        public String getSystem()
        {
            return m_sys.getUniqueKey();
        }

        public boolean isReleased()
        {
            return m_isReleased;
        }

        /**
         * The flag is set before the licence manager is called, so a repeated call returns at
         * once, even after a first call that threw.
         */
        public synchronized void release() throws AcsException
        {
            if (m_isReleased) return;
            m_isReleased = true;
            // Only a held licence is given back; a failure reported by the licence manager becomes
            // the generic licence message.
            if (m_isHeld && !LmSpi.releaseLicenseNoException(m_sys).isSuccess())
                throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_LM_GENERIC));
        }
    }

    /**
     * Every value of a new configuration reads as its getter's default until it is set.
     */
    public AcsSystemConfig()
    {
    }

    // ---- lookup and persistence -------------------------------------------------------------

    private static AcsSettingsManager getSettingsManager()
    {
        // Fetched from the environment on each call rather than kept in a field.
        return AcsEnvironment.getEnvironment().getSettingsManager();
    }

    /**
     * Rejects a null, empty or blank name and returns it trimmed, so "  sys1 " becomes "sys1".
     */
    private static String checkName(String name) throws EmptySystemNameException
    {
        if (!AcsStringUtil.isValidNonEmptyString(name) || name.trim().isEmpty())
            throw new EmptySystemNameException();
        return name.trim();
    }

    /** @return the stored configuration whose key matches, ignoring case */
    public static AcsSystemConfig getExisting(String name) throws AcsSettingsManagerException
    {
        return (AcsSystemConfig) getSettingsManager().getSavableCaseInsensitively(AcsSystemConfig.class, name);
    }

    /**
     * The name is checked and trimmed first, so a blank name throws even before any lookup.
     */
    public static AcsSystemConfig getExistingOrNew(String name) throws EmptySystemNameException
    {
        final String sysName = checkName(name);
        try
        {
            return getExisting(sysName);
        }
        catch (AcsSettingsManagerException e)
        {
            // A failed lookup is only logged at fine level, and a new configuration is built
            // instead.
            AcsLogUtil.logFine(e);
        }
        // Filled through setStringValue without changed(); the new configuration is not persistent
        // and is not stored until setPersistent(true) or save() on a persistent copy.
        AcsSystemConfig ret = new AcsSystemConfig();
        ret.setStringValue(HOST_NAME, sysName);
        return ret;
    }

    public static AcsSystemConfig getExistingByServiceAddress(String serviceAddress) throws AcsSettingsManagerException
    {
        // A linear scan of all stored configurations; only those that have a service address are
        // compared, ignoring case.
        for (AcsSavable savable : getSettingsManager().getAllSavablesByType(AcsSystemConfig.class))
        {
            AcsSystemConfig config = (AcsSystemConfig) savable;
            if (config.hasServiceAddress() && config.getSystemServiceAddress().equalsIgnoreCase(serviceAddress))
                return config;
        }
        // Reached when no stored configuration has this address.
        throw new AcsSavableNotFoundException(serviceAddress);
    }

    public static AcsSystemConfig getExistingOrNewByServiceAddress(String serviceAddress) throws EmptySystemNameException
    {
        // Checked and trimmed like a system name, so a blank address throws
        // EmptySystemNameException.
        final String address = checkName(serviceAddress);
        try
        {
            return getExistingByServiceAddress(address);
        }
        catch (AcsSettingsManagerException e)
        {
            AcsLogUtil.logFine(e);
        }
        AcsSystemConfig ret = new AcsSystemConfig();
        // Only the service address is set, so the new configuration's unique key is that address.
        ret.setStringValue(SERVICE_ADDR, address);
        return ret;
    }

    /**
     * A new, not yet persistent configuration. Either name may be empty, not both.
     * @throws com.ibm.iaccess.baselite.exception.AcsSavableAlreadyExistsException if a system with that key is stored
     */
    public static AcsSystemConfig createNewSystemConfig(String systemName, String serviceAddress) throws AcsException
    {
        AcsSystemConfig ret = new AcsSystemConfig();
        // Null becomes "", so a later getUniqueKey never sees null here; both values are trimmed.
        ret.setStringValue(HOST_NAME, null == systemName ? "" : systemName.trim());
        ret.setStringValue(SERVICE_ADDR, null == serviceAddress ? "" : serviceAddress.trim());
        checkName(ret.getUniqueKey());
        // Throws when a stored system already has that key.
        getSettingsManager().ensureSavableDoesNotExist(AcsSystemConfig.class, ret.getUniqueKey());
        return ret;
    }

    /** @return a copy of the list of stored systems */
    public static synchronized AcsPersistentSystemList getPersistentSystemList()
    {
        // Loaded lazily under the class lock; when reading the settings fails, an empty list is
        // cached, and it stays until refreshPersistentSystems succeeds.
        if (null == m_persistentSystems)
        {
            try
            {
                refreshPersistentSystems();
            }
            catch (AcsSettingsManagerException e)
            {
                AcsLogUtil.logWarning(e);
                m_persistentSystems = new AcsPersistentSystemList(new LinkedList<AcsSystemConfig>());
            }
        }
        return m_persistentSystems.clone();
    }

    /** Reads the stored systems again and tells the listeners when the list changed. */
    public static void refreshPersistentSystems() throws AcsSettingsManagerException
    {
        // The list is built and swapped while the class lock is held, but the listeners run after
        // it is released.
        AcsPersistentSystemList newList, oldList;
        synchronized (AcsSystemConfig.class)
        {
            List<AcsSystemConfig> systems = new LinkedList<AcsSystemConfig>();
            for (AcsSavable savable : getSettingsManager().getAllSavablesByType(AcsSystemConfig.class))
                systems.add((AcsSystemConfig) savable);
            newList = new AcsPersistentSystemList(systems);
            oldList = m_persistentSystems;
            m_persistentSystems = newList;
        }
        // No event on the first load, when there was no old list, or when the new list equals the
        // old one.
        if (null == oldList || newList.equals(oldList)) return;
        AcsPersistentSystemListChangedEvent event = new AcsPersistentSystemListChangedEvent(newList.clone(), oldList);
        for (AcsPersistentSystemListListener listener : m_listeners)
        {
            // A RuntimeException from one listener is logged so the remaining listeners are still
            // told.
            try { listener.persistentListChanged(event); } catch (RuntimeException e) { AcsLogUtil.logWarning(e); }
        }
    }

    public static void addPersistentSystemListListener(AcsPersistentSystemListListener listener)
    {
        // A listener already in the list is not added again.
        if (!m_listeners.contains(listener)) m_listeners.add(listener);
    }

    public static void removePersistentSystemListListener(AcsPersistentSystemListListener listener)
    {
        m_listeners.remove(listener);
    }

    public static synchronized AcsNetrcReader getNetrcReader()
    {
        if (null == m_netrcReader) m_netrcReader = new AcsNetrcReader();
        return m_netrcReader;
    }

    @Override
    public String getUniqueKey()
    {
        // For host "" and service address "hmc1" the key is "hmc1"; with both empty it is "".
        return hasHostName() ? getHostName() : getSystemServiceAddress();
    }

    @Override
    public void prepareForSave()
    {
    }

    @Override
    public void restoreBegin()
    {
    }

    /** A configuration read from the settings is a stored, persistent one. */
    @Override
    public void restoreDone(String uniqueKey)
    {
        // The stored key is taken from the restored values themselves, not from the uniqueKey
        // argument.
        m_isPersistent = true;
        m_storedKey = getUniqueKey();
    }

    /**
     * Writes a persistent configuration, under its new key when it was renamed, and refreshes the
     * list of stored systems. A configuration that is not persistent is not written.
     */
    @Override
    public void save() throws AcsSettingsManagerException
    {
        // Returning here means a configuration that was never made persistent is not written.
        if (!m_isPersistent) return;
        final String key = getUniqueKey();
        // An empty key is reported as an EmptySystemNameException wrapped in a settings error.
        if (!AcsStringUtil.isValidNonEmptyString(key))
            throw new AcsSettingsManagerException(new EmptySystemNameException());
        // The configuration is written under its current key first; only then is the entry under
        // an old key removed.
        super.save();
        // Runs after a rename, e.g. stored as "sysA" and now "sysB"; a change only in case, such
        // as "SYSA" to "sysa", deletes nothing.
        if (null != m_storedKey && !m_storedKey.equalsIgnoreCase(key))
            getSettingsManager().deleteSavable(AcsSystemConfig.class, m_storedKey);
        m_storedKey = key;
        // Rebuilds the shared list, so listeners learn of a new, renamed or changed system.
        refreshPersistentSystems();
    }

    public void saveAsynchAndEatExceptions()
    {
        // Each call starts its own thread named after the current key; save errors are logged
        // there and never reach the caller.
        new Thread("AcsSystemConfig save " + getUniqueKey()) //$NON-NLS-1$
        {
            public static final String COPYRIGHT = "(C) Copyright Example Corp.\n"; //$NON-NLS-1$
            @Override
            public void run()
            {
                saveNoException();
            }
        }.start();
    }

    /**
     * Turns a settings error from save() into a warning in the log.
     */
    private void saveNoException()
    {
        try
        {
            save();
        }
        catch (AcsSettingsManagerException e)
        {
            AcsLogUtil.logWarning(e);
        }
    }

    /**
     * Saves at once when persistent, so that a set value is kept. A changed key is only written by
     * save(), after the caller checked it with throwIfSavableExists().
     */
    private AcsSystemConfig changed()
    {
        // Saves only while persistent and when the key is new or still equals the stored one
        // ignoring case. If a stored "sysA" is renamed to "sysB", nothing is written here; the
        // caller is expected to call throwIfSavableExists() and then save().
        if (m_isPersistent && (null == m_storedKey || m_storedKey.equalsIgnoreCase(getUniqueKey()))) saveNoException();
        return this;
    }

    /** Removes the stored configuration. */
    public void delete()
    {
        // The stored key is used when there is one, so a configuration renamed but not yet saved
        // removes its stored entry, not an entry under the new name.
        getSettingsManager().deleteSavable(AcsSystemConfig.class, null != m_storedKey ? m_storedKey : getUniqueKey());
        // Cleared so that later setters do not write the configuration back.
        m_isPersistent = false;
        m_storedKey = null;
        try
        {
            // A failure to rebuild the list is only logged; the stored entry has already been
            // removed.
            refreshPersistentSystems();
        }
        catch (AcsSettingsManagerException e)
        {
            AcsLogUtil.logWarning(e);
        }
    }

    /** Throws when another stored system already has the (possibly changed) key of this one. */
    public void throwIfSavableExists() throws AcsSettingsManagerException
    {
        // Only a new or renamed configuration is checked, so an unchanged key does not clash with
        // its own stored entry.
        if (null == m_storedKey || !m_storedKey.equalsIgnoreCase(getUniqueKey()))
            getSettingsManager().ensureSavableDoesNotExist(AcsSystemConfig.class, getUniqueKey());
    }

    /** Setting it persistent stores it at once. */
    public AcsSystemConfig setPersistent(boolean isPersistent)
    {
        // Setting true saves at once through changed(); setting false only stops later writes and
        // does not remove the stored entry.
        m_isPersistent = isPersistent;
        return changed();
    }

    public AcsSystemConfig getCopy()
    {
        AcsSystemConfig copy = new AcsSystemConfig();
        // The copy gets its own settings collection built from this one, plus the same flags and
        // stored key, so saving a persistent copy writes over the same stored entry.
        copy.m_settings = new AcsSettingsCollection(m_settings);
        copy.m_isPersistent = m_isPersistent;
        copy.m_ignorePasswordExpiry = m_ignorePasswordExpiry;
        copy.m_storedKey = m_storedKey;
        return copy;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof AcsSystemConfig)) return false;
        AcsSystemConfig other = (AcsSystemConfig) obj;
        // Equal means the same key, ignoring case, and the same setting keys and values; comparing
        // maps makes the order of the settings irrelevant.
        return getUniqueKey().equalsIgnoreCase(other.getUniqueKey()) && toMap(m_settings).equals(toMap(other.m_settings));
    }

    private static Map<String, String> toMap(AcsSettingsCollection settings)
    {
        Map<String, String> map = new HashMap<String, String>();
        // When a key occurs twice, the later setting's value is kept.
        for (AcsSetting setting : settings) map.put(setting.getKey(), setting.getValue());
        return map;
    }

    @Override
    public int hashCode()
    {
        // Built from the lower-cased key alone, so equal configurations, whose keys differ at most
        // in case, get the same hash.
        return AcsStringUtil.tolower(getUniqueKey()).hashCode();
    }

    @Override
    public String toString()
    {
        return getUniqueKey();
    }

    // ---- system, console and hardware management values --------------------------------------

    public String getHostName()
    {
        // Returns "" when no host name is set.
        return getStringValue(HOST_NAME, "");
    }

    public boolean hasHostName()
    {
        return AcsStringUtil.isValidNonEmptyString(getHostName());
    }

    public AcsSystemConfig setHostName(String hostName)
    {
        // Null becomes ""; a new host name changes the unique key of a stored configuration, so
        // changed() does not write it.
        setStringValue(HOST_NAME, null == hostName ? "" : hostName.trim());
        return changed();
    }

    public String getNotes()
    {
        return getStringValue(NOTES, "");
    }

    public AcsSystemConfig setNotes(String notes)
    {
        // Stored as given, without trimming.
        setStringValue(NOTES, notes);
        return changed();
    }

    /** Defaults to the global "SSL for all connections" choice. */
    public boolean getUseSSL()
    {
        // When the system has no value of its own, the global setting for SSL on all connections
        // decides.
        return getBooleanValue(USE_SSL, AcsGlobalConfig.getGlobalConfig().isSSLDefaultedOnForAll());
    }

    public AcsSystemConfig setUseSSL(boolean useSSL)
    {
        setBooleanValue(USE_SSL, useSSL);
        return changed();
    }

    public int getSSHPort()
    {
        // 22 when no port is stored.
        return getIntValue(SSH_PORT, 22);
    }

    public String getSystemServiceAddress()
    {
        return getStringValue(SERVICE_ADDR, "");
    }

    public boolean hasServiceAddress()
    {
        return AcsStringUtil.isValidNonEmptyString(getSystemServiceAddress());
    }

    public AcsSystemConfig setSystemConsoleAddress(String address)
    {
        // Without a host name this address is the unique key, so changing it on a stored
        // configuration also defers the write to save().
        setStringValue(SERVICE_ADDR, null == address ? "" : address.trim());
        return changed();
    }

    /** An enum value kept by its name; an unknown name gives the default. */
    private <E extends Enum<E>> E getEnumValue(String key, E defaultValue)
    {
        try
        {
            // Stored by name. An unknown stored name such as "FOO" makes valueOf throw, which is
            // logged, and the default is returned.
            return Enum.valueOf(defaultValue.getDeclaringClass(), getStringValue(key, defaultValue.name()));
        }
        catch (IllegalArgumentException e)
        {
            AcsLogUtil.logFine(e);
            return defaultValue;
        }
    }

    public SystemConsoleType getSystemConsoleType()
    {
        // A configuration with no stored type is a LAN console.
        return getEnumValue(CONSOLE_TYPE, SystemConsoleType.LAN_CONSOLE);
    }

    public AcsSystemConfig setSystemConsoleType(SystemConsoleType type)
    {
        // Stored by constant name, which getEnumValue reads back.
        setStringValue(CONSOLE_TYPE, type.name());
        return changed();
    }

    /** Asks the service address whether it answers as a hardware management console. */
    public boolean isHmcConsole(Component parent) throws IOException
    {
        // The network check runs only when there is a service address and the type is one of the
        // HMC types; SSL is used for that check only for HMC_SSL.
        return hasServiceAddress() && getSystemConsoleType().isHmc()
            && AcsHmcUtils.isItHmc(getSystemServiceAddress(), SystemConsoleType.HMC_SSL == getSystemConsoleType());
    }

    public String getHMI1Address() { return getStringValue(HMI1_ADDR, ""); }
    public String getHMI1Desc() { return getStringValue(HMI1_DESC, ""); }
    public String getHMI2Address() { return getStringValue(HMI2_ADDR, ""); }
    public String getHMI2Desc() { return getStringValue(HMI2_DESC, ""); }
    public AcsSystemConfig setHMI1Address(String value) { setStringValue(HMI1_ADDR, value); return changed(); }
    public AcsSystemConfig setHMI1Desc(String value) { setStringValue(HMI1_DESC, value); return changed(); }
    public AcsSystemConfig setHMI2Address(String value) { setStringValue(HMI2_ADDR, value); return changed(); }
    public AcsSystemConfig setHMI2Desc(String value) { setStringValue(HMI2_DESC, value); return changed(); }
    /** The web address of the hardware management interface, "" when not set. */
    public String getHMIAddress(AcsConstants.HdwMgmtInterfaces intf) { return getStringValue(HMI_ADDR + intf.name(), ""); }
    public AcsSystemConfig setHMIAddress(AcsConstants.HdwMgmtInterfaces intf, String value) { setStringValue(HMI_ADDR + intf.name(), value); return changed(); }

    public String getHMCFastpathUser() { return getStringValue(HMC_FP_USER, ""); }
    public String getHMCFastpathFSP() { return getStringValue(HMC_FP_FSP, ""); }
    public String getHMCFastpathFSPSerial() { return getStringValue(HMC_FP_FSP_SERIAL, ""); }
    public String getHMCFastpathFSPTypeModel() { return getStringValue(HMC_FP_FSP_TM, ""); }
    /**
     * -1 when no partition is stored.
     */
    public int getHMCFastpathPartition() { return getIntValue(HMC_FP_PART, -1); }
    public String getHMCFastpathPartitionName() { return getStringValue(HMC_FP_PART_NAME, ""); }
    public boolean getHMCFastpathIsEnabled() { return getBooleanValue(HMC_FP_ENABLED, false); }
    public boolean getHMCFastpathIsShared() { return getBooleanValue(HMC_FP_SHARED, false); }
    public AcsSystemConfig setHMCFastpathUser(String value) { setStringValue(HMC_FP_USER, value); return changed(); }
    public AcsSystemConfig setHMCFastpathFSP(String value) { setStringValue(HMC_FP_FSP, value); return changed(); }
    public AcsSystemConfig setHMCFastpathFSPSerial(String value) { setStringValue(HMC_FP_FSP_SERIAL, value); return changed(); }
    public AcsSystemConfig setHMCFastpathFSPTypeModel(String value) { setStringValue(HMC_FP_FSP_TM, value); return changed(); }
    public AcsSystemConfig setHMCFastpathPartition(int value) { setIntValue(HMC_FP_PART, value); return changed(); }
    public AcsSystemConfig setHMCFastpathPartitionName(String value) { setStringValue(HMC_FP_PART_NAME, value); return changed(); }
    public AcsSystemConfig setHMCFastpathIsEnabled(boolean value) { setBooleanValue(HMC_FP_ENABLED, value); return changed(); }

    // ---- run SQL scripts values --------------------------------------------------------------

    public boolean isRssCustomBorder() { return getBooleanValue(RSS_BORDER, false); }
    /**
     * Width 25 when not set.
     */
    public int getRssCustomBorderWidth() { return getIntValue(RSS_BORDER_WIDTH, 25); }
    /** true for an image border, false for a solid colour */
    public boolean isRssCustomBorderStyle() { return getBooleanValue(RSS_BORDER_STYLE, false); }
    /**
     * The default is gray as a packed RGB int, the form the setter stores as well.
     */
    public int getRssCustomBorderColor() { return getIntValue(RSS_BORDER_COLOR, Color.GRAY.getRGB()); }
    public String getRssCustomBorderImage() { return getStringValue(RSS_BORDER_IMAGE, ""); }
    public String getRssCustomBorderText() { return getStringValue(RSS_BORDER_TEXT, ""); }
    /**
     * Defaults to the title on top of the border.
     */
    public int getRssCustomBorderPosition() { return getIntValue(RSS_BORDER_POS, TitledBorder.TOP); }
    /**
     * Unlike the other getters here, this one gives null, not "", when nothing is stored.
     */
    public String getRssLastDatabase() { return getStringValue(RSS_LAST_DATABASE, null); }
    public AcsSystemConfig setRssCustomBorder(boolean value) { setBooleanValue(RSS_BORDER, value); return changed(); }
    public AcsSystemConfig setRssCustomBorderWidth(int value) { setIntValue(RSS_BORDER_WIDTH, value); return changed(); }
    public AcsSystemConfig setRssCustomBorderStyle(boolean isImage) { setBooleanValue(RSS_BORDER_STYLE, isImage); return changed(); }
    public AcsSystemConfig setRssCustomBorderColor(int rgb) { setIntValue(RSS_BORDER_COLOR, rgb); return changed(); }
    public AcsSystemConfig setRssCustomBorderImage(String value) { setStringValue(RSS_BORDER_IMAGE, value); return changed(); }
    public AcsSystemConfig setRssCustomBorderText(String value) { setStringValue(RSS_BORDER_TEXT, value); return changed(); }
    public AcsSystemConfig setRssCustomBorderPosition(int value) { setIntValue(RSS_BORDER_POS, value); return changed(); }
    public AcsSystemConfig setRssLastDatabase(String value) { setStringValue(RSS_LAST_DATABASE, value); return changed(); }

    /**
     * @param database the database, or null for the entry of the system's own database
     * @return the JDBC configuration last used for the database, else the one of the system's
     *         own database, else "*DEFAULT"
     */
    public String getRssJdbcConfig(String database)
    {
        // For database "MYDB" the entry "rss: jdbc config: mydb" is read; a null database skips
        // that entry and goes straight to the system-wide one.
        String name = (null == database) ? null : getStringValue(RSS_JDBC_CONFIG + ": " + AcsStringUtil.tolower(database), null); //$NON-NLS-1$
        // Falls back to the entry without a database name and then to "*DEFAULT", so the result is
        // not null unless a null value is stored.
        return (null != name) ? name : getStringValue(RSS_JDBC_CONFIG, "*DEFAULT"); //$NON-NLS-1$
    }

    public AcsSystemConfig setRssJdbcConfig(String database, String configName)
    {
        // A null database sets the system-wide entry; a database name is lower-cased, so "MYDB"
        // and "mydb" share one entry.
        setStringValue((null == database) ? RSS_JDBC_CONFIG : RSS_JDBC_CONFIG + ": " + AcsStringUtil.tolower(database), configName); //$NON-NLS-1$
        return changed();
    }

    // ---- address lookup ----------------------------------------------------------------------

    public IPAddressLookupFrequency getIPAddrLookupFrequency()
    {
        return getEnumValue(IP_LOOKUP_FREQ, IPAddressLookupFrequency.ALWAYS);
    }

    public AcsSystemConfig setIPAddrLookupFrequency(IPAddressLookupFrequency frequency)
    {
        // Stored by constant name, like the other enum values.
        setStringValue(IP_LOOKUP_FREQ, frequency.name());
        // The last looked-up address is set to null, so an address cached under the old frequency
        // is not reused.
        setStringValue(IP_LOOKED_UP, null);
        return changed();
    }

    public String getManualIPAddr()
    {
        return getStringValue(IP_MANUAL, "");
    }

    /** @throws AcsInetAddress.BadIPAddressException when the value is not an IP address */
    public AcsSystemConfig setManualIPAddr(String ipAddr) throws AcsInetAddress.BadIPAddressException
    {
        // Null becomes "", and "" is accepted, which clears the entered address.
        final String ip = (null == ipAddr) ? "" : ipAddr.trim();
        // A non-empty value must parse as an IP address; when it does not, the exception leaves
        // the stored value unchanged.
        if (!ip.isEmpty()) AcsInetAddress.parseAddress(ip);
        setStringValue(IP_MANUAL, ip);
        return changed();
    }

    private static String lookUp(String hostName)
    {
        try
        {
            // Uses the resolver of the JVM; an unknown host throws UnknownHostException, an
            // IOException, which gives null.
            return InetAddress.getByName(hostName).getHostAddress();
        }
        catch (IOException e)
        {
            AcsLogUtil.logFine(e);
            return null;
        }
    }

    /**
     * @return the address to reach the system by: the system name, the entered address, or the
     *         address looked up as often as the lookup frequency says
     */
    public String getConnectionString()
    {
        final String host = getHostName();
        final IPAddressLookupFrequency freq = getIPAddrLookupFrequency();
        // With no host name, or with ALWAYS, the host name itself is returned, possibly "", and
        // name resolution is left to the connection.
        if (!AcsStringUtil.isValidNonEmptyString(host) || IPAddressLookupFrequency.ALWAYS == freq) return host;
        // Uses the entered address when there is one, else the host name.
        if (IPAddressLookupFrequency.NEVER_MANUALLY_ENTERED == freq)
            return AcsStringUtil.isValidNonEmptyString(getManualIPAddr()) ? getManualIPAddr() : host;
        if (IPAddressLookupFrequency.ONCE_PER_PROCESS == freq)
        {
            synchronized (m_processLookups)
            {
                // Keyed by the lower-cased host name, so configurations whose names differ only in
                // case share one result.
                String ip = m_processLookups.get(AcsStringUtil.tolower(host));
                // Only a successful lookup is remembered, so a failed one is tried again on the
                // next call.
                if (null == ip && null != (ip = lookUp(host))) m_processLookups.put(AcsStringUtil.tolower(host), ip);
                return (null == ip) ? host : ip;
            }
        }
        final long now = System.currentTimeMillis();
        final AcsInetAddress last = getInetAddressValue(IP_LOOKED_UP, null);
        // The cached address counts only if it was looked up for this host name and is younger
        // than the interval. With DAILY, a lookup 2 hours ago gives 7200000 < 86400000, so the
        // cached address is returned.
        if (null != last && last.hasIp() && host.equalsIgnoreCase(last.getHostName())
            && now - getLongValue(IP_LOOKUP_TIME, 0L) < freq.m_intervalMillis)
            return last.getIPString();
        final String ip = lookUp(host);
        // When a new lookup fails, an expired address of the same host is still used, and the host
        // name otherwise.
        if (null == ip) return (null != last && last.hasIp() && host.equalsIgnoreCase(last.getHostName())) ? last.getIPString() : host;
        setInetAddressValue(IP_LOOKED_UP, AcsInetAddress.getFromHostnameAndIP(host, ip));
        setLongValue(IP_LOOKUP_TIME, now);
        // Writes the new address and time when the configuration is persistent and its key has not
        // changed.
        changed();
        return ip;
    }

    public String getConnectionStringForConnect()
    {
        return getConnectionString();
    }

    // ---- sign-on and connections -------------------------------------------------------------

    public PromptMode getPromptMode()
    {
        // SESSION_DURATION when no mode is stored or the stored name is unknown.
        return getEnumValue(PROMPT_MODE, PromptMode.SESSION_DURATION);
    }

    public AcsSystemConfig setPromptMode(PromptMode mode)
    {
        setStringValue(PROMPT_MODE, mode.name());
        return changed();
    }

    public String getDefaultCAUser()
    {
        return getStringValue(DEFAULT_USER, "");
    }

    public AcsSystemConfig setDefaultCAUser(String user)
    {
        // Null becomes "" and the name is trimmed.
        setStringValue(DEFAULT_USER, null == user ? "" : user.trim());
        return changed();
    }

    /** When set, the connection shows no password expiry warnings or prompts of its own. Not stored. */
    public AcsSystemConfig setIgnorePasswordExpiry(boolean ignore)
    {
        // Kept only in this object and its copies; it does not call changed(), so nothing is
        // written.
        m_ignorePasswordExpiry = ignore;
        return this;
    }

    /** Clears the cached passwords of this system, of all users when userId is null. */
    public void clearPasswordCaches(String userId)
    {
        // Each prompt mode has its own password cache; all are cleared except KERBEROS, for this
        // host only, and a failure in one cache is logged without stopping the others.
        for (PromptMode mode : PromptMode.values())
        {
            if (PromptMode.KERBEROS == mode) continue;
            try
            {
                if (null == userId)
                    AcsPasswordCache.getCache(mode).clear(getHostName());
                else
                    AcsPasswordCache.getCache(mode).clear(getHostName(), userId);
            }
            catch (Exception e)
            {
                AcsLogUtil.logWarning(e);
            }
        }
    }

    private static char[] toChars(byte[] bytes)
    {
        // Decodes UTF-8; null stays null, which signon takes as no stored password.
        return (null == bytes) ? null : new String(bytes, StandardCharsets.UTF_8).toCharArray();
    }

    private static byte[] toBytes(char[] chars)
    {
        // Encodes as UTF-8, the form the caches are given and toChars reads back; the array must
        // not be null.
        return new String(chars).getBytes(StandardCharsets.UTF_8);
    }

    private static void prepareKerberos() throws AcsException
    {
        // The Kerberos setup is prepared first; the own GSS manager is installed only when it is
        // usable, and its GSSException becomes an AcsException.
        AcsKerberosUtils.prepareForKerberosOrDoNothingOnFailure();
        if (!AcsGSSManager.isUsable()) return;
        try
        {
            new AcsGSSManager().setAsAS400ManagerIfNeeded();
        }
        catch (GSSException e)
        {
            throw new AcsException(e);
        }
    }

    /** A connection object for this system, not yet signed on. */
    private AS400 newAS400(String user, char[] password)
    {
        // Without a user the object gets only the system address, as the Kerberos path needs; a
        // null password is passed on as null.
        AS400 as400 = (null == user) ? new AS400(getConnectionString())
            : new AS400(getConnectionString(), user, null == password ? null : new String(password));
        // With SSL on, the plain object is wrapped in a SecureAS400, which is the one returned.
        if (getUseSSL()) as400 = new SecureAS400(as400);
        try
        {
            // The connection's own dialogs are switched off while password expiry is ignored; a
            // vetoed change is only logged.
            as400.setGuiAvailable(!m_ignorePasswordExpiry);
        }
        catch (java.beans.PropertyVetoException e)
        {
            AcsLogUtil.logFine(e);
        }
        return as400;
    }

    /** The user to sign on as when none is given: the shared, default or netrc one. */
    private String getSignonUser(PromptMode mode) throws AcsException
    {
        // The order is: the shared-credentials user, only in SHARED_CREDS mode, then the default
        // user of this system, then the user in the netrc file.
        String user = (PromptMode.SHARED_CREDS == mode) ? AcsPasswordCache.getSharedCredsUserIdOrNull() : null;
        if (!AcsStringUtil.isValidNonEmptyString(user)) user = getDefaultCAUser();
        // The netrc file is read only when the mode does not prompt every time and the global
        // settings allow it; the result may still be empty.
        if (!AcsStringUtil.isValidNonEmptyString(user) && PromptMode.PROMPT_EVERY_TIME != mode
            && AcsGlobalConfig.getGlobalConfig().isNetrcSnoopingAllowed())
        {
            try
            {
                user = getNetrcReader().getUserIdForSystem(getHostName(), true);
            }
            catch (IOException e)
            {
                AcsLogUtil.logFine(e);
            }
        }
        return user;
    }

    private char[] getNetrcPassword(PromptMode mode, String user)
    {
        // Like getSignonUser, gives nothing for PROMPT_EVERY_TIME or when netrc reading is not
        // allowed.
        if (PromptMode.PROMPT_EVERY_TIME == mode || !AcsGlobalConfig.getGlobalConfig().isNetrcSnoopingAllowed()) return null;
        try
        {
            AcsNetrcReader.NetrcLoginCreds creds = getNetrcReader().getLoginForSystem(getHostName(), user);
            // The netrc login counts only for the same user, ignoring case, and with a non-empty
            // password; user must be non-null here.
            if (null != creds && user.equalsIgnoreCase(creds.getUser()) && AcsStringUtil.isValidNonEmptyString(creds.getPass()))
                return creds.getPass().toCharArray();
        }
        catch (IOException e)
        {
            AcsLogUtil.logFine(e);
        }
        return null;
    }

    /**
     * Signs on to the system. Without a password it is taken from the password cache of the
     * prompt mode or the netrc file, or asked for when prompting is allowed. A password that
     * signs on is kept in the cache of the prompt mode.
     */
    private AcsSysAuthData signon(Component parent, String userId, char[] password, boolean allowPrompt) throws AcsException
    {
        // Sign-on always goes to the host name, so a configuration with only a service address
        // cannot sign on.
        if (!hasHostName()) throw new EmptySystemNameException();
        final PromptMode mode = getPromptMode();
        String user = userId;
        char[] pw = password;
        try
        {
            // Kerberos is used only when no password was given; with a password the Kerberos mode
            // goes through the password path below.
            if (PromptMode.KERBEROS == mode && null == pw)
            {
                prepareKerberos();
                AS400 as400 = newAS400(null, null);
                // getVRM makes the object contact the system, so a failed sign-on shows up here,
                // not later in the caller.
                as400.getVRM();
                return new AcsSysAuthData(as400, AcsSysAuthData.KERBEROS, null);
            }
            final AcsPasswordCache cache = AcsPasswordCache.getCache(mode);
            // A given user takes precedence; only a blank one is replaced by the shared, default
            // or netrc user.
            if (!AcsStringUtil.isValidNonEmptyString(user)) user = getSignonUser(mode);
            boolean isStored = false;
            if (null == pw && AcsStringUtil.isValidNonEmptyString(user))
            {
                pw = toChars(cache.getPassword(getHostName(), user));
                if (null == pw) pw = getNetrcPassword(mode, user);
                // Marks a password that came from the cache or netrc; only such a password is
                // retried after a failed sign-on.
                isStored = (null != pw);
            }
            while (true)
            {
                // Prompts when the user or the password is still missing; without permission to
                // prompt this ends with the message that no user interface is available.
                if (!AcsStringUtil.isValidNonEmptyString(user) || null == pw)
                {
                    if (!allowPrompt)
                        throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_GUI_UNAVAILABLE));
                    if (!AcsStringUtil.isValidNonEmptyString(user))
                        user = AcsMsgUtil.txtInqMsg(parent, AcsMriKeys_acsmsg.SIGNON_GUI_USER, false).trim();
                    pw = AcsMsgUtil.txtInqMsg(parent, AcsMriKeys_acsmsg.SIGNON_GUI_PW_SSH, true, user, getHostName()).toCharArray();
                    // A typed password is not a stored one, so if it fails the loop ends with an
                    // exception instead of prompting again.
                    isStored = false;
                }
                try
                {
                    AS400 as400 = newAS400(user, pw);
                    as400.getVRM();
                    // Every password that signs on, typed or taken from netrc, is kept in the
                    // cache of the prompt mode.
                    cache.storePassword(getHostName(), user, toBytes(pw));
                    return new AcsSysAuthData(as400, user, new String(pw));
                }
                catch (AS400SecurityException e)
                {
                    // a stored password that no longer signs on is forgotten and asked for again
                    if (!isStored || !allowPrompt) throw new AcsAS400SecurityException(e, user, getHostName());
                    // The loop therefore runs at most twice: once with the stored password and
                    // once with a typed one.
                    AcsLogUtil.logFine(e);
                    cache.clear(getHostName(), user);
                    pw = null;
                }
            }
        }
        catch (IOException e)
        {
            // I/O errors of the connection are wrapped as an AcsException.
            throw new AcsException(e);
        }
        catch (AS400SecurityException e)
        {
            // Sign-on errors that occur outside the retry loop, such as in the Kerberos path, are
            // reported with the user and host.
            throw new AcsAS400SecurityException(e, user, getHostName());
        }
    }

    /** Reached by reflection from the bypass sign-on of the web launcher. */
    private AcsSysAuthData getAuth(Component parent, boolean allowPrompt) throws AcsException
    {
        // Neither user nor password is given, so signon takes both from its own sources.
        return signon(parent, null, null, allowPrompt);
    }

    public AS400 getAS400Connection(Component parent) throws AcsException
    {
        return getAS400Connection(parent, true);
    }

    public AS400 getAS400Connection(Component parent, boolean allowPrompt) throws AcsException
    {
        // Only the connection is kept; the caller must give it back with
        // relinquishAS400Connection.
        return signon(parent, null, null, allowPrompt).getAs400();
    }

    public AS400 getAS400Connection(Component parent, String userId, boolean allowPrompt) throws AcsException
    {
        return signon(parent, userId, null, allowPrompt).getAs400();
    }

    public AS400 getAS400Connection(Component parent, String userId, char[] password, boolean allowPrompt) throws AcsException
    {
        return signon(parent, userId, password, allowPrompt).getAs400();
    }

    /** Gives back a connection got from a system configuration. */
    public static void relinquishAS400Connection(AS400 as400)
    {
        // Disconnects all services of the object; null is ignored.
        if (null != as400) as400.disconnectAllServices();
    }

    public AcsVRM getVRM(Component parent, boolean allowPrompt) throws AcsCannotComputeException
    {
        final AS400 as400;
        try
        {
            // Opens a signed-on connection only to read the version; a sign-on failure becomes
            // AcsCannotComputeException.
            as400 = getAS400Connection(parent, allowPrompt);
        }
        catch (AcsException e)
        {
            throw new AcsCannotComputeException(e);
        }
        try
        {
            // Any failure reading the version is also reported as AcsCannotComputeException.
            return new AcsVRM(as400.getVersion(), as400.getRelease(), as400.getModification());
        }
        catch (Exception e)
        {
            throw new AcsCannotComputeException(e);
        }
        finally
        {
            // Runs on success and on failure, so the connection opened here is always
            // disconnected.
            relinquishAS400Connection(as400);
        }
    }

    /** Hands the emulator the sign-on of this system for its encrypted bypass sign-on. */
    public void sync(Component parent, Properties props) throws AcsException
    {
        AcsSysAuthData auth = getAuth(parent, true);
        try
        {
            // A Kerberos sign-on has no user or password to hand on, so no properties are set for
            // it.
            if (!auth.isKerberos())
            {
                props.setProperty("ssoBypassSignonUserid", auth.getUsername()); //$NON-NLS-1$
                props.setProperty("ssoBypassSignonPassword", auth.getPassword()); //$NON-NLS-1$
            }
        }
        finally
        {
            // The connection was needed only to check the sign-on and is disconnected afterwards.
            relinquishAS400Connection(auth.getAs400());
        }
    }

    /** @return a Kerberos service ticket for the system */
    public byte[] getKerberosServiceTicket() throws AcsException
    {
        prepareKerberos();
        try
        {
            // Uses the own GSS manager when usable, else the JVM default, and names the service as
            // a host-based service.
            GSSManager manager = AcsGSSManager.isUsable() ? new AcsGSSManager() : GSSManager.getInstance();
            GSSName name = manager.createName(KERBEROS_SERVICE + getHostName(), GSSName.NT_HOSTBASED_SERVICE);
            GSSContext context = manager.createContext(name, new Oid(AcsGSSManager.KRB5_MECH), null, GSSContext.DEFAULT_LIFETIME);
            try
            {
                // An empty input token gives the first token of the exchange, which is returned as
                // the ticket.
                return context.initSecContext(new byte[0], 0, 0);
            }
            finally
            {
                // The context is disposed even when creating the token fails.
                context.dispose();
            }
        }
        catch (GSSException e)
        {
            throw new AcsException(e, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_JGSS_ERROR, getHostName()));
        }
    }

    /**
     * Changes the password of one user on all the given systems to the same new password, and
     * keeps the new password in the password caches.
     */
    public static void synchronizePasswords(Component parent, AcsSystemConfig... systems) throws AcsException
    {
        // With no systems the user is not prompted at all.
        if (0 == systems.length) return;
        final String user = AcsMsgUtil.txtInqMsg(parent, AcsMriKeys_acsmsg.SIGNON_GUI_USER, false).trim();
        final String oldPw = AcsMsgUtil.txtInqMsg(parent, AcsMriKeys_acsmsg.SIGNON_GUI_OLDPW, true);
        final String newPw = AcsMsgUtil.txtInqMsg(parent, AcsMriKeys_acsmsg.SIGNON_GUI_NEWPW, true);
        // The new password must be typed twice the same; otherwise nothing is changed on any
        // system.
        if (!newPw.equals(AcsMsgUtil.txtInqMsg(parent, AcsMriKeys_acsmsg.SIGNON_GUI_REPEAT_NEWPW, true)))
            throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_INVALID));
        AcsException failure = null;
        // Every system is tried even after a failure; with three systems where the second fails,
        // the third is still changed and the second's error is thrown at the end.
        for (AcsSystemConfig sys : systems)
        {
            AcsLogUtil.logConfig("Changing password for " + sys.getUniqueKey()); //$NON-NLS-1$
            AS400 as400 = sys.newAS400(user, oldPw.toCharArray());
            try
            {
                as400.changePassword(oldPw, newPw);
                // The old password is removed from all of this user's password caches before the
                // new one is stored.
                sys.clearPasswordCaches(user);
                // The new password is kept only in the cache of the system's prompt mode, and not
                // for Kerberos.
                if (PromptMode.KERBEROS != sys.getPromptMode())
                    AcsPasswordCache.getCache(sys.getPromptMode()).storePassword(sys.getHostName(), user, toBytes(newPw.toCharArray()));
            }
            catch (AS400SecurityException e)
            {
                AcsLogUtil.logWarning(e);
                // Only the first failure is kept for throwing; later ones are only logged.
                if (null == failure) failure = new AcsAS400SecurityException(e, user, sys.getHostName());
            }
            catch (Exception e)
            {
                AcsLogUtil.logWarning(e);
                if (null == failure) failure = AcsException.getFromException(e);
            }
            finally
            {
                // Each system's connection is disconnected, whether the change worked or not.
                relinquishAS400Connection(as400);
            }
        }
        if (null != failure) throw failure;
    }

    // ---- licences ----------------------------------------------------------------------------

    /** Requests the host's licence over the given connection. */
    public SystemLicenseInstance requestLicense(AS400 as400) throws AcsException
    {
        // A refused licence throws the generic licence message; the connection then stays with the
        // caller.
        if (!LmSpi.getLicense(this, as400))
            throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_LM_GENERIC));
        // A licence got here is held, so release() gives it back.
        return new SystemLicenseInstance(this, true);
    }

    public SystemLicenseInstance requestLicense() throws AcsException
    {
        // The cast picks the Component overload; a null parent still allows prompting.
        return requestLicense((Component) null, true);
    }

    public SystemLicenseInstance requestLicense(Component parent) throws AcsException
    {
        return requestLicense(parent, true);
    }

    public SystemLicenseInstance requestLicense(Component parent, boolean allowPrompt) throws AcsException
    {
        // The connection comes from a sign-on, with prompting as allowed.
        return requestLicenseOnNew(getAS400Connection(parent, allowPrompt));
    }

    public SystemLicenseInstance requestLicense(Component parent, String userId, boolean allowPrompt) throws AcsException
    {
        return requestLicenseOnNew(getAS400Connection(parent, userId, allowPrompt));
    }

    public SystemLicenseInstance requestLicense(Component parent, String userId, char[] password, boolean allowPrompt) throws AcsException
    {
        return requestLicenseOnNew(getAS400Connection(parent, userId, password, allowPrompt));
    }

    /** The licence manager keeps the connection with the licence; a refused one is given back. */
    private SystemLicenseInstance requestLicenseOnNew(AS400 as400) throws AcsException
    {
        try
        {
            return requestLicense(as400);
        }
        catch (AcsException e)
        {
            // The connection opened for the request is disconnected before the same exception is
            // thrown on.
            relinquishAS400Connection(as400);
            throw e;
        }
    }

    /** For a console session, which holds no licence of the host: releasing it gives nothing back. */
    public SystemLicenseInstance dummyLicense() throws AcsSettingsManagerException
    {
        // Not held, so release() only marks it released.
        return new SystemLicenseInstance(this, false);
    }
}
