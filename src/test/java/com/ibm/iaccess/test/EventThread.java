package com.ibm.iaccess.test;

import java.util.concurrent.Callable;
import javax.swing.SwingUtilities;

/** Reads and waits for Swing state on the event thread, as the tests must. */
public final class EventThread
{
    private EventThread()
    {
    }

    public static <T> T onEdt(Callable<T> task) throws Exception
    {
        Object[] result = new Object[1];
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                result[0] = task.call();
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        });
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    /** The task's first non-null answer on the event thread, within 60 seconds. */
    public static <T> T waitFor(Callable<T> task) throws Exception
    {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; Thread.sleep(250))
        {
            T t = onEdt(task);
            if (null != t) return t;
        }
        throw new AssertionError("timed out");
    }

    /** Waits, within 60 seconds, until the condition holds on the event thread. */
    public static void waitUntil(Callable<Boolean> done) throws Exception
    {
        waitFor(() -> done.call() ? done : null);
    }
}
