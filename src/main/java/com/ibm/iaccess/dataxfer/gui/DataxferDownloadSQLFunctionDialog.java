/*
 * Builds a small document-modal dialog where the user picks a column for an SQL function. On OK,
 * it appends the function call to the download's SQL WHERE text, which is held in the shared
 * attributes object. The function name passed as the title appears as a label, followed by
 * parenthesis labels around a combo box of column names and an OK/Cancel button row. When the
 * request detail dialog owns this dialog and is on its WHERE tab, OK and Cancel also switch which
 * of its WHERE controls are enabled.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DataxferDownloadSQLFunctionDialog extends AcsJDialog
                                            {

	private static final long serialVersionUID = 1L;

	private JPanel dtDownloadSQLFuncPanel;
	private AcsJComboBox dtDownloadSQLFuncColCombo;
    private JButton dtDownloadSQLFuncCancel;
    private JButton dtDownloadSQLFuncOK;
    private JLabel dtDownloadSQLfuncRightParenLabel;
    private JLabel dtDownlaodSQLFuncLeftParenLabel;
    private JLabel dtDownloadSQLFuncLabel;
	/**
	 * Items for the column combo box. They are read the first time the combo is requested inside
	 * initGUI, so they must be assigned before initGUI runs.
	 */
	private final String[] columnNames;
	private final DataxferDownloadAttrs m_attrs;
	/**
	 * Function name. It is shown as the label text and written into the WHERE clause on OK.
	 */
	private final String titleText;
	/**
	 * Owning request detail dialog. It stays null with the JFrame constructor; then OK and Cancel
	 * skip every WHERE-control update, and the parenthesis labels are created with a null
	 * argument.
	 */
	private DataxferDownloadRequestDetailDialog reqDetails;

	private JPanel dtDownloadSqlFuncButtonPanel;

	public DataxferDownloadSQLFunctionDialog(javax.swing.JFrame frame, String titleText, DataxferDownloadAttrs attrs, String[] columnNames) {
	    super(frame, titleText, ModalityType.DOCUMENT_MODAL);
	    if (!isLocationByPlatform()) {
	        setLocationRelativeTo(frame);
	    }
	    // These assignments must come before initGUI, because building the label and combo reads
	    // columnNames and titleText.
	    this.columnNames = columnNames;
		this.titleText = titleText;
		this.m_attrs = attrs;
		initGUI();

	}
	
    public DataxferDownloadSQLFunctionDialog(DataxferDownloadRequestDetailDialog requestDialog, String titleText, DataxferDownloadAttrs attrs, String[] columnNames) {
        super(requestDialog, titleText, ModalityType.DOCUMENT_MODAL);
        if (!isLocationByPlatform()) {
            setLocationRelativeTo(requestDialog);
        }
        // Set before initGUI because the parenthesis labels are created from it.
        this.reqDetails = requestDialog;
        this.columnNames = columnNames;
        this.titleText = titleText;
        this.m_attrs = attrs;
        initGUI();
    }
	
	/**
	 * Enter commits through OK only when OK itself has focus, or when focus is on something other
	 * than a button or combo box. Enter on Cancel, or inside the column combo, is left to that
	 * component instead of inserting the function.
	 */
	public void executeEnterKeyEvent(Object focusedComponent)
	{
	    if (dtDownloadSQLFuncOK.hasFocus() ||
	        !((focusedComponent instanceof AbstractButton) || 
	          ((focusedComponent instanceof JComboBox)) ) )
	    {
	        dtDownloadSQLFuncOK.doClick();
	    }
	}

	public void executeEscapeKeyEvent(@SuppressWarnings("unused") Object focusedComponent)
	{
	    // treat the escape key as though they had pressed cancel button
	    dtDownloadSQLFuncCancel.doClick();
	}

	private void initGUI() {
		try {
			dtDownloadSQLFuncPanel = new JPanel();
			// Eight columns by five rows. Columns 1 and 8 and rows 1, 3 and 5 are padding. Row 2
			// holds the label, parentheses and combo, and row 4 holds the buttons; column 6 grows,
			// so extra width goes to the combo's span.
			DataxferFormLayout dtDownloadSQLFuncPanelLayout = new DataxferFormLayout(
					"max(p;10px), max(p;20dlu), max(p;5dlu), max(p;65dlu), max(p;65dlu), max(p;1dlu):grow, max(p;5dlu), max(p;10px)", //$NON-NLS-1$
					"max(p;10px), max(p;15dlu), max(p;10px), max(p;20dlu), max(p;10px)"); //$NON-NLS-1$
			getContentPane().add(dtDownloadSQLFuncPanel, BorderLayout.CENTER);
			dtDownloadSQLFuncPanel.setLayout(dtDownloadSQLFuncPanelLayout);
			{
				dtDownloadSQLFuncLabel = new JLabel();
				dtDownloadSQLFuncLabel.setText(titleText);			
				dtDownloadSQLFuncPanel.add(dtDownloadSQLFuncLabel,
				        new CellConstraints(2, 2, 1, 1, CellConstraints.CENTER, CellConstraints.DEFAULT, new Insets(0,0,0,0)));
				// Calling the lazy getter here creates the combo so the label can point at it. The
				// add at column 4 below reuses this same instance.
				dtDownloadSQLFuncLabel.setLabelFor(getDtDownloadSQLFuncColCombo());
			}
			{
				dtDownlaodSQLFuncLeftParenLabel = AcsGuiUtils.getLabelLeftParenthesis(reqDetails);
				dtDownloadSQLFuncPanel.add(dtDownlaodSQLFuncLeftParenLabel, new CellConstraints("3, 2, 1, 1, default, default")); //$NON-NLS-1$
				dtDownlaodSQLFuncLeftParenLabel.setName("dtDownlaodSQLFuncLeftParenLabel"); //$NON-NLS-1$
			}
			{
				// Spans columns 4 to 6, so the combo takes the growing column between the two
				// parentheses.
				dtDownloadSQLFuncPanel.add(getDtDownloadSQLFuncColCombo(),           		
				        new CellConstraints("4, 2, 3, 1, default, default")); //$NON-NLS-1$
			}
			{
				dtDownloadSQLfuncRightParenLabel = AcsGuiUtils.getLabelRightParenthesis(reqDetails);
				dtDownloadSQLFuncPanel.add(dtDownloadSQLfuncRightParenLabel, 
				        		new CellConstraints(7, 2, 1, 1, CellConstraints.RIGHT, CellConstraints.DEFAULT, new Insets(0,0,0,0)));
				dtDownloadSQLfuncRightParenLabel.setName("dtDownloadSQLfuncRightParenLabel"); //$NON-NLS-1$
			}
			{
				dtDownloadSqlFuncButtonPanel = new JPanel();
				DataxferFormLayout dtDownloadSqlFuncButtonPanelLayout = new DataxferFormLayout(
						"max(p;20dlu), max(p;5px), max(p;20dlu)", //$NON-NLS-1$
						"max(p;20dlu)"); //$NON-NLS-1$
				dtDownloadSqlFuncButtonPanel.setLayout(dtDownloadSqlFuncButtonPanelLayout);
				// The button panel spans columns 2 to 5 and is left-aligned. OK sits in its column
				// 1 and Cancel in column 3, with a 5px gap between them.
				dtDownloadSQLFuncPanel.add(dtDownloadSqlFuncButtonPanel,
				        new CellConstraints(2, 4, 4, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0,0,0,0)));
				{
					dtDownloadSQLFuncOK = new JButton();
					dtDownloadSqlFuncButtonPanel.add(dtDownloadSQLFuncOK,
					        new CellConstraints(1, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0,0,0,0)));
					dtDownloadSQLFuncOK.setName("dtDownloadSQLFuncOK"); //$NON-NLS-1$
					dtDownloadSQLFuncOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
					dtDownloadSQLFuncOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
					// Keeps the default width and adds 7 pixels to the preferred height; Cancel
					// gets the same padding so both buttons match.
					dtDownloadSQLFuncOK.setPreferredSize(new java.awt.Dimension(dtDownloadSQLFuncOK.getPreferredSize().width, dtDownloadSQLFuncOK.getPreferredSize().height + 7));
					dtDownloadSQLFuncOK.addActionListener(new ActionListener(){
					    public void actionPerformed(ActionEvent event){
					        dtDownloadSQLFuncOKActionPerformed(event);
					    }});
				}
				{
					dtDownloadSQLFuncCancel = new JButton();
					dtDownloadSqlFuncButtonPanel.add(dtDownloadSQLFuncCancel,
					        new CellConstraints(3, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0,0,0,0)));
					dtDownloadSQLFuncCancel.setName("dtDownloadSQLFuncCancel"); //$NON-NLS-1$
					dtDownloadSQLFuncCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
					dtDownloadSQLFuncCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
					dtDownloadSQLFuncCancel.setPreferredSize(new java.awt.Dimension(dtDownloadSQLFuncCancel.getPreferredSize().width, dtDownloadSQLFuncCancel.getPreferredSize().height + 7));
					dtDownloadSQLFuncCancel.addActionListener(new ActionListener(){
					    public void actionPerformed(ActionEvent event){
					        dtDownloadSQLFuncCancelActionPerformed(event);
					    }});
				}	
			}
			// Sizes the dialog to the layout's preferred size once every component is in place.
			pack();
		} catch (Exception e) {
			// Any failure while building the components is wrapped and handed to the environment's
			// exception handler, with this dialog as parent, so the constructor does not throw.
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
		}
	}

    private com.ibm.iaccess.base.gui.AcsJComboBox getDtDownloadSQLFuncColCombo() {
    	// Created once and cached, so every call returns the same combo backed by the columnNames
    	// array.
    	if ( null == dtDownloadSQLFuncColCombo){
    		DefaultComboBoxModel colComboModel = new DefaultComboBoxModel(this.columnNames);
    		dtDownloadSQLFuncColCombo = new AcsJComboBox();
    		dtDownloadSQLFuncColCombo.setModel(colComboModel);
    	}
        return dtDownloadSQLFuncColCombo;
    }

    private void dtDownloadSQLFuncOKActionPerformed(@SuppressWarnings("unused") ActionEvent evt) {
    	//Update the screen, if necessary
    	if (reqDetails != null && reqDetails.isCurrentTabWhereClause()){
    		reqDetails.setDtDownloadWhereConditionNotListDisabled();
    		reqDetails.setDtDownloadRequestDetailWhereFuncListDisabled();
    		reqDetails.setDtDownloadWhereTableDisabled();
    		reqDetails.setDtDownloadWhereConditionOperatorListEnabled(true);
    		reqDetails.setDtDownloadWhereConditionOtherListEnabled(false);
    	}
    	String selectedCol = (String)dtDownloadSQLFuncColCombo.getSelectedItem();
        // Pieces are joined without spaces. For example, title ABS, column COL1 and existing WHERE
        // text X = 1 AND give X = 1 AND(ABS(COL1). With an empty column list the selected item is
        // null and the text null is inserted.
        String funcName = "(" + this.titleText + "(" + selectedCol + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        String sqlWhere = m_attrs.getSQLWhere() + funcName;
        m_attrs.setSQLWhere(sqlWhere);
        // Hiding the modal dialog returns control to whoever called setVisible(true), which can
        // then read the updated attributes.
        setVisible(false);
        dispose();
    }
    
    private void dtDownloadSQLFuncCancelActionPerformed(@SuppressWarnings("unused") ActionEvent evt) {
    	//Update the screen, if necessary
    	if ( reqDetails != null && reqDetails.isCurrentTabWhereClause() ){
    		reqDetails.setDtDownloadRequestDetailWhereFuncListEnabled(false);
    		reqDetails.setDtDownloadWhereConditionNotListEnabled(true);
    		reqDetails.setDtDownloadWhereTableEnabled();
    		reqDetails.setDtDownloadWhereConditionOperatorListDisabled();
    		reqDetails.setDtDownloadWhereConditionOtherListDisabled();	
    	}
    	setVisible(false);
    	dispose();
    }

}
