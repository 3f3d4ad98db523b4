/*
 * Modal dialog that takes a constant typed by the user and appends it to the HAVING text held in
 * the shared DataxferDownloadAttrs, then closes. The owning DataxferDownloadRequestDetailDialog's
 * left and right function-list state decides how the expression is closed and which HAVING lists
 * are switched on or off for the next step. Enter and Escape reach the dialog through
 * executeEnterKeyEvent and executeEscapeKeyEvent, which click OK or Cancel. Only the constructor
 * taking a request-detail owner sets the attributes and owner; the frame constructor leaves both
 * null.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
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
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

@Copyright("Licensed Materials - Property of Example Vendor\n" +
           "5733-XJ1\n" +
           "(C) Copyright Example Vendor Inc. 2012, 2014.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class DataxferDownloadAggregateConstantDialog extends AcsJDialog {

	private static final long serialVersionUID = 1L;

	private JPanel dtDownloadConstantPanel;
	private JTextField dtDownloadConstantText;
	private JButton dtDownloadConstantCancel;
	private JButton dtDownloadConstantOK;
	/**
	 * Shared download attributes whose HAVING text the OK handler extends.
	 */
	private DataxferDownloadAttrs m_attrs;
	/**
	 * Owning request-detail dialog; OK reads its function-list state and changes which HAVING
	 * lists are enabled.
	 */
	private DataxferDownloadRequestDetailDialog reqDetails;

	public DataxferDownloadAggregateConstantDialog(JFrame owner) {
		// Document modality blocks input to the owner's window hierarchy while this dialog is
		// showing.
		super(owner, Dialog.ModalityType.DOCUMENT_MODAL);
		// Centre on the owner only when the platform is not choosing the window position.
		if (!isLocationByPlatform()) {
			setLocationRelativeTo(owner);
		}
		initGUI();
	}

	public DataxferDownloadAggregateConstantDialog(DataxferDownloadRequestDetailDialog owner,
			String title, DataxferDownloadAttrs a) {
		super(owner, title, Dialog.ModalityType.DOCUMENT_MODAL);
		if (!isLocationByPlatform()) {
			setLocationRelativeTo(owner);
		}
		m_attrs = a;
		reqDetails = owner;
		initGUI();
	}
	
	public void executeEnterKeyEvent(Object source) {
        // Enter clicks OK when OK has the focus or when the key did not come
        // from a button; other buttons handle Enter themselves.
        if(dtDownloadConstantOK.hasFocus() ||  
           !(source instanceof AbstractButton))                             
        {
                // doClick runs the same listener as a mouse click, so keyboard and mouse share one
                // OK path.
                dtDownloadConstantOK.doClick();
        }
	}
	
	public void executeEscapeKeyEvent(Object source) {
		// Escape always cancels, whatever component the key came from.
		dtDownloadConstantCancel.doClick();
	}
	
	private void initGUI() {
		try {
			
			dtDownloadConstantPanel = new JPanel();
			// Six columns and five rows, with the odd rows and the outer columns as spacing; the
			// text field spans columns 2 to 5 of row 2, and OK and Cancel sit in columns 2 and 4
			// of row 4. Column 5 grows, so extra width goes to the text field.
			DataxferFormLayout dtDownloadConstantPanelLayout = new DataxferFormLayout(
				"max(p;10px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;50dlu):grow, max(p;10px)", 
				"max(p;10px), max(p;20dlu),max(p;10px), max(p;20dlu), max(p;10px)");
			getContentPane().add(dtDownloadConstantPanel, BorderLayout.CENTER);
			dtDownloadConstantPanel.setLayout(dtDownloadConstantPanelLayout);
			{
				dtDownloadConstantText = new JTextField();
				dtDownloadConstantPanel.add(dtDownloadConstantText, new CellConstraints(2, 2, 4, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
			}
			{
				dtDownloadConstantOK = new JButton();
				dtDownloadConstantPanel.add(dtDownloadConstantOK, new CellConstraints(2, 4, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
				dtDownloadConstantOK.setName("dtDownloadConstantOK");
				dtDownloadConstantOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
				dtDownloadConstantOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
				// Keeps the natural width but makes the button 7 pixels taller than its preferred
				// height.
				dtDownloadConstantOK.setPreferredSize(
						new Dimension(dtDownloadConstantOK.getPreferredSize().width, dtDownloadConstantOK.getPreferredSize().height + 7));
				dtDownloadConstantOK.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent arg0) {
                        dtDownloadConstantOKActionPerformed(arg0);
                    }
				    
				});
			}
			{
				dtDownloadConstantCancel = new JButton();
				dtDownloadConstantPanel.add(dtDownloadConstantCancel, new CellConstraints(4, 4, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
				dtDownloadConstantCancel.setName("dtDownloadConstantCancel");
				dtDownloadConstantCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
				dtDownloadConstantCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
				dtDownloadConstantCancel.setPreferredSize(
					new Dimension(dtDownloadConstantCancel.getPreferredSize().width, dtDownloadConstantCancel.getPreferredSize().height + 7));
				dtDownloadConstantCancel.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent arg0) {
                        dtDownloadConstantCancelActionPerformed(arg0);
                    }
				    
				});
			}

			// Sizes the dialog to the preferred sizes of the laid-out components.
			this.pack();
		} catch (Exception e) {
			// A failure while building is only printed, so the dialog may still be shown with some
			// components missing.
			e.printStackTrace();
		}
	}

	private void dtDownloadConstantOKActionPerformed(ActionEvent evt) {
		String constant = dtDownloadConstantText.getText();
		// Empty text stores nothing; the dialog just closes.
		if (constant != null && constant.length() > 0)
		{
			// The constant is appended directly, with no separator or quoting; for example HAVING
			// text "(COUNT(A) > " with constant 5 becomes "(COUNT(A) > 5".
			String sqlWhere = m_attrs.getSQLHaving() + constant;
			// If neither branch matches, such as when only the left list is enabled, the joined
			// text is dropped and HAVING is left unchanged.
			if (this.reqDetails.isHavingFunctionListLeftEnabled() && this.reqDetails.isHavingFunctionListRightEnabled())
			{
				// Finish off the expression and disable all but the list of Tests
				m_attrs.setSQLHaving(sqlWhere + ")");
				this.reqDetails.setDtDownloadHavingNotFunctionListDisabled();
				this.reqDetails.setDtDownloadHavingFunctionListLeftDisabled();
				this.reqDetails.setDtDownloadHavingTestListEnabled(true);
				this.reqDetails.setDtDownloadHavingFunctionListRightEnabled(false);
				this.reqDetails.setDtDownloadHavingOtherListEnabled(false);
			}
			else if (!this.reqDetails.isHavingFunctionListLeftEnabled() && this.reqDetails.isHavingFunctionListRightEnabled())
			{
				// If negation was previously requested insert the closing parenthesis
				if (this.reqDetails.isNegatedHavingCondition())
				{
					// With negation on, the result gets two closing parentheses, for example
					// "(COUNT(A) > 5))", and the negation flag is then cleared.
					sqlWhere +=  ")";
					
					// Closed off this context
					this.reqDetails.setNegatedHavingCondition(false);
				}
				
				// Finish off the expression and disable all but the Other list
				m_attrs.setSQLHaving(sqlWhere + ")");
				this.reqDetails.setDtDownloadHavingNotFunctionListDisabled();
				this.reqDetails.setDtDownloadHavingFunctionListLeftDisabled();
				this.reqDetails.setDtDownloadHavingFunctionListRightDisabled();
				this.reqDetails.setDtDownloadHavingTestListDisabled();
				this.reqDetails.setDtDownloadHavingOtherListEnabled(true);
			}
		}

		// Both OK and Cancel hide the dialog and then release its window resources.
		setVisible(false);
		dispose();
	}

	private void dtDownloadConstantCancelActionPerformed(ActionEvent evt) {
		setVisible(false);
		dispose();
	}
}
