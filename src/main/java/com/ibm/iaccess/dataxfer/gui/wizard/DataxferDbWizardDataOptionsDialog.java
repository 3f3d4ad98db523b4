/*
 * Shows a document-modal dialog with three tabs for an upload's options: date and time formats,
 * the decimal separator, and the scan data options. The choices are preselected from a
 * DataxferUploadAttrs object. Each combo is built lazily by its getter, which reads the current
 * value from the attributes, and initGUI calls those getters, so each label and its panel share
 * one combo instance. Picking in any combo or clicking the CCSID checkbox enables Apply. Apply
 * writes the five format choices into the attributes and then runs the scan-option save, which
 * checks the CCSID and persists the scan options. OK runs Apply and closes only when it succeeds,
 * while Cancel closes without writing.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsNumericTextField;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferConst.DtDateFmt;
import com.ibm.iaccess.dataxfer.DataxferConst.DtDateSep;
import com.ibm.iaccess.dataxfer.DataxferConst.DtDecimalSep;
import com.ibm.iaccess.dataxfer.DataxferConst.DtTimeFmt;
import com.ibm.iaccess.dataxfer.DataxferConst.DtTimeSep;
import com.ibm.iaccess.dataxfer.DataxferConst.DttCharDataTypes;
import com.ibm.iaccess.dataxfer.DataxferConst.DttNumericDataTypes;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs.ScanOptions;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.gui.DataxferFormLayout;
import com.ibm.iaccess.dataxfer.gui.DataxferHelpIcon;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@Copyright ("Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2014.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

/**
 * Dialog for setting data formatting option.
 */

public class DataxferDbWizardDataOptionsDialog extends AcsJDialog {

	private static final long serialVersionUID = 1L;

	public final int DB_WIZARD_SYSTEM_DETERMINES_DATA_TYPE_INDEX = 0;

	// The attributes the widgets are preselected from and that Apply writes into. The constructors
	// that take attrs keep the caller's object itself, so the caller sees the applied values.
	private DataxferUploadAttrs m_attrs;

   	// Bottom strip holding OK, Apply, Cancel and the help icon.
   	private JPanel dtDbWizardFormatOptionButtonPanel;

	// Content of the third tab. Its character and numeric panels and its Save and Default buttons
	// all work on the ScanOptions of m_attrs.
	private JPanel dtDbWizardScanOptionsPanel;
	private AcsJComboBox dtDbWizardScanNumOptionCombo;
	private AcsJLabel dtDbWizardScanNumOptionLabel;
	private JPanel dtDbWizardScanNumOptionPanel;

	// Holds the CCSID used when the system default box is unchecked. Save accepts it only if the
	// text is numeric and from 0 to 65535.
	private AcsNumericTextField dtDbWizardScanCharCCSIDText;

	private AcsJLabel dtDbWizardScanCharCCSIDLabel;

	// When selected, Save stores the system default CCSID and the text field stays disabled.
	private JCheckBox dtDbWizardScanCharSysCCSIDCheckbox;

	private AcsJComboBox dtDbWizardScanCharOptionCombo;

	private AcsJLabel dtDbWizardScanCharOptionLabel;

	private JPanel dtDbWizardScanCharOptionPanel;

	// Save stores only the scan options; Default only resets the scan widgets and writes nothing.
	private JButton dtDbWizardScanOptionDefault;
	private JButton dtDbWizardScanOptionSave;
	private JButton dtDbWizardFormatOptionOK;
	private JButton dtDbWizardFormatOptionCancel;
	// Apply is disabled when built, on every window activation and after a successful apply. User
	// picks in the combos or the checkbox turn it back on.
	private JButton dtDbWizardFormatOptionApply;
	private AcsHelpIcon dtDbWizardFormatOptionHelp;
	// Tab indexes come from the addTab order below: date/time, decimals, scan options. The change
	// listener maps those indexes to help pages.
	private JTabbedPane dtDbWizardFormatOptionGroup;

	private JPanel dtDbWizardFormatDateTimeTab;
	private JPanel dtDbWizardFormatDatePanel;
	private AcsJLabel dtDbWizardDateFormatLabel;
	private AcsJLabel dtDbWizardDateSepLabel;
	private AcsJComboBox dtDbWizardFormatDateCombo;
	private AcsJComboBox dtDbWizardDateSepCombo;

	private JPanel dtDbWizardFormatTimePanel;
	private AcsJLabel dtDbWizardTimeFormatLabel;
	private AcsJLabel dtDbWizardTimeSepLabel;
	private AcsJComboBox dtDbWizardTimeFormatCombo;
	private AcsJComboBox dtDbWizardTimeSepCombo;

	private JPanel dtDbWizardFormatDecimalTab;
	private JPanel dtDbWizardFormatDecimalPanel;
	private AcsJLabel dtDbWizardDecimalSepLabel;
	private AcsJComboBox dtDbWizardDecimalSepCombo;

	// West, east and north panels hold nothing. Their single cell of at least 10px gives the
	// dialog its margins.
	private JPanel dtWizardFormatWestPanel;

	private JPanel dtWizardFormatEastPanel;

	private JPanel dtWizardFormatNorthPanel;

	public DataxferDbWizardDataOptionsDialog(JFrame app)
	{
		// Document-modal blocks the owner's window tree while shown. No location is set here,
		// unlike the other constructors.
		super(app, Dialog.ModalityType.DOCUMENT_MODAL);
		// initGUI preselects the combos from the attributes: without any passed in, the options of
		// a new create-table upload are shown.
		m_attrs = new DataxferUploadAttrs(DataxferConst.DataxferOrigin.Cwbtf_Create);
		initGUI();
	}

	/**
	 * Pass in the attributes of upload
	 * @param app
	 * @param attrs
	 */
	public DataxferDbWizardDataOptionsDialog(JFrame app, String title, DataxferUploadAttrs attrs)
	{
        super(app, title, Dialog.ModalityType.DOCUMENT_MODAL);
        // Centres on the owner only when the platform is not choosing the location itself.
        if (!isLocationByPlatform())
            this.setLocationRelativeTo(app);

        // Kept by reference. initGUI must run after this assignment because every combo getter and
        // the checkbox setup read m_attrs.
        m_attrs = attrs;

		initGUI();
	}

	/**
	 * Pass in the attributes of upload
	 * @param wiz the db file wizard parent dialog
	 * @param attrs
	 */
	public DataxferDbWizardDataOptionsDialog(DataxferDbFileWizardDialog wiz, String title, DataxferUploadAttrs attrs)
	{
        // The wizard dialog is the owner, so modality blocks the wizard while these options are
        // open.
        super(wiz, title, Dialog.ModalityType.DOCUMENT_MODAL);
        if (!isLocationByPlatform())
		  this.setLocationRelativeTo(wiz);

        m_attrs = attrs;

		initGUI();
	}

	/**
	 * Initializes the GUI.
	 */
	private void initGUI()
	{
		// The whole build runs in one try block. Any exception goes to handleAcsException, and the
		// dialog keeps whatever was built up to that point.
		try {
			BorderLayout thisLayout = new BorderLayout();
			getContentPane().setLayout(thisLayout);
            // Each time the window is activated, including when it first shows, Apply is switched
            // off.
            addWindowListener(new WindowAdapter()
                {
                    public void windowActivated(WindowEvent e)
                    {
                        dtDbWizardFormatOptionApply.setEnabled(false);
                    }
                });

			// West panel
			{
				this.dtWizardFormatWestPanel = new JPanel();
				DataxferFormLayout dtDbWizardFormatOptionWestPanelLayout = new DataxferFormLayout(
					"max(p;10px)",
					"max(p;10px)");
				dtWizardFormatWestPanel.setLayout(dtDbWizardFormatOptionWestPanelLayout);
				getContentPane().add(dtWizardFormatWestPanel, BorderLayout.WEST);
			}

			// East panel
			{
				this.dtWizardFormatEastPanel = new JPanel();
				DataxferFormLayout dtDbWizardFormatOptionEastPanelLayout = new DataxferFormLayout(
					"max(p;10px)",
					"max(p;10px)");
				dtWizardFormatEastPanel.setLayout(dtDbWizardFormatOptionEastPanelLayout);
				getContentPane().add(dtWizardFormatEastPanel, BorderLayout.EAST);
			}

			// North panel
			{
				this.dtWizardFormatNorthPanel = new JPanel();
				DataxferFormLayout dtDbWizardFormatOptionNorthPanelLayout = new DataxferFormLayout(
					"max(p;10px)",
					"max(p;10px)");
				dtWizardFormatNorthPanel.setLayout(dtDbWizardFormatOptionNorthPanelLayout);
				getContentPane().add(dtWizardFormatNorthPanel, BorderLayout.NORTH);
			}

			// South panel
			{
				this.dtDbWizardFormatOptionButtonPanel = new JPanel();
				// Columns 2, 4, 6 and 8 hold OK, Apply, Cancel and help. Columns 3, 5 and 7 are
				// 5px gaps, and column 8 grows so the right-aligned help icon sits at the far
				// edge. Row 2 is the button row between 10px margins.
				DataxferFormLayout dtDbWizardFormatOptionButtonPanelLayout = new DataxferFormLayout(
					"max(p;10px), max(p;20dlu),max(p;5px), max(p;20dlu),max(p;5px), max(p;20dlu), max(p;5px), max(p;20dlu):grow, max(p;10px)",
					"max(p;10px), max(p;15dlu), max(p;10px)");
				this.getContentPane().add(dtDbWizardFormatOptionButtonPanel, BorderLayout.SOUTH);
				dtDbWizardFormatOptionButtonPanel.setLayout(dtDbWizardFormatOptionButtonPanelLayout);
				{
					dtDbWizardFormatOptionOK = new JButton();
					dtDbWizardFormatOptionButtonPanel.add(dtDbWizardFormatOptionOK, new CellConstraints(2, 2, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
					dtDbWizardFormatOptionOK.setName("dtDbWizardFormatOptionOK");
					dtDbWizardFormatOptionOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
					// Keeps the width the text needs and adds 7 pixels of height. Apply and Cancel
					// get the same treatment, so the three buttons match.
					dtDbWizardFormatOptionOK.setPreferredSize(new java.awt.Dimension(
						dtDbWizardFormatOptionOK.getPreferredSize().width,
						dtDbWizardFormatOptionOK.getPreferredSize().height + 7));
					dtDbWizardFormatOptionOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
					dtDbWizardFormatOptionOK.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							dtDbWizardFormatOptionOKActionPerformed(evt);
						}
					});
				}
				{
					dtDbWizardFormatOptionCancel = new JButton();
					dtDbWizardFormatOptionButtonPanel.add(dtDbWizardFormatOptionCancel, new CellConstraints(6, 2, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
					dtDbWizardFormatOptionCancel.setName("dtDbWizardFormatOptionCancel");
					dtDbWizardFormatOptionCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
					dtDbWizardFormatOptionCancel.setPreferredSize(new java.awt.Dimension(dtDbWizardFormatOptionCancel
							.getPreferredSize().width, dtDbWizardFormatOptionCancel.getPreferredSize().height + 7));
					dtDbWizardFormatOptionCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
					dtDbWizardFormatOptionCancel.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							dtDbWizardFormatOptionCancelActionPerformed(evt);
						}
					});
				}
				{
					dtDbWizardFormatOptionApply = new JButton();
					dtDbWizardFormatOptionButtonPanel.add(dtDbWizardFormatOptionApply, new CellConstraints(4, 2, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
					dtDbWizardFormatOptionApply.setName("dtDbWizardFormatOptionApply");
					dtDbWizardFormatOptionApply.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_APPLY));
					dtDbWizardFormatOptionApply.setPreferredSize(new java.awt.Dimension(
						dtDbWizardFormatOptionApply.getPreferredSize().width,
						dtDbWizardFormatOptionApply.getPreferredSize().height + 7));
					// Starts disabled because nothing has been edited yet.
					dtDbWizardFormatOptionApply.setEnabled(false);
					dtDbWizardFormatOptionApply.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY));
					dtDbWizardFormatOptionApply.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							dtDbWizardFormatOptionApplyActionPerformed(evt);
						}
					});
				}
				{
					// Starts on the date/time page because that tab is the first one selected. The
					// tab listener swaps the page on each tab change.
					dtDbWizardFormatOptionHelp = DataxferHelpIcon.getIcon("DataxferWizardOptionsDateTime.html");
					dtDbWizardFormatOptionButtonPanel.add(dtDbWizardFormatOptionHelp, new CellConstraints(8, 2, 1, 1, CellConstraints.RIGHT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
					dtDbWizardFormatOptionHelp.setName("dtDbWizardFormatOptionHelp");
					dtDbWizardFormatOptionHelp.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
					dtDbWizardFormatOptionHelp.setPreferredSize(new java.awt.Dimension(24, 24));
				}
			}
			// Center panel

			// Tabbed options
			{
				dtDbWizardFormatOptionGroup = new JTabbedPane();
				getContentPane().add(dtDbWizardFormatOptionGroup, BorderLayout.CENTER);

				// Date/time options panel
				{
					dtDbWizardFormatDateTimeTab = new JPanel();
					// Two bordered panels are stacked in rows 2 and 4, date above time, in a
					// column that takes the extra width.
					DataxferFormLayout dtDbWizardFormatDateTimeTabLayout = new DataxferFormLayout(
						"max(p;5px), max(p;183dlu):grow, max(p;5px)",
						"max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px)");
					dtDbWizardFormatOptionGroup.addTab(
						DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DATE_TIME), null,
						dtDbWizardFormatDateTimeTab, null);
					dtDbWizardFormatDateTimeTab.setLayout(dtDbWizardFormatDateTimeTabLayout);
					{
						dtDbWizardFormatDatePanel = new JPanel();
						// Labels go in column 2 and combos in column 4, which grows. Row 2 holds
						// the format and row 4 the separator.
						DataxferFormLayout dtDbWizardFormatDatePanelLayout = new DataxferFormLayout(
							"max(p;1px), max(p;20dlu), max(p;5px), max(p;100dlu):grow(5.0), max(p;1px)",
							"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
						dtDbWizardFormatDateTimeTab.add(dtDbWizardFormatDatePanel, new CellConstraints("2, 2, 1, 1, default, default"));
						dtDbWizardFormatDatePanel.setLayout(dtDbWizardFormatDatePanelLayout);
						dtDbWizardFormatDatePanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE)));
						{
							dtDbWizardDateFormatLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_FORMAT));
							dtDbWizardFormatDatePanel.add(dtDbWizardDateFormatLabel, new CellConstraints("2, 2, 1, 1, default, default"));
							dtDbWizardDateFormatLabel.setName("dtDbWizardDateFormatLabel");
							// Calling the getter here creates the combo with its selection taken
							// from m_attrs. The add below reuses that same instance.
							dtDbWizardDateFormatLabel.setLabelFor(getDtDbWizardFormatDateCombo());
						}
						{
							dtDbWizardDateSepLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_SEPARATOR));
							dtDbWizardFormatDatePanel.add(dtDbWizardDateSepLabel, new CellConstraints("2, 4, 1, 1, default, default"));
							dtDbWizardDateSepLabel.setName("dtDbWizardDateSepLabel");
							dtDbWizardDateSepLabel.setLabelFor(getDtDbWizardDateSepCombo());
						}
						{
							dtDbWizardFormatDatePanel.add(getDtDbWizardFormatDateCombo(), new CellConstraints("4, 2, 1, 1, default, default"));
						}
						{
							dtDbWizardFormatDatePanel.add(getDtDbWizardDateSepCombo(), new CellConstraints("4, 4, 1, 1, default, default"));
						}
					}
					{
						dtDbWizardFormatTimePanel = new JPanel();
						DataxferFormLayout dtDbWizardFormatTimePanelLayout = new DataxferFormLayout(
							"max(p;1px), max(p;20dlu), max(p;5px), max(p;100dlu):grow(5.0), max(p;1px)",
							"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
						// Uses the same column and row scheme as the date panel, so both panels
						// line up.
						dtDbWizardFormatDateTimeTab.add(dtDbWizardFormatTimePanel, new CellConstraints("2, 4, 1, 1, default, default"));
						dtDbWizardFormatTimePanel.setLayout(dtDbWizardFormatTimePanelLayout);
						dtDbWizardFormatTimePanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TIME)));
						{
							dtDbWizardTimeFormatLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TIME_FORMAT));
							dtDbWizardFormatTimePanel.add(dtDbWizardTimeFormatLabel, new CellConstraints("2, 2, 1, 1, default, default"));
							dtDbWizardTimeFormatLabel.setName("dtDbWizardTimeFormatLabel");
							dtDbWizardTimeFormatLabel.setLabelFor(getDtDbWizardTimeFormatCombo());
						}
						{
							dtDbWizardTimeSepLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TIME_SEPARATOR));
							dtDbWizardFormatTimePanel.add(dtDbWizardTimeSepLabel, new CellConstraints("2, 4, 1, 1, default, default"));
							dtDbWizardTimeSepLabel.setName("dtDbWizardTimeSepLabel");
							dtDbWizardTimeSepLabel.setLabelFor(getDtDbWizardTimeSepCombo());
						}
						{
							dtDbWizardFormatTimePanel.add(getDtDbWizardTimeFormatCombo(), new CellConstraints("4, 2, 1, 1, default, default"));
						}
						{
							dtDbWizardFormatTimePanel.add(getDtDbWizardTimeSepCombo(), new CellConstraints("4, 4, 1, 1, default, default"));
						}
					}
				}

				// Decimal format tab
				{
					dtDbWizardFormatDecimalTab = new JPanel();
					DataxferFormLayout dtDbWizardFormatDecimalTabLayout = new DataxferFormLayout(
						"max(p;5px), max(p;50dlu):grow, max(p;5px)",
						"max(p;10px), max(p;20dlu), max(p;10px)");
					dtDbWizardFormatOptionGroup.addTab(
						DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DECIMALS), null,
						dtDbWizardFormatDecimalTab, null);
					dtDbWizardFormatDecimalTab.setLayout(dtDbWizardFormatDecimalTabLayout);
					{
						dtDbWizardFormatDecimalPanel = new JPanel();
						DataxferFormLayout dtDbWizardFormatDecimalPanelLayout = new DataxferFormLayout(
							"max(p;1px), max(p;20dlu), max(p;5px), max(p;100dlu):grow(5.0), max(p;1px)",
							"max(p;10px), max(p;15dlu), max(p;10px)");
						// The decimal tab has one bordered panel with one label and combo row.
						dtDbWizardFormatDecimalTab.add(dtDbWizardFormatDecimalPanel, new CellConstraints(2, 2, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
						dtDbWizardFormatDecimalPanel.setLayout(dtDbWizardFormatDecimalPanelLayout);
						dtDbWizardFormatDecimalPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DECIMAL)));
						{
							dtDbWizardDecimalSepLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DECIMAL_SEPARATOR));
							dtDbWizardFormatDecimalPanel.add(dtDbWizardDecimalSepLabel, new CellConstraints("2, 2, 1, 1, default, default"));
							dtDbWizardDecimalSepLabel.setName("dtDbWizardDecimalSepLabel");
							dtDbWizardDecimalSepLabel.setLabelFor(getDtDbWizardDecimalSepCombo());
						}
						{
							dtDbWizardFormatDecimalPanel.add(getDtDbWizardDecimalSepCombo(), new CellConstraints("4, 2, 1, 1, default, default"));
						}
					}
				}

				// Scan Options tab
				{
					dtDbWizardScanOptionsPanel = new JPanel();
					// The char panel (row 2) and the numeric panel (row 4) span columns 2 to 5.
					// Save and Default sit in row 6 at columns 3 and 5, under the right side.
					DataxferFormLayout dtDbWizardScanOptionsPanelLayout = new DataxferFormLayout(
						"max(p;5px), max(p;125dlu):grow, max(p;20dlu), max(p;5px), max(p;20dlu), max(p;5px)",
						"max(p;10px), max(p;30dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
					dtDbWizardFormatOptionGroup.addTab(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_DATA_OPTIONS), null, dtDbWizardScanOptionsPanel, null);
					dtDbWizardScanOptionsPanel.setLayout(dtDbWizardScanOptionsPanelLayout);
					{
						dtDbWizardScanOptionSave = new JButton();
						dtDbWizardScanOptionsPanel.add(dtDbWizardScanOptionSave, new CellConstraints("3, 6, 1, 1, default, default"));
						dtDbWizardScanOptionSave.setName("dtDbWizardScanOptionSave");
						dtDbWizardScanOptionSave.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_SAVE));
						dtDbWizardScanOptionSave.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_SCANOPTIONS_SAVE));
						dtDbWizardScanOptionSave.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent evt) {
								dtDbWizardScanOptionSaveActionPerformed(evt);
							}
						});
					}
					{
						dtDbWizardScanOptionDefault = new JButton();
						dtDbWizardScanOptionsPanel.add(dtDbWizardScanOptionDefault, new CellConstraints("5, 6, 1, 1, default, default"));
						dtDbWizardScanOptionDefault.setName("dtDbWizardScanOptionDefault");
						dtDbWizardScanOptionDefault.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_DEFAULT));
						dtDbWizardScanOptionDefault.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_SCANOPTIONS_DEFAULT));
						dtDbWizardScanOptionDefault.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent evt) {
								dtDbWizardScanOptionDefaultActionPerformed(evt);
							}
						});
					}
					{
						dtDbWizardScanCharOptionPanel = new JPanel();
						// Row 2 has the type label and a combo spanning columns 4 to 9. Row 4 has
						// the system CCSID checkbox across columns 2 to 5, then the CCSID label in
						// column 6 and the field in column 8.
						DataxferFormLayout dtDbWizardScanCharOptionPanelLayout = new DataxferFormLayout(
							"max(p;1px), max(p;75dlu), max(p;5px), max(p;45dlu):grow, max(p;5px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;1dlu):grow, max(p;1px)",
							"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
						dtDbWizardScanCharOptionPanel.setLayout(dtDbWizardScanCharOptionPanelLayout);
						dtDbWizardScanOptionsPanel.add(dtDbWizardScanCharOptionPanel, new CellConstraints("2, 2, 4, 1, default, default"));
						// The numeric panel is built by its getter on this first call.
						dtDbWizardScanOptionsPanel.add(getDtDbWizardScanNumOptionPanel(), new CellConstraints("2, 4, 4, 1, default, default"));
						dtDbWizardScanCharOptionPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CHAR_DATA_OPTIONS)));
						{
							dtDbWizardScanCharOptionLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DFT_CHAR_DATA_TYPE));
							dtDbWizardScanCharOptionPanel.add(dtDbWizardScanCharOptionLabel,
									new CellConstraints("2, 2, 1, 1, default, default"));
							dtDbWizardScanCharOptionLabel.setName("dtDbWizardScanCharOptionLabel");
							dtDbWizardScanCharOptionLabel.setLabelFor(getDtDbWizardScanCharOptionCombo());
						}
						{
							dtDbWizardScanCharOptionPanel.add(getDtDbWizardScanCharOptionCombo(), new CellConstraints("4, 2, 6, 1, default, default"));
						}
						{
							dtDbWizardScanCharSysCCSIDCheckbox = new JCheckBox();
							// Puts the text before the box, so the check mark sits to the right of
							// its caption.
							dtDbWizardScanCharSysCCSIDCheckbox.setHorizontalTextPosition(SwingConstants.LEADING);
							dtDbWizardScanCharOptionPanel.add(dtDbWizardScanCharSysCCSIDCheckbox, new CellConstraints("2, 4, 4, 1, default, default"));
							dtDbWizardScanCharSysCCSIDCheckbox.setName("dtDbWizardScanCharSysCCSIDLabel");
							// Starts from the stored flag. getDtDbWizardScanCharCCSIDText gives
							// the field the matching enabled state.
							dtDbWizardScanCharSysCCSIDCheckbox.setSelected(m_attrs.getScanOptionsInstance().isCharCcsidSysDefault());
							dtDbWizardScanCharSysCCSIDCheckbox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SYSTEM_CCSID));
							dtDbWizardScanCharSysCCSIDCheckbox.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent evt) {
									// Unchecking enables the field and refills it with the stored
									// CCSID when that value is non-negative. For example, a stored
									// 1234 shows "1234", while a negative value leaves the current
									// text as it is.
									if (!dtDbWizardScanCharSysCCSIDCheckbox.isSelected()) {
										dtDbWizardScanCharCCSIDText.setEnabled(true);

										int ccsid = m_attrs.getScanOptionsInstance().getCharCcsid();
										// set the user choice
										if (ccsid >= 0)
											dtDbWizardScanCharCCSIDText.setText(String.valueOf(ccsid));

									} else {
										// Checking only disables the field. Its text stays, but
										// Save ignores it while the box is selected.
										dtDbWizardScanCharCCSIDText.setEnabled(false);
									}
									// Every click counts as an edit, whichever way the box moved.
									dtDbWizardFormatOptionApply.setEnabled(true);
								}
							});
						}
						{
							dtDbWizardScanCharCCSIDLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CCSID));
							dtDbWizardScanCharOptionPanel.add(dtDbWizardScanCharCCSIDLabel,
									new CellConstraints("6, 4, 1, 1, right, default"));
							dtDbWizardScanCharCCSIDLabel.setName("dtDbWizardScanCharCCSIDLabel");
							dtDbWizardScanCharCCSIDLabel.setLabelFor(getDtDbWizardScanCharCCSIDText());
						}
						{
							dtDbWizardScanCharOptionPanel.add(getDtDbWizardScanCharCCSIDText(), new CellConstraints("8, 4, 1, 1, default, default"));
						}
					}
				}
			}
			// The cases follow the addTab order above: 0 date/time, 1 decimals, 2 scan options.
			// Reordering or adding tabs needs this switch changed to match.
			dtDbWizardFormatOptionGroup.addChangeListener(new ChangeListener() {

				@Override
				public void stateChanged(ChangeEvent evt) {
					int index = dtDbWizardFormatOptionGroup.getSelectedIndex();
					String html = "";
					switch (index) {
					case 0:  // Date Time
						html = "DataxferWizardOptionsDateTime.html";
						break;
					case 1:  // Decimal
						html = "DataxferWizardOptionsDecimals.html";
						break;
					case 2:  // Scan Options
						html = "DataxferWizardOptionsScanOptions.html";
						break;
					}
					DataxferHelpIcon.setIconHelp(dtDbWizardFormatOptionHelp, html);
				}

			});

			// Done
			pack();
		} catch (Exception e) {
			// Reports the failure with this dialog as parent.
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
		}
	}


    // Enter clicks OK when OK itself has focus, or when the key came from something other than a
    // button or combo box. With focus on Cancel, Apply or a combo, Enter does nothing here.
    public void executeEnterKeyEvent(Object source)
    {
        if (dtDbWizardFormatOptionOK.hasFocus() ||
            !(source instanceof AbstractButton ||
            source instanceof JComboBox))
        {
            dtDbWizardFormatOptionOK.doClick();
        }
    }

    // Escape always acts as Cancel and closes without applying.
    public void executeEscapeKeyEvent(Object source)
    {
        dtDbWizardFormatOptionCancel.doClick();
    }

	// Shared by all five format combos, whatever its name says: any pick there turns Apply on.
	private void dtDbWizardDateSepComboActionPerformed() {
		if (!dtDbWizardFormatOptionApply.isEnabled()) {
			dtDbWizardFormatOptionApply.setEnabled(true);
		}
	}

	// Hides and disposes without touching m_attrs. Scan options already stored by the Save button
	// stay stored.
	private void dtDbWizardFormatOptionCancelActionPerformed(ActionEvent evt) {
		this.setVisible(false);
		this.dispose();
	}

	// Writes the five format picks into m_attrs, then runs the scan-option save. The format values
	// are written whatever that save returns. Its result alone decides whether Apply is turned off
	// and whether OK may close; for example, a rejected CCSID returns false, so Apply stays on and
	// the dialog stays open.
	private boolean dtDbWizardFormatOptionApplyActionPerformed(ActionEvent evt) {
		boolean success;
		// These casts hold because each combo's model was filled from the matching enum's
		// values().
		m_attrs.setOptionsDateFmt((DataxferConst.DtDateFmt)(dtDbWizardFormatDateCombo.getSelectedItem()));
		m_attrs.setOptionsDateSep((DataxferConst.DtDateSep)(dtDbWizardDateSepCombo.getSelectedItem()));
		m_attrs.setOptionsTimeFmt((DataxferConst.DtTimeFmt)(dtDbWizardTimeFormatCombo.getSelectedItem()));
		m_attrs.setOptionsTimeSep((DataxferConst.DtTimeSep)(dtDbWizardTimeSepCombo.getSelectedItem()));
		m_attrs.setOptionsDecimalSep((DataxferConst.DtDecimalSep)(dtDbWizardDecimalSepCombo.getSelectedItem()));

		success = dtDbWizardScanOptionSaveActionPerformed(evt);
		if (success) dtDbWizardFormatOptionApply.setEnabled(false);

		return success;
	}

	// Closes only on a successful apply, so a rejected CCSID keeps the dialog open for correction.
	private void dtDbWizardFormatOptionOKActionPerformed(ActionEvent evt) {
		if (dtDbWizardFormatOptionApplyActionPerformed(evt)) {
			this.setVisible(false);
			this.dispose();
		}
	}

	// Built on the first call, which comes from initGUI placing it in row 4 of the scan tab. The
	// label goes in column 2 and the combo in the growing column 4.
	private JPanel getDtDbWizardScanNumOptionPanel() {
		if(dtDbWizardScanNumOptionPanel == null) {
			dtDbWizardScanNumOptionPanel = new JPanel();
			DataxferFormLayout dtDbWizardScanNumOptionPanelLayout = new DataxferFormLayout(
				"max(p;1px), max(p;95dlu), max(p;5px), max(p;100dlu):grow, max(p;1px)",
				"max(p;10px), max(p;15dlu), max(p;10px)");
			dtDbWizardScanNumOptionPanel.setLayout(dtDbWizardScanNumOptionPanelLayout);
			dtDbWizardScanNumOptionPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_NUMERIC_DATA_OPTIONS)));
			dtDbWizardScanNumOptionPanel.add(getDtDbWizardScanNumOptionLabel(), new CellConstraints("2, 2, 1, 1, default, default"));
			dtDbWizardScanNumOptionPanel.add(getDtDbWizardScanNumOptionCombo(), new CellConstraints("4, 2, 1, 1, default, default"));

		}
		return dtDbWizardScanNumOptionPanel;
	}

	// Calling the combo getter here creates the combo if it does not exist yet, so either call
	// order yields a single combo.
	private AcsJLabel getDtDbWizardScanNumOptionLabel() {
		if(dtDbWizardScanNumOptionLabel == null) {
			dtDbWizardScanNumOptionLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DFT_NUM_DATA_TYPE));
			dtDbWizardScanNumOptionLabel.setName("dtDbWizardScanNumOptionLabel");
			dtDbWizardScanNumOptionLabel.setLabelFor(getDtDbWizardScanNumOptionCombo());

		}
		return dtDbWizardScanNumOptionLabel;
	}

	private AcsJComboBox getDtDbWizardScanNumOptionCombo() {
		if(dtDbWizardScanNumOptionCombo == null) {
			DefaultComboBoxModel<DttNumericDataTypes> dtDbWizardScanNumOptionComboModel =
				new DefaultComboBoxModel<DttNumericDataTypes>(DttNumericDataTypes.values());
			dtDbWizardScanNumOptionCombo = new AcsJComboBox();
			dtDbWizardScanNumOptionCombo.setModel(dtDbWizardScanNumOptionComboModel);
			// The stored type is selected before the listener is attached, so building the combo
			// does not switch on OK, Save or Apply.
			dtDbWizardScanNumOptionCombo.setSelectedItem(m_attrs.getScanOptionsInstance().getNumType());
			dtDbWizardScanNumOptionCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Any pick switches on OK, Save and Apply.
					dtDbWizardFormatOptionOK.setEnabled(true);
					dtDbWizardScanOptionSave.setEnabled(true);
					dtDbWizardFormatOptionApply.setEnabled(true);
				}
			});
		}
		return dtDbWizardScanNumOptionCombo;
	}

	// Copies the scan tab into the shared ScanOptions and persists them, returning false only when
	// the CCSID is rejected. With the checkbox selected, the system default is stored. Otherwise
	// the text must pass isNumeric and fall within 0 to 65535.
	private boolean dtDbWizardScanOptionSaveActionPerformed(ActionEvent evt) {
		boolean success = true;
		ScanOptions options = m_attrs.getScanOptionsInstance();
		// The char type is set first and kept even if the CCSID check then fails.
		options.setCharType((DataxferConst.DttCharDataTypes)(dtDbWizardScanCharOptionCombo.getSelectedItem()));

		if (dtDbWizardScanCharSysCCSIDCheckbox.isSelected())
			options.setCharCcsidToSysDefault();
		else {
			String ccsidStr = dtDbWizardScanCharCCSIDText.getText();
			// only parse once the text is known to be numeric
			int ccsidInt = DataxferUtil.isNumeric(ccsidStr) ? Integer.valueOf(ccsidStr) : -1;
			// Accepts 0 through 65535. For example, 65535 is stored and 65536 is rejected. The
			// text is parsed a second time to get the stored value.
			if (DataxferUtil.isNumeric(ccsidStr) && (ccsidInt <= 65535) && (ccsidInt >= 0))
				options.setCharCcsid(Integer.parseInt(dtDbWizardScanCharCCSIDText.getText()));
			else {
				// Shows the invalid-CCSID error with this dialog as parent. The method still goes
				// on to set the numeric type and save.
				DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.invalidCCSID());
				success = false;
			}
		}
		options.setNumType((DttNumericDataTypes)(dtDbWizardScanNumOptionCombo.getSelectedItem()));
		// Persisting runs even after a CCSID rejection. A settings failure is logged and reported
		// but leaves success unchanged, so Apply and OK still go ahead.
		try {
			options.save();
		} catch (AcsSettingsManagerException ex) {
			DataxferClientEnv.logSevere(ex);
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(ex);
		}

		return success;
	}

	// Resets only the widgets; nothing reaches m_attrs until Save, Apply or OK. The CCSID field is
	// cleared and disabled here directly because setSelected on the checkbox does not fire its
	// action listener.
	private void dtDbWizardScanOptionDefaultActionPerformed(ActionEvent evt) {
		dtDbWizardScanCharOptionCombo.setSelectedItem(DttCharDataTypes.SystemDeterminesType);
		dtDbWizardScanNumOptionCombo.setSelectedItem(DttNumericDataTypes.SystemDeterminesType);
		dtDbWizardScanCharSysCCSIDCheckbox.setSelected(true);
		dtDbWizardScanCharCCSIDText.setText("");
		dtDbWizardScanCharCCSIDText.setEnabled(false);
	}

	/**
	 * This will create our date format combo box
	 */

	private AcsJComboBox  getDtDbWizardFormatDateCombo() {
		// The first call comes from the label's setLabelFor in initGUI. Later calls return the
		// same combo.
		if (null == dtDbWizardFormatDateCombo)  {
			DefaultComboBoxModel<DtDateFmt> dtDbWizardFormatDateComboModel = new DefaultComboBoxModel<DataxferConst.DtDateFmt>(DtDateFmt.values());
			dtDbWizardFormatDateCombo = new AcsJComboBox();
			dtDbWizardFormatDateCombo.setModel(dtDbWizardFormatDateComboModel);
			// Preselected before the listener is added, so building the combo does not switch
			// Apply on.
			dtDbWizardFormatDateCombo.setSelectedItem(m_attrs.getOptionsDateFmt());
			dtDbWizardFormatDateCombo.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae)
                {
                	dtDbWizardDateSepComboActionPerformed();
                }
            });
		}
		return dtDbWizardFormatDateCombo;
	}

	/**
	 * This will create our date separator combo box
	 */

	private AcsJComboBox  getDtDbWizardDateSepCombo() {
		if (null == dtDbWizardDateSepCombo)  {
			DefaultComboBoxModel<DtDateSep> dtDbWizardFormatDateSepModel = new DefaultComboBoxModel<DataxferConst.DtDateSep>(DtDateSep.values());
			dtDbWizardDateSepCombo = new AcsJComboBox();
			dtDbWizardDateSepCombo.setModel(dtDbWizardFormatDateSepModel);
			// Follows the same pattern as the date format combo: the stored separator is
			// preselected quietly, and any later pick enables Apply.
			dtDbWizardDateSepCombo.setSelectedItem(m_attrs.getOptionsDateSep());
			dtDbWizardDateSepCombo.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae)
                {
                	dtDbWizardDateSepComboActionPerformed();
                }
            });
		}
		return dtDbWizardDateSepCombo;
	}

	/**
	 * This will create our time format combo box
	 */

	private AcsJComboBox getDtDbWizardTimeFormatCombo() {
		if (null == dtDbWizardTimeFormatCombo)  {
			DefaultComboBoxModel<DtTimeFmt> dtDbWizardFormatTimeModel = new DefaultComboBoxModel<DataxferConst.DtTimeFmt>(DtTimeFmt.values());
			dtDbWizardTimeFormatCombo = new AcsJComboBox();
			dtDbWizardTimeFormatCombo.setModel(dtDbWizardFormatTimeModel);
			// The stored time format is preselected before the listener exists. A user pick goes
			// through the shared handler that enables Apply.
			dtDbWizardTimeFormatCombo.setSelectedItem(m_attrs.getOptionsTimeFmt());
			dtDbWizardTimeFormatCombo.addActionListener(new ActionListener() {
		        public void actionPerformed(ActionEvent ae)
		        {
		        	dtDbWizardDateSepComboActionPerformed();
		        }
		    });
		}
		return dtDbWizardTimeFormatCombo;
	}

	/**
	 * This will create our time separator combo box
	 */

	private AcsJComboBox getDtDbWizardTimeSepCombo() {
		if (null == dtDbWizardTimeSepCombo)  {
			DefaultComboBoxModel<DtTimeSep> dtDbWizardFormatTimeSepModel = new DefaultComboBoxModel<DataxferConst.DtTimeSep>(DtTimeSep.values());
			dtDbWizardTimeSepCombo = new AcsJComboBox();
			dtDbWizardTimeSepCombo.setModel(dtDbWizardFormatTimeSepModel);
			// Preselects the stored time separator. Picks route to the same Apply-enabling
			// handler.
			dtDbWizardTimeSepCombo.setSelectedItem(m_attrs.getOptionsTimeSep());
			dtDbWizardTimeSepCombo.addActionListener(new ActionListener() {
		        public void actionPerformed(ActionEvent ae)
		        {
		        	dtDbWizardDateSepComboActionPerformed();
		        }
		    });
		}
		return dtDbWizardTimeSepCombo;
	}

	/**
	 * This will create our Decimal separator combobox
	 */

	private AcsJComboBox getDtDbWizardDecimalSepCombo() {
		if (null == dtDbWizardDecimalSepCombo)  {
			DefaultComboBoxModel<DtDecimalSep> dtDbWizardFormatDecimalSepModel = new DefaultComboBoxModel<DataxferConst.DtDecimalSep>(DtDecimalSep.values());
			dtDbWizardDecimalSepCombo = new AcsJComboBox();
			dtDbWizardDecimalSepCombo.setModel(dtDbWizardFormatDecimalSepModel);
			// Preselects the stored decimal separator. Picks enable Apply through the shared
			// handler.
			dtDbWizardDecimalSepCombo.setSelectedItem(m_attrs.getOptionsDecimalSep());
			dtDbWizardDecimalSepCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae)
            {
            	dtDbWizardDateSepComboActionPerformed();
            }
        });
		}
		return dtDbWizardDecimalSepCombo;
	}


	/*  Scan Options */
	/**
	 * This is the scan characters options combobox
	 */
	private AcsJComboBox getDtDbWizardScanCharOptionCombo() {
		if (null == dtDbWizardScanCharOptionCombo){
			DefaultComboBoxModel<DttCharDataTypes> dtDbWizardScanCharOptionComboModel = new DefaultComboBoxModel<DttCharDataTypes>(DttCharDataTypes.values());
			dtDbWizardScanCharOptionCombo = new AcsJComboBox();
			dtDbWizardScanCharOptionCombo.setModel(dtDbWizardScanCharOptionComboModel);
			// The stored char type is selected before the listener exists. Later picks switch on
			// OK, Save and Apply.
			dtDbWizardScanCharOptionCombo.setSelectedItem(m_attrs.getScanOptionsInstance().getCharType());
			dtDbWizardScanCharOptionCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				dtDbWizardFormatOptionOK.setEnabled(true);
				dtDbWizardScanOptionSave.setEnabled(true);
				dtDbWizardFormatOptionApply.setEnabled(true);
			}
		});
		}
		return dtDbWizardScanCharOptionCombo;
	}

	/**
	 * This is the CCSID number for the character options group box
	 */
	private JTextField getDtDbWizardScanCharCCSIDText() {
		if (null == dtDbWizardScanCharCCSIDText)  {
			// Five columns wide, enough to show any value Save accepts.
			dtDbWizardScanCharCCSIDText = new AcsNumericTextField(99999L);
			dtDbWizardScanCharCCSIDText.setColumns(5);
			// set the user choice
			int ccsid = m_attrs.getScanOptionsInstance().getCharCcsid();
			// A negative stored CCSID leaves the field empty.
			if (ccsid >= 0)
				dtDbWizardScanCharCCSIDText.setText(String.valueOf(ccsid));

			// Disabled while the system default is in use, matching the checkbox state set in
			// initGUI.
			if (m_attrs.getScanOptionsInstance().isCharCcsidSysDefault())
				dtDbWizardScanCharCCSIDText.setEnabled(false);
		}
		return dtDbWizardScanCharCCSIDText;
	}

}
