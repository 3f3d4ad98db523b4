package com.ibm.eNetwork.HOD.help;

import java.util.EventObject;

/**
 * A request for help on a topic (help context) of the source.
 */
public class HelpEvent extends EventObject
{
    private final int helpContext;

    public HelpEvent(Object source, int helpContext)
    {
        super(source);
        this.helpContext = helpContext;
    }

    public int getHelpContext()
    {
        return helpContext;
    }
}
