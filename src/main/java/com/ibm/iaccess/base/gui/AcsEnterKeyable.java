package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

/**
 * Implemented by components that handle Enter themselves. The event arrives as Object, so
 * implementations must cast it.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsEnterKeyable
{

    /**This method is called whenever some element of the interface which wanted to
     * receive ENTER KEY events has one.
     @param e The Swing event associated with the enter key press. */
    public abstract void executeEnterKeyEvent(Object e);

}
