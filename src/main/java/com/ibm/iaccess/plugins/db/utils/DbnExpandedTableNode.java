package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.DBEnvironment;

/**
 * An ExpandedTableNode is the graph node which is a parent to edges when we
 * expand a table connector. Each node represents one particular parent join, ie
 * each time we click on one of the relationship scrolling arrows on a table
 * title an expanded table is created in the graph, and those objects are tied
 * to the table connector from which they source.
 * 
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
public class DbnExpandedTableNode extends DbuGraphicObject
{

  /**
   * Required by the Serializable interface
   */
  static final long serialVersionUID = 3339094756634703955L;

  /**
   * DBEnvironment container making graph activity available to the sophisticated
   * node
   */
  DBEnvironment m_env;

  /**
   * Constructor
   * 
   */
  public DbnExpandedTableNode(DBEnvironment env)
  {
    m_env = env;
  }

  /**
   * Sets the node attributes that will be displayed to the user when the user
   * hovers the mouse over a graphical representation of the node. If the input
   * is true these attributes will be displayed, if false they won't.
   * 
   * This class overrides the requirement to define this function because it
   * sets them to null (ie there are no tooltip attributes to have visible or
   * not)
   */
  @Override
  public void setToolTipText(boolean on)
  {

  }

  /**
   * The body is empty, so the name and label passed in are discarded and this node never shows
   * them.
   */
  public void setFullNameAndLabel(String fullName, String label)
  {

  }

  /**
   * Also empty: the short name and label are discarded.
   */
  public void setShortNameAndLabel(String nameAndLabel)
  {

  }

}
