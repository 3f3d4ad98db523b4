package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JList;

/**
 * The listener interface for performing actions on the different elements
 * associated with the Download Request Aggregate Dialog. It listens to the
 * list in the left panel from where the user is choosing the aggregate
 */
@Copyright("Licensed Materials - Property of Example Vendor\n"
           		+ "5733-XJ1\n"
           		+ "(C) Copyright Example Vendor 2012, 2014.\n"
           		+ "All Rights Reserved.\n"
           		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
           		+ "GSA ADP Schedule Contract with Example Vendor.\n") //$NON-NLS-1$
public class DataxferDownloadAggregateDialogListener extends MouseAdapter 
												     implements KeyListener
{   
	/**
     * Creates a new DataxferDownloadAggregateDialogListener to listen to the
     * DataxferDownloadAggregateDialog actions
     * 
     * @param reqDetails parent dialog
     * @param attrs The request attributes
     * @param colNameList The list of column names for the download
     */
	public DataxferDownloadAggregateDialogListener(DataxferDownloadRequestDetailDialog reqDetails, 
												   DataxferDownloadAttrs attrs,
												   List<String> colNameList){
		
    	super();
    
        this.reqDetails = reqDetails;
        m_attrs = attrs;
        m_colNameList = colNameList;
    }

    /**
	 * When double click the list of aggregates on the left pane, then open a new
     * dialog to either type in a constant or choose a column to which we want 
     * to apply the specified aggregate
     *                        
	 * @param event The mouse event
	 */
	public void mouseClicked(MouseEvent event)
	{
		Component component = event.getComponent(); 
    	
        // Only a double click on an enabled list opens a dialog; a single click just changes the
        // selection.
        if (event.getClickCount() == 2 && 
        	component instanceof JList &&
        	((JList)component).isEnabled()) {
        	
        	performAction( (String)((JList)component).getSelectedValue()); 
        } 	
	}
	
	public void mouseEntered(MouseEvent event) {super.mouseEntered(event);}
	
	public void mouseExited(MouseEvent event) {super.mouseExited(event);}
	
	public void mousePressed(MouseEvent event) {super.mousePressed(event);}
	
	public void mouseReleased(MouseEvent event) {super.mouseReleased(event);}
	
	/**
	 * The <code>keyPressed</code> event fires the perform action method.
	 * @param event The keyEvent
	 */
	public void keyPressed(KeyEvent event) 
	{		
		// Enter on an enabled list acts the same as a double click on its selected value.
		if (KeyEvent.VK_ENTER == event.getKeyCode()){
			
			final Object source = event.getSource();
        	if (source instanceof JList &&
        		((JList)source).isEnabled()) {
        	
        		performAction((String)((JList)source).getSelectedValue());
        	}
		}	
	}
	
	public void keyReleased(KeyEvent event) {}
			
	public void keyTyped(KeyEvent event) {}

    /**
     * Opens the dialog for the chosen aggregate. The current tab's settings are written into the
     * attributes first, so the dialog works from them. The SQL text and the Apply button are
     * refreshed after setVisible returns.
     */
    private void performAction(String dialogType) {

    	reqDetails.updateAttrsBasedOnTab(); 
    	
		if (dialogType.equals("CONSTANT")){

			//Opens the dialog to choose a constant column
			new DataxferDownloadAggregateConstantDialog(reqDetails, dialogType, m_attrs).setVisible(true);
				
		} else if (dialogType.equals("COUNT")){
			
			String [] columnNames = new String[0];
				
			// An empty column list leaves an empty array for the dialog. The array sizes below
			// count "?" at most once, so the list must not hold it twice.
			if (!(m_colNameList.isEmpty())){
			
				// COUNT always offers "*" as the first column. For example, [A, B, ?] gives [*, A,
				// B], [A, B] gives [*, A, B], [*, A, ?] gives [*, A], and [*, A] gives [*, A].
				int count = 0;

				//Don't list the column named *, if the * exists in the Select-Exclude list
				if ((!m_colNameList.contains("*")) && 
					(m_colNameList.contains("?"))){
				
					//One extra space for the * column, also set the column name as *
					columnNames = new String [m_colNameList.size()];
					columnNames[count++] = "*";
				
				} else if ((m_colNameList.contains("*")) && 
						   (m_colNameList.contains("?"))){	
				
					columnNames = new String [m_colNameList.size() - 1];
								
				} else if ((!m_colNameList.contains("*")) && 
						   (!m_colNameList.contains("?"))){	
				
					columnNames = new String [m_colNameList.size() + 1];;
					columnNames[count++] = "*";				  
				
				} else {
					columnNames = new String [m_colNameList.size()];	
				}
				
			
				for (String tempNames: m_colNameList){
				
					//Don't list the ? since it gets dropped out in the FROM clause 
					if (!tempNames.equals("?")){
					
						columnNames[count++] = tempNames;
					}
				}
			} 
			
			new DataxferDownloadAggregateDialog(reqDetails, 
					 							dialogType, 
					 							m_attrs,
					 							columnNames).setVisible(true);
			
		} else {

			//the columnNames array containing the column names without the ? entry
			String [] columnNames = new String[0];
			
			// Other aggregates get the columns without "?" and with no added "*", so [A, ?, B]
			// gives [A, B].
			if (!(m_colNameList.isEmpty())){
			
				if (m_colNameList.contains("?")){
				
					columnNames = new String[m_colNameList.size() - 1];
				} else {
					
					columnNames = new String[m_colNameList.size()];					
			
				}
				int index = 0;

				for (String tempNames: m_colNameList){
					
					//Don't list the ? since it gets dropped out in the FROM clause 
					if (!tempNames.equals("?")){
						
						columnNames[index++] = tempNames;
					}
				}
			}
			
			new DataxferDownloadAggregateDialog(reqDetails, 
					 							dialogType, 
					 							m_attrs,
					 							columnNames).setVisible(true);
		}			
		
		reqDetails.updateSqlTextAreaBasedOnTab();
		reqDetails.processApplyButtonStatus();
    }
    
	private final DataxferDownloadAttrs m_attrs;
	private final List<String> m_colNameList;
    private final DataxferDownloadRequestDetailDialog reqDetails;
}
