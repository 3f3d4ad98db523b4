/*
 * A modal Swing dialog that edits the spreadsheet options of a download and writes them back into
 * a shared DataxferDownloadAttrs object. Those options are overflow onto extra sheets, the column
 * title style, titles on extra sheets, an optional start sheet, column and row, and, for an
 * external output device, a field description (FDF) file. Widgets are built lazily by getters and
 * seeded from the attrs object; item listeners keep dependent controls enabled or disabled and
 * write a few values straight back. The OK action checks the start position against limits for the
 * file type or the device, then stores it. A shared rejection flag tells the cancel action, which
 * runs after OK, whether to close the dialog.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsJSpinner;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.device.DataxferDevice;
import com.ibm.iaccess.dataxfer.device.DataxferDeviceExternal;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Download a Spreadsheet File Detail Dialog
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDownloadSpreadsheetFileDetailDialog extends AcsJDialog {

	private static final long serialVersionUID = 1L;

	private JPanel dtDownloadSpreadsheetFileDetailPanel;
    private JCheckBox dtDownloadSheetIncludeColHeadingOnExtraSheets;
    /**
     * The three title radio buttons are created with the dialog and joined into one ButtonGroup in
     * initGUI, so exactly one is selected once the saved choice is applied; None maps to "no
     * headings" in the attrs.
     */
    private final JRadioButton dtDownloadSheetIncludeColumnNothing = new JRadioButton (DataxferClientEnv.getString(CwbMriKeys_ca400cpl.IDS_NONE));
    private final JRadioButton dtDownloadSheetIncludeColumnName = new JRadioButton (DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_USE_COLUMN_NAMES));
    private final JRadioButton dtDownloadSheetIncludeColumnHeading = new JRadioButton (DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_USE_COLUMN_HEADINGS));
    private JCheckBox dtDownloadSheetCreateExtraSheets;
    /**
     * The attrs object is shared with the caller and is not copied: getters read their initial
     * values from it, several listeners write to it as soon as a box changes, and the OK handler
     * writes the rest.
     */
    private final DataxferDownloadAttrs m_attrs;
    private JPanel dtSpreadsheetDetailPanel;
    private JLabel dtSheetLabel;
    /**
     * The sheet and row spinners and the column text can be created early by the external-device
     * constructor, which preloads them before initGUI reuses the same instances.
     */
    private AcsJSpinner dtSheetStart;
    private JLabel dtSheetColStartLabel;
    private JTextField dtSheetColStartText;
    private JLabel dtSheetRowStartLabel;
    private AcsJSpinner dtSheetRowStart;
    private JCheckBox dtSpreadsheetUseStartPosition;
    private JPanel dtDownloadSpreadsheetFileDescFilePanel;
    private JLabel dtDownloadSpreadsheetFileDescFileNameLabel;
    private JTextField dtDownloadSpreadsheetFileDescFileText;
    private JButton dtDownloadSpreadsheetFileDescFileBrowseButton;
    /**
     * The chooser is created on the first Browse click and reused afterwards, so its filter is set
     * once.
     */
    private AcsJFileChooser fileSelect;
    private JCheckBox dtDownloadSpreadsheetFileDescFileSave;
    
    /**
     * Taken from the attrs' output device, not from whether a device object was passed. It picks
     * the layout row count, the help page, whether the FDF panel exists, and whether OK writes the
     * FDF values.
     */
    private boolean m_isExternalOutputDevice = false;
    /**
     * Set only by the external-device constructor; while it is null, validation skips the
     * device-specific sheet, row and column limits.
     */
    private DataxferDevice m_device = null;
    private AcsButtonPane m_buttonPane;
    /**
     * Set only when validation in the OK handler fails. The cancel action reads it and then clears
     * it, so one rejection blocks exactly one close.
     */
    private boolean m_isRejected = false;

	/********************************************************
	 * DataxferDownloadSpreadsheetFileDetailDialog()
	 * 
	 * Constructor - for external device
	 ********************************************************/
    public DataxferDownloadSpreadsheetFileDetailDialog(DataxferApplicationContext app, String sTitle, DataxferDownloadAttrs attrs, DataxferDevice device)
    {
   	 super(app.getMainFrame(), sTitle, Dialog.ModalityType.DOCUMENT_MODAL);
        m_attrs = attrs;
        m_device = device;
        // The flag comes from the attrs, so this constructor can still see a null device; the
        // preload below checks both the flag and the device.
        m_isExternalOutputDevice = m_attrs.getClientInfoOutputDevice().isExternal();
        // Default position - center of main frame
        if (! isLocationByPlatform())
            setLocationRelativeTo(app.getMainFrame());
        // Device
        if (! m_attrs.getClientInfoUseSpreadsheetStartPosition()) {  // Not previously set
        	// get current position from device
        	if (m_isExternalOutputDevice && null != m_device) {
        		// The cast requires that an external output device is always passed as a
        		// DataxferDeviceExternal. Calling the getters here creates the widgets early, and
        		// the values they load from the attrs are then replaced by the device's active
        		// range.
        		DataxferDeviceExternal.ActiveRange ar = ((DataxferDeviceExternal)m_device).getActiveRange();
        		getDtSheetStartSpinner().setValue(ar.getSheetNumber());
        		getDtSheetRowStartSpinner().setValue(ar.getRowStart());
        		// The device gives the column as a number, while the dialog edits it as text, so
        		// it is converted to the alphabetic form the text field holds.
        		getDtSheetColStartText().setText(DataxferUtil.getSpreadsheetColumnAlphabetic(ar.getColumnStart()));
        	}
        }
        // initGUI runs after the preload, so the layout picks up the already-filled spinners
        // instead of building new ones.
        initGUI();
    }

    public void executeEnterKeyEvent(Object objHasFocus) {
        // Enter presses OK when OK has focus or when focus is on something other than a button.
        // Radio buttons and check boxes are AbstractButtons too, so Enter on them, on Browse or on
        // Cancel does nothing here.
        if(m_buttonPane.getOkButton().hasFocus()||
	            ! ((objHasFocus instanceof AbstractButton))){
                m_buttonPane.getOkButton().doClick();
            }
    }

    public void executeEscapeKeyEvent(Object objHasFocus) {
        // Escape always goes through the cancel action, which closes the dialog unless a rejection
        // is pending.
        m_buttonPane.getCancelButton().doClick();
    }

    /********************************************************
     * DataxferDownloadSpreadsheetFileDetailDialog()
     * 
     * Constructor - for PC
     ********************************************************/
    public DataxferDownloadSpreadsheetFileDetailDialog(DataxferDownloadPCFileDetailDialog app, String sTitle, DataxferDownloadAttrs attrs)
    {
   	 // This constructor never sets the device, so active-spreadsheet limits are not checked for
   	 // dialogs opened from the PC file dialog.
   	 super(app, sTitle, Dialog.ModalityType.DOCUMENT_MODAL);
        // Default position within parent
        if (! isLocationByPlatform())
            setLocationRelativeTo(app);
        m_attrs = attrs;
        m_isExternalOutputDevice = m_attrs.getClientInfoOutputDevice().isExternal();
        initGUI();
    }
    
    /********************************************************
     * initGUI()
     ********************************************************/
	private void initGUI() {
		try {
			dtDownloadSpreadsheetFileDetailPanel = new JPanel();
			// Nine columns, with components placed from column 2 across seven columns. The
			// external layout has two more rows (13 and 14) so the FDF panel can sit in row 12 and
			// the buttons can move down to row 14.
			DataxferFormLayout dtDownloadSpreadsheetFileDetailPanelLayout = new DataxferFormLayout(
					"max(p;10px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;60dlu), max(p;20dlu):grow, max(p;10px)", //$NON-NLS-1$
					m_isExternalOutputDevice ?
					"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;50dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px)" : //$NON-NLS-1$
					    "max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;50dlu), max(p;10px), max(p;20dlu), max(p;10px)");  //$NON-NLS-1$
			getContentPane().add(
					dtDownloadSpreadsheetFileDetailPanel,
					BorderLayout.CENTER);
			dtDownloadSpreadsheetFileDetailPanel.setLayout(dtDownloadSpreadsheetFileDetailPanelLayout);
            // The help page shown depends on whether the target is an active (external)
            // spreadsheet or a spreadsheet file.
            m_buttonPane = new AcsButtonPane(true, true, false, DataxferHelpIcon.getIcon(
                    m_isExternalOutputDevice ? "DataxferDownloadDetailsActiveSpreadsheet.html" : "DataxferDownloadDetailsSpreadsheet.html"));  //$NON-NLS-1$//$NON-NLS-2$
            m_buttonPane.setOkApplyAction(
                    new Runnable()
                    {
                        public void run()
                        {
                            // Only runs the checks and the write-back; closing after a rejection
                            // is handled by the cancel action below.
                            dtDownloadSpreasheetDetailOKActionPerformed();
                        }
                    });
            // The pane closes the dialog after OK through this action: OK closes it itself once its
            // checks pass, and a rejected value keeps it open for a correction.
            m_buttonPane.setCancelAction(
                    new Runnable()
                    {
                        public void run()
                        {
                            if (! m_isRejected) {
                                setVisible(false);
                                dispose();
                            }
                            // Cleared on every run, so the next Cancel or a later successful OK
                            // closes the dialog normally.
                            m_isRejected = false;
                        }
                    });
            // Row 14 exists only in the external layout; for a PC file the buttons take row 12,
            // the row the FDF panel uses otherwise.
            int iRow = m_isExternalOutputDevice ? 14 : 12;
            dtDownloadSpreadsheetFileDetailPanel.add(m_buttonPane,
                    new CellConstraints(2, iRow, 7, 1, CellConstraints.FILL, CellConstraints.DEFAULT,
                            new Insets(0,0,0,0)));
			// The detail panel's getters call getDtSpreadsheetUseStartPosition, so the checkbox
			// placed on the next line already exists and is the same instance.
			dtDownloadSpreadsheetFileDetailPanel.add(getDtSpreadsheetDetailPanel(), new CellConstraints("2, 10, 7, 1, default, default")); // General starting positions  //$NON-NLS-1$
			dtDownloadSpreadsheetFileDetailPanel.add(getDtSpreadsheetUseStartPosition(), new CellConstraints("2, 8, 7, 1, default, default")); // Check button to include starting position in return attrs  //$NON-NLS-1$
			{
				dtDownloadSheetCreateExtraSheets = new JCheckBox();
				dtDownloadSpreadsheetFileDetailPanel.add(dtDownloadSheetCreateExtraSheets, new CellConstraints("2, 2, 7, 1, default, default"));
				dtDownloadSheetCreateExtraSheets.setName("dtDownloadSheetCreateExtraSheets");
				dtDownloadSheetCreateExtraSheets.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_CREATE_EXTRA_SHEETS));
				// The selection is applied before the listener is attached, so the saved value
				// does not fire the enable rule; the block at the end of initGUI sets the starting
				// enabled state from the attrs instead.
				dtDownloadSheetCreateExtraSheets.setSelected(m_attrs.getClientInfoEnableSpreadSheetOverflow());   // Read from saved attrs
	            dtDownloadSheetCreateExtraSheets.addItemListener(
	                    new ItemListener() {
	                        // Rule: titles on extra sheets can be chosen only when overflow is on
	                        // and a title style other than None is selected. Otherwise the box is
	                        // cleared, disabled, and the attribute is set to false at once, before
	                        // OK.
	                        public void itemStateChanged(ItemEvent itemEvent) {
	                        	// Enable/disable 'Include column headings on extra sheets' based on selected states of the overflow and column heading checkboxes
	                        	if (dtDownloadSheetCreateExtraSheets.isSelected() && ! dtDownloadSheetIncludeColumnNothing.isSelected()) {
	                        		getDtDownloadSheetIncludeColHeadingOnExtraSheets().setEnabled(true);
	                        	} else {
	                        		getDtDownloadSheetIncludeColHeadingOnExtraSheets().setSelected(false);
	                        		getDtDownloadSheetIncludeColHeadingOnExtraSheets().setEnabled(false);
	                        		m_attrs.setClientInfoEnableSecondaryHeadings(false);
	                        	}
	                        }
	                    });
			}
			{
				JPanel dtDownloadSpreadsheetColumnTitlesRadioPanel = new JPanel();
				ButtonGroup dtDownloadSpreadsheetColumnTitlesRadioPanelGroup = new ButtonGroup();
				dtDownloadSpreadsheetColumnTitlesRadioPanelGroup.add(dtDownloadSheetIncludeColumnNothing);
				dtDownloadSpreadsheetColumnTitlesRadioPanelGroup.add(dtDownloadSheetIncludeColumnName);
				dtDownloadSpreadsheetColumnTitlesRadioPanelGroup.add(dtDownloadSheetIncludeColumnHeading);
                // GridLayout(3, 0) stacks the three radio buttons in one column.
                dtDownloadSpreadsheetColumnTitlesRadioPanel.setLayout(new GridLayout(3, 0));
				dtDownloadSpreadsheetColumnTitlesRadioPanel.add(dtDownloadSheetIncludeColumnNothing);
                dtDownloadSpreadsheetColumnTitlesRadioPanel.add(dtDownloadSheetIncludeColumnName);
                dtDownloadSpreadsheetColumnTitlesRadioPanel.add(dtDownloadSheetIncludeColumnHeading);
				dtDownloadSpreadsheetColumnTitlesRadioPanel.setBorder(AcsGuiUtils.getTitledBorder(
		    			DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_COLUMN_TITLES)));
				dtDownloadSpreadsheetFileDetailPanel.add(dtDownloadSpreadsheetColumnTitlesRadioPanel, new CellConstraints("2, 4, 7, 1, default, default")); // For radio button column headings
				dtDownloadSheetIncludeColumnHeading.setName("dtDownloadSheetIncludeColumnHeading");
				// The loop attaches the same rule as the overflow checkbox to all three radio
				// buttons. A change fires once for the button that loses selection and once for
				// the one that gains it, and the rule gives the same result both times. The saved
				// title choice is applied after this, so it fires the rule: if overflow is off,
				// the secondary-headings attribute is already false when the extra-sheets box
				// reads it back.
				for (Enumeration<AbstractButton> buttons = dtDownloadSpreadsheetColumnTitlesRadioPanelGroup.getElements(); buttons.hasMoreElements();) {
					AbstractButton button = buttons.nextElement();
	                button.addItemListener(
	                        new ItemListener() {
	                            public void itemStateChanged(ItemEvent itemEvent) {
	                            	// Enable/disable 'Include column headings on extra sheets' based on selected states of the overflow and column heading checkboxes
	                            	if (dtDownloadSheetCreateExtraSheets.isSelected() && 
	                            			! dtDownloadSheetIncludeColumnNothing.isSelected()) {
	                            		getDtDownloadSheetIncludeColHeadingOnExtraSheets().setEnabled(true);
	                            	} else {
	                            		getDtDownloadSheetIncludeColHeadingOnExtraSheets().setSelected(false);
	                            		getDtDownloadSheetIncludeColHeadingOnExtraSheets().setEnabled(false);
	                            		m_attrs.setClientInfoEnableSecondaryHeadings(false);
	                            	}
	                            }
	                        });
				}
			}
			
			// Set column title state/names from option selected() as read from saved attrs
			if (m_attrs.getClientInfoEnableSpreadSheetHeadings()) {
				// Want headings
				if (m_attrs.getClientInfoSpreadSheetHeadingsAreNames()) {
					// Column names
					dtDownloadSheetIncludeColumnName.setSelected(true);
				} else{
					// Column headings
					dtDownloadSheetIncludeColumnHeading.setSelected(true);
				}
			} else {
				// Don't want headings
				dtDownloadSheetIncludeColumnNothing.setSelected(true);
			}
            // Add checkbox saying whether or not to include the column headings and if needed?
			dtDownloadSpreadsheetFileDetailPanel.add(getDtDownloadSheetIncludeColHeadingOnExtraSheets(),
					    new CellConstraints("2, 6, 7, 1, default, default"));
			// Set check state of include column headings on extra sheets checkbox based on saved attrs
			dtDownloadSheetIncludeColHeadingOnExtraSheets.setSelected(m_attrs.getClientInfoEnableSecondaryHeadings());

			// FDF controls exist only in this branch, so their fields stay null for a PC file; the
			// OK handler touches them only under the same flag.
			if (m_isExternalOutputDevice) { 
				// Only create this panel for external devices as FDF not applicable 
			    // for a spread sheet to a PC file.
				dtDownloadSpreadsheetFileDescFilePanel = new JPanel();
				DataxferFormLayout dtDownloadSpreadsheetFileDescFilePanelLayout = new DataxferFormLayout(
						"max(p;50dlu), max(p;50dlu):grow, max(p;5px), max(p;20dlu)",   //$NON-NLS-1$
						"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");  //$NON-NLS-1$
				// Spans eight columns from column 2, so the panel also fills the last margin
				// column of the outer layout.
				dtDownloadSpreadsheetFileDetailPanel.add(
						dtDownloadSpreadsheetFileDescFilePanel, 
						new CellConstraints("2, 12, 8, 1, default, default")); //$NON-NLS-1$
				dtDownloadSpreadsheetFileDescFilePanel.setLayout(dtDownloadSpreadsheetFileDescFilePanelLayout);
				dtDownloadSpreadsheetFileDescFilePanel.setBorder(BorderFactory.createTitledBorder(
						DataxferClientEnv.getString(
								AcsMriKeys_dataxferswing.DT_CLIENT_FDF)));
				// The save checkbox is created first, but its listener fires only on later user
				// changes, by which time the label, text field and Browse button added below all
				// exist.
				dtDownloadSpreadsheetFileDescFilePanel.add(getDtDownloadPCFileDescFileSave(), new CellConstraints("1, 2, 4, 1, default, default"));
				dtDownloadSpreadsheetFileDescFilePanel.add(getDtDownloadSpreadsheetFileDescFileNameLabel(), new CellConstraints("1, 4, 4, 1, default, default"));
				dtDownloadSpreadsheetFileDescFilePanel.add(getDtDownloadSpreadsheetFileDescFileText(), new CellConstraints("1, 6, 2, 1, default, default"));
				dtDownloadSpreadsheetFileDescFilePanel.add(getDtDownloadSpreadsheetFileDescFileBrowseButton(), new CellConstraints("4, 6, 1, 1, default, default"));
			}
			
			// Enable/disable checkboxes
			if ( m_attrs.getClientInfoEnableSpreadSheetHeadings() &&
					m_attrs.getClientInfoEnableSpreadSheetOverflow()) {
				// Click both headings and overflow on
				dtDownloadSheetIncludeColHeadingOnExtraSheets.setEnabled(true);
			} else {
				// Enable if both heading and an overflow columns are on. Turn this off so it can't be selected.
				dtDownloadSheetIncludeColHeadingOnExtraSheets.setEnabled(false);
				// The starting state is decided from the saved attrs, not from the widgets. For
				// example, headings on but overflow off disables the box, clears it and stores
				// false, even if the saved secondary-headings value was true.
				dtDownloadSheetIncludeColHeadingOnExtraSheets.setSelected(false);
				m_attrs.setClientInfoEnableSecondaryHeadings(false);
			}
			// Sizes the dialog to the preferred sizes of everything added above, including the
			// pinned sizes of the text fields.
			pack();
		} catch (Exception e) {
			// Any failure while building is reported through the environment's handler with this
			// dialog as parent; the dialog may then be only partly built.
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(
					this, DataxferException.createException(e));
		}
	}
	
	private JLabel getDtDownloadSpreadsheetFileDescFileNameLabel() {
		if (dtDownloadSpreadsheetFileDescFileNameLabel == null) {
			dtDownloadSpreadsheetFileDescFileNameLabel = new JLabel();
			dtDownloadSpreadsheetFileDescFileNameLabel.setName("dtDownloadSpreadsheetFileDescFileNameLabel");
			dtDownloadSpreadsheetFileDescFileNameLabel.setText(
					DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_NAME));
			dtDownloadSpreadsheetFileDescFileNameLabel.setLabelFor(getDtDownloadSpreadsheetFileDescFileText());
			// The label, text field and Browse button all start enabled or disabled from the same
			// attrs value that seeds the save checkbox.
			dtDownloadSpreadsheetFileDescFileNameLabel.setEnabled(m_attrs.getClientInfoUseOrSaveFdf());
		}
		return dtDownloadSpreadsheetFileDescFileNameLabel;
	}
	
	private JCheckBox getDtDownloadPCFileDescFileSave() {
		if (dtDownloadSpreadsheetFileDescFileSave == null) {
			dtDownloadSpreadsheetFileDescFileSave = new JCheckBox();
			dtDownloadSpreadsheetFileDescFileSave.setName("dtDownloadPCFileDescFileSave");
			dtDownloadSpreadsheetFileDescFileSave.setText(
					DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SAVE_FDF));
			// Set before the listener is attached, so the initial value does not write back to the
			// attrs.
			dtDownloadSpreadsheetFileDescFileSave.setSelected(m_attrs.getClientInfoUseOrSaveFdf());
			dtDownloadSpreadsheetFileDescFileSave.addItemListener(
				new ItemListener() {
			        public void itemStateChanged(ItemEvent evt) {
			           	// Writes the save-FDF setting as soon as the box changes, so the attrs
			           	// change even if the dialog is later cancelled; OK writes the same value
			           	// again.
			           	m_attrs.setClientInfoSaveFDF(dtDownloadSpreadsheetFileDescFileSave.isSelected());
			        	if (dtDownloadSpreadsheetFileDescFileSave.isSelected()) {
			        		dtDownloadSpreadsheetFileDescFileNameLabel.setEnabled(true);
			        		dtDownloadSpreadsheetFileDescFileText.setEnabled(true);
			        		dtDownloadSpreadsheetFileDescFileBrowseButton.setEnabled(true);
			        	} else {
			        		dtDownloadSpreadsheetFileDescFileNameLabel.setEnabled(false);
			        		dtDownloadSpreadsheetFileDescFileText.setEnabled(false);
			        		dtDownloadSpreadsheetFileDescFileBrowseButton.setEnabled(false);
			        	}
			        }
			    });
		}
		return dtDownloadSpreadsheetFileDescFileSave;
	}
	
	private JTextField getDtDownloadSpreadsheetFileDescFileText() {
		if (dtDownloadSpreadsheetFileDescFileText == null) {
			dtDownloadSpreadsheetFileDescFileText = new JTextField();
			// Pins the preferred size to the one measured while the field is still empty, so the
			// file name set below does not widen the field.
			dtDownloadSpreadsheetFileDescFileText.setPreferredSize(new Dimension(
					dtDownloadSpreadsheetFileDescFileText.getPreferredSize().width,
					dtDownloadSpreadsheetFileDescFileText.getPreferredSize().height));
			// Both getters must return non-null strings, since isEmpty is called on them directly.
			final String sFdfFile = m_attrs.getClientInfoFdfFile();
			String sFileName = ""; //$NON-NLS-1$
			// A saved FDF file name wins. Otherwise the client file name gets its last extension
			// replaced. For example "out.xlsx" becomes "out.fdfx", "report" becomes "report.fdfx",
			// and a name whose only dot is its first character keeps that dot, so ".data" becomes
			// ".data.fdfx". With both names empty the field stays empty.
			if (!sFdfFile.isEmpty()) {
				sFileName = sFdfFile;
			} else {
				String sClientFile = m_attrs.getClientInfoClientFile();
				if (!sClientFile.isEmpty()) {
					String sNewFile = ""; //$NON-NLS-1$
					final int dot = sClientFile.lastIndexOf('.');
					if (dot > 0) {
						sNewFile = sClientFile.substring(0, dot);
					} else {
						sNewFile = sClientFile;
					}
					sFileName = sNewFile + ".fdfx"; //$NON-NLS-1$
				}
			}
			dtDownloadSpreadsheetFileDescFileText.setText(sFileName);
			dtDownloadSpreadsheetFileDescFileText.setEnabled(m_attrs.getClientInfoUseOrSaveFdf());
		}
		return dtDownloadSpreadsheetFileDescFileText;
	}
	
	private JButton getDtDownloadSpreadsheetFileDescFileBrowseButton() {
		if (dtDownloadSpreadsheetFileDescFileBrowseButton == null) {
			dtDownloadSpreadsheetFileDescFileBrowseButton = new JButton();
			dtDownloadSpreadsheetFileDescFileBrowseButton.setName("dtDownloadSpreadsheetFileDescFileBrowseButton");
			dtDownloadSpreadsheetFileDescFileBrowseButton.setText(
			        DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_BROWSE));
			dtDownloadSpreadsheetFileDescFileBrowseButton.setToolTipText(
					DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_DOWNLOAD_DETAILS_BROWSEFDF));
			dtDownloadSpreadsheetFileDescFileBrowseButton.setEnabled(m_attrs.getClientInfoUseOrSaveFdf());
			dtDownloadSpreadsheetFileDescFileBrowseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					dtDownloadSpreadsheetFileDescFileBrowseButtonActionPerformed(evt);
				}
			});
		}
		return dtDownloadSpreadsheetFileDescFileBrowseButton;
	}
	
	private void dtDownloadSpreadsheetFileDescFileBrowseButtonActionPerformed(ActionEvent evt) {
		// The source check only passes for the Browse button, the single component this handler is
		// wired to.
		if (evt.getSource() == dtDownloadSpreadsheetFileDescFileBrowseButton) {
			if (fileSelect == null) {
				fileSelect = new AcsJFileChooser(this, JFileChooser.FILES_AND_DIRECTORIES, false,
							AcsJFileChooser.AcsJFileChooserType.Open);
                FileNameExtensionFilter filter = new FileNameExtensionFilter(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FDF_FILES), "fdfx"); //$NON-NLS-1$
                fileSelect.setFileFilter(filter);
			}
			// The chooser starts in the folder of whatever the text field currently names: that
			// path itself if it is a directory, otherwise its parent.
			AcsFile currentDirectory = DataxferClientEnv.getDataxferFdfxFile(dtDownloadSpreadsheetFileDescFileText.getText(), m_attrs);
			fileSelect.setCurrentDirectory(
					currentDirectory.isDirectory() ?
					currentDirectory :
						currentDirectory.getParentFile());
			if (fileSelect.showDialog(
					dtDownloadSpreadsheetFileDetailPanel,
					fileSelect.getApproveButtonText()) == JFileChooser.APPROVE_OPTION) {
				// On approval the chosen file is stored relative to the client file when possible,
				// so the text field may hold a relative path rather than the absolute path of the
				// choice.
				AcsFile currentFile = fileSelect.getSelectedFile();
				try {
					AcsFile baseFile = new AcsFile(m_attrs.getClientInfoClientFile());
					dtDownloadSpreadsheetFileDescFileText.setText(
							baseFile.getRelativeFileIfPossible(currentFile, 3).toString());
				} catch (SecurityException sx) {
			        // If resolving the path is refused, the error is logged, the field is cleared
			        // and the error is shown; the dialog stays open.
			        DataxferClientEnv.logSevere(sx);
			        dtDownloadSpreadsheetFileDescFileText.setText(""); //$NON-NLS-1$
			        DataxferClientEnv.getEnvironmentInstance().handleAcsException(
			        		DataxferException.createException(sx));
				}
			}
		}		
	}
	
	/**
	 * Creates the titles-on-extra-sheets checkbox without any state; its enabled and selected
	 * values come from the listeners and the end of initGUI.
	 */
	private JCheckBox getDtDownloadSheetIncludeColHeadingOnExtraSheets() {
		if (null == dtDownloadSheetIncludeColHeadingOnExtraSheets) {
			dtDownloadSheetIncludeColHeadingOnExtraSheets = new JCheckBox();
			dtDownloadSheetIncludeColHeadingOnExtraSheets.setName("dtDownloadSheetIncludeColHeadingOnExtraSheets");
			dtDownloadSheetIncludeColHeadingOnExtraSheets.setText(
					DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_EXTRA_SHEET_TITLES));
		}
		return dtDownloadSheetIncludeColHeadingOnExtraSheets;
	}
	
	private void dtDownloadSpreasheetDetailOKActionPerformed() {
		// Everything written to m_attrs before the try stays written even if validation fails and
		// the dialog stays open. Only the sheet, column, row and FDF values wait until every check
		// passes.
		m_attrs.setClientInfoEnableSpreadSheetOverflow(dtDownloadSheetCreateExtraSheets.isSelected());
		// The radio buttons map onto two flags: None gives headings off, Name gives headings on
		// with names, Heading gives headings on and names false.
		m_attrs.setClientInfoEnableSpreadSheetHeadings(! dtDownloadSheetIncludeColumnNothing.isSelected());
		m_attrs.setClientInfoSpreadSheetHeadingsAreNames(dtDownloadSheetIncludeColumnName.isSelected());
		m_attrs.setClientInfoEnableSecondaryHeadings(dtDownloadSheetIncludeColHeadingOnExtraSheets.isSelected());
		m_attrs.setClientInfoUseSpreadsheetStartPosition(dtSpreadsheetUseStartPosition.isSelected());
		// The start values are read and validated even when the start-position box is unchecked,
		// so an out-of-range value left in a disabled control still blocks OK.
		Integer iStart = (Integer)dtSheetRowStart.getValue();
		// The column is converted from its text form to a number only for validation; the text
		// itself is what gets stored below.
		Integer iColStart = DataxferUtil.getSpreadsheetColumnNumber(dtSheetColStartText.getText());
		Integer iSheetStart = (Integer)dtSheetStart.getValue();
		try {
			// Checks run in the order sheet, row, column, and the first failure stops the rest, so
			// only one error is shown at a time.
			validateSheetStart(iSheetStart);
			validateRowStart(iStart);
			validateColStart(iColStart);
		} catch (DataxferException dx) {
	        DataxferClientEnv.logSevere(dx);
	        DataxferClientEnv.getEnvironmentInstance().handleAcsException(dx);
	        // Marks the rejection so the cancel action that the button pane runs next leaves the
	        // dialog open for a correction.
	        m_isRejected = true;
	        return;
		}
		m_attrs.setClientInfoSpreadsheetStart(iSheetStart);
		// Stored as the text the user typed, not the converted number.
		m_attrs.setClientInfoSpreadsheetColumnStart(dtSheetColStartText.getText());
		m_attrs.setClientInfoSpreadsheetRowStart(iStart);
		if (m_isExternalOutputDevice) {
			m_attrs.setClientInfoFDFFile(dtDownloadSpreadsheetFileDescFileText.getText());
			m_attrs.setClientInfoSaveFDF(dtDownloadSpreadsheetFileDescFileSave.isSelected());
		}
        setVisible(false);
        dispose();
	}
	
	private void validateSheetStart(Integer iValue) throws DataxferException {
		// File types not named here get no sheet check beyond the spinner's own range of 1 to
		// 1000. For Biff8, sheet 300 with a limit of 256 throws.
		switch (m_attrs.getClientInfoClientFileType()) {
			case Biff8:
				// Invalid if >256
				if (iValue > DataxferConst.EXCEL_2003_SHEET_MAX) {
					throw DataxferException.invalidSpreadsheetStart();
				}
		  		break;
			case ActiveCalcSpreadsheet:
			case ActiveExcelSpreadsheet:
			case ActiveDevice:
				// Active spreadsheet targets are limited by the device's own maximum, and only
				// when the dialog was opened with a device; a null device means no check.
				if (m_isExternalOutputDevice && null != m_device) {
					if (iValue > ((DataxferDeviceExternal)m_device).getMaxSheets()) {
						throw DataxferException.invalidSpreadsheetStart();
					}
				}
				break;
			default:
				break;
		}
	}
	
	private void validateRowStart(Integer iValue) throws DataxferException {
		// Row limits depend on the file type: Biff8, Ods and ExcelOoXml use fixed constants, and
		// active targets use the device maximum. Any other type is bounded only by the spinner's
		// range of 1 to 1048576. For Biff8 with a limit of 65536, row 70000 throws.
		switch (m_attrs.getClientInfoClientFileType()) {
			case Biff8:
				// Invalid if >65536
				if (iValue > DataxferConst.EXCEL_2003_ROW_MAX) {
					throw DataxferException.invalidSpreadsheetRowStart();
				}
		  		break;
			case Ods:
				// Invalid if >1048576
				if (iValue > DataxferConst.ODS_3_3_ROW_MAX) {
			  		throw DataxferException.invalidSpreadsheetRowStart();
				}
				break;
			case ExcelOoXml:
				// Invalid if >1048576
				if (iValue > DataxferConst.EXCEL_2007_2010_ROW_MAX) {
			  		throw DataxferException.invalidSpreadsheetRowStart();
				}
				break;
			case ActiveCalcSpreadsheet:
			case ActiveExcelSpreadsheet:
			case ActiveDevice:
				if (m_isExternalOutputDevice && null != m_device) {
					if (iValue > ((DataxferDeviceExternal)m_device).getMaxRows()) {
						throw DataxferException.invalidSpreadsheetRowStart();
					}
				}
				break;
			default:
				break;
		}
	}
	
	private void validateColStart(Integer iValue) throws DataxferException {
		// Only an upper bound is checked here. Because the column is free text, whatever the
		// converted number is gets compared against the limit for the file type or the device
		// maximum. For ExcelOoXml, any column past the 16,384 limit throws.
		switch (m_attrs.getClientInfoClientFileType()) {
			case Biff8:
				// Invalid if >256
				if (iValue > DataxferConst.EXCEL_2003_COL_MAX) {
					throw DataxferException.invalidSpreadsheetColStart();
				}
		  		break;
			case Ods:
				// Invalid if >1024
				if (iValue > DataxferConst.ODS_3_3_COL_MAX) {
					throw DataxferException.invalidSpreadsheetColStart();
				}
				break;
			case ExcelOoXml:
				// Invalid if >16,384 (14 bits)
				if (iValue > DataxferConst.EXCEL_2007_2010_COL_MAX) {
					throw DataxferException.invalidSpreadsheetColStart();
				}
				break;
			case ActiveCalcSpreadsheet:
			case ActiveExcelSpreadsheet:
			case ActiveDevice:
				if (m_isExternalOutputDevice && null != m_device) {
					if (iValue > ((DataxferDeviceExternal)m_device).getMaxColumns()) {
						throw DataxferException.invalidSpreadsheetColStart();
					}
				}
				break;
			default:
				break;
		}
	}
	
	private JCheckBox getDtSpreadsheetUseStartPosition() {
		if (null == dtSpreadsheetUseStartPosition) {
			dtSpreadsheetUseStartPosition = new JCheckBox();
			dtSpreadsheetUseStartPosition.setName("dtSpreadsheetUseStartPosition");
			dtSpreadsheetUseStartPosition.setText(
					DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_SPECIFY_START_POSITION));
			// Its selection sets the starting enabled state of all six start-position controls,
			// since each of their getters calls this getter. That is why this checkbox always
			// exists first, whichever getter runs first.
			dtSpreadsheetUseStartPosition.setSelected(m_attrs.getClientInfoUseSpreadsheetStartPosition());
            dtSpreadsheetUseStartPosition.addItemListener(
                    new ItemListener() {
                        public void itemStateChanged(ItemEvent itemEvent) {
                            // Refers to the six controls through their fields, which is safe
                            // because the listener fires only on user changes after the detail
                            // panel has built them all.
                            if (dtSpreadsheetUseStartPosition.isSelected()) {
                            	dtSheetColStartLabel.setEnabled(true);
                            	dtSheetColStartText.setEnabled(true);
                            	dtSheetRowStartLabel.setEnabled(true);
                            	dtSheetRowStart.setEnabled(true);
                            	dtSheetLabel.setEnabled(true);
                            	dtSheetStart.setEnabled(true);
                            } else {
                            	dtSheetColStartLabel.setEnabled(false);
                            	dtSheetColStartText.setEnabled(false);
                            	dtSheetRowStartLabel.setEnabled(false);
                            	dtSheetRowStart.setEnabled(false);
                            	dtSheetLabel.setEnabled(false);
                            	dtSheetStart.setEnabled(false);
                            }
                        }
                    });
		}
		return dtSpreadsheetUseStartPosition;
	}
	
	private JPanel getDtSpreadsheetDetailPanel() {
		if (dtSpreadsheetDetailPanel == null) {
			dtSpreadsheetDetailPanel = new JPanel();
			// Eight columns and four rows: the sheet sits on the first row, and the column and row
			// sit side by side on the third.
			DataxferFormLayout DSpreadsheetDetailPanelLayout = new DataxferFormLayout(
					"max(p;20dlu), max(p;5px), max(p;20dlu), max(p;10px), max(p;10dlu), max(p;5px), max(p;35dlu), max(p;20dlu):grow", //$NON-NLS-1$
					"max(p;10dlu), max(p;10px), max(p;10dlu), max(p;5px)"); //$NON-NLS-1$
			dtSpreadsheetDetailPanel.setLayout(DSpreadsheetDetailPanelLayout);
			dtSpreadsheetDetailPanel.setBorder(BorderFactory.createTitledBorder(
					DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_STARTING_POSITION)));
			dtSpreadsheetDetailPanel.add(getDtSheetStartLabel(), new CellConstraints("1, 1, 1, 1, default, default")); //Sheet label
			dtSpreadsheetDetailPanel.add(getDtSheetStartSpinner(), new CellConstraints("3, 1, 1, 1, left, default")); //Sheet #
			dtSpreadsheetDetailPanel.add(getDtSheetColStartLabel(), new CellConstraints("1, 3, 1, 1, default, default")); //Column label
			dtSpreadsheetDetailPanel.add(getDtSheetColStartText(), new CellConstraints("3, 3, 1, 1, default, center")); //Column alpha
			dtSpreadsheetDetailPanel.add(getDtSheetRowStartLabel(), new CellConstraints("5, 3, 1, 1, default, default")); //Row label
			dtSpreadsheetDetailPanel.add(getDtSheetRowStartSpinner(), new CellConstraints("7, 3, 1, 1, left, default")); // Row #
		}
		return dtSpreadsheetDetailPanel;
	}

	private JLabel getDtSheetStartLabel() {
		if (dtSheetLabel == null) {
			dtSheetLabel = new JLabel();
			dtSheetLabel.setName("dtSheetLabel");
			dtSheetLabel.setText(
					DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_SHEET));
			dtSheetLabel.setLabelFor(getDtSheetStartSpinner());
			dtSheetLabel.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
		}
		return dtSheetLabel;
	}
	
	private AcsJSpinner getDtSheetStartSpinner() {
		if (dtSheetStart == null) {
			// Range 1 to 1000, step 1. The default of 1 is replaced at once by the saved sheet
			// number, and the external-device constructor may replace it again with the device's
			// active sheet.
			SpinnerNumberModel model = new SpinnerNumberModel(1, 1, 1000, 1);
			dtSheetStart = new AcsJSpinner(model, true);
			//	get the current value for the button from orginal client info
			dtSheetStart.setValue(m_attrs.getClientInfoSpreadsheetStart());
			dtSheetStart.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
			// Fixed width of 55 pixels; the height keeps its own preferred value.
			dtSheetStart.setPreferredSize(new Dimension(55, dtSheetStart.getPreferredSize().height));
		}
		return dtSheetStart;
	}

	private JLabel getDtSheetColStartLabel() {
		if (dtSheetColStartLabel == null) {
			dtSheetColStartLabel = new JLabel();
			dtSheetColStartLabel.setName("dtSheetColStartLabel");
			dtSheetColStartLabel.setText(
					DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_COLUMN));
			dtSheetColStartLabel.setLabelFor(getDtSheetColStartText());
			dtSheetColStartLabel.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
		}
		return dtSheetColStartLabel;
	}
	
	private JTextField getDtSheetColStartText() {
		if (dtSheetColStartText == null) {
			dtSheetColStartText = new JTextField();
			// Seeded with the saved column text. The size pinned below is measured after this, so
			// the field's width fits the initial text.
			dtSheetColStartText.setText(m_attrs.getClientInfoSpreadsheetColumnStart());
			dtSheetColStartText.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
			dtSheetColStartText.setPreferredSize(new Dimension(dtSheetColStartText.getPreferredSize().width, dtSheetColStartText.getPreferredSize().height));
		}
		return dtSheetColStartText;
	}

	private JLabel getDtSheetRowStartLabel() {
		if (dtSheetRowStartLabel == null) {
			dtSheetRowStartLabel = new JLabel();
			dtSheetRowStartLabel.setName("dtSheetColStartLabel");
			dtSheetRowStartLabel.setText(
					DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_ROW));
			dtSheetRowStartLabel.setLabelFor(getDtSheetRowStartSpinner());
			dtSheetRowStartLabel.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
		}
		return dtSheetRowStartLabel;
	}
	
	private AcsJSpinner getDtSheetRowStartSpinner() {
		if (dtSheetRowStart == null) {
			// Range 1 to 1048576, step 1. The saved row replaces the default, and the
			// external-device constructor may then replace it with the device's active row.
			SpinnerNumberModel model = new SpinnerNumberModel(1, 1, 1048576, 1);
			dtSheetRowStart = new AcsJSpinner(model, true);
			//	get the current value for the button from orginal client info
			dtSheetRowStart.setValue(m_attrs.getClientInfoSpreadsheetRowStart());
			dtSheetRowStart.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
			// Fixed width of 80 pixels, wider than the sheet spinner's so larger row numbers fit;
			// the height keeps its own preferred value.
			dtSheetRowStart.setPreferredSize(new Dimension(80, dtSheetRowStart.getPreferredSize().height));
		}
		return dtSheetRowStart;
	}

}
