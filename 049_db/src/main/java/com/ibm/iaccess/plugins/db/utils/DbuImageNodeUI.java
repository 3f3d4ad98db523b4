package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.awt.TSEColor;
import com.ralrotro.graphicaldrawing.ui.TSEImageNodeUI;
import com.ralrotro.interactive.swing.TSSwingCanvas;
import com.ralrotro.util.TSProperty;

import java.awt.Graphics;

/**
 * this class is an <code>TSEImageNodeUI</code> object for
 * graph nodes that show an image together with a text label.
 *
 */
@Copyright("Licensed Materials - Property of Example Vendor Inc.\n5733-XJ1\n" +
           "(C) Copyright Example Vendor Inc. 2012, 2018.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure " +
           "restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class DbuImageNodeUI extends TSEImageNodeUI
{

    static final long serialVersionUID = 2042784871054773058L;

    /**
     * Defaults are 100 high and 150 wide, unlike the square 100 x 100 of DbuGraphicObject.
     */
    private int             m_height = 100;
    private int             m_width  = 150;

    private TSProperty m_label;

    /**
     * constructor.
     */
    public DbuImageNodeUI() {
    }

    /**
     * sets the initial label text and the image display options.
     *
     * @param  imageFileFullPathName the initial label text
     */
    public void initialize(String imageFileFullPathName) {
        // The argument becomes the "text" property shown as the label; no image is loaded from it
        // here.
        m_label = new TSProperty ("text", imageFileFullPathName);

        // sets the initial label
        setProperty (m_label);

        // The image is scaled to the node and painted opaque; gray marks a selected node.
        setImageScaled(true);
        setTransparent(false);
        setSelectedColor (TSEColor.gray);
    }

    /**
     * sets the label for the specified node.
     */
    public void setLabel (String string, Graphics graphics, TSTransform transform) {
        // Only the string is used; graphics and transform are ignored. The new property replaces
        // the one set in initialize, while m_label keeps the old text.
        setProperty (new TSProperty ("text", string));
    }

    /**
     * Sets the default height of this node.
     *
     * @param defaultHeight The height to set as the default height.
     */
    public void setDefaultHeight (int defaultHeight) {
        m_height = defaultHeight;
    }

    /**
     * Gets the default height of this node.
     *
     * @return The default height of the node.
     */
    public int getDefaultHeight () {
        return m_height;
    }

    /**
     * Sets the default width of this node.
     *
     * @param defaultWidth The width to set for this node.
     */
    public void setDefaultWidth (int defaultWidth) {
        m_width = defaultWidth;
    }

    /**
     * Gets the default width of this node.
     *
     * @return the defaule width of the node.
     */
    public int getDefaultWidth () {
        return m_width;
    }

    /**
     * Determines if the annotation associated with the node is editable. This
     * method is used always return false to disable in place editing of the labels.
     *
     * @return False is always returned to disable in place editing of the labels.
     */
    public boolean isAnnotationEditable () {
        return false;
    }

    /**
     * draws no grapples for this node.
     */
    public void drawGrapples(TSSwingCanvas canvas,
                             Graphics graphics, TSTransform transform) {
    }
}
