package com.ibm.eNetwork.beans.HOD.event;

import java.util.EventObject;

import com.ibm.eNetwork.ECL.ECLErr;

/**
 * A change of a session's connection, with the connection status (the ECLConnection
 * CONNECTION_* values: 0 init, 1 pending inactive, 2 inactive, 3 pending active, 4 active,
 * 5 ready, 6 device name ready, 7 workstation ID ready, 8 and up errors), the host and port
 * connected to, the device name and the error, if any.
 */
public class CommEvent extends EventObject
{
    private final int status;
    private final ECLErr err;
    private final String host;
    private final int port;
    private final String deviceName;
    private final boolean deviceNameReady;
    private final boolean deviceNameChanged;

    public CommEvent(Object source, int status, ECLErr err, String host, int port, String deviceName,
            boolean deviceNameReady, boolean deviceNameChanged)
    {
        super(source);
        this.status = status;
        this.err = err;
        this.host = host;
        this.port = port;
        this.deviceName = deviceName;
        this.deviceNameReady = deviceNameReady;
        this.deviceNameChanged = deviceNameChanged;
    }

    public int getCommStatus()
    {
        return status;
    }

    /**
     * True for the connected statuses 4 to 7.
     */
    public boolean isCommReady()
    {
        return status >= 4 && status <= 7;
    }

    public ECLErr getECLErr()
    {
        return err;
    }

    public String getSLPHost()
    {
        return host;
    }

    public int getSLPPort()
    {
        return port;
    }

    public String getDeviceName()
    {
        return deviceName;
    }

    public boolean isDeviceNameReady()
    {
        return deviceNameReady;
    }

    public boolean isDeviceNameChanged()
    {
        return deviceNameChanged;
    }
}
