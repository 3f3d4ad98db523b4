package com.ibm.eNetwork.ECL;

/**
 * Told when the operator information area changes; flags are the OIA_* bits of ECLOIA that
 * changed.
 */
public interface ECLOIANotify {
    void NotifyEvent(ECLOIA oia, int flags);

    void NotifyError(ECLOIA oia, ECLErr error);

    void NotifyStop(ECLOIA oia, int reason);
}
