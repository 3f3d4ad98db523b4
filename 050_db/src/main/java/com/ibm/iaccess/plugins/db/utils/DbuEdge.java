/*
 * A graph edge for the database utility views that adds a flag saying whether the edge should
 * carry a label, accepts only another DbuEdge in copy, and returns no tooltip text.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ralrotro.graphicaldrawing.TSEEdge;

/**
 * The edge connecting view utility objects
 * 
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
public class DbuEdge extends TSEEdge
{

  /**
   * Required by the Serializable interface
   */
  static final long serialVersionUID = -8588956758750651280L;

  /**
   * Defaults to true, so an edge has a label until setEdgeShouldHaveLabel(false) is called;
   * isLabelAvailableForThisEdge returns it.
   */
  private boolean m_edgeShouldHaveLabel = true;

  /**
   * Copy properties to the new instance
   */
  @Override
  public void copy(Object gEdge)
  {
    // A null argument fails here with a NullPointerException from getClass.
    if (!(gEdge instanceof DbuEdge))
    {
      throw new RuntimeException("Can't copy an object of the type " + gEdge.getClass());
    }

    super.copy(gEdge);
  }
  
  public boolean isLabelAvailableForThisEdge() {
	  return m_edgeShouldHaveLabel;
  }
  
  public void setEdgeShouldHaveLabel(boolean value) {
	  m_edgeShouldHaveLabel = value;
  }

  public String getToolTipText()
  {

    // Null means the edge has no tooltip.
    return null;
  }

}
