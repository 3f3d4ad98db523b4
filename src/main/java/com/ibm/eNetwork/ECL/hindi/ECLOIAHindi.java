package com.ibm.eNetwork.ECL.hindi;

import com.ibm.eNetwork.ECL.ECLOIA;
import com.ibm.eNetwork.ECL.ECLSession;

/**
 * The status line of a Hindi session, which also shows the keyboard layer (Latin or Hindi).
 */
public class ECLOIAHindi extends ECLOIA {
    private boolean hindiMode;

    public ECLOIAHindi(ECLSession s) {
        super(s);
    }

    /** Shows the Hindi layer mark at the 1-based column col when on. */
    public void setHindiMode(int col, boolean on) {
        hindiMode = on;
        setReadyConnect(col, on ? "H" : " ");
    }

    public boolean isHindiMode() {
        return hindiMode;
    }
}
