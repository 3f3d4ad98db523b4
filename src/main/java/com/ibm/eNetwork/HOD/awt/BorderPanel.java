/*
 * A panel whose border is picked by a style number: raised bevel, lowered bevel or etched.
 */
package com.ibm.eNetwork.HOD.awt;

import javax.swing.BorderFactory;

import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * Panel with a border: 0 etched, 1 raised, 2 lowered.
 */
public class BorderPanel extends HPanel
{
    public BorderPanel(int style)
    {
        super();
        // Any style other than 1 or 2, such as 0, 5 or -1, gets the etched border.
        setBorder(style == 1 ? BorderFactory.createRaisedBevelBorder()
                : style == 2 ? BorderFactory.createLoweredBevelBorder() : BorderFactory.createEtchedBorder());
    }
}
