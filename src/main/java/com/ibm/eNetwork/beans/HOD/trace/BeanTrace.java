/*
 * Process-wide registry of trace listeners, kept in one static Vector shared by every caller.
 */
package com.ibm.eNetwork.beans.HOD.trace;

import java.util.Vector;

/**
 * The trace listeners registered for the emulator's beans.
 */
public class BeanTrace
{
    private static final Vector<TraceListener> listeners = new Vector<TraceListener>();

    public static Vector<TraceListener> getTraceListeners()
    {
        // Returns the live Vector itself, so changes made through it alter the registry.
        return listeners;
    }

    public static void addTraceListener(TraceListener l)
    {
        listeners.addElement(l);
    }

    public static void removeTraceListener(TraceListener l)
    {
        listeners.removeElement(l);
    }
}
