package com.ibm.eNetwork.HOD.icons.config;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.ConfigDialog;
import com.ibm.eNetwork.HOD.ConfigDialogIntf;
import com.ibm.eNetwork.HOD.CurrentContext;
import com.ibm.eNetwork.HOD.FunctionDownloadMgr;
import com.ibm.eNetwork.HOD.FunctionMgr;
import com.ibm.eNetwork.HOD.HODMainGUI;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.IconInterfaceValidate;
import com.ibm.eNetwork.HOD.KeyPanel;
import com.ibm.eNetwork.HOD.KeyRemapCurrentFile;
import com.ibm.eNetwork.HOD.RunnableInterface;
import com.ibm.eNetwork.HOD.SessionFrame;
import com.ibm.eNetwork.HOD.SessionLabel;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.HODDialog;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.PkgCapability;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HSystemColor;
import com.ibm.eNetwork.HOD.help.HelpEvent;
import com.ibm.eNetwork.HOD.help.HelpListener;
import com.ibm.eNetwork.HOD.icons.IconConfigIntf;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;
import com.ibm.eNetwork.beans.HOD.Data;
import com.ibm.eNetwork.beans.HOD.DataButton;
import com.ibm.eNetwork.beans.HOD.DataChoice;
import com.ibm.eNetwork.beans.HOD.DataPanelSession;
import com.ibm.eNetwork.beans.HOD.DataText;
import com.ibm.eNetwork.beans.HOD.HODTheme;
import com.ibm.eNetwork.beans.HOD.intf.KeyRemapIntf;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Edits a terminal icon's configuration. It copies properties between the Icon stanza, where they
 * are saved, and the Terminal or FTPTerminal stanza, which the session panels read. It also
 * listens for the key-remap button and for the closing of the dialogs it opens.
 */
public abstract class TerminalIconConfig implements WindowListener, ActionListener, FocusListener, IconConfigIntf
{
	// Icon flags
	public static final String BUTTON_ADMINBAR_VISIBLE = "buttonAdminBarVisible";
	public static final String BUTTON_BAR_VISIBLE = "buttonBarVisible";
	public static final String BUTTON_TEXT_VISIBLE = "buttonTextVisible";
	public static final String TEXT_OIA_VISIBLE = "textOIAVisible";
	public static final String KEYPAD_VISIBLE = "keypadVisible";
	public static final String STATUS_BAR_VISIBLE = "statusBarVisible";
	public static final String MACRO_MANAGER_VISIBLE = "macroManagerVisible";
	public static final String SCRATCH_PAD_VISIBLE = "scratchPadVisible";
	public static final String SCRATCH_PAD_MINI = "scratchPadMini";
	public static final String SCRATCH_PAD_SAVE = "scratchSave";
	public static final String FRAME_WIDTH = "frameWidth";
	public static final String FRAME_HEIGHT = "frameHeight";
	public static final String FRAME_XPOS = "frameXpos";
	public static final String FRAME_YPOS = "frameYpos";
	public static final String TERM_WIDTH = "terminalWidth";
	public static final String TERM_HEIGHT = "terminalHeight";
	public static final String AUTOSTART = "autostart";
	public static final String AUTOSTART_NAME = "autostartName";
	public static final String AUTOSTART_PARAM = "autostartParam";
	public static final String STARTUP_MACRO = "startupMacro";
	public static final String STARTUP_APPLET = "startupApplet";
	public static final String STARTUP_PARAM = "startupParam";

	// Default values for Icon flags
	public static final String BUTTON_ADMINBAR_VISIBLE_DEFAULT = "true";
	public static final String BUTTON_BAR_VISIBLE_DEFAULT = "true";
	public static final String BUTTON_TEXT_VISIBLE_DEFAULT = "false";
	public static final String TEXT_OIA_VISIBLE_DEFAULT = "false";
	public static final String KEYPAD_VISIBLE_DEFAULT = "false";
	public static final String STATUS_BAR_VISIBLE_DEFAULT = "true";
	public static final String MACRO_MANAGER_VISIBLE_DEFAULT = "false";
	public static final String SCRATCH_PAD_VISIBLE_DEFAULT = "false";
	public static final String SCRATCH_PAD_MINI_DEFAULT = "false";
	public static final String SCRATCH_PAD_SAVE_DEFAULT = "true";

	// Values for autostart property
	public static final String MACRO = "macro";
	public static final String APPLET = "applet";
	public static final String NONE = "none";

	// Flags for guiEmulation
	public static final String GUI_EMULATION = "guiEmulation";
	public static final String GUI_ADMINISTRATOR = "guiAdministrator";
	public static final String GUI_SELECTED_ADMIN = "guiSelectedAdmin";

	// Allowable values for GUI_EMULATION
	public static final String GUI_EMULATION_DEFAULT = "false";
	public static final String GUI_EMULATION_DISABLED = "false";
	public static final String GUI_EMULATION_CLIENT = "true";
	public static final String GUI_EMULATION_ADMIN = "admin";

	// Properties for file transfer type
	public static final String FILE_TRANSFER_TYPE = "FileTransferType";
	public static final String HOST_FILE_TRANSFER = "HostFileTransfer";
	public static final String FTP_FILE_TRANSFER = "FTPFileTransfer";

	// Exit confirmation properties
	public static final String CONFIRM_EXIT_ON = "exitWarningOn";
	public static final String CONFIRM_EXIT_ON_DEFAULT = "false";

	// Toggle Properties
	public static final String AUTOSTART_HLLAPIENABLER = "startHLLAPIEnabler";
	public static final String AUTOSTART_HLLAPIENABLER_DEFAULT = "false";

	// Poppad Properties
	public static final String STICKY_POPUP_KEYPAD = "stickyPoppad";
	public static final String STICKY_POPUP_KEYPAD_DEFAULT = "false";

	public static final String POPUP_KEYPAD_BY_RIGHT_MOUSE_BUTTON = "poppadByRightMouseButton";
	public static final String POPUP_KEYPAD_BY_RIGHT_MOUSE_BUTTON_DEFAULT = "false";

    public static final String POPPAD_FOCUS_BACK_TO_TERMINAL = "poppadFocusBackToTerminal";
    public static final String POPPAD_FOCUS_BACK_TO_TERMINAL_DEFAULT = "true";

	public static final String POPPAD_SCROLL_BAR = "poppadScrollBar";
	public static final String POPPAD_SCROLL_BAR_DEFAULT = "true";

	public static final String POPPAD_WIDTH_1 = "poppadWidth1";
	public static final String POPPAD_WIDTH_1_DEFAULT = "0";

	public static final String POPPAD_HEIGHT_1 = "poppadHeight1";
	public static final String POPPAD_HEIGHT_1_DEFAULT = "0";

	public static final String POPPAD_WIDTH_2 = "poppadWidth2";
	public static final String POPPAD_WIDTH_2_DEFAULT = "0";

	public static final String POPPAD_HEIGHT_2 = "poppadHeight2";
	public static final String POPPAD_HEIGHT_2_DEFAULT = "0";

	public static final String POPPAD_WIDTH_3 = "poppadWidth3";
	public static final String POPPAD_WIDTH_3_DEFAULT = "0";

	public static final String POPPAD_HEIGHT_3 = "poppadHeight3";
	public static final String POPPAD_HEIGHT_3_DEFAULT = "0";

	public static final String POPPAD_WIDTH_4 = "poppadWidth4";
	public static final String POPPAD_WIDTH_4_DEFAULT = "0";

	public static final String POPPAD_HEIGHT_4 = "poppadHeight4";
	public static final String POPPAD_HEIGHT_4_DEFAULT = "0";

	public static final String POPPAD_LEFT = "poppadLeft";
	public static final String POPPAD_LEFT_DEFAULT = "-1";

	public static final String POPPAD_TOP = "poppadTop";
	public static final String POPPAD_TOP_DEFAULT = "-1";

	public static final String POPPAD_PAD = "poppadPad";
	public static final String POPPAD_PAD_DEFAULT = "0";

	public static final String QUICKCONNECT_VISIBLE = "quickConnectVisible";
	public static final String QUICKCONNECT_VISIBLE_DEFAULT = "false";

	public static final String SEARCHTEXT_VISIBLE = "searchTextVisible";
	public static final String SEARCHTEXT_VISIBLE_DEFAULT = "false";

	public static final String TOGGLE_SCREEN_HISTORY = "screenHistory";
	public static final String TOGGLE_SCREEN_HISTORY_VISIBLE_DEFAULT = "false";

        public static final String SCREEN_HISTORY_TYPE_SIMPLE = "screenHistoryTypeSimple";
        public static final String SCREEN_HISTORY_TYPE_SIMPLE_DEFAULT = "false";

	private DataPanelSession dataPanelSession;
	private boolean needHost;
	private DataChoice autostart;
	private DataText autostartName;
	private DataText appletParam;
	private Environment env;
	private Config config;
	private ConfigDialog configDialog;
	private KeyRemapIntf keyRemap;
	private HDialog keyRemapDialog;
	private KeyRemapCurrentFile keyRemapCurrentFile;
	private HButton keyboardRemap;
	private Data codepage;
	private static String sSessionType;
	private HelpListener helpListener;

	/**
	 * Called just prior to opening the configuration dialog. Builds the data panel showing the session properties.
	 * 
	 * @param dialog
	 *            The configuration dialog in which this IconConfig will be placed.
	 * @param config
	 *            The configuration which this IconConfig should adjust
	 * @param env
	 *            The translation environment
	 * @return dataPanel The data panel which defines the properties of the config dialog.
	 */
	public Object configDialogOpen(ConfigDialogIntf dialog, Config config, Environment env)
	{
		if (dialog != null)
			configDialog = (ConfigDialog) dialog.getDialog();

		this.config = config;
		this.env = env;
		// The field is static, so every instance shares it and it holds the session type of the
		// most recently opened dialog.
		sSessionType = config.getProperty("Terminal", "sessionType");
		// Add the key remap button to this dialog.
		DataButton kb = new DataButton(env.getMessage("hod", "KEY_KEYBOARD_REMAP"), env);
		keyboardRemap = kb.getButton();
		keyboardRemap.setAccessDesc(env.getMessage("hod", "KEY_KEYBRD_REMAP_DESC"));
		keyboardRemap.addActionListener(this);
		if (configDialog != null)
			configDialog.buttons.add(keyboardRemap);

		// Icon values must be in the Terminal stanza before the panel is built and filled from it
		// below.
		moveIconToPropStanza(config, "Terminal"); // This is to make sure that we will read in
		// all properties that we might need regardless of
		// where they are stored.

		// Ensure that any FTP Properties
		// are also brought from Icon stanza to FTPTerminal stanza before displaying
		if (config.getProperty("Icon", FILE_TRANSFER_TYPE).equals(FTP_FILE_TRANSFER))
			moveIconToPropStanza(config, "FTPTerminal");

		// Build the data panel, which we will use to display the desired properties
		dataPanelSession = new DataPanelSession(configDialog != null ? configDialog.getTitle() : "", config.getProperty("Terminal", "sessionType"),
				env, config, false);

		if (configDialog != null)
			configDialog.add("Center", dataPanelSession);

		// This must come after the moves above, so the panel shows the saved Icon values.
		dataPanelSession.setProperties(config.get("Terminal"));

		// Session type "4" keeps its code page under CICSGWCodePage. The chosen field is read
		// later by the key-remap dialog.
		if (config.getProperty("Terminal", "sessionType").equals("4"))
		{
			codepage = dataPanelSession.getDataPanelConnection().getDataObject("CICSGWCodePage");
		}
		else
		{
			codepage = dataPanelSession.getDataPanelConnection().getDataObject("codePage");
		}

		// needHost is set by start() when no host was given. It is cleared after one use, so focus
		// goes to the host field only on the next open.
		if (needHost)
		{
			dataPanelSession.setFirstFocus(dataPanelSession.getDataPanelConnection().getDataObject("host"));
			needHost = false;
		}

		String sessionType = config.getProperty("Terminal", "sessionType");
		// Older configurations hold ssoUseLocalIdentity as a true/false string. Any value Boolean
		// reads as true, such as "TRUE", becomes ssoLocalID. Any other non-empty value, such as
		// "no", becomes ssoNetworkID. The old key is blanked rather than removed, so on the next
		// open the empty value is skipped.
		if (((sessionType.equals("1")) || (sessionType.equals("2")) || (sessionType.equals("3"))))
		{
			boolean converted = false;
			Properties terminalProperties = config.get("Terminal");
			String useLocalSystemID = terminalProperties.getProperty("ssoUseLocalIdentity");
			// convert true/false to ssoLocalID or ssoNetworkID
			if (useLocalSystemID != null)
			{
				if (new Boolean(useLocalSystemID).booleanValue())
				{
					terminalProperties.put("ssoUserIdentityType", "ssoLocalID");
					terminalProperties.put("ssoUseLocalIdentity", "");
					converted = true;
				}
				else if (useLocalSystemID.length() > 0)
				{
					terminalProperties.put("ssoUserIdentityType", "ssoNetworkID");
					terminalProperties.put("ssoUseLocalIdentity", "");
					converted = true;
				}

			}
			// move ssoUseLocalIdentityAdmin to ssoUserIdentityTypeAdmin
			String useLocalSystemIDAdmin = terminalProperties.getProperty("ssoUseLocalIdentityAdmin");
			// The Admin value is copied unchanged whenever the key holds one. A blank value is the
			// mark of a value already moved, so it is not copied again.
			if (useLocalSystemIDAdmin != null && useLocalSystemIDAdmin.length() > 0)
			{
				terminalProperties.put("ssoUserIdentityTypeAdmin", useLocalSystemIDAdmin);
				terminalProperties.put("ssoUseLocalIdentityAdmin", "");
				converted = true;
			}
			// The panel is reloaded only when a value was rewritten, so that it shows the new
			// identity type.
			if (converted)
			{
				dataPanelSession.setProperties(terminalProperties);
			}
			terminalProperties = null;
		}

		return (dataPanelSession);
	}

	/**
	 * Called just prior to responding to the user's changes in the dialog box. Moves the edited properties back into
	 * the Icon stanza.
	 * 
	 * @param dialog
	 *            The configuration dialog in which this IconConfig is placed.
	 * @param config
	 *            The configuration which this IconConfig should adjust
	 */
	public void configDialogUpdate(ConfigDialogIntf dialog, Config config)
	{
		// The panel values are read before the move, because sessionName is compared below against
		// the name still in the Icon stanza.
		Properties p = dataPanelSession.getProperties();
		// Terminal values are written back to Icon, since only the Icon stanza is saved.
		moveStanzaPropToIcon(config, "Terminal");
		// Ensure that any FTP Properties
		// are also brought from FTPTerminal stanza back to Icon stanza
		if (config.getProperty("Icon", FILE_TRANSFER_TYPE).equals(FTP_FILE_TRANSFER))
			moveStanzaPropToIcon(config, "FTPTerminal");

		// Clean up any suffix to RequestedID
		String sessionID = config.getProperty("Icon", "RequestedID");
		if (sessionID != null)
		{
			// Any RequestedID longer than one character is reduced to "*". For example, "AB"
			// becomes "*", while a single character such as "A" is kept.
			if (sessionID.length() > 1)
				config.putProperty("Icon", "RequestedID", "*");
		}

		String autostart = config.getProperty("Icon", "autostart");
		String autostartName = config.getProperty("Icon", "autostartName");
		String autostartParam = config.getProperty("Icon", "autostartParam");

		// Exactly one of startupMacro and startupApplet is filled. "macro" selects the macro, and
		// any other value except "none" selects the applet. A null or "none" autostart, or a null
		// name, clears all three.
		if (autostart != null && autostartName != null && !autostart.equals(NONE))
		{

			if (autostart.equals(MACRO))
			{
				config.putProperty("Icon", STARTUP_MACRO, autostartName);
				config.putProperty("Icon", STARTUP_APPLET, "");
				config.putProperty("Icon", STARTUP_PARAM, autostartParam);
			}
			else
			{
				config.putProperty("Icon", STARTUP_APPLET, autostartName);
				config.putProperty("Icon", STARTUP_MACRO, "");
				config.putProperty("Icon", STARTUP_PARAM, autostartParam);
			}
		}
		else
		{
			config.putProperty("Icon", STARTUP_APPLET, "");
			config.putProperty("Icon", STARTUP_MACRO, "");
			config.putProperty("Icon", STARTUP_PARAM, "");
		}

		// CHANGE NAME from name we initially came in with to
		// name we now want. Check if different.
		String sessionName = p.getProperty("sessionName");
		// changeName is written only when the name differs, so an unchanged name leaves no rename
		// request.
		if (!(sessionName.equals((config.getProperty("Icon", "name")))))
			config.putProperty("Icon", "changeName", sessionName);
	}

	/**
	 * Stanza validate is called for the purpose of providing stanza specialized validation.
	 * 
	 * @param env
	 *            The translation environment
	 * @return An empty IconInterfaceValidate.
	 */
	public IconInterfaceValidate validateData(Environment env)
	{
		// No specialized validation is required for this stanza.
		return (new IconInterfaceValidate());
	}

	/**
	 * The start method will be called to start a session based upon the Config provided. The Icon's own config will be
	 * used to build any required resources.
	 * 
	 * @param icon
	 *            The Icon which should start whatever icon is appropriate
	 * @param hodMainGUI
	 *            The main GUI providing the environment
	 * @return the session label, or null if a host name is still needed
	 */
	public Object start(Icon icon, HODMainGUI hodMainGUI) throws Exception
	{
		config = icon.getConfig();
		Image tmpImage1 = null;
		Image tmpImage2 = null;
		String hostName = null;
		// The default stays "false" when capability 23 is absent. A null from the configuration
		// also leaves SLP off.
		String slp = "false";
		boolean slpEnabled = false;
		Environment env = hodMainGUI.getEnvironment();
		hostName = config.getProperty("Terminal", "host");
		if (PkgCapability.hasSupport(23))
			slp = config.getProperty("Terminal", "SLPEnabled");
		if (slp != null)
			slpEnabled = (slp.equals("true"));
		// A session starts when the host has non-blank text or SLP is on. A host of "  " counts as
		// missing.
		if (!(hostName == null || hostName.trim().equals("")) || slpEnabled)
		{
			// Start the session when a host is given or SLP is enabled.
			RunnableInterface runnableInterface = null;
			runnableInterface = new SessionFrame(config, env);

			if (DebugFlag.DEBUG)
			{
				((SessionFrame) runnableInterface).setIcon(icon);
			}
			SessionLabel sessionLabel = new SessionLabel(env, runnableInterface, icon);
			sessionLabel.addSessionLabelListener(hodMainGUI);
			hodMainGUI.addLabel(sessionLabel);
			return (sessionLabel);
		}
		HODDialog d = null;
		// The SLP wording of the message is used only for session types "1" and "2" when
		// capability 23 is present.
		if (PkgCapability.hasSupport(23)
				&& (config.getProperty("Terminal", "sessionType").equals("1") || config.getProperty("Terminal",
						"sessionType").equals("2")))
		{
			d = new HODDialog(env.nls("KEY_HOST_SLP_NEEDED"), AWTUtil.findParentFrame(hodMainGUI));
		}
		else
			d = new HODDialog(env.nls("KEY_HOST_NEEDED"), AWTUtil.findParentFrame(hodMainGUI));
		// windowClosing disposes this dialog through its else branch.
		d.addWindowListener(this);
		HButton b = new HButton(env.nls("KEY_OK"));
		b.setAccessDesc(env.getMessage("hod", "KEY_OK_DESC"));
		d.addButton(b);
		d.setTitle(env.nls("KEY_HOD"));
		d.pack();
		AWTUtil.center(d, AWTUtil.findParentFrame(hodMainGUI));
		d.show();
		// The next configDialogOpen puts focus on the host field. Returning null means no session
		// was started.
		needHost = true;
		icon.fireEvent(27);
		return null; // we asked for more info
	}

	/**
	 * Add a HelpListener for receiving help events.
	 */
	public void addHelpListener(HelpListener listener)
	{
		helpListener = listener;
	}

	/**
	 * Remove a HelpListener.
	 */
	public void removeHelpListener(HelpListener listener)
	{
		// Only one listener is held: addHelpListener replaces it, and removal clears it only for
		// the same listener.
		if (helpListener == listener)
			helpListener = null;
	}

	/**
	 * Throw a help event.
	 */
	public void fireHelpEvent()
	{
		if (helpListener != null)
			helpListener.helpRequest(new HelpEvent(this, getHelpContext()));
	}

	/** Get the help context */
	public int getHelpContext()
	{
		// dataPanelSession exists only after configDialogOpen, so this must not be called before
		// that.
		return (dataPanelSession.getHelpContext());
	}

	// ActionListener methods
	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getSource() == keyboardRemap)
		{ // Create a keyremap object and show it in a modal dialog.
			// The first press in the process runs the JVM check and sets the static flag. Later
			// presses read Environment.isMinJVMLevelMet instead.
			if (!Environment.minJVMChecked)
			{
				Environment.minJVMChecked = true;
				if (!env.isMinJVMLevelMet())
				{
					popupMessage(env.nls("KEY_MIN_JVM_LEVEL", Environment.minJVMLevel), env);
					return;
				}
			}
			else
			{
				if (!Environment.isMinJVMLevelMet)
				{
					popupMessage(env.nls("KEY_MIN_JVM_LEVEL", Environment.minJVMLevel), env);
					return;
				}
			}

			FunctionDownloadMgr dwnldMgr = FunctionDownloadMgr.createFunctionDownloadMgr();
			Frame frame = AWTUtil.findParentFrame(configDialog);
			// This returns before the wait cursor is set, so a refused function leaves the cursor
			// unchanged.
			if (!dwnldMgr.canRunFunction(9, true, frame))
			{
				return;
			}
			AWTUtil.setWaitCursor(configDialog);
			try
			{
				keyRemapCurrentFile = new KeyRemapCurrentFile(config);
				CurrentContext keyRemapCurrentContext = keyRemapCurrentFile.getCurrentContext();
				Properties keyRemapProperties = keyRemapCurrentContext.getProperties();
				keyRemapProperties.put("sessionType", config.getProperty("Terminal", "sessionType"));
				// The code page comes from the live panel field, so an edit not yet saved still
				// applies to the key remap.
				keyRemapProperties.put("codePage", codepage.getValue());
				keyRemap = new KeyPanel(env, keyRemapCurrentFile, config);
			}
			catch (PropertyVetoException e)
			{
				e.printStackTrace();
				// When the context is vetoed, the panel is built without the current key-remap
				// file.
				keyRemap = new KeyPanel(env);
			}

			keyRemapDialog = new HDialog(configDialog, true);
			keyRemapDialog.setBackground(HSystemColor.control);
			KeyPanel keyPanel = (KeyPanel) keyRemap;
			keyPanel.setParentFrame(keyRemapDialog);
			keyPanel.setSessionName(configDialog.getTitle());
			keyRemapDialog.setTitle(keyPanel.getKeyRemapTitle());
			// This is always "false" here.
			String isGUISession = "false";
			String sessionType = config.getProperty("Terminal", "sessionType");
			String fileTransferType = config.getProperty("Icon", FILE_TRANSFER_TYPE);
			// The file-transfer type is read from the panel only for type "1" with capability 5,
			// or type "2" with capability 21. Otherwise the value saved in Icon is used.
			if ((sessionType.equals("1") && PkgCapability.hasSupport(5))
					|| (sessionType.equals("2") && PkgCapability.hasSupport(21)))
			{
				fileTransferType = dataPanelSession.getDataPanelRootFileTransfer().getDataObject(FILE_TRANSFER_TYPE)
						.getValue();
			}
			FunctionMgr.initMenuShortcutKeys(keyPanel, HODTheme.createInstance(env, sessionType, codepage.getValue(),
					isGUISession, config.getProperty("Volatile", "Embedded"), fileTransferType), env);
			FunctionMgr.initKeyRemapMacroAndAppletSupport(keyPanel, config, env);
			keyRemapDialog.addWindowListener(this);
			keyRemapDialog.addFocusListener(this);

			keyRemapDialog.add("Center", (Component) keyRemap);
			keyRemapDialog.pack();
			keyRemap.requestFocus();
			AWTUtil.center(keyRemapDialog, configDialog);
			// The dialog is created modal, so the ready cursor is restored once show() returns.
			keyRemapDialog.show();
			AWTUtil.setReadyCursor(configDialog);
		}
	}

	// WindowListener methods
	public void windowOpened(WindowEvent evt)
	{
	}

	public void windowClosing(WindowEvent evt)
	{
		// The references are cleared so that the next button press builds a fresh key-remap
		// dialog. Focus then returns to the remap button.
		if (evt.getSource() == keyRemapDialog)
		{
			keyRemap.dispose();
			keyRemapDialog.dispose();
			keyRemap = null;
			keyRemapDialog = null;
			keyRemapCurrentFile = null;
			keyboardRemap.requestFocus();
		}
		else
		{
			((Window) evt.getSource()).dispose();
		}
	}

	public void windowClosed(WindowEvent evt)
	{
	}

	public void windowIconified(WindowEvent evt)
	{
	}

	public void windowDeiconified(WindowEvent evt)
	{
	}

	public void windowActivated(WindowEvent evt)
	{
	}

	public void windowDeactivated(WindowEvent evt)
	{
	}

	// FocusListener methods
	public void focusGained(FocusEvent evt)
	{
		// Focus that reaches the dialog itself is handed to the key-remap panel.
		if (evt.getSource() == keyRemapDialog)
		{
			keyRemap.requestFocus();
		}
	}

	public void focusLost(FocusEvent evt)
	{
	}

	/**
	 * This is null whenever no key-remap dialog is open.
	 */
	public HDialog getKeyRemapFrame()
	{
		return keyRemapDialog;
	}

	/**
	 * Display a message box to the user.
	 * 
	 * @param message
	 *            message to display
	 * @param env
	 *            environment for the button texts
	 */
	private void popupMessage(String message, Environment env)
	{
		HODDialog hd = new HODDialog(message, AWTUtil.findParentFrame(configDialog));
		HButton b = new HButton(env.getMessage("hod", "KEY_OK"));
		b.setAccessDesc(env.getMessage("hod", "KEY_OK_DESC"));
		hd.addButton(b);
		hd.pack();
		AWTUtil.center(hd);
		hd.show();
	}

	/*
	 * This moves all properties defined in the proposed Icon flags to the specified Stanza
	 */
	public static void moveIconToPropStanza(Config config, String Stanza)
	{
		// Handle the copy of the properties
		// in Icon stanza to the FTP Terminal stanza
		String fileTransferType = config.getNoCreateProperty("Icon", FILE_TRANSFER_TYPE);
		// For FTPTerminal with FTP transfer, only the names in FTPPropertyNames are copied, and
		// only those present in Icon. For any other stanza, every Icon key that is not excluded is
		// copied, overwriting what the target holds.
		if ((fileTransferType != null) && fileTransferType.equals(FTP_FILE_TRANSFER)
				&& Stanza.equalsIgnoreCase("FTPTerminal"))
		{
			// Move only below list of properties to
			// FTP section and leave the others there
			for (int i = 0; i < FTPPropertyNames.length; i++)
			{
				if (config.getNoCreateProperty("Icon", FTPPropertyNames[i]) != null)
				{
					config.putProperty(Stanza, FTPPropertyNames[i], config.getProperty("Icon", FTPPropertyNames[i]));
					if (config.getNoCreateProperty("Icon", FTPPropertyNames[i] + "Admin") != null)
						config.putProperty(Stanza, FTPPropertyNames[i] + "Admin", config.getProperty("Icon",
								FTPPropertyNames[i] + "Admin"));
					else
					{
						// A missing Admin flag becomes "false", so every copied FTP property gets
						// a paired Admin entry in FTPTerminal.
						config.putProperty(Stanza, FTPPropertyNames[i] + "Admin", "false");
					}

				}
			}

		}
		else
		{
			Properties p = config.getNoCreate("Icon");
			Enumeration e = p.propertyNames();
			while (e.hasMoreElements())
			{
				String key = (String) e.nextElement();
				if (isPropertyExcluded(key))
					continue;
				String value = (String) p.get(key);
				// Admin keys are skipped by isPropertyExcluded, so they travel only beside their
				// base key, and only when present.
				String adminValue = (String) p.get(key + "Admin");
				config.putProperty(Stanza, key, value);
				if (adminValue != null)
					config.putProperty(Stanza, key + "Admin", adminValue);
			}
		}
	}

	/*
	 * This moves all properties defined in the specified Stanza to the Icon Stanza (so that they will be saved).
	 */
	public static void moveStanzaPropToIcon(Config config, String Stanza)
	{

		// Handle the copy of the properties
		// in FTPTerminal stanza to the Icon stanza
		String fileTransferType = config.getNoCreateProperty("Icon", FILE_TRANSFER_TYPE);
		// This is the reverse of moveIconToPropStanza's FTP branch. Here a missing Admin flag is
		// not defaulted.
		if ((fileTransferType != null) && fileTransferType.equals(FTP_FILE_TRANSFER)
				&& Stanza.equalsIgnoreCase("FTPTerminal"))
		{
			// Move only below list of properties to Icon
			// stanza to be saved as regular properties
			for (int i = 0; i < FTPPropertyNames.length; i++)
			{
				if (config.getNoCreateProperty(Stanza, FTPPropertyNames[i]) != null)
				{
					config.putProperty("Icon", FTPPropertyNames[i], config.getProperty(Stanza, FTPPropertyNames[i]));
					if (config.getNoCreateProperty(Stanza, FTPPropertyNames[i] + "Admin") != null)
						config.putProperty("Icon", FTPPropertyNames[i] + "Admin", config.getProperty(Stanza,
								FTPPropertyNames[i] + "Admin"));
				}
			}

		}
		else
		{
			Properties p = config.getNoCreate("Icon");
			// The keys come from the Icon stanza, including its defaults, and the values come from
			// the given stanza. A key that exists only in the given stanza is never copied back,
			// so it is not saved.
			Properties propsWithDefaults = new Properties(p);
			Enumeration e = propsWithDefaults.propertyNames();
			while (e.hasMoreElements())
			{
				String key = (String) e.nextElement();
				if (isPropertyExcluded(key))
					continue;
				config.putProperty("Icon", key, config.getProperty(Stanza, key));
				if (config.getNoCreateProperty(Stanza, key + "Admin") != null)
					config.putProperty("Icon", key + "Admin", config.getProperty(Stanza, key + "Admin"));
			}
		}
	}

	/*
	 * This deletes all properties which are contained in the icon flags from the specified Stanza (so that they will be
	 * completely removed when the stanza saved).
	 */
	public static void deletePropsFromStanza(Config config, String Stanza)
	{
		// Handle the removal of the properties
		// in FTPTerminal stanza.
		// Walk through the list of possible properties and if they
		// don't exist in the FTP section skip them and go to the
		// next property
		String fileTransferType = config.getNoCreateProperty("Icon", FILE_TRANSFER_TYPE);
		// Only FTP properties present in FTPTerminal are removed. Other keys in that stanza are
		// left in place.
		if ((fileTransferType != null) && fileTransferType.equals(FTP_FILE_TRANSFER)
				&& Stanza.equalsIgnoreCase("FTPTerminal"))
		{

			// Remove the properties only if they
			// exist in FTP stanza and leave the others
			for (int i = 0; i < FTPPropertyNames.length; i++)
			{
				if (config.getNoCreateProperty(Stanza, FTPPropertyNames[i]) != null)
				{
					config.removeProperty(Stanza, FTPPropertyNames[i]);
					if (config.getNoCreateProperty(Stanza, FTPPropertyNames[i] + "Admin") != null)
						config.removeProperty(Stanza, FTPPropertyNames[i] + "Admin");
				}
			}

		}
		else
		{
			Properties p = config.getNoCreate("Icon");
			Enumeration e = p.propertyNames();
			while (e.hasMoreElements())
			{
				String key = (String) e.nextElement();
				if (isPropertyExcluded(key))
					continue;
				// Removes every non-excluded key that Icon holds. The matching Admin key is
				// removed only if it exists.
				config.removeProperty(Stanza, key);
				if (config.getNoCreateProperty(Stanza, key + "Admin") != null)
					config.removeProperty(Stanza, key + "Admin");
			}
		}
	}

	/**
	 * Is the given property excluded from being moved around between the Icon and the other stanzas. Admin properties
	 * and the listed excluded properties are not moved.
	 * 
	 * @param propertyName
	 *            the name of the property
	 * @return true if the property is excluded/false if the property gets moved.
	 */
	public static boolean isPropertyExcluded(String propertyName)
	{
		boolean found = false;
		// Any name ending in "Admin" is excluded, e.g. "hostAdmin", so Admin values never move as
		// properties of their own.
		if (propertyName.endsWith("Admin"))
			return (true);
		for (int i = 0; i < excludedPropertyNames.length; i++)
		{
			if (propertyName.equals(excludedPropertyNames[i]))
			{
				found = true;
				break;
			}
		}
		return (found);
	}

	/**
	 * Frame geometry, window state, images and uid stay in the Icon stanza and are never copied to
	 * or from other stanzas.
	 */
	private static String[] excludedPropertyNames =
	{ "frameHeight", "frameWidth", "frameXpos", "frameYpos", "isIconified", "isMaximized", "selectedImage",
			"unselectedImage", "uid" };

	/**
	 * A list of properties which are specific to FTP File Transfer (exit confirmation, bars and status bar).
	 */
	private static String[] FTPPropertyNames =
	{ "confirmExitOn", "transferBarVisible", "ftpButtonBarVisible", "ftpButtonTextVisible", "ftpStatusBarVisible" };
}
