/*
 * Shows a document-modal dialog where the user types the value list for an SQL IN operator, then
 * appends it to the WHERE text held in the shared download attributes. The constructors store the
 * owner, the attributes and, optionally, the request-detail dialog before initGUI builds the form,
 * so the button handlers can rely on those fields. OK builds the IN fragment, closes a pending
 * negation if there is one, and writes the result back through setSQLWhere. Cancel leaves the
 * WHERE text unchanged. When the dialog was opened from the request-detail dialog, both buttons
 * also set which of that dialog's WHERE-tab lists are enabled afterwards.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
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
 * This class provides the functionality for the IN dialog.
 * It captures the IN clause to be added to the WHERE clause.
 * 
 */

@Copyright("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")	

public class DataxferDownloadSQLOperatorINDialog extends AcsJDialog
{

	private static final long serialVersionUID = 1L;
	private JPanel dtDownloadSQLFuncINPanel;
	private JLabel dtDownloadSQLInLabel;
	private JLabel dtDownloadSQLInLeftParenLabel;
	private JButton dtDownloadSQLInCancel;
	private JButton dtDownloadSQLInOK;
	private JLabel dtDownloadSQLInRightParenLabel;
	private JTextField dtDownloadSQLInText;
	
	/**
	 * Shared with the caller; the OK handler reads its SQL WHERE text and replaces it, which is
	 * the only result this dialog produces.
	 */
	private final DataxferDownloadAttrs m_attrs; //Download attributes
	
	/**
	 * Stays null when the JFrame constructor is used; both button handlers check it before
	 * changing the request-detail dialog's state.
	 */
	private DataxferDownloadRequestDetailDialog reqDetails = null;
	private JPanel dtDownloadSQLFuncINButtonPanel;
	
	/**
	 * Initializes a <code>DataxferDownloadSQLOperatorINDialog</code> object.
	 * 
	 * @param  owner  The parent <code>JFrame</code> 
	 * @param  attrs		The source download attributes
	 */
	public DataxferDownloadSQLOperatorINDialog(JFrame owner, final DataxferDownloadAttrs attrs)
	{
		// Document-modal blocks input to the owner's window hierarchy until this dialog is hidden;
		// the title is the fixed operator name.
		super(owner, "IN", Dialog.ModalityType.DOCUMENT_MODAL);

		// Centres the dialog on its owner only when the platform is not choosing the location
		// itself.
		if (! isLocationByPlatform())
		{
			setLocationRelativeTo(owner);
		}
		
		m_attrs = attrs;
		initGUI();
	}
//Calling it with DataxferDownloadRequestDetail as a parent		

public DataxferDownloadSQLOperatorINDialog(DataxferDownloadRequestDetailDialog owner, final DataxferDownloadAttrs attrs)
{
	super(owner, "IN", Dialog.ModalityType.DOCUMENT_MODAL);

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
		// Clicks OK when OK has focus or the key came from something other than a button, such as
		// the text field; Enter on the focused Cancel button does nothing here.
		if (dtDownloadSQLInOK.hasFocus() || !(source instanceof AbstractButton))
		{
			dtDownloadSQLInOK.doClick();
		}
	}
	
	/**
	 * Overrides ACSJDialog method to handle ESCAPE key
	 * @param source: Object triggering the ESCAPE key event
	 */
	public void executeEscapeKeyEvent(Object source)
	{
		// Goes through Cancel's doClick so the same tab-state update and dispose run as for a
		// mouse click.
		dtDownloadSQLInCancel.doClick();
	}

	private void initGUI()
	{
		try
		{
			{
				/*
				 * Creates main dialog panel.
				 */
				dtDownloadSQLFuncINPanel = new JPanel();
				// Eight columns and five rows; the outer ones are 10px margins, and column 6 is
				// the only growing column, so extra width goes to the text field that spans
				// columns 4 to 6.
				DataxferFormLayout downloadSQLInPanelLayout = new DataxferFormLayout(
					"max(p;10px), max(p;10dlu), max(p;5dlu), max(p;65dlu), max(p;65dlu), max(p;1dlu):grow, max(p;5dlu), max(p;10px)",
					"max(p;10px),max(p;15dlu), max(p;10px), max(p;20dlu), max(p;10px)");

				getContentPane().add(dtDownloadSQLFuncINPanel, BorderLayout.CENTER);
				dtDownloadSQLFuncINPanel.setLayout(downloadSQLInPanelLayout);
				{
					/*
					 * Creates label "IN".
					 */
					dtDownloadSQLInLabel = new JLabel();
					dtDownloadSQLFuncINPanel.add(dtDownloadSQLInLabel, new CellConstraints("2, 2, 1, 1, default, default"));
					dtDownloadSQLInLabel.setName("dtDownloadSQLInLabel");
					dtDownloadSQLInLabel.setText("IN");
					// Calling the getter here creates the text field before it is added to the
					// panel; the later add reuses the same instance.
					dtDownloadSQLInLabel.setLabelFor(getDtDownloadSQLInText());
				}
				{
					/*
					 * Creates left parenthesis label.
					 */
					dtDownloadSQLInLeftParenLabel = AcsGuiUtils.getLabelLeftParenthesis(reqDetails);
					dtDownloadSQLFuncINPanel.add(dtDownloadSQLInLeftParenLabel, new CellConstraints("3, 2, 1, 1, default, default"));
					dtDownloadSQLInLeftParenLabel.setName("dtDownloadSQLInLeftParenLabel");
					
				}
				{
					/*
					 * Creates value parameter for operator.
					 */
					dtDownloadSQLFuncINPanel.add(getDtDownloadSQLInText(), new CellConstraints("4, 2, 3, 1, default, default"));
				}
				{
					/*
					 * Creates right parenthesis label.
					 */
					dtDownloadSQLInRightParenLabel = AcsGuiUtils.getLabelRightParenthesis(reqDetails);
					// Column 7 sits after the text field's span, and right alignment keeps the
					// parenthesis at the panel's right edge.
					dtDownloadSQLFuncINPanel.add(dtDownloadSQLInRightParenLabel, new CellConstraints("7, 2, 1, 1, right, default"));
					dtDownloadSQLInRightParenLabel.setName("dtDownloadSQLInRightParenLabel");
				}
				{
					/*
					 * Initialize the button panel containing OK and Cancel buttons.	
					 */
					dtDownloadSQLFuncINButtonPanel = new JPanel();
					DataxferFormLayout dtDownloadSQLFuncINButtonPanelLayout = new DataxferFormLayout("max(p;20dlu), max(p;5px), max(p;20dlu)","max(p;15dlu)");
					dtDownloadSQLFuncINButtonPanel.setLayout(dtDownloadSQLFuncINButtonPanelLayout);
					// Row 4 holds the buttons below the input row, leaving row 3 as a gap; the
					// panel spans columns 2 to 5 and is left-aligned.
					dtDownloadSQLFuncINPanel.add(dtDownloadSQLFuncINButtonPanel, new CellConstraints("2, 4, 4, 1, left, default"));

					
					{
						/*
						 * Creates Ok button.
						 */
						dtDownloadSQLInOK = new JButton();
						dtDownloadSQLFuncINButtonPanel.add(dtDownloadSQLInOK, new CellConstraints("1, 1, 1, 1, default, default"));
						dtDownloadSQLInOK.setName("dtDownloadSQLInOK");
						dtDownloadSQLInOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
						dtDownloadSQLInOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
						// Keeps the default width but adds 7 pixels to the height; Cancel gets the
						// same adjustment so both buttons match.
						dtDownloadSQLInOK.setPreferredSize(new Dimension(dtDownloadSQLInOK.getPreferredSize().width, dtDownloadSQLInOK.getPreferredSize().height + 7));
						dtDownloadSQLInOK.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent event) {
								dtDownloadSQLInOKActionPerformed(event);
							}
						});
					}
					{
						/*
						 * Creates Cancel button.
						 */
						dtDownloadSQLInCancel = new JButton();
						dtDownloadSQLFuncINButtonPanel.add(dtDownloadSQLInCancel, new CellConstraints("3, 1, 1, 1, default, default"));
						dtDownloadSQLInCancel.setName("dtDownloadSQLInCancel");
						dtDownloadSQLInCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
						dtDownloadSQLInCancel.setPreferredSize(new Dimension(dtDownloadSQLInCancel.getPreferredSize().width, dtDownloadSQLInCancel.getPreferredSize().height + 7));
						dtDownloadSQLInCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
						dtDownloadSQLInCancel.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent event) {
								dtDownloadSQLInCancelActionPerformed(event);
							}
						});
					}
				}
			}
			// Runs only if every component was built; on an exception the dialog is reported
			// through the handler below and not packed.
			pack();
		} catch (Exception e)
		{
			// Wraps any construction failure in a DataxferException and passes it to the client
			// environment with this dialog as the parent.
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(DataxferDownloadSQLOperatorINDialog.this,
					DataxferException.createException(e));
		}
	}
	
	/*
	 * Creates value parameter of operator.
	 */
	private JTextField getDtDownloadSQLInText()
	{
		// Lazily creates the field so initGUI can reach it through setLabelFor before adding it to
		// the panel.
		if (null == dtDownloadSQLInText)
		{
			dtDownloadSQLInText = new JTextField();
		}
		return dtDownloadSQLInText;
	}
	
	/*
	 * Performs action for OK button.
	 */
	private void dtDownloadSQLInOKActionPerformed(ActionEvent event)
	{
		
		// After an IN value is added, the NOT, function, table and operator lists are disabled and
		// only the other list is enabled.
		if(reqDetails != null && reqDetails.isCurrentTabWhereClause())
		{
			/*Setting the tab components in proper state*/
			reqDetails.setDtDownloadWhereConditionNotListDisabled();
			reqDetails.setDtDownloadRequestDetailWhereFuncListDisabled();
			reqDetails.setDtDownloadWhereTableDisabled();
			reqDetails.setDtDownloadWhereConditionOperatorListDisabled();
			reqDetails.setDtDownloadWhereConditionOtherListEnabled(true);
		}
		
		// Adds the typed text as entered, followed by two closing parentheses; e.g. typing 'A','B'
		// after a WHERE text of (COL gives (COL IN('A','B')).
		String tempStr = " IN(" +dtDownloadSQLInText.getText() +")"+")";
		
		String sqlWhere = m_attrs.getSQLWhere() + tempStr;
		
		// A negated condition needs one more closing parenthesis; the flag is cleared so the next
		// condition is not closed twice.
		if(reqDetails != null && reqDetails.isNegatedWhereCondition())
			{
				sqlWhere = sqlWhere + ")";
				reqDetails.setNegatedWhereCondition(false);
			}
		
		m_attrs.setSQLWhere(sqlWhere);

		// Hides the dialog first, then releases its native resources; the attributes keep the new
		// WHERE text.
		this.setVisible(false);
		this.dispose();
	}
	
	/*
	 * Performs action for Cancel button.
	 */
	private void dtDownloadSQLInCancelActionPerformed(ActionEvent event)
	{
		// Unlike OK, Cancel re-enables the operator list and disables the other list, and leaves
		// the WHERE text unchanged.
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
