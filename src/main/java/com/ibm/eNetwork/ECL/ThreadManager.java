/*
 * One poller thread loops over a copy of the job list, asks each idle job needToRun, and hands the
 * ones that say yes to the pool. It then sleeps for pollTime, or until addJob, jobCanRun or a
 * finished job wakes it. The running flag, set by the poller before handing a job over and cleared
 * by the worker, keeps a job from running twice at once.
 */
package com.ibm.eNetwork.ECL;

import java.util.Vector;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Polls its jobs every pollTime milliseconds from one thread and runs execute() of the jobs that
 * need it on a pool of between min and max worker threads, never twice at once for one job. A job
 * at yield level n is asked only every n * levelPollFactor + 1 polls.
 */
public class ThreadManager implements ThreadManagerIntf, Runnable {
    private final Vector jobs = new Vector();
    private final ThreadPoolExecutor pool;
    private final int pollTime;
    private final int levelPollFactor;
    private final Thread poller;
    private volatile boolean alive = true;

    public ThreadManager(int maxThreads, int minThreads, int keepAliveSeconds, int pollTime, int yieldLevel,
            int levelPollFactor) {
        // A poll time below 1 becomes 1 ms, since wait(0) would block until a notify.
        this.pollTime = Math.max(pollTime, 1);
        this.levelPollFactor = levelPollFactor;
        // With a SynchronousQueue nothing is queued: when all max threads are busy,
        // CallerRunsPolicy runs execute() on the poller thread itself, and polling stops until it
        // returns.
        pool = new ThreadPoolExecutor(Math.min(minThreads, maxThreads), maxThreads, keepAliveSeconds, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), r -> {
                    Thread t = new Thread(r, "ECL job");
                    t.setDaemon(true);
                    return t;
                }, new ThreadPoolExecutor.CallerRunsPolicy());
        poller = new Thread(this, "ECL thread manager");
        poller.setDaemon(true);
        poller.start();
    }

    public void addJob(Job job) {
        synchronized (jobs) {
            if (!jobs.contains(job))
                jobs.addElement(job);
            jobs.notifyAll();
        }
    }

    public void removeJob(Job job) {
        synchronized (jobs) {
            jobs.removeElement(job);
        }
    }

    public void jobCanRun(Job job) {
        // Clearing skip makes the next poll ask needToRun, whatever the yield level.
        job.skip = 0;
        synchronized (jobs) {
            jobs.notifyAll();
        }
    }

    public boolean isAlive() {
        return alive && poller.isAlive();
    }

    public void run() {
        try {
            while (alive) {
                Object[] list;
                synchronized (jobs) {
                    list = jobs.toArray();
                }
                for (Object o : list) {
                    final Job job = (Job) o;
                    if (job.running)
                        continue;
                    if (job.skip > 0) {
                        job.skip--;
                        continue;
                    }
                    // For example, yield level 2 and factor 5 give skip 10, so the next ten polls
                    // pass the job by and the eleventh asks again; level 0 asks on every poll.
                    job.skip = job.getYieldLevel() * levelPollFactor;
                    try {
                        if (!job.needToRun())
                            continue;
                    } catch (Throwable t) {
                        // A failing needToRun is logged, and the job is asked again at its next
                        // turn.
                        t.printStackTrace();
                        continue;
                    }
                    job.running = true;
                    pool.execute(() -> {
                        try {
                            job.execute();
                        } catch (Throwable t) {
                            t.printStackTrace();
                        } finally {
                            // Cleared in finally so that a job that throws can still run again;
                            // the notify wakes the poller to poll at once.
                            job.running = false;
                            synchronized (jobs) {
                                jobs.notifyAll();
                            }
                        }
                    });
                }
                synchronized (jobs) {
                    jobs.wait(pollTime);
                }
            }
        } catch (InterruptedException e) {
        } finally {
            // The flag also turns false when the poller is interrupted, so isAlive reports the
            // stop.
            alive = false;
        }
    }
}
