/*
 * Swing panel, optionally built with a layout manager, with helpers that set its accessible name
 * and description for assistive technologies.
 */
package com.ibm.eNetwork.HOD.common.gui;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Container panel of the emulator's windows.
 */
public class HPanel extends JPanel
{
    public HPanel()
    {
        super();
    }

    public HPanel(LayoutManager layout)
    {
        super(layout);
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
