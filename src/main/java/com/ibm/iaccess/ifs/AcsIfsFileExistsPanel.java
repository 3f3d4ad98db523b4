/*
 * Lays out three read-only text areas in a grid: the prompt across the full width, then a source
 * row and a destination row, each with a label on the left and the joined path and name on the
 * right. m_texts holds them in that order, so the layout loop pairs label i with text i + 1, and
 * setTextColumns applies one width and wrap setting to all three.
 */
package com.ibm.iaccess.ifs;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextArea;

/** The text of the object-exists dialog: the prompt, and the source and target of the copy. */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsIfsFileExistsPanel extends AcsJPanel
{
    private static final long serialVersionUID = 1L;
    private final JTextArea m_message = new JTextArea(getString(AcsMriKeys_ifs.OBJECTEXISTS_PANEL_PROMPT));
    private final JTextArea[] m_texts;

    public AcsIfsFileExistsPanel(String pathServer, String fileServer, String pathTo, String fileTo)
    {
        super(new GridBagLayout());
        setBorder(AcsGuiUtils.getEmptyBorder());
        // Index 0 is the prompt, 1 the source path, 2 the destination path.
        m_texts = new JTextArea[] { m_message, text(join(pathServer, fileServer)), text(join(pathTo, fileTo)) };
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(2, 2, 2, 2);
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.HORIZONTAL;
        // REMAINDER ends the row, so the prompt fills a row by itself.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1;
        add(m_message, c);
        String[] labels = { AcsMriKeys_ifs.DIALOG_LABEL_SOURCE, AcsMriKeys_ifs.DIALOG_LABEL_DESTINATION };
        for (int i = 0; i < labels.length; i++)
        {
            // Labels take one cell with no extra width, so the text beside them gets all the spare
            // width.
            c.gridwidth = 1;
            c.weightx = 0;
            add(new JLabel(getString(labels[i])), c);
            c.gridwidth = GridBagConstraints.REMAINDER;
            c.weightx = 1;
            add(m_texts[i + 1], c);
        }
        // Starts with no column count, each text on one line.
        setTextColumns(0);
    }

    private static String join(String path, String file)
    {
        // Adds "/" only when the path lacks a trailing separator: "/home/a" with "b.txt" gives
        // "/home/a/b.txt", and "/home/" gives "/home/b.txt"; a trailing local separator such as
        // "\" on Windows is also kept as is.
        return path.endsWith("/") || path.endsWith(java.io.File.separator) ? path + file : path + "/" + file;
    }

    private static JTextArea text(String s)
    {
        JTextArea t = new JTextArea(s);
        t.setEditable(false);
        t.setOpaque(false);
        return t;
    }

    public JTextArea getMessageArea()
    {
        return m_message;
    }

    /** 0 shows each text on one line; a positive count wraps the texts at word boundaries. */
    public void setTextColumns(int columns)
    {
        for (JTextArea t : m_texts)
        {
            // Repeated here because the prompt area is not built by text().
            t.setEditable(false);
            t.setOpaque(false);
            t.setColumns(columns);
            t.setLineWrap(columns > 0);
            t.setWrapStyleWord(true);
        }
    }
}
