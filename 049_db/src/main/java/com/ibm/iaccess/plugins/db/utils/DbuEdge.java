package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ralrotro.graphicaldrawing.TSEEdge;

@Copyright("Licensed Materials - Property of Example Vendor Inc.\n5733-XJ1\n" +
           "(C) Copyright Example Vendor Inc. 2012, 2018.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure " +
           "restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class DbuEdge extends TSEEdge
{

    static final long serialVersionUID = -8588956758750651280L;

	/**
     * implements Tom Sawyer's Edge.copy() method. only <code>DbuEdge</code>
     * objects can be copied; anything else throws a <code>RuntimeException</code>.
     */
    public void copy (Object object)
    {
        // Only another DbuEdge is copied. A null argument is not an instance either, so it reaches
        // the else branch, where the getClass call throws a NullPointerException instead of the
        // RuntimeException.
        if (object instanceof DbuEdge) {
            super.copy(object);
        } else {
            throw new RuntimeException ("Can't copy an object of the type " + object.getClass());
        }
    }

    /**
     * whether this edge ought to have a label.
     */
    private boolean m_edgeShouldHaveLabel = true;
    
    /**
     * determines if this edge object ought to have a label.
     */
    public boolean isLabelAvailableForThisEdge()
    {
        // Defaults to true, so an edge has a label until setEdgeShouldHaveLabel(false) is called.
        return m_edgeShouldHaveLabel;
    }

    /**
     * lets you define if this edge ought to have a tool tip label.
     */
    public void setEdgeShouldHaveLabel(boolean shouldItRenderALabel)
    {
        m_edgeShouldHaveLabel = shouldItRenderALabel;
    }

    
    /**
     * edges have no tool tip unless a subclass overrides this method.
     * <br><code> return null; </code>
     */
    public String getToolTipText()
    {
        return null;
    }

}
