/*
 * Check-mark menu item with an AWT-style getState and an optional keyboard mnemonic.
 */
package com.ibm.eNetwork.HOD.common.gui;

import javax.swing.JCheckBoxMenuItem;

/**
 * Menu item with a check mark.
 */
public class HCheckboxMenuItem extends JCheckBoxMenuItem
{
    public HCheckboxMenuItem(String text)
    {
        super(text);
    }

    public HCheckboxMenuItem(String text, int mnemonic)
    {
        super(text);
        // The mnemonic is a key code such as KeyEvent.VK_S and underlines the first matching
        // letter of the text.
        setMnemonic(mnemonic);
    }

    public boolean getState()
    {
        return isSelected();
    }

    public void setAccessDesc(String desc)
    {
        getAccessibleContext().setAccessibleDescription(desc);
    }
}
