package com.ibm.eNetwork.ECL.print;

/**
 * Told when another owner asks for a printer port this session holds.
 */
public interface CommPortOwnershipListener {
    int PORT_OWNED = 1, PORT_OWNERSHIP_REQUESTED = 2, PORT_UNOWNED = 3;

    void ownershipChange(int type);
}
