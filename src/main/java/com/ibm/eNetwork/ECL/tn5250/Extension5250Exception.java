package com.ibm.eNetwork.ECL.tn5250;

/**
 * A data stream error found by a 5250 extension; the sense code is reported to the host.
 */
public class Extension5250Exception extends Exception {
    private final long senseCode;

    public Extension5250Exception(String msg, long senseCode) {
        super(msg);
        this.senseCode = senseCode;
    }

    public long getSenseCode() {
        return senseCode;
    }
}
