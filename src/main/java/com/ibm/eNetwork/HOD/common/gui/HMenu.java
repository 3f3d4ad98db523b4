/*
 * Swing menu with a helper that sets the accessible description read by assistive tools.
 */
package com.ibm.eNetwork.HOD.common.gui;

import javax.swing.JMenu;

/**
 * Menu of a menu bar.
 */
public class HMenu extends JMenu
{
    public HMenu()
    {
        super();
    }

    public HMenu(String text)
    {
        super(text);
    }

    public void setAccessDesc(String desc)
    {
        getAccessibleContext().setAccessibleDescription(desc);
    }
}
