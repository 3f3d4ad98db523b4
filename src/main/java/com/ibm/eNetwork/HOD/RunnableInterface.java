/*
 * Gives a session window's session, content panel and frame, the short ID it shows, and a way to
 * close it.
 */
package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.HOD.common.gui.HFrame;
import com.ibm.eNetwork.beans.HOD.SessionInterface;

/**
 * A running session window.
 */
public interface RunnableInterface
{
    public SessionInterface getSessionInterface();

    public RunnablePanel getRunnablePanel();

    public HFrame getRunnableFrame();

    public String getIDToUse();

    public void dispose();
}
