package com.ibm.iaccess.dataxfer.app;

/**
 * DataxferEvent implementation specialized for device events
 *
 */

public class DataxferDeviceEvent extends DataxferEvent
{

    /**
     * Constructs a device event
     */
    public DataxferDeviceEvent(DataxferActionType actionType)
    {
        // Device events are built without a queue ID, so getUniqueID returns -1.
        super(actionType);
    }
    @Override
    public DataxferEventType getEventType()
    {
        return DataxferEventType.Device;
    }

}
