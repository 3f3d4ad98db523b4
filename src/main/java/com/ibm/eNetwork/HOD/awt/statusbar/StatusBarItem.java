/*
 * One status bar field: a label holding text or an image inside a lowered bevel. Text changes are
 * reported to the owning status bar once one is set. The preferred width is raised to a minimum
 * width when one is set.
 */
package com.ibm.eNetwork.HOD.awt.statusbar;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * One field of a status bar: a text or an image in a lowered frame.
 */
public class StatusBarItem extends HPanel
{
    private final JLabel label = new JLabel();
    private int minWidth = 0;
    /**
     * Null until the bar registers itself; until then, text changes are not reported.
     */
    private StatusBar statusBar;

    public StatusBarItem()
    {
        super(new BorderLayout());
        setBorder(BorderFactory.createLoweredBevelBorder());
        add("Center", label);
    }

    public StatusBarItem(Image image)
    {
        this();
        setImage(image);
    }

    public void setText(String text)
    {
        label.setText(text);
        // Lets the bar react to the new text.
        if (statusBar != null)
            statusBar.componentChanged(this);
    }

    public String getText()
    {
        return label.getText();
    }

    public void setImage(Image image)
    {
        label.setIcon(image == null ? null : new ImageIcon(image));
        // Unlike setText, this only repaints and does not notify the status bar.
        repaint();
    }

    public void setMinWidth(int w)
    {
        minWidth = w;
    }

    public void setStatusBar(StatusBar bar)
    {
        statusBar = bar;
    }

    public void setAccessibleName(String name)
    {
        getAccessibleContext().setAccessibleName(name);
    }

    public Dimension getPreferredSize()
    {
        Dimension d = super.getPreferredSize();
        // Only the width is raised: a 40-wide label with minimum 80 reports 80, with its height
        // unchanged.
        return new Dimension(Math.max(d.width, minWidth), d.height);
    }
}
