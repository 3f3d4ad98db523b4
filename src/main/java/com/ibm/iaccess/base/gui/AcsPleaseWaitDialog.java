package com.ibm.iaccess.base.gui;

import static com.ibm.iaccess.baselite.AcsResourceUtil.getString;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.Component;
import java.awt.Dialog;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * 
 * A modal dialog for telling the user "please wait" and running an operation on
 * another thread.
 * 
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsPleaseWaitDialog extends AcsJDialog implements Runnable
{
	private static final long serialVersionUID = 1L;
	private final Runnable m_runnable;
	private final boolean m_waitForTask;

	/**
	 * 
	 * Instantiate dialog that waits for a task to complete, showing it
	 * relative to the parent
	 * 
	 * @param comp parent of dialog
	 * @param toBeModal unused; the dialog is always document-modal
	 * @param runnableTask task to run while the dialog is active
	 */
	public AcsPleaseWaitDialog(Component comp, boolean toBeModal, Runnable runnableTask)
	{
		this(comp, toBeModal, runnableTask, true);
	}

	/**
	 * 
	 * Instantiate dialog, with option to wait for task to finish
	 * 
	 * @param comp parent of dialog
	 * @param toBeModal unused; the dialog is always document-modal
	 * @param runnableTask task to run while the dialog is active
	 * @param waitForTask whether {@link #run()} blocks until the task has finished
	 */
	public AcsPleaseWaitDialog(Component comp, boolean toBeModal, Runnable runnableTask, boolean waitForTask)
	{
		super(AcsGuiUtils.getParentWindow(comp), Dialog.ModalityType.DOCUMENT_MODAL);
		
		setLocationRelativeTo(comp);
		m_runnable = runnableTask;
		
		add(new JLabel(getString(AcsMriKeys_commonswing.PLEASE_WAIT)));
		pack();
		// Fixes the minimum to the packed size, so the "please wait" label cannot be shrunk out of
		// view.
		setMinimumSize(getSize());
		// run() joins the worker thread when waiting. On the event dispatch thread that join would
		// hold up painting and the queued setVisible until the task ends, so this combination is
		// refused here. The check assumes run() is called on the constructing thread.
		if (SwingUtilities.isEventDispatchThread() && waitForTask)
		{
			throw new RuntimeException("Deadlock-prone API call");
		}
		m_waitForTask = waitForTask;
	}

	/**
	 * Runs the task on another thread while the dialog is shown relative to comp, and returns at once.
	 */
	public static void runTaskAsynchronously(Component comp, Runnable runnableTask)
	{
		new AcsPleaseWaitDialog(comp, true, runnableTask, false).run();
	}

	@Override
	public void run()
	{
		Thread t = new AcsThread(AcsPleaseWaitDialog.class.getSimpleName() + '-')
		{
			public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

			@Override
			public void run()
			{
				// Get the dialog up first
				SwingUtilities.invokeLater(new Runnable()
				{
					public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

					@Override
					public void run()
					{
						// For a modal dialog this call returns only after the dialog closes. Swing
						// keeps dispatching events meanwhile, so the close() requested below still
						// runs.
						setVisible(true);
					}
				});

				// Now run the runnable task
				try
				{
					m_runnable.run();
				}
				finally
				{
				// Finally, we're done, so hide the dialog
				SwingUtilities.invokeLater(new Runnable()
				{
					public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

					@Override
					public void run()
					{
						// invokeLater runs requests in the order they were posted. This close()
						// therefore always follows the setVisible(true) above, even when the task
						// finishes at once.
						close();
					}
				});
				}
			}
		};
		t.start();
		// Without waiting, run() returns right after starting the worker, and only the worker
		// closes the dialog.
		if (m_waitForTask)
		{
			try
			{
				t.join();
			}
			catch (InterruptedException e)
			{
				// An interrupted wait stops waiting. The close below is then posted while the task
				// may still be running.
				Thread.interrupted();
			}
			SwingUtilities.invokeLater(new Runnable()
			{
				public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

				@Override
				public void run()
				{
					// Posted after the worker thread has ended, so the dialog is closed here too
					// when the task threw before reaching its own close request.
					close();
				}
			});
		}
	}
}
