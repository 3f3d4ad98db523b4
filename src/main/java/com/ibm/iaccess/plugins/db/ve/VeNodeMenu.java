package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;
import com.ralrotro.drawing.complexity.TSNestingManager;
import com.ralrotro.drawing.geometry.TSConstSize;
import com.ralrotro.graphicaldrawing.ui.TSEChildGraphUI;
import com.ralrotro.graphicaldrawing.ui.TSENodeUI;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.JMenuItem;

/**
 * Context menu for diagram nodes. It opens on popup-trigger mouse events and routes item actions
 * to the selected node or to the diagram.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2016.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class VeNodeMenu
	extends MouseAdapter
	implements ActionListener, Constants
{
	// Context Menu related variables
	private final AcsJPopupMenu contextMenu;
	private final JMenuItem miTableDefinition;
	private final JMenuItem miStatisticData;
	private final JMenuItem miTableDescription;
	private final JMenuItem miShowIndexes;
	private final JMenuItem miShowMQT;
	private final JMenuItem miShowRelated;
	private final JMenuItem miCreateIndex;
	private final JMenuItem miIndexDescription;
	private final JMenuItem miIndexProperties;
	private final JMenuItem miExplainSQL;
	private final JMenuItem miSpecificProgramStatements;
	private final JMenuItem miFunctionDefinition;
	private final JMenuItem miActionsEnvironment;
	private final JMenuItem miHelp;
	private final JMenuItem miExpand;
	private final JMenuItem miExpandToWindow;
	private final JMenuItem miCollapse;
	/**
	 * Maps symbolic ids to items so removeMenuItem can drop them at run time. Each item must be
	 * put under the id that callers will pass.
	 */
	Hashtable<String, JMenuItem> miTable = new Hashtable<String, JMenuItem>();
	private final VisualExplain m_ve;

	
	public VeNodeMenu(VisualExplain ve)
	{
		m_ve = ve;
		
		// Initialize the context menu related items.
		contextMenu = new AcsJPopupMenu();
		contextMenu.add(miTableDefinition = new JMenuItem(Utils.mri(AcsMriKeys_db.TABLE_DEFINITION)));
		contextMenu.add(miTableDescription = new JMenuItem(Utils.mri(AcsMriKeys_db.TABLE_DESCRIPTION)));
		contextMenu.add(miStatisticData = new JMenuItem(Utils.mri(AcsMriKeys_db.STATISTICS_DATA)));

		contextMenu.add(miShowIndexes = new JMenuItem(Utils.mri(AcsMriKeys_db.SHOW_INDEXES)));
		contextMenu.add(miShowMQT = new JMenuItem(Utils.mri(AcsMriKeys_db.SHOW_MQT)));
		contextMenu.add(miShowRelated = new JMenuItem(Utils.mri(AcsMriKeys_db.SHOW_RELATED)));
		contextMenu.add(miIndexDescription = new JMenuItem(Utils.mri(AcsMriKeys_db.INDEX_DESCRIPTION)));
		contextMenu.add(miIndexProperties = new JMenuItem(Utils.mri(AcsMriKeys_db.INDEX_DEFINIOTION)));
		contextMenu.add(miCreateIndex = new JMenuItem(Utils.mri(AcsMriKeys_db.CREATE_INDEX)));

		contextMenu.add(miExplainSQL = new JMenuItem(Utils.mri(AcsMriKeys_db.EXPLAIN_SQL)));

		contextMenu.add(miSpecificProgramStatements = new JMenuItem(Utils.mri(AcsMriKeys_db.SPECIFIC_PROGRAM_STATEMENTS)));
		contextMenu.add(miFunctionDefinition = new JMenuItem(Utils.mri(AcsMriKeys_db.FUNCTION_DEFINITION)));

		contextMenu.add(miActionsEnvironment = new JMenuItem(Utils.mri(AcsMriKeys_db.ENVIRONMENT_SETTINGS)));
		// The help item is created but not added to the menu
		miHelp = new JMenuItem(Utils.mri(AcsMriKeys_db.HELP));

		// Menu order is the order of the add calls. Removing items leaves the rest in this order.
		contextMenu.add(miExpand = new JMenuItem(Utils.mri(AcsMriKeys_db.EXPAND)));
		contextMenu.add(miExpandToWindow = new JMenuItem(Utils.mri(AcsMriKeys_db.EXPAND_TO_WINDOW)));
		contextMenu.add(miCollapse = new JMenuItem(Utils.mri(AcsMriKeys_db.COLLAPSE)));
		
		miTable.put("VE_MenuItem_Actions_TableProperties", miTableDefinition);
		miTable.put("VE_MenuItem_Actions_TableDescription", miTableDescription);
		miTable.put("VE_MenuItem_Actions_TableStatistics", miStatisticData);
		miTable.put("VE_MenuItem_Actions_ShowIndexes", miShowIndexes);
		miTable.put("VE_MenuItem_Actions_ShowMQTs", miShowMQT);
		miTable.put("VE_MenuItem_Actions_ShowRelated", miShowRelated);
		miTable.put("VE_MenuItem_Actions_IndexDescription", miIndexDescription);
		miTable.put("VE_MenuItem_Actions_IndexProperties", miIndexProperties);
		miTable.put("VE_MenuItem_Actions_CreateIndex", miCreateIndex);
		miTable.put("VE_MenuItem_Actions_ExplainSQL", miExplainSQL);
		miTable.put("VE_MenuItem_Actions_FunctionStatements", miSpecificProgramStatements);
		miTable.put("VE_MenuItem_Actions_FunctionProperties", miFunctionDefinition);
		miTable.put("VE_MenuItem_Actions_Environment", miActionsEnvironment);
		// The help item is mapped here although it was never added to contextMenu.
		miTable.put("DBV_NodeMenu_Help", miHelp);
		miTable.put("Expand", miExpand);
		miTable.put("Expand_To_Window", miExpandToWindow);
		miTable.put("Collapse", miCollapse);

		// Allow actions to be handled by this instance
		Utils.setActionListenerForMenu(contextMenu, this);
	}


	/*
	 * Handles requests to show a context menu.
	 * 
	 * @param mouseEvent - The MouseEvent that is associated with the request to show a popup menu
	 */	
	public void mousePressed(MouseEvent mouseEvent)
	{
		// Both mousePressed and mouseReleased forward here, because which of the two is the popup
		// trigger depends on the platform. showContextMenu ignores the other one.
		showContextMenu(mouseEvent);
	}
	
	/*
	 * Handles requests to show a context menu.
	 * 
	 * @param mouseEvent - The MouseEvent that is associated with the request to show a popup menu
	 */	
	public void mouseReleased(MouseEvent mouseEvent)
	{
		showContextMenu(mouseEvent);
	}

	
	/*
	 * Displays the context menu for a node
	 * 
	 * @param mouseEvent - The MouseEvent that is associated with the request to show a popup menu
	 */
	private void showContextMenu(final MouseEvent mouseEvent)
	{
		// If the event is a popup trigger, show the context menu
		if (mouseEvent.isPopupTrigger()) {
			// The menu opens at the mouse position, relative to the component that received the
			// event.
			contextMenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
		}
	}
	
	/**
	 * Handles menu actions.
	 * 
	 * @param actionEvent - The action event to be processed
	 */
	public void actionPerformed(final ActionEvent actionEvent)
	{
		// Determine what action was requested
		Object source = actionEvent.getSource();
		AcsLogUtil.logFine("Action taken: "+source);
		
		VeDiagramPanel diagram = m_ve.getDiagram();
		
		// The node actions below call this node without a null check, so they need a node to be
		// selected. The Environment item uses only the diagram.
		VeIconNodeObjectExt selectedNode = diagram.getSelectedNode();

		// Items are matched by identity against the fields, not by action command.
		if (source == miTableDefinition) {
			selectedNode.displayTableDefinition();
		} else if (source == miTableDescription) {
			selectedNode.displayTableDescription();
		} else if (source == miStatisticData) {
			selectedNode.displayTableStatistics();
		} else if (source == miShowIndexes) {
			selectedNode.showIndexes();
		} else if (source == miShowMQT) {
			selectedNode.showMqts();
		} else if (source == miShowRelated) {
			selectedNode.showRelated();
		} else if (source == miCreateIndex) {
			selectedNode.displayCreateIndexDialog();
		} else if (source == miIndexDescription) {
			selectedNode.displayIndexDescription();
		} else if (source == miIndexProperties) {
			selectedNode.displayIndexDefinition();
		} else if (source == miExplainSQL) {
			selectedNode.displayExplainSQL();
		} else if (source == miFunctionDefinition) {
			selectedNode.displayFunctionDefinition();
		} else if (source == miSpecificProgramStatements) {
			selectedNode.displaySpecificProgramStatements();
		} else if (source == miActionsEnvironment) {
			diagram.displayEnvironment();
		} else if (source == miHelp) {
			// Help is not handled here
		} else if (source == miExpand) {
			
			diagram.getSelectedNode().getOriginalUI();
			diagram.getSelectedNode().getUI();
			
			TSNestingManager.expand(diagram.getSelectedNode());
	
			diagram.doGraphLayoutCenterOnNode(diagram.getSelectedNode());
			
		} else if (source == miExpandToWindow) {
			
			// Both UIs are read before the size changes below. If the node already shows a child
			// graph, the window is just fitted to it; otherwise the node is expanded.
			TSENodeUI originalUI = (TSENodeUI) (Object) diagram.getSelectedNode().getOriginalUI();
			TSENodeUI currentUI = (TSENodeUI) (Object) diagram.getSelectedNode().getUI();
			
			// Check to see if expand by window, or we're actually centering...
			//
			if ((Object) currentUI instanceof TSEChildGraphUI) {
				diagram.getGraphWindow().fitRectInCanvas(currentUI.getBounds(), true);
			}
			else {
			
				AcsLogUtil.logFine("What is work bounds "+diagram.getGraphWindow().getWorkBounds());
				AcsLogUtil.logFine("What is min size "+diagram.getGraphWindow().getMinimumSize());
			
			
				AcsLogUtil.logFine("What is orig size to be on expand"+diagram.getSelectedNode().getSize());
				// The current size is saved as both original and normal size before being set to
				// 400 by 400, so Collapse can restore it through getNormalSize.
				diagram.getSelectedNode().setOriginalSize(diagram.getSelectedNode().getSize());  //Prevent resize wheneverCollapse/Expand msg from TS
				diagram.getSelectedNode().setNormalSize(diagram.getSelectedNode().getSize());
				
				diagram.getSelectedNode().setSize(400.0, 400.0);
				
				
				// The window is fitted to the bounds of the UI read above, and only then is the
				// node expanded.
				diagram.getGraphWindow().fitRectInCanvas(originalUI.getBounds(), true);
								
				TSNestingManager.expand(diagram.getSelectedNode());
			}
			
			diagram.doGraphLayoutCenterOnNode(diagram.getSelectedNode());	
		} else if (source == miCollapse) {
			
			diagram.getSelectedNode().getOriginalUI();
			diagram.getSelectedNode().getUI();
			
			TSNestingManager.collapse(diagram.getSelectedNode());			
			
			TSConstSize normalSize = diagram.getSelectedNode().getNormalSize();

			// Normal size is set by Expand to Window. When it is null, the collapsed node keeps
			// the size it has.
			if(normalSize != null){
				diagram.getSelectedNode().setSize(normalSize);
			}
			
			diagram.doGraphLayoutCenterOnNode(diagram.getSelectedNode());
		} else {
			AcsLogUtil.logFine("Unhandled action in " + getClass().getName() + ":"+" "+actionEvent.getActionCommand());
		}
	}

	/**
	 * Method is used at run time to be able to remove menu items from the
	 * menu
	 * 
	 * @param menuVESymbolicId
	 */
	public void removeMenuItem(String menuVESymbolicId) {
		// Ids with no mapped item are ignored. Removed items stay in miTable.
		if (miTable.get(menuVESymbolicId) == null) {
			// The menu item could be null if not yet defined in our code but
			// intended for dynamic loading.
			return;
		}
		contextMenu.remove(miTable.get(menuVESymbolicId));
	}
	
	/**
	 * Show the context menu at the specified location.
	 * 
	 * @param component - The parent component for the context menu popup
	 * @param x - X position for context menu popup
	 * @param y - Y position for context menu popup
	 */
	public void show(Component component, int x, int y)
	{
		contextMenu.show(component, x, y);
	}
}
