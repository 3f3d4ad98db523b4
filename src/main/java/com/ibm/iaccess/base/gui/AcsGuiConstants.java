package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

/**
 * Spacing values in pixels. Being abstract, the class cannot be instantiated. The fields are
 * compile-time constants, so callers inline them and must be recompiled after a change.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public abstract class AcsGuiConstants
{
    /**How far apart horizontal components should be.*/
    public static final int HORIZONTAL_GAP = 10;
    /**How much to buffer between layouts*/
    public static final int VERTICAL_GAP = 10;
	/**How much to buffer between components laid out smaller than something like panel size.*/
	public static final int SMALL_HORIZONTAL_GAP = 5;
    /**Extra gap, in pixels, for emphasis in the bottom row of buttons.
     */
    public static final int BOTTOM_BUTTON_EMPHASIS_PIXELS = 7;
}
