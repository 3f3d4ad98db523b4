package com.ibm.eNetwork.ECL.tn5250;

import com.ibm.eNetwork.ECL.ECLSession;

/**
 * The 5250 presentation space of a telnet (TN5250) session.
 */
public class PSNVT5250 extends PS5250 {
    public PSNVT5250(ECLSession s) {
        super(s);
    }

    /** The transport of the session, when it is a TN5250 one. */
    public NVT5250 getNVT() {
        return ds == null ? null : ds.tn;
    }
}
