package com.ibm.eNetwork.beans.HOD.event;

import java.util.EventObject;

/**
 * A change of the operator information area: the bits that changed, the new state bits and
 * the data of the change (for a communication check, its code).
 */
public class OIAEvent extends EventObject
{
    private final long changed;
    private final long newState;
    private final String data;

    public OIAEvent(Object source, long changed, long newState, String data)
    {
        super(source);
        this.changed = changed;
        this.newState = newState;
        this.data = data;
    }

    public long getChangedMask()
    {
        return changed;
    }

    public long getNewState()
    {
        return newState;
    }

    public String getData()
    {
        return data;
    }
}
