package com.ibm.eNetwork.beans.HOD.event;

import java.util.EventObject;

/**
 * A macro run event carrying a text.
 */
public class MacroTraceEvent extends EventObject
{
    private final String text;

    public MacroTraceEvent(Object source, String text)
    {
        super(source);
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
