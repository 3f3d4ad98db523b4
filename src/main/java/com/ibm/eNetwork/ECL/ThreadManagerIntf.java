package com.ibm.eNetwork.ECL;

/**
 * Runs the jobs of the host sessions.
 */
public interface ThreadManagerIntf {
    void addJob(Job job);

    void removeJob(Job job);

    /** Tells the manager that the job may have work now, so it is polled at once. */
    void jobCanRun(Job job);

    boolean isAlive();
}
