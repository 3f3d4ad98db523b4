/*
 * JDialog with constructors for Frame, Dialog or Window owners and helpers that set the accessible
 * name and description.
 */
package com.ibm.eNetwork.HOD.common.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JDialog;

/**
 * Dialog window of the emulator.
 */
public class HDialog extends JDialog
{
    public HDialog(Frame owner)
    {
        super(owner);
    }

    public HDialog(Frame owner, boolean modal)
    {
        super(owner, modal);
    }

    public HDialog(Frame owner, String title)
    {
        super(owner, title);
    }

    public HDialog(Frame owner, String title, boolean modal)
    {
        super(owner, title, modal);
    }

    public HDialog(Dialog owner, boolean modal)
    {
        super(owner, modal);
    }

    public HDialog(Dialog owner, String title, boolean modal)
    {
        super(owner, title, modal);
    }

    public HDialog(Window owner, String title, boolean modal)
    {
        // JDialog has no constructor taking a Window and a boolean, so the flag becomes a modality
        // type: true blocks the whole application, as the Frame and Dialog forms do, and false
        // leaves the dialog modeless.
        super(owner, title, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
    }

    public void setAccessName(String name)
    {
        getAccessibleContext().setAccessibleName(name);
    }

    public void setAccessDesc(String desc)
    {
        getAccessibleContext().setAccessibleDescription(desc);
    }
}
