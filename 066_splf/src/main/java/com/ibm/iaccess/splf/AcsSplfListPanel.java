/*
 * Shows a table of spooled files from an AS400 system, fills it on a background thread, and offers
 * the selected files for drag-and-drop and a popup menu. setSplfList stops any running loader,
 * replaces the table while keeping its sort keys, column widths and foreign mouse listeners,
 * records the filters and starts a new OutputQueuePullerThread. That thread reads the open list in
 * growing batches, and each batch is handed to the Swing event thread and counted in the
 * SplfStatusBar. Selection changes update the status bar count and enable or disable every item of
 * the shared popup menu, and refresh replays the recorded filters.
 */
package com.ibm.iaccess.splf;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.RequestNotSupportedException;
import com.ibm.as400.access.SpooledFile;
import com.ibm.as400.access.list.SpooledFileListItem;
import com.ibm.as400.access.list.SpooledFileOpenList;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.dnd.AcsFileDnDHandler;
import com.ibm.iaccess.base.dnd.AcsFileSystemDroppable;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsPopupMenuFromMenu;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.swing.DefaultRowSorter;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.RowSorter;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@Copyright("Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2016.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSplfListPanel extends AcsJPanel implements AcsFileSystemDroppable, ListSelectionListener
{
    private static final long serialVersionUID = 4447585165102526849L;

    private static final int MAX_UPDATE_FREQUENCY = 512;  // Maximum number of entries in the spooled files list before a
                                                          // display update/query is performed.
                                                          
    private final AS400             m_as400;       //Connection to the system.
    /**
     * Menu whose components are enabled or disabled as a group by adjustMenuBar and copied into
     * each popup shown on a right-click.
     */
    private final JMenu             m_popupMenuOrigin;
    private final Component         m_parent;
    private final JPanel            m_mainPanel = new JPanel();
    private final SplfStatusBar     m_statusBar;
    /**
     * Only when this is true, and the PDF property is set, does getFiles ask for a PDF transform.
     */
    private final boolean           m_isPdfSupportedOnSystem;

    /**
     * Not final because setSplfList replaces it with a new table on every load, so code must read
     * this field each time and not cache the table.
     */
    private AcsTable<AcsSpooledFile>  m_tableFiles;

    /**
     * Puts the given table into the main panel, replacing whatever was there, and wires drag
     * support and selection handling to this panel; called from the constructor and from every
     * setSplfList.
     */
    private void initMainPanel(AcsTable<AcsSpooledFile> tableFiles)
    {
        m_mainPanel.setLayout(new GridLayout(1,1));
        // Drops the previous table's scroll pane so only the current table is shown; the 1x1 grid
        // makes the new one fill the panel.
        m_mainPanel.removeAll();
        
        m_mainPanel.add(new JScrollPane(tableFiles));
        
        tableFiles.setDragEnabled(true);

        // The handler gets its files from this panel's getFiles when a drag starts.
        tableFiles.setTransferHandler(new AcsFileDnDHandler(this));
        tableFiles.getSelectionModel().addListSelectionListener(this);
        // Sets the menu state for the new table's empty selection right away, so items left
        // enabled for the old table's selection are turned off.
        adjustMenuBar();
        
        m_mainPanel.validate();        
    }

    /**
     * Status line reading "done of selected" style counts, with a retrieving or retrieved wording,
     * plus a help icon; it is updated from both the loader thread and the event thread, and every
     * label change is pushed to Swing through invokeLater.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class SplfStatusBar extends JPanel {
		
		private static final long serialVersionUID = 1L;

		/**
		 * Chooses between the retrieving and the retrieved message format in getStatusLabel.
		 */
		private boolean             m_isDownloading = false;
	    private int                 m_done = 0;
		private int                 m_selected = 0;

		private final JLabel        m_statusLabel;
	    /**
	     * Last label that was queued, used to skip repeated identical updates; volatile because
	     * the loader thread and the event thread both call updateStatus.
	     */
	    private volatile String     m_lastKnownStatusLabel = "";
		private final AcsHelpIcon   m_helpIcon = AcsCommon.getHelpIcon("Splf.html");

		public SplfStatusBar(){
			setLayout(new BorderLayout());
			
			m_statusLabel = new JLabel();
			updateStatus();
			add(m_statusLabel,       BorderLayout.CENTER);
			add(m_helpIcon,          BorderLayout.LINE_END);
		}
		
		/**
		 * The loader sets this to true before reading and its cleanup sets it to false, which
		 * switches the wording.
		 */
		public void setDownloading(boolean f){
			m_isDownloading = f;
			updateStatus();
		}

	    public synchronized void setDone(int n){
	        m_done = n;
            updateStatus();
	    }

	    public void setSelected(int n){
            m_selected = n;
            updateStatus();
        }

	    private String getStatusLabel(){
	        String numDone      = AcsGuiUtils.getGlobalizedIntegerString(m_done);
            String numSelected  = AcsGuiUtils.getGlobalizedIntegerString(m_selected);
	        // The counts are passed as already-formatted strings, so each %d becomes %s;
	        // String.format would throw on a String argument for %d.
	        String fmt_download = AcsSplfListPanel.getString(m_isDownloading ? AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS : AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS).replace("%d", "%s");
	        return String.format(fmt_download, numDone, numSelected);
	    }

	    /**
	     * Builds the label on the calling thread and only schedules Swing work when the text
	     * differs from the last one, so a loader reporting the same count twice queues nothing the
	     * second time.
	     */
	    private void updateStatus() {
	    	if (Thread.currentThread().isInterrupted()){
	    		return;  // don't waste time updating a status bar that will get cleaned up shortly anyways.
	    	}
	        final String statusLabel = getStatusLabel();
	        // Compare before storing, so the stored label always matches the last text handed to
	        // invokeLater.
	        if (m_lastKnownStatusLabel.equals(statusLabel)) {
	            return;
	        }
	        m_lastKnownStatusLabel = statusLabel;
	        // Kept so the queued work can see whether the requesting thread was interrupted
	        // between queuing and running.
	        final Thread origThread = Thread.currentThread();
	        
	        SwingUtilities.invokeLater(new Runnable(){
	            @Override
	            public void run() {
	            	if (origThread.isInterrupted()) {
						return;  // the thread that requested this update was interrupted
					}
	                m_statusLabel.setText(statusLabel);
	                // Layout is redone in a second queued task, after the text change has been
	                // applied.
	                SwingUtilities.invokeLater(new Runnable(){
                        @Override
                        public void run() {
                            validate();
                        }});
	            }});
	    }
	}
    
    /**
     * The row weights {1,0} give all extra height to the table row while the status bar keeps its
     * preferred height.
     */
    public AcsSplfListPanel(Component parent, AS400 as400, JMenu popupMenuOrigin, boolean isPdfSupportedOnSystem)
    {
        m_as400 = as400;
        m_popupMenuOrigin = popupMenuOrigin;
        m_parent = parent;
        m_tableFiles = new AcsTable<AcsSpooledFile>(AcsSpooledFile.getColumnNames());
        m_tableFiles.setAutoResizeMode(AcsTable.AUTO_RESIZE_OFF);
        // Starting column widths come from the saved splf properties; later tables inherit the
        // widths of the table they replace.
        m_tableFiles.setColumnWidths(AcsSplfProperties.getInstance().getColumnWidths());
        m_tableFiles.setAutoCreateRowSorter(true);
        
        m_statusBar = new SplfStatusBar();
        initMainPanel(m_tableFiles);
        GridBagLayout gbl = new GridBagLayout();
        gbl.columnWeights = new double[] {1};
        gbl.rowWeights = new double[] {1,0};
        setLayout(gbl);
        
        add(m_mainPanel, new GridBagConstraints(  
                0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0),
                0, 0));  
        
        add(m_statusBar, new GridBagConstraints(  
                0, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0),
                0, 0)); 
        
        // Goes straight to the table, since this class redirects addMouseListener to the table;
        // setSplfList later copies it onto each new table.
        m_tableFiles.addMouseListener(new PopupMenuMouseClickListener());
        
        m_isPdfSupportedOnSystem = isPdfSupportedOnSystem;
    }
    
    /**
     * Right-button release with at least one selected row shows the shared menu as a popup, unless
     * any selected file has finished status, in which case only an information message is shown.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class PopupMenuMouseClickListener extends MouseAdapter
    {
        @Override
        public void mouseReleased(final MouseEvent e)
        {
            if (e.getButton() == MouseEvent.BUTTON3 && -1 != m_tableFiles.getSelectedRow())
            {
                // One finished file among the selection is enough to block the whole popup.
                for (AcsSpooledFile acsFile: getSelectedSplfs()){
                    if (acsFile.isStatusFinished()){
                        e.consume();
                        AcsMsgUtil.msg(m_parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                                AcsSplfListPanel.getString(AcsMriKeys_splf.ACTIONS_NOT_ALLOWED_FINISHED_STATUS)) });
                        return;
                    }
                }
                
                // A new popup is built from the menu on every click, so it reflects the enabled
                // state adjustMenuBar last set.
                final AcsPopupMenuFromMenu popup = new AcsPopupMenuFromMenu(m_popupMenuOrigin);
                popup.show(e.getComponent(), e.getX(), e.getY());
                e.consume();
            }
        }
    }

    /**
     * Listeners given to this panel are attached to the current table instead, so they fire for
     * clicks on rows and are carried over when setSplfList swaps tables.
     */
    @Override public synchronized void addMouseListener(MouseListener l) {
        m_tableFiles.addMouseListener(l);
    }

	/**
	 * Background loader for one filter set: opens a spooled file list on the system, reads it in
	 * batches whose size doubles up to maxUpdateFrequency, and passes each batch to the table on
	 * the event thread. The panel stops it through cancelPullerThread and polls
	 * isPullerThreadEnded; both flags are volatile because they are written here and read by the
	 * panel's thread.
	 */
	@Copyright("Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private static class OutputQueuePullerThread extends AcsDaemonThread {
        /**
         * Checked between batches and before each item, so a cancel takes effect at the next item
         * and not mid-request.
         */
        private volatile boolean          m_isCancelled      = false;
        /**
         * Set only after the whole list has been read and closed without error, so cancelled or
         * failed loads leave it false.
         */
        private volatile boolean          m_listCompleted    = false;
        private volatile boolean          m_PullerThreadEnded    = false;
        private final AcsTable<AcsSpooledFile>  m_table;
        private final SplfStatusBar       m_stsBar;
        private final AS400               m_as400s;
        private final String              m_qFilter;
        private final String              m_userFilter;
        private final String              m_jobName;
        private final String              m_jobUser;
        private final String              m_jobNumber;
        private final String              m_userData;
        /**
         * Held in a field so cleanup can close it when run leaves early; run sets it to null after
         * its own close so cleanup does not close it again.
         */
        private volatile SpooledFileOpenList m_splfList         = null;
        private volatile List<AcsSpooledFile> m_spooledFiles;
        /**
         * Doubles as the start index of the next getItems call, since it counts every item already
         * passed on.
         */
        private volatile int m_numDoneForStatusBar = 0;
        
        final int m_maxUpdateFrequency = maximumUpdateFrequency();
        /**
         * Batch size for the next getItems call: 1, 2, 4 and so on up to 512, so the first rows
         * appear after a tiny request and later reads use large batches.
         */
        int m_curUpdateFrequency = 1;
        
        public OutputQueuePullerThread(AS400 as400, String userFilter, String qFilter,
                AcsTable<AcsSpooledFile> table, SplfStatusBar stsBar,
                String jobName, String jobUser, String jobNumber, String userData)
        {
            m_as400s = as400;
            m_table = table;
            m_stsBar = stsBar;
            m_qFilter = qFilter;
            m_userFilter = userFilter;
            m_jobName = jobName;
            m_jobUser = jobUser;
            m_jobNumber = jobNumber;
            m_userData = userData;
        }
                
        public void cancelPullerThread() {
            m_isCancelled = true;
        }
        
        public boolean isListCompleted() {
        	return m_listCompleted;
        }
        
        public boolean isPullerThreadEnded() {
            return m_PullerThreadEnded;
        }
        
        @SuppressWarnings("unchecked")
        public void run()  {
            try {
                // Created first so the finally block can always read its size.
                m_spooledFiles = new ArrayList<AcsSpooledFile>(m_maxUpdateFrequency);
                // A thread cancelled before it started returns here; the finally block still runs
                // and resets the cursor.
                if (m_isCancelled) {
                    return;
                }
                m_table.getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                m_splfList = new SpooledFileOpenList(m_as400s, "OSPL0200");
                
                // An empty filter or *ALL means no user filter and passes null; any other value is
                // split on commas outside quotes, so "A,B" becomes two users. The filter strings
                // are expected to be non-null.
                m_splfList.setFilterUsers((m_userFilter.equalsIgnoreCase("") || m_userFilter.equalsIgnoreCase("*ALL")) ? null : AcsStringUtil.splitOnCommaUnquoted(m_userFilter));
                // The all-libraries, all-queues path and the empty string both mean no queue
                // filter.
                m_splfList.setFilterOutputQueues((m_qFilter.equalsIgnoreCase("") || m_qFilter.equalsIgnoreCase("/QSYS.LIB/%ALL%.LIB/%ALL%.OUTQ")) ? null : AcsStringUtil.splitOnCommaUnquoted(m_qFilter));  
                m_splfList.setFilterJobInformation(m_jobName, m_jobUser, m_jobNumber);
                m_splfList.setFilterUserData(m_userData);
                
                // Reset the status bar to retrieving with a count of zero before any item is read.
                m_stsBar.setDownloading(true);
                m_stsBar.setDone(0);
                
                AcsLogUtil.logFine("Open List...  Queue: " + m_qFilter + "   UserFilter: " + m_userFilter + "   JobNameFilter: " + m_jobName + "   JobUserFilter: "
                        + m_jobUser + "   JobNumberFilter: " + m_jobNumber + "   UserDataFilter: " + m_userData);
                // Reads batches until one comes back empty. Traced: getItems(0,1), then
                // getItems(1,2), getItems(3,4), getItems(7,8), and so on, until the size reaches
                // 512 after 511 items, after which every call asks for 512 from the running count.
                for (Object [] spooledFileListItems = m_splfList.getItems(0,m_curUpdateFrequency);
                                 spooledFileListItems.length > 0;
                                 spooledFileListItems = m_splfList.getItems(m_numDoneForStatusBar, m_curUpdateFrequency)) {
                    performUpdate(spooledFileListItems);
                    if (m_isCancelled) { break; }
                }

                // Normal end: close the list, clear the field so cleanup skips it, and only then
                // mark the list complete.
                m_splfList.close();
                m_splfList = null;
                m_listCompleted = true;
            } catch (Exception e1) {
                AcsLogUtil.logFine(e1);
                m_isCancelled = true;
                
                // An interrupt, direct or wrapped, ends the thread with no message; the finally
                // block still flushes and cleans up.
                if (                    e1 instanceof InterruptedException ||
                                        null != e1.getCause() &&
                                        e1.getCause() instanceof InterruptedException    ) {
                    return;
                }
                else if (e1 instanceof AS400Exception) {
                    AcsMsgUtil.msg(m_table, new AcsMessage[] { new AcsMessage(
                            AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED)
                                 .setExtraInfo(new String[] { e1.getLocalizedMessage() } ) });
                }
                else {
                    AcsMsgUtil.msg(m_table, e1);
                }
            } finally {
                // Items gathered by a batch that was cut short by cancel or an exception are still
                // added and counted, so the table and count agree.
                if (m_spooledFiles.size() > 0) {
                    addToTable(m_spooledFiles);  // make sure the table is fully updated.
                    m_numDoneForStatusBar += m_spooledFiles.size();
                    m_stsBar.setDone(m_numDoneForStatusBar);
                    m_spooledFiles.clear();
                }
                // Cleanup runs before the cursor is reset and before the ended flag is set, so a
                // caller waiting on isPullerThreadEnded sees the list closed.
                cleanup();
                m_table.getParent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                AcsLogUtil.logFine("OutputQueuePullerThread " + getName() + " ended. Cancelled:" + m_isCancelled + "   Completed:" + m_listCompleted);
                AcsLogUtil.logFine("Done with... Queue: " + m_qFilter + "   UserFilter: " + m_userFilter + "   JobNameFilter: " + m_jobName
                        + "   JobUserFilter: " + m_jobUser + "   JobNumberFilter: " + m_jobNumber + "   UserDataFilter: " + m_userData);
                // Set last, after every step above, so the panel's wait loop ends only once this
                // thread has finished its work.
                m_PullerThreadEnded = true;
            }            
        }

        /**
         * Copies the batch into a new list because the caller clears m_spooledFiles right after
         * this returns, while the queued task runs later on the event thread.
         */
        @SuppressWarnings("unchecked")
		private void addToTable(List<AcsSpooledFile> spooledFiles) {
            if (spooledFiles.isEmpty()) {
                return;
            }
            
            final List<AcsSpooledFile> addList = new LinkedList<AcsSpooledFile>();
            for (AcsSpooledFile spooledFile : spooledFiles) {
                addList.add(spooledFile);
            }
            
            SwingUtilities.invokeLater(new Runnable() {
                @SuppressWarnings("unchecked")
				@Override
                public void run() {
                    try {
                        // The table's add may fail here if the table was cleared or replaced after
                        // the task was queued; both failures are logged and the batch is dropped.
                        m_table.add(addList);
                    }
                    catch (java.lang.NullPointerException npe) {
                        AcsLogUtil.logInfo("AcsSplfListPanel.addToTable.invokeLater.run detect NullPointerException.  This is normal if someone cancels PrinterOutput (OutputQueuePullerThread) in the middle of a download.");
                    }
                    catch (java.lang.IndexOutOfBoundsException iboob) {  // AcsTable.add
                        AcsLogUtil.logInfo("AcsSplfListPanel.addToTable.invokeLater.run detect IndexOutOfBoundsException.  This is normal if someone cancels PrinterOutput (OutputQueuePullerThread) in the middle of a download.");
                    }
                }
            });            
        }

        /**
         * Wraps each raw list item in an AcsSpooledFile, then hands the batch to the table, adds
         * its size to the running count that also serves as the next start index, and empties the
         * buffer.
         */
        @SuppressWarnings("unchecked")
        private void performUpdate(Object [] spooledFileListItems) throws AS400Exception, AS400SecurityException, ErrorCompletingRequestException, IOException, InterruptedException, RequestNotSupportedException {
            for (Object oListItem: spooledFileListItems) {
                // Returning here leaves the built items in m_spooledFiles; run's finally block
                // adds them.
                if (m_isCancelled) return;
                final SpooledFileListItem listItem = (SpooledFileListItem) oListItem;
                AcsLogUtil.logFine(
                        "Creating AcsSpooledFile " +
                        "of name: " + listItem.getName() + " / " + 
                        "number: " + listItem.getNumber() + " / " + 
                        "job: " + listItem.getJobNumber() + "/" + listItem.getJobUser() + "/" + listItem.getJobName() + " / " + 
                        "system: " + listItem.getJobSystemName() + " / " + 
                        "date: " + listItem.getDateOpened() + " / " + 
                        "time: " + listItem.getTimeOpened() + " / " +
                        "library: " + listItem.getOutputQueueLibrary() + " / " + 
                        "output queue: " + listItem.getOutputQueueName()
                );
                // build the spooled file
                final AcsSpooledFile acsFile = new AcsSpooledFile( listItem );
                m_spooledFiles.add(acsFile);
            }
            // Doubles until the size reaches the maximum; with a maximum of 512 this stops after
            // nine doublings, and the size never goes past it.
            if (m_curUpdateFrequency < m_maxUpdateFrequency) {
                m_curUpdateFrequency *= 2;
            }
            addToTable(m_spooledFiles);
            m_numDoneForStatusBar += m_spooledFiles.size();
            m_stsBar.setDone(m_numDoneForStatusBar);
            m_spooledFiles.clear();
        }
        
        /**
         * Runs from run's finally block on every exit path; each step catches its own exceptions
         * so one failure does not skip the other.
         */
        private synchronized void cleanup() {
            AcsLogUtil.logFine("Performing cleanup.");
            try
            {
                m_stsBar.setDownloading(false);
            }
            catch (Exception e)
            {
                AcsLogUtil.logFine(e);
            }
            
            // Non-null here only when run left before its own close, such as after a cancel or an
            // exception.
            if (null != m_splfList) {
                try
                {
                    AcsLogUtil.logFine("Calling SpooledFileOpenList.close().");
                    
                    m_splfList.close();
                    AcsLogUtil.logFine("List closed");
                }
                catch (Exception e)
                {
                    AcsLogUtil.logFine(e);
                }
            }
        }
    }
    
    /**
     * Set only by setSplfList, which first cancels and waits for the previous one.
     */
    private volatile OutputQueuePullerThread m_currentOutqPuller = null;  // the only one that ever exists.

    /**
     * Filters recorded by the last setSplfList call, after any restriction override; refresh
     * replays them and the getters return them.
     */
    private String m_lastSetQfilter, m_lastSetUserFilter, m_lastSetJobName, m_lastSetJobUser, m_lastSetJobNumber, m_lastSetUserData;
    /**
     * Does nothing if there is no loader or its list has completed; otherwise sets the cancel flag
     * and waits for the thread to end, for at most about two seconds.
     */
    public synchronized void cancelOutputQueuePullerThread() {
        if ( null != m_currentOutqPuller && ! m_currentOutqPuller.isListCompleted() ) {
            m_currentOutqPuller.cancelPullerThread();                         // set the cancel flag if there's work still going on.
            AcsLogUtil.logFine("Cancelling an active OutputQueuePullerThread.");
            
            // Polls the ended flag every 200 ms, at most nine times, then sleeps 200 ms once more
            // whether or not the thread has ended.
            int numWaits = 0;
            for (boolean pullerThreadEnded = m_currentOutqPuller.isPullerThreadEnded();
                    ! pullerThreadEnded && numWaits < 9;
                    pullerThreadEnded = m_currentOutqPuller.isPullerThreadEnded(), numWaits++ ) {
                // wait for the puller thread to end
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // keep going.
                };
            } 
            try {
                Thread.sleep(200);  // wait once more to make sure the puller thread is done.
            }  catch (InterruptedException e) {
                // keep going.
            }
            AcsLogUtil.logFine("Number of times we waited for the OutputQueuePullerThread to end: " + numWaits);
        }
    }

    /**
     * Starts a new load with the given filters on a new table. The filters are recorded in the
     * finally block, so they are kept for refresh even if building the table throws.
     */
    public synchronized void setSplfList(String userFilter, String qfilter, String jobName, String jobUser, String jobNumber, String userData) {
        try {
            // With the system property set to true, the caller's filters are overridden: only the
            // current user, no queue filter, and no job or user-data filters.
            if (Boolean.getBoolean("com.ibm.iaccess.splf.FilterRestricted")){
                userFilter = "*CURRENT";
                qfilter = "";
                jobName = jobUser = jobNumber = userData = null;
            }                
            cancelOutputQueuePullerThread();  // The puller thread might otherwise add spooled files to the table just prior to
                                              // m_tableFiles.clear(), so let it stop first.
                                              
            final List<RowSorter.SortKey> sortKeys = ((DefaultRowSorter) m_tableFiles.getRowSorter()).getSortKeys();

            m_tableFiles.clear();  // release the current contents before the garbage collection below
            // Follows the clear so the old rows can be reclaimed before the new table is built.
            System.gc();
            // Mouse listeners, column widths and resize mode are carried over to the new table.
            // Listeners of the kinds the new table installs for itself are not copied.
            // Listeners added through this panel's addMouseListener live on the table, so they
            // would otherwise be lost.
            final MouseListener [] existingMouseListeners = m_tableFiles.getMouseListeners();
            final int [] columnAndRowHeights = m_tableFiles.getColumnWidths();
            final int resizeMode = m_tableFiles.getAutoResizeMode();
            
            // A fresh table is built for each load instead of reusing the old one, so a loader
            // that is still running can only reach the old table.
            m_tableFiles = new AcsTable<AcsSpooledFile>(AcsSpooledFile.getColumnNames());
            // Classes of the listeners the new table installs for itself; an old listener of one
            // of these classes is skipped so the new table does not get it twice.
            final List<Class<?>> ownListenerClasses = new ArrayList<Class<?>>();
            for (MouseListener ownMouseListener : m_tableFiles.getMouseListeners()) {
                ownListenerClasses.add(ownMouseListener.getClass());
            }
            for (MouseListener existingMouseListener : existingMouseListeners) {
                if (!ownListenerClasses.contains(existingMouseListener.getClass())) {
                    m_tableFiles.addMouseListener(existingMouseListener);
                }
            }
            
            m_tableFiles.setColumnWidths(columnAndRowHeights);
            m_tableFiles.setAutoResizeMode(resizeMode);
            // The new table is made sortable directly instead of through setAutoCreateRowSorter as
            // in the constructor; the sorter it gets must be a DefaultRowSorter for the cast
            // below.
            m_tableFiles.setSortable(true);
            
            final DefaultRowSorter<?, ?> sorter = (DefaultRowSorter<?, ?>) m_tableFiles.getRowSorter();
            sorter.setSortKeys(sortKeys);
            sorter.sort();
            
            // Keeps the status bar's selected count in step with the table; only tables built here
            // get this listener, the constructor's table does not.
            m_tableFiles.getSelectionModel().addListSelectionListener(
                new ListSelectionListener(){

                    @Override
                    public void valueChanged(ListSelectionEvent e) {
                        int numSelected = m_tableFiles.getSelectedRows().length;
                        m_statusBar.setSelected(numSelected);
                    }
                });
            // The new table starts with nothing selected.
            m_statusBar.setSelected(0);

            // Must come before the loader starts so the table is shown while rows arrive.
            initMainPanel(m_tableFiles);

            // The loader gets this new table, so rows it adds never reach a table that has been
            // replaced.
            m_currentOutqPuller = new OutputQueuePullerThread(m_as400, userFilter, qfilter, m_tableFiles, m_statusBar, jobName, jobUser, jobNumber, userData);
            m_currentOutqPuller.start();
        } finally {
            m_lastSetQfilter = qfilter;
            m_lastSetUserFilter = userFilter;
            m_lastSetJobName    = jobName;
            m_lastSetJobUser    = jobUser;
            m_lastSetJobNumber  = jobNumber;
            m_lastSetUserData   = userData;
        }
    }
    
    /**
     * Upper limit used by each loader for its batch size.
     */
    private static final int maximumUpdateFrequency() {
        return MAX_UPDATE_FREQUENCY;
    }

	/**
	 * Converts each selected spooled file to a temporary file for drag-and-drop, one after
	 * another, and returns the files whose conversion reported done.
	 */
	public synchronized List<File> getFiles() {
		final ArrayList<File> ret = new ArrayList<File>();
		
        for (AcsSpooledFile acsFile : getSelectedSplfs()){		
            final SpooledFile file = acsFile.getSpooledFile(m_as400);
            String javaLocaleCCSID = "";
            try {
                // Attribute 90 is read from the system and passed to the transform as the locale
                // CCSID; if it cannot be read, the file is logged, reported in an error dialog and
                // skipped.
                javaLocaleCCSID = file.getStringAttribute(90);
            } catch (Exception e) {
                AcsLogUtil.logFine(e);
                AcsLogUtil.logFine(                        
                        "Spooled file name: " + acsFile.getName() + " / " + 
                        "number: " + acsFile.getNumber() + " / " + 
                        "job: " + acsFile.get3PartJob() + " / " + 
                        "system: " + acsFile.getJobSysName() + " / " + 
                        "date: " + acsFile.getDateCreated() + " / " + 
                        "time: " + acsFile.getTimeCreated()
                 );
                AcsMsgUtil.errorMsg(AcsGuiUtils.getParentWindow(AcsSplfListPanel.this), getString(AcsMriKeys_splf.TRANSFORMATION_ERROR)
                        + "\n\n" + acsFile.getName() + ", " + acsFile.get3PartJob() + ", " + acsFile.getNumber() + ", " + acsFile.getJobSysName() + ", " + acsFile.getDateCreated() + ", " + acsFile.getTimeCreated());
                continue;
            }
            AcsLogUtil.logFine("dragging spooled file " + acsFile); 
            // PDF output is chosen only when the system supports it and the PDF property is set.
            final AcsSplfTransformTask trans = acsFile.getBestTransformTask(m_parent, m_as400, 
                    m_isPdfSupportedOnSystem && AcsSplfProperties.getInstance().isPDF() , AcsOutputQueueFrame.TaskType.DRAG_AND_DROP, javaLocaleCCSID);
            // The file name is the spooled file's identity string with each "/" changed to "_" so
            // it stays a single name inside the temp directory, followed by the transform's
            // extension.
            final AcsFile tmpFile = new AcsFile(AcsFileUtils.getTempDirectoryName()+FILESEP+
                                                    AcsOutputQueueFrame.getSplfStr(file).replaceAll("/", "_") + trans.getFileExtension());
            trans.setDestinationFile(tmpFile);
            // The file joins the result only through this done action, so a transform that never
            // reports done leaves it out of the list.
            trans.setDoneAction(new Runnable(){

                @Override
                public void run() {
                    AcsLogUtil.logFine("retrieved spooled file for drag n drop " + acsFile);
                    ret.add(tmpFile);
                    tmpFile.deleteOnExit();
                }});
            // run then waitUntilDone makes each conversion finish before the next file starts and
            // before the list is returned.
            trans.run();
            trans.waitUntilDone();
		}

		return ret;
	}
	
	/**
	 * Returns a new list holding the table's current selection, so callers can change it without
	 * touching the table.
	 */
	@SuppressWarnings("unchecked")
	public List<AcsSpooledFile> getSelectedSplfs(){
	    final List<AcsSpooledFile> ret = new LinkedList<AcsSpooledFile>();

	    for (AcsSpooledFile acsFile: (List<AcsSpooledFile>) (List) m_tableFiles.getSelectedItems()) {
            ret.add(acsFile);
        }
	    
        return ret;
	}
	
	/**
	 * Time of the last refresh that went through.
	 */
	private AcsTimeElapsedCalculator m_lastKnownRefresh = new AcsTimeElapsedCalculator(0);
	
	/**
	 * Drops a refresh that comes within one second of the last one: a refresh 600 ms after the
	 * previous one is ignored, one at 1500 ms reloads.
	 */
	public void refresh() {
        if (m_lastKnownRefresh.timeSince().getTotalMillis() <= 1000) {
        	AcsLogUtil.logFine("withholding refresh of splf list");
        	return;
        }
        AcsLogUtil.logFine("refreshing splf list . Time since last refresh is " + m_lastKnownRefresh.timeSince());

        // The timer restarts only when a refresh actually goes through, so dropped calls do not
        // push the next allowed time further out.
        m_lastKnownRefresh = new AcsTimeElapsedCalculator();
		refreshHelper();
	}
	
	// Reloads the list with the filters that were last set, if any.
	private synchronized void refreshHelper() {
        // A null user filter means no load has been recorded yet, so there is nothing to replay.
        if (null != m_lastSetUserFilter){
            setSplfList(m_lastSetUserFilter, m_lastSetQfilter, m_lastSetJobName, m_lastSetJobUser, m_lastSetJobNumber, m_lastSetUserData);
        }
	}
	
	/**
	 * These getters return the filters of the last setSplfList call, after any override; they are
	 * null before the first call.
	 */
	public String getUserFilter(){
	    return m_lastSetUserFilter;
	}
	
	public String getQFilter(){
	    return m_lastSetQfilter;
	}
	
	public String getJobName(){
	    return m_lastSetJobName;
	}
	
	public String getJobUser(){
	    return m_lastSetJobUser;
	}
	
	public String getJobNumber(){
	    return m_lastSetJobNumber;
	}
	
	public String getUserData(){
	    return m_lastSetUserData;
	}
	
	/**
	 * Both steps run later on the event thread, so this is safe to call from the loader or any
	 * other thread.
	 */
	public void resizeColumnsBasedOnData(){
	    SwingUtilities.invokeLater(new Runnable(){
            @Override
            public void run() {
        	    m_tableFiles.repaint();
                m_tableFiles.resizeColumnsBasedOnData();
            }});
	}
	
	/**
	 * Widths of the current table, which changes with each setSplfList.
	 */
	public int [] getColumnWidths() {
		return m_tableFiles.getColumnWidths();
	}

	/**
	 * Empties the current table without stopping a running loader, which may still add rows
	 * afterwards.
	 */
	public void clearAcsSpooledFiles() {
	    if (null != m_tableFiles){
	        m_tableFiles.clear();
	    }
	}

    /**
     * Registered on each table by initMainPanel, so every selection change re-evaluates the menu
     * state.
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        adjustMenuBar();
    }
    
    /**
     * Enables all items of the shared menu when at least one file is selected and none of them has
     * finished status; otherwise disables them all.
     */
    private void adjustMenuBar(){
        final List<AcsSpooledFile> selectedSplfs = getSelectedSplfs();
        // An empty selection leaves the flag false, so the items are disabled.
        boolean f = !selectedSplfs.isEmpty();
        if (f){
            for (AcsSpooledFile acsFile : selectedSplfs) {
                if (acsFile.isStatusFinished()){
                    f = false;
                }
            }
        }
        
        // Every component of the menu gets the same state; no single item is handled on its own.
        final Component [] components = m_popupMenuOrigin.getMenuComponents();
        for (final Component component : components) {
            component.setEnabled(f);
        }
    }
}
