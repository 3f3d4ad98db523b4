/*
 * Contract for plugins that run without a target system. They start either from a Swing parent or
 * from parsed command-line arguments, and they report a menu category. AcsPluginGuiLauncher reads
 * isNewProcessPreferred and getCLName to decide whether to call startFromGUI in this process or to
 * relaunch the product with a /PLUGIN= argument.
 */
package com.ibm.iaccess.base.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.exception.AcsCommandLineException;

import java.awt.Component;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsGlobalScopedPlugin extends AcsPlugin {

    public void startFromGUI(Component p_guiParent);
    public void startFromCL(AcsCommandLineArgs p_commandLineArgs) throws AcsCommandLineException;
    public GlobalPluginCategory getGuiCategory();
    /**
     * When true and the launch location is not Web Start, AcsPluginGuiLauncher starts a new
     * product process instead of calling startFromGUI.
     */
    public boolean isNewProcessPreferred();
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public enum GlobalPluginCategory {
        CONFIG, MENU_FILE, MENU_EDIT, MENU_TOOLS, MENU_HELP, OTHER, NONE, DATABASE
    }
}
