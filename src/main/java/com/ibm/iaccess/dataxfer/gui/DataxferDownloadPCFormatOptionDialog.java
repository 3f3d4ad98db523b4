/*
 * Builds and runs a document-modal dialog that edits the PC-side format options of a download, all
 * held in one shared DataxferDownloadAttrs. The options cover date and time formats and
 * separators, the decimal separator and its error handling, and the sort sequence and language.
 * initGUI lays out three tabs and a button row, and creates most controls through lazy getters.
 * Each getter seeds its control from the attrs and attaches listeners that re-enable Apply. The
 * process…Selection methods enable or disable dependent controls as choices change, and Apply
 * copies every control back into the attrs; OK applies and closes, while Cancel closes without
 * writing.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDownloadPCFormatOptionDialog extends AcsJDialog {
	private static final long serialVersionUID = 1L;
    /**
     * Controls kept as fields because the process…Selection methods and the Apply handler read
     * them after initGUI returns; most are created on first use by their matching getter, so the
     * field stays null until that getter or initGUI has run.
     */
    private JTextField dtDownloadPCSortTableText;
    private AcsJComboBox dtDownloadPCSortSeqCombo;
    private AcsJComboBox dtDownloadPCLanguageCombo;
    private JLabel dtDownloadPCLangIDLabel;
    private JLabel dtDownloadPCLangLabel;
    private JLabel dtDownloadPCSortTable;
    private JCheckBox dtDownloadPCDecIgnoreErrorCheckBox;
    private AcsJComboBox dtDownloadPCDecimalSepCombo;
    private AcsJComboBox dtDownloadPCTimeSepCombo;
    private AcsJComboBox dtDownloadPCTimeFormatCombo;
    private AcsJComboBox dtDownloadPCDateSepCombo;
    private AcsJComboBox dtDownloadPCFormatDateCombo;
    private JLabel dtDownloadPCTimeSepLabel;
    private JLabel dtDownloadPCDateSepLabel;
    private JTabbedPane dtDownloadPCFormatOptionGroup;
    private JButton dtDownloadPCFormatOptionApply;
    private JButton dtDownloadPCFormatOptionCancel;
    private JButton dtDownloadPCFormatOptionOK;
	/**
	 * Options object read by every getter to seed its control and written back by the Apply
	 * handler; the caller's instance is updated in place rather than a result being returned.
	 */
	private DataxferDownloadAttrs m_attrs;

	/**
	 * Language ID choices; it is enabled only while the language combo shows UserSpecified.
	 */
	private AcsJComboBox dtDownloadPCLangIDCombo;
	
	/**
	 * Passes only the frame and modality, so m_attrs stays unset when initGUI runs; the dialog is
	 * centred on the frame unless the platform chooses its location.
	 */
	public DataxferDownloadPCFormatOptionDialog(JFrame frame) {
		super(frame, Dialog.ModalityType.DOCUMENT_MODAL);
		if ( !isLocationByPlatform() ) {
			setLocationRelativeTo(frame);
		}
		initGUI();
	}
	
	/**
	 * m_attrs must be assigned before initGUI, since the getters called during layout read it to
	 * seed their controls.
	 */
	public DataxferDownloadPCFormatOptionDialog(JFrame frame, String dlgTitle, DataxferDownloadAttrs attrs) {
		super(frame, dlgTitle, Dialog.ModalityType.DOCUMENT_MODAL);
		if ( !isLocationByPlatform() ) {
			setLocationRelativeTo(frame);
		}
		m_attrs = attrs;
		initGUI();
	}

	/**
	 * Enter clicks OK when OK has focus; when focus is on any other button or a combo box, Enter
	 * does nothing, so it does not submit while the user is working those controls. From anywhere
	 * else, for example the sort table text field, Enter clicks OK.
	 */
	public void executeEnterKeyEvent(Object obj) {
		if (dtDownloadPCFormatOptionOK.hasFocus()) {
			dtDownloadPCFormatOptionOK.doClick();
			return;
		}
		if (obj instanceof AbstractButton || obj instanceof JComboBox) {
			return;
		}
		dtDownloadPCFormatOptionOK.doClick();
	}
	
	/**
	 * Escape goes through the Cancel button, so it closes the dialog without copying controls into
	 * the attrs.
	 */
	public void  executeEscapeKeyEvent(Object obj) {
		dtDownloadPCFormatOptionCancel.doClick();
	}

	private void initGUI() {
		try {
			BorderLayout thisLayout = new BorderLayout();
			getContentPane().setLayout(thisLayout);
			// Apply is disabled each time the dialog becomes the active window, so any enabling
			// caused by seeding controls during construction is cleared once the dialog is shown.
			this.addWindowListener(new WindowAdapter() {
				public void windowActivated(WindowEvent evt) {
					dtDownloadPCFormatOptionApply.setEnabled(false);
				}
			});
		
			
			// The west, east and north panels hold nothing; their single cell of at least 10px
			// only adds a margin around the tabbed pane.
			JPanel leftPanel = new JPanel();
			leftPanel.setLayout(new DataxferFormLayout(
			    "max(p;10px)",
			    "max(p;10px)"));
			getContentPane().add(leftPanel, BorderLayout.WEST);
			
			JPanel rightPanel = new JPanel();
			rightPanel.setLayout(new DataxferFormLayout(
			    "max(p;10px)",
			    "max(p;10px)"));
			getContentPane().add(rightPanel, BorderLayout.EAST);

			JPanel topPanel = new JPanel();
			topPanel.setLayout(new DataxferFormLayout(
			    "max(p;10px)",
			    "max(p;10px)"));
			getContentPane().add(topPanel, BorderLayout.NORTH);
			
			JPanel buttonPanel = new JPanel();
			getContentPane().add(buttonPanel, BorderLayout.SOUTH);
			// OK sits in column 2, Apply in column 4, Cancel in column 6 and the help icon in
			// column 8. The odd columns are fixed gaps, and column 8 grows so the icon can sit at
			// the right edge.
			buttonPanel.setLayout(new DataxferFormLayout(
					"max(p;10px), max(p;20dlu),max(p;5px), max(p;20dlu),max(p;5px), max(p;20dlu), max(p;5px), max(p;20dlu):grow, max(p;10px)",
					"max(p;10px), max(p;15dlu), max(p;10px)"));
			dtDownloadPCFormatOptionOK = new JButton();
			buttonPanel.add(dtDownloadPCFormatOptionOK, new CellConstraints("2, 2, 1, 1, default, default"));
			dtDownloadPCFormatOptionOK.setName("dtDownloadPCFormatOptionOK");
			dtDownloadPCFormatOptionOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
			dtDownloadPCFormatOptionOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
			// Make button a little larger
			dtDownloadPCFormatOptionOK.setPreferredSize(new Dimension(dtDownloadPCFormatOptionOK.getPreferredSize().width, dtDownloadPCFormatOptionOK.getPreferredSize().height + 7));
			dtDownloadPCFormatOptionOK.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					dtDownloadPCFormatOptionOKActionPerformed(evt);
				}
			});

			dtDownloadPCFormatOptionCancel = new JButton();
			buttonPanel.add(dtDownloadPCFormatOptionCancel, new CellConstraints("6, 2, 1, 1, default, default"));
			dtDownloadPCFormatOptionCancel.setName("dtDownloadPCFormatOptionCancel");
			dtDownloadPCFormatOptionCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
			dtDownloadPCFormatOptionCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
			// Make button a little larger
			dtDownloadPCFormatOptionCancel.setPreferredSize(new Dimension(dtDownloadPCFormatOptionCancel.getPreferredSize().width, dtDownloadPCFormatOptionCancel.getPreferredSize().height + 7));
			// Closing here skips the Apply handler, but values already written by an earlier Apply
			// stay in the attrs.
			dtDownloadPCFormatOptionCancel.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					setVisible(false);
					dispose();
				}
			});
			
			dtDownloadPCFormatOptionApply = new JButton();
			buttonPanel.add(dtDownloadPCFormatOptionApply, new CellConstraints("4, 2, 1, 1, default, default"));
			dtDownloadPCFormatOptionApply.setName("dtDownloadPCFormatOptionApply");
			dtDownloadPCFormatOptionApply.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_APPLY));
			dtDownloadPCFormatOptionApply.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY));
			// Make button a little larger
			dtDownloadPCFormatOptionApply.setPreferredSize(new Dimension(dtDownloadPCFormatOptionApply.getPreferredSize().width, dtDownloadPCFormatOptionApply.getPreferredSize().height + 7));
			// Apply starts disabled and is turned on only by processApplyButtonStatus, which every
			// control listener calls.
			dtDownloadPCFormatOptionApply.setEnabled(false);
			dtDownloadPCFormatOptionApply.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					dtDownloadPCFormatOptionApplyActionPerformed(evt);
				}
			});
			
			// Final because the tab-change listener below captures it; it starts on the date/time
			// page to match tab 0, which is selected first.
			final AcsHelpIcon dtDownloadPCFormatOptionHelp = DataxferHelpIcon.getIcon("DataxferDownloadFormatDateTime.html");
			buttonPanel.add(dtDownloadPCFormatOptionHelp, new CellConstraints("8, 2, 1, 1, right, default"));
			dtDownloadPCFormatOptionHelp.setName("dtDownloadPCFormatOptionHelp");
			dtDownloadPCFormatOptionHelp.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
			dtDownloadPCFormatOptionHelp.setPreferredSize(new Dimension(24, 24));

			dtDownloadPCFormatOptionGroup = new JTabbedPane();
			getContentPane().add(dtDownloadPCFormatOptionGroup, BorderLayout.CENTER);
			
			{
				// Tab 0 holds a date box above a time box, each pairing a format combo with a
				// separator combo.
				JPanel dtFormatOptionPanel = new JPanel();
				DataxferFormLayout dtFormatOptionPanelLayout = new DataxferFormLayout(
						"max(p;5px), max(p;183dlu):grow, max(p;5px)",
						"max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px)");
				dtDownloadPCFormatOptionGroup.addTab(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DATE_TIME), null, dtFormatOptionPanel, null);
				dtFormatOptionPanel.setLayout(dtFormatOptionPanelLayout);
				{
					JPanel dtDownloadPCDatePanel = new JPanel();
					DataxferFormLayout dtDownloadPCOptionDatePanelLayout = new DataxferFormLayout(
							"max(p;1px), max(p;20dlu), max(p;5px), max(p;100dlu):grow(5.0), max(p;1px)",
							"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
					dtFormatOptionPanel.add(dtDownloadPCDatePanel, new CellConstraints("2, 2, 1, 1, default, default"));
					dtDownloadPCDatePanel.setLayout(dtDownloadPCOptionDatePanelLayout);
					dtDownloadPCDatePanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE)));
					{
						JLabel dtDownloadPCDateFormatLabel = new JLabel();
						dtDownloadPCDatePanel.add(dtDownloadPCDateFormatLabel, new CellConstraints("2, 2, 1, 1, default, default"));
						dtDownloadPCDateFormatLabel.setName("dtDownloadPCDateFormatLabel");
						dtDownloadPCDateFormatLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_FORMAT));
						// Calling the getter here creates the date format combo; that getter also
						// creates the date separator combo and label through
						// processDateFormatSelection.
						dtDownloadPCDateFormatLabel.setLabelFor(getDtDownloadPCFormatDateCombo());
					}
					dtDownloadPCDatePanel.add(getDtDownloadPCDateSepLabel(), new CellConstraints("2, 4, 1, 1, default, default"));
					dtDownloadPCDatePanel.add(getDtDownloadPCFormatDateCombo(), new CellConstraints("4, 2, 1, 1, default, default"));
					{
						dtDownloadPCDatePanel.add(getDtDownloadPCDateSepCombo(), new CellConstraints("4, 4, 1, 1, default, default"));
					}
				}
				
				{
					JPanel dtDownloadPCTimePanel = new JPanel();
					DataxferFormLayout dtDownloadPCTimePanelLayout = new DataxferFormLayout(
							"max(p;1px), max(p;20dlu), max(p;5px), max(p;100dlu):grow(5.0), max(p;1px)",
							"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
					dtFormatOptionPanel.add(dtDownloadPCTimePanel, new CellConstraints("2, 4, 1, 1, default, default"));
					dtDownloadPCTimePanel.setLayout(dtDownloadPCTimePanelLayout);
					dtDownloadPCTimePanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TIME)));
					{
						JLabel dtDownloadPCTimeFormatLabel = new JLabel();
						dtDownloadPCTimePanel.add(dtDownloadPCTimeFormatLabel, new CellConstraints("2, 2, 1, 1, default, default"));
						dtDownloadPCTimeFormatLabel.setName("dtDownloadPCTimeFormatLabel");
						dtDownloadPCTimeFormatLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TIME_FORMAT));
						// Calling the getter here creates the time format combo and, through
						// processTimeFormatSelection, the time separator combo and label.
						dtDownloadPCTimeFormatLabel.setLabelFor(getDtDownloadPCTimeFormatCombo());
					}
					dtDownloadPCTimePanel.add(getDtDownloadPCTimeSepLabel(), new CellConstraints("2, 4, 1, 1, default, default"));					
					dtDownloadPCTimePanel.add(getDtDownloadPCTimeFormatCombo(), new CellConstraints("4, 2, 1, 1, default, default"));
					dtDownloadPCTimePanel.add(getDtDownloadPCTimeSepCombo(), new CellConstraints("4, 4, 1, 1, default, default"));					
				}
			}
			{
				JPanel decimalPanel = new JPanel();
				DataxferFormLayout decimalPanelLayout = new DataxferFormLayout(
						"max(p;5px), max(p;50dlu):grow, max(p;5px)",
						"max(p;10px), max(p;75dlu), max(p;10px)");
				dtDownloadPCFormatOptionGroup.addTab(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DECIMALS), null, decimalPanel, null);
				decimalPanel.setLayout(decimalPanelLayout);
				{
					JPanel decimalSeparatorPanel = new JPanel();
					DataxferFormLayout decimalSeparatorPanelLayout = new DataxferFormLayout(
							"max(p;1px), max(p;20dlu), max(p;5px), max(p;100dlu):grow(5.0), max(p;1px)",
							"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
					decimalPanel.add(decimalSeparatorPanel, new CellConstraints("2, 2, 1, 1, default, default"));
					decimalSeparatorPanel.setLayout(decimalSeparatorPanelLayout);
					decimalSeparatorPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DECIMAL)));
					{
						JLabel decimalSepLabel = new JLabel();
						decimalSeparatorPanel.add(decimalSepLabel, new CellConstraints("2, 2, 1, 1, default, default"));
						decimalSepLabel.setName("dtDownloadPCDecimalSepLabel");
						decimalSepLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DECIMAL_SEPARATOR));
						// This getter call is what creates dtDownloadPCDecimalSepCombo; the add
						// below reads the field directly, so it must stay after this line or a
						// null component would be added.
						decimalSepLabel.setLabelFor(getDtDownloadPCDecimalSepCombo());
					}
					{
						decimalSeparatorPanel.add(dtDownloadPCDecimalSepCombo, new CellConstraints("4, 2, 1, 1, default, default"));
					}
					{
						dtDownloadPCDecIgnoreErrorCheckBox = new JCheckBox();
						// The constraint places the box at column 2, row 4, spanning three
						// columns, so it stretches under both the label and combo columns.
						decimalSeparatorPanel.add(dtDownloadPCDecIgnoreErrorCheckBox, new CellConstraints("2, 4, 3, 1, default, default"));
						dtDownloadPCDecIgnoreErrorCheckBox.setName("dtDownloadPCDecIgnoreErrorCheckBox");
						dtDownloadPCDecIgnoreErrorCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_IGNORE_ERRORS));
						// The box is seeded before its listener is attached, so the initial value
						// does not trigger processApplyButtonStatus.
						dtDownloadPCDecIgnoreErrorCheckBox.setSelected(m_attrs.getOptionsIgnoreDecErr());
						dtDownloadPCDecIgnoreErrorCheckBox.addItemListener(new ItemListener() {
							public void itemStateChanged(ItemEvent e) {
								processApplyButtonStatus();
							}
						});
					}
				}
			}
			{
				JPanel otherPanel = new JPanel();
				DataxferFormLayout otherPanelLayout = new DataxferFormLayout(
						"max(p;5px), max(p;183dlu):grow, max(p;5px)",
						"max(p;10px), max(p;60dlu), max(p;10px), max(p;60dlu), max(p;10px)");
				dtDownloadPCFormatOptionGroup.addTab(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_OTHER), null, otherPanel, null);
				otherPanel.setLayout(otherPanelLayout);
				{
					JPanel dtDownloadPCSortPanel = new JPanel();
					DataxferFormLayout dtDownloadPCSortPanelLayout = new DataxferFormLayout(
							"max(p;1px), max(p;20dlu), max(p;5px), max(p;125dlu):grow(5.0), max(p;1px)",
							"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
					otherPanel.add(dtDownloadPCSortPanel, new CellConstraints("2, 2, 1, 1, default, default"));
					dtDownloadPCSortPanel.setLayout(dtDownloadPCSortPanelLayout);
					dtDownloadPCSortPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_SORT)));
					{
						JLabel dtDownloadPCSortSeqLabel = new JLabel();
						dtDownloadPCSortPanel.add(dtDownloadPCSortSeqLabel, new CellConstraints("2, 2, 1, 1, default, default"));
						dtDownloadPCSortSeqLabel.setName("dtDownloadPCSortSeqLabel");
						dtDownloadPCSortSeqLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_SORT_SEQUENCE));
						dtDownloadPCSortSeqLabel.setLabelFor(getDtDownloadPCSortSeqCombo());
					}
					{
						dtDownloadPCSortTable = new JLabel();
						dtDownloadPCSortPanel.add(dtDownloadPCSortTable, new CellConstraints("2, 4, 1, 1, default, default"));
						dtDownloadPCSortTable.setName("dtDownloadPCSortTable");
						dtDownloadPCSortTable.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TABLE));
						// This getter call creates the sort table text field, seeded only when the
						// stored sort sequence is UserSort.
						dtDownloadPCSortTable.setLabelFor(getDtDownloadPCSortTableText());
					}
					dtDownloadPCSortPanel.add(getDtDownloadPCSortSeqCombo(), new CellConstraints("4, 2, 1, 1, default, default"));
					dtDownloadPCSortPanel.add(getDtDownloadPCSortTableText(), new CellConstraints("4, 4, 1, 1, default, default"));
				}
				{
					JPanel dtDownloadPCLangPanel = new JPanel();
					DataxferFormLayout dtDownloadPCLangPanelLayout = new DataxferFormLayout(
							"max(p;1px), max(p;40dlu), max(p;5px), max(p;125dlu):grow(5.0), max(p;1px)",
							"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
					otherPanel.add(dtDownloadPCLangPanel, new CellConstraints("2, 4, 1, 1, default, default"));
					dtDownloadPCLangPanel.setLayout(dtDownloadPCLangPanelLayout);
					dtDownloadPCLangPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_LANG)));
					{
						dtDownloadPCLangLabel = new JLabel();
						dtDownloadPCLangPanel.add(dtDownloadPCLangLabel, new CellConstraints("2, 2, 1, 1, default, default"));
						dtDownloadPCLangLabel.setName("dtDownloadPCLangLabel");
						dtDownloadPCLangLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_LANGUAGE));
						dtDownloadPCLangLabel.setLabelFor(getDtDownloadPCLanguageCombo());
					}
					{
						dtDownloadPCLangIDLabel = new JLabel();
						dtDownloadPCLangPanel.add(dtDownloadPCLangIDLabel, new CellConstraints("2, 4, 1, 1, default, default"));
						dtDownloadPCLangIDLabel.setName("dtDownloadPCLangIDLabel");
						dtDownloadPCLangIDLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_LANGUAGE_ID));
						dtDownloadPCLangIDLabel.setLabelFor(getDtDownloadPCLangIDCombo());
					}
					dtDownloadPCLangPanel.add(getDtDownloadPCLanguageCombo(), new CellConstraints("4, 2, 1, 1, default, default"));
					dtDownloadPCLangPanel.add(getDtDownloadPCLangIDCombo(), new CellConstraints("4, 4, 1, 1, default, default"));
				}
			}

			// Sets the initial enabled states only after every sort and language control exists,
			// because both methods read the fields directly. Running the language pass second
			// means the language ID controls end up enabled exactly when the language combo shows
			// UserSpecified, whatever the sort sequence.
			processSortSequenceSelection();
			processLanguageSelection();
			dtDownloadPCFormatOptionGroup.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					int selected = dtDownloadPCFormatOptionGroup.getSelectedIndex();
					// Maps tab 0, 1 and 2 to the date/time, decimals and other help pages; any
					// other index gets an empty page name.
					String tmp = (0 == selected ? "DataxferDownloadFormatDateTime.html" :
						           		(1 == selected ? "DataxferDownloadFormatDecimals.html" :
					           		        (2 == selected ? "DataxferDownloadFormatOther.html" : "")));
					DataxferHelpIcon.setIconHelp(dtDownloadPCFormatOptionHelp, tmp);
				}
			});

			// Sizes the dialog from the preferred sizes set above, including the taller buttons.
			pack();
		} catch (Exception e) {
			// Any failure while building is wrapped by DataxferException.createException and
			// reported with this dialog as parent; pack is then skipped.
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException
					.createException(e));
		}
	}

	/**
	 * Takes its items from DtLangId. The stored ID is selected only when the stored sort sequence
	 * is Shared or Unique and the stored language is UserSpecified; otherwise the model's first
	 * entry stays selected.
	 */
	private AcsJComboBox getDtDownloadPCLangIDCombo() {
		if (null == dtDownloadPCLangIDCombo) {
			dtDownloadPCLangIDCombo = new AcsJComboBox();
			ComboBoxModel dtDownloadPCLangIDComboModel = new DefaultComboBoxModel(DataxferConst.DtLangId.values());
			dtDownloadPCLangIDCombo.setModel(dtDownloadPCLangIDComboModel);
			dtDownloadPCLangIDCombo.setName("dtDownloadPCLangIDCombo");
			if (( m_attrs.getOptionsSortSequence() == DataxferConst.DtSortSeq.Shared
					|| m_attrs.getOptionsSortSequence() == DataxferConst.DtSortSeq.Unique )
				&& m_attrs.getOptionsLanguage() == DataxferConst.DtLang.UserSpecified) {
				dtDownloadPCLangIDCombo.setSelectedItem(m_attrs.getOptionsLangID());
			}
			dtDownloadPCLangIDCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					processApplyButtonStatus();
				}
			});
		}
		return dtDownloadPCLangIDCombo;
	}
	
	/**
	 * On a change, the language ID enable state is updated first, then Apply is turned on.
	 */
	private AcsJComboBox getDtDownloadPCLanguageCombo() {
		if (null == dtDownloadPCLanguageCombo) {
			ComboBoxModel dtDownloadPCLanguageComboModel = new DefaultComboBoxModel(DataxferConst.DtLang.values());
			dtDownloadPCLanguageCombo = new AcsJComboBox();
			dtDownloadPCLanguageCombo.setModel(dtDownloadPCLanguageComboModel);
			dtDownloadPCLanguageCombo.setName("dtDownloadPCLanguageCombo");
			dtDownloadPCLanguageCombo.setSelectedItem( m_attrs.getOptionsLanguage() );
			dtDownloadPCLanguageCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					processLanguageSelection();
					processApplyButtonStatus();
				}
			});
		}
		return dtDownloadPCLanguageCombo;
	}

	/**
	 * Seeded from the attrs only when the stored sort sequence is UserSort, otherwise it starts
	 * empty. The caret listener fires on any caret move, not just on edits, so clicking in the
	 * field also enables Apply.
	 */
	private JTextField getDtDownloadPCSortTableText() {
		if (null == dtDownloadPCSortTableText) {
			dtDownloadPCSortTableText = new JTextField();
			dtDownloadPCSortTableText.setName("dtDownloadPCSortTableText");
			if ( m_attrs.getOptionsSortSequence() == DataxferConst.DtSortSeq.UserSort ) {
				dtDownloadPCSortTableText.setText(m_attrs.getOptionsSortTable());
			}
			dtDownloadPCSortTableText.addCaretListener(new CaretListener() {
				public void caretUpdate(CaretEvent evt) {
					processApplyButtonStatus();
				}
			});
		}
		return dtDownloadPCSortTableText;
	}

	/**
	 * The stored sequence is selected before the listener is attached, so no action event calls
	 * processSortSequenceSelection while the language controls it reads are still null.
	 */
	private AcsJComboBox getDtDownloadPCSortSeqCombo() {
		if (null == dtDownloadPCSortSeqCombo) {
			ComboBoxModel dtDownloadPCSortSeqComboModel = new DefaultComboBoxModel(DataxferConst.DtSortSeq.values());
			dtDownloadPCSortSeqCombo = new AcsJComboBox();
			dtDownloadPCSortSeqCombo.setModel(dtDownloadPCSortSeqComboModel);
			dtDownloadPCSortSeqCombo.setSelectedItem( m_attrs.getOptionsSortSequence() );
			dtDownloadPCSortSeqCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					processSortSequenceSelection();
					processApplyButtonStatus();
				}
			});
		}
		return dtDownloadPCSortSeqCombo;
	}

	private AcsJComboBox getDtDownloadPCDecimalSepCombo() {
		if (null == dtDownloadPCDecimalSepCombo) {
			ComboBoxModel dtDownloadPCDecimalSepComboModel = new DefaultComboBoxModel(DataxferConst.DtDecimalSep.values());
			dtDownloadPCDecimalSepCombo = new AcsJComboBox();
			dtDownloadPCDecimalSepCombo.setModel(dtDownloadPCDecimalSepComboModel);
			dtDownloadPCDecimalSepCombo.setSelectedItem(m_attrs.getOptionsDecimalSep());
			dtDownloadPCDecimalSepCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					processApplyButtonStatus();
				}
			});
		}
		return dtDownloadPCDecimalSepCombo;
	}
	
	/**
	 * The separator state is computed once directly, because the selection is set before the item
	 * listener exists. That call reads the field, so it must follow the assignment. Later changes
	 * fire the item listener for both the deselection and the selection; each recomputes from the
	 * current item.
	 */
	private AcsJComboBox getDtDownloadPCTimeFormatCombo() {
		if (null == dtDownloadPCTimeFormatCombo) {
			ComboBoxModel dtDownloadPCTimeFormatComboModel = new DefaultComboBoxModel(DataxferConst.DtTimeFmt.values());
			dtDownloadPCTimeFormatCombo = new AcsJComboBox();
			dtDownloadPCTimeFormatCombo.setModel(dtDownloadPCTimeFormatComboModel);
			dtDownloadPCTimeFormatCombo.setSelectedItem( m_attrs.getOptionsTimeFmt() );
			processTimeFormatSelection();
			dtDownloadPCTimeFormatCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					processTimeFormatSelection();
				}
			});
			dtDownloadPCTimeFormatCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					processApplyButtonStatus();
				}
			});
		}
		return dtDownloadPCTimeFormatCombo;
	}

	/**
	 * Uses the same pattern as the time format getter: seed from attrs, set the separator state
	 * once by hand, then let an item listener keep it in step and an action listener enable Apply.
	 */
	private AcsJComboBox getDtDownloadPCFormatDateCombo() {
		if (null == dtDownloadPCFormatDateCombo) {
			ComboBoxModel dtDownloadPCFormatDateComboModel = new DefaultComboBoxModel(DataxferConst.DtDateFmt.values());
			dtDownloadPCFormatDateCombo = new AcsJComboBox();
			dtDownloadPCFormatDateCombo.setModel(dtDownloadPCFormatDateComboModel);
			dtDownloadPCFormatDateCombo.setSelectedItem(m_attrs.getOptionsDateFmt());
			processDateFormatSelection();
			dtDownloadPCFormatDateCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					processDateFormatSelection();
				}
			});
			dtDownloadPCFormatDateCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					processApplyButtonStatus();
				}
			});
		}
		return dtDownloadPCFormatDateCombo;
	}

	private JLabel getDtDownloadPCDateSepLabel() {
		if (null == dtDownloadPCDateSepLabel) {
			dtDownloadPCDateSepLabel = new JLabel();
			dtDownloadPCDateSepLabel.setName("dtDownloadPCDateSepLabel");
			dtDownloadPCDateSepLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_SEPARATOR));
			// Creating the label also creates the separator combo if it does not exist yet, so
			// either getter can be called first.
			dtDownloadPCDateSepLabel.setLabelFor(getDtDownloadPCDateSepCombo());
		}
		return dtDownloadPCDateSepLabel;
	}

	private void processDateFormatSelection(){
		// if the date format is anything other than DMY, MDY, or YMD
		// then disable the date separator
		DataxferConst.DtDateFmt sel = (DataxferConst.DtDateFmt) dtDownloadPCFormatDateCombo.getSelectedItem();
		// For example, MDY enables the separator combo and its label, while any format outside
		// these three cases disables both.
		switch(sel) {
		case DMY:
		case MDY:
		case YMD:
			getDtDownloadPCDateSepCombo().setEnabled(true);
			getDtDownloadPCDateSepLabel().setEnabled(true);
			break;
		default:
			getDtDownloadPCDateSepCombo().setEnabled(false);
			getDtDownloadPCDateSepLabel().setEnabled(false);
			break;
		}
	}

	private AcsJComboBox getDtDownloadPCDateSepCombo() {
		if (null == dtDownloadPCDateSepCombo) {
			ComboBoxModel dtDownloadPCDateSepComboModel = new DefaultComboBoxModel(DataxferConst.DtDateSep.values());
			dtDownloadPCDateSepCombo = new AcsJComboBox();
			dtDownloadPCDateSepCombo.setModel(dtDownloadPCDateSepComboModel);
			dtDownloadPCDateSepCombo.setSelectedItem(m_attrs.getOptionsDateSep());
			dtDownloadPCDateSepCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					processApplyButtonStatus();
				}
			});
		}
		return dtDownloadPCDateSepCombo;
	}

	private void processTimeFormatSelection() {
        DataxferConst.DtTimeFmt sel = (DataxferConst.DtTimeFmt) dtDownloadPCTimeFormatCombo.getSelectedItem();
		// HMS is the only time format that enables the separator combo and its label; every other
		// value disables both.
		if (sel == DataxferConst.DtTimeFmt.HMS) {
			getDtDownloadPCTimeSepCombo().setEnabled(true);
			getDtDownloadPCTimeSepLabel().setEnabled(true);
		} else {
			getDtDownloadPCTimeSepCombo().setEnabled(false);
			getDtDownloadPCTimeSepLabel().setEnabled(false);
		}
	}

	private JLabel getDtDownloadPCTimeSepLabel() {
		if (null == dtDownloadPCTimeSepLabel) {
			dtDownloadPCTimeSepLabel = new JLabel();
			dtDownloadPCTimeSepLabel.setName("dtDownloadPCTimeSepLabel");
			dtDownloadPCTimeSepLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TIME_SEPARATOR));
			dtDownloadPCTimeSepLabel.setLabelFor(getDtDownloadPCTimeSepCombo());
		}
		return dtDownloadPCTimeSepLabel;
	}
	
	/**
	 * Seeded from the attrs even when processTimeFormatSelection leaves it disabled, so a stored
	 * separator is kept and shown.
	 */
	private AcsJComboBox getDtDownloadPCTimeSepCombo() {
		if (null == dtDownloadPCTimeSepCombo) {
			ComboBoxModel dtDownloadPCTimeSepComboModel = new DefaultComboBoxModel(DataxferConst.DtTimeSep.values());
			dtDownloadPCTimeSepCombo = new AcsJComboBox();
			dtDownloadPCTimeSepCombo.setModel(dtDownloadPCTimeSepComboModel);
			dtDownloadPCTimeSepCombo.setSelectedItem( m_attrs.getOptionsTimeSep());
			dtDownloadPCTimeSepCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					processApplyButtonStatus();
				}
			});
		}
		return dtDownloadPCTimeSepCombo;
	}
	
	/**
	 * OK first runs the same copy as Apply, then closes, so both buttons share one write path.
	 */
	private void dtDownloadPCFormatOptionOKActionPerformed(ActionEvent evt) {
		dtDownloadPCFormatOptionApplyActionPerformed(evt);
		setVisible(false);
	    dispose();
	}
	
	private void dtDownloadPCFormatOptionApplyActionPerformed(ActionEvent evt) {
		// Every control is written, including separator combos that are disabled for the current
		// format, so their shown values end up in the attrs.
		m_attrs.setOptionsDateFmt((DataxferConst.DtDateFmt) dtDownloadPCFormatDateCombo.getSelectedItem());
		m_attrs.setOptionsDateSep((DataxferConst.DtDateSep) dtDownloadPCDateSepCombo.getSelectedItem());
		m_attrs.setOptionsTimeFmt((DataxferConst.DtTimeFmt) dtDownloadPCTimeFormatCombo.getSelectedItem());
		m_attrs.setOptionsTimeSep((DataxferConst.DtTimeSep) dtDownloadPCTimeSepCombo.getSelectedItem());
		m_attrs.setOptionsDecimalSep((DataxferConst.DtDecimalSep) dtDownloadPCDecimalSepCombo.getSelectedItem());
		m_attrs.setOptionsIgnoreDecErr(dtDownloadPCDecIgnoreErrorCheckBox.isSelected());
		m_attrs.setOptionsSortSeq((DataxferConst.DtSortSeq) dtDownloadPCSortSeqCombo.getSelectedItem());
		// The check reads the sort sequence back through the attrs' getter after the set call
		// above. For any sequence other than UserSort, the sort table is not written.
		if ( m_attrs.getOptionsSortSequence() == DataxferConst.DtSortSeq.UserSort ) {
			m_attrs.setOptionsSortTable(dtDownloadPCSortTableText.getText());
		}
		
		m_attrs.setOptionsLang((DataxferConst.DtLang)dtDownloadPCLanguageCombo.getSelectedItem());
		// The language ID is written only for UserSpecified. JobDefault is stored as an empty
		// string; any other DtLangId is stored as its toString text.
		if ( m_attrs.getOptionsLanguage() == DataxferConst.DtLang.UserSpecified) {
			DataxferConst.DtLangId langId = (DataxferConst.DtLangId) dtDownloadPCLangIDCombo.getSelectedItem();
			if ( langId == DataxferConst.DtLangId.JobDefault ) {
				m_attrs.setOptionsLangID(""); //$NON-NLS-1$
			} else {
				m_attrs.setOptionsLangID(dtDownloadPCLangIDCombo.getSelectedItem().toString());
			}
		}
		// Apply is disabled again until a listener reports another change.
		dtDownloadPCFormatOptionApply.setEnabled(false);	
	}

	/**
	 * The change is one way: only the Apply handler and window activation turn Apply back off.
	 */
	private void processApplyButtonStatus() {
		if (!dtDownloadPCFormatOptionApply.isEnabled()) 
			dtDownloadPCFormatOptionApply.setEnabled(true);
	}

	/**
	 * Shared or Unique enables the language controls and clears and disables the sort table; the
	 * language ID then follows the language choice. UserSort does the reverse, enabling the table
	 * and disabling all language controls. Any other sequence clears the table and disables every
	 * control in the group.
	 */
	private void processSortSequenceSelection() {
		DataxferConst.DtSortSeq sel = (DataxferConst.DtSortSeq) dtDownloadPCSortSeqCombo.getSelectedItem();
		if (sel == DataxferConst.DtSortSeq.Shared || sel == DataxferConst.DtSortSeq.Unique) {
			dtDownloadPCLangLabel.setEnabled(true);
			dtDownloadPCLanguageCombo.setEnabled(true);
			dtDownloadPCSortTable.setEnabled(false);
			dtDownloadPCSortTableText.setText("");
			dtDownloadPCSortTableText.setEnabled(false);
			if ( dtDownloadPCLanguageCombo.getSelectedItem() == DataxferConst.DtLang.UserSpecified ) {
				dtDownloadPCLangIDLabel.setEnabled(true);
				dtDownloadPCLangIDCombo.setEnabled(true);
			} else {
				dtDownloadPCLangIDLabel.setEnabled(false);
				dtDownloadPCLangIDCombo.setEnabled(false);
			}
		} else if (sel == DataxferConst.DtSortSeq.UserSort) {
			dtDownloadPCSortTable.setEnabled(true);
			dtDownloadPCSortTableText.setEnabled(true);
			dtDownloadPCLangIDLabel.setEnabled(false);
			dtDownloadPCLangIDCombo.setEnabled(false);
			dtDownloadPCLangLabel.setEnabled(false);
			dtDownloadPCLanguageCombo.setEnabled(false);
		} else {
			dtDownloadPCSortTable.setEnabled(false);
			dtDownloadPCSortTableText.setText("");
			dtDownloadPCSortTableText.setEnabled(false);
			dtDownloadPCLangIDLabel.setEnabled(false);
			dtDownloadPCLangIDCombo.setEnabled(false);
			dtDownloadPCLangLabel.setEnabled(false);
			dtDownloadPCLanguageCombo.setEnabled(false);
		}
	}

	/**
	 * Only UserSpecified enables the language ID label and combo. It is called from the language
	 * combo's listener and once at the end of initGUI.
	 */
	private void processLanguageSelection() {
		if ( dtDownloadPCLanguageCombo.getSelectedItem() == DataxferConst.DtLang.UserSpecified) {
			dtDownloadPCLangIDLabel.setEnabled(true);
			dtDownloadPCLangIDCombo.setEnabled(true);
		} else {
			dtDownloadPCLangIDLabel.setEnabled(false);
			dtDownloadPCLangIDCombo.setEnabled(false);
		}
	}
}
