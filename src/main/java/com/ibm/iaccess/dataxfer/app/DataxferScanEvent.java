/*
 * Event handed to an external device's performAction to drive a scan; DataxferScan builds one with
 * Execute before it runs the scan and with Cancel just before it closes its reader on cancel.
 */
package com.ibm.iaccess.dataxfer.app;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;

/**
 * A class that describes the Scan action.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferScanEvent extends DataxferUploadEvent
{
    public DataxferScanEvent(DataxferActionType action, DataxferUploadAttrs attrs, int uniqueID)
    {
        super(action, attrs, uniqueID);
    }
    
    @Override
    public DataxferEvent.DataxferEventType getEventType()
    {
        // Reports Scan in place of the Upload type inherited from the parent event.
        return DataxferEvent.DataxferEventType.Scan;
    }
}
