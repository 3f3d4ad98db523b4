/*
 * A Swing arrow button built from a direction number, with the older focus-traversal setter kept
 * as a call to setFocusable.
 */
package com.ibm.eNetwork.HOD.awt;

import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Small button with an arrow: 0 up, 1 down, 2 left, 3 right.
 */
public class ArrowButton extends BasicArrowButton
{
    private static final int[] DIRS = { SwingConstants.NORTH, SwingConstants.SOUTH, SwingConstants.WEST, SwingConstants.EAST };

    public ArrowButton(int direction)
    {
        // Masking with 3 keeps any int inside the table: 5 gives down and -1 gives right.
        super(DIRS[direction & 3]);
    }

    public void setFocusTraversable(boolean b)
    {
        setFocusable(b);
    }
}
