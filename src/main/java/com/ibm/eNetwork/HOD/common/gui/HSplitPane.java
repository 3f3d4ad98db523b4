/*
 * Swing split pane built from an orientation constant and the two components it divides.
 */
package com.ibm.eNetwork.HOD.common.gui;

import java.awt.Component;

import javax.swing.JSplitPane;

/**
 * Split pane of two components.
 */
public class HSplitPane extends JSplitPane
{
    public HSplitPane(int orientation, Component left, Component right)
    {
        super(orientation, left, right);
    }
}
