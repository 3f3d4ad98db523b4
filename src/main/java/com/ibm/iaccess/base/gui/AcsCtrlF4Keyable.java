package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

/**
 * This is an interface for defining a method that allows a class to
 * implement an ctrl-f4 behavior.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsCtrlF4Keyable
{
    /**
     * Implementers close the tab given by panel. It is typed as Object so any panel type can be
     * passed.
     */
    void executeCloseTabKeyEvent(Object panel);    
}
