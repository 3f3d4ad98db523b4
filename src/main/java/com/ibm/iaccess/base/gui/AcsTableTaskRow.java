package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsCancelableTask;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsThrowingTask;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;

/**
 * Maintains information about a task and is capable of displaying information about itself in a row of a table (
 * {@link AcsTable}). The task itself is executed in a separate daemon thread.
 * 
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
public class AcsTableTaskRow implements AcsTable.AcsTableDisplayable {
	
	protected static String mriString(String key) {
		return AcsResourceUtil.getString(key);
	}
    
    /**
     * Indicates the current status of the task. The enumerated values are self-explanatory in both name and toString()
     * output.
     * 
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
            
    public enum Status {
        //@formatter:off
        NOT_STARTED(mriString(AcsMriKeys_acsmsg.NOT_STARTED), 
                AcsJarAccessor.getIconFromMrmResourcesIcons("ping_notstarted.gif")), //$NON-NLS-1$
        TRYING(mriString(AcsMriKeys_acsmsg.TRYING), 
                AcsJarAccessor.getIconFromMrmResourcesIcons("ping_trying.gif")), //$NON-NLS-1$
        CANCELED(mriString(AcsMriKeys_acsmsg.CANCELED), 
                AcsJarAccessor.getIconFromMrmResourcesIcons("ping_canceled.gif")), //$NON-NLS-1$
        FAILED(mriString(AcsMriKeys_acsmsg.FAILED), 
                AcsJarAccessor.getIconFromMrmResourcesIcons("ping_error.gif")), //$NON-NLS-1$
        /**
         * Only the success text gets a trailing "!" appended to the translated string.
         */
        SUCCEEDED(mriString(AcsMriKeys_acsmsg.SUCCESS) + "!", //$NON-NLS-1$
                AcsJarAccessor.getIconFromMrmResourcesIcons("ping_success.gif")); //$NON-NLS-1$

        // @formatter:on
        private String m_mriStr;
        private Icon m_statusIcon;

        Status(String arg, Icon icon) {
            m_mriStr = arg;
            // Each status keeps a wrapper around its icon, and getIcon returns that wrapper rather
            // than the icon passed in.
            m_statusIcon = new AcsNoToStringIcon(icon);
        }

        /** {@inheritDoc} */
        @Override
        public String toString() {
            return m_mriStr;
        }

        public Icon getIcon() {
            return m_statusIcon;
        }

    }

    private Status m_status = Status.NOT_STARTED;
    private Exception m_failureReason = null;
    private Thread m_connecterThread = null;
    private final String m_displayName;
    private final List<String> m_detailText = new LinkedList<String>();
    private final Component m_toRepaint;
    private AcsThrowingTask<?> m_task;
    
    /**
     * Volatile because execute writes it on the calling thread while cancel reads it from another
     * thread.
     */
    private volatile Thread m_waitingThread = null;

    public AcsTableTaskRow(String displayName, Component toRepaint) {
        m_displayName = displayName;
        m_toRepaint = toRepaint;
    }

    /**
     * Sets CANCELED before interrupting anything, so that when the task then ends with an
     * exception the connector thread keeps CANCELED instead of writing FAILED. Only tasks that are
     * AcsCancelableTask get a cancel call; any other task is only interrupted. Interrupting the
     * waiting thread makes the join in execute throw, so execute returns without waiting for the
     * task to end.
     */
    public void cancel() {
        m_status = Status.CANCELED;
        m_detailText.add("\t" + mriString(AcsMriKeys_acsmsg.CANCELED)); //$NON-NLS-1$
        repaintComponent();
        if (null != m_task && m_task instanceof AcsCancelableTask) {
            AcsCancelableTask<?> cancelableTask = (AcsCancelableTask<?>) m_task;
            cancelableTask.cancel();
        }
        
        if (null!= m_waitingThread)
        	m_waitingThread.interrupt();
        
        if (null != m_connecterThread) {
            m_connecterThread.interrupt();
        }
    }
    

    /** {@inheritDoc} */
    @Override
    public Object getItemToRenderForColumn(int column) {
        // Column 0 is the status icon, column 1 the text, and every other column an empty string.
        switch (column) {
        case 0:
            return m_status.getIcon();
        // The display name and status text are joined with no separator. The failure text appears
        // only for FAILED, so a reason recorded while CANCELED is kept but not shown.
        case 1: {
            // include the failure string if we failed with an exception and provided a reason
            return m_displayName
                    + m_status
                    + ((Status.FAILED == m_status && null != m_failureReason) ? ": " + getFailureString(m_failureReason) : ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        default:
            return ""; //$NON-NLS-1$
        }
    }

    /**
     * Joins every unwrapped message with a trailing space. For example, messages "A" and "B" give
     * "A B ", and an empty array gives "".
     */
    public static String getFailureString(Exception e) {
        StringBuilder buffer = new StringBuilder(256);
        AcsException acse = new AcsException(e);
        AcsMessage[] messages = acse.unwrap();
        for (AcsMessage message : messages) {
            buffer.append(message.toString()).append(' ');
        }
        return buffer.toString();
    }

    /**
     * Returns the live list, so callers see lines added later by the connector thread.
     */
    public List<String> getDetailText() {
        return m_detailText;
    }

    private void repaintComponent() {
        if (null != m_toRepaint) {
            AcsGuiUtils.offThreadRepaint(m_toRepaint);
        }
    }

    /**
     * This method is called when the user would like to start the task. The task is executed in a daemon thread so if
     * we're in non-daemon threads when we leave that's OK.
     * <p>
     * This method does not return until the task has completed for one reason or another (that is one of the following:
     * task runs to completion normally, throws an exception, or the thread executing this method was canceled or
     * interrupted in some way).
     * 
     */
    public void execute(final AcsThrowingTask<? extends Exception> task) {
        // Stored before the thread starts so that cancel can reach the task while it runs.
        m_task = task;
        @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"
                + "All Rights Reserved.\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
        class ConnectorThread extends AcsDaemonThread {

            ConnectorThread() {
                super(ConnectorThread.class.getSimpleName() + "-"); //$NON-NLS-1$
            }

            /** {@inheritDoc} */
            @Override
            public void run() {
                m_status = Status.TRYING;
                repaintComponent();
                try {

                    task.run();
                    m_status = Status.SUCCEEDED;
                    m_detailText.add("\t" + mriString(AcsMriKeys_acsmsg.SUCCESS)); //$NON-NLS-1$
                }

                catch (Exception e) {
                    // Cancellation usually surfaces as an exception from the task; a status
                    // already set to CANCELED must survive it.
                    if (Status.CANCELED != m_status) {
                        m_status = Status.FAILED;
                    }
                    m_failureReason = e;
                    m_detailText.add("\t" + getFailureString(e)); //$NON-NLS-1$
					AcsLogUtil.logConfig(e);
                }
                finally {
					// Runs on both the success and the failure path, so the details are logged and
					// the row repainted either way.
					AcsLogUtil.logFine(m_detailText);
                    repaintComponent();
                }

            }
        }
        
        // Assigned before start so that cancel can interrupt the thread as soon as it exists.
        m_connecterThread = new ConnectorThread();
        m_connecterThread.start();

        try {
            m_waitingThread = Thread.currentThread();
            m_connecterThread.join();
        } catch (InterruptedException e) {
			AcsLogUtil.logFine(e);
            m_detailText.add("\t" + getFailureString(e)); //$NON-NLS-1$
            m_status = Status.CANCELED;
        }

        repaintComponent();

    }

    public void addDetailText(String text) {
        m_detailText.add(text);
    }

    public Status getStatus() {
        return m_status;
    }

    public Exception getFailureReason() {
        return m_failureReason;
    }
}
