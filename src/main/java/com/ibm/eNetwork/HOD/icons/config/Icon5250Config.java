package com.ibm.eNetwork.HOD.icons.config;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.ConfigDialogIntf;
import com.ibm.eNetwork.HOD.IconInterfaceValidate;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.PkgCapability;
import com.ibm.eNetwork.beans.HOD.Data;
import com.ibm.eNetwork.beans.HOD.DataChoice;
import com.ibm.eNetwork.beans.HOD.DataPanelConnection;
import com.ibm.eNetwork.beans.HOD.DataPanelSession;
import com.ibm.eNetwork.beans.HOD.Session;

/**
 * This class is called when the "Configuration" menu option is selected on a
 * 5250 type icon. It builds the configuration dialog and validates the input.
 * 
 */
public class Icon5250Config extends TerminalIconConfig {

  private Environment env;

  private Config config;

  private Data as400Name, scope, workstationID, host;

  private boolean bOldSSLData; // old connection data SSL
                               // setting

  private boolean bOldFTPData; // old file transfer data FTP setting

  /**
   * Static, so all instances share it, and the dialog opened last decides what validateData reads.
   * It is set only under capability 7.
   */
  public static DataChoice fileTransferType = null; // Data Choice holding the
                                                    // file transfer type, used
                                                    // for the validation of SSL
                                                    // with FTP.

  private DataPanelSession dps;

  public Object configDialogOpen(ConfigDialogIntf intf, Config config,
      Environment env) {
    // The superclass builds the panel. This class relies on it being a DataPanelSession.
    dps = (DataPanelSession) super.configDialogOpen(intf, config, env);
    this.config = config;
    this.env = env;
    // Save the SSL and FTP data only if File transfer package has support
    if (PkgCapability.hasSupport(7)) {
      // Captures the SSL setting at open time. validateData compares against it, so the FTP
      // warning depends on whether the setting changed.
      bOldSSLData = dps.getDataPanelConnection().getDataChoiceProtocol().isSSL();
      fileTransferType = (DataChoice) dps.getDataPanelRootFileTransfer().getDataObject(
          "FileTransferType");
    }

    // retrieve appropriate DataObject
    as400Name = dps.getDataPanelConSLP().getDataObject("SLPAS400Name");
    scope = dps.getDataPanelConSLP().getDataObject("SLPScope");
    workstationID = dps.getDataPanelConnection().getDataObject("workstationID");
    host = dps.getDataPanelConnection().getDataObject("host");
    dps.done();
    return dps;
  }

  /**
   * Each failing check replaces retValue, so the last failure is reported. The FTP warning,
   * checked last, overrides any earlier error.
   */
  public IconInterfaceValidate validateData(Environment env) {
    IconInterfaceValidate retValue = new IconInterfaceValidate();

    boolean hostRequired = true;
    if (!Environment.isAcsPackage()) {
      // In the ACS package the host is always required. Otherwise it is required only when its
      // admin value is "true".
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

    if (PkgCapability.hasSupport(23)) {
      // Don't allow SLP data to be invalid (when SLP selected)
      if (scope.isEnabled() && !Session.isValidSLPAS400Name(as400Name.getValue())) {
        retValue = new IconInterfaceValidate(env.getMessage("hod",
            "KEY_BAD_AS400_NAME"));
      }
      if (scope.isEnabled() && !Session.isValidSLPScope(scope.getValue())) {
        retValue = new IconInterfaceValidate(env.getMessage("hod",
            "KEY_BAD_SLPSCOPE"));
      }
      // Don't allow workstation ID to be invalid
      if (workstationID.isEnabled()
          && !Session.isValidWorkstationID(workstationID.getValue())) {

        retValue = new IconInterfaceValidate(env.getMessage("hod",
            "KEY_BAD_WORKSTATION_ID"));
      }
    }
    if (PkgCapability.hasSupport(7)) {
      // if user has chosen FTP for file transfer, give out a validation message
      // that the FTP connection is not secure.
      boolean ssl = dps.getDataPanelConnection().getDataChoiceProtocol().isSSL();
      boolean isFtp = "FTPFileTransfer".equals(fileTransferType.getValue());
      boolean ftpSsl = false;
      // With no FTPTerminal stanza, ftpSsl stays false, so the warning can fire.
      if ((null != config.getNoCreate("FTPTerminal"))) {
        ftpSsl = (new Boolean(config.getProperty("FTPTerminal",
                "SSL"))).booleanValue();
      }
      // telnet is SSL and ftp is chosen in file transfer.validate ftp with FTP
      // SSL setting.
      if (ssl && isFtp && ((ssl != bOldSSLData) || (isFtp != bOldFTPData))) {
        // The warning needs telnet SSL on and FTP chosen, with one of them differing from the
        // value held at open, and FTP SSL off.
        if (!ftpSsl) {
          retValue = new IconInterfaceValidate(
              3,
              env
                  .getMessage("hod", "KEY_IIS_INSECURE_FTP"));
        }
      }
    }
    return retValue;
  }

}
