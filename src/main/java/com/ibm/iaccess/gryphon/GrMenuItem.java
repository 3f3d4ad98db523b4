package com.ibm.iaccess.gryphon;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;

import javax.accessibility.AccessibleContext;
import javax.swing.JMenuItem;

/**
 * Wrapper for menu items that can be dynamically added by plugins
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class GrMenuItem extends JMenuItem
{

    private static final long serialVersionUID = 1L;

    private GrPluginTreeNode node;


    /**
     * Constructs a menu item with additional characteristics
     *
     * @param plugin The plugin to use to construct this menu item
     * @param caller The main frame
     */
    protected GrMenuItem(AcsPlugin plugin, GrMain caller)
    {
        // Visible text, description, action command and accelerator all come from the plugin.
        super(plugin.getGUIText());

        AccessibleContext ac = this.getAccessibleContext();
        ac.setAccessibleDescription(plugin.getDescription());

        setActionCommand(plugin.getName());

        setAccelerator(plugin.getKeyStroke());

        // Plugins that are not system scoped are cast to AcsGlobalScopedPlugin. A plugin of
        // neither type throws ClassCastException here.
        if (plugin instanceof AcsSystemScopedPlugin)
        {
            node = new GrSystemPluginTreeNode((AcsSystemScopedPlugin)plugin, caller);
        }
        else // (plugin instanceof AcsGlobalScopedPlugin)
        {
            node = new GrGlobalPluginTreeNode((AcsGlobalScopedPlugin)plugin, caller);
        }

    }


    /**
     * Runs the plugin behind this menu item
     */
    public void goForthAndDo()
    {
        // Delegates to the tree node built for the same plugin, so the menu item and the tree node
        // perform one action.
        node.goForthAndDo();
    }

}  // end GrMenuItem
