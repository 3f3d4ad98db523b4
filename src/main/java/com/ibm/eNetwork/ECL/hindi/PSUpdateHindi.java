package com.ibm.eNetwork.ECL.hindi;

import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.ECLPSUpdate;

/**
 * A snapshot of a Hindi presentation space, which also carries the display column of each cell.
 */
public class PSUpdateHindi extends ECLPSUpdate {
    public PSUpdateHindi(int begin, int end, short planes, ECLPS ps, boolean hiddenField) {
        super(begin, end, planes, ps, hiddenField);
        if (ps.HindiPlane != null && Length > 0) {
            HindiUpdate = new int[Length];
            System.arraycopy(ps.HindiPlane, this.begin, HindiUpdate, 0, Length);
        }
    }
}
