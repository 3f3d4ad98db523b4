/*
 * Serves as the tree node for a system-scoped plugin, labelled with the plugin's GUI text. When
 * the node is activated, goForthAndDo checks the plugin against the system selected in the main
 * window. It shows an information message if no system is selected or the plugin is not allowed
 * there; otherwise it starts a GrThread with this node and that system.
 */
package com.ibm.iaccess.gryphon;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsPluginWrappers;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

@Copyright(
         "Licensed Materials - Property of Example Inc.\n"
         + "5733-XJ1\n"
         + "(C) Copyright Example Inc. 2012, 2014.\n"
         + "All Rights Reserved.\n"
         + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Inc.\n")
public class GrSystemPluginTreeNode extends GrPluginTreeNode {

    private static final long serialVersionUID = 4347607296007665281L;

    private final AcsSystemScopedPlugin plugin;

    protected GrSystemPluginTreeNode(AcsSystemScopedPlugin plugin, GrMain main) {
        super(plugin.getGUIText(), main);
        this.plugin = plugin;
        // This logging calls getClassName, so it depends on plugin being assigned on the line
        // above.
        AcsLogUtil.logConfig(plugin.getGUIText() + " = " + getClassName());
    }

    protected boolean isAllowedForSystem(AcsSystemConfig sys) {
        // A null argument falls back to the main window's selected system; with no system at all
        // the plugin is treated as not allowed.
        AcsSystemConfig system = sys != null ? sys : getComponent().getSelectedSystem();
        if (system != null) {
            return plugin.isAllowedForSystem(system);
        }
        return false;
    }

    public String getClassName() {
        String name;
        // For a Sys wrapper, the name comes from the wrapped plugin class rather than from the
        // wrapper, so sorting and logging show the real plugin.
        if (plugin instanceof AcsPluginWrappers.Sys) {
            name = ((AcsPluginWrappers.Sys)plugin).getPluginClass().getName();
        } else {
            name = plugin.getClass().getName();
        }
        return name;
    }

    public AcsSystemScopedPlugin getPlugin() {
        return plugin;
    }

    public void goForthAndDo() {
        if (!isAllowedForSystem(null)) {
            String pluginName = plugin.getGUIText();
            String msg;
            // The selected system is read again here, so this branch tells the "no system" case
            // apart from the "not allowed" case.
            if (this.getComponent().getSelectedSystem() == null) {
                msg = GrUtil.nls(AcsMriKeys_commonswing.KEY_SELECT_CREATE_SYSTEM, pluginName);
                GrUtil.showInfoMessage(getComponent(), msg);
            } else {
                String system = this.getComponent().getSelectedSystem().getHostName();
                msg = GrUtil.nls(AcsMriKeys_commonswing.KEY_PLUGIN_NOT_ALLOWED, pluginName, system);
                GrUtil.showInfoMessage(getComponent(), msg);
            }
        } else {
            GrThread gt = new GrThread(this, getComponent().getSelectedSystem());
            gt.start();
        }
    }
}
