/*
 * Supplies the configuration dialog, default settings, validation and launch for a host print
 * icon, kept in the config's HostPrintTerminal stanza plus a few Icon properties. configDialogOpen
 * builds a DataPanelHPrintSession and caches its Data fields. validateData and getHelpContext rely
 * on that panel, and configDialogUpdate copies the edited values back into the config. start
 * checks the PDT file and then the host, builds a HostPrintFrame by reflection, and wraps it in a
 * SessionLabel added to the GUI. The focusHost flag links the two paths: when start rejects a
 * missing host, the next configDialogOpen puts focus on the host field.
 */
package com.ibm.eNetwork.HOD.icons.config;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.ConfigDialogIntf;
import com.ibm.eNetwork.HOD.HODMainGUI;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.IconInterfaceValidate;
import com.ibm.eNetwork.HOD.RunnableSession;
import com.ibm.eNetwork.HOD.SessionLabel;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.HODDialog;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.HODLocaleInfo;
import com.ibm.eNetwork.HOD.common.PkgCapability;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.help.HelpEvent;
import com.ibm.eNetwork.HOD.help.HelpListener;
import com.ibm.eNetwork.HOD.icons.IconConfigIntf;
import com.ibm.eNetwork.beans.HOD.BeanUtil;
import com.ibm.eNetwork.beans.HOD.Data;
import com.ibm.eNetwork.beans.HOD.DataPanel;
import com.ibm.eNetwork.beans.HOD.DataPanelHPrintSession;
import com.ibm.eNetwork.beans.HOD.Session;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.Properties;

/**
 * This class is called when the "Configuration" menu option is selected on a
 * HostPrint icon. It builds the configuration dialog and validates the input.
 * 
 */
public class HostPrintIconConfig implements IconConfigIntf {

  /**
   * Set by configDialogOpen. configDialogUpdate, getHelpContext and the 5250 subclass all read it,
   * so they need configDialogOpen to have run first.
   */
  protected DataPanel dataPanelHPrintSession;

  /**
   * Filled by this class's configDialogOpen. luName and slpScope are filled only when capability
   * 23 is present; otherwise they stay null.
   */
  private Data luName, slpScope, host;

  /**
   * A one-shot flag. start sets it when the host is missing, and configDialogOpen clears it after
   * moving focus to the host field.
   */
  private boolean focusHost;

  /**
   * start shows this message key when the host is missing. Subclasses replace it in their
   * constructor.
   */
  String needHostMessageKey = "KEY_HOST_NEEDED_3270_PRT";

  public HostPrintIconConfig() {
  }

  public Object configDialogOpen(ConfigDialogIntf intf, Config config,
      Environment env) {
    TerminalIconConfig.moveIconToPropStanza(config, "HostPrintTerminal");
    // Create an abstracted DataPanelHPrintSession
    Class[] sHS = new Class[] {
        String.class, String.class, Environment.class, Config.class,
        Boolean.TYPE};
    // Each value matches the type at the same index in sHS. The title is empty when there is no
    // dialog interface.
    Object[] oHS = new Object[] {
        intf != null ? intf.getDialog().getTitle() : "", config.getProperty("HostPrintTerminal",
            "sessionType"), env, config, new Boolean(false)};

    dataPanelHPrintSession = (DataPanel) BeanUtil.createInstance(
        "com.ibm.eNetwork.beans.HOD.DataPanelHPrintSession", oHS, sHS);

    // Add our configuration panel
    if (intf != null) {
      intf.getDialog().add(BorderLayout.CENTER, (Component) dataPanelHPrintSession);
    }
    // specify session properties
    dataPanelHPrintSession.setProperties(config.get("HostPrintTerminal"));
    if (BaseEnvironment.isMac()) {
      ((DataPanelHPrintSession) dataPanelHPrintSession).getDataPanelHPrint().setMacDefaults();
    }
    // retrieve appropriate DataObject
    host = dataPanelHPrintSession.getDataObject("host");

    if (PkgCapability.hasSupport(23)) {
      // retrieve appropriate DataObject
      luName = dataPanelHPrintSession.getDataObject("LUName");
      slpScope = dataPanelHPrintSession.getDataObject("SLPScope");
    }
    // start sets this flag after a missing-host error, so the reopened dialog lands on the host
    // field. It is cleared here so later opens keep the panel's normal focus.
    if (focusHost) {
      dataPanelHPrintSession.setFirstFocus(dataPanelHPrintSession.getDataObject("host"));
      focusHost = false;
    }
    ((DataPanelHPrintSession) dataPanelHPrintSession).done();
    return dataPanelHPrintSession;

  }

  /**
   * Reads the panel's edited properties and writes the icon-level ones back into the Icon stanza.
   * The panel must already have been built by configDialogOpen.
   */
  public void configDialogUpdate(ConfigDialogIntf intf, Config config) {
    Properties prop = dataPanelHPrintSession.getProperties();
    // This is the counterpart of the moveIconToPropStanza call made in configDialogOpen.
    TerminalIconConfig.moveStanzaPropToIcon(config, "HostPrintTerminal");

    String sid = prop.getProperty("RequestedID");
    // capture any changes to Icon ID
    config.putProperty("Icon", "RequestedID", prop.getProperty("RequestedID"));

    // Embedded may have changed, so make sure it gets updated
    config.putProperty("Icon", "Embedded", prop.getProperty("Embedded"));

    config.putProperty("Icon", "autoLaunch", prop.getProperty("autoLaunch"));

    // if a session id longer than one character was specified, it is stored
    // in config as "*"
    if (sid != null && sid.length() > 1) {
      config.putProperty("Icon", "RequestedID", "*");
    }

    String sName = prop.getProperty("sessionName");
    // A rename is recorded as changeName only when the panel's sessionName differs from the icon's
    // current name. For example, editing "Printer A" to "Printer B" records "Printer B".
    if (!sName.equals(config.getProperty("Icon", "name"))) {
      config.putProperty("Icon", "changeName", sName);
    }
  }

  // Sets the locale based code page for the session type
  void putDefaultCodePage(Properties props) {
    // The code page and its key are both derived from sessionType, so sessionType must be set
    // first, as initializeConfig does with "5".
    String hp = props.getProperty("sessionType");
    props.put("codePage", CodePage.getLocaleBasedCodePage(hp));
    props.put("codePageKey", CodePage.getLocaleBasedCodePageKey(hp));
  }

  /**
   * Applies the full defaults first, then removes useWindowsPrinter and usePDT, which drops the
   * platform defaults just written. convertConfig fills missing values for these keys with "false"
   * and "true".
   */
  public void initializeConfig(Config config, boolean bOverWritePrinterStuff) {
    initializeConfig(config);
    if (bOverWritePrinterStuff == true) {
      Properties prop = config.get("HostPrintTerminal");
      prop.remove("useWindowsPrinter");
      prop.remove("usePDT");
      config.put("HostPrintTerminal", prop);
    }
  }

  /**
   * Adds useWindowsPrinter "false" and usePDT "true" only where the key is missing, and leaves
   * existing values unchanged. A null config is ignored.
   */
  public void convertConfig(Config config) {
    if (config != null) {
      Properties prop = config.get("HostPrintTerminal");

      if (prop.get("useWindowsPrinter") == null) {
        prop.put("useWindowsPrinter", "false");
      }

      if (prop.get("usePDT") == null) {
        prop.put("usePDT", "true");
      }
      config.put("HostPrintTerminal", prop);
    }
  }

  /**
   * Starts from Session.defaults(), overrides the print-specific keys, stores the result as the
   * HostPrintTerminal stanza, and then sets a few Icon flags.
   */
  public void initializeConfig(Config config) {
    Properties prop = Session.defaults();
    prop.put("sessionType", "5");
    prop.put("pa1KeyVisible", "false");
    prop.put("pa2KeyVisible", "false");
    prop.put("OIAVisible", "true");
    prop.put("printDestination", "true");
    prop.put("printFileName", "");
    prop.put("separateFiles", "false");
    prop.put("useWindowsDefaultPrinter", "true");
    prop.put("windowsPrinterName", "");
    // On Windows the defaults use the Windows printer without a PDT. On other platforms they use a
    // PDT and no Windows printer.
    if (Environment.isWindows()) { // windows related defaults
      prop.put("useWindowsPrinter", "true");
      prop.put("usePDT", "false");
    } else { // unix related defaults
      prop.put("useWindowsPrinter", "false");
      prop.put("usePDT", "true");
    }

    prop.put("faceName", CodePage.getDefaultWindowsFont());
    prop.put("bestFit", "false");

    // defaults for PDF print
    prop.put("useAdobePDF", "false");
    prop.put("viewJobInBrowser", "false");
    String country = HODLocaleInfo.getCurrentLocale().getCountry();
    // The US and Canada get paper size "51", and every other country gets "6". For example, a
    // locale with country CA gives "51".
    prop.put("pdfPaperSize", (country.equals(Locale.US.getCountry()) || country.equals(Locale.CANADA.getCountry())) ? "51" : "6");

    prop.put("pdfPaperOrientation", "0");
    prop.put("pdfFont", "Courier");
    // default printer name
    String PTH = "LPT1";
    // A "/" file separator selects /dev/lp0; any other separator keeps LPT1.
    if (System.getProperty("file.separator").equals("/")) {
      PTH = "/dev/lp0";
    }
    prop.put("printerName", PTH);
    putDefaultCodePage(prop);
    config.put("HostPrintTerminal", prop);
    // These calls come after config.put, so the keys are written into the stanza that was just
    // stored.
    config.putProperty("HostPrintTerminal", "autoConnect", "true");
    config.putProperty("Icon", "textOIAVisible", "false");
    config.putProperty("Icon", "statusBarVisible", "true");
    config.putProperty("Icon", "exitWarningOn", "false");
  }

  public Object start(Icon icon, HODMainGUI gui) throws Exception {
    return start(icon, gui, null);
  }

  /**
   * Checks that the PDT file can be loaded and shows an error dialog if it
   * cannot.
   */
  boolean isGoodPDTFileName(Frame parent, Icon icon, Environment env) {
    // When usePDT is not "true", the built-in default PDT path is checked instead of the
    // configured PDTFile.
    boolean result = true;
    String PDTFileName = "";
    String defaultPDTName = "/pdfpdt/hodpd.hodpdt";
    if (!Boolean.valueOf(icon.getConfig().getProperty("HostPrintTerminal", "usePDT")).booleanValue()) {
      PDTFileName = defaultPDTName;
    } else {
      PDTFileName = icon.getConfig().getProperty("HostPrintTerminal", "PDTFile");
    }
    // A null or empty name fails without any attempt to load it. Otherwise, any Exception thrown
    // by createPDT counts as a failure.
    if (PDTFileName == null || PDTFileName.equals("")) {
      result = false;
    } else {
      try {
        com.ibm.eNetwork.ECL.print.PDT.createPDT(PDTFileName);
      } catch (Exception e) {
        result = false;
      }
    }
    if (!result) {
      String errorString = "";
      // A null name gives a not-found message with no file name. The default path gives the
      // mismatch message. Any other name, including an empty one, is reported as not found.
      if (PDTFileName == null) {
        errorString = env.nls("KEY_PRINT_PDT_NOTFOUND", "", "");
      } else if (PDTFileName.equals(defaultPDTName)) {
        errorString = env.nls("KEY_FUDOMA_MISMATCH", PDTFileName);
      } else {
        errorString = env.nls("KEY_PRINT_PDT_NOTFOUND", "", PDTFileName);
      }
      HODDialog msgDialog = new HODDialog(errorString, parent);
      msgDialog.setTitle(env.nls("KEY_HOD"));
      HButton okBtn = new HButton(env.nls("KEY_OK"));
      okBtn.setAccessDesc(env.getMessage("hod", "KEY_OK_DESC"));
      msgDialog.addButton(okBtn);
      msgDialog.pack();
      AWTUtil.center(msgDialog, parent);
      msgDialog.show();
    }
    return result;
  }

  /**
   * The host is required only when its admin value is "true". Each later failure overwrites the
   * earlier result, so the last failing check is the one reported.
   */
  public IconInterfaceValidate validateData(Environment env) {
    IconInterfaceValidate retValue = new IconInterfaceValidate();
    // Don't allow host value to be null
    if (host != null && host.getAdminValue().equalsIgnoreCase("true")
        && (host.getValue().equals("") || host.getValue() == null)) {
      if (PkgCapability.hasSupport(23)) {
        retValue = new IconInterfaceValidate(env.getMessage("hod",
            "KEY_HOST_SLP_NEEDED"));
      } else {
        retValue = new IconInterfaceValidate(env.getMessage("hod",
            "KEY_HOST_NEEDED"));
      }
    }

    if (PkgCapability.hasSupport(23)) {
      // Don't allow SLP data to be invalid
      if (luName != null) {
        // Don't allow LU name to be invalid
        if (luName.isEnabled() && !Session.isValidLUName(luName.getValue())) {
          retValue = new IconInterfaceValidate(env.getMessage("hod",
              "KEY_BAD_LUNAME"));
        }
      }
      if (slpScope.isEnabled() && !Session.isValidSLPScope(slpScope.getValue())) {
        retValue = new IconInterfaceValidate(env.getMessage("hod",
            "KEY_BAD_SLPSCOPE"));
      }
    }

    return retValue;
  }

  // throws MaximumSessionsException
  public Object start(Icon icon, HODMainGUI gui, Component comp)
      throws Exception {
    Frame parent;

    // Error dialogs are parented to the frame of comp when one is given, and otherwise to the
    // frame of the GUI.
    if (comp == null) {
      parent = AWTUtil.findParentFrame((Component) gui);
    } else {
      parent = AWTUtil.findParentFrame(comp);
    }

    Environment env = gui.getEnvironment();

    // The PDT check runs before the host check, so a bad PDT file stops the launch even when the
    // host is also missing. That check shows its own error dialog.
    if (!isGoodPDTFileName(parent, icon, env)) {
      return null;
    }

    if (isNullHostName(icon)) {
      // Show error dialog
      showHostNeededDialog(icon, gui, env, needHostMessageKey);
      // The flag is set before the event is fired, so the config dialog opened by that event puts
      // focus on the host field.
      focusHost = true;
      // open the config dialog
      icon.fireEvent(27);
      return null;
    }
    try {
      // HostPrintFrame is loaded by name and built through its (Config, Environment) constructor.
      Class cls = Class.forName("com.ibm.eNetwork.HOD.HostPrintFrame");

      Class[] cParams = new Class[] {
          Config.class, Environment.class};

      Object[] oParams = new Object[] {
          icon.getConfig(), env};

      Constructor cons = cls.getConstructor(cParams);

      // The label is registered with the GUI both as a listener target and as a label, and it is
      // the value returned to the caller.
      SessionLabel lab = new SessionLabel(env, (RunnableSession) cons.newInstance(oParams), icon);
      lab.addSessionLabelListener(gui);
      gui.addLabel(lab);
      return lab;
    } catch (InvocationTargetException itex) {
      // A MaximumSessionsException thrown inside the constructor arrives wrapped. It is rethrown
      // as a new MaximumSessionsException, while any other wrapped failure falls through and
      // returns null.
      if (itex.getTargetException() instanceof com.ibm.eNetwork.HOD.common.MaximumSessionsException) {
        throw new com.ibm.eNetwork.HOD.common.MaximumSessionsException();
      }

    }

    return null;
  } // end start()

  // Return true if no host entry and SLP is disabled
  boolean isNullHostName(Icon icon) {
    // For example, a host of "  " with SLPEnabled "false" gives true, while the same host with
    // SLPEnabled "true" gives false.
    String host = icon.getConfig().getProperty("HostPrintTerminal", "host");
    String slpEnabledStr = "false";
    // Without capability 23, SLPEnabled is treated as "false", so only the host value decides.
    if (PkgCapability.hasSupport(23)) {
      slpEnabledStr = icon.getConfig().getProperty("HostPrintTerminal", "SLPEnabled");
    }
    boolean slpEnabled = (slpEnabledStr != null) ? slpEnabledStr.equals("true") : false;
    boolean nullHostName = ((host == null) || host.trim().equals(""))
        && !slpEnabled;
    return nullHostName;
  }

  /**
   * The message key is passed in from needHostMessageKey, so each subclass shows its own text.
   */
  void showHostNeededDialog(Icon icon, HODMainGUI gui, Environment env,
      String needHostMessageKey) {
    // Show error dialog
    String hostNeededMsg = env.nls(needHostMessageKey);
    // create dialog with proper text
    HODDialog msgDialog = new HODDialog(hostNeededMsg,
        AWTUtil.findParentFrame((Component) gui));
    // Add OK button to the Dialog
    HButton okBtn = new HButton(env.nls("KEY_OK"));
    okBtn.setAccessDesc(env.getMessage("hod", "KEY_OK_DESC"));
    msgDialog.addButton(okBtn);
    msgDialog.setTitle(env.nls("KEY_HOD"));
    msgDialog.pack();
    AWTUtil.center(msgDialog, AWTUtil.findParentFrame((Component) gui));
    msgDialog.show();
    return;
  }

  private HelpListener helpListener;

  /**
   * Holds a single listener. Adding replaces any previous one, and removing clears it only when
   * the same instance is passed.
   */
  public void addHelpListener(HelpListener hl) {
    helpListener = hl;
  }

  public void removeHelpListener(HelpListener hl) {
    if (helpListener == hl) {
      helpListener = null;
    }
  }

  public void fireHelpEvent() {
    if (helpListener != null) {
      // The help context comes from the panel, so this needs configDialogOpen to have run first.
      helpListener.helpRequest(new HelpEvent(this, getHelpContext()));
    }
  }

  public int getHelpContext() {
    return dataPanelHPrintSession.getHelpContext();
  }

  /**
   * Host print icons offer no key remap frame.
   */
  public HDialog getKeyRemapFrame() {
    return null;
  }

}
