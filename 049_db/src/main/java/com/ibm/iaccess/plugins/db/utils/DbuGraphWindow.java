package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ralrotro.drawing.geometry.TSConstPoint;
import com.ralrotro.graphicaldrawing.TSEGraph;
import com.ralrotro.graphicaldrawing.TSEGraphManager;
import com.ralrotro.graphicaldrawing.TSEObject;
import com.ralrotro.graphicaldrawing.ui.TSENodeUI;
import com.ralrotro.interactive.swing.TSEHitTesting;
import com.ralrotro.interactive.swing.TSSwingCanvas;
import com.ralrotro.interactive.swing.editing.tool.TSEditingToolHelper;
import com.ralrotro.interactive.swing.tool.TSEWindowTool;
import com.ralrotro.interactive.swing.viewing.tool.TSESelectTool;
import com.ralrotro.interactive.swing.viewing.tool.TSViewingToolHelper;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JToolTip;

/**
 * Represents a window for a graph diagram displayed by the user.
 * <p>
 * Flyover tool tips are created here by <code>createToolTip</code>, using
 * the custom tool tip class if one was set. The tool tip text is taken
 * from the <code>DbuGraphicObject</code> under the mouse.
 *
 * @see DbnImageNode
 * @see DbnExpandedTableNode
 * @see DbuGraph
 * @see DbuEdge
 *
 */
@Copyright("Licensed Materials - Property of Example Vendor Inc.\n5733-XJ1\n" +
           "(C) Copyright Example Vendor Inc. 2012, 2018.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure " +
           "restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class DbuGraphWindow extends TSSwingCanvas
{
	static final long serialVersionUID = 57609469670617719L;

	/**
	 * When null, createToolTip returns the default Swing tool tip.
	 */
	private Class   m_classCustomToolTip  = null;
	/**
	 * Stays null until switchTool or setDefaultTool is called; getToolTipText reads its canvas, so
	 * one of them must run before the first tool tip.
	 */
	private TSEWindowTool m_windowTool = null;
	
    /**
     * constructs a DbuGraphWindow.
     *
     * @param aGraph the graph for which to create the window
     * @param offPage flag passed on to the canvas
     *
     */
    public DbuGraphWindow (TSEGraph aGraph, boolean offPage)
    {
    	// The canvas works on the graph manager that owns aGraph, not on the graph itself; the
    	// cast requires that owner to be a TSEGraphManager.
    	super((TSEGraphManager)aGraph.getOwnerGraphManager(), offPage);
    	
		// Default tool for view(inspection)
    	// and edit mode.
		TSViewingToolHelper.registerAll(getToolManager());
		TSEditingToolHelper.registerAll(getToolManager());
    }

    /**
     * Switch to the given tool as default tool. This changes
     * the current active tool and the default tool
     * registered with the tool manager to the new active tool.
     * @param selectTool The new tool object .
     */
    public void switchTool(TSESelectTool selectTool)
    {
	 	// The select tool is registered with the tool manager before it becomes active; it is also
	 	// kept for hit testing in getToolTipText.
	 	TSViewingToolHelper.registerSelectTool(getToolManager(), selectTool);
	 	getToolManager().switchTool(selectTool);
		m_windowTool = selectTool;
    }

    /**
     * Set the default tool to the specified tool. In case the current
     * active tool is the default one, then this active tool is changed
     * to the specified tool . 
     * @param selectTool The new tool object .
     */
    public void setDefaultTool(TSESelectTool selectTool)
    {
	 	TSViewingToolHelper.registerSelectTool(getToolManager(), selectTool);
	 	getToolManager().setDefaultTool(selectTool);
		// Updated even when the active tool does not change, so tool tip hit testing always uses
		// the newest select tool.
		m_windowTool = selectTool;
    }

    /**
     * Sets the current node UI of the tool manager.
     * @param uiClass the node UI
     */
    public void setCurrentNodeUI(TSENodeUI uiClass)
    {
	 getToolManager().setCurrentNodeUI(uiClass);
    }

    /**
     * This method will determine the object under the mouse and return
     * its tool tip text if it is a <code>DbuGraphicObject</code>, or
     * null otherwise.
     */
    public String getToolTipText(MouseEvent mouseEvent)
    {
        String tip = null;
        // Mouse positions are device pixels, while hit testing works in world coordinates, so the
        // canvas transform converts both axes first.
        double graphX = getTransform().xToWorld(mouseEvent.getX());
        double graphY = getTransform().yToWorld(mouseEvent.getY());

        TSConstPoint worldCoordinate = new TSConstPoint(graphX, graphY);

        Point      devicePoint       = new Point(mouseEvent.getX(),mouseEvent.getY());
        getNonalignedWorldPoint(devicePoint);

        TSEObject  tseObject         = null;
        
        // any graph object at the point
        tseObject = new TSEHitTesting(m_windowTool.getSwingCanvas()).getGraphObjectAt(
             worldCoordinate, getGraph(), true);

        // otherwise a node
        if (tseObject == null) {
            // Tried only when the general lookup found nothing, so an object found there always
            // wins over a node.
            tseObject = new TSEHitTesting(
            		m_windowTool.getSwingCanvas()).getNodeAt(worldCoordinate,
            		getGraph(), true);
        }

        // Only a DbuGraphicObject has a tooltip here.
        if (tseObject != null & tseObject instanceof DbuGraphicObject) {
            // this is an image node
            if(tseObject instanceof DbuGraphicObject) {

                // The text is whatever the node stored in m_flyoverText, and may be null.
                tip = ((DbuGraphicObject)tseObject).getToolTipText();

            // this is an edge
            } else if(tseObject instanceof DbuEdge) {

            	tip = ((DbuEdge)tseObject).getToolTipText();

            }
        } else {
            // Everything else is null
        	tip = null;
        }
        
        // Null tells Swing to show no tool tip at this point.
        return tip;
    }

    /**
     * gets the specific tool class that is to be instantiated when a tool
     * tip is to be displayed.
     * @return the custom tool tip class
     */
    public Class getCustomToolTipClass()
    {
        return m_classCustomToolTip;
    }

    /**
     * sets the specific tool class that is to be instantiated when a tool
     * tip is to be displayed. If this method is not used a call to
     * getCustomToolTipClass() will return null and so open a default tool
     * tip.
     * @param classCustomToolTip Optional class to for custom tool tip
     */
    public void setCustomToolTipClass(Class classCustomToolTip)
    {
        m_classCustomToolTip = classCustomToolTip;
    }

    /**
     * creates the tool tip. if a custom tool tip class was set, an
     * instance of it is returned; if it cannot be created, or no class
     * was set, the default tool tip is returned.
     * @return custom tool tip or super's tool tip
     */
    public JToolTip createToolTip()
    {
        if (m_classCustomToolTip != null) {
            try {
                // The class needs a public no-argument constructor and must be a JToolTip;
                // otherwise newInstance or the cast throws, and the catch below returns the
                // default tip.
                return (JToolTip) m_classCustomToolTip.newInstance();
            } catch (Exception e) {
                // Failures are logged only at fine level and a tip still appears, so a bad class
                // shows only as the default look.
                AcsLogUtil.logFine(e.toString());
                AcsLogUtil.logFine("Using default tooltip!\n");
                return super.createToolTip();
            }
        } else {
            // default
            return super.createToolTip();
        }
    }

}
