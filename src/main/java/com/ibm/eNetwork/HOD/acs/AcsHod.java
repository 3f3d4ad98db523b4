/*
 * Connects the emulator to an optional host client that it reaches only through reflection, and
 * supplies fallbacks when those host classes are absent. A private constructor runs once through
 * getInstance. It sets the acs flag, resolves every Method handle it can find and loads localized
 * messages. Most static entry points then get that single instance, check acs and the handle they
 * need, and invoke it. On failure they log and return a neutral value such as false, null, -1, an
 * empty string or an empty array. Shared static fields cache the default directory, the product
 * name and the data transfer plugin object. Local commands and viewers are also launched here,
 * with CleanUp copying each command's output into the log.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.awt.InsetPanel;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.HODLocaleInfo;
import com.ibm.eNetwork.HOD.common.gui.HFrame;
import com.ibm.eNetwork.HOD.common.gui.HLabel;
import com.ibm.eNetwork.beans.HOD.DataPanel;
import com.ibm.eNetwork.beans.HOD.HODPanelBean;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.JPanel;

/**
 * The constructor is private, so the only instance is the one getInstance builds and stores in the
 * static field below.
 */
@Copyright(
           "Licensed Materials - Property of Example Corp\n" + 
           "(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\n" + 
           "US Government Users Restricted Rights - Use, duplication or disclosure " + 
           "restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsHod
{
    /**
     * Programs that openDocumentForViewing tries in this order, each given the file's absolute
     * path as its only argument. The first one the runtime can start ends the search.
     */
    private static final String editors[] = new String[] { "ez", "open", "notepad.exe" };
    
    /**
     * Set once by getInstance and reused by every static method after that.
     */
    private static AcsHod instance = null; // lazy singleton
    
    /**
     * Cached by getDefaultDirectory after its first call, so later changes to baseDir or to the
     * environment do not change the returned directory.
     */
    private static File defaultDir = null; // ^^^
    
    /**
     * Stored only after a successful lookup. A failed lookup returns an empty string and leaves
     * this null, so the next call tries again.
     */
    private static String productName = null; // ^^^
    
    /**
     * Shared by both data transfer entry points. The plugin is built on the first call from either
     * one and reused for all later downloads and uploads.
     */
    private static Object instanceDataxferApp = null; // ^^^
    
    /**
     * Taken from SessionManager in both modes. getMessage reads it first, and the non-acs
     * directory and product name paths read it directly.
     */
    private Environment env = null;
    
    /**
     * Map from key to text, filled from the best matching locale bundle and then topped up with
     * English for any key still missing.
     */
    private Hashtable<String, String> messages = null;
    
    /**
     * For almost every method this decides whether the reflective handles are tried at all. When
     * false, only the fallback behaviour runs.
     */
    private boolean acs = false;
    
    /**
     * Each handle stays null when its class or method cannot be found. The lookups are grouped
     * into separate try blocks, so a missing class leaves only its own group unset.
     */
    private Method nls = null, // resolved reflectively (ACS only)
            requestLicense = null, releaseLicense = null, startConsoleToolbar = null, stopConsoleToolbar = null,
            getCaCertFile = null, getKeystorePassword = null, initializeHelp = null, browse = null, open = null,
            getKerberosTicket = null, getAcsProtocol = null, addPasswordPromptingPanel = null, getGlobalConfig = null,
            isAccessibleModeOn = null, showAboutDialog = null, isKeymanAvailable = null, showKeyman = null,
            addWindow = null, isDynamicCertificateRetry = null, getConnectionString = null, isKerberosPrompt = null,
            isAcsDataTransferAvailable = null;
    
    // lazy singleton, this is our best guess at what the base directory is
    private String baseDir = null;
    
    /**
     * Runs once, from getInstance. Each reflective lookup sits in its own try block, so a missing
     * host class disables only the features that depend on it.
     */
    private AcsHod()
    {
        // Any Throwable here is logged and swallowed, including a missing English bundle, so
        // construction always completes and getInstance still returns an object, possibly with
        // messages only partly filled.
        try
        {
            // Initialize status...
            acs = LogUtility.isAccessClientSolutions();
            
            // Hook into live Access Client classes if they're available
            if (acs)
            {
                // Used by this class for ACS nls()
                try
                {
                    // Static single-String lookup. getString invokes it with a null receiver.
                    nls = Class.forName("com.ibm.iaccess.baselite.AcsResourceUtil").getMethod("getString", String.class);
                }
                catch (Throwable t)
                {
                    LogUtility.logSevere(t);
                }
                
                // Used by AcsHod.isAccessibleModeOn()
                try
                {
                    // getGlobalConfig returns the object that isAccessibleModeOn is then invoked
                    // on, so isAccessibleModeOn needs both handles to resolve.
                    Class<?> c = Class.forName("com.ibm.iaccess.base.AcsGlobalConfig");
                    getGlobalConfig = c.getMethod("getGlobalConfig");
                    isAccessibleModeOn = c.getMethod("isAccessibleModeOn");
                }
                catch (Throwable t)
                {
                    LogUtility.logSevere(t);
                }
                
                // Used by constructor to establish baseDir
                // for later use by AcsHod.getDefaultDirectory()
                try
                {
                    // get(null) reads a static field. Its toString is the path that
                    // getDefaultDirectory later wraps in a File.
                    baseDir = Class.forName("com.ibm.iaccess.launch.AcsDirectoryNames").getField("EMULATOR")
                            .get(null).toString();
                }
                catch (Throwable t)
                {
                    LogUtility.logSevere(t);
                }
                
                // All these handles come from one class. If the class or any single getMethod call
                // fails, the handles after it in this block stay null while those before it are
                // kept.
                try
                {
                    Class<?> c = Class.forName("com.ibm.iaccess.hod.plugins.AcsEmulator");
                    requestLicense = c.getMethod("requestLicense", HODPanelBean.class);
                    releaseLicense = c.getMethod("releaseLicense", Object.class);
                    browse = c.getMethod("browse", URI.class);
                    open = c.getMethod("open", File.class);
                    getKerberosTicket = c.getMethod("getKerberosTicket", String.class);
                    getAcsProtocol = c.getMethod("getAcsProtocol", String.class);
                    addPasswordPromptingPanel = c.getMethod("addPasswordPromptingPanel", DataPanel.class,
                            Environment.class, boolean.class);
                    showAboutDialog = c.getMethod("showAboutDialog", Window.class, String.class);
                    isKeymanAvailable = c.getMethod("isKeymanAvailable");
                    showKeyman = c.getMethod("showKeyman");
                    isDynamicCertificateRetry = c.getMethod("isDynamicCertificateRetry", Throwable.class,
                            Component.class);
                    getConnectionString = c.getMethod("getConnectionString", String.class);
                    isKerberosPrompt = c.getMethod("isKerberosPrompt", String.class);
                    isAcsDataTransferAvailable = c.getMethod("isAcsDataTransferAvailable");
                }
                catch (Throwable t)
                {
                    LogUtility.logSevere(t);
                }
                
                try
                {
                    // getKeystorePassword is looked up second, so it also stays null when
                    // getCaCertFile cannot be found.
                    Class<?> c = Class.forName("com.ibm.iaccess.base.AcsSSLUtils");
                    getCaCertFile = c.getMethod("getCaCertFile");
                    getKeystorePassword = c.getMethod("getKeystorePassword");
                }
                catch (Throwable t)
                {
                    LogUtility.logSevere(t);
                }
                
                // Used by AcsHod.getAcsHelpRoot()
                try
                {
                    // The three parameter types match the call in getAcsHelpRoot, which passes a
                    // fixed component name as the second argument.
                    initializeHelp = Class.forName("com.ibm.iaccess.base.help.AcsHelpEngine").getMethod(
                            "initializeHelp", String.class, String.class, Locale.class);
                }
                catch (Throwable t)
                {
                    LogUtility.logSevere(t);
                }
                
                // Console toolbar support is optional; failure is not logged
                try
                {
                    Class<?> c = Class.forName("com.ibm.iaccess.oc.plugins.AcsSystemConsolePlugin");
                    startConsoleToolbar = c.getMethod("startConsoleToolbar", Properties.class);
                    stopConsoleToolbar = c.getMethod("stopConsoleToolbar", Properties.class);
                }
                catch (Throwable t)
                {
                }
                
                try
                {
                    // Resolves the method named add, which registerWindow invokes for each window
                    // it is given.
                    addWindow = Class.forName("com.ibm.iaccess.base.gui.AcsWindowManager").getMethod("add",
                            Window.class);
                }
                catch (Throwable t)
                {
                    LogUtility.logSevere(t);
                }
            }
            
            // Read in both modes. getMessage and the non-acs paths dereference it without a null
            // check of their own.
            env = SessionManager.getEnv();
            
            messages = new Hashtable<String, String>();
            
            // The locale codes pick the bundle class. For a French Canadian locale, lang is fr and
            // region is CA, so names ending in acshod_fr_CA, then acshod_fr, then the bare acshod
            // are tried in that order.
            String lang = HODLocaleInfo.getCurrentLocale().getLanguage().toLowerCase();
            String region = HODLocaleInfo.getCurrentLocale().getCountry();
            if (lang.equalsIgnoreCase("ar")) // Arabic falls back to English
            {
                LogUtility.logConfig("Defaulting Arabic language to English");
                lang = "en";
                // Clearing the region means only the plain English name is tried first.
                region = "";
            }
            String base = new String("com.ibm.eNetwork.msgs.acshod_" + lang);
            Class<?> c = null;
            // An empty region, as with a language-only locale, skips the most specific name.
            if (region.length() > 0)
            {
                c = getClassInstance(base + "_" + region);
            }
            if (null == c)
            {
                c = getClassInstance(base);
            }
            if (null == c)
            {
                c = getClassInstance("com.ibm.eNetwork.msgs.acshod");
            }
            // When no candidate class exists, messages stays empty here and is filled entirely
            // from English below.
            if (null != c)
            {
                LogUtility.logConfig("Found: " + c.getName());
                // newInstance needs a public no-argument constructor. handleGetObject reads only
                // this bundle's own entries, so no parent bundle chain is copied.
                ListResourceBundle rb = (ListResourceBundle) c.newInstance();
                Enumeration<String> k = rb.getKeys();
                while (k.hasMoreElements())
                {
                    String key = k.nextElement();
                    String value = (String) rb.handleGetObject(key);
                    // Hashtable rejects null values, so a key mapped to null would throw into the
                    // outer catch and stop loading.
                    messages.put(key, value);
                }
            }
            // English bundle gets loaded regardless,
            // but only fills in keys that are still
            // missing. This provides a reliable
            // fallback for new messages whose only
            // existence is in English.
            ListResourceBundle rb = (ListResourceBundle) Class.forName("com.ibm.eNetwork.msgs.acshod_en").newInstance();
            // When the chosen bundle is itself English, every key is already present, so this loop
            // adds and logs nothing.
            Enumeration<String> k = rb.getKeys();
            while (k.hasMoreElements())
            {
                String key = k.nextElement();
                String value = (String) rb.handleGetObject(key);
                if (!messages.containsKey(key))
                {
                    // Logged once for each key that the localized bundle lacks.
                    LogUtility.logWarning("English only: " + key);
                    messages.put(key, value);
                }
            }
        }
        catch (Throwable t)
        {
            LogUtility.logSevere(t);
        }
    }
    
    /**
     * Only ClassNotFoundException becomes null. Other linkage errors propagate to the
     * constructor's outer catch.
     */
    private static Class<?> getClassInstance(String s)
    {
        try
        {
            LogUtility.logConfig("Trying to find: " + s);
            return Class.forName(s);
        }
        catch (ClassNotFoundException cnfe)
        {
            return null;
        }
    }
    
    /**
     * Builds the instance lazily on the first call. The constructor swallows its own failures, so
     * this never returns null.
     */
    private static AcsHod getInstance()
    {
        if (null == instance)
        {
            instance = new AcsHod();
        }
        return instance;
    }
    
    /**
     * @return true if running in conjunction with Access Client Solutions
     */
    public static boolean isACS()
    {
        // Calling this forces the instance to be built, so the first call also runs every
        // reflective lookup and the message loading.
        return getInstance().acs;
    }
    
    /**
     * Reads a static key-name constant from a host class and turns it into display text through
     * getString. Only a successful result is cached.
     */
    protected static String getProductName()
    {
        if (null != productName)
        {
            return productName;
        }
        try
        {
            // Loaded with initialization through this class's own loader, so the static field
            // value is ready to read.
            Field f = Class.forName("com.ibm.iaccess.mri.current.AcsMriKeys_commonswing", true,
                    AcsHod.class.getClassLoader()).getField("KEY_PRODUCT_NAME");
            productName = getInstance().getString(f.get(null).toString());
            return productName;
        }
        catch (Throwable t)
        {
            LogUtility.logSevere(t);
            return "";
        }
    }
    
    /**
     * Looks up the key in env.nls first, then in the bundle map, and otherwise returns the key
     * itself. Markers %1, %2 and so on are replaced by the args in order. For example, text
     * "Connect %1 on %2" with args host and 23 gives "Connect host on 23". Args that have no
     * matching marker are ignored, and any Throwable returns the key.
     */
    public static String getMessage(String key, String... args)
    {
        try
        {
            // If env.nls has no binding it returns the key itself;
            // fall back to the messages loaded by this class.
            String s = getInstance().env.nls(key);
            if (s.equals(key))
            {
                s = getInstance().messages.get(key);
            }
            // Neither source has the key, so it is returned without any argument substitution.
            if (null == s)
            {
                return key;
            }
            
            // The marker for args[i] is a percent sign followed by i+1. Only its first occurrence
            // is replaced, and x+2 skips the percent sign and one digit.
            for (int i = 0; i < args.length; i++)
            {
                int x = s.indexOf("%" + (i + 1));
                if (x >= 0)
                {
                    s = s.substring(0, x) + args[i] + s.substring(x + 2);
                }
            }
            
            return s;
        }
        catch (Throwable t)
        {
            LogUtility.logSevere(t);
            return key;
        }
    }
    
    /**
     * In acs mode this delegates to the host string lookup. On any failure, or outside acs mode,
     * the input comes back unchanged.
     */
    protected String getString(String s)
    {
        if (acs)
        {
            try
            {
                return (String) nls.invoke(null, s);
            }
            catch (Throwable t)
            {
            }
        }
        return s;
    }
    
    /**
     * Joins the product text and the translated session manager label with " - ", so P and L give
     * "P - L". Outside acs mode the environment's KEY_IBM_HOD text stands in for the product.
     */
    protected static String getNlsProductName()
    {
        String x = " - " + getMessage("KEY_SESSION_MANAGER");
        return getInstance().acs ? getProductName() + x : getInstance().env.nls("KEY_IBM_HOD") + x;
    }
    
    /**
     * The first call fixes the result in defaultDir. acs mode uses the baseDir found by the
     * constructor, and otherwise the environment's local data root is used.
     */
    public static File getDefaultDirectory()
    {
        if (null != defaultDir)
        {
            return defaultDir;
        }
        try
        {
            if (getInstance().acs)
            {
                if (null != getInstance().baseDir)
                {
                    defaultDir = new File(getInstance().baseDir);
                }
            }
            else
            {
                defaultDir = new File(getInstance().env.getLocalFileRootDirForHODData());
            }
        }
        catch (Throwable t)
        {
            // Used when the environment or the lookup throws: the JVM's working directory.
            defaultDir = new File(System.getProperty("user.dir"));
            LogUtility.logSevere(t);
        }
        LogUtility.logConfig("Default directory: " + defaultDir.getAbsolutePath());
        return defaultDir;
    }
    
    /**
     * Accepts only an existing, readable directory, stores it in SessionManager and saves the
     * configuration at once. The return value says whether it was accepted. The finally block runs
     * in every case, even for a null argument.
     */
    public static boolean setCurrentDirectory(File f)
    {
        boolean rc = false;
        try
        {
            // A null f throws here and lands in the catch below, so rc stays false.
            if (f.exists() && f.isDirectory() && f.canRead())
            {
                SessionManager.getInstance().setCurrentDirectory(f);
                // Forces the configuration write now, so the choice is stored without waiting for
                // another save.
                SessionManager.getInstance().forceSaveConfiguration();
                LogUtility.logConfig("New current directory has been set: " + f.getAbsolutePath());
                rc = true;
            }
            else
            {
                LogUtility.logConfig("Target either does not exist, is not a directory, or is not readable:");
                LogUtility.logConfig(f.getAbsolutePath());
                rc = false; // just for clarity
            }
        }
        catch (Throwable t)
        {
            LogUtility.logSevere(t);
        }
        finally
        {
            // Dispose HOD frames only while no window at all is visible
            try
            {
                // Becomes false as soon as any window is visible. HFrame windows are disposed only
                // when none is visible, so no frame on screen is torn down.
                boolean bNeverBeenVisible = true;
                Window[] windows = Window.getWindows();
                for (int i = 0; i < windows.length; i++)
                {
                    if (windows[i].isVisible())
                    {
                        bNeverBeenVisible = false;
                        break;
                    }
                }
                if (bNeverBeenVisible)
                {
                    for (int i = 0; i < windows.length; i++)
                    {
                        if (windows[i] instanceof HFrame)
                        {
                            LogUtility.logConfig("Forcing disposal of window: "
                                    + ((HFrame) windows[i]).getTitle());
                            // Windows of other types are left alone.
                            windows[i].dispose();
                        }
                    }
                }
                else
                {
                    LogUtility.logConfig("There are windows visible; not forcing disposal of HOD windows");
                }
            }
            catch (Throwable t)
            {
                LogUtility.logSevere(t);
            }
        }
        
        return rc;
    }
    
    /**
     * Returns the host license object. Outside acs mode, or on any failure, it returns null, and a
     * failure also logs the panel's host and acsConsoleRemoteAddr properties.
     */
    protected static Object requestLicense(HODPanelBean panelBean)
    {
        AcsHod instance = getInstance();
        
        if (instance.acs)
        {
            try
            {
                return instance.requestLicense.invoke(null, panelBean);
            }
            catch (InvocationTargetException ite)
            {
                // For an InvocationTargetException, getCause and getTargetException both give the
                // exception thrown inside the invoked method, so it is logged twice.
                LogUtility.logSevere(ite.getCause());
                LogUtility.logSevere(ite.getTargetException());
            }
            catch (Throwable t)
            {
                LogUtility.logSevere(t);
            }
            LogUtility.logConfig("Failure to retrieve a license for "
                    + panelBean.getProperties().getProperty("host") + "/"
                    + panelBean.getProperties().getProperty("acsConsoleRemoteAddr"));
            return null;
        }
        return null;
    }
    
    public static void releaseLicense(Object license)
    {
        AcsHod instance = getInstance();
        
        if (instance.acs)
        {
            try
            {
                instance.releaseLicense.invoke(null, license);
            }
            catch (InvocationTargetException ite)
            {
                LogUtility.logSevere(ite.getCause());
                LogUtility.logSevere(ite.getTargetException());
            }
            catch (Throwable t)
            {
                LogUtility.logSevere(t);
            }
        }
    }
    
    /**
     * Returns the host toolbar only when acs, the start handle and props are all present and the
     * result is a JPanel. Every other case gets a small panel holding the translated unavailable
     * message, so callers always receive a component.
     */
    protected static JPanel getConsoleToolbar(Properties props)
    {
        AcsHod instance = getInstance();
        
        if (instance.acs && null != instance.startConsoleToolbar && null != props)
        {
            String remoteAddr = props.getProperty("acsConsoleRemoteAddr");
            try
            {
                // Any result that is not a JPanel, including null, falls through to the
                // placeholder with a warning.
                Object o = instance.startConsoleToolbar.invoke(null, props);
                if (null != o && o instanceof JPanel)
                {
                    LogUtility.logConfig("Successful retrieve of console toolbar for " + remoteAddr + ".");
                    return (JPanel) o;
                }
            }
            catch (Throwable t)
            {
                LogUtility.logConfig(t);
            }
            LogUtility.logWarning("Failed to retrieve console toolbar for " + remoteAddr + ".");
        }
        
        InsetPanel bar = new InsetPanel(1, 5, 1, 5);
        bar.add(new HLabel(getMessage("KEY_CONSOLE_BAR_UNAVAILABLE")));
        return bar;
    }
    
    /**
     * Invoked with the same props that were used to start the toolbar. It does nothing outside acs
     * mode, without the handle, or for null props, and failures are logged only at config level.
     */
    protected static void stopConsoleToolbar(Properties props)
    {
        AcsHod instance = getInstance();
        
        if (instance.acs && null != instance.stopConsoleToolbar && null != props)
        {
            try
            {
                instance.stopConsoleToolbar.invoke(null, props);
            }
            catch (Throwable t)
            {
                LogUtility.logConfig(t);
            }
        }
    }
    
    /**
     * Opens the host data transfer window with this session's download request file. It runs only
     * when data transfer is reported available and acs is set, and failures are logged at config
     * level.
     */
    protected static void invokeDataTransferACSFrom(String parent, Component componentWrapper)
       {
        if (AcsHod.isAcsDataTransferAvailable() && getInstance().acs)
        {
            try
            {
                Class<?> c = Class.forName("com.ibm.iaccess.dataxfer.plugins.DataxferGuiPlugin");
                
                // The plugin instance is created once and reused
                if (null == instanceDataxferApp)
                {
                    instanceDataxferApp = c.getConstructor().newInstance();
                }
                
                // Looked up on each call. The third argument selects the starting mode.
                Method m = c.getMethod("startFromEmulator", Component.class, File.class, String.class);
                m.invoke(instanceDataxferApp, componentWrapper, getDataTransferRequest(true),
                        "START_WITH_DOWNLOAD");
            }
            catch (Throwable t)
            {
                LogUtility.logConfig(t);
            }
        }
    }
    
    /**
     * Mirrors the download path, but with the upload request file and upload mode, and failures
     * are logged as severe.
     */
    protected static void invokeDataTransferACSTo(String parent, Component componentWrapper)
       {
        if (AcsHod.isAcsDataTransferAvailable() && getInstance().acs)
        {
            try
            {
                Class<?> c = Class.forName("com.ibm.iaccess.dataxfer.plugins.DataxferGuiPlugin");
                
                // The plugin instance is created once and reused
                if (null == instanceDataxferApp)
                {
                    instanceDataxferApp = c.getConstructor().newInstance();
                }
                
                Method m = c.getMethod("startFromEmulator", Component.class, File.class, String.class);
                m.invoke(instanceDataxferApp, componentWrapper, getDataTransferRequest(false),
                        "START_WITH_UPLOAD");
            }
            catch (Throwable t)
            {
                LogUtility.logSevere(t);
            }
        }
    }
    
    /**
     * Builds the request path as dataxferLocation, a separator, then host_sessionID. A download
     * adds .dtfx and an upload adds .dttx; location /x, host sys1 and session A give
     * /x/sys1_A.dtfx for a download. The File is returned even if creating the empty request
     * failed.
     */
    private static File getDataTransferRequest(boolean bDownload)
    {
        SessionManager uniqueInstance = SessionManager.getInstance();
        String sRequestName = null;
        File fRequest = null;
        File path = new File(uniqueInstance.getSessionManagerConfig().getConfig()
                .getProperty("dataxferLocation"));
        // mkdirs also creates any missing parent directories of the configured location.
        if (!path.exists())
        {
            path.mkdirs();
        }
        sRequestName = path.getAbsolutePath() + File.separator
                + SessionManager.getCurrentSession().getSessionConfig().getHost() + "_"
                + SessionManager.getCurrentSession().getSessionID();
        if (bDownload)
        {
            sRequestName = sRequestName + ".dtfx";
            fRequest = new File(sRequestName);
            // An existing request file is left untouched and reused. Only a missing one is created
            // empty by the host.
            if (!fRequest.exists())
            {
                try
                {
                    Class.forName("com.ibm.iaccess.dataxfer.gui.DataxferApplicationContext")
                            .getMethod("createEmptyDownloadRequest", String.class).invoke(null, sRequestName);
                }
                catch (Throwable t)
                {
                    LogUtility.logConfig(t);
                }
            }
        }
        else
        // Upload
        {
            sRequestName = sRequestName + ".dttx";
            fRequest = new File(sRequestName);
            if (!fRequest.exists())
            {
                try
                {
                    Class.forName("com.ibm.iaccess.dataxfer.gui.DataxferApplicationContext")
                            .getMethod("createEmptyUploadRequest", String.class).invoke(null, sRequestName);
                }
                catch (Throwable t)
                {
                    LogUtility.logConfig(t);
                }
            }
        }
        return fRequest;
    }
    
    /**
     * Returns the absolute path of the host CA certificate file. Outside acs mode, without the
     * handle, or on failure, it returns an empty string.
     */
    protected static String getAcsTruststorePath()
    {
        AcsHod instance = getInstance();
        
        if (instance.acs && null != instance.getCaCertFile)
        {
            try
            {
                File x = (File) instance.getCaCertFile.invoke(null);
                LogUtility.logConfig(x.getAbsolutePath());
                return x.getAbsolutePath();
            }
            catch (Throwable t)
            {
                LogUtility.logConfig(t);
                return "";
            }
        }
        return "";
    }
    
    /**
     * Converts the returned char array to a String. A null array throws inside the try and, like
     * every other fallback case, yields an empty string.
     */
    protected static String getAcsTruststorePassword()
    {
        AcsHod instance = getInstance();
        
        if (instance.acs && null != instance.getKeystorePassword)
        {
            char[] p = null;
            try
            {
                p = (char[]) instance.getKeystorePassword.invoke(null);
                return new String(p);
            }
            catch (Throwable t)
            {
                LogUtility.logConfig(t);
                return "";
            }
        }
        return "";
    }
    
    /**
     * Initializes host help for id and locale under the fixed name Emulator and returns its root.
     * With a null argument, outside acs mode, or on failure, it returns SessionManager's current
     * directory.
     */
    protected static File getAcsHelpRoot(String id, Locale locale)
    {
        AcsHod instance = getInstance();
        
        if (instance.acs && null != instance.initializeHelp && null != id && null != locale)
        {
            try
            {
                return (File) instance.initializeHelp.invoke(null, id, "Emulator", locale);
            }
            catch (Throwable t)
            {
                LogUtility.logConfig(t);
            }
        }
        return SessionManager.getCurrentDirectory();
    }
    
    /**
     * Starts cmd without waiting for it or reading its output, so true means only that the process
     * started. The joined command line is logged only when LogUtility.isLoggingEnabled(4) holds,
     * and a start failure is logged at finest level and returns false.
     */
    private static boolean exec(String[] cmd)
    {
        try
        {
            Runtime.getRuntime().exec(cmd);
            if (LogUtility.isLoggingEnabled(4))
            {
                StringBuffer sb = new StringBuffer();
                for (String s : cmd)
                {
                    sb.append(s + " ");
                }
                LogUtility.logConfig("Successful: " + sb.toString());
            }
            return true;
        }
        catch (Throwable t)
        {
            LogUtility.logFinest(t.getMessage());
            return false;
        }
    }
    
    /**
     * This public form enables the environment fallback when the host browse handle is absent.
     */
    protected static void showDocumentInBrowser(URI uri)
    {
        showDocumentInBrowser(uri, true);
    }
    
    /**
     * Tries only when the host runtime is detected, and never uses the environment fallback. A URL
     * that is not a valid URI is logged at info level and returns false.
     */
    public static boolean showHodDocumentInBrowser(URL url)
    {
        if (LogUtility.isAccessClientSolutions())
        {
            try
            {
                return showDocumentInBrowser(url.toURI(), false);
            }
            catch (URISyntaxException e)
            {
                LogUtility.logInfo(e);
            }
        }
        return false;
    }
    
    /**
     * Tries the host browse handle first and returns true once it is invoked. If that call throws,
     * the method returns false without trying the environment. Otherwise, when bFallback is set,
     * it asks the environment to show the URL, and only an IOException there gives false.
     */
    private static boolean showDocumentInBrowser(URI uri, boolean bFallback)
    {
        try
        {
            AcsHod instance = getInstance();
            if (instance.acs && null != instance.browse)
            {
                LogUtility.logConfig("Trying ACS support to open URL in browser: " + uri.toString());
                instance.browse.invoke(null, uri);
                return true;
            }
        }
        catch (Throwable t)
        {
            LogUtility.logConfig(t);
            return false;
        }
        try
        {
            if (bFallback)
            {
                LogUtility.logConfig("Trying HOD support to open URL in browser: " + uri.toString());
                SessionManager.getEnv().showDocument(uri.toURL());
            }
            return true;
        }
        catch (IOException ioe)
        {
            LogUtility.logConfig(ioe);
            return false;
        }
    }
    
    /**
     * Tries these in order: the host open handle, the desktop open action, each program in
     * editors, then a file URI through the browser path. The first three return as soon as one
     * works, and a host failure is logged before falling through.
     */
    protected static void openDocumentForViewing(File file)
    {
        try
        {
            AcsHod instance = getInstance();
            if (instance.acs && null != instance.open)
            {
                LogUtility.logConfig("Using ACS support to open file: " + file.getAbsolutePath());
                instance.open.invoke(null, file);
                return;
            }
        }
        catch (Throwable t)
        {
            LogUtility.logConfig(t);
        }
        
        // native desktop support
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.EDIT) && file != null
                && file.exists() && file.isFile() && file.canRead())
        {
            try
            {
                LogUtility.logConfig("Using native support to open file: " + file.getAbsolutePath());
                Desktop.getDesktop().open(file);
                return;
            }
            catch (Throwable t)
            {
                LogUtility.logWarning("Unable to View File: " + t.getMessage());
            }
        }
        
        // known editor programs
        for (String program : AcsHod.editors)
        {
            // Starts each editor with the absolute path as its only argument. exec returns true
            // once the process starts, and that ends the method.
            if (AcsHod.exec(new String[] { program, file.getAbsolutePath() }))
            {
                return;
            }
        }
        
        // last ditch, file may alternatively display in a web content viewer
        try
        {
            // Uses the overload that allows the environment fallback.
            AcsHod.showDocumentInBrowser(file.toURI());
        }
        catch (Throwable t)
        {
            LogUtility.logWarning(t);
        }
        
        LogUtility.logWarning("The ability to view a file is not supported in this environment.");
    }
    
    /**
     * Runs cmd as a local process. On Windows the string is split on whitespace and started
     * directly; elsewhere it is run through sh -c. If starting fails on Windows, the command goes
     * into a temporary batch file launched in a new console. A start failure that is not recovered
     * shows an error dialog, and bFlag makes the method wait for exit.
     */
    public static void STRPCCMD(String cmd, boolean bFlag)
    {
        try
        {
            // A null cmd throws here and is only logged by the outer catch.
            cmd = cmd.trim();
            
            LogUtility.logConfig("PAUSE=" + bFlag + ", CMD=" + cmd);
            
            // Diagnostics only, used with detailed logging on Windows. It reports whether the
            // first word of the command is an existing file, or else logs PATH, and never changes
            // how the command runs.
            if (LogUtility.isLoggingEnabled(4) && BaseEnvironment.isWindows())
            {
                try
                {
                    String fqdn = "";
                    // For "tool.exe /a" this gives tool.exe. With no space, the whole command is
                    // used.
                    int iEndOfCmd = cmd.indexOf(" "); // May or may not have parameters
                    if (iEndOfCmd > 0)
                    {
                        fqdn = cmd.substring(0, iEndOfCmd);
                    }
                    else
                    {
                        fqdn = cmd;
                    }
                    fqdn = fqdn.toLowerCase();
                    File test = new File(fqdn);
                    if (test.exists())
                    {
                        LogUtility.logConfig("The command is already absolutely qualified or is in the current directory");
                        LogUtility.logConfig(test.getAbsolutePath());
                    }
                    else
                    {
                        String PATH = System.getenv("PATH");
                        if (null == PATH)
                        {
                            LogUtility.logConfig("PATH environment variable is null");
                        }
                        else
                        {
                            LogUtility.logFinest("PATH=" + PATH);
                        }
                    }
                }
                catch (Throwable t)
                {
                    LogUtility.logSevere(t);
                }
            }
            
            Process p = null;
            String exitMsg = null;
            try
            {
                if (BaseEnvironment.isWindows())
                {
                    // StringTokenizer splits on whitespace only. For example, "notepad a.txt"
                    // becomes the two-element array notepad, a.txt.
                    StringTokenizer st = new StringTokenizer(cmd);
                    String[] cmdArray = new String[st.countTokens()];
                    int i = 0;
                    while (st.hasMoreTokens())
                    {
                        cmdArray[i] = st.nextToken();
                        i++;
                    }
                    ProcessBuilder pb = new ProcessBuilder(cmdArray);
                    // Merging stderr into stdout lets a single CleanUp thread read all the output.
                    pb.redirectErrorStream(true);
                    p = pb.start();
                }
                else
                {
                    LogUtility.logConfig("ACS non-Windows shell exec");
                    
                    // The shell interprets the whole string, so pipes, redirection and quoting
                    // work as they do at a prompt.
                    ProcessBuilder pb = new ProcessBuilder("sh", "-c", cmd);
                    pb.redirectErrorStream(true);
                    p = pb.start();
                }
            }
            catch (Exception exC)
            {
                LogUtility.logConfig(exC);
                // This message is shown to the user unless the Windows retry below starts a
                // process.
                exitMsg = exC.getMessage();
                try
                {
                    // On Windows, retry through a temporary batch file started by the command shell
                    if (BaseEnvironment.isWindows())
                    {
                        // deleteOnExit removes the file when the JVM exits, so it still exists
                        // while the new console runs it.
                        File batFile = File.createTempFile("STRPCCMD", ".bat");
                        batFile.deleteOnExit(); // Clean up after ourselves if we can
                        PrintWriter pw = new PrintWriter(batFile);
                        // The script runs the command and prints a blank line. With bFlag set it
                        // pauses so the console stays open, then exits.
                        pw.println("@echo off");
                        pw.println(cmd);
                        pw.println("echo.");
                        if (bFlag)
                        {
                            pw.println("pause");
                        }
                        pw.println("exit");
                        pw.close();
                        
                        // ComSpec is the Windows variable naming the command interpreter. Plain
                        // cmd is used when it is unset or empty.
                        String cmdExeShell = System.getenv("ComSpec");
                        if (null == cmdExeShell || 0 == cmdExeShell.length())
                        {
                            cmdExeShell = "cmd";
                        }
                        
                        // The title uses at most the first 50 characters of the command. The start
                        // builtin treats its first quoted argument as the window title, which is
                        // why the title is wrapped in quotes.
                        String strCmdNullified = cmd.length() > 50 ? cmd.substring(0, 50) : cmd;
                        // Console title: current session's window title plus the start of the command
                        final String strTitle = "\"" + SessionManager.getCurrentSession().getWindowTitle() + " : "
                                + strCmdNullified + "\"";
                        String[] cmdArray = new String[] { cmdExeShell, "/c", "start", strTitle,
                                "\"" + batFile.getAbsolutePath() + "\"" };
                        if (LogUtility.isLoggingEnabled(4))
                        {
                            StringBuffer sb = new StringBuffer();
                            for (String s : cmdArray)
                            {
                                sb.append(s + " ");
                            }
                            LogUtility.logConfig("ACS Windows command attempt = " + sb.toString());
                        }
                        ProcessBuilder pb = new ProcessBuilder(cmdArray);
                        pb.redirectErrorStream(true);
                        p = pb.start();
                        exitMsg = null; // Whether it starts outright or we can kick off a batch file, we succeeded
                    }
                }
                catch (Exception exS)
                {
                    LogUtility.logConfig(exS);
                }
            }
            
            // Still set on non-Windows systems, or when the batch retry also failed, so the user
            // sees the start error.
            if (null != exitMsg)
            {
                CommonDialogs.showErrorMessage(SessionManager.getCurrentSession().getParent(),
                        SessionManager.getCurrentSession().getWindowTitle(), exitMsg);
                return;
            }
            if (null != p)
            {
                // Started before any wait so the output pipe keeps draining. Otherwise a process
                // that fills its output buffer could block waitFor.
                CleanUp cleanUp = new CleanUp(p);
                cleanUp.start();
                
                if (bFlag)
                {
                    // Blocks this thread until the process exits. The exit code is only logged.
                    LogUtility.logConfig("return code = " + p.waitFor());
                    p.destroy();
                }
            }
        }
        catch (Throwable t)
        {
            LogUtility.logSevere(t);
        }
    }
    
    /**
     * Copies the output of a started process into the log.
     */
    @Copyright(
               "Licensed Materials - Property of Example Corp\n" + 
               "(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\n" + 
               "US Government Users Restricted Rights - Use, duplication or disclosure " + 
               "restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static class CleanUp extends Thread
    {
        private final Process p;
        
        public CleanUp(Process process)
        {
            p = process;
        }
        
        /**
         * Reads lines until end of stream, which comes when the process closes its output, and
         * logs each at info level. A read error is logged and ends the thread.
         */
        public void run()
        {
            try
            {
                BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
                String str = br.readLine();
                while (null != str)
                {
                    LogUtility.logInfo(str);
                    str = br.readLine();
                }
            }
            catch (Throwable t)
            {
                LogUtility.logInfo(t);
            }
        }
    }
    
    /**
     * Returns the ticket bytes from the host. Outside acs mode, without the handle, or on failure,
     * it returns an empty array rather than null.
     */
    public static byte[] getKerberosTicket(String principal)
    {
        AcsHod instance = getInstance();
        
        if (instance.acs && null != instance.getKerberosTicket)
        {
            try
            {
                return (byte[]) instance.getKerberosTicket.invoke(null, principal);
            }
            catch (InvocationTargetException ite)
            {
                LogUtility.logSevere(ite.getCause());
                LogUtility.logSevere(ite.getTargetException());
            }
            catch (Throwable t)
            {
                LogUtility.logSevere(t);
            }
        }
        return new byte[0];
    }
    
    /**
     * Returns -1 when no protocol value can be obtained. The result is unboxed from Integer, so a
     * null result throws inside the try and also gives -1.
     */
    protected static int getAcsProtocol(String hostname)
    {
        AcsHod instance = getInstance();
        
        if (instance.acs && null != instance.getAcsProtocol)
        {
            try
            {
                return (Integer) instance.getAcsProtocol.invoke(null, hostname);
            }
            catch (InvocationTargetException ite)
            {
                LogUtility.logSevere(ite.getCause());
                LogUtility.logSevere(ite.getTargetException());
            }
            catch (Throwable t)
            {
                LogUtility.logSevere(t);
            }
        }
        return -1;
    }
    
    /**
     * Lets the host add its password prompting content to data. It does nothing outside acs mode
     * or without the handle, and failures are only logged.
     */
    public static void addPasswordPromptingPanel(DataPanel data, Environment env, boolean bLimiting)
    {
        AcsHod instance = getInstance();
        
        if (instance.acs && null != instance.addPasswordPromptingPanel)
        {
            try
            {
                instance.addPasswordPromptingPanel.invoke(null, data, env, bLimiting);
            }
            catch (InvocationTargetException ite)
            {
                LogUtility.logSevere(ite.getCause());
                LogUtility.logSevere(ite.getTargetException());
            }
            catch (Throwable t)
            {
                LogUtility.logSevere(t);
            }
        }
    }
    
    /**
     * Makes two calls: it fetches the global config object, then invokes isAccessibleModeOn on it.
     * The result is read through toString, so anything other than "true", ignoring case, gives
     * false.
     */
    public static boolean isAccessibleModeOn()
    {
        AcsHod instance = getInstance();
        
        if (instance.acs && null != instance.getGlobalConfig && null != instance.isAccessibleModeOn)
        {
            try
            {
                Object config = instance.getGlobalConfig.invoke(null);
                return Boolean.parseBoolean(instance.isAccessibleModeOn.invoke(config).toString());
            }
            catch (InvocationTargetException ite)
            {
                LogUtility.logSevere(ite.getCause());
                LogUtility.logSevere(ite.getTargetException());
            }
            catch (Throwable t)
            {
                LogUtility.logSevere(t);
            }
        }
        return false;
    }
    
    /**
     * Adds a build stamp line to comp before showing the host about dialog. The stamp is acshod-B
     * followed by the time as year, month, day, an underscore, then hour in 1 to 24 form, minutes
     * and seconds. If reading the time fails, comp is shown unchanged.
     */
    public static void showAcsHodAboutDialog(Window parent, String comp)
    {
        AcsHod instance = getInstance();
        
        if (instance.acs && null != instance.showAboutDialog)
        {
            try
            {
                String compCopy = comp;
                try
                {
                    // Location of the code source that holds this class.
                    URL classLibURL = AcsHod.class.getProtectionDomain().getCodeSource().getLocation();
                    LogUtility.logConfig(classLibURL.toString());
                    long time = 0;
                    // For a jar URL the time comes from the connection's jar entry. For anything
                    // else the location is treated as a local file and its last modified time is
                    // used.
                    if (classLibURL.getProtocol().equalsIgnoreCase("jar"))
                    {
                        JarURLConnection conn = (JarURLConnection) classLibURL.openConnection();
                        time = conn.getJarEntry().getTime();
                    }
                    else
                    {
                        File localJar = new File(classLibURL.toURI());
                        time = localJar.lastModified();
                    }
                    compCopy = comp
                            + "\n"
                            + "acshod-"
                            + "B"
                            + new SimpleDateFormat("yyyyMMdd_kkmmss", java.util.Locale.US).format(new java.util.Date(
                                    time));
                }
                catch (Throwable t)
                {
                    LogUtility.logSevere(t);
                }
                
                instance.showAboutDialog.invoke(null, parent, compCopy);
            }
            catch (InvocationTargetException ite)
            {
                LogUtility.logSevere(ite.getCause());
                LogUtility.logSevere(ite.getTargetException());
            }
            catch (Throwable t)
            {
                LogUtility.logSevere(t);
            }
        }
    }
    
    /**
     * Opens the host key management view when acs is set and the handle exists; failures are only
     * logged.
     */
    public static void showKeyman()
    {
        AcsHod instance = getInstance();
        
        if (instance.acs && null != instance.showKeyman)
        {
            try
            {
                instance.showKeyman.invoke(null);
            }
            catch (InvocationTargetException ite)
            {
                LogUtility.logSevere(ite.getCause());
                LogUtility.logSevere(ite.getTargetException());
            }
            catch (Throwable t)
            {
                LogUtility.logSevere(t);
            }
        }
    }
    
    /**
     * Reports whether the host offers key management. It is false outside acs mode, without the
     * handle, or on failure.
     */
    public static boolean isKeymanAvailable()
    {
        AcsHod instance = getInstance();
        
        if (instance.acs && null != instance.isKeymanAvailable)
        {
            try
            {
                return Boolean.parseBoolean(instance.isKeymanAvailable.invoke(null).toString());
            }
            catch (InvocationTargetException ite)
            {
                LogUtility.logSevere(ite.getCause());
                LogUtility.logSevere(ite.getTargetException());
            }
            catch (Throwable t)
            {
                LogUtility.logSevere(t);
            }
        }
        return false;
    }
    
    /**
     * Passes window to the add method resolved from the host window manager class. Nothing happens
     * outside acs mode or without the handle.
     */
    public static void registerWindow(Window window)
    {
        AcsHod instance = getInstance();
        
        if (instance.acs && null != instance.addWindow)
        {
            try
            {
                instance.addWindow.invoke(null, window);
            }
            catch (InvocationTargetException ite)
            {
                LogUtility.logSevere(ite.getCause());
                LogUtility.logSevere(ite.getTargetException());
            }
            catch (Throwable t)
            {
                LogUtility.logSevere(t);
            }
        }
    }
    
    /**
     * Asks the host whether t calls for a retry, passing the current session's parent component.
     * Only a result whose text is "true" counts, and any failure gives false.
     */
    public static boolean isDynamicCertificateRetry(Throwable t)
    {
        AcsHod instance = getInstance();
        
        if (instance.acs)
        {
            try
            {
                Object result = instance.isDynamicCertificateRetry.invoke(null, t, SessionManager.getCurrentSession()
                        .getParent());
                return Boolean.parseBoolean(result.toString());
            }
            catch (InvocationTargetException ite)
            {
                LogUtility.logSevere(ite.getCause());
                LogUtility.logSevere(ite.getTargetException());
            }
            catch (Throwable t2)
            {
                LogUtility.logSevere(t2);
            }
        }
        return false;
    }
    
    /**
     * Returns the host's text only when it is non-null and non-empty. Every other case, including
     * failures and non-acs mode, returns null.
     */
    public static String getConnectionString(String hostname)
    {
        AcsHod instance = getInstance();
        
        if (instance.acs)
        {
            try
            {
                Object result = instance.getConnectionString.invoke(null, hostname);
                if (null != result && result.toString().length() > 0)
                {
                    return result.toString();
                }
            }
            catch (InvocationTargetException ite)
            {
                LogUtility.logSevere(ite.getCause());
                LogUtility.logSevere(ite.getTargetException());
            }
            catch (Throwable t2)
            {
                LogUtility.logSevere(t2);
            }
        }
        return null;
    }
    
    /**
     * Asks the host whether key calls for a Kerberos prompt. Only a result whose text is "true"
     * counts, and any failure gives false.
     */
    public static boolean isKerberosPrompt(String key)
    {
        AcsHod instance = getInstance();
        
        if (instance.acs)
        {
            try
            {
                Object result = instance.isKerberosPrompt.invoke(null, key);
                return Boolean.parseBoolean(result.toString());
            }
            catch (InvocationTargetException ite)
            {
                LogUtility.logSevere(ite.getCause());
                LogUtility.logSevere(ite.getTargetException());
            }
            catch (Throwable t2)
            {
                LogUtility.logSevere(t2);
            }
        }
        return false;
    }
    
    /**
     * Controls both data transfer entry points. It returns false outside acs mode, without the
     * handle, or when the host call fails.
     */
    public static boolean isAcsDataTransferAvailable()
    {
        AcsHod instance = getInstance();
        
        if (instance.acs && null != instance.isAcsDataTransferAvailable)
        {
            try
            {
                return Boolean.parseBoolean(instance.isAcsDataTransferAvailable.invoke(null).toString());
            }
            catch (InvocationTargetException ite)
            {
                LogUtility.logSevere(ite.getCause());
                LogUtility.logSevere(ite.getTargetException());
            }
            catch (Throwable t)
            {
                LogUtility.logSevere(t);
            }
        }
        return false;
    }
}
