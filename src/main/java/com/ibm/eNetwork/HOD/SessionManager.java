package com.ibm.eNetwork.HOD;

/**
 * Counts the session windows running in this program.
 */
public class SessionManager
{
    private static int sessions = 0;

    public static synchronized int getNumberOfSessions()
    {
        return sessions;
    }

    static synchronized void sessionStarted()
    {
        sessions++;
    }

    static synchronized void sessionEnded()
    {
        if (sessions > 0)
            sessions--;
    }
}
