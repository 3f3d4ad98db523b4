/*
 * Puts a JTextArea inside this scroll pane and forwards text, editing, wrap, font, accessibility
 * and caret calls to it, so callers treat the pane as the text area. The scrollbar choice made at
 * construction fixes which bars may appear.
 */
package com.ibm.eNetwork.HOD.common.gui;

import java.awt.Font;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Text area in a scroll pane, built with the AWT scroll bar choices.
 */
public class HTextArea extends JScrollPane
{
    public static final int SCROLLBARS_BOTH = 0;
    public static final int SCROLLBARS_VERTICAL_ONLY = 1;
    public static final int SCROLLBARS_HORIZONTAL_ONLY = 2;
    /**
     * Local codes, unrelated to the Swing policy values; a bar is enabled when its direction is
     * named in the choice.
     */
    public static final int SCROLLBARS_NONE = 3;

    private final JTextArea area;

    public HTextArea()
    {
        // Zero rows and columns leave the size to the layout.
        this("", 0, 0, SCROLLBARS_BOTH);
    }

    public HTextArea(String text, int rows, int cols, int scrollbars)
    {
        area = new JTextArea(text, rows, cols);
        setViewportView(area);
        // The vertical bar appears as needed for BOTH or VERTICAL_ONLY. HORIZONTAL_ONLY gives
        // vertical NEVER and horizontal AS_NEEDED, and an unknown value turns off both bars.
        setVerticalScrollBarPolicy(scrollbars == SCROLLBARS_BOTH || scrollbars == SCROLLBARS_VERTICAL_ONLY
                ? VERTICAL_SCROLLBAR_AS_NEEDED : VERTICAL_SCROLLBAR_NEVER);
        setHorizontalScrollBarPolicy(scrollbars == SCROLLBARS_BOTH || scrollbars == SCROLLBARS_HORIZONTAL_ONLY
                ? HORIZONTAL_SCROLLBAR_AS_NEEDED : HORIZONTAL_SCROLLBAR_NEVER);
    }

    public JTextArea getTextArea()
    {
        return area;
    }

    public void append(String s)
    {
        area.append(s);
    }

    public String getText()
    {
        return area.getText();
    }

    public void setText(String s)
    {
        area.setText(s);
    }

    public void setEditable(boolean b)
    {
        area.setEditable(b);
    }

    public void setLineWrap(boolean b)
    {
        area.setLineWrap(b);
    }

    public void setWrapStyleWord(boolean b)
    {
        area.setWrapStyleWord(b);
    }

    public void setTextFont(Font f)
    {
        area.setFont(f);
    }

    public void setAccessName(String name)
    {
        area.getAccessibleContext().setAccessibleName(name);
    }

    public void setAccessDesc(String desc)
    {
        area.getAccessibleContext().setAccessibleDescription(desc);
    }

    public void setCaretPosition(int pos)
    {
        // Throws IllegalArgumentException when pos is negative or past the text length.
        area.setCaretPosition(pos);
    }
}
