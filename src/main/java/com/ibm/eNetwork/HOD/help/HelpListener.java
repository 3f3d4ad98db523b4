/*
 * Callback interface that receives HelpEvent objects when a help source fires a request.
 */
package com.ibm.eNetwork.HOD.help;

import java.util.EventListener;

/**
 * Receives help requests.
 */
public interface HelpListener extends EventListener
{
    public void helpRequest(HelpEvent e);
}
