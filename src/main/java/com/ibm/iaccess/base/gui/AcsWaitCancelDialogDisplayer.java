package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsCancelableTask;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * This class aids in displaying a dialog with a cancel button to allow the user to cancel a long-running operation. The
 * operation is started and if it completes before a given amount of time, no dialog is displayed. If the operation does
 * not complete before the given amount of time, a "wait" dialog is displayed with a cancel button and an animated icon.
 */
@Copyright(
{ "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" })
public final class AcsWaitCancelDialogDisplayer<T extends Exception>
{
	// The value is in seconds. It is multiplied by 1000 only when the timer is scheduled.
	private final int m_delay; // delay before showing to the user in seconds, if the job could possibly be done before that time
	private volatile boolean m_isCancelled = false;
	private final JButton m_buttonCancel = new JButton(getResourceString(AcsMriKeys_commonswing.BUTTON_CANCEL));
	private final Timer m_timer;
	private final AcsBusyIcon m_acsBusy;
	private final AcsCancelableTask<T> m_task;
	private final JDialog m_dialog;

	/**
	 * @param parentComponent this component will be used to find the frame the displayed dialog will belong to and to center
	 *        the displayed dialog relative to
	 * @param msDelay amount of time that the AcsWaitCancelDialogDisplayer should wait before showing the dialog, in
	 *        seconds. If the task completes before this time passes, no dialog will be displayed. A negative value
	 *        never shows the dialog.
	 * @param task the task that the user would like to be able to cancel.
	 * @param dialogTitle the title of the displayed dialog.
	 * @param description description to be displayed in the dialog's message area.
	 */
	public AcsWaitCancelDialogDisplayer(Component parentComponent, int msDelay, AcsCancelableTask<T> task, String dialogTitle, String description)
	{
		m_dialog = new JOptionPane(description, JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION, m_acsBusy = new AcsBusyIcon(),
				new Object[] { m_buttonCancel }).createDialog(parentComponent, dialogTitle);
		// Document modality blocks only the windows in the parent's top-level hierarchy, not the
		// other windows of the application.
		m_dialog.setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
		AcsWindowManager.add(m_dialog);
		m_buttonCancel.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent ae)
			{
				cancel(true);
			}
		});
		m_dialog.pack();
		AcsContainerMnemonicAssigner.addAllMnemonics(m_dialog);
		m_delay = msDelay;
		m_task = task;
		m_timer = new Timer(true); // daemon thread, does not keep the JVM alive
	}

	/**
	 * Runs the task on the calling thread and shows the dialog if the task is still running after the delay.
	 * 
	 * @throws T if the task fails.
	 */
	public void startTaskAndSetVisibleAfterDelay() throws T
	{
		// A negative delay schedules nothing, so the dialog never appears. Zero shows it at once.
		// Delays above 2147483 seconds overflow the int product.
		if (0 <= m_delay) m_timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				showIfNotCanceled();
			}
		}, m_delay * 1000); // m_delay is in seconds and Timer takes ms
		try
		{
			m_task.run(); // execute job
		}
		finally
		{
			// This runs whether the task returns or throws, so the dialog closes and the timer
			// stops either way. The false argument leaves the task itself alone. Afterwards
			// isCancelled() is true even after a normal finish.
			cancel(false);
		}
	}

	/** display the dialog if the task didn't finish first */
	private synchronized void showIfNotCanceled()
	{
		m_acsBusy.startAnimation();
		// The flag is checked here and again on the event thread, because cancel can run between
		// posting the Runnable and running it.
		if (m_isCancelled) return;
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				// A modal dialog blocks here until it is hidden. The close that cancel queues is
				// what hides it.
				if (!m_isCancelled) m_dialog.setVisible(true);
			}
		});
	}

	/** Closes the wait/cancel dialog and, if <tt>interrupted</tt> is true, cancels the task. */
	public synchronized void cancel(boolean interrupted)
	{
		// The close is queued even on repeated calls, so every call hides and disposes the dialog.
		closeDialog();
		// Only the first call cancels the task, the timer and the animation.
		if (m_isCancelled) return;
		m_isCancelled = true;
		if (interrupted) m_task.cancel();
		m_dialog.setVisible(false);
		// A cancelled Timer accepts no new tasks. With a delay of zero or more, each instance can
		// therefore start its task only once.
		m_timer.cancel();
		m_acsBusy.stopAnimation();
		closeDialog();
	}

	/** @return true if the job was canceled, otherwise false */
	public synchronized boolean isCancelled()
	{
		return m_isCancelled;
	}

	private void closeDialog()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				m_dialog.setVisible(false);
				m_dialog.dispose();
			}
		});
	}

	protected static String getResourceString(String key)
	{
		return AcsResourceUtil.getString(key);
	}

}
