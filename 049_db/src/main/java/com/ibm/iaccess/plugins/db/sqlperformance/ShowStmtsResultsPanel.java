/*
 * Shows the statements returned by ShowStmtsSPCaller.getStatements for one PerformanceData source
 * and ShowStmtsFilter in an AcsResultSetTable. The filter text sits above the table and a row of
 * buttons below it, and per-row actions are offered through a context menu, double-click, Enter
 * and F5. showData is the central path: it runs off the event thread under SHOW_DATA_LOCK, can
 * rebuild the DBEnvironment, fetches a result set (sorted on the server when m_bServerSideSorting
 * allows) and hands it to the table. RsTableWorkListener switches to a client-side TableRowSorter
 * once every row is fetched. Header clicks feed setSortInfo or updateRowSorter, which keep at most
 * one SortColumn, and menu actions read fixed model columns to call stored procedures, Visual
 * Explain, RunSqlScripts or secondary AcsResultSetWindows.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMessage.MESSAGETYPE;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsPair;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJScrollPane;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.gui.AcsResultSetWindow;
import com.ibm.iaccess.base.gui.AcsResultSetWindow.RefreshedResultSetGetter;
import com.ibm.iaccess.base.gui.AcsTabComponent;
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
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import jsyntaxpane.DefaultSyntaxKit;
import jsyntaxpane.util.Configuration;

import org.apache.commons.codec.binary.Hex;

/**
 * Displays the statements returned by the show statements stored procedure.
 */
public class ShowStmtsResultsPanel extends AcsJPanel implements AcsTabComponent.NotifyOnCloseTabComponent,
                                                                AnalysisConstants {
    /** Listens for data refresh events. */
    public interface RefreshListener {
        /** Called when the data is refreshed. */
        void refreshed();
    }

    /** AcsSystemConfig */
    private final AcsSystemConfig m_systemConfig;
    /** The environment. */
    private DBEnvironment m_env;
    /** The source of the data to display. */
    private final PerformanceData m_pd;
    /** The filter for the statements. */
    private final ShowStmtsFilter m_filter;
    /** The filter text. */
    private final String m_filterText;
    /** The most recently loaded result set. */
    private volatile ResultSet m_lastRS = null;
    /** metadata for viewable columns */
    private ResultSetMetaData m_metaData;
    /** sort columns for current query */
    private SortColumn[] m_sortColumns;
    /** listener */
    private RefreshListener m_refreshListener;
    /** column count */
    protected int m_columnCount;

    /** True if Visual Explain may delete unsaved temporary monitor data. */
    private boolean m_bAllowVeToDeleteUnsavedTempMonitor = true;
    /** True if sorting can be done on the server when refreshing data. */
    private boolean m_bServerSideSorting = true;
    /** Displays the results. */
    private AcsResultSetTable m_rsTable;
    /** pop-up menu */
    private ContextMenu m_contextMenu;
    /** button panel */
    private ButtonPanel m_buttons;

    /**
     * Constructor.
     * @param systemConfig system
     * @param env environment
     * @param pd source of the data to display.
     * @param filter data filter.
     */
    public ShowStmtsResultsPanel(AcsSystemConfig systemConfig, DBEnvironment env, PerformanceData pd, ShowStmtsFilter filter) {
        // Every field read later in construction is set here first: the filter label needs m_env,
        // initGUICustom calls m_pd.getType(), and the ContextMenu built in initGUI reads
        // m_pd.m_type. Of these, only the sorting choice below checks m_pd for null, so the
        // constructor requires a non-null data source.
        m_systemConfig = systemConfig;
        m_env = env;
        m_pd = pd;
        m_filter = filter;
        // The HTML is computed once, using the environment passed in. initGUI shows it in a
        // JLabel, and getFilterText returns the same string.
        m_filterText = m_filter.getHtml(m_env);
        // The null check only affects which sorting mode is chosen. A live plan cache source gets
        // server-side sorting only on releases and PTF levels that support it. Every other source
        // always gets it.
        if (m_pd == null || m_pd.getType() == PerformanceData.Type.LIVE_PLAN_CACHE) {
            // server-side sorting of the plan cache depends on release and PTF level
            if (env.atVRMOrHigher(V7R4M0)) {
                m_bServerSideSorting = true;
            } else if (env.atExactVRM(V7R3M0)) {
                // isPTFApplied receives a PTF id, a product id and a release. Its boolean result
                // decides whether getOrderByString output is passed to the stored procedure or a
                // sort requires loading all rows.
                m_bServerSideSorting = env.isPTFApplied("SI66192", "5770SS1", "V7R3M0");
            } else if (env.atExactVRM(V7R2M0)) {
                m_bServerSideSorting = env.isPTFApplied("SI66191", "5770SS1", "V7R2M0");
            } else {
                m_bServerSideSorting = false;
            }
        } else {
            // Non-plan-cache sources always sort on the server. getOrderByString gives them a full
            // ORDER BY clause rather than the bare column form used for the plan cache.
            m_bServerSideSorting = true;
        }
        // RsHeaderMouseListener and showData both branch on this flag, so logging it shows which
        // sorting path the panel will follow.
        AcsLogUtil.logFine("Server-side sorting available: " + m_bServerSideSorting);
        // initGUI must run before initGUICustom, because initGUICustom configures m_rsTable and
        // the table is created in initGUI.
        initGUI();
        initGUICustom();
    }

    /** Initializes GUI. */
    private void initGUI() {
        // The label goes NORTH, the table goes to CENTER (the BorderLayout default when add has no
        // constraint) and the ButtonPanel goes SOUTH.
        setLayout(new BorderLayout());
        add(new JLabel(m_filterText), BorderLayout.NORTH);
        // setAutoCloseConnection returns the table, so it is assigned to m_rsTable and added in
        // one expression. Every result set from showData is later handed to this same table
        // instance.
        add(m_rsTable = new AcsResultSetTable().setAutoCloseConnection(true));
        // The menu is built once per panel. Its items depend on m_pd's type at this moment. Items
        // that exist only for the live plan cache stay null for other sources, and actionPerformed
        // can never match them.
        m_contextMenu = new ContextMenu();
        // m_buttons must exist before any call to showData, because showData disables the buttons
        // as its first step.
        add(m_buttons = new ButtonPanel(), BorderLayout.SOUTH);
    }

    /** Initialize GUI custom code. */
    private void initGUICustom() {
        m_rsTable.setSaveTimestampValueAsIso(true);
        m_rsTable.getTable().setColumnsExpectedToBeSortable(true);
        // The id includes the PerformanceData type name, so each type of data source gets its own
        // sticky-columns id.
        m_rsTable.setStickyColumnsId("DB2ShowStmts.2_" + m_pd.getType().name());
        // The work listener is notified when the table finishes loading. It decides there whether
        // Load All Data stays visible and whether client-side row sorting is installed.
        final VaWorkingListener rsWorkListener = new RsTableWorkListener();
        m_rsTable.addWorkingListener(rsWorkListener);
        // Body clicks drive the popup and the double-click action. Header clicks are handled
        // separately by RsHeaderMouseListener, which handles sorting.
        m_rsTable.getTable().addMouseListener(new RsMouseListener());
        // for sorting
        m_rsTable.getTable().getTableHeader().addMouseListener(new RsHeaderMouseListener());
        // for context menu
        final RsKeyListener rsKeyListener = new RsKeyListener();
        // The same listener is added to both the inner JTable and the wrapping table component, so
        // Enter, the context-menu key and F5 work whichever of them has focus.
        m_rsTable.getTable().addKeyListener(rsKeyListener);
        m_rsTable.addKeyListener(rsKeyListener);
    }

    /** @return the filter text. */
    public String getFilterText() {
        return m_filterText;
    }

    /** @param value true if we can delete unsaved temporary data. */
    public void setAllowVeToDeleteUnsavedTempMonitor(boolean value) {
        // ContextMenu.visualExplain reads this only for sources other than the live plan cache.
        // For the live plan cache, the temporary copy is always allowed to be deleted, whatever
        // this flag says.
        m_bAllowVeToDeleteUnsavedTempMonitor = value;
    }

    /** Only allows one data retrieval thread at a time. */
    private final AcsLock SHOW_DATA_LOCK = new AcsLock("Show statements data loading lock");

    /**
     * Shows data in a separate thread for the current filter and columns.
     * @param bNewEnvNeeded true if a new environment is needed.  We may need a new
     * environment if there was an error with which we should not proceed.
     */
    public void showData(final boolean bNewEnvNeeded) {
        // disable buttons
        m_buttons.enableButtons(false);
        // Any load already in progress is cancelled before the busy icon is shown. The new load
        // runs off the event thread so the window stays responsive.
        m_rsTable.cancel();
        m_rsTable.resetToBusyIcon();
        // Each call queues its own background task. The synchronized block below serializes these
        // tasks, so a second refresh waits for the first to finish rather than sharing m_env and
        // the table with it.
        AcsGuiUtils.runOffEDT(new Runnable() {
            @Override
            public void run() {
                synchronized (SHOW_DATA_LOCK) {
                    try {
                    	// make a new environment if one is needed or we don't have one
                    	if (bNewEnvNeeded || m_env == null) {
	                        // An environment is built when the caller asks for one or none exists
	                        // yet. With none, it is created from the system config; otherwise it
	                        // is derived from the current one. The two JDBC properties below are
	                        // set only on a newly built environment, so an existing m_env is
	                        // reused untouched.
	                        if (m_env == null) {
	                            m_env = DBEnvironment.newInstance(m_systemConfig, null, ShowStmtsResultsPanel.this);
	                        } else {
	                            // create a new environment from the current one
	                            m_env = DBEnvironment.newInstance(m_env, ShowStmtsResultsPanel.this);
	                        }
	                        // Set JDBC properties
	                        m_env.getJdbcProperties().setProperty("extended metadata", Constants.TRUE_STR);
	                        // return BIT DATA as binary
	                        m_env.getJdbcProperties().setProperty("translate binary", Constants.FALSE_STR);
                    	}
                        // The ORDER BY text is sent only when the server can sort. Otherwise null
                        // is passed, and a requested sort is applied client-side after loading.
                        // Example: column 4 descending gives "ORDER BY 4 DESC" for a monitor
                        // source, but "4 DESC" for the live plan cache.
                        String sortStr = m_bServerSideSorting ? getOrderByString() : null;
                        // sortStr is also null when no sort is specified, including the very first
                        // load, because isSortSpecified needs m_metaData, which is not yet set.
                        ResultSet rs = ShowStmtsSPCaller.getStatements(m_env, m_pd, m_filter, sortStr);
                        // After this assignment, isSortSpecified can return true. setSortInfo also
                        // passes this metadata to Utils.isDefaultSortDescending when the user
                        // clicks a header.
                        m_metaData = rs.getMetaData();
                        // Menu actions rely on this count. m_columnCount - 1 is the model index of
                        // the statement id column, and m_columnCount - 3 is the refresh count
                        // column for non-plan-cache data.
                        m_columnCount = m_metaData.getColumnCount(); // cache locally to avoid getMetaData() call
                        // m_lastRS is volatile and recorded before the table receives the result
                        // set. RsTableWorkListener compares against it to ignore completion events
                        // from result sets that have since been replaced.
                        m_rsTable.setResultSet((m_lastRS = rs), false);
                        // force load of all data now
                        if (!m_bServerSideSorting && isSortSpecified()) {
                            // Without server sorting, a requested sort can only be applied in
                            // Swing, which needs every row. Loading them here makes the work
                            // listener see a fully fetched model and install the row sorter with
                            // the requested keys.
                            m_rsTable.loadAllResultsSynchronously();
                        }
                        // The current sort columns are pushed to the table's own sort display.
                        // RsTableWorkListener later clears this with null and switches to
                        // row-sorter keys once all rows are fetched.
                        Utils.applySortColumnsToResultSetTable(m_rsTable, getSortColumns());
                    } catch (Exception e) {
                        // Any failure, whether from environment creation, getStatements or reading
                        // metadata, is logged, shown to the user and turned into the table's error
                        // state. For an AcsException, the table shows the text of the first
                        // unwrapped exception; otherwise it shows the exception message.
                        AcsLogUtil.logSevere(e);
                        AcsMsgUtil.msg(m_rsTable, e);
                        m_rsTable.goAwayAnErrorHappened((e instanceof AcsException)? ((AcsException)e).unwrap()[0].toString(): e.getMessage());
                    }
                    // The buttons are re-enabled on both the success and failure paths, still
                    // inside the lock. Refresh is not in the set that gets disabled.
                    m_buttons.enableButtons(true);
                }
            }
        });
    }

    /**
     * @return String for order by clause
     * @throws SQLException
     */
    private String getOrderByString() throws SQLException {
        // Returns null when no sort is set or no metadata is loaded. showData passes this null
        // straight to the stored procedure caller.
        if (!isSortSpecified()) {
            return null;
        }
        // Only the first SortColumn is used. setSortInfo and updateRowSorter never store more than
        // one. The index is one-based and is used positionally in the clause.
        int col = getSortColumns()[0].getIndex();
        // The live plan cache procedure receives the bare column and direction, while other
        // sources get a full clause. For example, column 3 ascending yields "3 ASC" or "ORDER BY 3
        // ASC".
        String prefix = PerformanceData.Type.LIVE_PLAN_CACHE.equals(m_pd.getType()) ? "" : "ORDER BY ";
        return prefix + col + " " + (getSortColumns()[0].isAscending() ? "ASC" : "DESC");
    }

    /** @return true if sort is specified. */
    private boolean isSortSpecified() {
        // True only when metadata from a completed load exists and at least one sort column is
        // set. A null or empty array counts as unsorted.
        return m_metaData != null && m_sortColumns != null ? m_sortColumns.length > 0 : false;
    }

    /** @return sort columns */
    private SortColumn[] getSortColumns() {
        // Returns the stored array itself, which is null after clearSortColumns or before any sort
        // was chosen.
        return m_sortColumns;
    }

    /** @param columns sort columns */
    private void setSortColumns(SortColumn... columns) {
        m_sortColumns = columns;
    }

    /** Clear sort columns. */
    private void clearSortColumns() {
        // A null array is what isSortSpecified treats as no sort, so the next load sends no
        // ordering and RsTableWorkListener installs a sorter with null keys.
        m_sortColumns = null;
    }

    /** Update row sorter rather than internal sort info. */
    private void updateRowSorter() {
        // This applies only once RsTableWorkListener has installed a TableRowSorter, which happens
        // after all rows are fetched. At that point Swing has already updated its own keys for the
        // header click.
        if (m_rsTable.getTable().getRowSorter() != null) {
            List<? extends RowSorter.SortKey> sortKeys = m_rsTable.getTable().getRowSorter().getSortKeys();
            // Keys beyond the first are dropped, so the visible sort and m_sortColumns always
            // agree on a single column.
            if (sortKeys != null && sortKeys.size() > 0) { // keep only the first sort key
                RowSorter.SortKey key = sortKeys.get(0);
                List<RowSorter.SortKey> newSortKeys = new ArrayList<RowSorter.SortKey>(1);
                newSortKeys.add(key);
                m_rsTable.getTable().getRowSorter().setSortKeys(newSortKeys);
                // The row sorter uses zero-based model indexes, so one is added to match
                // SortColumn's one-based index. Any order other than ASCENDING, including
                // UNSORTED, is stored as descending. Example: SortKey(2, ASCENDING) becomes
                // SortColumn(3, true).
                setSortColumns(new SortColumn(key.getColumn() + 1, SortOrder.ASCENDING.equals(key.getSortOrder())));
            }
        }
    }

    /**
     * Update values for sortCols given the column that was clicked on.
     * @param mouseEvent
     */
    private void setSortInfo(MouseEvent mouseEvent) {
        JTable table = m_rsTable.getTable();
        // A click beyond the last column gives -1, and the sort is left unchanged.
        int viewIndex = table.columnAtPoint(mouseEvent.getPoint());
        if (viewIndex >= 0) {
            // need one based column index for params with frontend and SP
            int index = table.convertColumnIndexToModel(viewIndex) + 1;
            SortColumn[] oldSortCols = getSortColumns();
            // The column's metadata decides its default direction. A column not yet sorted, or a
            // click while a different column is sorted, always starts in that default direction.
            boolean bDefDesc = Utils.isDefaultSortDescending(m_metaData, index);
            Boolean bAscending = !bDefDesc;
            // Only a repeat click on the single currently sorted column cycles its state. A click
            // on any other column replaces the sort with that column's default direction.
            if (isSortSpecified() && oldSortCols.length == 1) {
                // clicking the sorted column again switches the order or clears the sort
                if (oldSortCols[0].getIndex() == index ) {
                    SortColumn oldSortCol = oldSortCols[0];
                    // A repeat click moves through three states: default direction, then the
                    // opposite, then unsorted. A descending-default column goes DESC, ASC, none;
                    // an ascending-default column goes ASC, DESC, none. The click after none
                    // starts again at the default, because the sort is then no longer specified.
                    if (bDefDesc) {
                        if (!oldSortCol.isAscending()) {
                            bAscending = true;
                        } else {
                            bAscending = null;
                        }
                    } else {
                        if (oldSortCol.isAscending()) {
                            bAscending = false;
                        } else {
                            bAscending = null;
                        }
                    }
                }
            }
            // if (bAscending == null), no sort columns
            if (bAscending == null) {
                clearSortColumns();
            } else {
                // A one-element array replaces any previous sort. The header listener then either
                // reloads from the server or loads all rows to sort them.
                setSortColumns(new SortColumn(index, bAscending.booleanValue()));
            }
        }
    }

    /**
     * Set the refresh listener.
     * @param l
     */
    public void setRefreshListener(RefreshListener l) {
        // Only one listener is kept, and setting a new one replaces the previous. The Refresh
        // button calls it right after queuing showData, so it fires before the new data has
        // finished loading.
        m_refreshListener = l;
    }

    /** Cleans up the result set table when the tab is closed. */
    @Override
    public void close() {
        // Table cleanup is queued off the event thread, so closing the tab does not wait for it to
        // finish.
        AcsGuiUtils.runOffEDT(new Runnable() {
            @Override
            public void run() {
                m_rsTable.cleanup();
            }
        });
    }

    /**
     * Wrapper for the controls to display context-sensitive menu.
     */
    private class ContextMenu extends AcsJPopupMenu implements ActionListener {
        /** Visual Explain */
        private JMenuItem m_ve;
        /** Show Longest Runs */
        private JMenuItem m_showLongestRuns;
        /** Show active jobs. */
        private JMenuItem m_showActiveJobs;
        /** Show job history */
        private JMenuItem m_showJobHist;
        /** Show user history */
        private JMenuItem m_showUserHist;
        /** Work with statement */
        private JMenuItem m_workWithStmt;
        /** Work with statement and host variables */
        private JMenuItem m_workWithStmtAndVars;
        /** Save statements to a new table */
        private JMenuItem m_saveToNew;
        /** Menu Plan menu */
        private JMenu m_menuPlan;
        /** Menu Plan - Change Plan Score */
        private JMenuItem m_planChangeScore;
        /** Menu Plan - Delete Plan */
        private JMenuItem m_planDelete;
        /** target data set of the last successful save **/
        private PerformanceData m_targetDataForCopy = null;


        /** Constructor. */
        public ContextMenu() {
            // Items are added in display order. Visual Explain is marked as the default action,
            // and it is also what double-click and Enter trigger.
            super();
            // Visual Explain is the default action
            add(Utils.setDefaultAction(m_ve = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_VISUAL_EXPLAIN))));
            // For live data, go to these related lists
            if (m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE) {
                // These related-list items, and the Plan submenu further down, are created only
                // for the live plan cache. Their fields stay null for all other sources.
                add(m_showLongestRuns = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_LONGEST_RUNS)));
                add(m_showActiveJobs = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_ACTIVE_JOBS)));
                add(m_showJobHist = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_JOB_HISTORY)));
                add(m_showUserHist = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_USER_HISTORY)));
            }
            add(m_workWithStmt = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT)));
            add(m_workWithStmtAndVars = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT_AND_VARIABLES)));
            add(m_saveToNew = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_TO_NEW)));
            if (m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE) {
                add(m_menuPlan = new JMenu(Utils.mri(AcsMriKeys_db.MENU_PLAN)));
                m_menuPlan.add(m_planChangeScore = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CHANGE_PLAN_SCORE)));
                // replaceFirst removes the first '&' from the translated text before it is used as
                // the Delete label.
                m_menuPlan.add(m_planDelete = new JMenuItem(
                    Utils.mri(AcsMriKeys_db.MENUITEM_DELETE).replaceFirst("&", "")));
            }
            // One listener, this menu, receives the actions of every item. actionPerformed
            // dispatches by comparing the event source against each item field.
            Utils.setActionListenerForMenu(this, this);
        }

        /** Execute menu commands. */
        @Override
        public void actionPerformed(ActionEvent e) {
            // Dispatch compares object identity with the item fields. Work with statement and
            // variables takes a separate path for the live plan cache, because that data is first
            // copied into a temporary snapshot before the report runs.
            Object o = e.getSource();
            if (o == m_ve) {
                visualExplain();
            } else if (o == m_workWithStmt) {
                workWithStatement();
            } else if (o == m_workWithStmtAndVars) {
                if (m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE) {
                    workWithStatementAndVariablesPlanCache();
                } else {
                    workWithStatementAndVariables();
                }
            } else if (o == m_saveToNew) {
                saveToNew(m_rsTable);
            } else if (o == m_showUserHist) { // Show user's history
                showUserHistory();
            } else if (o == m_showActiveJobs || o == m_showJobHist) {
                // Active jobs and job history share one handler. It checks the source item again
                // to pick the title, the sticky-columns id and the stored procedure.
                showRelatedJobs(o);
            } else if (o == m_showLongestRuns) {
                showLongestRuns();
            } else if (o == m_planChangeScore) {
                changePlanScore();
            } else if (o == m_planDelete) {
                deletePlan();
            }
        }

        /**
         * Get collection of selected statement ids from the result set table
         * @param rsTable result set table
         * @return collection of selected statement ids from the result set table
         */
        private List<String> getSelectedStatements(AcsResultSetTable rsTable ) {
            // Returns an empty list when no rows are selected. Ids are collected in view-selection
            // order from the last model column and converted with toString, so a null cell would
            // throw.
            LinkedList<String> selectedStatements = new LinkedList<String>();
            // The model's column count is used, not the number of visible columns, so hidden or
            // reordered columns do not shift the id position.
            int colCount = rsTable.getTable().getModel().getColumnCount();
            // statement id is always the last column!
            int modelIndex = colCount - 1;
            int[] iSelectedRows = rsTable.getTable().getSelectedRows();
            for(int viewRow:iSelectedRows){
                selectedStatements.add(rsTable.getModelValueAtFromView(viewRow, modelIndex).toString());
            }
            return selectedStatements;
        }

        private void changePlanScore() {
            // The lead selected row supplies the current score used as the prompt's initial value,
            // read from model column 13. The new score is still applied to every selected
            // statement.
            int viewRow = m_rsTable.getTable().getSelectedRow();
            String score = m_rsTable.getModelValueAtFromView(viewRow, 13).toString();
            String rpy;
            try {// prompt user for the new plan score
                // The prompt runs on the calling thread. Cancel throws AcsUserCanceledException
                // and nothing changes. The reply is parsed with Long.valueOf on the pool thread,
                // so non-numeric input ends up in the error message shown there.
                rpy = AcsMsgUtil.txtInqMsg(ShowStmtsResultsPanel.this, AcsMriKeys_db.MSG_CHANGE_PLAN_SCORE, score,false, new String[]{});
                // The stored procedure call and the reload run on a daemon pool thread.
                // showData(false) runs even after a failure, so the table shows whatever the
                // server now holds.
                AcsThreadPool.runInGlobalDaemonPool(new Runnable(){
                    @Override public void run(){
                        try {
                            // getSelectedStatements is evaluated when the task runs, so it uses
                            // the rows selected at that moment. Every statement in that list
                            // receives the same score.
                            ShowStmtsSPCaller.changePlanScore(m_env, Long.valueOf(rpy), getSelectedStatements(m_rsTable));
                        } catch (Exception e1) {
                            AcsMsgUtil.msg(ShowStmtsResultsPanel.this, e1);
                        }
                        showData(false);
                    }
                });
            } catch (AcsUserCanceledException e1) {
                AcsLogUtil.logFine(e1);
            } catch (AcsCouldNotAllocateConsoleException e1) {
                AcsLogUtil.logFine(e1);
            }
        }

        private void deletePlan() {
            // Only an explicit YES proceeds. The delete and reload then run on a daemon pool
            // thread, and showData(false) is called whether or not the delete succeeded.
            if(AcsMsgUtil.inqmsg(ContextMenu.this, new AcsInquiryMessage(AcsMriKeys_db.MSG_DELETE_PLAN, new AcsInquiryMessage.InquiryChoice[] {
                 AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO})).equals(AcsInquiryMessage.InquiryChoice.YES)){
                AcsThreadPool.runInGlobalDaemonPool(new Runnable(){
                    @Override public void run(){
                        try {
                            ShowStmtsSPCaller.deletePlans(m_env, ContextMenu.this.getSelectedStatements(m_rsTable));
                        } catch (AcsException e) {
                            AcsMsgUtil.msg(ShowStmtsResultsPanel.this, e);
                        }
                        showData(false);
                    }
                });
            }
        }
        /** Save statements to temp. */
        private void saveToNew(AcsResultSetTable rsTable) {
            // The dialog is given the ids of the selected rows and the target of the last
            // successful save. After setVisible returns, a successful save replaces
            // m_targetDataForCopy. Longest-runs windows reuse this menu's saveToNew, so they share
            // that remembered target.
            Window parent = AcsGuiUtils.getParentWindow(rsTable);
            SaveStatementsDialog dialog = new SaveStatementsDialog(
            		parent,
                    m_pd,
                    getSelectedStatements(rsTable),
                    m_targetDataForCopy,
                    m_env);
            dialog.setLocationRelativeTo(parent);
            dialog.setVisible(true);
            if(dialog.wasSaveSuccessful()){
                m_targetDataForCopy = dialog.getTargetDataSet();
            }

        }

        /** Open the selected statement in RSS */
        private void workWithStatement() {
            // Statement text comes from model column 5 of each selected row, in selection order.
            // Each statement gets a trailing semicolon, and a blank line separates consecutive
            // ones. For example, two rows A and B give "A;", CR LF CR LF, "B;".
            int[] rows = m_rsTable.getTable().getSelectedRows();
            StringBuilder statements = new StringBuilder();
            for (int row : rows) {
                // column 5 has the statement
                String statement = m_rsTable.getModelValueAtFromView(row, 5).toString();
                if (statements.length() > 0) { // separate with a blank line
                    statements.append("\r\n\r\n");
                }
                statements.append(statement+";");
            }
            // With no selected rows nothing is launched.
            if(0 == statements.length()){
                return;
            }
            // The editor opens for the database name of m_env. The system config is the panel's
            // own, not the environment's.
            launchRss(m_systemConfig, m_env.getDatabaseName(), statements.toString());
        }

        /** Opens RSS editor with the given script. */
        private void launchRss(final AcsSystemConfig systemConfig, final String database, final String script) {
            // open the editor on the event thread
            AcsGuiUtils.runOnEDT(new Runnable() {
                @Override
                public void run() {
                    // launchRss is also called from pool and wait-dialog threads, which is why it
                    // posts to the event thread. The editor is parented to this panel even when
                    // the request came from a longest-runs window.
                    new RunSqlScripts(ShowStmtsResultsPanel.this).show(systemConfig, database, script, false);
                }
            });
        }

        /** Open the selected statement and variables in RSS */
        private void workWithStatementAndVariablesPlanCache() {
            // One Properties object is built per selected row, holding the statement text (column
            // 5), the statement id (last column) and the time (column 0). No refresh value is
            // collected, because the snapshot-based report always passes 0.
            ArrayList<Properties> rows = new ArrayList<Properties>();
            for (int row : m_rsTable.getTable().getSelectedRows()) {
                Properties statement = new Properties();
                // column 5 has the statement
                statement.put("sql", m_rsTable.getModelValueAtFromView(row, 5).toString());
                // m_columnCount - 1 is the zero-based model index of the last column, which holds
                // the statement id.
                statement.put("qqjfld", m_rsTable.getModelValueAtFromView(row, m_columnCount - 1).toString());
                statement.put("time", m_rsTable.getModelValueAtFromView(row, 0).toString());

                rows.add(statement);
            }
            workWithStatementAndVariablesPlanCache(m_rsTable, rows);
        }

        /**
         * Create a snapshot to collect the run time data.
         * @param parent parent
         * @param rows rows
         */
        private void workWithStatementAndVariablesPlanCache(final Component parent, final ArrayList<Properties> rows) {
            // Work is moved off the event thread, where the wait dialog is created and its run
            // method called. The task given to the dialog does the work, and launchRss returns to
            // the event thread at the end.
            AcsGuiUtils.runOffEDT(new Runnable() {
                @Override
                public void run() {
                    AcsPleaseWaitDialog dialog
                    = new AcsPleaseWaitDialog(m_rsTable, true, new Runnable() {
                        public void run() {
                            // One temporary snapshot in QTEMP is registered for all the selected
                            // rows, and the finally block deletes it even if a later step fails.
                            // If registration itself throws, snapshot stays null and nothing is
                            // deleted.
                            ControlFileManager cfm = new ControlFileManager(m_env);
                            PCSnapshot snapshot = null;
                            try {
                                String tmpSnapshotName = PerformanceData.generateUniqueName(m_env);
                                String tmpSnapshotLib = "QTEMP";
                                // Create snapshot to hold statement time data
                                String reportName = cfm.register(tmpSnapshotName, tmpSnapshotLib, PerformanceData.Type.PC_SNAPSHOT);
                                snapshot = new PCSnapshot(tmpSnapshotName, tmpSnapshotLib, reportName.trim());

                                // Run ANALYSIS_REPORT for the supplied QQJFLDs
                                AnalysisReportEngine engine = new AnalysisReportEngine(m_env, snapshot);
                                AnalysisReportEngine.RunOption runOption = AnalysisReportEngine.RunOption.GET_RESULTS;

                                StringBuilder veSQL = new StringBuilder();

                                // Each row is handled in turn. Its statement is saved into the
                                // shared snapshot, its id and time are looked up there, and report
                                // SQL is built. The pieces are joined with blank lines, each
                                // ending in a semicolon.
                                for (Properties row : rows) {
                                    // Get statement, id and runtime from each row.
                                    String sql = (String) row.get("sql");
                                    String qqjfld = (String) row.get("qqjfld");
                                    String time = (String) row.get("time");
                                    // lrtime is set only by the longest-runs window. For rows from
                                    // this panel it is null, so no run-time comment is added.
                                    String lrTime = (String) row.get("lrtime");

                                    // Collect data for statement into snapshot
                                    ArrayList<String> statements = new ArrayList<String>();
                                    statements.add(qqjfld);
                                    // A one-element list is passed for each row, so the shared
                                    // snapshot gains one statement per iteration. The final true
                                    // is passed unchanged to the caller.
                                    ShowStmtsSPCaller.saveToSnapshot(m_env, snapshot, statements, true);

                                    StringBuilder query = new StringBuilder();
                                    // The library and report name are joined with the
                                    // environment's separator. If the query returns no row, the id
                                    // and time read from the table row are kept.
                                    query.append("SELECT DISTINCT QQJFLD, QQTIME FROM ");
                                    query.append(tmpSnapshotLib + m_env.getSeparator() + reportName);
                                    query.append(" WHERE QQRID = 1000");
                                    AcsLogUtil.logFine("Statement lookup: " + query.toString());
                                    ResultSet rs = null;
                                    try { // find the statement id and time in the snapshot
                                        rs = m_env.getConnection().createStatement().executeQuery(query.toString());
                                        if (rs.next()) {
                                            // update statement id to the one from snapshot
                                            qqjfld = rs.getString(1);
                                            // update time to the one from snapshot
                                            time = rs.getString(2);
                                        }
                                    } finally {
                                        // Called in finally, so the result set is passed to
                                        // closeRSandStmt on both the success and exception paths.
                                        Utils.closeRSandStmt(rs);
                                    }

                                    // Run analysis report
                                    String[] params = { "X'" + qqjfld + "'",
                                            "0",
                                            time };
                                    // The id is wrapped as an X'...' hex literal, the refresh
                                    // count is fixed at "0", and the time is the snapshot's value
                                    // when one was found. Example: id 0A1B becomes X'0A1B'.
                                    AnalysisReport report = new AnalysisReport("RV",
                                            null,
                                            params);

                                    // A null or empty result is replaced by an SQL comment holding
                                    // the translated failure message, followed by the original
                                    // statement. The script therefore still contains every
                                    // selected statement.
                                    String veAndVarsSQL = engine.getReportSQL(report, runOption);
                                    if (AcsStringUtil.isNullOrEmptyString(veAndVarsSQL)) {
                                        // Error! Substitute SQL Statement.
                                        String errorMsg = Utils.mri(AcsMriKeys_db.MSG_FAILED_TO_RETRIEVE_STATEMENT_AND_VARIABLES);
                                        AcsLogUtil.logFine(errorMsg);
                                        String errorComment = Utils.createSqlComment(errorMsg);
                                        veAndVarsSQL =  errorComment + "\r\n" + sql;
                                    }

                                    // Add to statement builder
                                    if (veSQL.length() > 0) {
                                        veSQL.append("\r\n\r\n");
                                    }

                                    // Add run time if one was supplied
                                    if (AcsStringUtil.isValidNonEmptyString(lrTime)) {
                                        // The run-time comment is placed before the statement's
                                        // SQL and ends with its own line break.
                                        veSQL.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_TIME_RUN)
                                                +  " " +lrTime + "\r\n"));
                                    }

                                    // Add statement to collection
                                    veSQL.append(veAndVarsSQL + ";");
                                }

                                // Launch RSS.
                                launchRss(m_env.getSystemConfig(), m_env.getDatabaseName(), veSQL.toString());
                            } catch (Exception e) {
                                // Any exception stops the remaining rows and nothing is launched.
                                // The error is logged and shown, and the finally block still
                                // deletes the snapshot.
                                AcsLogUtil.logSevere(e);
                                AcsMsgUtil.msg(m_rsTable, e);
                            } finally {
                                if (snapshot != null) {
                                    try {
                                    // A failed delete is only logged at fine level, so it does not
                                    // replace an error message already shown.
                                    cfm.delete(snapshot, true);
                                    } catch (Exception e) {
                                        AcsLogUtil.logFine("Failed to delete snapshot: " + e.getMessage());
                                    }
                                }
                            }
                        }
                    });
                    // The dialog's run method is called on this background thread. The Runnable
                    // passed to its constructor does the actual work.
                    dialog.run();
                }
            });
        }

        /** Open the selected statement in RSS with host variables used for the last execution */
        private void workWithStatementAndVariables() {
            // Besides id, text and time, this path reads the refresh count from the third-to-last
            // column, because non-plan-cache data is reported on directly without a snapshot copy.
            ArrayList<Properties> rows = new ArrayList<Properties>();
            for (int row : m_rsTable.getTable().getSelectedRows()) {
                Properties statement = new Properties();
                // column 5 has the statement
                statement.put("sql", m_rsTable.getModelValueAtFromView(row, 5).toString());
                statement.put("qqjfld", m_rsTable.getModelValueAtFromView(row, m_columnCount - 1).toString());
                statement.put("refresh", m_rsTable.getModelValueAtFromView(row, m_columnCount - 3).toString());
                statement.put("time", m_rsTable.getModelValueAtFromView(row, 0).toString());

                rows.add(statement);
            }
            // the wait dialog must be started off the event thread
            AcsGuiUtils.runOffEDT(new Runnable() {
                    // Follows the same background pattern as the plan cache path, but the engine
                    // is built on m_pd itself, so no temporary data is created or deleted.
                    public void run() {
                        AcsPleaseWaitDialog dialog
                            = new AcsPleaseWaitDialog(m_rsTable, true, new Runnable() {
                                @Override
                                public void run() {
                                    AnalysisReportEngine engine = new AnalysisReportEngine(m_env, m_pd);
                                    AnalysisReportEngine.RunOption runOption = AnalysisReportEngine.RunOption.GET_RESULTS;

                                    StringBuilder concatenatedSQL = new StringBuilder();

                                    for (Properties row : rows) {
                                        // Get statement, id and runtime from each row.
                                        String sql = (String) row.get("sql");
                                        String qqjfld = (String) row.get("qqjfld");
                                        String refresh = (String) row.get("refresh");
                                        String time = (String) row.get("time");

                                        // The parameters are the hex-literal id, the refresh text
                                        // as read from the table, and the time from column 0.
                                        String[] params = {
                                                "X'" + qqjfld + "'",
                                                refresh,
                                                time};
                                        AnalysisReport report = new AnalysisReport("RV",
                                                null,
                                                params);

                                        // An empty or null result is replaced by a commented
                                        // failure message plus the original statement, as in the
                                        // plan cache path.
                                        String veAndVarsSQL = engine.getReportSQL(report, runOption);
                                        if (AcsStringUtil.isNullOrEmptyString(veAndVarsSQL)) {
                                            // Error! Substitute SQL Statement.
                                            String errorMsg = Utils.mri(AcsMriKeys_db.MSG_FAILED_TO_RETRIEVE_STATEMENT_AND_VARIABLES);
                                            AcsLogUtil.logFine(errorMsg);
                                            String errorComment = Utils.createSqlComment(errorMsg);
                                            veAndVarsSQL = errorComment + "\r\n" + sql;
                                        }

                                        // Add to statement builder
                                        if (concatenatedSQL.length() > 0) {
                                            concatenatedSQL.append("\r\n\r\n");
                                        }

                                        // Add statement to collection
                                        concatenatedSQL.append(veAndVarsSQL + ";");
                                    }

                                    // Launch RSS
                                    launchRss(m_env.getSystemConfig(), m_env.getDatabaseName(), concatenatedSQL.toString());
                                }
                            });
                        dialog.run();
                    }
                });
        }

        /**
         * Visual explain selected statements.
         */
        private void visualExplain() {
            // Statement, id and refresh count are collected from the selected rows before the task
            // is handed off, so later selection changes do not affect the explain.
            ArrayList<Properties> selection = new ArrayList<Properties>();
            for (int row : m_rsTable.getTable().getSelectedRows()) {
                // create property object for this row
                Properties r = new Properties();
                r.put("sql", m_rsTable.getModelValueAtFromView(row, 5).toString());
                r.put("qqjfld", m_rsTable.getModelValueAtFromView(row, m_columnCount - 1).toString());
                // refresh counter column (#-), m_columnCount is one based and we must adjust for model index
                int refresh = 0;
                // The live plan cache has no refresh column, so its refresh count stays 0. Other
                // sources read the third-to-last column.
                if (m_pd.m_type != PerformanceData.Type.LIVE_PLAN_CACHE) {
                    // refresh counter
                    String col = (String) m_rsTable.getModelValueAtFromView(row, m_columnCount - 3);
                    // A null, empty or "-" cell counts as 0, and non-numeric text is logged and
                    // also treated as 0. For example, " - " trims to "-" and gives 0, while "3"
                    // gives 3.
                    if (AcsStringUtil.isNullOrEmptyString(col)
                        || col.trim().equals("-")) {
                        col = "0";
                    }
                    // convert refresh counter to int
                    try {
                        refresh = new Integer(col);
                    } catch (NumberFormatException e) {
                        AcsLogUtil.logFine("Value in Refresh Count column is not a number");
                        refresh = 0;
                    }
                }
                // Stored as an Integer object, which the other visualExplain overload casts back
                // with (Integer).
                r.put("refresh", refresh);
                // add to collection
                selection.add(r);
            }
            // launch
            visualExplain(m_rsTable, selection);
        }

        /**
         * Visual explain the selection.
         * @param parent
         * @param selection
         */
        private void visualExplain(Component parent, ArrayList<Properties> selection) {
            // All rows are processed in sequence in one asynchronous task. A failure on one row is
            // reported and the loop continues, except that a failed plan cache copy returns and
            // skips the rows that follow.
            AcsPleaseWaitDialog.runTaskAsynchronously(parent, new Runnable() {
                @Override
                public void run() {
                    for (Properties properties : selection) {
                        try {
                            String sql = (String) properties.get("sql");
                            String qqjfld = (String) properties.get("qqjfld");
                            // base_qqjfld is present only for rows from a longest-runs window,
                            // where it holds the main table's statement id. qqjfld then holds the
                            // specific run's id.
                            String base_qqjfld = (String) properties.get("base_qqjfld");
                            int refresh = (Integer) properties.get("refresh");

                            // use a private environment if possible - if we fail to make one we'll use the class instance
                            DBEnvironment tempEnv = null;
                            try {
                                // A private environment is tried first, and VE is then told
                                // USING_TEMPORARY. If creation fails, m_env is shared and
                                // SHARE_IF_POSSIBLE is used.
                                tempEnv = DBEnvironment.newInstance(m_env, ShowStmtsResultsPanel.this);
                            } catch (Exception e) {
                                AcsLogUtil.logFine(getClass().getCanonicalName() + ": Unable to obtain private DBEnvironment");
                            }
                            DBEnvironment env = tempEnv != null ? tempEnv : m_env;
                            PerformanceData pd;
                            if (m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE) {
                                // Plan cache, only launch VE from the temp copy
                                try {
                                    // Plan cache rows are copied into a uniquely named QTEMP
                                    // snapshot that holds only this statement id, and VE runs
                                    // against that copy. QTEMP is specific to the connection's
                                    // job, so the copy is made through the same env that VE is
                                    // given.
                                    String tempName = PerformanceData.generateUniqueName(env);
                                    String tempLib = "QTEMP";
                                    String cntrlFileNameForTemp = "";

                                    ControlFileManager cfm = new ControlFileManager(env);
                                    cntrlFileNameForTemp = cfm.register(tempName, tempLib, PerformanceData.Type.PC_SNAPSHOT);

                                    PCSnapshot pcsTemp = new PCSnapshot(tempName, tempLib, cntrlFileNameForTemp.trim());

                                    // collect only the statement
                                    ShowStmtsFilter filter = new ShowStmtsFilter();
                                    ArrayList<String> stmts = new ArrayList<String>();
                                    stmts.add(qqjfld);
                                    filter.setStatementIDs(stmts);
                                    // Only include os activity if the original filter included it
                                    if (m_filter.isIncludeOSActivity()) {
                                        // The new filter starts from defaults and copies only the
                                        // OS-activity setting from the panel's filter.
                                        filter.setIncludeOSActivity(true);
                                    }
                                    // do save
                                    ShowStmtsSPCaller.saveToSnapshot(env, pcsTemp, filter, false);
                                    // that is our target
                                    pd = pcsTemp;

                                } catch (Exception e) {
                                    AcsLogUtil.logSevere(e);
                                    AcsMsgUtil.msg(m_rsTable, e);
                                    // Returning here ends the whole task, so rows after a failed
                                    // copy are not explained.
                                    return;
                                }
                            } else {
                                // we are using temp monitor
                                if (m_pd.isTemporary()) {
                                    pd = m_pd;
                                } else {
                                    pd = m_pd;
                                }
                            }

                            /*
                             * VE Code
                             */
                            // live plan cache copies are always deleted; otherwise follow the panel setting
                            boolean bDeleteUnsavedTempData = (m_pd.m_type == PerformanceData.Type.LIVE_PLAN_CACHE)
                                    ? true : (m_bAllowVeToDeleteUnsavedTempMonitor);
                            // Prompt user to save only if the data is not from the live plan cache
                            boolean bPromptToSaveTempData = m_pd.m_type != PerformanceData.Type.LIVE_PLAN_CACHE;
                            // Identity with m_env shows whether the private environment was
                            // obtained, and that decides VE's connection option.
                            VisualExplain.EnvironmentOption option = (env == m_env)
                                    ? VisualExplain.EnvironmentOption.SHARE_IF_POSSIBLE
                                            : VisualExplain.EnvironmentOption.USING_TEMPORARY;
                                    // When a longest-run row supplies base_qqjfld, that id is
                                    // decoded rather than the run's own id. Hex.decodeHex turns
                                    // each pair of hex digits into one byte, so "0A1B" becomes the
                                    // bytes 0x0A and 0x1B. Odd-length or non-hex text throws, and
                                    // the per-row handler catches it.
                                    char[] queryID = AcsStringUtil.isValidNonEmptyString(base_qqjfld)? base_qqjfld.toCharArray() : qqjfld.toCharArray();
                                    final byte[] queryID_bytes = Hex.decodeHex(queryID);

                                    // Final copies are needed for the anonymous Runnable. VE is
                                    // launched on the event thread while this loop moves on to the
                                    // next row.
                                    final DBEnvironment envForVe = env;
                                    final PerformanceData pdForVe = pd;
                                    final VisualExplain.EnvironmentOption veConnectionOption = option;
                                    final int refreshCount = refresh;
                                    final String fSql = sql;
                                    final boolean fbDeleteUnsavedTempData = bDeleteUnsavedTempData;
                                    final boolean fbPromptToSaveTempData = bPromptToSaveTempData;
                                    // launch VE
                                    AcsGuiUtils.runOnEDT(new Runnable(){
                                        @Override
                                        public void run() {
                                            try {
                                                // The prompt and delete flags follow the rules
                                                // computed above. isTemporary of the chosen data is
                                                // passed for two arguments, and the refresh count is
                                                // 0 for plan cache rows.
                                                VisualExplain.launch(
                                                        VisualExplain.Operation.EXPLAIN,
                                                        envForVe,
                                                        veConnectionOption,
                                                        pdForVe,
                                                        null,
                                                        pdForVe.isTemporary(), // saved ?
                                                        pdForVe.isTemporary(), // re-establish existing ?
                                                        fbPromptToSaveTempData,
                                                        fbDeleteUnsavedTempData,
                                                        queryID_bytes,
                                                        fSql,
                                                        refreshCount,
                                                        ShowStmtsResultsPanel.this
                                                );
                                            } catch (Exception e) {
                                                // Launch errors are logged and shown on the event
                                                // thread, and they do not stop the rows already
                                                // queued after this one.
                                                AcsLogUtil.logSevere(e);
                                                AcsMsgUtil.msg(m_rsTable, e);
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            AcsLogUtil.logSevere(e);
                            AcsMsgUtil.msg(m_rsTable, e);
                        }
                    }
                }
            });
        }

        /** Show user history. */
        private void showUserHistory() {
            // User history opens in its own AcsResultSetWindow, whose getter reruns the stored
            // procedure on every refresh. Bit data is shown as characters in this table only.
            final AcsResultSetTable rsTable = new AcsResultSetTable();
            rsTable.setBitDataAsChar(true);
            rsTable.setStickyColumnsId("ShowStmtsLivePCUserHist.2");
            String heading = Utils.mri(AcsMriKeys_db.TITLE_USER_HISTORY, m_env.getSystemAndDBForPanelTitle());
            // Return results (could be null if exception occurred)
            RefreshedResultSetGetter rsGetter = new RefreshedResultSetGetter() {
                // Refresh data by running helper stored procedure
                @Override
                public ResultSet getRefreshResultSet() throws AcsException {
                    try {
                        // The selection is read from the main table at each refresh, not when the
                        // window opened. A refresh after changing the main selection therefore
                        // queries different statements.
                        return ShowStmtsSPCaller.getUserHistory(m_env, m_pd, getSelectedStatements(m_rsTable));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception is logged to standard error and rethrown as an
                        // AcsException for the window to report.
                        throw AcsException.getFromException(e);
                    }
                }
            };
            // code to execute when a user is selected
            final Runnable selectionListener = new Runnable() {
                @Override
                public void run() {
                    // Each selected user opens a new ShowStmts window filtered on that user alone,
                    // set to load as soon as it is shown. Selecting three users opens three
                    // windows.
                    int[] rows = rsTable.getTable().getSelectedRows();
                    for (int i : rows) {
                        String user = rsTable.getModelValueAtFromView(i, 0).toString();
                        // Create and show filter
                    	ShowStmtsFilter filter = new ShowStmtsFilter();
                        filter.setUser(user);
                        ShowStmts frame = new ShowStmts(ShowStmtsResultsPanel.this, m_env, m_pd, filter);
                        frame.setLoadOnDisplay(true);
                        frame.setVisible(true);
                    }
                }
            };
            // Add menu items to the results window
            List<AcsPair<String, Runnable>> commands = new LinkedList<AcsPair<String, Runnable>>();
            String mnuLabel = Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS_USER_HAS_RUN);
            commands.add(new AcsPair<String, Runnable>(mnuLabel, selectionListener));

            new AcsResultSetWindow(ShowStmtsResultsPanel.this, heading, rsTable, false, null, rsGetter, commands).setVisible(true);
        }

        /**
         * Show related details: Active Jobs or Job History.
         * @param o source object used to determine which original menu command was executed to cause the call.
         */
        private void showRelatedJobs(Object o) {
            final AcsResultSetTable rsTable = new AcsResultSetTable();
            rsTable.setBitDataAsChar(true);
            String heading;
            // The source item selects the sticky-columns id and title. Any other source gets a
            // generic title built from the item's text and no sticky id.
            if (m_showActiveJobs == o) {
                rsTable.setStickyColumnsId("ShowStmtsLivePCActiveJobs.2");
                heading = Utils.mri(AcsMriKeys_db.TITLE_ACTIVE_JOBS, m_env.getSystemAndDBForPanelTitle());
            } else if (m_showJobHist == o) {
                rsTable.setStickyColumnsId("ShowStmtsLivePCJobHist.2");
                heading = Utils.mri(AcsMriKeys_db.TITLE_JOB_HISTORY, m_env.getSystemAndDBForPanelTitle());
            } else {
                heading = Utils.mri(AcsMriKeys_db.TITLE_GENERIC, ((AbstractButton) o).getText(), m_env.getSystemAndDBForPanelTitle());
            }
            // Get selection
            final List<String> joinFields = getSelectedStatements(m_rsTable);
            // Return results (could be null if exception occurred)
            RefreshedResultSetGetter rsGetter = new RefreshedResultSetGetter() {
                @Override
                public ResultSet getRefreshResultSet() throws AcsException {
                    try {
                        ResultSet rs = null;
                        // The source item is checked again at each refresh. An unexpected source
                        // becomes an AcsException instead of returning a null result set.
                        if (m_showActiveJobs == o) {
                            rs = ShowStmtsSPCaller.getActiveJobs(m_env, m_pd, joinFields);
                        } else if (m_showJobHist == o) {
                            rs = ShowStmtsSPCaller.getJobHistory(m_env, m_pd, joinFields);
                        } else {
                            throw new Exception("Invalid related job action");
                        }
                        return rs;
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw AcsException.getFromException(e);
                    }
                }
            };
            // code to execute when a job is selected
            final Runnable selectionListener = new Runnable() {
                @Override
                public void run() {
                    int[] rows = rsTable.getTable().getSelectedRows();
                    for (int i : rows) {
                        // Columns 0, 1 and 2 of the jobs table are read as job name, user and job
                        // number. They are combined with the system name to open that job's log.
                        String jobName = rsTable.getModelValueAtFromView(i, 0).toString();
                        String user = rsTable.getModelValueAtFromView(i, 1).toString();
                        String jobNumber = rsTable.getModelValueAtFromView(i, 2).toString();
                        AcsJob job = new AcsJob(jobNumber, user, jobName, m_env.getSystemName());
                        job.showJobLog(m_env, rsTable, (Component)o);
                    }
                }
            };
            // Add menu items to the results window
            List<AcsPair<String, Runnable>> commands = new LinkedList<AcsPair<String, Runnable>>();
            String mnuLabel = Utils.mri(AcsMriKeys_db.MENUITEM_JOB_LOG);
            commands.add(new AcsPair<String, Runnable>(mnuLabel, selectionListener));
            new AcsResultSetWindow(ShowStmtsResultsPanel.this, heading, rsTable, false, null, rsGetter, commands).setVisible(true);
        }

        /** Show longest runs for the selected statements. */
        private void showLongestRuns() {
            // Before the read-only panes are built, the popup is limited to copy, select all and
            // find, and editing actions are removed from the DefaultSyntaxKit configuration.
            Configuration conf = DefaultSyntaxKit.getConfig(DefaultSyntaxKit.class);
            conf.put("PopupMenu", "copy-to-clipboard,-,select-all,-,find,find-next");
            // remove actions that we have not implemented for non-editable pane
            conf.remove("Action.goto-line");
            conf.remove("Action.show-abbs");
            conf.remove("Action.complete-word");
            conf.remove("Action.jump-to-pair");
            conf.remove("Action.dup-lines-up");
            conf.remove("Action.dup-lines-down");
            conf.remove("Action.toggle-comments");
            conf.remove("Action.delete-lines");

            final SQLFormatter formatter = SqlFmtSettings.getInstance().getFormatter();
            // Each selected row opens its own longest-runs window. Statement text (column 5) and
            // the base id (last column) are captured per row as finals for the closures below.
            for (int row : m_rsTable.getTable().getSelectedRows()) {
                final String sql = m_rsTable.getModelValueAtFromView(row, 5).toString();
                final String base_qqjfld = m_rsTable.getModelValueAtFromView(row, m_columnCount - 1).toString();

                // The pane is read-only but stays enabled, so its text can still be selected,
                // copied and searched.
                final AcsJSyntaxPane syntaxPane = new AcsJSyntaxPane();
                syntaxPane.setLineNumbersVisible(false);
                syntaxPane.setEditable(false);
                syntaxPane.setEnabled(true);

                final AcsJScrollPane compAboveList = new AcsJScrollPane();
                compAboveList.setViewportView(syntaxPane);
                // The width is the scroll pane's current width, which is 0 before any layout, so
                // the setting effectively enforces a 100-pixel minimum height.
                compAboveList.setMinimumSize(new Dimension(compAboveList.getWidth(), 100));

                final AcsResultSetTable rsTableAfter = new AcsResultSetTable();
                rsTableAfter.setBitDataAsChar(true);
                rsTableAfter.setStickyColumnsId("ShowStmtsLivePCLongestRuns.2");
                final LinkedList<String> selection = new LinkedList<String>();
                selection.add(base_qqjfld);

                // Formatting, environment creation and window setup run on a daemon pool thread.
                // Each Swing change is posted back to the event thread.
                AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
                    @Override
                    public void run() {
                        // Format sql for display
                        String fmtSql = null;
                        try {
                            // A formatter exception is logged and fmtSql stays null, so the raw
                            // statement is displayed instead.
                            fmtSql = formatter.formatSQLStatement(sql);
                        } catch (Exception e) {
                            AcsLogUtil.logFine(e);
                        }
                        final boolean sqlFormatSucceeded = fmtSql != null;
                        final String sqlToDisplay = sqlFormatSucceeded ? fmtSql : sql;
                        AcsGuiUtils.runOnEDT(new Runnable() {
                            @Override
                            public void run() {
                            // Formatted text goes into the syntax pane with the caret at the top.
                            // If formatting failed, a wrapping label showing the raw text replaces
                            // the pane in the viewport.
                            if (sqlFormatSucceeded) {
                                syntaxPane.setText(sqlToDisplay);
                                syntaxPane.setCaretPosition(0);
                            } else {
                                // show the unformatted statement as wrapped text
                                compAboveList.setViewportView(new AcsJLabel(sqlToDisplay).setWrap(true));
                            }
                            }
                        });
                        // use a private environment if one can be created
                        DBEnvironment tempEnv = null;
                        try {
                            // Only extended metadata is set on this private environment. If
                            // creation throws, the exception is ignored and the shared m_env is
                            // used; this window then adds no close listeners and never closes
                            // m_env.
                            tempEnv = DBEnvironment.newInstance(m_env, ShowStmtsResultsPanel.this);
                            // Set JDBC properties
                            tempEnv.getJdbcProperties().setProperty("extended metadata", Constants.TRUE_STR);
                        } catch (Exception e) {
                            // fall back to the shared environment
                        }
                        // Records whether env is private. Only then are listeners added that close
                        // it with the window.
                        final boolean bPrivateSnapFile = tempEnv != null;
                        final DBEnvironment env = bPrivateSnapFile ? tempEnv : m_env;

                        // Return results (could be null if exception occurred)
                        RefreshedResultSetGetter rsGetter = new RefreshedResultSetGetter() {
                            public ResultSet getRefreshResultSet() throws AcsException {
                                try {

                                    // Each refresh queries the longest runs of the captured base
                                    // id through env.
                                    return ShowStmtsSPCaller.getLongestRuns(env, m_pd, selection);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    throw AcsException.getFromException(e);
                                }
                            }
                        };
                        // visual explain the primary result set
                        final Runnable visualExplain = new Runnable() {
                            @Override
                            public void run() {
                                ArrayList<Properties> selection = new ArrayList<Properties>();
                                for (int row : rsTableAfter.getTable().getSelectedRows()) {
                                    // create property object for this row
                                    Properties r = new Properties();
                                    r.put("sql", sql);
                                    // The run's own id is read from the last column of the runs
                                    // table, while base_qqjfld carries the main table's id, which
                                    // visualExplain decodes for VE. Refresh is always 0 here.
                                    r.put("qqjfld", rsTableAfter.getModelValueAtFromView(row, rsTableAfter.getColumnCount() - 1).toString());
                                    r.put("base_qqjfld", base_qqjfld);
                                    r.put("refresh", 0);
                                    // add to collection
                                    selection.add(r);
                                }
                                visualExplain(rsTableAfter.getTable(), selection);
                            }
                        };
                        // Work with statement (RSS)
                        final Runnable workWithStatement = new Runnable() {
                            @Override
                            public void run() {
                                final String lib = env.getDatabaseName();
                                AcsGuiUtils.runOnEDT(new Runnable(){
                                    @Override
                                    public void run() {
                                        // The editor receives only this row's original statement,
                                        // using env's database name, and is parented to the syntax
                                        // pane.
                                        new RunSqlScripts(syntaxPane).show(m_systemConfig, lib, sql, false);
                                    }
                                });
                            }
                        };
                        // Work with statement and variables (RSS)
                        final Runnable workWithStatementAndVariables = new Runnable() {
                            @Override
                            public void run() {
                                ArrayList<Properties> rows = new ArrayList<Properties>();
                                for (int row : rsTableAfter.getTable().getSelectedRows()) {
                                    Properties statement = new Properties();
                                    statement.put("sql", sql);
                                    statement.put("qqjfld", rsTableAfter.getModelValueAtFromView(row, rsTableAfter.getColumnCount() - 1).toString());
                                    statement.put("time", rsTableAfter.getModelValueAtFromView(row, 0).toString());
                                    // Both time and lrtime come from column 0 of the run row.
                                    // lrtime adds the run-time comment that precedes each
                                    // statement in the plan cache path.
                                    statement.put("lrtime", rsTableAfter.getModelValueAtFromView(row, 0).toString());

                                    rows.add(statement);
                                }
                                workWithStatementAndVariablesPlanCache(rsTableAfter, rows);
                            }
                        };
                        // Save statements to new
                        final Runnable saveToNew = new Runnable() {
                            @Override
                            public void run() {
                                // Saving uses the ids of the rows selected in this runs table and
                                // shares the menu's remembered target data set.
                                saveToNew(rsTableAfter);
                            }
                        };
                        // remove
                        final Runnable remove = new Runnable() {
                            @Override
                            public void run() {
                                // Only YES proceeds. Removal runs on a pool thread through env. On
                                // success, the frame holding the runs table is looked up and, if
                                // it is an AcsResultSetWindow, asked to refresh asynchronously.
                                if(AcsMsgUtil.inqmsg(rsTableAfter, new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_REMOVE_LONGEST_RUN),
                                    new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.YES,AcsInquiryMessage.InquiryChoice.NO})).equals(AcsInquiryMessage.InquiryChoice.YES)) {
                                    AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                ShowStmtsSPCaller.removeLongestRuns(env, getSelectedStatements(rsTableAfter));
                                                AcsGuiUtils.runOnEDT(new Runnable(){
                                                    @Override
                                                    public void run() {
                                                        Frame frame = AcsGuiUtils.getParentFrame(rsTableAfter);
                                                        if (frame != null && frame instanceof AcsResultSetWindow) {
                                                            ((AcsResultSetWindow) frame).tryAsyncRefresh();
                                                        }
                                                    }
                                                });
                                            } catch (AcsException e) {
                                                // A failed removal is reported against the runs
                                                // table, and no refresh happens.
                                                AcsMsgUtil.msg(rsTableAfter, e);
                                            }
                                        }
                                    });
                                }
                            }
                        };
                        // Commands are listed in display order: Visual Explain first, then work
                        // with statement, with variables, save and remove.
                        List<AcsPair<String, Runnable>> commands = new LinkedList<AcsPair<String, Runnable>>();
                        String mnuLabel = Utils.mri(AcsMriKeys_db.MENUITEM_VISUAL_EXPLAIN);
                        commands.add(new AcsPair<String, Runnable>(mnuLabel, visualExplain));
                        mnuLabel = Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT);
                        commands.add(new AcsPair<String, Runnable>(mnuLabel, workWithStatement));
                        mnuLabel = Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT_AND_VARIABLES);
                        commands.add(new AcsPair<String, Runnable>(mnuLabel, workWithStatementAndVariables));
                        mnuLabel = Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_TO_NEW);
                        commands.add(new AcsPair<String, Runnable>(mnuLabel, saveToNew));
                        mnuLabel = Utils.mri(AcsMriKeys_db.MENUITEM_REMOVE);
                        commands.add(new AcsPair<String, Runnable>(mnuLabel, remove));
                        final String title = Utils.mri(AcsMriKeys_db.TITLE_LONGEST_RUNS, env.getSystemAndDBForPanelTitle());

                        // The window is built on the event thread. A private environment is closed
                        // from both the window-closing event and the window's close listener, so
                        // either way of closing releases it.
                        AcsGuiUtils.runOnEDT(new Runnable() {
                            @Override
                            public void run() {
                        AcsResultSetWindow rsWin = new AcsResultSetWindow(ShowStmtsResultsPanel.this, title, rsTableAfter, false, compAboveList, rsGetter, commands);
                        // Close the private environment when the window closes
                        if (bPrivateSnapFile) {
                            rsWin.addWindowListener(new WindowAdapter() {
                                @Override
                                public void windowClosing(WindowEvent e) {
                                    AcsLogUtil.logFine("Closing temporary environment for longest runs");
                                    env.close();
                                }
                            });
                            rsWin.addCloseListener(new ActionListener() {
                                public void actionPerformed(ActionEvent e) {
                                    AcsLogUtil.logFine("Closing temporary environment for longest runs");
                                    env.close();
                                }
                            });
                        }
                        rsWin.setVisible(true);
                            }
                        });
                    }
                });
            }
        }
    }

    /** Buttons for the panel. */
    private class ButtonPanel extends JPanel {
        /** columns button */
        private final JButton m_columnsBtn;
        /** save results button */
        private final JButton m_saveResultsBtn;
        /** load all data button */
        private final JButton m_loadAllBtn;
        /** refresh button */
        private final JButton m_refreshBtn;
        /** buttons disabled while data loads; refresh is not included */
        private final Component[] buttons;

        /** Constructor. */
        public ButtonPanel() {
            // TRAILING aligns the buttons to the end of the row for the panel's component
            // orientation.
            super(new FlowLayout(FlowLayout.TRAILING));
            add(m_columnsBtn = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS).replaceFirst("&", "")));
            add(m_saveResultsBtn = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS).replaceFirst("&", "")));
            add(m_loadAllBtn = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_LOAD_ALL_DATA)));
            add(m_refreshBtn = new JButton(Utils.mri(AcsMriKeys_db.REFRESH)));
            // Refresh is left out of this array, so it stays clickable while a load runs. showData
            // and Load All disable and re-enable only these three.
            buttons = new Component[] {m_columnsBtn, m_saveResultsBtn, m_loadAllBtn};
            m_columnsBtn.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    m_rsTable.showCustomizeColumnsDialog();
                }
            });
            m_saveResultsBtn.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    m_rsTable.saveToFile();
                }
            });
            // The pre-action step disables the buttons. The main step hides Load All, fetches
            // every row, and re-enables the buttons even after an interruption, which is shown as
            // a table error.
            m_loadAllBtn.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener(){
                @Override
                public void acsPreActionPerformed(ActionEvent e) {
                    enableButtons(false);
                }
                @Override
                public void acsActionPerformed(ActionEvent e) {
                    try {
                        AcsGuiUtils.showComponents(false, new Component[] {m_loadAllBtn});
                        m_rsTable.loadAllResultsSynchronously();
                    } catch (InterruptedException e1) {
                        m_rsTable.goAwayAnErrorHappened(e1.getLocalizedMessage());
                    }
                    enableButtons(true);
                }
            }, true));
            m_refreshBtn.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener(){
                @Override
                public void acsPreActionPerformed(ActionEvent e) {
                    // Load All is shown again before reloading. RsTableWorkListener hides it once
                    // the new result set is completely fetched.
                    showLoadAllBtn(true);
                }
                @Override
                public void acsActionPerformed(ActionEvent e) {
                    // Passing false keeps the current environment. The refresh listener is called
                    // right after the load is queued.
                    showData(false);
                    if (m_refreshListener != null) {
                        m_refreshListener.refreshed();
                    }
                }
            }, true));
        }

        /**
         * Enable/disable all buttons while performing operation.
         * @param b
         */
        public void enableButtons(boolean b) {
            AcsGuiUtils.enableComponents(b, buttons);
        }

        /** @param b true to show the load all data button. */
        public void showLoadAllBtn(boolean b) {
            AcsGuiUtils.showComponents(b, new Component[] {m_loadAllBtn});
        }

        /** programatically refresh the data */
        public void clickRefresh() {
            // doClick is posted to the event thread so that F5 goes through the same pre-action
            // and action steps as a real click.
            AcsGuiUtils.runOnEDT(new Runnable() {
                @Override
                public void run() {
                    m_refreshBtn.doClick();
                }
            });
        }
    }

    /** Listen to result table work changes. */
    private class RsTableWorkListener implements VaWorkingListener {
        /** Listen for completion at which time we can show the "Load All Data" button, if necessary. */
        @Override
        public void stopWorking(VaWorkingEvent e) {
            // Completion events for any result set other than the latest are ignored, so a slow
            // earlier load cannot change the buttons or sorting of the current one.
            final VaResultSetModel model = (VaResultSetModel) m_rsTable.getTable().getModel();
            if (model.getResultSet() != m_lastRS) {
                return; // OK
            }
            // Load All stays visible while rows remain unfetched. Once fetching is complete,
            // sorting moves from the table's own sort markers to a TableRowSorter.
            boolean bDoneFetching = model.isDoneFetching();
            m_buttons.showLoadAllBtn(!bDoneFetching);
            if (bDoneFetching) {
                // If we have all data, use Swing sorting. Otherwise use server sorting.
                java.util.List<RowSorter.SortKey> rowSorterSortKeys = null;
                if (isSortSpecified()) {
                    // clear sort properties on the table
                    Utils.applySortColumnsToResultSetTable(m_rsTable, null);
                    SortColumn[] colsToSort = getSortColumns();
                    rowSorterSortKeys = new ArrayList<RowSorter.SortKey>(colsToSort.length);
                    for (SortColumn sortCol : colsToSort) {
                        rowSorterSortKeys.add(new RowSorter.SortKey(sortCol.getIndex() - 1,
                                sortCol.isAscending() ? SortOrder.ASCENDING : SortOrder.DESCENDING));
                    }
                }
                try {
                    // A new TableRowSorter is installed after each complete load. With no sort,
                    // the keys are null and rows keep their server order. Once a sorter exists,
                    // header clicks go to updateRowSorter instead of reloading.
                    TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>(m_rsTable.getTable().getModel());
                    m_rsTable.getTable().setRowSorter(rowSorter);
                    rowSorter.setSortKeys(rowSorterSortKeys);
                } catch (Exception e1) {
                    // Sorter errors are only logged, and the rows stay displayed in their loaded
                    // order.
                    AcsLogUtil.logSevere(e1);
                }
            }
        }
        /**
         * Nothing is needed when work starts, because showData has already disabled the buttons
         * and shown the busy icon.
         */
        @Override
        public void startWorking(VaWorkingEvent e) {
        }
    }

    /** Shows the context menu and handles double clicks. **/
    private class RsMouseListener extends MouseAdapter {
        /**
         * Both press and release are checked because Swing may report the popup trigger on either
         * event, depending on the platform.
         */
        public void mousePressed(MouseEvent e) { showPopupIfTriggered(e); }
        public void mouseReleased(MouseEvent e) { showPopupIfTriggered(e); }
        /** Double click should execute first item. */
        @Override
        public void mouseClicked(MouseEvent e) {
            try {
                // Any even click count with the left button counts as a double click, and it acts
                // only while the Visual Explain item is enabled.
                if (e.getButton() == MouseEvent.BUTTON1 && (e.getClickCount() % 2) == 0 && m_contextMenu.m_ve.isEnabled()) {
                    // select the row that was double clicked
                    if (!Utils.ensureRowSelectionForMouseEvent(m_rsTable.getTable(), e)) {
                        return;
                    }
                    // default for mouse double-click is first item
                    m_contextMenu.actionPerformed(new ActionEvent(m_contextMenu.m_ve, ActionEvent.ACTION_FIRST, m_contextMenu.m_ve.getActionCommand()));
                }
            } finally {
                // Every click on the table body is consumed, whether or not it triggered an
                // action.
                e.consume();
            }
        }
        private void showPopupIfTriggered(MouseEvent e) {
            try {
                if (!e.isPopupTrigger()) {
                    return;
                }
                // If no row can be selected for the pointer position, the menu is not shown.
                if (!Utils.ensureRowSelectionForMouseEvent(m_rsTable.getTable(), e)) {
                    return;
                }
                // The calling class and method are read from a fresh stack trace and written to
                // the fine-level log.
                final StackTraceElement[] stk = new Exception().getStackTrace();
                AcsLogUtil.logFine("In " + stk[1].getClassName() + "." + stk[1].getMethodName() + " - Showing context menu");
                m_contextMenu.show(m_rsTable.getTable(), e.getX(), e.getY());
            } finally {
                e.consume();
            }
        }
    }

    /** Allows sorting by clicking on header. */
    private class RsHeaderMouseListener extends MouseAdapter {
        public void mouseClicked(final MouseEvent e) {
            // Right clicks and popup triggers on the header are ignored here.
            if (e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3) { // right click
                return; // Popup is handled elsewhere.
            }
            // No row sorter means RsTableWorkListener has not installed one, so sorting is done
            // either by the server or after loading all rows.
            if (m_rsTable.getTable().getRowSorter() == null) {
                if (m_bServerSideSorting) {
                    // Clicks outside any column are skipped. Otherwise the sort state is updated
                    // and the data is reloaded with the new ordering.
                    if (m_rsTable.getTable().columnAtPoint(e.getPoint()) >= 0) { // ignore headerless columns
                        setSortInfo(e);
                        showData(false);
                    }
                } else {
                    // When the server cannot sort, the user is asked to load all data first.
                    // Declining leaves both the data and the sort unchanged.
                    AcsInquiryMessage inq = new AcsInquiryMessage(AcsMriKeys_db.MSG_WOULD_YOU_LIKE_TO_LOAD_ALL_DATA,
                        new InquiryChoice[] {InquiryChoice.YES, InquiryChoice.NO});
                    inq.setPrefixMessage(new AcsMessage(MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_db.MSG_MUST_LOAD_ALL_DATA_TO_SORT));
                    if (InquiryChoice.YES.equals(AcsMsgUtil.inqmsg(ShowStmtsResultsPanel.this, inq))) {
                        AcsGuiUtils.runOffEDT(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Sort info is set before loading, so the completed load makes
                                    // RsTableWorkListener build the row sorter with these keys.
                                    // updateRowSorter then keeps only its first key.
                                    setSortInfo(e);
                                    m_rsTable.loadAllResultsSynchronously();
                                    updateRowSorter();
                                } catch (InterruptedException e1) {
                                    m_rsTable.goAwayAnErrorHappened(e1.getLocalizedMessage());
                                }
                            }
                        });
                    }
                }
            } else {
                // With a sorter installed, Swing handles the click itself. updateRowSorter copies
                // the first key into m_sortColumns, so the next reload keeps the same order.
                updateRowSorter();
            }
        }
    }

    /** Keyboard handling for the results table. */
    private class RsKeyListener extends KeyAdapter {
        public void keyPressed(KeyEvent e) {
            // Enter runs Visual Explain on the selected rows, like a double click, but only while
            // that item is enabled.
            if ((e.getKeyCode() == KeyEvent.VK_ENTER)
                && m_contextMenu.m_ve.isEnabled()) {
                // Enter runs the first item
                m_contextMenu.actionPerformed(new ActionEvent(m_contextMenu.m_ve, ActionEvent.ACTION_FIRST, m_contextMenu.m_ve.getActionCommand()));
            } else if (e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU) {
                // The context-menu key shows the menu only when at least one row is selected, at a
                // position computed for the table.
                if (0 <= m_rsTable.getTable().getSelectedRow()) {
	                Point p = Utils.getContextMenuLocationForTable(m_rsTable.getTable());
                    m_contextMenu.show(m_rsTable.getTable(), p.x, p.y);
                }
            } else if (e.getKeyCode() == KeyEvent.VK_F5) {
                // F5 goes through the Refresh button, so the refresh listener is also notified.
                m_buttons.clickRefresh();
            }
        }
    }
}
