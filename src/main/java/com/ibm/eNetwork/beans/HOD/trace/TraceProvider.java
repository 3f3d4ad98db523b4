package com.ibm.eNetwork.beans.HOD.trace;

/**
 * Writes trace entries at a level (0 none, 1 minimum, 2 normal, 3 maximum).
 */
public interface TraceProvider
{
    public void traceEntry(int level, Object source, String message);

    public void traceExit(int level, Object source, String message);

    public void traceMessage(int level, Object source, String message);
}
