/*
 * Swing scroll pane that takes AWT-style scrollbar policy numbers and gives the viewport size and
 * view position in the AWT way.
 */
package com.ibm.eNetwork.HOD.common.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JScrollPane;

/**
 * Scroll pane with the AWT scroll policy and position accessors.
 */
public class HScrollPane extends JScrollPane
{
    /**
     * These are local codes, not the Swing policy values, and only the constructor that takes a
     * policy reads them.
     */
    public static final int SCROLLBARS_AS_NEEDED = 0;
    public static final int SCROLLBARS_ALWAYS = 1;
    public static final int SCROLLBARS_NEVER = 2;

    public HScrollPane()
    {
        super();
    }

    public HScrollPane(Component view)
    {
        super(view);
    }

    public HScrollPane(Component view, int policy)
    {
        super(view);
        // SCROLLBARS_AS_NEEDED and any unknown value keep Swing's as-needed default for both bars.
        if (policy == SCROLLBARS_ALWAYS)
        {
            setVerticalScrollBarPolicy(VERTICAL_SCROLLBAR_ALWAYS);
            setHorizontalScrollBarPolicy(HORIZONTAL_SCROLLBAR_ALWAYS);
        }
        else if (policy == SCROLLBARS_NEVER)
        {
            setVerticalScrollBarPolicy(VERTICAL_SCROLLBAR_NEVER);
            setHorizontalScrollBarPolicy(HORIZONTAL_SCROLLBAR_NEVER);
        }
    }

    public Dimension getViewportSize()
    {
        // The size of the visible part of the view, without the scroll bars.
        return getViewport().getExtentSize();
    }

    public void setScrollPosition(int x, int y)
    {
        // Moves the view's top-left corner to (x, y) in view coordinates.
        getViewport().setViewPosition(new Point(x, y));
    }
}
