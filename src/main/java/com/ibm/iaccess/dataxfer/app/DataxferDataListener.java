package com.ibm.iaccess.dataxfer.app;

import com.ibm.iaccess.baselite.AcsConstants;

import java.util.EventListener;

/**
 * Listener for completed Dataxfer events
 *
 */
public interface DataxferDataListener extends EventListener, AcsConstants
{
    /**
     * Callback for completed actions
     * @param event the completed action
     */
    public void actionPerformed(DataxferEvent event);
}
