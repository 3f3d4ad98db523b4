/*
 * JFrame whose AWT-style setMenuBar installs an HMenuBar as the Swing menu bar.
 */
package com.ibm.eNetwork.HOD.common.gui;

import javax.swing.JFrame;

/**
 * Top-level window; its menu bar is an HMenuBar.
 */
public class HFrame extends JFrame
{
    public HFrame()
    {
        super();
    }

    public HFrame(String title)
    {
        super(title);
    }

    public void setMenuBar(HMenuBar mb)
    {
        setJMenuBar(mb);
    }

    public HMenuBar getHMenuBar()
    {
        // Null when no menu bar is set, or when a plain JMenuBar was set through setJMenuBar.
        return (getJMenuBar() instanceof HMenuBar) ? (HMenuBar) getJMenuBar() : null;
    }
}
