package com.ibm.eNetwork.ECL.print;

import com.ibm.eNetwork.HOD.common.Environment;

/**
 * Watches a write to a printer port: when a write does not finish within the time limit, the
 * printer is reported as not responding.
 */
public class PrtMonitor {
    private final long limit;
    private final String port;
    private java.util.Timer timer;
    private volatile boolean timedOut;

    public PrtMonitor(int millis, boolean report, Environment env, String port) {
        this.limit = millis;
        this.port = port;
    }

    public synchronized void start() {
        stop();
        timedOut = false;
        timer = new java.util.Timer("PrtMonitor " + port, true);
        timer.schedule(new java.util.TimerTask() {
            public void run() {
                timedOut = true;
                System.err.println("Printer " + port + " does not respond");
            }
        }, limit);
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    public void dispose() {
        stop();
    }
}
