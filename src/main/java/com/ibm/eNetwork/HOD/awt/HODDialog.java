/*
 * A dialog showing a read-only message above a centred row of buttons. Each button stores its exit
 * code and hides the dialog; the caller then reads the code with getExitCode. The first button
 * added becomes the root pane's default button.
 */
package com.ibm.eNetwork.HOD.awt;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;

import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * Modal message dialog with buttons; getExitCode tells which button closed it (0 = closed otherwise).
 */
public class HODDialog extends HDialog
{
    private final HPanel buttons = new HPanel(new FlowLayout(FlowLayout.CENTER));
    /**
     * Stays 0 when the dialog is closed without pressing a button.
     */
    private int exitCode = 0;

    public HODDialog(String message, Frame parent)
    {
        super(parent, true);
        addMessage(message);
    }

    public HODDialog(String message, Dialog parent)
    {
        super(parent, true);
        addMessage(message);
    }

    /**
     * The button panel is placed now, while still empty, so buttons added later appear below the
     * message.
     */
    private void addMessage(String message)
    {
        JTextArea text = new JTextArea(message);
        text.setEditable(false);
        text.setOpaque(false);
        text.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        getContentPane().add(text, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
    }

    /**
     * Adds a button whose exit code is its position (1 for the first).
     */
    public void addButton(HButton b)
    {
        // The count is taken before adding, so the third button gets code 3. Buttons added with
        // explicit codes also count toward the position.
        addButton(b, buttons.getComponentCount() + 1);
    }

    /**
     * Codes are not checked, so two buttons may share a code, and 0 cannot be told apart from a
     * plain close.
     */
    public void addButton(HButton b, final int code)
    {
        buttons.add(b);
        b.addActionListener(e -> {
            exitCode = code;
            setVisible(false);
        });
        // Only the first button added becomes the default; later buttons never replace it.
        if (buttons.getComponentCount() == 1)
            getRootPane().setDefaultButton(b);
    }

    public int getExitCode()
    {
        return exitCode;
    }
}
