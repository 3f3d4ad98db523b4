package com.ibm.eNetwork.beans.HOD.ZipPrint;

import java.util.EventObject;

/**
 * A change of the print screen collection: 3 emptied, 4 screens collected.
 */
public class ZipPrintEvent extends EventObject
{
    private final int event;

    public ZipPrintEvent(Object source, int event)
    {
        super(source);
        this.event = event;
    }

    public int getEvent()
    {
        return event;
    }
}
