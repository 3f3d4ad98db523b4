/*
 * Shows the SQL statements of one performance data set in a result-set table, with buttons to
 * choose columns, save results, load all rows and refresh, and a context menu for acting on
 * selected rows. showData loads rows off the event dispatch thread through
 * ShowStmtsSPCaller.getStatements, adding an ORDER BY built from the first sort column that header
 * clicks set. Once every row has been fetched, a client-side TableRowSorter is installed, and from
 * then on header clicks no longer trigger server-side sorting. Popup actions read the SQL text
 * from model column 5 and the statement id (QQJFLD) from the last model column. With these they
 * launch Visual Explain, open scripts in Run SQL Scripts or save to a new data set; for the live
 * plan cache they also show jobs, user history and longest runs, and change scores or delete
 * plans. m_env, m_metaData and m_columnCount are replaced by each successful load, and the popup
 * actions use whatever values are current when they run.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJScrollPane;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsResultSetWindow;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.gui.va.VaResultSetModel;
import com.ibm.iaccess.base.gui.va.VaWorkingEvent;
import com.ibm.iaccess.base.gui.va.VaWorkingListener;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.launch.AcsLock;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;
import com.ibm.iaccess.plugins.db.runsql.SqlFmtSettings;
import com.ibm.iaccess.plugins.db.ve.VisualExplain;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import jsyntaxpane.DefaultSyntaxKit;
import jsyntaxpane.util.Configuration;

import org.apache.commons.codec.binary.Hex;

/**
 *  Displays results pane for ShowStmts
 */

public class ShowStmtsResultsPanel extends AcsJPanel implements AnalysisConstants
{
	/**
	 * Connection environment for every query and action here; showData replaces it when a new one
	 * is requested or none exists yet, so popup actions use the most recently loaded environment.
	 */
	private DBEnvironment m_env;
	private final ShowStmtsFilter m_filter;
	private final AcsResultSetTable m_table;
	private final PerformanceData m_pd;
	/** if !null, the target data set of the last successful save to a new data set */ 
	private PerformanceData m_targetDataForCopy = null; 
	/**
	 * Metadata of the last loaded result set; it stays null until the first successful load, and
	 * isSortSpecified reports false while it is null.
	 */
	private ResultSetMetaData m_metaData;
	/**
	 * Server-side sort chosen by header clicks; getOrderByString uses only the first element,
	 * while stopWorking mirrors every element into the client sorter's keys.
	 */
	private SortColumn[] m_sortColumns;
	/**
	 * Notified by the Refresh button after it schedules a reload.
	 */
	private RefreshListener m_refreshListener;
	/**
	 * Used to create the first environment when m_env is null.
	 */
	private AcsSystemConfig m_sys;
	/**
	 * Column count of the last loaded result; popup actions locate QQJFLD at m_columnCount - 1 and
	 * the refresh count at m_columnCount - 3.
	 */
	protected int m_columnCount;
	
	/**
	 * Allows Visual Explain to delete temp monitor data that the user has not saved
	 */
	private boolean m_bAllowVeToDeleteUnsavedTempMonitor = true;

	private final JButton m_buttonSaveRes, m_buttonCols;
	private final Popup m_popup;
	private final JButton m_buttonLoadAll;
	private final JButton m_buttonRefresh;
	/**Result set being loaded or already loaded into table model*/
	private volatile ResultSet m_lastRS = null;
	
	/** 
	 * Lock for the display of data in the table
	 */
	private final AcsLock m_showDataLock = new AcsLock("Show statements data loading lock");

	/**
	 * Creates a ShowStmtsResultsPanel
	 * @param sys AcsSystemConfig of the system chosen on ShowStmtsFilterPanel
	 * @param env connected DBEnv
	 * @param pd performance data set whose statements are shown
	 * @param filter user-defined filter parameters
	 */
	public ShowStmtsResultsPanel(AcsSystemConfig sys, DBEnvironment env, PerformanceData pd, ShowStmtsFilter filter)
	{
		m_sys = sys;
		m_env = env;
		m_pd = pd;

		m_filter = filter;

		setLayout(new BorderLayout());
		add(new JLabel(filter.getHTML()), BorderLayout.NORTH);

		// The table is added to the centre of the BorderLayout, with the filter description above
		// it and the button row below.
		add(m_table = new AcsResultSetTable().setAutoCloseConnection(true));
		{
			m_table.getTable().setColumnsExpectedToBeSortable(true);
			// Reacts when the table stops fetching; a fully fetched result set switches the panel
			// from server-side to client-side sorting.
			m_table.addWorkingListener(new VaWorkingListener()
			{
				@Override
				public void startWorking(VaWorkingEvent e)
				{
				}
				@Override
				public void stopWorking(VaWorkingEvent e)
				{
					// A newer showData may have replaced the result set while this one was still
					// loading, so its stop event is ignored.
					if (((VaResultSetModel)m_table.getTable().getModel()).getResultSet() != m_lastRS)
					{
						//result set is no longer the current one
						return;
					}
					// A partial fetch leaves the Load All button visible and no row sorter
					// installed, which HeaderMouseHandler and isServerSideSortSupported rely on.
					if (((VaResultSetModel)m_table.getTable().getModel()).isDoneFetching())
					{
						//table is loaded, all rows have been retrieved
						m_buttonLoadAll.setVisible(false);
						
						// Installing a row sorter makes isServerSideSortSupported return false, so
						// later header clicks sort the loaded rows locally.
						TableRowSorter<?> sorter = new TableRowSorter<TableModel>(m_table.getTable().getModel());
						// When a server-side sort was in effect, the sorter gets matching keys so
						// the header shows the current order, e.g. SortColumn(3, ascending)
						// becomes SortKey(2, ASCENDING).
						if (isSortSpecified())
						{
							Utils.applySortColumnsToResultSetTable(m_table, null);


							SortColumn[] columns=getSortColumns();
							// SortKey takes 0-based model column indexes, so the 1-based
							// SortColumn.getIndex() is reduced by one here.
							List<RowSorter.SortKey> list=new ArrayList<RowSorter.SortKey>(columns.length);
							for(SortColumn column : columns)
								list.add(new RowSorter.SortKey(column.getIndex() - 1,
									column.isAscending()?SortOrder.ASCENDING:SortOrder.DESCENDING));

							m_table.getTable().setRowSorter(sorter);
							sorter.setSortKeys(list);
						}
						else
						{
							// apply client-side sort
							m_table.getTable().setRowSorter(sorter);
				            // With null keys the sorter starts unsorted and sorts only when the
				            // user clicks a header.
				            sorter.setSortKeys(null);
						}
					}
				}
			});

			// The sticky column layout is stored per performance data type, so each type keeps its
			// own column choices.
			m_table.setStickyColumnsId("DB2ShowStmts.2_"+m_pd.getType().name());
		}

		// Panel 2 -- Buttons (South Portion)
		JPanel panel= new JPanel(new FlowLayout(FlowLayout.TRAILING));
		panel.add(m_buttonCols = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS).replaceFirst("&", ""))); // take off the & for buttons
		panel.add(m_buttonSaveRes= new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS).replaceFirst("&", ""))); // take off the & for buttons //$NON-NLS-1$
		// stopWorking hides this button once every row has been fetched, and the Refresh
		// pre-action shows it again.
		panel.add(m_buttonLoadAll = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_LOAD_ALL_DATA)));
		panel.add(m_buttonRefresh=new JButton(Utils.mri(AcsMriKeys_db.REFRESH)));
		add(panel, BorderLayout.SOUTH);

		m_buttonCols.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_table.showCustomizeColumnsDialog();
			}
		});

		m_buttonSaveRes.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) {
				m_table.saveToFile();
			}
		});

		// Load All blocks until every row is fetched; the working listener then hides the button
		// and installs the client sorter.
		m_buttonLoadAll.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener()
		{

			public void acsPreActionPerformed(ActionEvent e) {}


			public void acsActionPerformed(ActionEvent e) {
				try
				{
					m_table.loadAllResultsSynchronously();
				}
				catch (InterruptedException exc)
				{
					// An interrupted load puts the table into its error state with the exception's
					// message.
					m_table.goAwayAnErrorHappened(exc.getLocalizedMessage());
				}
			}
		} , true) );

		m_buttonRefresh.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener()
		{

			public void acsPreActionPerformed(ActionEvent e)
			{
				// A refresh starts a new partial load, so Load All must be offered again before
				// the reload begins.
				m_buttonLoadAll.setVisible(true);
			}


			public void acsActionPerformed(ActionEvent e)
			{
				// A refresh always creates a new environment rather than reusing m_env.
				showData(true);

				// showData only schedules the load, so the listener runs while rows are still
				// being fetched.
				if(null!=m_refreshListener)
					m_refreshListener.refreshed();
			}
		} , true) );

		m_popup = new Popup();
		
		m_table.getTable().addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				// Any even click count launches Visual Explain through the popup's own dispatch,
				// e.g. 2 or 4 clicks do but 3 does not; otherwise only a right click with a
				// non-empty selection opens the menu.
				if ( e.getClickCount() % 2 == 0 && m_popup.m_ve.isEnabled())
					m_popup.actionPerformed(new ActionEvent(m_popup.m_ve,
						ActionEvent.ACTION_PERFORMED, m_popup.m_ve.getActionCommand()));
				else if (e.getButton() == MouseEvent.BUTTON3 &&
					0!=m_table.getTable().getSelectedRows().length)
				{
					// rowAtPoint returns -1 when the click is below the last row; that value never
					// matches a selected row.
					int[] rows=m_table.getTable().getSelectedRows();
					int selectedRow=m_table.getTable().rowAtPoint(e.getPoint());
					// clear the selection when the clicked row is not one of the selected rows
					if(rows.length >0)
					{
						boolean bClickedOnSelected=false;
						for(int row: rows)
							if(row==selectedRow)
								bClickedOnSelected=true;
						// A right click outside the current selection drops it, so the menu
						// applies to the clicked row instead.
						if(!bClickedOnSelected)
							m_table.getTable().clearSelection();
					}
					// Selects the clicked row when nothing is selected any more; a click off every
					// row shows no menu.
					if(m_table.getTable().getSelectedRow()<0)
					{
						if(selectedRow>=0&& selectedRow < m_table.getTable().getRowCount())
							m_table.getTable().setRowSelectionInterval(selectedRow, selectedRow);
						else
							return;
					}
					m_popup.show(m_table.getTable(), e.getX(), e.getY());
					// Consumed so other listeners on the table do not handle the right click
					// again.
					e.consume();
				}
			}
		});

		// One listener serves both the inner JTable and its wrapper, so keys work whichever of
		// them has focus.
		KeyAdapter keyListener = new KeyAdapter() 
		{
			public void keyPressed(KeyEvent e) 
			{
				// Enter key
				// launch Visual Explain
				if (e.getKeyCode() == KeyEvent.VK_ENTER && m_popup.m_ve.isEnabled() )
				{
					// Enter runs the same Visual Explain dispatch as a double click.
					m_popup.actionPerformed(new ActionEvent(m_popup.m_ve,
							ActionEvent.ACTION_PERFORMED, m_popup.m_ve.getActionCommand()));
				}
				// Context menu key
				else if (e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU)
				{
					// The context-menu key needs a lead selected row; without one nothing is
					// shown.
					int selectedRow = m_table.getTable().getSelectedRow();
					if (0 > selectedRow)
					{
						return;
					}
					Rectangle r = m_table.getTable().getCellRect(selectedRow, 0, false);
					boolean rowVisible = m_table.getTable().isCellVisible(selectedRow, 0);
					// The menu opens at x 10 and at the middle of the lead row when that row is
					// visible, e.g. y 40 and height 16 give y 48; otherwise it opens at the centre
					// of the visible area.
					m_popup.show(m_table.getTable(), 10,
						rowVisible ? (int)(r.getY() + 0.5 * r.getHeight()) : (int)m_table.getTable().getVisibleRect().getCenterY());
				}
				// F5 key -- Refresh the window
				else if(e.getKeyCode()==KeyEvent.VK_F5)
				{
					AcsGuiUtils.runOnEDT(new Runnable()
					{
						public void run()
						{
							// Clicking the button, instead of calling showData directly, also runs
							// its pre-action and the refresh listener.
							m_buttonRefresh.doClick();
						}
					});
				}
			}
		};
		m_table.getTable().addKeyListener(keyListener);
		m_table.addKeyListener(keyListener);

		// Header clicks drive server-side sorting; see HeaderMouseHandler.
		m_table.getTable().getTableHeader().addMouseListener(new HeaderMouseHandler());
	}

	/**
	 * Allows Visual Explain to delete temp monitor data that the user has not chosen to save.
	 * @param b true allows VE to delete unsaved temp monitor data, false does not
	 */
	/** @return the filter text: the filters applied, as shown above the results. */
	public String getFilterText()
	{
		// Returns the same HTML that the label above the table shows.
		return m_filter.getHTML();
	}

	public void setAllowVeToDeleteUnsavedTempMonitor(boolean b)
	{
		// Read by visualExplain for data that is not from the live plan cache, where it decides
		// whether VE may delete an unsaved temporary monitor.
		m_bAllowVeToDeleteUnsavedTempMonitor = b;
	}

	/**
	 * Loads the statements into the table off the event dispatch thread.
	 * @param _isNewEnvNeeded true to obtain a new environment instead of reusing the current one
	 */
	public void showData(final boolean _isNewEnvNeeded)
	{
		// The busy icon is set on the calling thread before any background work starts.
		m_table.resetToBusyIcon();

		AcsGuiUtils.runOffEDT(new Runnable() // show the data off the event dispatch thread
		{
			public void run()
			{
				synchronized(m_showDataLock)
				{
					// Sort columns are applied before loading and again after setResultSet, so the
					// table holds m_sortColumns once the new result set is in place.
					Utils.applySortColumnsToResultSetTable(m_table, m_sortColumns);
					
					try
					{
						DBEnvironment lastEnv;
						// A new environment is made from m_sys when none exists, and from the
						// current one when a fresh environment is requested.
						if(_isNewEnvNeeded||null==m_env)
						{
							lastEnv = null==m_env? DBEnvironment.newInstance(m_sys, ShowStmtsResultsPanel.this) :
								DBEnvironment.newInstance(m_env, ShowStmtsResultsPanel.this);
							// Extended metadata is requested on the new environment's connection
							// properties before getStatements runs on it.
							lastEnv.getConnectionProperties().setProperty("extended metadata", Constants.TRUE_STR); //$NON-NLS-1$
						}
						else
						{
							AcsLogUtil.logFine("Reusing env");	//$NON-NLS-1$
							lastEnv = m_env;
						}
						// Later popup actions and plan operations run against this environment.
						m_env = lastEnv;

						// The ORDER BY comes from getOrderByString, or null when no sort is set.
						ResultSet rs=ShowStmtsSPCaller.getStatements(lastEnv, m_pd, m_filter, getOrderByString());
						// m_lastRS is assigned before setResultSet so that stopWorking events for
						// this load pass the staleness check.
						m_table.setResultSet(m_lastRS = rs, false);
						Utils.applySortColumnsToResultSetTable(m_table, m_sortColumns);
						// Metadata and column count are refreshed only after a successful query;
						// they feed sorting defaults and the popup's column lookups.
						m_metaData = rs.getMetaData();
						m_columnCount = m_metaData.getColumnCount();
					}
					catch (Exception exc)
					{
						// Any failure is logged, shown to the user and puts the table into its
						// error state; the earlier metadata and column count remain.
						exc.printStackTrace();
						AcsLogUtil.logWarning(exc);
						AcsMsgUtil.msg(m_table, exc);
						m_table.goAwayAnErrorHappened(exc.getLocalizedMessage() );
					}
				}
			}
		} );
	}

	protected String getOrderByString() throws SQLException
	{
		// Returns null before the first successful load as well, because isSortSpecified needs
		// metadata.
		if (!isSortSpecified()) return null;
		// The clause uses the 1-based column position, e.g. SortColumn(4, descending) gives "ORDER
		// BY 4 DESC"; any further sort columns are not included.
		int columnIndexInSingleClause = getSortColumns()[0].getIndex();
		return "ORDER BY " + columnIndexInSingleClause + " " + (getSortColumns()[0].isAscending() ? "ASC" : "DESC");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Menu item popup appearing on Show Statements main panel
	 */
	private class Popup extends AcsJPopupMenu implements ActionListener
	{
		/** Visual Explain Menu Item for popup */
		public final JMenuItem m_ve = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_VISUAL_EXPLAIN));
		/**
		 * Menu items are compared by identity in actionPerformed, so each item must be a distinct
		 * instance registered through addAndListen.
		 */
		private final JMenuItem m_workWithStmt = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT));
		private final JMenuItem m_workWithStmtAndVars = new JMenuItem(
				Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT_AND_VARIABLES));
		private final JMenuItem m_saveToNew = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_TO_NEW));

		/**
		 * These four items are added only for live plan cache data.
		 */
		private final JMenuItem m_showLongestRuns= new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_LONGEST_RUNS));
		private final JMenuItem m_showActiveJobs= new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_ACTIVE_JOBS));
		private final JMenuItem m_showJobHist= new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_JOB_HISTORY));
		private final JMenuItem m_showUserHist= new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_USER_HISTORY));

		/**
		 * The Plan submenu, with change score and delete, is also limited to the live plan cache.
		 */
		private final JMenu m_menuPlan = new JMenu(Utils.mri(AcsMriKeys_db.MENU_PLAN));
		private final JMenuItem m_planChangeScore = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CHANGE_PLAN_SCORE));
		private final JMenuItem m_planDelete = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_DELETE).replaceFirst("&", ""));
		
		public Popup()
		{
			// Visual Explain is shown in bold as the action that double click and Enter trigger.
			m_ve.setFont(new Font(m_ve.getFont().getName(), Font.BOLD, m_ve.getFont().getSize()));
			addAndListen(m_ve, null);
			
			if (m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE)
			{
				addAndListen(m_showLongestRuns, null);
				addAndListen(m_showActiveJobs, null);
				addAndListen(m_showJobHist, null);
				addAndListen(m_showUserHist, null);
			}

			addAndListen(m_workWithStmt, null);
			addAndListen(m_workWithStmtAndVars, null);
			addAndListen(m_saveToNew, null);
			
			if (m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE)
			{
				addAndListen(m_planChangeScore, m_menuPlan);
				addAndListen(m_planDelete, m_menuPlan);
				add(m_menuPlan);
			}
		}
		
		/**
		 * Every item is routed to this popup's actionPerformed, whether it goes directly on the
		 * menu or in the given submenu.
		 */
		private void addAndListen(JMenuItem component, JMenu menu)
		{
			if (menu == null)
				add(component);
			else
				menu.add(component);
			component.addActionListener(this);
		}
		
		/**
		 * Prompts for a new plan score and applies it to the selected statements
		 */
		private void changePlanScore()
		{
			// The lead selected row's model column 13 supplies the old score, which the prompt
			// shows as its default.
			String oldScore = m_table.getModelValueAtFromView(m_table.getTable().getSelectedRow(), 13).toString();
			final String newScore;
			try
			{
				// Cancelling the prompt throws AcsUserCanceledException, which is only logged; a
				// non-numeric answer makes Long.valueOf fail, and the general catch shows that
				// error.
				newScore = AcsMsgUtil.txtInqMsg(ShowStmtsResultsPanel.this, AcsMriKeys_db.MSG_CHANGE_PLAN_SCORE, oldScore, false, new String[0]);
				// The new score is applied to every selected statement, and the table then reloads
				// on the same environment.
				ShowStmtsSPCaller.changePlanScore(m_env, Long.valueOf(newScore),
						getSelectedStatements(m_table));
				
				//refresh data
				showData(false);
			}
			catch (AcsUserCanceledException e)
			{
				AcsLogUtil.logFine(e);
			}
			catch (AcsCouldNotAllocateConsoleException e)
			{
				AcsLogUtil.logFine(e);
			}
			catch (Exception e)
			{
				AcsMsgUtil.msg(ShowStmtsResultsPanel.this, e);
			}
		}
		
		/**
		 * Asks for confirmation, then calls the stored procedure to delete the selected plans.
		 */
		private void deletePlan()
		{
			// Plans are deleted only after the user answers Yes.
			if (AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(AcsMriKeys_db.MSG_DELETE_PLAN,
							AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO)
									).equals(AcsInquiryMessage.InquiryChoice.YES) )
			{
				// The delete runs on a daemon pool thread, and the table is reloaded with the
				// current environment whether or not the delete succeeded.
				AcsThreadPool.runInGlobalDaemonPool(new Runnable()
				{
					public void run()
					{
						try
						{
							ShowStmtsSPCaller.deletePlans(m_env, getSelectedStatements(m_table));
						}
						catch (AcsException e)
						{
							AcsMsgUtil.msg(ShowStmtsResultsPanel.this, e);
						}
						//refresh
						showData(false);
					}
				});
			}
		}
		
		/**
		 * save to a new data set
		 * @param table
		 */
		private void saveToNew(AcsResultSetTable table)
		{
			// The selected statements are read from the table passed in, so this serves both the
			// main table and a longest-runs table.
			final Window parentWindow= AcsGuiUtils.getParentWindow(table);
			// The last successful target is passed in so the dialog can offer it again.
			SaveStatementsDialog dialog = new SaveStatementsDialog(parentWindow, m_pd, getSelectedStatements(table), m_targetDataForCopy, m_env);
			dialog.setLocationRelativeTo(parentWindow);
			dialog.setVisible(true);
			// wasSaveSuccessful is read as soon as setVisible returns; a successful save records
			// its target for the next save.
			if (dialog.wasSaveSuccessful())
			{
				m_targetDataForCopy = dialog.getTargetDataSet();
			}
		}
		
		private void workWithStatement()
		{
			// Joins the SQL text of the selected rows, each followed by ";", with a blank line
			// between them, e.g. "SELECT 1" and "SELECT 2" give "SELECT 1;\r\n\r\nSELECT 2;".
			final StringBuilder sbScript = new StringBuilder();
			// The system and database name are captured now, before m_env can change, for the task
			// posted to the event thread.
			final AcsSystemConfig sys = m_sys;
			final String dbName = m_env.getDatabaseName();
			
			for(int rowIndex : m_table.getTable().getSelectedRows())
			{
				String sSQL = m_table.getModelValueAtFromView(rowIndex, 5).toString();
				
				if(sbScript.length()>0)
					sbScript.append("\r\n\r\n");//$NON-NLS-1$
				sbScript.append(sSQL+";");//$NON-NLS-1$
			}
			
			// With no rows selected, nothing is opened.
			if(0==sbScript.length())
				return;
			AcsGuiUtils.runOnEDT(new Runnable()
			{
				public void run()
				{
					new RunSqlScripts(ShowStmtsResultsPanel.this).show(sys, dbName, sbScript.toString(), false);
				}
			});
		}

		/**
		 * Collects the SQL text, QQJFLD (last column) and time (column 0) of each selected row,
		 * then passes them to the worker below.
		 */
		private void workWithStatementAndVariablesPlanCache()
		{
			//sql, qqjfld, time
			final ArrayList<Properties> rowDetails = new ArrayList<Properties>();
			for(int rowIndex : m_table.getTable().getSelectedRows())
			{
				Properties details = new Properties();
				
				String sSQL = m_table.getModelValueAtFromView(rowIndex, 5).toString();
				details.put("sql", sSQL); //for display and default //$NON-NLS-1$
				
				String qqjfld = m_table.getModelValueAtFromView(rowIndex, m_columnCount - 1).toString();
				details.put("qqjfld", qqjfld); //statement to lookup in snapshot //$NON-NLS-1$

				// time from the first column
				final String time = m_table.getModelValueAtFromView(rowIndex, 0).toString();
				details.put("time", time); //$NON-NLS-1$

				rowDetails.add(details);
			}
			workWithStatementAndVariablesPlanCache(rowDetails);
		}
		
		/**
		 * For each row, the worker imports the statement into one temporary QTEMP snapshot and
		 * reads its id and time there. It then builds the statement with its variables from the
		 * "RV" report, joins the results into one script and opens it in Run SQL Scripts.
		 */
		private void workWithStatementAndVariablesPlanCache(final ArrayList<Properties> rowDetails)
		{
			AcsThreadPool.runInGlobalDaemonPool(new Runnable()
			{
				public void run()
				{
					ControlFileManager cfm = new ControlFileManager(m_env);
					
					PCSnapshot pcs = null;
					try
					{
						final String libName = "QTEMP"; //$NON-NLS-1$
						String newName = PerformanceData.generateUniqueName(m_env);
						// register returns the snapshot's nickname, which is trimmed before it is
						// used as a table name.
						String snapshotNickName = cfm.register(newName, libName, PerformanceData.Type.PC_SNAPSHOT);
						
						pcs = new PCSnapshot(newName, libName, snapshotNickName.trim());
						AnalysisReportEngine engine = new AnalysisReportEngine(m_env, pcs);
						AnalysisReportEngine.RunOption report_mode = AnalysisReportEngine.RunOption.GET_RESULTS;
						final StringBuilder sbScript = new StringBuilder();						
						
						for (Properties details : rowDetails)
						{
							String sql = (String)details.get("sql"); //$NON-NLS-1$
							String qqjfld =  (String)details.get("qqjfld"); //$NON-NLS-1$
							String time =  (String)details.get("time"); //$NON-NLS-1$
							String lrtime =  (String)details.get("lrtime"); //$NON-NLS-1$
							
							// Each row imports only its own statement into the shared snapshot.
							ArrayList<String> stmts_to_import = new ArrayList<String>();
							stmts_to_import.add(qqjfld);
							//get live plan cache information.
							ShowStmtsSPCaller.saveToSnapshot(m_env, pcs, stmts_to_import, true);
							/*
							 * Look up the statement's QQJFLD and QQTIME in the
							 * default row (QQRID=1000) of the snapshot.
							 */
							StringBuilder lookupSql = new StringBuilder();
							// Only the first row of this query is used; when it returns no row,
							// the QQJFLD and time taken from the table are kept.
							lookupSql.append("SELECT DISTINCT QQJFLD, QQTIME FROM "); //$NON-NLS-1$
							lookupSql.append(
									libName + m_env.getSeparator() + snapshotNickName);
							lookupSql.append(" WHERE QQRID = 1000"); //$NON-NLS-1$
							AcsLogUtil.logFine("Statement lookup: " + lookupSql.toString());
							ResultSet rs = null;
							try
							{
								rs = m_env.getConnection().createStatement().executeQuery(lookupSql.toString());
								if (rs.next())
								{
									qqjfld = rs.getString(1);
									time = rs.getString(2);
								}
							}
							finally
							{
								// The lookup result set and its statement are closed even when the
								// query fails.
								Utils.closeRSandStmt(rs);
							}
							
							// The report takes a hex literal, a refresh value and a time, e.g.
							// QQJFLD "ABCD" becomes X'ABCD'; the refresh count is always "0" for
							// plan cache data.
							String[] params = new String[3];
							params[0] = "X'" + qqjfld + "'"; // QQJFLD of the Statement //$NON-NLS-1$ //$NON-NLS-2$
							params[1] = "0"; // 0 -> Default value //$NON-NLS-1$
							params[2] = time; // QQTIME of the Statement
							
							AnalysisReport report = new AnalysisReport("RV", null, params); //$NON-NLS-1$
							String s = engine.getReportSQL(report, report_mode);
							
							// When the report yields no SQL, the script falls back to the plain
							// statement text, headed by a commented-out failure message.
							if(AcsStringUtil.isNullOrEmptyString(s))
							{
								String message = Utils.mri(AcsMriKeys_db.MSG_FAILED_TO_RETRIEVE_STATEMENT_AND_VARIABLES);
								AcsLogUtil.logFine(message);
								String commentedMessage = Utils.createSqlComment(message);
								s = commentedMessage + "\r\n" + sql; //$NON-NLS-1$
							}

							if(sbScript.length()>0)
								sbScript.append("\r\n\r\n");//$NON-NLS-1$
							// lrtime is set only for rows coming from the longest-runs window; it
							// puts a "time run" comment before the statement.
							if (AcsStringUtil.isValidNonEmptyString(lrtime))
								sbScript.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_TIME_RUN)+ " " + lrtime  + "\r\n")); //$NON-NLS-1$ //$NON-NLS-2$
							sbScript.append(s+";");//$NON-NLS-1$
						}

						// Run SQL Scripts opens once, on the event thread, with the whole script.
						AcsGuiUtils.runOnEDT(new Runnable()
						{
							public void run()
							{
								RunSqlScripts runSql = new RunSqlScripts(ShowStmtsResultsPanel.this);
								runSql.show(m_env.getSystemConfig(),
										m_env.getDatabaseName(), sbScript.toString(), false);
							}
						});
					}
					catch (Exception e)
					{
						AcsLogUtil.logSevere(e);
						AcsMsgUtil.msg(m_table, e);
					}
					finally
					{
						// pcs is set only after registration succeeds, so a failure before then
						// leaves nothing to delete; any failure while deleting is ignored.
						if (pcs != null)
						{
							try
							{
								cfm.delete(pcs, true);
							}
							catch (Exception e)
							{
								// this is ok, we can live with the temporary monitor
								// data building up
							}
						}
					}
				}
			});
		}
		
		/**
		 * The variant for other data types also reads the refresh count from column m_columnCount
		 * - 3, and it queries m_pd directly without creating a snapshot.
		 */
		private void workWithStatementAndVariables()
		{
			final ArrayList<Properties> rowDetails = new ArrayList<Properties>();
			for(int rowIndex : m_table.getTable().getSelectedRows())
			{
				Properties details = new Properties();
				
				String sSQL = m_table.getModelValueAtFromView(rowIndex, 5).toString();
				details.put("sql", sSQL); //for display and default //$NON-NLS-1$
				
				String qqjfld = m_table.getModelValueAtFromView(rowIndex, m_columnCount - 1).toString();
				details.put("qqjfld", qqjfld); //statement to lookup in snapshot //$NON-NLS-1$

				final String refresh = m_table.getModelValueAtFromView(rowIndex, m_columnCount - 3).toString();
				details.put("refresh", refresh); //$NON-NLS-1$

				// time from the first column
				final String time = m_table.getModelValueAtFromView(rowIndex, 0).toString();
				details.put("time", time); //$NON-NLS-1$

				rowDetails.add(details);
			}

			AcsThreadPool.runInGlobalDaemonPool(new Runnable()
			{
				public void run()
				{
					// The report engine runs against the panel's own data set.
					AnalysisReportEngine engine = new AnalysisReportEngine(m_env, m_pd);
					AnalysisReportEngine.RunOption report_mode = AnalysisReportEngine.RunOption.GET_RESULTS;
					final StringBuilder sbScript = new StringBuilder();

					for (Properties details : rowDetails)
					{
					{
						String sql = (String)details.get("sql"); //$NON-NLS-1$
						String qqjfld =  (String)details.get("qqjfld"); //$NON-NLS-1$
						String refresh =  (String)details.get("refresh"); //$NON-NLS-1$
						String time =  (String)details.get("time"); //$NON-NLS-1$

						String[] params=new String[3];
						params[0]="X'" + qqjfld + "'";	// QQJFLD of the Statement //$NON-NLS-1$ //$NON-NLS-2$
						// The refresh count is passed exactly as displayed, unlike visualExplain,
						// which converts it to a number.
						params[1]=refresh;              // Refresh Count
						params[2]=time;                 // QQTIME of the Statement
						AnalysisReport report = new AnalysisReport("RV", null, params);  //$NON-NLS-1$
						String s = engine.getReportSQL(report, report_mode);
						
						if(AcsStringUtil.isNullOrEmptyString(s))
						{
							String message = Utils.mri(AcsMriKeys_db.MSG_FAILED_TO_RETRIEVE_STATEMENT_AND_VARIABLES);
							AcsLogUtil.logFine(message);
							String commentedMessage = Utils.createSqlComment(message);
							s = commentedMessage + "\r\n" + sql; //$NON-NLS-1$
						}

						if(sbScript.length()>0)
							sbScript.append("\r\n\r\n");//$NON-NLS-1$
						sbScript.append(s+";");//$NON-NLS-1$
					}
					}

					AcsGuiUtils.runOnEDT(new Runnable()
					{
						public void run()
						{
							RunSqlScripts runSql = new RunSqlScripts(ShowStmtsResultsPanel.this);
							runSql.show(m_env.getSystemConfig(), m_env.getDatabaseName(), sbScript.toString(), false);
						}
					});
				}
			});
		}

		/**
		 * Launches Visual Explain for the selected rows.
		 * Called when 'Visual Explain' popup menu item is selected.
		 */
		private void visualExplain()
		{
			// Collects the SQL text, QQJFLD and refresh count of each selected row; the live plan
			// cache always uses a refresh count of 0.
			int apRefreshCount;

			// sql, qqjfld, refresh
			final ArrayList<Properties> rowDetails = new ArrayList<Properties>();
			for (int rowIndex : m_table.getTable().getSelectedRows())
			{
				Properties details = new Properties();

				String sSQL = m_table.getModelValueAtFromView(rowIndex, 5).toString();
				details.put("sql", sSQL); // for display and default //$NON-NLS-1$

				String qqjfld = m_table.getModelValueAtFromView(rowIndex, m_columnCount - 1).toString();
				details.put("qqjfld", qqjfld); // statement to lookup in snapshot //$NON-NLS-1$

				if (m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE)
				{
					apRefreshCount = 0;
				}
				else
				{
					String sRefresh = (String)m_table.getModelValueAtFromView(rowIndex, m_columnCount - 3);
					// An empty value or "-" counts as 0, e.g. "3" gives 3 and "-" gives 0; other
					// text that is not a number also falls back to 0.
					if (AcsStringUtil.isNullOrEmptyString(sRefresh) || sRefresh.trim().equals("-")) //$NON-NLS-1$
					{
						sRefresh = "0"; //$NON-NLS-1$
					}
					int refreshCount;
					try
					{
						refreshCount = new Integer(sRefresh).intValue();
					}
					catch (NumberFormatException e)
					{
						AcsLogUtil.logFine("Value in Refresh Count column is not a number"); //$NON-NLS-1$
						refreshCount = 0;
					}
					apRefreshCount = refreshCount;
				}
				// Stored as an Integer because visualExplain(rowDetails) casts the "refresh" value
				// back to Integer.
				details.put("refresh", apRefreshCount); //$NON-NLS-1$

				rowDetails.add(details);
			}

			visualExplain(rowDetails);
		}
		
		/**
		 * Each row gets its own background task, which opens a private environment where possible
		 * and otherwise shares m_env with this panel.
		 */
		private void visualExplain(final ArrayList<Properties> rowDetails)
		{
			for (Properties details : rowDetails)
			{
				try
				{
					final String sql = (String)details.get("sql"); //$NON-NLS-1$
					final String qqjfld =  (String)details.get("qqjfld"); //$NON-NLS-1$
					final String base_qqjfld =  (String)details.get("base_qqjfld"); //$NON-NLS-1$
					final int refresh =  (Integer)details.get("refresh"); //$NON-NLS-1$
	
					AcsThreadPool.runInGlobalDaemonPool(new Runnable()
					{
						public void run()
						{
							DBEnvironment temp=null;
							try
							{
								// When a private environment cannot be made, the failure is logged
								// and VE shares m_env.
								temp = DBEnvironment.newInstance(m_env, ShowStmtsResultsPanel.this);
							}
							catch (Exception e)
							{
								AcsLogUtil.logFine(this.getClass().getCanonicalName() + ": Unable to obtain private DBEnvironment");
							}
			
							final DBEnvironment envForVE = (temp != null) ? temp : m_env;
			
							final PerformanceData pd;
							// A live plan cache statement is copied into a new QTEMP snapshot,
							// which VE then reads; if that fails, the message is shown and this
							// row is skipped.
							if (m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE)
							{
								try
								{
									String newName = PerformanceData.generateUniqueName(envForVE);
									
									ControlFileManager cfm = new ControlFileManager(envForVE);
									
									String snapshotNickName = cfm.register(newName, "QTEMP", PerformanceData.Type.PC_SNAPSHOT); //$NON-NLS-1$
								
									PCSnapshot snapshot = new PCSnapshot(newName, "QTEMP", snapshotNickName.trim());  //$NON-NLS-1$
								
									ArrayList<String> stmts_to_import = new ArrayList<String>();
									stmts_to_import.add(qqjfld);
								
									ShowStmtsSPCaller.saveToSnapshot(envForVE, snapshot, stmts_to_import, false);
									pd = snapshot;
								}
								catch (Exception e)
								{
									AcsLogUtil.logSevere(e);
									AcsMsgUtil.msg(m_table, e);
									return;
								}
							}
							else
							{
								// For other data types, VE reads the panel's own data set.
								if (m_pd.isTemporary())
								{
									pd = m_pd; // set it to m_pd for now.
								}
								else
								{
									pd = m_pd;
								}
							}
							
							// Live plan cache snapshots may always be deleted by VE, without a
							// prompt; other data types follow the panel's flag and show the delete
							// prompt.
							final boolean bAllowVeToDeleteUnsavedTempMonitor = m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE ? true : m_bAllowVeToDeleteUnsavedTempMonitor;
							boolean bShowDeleteMonitorDataPopup =  m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE ? false : true;
							
							// The connection mode tells VE whether it shares the panel's
							// environment or owns a temporary one.
							String sEnvConnOp = envForVE == m_env ? "ENV_SHARE_IF_POSSIBLE" : "ENV_TEMPORARY"; //$NON-NLS-1$ //$NON-NLS-2$
							
							AcsGuiUtils.runOnEDT(new Runnable()
							{
								public void run()
								{
									try
									{
										// base_qqjfld is set only by the longest-runs window; when
										// present, it is the statement decoded for VE instead of
										// the run's own QQJFLD. Hex input that is not valid is
										// caught below.
										byte[] disp_stmt = Hex.decodeHex(AcsStringUtil.isValidNonEmptyString(base_qqjfld)? base_qqjfld.toCharArray() : qqjfld.toCharArray());
										VisualExplain.launch(
												"EXPLAIN", // app //$NON-NLS-1$
												envForVE, // env
												sEnvConnOp, // env_connection
												pd, // per_data
												null, // result_table
												pd.isTemporary(), // m_btemp
												pd.isTemporary(), // is_saved
												bShowDeleteMonitorDataPopup, // toggle_del_message
												bAllowVeToDeleteUnsavedTempMonitor, // allow_rs_monitor_delete
												disp_stmt, // stmt_qqjfld
												sql, // display SQL
												refresh,
												ShowStmtsResultsPanel.this);
									}
									catch (Exception e)
									{
										AcsLogUtil.logSevere(e);
										AcsMsgUtil.msg(m_table, e);
									}
								}
							});
						}
					});
				}
				catch (Exception e)
				{
					AcsLogUtil.logSevere(e);
					AcsMsgUtil.msg(m_table, e);
				}
			}
		}
		
		/**
		 * Opens a window listing the users who ran the selected statements.
		 */
		private void showUserHistory()
		{
			AcsResultSetTable tableUserHist = new AcsResultSetTable();
			tableUserHist.setBitDataAsChar(true);
			tableUserHist.setStickyColumnsId("ShowStmtsLivePCUserHist.2"); //$NON-NLS-1$
			
			String title = Utils.mri(AcsMriKeys_db.TITLE_USER_HISTORY, m_env.getSystemAndDBForPanelTitle());

			AcsResultSetWindow.RefreshedResultSetGetter rsg =
				new AcsResultSetWindow.RefreshedResultSetGetter()
				{
					public ResultSet getRefreshResultSet() throws AcsException
					{
						ResultSet toRet;

						try
						{
							// The main table's selection is read again on every refresh, so a
							// refresh follows the current selection there.
							toRet = ShowStmtsSPCaller.getUserHistory(m_env, m_pd, getSelectedStatements(m_table));
						}
						catch (Exception e)
						{
							e.printStackTrace();
							throw AcsException.getFromException(e);
						}
			
						return toRet;
					}

				};

			// For each selected user (column 0) a new statements window opens, filtered to that
			// user and loading as soon as it is shown.
			final Runnable userHistActionPrf = new Runnable()
			{
				public void run()
				{
					int[] selRows = tableUserHist.getTable().getSelectedRows();

					for (int row : selRows)
					{
						final String user = tableUserHist.getModelValueAtFromView(row, 0).toString();
						
						ShowStmtsFilter filter = new ShowStmtsFilter();
						filter.setUser(user);
						
						ShowStmts showStmtsWindow = new ShowStmts(ShowStmtsResultsPanel.this, m_env, m_pd, filter);
						showStmtsWindow.setLoadOnDisplay(true);
						
						showStmtsWindow.setVisible(true);
					}
				}
			};

			List<AcsPair> actions = new LinkedList<AcsPair>();

			actions.add(new AcsPair(
				Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS_USER_HAS_RUN),
				userHistActionPrf));

			AcsResultSetWindow windowUserHist = new AcsResultSetWindow(
				ShowStmtsResultsPanel.this, title, tableUserHist, false, null,
				rsg, actions);
			
			windowUserHist.setVisible(true);
		}
		
		/**
		 * Titles and sticky column ids depend on which item was chosen; the window lists active
		 * jobs or job history for the selected statements.
		 */
		private void showRelatedJobs(final Object src)
		{
			AcsResultSetTable joblist = new AcsResultSetTable();
			joblist.setBitDataAsChar(true);
			
			String title;
			if (m_showActiveJobs == src)
			{
				joblist.setStickyColumnsId("ShowStmtsLivePCActiveJobs.2"); //$NON-NLS-1$

				title = Utils.mri(AcsMriKeys_db.TITLE_ACTIVE_JOBS, m_env.getSystemAndDBForPanelTitle());
			}
			else if (m_showJobHist == src)
			{
				joblist.setStickyColumnsId("ShowStmtsLivePCJobHist.2"); //$NON-NLS-1$

				title = Utils.mri(AcsMriKeys_db.TITLE_JOB_HISTORY, m_env.getSystemAndDBForPanelTitle());
			}
			else
			{
				// For any other source, the title uses the item's own text, and the getter below
				// reports an error instead of loading rows.
				AbstractButton b = (AbstractButton)src;
				title = Utils.mri(AcsMriKeys_db.TITLE_GENERIC, b.getText(), m_env.getSystemAndDBForPanelTitle());
			}

			// Unlike user history, the statement list is captured once, so refreshes keep showing
			// jobs for the original selection.
			final List<String> fQQJFLD = getSelectedStatements(m_table);

			AcsResultSetWindow.RefreshedResultSetGetter rsg =
				new AcsResultSetWindow.RefreshedResultSetGetter()
				{
					public ResultSet getRefreshResultSet() throws AcsException
					{
						ResultSet toRet;

						try
						{
							if (m_showActiveJobs == src)
								toRet = ShowStmtsSPCaller.getActiveJobs(m_env, m_pd, fQQJFLD);
							else if (m_showJobHist == src)
								toRet = ShowStmtsSPCaller.getJobHistory(m_env, m_pd, fQQJFLD);
							else
								throw new Exception("Invalid related job action");//$NON-NLS-1$
						}
						catch (Exception e)
						{
							e.printStackTrace();
							throw AcsException.getFromException(e);
						}
			
						return toRet;
					}

				};

			final Runnable shwJob = new Runnable()
			{
				public void run()
				{
					int[] selRows = joblist.getTable().getSelectedRows();

					for (int row : selRows)
					{
						// Each selected job's log is opened from its first three columns.
						final String jn = joblist.getModelValueAtFromView(row, 0).toString();
						final String jUs = joblist.getModelValueAtFromView(row, 1).toString();
						final String jNa = joblist.getModelValueAtFromView(row, 2).toString();

						// Table columns are number, user, name, as AcsJob takes them.
						AcsJob job = new AcsJob(jn, jUs, jNa, m_env.getSystemName());
						job.showJobLog(m_env, ShowStmtsResultsPanel.this, (Component)src);
					}
				}
			};

			List<AcsPair> actions = new LinkedList<AcsPair>();

			actions.add(new AcsPair(
				Utils.mri(AcsMriKeys_db.MENUITEM_JOB_LOG),
				shwJob));

			AcsResultSetWindow windowJobList = new AcsResultSetWindow(
				ShowStmtsResultsPanel.this, title, joblist, false, null,
				rsg, actions);

			windowJobList.setVisible(true);
		}
		
		private void showLongestRuns()
		{
			// The product class loader is set before initKit so the syntax kit initializes through
			// it.
			Thread.currentThread().setContextClassLoader(AcsUtilities.getProductClassLoader());
			DefaultSyntaxKit.initKit();
			Configuration config = DefaultSyntaxKit.getConfig(DefaultSyntaxKit.class);
			// These settings change the kit's shared configuration: a read-only popup menu and no
			// editing actions.
			config.put("PopupMenu", "copy-to-clipboard,-,select-all,-,find,find-next");
			config.remove("Action.goto-line"); //$NON-NLS-1$
			config.remove("Action.show-abbs"); //$NON-NLS-1$
			config.remove("Action.complete-word"); //$NON-NLS-1$
			config.remove("Action.jump-to-pair"); //$NON-NLS-1$
			config.remove("Action.dup-lines-up"); //$NON-NLS-1$
			config.remove("Action.dup-lines-down"); //$NON-NLS-1$
			config.remove("Action.toggle-comments"); //$NON-NLS-1$
			config.remove("Action.delete-lines"); //$NON-NLS-1$
	
			// One formatter is shared by every row's background task.
			final SQLFormatter m_formatter = SqlFmtSettings.getInstance().getFormatter();
			
			// Each selected row opens its own longest-runs window.
			for(final int rowIndex : m_table.getTable().getSelectedRows())
			{
				String _sSQL = m_table.getModelValueAtFromView(rowIndex, 5).toString();
				// The statement id from the main table identifies the statement whose runs are
				// listed, and VE decodes it for display.
				String _base_qqjfld =  m_table.getModelValueAtFromView(rowIndex, m_columnCount - 1).toString();
				
				final String sSQL = _sSQL;
				final String base_qqjfld = _base_qqjfld;
				
				final AcsJSyntaxPane syntaxPane = new AcsJSyntaxPane();
				syntaxPane.setContentType("text/sql"); //$NON-NLS-1$
				syntaxPane.setLineNumbersVisible(false);
				syntaxPane.setEditable(false);
				syntaxPane.setEnabled(false);
				
				AcsJScrollPane compAboveList = new AcsJScrollPane();
				compAboveList.setViewportView(syntaxPane);
				// Keeps the SQL pane above the list at least 100 pixels high.
				compAboveList.setMinimumSize(new Dimension(compAboveList.getWidth(), 100));
				final AcsResultSetTable longestRunsTable = new AcsResultSetTable();
				longestRunsTable.setBitDataAsChar(true);
				longestRunsTable.setStickyColumnsId("ShowStmtsLivePCLongestRuns.2"); //$NON-NLS-1$
				final LinkedList<String> statementList=new LinkedList<String>();
	
				statementList.add(base_qqjfld);
				// The background task formats the SQL, fills the pane on the event thread, opens a
				// private environment and builds the window's actions before showing it.
				AcsThreadPool.runInGlobalDaemonPool(new Runnable()
				{
					public void run()
					{
						String formatted=null;
	
						try
						{
							formatted = m_formatter.formatSQLStatement(sSQL);
						}
						catch (Exception e) { AcsLogUtil.logFine(e); }
						// If formatting fails or yields null, the raw SQL text is shown.
						final String statement=null==formatted?sSQL:formatted;
	
						AcsGuiUtils.runOnEDT(new Runnable()
						{
							public void run()
							{
								syntaxPane.setText(statement);
								syntaxPane.setCaretPosition(0);
							}
						});
	
						DBEnvironment temp = null;
						try
						{
							// Any failure here is ignored, and the window falls back to sharing
							// m_env.
							temp = DBEnvironment.newInstance(m_env, ShowStmtsResultsPanel.this);
							temp.getConnectionProperties().setProperty("extended metadata", Constants.TRUE_STR); //$NON-NLS-1$
						}
						catch (Exception e) { }
	
						final boolean bPrivateEnv = temp!=null;
						final DBEnvironment envForLR= bPrivateEnv ? temp : m_env;
	
						AcsResultSetWindow.RefreshedResultSetGetter rsg =
							new AcsResultSetWindow.RefreshedResultSetGetter()
							{
								public ResultSet getRefreshResultSet() throws AcsException
								{
									ResultSet toRet;
	
									try
									{
										// Each refresh queries the longest runs of the single
										// statement in statementList.
										toRet = ShowStmtsSPCaller.getLongestRuns(envForLR, m_pd, statementList);
									}
									catch (Exception e)
									{
										e.printStackTrace();
										throw AcsException.getFromException(e);
									}
	
									return toRet;
								}
	
							};
	
						// Explains the selected runs: each run's QQJFLD comes from the last column
						// of the longest-runs table, while base_qqjfld stays the parent statement.
						final Runnable visualExplainAction = new Runnable()
						{
							public void run()
							{
								 //sql, qqjfld, refresh
								ArrayList<Properties> rowDetails = new ArrayList<Properties>();
								for(int rowIndex : longestRunsTable.getTable().getSelectedRows())
								{
									Properties details = new Properties();
									
									details.put("sql", sSQL); //for display and default //$NON-NLS-1$
	
									String qqjfld = longestRunsTable.getModelValueAtFromView(rowIndex, longestRunsTable.getColumnCount() - 1).toString();
									details.put("qqjfld", qqjfld); //statement to lookup in snapshot //$NON-NLS-1$
	
									details.put("base_qqjfld", base_qqjfld); //statement for the search //$NON-NLS-1$
									
									details.put("refresh",0); //we don't care about the refresh count
									
									rowDetails.add(details);
								}
	
								visualExplain(rowDetails);
							}
						};
	
						// Opens the unformatted SQL text in Run SQL Scripts, positioned relative
						// to the syntax pane.
						final Runnable workWithStmtAction = new Runnable()
						{
							public void run()
							{
								final AcsSystemConfig sys = m_sys;
								final String dbName = envForLR.getDatabaseName();
	
								AcsGuiUtils.runOnEDT(new Runnable()
								{
									public void run()
									{
										RunSqlScripts runSql = new RunSqlScripts(syntaxPane);
										runSql.show(sys, dbName, sSQL, false);
									}
								});
							}
						};
	
						// Column 0 supplies both the lookup time and lrtime, so every statement in
						// the script is headed with its run time.
						final Runnable workWithVarsAction = new Runnable()
						{
							public void run()
							{
								//sql, qqjfld, time, lrtime
								ArrayList<Properties> rowDetails = new ArrayList<Properties>();
								for(int rowIndex : longestRunsTable.getTable().getSelectedRows())
								{
									Properties details = new Properties();
									
									details.put("sql", sSQL); //for display and default //$NON-NLS-1$
	
									String qqjfld = longestRunsTable.getModelValueAtFromView(rowIndex, longestRunsTable.getColumnCount() - 1).toString();
									details.put("qqjfld", qqjfld); //statement to lookup in snapshot //$NON-NLS-1$
	
									details.put("time", longestRunsTable.getModelValueAtFromView(rowIndex, 0).toString()); //$NON-NLS-1$
	
									details.put("lrtime", longestRunsTable.getModelValueAtFromView(rowIndex, 0).toString()); //$NON-NLS-1$
	
									rowDetails.add(details);
								}
								
								workWithStatementAndVariablesPlanCache(rowDetails);
							}
						};
	
						final Runnable saveToNewAction = new Runnable()
						{
							public void run()
							{
								// Saves the runs selected in the longest-runs table, whose last
								// column holds their QQJFLD.
								saveToNew(longestRunsTable);
							}
						};
	
						final Runnable removeLRAction = new Runnable()
						{
							public void run()
							{
								// After the user confirms, the selected runs are removed on a pool
								// thread, and the enclosing result-set window is then refreshed on
								// the event thread.
								if (AcsMsgUtil.inqmsg(longestRunsTable, new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_REMOVE_LONGEST_RUN),
										AcsInquiryMessage.InquiryChoice.YES,
										AcsInquiryMessage.InquiryChoice.NO)
												).equals(AcsInquiryMessage.InquiryChoice.YES) )
								{
									AcsThreadPool.runInGlobalDaemonPool(new Runnable()
									{
										public void run()
										{
											try
											{
												ShowStmtsSPCaller.removeLongestRuns(envForLR, getSelectedStatements(longestRunsTable));
												AcsGuiUtils.runOnEDT(new Runnable()
												{
													public void run()
													{
														Frame frame=AcsGuiUtils.getParentFrame(longestRunsTable);
														if(null!=frame &&frame instanceof AcsResultSetWindow)
															((AcsResultSetWindow)frame).tryAsyncRefresh();
													}
												});
											}
											catch (AcsException e)
											{
												// A failed removal shows its message and skips the
												// refresh.
												AcsMsgUtil.msg(longestRunsTable, e);
											}
										}
									});
								}
							}
						};
	
						List<AcsPair> actions = new LinkedList<AcsPair>();
	
						actions.add(new AcsPair(Utils.mri(AcsMriKeys_db.MENUITEM_VISUAL_EXPLAIN), visualExplainAction));
						actions.add(new AcsPair(Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT), workWithStmtAction));
						actions.add(new AcsPair(Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT_AND_VARIABLES), workWithVarsAction));
						actions.add(new AcsPair(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_TO_NEW), saveToNewAction));
						actions.add(new AcsPair(Utils.mri(AcsMriKeys_db.MENUITEM_REMOVE), removeLRAction));
	
						String title = Utils.mri(AcsMriKeys_db.TITLE_LONGEST_RUNS, envForLR.getSystemAndDBForPanelTitle());

						AcsGuiUtils.runOnEDT(new Runnable()
						{
							public void run()
							{
								// compAboveList places the formatted SQL above the list of runs.
								AcsResultSetWindow rsw = new AcsResultSetWindow(ShowStmtsResultsPanel.this,
									title,
									longestRunsTable,
									false, 
									compAboveList, 
									rsg, 
									actions);
								// A private environment is closed when the window closes, through
								// either the window-closing event or the window's close action; a
								// shared m_env is left open.
								if(bPrivateEnv)
								{
									rsw.addWindowListener(new WindowAdapter()
									{
										public void windowClosing(WindowEvent event)
										{
											AcsLogUtil.logFine("Closing temporary environment for longest runs");
											envForLR.close();
										}
									});
									rsw.addCloseListener(new ActionListener()
									{
										public void actionPerformed(ActionEvent e)
										{
											AcsLogUtil.logFine("Closing temporary environment for longest runs");
											envForLR.close();
										}
									});
								}
								rsw.setVisible(true);
							}
						});
					}
				});
			}
		}
		
		/**
		 * process popup menu item selected
		 * @param e user clicked popup menu item
		 * Switches action according to chosen popup menu item
		 */
		public void actionPerformed(ActionEvent e)
		{
			// Dispatches by comparing the event source with each menu item by identity; each
			// source that matches none is ignored.
			Object src= e.getSource();
			if(src== m_planChangeScore)
			{
				changePlanScore();
			}
			else if (src == m_planDelete)
			{
				deletePlan();
			}
			else if (src == m_saveToNew)
			{
				saveToNew(m_table);
			}
			else if (src == m_workWithStmt)
			{
				workWithStatement();
			}
			else if (src == m_workWithStmtAndVars)
			{
				// For the live plan cache, variables come from temporary snapshots; for other
				// data, from the data set's own report.
				if (m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE)
				{
					workWithStatementAndVariablesPlanCache();
				}
				else
				{
					workWithStatementAndVariables();
				}
			}
			else if (src == m_ve)
			{
				visualExplain();
			}
			else if (src == m_showUserHist)
			{
				showUserHistory();
			}
			else if( src== m_showActiveJobs || src== m_showJobHist)
			{
				showRelatedJobs(src);
			}
			else if (src== m_showLongestRuns)
			{
				showLongestRuns();
			}
		}
	}

	/**
	 * @param table table whose selected rows are read
	 * @return the values of the last model column (QQJFLD) of the selected rows
	 */
	public List<String> getSelectedStatements(AcsResultSetTable table)
	{
		// The QQJFLD index comes from the given table's model, not from m_columnCount, so this
		// works for any result table, e.g. 20 model columns give index 19.
		LinkedList<String> v=new LinkedList<String>();
		int qqjfldIndex= table.getTable().getModel().getColumnCount() - 1;

		// View row indexes are mapped to model values, so sorting does not change which statements
		// are returned; an empty selection gives an empty list.
		for(int rowIndex : table.getTable().getSelectedRows())
			v.add(table.getModelValueAtFromView(rowIndex, qqjfldIndex).toString());
		return v;
	}

	private class HeaderMouseHandler extends MouseAdapter
	{

		/**
		 * Records the right click for a moment (until mouseClicked() is called)
		 * so that mouseClicked() can know whether the press was a right click
		 */
		private boolean bRightClick;		
		public void mousePressed(MouseEvent e) {
			// Swing reports the popup trigger on press on some platforms and on release on others,
			// so both handlers record it.
			bRightClick= e.getSource() instanceof JTableHeader && e.isPopupTrigger();
		}
		public void mouseReleased(MouseEvent e) {
			bRightClick= bRightClick || (e.getSource() instanceof JTableHeader && e.isPopupTrigger());
		}

		public void mouseClicked(MouseEvent e)
		{
			// Sorting the live plan cache requires every row to be loaded; the user is asked, a
			// Yes presses Load All, and this click sorts nothing either way.
			if((PerformanceData.Type.LIVE_PLAN_CACHE==m_pd.getType())&&(null==m_table.getTable().getRowSorter()))
			{
				AcsMessage hintToLoadAllData=new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_db.MSG_MUST_LOAD_ALL_DATA_TO_SORT);
				AcsInquiryMessage askPermissionToLoadAllData=new AcsInquiryMessage(AcsMriKeys_db.MSG_WOULD_YOU_LIKE_TO_LOAD_ALL_DATA, AcsInquiryMessage.InquiryChoice.YES,AcsInquiryMessage.InquiryChoice.NO);
				askPermissionToLoadAllData.setPrefixMessage(hintToLoadAllData);
				if(AcsInquiryMessage.InquiryChoice.YES==AcsMsgUtil.inqmsg(ShowStmtsResultsPanel.this, askPermissionToLoadAllData))
					m_buttonLoadAll.doClick();
				return;
			}
			
			// Returns once a client sorter is installed or for the live plan cache, leaving header
			// clicks to the row sorter.
			if(!isServerSideSortSupported())
				return;

			if(!(e.getSource() instanceof JTableHeader))
			{
				bRightClick=false;
				return;
			}

			// A right click on the header never changes the sort; the flag is reset for the next
			// click.
			if(bRightClick)
			{
				bRightClick=false;
				return;
			}

			JTable table=m_table.getTable();
			int columnIndex=table.columnAtPoint(e.getPoint());
			// columnAtPoint returns -1 when the click is not over a column.
			if(columnIndex<0)
				return;
			m_table.resetToBusyIcon();
			// The view column is mapped to the model and made 1-based for ORDER BY, e.g. a view
			// column backed by model column 4 gives 5.
			columnIndex=table.convertColumnIndexToModel(columnIndex);
			columnIndex++;
			
			SortColumn[] columns=getSortColumns();
			boolean defaultSortDescending=Utils.isDefaultSortDescending(m_metaData, columnIndex);

			// Boolean, not boolean, because null means that the sort should be cleared.
			Boolean sortAscending= defaultSortDescending ? false : true;
			if(isSortSpecified())
			{
				if(1==columns.length&&
					columns[0].getIndex()==columnIndex)// single sort column index
				{
					SortColumn column=columns[0];

					// Clicking the single sorted column cycles it: a column that sorts ascending
					// by default goes from ascending to descending to cleared, and one that sorts
					// descending by default goes from descending to ascending to cleared. Any
					// other column starts in its default direction.
					sortAscending=defaultSortDescending?(!column.isAscending()?true:null):(column.isAscending()?false:null);
				}
			}
			if(null==sortAscending)
				clearSortColumns();
			else
				setSortColumns(new SortColumn(columnIndex, sortAscending));

			// The sort is applied by reloading with a new environment and the new ORDER BY.
			showData(true);
		}
	}

	private SortColumn[] getSortColumns()
	{
		return m_sortColumns;
	}
	/**
     * @return If to invoke ShowStatemts with order by clause is supported on provided PerformanceData, set as server-side sort
     */
    public boolean isServerSideSortSupported()
    {
    	// A row sorter exists only after a full fetch, and from then on sorting stays on the
    	// client.
    	if(null!=m_table.getTable().getRowSorter())
    		return false;
        switch(m_pd.m_type)
        {
            case LIVE_PLAN_CACHE:
                // The live plan cache is sorted on the client.
                return false;
            default:
        		return true;
        }
    }
	/**
	 * @return If the sort descriptor is specified
	 */
	public boolean isSortSpecified()
	{
		// Before the first successful load this returns false even if setSortColumns was called,
		// so that load gets no ORDER BY.
		if(null==m_metaData)
			return false;
		return null==m_sortColumns?false:0<m_sortColumns.length;
	}
	/**
	 * Clients&#39; code should invoke this method after
	 * the sort construct has been accepted.
	 *
	 */
	public void setSortColumns(SortColumn... sortColumns)
	{
		// Calling with no arguments stores an empty array, which isSortSpecified treats as no
		// sort.
		m_sortColumns=sortColumns;
	}
	/**
	 * Clear the sort columns. 
	 * <P>
	 * For sort more atomacity, 
	 * clients&#39; code should invoke this method before
	 * a new showData().
	 */
	public void clearSortColumns()
	{
		m_sortColumns=null;
	}
	/**
	 * Should be added before showData() is invoked.
	 * <p>
	 * Mainstream is that the invoker will want to know when the window is refreshed 
	 * and it&#39;s probable that some components must be updated upon such an event.
	 */
	public void setRefreshListener(RefreshListener refreshListener)
	{
		m_refreshListener=refreshListener;
	}
	
	/**
	 * When the table is refreshed by user request - in practice, though not in theory,
	 * this method is called before loading and rendering of data completes, so the caller
	 * who uses this hook to update the display would better not update too hastilely.    
	 *
	 */
	public static interface RefreshListener
	{
		public void refreshed();
	}
}
