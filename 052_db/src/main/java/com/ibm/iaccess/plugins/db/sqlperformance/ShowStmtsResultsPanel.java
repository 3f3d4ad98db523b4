/*
 * Shows the SQL statements held in one set of performance data as a table, with a filter summary
 * above it and a button row below it. showData runs the statement query off the event thread,
 * under a lock. The query's ORDER BY comes from the current sort column, and the new result set is
 * handed to the AcsResultSetTable. When all rows are fetched, a working listener installs a
 * client-side row sorter. Header clicks either record a new sort column and reload, or, for live
 * plan cache data, first require loading every row. A popup menu, double-click and the Enter,
 * context-menu and F5 keys run per-row actions. These actions share m_env, m_pd and the last
 * column count, and they read statement ids from the last model column.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsPair;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsActionAdapter.AcsActionListener;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJScrollPane;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.gui.AcsResultSetWindow;
import com.ibm.iaccess.base.gui.AcsResultSetWindow.RefreshedResultSetGetter;
import com.ibm.iaccess.base.gui.AcsTabComponent.NotifyOnCloseTabComponent;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.gui.va.VaResultSetModel;
import com.ibm.iaccess.base.gui.va.VaWorkingEvent;
import com.ibm.iaccess.base.gui.va.VaWorkingListener;
import com.ibm.iaccess.launch.AcsLock;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;
import com.ibm.iaccess.plugins.db.runsql.SqlFmtSettings;
import com.ibm.iaccess.plugins.db.sqlperformance.AnalysisReportEngine.RunOption;
import com.ibm.iaccess.plugins.db.ve.VisualExplain;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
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
import javax.swing.RowSorter.SortKey;
import javax.swing.SortOrder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import jsyntaxpane.DefaultSyntaxKit;
import jsyntaxpane.util.Configuration;

import org.apache.commons.codec.binary.Hex;

/**
 * Shared results table for use in all Show Statements views
 */
public class ShowStmtsResultsPanel extends AcsJPanel implements NotifyOnCloseTabComponent, AnalysisConstants
{
  /**
   * Used to build a fresh environment when m_env is null, and to open RunSqlScripts from the main
   * table.
   */
  private final AcsSystemConfig m_systemConfig;
  /**
   * Not final: showData replaces it when a new environment is created, and every popup action then
   * uses the replacement.
   */
  private DBEnvironment m_env;
  private final PerformanceData m_pd;
  private final ShowStmtsFilter m_filter;
  /**
   * Null until a SaveStatementsDialog reports success; after that each later save dialog is
   * offered the same target.
   */
  private PerformanceData m_targetDataForCopy = null;
  /**
   * Null until the first successful load, and isSortSpecified returns false while it is null.
   */
  private ResultSetMetaData m_metaData;
  /**
   * Holds 1-based result set column indices; only the first entry feeds ORDER BY, though all of
   * them are turned into row sorter keys.
   */
  private SortColumn[] m_sortColumns;
  private RefreshListener m_refreshListener;
  /**
   * Refreshed on each load; the popup actions read column m_columnCount - 1 as the statement id
   * and m_columnCount - 3 as the refresh value.
   */
  protected int m_columnCount;

  /**
   * Consulted only for data that is not the live plan cache when Visual Explain is launched; live
   * plan cache snapshots are always deletable.
   */
  private boolean m_bAllowVeToDeleteUnsavedTempMonitor = true;

  /**
   * Written by the background loader in showData and read by the working listener, so it is
   * volatile; it identifies which fetch is current.
   */
  private volatile ResultSet m_lastRS = null;
  /**
   * Serializes the background part of showData, so two overlapping refreshes cannot interleave
   * environment and result set changes.
   */
  private final AcsLock m_showDataLock = new AcsLock("Show statements data loading lock");

  private final AcsResultSetTable m_rsTable;

  private final Popup m_popup;

  private final JButton m_columnsBtn;
  private final JButton m_saveResultsBtn;
  private final JButton m_loadAllBtn;
  private final JButton m_refreshBtn;

  /**
   * Builds the UI and wires its listeners only; no rows appear until a caller invokes showData.
   */
  public ShowStmtsResultsPanel(final AcsSystemConfig systemConfig, final DBEnvironment env, final PerformanceData pd, final ShowStmtsFilter filter)
  {
    m_systemConfig = systemConfig;
    m_env = env;
    m_pd = pd;
    m_filter = filter;

    setLayout(new BorderLayout());

    add(new JLabel(filter.getHTML(m_env)), BorderLayout.NORTH);

    // The table is told to close the connection behind its result set itself.
    add(m_rsTable = new AcsResultSetTable().setAutoCloseConnection(true));
    m_rsTable.setSaveTimestampValueAsIso(true);
    m_rsTable.getTable().setColumnsExpectedToBeSortable(true);
    m_rsTable.addWorkingListener(new VaWorkingListener()
    {
      public void startWorking(final VaWorkingEvent e) {
      }

      @Override
      public void stopWorking(final VaWorkingEvent e)
      {
        // Since this is async, must make sure result set hasn't changed
        if(((VaResultSetModel)m_rsTable.getTable().getModel()).getResultSet() != m_lastRS)
        {
          return;
        }

        // The Load All button stays visible only while rows remain unfetched.
        final boolean doneFetching = ((VaResultSetModel)m_rsTable.getTable().getModel()).isDoneFetching();
        AcsGuiUtils.showComponents(!doneFetching, m_loadAllBtn);

        if(doneFetching)
        {
          // A sorter is installed even when no sort is set, so the header can then sort on the
          // client. HeaderMouseHandler treats the presence of a row sorter as a sign that all rows
          // are fetched.
          final TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(m_rsTable.getTable().getModel()); // force sorted
          if(isSortSpecified())
          {
            Utils.applySortColumnsToResultSetTable(m_rsTable, null);
          
            final SortColumn[] columns = getSortColumns();
            final List<RowSorter.SortKey> sortKeys = new ArrayList<RowSorter.SortKey>(columns.length);
            for(final SortColumn column : columns)
            {
              // SortColumn indices are 1-based and RowSorter keys are 0-based. For example,
              // SortColumn(3, ascending) becomes SortKey(2, ASCENDING).
              sortKeys.add(new RowSorter.SortKey(column.getIndex() - 1,column.isAscending() ? SortOrder.ASCENDING : SortOrder.DESCENDING));
            }
            m_rsTable.getTable().setRowSorter(sorter);
            sorter.setSortKeys(sortKeys);
          }
          else
          {
            m_rsTable.getTable().setRowSorter(sorter);
            // Null sort keys leave the rows in the order the server returned them.
            sorter.setSortKeys(null);
          }
        }
      }
    });
    // Each Performance Data type gets its own set of columns
    m_rsTable.setStickyColumnsId("DB2ShowStmts.2_" +m_pd.getType().name()); //$NON-NLS-1$

    final JPanel panel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
    // replaceFirst removes only the first '&' from the menu text before it is used as a button
    // label.
    panel.add(m_columnsBtn = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS).replaceFirst("&",""))); //$NON-NLS-1$ //$NON-NLS-2$
    panel.add(m_saveResultsBtn = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS).replaceFirst("&",""))); //$NON-NLS-1$ //$NON-NLS-2$
    panel.add(m_loadAllBtn = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_LOAD_ALL_DATA)));
    panel.add(m_refreshBtn = new JButton(Utils.mri(AcsMriKeys_db.REFRESH)));
    add(panel, BorderLayout.SOUTH);

    m_columnsBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(final ActionEvent e)
      {
        m_rsTable.showCustomizeColumnsDialog();
      }
    });

    m_saveResultsBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(final ActionEvent event)
      {
        m_rsTable.saveToFile();
      }
    });

    // Hides itself and then fetches the remaining rows synchronously. An interrupt is reported
    // through the table's error display rather than a dialog.
    m_loadAllBtn.addActionListener(new AcsActionAdapter(new AcsActionListener()
    {
      public void acsPreActionPerformed(final ActionEvent e)
      {
      }

      public void acsActionPerformed(final ActionEvent e)
      {
        try
        {
          AcsGuiUtils.showComponents(false, m_loadAllBtn);
          m_rsTable.loadAllResultsSynchronously();
        }
        catch(final InterruptedException ie)
        {
          m_rsTable.goAwayAnErrorHappened(ie.getLocalizedMessage());
        }
      }
    }, true));

    // The pre-action shows Load All again, because a reload begins partly fetched; the working
    // listener hides it once fetching finishes. The existing environment is reused, and then any
    // registered RefreshListener is told.
    m_refreshBtn.addActionListener(new AcsActionAdapter(new AcsActionListener()
    {
      public void acsPreActionPerformed(final ActionEvent e)
      {
        AcsGuiUtils.showComponents(true, m_loadAllBtn);
      }

      public void acsActionPerformed(final ActionEvent e)
      {
        showData(false);
        if(null != m_refreshListener)
        {
          m_refreshListener.refreshed();
        }
      }
    }, true));

    m_popup = new Popup();

    m_rsTable.getTable().addMouseListener(new MouseAdapter()
    {
      @Override
      public void mousePressed(final MouseEvent e)
      {
        showPopupIfTriggered(e);
      }

      @Override
      public void mouseReleased(final MouseEvent e)
      {
        showPopupIfTriggered(e);
      }
      
      @Override
      public void mouseClicked(final MouseEvent e)
      {
        try
        {
          // Returns when the click does not yield a row selection; the finally block still
          // consumes the event.
          if(false == Utils.ensureRowSelectionForMouseEvent(m_rsTable.getTable(), e))
          {
            return;
          }
          
          // Any even click count (2, 4, ...) counts as a double-click. It is routed through the
          // popup's own actionPerformed, so it follows the same path as choosing the Visual
          // Explain menu item.
          if(e.getClickCount() % 2 == 0)
          {
            if(m_popup.m_ve.isEnabled())
            {
              m_popup.actionPerformed(new ActionEvent(m_popup.m_ve, ActionEvent.ACTION_PERFORMED,m_popup.m_ve.getActionCommand()));               
            }
          }
        }
        finally
        {
          e.consume(); // consume the msg
        }
      }
      
      private void showPopupIfTriggered(final MouseEvent e)
      {
        try
        {
          if(!e.isPopupTrigger())
          {
            return;
          }
          
          if(Utils.ensureRowSelectionForMouseEvent(m_rsTable.getTable(), e))
          {
            // Element 1 of a fresh stack trace is the method that called this helper, so the log
            // shows whether mousePressed or mouseReleased opened the menu.
            final StackTraceElement caller = new Exception().getStackTrace()[1];
            AcsLogUtil.logFine("In " + caller.getClassName() + "." + caller.getMethodName() + " - Showing context menu"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
              
            m_popup.show(m_rsTable.getTable(), e.getX(), e.getY());
            return;
          }
        }
        finally
        {
          e.consume(); // consume the msg
        }
      }
    });

    // Attached to both the inner JTable and its AcsResultSetTable wrapper, so the keys work
    // wherever focus lies.
    final KeyAdapter keyListener = new KeyAdapter()
    {
      @Override
      public void keyPressed(final KeyEvent e)
      {  
        // Launch Visual Explain For a triggering key
        if(e.getKeyCode() == KeyEvent.VK_ENTER && m_popup.m_ve.isEnabled())
        {
          m_popup.actionPerformed(new ActionEvent(m_popup.m_ve, ActionEvent.ACTION_PERFORMED,m_popup.m_ve.getActionCommand()));               
        }
        else
        {
          // Show context Menu for a triggering key
          if(e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU)
          {
            final int selectedRow = m_rsTable.getTable().getSelectedRow();
            // getSelectedRow returns -1 when nothing is selected; no menu is shown then.
            if(0 > selectedRow)
            {
              return;
            }
            final Point menuPoint = Utils.getContextMenuLocationForTable(m_rsTable.getTable());
            m_popup.show(m_rsTable.getTable(),menuPoint.x,menuPoint.y);
          }
          else if(e.getKeyCode() == KeyEvent.VK_F5)
          {
          	// F5 clicks the Refresh button on the event thread, so the same pre-action and
          	// listener notification run as for a mouse click.
          	AcsGuiUtils.runOnEDT(new Runnable()
          	{
          	  public void run()
          	  {
          	    m_refreshBtn.doClick();
          	  }
          	});
          }
        }
      }
    };
    m_rsTable.getTable().addKeyListener(keyListener);
    m_rsTable.addKeyListener(keyListener);

    m_rsTable.getTable().getTableHeader().addMouseListener(new HeaderMouseHandler());
  }

  /**
   * Applies only to data that is not the live plan cache, where it becomes Visual Explain's
   * delete-unsaved-data flag.
   */
  public void setAllowVeToDeleteUnsavedTempMonitor(final boolean bAllowVeToDeleteUnsavedTempMonitor)
  {
    m_bAllowVeToDeleteUnsavedTempMonitor = bAllowVeToDeleteUnsavedTempMonitor;
  }

  /**
   * Disables the buttons, cancels any fetch in progress and shows the busy icon, then loads in the
   * background. _isNewEnvNeeded set to true forces a new environment derived from m_env, or from
   * the system config when m_env is null. Set to false, it reuses m_env whenever that is not null.
   */
  public void showData(final boolean _isNewEnvNeeded)
  {
    final Component[] buttons = { m_columnsBtn, m_saveResultsBtn, m_loadAllBtn, m_refreshBtn };
    AcsGuiUtils.enableComponents(false, buttons);
    m_rsTable.cancel();
    m_rsTable.resetToBusyIcon();

    AcsGuiUtils.runOffEDT(new Runnable()
    {
      @Override
      public void run()
      {
        // Lock to prevent multiple overlapping entries into this section of method
        synchronized(m_showDataLock)
        {
          // Sort columns are applied both before the query and again after the new result set is
          // installed.
          Utils.applySortColumnsToResultSetTable(m_rsTable, m_sortColumns);

          DBEnvironment env = null;
          try
          {
            // If we already have a private environment then we can
            // return the private one.  Only if we have no private environment
            // should we need to create one.
            if(_isNewEnvNeeded || null == m_env)
            {
              if(null == m_env)
              {
                // The environment didn't exist
                env = DBEnvironment.newInstance(m_systemConfig,ShowStmtsResultsPanel.this);
              }
              else
              {
                env = DBEnvironment.newInstance(m_env,ShowStmtsResultsPanel.this);                
              }
              // These connection properties are set only on newly created environments; a reused
              // environment keeps whatever it was created with.
              env.getConnectionProperties().setProperty("extended metadata", Constants.TRUE_STR); //$NON-NLS-1$
              env.getConnectionProperties().setProperty("translate binary", Constants.FALSE_STR); //$NON-NLS-1$
            }
            else
            {
              AcsLogUtil.logFine("Reusing env"); //$NON-NLS-1$
              env = m_env;
            }
            m_env = env;
            // The ORDER BY text is null when no sort is specified.
            final ResultSet rs = ShowStmtsSPCaller.getStatements(env, m_pd, m_filter,getOrderByString());
            // Remember the last result set so that async refresh knows when the current
            // RS has changed
            m_rsTable.setResultSet(m_lastRS = rs, false);
            Utils.applySortColumnsToResultSetTable(m_rsTable, m_sortColumns);
            m_metaData = rs.getMetaData();
            // The popup actions depend on this count to locate the statement id and refresh
            // columns.
            m_columnCount = m_metaData.getColumnCount();
          }
          catch(final Exception e)
          {
            // A failed load is logged, shown to the user and pushed into the table's error state;
            // the m_env assignment above may already have taken effect.
            AcsLogUtil.logSevere(e);
            AcsMsgUtil.msg(m_rsTable, e);
            m_rsTable.goAwayAnErrorHappened(e.getLocalizedMessage());
          }
          // Sits after the try/catch and inside the lock, so the buttons are re-enabled whether
          // the load succeeded or not.
          AcsGuiUtils.enableComponents(true, buttons);
        }
      }
    });
  }

  /**
   * Builds an ordinal ORDER BY from the first sort column only. For example, SortColumn(4,
   * descending) gives "ORDER BY 4 DESC". Returns null when there is no sort or no metadata yet.
   */
  protected String getOrderByString() throws SQLException
  {
    if(!isSortSpecified())
    {
      return null;
    }

    final SortColumn[] cols = getSortColumns();
    final int col = cols[0].getIndex();
    final String colStr = cols[0].isAscending() ? "ASC" : "DESC";
    return "ORDER BY " + col + " " + colStr; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }

  /**
   * Context menu for the main table. Live plan cache data adds four history entries and a Plan
   * submenu. One listener, this class, dispatches every item by its event source.
   */
  private class Popup extends AcsJPopupMenu implements ActionListener
  {
    /**
     * Public so the double-click and Enter handlers can check isEnabled and fire this item
     * directly.
     */
    public final JMenuItem m_ve = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_VISUAL_EXPLAIN));

    private final JMenuItem m_workWithStmt = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT));
    private final JMenuItem m_workWithStmtAndVars = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT_AND_VARIABLES));
    private final JMenuItem m_saveToNew = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_TO_NEW));

    private final JMenuItem m_showLongestRuns = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_LONGEST_RUNS));
    private final JMenuItem m_showActiveJobs = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_ACTIVE_JOBS));
    private final JMenuItem m_showJobHist = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_JOB_HISTORY));
    private final JMenuItem m_showUserHist = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_USER_HISTORY));

    private final JMenu m_menuPlan = new JMenu(Utils.mri(AcsMriKeys_db.MENU_PLAN));
    private final JMenuItem m_planChangeScore = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CHANGE_PLAN_SCORE));
    private final JMenuItem m_planDelete = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_DELETE).replaceFirst("&",""));  //$NON-NLS-1$//$NON-NLS-2$

    public Popup()
    {
      // Visual Explain is added first and marked as the default action.
      addAndListen(Utils.setDefaultAction(m_ve), null);
      if(m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE)
      {
        addAndListen(m_showLongestRuns, null);
        addAndListen(m_showActiveJobs, null);
        addAndListen(m_showJobHist, null);
        addAndListen(m_showUserHist, null);
      }
      addAndListen(m_workWithStmt, null);
      addAndListen(m_workWithStmtAndVars, null);
      addAndListen(m_saveToNew, null);
      if(m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE)
      {
        addAndListen(m_planChangeScore, m_menuPlan);
        addAndListen(m_planDelete, m_menuPlan);
        add(m_menuPlan);
      }
    }

    /**
     * Adds the item to the top-level menu when parent is null, otherwise to that submenu, and
     * registers this popup as its listener.
     */
    private void addAndListen(final JMenuItem item, final JMenu parent)
    {
      if(null == parent)
      {
        add(item);
      }
      else
      {
        parent.add(item);
      }
      item.addActionListener(this);
    }

    public void actionPerformed(final ActionEvent e)
    {
      final Object src = e.getSource();

      if(m_planChangeScore == src)
      {
        changePlanScore();
      }
      else if(m_planDelete == src)
      {
        deletePlan();
      }
      else if(m_saveToNew == src)
      {
        saveToNew(m_rsTable);
      }
      else if(m_workWithStmt == src)
      {
        workWithStatement();
      }
      else if(m_workWithStmtAndVars == src)
      {
    	// Need to provide a separate mechanism for plan cache versus more snapshot-based data
    	if(m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE)
    	{
    	  workWithStatementAndVariablesPlanCache();
    	}
    	else
    	{
          workWithStatementAndVariables();
    	}
      }
      else if(m_ve == src)
      {
        visualExplain();
      }
      else if (m_showUserHist == src)
      {
    	// Define the necessary information for this action and show the statements that the user has run
        showUserHistory();
      }
      else if(m_showActiveJobs == src ||
          m_showJobHist == src)
      {
    	// Define the necessary information for this action and show its results in a result set window
        showRelatedJobs(src);
      }
      else if(m_showLongestRuns == src)
      {
        showLongestRuns();
      }
    }

    private void changePlanScore()
    {
      // The current value is read from model column 13 of the lead selected row only, yet the new
      // score is applied to every selected statement.
      final String currValue = m_rsTable.getModelValueAtFromView(m_rsTable.getTable().getSelectedRow(), 13).toString();
      try
      {
        final String newValue = AcsMsgUtil.txtInqMsg(ShowStmtsResultsPanel.this, AcsMriKeys_db.MSG_CHANGE_PLAN_SCORE, currValue, false, new String[0]);
        // Long.valueOf throws NumberFormatException on non-numeric input; that falls to the last
        // catch and is shown as a message.
        ShowStmtsSPCaller.changePlanScore(m_env, Long.valueOf(newValue), getSelectedStatements((AcsResultSetTable)m_rsTable));

        showData(false);
      }
      catch(final AcsUserCanceledException uce)
      {
        AcsLogUtil.logFine(uce);
      }
      catch(final AcsCouldNotAllocateConsoleException ccae)
      {
        AcsLogUtil.logFine(ccae);
      }
      catch(final Exception e)
      {
        AcsMsgUtil.msg(ShowStmtsResultsPanel.this, e);
      }
    }

    /**
     * Asks yes or no. On yes, deletes all selected plans on a daemon thread and then reloads the
     * panel.
     */
    private void deletePlan()
    {
      final AcsInquiryMessage ask = new AcsInquiryMessage(AcsMriKeys_db.MSG_DELETE_PLAN, new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO });

      final InquiryChoice answer = AcsMsgUtil.inqmsg(Popup.this, ask);
      if(answer.equals(AcsInquiryMessage.InquiryChoice.YES))
      {
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
        {
          public void run()
          {
            try
            {
              ShowStmtsSPCaller.deletePlans(m_env, getSelectedStatements((AcsResultSetTable)m_rsTable));
            }
            catch(final AcsException e)
            {
              AcsMsgUtil.msg(ShowStmtsResultsPanel.this, e);
            }

            // Placed after the catch, so the panel reloads whether or not the delete succeeded.
            showData(false);
          }
        });
      }
    }

    private void saveToNew(final AcsResultSetTable aResultSetTable)
    {
      final Window parentWindow = AcsGuiUtils.getParentWindow(aResultSetTable);
      // The statement ids come from the given table, so the same method serves the main table and
      // the longest runs table.
      final SaveStatementsDialog ssd = new SaveStatementsDialog(parentWindow, m_pd, getSelectedStatements((AcsResultSetTable)aResultSetTable), m_targetDataForCopy, m_env);
      ssd.setLocationRelativeTo(parentWindow);
      ssd.setVisible(true);

      // wasSaveSuccessful is checked as soon as setVisible returns.
      if(ssd.wasSaveSuccessful())
      {
        // Remember the target so later copies reuse it
        m_targetDataForCopy = ssd.getTargetDataSet();
      }
    }

    /**
     * Joins the statement text from model column 5 of each selected row, ending each with ';' and
     * separating them by a blank line. For example, rows "SELECT 1" and "SELECT 2" give "SELECT
     * 1;\r\n\r\nSELECT 2;". An empty selection opens nothing.
     */
    private void workWithStatement()
    {
      final StringBuilder sbScript = new StringBuilder();

      // The database name is captured now, on the calling thread, for use in the event-thread
      // runnable below.
      final String dbName = m_env.getDatabaseName();

      for(final int selected : m_rsTable.getTable().getSelectedRows())
      {
        final String sql = m_rsTable.getModelValueAtFromView(selected, 5).toString();

        if(sbScript.length() > 0)
        {
          sbScript.append("\r\n\r\n");
        }
        sbScript.append(sql + ";");
      }

      if(0 == sbScript.length())
      {
        return;
      }

      AcsGuiUtils.runOnEDT(new Runnable()
      {
        public void run()
        {
          new RunSqlScripts(ShowStmtsResultsPanel.this).show(m_systemConfig,dbName,sbScript.toString(),false);
        }
      });
    }

    /**
     * Table values are read here, before any background work: statement text from column 5,
     * statement id from the last column and time from column 0.
     */
    private void workWithStatementAndVariablesPlanCache()
    {
      final ArrayList<java.util.Properties> rowDetails = new ArrayList<java.util.Properties>();

      for(final int selected : m_rsTable.getTable().getSelectedRows())
      {
        final Properties props = new java.util.Properties();
        props.put("sql", m_rsTable.getModelValueAtFromView(selected, 5).toString()); //$NON-NLS-1$
        props.put("qqjfld", m_rsTable.getModelValueAtFromView(selected, m_columnCount - 1).toString()); //$NON-NLS-1$
        props.put("time", m_rsTable.getModelValueAtFromView(selected, 0).toString()); //$NON-NLS-1$
        rowDetails.add(props);
      }

      workWithStatementAndVariablesPlanCache(m_rsTable, rowDetails);
    }

    /**
     * Provide facility to obtain and display the statements and the variables for them by using the Analysis Report on one of the temporary snapshots.
     */
    private void workWithStatementAndVariablesPlanCache(final Component parent, final ArrayList<java.util.Properties> rowDetails)
    {
      AcsGuiUtils.runOffEDT(new Runnable()
      {
        public void run()
        {
          new AcsPleaseWaitDialog(m_rsTable, true, new Runnable()
          {
            public void run()
            {
              final ControlFileManager cfm = new ControlFileManager(m_env);
              PCSnapshot psnapshot = null;
              try
              {
                final String monName = PerformanceData.generateUniqueName(m_env);
                final String libName = "QTEMP"; //$NON-NLS-1$
                final String type = cfm.register(monName, libName, PerformanceData.Type.PC_SNAPSHOT);
                psnapshot = new PCSnapshot(monName, libName, type.trim());

                final AnalysisReportEngine engine = new AnalysisReportEngine(m_env, psnapshot);
                final RunOption retrieve = RunOption.GET_RESULTS;

                final StringBuilder sbScript = new StringBuilder();
                for(final java.util.Properties row : rowDetails)
                {
                  final String sql = (String)row.get("sql"); //$NON-NLS-1$
                  String qqjfld = (String)row.get("qqjfld"); //$NON-NLS-1$
                  String time = (String)row.get("time"); //$NON-NLS-1$

                  // Only rows built by the longest runs window carry "lrtime"; for main table rows
                  // it is null and no time comment is added.
                  final String lrtime = (String)row.get("lrtime"); //$NON-NLS-1$

                  final ArrayList<String> qqjfldArr = new ArrayList<String>();
                  qqjfldArr.add(qqjfld);
                  // Each row's id is added to the same snapshot, so later rows find earlier rows'
                  // data there as well.
                  ShowStmtsSPCaller.saveToSnapshot(m_env, psnapshot, qqjfldArr, true);

                  final StringBuilder builder = new StringBuilder();
                  // Only the first row returned is used. When the query returns no row, the id and
                  // time taken from the table row stay in place.
                  builder.append("SELECT DISTINCT QQJFLD, QQTIME FROM ");
                  builder.append(libName + m_env.getSeparator() + type); //$NON-NLS-1$
                  builder.append(" WHERE QQRID = 1000"); //$NON-NLS-1$

                  // Look up the statement ID and time as stored in the snapshot
                  AcsLogUtil.logFine("Statement lookup: " + builder.toString()); //$NON-NLS-1$
                  ResultSet rs = null;
                  try
                  {
                    rs = m_env.getConnection().createStatement().executeQuery(builder.toString());
                    if(rs.next())
                    {
                      qqjfld = rs.getString(1); // QQJFLD
                      time = rs.getString(2); // QQTIME
                    }
                  }
                  finally
                  {
                    Utils.closeRSandStmt(rs);
                  }
                  
                  // The report takes three values: the id as a hex literal (for example, "0A1B"
                  // becomes "X'0A1B'"), "0" in the place where snapshot data passes its refresh
                  // value, and the time.
                  final String[] qqjfldAndTime = new String[] { "X'" + qqjfld + "'", "0", time };
                  final AnalysisReport report = new AnalysisReport("RV", null, qqjfldAndTime); //$NON-NLS-1$
                  final String vesql = engine.getReportSQL(report, retrieve);

                  // If no VE SQL could be retrieved, issue the statement verbatim and
                  // let it get run in place so the user knows...
                  String useSql = vesql;

                  // A null or empty report SQL falls back to the raw statement, preceded by an SQL
                  // comment carrying the failure message, so the script still shows something for
                  // that row.
                  if(AcsStringUtil.isNullOrEmptyString(vesql))
                  {
                    final String msg = Utils.mri(AcsMriKeys_db.MSG_FAILED_TO_RETRIEVE_STATEMENT_AND_VARIABLES);
                    AcsLogUtil.logFine(msg);
                    final String comment = Utils.createSqlComment(msg);
                    useSql = comment + "\r\n" + sql; //$NON-NLS-1$
                  }

                  if(sbScript.length() > 0)
                  {
                    sbScript.append("\r\n\r\n");
                  }
                  // Add last runtime to top of statement comment
                  if(AcsStringUtil.isValidNonEmptyString(lrtime))
                  {
                    sbScript.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_TIME_RUN) + " " + lrtime + "\r\n")); //$NON-NLS-1$ //$NON-NLS-2$
                  }
                  sbScript.append(useSql + ";");
                }

                AcsGuiUtils.runOnEDT(new Runnable()
                {
                  public void run()
                  {
                    new RunSqlScripts(ShowStmtsResultsPanel.this).show(m_env.getSystemConfig(),m_env.getDatabaseName(),sbScript.toString(),false);
                  }
                });
              }
              catch(final Exception e)
              {
                AcsLogUtil.logSevere(e);
                AcsMsgUtil.msg(m_rsTable, e);
              }
              finally
              {
                // Must remember to clean up the temp file we created
                if(null != psnapshot)
                {
                  try
                  {
                    cfm.delete(psnapshot, true);
                  }
                  catch(final Exception dele)
                  {
                    AcsLogUtil.logFine("Failed to delete snapshot: " + dele.getMessage()); //$NON-NLS-1$
                  }
                }
              }
            }
          }).run();
        }
      });
    }

    /**
     * Works like the plan cache variant but uses m_pd directly, with no temporary snapshot, and
     * passes the row's refresh value as the second report parameter.
     */
    private void workWithStatementAndVariables()
    {
      final ArrayList<java.util.Properties> rowDetails = new ArrayList<java.util.Properties>();

      for(final int selected : m_rsTable.getTable().getSelectedRows())
      {
        final Properties props = new java.util.Properties();
        props.put("sql", m_rsTable.getModelValueAtFromView(selected, 5).toString()); //$NON-NLS-1$
        props.put("qqjfld", m_rsTable.getModelValueAtFromView(selected, m_columnCount - 1).toString()); //$NON-NLS-1$
        // The refresh text is passed through as is; visualExplain, by contrast, parses it and maps
        // "-" or empty text to 0.
        props.put("refresh", m_rsTable.getModelValueAtFromView(selected, m_columnCount - 3).toString()); //$NON-NLS-1$
        props.put("time", m_rsTable.getModelValueAtFromView(selected, 0).toString()); //$NON-NLS-1$
        rowDetails.add(props);
      }

      AcsGuiUtils.runOffEDT(new Runnable()
      {
        public void run()
        {
          new AcsPleaseWaitDialog(m_rsTable, true, new Runnable()
          {
            public void run()
            {
              final AnalysisReportEngine engine = new AnalysisReportEngine(m_env, m_pd);
              final RunOption retrieve = RunOption.GET_RESULTS;

              final StringBuilder sbScript = new StringBuilder();
              for(final java.util.Properties row : rowDetails)
              {
                final String sql = (String)row.get("sql"); //$NON-NLS-1$
                final String qqjfld = (String)row.get("qqjfld"); //$NON-NLS-1$
                final String refresh = (String)row.get("refresh"); //$NON-NLS-1$
                final String time = (String)row.get("time"); //$NON-NLS-1$

                final String[] qqjfldAndTime = new String[] { "X'" + qqjfld + "'", refresh, time };
                final AnalysisReport report = new AnalysisReport("RV", null, qqjfldAndTime); //$NON-NLS-1$
                final String vesql = engine.getReportSQL(report, retrieve);

                // If no VE SQL could be retrieved, issue the statement verbatim and
                // let it get run in place so the user knows...
                String useSql = vesql;

                if(AcsStringUtil.isNullOrEmptyString(vesql))
                {
                  final String msg = Utils.mri(AcsMriKeys_db.MSG_FAILED_TO_RETRIEVE_STATEMENT_AND_VARIABLES);
                  AcsLogUtil.logFine(msg);
                  final String comment = Utils.createSqlComment(msg);
                  useSql = comment + "\r\n" + sql; //$NON-NLS-1$
                }

                if(sbScript.length() > 0)
                {
                  sbScript.append("\r\n\r\n");
                }

                sbScript.append(useSql + ";");
              }

              AcsGuiUtils.runOnEDT(new Runnable()
              {
                public void run()
                {
                  new RunSqlScripts(ShowStmtsResultsPanel.this).show(m_env.getSystemConfig(),m_env.getDatabaseName(),sbScript.toString(),false);
                }
              });
            }
          }).run();
        }
      });
    }

    /**
     * Collects per-row input for Visual Explain. Live plan cache rows always get refresh count 0.
     * For other data the count comes from column m_columnCount - 3: empty or "-" becomes 0, "3"
     * becomes 3, and non-numeric text such as "abc" is logged and becomes 0.
     */
    private void visualExplain()
    {
      final ArrayList<java.util.Properties> rowDetails = new ArrayList<java.util.Properties>();

      for(final int selected : m_rsTable.getTable().getSelectedRows())
      {
        final Properties props = new java.util.Properties();
        props.put("sql", m_rsTable.getModelValueAtFromView(selected, 5).toString()); //$NON-NLS-1$
        props.put("qqjfld", m_rsTable.getModelValueAtFromView(selected, m_columnCount - 1).toString()); //$NON-NLS-1$

        int refreshCount = 0;

        if(m_pd.m_type != PerformanceData.Type.LIVE_PLAN_CACHE)
        {
          refreshCount = 0;

          String refreshString = (String)m_rsTable.getModelValueAtFromView(selected, m_columnCount - 3);
          if(AcsStringUtil.isNullOrEmptyString(refreshString) || refreshString.trim().equals("-")) //$NON-NLS-1$
          {
            refreshString = "0"; //$NON-NLS-1$
          }
          try
          {
            refreshCount = new Integer(refreshString).intValue();
          }
          catch(final NumberFormatException nfe)
          {
            AcsLogUtil.logFine("Value in Refresh Count column is not a number");
            refreshCount = 0;
          }
        }
        // Stored as an Integer, which the launching method casts back.
        props.put("refresh", refreshCount); //$NON-NLS-1$

        rowDetails.add(props);
      }

      // Do it
      visualExplain(m_rsTable, rowDetails);
    }

    /**
     * Launch Visual Explain for the previously selected statement. If a connection cannot be obtained in order launch Visual explain, it will occur using the main
     * panel environment.
     */
    private void visualExplain(final Component parent, final ArrayList<java.util.Properties> rowDetails)
    {
      AcsGuiUtils.runOffEDT(new Runnable()
      {
        public void run()
        {
          new AcsPleaseWaitDialog(parent, true, new Runnable()
          {
            public void run()
            {
              for(final java.util.Properties row : rowDetails)
              {
                try
                {
                  final String sql = (String)row.get("sql"); //$NON-NLS-1$
                  final String qqjfld = (String)row.get("qqjfld"); //$NON-NLS-1$
                  // Set only by the longest runs window; when present, it replaces the row's own
                  // id as the id decoded for Visual Explain.
                  final String base_qqjfld = (String)row.get("base_qqjfld"); //$NON-NLS-1$
                  final int refreshCount = ((Integer)row.get("refresh")).intValue(); //$NON-NLS-1$

                  // If possible, obtain a private connection so we do not interfere with the temporary data process
                  DBEnvironment veEnv = null;
                  try
                  {
                    veEnv = DBEnvironment.newInstance(m_env, ShowStmtsResultsPanel.this);
                  }
                  catch(final Exception e)
                  {
                    AcsLogUtil.logFine(getClass().getCanonicalName() + ": Unable to obtain private DBEnvironment"); //$NON-NLS-1$
                  }

                  // fall back to main environment when private environment cannot be created
                  final DBEnvironment envForVe = veEnv != null ? veEnv : m_env;
                  PerformanceData pd = m_pd;
                  if(m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE)
                  {
                    try
                    {
                      final String clonePd = PerformanceData.generateUniqueName(envForVe);
                      final String libName = "QTEMP"; //$NON-NLS-1$
                      final ControlFileManager cfm = new ControlFileManager(envForVe);
                      final String type = cfm.register(clonePd, libName, PerformanceData.Type.PC_SNAPSHOT);

                      pd = new PCSnapshot(clonePd, "QTEMP", type.trim()); //$NON-NLS-1$

                      // The sub-filter selects just this statement id and copies only the
                      // include-OS-activity setting from the panel filter.
                      final ShowStmtsFilter subFilter = new ShowStmtsFilter(); 

                      final ArrayList<String> qqjfldArr = new ArrayList<String>();
                      qqjfldArr.add(qqjfld);
                      subFilter.setStatementIDs(qqjfldArr);

                      // copy over the 'include OS activity' setting from the original filter
                      if(m_filter.isIncludeOSActivity())
                      {
                        subFilter.setIncludeOSActivity(true);
                      }

                      ShowStmtsSPCaller.saveToSnapshot(envForVe, pd, subFilter, false);

                    }
                    catch(final Exception e)
                    {
                      AcsLogUtil.logSevere(e);
                      AcsMsgUtil.msg(m_rsTable, e);
                      // Returning here exits the whole runnable, so rows after a failed snapshot
                      // copy are not processed.
                      return;
                    }
                  }
                  else
                  {
                    if(m_pd.isTemporary())
                    {
                      pd = m_pd;
                    }
                    else
                    {
                      pd = m_pd;
                    }
                  }

                  // A live plan cache clone is always deletable; other data follows the panel's
                  // setAllowVeToDeleteUnsavedTempMonitor setting.
                  final boolean bDeleteUnsavedTempData = m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE ? true : m_bAllowVeToDeleteUnsavedTempMonitor;

                  final boolean bPromptToSaveTempData = m_pd.m_type != PerformanceData.Type.LIVE_PLAN_CACHE;

                  // The share option is chosen only when falling back to the panel's own
                  // environment; a private environment is passed as temporary.
                  final String connectionOption = envForVe == m_env ? "ENV_SHARE_IF_POSSIBLE" : "ENV_TEMPORARY"; //$NON-NLS-1$ //$NON-NLS-2$

                  final PerformanceData fpd = pd;

                  AcsGuiUtils.runOnEDT(new Runnable()
                  {
                    public void run()
                    {
                      try
                      {
                        // Hex.decodeHex turns hex text into bytes, for example "0A1B" into {0x0A,
                        // 0x1B}. Odd-length or non-hex text throws, and the catch below shows the
                        // error.
                        final byte[] qqjfldBA = Hex.decodeHex(AcsStringUtil.isValidNonEmptyString(base_qqjfld) ? base_qqjfld.toCharArray() : qqjfld.toCharArray());
                        // perform it.
                        VisualExplain.launch("EXPLAIN", envForVe, connectionOption, fpd, null, fpd.isTemporary(), fpd.isTemporary(), bPromptToSaveTempData, bDeleteUnsavedTempData, qqjfldBA, sql, refreshCount, ShowStmtsResultsPanel.this); //$NON-NLS-1$
                      }
                      catch(final Exception e)
                      {
                        AcsLogUtil.logSevere(e);
                        AcsMsgUtil.msg(m_rsTable, e);
                      }
                    }
                  });
                }
                catch(final Exception e)
                {
                  AcsLogUtil.logSevere(e);
                  AcsMsgUtil.msg(m_rsTable, e);
                }
              }
            }
          }, true).run();
        }
      });
    }

    /**
     * Opens a result window of users who ran the selected statements. Its refresh getter reads the
     * main table's selection at each refresh, not at opening. Its one action opens a new ShowStmts
     * window for each selected user, taking the user from column 0 and sharing m_env and m_pd.
     */
    private void showUserHistory()
    {
      final AcsResultSetTable rsTable = new AcsResultSetTable();
      rsTable.setBitDataAsChar(true);
      rsTable.setStickyColumnsId("ShowStmtsLivePCUserHist.2"); //$NON-NLS-1$
      final String title = Utils.mri(AcsMriKeys_db.TITLE_USER_HISTORY, m_env.getSystemAndDBForPanelTitle());

      final RefreshedResultSetGetter rrg = new RefreshedResultSetGetter()
      {
        public ResultSet getRefreshResultSet() throws AcsException
        {
          try
          {
            return ShowStmtsSPCaller.getUserHistory(m_env, m_pd, getSelectedStatements((AcsResultSetTable)m_rsTable));
          }
          catch(final Exception e)
          {
            e.printStackTrace();
            throw AcsException.getFromException(e);
          }
        }
      };

      // Define Show Stmts functionality filtered on the selected user
      final Runnable showUserStmts = new Runnable()
      {
        public void run()
        {
          final int[] selectedRows = rsTable.getTable().getSelectedRows();

          for(final int selectedRow : selectedRows)
          {
            final String user = rsTable.getModelValueAtFromView(selectedRow, 0).toString(); // user

            // Now present based on filtered user selection the Show Statements view for Live PC, default ShowStmtsFilter
            final ShowStmtsFilter filter = new ShowStmtsFilter();
            filter.setUser(user);

            // Each selected user gets its own window, which loads its data as soon as it is
            // displayed.
            final ShowStmts show = new ShowStmts(ShowStmtsResultsPanel.this, m_env, m_pd, filter);
            show.setLoadOnDisplay(true);
            show.setVisible(true);
          }
        }
      };

      final List<AcsPair> pairs = new LinkedList<AcsPair>();

      // Define the actions that will be available for the results window
      pairs.add(new AcsPair(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS_USER_HAS_RUN), showUserStmts));

      new AcsResultSetWindow(ShowStmtsResultsPanel.this, title, rsTable, false, null, rrg, pairs).setVisible(true);
    }

    /**
     * Opens a result window of active jobs or job history for the selected statements. The
     * statement ids are captured once here, so later refreshes keep the original selection. Its
     * action shows the job log for each selected row, reading job number, job name and user from
     * columns 0, 1 and 2.
     */
    private void showRelatedJobs(final Object src)
    {
      final AcsResultSetTable rsTable = new AcsResultSetTable();
      rsTable.setBitDataAsChar(true);
      String title = null;
      if(m_showActiveJobs == src)
      {
        rsTable.setStickyColumnsId("ShowStmtsLivePCActiveJobs.2"); //$NON-NLS-1$
        title = Utils.mri(AcsMriKeys_db.TITLE_ACTIVE_JOBS, m_env.getSystemAndDBForPanelTitle());
      }
      else if(m_showJobHist == src)
      {
        rsTable.setStickyColumnsId("ShowStmtsLivePCJobHist.2"); //$NON-NLS-1$
        title = Utils.mri(AcsMriKeys_db.TITLE_JOB_HISTORY, m_env.getSystemAndDBForPanelTitle());
      }
      else
      {
        // Any other source gets a generic title built from its button text and no sticky column
        // id.
        title = Utils.mri(AcsMriKeys_db.TITLE_GENERIC, ((AbstractButton)src).getText(), m_env.getSystemAndDBForPanelTitle());
      }
      // Gather the entire selected set in order to obtain the related jobs
      final List<String> joinFields = getSelectedStatements((AcsResultSetTable)m_rsTable);

      final RefreshedResultSetGetter rrg = new RefreshedResultSetGetter()
      {
        public ResultSet getRefreshResultSet() throws AcsException
        {
          try
          {
            if(m_showActiveJobs == src)
            {
              return ShowStmtsSPCaller.getActiveJobs(m_env, m_pd, joinFields);
            }
            else if(m_showJobHist == src)
            {
              return ShowStmtsSPCaller.getJobHistory(m_env, m_pd, joinFields);
            }

            // Reached only for sources other than the two job items; it is rethrown as an
            // AcsException by the catch below.
            throw new Exception("Invalid related job action");
          }
          catch(final Exception e)
          {
            e.printStackTrace();
            throw AcsException.getFromException(e);
          }
        }
      };

      // Define Job functionality for showing the job log for each selected job in the panel
      final Runnable showJobLog = new Runnable()
      {
        public void run()
        {
          final int[] selectedRows = rsTable.getTable().getSelectedRows();

          for(final int selectedRow : selectedRows)
          {
            final String jobNum = rsTable.getModelValueAtFromView(selectedRow, 0).toString(); // job number
            final String jobName = rsTable.getModelValueAtFromView(selectedRow, 1).toString(); // simple job name
            final String userName = rsTable.getModelValueAtFromView(selectedRow, 2).toString(); // user name

            final AcsJob job = new AcsJob(userName, jobName, jobNum, m_env.getSystemName());
            job.showJobLog(m_env, rsTable, (Component)src);
          }
        }
      };

      final List<AcsPair> pairs = new LinkedList<AcsPair>();

      // Define the actions that will be available for the results window
      pairs.add(new AcsPair(Utils.mri(AcsMriKeys_db.MENUITEM_JOB_LOG), showJobLog));

      new AcsResultSetWindow(ShowStmtsResultsPanel.this, title, rsTable, false, null, rrg, pairs).setVisible(true);
    }

    /**
     * For each selected row, opens a longest runs window with the statement shown read-only above
     * the list. Formatting, environment setup and building the window run on a daemon thread, and
     * only the UI updates go back to the event thread. Before that, the popup entries of the
     * DefaultSyntaxKit configuration are limited and editing actions are removed.
     */
    private void showLongestRuns()
    {
      // Limit the syntax pane's popup menu and actions to read-only ones
      final Configuration config = DefaultSyntaxKit.getConfig(DefaultSyntaxKit.class);
      config.put("PopupMenu", "copy-to-clipboard,-,select-all,-,find,find-next");
      config.remove("Action.goto-line");
      config.remove("Action.show-abbs");
      config.remove("Action.complete-word");
      config.remove("Action.jump-to-pair");
      config.remove("Action.dup-lines-up");
      config.remove("Action.dup-lines-down");
      config.remove("Action.toggle-comments");
      config.remove("Action.delete-lines");
      // Create the SQL Formatter used to format the statements
      final SQLFormatter m_formatter = SqlFmtSettings.getInstance().getFormatter();

      // Now handle each selected statement in the table in order to show the longest runs.
      for(final int selected : m_rsTable.getTable().getSelectedRows())
      {
        final String sql = m_rsTable.getModelValueAtFromView(selected, 5).toString();
        // The statement id from the last column drives getLongestRuns and is also passed to Visual
        // Explain as "base_qqjfld".
        final String baseQueryID = m_rsTable.getModelValueAtFromView(selected, m_columnCount - 1).toString();

        // Prepare the editor pane with the currently selected SQL
        final AcsJSyntaxPane tpSQL = new AcsJSyntaxPane();
        tpSQL.setLineNumbersVisible(false);
        tpSQL.setEditable(false);
        tpSQL.setEnabled(true);

        final AcsJScrollPane compAboveList = new AcsJScrollPane();
        compAboveList.setViewportView(tpSQL);
        // Before layout getWidth() returns 0, so this sets only a minimum height of 100.
        compAboveList.setMinimumSize(new Dimension(compAboveList.getWidth(),100));

        final AcsResultSetTable rsTable = new AcsResultSetTable();
        rsTable.setBitDataAsChar(true);
        rsTable.setStickyColumnsId("ShowStmtsLivePCLongestRuns.2"); //$NON-NLS-1$

        final LinkedList<String> ordinals = new LinkedList<String>();
        ordinals.add(baseQueryID);

        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
        {
          public void run()
          {
            // Format the statement in the background
            String fmtSql = null;
            try
            {
              // A formatting exception is logged and leaves fmtSql null, which selects the
              // plain-label fallback below.
              fmtSql = m_formatter.formatSQLStatement(sql);
            }
            catch(final Exception e)
            {
              AcsLogUtil.logFine(e);
            }
            final boolean bFormatSuccess = fmtSql != null;
            final String tpText = (fmtSql == null ? sql : fmtSql);

            AcsGuiUtils.runOnEDT(new Runnable()
            {
              @Override
              public void run()
              {
                if(bFormatSuccess)
                {
                  tpSQL.setText(tpText);
                  tpSQL.setCaretPosition(0);
                }
                else
                {
                  // Unformatted text is shown as a wrapping label that replaces the syntax pane in
                  // the viewport.
                  final AcsJLabel lblSql = new AcsJLabel(tpText).setWrap(true);
                  compAboveList.setViewportView(lblSql);
                }
              }
            });

            // Get private environment for this panel
            DBEnvironment envLR = null;
            try
            {
              // A private environment with extended metadata. If it cannot be created, m_env is
              // used and bPrivateEnv stays false, so the shared environment is never closed by
              // this window.
              envLR = DBEnvironment.newInstance(m_env, ShowStmtsResultsPanel.this);
              envLR.getConnectionProperties().setProperty("extended metadata", Constants.TRUE_STR); //$NON-NLS-1$
            }
            catch(final Exception ei)
            {
              // fall back to the shared environment
            }

            final boolean bPrivateEnv = null != envLR;
            envLR = bPrivateEnv ? envLR : m_env;

            final DBEnvironment envForLR = envLR;
            final RefreshedResultSetGetter rrg = new RefreshedResultSetGetter()
            {
              public ResultSet getRefreshResultSet() throws AcsException
              {
                try
                {
                  return ShowStmtsSPCaller.getLongestRuns(envForLR, m_pd, ordinals);
                }
                catch(final Exception e)
                {
                  e.printStackTrace();
                  throw AcsException.getFromException(e);
                }
              }
            };

            // Define VE functionality against a select row in the list
            final Runnable visualExplainAction = new Runnable()
            {
              public void run()
              {
                final ArrayList<java.util.Properties> rowDetails = new ArrayList<java.util.Properties>();

                // Every selected longest run shares the parent statement's text. Its own id comes
                // from the last column of this table, and the parent id is passed as the base id
                // with refresh count 0.
                for(final int selected : rsTable.getTable().getSelectedRows())
                {
                  final Properties props = new java.util.Properties();
                  props.put("sql", sql); //$NON-NLS-1$
                  props.put("qqjfld", rsTable.getModelValueAtFromView(selected, rsTable.getColumnCount() - 1).toString()); //$NON-NLS-1$
                  props.put("base_qqjfld", baseQueryID); //$NON-NLS-1$
                  props.put("refresh", Integer.valueOf(0)); //$NON-NLS-1$

                  rowDetails.add(props);
                }

                // Perform VE against the selected rows
                visualExplain(rsTable.getTable(), rowDetails);
              }
            };

            // Define functionality for displaying the longest run statement against Run SQL
            final Runnable workWithStatement = new Runnable()
            {
              public void run()
              {
                // Opens the original, unformatted statement text without a trailing ';'.
                final String dbName = envForLR.getDatabaseName();
                AcsGuiUtils.runOnEDT(new Runnable()
                {
                  public void run()
                  {
                    new RunSqlScripts(tpSQL).show(m_systemConfig,dbName,sql,false);
                  }
                });
              }
            };

            // Define functionality for displaying variables related to the selected plan
            final Runnable workWithStatementAndVariables = new Runnable()
            {
              public void run()
              {
                final ArrayList<java.util.Properties> rowDetails = new ArrayList<java.util.Properties>();

                for(final int selected : rsTable.getTable().getSelectedRows())
                {
                  final Properties props = new java.util.Properties();
                  props.put("sql", sql); //$NON-NLS-1$
                  props.put("qqjfld", rsTable.getModelValueAtFromView(selected, rsTable.getColumnCount() - 1).toString()); //$NON-NLS-1$
                  props.put("time", rsTable.getModelValueAtFromView(selected, 0).toString()); //$NON-NLS-1$
                  // Both "time" and "lrtime" come from column 0. The plan cache path uses "time"
                  // only as a fallback, and "lrtime" adds the time run comment.
                  props.put("lrtime", rsTable.getModelValueAtFromView(selected, 0).toString()); //$NON-NLS-1$

                  rowDetails.add(props);
                }

                workWithStatementAndVariablesPlanCache(rsTable, rowDetails);
              }
            };

            final Runnable saveToNew = new Runnable()
            {
              public void run()
              {
                // Passes this window's table, so the dialog saves the longest runs selected there.
                saveToNew((AcsResultSetTable)rsTable);
              }
            };

            final Runnable removeLongestRun = new Runnable()
            {
              public void run()
              {
                // Asks yes or no, removes the selected runs on a daemon thread, and on success
                // refreshes the owning result window.
                final AcsInquiryMessage aim = new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_REMOVE_LONGEST_RUN), new InquiryChoice[] { InquiryChoice.YES, InquiryChoice.NO });

                final InquiryChoice answer = AcsMsgUtil.inqmsg((AcsResultSetTable)rsTable, aim);

                if(answer.equals(AcsInquiryMessage.InquiryChoice.YES))
                {
                  AcsThreadPool.runInGlobalDaemonPool(new Runnable()
                  {
                    public void run()
                    {
                      try
                      {
                        ShowStmtsSPCaller.removeLongestRuns(envForLR, getSelectedStatements((AcsResultSetTable)rsTable));

                        AcsGuiUtils.runOnEDT(new Runnable()
                        {
                          public void run()
                          {
                            final Frame frmParent = AcsGuiUtils.getParentFrame((AcsResultSetTable)rsTable);
                            // If the parent window has been made disposed, it is possible that it went away before
                            // the SP was complete, so check this first. Also verify type before we invoke it.
                            if(null != frmParent && (Object)frmParent instanceof AcsResultSetWindow)
                            {
                              ((AcsResultSetWindow)(Object)frmParent).tryAsyncRefresh();
                            }
                          }
                        });
                      }
                      catch(final AcsException ae)
                      {
                        // If we didn't succeed, then mean that we could not remove the longest runs,
                        // which means the SP failed
                        AcsMsgUtil.msg((AcsResultSetTable)rsTable, ae);
                      }
                    }
                  });
                }
              }
            };

            final List<AcsPair> pairs = new LinkedList<AcsPair>();

            // Define the actions that will be available for the results window
            pairs.add(new AcsPair(Utils.mri(AcsMriKeys_db.MENUITEM_VISUAL_EXPLAIN), visualExplainAction));
            pairs.add(new AcsPair(Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT), workWithStatement));
            pairs.add(new AcsPair(Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT_AND_VARIABLES), workWithStatementAndVariables));
            pairs.add(new AcsPair(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_TO_NEW), saveToNew));
            pairs.add(new AcsPair(Utils.mri(AcsMriKeys_db.MENUITEM_REMOVE), removeLongestRun));

            final String title = Utils.mri(AcsMriKeys_db.TITLE_LONGEST_RUNS, envForLR.getSystemAndDBForPanelTitle());

            AcsGuiUtils.runOnEDT(new Runnable()
            {
              public void run()
              {
                final AcsResultSetWindow rsWindow = new AcsResultSetWindow(ShowStmtsResultsPanel.this, title, rsTable, false, compAboveList, rrg, pairs);
                // Only a private environment is closed, when the window is closing and again when
                // the window's close listener fires.
                if(bPrivateEnv)
                {
                  rsWindow.addWindowListener(new WindowAdapter()
                  {
                    public void windowClosing(final WindowEvent we)
                    {
                      AcsLogUtil.logFine("Closing temporary environment for longest runs"); //$NON-NLS-1$
                      envForLR.close();
                    }
                  });

                  rsWindow.addCloseListener(new ActionListener()
                  {
                    public void actionPerformed(final ActionEvent ae)
                    {
                      AcsLogUtil.logFine("Closing temporary environment for longest runs"); //$NON-NLS-1$
                      envForLR.close();
                    }
                  });
                }
                rsWindow.setVisible(true);
              }
            });
          }
        });
      }
    }
  }

  /**
   * Returns the value in the last model column (column count - 1) of each selected row of the
   * given table, in the table's selection order. Each value is converted with toString. With
   * nothing selected it returns an empty list.
   */
  public List<String> getSelectedStatements(final AcsResultSetTable table)
  {
    final List<String> statements = new LinkedList<String>();
    final int secondToLast = table.getTable().getModel().getColumnCount() - 1;
    final int[] selected = table.getTable().getSelectedRows();
    for(final int selectedRow : selected)
    {
      final String selectedStatement = table.getModelValueAtFromView(selectedRow, secondToLast).toString();
      statements.add(selectedStatement);
    }
    return statements;
  }

  /**
   * Handles header clicks on the main table and decides between server-side and client-side
   * sorting.
   */
  private class HeaderMouseHandler extends MouseAdapter
  {

    @Override
    public void mouseClicked(final MouseEvent e)
    {
      // Right-clicks and popup triggers never change the sort.
      if(e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3)
      {
        return;
      }

      /*
       * For incomplete result sets, first allow the table to be loaded, and pick up on the
       * sort event once it has occurred.
       */
      if(PerformanceData.Type.LIVE_PLAN_CACHE == m_pd.getType())
      {
        // Without a row sorter, the live plan cache table is not fully fetched yet. The user may
        // choose to load everything: the click's sort is recorded, all rows are loaded, and
        // isServerSideSortSupported then copies the row sorter's primary key, if any, into
        // m_sortColumns.
        if(null == m_rsTable.getTable().getRowSorter())
        {
          final AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_db.MSG_MUST_LOAD_ALL_DATA_TO_SORT);
          final AcsInquiryMessage aim = new AcsInquiryMessage(AcsMriKeys_db.MSG_WOULD_YOU_LIKE_TO_LOAD_ALL_DATA, new InquiryChoice[] { InquiryChoice.YES, InquiryChoice.NO });

          aim.setPrefixMessage(msg);

          final InquiryChoice choice = AcsMsgUtil.inqmsg(ShowStmtsResultsPanel.this, aim);
          if(AcsInquiryMessage.InquiryChoice.YES == choice)
          {
            AcsGuiUtils.runOffEDT(new Runnable()
            {
              public void run()
              {
                try
                {
                  setSortInfo(e);
                  m_rsTable.loadAllResultsSynchronously();
                  isServerSideSortSupported();
                }
                catch(final InterruptedException e)
                {
                  m_rsTable.goAwayAnErrorHappened(e.getLocalizedMessage());
                }
              }
            });
          }
          // Returns whatever the user chose; this click never reloads the data from the server.
          return;
        }
      }

      // Returns false whenever a row sorter exists, because the table then sorts itself, and also
      // for the live plan cache.
      if(!isServerSideSortSupported())
      {
        return;
      }

      // Only clicks that land on a column header record a sort and reload.
      if(e.getSource() instanceof JTableHeader && m_rsTable.getTable().columnAtPoint(e.getPoint()) >= 0)
      {
        setSortInfo(e);
        showData(false);
      }
    }

    /**
     * Cycles the clicked column through its default direction, then the opposite direction, then
     * no sort. For a column whose default is ascending, clicks give (3, asc), then (3, desc), then
     * cleared; a descending-default column gives desc, then asc, then cleared. Clicking a
     * different column starts again from that column's default.
     */
    private void setSortInfo(final MouseEvent e)
    {
      final JTable table = m_rsTable.getTable();
      final int visColumn = table.columnAtPoint(e.getPoint());
      if(visColumn >= 0)
      {
        // For example, visible column 0 showing model column 2 gives dbColumn 3.
        final int dbColumn = m_rsTable.getTable().convertColumnIndexToModel(visColumn) + 1; // SQL columns are 1-based
        final SortColumn[] sortedCols = getSortColumns();
        final boolean defaultSortDescending = Utils.isDefaultSortDescending(m_metaData, dbColumn);
        Boolean nextSort = !defaultSortDescending;
        if(isSortSpecified())
        {
          if(sortedCols.length == 1 && sortedCols[0].getIndex() == dbColumn) // same single column clicked again
          {
            final SortColumn currentSort = sortedCols[0];
            if(defaultSortDescending)
            {
              // going from desc to asc
              // set to asc, or clear if req
              nextSort = (currentSort.isAscending()) ? null : Boolean.TRUE;
            }
            else
            {
              // going from asc to desc
              // set to desc or clear if req
              nextSort = (currentSort.isAscending()) ? Boolean.FALSE : null;
            }
          }
        }
        if(nextSort == null)
        {
          clearSortColumns();
        }
        else
        {
          setSortColumns(new SortColumn(dbColumn, nextSort.booleanValue()));
        }
      }
    }
  }

  /**
   * With a row sorter present, it trims the sorter's keys to the primary key and copies that key
   * into m_sortColumns. For example, keys [(1, DESC), (4, ASC)] become [(1, DESC)] and
   * SortColumn(2, descending). It then returns false. Without a sorter, it returns true unless the
   * data is the live plan cache.
   */
  public boolean isServerSideSortSupported()
  {
    if(null != m_rsTable.getTable().getRowSorter())
    {
      // If the row sorter exists and has a primary sort column, pick it up before
      // doing anything else, else double sorting will occur on the table.
      List<? extends SortKey> sortKeys = m_rsTable.getTable().getRowSorter().getSortKeys();

      // We need to manually drive the server side sort using the row sorters
      // primary sort column.
      if(null != sortKeys && sortKeys.size() > 0)
      {
        final SortKey primarySort = sortKeys.get(0);
        final ArrayList<SortKey> singlePrimary = new ArrayList<SortKey>(1);
        singlePrimary.add(primarySort);

        // Set only the primary column, so that it remains set as the preferred sort order
        m_rsTable.getTable().getRowSorter().setSortKeys(singlePrimary);

        // Only ASCENDING counts as ascending; UNSORTED maps to descending.
        setSortColumns(new SortColumn(primarySort.getColumn() + 1, SortOrder.ASCENDING.equals(primarySort.getSortOrder())));
      }

      // Unable to support sort on this client side structure
      return false;
    }
    return !(m_pd.getType() == PerformanceData.Type.LIVE_PLAN_CACHE);
  }

  public boolean isSortSpecified()
  {
    // True only after metadata has been loaded and at least one sort column is set.
    return m_metaData != null && m_sortColumns != null ? m_sortColumns.length > 0 : false;
  }

  private SortColumn[] getSortColumns()
  {
    return m_sortColumns;
  }

  /**
   * The array is stored as given; at most the first entry affects the server query.
   */
  public void setSortColumns(final SortColumn... sortColumns)
  {
    m_sortColumns = sortColumns;
  }

  public void clearSortColumns()
  {
    // With no sort columns, getOrderByString returns null and the working listener clears the row
    // sorter's keys.
    m_sortColumns = null;
  }

  public void setRefreshListener(final RefreshListener refreshListener)
  {
    m_refreshListener = refreshListener;
  }

  /**
   * Only the table's resources are cleaned up, on a background thread.
   */
  public void close()
  {
    // Clean up off the EDT so closing does not stall the UI
    AcsGuiUtils.runOffEDT(new Runnable()
    {
      public void run()
      {
        m_rsTable.cleanup();
      }
    });
  }

  /**
   * Notified by the Refresh button action right after it calls showData(false).
   */
  public interface RefreshListener
  {
    void refreshed();
  }
}
