/*
 * Immutable event carrying one macro text; source and text are set once in the constructor and
 * only read afterwards.
 */
package com.ibm.eNetwork.beans.HOD.event;

import java.util.EventObject;

/**
 * A macro run event carrying a text.
 */
public class MacroTickTockEvent extends EventObject
{
    private final String text;

    public MacroTickTockEvent(Object source, String text)
    {
        super(source);
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
