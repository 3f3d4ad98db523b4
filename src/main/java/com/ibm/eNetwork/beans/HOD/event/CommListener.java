package com.ibm.eNetwork.beans.HOD.event;

import java.util.EventListener;

/**
 * Told of connection changes of a session.
 */
public interface CommListener extends EventListener
{
    public void CommEvent(CommEvent evt);
}
