/*
 * Callback interface for a running macro: an implementer receives state, prompt, extract, message,
 * trace and error events through six methods, one per event class.
 */
package com.ibm.eNetwork.beans.HOD.event;

import java.util.EventListener;

/**
 * Told of the events of a running macro.
 */
public interface MacroRuntimeListener extends EventListener
{
    public void macroStateEvent(MacroStateEvent e);

    public void macroPromptEvent(MacroPromptEvent e);

    public void macroExtractEvent(MacroExtractEvent e);

    public void macroMessageEvent(MacroMessageEvent e);

    public void macroTraceEvent(MacroTraceEvent e);

    public void macroErrorEvent(MacroErrorEvent e);
}
