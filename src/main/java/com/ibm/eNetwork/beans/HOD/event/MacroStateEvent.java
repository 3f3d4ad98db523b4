package com.ibm.eNetwork.beans.HOD.event;

import java.util.EventObject;

/**
 * A change of a macro's run state: 1 idle, 2 playing, 3 recording, 4 play paused, 5 record
 * paused, 8 error.
 */
public class MacroStateEvent extends EventObject
{
    private final int state;

    public MacroStateEvent(Object source, int state)
    {
        super(source);
        this.state = state;
    }

    public int getState()
    {
        return state;
    }
}
