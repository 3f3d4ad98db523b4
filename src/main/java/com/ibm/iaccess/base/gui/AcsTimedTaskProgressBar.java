package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsCancelableTask;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;

import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JProgressBar;

/**
 * This class provides a progress bar that will complete the bar after
 * some specified time has elapsed regardless if the underlying task is complete.
 * Each progress bar is given a task to run and a listener to be notified via
 * callbacks when the task and/or timer have completed. The design of this class
 * means the callback may be executed on the task or timer thread - if the GUI is
 * needed to process events like a dialog being closed the listener should do
 * that work on the EDT.
 * 
 * 
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsTimedTaskProgressBar extends JProgressBar {
	private static final long serialVersionUID = 1L;

	/**
	 * The status that is returned when the task finishes in some way shape or
	 * form.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public enum ProgressBarFinishStatus {
		CANCELED, COMPLETED, EXCEPTION, TIMED_OUT
	}

	/**
	 * This simple interface is used to notify users that a progress bar has
	 * finished in some way shape or form.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public interface ProgressBarFinishListener {
		/**
		 * This method is called when progress bar has reached a complete state.
		 * 
		 * @param status
		 *            The status of completion indicating what happened
		 * @param exception
		 *            The exception that occurred when the event was
		 *            {@link ProgressBarFinishStatus#EXCEPTION}
		 */
		public void finished(ProgressBarFinishStatus status, Exception exception);
	}

	/**
	 * This timer task is scheduled to keep the progress bar up to date if it is
	 * ever on screen.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class ProgressBarUpdater extends TimerTask {
		private final AcsTimeElapsedCalculator m_timeCalc;

		/**
		 * Instantiates a ProgressBarUpdater
		 */
		ProgressBarUpdater() {
			m_timeCalc = new AcsTimeElapsedCalculator();
		}

		/** {@inheritDoc} */
		@Override
		public void run() {
			// Stops the timer from its own thread once any finish has been recorded.
			if (m_isComplete) {
				m_timer.cancel();
				return;
			}

			long totalTimeSinceStart = (int) m_timeCalc.timeSince()
					.getTotalMillis();
			// Clamped, so the bar never goes past full while the elapsed time grows.
			thisBar.setValue((int) Math.min(totalTimeSinceStart,
					thisBar.getMaximum()));

			// Strictly greater, so the timeout fires on the first tick after the maximum passes,
			// up to one 40 ms period late.
			if (totalTimeSinceStart > thisBar.getMaximum()) {
				// Recorded before the task is canceled so that the status is TIMED_OUT; the finish
				// the task thread reports afterwards is dropped.
				taskComplete(ProgressBarFinishStatus.TIMED_OUT, null);
				m_taskThread.cancel();
			}
		}
	}

	/**
	 * A TaskThread takes an AcsCancelableTask (which in turn is an
	 * AcsThrowingTask) and it runs the task in a separate thread since it may
	 * take a long time to finish above and beyond the progress's timed
	 * completion. This thread will try to notify the progress bar when it is
	 * either completed, canceled, or if something bad happen.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class TaskThread extends AcsDaemonThread {
		private final AcsCancelableTask<?> m_task;

		/**
		 * Instantiates a TaskThread
		 * 
		 * @param task
		 *            The task to execute
		 */
		private TaskThread(AcsCancelableTask<?> task) {
			super(AcsTimedTaskProgressBar.class.getSimpleName() + '-');
			m_task = task;
		}

		/**
		 * Cancel the task associated with this thread and interrupt the
		 * thread.
		 */
		public void cancel() {
			m_task.cancel();
			interrupt();
		}

		/**
		 * Runs the task associated with this thread and notifies the progress
		 * bar when the task completes or fails. Interruptions are not
		 * reported.
		 */
		@Override
		public void run() {
			try {
				m_task.run();
				threadComplete(this, ProgressBarFinishStatus.COMPLETED, null);
			} catch (Exception exception) {
				// Interruptions come from cancel or the timeout, which have already reported their
				// own status.
				if (!(exception instanceof InterruptedException)) {
					AcsLogUtil.logWarning(exception);
					threadComplete(this, ProgressBarFinishStatus.EXCEPTION, exception);
				}
			}
		}
	}

	private final ProgressBarFinishListener m_listener;
	private TaskThread m_taskThread;
	private Timer m_timer;

	private final JProgressBar thisBar = this;

	private volatile boolean m_isComplete;

	/**
	 * Instantiates a progress bar that lasts s seconds.
	 * 
	 * @param task
	 *            The task the progress bar is being drawn for
	 * @param seconds
	 *            The number of seconds the progress bar should take to move
	 *            from 0 to 100%
	 */
	public AcsTimedTaskProgressBar(ProgressBarFinishListener listener,
			AcsCancelableTask<?> task, int seconds) {
		// The maximum is in milliseconds, because the updater sets the value to elapsed
		// milliseconds. For example, 30 seconds gives 0..30000.
		super(0, 1000 * seconds);
		setFocusable(true);
		m_listener = listener;
		m_taskThread = new TaskThread(task);
		// A daemon timer thread, so an unfinished bar does not keep the JVM alive.
		m_timer = new Timer(true);
	}

	/**
	 * Reports CANCELED first so that whatever the task thread reports afterwards is dropped.
	 */
	public void cancel() {
		taskComplete(ProgressBarFinishStatus.CANCELED, null);
		m_taskThread.cancel();
	}

	/**
	 * Starts the task and the progress bar timer.
	 * 
	 * @throws IllegalStateException
	 *             if the task is already running or the progress bar is
	 *             already complete
	 */
	public synchronized void start() {
		// A bar can be started only once: not while its thread is alive, and not after any finish.
		if (!m_taskThread.isAlive() && !m_isComplete) {
			// The first tick runs immediately and then one runs every 40 ms.
			m_timer.schedule(new ProgressBarUpdater(), 0, 40);
			m_taskThread.start();
		} else {
			throw new IllegalStateException();
		}

	}

	/**
	 * Restart the progress bar from 0.
	 */
	public synchronized void restart() {
		// cancel the first TaskThread
		m_taskThread.cancel();
		// make the second TaskThread, since we cannot use the first one again
		// because it has been canceled.
		m_taskThread = new TaskThread(m_taskThread.m_task);
		// cancel the first ProgressBarUpdater
		m_timer.cancel();
		// make the second ProgressBarUpdater thread, since we cannot use the
		// first one
		// because it has been canceled.
		m_timer = new Timer(true);
		// remove the existing value of this
		setValue(0);
		m_isComplete = false;
		// restart the ProgressBarUpdater
		m_timer.schedule(new ProgressBarUpdater(), 0, 40);
		// restart the TaskThread
		m_taskThread.start();
	}

	/**
	 * Reports a finish from a task thread only if it is still the current one.
	 */
	private synchronized void threadComplete(TaskThread thread,
			ProgressBarFinishStatus status, Exception e) {
		if (thread == m_taskThread) {
			taskComplete(status, e);
		}
	}

	/**
	 * Updates this progress bar to be complete ensure it cannot be started.
	 * 
	 * @param status
	 *            The ending status
	 */
	private synchronized void taskComplete(ProgressBarFinishStatus status,
			Exception e) {
		// The first status to arrive wins, so the listener hears at most one finish for each
		// completion.
		if (m_isComplete) {
			return;
		}

		m_isComplete = true;

		// Every current status fills the bar; the default branch only covers statuses added later.
		switch (status) {
		case CANCELED:
		case EXCEPTION:
		case TIMED_OUT:
		case COMPLETED:
			// These are all *clearly* finished and should be reflect by a
			// full bar.
			thisBar.setValue(thisBar.getMaximum());
			break;

		default:
			break;
		}

		// Called on whichever thread finished first (task, timer or canceller) while holding this
		// bar's lock.
		m_listener.finished(status, e);
	}
}
