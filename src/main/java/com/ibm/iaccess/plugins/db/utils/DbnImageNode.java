package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.DBEnvironment;

/**
 * An ImageNode is an object housing an image, it can be used in the graph to
 * provide an arbitrary image that is not intended to be connected to any other
 * graph objects.
 * 
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
public class DbnImageNode extends DbuGraphicObject
{

  /**
   * Required by the Serializable interface
   */
  static final long serialVersionUID = -4687228368428997473L;

  /**
   * Graph relavant data, ie access to the DB environment object that is the
   * PluginAction for the graph on which this object resides.
   */
  DBEnvironment m_env;

  /**
   * Constructor. Sets a graph context for the object
   */
  public DbnImageNode(DBEnvironment env)
  {
    // The reference is stored as given, with no null check, and kept for the life of the node.
    m_env = env;
  }

  /**
   * This class overrides the requirement to define this function because it
   * sets them to null (ie there are no tooltip attributes to have visible or
   * not)
   */
  @Override
  public void setToolTipText(boolean on)
  {
  }

}
