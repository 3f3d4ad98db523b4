/*
 * Modal dialog that wraps the chosen result column in the aggregate function name, so SUM with
 * column AMOUNT gives "SUM(AMOUNT)". It then adds that text to the SELECT, ORDER BY or HAVING
 * clause in DataxferDownloadAttrs, depending on which tab is selected in the owning request-detail
 * dialog. For HAVING, the owner's left and right function-list state decides whether the call
 * opens a parenthesised condition or closes one. The dialog then switches the owner's HAVING lists
 * so the user picks the next part, either a test or another connector. The combo box and function
 * label are built in the constructors before initGUI places them between parenthesis labels. When
 * the dialog is created from a plain frame, no owner is kept and OK only closes it.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

@Copyright("Licensed Materials - Property of Example Vendor\n" +
        "5733-XJ1\n" +
        "(C) Copyright Example Vendor Inc. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class DataxferDownloadAggregateDialog extends AcsJDialog {
	private static final long serialVersionUID = 1L;
	private JPanel aggregatePanel;
	private JButton dtDownloadAggregateOK;
	private JButton dtDownloadAggregateCancel;
	/**
	 * Lists the result column names passed to the constructor; its selection becomes the function
	 * argument.
	 */
	private final AcsJComboBox dtDownloadAggregateColumnCombo;
	private final JLabel dtDownloadAggregateLabel0;
	private final DataxferDownloadAttrs m_attrs;
	/**
	 * Function name used as the dialog title, the label text and the prefix of the built
	 * expression.
	 */
	private final String aggregateFunc;

    /**
     * Null when the frame constructor is used; the OK handler checks for this before touching any
     * clause.
     */
    private DataxferDownloadRequestDetailDialog reqDetails;

	public DataxferDownloadAggregateDialog(DataxferDownloadRequestDetailDialog owner,
			String function, DataxferDownloadAttrs a, String[] resultColumns) {
		super(owner, function, Dialog.ModalityType.DOCUMENT_MODAL);
		if (!isLocationByPlatform()) {
			setLocationRelativeTo(owner);
		}
		
		this.reqDetails = owner;
		this.aggregateFunc = function;
		m_attrs = a;
		
		// Create the combo box model
		DefaultComboBoxModel<String> clm = new DefaultComboBoxModel<String>(resultColumns);
		// The model holds the caller's column array in order, and its first entry starts selected
		// when the array is not empty.
		dtDownloadAggregateColumnCombo = new AcsJComboBox(clm);
		// The small preferred size lets the layout's 40dlu column minimums set the combo width
		// instead of the longest column name.
		dtDownloadAggregateColumnCombo.setPreferredSize(new Dimension(25, 25));
		
		// Create the label naming the aggregate function
		dtDownloadAggregateLabel0 = new JLabel(this.aggregateFunc);
		// Associates the label with the combo box for accessibility and mnemonic focus.
		dtDownloadAggregateLabel0.setLabelFor(dtDownloadAggregateColumnCombo);
		
		// initGUI must run after the combo box and label exist, because it adds both to the panel.
		this.initGUI();
	}

	public DataxferDownloadAggregateDialog(JFrame owner,
			String function, DataxferDownloadAttrs a, String[] resultColumns) {
		super(owner, function, Dialog.ModalityType.DOCUMENT_MODAL);
		if (!isLocationByPlatform()) {
			setLocationRelativeTo(owner);
		}
		
		this.aggregateFunc = function;
		m_attrs = a;
		
		// Create the combo box model
		DefaultComboBoxModel<String> clm = new DefaultComboBoxModel<String>(resultColumns);
		dtDownloadAggregateColumnCombo = new AcsJComboBox(clm);
		dtDownloadAggregateColumnCombo.setPreferredSize(new Dimension(25, 25));
		
		// Create the label naming the aggregate function
		dtDownloadAggregateLabel0 = new JLabel(this.aggregateFunc);
		dtDownloadAggregateLabel0.setLabelFor(dtDownloadAggregateColumnCombo);
		
		// reqDetails is never set in this constructor, so it stays null.
		this.initGUI();
	}

	public void executeEnterKeyEvent(Object source) {
        // Enter clicks OK when OK has the focus or when the key did not come
        // from a button or combo box; those handle Enter themselves.
        if(dtDownloadAggregateOK.hasFocus() ||  
           ((!(source instanceof AbstractButton)) && (!(source instanceof JComboBox))))
        {
                // Programmatic click, so the Enter key follows the same OK handler as the mouse.
                dtDownloadAggregateOK.doClick();
        }
	}
	
	public void executeEscapeKeyEvent(Object source) {
		// Escape cancels no matter which component has focus.
		dtDownloadAggregateCancel.doClick();
	}


	private void initGUI() {
		try {

			jPanel = new JPanel();
			// The outer grid holds the nested expression panel across columns 2 to 5 of row 2, and
			// the buttons in row 4; odd rows and the outer columns are spacing.
			DataxferFormLayout dtDownloadPanelLayout = new DataxferFormLayout(
				"max(p;10px), max(p;10dlu), max(p;5px), max(p;10dlu), max(p;100dlu):grow, max(p;10px)", 
				"max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px)");
			jPanel.setLayout(dtDownloadPanelLayout);
			getContentPane().add(jPanel, BorderLayout.CENTER);
			{
				aggregatePanel = new JPanel();
				// Single-row inner grid laid out as function label in column 1, "(" in column 2,
				// combo box across columns 4 to 6 and ")" in column 8, so it reads like FUNC (
				// column ).
				DataxferFormLayout aggregateLayout = new DataxferFormLayout(
					"max(p;20dlu), max(p;3dlu), max(p;3dlu), max(p;40dlu), max(p;40dlu), max(p;5dlu):grow, max(p;3dlu), max(p;5dlu)", 
					"max(p;20dlu)");
				aggregatePanel.setLayout(aggregateLayout);
				jPanel.add(aggregatePanel, new CellConstraints("2, 2, 4, 1, default, default"));
			}
			aggregatePanel.add(dtDownloadAggregateLabel0, new CellConstraints("1, 1, 1, 1, center, default"));
			{
				dtDownloadAggregateLabel1 = AcsGuiUtils.getLabelLeftParenthesis(this.reqDetails);
				aggregatePanel.add(dtDownloadAggregateLabel1, new CellConstraints("2, 1, 1, 1, center, default"));
				dtDownloadAggregateLabel1.setName("dtDownloadAggregateLabel3");
			}
			aggregatePanel.add(dtDownloadAggregateColumnCombo, new CellConstraints("4, 1, 3, 1, default, default"));
			{
				dtDownloadAggregateLabel2 = AcsGuiUtils.getLabelRightParenthesis(this.reqDetails);
				aggregatePanel.add(dtDownloadAggregateLabel2, new CellConstraints(
						8, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
				dtDownloadAggregateLabel2.setName("dtDownloadAggregateLabel2");
			}
			{
				dtDownloadAggregateOK = new JButton();
				jPanel.add(dtDownloadAggregateOK, new CellConstraints(
						2, 4, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
				dtDownloadAggregateOK.setName("dtDownloadAggregateOK");
				dtDownloadAggregateOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
				dtDownloadAggregateOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
				dtDownloadAggregateOK.setPreferredSize(
						new Dimension(dtDownloadAggregateOK.getPreferredSize().width, dtDownloadAggregateOK.getPreferredSize().height + 7));
				dtDownloadAggregateOK.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent arg0) {
                        dtDownloadAggregateOKActionPerformed(arg0);
                    }
				    
				});
			}
			{
				dtDownloadAggregateCancel = new JButton();
				jPanel.add(dtDownloadAggregateCancel, new CellConstraints(
						4, 4, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
				dtDownloadAggregateCancel.setName("dtDownloadAggregateCancel");
				dtDownloadAggregateCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
				dtDownloadAggregateCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
				dtDownloadAggregateCancel.setPreferredSize(
					new Dimension(dtDownloadAggregateCancel.getPreferredSize().width, dtDownloadAggregateCancel.getPreferredSize().height + 7));
				dtDownloadAggregateCancel.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent arg0) {
                        dtDownloadAggregateCancelActionPerformed(arg0);
                    }
				    
				});
			}

			// Sizes the dialog from the preferred sizes, including the enlarged buttons.
			this.pack();
		} catch (Exception e) {
			// A build failure is only printed, and the dialog may then be incomplete.
			e.printStackTrace();
		}
	}

	private void dtDownloadAggregateOKActionPerformed(ActionEvent evt) {
        // For example, function MAX with selected column PRICE gives "MAX(PRICE)".
        String aggregateFn = aggregateFunc + "(" + (String)dtDownloadAggregateColumnCombo.getSelectedItem() + ")";

        if (reqDetails == null)
        {
            // Opened from a frame, so there is no owner tab whose clause could be changed.
        }
        else if (reqDetails.isCurrentTabSelectClause())
        {
            String selectColumnList = m_attrs.getSQLSelect();
            // A "*" meaning all columns is replaced rather than extended, so "*" becomes
            // "MAX(PRICE)", while "A, B" becomes "A, B, MAX(PRICE)".
            if (selectColumnList.equals("*"))
                selectColumnList = ""; 
            if (selectColumnList.isEmpty())
            	m_attrs.setSQLSelect(aggregateFn);
            else
               	m_attrs.setSQLSelect(selectColumnList + "," + " " + aggregateFn);
        }
        else if (reqDetails.isCurrentTabOrderClause())
        {
            String orderByColumnList = m_attrs.getSQLOrderBy();
            // A null or empty ORDER BY takes the function alone; otherwise it is appended after a
            // comma and space.
            if (orderByColumnList == null || orderByColumnList.isEmpty())
            	m_attrs.setSQLOrderBy(aggregateFn);
            else
               	m_attrs.setSQLOrderBy(orderByColumnList + "," + " " + aggregateFn);
        }
        else if (reqDetails.isCurrentTabHavingClause())
        {
            String sqlHaving = m_attrs.getSQLHaving();
            // Only the left list is enabled, so this opens a condition: empty HAVING becomes
            // "(MAX(PRICE)". Only the test list is left enabled for choosing the comparison next.
            if (this.reqDetails.isHavingFunctionListLeftEnabled() && !this.reqDetails.isHavingFunctionListRightEnabled())
            {
                // The first pair of function combo boxes is enabled so place the left parenthesis
                if (sqlHaving == null || sqlHaving.isEmpty())
                	m_attrs.setSQLHaving("(" + aggregateFn);
                else
                	m_attrs.setSQLHaving(sqlHaving + "(" + aggregateFn);
                
                this.reqDetails.setDtDownloadHavingNotFunctionListDisabled();
                this.reqDetails.setDtDownloadHavingFunctionListLeftDisabled();
                this.reqDetails.setDtDownloadHavingFunctionListRightDisabled();
                this.reqDetails.setDtDownloadHavingTestListEnabled(true);
                this.reqDetails.setDtDownloadHavingOtherListEnabled(false);
            }
            else if (!this.reqDetails.isHavingFunctionListLeftEnabled() && this.reqDetails.isHavingFunctionListRightEnabled())
            {
            	// If negation was previously requested insert the closing parenthesis
            	if (reqDetails.isNegatedHavingCondition())
            	{
            		// Closes the NOT group before the condition's own closing parenthesis, then
            		// clears the flag so later conditions are not closed twice.
            		aggregateFn +=  ")";
            		
            		// Closed off this context
            		reqDetails.setNegatedHavingCondition(false);
            	}
            	
            	// Finish off the expression and disable all but the Other list
            	if (sqlHaving == null || sqlHaving.isEmpty())
            		m_attrs.setSQLHaving(aggregateFn + ")");
            	else
            		m_attrs.setSQLHaving(sqlHaving + aggregateFn + ")");
            	
            	
            	this.reqDetails.setDtDownloadHavingNotFunctionListDisabled();
            	this.reqDetails.setDtDownloadHavingFunctionListLeftDisabled();
            	this.reqDetails.setDtDownloadHavingFunctionListRightDisabled();
            	this.reqDetails.setDtDownloadHavingTestListDisabled();
            	this.reqDetails.setDtDownloadHavingOtherListEnabled(true);
            }
            else if (this.reqDetails.isHavingFunctionListLeftEnabled() && this.reqDetails.isHavingFunctionListRightEnabled())
            {
                if (sqlHaving == null || sqlHaving.isEmpty())
                	m_attrs.setSQLHaving("(" + aggregateFn);
                else
                	m_attrs.setSQLHaving(sqlHaving + "(" + aggregateFn);
                
                // Disable the left-hand lists and enable the list of Tests
                this.reqDetails.setDtDownloadHavingNotFunctionListDisabled();
                this.reqDetails.setDtDownloadHavingFunctionListLeftDisabled();
                this.reqDetails.setDtDownloadHavingTestListEnabled(true);
                this.reqDetails.setDtDownloadHavingOtherListEnabled(false);
            }
        }

		// Every path closes the dialog, including an owner that is null or a HAVING state that
		// matches no branch.
		setVisible(false);
		dispose();
	}

	/**
	 * Cancel leaves every clause in the attributes unchanged.
	 */
	private void dtDownloadAggregateCancelActionPerformed(ActionEvent evt) {
		setVisible(false);
		dispose();
	}
	/**
	 * Outer panel built by initGUI, holding the expression panel and the buttons.
	 */
	private JPanel jPanel;
	/**
	 * Opening and closing parenthesis labels placed around the combo box in the expression row.
	 */
	private JLabel dtDownloadAggregateLabel1;
	private JLabel dtDownloadAggregateLabel2;

}
