/*
 * Builds and validates the configuration dialog for a 5250 host print icon, and reuses the base
 * host print launch logic. configDialogOpen creates a DataPanelHPrintSession by reflection, loads
 * the HostPrintTerminal stanza into it and caches its Data fields. validateData later reads those
 * cached fields, so configDialogOpen must have run first. The inherited start shows the message
 * key set in the constructor, and it calls the PDT check overridden here, which always passes.
 */
package com.ibm.eNetwork.HOD.icons.config;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.ConfigDialogIntf;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.IconInterfaceValidate;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.PkgCapability;
import com.ibm.eNetwork.beans.HOD.BeanUtil;
import com.ibm.eNetwork.beans.HOD.Data;
import com.ibm.eNetwork.beans.HOD.DataPanel;
import com.ibm.eNetwork.beans.HOD.DataPanelHPrintSession;
import com.ibm.eNetwork.beans.HOD.Session;

import java.awt.Frame;

/**
 * This class is called when the "Configuration" menu option is selected on a
 * 5250 Host Print icon. It builds the configuration dialog and validates the
 * input.
 * 
 */
public class HostPrintIcon5250Config extends HostPrintIconConfig {

  /**
   * These are cached by configDialogOpen. They are separate from the base class's private host,
   * luName and slpScope, which this class's configDialogOpen never fills. as400Name and scope stay
   * null unless capability 23 is present, and validateData reads them only under that same check.
   */
  private Data as400Name, scope, workstationID, host,
      msgQueue, msgLib, custObj, custLib;

  /**
   * The inherited start shows this key through showHostNeededDialog when the icon has no host and
   * SLP is not enabled.
   */
  public HostPrintIcon5250Config() {
    needHostMessageKey = "KEY_HOST_SLP_NEEDED";
  }

  public Object configDialogOpen(ConfigDialogIntf intf, Config config,
      Environment env) {
    // The counterpart moveStanzaPropToIcon runs in the inherited configDialogUpdate.
    TerminalIconConfig.moveIconToPropStanza(config, "HostPrintTerminal");
    // Create an abstracted DataPanelHPrintSession
    Class[] sHS = new Class[] {
        String.class, String.class, Environment.class, Config.class,
        Boolean.TYPE};
    // Each value lines up with the type at the same index in sHS. The title is empty when there is
    // no dialog interface, and the primitive boolean slot receives a boxed false.
    Object[] oHS = new Object[] {
        intf != null ? intf.getDialog().getTitle() : "", config.getProperty("HostPrintTerminal",
            "sessionType"), env, config, new Boolean(false)};
    dataPanelHPrintSession = (DataPanel) BeanUtil.createInstance(
        "com.ibm.eNetwork.beans.HOD.DataPanelHPrintSession", oHS, sHS);

    // retrieve appropriate DataObject
    host = dataPanelHPrintSession.getDataObject("host");
    // Add our configuration panel
    if (intf != null) {
      // "Center" is the value of BorderLayout.CENTER. When intf is null, the panel is still built,
      // filled and returned.
      intf.getDialog().add("Center", dataPanelHPrintSession);
    }
    // specify session properties
    dataPanelHPrintSession.setProperties(config.get("HostPrintTerminal"));
    // This runs after setProperties, so on a Mac these defaults are applied over the loaded stanza
    // values.
    if (BaseEnvironment.isMac()) {
      ((DataPanelHPrintSession) dataPanelHPrintSession).getHPrintPanel()
          .setMacDefaults();
    }
    if (PkgCapability.hasSupport(23)) {
      // retrieve appropriate DataObject
      as400Name = dataPanelHPrintSession.getDataObject("SLPAS400Name");
      scope = dataPanelHPrintSession.getDataObject("SLPScope");
    }
    workstationID = dataPanelHPrintSession.getDataObject("workstationID");
    msgQueue = dataPanelHPrintSession.getDataObject("messageQueue");
    msgLib = dataPanelHPrintSession.getDataObject("messageLibrary");
    custObj = dataPanelHPrintSession.getDataObject("customizingObject");
    custLib = dataPanelHPrintSession.getDataObject("customizingLibrary");

    ((DataPanelHPrintSession) dataPanelHPrintSession).done();
    return dataPanelHPrintSession;
  }

  /**
   * The checks run in a fixed order, and each failure replaces retValue, so only the last failing
   * check's message is returned. The no-argument IconInterfaceValidate means every check passed.
   */
  public IconInterfaceValidate validateData(Environment env) {
    IconInterfaceValidate retValue = new IconInterfaceValidate();
    boolean hostRequired = true;
    // In the ACS package the host is always required. Elsewhere it is required only when the host
    // field's admin value is "true", ignoring case.
    if (!Environment.isAcsPackage()) {
      hostRequired = host.getAdminValue().equalsIgnoreCase("true");
    }
    // Don't allow host value to be null
    if (host != null && hostRequired && (host.getValue().equals("") || host.getValue() == null)) {
      if (PkgCapability.hasSupport(23)) {
        retValue = new IconInterfaceValidate(env.getMessage("hod",
            "KEY_HOST_SLP_NEEDED"));
      } else {
        retValue = new IconInterfaceValidate(env.getMessage("hod",
            "KEY_HOST_NEEDED"));
      }
    }
    // Don't allow SLP data to be invalid. (Only if support is available)
    if (PkgCapability.hasSupport(23)) {
      // Both SLP checks depend on scope being enabled, so the as400Name value is checked only when
      // the scope field is enabled.
      if (scope.isEnabled() && !Session.isValidSLPAS400Name(as400Name.getValue())) {
        retValue = new IconInterfaceValidate(env.getMessage("hod",
            "KEY_INVALID_VALUE", as400Name.getValue(), env.getMessage("hod",
                env.getMessage("hod", "KEY_SLP_AS400_NAME"))));
      }
      if (scope.isEnabled() && !Session.isValidSLPScope(scope.getValue())) {
        retValue = new IconInterfaceValidate(env.getMessage("hod",
            "KEY_INVALID_VALUE", scope.getValue(), env.getMessage("hod",
                env.getMessage("hod", "KEY_SLP_SCOPE"))));
      }
    }
    if (workstationID.isEnabled()
        && !Session.isValidWorkstationID(workstationID.getValue())) {
      retValue = new IconInterfaceValidate(env.getMessage("hod",
          "KEY_INVALID_VALUE", workstationID.getValue(), env.getMessage("hod",
              env.getMessage("bean", "KEY_SS_WORKSTATION_ID"))));
    }
    // Validate the dialog entries
    if (msgQueue.isEnabled() && !isValueAllowed(msgQueue.getValue())) {
      retValue = new IconInterfaceValidate(env.getMessage("hod",
          "KEY_INVALID_VALUE", msgQueue.getValue(), env.getMessage(
              "hpt", "KEY_MESSAGE_QUEUE")));
    }
    if (msgLib.isEnabled() && !isValueAllowed(msgLib.getValue())) {
      retValue = new IconInterfaceValidate(env.getMessage("hod",
          "KEY_INVALID_VALUE", msgLib.getValue(), env.getMessage(
              "hpt", "KEY_MESSAGE_LIBRARY")));
    }
    if (custObj.isEnabled() && !isValueAllowed(custObj.getValue())) {
      retValue = new IconInterfaceValidate(env.getMessage("hod",
          "KEY_INVALID_VALUE", custObj.getValue(), env.getMessage(
              "hpt", "KEY_CUSTOMIZING_OBJECT")));
    }
    if (custLib.isEnabled() && !isValueAllowed(custLib.getValue())) {
      retValue = new IconInterfaceValidate(env.getMessage("hod",
          "KEY_INVALID_VALUE", custLib.getValue(), env.getMessage(
              "hpt", "KEY_CUSTOMIZING_LIBRARY")));
    }
    return retValue;
  }

  // Returns true if the input string is in the correct format.
  // The following characters are allowed in the string:
  // A-Z, #, $, @, a leading *, and after the first character also . _ 0-9
  private boolean isValueAllowed(String dataString) {

    // An empty string passes, because the loop never runs. For example, "*LIBL" passes (a leading
    // * followed by capitals), and "QGPL2" passes. "1ABC" fails on the digit at index 0, and
    // "qgpl" fails because lowercase letters are not accepted.
    for (int i = 0; i < dataString.length(); i++) {
      char tempChar = dataString.charAt(i);
      if (!(('A' <= tempChar && tempChar <= 'Z') || tempChar == '#' || tempChar == '$' || tempChar == '@' || (i == 0 && tempChar == '*')
          || (i > 0 && (tempChar == '.' || tempChar == '_')) || (i > 0 && ('0' <= tempChar && tempChar <= '9')))) {
        return false;
      }
    }

    return true;

  }

  /**
   * The PDT file is not checked for 5250 host print sessions.
   */
  boolean isGoodPDTFileName(Frame parent, Icon icon, Environment env) {
    // Always true, so the inherited start never stops on a PDT check for 5250 icons.
    return true;
  }
}
