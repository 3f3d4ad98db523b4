package com.ibm.eNetwork.ECL;

/**
 * Told when a session's connection comes up or goes down, and of its errors.
 */
public interface ECLCommNotify {
    void NotifyEvent(ECLConnection connection, boolean connected);

    void NotifyError(ECLConnection connection, ECLErr error);

    void NotifyStop(ECLConnection connection, int reason);
}
