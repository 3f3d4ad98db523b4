package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400JDBCStatement;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.gui.va.AcsResultSetTableColumn;
import com.ibm.iaccess.base.gui.va.AcsSaveRsDialog;
import com.ibm.iaccess.base.gui.va.VaErrorEvent;
import com.ibm.iaccess.base.gui.va.VaErrorListener;
import com.ibm.iaccess.base.gui.va.VaWarningEvent;
import com.ibm.iaccess.base.gui.va.VaWarningListener;
import com.ibm.iaccess.base.gui.va.VaWorkingEvent;
import com.ibm.iaccess.base.gui.va.VaWorkingListener;
import com.ibm.iaccess.base.mri;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.ScriptParser;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.DataTruncation;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.stream.Stream;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.TransferHandler;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * Results table in the Run SQL Scripts Results dialog.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ResultsTable extends AcsResultSetTable implements VaWarningListener, VaErrorListener
{
    private static final long serialVersionUID = 1L;
    private final AcsJTable table;
    private final JScrollPane tableScroller;

    private final transient ScriptParser.ParseEntry parseEntry;
    private final transient LinkedList<RunInstance> runHistory = new LinkedList<>();
    private final Integer resultNumber;
    private int rsType = ResultSet.TYPE_FORWARD_ONLY;
    private int rsConcurrency = ResultSet.CONCUR_READ_ONLY;

    private final transient RunSqlScripts rss;
    private final transient DBEnvironment env;
    private String caption;
    /**
     * The timeout flag is read once per table, so changing the setting later does not affect
     * tables that are already open.
     */
    private final boolean bTimeoutAfterInactivity = Settings.getInstance().isResultsInactivityTimeout();
    private ActivityListener activityListener = null;
    private final List<Component> interactiveComponents;

    /** The max length of the statement text used in a tab caption */
    private static final int RESULTS_CAPTION_MAX_LENGTH = 100;

    /**
     * Constructs a ResultsTable object.
     *
     * @param parseEntry     the {@link ScriptParser.ParseEntry} for the SQL statement that produced the ResultSet.
     * @param startTime      the time when the SQL statement started running.
     * @param duration       the formatted String that represents the duration of the statement run.
     * @param rss            the RunSQLScripts object that instantiated this object.
     * @param env            the DBEnvironment the client connects to/from which the SQL statement(s) are run.
     */
    public ResultsTable(ScriptParser.ParseEntry parseEntry, Calendar startTime, String duration, RunSqlScripts rss, DBEnvironment env)
    {
        this(parseEntry, null, startTime, duration, rss, env);
    }

    /**
     * Constructs a ResultsTable object.
     *
     * @param parseEntry     the {@link ScriptParser.ParseEntry} for the SQL statement that produced the ResultSet.
     * @param resultNumber   the optional result number for the statement, null means no number
     * 
     * @param startTime      the time when the SQL statement started running.
     * @param duration       the formatted String that represents the duration of the statement run.
     * @param rss            the RunSQLScripts object that instantiated this object.
     * @param env            the DBEnvironment the client connects to/from which the SQL statement(s) are run.
     */
    public ResultsTable(ScriptParser.ParseEntry parseEntry, Integer resultNumber, Calendar startTime, String duration, RunSqlScripts rss, DBEnvironment env)
    {
        table = getTable();
        tableScroller = getTableScroller();

        this.parseEntry = parseEntry;

        this.resultNumber = resultNumber;

        // The initial run is recorded as not refreshed. Each successful refresh appends an entry
        // marked refreshed, so the history is never empty.
        runHistory.add(new RunInstance(startTime, duration, false));
        this.rss = rss;
        this.env = env;
        this.rss.getFontManager().addComponent(this);
        buildCaption();

        setAllowUserDumpOnNonSqlException(false);
        setSaveTimestampValueAsIso(true);
        setBitDataAsChar(true);
        setCellTextSelectionAllowed(true);
        Settings settings = Settings.getInstance();
        setColumnHeadings(AcsResultSetTableColumn.HeadingOption.getById(settings.getResultColumnHeadingId()));
        setMuliLineColumnLabel(true);
        setDisableHtmlRendering(true);
        setNullDisplayValue(settings.getNullDisplayValue());
        if (settings.isNullValueCellBackground()) setNullValueCellBackground(settings.getNullValueCellBackgroundColor());
        addListener(this);

        // Seed the runtime info area with the start time.
        updateRunTimeStatus();

        // Columns are not expected to be sortable
        table.setColumnsExpectedToBeSortable(false);

        // Disable row and column selection, to give an "excel"-like cell selection experience...
        table.setRowSelectionAllowed(false);
        table.setColumnSelectionAllowed(false);
        table.setCellSelectionEnabled(true);

        // Put the context menu on the table and the table header...
        ContextMenu contextMenu = new ContextMenu();
        table.addMouseListener(contextMenu);
        JTableHeader th = table.getTableHeader();
        th.addMouseListener(contextMenu);

        th.addMouseMotionListener(new MouseMotionAdapter()
        {
            @Override
            public void mouseMoved(MouseEvent e)
            {
                // columnAtPoint returns -1 outside any column, and the tool tip is then cleared.
                TableColumn tc = (table.columnAtPoint(e.getPoint()) == -1) ?
                                      null : table.getColumnModel().getColumn(table.columnAtPoint(e.getPoint()));
                th.setToolTipText((tc instanceof AcsResultSetTableColumn) ?
                                      ((AcsResultSetTableColumn)tc).getToolTipText():null);
            }
        });

        // Track the subcomponents whose user interaction counts as activity...
        interactiveComponents =  AcsGuiUtils.getAllChildComponents(this);
        // Activity counts on this panel's children, the scroller, the table, the header, and the
        // children of the scroller and table. Duplicates in the list do no harm to the identity
        // check.
        addInteractiveComponent(tableScroller, table, table.getTableHeader());
        interactiveComponents.addAll(AcsGuiUtils.getAllChildComponents(tableScroller));
        interactiveComponents.addAll(AcsGuiUtils.getAllChildComponents(table));
    }

    /**
     * VaErrorListener method.
     * Post a message to the Message tab.
     *
     * @param e the error Event received from the ResultTable.
     */
    @Override
    public void errorOccurred(VaErrorEvent e)
    {
        Exception ex = e.getException();

        // An error event without an exception posts nothing.
        if (Objects.nonNull(ex))
        {
            // Log it...
            AcsLogUtil.logFine(ex);

            if (ex instanceof SQLException)
            {
                rss.postSqlErrorToMessageTab((SQLException)ex);
            }
            else
            {
                rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR, Utils.mri(AcsMriKeys_db.MSG_ERROR_RETRIEVING_RESULTS, ex.getLocalizedMessage()));
            }
        }
    }

    /**
     * VaWarningListener method.
     * Post a message to the Message tab.  Do not repost DataTruncation
     * warnings because results tab already displays message.
     *
     * @param e   the VaWarningEvent signaled to us by the Results table.
     */
    @Override
    public void warningOccurred(VaWarningEvent e)
    {
        SQLWarning sqlWarning = e.getWarning();
        // DataTruncation warnings are skipped because the results tab already reports them.
        if (!(sqlWarning instanceof DataTruncation)) rss.postSqlWarningToMessageTab(sqlWarning);
    }

    @Override
    public void setResultSet(ResultSet resultSet)
    {
        // Get the type and concurrency where possible...
        try {rsType = resultSet.getType(); rsConcurrency = resultSet.getConcurrency();}
        catch (SQLException e) {AcsLogUtil.logFine(e);}

        // Initialize the timeout object (cursor auto-close after period of user inactivity).
        if (bTimeoutAfterInactivity)
        {
            // Only the first result set creates the listener, which then registers itself with
            // this table. Later sets reset it so the next stopWorking starts a new countdown.
            if (Objects.isNull(activityListener)) activityListener = new ActivityListener();
            else activityListener.reset();
        }

        // The activity listener is set up before the set is handed to the superclass, so it is
        // already in place when loading begins.
        super.setResultSet(resultSet);
    }

    /** Enable / disable the activity listener (for example while a dialog is popped up...). */
    protected void  enableActivityListener(boolean bEnable)
    {
        // This does nothing when the inactivity timeout is turned off or when no result set has
        // been loaded yet.
        if (bTimeoutAfterInactivity && Objects.nonNull(activityListener))
        {
            if (bEnable) activityListener.start();
            else activityListener.stop();
        }
    }


    /** Release resources associated with this object. */
    @Override
    public void cleanup()
    {
        if (Objects.nonNull(activityListener))
        {
            // This also removes the Toolkit-wide AWT listener, which would otherwise keep this
            // table reachable after cleanup.
            activityListener.reset();
            activityListener = null;
        }
        rss.getFontManager().removeComponent(this);
        super.cleanup();
    }

    /** Build the caption for the tab. */
    private void buildCaption()
    {
        String s = parseEntry.getDescription();

        StringBuilder sb = new StringBuilder();
        if (Objects.nonNull(resultNumber))
        {
            sb.append("(").append(resultNumber).append(")").append(" ");
        }

        // Only a caption that is the statement text itself is cut. For example, a 150-character
        // statement becomes its first 100 characters plus "...". With a result number of 2 the
        // caption starts with "(2) ".
        if (s.equals(parseEntry.getBareStatement()) && s.length() > RESULTS_CAPTION_MAX_LENGTH)
        {
            sb.append(s.substring(0, RESULTS_CAPTION_MAX_LENGTH)).append("...");
        }
        else
        {
            sb.append(s);
        }

        caption = sb.toString();
    }

    /**
     * Updates the RunTime status area with the most recent time the statement
     * was run, and, on tool tip, build the list of all run times from most
     * recent to oldest.
     */
    private void updateRunTimeStatus()
    {
        if(!runHistory.isEmpty())
        {
            // Update the status.
            RunInstance mostRecent = runHistory.getLast();
            if (Objects.nonNull(mostRecent))
            {
                setSecondaryStatus(mostRecent.toString());
            }

            if (runHistory.size() > 1)
            {
                // Update the tool tip with the list of run times.
                StringJoiner history = new StringJoiner("\n", "", "");
                // The list is walked from the last entry to the first, so the tool tip lists the
                // newest run first. It is built only once there has been more than one run.
                for (int i = runHistory.size()-1; i >=0; i--)
                {
                    history.add(runHistory.get(i).toString());
                }

                setSecondaryStatusToolTip(AcsStringUtil.toHtml(history.toString()));
            }
        }
    }

    /** Issue statement to the host again and reload results table. */
    public void refresh()
    {
        // This passes an array holding one null element, not a null array.
        refresh((Component) null);
    }

    /** Issue statement to the host again and reload results table. */
    public void refresh(Component... components)
    {
        // Disable the given components while we're refreshing.
        AcsGuiUtils.enableComponents(false, components);

        // The actual work is going to be done in a different thread, so that we can relinquish the EDT.
        AcsThreadPool.runInGlobalDaemonPool(() ->
        {
            rss.postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.REFRESH_RESULTS)));

            AS400JDBCStatement stmt = null;

            // The current cursor is closed before the statement runs again, so the old and new
            // result sets never share the table.
            try
            {
                // Free resources associated with the current results table.
                close();

                // Reset the results window to the busy state.
                resetToBusyIcon();

                env.setConnectionUsedForUserStatements();

                // The new statement uses the cursor type and concurrency of the last result set,
                // so a refresh keeps the same scrolling and update behaviour.
                stmt = (AS400JDBCStatement) env.getConnection().createStatement(rsType, rsConcurrency);

                // Log the SQL statement in the message/sql info tab.
                rss.postStatementMessage(parseEntry.getBareStatement());

                // Execute the statement.
                Calendar startTime = Calendar.getInstance();

                // Statements of 2097152 characters or more are run in their bare form.
                stmt.execute(rss.logStatement(parseEntry.getStatement().length() >= 2097152 ? parseEntry.getBareStatement() : parseEntry.getStatement()));

                Calendar endTime = Calendar.getInstance();
                rss.postRunInfoToMessageTab(startTime, endTime, stmt);
                runHistory.add(new RunInstance(startTime, RunSqlScripts.generateDuration(startTime, endTime), true));

                // Add the data to the results table model.
                setResultSet(stmt.getResultSet());

                // And update the user interface with the time of this run.
                updateRunTimeStatus();
            }
            catch (SQLException e)
            {
                rss.postSqlErrorToMessageTab(e);
                AcsMsgUtil.msg(table, new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, Utils.mri(AcsMriKeys_db.MSG_SQL_ERROR,
                                             e.getSQLState(), e.getErrorCode(), e.getMessage()))});
                // On success the statement is left open because the new result set depends on it.
                // It is closed only on this error path.
                goAwayAnErrorHappened(e.getMessage());
                Utils.closeStmt(stmt);
            }
            finally
            {
                // The components are re-enabled whether the run succeeded, failed with
                // SQLException or threw anything else.
                AcsGuiUtils.enableComponents(true, components);
            }
        });
    }

    /** Print the table. */
    public void print()
    {
        // The timer is paused while the print dialog is up. Exceptions are caught below, so it is
        // always re-enabled.
        enableActivityListener(false);
        try
        {
            PrintRequestAttributeSet prs = new HashPrintRequestAttributeSet();
            prs.add(new JobName(Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS), AcsEnvironment.getLocale()));
            prs.add(OrientationRequested.LANDSCAPE);
            table.print(JTable.PrintMode.NORMAL, null, null, true, prs, true);
        }
        catch(Exception ex)
        {
            AcsLogUtil.logSevere(ex);
        }
        enableActivityListener(true);
    }

    /** Copy the selected cells to the system clipboard. */
    public void copy()
    {
        // If the table has no "copy" action, this does nothing.
        Action copyAction = table.getActionMap().get("copy");       //$NON-NLS-1$
        if (Objects.nonNull(copyAction))
        {
            copyAction.actionPerformed(new ActionEvent(table, ActionEvent.ACTION_FIRST, null));
        }
    }

    /** Select all the table content. */
    public void selectAll()
    {
        table.selectAll();
        requestFocusInWindow();
    }

    /** Show the result details. */
    public void showDetails()
    {
        // The timer resumes as soon as setVisible returns.
        enableActivityListener(false);
        new ResultsDetailsDialog(this).setVisible(true);
        enableActivityListener(true);
    }

    @Override
    public void showCustomizeColumnsDialog()
    {
        // Pausing the timer keeps the cursor from being closed while the user is working in the
        // dialog.
        enableActivityListener(false);
        super.showCustomizeColumnsDialog();
        enableActivityListener(true);
    }

    @Override
    public void saveToFile()
    {
        AcsThreadPool.runInGlobalDaemonPool(() ->
        {
            // The dialog runs synchronously on the EDT. This pool thread then polls every 500 ms
            // until the model no longer reports the result set as locked, so the timer stays
            // paused for the whole save.
            enableActivityListener(false);
            AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() ->
            {
                AcsSaveRsDialog dialog = new AcsSaveRsDialog(ResultsTable.this);
                dialog.setVisible(true);
            }, false);
            while (getModel().isResultSetLocked())
            {
                try
                {
                    Thread.sleep(500);
                }
                catch(InterruptedException e)
                {
                    // Restore InterruptState
                    Thread.currentThread().interrupt();
                }
            }
            enableActivityListener(true);
        });
    }

    @Override
    public void saveToServerSideTable()
    {
        AcsThreadPool.runInGlobalDaemonPool(() ->
        {
            enableActivityListener(false);
            // The qualified super call runs the inherited save rather than this override. Calling
            // it unqualified would recurse into this method.
            ResultsTable.super.saveToServerSideTable();
            enableActivityListener(true);
        });
    }

    /** Handle potential change of column headings */
    protected void handleColumnHeadingAction(String actionCommand)
    {
        AcsResultSetTableColumn.HeadingOption option = AcsResultSetTableColumn.HeadingOption.valueOf(actionCommand);
        if (Objects.nonNull(option))
        {
            // Change the column heading
            setColumnHeadings(option);
            // And refresh the whole header area
            refreshHeader();
        }
    }

    /** Retrieve the DBEnvironment the client connects to/from which the SQL statement(s) are run. */
    protected DBEnvironment getEnvironment()
    {
        return env;
    }

    protected String getCaption()
    {
        return this.caption;

    }

    protected void setCaption(String caption)
    {
        this.caption = caption;

    }

    /** The trimmed text of the statement. */
    protected String getStatementText()
    {
        // Leading and trailing whitespace is removed, while the internal line breaks stay.
        return this.parseEntry.getStatement().trim();
    }

    /** Return the statement as the tool tip for the tab. */
    protected String getToolTip()
    {
        // "\r\n" is replaced first so that a Windows line break becomes one <br> rather than two.
        String statement = Utils.formatHintText(parseEntry.getStatement().replace("\r\n", "<br>").replace("\r", "<br>").replace("\n", "<br>"), 250, 25);
        return statement;
    }

    /** ResultSet (cursor) type. */
    protected int getResultType()
    {
        return rsType;
    }

    /** ResultSet (cursor) concurrency */
    protected int getResultConcurrency()
    {
        return rsConcurrency;
    }

    /** List of run of the current query/results */
    protected List<RunInstance> getRunHistory()
    {
        // The live history list is returned, not a copy.
        return runHistory;
    }

    /** Only SELECT, WITH and VALUES statements can be refreshed */
    protected boolean canBeRefreshed()
    {
        return (parseEntry.isStatementType(ScriptParser.ParseEntry.ParseEntryType.SELECT,
                                           ScriptParser.ParseEntry.ParseEntryType.WITH,                  // SELECT FROM new CTE...
                                           ScriptParser.ParseEntry.ParseEntryType.VALUES));              // SELECT FROM VALUES (...)...
    }

    protected void addInteractiveComponent(Component... components)
    {
        Stream.of(components).forEach(interactiveComponents::add);
    }

    protected void removeInteractiveComponent(Component... components)
    {
        Stream.of(components).forEach(interactiveComponents::remove);
    }


    /**
     * The results table context menu.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class ContextMenu extends MouseAdapter implements ActionListener
    {
        private final AcsJPopupMenu menu;
        private final JMenuItem miDetails = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_DETAILS));
        private final JMenuItem miColumns = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS));
        private final JMenuItem miRefresh = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH));
        private final JMenuItem miSaveResults = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS));
        private final JMenuItem miSaveResultsToTable = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS_TO_TABLE));
        private final JMenuItem miCopy = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY));
        private final JMenuItem miSelectAll = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_SELECTALL));
        private final JMenuItem miPrint = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PRINT));
        private final JMenuItem miShowVe = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_VISUAL_EXPLAIN));
        private final JMenuItem miCancelVe = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_VISUAL_EXPLAIN));
        private final AcsResultSetTableColumn.HeadingOption.HeadingMenu headingMenu;

        private final JSeparator sepPendingVe= new JSeparator();

        public ContextMenu()
        {
            menu = new AcsJPopupMenu();
            menu.add(miDetails);
            menu.addSeparator();
            menu.add(miColumns);
            headingMenu = AcsResultSetTableColumn.HeadingOption.createMenu(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMN_HEADINGS), getColumnHeadings(), env.isExtendedMetaData());
            menu.add(headingMenu);
            menu.addSeparator();
            menu.add(miRefresh);
            menu.addSeparator();
            menu.add(miSaveResults);
            menu.add(miSaveResultsToTable);
            menu.addSeparator();
            menu.add(miCopy);
            menu.add(miSelectAll);
            menu.addSeparator();
            menu.add(miPrint);
            menu.add(sepPendingVe);
            menu.add(miShowVe);
            menu.add(miCancelVe);

            AcsGuiUtils.setMenuShortcut(miCopy, KeyEvent.VK_C, 0);
            // Using the copy action's name as the command keeps the menu item aligned with the
            // table's standard copy action.
            miCopy.setActionCommand((String) TransferHandler.getCopyAction().getValue(Action.NAME));
            AcsGuiUtils.setMenuShortcut(miSelectAll, KeyEvent.VK_A, 0);

            Utils.setActionListenerForMenu(menu, this);
        }

        /** {@inheritDoc} */
        @Override
        public void mousePressed(MouseEvent e)
        {
            // Popup triggers fire on press on some platforms and on release on others, so both are
            // checked.
            showContextMenu(e);
        }

        /** {@inheritDoc} */
        @Override
        public void mouseReleased(MouseEvent e)
        {
            showContextMenu(e);
        }

        private void showContextMenu(MouseEvent e)
        {
            if (e.isPopupTrigger())
            {
                miRefresh.setEnabled(canBeRefreshed());
                // Copy is enabled when any cell is selected, counted as any selected column or
                // row.
                miCopy.setEnabled(table.getSelectedColumnCount() + table.getSelectedRowCount() > 0);
                miSaveResults.setEnabled(isSaveToFileAllowed());
                miPrint.setEnabled(table.getRowCount() > 0);
                // The Visual Explain items are shown only while one is pending and this result is
                // still fetching and not cancelled.
                AcsGuiUtils.setVisible((rss.isPendingVe() && !getModel().isDoneFetching() && !getModel().isCancelled()), new Component[] {sepPendingVe, miCancelVe, miShowVe});
                headingMenu.setSelected(getColumnHeadings());
                menu.show(e.getComponent(), e.getX(), e.getY());
            }
        }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            Object obj = e.getSource();
            // Items are matched by identity. Any other source is assumed to come from the heading
            // submenu, whose action command names a heading option.
            if (obj == miRefresh)
            {
                refresh();
            }
            else if (obj == miColumns)
            {
                showCustomizeColumnsDialog();
            }
            else if (obj == miSaveResults)
            {
                saveToFile();
            }
            else if (obj == miSaveResultsToTable)
            {
                saveToServerSideTable();
            }
            else if (obj == miCopy)
            {
                copy();
            }
            else if (obj == miSelectAll)
            {
                selectAll();
            }
            else if (obj == miPrint)
            {
                print();
            }
            else if (obj == miShowVe)
            {
                rss.showPendingVe();
            }
            else if (obj == miCancelVe)
            {
                rss.cancelPendingVe();
            }
            else if (obj == miDetails)
            {
                showDetails();
            }
            else
            {
                // Handle heading option action
                handleColumnHeadingAction(e.getActionCommand());
            }
        }
    }

    /**
     * RunInstance objects record data about when a given statement was run.
     */
    protected class RunInstance
    {
        private final Calendar timestamp;
        private final String duration;
        private final boolean bRefreshed;

        /** Create an instance of the object. */
        public RunInstance(Calendar timestamp, String duration, boolean bRefreshed)
        {
            this.timestamp = timestamp;
            this.duration = duration;
            this.bRefreshed = bRefreshed;
        }

        /** Formatted String of the object. */
        @Override
        public String toString()
        {
            return Utils.mri(bRefreshed ? AcsMriKeys_db.MSG_TIMESTAMP_REFRESHED : "%1$s", RunSqlScripts.generateDisplayDate(timestamp)); //$NON-NLS-1$
        }

        /** Formatted String of the object that includes the duration. */
        public String toStringWithDuration()
        {
            return Utils.mri(bRefreshed ? AcsMriKeys_db.MSG_TIMESTAMP_DURATION_REFRESHED : AcsMriKeys_db.MSG_TIMESTAMP_DURATION, RunSqlScripts.generateDisplayDate(timestamp), this.duration);
        }

    }

    /** Listen to user activity */
    private class ActivityListener implements AWTEventListener, VaWorkingListener, ActionListener
    {

        private Timer timer = null;

        public ActivityListener()
        {
            // Registering as a working listener is what makes start, stop and reset follow the
            // fetch lifecycle.
            ResultsTable.this.addListener(this);
        }

        /** Start/restart the timer that triggers auto-close. (Will also be invoked via the table's VaWorkingListener methods) */
        private void start()
        {
            if (Objects.isNull(timer))
            {
                // The period is read only when a timer is created, so a changed setting takes
                // effect after the next reset.
                int timeoutPeriod = Settings.getInstance().getResultsInactivityTimeoutPeriod();
                AcsLogUtil.logFine("Results timeout period (minutes): " + timeoutPeriod); //$NON-NLS-1$
                // The setting is in minutes and Timer takes milliseconds, so a period of 15 gives
                // 15*60*1000 = 900000 ms.
                timer = new Timer(timeoutPeriod*60*1000, this);         // In milliseconds
                timer.setRepeats(false);                                // Timer, not metronome
                timer.start();
                // The Toolkit-wide listener is registered only when a new timer is created, and
                // reset() removes it, so it is never registered twice. The Toolkit keeps a
                // reference to it until then.
                Toolkit.getDefaultToolkit().addAWTEventListener(this, AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.KEY_EVENT_MASK
                                                                      | AWTEvent.ADJUSTMENT_EVENT_MASK | AWTEvent.MOUSE_WHEEL_EVENT_MASK);
            }
            else
            {
                timer.restart();
            }
        }

        /** Stop the timer.&nbsp; Should be invoked in all situations where the timer is expected to be idle */
        private void stop()
        {
            if (Objects.nonNull(timer)) timer.stop();
        }

        /**
         * Reset this object's state so it's ready to be re-used.
         * (Part of cleanup logic; will also be invoked if the set is closed or cancelled, via the VaWorkingListener methods)
         */
        protected void reset()
        {
            // The timer is dropped, not only stopped, so the next start() builds a new one, reads
            // the timeout setting again and registers the AWT listener again.
            Toolkit.getDefaultToolkit().removeAWTEventListener(this);
            stop();
            timer = null;
        }

        private boolean areResultsActive()
        {
            return (!getModel().isResultSetClosed() && !getModel().isCancelled()) ;
        }

        /** Restart the timer when the user interacts with one of the interactive components. */
        @Override
        public void eventDispatched(AWTEvent event)
        {
            // Only events whose source is one of the tracked interactive components count as
            // activity, matched by identity. Events while the timer is stopped (during a fetch or
            // an open dialog) never restart it.
            if (Objects.nonNull(timer) && timer.isRunning() && interactiveComponents.stream().anyMatch(c -> c == event.getSource()))
            {
                timer.restart();
            }
        }

        /** {@inheritDoc} */
        @Override
        public void stopWorking(VaWorkingEvent evt)
        {
            // When fetching ends, the inactivity countdown starts only if the cursor is still open
            // and not cancelled. Otherwise the listener is reset, because there is nothing left to
            // close.
            if (areResultsActive())
            {
                start();
            }
            else
            {
                reset();
            }
        }

        /** {@inheritDoc} */
        @Override
        public void startWorking(VaWorkingEvent evt)
        {
            // While rows are being fetched the user is not idle, so the countdown is paused until
            // stopWorking.
            stop();
        }

        /** {@inheritDoc} */
        @Override
        public void update(VaWorkingEvent evt)
        {
            stop();
        }

        /** Invoked when the timer expires. */
        @Override
        public void actionPerformed(ActionEvent e)
        {
            // The timer can fire after the set was closed or cancelled some other way. In that
            // case nothing is closed and no status is posted.
            if (areResultsActive())
            {
                AcsLogUtil.logFine("Closing ResultSet due to user inactivity"); //$NON-NLS-1$
                close();

                // The message is HTML-encoded before being wrapped in the font markup below, so
                // its text cannot inject HTML into the status label.
                String info = AcsStringUtil.encodeForHtml(
                                                          String.format(mri.nls(AcsMriKeys_acsmsg.RSTABLE_XCEL), getRowCount())
                                                      + " Cursor closed due to inactivity at "      //$NON-NLS-1$
                                                      + RunSqlScripts.generateDisplayDate(Calendar.getInstance()));

                setStatus(String.format("<html><font color=\"#C71414\">%1$s</font></html>", info));     //$NON-NLS-1$

                reset();
            }
        }
    }

}
