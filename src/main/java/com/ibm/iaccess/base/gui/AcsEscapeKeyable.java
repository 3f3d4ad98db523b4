package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

/**
 * Implemented by components that handle Escape themselves. The event arrives as Object, so
 * implementations must cast it.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsEscapeKeyable
{

    /**This method is called whenever some element of the interface which wanted to
     * receive ESC KEY events has one.
     @param e The Swing event associated with the escape key press. */
    public abstract void executeEscapeKeyEvent(Object e);

}
