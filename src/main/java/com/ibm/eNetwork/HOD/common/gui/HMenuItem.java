/*
 * Swing menu item with text and mnemonic constructors and a helper that sets its accessible
 * description for assistive tools.
 */
package com.ibm.eNetwork.HOD.common.gui;

import javax.swing.JMenuItem;

/**
 * Menu item.
 */
public class HMenuItem extends JMenuItem
{
    public HMenuItem()
    {
        super();
    }

    public HMenuItem(String text)
    {
        super(text);
    }

    public HMenuItem(String text, int mnemonic)
    {
        super(text, mnemonic);
    }

    public void setAccessDesc(String desc)
    {
        getAccessibleContext().setAccessibleDescription(desc);
    }
}
