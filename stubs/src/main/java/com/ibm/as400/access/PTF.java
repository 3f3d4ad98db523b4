// Stand-in for the host client library's PTF query (com.ibm.as400.access.PTF).
// The stand-in host has no PTFs: every PTF reads as not loaded.
package com.ibm.as400.access;

public class PTF
{
    public static final String STATUS_NOT_LOADED = "0";
    private final AS400 m_sys;

    public PTF(AS400 system, String ptfID, String productID, String releaseLevel)
    {
        m_sys = system;
    }

    public String getLoadedStatus() throws AS400SecurityException, java.io.IOException
    {
        m_sys.connectService(AS400.COMMAND);
        return STATUS_NOT_LOADED;
    }
}
