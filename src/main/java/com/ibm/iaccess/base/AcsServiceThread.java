package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;

/**
 * A singleton daemon that wakes every 10 seconds to check for extra EDTs (internal runs only),
 * deadlocks and user-requested dumps.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
final class AcsServiceThread extends AcsDaemonThread
{
	private final ThreadMXBean m_threadMxBean;
	private int m_numEDTs = 0;
	private static final AcsServiceThread m_instance = new AcsServiceThread();
	private long m_currentDumpRequestId = 0;
	private boolean m_shouldSkipDeadLockTest = false;
	private volatile long m_lastDumpRequestId;
	private int m_timesComplainedAboutBackingStore = 0;

	public static AcsServiceThread getInstance()
	{
		return m_instance;
	}

	/**
	 * Intentionally package-private
	 * @param requestId the id of the last handled dump request.
	 */
	void setLastDumpRequestId(long requestId)
	{
		m_lastDumpRequestId = requestId;
	}

	private AcsServiceThread()
	{
		super("Service Thread");

		// Seeding from the backing store keeps a request id that already exists at startup from
		// triggering a dump.
		m_lastDumpRequestId = AcsDumpManager.getCurrentRequestIdFromBackingStore(false);

		m_threadMxBean = ManagementFactory.getThreadMXBean();
	}

	@Override
	public void run()
	{
		while (true)
		{
			this.tryToSleep (10000);

			if (AcsBaseUtilities.isRunningInternal())
			{
				int numEDTs = getNumberOfEDTs();

				// If more than one EDT exists, then we have a significant problem on our hands!
				if (numEDTs >= 2 && m_numEDTs != numEDTs)
				{
					m_numEDTs = numEDTs;
					try
					{
						AcsDumpManager.dumpImmed("edt", "Another EDT has been created!", false);
					}
					catch (IOException e1)
					{
						// Log and continue.
						AcsLogUtil.logSevere(e1);
					}
				}
			}

			AcsTimeElapsedCalculator tec = new AcsTimeElapsedCalculator();

			long [] deadLockedThreadIDs = null;
			try
			{
				deadLockedThreadIDs = m_shouldSkipDeadLockTest ? null : m_threadMxBean.findDeadlockedThreads();
				// if the method returned inside of 10 seconds, stick with the status quo.
				// otherwise, just skip this dead lock check, assuming it will just take a long time all the time.
				if (10 < tec.timeSince().getTotalSeconds())
				{
					m_shouldSkipDeadLockTest = true;
				}
			}
			catch (UnsupportedOperationException e)
			{
				AcsLogUtil.logConfig (e);
				m_shouldSkipDeadLockTest = true;
			}

			if (null != deadLockedThreadIDs)
			{
				StringBuilder sb = new StringBuilder ("The following threads seem to be deadlocked: ");
				for (long tid : deadLockedThreadIDs)
				{
					sb.append(Long.toString(tid)).append(", ");
				}

				try
				{
					AcsDumpManager.dumpImmed("deadlock", sb.toString(), false);
				}
				catch (IOException e1)
				{
					// Log and continue.
					AcsLogUtil.logSevere(e1);
				}

				// But only create one.
				m_shouldSkipDeadLockTest = true;

				System.err.println("Deadlock!");
			}

			// Check for user-requested dump.
			m_currentDumpRequestId = AcsDumpManager.getCurrentRequestIdFromBackingStore(true);

			// A zero after a nonzero id is read as a backing-store failure. Counts 0 through 20
			// pass, so it warns at most 21 times.
			if (0 != m_lastDumpRequestId &&
				0 == m_currentDumpRequestId &&
				m_timesComplainedAboutBackingStore <= 20)
			{
				// Only complain a limited number of times.
				AcsLogUtil.logWarning ("Issue with backing store! (BackingStoreException likely)");
				m_timesComplainedAboutBackingStore++;
			}

			if (0 != m_currentDumpRequestId &&
				m_currentDumpRequestId != m_lastDumpRequestId)
			{
				// Request a dump
				try
				{
					AcsDumpManager.dumpImmed("user_req", "User has requested a dump", (0 == m_currentDumpRequestId % 10));	// every 10th request
					// The id is recorded only after a dump succeeds, so a failed dump is retried
					// on the next pass.
					m_lastDumpRequestId = m_currentDumpRequestId;
				}
				catch (IOException e)
				{
					// Log and continue.
					AcsLogUtil.logSevere(e);
				}
			}
		}
	}

	// Counts the live threads that look like AWT event dispatch threads.
	private int getNumberOfEDTs()
	{
		// activeCount is only an estimate, so the loop uses the count enumerate returns. Threads
		// started in between may be missed.
		Thread [] allThreads = new Thread[Thread.activeCount()];
		int maxSize = Thread.enumerate(allThreads);

		int numOfEDTs = 0;
		for (int i = 0; i < maxSize; i++)
		{
			if (allThreads[i].getName().startsWith("AWT-EventQueue-"))
			{
				numOfEDTs++;
			}
		}

		return numOfEDTs;
	}
}
