/*
 * JComboBox of strings that maps the AWT Choice calls add, select and removeAll onto the combo
 * box's list items.
 */
package com.ibm.eNetwork.HOD.common.gui;

import javax.swing.JComboBox;
import javax.swing.plaf.ComboBoxUI;

/**
 * Drop-down choice of strings with the AWT choice accessors.
 */
public class HChoice extends JComboBox<String>
{
    /**
     * True only while setUI runs, so removeAll can tell a look-and-feel swap from a caller's
     * request.
     */
    private boolean uiChanging;

    public HChoice()
    {
        super();
    }

    public void add(String item)
    {
        addItem(item);
    }

    public String getHSelectedItem()
    {
        return (String) getSelectedItem();
    }

    public void select(int index)
    {
        setSelectedIndex(index);
    }

    public void select(String item)
    {
        setSelectedItem(item);
    }

    /**
     * Removes the items, as the AWT choice does.
     */
    public void removeAll()
    {
        // When the UI is swapped, the old UI calls removeAll to drop child components such as the
        // arrow button, and that call must reach Container.removeAll; any other call clears the
        // list items instead.
        if (uiChanging)
        {
            super.removeAll();
        }
        else
        {
            removeAllItems();
        }
    }

    public void setUI(ComboBoxUI ui)
    {
        uiChanging = true;
        try
        {
            super.setUI(ui);
        }
        finally
        {
            uiChanging = false;
        }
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
