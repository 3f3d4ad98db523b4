/*
 * Shows a dialog for entering or editing the attributes of one database field: name, description,
 * data type, length, allocate, scale, padding, CCSID, default value, null capability and FDF
 * inclusion. On OK it writes these into a field config and appends that config to the scan options
 * of the upload attributes. Construction builds every component through lazy getters that fill
 * each input from the field config, then runs processDialogComponents once, so the inputs that
 * apply to the selected type are enabled and the rest are disabled. Each later type selection
 * repeats that step, and a change listener on the scale spinner keeps scale from exceeding length
 * for Decimal and Numeric. The OK handler validates the input, then reads each input only if it is
 * enabled and stores 0 or *DEFAULT otherwise, so the enabled states set by the type handlers
 * decide what reaches the config.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJSpinner;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.dataxfer.DataxferConst.DttBinaryDataTypes;
import com.ibm.iaccess.dataxfer.DataxferConst.DttCharDataTypes;
import com.ibm.iaccess.dataxfer.DataxferConst.DttNumericDataTypes;
import com.ibm.iaccess.dataxfer.DataxferConst.DttScanFileFieldTypes;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.gui.DataxferFormLayout;
import com.ibm.iaccess.dataxfer.gui.DataxferHelpIcon;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Dialog class for one field's details; the state it reports to callers is the filled-in field
 * config, the entry added to the scan options, and the cancelled flag.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDbWizardFileDetailsDialog extends AcsJDialog
{
    private static final long serialVersionUID = 1L;

    /**
     * Field config that fills the inputs when they are first created, and that the OK handler
     * later fills from the inputs before adding it to the scan options.
     */
    private DataxferDbWizardFieldDetailsConfig fieldConfig;
    /**
     * Model for the type combo; which enum's constants it holds depends on the field config and is
     * decided in getDtDbWizardFileDetailFieldTypeCombo.
     */
    private ComboBoxModel dtDbWizardFileDetailFieldTypeComboModel = null;

    /**
     * Upload attributes whose scan options list receives the field config when OK succeeds.
     */
    private final DataxferUploadAttrs m_attrs;

    /**
     * Only the Cancel handler sets this, so it stays false after a successful OK or after an OK
     * that fails validation.
     */
    private boolean m_dialogCancelled = false;

    private javax.swing.JPanel dtDbWizardFileDetailsPanel;
    private AcsJLabel dtDbWizardFileDetailDescLabel;
    private javax.swing.JPanel dtDbWizardFileDetailAttributePanel;
    private AcsJSpinner dtDbWizardFileDetailFieldAllocateSpinner;
    private AcsJLabel dtDbWizardFileDetailFieldScaleLabel;
    private javax.swing.JButton dtDbWizardFileDetailCancel;
    private javax.swing.JButton dtDbWizardFileDetailOK;
    private javax.swing.JCheckBox dtDbWizardFileDetailFieldFDF;
    private javax.swing.JCheckBox dtDbWizardFileDetailFieldNullCheckBox;
    private javax.swing.JTextField dtDbWizardFileDetailFieldDefaultText;
    private AcsJLabel dtDbWizardFileDetailFieldDefaultLabel;
    private javax.swing.JTextField dtDbWizardFileDetailFieldCCSIDText;
    private AcsJLabel dtDbFileDetailFieldCCSIDLabel;
    private AcsJSpinner dtDbWizardFileDetailFieldPaddingSpinner;
    private AcsJLabel dtDbWizardFileDetailFieldPaddingLabel;
    private AcsJSpinner dtDbWizardFileDetailFieldScaleSpinner;
    private AcsJLabel dtDbWizardFileDetailFieldAllocateLabel;
    private AcsJSpinner dtDbWizardFileDetailFieldLengthSpinner;
    private AcsJLabel dtDbWizardFileDetailFieldLengthLabel;
    private AcsJComboBox dtDbWizardFileDetailFieldTypeCombo;
    private AcsJLabel dtDbWizardFileDetailFieldTypeLabel;
    private javax.swing.JTextField dtDbWizardFileDetailDescText;
    private javax.swing.JTextField dtDbWizardFileDetailNameText;
    private AcsJLabel dtDbWizardFileDetailNameLabel;
    private AcsHelpIcon dtDbWizardFileDetailHelp;

    public DataxferDbWizardFileDetailsDialog(JFrame parent, String dialogTitle, DataxferUploadAttrs m_attrs)
    {
        // DOCUMENT_MODAL blocks input to the other windows of the same document while the dialog
        // is shown; the dialog is centred on its parent unless the platform chooses the location.
        super(parent, dialogTitle, Dialog.ModalityType.DOCUMENT_MODAL);
        if(!this.isLocationByPlatform())
        {
            setLocationRelativeTo(parent);
        }
        // With no field given, the dialog starts from a generic field config, which initGUI reads.
        this.m_attrs = m_attrs;
        this.fieldConfig = new DataxferDbWizardFieldDetailsConfig();
        initGUI();
    }

    /**
     * Constructor for editing a given field config; that same object is read to fill the inputs
     * and is written to and added to the scan options when OK succeeds.
     */
    public DataxferDbWizardFileDetailsDialog(DataxferDbFileWizardDialog parent, String dialogTitle, 
                                             DataxferUploadAttrs m_attrs, DataxferDbWizardFieldDetailsConfig fieldConfig)
    {
        super(parent, dialogTitle, Dialog.ModalityType.DOCUMENT_MODAL);
        if(!this.isLocationByPlatform())
        {
            setLocationRelativeTo(parent);
        }
        this.m_attrs = m_attrs;
        this.fieldConfig = fieldConfig;
        initGUI();
    }


    /**
     * Returns 'true' if the user clicked 'Cancel'
     */
    public boolean detailsDialogCancelled()
    {
        // Escape is routed through the Cancel button, so it also makes this return true.
        return m_dialogCancelled;
    }

    /**
     * Builds both panels in a fixed order: the name and description, then the attribute panel,
     * then the FDF checkbox, buttons and help icon, and finally the type-dependent enabling, which
     * needs every component to exist first.
     */
    private void initGUI()
    {
        try
        {
            dtDbWizardFileDetailsPanel = new JPanel();
            getContentPane().add(dtDbWizardFileDetailsPanel, BorderLayout.CENTER);
            // Outer form has eight columns and eleven rows. The odd columns and rows are spacers.
            // Columns 2, 4 and 6 hold labels and inputs, and column 7 grows with the dialog width.
            // Row 2 holds the name, row 4 the description, row 6 the attribute panel, row 8 the
            // FDF checkbox and row 10 the buttons and help icon.
            DataxferFormLayout dtDbWizardFileDetailsPanelLayout = new DataxferFormLayout(
                    "max(p;10px), " + // 1
                            "max(p;20dlu), " + // 2
                            "max(p;5px), " + // 3
                            "max(p;20dlu), " + // 4
                            "max(p;5px), " + // 5
                            "max(p;65dlu), " + //6
                            "max(p;20dlu):grow, " + // 7 
                            "max(p;10px)", //8       
                            
                            "max(p;10px), " + // 1
                            "max(p;15dlu), " + // 2
                            "max(p;10px), " + // 3  
                            "max(p;15dlu), " + // 4
                            "max(p;10px), " + // 5
                            "max(p;100dlu), " + // 6
                            "max(p;10px), " + // 7
                            "max(p;15dlu), " + // 8
                            "max(p;10px), " + // 9
                            "max(p;20dlu), " + // 10
                            "max(p;10px)"); //11
            dtDbWizardFileDetailsPanel.setLayout(dtDbWizardFileDetailsPanelLayout);

            dtDbWizardFileDetailNameLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_NAME));
            // The CellConstraints string gives column, row, column span, row span, horizontal and
            // vertical alignment. The label goes at column 2 of row 2, and the text field on the
            // next line spans four columns, from 4 through 7.
            dtDbWizardFileDetailsPanel.add(dtDbWizardFileDetailNameLabel, new CellConstraints("2, 2, 1, 1, default, default"));
            dtDbWizardFileDetailNameLabel.setName("dtDbWizardFileDetailNameLabel");
            // setLabelFor calls the getter first, which creates the text field; the getter call on
            // the next line returns the same instance.
            dtDbWizardFileDetailNameLabel.setLabelFor(getDtDbWizardFileDetailNameText());
            dtDbWizardFileDetailsPanel.add(getDtDbWizardFileDetailNameText(), new CellConstraints("4, 2, 4, 1, default, default"));

            dtDbWizardFileDetailDescLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_DESCRIPTION));
            dtDbWizardFileDetailsPanel.add(dtDbWizardFileDetailDescLabel, new CellConstraints("2, 4, 1, 1, default, default"));
            dtDbWizardFileDetailDescLabel.setName("dtDbWizardFileDetailDescLabel");
            dtDbWizardFileDetailDescLabel.setLabelFor(getDtDbWizardFileDetailDescText());
            dtDbWizardFileDetailsPanel.add(getDtDbWizardFileDetailDescText(), new CellConstraints("4, 4, 4, 1, default, default"));


            dtDbWizardFileDetailAttributePanel = new JPanel();
            // Inner form has nine columns and twelve rows, with two label and input pairs per row
            // at columns 2/4 and 6/8. Rows 2 to 12 hold, in order: the type; length and allocate;
            // scale and padding; CCSID; the default value; and the null checkbox.
            DataxferFormLayout dtDbWizardFileDetailAttributePanelLayout = new DataxferFormLayout(
                    "max(p;1px), " + // 1
                            "max(p;20dlu), " + // 2
                            "max(p;5px), " + // 3
                            "max(p;20dlu), " + // 4
                            "max(p;10px), " + // 5
                            "max(p;20dlu), " + // 6
                            "max(p;5px), " + // 7 
                            "max(p;20dlu), " + // 8       
                            
                            "max(p;1px)", // 9
                            
                            "max(p;10px), " + // 1
                            "max(p;15dlu), " + // 2
                            "max(p;10px), " + // 3  
                            "max(p;15dlu), " + // 4
                            "max(p;10px), " + // 5
                            "max(p;15dlu), " + // 6
                            "max(p;10px), " + // 7
                            "max(p;15dlu), " + // 8
                            "max(p;10px), " + // 9
                            "max(p;15dlu), " + // 10
                            "max(p;10px), " + // 11
                            "max(p;15dlu)"); //12
            // The attribute panel fills row 6 of the outer form across columns 2 to 7, under a
            // titled border.
            dtDbWizardFileDetailsPanel.add(dtDbWizardFileDetailAttributePanel, new CellConstraints("2, 6, 6, 1, default, default"));
            dtDbWizardFileDetailAttributePanel.setLayout(dtDbWizardFileDetailAttributePanelLayout);
            dtDbWizardFileDetailAttributePanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ATTRIBUTES)));

            dtDbWizardFileDetailFieldTypeLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_TYPE));
            dtDbWizardFileDetailAttributePanel.add(dtDbWizardFileDetailFieldTypeLabel, new CellConstraints("2, 2, 1, 1, default, default"));
            dtDbWizardFileDetailFieldTypeLabel.setName("dtDbWizardFileDetailFieldTypeLabel");
            dtDbWizardFileDetailFieldTypeLabel.setLabelFor(getDtDbWizardFileDetailFieldTypeCombo());
            // The type combo spans columns 4 to 6, so it is wider than the spinners below it.
            dtDbWizardFileDetailAttributePanel.add(getDtDbWizardFileDetailFieldTypeCombo(), new CellConstraints("4, 2, 3, 1, default, default"));

            dtDbWizardFileDetailFieldLengthLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_LENGTH));
            dtDbWizardFileDetailAttributePanel.add(dtDbWizardFileDetailFieldLengthLabel, new CellConstraints("2, 4, 1, 1, default, default"));
            dtDbWizardFileDetailFieldLengthLabel.setName("dtDbWizardFileDetailFieldLengthLabel");
            dtDbWizardFileDetailFieldLengthLabel.setLabelFor(getDtDbWizardFileDetailFieldLengthSpinner());
            // Left alignment keeps the spinner at its 60 pixel preferred width instead of
            // stretching it across the column.
            dtDbWizardFileDetailAttributePanel.add(getDtDbWizardFileDetailFieldLengthSpinner(), new CellConstraints("4, 4, 1, 1, left, default"));

            dtDbWizardFileDetailFieldAllocateLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_ALLOCATE));
            dtDbWizardFileDetailAttributePanel.add(dtDbWizardFileDetailFieldAllocateLabel, new CellConstraints("6, 4, 1, 1, default, default"));
            dtDbWizardFileDetailFieldAllocateLabel.setName("dtDbWizardFileDetailFieldAllocateLabel");
            dtDbWizardFileDetailFieldAllocateLabel.setLabelFor(getDtDbWizardFileDetailFieldAllocateSpinner());
            dtDbWizardFileDetailAttributePanel.add(getDtDbWizardFileDetailFieldAllocateSpinner(), new CellConstraints("8, 4, 1, 1, left, default"));

            dtDbWizardFileDetailFieldScaleLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_SCALE));
            dtDbWizardFileDetailAttributePanel.add(dtDbWizardFileDetailFieldScaleLabel, new CellConstraints("2, 6, 1, 1, default, default"));
            dtDbWizardFileDetailFieldScaleLabel.setName("dtDbWizardFileDetailFieldScaleLabel");
            dtDbWizardFileDetailFieldScaleLabel.setLabelFor(getDtDbWizardFileDetailFieldScaleSpinner());
            dtDbWizardFileDetailAttributePanel.add(getDtDbWizardFileDetailFieldScaleSpinner(), new CellConstraints("4, 6, 1, 1, left, default"));

            dtDbWizardFileDetailFieldPaddingLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_PADDING));
            dtDbWizardFileDetailAttributePanel.add(dtDbWizardFileDetailFieldPaddingLabel, new CellConstraints("6, 6, 1, 1, default, default"));
            dtDbWizardFileDetailFieldPaddingLabel.setName("dtDbWizardFileDetailFieldPaddingLabel");
            dtDbWizardFileDetailFieldPaddingLabel.setLabelFor(getDtDbWizardFileDetailFieldPaddingSpinner());
            dtDbWizardFileDetailAttributePanel.add(getDtDbWizardFileDetailFieldPaddingSpinner(), new CellConstraints("8, 6, 1, 1, left, default"));

            dtDbFileDetailFieldCCSIDLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CCSID));
            dtDbWizardFileDetailAttributePanel.add(dtDbFileDetailFieldCCSIDLabel, new CellConstraints("2, 8, 1, 1, default, default"));
            dtDbFileDetailFieldCCSIDLabel.setName("dtDbFileDetailFieldCCSIDLabel");
            dtDbFileDetailFieldCCSIDLabel.setLabelFor(getDtDbWizardFileDetailFieldCCSIDText());
            dtDbWizardFileDetailAttributePanel.add(getDtDbWizardFileDetailFieldCCSIDText(), new CellConstraints("4, 8, 1, 1, default, default"));

            dtDbWizardFileDetailFieldDefaultLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_DEFAULT));
            dtDbWizardFileDetailAttributePanel.add(dtDbWizardFileDetailFieldDefaultLabel, new CellConstraints("2, 10, 1, 1, default, default"));
            dtDbWizardFileDetailFieldDefaultLabel.setName("dtDbWizardFileDetailFieldDefaultLabel");
            dtDbWizardFileDetailFieldDefaultLabel.setLabelFor(getDtDbWizardFileDetailFieldDefaultText());
            dtDbWizardFileDetailAttributePanel.add(getDtDbWizardFileDetailFieldDefaultText(), new CellConstraints("4, 10, 3, 1, default, default"));

            dtDbWizardFileDetailFieldNullCheckBox = new javax.swing.JCheckBox();
            dtDbWizardFileDetailAttributePanel.add(dtDbWizardFileDetailFieldNullCheckBox, new CellConstraints("4, 12, 5, 1, default, default"));
            dtDbWizardFileDetailFieldNullCheckBox.setName("dtDbWizardFileDetailFieldNullCheckBox");
            // The null checkbox is created directly rather than through a lazy getter, so its
            // initial state is taken from the config here.
            dtDbWizardFileDetailFieldNullCheckBox.setSelected(fieldConfig.isFieldNullCapable());
            dtDbWizardFileDetailFieldNullCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_NULL_CAPABLE));

            dtDbWizardFileDetailFieldFDF = new javax.swing.JCheckBox();
            // The FDF checkbox sits in the outer panel at row 8, below the attribute border,
            // spanning columns 2 to 6; the integer constructor with zero insets places it the same
            // way the string form would.
            dtDbWizardFileDetailsPanel.add(dtDbWizardFileDetailFieldFDF, new CellConstraints(2, 8, 5, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
            dtDbWizardFileDetailFieldFDF.setName("dtDbWizardFileDetailFieldFDF");
            dtDbWizardFileDetailFieldFDF.setSelected(fieldConfig.isFieldIncludeFDF());
            dtDbWizardFileDetailFieldFDF.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_INCLUDE_IN_FDF));


            dtDbWizardFileDetailOK = new javax.swing.JButton();
            dtDbWizardFileDetailsPanel.add(dtDbWizardFileDetailOK, new CellConstraints("2, 10, 1, 1, default, default"));
            dtDbWizardFileDetailOK.setName("dtDbWizardFileDetailOK");
            dtDbWizardFileDetailOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
            // Keeps the button's preferred width but makes it 7 pixels taller than the look and
            // feel's default; Cancel gets the same treatment below.
            dtDbWizardFileDetailOK.setPreferredSize(new java.awt.Dimension(dtDbWizardFileDetailOK.getPreferredSize().width, dtDbWizardFileDetailOK.getPreferredSize().height + 7));
            dtDbWizardFileDetailOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
            dtDbWizardFileDetailOK.addActionListener(new ActionListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                @Override
                public void actionPerformed(ActionEvent evt)
                {
                    dtDbWizardFileDetailOKActionPerformed(evt);
                }
            });

            dtDbWizardFileDetailCancel = new javax.swing.JButton();
            // Cancel is centred in column 4, beside OK in column 2, on the button row 10.
            dtDbWizardFileDetailsPanel.add(dtDbWizardFileDetailCancel, new CellConstraints("4, 10, 1, 1, center, default"));
            dtDbWizardFileDetailCancel.setName("dtDbWizardFileDetailCancel");
            dtDbWizardFileDetailCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
            dtDbWizardFileDetailCancel.setPreferredSize(new java.awt.Dimension(dtDbWizardFileDetailCancel.getPreferredSize().width, dtDbWizardFileDetailCancel.getPreferredSize().height + 7));
            dtDbWizardFileDetailCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
            dtDbWizardFileDetailCancel.addActionListener(new ActionListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                @Override
                public void actionPerformed(ActionEvent evt)
                {
                    dtDbWizardFileDetailCancelActionPerformed(evt);
                }
            });

            // The icon is tied to the field-details help page; it is right-aligned in the growing
            // column 7, so it stays at the dialog's right edge.
            dtDbWizardFileDetailHelp = DataxferHelpIcon.getIcon("DataxferWizardFieldDetails.html");
            dtDbWizardFileDetailsPanel.add(dtDbWizardFileDetailHelp, new CellConstraints(7, 10, 1, 1, CellConstraints.RIGHT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
            dtDbWizardFileDetailHelp.setName("dtDbWizardFileDetailHelp");
            dtDbWizardFileDetailHelp.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
            dtDbWizardFileDetailHelp.setPreferredSize(new java.awt.Dimension(24, 24));

            // Must run after all labels, spinners and text fields exist, because each handler
            // calls setEnabled on them. The combo's listener is attached only after its initial
            // selection, so this call is what sets the first enabled state. For a Decfloat type it
            // may also reset the length, for example from 10 to 34.
            processDialogComponents(dtDbWizardFileDetailFieldTypeCombo.getSelectedItem());  // process components now that everything is created
            // Sizes the dialog to the preferred sizes of the finished layout.
            pack();
        }
        catch (Exception e)
        {
            // Any exception while building is caught here with its stack trace printed, so the
            // constructor still returns.
            e.printStackTrace();
        }
    }

    /**
     * Submits through the OK button unless Enter came from another button or from a combo box,
     * where the key belongs to that component. For example, Enter in the name field clicks OK,
     * Enter while Cancel has focus does nothing, and Enter while OK has focus always clicks OK.
     */
    public void executeEnterKeyEvent(Object source)
    {
        boolean focus = dtDbWizardFileDetailOK.hasFocus();
        if(focus || !((source instanceof AbstractButton) || (source instanceof JComboBox)))
        {
            dtDbWizardFileDetailOK.doClick();
        }
    }

    public void executeEscapeKeyEvent(Object source)
    {
      // Goes through the Cancel button so Escape has exactly the effect of clicking Cancel,
      // including setting the cancelled flag.
      dtDbWizardFileDetailCancel.doClick();
    }

    private void dtDbWizardFileDetailCancelActionPerformed(ActionEvent evt)
    {
        // The dialog is hidden and disposed without reading any input, so the field config and the
        // scan options are left as they were.
        setVisible(false);
        m_dialogCancelled = true;
        dispose();
    }

    private void dtDbWizardFileDetailFieldTypeComboActionPerformed(ActionEvent evt)
    {
        // Re-runs the enabling for the newly selected item, so the set of editable inputs follows
        // each change of type.
        processDialogComponents(dtDbWizardFileDetailFieldTypeCombo.getSelectedItem());
    }

    /**
     * Dispatches on the runtime enum class of the selected item, because the combo holds one of
     * four enum types depending on the model chosen for it. Each family maps its constants onto
     * one of six handlers. A constant with no case in its switch leaves the enabled states as they
     * were.
     */
    private void processDialogComponents(Object type)
    {
        // Character family: fixed-length types, variable-length types, Decfloat, and the date and
        // time types, which have no settable length.
        if(type instanceof DttCharDataTypes)
        {
            DttCharDataTypes selectedType = (DttCharDataTypes)type;
            switch(selectedType)
            {
            case Char:
            case Graphic:
            case Unicode:
                handleCharGraphicUnicode();
                break;

            case Datalink:
            case Varchar:
            case VarGraphic:
                handleDatalinkVarcharVargraphic();
                break;

            case Decfloat:
                handleDecfloat();
                break;

            case Date:
            case Time:
            case Timestamp:
                handleOtherTypes();
                break;
            }
        }
        else if(type instanceof DttNumericDataTypes)
        {
            DttNumericDataTypes selectedType = (DttNumericDataTypes)type;
            switch(selectedType)
            {
            case Numeric:
            case Decimal:
                handleNumericDecimal();
                break;

            case Decfloat:
                handleDecfloat();
                break;

            case Smallint:
            case Integer:
            case Bigint:
            case Real:
            case Double:
                handleOtherTypes();
                break;
            }
        }
        else if(type instanceof DttBinaryDataTypes)
        {
            DttBinaryDataTypes selectedType = (DttBinaryDataTypes)type;
            switch(selectedType)
            {
            case Binary:
            case Varbinary:
                handleBinaryTypes();
                break;
            }
        }
        else if(type instanceof DttScanFileFieldTypes)
        {
            DttScanFileFieldTypes selectedType = (DttScanFileFieldTypes)type;
            switch(selectedType)
            {
            case Char:
            case Graphic:
            case Unicode:
                handleCharGraphicUnicode();
                break;

            case Datalink:
            case Varchar:
            case Vargraphic:
                handleDatalinkVarcharVargraphic();
                break;

            case Decfloat:
                handleDecfloat();
                break;

            case Numeric:
            case Decimal:
                handleNumericDecimal();
                break;

            case Binary:
            case Varbinary:
                handleBinaryTypes();
                break;

            case SmallInt:
            case Int:
            case Bigint:
            case Real:
            case Double:
            case Date:
            case Time:
            case Timestamp:
                handleOtherTypes();
                break;
            }
        }
        else
        {
            // Any other object is logged with its text, and the enabled states are left unchanged.
            DataxferClientEnv.logWarning("Unknown type detected - " + type.toString());
        }
    }

    /**
     * Every handler sets all six groups, so the result does not depend on the previous type; for
     * example, switching from Decimal to Char turns scale off again. Fixed-length character types
     * use length, padding, CCSID and default, with no scale or allocate.
     */
    private void handleCharGraphicUnicode()
    {
        disableScaleComponents();
        disableAllocateComponents();
        enableLengthComponents();
        enablePaddingComponents();
        enableCCSIDComponents();
        enableDefaultValComponents();
    }

    /**
     * Variable-length types use the same inputs as the fixed-length character types, plus
     * allocate.
     */
    private void handleDatalinkVarcharVargraphic()
    {
        disableScaleComponents();
        enableAllocateComponents();
        enableLengthComponents();
        enablePaddingComponents();
        enableCCSIDComponents();
        enableDefaultValComponents();
    }

    /**
     * Decfloat allows length and default, but no padding or CCSID; the length is limited to the
     * two values checked below.
     */
    private void handleDecfloat()
    {
        disableScaleComponents();
        disableAllocateComponents();
        enableLengthComponents();
        // The cast holds because the length spinner's model was built from int values, so its
        // values are Integer.
        int currLen = ((Integer)dtDbWizardFileDetailFieldLengthSpinner.getValue()).intValue();
        // Keeps 16 or 34 as it is and changes any other length to 34; for example, a length of 10
        // becomes 34 when Decfloat is selected.
        if(currLen != 16 && currLen != 34)
        {
            dtDbWizardFileDetailFieldLengthSpinner.setValue(34);
        }

        disablePaddingComponents();
        disableCCSIDComponents();
        enableDefaultValComponents();
    }

    /**
     * Decimal and Numeric are the only types that enable scale; they also use length, but not
     * allocate, padding or CCSID.
     */
    private void handleNumericDecimal()
    {
        enableScaleComponents();
        disableAllocateComponents();
        enableLengthComponents();
        disablePaddingComponents();
        disableCCSIDComponents();
        enableDefaultValComponents();
    }

    /**
     * Binary types use only length and the default value.
     */
    private void handleBinaryTypes()
    {
        disableScaleComponents();
        disableAllocateComponents();
        enableLengthComponents();
        disablePaddingComponents();
        disableCCSIDComponents();
        enableDefaultValComponents();
    }

    /**
     * Types with no size settings keep only the default value enabled, so OK stores a length of 0
     * for them.
     */
    private void handleOtherTypes()
    {
        disableScaleComponents();
        disableAllocateComponents();
        disableLengthComponents();
        disablePaddingComponents();
        disableCCSIDComponents();
        enableDefaultValComponents();
    }

    /**
     * Each enable and disable helper switches the label together with its input, so the label
     * greys out along with the control.
     */
    private void enableScaleComponents()
    {
        dtDbWizardFileDetailFieldScaleSpinner.setEnabled(true);
        dtDbWizardFileDetailFieldScaleLabel.setEnabled(true);
    }

    private void disableScaleComponents()
    {
        dtDbWizardFileDetailFieldScaleSpinner.setEnabled(false);
        dtDbWizardFileDetailFieldScaleLabel.setEnabled(false);
    }

    private void disableAllocateComponents()
    {
        dtDbWizardFileDetailFieldAllocateLabel.setEnabled(false);
        dtDbWizardFileDetailFieldAllocateSpinner.setEnabled(false);
    }

    private void enableAllocateComponents()
    {
        dtDbWizardFileDetailFieldAllocateLabel.setEnabled(true);
        dtDbWizardFileDetailFieldAllocateSpinner.setEnabled(true);
    }

    private void enableLengthComponents()
    {
        dtDbWizardFileDetailFieldLengthLabel.setEnabled(true);
        dtDbWizardFileDetailFieldLengthSpinner.setEnabled(true);
    }

    private void disableLengthComponents()
    {
        dtDbWizardFileDetailFieldLengthLabel.setEnabled(false);
        dtDbWizardFileDetailFieldLengthSpinner.setEnabled(false);
    }

    private void enablePaddingComponents()
    {
        dtDbWizardFileDetailFieldPaddingLabel.setEnabled(true);
        dtDbWizardFileDetailFieldPaddingSpinner.setEnabled(true);
    }

    private void disablePaddingComponents()
    {
        dtDbWizardFileDetailFieldPaddingLabel.setEnabled(false);
        dtDbWizardFileDetailFieldPaddingSpinner.setEnabled(false);
    }

    private void enableCCSIDComponents()
    {
        dtDbWizardFileDetailFieldCCSIDText.setEnabled(true);
        dtDbFileDetailFieldCCSIDLabel.setEnabled(true);
    }

    private void disableCCSIDComponents()
    {
        dtDbWizardFileDetailFieldCCSIDText.setEnabled(false);
        dtDbFileDetailFieldCCSIDLabel.setEnabled(false);
    }

    /**
     * There is no disable counterpart, and every handler calls this, so the default value input is
     * enabled for every type.
     */
    private void enableDefaultValComponents()
    {
        dtDbWizardFileDetailFieldDefaultLabel.setEnabled(true);
        dtDbWizardFileDetailFieldDefaultText.setEnabled(true);
    }

    /**
     * The enabled state of each input is the only record of whether its attribute applies to the
     * current type; the OK handler and the scale listener use these checks to pick between the
     * input's value and a fixed fallback.
     */
    private boolean isFieldAllocateEnabled()
    {
        return dtDbWizardFileDetailFieldAllocateSpinner.isEnabled();
    }

    private boolean isFieldLengthEnabled()
    {
        return dtDbWizardFileDetailFieldLengthSpinner.isEnabled();
    }

    private boolean isFieldPaddingEnabled()
    {
        return dtDbWizardFileDetailFieldPaddingSpinner.isEnabled();
    }

    private boolean isFieldScaleEnabled()
    {
        return dtDbWizardFileDetailFieldScaleSpinner.isEnabled();
    }

    private boolean isFieldCCSIDEnabled()
    {
        return dtDbWizardFileDetailFieldCCSIDText.isEnabled();
    }

    private boolean isFieldDefaultValEnabled()
    {
        return dtDbWizardFileDetailFieldDefaultText.isEnabled();
    }

    /**
     * Keeps scale from exceeding length for Decimal and Numeric while the user changes the scale;
     * it does not run when the length is lowered afterwards, which the OK check covers instead.
     */
    private void dtDbWizardFileDetailFieldScaleChanged(ChangeEvent evt)
    {
        // The selected item is converted by its text into the all-types enum, with Char passed as
        // the default, so one comparison works whichever enum the combo holds.
        DttScanFileFieldTypes selectedType = DataxferDbWizardFileDetailsAction.parser_DttScanFieldTypes.parse(dtDbWizardFileDetailFieldTypeCombo.getSelectedItem().toString(), DttScanFileFieldTypes.Char);
        // An input that is disabled counts as 0, so with length disabled any positive scale would
        // be pulled back to 0.
        int len = isFieldLengthEnabled() ? ((Integer)dtDbWizardFileDetailFieldLengthSpinner.getValue()).intValue() : 0;
        int scale = isFieldScaleEnabled() ? ((Integer)dtDbWizardFileDetailFieldScaleSpinner.getValue()).intValue() : 0;
        if((selectedType == DttScanFileFieldTypes.Decimal || selectedType == DttScanFileFieldTypes.Numeric) && (scale > len))
        {
            // For example, with length 5 and scale raised to 6, the scale is set back to 5. This
            // setValue fires the listener again, but then scale equals length and nothing more
            // changes.
            dtDbWizardFileDetailFieldScaleSpinner.setValue(len);
        }
    }

    /**
     * Validates the input first; only if there is no error does it copy every input into the field
     * config, add the config to the scan options and close the dialog.
     */
    private void dtDbWizardFileDetailOKActionPerformed(ActionEvent evt)
    {
        // Same text-based conversion as in the scale listener; the converted value, not the
        // combo's own enum object, is what gets stored as the field type.
        DttScanFileFieldTypes selectedType = DataxferDbWizardFileDetailsAction.parser_DttScanFieldTypes.parse(dtDbWizardFileDetailFieldTypeCombo.getSelectedItem().toString(), DttScanFileFieldTypes.Char);
        int len = isFieldLengthEnabled() ? ((Integer)dtDbWizardFileDetailFieldLengthSpinner.getValue()).intValue() : 0;
        int scale = isFieldScaleEnabled() ? ((Integer)dtDbWizardFileDetailFieldScaleSpinner.getValue()).intValue() : 0;
        // An empty string means no error; a non-empty value is the message key that gets shown.
        String errMsg = "";

        if (dtDbWizardFileDetailNameText.getText().trim().isEmpty())
        {
            // A type error set in the switch below overwrites this key, so only the last error
            // found is shown.
            errMsg = AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_EMPTY;
        }

        switch(selectedType)
        {
            case Decfloat:
                // Decfloat accepts only lengths 16 or 34. On error the length is also reset to 34,
                // so pressing OK again passes this check.
                if(len != 16 && len != 34)
                {
                    errMsg = AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECFLOAT;
                    dtDbWizardFileDetailFieldLengthSpinner.setValue(34);
                }
                break;
            case Decimal:
            case Numeric:
                // length must be within 1 - 63
                if(len <= 0 || len > 63)
                {
                    errMsg = AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECNUMERIC;
                }
                else if (scale > len)
                {
                    errMsg = AcsMriKeys_acsdataxfermsg.IDS_SCALE_ERR;
                }
                break;
        }

        // On any error the message is shown, and the dialog stays open with the field config and
        // the cancelled flag unchanged.
        if(!errMsg.isEmpty())
        {
            AcsInquiryMessage inquiryMessage = new AcsInquiryMessage(
                    errMsg, new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.OK });
            DataxferClientEnv.getEnvironmentInstance().handleAcsInquiryMessage(this, inquiryMessage);
        }
        else
        {

            // The name is stored as typed; trimming was used only for the emptiness test.
            fieldConfig.setFieldName(dtDbWizardFileDetailNameText.getText());
            fieldConfig.setFieldDescription(dtDbWizardFileDetailDescText.getText());
            fieldConfig.setFieldType(selectedType);

            // Each size attribute follows the same pattern: the spinner's Integer value when the
            // spinner is enabled for this type, and 0 otherwise.
            if(isFieldLengthEnabled())
            {
                fieldConfig.setFieldLength(((Integer)dtDbWizardFileDetailFieldLengthSpinner.getValue()));
            }
            else
            {
                fieldConfig.setFieldLength(0);
            }

            if(isFieldAllocateEnabled())
            {
                fieldConfig.setFieldAllocate(((Integer)dtDbWizardFileDetailFieldAllocateSpinner.getValue()));
            }
            else
            {
                fieldConfig.setFieldAllocate(0);
            }

            if(isFieldScaleEnabled())
            {
                fieldConfig.setFieldScale(((Integer)dtDbWizardFileDetailFieldScaleSpinner.getValue()));
            }
            else
            {
                fieldConfig.setFieldScale(0);
            }

            if(isFieldPaddingEnabled())
            {
                fieldConfig.setFieldPadding(((Integer)dtDbWizardFileDetailFieldPaddingSpinner.getValue()));
            }
            else
            {
                fieldConfig.setFieldPadding(0);
            }

            // Text attributes fall back to *DEFAULT when their input is disabled, instead of
            // keeping whatever was typed before the type changed.
            if(isFieldCCSIDEnabled())
            {
                fieldConfig.setFieldCCSID(dtDbWizardFileDetailFieldCCSIDText.getText());
            }
            else
            {
                fieldConfig.setFieldCCSID("*DEFAULT");
            }


            if(isFieldDefaultValEnabled())
            {
                fieldConfig.setFieldDefaultValue(dtDbWizardFileDetailFieldDefaultText.getText());
            }
            else
            {
                fieldConfig.setFieldDefaultValue("*DEFAULT");
            }

            // The two checkboxes are never disabled, so their state is always stored.
            fieldConfig.setFieldNullCapable(dtDbWizardFileDetailFieldNullCheckBox.isSelected());
            fieldConfig.setFieldIncludeFDF(dtDbWizardFileDetailFieldFDF.isSelected());
            // The filled config is appended to the scan options of the upload attributes; with the
            // editing constructor, this is the same object the caller passed in.
            m_attrs.getScanOptionsInstance().addFieldToList(fieldConfig);

            // Closing happens only on this success path, after the config has been added.
            setVisible(false);
            dispose();
        }
    }

    /**
     * Each lazy getter creates its component once, filled from the field config, and returns that
     * same instance on later calls; initGUI calls each one twice, once for setLabelFor and once to
     * add the component.
     */
    private JTextField getDtDbWizardFileDetailNameText()
    {
        if(null == dtDbWizardFileDetailNameText)
        {
            dtDbWizardFileDetailNameText = new javax.swing.JTextField();
            // When the config already has a name, that name is shown and the field is disabled, so
            // an existing field cannot be renamed here.
            if(fieldConfig.hasFieldName())
            {
                dtDbWizardFileDetailNameText.setText(fieldConfig.getFieldName());
                dtDbWizardFileDetailNameText.setEnabled(false);
            }
        }
        return dtDbWizardFileDetailNameText;
    }

    private JTextField getDtDbWizardFileDetailDescText()
    {
        if(null == dtDbWizardFileDetailDescText)
        {
            dtDbWizardFileDetailDescText = new javax.swing.JTextField();
            dtDbWizardFileDetailDescText.setText(fieldConfig.getFieldDescription());
        }
        return dtDbWizardFileDetailDescText;
    }

    /**
     * Picks the list of types to offer. A config that already has a name is offered only its own
     * family: the decimal subset, all numeric types, binary or character. A config without a name
     * is offered every type. Each branch also asks the config for the matching index to select.
     */
    private JComboBox getDtDbWizardFileDetailFieldTypeCombo()
    {
        if(null == dtDbWizardFileDetailFieldTypeCombo)
        {
            // Index 0, the first constant of the chosen list, is the default selection before a
            // branch sets it.
            int sel = 0;
            if(fieldConfig.hasFieldName())
            {
                if(fieldConfig.isFieldNumeric())
                {
                    if(fieldConfig.isFieldDecimal())
                    {
                        // Decimal fields get a narrower list from acsDecimalValues rather than
                        // every numeric type.
                        dtDbWizardFileDetailFieldTypeComboModel = new DefaultComboBoxModel<>(DttNumericDataTypes.acsDecimalValues());
                        sel = fieldConfig.getSelectedFieldTypeIndexForDecimalTypes();
                    }
                    else
                    {
                        dtDbWizardFileDetailFieldTypeComboModel = new DefaultComboBoxModel<DttNumericDataTypes>(DttNumericDataTypes.values());
                        sel = fieldConfig.getSelectedFieldTypeIndexForNumericTypes();
                    }
                }
                else if(fieldConfig.isFieldBinary())
                {
                    dtDbWizardFileDetailFieldTypeComboModel = new DefaultComboBoxModel<DttBinaryDataTypes>(DttBinaryDataTypes.values());
                    sel = fieldConfig.getSelectedFieldTypeIndexForBinaryTypes();
                }
                else
                {
                    dtDbWizardFileDetailFieldTypeComboModel = new DefaultComboBoxModel<DttCharDataTypes>(DttCharDataTypes.values());
                    sel = fieldConfig.getSelectedFieldTypeIndexForCharTypes();
                }
            }
            else
            {
                dtDbWizardFileDetailFieldTypeComboModel = new DefaultComboBoxModel<DttScanFileFieldTypes>(DttScanFileFieldTypes.values());
                sel = fieldConfig.getSelectedFieldTypeIndexForAllTypes();
            }

            dtDbWizardFileDetailFieldTypeCombo = new AcsJComboBox();
            dtDbWizardFileDetailFieldTypeCombo.setModel(dtDbWizardFileDetailFieldTypeComboModel);
            // The selection is set before the listener is attached, so this first selection does
            // not run the type handlers while the spinners and labels do not exist yet.
            dtDbWizardFileDetailFieldTypeCombo.setSelectedIndex(sel);
            dtDbWizardFileDetailFieldTypeCombo.addActionListener(new ActionListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                @Override
                public void actionPerformed(ActionEvent evt)
                {
                    dtDbWizardFileDetailFieldTypeComboActionPerformed(evt);
                }
            });
        }
        return dtDbWizardFileDetailFieldTypeCombo;
    }

    private AcsJSpinner getDtDbWizardFileDetailFieldLengthSpinner()
    {
        if(null == dtDbWizardFileDetailFieldLengthSpinner)
        {
            // The model is built from int values, so getValue returns Integer, which the casts in
            // the handlers rely on. The start value of 0 is then replaced by the config's length.
            final SpinnerNumberModel smlen = new SpinnerNumberModel(0, 0, 32766, 1); // minimum = 0, maximum = 32766
            dtDbWizardFileDetailFieldLengthSpinner = new AcsJSpinner();
            dtDbWizardFileDetailFieldLengthSpinner.setModel(smlen);
            dtDbWizardFileDetailFieldLengthSpinner.setValue(fieldConfig.getFieldLength());
            // Fixes the width at 60 pixels and keeps the look and feel's height; the allocate,
            // scale and padding spinners below are sized the same way.
            dtDbWizardFileDetailFieldLengthSpinner.setPreferredSize(new java.awt.Dimension(60, (dtDbWizardFileDetailFieldLengthSpinner.getPreferredSize()).height));
        }
        return dtDbWizardFileDetailFieldLengthSpinner;
    }

    private AcsJSpinner getDtDbWizardFileDetailFieldAllocateSpinner()
    {
        if(null == dtDbWizardFileDetailFieldAllocateSpinner)
        {
            final SpinnerNumberModel smalloc = new SpinnerNumberModel(0, 0, 32718, 1); // minimum = 0, maximum = 32718
            dtDbWizardFileDetailFieldAllocateSpinner = new AcsJSpinner();
            dtDbWizardFileDetailFieldAllocateSpinner.setModel(smalloc);
            // Fills the allocate spinner from the config; the value reaches the config on OK only
            // while allocate is enabled, which happens for the variable-length types alone.
            dtDbWizardFileDetailFieldAllocateSpinner.setValue(fieldConfig.getFieldAllocate());
            dtDbWizardFileDetailFieldAllocateSpinner.setPreferredSize(new java.awt.Dimension(60, (dtDbWizardFileDetailFieldAllocateSpinner.getPreferredSize()).height));
        }
        return dtDbWizardFileDetailFieldAllocateSpinner;
    }

    private AcsJSpinner getDtDbWizardFileDetailFieldScaleSpinner()
    {
        if(null == dtDbWizardFileDetailFieldScaleSpinner)
        {
            final SpinnerNumberModel smscale = new SpinnerNumberModel(0, 0, 63, 1); // minimum = 0, maximum = 63
            dtDbWizardFileDetailFieldScaleSpinner = new AcsJSpinner();
            dtDbWizardFileDetailFieldScaleSpinner.setModel(smscale);
            // The scale spinner runs from 0 to 63, the same upper bound the OK handler enforces on
            // Decimal and Numeric length.
            dtDbWizardFileDetailFieldScaleSpinner.setValue(fieldConfig.getFieldScale());
            dtDbWizardFileDetailFieldScaleSpinner.setPreferredSize(new java.awt.Dimension(60, (dtDbWizardFileDetailFieldScaleSpinner.getPreferredSize()).height));
            // The listener is added after the initial value is set, so loading the config's scale
            // does not trigger the clamp.
            dtDbWizardFileDetailFieldScaleSpinner.addChangeListener(new ChangeListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                @Override
                public void stateChanged(ChangeEvent evt)
                {
                    dtDbWizardFileDetailFieldScaleChanged(evt);
                }
            });
        }
        return dtDbWizardFileDetailFieldScaleSpinner;
    }

    private AcsJSpinner getDtDbWizardFileDetailFieldPaddingSpinner()
    {
        if(null == dtDbWizardFileDetailFieldPaddingSpinner)
        {
            final SpinnerNumberModel smpadding = new SpinnerNumberModel(0, 0, 32766, 1); // minimum = 0, maximum = 32766
            dtDbWizardFileDetailFieldPaddingSpinner = new AcsJSpinner();
            dtDbWizardFileDetailFieldPaddingSpinner.setModel(smpadding);
            // Fills the padding spinner from the config; the OK handler keeps this value only for
            // the character and variable-length types, which are the ones that enable padding.
            dtDbWizardFileDetailFieldPaddingSpinner.setValue(fieldConfig.getFieldPadding());
            dtDbWizardFileDetailFieldPaddingSpinner.setPreferredSize(new java.awt.Dimension(60, (dtDbWizardFileDetailFieldPaddingSpinner.getPreferredSize()).height));
        }
        return dtDbWizardFileDetailFieldPaddingSpinner;
    }

    private JTextField getDtDbWizardFileDetailFieldCCSIDText()
    {
        if(null == dtDbWizardFileDetailFieldCCSIDText)
        {
            dtDbWizardFileDetailFieldCCSIDText = new javax.swing.JTextField();
            // The CCSID text is kept as free text; the OK handler stores it as typed while enabled
            // and stores *DEFAULT otherwise.
            dtDbWizardFileDetailFieldCCSIDText.setText(fieldConfig.getFieldCCSID());
        }
        return dtDbWizardFileDetailFieldCCSIDText;
    }

    private JTextField getDtDbWizardFileDetailFieldDefaultText()
    {
        if(null == dtDbWizardFileDetailFieldDefaultText)
        {
            dtDbWizardFileDetailFieldDefaultText = new javax.swing.JTextField();
            // The default value text is filled from the config and, since the default input is
            // enabled for every type, the OK handler always stores what it holds.
            dtDbWizardFileDetailFieldDefaultText.setText(fieldConfig.getFieldDefaultValue());
        }
        return dtDbWizardFileDetailFieldDefaultText;
    }

}
