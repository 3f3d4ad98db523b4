package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;
import com.ibm.iaccess.Copyright;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Customized Thread creator that makes the name of the thread unique and auto-incrementing
 * (when requested) to cut us some slack when ACS is using a bunch of threads.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsThread extends Thread implements AcsConstants
{
	/**
	 * One counter is shared by every name pattern. It starts at 1 and only grows, so no suffix
	 * repeats, e.g. "AcsThread-1" and then "AcsDaemon-2".
	 */
	private static AtomicLong m_tidCounter = new AtomicLong(1);


	// names ending in '-' get a unique counter appended
	private static String maybeAppendTid(String name)
	{
		// "AcsPool-" becomes something like "AcsPool-7", while "Worker" and "" are kept as is. A
		// null name throws NullPointerException.
		return (name.length() > 0 && ('-' == name.charAt(name.length() - 1))) ? name + m_tidCounter.getAndIncrement() : name;
	}

	protected static String getDefaultThreadName(boolean daemon)
	{
		return maybeAppendTid(daemon ? "AcsDaemon-" : "AcsThread-");
	}


	public AcsThread()
	{
		this(getDefaultThreadName(false));
	}

	public AcsThread(Runnable runnable)
	{
		this(runnable, getDefaultThreadName(false));
	}

	public AcsThread(String name)
	{
		super(maybeAppendTid(name));
	}

	public AcsThread(ThreadGroup group, Runnable runnable)
	{
		this(group, runnable, getDefaultThreadName(false));
	}

	public AcsThread(ThreadGroup group, String name)
	{
		super(group, maybeAppendTid(name));
	}

	public AcsThread(Runnable runnable, String name)
	{
		super(runnable, maybeAppendTid(name));
	}

	public AcsThread(ThreadGroup group, Runnable runnable, String name)
	{
		super(group, runnable, maybeAppendTid(name));
	}

	public AcsThread(ThreadGroup group, Runnable runnable, String name, long stackSize)
	{
		super(group, runnable, maybeAppendTid(name), stackSize);
	}


	/**
	 * Whenever a thread is started in ACS, this adds some debug output.
	 */
	@Override
	synchronized public void start()
	{
		// Logged before super.start, so the entry appears even when start throws for a thread that
		// was already started.
		AcsLogUtil.logFine("Thread starting: " + getName() + " as " + getId() + "#");
		super.start();
	}


	/**
	 * Attempt to sleep a thread for a certain amount of time regardless of interrupts.
	 * 
	 * @param millis the amount of time to sleep
	 */
	protected static void tryToSleep(long millis)
	{
		AcsTimeElapsedCalculator calc = new AcsTimeElapsedCalculator();
		long timeToSleep = millis;

		while (true)
		{
			try
			{
				// An interrupt only cuts this sleep short; the loop sleeps again unless the time
				// is used up. The interrupt is not re-asserted, so callers cannot see that one
				// happened.
				sleep(timeToSleep);
				return;
			}
			catch (InterruptedException e)
			{
				long timeSleptSoFar = calc.timeSince().getTotalMillis();
				timeToSleep -= timeSleptSoFar;

				if (0 >= timeToSleep)
				{
					return;
				}
			}
		}
	}


	/**
	 * Logs some stuff before the thread is interrupted, so we can have a clue which thread did the interrupting
	 * and what that thread was doing just before it called interrupt(). It merely wraps
	 * the call to interrupt() with logging.
	 */
	@Override
	public void interrupt()
	{
		AcsLogUtil.logFine("Thread '" + this + "' being interrupted by thread '" + Thread.currentThread() + "'");
		// This exception is created only to capture the interrupting thread's stack, and it is
		// never thrown.
		AcsLogUtil.logFine(new RuntimeException("Logging interrupting thread stack trace"));

		super.interrupt();
	}
}
