package com.ibm.eNetwork.ECL;

import com.ibm.eNetwork.ECL.trace.ECLLogInterface;

/**
 * The data stream of a session: it interprets the records that the transport receives into the
 * presentation space, and builds the records that go to the host.
 */
public abstract class DataStream {
    protected ECLSession session;
    protected ECLPS ps;
    protected ECLLogInterface logRASObj;
    protected static int traceLevel;
    protected String className = getClass().getName();

    protected DataStream(ECLSession session, ECLPS ps) {
        this.session = session;
        this.ps = ps;
        this.logRASObj = ps.logRASObj;
    }

    /** Called with each complete record the host sent. */
    public abstract void processRecord(byte[] record, int length);

    /** Called when the connection ends. */
    public void terminate() {
    }

    public static void setTraceLevel(int level) {
        traceLevel = level;
    }
}
