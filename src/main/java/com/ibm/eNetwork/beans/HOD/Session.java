/*
 * Holds the settings of one host session in a single Properties map and builds the ECL session
 * from that map lazily, on the first call that needs it. Bean-style names are mirrored under their
 * SESSION_* keys, by the constructor for the starting values and by set for later changes. Once
 * the ECL session is built, it reports connection changes through the ECLCommNotify callbacks, and
 * each one becomes a CommEvent for the registered listeners. The owner is set after construction.
 * It becomes the event source and, when it is a SessionPanelBean, is told that the ECL session now
 * exists.
 */
package com.ibm.eNetwork.beans.HOD;

import java.util.Properties;
import java.util.Vector;

import com.ibm.eNetwork.ECL.ECLCommNotify;
import com.ibm.eNetwork.ECL.ECLConnection;
import com.ibm.eNetwork.ECL.ECLErr;
import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.beans.HOD.event.CommEvent;
import com.ibm.eNetwork.beans.HOD.event.CommListener;

/**
 * The host session of a session bean: the ECL session built from the bean's properties
 * ("host", "port", "sessionType", "codePage", "screenSize", "workstationID", "sessionID",
 * "sessionName", "SSL" ...), which also get their SESSION_* names, and the connection events
 * it passes on to the owner's comm listeners.
 */
public class Session implements ECLCommNotify
{
    /**
     * Pairs of bean name and ECL key, read in order by the constructor and by set; a name not
     * listed here, such as hostBackup1, is stored under its own name only.
     */
    private static final String[][] ECL_NAMES = {
        { "host", "SESSION_HOST" }, { "port", "SESSION_HOST_PORT" }, { "sessionType", "SESSION_TYPE" },
        { "codePage", "SESSION_CODE_PAGE" }, { "screenSize", "SESSION_PS_SIZE" },
        { "workstationID", "SESSION_WORKSTATION_ID" }, { "sessionID", "SESSION_NAME" },
        { "sessionName", "SESSION_LABEL" }, { "SSL", "SESSION_SSL" },
        { "SecurityProtocol", "SESSION_SECURITY_PROTOCOL" }, { "TNEnhanced", "SESSION_TN_ENHANCED" },
        { "autoReconnect", "SESSION_AUTORECONNECT" }, { "LUName", "SESSION_LU_NAME" },
        { "SLPEnabled", "SESSION_SLP_ENABLED" }, { "SLPScope", "SESSION_SLP_SCOPE" },
        { "SLPAS400Name", "SESSION_SLP_AS400_NAME" }, { "sslUseJSSE", "SESSION_SSL_USE_JSSE" },
        { "sslJSSETrustStore", "SESSION_SSL_JSSE_TRUSTSTORE" },
        { "sslJSSETrustStorePassword", "SESSION_SSL_JSSE_TRUSTSTORE_PASSWORD" },
        { "sslJSSETrustStoreType", "SESSION_SSL_JSSE_TRUSTSTORE_TYPE" },
        { "SSLServerAuthentication", "SESSION_SSL_SERVER_AUTHENTICATION" },
        { "FipsMode", "SESSION_FIPS_MODE" }, { "keepAlive", "SESSION_KEEPALIVE" },
        { "SSLCertificateSource", "SESSION_SSL_CERTIFICATE_SOURCE" }
    };

    private final Properties props;
    /**
     * Stays null until getECLSession succeeds, and most readers below treat null as "not
     * connected" rather than failing.
     */
    private ECLSession ecl;
    /**
     * Null until setOwner; fire then uses this session itself as the event source.
     */
    private SessionInterface owner;
    private final Vector<CommListener> listeners = new Vector<CommListener>();
    private ECLErr lastError;
    /**
     * The device name seen at the previous event, used only to compute the changed flag of the
     * next event.
     */
    private String lastDeviceName;

    public Session(Properties beanProps)
    {
        // Starts from the defaults so that a bean giving only some keys still gets a port, session
        // type, code page and so on.
        props = new Properties();
        Properties defaults = defaults();
        for (String k : defaults.stringPropertyNames())
            props.setProperty(k, defaults.getProperty(k));
        // Bean values override the defaults key by key; with null bean properties the session runs
        // on the defaults alone.
        if (beanProps != null)
        {
            for (String k : beanProps.stringPropertyNames())
                props.setProperty(k, beanProps.getProperty(k));
        }
        // Mirrors each present bean value under its ECL key, for example a bean port "992" sets
        // both "port" and SESSION_HOST_PORT to "992"; absent names such as sessionID get no ECL
        // key.
        for (String[] n : ECL_NAMES)
        {
            if (props.getProperty(n[0]) != null)
                props.setProperty(n[1], props.getProperty(n[0]));
        }
    }

    /**
     * The default session properties: a 5250 display (type 2) on port 23, 24x80, auto connect.
     */
    public static Properties defaults()
    {
        Properties p = new Properties();
        p.setProperty("host", "");
        p.setProperty("port", "23");
        p.setProperty("sessionType", "2");
        p.setProperty("screenSize", "2");
        // The code page and its key are chosen from the JVM locale for session type "2" each time
        // defaults is called.
        p.setProperty("codePage", CodePage.getLocaleBasedCodePage("2"));
        p.setProperty("codePageKey", CodePage.getLocaleBasedCodePageKey("2"));
        p.setProperty("workstationID", "");
        p.setProperty("sessionName", "");
        p.setProperty("SSL", "false");
        p.setProperty("SecurityProtocol", "SESSION_PROTOCOL_TELNET");
        p.setProperty("TNEnhanced", "true");
        p.setProperty("autoConnect", "true");
        p.setProperty("autoReconnect", "true");
        p.setProperty("SLPEnabled", "false");
        return p;
    }

    void setOwner(SessionInterface owner)
    {
        this.owner = owner;
    }

    /**
     * The ECL session, built on first use from the properties.
     */
    public synchronized ECLSession getECLSession()
    {
        // Lazy creation under the lock, so concurrent first callers share one ECL session.
        if (ecl == null)
        {
            try
            {
                ecl = createECLSession(props);
                // Registration comes after ecl is assigned, so every callback reaching fire finds
                // ecl non-null.
                ecl.RegisterCommEvent(this, false);
                // Lets the panel hook its presentation space and OIA listeners exactly when the
                // ECL session appears.
                if (owner instanceof SessionPanelBean)
                    ((SessionPanelBean) owner).sessionCreated();
            }
            catch (ECLErr e)
            {
                // ecl is still null here, so the next call tries to build the session again; the
                // error stays readable through getLastError.
                lastError = e;
                throw new IllegalStateException(e.toString(), e);
            }
        }
        return ecl;
    }

    /**
     * Makes the ECL session of the properties (a display session).
     */
    protected ECLSession createECLSession(Properties p) throws ECLErr
    {
        return new ECLSession(p);
    }

    /**
     * The ECL properties of the session (bean names and SESSION_* names).
     */
    public Properties getProperties()
    {
        return props;
    }

    public void startCommunication()
    {
        getECLSession().StartCommunication();
    }

    public void stopCommunication()
    {
        // Stopping a session that was never built does nothing, and it does not build one.
        if (ecl != null)
            ecl.StopCommunication();
    }

    public boolean isCommStarted()
    {
        return ecl != null && ecl.IsCommStarted();
    }

    /** Whether the host access session exists (it keeps its screen after communication stops). */
    boolean hasECLSession()
    {
        return ecl != null;
    }

    private void set(String name, String value)
    {
        // Properties rejects a null value with a NullPointerException, so callers pass non-null
        // strings, as setWorkstationID does by turning null into "".
        props.setProperty(name, value);
        // Every matching pair is updated, so the bean name and its ECL key never drift apart after
        // a change.
        for (String[] n : ECL_NAMES)
        {
            if (n[0].equals(name))
                props.setProperty(n[1], value);
        }
    }

    public String getHost()
    {
        return props.getProperty("host", "");
    }

    public void setHost(String host)
    {
        set("host", host);
        // Only host, port and workstation ID are also pushed to a live ECL session; the other
        // setters change only the map.
        if (ecl != null)
            ecl.SetHost(host);
    }

    public int getPort()
    {
        try
        {
            // Surrounding blanks are ignored, so " 992 " gives 992.
            return Integer.parseInt(props.getProperty("port", "23").trim());
        }
        catch (NumberFormatException e)
        {
            // A value that is not a number, such as "abc", falls back to the telnet port 23.
            return 23;
        }
    }

    public void setPort(int port)
    {
        set("port", Integer.toString(port));
        if (ecl != null)
            ecl.SetPort(port);
    }

    public void setHostBackup1(String h)
    {
        set("hostBackup1", h);
    }

    public void setHostBackup2(String h)
    {
        set("hostBackup2", h);
    }

    public void setPortBackup1(int p)
    {
        set("portBackup1", Integer.toString(p));
    }

    public void setPortBackup2(int p)
    {
        set("portBackup2", Integer.toString(p));
    }

    public String getCodePage()
    {
        return props.getProperty("codePage");
    }

    public void setCodePage(String cp)
    {
        set("codePage", cp);
    }

    public String getScreenSize()
    {
        return props.getProperty("screenSize", "2");
    }

    public String getSessionType()
    {
        return props.getProperty("sessionType", "2");
    }

    public String getSessionID()
    {
        return props.getProperty("sessionID", "");
    }

    public void setSessionID(String id)
    {
        set("sessionID", id);
    }

    public String getSessionName()
    {
        return props.getProperty("sessionName", "");
    }

    public String getWorkstationID()
    {
        return props.getProperty("workstationID", "");
    }

    public void setWorkstationID(String id)
    {
        set("workstationID", id == null ? "" : id);
        if (ecl != null)
            ecl.SetWorkstationID(id);
    }

    public String getDeviceName()
    {
        return ecl == null ? null : ecl.GetDeviceName();
    }

    public boolean isDeviceNameReady()
    {
        return ecl != null && ecl.IsDeviceNameReady();
    }

    public boolean isSSL()
    {
        // Boolean.valueOf is true only for "true" in any case, so a value like "yes" counts as
        // false.
        return Boolean.valueOf(props.getProperty("SSL", "false")).booleanValue();
    }

    /**
     * The strength in bits of the session's cipher, 0 when not encrypted.
     */
    public int getKeyStrength()
    {
        return ecl == null ? 0 : ecl.GetEncryptionLevel();
    }

    public boolean isSLPEnabled()
    {
        return Boolean.valueOf(props.getProperty("SLPEnabled", "false")).booleanValue();
    }

    public boolean isAutoConnect()
    {
        return Boolean.valueOf(props.getProperty("autoConnect", "true")).booleanValue();
    }

    public boolean isAutoReconnect()
    {
        return Boolean.valueOf(props.getProperty("autoReconnect", "true")).booleanValue();
    }

    public boolean isPersistConnectedMessageStatus()
    {
        return Boolean.valueOf(props.getProperty("persistConnectedMessageStatus", "false")).booleanValue();
    }

    /**
     * A 5250 device name: 1 to 10 characters, the first a letter or $ # @, the others letters,
     * digits or $ # @ _ . An empty ID (the host picks the name) is valid too.
     */
    public static boolean isValidWorkstationID(String id)
    {
        if (id == null || id.length() == 0)
            return true;
        // For example "QPADEV0001" (10 characters) passes, while "1ABC" fails because it starts
        // with a digit.
        return id.matches("[A-Za-z$#@][A-Za-z0-9$#@_]{0,9}");
    }

    /**
     * A system name for service location: 1 to 8 letters or digits, or empty.
     */
    public static boolean isValidSLPAS400Name(String name)
    {
        // The {0,8} range also accepts the empty string, and null counts as valid.
        return name == null || name.matches("[A-Za-z0-9]{0,8}");
    }

    /**
     * A service location scope: no commas, backslashes, ! ( ) &lt; = &gt; ~ ; * + characters.
     */
    public static boolean isValidSLPScope(String scope)
    {
        // Rejects the scope if any one of the listed characters appears anywhere in it.
        return scope == null || !scope.matches(".*[,\\\\!()<=>~;*+].*");
    }

    /**
     * An LU name: 1 to 8 characters of letters, digits, $ # @ , or empty.
     */
    public static boolean isValidLUName(String name)
    {
        return name == null || name.matches("[A-Za-z0-9$#@]{0,8}");
    }

    public void addCommListener(CommListener l)
    {
        // Adding a listener that is already registered, by equals, is ignored, so it gets each
        // event once.
        if (!listeners.contains(l))
            listeners.addElement(l);
    }

    public void removeCommListener(CommListener l)
    {
        listeners.removeElement(l);
    }

    private void fire(ECLErr err)
    {
        String dev = getDeviceName();
        // Changed is true only for a non-null name that differs from the last one; because a null
        // is stored too, "A", then null, then "A" marks the third event as changed.
        boolean changed = dev != null && !dev.equals(lastDeviceName);
        lastDeviceName = dev;
        // Status, host, port and readiness are read from the live ECL session at the moment of the
        // event.
        CommEvent evt = new CommEvent(owner == null ? this : owner, ecl.GetCommStatus(), err, ecl.GetHost(),
                ecl.GetPort(), dev, ecl.IsDeviceNameReady(), changed);
        // Iterates over a copy, so a listener may add or remove listeners while the event is being
        // delivered.
        for (CommListener l : new Vector<CommListener>(listeners))
            l.CommEvent(evt);
    }

    public void NotifyEvent(ECLConnection conn, boolean connected)
    {
        // The connected flag is not passed on; listeners read the status from the event's comm
        // status instead.
        fire(null);
    }

    public void NotifyError(ECLConnection conn, ECLErr error)
    {
        // Kept before firing, so a listener handling the event already sees this error from
        // getLastError.
        lastError = error;
        fire(error);
    }

    public void NotifyStop(ECLConnection conn, int reason)
    {
        fire(null);
    }

    public ECLErr getLastError()
    {
        // The latest error from creation or from the connection; nothing here clears it.
        return lastError;
    }
}
