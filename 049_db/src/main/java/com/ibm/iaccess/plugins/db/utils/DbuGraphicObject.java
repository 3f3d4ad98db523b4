package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ralrotro.drawing.geometry.TSConstSize;
import com.ralrotro.graph.TSGraphObject;
import com.ralrotro.graphicaldrawing.TSENode;
import com.ralrotro.graphicaldrawing.awt.TSEColor;
import com.ralrotro.graphicaldrawing.ui.TSERectangularUI;

import java.awt.Point;

/**
 * Base node for the database graph. Keeps a window location of its own next to the center held by
 * TSENode, and the flyover text that DbuGraphWindow shows as a tool tip.
 */
@Copyright("Licensed Materials - Property of Example Vendor Inc.\n5733-XJ1\n" +
           "(C) Copyright Example Vendor Inc. 2012, 2018.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure " +
           "restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public abstract class DbuGraphicObject extends TSENode
{
    /**
     * The node's location within the bounds of the graphical canvas.
     */
    private Point m_Location;

    /**
     * variable to hold the flyoverText for a graph object.
     */

    protected String m_flyoverText;

    /**
     * the height and width of a blank node, provided as protected static
     * final variables for subclasses.
     */
    protected static final double WIDTH  = 100.;
    protected static final double HEIGHT = 100.;

    //-----------------------------------------------------------------------------
    // Public Methods
    //-----------------------------------------------------------------------------
    /**
     * sets the UI of this graphic object.
     *
     * @param ui the DbuImageNodeUI object to set the graphic object to.
     */
    public void initialize(DbuImageNodeUI ui) {
        setUI (ui);
    }

    /**
     * sets the size of the node to the small default of 5 x 5.
     */
    public void setSizeToDefault() {

        // 5 x 5 graph units, far smaller than the 100 x 100 of WIDTH and HEIGHT.
        setSize (new TSConstSize( 5., 5.));
    }

    /**
     * returns the fully qualified name of this node. this class
     * returns the placeholder "TO_BE_CREATED".
     * <p>
     * @return String - fully qualified name of this <i>node</i>
     */
    public String getFullyQualifiedName () {
        return "TO_BE_CREATED";
    }

    /**
     * determines where this node is located on the Java graphics window.
     * it is relative to a position 0, 0 in the window, which corresponds
     * to the top left hand corner of the window.
     * <p>
     * @return Point - location of th object in the graphics window
     */
    public Point getLocation () {
        // Null until setLocation is called; moves made only through TSENode methods do not update
        // it.
        return m_Location;
    }

    /**
     * sets the location of the graph object in the <i>java window</i>
     * and centers the node there.
     *
     * @param location The <code>Point</code> object containing the
     * location information to be set for this image.

     */
    public void setLocation (Point location) {
        m_Location = location;
        // The point becomes the node center, not its top left corner. A null location throws a
        // NullPointerException here, after the field is already set.
        super.setCenter (m_Location.x, m_Location.y);
    }

    /*
     * Passes the removal on to TSENode.
     *
     * (non-Javadoc)
     * @see com.ralrotro.graph.TSNode#onRemove(com.ralrotro.graph.TSGraphObject)
     */
    public void onRemove(TSGraphObject graphObject) {
        super.onRemove(graphObject);
    }

    /**
     * sets the state of the item to be selected (highlighted) if
     * true is passed in, or not selected if false is passed in.
     * <p>
     * @param select The id representing whether the node has been selected (true)
     * or not (false).
     */
    public void setSelected(boolean select) {
        // The selection state is set first, then the colors follow it.
        super.setSelected(select);

        // Deselected nodes are white on white, selected ones gray with a black border. getUI must
        // return a TSERectangularUI, or the cast throws ClassCastException.
        if (select == false) {
            ((TSERectangularUI)(TSERectangularUI)getUI()).setFillColor(new TSEColor (TSEColor.white));
            ((TSERectangularUI)(TSERectangularUI)getUI()).setBorderColor(new TSEColor (TSEColor.white));
        } else {
            ((TSERectangularUI)(TSERectangularUI)getUI()).setBorderColor(new TSEColor (TSEColor.black));
            ((TSERectangularUI)(TSERectangularUI)getUI()).setFillColor(new TSEColor (TSEColor.gray));
        }
    }

    /**
     * retrieves the m_flyoverText which is the text that was used
     * to create the toolTip. The value is null if no tooltip was created.
     * @return the tool tip text associated with the graphical object
     */
    public String getToolTipText() {
        return m_flyoverText;
    }
    
    /**
     * sets up the tool tip text of this graphic object.
     * @param b flag whose meaning is defined by the subclass
     */
    public abstract void setToolTipText(boolean b);
}
