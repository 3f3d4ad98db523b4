/*
 * JButton with helpers that set the accessible name and description that assistive technology such
 * as screen readers reads.
 */
package com.ibm.eNetwork.HOD.common.gui;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Push button of the emulator's dialogs.
 */
public class HButton extends JButton
{
    public HButton()
    {
        super();
    }

    public HButton(String label)
    {
        super(label);
    }

    public HButton(Icon icon)
    {
        super(icon);
    }

    /**
     * Once set, this name is announced instead of the button's label.
     */
    public void setAccessName(String name)
    {
        getAccessibleContext().setAccessibleName(name);
    }

    public void setAccessDesc(String desc)
    {
        getAccessibleContext().setAccessibleDescription(desc);
    }
}
