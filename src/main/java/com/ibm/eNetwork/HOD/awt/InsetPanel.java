/*
 * A border-laid-out panel that reports fixed insets, 5 on each side by default, so layouts leave
 * that margin around the content.
 */
package com.ibm.eNetwork.HOD.awt;

import java.awt.BorderLayout;
import java.awt.Insets;

import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * Panel with fixed insets around its content.
 */
public class InsetPanel extends HPanel
{
    private final Insets insets;

    public InsetPanel()
    {
        this(5, 5, 5, 5);
    }

    public InsetPanel(int top, int left, int bottom, int right)
    {
        super(new BorderLayout());
        insets = new Insets(top, left, bottom, right);
    }

    /**
     * Layout managers read this value, so the content is placed inside these margins.
     */
    public Insets getInsets()
    {
        return insets;
    }
}
