/*
 * Contract for plugins that act on one configured system. Each call that starts the plugin or
 * builds option pages takes an AcsSystemConfig. isAllowedForSystem lets callers hide the plugin
 * for systems it does not support. AcsPluginGuiLauncher uses isNewProcessPreferred and the
 * system's unique key to decide between an in-process start and a new process.
 */
package com.ibm.iaccess.base.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.exception.AcsCommandLineException;

import java.awt.Component;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsSystemScopedPlugin extends AcsPlugin {

    /**
     * Options pages are built for the given system, so different systems can yield different
     * pages.
     */
    public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig p_config);
    public void startFromGUI(Component p_guiParent, AcsSystemConfig p_config);
    public void startFromCL(AcsSystemConfig p_config, AcsCommandLineArgs p_commandLineArgs) throws AcsCommandLineException;
    public SystemPluginCategory getGuiCategory();
    public boolean isAllowedForSystem(AcsSystemConfig p_config);
    /**
     * Read by AcsPluginGuiLauncher together with the launch location type to pick a new process or
     * startFromGUI.
     */
    public boolean isNewProcessPreferred();
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public enum SystemPluginCategory {
        OPCON, OTHER, DATABASE
    }
}
