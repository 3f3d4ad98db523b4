/*
 * JCheckBox that maps the AWT Checkbox calls getState and setState onto Swing selection, plus
 * helpers for the accessible name and description.
 */
package com.ibm.eNetwork.HOD.common.gui;

import javax.swing.JCheckBox;

/**
 * Check box with the AWT state accessors.
 */
public class HCheckbox extends JCheckBox
{
    public HCheckbox()
    {
        super();
    }

    public HCheckbox(String label)
    {
        super(label);
    }

    public HCheckbox(String label, boolean state)
    {
        super(label, state);
    }

    public boolean getState()
    {
        return isSelected();
    }

    /**
     * Through the button model, an item event fires only when the state actually changes, so
     * setting the current state again notifies no listener.
     */
    public void setState(boolean state)
    {
        setSelected(state);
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
