/*
 * Opens, saves and launches terminal session icons, and opens a key remap dialog from the
 * configuration dialog. configDialogOpen copies the Icon stanza into the Terminal stanza, and into
 * FTPTerminal for FTP transfer, then builds the session data panel and keeps the config,
 * environment, panel and code page in fields. configDialogUpdate copies the edited stanzas back
 * into Icon and rewrites the LU name, startup and rename entries, so it relies on configDialogOpen
 * having run first. start either opens a session label or shows a host-needed dialog and sets a
 * flag that the next configDialogOpen reads to focus the host field. The key remap button builds a
 * modal dialog that windowClosing later disposes.
 */
package com.ibm.eNetwork.HOD.icons.config;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.ConfigDialog;
import com.ibm.eNetwork.HOD.ConfigDialogIntf;
import com.ibm.eNetwork.HOD.FunctionDownloadMgr;
import com.ibm.eNetwork.HOD.FunctionMgr;
import com.ibm.eNetwork.HOD.HODMainGUI;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.IconInterfaceValidate;
import com.ibm.eNetwork.HOD.KeyPanel;
import com.ibm.eNetwork.HOD.KeyRemapCurrentFile;
import com.ibm.eNetwork.HOD.SessionFrame;
import com.ibm.eNetwork.HOD.SessionLabel;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.HODDialog;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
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
import com.ibm.eNetwork.beans.HOD.DataPanelSession;
import com.ibm.eNetwork.beans.HOD.HODTheme;
import com.ibm.eNetwork.beans.HOD.intf.KeyRemapIntf;

import java.awt.Component;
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
 * Acts as the listener for its own dialogs and buttons, so window, focus and action callbacks
 * check the event source to tell the key remap dialog apart from other windows.
 */
public abstract class TerminalIconConfig implements WindowListener
                                    ,ActionListener
									,FocusListener
                                    ,IconConfigIntf
{

	/**
	 * Property keys read from and written to the Icon and Terminal stanzas; each value is a plain
	 * string key.
	 */
	public final static String	BUTTON_ADMINBAR_VISIBLE = "buttonAdminBarVisible";
	public final static String  BUTTON_BAR_VISIBLE = "buttonBarVisible";
	public final static String  BUTTON_TEXT_VISIBLE = "buttonTextVisible";
	public final static String  TEXT_OIA_VISIBLE = "textOIAVisible";
	public final static String  KEYPAD_VISIBLE = "keypadVisible";
	public final static String  STATUS_BAR_VISIBLE = "statusBarVisible";
	public final static String  MACRO_MANAGER_VISIBLE ="macroManagerVisible";
	public final static String  SCRATCH_PAD_VISIBLE ="scratchPadVisible";
	public final static String  SCRATCH_PAD_MINI = "scratchPadMini" ;
	public final static String  SCRATCH_PAD_SAVE = "scratchSave" ;
	public final static String	FRAME_WIDTH="frameWidth" ;
	public final static String	FRAME_HEIGHT="frameHeight" ;
	public final static String	FRAME_XPOS="frameXpos" ;
	public final static String	FRAME_YPOS="frameYpos" ;
	public final static String	TERM_WIDTH="terminalWidth" ;
	public final static String	TERM_HEIGHT="terminalHeight" ;
	public final static String	AUTOSTART="autostart" ;
	public final static String	AUTOSTART_NAME="autostartName" ;
	public final static String	AUTOSTART_PARAM="autostartParam" ;
	public final static String	STARTUP_MACRO="startupMacro";
	public final static String	STARTUP_APPLET="startupApplet";
	public final static String	STARTUP_PARAM="startupParam";
	
	/**
	 * Defaults are kept as strings ("true", "false", numbers) because they are stored in
	 * Properties, not as parsed values.
	 */
	public final static String     BUTTON_ADMINBAR_VISIBLE_DEFAULT = "true";
	public final static String	BUTTON_BAR_VISIBLE_DEFAULT = "true";
	public final static String	BUTTON_TEXT_VISIBLE_DEFAULT = "false";
	public final static String   TEXT_OIA_VISIBLE_DEFAULT = "false";
	public final static String	KEYPAD_VISIBLE_DEFAULT = "false";
	public final static String	STATUS_BAR_VISIBLE_DEFAULT = "true";
	public final static String   MACRO_MANAGER_VISIBLE_DEFAULT ="false";
	public final static String   SCRATCH_PAD_VISIBLE_DEFAULT ="false";
	public final static String   SCRATCH_PAD_MINI_DEFAULT = "false" ;
	public final static String   SCRATCH_PAD_SAVE_DEFAULT = "true" ;

	/**
	 * Values of the autostart property; configDialogUpdate treats NONE or a missing value as no
	 * startup program, MACRO as a macro, and any other value as an applet.
	 */
	public final static String  MACRO = "macro";
	public final static String	APPLET = "applet";
	public final static String  NONE = "none";

	public final static String	GUI_EMULATION = "guiEmulation";
	public final static String	GUI_ADMINISTRATOR = "guiAdministrator";
	public final static String	GUI_SELECTED_ADMIN = "guiSelectedAdmin";
	public final static String	GUI_EMULATION_DEFAULT = "false";
	/**
	 * GUI_EMULATION_DISABLED and GUI_EMULATION_DEFAULT share the value "false", so either constant
	 * matches a disabled setting.
	 */
	public final static String	GUI_EMULATION_DISABLED = "false";
	public final static String	GUI_EMULATION_CLIENT = "true";
	public final static String	GUI_EMULATION_ADMIN = "admin";

	public final static String  FILE_TRANSFER_TYPE = "FileTransferType";
	public final static String  HOST_FILE_TRANSFER = "HostFileTransfer";
	public final static String  FTP_FILE_TRANSFER = "FTPFileTransfer";

	public  final static String	CONFIRM_EXIT_ON = "exitWarningOn" ;
	public  final static String	CONFIRM_EXIT_ON_DEFAULT = "false" ;
	public static final String AUTOSTART_HLLAPIENABLER="startHLLAPIEnabler";
	public static final String AUTOSTART_HLLAPIENABLER_DEFAULT = "false";
	public static final String STICKY_POPUP_KEYPAD="stickyPoppad";
	public static final String STICKY_POPUP_KEYPAD_DEFAULT = "false";
	public static final String POPUP_KEYPAD_BY_RIGHT_MOUSE_BUTTON = "poppadByRightMouseButton";
	public static final String POPUP_KEYPAD_BY_RIGHT_MOUSE_BUTTON_DEFAULT = "false";
	
	public static final String POPPAD_FOCUS_BACK_TO_TERMINAL = "poppadFocusBackToTerminal";
	public static final String POPPAD_FOCUS_BACK_TO_TERMINAL_DEFAULT = "true"; 
	
	public static final String      POPPAD_SCROLL_BAR               = "poppadScrollBar";
	public static final String      POPPAD_SCROLL_BAR_DEFAULT       = "true";	
		
	/**
	 * Four numbered pop-up keypad width and height pairs, each defaulting to "0".
	 */
	public final static String	POPPAD_WIDTH_1 = "poppadWidth1" ;
	public final static String	POPPAD_WIDTH_1_DEFAULT = "0" ;
	public final static String	POPPAD_HEIGHT_1 = "poppadHeight1" ;
	public final static String	POPPAD_HEIGHT_1_DEFAULT = "0" ;
	public final static String	POPPAD_WIDTH_2 = "poppadWidth2" ;
	public final static String	POPPAD_WIDTH_2_DEFAULT = "0" ;
	public final static String	POPPAD_HEIGHT_2 = "poppadHeight2" ;
	public final static String	POPPAD_HEIGHT_2_DEFAULT = "0" ;
	public final static String	POPPAD_WIDTH_3 = "poppadWidth3" ;
	public final static String	POPPAD_WIDTH_3_DEFAULT = "0" ;
	public final static String	POPPAD_HEIGHT_3 = "poppadHeight3" ;
	public final static String	POPPAD_HEIGHT_3_DEFAULT = "0" ;
	public final static String	POPPAD_WIDTH_4 = "poppadWidth4" ;
	public final static String	POPPAD_WIDTH_4_DEFAULT = "0" ;
	public final static String	POPPAD_HEIGHT_4 = "poppadHeight4" ;
	public final static String	POPPAD_HEIGHT_4_DEFAULT = "0" ;

	public final static String	POPPAD_LEFT = "poppadLeft" ;
	/**
	 * Left and top positions default to "-1", unlike the size keys, which default to "0".
	 */
	public final static String	POPPAD_LEFT_DEFAULT = "-1" ;
	public final static String	POPPAD_TOP = "poppadTop" ;
	public final static String	POPPAD_TOP_DEFAULT = "-1" ;
	public final static String	POPPAD_PAD = "poppadPad" ;
	public final static String	POPPAD_PAD_DEFAULT = "0" ;
	
	public static final String QUICKCONNECT_VISIBLE = "quickConnectVisible";
	public static final String QUICKCONNECT_VISIBLE_DEFAULT = "false";
	
	public static final String SEARCHTEXT_VISIBLE = "searchTextVisible";
	public static final String SEARCHTEXT_VISIBLE_DEFAULT = "false";
	
	public static final String TOGGLE_SCREEN_HISTORY = "screenHistory";
	public static final String TOGGLE_SCREEN_HISTORY_VISIBLE_DEFAULT = "false";	
	
	public static final String SCREEN_HISTORY_TYPE_SIMPLE = "screenHistoryTypeSimple";
	public static final String SCREEN_HISTORY_TYPE_SIMPLE_DEFAULT = "false";	
	
	public static final String TOGGLE_SCREEN_HISTORY_ARCHIVE = "screenHistoryArchive";
	public static final String TOGGLE_SCREEN_HISTORY_ARCHIVE_DEFAULT = "false";	
	
	public static final String TOGGLE_SCREEN_HISTORY_ARCHIVE_LOCATION = "screenHistoryArchiveLocation";
	/**
	 * Evaluated once at class load from the user.home system property; System.getProperty returns
	 * null when that property is unset.
	 */
	public static final String TOGGLE_SCREEN_HISTORY_ARCHIVE_LOCATION_DEFAULT = System.getProperty("user.home");	
	
	/**
	 * Built in configDialogOpen and read later by configDialogUpdate, getHelpContext and the key
	 * remap action, so those calls need configDialogOpen to have run.
	 */
	private DataPanelSession        dataPanelSession;

	/**
	 * One-shot flag: start sets it when a session has no host, and the next configDialogOpen moves
	 * focus to the host field and clears it.
	 */
	private boolean					needHost;

	private Environment				env;
	private Config					config;
	private ConfigDialog			configDialog;

	/**
	 * The key remap panel, its dialog and its file exist only while the remap dialog is open;
	 * windowClosing sets all three back to null.
	 */
	private KeyRemapIntf			keyRemap;
	private HDialog					keyRemapDialog;
	private KeyRemapCurrentFile		keyRemapCurrentFile;

	/**
	 * The Keyboard Remap button added to the config dialog; windowClosing returns focus to it.
	 */
	private HButton					keyboardRemap;

	/**
	 * Code page Data object from the connection panel; its live value is read when the remap
	 * dialog opens, so later edits in the panel are seen.
	 */
	private Data					codepage;

    private HelpListener				helpListener;
	
	/***************************************
	 *	IconConfigIntf Interface Methods
	 ***************************************/
	public Object configDialogOpen(ConfigDialogIntf dlg, Config config, Environment env)
	{
		/*******************************************
		* Get the dialog from the ConfigDialogIntf
		********************************************/
		Object dialog = null;
		if (dlg != null) {
			// With no ConfigDialogIntf, configDialog stays as it was, and the button and panel are
			// built without being added to any dialog.
			configDialog = (ConfigDialog)dlg.getDialog();
		}

		/********************************************
		* Save the local copies of variables
		********************************************/
		this.config = config;
		this.env = env;

		/********************************************
		* Add the keyboard Remap button to this
		* dialog
		********************************************/
	    DataButton button;
		// A new button is created and added on every call, and it becomes the source that
		// actionPerformed matches.
		button = new DataButton(env.getMessage("hod", "KEY_KEYBOARD_REMAP"), env);
		keyboardRemap = button.getButton();
		keyboardRemap.setAccessDesc(env.getMessage("hod", "KEY_KEYBRD_REMAP_DESC"));
        keyboardRemap.addActionListener(this);
		if(configDialog != null)
			configDialog.buttons.add(keyboardRemap);

		/********************************************
		* Always move the icon properties to the
		* Terminal stanza
		********************************************/
		moveIconToPropStanza(config, "Terminal");
		
		/********************************************
		* If FTP file transfer move FTP properties
		********************************************/
		
		String fileTransfer = config.getProperty("Icon", FILE_TRANSFER_TYPE);
		// The FTP copy runs after the Terminal copy, and moveIconToPropStanza only takes its FTP
		// branch for the "FTPTerminal" target.
		if(fileTransfer.equals(FTP_FILE_TRANSFER))	{
			//  Move FTP properties from Icon to FTPTerminal.
			moveIconToPropStanza(config, "FTPTerminal");
		}

		/********************************************
		* Make the App Session Data Panel and add
		* it to this dialog
		********************************************/
		dataPanelSession = new DataPanelSession(configDialog != null ? configDialog.getTitle() : "", config.getProperty("Terminal", "sessionType"), env, config, false);
		if(configDialog != null)
			configDialog.add("Center", dataPanelSession);
		dialog = dataPanelSession;

		/********************************************
		* Set the values in the Data Panel
		********************************************/
		dataPanelSession.setProperties(config.get("Terminal"));

		/********************************************
		* Get the code page for this session
		********************************************/
		String cstype = config.getProperty("Terminal", "sessionType");
		// Session type "4" keeps its code page under CICSGWCodePage; every other type uses
		// codePage.
		if (cstype.equals("4")) {
			codepage = dataPanelSession.getDataPanelConnection().getDataObject("CICSGWCodePage");
		}
		else {
			codepage = dataPanelSession.getDataPanelConnection().getDataObject("codePage");
		}

		/********************************************
		* If the user didn't enter a host name set
		* the focus back there
		********************************************/
		if(needHost) {
			dataPanelSession.setFirstFocus(dataPanelSession.getDataPanelConnection().getDataObject("host"));
			needHost = false;
		}

		String    sessionType = config.getProperty("Terminal", "sessionType");
		
		// Only session types "1", "2" and "3" get the single sign-on property migration below.
		if(	sessionType.equals("1") 		 ||
			sessionType.equals("2") 		 ||
			sessionType.equals("3")	
		)
		{
			boolean updateConfig=false;
			Properties sessionProps;
		
			sessionProps = config.get("Terminal");
			String val = (String) sessionProps.getProperty("ssoUseLocalIdentity");
			
			/**********************************************
			* If this property exists then it needs to be
			* moved to the new properties for session
			* network identity
			**********************************************/
			if (val != null) {
				// new Boolean(val) is true only for "true" in any letter case. "true" maps to
				// ssoLocalID; any other non-empty value such as "false" maps to ssoNetworkID; ""
				// is left alone, and the old key is set to "" so the next open skips it.
				if(new Boolean(val).booleanValue()==true) {
					sessionProps.put("ssoUserIdentityType","ssoLocalID");
					sessionProps.put("ssoUseLocalIdentity","");
					updateConfig=true;
				}
				else if(val.length()>0) {
					sessionProps.put("ssoUserIdentityType","ssoNetworkID");
					sessionProps.put("ssoUseLocalIdentity","");
					updateConfig=true;
				}
			}
			
			/**********************************************
			* If this property exists then it needs to be
			* moved to the new properties for session
			* network identity
			**********************************************/
			val = (String) sessionProps.getProperty("ssoUseLocalIdentityAdmin");
			// The admin flag is copied as it is, with no true/false mapping. An empty string is the
			// mark of a flag already moved, so it is not copied again.
			if(val!=null && val.length()>0) {
				sessionProps.put("ssoUserIdentityTypeAdmin",val);
				sessionProps.put("ssoUseLocalIdentityAdmin","");
				updateConfig=true;
			}
			
			/**********************************************
			* If we changed any of the properties above
			* then set the properties again
			**********************************************/
			if (updateConfig) {
				// Pushes the migrated values into the panel so they are saved on update;
				// sessionProps is the Terminal stanza's own Properties object as returned by
				// config.get.
				dataPanelSession.setProperties(sessionProps);
			}
		}

		return(dialog);
	}

	public void configDialogUpdate(ConfigDialogIntf dlg, Config config)
	{
		// The panel's properties are read before the stanzas are copied back, and they supply the
		// session name checked at the end.
		Properties props = dataPanelSession.getProperties();

		/********************************************
		* Move the Terminal stanza properties back
		* to the icon
		********************************************/
		/********************************************
		* Move FTPTerminal properties back to the
		* icon
		********************************************/
		moveStanzaPropToIcon(config, "Terminal");
		String fileTransfer = config.getProperty("Icon", FILE_TRANSFER_TYPE);
		if(fileTransfer.equals(FTP_FILE_TRANSFER))	{
			//  Move FTP properties from FTPTerminal to Icon.
			moveStanzaPropToIcon(config, "FTPTerminal");
		}

		/********************************************
		* Reset a specific LU name to the wildcard
		********************************************/

		String luName = config.getProperty("Icon", "RequestedID");
		// A one-character name such as "*" is kept. A two-character name is reset to "*" except in
		// the ACS package, and a name of three or more characters, such as "LU01", is always
		// reset.
		if(luName != null && luName.length() > 1) {
			if(!BaseEnvironment.isAcsPackage() || luName.length() > 2) {
				config.putProperty("Icon", "RequestedID", "*");
			}
		}
		
		String    autoStart 		= config.getProperty("Icon", "autostart");
		String    autoStartName = config.getProperty("Icon", "autostartName");
		String    autoStartParam = config.getProperty("Icon", "autostartParam");

		// Startup entries are rebuilt from the autostart trio. Example: autostart "macro", name
		// "logon", param "x" gives startupMacro "logon", startupApplet "" and startupParam "x". A
		// missing value or "none" clears all three.
		if(autoStart != null && autoStartName != null && !autoStart.equals(NONE))
		{
			if(autoStart.equals(MACRO)) {
				config.putProperty("Icon", STARTUP_MACRO, autoStartName);
				config.putProperty("Icon", STARTUP_APPLET, "");
				config.putProperty("Icon", STARTUP_PARAM, autoStartParam);
			} else {
				config.putProperty("Icon", STARTUP_APPLET, autoStartName);
				config.putProperty("Icon", STARTUP_MACRO, "");
				config.putProperty("Icon", STARTUP_PARAM, autoStartParam);
			}
		} else {
			config.putProperty("Icon", STARTUP_APPLET, "");
			config.putProperty("Icon", STARTUP_MACRO, "");
			config.putProperty("Icon", STARTUP_PARAM, "");
		}
		/********************************************
		* If the name has changed then record
		* the new name
		********************************************/
		String name = props.getProperty("sessionName");
		// changeName is written only when the panel's session name differs from the Icon name; an
		// unchanged name leaves any earlier changeName in place.
		if(!name.equals(config.getProperty("Icon", "name")))
			config.putProperty("Icon", "changeName", name);
	}

	/**
	 * Returns a new IconInterfaceValidate with nothing added to it, so this class adds no checks
	 * of its own.
	 */
	public IconInterfaceValidate validateData(Environment env)
	{
		IconInterfaceValidate returnVal = new IconInterfaceValidate();
		return returnVal;
	}

	/**
	 * Assigns the config field from the icon but keeps the environment in a local, so the env
	 * field is still whatever configDialogOpen stored.
	 */
	public Object start(Icon icon, HODMainGUI frame) throws Exception
	{
		boolean slpEnable = false;
		String slpEnableProp = "false";
		String   host = null;
		
		config = icon.getConfig();
		Environment env = frame.getEnvironment();

		/* 
		 * SLP support:  SLP enabled connections may be started
		 * without a host name.
		 */
		host = config.getProperty("Terminal", "host");
		// SLPEnabled is read only when PkgCapability.hasSupport(23) holds; otherwise slpEnableProp
		// stays "false".
		if (PkgCapability.hasSupport(23)) {
			slpEnableProp = config.getProperty("Terminal", "SLPEnabled");
		}
		if(slpEnableProp == null) {
			slpEnable = false;
		} else {
			slpEnable = slpEnableProp.equals("true");
		}
		
		// A session starts when the host has non-blank text or SLPEnabled is exactly "true".
		// Example: host "  " with SLP "true" starts, while host "  " with SLP "false" shows the
		// dialog instead.
		if ((host != null && !host.trim().equals("")) || (slpEnable == true))
		{
			SessionFrame  sfrm = null;

			sfrm = new SessionFrame(config, env);
			if (DebugFlag.DEBUG)
				sfrm.setIcon(icon);

			// The label is registered both as a listener source and as a label on the main frame
			// before it is returned to the caller.
			SessionLabel		session = new SessionLabel(env, sfrm, icon);
			session.addSessionLabelListener(frame);
			frame.addLabel(session);
			return session;
		} else
		{
			HODDialog        dialog;
			// The alternate host-needed message is used only for session types "1" and "2" when
			// capability 23 is present.
			if (PkgCapability.hasSupport(23) && 
				((config.getProperty("Terminal", "sessionType").equals("1") || (config.getProperty("Terminal", "sessionType").equals("2"))
				)))
			{
				dialog = new HODDialog(env.nls("KEY_HOST_SLP_NEEDED"), AWTUtil.findParentFrame(frame));
			} else
			{
				dialog = new HODDialog(env.nls("KEY_HOST_NEEDED"), AWTUtil.findParentFrame(frame));
			}
			// windowClosing disposes this dialog through its else branch, since its source is not
			// the key remap dialog.
			dialog.addWindowListener(this);

			HButton okButton = new HButton(env.nls("KEY_OK"));
			okButton.setAccessDesc(env.getMessage("hod", "KEY_OK_DESC"));
			dialog.addButton(okButton);
			dialog.setTitle(env.nls("KEY_HOD"));
			dialog.pack();
			AWTUtil.center(dialog, AWTUtil.findParentFrame(frame));
			dialog.show();
			// Set after the dialog is shown so the next configDialogOpen focuses the host field;
			// the method then returns null rather than a session.
			needHost = true;
			icon.fireEvent(27);
		}
		return null;
	}
	
    /***************************************
	 * Help listener methods
	 ***************************************/
	public void addHelpListener(HelpListener l)
	{
	    // Holds one listener only; a second add replaces the first.
	    helpListener = l;
	}

	public void removeHelpListener(HelpListener l)
	{
	    // Removal clears the slot only when the same instance is passed.
	    if(helpListener == l)
			helpListener = null;
	}

	public void fireHelpEvent()
	{
	    if(helpListener != null)
			helpListener.helpRequest(new HelpEvent(this, getHelpContext()));
	}

	public int getHelpContext()
	{
		// Delegates to the session panel, so it needs configDialogOpen to have run first.
		return(dataPanelSession.getHelpContext());
	}
	
	/***************************************
	 *	ActionListener Interface Methods
	 ***************************************/
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == keyboardRemap)
		{
			/*********************************
			* Check the minimum JVM level once,
			* afterwards use the cached result
			*********************************/
			if(!Environment.minJVMChecked) {
				Environment.minJVMChecked	= true;
				if(!env.isMinJVMLevelMet())	{
					popupMessage(env.nls("KEY_MIN_JVM_LEVEL", Environment.minJVMLevel), env);
					return;
				}
			}
			else if (!Environment.isMinJVMLevelMet) {
				popupMessage(env.nls("KEY_MIN_JVM_LEVEL", Environment.minJVMLevel), env);
				return;
			}

			FunctionDownloadMgr fdm = FunctionDownloadMgr.createFunctionDownloadMgr();
			// If the key remap function cannot run, the method returns before the wait cursor is
			// set.
			if (!fdm.canRunFunction(9, true, AWTUtil.findParentFrame(configDialog)))
				return;

			AWTUtil.setWaitCursor(configDialog);
			try
			{
				keyRemapCurrentFile = new KeyRemapCurrentFile(config);
				// sessionType and codePage go into the remap file's current context so the key
				// panel sees the session's type and the code page shown in the panel right now.
				Properties ps = keyRemapCurrentFile.getCurrentContext().getProperties();
				ps.put("sessionType",config.getProperty("Terminal", "sessionType"));
				ps.put("codePage", codepage.getValue());

				keyRemap = new KeyPanel(env, keyRemapCurrentFile,config);
			} catch (PropertyVetoException ex)
			{
				ex.printStackTrace();
				// If the context cannot be built, a panel without a remap file or config is used
				// so the dialog still opens.
				keyRemap = new KeyPanel(env);
			}

			// Modal dialog owned by the config dialog; show blocks until it closes, after which
			// the ready cursor is restored.
			keyRemapDialog = new HDialog(configDialog, true);
			keyRemapDialog.setBackground(HSystemColor.control);
			((KeyPanel)keyRemap).setParentFrame(keyRemapDialog);

			((KeyPanel)keyRemap).setSessionName(configDialog.getTitle());
			keyRemapDialog.setTitle(((KeyPanel) keyRemap).getKeyRemapTitle());
			String sType = config.getProperty("Terminal", "sessionType");
			String    fileTransferType = config.getProperty("Icon", FILE_TRANSFER_TYPE);
			String    guiEmulation = GUI_EMULATION_DISABLED;
			// The file transfer type comes from the panel only for type "1" with capability 5 or
			// type "2" with capability 21; otherwise the saved Icon value is used. guiEmulation is
			// always passed as disabled here.
			if((sType.equals("1") && PkgCapability.hasSupport(5)) || (sType.equals("2") && PkgCapability.hasSupport(21)))
				fileTransferType = dataPanelSession.getDataPanelRootFileTransfer().getDataObject(FILE_TRANSFER_TYPE).getValue();
			HODTheme theme = HODTheme.createInstance(env, sType, codepage.getValue(), guiEmulation, config.getProperty("Volatile","Embedded"), fileTransferType);

			FunctionMgr.initMenuShortcutKeys((KeyPanel)keyRemap, theme, env);
			FunctionMgr.initKeyRemapMacroAndAppletSupport((KeyPanel)keyRemap, config, env);

			// This object receives both the close and focus events, which windowClosing and
			// focusGained tell apart by source.
			keyRemapDialog.addWindowListener(this);
			keyRemapDialog.addFocusListener(this);
			keyRemapDialog.add("Center", (Component)keyRemap);
			keyRemapDialog.pack();
			keyRemap.requestFocus();
			AWTUtil.center(keyRemapDialog, configDialog);
			keyRemapDialog.show();
			AWTUtil.setReadyCursor(configDialog);
		}
	}

	public void windowOpened( WindowEvent e)
	{
	}
	
	public void windowClosing( WindowEvent e)
	{
		// Closing the remap dialog disposes the panel and dialog and clears the fields, so the
		// next click builds a fresh panel; focus goes back to the remap button.
		if(e.getSource() == keyRemapDialog)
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
			((Window)e.getSource()).dispose();
		}
	}

	public void windowClosed(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowActivated(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}
	
	public void focusGained( FocusEvent e)
	{
		// Forwards focus from the remap dialog to its panel.
		if(e.getSource() == keyRemapDialog)
			keyRemap.requestFocus();
	}
	public void focusLost( FocusEvent e) {}
	
	public HDialog getKeyRemapFrame()
	{
		// Returns null when no key remap dialog is open.
		return keyRemapDialog;
	}

	private void popupMessage(String msg, Environment env)
	{
		// Owned by the config dialog's parent frame and centered on the screen; no window listener
		// is added, unlike the host-needed dialog.
		HODDialog dialog = new HODDialog(msg, AWTUtil.findParentFrame(configDialog));
		HButton okButton = new HButton(env.getMessage("hod", "KEY_OK"));
		okButton.setAccessDesc(env.getMessage("hod", "KEY_OK_DESC"));
		dialog.addButton(okButton); 
		dialog.pack();
		AWTUtil.center(dialog);
		dialog.show();
	}

	/**
	 * Copies Icon values into the stanza named by to. The FTP branch runs only when the Icon
	 * transfer type is FTPFileTransfer and to is "FTPTerminal" in any case.
	 */
	public static void moveIconToPropStanza(Config config, String to) {
        //see if FTPIcon properties need to be copied into FTPTerminal
	 	String fileTrans = config.getNoCreateProperty("Icon", FILE_TRANSFER_TYPE);
	 	if((fileTrans != null) && fileTrans.equals(FTP_FILE_TRANSFER) &&
	 		to.equalsIgnoreCase("FTPTerminal")) {
	 		for(int i = 0; i < FTPPropertyNames.length; i++) {
				// Only FTP names present in Icon are copied; each copied name also gets an Admin
				// companion, written as "false" when Icon has none.
				if(config.getNoCreateProperty("Icon", FTPPropertyNames[i]) != null) {
					config.putProperty(to, FTPPropertyNames[i],
						config.getProperty("Icon", FTPPropertyNames[i]));
                    if(config.getNoCreateProperty("Icon", FTPPropertyNames[i] + "Admin") != null) {
					    config.putProperty(to, FTPPropertyNames[i] + "Admin" ,
						    config.getProperty("Icon", FTPPropertyNames[i] + "Admin"));
                    } else {
                        config.putProperty(to, FTPPropertyNames[i] + "Admin" ,
                            "false");
                    }
				}
			}
	 	} else {
			// Otherwise every non-excluded Icon name is copied, together with its Admin companion
			// when Icon has one; a missing companion is not written.
			Properties props = config.getNoCreate("Icon");
			Enumeration en = props.propertyNames();
			String propName;
			String tempAdmin;
			String temp2;
			while (en.hasMoreElements()) {
				propName = (String) en.nextElement();
				// Admin keys are excluded here but travel with their base name through the lookup
				// of propName + "Admin".
				if(!isPropertyExcluded(propName)) {
					temp2 = (String)props.get(propName);
					tempAdmin = (String)props.get(propName + "Admin");
					config.putProperty(to, propName, temp2);
					if(tempAdmin != null) {
						config.putProperty(to, propName + "Admin", tempAdmin);
					}
				}
			}
		}
	}

	/** 
	 * moveStanzaPropToIcon - move stanza properties to the icon.
	 * 
	 * @param config
	 * @param from
	 */
	public static void moveStanzaPropToIcon(Config config, String from) {
        //see if FTPTerminal properties need to be copied into the icon
	 	String fileTrans = config.getNoCreateProperty("Icon", FILE_TRANSFER_TYPE);
	 	if((fileTrans != null) && fileTrans.equals(FTP_FILE_TRANSFER) &&
	 		from.equalsIgnoreCase("FTPTerminal")) {
	 		for(int i = 0; i < FTPPropertyNames.length; i++) {
				if(config.getNoCreateProperty(from, FTPPropertyNames[i]) != null) {
					config.putProperty("Icon", FTPPropertyNames[i],
						config.getProperty(from, FTPPropertyNames[i]));
                    if(config.getNoCreateProperty(from, FTPPropertyNames[i] + "Admin") != null) {
					    config.putProperty("Icon", FTPPropertyNames[i] + "Admin" ,
						    config.getProperty(from, FTPPropertyNames[i] + "Admin"));
                    }
				}
			}
	 	} else {
			Properties props = config.getNoCreate("Icon");
			// A new Properties with the Icon stanza as its defaults, so propertyNames lists the
			// Icon names while the loop writes back into that stanza.
			Properties copy = new Properties(props);
			Enumeration en = copy.propertyNames();
			String propName;
			while (en.hasMoreElements()) {
				propName = (String) en.nextElement();
				if(!isPropertyExcluded(propName)) {
					// The stanza value is read with getProperty and replaces the Icon value for
					// every non-excluded Icon name, not only for names found in the stanza.
					config.putProperty("Icon", propName,
						config.getProperty(from, propName));
					if(config.getNoCreateProperty(from, propName + "Admin") != null) {
						config.putProperty("Icon", propName + "Admin",
							config.getProperty(from, propName + "Admin"));
					}
				}
			}
		}
	}

	/** 
	 * deletePropsFromStanza - delete properties from stanza.
	 * 
	 * @param config
	 * @param from
	 */
	public static void deletePropsFromStanza(Config config, String from) {
        //see if FTP properties need to be removed from FTPTerminal
	 	String fileTrans = config.getNoCreateProperty("Icon", FILE_TRANSFER_TYPE);
	 	if((fileTrans != null) && fileTrans.equals(FTP_FILE_TRANSFER) &&
	 		from.equalsIgnoreCase("FTPTerminal")) {
	 		for(int i = 0; i < FTPPropertyNames.length; i++) {
				if(config.getNoCreateProperty(from, FTPPropertyNames[i]) != null) {
					config.removeProperty(from, FTPPropertyNames[i]);
                    if(config.getNoCreateProperty(from, FTPPropertyNames[i] + "Admin") != null) {
					    config.removeProperty(from, FTPPropertyNames[i] + "Admin");
                    }
				}
			}
	 	} else {
			Properties props = config.getNoCreate("Icon");
			Enumeration en = props.propertyNames();
			String propName;
			while (en.hasMoreElements()) {
				propName = (String) en.nextElement();
				if(!isPropertyExcluded(propName)) {
					// Only names present in Icon are removed; a stanza entry that Icon lacks stays
					// in place.
					config.removeProperty(from, propName);
					if(config.getNoCreateProperty(from, propName + "Admin") != null) {
						config.removeProperty(from, propName + "Admin");
					}
				}
			}
		}
	}

	/**
	 * True for any name ending in "Admin" and for names in the excluded list. Example:
	 * "frameWidth" and "hostAdmin" give true, while "host" gives false.
	 */
	public static boolean isPropertyExcluded(String property) {
		boolean answer = false;
		if (property.endsWith("Admin")) return true; //admin values are always excluded
		for (int i = 0; i < excludedPropertyNames.length; i++) {
			if (property.equals(excludedPropertyNames[i])) {
				answer = true;
				break;
			}
		}
		return answer;
	}

	/**
	 * Window geometry, window state, image and uid entries that stay in the Icon stanza during the
	 * moves.
	 */
	private static String[] excludedPropertyNames = {FRAME_HEIGHT, FRAME_WIDTH,
		FRAME_XPOS,
		FRAME_YPOS,
		"isIconified",
		"isMaximized",
		"selectedImage",
		"unselectedImage",
		"uid"                      
	};
	
  /**
   * The only names moved or removed in the FTPTerminal branch, each with its Admin companion.
   */
  private static String[] FTPPropertyNames = {  	
    	"confirmExitOn",
    	"transferBarVisible",
    	"ftpButtonBarVisible",
    	"ftpButtonTextVisible",
    	"ftpStatusBarVisible"
	};	
}
