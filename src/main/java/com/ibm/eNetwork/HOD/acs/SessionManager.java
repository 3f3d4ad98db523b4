/*
 * Keeps one process-wide session manager that builds a local HOD environment when the class loads,
 * opens the manager window, and starts 5250 display and printer sessions from command lines,
 * configs, session names, saved profiles and batch files. Most start paths build an Icon and hand
 * it to StartSessionThread, which calls create5250Session on a new thread; start(String) calls
 * create5250Session on the calling thread instead. create5250Session registers the resulting
 * SessionUI at index 0 of activeSessions. That list, ordered with the newest or most recently
 * raised session first, drives the current-session lookups, name and ID lookups and next/previous
 * navigation. Failed start paths and window closes call shutdown, which saves the configuration
 * and exits the JVM only when no session, manager window or tracked dialog is left open; a
 * shutdown hook saves the configuration again on exit.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.HODMainGUI;
import com.ibm.eNetwork.HOD.HODPopupMenu;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.SessionLabel;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.HODVersionBase;
import com.ibm.eNetwork.HOD.common.PkgCapability;
import com.ibm.eNetwork.HOD.common.gui.HPopupMenu;
import com.ibm.eNetwork.HOD.customizable.CustomDesktop;
import com.ibm.eNetwork.HOD.customizable.HODSessionManager;
import com.ibm.eNetwork.HOD.icons.Icon5250;
import com.ibm.eNetwork.beans.HOD.HostPrintTerminal;
import com.ibm.eNetwork.beans.HOD.MacroAction;
import com.ibm.eNetwork.beans.HOD.SessionInterface;
import com.ibm.eNetwork.hllbridge.PCSAPIEnabler;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.UIManager;

@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")

public class SessionManager
{
	/**
	 * Logged by getEnv as the first configuration line; 1.3 is logged as "ACS HOD v1.3".
	 */
	public static final double VERSION = 1.3;
	
	/**
	 * Set to this inside the constructor before most setup, so any getInstance call reached during
	 * construction returns this partly built object instead of starting a second one.
	 */
	private static SessionManager instance = null;
	/**
	 * Built once by getEnv; it stays null only if Environment.createEnvironment threw, and then
	 * the next getEnv call tries again.
	 */
	private static Environment env = null;
	/**
	 * A negative value means the setting has not been read yet; getSocketTimeout parses and caches
	 * it on first use.
	 */
	private static int socketTimeout = -1;
	private SessionManagerUI smUI;
	private CustomDesktop desktop;
	public  HODMainGUI hodmaingui;
	private File currentDirectory = null;
	/**
	 * Ordered with the most recently added or raised session at index 0; getCurrentSession,
	 * updateZOrder and the next/previous navigation all rely on that order.
	 */
	private Vector<SessionUI> activeSessions;
	/**
	 * When true, create5250Session hides the manager window once a session has been created.
	 */
	private boolean exitOnStart;
	private HODPopupMenu iconMenuPopup;
	private SessionManagerConfig sessionManagerConfig;
	
	/**
	 * Builds the environment at class load, so env exists before the constructor passes it to
	 * SessionManagerUI and HODPopupMenu.
	 */
	static
	{
		getEnv();
	}
	
	/**
	 * Creates and configures the environment on first call only. Any Throwable is logged, not
	 * thrown; if it happens after createEnvironment has returned, env keeps the partly configured
	 * object and later calls return it unchanged.
	 */
	protected static Environment getEnv()
	{
		if (env == null)
		{
			try
			{
				// The package flag and log level are set before the first log line and before the
				// environment is created.
				Environment.setAcsPackage(true);
				LogUtility.setLogLevel(4);
				String ver = "ACS HOD v"+String.valueOf(VERSION);
				LogUtility.logConfig(ver);
				// Version strings may contain newlines; replacing them with spaces keeps each
				// version on a single log line.
				ver = HODVersionBase.getHODVersion();
				ver = ver.replace('\n', ' ');
				LogUtility.logConfig(ver);
				ver = HODVersionBase.getECLVersion();
				ver = ver.replace('\n', ' ');
				LogUtility.logConfig(ver);
				// The flags are applied before initializeUser, which runs last so the user is set
				// up against a local, directory-read, locally saved environment with syncing
				// turned off.
				env = Environment.createEnvironment();
				env.setLocal(true);
				env.setLocalSave(true);
				env.setReadFromDirectory(true);
				env.setSyncChanges(false);
				env.initializeUser();
			}
			catch (Throwable e)
			{
				LogUtility.logSevere(e);
			}
		}
		return env;
	}

	/**
	 * Steps run in a fixed order: the UI must exist before getDesktop can use its frame, and the
	 * desktop must exist before hodmaingui can be read. Any Throwable is logged and ends
	 * construction, leaving the later fields null.
	 */
	private SessionManager()
	{
		try
		{
			AcsOnly.registerFonts();
			instance = this;
			activeSessions = new Vector<SessionUI>();
			sessionManagerConfig = new SessionManagerConfig(this);
			smUI = new SessionManagerUI(this, env);
			iconMenuPopup = new HODPopupMenu(0, env);
			// If getDesktop returns null, the next line throws a NullPointerException, which the
			// outer catch logs, leaving hodmaingui null.
			desktop = getDesktop(smUI.getParent());
			hodmaingui = desktop.getHODMainGUI();
			// Switches fixed package capabilities on and off by their numeric IDs before the UI is
			// initialised.
			PkgCapability.enableSupport(105);
			PkgCapability.enableSupport(200);
			PkgCapability.disableSupport(55);
			PkgCapability.disableSupport(15);
			PkgCapability.disableSupport(145);
			// Each XOR flips one bit of the shared static mask, so the result depends on the
			// mask's value before this constructor runs.
			MacroAction.ALLOWABLE_ACTIONS ^= 0x40000;
			MacroAction.ALLOWABLE_ACTIONS ^= 0x20000;
			MacroAction.ALLOWABLE_ACTIONS ^= 0x80000;
			MacroAction.ALLOWABLE_ACTIONS ^= 0x8000;
			MacroAction.ALLOWABLE_ACTIONS ^= 0x1000;
			MacroAction.ALLOWABLE_ACTIONS ^= 0x800;
			MacroAction.ALLOWABLE_ACTIONS ^= 0x400;
			// The system look and feel is applied only outside ACS; a failure is logged at config
			// level and the current look and feel stays.
			if (!AcsHod.isACS())
			{
				try
				{
					UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
				}
				catch (Throwable e)
				{
					LogUtility.logConfig(e);
				}
			}
			smUI.init();
			// The hook saves the configuration whenever the JVM exits, including the System.exit
			// call in shutdown.
			Runtime.getRuntime().addShutdownHook(new ShutdownHook());
			hodmaingui.getIconPanel().removeAllIcons();
			// HLLAPI support is attached only on Windows; other systems get just a config log
			// line.
			if (Environment.isWindows())
				new PCSAPIEnabler(hodmaingui);
			else
				LogUtility.logConfig("HLLAPI is Windows only");
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
	}
	
	/**
	 * Makes sure HODData/localuser/params.txt exists under the default directory, writing fixed
	 * local-mode settings only when the file is new, then builds the desktop for "localuser". An
	 * existing file is left untouched. Returns null if desktop creation throws.
	 */
	private static CustomDesktop getDesktop(Frame frame)
	{
		CustomDesktop desktop = null;
		try
		{
			// Create the HOD user directory
			String dir = AcsHod.getDefaultDirectory().getAbsolutePath();
			// With a default directory of /home/u/acs this gives
			// /home/u/acs/HODData/localuser/params.txt.
			File hodFile = new File(dir + File.separator + "HODData" + File.separator + "localuser" + File.separator + "params.txt");
			if (!hodFile.exists())
			{
				try
				{
					// The parent directories are created first because createNewFile does not
					// create them. A failure here is logged and desktop creation is still
					// attempted.
					hodFile.getParentFile().mkdirs();
					hodFile.createNewFile();
					PrintWriter out = new PrintWriter(hodFile);
					out.println("ReadFromDirectory=true");
					out.println("LocalSave=true");
					out.println("ConfigModel=HTML");
					out.println("ReadDirectory=localuser");
					out.println("SessionCount=1");
					out.println("ConfiguredJavaType=java2");
					out.println("User=localuser");
					out.flush();
					out.close();
					LogUtility.logConfig("Created: " + hodFile.getAbsolutePath());
				}
				catch (Throwable e)
				{
					LogUtility.logSevere("Error creating file: " + hodFile.getAbsolutePath());
					LogUtility.logSevere(e);
				}
			}
			else
			{
				LogUtility.logConfig("File already exists: " + hodFile.getAbsolutePath());
			}
			// Finish environment initialization
			HODSessionManager sessionMgr = new HODSessionManager();
			// The user name passed here matches the ReadDirectory and User values written to
			// params.txt above.
			desktop = sessionMgr.createCustomDesktop(frame, AcsHod.getDefaultDirectory(), "localuser");
			LogUtility.logConfig("HOD environment created.");
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
		return desktop;
	}
	
	/**
	 * Lazy and unsynchronised: the first caller from any thread constructs the instance, and later
	 * calls return it.
	 */
	protected static SessionManager getInstance()
	{
		if (instance == null)
			instance = new SessionManager();
		return instance;
	}
	
	/**
	 * Finds the first active session whose interface equals the given one and lets its menu bar
	 * fill the popup. If no session matches, the popup is left unchanged.
	 */
	public static void updatePopupWindowMenu(HPopupMenu popupWinMenu, SessionInterface session)
	{
		SessionManager instance = getInstance();
		for (int i = 0; i < instance.activeSessions.size(); ++i)
		{
			SessionInterface sessionInter = instance.activeSessions.elementAt(i).getSessionInterface();
			if (sessionInter != null  &&  sessionInter.equals(session))
			{
				SessionMenuBar menuBar = instance.activeSessions.elementAt(i).getSessionMenuBar();
				menuBar.updatePopupWindowMenu(popupWinMenu);
				return;
			}
		}
	}
	
	/**
	 * Creates the singleton on first use, then shows and raises the manager window.
	 */
	public static void start()
	{
		getInstance().showWindow();
	}
	
	/**
	 * Starts a session from command-line arguments.
	 */
	public static void start(AcsCmdLine acsCmdLine)
	{
		// Builds the config from the command line and fills gaps from the display or printer
		// default profile before forcing the ACS defaults. The prompt flag chooses between the
		// dialog and the no-UI icon builders. Without an icon, or after any Throwable, it falls
		// through to shutdown.
		try
		{
			Config config = acsCmdLine.createConfig();
			Config defaults = acsCmdLine.isDisplaySession() ? AcsOnly.getDefaultDisplayProfile() : AcsOnly.getDefaultPrinterProfile();
			if (defaults != null)
				config.merge(defaults, false);
			AcsOnly.forceDefaultProperties(config, true, acsCmdLine.isDisplaySession());
			Icon icon = null;
			if (acsCmdLine.isPrompt())
			{
				// Prompt the user
				if (acsCmdLine.isDisplaySession())
					icon = ConfigurationDialog.getConfiguredDisplayIcon(getInstance(), null, config);
				else
					icon = ConfigurationDialog.getConfiguredPrinterIcon(getInstance(), null, config);
			}
			else
			{
				// Don't prompt the user
				if (acsCmdLine.isDisplaySession())
					icon = ConfigurationDialog.createDisplayIcon(getInstance(), config);
				else
					icon = ConfigurationDialog.createPrinterIcon(getInstance(), config);
			}
			// The session starts on a background thread, so this returns before the session
			// exists.
			if (icon != null)
			{
				getInstance().setUniqueIconName(icon);
				getInstance().start5250Session(icon, null);
				return;
			}
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
		// Reached only when no icon was built or an exception was logged.
		getInstance().shutdown();
	}

	/**
	 * Starts a session from the given configuration.
	 */
	public static void start(Config config, File savedProfile, boolean createSavedProfile)
	{
		try
		{
			// Only an exact Icon5250 interface name counts as a display session; a missing
			// property yields "" and the config is treated as a printer session.
			boolean isDisplaySession = config.getProperty("Icon", "interface", "").equals("com.ibm.eNetwork.HOD.icons.Icon5250");
			// Defaults are merged and forced only when a saved profile is being created; otherwise
			// the config is used exactly as given.
			if (createSavedProfile)
			{
				Config defaults = isDisplaySession ? AcsOnly.getDefaultDisplayProfile() : AcsOnly.getDefaultPrinterProfile();
				if (defaults != null)
					config.merge(defaults, false);
				AcsOnly.forceDefaultProperties(config, true, isDisplaySession);
			}
			Icon icon = null;
			if (isDisplaySession)
				icon = ConfigurationDialog.createDisplayIcon(getInstance(), config);
			else
				icon = ConfigurationDialog.createPrinterIcon(getInstance(), config);
			if (icon != null)
			{
				getInstance().setUniqueIconName(icon);
				// The saved profile file is handed on to the SessionUI built by create5250Session.
				getInstance().start5250Session(icon, savedProfile);
				return;
			}
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
		getInstance().shutdown();
	}
	
	/**
	 * Starts a display session by session name, either from a configured profile or from scratch.
	 */
	public static void start(String sessionName, boolean useSsl)
	{
		try
		{
			// A configured profile with this name takes precedence over building a session from
			// scratch.
			SessionIcon sessionIcon = getInstance().smUI.getSessionIcon(sessionName);
			if (sessionIcon != null)
			{
				LogUtility.logConfig("Starting 5250 Display session from " + sessionIcon.getAbsolutePath());
				// This branch starts the icon from getIconClone as it is, without the unique-name
				// step used on the scratch path.
				getInstance().start5250Session(sessionIcon.getIconClone(), sessionIcon.getFile());
			}
			else
			{
				Config config = AcsOnly.getDefaultDisplayProfile();
				if (config == null)
					config = new Config();
				
				// A null connection string means the name is used directly as the host and
				// acsSystemName is blanked. For example, "myhost" with no connection string gives
				// host=myhost and acsSystemName="".
				String host = AcsHod.getConnectionString(sessionName);
				if (host == null)
				{
					config.putProperty("Terminal", "host", sessionName);
					config.putProperty("Terminal", "acsSystemName", "");
					LogUtility.logConfig("acsSystemName is not being used");
				}
				else
				{
					config.putProperty("Terminal", "host", host);
					config.putProperty("Terminal", "acsSystemName", sessionName);
					LogUtility.logConfig("host=" + host);
					LogUtility.logConfig("acsSystemName=" + sessionName);
				}
				
				// The session name is stored upper-cased, so "sys1" becomes "SYS1".
				config.putProperty("Terminal", "sessionName", sessionName.toUpperCase());
				// SSL also sets port 992, overriding any port that came from the default display
				// profile.
				if (useSsl == true)
				{
					config.putProperty("Terminal", "SSL", "true");
					config.putProperty("Terminal", "port", "992");
				}
				LogUtility.logConfig("Starting 5250 Display session from scratch for " + sessionName + " SSL=" + useSsl);
				AcsOnly.forceDefaultProperties(config, true, true);
				Icon icon = ConfigurationDialog.createDisplayIcon(getInstance(), config);
				// Copies sessionName into the Icon name before setUniqueIconName derives a free
				// icon name from it.
				getInstance().fixSessionNameVersusName(icon);
				getInstance().setUniqueIconName(icon);
				getInstance().start5250Session(icon, null);
			}
			// Both branches end here on success, so shutdown below is reached only from the catch.
			return;
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
		// Reached only after a failure. It exits only when shutdown
		// finds no session, window or dialog keeping the application open.
		getInstance().shutdown();
	}
	
	/**
	 * Starts a session from a saved profile with the given session ID and window state.
	 */
	public static boolean start(String profileName, String sessionID, boolean iconify, boolean maximize, boolean visible)
	{
		// Appends ".hod" unless the name already ends with it in any case, so "Sys1" becomes
		// "Sys1.hod" while "A.HOD" is kept. A file not found as given is looked up in the current
		// directory. Returns true once the start thread has been launched, not once the session is
		// connected, and never calls shutdown on failure.
		boolean success = false;
		try
		{
			SessionManager instance = getInstance();
			if (!profileName.toLowerCase().endsWith(".hod"))
				profileName += ".hod";
			File f = new File(profileName);
			LogUtility.logConfig("Attempting to start emulator(s) using target file: " + profileName);
			if (! f.exists())
			{
				// Let's assume it's just a filename and try in the default directory
				String targetFile = SessionManager.getCurrentDirectory().getPath() + File.separator + profileName;
				f = new File(targetFile);
				LogUtility.logConfig("Emulator profile not found. Trying to locate profile in default directory as: " + targetFile);
			}
			// This icon only checks that the profile loads; start5250Session loads the profile
			// again.
			Icon icon = instance.get5250IconFromSavedProfile(f);
			if (icon != null)
			{
				instance.start5250Session(f, sessionID,iconify,maximize,visible);
				success = true;
			}
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
		return success;
	}
	/**
	 * Starts a session or batch of sessions from a saved profile file.
	 */
	public static SessionUI start(String savedProfileName)
	{
		// A .bch or .bchx file starts its batch sessions and returns null even on success. Any
		// other profile creates its session on the calling thread and returns the SessionUI, which
		// can itself be null. The error dialog and shutdown are reached only when the profile
		// yields no icon or an exception is thrown.
		try
		{
			SessionManager instance = getInstance();
			File savedProfile = new File(savedProfileName);
			LogUtility.logConfig("Starting emulator(s) using target file: " + savedProfileName);
			String lowerName = savedProfile.getName().toLowerCase();
			if (lowerName.endsWith(".bchx")  ||  lowerName.endsWith(".bch"))
			{
				SessionIcon sessionIcon = new SessionIcon(instance, savedProfile);
				sessionIcon.getBatchFile().startBatchSessions();
				return null;
			}
			Icon icon = instance.get5250IconFromSavedProfile(savedProfile);
			if (icon != null)
			{
				return instance.create5250Session(icon, savedProfile, true);
			}
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
		// The dialog has no parent while the manager window is hidden, and shutdown afterwards
		// exits only if nothing else keeps the process alive.
		try
		{
			// Valid session parameter not found; prompt only if Session Manager is visible
			CommonDialogs.showErrorMessage((getInstance().isVisible() ? getInstance().getParent() : null), "KEY_INVALID_SESSION_PROFILE", 
					AcsHod.getMessage("KEY_INVALID_SESSION_PROFILE_MSG",savedProfileName));
			getInstance().shutdown();
		}
		catch (Throwable e2)
		{
			LogUtility.logSevere(e2);
		}
		return null;
	}
	
	/**
	 * Leaves an existing profile alone when its host matches ignoring case and its port matches
	 * exactly. Otherwise it rewrites the file from default settings with the given host and port.
	 * The host and port section is "Terminal" for display sessions and "HostPrintTerminal" for
	 * printer sessions. For example, a profile with MyHost and port 23 asked for myhost and 23 is
	 * kept, but asked for port 992 it is replaced.
	 */
	public static void createSavedProfile(String host, int port, String savedProfile, boolean displayOrPrinterSession)
	{
		try
		{
			Icon icon = null;
			// Is there already a saved profile?
			SessionManager instance = getInstance();
			try
			{
				Config config = null;
				icon = instance.get5250IconFromSavedProfile(new File(savedProfile));
				if (icon != null)
				{
					String section = displayOrPrinterSession ? "Terminal" : "HostPrintTerminal";
					config = icon.getConfig();
					String hostProp = config.getProperty(section, "host", "");
					String portProp = config.getProperty(section, "port", "");
					// host name is not case sensitive
					if (hostProp.toLowerCase().equals(host.toLowerCase())  &&
							portProp.equals(Integer.toString(port)))
					{
						LogUtility.logConfig("Profile already exists: " + savedProfile);
						return; // profile is already defined as wanted ==> no changes
					}
					icon = null;
				}
			}
			catch (Throwable e)
			{
				LogUtility.logSevere(e);
			}
			
			// The new profile starts from the default icon, so settings from an earlier profile at
			// this path, other than host and port, are not carried over.
			icon = ConfigurationDialog.getDefaultIconNoUI(instance, displayOrPrinterSession);
			if (icon != null)
			{
				String section = displayOrPrinterSession ? "Terminal" : "HostPrintTerminal";
				Config config = icon.getConfig();
				config.putProperty(section, "host", host);
				config.putProperty(section, "port", Integer.toString(port));
				File f = new File(savedProfile);
				// The existing file is removed first so saveSession writes a new file at the same
				// path.
				f.delete();
				// Commit the change
				SessionFileUserInterfaceImpl sfui = new SessionFileUserInterfaceImpl(config, f);
				sfui.saveSession();
				LogUtility.logConfig("Profile created: " + savedProfile);
			}
			else
			{
				LogUtility.logSevere("Failure to create saved profile: " + savedProfile);
			}
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
	}
	
	/**
	 * Never returns null: a missing file, a profile that will not load or any Throwable gives an
	 * empty Config.
	 */
	public static Config getConfig(String savedProfileName)
	{
		try
		{
			File savedProfile = new File(savedProfileName);
			if (savedProfile.exists())
			{
				Icon icon = getInstance().get5250IconFromSavedProfile(savedProfile);
				if (icon != null)
				{
					LogUtility.logConfig("Successfully retrieved profile: " + savedProfile.getAbsolutePath());
					return icon.getConfig();
				}
			}
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
		return new Config();
	}
	
	protected SessionManagerConfig getSessionManagerConfig()
	{
		return sessionManagerConfig;
	}
	
	protected void setVisible(boolean isVisible)
	{
		smUI.getParent().setVisible(isVisible);
	}
	
	protected boolean isVisible()
	{
		return smUI.getParent().isVisible();
	}
	
	protected Component getParent()
	{
		return smUI.getParent();
	}

	/**
	 * A null icon from the dialog starts nothing; otherwise the session starts on a background
	 * thread.
	 */
	protected void start5250DisplaySession()
	{
		Icon icon = ConfigurationDialog.getDefaultDisplayIcon(this, smUI.getParent());
		if (icon != null)
			start5250Session(icon, null);
	}
	
	protected void start5250PrintSession()
	{
		Icon icon = ConfigurationDialog.getDefaultPrinterIcon(this, smUI.getParent());
		if (icon != null)
			start5250Session(icon, null);
	}

	/**
	 * Uses the defaults: not iconified, visible, no view name, and no waiting for the start
	 * thread.
	 */
	protected void start5250Session(Icon icon, File savedProfile)
	{
		start5250Session(icon, savedProfile, false, true, null, false);
	}
	
	/**
	 * Creation runs on a new thread. When waitForSessionToStart is set, join blocks until that
	 * thread's run method finishes; an interrupt ends the wait silently. The final log line is
	 * written either way.
	 */
	protected void start5250Session(Icon icon, File savedProfile, boolean iconify, boolean visible, String viewName, boolean waitForSessionToStart)
	{
		StartSessionThread thread = new StartSessionThread(this, icon, savedProfile, iconify, visible, viewName);
		thread.start();
		if (waitForSessionToStart)
		{
			try
			{
				LogUtility.logConfig("Waiting for new emulator session to start before continuing...");
				thread.join();
			}
			catch (InterruptedException ex){}
		}
		LogUtility.logConfig("All done. Next!");
	}
	
	/**
	 * Loads the profile again and starts a thread carrying the session ID and maximize flag; it
	 * never waits, and a profile that does not load starts nothing.
	 */
	protected void start5250Session(File savedProfile,String sessionID,boolean iconify, boolean maximize, boolean visible)
	{
		Icon icon = get5250IconFromSavedProfile(savedProfile);
		if (icon != null)
		{
			StartSessionThread thread = new StartSessionThread(this, icon, savedProfile, sessionID,iconify,maximize,visible, null);
			thread.start();
		}
	}
	
	@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
	private class StartSessionThread extends Thread
	{
	    private final SessionManager sm;
		private final Icon icon;
		private final File savedProfile;
		private final boolean iconify;
		private final boolean visible;
		private final String viewName;
		private final String sessionID;
		private final boolean maximize;

		/**
		 * Starts without a session ID and without maximising.
		 */
		public StartSessionThread(SessionManager sm, Icon icon, File savedProfile, boolean iconify, boolean visible, String viewName)
		{
		    this(sm,icon,savedProfile,null,iconify,false,visible,viewName);
		}
		
		@SuppressWarnings("hiding")
        public StartSessionThread(SessionManager sm, Icon icon, File savedProfile, String sessionID, boolean iconify, 
		    boolean maximize, boolean visible, String viewName) 
		{
		    super();
		    this.sm = sm;
			this.icon = icon;
			this.savedProfile = savedProfile;
			this.sessionID = sessionID;
			this.iconify = iconify;
			this.maximize = maximize;
			this.visible = visible;
			this.viewName = viewName;
		}
		
		public void run()
		{
			try
			{
				// Each session is built on its own thread, so several starts can run at once;
				// activeSessions is a Vector, whose individual calls are synchronised.
				SessionUI sessionUI = create5250Session(icon, savedProfile, visible);
				if (sessionUI != null)
				{
					// The state bits are ORed onto the current state, so asking for both iconify
					// and maximize sets both bits.
					if (iconify)
						sessionUI.getParent().setExtendedState(sessionUI.getParent().getExtendedState() | Frame.ICONIFIED);
					if (maximize)
					    sessionUI.getParent().setExtendedState(sessionUI.getParent().getExtendedState() | Frame.MAXIMIZED_BOTH);   
					if (sessionID != null)
						sessionUI.setSessionID(sessionID);
					// The view name is applied last, after the window state and session ID.
					BatchFile.setViewName(this.sm, sessionUI, viewName);
				}
			}
			catch (Throwable e)
			{
				// Failures on this thread are logged at config level only.
				LogUtility.logConfig(e);
			}
		}
	}
	
	/**
	 * Applies the ACS sign-on, protocol and truststore handling before the emulator starts. A
	 * failed bypass sign-on calls shutdown and returns null. IP lookup logic applies only to ACS
	 * sessions that are not consoles. A null SessionLabel from startEvent or any Throwable also
	 * yields null. On success the session is registered at index 0 before it is shown.
	 */
	private SessionUI create5250Session(Icon icon, File savedProfile, boolean visible)
	{
		SessionUI sessionUI = null;
		try
		{
			// Apply ACS security
			boolean success = AcsOnly.setBypassSignon(icon.getConfig());
			if (! success)
			{
				LogUtility.logConfig("Bypass sign-on synchronize encountered ACS exception; aborting start-up");
				shutdown();
				return sessionUI;
			}
			AcsOnly.handleAcsProtocol(icon);
			AcsOnly.initAcsTruststore(icon);
			if (AcsHod.isACS()  &&  ! SessionConfig.isConsole(icon.getConfig()))
			{
				AcsOnly.applyIPAddrLookupFreqLogic(icon.getConfig(), icon.getInterface() instanceof Icon5250);
			}
			// Start the emulator
			fixSessionNameVersusName(icon);
			SessionLabel sessionLabel = (SessionLabel) hodmaingui.startEvent(icon);
			if (sessionLabel == null)
				return sessionUI;
			sessionUI = new SessionUI(this, env, desktop, sessionLabel, savedProfile);
			addActiveSession(sessionUI);
			// hideWindow calls shutdown, but the new session is already in activeSessions, so the
			// process stays alive.
			if (exitOnStart  &&  smUI.getParent().isVisible())
				hideWindow();
			sessionUI.setVisible(visible);
			LogUtility.logConfig("Emulator session created for " + sessionUI.getSessionConfig().getHost());
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
		return sessionUI;
	}

	/**
	 * Returns null when the profile does not load; otherwise the icon shares this manager's popup
	 * menu and environment.
	 */
	protected Icon get5250IconFromSavedProfile(File savedProfile)
	{
		Config config = new SessionFileUserInterfaceImpl(savedProfile).loadSession();
		if (config != null)
			return new Icon(config, iconMenuPopup, env);
		return null;
	}
	
	/**
	 * Replaces the icon's name with the free name the icon panel derives from it.
	 */
	protected void setUniqueIconName(Icon icon)
	{
		icon.setName(hodmaingui.getIconPanel().getNewIconName(icon.getName()));
	}
	
	/**
	 * Starts another session from the icon returned by clone() and the saved profile of an
	 * existing session, on a background thread.
	 */
	protected void runTheSame(SessionUI sessionUI)
	{
		start5250Session((Icon) sessionUI.getIcon().clone(), sessionUI.getSavedProfileFile());
	}
	
	/**
	 * Static and usable before the singleton exists: the chosen directory if one has been set,
	 * otherwise the default directory.
	 */
	public static File getCurrentDirectory()
	{
		if (instance != null  &&  instance.currentDirectory != null)
			return instance.currentDirectory;
		return AcsHod.getDefaultDirectory();
	}
	
	public static File getCurrentDataxferDirectory()
	{
	    String fileName = SessionManagerConfig.getProperties().getProperty("dataxferLocation");
		return new File(fileName);
		
	}
	
	protected void setCurrentDirectory(File currentDirectory)
	{
		this.currentDirectory = currentDirectory;
	}
	
	/**
	 * Compares the current directory's File with the default directory's File using File.equals,
	 * which compares their paths.
	 */
	protected boolean isDefaultDirectory()
	{
		return getCurrentDirectory().equals(AcsHod.getDefaultDirectory());
	}
	
	/**
	 * Batch icons start their batch, and the others start a session from getIconClone under a
	 * unique name. An exception stops the loop, so later icons are not started.
	 */
	protected void launchConfiguredSessions(SessionIcon...sessionIcons)
	{
		try
		{
			for (int i=0; i<sessionIcons.length; ++i)
			{
				if (sessionIcons[i].isBatchIcon())
					sessionIcons[i].getBatchFile().startBatchSessions();
				else
				{
					Icon icon = sessionIcons[i].getIconClone();
					setUniqueIconName(icon);
					start5250Session(icon, sessionIcons[i].getFile());
				}
			}
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
	}

	/**
	 * Acts only under ACS: raises the active LAN console for this address and does nothing if none
	 * is open.
	 */
	public static void popAcsLanConsole(String consoleAddress)
	{
		if (! AcsHod.isACS())
			return;  // ACS Only!
		SessionManager sm = getInstance();
		SessionUI sessionUI = sm.getActiveConsole(consoleAddress);
		if (sessionUI != null)
			sm.toFrontForced(sessionUI.getParent());
	}
	
	/**
	 * Moves the session to index 0 if it is in the list; the UI z-order update runs either way,
	 * and any failure is ignored.
	 */
	protected void updateZOrder(SessionUI sessionUI)
	{
		try
		{
			if (activeSessions.remove(sessionUI))
				activeSessions.insertElementAt(sessionUI, 0);
			smUI.updateActiveSessionZOrder(sessionUI);
		}
		catch (Throwable e){ } // ignore
	}
	
	/**
	 * Returns the session at index 0, the most recently added or raised one, or null when none is
	 * active.
	 */
	public static SessionUI getCurrentSession()
	{
		SessionUI sessionUI = null;
		if (getInstance().activeSessions.size() >= 1)
			sessionUI = getInstance().activeSessions.elementAt(0);
		return sessionUI;
	}
	
	/**
	 * Matches the single-character session ID ignoring case. The match is then raised by window
	 * title, so if two sessions share a title, the earlier one in the list is the one raised.
	 */
	public static void jumpToSession(char ch)
	{
		Vector activeSessions = getInstance().activeSessions;
		String sessionID = Character.toString(ch);
		SessionUI sessionUI;
		for (int i = 0; i < activeSessions.size(); i++)
		{
			sessionUI = (SessionUI)activeSessions.elementAt(i);
			if (sessionUI.getSessionID().equalsIgnoreCase(sessionID) == true)
			{
				String windowTitle = sessionUI.getWindowTitle();
				LogUtility.logConfig(sessionID + ": " + windowTitle);
				getInstance().bringSessionToFront(windowTitle);
				break;
			}
		}
	}
	
	/**
	 * Shows the view with the given one-based number.
	 */
	public static void showView(int x)
	{
		// Converts from one-based to zero-based, so showView(1) asks the config for view 0.
		getInstance().getSessionManagerConfig().showView(x-1);
	}
	
	/**
	 * Polls every 50 ms for up to about 10 seconds, which gives a session starting on another
	 * thread time to register; returns null after the timeout. Interrupts are ignored and polling
	 * continues.
	 */
	public static SessionUI getSessionByName(String sessionName)
	{
		long expiration = System.currentTimeMillis() + 10000; // 10 sec
		SessionUI sessionUI = getSessionByNamePrivate(sessionName);
		while (sessionUI == null)
		{
			try{ Thread.sleep(50); }
			catch (InterruptedException ie){}
			if (System.currentTimeMillis() > expiration)
				break;
			sessionUI = getSessionByNamePrivate(sessionName);
		}
		return sessionUI;
	}
	
	/**
	 * Returns the first session in list order whose session name matches exactly, case included.
	 */
	private static SessionUI getSessionByNamePrivate(String sessionName)
	{
		SessionUI sessionUI;
		Vector activeSessions = getInstance().activeSessions;
		for (int i = 0; i < activeSessions.size(); i++)
		{
			sessionUI = (SessionUI)activeSessions.elementAt(i);
			String name = sessionUI.getSessionConfig().getSessionName();
			if (name.equals(sessionName) == true)
			{
				return (SessionUI)activeSessions.elementAt(i);
			}
		}
		return null;
	}
	
	/**
	 * Affects only the current session at index 0; nothing happens when no session is active.
	 */
	public static void enableMenuItem(short itemId, boolean isEnabled)
	{
		SessionUI currentSession = getCurrentSession();
		if (currentSession != null)
		{
			currentSession.enableMenuItem(itemId, isEnabled);
		}
	}
	
	public static void setViewScratchPadSelected(boolean enabled)
	{
		try
		{
			if (getCurrentSession() != null)
			getCurrentSession().getSessionMenuBar().setViewScratchPadSelected(enabled);
		}
		catch (Throwable e){ LogUtility.logSevere(e); }
	}
	
	private boolean isActiveSessions()
	{
		return activeSessions.size() > 0 ? true : false;
	}
	
	/**
	 * The UI is updated first, then the session goes to index 0, where it becomes the current
	 * session.
	 */
	private void addActiveSession(SessionUI sessionUI)
	{
		smUI.addActiveSessionToUI(sessionUI);
		activeSessions.insertElementAt(sessionUI, 0);
	}
	
	protected void removeActiveSession(SessionUI sessionUI)
	{
		smUI.removeActiveSessionToUI(sessionUI);
		activeSessions.remove(sessionUI);
	}
	
	protected Vector<SessionUI> getActiveSessions()
	{
		return activeSessions;
	}
	
	/**
	 * Saves the current layout as "[LastExitView]" before closing anything. The loop walks a copy,
	 * so it is unaffected if sessions leave activeSessions while being shut down.
	 */
	protected void closeAllActiveSessions()
	{
		sessionManagerConfig.saveView("[LastExitView]"); // save current virtual-desktop
		LogUtility.logConfig("Forcing shutdown on all active sessions.");
		Vector clone = (Vector)activeSessions.clone();
		for (int i = 0; i < clone.size(); ++i)
			((SessionUI)clone.elementAt(i)).shutdown(false, false, true, false);
		LogUtility.logConfig("All sessions are disposed.");
	}
	
	/**
	 * The first session with this exact title decides the result; false when no title matches.
	 */
	protected boolean isSessionConnected(String windowTitle)
	{
		for (int i = 0; i < activeSessions.size(); ++i)
		{
			SessionUI sessionUI = activeSessions.elementAt(i);
			if (sessionUI.getWindowTitle().equals(windowTitle))
				return sessionUI.getHODSession().isConnected();
		}
		return false;
	}
	
	/**
	 * An iconified frame is set back to NORMAL before toFront; NORMAL also clears any maximized
	 * state.
	 */
	protected void toFrontForced(Frame dialog)
	{
		if ((dialog.getExtendedState() & java.awt.Frame.ICONIFIED) == Frame.ICONIFIED)
			dialog.setExtendedState(Frame.NORMAL);
		dialog.toFront();
	}

	/**
	 * Makes the first session with this title visible and brings its frame forward.
	 */
	protected void bringSessionToFront(String windowTitle)
	{
		for (int i = 0; i < activeSessions.size(); ++i)
		{
			SessionUI sessionUI = activeSessions.elementAt(i);
			if (sessionUI.getWindowTitle().equals(windowTitle))
			{
				setSessionVisible(windowTitle, true);
				toFrontForced(sessionUI.getParent());
				break;
			}
		}
	}
	
	/**
	 * "Next" moves one step toward index 0, wrapping to the last entry: with three sessions, the
	 * one at index 0 leads to index 2. It does nothing with fewer than two sessions and logs the
	 * whole list first.
	 */
	protected void bringNextSessionToFront(SessionUI sessionUI)
	{
		if (activeSessions.size() > 1)
		{
			int i;
			for (i=0;i<activeSessions.size();i++)
			{
				LogUtility.logConfig("["+i+"]: "+activeSessions.elementAt(i).getWindowTitle());
			}
			for (i=0;i<activeSessions.size();i++)
			{
				if (activeSessions.elementAt(i).equals(sessionUI))
				{
					LogUtility.logConfig("This session = "+activeSessions.elementAt(i).getWindowTitle());
					i--;
					if (i < 0)
					{
						i=activeSessions.size()-1;
					}
					LogUtility.logConfig("Next = "+activeSessions.elementAt(i).getWindowTitle());
					bringSessionToFront(activeSessions.elementAt(i).getWindowTitle());
					break;
				}
			}
		}
	}

	/**
	 * "Previous" moves one step toward the end of the list, wrapping to 0: with three sessions,
	 * the one at index 2 leads to index 0.
	 */
	protected void bringPreviousSessionToFront(SessionUI sessionUI)
	{
		if (activeSessions.size() > 1)
		{
			int i;
			for (i=0;i<activeSessions.size();i++)
			{
				if (activeSessions.elementAt(i).equals(sessionUI))
				{
					LogUtility.logConfig("This session = "+activeSessions.elementAt(i).getWindowTitle());
					i++;
					if (i==activeSessions.size())
						i=0;
					bringSessionToFront(activeSessions.elementAt(i).getWindowTitle());
					break;
				}
			}
		}		
	}
	
	/**
	 * Only the first session with this title changes visibility and is repainted.
	 */
	protected void setSessionVisible(String windowTitle, boolean visible)
	{
		for (int i=0; i<activeSessions.size(); ++i)
		{
			SessionUI sessionUI = activeSessions.elementAt(i);
			if (sessionUI.getWindowTitle().equals(windowTitle))
			{
				sessionUI.setVisible(visible);
				sessionUI.getParent().repaint();
				break;
			}
		}
	}

	protected void setExitOnStart(boolean exit)
	{
		exitOnStart = exit;
	}
	
	/**
	 * After hiding, shutdown exits only if no session or tracked dialog is still open.
	 */
	protected void hideWindow()
	{
		smUI.getParent().setVisible(false);
		shutdown();
	}
	
	protected void showWindow()
	{
		smUI.getParent().setVisible(true);
		toFrontForced(smUI.getParent());
	}
	
	protected void showSaveDeleteViewDialog(Frame parent)
	{
		new SaveDeleteViewUI(parent, sessionManagerConfig).showDialog();
	}
	
	/**
	 * Exact, case-sensitive ID match, unlike jumpToSession; null when no ID matches.
	 */
	protected SessionUI getSessionByID(String id)
	{
		for (int i = 0; i < activeSessions.size(); ++i)
		{
			SessionUI sessionUI = activeSessions.elementAt(i);
			if (sessionUI.getSessionID().equals(id))
				return sessionUI;
		}
		return null;
	}
	
	/**
	 * Read timeout of the session sockets in milliseconds: the Session Manager setting
	 * socketTimeout, 100 when not set.
	 */
	public static synchronized int getSocketTimeout()
	{
		if (socketTimeout < 0)
		{
			try
			{
				socketTimeout = Integer.parseInt(SessionManagerConfig.getProperties().getProperty("socketTimeout", "100"));
			}
			catch (NumberFormatException e)
			{
				socketTimeout = 100;
			}
		}
		return socketTimeout;
	}

	/**
	 * Counts the sessions in activeSessions at the moment of the call; a session still starting on
	 * its own thread is counted only once create5250Session has registered it.
	 */
	public static int getSessionCount()
	{
		return getInstance().activeSessions.size();
	}
	
	/**
	 * Expects a non-negative index; an index at or past the end returns null.
	 */
	protected SessionUI getSessionByIndex(int i)
	{
		if (i < activeSessions.size())
			return activeSessions.elementAt(i);
		return null;
	}
	
	/**
	 * Returns the first index whose host ID matches exactly, or -1 when none does.
	 */
	protected int getSessionIndexByHostID(String hostID)
	{
		for (int i = 0; i < activeSessions.size(); ++i)
		{
			SessionUI sessionUI = activeSessions.elementAt(i);
			if (sessionUI.getHostID().equals(hostID))
				return i;
		}
		return -1;
	}
	
	/**
	 * Returns the printer terminal of an active session with this name, or else launches a
	 * configured profile with that session name. launchConfiguredSessions starts the session on
	 * another thread and returns at once, so the final scan finds it only if it has already
	 * registered; otherwise the result is null.
	 */
	public static HostPrintTerminal startAssociatedPrinterSession(String associatedPrinterSessionName)
	{
		try
		{
			// Is it active?
			for (SessionUI sessionUI : getInstance().activeSessions)
			{
				if (sessionUI.getSessionConfig().getSessionName().equals(associatedPrinterSessionName))
				{
					LogUtility.logConfig("The associated print session is already active: " + associatedPrinterSessionName);
					return sessionUI.getHostPrintTerminal();
				}
			}
			// Is there a hod file for it?
			for (SessionIcon sessionIcon : getInstance().smUI.getValidProfiles())
			{
				if (sessionIcon.getSessionName().equals(associatedPrinterSessionName))
				{
					getInstance().launchConfiguredSessions(sessionIcon);
					break;
				}
			}
			// If it was newly started, get it from the active sessions list
			for (SessionUI sessionUI : getInstance().activeSessions)
			{
				if (sessionUI.getSessionConfig().getSessionName().equals(associatedPrinterSessionName))
				{
					return sessionUI.getHostPrintTerminal();
				}
			}
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
		return null;
	}
	
	/**
	 * Acts only for a display session whose profile asks to close its associated printer with the
	 * last session. It counts active sessions naming the same printer session, this one included.
	 * When the count is 1, it shuts that printer down and returns the result of that shutdown. In
	 * every other case it returns true. For example, with two displays sharing "PRT1" the count is
	 * 2 and the printer keeps running.
	 */
	protected boolean stopAssociatedPrinterSession(SessionUI sessionUI)
	{
		try
		{
			SessionConfig sessionConfig = sessionUI.getSessionConfig();
			if (sessionConfig.isDisplaySession())
			{
				Config config = sessionConfig.config;
				boolean stop = Boolean.valueOf(config.getProperty("Icon", "close5250AssocPrinterWithLastSession", "false"));
				if (stop)
				{
					String printerSessionName = config.getProperty("Icon", "5250PrinterSession", "");
					// How many display sessions have the same associated printer-session?
					int count = 0;
					for (SessionUI dSessionUI : getInstance().activeSessions)
					{
						String name = dSessionUI.getSessionConfig().config.getProperty("Icon", "5250PrinterSession", "");
						if (name.equals(printerSessionName))
							++count;
					}
					// If last one, close the printer session
					if (count == 1)
					{
						for (SessionUI pSessionUI : getInstance().activeSessions)
						{
							if (pSessionUI.getSessionConfig().getSessionName().equals(printerSessionName))
							{
								LogUtility.logConfig("Associated printer session, " + printerSessionName + ", is being closed by " + sessionUI.getSessionConfig().getSessionName());
								return pSessionUI.shutdown(false, false, true, true);
							}
						}
					}
				}
			}
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
		return true;
	}
	
	/**
	 * True when an active LAN console matches this address, ignoring case.
	 */
	public static boolean isConsoleAlreadyStarted(String ipAddress)
	{
		SessionUI sessionUI = getInstance().getActiveConsole(ipAddress);
		return (sessionUI != null)  ?  true  :  false;
	}

	protected void refreshConfiguredSessionsList(boolean forceRead)
	{
		smUI.refresh(forceRead);
	}
	
	/**
	 * Picks a new display or printer icon for the session's kind. The current session is shut down
	 * first, and the new session starts only if that shutdown returns true.
	 */
	protected void sessionFileMenuNew(SessionUI sessionUI)
	{
		Icon icon = null;
		if (sessionUI.getSessionConfig().isDisplaySession())
			icon = ConfigurationDialog.getDefaultDisplayIcon(this, sessionUI.getParent());
		else
			icon = ConfigurationDialog.getDefaultPrinterIcon(this, sessionUI.getParent());
		if (icon != null)
		{
			if (sessionUI.shutdown(false, true, true, false))
				start5250Session(icon, null);
		}
	}
	
	/**
	 * A valid profile replaces the current session once that session shuts down. An unreadable
	 * profile offers a retry, which reopens this same dialog. If the chosen file does not exist,
	 * nothing happens.
	 */
	protected void sessionFileMenuOpen(SessionUI sessionUI)
	{
		File profile = CommonDialogs.getWorkstationProfile(sessionUI.getParent(), sessionUI.getSavedProfileFile());
		if (profile.exists())
		{
			Icon icon = get5250IconFromSavedProfile(profile);
			if (icon != null)
			{
				if (sessionUI.shutdown(false, true, true, false))
					start5250Session(icon, profile);
			}
			else
			{
				String message = AcsHod.getMessage("ACS0010", profile.getAbsolutePath());
				if (CommonDialogs.isDialogAnswerYes(sessionUI.getParent(), sessionUI.getWindowTitle(), message))
					sessionFileMenuOpen(sessionUI);
			}
		}
	}
	
	/**
	 * A valid profile starts a second session next to the current one, which stays open.
	 */
	protected void sessionFileMenuRunOther(SessionUI sessionUI)
	{
		File profile = CommonDialogs.getWorkstationProfile(sessionUI.getParent(), sessionUI.getSavedProfileFile());
		if (profile.exists())
		{
			Icon icon = get5250IconFromSavedProfile(profile);
			if (icon != null)
				start5250Session(icon, profile);
			else
			{
				String message = AcsHod.getMessage("ACS0010", profile.getAbsolutePath());
				// A retry goes through sessionFileMenuRunOther, so a valid pick on retry runs beside
				// this session.
				if (CommonDialogs.isDialogAnswerYes(sessionUI.getParent(), sessionUI.getWindowTitle(), message))
					sessionFileMenuRunOther(sessionUI);
			}
		}
	}
	
	/**
	 * Each selection stores the returned File, because on Unix-like systems hiding or unhiding
	 * renames the file; errors stop the loop and are logged.
	 */
	protected void setHiddenFileAttribute(boolean hide)
	{
		try
		{
			SessionIcon[] selections = smUI.getSelectedValues();
			for (int i=0; i<selections.length; ++i)
			{
				File file = selections[i].getFile();
				file = setHiddenFileAttribute(file, hide);
				selections[i].setFile(file);
			}
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
	}
	/**
	 * Returns the file's current File, which is the same object when nothing changes. On Windows
	 * it runs attrib and waits for it. On Linux, Unix or Mac it adds or strips a leading dot by
	 * renaming, so /p/a.hod becomes /p/.a.hod. A missing file, an already correct state, a failed
	 * rename, OS/2 or an exception all return the original File.
	 */
	protected static File setHiddenFileAttribute(File file, boolean setHidden)
	{
		File fileReturned = file;
		try
		{
			if (! file.exists())
				return file;
			if (file.isHidden() == setHidden)
				return fileReturned; // attribute state is already right
			
			if (Environment.isWindows())
			{
				StringBuffer sb = new StringBuffer("attrib ");
				sb = setHidden ? sb.append("+H \"") : sb.append("-H \"");
				sb = sb.append(file.getAbsolutePath() + "\"");
				// waitFor blocks until attrib finishes, so the attribute is set before the method
				// returns; the exit code is not read.
				Process p = Runtime.getRuntime().exec(sb.toString());
				p.waitFor();
			}
			else if (Environment.isLinux() || Environment.isUnix() || Environment.isMac())
			{
				// Hidden files on these systems are marked by a leading dot
				if (setHidden == true  &&  file.getName().startsWith(".") == false)
				{
					String path = file.getAbsolutePath();
					String baseDir = path.substring(0, path.indexOf(file.getName()));
					String hPath = baseDir + File.separator + "." + file.getName();
					File hFile = new File(hPath);
					if (file.renameTo(hFile))
						fileReturned = hFile;
				}
				else if (setHidden == false  &&  file.getName().startsWith(".") == true)
				{
					String path = file.getAbsolutePath();
					String baseDir = path.substring(0, path.indexOf(file.getName()));
					String hPath = baseDir + File.separator + file.getName().substring(1);
					File hFile = new File(hPath);
					if (file.renameTo(hFile))
						fileReturned = hFile;
				}
			}
			else if (Environment.isOS2())
			{
			}
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
		return fileReturned;
	}

	/**
	 * Saves the UI's current configuration snapshot; used by shutdown before exiting and by the
	 * shutdown hook.
	 */
	protected void forceSaveConfiguration() throws IOException
	{
		sessionManagerConfig.saveConfiguration(smUI.getConfigurationSnapshot());
	}
	
	/**
	 * Sets the Icon name property to the session name if they differ.
	 */
	private void fixSessionNameVersusName(Icon icon)
	{
		Config config = icon.getConfig();
		String sessionIconName = SessionIcon.getConfigProperty(icon, "sessionName");
		String name = config.getProperty("Icon", "name", "");
		// For example, a sessionName of "SYS1" with an Icon name of "Old" rewrites the name to
		// "SYS1".
		if (! sessionIconName.equals(name))
			config.putProperty("Icon", "name", sessionIconName);	
	}
	
	/**
	 * Only LAN console sessions are checked, matching the remote address ignoring case; returns
	 * the first match, or null when none matches or an error is logged.
	 */
	private SessionUI getActiveConsole(String ipAddress)
	{
		try
		{
		for (int i=0; i<activeSessions.size(); ++i) 
		{
			SessionConfig sessionConfig = activeSessions.elementAt(i).getSessionConfig();
			if (sessionConfig.isLanConsole())
			{
				if (sessionConfig.getConsoleRemoteAddress().equalsIgnoreCase(ipAddress))
				{
					LogUtility.logConfig("Console is already active for " + ipAddress);
					return activeSessions.elementAt(i);
				}
			}
		}
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
		return null;
	}
	
	/**
	 * Returns without exiting while any session is active, the manager window is visible, or the
	 * menu bar or macro conversion window is showing. Under ACS any visible window also keeps it
	 * open. Otherwise it saves, disposes the manager and exits. If the save throws, the catch logs
	 * it and the JVM keeps running.
	 */
	protected void shutdown()
	{
		try
		{
			if ( isActiveSessions()  ||  isVisible()  ||
				MenuBarConfigUI.isWindowShowing()  ||  ConvertMacroUI.isWindowShowing() )
				return;
			// Do we still have popped windows on the virtualized desktop?
			if (LogUtility.isAccessClientSolutions()) 
			{
				// Window.getWindows lists all windows created by this application, so any visible
				// one blocks the exit.
				Window[] list = Window.getWindows();
				for (int i=0; i<list.length; ++i)
				{
					if (list[i].isVisible())
						return;
				}
			}
			
			// Saving here runs before System.exit; the shutdown hook then saves once more.
			forceSaveConfiguration();
			smUI.getParent().dispose();
			LogUtility.logConfig("Session Manager is disposed. Shutting down the JVM.");
			System.exit(0);
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
	}
	
	@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
	private class ShutdownHook extends Thread
	{
		public void run()
		{
			try
			{
				forceSaveConfiguration();
			}
			catch (Throwable e)
			{
			    e.printStackTrace();
			}
		}
	}
}
