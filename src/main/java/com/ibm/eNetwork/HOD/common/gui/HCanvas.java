package com.ibm.eNetwork.HOD.common.gui;

import javax.swing.JPanel;

/**
 * Drawing surface; subclasses paint themselves.
 */
public class HCanvas extends JPanel
{
    public HCanvas()
    {
        super(null);
    }
}
