/*
 * Swing radio button whose AWT checkbox-style getState and setState map to the selected flag. It
 * also has setters for the accessible name and description.
 */
package com.ibm.eNetwork.HOD.common.gui;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * Radio button that joins the given group.
 */
public class HRadioButton extends JRadioButton
{
    public HRadioButton(String label)
    {
        super(label);
    }

    public HRadioButton(String label, ButtonGroup group, boolean state)
    {
        super(label, state);
        // With a null group the button joins no group; in a group, selecting it clears the others.
        if (group != null)
            group.add(this);
    }

    public boolean getState()
    {
        return isSelected();
    }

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
