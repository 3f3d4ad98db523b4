/*
 * Shows a document-modal dialog where the user types the pattern for an SQL LIKE operator, then
 * appends it in single quotes to the WHERE text held in the shared download attributes. The
 * constructors store the owner, the attributes and, optionally, the request-detail dialog before
 * initGUI builds the form. OK builds the LIKE fragment, closes a pending negation if there is one,
 * and writes the result back through setSQLWhere. Cancel only closes the dialog. When the dialog
 * has a request-detail owner, both buttons also set which of that dialog's WHERE-tab lists are
 * enabled afterwards.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class provides the functionality for the LIKE dialog.
 * It captures the LIKE clause to be added to the WHERE clause.
 * 
 */

@Copyright("Licensed Materials - Property of IBM\n" +
	"5733-XJ1\n" +
	"(C) Copyright IBM Corp. 2012, 2014.\n" +
	"All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")	
public class DataxferDownloadSQLOperatorLikeDialog extends AcsJDialog
{

	private static final long serialVersionUID = 1L;

	private JPanel dtDownloadSQLFuncLikePanel;
	private JLabel dtDownloadSQLLikeLabel;
	private JButton dtDownloadLikeCancel;
	private JButton dtDownloadLikeOK;
	private JLabel dtDownloadSQLFuncRightQuoteLabel;
	private JTextField dtDownloadSQLLikeText;
	private JLabel dtDownloadSQLFuncLeftQuoteLabel;
	/**
	 * Shared with the caller; OK replaces its SQL WHERE text with the old text plus the LIKE
	 * fragment.
	 */
	private final DataxferDownloadAttrs m_attrs;
	/**
	 * Null when built with a JFrame owner; both button handlers skip the tab-state updates in that
	 * case.
	 */
	private DataxferDownloadRequestDetailDialog reqDetails = null;
	private JPanel dtDownloadSQLFuncLikeButtonPanel;
	
	
	/**
	 * Initializes a <code>DataxferDownloadSQLOperatorLikeDialog</code> object.
	 * 
	 * @param  owner  The parent <code>JFrame</code> 
	 * @param  attrs		The source download attributes
	 */
	public DataxferDownloadSQLOperatorLikeDialog(JFrame owner, final DataxferDownloadAttrs attrs)
	{
		// Document-modal blocks the owner's window hierarchy until this dialog is hidden; the
		// title is the operator name.
		super(owner, "LIKE", Dialog.ModalityType.DOCUMENT_MODAL);
		
		// Centres on the owner unless the platform chooses where the window goes.
		if (! isLocationByPlatform())
		{
			setLocationRelativeTo(owner);
		}
		
		m_attrs = attrs;
	    initGUI();
	}
	//Calling it with DataxferDownloadRequestDetail as a parent		

	public DataxferDownloadSQLOperatorLikeDialog(DataxferDownloadRequestDetailDialog owner, final DataxferDownloadAttrs attrs)
	{
		super(owner, "LIKE", Dialog.ModalityType.DOCUMENT_MODAL);
		
		if (! isLocationByPlatform())
		{
			setLocationRelativeTo(owner);
		}
		
		reqDetails = owner;
		m_attrs = attrs;
	    initGUI();
	}
	
	
	/**
	 * Overrides ACSJDialog method to handle ENTER key
	 * @param source: Object triggering the ENTER key event
	 */
	public void executeEnterKeyEvent(Object source)
	{
		// Enter triggers OK from the text field or when OK has focus, but not while another button
		// such as Cancel has focus.
		if (dtDownloadLikeOK.hasFocus() || !(source instanceof AbstractButton))
		{
			dtDownloadLikeOK.doClick();
		}
	}
	
	/**
	 * Overrides ACSJDialog method to handle ESCAPE key
	 * @param source: Object triggering the ESCAPE key event
	 */
	public void executeEscapeKeyEvent(Object source)
	{
		// Reuses Cancel's click path so Escape gives the same tab-state update and dispose as the
		// button.
		dtDownloadLikeCancel.doClick();
	}

	private void initGUI()
	{
		try
		{
			{
				/*
				 * Creates main dialog panel.
				 */
				dtDownloadSQLFuncLikePanel = new JPanel();
				// Same grid shape as the IN dialog, with a wider quote column (8dlu) and taller
				// input and button rows; column 6 is the only growing column.
				DataxferFormLayout downloadSQLLikePanelLayout = new DataxferFormLayout(
					"max(p;10px), max(p;10dlu), max(p;8dlu), max(p;65dlu), max(p;65dlu), max(p;1dlu):grow, max(p;5dlu), max(p;10px)",
					"max(p;10px), max(p;20dlu), max(p;10px), max(p;30dlu), max(p;10px)");

				getContentPane().add(dtDownloadSQLFuncLikePanel, BorderLayout.CENTER);
				dtDownloadSQLFuncLikePanel.setLayout(downloadSQLLikePanelLayout);
				{
					/*
					 * Creates label "LIKE".
					 */
					dtDownloadSQLLikeLabel = new JLabel();
					dtDownloadSQLFuncLikePanel.add(dtDownloadSQLLikeLabel, new CellConstraints("2,2,1,1"));
					dtDownloadSQLLikeLabel.setName("dtDownloadSQLLikeLabel");
					dtDownloadSQLLikeLabel.setText("LIKE");
					// The getter creates the text field here, before it is placed in the panel, so
					// the label and the panel refer to the same field.
					dtDownloadSQLLikeLabel.setLabelFor(getDtDownloadSQLLikeText());
				}
				{
					/*
					 * Creates left quote label.
					 */
					dtDownloadSQLFuncLeftQuoteLabel = new JLabel();
					dtDownloadSQLFuncLikePanel.add(dtDownloadSQLFuncLeftQuoteLabel, new CellConstraints("3, 2, 1, 1, center, default"));
					dtDownloadSQLFuncLeftQuoteLabel.setName("dtDownloadSQLFuncLeftQuoteLabel");
					// The quote labels only show the user that the pattern will be quoted; the
					// quotes themselves are added in the OK handler.
					dtDownloadSQLFuncLeftQuoteLabel.setText("'");
				}
				{
					/*
					 * Creates value parameter for operator.
					 */
					dtDownloadSQLFuncLikePanel.add(getDtDownloadSQLLikeText(), new CellConstraints("4, 2, 3, 1, default, default"));
				}
				{
					/*
					 * Creates right quote label.
					 */
					dtDownloadSQLFuncRightQuoteLabel = new JLabel();
					dtDownloadSQLFuncLikePanel.add(dtDownloadSQLFuncRightQuoteLabel, new CellConstraints("7, 2, 1, 1, right, default"));
					dtDownloadSQLFuncRightQuoteLabel.setName("dtDownloadSQLFuncRightQuoteLabel");
					dtDownloadSQLFuncRightQuoteLabel.setText("'");
				}
				{
					/*
					 * Initialize the button panel containing the OK and Cancel buttons.	
					 */
					dtDownloadSQLFuncLikeButtonPanel = new JPanel();
					DataxferFormLayout dtDownloadSQLFuncLikeButtonPanelLayout = new DataxferFormLayout("max(p;20dlu), max(p;5px), max(p;20dlu)","max(p;20dlu)");
					dtDownloadSQLFuncLikeButtonPanel.setLayout(dtDownloadSQLFuncLikeButtonPanelLayout);
					// The button panel sits in row 4, spanning columns 2 to 5 and left-aligned,
					// with row 3 as spacing above it.
					dtDownloadSQLFuncLikePanel.add(dtDownloadSQLFuncLikeButtonPanel, new CellConstraints("2, 4, 4, 1, left, default"));

					{
						/*
						 * Creates Ok button.
						 */
						dtDownloadLikeOK = new JButton();
						dtDownloadSQLFuncLikeButtonPanel.add(dtDownloadLikeOK, new CellConstraints("1, 1, 1, 1, default, default"));
						dtDownloadLikeOK.setName("dtDownloadLikeOK");
						dtDownloadLikeOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
						dtDownloadLikeOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
						// Adds 7 pixels to the default height; Cancel gets the same adjustment.
						dtDownloadLikeOK.setPreferredSize(new Dimension(dtDownloadLikeOK.getPreferredSize().width, dtDownloadLikeOK.getPreferredSize().height + 7));
						dtDownloadLikeOK.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent event) {
								dtDownloadLikeOKActionPerformed(event);
							}
						});
					}
					{
						/*
						 * Creates Cancel button.
						 */
						dtDownloadLikeCancel = new JButton();
						dtDownloadSQLFuncLikeButtonPanel.add(dtDownloadLikeCancel, new CellConstraints("3, 1, 1, 1, default, default"));
						dtDownloadLikeCancel.setName("dtDownloadLikeCancel");
						dtDownloadLikeCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
						dtDownloadLikeCancel.setPreferredSize(new Dimension(dtDownloadLikeCancel.getPreferredSize().width, dtDownloadLikeCancel.getPreferredSize().height + 7));
						dtDownloadLikeCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
						dtDownloadLikeCancel.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent event) {
								dtDownloadLikeCancelActionPerformed(event);
							}
						});
					}
				}
			}
			// Skipped if construction throws; the exception is reported below instead.
			pack();
		} catch (Exception e)
		{
			// Any failure while building the form is wrapped and passed to the client environment
			// with this dialog as the parent.
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(DataxferDownloadSQLOperatorLikeDialog.this,
					DataxferException.createException(e));
		}
	}
	
	/*
	 * Creates value parameter of operator.
	 */
	private JTextField getDtDownloadSQLLikeText()
	{
		if (null == dtDownloadSQLLikeText)
		{
			dtDownloadSQLLikeText = new JTextField();
			// Fixed preferred size of 200 by 25 pixels for the pattern field.
			dtDownloadSQLLikeText.setPreferredSize(new Dimension(200,25));
		}
		return dtDownloadSQLLikeText;
	}
	
	/*
	 * Performs action for OK button.
	 */
	private void dtDownloadLikeOKActionPerformed(ActionEvent event)
	{
		// After a LIKE value is added, only the other list stays enabled on the WHERE tab.
		if(reqDetails != null && reqDetails.isCurrentTabWhereClause())
		{
			/*Setting the tab components in proper state*/
			reqDetails.setDtDownloadWhereConditionNotListDisabled();
			reqDetails.setDtDownloadRequestDetailWhereFuncListDisabled();
			reqDetails.setDtDownloadWhereTableDisabled();
			reqDetails.setDtDownloadWhereConditionOperatorListDisabled();
			reqDetails.setDtDownloadWhereConditionOtherListEnabled(true);
		}
		
		// Puts the typed text between single quotes as entered and closes one parenthesis; e.g.
		// AB% after (NAME gives (NAME LIKE 'AB%').
		String tempStr = " LIKE '" +dtDownloadSQLLikeText.getText() +"'"+")";
		
		String sqlWhere = m_attrs.getSQLWhere() + tempStr;		
		
		// A negated condition gets one more closing parenthesis, and the flag is reset so it is
		// applied only once.
		if(reqDetails != null && reqDetails.isNegatedWhereCondition())
			{
				sqlWhere = sqlWhere + ")";
				reqDetails.setNegatedWhereCondition(false);
			}
		
		m_attrs.setSQLWhere(sqlWhere);

		// Hides, then disposes; the result lives only in the attributes.
		this.setVisible(false);
		this.dispose();
	}	
	/*
	 * Performs action for Cancel button.
	 */
	private void dtDownloadLikeCancelActionPerformed(ActionEvent event)
	{
		// Cancel restores the operator list and disables the other list, with no change to the
		// WHERE text.
		if(reqDetails != null && reqDetails.isCurrentTabWhereClause())
		{
			/*Setting the tab components in proper state*/
			reqDetails.setDtDownloadWhereConditionNotListDisabled();
			reqDetails.setDtDownloadRequestDetailWhereFuncListDisabled();
			reqDetails.setDtDownloadWhereTableDisabled();
			reqDetails.setDtDownloadWhereConditionOperatorListEnabled(true);
			reqDetails.setDtDownloadWhereConditionOtherListEnabled(false);
		}
		this.setVisible(false);
		this.dispose();
	}
}
