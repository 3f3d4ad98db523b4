/*
 * A non-modal dialog owned by a session frame and titled like it, holding a text area and a Save
 * button. A document listener marks the text changed on every edit, and a successful save clears
 * the mark. fileSaveWarning uses that mark to decide whether closing needs a prompt. appendText
 * adds screen text only when the terminal is a Terminal; any other HostTerminal adds nothing.
 */
package com.ibm.eNetwork.HOD;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import com.ibm.eNetwork.HOD.acs.AcsHod;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.beans.HOD.HostTerminal;
import com.ibm.eNetwork.beans.HOD.Terminal;

/**
 * The scratch pad of a session window: a note pad that takes text copied from the screen and
 * can be saved to a file.
 */
public class ScratchPad extends HDialog
{
    private final HostTerminal terminal;
    private final JTextArea area = new JTextArea();
    private final JButton save = new JButton(AcsHod.getMessage("KEY_SAVE"));
    private boolean changed = false;
    private boolean saveEnabled = true;

    public ScratchPad(Frame owner, HostTerminal terminal, boolean mini)
    {
        // false makes the dialog non-modal, so the session window stays usable while the pad is
        // open.
        super(owner, owner.getTitle(), false);
        this.terminal = terminal;
        JToolBar bar = new JToolBar();
        bar.setFloatable(false);
        bar.add(save);
        save.addActionListener(e -> save());
        getContentPane().add(bar, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(area), BorderLayout.CENTER);
        area.getDocument().addDocumentListener(new DocumentListener()
        {
            // Any edit, including text added by appendText, sets the flag.
            public void insertUpdate(DocumentEvent e) { changed = true; }
            public void removeUpdate(DocumentEvent e) { changed = true; }
            public void changedUpdate(DocumentEvent e) { changed = true; }
        });
        // Mini mode gives a 200-pixel-wide pad instead of 320; both are 400 high.
        setSize(mini ? 200 : 320, 400);
    }

    /**
     * Appends the marked (or whole) screen text of the terminal.
     */
    public void appendText()
    {
        if (terminal instanceof Terminal)
            area.append(((Terminal) terminal).getScreenText(false));
    }

    public void disableSave()
    {
        // Recorded so fileSaveWarning also skips its prompt, not just the button.
        saveEnabled = false;
        save.setEnabled(false);
    }

    private boolean save()
    {
        JFileChooser fc = new JFileChooser();
        // Cancelling the chooser counts as not saved and leaves changed set.
        if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
            return false;
        File f = fc.getSelectedFile();
        // Uses the platform default charset and replaces an existing file of that name.
        try (FileWriter w = new FileWriter(f))
        {
            w.write(area.getText());
            changed = false;
            return true;
        }
        catch (IOException e)
        {
            // The error is shown and false returned, so a close waiting on this save does not go
            // ahead.
            JOptionPane.showMessageDialog(this, e.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * Before the pad closes: when it holds unsaved text, asks whether to save it. Returns false
     * when the pad should stay open.
     */
    public boolean fileSaveWarning()
    {
        // No prompt when nothing changed since the last save, saving is disabled, or the pad is
        // empty.
        if (!changed || !saveEnabled || area.getText().length() == 0)
            return true;
        int a = JOptionPane.showConfirmDialog(this, AcsHod.getMessage("ACS0101"), getTitle(), JOptionPane.YES_NO_CANCEL_OPTION);
        // Cancel, or closing the prompt, keeps the pad open.
        if (a == JOptionPane.CANCEL_OPTION || a == JOptionPane.CLOSED_OPTION)
            return false;
        // No lets the pad close without saving. Yes lets it close only if save succeeds, so a
        // cancelled chooser or a write error keeps it open.
        return a == JOptionPane.NO_OPTION || save();
    }
}
