package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.awt.TSEColor;
import com.ralrotro.graphicaldrawing.ui.TSEImageNodeUI;
import com.ralrotro.interactive.swing.TSSwingCanvas;
import com.ralrotro.util.TSProperty;

import java.awt.Graphics;

/**
 * Image node UI with a text label and default size.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DbuImageNodeUI extends TSEImageNodeUI
{	

	static final long serialVersionUID = 2042784871054773058L; 
	/**
	 * Defaults of 150 wide by 100 high apply until the setters change them.
	 */
	private int m_height = 100;

	private int m_width = 150;
	private TSProperty m_label;
	
	public void initialize(String labelString) 
	{
		// The label is stored as the "text" property; setLabel writes a property with the same
		// name.
		m_label = new TSProperty("text", labelString);
		setProperty(m_label);
		// The image is scaled to the node's bounds, and the background is not transparent.
		setImageScaled(true);
		setTransparent(false);
		setSelectedColor(TSEColor.gray);
	}

    /**
     * Sets the label text property; the graphics and transform are not used.
     */
	public void setLabel(java.lang.String imageNodeLabel, Graphics g, TSTransform transform)
	{
		// The Graphics and transform arguments are not used.
		setProperty(new TSProperty("text",imageNodeLabel));
	}

	/**
	 * Sets the height to be used by this UI when it doesn't have an image to get it from.
	 * 
	 */
	public void setDefaultHeight(int height)
	{
		m_height = height;
	}
	
	/**
	 * Gets the height to be used by this UI when it doesn't have an image to get it from.
	 * 
	 */
	public int getDefaultHeight()
	{
		return m_height;
	}
	
	/**
	 * Sets the width to be used by this UI when it doesn't have an image to get it from.
	 * 
	 */
	public void setDefaultWidth(int width)
	{
		m_width = width;
	}
	
	/**
	 * Gets the width to be used by this UI when it doesn't have an image to get it from.
	 * 
	 */
	public int getDefaultWidth()
	{
		return m_width;
	}  
	
	/**
	 * Draws no grapples.
	 */
	public void drawGrapples(TSSwingCanvas canvas, Graphics g,
                             TSTransform transform)
	{
	}

	/**
	 * Annotations are not editable.
	 */
	public boolean isAnnotationEditable()
	{
		// Always false, so users cannot edit annotations on these nodes.
		return false;
	}
}
