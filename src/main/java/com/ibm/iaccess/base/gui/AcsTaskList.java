package com.ibm.iaccess.base.gui;

import static com.ibm.iaccess.baselite.AcsResourceUtil.getString;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsWeakHashSet;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.swing.JProgressBar;

/**
 * This class is for presenting a list of task to the user while keeping track of the status of
 * each task.
 * 
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
public class AcsTaskList<T extends AcsTaskList.AcsTask> extends AcsTable<AcsTable.AcsTableDisplayable> {

    private static final long serialVersionUID = 1L;
    private final AcsTable<?> m_tableRef = this;

    /**
     * This is a hack to be able to stuff the {@link AcsTask4Gui} object and progress bar into the column not
     * explicitly defined
     * in this parent class. The subclasses can define one fewer columns in their names and this parent class will
     * automatically
     * append the progress bar in the column after theirs.
     */
    private final AcsTaskList<T> m_listRef = this;
    /**
     * Holds the caller's names without the progress column, so its length is the index of the
     * progress column. For example, {"Name","Status"} gives a 3-column table with progress at
     * index 2.
     */
    private final String[] m_columnNames;

    /**
     * The interface listeners need to implement in order to know when a task has been completed, including percent
     * done, etc.
     * 
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
    public interface AcsTaskProgressListener {
        /**
         * Updates the progress of the task.
         * 
         * @param current The number of progress units complete
         * @param maximum The maximum number of progress units
         */
        public void updateProgress(double current, double maximum);
    }

    /**
     * The class that represents a task to be presented by the GUI.
     * 
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
    public static abstract class AcsTask implements Runnable, AcsConstants {
        /**
         * The listeners we need to inform about new status. Use a weak hash set here so we don't have to add and remove
         * listeners when the associated components are created and destroyed.
         */
        protected Set<AcsTaskProgressListener> m_listeners = new AcsWeakHashSet<AcsTaskProgressListener>();
        public volatile boolean m_isDone = false;
        /**
         * A new String is always a distinct object, so no other code can lock or notify on it the
         * way it could on an interned literal.
         */
        private final Object m_completionLock = new String("Task Completion Lock"); //$NON-NLS-1$
        private volatile Exception m_error = null;

        /** Records the failure of this task. */
        public void setError(Exception e) {
            m_error = e;
        }

        /** @return the failure recorded by {@link #setError(Exception)}, or null. */
        public Exception getError() {
            return m_error;
        }

        /**
         * Adds a listener to this task.
         * 
         * @param listener The listener to add
         */
        public void addListener(AcsTaskProgressListener listener) {
            m_listeners.add(listener);
        }

        /**
         * Gets the object to be rendered in the specified column. Note {@link AcsTask4Gui} does not call this method
         * for the progress bar column.
         * 
         * @param column The column to get the item for, where column 0 is the leftmost (first) column used in this table.
         * @return The object to be rendered in the specified column. This can be an icon, a string, or any other object.
         */
        public abstract Object getColumnData(int column);

        /**
         * Cancels the task. Implementations may throw UnsupportedOperationException if the task cannot be canceled.
         * 
         * @throws UnsupportedOperationException if a task cannot be canceled.
         */
        public abstract void doCancel() throws UnsupportedOperationException;

        /**
         * Cancels the task by calling {@link #doCancel()}.
         */
        public void cancel() {
            doCancel();
        }

        /**
         * Removes the specified task-progress listener so that it no longer receives progress-update messages from this
         * task.
         * 
         * @param listener the Task Change Listener to remove
         */
        public void removeListener(AcsTaskProgressListener listener) {
            m_listeners.remove(listener);
        }

        /**
         * Informs all the progress listeners of the progress on this task and wakes up waiting threads once the task
         * is done.
         * 
         * @param current The current progress
         * @param max The maximum amount of progress
         */
        protected void updateProgressStatus(double current, double max) {
            // Listeners run on whatever thread reports progress, before the done flag is updated.
            for (AcsTaskProgressListener listener : Collections.synchronizedSet(m_listeners)) {
                listener.updateProgress(current, max);
            }
            
            // Done as soon as current reaches max, e.g. (5, 5) or (6, 5). A later call with less
            // progress sets it back to false.
            m_isDone = current >= max;
            
            // notifyAll because several threads may be blocked in waitUntilDone.
            if(m_isDone){
            	synchronized (m_completionLock) {
					m_completionLock.notifyAll();
				}
            }
        }
        
        /**
         * Blocks the calling thread until the task is done. Do not call this on the event dispatch thread.
		 */
        public void waitUntilDone() {
        	// An interrupt is logged and the loop continues, so this returns only once m_isDone
        	// has been seen true.
        	while(!m_isDone){
        		synchronized (m_completionLock) {
					try {
						if (!m_isDone) m_completionLock.wait();
						
						// short delay after being notified
						Thread.sleep(10); 
					} catch (InterruptedException e) {
						AcsLogUtil.logWarning(e);
					}
        		} 
        	}
        }
    }

    /**
     * This class adapts an {@link com.ibm.iaccess.base.gui.AcsTaskList.AcsTask} for use in the GUI by
     * providing a progress bar to the GUI.
     * <p>
     * This class maintains all the state necessary to update the GUI with progress information and a completion bar, as
     * well as a runnable method you can thread in order to execute the underlying task.
     * 
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
    class AcsTask4Gui implements AcsTableDisplayable, AcsTaskProgressListener, Runnable {
        private final JProgressBar m_progressBar;
        private final T m_task;
        private volatile boolean m_taskIsDone = false;
        private int m_lastKnownPercent;
        private volatile boolean m_isCancelled = false;

        /**
         * Instantiates an AcsTask4Gui.
         * 
         * @param task The task to be adapted for use in the GUI
         */
        private AcsTask4Gui(T task) {
            m_task = task;
            // The range 0..100 matches the percent computed in updateProgress.
            m_progressBar = new JProgressBar(0, 100);
            // Registers this wrapper, so the task's updateProgressStatus calls drive the bar.
            m_task.addListener(this);
        }

        /** {@inheritDoc} */
        @Override
        public Object getItemToRenderForColumn(int column) {
            // see comments about m_columnName/m_listRef above.
            if (column >= m_columnNames.length) {
                // Any column at or beyond the caller's column count gets the progress bar.
                return m_progressBar;
            }

            return m_task.getColumnData(column);
        }

        /**
         * Marks the task as done and fills the progress bar. Does nothing if the task was already marked done. Removes
         * the row from the list if the list is set to remove finished tasks.
         */
        @SuppressWarnings("synthetic-access")
        private synchronized void taskIsDone() {
            // Both run and updateProgress can call this. The lock plus the flag make the body run
            // only once.
            if (m_taskIsDone) {
                // already accounted for this
                return;
            }

            m_taskIsDone = true;
            m_progressBar.setValue(100);

            // The row is removed on the EDT, and this thread waits for that to finish.
            if (isRemoveWhenDone()) {
                AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable() {
                    //@formatter:off
                    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
                    //@formatter:on
                    @SuppressWarnings("synthetic-access")
                    @Override
                    public void run() {
                        m_listRef.remove(AcsTask4Gui.this);
                        m_tableRef.validate();
                    }
                }, false);
            }
        }

        /**
         * Updates the progress bar with the progress reported by the task. Once the current progress reaches the
         * maximum the task is marked as done. Updates after that are ignored.
         * 
         * @param current The current progress
         * @param maximum The maximum progress
         * @see #taskIsDone()
         */
        @Override
        public void updateProgress(double current, double maximum) {
            // Reports arriving after completion are ignored and do not touch the bar.
            if (m_taskIsDone) {
                // already accounted for this
                return;
            }

            if (current >= maximum) {
                taskIsDone();
            } else {
                // Truncates toward zero, e.g. current 37 of maximum 200 gives 18. A zero maximum
                // with zero current never gets here, because 0 >= 0 takes the done branch.
                int percentComplete = (int) (100.0 * current / maximum);

                // we repaint the list below to be able to update the progress
                // for this task. Don't do this if we haven't changed the
                // percent. For example, don't do this if our EDT is very busy
                // and several task keep calling us and they've all finished
                // 10%,20% of the way through the tasks.
                if (percentComplete != m_lastKnownPercent) {
                    // m_lastKnownPercent starts at 0, so a report of 0% does not fire a table
                    // update.
                    final int newPercent = percentComplete;
                    m_lastKnownPercent = percentComplete;
                    AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable() {
                        @SuppressWarnings("synthetic-access")
                        @Override
                        public void run() {
                            m_progressBar.setValue(newPercent);
                            // tell the table to repaint the new progress
                            m_tableRef.m_tableModel.fireTableDataChanged();
                        }
                    }, false);
                }
            }
        }

        /**
         * This method should be threaded in a daemon thread to actually execute the task.
         * 
         * @see AcsTask
         * @see Thread#setDaemon(boolean)
         */
        @Override
        public void run() {
            // Runs on a pool thread. A canceled wrapper is not marked done here, so its bar is not
            // filled by this path.
            try {
                m_task.run();
            } finally {
                if (!m_isCancelled) {
                    taskIsDone();
                }
            }
        }

        /**
         * Cancels the task.
         * 
         * @throws UnsupportedOperationException If the task cannot be canceled
         * @see AcsTask#doCancel()
         */
        public void cancel() {
            // If the task throws UnsupportedOperationException, the flag is never set.
            m_task.cancel();
            m_isCancelled = true;
        }
    }

    private boolean m_removeWhenDone = true;
    /**
     * Core size equals maximum size, so the pool never runs more than 12 tasks at once; the
     * unbounded queue holds the rest.
     */
    private static final int THREAD_POOL_CORE_SIZE = 12;

    /**
     * Returns a new array holding the passed strings followed by the extra string.
     * 
     * @param others The strings to copy
     * @param last The string to append
     */
    private static String[] appendToStringArray(String[] others, String last) {
        // Copied into an ArrayList because Arrays.asList has a fixed size and cannot grow. For
        // example, {"Name","Port"} plus "Progress" gives three names.
        List<String> al = new ArrayList<String>(Arrays.asList(others));
        al.add(last);
        return al.toArray(new String[0]);

    }

    /**
     * Instantiates an AcsTaskList with the passed column titles. Note the progress column is
     * automatically appended to the list of columns.
     * 
     * @param columnNames The names of the columns, for example: Name, Status, Port, etc.
     */
    public AcsTaskList(String... columnNames) {
        // The superclass sees one more column than the caller passed: the progress column,
        // appended last.
        super(appendToStringArray(columnNames, getString(AcsMriKeys_acsmsg.IDS_PROGRESS))); // $NON-NLS-1$

        m_columnNames = columnNames;
        // Field initializers run before this body, so the pool already exists. With the 12-second
        // keep-alive, even core threads end after 12 idle seconds.
        m_threadPool.allowCoreThreadTimeOut(true);// Tasks are usually short lived, so idle threads may end.

    }

    /**
     * We need thread pool to handle relatively short lived tasks, we need to make sure we don't go crazy on number of
     * threads we create but at the same time we need to provide good responsiveness. Since most task are short lived we
     * can keep threads around for relatively short time and keep them mostly active.
     *
     */
    private final ThreadPoolExecutor m_threadPool = new ThreadPoolExecutor(THREAD_POOL_CORE_SIZE, THREAD_POOL_CORE_SIZE, 12,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                //@formatter:off
                public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
                                //@formatter:on
                @Override
                public Thread newThread(Runnable runnable) {
                    // Daemon threads, so pending or running tasks do not keep the JVM alive.
                    return new AcsDaemonThread(runnable, AcsTaskList.class.getSimpleName() + '-');
                }
            });

    /**
     * Adds a task to this task list for presentation to the GUI. When the parent component is visible this method will
     * add the task to the list portion of table.
     * 
     * @param task The task to add
     */
    public void addTask(T task) {

        AcsTask4Gui wrapperTask = new AcsTask4Gui(task);
        // Make visible what is being added
        super.add(wrapperTask);
        // The row is in the table before the task starts, so the first progress report has a row
        // to update.
        validate();

        // run the task on a pool thread
        m_threadPool.execute(wrapperTask);
    }

    /**
     * @return a boolean indicating if the tasks should be removed from this list when done.
     */
    public boolean isRemoveWhenDone() {
        return m_removeWhenDone;
    }

    /**
     * Sets whether or not tasks should remove their row when finished executing (either completing normally, throwing
     * an exception, or being canceled). Note a default value has already been set so calling this is unneeded in most
     * cases.
     * 
     * @param shouldBeRemoved true indicates tasks should remove their row when finished
     */
    public void setRemoveWhenDone(boolean shouldBeRemoved) {
        m_removeWhenDone = shouldBeRemoved;
    }

    /**
     * Cancels all tasks contained in this task list. Returns silently if no tasks were canceled.
     */
    public void cancelAllTasks() {
        // Empties the model from the first row until it throws IndexOutOfBoundsException. Each row
        // is removed before its cancel, so a later taskIsDone removal has nothing to remove. A task
        // that cannot be canceled (UnsupportedOperationException) gets its row back, as it runs on,
        // and the later rows are still canceled.
        int row = 0;
        while (true) {
            try {
                @SuppressWarnings("unchecked")
                AcsTask4Gui cancelMe = (AcsTask4Gui) m_tableModel.remove(row);
                try {
                    cancelMe.cancel();
                } catch (UnsupportedOperationException exc) {
                    m_tableModel.add(row++, cancelMe);
                }
            } catch (IndexOutOfBoundsException exc) {
                break;
            }
        }
    }

}
