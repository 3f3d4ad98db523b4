package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;

import java.util.EventListener;

/**
 *  Classes which wish to know when data options for the selected host format have
 *  changed should implement this listener. 
 */
@Copyright("Licensed Materials - Property of Example Corp\n" 
    + "5733-XJ1\n" 
    + "(C) Copyright Example Corp. 2012, 2014.\n" 
    + "All Rights Reserved.\n"
    + "US Government Users Restricted Rights - Use,"
    + " duplication or disclosure restricted by GSA ADP Schedule"
    + " Contract with Example Corp.\n")
public interface DataxferDownloadHostDataOptionsListener extends EventListener
{
    /**
     * Called after the data options for the selected host format change. It passes nothing, so
     * implementers must read the new state themselves.
     */
    void notifyHostDataOptionsChanged();
}
