/*
 * A one-shot timer backed by its own daemon thread. The thread sleeps until start sets a deadline,
 * then runs the target once and waits again. All state is guarded by the object's lock, and start,
 * stop and dispose wake the thread so it rechecks at once.
 */
package com.ibm.eNetwork.HOD.awt;

/**
 * One-shot timer: start(ms) arms it, stop() disarms it; when it expires the target's run method
 * is called on the timer's thread. dispose ends the thread.
 */
public class Timer implements Runnable
{
    private final Runnable target;
    private final Thread thread;
    /**
     * 0 means disarmed; any other value is an absolute time in milliseconds.
     */
    private long due = 0;
    private boolean disposed = false;

    public Timer(Runnable target)
    {
        this.target = target;
        thread = new Thread(this);
        // As a daemon, the waiting thread does not keep the program running.
        thread.setDaemon(true);
        thread.start();
    }

    public void setThreadName(String name)
    {
        thread.setName(name);
    }

    public synchronized void start(long timeout)
    {
        // Calling start again replaces any earlier deadline rather than queueing a second run.
        due = System.currentTimeMillis() + timeout;
        notifyAll();
    }

    public synchronized void stop()
    {
        due = 0;
        notifyAll();
    }

    public synchronized void dispose()
    {
        disposed = true;
        notifyAll();
    }

    public void run()
    {
        while (true)
        {
            synchronized (this)
            {
                try
                {
                    // wait(0) waits until notified. The Math.max(1, …) keeps a remaining time of 0
                    // from becoming an endless wait.
                    while (!disposed && (due == 0 || System.currentTimeMillis() < due))
                        wait(due == 0 ? 0 : Math.max(1, due - System.currentTimeMillis()));
                }
                catch (InterruptedException e)
                {
                    // Interrupting the thread ends it, just as dispose does.
                    return;
                }
                if (disposed)
                    return;
                // Cleared before running, so each start produces at most one run.
                due = 0;
            }
            // Runs outside the lock, so other threads can call start or stop while the target
            // runs.
            target.run();
        }
    }
}
