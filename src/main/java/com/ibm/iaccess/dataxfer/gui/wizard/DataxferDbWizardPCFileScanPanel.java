/*
 * Scans the PC file or active spreadsheet chosen for upload and turns the detected fields into
 * field definitions in the upload scan options. A scan starts from the scan button or from a YES
 * answer to the prompt shown when Next is pressed without usable results. It runs on a
 * DataxferScanProgress thread, which builds a DataxferScan on the device from getDevice and polls
 * it once a second into the progress bar. When the scan ends, that thread stores the results in
 * attrList and sets m_refresh. aboutToDisplayPanel clears old results, and aboutToHidePanel
 * rebuilds the field list only when both of those are set. The scan thread and the wizard
 * callbacks share attrList, m_refresh, m_showNextPanel, m_previousScannedFile and scanner.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.as400.access.AS400FieldAttributes;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferScan;
import com.ibm.iaccess.dataxfer.device.DataxferDevice;
import com.ibm.iaccess.dataxfer.gui.DataxferApplicationContext;
import com.ibm.iaccess.dataxfer.gui.DataxferFormLayout;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.SoftBevelBorder;

/**
 * This GUI panel initializes the progress bar and scanner and notifies scanner to scan
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDbWizardPCFileScanPanel extends AcsJPanel
{
    private static final long serialVersionUID = 1L;

    private JLabel dtDbWizardPCFileScanGraphicLabel;
    private AcsJLabel dtDbWizardPCFileScan1Label;
    private AcsJLabel dtDbWizardPCFileScan3Label;
    private JProgressBar dtDbWizardPCFileScanProgressBar;
    private JCheckBox dtDbWizardPCFileScanFieldNameCheckBox;
    private JButton dtDbWizardPCFileScanButton;
    private JPanel dtDbWizardPCFileScannerPanel;
    private AcsJLabel dtDbWizardPCFileScanProgressLabel;
    private AcsJLabel dtDbWizardPCFileScan2Label;

    /**
     * Shared upload attributes: the scan thread writes the first-row-headers option, and
     * aboutToHidePanel rewrites the scan field list from the results.
     */
    private final DataxferUploadAttrs m_attrs;
    /**
     * Null until the first scan starts, and replaced by a new DataxferScan on every scan.
     */
    private DataxferScan scanner = null;

    /**
     * Field attributes from the last finished scan. Cleared each time the panel is displayed, so a
     * non-null value means a scan completed since then.
     */
    private List<AS400FieldAttributes> attrList = null;

    private DataxferDbFileWizardDialog m_wizard = null;
    /**
     * Set by the scan thread when results are ready and cleared once they are copied into the
     * field list, so each scan's results are applied only once.
     */
    private boolean m_refresh = false;
    /**
     * False when the panel is displayed. Becomes true after a scan is started from the button or
     * after the Next prompt has been answered.
     */
    private boolean m_showNextPanel = false;
    /**
     * Client file name recorded when a scan starts. It is compared case-insensitively on hide to
     * detect that the user picked another file after scanning.
     */
    private String m_previousScannedFile = null;
    private DataxferApplicationContext m_context = null;

    /**
     * Read once at construction. Selects the spreadsheet or file variant of the label, tooltip and
     * prompt texts.
     */
    private boolean m_isActiveSpreadsheet = false;
    /**
     * Constructor
     * @param context
     * @param wizard
     * @param attrs
     */
    public DataxferDbWizardPCFileScanPanel(DataxferApplicationContext context, DataxferDbFileWizardDialog wizard,
                                           DataxferUploadAttrs attrs)
    {
        super(wizard);
        m_attrs = attrs;
        m_wizard = wizard;
        m_context = context;

        // Must be evaluated before initGUI, because several label and tooltip texts are chosen
        // from it.
        m_isActiveSpreadsheet = m_attrs.getClientInfoInputDevice().isActiveSpreadsheet();

        initGUI();
    }

    /**
     * Initialize panel
     */
    private void initGUI()
    {
        try
        {
            // Three columns: graphic, gap, content. The rows alternate small gaps with 15dlu
            // content rows, and the content rows 2, 4, 6, 8, 10 and 12 each hold one control.
            DataxferFormLayout thisLayout = new DataxferFormLayout("max(p;80dlu), max(p;5px), max(p;160dlu)", //$NON-NLS-1$
                "max(p;10px), top:max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;30dlu)"); //$NON-NLS-1$

            this.setLayout(thisLayout);

            {
                dtDbWizardPCFileScanGraphicLabel = new JLabel();
                // The graphic occupies column 1 across rows 2 to 11, beside all the content rows.
                this.add(dtDbWizardPCFileScanGraphicLabel, new CellConstraints("1, 2, 1, 10, left, top")); //$NON-NLS-1$
                dtDbWizardPCFileScanGraphicLabel.setName("dtDbWizardPCFileScanGraphicLabel"); //$NON-NLS-1$
                dtDbWizardPCFileScanGraphicLabel.setPreferredSize(new Dimension(160, 252));
                dtDbWizardPCFileScanGraphicLabel.setBackground(new Color(0, 128, 128));
                dtDbWizardPCFileScanGraphicLabel.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_graphic_crtfile.png")); //$NON-NLS-1$
                dtDbWizardPCFileScanGraphicLabel.setOpaque(true);
            }
            {
                dtDbWizardPCFileScan1Label = new AcsJLabel(DataxferClientEnv.getString(m_isActiveSpreadsheet ? AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_ACTIVE_SPREADSHEET :
                                                                                                          AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_FILE));
                this.add(dtDbWizardPCFileScan1Label, new CellConstraints("3, 2, 1, 1, default, default")); //$NON-NLS-1$
                dtDbWizardPCFileScan1Label.setName("dtDbWizardPCFileScan1Label"); //$NON-NLS-1$
            }
            {
                dtDbWizardPCFileScan2Label = new AcsJLabel(DataxferClientEnv.getString(m_isActiveSpreadsheet ? AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_FILE_ACTIVE_SPREADSHEET_LABEL1 :
                                                                                                          AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_FILE_LABEL1));
                dtDbWizardPCFileScan2Label.setWrap(true);
                this.add(dtDbWizardPCFileScan2Label, new CellConstraints("3, 4, 1, 1, default, default")); //$NON-NLS-1$
                dtDbWizardPCFileScan2Label.setName("dtDbWizardPCFileScan2Label"); //$NON-NLS-1$
            }
            {
                dtDbWizardPCFileScan3Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_FILE_LABEL2));
                this.add(dtDbWizardPCFileScan3Label, new CellConstraints("3, 6, 1, 1, default, default")); //$NON-NLS-1$
                dtDbWizardPCFileScan3Label.setName("dtDbWizardPCFileScan3Label"); //$NON-NLS-1$
            }
            {
                // Add scan progress label
                dtDbWizardPCFileScanProgressLabel = new AcsJLabel(
                    DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_PROGRESS));
                this.add(dtDbWizardPCFileScanProgressLabel, new CellConstraints("3, 8, 1, 1, default, default")); //$NON-NLS-1$
                dtDbWizardPCFileScanProgressLabel.setName("dtDbWizardPCFileScanProgressLabel"); //$NON-NLS-1$
                // Uses the lazy getter, so the progress bar exists here even though it is added to
                // its container further down. The same instance is reused.
                dtDbWizardPCFileScanProgressLabel.setLabelFor(getDtDbWizardPCFileScanProgressBar());

            }
            {
                // Add progress bar
                dtDbWizardPCFileScannerPanel = new JPanel();
                // Nested layout: the progress bar sits in column 1 and the scan button in column 3
                // of a single row.
                DataxferFormLayout thisLayout2 = new DataxferFormLayout("max(p;115dlu), max(p;5px), max(p;20dlu)", //$NON-NLS-1$
                    "max(p;15dlu)"); //$NON-NLS-1$

                dtDbWizardPCFileScannerPanel.setLayout(thisLayout2);
                this.add(dtDbWizardPCFileScannerPanel, new CellConstraints("3, 10, 1, 1, default, default")); //$NON-NLS-1$

                dtDbWizardPCFileScannerPanel.add(getDtDbWizardPCFileScanProgressBar(), new CellConstraints("1, 1, 1, 1, default, default")); //$NON-NLS-1$

            }

            {
                // Add scan button
                dtDbWizardPCFileScanButton = new JButton();
                dtDbWizardPCFileScannerPanel.add(dtDbWizardPCFileScanButton, new CellConstraints(3, 1, 1, 1, CellConstraints.DEFAULT,
                    CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
                dtDbWizardPCFileScanButton.setName("dtDbWizardPCFileScanButton"); //$NON-NLS-1$
                dtDbWizardPCFileScanButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_START_SCAN));
                dtDbWizardPCFileScanButton.setToolTipText(DataxferClientEnv.getString(m_isActiveSpreadsheet ? AcsMriKeys_dataxferswing.DT_TOOLTIP_WIZARD_ACTIVE_SPREADSHEET_STARTSCAN :
                                                                                                         AcsMriKeys_dataxferswing.DT_TOOLTIP_WIZARD_STARTSCAN));
                dtDbWizardPCFileScanButton.addActionListener(new ActionListener()
                {
                    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                    public void actionPerformed(ActionEvent evt)
                    {
                        // Disabled so a second scan thread cannot start. The scan thread
                        // re-enables the button when it finishes.
                        dtDbWizardPCFileScanButton.setEnabled(false);

                        // The focus request is queued on the event thread rather than made
                        // directly in the listener.
                        AcsGuiUtils.runLaterOnEDT(new Runnable()
                        {
                            public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                            public void run()
                            {
                                // Set focus to progress bar
                                dtDbWizardPCFileScanProgressBar.requestFocusInWindow();
                            }
                        });
                        // The scan and its polling run off the event thread, so the listener
                        // returns at once.
                        Thread scanProgress = new DataxferScanProgress();
                        scanProgress.setName("DataxferScanProgress"); //$NON-NLS-1$
                        scanProgress.start();
                        // Set as soon as the thread starts, before the scan has produced anything.
                        m_showNextPanel = true;
                    }
                });

            }

            // Add field name checkbox
            {
                dtDbWizardPCFileScanFieldNameCheckBox = new JCheckBox();
                this.add(dtDbWizardPCFileScanFieldNameCheckBox, new CellConstraints("3, 12, 1, 1, default, default")); //$NON-NLS-1$
                dtDbWizardPCFileScanFieldNameCheckBox.setName("dtDbWizardPCFileScanFieldNameCheckBox"); //$NON-NLS-1$
                dtDbWizardPCFileScanFieldNameCheckBox
                    .setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_FIRST_ROW_FIELD_NAMES));
            }

        }
        catch (Exception e)
        {
            // Any construction failure is reported through the client environment, and the panel
            // may be left partly built.
            DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
        }
    }

    /**
     * Get called before the GUI panel is displayed and sets up the initial data for the panel.
     * @param event
     */
    public void aboutToDisplayPanel(ActionEvent event)
    {
        // Discards earlier results, so leaving the panel again needs either a new scan or the
        // no-scan prompt.
        attrList = null;

        // For CSV, TSV and plain text files the first-row-field-names checkbox is hidden. For
        // every other file type it is shown.
        if ((m_attrs.getClientInfoClientFileType() == DataxferConst.DtClientFileType.Csv)
            || (m_attrs.getClientInfoClientFileType() == DataxferConst.DtClientFileType.Tsv)
            || (m_attrs.getClientInfoClientFileType() == DataxferConst.DtClientFileType.Text))
        {
            dtDbWizardPCFileScanFieldNameCheckBox.setVisible(false);
        }
        else
        {
            dtDbWizardPCFileScanFieldNameCheckBox.setVisible(true);
        }
        m_showNextPanel = false;
    }

    /**
     * Get called upon exit of the current GUI panel right before the panel is discarded.
     * @param event
     */
    public void aboutToHidePanel(ActionEvent event)
    {
        // Applies results only when a scan has finished and those results have not been copied
        // yet.
        if (null != attrList && m_refresh)
        {
            DataxferUploadAttrs.ScanOptions soptions = m_attrs.getScanOptionsInstance();

            // The previous field list is replaced, not appended to.
            soptions.getFieldList().clear();
            int i = 0;
            for (AS400FieldAttributes fdAttr : attrList)
            {
                // Incremented before use, so indices and generated names are 1-based: the first
                // attribute gets index 1 and the name F1.
                i++;
                /*
                 * Create new field for the scanned file
                 */

                DataxferConst.DttScanFileFieldTypes type = m_wizard.parseType(fdAttr.getFieldType());

                DataxferDbWizardFieldDetailsConfig fd = null;
                // This option was copied from the checkbox when the scan started, so it matches
                // how the file was scanned.
                if (m_attrs.getScanOptionsInstance().isFirstRowColHeaders())
                {
                    fd = new DataxferDbWizardFieldDetailsConfig(fdAttr.getFieldName(), type);
                }
                else
                {
                    // Without a header row, names are generated from position, so the third
                    // attribute becomes F3.
                    fd = new DataxferDbWizardFieldDetailsConfig(("F" + i), type); //$NON-NLS-1$
                }

                fd.setFieldDescription(fdAttr.getFieldDesc());
                // Numeric types use precision as the length, and other types use the field length.
                // For example, a numeric field with precision 7 and scale 2 gets length 7 and
                // scale 2.
                fd.setFieldLength(type.isNumeric() ? fdAttr.getFieldPrecision() : fdAttr.getFieldLen());
                fd.setFieldScale(fdAttr.getFieldScale());
                fd.setFieldIndex(i);

                // Add field to the scan options list
                soptions.addFieldToList(fd);
            }
            // Later hides leave the list alone until a new scan sets m_refresh again.
            m_refresh = false;
        }
        /*
         * If there are no scan results or the selected file has changed since the last scan,
         * prompt the user when moving to the next panel
         */
        else if (null == attrList
            || (null != m_previousScannedFile && !m_previousScannedFile.equalsIgnoreCase(m_attrs.getClientInfoClientFile())))
        {
            // Only the Next action prompts. Any other command leaves the panel without a prompt.
            if (event.getActionCommand().equals("NEXT_BUTTON_COMMAND"))
            {
                AcsInquiryMessage msg = new AcsInquiryMessage(
                    m_isActiveSpreadsheet ? AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN_ACTIVE_SPREADSHEET :
                                            AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN,
                    new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO });

                DataxferClientEnv clientEnv = DataxferClientEnv.getEnvironmentInstance();
                AcsInquiryMessage.InquiryChoice choice = clientEnv.handleAcsInquiryMessage(m_wizard, msg);

                // YES starts a scan exactly as the button does. Any other choice continues without
                // scanning.
                switch (choice)
                {
                    case YES:
                    {
                        dtDbWizardPCFileScanButton.setEnabled(false);
                        Thread scanProgress = new DataxferScanProgress();
                        scanProgress.setName("DataxferScanProgress"); //$NON-NLS-1$
                        scanProgress.start();
                        break;
                    }
                    default:
                        break;
                }

                // Set whatever the answer was.
                m_showNextPanel = true;
            }
        }
    }

    /**
     * May return null before the first scan, or a scanner that is still running.
     */
    DataxferScan getScanner()
    {
        return scanner;
    }

    /**
     * Returns whether to show the next panel.
     */
    boolean showNextPanel()
    {
        return m_showNextPanel;
    }

    private JProgressBar getDtDbWizardPCFileScanProgressBar()
    {
        // Created once on first call. initGUI calls this twice and both calls get the same bar.
        if (null == dtDbWizardPCFileScanProgressBar)
        {
            // The 0 to 100 range matches the percentage bound checked in the polling loop.
            dtDbWizardPCFileScanProgressBar = new JProgressBar(0, 100);
            SoftBevelBorder border1 = new javax.swing.border.SoftBevelBorder(SoftBevelBorder.LOWERED);
            dtDbWizardPCFileScanProgressBar.setBorder(border1);
            // Made focusable so the scan button can move keyboard focus onto it.
            dtDbWizardPCFileScanProgressBar.setFocusable(true);

        }
        return dtDbWizardPCFileScanProgressBar;
    }

    /**
     * Get the device to be scanned upload form active spreadsheet or PC file
     */
    private DataxferDevice getDevice()
    {
        DataxferDevice device = null;

        // For an external device, get it from the DataxferApplicationContext and activate it if it is not already active
        if (null != m_context.getExternalDevice())
        {
            device = m_context.getExternalDevice();
            if (!device.isActivated())
            {
                device.activate();
            }
        }
        else
        {
            device = m_attrs.getClientInfoInputDevice().getDevice();
            // Activate the device
            device.activate();
        }
        return device;
    }

    /**
     * This class sets up thread to show the progress of the scanner
     */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class DataxferScanProgress extends AcsThread
    {
        /**
         * Thread to monitor the scanner and displays the progress, when scanner completes
         * the scanning, shows the final progress and enables next button.
         */
        public synchronized void run()
        {
            // Next stays disabled for the whole scan and is re-enabled after the results are
            // stored.
            m_wizard.setNextButtonEnabled(false);
            // The checkbox is read once, on this thread, when the scan starts.
            m_attrs.getScanOptionsInstance().setFirstRowColHeaders(dtDbWizardPCFileScanFieldNameCheckBox.isSelected());
            // getDevice runs here, so any device activation happens on the scan thread.
            scanner = new DataxferScan(getDevice(), m_wizard, m_attrs);

            scanner.setName("DataxferScan"); //$NON-NLS-1$
            scanner.start();
            // Recorded when the scan starts, not when it completes.
            m_previousScannedFile = m_attrs.getClientInfoClientFile();

            int j = scanner.getScanProgress();

            // Polls once per second while the scanner reports progress. Each value is shown before
            // sleeping, so the bar can trail the scanner by up to a second.
            while (scanner.isScanInProgress() && j <= 100)
            {
                dtDbWizardPCFileScanProgressBar.setValue(j);

                j = scanner.getScanProgress();
                try
                {
                    sleep(1000);
                }
                catch (InterruptedException e)
                {
                    // interrupted() clears the interrupt flag and the failure is logged. Polling
                    // then continues.
                    interrupted();
                    DataxferClientEnv.logSevere(e);
                }
            }

            // Read after polling stops, so it reflects the scanner's state at that moment.
            attrList = scanner.getFieldAttributeList();

            // Enable next button
            m_wizard.setNextButtonEnabled(true);
            // Give 'Next' button focus
            m_wizard.giveNextButtonFocus();
            // Shows the final progress value, which the loop may not have displayed.
            dtDbWizardPCFileScanProgressBar.setValue(scanner.getScanProgress());

            // Set the refresh to fill in the FDF for the next panel
            m_refresh = true;
            // Re-enabled so the user can rescan, for example after changing the header option.
            dtDbWizardPCFileScanButton.setEnabled(true);
        }
    }

}
