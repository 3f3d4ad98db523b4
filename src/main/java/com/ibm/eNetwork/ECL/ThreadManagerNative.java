package com.ibm.eNetwork.ECL;

/**
 * Thread managers for native (selector driven) sockets, which exist only on z/OS with the
 * emulator's native socket library; without that library initialize() fails and the Java
 * sockets are used.
 */
public class ThreadManagerNative implements ThreadManagerIntf {
    private static ThreadManagerNative[] managers;
    private static int next;

    public static synchronized void initialize(int count, int flags) {
        System.loadLibrary("hodnative");
        managers = new ThreadManagerNative[Math.max(count, 1)];
        for (int i = 0; i < managers.length; i++)
            managers[i] = new ThreadManagerNative();
    }

    public static synchronized ThreadManagerNative getNextThreadManager() {
        ThreadManagerNative m = managers[next];
        next = (next + 1) % managers.length;
        return m;
    }

    public Object getSelector() {
        return this;
    }

    public void addJob(Job job) {
        throw new UnsupportedOperationException("native sockets");
    }

    public void removeJob(Job job) {
    }

    public void jobCanRun(Job job) {
    }

    public boolean isAlive() {
        return false;
    }
}
