package com.ibm.iaccess.launch;

import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.Beans;
import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 Main Class for IBM i Access Client Solutions.
 <p>
 Builds the ACS classloader from the nested jars (or the exploded lib and plugin
 directories) and then invokes com.ibm.iaccess.base.AcsEnvironment by name through
 that classloader.
 **/
@CopyrightLaunch("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2011, 2017. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsLaunchPad
{
  /**
   * empty string.
   */
  private final static String EMPTY_STR = "";

  /** system property that turns on debug output for the nested jar processing */
  private final static String NESTEDJARDEBUG = "com.ibm.iaccess.NestedJarDebug";

  private AcsLaunchPad()
  {
  }

  @CopyrightLaunch("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2011, 2017. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  static class PleaseWait extends JDialog implements AcsClassloaderStatusListener, WindowListener {
    public PleaseWait()
    {
      setTitle(AcsStartupUtil.Messages.getString("acsmsg.0"));
      setLayout(new GridLayout(2, 1));
      add(m_labelMajor);
      add(m_labelMinor);
      pack();

      // The size is fixed after pack(). Setting the minimum and maximum to the same size keeps the
      // dialog from being resized.
      setSize(900, 80);
      setMinimumSize(getSize());
      setMaximumSize(getSize());
      setLocationRelativeTo(null);

      setAlwaysOnTop(true);
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      addWindowListener(this);
    }

    @Override public void setVisible(boolean visible)
    {
      // A request to show the dialog is turned into a hide when no GUI is available.
      super.setVisible(isGuiAvailable() && visible);
    }

    private final JLabel m_labelMajor = new JLabel();
    private final JLabel m_labelMinor = new JLabel();
    private static final long serialVersionUID = -924127281755246776L;
    /**
     * This is volatile because productSeemsStarted may run on any thread, while windowClosing
     * reads the flag on the event dispatch thread.
     */
    private volatile boolean m_isProductStarted = false;

    public void classloaderStatus(AcsClassLoaderStatusEvent classLoaderStatusEvent)
    {
      // Appending "" turns null text into the string "null" rather than failing.
      m_labelMajor.setText(classLoaderStatusEvent.getMajorText() + "");
      m_labelMinor.setText(classLoaderStatusEvent.getMinorText() + "");
    }

    public void productSeemsStarted()
    {
      m_isProductStarted = true;
      // Hiding and disposing are done on the event dispatch thread.
      SwingUtilities.invokeLater(new Runnable() {
        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2011, 2017. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

        public void run()
        {
          setVisible(false);
          dispose();
        }
      });
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowClosed(WindowEvent e)
    {
    }

    public void windowClosing(WindowEvent e)
    {
      // Closing the dialog before the product has started ends the JVM. On POSIX systems the
      // status -4 shows as 252.
      if (!m_isProductStarted)
      {
        System.exit(-4);
      }
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowOpened(WindowEvent e)
    {
    }
  }

  public static boolean isGuiAvailable()
  {
    // on IBM i, run headless unless headless mode was set explicitly or a DISPLAY is available
    if (isIBMi())
    {
      // Headless mode is forced only when neither java.awt.headless nor DISPLAY is set. The
      // property must be set before AWT first decides whether it is headless.
      final boolean isHeadlessPropertyNotProvided = null == System.getProperty("java.awt.headless");
      final boolean isDisplayEnvironmentVariableNotSet = null == System.getenv("DISPLAY");
      if (isHeadlessPropertyNotProvided && isDisplayEnvironmentVariableNotSet)
      {
        System.setProperty("java.awt.headless", "true");
      }
    }
    final boolean beansThinksGui = Beans.isGuiAvailable();
    final boolean jdkThinksGui = !GraphicsEnvironment.isHeadless();
    return beansThinksGui && jdkThinksGui;
  }

  private static boolean isIBMi()
  {
    // Locale.US keeps the lowercasing independent of the default locale. For example, "OS/400"
    // becomes "os/400".
    String name = ManagementFactory.getOperatingSystemMXBean().getName().toLowerCase(java.util.Locale.US).trim();
    return name.contains("os400") || name.contains("os/400");
  }

  @CopyrightLaunch("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2011, 2017. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  static class PleaseWaitHeadless implements AcsClassloaderStatusListener
  {
    public void classloaderStatus(AcsClassLoaderStatusEvent classLoaderStatusEvent)
    {
    }

    public void productSeemsStarted()
    {
    }
  }

  /**
   * The choice is made once, when the class is initialized. The headless variant ignores every
   * status event.
   */
  protected static AcsClassloaderStatusListener m_pleaseWaitDialog = (isGuiAvailable()
      ? new PleaseWait() : new PleaseWaitHeadless());
  private static String m_input_args[] = null; // the arguments passed to main
  // plugins found during the classloader initialization
  // and then passed to bridge.run to handle /plugin=<name> cmd line processing
  private static List<String> m_pluginsFound = null;
  private static boolean initializedForTesting = false; // true if we are initialized already for testing
  public final static String MANIFEST_PLUGINS = "Acs-Plugins";
  public final static String MANIFEST_CLASSPATH = "Class-Path";
  private final static String JARWITHCPMSG = "Adding jar with Class-Path";
  private final static String INNERJARWITHCPMSG = "Adding inner jar with Class-Path";
  private final static String JARFROMCPMSG = "Adding jar from Class-Path";
  private final static String INNERJARFROMCPMSG = "Adding inner jar from Class-Path";
  private final static String JARRESIDUALMSG = "Adding jar (residual)";
  private final static String INNERJARMSG = "Adding inner Jar";
  private final static String CHECK_PROD_MSG = AcsStartupUtil.Messages.getString("acsmsg.1");
  // our base library directories - we add all the jars from these
  private final static String[] m_base_lib_dirs_forURI = { "lib/", "languages/" };

  // our plugin directories - we add all the plugin jars from these
  private final static String[] m_plugin_dirs = {
		  "database",
		  "dataxfer",
		  "emulator",
		  "opconsole",
		  "rmtcmd",
		  "splf",
		  "keyman",
		  "ifs",
		  "misc",
  }
  ;

  private static boolean g_optimizeForPlugin = false;
  // We launch using plugin=name  (ex: DT5250)
  private static boolean g_launchingPlugin = false;

  // if we are doing a /plugin on the cmd line, we can avoid the expense
  // of creating and launching our dialog
  private final static String[] OPTIMIZED_INTERNAL_PLUGINS = {
      "com.ibm.iaccess.base.LmServer",
      "com.ibm.iaccess.cmdline.AcsDump",
      "com.ibm.iaccess.cmdline.AcsLog",
      "com.ibm.iaccess.cmdline.AcsLogon"
  };

  // jars whose manifest is not read
  private final static String[] JARSWEKNOWDONTHAVEAMANIFEST = {
      "hodenablement_temp.jar",
      "jt400.jar",
      "jui400.jar",
      "tes.jar",
      "outputwriters.jar",
      "reportwriter.jar",
      "uitools.jar",

      "util400.jar",
      "dv.jar",
      "dvsa.jar",
      "dv_inav.jar",
      "ujsh.jar",
      "joinfinder.jar",
      "jopnav.jar",
      "jopnavfw.jar",
      "jcup.jar",
      "jhall.jar",
      "xml-apis.jar",

      "sqlmodel2.jar",
      "sqlmodel.jar",
      "sqlassist.jar",
      "sqlassist2.jar",

      "op.jar",
      "mofrt.jar", "jlpex13.jar", "helpbase.jar", "fw.jar",

      "Common.jar", "common.command.jar", "uil.jar", "runtime.jar",

      "ezcore.jar",
      "acsbasemri.jar",
      "acshod2.jar",
      "acshodmri.jar",
      "acssts.jar",
      "acsdataxferhelp.jar",
      "acsdataxferuno.jar",
      "acsdbaccess.jar",
      "acsopconhelp.jar",
      "acsopconmri2.jar",
      "acslicense.jar",
      "acslm.jar" };


  private final static String m_jarPrefixesMeaningNoManifest[] = {
      "cwbun",
      "ha",
      "hod" /*hodenablement.jar*/,
      "aui",
      "cci",
      "ecore" /*ecore.jar*/,
      "emf" /*emf.jar*/,
      "tsall" /*tsall.jar*/,
      "dom4j-",
      "commons-",
      "xmlbeans-",
      "forms-",
      "looks-",
      "poi-",
      "odfdom-",
      "log4j-",
      "simple-odf",
      "acsbase",
      "jsch",
      "icu4j"
  };

  private final static String[] m_jarFilesHiddenFromView =
  { "dtuno.jar", "acsdtuno.jar", "dataxferuno.jar", "acsdataxferuno.jar" };

  /**
   Main entry point
   **/
  public static void main(String[] args)
  {
    System.setSecurityManager(null);

    AcsProperties.getProperties();

    // first -- initialize this so we can handle internal URL calls before the rest of ACS is ready to run
    URL.setURLStreamHandlerFactory(new URLStreamHandlerFactory() {
      public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2011, 2017. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

      public URLStreamHandler createURLStreamHandler(String protocol)
      {
        URLStreamHandler handler = null;
        if (protocol.equals("acscl"))
        {
          handler = new AcsClassloader.ClassloaderURLHandler();
        }
        return handler;
      }
    });
    // set our default system property
    System.setProperty("com.ibm.iaccess", "true");

    AcsStartupUtil.addDelayedLog(AcsProperties.getProperties());

    Thread.UncaughtExceptionHandler g_handler = new Thread.UncaughtExceptionHandler() {
      public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2011, 2017. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

      public void uncaughtException(Thread t, Throwable e)
      {
        // uncaught exception during ACS initialization: report it, mark the product as started
        // so the please wait dialog goes away, and show the stack trace if a GUI is available
        System.err.println("Detected error during initialization:");
        e.printStackTrace();
        AcsClassloader classLoader = AcsClassloader.getClassLoader();
        if (null != classLoader)
        {
          classLoader.productSeemsStarted();
        }

        // The dialog is shown only while this handler is still the default one. Otherwise the
        // trace goes to stderr only.
        if (AcsLaunchPad.isGuiAvailable() && this == Thread.getDefaultUncaughtExceptionHandler())
        {
          String excStringFinal = e.toString() + '\n';
          for (final StackTraceElement element : e.getStackTrace())
          {
            excStringFinal += "    " + element.toString() + '\n';
          }
          final String excStringFinal1 = excStringFinal;
          Runnable r = new Runnable() {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2011, 2017. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

            public void run()
            {
              JOptionPane.showMessageDialog(null, excStringFinal1);
              return;
            }
          };
          // invokeAndWait throws when called on the event dispatch thread, so there the dialog is
          // shown directly.
          if (SwingUtilities.isEventDispatchThread())
          {
            r.run();
          }
          else
          {
            try
            {
              SwingUtilities.invokeAndWait(r);
            }
            catch (InterruptedException e1)
            {
              e1.printStackTrace();
            }
            catch (InvocationTargetException e2)
            {
              e2.printStackTrace();
            }
          }
        }
      }
    };
    Thread.setDefaultUncaughtExceptionHandler(g_handler);
    // register as the exception handler for the other existing threads
    Thread[] existingThreads = new Thread[2 + Thread.activeCount()];
    Thread.enumerate(existingThreads);
    for (Thread thread : existingThreads)
    {
      // getUncaughtExceptionHandler returns the thread group when no handler was set, and returns
      // null only for a terminated thread. So this replaces the handler of every live thread.
      if (null != thread && null != thread.getUncaughtExceptionHandler())
      {
        thread.setUncaughtExceptionHandler(g_handler);
      }
    }

    int rc = 0;

    try
    {
      rc = initialize(args, false);
    }
    // uncaught exception handler otherwise doesn't get called for exceptions
    // in initialize before control returns
    catch (Exception e)
    {
      g_handler.uncaughtException(Thread.currentThread(), e);
      throw new RuntimeException(e);
    }
    // A zero rc returns from main and leaves the other threads, such as the GUI, running. A
    // nonzero rc ends the JVM with that status.
    if (0 != rc)
    {
      // if there is an initialization failure, exit here.
      System.exit(rc);
    }
  }

  /**
   * Normally running AcsLaunchPad jar will initialize ACS via the static main method.
   * To allow jUnit tests to initialize ACS, this method provides a second way to achieve initialization.
   */
  public synchronized static void initAcsEnvironmentForTesting(String... args)
  {
    System.setProperty("com.ibm.iaccess", "true");

    // Only the first call initializes, and the arguments of later calls are ignored.
    if (false == initializedForTesting)
    {
      initialize((null == args) ? new String[0] : args, true);
      initializedForTesting = true;
    }
  }

  /**
   * Performs actual ACS initialization for either a fully running ACS, or for a jUnit test.
   * 
   * @param args The args to pass on the main method.
   * @param calledForTesting True if called to initialize ACS for a jUnit test
   */
  private static synchronized int initialize(String[] args, boolean calledForTesting)
  {
    m_input_args = args;

    if (args.length > 0)
    {
      for (String optimizedLaunch : OPTIMIZED_INTERNAL_PLUGINS)
      {
        for (String arg : args)
        {
          // The match is case-insensitive, so "/PLUGIN=com.ibm.iaccess.cmdline.AcsLog" sets both
          // flags. The break leaves only the inner loop.
          if (("/plugin=" + optimizedLaunch).equalsIgnoreCase(arg))
          {
            g_optimizeForPlugin = true;
            g_launchingPlugin = true;
            AcsStartupUtil.addDelayedLog("optimizing classloader initialization for internal plugin");
            break;
          }
          else
          {
            // Any /plugin= argument marks a plugin launch, which keeps the please-wait dialog
            // hidden.
            if (arg.toLowerCase(java.util.Locale.US).startsWith("/plugin="))
            {
              g_launchingPlugin = true;
            }
          }
        }
      }
    }

    // get our current classloader. 
    ClassLoader parentClassloader = AcsLaunchPad.class.getClassLoader();
    AcsStartupUtil.addDelayedLog("AcsLaunchPad classloader " + parentClassloader.toString());

    AcsClassloader acsClassLoader = initializeClassLoader();
    // This must be set before AcsEnvironment is loaded through it below.
    AcsClassloader.setClassLoader(acsClassLoader);

    if (null != System.getProperty("com.ibm.iaccess.context.dump"))
    {
      @CopyrightLaunch("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2011, 2017. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
      class ContextDumper extends Thread
      {
        public ContextDumper()
        {
          setDaemon(true);
        }

        public void run()
        {
          do
          {
            // At most 500 threads are listed, and any others are dropped. As a daemon thread it
            // does not keep the JVM alive; it repeats every 10 seconds until exit.
            Thread[] threads = new Thread[500];
            int count = Thread.enumerate(threads);
            for (int i = 0; i < count; i++)
            {
              System.out.println("\tContext classloader for thread [" + threads[i] + "] = "
                  + threads[i].getContextClassLoader());
            }
            try
            {
              sleep(10000);
            }
            catch (InterruptedException e)
            {
              e.printStackTrace();
            }
          }
          while (true);
        }
      }
      ContextDumper d = new ContextDumper();
      d.start();
    }

    AcsBridge acsBridge = null;
    int rc = 0;
    try
    {
      // AcsEnvironment is loaded by name through the ACS classloader
      Class bridge = Class.forName("com.ibm.iaccess.base.AcsEnvironment", true, acsClassLoader);

      // For an enum, the first constant is the bridge. Otherwise the class is built with its
      // no-argument constructor.
      if (bridge.isEnum())
      {
        acsBridge = (AcsBridge) bridge.getEnumConstants()[0];
      }
      else
      {
        acsBridge = (AcsBridge) bridge.newInstance();
      }
      Object passthru[] = new Object[2];
      passthru[0] = m_input_args; // what the user typed in
      passthru[1] = m_pluginsFound; // plugins we found
      // m_pluginsFound is never null here, because both branches of initializeClassLoader assign
      // it.
      AcsStartupUtil.addDelayedLog("Number of plugins found =" + m_pluginsFound.size());
      for (String pluginName : m_pluginsFound)
      {
        AcsStartupUtil.addDelayedLog("   found plugin '" + pluginName + "'");
      }
      // must do full ACS initialization, and if it returns something besides zero, we must bail out
      rc = acsBridge.run(passthru, calledForTesting);
      
      return rc;
    }
    catch (Exception e)
    {
      // Any exception is wrapped in a RuntimeException; a nonzero rc is returned instead.
      throw new RuntimeException(e);
    }
  }
  /**
   create the ClassLoader that work with multiple inner-jars.
   */
  private static AcsClassloader initializeClassLoader()
  {
    URL url = AcsLaunchLocator.getLocator().getUrl();
    String libLoc = url.toString();
    AcsStartupUtil.addDelayedLog("AcsLaunchPad location: " + libLoc);
    AcsStartupUtil.addDelayedLog("Excluded components:" + AcsProperties.getProperties().getExcludedComps());

    AcsLookasideJarsMgr alj = new AcsLookasideJarsMgr();

    if (AcsLaunchLocator.getLocator().isInsideJarOrZip())
    {
      if (!g_launchingPlugin)
      {
        if (m_pleaseWaitDialog instanceof Window)
        {
          ((Window)m_pleaseWaitDialog).setVisible(true);
        }
      }

      List<URL> nestedJarList = new ArrayList<URL>();
      m_pluginsFound = new ArrayList<String>();
      // scan the nested jars unless local jar caching is on and its cache is already primed
      if ( !AcsProperties.getProperties().isLocalJarCaching() || alj.isPrimeNeeded() )
      {
        getNestedJars(url, nestedJarList, m_pluginsFound, m_pleaseWaitDialog);
      }

      if ( AcsProperties.getProperties().isLocalJarCaching() )
      {
        try
        {
          alj.load( nestedJarList );
        }
        catch (IOException e)
        {
          throw new RuntimeException(e);
        }
        alj.getPlugins( m_pluginsFound );
      }

      if (Boolean.getBoolean(NESTEDJARDEBUG))
      {
        System.out.println("nested jars: ");
        for (URL classpathEntry : nestedJarList)
        {
          System.out.println("    " + classpathEntry);
        }
      }
      String sysProp_plugins = System.getProperty("com.ibm.iaccess.plugins");
      if (null != sysProp_plugins)
      {
        AcsStartupUtil.addDelayedLog("plugins system property found: '" + sysProp_plugins + "'");
        // Entries are separated by ';', and each entry is further split on whitespace. So "a;b c"
        // adds a, b and c.
        String[] sysPlugins = sysProp_plugins.split(";");
        for (String plugin : sysPlugins)
        {
          processPlugins(plugin, false, m_pluginsFound);
        }
      }

      m_pleaseWaitDialog.classloaderStatus(new AcsClassLoaderStatusEvent(AcsStartupUtil.Messages
          .getString("acsmsg.2"), ""));

      URL[] emptyURls = new URL[0];
      AcsClassloader r = new AcsClassloader(alj, emptyURls, nestedJarList, AcsLaunchPad.class.getClassLoader(),
          m_pleaseWaitDialog);

      // classes loaded up front through the new classloader
      String classToForce[][] = {
          { AcsStartupUtil.Messages.getString("acsmsg.3"), "com.ibm.as400.access.AS400" },
          { AcsStartupUtil.Messages.getString("acsmsg.4"), "com.ibm.as400.access.Trace" },
          { AcsStartupUtil.Messages.getString("acsmsg.5"), "com.ibm.iaccess.mri.reused.CwbMriKeys_cwbcomsg" },
          { AcsStartupUtil.Messages.getString("acsmsg.6"), "com.ibm.iaccess.base.AcsSystemConfig" } };
      // The optimized internal plugins skip preloading classes and plugins.
      if (!g_optimizeForPlugin)
      {
        for (String[] className : classToForce)
        {
          m_pleaseWaitDialog.classloaderStatus(new AcsClassLoaderStatusEvent(AcsStartupUtil.Messages
              .getString("acsmsg.7"), className[0]));
          initClass(r, className[1]);
        }
        for (String className : m_pluginsFound)
        {
          m_pleaseWaitDialog.classloaderStatus(new AcsClassLoaderStatusEvent(AcsStartupUtil.Messages
              .getString("acsmsg.8"), className));
          initClass(r, className);
        }
      }
      m_pleaseWaitDialog.classloaderStatus(new AcsClassLoaderStatusEvent(AcsStartupUtil.Messages
          .getString("acsmsg.9"), ""));

      AcsJarFileMgr.getManager().saveJarCache();
      return r;
    }
    else
    {
      // running exploded: get the list of jars that are next to us.
      // Create a URL for each one, and verify if it exists
      List<URL> nestedJarList = new ArrayList<URL>();
      m_pluginsFound = new ArrayList<String>();
      try
      {
        for (String base_lib_dir_forURI : m_base_lib_dirs_forURI)
        {
          // libLoc is joined to the directory name with nothing in between, so it must end in '/'.
          String libdir = libLoc + base_lib_dir_forURI;
          URI uri = new URI(libdir);
          File f = new File(uri);
          if (!f.exists() || !f.isDirectory() || !f.canRead())
          {
            AcsStartupUtil.addDelayedLog(f.toString() + " does not exist.");
          }
          else
          {
            addJarFilesExploded(f, nestedJarList, m_pluginsFound);
          }
        }
      }
      catch (URISyntaxException e)
      {
        e.printStackTrace();
        AcsStartupUtil.addDelayedLog(e);
      }

      if (!g_optimizeForPlugin)
      {
        for (String plugin_dir : m_plugin_dirs)
        {
          try
          {
            String prefix = "plugins";
            String pluginDir = libLoc + prefix + "/" + plugin_dir + "/";
            URI uri = new URI(pluginDir);
            File f = new File(uri);
            if (!f.exists() || !f.isDirectory() || !f.canRead())
            {
              AcsStartupUtil.addDelayedLog(f.toString() + " not accessible.");
            }
            else
            {
              addPluginJarFilesUncompressed(pluginDir, f, nestedJarList, m_pluginsFound);
            }
          }
          catch (URISyntaxException e)
          {
            e.printStackTrace();
            AcsStartupUtil.addDelayedLog(e);
          }
        }

        String sysProp_plugins = System.getProperty("com.ibm.iaccess.plugins");
        if (null != sysProp_plugins)
        {
          AcsStartupUtil.addDelayedLog("plugins system property found: '" + sysProp_plugins + "'");
          String[] sysPlugins = sysProp_plugins.split(";");
          for (String plugin : sysPlugins)
          {
            processPlugins(plugin, false, m_pluginsFound);
          }
        }
      }

      // take the list and build a suitable array for launching a ClassLoader.
      URL[] nestedJar = new URL[nestedJarList.size()];
      nestedJarList.toArray(nestedJar);
      List<URL> effectiveClasspath = new ArrayList<URL>();

      AcsJarFileMgr.getManager().saveJarCache();
      m_pleaseWaitDialog.productSeemsStarted();
      if (Boolean.getBoolean(NESTEDJARDEBUG))
      {
        System.out.println("effective classpath jars: ");
        for (URL classpathEntry : effectiveClasspath)
        {
          System.out.println("    " + classpathEntry);
        }
      }
      return new AcsClassloader(alj, nestedJar, effectiveClasspath, AcsLaunchPad.class.getClassLoader(),
          m_pleaseWaitDialog);
    }
  }

  private static void initClass(
    ClassLoader cl, String x)
  {
    try
    {
      // true runs the static initializers now. A missing class is only printed, and loading goes
      // on.
      Class.forName(x, true, cl);
    }
    catch (ClassNotFoundException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * walk a directory and add all jar in it to a url list.
   *
   * @param f File to a directory
   * @param urlList list to which the jar files are added
   * @param m_pluginsFound list to which the plugins named in the jar manifests are added
   */
  private static void addJarFilesExploded(File f, List<URL> urlList, List<String> m_pluginsFound)
  {
    File files[] = f.listFiles();
    if (null == files)
    {
      return;
    }
    for (File file : files)
    {
      // The extension check here is case-sensitive, so "X.JAR" is not added.
      if (file.getAbsolutePath().endsWith(".jar"))
      {
        try
        {
          file = file.getCanonicalFile();
          URL u = file.toURI().toURL();
          AcsStartupUtil.addDelayedLog("Adding jar : " + u.toString());
          urlList.add(u);

          // if the overall jar has a plugin, add it to our list
          JarFile jar = new JarFile(file);
          // The URL is added before the manifest is read. A jar whose manifest fails to read is
          // therefore still on the list, and only the error is logged.
          Manifest manifest = jar.getManifest();
          String plugins = manifest.getMainAttributes().getValue(MANIFEST_PLUGINS);
          if (null != plugins)
          {
            processPlugins(plugins, false, m_pluginsFound);
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
          AcsStartupUtil.addDelayedLog(e);
        }
      }
    }
  }

  /**
   * walk a directory and add all jar in it to a url list.
   *
   * @param dirUrl is the url prefix to the directory
   * @param f File to a directory
   * @param urlList list to which the jar files are added
   * @param m_pluginsFound list to which the plugins named in the jar manifests are added
   */
  private static void addPluginJarFilesUncompressed(String dirUrl, File f, List<URL> urlList,
      List<String> m_pluginsFound)
  {

    File files[] = f.listFiles();
    if (null == files)
    {
      return;
    }
    for (File file : files)
    {
      String filePath = file.getAbsolutePath();
      if (!filePath.toLowerCase(java.util.Locale.US).endsWith(".jar"))
      {
        continue;
      }
      if (isJarFileHiddenFromView(filePath))
      {
        continue;
      }

      URL u;
      try
      {
        file = file.getCanonicalFile();
        JarFile mainJar = new JarFile(file);
        // we only scan plugin jars for plugins
        Manifest manifest = mainJar.getManifest();
        // Jars with no manifest or with an Acs-Skip entry are still added in the residual pass
        // below.
        if (null == manifest || manifest.getMainAttributes().getValue("Acs-Skip") != null)
        {
          continue;
        }

        String plugins = manifest.getMainAttributes().getValue(MANIFEST_PLUGINS);
        if (null != plugins)
        {
          processPlugins(plugins, false, m_pluginsFound);
          // if there is also a Class-Path manifest entry, we need to handle
          // the jars specified in the classpath
          String classPaths = manifest.getMainAttributes().getValue(MANIFEST_CLASSPATH);
          // Only a jar with both Acs-Plugins and Class-Path entries is added in this pass. Every
          // other jar is added in the residual pass.
          if (null != classPaths)
          {
            // we will add the plugin itself to the list
            u = file.toURI().toURL();
            addWithDeepCompare(u, urlList, JARWITHCPMSG);

            // construct a File for each classpath item and then put that in a URL
            for (String classPathString : classPaths.split("\\s"))
            {
              try
              {
                // Class-Path entries are resolved against this plugin directory. For example,
                // "file:/acs/plugins/ifs/" plus "dep.jar" gives that file.
                URI uri = new URI(dirUrl + classPathString);
                File cpFile = new File(uri);
                u = cpFile.getCanonicalFile().toURI().toURL();
                addWithDeepCompare(u, urlList, JARFROMCPMSG);
              }
              catch (Exception e)
              {
                e.printStackTrace();
                AcsStartupUtil.addDelayedLog(e);
              }
            }
          }
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
        AcsStartupUtil.addDelayedLog(e);
      }
    }

    // add the remaining jars last, so the jars found on the plugin classpaths come first
    for (File file : files)
    {
      String filePath = file.getAbsolutePath();
      if (!filePath.toLowerCase(java.util.Locale.US).endsWith(".jar"))
      {
        continue;
      }
      if (isJarFileHiddenFromView(filePath))
      {
        continue;
      }

      try
      {
        file = file.getCanonicalFile();
        URL u = file.toURI().toURL();
        // anything not explicitly added by being a jar with associated classpath
        addWithDeepCompare(u, urlList, JARRESIDUALMSG);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        AcsStartupUtil.addDelayedLog(e);
      }
    }
  }

  /**
   * walk the entries of a jar and add all jar in it to a resultOuterJarList.
   *
   * The inner jars in the base library directories are added directly; the jars in the
   * plugin directories are added after all entries were processed.
   *
   * @param url a url into the outer jar file
   * @param resultOuterJarList is the list of returned urls
   * @param m_pluginsFound list of plugins discovered
   * @param pleaseWaitDialog listener for status updates
   */
  private static void getNestedJars(URL url, List<URL> resultOuterJarList, List<String> m_pluginsFound,
      AcsClassloaderStatusListener pleaseWaitDialog)
  {
    // Plugin-directory jars are collected here and appended last. This puts them after the lib
    // jars and after any Class-Path jars already added.
    List<URL> deferedInnerJarList = new ArrayList<URL>();
    pleaseWaitDialog.classloaderStatus(new AcsClassLoaderStatusEvent(CHECK_PROD_MSG, ""));

    try
    {
      LinkedList<String> innerJarNames = new LinkedList<String>();
      innerJarNames.addAll(AcsJarFileMgr.getManager().getNestedJarNames());
      // Sorting makes the scan order, and so the classpath order, independent of the order the
      // manager returns.
      Collections.sort(innerJarNames);

      // construct a jar url for this jar file and add it to our result
      for (String fileName : innerJarNames)
      {
        if (isJarFileHiddenFromView(fileName))
        {
          continue; // for/fileName.
        }
        pleaseWaitDialog.classloaderStatus(new AcsClassLoaderStatusEvent(CHECK_PROD_MSG, fileName));
        for (String prefix : m_base_lib_dirs_forURI)
        {
          // The lib/ and languages/ prefixes are matched case-insensitively. The plugin prefixes
          // below are matched case-sensitively.
          if (fileName.toLowerCase(java.util.Locale.US).startsWith(prefix)
              && fileName.toLowerCase(java.util.Locale.US).endsWith(".jar"))
          {
            String jarPath = "jar:" + url + "!/" + fileName;
            final URL jarUrl = new URL(jarPath);
            addWithDeepCompare(jarUrl, resultOuterJarList, INNERJARMSG);

            // record any plugins named in the inner jar's manifest
            processNestedJarsManifest(jarUrl, m_pluginsFound, false, null /*no path prefix*/,
                null /*no result for out just add*/);
          }
        }

        // the jars found under the plugins directory are collected here
        // and added after the loop
        if (!g_optimizeForPlugin)
        {
          String plugins_prefix[] = new String[m_plugin_dirs.length];
          {
            for (int i = 0; i < m_plugin_dirs.length; i++)
            {
              plugins_prefix[i] = "plugins/" + m_plugin_dirs[i] + "/";
            }
          }

          for (String plugin_prefix : plugins_prefix)
          {
            if (fileName.startsWith(plugin_prefix) && fileName.toLowerCase(java.util.Locale.US).endsWith(".jar"))
            {
              String jarPath = "jar:" + url + "!/" + fileName;
              final URL jarUrl = new URL(jarPath);
              deferedInnerJarList.add(jarUrl);

              // and if there is an inner-jar classpath, we must add the inner jars
              processNestedJarsManifest(jarUrl, m_pluginsFound, true, "jar:" + url + "!/" + plugin_prefix,
                  resultOuterJarList);
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      AcsStartupUtil.addDelayedLog(e);
    }

    // add the deferred plugin jars to our result
    for (URL innerUrl : deferedInnerJarList)
    {
      addWithDeepCompare(innerUrl, resultOuterJarList, JARRESIDUALMSG);
    }
  }

  private static boolean shouldSkipNestedJarManifest(String nestedJarName, URL url)
  {
    if (null == nestedJarName)
    {
      return true;
    }
    // Returning true means the manifest is not read. Only jars directly under plugins/<dir>/ or
    // directly under lib/ are looked at further. Anything else, such as languages/x.jar or a
    // deeper path, is always skipped.
    if (url.toString().matches(".*/plugins/[^/]+/[^/]+$") || url.toString().matches(".*/lib/[^/]+$"))
    {
      for (String jarWeKnowDoesntHaveAManifest : JARSWEKNOWDONTHAVEAMANIFEST)
      {
        if (jarWeKnowDoesntHaveAManifest.equalsIgnoreCase(nestedJarName))
        {
          return true;
        }
      }
      for (String jarPrefixWeKnowHasNoManifest : m_jarPrefixesMeaningNoManifest)
      {
        if (nestedJarName.toLowerCase(java.util.Locale.US).startsWith(
            jarPrefixWeKnowHasNoManifest.toLowerCase(java.util.Locale.US)))
        {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Reads the manifest of a nested jar, records its plugin entries and, if asked for,
   * adds the jars listed in its Class-Path entry.
   * 
   * @param nestedJarUrl url of the jar with a path into it
   * @param m_pluginsFound list to which we may be added
   * @param checkClassPath true if the Class-Path entry is also processed
   * @param pathPrefix what to put before each classpath entry for generating the actual jar url
   * @param urlList the result we may add to.
   */
  private static void processNestedJarsManifest(URL nestedJarUrl, List<String> m_pluginsFound,
      boolean checkClassPath, String pathPrefix, List<URL> urlList)
  {
    // skip reading the manifest of jars that are known to have none
    try
    {
      String nestedJarName = nestedJarUrl.toString();
      {
        int i = nestedJarName.lastIndexOf('/');
        if (i > 0)
        {
          String inmediateNestedJarName = nestedJarName.substring(i + 1);
          if (shouldSkipNestedJarManifest(inmediateNestedJarName, nestedJarUrl))
          {
            // With in-memory jar caching on, the skip lists are ignored and every manifest is
            // read.
            if (!AcsProperties.getProperties().isInMemoryJarCaching())
            {
              AcsStartupUtil.addDelayedLog("manifestread------          " + nestedJarUrl);
              return;
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    AcsStartupUtil.addDelayedLog("manifestread++++++> " + nestedJarUrl);

    try
    {
      String manifest = AcsJarFileMgr.getManager().getManifestEntry(nestedJarUrl);

      boolean isManifestFound = false;
      // look for plugin entry
      if (manifest.contains(MANIFEST_PLUGINS))
      {
        isManifestFound = true;
        // plugins can run on many lines.  first acs-plugins found, then subsequent lines which begin
        // with a simple space.
        String[] lines = manifest.split("\\r?\\n");
        for (int i = 0; i < lines.length; i++)
        {
          String line = lines[i];
          if (line.startsWith(MANIFEST_PLUGINS))
          {
            StringBuilder plugins = new StringBuilder(line);
            int j;
            for (j = i + 1; j < lines.length; j++)
            {
              String continuationLine = lines[j];
              // A manifest line that starts with one space continues the previous line. The space
              // is dropped and the rest is joined with no separator, so "Acs-Plugins: a.Fo"
              // followed by " o b.Bar" becomes "Acs-Plugins: a.Foo b.Bar".
              if (continuationLine.startsWith(" "))
              {
                plugins.append(continuationLine.substring(1));
              }
              else
              {
                break; // break from for/j
              }
            }

            // Passing true drops the first whitespace token, the "Acs-Plugins:" key. For example,
            // "Acs-Plugins: a.Foo b.Bar" yields a.Foo and b.Bar.
            processPlugins(plugins.toString(), true, m_pluginsFound); // skip the "Acs-Plugins:" key

            // Without a Class-Path check, only the first Acs-Plugins entry is used and the rest of
            // the manifest is ignored.
            if (!checkClassPath)
            {
              return;
            }
            break; // Break this for loop; continues with Class-Path code below
          }
        }
      }

      // if we discovered a plugin, we include the plugin's classpath jars in our list.
      if (isManifestFound && checkClassPath && manifest.contains(MANIFEST_CLASSPATH))
      {
        String[] lines = manifest.split("\\r?\\n");
        // The plugin jar itself goes into the result before the jars from its Class-Path, so they
        // follow it in load order.
        addWithDeepCompare(nestedJarUrl, urlList, INNERJARWITHCPMSG);
        for (int i = 0; i < lines.length; i++)
        {
          String line = lines[i];
          if (line.startsWith(MANIFEST_CLASSPATH))
          {
            StringBuilder classpaths = new StringBuilder(line);
            for (int j = i + 1; j < lines.length; j++)
            {
              String continuationLine = lines[j];
              if (continuationLine.startsWith(" "))
              {
                classpaths.append(continuationLine.substring(1));
              }
              else
              {
                break; // break from for/j.
              }
            }
            // Only the first Class-Path entry is processed. Class-Path is looked at only when an
            // Acs-Plugins entry was found.
            processNestedJarsClassPath(classpaths.toString(), pathPrefix, urlList);
            return; // return after handling classpaths
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      AcsStartupUtil.addDelayedLog(e);
    }
  }

  private static void processNestedJarsClassPath(String classPaths, String pathPrefix, List<URL> resultOuterJarList)
  {
    // The entries are split on single whitespace characters, so consecutive spaces give empty
    // tokens, which are skipped below. Index 0 is the "Class-Path:" key.
    String paths[] = classPaths.split("\\s");
    // first entry is the "Class-Path:" entry
    for (int i = 1; i < paths.length; i++)
    {
      String path = paths[i];
      if (0 == path.trim().length())
      {
        continue;
      }
      // Example: the prefix "jar:file:/x/acs.jar!/plugins/emulator/" plus "dep.jar" gives a jar
      // URL that points at the inner jar inside the outer jar.
      String jarUrlString = pathPrefix + path; // add the prefix to FORCE a second jar url layer
      try
      {
        URL jarUrl = new URL(jarUrlString);
        addWithDeepCompare(jarUrl, resultOuterJarList, INNERJARFROMCPMSG);
      }
      catch (Exception e)
      {
        // don't stop the loading process on one weird thing
        e.printStackTrace();
        AcsStartupUtil.addDelayedLog(e);
      }
    }
  }

  private static void processPlugins(String plugins, boolean disgard, List<String> m_pluginsFound)
  {
    delayedLogIfNestedJarDebug("Processing plugins. Meta Entry='" + plugins + "' skipFirst? "
        + disgard);
    String[] plugins_array = plugins.split("\\s");
    int i = 0;
    if (disgard)
    {
      i = 1;
    }
    for (; i < plugins_array.length; i++)
    {
      String plugin = plugins_array[i];
      if (0 == plugin.length())
      {
        continue;
      }
      delayedLogIfNestedJarDebug("Processing plugin '" + plugin + "'");
      // A plugin named several times is kept once, in the position where it first appeared. The
      // lookup is a linear scan, so n plugins cost about n²/2 compares.
      if (-1 == m_pluginsFound.indexOf(plugin))
      {
        m_pluginsFound.add(plugin);
      }
    }
  }

  /**
   * Adds the url to the list unless a url with the same string form is already in it.
   *
   * @param urlToAdd url to add
   * @param urlList list to add to
   * @param msg message logged when the url is added
   */
  private static void addWithDeepCompare(URL urlToAdd, List<URL> urlList, String msg)
  {
    // URLs are compared by their string form, so two spellings of the same location are both kept.
    // The first occurrence wins, and that fixes the load order.
    String stringOfUrlToAdd = urlToAdd.toString();
    boolean toAdd = true;
    for (URL urlInUrlList : urlList)
    {
      String stringOfUrlInUrlList = urlInUrlList.toString();
      if (stringOfUrlToAdd.equals(stringOfUrlInUrlList))
      {
        toAdd = false;
        break;
      }
    }
    if (toAdd)
    {
      urlList.add(urlToAdd);
      AcsStartupUtil.addDelayedLog(msg + " : " + urlToAdd.toString());
    }
  }

  /**
   * This gets the input arguments passed in to main
   *
   * @return a string array of the arguments.
   */
  public static String[] getInputArgs()
  {
    return m_input_args;
  }

  /**
   * Adds a delayed log entry if the NESTEDJARDEBUG system property is set.
   * 
   * @param o Object to log
   */
  private static void delayedLogIfNestedJarDebug(Object o)
  {
    if (Boolean.getBoolean(NESTEDJARDEBUG))
    {
      AcsStartupUtil.addDelayedLog(o, AcsStartupUtil.getCallerFrame());
    }
  }

  protected static boolean isJarFileHiddenFromView(String jarPath)
  {

    // Paths are lowercased and backslashes are turned into slashes so that Windows paths match
    // too. For example, "C:\ACS\plugins\misc\acsSplf.jar" becomes
    // "c:/acs/plugins/misc/acssplf.jar".
    String jarPathClean = jarPath.toLowerCase(java.util.Locale.US).trim().replaceAll("\\\\", "/");
    delayedLogIfNestedJarDebug("Checking whether we should hide file " + jarPath + "+(" + jarPathClean + ")");

    // Does it look like a plugin path?
    if ((!jarPathClean.matches(".*/plugins/.*/.*")) && (!jarPathClean.matches("^plugins/.*/.*")))
    {
      delayedLogIfNestedJarDebug("not a plugin. Cannot remove");
      return false;
    }

    String jarBaseName = jarPathClean.replaceAll(".*/", "").trim();
    // This takes the name of the last directory. For "c:/acs/plugins/misc/acssplf.jar",
    // jarBaseName is "acssplf.jar" and jarDirName is "misc".
    String jarDirName = jarPathClean.replaceAll("/[^/]*$", "").replaceAll(".*/","").trim();
    delayedLogIfNestedJarDebug(String.format("basename is '%s', dir is '%s'",jarBaseName,jarDirName));

    // jarBaseName is already lowercase, so this match against the lowercase names is
    // case-insensitive.
    if (Arrays.asList(m_jarFilesHiddenFromView).contains(jarBaseName.toLowerCase(java.util.Locale.US)))
    {
      return true;
    }

    // hide whole excluded plugin directories, and the matching "acs<component>.jar" in the misc directory
    for (String excludedComp : AcsProperties.getProperties().getExcludedComps())
    {
      if (excludedComp.equalsIgnoreCase(jarDirName))
      {
          delayedLogIfNestedJarDebug("---- hiding file " + jarPath+" (plugin)");
          return true;
      }
      // In misc, a component's jar is named "acs" + component + ".jar". For example, an excluded
      // "splf" hides plugins/misc/acssplf.jar.
      if ("misc".equals(jarDirName) && jarBaseName.equalsIgnoreCase("acs" + excludedComp + ".jar"))
      {
        delayedLogIfNestedJarDebug("---- hiding file " + jarPath+" (misc)");
        return true;
      }
    }
    
    delayedLogIfNestedJarDebug("Not hiding file " + jarPath);
    return false;
  }
}
