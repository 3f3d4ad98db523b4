package com.ibm.eNetwork.beans.HOD.event;

import java.util.EventListener;

/**
 * Told of the transport happenings of a connection.
 */
public interface TransportListener extends EventListener
{
    public void transportHandler(TransportEvent e);
}
