package com.ibm.eNetwork.ECL;

/**
 * Work that a thread manager polls: needToRun() says whether execute() has something to do. The
 * yield level rises while a job stays idle, and the manager then polls it less often.
 */
public abstract class Job {
    private int yieldLevel = 0;
    private int maxYieldLevel = 0;
    /** Set by the manager while a worker runs execute(). */
    volatile boolean running;
    /** Poll cycles left before the manager asks needToRun() again. */
    int skip;

    public abstract boolean needToRun() throws Throwable;

    public abstract void execute() throws Throwable;

    public int getFd() {
        return -1;
    }

    public void cleanup() {
    }

    public void setMaxYieldLevel(int level) {
        maxYieldLevel = level;
        if (yieldLevel > level)
            yieldLevel = level;
    }

    public int getYieldLevel() {
        return yieldLevel;
    }

    public void resetYieldLevel() {
        yieldLevel = 0;
    }

    public void incrYieldLevel() {
        if (yieldLevel < maxYieldLevel)
            yieldLevel++;
    }
}
