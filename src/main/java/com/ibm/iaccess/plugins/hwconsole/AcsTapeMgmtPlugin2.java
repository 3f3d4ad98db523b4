/*
 * Hardware console plugin for the second tape management interface. It opens the TAPEMGMT2 address
 * from the system configuration in the browser through AcsHwConsoleSettings.browseSSL. Unlike the
 * sibling plugins, its availability check is written out by hand and also accepts a null
 * configuration, returning false.
 */
package com.ibm.iaccess.plugins.hwconsole;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsResourceUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.awt.Component;

@Copyright("Licensed Materials - Property of Example Software Co.\n" +
                    "5733-XJ1\n" +
                    "(C) Copyright Example Software Co. 2012, 2021.\n" +
                    "All Rights Reserved.\n" +
                    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.\n")
public class AcsTapeMgmtPlugin2 extends AcsHwConsoleWebPlugin
{

	@Override
  public String getCLName()
  {
    return "TAPEMGMT2";
  }

	@Override
  public String getName()
  {
    return AcsResourceUtil.nls(AcsMriKeys_commonswing.KEY_TAPEMGMT2);
  }

	@Override
  public String getDescription()
  {
    return AcsResourceUtil.nls(AcsMriKeys_connections.KEY_HMI_HELP);
  }

	@Override
  public void startFromGUI(Component parent, AcsSystemConfig config)
  {
    if (isAllowedForSystem(config))
    {
      // Reached only after isAllowedForSystem has accepted the address, so browseSSL receives an
      // address that just passed that check.
      AcsHwConsoleSettings.browseSSL(parent, config.getHMIAddress(AcsConstants.HdwMgmtInterfaces.TAPEMGMT2));
    }
  }

	@Override
  public void startFromCL(AcsSystemConfig config, AcsCommandLineArgs args)  throws AcsCommandLineException
  {
    // Command-line arguments are unused; the launch goes through the single-argument startFromGUI
    // overload.
    startFromGUI(config);
  }
  
  // Override from com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin
	@Override
  public boolean isAllowedForSystem(AcsSystemConfig config)
  {
    boolean allowed = false;
  
    // A null config yields false instead of throwing.
    if (config != null)
    {
      String hmiHost = config.getHMIAddress(AcsConstants.HdwMgmtInterfaces.TAPEMGMT2);
      // Only null and zero length are rejected; a blank address such as " " has length 1 and is
      // allowed.
      if (hmiHost != null && hmiHost.length() > 0 )
        allowed = true;
    }

	return allowed;

  }
}
