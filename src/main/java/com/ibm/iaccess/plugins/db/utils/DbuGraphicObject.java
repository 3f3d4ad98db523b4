package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ralrotro.drawing.geometry.TSConstSize;
import com.ralrotro.graph.TSGraphObject;
import com.ralrotro.graphicaldrawing.TSENode;
import com.ralrotro.graphicaldrawing.awt.TSEColor;
import com.ralrotro.graphicaldrawing.ui.TSERectangularUI;

import java.awt.Point;

/**  *    * Base class of graphic nodes with a location, tool tip text and    * selection colors.    *    */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public abstract class DbuGraphicObject extends TSENode 
{
						
    /** 
     * Location of the center of the node. 
     */
	private Point m_Location;
	/** 
	 * Text to be displayed when the user goes over the graphic. 
	 */
	protected String m_flyoverText;
	/** 
	 * Width of the Symbol. 
	 */
	protected static final double WIDTH = 100;
	/** 
	 * Height of the Symbol. 
	 */
	protected static final double HEIGHT = 100;
	
	/** 
	 * Sets the UI of this node.
	 */
	public void initialize(DbuImageNodeUI ui) 
	{
		// The UI set here must also suit setSelected, which casts getUI() to TSERectangularUI.
		setUI(ui);
	}

	/** 
	 * Sets the node to a default size of 5 by 5.
	 */   
	public void setSizeToDefault()
	{
		// This 5 by 5 size is independent of the WIDTH and HEIGHT constants.
		setSize(new TSConstSize(5.0, 5.0));
	}

	/**
	 * Returns the identifier of the symbol; this base class returns a placeholder.
	 */
	public String getFullyQualifiedName()
	{
		return "TO_BE_CREATED";
	}

    /**
     * @return The X and Y location of the center of the node.
     */
	public java.awt.Point getLocation()
	{
		// Null until setLocation is called.
		return m_Location;
	}

    /**
     * Set the X and Y location of the center of the node.
     * 
     * @param   point the actual location to be set in the center of the node.
	 * 
     */
	public void setLocation(java.awt.Point point)
	{
		// A null point throws NullPointerException here, after m_Location has already been
		// replaced.
		m_Location=point;
		super.setCenter(point.x, point.y);
	}
		
	/**
	 * Called when the node is removed; delegates to the base class.
	 */
	public void onRemove(TSGraphObject graphObject)
	{
		super.onRemove(graphObject);
	}
	
	/**
	 * This overrides the TSENode class to add a selected color change to the nodes.
	 */
	public void setSelected(boolean isSelected)
	{
		// The base selection state is updated first, then the colors. Unselected nodes get white
		// fill and border; selected ones get a black border and gray fill.
		super.setSelected(isSelected);
		if(!isSelected)
		{
			((TSERectangularUI) getUI()).setFillColor(new TSEColor(TSEColor.white));
			((TSERectangularUI) getUI()).setBorderColor(new TSEColor(TSEColor.white));
		}
		else
		{
			((TSERectangularUI) getUI()).setBorderColor(new TSEColor(TSEColor.black));
			((TSERectangularUI) getUI()).setFillColor(new TSEColor(TSEColor.gray));
		}
	}

    /**
	 * Returns the help text associated with the Symbol.
	 * 
	 * @return The toolTip Text set by setToolTipText
	 * @see DbuGraphicObject#setToolTipText(boolean)
	 */
	public String getToolTipText()
	{
		// Null until a subclass fills m_flyoverText through setToolTipText.
		return m_flyoverText;
	}
	
	/**
	 * Computes the tool tip text of the symbol.
	 * 
	 * @param	generateIfNeeded If the details have not been generated and this flag is true
	 * 			then the low level processing needed will be done before the text is set.
	 */
	public abstract void setToolTipText(boolean generateIfNeeded);
}
