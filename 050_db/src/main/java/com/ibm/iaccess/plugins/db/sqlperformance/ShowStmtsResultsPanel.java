/*
 * Shows SQL statements from a performance data source in a result-set table and offers
 * per-statement actions: Visual Explain, Run SQL Scripts with or without variable values, saving
 * to another data set and, for the live plan cache, plan changes, job views and longest runs.
 * showData is the load path used by the refresh button, header clicks and the plan actions; it
 * runs a stored-procedure query off the event thread under a lock and stores the environment,
 * metadata and column count that later actions read. Sorting is done on the server through ORDER
 * BY until a full fetch installs a local row sorter.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJScrollPane;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.gui.AcsResultSetWindow;
import com.ibm.iaccess.base.gui.AcsTabComponent;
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
import javax.swing.SortOrder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableRowSorter;

import jsyntaxpane.DefaultSyntaxKit;
import jsyntaxpane.util.Configuration;

import org.apache.commons.codec.binary.Hex;

/**
 * The panel lives in a closable tab, which calls close() when the tab goes away so the table's
 * resources are released. It also implements AnalysisConstants, so those constants are usable here
 * unqualified.
 */
@Copyright("Licensed Materials - Property of Examplesoft Ltd\n5733-XJ1\n(C) Copyright Examplesoft Ltd 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n")
public class ShowStmtsResultsPanel
extends AcsJPanel
    implements AcsTabComponent.NotifyOnCloseTabComponent, AnalysisConstants
{
    /**
     * Connection environment for the queries and actions here; showData may replace it with a
     * fresh copy, so the actions read it when they run instead of holding the one from
     * construction.
     */
    private DBEnvironment           m_env; // DBEnvironment used to load this data
    private final ShowStmtsFilter   m_filter; // Contains the filter information used to load the data
    private final AcsResultSetTable m_table; // Table containing the results of running the SP
    /**
     * Performance data being viewed; its type decides which popup items exist, whether header
     * clicks sort on the server, and how Visual Explain gets the data it explains.
     */
    private final PerformanceData   m_pd;
    /**
     * Data set chosen by the last successful Save to New; it is passed into the next save dialog.
     * It stays null until a save succeeds.
     */
    private       PerformanceData   m_targetDataForCopy = null; // For saving new statements
    /**
     * Metadata of the last loaded result; null until a load succeeds. isSortSpecified reports
     * false while it is null, so no sort takes effect before the first load.
     */
    private       ResultSetMetaData m_metaData;
    /**
     * Current sort as SortColumn entries whose indexes are 1-based, matching ORDER BY positions;
     * null or empty means unsorted. Only the first entry goes into the ORDER BY clause.
     */
    private       SortColumn[]      m_sortColumns;
    private       RefreshListener   m_refreshListener;
    private       AcsSystemConfig   m_sys;
    /**
     * Column count of the last loaded result; popup actions reach columns counted from the end
     * with it, e.g. with 20 columns the statement identifier is read from index 19 and the refresh
     * count from index 17.
     */
    protected     int               m_columnCount;
    /**
     * Passed to Visual Explain as the delete-on-exit flag for data that is not the live plan
     * cache; live plan cache snapshots ignore it and are always marked for deletion.
     */
    private       boolean           m_bAllowVeToDeleteUnsavedTempMonitor = true;
    /**
     * Context menu for statement rows; its Visual Explain item is also driven by double-click and
     * Enter on the table.
     */
    private final Popup             m_popup;
    private final JButton           m_buttonCols;
    private final JButton           m_buttonSaveRes;
    private final JButton           m_buttonLoadAll;
    private final JButton           m_buttonRefresh;

    /**
     * Result set handed to the table by the latest load; volatile because it is written on the
     * loading thread and read by the working listener. A fetch that stops with a different result
     * set belongs to a cancelled or superseded load and is ignored.
     */
    private volatile ResultSet m_lastRS = null;

    /**
     * Serializes the background part of showData so two loads never run at once, e.g. when a
     * refresh follows quickly after a header click.
     */
    private final AcsLock      m_showDataLock = new AcsLock( "Show statements data loading lock" );

    /**
     *   Constructs a results panel with the results from a ShowStatements filter
     *
     *   @param sys    AcsSystemConfig object
     *   @param env    DBEnvironment object for connection to use
     *   @param pd     The performance data to obtain information from
     *   @param filter ShowStmtsFilter object used as a filter
     */
    public ShowStmtsResultsPanel(AcsSystemConfig sys,
                                 DBEnvironment env,
                                 PerformanceData pd,
                                 ShowStmtsFilter filter)
    {
        // Fields are set first because the filter label, the sticky columns id and the popup
        // contents read them while the panel is being built.
        m_sys    = sys;
        m_env    = env;
        m_pd     = pd;
        m_filter = filter;

        setLayout(new BorderLayout ());
        // The filter renders itself as HTML, which a JLabel shows as formatted text, giving a
        // summary of the filter above the table.
        add(new JLabel(filter.getHTML(m_env)), BorderLayout.NORTH);

        // setAutoCloseConnection returns the table itself, so the chained call still leaves the
        // table in the final field.
        m_table = new AcsResultSetTable().setAutoCloseConnection(true);
        add(m_table);
        m_table.getTable().setColumnsExpectedToBeSortable(true);

        // Sets up the client-side sort when a fetch stops. Each completed full fetch installs a
        // fresh TableRowSorter; with sort columns set, their 1-based indexes become 0-based model
        // sort keys, e.g. SortColumn(4, descending) becomes SortKey(3, DESCENDING), otherwise the
        // sorter's keys are cleared.
        m_table.addWorkingListener(new VaWorkingListener() {
            public void startWorking(VaWorkingEvent we) {}
            public void stopWorking(VaWorkingEvent we) {
                // only apply sorts if this is the final resultset
                if (((VaResultSetModel)m_table.getTable()
                                              .getModel()).getResultSet() != m_lastRS ) {
                    return;  // Something got behind so must have been cancelled
                }
                // Partial fetches leave the sorter alone. Once a row sorter is present,
                // isServerSideSortSupported returns false, so later header clicks are handled by
                // the table's local sort instead of a new query.
                if( ((VaResultSetModel)m_table.getTable() .getModel()) .isDoneFetching())
                {
                    // All data has been fetched, so the load all button is no longer needed
                    m_buttonLoadAll.setVisible(false);

                    // Apply all the sort columns to the table
                    TableRowSorter sorter = new TableRowSorter<>(m_table.getTable().getModel());
                       if( isSortSpecified() )
                        {
                            Utils.applySortColumnsToResultSetTable(m_table, null);
                            SortColumn[] sortColumns = getSortColumns();
                            List<RowSorter.SortKey> sortKeys = new ArrayList<>(sortColumns.length);
                            for( SortColumn column : sortColumns )
                            {
                                sortKeys.add(new RowSorter.SortKey(column.getIndex() - 1,
                                                                   column.isAscending() ? SortOrder.ASCENDING : SortOrder.DESCENDING));
                            }
                            m_table.getTable().setRowSorter( sorter);
                            sorter.setSortKeys(sortKeys);
                        }
                        else
                        {
                            m_table.getTable().setRowSorter( sorter);
                            sorter.setSortKeys(null);
                    }
                }

            }
        });

        m_table.setStickyColumnsId("DB2ShowStmts.2_" + m_pd.getType().name());
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        // replaceFirst removes the first '&' of the menu text before it becomes button text; the
        // Load All and Refresh labels are used unchanged.
        buttonPanel.add(m_buttonCols = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS).replaceFirst("&", ""))); //$NON-NLS-1$
        buttonPanel.add(m_buttonSaveRes = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS).replaceFirst("&", ""))); //$NON-NLS-1$
        buttonPanel.add(m_buttonLoadAll = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_LOAD_ALL_DATA)));
        buttonPanel.add(m_buttonRefresh = new JButton(Utils.mri(AcsMriKeys_db.REFRESH)));

        add(buttonPanel, BorderLayout.SOUTH);

        m_buttonCols.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent e) {
                m_table.showCustomizeColumnsDialog();
            }
        });
        m_buttonSaveRes.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent e) {
                m_table.saveToFile();
            }
        });
        // Load All fetches the remaining rows synchronously; an interruption is shown as the
        // table's error state with the exception's text. When the fetch completes, the working
        // listener hides this button.
        m_buttonLoadAll.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener() {
            @Override public void acsPreActionPerformed(ActionEvent e) {}
            @Override public void acsActionPerformed(ActionEvent e) {
                try
                {
                    m_table.loadAllResultsSynchronously();
                }
                catch( InterruptedException ex )
                {
                    m_table.goAwayAnErrorHappened(ex.getLocalizedMessage());
                }
            }
        }, true ));
        // The pre-action step shows Load All again because a completed fetch hides it; the action
        // then reloads with the existing environment and notifies the refresh listener if one is
        // set.
        m_buttonRefresh.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener() {
            @Override public void acsPreActionPerformed(ActionEvent e) {m_buttonLoadAll.setVisible(true);}
            @Override public void acsActionPerformed(ActionEvent e)
            {
                showData(false);
                if( null != m_refreshListener )
                {
                    m_refreshListener.refreshed();
                }
            }
        }, true));

        m_popup = new Popup();
        // Popup triggers are checked on both press and release because Swing platforms differ on
        // which event reports isPopupTrigger; clicks are used for launching Visual Explain.
        m_table.getTable().addMouseListener(new MouseAdapter() {
            @Override public void mousePressed (MouseEvent evt) {showPopupIfTriggered(evt);}
            @Override public void mouseReleased(MouseEvent evt) {showPopupIfTriggered(evt);}
            @Override
            public void mouseClicked(MouseEvent evt)
            {
                //
                //  Handle double-clicking on rows, in which case we fire off a Visual Explain.
                //
                try
                {
                    // When the selection helper reports false, nothing is launched, yet the
                    // finally block still consumes the event.
                    if( !Utils.ensureRowSelectionForMouseEvent(m_table.getTable(), evt) )
                    {
                        return;
                    }
                    // Even click counts launch Visual Explain, e.g. a double-click (count 2) does
                    // and a triple-click (count 3) does not; a disabled Visual Explain item blocks
                    // it. The action goes through the popup's actionPerformed with the menu item
                    // as source, so its dispatch picks visualExplain.
                    if( 0 == evt.getClickCount() % 2 && m_popup.m_ve.isEnabled())
                    {
                        m_popup.actionPerformed(new ActionEvent(m_popup.m_ve, ActionEvent.ACTION_PERFORMED, m_popup.m_ve.getActionCommand()));
                    }
                }
                finally
                {
                    evt.consume();
                }
            }
            private void showPopupIfTriggered(MouseEvent evt)
            {
                try
                {
                    if( !evt.isPopupTrigger() )
                    {
                        return; // not our selection event
                    }
                    if(Utils.ensureRowSelectionForMouseEvent(m_table.getTable(), evt))
                    {
                        // Frame 1 of a new exception's stack is the method that called
                        // showPopupIfTriggered, that is mousePressed or mouseReleased of this
                        // listener, which the log line names.
                        StackTraceElement ste = new Exception().getStackTrace()[1];
                        AcsLogUtil.logFine("In " + ste.getClassName() + '.' + ste.getMethodName() + " - Showing context menu");
                        m_popup.show(m_table.getTable(), evt.getX(), evt.getY());
                    }
                }
                finally
                {
                    evt.consume();
                }
            }
        });

        KeyAdapter keyHandler = new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt)
            {
                // Enter launches Visual Explain the same way as a double-click; the context-menu
                // key has no mouse position, so the popup opens at a location computed for the
                // table, and only when a row is selected.
                if( KeyEvent.VK_ENTER == evt.getKeyCode() && m_popup.m_ve.isEnabled() )
                {
                    m_popup.actionPerformed(new ActionEvent(m_popup.m_ve, ActionEvent.ACTION_PERFORMED, m_popup.m_ve.getActionCommand()));
                }
                else if( KeyEvent.VK_CONTEXT_MENU == evt.getKeyCode() )
                {
                    int selectedRow = m_table.getTable().getSelectedRow();
                    if( 0 <= selectedRow )
                    {
                        Point menuLoc = Utils.getContextMenuLocationForTable(m_table.getTable());
                        m_popup.show(m_table.getTable(), menuLoc.x, menuLoc.y);
                    }
                } else if (evt.getKeyCode() == KeyEvent.VK_F5){
                    // F5 clicks the refresh button on the event thread, so it goes through the
                    // same pre-action, reload and listener steps as a real click.
                    AcsGuiUtils.runOnEDT( new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            m_buttonRefresh.doClick();
                        }
                    }
                    );
                }
            }
        };
        // The handler is added to both the inner JTable and the wrapping table component so keys
        // are handled on whichever of the two gets the key events.
        m_table.getTable().addKeyListener(keyHandler);
        m_table.addKeyListener(keyHandler);

        m_table.getTable().getTableHeader().addMouseListener(new HeaderMouseHandler());
    }
    /**
     * The flag is read when a Visual Explain launch is prepared, so a change affects later
     * launches on data that is not the live plan cache.
     */
    public void setAllowVeToDeleteUnsavedTempMonitor(boolean bAllow)
    {
        m_bAllowVeToDeleteUnsavedTempMonitor = bAllow;
    }

    /**
     *  Populate the panel with the data based on the current ShowStmtsFilter.
     *
     *  @param isNewEnvNeeded Indicates if a new environment must be created instead of reusing the previous one
     */
    public void showData(boolean isNewEnvNeeded)
    {
        // The four buttons are disabled for the whole load so they cannot start another action
        // while the table is replaced; they are re-enabled at the end of the background work, also
        // after a caught failure.
        final Component[] disableThese = {m_buttonCols, m_buttonSaveRes, m_buttonLoadAll, m_buttonRefresh};

        AcsGuiUtils.enableComponents(false, disableThese); // make sure nothing can interrupt us until done
        m_table.cancel(); // make sure to cancel any in flight fetches, and clear any existing data
        m_table.resetToBusyIcon(); // this is necessary since cancel() may not have made anything go away.
        AcsGuiUtils.runOffEDT(new Runnable() {
            @Override
            public void run()
            {   //  All of this code is blocking - we don't want other requests running at the same time as us
                synchronized(m_showDataLock)
                {
                    // Sort columns are applied to the table before the query and again after the
                    // new result set is set, so the table reflects m_sortColumns on both sides of
                    // setResultSet.
                    Utils.applySortColumnsToResultSetTable(m_table, m_sortColumns);
                    try
                    {
                        DBEnvironment env;
                        // A new environment is made when the caller asks for one or none exists
                        // yet; it copies m_env when present, otherwise it is built from the system
                        // config. Only new environments get the extended metadata and translate
                        // binary properties; a reused one keeps the properties it had.
                        if( isNewEnvNeeded || null==m_env )
                        {
                            if ( null == m_env )
                            {
                                env = DBEnvironment.newInstance( m_sys, ShowStmtsResultsPanel.this);
                            }
                            else
                            {
                                // Base the new env on the existing one
                                env = DBEnvironment.newInstance(m_env, ShowStmtsResultsPanel.this);
                            }
                            // Use the extended metadata to get the column names
                            env.getConnectionProperties().setProperty("extended metadata", Constants.TRUE_STR);
                            // Turn off translate binary
                            env.getConnectionProperties().setProperty("translate binary", Constants.FALSE_STR);
                        }
                        else
                        {
                            AcsLogUtil.logFine("Reusing env");
                            env = m_env;
                        }
                        // m_env is replaced before the query so later popup actions use the
                        // connection that produced the displayed rows.
                        m_env = env;

                        String sort;
                        ResultSet result;
                        // getStatements receives null when nothing is sorted; otherwise it gets an
                        // ORDER BY built from the first sort column only.
                        sort = getOrderByString();
                        result = ShowStmtsSPCaller.getStatements(m_env, m_pd, m_filter, sort);

                        // m_lastRS is set in the same expression that hands the result to the
                        // table, so the working listener sees this result as current when its
                        // fetch stops.
                        m_table.setResultSet(m_lastRS = result, false );
                        Utils.applySortColumnsToResultSetTable( m_table, m_sortColumns );

                        // The popup's column offsets and the header's default sort direction
                        // depend on this metadata and column count.
                        m_metaData = result.getMetaData();
                        m_columnCount = m_metaData.getColumnCount();

                    }
                    catch( Exception e )
                    {
                        // A failure in environment creation, the query or the metadata is logged,
                        // shown in a message and shown as the table's error state; the buttons are
                        // still re-enabled below.
                        e.printStackTrace();
                        AcsLogUtil.logWarning( e);
                        AcsMsgUtil.msg(m_table, e);
                        m_table.goAwayAnErrorHappened(e.getLocalizedMessage());
                    }

                    AcsGuiUtils.enableComponents(true, disableThese);
                }
            }
        });
    }

    /**
     * Builds the clause from the first sort column, using its 1-based index as a column position:
     * SortColumn(3, ascending) gives "ORDER BY 3 ASC" and SortColumn(7, descending) gives "ORDER
     * BY 7 DESC". Returns null when isSortSpecified is false, which includes the time before the
     * first load.
     */
    protected String getOrderByString() throws SQLException {
        if (!isSortSpecified()) {
            return null;
        }
        int column = getSortColumns()[0].getIndex();
        String sort = "ORDER BY " + column + " " + (getSortColumns()[0].isAscending() ? "ASC" : "DESC");
        return sort;
    }

    /**
     *   Popup menu for the statement rows, e.g. "Visual Explain" (double-click also)
     */
    @Copyright("Licensed Materials - Property of Examplesoft Ltd\n5733-XJ1\n(C) Copyright Examplesoft Ltd 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n")
    private class Popup extends AcsJPopupMenu
                     implements ActionListener
    {
        /**
         * Public so the table's double-click and Enter handlers can check it is enabled and use it
         * as the event source; the constructor also marks it as the popup's default action.
         */
        public final  JMenuItem m_ve                   = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_VISUAL_EXPLAIN));
        private final JMenuItem m_workWithStmt         = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT));
        private final JMenuItem m_workWithStmtAndVars  = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT_AND_VARIABLES));
        private final JMenuItem m_saveToNew            = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_TO_NEW));
        private final JMenuItem m_showLongestRuns      = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_LONGEST_RUNS));
        private final JMenuItem m_showActiveJobs       = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_ACTIVE_JOBS));
        private final JMenuItem m_showJobHist          = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_JOB_HISTORY));
        private final JMenuItem m_showUserHist         = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_USER_HISTORY));
        /**
         * Submenu holding the plan actions; it is added to the popup only for live plan cache
         * data.
         */
        private final JMenu     m_menuPlan             = new JMenu(Utils.mri(AcsMriKeys_db.MENU_PLAN));
        private final JMenuItem m_planChangeScore      = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CHANGE_PLAN_SCORE));
        private final JMenuItem m_planDelete           = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_DELETE).replaceFirst("&", ""));

        public Popup()
        {
            // Live plan cache data gets the longest runs, active jobs, job history and user
            // history items plus a Plan submenu with score change and delete; other data gets
            // Visual Explain, the two work-with items and Save to New.
            addAndListen(Utils.setDefaultAction(m_ve), null);
            if( m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE )
            {
                addAndListen(m_showLongestRuns, null);
                addAndListen(m_showActiveJobs, null);
                addAndListen(m_showJobHist, null);
                addAndListen(m_showUserHist, null);
            }
            addAndListen(m_workWithStmt, null);
            addAndListen(m_workWithStmtAndVars, null);
            addAndListen(m_saveToNew, null);
            if( m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE )
            {
                addAndListen(m_planChangeScore, m_menuPlan);
                addAndListen(m_planDelete, m_menuPlan);
                add(m_menuPlan); // add plan submenu to popup
            }
        }
        /**
         * Puts the item in the popup itself when no parent menu is given, otherwise in that
         * submenu; in both cases this popup becomes its action listener so actionPerformed can
         * route by source.
         */
        private void addAndListen(JMenuItem item, JMenu itemParent)
        {
            if( null == itemParent )
            {
                add(item); // add propagates the menu item to ourselves (JPopupMenu)
            }
            else
            {
                itemParent.add(item);
            }
            item.addActionListener(this);
        }
        private void changePlanScore()
        {
            // The prompt starts from the column 13 value of the first selected row; the new score
            // is then applied to every selected statement and the table is reloaded. Non-numeric
            // input makes Long.valueOf throw NumberFormatException, which the general catch shows
            // as a message; a cancelled prompt or a console allocation failure is only logged.
            String score = m_table.getModelValueAtFromView(m_table.getTable().getSelectedRow(), 13).toString();
            String newScore;
            try
            {
                newScore = AcsMsgUtil.txtInqMsg(ShowStmtsResultsPanel.this, AcsMriKeys_db.MSG_CHANGE_PLAN_SCORE, score, false);
                ShowStmtsSPCaller.changePlanScore(m_env, Long.valueOf(newScore), getSelectedStatements(m_table));
                showData(false);
            }
            catch( AcsUserCanceledException aue )
            {
                AcsLogUtil.logFine(aue);
            }
            catch( AcsCouldNotAllocateConsoleException caue )
            {
                AcsLogUtil.logFine(caue);
            }
            catch( Exception e )
            {
                AcsMsgUtil.msg(ShowStmtsResultsPanel.this, e);
            }
        }

        private void deletePlan()
        {
            // After a YES answer, the plans of the selected statements are deleted on a daemon
            // pool thread so the event thread is not held; the table is reloaded afterwards
            // whether or not the delete failed.
            if( AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(AcsMriKeys_db.MSG_DELETE_PLAN,
                                                              AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO))
                                                                                                 .equals(AcsInquiryMessage.InquiryChoice.YES))
            {
                AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
                    @Override
                    public void run()
                    {
                        try
                        {
                            ShowStmtsSPCaller.deletePlans(m_env, getSelectedStatements(m_table));
                        }
                        catch( AcsException e )
                        {
                            AcsMsgUtil.msg(ShowStmtsResultsPanel.this, e);
                        }
                        showData(false); // always refresh , even if error happened
                    }
                });
            }
        }

        /**
         * Works for the main table and for longest-runs tables. The target data set is kept only
         * when the save succeeded, so a cancelled or failed save leaves the previous target in
         * place.
         */
        private void saveToNew(AcsResultSetTable table)
        {
            Window parent = AcsGuiUtils.getParentWindow(table);
            SaveStatementsDialog dialog = new SaveStatementsDialog(parent, m_pd,
                                                                          getSelectedStatements(table), m_targetDataForCopy,m_env);
            dialog.setLocationRelativeTo(parent);
            dialog.setVisible(true);
            if( dialog.wasSaveSuccessful() )
            {
                m_targetDataForCopy = dialog.getTargetDataSet();
            }
        }

        private void workWithStatement()
        {
            // Joins the column 5 text of each selected row into one script, each statement
            // followed by a semicolon and separated by a blank line: rows "A" and "B" give
            // "A;\r\n\r\nB;". With no selection nothing is opened. sys and the database name are
            // read before the runnable is queued.
            StringBuilder sbScript = new StringBuilder();
            final AcsSystemConfig sys = m_sys;
            final String dbName    = m_env.getDatabaseName();
            for( int row : m_table.getTable().getSelectedRows() )
            {
                String stmt = m_table.getModelValueAtFromView(row, 5).toString();

                if( 0 < sbScript.length() )
                {
                    sbScript.append("\r\n\r\n");
                }
                sbScript.append(stmt + ';');
            }
            if( 0 == sbScript.length() )
            {
                return; // didn't get any
            }
            AcsGuiUtils.runOnEDT(new Runnable() {
                @Override public void run() {new RunSqlScripts(ShowStmtsResultsPanel.this).show(sys, dbName, sbScript.toString(), false);}
            });
        }

        private void workWithStatementAndVariablesPlanCache()
        {
            // For each selected row, keeps the column 5 text as the statement, the last column as
            // the identifier and the first column as the time, then hands them to the
            // snapshot-based builder below.
            ArrayList<Properties> rowsDetails = new ArrayList<>();
            for( int row : m_table.getTable().getSelectedRows() )
            {
                Properties rowProps = new Properties();
                rowProps.put("sql",    m_table.getModelValueAtFromView(row, 5).toString());
                rowProps.put( "qqjfld",  m_table.getModelValueAtFromView(row, m_columnCount - 1).toString());
                rowProps.put( "time",  m_table.getModelValueAtFromView(row, 0).toString());
                rowsDetails.add(rowProps);
            }
            workWithStatementAndVariablesPlanCache(m_table, rowsDetails);
        }

        private void workWithStatementAndVariablesPlanCache(final Component parent, final ArrayList<Properties> rowDetails)
        {
            // Runs off the event thread behind a please-wait dialog. A temporary snapshot is
            // registered in QTEMP, each row's statement is saved into it and report RV is
            // requested for it; the snapshot is deleted in finally once created, and a failure
            // during that delete is ignored.
            AcsGuiUtils.runOffEDT(new Runnable() {
                @Override public void run() {
                    AcsPleaseWaitDialog waitDialog = new AcsPleaseWaitDialog(ShowStmtsResultsPanel.this.m_table, true, new Runnable() {
                        @Override
                        public void run() {
                            //
                            //  Snapshot each statement into a temporary snapshot and build the report from it
                            //
                            final String APOST = "'";
                            ControlFileManager cfm = new ControlFileManager(m_env);
                            PCSnapshot snapName = null;
                            try {
                                String name = PerformanceData.generateUniqueName(m_env);
                                String library = "QTEMP";
                                // The name registered in QTEMP becomes the snapshot that collects
                                // every row processed in this run.
                                String snapshot = cfm.register(name, library, PerformanceData.Type.PC_SNAPSHOT);
                                snapName = new PCSnapshot(name, library, snapshot.trim());

                                AnalysisReportEngine arengine = new AnalysisReportEngine(m_env, snapName);
                                AnalysisReportEngine.RunOption option = AnalysisReportEngine.RunOption.GET_RESULTS;
                                StringBuilder sbScript = new StringBuilder();
                                for (Properties rowProps : rowDetails) {
                                    String stmt = (String) rowProps.get("sql");
                                    String qqjfld = (String) rowProps.get("qqjfld");
                                    String time = (String) rowProps.get("time");
                                    String lrTime = (String) rowProps.get("lrtime");

                                    ArrayList<String> assistPCQqjflds = new ArrayList<>();
                                    assistPCQqjflds.add(qqjfld); // simulate selecting a single row in the assist PC UI
                                    // Each row's identifier is saved as a one-element list, as if
                                    // a single row were chosen, into the same snapshot.
                                    ShowStmtsSPCaller.saveToSnapshot(m_env, snapName, assistPCQqjflds, true);

                                    // Get QQJFLD from QQRID 1000, and get QQTIME.  Usually the same values passed to us above but not always ...
                                    StringBuilder sb = new StringBuilder();
                                    // Reads QQJFLD and QQTIME from the QQRID 1000 rows of the
                                    // snapshot; when any row comes back, the first row's values
                                    // replace the ones taken from the table, and with no rows the
                                    // table's values stay. The result set and its statement are
                                    // closed in finally.
                                    sb.append("SELECT DISTINCT QQJFLD, QQTIME FROM ");
                                    sb.append(library + m_env.getSeparator() + snapshot);
                                    sb.append(" WHERE QQRID = 1000");
                                    AcsLogUtil.logFine("Statement lookup: " + sb.toString());
                                    ResultSet rs = null;
                                    try {
                                        rs = m_env.getConnection().createStatement().executeQuery(sb.toString());
                                        if (rs.next()) {
                                            qqjfld = rs.getString(1);
                                            time = rs.getString(2);
                                        }
                                    } finally {
                                        Utils.closeRSandStmt(rs);
                                    }
                                    // Report arguments: the identifier wrapped as an SQL hex
                                    // literal, a refresh count of "0" and the time; e.g.
                                    // identifier 0A1B gives X'0A1B'.
                                    String[] pcArgs = {"X" + APOST + qqjfld + APOST, "0", time};
                                    String topReportSQL = arengine.getReportSQL(new AnalysisReport("RV", null, pcArgs), option);
                                    // When no report SQL comes back, the plain statement is used,
                                    // preceded by an SQL comment with the failure message, so the
                                    // script still opens.
                                    if (AcsStringUtil.isNullOrEmptyString(topReportSQL)) {
                                        String failedMsg = Utils.mri(AcsMriKeys_db.MSG_FAILED_TO_RETRIEVE_STATEMENT_AND_VARIABLES);
                                        AcsLogUtil.logFine(failedMsg);
                                        String comment = Utils.createSqlComment(failedMsg);
                                        topReportSQL = comment + "\r\n" + stmt;
                                    }
                                    if(0 < sbScript.length()) {
                                        sbScript.append("\r\n\r\n");
                                    }
                                    // lrtime is set only by the longest-runs window; its value is
                                    // written as a comment above the statement, since time may be
                                    // replaced by the snapshot lookup.
                                    if (AcsStringUtil.isValidNonEmptyString(lrTime)) {
                                        sbScript.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_TIME_RUN) + " " + lrTime + "\r\n"));
                                    }
                                    sbScript.append(topReportSQL + ';');
                                }
                                // The script window opens on the event thread after all rows are
                                // processed, using the system and database of m_env.
                                AcsGuiUtils.runOnEDT(new Runnable() {
                                    @Override
                                    public void run() {
                                        new RunSqlScripts(ShowStmtsResultsPanel.this).show(m_env.getSystemConfig(), m_env.getDatabaseName(), sbScript.toString(), false);
                                    }
                                });
                            }
                            catch( Exception e ) // the runnable that we call can throw
                            {
                                // Any failure, including checked exceptions from the snapshot and
                                // report calls, is logged and shown against the main table; no
                                // script window opens then.
                                AcsLogUtil.logSevere(e);
                                AcsMsgUtil.msg(m_table, e);
                            }
                            finally
                            {
                                if( null!=snapName )
                                {
                                    try
                                    {
                                        cfm.delete(snapName, true);
                                    }
                                    catch (Exception ex)
                                    {
                                        //  We've done what we can
                                    }
                                }
                            }
                        }
                    });
                    waitDialog.run();
                }
            });
        }

        private void workWithStatementAndVariables()
        {
            // Same flow as the plan cache variant but for stored performance data: each row also
            // carries the third column from the end as its refresh count, and report RV is
            // requested from m_pd directly, with no temporary snapshot.
            final ArrayList<Properties> rowDetails = new ArrayList<>();
            for( int row : m_table.getTable().getSelectedRows() )
            {
                Properties rowProps = new Properties();
                rowProps.put("sql",    m_table.getModelValueAtFromView(row, 5).toString());
                rowProps.put( "qqjfld",  m_table.getModelValueAtFromView(row, m_columnCount-1).toString());
                rowProps.put( "refresh", m_table.getModelValueAtFromView(row, m_columnCount-3).toString());
                rowProps.put( "time",  m_table.getModelValueAtFromView(row, 0).toString());
                rowDetails.add(rowProps);
            }

            AcsGuiUtils.runOffEDT(new Runnable() {
                @Override public void run() {
                    AcsPleaseWaitDialog waitDialog = new AcsPleaseWaitDialog(ShowStmtsResultsPanel.this.m_table, true, new Runnable() {
                        @Override
                        public void run()
                        {
                            final String APOST = "'";
                            AnalysisReportEngine arengine = new AnalysisReportEngine(m_env, m_pd);
                            AnalysisReportEngine.RunOption option = AnalysisReportEngine.RunOption.GET_RESULTS;
                            StringBuilder sbScript = new StringBuilder();
                            for( Properties rowProps : rowDetails )
                            {
                                String stmt =       (String)rowProps.get("sql");
                                String qqjfld =     (String)rowProps.get( "qqjfld");
                                String refresh =    (String)rowProps.get( "refresh");
                                String time =       (String)rowProps.get( "time");

                                // Arguments are the identifier as a hex literal, the refresh count
                                // text as read from the row, and the time; e.g. identifier 0A1B
                                // with refresh "2" gives X'0A1B', "2".
                                String[] pcArgs = { "X"+ APOST+qqjfld+ APOST, refresh, time};
                                String topReportSQL = arengine.getReportSQL(new AnalysisReport("RV", null, pcArgs), option);
                                if( AcsStringUtil.isNullOrEmptyString( topReportSQL) )
                                {
                                    String failedMsg = Utils.mri(AcsMriKeys_db.MSG_FAILED_TO_RETRIEVE_STATEMENT_AND_VARIABLES);
                                    AcsLogUtil.logFine(failedMsg);
                                    String comment = Utils.createSqlComment(failedMsg);
                                    topReportSQL = comment + "\r\n" + stmt;
                                }
                                if( 0 < sbScript.length() )
                                {
                                    sbScript.append("\r\n\r\n");
                                }
                                sbScript.append(topReportSQL + ';');
                            }
                            AcsGuiUtils.runOnEDT( new Runnable(){
                                @Override public void run() {new RunSqlScripts(ShowStmtsResultsPanel.this).show(m_env.getSystemConfig(), m_env.getDatabaseName(), sbScript.toString(), false);}
                            });
                        }
                    });
                    waitDialog.run();
                }
            });
        }

        private void visualExplain()
        {
            // Live plan cache rows use refresh count 0; otherwise the third column from the end is
            // parsed, with null, empty or "-" read as 0 and non-numeric text logged and left at 0:
            // "3" gives 3, " - " gives 0, "abc" gives 0.
            ArrayList<Properties> rowsDetails = new ArrayList<>();
            for( int row : m_table.getTable().getSelectedRows() )
            {
                Properties rowProps = new Properties();

                rowProps.put("sql", m_table.getModelValueAtFromView(row, 5).toString());
                rowProps.put("qqjfld", m_table.getModelValueAtFromView(row, m_columnCount - 1).toString());
                int iRefreshCount = 0;
                if( m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE)
                {
                    iRefreshCount = 0;
                }
                else
                {
                    String cri = (String) m_table.getModelValueAtFromView(row, m_columnCount - 3);
                    if( AcsStringUtil.isNullOrEmptyString( cri ) || cri.trim().equals("-") )
                    {
                        cri = "0";
                    }

                    try
                    {
                        iRefreshCount = new Integer( cri);
                    }
                    catch (NumberFormatException ex)
                    {
                        AcsLogUtil.logFine("Value in Refresh Count column is not a number");
                    }
                }
                // Stored as an Integer because the launcher reads it back with an (Integer) cast;
                // the longest-runs window stores 0 the same way.
                rowProps.put("refresh", iRefreshCount);
                rowsDetails.add(rowProps);
            }
            visualExplain(m_table, rowsDetails);
        }

        private void visualExplain(final Component parent, final ArrayList<Properties> rowDetails)
        {
            // Prepares each row on a background thread behind a please-wait dialog and then
            // launches Visual Explain on the event thread. Each row tries its own environment
            // copied from m_env and falls back to m_env itself when that fails.
            AcsGuiUtils.runOffEDT(new Runnable() {
                @Override public void run()
                {
                    AcsPleaseWaitDialog waitDialog = new AcsPleaseWaitDialog(parent, true, new java.lang.Runnable() {
                        @Override
                        public void run() {
                            for( Properties rowProps : rowDetails )
                            {
                                try
                                {
                                    //  Get the data out of the row properties
                                    String stmt           = (String)rowProps.get("sql");
                                    String qqjfld         = (String)rowProps.get("qqjfld");
                                    String baseQqjfld = (String)rowProps.get("base_qqjfld");
                                    int    iRefreshCount  = (Integer)rowProps.get("refresh");

                                    //  Generate or find the performance data to use for Visual Explain, based on the input performance data
                                    DBEnvironment privateEnv = null;
                                    try
                                    {
                                        privateEnv = DBEnvironment.newInstance( m_env, ShowStmtsResultsPanel.this);
                                    }
                                    catch( Exception e )
                                    {
                                        AcsLogUtil.logFine(this.getClass().getCanonicalName() + ": Unable to obtain private DBEnvironment");
                                    }

                                    final DBEnvironment env = ( null != privateEnv ) ? privateEnv : m_env;  //  obtain private DBEnv if possible, if not, use existing env
                                    PerformanceData pd;
                                    // The live plan cache has no stored data to explain, so a
                                    // QTEMP snapshot is registered and filled with only this
                                    // statement's identifier, copying the include-OS-activity
                                    // setting of the panel's filter. A failure here is reported
                                    // and returns from run(), so the remaining selected rows are
                                    // not explained.
                                    if( m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE ) // nothing to pull from anywhere
                                    {
                                        try
                                        {
                                            String name = PerformanceData.generateUniqueName(env);
                                            String snapshot = new ControlFileManager(env).register(name, "QTEMP", PerformanceData.Type.PC_SNAPSHOT);
                                            PCSnapshot veData = new PCSnapshot(name, "QTEMP", snapshot.trim());

                                            ShowStmtsFilter filter = new ShowStmtsFilter();
                                            ArrayList<String>  qqjfldList = new ArrayList<>();
                                            qqjfldList.add(qqjfld);
                                            filter.setStatementIDs(qqjfldList);
                                            if( m_filter.isIncludeOSActivity() )
                                            {
                                                filter.setIncludeOSActivity(true);
                                            }
                                            ShowStmtsSPCaller.saveToSnapshot(env, veData, filter, false);
                                            pd = veData;
                                        }
                                        catch( Exception e )
                                        {
                                            AcsLogUtil.logSevere(e);
                                            AcsMsgUtil.msg(m_table, e);
                                            return;
                                        }
                                    }
                                    else // not the live pc data
                                    {
                                        if( m_pd.isTemporary() ) // a temporary set of data, most likely pulled in from APM/plan cache
                                        {
                                            pd = (PerformanceData)m_pd;
                                        }
                                        else
                                        {
                                            pd = m_pd;
                                        }
                                    }
                                    //
                                    //  With the control file in hand, we shall now call visual explain
                                    //  ... from the Swing event dispatch thread.
                                    //
                                    final PerformanceData prfdat = pd; // must be final to let us hang onto after we leave the method!
                                    // Live plan cache snapshots are deleted on exit with no save
                                    // prompt; other data gets a save prompt and uses the panel's
                                    // delete flag.
                                    final boolean bDeleteUnsavedTempData = (m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE) ?
                                                                           true :
                                                                           m_bAllowVeToDeleteUnsavedTempMonitor;
                                    final boolean bPromptToSaveTempData = (m_pd.m_type != PerformanceData.Type.LIVE_PLAN_CACHE);
                                    // A private environment is passed as ENV_TEMPORARY; when the
                                    // shared m_env was used it is passed as ENV_SHARE_IF_POSSIBLE.
                                    final String veconnection = ( env == m_env ) ? "ENV_SHARE_IF_POSSIBLE" : "ENV_TEMPORARY";
                                    AcsGuiUtils.runOnEDT(new Runnable() {
                                        @Override public void run() {try
                                        {
                                          // it is possible for the baseQqjfld to be null
                                          // if it is not null, pass in the baseQqjfld
                                          byte[] qqjfldhex = Hex.decodeHex( AcsStringUtil.isValidNonEmptyString(baseQqjfld) ? baseQqjfld.toCharArray() : qqjfld.toCharArray() );

                                          VisualExplain.launch( "EXPLAIN", env, veconnection,
                                                                prfdat, null,
                                                                prfdat.isTemporary(),
                                                                prfdat.isTemporary(),
                                                                bPromptToSaveTempData,      // prompt to save ?
                                                                bDeleteUnsavedTempData,  // delete upon exit ?
                                                                qqjfldhex, stmt, iRefreshCount, ShowStmtsResultsPanel.this);
                                        }
                                        catch( Exception e1 )
                                        {
                                            AcsLogUtil.logSevere(e1);
                                            AcsMsgUtil.msg(m_table, e1);
                                        }
                                    }});
                                }
                                catch( Exception e1 )
                                {
                                    // The try sits inside the loop, so a failure for one row is
                                    // logged and reported and the loop goes on with the next row.
                                    AcsLogUtil.logSevere(e1);
                                    AcsMsgUtil.msg(m_table, e1);
                                }
                            }
                        }
                    }, true);
                    waitDialog.run();
                }});
        }

        private void showUserHistory()
        {
            // The refresher calls getSelectedStatements on the main table each time it runs, so a
            // refresh uses the main table's selection at that moment. The custom action opens a
            // Show Statements dialog filtered to each selected user, read from the first column,
            // which loads when shown.
            final AcsResultSetTable jobsTable = new AcsResultSetTable();
            jobsTable.setBitDataAsChar(true);
            final String panelTitle;
            final Runnable userAction;

            jobsTable.setStickyColumnsId("ShowStmtsLivePCUserHist.2");
            panelTitle = Utils.mri(AcsMriKeys_db.TITLE_USER_HISTORY, m_env.getSystemAndDBForPanelTitle());
            AcsResultSetWindow.RefreshedResultSetGetter refresher = new AcsResultSetWindow.RefreshedResultSetGetter() {
                public ResultSet getRefreshResultSet() throws AcsException {
                    try
                    {
                        return ShowStmtsSPCaller.getUserHistory(m_env, m_pd, getSelectedStatements(m_table));
                    }
                    catch( Exception e )
                    {
                        e.printStackTrace();
                        throw AcsException.getFromException(e);
                    }
                }
            };
            userAction = new Runnable() {
                @Override
                public void run() {
                    for( int row : jobsTable.getTable().getSelectedRows() )
                    {
                        String user = jobsTable.getModelValueAtFromView(row, 0).toString();
                        ShowStmtsFilter filter = new ShowStmtsFilter();
                        filter.setUser(user);
                        ShowStmts ss = new ShowStmts(ShowStmtsResultsPanel.this, m_env, m_pd, filter);
                        ss.setLoadOnDisplay(true);
                        ss.setVisible(true);
                    }
                }
            };

            List<AcsPair<String, Runnable>> customActions = new LinkedList<>();
            customActions.add(new AcsPair<>( Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS_USER_HAS_RUN) ,  userAction));
            new AcsResultSetWindow(ShowStmtsResultsPanel.this,
                                   panelTitle,
                                   jobsTable,
                                   false,
                                   null,
                                   refresher,
                                   customActions).setVisible(true);
        }

        private void showRelatedJobs(Object evtSrc)
        {
            // The title and sticky columns id follow which menu item fired; any other source gets
            // a generic title from the button text, and its refresher throws, which reaches the
            // window as an AcsException.
            AcsResultSetTable jobsTable = new AcsResultSetTable();
            jobsTable.setBitDataAsChar(true);
            final String panelTitle;
            if( m_showActiveJobs == evtSrc)
            {
                jobsTable.setStickyColumnsId("ShowStmtsLivePCActiveJobs.2");
                panelTitle = Utils.mri(AcsMriKeys_db.TITLE_ACTIVE_JOBS, m_env.getSystemAndDBForPanelTitle());
            }
            else if( m_showJobHist == evtSrc)
            {
                jobsTable.setStickyColumnsId("ShowStmtsLivePCJobHist.2");
                panelTitle = Utils.mri(AcsMriKeys_db.TITLE_JOB_HISTORY, m_env.getSystemAndDBForPanelTitle());
            }
            else
            {
                panelTitle = Utils.mri(AcsMriKeys_db.TITLE_GENERIC, ((AbstractButton)evtSrc).getText(),  m_env.getSystemAndDBForPanelTitle());
            }
            // Taken once when the window opens, so refreshes keep querying the same statements
            // even if the main selection changes.
            final List<String> joinFields = getSelectedStatements(m_table);

            AcsResultSetWindow.RefreshedResultSetGetter refresher = new AcsResultSetWindow.RefreshedResultSetGetter() {
                public ResultSet getRefreshResultSet() throws AcsException {
                    try
                    {
                        if( m_showActiveJobs == evtSrc )
                        {
                            return ShowStmtsSPCaller.getActiveJobs(m_env, m_pd, joinFields);
                        }
                        else if( m_showJobHist == evtSrc )
                        {
                            return ShowStmtsSPCaller.getJobHistory(m_env, m_pd, joinFields);
                        }
                        else
                        {
                            throw new Exception("Invalid related job action");
                        }
                    }
                    catch( Exception e )
                    {
                        e.printStackTrace();
                        throw AcsException.getFromException(e);
                    }
                }
            };

            //  Job Number, User, Name
            final Runnable jobLogAction = new Runnable() {
                @Override
                public void run() {
                    for( int row : jobsTable.getTable().getSelectedRows() )
                    {
                        String jobNumber = jobsTable.getModelValueAtFromView(row, 0).toString();
                        String jobUser = jobsTable.getModelValueAtFromView(row, 1).toString();
                        String jobName = jobsTable.getModelValueAtFromView(row, 2).toString();
                        // Names the job from columns 0, 1 and 2 of each selected row plus the
                        // system name of m_env, and passes the menu item that opened the window as
                        // a component.
                        new AcsJob(jobName, jobUser, jobNumber, m_env.getSystemName()).showJobLog(m_env, jobsTable, (Component)evtSrc);
                    }
                }
            };

            final List<AcsPair<String, Runnable>> customActions = new LinkedList<>();
            customActions.add(new AcsPair<>(Utils.mri(AcsMriKeys_db.MENUITEM_JOB_LOG), jobLogAction));

            new AcsResultSetWindow(ShowStmtsResultsPanel.this, panelTitle, jobsTable, false, null, refresher, customActions).setVisible(true);
        }

        private void showLongestRuns() {

            // We don't do any search and replace menus.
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

            final SQLFormatter m_formatter = SqlFmtSettings.getInstance().getFormatter();

            // Opens one longest-runs window for each selected row. The statement text and
            // identifier are read on the event thread before the work moves to the pool.
            for (int row : m_table.getTable().getSelectedRows()) {
                final String stmt = m_table.getModelValueAtFromView(row, 5).toString();
                final String qqjfld = m_table.getModelValueAtFromView(row, m_columnCount - 1).toString();
                // Show the longest runs in a window for that statement with option to Visual Explain, save results, etc
                // Going to display the query text with this table

                final AcsJSyntaxPane syntaxPane = new AcsJSyntaxPane();
                syntaxPane.setLineNumbersVisible(false);
                syntaxPane.setEditable(false);
                syntaxPane.setEnabled( true );
                final AcsJScrollPane compAboveList = new AcsJScrollPane();
                compAboveList.setViewportView(syntaxPane);
                // A minimum height of 100 keeps the statement area above the table; the width is
                // whatever getWidth reports for the new scroll pane.
                compAboveList.setMinimumSize(new Dimension(compAboveList.getWidth(), 100));

                final AcsResultSetTable longestRunsTable = new AcsResultSetTable();
                longestRunsTable.setBitDataAsChar(true);
                longestRunsTable.setStickyColumnsId("ShowStmtsLivePCLongestRuns.2");

                final List<String> statementList = new LinkedList<>();
                statementList.add(qqjfld);

                // Format the SQL, then build the window off the EDT
                AcsThreadPool.runInGlobalDaemonPool(new Runnable() {

                    @Override
                    public void run() {
                        // Formatting runs on a daemon pool thread. A formatter failure is logged
                        // and leaves formattedStatement null, so the raw text appears in a
                        // wrapping label in place of the syntax pane.
                        String formattedStatement = null;
                        try {
                            formattedStatement = m_formatter.formatSQLStatement(stmt);
                        } catch (Exception ex) {
                            AcsLogUtil.logFine(ex);
                        }
                        final boolean bFormatSuccess = (formattedStatement != null);
                        final String stmtText = (formattedStatement != null) ? formattedStatement : stmt;
                        AcsGuiUtils.runOnEDT(new Runnable() {

                            @Override
                            public void run() {
                                if (bFormatSuccess) {
                                    syntaxPane.setText(stmtText);
                                    syntaxPane.setCaretPosition(0);
                                } else {
                                    compAboveList.setViewportView(new AcsJLabel(stmtText).setWrap(true));
                                }
                            }
                        });
                        // A private environment with extended metadata is tried for this window's
                        // queries; if creation fails, m_env is shared and no property is set on
                        // it.
                        DBEnvironment privateLREnv = null;
                        try
                        {
                            privateLREnv = DBEnvironment.newInstance(m_env, ShowStmtsResultsPanel.this);
                            // Use the extended metadata to get the column names
                            privateLREnv.getConnectionProperties().setProperty("extended metadata", Constants.TRUE_STR);
                        }
                        catch( Exception e )
                        {
                            // fall back to the shared environment
                        }

                        // bPrivateEnv decides whether closing the window also closes this
                        // environment; the shared m_env is not closed by the window.
                        final boolean bPrivateEnv = (privateLREnv != null);
                        final DBEnvironment envForLR = (bPrivateEnv) ? privateLREnv : m_env;  //  obtain private DBEnv if possible, if not, use existing env

                        AcsResultSetWindow.RefreshedResultSetGetter refresher = new AcsResultSetWindow.RefreshedResultSetGetter() {
                            public ResultSet getRefreshResultSet() throws AcsException {
                                try
                                {
                                    return ShowStmtsSPCaller.getLongestRuns(envForLR, m_pd, statementList);
                                }
                                catch( Exception e )
                                {
                                    e.printStackTrace();
                                    throw AcsException.getFromException(e);
                                }

                            }
                        };

                        // Each selected run's identifier comes from the last column of the
                        // longest-runs table; base_qqjfld keeps the parent statement's identifier,
                        // which the launcher prefers when decoding, and the refresh count is 0.
                        final Runnable visualExplainAction = new Runnable() {
                            @Override
                            public void run() {
                                ArrayList<Properties> rowDetails = new ArrayList<>();
                                for (int row : longestRunsTable.getTable().getSelectedRows()) {
                                    Properties rowProp = new Properties();
                                    rowProp.put("sql", stmt);
                                    rowProp.put("qqjfld", longestRunsTable.getModelValueAtFromView(row, longestRunsTable.getColumnCount() - 1).toString());
                                    rowProp.put("base_qqjfld", qqjfld); // qqjfld of the base statement
                                    rowProp.put("refresh", 0); //  For live PC, refresh count should always be 0
                                    rowDetails.add(rowProp);
                                }
                                visualExplain(longestRunsTable.getTable(), rowDetails);
                            }
                        };

                        // Opens the parent statement's text in Run SQL Scripts, whatever run rows
                        // are selected, with the database of envForLR.
                        final Runnable workWithAction = new Runnable() {
                            @Override
                            public void run() {
                                final AcsSystemConfig sys = m_sys;
                                final String dbName = envForLR.getDatabaseName();
                                final String stmtFinal = stmt;
                                AcsGuiUtils.runOnEDT(new Runnable(){
                                    @Override public void run() {new RunSqlScripts(syntaxPane).show(sys, dbName, stmtFinal, false);}
                                });
                            }
                        };
                        // Stores each selected run's first-column value as both time and lrtime,
                        // so the script comment keeps the run's time after the snapshot lookup
                        // replaces time.
                        final Runnable workWithVarsAction = new Runnable() {
                            @Override
                            public void run() {
                                final ArrayList<Properties> rowDetails = new ArrayList<>();
                                for (int row : longestRunsTable.getTable().getSelectedRows()) {
                                    Properties rowProp = new Properties();
                                    rowProp.put("sql", stmt);
                                    rowProp.put("qqjfld", longestRunsTable.getModelValueAtFromView(row, longestRunsTable.getColumnCount() - 1).toString());
                                    rowProp.put("time", longestRunsTable.getModelValueAtFromView(row, 0).toString());
                                    rowProp.put("lrtime", longestRunsTable.getModelValueAtFromView(row, 0).toString()); // for long run SQL we keep track of the longest run time so we don't lose it
                                    rowDetails.add(rowProp);
                                }
                                workWithStatementAndVariablesPlanCache(longestRunsTable, rowDetails);
                            }
                        };
                        final Runnable saveAction = new Runnable() {
                            @Override
                            public void run() {
                                saveToNew(longestRunsTable);
                            }
                        };

                        final Runnable removeAction = new Runnable() {
                            @Override
                            public void run() {
                                // After a YES answer, the selected runs are removed on a pool
                                // thread, then on the event thread the window refreshes when the
                                // table's parent frame is an AcsResultSetWindow. A removal error
                                // is shown against the longest-runs table and no refresh happens.
                                if (AcsMsgUtil.inqmsg(longestRunsTable, new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_REMOVE_LONGEST_RUN),
                                                                                              AcsInquiryMessage.InquiryChoice.YES,
                                                                                              AcsInquiryMessage.InquiryChoice.NO)).equals(AcsInquiryMessage.InquiryChoice.YES)) {
                                    AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
                                        @Override
                                        public void run() {
                                            try
                                            {
                                                ShowStmtsSPCaller.removeLongestRuns(envForLR, getSelectedStatements(longestRunsTable));
                                                AcsGuiUtils.runOnEDT( new Runnable(){
                                                    @Override public void run() {
                                                        Frame parentFrame = AcsGuiUtils.getParentFrame(longestRunsTable);
                                                        if( null != parentFrame && (Object)parentFrame instanceof AcsResultSetWindow )
                                                        {
                                                            ((AcsResultSetWindow)(Object)parentFrame).tryAsyncRefresh();
                                                        }
                                                    }
                                                });
                                            }
                                            catch( AcsException ex )
                                            {
                                                AcsMsgUtil.msg(longestRunsTable, ex);
                                            }
                                        }
                                    });
                                }
                            }
                        };

                        // The pairs are given to the window in this order: Visual Explain, work
                        // with statement, work with statement and variables, Save to New, Remove.
                        List<AcsPair<String, Runnable>> customActions = new LinkedList<AcsPair<String, Runnable>>();
                        customActions.add( new AcsPair( Utils.mri(AcsMriKeys_db.MENUITEM_VISUAL_EXPLAIN) ,  visualExplainAction));
                        customActions.add(new AcsPair( Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT) ,  workWithAction));
                        customActions.add(new AcsPair( Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT_AND_VARIABLES) ,  workWithVarsAction));
                        customActions.add(new AcsPair( Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_TO_NEW) ,  saveAction));
                        customActions.add(new AcsPair( Utils.mri(AcsMriKeys_db.MENUITEM_REMOVE) ,  removeAction));

                        // The window is built on the event thread; with a private environment,
                        // both the window-closing event and the window's close listener close that
                        // environment.
                        final String panelTitle = Utils.mri(AcsMriKeys_db.TITLE_LONGEST_RUNS, envForLR.getSystemAndDBForPanelTitle());
                        AcsGuiUtils.runOnEDT(new Runnable()
                        {
                            @Override
                            public void run() {
                                final AcsResultSetWindow longestRunsWindow = new AcsResultSetWindow(ShowStmtsResultsPanel.this,
                                                                                                    panelTitle,
                                                                                                    longestRunsTable,
                                                                                                    false,
                                                                                                    compAboveList,
                                                                                                    refresher,
                                                                                                    customActions);
                                if( bPrivateEnv )
                                {
                                    longestRunsWindow.addWindowListener(new WindowAdapter() {
                                        @Override public void windowClosing(WindowEvent we) {AcsLogUtil.logFine("Closing temporary environment for longest runs");envForLR.close();}
                                    });
                                    longestRunsWindow.addCloseListener(new ActionListener() {
                                        @Override public void actionPerformed(ActionEvent e) {AcsLogUtil.logFine("Closing temporary environment for longest runs");envForLR.close();}
                                    });
                                }
                                longestRunsWindow.setVisible(true);
                            }
                        });
                    }
                });

            }
        }

        /**
         *   Delegates to the appropriate listener based on the event source.
         */
        @Override public void actionPerformed(ActionEvent evt)
        {
            // Routes by the identity of the source menu item; an unrecognised source does nothing.
            // Work with statement and variables takes the snapshot path for live plan cache data
            // and the direct report path for other data.
            Object evtSrc = evt.getSource();
            if( m_planChangeScore == evtSrc )
            {
                changePlanScore();
            }
            else if( m_planDelete == evtSrc )
            {
                deletePlan();
            }
            else if( m_saveToNew == evtSrc )
            {
                saveToNew(m_table);
            }
            else if( m_workWithStmt == evtSrc )
            {
                workWithStatement();
            }
            else if( m_workWithStmtAndVars == evtSrc )
            {
                if( m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE )
                {
                    workWithStatementAndVariablesPlanCache();
                }
                else
                {
                    workWithStatementAndVariables();
                }
            }
            else if( m_ve == evtSrc )
            {
                visualExplain();
            }
            else if( m_showUserHist == evtSrc )
            {
                showUserHistory();
            }
            else if( m_showActiveJobs == evtSrc || m_showJobHist == evtSrc )
            {
                showRelatedJobs(evtSrc);
            }
            else if( m_showLongestRuns == evtSrc )
            {
                showLongestRuns();
            }
        }
    }

    /**
     * Returns the statement identifiers (last model column) of the selected rows of the given table.
     */
    public List<String> getSelectedStatements(AcsResultSetTable table)
    {
        // Reads from the last model column of each selected view row; e.g. a model with 12 columns
        // reads index 11. No selection yields an empty list.
        List<String> stmtList = new LinkedList<>();
        int qqjfldCol = table.getTable().getModel().getColumnCount()-1;

        for( int row : table.getTable().getSelectedRows() )
        {
            String stmtID = table.getModelValueAtFromView(row, qqjfldCol).toString();
            stmtList.add(stmtID);
        }
        return stmtList;
    }

    /**
     * Mouse event listener for the table header.
     * A non-context-menu click on the header moves to the next sort state and re-runs the query with a server-side sort.
     */
    @Copyright("Licensed Materials - Property of Examplesoft Ltd\n5733-XJ1\n(C) Copyright Examplesoft Ltd 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n")
    private class HeaderMouseHandler extends MouseAdapter
    {
        @Override public void mouseClicked(MouseEvent evt)
        {
            // Right-clicks and popup triggers are ignored. Live plan cache data without a row
            // sorter asks whether to load all data, clicks Load All on YES, and stops there either
            // way; when server sorting is not supported the table's own sort takes the click.
            if( evt.isPopupTrigger() || evt.getButton() == MouseEvent.BUTTON3 ) // ignore right-mouse clicks
            {
                return;
            }
            // Non-context-menu click
            //
            // Live plan cache data can only be sorted once all data has been loaded; offer to load it.
            //
            if( PerformanceData.Type.LIVE_PLAN_CACHE==m_pd.getType() && null==m_table.getTable().getRowSorter() )
            {
                AcsMessage preMsg = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_db.MSG_MUST_LOAD_ALL_DATA_TO_SORT);
                AcsInquiryMessage inqMsg = new AcsInquiryMessage(AcsMriKeys_db.MSG_WOULD_YOU_LIKE_TO_LOAD_ALL_DATA,
                                                                 AcsInquiryMessage.InquiryChoice.YES,
                                                                 AcsInquiryMessage.InquiryChoice.NO );
                inqMsg.setPrefixMessage(preMsg);
                AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg(ShowStmtsResultsPanel.this, inqMsg);
                if( AcsInquiryMessage.InquiryChoice.YES == choice )
                {
                    m_buttonLoadAll.doClick();
                }
                return;
            }
            else if (!isServerSideSortSupported())
            {
                // Server-side sorting is not supported; all we can do is allow the local sort that is built in to the table to work its mojo.
                return;
            }

            if (evt.getSource() instanceof JTableHeader) {
                JTable jtable = m_table.getTable();

                int originalCol = jtable.columnAtPoint(evt.getPoint());
                if (originalCol >= 0)
                { // make sure we're over a column
                    // Adding one turns the 0-based model index into the 1-based ORDER BY position:
                    // model index 2 becomes 3.
                    int xlatedCol = jtable.convertColumnIndexToModel(originalCol) + 1;
                    SortColumn[] columns = getSortColumns();
                    // The default direction comes from the column's metadata; a column not
                    // currently sorted starts in that direction.
                    boolean isDefaultSortDescending = Utils.isDefaultSortDescending( m_metaData, xlatedCol);
                    // not sorted, go to ascending if the default sort is not descending and descending if default sort is descending
                    Boolean newAscendingFlag = !isDefaultSortDescending;

                    // A series of checks to find out which direction of sort is next in the sequence
                    if (isSortSpecified() && columns.length==1 && columns[0].getIndex() == xlatedCol)
                    {
                        SortColumn column = columns[0]; // we know there is exactly one
                        if (isDefaultSortDescending)
                        {   // default is descending & we're currently descending ===> go to ascending; else go to NO sort
                            newAscendingFlag = !column.isAscending() ? true : null;
                        }
                        else
                        {   // default is ascending
                            // ascending ===> go to descending; else go to NO sort
                            newAscendingFlag = column.isAscending() ? false:null;
                        }
                    }
                    // update the column sort
                    if( null == newAscendingFlag)
                    {
                        clearSortColumns(); // new state is no sort
                    }
                    else
                    {   // new state is sort in either ascending or descending direction, new sort column is the one we clicked on
                        setSortColumns(new SortColumn(xlatedCol, newAscendingFlag)); // model columns are 0-based, ORDER BY columns are 1-based
                    }
                    // The new sort is stored first because showData reads m_sortColumns on its
                    // background thread.
                    showData(false);  // re-run the query with the new server-side sort
                }
            }
        }
    }
    private SortColumn[] getSortColumns()
    {
        return m_sortColumns;
    }
    /**
     * Returns false once the table has a row sorter, which the working listener installs after a
     * full fetch; a sorter with two or more keys is cut back to its first key. Without a row
     * sorter, server sorting holds for all data except the live plan cache.
     */
    public boolean isServerSideSortSupported()
    {
        if( m_table.getTable().getRowSorter() != null )
        {
            final List<? extends RowSorter.SortKey> sortKeys = m_table.getTable().getRowSorter().getSortKeys();
            if (sortKeys == null || sortKeys.size() <= 1)
                return false;
            else // limit the sort keys to just one
            {
                List<RowSorter.SortKey> simpleSortKeys = new ArrayList<>(1);
                simpleSortKeys.add(sortKeys.get(0));
                m_table.getTable().getRowSorter().setSortKeys(simpleSortKeys);
                return false;
            }
        }
        return m_pd.getType() != PerformanceData.Type.LIVE_PLAN_CACHE;
    }
    /**
     * True only when a load has set metadata and at least one sort column exists; an empty array
     * gives false.
     */
    public boolean isSortSpecified()
    {
        if(null == m_metaData)
        {
            return false;
        }
        if(null == m_sortColumns)
        {
            return false;
        }
        return 0 < m_sortColumns.length;
    }
    /**
     * Stores the array as given; a call with no arguments stores an empty array, which counts as
     * unsorted.
     */
    public void setSortColumns(SortColumn... sortColumns)
    {
        m_sortColumns = sortColumns;
    }
    public void clearSortColumns()
    {
        m_sortColumns = null;
    }

    /**
     *  Sets the refresh listener object.
     *
     *  The refresh listener is notified after the panel has been refreshed with new data.
     *
     *  @param l Listener
     */
    public void setRefreshListener( RefreshListener l )
    {
        // Only one listener is kept; a later call replaces it, and null turns notification off.
        m_refreshListener = l;
    }

    /**
     *  Close opened objects kept by the table to ensure the window closes cleanly
     */
    @Override
    public void close()
    {
        // Table closing is queued off the event thread through AcsGuiUtils.
        AcsGuiUtils.runOffEDT(new Runnable()
        {
            @Override public void run() { m_table.close(); }
        });
    }

    /**
     * Callback for the refresh button: refreshed() is called after the button's showData(false)
     * call.
     */
    @Copyright("Licensed Materials - Property of Examplesoft Ltd\n5733-XJ1\n(C) Copyright Examplesoft Ltd 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n")
    public interface RefreshListener
    {
        public void refreshed();
    }
}
