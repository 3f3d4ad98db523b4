package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ralrotro.graphicaldrawing.TSEEdge;

/**
 * DbuEdge edge extension and helper class. 
 * 
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DbuEdge extends TSEEdge {

    /**
     * Kept fixed so that serialized edges stay compatible with this class.
     */
    static final long serialVersionUID = -8588956758750651280L;

    /**
     * Default constructor. 
     */
    public DbuEdge()
    {

    }

    /**
     * Copies from another edge, which must be a DbuEdge.
     * 
     * Use carefully, as this is sort of like a copy constructor, but without
     * an actual constructor.
     */
    public void copy(Object o) {
        // Rejects other types before the base copy runs. A null argument fails with a
        // NullPointerException while the message is built.
        if (!(o instanceof DbuEdge)) {
            throw new RuntimeException("Can't copy an object of the type " + o.getClass());
        }
        super.copy(o);
    }

    /**
     * Indicates if this edge paints a label or not. 
     */
    private boolean m_edgeShouldHaveLabel = true;

    /**
     * Indicates if this edge has a visible label on the graph.
     * 
     * @return true if this edge needs a label
     */
    public boolean isLabelAvailableForThisEdge() 
    {
        // Defaults to true until setEdgeShouldHaveLabel(false) is called.
        return m_edgeShouldHaveLabel; 
    }

    /**
     * Sets whether this edge should have a label.
     * 
     * @param isLabelNeeded Set the flag
     */
    public void setEdgeShouldHaveLabel(boolean isLabelNeeded) {
        this.m_edgeShouldHaveLabel = isLabelNeeded;
    }

    /**
     * Tool tip text for an Edge. 
     * 
     * @return toolTip string or null if there isn't one.
     */
    public String getToolTipText()
    {
        // Edges never supply tool tip text.
        return null;
    }
}
