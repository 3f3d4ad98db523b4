/*
 * Lays out the toolbar buttons left to right with 2-pixel gaps, and finds the first image button
 * among them.
 */
package com.ibm.eNetwork.HOD;

import java.awt.FlowLayout;

import com.ibm.eNetwork.HOD.awt.ImageButton;
import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * The toolbar of a session window.
 */
public class ButtonBar extends HPanel
{
    public ButtonBar()
    {
        super(new FlowLayout(FlowLayout.LEFT, 2, 2));
    }

    public ImageButton getFirstImageButton()
    {
        // Walks the children in the order they were added, and returns null when the bar holds no
        // ImageButton.
        for (int i = 0; i < getComponentCount(); i++)
        {
            if (getComponent(i) instanceof ImageButton)
                return (ImageButton) getComponent(i);
        }
        return null;
    }
}
