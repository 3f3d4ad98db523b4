/*
 * Wraps a Swing label with AWT-style helpers. Its constructors can set opacity, the alignment
 * setter maps to horizontal alignment, and two setters fill the accessible name and description.
 */
package com.ibm.eNetwork.HOD.common.gui;

import javax.swing.JLabel;

/**
 * Text label; the boolean forms make the label opaque, so a background colour shows.
 */
public class HLabel extends JLabel
{
    public HLabel()
    {
        super();
    }

    public HLabel(String text)
    {
        super(text);
    }

    public HLabel(String text, int alignment)
    {
        super(text, alignment);
    }

    public HLabel(String text, boolean opaque)
    {
        super(text);
        setOpaque(opaque);
    }

    public HLabel(String text, int alignment, boolean opaque)
    {
        super(text, alignment);
        setOpaque(opaque);
    }

    public void setAlignment(int alignment)
    {
        // Only the horizontal alignment changes; the vertical alignment keeps its default.
        setHorizontalAlignment(alignment);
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
