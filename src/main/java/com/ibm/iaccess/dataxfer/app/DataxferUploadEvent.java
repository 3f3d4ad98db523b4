/*
 * Adds upload attributes to the action and unique ID held by the parent event, and reports itself
 * as an Upload event; the scan event reuses this class as it is and changes only the event type.
 */
package com.ibm.iaccess.dataxfer.app;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;

/**
 * A class that describes a DataxferUpload action.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferUploadEvent extends DataxferEvent
{
    private final DataxferUploadAttrs m_attrs;
    
    /**
     * Package-private, so only classes in this package can create these events directly.
     */
    DataxferUploadEvent(DataxferActionType action, DataxferUploadAttrs attrs, int uniqueID)
    {
        super(action, uniqueID);
        m_attrs = attrs;
    }
    
    public DataxferUploadAttrs getUploadAttrs()
    {
        return m_attrs;
    }
    
    @Override
    public DataxferEvent.DataxferEventType getEventType()
    {
        return DataxferEvent.DataxferEventType.Upload;
    }
}
