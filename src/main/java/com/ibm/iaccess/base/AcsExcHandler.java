package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;

/**
 * The program's handler for uncaught exceptions: logs them and shows them to the user.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public final class AcsExcHandler implements Thread.UncaughtExceptionHandler
{
    private static final AcsExcHandler s_handler = new AcsExcHandler();

    private AcsExcHandler()
    {
    }

    /**
     * Makes this the default handler, and the handler of the threads already running.
     */
    public static void init()
    {
        Thread.setDefaultUncaughtExceptionHandler(s_handler);
        Thread[] existingThreads = new Thread[2 + Thread.activeCount()];
        Thread.enumerate(existingThreads);
        for (Thread thread : existingThreads)
        {
            if (null != thread && null != thread.getUncaughtExceptionHandler())
            {
                thread.setUncaughtExceptionHandler(s_handler);
            }
        }
    }

    public void uncaughtException(Thread t, Throwable e)
    {
        try
        {
            AcsLogUtil.logUncaughtException(e);
            AcsMsgUtil.msg(null, e);
        }
        catch (Throwable t2)
        {
            // the handler itself failed; don't recurse
            System.err.println("Uncaught exception in thread " + t.getName() + ":");
            e.printStackTrace();
            t2.printStackTrace();
        }
    }
}
