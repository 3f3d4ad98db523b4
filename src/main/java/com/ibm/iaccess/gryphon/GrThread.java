/*
 * Runs a plugin launch on its own daemon thread named after the node's class, so the event thread
 * stays free while the plugin starts. The constructors allow only a global node without a system,
 * or a system node with one. run sets the main window's busy message, launches through
 * AcsPluginGuiLauncher and clears the message in finally.
 */
package com.ibm.iaccess.gryphon;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsPluginGuiLauncher;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;

/**
 * Launches the plugin of a tree node or menu item off the event thread, showing the busy
 * message of the main window while the plugin starts.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
class GrThread extends Thread
{
    private final GrPluginTreeNode node;
    private final AcsSystemConfig system;

    GrThread(GrGlobalPluginTreeNode node)
    {
        // Global plugins get no system.
        this(node, null);
    }

    GrThread(GrSystemPluginTreeNode node, AcsSystemConfig system)
    {
        this((GrPluginTreeNode)node, system);
    }

    private GrThread(GrPluginTreeNode node, AcsSystemConfig system)
    {
        super("Gryphon: " + node.getClassName()); //$NON-NLS-1$
        this.node = node;
        this.system = system;
        // Daemon, so a pending launch doesn't keep the JVM running.
        setDaemon(true);
    }

    @Override
    public void run()
    {
        GrMain main = node.getComponent();
        main.setBusyMessage(true, GrPluginTreeNode.getLaunchingMRI(node.getPlugin().getGUIText()));
        try
        {
            // Picks the launcher overload by the plugin's own type, not by the constructor that
            // was used.
            if (node.getPlugin() instanceof AcsSystemScopedPlugin)
            {
                AcsPluginGuiLauncher.launchPluginFromGui(main, (AcsSystemScopedPlugin)node.getPlugin(), system);
            }
            else
            {
                AcsPluginGuiLauncher.launchPluginFromGui(main, (AcsGlobalScopedPlugin)node.getPlugin());
            }
        }
        catch (Throwable t)
        {
            // Any failure, errors included, is only logged; finally still clears the busy message.
            AcsLogUtil.logSevere(t);
        }
        finally
        {
            main.setBusyMessage(false, null);
        }
    }
}
