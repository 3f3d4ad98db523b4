package com.ibm.iaccess.gryphon;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsPluginWrappers;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;

/**
 * A GrGlobalPluginTreeNode is a concrete descendant of GrPluginTreeNode
 * that is designed to hold instances of AcsGlobalScopedPlugin objects.
 * 
 */

@Copyright(
  "Licensed Materials - Property of Example Vendor\n" +
  "5733-XJ1\n" +
  "(C) Copyright Example Vendor Inc. 2012, 2015.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" +
  " Schedule Contract with Example Vendor Inc.\n")
class GrGlobalPluginTreeNode extends GrPluginTreeNode
{
  //
  // Private data.
  //

  private static final long serialVersionUID = 4992719181048717987L;

  /**
   * The AcsGlobalScopedPlugin held by this node.
   */
  private final AcsGlobalScopedPlugin plugin;
  //
  // End of private data.
  //

  //
  // Start of ctor.
  //

  /**
   * Constructor for GrGlobalPluginTreeNode.
   */
  public GrGlobalPluginTreeNode(AcsGlobalScopedPlugin plugin, GrMain gryphon) {
    // plugin must be non-null. Its GUI text becomes the node's display text.
    super(plugin.getGUIText(), gryphon);
    this.plugin = plugin;
    AcsLogUtil.logConfig(plugin.getGUIText() + " = " + getClassName());
  }
  //
  // End of ctor.
  //

  //
  // Start of get method.
  //

  /**
   * <p>
   * Gets the name of the concrete AcsGlobalScopedPlugin class it represents.
   */
  @Override
  public String getClassName() {
    // For a wrapper, the wrapped plugin's class name is reported rather than the wrapper's own
    // class, so the name identifies the actual plugin.
    if (plugin instanceof AcsPluginWrappers.Global) {
      return ((AcsPluginWrappers.Global)plugin).getPluginClass().getName();
    }
    return plugin.getClass().getName();
  }

  @Override
  public AcsGlobalScopedPlugin getPlugin() {
    return plugin;
  }
  //
  // End of get method.
  //

  /**
   * <p>Executes the action depending on the type of concrete object
   * held by this class.</p>
   */
  @Override
  public void goForthAndDo()
  {
    (new GrThread(this)).start();
  }
}
