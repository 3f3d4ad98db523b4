/*
 * Shows a modal dialog that edits the text or CSV/TSV download options held in a
 * DataxferDownloadAttrs: trimming trailing spaces, numeric padding and line endings. Each
 * constructor stores the attributes and then calls initGUI, which builds the controls and seeds
 * them from those attributes. The client file type picks the checkbox label and the help page, and
 * for text files it forces padding on. processNumericPadCheckbox keeps the two padding radios in
 * step with the padding checkbox. The attributes are written back only in the OK action, which
 * then hides and disposes the dialog.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.baselite.AcsLineSeparator;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

/**
 * Client file download text file detail dialog.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDownloadTextFileDetailDialog extends AcsJDialog
{
    private static final long serialVersionUID = 1L;
    /**
     * The caller's attribute object. initGUI reads it to seed the controls, and the OK action
     * writes the results into this same instance.
     */
    private final DataxferDownloadAttrs m_attrs;
    private JPanel jPanel1;
    private JCheckBox dtDownloadCharDataTruncateEndSpacesCheckbox;
    private JPanel dtNumPadPanel;
    private JCheckBox dtDownloadNumPadCheckbox;
    private ButtonGroup dtDownloadNumericPadGroup;
    private JRadioButton dtDownloadPadLeadSpacesRadio;
    private JRadioButton dtDownloadPadLeadZerosRadio;
    /**
     * The item order is the contract for both index switches: 0 is DEFAULT, 1 is CRLF, 2 is CR and
     * 3 is LF. Reordering these items without changing both switches would save a different line
     * ending from the one the user picked.
     */
    private final JComboBox m_comboLineEnding = new JComboBox(new String[] {
            DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_LINEENDING_DEFAULT), DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_LINEENDING_CRLF),
            DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_LINEENDING_CR), DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_LINEENDING_LF) });
    /**
     * Created near the end of initGUI. The Enter and Escape handlers dereference it, so they
     * depend on initGUI having reached that point.
     */
    private AcsButtonPane m_buttonPane;

    /**
     * Constructor
     * 
     * @param parent
     * @param title
     * @param attr
     */
    public DataxferDownloadTextFileDetailDialog(Frame parent, String title, DataxferDownloadAttrs attr)
    {
        // DOCUMENT_MODAL blocks input to the parent's window hierarchy while this dialog is
        // showing.
        super(parent, title, Dialog.ModalityType.DOCUMENT_MODAL);
        // Centers on the parent only when the platform is not placing the window itself.
        if (!isLocationByPlatform())
        {
            setLocationRelativeTo(parent);
        }
        // This must be assigned before initGUI, because initGUI reads the attributes while
        // building every control.
        this.m_attrs = attr;
        initGUI();
    }
    
    /**
     * Constructor
     * 
     * @param parent
     * @param title
     * @param attr
     */
    public DataxferDownloadTextFileDetailDialog(AcsJDialog parent, String title, DataxferDownloadAttrs attr)
    {
        // Same as the Frame constructor, for a dialog opened from another AcsJDialog.
        super(parent, title, Dialog.ModalityType.DOCUMENT_MODAL);
        if (!isLocationByPlatform())
        {
            setLocationRelativeTo(parent);
        }
        this.m_attrs = attr;
        initGUI();
    }

    /**
     * Perform action for ENTER key pressed event.
     * 
     * @param actionSource source of the key event
     */
    public void executeEnterKeyEvent(Object actionSource)
    {
        // emulate clicking the OK button if enter is pressed and the focus is not on
        // a button (if focus is on a button, assume that's what user intended)
        if (m_buttonPane.getOkButton().hasFocus() || !(actionSource instanceof AbstractButton))
        {
            // If the key event came from a combo box or checkbox, OK is clicked. If it came from a
            // button other than OK, such as Cancel, nothing happens here and that button keeps its
            // own Enter handling.
            m_buttonPane.getOkButton().doClick();
        }
    }
    
    /**
     * Perform action for ESCAPE key pressed event.
     * 
     * @param actionSource source of the key event
     */
    public void executeEscapeKeyEvent(Object actionSource)
    {
        // emulate clicking the Cancel button if escape is pressed 
        m_buttonPane.getCancelButton().doClick();
    }

    /**
     * Builds the dialog in four blocks, each in its own braces: the truncate checkbox, the numeric
     * padding panel, the line-ending panel and the button pane. Each block places its part at a
     * row of jPanel1's form grid.
     */
    private void initGUI()
    {
        try
        {
            {
                jPanel1 = new JPanel();
                // The grid has 6 columns and 8 rows. Columns 1 and 6 are fixed margins, and every
                // control spans columns 2 through 5 (gridWidth 4), placed at even rows 2, 4 and 6
                // and at row 7 for the buttons.
                DataxferFormLayout jPanel1Layout = new DataxferFormLayout(
                        "max(p;10px), max(p;20dlu), max(p;65dlu), max(p;65dlu), max(p;65dlu):grow, max(p;10px)", //$NON-NLS-1$
                        "max(p;10px), max(p;15dlu), max(p;10px), max(p;60dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;10px)"); //$NON-NLS-1$
                getContentPane().add(jPanel1, BorderLayout.CENTER);
                // Read once here. It decides the checkbox label, whether padding is locked on, and
                // which help page the help icon opens.
                DataxferConst.DtClientFileType fileType = m_attrs.getClientInfoClientFileType();
                jPanel1.setLayout(jPanel1Layout);
                {
                    dtDownloadCharDataTruncateEndSpacesCheckbox = new JCheckBox();
                    // The constraint (2, 2, 4, 1) means column 2, row 2, spanning 4 columns and 1
                    // row.
                    jPanel1.add(dtDownloadCharDataTruncateEndSpacesCheckbox, new CellConstraints(2, 2, 4, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT,
                            new Insets(0, 0, 0, 0)));
                    dtDownloadCharDataTruncateEndSpacesCheckbox.setName("dtDownloadCharDataTruncateEndSpacesCheckbox"); //$NON-NLS-1$
                    // Only the label text differs by file type. The checkbox still maps to the
                    // same truncate-end-spaces attribute in both cases.
                    String cbLabel = (fileType == DataxferConst.DtClientFileType.Text) ? AcsMriKeys_dataxferswing.DT_DOWNLOAD_TRUNCATE_END_OF_FIELD
                            : AcsMriKeys_dataxferswing.DT_DOWNLOAD_TRUNCATE_END_SPACES;
                    dtDownloadCharDataTruncateEndSpacesCheckbox.setText(DataxferClientEnv.getString(cbLabel));
                    dtDownloadCharDataTruncateEndSpacesCheckbox.setSelected(m_attrs.getClientInfoTruncateEndSpaces());
                }
                {
                    dtNumPadPanel = new JPanel();
                    DataxferFormLayout dtNumPadPanelLayout = new DataxferFormLayout(
                            "max(p;12dlu), max(p;180dlu):grow", //$NON-NLS-1$
                            "max(p;10dlu), max(p;5px), max(p;10dlu), max(p;5px), max(p;10dlu), max(p;5px)"); //$NON-NLS-1$
                    dtNumPadPanel.setLayout(dtNumPadPanelLayout);
                    dtNumPadPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_NUMERIC_PADDING)));
                    jPanel1.add(dtNumPadPanel, new CellConstraints(2, 4, 4, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT,
                            new Insets(0, 0, 0, 0)));
                    {
                        dtDownloadNumPadCheckbox = new JCheckBox();
                        dtNumPadPanel.add(dtDownloadNumPadCheckbox, new CellConstraints(1, 1, 2, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT,
                                new Insets(0, 0, 0, 0)));
                        dtDownloadNumPadCheckbox.setName("dtDownloadPadNumericFields"); //$NON-NLS-1$
                        dtDownloadNumPadCheckbox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_PAD_NUMERIC_FIELDS));
                        // For text files the checkbox is checked and disabled. The user cannot
                        // clear it, so OK always saves padNumericFields as true for text files.
                        if (fileType == DataxferConst.DtClientFileType.Text)
                        {
                            // for text files we always want to pad numeric fields
                            dtDownloadNumPadCheckbox.setSelected(true);  
                            dtDownloadNumPadCheckbox.setEnabled(false);
                        }
                        else
                        {
                            // else use check box from saved attributes 
                            dtDownloadNumPadCheckbox.setSelected(m_attrs.getClientInfoPadNumericFields());
                            dtDownloadNumPadCheckbox.setEnabled(true);
                        }
                        // Re-syncs the radios on every toggle. Checking the box again reselects
                        // the radio saved in m_attrs, not the radio the user last clicked.
                        dtDownloadNumPadCheckbox.addActionListener(new ActionListener()
                        {
                            public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                            @Override
                            public void actionPerformed(ActionEvent evt)
                            {
                                processNumericPadCheckbox();
                            }
                        });
                    }
                    // The getters create each radio and add it to the shared ButtonGroup. This
                    // must happen before processNumericPadCheckbox runs, because that method uses
                    // the fields directly.
                    dtNumPadPanel.add(getDtDownloadPadLeadSpacesRadio(), new CellConstraints(2, 3, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT,
                            new Insets(0, 0, 0, 0)));
                    dtNumPadPanel.add(getDtDownloadPadLeadZerosRadio(), new CellConstraints(2, 5, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT,
                            new Insets(0, 0, 0, 0)));
                    // Sets the radios' initial state from the checkbox value chosen above. Calling
                    // it earlier would hit null radio fields.
                    processNumericPadCheckbox();
                }
                {
                    JPanel panelLineEndSpecifier = new JPanel(new BorderLayout(5, 0));
                    panelLineEndSpecifier.setBorder(AcsGuiUtils.getTitledBorder(AcsResourceUtil
                            .getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_CSV_SEPARATOR_OPTIONS)));
                    panelLineEndSpecifier.add(new JLabel(AcsResourceUtil.getString(AcsMriKeys_dataxferswing.DT_SPECIFY_LINE_ENDINGS)), BorderLayout.WEST);
                    m_comboLineEnding.setEditable(false);
                    // Maps the saved enum to a combo index. For example, CR selects index 2. A
                    // value that matches no case leaves the combo on its first item, DEFAULT.
                    switch (m_attrs.getClientInfoTextFileLineSeparator())
                    {
                        case DEFAULT:
                            m_comboLineEnding.setSelectedIndex(0);
                            break;
                        case CRLF:
                            m_comboLineEnding.setSelectedIndex(1);
                            break;
                        case CR:
                            m_comboLineEnding.setSelectedIndex(2);
                            break;
                        case LF:
                            m_comboLineEnding.setSelectedIndex(3);
                            break;
                    }
                    panelLineEndSpecifier.add(m_comboLineEnding, BorderLayout.CENTER);
                    // FILL stretches the panel across the four spanned columns, so the combo
                    // widens with the dialog.
                    jPanel1.add(panelLineEndSpecifier, new CellConstraints(2, 6, 4, 1, CellConstraints.FILL, CellConstraints.DEFAULT,
                            new Insets(0, 0, 0, 0)));
                }
                {
                    // The text file type gets the text help page. Every other type gets the
                    // CSV/TSV page.
                    String helpPage = (fileType == DataxferConst.DtClientFileType.Text) ? "DataxferDownloadDetailsTextFile.html" : "DataxferDownloadDetailsCsvTsvFile.html";  //$NON-NLS-1$//$NON-NLS-2$
                    m_buttonPane = new AcsButtonPane(true, true, false, DataxferHelpIcon.getIcon(helpPage));
                    m_buttonPane.setBorder(new EmptyBorder(10, 0, 0, 0));
                    // Routes the OK action to the method that copies the control values into
                    // m_attrs.
                    m_buttonPane.setOkApplyAction(new Runnable()
                    {
                        public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                        @Override
                        public void run()
                        {
                            dtDownloadTextFileDetailOKActionPerformed();
                        }
                    });
                    jPanel1.add(m_buttonPane, new CellConstraints(2, 7, 4, 1, CellConstraints.FILL, CellConstraints.DEFAULT,
                            new Insets(0, 0, 0, 0)));
                }
            }

            // pack sizes the dialog to its preferred layout. That packed size then becomes the
            // minimum, so the user cannot shrink the dialog below it.
            pack();
            setMinimumSize(getSize());
        }
        catch (Exception e)
        {
            // A failure at any step is reported to the environment instead of being thrown. The
            // dialog may then be left partly built.
            DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
        }
    }

    /*
     * if the NumPadCheckbox is deselected, the radio buttons should be disabled otherwise they
     * should be enabled and reflect the state of m_attrs
     */
    private void processNumericPadCheckbox()
    {
        // Unchecked: both radios are disabled, but their selection is kept. Checked: both are
        // enabled and the saved attribute chooses zeros or spaces. Example: the saved value is
        // leading zeros and the user picks spaces. Unchecking and rechecking then returns the
        // selection to zeros, because m_attrs changes only on OK.
        if (!dtDownloadNumPadCheckbox.isSelected())
        {
            dtDownloadPadLeadSpacesRadio.setEnabled(false);
            dtDownloadPadLeadZerosRadio.setEnabled(false);
        }
        else
        {
            dtDownloadPadLeadSpacesRadio.setEnabled(true);
            dtDownloadPadLeadZerosRadio.setEnabled(true);
            if (m_attrs.getClientInfoPadNumericFieldsWithLeadingZeros())
            {
                dtDownloadPadLeadZerosRadio.setSelected(true);
            }
            else
            {
                dtDownloadPadLeadSpacesRadio.setSelected(true);
            }
        }
    }

    /**
     * Created on first use so that whichever radio getter runs first can add its button to the
     * group.
     */
    private ButtonGroup getDtDownloadNumericGroup()
    {
        if (dtDownloadNumericPadGroup == null)
        {
            dtDownloadNumericPadGroup = new ButtonGroup();
        }
        return dtDownloadNumericPadGroup;
    }

    private JRadioButton getDtDownloadPadLeadSpacesRadio()
    {
        if (dtDownloadPadLeadSpacesRadio == null)
        {
            dtDownloadPadLeadSpacesRadio = new JRadioButton();
            dtDownloadPadLeadSpacesRadio.setName("dtDownloadPadLeadSpacesRadio"); //$NON-NLS-1$
            dtDownloadPadLeadSpacesRadio.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_PAD_NUM_LEAD_SPACES));
            getDtDownloadNumericGroup().add(dtDownloadPadLeadSpacesRadio);
        }
        return dtDownloadPadLeadSpacesRadio;
    }

    private JRadioButton getDtDownloadPadLeadZerosRadio()
    {
        if (dtDownloadPadLeadZerosRadio == null)
        {
            dtDownloadPadLeadZerosRadio = new JRadioButton();
            dtDownloadPadLeadZerosRadio.setName("dtDownloadPadLeadZerosRadio"); //$NON-NLS-1$
            dtDownloadPadLeadZerosRadio.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_PAD_NUM_LEAD_ZEROS));
            getDtDownloadNumericGroup().add(dtDownloadPadLeadZerosRadio);
        }
        return dtDownloadPadLeadZerosRadio;
    }

    /**
     * Copies every control into m_attrs, then closes the dialog. Nothing is validated, and each
     * value is taken as the control currently shows it.
     */
    private void dtDownloadTextFileDetailOKActionPerformed()
    {
        m_attrs.setClientInfoTruncateEndSpaces(dtDownloadCharDataTruncateEndSpacesCheckbox.isSelected());
        AcsLineSeparator lineSep;
        // The inverse of the mapping in initGUI. The default branch covers index 0 and also -1,
        // which means no selection.
        switch (m_comboLineEnding.getSelectedIndex())
        {
            case 1:
                lineSep = AcsLineSeparator.CRLF;
                break;
            case 2:
                lineSep = AcsLineSeparator.CR;
                break;
            case 3:
                lineSep = AcsLineSeparator.LF;
                break;
            default:
                lineSep = AcsLineSeparator.DEFAULT;
                break;
        }
        m_attrs.setClientInfoTextFileLineSeparator(lineSep);

        // Whenever the checkbox becomes checked, processNumericPadCheckbox selects one radio. So
        // here exactly one of the zeros and spaces flags is true.
        if (dtDownloadNumPadCheckbox.isSelected())
        {
            m_attrs.setClientInfoPadNumericFields(true);
            m_attrs.setClientInfoPadNumericFieldsWithLeadingZeros(dtDownloadPadLeadZerosRadio.isSelected());
            m_attrs.setClientInfoPadNumericFieldsWithLeadingSpaces(dtDownloadPadLeadSpacesRadio.isSelected());
        }
        else
        {
            // With padding off, both style flags are cleared as well, so the stored attributes
            // never say "no padding" with a padding style set.
            m_attrs.setClientInfoPadNumericFields(false);
            m_attrs.setClientInfoPadNumericFieldsWithLeadingZeros(false);
            m_attrs.setClientInfoPadNumericFieldsWithLeadingSpaces(false);
        }
        // Hides the dialog first, then releases its window resources. The results remain only in
        // m_attrs.
        setVisible(false);
        dispose();
    }
}
