package com.ibm.eNetwork.ECL;

/**
 * Host discovery by Service Location Protocol: the implementation, loaded by name, finds a host,
 * puts its name and port into the session, and moves on to the next one found on request.
 */
public abstract class SLPBase {
    protected static int traceLevel;

    public static void setTraceLevel(int level) {
        traceLevel = level;
    }

    /** Starts discovery; true when a host was found and set into the session. */
    public abstract boolean slpStart();

    /** Sets the next discovered host into the session; false when none is left. */
    public abstract boolean slpSetHostPort();
}
