/*
 * Swing popup menu with an AWT-style item count.
 */
package com.ibm.eNetwork.HOD.common.gui;

import javax.swing.JPopupMenu;

/**
 * Popup menu; getItemCount counts its components.
 */
public class HPopupMenu extends JPopupMenu
{
    public HPopupMenu()
    {
        super();
    }

    public HPopupMenu(String label)
    {
        super(label);
    }

    public int getItemCount()
    {
        // Separators and any other added components count as items.
        return getComponentCount();
    }
}
