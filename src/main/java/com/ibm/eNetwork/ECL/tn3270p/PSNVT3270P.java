package com.ibm.eNetwork.ECL.tn3270p;

import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.ECLSession;

/**
 * The presentation space of a 3270 printer session; this product has 5250 sessions only, so
 * none is ever built.
 */
public abstract class PSNVT3270P extends ECLPS {
    protected PSNVT3270P(ECLSession s) {
        super(s);
    }

    /** A printer setting of the session. */
    public String getPriperty(String name) {
        return session.getProperties().getProperty(name);
    }

    /** Shows the current page number in the status line. */
    public abstract void showPageNumber();
}
