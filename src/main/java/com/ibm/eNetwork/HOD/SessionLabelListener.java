package com.ibm.eNetwork.HOD;

import java.util.EventListener;

/**
 * Told of a session label's events: 1 destroyed, 2 connected, 3 disconnected, 4 reconnected.
 */
public interface SessionLabelListener extends EventListener
{
    public void sessionLabelEvent(SessionLabel label, int type);
}
