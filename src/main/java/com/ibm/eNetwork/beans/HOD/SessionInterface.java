package com.ibm.eNetwork.beans.HOD;

import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.beans.HOD.event.CommListener;

/**
 * A session bean as the windows see it: its host connection and its events.
 */
public interface SessionInterface
{
    public ECLSession getECLSession();

    public Session getSession();

    public String getHost();

    public void setHost(String host);

    public int getPort();

    public void setPort(int port);

    public String getDeviceName();

    public boolean isDeviceNameReady();

    public boolean isCommStarted();

    public void startCommunication();

    public void stopCommunication();

    public void addCommListener(CommListener l);

    public void removeCommListener(CommListener l);
}
