/*
 * Keeps a list of session labels alongside the panel's children, adding or removing each label in
 * both and revalidating so the row is laid out again. getLabels returns a copy, so callers cannot
 * change the list.
 */
package com.ibm.eNetwork.HOD;

import java.awt.FlowLayout;
import java.util.Vector;

import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * The desktop's row of running session labels.
 */
public class SessionLabelPanel extends HPanel
{
    private final Vector<SessionLabel> labels = new Vector<SessionLabel>();

    public SessionLabelPanel()
    {
        super(new FlowLayout(FlowLayout.LEFT));
    }

    public void addLabel(SessionLabel l)
    {
        labels.addElement(l);
        add(l);
        revalidate();
    }

    public void removeLabel(SessionLabel l)
    {
        labels.removeElement(l);
        remove(l);
        revalidate();
    }

    public Vector<SessionLabel> getLabels()
    {
        return new Vector<SessionLabel>(labels);
    }
}
