/*
 * Swing password field with setters for its accessible name and description; typed characters stay
 * masked as in JPasswordField.
 */
package com.ibm.eNetwork.HOD.common.gui;

import javax.swing.JPasswordField;

/**
 * Password entry field.
 */
public class HPasswordField extends JPasswordField
{
    public HPasswordField()
    {
        super();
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
