/*
 * A left-aligned flow panel, optionally framed by a titled border whose title is also the
 * accessible name.
 */
package com.ibm.eNetwork.HOD.awt;

import java.awt.FlowLayout;

import javax.swing.BorderFactory;

import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * Panel framed by a titled border.
 */
public class LabelPanel extends HPanel
{
    public LabelPanel()
    {
        super(new FlowLayout(FlowLayout.LEFT));
    }

    public LabelPanel(String title)
    {
        this();
        setBorder(BorderFactory.createTitledBorder(title));
        // Screen readers get the same title that is drawn in the border.
        getAccessibleContext().setAccessibleName(title);
    }
}
