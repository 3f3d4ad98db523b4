package com.ibm.eNetwork.hllbridge;

/**
 * The ID of a running session and whether it is connected.
 */
public class SessionInfo
{
    private final String sessionID;
    private final boolean connected;

    public SessionInfo(String sessionID, boolean connected)
    {
        this.sessionID = sessionID;
        this.connected = connected;
    }

    /**
     * The session's short ID letter.
     */
    public char getSessionID()
    {
        return sessionID.length() > 0 ? sessionID.charAt(0) : ' ';
    }

    public boolean isConnected()
    {
        return connected;
    }
}
