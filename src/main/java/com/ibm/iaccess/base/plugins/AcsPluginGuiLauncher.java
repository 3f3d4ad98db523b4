/*
 * Starts a plugin from the GUI, either inside the current JVM or as a separate product process.
 * Both overloads follow the same rule: if the plugin prefers a new process and the launch location
 * is not Web Start, an AcsProductLauncher is started with command-line arguments that name the
 * plugin; otherwise the plugin's startFromGUI runs directly.
 */
package com.ibm.iaccess.base.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.launcher.AcsProductLauncher;
import com.ibm.iaccess.base.launcher.AcsSystemOutputHandler;
import com.ibm.iaccess.launch.AcsLaunchLocator;

import java.awt.Component;
import java.io.IOException;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public final class AcsPluginGuiLauncher {

    public static void launchPluginFromGui(Component p_parent, AcsSystemScopedPlugin p_plugin, AcsSystemConfig p_config) throws IOException {
        // Web Start launches never spawn a process, even when the plugin prefers one; they fall
        // through to the in-process start.
        if (p_plugin.isNewProcessPreferred() && AcsLaunchLocator.getLocator().getLocationType() != AcsLaunchLocator.LocationType.WEBSTART) {
            // The new process gets the plugin's command-line name and the system's unique key,
            // e.g. "/PLUGIN=x" and "/SYSTEM=<key>", so it can find the same system configuration.
            new AcsProductLauncher
            (   new String[] { "/PLUGIN=" + p_plugin.getCLName(), "/SYSTEM=" + p_config.getUniqueKey() }
            ,   new AcsSystemOutputHandler()
            ).launch();
        }
        else {
            p_plugin.startFromGUI( p_parent, p_config );
        }
    }
    public static void launchPluginFromGui(Component p_parent, AcsGlobalScopedPlugin p_plugin) throws IOException {
        // Same rule as the system-scoped overload, but only /PLUGIN= is passed because no system
        // is involved.
        if (p_plugin.isNewProcessPreferred() && AcsLaunchLocator.getLocator().getLocationType() != AcsLaunchLocator.LocationType.WEBSTART) {
            new AcsProductLauncher
            (   new String[] { "/PLUGIN=" + p_plugin.getCLName() }
            ,   new AcsSystemOutputHandler()
            ).launch();
        }
        else {
            p_plugin.startFromGUI( p_parent );
        }
    }

}
