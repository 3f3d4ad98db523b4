package com.ibm.eNetwork.HOD.awt.textOIA;

import java.awt.BorderLayout;

import com.ibm.eNetwork.HOD.common.gui.HList;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.beans.HOD.event.OIAEvent;
import com.ibm.eNetwork.beans.HOD.event.OIAListener;

/**
 * The operator information area as text: each change of the status line adds a row, so a
 * screen reader can follow it.
 */
public class TextOIA extends HPanel implements OIAListener
{
    private final HList list = new HList(1, false);
    private String last = "";

    public TextOIA()
    {
        super(new BorderLayout());
        add(list, BorderLayout.CENTER);
    }

    /**
     * Adds the status text when it changed.
     */
    public void setStatusText(String text)
    {
        if (text != null && !text.equals(last))
        {
            last = text;
            list.add(text);
            list.select(list.getItemCount() - 1);
        }
    }

    public void OIAEvent(OIAEvent evt)
    {
        if (evt.getData() != null)
            setStatusText(evt.getData());
    }
}
