/*
 * Shows a JDBC result set in a Swing table inside a component that first displays a spinning busy
 * icon above a status bar, then swaps in the table's scroll pane once setResultSet supplies data.
 * Each setResultSet call replaces the VaResultSetModel but hands the old model's working-event
 * support to the new one, so working listeners registered earlier keep firing. It rebuilds the
 * columns through refreshHeadings only when the new metadata differs, and then starts loading rows
 * in the background. A wait-dialog task polls a shared lock until a result set is present, and
 * setResultSet wakes it. Model errors reach the registered error listeners and, while the parent
 * window is open, message dialogs; m_errorOccurred then freezes the status bar on the error text.
 * saveToServerSideTable builds CREATE TABLE and batched INSERT statements from the metadata and
 * copies rows, either from the live scrollable result set or from the rows already loaded into the
 * model.
 */
package com.ibm.iaccess.base.gui.va;

import com.ibm.as400.access.AS400JDBCResultSet;
import com.ibm.as400.access.AS400JDBCResultSetMetaData;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsBusyIcon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsStatusBar;
import com.ibm.iaccess.base.gui.AcsStickyColumnModel;
import com.ibm.iaccess.base.gui.AcsWaitCancelDialogDisplayer;
import com.ibm.iaccess.base.rs.RsFile;
import com.ibm.iaccess.baselite.AcsCancelableTask;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.launch.AcsLock;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Types;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Matcher;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * GUI table view over a JDBC ResultSet. The rows are loaded in the background
 * by a {@link VaResultSetModel}; a busy icon is shown until
 * {@link #setResultSet(ResultSet, boolean)} is called, and a status bar
 * reports the loading progress.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n"
		 + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n"
		 + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsResultSetTable extends JComponent implements AcsConstants
{
    private static final long serialVersionUID = 1L;

	// type classes used when laying out the columns in refreshHeadings()
	private static final int TYPE_CHAR       = 1;
	private static final int TYPE_TIME       = 2;
	private static final int TYPE_TIMESTAMP  = 3;
	private static final int TYPE_DATE       = 4;
	private static final int TYPE_BIT        = 5;
	/**
	 * Only equality between these classes is used, in refreshHeadings: TYPE_NUMBER columns are
	 * trailing-aligned and TYPE_BIT widths are doubled; the numeric values carry no order.
	 */
	private static final int TYPE_NUMBER     = 6;

	/**
	 * List of individual error listeners
	 */
	private final VaErrorEventSupport errorListeners_ = new VaErrorEventSupport(this);

	/**
	 * The table showing the result set
	 */
	volatile AcsJTable table_;
	
	/**
	 * The model wrapper for the ResultSet
	 */
	volatile VaResultSetModel model_;
	
	/**
	 * Spins to indicate activity
	 */
	private AcsBusyIcon m_busyIcon;

	/**
	 * Indicates activity
	 */
	private JLabel m_busyLabel;

	/**
	 * Scroll pane for table.
	 */
	volatile JScrollPane tablePane_;
    
    /**
     * For status display
     */
	AcsStatusBar m_statusBar = new AcsStatusBar();

	/**
	 * if window is closed while loader is running, errors are not shown in message dialogs
	 */
	volatile boolean m_isWindowClosed = false;
	
	/**
	 * While set, status updates are ignored so the error status stays visible.
	 */
	protected boolean m_errorOccurred = false;
	
	/**
	 * Copied into each new model by setResultSet, so a change takes effect only with the next
	 * setResultSet call.
	 */
	private boolean m_bBitDataAsChar = true;
	
    /**
     * Pushed into a new model only when non-null, so by default each model keeps its own null
     * display text.
     */
    private String m_nullDisplayValueOverride = null;
    
	/**
	 * Resizes the columns based on their data the first time loading stops,
	 * unless sticky column information is present.
	 */
	@Copyright("Licensed Materials - Property of Example Corp.\n"
			 + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n"
			 + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	class FirstWorkingListener implements VaWorkingListener
	{
		/**
		 * Set once the resize has been queued; setResultSet clears it when the new result set has
		 * different columns, so columns are auto-sized once per column layout.
		 */
		private boolean m_isResized = false;
		
		@Override
		public void startWorking(VaWorkingEvent workingEvent) { }

		@Override
		public void stopWorking(VaWorkingEvent workingEvent)
		{
			// Both conditions must hold: no resize for this layout yet, and no remembered sticky
			// column widths that a resize would overwrite.
			if (m_isResized || ! m_isColumnAutoResizeNeeded) return;
			m_isResized = true;
			// Queued on the event thread so the Swing column widths change there, whatever thread
			// fired stopWorking.
			AcsGuiUtils.runOnEDT(() -> table_.resizeColumnsBasedOnData(50,750,10,16));
		}
	}
	/**
	 * One instance, registered in the constructor; it stays attached across models because the
	 * working-event support is carried over in setResultSet.
	 */
	private final FirstWorkingListener m_firstWorkingListener = new FirstWorkingListener();
	/**
	 * Recomputed in each setResultSet as the absence of sticky column info for the table.
	 */
	private boolean m_isColumnAutoResizeNeeded;
	
	/**
	 * Its task blocks until model_ holds a result set; it is only started when a cancel action is
	 * supplied.
	 */
	private final AcsWaitCancelDialogDisplayer<Exception> m_waitDialog;
	/**
	 * Shared monitor: the wait-dialog task waits on it in timed steps, and setResultSet calls
	 * notifyAll on it.
	 */
	private final AcsLock m_waitDialogParker = new AcsLock(AcsResultSetTable.class.getSimpleName() + " init lock");
	
	/**
	 * With no cancel action, the constructor cancels the wait dialog at once instead of showing
	 * it.
	 */
	public AcsResultSetTable()
	{
		this(null);
	}
	
    /**
     * constructor
     * @param _cancelAction run when the user cancels the wait dialog; if null, no wait dialog is shown
     */
	public AcsResultSetTable(Runnable _cancelAction)
	{
        // An initial empty model exists so that listeners added before the first setResultSet have
        // a working-event support to attach to; that support is moved into every later model.
        model_ = new VaResultSetModel();
        table_ = new AcsJTable();
		table_.setStickyColumnsId(null); // the columns are kept in a sticky column model, which the code below casts to
		// Columns are built only by refreshHeadings, so replacing the model in setResultSet keeps
		// the existing columns when the metadata is unchanged.
		table_.setAutoCreateColumnsFromModel(false);
        table_.setModel(model_);
        // Links the model to this component and the table; setResultSet repeats this for each new
        // model.
        model_.setTable(this, table_);
        // Without auto-resize, the preferred widths computed in refreshHeadings stay as set and
        // wide results scroll horizontally.
        table_.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);;
        table_.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table_.setRowSelectionAllowed(true);
        table_.setColumnSelectionAllowed(false);
        table_.setCellSelectionEnabled(false);
        table_.setRowSelectionAllowed(true);
		setLayout(new BorderLayout());
		tablePane_ = new JScrollPane(table_);
		// The busy label occupies CENTER first; the table pane is not added until setResultSet's
		// event-thread task swaps it in.
		add(m_busyLabel = new JLabel(m_busyIcon = new AcsBusyIcon()), BorderLayout.CENTER);
		add(m_statusBar, BorderLayout.SOUTH);
		table_.setDoubleBuffered(true);
		// Scrolling repaints from an off-screen backing store instead of redrawing all visible
		// cells.
		tablePane_.getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
		tablePane_.setDoubleBuffered(true);
		tablePane_.getViewport().setDoubleBuffered(true);
		
		// Forward the table's focus events as events of this component.
		table_.addFocusListener(new FocusListener() {
		    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n"
		    		 + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n"
		    		 + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

			
			@Override
		    public void focusGained(FocusEvent event)
		    {
		        handleFocus(event);
		    }
			@Override
		    public void focusLost(FocusEvent event)
		    {
		        handleFocus(event);
		    }
		});
		
		// Attached to the initial model's working-event support, which setResultSet hands on, so
		// the first-load resize also applies to later result sets.
		addWorkingListener(m_firstWorkingListener);
		
		// The task polls every 50 ms until a result set appears, and its cancel switches this
		// component to the error display before running the supplied action.
		m_waitDialog = new AcsWaitCancelDialogDisplayer<Exception>(this, 1, new AcsCancelableTask<Exception>()
			{
		        public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n"
		        		 + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n"
		        		 + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
				
				@Override
				public void run() throws Exception
				{
					// wait(50L) releases the lock while it sleeps. The timeout matters because
					// setResultSet calls notifyAll before it assigns the new model, so a woken
					// task can still see a null result set and only ends after a later timed
					// re-check.
					synchronized(m_waitDialogParker)
					{
						while(null == model_.getResultSet()) m_waitDialogParker.wait(50L);
					}
				}

				@Override
				public void cancel()
				{
					// Puts the user-cancel message on the status bar and the error icon in place
					// of the busy icon, then runs the caller's cancel action.
					goAwayAnErrorHappened(new AcsUserCanceledException().unwrap()[0].toString());
					_cancelAction.run();
				}
			},
			new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_IN_PROGRESS).toString(),
			AcsResourceUtil.getString(AcsMriKeys_acsmsg.SIGNON_GUI_PLEASE_WAIT));
		
		// The dialog is started on a separate daemon thread so the constructor does not run the
		// polling task itself; a start failure is only logged.
		if (null != _cancelAction)
		{
			new AcsDaemonThread()
			{
				public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n"
						 + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n"
						 + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

				@Override public void run()
				{
					try { m_waitDialog.startTaskAndSetVisibleAfterDelay(); }
					catch(Exception e) { e.printStackTrace(); AcsLogUtil.logFine(e); }
				}
			}.start();
		}
		else m_waitDialog.cancel(false);
	}
	
	/**
	 * Limits the number of columns added to the table.
	 * @param _maxColumnsToDisplay
	 * @return self for chaining
	 */
	public AcsResultSetTable setMaxColumns(int _maxColumnsToDisplay)
	{
		// Read only while refreshHeadings adds columns, so a new limit applies from the next
		// heading refresh.
		m_maxColsToShow = _maxColumnsToDisplay;
		return this;
	}
	/**
	 * Integer.MAX_VALUE means no limit.
	 */
	private int m_maxColsToShow = Integer.MAX_VALUE;
	
    /**
     * Removes the table and shows the busy icon again.
     */
    public void resetToBusyIcon()
    {
    	// All container changes run on the event thread; m_errorOccurred is cleared first because
    	// setStatus ignores messages while it is set.
    	AcsGuiUtils.runOnEDT(new Runnable()
    		{
				public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n"
						 + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n"
						 + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

				@Override public void run()
				{
			        m_errorOccurred = false;
			        setStatus("");
					// The table pane is taken out and the busy label put back in CENTER;
					// setResultSet later reverses this in its own event-thread task.
					remove(tablePane_);
			        m_busyIcon.startAnimation();
			        AcsGuiUtils.setVisible(true, m_busyLabel);
					add(m_busyLabel, BorderLayout.CENTER);
					// Lays out the component again after the CENTER child changed.
					AcsGuiUtils.offThreadValidate(AcsResultSetTable.this);
				}
    		});
    }

	/**
	 * If you call this before you call {@link #setResultSet(ResultSet, boolean)}, BIT data
	 * will be sent back as char
	 * @param _bBitDataAsChar default is true
	 */
    public void setBitDataAsChar(boolean _bBitDataAsChar)
    {
    	// Stored only; setResultSet passes it to the model it creates.
    	this.m_bBitDataAsChar = _bBitDataAsChar;
    }
    
    /**
     * Sets the value displayed for a null value, overriding the default
     * of the model.
     * @param _value null means no override.
     */
    public void setNullDisplayValueOverride(final String _value)
    {
        // Stored only; applied to the next model created by setResultSet.
        m_nullDisplayValueOverride = _value;
    }

    /**
     * @param listener is registered and notified of any errors occurring
     */
    public void addErrorListener(VaErrorListener listener)
    {
        // errorListeners_ is itself registered on each new model in setResultSet, so listeners
        // added here receive model errors for every later result set.
        errorListeners_.addErrorListener(listener);
    }
    public void addListSelectionListener(ListSelectionListener _listener)
    {
    	// Selection events carry view row indices; getModelValueAtFromView converts them when the
    	// rows are sorted.
    	table_.getSelectionModel().addListSelectionListener(_listener);
    }
	@Override
	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		super.addPropertyChangeListener(listener);
	}
	@Override
	public void addVetoableChangeListener(VetoableChangeListener listener)
	{
		super.addVetoableChangeListener(listener);
	}

    /**
     * The results are loaded as background work. Register to know when the background work
     * starts and stops.
     * @param listener is registered and notified when the background work starts and stops
     */
    public void addWorkingListener(VaWorkingListener listener)
    {
		// Goes into the current model's working-event support, which later models take over, so
		// one registration covers all later loads.
		model_.addWorkingListener(listener);
    }

    public void clearWarnings()
    {
        model_.clearWarnings();
    }

    /**
     * Calls {@link VaResultSetModel#close()} on the contained model.
     */
    public void close()
    {
        model_.close();
    }
    
	/**
	 * Cancels any loading in progress.
	 */
	public void cancel()
	{
		model_.cancel();
	}
    
    public TableColumnModel getColumnModel()
    {
    	return table_.getColumnModel();
    }

	public String getColumnTitle(int columnIndex)
	{
		// Any failure, such as an index out of range or a header that is not a String, is logged
		// and gives null.
		try { return (String)table_.getColumnModel().getColumn(columnIndex).getHeaderValue(); }
		catch(Exception e)
			{
				AcsLogUtil.logWarning("getColumnTitle() error:" + e);
				return null;
			}
	}

    public int getColumnWidth(int columnIndex)
    {
    	// Gives 0 when the column cannot be read.
    	try { return table_.getColumnModel().getColumn(columnIndex).getPreferredWidth(); }
    	catch(Exception e)
    		{
				AcsLogUtil.logWarning("getColumnWidth() error:" + e);
				return 0;
			}
    }

    public SQLWarning getWarnings()
    {
        return model_.getWarnings();
    }
    
    /**
     * Stop-working is fired first, so working listeners finish their own status update before the
     * error text below replaces it. The busy label is then swapped for the error icon.
     */
    public void goAwayAnErrorHappened(String _message)
    {
		model_.workingEventSupport_.fireStopWorking();
		m_busyLabel.setVisible(false);
		this.remove(m_busyLabel);
		add(m_errorLabel, BorderLayout.CENTER);
    	// If m_errorOccurred is already set, setStatus drops this text and the earlier error stays
    	// visible.
    	setStatus(AcsResourceUtil.getString(AcsMriKeys_acsmsg.ERROR_COLON) + _message);
		AcsGuiUtils.offThreadValidate(AcsResultSetTable.this);
    }
	/**
	 * Error icon shown in CENTER by goAwayAnErrorHappened and removed again at the start of
	 * setResultSet.
	 */
	private final Component m_errorLabel = new JLabel(AcsJarAccessor.getIconFromMrmResourcesIcons("msg_error.png"));
    
    /**
     * Re-fires a focus event of the table as an event of this component.
     *
     * @param event The focus event.
     */
    void handleFocus(FocusEvent event)
    {
        // The copy has this component as its source and keeps the ID and temporary flag, so focus
        // listeners on this component see the table's focus changes.
        processFocusEvent(new FocusEvent(this, event.getID(), event.isTemporary()));
    }

	private void loadAsynchronously()
	{
		model_.loadAsynchronously();
	}
    /**
     * Initializes the GUI representation with information available from the ResultSetMetaData
     * interface
     */
    public void refreshHeadings()
    {
        // With no alignment map, every column is aligned by its type class.
        refreshHeadings(null);
    }

    /**
     * As refreshHeadings(), with the alignments (SwingConstants values) of the columns whose
     * zero-based index the map holds taking the place of the alignment by type.
     * @param columnAlignments null for none
     */
    public void refreshHeadings(final Map<Integer, Integer> columnAlignments)
    {	
    	// Add the columns.
    	Runnable runnable = new Runnable()
    		{
			    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n"
			    		 + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n"
			    		 + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

				
				@Override public void run()
				{
					// Remove any existing columns.
					TableColumnModel columnModel = table_.getColumnModel();
					int columnCount = columnModel.getColumnCount();
					TableColumn[] columnArray = new TableColumn[columnCount];
					Enumeration<TableColumn> columns = columnModel.getColumns();
					for (int i = 0; columns.hasMoreElements(); i++)
					{
						columnArray[i] = columns.nextElement();
					}
					for (int i = 0; i < columnCount; i++)
					{
						columnModel.removeColumn(columnArray[i]);
					}
					 
					int columnCnt;
					
					// If the metadata cannot be read, the error listeners are told and no columns
					// are added, so the table stays without columns.
					try { columnCnt = model_.getResultSet().getMetaData().getColumnCount(); }
					catch(SQLException e)
						{
							errorListeners_.fireError(e);
							AcsLogUtil.logSevere(e);
							return;
						}
					
					
					// Compute approximate width in pixels for the Letter "M".
					int widthX = 0;
					// widthX stays 0 when the table has no font, and preferred widths are then
					// left at their defaults.
					if (table_.getFont() != null)
					{
						FontMetrics fontMetrics = table_.getFontMetrics(table_.getFont());
						// The width of 'M' serves as a per-character estimate for column widths.
						widthX = fontMetrics.charWidth('M');
					}
					
					// Add new columns based on result set columns.
					for (int column = 0;  column < columnCnt;  ++column)
					{
						// The identifier is used to match sticky column info.
						TableColumn tableColumn = new TableColumn(column);
						// The model's column ID is what the sticky column model matches saved
						// layout against.
						tableColumn.setIdentifier(model_.getColumnID(column));
						
						int typeClass;
						// Maps the JDBC type to a type class; any type not listed falls to
						// TYPE_CHAR. BIT counts as a number, while the binary types form TYPE_BIT.
						switch(model_.getColumnType(column))
						{
							case Types.NULL          : typeClass = TYPE_CHAR;       break;
							case Types.CHAR          : typeClass = TYPE_CHAR;       break;
							case Types.VARCHAR       : typeClass = TYPE_CHAR;       break;
							case Types.LONGVARCHAR   : typeClass = TYPE_CHAR;       break;
										  			
							case Types.BIGINT        : typeClass = TYPE_NUMBER;     break;
							case Types.BIT           : typeClass = TYPE_NUMBER;     break;
							case Types.DECIMAL       : typeClass = TYPE_NUMBER;     break;
							case Types.DOUBLE        : typeClass = TYPE_NUMBER;     break;
							case Types.FLOAT         : typeClass = TYPE_NUMBER;     break;
							case Types.INTEGER       : typeClass = TYPE_NUMBER;     break;
							case Types.NUMERIC       : typeClass = TYPE_NUMBER;     break;
							case Types.REAL          : typeClass = TYPE_NUMBER;     break;
							case Types.SMALLINT      : typeClass = TYPE_NUMBER;     break;
							case Types.TINYINT       : typeClass = TYPE_NUMBER;     break;

							case Types.BINARY        : typeClass = TYPE_BIT;        break;
							case Types.VARBINARY     : typeClass = TYPE_BIT;        break;
							case Types.LONGVARBINARY : typeClass = TYPE_BIT;        break;
														 		 	
							case Types.TIME          : typeClass = TYPE_TIME;       break;
							case Types.TIMESTAMP     : typeClass = TYPE_TIMESTAMP;  break;
							case Types.DATE          : typeClass = TYPE_DATE;       break;
														 		 	
							default                  : typeClass = TYPE_CHAR;       break;
						}
						
						String columnName = model_.getColumnName(column);
						// Numbers are aligned to the trailing edge, everything else to the leading edge.
						boolean isLeadingAligned = TYPE_CHAR == typeClass || TYPE_BIT == typeClass || TYPE_DATE == typeClass || TYPE_TIME == typeClass || TYPE_TIMESTAMP == typeClass;
						// The map is keyed by zero-based column index; an entry wins over the
						// type-based choice.
						Integer alignment = null == columnAlignments ? null : columnAlignments.get(column);
						table_.setColumnAlignment(column, null != alignment ? alignment : isLeadingAligned ? JLabel.LEADING : JLabel.TRAILING);
						// Compute approximate width in pixels for the needed text.
						if (widthX != 0)
						{
							// Worked example: a width of 10 with header "NAME" gives nmax 10; with
							// an 'M' of 8 px that is 10*8+10 = 90 px. A binary column of width 10
							// counts as 20, giving 170 px.
							int columnWidth = model_.getColumnWidth(column);
							// double the width for binary data
							if (typeClass == TYPE_BIT)
								columnWidth = columnWidth * 2;
							int nmax = columnName.length();
							if (columnWidth > nmax)
								nmax = columnWidth;
							int widthInPixels = nmax * widthX + 10;
							tableColumn.setPreferredWidth(widthInPixels);
						}
						
						// All columns were removed above, so the count grows from 0. With a limit
						// of 3, columns 0 to 2 are added and the rest are skipped, though their
						// alignments are still set.
						if (table_.getColumnCount() < m_maxColsToShow) table_.addColumn(tableColumn);
					}
						
					// now that the columns are in the table, apply the sticky column info
					if (table_.getColumnModel() instanceof AcsStickyColumnModel)
						((AcsStickyColumnModel)table_.getColumnModel()).applyStickyId();
					
				    validate();
					repaint();
				}
    		};
    	// invokeAndWait blocks until the columns are built. Swing throws an Error when it is
    	// called from the event thread itself, and in that case the runnable is run inline, since
    	// the caller is already on that thread.
    	try { SwingUtilities.invokeAndWait(runnable); }
    	catch(Error e)
    		{
    			AcsLogUtil.logSevere("invokeAndWait error:" + e);
    			runnable.run();
    		}
    	catch(Exception e)
    		{
    			e.printStackTrace();
    			AcsLogUtil.logSevere("invokeAndWait exception:" + e);
    		}
	    ((AcsStickyColumnModel)this.getColumnModel()).setMonitoringColumnMargin(true);
    }
	/**
     * @param listener is removed
     */
    public void removeErrorListener(VaErrorListener listener)
    {
        errorListeners_.removeErrorListener(listener);
    }
    public void removeListSelectionListener(ListSelectionListener _listener)
    {
    	table_.getSelectionModel().removeListSelectionListener(_listener);
    }

    /**
     * Shows the given result set in the table, replacing the current model, and
     * starts loading its rows in the background.
     * <p>
     * Use {@link #close()} to close the resource behind the result set.
     * @param _resultSet to display
     * @param _isFullScrollHoldCommitAndCloseResultSetEtc passed on to the new {@link VaResultSetModel}
     */
    public void setResultSet(ResultSet _resultSet, boolean _isFullScrollHoldCommitAndCloseResultSetEtc)
    {
        // No alignment map, so column alignment follows the type classes.
        setResultSet(_resultSet, _isFullScrollHoldCommitAndCloseResultSetEtc, null);
    }

    /**
     * As setResultSet(ResultSet, boolean), with alignments for columns as refreshHeadings(Map) takes them.
     */
    public void setResultSet(ResultSet _resultSet, boolean _isFullScrollHoldCommitAndCloseResultSetEtc, final Map<Integer, Integer> _columnAlignments)
    {
    	// Wakes the wait-dialog task; it still re-checks for a result set on its own timed wait,
    	// because model_ is replaced further down.
    	synchronized(this.m_waitDialogParker)
    	{
    		m_waitDialogParker.notifyAll();
    	}
    	
        // The old model is kept to take over its working-event support and to be cleaned up after
        // the metadata comparison.
        VaResultSetModel oldModel = model_;
		try
		{
			// The old model is given the new result set's connection before oldModel.cleanup()
			// runs below; a failure to read it is only logged.
			oldModel.setRetainedConnection(_resultSet.getStatement().getConnection());
		}
		catch (SQLException e)
		{
			AcsLogUtil.logWarning(e);
		}
		((AcsStickyColumnModel)this.getColumnModel()).setMonitoringColumnMargin(false);
		// Clears a previous error icon; the table pane takes CENTER in the event-thread task at
		// the end.
		this.remove(this.m_errorLabel);
		boolean isSameColumns;
		try
		{
			// With no earlier result set, the headings are always rebuilt; otherwise they are kept
			// only if isColumnsIdentical holds.
			isSameColumns = null == model_.getResultSet() ? false : isColumnsIdentical(model_.getResultSet(), _resultSet);
		}
		catch (SQLException e)
		{
			// A metadata failure returns before anything is replaced, so the old model and the
			// current display stay in place.
			e.printStackTrace();
			AcsLogUtil.logSevere(e);
			errorListeners_.fireError(e);
			return;
		}
		
		// Auto-resize happens only when there is no remembered column layout to keep.
		m_isColumnAutoResizeNeeded = !table_.isStickyColumnInfoPresent();

		// The old model is cleaned up before the new one takes its place in the table.
		oldModel.cleanup();

		table_.setModel(model_ = new VaResultSetModel(_resultSet, _isFullScrollHoldCommitAndCloseResultSetEtc));
		// Any previous sorter belonged to the old model, so sorting is dropped for the new data.
		table_.setRowSorter(null);
		
        model_.setBitDataAsChar(this.m_bBitDataAsChar);
        
        if(this.m_nullDisplayValueOverride != null) {
            model_.setNullDisplayValue(this.m_nullDisplayValueOverride);
        }

        // Moving the support object keeps every working listener registered so far attached to the
        // new model.
        model_.workingEventSupport_ = oldModel.workingEventSupport_;
        model_.setTable(this, table_);
        // A new column layout allows the one-time auto-resize to run again; identical columns keep
        // the current widths.
        if (! isSameColumns) m_firstWorkingListener.m_isResized = false;
        
        // errorListeners_ acts as a listener here and forwards model errors to the listeners added
        // through addErrorListener.
        model_.addErrorListener(errorListeners_);
        model_.addErrorListener(new VaErrorListener() {
		    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n"
		    		 + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n"
		    		 + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

            @Override
            public void errorOccurred(final VaErrorEvent _event) {
            	// The flag is cleared so setStatus accepts the error text, then set so that later
            	// status updates cannot overwrite it until resetToBusyIcon.
            	m_errorOccurred = false;
                setStatus(AcsResourceUtil.getString(AcsMriKeys_acsmsg.ERROR_COLON) + _event.getException().getLocalizedMessage());
                m_errorOccurred = true;
                // After the parent window has closed, errors only update the status text and no
                // dialogs open.
                if (!m_isWindowClosed)
                {
	                Exception e = _event.getException();
	                if (e instanceof SQLException)
	                {
	                    SQLException sqle = (SQLException)e;
	                    // SQL errors are shown with their SQL state, vendor error code and
	                    // message, formatted through the localized template.
	                    AcsMessage sqlMsg = new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, String
	                            .format(AcsResourceUtil.getString(AcsMriKeys_acsmsg.MSG_SQL_ERROR),
	                                    sqle.getSQLState(), sqle.getErrorCode(), e.getMessage()));
	                    AcsMsgUtil.msg(AcsResultSetTable.this, sqlMsg);
	                } else {
	                    AcsMsgUtil.msg(AcsResultSetTable.this, e);
	                }          	
                }
            }
        });
        
        addWorkingListener(new VaWorkingListener() {
		    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n"
		    		 + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n"
		    		 + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

			@Override
            public void startWorking(VaWorkingEvent _workingEvent)
            {
            	// Shown while a background fetch is running.
            	setStatus(AcsResourceUtil.getString(AcsMriKeys_acsmsg.WORKING_DOTDOTDOT));
            }
            @Override
            public void stopWorking(VaWorkingEvent _workingEvent)
            {
                // Three outcomes: all rows fetched, cancelled, or stopped with more rows
                // available. For example, a finished load of 250 rows formats RSTABLE_DONE with
                // 250.
                if(model_.isDoneFetching())
                {
                	setStatus(String.format(AcsResourceUtil.getString(AcsMriKeys_acsmsg.RSTABLE_DONE), model_.getRowCount()));
                }
                else if(model_.isCancelled())
                {
                	setStatus(String.format(AcsResourceUtil.getString(AcsMriKeys_acsmsg.RSTABLE_XCEL), model_.getRowCount()));
                }
                else
                {
                	// After an error, the "more data" text is skipped so the error text stays.
                	if (! m_errorOccurred)
                		setStatus(String.format(AcsResourceUtil.getString(AcsMriKeys_acsmsg.RSTABLE_MOREDATAAVL), model_.getRowCount()));
                }
                // Relayout is queued on the event thread, since stopWorking may arrive from the
                // loader thread.
                validateMyTree();
            }
        });

        // BorderLayout allows one component per area, so this keeps the status bar in SOUTH.
        add(m_statusBar, BorderLayout.SOUTH);

		// If available, register a window listener on the parent window, so the model is closed when the window is closed.
		Window parentWindow = AcsGuiUtils.getParentWindow(this);
		// No close listener is added when the component is not yet inside a window at this call.
		if (null != parentWindow)
		{
			parentWindow.addWindowListener(new WindowAdapter() {
			    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n"
			    		 + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n"
			    		 + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

			    @Override
				public void windowClosed(WindowEvent _windowEvent)
				{
					// Cleared again by windowOpened; while it is set, the error listener opens no
					// dialogs.
					m_isWindowClosed = true;
	                // The close runs on a daemon pool thread, off the event thread, and reads
	                // model_ at that time, so whichever model is current gets closed; failures are
	                // logged.
	                AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
	                    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n"
	                    		 + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n"
	                    		 + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

	            		@Override
	            		public void run()
	                	{
	            			try
	                		{
	            				model_.close();
	                		}
	            			catch(Exception e)
	            				{ AcsLogUtil.logWarning(e); }
	                	}
	                });
				}
				@Override public void windowOpened(WindowEvent _windowEvent)
				{
					m_isWindowClosed = false;
				}
			});
		}
        

		// Identical columns keep the existing headings, and only margin monitoring is turned back
		// on, since refreshHeadings does that itself otherwise.
		if (! isSameColumns) refreshHeadings(_columnAlignments);
		else ((AcsStickyColumnModel)this.getColumnModel()).setMonitoringColumnMargin(true);

		// On the EDT, after the busy icon that a resetToBusyIcon() before this call queued there.
		AcsGuiUtils.runOnEDT(() -> {
			// This is queued on the event thread after any work queued earlier by resetToBusyIcon,
			// so the pane ends up in CENTER. Removing it first keeps the pane from appearing twice
			// when it is already shown.
			m_busyIcon.stopAnimation();
			remove(m_busyLabel);
			remove(tablePane_);
			add(tablePane_, BorderLayout.CENTER);
		});
    	// Loading starts only after the model, listeners and columns are in place, so the first
    	// working events find them.
    	loadAsynchronously();
	}

	private void validateMyTree()
	{
        SwingUtilities.invokeLater(new Runnable()
        	{
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n"
                		 + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n"
                		 + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

				@Override
                public void run()
                {
                    // validateTree is called under the AWT tree lock, on the event thread.
                    synchronized (AcsResultSetTable.this.getTreeLock())
                        { AcsResultSetTable.this.validateTree(); }
                }
        	});
        // The repaint request is issued right away, independent of the queued validation.
        AcsGuiUtils.offThreadRepaint(this);		
	}

	/**
	 * Compares the column count, then each 1-based column's class name, label, name and JDBC type.
	 * For example, the same query with one column alias renamed differs in the label, so the
	 * headings are rebuilt.
	 */
	private static boolean isColumnsIdentical(ResultSet rs1, ResultSet rs2) throws SQLException
	{
		ResultSetMetaData md1 = rs1.getMetaData();
		ResultSetMetaData md2 = rs2.getMetaData();
		int columns = md1.getColumnCount();
		if (columns != md2.getColumnCount())
			return false;
		for (int column = 1; column <= columns; ++column)
		{
			if (! md1.getColumnClassName(column).equals(md2.getColumnClassName(column)))
				return false;
			if (! md1.getColumnLabel(column).equals(md2.getColumnLabel(column)))
				return false;
			if (! md1.getColumnName(column).equals(md2.getColumnName(column)))
				return false;
			if (md1.getColumnType(column) != md2.getColumnType(column))
				return false;
		}
		return true;
	}

	private static boolean isUnsizedType(int _type)
	{
		// These types get no size suffix in the generated CREATE TABLE.
		return Types.DATE == _type || Types.TIME == _type || Types.BOOLEAN == _type || Types.ROWID == _type || Types.SQLXML == _type;
	}
	
    public int getRowCount()
    {
        return model_.getRowCount();
    }

    public int getColumnCount()
    {
        return model_.getColumnCount();
    }
    
    public Object getModelValueAt(int row, int column)
    {
    	// Reads by model row index, ignoring any sorting in the view.
    	return table_.getModel().getValueAt(row, column);
    }
    public Object getModelValueAtFromView(int viewRow, int column)
    {
    	// Converts a view row to its model row first, so sorted or filtered views read the right
    	// data.
    	int modelRow = table_.convertRowIndexToModel(viewRow);
    	return getModelValueAt(modelRow, column);
    }
    
    /**
     * Sets the id under which the table's column layout is remembered.
     * @param _columnsId id of the sticky column information
     * @return self for chaining
     */
	public AcsResultSetTable setStickyColumnsId(String _columnsId)
	{
		// Sets the id under which the table remembers its column layout; setResultSet checks
		// whether such layout is present.
		table_.setStickyColumnsId(_columnsId);
		return this;
	}
	
    public void setStatus(String msg)
    {
    	// While an error is shown, every status update is dropped.
    	if (! m_errorOccurred)
    		m_statusBar.setStatus(msg);
    }

	public AcsJTable getTable()
	{
		return table_;
	}
	
    /**
     * Releases the resources of the model.
     */
    public void cleanup()
    {
        model_.cleanup();
    }
    
	/**
	 * This is a blocking call, that waits until the result set is loaded from the server.
	 *
	 * @throws InterruptedException If interrupted while waiting.
	 */
	public void loadAllResultsSynchronously() throws InterruptedException
	{
		// Loads into the current model only; a later setResultSet replaces that model.
		model_.loadAllResultsSynchronously();
	}

	/**
	 * Loads the rows of the result set that are not loaded yet, and waits for them.
	 * @return whether rows were added
	 */
	public boolean loadMoreIfAvailable()
	{
		// The row count is taken before loading, so the result is true only if the count grew.
		int rows = getRowCount();
		try
		{
			if (!model_.isDoneFetching())
				model_.loadAllResultsSynchronously();
		}
		catch (InterruptedException e)
		{
			// Restores the interrupt flag; the result then reflects whatever rows were loaded
			// before the interrupt.
			Thread.currentThread().interrupt();
		}
		return getRowCount() > rows;
	}
	
	public void showCustomizeColumnsDialog()
	{
		table_.showCustomizeColumnsDialog();
	}

	public void saveToFile()
	{
        // The dialog is shown on the event thread; exceptions from it are discarded.
        AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(new AcsSaveRsDialog(this), true, true);
	}
	
	/**
	 * Saves the contents of the model into a server-side table, whose name the user enters.
	 * Uses the real result set when it is scrollable and open, otherwise the rows of the model.
	 */
	public void saveToServerSideTable()
	{
		try
		{
			// An empty or null name counts as a cancel; the exception is caught at the end and
			// shown as a message.
			String tableName = AcsMsgUtil.txtInqMsg(this, "Destination table:", false);
			if (AcsStringUtil.isNullOrEmptyString(tableName)) throw new AcsUserCanceledException();
			AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg(this, new AcsInquiryMessage("Do you want to replace the table, if it exists?", AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO));
			// Only CANCEL aborts; YES selects replacement and any other answer creates the table
			// without it.
			if (AcsInquiryMessage.InquiryChoice.CANCEL == choice) throw new AcsUserCanceledException();
			final boolean isReplace = AcsInquiryMessage.InquiryChoice.YES == choice;
			AcsCancelableTask<Exception> task = new AcsCancelableTask<Exception>()
				{
					public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n"
							 + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n"
							 + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    				// Volatile because cancel() is called from a thread other than the one running
    				// run().
    				private volatile boolean m_isCancelled = false;
    				// Kept as a field so that cancel() can close it while run() is executing
    				// batches.
    				private PreparedStatement m_insertStmt = null;

					@Override public void run() throws Exception
					{
						try
						{
							if (m_isCancelled) throw new AcsUserCanceledException();
							// The metadata of the model's result set describes the destination
							// table and the INSERT parameters.
							AS400JDBCResultSetMetaData md = (AS400JDBCResultSetMetaData) model_.getResultSet().getMetaData();
							// Skip columns whose name repeats an earlier column's name
							HashSet<String> colNames = new HashSet<String>();
							HashSet<Integer> removeOrdinals = new HashSet<Integer>();
							// Example result: "CREATE TABLE LIB.T\n (ID INTEGER NOT NULL,\n NAME
							// VARCHAR(20)" once the trailing comma has been turned into ")" below.
							String createStmt = "CREATE ";
							if (isReplace) createStmt += "OR REPLACE ";
							createStmt += "TABLE " + tableName + "\n";
							createStmt += "                 (";
							for (int column = 1; column <= md.getColumnCount(); ++column)
							{
								if (1 != column) createStmt += "                 ";
								String colName = md.getColumnName(column);
								if (colNames.contains(colName))
									removeOrdinals.add(column);
								else
								{
									colNames.add(colName);
									createStmt += colName + " ";
									// fill in an empty size declaration of the type name
									if (md.getColumnTypeName(column).contains("()"))
										createStmt += md.getColumnTypeName(column).replace("()", "(" + md.getColumnDisplaySize(column) + ")");
									else if ("TIMESTAMP".equals(md.getColumnTypeName(column)))
									{
										createStmt += md.getColumnTypeName(column);
										createStmt += "(" + md.getScale(column) + ")";
									}
									else if (isUnsizedType(md.getColumnType(column)))
										createStmt += md.getColumnTypeName(column);
									else if (! RsFile.isNumericType(md.getColumnType(column)))
									{
										createStmt += md.getColumnTypeName(column);
										createStmt += "(" + md.getColumnDisplaySize(column) + ")";
									}
									else if (! RsFile.isNumericType(md.getColumnType(column)))
										{
											createStmt += md.getColumnTypeName(column);
											createStmt += "(" + md.getColumnDisplaySize(column) + ")";
										}
									else if (Types.NUMERIC == md.getColumnType(column))
									{
										createStmt += md.getColumnTypeName(column);
										createStmt += "(" + md.getPrecision(column) + "," + md.getScale(column) + ")";
									}
									else if (Types.DECIMAL == md.getColumnType(column))
									{
										createStmt += md.getColumnTypeName(column);
										createStmt += "(" + md.getPrecision(column) + "," + md.getScale(column) + ")";
									}
									else
										createStmt += md.getColumnTypeName(column);
								
									// Only columns reported as columnNoNulls get NOT NULL;
									// nullable or unknown ones get no constraint.
									if (ResultSetMetaData.columnNoNulls == md.isNullable(column))
										createStmt += " NOT NULL";
									createStmt += ",\n";
								}
							}
							// After trim() the text ends with the last column's comma, which \Z
							// anchors and replaces with the closing parenthesis.
							createStmt = createStmt.trim().replaceAll(",\\Z", Matcher.quoteReplacement(")"));
							// With replacement, the existing table's rows are deleted as part of
							// CREATE OR REPLACE.
							if (isReplace)
								createStmt += "\n                     ON REPLACE DELETE ROWS";
							AcsLogUtil.logFine(createStmt);
							
							// The live result set is used only if it is scrollable and open, since
							// it is repositioned to first() below.
							boolean isUsingRealRS = ! model_.isForwardOnlyResultSet() && ! model_.isResultSetClosed();
							
							// This system property forces the copy to come from the rows held by
							// the model.
							if (Boolean.getBoolean("com.ibm.iaccess.RSSSaveResultsFromUI"))
								isUsingRealRS = false;
							
							// With both properties set, every row is loaded into the model first;
							// if that fails, a message is shown and no table is created.
							if (Boolean.getBoolean("com.ibm.iaccess.RSSSaveResultsFromUI")
								&& Boolean.getBoolean("com.ibm.iaccess.RSSSaveResultsFromUIForceLoad"))
							{
							    try
                                {
                                    model_.loadAllResultsSynchronously();
                                    isUsingRealRS = false;
                                }
                                catch (Exception _e)
                                {
                                    AcsMsgUtil.msg(AcsResultSetTable.this, _e);
                                    return;
                                }
							}
							
							AcsLogUtil.logFine("Using real result set? " + isUsingRealRS);
							
							// The live result set is locked for the copy and released in the
							// finally block; otherwise the model's rows are wrapped in a
							// scrollable result set.
							Object rowSource = isUsingRealRS ? (AS400JDBCResultSet) model_.lockResultSet() : new AcsScrollableTableResultSet(model_);
							try
							{
								if (m_isCancelled) throw new AcsUserCanceledException();
								// A new statement on the row source's connection runs the DDL, so
								// the table is created over that same connection.
								Statement lockedStatement = ((ResultSet) rowSource).getStatement();
								Connection lockedConnection = lockedStatement.getConnection();
								Statement stmt = lockedConnection.createStatement();
								if (m_isCancelled) throw new AcsUserCanceledException();
								// The table is created before any row is read, so a cancel after
								// this point leaves the created table behind.
								stmt.execute(createStmt);
								if (m_isCancelled) throw new AcsUserCanceledException();
								stmt.close();
								
								if (m_isCancelled) throw new AcsUserCanceledException();
								// Placeholders are one per kept column: for example, 5 columns
								// with 1 duplicate name give "VALUES (?,?,?,?)".
								String insertStmtStr = "INSERT INTO " + tableName + " VALUES (";
								for (int column = 1; column <= md.getColumnCount() - removeOrdinals.size(); ++column)
									insertStmtStr += "?,";
								insertStmtStr = insertStmtStr.trim().replaceAll(",\\Z", Matcher.quoteReplacement(")"));
								m_insertStmt = ((ResultSet) rowSource).getStatement().getConnection().prepareStatement(insertStmtStr);
								
								if (m_isCancelled) throw new AcsUserCanceledException();
								((ResultSet) rowSource).first();
								
								if (m_isCancelled) throw new AcsUserCanceledException();
								while(! ((ResultSet) rowSource).isAfterLast())
								{
									if (m_isCancelled) throw new AcsUserCanceledException();
									// The parameter index advances separately from the column
									// number because skipped duplicate columns take no parameter.
									int parameterIndex = 1;
									for (int column = 1; column <= md.getColumnCount(); ++column)
										if (! removeOrdinals.contains(column))
										{
											// Values from the live result set pass through as
											// objects; for model rows, String values are set
											// through setString.
											if (isUsingRealRS)
												m_insertStmt.setObject(parameterIndex++, ((ResultSet) rowSource).getObject(column));
											else
											{
												Object value = ((ResultSet) rowSource).getObject(column);
												if (value instanceof String)
													m_insertStmt.setString(parameterIndex++, ((ResultSet) rowSource).getString(column));
												else
													m_insertStmt.setObject(parameterIndex++, value);
											}
										}
									m_insertStmt.addBatch();
									((ResultSet) rowSource).next();
									// getRow() is read after next(), so a batch runs when the
									// cursor reaches row 100, 200 and so on: first rows 1–99, then
									// rows 100–199.
									if (0 == ((ResultSet) rowSource).getRow() % 100)
									{
										if (m_isCancelled) throw new AcsUserCanceledException();
										m_insertStmt.executeBatch();
									}
								}
								
								if (m_isCancelled) throw new AcsUserCanceledException();
								// Sends the rows still in the final partial batch.
								m_insertStmt.executeBatch();
								// The success message is shown on the event thread, since run()
								// executes on another thread.
								AcsGuiUtils.runLaterOnEDT(new Runnable()
									{
									public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n"
											 + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n"
											 + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

									@Override public void run()
									{
										AcsMsgUtil.msg(AcsResultSetTable.this,
											new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED));
									}});
							}
							finally
							{
								// The lock is released whether the copy succeeds, fails or is
								// cancelled, and only when the live result set was locked.
								if (isUsingRealRS) model_.releaseResultSet();
							}
						}
						catch (Exception _e)
						{
							// Every failure, including a user cancel, leaves as an AcsException
							// for the displayer to handle.
							throw AcsException.getFromException(_e);
						}
					}

					/**
					 * Marks the task as cancelled and closes the insert statement, if any.
					 */
					@Override public void cancel()
					{
						// run() checks this flag between steps and throws a cancel there; closing
						// the statement ends its further use.
						m_isCancelled = true;
						if (null != m_insertStmt)
							try { m_insertStmt.close(); }
							catch(Exception e)
								{ AcsLogUtil.logWarning(e); }
					}
				};
            AcsWaitCancelDialogDisplayer<Exception> displayer = new AcsWaitCancelDialogDisplayer<Exception>(
            		AcsResultSetTable.this,
            		0,
            		task,
            		AcsResourceUtil.getString(AcsMriKeys_commonswing.PLEASE_WAIT),
            		"Saving data to table " + tableName + (isReplace ? " (replacing if needed)" : ""));
            // The displayer is started off the event thread, and any failure it reports is shown
            // as a message.
            AcsGuiUtils.runOffEDT(new Runnable() {
				public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n"
						 + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n"
						 + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    			@Override public void run()
    			{
    				try {
    					displayer.startTaskAndSetVisibleAfterDelay();
						} catch (Exception _e)
						{
    						AcsMsgUtil.msg(AcsResultSetTable.this, _e);
						}
    			}
            });
		} catch (Exception _e) { AcsMsgUtil.msg(this, _e); }
	}
	
	/**
	 * Combined with a system property in isSaveToFileAllowed.
	 */
	private volatile boolean m_isSaveToFileAllowed = true;

	/**
	 * Setting the system property allows saving even after setSaveToFileAllowed(false).
	 */
	public boolean isSaveToFileAllowed() { return m_isSaveToFileAllowed || Boolean.getBoolean("com.ibm.iaccess.RSSSaveResultsFromUI"); }

	/**
	 * Sets whether saving the results to a file is allowed; default is true.
	 * @param _isSaveToFileAllowed
	 * @return self for chaining
	 */
	public AcsResultSetTable setSaveToFileAllowed(boolean _isSaveToFileAllowed)
	{ m_isSaveToFileAllowed = _isSaveToFileAllowed; return this; }
	
	public int getResultSetType()
	{
		// Falls back to forward-only if the result set type cannot be read; the SQL error is
		// logged at fine level.
		int type = ResultSet.TYPE_FORWARD_ONLY;
		try { type = model_.getResultSet().getType(); } catch(SQLException e) { AcsLogUtil.logFine(e); }
		return type;
	}
	
	/**
	 * Stored and returned for callers; this class reads it only in its getter.
	 */
	private boolean m_isAutoCloseConnection = false;
	public boolean isAutoCloseConnection() { return m_isAutoCloseConnection; }
	public AcsResultSetTable setAutoCloseConnection(boolean _isAutoCloseConnection) { m_isAutoCloseConnection = _isAutoCloseConnection; return this; }
	
	/**
	 * format example:<blockquote><code>
	 * new AcsResultSetTable().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	 * </code></blockquote>
	 * @param policy {@link javax.swing.JScrollPane#HORIZONTAL_SCROLLBAR_NEVER}, etc.
	 * @return self, for chaining
	 */
	public AcsResultSetTable setHorizontalScrollBarPolicy(int policy){
		// Applies to the scroll pane created in the constructor, which every result set reuses.
		tablePane_.setHorizontalScrollBarPolicy(policy);
		return this;
	}
	
}
