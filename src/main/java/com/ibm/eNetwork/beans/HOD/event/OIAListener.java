package com.ibm.eNetwork.beans.HOD.event;

import java.util.EventListener;

/**
 * Told of changes of the operator information area.
 */
public interface OIAListener extends EventListener
{
    public void OIAEvent(OIAEvent evt);
}
