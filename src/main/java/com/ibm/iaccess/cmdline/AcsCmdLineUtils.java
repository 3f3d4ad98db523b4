/*
 * Gives command-line code shared static helpers: the plugin list of the current AcsEnvironment and
 * an identifying string for each plugin.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.plugins.AcsPlugin;

/**
 * Helper class for command line utilities
 */
@Copyright("Licensed Materials - Property of Example Software\n5733-XJ1\n(C) Copyright Example Software 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software.\n")
enum AcsCmdLineUtils
{
    /** singleton instance */
    INSTANCE;
    
    static AcsPlugin[] getAllPlugins()
    {
        return AcsEnvironment.getEnvironment().getAllPlugins();
    }
    
    static String getUniqueStringForPlugin(AcsPlugin plugin)
    {
        // Joins the CL name, GUI text and version, e.g. "CFG" gives "CFG_" + GUI text +
        // "_version_" + the version's string form.
        return plugin.getCLName() + "_" + plugin.getGUIText() + "_version_" + plugin.getVersion(); //$NON-NLS-1$  //$NON-NLS-2$ 
    }
    
}
