package com.ibm.eNetwork.ECL.event;

import java.util.EventObject;

/**
 * A change of state of a VT session's printer: started (1), stopped (2), ready (3) or error (4).
 */
public class VTPrinterEvent extends EventObject {
    public static final int STARTED = 1, STOPPED = 2, READY = 3, ERROR = 4;
    private final int status;
    private final String name;

    public VTPrinterEvent(Object source, int status, String name) {
        super(source);
        this.status = status;
        this.name = name;
    }

    public int status() {
        return status;
    }

    public String name() {
        return name;
    }
}
