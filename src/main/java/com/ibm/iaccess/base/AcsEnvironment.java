/*
 * Serves as the process-wide environment that the launcher enters through run, and later through
 * runAttach for further invocations. run picks an EnvType, and initialize then builds the settings
 * manager, the message handler, the JVM locale and logging. It then loads plugins from the
 * command-line class list and from add-on jars into the global, system and file-handler lists.
 * Startup is gated on license acceptance and the trial period, and the arguments are dispatched to
 * a file-handler plugin, a named command-line plugin or initGryphon. initialize stores the
 * instance in m_defaultEnv; the static accessors and the plugin lookups depend on that, so it must
 * run before anything calls getEnvironment.
 */
package com.ibm.iaccess.base;

import com.ibm.as400.access.Trace;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.plugins.AcsFileHandlerPlugin;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsBoolean;
import com.ibm.iaccess.baselite.AcsCircularByteStringBuffer;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsLogEvent;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsResourceManager;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsTextInquiryMessage;
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPluginException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.launch.AcsBridge;
import com.ibm.iaccess.launch.AcsClassloader;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.launch.AcsLaunchLocator;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.launch.AcsProperties;
import com.ibm.iaccess.launch.AcsStartupUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.Component;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 Contains application wide configuration information such as log level, default
 * locale, and resource locations.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public enum AcsEnvironment implements AcsBridge, AcsConstants
{
    /**
     * The only instance. initialize stores it in m_defaultEnv, and getEnvironment hands it out
     * from there.
     */
    INSTANCE;

    /**
     * Stays null until initialize runs. getEnvironment exits the process while it is null, and
     * handleFileAssociations and getCommandLinePlugin reach the plugin lists through it.
     */
    private static AcsEnvironment m_defaultEnv; // the instance, provides a pointer to INSTANCE through
    // getEnvironment()

    private static final String TRIAL_PERIOD_TIMESTAMP = "trial period start"; //$NON-NLS-1$s
    /**
     * Length of the trial in days. handleTrialTimeCheck computes days left as this minus (elapsed
     * whole days + 1), so 119 elapsed days gives 0 left and the product exits.
     */
    public static final long TRIAL_PERIOD_TIME_IN_DAYS = 120;
    /**
     * Days-left threshold for the warning. With 74 elapsed days, 120 - 75 = 45, which is the first
     * day the warning appears.
     */
    public static final long TRIAL_PERIOD_WARNING_DAYS = 45;

    /**
     * Value stored under an agreement key to mark it accepted. Any other value, including a
     * missing key read as the empty default, counts as not accepted.
     */
    private static final String EULA_ACCEPTED_VALUE_STR = "1"; //$NON-NLS-1$
    /**
     * Preference key for the general agreement; isEulaAccepted(true) and markEulaAccepted(true)
     * use it.
     */
    private static final String EULA_KEY_GA_STR = "eula_g_accepted"; //$NON-NLS-1$
    /**
     * Preference key for the trial agreement, chosen when the boolean passed to isEulaAccepted or
     * markEulaAccepted is false.
     */
    private static final String EULA_KEY_TRIAL_STR = "eula_t_accepted"; //$NON-NLS-1$

    /**
     * Chosen once by getDefaultType at the start of run; switchToHeadlessEnvironment may later
     * move a headed or web environment to ENV_CLIENT_HEADLESS.
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public enum EnvType
    {
        // client with a GUI available
        ENV_CLIENT_HEADED,
        // client without a GUI
        ENV_CLIENT_HEADLESS,
        // selected by the ia.web system property
        ENV_WEB
    };

    /**
     * Current environment kind. getType and isHeadless read it, and it changes only in run and
     * switchToHeadlessEnvironment.
     */
    private EnvType m_type;

    /**
     * Set by initializeLoggingAndTraceAndExcHandler. log, isLoggable, setLogLevel and
     * createLogFilesAndLogHandler dereference it, so they need that step to have run first.
     */
    private AcsLogger m_defaultLogger = null;
    /**
     * addPlugin appends a AcsPluginWrappers.Global wrapper here for each accepted plugin that
     * implements AcsGlobalScopedPlugin; launchAPlugin searches it second.
     */
    private final List<AcsGlobalScopedPlugin> m_globalPluginList;
    /**
     * addPlugin appends a AcsPluginWrappers.Sys wrapper here for each accepted system-scoped
     * plugin; launchAPlugin searches this list before the global one.
     */
    private final List<AcsSystemScopedPlugin> m_systemPluginList;
    /**
     * Wrapped file-handler plugins, in the order they were added. handleFileAssociations uses the
     * first one whose extension matches.
     */
    private final List<AcsFileHandlerPlugin> m_fileHandlerList;
    /**
     * Class names that addPlugin accepted into at least one list. verifyAndAddPlugins and
     * getCommandLinePlugin check it to avoid adding a class twice; names that failed validation
     * are not recorded.
     */
    private final List<String> m_pluginsAdded;
    /**
     * Chosen by getClientSettingsManagerImpl in every branch of initialize and flushed right
     * after.
     */
    private AcsSettingsManager m_settingsManager = null;

    // set once logging has been initialized
    private static boolean m_loggingEnabled = false;
    // this should only be modified by AcsEnvironment
    private static volatile AcsBoolean m_isToolboxTraceConfiguredSeparately = AcsBoolean.MAYBE;

    /**
     * Receives every handleMessage call. It is the headless handler for ENV_CLIENT_HEADLESS and
     * the client handler for the other types until switchToHeadlessEnvironment replaces it.
     */
    private AcsMessageHandler m_msgHandler = null;
    /**
     * Kept apart from m_msgHandler so that switchToHeadlessEnvironment reuses one headless handler
     * instead of creating a new one on each switch.
     */
    private AcsMessageHandler m_msgHandler_headless = null;
    /**
     * A circular buffer of event strings, sized in the constructor. log adds to it unless
     * excludeFFDC is set, and getSnapData returns it as is.
     */
    private transient AcsCircularByteStringBuffer m_logEvents = null;
    /**
     * The newest logged throwables, each with the time it was logged, capped at MAX_FFDCwEXC
     * entries by the bounded list.
     */
    private final transient List<AcsPair<Date, Throwable>> m_logExceptions; // logged exceptions with the time they were logged

    /**
     * Set when the enum constant is created; getInitTime and getProductUptime measure from it.
     */
    private transient Date m_initTime = new Date();

    /**
     * Set once the writeability check fails, so that ensureUserDirsAreOk writes one dump and
     * starts its exit threads only once.
     */
    private boolean m_isKnownThatUserDirsAreNotWriteable = false;

    // maximum number of logged exceptions that are kept
    private static final int MAX_FFDCwEXC = 100;
    /**
     * Set at the end of createLogFilesAndLogHandler, even when it fell back to stderr, so
     * setLogLevel never creates the handlers twice.
     */
    private boolean m_loggingFilesCreated = false;

    private double m_startupTimeSeconds = 0; // time from JVM start until before any plugin is launched
    private double m_envInitTimeSeconds = 0; // time taken by initialization of ACS environment

    /**
     * Stays null unless createLogFilesAndLogHandler runs while the Trace class is not configured
     * through system properties; setLogLevel passes it to Trace.setFileName.
     */
    private String m_toolboxTraceFile = null;

    /**
     * Creates empty plugin lists and sizes the event buffer from the configured FFDC log size. The
     * run-time state is filled in later by run.
     */
    private AcsEnvironment()
    {
        m_globalPluginList = new ArrayList<AcsGlobalScopedPlugin>();
        m_systemPluginList = new ArrayList<AcsSystemScopedPlugin>();
        m_fileHandlerList = new ArrayList<AcsFileHandlerPlugin>();
        m_pluginsAdded = new ArrayList<String>();
        // The bounded list keeps at most MAX_FFDCwEXC (100) entries, so the 101st throwable pushes
        // out the oldest one.
        m_logExceptions = new AcsBoundedSequentialList<AcsPair<Date, Throwable>>(MAX_FFDCwEXC);
        int sizeMB = AcsProperties.getProperties().getFFDCLogSizeInMB();
        // The 1024L operand makes the product a long, so a size of 5 gives 5 * 1024 * 1024 =
        // 5242880 bytes without overflowing int arithmetic.
        long bufferSizeBytes = sizeMB * 1024L * 1024L; // sizeMB MB
        // if this cast breaks, well need to do something different
        m_logEvents = new AcsCircularByteStringBuffer((int) bufferSizeBytes);
    }

    /**
     * Drives startup. inputParms[0] must be the String[] of arguments and inputParms[1] an
     * ArrayList of plugin class names. Initialization comes first, then plugin loading, license
     * and trial checks, timing, and finally dispatch to a file handler, a command-line plugin or
     * initGryphon. Every path that returns gives 0; the fatal cases leave through System.exit
     * inside the helpers.
     */
    @Override
    public int run(Object[] inputParms, boolean connectorOnly)
    {
        // Taken before initialize, so the m_envInitTimeSeconds worked out below also covers plugin
        // loading and the license and trial checks.
        long now = new Date().getTime();
        // The type must be known before initialize, which picks the message handler from it.
        m_type = getDefaultType();
        // initialize environment
        // includes logging and exception handler initialization
        initialize(m_type);

        // Started after initialize, so logging is already configured when the service thread runs.
        AcsServiceThread.getInstance().start();

        String[] args = (String[]) inputParms[0];
        @SuppressWarnings("unchecked")
        List<String> commandLinePlugins = (ArrayList<String>) inputParms[1];
        AcsAttachThread.startAttachThread(args);

        // Plugins must be in the lists before handleFileAssociations and getCommandLinePlugin run,
        // because both search those lists.
        verifyAndAddPlugins(commandLinePlugins);

        boolean checkForUpdate = true;
        // A case-insensitive "/plugin=dump" anywhere among the arguments clears checkForUpdate.
        // beforeWeGetStarted then skips both handleEula and handleTrialTimeCheck.
        for (String param : args)
        {
            if (param.equalsIgnoreCase("/plugin=dump"))
            {
                checkForUpdate = false;
                break;
            }
        }
        beforeWeGetStarted(checkForUpdate);
        // enable the security manager when the sysprop is set, or for the internal developer user
        if (Boolean.getBoolean("com.ibm.iaccess.SecurityManager") || (System.getProperty("user.name", "").equalsIgnoreCase("acsdev") && AcsBaseUtilities.isRunningInternal()))
        {
            AcsLogUtil.logFine("Setting ACS Security Manager");
            System.setSecurityManager(new AcsSecurityManager());
        }

        // gather startup time -- 
        RuntimeMXBean rb = ManagementFactory.getRuntimeMXBean();
        // getUptime counts milliseconds since the JVM started, so 3250 ms is recorded as 3.25 s.
        m_startupTimeSeconds = rb.getUptime() / 1000.0;
        AcsLogUtil.logConfig("Product startup time (before launching any plugin) is " + m_startupTimeSeconds + "s");

        long miniStartTime = new Date().getTime();
        // Subtracting the time taken at entry gives the time spent in this method so far; for
        // example, 1500 ms becomes 1.5 s.
        m_envInitTimeSeconds = (miniStartTime - now) / 1000.0;
        AcsLogUtil.logConfig("Environment init took  " + m_envInitTimeSeconds + "s");

        String[][] commandLineArgs = new String[][]
        {
            null, {}
        };
        String commandLinePlugin = null;
        // A single existing file argument handled by a file-handler plugin ends startup here,
        // before the arguments are parsed as options.
        if (handleFileAssociations(args))
        {
            return 0;
        }
        AcsCommandLineArgs clArgs = null;
        try
        {
            // A parse failure shows the exception's messages through the handler and returns 0, so
            // no plugin and no GUI start.
            clArgs = new AcsCommandLineArgs(args);
            commandLinePlugin = getCommandLinePlugin(clArgs, args);
        }
        catch (AcsCommandLineException e)
        {
            handleMessagesFromException(null, e);
            return 0;
        }

        // When connectorOnly is set, the product is only marked as started; no plugin is launched
        // and no GUI is shown.
        if (connectorOnly)
        {
            AcsClassloader.getClassLoader().productSeemsStarted();
            return 0;
        }

        if (null == commandLinePlugin)
        {
            // if there isn't a plugin THEN
            // init gryphon and log and start
            initGryphon();
            AcsClassloader.getClassLoader().productSeemsStarted();
        }
        else
        {
            // In this branch the product is marked started before the plugin launches, while the
            // other branch marks it after initGryphon returns.
            AcsClassloader.getClassLoader().productSeemsStarted();
            launchCommandLinePlugin(commandLinePlugin, clArgs);
        }
        // log classloader statistics
        AcsLogUtil.logConfig(AcsClassloader.getClassLoader().getClassLoaderStats());
        return 0;
    }

    /**
     * Runs the checks that come before any plugin or GUI, in order: license acceptance,
     * auto-import, SSL preparation, recording locations in user preferences, window decoration,
     * then the trial timestamp and trial check. License or trial failures end the process through
     * System.exit inside the helpers.
     */
    private void beforeWeGetStarted(boolean checkForUpdate)
    {
        System.setProperty("visualvm.display.name", AcsResourceManager.SUBSTITUTION_VARS.PRODUCTNAME.toString());
        if (checkForUpdate)
        {
            handleEula();
        }
        handleAutoImportFile();
        AcsSSLUtils.prepareForSSLOrDie(null); // before ANY connections

        try
        {
            // The user preference node that the license and trial methods also use.
            Preferences acsPrefs = Preferences.userRoot().node("com/ibm/iaccess/base");

            // point at where the JRE was on this machine previously, so it is easier to
            // find for folks who have expired trial but want to clean up.
            acsPrefs.put(AcsBaseUtilities.is64bit() ? "jre64" : "jre32", System.getProperty("java.home", ""));

            // point at where the product was launched from
            acsPrefs.put("location_url", AcsLaunchLocator.getLocator().getUrl().toString());
            // Flushing after each put keeps location_url saved even when converting the launch URL
            // to a file path on the next line throws; the catch below only logs that failure.
            acsPrefs.flush();
            acsPrefs.put("location_file", ((new File(AcsLaunchLocator.getLocator().getUrl().toURI()).getAbsolutePath())));
            acsPrefs.flush();
        }
        catch (Exception e)
        {
            AcsLogUtil.logWarning(e);
        }

        // Applied to both JFrame and JDialog before any window is created, so every window built
        // later gets the same decoration.
        boolean lafDecorated = getDefaultLAFDecoratedDesired();
        AcsLogUtil.logFine("setting Default LAF decorated property to " + lafDecorated);
        JFrame.setDefaultLookAndFeelDecorated(lafDecorated);
        JDialog.setDefaultLookAndFeelDecorated(lafDecorated);

        // Detect first use of the trial version and persist that date, if needed
        setTrialFirstUseTimeIfNeeded();
        // Trial version time check code here
        if (checkForUpdate)
        {
            handleTrialTimeCheck();
        }
    }

    /**
     * Does nothing for non-trial builds or once the general agreement is accepted. Otherwise it
     * exits with -17 when no trial days are left and shows a warning with the days left once 45 or
     * fewer remain.
     */
    private void handleTrialTimeCheck()
    {
        if (!isTrialVersion())
        {
            return;
        }
        if (isEulaAccepted(true))
        {
            // shortcut our work a bit since the user has accepted the general license agreement
            return;
        }

        AcsClassloader.getClassLoader().productSeemsStarted(); // so classes are known not to be duplicated
        AcsTimeElapsedCalculator.TimeElapsed timeElapsed = getTrialTime();
        // Example: 30 whole days elapsed gives 120 - 31 = 89 days left, so neither branch fires;
        // 80 elapsed gives 39, which is at most 45, so the warning is shown.
        long daysLeft = (TRIAL_PERIOD_TIME_IN_DAYS - (timeElapsed.getTotalDays() + 1));
        if (0 >= daysLeft)
        {
            AcsMsgUtil.msg(null, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRED));
            // The error message is shown first, so the user sees why before the process ends with
            // -17.
            System.exit(-17);
        }
        else if (TRIAL_PERIOD_WARNING_DAYS >= daysLeft)
        {
            AcsMsgUtil.msg(null, new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE, AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRING, "" + daysLeft, "http://www.vendor.example/systems/power/software/i/access/solutions.html"));
        }
    }

    /**
     * Imports the configured auto-import file at most once per configured version. The version
     * last imported is stored in an autoimport.version file under the user settings directory. The
     * restore goes through reflection, and the version is written only after the restore returns,
     * so a failed import is tried again on the next start.
     */
    private void handleAutoImportFile()
    {
        AcsProperties.AutoImportFile autoimport = AcsProperties.getProperties().getAutoImportFile();
        if (null == autoimport)
        {
            AcsLogUtil.logFine("autoimport not configured. Not importing");
            return;
        }
        // we were configured, but is it the same version of the .jar so we don't reimport?
        AcsFile versionFile = new AcsFile(AcsDirectoryNames.USER_SETTINGS + File.separatorChar + "autoimport.version");
        String newVersionStr = autoimport.m_version;
        String oldVersionStr = "";
        try
        {
            // A missing version file is expected on the first run and is logged at fine level;
            // oldVersionStr then stays empty, which forces an import.
            oldVersionStr = AcsFileUtils.fileToString(versionFile).trim();
        }
        catch (IOException e)
        {
            if (e instanceof FileNotFoundException)
            {
                AcsLogUtil.logFine(e.toString());
            }
            else
            {
                AcsLogUtil.logSevere(e);
            }
        }
        // Example: configured "2" and stored "2" skip the import, stored "1" imports, and a
        // configured "*" imports on every start whatever is stored.
        if (AcsStringUtil.isValidNonEmptyString(oldVersionStr) && newVersionStr.equalsIgnoreCase(oldVersionStr) && !"*".equals(newVersionStr))
        {
            // "*" as the version forces a reimport every time
            AcsLogUtil.logFine("autoimport versions match. Not importing");
            return;
        }

        String fileLocation = autoimport.m_file;
        URL importFileURL;
        try
        {
            // When the location resolves to nothing, the method returns without writing the
            // version file, so the next start tries again.
            importFileURL = getURLForConfigString(fileLocation);
            AcsLogUtil.logFine("autoimport string points at file " + importFileURL);
        }
        catch (FileNotFoundException e)
        {
            AcsLogUtil.logFine(e);
            return;
        }
        // we are good all the way around
        // just reimport it
        AcsLogUtil.logFine("Performing autoimport");
        try
        {
            // The restore class is loaded and initialized through this class's loader, and
            // doRestore is invoked as a static method taking the file URL.
            Class<?> clazz = Class.forName("com.ibm.iaccess.cmdline.AcsRestore", true, AcsEnvironment.class.getClassLoader());
            Method m = clazz.getMethod("doRestore", URL.class);
            m.invoke(null, importFileURL); //$NON-NLS-1$
            // Written only after doRestore returns without throwing; an exception skips this line,
            // so the old version stays and the import is retried.
            AcsFileUtils.stringToFile(newVersionStr, versionFile);
            AcsLogUtil.logFine("autoimport completed successfully");
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AcsLogUtil.logFine(e);
        }
    }

    /**
     * The system-root node is checked before the user-root node, and a match in either returns
     * true. A key missing from both reads as the empty default, which never equals the accepted
     * value.
     */
    static boolean isEulaAccepted(boolean generalAgreementCheck)
    {
        Preferences prefs = Preferences.userRoot().node("com/ibm/iaccess/base");
        Preferences prefsmachine = Preferences.systemRoot().node("com/ibm/iaccess/base");
        String key = generalAgreementCheck ? EULA_KEY_GA_STR : EULA_KEY_TRIAL_STR;
        // check in a machine location first
        boolean acsagree = prefsmachine.get(key, "").equals(EULA_ACCEPTED_VALUE_STR);
        if (acsagree)
        {
            return true;
        }
        // check in a user location
        acsagree = prefs.get(key, "").equals(EULA_ACCEPTED_VALUE_STR); 
        if (acsagree)
        {
            return true;
        }
        return false;
    }

    /**
     * Puts the accepted value under the chosen key in the user node and in the system node. A
     * BackingStoreException from either flush is logged at fine level and not rethrown.
     */
    static void markEulaAccepted(boolean generalAgreementCheck)
    {
        Preferences prefs = Preferences.userRoot().node("com/ibm/iaccess/base");
        String key = generalAgreementCheck ? EULA_KEY_GA_STR : EULA_KEY_TRIAL_STR;
        prefs.put(key, EULA_ACCEPTED_VALUE_STR);
        try
        {
            prefs.flush();
        }
        catch (BackingStoreException e)
        {
            AcsLogUtil.logFine(e);
        }
        try
        {
            Preferences machineprefs = Preferences.systemRoot().node("com/ibm/iaccess/base");
            machineprefs.put(key, EULA_ACCEPTED_VALUE_STR);
            prefs.flush();
        }
        catch (BackingStoreException e)
        {
            AcsLogUtil.logFine(e);
        }
    }

    /**
     * Gets the license accepted, or ends the process. It returns at once when
     * AcsUtilities.isIBMi() is true, when the general agreement was accepted, or when a trial
     * build's trial agreement was accepted. Otherwise it shows the license in a dialog or on a
     * console and asks yes or no. A missing license exits with -81, rejection with -32 and a
     * console I/O error with -78. On acceptance it copies the license locally and records the key.
     */
    private void handleEula()
    {
        //currently waived for  IBM i 
        if (AcsUtilities.isIBMi())
        {
            return;
        }

        if (isEulaAccepted(true))
        {
            // Nothing to do
            return;
        }
        if (isTrialVersion() && isEulaAccepted(false))
        {
            // A TRIAL VERSION AND IT HAS BEEN ACCEPTED, YOU CAN QUIT NOW
            return;
        }

        AcsClassloader.getClassLoader().productSeemsStarted(); // so classes are known not to be duplicated
        boolean accepted = false;
        // Display the GUI
        URL eulafile = null;
        if (AcsGuiUtils.isGuiAvailable())
        {
            eulafile = AcsJarAccessor.getLicense(Locale.getDefault(), true);
            if (null == eulafile)
            {
                AcsMsgUtil.msg(null, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_EULA_LOAD_ERR));
                System.exit(-81);
            }
            // The dialog is created here and its button state is read after runSynchronouslyOnEDT
            // returns, which blocks this thread until the Runnable has run on the event thread.
            final AcsEulaDialog eulaDialog = new AcsEulaDialog(null, eulafile);
            try
            {
                AcsGuiUtils.runSynchronouslyOnEDT(new Runnable()
                {
                    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                    public void run()
                    {
                        eulaDialog.setAlwaysOnTop(true);
                        AcsCommon.center(eulaDialog);
                        eulaDialog.setVisible(true);
                    }
                });
            }
            catch (InterruptedException e)
            {
                AcsLogUtil.logSevere(e);
                try
                {
                    AcsDumpManager.dumpImmed("abend",
                            e.toString() + " while trying to display EULA", false); //$NON-NLS-1$
                }
                catch (IOException e1)
                {
                    e1.printStackTrace();
                    AcsLogUtil.logSevere(e1);
                }
            }
            accepted = eulaDialog.wasYesButtonPressed();
        }
        else
        {
            eulafile = AcsJarAccessor.getLicense(Locale.getDefault(), false);
            if (null == eulafile)
            {
                AcsMsgUtil.msg(null, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_EULA_LOAD_ERR));
                System.exit(-81);
            }
            try
            {
                // Console path: each license line is written and flushed, then two blank lines,
                // then a yes/no inquiry; only YES counts as accepted.
                AcsConsole console = AcsUtilities.allocateConsole();
                URLConnection urlc = eulafile.openConnection();
                // The license text is decoded as UTF-8 whatever the platform's default charset is.
                BufferedReader buff = new BufferedReader(new InputStreamReader(urlc.getInputStream(), "UTF-8"));
                String line;
                while (null != (line = buff.readLine()))
                {
                    console.write(line);
                    console.write(AcsFile.lineSeparator);
                    console.flush();
                }
                console.write(AcsFile.lineSeparator);
                console.write(AcsFile.lineSeparator);
                console.flush();
                AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg(null,
                        new AcsInquiryMessage(AcsMriKeys_acsmsg.EULA_DOYOUACCEPT, AcsInquiryMessage.InquiryChoice.YES,
                                AcsInquiryMessage.InquiryChoice.NO));
                accepted = choice == AcsInquiryMessage.InquiryChoice.YES;
            }
            catch (IOException e)
            {
                e.printStackTrace();
                AcsLogUtil.logSevere(e);
                try
                {
                    AcsDumpManager.dumpImmed("eula",
                            "An exception has occurred while trying to display the EULA", false); //$NON-NLS-1$
                }
                catch (IOException e1)
                {
                    e1.printStackTrace();
                    AcsLogUtil.logFine(e1);
                }
                System.exit(-78);
            }
        }

        if (accepted)
        {
            // stash a local copy
            try
            {
                // The regex strips everything up to the last slash, so a license URL ending in
                // "/lic/terms_en.txt" is saved as "terms_en.txt" in the license directory.
                File dst = new AcsFile(AcsDirectoryNames.LICENSE + FILESEP
                        + eulafile.toString().replaceAll("^.*/", "")); //$NON-NLS-1$
                AcsFileUtils.copyFile(eulafile, dst);
            }
            catch (IOException e)
            {
                // A failed copy is only logged; acceptance is still recorded below.
                AcsLogUtil.logWarning(e);
            }
        }
        else
        {
            AcsMsgUtil.msg(null, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_EULA_NOT_ACCEPTED));
            System.exit(-32);
        }
        // Non-trial builds record the general key and trial builds the trial key, which matches
        // what the early returns at the top of this method check.
        markEulaAccepted(!isTrialVersion());
    }

    /**
     * Handles a later set of arguments against the running environment. File associations and
     * named plugins are dispatched as in run. With no plugin, an existing main frame is
     * de-iconified and brought to the front, and without a frame initGryphon starts one. Parse
     * errors are printed and shown as messages.
     */
    public void runAttach(String[] args)
    {
        if (handleFileAssociations(args))
        {
            return;
        }
        try
        {
            AcsCommandLineArgs cla = new AcsCommandLineArgs(args);
            final String pl = getCommandLinePlugin(cla, args);
            if (null == pl)
            {
                // start gryphon
                Frame f = AcsCommon.getGryphonFrame();
                if (null == f)
                {
                    initGryphon();

                }
                else
                {
                    // this is the attach case, so if 
                    // the frame is already up, we are supposed to attach to it
                    // and it is supposed to move to the foreground.
                    if (Frame.ICONIFIED == f.getExtendedState())
                    {
                        f.setExtendedState(Frame.NORMAL);
                    }
                    f.toFront();
                }
            }
            else
            {
                launchCommandLinePlugin(pl, cla);
            }
        }
        catch (AcsCommandLineException e)
        {
            e.printStackTrace();
            handleMessagesFromException(null, e);
        }
    }

    /**
     * Acts only when there is exactly one argument containing a dot that names an existing file.
     * The text after the last dot is compared case-insensitively with each handler's extensions,
     * leading dots removed, and the first match handles the file. Example: "report.XYZ" matches a
     * handler declaring ".xyz". Returns true when a handler ran or threw, and false otherwise,
     * including an existing file that no handler claims.
     */
    private boolean handleFileAssociations(String[] args_)
    {
        File file = null;
        int dot = -1;
        String filename = null;

        String extension = null;
        if (1 == args_.length)
        {
            dot = args_[0].lastIndexOf('.');
            // Without a dot, dot is -1 and the whole argument becomes the extension, but the check
            // below then skips the file lookup, so such an argument never matches.
            extension = args_[0].substring(dot + 1);
            if (0 <= dot)
            {
                file = new AcsFile(args_[0]);
                if (file.exists())
                {
                    filename = file.getAbsolutePath();
                }
            }
            if (null != filename)
            {
                // Marks the product started before handing the file to a plugin.
                AcsClassloader.getClassLoader().productSeemsStarted();
                try
                {
                    for (AcsFileHandlerPlugin plugin : AcsEnvironment.m_defaultEnv.m_fileHandlerList)
                    {
                        for (String extensionhandled : plugin.getFileExtensions())
                        {
                            if (extensionhandled.startsWith("."))
                            {
                                extensionhandled = extensionhandled.substring(1);
                            }
                            if (extensionhandled.equalsIgnoreCase(extension))
                            {
                                plugin.handleFile(new AcsFile(filename));
                                return true;
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    // A failing handler still counts as handled: the error is shown and true is
                    // returned, so run does not go on to parse the file name as options.
                    AcsMsgUtil.msg(null, e);
                    e.printStackTrace();
                    return true;
                }
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
        return false;
    }

    /**
     * Takes the PLUGIN option, or else the first argument. A value with a dot after its first
     * character is treated as a class name. The class is loaded, instantiated, added unless
     * already recorded, and replaced by the result of its getCLName method; any failure logs,
     * dumps and exits with 1. Example: "com.x.MyPlugin" becomes the name that getCLName returns,
     * while "5250" or ".x" is returned unchanged.
     */
    private String getCommandLinePlugin(AcsCommandLineArgs cla, String[] args)
    {
        String pl = cla.get("PLUGIN");
        if (null == pl)
        {
            pl = (1 <= args.length) ? args[0] : null; // grab the first arg as the plugin
        }
        // a class name was given: load it and use its command line name
        if (pl != null && pl.indexOf('.') > 0)
        {
            Class<?> clazz = null;
            Object plugin = null;
            try
            {
                clazz = Class.forName(pl);
                plugin = clazz.newInstance();

                if (!m_defaultEnv.m_pluginsAdded.contains(pl)) // this should save us from multiple additions of a plugin
                {
                    // addPlugin may reject the instance in validation; getCLName is still called
                    // below, so launchAPlugin then finds no match and the invalid-name message
                    // follows.
                    m_defaultEnv.addPlugin(pl, plugin);
                }

                Method m = clazz.getMethod("getCLName", (Class[]) null);
                pl = (String) m.invoke(plugin, (Object[]) null);
            }
            catch (Exception e)
            {
                AcsLogUtil.logSevere(e);
                try
                {
                    AcsDumpManager.dumpImmed("abend", "Plugin cannot be started", false);
                }
                catch (Exception ex)
                {
                }
                System.exit(1);
            }
        }
        return pl; // command line name of the plugin to start, or null
    }

    /**
     * A false result from launchAPlugin means no plugin has that command-line name, and the name
     * is shown as extra information; an AcsException from a plugin is shown through
     * handleMessagesFromException.
     */
    private void launchCommandLinePlugin(String pl, AcsCommandLineArgs args)
    {
        try
        {
            if (!m_defaultEnv.launchAPlugin(pl, args))
            {
                AcsMsgUtil.msg(null, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                        AcsMriKeys_acsmsg.MSG_PLUGIN_INVALID_NAME).setExtraInfo(pl));
            }

        }
        catch (AcsException e)
        {
            handleMessagesFromException(null, e);
        }
    }

    /**
     * Without a GUI it shows an error and returns. Otherwise it starts LmSpi.startLmServer on its
     * own thread, then loads the main GUI class by name and calls its run(null, false). Any
     * exception logs, writes a dump and exits with 1.
     */
    private void initGryphon()
    {
        if (!AcsGuiUtils.isGuiAvailable())
        {
            AcsMsgUtil.msg(null, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_GUI_UNAVAILABLE));
            return;
        }
        try
        {
            new Thread()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                public void run()
                {
                    LmSpi.startLmServer();
                }
            }.start();

            AcsBridge gryphon = (AcsBridge) Class.forName("com.ibm.iaccess.gryphon.GrMain").newInstance();
            gryphon.run(null, false);
        }
        catch (Exception x)
        {
            AcsLogUtil.logSevere(x);
            try
            {
                AcsDumpManager.dumpImmed("abend", "Internal initialization error", false);
            }
            catch (Exception e)
            {
            }
            System.exit(1);
        }
    }

    /**
     * The ia.web property wins whenever it is present, even with an empty value; after that the
     * GUI check chooses between headed and headless.
     */
    private static EnvType getDefaultType()
    {
        // web override
        if (null != System.getProperty("ia.web"))
        {
            return EnvType.ENV_WEB;
        }
        if (AcsGuiUtils.isGuiAvailable())
        {
            return EnvType.ENV_CLIENT_HEADED;
        }
        return EnvType.ENV_CLIENT_HEADLESS;
    }

    /**
     * Sets up the environment for the chosen type. The headed case has no break, so after
     * installing the look and feel it runs the default branch as well, which picks the settings
     * manager and the client handler. m_defaultEnv is set before the locale and logging steps run,
     * and m_loggingEnabled only after logging is initialized.
     */
    private void initialize(EnvType type)
    {
        switch (type)
        {
            case ENV_CLIENT_HEADLESS:
                m_settingsManager = getClientSettingsManagerImpl();
                // Headless stores one handler in both fields, so a later
                // switchToHeadlessEnvironment finds the handler already in place.
                m_msgHandler = m_msgHandler_headless = new AcsHeadlessMessageHandler();
                break;
            case ENV_CLIENT_HEADED:
                // Final so that the listener below can capture it.
                final String systemLafStr;
                try
                {
                    AcsLogUtil.logConfig("OS is " + System.getProperty("os.name"));
                    systemLafStr = getSystemLookAndFeelClassName();
                    UIManager.setLookAndFeel(systemLafStr);
                    // When anything installs another look and feel, this listener puts the system
                    // one back. Reinstalling it fires another change whose new value is of the
                    // system class, which returns early, so the listener does not loop.
                    UIManager.addPropertyChangeListener(new PropertyChangeListener()
                    {
                        public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                        // put the system look and feel back if something else is set
                        public void propertyChange(PropertyChangeEvent evt)
                        {
                            if (evt.getPropertyName().equals("lookAndFeel"))
                            {
                                try
                                {
                                    Object obj = evt.getNewValue();
                                    AcsLogUtil.logFine("Someone tried to set the LAF to: " + obj);

                                    Class<?> systemlaf = Class.forName(systemLafStr);
                                    if (obj.getClass().equals((systemlaf)))
                                    {
                                        // all is well - someone set us to the system laf, as we wanted them to
                                        return;
                                    }
                                    // otherwise 
                                    UIManager.setLookAndFeel(systemLafStr);
                                }
                                catch (Exception e)
                                {
                                    AcsLogUtil.logWarning(e);
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                    if (AcsBaseUtilities.isVmIBM())
                    {
                        UIManager.put("Button.showMnemonics", Boolean.TRUE);
                    }
                }
                catch (Exception e)
                {
                    // If the look and feel cannot be set, the failure is logged at info level and
                    // initialization goes on with whatever Swing already uses.
                    AcsLogUtil.logInfo(e);
                }
            // Reached by ENV_WEB and, through fall-through, by ENV_CLIENT_HEADED.
            default:
                m_settingsManager = getClientSettingsManagerImpl();
                m_msgHandler = new AcsClientMessageHandler();
        }

        m_defaultEnv = this;
        // ensure the settings are flushed
        try
        {
            // A flush failure is logged as severe but does not stop startup.
            m_settingsManager.flush();
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
        }

        deferredInitialization();

        initializeLoggingAndTraceAndExcHandler();
        // Set only after logging is configured, so isLoggingInitialized stays false during the
        // earlier steps.
        m_loggingEnabled = true;
        // log startup information
        logStartupInfo();
    }

    /**
     * Returns the platform's system look and feel, except that the GTK class is swapped for the
     * cross-platform one unless the properties allow GTK.
     */
    private String getSystemLookAndFeelClassName()
    {
        String ret = UIManager.getSystemLookAndFeelClassName();
        if ("com.sun.java.swing.plaf.gtk.GTKLookAndFeel".equals(ret))
        {
            // GTK is only used when allowed by the properties
            if (!AcsProperties.getProperties().isGTKAllowed())
            {
                // if it isn't allowed
                return UIManager.getCrossPlatformLookAndFeelClassName();
            }
        }
        return ret;
    }

    /**
     * Always returns a new AcsClientSettingsManagerImpl. The "impl" file in the user settings
     * directory may name the manager used before. A missing or empty file is treated as naming the
     * client class, so nothing migrates. A different name causes all settings to be exported from
     * an instance of that class and imported into the new manager, replacing its settings, and the
     * client class name is then written to the file. Failures are logged: warning for I/O, severe
     * otherwise.
     */
    private AcsSettingsManager getClientSettingsManagerImpl()
    {
        File conffile = new File(AcsDirectoryNames.USER_SETTINGS + File.separator + "impl"); //$NON-NLS-1$
        FileOutputStream fos = null;
        String classname = null;
        AcsSettingsManager manager = new AcsClientSettingsManagerImpl();
        try
        {
            classname = AcsFileUtils.fileToString(conffile, "UTF-8").trim(); //$NON-NLS-1$
        }
        catch (IOException e)
        {
            // fetch failed, oh, well
            AcsLogUtil.logFine(e);
        }
        // if another settings manager implementation was recorded, migrate its settings
        try
        {
            if (!AcsStringUtil.isValidNonEmptyString(classname))
            {
                classname = AcsClientSettingsManagerImpl.class.getName();
            }
            Class<?> prev = manager.getClass();

            if (!classname.equals(prev.getName()))
            {
                // save off the current settings
                AcsSettingsManager altmanager = (AcsSettingsManager) Class.forName(classname).newInstance();
                AcsFile altfile = AcsFileUtils.createTempFile();
                // The export goes through a temporary file because one manager writes to an output
                // stream and the other reads from an input stream.
                altmanager.exportAll(new FileOutputStream(altfile));
                manager.importFromXml(new FileInputStream(altfile)); // clobbers current settings
                // Rewriting the file after the import means the migration runs once; the next
                // start finds a matching name.
                fos = new FileOutputStream(conffile);
                OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8"); //$NON-NLS-1$
                osw.write(prev.getName());
                osw.flush();
                osw.close();
            }
        }
        catch (Exception e)
        {
            if (e instanceof IOException)
            {
                AcsLogUtil.logWarning(e);
            }
            else
            {
                AcsLogUtil.logSevere(e);
            }
            if (null != fos)
            {
                try
                {
                    fos.close();
                }
                catch (IOException e1)
                {
                    AcsLogUtil.logSevere(e1);
                }
            }
        }
        return manager;
    }

    /**
     * Returns true off Linux; on Linux it returns true only when a DISPLAY environment variable
     * exists, whatever its value.
     */
    private boolean getDefaultLAFDecoratedDesired()
    {
        if (!AcsUtilities.isLinux())
        {
            return true;
        }

        // If the DISPLAY environment variable is there, we are running under x11 in Linux
        // and probably should turn on decorated dialogs.
        String display = System.getenv("DISPLAY");
        if (null != display)
        {
            return true;
        }

        return false;
    }

    /**
     * Sets the JVM default locale from the global configuration; a failure is logged at info level
     * and the existing default stays in place.
     */
    void deferredInitialization()
    {
        AcsGlobalConfig config = AcsGlobalConfig.getGlobalConfig();
        try
        {
            setLocale(config.getLocale());
        }
        catch (Exception e)
        {
            AcsLogUtil.logInfo(e);
        }
    }

    /**
     * Wraps an anonymous logger and switches off its parent loggers and all their handlers, so
     * records reach only handlers added to this logger. It then applies the configured level
     * through setLogLevel and initializes the exception handler.
     */
    void initializeLoggingAndTraceAndExcHandler()
    {
        // make sure the root logger exists
        Logger.getLogger(""); //$NON-NLS-1$
        Logger plugLog = Logger.getAnonymousLogger();
        m_defaultLogger = new AcsClientLoggerImpl(plugLog);
        // turn off all parent loggers and their handlers
        Logger buffer = m_defaultLogger.getLogger().getParent();
        while (null != buffer)
        {
            buffer.setLevel(Level.OFF);
            Handler[] handlers = buffer.getHandlers();
            for (Handler handler : handlers)
            {
                handler.setLevel(Level.OFF);
            }
            buffer = buffer.getParent();
        }

        // init the log level
        Level level = Level.OFF;
        // setLogLevel passes OFF's name to the global configuration, and the level actually
        // applied is whatever getLogLevelString returns.
        setLogLevel(level);

        AcsExcHandler.init();
    }

    /**
     * Maps a logging level to the Trace method that turns on the matching category, together with
     * the boolean to pass. FINE, CONFIG and INFO share one method, and OFF turns tracing off
     * through setTraceOn(false).
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private enum ToolBoxTrace
    {
        FINEST(Level.FINEST, "setTraceAllOn", true), //$NON-NLS-1$
        FINE(Level.FINE, "setTraceInformationOn", true), //$NON-NLS-1$
        CONFIG(Level.CONFIG, "setTraceInformationOn", true), //$NON-NLS-1$
        INFO(Level.INFO, "setTraceInformationOn", true), //$NON-NLS-1$
        WARNING(Level.WARNING, "setTraceWarningOn", true), //$NON-NLS-1$
        SEVERE(Level.SEVERE, "setTraceErrorOn", true), //$NON-NLS-1$
        OFF(Level.OFF, "setTraceOn", false); //$NON-NLS-1$
        final Level m_level;
        final String m_method;
        final boolean m_traceState;

        private ToolBoxTrace(Level level, String method, boolean traceState)
        {
            m_level = level;
            m_method = method;
            m_traceState = traceState;
        }

        /**
         * Matches by equality only, so levels not listed, such as FINER or ALL, map to OFF.
         */
        public static ToolBoxTrace get(Level level)
        {
            for (ToolBoxTrace tbt : ToolBoxTrace.values())
            {
                if (tbt.m_level.equals(level))
                {
                    return tbt;
                }
            }
            return OFF;
        }

        /**
         * Calls the mapped static Trace method through reflection and returns this. Every
         * reflective failure is swallowed, so when Trace is absent the call quietly does nothing.
         */
        ToolBoxTrace setTrace()
        {
            try
            {
                Class<?> clazz = Class.forName("com.ibm.as400.access.Trace"); //$NON-NLS-1$
                Method m = clazz.getMethod(m_method, boolean.class);
                // The target argument is ignored for a static method, so passing the Class object
                // works.
                m.invoke(clazz, Boolean.valueOf(m_traceState));
            }
            catch (ClassNotFoundException e)
            {
            }
            catch (NoSuchMethodException e)
            {
            }
            catch (SecurityException e)
            {
            }
            catch (IllegalAccessException e)
            {
            }
            catch (IllegalArgumentException e)
            {
            }
            catch (InvocationTargetException e)
            {
            }
            return this;
        }
    };

    /**
     * Formats log records for the file handlers. As an inner class it needs an enclosing
     * environment, which is why createLogFilesAndLogHandler creates it.
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public class AcsSimpleFormatter extends Formatter
    {
        /**
         * Produces year/month/day, then the hour without padding, minutes, seconds and
         * milliseconds, then the source, the level name, a colon, the message and any stack trace;
         * a record logged at 9:05:07.042 shows "9:05:07.042".
         */
        private static final String DTFMT = "%1$tY/%1$tm/%1$td %1$tk:%1$tM:%1$tS.%1$tL %2$s %4$s: %5$s%6$s"; //$NON-NLS-1$
        /**
         * One Date is reused for every record, which is why format is synchronized.
         */
        private final Date dat = new Date();

        @Override
        public synchronized String format(LogRecord record)
        {
            dat.setTime(record.getMillis());
            String source;
            // The source is the class name, plus the method name when known; with no class name
            // the logger name is used instead.
            if (null != record.getSourceClassName())
            {
                source = record.getSourceClassName();
                if (null != record.getSourceMethodName())
                {
                    source += " " + record.getSourceMethodName(); //$NON-NLS-1$
                }
            }
            else
            {
                source = record.getLoggerName();
            }
            String message = formatMessage(record);
            String throwable = ""; //$NON-NLS-1$
            // println puts the stack trace on a new line after the message; without a throwable
            // the last field is empty.
            if (null != record.getThrown())
            {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                pw.println();
                record.getThrown().printStackTrace(pw);
                pw.close();
                throwable = sw.toString();
            }
            return String.format(DTFMT,
                    dat,
                    source,
                    record.getLoggerName(),
                    record.getLevel().getName(),
                    message,
                    throwable);
        }
    }

    /**
     * Adds a file handler writing to a file in the logs directory, named from the unique process
     * id plus "-log.txt". When AcsUtilities.isAIX() is true a plain StreamHandler over a
     * FileOutputStream is used. If creation fails, a stderr handler is added instead and the error
     * is logged. When Trace is not configured through system properties, a matching "-JT.txt" file
     * name is recorded for it.
     */
    void createLogFilesAndLogHandler()
    {
        // An empty prefix, so every path starts with the logs directory name.
        final String dir = ""; //$NON-NLS-1$
        final String logs = AcsDirectoryNames.LOGS;
        try
        {
            // the process id keeps the file name unique
            String filename = dir + logs + FILESEP + AcsUtilities.getUniqueProcessId() + "-log.txt"; //$NON-NLS-1$
            AcsSimpleFormatter formatter = new AcsSimpleFormatter();
            Handler hand;
            if (AcsUtilities.isAIX())
            {
                // AIX writes through a plain stream handler
                hand = new StreamHandler(new FileOutputStream(filename), formatter);
            }
            else
            {
                hand = new FileHandler(filename);
                hand.setFormatter(formatter);
            }
            m_defaultLogger.getLogger().addHandler(hand);
        }
        catch (Exception e1)
        {
            // fall back to logging to stderr
            m_defaultLogger.getLogger().addHandler(
                    new StreamHandler(System.err, new AcsSimpleFormatter()));
            AcsLogUtil.logSevere(e1);
        }

        if (!isToolboxTraceConfiguredSeparately())
        {
            m_toolboxTraceFile = dir + logs + FILESEP + AcsUtilities.getUniqueProcessId() + "-JT.txt"; //$NON-NLS-1$
        }
        m_loggingFilesCreated = true;
    }

    /**
     * Resolves the configured level and applies it. Log files are created the first time a level
     * other than OFF is applied. Unless Trace is configured through system properties, its file
     * and category switches are set from the level. The logger and each of its handlers are then
     * set to the same level. Example: a configured FINE creates the files, points Trace at the JT
     * file, turns tracing on with setTraceInformationOn(true) and sets everything to FINE; a
     * configured OFF calls only setTraceOn(false).
     */
    void setLogLevel(Level level)
    {
        AcsGlobalConfig globalconfig = AcsGlobalConfig.getGlobalConfig();
        String logLevelAsString = globalconfig.getLogLevelString(level.getName());
        // Level.parse accepts a level name or an integer value; any other string throws
        // IllegalArgumentException, which is not caught here.
        Level level2 = Level.parse(logLevelAsString);
        AcsLogUtil.logConfig("loglevel: " + logLevelAsString);

        if (Level.OFF != level2 && !m_loggingFilesCreated)
        {
            createLogFilesAndLogHandler();
        }

        ToolBoxTrace tbt = ToolBoxTrace.get(level2);

        if (!isToolboxTraceConfiguredSeparately())
        {
            if (Level.OFF != level2)
            { // log file creation must happen before setting the level
                try
                {
                    Trace.setFileName(m_toolboxTraceFile);
                }
                catch (IOException e)
                {
                    AcsLogUtil.logInfo(e);
                }
                // Tracing is turned on as a whole before setTrace switches on the category that
                // matches the level.
                Trace.setTraceOn(true);
            }
            tbt.setTrace();
        }

        Logger temp = m_defaultLogger.getLogger();
        temp.setLevel(level2);
        Handler[] handlers = temp.getHandlers();
        for (Handler hand : handlers)
        {
            // Handlers filter by their own level as well, so each one is lowered too; otherwise
            // records at the new level would still be dropped.
            hand.setLevel(level2);
        }

        // toolbox trace configured through system properties: only set the file name
        if (isToolboxTraceConfiguredSeparately())
        {
            // When Trace is configured through system properties, only its output file is
            // redirected here, and only when tracing is already on.
            try
            {
                if (Trace.isTraceOn())
                {
                    Trace.setFileName(m_toolboxTraceFile);
                }
            }
            catch (IOException e)
            {
                AcsLogUtil.logWarning(e);
            }
        }
    }

    /**
     * Scans a copy of the system properties once for any key starting with the Trace class's
     * property prefix and caches the answer. Properties set later in the run are never seen.
     */
    private static boolean isToolboxTraceConfiguredSeparately()
    {
        if (AcsBoolean.MAYBE != m_isToolboxTraceConfiguredSeparately)
        {
            return m_isToolboxTraceConfiguredSeparately.toBool();
        }
        // Iterating over a copy means the scan does not walk the live Properties table while other
        // code may change it.
        Map<Object, Object> props = new HashMap<Object, Object>(System.getProperties());
        for (Iterator<Map.Entry<Object, Object>> iterator = props.entrySet().iterator(); iterator.hasNext();)
        {
            Map.Entry<Object, Object> entry = iterator.next();
            String key = entry.getKey().toString();
            if (key.startsWith("com.ibm.as400.access.Trace.")) //$NON-NLS-1$
            {
                m_isToolboxTraceConfiguredSeparately = AcsBoolean.TRUE;
                return true;
            }
        }
        m_isToolboxTraceConfiguredSeparately = AcsBoolean.FALSE;
        return false;
    }

    /**
     * Loads plugins in two phases. First the class names from the command line: each is loaded
     * through the product class loader, instantiated and passed to addPlugin. Then the add-on jars
     * named by a property: for each jar it reads the manifest's Acs-Plugins and Class-Path
     * attributes and loads the listed classes through a new URLClassLoader. Exception, VerifyError
     * and NoClassDefFoundError are logged and skip only the current class or jar; plugins already
     * added from a jar stay added.
     */
    private void verifyAndAddPlugins(List<String> pluginlist)
    {
        for (String classname : pluginlist)
        {
            if (m_pluginsAdded.contains(classname))
            {
                AcsLogUtil.logConfig("Skipping plugin (already added): " + classname);
                continue;
            }

            try
            {
                // Passing false loads the class without initializing it, so its static
                // initializers run only when newInstance is called.
                Class<?> pluginclazz = Class.forName(classname, false, AcsClassloader.getClassLoader());
                Object plugin = pluginclazz.newInstance();
                addPlugin(classname, plugin);
            }
            catch (Exception e)
            {
                // ignore a class we could not load
                AcsLogUtil.logInfo(e);
                AcsLogUtil.logConfig("Plugin not added: " + classname);
            }
            catch (VerifyError e)
            {
                // ignore a class that won't verify
                AcsLogUtil.logInfo(e);
                AcsLogUtil.logConfig("Plugin not added: " + classname);
            }
            catch (NoClassDefFoundError e)
            {
                //ignore
                AcsLogUtil.logInfo(e);
                AcsLogUtil.logConfig("Plugin not added: " + classname);
            }
        }

        // check additional plugin jar
        String defaultLink = AcsBaseUtilities.isRunningInternal()
                ? "https://intranet.vendor.example/EducationExchange/acs_addon_plugins/acsinternal.jar"
                : "";
        String addonPluginJars = AcsProperties.getProperties().getProperty("com.ibm.iaccess.addonPlugins", defaultLink);
        // The pattern treats runs of semicolons as one separator, so "a.jar;;b.jar" yields two
        // entries. An empty property yields one empty entry, which the check below skips.
        for (String addonJar : addonPluginJars.trim().split("[;]+"))
        {
            if (!addonJar.trim().isEmpty())
            {
                System.out.println("addon plugin manually defined to be " + addonJar);
                try
                {
                    // 1. construct the url
                    URL url = getURLForConfigString(addonJar);
                    // Checked before any connection is made, so a jar at an http URL is never
                    // downloaded.
                    checkPluginJarProtocol(url);
                    // 2. construct the uri
                    URI uri = url.toURI();
                    System.out.println("checking for external plugin at " + uri);
                    // 3. get the manifest
                    Manifest manifest = getManifestForURI(uri);

                    if (null == manifest)
                    {
                        // A missing manifest or missing main attributes is turned into an
                        // exception, so the catch below skips this jar.
                        throw new NullPointerException("Manifest for " + uri);
                    }
                    // 4. get the main attributes
                    Attributes attrs = manifest.getMainAttributes();
                    if (null == attrs)
                    {
                        throw new NullPointerException("Main Attributes for " + uri);
                    }
                    // 5. read the plugin list and class path
                    String acsplugins = attrs.getValue("Acs-Plugins");
                    String classpathToAdd = attrs.getValue("Class-Path");
                    // 7. make a new jarurls list
                    List<URL> jarurls = new LinkedList<URL>();
                    jarurls.add(url);
                    if (null != classpathToAdd)
                    {
                        // Class-Path entries are split on single whitespace characters and
                        // resolved against the jar's URI; "lib/a.jar" next to file:/p/x.jar
                        // becomes file:/p/lib/a.jar.
                        String[] jarsToAdd = classpathToAdd.split("\\s");
                        for (String jar : jarsToAdd)
                        {
                            URL jarurl = uri.resolve(jar).toURL();
                            checkPluginJarProtocol(jarurl);
                            jarurls.add(jarurl);
                        }
                    }
                    // 8. make a new classloader from the new jarurls list
                    URLClassLoader ucl = new URLClassLoader(jarurls.toArray(new URL[]
                    {
                        url // as a filler for toArray
                    }), AcsUtilities.getProductClassLoader());
                    // 9. for each plugin, add it to the loaded plugin list
                    String[] plugins = acsplugins.split("\\s");
                    for (String plugin : plugins)
                    {
                        // Passing true initializes each class as it loads, before it is
                        // instantiated.
                        Class<?> clazz = Class.forName(plugin, true, ucl);
                        Object pluginInstance = clazz.newInstance();
                        addPlugin(plugin, pluginInstance);
                        System.out.println("Loaded addon plugin " + plugin);
                    }
                }
                catch (Exception e)
                {
                    // ignore a class we could not load
                    AcsLogUtil.logInfo(e);
                    AcsLogUtil.logConfig("Plugin jar not processed: " + addonJar);
                }
                catch (VerifyError e)
                {
                    // ignore a class that won't verify
                    AcsLogUtil.logInfo(e);
                    AcsLogUtil.logConfig("Plugin jar not processed: " + addonJar);
                }
                catch (NoClassDefFoundError e)
                {
                    //ignore
                    AcsLogUtil.logInfo(e);
                    AcsLogUtil.logConfig("Plugin jar not processed: " + addonJar);
                }
            }
        }
    }

    /**
     * Only the plain http scheme is refused, in any letter case; https, file and other schemes
     * pass through.
     */
    private static void checkPluginJarProtocol(URL url) throws IOException
    {
        if ("http".equalsIgnoreCase(url.getProtocol()))
        {
            throw new IOException("Plugin jar location must use https or a local file: " + url);
        }
    }

    /**
     * Checks the plugin with validatePlugin; on failure it logs and returns without recording the
     * name, so a later attempt with the same class is tried again. An instance implementing
     * several plugin interfaces is wrapped separately into each matching list, and its class name
     * is recorded once.
     */
    private void addPlugin(String classname, Object plugin)
    {
        String msg = validatePlugin(plugin);
        if (null != msg)
        {
            AcsLogUtil.logSevere("Plugin " + plugin.getClass().getName() + " failed validation: " + msg);
            return;
        }

        boolean added = false;
        if (plugin instanceof AcsGlobalScopedPlugin)
        {
            m_globalPluginList.add(new AcsPluginWrappers.Global((AcsGlobalScopedPlugin) plugin));
            added = true;
        }
        if (plugin instanceof AcsSystemScopedPlugin)
        {
            m_systemPluginList.add(new AcsPluginWrappers.Sys((AcsSystemScopedPlugin) plugin));
            added = true;
        }
        if (plugin instanceof AcsFileHandlerPlugin)
        {
            m_fileHandlerList.add(new AcsPluginWrappers.FileHandler(
                    (AcsFileHandlerPlugin) plugin));
            added = true;
        }
        if (added)
        {
            m_pluginsAdded.add(classname);
            AcsLogUtil.logConfig("Plugin added: " + classname);
        }
        else
        {
            AcsLogUtil.logConfig("Plugin not added: " + classname);
        }
    }

    /**
     * Returns null for a valid plugin, otherwise the reason for the first failed check. The order
     * is: plugin type, checkPrerequisites, non-null file extensions for file handlers,
     * command-line name, workstation restriction, description, GUI text when a GUI is offered,
     * version. A prerequisite failure is reported as the exception's toString.
     */
    private static String validatePlugin(Object plugin_)
    {
        if (!((plugin_ instanceof AcsGlobalScopedPlugin)
                || (plugin_ instanceof AcsSystemScopedPlugin) || (plugin_ instanceof AcsFileHandlerPlugin)))
        {
            return "plugin not valid type";
        }
        AcsPlugin plugin = (AcsPlugin) plugin_;
        try
        {
            plugin.checkPrerequisites();
        }
        catch (Exception e)
        {
            AcsLogUtil.logFine(e);
            return e.toString();
        }
        catch (VerifyError e)
        {
            // ignore a class that won't verify
            AcsLogUtil.logFine(e);
            return e.toString();
        }
        catch (NoClassDefFoundError e)
        {
            //ignore
            AcsLogUtil.logFine(e);
            return e.toString();
        }

        if (plugin_ instanceof AcsFileHandlerPlugin)
        {
            String[] ext = ((AcsFileHandlerPlugin) plugin_).getFileExtensions();
            if (null == ext)
            {
                return "file handler plugin returned null set of file extensions";
            }
        }

        if (!AcsStringUtil.isValidNonEmptyString(plugin.getCLName()))
        {
            return "no CL name specified";
        }
        // Restrictions are matched by command-line name, so this check must come after the name is
        // known to be non-empty.
        if (AcsClientRestrictions.isPluginRestricted(plugin.getCLName()))
        {
            return "Restricted by workstation restrictions";
        }

        String desc = plugin.getDescription();
        if (!AcsStringUtil.isValidNonEmptyString(desc))
        {
            return "no description specified";
        }

        // Missing GUI text is accepted for plugins that report no available GUI.
        if (!AcsStringUtil.isValidNonEmptyString(plugin.getGUIText()))
        {
            if (plugin.isAvailableGui())
            {
                return "Available GUI but no GUI text specified";
            }
        }

        if (null == plugin.getVersion())
        {
            return "null version";
        }
        return null;
    }

    /**
     * Prints the syntax line with the upper-cased command-line name and, when the plugin supplies
     * an argument map, every option with its description. The description is converted from HTML
     * to plain text before printing.
     */
    private void printPluginHelp(PrintStream ps, AcsPlugin plugin)
    {
        ps.println();
        Map<String, String> commandLineArgsAndDescriptions = plugin.getCLArgsAndDescriptions();
        AcsMessage msg;
        String plname = plugin.getCLName();
        String plnup = plname.toUpperCase();
        if (null == commandLineArgsAndDescriptions)
        {
            msg = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_commonswing.KEY_SYNTAX, plnup);
        }
        else
        {
            msg = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_commonswing.KEY_SYNTAX_WITH_ARGS, plnup);
        }
        ps.println(msg.toString());
        if (null != commandLineArgsAndDescriptions)
        {
            ps.println();
            msg = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_commonswing.KEY_VALID_OPTIONS);
            ps.println(msg.toString());
            for (Map.Entry<String, String> entry : commandLineArgsAndDescriptions.entrySet())
            {
                // option name padded to 30 columns, then its description
                String line = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_commonswing.KEY_COMMANDLINE_OPTIONS, entry.getKey()).toString();
                ps.print(line);
                // Pads each option text to 30 columns: a 12-character line gets 18 spaces, while a
                // line of 30 or more characters gets none, so its description follows directly.
                for (int i = 0; i < 30 - line.length(); i++)
                {
                    ps.print(" ");
                }
                ps.println(entry.getValue());
            }
            ps.println();
        }
        String desc = plugin.getDescription();
        if (AcsStringUtil.isValidNonEmptyString(desc))
        {
            desc = AcsUtilities.convertHTMLToPlainText(desc).toString();
            ps.println(desc);
        }
        ps.println();
    }

    /**
     * Searches the system-scoped plugins first, then the global ones, comparing command-line names
     * case-insensitively, and the first match is launched. A "?" argument prints help and counts
     * as launched. Returns false when no plugin has that name; failures from a matched plugin come
     * back as AcsException.
     */
    private boolean launchAPlugin(String plugin, AcsCommandLineArgs args) throws AcsException
    {
        // find a matching system-scoped plugin
        for (final AcsSystemScopedPlugin sysPlugin : getSystemScopedPlugins())
        {
            if (sysPlugin.getCLName().equalsIgnoreCase(plugin))
            {
                if (null != args.get("?")) // help requested
                {
                    printPluginHelp(System.out, sysPlugin);
                    return true;
                }
                // validate the system
                args.validateRequiredArgs("system");
                AcsSystemConfig existingOrNew = AcsSystemConfig.getExistingOrNew(args.get("system"));
                // This thread is started before isAllowedForSystem is checked, so it runs even
                // when the plugin is then refused.
                new Thread()
                {
                    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                    public void run()
                    {
                        LmSpi.startLmServer();
                    }
                }.start();
                if (sysPlugin.isAllowedForSystem(existingOrNew))
                {
                    try
                    {
                        sysPlugin.startFromCL(existingOrNew, args);
                        return true;
                    }
                    catch (AcsCommandLineException clex)
                    {
                        // Help is printed before the command-line exception is rethrown unchanged
                        // to the caller.
                        printPluginHelp(System.out, sysPlugin);
                        throw clex;
                    }
                    catch (Exception e)
                    {
                        throw AcsException.getFromException(e);
                    }
                }
                else
                {
                    throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_NOT_ALLOWED_FOR_SYS));
                }
            }
        }
        // find a matching global-scoped plugin
        for (final AcsGlobalScopedPlugin globalPlugin : getGlobalScopedPlugins())
        {
            if (globalPlugin.getCLName().equalsIgnoreCase(plugin))
            {
                if (null != args.get("?")) // help requested
                {
                    printPluginHelp(System.out, globalPlugin);
                    return true;
                }
                try
                {
                    // The plugin is started first; the server thread below, when needed, is
                    // started only after startFromCL returns normally.
                    globalPlugin.startFromCL(args);

                    // no need for lmspi stuff for these plugins
                    boolean skipLmCode = false;
                    // A AcsPluginWrappers.Sys wrapper around any class other than LmServer, or a
                    // plugin that is itself an LmServer, skips the server thread; every other
                    // global plugin starts it.
                    if (globalPlugin instanceof AcsPluginWrappers.Sys)
                    {
                        Class<?> realPluginClass = ((AcsPluginWrappers.Sys) globalPlugin).getPluginClass();
                        if (!realPluginClass.equals(LmServer.class))
                        {
                            skipLmCode = true;
                        }
                    }
                    if (globalPlugin instanceof LmServer)
                    {
                        skipLmCode = true; // don't need to start a lmserver for itself
                    }
                    if (!skipLmCode)
                    {
                        new Thread()
                        {
                            public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                            public void run()
                            {
                                LmSpi.startLmServer();
                            }
                        }.start();
                    }
                    return true;
                }
                catch (AcsCommandLineException clex)
                {
                    printPluginHelp(System.out, globalPlugin);
                    // Unlike the system-scoped path, the command-line exception is wrapped in an
                    // AcsPluginException here.
                    throw new AcsPluginException(clex);
                }
                catch (Exception e)
                {
                    throw AcsException.getFromException(e);
                }
            }
        }
        return false;
    }

    /** Static, as the db tools call it; it holds no state of the instance. */
    public static Locale getLocale()
    {
        return Locale.getDefault();
    }

    /**
     * Changes the JVM-wide default locale, which the static getLocale reads back.
     */
    public void setLocale(Locale locale)
    {
        Locale.setDefault(locale);
    }

    /**
     * Never returns null. When the environment is not initialized it prints a note for internal
     * runs, prints a NullPointerException stack trace and exits with 1.
     */
    public static AcsEnvironment getEnvironment()
    {
        if (null == m_defaultEnv)
        {
            // the environment was never initialized: explain and exit
            if (AcsBaseUtilities.isRunningInternal())
            {
                System.out.println(""
                        + "  \r\n"
                        + "It is assumed you are calling this from a Test environment.\r\n"
                        + "If this is not a test environment, there is an error\r\n"
                        + "For a test environment, first call:\r\n"
                        + "    AcsLaunchPad.initAcsEnvironmentForTesting(String[])" + "\r\n"
                        + "    where String[] can be null or set to the same commandline\r\n"
                        + "    arguments you would pass AcsLaunchPad.\r\n"
                        + "Then call AcsEnvironment.getEnvironment()\r\n"
                        + "\r\n");
            }
            new NullPointerException().printStackTrace();
            System.exit(1);
        }
        return m_defaultEnv;
    }

    /**
     * Does nothing when already headless. Otherwise it reuses or creates the headless handler, so
     * later handleMessage calls go to it; the settings manager stays the same.
     */
    public void switchToHeadlessEnvironment()
    {
        if (EnvType.ENV_CLIENT_HEADLESS == m_type)
        {
            return;
        }
        if (null == m_msgHandler_headless)
        {
            m_msgHandler_headless = new AcsHeadlessMessageHandler();
        }
        m_msgHandler = m_msgHandler_headless;
        m_type = EnvType.ENV_CLIENT_HEADLESS;
    }

    /**
     Gets the current setting manager implementation
     @return the current setting manager implementation
     */
    public AcsSettingsManager getSettingsManager()
    {
        return m_settingsManager;
    }

    public EnvType getType()
    {
        return m_type;
    }

    public Date getInitTime()
    {
        return m_initTime;
    }

    /**
     * Returns the later of the system and user timestamps, each read with a default of 0; it is 0
     * only when neither has been written.
     */
    public long getTrialFirstUse()
    {
        Preferences systemprefs = Preferences.systemRoot().node("com/ibm/iaccess/base");
        long machineval = systemprefs.getLong(TRIAL_PERIOD_TIMESTAMP, 0);
        Preferences userprefs = Preferences.userRoot().node("com/ibm/iaccess/base");
        long userval = userprefs.getLong(TRIAL_PERIOD_TIMESTAMP, 0);
        return Math.max(userval, machineval);
    }

    public AcsTimeElapsedCalculator.TimeElapsed getProductUptime()
    {
        return new AcsTimeElapsedCalculator(getInitTime()).timeSince();
    }

    /**
     * Measures from getTrialFirstUse, so when no timestamp was ever written the elapsed time
     * counts from the epoch.
     */
    public AcsTimeElapsedCalculator.TimeElapsed getTrialTime()
    {
        return new AcsTimeElapsedCalculator(getTrialFirstUse()).timeSince();
    }

    /**
     * For non-trial builds it removes the user timestamp. For trial builds with no timestamp yet
     * it writes the current time to the user node and then the system node. Any failure, such as
     * an unwritable system node, is logged as a warning after the user value has already been
     * flushed.
     */
    private void setTrialFirstUseTimeIfNeeded()
    {
        try
        {
            Preferences userprefs = Preferences.userRoot().node("com/ibm/iaccess/base");
            if (!isTrialVersion())
            { // this isn't a trial version
                // so we want to clear out any trial info, in case the version changes away from
                // trial
                userprefs.remove(TRIAL_PERIOD_TIMESTAMP);
                userprefs.flush();
                return;
            }

            if (0L != getTrialFirstUse())
            { // already initialized
                return;
            }
            userprefs.putLong(TRIAL_PERIOD_TIMESTAMP, new Date().getTime());
            userprefs.flush();
            Preferences systemprefs = null;
            systemprefs = Preferences.systemRoot().node("com/ibm/iaccess/base");
            systemprefs.putLong(TRIAL_PERIOD_TIMESTAMP, new Date().getTime());
            systemprefs.flush();
            if (!isTrialVersion())
            {
                systemprefs.remove(TRIAL_PERIOD_TIMESTAMP);
                systemprefs.flush();
            }
        }
        catch (Exception e)
        {
            AcsLogUtil.logWarning(e);
        }
    }

    public boolean isTrialVersion()
    {
        // The result depends only on whether that resource is visible to this class's loader;
        // logReturnValue logs it and passes it through.
        boolean trial = null != this.getClass().getClassLoader().getResource("PFORM_CACHE.dat");
        return AcsLogUtil.logReturnValue(null, trial);
    }

    /**
     * @return true if this is a testfix distribution of the base product
     */
    public boolean isTestfixVersion()
    {
        // Decided, like isTrialVersion, by whether a resource is visible to this class's loader.
        boolean testfix = null != this.getClass().getClassLoader().getResource("PFORM_CACHE2.dat");
        return AcsLogUtil.logReturnValue(null, testfix);
    }

    /**
     * @return the installed product version, as recorded in the build manifest
     */
    public String getSavedVRM() throws IOException
    {
        // Reads the attribute from the build attributes returned by AcsJarAccessor; an I/O failure
        // reaching them propagates to the caller.
        return AcsJarAccessor.getBuildAttributes().getValue("Specification-Version");
    }

    // handle a log event
    synchronized void log(AcsLogEvent evt)
    {
        // Same as the two-argument form with excludeFFDC false, so the event also goes into the
        // circular buffer.
        log(evt, false);
    }

    // handle a log event
    synchronized void log(AcsLogEvent evt, boolean excludeFFDC) // package private
    {
        // Adds the event's string form to the circular buffer unless excluded, records any
        // Throwable payload with the current time, then hands the event to the logger. The logger
        // must exist, so this needs logging to be initialized.
        String data = (evt.toString());
        // add to snap and the buffer if it is supposed to be added
        if (!excludeFFDC)
        {
            m_logEvents.add(data);
        }
        if (evt.getData() instanceof Throwable)
        {
            // Also locked on the list itself, because getLoggedExceptions hands out that same list
            // to callers that do not hold this environment's monitor.
            synchronized (m_logExceptions)
            {
                m_logExceptions.add(new AcsPair<Date, Throwable>(new Date(), (Throwable) evt.getData()));
            }
        }
        m_defaultLogger.log(evt);
    }

    /**
     * Asks the wrapped logger, whose level setLogLevel keeps equal to the configured one.
     */
    synchronized boolean isLoggable(Level level)
    {
        return m_defaultLogger.getLogger().isLoggable(level);
    }

    /**
     * Replays events buffered before logging was ready: AcsLogEvent entries are logged as events
     * and anything else at info level. The buffer is then invalidated.
     */
    private void logDelayedLogs()
    {
        // Iterating over an array snapshot means entries added to the buffer during the replay do
        // not disturb the loop.
        for (Object obj : AcsStartupUtil.getDelayedLogs().toArray(new Object[]
        {
        }))
        {
            try
            {
                AcsLogEvent evt = (AcsLogEvent) obj;
                AcsLogUtil.log(evt);
            }
            catch (ClassCastException cce)
            {
                AcsLogUtil.logInfo(obj);
            }
        }
        // ensure a second invocation has no effect
        AcsStartupUtil.invalidateDelayedLogBuffer();
    }

    /**
     * Logs the configuration at startup: command-line arguments, product directory, every system
     * property, the delayed startup logs, class loader, class path, temp-file location, class
     * loader statistics and each version record.
     */
    private void logStartupInfo()
    {
        String[] input = AcsLaunchPad.getInputArgs();
        StringBuilder logStr = new StringBuilder("cmd line parms: ");
        for (String in : input)
        {
            logStr.append(in).append(' ');
        }
        AcsLogUtil.logConfig(logStr);

        String props = "Product Directory: "
                + AcsProperties.getProperties().getProductDirectory().getAbsolutePath();
        AcsLogUtil.logConfig(props);
        props = "";
        Properties ps = System.getProperties();
        for (Enumeration<?> e = ps.propertyNames(); e.hasMoreElements();)
        {
            String key = (String) e.nextElement();
            String value = (String) ps.get(key);
            // keep passwords out of the log
            if (key.toLowerCase(Locale.ROOT).contains("password"))
            {
                value = "********";
            }
            props += key + " = " + value + "\r\n";
        }
        AcsLogUtil.logConfig(props);

        logDelayedLogs();

        ClassLoader cl = AcsEnvironment.class.getClassLoader();
        AcsLogUtil.logConfig("AcsEnvironment classloader " + cl.toString());

        // classpath
        String classpath = ManagementFactory.getRuntimeMXBean()
                .getClassPath();
        AcsLogUtil.logConfig("AcsEnvironment classpath " + classpath);

        //where temp files go.
        try
        {
            // A temp file is created only to learn where temp files go, then deleted; any failure
            // here is ignored because the result is informational.
            File temp = File.createTempFile("AcsTempFile", ".tmp");
            String tmploc = temp.toString();
            AcsLogUtil.logConfig("Example temp file location: " + tmploc);
            if (false == temp.delete())
            {
                AcsLogUtil.logWarning("Strange behavior detected. Unable to delete temp file " + temp.getAbsolutePath());
            }
        }
        catch (Exception e)
        {
            // ignored
        }

        // emit classloading stats
        AcsLogUtil.logConfig(AcsClassloader.getClassLoader().getClassLoaderStats());
        for (Object record : AcsJarAccessor.getVersions())
        {
            AcsLogUtil.logConfig("version record: " + record);
        }
    }

    /**
     * Returns the live circular buffer itself, not a snapshot.
     */
    synchronized Iterable<String> getSnapData() // package private
    {
        return m_logEvents;
    }

    /**
     * Only ENV_CLIENT_HEADLESS counts; a web or headed environment returns false.
     */
    public boolean isHeadless()
    {
        return getType() == EnvType.ENV_CLIENT_HEADLESS;
    }

    AcsLogger getLogger()
    {
        return m_defaultLogger;
    }

    void handleMessage(Component comp_, AcsMessage... msg_)
    {
        // Goes to whichever handler m_msgHandler holds at call time, so it follows
        // switchToHeadlessEnvironment.
        m_msgHandler.handleMessage(comp_, msg_);
    }

    public String handleMessage(Component comp_, AcsTextInquiryMessage msg)
            throws AcsUserCanceledException, AcsCouldNotAllocateConsoleException
    {
        AcsLogUtil.logFine("Asking -- " + msg.toEnglishString());
        // This text inquiry goes straight to the handler without the user-directory check that the
        // choice inquiry below performs.
        return m_msgHandler.handleMessage(comp_, msg);
    }

    AcsInquiryMessage.InquiryChoice handleMessage(Component comp_, AcsInquiryMessage msg)
    {
        // Checked before asking, so an unwritable user directory leads to its own error and exit
        // before any question is shown.
        ensureUserDirsAreOk();

        AcsLogUtil.logFine("Asking -- " + msg.toEnglishString());
        return m_msgHandler.handleMessage(comp_, msg);
    }

    void handleMessagesFromException(Component comp_, AcsException acsexc)
    {
        ensureUserDirsAreOk();
        AcsLogUtil.logFine(acsexc);
        // unwrap turns the exception into the messages the handler shows; the exception itself is
        // logged at fine level first.
        m_msgHandler.handleMessage(comp_, acsexc.unwrap());
    }

    /**
     * Checks that the user directories are writeable. If they aren't,
     * a dump is written to a temp file, the user is told and the product exits.
     */
    void ensureUserDirsAreOk()
    {
        // Once the failure is known, later calls return at once, so the dump and the two exit
        // threads are created only once.
        if (m_isKnownThatUserDirsAreNotWriteable)
        {
            return;
        }

        if (!AcsProperties.checkIfUserDirsAreWriteable())
        {
            m_isKnownThatUserDirsAreNotWriteable = true;
            try
            {
                // The dump goes to a temp file because the user directories cannot be written.
                AcsDumpManager.dumpImmedToTempFile("userdircheck", "User directories do not appear to be writeable");
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            // exit after a minute even if the message below is never dismissed
            new AcsDaemonThread("UserDirCheck-")
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                public void run()
                {
                    // 1 * 60 * 1000 = 60000 ms, after which the daemon thread exits with -74.
                    tryToSleep(1 * 60 * 1000);
                    System.exit(-74);
                }
            }.start();
            AcsMsgUtil.msg(null, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_USER_DIR_NOT_WRITEABLE));
            // exit once the message has been handled
            new Thread()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                public void run()
                {
                    // Started after msg returns, so the process exits with -73 as soon as the
                    // message has been handled.
                    System.exit(-73);
                }
            }.start();
        }
    }

    /**
     * toArray with a zero-length array returns a new array, so callers cannot change the list
     * through it.
     */
    public AcsGlobalScopedPlugin[] getGlobalScopedPlugins()
    {
        AcsGlobalScopedPlugin[] pluginArray = new AcsGlobalScopedPlugin[0];
        return m_globalPluginList.toArray(pluginArray);
    }

    public AcsSystemScopedPlugin[] getSystemScopedPlugins()
    {
        AcsSystemScopedPlugin[] pluginArray = new AcsSystemScopedPlugin[0];
        return m_systemPluginList.toArray(pluginArray);
    }

    /**
     * Lists global plugins, then system plugins, then each file handler that the list does not
     * already contain by equals; a plugin added to both the global and system lists is listed once
     * in each.
     */
    public AcsPlugin[] getAllPlugins()
    {
        List<AcsPlugin> allPlugins = new ArrayList<AcsPlugin>();
        allPlugins.addAll(m_globalPluginList);
        allPlugins.addAll(m_systemPluginList);

        for (AcsFileHandlerPlugin acsFileHandlerPlugin : m_fileHandlerList)
        {
            if (!allPlugins.contains(acsFileHandlerPlugin))
            {
                allPlugins.add(acsFileHandlerPlugin);
            }
        }
        AcsPlugin[] plugins = new AcsPlugin[0];
        plugins = allPlugins.toArray(plugins);
        return plugins;
    }

    /**
     * If the flag is false, getEnvironment is never called because of the short-circuit; the flag
     * is set after m_defaultEnv, so when it is true getEnvironment returns without exiting.
     */
    public static boolean isLoggingInitialized()
    {
        // true IFF logging has been called
        // and at least the default environment has been created
        return (m_loggingEnabled && (null != getEnvironment()));
    }

    /**
     * Returns the live bounded list of at most 100 entries; log adds to it while holding the
     * list's lock.
     */
    public List<AcsPair<Date, Throwable>> getLoggedExceptions()
    {
        return m_logExceptions;
    }

    /**
     * Turns a configuration string into a URL. It tries, in order: a product class path resource,
     * the string resolved against the launch URL, then a file in the product directory. A blank
     * string throws FileNotFoundException at once. The do/while(false) block lets the steps break
     * out into the finally, which rethrows any recorded FileNotFoundException; otherwise one
     * naming the string is thrown.
     */
    public static URL getURLForConfigString(String filenameOrUrl) throws FileNotFoundException
    {
        FileNotFoundException fnf = null;
        try
        {
            URL url;
            do
            { // exception handling block
                if (filenameOrUrl.trim().isEmpty())
                { // empty filename or url
                    throw new FileNotFoundException();
                }

                // Only one leading slash is removed, so "/cfg/a.xml" is looked up as "cfg/a.xml".
                url = AcsUtilities.getProductClassLoader().getResource(filenameOrUrl.replaceAll("^/", ""));
                if (null != url)
                { // was it in the classpath?
                    return url;
                }
                // was it a URL, in any manner?
                try
                {
                    // A relative string resolves next to the launch location, so "x.jar" with
                    // file:/opt/p/acs.jar gives file:/opt/p/x.jar, and an absolute URL comes back
                    // unchanged. No existence check is made, and strings that are not valid URIs
                    // throw and fall through.
                    URL launch = AcsLaunchLocator.getLocator().getUrl();
                    url = launch
                            .toURI()
                            .resolve(filenameOrUrl)
                            .toURL();
                    return url;
                }
                catch (Exception e)
                {
                    AcsStartupUtil.addDelayedLog(e);
                }

                File file = null;
                // we couldn't find the file in the classpath, so see if it is in the product directory.
                try
                {
                    URL launch = AcsLaunchLocator.getLocator().getUrl();
                    file = new File(launch.toURI());
                    // A launch URL naming a jar file is replaced by its parent directory, so the
                    // string is looked up beside the jar.
                    if (!file.isDirectory())
                    {
                        file = file.getParentFile();
                    }
                }
                catch (Exception e)
                {
                    AcsStartupUtil.addDelayedLog(e);
                }
                try
                {
                    file = AcsFile.getFromParentAndChild(file, filenameOrUrl);
                    if (!file.exists())
                    {
                        throw new FileNotFoundException(file.toString());
                    }
                    url = file.toURI().toURL();
                    return url;
                }
                catch (Exception e)
                {
                    AcsLogUtil.logFine(e);
                    if (e instanceof FileNotFoundException)
                    {
                        fnf = (FileNotFoundException) e;
                    }
                }
            } while (false);
        }
        finally
        {
            // When fnf is null the finally adds nothing, so an exception already under way, such
            // as the one for a blank string, propagates unchanged.
            if (null != fnf)
            {
                throw fnf;
            }

        }
        throw new FileNotFoundException(filenameOrUrl);
    }

    /**
     * Reads a jar's manifest. A URI that new File accepts is opened as a local JarFile, and any
     * failure there is rethrown as an IOException. Otherwise the remote stream is read with
     * JarInputStream, which finds the manifest only when it is near the start of the jar. When
     * that yields nothing, the jar is downloaded to a temp file, read as a JarFile, and the temp
     * file deleted.
     */
    private Manifest getManifestForURI(URI uri) throws IOException
    {
        File urifile = null;
        try
        {
            // if local file, use a JarFile
            urifile = new File(uri);
            JarFile f = new JarFile(urifile);
            Manifest retval = f.getManifest();
            f.close();
            return retval;
        }
        catch (Exception e)
        {
            // urifile is non-null only when new File accepted the URI as a local file, so this
            // separates a bad local jar from a remote URI.
            if (null != urifile)
            { // if we got the file, it was a local file and we just couldn't find a manifest
                throw e instanceof IOException ? (IOException) e : new IOException(e);
            }
            // otherwise, do more measures
            AcsStartupUtil.addDelayedLog(e);
            // if remote, try jarinputstream
            try
            {
                URL url = uri.toURL();
                URLConnection urlConn = url.openConnection();
                if (AcsBaseUtilities.isRunningInternal())
                {
                    // The 4000 ms connect timeout applies only to internal runs; other runs keep
                    // the connection's default timeout.
                    urlConn.setConnectTimeout(4 * 1000); // in ms
                }
                InputStream is = urlConn.getInputStream();
                JarInputStream jis = new JarInputStream(is);
                Manifest retval = jis.getManifest();
                if (null != retval)
                {
                    return retval;
                }
            }
            catch (Exception e2)
            {
                // allow this to proceed to the stronger option
                AcsStartupUtil.addDelayedLog(e2);
            }
            // if remote, and ji doesn't work, copy the item to a temporary file
            File temp = File.createTempFile("acs", uri.toString().replaceAll(".*\\.", ""));
            AcsFileUtils.copyFile(uri.toURL(), temp);
            JarFile f = new JarFile(temp);
            Manifest retval = f.getManifest();
            f.close();
            temp.delete();
            return retval;
        }
    }

    public double getEnvironmentInitPhaseTime()
    {
        // Set once in run, as the seconds from entering run to just after initialization, plugin
        // loading and the startup checks.
        return m_envInitTimeSeconds;
    }

    public double getProductStartTime()
    {
        // Set once in run, as the JVM uptime in seconds taken before any plugin is launched.
        return m_startupTimeSeconds;
    }

    public List<AcsFileHandlerPlugin> getFileHandlerPlugins()
    {
        // Returns the live list that addPlugin appends to and handleFileAssociations searches.
        return m_fileHandlerList;
    }
}
