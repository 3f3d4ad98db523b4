/*
 * Builds a modal dialog in which the user picks two column names from the supplied list. On OK it
 * appends a call to the function stored at index 13 of DataxferConst.SQL_CONDITION_FUNCTION_ARRAY
 * to the WHERE text held in the shared DataxferDownloadAttrs. Both constructors store the column
 * names and attributes before calling initGUI, which lays out the label, two combo boxes, the
 * parentheses and an OK/Cancel pair, then packs the dialog. When opened from the request detail
 * dialog, OK and Cancel also switch that parent's WHERE controls on or off, but only while its
 * WHERE clause tab is current. Enter and Escape are routed to the same buttons, and both buttons
 * hide and dispose the dialog.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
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

/**
 * The <code>DataxferDownloadSQLFunctionTimestampDialog</code> class is
 * responsible for displaying the dialog that is shown when the SQL Script 
 * form TIMESTAMP is chosen. This class contains all of the GUI coding 
 * related to the TIMESTAMP function.  
 * <p>   
 * This class provides the GUI for collecting the table.column1 and table.column2
 * required for the TIMESTAMP SQL script.
 */
@Copyright(   "Licensed Materials - Property of Examplesoft\n" +
"5733-XJ1\n" +
"(C) Copyright Examplesoft Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n")

public class DataxferDownloadSQLFunctionTimestampDialog extends
		AcsJDialog {
	
	/**
	 * Standard serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;
	
	/*
	 * Custom class attributes.
	 */
	private DataxferDownloadRequestDetailDialog reqDetails;
	/**
	 * Shared download attributes; only their SQL WHERE string is read and replaced, and only when
	 * OK is pressed.
	 */
	private final DataxferDownloadAttrs m_attrs;
	/**
	 * Choices for both combo boxes, so it must be assigned before initGUI runs. An empty array
	 * leaves both combos with no selection, so getSelectedItem returns null and OK appends the
	 * text null for each column.
	 */
	private final String[] columnNames;
	private JPanel dtDownloadTimestampButtonPanel;
	private JLabel dtDownloadSQLFuncLeftParen;
	private JLabel dtDownloadSQLFuncTimestampLabel;
	private JPanel dtDownloadTimestampPanel;
	private AcsJComboBox dtDownloadSQLColumns1Combo;
	private JLabel dtDownloadSQLFuncRightParenLabel;
	private AcsJComboBox dtDownloadSQLColumns2Combo;
	private JButton dtDownloadSQLFuncTimestampOK;
	private JButton dtDownloadSQLFuncTimestampCancel;

	/**
	 * DataxferDownloadSQLFunctionTimestampDialog constructor.
	 * <p>
	 * For when this dialog is launched from a frame.
	 * 
	 * @param attrs
	 * @param formatNames
	 */
	public DataxferDownloadSQLFunctionTimestampDialog(JFrame frame,
			DataxferDownloadAttrs attrs, String[] formatNames) {
		// The title comes from the same array entry that is later used as the label text and as
		// the function name in the generated SQL.
		super(frame, DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[13],
				Dialog.ModalityType.DOCUMENT_MODAL);
		// Positioning relative to the frame is skipped when the platform chooses the location.
		if (!isLocationByPlatform()) {
			setLocationRelativeTo(frame);
		}
		this.columnNames = formatNames;
		m_attrs = attrs;
		// initGUI reads columnNames, so the fields are set first. On this path reqDetails stays
		// null, which makes both button handlers skip the parent updates.
		initGUI();
	}
	
	/**
	 * DataxferDownloadSQLFunctionTimestampDialog constructor.
	 * <p>
	 * For when this dialog is launched from the detail request dialog.
	 * 
	 * @param attrs
	 * @param formatNames
	 */
	public DataxferDownloadSQLFunctionTimestampDialog(DataxferDownloadRequestDetailDialog parent,
			DataxferDownloadAttrs attrs, String[] formatNames) {
		super(parent, DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[13],
				Dialog.ModalityType.DOCUMENT_MODAL);
		if (!isLocationByPlatform()) {
			setLocationRelativeTo(parent);
		}
		this.columnNames = formatNames;
		// Keeping the parent lets the OK and Cancel handlers switch its WHERE controls.
		this.reqDetails = parent;
		m_attrs = attrs;
		initGUI();
	}

	/**
	 * Enter clicks OK when OK itself has focus, or when the focused component is neither a button
	 * nor a combo box. So Enter on Cancel or on either column combo does not submit.
	 */
	public void executeEnterKeyEvent(Object component) {
		if (dtDownloadSQLFuncTimestampOK.hasFocus()
				|| (!((component instanceof AbstractButton) || (component instanceof JComboBox)))) {
			dtDownloadSQLFuncTimestampOK.doClick();
		}
	}

	/**
	 * Escape always takes the Cancel path, whatever has focus, so the parent controls are reset
	 * the same way as by a Cancel click.
	 */
	public void executeEscapeKeyEvent(Object component) {
		dtDownloadSQLFuncTimestampCancel.doClick();		
	}

	private void initGUI() {
		try {
			dtDownloadTimestampPanel = new JPanel();
			// Columns are a 10px margin, the label, the left parenthesis, two 65dlu combo columns,
			// a growing filler, the right parenthesis and a 10px margin. Rows alternate spacing
			// with the first combo row, the second combo row and the button row.
			DataxferFormLayout dtDownloadTimestampPanel1Layout = new DataxferFormLayout(
					"max(p;10px), max(p;20dlu), max(p;5dlu), max(p;65dlu), max(p;65dlu), max(p;1dlu):grow, max(p;5dlu), max(p;10px)",
					"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;20dlu), max(p;10px)");
			getContentPane().add(dtDownloadTimestampPanel,
					BorderLayout.CENTER);
			dtDownloadTimestampPanel
					.setLayout(dtDownloadTimestampPanel1Layout);
			{
				dtDownloadSQLFuncTimestampLabel = new JLabel();
				dtDownloadTimestampPanel.add(dtDownloadSQLFuncTimestampLabel,
						new CellConstraints(2, 2, 1, 1,
								CellConstraints.DEFAULT,
								CellConstraints.DEFAULT,
								new Insets(0, 0, 0, 0)));
				dtDownloadSQLFuncTimestampLabel
						.setName("dtDownloadSQLFuncTimestampLabel");
				dtDownloadSQLFuncTimestampLabel
						.setText(DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[13]);
				// The getter creates the first combo on demand, so it exists here even though it
				// is added to the panel only in a later block; both calls get the same instance.
				dtDownloadSQLFuncTimestampLabel
						.setLabelFor(getDtDownloadSQLColumns1Combo());
			}
			{
				dtDownloadSQLFuncLeftParen = new JLabel();
				dtDownloadTimestampPanel.add(dtDownloadSQLFuncLeftParen,
						new CellConstraints("3, 2, 1, 1, default, default"));
				dtDownloadSQLFuncLeftParen
						.setName("dtDownloadSQLFuncLeftParen");
				dtDownloadSQLFuncLeftParen.setText("(");
			}
			{
				// Spans columns 4 to 6 of row 2: both 65dlu columns plus the growing filler.
				dtDownloadTimestampPanel.add(
						getDtDownloadSQLColumns1Combo(), new CellConstraints(
								"4, 2, 3, 1, default, default"));
			}
			{
				// The second combo gets its own model over the same array, so the two selections
				// are independent. Unlike the first combo it keeps its default preferred size.
				DefaultComboBoxModel model = new DefaultComboBoxModel(
						columnNames);
				dtDownloadSQLColumns2Combo = new AcsJComboBox();
				dtDownloadTimestampPanel.add(
						dtDownloadSQLColumns2Combo, new CellConstraints(
								"4, 4, 3, 1, default, default"));
				dtDownloadSQLColumns2Combo.setModel(model);
			}
			{
				dtDownloadSQLFuncRightParenLabel = new JLabel();
				// Column 7 of row 4, right-aligned after the second combo; the left parenthesis
				// appears only in row 2.
				dtDownloadTimestampPanel.add(
						dtDownloadSQLFuncRightParenLabel, new CellConstraints(
								7, 4, 1, 1, CellConstraints.RIGHT,
								CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
				dtDownloadSQLFuncRightParenLabel
						.setName("dtDownloadSQLFuncRightParenLabel");
				dtDownloadSQLFuncRightParenLabel.setText(")");
			}
			{
				dtDownloadTimestampButtonPanel = new JPanel();
				DataxferFormLayout dtDownloadTimestampButtonPanelLayout = new DataxferFormLayout(
						"max(p;20dlu), max(p;5px), max(p;20dlu)", "max(p;20dlu)");
				dtDownloadTimestampButtonPanel
						.setLayout(dtDownloadTimestampButtonPanelLayout);
				// The button sub-panel spans columns 2 to 5 of row 6, with OK in its first column
				// and Cancel in its third.
				dtDownloadTimestampPanel.add(
						dtDownloadTimestampButtonPanel, new CellConstraints(
								"2, 6, 4, 1, default, default"));

				{
					dtDownloadSQLFuncTimestampOK = new JButton();
					dtDownloadTimestampButtonPanel.add(
							dtDownloadSQLFuncTimestampOK, new CellConstraints(
									1, 1, 1, 1, CellConstraints.DEFAULT,
									CellConstraints.DEFAULT, new Insets(0, 0, 0,
											0)));
					dtDownloadSQLFuncTimestampOK
							.setName("dtDownloadSQLFuncTimestampOK");
					dtDownloadSQLFuncTimestampOK
							.setText(DataxferClientEnv.getEnvironmentInstance().getString(AcsMriKeys_commonswing.BUTTON_OK));
					dtDownloadSQLFuncTimestampOK
							.setToolTipText(DataxferClientEnv.getEnvironmentInstance().getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
					// Keeps the look-and-feel width but adds 7 pixels to the preferred height;
					// Cancel gets the same adjustment.
					dtDownloadSQLFuncTimestampOK
							.setPreferredSize(new Dimension(
									dtDownloadSQLFuncTimestampOK
											.getPreferredSize().width,
									dtDownloadSQLFuncTimestampOK
											.getPreferredSize().height + 7));													
					// The listener only forwards to the private handler that builds the SQL text.
					dtDownloadSQLFuncTimestampOK.addActionListener(new ActionListener() {
						public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n"
								+ "5733-XJ1\n"
								+ "(C) Copyright Examplesoft Corp. 2012, 2014.\n"
								+ "All Rights Reserved.\n"
								+ "US Government Users Restricted Rights - Use, duplication "
								+ "or disclosure restricted by GSA ADP Schedule"
								+ " Contract with Examplesoft Corp.\n"
						;
						
						public void actionPerformed(ActionEvent e) {
							dtDownloadSQLFuncTimestampOKActionPerformed(e);
						}
								
					});
				}
				{
					dtDownloadSQLFuncTimestampCancel = new JButton();
					dtDownloadTimestampButtonPanel.add(
							dtDownloadSQLFuncTimestampCancel, new CellConstraints(
									3, 1, 1, 1, CellConstraints.DEFAULT,
									CellConstraints.DEFAULT, new Insets(0, 0, 0,
											0)));
					dtDownloadSQLFuncTimestampCancel
							.setName("dtDownloadSQLFuncTimestampCancel");
					dtDownloadSQLFuncTimestampCancel
							.setText(DataxferClientEnv.getEnvironmentInstance().getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
					dtDownloadSQLFuncTimestampCancel
							.setToolTipText(DataxferClientEnv.getEnvironmentInstance().getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
					dtDownloadSQLFuncTimestampCancel
							.setPreferredSize(new Dimension(
									dtDownloadSQLFuncTimestampCancel
											.getPreferredSize().width,
									dtDownloadSQLFuncTimestampCancel
											.getPreferredSize().height + 7));
					dtDownloadSQLFuncTimestampCancel.addActionListener(new ActionListener() {
						public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n"
								+ "5733-XJ1\n"
								+ "(C) Copyright Examplesoft Corp. 2012, 2014.\n"
								+ "All Rights Reserved.\n"
								+ "US Government Users Restricted Rights - Use, duplication "
								+ "or disclosure restricted by GSA ADP Schedule"
								+ " Contract with Examplesoft Corp.\n"
						;
						
						public void actionPerformed(ActionEvent e) {
							dtDownloadSQLFuncTimestampCancelActionPerformed(e);
						}
								
					});
				}
			}
			// Sizes the dialog from the preferred sizes set above; this is skipped if any earlier
			// step throws.
			pack();
		} catch (Exception e) {
			// Any exception while building the GUI is wrapped and reported with this dialog as
			// owner. The dialog may then be left partly built and unpacked.
			DataxferClientEnv.getEnvironmentInstance()
					.handleAcsException(this,
							DataxferException.createException(e));
		}
	}
	
	/**
	 * Creates the first combo lazily, with its own model over columnNames and a fixed 200x25
	 * preferred size. Later calls return the same instance, so the two calls in initGUI share one
	 * component.
	 */
	private AcsJComboBox getDtDownloadSQLColumns1Combo() {
		if (null == dtDownloadSQLColumns1Combo) {
			DefaultComboBoxModel model = new DefaultComboBoxModel(
					columnNames);
			dtDownloadSQLColumns1Combo = new AcsJComboBox();
			dtDownloadSQLColumns1Combo.setModel(model);
			dtDownloadSQLColumns1Combo
					.setPreferredSize(new Dimension(200, 25));
		}
		return dtDownloadSQLColumns1Combo;
	}
	
	private void dtDownloadSQLFuncTimestampOKActionPerformed(ActionEvent e) {
		// The parent changes only when one was supplied and its WHERE clause tab is current. The
		// NOT and function lists are disabled, the operator list is enabled and the other list is
		// disabled.
		if (reqDetails != null && reqDetails.isCurrentTabWhereClause()) {
			// Configure the panel enable/disable states.
			reqDetails.setDtDownloadWhereConditionNotListDisabled();
			reqDetails
					.setDtDownloadRequestDetailWhereFuncListDisabled();
			reqDetails
					.setDtDownloadWhereConditionOperatorListEnabled(true);
			reqDetails.setDtDownloadWhereConditionOtherListEnabled(false);
		}
		// Example: with F at index 13 and columns A and B selected, the appended text is
		// "(F(A,B)". A non-empty list always has a selection, because the model selects its first
		// item.
		String sqlTimestampFunction = "(" + DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[13] + "("
				+ (String) dtDownloadSQLColumns1Combo.getSelectedItem() + "," 
				+ (String) dtDownloadSQLColumns2Combo.getSelectedItem() + ")";
		// The text is appended, not substituted, so it extends whatever condition text is already
		// in the attributes.
		String sqlWhereText = m_attrs.getSQLWhere()
				+ sqlTimestampFunction;
		m_attrs.setSQLWhere(sqlWhereText);
		// Hiding and then disposing ends the document-modal dialog and releases its native
		// resources.
		setVisible(false);
		dispose();		
	}
	
	private void dtDownloadSQLFuncTimestampCancelActionPerformed(ActionEvent e) {
		// Cancel leaves the WHERE text unchanged. It disables the function list, enables the NOT
		// list and the where table, and disables the operator and other lists.
		if (reqDetails != null && reqDetails.isCurrentTabWhereClause()) {
			// Configure the panel enable/disable states.
			reqDetails
					.setDtDownloadRequestDetailWhereFuncListEnabled(false);
			reqDetails.setDtDownloadWhereConditionNotListEnabled(true);
			reqDetails.setDtDownloadWhereTableEnabled();
			reqDetails
					.setDtDownloadWhereConditionOperatorListDisabled();
			reqDetails
					.setDtDownloadWhereConditionOtherListDisabled();
		}
		setVisible(false);
		dispose();
	}

}
