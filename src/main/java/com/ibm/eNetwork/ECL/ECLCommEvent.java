package com.ibm.eNetwork.ECL;

import java.util.EventObject;

/**
 * A change of a connection's state: connected is true when it is active or ready.
 */
public class ECLCommEvent extends EventObject {
    private final boolean connected;

    public ECLCommEvent(ECLConnection source, boolean connected) {
        super(source);
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public ECLConnection getConnection() {
        return (ECLConnection) getSource();
    }
}
