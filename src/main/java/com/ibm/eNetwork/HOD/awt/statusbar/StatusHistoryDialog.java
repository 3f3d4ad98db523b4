/*
 * A 500 by 300 dialog with no owner that displays one read-only text area of status history, and
 * appends text to it.
 */
package com.ibm.eNetwork.HOD.awt.statusbar;

import java.awt.BorderLayout;
import java.awt.Frame;

import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HTextArea;

/**
 * Window that shows the status message history.
 */
public class StatusHistoryDialog extends HDialog
{
    private HTextArea area;

    public StatusHistoryDialog()
    {
        super((Frame) null, false);
        getContentPane().setLayout(new BorderLayout());
        setSize(500, 300);
    }

    public void setTextArea(HTextArea textArea)
    {
        // Replacing the area removes the old one first, so only one is ever shown.
        if (area != null)
            getContentPane().remove(area);
        area = textArea;
        area.setEditable(false);
        getContentPane().add(area, BorderLayout.CENTER);
        validate();
    }

    public void addText(String text)
    {
        // Text added before a text area is set is dropped.
        if (area != null)
            area.append(text);
    }
}
