/*
 * A panel with a text field in the centre and a button on its right. By default, the button opens
 * a file dialog seeded with the current text and writes the chosen directory plus file name back
 * into the field.
 */
package com.ibm.eNetwork.HOD.awt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HFileDialog;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HTextField;

/**
 * Text field with a button beside it; by default the button picks a file name into the field.
 */
public class FileInputTextField extends HPanel implements ActionListener
{
    /**
     * Protected so subclasses can reach the field and button directly, for example to change what
     * the button does.
     */
    protected HTextField field;
    protected HButton button;

    public FileInputTextField(int columns, String buttonLabel)
    {
        super(new BorderLayout(5, 0));
        field = new HTextField(columns);
        button = new HButton(buttonLabel);
        button.addActionListener(this);
        add("Center", field);
        add("East", button);
    }

    public void setText(String s)
    {
        field.setText(s);
    }

    public String getText()
    {
        return field.getText();
    }

    /**
     * Both children are switched as well, so the field and button grey out along with the panel.
     */
    public void setEnabled(boolean b)
    {
        super.setEnabled(b);
        field.setEnabled(b);
        button.setEnabled(b);
    }

    protected static Frame getParentFrame(Component c)
    {
        return AWTUtil.findParentFrame(c);
    }

    public void actionPerformed(ActionEvent evt)
    {
        HFileDialog fd = new HFileDialog(getParentFrame(this));
        fd.setFile(getText());
        fd.show();
        // A null file name, as when the dialog is cancelled, leaves the field's text unchanged.
        if (fd.getFile() != null)
            setText(fd.getDirectory() + fd.getFile());
    }
}
