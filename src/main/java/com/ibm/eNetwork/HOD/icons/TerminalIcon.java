/*
 * Shared base for terminal icons: it fills a Config with Terminal and Icon defaults, keeps the
 * session name and host in the Terminal section, and turns that configuration into a running
 * session. start first checks for a usable destination (the host, either backup host, or SLP when
 * the package supports it). With none, it shows a warning dialog and returns null. Otherwise it
 * sets the GUI administrator flag, builds a SessionFrame from the config, wraps it in a
 * SessionLabel registered with the parent, and returns that label. The config field holds the
 * Config of the most recent start call.
 */
package com.ibm.eNetwork.HOD.icons;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.HODMainGUI;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.RunnableInterface;
import com.ibm.eNetwork.HOD.SessionFrame;
import com.ibm.eNetwork.HOD.SessionLabel;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.HODDialog;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.PkgCapability;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;
import com.ibm.eNetwork.beans.HOD.HODDefaults;

import java.awt.Image;
import java.util.Properties;

/**
  TerminalIcon is an abstract implementation of the Icon
  interface.  It has the common implementation for the various
  terminal icons.  Implementors of actual terminal icons
  should extend this base class.

  <p>A TerminalIcon maintains the configuration information
  necessary to create a running instance of the terminal (ie.
  host name, session name, etc.) and starts a terminal session
  from it.

  @see com.ibm.eNetwork.HOD.Icon
*/
public abstract class TerminalIcon
	extends BaseIcon
{
	/**
	 * Set to true only when start stops for lack of any host outside WCT; it is never reset here.
	 */
	private boolean needHost;

   /**
    * Initializes the configuration.
    */
   public void initializeConfig (Config config, boolean ignorePkgIDs)
   {
      // The flag has no effect; both overloads end in the same defaults.
      initializeConfig( config );
   }

   /**
    * No conversion is needed for terminal icons.
    */
   public void convertConfig (Config inConfig)
   {
   }

   /**
   Set ICON and SESSION configuration defaults
  */
  public void initializeConfig (Config config)
  {
    // The whole Terminal section is replaced with the library defaults before three keys are
    // overridden. The code page key and the font name are both derived from the locale with the
    // same argument "1", so the default font matches the default code page.
    config.put("Terminal", HODDefaults.getTerminalDefaults());
     config.putProperty("Terminal", "codePageKey",
           CodePage.getLocaleBasedCodePageKey("1"));
     config.putProperty("Terminal", "autoConnect", "true"); 
     config.putProperty("Terminal", "fontName", HODDefaults.getDefaultFontName(CodePage.getLocaleBasedCodePage("1")));
     // Values are put straight into the Icon properties returned by the config, so the section
     // must already exist.
     Properties  iconInfo = config.get ("Icon");
     iconInfo.put ("buttonAdminBarVisible", "true");
     iconInfo.put  ("buttonBarVisible", "true");
     iconInfo.put  ("buttonTextVisible", "false");
     iconInfo.put  ("textOIAVisible", "false");
     iconInfo.put("keypadVisible", "false");
     iconInfo.put  ("statusBarVisible", "true");
     iconInfo.put  ("macroManagerVisible", "false");
     iconInfo.put ("scratchPadVisible", "false");
     iconInfo.put("scratchPadMini", "false");
     iconInfo.put("scratchSave", "true");
     iconInfo.put("autostart", "none");   // default to no startup macro
     iconInfo.put ("autostartName", "");     // startup macro
     iconInfo.put ("autostartParam", "");    // startup macro parameter
     iconInfo.put("exitWarningOn", "false");
     iconInfo.put ("stickyPoppad", "false");
     iconInfo.put ("poppadByRightMouseButton", "false");
     iconInfo.put ("poppadFocusBackToTerminal", "true");
     iconInfo.put ("poppadScrollBar", "true");
     iconInfo.put ("poppadWidth1", "0");
     iconInfo.put ("poppadHeight1", "0");
     iconInfo.put ("poppadWidth2", "0");
     iconInfo.put ("poppadHeight2", "0");
     iconInfo.put ("poppadWidth3", "0");
     iconInfo.put ("poppadHeight3", "0");
     iconInfo.put ("poppadWidth4", "0");
     iconInfo.put ("poppadHeight4", "0");
     iconInfo.put ("poppadLeft", "-1");
     iconInfo.put ("poppadTop", "-1");
     iconInfo.put ("poppadPad", "0");
     iconInfo.put("transferBarVisible", "false");
     iconInfo.put("confirmExitOn", "false");
	     iconInfo.put("ftpButtonBarVisible", "true");
	     iconInfo.put("ftpButtonTextVisible", "false");
	     iconInfo.put("ftpStatusBarVisible", "true");
	     iconInfo.put("quickConnectVisible", "false");		     
	     iconInfo.put("searchTextVisible", "false");		     
         iconInfo.put("Embedded", "false");	
         iconInfo.put("FileTransferType", "HostFileTransfer");
	     
	     iconInfo.put("startupApplet", "");
	     iconInfo.put("guiEmulation", "false");
         iconInfo.put("RequestedID", "*");
         
         iconInfo.put ("startupMacro", "");          // startup    macro
         iconInfo.put ("startupParam", "");          // startup    macro parameter
         iconInfo.put ("startupApplet", "");         // startup    Applet
         iconInfo.put ("autoLaunch", "false");

		 iconInfo.put("startHLLAPIEnabler", "false"); 
         iconInfo.put("screenHistory","false"); // default disabling screen history
         iconInfo.put("screenHistoryTypeSimple","false"); // default disabling simple screen history
  }

  /**
   * Set the icon name
   */
  public void nameChange (Icon theIcon)
  {
    Config          config = theIcon.getConfig();
    // The session name is copied from the icon name on each rename, keeping the two in step.
    config.putProperty("Terminal", "sessionName", theIcon.getName());
  }

  /**
   * Return the destination (host name, ip address, etc.)
   */
  public String getDestination (Config config)
  {
    // This is the same key start checks before it will launch a session.
    return config.getProperty("Terminal", "host");
  }

  /**
   * Set the destination (host name, ip address, etc.)
   */
  public void setDestination (Config config, String destination)
  {
    config.putProperty("Terminal", "host", destination);
  }



  /**
   * Overwritten on every start call, so it always refers to the configuration of the most recently
   * started icon.
   */
  private Config    config;

  /**
   * Start the Terminal.
   */
  public Object start (Icon theIcon, HODMainGUI parent) throws Exception
  {
    config = theIcon.getConfig();
    Image     normal = null;
    Image     selected = null;
    boolean slpEnabled = false;
    String slp = "false";
    Environment env = parent.getEnvironment();
        // get the host name or alias.
    String    host = config.getProperty("Terminal", "host");
    // SLPEnabled is read only when package capability 23 is supported. Otherwise, or when the key
    // is missing, slp stays "false" or null and slpEnabled stays false.
    if (PkgCapability.hasSupport(23))
       slp = config.getProperty("Terminal", "SLPEnabled");
    if (slp != null)
       slpEnabled = slp.equals("true");

    // If a host was not entered, then display a warning.
    if (host == null || host.trim().equals(""))
    {
    	// A blank host alone does not block the start. For example, host "" with hostBackup1 "h2"
    	// skips the warning and goes on to build the session frame.
    	String    hostBackup1 = config.getProperty("Terminal", "hostBackup1");
        String    hostBackup2 = config.getProperty("Terminal", "hostBackup2");
        if ((hostBackup1 == null || hostBackup1.trim().equals(""))
        	&& (hostBackup2 == null || hostBackup2.trim().equals(""))
        	&& !slpEnabled)
        {
	        HODDialog dialog;
	        // For session types "1" and "2" the hint mentions SLP, but only when capability 23 is
	        // supported; every other case gets the plain host-needed message.
	        if (PkgCapability.hasSupport(23) &&
	           (config.getProperty("Terminal", "sessionType").equals("1") || 
	            config.getProperty("Terminal", "sessionType").equals("2")))
	        {// for session types 1 and 2, display SLP hint
	           	dialog = new HODDialog(env.nls("KEY_HOST_SLP_NEEDED"),
	                    AWTUtil.findParentFrame(parent));
	        }
	        else
	        {
			    dialog = new HODDialog(env.nls("KEY_HOST_NEEDED"),
	                AWTUtil.findParentFrame(parent));
	        }
	        HButton btnOK = new HButton(env.nls("KEY_OK"));
	        btnOK.setAccessDesc(env.getMessage("hod", "KEY_OK_DESC"));
	        dialog.addButton(btnOK);
	        dialog.setTitle(env.nls("KEY_HOD"));
	        dialog.pack();
	        AWTUtil.center(dialog, AWTUtil.findParentFrame(parent));
	        dialog.show();
	
			// Under WCT only the dialog is shown. In both cases the method returns null, so the
			// caller gets no session label.
			if (!Environment.inWCT())
			{
	           needHost = true;
	           theIcon.fireEvent(27);
			}
	        return null;
        }
    }
	RunnableInterface         runnableInterface = null;

   Properties  propsIcon = config.get ("Icon");

// Bizmodel global args
	    String strUseGUI = propsIcon.getProperty("guiEmulation");

        // Any guiEmulation value other than "false" turns this on. The administrator flag becomes
        // "true" only when guiEmulation is exactly "admin" and the Admin parameter equals "true"
        // in any case; for example, guiEmulation "true" stores "false".
        if ( strUseGUI != null && !strUseGUI.equals(String.valueOf(false)) )
        {

           String strUseAdmin  =  String.valueOf(false);

           if ((env.getParameter("Admin") != null) && (env.getParameter("Admin").equalsIgnoreCase("true")) && strUseGUI.equals("admin"))
              strUseAdmin = String.valueOf(true);

          // The flag is written into the Icon properties before the SessionFrame is built from the
          // same config.
          propsIcon.put( "guiAdministrator", strUseAdmin ) ;
      }
            runnableInterface = new SessionFrame(config, env);
            // With debugging on, the icon is always set. Otherwise it is set only if the new frame
            // has none, so the frame ends up tied to this icon either way.
            if (DebugFlag.DEBUG) {
                 ((SessionFrame)runnableInterface).setIcon(theIcon);
            }
            if (((SessionFrame)runnableInterface).getIcon() == null)
               ((SessionFrame)runnableInterface).setIcon(theIcon);

            // The label links the frame to the icon. The parent listens for its events and shows
            // it, and the label becomes the value start returns.
            SessionLabel sessionLabel = new SessionLabel(env, runnableInterface,
               theIcon);
            sessionLabel.addSessionLabelListener(parent);
            parent.addLabel(sessionLabel);

    return sessionLabel;
  }

}
