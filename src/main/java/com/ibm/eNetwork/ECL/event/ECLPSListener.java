package com.ibm.eNetwork.ECL.event;

import com.ibm.eNetwork.ECL.ECLErr;
import com.ibm.eNetwork.ECL.ECLPS;

import java.util.EventListener;

/**
 * Told of the changes of a presentation space.
 */
public interface ECLPSListener extends EventListener {
    void PSNotifyEvent(ECLPSEvent event);

    void PSNotifyError(ECLPS ps, ECLErr error);

    void PSNotifyStop(ECLPS ps, int reason);
}
