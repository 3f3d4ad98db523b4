package com.ibm.eNetwork.ECL.tn3270;

import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.ECLSession;

/**
 * The presentation space of a 3270 session; this product has 5250 sessions only, so no 3270
 * presentation space is ever built.
 */
public abstract class PS3270 extends ECLPS {
    protected PS3270(ECLSession s) {
        super(s);
    }

    /** Unlocks the keyboard in the given mode of an extended 3270 session. */
    public abstract void unlockKeyboard(int mode);
}
