/*
 * Builds a modal dialog that collects two free-text values. On OK it appends a BETWEEN range to
 * the SQL WHERE string held in the shared DataxferDownloadAttrs, joining the values with the first
 * entry of DataxferConst.SQL_CONDITION_CONJUNCTION_ARRAY and adding a closing parenthesis. initGUI
 * lays out the label, the two text fields, the conjunction label and an OK/Cancel pair, then packs
 * the dialog. When a request detail dialog is the parent and its WHERE clause tab is current, both
 * buttons also toggle that parent's WHERE controls, and OK consumes the parent's negated-condition
 * flag. Enter and Escape are mapped onto the same buttons.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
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
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The <code>DataxferDownloadSQLOperatorBetweenDialog</code> class is
 * responsible for displaying the dialog that is shown when the SQL BETWEEN 
 * is chosen. This class contains all of the GUI coding related to the
 * WHERE BETWEEN operator.
 * <p>
 * This class provides the GUI for collecting the value1 and value2 required for
 * the WHERE BETWEEN SQL script.
 */
@Copyright(   "Licensed Materials - Property of Examplesoft\n" +
"5733-XJ1\n" +
"(C) Copyright Examplesoft Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n")

public class DataxferDownloadSQLOperatorBetweenDialog extends
		AcsJDialog {

	
	/**
	 * Standard serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;
	private JPanel dtDownloadConditionBetweenPanel;


	private JPanel dtDownloadBetweenButtonPanel;
	private JTextField dtDownloadSQLBetween1Text;
	private JLabel dtDownloadSQLBetweenLabel;
	/**
	 * Null when the dialog is opened from a frame. Every use checks for null first, so on that
	 * path only m_attrs is edited.
	 */
	private final DataxferDownloadRequestDetailDialog m_reqDetails;
	/**
	 * Only its SQL WHERE string is read and replaced, on OK.
	 */
	private final DataxferDownloadAttrs m_attrs;
	private JButton dtDownloadSQLBetweenOK;
	private JButton dtDownloadSQLBetweenCancel;
	private JLabel dtDownloadSQLBetweenConjuctionLabel;
	private JTextField dtDownloadSQLBetween2Text;

	/**
	 * DataxferDownloadSQLOperatorBetweenDialog constructor
	 * 
	 * For when the dialog is launched from a frame.
	 * 
	 * @param attrs
	 */
	public DataxferDownloadSQLOperatorBetweenDialog(JFrame frame, DataxferDownloadAttrs attrs) {
		// The title here and the label text are the fixed word BETWEEN, while the conjunction
		// label comes from the constants array.
		super(frame,  "BETWEEN",
				Dialog.ModalityType.DOCUMENT_MODAL);
		m_attrs = attrs;
		if (!isLocationByPlatform()) {
			setLocationRelativeTo(frame);
		}
		// Must be assigned on every path because it is final; null here turns off all parent
		// updates.
		m_reqDetails = null;
		initGUI();
	}

	/**
	 * DataxferDownloadSQLOperatorBetweenDialog constructor.
	 * 
	 * For when the dialog is launched from the request detail dialog.
	 * 
	 * @param attrs
	 */
	public DataxferDownloadSQLOperatorBetweenDialog(
			DataxferDownloadRequestDetailDialog parent, DataxferDownloadAttrs attrs) {
		super(parent,  "BETWEEN",
				Dialog.ModalityType.DOCUMENT_MODAL);
		if (!isLocationByPlatform()) {
			setLocationRelativeTo(parent);
		}
		m_attrs = attrs;
		m_reqDetails = parent;
		initGUI();
	}
	
	/**
	 * Enter submits when OK has focus or when the focused component is not a button. Because no
	 * combo boxes are excluded, Enter in either text field submits.
	 */
	public void executeEnterKeyEvent(Object component) {
		if (dtDownloadSQLBetweenOK.hasFocus()
				|| (!((component instanceof AbstractButton)))) {
			dtDownloadSQLBetweenOK.doClick();
		}
	}

	/**
	 * Escape always clicks Cancel, so it resets the parent controls exactly as the button does.
	 */
	public void executeEscapeKeyEvent(Object component) {
		dtDownloadSQLBetweenCancel.doClick();		
	}

	private void initGUI() {
		try {
			dtDownloadConditionBetweenPanel = new JPanel();
			// Columns are a margin, the label, a gap, the first value (65dlu plus a growing
			// filler), gaps around the conjunction, a growing filler, the second value's 65dlu
			// column and a margin. Row 2 holds every input and row 4 the buttons.
			DataxferFormLayout dtDownloadConditionBetweenPanelLayout = new DataxferFormLayout(
					"max(p;10px), max(p;20dlu), max(p;5px), max(p;65dlu), max(p;1dlu):grow, max(p;5px), max(p;10dlu), max(p;5px), max(p;1dlu):grow, max(p;65dlu), max(p;10px)",
					"max(p;10px), max(p;15dlu), max(p;10px), max(p;20dlu), max(p;10px)");
			getContentPane().add(dtDownloadConditionBetweenPanel,
					BorderLayout.CENTER);
			dtDownloadConditionBetweenPanel
					.setLayout(dtDownloadConditionBetweenPanelLayout);
			{
				dtDownloadSQLBetweenLabel = new JLabel();
				dtDownloadConditionBetweenPanel.add(dtDownloadSQLBetweenLabel,
						new CellConstraints(2, 2, 1, 1,
								CellConstraints.DEFAULT,
								CellConstraints.DEFAULT,
								new Insets(0, 0, 0, 0)));
				dtDownloadSQLBetweenLabel.setName("dtDownloadSQLBetweenLabel");
				dtDownloadSQLBetweenLabel.setText("BETWEEN");
				// The getter creates the first field on demand, so the label can be bound to it
				// before the field is added in the next step; both calls return the same instance.
				dtDownloadSQLBetweenLabel
						.setLabelFor(getDtDownloadSQLBetween1Text());
			}
			// Occupies columns 4 and 5, so the field widens with the growing column.
			dtDownloadConditionBetweenPanel.add(
					getDtDownloadSQLBetween1Text(), new CellConstraints(
							"4, 2, 2, 1, default, default"));
			{
				dtDownloadSQLBetweenConjuctionLabel = new JLabel();
				dtDownloadConditionBetweenPanel
						.add(dtDownloadSQLBetweenConjuctionLabel,
								new CellConstraints("7, 2, 1, 1, default, default"));
				dtDownloadSQLBetweenConjuctionLabel
						.setName("dtDownloadSQLBetweenConjuctionLabel");
				// The same array entry is used here and in the generated SQL, so the label shows
				// the exact word inserted between the two values.
				dtDownloadSQLBetweenConjuctionLabel
						.setText(DataxferConst.SQL_CONDITION_CONJUNCTION_ARRAY[0]);
			}
			{
				// Spans columns 9 and 10 of the same row as the first value.
				dtDownloadSQLBetween2Text = new JTextField();
				dtDownloadConditionBetweenPanel.add(
						dtDownloadSQLBetween2Text, new CellConstraints(9, 2, 2,
								1, CellConstraints.DEFAULT,
								CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
			}
			{
				dtDownloadBetweenButtonPanel = new JPanel();
				DataxferFormLayout dtDownloadBetweenButtonPanelLayout = new DataxferFormLayout(
						"max(p;20dlu), max(p;5px), max(p;20dlu)", "max(p;20dlu)");
				// Left-aligned across columns 2 to 4 of row 4, below the first value.
				dtDownloadConditionBetweenPanel
						.add(dtDownloadBetweenButtonPanel, new CellConstraints(2, 4,
								3, 1, CellConstraints.LEFT,
								CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
				dtDownloadBetweenButtonPanel
						.setLayout(dtDownloadBetweenButtonPanelLayout);
				{
					dtDownloadSQLBetweenOK = new JButton();
					dtDownloadBetweenButtonPanel.add(dtDownloadSQLBetweenOK,
							new CellConstraints(1, 1, 1, 1,
									CellConstraints.DEFAULT,
									CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
					dtDownloadSQLBetweenOK.setName("dtDownloadSQLBetweenOK");
					dtDownloadSQLBetweenOK.setText(DataxferClientEnv.getEnvironmentInstance().getString(AcsMriKeys_commonswing.BUTTON_OK));
					dtDownloadSQLBetweenOK.setToolTipText(DataxferClientEnv.getEnvironmentInstance().getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
					// Keeps the natural width but adds 7 pixels to the preferred height; Cancel
					// gets the same adjustment.
					dtDownloadSQLBetweenOK.setPreferredSize(new Dimension(
							dtDownloadSQLBetweenOK.getPreferredSize().width,
							dtDownloadSQLBetweenOK.getPreferredSize().height + 7));					
					dtDownloadSQLBetweenOK.addActionListener(new ActionListener() {
					
						public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n"
							+ "5733-XJ1\n"
							+ "(C) Copyright Examplesoft Corp. 2012, 2014.\n"
							+ "All Rights Reserved.\n"
							+ "US Government Users Restricted Rights - Use, duplication "
							+ "or disclosure restricted by GSA ADP Schedule"
							+ " Contract with Examplesoft Corp.\n"
						;
			
						
						public void actionPerformed(ActionEvent e) {
							dtDownloadSQLBetweenOKActionPerformed(e);
						}
							
					});
				}
				{
					dtDownloadSQLBetweenCancel = new JButton();
					dtDownloadBetweenButtonPanel
							.add(dtDownloadSQLBetweenCancel,
									new CellConstraints(3, 1, 1, 1,
											CellConstraints.DEFAULT,
											CellConstraints.DEFAULT, new Insets(0, 0,
													0, 0)));
					dtDownloadSQLBetweenCancel
							.setName("dtDownloadSQLBetweenCancel");
					dtDownloadSQLBetweenCancel
							.setText(DataxferClientEnv.getEnvironmentInstance().getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
					dtDownloadSQLBetweenCancel.setToolTipText(DataxferClientEnv.getEnvironmentInstance().getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
					dtDownloadSQLBetweenCancel.setPreferredSize(new Dimension(
							dtDownloadSQLBetweenCancel.getPreferredSize().width,
							dtDownloadSQLBetweenCancel.getPreferredSize().height + 7));
					dtDownloadSQLBetweenCancel.addActionListener(new ActionListener() {
					
						public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n"
							+ "5733-XJ1\n"
							+ "(C) Copyright Examplesoft Corp. 2012, 2014.\n"
							+ "All Rights Reserved.\n"
							+ "US Government Users Restricted Rights - Use, duplication "
							+ "or disclosure restricted by GSA ADP Schedule"
							+ " Contract with Examplesoft Corp.\n"
						;
			
						
						public void actionPerformed(ActionEvent e) {
							dtDownloadSQLBetweenCancelActionPerformed(e);
						}
							
					});
				}
			}
			// Skipped if any earlier step throws, leaving the dialog unsized.
			pack();		
		} catch (Exception e) {
			// Exceptions during construction are wrapped and reported with this dialog as owner
			// instead of reaching the constructor's caller.
			DataxferClientEnv.getEnvironmentInstance()
					.handleAcsException(this,
							DataxferException.createException(e));

		}
	}
	
	/**
	 * Creates the first text field lazily with no size or text. Its width comes from the two
	 * layout columns it spans.
	 */
	private JTextField getDtDownloadSQLBetween1Text() {
		if (null == dtDownloadSQLBetween1Text) {
			dtDownloadSQLBetween1Text = new JTextField();
		}		
		return dtDownloadSQLBetween1Text;
	}

	private void dtDownloadSQLBetweenOKActionPerformed(ActionEvent e) {
		// Runs only with a parent whose WHERE clause tab is current. The NOT, function, table and
		// operator controls are disabled and only the other list is enabled.
		if (m_reqDetails != null && m_reqDetails.isCurrentTabWhereClause()) {
			// Configure the panel enable/disable states. 
			m_reqDetails.setDtDownloadWhereConditionNotListDisabled();
			m_reqDetails
			.setDtDownloadRequestDetailWhereFuncListDisabled();
			m_reqDetails.setDtDownloadWhereTableDisabled();
			m_reqDetails.setDtDownloadWhereConditionOperatorListDisabled();
			m_reqDetails.setDtDownloadWhereConditionOtherListEnabled(true);
		}
		// Values are inserted exactly as typed. Example: values 10 and 20 with conjunction C give
		// " BETWEEN 10 C 20)". Empty fields give " BETWEEN  C )".
		String sqlBetweenText = " BETWEEN " 
			+ dtDownloadSQLBetween1Text.getText() 
			+ " " + DataxferConst.SQL_CONDITION_CONJUNCTION_ARRAY[0] 
			+ " " + dtDownloadSQLBetween2Text.getText()
			+ ")";
		String sqlWhereText = m_attrs.getSQLWhere()
				+ sqlBetweenText;
		// If the parent marked the condition as negated, one more closing parenthesis is added,
		// giving "... 20))". The flag is then cleared so a later condition does not get the extra
		// parenthesis again.
		if (m_reqDetails != null && m_reqDetails.isNegatedWhereCondition()) {
			sqlWhereText = sqlWhereText + ")";
			m_reqDetails.setNegatedWhereCondition(false);
		}
		m_attrs.setSQLWhere(sqlWhereText);
		setVisible(false);
		dispose();		
	}
	
	private void dtDownloadSQLBetweenCancelActionPerformed(ActionEvent e) {
		// Cancel leaves both the WHERE text and the negated flag untouched. It disables the NOT,
		// function and table controls, enables the operator list and disables the other list.
		if (m_reqDetails != null && m_reqDetails.isCurrentTabWhereClause()) {
			// Configure the panel enable/disable states. 
			m_reqDetails.setDtDownloadWhereConditionNotListDisabled();
			m_reqDetails
			.setDtDownloadRequestDetailWhereFuncListDisabled();
			m_reqDetails.setDtDownloadWhereTableDisabled();
			m_reqDetails.setDtDownloadWhereConditionOperatorListEnabled(true);
			m_reqDetails.setDtDownloadWhereConditionOtherListEnabled(false);
		}
		setVisible(false);
		dispose();
	}
}
