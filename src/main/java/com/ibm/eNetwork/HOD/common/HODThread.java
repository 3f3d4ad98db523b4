/*
 * Each constructor marks the new thread as a daemon before it can be started, so these threads
 * never keep the JVM running on their own.
 */
package com.ibm.eNetwork.HOD.common;

/**
 * A daemon thread of the emulator.
 */
public class HODThread extends Thread
{
    public HODThread()
    {
        super();
        setDaemon(true);
    }

    public HODThread(String name)
    {
        super(name);
        setDaemon(true);
    }

    public HODThread(Runnable r, String name)
    {
        super(r, name);
        setDaemon(true);
    }
}
