/*
 * Terminal icon that adds associated-printer settings to the shared terminal defaults and, when
 * started, first tries to open a linked printer session. start reads associatedPrinterSession from
 * the Icon section; a non-blank name is looked up in the parent's icon panel, and a HostPrintIcon
 * match goes to center, which builds the printer session by reflection. Any other lookup result
 * shows a warning and returns null, while a blank name or an exception falls through to
 * TerminalIcon.start.
 */
package com.ibm.eNetwork.HOD.icons;

import com.ibm.eNetwork.HOD.AssociatedPrinterSession;
import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.ConfigDialogIntf;
import com.ibm.eNetwork.HOD.HODMainGUI;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.HODDialog;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.icons.config.Icon3270Config;
import com.ibm.eNetwork.beans.HOD.BeanUtil;

import java.awt.Frame;
import java.util.Properties;

public class Icon3270 extends TerminalIcon
{
  /**
   Config name.
  */
  public final static String      ASSOCIATED_PRINTER_SESSION  = "associatedPrinterSession";
  /**
   Config name.
  */
  public final static String      TERM_ASSOCIATED_PRINTER  = "termAssociatedPrinter";

  /**
   * start requires this to be true before it checks for an associated printer session; nothing
   * shown changes it from true.
   */
  private   boolean                configDialogOpen= true;
  /**
   * Set to true by start when it shows the missing-printer warning.
   */
  private boolean            createInstance  = false;

  /**
    Get the selected image icon
    */
  public String getSelectedImageName ()    { return  "3270_s.gif"; }

  /**
    Get the unselected image icon
    */
  public String getUnselectedImageName ()  { return "3270.gif";    }

  public   String getDefaultIconName (Environment env)
  {
    // The label comes from the "hod" message set, so it follows the environment's locale.
    return env.getMessage("hod", "KEY_3270");
  }

  /**
    Sets default configuration properties
    */
  public void initializeConfig (Config config)
  {
    // The superclass fills the Terminal section and the shared Icon keys first, and these three
    // printer keys are then added to the same Icon properties.
    super.initializeConfig (config);
    Properties  iconInfo = config.get ("Icon");
    iconInfo.put(TERM_ASSOCIATED_PRINTER, String.valueOf(false));
    iconInfo.put(ASSOCIATED_PRINTER_SESSION, "");
    iconInfo.put("enableHostInitiatedLocalCopy", String.valueOf(false));
  }

   
  /**
    Opens the 3270 configuration dialog
    */
  public Object configDialogOpen (ConfigDialogIntf parent, Config config,
      Environment env)
  { 
    // Each call builds a new config helper and stores it in the inherited iconConfig field,
    // replacing any earlier one.
    iconConfig = new Icon3270Config();
    return iconConfig.configDialogOpen (parent, config, env);
  }

  /**
     Creates the Associated Printer Session and returns its display label
    */
  private Object center(Icon theIcon, Icon assocIcon, HODMainGUI parent, 
                        Environment env)
  {
    // The class is chosen by name at run time, and its constructor is found by these four
    // parameter types, so the argument array must keep the same order.
    AssociatedPrinterSession connectingSession =
         (AssociatedPrinterSession)BeanUtil.createInstance(
             (Environment.inWCT() ?
              "com.ibm.eNetwork.HOD.wct.WCTAssociatedPrinterSession" : 
              "com.ibm.eNetwork.HOD.AssociatedPrinterSession"),
	     new Object[] { theIcon, assocIcon, parent, env },
	     new Class[] { 
          Icon.class,
          Icon.class,
          HODMainGUI.class,
          Environment.class });
    return connectingSession.getDisplayLabel();
  }

  /**
    Start the icon
    */
  public Object start (Icon theIcon, HODMainGUI parent) throws Exception
  {
    Config  config = theIcon.getConfig ();
    Environment env = parent.getEnvironment();

    // First, see if we can center on the Associated Printer Session
    try
    {
      String  assocSessNm = null;
      assocSessNm = config.getProperty("Icon", ASSOCIATED_PRINTER_SESSION);
      // A name of only spaces counts as blank and goes straight to the ordinary terminal start.
      if (assocSessNm != null && !assocSessNm.trim().equals("") && 
          configDialogOpen)
      {
        Icon connSessionsIcon = null;
        connSessionsIcon = parent.getIconPanel().getIcon(assocSessNm);
        // if selected association doesn't exist or isn't a Host Print 
        // session, show a warning instead
        if (connSessionsIcon != null &&
            connSessionsIcon.getInterface().getClass().getName().equals(
            "com.ibm.eNetwork.HOD.icons.HostPrintIcon"))
          return center(theIcon, connSessionsIcon, parent, env); 
        else
        {
          Frame parentWin = AWTUtil.findParentFrame(parent);
          HODDialog dialog = new HODDialog(
            env.nls("KEY_NO_ASSOC_PRTR", assocSessNm), parentWin);
          HButton btnOK = new HButton(env.nls("KEY_OK"));
          btnOK.setAccessDesc(env.getMessage("hod", "KEY_OK_DESC"));
          dialog.addButton(btnOK);
          dialog.setTitle(env.nls("KEY_HOD"));
          dialog.pack();
          AWTUtil.center(dialog, parentWin);
          dialog.show();
          createInstance = true;
          // Returning null after the event means no terminal session is started for this click.
          theIcon.fireEvent(27);
          return null;
        }
      }      
    }
    catch (Exception e) {}
    // Reached when no printer name is set, or when any exception in the printer path, including
    // one thrown inside center, was swallowed above.
    return super.start(theIcon, parent);
  }
     /**
      * Starts the terminal directly, skipping the associated-printer check in start.
      */
     public Object start2 (Icon theIcon, HODMainGUI parent) throws Exception
  {
    return super.start(theIcon, parent);
  }
  
}
