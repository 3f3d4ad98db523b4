/*
 * Hardware console plugin for the first tape management interface. It reads the TAPEMGMT1 address
 * from the system configuration and enables itself only when that address is a valid non-empty
 * string. It opens the address through AcsHwConsoleSettings.browseSSL, which adds https when no
 * scheme is given.
 */
package com.ibm.iaccess.plugins.hwconsole;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsResourceUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.awt.Component;

@Copyright("Licensed Materials - Property of Example Software Co.\n" +
                    "5733-XJ1\n" +
                    "(C) Copyright Example Software Co. 2012, 2021.\n" +
                    "All Rights Reserved.\n" +
                    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.\n")
/**
* AcsTapeMgmtPlugin opens the configured first tape management address of a system in the browser.
 */
public class AcsTapeMgmtPlugin extends AcsHwConsoleWebPlugin
{

	@Override
  public String getCLName()
  {
    // The trailing 1 distinguishes it from the TAPEMGMT2 plugin, which targets the second tape
    // management address.
    return "TAPEMGMT1";
  }

	@Override
  public String getName()
  {
    return AcsResourceUtil.nls(AcsMriKeys_commonswing.KEY_TAPEMGMT1);
  }

	@Override
  public String getDescription()
  {
    return AcsResourceUtil.nls(AcsMriKeys_connections.KEY_HMI_HELP);
  }

	@Override
  public void startFromGUI(Component parent, AcsSystemConfig config)
  {
    // The guard repeats the availability check, so a direct call with an unconfigured system opens
    // nothing.
    if (isAllowedForSystem(config))
    {
      AcsHwConsoleSettings.browseSSL(parent, config.getHMIAddress(AcsConstants.HdwMgmtInterfaces.TAPEMGMT1));
    }
  }

	@Override
  public void startFromCL(AcsSystemConfig config, AcsCommandLineArgs args)  throws AcsCommandLineException
  {
    // args is ignored; the single-argument startFromGUI overload performs the launch.
    startFromGUI(config);
  }

	@Override
  public boolean isAllowedForSystem(AcsSystemConfig config)
  {
    return AcsStringUtil.isValidNonEmptyString(config.getHMIAddress(AcsConstants.HdwMgmtInterfaces.TAPEMGMT1));
  }
}
