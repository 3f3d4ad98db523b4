package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.spi.AcsSpiLayer;

import java.util.concurrent.atomic.AtomicLong;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsThread extends Thread implements AcsConstants
{
    private static AtomicLong m_tidCounter = new AtomicLong(1);

    /**
     * A name ending in '-' gets the next value of a counter shared by all names, starting at 1.
     * For example, "AcsThread-" becomes "AcsThread-1" and then "AcsDaemon-" becomes "AcsDaemon-2".
     * An empty name is unchanged, and a null name throws.
     */
    private static String maybeAppendTid(String threadName)
    {
        String ret = threadName;
        
        // append if it ends with a '-'
        if (0 < threadName.length() && '-' == threadName.charAt(threadName.length()-1))
        {
            ret += m_tidCounter.getAndIncrement();
        }
        
        return ret;
    }
    
    /**
     * @param isDaemon is a flag which controls the prefix we use when a thread name is 
     *          external to this method and needs to be defaulted
     * @return the thread name that we should use if no thread name is specified
     */
    protected static String getDefaultThreadName(boolean isDaemon)
    {
        return maybeAppendTid(((isDaemon) ? ("AcsDaemon-") : ("AcsThread-")));
    }
    
    public AcsThread()
    {
        this(getDefaultThreadName(false));
    }

    public AcsThread(Runnable targetRunnable)
    {
        this(targetRunnable, getDefaultThreadName(false));
    }

    public AcsThread(String threadName)
    {
        super(maybeAppendTid(threadName));
    }

    public AcsThread(ThreadGroup group, Runnable target)
    {
        this(group, target, getDefaultThreadName(false));
    }
    
    public AcsThread(ThreadGroup group, String name)
    {
        super(group, maybeAppendTid(name));
    }

    public AcsThread(Runnable targetRunnable, String threadName)
    {
        super(targetRunnable, maybeAppendTid(threadName));
    }
    
    public AcsThread(ThreadGroup group, Runnable target, String name)
    {
        super(group, target, maybeAppendTid(name));
    }

    public AcsThread(ThreadGroup group, Runnable target, String name, long stackSize)
    {
        super(group, target, maybeAppendTid(name), stackSize);
    }

    @Override
    public synchronized void start()
    {
        AcsSpiLayer.logFinest("Thread starting: " + this.getName());
        super.start();
    }
    
    /**
     * Sleeps for the given time; if interrupted early, goes back to sleep for
     * whatever part of the time remains.
     */
    protected void tryToSleep(long millis)
    {
        // Time left is measured from this one start, so repeated interrupts do not stretch the
        // total past millis. The method returns normally even when interrupted. A negative millis
        // makes Thread.sleep throw IllegalArgumentException.
        AcsTimeElapsedCalculator start = new AcsTimeElapsedCalculator();
        long timeLeft = millis;
        while (true)
        {
            try
            {
                sleep(timeLeft);
                break;
            }
            catch (InterruptedException ie)
            {
                timeLeft = millis - start.timeSince().getTotalMillis();
                if (0 >= timeLeft)
                {
                    break;
                }
            }
        }
    }
    
    /**
     * Adds some help in the log message to let us know where interrupts are coming from.
     */
    @Override
    public void interrupt()
    {
        AcsSpiLayer.logFinest("Thread '" + this + "' being interrupted by thread '" + Thread.currentThread() + "'");
        // The exception is never thrown; it only records the interrupting caller's stack in the
        // log.
        AcsSpiLayer.logFinest(new RuntimeException("Logging interrupting thread stack trace"));
        super.interrupt();
    }
}
