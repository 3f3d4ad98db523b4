/*
 * Mouse and key listener for the WHERE-clause function list of the request detail dialog. A double
 * click or the Enter key, while that list is enabled, opens a dialog for the selected function.
 * Before the dialog opens, the current tab is copied into the shared download attributes, so the
 * dialog appends to up-to-date WHERE text. Afterwards, the request dialog's SQL text and Apply
 * button are refreshed from those attributes. Four specific function entries get their own
 * dialogs, and every other entry uses the generic column-choice dialog.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

/**
 * <p>
 * When the user selects a SQL function from the where clause function list
 * (double click or enter), we prompt them with a dialog for that function
 * so they can choose its column.
 */
public class DataxferDownloadSQLFunctionListener extends MouseAdapter implements KeyListener{
    
	/**
	 * Dialog that owns the function list. It supplies the enabled state and the selection, and is
	 * the parent and refresh target of every function dialog.
	 */
	private final DataxferDownloadRequestDetailDialog reqDetails;
	
	/**
	 * Column names offered by the dialogs. The list is copied into an array on each action, so
	 * changes made to it by its owner appear in the next dialog.
	 */
	private final List<String> colNameList;
	DataxferDownloadAttrs m_attrs;

	/**
	 * Simple constructor
	 */
	public DataxferDownloadSQLFunctionListener(DataxferDownloadRequestDetailDialog requestDialog, DataxferDownloadAttrs attrs, List<String> list){
	    reqDetails = requestDialog;
	    colNameList = list;
	    m_attrs = attrs;
	}
	/* (non-Javadoc)
     * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
     */
    public void mouseClicked(MouseEvent event)
	{
	    // Only a double click acts; single clicks just move the selection.
	    if (event.getClickCount() == 2)
	    {
	        if (reqDetails.isWhereFunctionListEnabled()){
	            performAction(reqDetails.getWhereConditionFunctionSelection());
	        }
	    }
	}
    /* (non-Javadoc)
     * @see java.awt.event.MouseAdapter#mouseEntered(java.awt.event.MouseEvent)
     */
    public void mouseEntered(MouseEvent event) {
        super.mouseEntered(event);
    }
    /* (non-Javadoc)
     * @see java.awt.event.MouseAdapter#mouseExited(java.awt.event.MouseEvent)
     */
    public void mouseExited(MouseEvent event) {
        super.mouseExited(event);
    }
    /* (non-Javadoc)
     * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed(MouseEvent event) {
        super.mousePressed(event);
    }
    /* (non-Javadoc)
     * @see java.awt.event.MouseAdapter#mouseReleased(java.awt.event.MouseEvent)
     */
    public void mouseReleased(MouseEvent event) {
        super.mouseReleased(event);
    }
    /* (non-Javadoc)
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
	public void keyPressed(KeyEvent event) {
	    if (KeyEvent.VK_ENTER == event.getKeyCode())
	    {
	        if (reqDetails.isWhereFunctionListEnabled()){
	            performAction(reqDetails.getWhereConditionFunctionSelection());
	        }
	    }
    }
	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased(KeyEvent event) {
    }
	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(@SuppressWarnings("unused") KeyEvent event) {
    }	
	
    private void performAction(String actionString)
	{
    	String[] whereColListArray = new String[0];

    	// An empty list keeps the zero-length array, so dialogs get an empty combo rather than
    	// null.
    	if (! colNameList.isEmpty()){
        	whereColListArray = new String[colNameList.size()];
        	whereColListArray = colNameList.toArray(whereColListArray);
    	}    	
    	
    	// Must run before a dialog opens, because the dialogs read and extend the WHERE text in
    	// m_attrs.
    	reqDetails.updateAttrsBasedOnTab();
    	
    	//Launch the appropriate dialog	   	
    	if ( actionString.equals(DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[0]) ){
    		DataxferDownloadSQLFunctionCharDialog charFunctionDialog = new DataxferDownloadSQLFunctionCharDialog(reqDetails, m_attrs, whereColListArray);  
            charFunctionDialog.setVisible(true);
    	}else if ( actionString.equals(DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[1]) ){
    		// This dialog receives no column list.
    		DataxferDownloadSQLFunctionCurrentDialog currentDialog = new DataxferDownloadSQLFunctionCurrentDialog(reqDetails, m_attrs);  
            currentDialog.setVisible(true);    		
    	} else if ( actionString.equals(DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[13]) ){
    		DataxferDownloadSQLFunctionTimestampDialog tsDialog = new DataxferDownloadSQLFunctionTimestampDialog(reqDetails, m_attrs, whereColListArray);  
    		tsDialog.setVisible(true);    		
    	} else if ( actionString.equals(DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[11]) ){
    		DataxferDownloadSQLFunctionSubstrDialog substrDialog = new DataxferDownloadSQLFunctionSubstrDialog(reqDetails, m_attrs, whereColListArray);  
    		substrDialog.setVisible(true);    		
    	} else{ 
    		// Any other function name is used both as the title and as the function text that the
    		// generic dialog inserts.
    		DataxferDownloadSQLFunctionDialog genericDialog = new DataxferDownloadSQLFunctionDialog(reqDetails, actionString, m_attrs, whereColListArray);  
    		genericDialog.setVisible(true);
    	}
    	// Runs after setVisible(true) returns. For the document-modal generic dialog that means
    	// after OK or Cancel, so the refresh picks up any appended text.
    	reqDetails.updateSqlTextAreaBasedOnTab();
    	reqDetails.processApplyButtonStatus();
    	
	}

}
