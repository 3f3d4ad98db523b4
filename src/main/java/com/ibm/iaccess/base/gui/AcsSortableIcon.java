package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * an icon that is comparable to other AcsSortableIcons. When sorting, icons are
 * ordered by the value passed to this object (ordinal). This can be useful if
 * you have more than a few states of icons and want sorting to follow them.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSortableIcon implements Icon, Comparable<AcsSortableIcon>
{
    private final Icon m_icon;
    private final Integer m_ordinal;

    /**
     * Constructor
     * 
     * @param icon
     *            what to draw
     * @param ordinal
     *            The ordinal this should be compared at
     */
    public AcsSortableIcon(Icon icon, Integer ordinal)
    {
        m_icon = icon;
        m_ordinal = ordinal;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        // Painting and size come only from the wrapped icon, while ordering comes only from the
        // ordinal.
        m_icon.paintIcon(c, g, x, y);
    }

    @Override
    public int getIconWidth()
    {
        return m_icon.getIconWidth();
    }

    @Override
    public int getIconHeight()
    {
        return m_icon.getIconHeight();
    }

    @Override
    public int compareTo(AcsSortableIcon o)
    {
        // Two icons that look different can still compare equal, and identical icons can sort
        // apart. The ordinal must not be null on either side, or the comparison throws.
        return m_ordinal.compareTo(o.m_ordinal);
    }
}
