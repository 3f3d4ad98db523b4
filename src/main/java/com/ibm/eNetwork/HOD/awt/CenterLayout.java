/*
 * Stacks the visible components top to bottom at their preferred sizes. The block is centred
 * vertically and each component is centred horizontally on its own. It keeps no per-component
 * state, and its minimum size equals its preferred size.
 */
package com.ibm.eNetwork.HOD.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the container's components out in one column (or row), centred in the container,
 * with the given gap between them.
 */
public class CenterLayout implements LayoutManager
{
    private final int gap;

    public CenterLayout(int gap)
    {
        this.gap = gap;
    }

    /**
     * Components are read from the container at each layout, so names and constraints are ignored.
     */
    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        Insets in = parent.getInsets();
        int w = 0, h = 0;
        for (Component c : parent.getComponents())
        {
            if (!c.isVisible())
                continue;
            Dimension d = c.getPreferredSize();
            w = Math.max(w, d.width);
            // The gap goes only between components: heights 20 and 30 with gap 5 give 55.
            h += d.height + (h > 0 ? gap : 0);
        }
        return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent)
    {
        Insets in = parent.getInsets();
        Dimension pref = preferredLayoutSize(parent);
        // With container height 100 and preferred height 56, y starts at top inset plus 22. A
        // container smaller than preferred starts at the top inset.
        int y = in.top + Math.max(0, (parent.getHeight() - pref.height) / 2);
        for (Component c : parent.getComponents())
        {
            if (!c.isVisible())
                continue;
            Dimension d = c.getPreferredSize();
            // A component wider than the container is pinned to the left inset rather than pushed
            // off to the left.
            int x = Math.max(in.left, (parent.getWidth() - d.width) / 2);
            c.setBounds(x, y, d.width, d.height);
            y += d.height + gap;
        }
    }
}
