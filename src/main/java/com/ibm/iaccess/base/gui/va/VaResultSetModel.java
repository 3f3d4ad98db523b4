package com.ibm.iaccess.base.gui.va;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsFilePagingList;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsLock;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Types;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * Table model over a result set. A daemon thread copies rows into a file-paged cache, and the
 * table reads only that cache. Reading near the end of the cache wakes the thread to fetch more.
 */
@Copyright(
		"Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class VaResultSetModel extends AbstractTableModel implements AcsConstants
{
	private static final long serialVersionUID = 1L;

	private transient AcsFilePagingList<Serializable[]> m_cachedRows;
	/**
	 * -1 means the count is not yet known. The fetch thread sets it, and until then getColumnCount
	 * asks the metadata.
	 */
	private transient int m_columnCount = -1;
	private transient boolean m_error;
	private Object m_internalMonitor;
	private ResultSet m_resultSet; // For holding.
	private Statement m_statement; // For getting warnings.
	private boolean m_isUpdatable;

	private volatile AcsJTable table_;
	private volatile AcsResultSetTable m_rsTable;

	private transient VaErrorEventSupport errorEventSupport_;
	transient VaWorkingEventSupport workingEventSupport_;

	/**
	 * Volatile because the fetch thread writes it while the UI and loader threads read it without
	 * a lock.
	 */
	private volatile boolean m_doneFetching = false;

	// The last row index that triggered another fetch.
	private int m_maxFetchIndexTrigger = -1;

	// Whether the headers show column names rather than column labels.
	final boolean m_isColumnNames;

	// Rate limits the logging of errors raised in getValueAt.
	private AcsTimeElapsedCalculator m_lastErrorForGetValueAt = new AcsTimeElapsedCalculator(4);

	private boolean m_bBitDataAsChar = true;
	// This is what we display when the record has a null value.
	private String m_nullDisplayValue = "-";

	private volatile boolean m_isCancelled = false;

	// The row count the fetch thread should load up to before it waits again.
	private volatile int m_howHighToFetch = 0;

	// To notify the fetch method the condition has changed on which it should wait.
	private final AcsLock m_fetchLock =
			new AcsLock(VaResultSetModel.class.getSimpleName() + " result fetch lock");

	/**
	 * Created along with the model but started only by the load methods. A thread can be started
	 * only once.
	 */
	private final AcsThread m_fetchThread = new DataFetch();

	/**
	 * Fair lock held while the fetch thread reads each row and while lockResultSet holders use the
	 * result set, so neither moves the cursor during the other's work.
	 */
	private final ReentrantLock m_rsLock = new ReentrantLock(true);

	/**
	 * Auto-close leaves this connection open.
	 */
	private Connection m_retainedConnection;

	/**
	 * Creates a VaResultSetModel.
	 */
	public VaResultSetModel()
	{
		m_isColumnNames = false;
		initializeTransient();
	}

	public VaResultSetModel(ResultSet resultSet, boolean isColumnNames)
	{
		if (resultSet == null)
		{
			throw new NullPointerException("resultSet");
		}
		m_isColumnNames = isColumnNames;
		initializeTransient();
		setResultSet(resultSet);
	}

	public void setBitDataAsChar(boolean bBitDataAsChar)
	{
		m_bBitDataAsChar = bBitDataAsChar;
	}

	public void setNullDisplayValue(String value)
	{
		m_nullDisplayValue = value;
	}

	/**
	 * Adds a listener to the list that's notified when an error occurs.
	 *
	 * @param listener The error listener.
	 */
	public void addErrorListener(VaErrorListener listener)
	{
		errorEventSupport_.addErrorListener(listener);
	}

	/**
	 * Adds a listener to the list that's notified when event sequences start or stop.
	 *
	 * @param listener The working listener.
	 */
	public void addWorkingListener(VaWorkingListener listener)
	{
		workingEventSupport_.addWorkingListener(listener);
	}

	/**
	 * Clears any warnings.
	 */
	public void clearWarnings()
	{
		try
		{
			if (m_resultSet != null)
			{
				m_resultSet.clearWarnings();
			}
			if (m_statement != null)
			{
				m_statement.clearWarnings();
			}
		}
		catch (SQLException exception)
		{
			markError(exception);
		}
	}

	/**
	 * Closes the model by cancelling the fetch.
	 */
	public void close()
	{
		cancel();
	}

	@Override
	public Class<?> getColumnClass(int columnIndex)
	{
		return Object.class;
	}

	/**
	 * Returns the number of columns.
	 *
	 * @return The number of columns.
	 */
	@Override
	public int getColumnCount()
	{
		synchronized (m_internalMonitor)
		{
			AcsLogUtil.logFine("SQLResultSetTableModel.getColumnCount() = " + m_columnCount); // $NON-NLS-1$
			if (-1 != m_columnCount)
			{
				return m_columnCount;
			}
			if (null == m_resultSet)
			{
				return 0;
			}

			try
			{
				return m_resultSet.getMetaData().getColumnCount();
			}
			catch (SQLException exception)
			{
				// Fires directly rather than through markError, so every failure here is reported.
				errorEventSupport_.fireError(exception);
				return 0;
			}
		}
	}

	public String getColumnID(int columnIndex)
	{
		synchronized (m_internalMonitor)
		{
			if (m_resultSet == null)
			{
				return null;
			}
			try
			{
				// JDBC column indexes start at 1 not 0.
				return m_resultSet.getMetaData().getColumnName(columnIndex + 1);
			}
			catch (SQLException exception)
			{
				markError(exception);

				exception.printStackTrace();

				return null;
			}
		}
	}

	/**
	 * Returns the column name.
	 *
	 * @param columnIndex The index of the column.
	 *
	 * @return The column name.
	 */
	@Override
	public String getColumnName(int columnIndex)
	{
		synchronized (m_internalMonitor)
		{
			if (m_resultSet == null)
			{
				return null;
			}
			try
			{
				// JDBC column indexes start at 1 not 0.
				if (m_isColumnNames)
				{
					return m_resultSet.getMetaData().getColumnName(columnIndex + 1);
				}

				String columnLabel = m_resultSet.getMetaData().getColumnLabel(columnIndex + 1);
				int labelLength = columnLabel.length();

				// The label may hold up to three 20-character lines; trim each
				// line and join them, keeping a space where a line ended in one.
				if (labelLength > 20)
				{
					if (labelLength > 40)
					{
						String head = "";
						String mid = "";
						// Index 19 is the last character of the first 20-character line. Trimming
						// would drop a space there, so it is added back.
						if (columnLabel.substring(19, 20).equals(" "))
						{
							head = " ";
						}
						if (columnLabel.substring(39, 40).equals(" "))
						{
							mid = " ";
						}
						// Example: a 45-character label becomes the trimmed slices 0-19, 20-39 and
						// 40-44 joined together. A space at index 19 or 39 is kept between slices.
						columnLabel = columnLabel.substring(0, 20).trim() + head + columnLabel.substring(20, 40).trim() + mid + columnLabel.substring(40).trim();
					}
					else
					{
						String head = "";
						if (columnLabel.substring(19, 20).equals(" "))
						{
							head = " ";
						}
						columnLabel = columnLabel.substring(0, 20).trim() + head + columnLabel.substring(20).trim();
					}
				}
				return columnLabel;
			}
			catch (SQLException exception)
			{
				markError(exception);
				return null;
			}
		}
	}

	/**
	 * Returns the SQL column type.
	 *
	 * @param columnIndex The index of the column.
	 *
	 * @return The type.
	 */
	public int getColumnType(int columnIndex)
	{
		synchronized (m_internalMonitor)
		{
			if (m_resultSet == null)
			{
				return 0;
			}
			try
			{
				// JDBC column indexes start at 1 not 0.
				return m_resultSet.getMetaData().getColumnType(columnIndex + 1);
			}
			catch (SQLException exception)
			{
				markError(exception);
				return 0;
			}
		}
	}

	/**
	 * Returns the column width.
	 * <p>
	 * This is the column's display size, capped at 50 characters.
	 *
	 * @param columnIndex The index of the column.
	 *
	 * @return The column width.
	 */
	public int getColumnWidth(int columnIndex)
	{
		synchronized (m_internalMonitor)
		{
			if (m_resultSet == null)
			{
				return 0;
			}
			try
			{
				// JDBC column indexes start at 1 not 0.
				return Math.min(m_resultSet.getMetaData().getColumnDisplaySize(columnIndex+1), 50);
			}
			catch (SQLException exception)
			{
				markError(exception);
				return 0;
			}
		}
	}

	/**
	 * Indicates the data fetch thread is done reading from the result set.  This does not mean the result set is closed and
	 * may only indicate that it has reached the end.
	 *
	 * @return Whether the fetching is done.
	 */
	public boolean isDoneFetching()
	{
		return m_doneFetching;
	}

	/**
	 * Returns the result set.
	 *
	 * @return The result set.
	 */
	public ResultSet getResultSet()
	{
		return m_resultSet;
	}

	/**
	 * Returns the number of rows.
	 *
	 * @return The number of rows.
	 */
	@Override
	public int getRowCount()
	{
		if (m_resultSet == null)
		{
			return 0;
		}
		// Counts only rows cached so far, so the value grows while the fetch thread runs.
		return m_cachedRows.size();
	}

	/**
	 * Reads the 1-based column offset from the current row. Binary columns give bytes only when
	 * bit data is not shown as char. Everything else gives a string, and SQL NULL gives null.
	 */
	private Serializable getSingleValue(int offset) throws SQLException
	{
		int columnType = m_resultSet.getMetaData().getColumnType(offset);
		if (!m_bBitDataAsChar &&
				((columnType == Types.BINARY) || (columnType == Types.VARBINARY) || (columnType == Types.LONGVARBINARY)))
		{
			// For binary data columns, get the bytes (not the string).
			return m_resultSet.getBytes(offset);
		}

		// Everything else, get the string.
		String val = m_resultSet.getString(offset);
		if (checkDataMappingWarning(m_resultSet, offset))
		{
			val = "++++++++++++++";
		}
		else
		{
			if (m_resultSet.wasNull())
			{
				// For SQL NULLs (as opposed to empty strings), a null
				// object is appropriate.
				val = null;
			}
		}
		return val;
	}

	/**
	 * Runs the whole fetch once. It waits on m_fetchLock until m_howHighToFetch exceeds the cache
	 * size, then reads rows until it reaches that target, the end of the results, a cancel or an
	 * error.
	 */
	@Copyright(
			"Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class DataFetch extends AcsDaemonThread
	{
		public DataFetch()
		{
			super("Data fetch thread-");
		}

		@Override
		public void run()
		{
			int columnCount;

			if (null == m_resultSet)
			{
				return;
			}

			try
			{
				int fetchType = 1005;

				int resultSetType = m_resultSet.getType();
				// Scrollable sets are positioned with absolute(cached + 1), so the read always
				// follows the cache size even if a lockResultSet holder moved the cursor.
				// Forward-only sets can only step with next().
				boolean hasJumpToRow = (resultSetType == ResultSet.TYPE_SCROLL_INSENSITIVE ||
										resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE);

				synchronized (m_resultSet)
				{
					workingEventSupport_.fireStartWorking();
					columnCount = m_resultSet.getMetaData().getColumnCount();
					m_columnCount = columnCount;

					boolean isStopped = false;


					for (; ; )
					{
						// Checked before each row so a cancel or an earlier end stops the loop
						// without another read.
						if (m_doneFetching || m_isCancelled)
						{
							// We're all set.
							return;
						}

						int prevCount = m_cachedRows.size();
						synchronized (m_fetchLock)
						{
							// The 1500 ms timeout makes the cancel and done checks re-run even if
							// no notify arrives.
							while (m_howHighToFetch <= m_cachedRows.size())
							{
								workingEventSupport_.fireStopWorking();
								isStopped = true;
								// Before sleeping, reports rows added since the last insert event.
								// Example: prevCount 7 and size 12 gives the range 6 to 11.
								if (prevCount != m_cachedRows.size())
								{
									// Fire an insert.
									fireInsert(Math.max(0, -1 + prevCount), Math.max(0, -1 + m_cachedRows.size()));
									prevCount = m_cachedRows.size();
								}

								// Wait until someone triggers us.
								try
								{
									m_fetchLock.wait(1500);
								}
								catch (InterruptedException exception)
								{
									AcsLogUtil.logSevere(exception);
								}

								// Someone just might have cancelled us by now:
								if (m_isCancelled || m_doneFetching) return;
							}
						}

						try
						{
							if (isStopped)
							{
								// Start working again.
								workingEventSupport_.fireStartWorking();
								isStopped = false;
							}

							// Locked once per row, so lockResultSet callers wait for at most one
							// row read.
							m_rsLock.lock();
							if (hasJumpToRow)
							{
								// JDBC rows are 1-based. With 12 rows cached, absolute(13) reads
								// the 13th row, which goes to cache index 12.
								int row = 1 + m_cachedRows.size();
								if (!m_resultSet.absolute(row))
								{
									return;
								}
							}
							else
							{
								if (!m_resultSet.next())
								{
									// All done.
									return;
								}
							}

							if (m_isCancelled)
							{
								return;
							}

							int rowcount = getRowCount();
							// rowcount is the size before this row is added, so this runs once,
							// just before the sixth row is stored.
							if (5 == rowcount)
							{
								// Fire a stop/start, so that the first row height morph does not have the working
								// indicator spinning the entire select execution.
								for (VaWorkingListener l : workingEventSupport_.getListeners())
								{
									if (l instanceof AcsResultSetTable.FirstWorkingListener)
									{
										l.stopWorking(new VaWorkingEvent(this));
										l.startWorking(new VaWorkingEvent(this));
										break;
									}
								}
							}

							Serializable[] row = new Serializable[columnCount];
							for (int offset = 0; offset < columnCount; offset++)
							{
								row[offset] = getSingleValue(offset + 1);
							}
							m_cachedRows.add(row);

							if (m_isCancelled)
							{
								return;
							}

							// Insert events fire at cache sizes 2, 7, 12 and so on. The table
							// grows during long fetches without one event per row.
							if ((2 == (m_cachedRows.size() % 5)) && prevCount != m_cachedRows.size())
							{
								// Fire an insert.
								fireInsert(Math.max(0, -1 + prevCount), Math.max(0, -1 + m_cachedRows.size()));
								rowcount = m_cachedRows.size();
								prevCount = rowcount;
							}
						}
						finally
						{
							m_rsLock.unlock();
						}
					}
				}
			}
			catch (SQLException exception)
			{
				boolean isClosed = false;

				try
				{
					isClosed = m_resultSet.isClosed();
				}
				catch (Exception e)
				{
					AcsLogUtil.logSevere(e);
				}

				// Closing the table may have caused this exception; only report it while the
				// window is open and the table still shows this model.
				if (m_rsTable.m_isWindowClosed ||
					m_isCancelled ||
				    isClosed ||
				    VaResultSetModel.this != m_rsTable.getTable().getModel())
				{
					// These errors are only printed, and the error listeners are not told.
					System.out.println("Eating this exception because it need not be user-reported: " + exception);
				}
				else
				{
					errorEventSupport_.fireError(exception);
				}
			}
			finally
			{
				// Set in finally so loadAllResultsSynchronously and the fetch trigger in
				// getValueAt stop waiting even after an error or cancel.
				m_doneFetching = true;

				if ((null != m_rsTable) && (m_rsTable.isAutoCloseConnection()))
				{
					// Only close the connection if it is not the retained one.
					try
					{
						Connection connection = m_resultSet.getStatement().getConnection();
						// The retained connection is never closed here.
						if (connection != m_retainedConnection)
						{
							connection.close();
						}
					}
					catch (Exception ignore)
					{
						AcsLogUtil.logFine(ignore);
					}
				}

				// Skipped after a cancel because cancel() already fired stop working.
				if (!m_isCancelled)
				{
					workingEventSupport_.fireStopWorking();
				}

				// Force a repaint.
				SwingUtilities.invokeLater(new Runnable()
				{
					public static final String COPYRIGHT =
							"Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\n" +
									"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

					@Override
					public void run()
					{
						// Runs on the event thread after any inserts posted earlier, so rows
						// cached since the last insert event appear too.
						fireTableDataChanged();
					}
				});
			}

		}

		/**
		 * Posts the insert to the event thread. The selection is captured first and re-applied by
		 * the same row indexes afterwards. Indexes out of range after the insert are ignored.
		 */
		private void fireInsert(final int start, final int end)
		{
			if (null == table_)
			{
				return;
			}

			// Remember the selection so it can be restored after the insert.
			final int[] oldRowSel = table_.getSelectedRows();

			SwingUtilities.invokeLater(new Runnable()
			{
				public static final String COPYRIGHT =
						"Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\n" +
								"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

				@Override
				public void run()
				{
					try
					{
						fireTableRowsInserted(start, end);

						// Clears first so the restored selection holds exactly the indexes
						// captured.
						table_.getSelectionModel().clearSelection();
						for (int row : oldRowSel)
						{
							table_.getSelectionModel().addSelectionInterval(row, row);
						}
					}
					catch (IndexOutOfBoundsException ex)
					{
						// Ignored.
					}
				}
			});
		}
	}

	/**
	 * Returns the cell value at the specified row and column.
	 * <p>
	 * The value is read from the cached rows.  When the requested row is the last
	 * cached one and visible, the fetch thread is asked to load more rows.
	 *
	 * @param rowIndex The row index.
	 * @param columnIndex The column index.
	 *
	 * @return The value.
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		return getValueAt(rowIndex, columnIndex, true);
	}

	/**
	 * With fNullDisplay false, a SQL NULL comes back as null rather than the null display value.
	 */
	public Object getValueAt(int rowIndex, int columnIndex, boolean fNullDisplay)
	{
		try
		{
			// If we're pretty close to the end, we should fetch some more rows.
			int itemsFromEndOfLoadData = m_cachedRows.size() - rowIndex;
			// Only reading the last cached row triggers a fetch, only once per row index, and only
			// when the cell is visible. Renderer calls for off-screen cells do not pull data.
			if (!m_doneFetching && (1 == itemsFromEndOfLoadData) && (m_maxFetchIndexTrigger < rowIndex))
			{
				// Trigger the fetch thread to load more with this wake.
				boolean isVisible = false;

				if (null != table_)
				{
					isVisible = table_.isCellVisible(rowIndex, columnIndex);
				}

				if (isVisible)
				{
					m_maxFetchIndexTrigger = rowIndex;

					// Load a third of the current row index more, but at least 50 and at most 1024 rows.
					int fetchNeeded = Math.min(1024, Math.max(50, rowIndex / 3));

					// Set/update the trigger.
					int fetchTrigger = m_cachedRows.size() + fetchNeeded;

					synchronized (m_fetchLock)
					{
						// Example: with 300 rows cached and row 299 visible, the need is max(50,
						// 99) = 99, so the target is 399. Taking the max keeps a larger pending
						// target from being lowered.
						m_howHighToFetch = Math.max(m_howHighToFetch, fetchTrigger);
						m_fetchLock.notifyAll();
					}
				}
			}

			// Now actually get the data requested.
			Serializable value = m_cachedRows.get(rowIndex)[columnIndex];

			if ((null == value) && fNullDisplay)
			{
				value = m_nullDisplayValue;
			}

			return value;
		}
		catch (Exception exception)
		{
			// Rather than locking out access to this fetch method (m_cachedRows could have been
			// cleaned up), we catch (and log) any potential exception that might occur.
			if (m_lastErrorForGetValueAt.timeSince().getTotalSeconds() >= 4)
			{
				// Restarting the timer limits logging to one entry every 4 seconds. The cell still
				// shows the error text each time.
				m_lastErrorForGetValueAt = new AcsTimeElapsedCalculator();
				AcsLogUtil.logSevere(exception);
			}

			String prefix = "**ERROR: ";
			AcsException acsException = new AcsException(exception);
			AcsMessage[] messages = acsException.unwrap();
			if (1 == messages.length)
			{
				// Unwrap single message case, so it does not display the brackets.
				return prefix + messages[0].toString();
			}

			return prefix + Arrays.toString(messages);
		}
	}

	/**
	 * Returns the warnings.
	 * <p>
	 * This method gets warnings contained in the result set and
	 * in reads from the result set.
	 *
	 * @return The warning chain.
	 */
	public SQLWarning getWarnings()
	{
		SQLWarning rc = null;
		try
		{
			if (m_resultSet != null)
			{
				rc = m_resultSet.getWarnings();
			}
			if (m_statement != null)
			{
				if (rc == null)
				{
					rc = m_statement.getWarnings();
				}
				else
				{
					// setNextWarning appends the statement's warnings at the end of the result
					// set's chain.
					rc.setNextWarning(m_statement.getWarnings());
				}
			}
		}
		catch (SQLException exception)
		{
			markError(exception);
		}
		return rc;
	}

	/**
	 * Initializes common non-serialized fields.
	 */
	private void initializeCommon()
	{
		synchronized (m_internalMonitor)
		{
			try
			{
				// Creation failure is rethrown unchecked, so the constructor or readObject fails.
				m_cachedRows = new AcsFilePagingList<Serializable[]>(1101);
			}
			catch(Exception e)
			{
				throw new RuntimeException(e);
			}
			m_columnCount = -1;
			m_error = false;
		}
	}

	/**
	 * Initializes non-serialized fields.
	 */
	private void initializeTransient()
	{
		// Must come first because initializeCommon synchronizes on this monitor.
		m_internalMonitor = new Object();
		initializeCommon();
		errorEventSupport_ = new VaErrorEventSupport(this);
		workingEventSupport_ = new VaWorkingEventSupport(this);
	}

	boolean isUpdatable()
	{
		return m_isUpdatable;
	}

	/**
	 * Checks whether a cell is editable.
	 * <p>
	 * Always false.
	 *
	 * @param rowIndex The row index.
	 * @param columnIndex The column index.
	 *
	 * @return false
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}

	/**
	 * Loads data into the data model asynchronously.
	 */
	public void loadAsynchronously()
	{
		AcsLogUtil.logFine("SQLResultSetTableModel.loadloadAsynchronously()"); // $NON-NLS-1$
		if (m_resultSet == null)
		{
			throw new IllegalStateException("ResultSet"); // $NON-NLS-1$
		}

		// Start the fetch thread if it isn't running.
		if (!m_fetchThread.isAlive() && !m_doneFetching)
		{
			// Once fetching is done, a start is skipped.
			m_fetchThread.start();
		}

		// Now that the thread has started, we can trigger additional work.
		synchronized (m_fetchLock)
		{
			// Set initial fetch trigger.  Fetch at least 100 rows.
			m_howHighToFetch = Math.max(100, m_howHighToFetch);

			// Wake the fetch thread if it's asleep.
			m_fetchLock.notifyAll();
		}
	}

	/**
	 * Logs every error, but fires only the first until initializeCommon resets the flag.
	 */
	private void markError(Exception exception)
	{
		AcsLogUtil.logSevere(exception);

		// Only report the first error.
		if (!m_error)
		{
			m_error = true;
			errorEventSupport_.fireError(exception);
		}
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
		// Read the serializable fields.
		stream.defaultReadObject();
		// Transient fields are not restored by defaultReadObject, so the cache, monitor and event
		// supports are rebuilt here.
		initializeTransient();
	}

	/**
	 * Removes the listener from the list that's notified when an error occurs.
	 *
	 * @param listener The error listener.
	 */
	public void removeErrorListener(VaErrorListener listener)
	{
		errorEventSupport_.removeErrorListener(listener);
	}

	/**
	 * Removes the listener from the list that's notified when event sequences start or stop.
	 *
	 * @param listener The working listener.
	 */
	public void removeWorkingListener(VaWorkingListener listener)
	{
		workingEventSupport_.removeWorkingListener(listener);
	}

	/**
	 * Sets the resultSet on the model.
	 *
	 * @param resultSet The resultSet on which the model is based.
	 *
	 * @exception java.lang.NullPointerException If the resultSet is null.
	 */
	public void setResultSet(ResultSet resultSet)
	{
		if (resultSet == null)
		{
			throw new NullPointerException("resultSet");
		}
		m_resultSet = resultSet;
		try
		{
			m_statement = m_resultSet.getStatement();
		}
		catch (SQLException exception)
		{
			AcsLogUtil.logFine(exception);
		}

		// Makes the table re-read the column count and headers for the new result set.
		fireTableStructureChanged();
	}

	/**
	 * Sets a value.
	 * <p>
	 * Always a noop.
	 *
	 * @param value The value.
	 * @param rowIndex The row index.
	 * @param columnIndex The column index.
	 */
	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex)
	{
		// Currently, not implemented.
	}

	// Data mapping warnings are not checked; no value is ever reported as unmappable.
	private boolean checkDataMappingWarning(ResultSet resultSet, int columnIndex) throws SQLException
	{
		return false;
	}

	public void setTable(AcsResultSetTable rsTable, AcsJTable table)
	{
		table_ = table;
		m_rsTable = rsTable;
	}

	// Note that this call might cause us to close the underlying result set while in the middle of a call to getValueAt.
	// We lock out the model from this case by catching all exceptions thrown while performing the read.
	public void cancel()
	{
		// Setting the flag under the lock and notifying wakes a waiting fetch thread at once
		// instead of after its 1500 ms timeout.
		synchronized (m_fetchLock)
		{
			m_isCancelled = true;
			m_fetchLock.notifyAll();
		}

		workingEventSupport_.fireStopWorking();

		// With auto-close, the whole connection is closed unless it is the retained one. Otherwise
		// only the result set and statement are closed.
		if (m_rsTable.isAutoCloseConnection())
		{
			try
			{
				Connection connection = m_resultSet.getStatement().getConnection();
				if (connection != m_retainedConnection)
				{
					connection.close();
				}
			}
			catch (Exception ignore)
			{
				AcsLogUtil.logFine(ignore);
			}
		}
		else
		{
			try
			{
				if (null != m_resultSet)
				{
					m_resultSet.close();
				}
			}
			catch (Exception ignore)
			{
				AcsLogUtil.logFine(ignore);
			}

			try
			{
				if (m_statement != null)
				{
					m_statement.close();
				}
			}
			catch (Exception ignore)
			{
				AcsLogUtil.logFine(ignore);
			}
		}
	}


	public void cleanup()
	{
		cancel();
		// Releases the paging list's storage after the fetch is cancelled. Reading cells
		// afterwards yields error text.
		m_cachedRows.cleanup();
	}

	// This must be released via releaseResultSet!
	public ResultSet lockResultSet()
	{
		// Blocks while the fetch thread is reading a row. releaseResultSet must be called on the
		// same thread, because a ReentrantLock can be unlocked only by its owner.
		m_rsLock.lock();
		return m_resultSet;
	}

	public void releaseResultSet()
	{
		m_rsLock.unlock();
	}

	public void loadAllResultsSynchronously() throws InterruptedException
	{
		if (m_resultSet == null)
		{
			throw new IllegalStateException("ResultSet"); // $NON-NLS-1$
		}

		// Start the fetch thread if it isn't running and not already done fetching.
		if (!m_fetchThread.isAlive() && !m_doneFetching)
		{
			// Once fetching is done, a start is skipped and the wait below returns at once.
			m_fetchThread.start();
		}

		// Now that the thread has started, we can trigger additional work.
		synchronized (m_fetchLock)
		{
			// Set the fetch trigger so that all remaining rows are fetched.
			m_howHighToFetch = Integer.MAX_VALUE;

			// Wake the fetch thread if it's asleep.
			m_fetchLock.notifyAll();
		}

		// Now pause until the fetch thread has completed its work.
		while (!m_doneFetching)
		{
			// Polls every 100 ms. The loop ends when the fetch thread finishes, including after an
			// error or cancel.
			Thread.sleep(100);
		}
	}

	public boolean isForwardOnlyResultSet()
	{
		boolean isForwardOnly;
		try
		{
			isForwardOnly = m_resultSet.getType() == ResultSet.TYPE_FORWARD_ONLY;
		}
		catch (SQLException e)
		{
			AcsLogUtil.logSevere(e);
			// An error is reported as not forward-only.
			isForwardOnly = false;
		}
		return isForwardOnly;
	}

	public boolean isResultSetClosed()
	{
		boolean isClosed;
		try
		{
			isClosed = m_resultSet.isClosed();
		}
		catch (SQLException e)
		{
			AcsLogUtil.logSevere(e);
			// An error is reported as closed.
			isClosed = true;
		}
		return isClosed;
	}

	public boolean isCancelled()
	{
		return m_isCancelled;
	}

	public void setRetainedConnection(final Connection retainedConnection)
	{
		m_retainedConnection = retainedConnection;
	}
}
