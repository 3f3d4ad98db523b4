/*
 * Serves as the abstract Swing tree node for one plugin: the GUI name becomes the node's user
 * object, and the main window is kept for subclasses. Subclasses supply the plugin, the launch
 * action and a class name, and that class name alone decides how compareTo orders nodes.
 */
package com.ibm.iaccess.gryphon;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import javax.swing.tree.DefaultMutableTreeNode;

@Copyright(
         "Licensed Materials - Property of Example Inc.\n"
         + "5733-XJ1\n"
         + "(C) Copyright Example Inc. 2012, 2014.\n"
         + "All Rights Reserved.\n"
         + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Inc.\n")
public abstract class GrPluginTreeNode extends DefaultMutableTreeNode
                                       implements Comparable<GrPluginTreeNode> {

    private static final long serialVersionUID = -2332103412638914624L;

    private final GrMain  main;

    protected GrPluginTreeNode(String guiName, GrMain component) {
        super(guiName);
        main = component;
    }

    public GrMain getComponent() {
        return main;
    }

    public abstract AcsPlugin getPlugin();

    public abstract void goForthAndDo();

    public abstract String getClassName();

    /**
     * Formats the localized launching text with the plugin name. If the resource lookup or the
     * formatting throws, the error is logged and a plain English fallback is returned.
     */
    protected static String getLaunchingMRI(String pluginName) {
        try {
            return String.format(AcsResourceUtil.getString(AcsMriKeys_commonswing.KEY_LAUNCHING), pluginName);
        } catch (Exception e) {
            AcsLogUtil.logSevere(e);
            return "Launching "+pluginName;
        }
    }

    /**
     * Orders nodes by comparing class-name strings, so two nodes whose plugins share a class
     * compare as equal.
     */
    public int compareTo(GrPluginTreeNode whatever) {
        return this.getClassName().compareTo(whatever.getClassName());
    }
}
