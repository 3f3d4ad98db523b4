/*
 * Shows the spooled files of a host system in a table that fills while a background thread pulls
 * them in, with a status bar that counts retrieved and selected rows. setSplfList cancels any
 * running puller and builds a fresh table that keeps the old column widths, resize mode and
 * registered mouse listeners. It then starts an OutputQueuePullerThread, which feeds that table in
 * growing batches through the Swing event thread. The last filters given are kept so refresh can
 * repeat the query, at most once per second. Dragging selected rows out converts each spooled file
 * to a temporary file, one at a time, before the drop receives the list.
 */
package com.ibm.iaccess.splf;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.SpooledFile;
import com.ibm.as400.access.SpooledFileList;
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
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyVetoException;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@Copyright("Licensed Materials - Property of IBM\n" 
		+"5733-XJ1\n"
		+"(C) Copyright IBM Corp. 2012, 2014.\n"
		+"All Rights Reserved.\n"
		+"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSplfListPanel  extends AcsJPanel implements AcsFileSystemDroppable {

	private static final long serialVersionUID = 4447585165102526849L;
	/**
	 * Upper bound of rows per batch handed to the table; the puller starts at one row per batch
	 * and adds one after each batch until it reaches this value.
	 */
	private static final int DEFAULT_SPLF_DL_BLOCKSIZE=34;

	  /**
	   * Replaced by setSplfList on each query, so holders of the old table see no further rows;
	   * every method here reads this field to reach the current table.
	   */
	  private AcsTable<AcsSpooledFile> m_tableFiles;
	  private final AS400 m_as400;
	  private final JPanel m_mainPanel = new JPanel();
	  private final SplfStatusBar m_statusBar;
	  private final JMenu m_popupMenuOrigin;
	  private final boolean m_isPdfSupportedOnSystem;
	  /**
	   * Kept so these listeners can be attached again to each replacement table.
	   */
	  private final List<MouseListener> m_addedMouseListeners = new ArrayList<MouseListener>();
	  
	  
	  
	  /**
	   * Puts the given table alone in a scroll pane, dropping the previous one, and makes it a
	   * drag source whose handler calls getFiles on this panel.
	   */
	  private void initMainPanel(AcsTable<AcsSpooledFile> tbl){
		  m_mainPanel.setLayout(new GridLayout(1, 1));
		  m_mainPanel.removeAll();
		  m_mainPanel.add(new JScrollPane(tbl));
		  
		  tbl.setDragEnabled(true);
		  tbl.setTransferHandler(new AcsFileDnDHandler(this));
		  m_mainPanel.validate();
	  }
	  
	  /**
	   * Shows "retrieving" or "retrieved" counts beside a help icon; counts may change on the
	   * puller thread or the Swing event thread, and only the label text is set on the event
	   * thread.
	   */
	  @Copyright("Licensed Materials - Property of IBM\n" 
	  		+"5733-XJ1\n"
	  		+"(C) Copyright IBM Corp. 2012, 2014.\n"
	  		+"All Rights Reserved.\n"
	  		+"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	  private class SplfStatusBar extends JPanel {
		private static final long serialVersionUID = 1L;
		private boolean m_isDownloading = false;
	    private int m_done = 0;
	    private int m_selected = 0;
	    private final JLabel m_statusLabel;
	    /**
	     * Volatile because it is compared on whichever thread changes the counts; it stops the
	     * same text from being posted twice.
	     */
	    private volatile String m_lastKnownStatusLabel = ""; 
	    private final AcsHelpIcon m_helpIcon = AcsCommon.getHelpIcon("Splf.html");
		
	    
	    
	    public SplfStatusBar() {
	      setLayout(new BorderLayout());
	      m_statusLabel = new JLabel();
	      updateStatus();
	      add(m_statusLabel, BorderLayout.CENTER);
	      add(m_helpIcon, BorderLayout.LINE_END);
	    }
	    

	    
	    public void setDownloading(boolean downloading) {
	        m_isDownloading = downloading;
	        updateStatus();
	      }
	    public synchronized void setDone(int done) {
	        m_done = done;
	        updateStatus();
	      }

	    public void setSelected(int sel) {
	        m_selected = sel;
	        updateStatus();
	      }
	    

	    
	    /**
	     * Both counts are turned into localized strings first, so each %d in the message is
	     * replaced with %s before String.format fills in done and then selected.
	     */
	    private String getStatusLabel() {
	      String done = AcsGuiUtils.getGlobalizedIntegerString(m_done);
	      String selected = AcsGuiUtils.getGlobalizedIntegerString(m_selected);

	      return String.format(getString((m_isDownloading ? AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS : AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS)).replace("%d", "%s"), done, selected);
	    }

	    private void updateStatus() {
	        
	    	// A cancelled puller is interrupted, so this stops its late updates from overwriting
	    	// the status of the newer query.
	    	if (Thread.currentThread().isInterrupted())
	    		return;
	    	
	        final String statusLabel = getStatusLabel();
	        
	        // Skips posting work to the event thread when the text is unchanged, as happens for
	        // the repeated setDownloading(true) calls in the puller loop.
	        if (m_lastKnownStatusLabel.equals(statusLabel))
	        	return;
	        m_lastKnownStatusLabel = statusLabel;

	        final Thread origThread = Thread.currentThread();
	        	
	        	javax.swing.SwingUtilities.invokeLater(new Runnable() {
	    			@Override
	    			public void run() {
	    				// Checked again on the event thread because the caller may have been
	    				// cancelled between posting and running.
	    				if (origThread.isInterrupted())
	    					return;
	    				
	    				m_statusLabel.setText(statusLabel);
	    				// Validation is posted as a separate event so it runs after the label
	    				// change has been applied.
	    				javax.swing.SwingUtilities.invokeLater(new Runnable() {
	    					@Override
	    					public void run() {
	    						SplfStatusBar.this.validate();
	    					}
	    				});
	    			}
	    		});

	      } 
	      
	      
	    

	  }
	  
	  
	/**
	 * The first table has no row sorter, while tables made by setSplfList get one; column widths
	 * start from the saved properties.
	 */
	public AcsSplfListPanel(AS400 as400, JMenu rightClickPopupMenuOrigin, boolean isPdfSupportedOnHostSystem){
		
		m_as400=as400;
	  m_tableFiles = new AcsTable<AcsSpooledFile>(AcsSpooledFile.getColumnNames());
	  m_tableFiles.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	  int[] widths = AcsSplfProperties.getInstance().getColumnWidths();
	  m_tableFiles.setColumnWidths(widths);
	  
	  m_statusBar = new SplfStatusBar();
	  
	  // sets up drag n drop
	  initMainPanel(m_tableFiles);
	  
	  
	  GridBagLayout gbl = new GridBagLayout();
		gbl.columnWeights = new double[] { 1.0 };
		// Gives all extra height to the table row, so the status bar keeps its preferred height.
		gbl.rowWeights = new double[] { 1.0, 0.0 };
		
		
		setLayout(gbl);
		
		
		add(m_mainPanel,
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0), 0, 0));
		
		
		add(m_statusBar,
				new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0), 0, 0));
	
		
		this.m_popupMenuOrigin = rightClickPopupMenuOrigin;
		// Must follow creation of m_tableFiles, since the overridden addMouseListener attaches the
		// listener to the table and records it for later tables.
		addMouseListener(new PopupMenuMouseClickListener());
		
		this.m_isPdfSupportedOnSystem = isPdfSupportedOnHostSystem;
	}
	
	
	@Copyright("Licensed Materials - Property of IBM\n" 
	  		+"5733-XJ1\n"
	  		+"(C) Copyright IBM Corp. 2012, 2014.\n"
	  		+"All Rights Reserved.\n"
	  		+"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class PopupMenuMouseClickListener extends MouseAdapter{
		/**
		 * Shows a fresh copy of the given menu at the click point, only for the right button and
		 * only when some row is selected; any other release passes through untouched.
		 */
		@Override
        public void mouseReleased(MouseEvent e) {

          if (e.getButton() == MouseEvent.BUTTON3) { // RIGHT CLICK == Mouse
                                                      // Button 3
            if (-1 != m_tableFiles.getSelectedRow()) {
            	AcsPopupMenuFromMenu popupMenu = new AcsPopupMenuFromMenu(m_popupMenuOrigin);
              popupMenu.show(e.getComponent(), e.getX(), e.getY());
              e.consume();
            }

          }
        }
	}

	  
	  
	  

	  /**
	   * Listeners added to the panel go to the table instead. setSplfList adds these
	   * listeners to each replacement table, so they survive a refresh.
	   */
	  @Override
	  public synchronized void addMouseListener(MouseListener l) {
	    m_addedMouseListeners.add(l);
	    m_tableFiles.addMouseListener(l);
	  }

	  @Copyright("Licensed Materials - Property of IBM\n" 
	  		+"5733-XJ1\n"
	  		+"(C) Copyright IBM Corp. 2012, 2014.\n"
	  		+"All Rights Reserved.\n"
	  		+"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

	  private static class OutputQueuePullerThread extends AcsDaemonThread {

	    
	    /**
	     * Read by the pulling loop between items and set by cancel from another thread.
	     */
	    private volatile boolean m_isCancelled = false;
		/**
		 * Fixed to the table that existed when this thread was made, so a cancelled thread cannot
		 * add rows to a newer table.
		 */
		private final AcsTable<AcsSpooledFile> m_table;
	    private final SplfStatusBar m_stsBar;
	    private final AS400 m_as400s;
	    private final String m_qFilter;
		private final String m_userFilter;

	    public OutputQueuePullerThread(AS400 as400, String userFilter, String qfilter, AcsTable<AcsSpooledFile> table, SplfStatusBar statusBar) {
	      m_as400s = as400;
	      m_table = table;
	      m_stsBar = statusBar;
	      m_qFilter = qfilter;
	      m_userFilter = userFilter;

	    }

	    /**
	     * The interrupt also makes updateStatus ignore this thread, and an interrupted wait ends
	     * run quietly through the catch below.
	     */
	    public void cancel() {
	      m_isCancelled = true;
	      this.interrupt();

	    }

	    @Override
	    public void run() {
	      SpooledFileList list = null;

	      try {
	        list = new SpooledFileList(m_as400s);
	        try {
	          list.setUserFilter(m_userFilter);
	          list.setQueueFilter(m_qFilter);
	        } catch (PropertyVetoException e) {
	          AcsLogUtil.logSevere(e);
	        }
	        // Checked before the list is opened, so a thread cancelled during setup starts no
	        // load.
	        if (m_isCancelled) return;

	        List<AcsSpooledFile> spooledFiles = new ArrayList<AcsSpooledFile>(getSplfDownloadBlockSize());
	        

	        
	        m_stsBar.setDownloading(true);
	        
	        m_stsBar.setDone(0);

	        // Loading continues in the background while the loop below reads items as they arrive.
	        list.openAsynchronously();
	        

	        // Batch size starts at 1 so the first row shows at once, then grows by one per batch
	        // up to downLdBlkMax. Batches of 1, 2, 3 … 33 rows cover the first 561 files, and
	        // every later batch holds 34.
	        int downLdBlkSize = 1;
	        final int downLdBlkMax = getSplfDownloadBlockSize();
	        int splfCount = 0;
	        
	        for (int splfindx = 0;  !m_isCancelled; splfindx++) {
	        	// Blocks until the list holds splfindx + 1 items or has finished loading.
	        	list.waitForItem(1 + splfindx);  // wait for item n
	      
	        	if (m_isCancelled) return;
	        	
	        	//	while still going then the list is still loading, see note below.
		          m_stsBar.setDownloading(true);  

	          
	          //	           If list is completed and there isn't n+1 items, which is true when we reach the end of the list, let us terminate and pick up the remainder.
	          final boolean processRemainingAndTerminate = list.isCompleted() && list.size() <= splfindx;
	          
	          // Once loading has finished and splfindx is past the end, no item is read; for an
	          // empty queue this happens at index 0, and the loop ends after flushing nothing.
	          if (!processRemainingAndTerminate) {
	            SpooledFile spooledFile = (com.ibm.as400.access.SpooledFile) list.getObject(splfindx);
	            AcsSpooledFile  acsSpooledFile = new AcsSpooledFile(spooledFile); 	            
	            spooledFiles.add(acsSpooledFile);
	          }

	          // The batch list is cleared after each flush, so its size reaches a multiple of
	          // downLdBlkSize exactly when it equals it; the last, partial batch goes out through
	          // the terminate case.
	          if (processRemainingAndTerminate || (0 == spooledFiles.size() % downLdBlkSize)) {
	            if (m_isCancelled) return;
	            addToTable(spooledFiles);
	            // Counts rows at hand-off, but the table receives them later on the event thread,
	            // so the status can briefly run ahead of the visible rows.
	            splfCount += spooledFiles.size();
	            if (m_isCancelled) return;
		          m_stsBar.setDownloading(true);
		          m_stsBar.setDone(splfCount);
		          spooledFiles.clear(); // done with processing

	            if (downLdBlkSize < downLdBlkMax) downLdBlkSize++; // keep ramping up the block size, desire user response time vs machin
	            															  // thruput so lets not keep them waiting too long for large lists.
	          }

	          if (processRemainingAndTerminate) break;
	        }
	      } catch (Exception e) {
	    	  AcsLogUtil.logFine(e);
	    	  
	    	// An interrupt from cancel, seen directly or wrapped as the cause, ends the thread
	    	// without any message.
	    	if (e instanceof InterruptedException){
	    		return;
	    	}
	    	
	    	if (null != e.getCause()){
	    		if (e.getCause() instanceof InterruptedException){
		    		return;
		    	}
	    	}
	    	

	        // Host errors are shown as a function-failed message carrying the exception's text;
	        // any other exception is printed and shown as it is.
	        if(e instanceof AS400Exception){
	        	
	        	AcsMsgUtil.msg(
	        			m_table,
	        			new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED)
	        			.setExtraInfo(new String[] { e.getLocalizedMessage()}) });
	        	 return;
	        }
	        
	        e.printStackTrace();
	        AcsMsgUtil.msg(m_table, e);
	        
	      } finally {
	    	  AcsLogUtil.logFine("outQPollerThread " + getName() +" ending " + m_isCancelled);
	    	  
	        // Runs on every exit from run, including cancellation, so the host list is closed
	        // whenever it was created.
	        try {
	          m_stsBar.setDownloading(false); // tells status bar we are done
	          if (null != list) list.close();
	          AcsLogUtil.logFine("list closed");
	        } catch (Exception e) {
	          // forget about it
	          e.printStackTrace();
	          AcsLogUtil.logFine(e);
	        }

	        AcsLogUtil.logFine("outQPollerThread " + getName() + " ended");
	      }
	    }

	    
	    
	    /**
	     * Copies the batch because the caller clears its list right after this returns, while the
	     * posted Runnable reads the rows later on the event thread.
	     */
	    private void addToTable(List<AcsSpooledFile> spooledFiles) {

	      if (spooledFiles.isEmpty()) return;
	      
	      final  List<AcsSpooledFile> addList = new LinkedList<AcsSpooledFile>();
	      for (AcsSpooledFile spooledFile: spooledFiles) {
	        addList.add(spooledFile);
	      }

	      javax.swing.SwingUtilities.invokeLater(new Runnable() {

	        @Override
	        public void run() {
	          m_table.add(addList);
	        }
	      });
	    }
	  }

	  /**
	   * The puller feeding the current table; setSplfList cancels it before putting a new one
	   * here.
	   */
	  private volatile OutputQueuePullerThread m_currentOutqPuller = null;
	private String m_lastSetQfilter;
	private String m_lastSetUserFilter;

	  /**
	   * Cancelling first means the old thread keeps only its own table, which is detached below.
	   */
	  public synchronized void setSplfList(String userFilter, String qfilter) {
		  try{
			  if (null != m_currentOutqPuller)
				  m_currentOutqPuller.cancel();
			  

		      // Snapshot of the listeners registered so far, including the popup listener added by
		      // the constructor.
		      MouseListener[] mouseListeners = m_addedMouseListeners.toArray(new MouseListener[0]);
	    
	    // Read from the outgoing table before it is replaced, so the user's column sizing carries
	    // over.
	    int[] columnWidths = m_tableFiles.getColumnWidths();
	    int prevCol = m_tableFiles.getAutoResizeMode();
	    
	    m_tableFiles =  new AcsTable<AcsSpooledFile>(AcsSpooledFile.getColumnNames());
	    for( MouseListener listener : mouseListeners){
	    	m_tableFiles.addMouseListener(listener);
	    }
	    
	    m_tableFiles.setColumnWidths(columnWidths);
	    m_tableFiles.setAutoCreateRowSorter(true);
        // table creates a new row sorter, need to set this back
        m_tableFiles.setAutoResizeMode(prevCol);
        
        
		// Keeps the selected count in the status bar in step with this table; the count is then
		// reset to 0 because the new table starts with no selection.
		m_tableFiles.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				int selectedCount = m_tableFiles.getSelectedRows().length;
				m_statusBar.setSelected(selectedCount);

			}
		});
		
		
		m_statusBar.setSelected(0);

	    
	    initMainPanel(m_tableFiles);
	    
	    m_currentOutqPuller = new OutputQueuePullerThread(m_as400, userFilter, qfilter, m_tableFiles, m_statusBar);
	    	    
	    m_currentOutqPuller.start();
	    

		  } finally{
			  	// Recorded even if building the table or starting the thread fails, so a later
			  	// refresh retries with these filters.
			  	m_lastSetQfilter = qfilter;
			  	m_lastSetUserFilter = userFilter;
		  }
	  }

	  private static int getSplfDownloadBlockSize(){
		  return DEFAULT_SPLF_DL_BLOCKSIZE;
	  }
	  
	/**
	 * Converts each selected spooled file in turn and waits for each before starting the next, so
	 * the calling thread blocks until all are written. PDF output is chosen only when the system
	 * supports it and the saved property asks for it. A file joins the result only through its
	 * done action, which also marks it for deletion at exit.
	 */
	public synchronized List<File> getFiles() {
		ArrayList<File> ret = new ArrayList<File>();
		for (final AcsSpooledFile spooledFile : getSelectedSplfs()) {
			
			AcsLogUtil.logFine("dragging spooled file "+ spooledFile);
			AcsSplfTransformTask taskConverter = spooledFile.getBestTransformTask(m_isPdfSupportedOnSystem && AcsSplfProperties.getInstance().isPDF(), AcsOutputQueueFrame.TaskType.DRAG_AND_DROP);
			
			// Slashes in the spooled-file string become underscores, so the string stays a single
			// name inside the temp directory.
			final AcsFile tmpFile = new AcsFile(AcsFileUtils.getTempDirectoryName()  + FILESEP +
					AcsOutputQueueFrame.getSplfStr(spooledFile.getSpooledFile()).replaceAll("/", "_") + taskConverter.getFileExtension());
			
			taskConverter.setDestinationFile(tmpFile);
			taskConverter.setDoneAction(new Runnable(){
				@Override
				public void run() {
					AcsLogUtil.logFine("retrieved spooled file for drag n drop " + spooledFile);
					ret.add( tmpFile);
					tmpFile.deleteOnExit();
				}
			});
		
			
			taskConverter.run();
			taskConverter.waitUntilDone();
		
		}

		return ret;

    }
	
	
	
	
	/**
	 * Returns a new list, so callers may change it without touching the table's selection.
	 */
	public List<AcsSpooledFile> getSelectedSplfs() {
		List<AcsSpooledFile> ret = new LinkedList<AcsSpooledFile>();
		for (AcsSpooledFile spooledFile : m_tableFiles.getSelectedItems()) {
			ret.add(spooledFile);
		}

		return ret;
	}

	/**
	 * Start time of the last accepted refresh.
	 */
	AcsTimeElapsedCalculator m_lastKnownRefresh = new AcsTimeElapsedCalculator(0);

	public void refresh() {
		// A refresh within 1000 ms of the last accepted one is dropped, so a load just started is
		// not cancelled. For example, of calls at 0, 800 and 1500 ms, the one at 800 is dropped
		// and the one at 1500 runs.
		if (m_lastKnownRefresh.timeSince().getTotalMillis() <= 1000) { 
			// we just refreshed it a second ago or less so let's not mess it up with asking for it to be
			// refreshed again
			AcsLogUtil.logFine("withholding refresh of splf list");
			return;
		}

		AcsLogUtil.logFine("refreshing splf list . Time since last refresh is " + m_lastKnownRefresh.timeSince());
		m_lastKnownRefresh = new AcsTimeElapsedCalculator();
		refreshHelper();
	}

	private synchronized void refreshHelper() {
		// Does nothing until setSplfList has run with a non-null user filter.
		if (null != m_lastSetUserFilter) {
			setSplfList(m_lastSetUserFilter, m_lastSetQfilter);
		}
	}

	public String getUserFilter() {
		return m_lastSetUserFilter;
	}

	public String getQFilter() {
		return m_lastSetQfilter;
	}

	/**
	 * Posted to the event thread, so it runs after row additions the puller has already queued.
	 */
	public void resizeColumnsBasedOnData() {


		javax.swing.SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				m_tableFiles.repaint();
				m_tableFiles.resizeColumnsBasedOnData();
			}
		});

	}
	/**
	 * Widths of the current table, which setSplfList also carries over to each new table.
	 */
	public int[] getColumnWidths() {
		return m_tableFiles.getColumnWidths();
	}
	

}
