package com.ibm.eNetwork.ECL.event;

import com.ibm.eNetwork.ECL.ECLOIA;

import java.util.EventObject;

/**
 * A change of the operator information area; flags are the ECLOIA.OIA_* bits that changed.
 */
public class ECLOIAEvent extends EventObject {
    private final int flags;

    public ECLOIAEvent(ECLOIA source, int flags) {
        super(source);
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }

    public ECLOIA getOIA() {
        return (ECLOIA) getSource();
    }
}
