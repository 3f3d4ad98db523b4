/*
 * Provides a document-modal dialog for inserting one SQL function call into a download's WHERE
 * text; the function name is entry 11 of DataxferConst.SQL_CONDITION_FUNCTION_ARRAY and serves as
 * both the dialog title and the label. Each constructor stores the attributes and column names,
 * then calls initGUI, which lays out a column combo box, two argument text fields and OK/Cancel
 * buttons. On OK the pieces are joined into one string and appended to the attributes' SQL WHERE
 * value. When the dialog is opened from the request detail dialog, OK and Cancel also switch which
 * WHERE-clause controls of that parent are enabled. Enter and Escape are routed to the two buttons
 * through doClick, so keyboard and mouse follow the same handlers.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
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
import javax.swing.JTextField;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class DataxferDownloadSQLFunctionSubstrDialog extends AcsJDialog 
{
	private static final long serialVersionUID = 1L;

	private JPanel dtDownloadSQLFuncSubstrPanel;
	private JLabel dtDownloadSQLSubstrLabel;
	private JLabel dtDownloadSQLFuncLeftParenLabel;
	private JLabel dtDownloadComma1Label;
	private JButton dtDownloadSQLSubstrOK;
	private JTextField dtDownloadSQLSubstr2Text;
	private JButton dtDownloadSQLSubstrCancel;
	private JLabel dtDownloadSQLFuncRightParenLabel;
	private JLabel dtDownloadComma2Label;
	private JTextField dtDownloadSQLSubstr1Text;
	/**
	 * Created lazily by getDtDownloadSQLColumnsCombo, so it exists only once that getter has been
	 * called.
	 */
	private AcsJComboBox dtDownloadSQLColumnsCombo;
	/**
	 * Supplies the WHERE string that the OK handler reads, extends and writes back; Cancel never
	 * touches it.
	 */
	private final DataxferDownloadAttrs m_attrs;
	/**
	 * Feeds the combo box model, so it must be assigned before initGUI runs.
	 */
	private final String[] columnNames;
	/**
	 * Stays null when the JFrame constructor is used; in that case OK and Cancel skip all updates
	 * to the parent dialog.
	 */
	private DataxferDownloadRequestDetailDialog reqDetails;
	private JPanel dtDownloadSQLFuncSubstrButtonPanel;

	public DataxferDownloadSQLFunctionSubstrDialog(JFrame parent
			, DataxferDownloadAttrs attrs
			, String [] columnNames)
	{
		// Uses the function name as the window title; document modality blocks the parent window
		// while the dialog is shown.
		super(parent, DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[11], Dialog.ModalityType.DOCUMENT_MODAL);

		// Centres the dialog over the parent only when the platform is not choosing the window
		// position.
		if (!isLocationByPlatform())
			setLocationRelativeTo(parent);
		
		m_attrs = attrs;
		// Both fields are set before initGUI, because building the combo reads columnNames.
		this.columnNames = columnNames;

		initGUI();
	}

	/**
	 * Used when the parent is the request detail dialog; that parent is also kept so the button
	 * handlers can update its controls.
	 */
	public DataxferDownloadSQLFunctionSubstrDialog(DataxferDownloadRequestDetailDialog parent
			, DataxferDownloadAttrs attrs
			, String [] columnNames)
	{
		super(parent, DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[11], Dialog.ModalityType.DOCUMENT_MODAL);
		
		if (!isLocationByPlatform())
			setLocationRelativeTo(parent);
		
		m_attrs = attrs;
		// Must be set before initGUI, which passes reqDetails to the parenthesis label helpers.
		this.reqDetails = parent;
		this.columnNames = columnNames;

		initGUI();
	}

	/**
	 * The combo box is excluded as well as buttons, so Enter pressed in the combo or on Cancel
	 * does not accept; Enter on the OK button, or in a text field, does.
	 */
	@Override
	/**
	 * Execute OK button when the enter key is pressed.
	 */
	public void executeEnterKeyEvent(Object source)
	{
		// If the user is not on a button, execute the OK button
		if (dtDownloadSQLSubstrOK.hasFocus() ||
			((!(source instanceof AbstractButton))   &&
			 (!(source instanceof JComboBox))))
		{
			dtDownloadSQLSubstrOK.doClick();
		}
	}
	
	/**
	 * Escape cancels whatever component has focus.
	 */
	@Override
	/**
	 * Execute Cancel button when the escape key is pressed.
	 */
	public void executeEscapeKeyEvent(Object source)
	{
		// Cancel gets pressed
		dtDownloadSQLSubstrCancel.doClick();
	}

	/**
	 * Builds an 8-column by 9-row form: the label sits at column 2, row 2; the combo and both text
	 * fields span columns 4 to 6 on rows 2, 4 and 6; the separators sit in column 7; the buttons
	 * occupy row 8. Any exception is reported through the client environment instead of being
	 * thrown, so the dialog may be left only partly built.
	 */
	private void initGUI() 
	{
		try 
		{
			dtDownloadSQLFuncSubstrPanel = new JPanel();
			DataxferFormLayout dtDownloadSQLFuncSubstrPanelLayout = new DataxferFormLayout(
				"max(p;10px), max(p;20dlu), max(p;5dlu), max(p;65dlu), max(p;65dlu), max(p;1dlu):grow, max(p;5dlu), max(p;10px)", //$NON-NLS-1$
				"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;20dlu), max(p;10px)"); //$NON-NLS-1$
			getContentPane().add(dtDownloadSQLFuncSubstrPanel, BorderLayout.CENTER);
			dtDownloadSQLFuncSubstrPanel.setLayout(dtDownloadSQLFuncSubstrPanelLayout);
			{
				dtDownloadSQLSubstrLabel = new JLabel();
				dtDownloadSQLFuncSubstrPanel.add(dtDownloadSQLSubstrLabel, new CellConstraints("2, 2, 1, 1, default, default"));
				dtDownloadSQLSubstrLabel.setName("dtDownloadSQLSubstrLabel"); //$NON-NLS-1$
				dtDownloadSQLSubstrLabel.setText(DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[11]);
				// Calling the getter here creates the combo, so the add at column 4 below places
				// this same instance.
				dtDownloadSQLSubstrLabel.setLabelFor(getDtDownloadSQLColumnsCombo());
			}
			{
				// reqDetails may be null here when the JFrame constructor was used.
				dtDownloadSQLFuncLeftParenLabel = AcsGuiUtils.getLabelLeftParenthesis(reqDetails);
				dtDownloadSQLFuncSubstrPanel.add(dtDownloadSQLFuncLeftParenLabel, new CellConstraints("3, 2, 1, 1, default, default"));
				dtDownloadSQLFuncLeftParenLabel.setName("dtDownloadSQLFuncLeftParenLabel");
			}
			{
				dtDownloadSQLFuncSubstrPanel.add(getDtDownloadSQLColumnsCombo(), new CellConstraints("4, 2, 3, 1, default, default"));
			}
			{
				dtDownloadComma1Label = new JLabel();
				dtDownloadSQLFuncSubstrPanel.add(dtDownloadComma1Label, new CellConstraints(7, 2, 1, 1, CellConstraints.RIGHT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
				dtDownloadComma1Label.setName("dtDownloadComma1Label"); //$NON-NLS-1$
				dtDownloadComma1Label.setText(","); //$NON-NLS-1$
			}
			{
				dtDownloadSQLSubstr1Text = new JTextField();
				dtDownloadSQLFuncSubstrPanel.add(dtDownloadSQLSubstr1Text, new CellConstraints("4, 4, 3, 1, default, default"));
			}
			{
				dtDownloadComma2Label = new JLabel();
				dtDownloadSQLFuncSubstrPanel.add(dtDownloadComma2Label, new CellConstraints(7, 4, 1, 1, CellConstraints.RIGHT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
				dtDownloadComma2Label.setName("dtDownloadComma2Label"); //$NON-NLS-1$
				dtDownloadComma2Label.setText(","); //$NON-NLS-1$
			}
			{
				dtDownloadSQLSubstr2Text = new JTextField();
				dtDownloadSQLFuncSubstrPanel.add(dtDownloadSQLSubstr2Text, new CellConstraints("4, 6, 3, 1, default, default"));
			}
			{
				dtDownloadSQLFuncRightParenLabel = AcsGuiUtils.getLabelRightParenthesis(reqDetails);
				dtDownloadSQLFuncSubstrPanel.add(dtDownloadSQLFuncRightParenLabel, new CellConstraints(7, 6, 1, 1, CellConstraints.RIGHT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
				dtDownloadSQLFuncRightParenLabel.setName("dtDownloadSQLFuncRightParenLabel"); //$NON-NLS-1$
			}
			{
				dtDownloadSQLFuncSubstrButtonPanel = new JPanel();
				DataxferFormLayout dtDownloadSQLFuncSubstrButtonPanelLayout = new DataxferFormLayout(
				"max(p;20dlu), max(p;5px), max(p;20dlu)", //$NON-NLS-1$
				"max(p;20dlu)"); //$NON-NLS-1$
				dtDownloadSQLFuncSubstrButtonPanel.setLayout(dtDownloadSQLFuncSubstrButtonPanelLayout);
				// The button panel spans columns 2 to 5 of row 8, below the input fields.
				dtDownloadSQLFuncSubstrPanel.add(dtDownloadSQLFuncSubstrButtonPanel, new CellConstraints("2, 8, 4, 1, default, default"));
				{
					dtDownloadSQLSubstrOK = new JButton();
					dtDownloadSQLFuncSubstrButtonPanel.add(dtDownloadSQLSubstrOK, new CellConstraints(1, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
					dtDownloadSQLSubstrOK.setName("dtDownloadSQLSubstrOK"); //$NON-NLS-1$
					dtDownloadSQLSubstrOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
					dtDownloadSQLSubstrOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
			    	// Keeps the natural width but makes the button 7 pixels taller; Cancel gets
			    	// the same adjustment.
			    	dtDownloadSQLSubstrOK.setPreferredSize(new Dimension(dtDownloadSQLSubstrOK.getPreferredSize().width
			    															, dtDownloadSQLSubstrOK.getPreferredSize().height + 7));
					dtDownloadSQLSubstrOK.addActionListener(new ActionListener() 
					{
						public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";
						public void actionPerformed(ActionEvent evt) 
						{
							dtDownloadSQLSubstrOKActionPerformed(evt);
						}
					});
				}
				{
					dtDownloadSQLSubstrCancel = new JButton();
					dtDownloadSQLFuncSubstrButtonPanel.add(dtDownloadSQLSubstrCancel, new CellConstraints(3, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
					dtDownloadSQLSubstrCancel.setName("dtDownloadSQLSubstrCancel"); //$NON-NLS-1$
					dtDownloadSQLSubstrCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
					dtDownloadSQLSubstrCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
					dtDownloadSQLSubstrCancel.setPreferredSize(new Dimension(dtDownloadSQLSubstrCancel.getPreferredSize().width
							, dtDownloadSQLSubstrCancel.getPreferredSize().height + 7));
					dtDownloadSQLSubstrCancel.addActionListener(new ActionListener() 
					{
						public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";
						public void actionPerformed(ActionEvent evt) 
						{
							dtDownloadSQLSubstrCancelActionPerformed(evt);
						}
					});
				}
			}
			// Sizes the window to the preferred sizes of the components just added.
			pack();
		} 
		catch (Exception e) 
		{
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
		}
	}
	
	// ///////////////////////////////////////////////////////////////////////////////
	// Get the columns combo box
	// ///////////////////////////////////////////////////////////////////////////////
	private AcsJComboBox getDtDownloadSQLColumnsCombo()
	{
		// Builds the model and combo only on the first call; later calls return the same instance.
		if (null == dtDownloadSQLColumnsCombo)
		{
			DefaultComboBoxModel dtDownloadSQLColumnsComboModel = new DefaultComboBoxModel(columnNames);
			dtDownloadSQLColumnsCombo = new AcsJComboBox();
			dtDownloadSQLColumnsCombo.setModel(dtDownloadSQLColumnsComboModel);
			// Fixes the combo's preferred size at 200 by 25 pixels, regardless of how long the
			// column names are.
			dtDownloadSQLColumnsCombo.setPreferredSize(new Dimension(200, 25));
		}
		
		return dtDownloadSQLColumnsCombo;
	}

    // ///////////////////////////////////////////////////////////////////////////////
    // dtDownloadSQLSubstr OK button event handler
    // ///////////////////////////////////////////////////////////////////////////////
	private void dtDownloadSQLSubstrOKActionPerformed(ActionEvent evt) 
	{
		// reqDetails is only set when opened from the request detail dialog
		if (reqDetails != null && reqDetails.isCurrentTabWhereClause())
		{
			// Disable the not list 
			reqDetails.setDtDownloadWhereConditionNotListDisabled();
			
			// Disable the function list
			reqDetails.setDtDownloadRequestDetailWhereFuncListDisabled();
			
			// Disable the table
			reqDetails.setDtDownloadWhereTableDisabled();
			
			// Enable the operator list, disable the other list
			reqDetails.setDtDownloadWhereConditionOperatorListEnabled(true);
			// After the function is inserted, the parent's operator list is the only one of these
			// controls left enabled; the not list, function list, table and other list are all
			// turned off.
			reqDetails.setDtDownloadWhereConditionOtherListEnabled(false);
		}
		// ----------------------------------------
		// Create the function
		// ----------------------------------------
		String result = "(" 
				+ DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[11]
				+ "(" 
				+ (String)dtDownloadSQLColumnsCombo.getSelectedItem()
				+ "," 
			    + dtDownloadSQLSubstr1Text.getText()
			    + "," 
			    + dtDownloadSQLSubstr2Text.getText()
			    + ")";
		
		// The call text is appended to the end of the existing WHERE value without any separator.
		// For example, with column NAME selected and argument texts 1 and 3, the appended text is
		// an opening parenthesis, then the function name, then (NAME,1,3). Both argument texts are
		// inserted exactly as typed, so an empty field produces an empty argument.
		String sqlWhereStmt = m_attrs.getSQLWhere();
		sqlWhereStmt = sqlWhereStmt + result;
		// Writes the combined value back, so the caller sees the new WHERE text through the same
		// attributes object.
		m_attrs.setSQLWhere(sqlWhereStmt);
		setVisible(false);
		// The dialog is disposed after it is hidden, so each use needs a new instance.
		dispose();
	}

	// ///////////////////////////////////////////////////////////////////////////////
	// dtDownloadSQLSubstr Cancel button event handler
	// ///////////////////////////////////////////////////////////////////////////////
	private void dtDownloadSQLSubstrCancelActionPerformed(ActionEvent evt)
	{
		// Reverses the OK path on the parent: the not list and table are enabled again, and the
		// operator and other lists are disabled.
		if (reqDetails != null && reqDetails.isCurrentTabWhereClause())
		{
			// Update the function list
			reqDetails.setDtDownloadRequestDetailWhereFuncListEnabled(false);
			
			// Enable the not list
			reqDetails.setDtDownloadWhereConditionNotListEnabled(true);
			
			// Enable the table
			reqDetails.setDtDownloadWhereTableEnabled();
			
			// Disable the operator and other lists
			reqDetails.setDtDownloadWhereConditionOperatorListDisabled();
			reqDetails.setDtDownloadWhereConditionOtherListDisabled();
		}
		// The WHERE value in m_attrs is left as it was before the dialog opened.
		setVisible(false);
		dispose();
	}	
	
}
