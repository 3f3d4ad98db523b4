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
 * DbuGraphWindow.java
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DbuGraphWindow extends TSSwingCanvas
{

	static final long serialVersionUID = 57609469670617719L; 
	private Class m_classCustomToolTip=null;
	private TSEWindowTool m_windowTool=null;

	public DbuGraphWindow(TSEGraph graph,boolean useAWT)
	{
		// The canvas is built on the graph's owning graph manager, so other graphs in that manager
		// share this canvas.
		super(graph.getOwnerGraphManager(),useAWT);
    	// Registers both viewing and editing tools so either kind can be switched to later.
    	TSViewingToolHelper.registerAll(getToolManager());
    	TSEditingToolHelper.registerAll(getToolManager());
	}
	
	/**
	 * Registers the given select tool, switches to it and remembers it as the window tool.
	 * 
	 * @param tool the select tool to use
	 * @see com.ralrotro.interactive.swing.viewing.tool.TSESelectTool
	 */
	public void switchTool(TSESelectTool tool)
	{
		// The tool is registered before switching so the tool manager knows it.
		TSViewingToolHelper.registerSelectTool(getToolManager(),tool);
		getToolManager().switchTool(tool);
		// Remembered for getToolTipText, which hit-tests through this tool's canvas.
		m_windowTool=tool;
	}
    
	
	/**
	 * Registers the given select tool, makes it the default tool and remembers it 
	 * as the window tool.
	 * 
	 * @param tool the select tool to use
	 * @see com.ralrotro.interactive.swing.viewing.tool.TSESelectTool
	 */
	public void setDefaultTool(TSESelectTool tool)
	{
		TSViewingToolHelper.registerSelectTool(getToolManager(),tool);
		getToolManager().setDefaultTool(tool);
		m_windowTool=tool;
	}
	

	//  Sets the node UI used by the tool manager for new nodes.
	public void setCurrentNodeUI(TSENodeUI nodeUI)
	{
		getToolManager().setCurrentNodeUI( nodeUI );
	}
    
	/** 
	 * gets the tooltip text for the given MouseEvent
	 */
	public String getToolTipText(MouseEvent event)
	{
		// Needs switchTool or setDefaultTool to have been called first, because m_windowTool is
		// dereferenced below.
		String returnText=null;
		TSEObject lastEntity=null;
		int x=event.getX(),y=event.getY();
		
		// Mouse coordinates are in screen pixels and must be turned into world coordinates before
		// hit testing.
		double worldX=getTransform().xToWorld(x);
		double worldY=getTransform().yToWorld(y);
	
		TSConstPoint worldPoint=new TSConstPoint(worldX,worldY);
		getNonalignedWorldPoint(new Point(x, y));
			
		// Any graph object is tried first; if nothing is found there, a node lookup is tried.
		lastEntity=new TSEHitTesting(m_windowTool.getSwingCanvas()).getGraphObjectAt(worldPoint, getGraph(), true);
		if (lastEntity == null) 
		{
			lastEntity=new TSEHitTesting(m_windowTool.getSwingCanvas()).getNodeAt(worldPoint,getGraph(), true);
		}			
		if (lastEntity!=null & lastEntity instanceof DbuGraphicObject)
		{
			if( lastEntity instanceof DbuGraphicObject) 
			{
				returnText=((DbuGraphicObject)lastEntity).getToolTipText();
			}
			else if (lastEntity instanceof DbuEdge) 
			{
				returnText=((DbuEdge)lastEntity).getToolTipText();
			}
		}
		
		return returnText;
	}

	/**
	 * Null unless setCustomToolTipClass has been called.
	 */
	public Class getCustomToolTipClass()
	{
		return m_classCustomToolTip;
	}
	
	//  Sets a custom tool tip class that createToolTip instantiates.
	public void setCustomToolTipClass(Class customToolTipClass){
		m_classCustomToolTip=customToolTipClass;
	}
	
	//  Creates an instance of the custom tool tip class if one is set,
	//  otherwise (or if that fails) the default tool tip.
	public JToolTip createToolTip(){
		JToolTip returnTip=null;
		if (m_classCustomToolTip!=null) 
		{
			try
			{
				// The class must be a JToolTip with a public no-argument constructor. Otherwise
				// the exception, including a ClassCastException, is logged and the default tool
				// tip is used.
				returnTip=(JToolTip)m_classCustomToolTip.newInstance();
			}
			catch (Exception ex) {
                AcsLogUtil.logFine(ex.toString());
                AcsLogUtil.logFine("Using default tooltip!\n");
            	returnTip=super.createToolTip();
			}
		}else
		{
			returnTip=super.createToolTip();
		}
		return returnTip;
	}
}
