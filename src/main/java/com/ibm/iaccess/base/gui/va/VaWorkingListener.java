package com.ibm.iaccess.base.gui.va;

import com.ibm.iaccess.Copyright;

import java.util.EventListener;

/**
 * Callbacks run on the thread that fires them, while the firing support object holds its own lock.
 */
@Copyright(
        "Licensed Materials - Property of IBM\n"
        + "5733-XJ1\n"
        + "(C) Copyright IBM Corp. 2012, 2016.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)

public interface VaWorkingListener extends EventListener
{
    
    /**
     * Called when work starts.
     * @param e The working event.
     */
    public void
    startWorking(VaWorkingEvent e);

    /**
     * Called when work stops.
     * @param e The working event.
     */
    public void
    stopWorking(VaWorkingEvent e);
    
} // public interface VaWorkingListener
