package com.ibm.eNetwork.ECL;

import java.util.EventObject;

/**
 * An error of a connection, presentation space or operator information area.
 */
public class ECLErrorEvent extends EventObject {
    private final ECLErr error;

    public ECLErrorEvent(Object source, ECLErr error) {
        super(source);
        this.error = error;
    }

    public ECLErr getError() {
        return error;
    }
}
