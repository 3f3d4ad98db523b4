/*
 * Builds a panel that asks for one local file to upload and whether an existing object should be
 * replaced. The text field is the single store of the chosen path. The Browse button writes into
 * it and getFile reads it back trimmed, so a typed path and a browsed one are treated alike.
 * isReplaceChecked only reports the check box, and setTextColumns only changes the field's
 * preferred width.
 */
package com.ibm.iaccess.ifs;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** The upload dialog's options: the local file to upload and whether an existing object is replaced. */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsIfsUploadPanel extends AcsJPanel
{
    private static final long serialVersionUID = 1L;
    private final JTextField m_textFile = new JTextField(30);
    private final JCheckBox m_checkReplace = new JCheckBox(getString(AcsMriKeys_ifs.UPLOAD_PANEL_REPLACEEXISTING));

    /** @param startingDir the local folder the file chooser starts in */
    public AcsIfsUploadPanel(final String startingDir)
    {
        super(new GridBagLayout());
        setBorder(AcsGuiUtils.getEmptyBorder());
        JButton browse = new JButton(getString(AcsMriKeys_commonswing.BUTTON_BROWSE));
        browse.addActionListener(e -> {
            String current = m_textFile.getText().trim();
            // A blank field opens the chooser at startingDir, or with no folder if startingDir is
            // null. Otherwise the chooser opens at the parent of the typed path, so typing
            // C:\data\a.txt starts it in C:\data, while a bare name with no parent also gives a
            // null folder.
            File dir = current.isEmpty() ? (null == startingDir ? null : new File(startingDir)) : new File(current).getParentFile();
            AcsJFileChooser chooser = new AcsJFileChooser(this, dir, AcsJFileChooser.AcsJFileChooserType.Open);
            // Zero is JFileChooser.APPROVE_OPTION. The field changes only when the user approves
            // and a file is selected, so cancelling keeps whatever was typed.
            if (0 == chooser.showDialog(this, chooser.getApproveButtonText()) && null != chooser.getSelectedFile())
                m_textFile.setText(chooser.getSelectedFile().getAbsolutePath());
        });
        // One constraints object is changed between adds. GridBagLayout copies it on each add, so
        // a change affects only the components added after it.
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(2, 2, 2, 2);
        c.anchor = GridBagConstraints.LINE_START;
        c.gridwidth = GridBagConstraints.REMAINDER;
        add(new JLabel(getString(AcsMriKeys_ifs.UPLOAD_PANEL_SELECTAFILE)), c);
        c.gridwidth = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        add(m_textFile, c);
        // Browse keeps its own size and ends the row. gridwidth is left at REMAINDER, so the check
        // box sits alone on the next row.
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        add(browse, c);
        add(m_checkReplace, c);
    }

    public void setTextColumns(int columns)
    {
        m_textFile.setColumns(columns);
    }

    /** The file named in the text field; null when none is named. */
    public AcsFile getFile()
    {
        String name = m_textFile.getText().trim();
        // Blank or whitespace-only text gives null. Otherwise the trimmed text is used as is, with
        // no check that the file exists.
        return name.isEmpty() ? null : new AcsFile(name);
    }

    public boolean isReplaceChecked()
    {
        return m_checkReplace.isSelected();
    }
}
