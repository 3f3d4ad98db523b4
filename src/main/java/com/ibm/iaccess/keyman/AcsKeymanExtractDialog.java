/*
 * Asks where an extracted certificate should be written and in which data type. The combo's
 * selection drives Browse, whose save prompt filters on that type's default extension. A document
 * listener re-checks the file field after every edit, so OK is enabled only while the field holds
 * non-blank text. Callers read the outcome afterwards through wasOkButtonPressed,
 * getSelectedExportType and getFile.
 */
package com.ibm.iaccess.keyman;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFileChooser.AcsJFileChooserType;
import com.ibm.iaccess.base.keystore.AcsKeystoreDataType;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import static com.ibm.iaccess.baselite.AcsResourceUtil.getString;

/** Asks for the file and data type that a certificate is extracted to. */
@Copyright("Licensed Materials - Property of Example Co\n5733-XJ1\n(C) Copyright Example Co. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n")
public class AcsKeymanExtractDialog extends AcsJDialog
{
    private static final long serialVersionUID = 1L;
    /**
     * Lists every AcsKeystoreDataType constant in declaration order, with the first one selected
     * at the start.
     */
    private final JComboBox<AcsKeystoreDataType> m_comboType = new JComboBox<AcsKeystoreDataType>(AcsKeystoreDataType.values());
    private final JTextField m_textFile = new JTextField(30);
    private final AcsButtonPane m_buttonPane = new AcsButtonPane(true, true, false, (AcsHelpIcon) null);

    public AcsKeymanExtractDialog(Component parent)
    {
        super(parent, getString(AcsMriKeys_keyman.IDS_BTN_EXTRACT));
        JButton browse = new JButton(getString(AcsMriKeys_commonswing.BUTTON_BROWSE));
        browse.addActionListener(e -> {
            // The filter uses the type selected at the moment Browse is clicked. Changing the type
            // later leaves a path already in the field unchanged.
            AcsKeystoreDataType type = getSelectedExportType();
            File f = AcsGuiUtils.promptForSingleFile(this, AcsJFileChooserType.Save, true, null, new String[] { type.getDefaultFileExtension() },
                                                     type.getFileFilterText());
            if (null != f)
                m_textFile.setText(f.getPath());
        });
        // Typing, pasting and the setText from Browse all reach this listener, so the OK button
        // follows every change to the field.
        m_textFile.getDocument().addDocumentListener(new javax.swing.event.DocumentListener()
        {
            public void insertUpdate(javax.swing.event.DocumentEvent e) { updateOk(); }
            public void removeUpdate(javax.swing.event.DocumentEvent e) { updateOk(); }
            public void changedUpdate(javax.swing.event.DocumentEvent e) { updateOk(); }
        });
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(AcsGuiUtils.getEmptyBorder());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(3, 3, 3, 3);
        c.anchor = GridBagConstraints.LINE_START;
        // Row one holds the type label and the combo, which ends the row. Row two holds the file
        // label, the stretching text field and Browse.
        panel.add(new JLabel(getString(AcsMriKeys_keyman.IDS_LABEL_DATATYPE)), c);
        c.gridwidth = GridBagConstraints.REMAINDER;
        panel.add(m_comboType, c);
        c.gridwidth = 1;
        panel.add(new JLabel(getString(AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILENAME)), c);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        panel.add(m_textFile, c);
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        panel.add(browse, c);
        m_buttonPane.setBorder(AcsGuiUtils.getEmptyBorder());
        getContentPane().add(panel, BorderLayout.CENTER);
        getContentPane().add(m_buttonPane, BorderLayout.SOUTH);
        // The listener fires only on later edits, so this first call is what starts OK disabled
        // while the field is empty.
        updateOk();
        pack();
    }

    private void updateOk()
    {
        m_buttonPane.getOkButton().setEnabled(!m_textFile.getText().trim().isEmpty());
    }

    public boolean wasOkButtonPressed()
    {
        return m_buttonPane.wasOKPressed();
    }

    public AcsKeystoreDataType getSelectedExportType()
    {
        return (AcsKeystoreDataType) m_comboType.getSelectedItem();
    }

    public File getFile()
    {
        // Trimmed the same way as in updateOk. Unlike the upload panel's getFile, this method
        // never returns null.
        return new File(m_textFile.getText().trim());
    }
}
