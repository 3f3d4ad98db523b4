/*
 * Displays the result set of one parsed SQL statement as a cell-selectable Swing table for a
 * script runner, and routes the table's SQL errors and warnings to that runner's message handler.
 * Refresh re-runs the same statement on a background pool thread. It uses a new statement created
 * with the result-set type and concurrency recorded from the last result set, and adds each run to
 * a history shown in the secondary status. When the inactivity-timeout setting is on, a one-shot
 * timer closes the result set after the configured minutes without input on the table's own
 * components. The timer is paused while rows are being fetched and around the print and details
 * dialogs, the customize-columns dialog and saving to a file.
 */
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
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.ScriptParser;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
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

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ResultsTable extends AcsResultSetTable implements VaWarningListener, VaErrorListener
{
    private static final long serialVersionUID = 1L;

    /**
     * Passes a null result number, so the caption gets no "(n) " prefix.
     */
    public ResultsTable(ScriptParser.ParseEntry pe, Calendar timestamp, String duration, RunSqlScripts rss, DBEnvironment env)
    {
        this(pe, null, timestamp, duration, rss, env);
    }

    /**
     * The table and scroller are fetched from the superclass first because every later step uses
     * them. The parse entry and result number must be set before buildCaption reads them. The
     * first run is recorded as not refreshed. The font-manager registration made here is undone in
     * cleanup.
     */
    public ResultsTable(ScriptParser.ParseEntry pe, Integer resultNumber, Calendar timestamp, String duration, RunSqlScripts rss, DBEnvironment env)
    {
        table = getTable();
        tableScroller = getTableScroller();

        parseEntry = pe;
        this.resultNumber = resultNumber;
        runHistory.add(new RunInstance(timestamp, duration, false));
        this.rss = rss;
        this.env = env;
        this.rss.getFontManager().addComponent(this);
        buildCaption();

        // Don't offer the user a dump for non-SQL exceptions.
        setAllowUserDumpOnNonSqlException(false);

        // Save timestamp values in ISO format
        setSaveTimestampValueAsIso(true);

        // Show bit data as characters
        setBitDataAsChar(true);

        // Allow selecting the text of a cell
        setCellTextSelectionAllowed(true);

        // Apply column heading option
        setColumnHeadings(AcsResultSetTableColumn.HeadingOption.getById(Settings.getInstance().getResultColumnHeadingId()));

        // Allow column labels to span multiple lines
        setMuliLineColumnLabel(true);

        // Turn off HTML rendering
        setDisableHtmlRendering(true);

        // Passing false skips revalidation, since nothing is displayed yet.
        applySettings(false);

        // Registers this object for the superclass's warning and error callbacks, then puts the
        // first run's timestamp into the secondary status.
        addListener(this);
        updateRunTimeStatus();

        // Only individual cells can be selected and columns are not sortable.
        table.setColumnsExpectedToBeSortable(false);
        // Row and column selection are both turned off so that the copy, select-all and
        // context-menu checks work on single cells.
        table.setRowSelectionAllowed(false);
        table.setColumnSelectionAllowed(false);
        table.setCellSelectionEnabled(true);

        // Add listeners so we can display the context menu for both the table and the header.
        ContextMenu contextMenu = new ContextMenu();
        // One menu instance serves both the table body and its header.
        table.addMouseListener(contextMenu);
        final JTableHeader header = table.getTableHeader();
        header.addMouseListener(contextMenu);
        // Updates the header tooltip on each mouse move to match the column under the pointer.
        header.addMouseMotionListener(new MouseMotionAdapter()
        {
            @Override
            public void mouseMoved(MouseEvent e)
            {
                // columnAtPoint returns -1 when the pointer is past the last column, giving a null
                // column; instanceof is false for null, so the tooltip is cleared.
                int col = header.columnAtPoint(e.getPoint());
                TableColumn column = (col == -1) ? null : table.getColumnModel().getColumn(col);
                String toolTipText = null;

                if (column instanceof AcsResultSetTableColumn)
                {
                    toolTipText = ((AcsResultSetTableColumn)column).getToolTipText();
                }

                // Columns that are not AcsResultSetTableColumn also get a null tooltip, so a
                // previous column's text never lingers.
                header.setToolTipText(toolTipText);
            }
        });

        // Collect the components whose events count as user activity
        interactiveComponents = AcsGuiUtils.getAllChildComponents(this);
        // The list ends up holding this panel's descendants, the scroller, table and header
        // themselves, and their descendants. A component can appear more than once, which does not
        // affect the identity match in eventDispatched.
        addInteractiveComponent(tableScroller, table, table.getTableHeader());
        interactiveComponents.addAll(AcsGuiUtils.getAllChildComponents(tableScroller));
        interactiveComponents.addAll(AcsGuiUtils.getAllChildComponents(table));
    }

    /**
     * An event without an exception is ignored. SQL exceptions go to the runner's SQL handling,
     * and any other exception is posted as an output error carrying its localized message.
     */
    @Override
    public void errorOccurred(VaErrorEvent vee)
    {
        Exception ex = vee.getException();

        if (Objects.nonNull(ex))
        {
            AcsLogUtil.logFine(ex);

            if (ex instanceof SQLException)
            {
                rss.processSqlException((SQLException)ex);
            }
            else
            {
                rss.getMessageHandler().postOutputMessage(MessageHandler.MessageType.ERROR, Utils.mri(AcsMriKeys_db.MSG_ERROR_RETRIEVING_RESULTS, ex.getLocalizedMessage()));
            }
        }
    }

    /**
     * DataTruncation is a subclass of SQLWarning, so truncation warnings are filtered out here;
     * every other warning is posted.
     */
    @Override
    public void warningOccurred(VaWarningEvent vwe)
    {
        SQLWarning warning = vwe.getWarning();

        if (!(warning instanceof DataTruncation))
        {
            rss.getMessageHandler().postSqlWarning(warning);
        }
    }

    /**
     * Records the result set's type and concurrency so that refresh can create a statement of the
     * same kind. If reading them fails, the previous values stay, which are forward-only and
     * read-only before the first result set.
     */
    @Override
    public void setResultSet(ResultSet rs)
    {
        try
        {
            rsType = rs.getType();
            rsConcurrency = rs.getConcurrency();
        }
        catch (SQLException ex)
        {
            AcsLogUtil.logFine(ex);
        }

        // The activity listener is created only on the first result set. Later result sets reset
        // it instead, which drops the old timer and global event listener so the next start builds
        // fresh ones from the current setting.
        if (bTimeoutAfterInactivity)
        {
            if (Objects.isNull(activityListener))
            {
                activityListener = new ActivityListener();
            }
            else
            {
                activityListener.reset();
            }
        }

        // Type, concurrency and listener state are set up before the result set is handed to the
        // superclass.
        super.setResultSet(rs);
    }

    /**
     * This does nothing when the timeout option is off or no result set has been loaded yet.
     * Disabling stops only the timer and leaves the global event listener in place;
     * eventDispatched ignores events while the timer is not running.
     */
    protected void enableActivityListener(boolean bEnable)
    {
        if (bTimeoutAfterInactivity && Objects.nonNull(activityListener))
        {
            if (bEnable)
            {
                activityListener.start();
            }
            else
            {
                activityListener.stop();
            }
        }
    }

    /**
     * Resetting removes the global AWT event listener so the toolkit no longer calls into this
     * table, and nulling the field stops enableActivityListener from restarting it. The
     * font-manager removal is done on the EDT.
     */
    @Override
    public void cleanup()
    {
        if (Objects.nonNull(activityListener))
        {
            activityListener.reset();
            activityListener = null;
        }

        AcsGuiUtils.runOnEDT(() -> rss.getFontManager().removeComponent(this));
        super.cleanup();
    }

    /**
     * Worked example: with result number 3 and a description equal to a 150-character bare
     * statement, the caption is "(3) " followed by the first 100 characters and "...". A
     * description that differs from the bare statement is kept whole, whatever its length.
     */
    private void buildCaption()
    {
        String s = parseEntry.getDescription();
        StringBuilder sb = new StringBuilder();

        if (Objects.nonNull(resultNumber))
        {
            sb.append("(").append(resultNumber).append(")").append(" "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        // Clip long captions made from the full statement text
        if (s.equals(parseEntry.getBareStatement()) && s.length() > RESULTS_CAPTION_MAX_LENGTH)
        {
            sb.append(s.substring(0, RESULTS_CAPTION_MAX_LENGTH)).append("..."); //$NON-NLS-1$
        }
        else
        {
            sb.append(s);
        }

        caption = sb.toString();
    }

    /**
     * The latest run is always shown as the status. A history tooltip is set only once there are
     * two or more runs; it lists them newest first, one per line. For example, an initial run plus
     * two refreshes gives the second refresh, then the first refresh, then the initial run.
     */
    private void updateRunTimeStatus()
    {
        if (!runHistory.isEmpty())
        {
            RunInstance runInstance = runHistory.getLast();

            if (Objects.nonNull(runInstance))
            {
                setSecondaryStatus(runInstance.toString());
            }

            if (runHistory.size() > 1)
            {
                StringJoiner sj = new StringJoiner("\n", "", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                for (int index = runHistory.size() - 1; index >= 0; index--)
                {
                    sj.add(runHistory.get(index).toString());
                }

                setSecondaryStatusToolTip(AcsStringUtil.toHtml(sj.toString()));
            }
        }
    }

    /**
     * Only the null-value display text and the null-cell background are updated here; the
     * background is null when that option is off. Validation runs off the current thread, and only
     * when the caller asks for it.
     */
    public void applySettings(boolean bRefreshIfNeeded)
    {
        Settings settings = Settings.getInstance();

        // Apply any settings that we can live with updating on the fly.
        setNullDisplayValue(settings.getNullDisplayValue());
        setNullValueCellBackground(settings.isNullValueCellBackground() ? settings.getNullValueCellBackgroundColor() : null);

        if (bRefreshIfNeeded)
        {
            AcsGuiUtils.offThreadValidate(this);
        }
    }

    public void refresh()
    {
        // The cast makes this call pass an array holding one null element rather than a null
        // array.
        refresh((Component)null);
    }

    /**
     * The given components are disabled at once and re-enabled in the finally block whether the
     * re-run succeeds or fails. The work runs on a daemon pool thread so that execution and
     * fetching do not block the caller.
     */
    public void refresh(Component... components)
    {
        AcsGuiUtils.enableComponents(false, components);

        AcsThreadPool.runInGlobalDaemonPool(() ->
        {
            AS400JDBCStatement newStatement = null;

            rss.getMessageHandler().postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.REFRESH_RESULTS)));

            try
            {
                // Close current result set
                close();

                resetToBusyIcon();

                env.setConnectionUsedForUserStatements();

                // Create new statement
                newStatement = (AS400JDBCStatement)env.getConnection().createStatement(rsType, rsConcurrency);

                // Very long statements are run in their bare form
                rss.getMessageHandler().postStatementMessage(parseEntry.getBareStatement());
                // The start and end times bracket only execute, so the recorded duration excludes
                // creating the statement and fetching rows.
                Calendar startTime = Calendar.getInstance();
                // Statements of 2,097,152 characters or more run in their bare form; shorter ones
                // run their full text. The message posted just above always shows the bare form.
                newStatement.execute(RunSqlScripts.logStatement((parseEntry.getStatement().length() >= 2097152) ? parseEntry.getBareStatement() : parseEntry.getStatement()));
                Calendar endTime = Calendar.getInstance();
                rss.getMessageHandler().postRunInfo(startTime, endTime, newStatement);

                // Marking the entry as refreshed selects the "refreshed" wording in the status and
                // history text.
                runHistory.add(new RunInstance(startTime, RunSqlScripts.generateDuration(startTime, endTime), true));

                // Assuming the statement execution didn't blow up, move on to pulling the result set
                setResultSet(newStatement.getResultSet());
                updateRunTimeStatus();
            }
            catch (SQLException ex)
            {
                rss.processSqlException(ex);
                AcsMsgUtil.msg(table, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, Utils.mri(AcsMriKeys_db.MSG_SQL_ERROR, ex.getSQLState(), ex.getErrorCode(), ex.getMessage())) });
                goAwayAnErrorHappened(ex.getMessage());
                // On this path the new statement's result set was never passed to setResultSet, so
                // the statement is closed here.
                Utils.closeStmt(newStatement);
            }
            finally
            {
                AcsGuiUtils.enableComponents(true, components);
            }
        });
    }

    /**
     * The inactivity timer is paused while the print dialog and the printing run, so that time
     * does not count as inactivity. The landscape orientation and job name only preset the dialog.
     * An exception is logged rather than rethrown, so the timer is still re-enabled.
     */
    public void print()
    {
        enableActivityListener(false);

        try
        {
            PrintRequestAttributeSet reqAttrSet = new HashPrintRequestAttributeSet();
            reqAttrSet.add(new JobName(Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS), AcsEnvironment.getLocale()));
            reqAttrSet.add(OrientationRequested.LANDSCAPE);
            table.print(JTable.PrintMode.NORMAL, null, null, true, reqAttrSet, true);
        }
        catch (Exception ex)
        {
            AcsLogUtil.logSevere(ex);
        }

        enableActivityListener(true);
    }

    /**
     * Runs the table's own "copy" action, the same one bound to its copy keystroke, so the copied
     * text comes from the table's transfer handler. If no such action is mapped, nothing happens.
     */
    public void copy()
    {
        Action copyAction = table.getActionMap().get("copy"); //$NON-NLS-1$

        if (Objects.nonNull(copyAction))
        {
            copyAction.actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, null));
        }
    }

    /**
     * Focus is requested for this panel so that the keyboard copy shortcut acts on the new
     * selection.
     */
    public void selectAll()
    {
        table.selectAll();
        requestFocusInWindow();
    }

    /**
     * If the dialog is modal, the timer stays paused until the dialog closes; otherwise it
     * restarts right away.
     */
    public void showDetails()
    {
        enableActivityListener(false);
        new ResultsDetailsDialog(this).setVisible(true);
        enableActivityListener(true);
    }

    @Override
    public void showCustomizeColumnsDialog()
    {
        enableActivityListener(false);
        super.showCustomizeColumnsDialog();
        enableActivityListener(true);
    }

    /**
     * This runs on a pool thread so it can block. The dialog is shown synchronously on the EDT,
     * then the thread polls every 500 ms until the model reports the result set is unlocked, and
     * only then restarts the inactivity timer. The timer therefore cannot close the cursor while a
     * save is still reading it.
     */
    @Override
    public void saveToFile()
    {
        AcsThreadPool.runInGlobalDaemonPool(() ->
        {
            enableActivityListener(false);

            // Launch the save results dialog
            AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() ->
            {
                new AcsSaveRsDialog(this).setVisible(true);
            },
                                                              false);

            // Wait until the result set is no longer locked before re-enabling the activity listener.
            while (getModel().isResultSetLocked())
            {
                try
                {
                    Thread.sleep(500);
                }
                catch (InterruptedException ex)
                {
                    // Restores the interrupt flag rather than leaving the loop, so waiting
                    // continues until the result set is unlocked.
                    Thread.currentThread().interrupt();
                }
            }

            enableActivityListener(true);
        });
    }

    public void saveResultsToTable()
    {
        new ResultsUploadPrompt(this).setVisible(true);
    }

    /**
     * The id is the action command of the chosen item in the heading submenu. The header is
     * refreshed after the option is set so the new labels are drawn.
     */
    protected void handleColumnHeadingAction(String id)
    {
        AcsResultSetTableColumn.HeadingOption option = AcsResultSetTableColumn.HeadingOption.valueOf(id);

        if (Objects.nonNull(option))
        {
            setColumnHeadings(option);
            refreshHeader();
        }
    }

    /**
     * The window wrapping this table is registered with the runner before it is shown, and both
     * steps run on the EDT.
     */
    protected void showInWindow()
    {
        AcsGuiUtils.runOnEDT(() -> rss.registerResultsWindow(new ResultsWindow(this, rss)).setVisible(true));
    }

    protected DBEnvironment getEnvironment()
    {
        return env;
    }

    protected String getCaption()
    {
        return caption;
    }

    protected void setCaption(String caption)
    {
        this.caption = caption;
    }

    protected String getStatementText()
    {
        return parseEntry.getStatement().trim();
    }

    /**
     * Windows and old-Mac line endings are first turned into "\n" and only then into "<br>". For
     * example, "a\r\nb" becomes "a\nb" and then "a<br>b". Replacing "\r" first would turn each
     * "\r\n" into two breaks.
     */
    protected String getToolTip()
    {
        String toolTip = parseEntry.getStatement().trim();
        toolTip = toolTip.replace("\r\n", "\n"); //$NON-NLS-1$ //$NON-NLS-2$
        toolTip = toolTip.replace("\r", "\n"); //$NON-NLS-1$ //$NON-NLS-2$
        toolTip = toolTip.replace("\n", "<br>"); //$NON-NLS-1$ //$NON-NLS-2$
        return Utils.formatHintText(toolTip, 250, 25);
    }

    protected int getResultType()
    {
        return rsType;
    }

    protected int getResultConcurrency()
    {
        return rsConcurrency;
    }

    protected List<RunInstance> getRunHistory()
    {
        return runHistory;
    }

    /**
     * Only SELECT, WITH and VALUES statements can be re-run; the context menu uses this to enable
     * Refresh.
     */
    protected boolean canBeRefreshed()
    {
        return parseEntry.isStatementType(ScriptParser.ParseEntry.ParseEntryType.SELECT, ScriptParser.ParseEntry.ParseEntryType.WITH, ScriptParser.ParseEntry.ParseEntryType.VALUES);
    }

    /**
     * These components are matched by identity in the activity listener; events from any of them
     * count as user activity.
     */
    protected void addInteractiveComponent(Component... components)
    {
        Stream.of(components).forEach(interactiveComponents::add);
    }

    /**
     * List.remove drops only the first equal entry, so a component that was added twice stays
     * listed once.
     */
    protected void removeInteractiveComponent(Component... components)
    {
        Stream.of(components).forEach(interactiveComponents::remove);
    }

    /**
     * A popup shared by the table and its header. Each item calls the matching table method, and
     * item states are recomputed every time the menu is shown.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class ContextMenu extends AcsJPopupMenu implements MouseListener
    {
        private final JMenuItem              miDetails           = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_DETAILS));
        private final JMenuItem              miColumns           = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS));
        private final JMenuItem              miRefresh           = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH));
        private final JMenuItem              miSaveResults       = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS));
        private final JMenuItem              miSaveResultsToTable= new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS_TO_TABLE));
        private final JMenuItem              miCopy              = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY));
        private final JMenuItem              miSelectAll         = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_SELECTALL));
        private final JMenuItem              miPrint             = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PRINT));
        /**
         * These two items are built from the runner's shared actions, so their text and enablement
         * follow those actions.
         */
        private final JMenuItem              miShowVe            = new JMenuItem(rss.getActions().get(RssActions.ActionId.SHOW_PENDING_EXPLAIN));
        private final JMenuItem              miCancelVe          = new JMenuItem(rss.getActions().get(RssActions.ActionId.CANCEL_PENDING_EXPLAIN));
        /**
         * The heading submenu starts with the current heading option selected, and the
         * extended-metadata setting is read from the connection's JDBC properties.
         */
        private final AcsResultSetTableColumn.HeadingOption.HeadingMenu headingMenu = AcsResultSetTableColumn.HeadingOption.createMenu(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMN_HEADINGS), getColumnHeadings(), JdbcProperties.ExtendedMetaData.fromProperties(env.getJdbcProperties()));
        private final JSeparator             sepPendingVe        = new JSeparator();

        private static final long serialVersionUID = 1L;

        public ContextMenu()
        {
            add(miDetails).addActionListener(ae -> showDetails());
            addSeparator();
            add(miColumns).addActionListener(ae -> showCustomizeColumnsDialog());
            add(headingMenu);
            addSeparator();
            add(miRefresh).addActionListener(ae -> refresh());
            addSeparator();
            add(miSaveResults).addActionListener(ae -> saveToFile());
            add(miSaveResultsToTable).addActionListener(ae -> saveResultsToTable());
            addSeparator();
            add(miCopy).addActionListener(ae -> copy());
            add(miSelectAll).addActionListener(ae -> selectAll());
            addSeparator();
            add(miPrint).addActionListener(ae -> ResultsTable.this.print());
            add(sepPendingVe);
            add(miShowVe);
            add(miCancelVe);

            // The shortcut is shown on the item, but the copying itself is done by the listener's
            // call to copy().
            AcsGuiUtils.setMenuShortcut(miCopy, KeyEvent.VK_C, 0);
            miCopy.setActionCommand((String)TransferHandler.getCopyAction().getValue(Action.NAME));

            AcsGuiUtils.setMenuShortcut(miSelectAll, KeyEvent.VK_A, 0);

            // Every item in the heading submenu passes its action command to
            // handleColumnHeadingAction.
            Utils.setActionListenerForMenu(headingMenu, ae -> handleColumnHeadingAction(ae.getActionCommand()));
        }

        @Override
        public void mouseClicked(MouseEvent event)
        {
            // Not used
        }

        /**
         * The popup is checked on both press and release because the popup trigger comes on press
         * on some platforms and on release on others.
         */
        @Override
        public void mousePressed(MouseEvent event)
        {
            showContextMenu(event);
        }

        @Override
        public void mouseReleased(MouseEvent event)
        {
            showContextMenu(event);
        }

        @Override
        public void mouseEntered(MouseEvent event)
        {
            // Not used
        }

        @Override
        public void mouseExited(MouseEvent event)
        {
            // Not used
        }

        /**
         * Clicks that are not popup triggers are ignored.
         */
        private void showContextMenu(MouseEvent me)
        {
            if (me.isPopupTrigger())
            {
                miRefresh.setEnabled(canBeRefreshed());
                // Copy is enabled when any row or column is selected.
                miCopy.setEnabled(table.getSelectedColumnCount() + table.getSelectedRowCount() > 0);
                miSaveResults.setEnabled(isSaveToFileAllowed());
                miPrint.setEnabled(table.getRowCount() > 0);
                // The pending-explain items and their separator are shown only while the runner
                // has an explain pending and this result is still fetching and not cancelled.
                AcsGuiUtils.setVisible(rss.isPendingVe() && !getModel().isDoneFetching() && !getModel().isCancelled(), sepPendingVe, miCancelVe, miShowVe);
                headingMenu.setSelected(getColumnHeadings());
                show(me.getComponent(), me.getX(), me.getY());
            }
        }
    }

    /**
     * An immutable record of one run: when it started, how long it took as display text, and
     * whether it was a refresh.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    protected class RunInstance
    {
        private final Calendar timestamp;
        private final String   duration;
        private final boolean  bRefreshed;

        public RunInstance(Calendar timestamp, String duration, boolean bRefreshed)
        {
            this.timestamp = timestamp;
            this.duration = duration;
            this.bRefreshed = bRefreshed;
        }

        @Override
        public String toString()
        {
            // For a first run, the "%1$s" pattern yields just the display date; a refresh uses the
            // "refreshed" message.
            return Utils.mri(bRefreshed ? AcsMriKeys_db.MSG_TIMESTAMP_REFRESHED : "%1$s", RunSqlScripts.generateDisplayDate(timestamp)); //$NON-NLS-1$
        }

        public String toStringWithDuration()
        {
            return Utils.mri(bRefreshed ? AcsMriKeys_db.MSG_TIMESTAMP_DURATION_REFRESHED : AcsMriKeys_db.MSG_TIMESTAMP_DURATION, RunSqlScripts.generateDisplayDate(timestamp), duration);
        }
    }

    /**
     * Implements the inactivity timeout. Toolkit-wide input events restart a one-shot timer, fetch
     * progress events pause it, and the timer's action closes the result set.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class ActivityListener implements AWTEventListener, VaWorkingListener, ActionListener
    {
        private Timer timer = null;

        public ActivityListener()
        {
            // Registering for working events at construction lets fetch start and stop drive the
            // timer.
            addListener(this);
        }

        /**
         * The first call creates a non-repeating timer from the setting; 15 minutes, for example,
         * gives 15 × 60 × 1000 = 900000 ms. The global event listener is added only at that point,
         * so reset is needed to remove it. Later calls restart the full period.
         */
        private void start()
        {
            if (Objects.isNull(timer))
            {
                // Retrieve the value from settings that reflects the number of minutes to wait before timing out and closing the result.
                int resultsTimeout = Settings.getInstance().getResultsInactivityTimeoutPeriod();

                // Log the period used
                AcsLogUtil.logFine("Results timeout period (minutes): " + resultsTimeout); //$NON-NLS-1$

                // Specify time out as minutes
                timer = new Timer(resultsTimeout * 60 * 1000, this);
                timer.setRepeats(false);
                timer.start();

                // Watch input events to detect user activity
                Toolkit.getDefaultToolkit().addAWTEventListener(this, AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.ADJUSTMENT_EVENT_MASK | AWTEvent.MOUSE_WHEEL_EVENT_MASK);
            }
            else
            {
                timer.restart();
            }
        }

        /**
         * Keeps the timer and the global listener, so a later start only restarts the countdown.
         */
        private void stop()
        {
            if (Objects.nonNull(timer))
            {
                timer.stop();
            }
        }

        /**
         * Nulling the timer makes the next start re-read the timeout setting and register the
         * event listener again.
         */
        protected void reset()
        {
            Toolkit.getDefaultToolkit().removeAWTEventListener(this);
            stop();
            timer = null;
        }

        private boolean areResultsActive()
        {
            return !getModel().isResultSetClosed() && !getModel().isCancelled();
        }

        /**
         * The toolkit delivers matching events from every component in the application. Only
         * events whose source is one of the interactive components restart the countdown, and only
         * while the timer is running.
         */
        @Override
        public void eventDispatched(AWTEvent event)
        {
            if (Objects.nonNull(timer) && timer.isRunning() && interactiveComponents.stream().anyMatch(component -> component == event.getSource()))
            {
                timer.restart();
            }
        }

        /**
         * When fetching pauses, the countdown starts if the cursor is still open and not
         * cancelled; otherwise everything is torn down.
         */
        @Override
        public void stopWorking(VaWorkingEvent vwe)
        {
            if (areResultsActive())
            {
                start();
            }
            else
            {
                reset();
            }
        }

        /**
         * The countdown is stopped while rows are being fetched, so a long fetch is not treated as
         * inactivity.
         */
        @Override
        public void startWorking(VaWorkingEvent vwe)
        {
            stop();
        }

        @Override
        public void update(VaWorkingEvent vwe)
        {
            stop();
        }

        /**
         * The timer has fired. The result set is closed off the EDT so the UI thread does not wait
         * for it. The status shows the fetched row count and the close time in a colored,
         * HTML-encoded message, and reset stops all tracking until a new result set arrives.
         */
        @Override
        public void actionPerformed(ActionEvent event)
        {
            if (areResultsActive())
            {
                AcsLogUtil.logFine("Closing ResultSet due to user inactivity"); //$NON-NLS-1$
                AcsGuiUtils.runOffEDT(() -> close());
                String formattedMessage = String.format(Utils.mri(AcsMriKeys_acsmsg.RSTABLE_XCEL), getRowCount());
                String cursorStatus = Utils.mri(AcsMriKeys_db.MSG_RSS_CURSOR_CLOSED_DUE_TO_INACTIVITY, RunSqlScripts.generateDisplayDate(Calendar.getInstance()));
                setStatus(String.format("<html><font color=\"#C71414\">%1$s</font></html>", AcsStringUtil.encodeForHtml(formattedMessage + "  " + cursorStatus))); //$NON-NLS-1$
                reset();
            }
        }
    }

    private final AcsJTable               table;
    private final JScrollPane             tableScroller;
    private final transient ScriptParser.ParseEntry parseEntry;
    /**
     * Oldest run first; the last entry is the most recent run.
     */
    private final transient LinkedList<RunInstance> runHistory          = new LinkedList<>();
    private final Integer                 resultNumber;
    /**
     * These defaults hold until setResultSet first reads the real values.
     */
    private int                           rsType              = ResultSet.TYPE_FORWARD_ONLY;
    private int                           rsConcurrency       = ResultSet.CONCUR_READ_ONLY;
    private final transient RunSqlScripts rss;
    private final transient DBEnvironment env;
    private String                        caption;
    /**
     * Read once at construction, so changing the setting affects only tables created afterwards.
     */
    private final boolean                 bTimeoutAfterInactivity = Settings.getInstance().isResultsInactivityTimeout();
    /**
     * Null until the first result set when the timeout is on, and again after cleanup.
     */
    private ActivityListener              activityListener    = null;
    private final List<Component>         interactiveComponents;

    // Constants
    private static final int              RESULTS_CAPTION_MAX_LENGTH = 100;
}
