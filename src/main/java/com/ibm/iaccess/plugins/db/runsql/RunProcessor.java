/*
 * Runs, syntax-checks, formats and prompts the statements of a Run SQL Scripts editor, and wraps
 * single statements in Visual Explain capture. Each action first captures the run type, option
 * flags and editor text on the event thread through prepareForProcessing, then starts a worker
 * thread that parses the text, keeps the entries inside the selection range and sends each one to
 * the CL, CALL or plain SQL runner; these runners synchronize on one shared lock. The run type,
 * the option flags, the active statement, the stop flag and the last parse exception are fields
 * that the event thread and the workers share, so cancel and stop requests only set flags that the
 * loops check between statements. CALL text is rewritten by StatementParameterizer into a prepared
 * call with markers. Visual Explain runs put each statement between VeDetails setup and teardown,
 * which start either a database monitor or an EWRThread that snapshots the plan cache.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400JDBCArray;
import com.ibm.as400.access.AS400JDBCCallableStatement;
import com.ibm.as400.access.AS400JDBCParameterMetaData;
import com.ibm.as400.access.AS400JDBCSQLSyntaxErrorException;
import com.ibm.as400.access.AS400JDBCStatement;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.JobLog;
import com.ibm.as400.access.MessageQueue;
import com.ibm.as400.access.QueuedMessage;
import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.gui.va.VaErrorEvent;
import com.ibm.iaccess.base.gui.va.VaErrorListener;
import com.ibm.iaccess.base.gui.va.VaResultSetModel;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsLock;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.AcsParseException;
import com.ibm.iaccess.plugins.db.AcsSqlParser;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.sqlperformance.ControlFileManager;
import com.ibm.iaccess.plugins.db.sqlperformance.DBMonitor;
import com.ibm.iaccess.plugins.db.sqlperformance.PCSnapshot;
import com.ibm.iaccess.plugins.db.sqlperformance.PerformanceData;
import com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsFilter;
import com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsResultsPanel;
import com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsSPCaller;
import com.ibm.iaccess.plugins.db.ve.VisualExplain;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Controller for processing the SQLStatements.
 */
public class RunProcessor implements Constants {
    /**
     * A script entry whose bare text equals this, ignoring case, ends processing: runStatement and
     * syntaxCheckStatement set the stop flag and count it as a success, and formatting leaves the
     * entry unchanged.
     */
    private static final String STOP_INDICATOR = "STOP";
    /**
     * Trace text of a MARKER parameter and the value matched for named arguments written as "name
     * => ?".
     */
    private static final String PARAMETER_MARKER = "?";
    /**
     * Preview limit for output parameters: CLOB, XML and string values are cut to this many
     * characters and BLOB values to this many bytes, and the header then shows both the shown and
     * the total size.
     */
    private static final int MAX_PARM_PREVIEW = 1024;
    /**
     * At most this many elements of an array output parameter are printed; the header still gives
     * the full length, so 25 elements are shown as "[25]  [1..10]".
     */
    private static final int MAX_ARRAY_ELEMENTS = 10;
    /**
     * Result titles longer than this are cut to 100 characters plus "...", while the tooltip keeps
     * the full tab name.
     */
    private static final int RESULTS_TITLE_MAX_LENGTH = 100;
    /**
     * When a statement's text length reaches 2,097,152, runSqlStatement posts a warning and runs
     * the bare statement, without comments and extra whitespace, instead of the full text.
     */
    public static final int MAX_SQL_STMT_BYTES = 2 * 1024 * 1024;

    /**
     * Window whose editor, messages tab, result tabs and action states this processor reads and
     * drives; all output a user sees goes through it.
     */
    private final RunSqlScripts m_rss;
    /**
     * Connection environment for user statements, CL commands, syntax checks and Visual Explain
     * setup; the code switches it between user and internal use before each kind of work.
     */
    private final DBEnvironment m_env;

    /**
     * The types of run possible in Run SQL Scripts
     */
    enum RunType {
        /**
         * prepareForProcessing stores the chosen value in m_runType at the start of each action,
         * and it then selects the command message, whether results may be hidden and which Visual
         * Explain path runs; NONE is the value before any action.
         */
        NONE, RUN_ALL, RUN_FROM_SELECTED, RUN_SELECTED, SYNTAX_CHECK, EXPLAIN, RUN_AND_EXPLAIN, EXPLAIN_WHILE_RUNNING, ;

        /**
         * True for the three types that put the statement between VeDetails setup and teardown;
         * runSqlStatement then always runs the bare statement, and processResults records the
         * result table for a possible pending VE.
         */
        public boolean isVisualExplain() {
            switch (this) {
                case EXPLAIN:
                case RUN_AND_EXPLAIN:
                case EXPLAIN_WHILE_RUNNING:
                    return true;
            }
            return false;
        }
    }

    /**
     * Visual Explain state of the statement being explained; visualExplain replaces it for each
     * selected SQL entry, and showPendingVe, cancelPendingVe, abortEwr and VeShowStatements read
     * it from other threads.
     */
    private VeDetails m_veDetails = null;
    /**
     * Written by prepareForProcessing on the event thread and read by the worker loops and runners
     * while they process entries.
     */
    private RunType m_runType = RunType.NONE;
    /**
     * Shared by runStatement, syntaxCheckStatement and the three runners, so one statement at a
     * time uses the connection; the runners take it again when called from runStatement, which a
     * Java monitor allows on the same thread.
     */
    private final AcsLock m_runLock = new AcsLock("RSS run lock");
    /**
     * Statement now executing, kept so cancelActiveStatement can reach it from another thread; the
     * runners set it before executing and clear it afterwards.
     */
    private Statement m_activeStatement = null;
    /**
     * Exception from the most recent parseScript call, or null; every parse resets it, and the
     * worker loops report it after processing the entries that were recovered.
     */
    private AcsParseException m_parseException = null;

    // Options
    private boolean m_bStopOnError = false;
    /**
     * When set, a DROP that fails with SQLSTATE 42704 still counts as a success, although its
     * error message is still posted.
     */
    private boolean m_bIgnoreNotFoundOnDrop = false;
    /**
     * When set, RUN_SELECTED and Visual Explain runs highlight the first entry after the selection
     * once the selected entries are done.
     */
    private boolean m_bMoveToNextOnRunSelected = true;
    /**
     * When false, VeDetails turns debug messages off for the explained statement and turns them
     * back on during teardown.
     */
    private boolean m_bIncludeDebugMessages = false;
    /**
     * When set, result sets are closed without being shown; only RUN_ALL and RUN_FROM_SELECTED can
     * set it, from the hide-results-on-multiple option.
     */
    private boolean m_bHideResults = false;
    /**
     * When set, statements are created with scroll-insensitive cursors and result tables allow
     * saving to a file.
     */
    private boolean m_bEnableSaveResults = false;
    /**
     * Cooperative stop flag: stopAfterCurrent, cancelActiveStatement and a STOP entry set it,
     * startProcessing clears it, and every processing loop checks it between entries or
     * replacements.
     */
    private boolean m_bStopAfterCurrent = false;
    /**
     * When set, processResults opens each result table in its own window instead of a tab.
     */
    private boolean m_bSeparateResultWindow = false;

    /**
     * Constructor
     * 
     * @param rss
     *            The Run SQL Scripts window controlled by this processor.
     * @param env
     *            The environment where the statements are run.
     */
    public RunProcessor(RunSqlScripts rss, DBEnvironment env) {
        m_rss = rss;
        m_env = env;
    }

    public RunType getRunType() {
        return m_runType;
    }

    /**
     * Only requests a stop: the statement now running completes, and the loop ends at its next
     * check of the flag.
     */
    public void stopAfterCurrent() {
        m_rss.getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MENUITEM_STOP_AFTER_CURRENT));
        m_bStopAfterCurrent = true;
    }

    private void setActiveStatement(Statement stmt) {
        m_activeStatement = stmt;
    }

    /**
     * Cancels a currently running statement.
     */
    public void cancelActiveStatement() {
        // The flag is set first so that, once the cancelled statement returns, the loop stops
        // instead of going on to the next entry.
        m_bStopAfterCurrent = true;
        // Grab active statement because field could be nulled before run
        final Statement activeStatement = m_activeStatement;

        // Cancel in background
        if (null != activeStatement) {
            // Cancel and close run on a separate thread so the caller is not held up; a
            // SQLException from cancel is posted and the messages tab shown, and the statement is
            // closed in either case.
            new AcsThread(new Runnable() {
                public void run() {
                    m_rss.getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_REQUEST));
                    try {
                        // A statement that the runner has already closed after finishing is not
                        // cancelled.
                        if (!activeStatement.isClosed()) {
                            activeStatement.cancel();
                        }
                    }
                    catch (java.sql.SQLException e) {
                        postSqlErrorToMessageTab(e);
                        m_rss.switchToMessagesTab();
                    }
                    // Per JDBC, closing the statement also closes any result set still open on it.
                    Utils.closeStmt(activeStatement); // close statement
                }
            }, RunSqlScripts.class.getSimpleName() + ".cancelActiveStatement").start(); //$NON-NLS-1$
        }

        // Cancel any pending VE
        cancelPendingVe();

        // Cancel Explain While Running, if any
        abortEwr();
    }

    /**
     * Run all the statements in the script.
     */
    public void runAll() {
        // Both bounds cover the whole text, 0 to the script length, so the editor selection does
        // not matter.
        startStatementRunner(RunType.RUN_ALL, true, true);
    }

    /**
     * Run the script starting at the currently selected statement
     */
    public void runFromSelected() {
        // Starts at the selection start and always runs to the end of the script.
        startStatementRunner(RunType.RUN_FROM_SELECTED, false, true);
    }

    /**
     * Run just the currently selected statement(s)
     */
    public void runSelected() {
        // Uses exactly the selection range; the runner ends at the first entry that lies after it.
        startStatementRunner(RunType.RUN_SELECTED, false, false);
    }

    /**
     * Builds the range to run on the event thread: with bFromStart false and bToEnd true, a
     * selection starting at offset 40 in a 300-character script gives 40..300. No runner is
     * started for an empty script, because prepareForProcessing has already posted the error.
     */
    private void startStatementRunner(final RunType runType, final boolean bFromStart, final boolean bToEnd) {
        AcsGuiUtils.runOnEDT(new Runnable() {
            public void run() {
                // Must run before the range is read, since it sets the run type and the option
                // flags that the runner reads.
                final String script = prepareForProcessing(runType);
                final int selStart = bFromStart ? 0 : m_rss.getScriptEditor().getSelectionStart();
                final int selEnd = bToEnd ? script.length() : m_rss.getScriptEditor().getSelectionEnd();
                if (AcsStringUtil.isValidNonEmptyString(script)) {
                    new StatementRunner(script, selStart, selEnd).start();
                }
            }
        });
    }

    /**
     * A runnable object for processing the statements.
     */
    private class StatementRunner extends AcsThread {
        /**
         * Editor text captured on the event thread; the entries' offsets and the range both refer
         * to this text.
         */
        final String script;
        /**
         * Range in script offsets; ParseEntry.withinSelection decides which entries fall inside
         * it.
         */
        final int start;
        final int end;

        /**
         * Constructor
         * 
         * @param script
         *            The script being processed
         * @param start
         *            Begin running at this position
         * @param end
         *            Stop running at this position
         */
        public StatementRunner(String script, int start, int end) {
            super();
            setName("RSS Statement Runner");
            this.script = script;
            this.start = start;
            this.end = end;
        }

        @Override
        public void run() {
            // Clears the stop flag and disables conflicting actions; finishedProcessing in the
            // finally block enables them again on every exit, including the early returns.
            startProcessing();
            int nStatements = 0, nSuccesses = 0, nFailures = 0;
            try {
                // After a parse failure the list ends with one extra entry holding the unparsed
                // rest of the script, so that rest is run as well.
                for (AcsSqlParser.ParseEntry pe : parseScript(script)) {
                    // Only entries inside the range are counted and run; nStatements drives the
                    // summary and the RUN_SELECTED exit below.
                    if (pe.withinSelection(start, end)) {
                        nStatements++;
                        // A false result counts as a failure; with stop on error the loop ends at
                        // once, and the finally block still posts the counts.
                        if (!runStatement(pe)) {
                            nFailures++;
                            if (m_bStopOnError) {
                                // A single RUN_SELECTED statement gets no extra "processing ended"
                                // message, only the tab switch.
                                if (!RunType.RUN_SELECTED.equals(m_runType)) {
                                    m_rss.getMessages().postOutputMessage(
                                        RunSqlScriptsMessages.MessageType.ERROR,
                                        Utils.mri(AcsMriKeys_db.MSG_RSS_PROCESSING_ENDED_DUE_TO_ERROR));
                                }
                                m_rss.switchToMessagesTab();
                                return;
                            }
                        }
                    }
                    else if (RunType.RUN_SELECTED.equals(m_runType)) {
                        // Under RUN_SELECTED, entries before the selection are skipped while
                        // nStatements is still 0, and the first entry after it ends the loop,
                        // since every later entry also lies outside.
                        if (nStatements > 0) {
                            // past the selected statements,
                            // move selector to next statement
                            if (m_bMoveToNextOnRunSelected) {
                                m_rss.highlightStatement(pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex());
                            }
                            return;
                        }
                    }

                    // Checked after each entry, so a STOP entry or a user request takes effect
                    // before the next statement runs.
                    if (m_bStopAfterCurrent) {
                        m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                            Utils.mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
                        m_rss.switchToMessagesTab();
                        return;
                    }
                }
                // Reached only when the loop has gone through every entry without an early return.
                m_rss.moveCaretToEnd();
            }
            finally {
                // No entry in range posts an error; otherwise a summary follows, except for a
                // RUN_SELECTED run of exactly one statement. For 5 statements with 2 failures it
                // posts "3" as a success line and "2" as an error line; with 0 successes the first
                // line is also posted as an error.
                if (0 == nStatements) {
                    m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                        Utils.mri(AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED));
                }
                else if (!RunType.RUN_SELECTED.equals(m_runType) || nStatements > 1) {
                    // An empty info line separates the summary from the last statement's messages.
                    m_rss.getMessages().postInfoMessage(""); //$NON-NLS-1$
                    nSuccesses = nStatements - nFailures;
                    m_rss.getMessages().postOutputMessage(
                        0 != nSuccesses ? RunSqlScriptsMessages.MessageType.SUCCESS : RunSqlScriptsMessages.MessageType.ERROR,
                        String.format(AcsResourceUtil.getString(AcsMriKeys_db.SUCCESSFUL_STMTS_NUM), Integer.valueOf(nSuccesses)));
                    if (0 < nFailures) {
                        m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                            String.format(AcsResourceUtil.getString(AcsMriKeys_db.FAILED_STMTS_NUM), Integer.valueOf(nFailures)));
                    }
                }

                // A parse failure is reported after the summary, because the recovered entries
                // have already been processed.
                if (null != m_parseException) {
                    m_rss.getMessages().postOutputMessage(
                        RunSqlScriptsMessages.MessageType.ERROR,
                        Utils.mri(AcsMriKeys_db.MSG_RSS_PARSING_ERROR, Integer.valueOf(m_parseException.getRow()),
                            m_parseException.getLocalizedMessage()));
                }
                finishedProcessing();
            }
        }
    }

    /**
     * Run Explain on the selected statement.
     */
    public void explainSelected() {
        visualExplain(RunType.EXPLAIN);
    }

    /**
     * Run the selected statement and then show a Visual Explain diagram.
     */
    public void runAndExplainSelected() {
        visualExplain(RunType.RUN_AND_EXPLAIN);
    }

    /**
     * Perform an Explain While Running on the selected statement.
     */
    public void explainWhileRunning() {
        // The statement runs while EWRThread captures its plan from the plan cache on its own
        // connection.
        visualExplain(RunType.EXPLAIN_WHILE_RUNNING);
    }

    /**
     * Same selection loop as the runner but using the editor selection as is: each selected SQL
     * entry gets a new VeDetails, setup, a run through runStatement, teardown and then a diagram,
     * a statement list or a warning. Any exception ends the whole loop, cleans up the current
     * VeDetails and is posted as an internal error.
     */
    private void visualExplain(final RunType runType) {
        AcsGuiUtils.runOnEDT(new Runnable() {
            public void run() {
                final String script = prepareForProcessing(runType);
                if (AcsStringUtil.isNullOrEmptyString(script)) {
                    return;
                }

                // Range taken on the event thread before the worker starts, while it matches the
                // captured script.
                final int start = m_rss.getScriptEditor().getSelectionStart();
                final int end = m_rss.getScriptEditor().getSelectionEnd();

                new AcsThread(new Runnable() {
                    public void run() {
                        // Clears the stop flag and marks the window busy until the finally block.
                        startProcessing();
                        int nStatements = 0;
                        try {
                            AcsSqlParser.ParseEntry pe;
                            for (Iterator<AcsSqlParser.ParseEntry> iter = parseScript(script).iterator(); iter.hasNext();) {
                                pe = iter.next();
                                if (pe.withinSelection(start, end)) {
                                    nStatements++;
                                    // Visual Explain cannot handle CL entries: under
                                    // RUN_AND_EXPLAIN and EWR they still run, under EXPLAIN only
                                    // their text is echoed, and in every case an error saying CL
                                    // is not valid for VE follows.
                                    if (pe.isCl()) {
                                        // Explain does not work for CL commands
                                        if (RunType.RUN_AND_EXPLAIN.equals(m_runType)
                                            || RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType)) {
                                            runStatement(pe);
                                        }
                                        else {
                                            m_rss.getMessages().postStatementMessage(pe.getBareStatement());
                                        }
                                        m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                                            Utils.mri(AcsMriKeys_db.MSG_RSS_CL_NOT_VALID_FOR_VE));
                                    }
                                    else {
                                        // Get VE ready to start.
                                        m_veDetails = new VeDetails(pe.getBareStatement(), m_env);
                                        // Only set up tracing and start monitoring if not cancelling
                                        if (!m_bStopAfterCurrent) {
                                            // For EWR this starts an EWRThread; otherwise it
                                            // starts a monitor and adjusts QAQQINI. An exception
                                            // here ends the loop through the catch below.
                                            m_veDetails.setupBeforeRunningStatement();
                                        }
                                        // Run the statement.
                                        boolean bEwr = RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType);
                                        // A stop requested before this point skips the run and
                                        // counts as a failure, so no diagram is shown and teardown
                                        // cleans up at once.
                                        boolean bStatementOk = !m_bStopAfterCurrent && runStatement(pe);
                                        // For RUN_AND_EXPLAIN with full graph detail this can
                                        // block until the result table finishes fetching or the
                                        // user decides about the pending VE.
                                        boolean bShowVe = bStatementOk ? m_veDetails.shouldWeLaunchVe() : false;
                                        // Teardown runs after every statement; the second argument
                                        // asks for immediate cleanup when no diagram will be
                                        // shown, otherwise the monitor is kept for the diagram or
                                        // the statement list.
                                        m_veDetails.tearDownAfterRunningStatement(bStatementOk, !bShowVe);
                                        // With stop on error a failed or skipped statement ends
                                        // the loop; the cancel warning is added only when the stop
                                        // flag caused the skip.
                                        if (!bStatementOk && m_bStopOnError) {
                                            if (m_bStopAfterCurrent) {
                                                m_rss.getMessages().postOutputMessage(
                                                    RunSqlScriptsMessages.MessageType.WARNING,
                                                    Utils.mri(AcsMriKeys_db.MSG_RSS_USER_CANCELLED_VE));
                                            }
                                            m_rss.switchToMessagesTab();
                                            return;
                                        }
                                        // Show the VE only if it should be launched and processing was not stopped
                                        if (bShowVe && !m_bStopAfterCurrent) {
                                            // If it's a Call, show a table of statements, rather than launching
                                            // VE to work with a particular statement.
                                            if (isStatementType(pe, "CALL")) //$NON-NLS-1$
                                            {
                                                // Built on the worker thread from the current
                                                // m_veDetails; only showing the frame is moved to
                                                // the event thread.
                                                final VeShowStatements ves = new VeShowStatements(pe);
                                                AcsGuiUtils.runOnEDT(new Runnable() {
                                                    public void run() {
                                                        ves.setVisible(true);
                                                    }
                                                });
                                            }
                                            else {
                                                // Finds the statement in the monitor and opens the
                                                // diagram, or shows a message saying it cannot.
                                                m_veDetails.launchVe();
                                            }
                                        }
                                        else if (!bEwr) {
                                            // For EXPLAIN and RUN_AND_EXPLAIN, reaching here means
                                            // no diagram will be shown and the cancel warning is
                                            // posted; EWR posts nothing, because EWRThread opens
                                            // its own diagram.
                                            m_rss.getMessages().postOutputMessage(
                                                RunSqlScriptsMessages.MessageType.WARNING,
                                                Utils.mri(AcsMriKeys_db.MSG_RSS_USER_CANCELLED_VE));
                                        }
                                    }
                                }
                                else if (nStatements > 0) {
                                    // past the selected statements,
                                    // move selector to next statement
                                    if (m_bMoveToNextOnRunSelected) {
                                        // Past the selection: as in the runner, the next entry is
                                        // highlighted when that option is on, and the loop ends.
                                        m_rss.highlightStatement(pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex());
                                    }
                                    return;
                                }
                            }
                            // Checked only after the loop; inside it a stop request just makes
                            // each later SQL entry skip its run.
                            if (m_bStopAfterCurrent) {
                                m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                                    Utils.mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
                                m_rss.switchToMessagesTab();
                                return;
                            }
                            m_rss.moveCaretToEnd();
                        }
                        catch (Exception e) {
                            // Just in case cleanup wasn't called on failure of launch
                            if (m_veDetails != null) {
                                // cleanup unlocks the monitor and deletes it when temporary; it
                                // can be called when setup failed before creating one.
                                m_veDetails.cleanup();
                            }

                            postInternalErrorToMessagesTab(e);
                        }
                        finally {
                            // Here the parse error is posted only when no entry was selected,
                            // unlike the runner, which always posts it.
                            if (0 == nStatements) {
                                m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                                    Utils.mri(AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED));
                                if (null != m_parseException) {
                                    m_rss.getMessages().postOutputMessage(
                                        RunSqlScriptsMessages.MessageType.ERROR,
                                        Utils.mri(AcsMriKeys_db.MSG_RSS_PARSING_ERROR,
                                            Integer.valueOf(m_parseException.getRow()), m_parseException.getLocalizedMessage()));
                                }
                            }
                            finishedProcessing();
                        }
                    }
                }, RunSqlScripts.class.getSimpleName() + ".visualExplain").start(); //$NON-NLS-1$
            }
        });
    }

    /**
     * Starts a capture without running a statement from this processor; a pending VE is cancelled
     * first and the EWR action stays disabled while the new thread works.
     */
    public void startExplainWhileRunning() {
        cancelPendingVe();
        m_rss.getMessages().postCommandMessage(
            Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN_WHILE_RUNNING)));
        new EWRThread().start();
    }

    /**
     * Daemon thread that waits two seconds, opens its own connection, saves the plan cache entries
     * of the user's server job into a snapshot file, polls that file for the statement and opens
     * Visual Explain on it. abort may be called from another thread at any time; run checks bAbort
     * before each costly step.
     */
    private class EWRThread extends AcsDaemonThread {
        /**
         * Separate connection for the capture; run closes it on failure, while on success it is
         * handed to the launched diagram and stays open.
         */
        DBEnvironment ewrEnv;
        ControlFileManager cfm;
        /**
         * Filter limited to the job of the main connection, so only that job's plan cache entries
         * go into the snapshot.
         */
        ShowStmtsFilter stmtsFilter = null;
        /**
         * Snapshot file that holds the saved plan cache entries; run unlocks and deletes it when
         * no diagram is opened.
         */
        PCSnapshot snapshot;
        /**
         * Set by abort and checked between setup, save, lookup and launch; a set flag makes the
         * thread give up at its next check.
         */
        boolean bAbort = false;

        public void run() {
            // Disabled for the life of the thread and enabled again on each path out of run.
            m_rss.enableVeEwrAction(false);
            try {
                // Give RS some time to return results first
                Thread.sleep(2000);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
            // On abort or setup failure the connection is closed and the action is enabled again.
            if (bAbort || !setup()) {
                // ewrEnv may be null when setup failed before creating the connection.
                if (ewrEnv != null) {
                    ewrEnv.close();
                }
                m_rss.enableVeEwrAction(true);
            }
            else {
                // A false result means no diagram was opened, so the snapshot file is unlocked and
                // deleted and the connection closed; on true they stay in use by the diagram.
                if (!visualExplain()) {
                    // Clean up snapshot file
                    if (snapshot != null) {
                        try {
                            snapshot.unlockDataFile(ewrEnv);
                            cfm.delete(snapshot, true);
                        }
                        catch (Exception e) {
                            AcsLogUtil.logFine("Error cleaning snapshot");
                            AcsLogUtil.logFine(e);
                        }
                    }

                    if (ewrEnv != null) {
                        ewrEnv.close();
                    }
                }
                m_rss.enableVeEwrAction(true);
            }
        }

        public void abort() {
            bAbort = true;
        }

        /**
         * Builds the job filter, opens a second environment that reports "Visual Explain" as its
         * application name in the client registers, picks the snapshot schema and registers a
         * uniquely named snapshot. Any exception is logged, shown in a dialog and returns false,
         * leaving ewrEnv for run to close.
         */
        private boolean setup() {
            AcsLogUtil.logFine("Initializing Explain while running...");
            try {
                stmtsFilter = new ShowStmtsFilter();
                stmtsFilter.setJob(m_env.getServerJob());

                Properties clientRegisters = DBEnvironment.getDefaultClientRegistersWithAppName("Visual Explain");

                ewrEnv = DBEnvironment.newInstance(m_env.getSystemConfig(), m_env.getDatabaseName(),
                    m_env.getConnectionProperties(), clientRegisters, m_rss);
                // The new connection is marked for internal statements.
                ewrEnv.setConnectionUsedForInternalStatements();
                cfm = new ControlFileManager(ewrEnv);
                // If user doesn't have *CHANGE authority to QUSRSYS, store it in QTEMP instead.
                String schema = "QUSRSYS"; //$NON-NLS-1$
                try {
                    // Throws AcsException when QUSRSYS is missing or the user lacks change
                    // authority, which switches the schema to QTEMP.
                    new Schema(schema, schema).verifyExistsAndUserHasChangeAuthority(ewrEnv);
                }
                catch (AcsException e2) {
                    AcsLogUtil.logFine("User doesn't have authority to QUSRSYS, using QTEMP instead.");
                    schema = "QTEMP"; //$NON-NLS-1$
                }

                // Checked before registering, so an abort during connection setup creates no
                // snapshot.
                if (bAbort) {
                    return false;
                }
                String snapshotName = PerformanceData.generateUniqueName(ewrEnv);
                // The third argument is the file name returned by register, with surrounding
                // blanks trimmed.
                snapshot = new PCSnapshot(snapshotName, schema,
                                          cfm.register(snapshotName, schema, PerformanceData.Type.PC_SNAPSHOT).trim());
            }
            catch (Exception e) {
                AcsLogUtil.logSevere(e);
                AcsMsgUtil.msg(m_rss, e);
                return false;
            }
            return true;
        }

        /**
         * One snapshot row: the QQJFLD join key, the QQI5 refresh count and the QQ1000L statement
         * text, all passed to VisualExplain.launch.
         */
        private class StatementDetail {
            byte[] jjfld;
            String sqlText;
            int refreshCount;
        };

        /**
         * Reads the records whose QQRID is 1000 from the snapshot file and keeps only the first;
         * returns null when there is none or the query fails, and the caller then tries again.
         */
        private StatementDetail getStatement() {
            StatementDetail sd = null;
            Statement s = null;
            try {
                // File name is the snapshot's system schema and file name joined by the
                // environment's separator.
                String sql = "SELECT QQJFLD, QQI5, QQ1000L FROM " //$NON-NLS-1$
                    + snapshot.getSystemSchema() + ewrEnv.getSeparator() + snapshot.getFileName()
                    + " WHERE QQRID = '1000'"; //$NON-NLS-1$

                AcsLogUtil.logFine("VE Statement Lookup Query: " + sql);

                s = ewrEnv.getConnection().createStatement();
                ResultSet rs = s.executeQuery(sql);
                if (rs.next()) {
                    sd = new StatementDetail();
                    sd.jjfld = rs.getBytes(1);
                    sd.refreshCount = rs.getInt(2);
                    sd.sqlText = rs.getString(3);
                }
                Utils.closeRS(rs);
            }
            catch (SQLException e2) {
                AcsLogUtil.logFine("VE statement lookup failed!");
                return sd;
            }
            finally {
                Utils.closeStmt(s);
            }
            return sd;
        }

        /**
         * Polls up to five times with a 2-second sleep after each attempt that finds nothing: each
         * attempt saves the plan cache into the snapshot again, locks the data file on the first
         * attempt and looks for the statement. Returns true only when VisualExplain.launch returns
         * normally; any exception is logged, shown and returns false.
         */
        private boolean visualExplain() {
            StatementDetail sd = null;
            try {
                int sleepTime = 2000;

                int maxWaits = 5;
                boolean bLocked = false;
                for (int i = 1; i <= maxWaits && !bAbort; i++) {
                    AcsLogUtil.logFine("Attempting to get statement details from plan cache: " + i);

                    // Saved again on every attempt, so a statement that enters the plan cache
                    // between attempts is found.
                    ShowStmtsSPCaller.saveToSnapshot(ewrEnv, snapshot, stmtsFilter, true);
                    // don't bother locking it until we know the data exists
                    if (!bLocked) {
                        snapshot.lockDataFile(ewrEnv);
                        bLocked = true;
                    }
                    // Checked between the save and the lookup so an abort skips the lookup query.
                    if (bAbort) {
                        return false;
                    }

                    sd = getStatement();
                    if (sd != null || bAbort) {
                        break;
                    }

                    Thread.sleep(sleepTime);
                }
                // After five empty attempts an error dialog is shown unless the user aborted; the
                // false result makes run delete the snapshot.
                if (sd == null) {
                    if (!bAbort) {
                        AcsMsgUtil.msg(m_rss, new AcsMessage[] {
                            new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.NO_VE_INFO) });
                    }
                    return false;
                }
                // If user aborted explain after explain data was found but before launching VE-
                if (bAbort) {
                    return false;
                }

                AcsLogUtil.logFine("Launching Visual Explain...");

                final StatementDetail sDetail = sd;
                // Opens the diagram on the capture connection with the snapshot; the job of the
                // main connection identifies whose statement was captured.
                VisualExplain.launch("EXPLAIN_WHILE_RUNNING", ewrEnv, "ENV_TEMPORARY", snapshot,
                    m_env.getServerJob(), true, true, true, true, sDetail.jjfld, sDetail.sqlText, sDetail.refreshCount, m_rss);
                return true;
            }
            catch (Exception e) {
                AcsLogUtil.logSevere(e);
                AcsMsgUtil.msg(m_rss, e);
                return false;
            }
        }
    }

    /**
     * Check the selected statement for syntax errors.
     */
    public void syntaxCheckSelected() {
        // Same selection loop as the runner, but syntaxCheckStatement only prepares each entry and
        // never runs it. Once the selection is passed, the next entry is always highlighted,
        // whatever the move-to-next option says.
        AcsGuiUtils.runOnEDT(new Runnable() {
            public void run() {
                // Sets the run type to SYNTAX_CHECK, posts the command message and returns the
                // editor text.
                final String script = prepareForProcessing(RunType.SYNTAX_CHECK);
                if (AcsStringUtil.isNullOrEmptyString(script)) {
                    return;
                }

                final int start = m_rss.getScriptEditor().getSelectionStart();
                final int end = m_rss.getScriptEditor().getSelectionEnd();

                // Syntax checks use the connection for internal statements
                m_env.setConnectionUsedForInternalStatements();

                new AcsThread(new Runnable() {
                    public void run() {
                        startProcessing();
                        int nStatements = 0;
                        try {
                            AcsSqlParser.ParseEntry pe;
                            for (Iterator<AcsSqlParser.ParseEntry> iter = parseScript(script).iterator(); iter.hasNext();) {
                                pe = iter.next();
                                if (pe.withinSelection(start, end)) {
                                    nStatements++;
                                    // With stop on error the first entry that fails its check ends
                                    // the loop.
                                    if (!syntaxCheckStatement(pe) && m_bStopOnError) {
                                        m_rss.switchToMessagesTab();
                                        return;
                                    }
                                }
                                else if (nStatements > 0) {
                                    // past the selected statements,
                                    // move selector to next statement
                                    m_rss.highlightStatement(pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex());
                                    return;
                                }
                            }
                            // Checked only after the loop, so entries after a STOP inside the
                            // selection are still checked and the warning is posted at the end.
                            if (m_bStopAfterCurrent) {
                                m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                                    Utils.mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
                                m_rss.switchToMessagesTab();
                                return;
                            }
                            m_rss.moveCaretToEnd();
                        }
                        finally {
                            if (0 == nStatements) {
                                m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                                    Utils.mri(AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED));
                                if (null != m_parseException) {
                                    m_rss.getMessages().postOutputMessage(
                                        RunSqlScriptsMessages.MessageType.ERROR,
                                        Utils.mri(AcsMriKeys_db.MSG_RSS_PARSING_ERROR,
                                            Integer.valueOf(m_parseException.getRow()), m_parseException.getLocalizedMessage()));
                                }
                            }
                            finishedProcessing();
                        }
                    }
                }, RunSqlScripts.class.getSimpleName() + ".syntaxCheckSelected").start(); //$NON-NLS-1$
            }
        });
    }

    /**
     * Reads the whole document on the event thread and formats on a worker: each selected SQL
     * entry that is neither CL nor STOP goes through the SQL formatter, and every other entry gets
     * a null slot so list indexes match entry indexes. More than 100 formatted statements rebuild
     * the text and replace the document once; otherwise each statement is replaced in place.
     */
    public void formatSelected() {
        AcsGuiUtils.runOnEDT(new Runnable() {
            public void run() {
                // Called on the event thread here, so each early return before the worker starts
                // must call finishedProcessing itself.
                startProcessing();
                final Document doc = m_rss.getScriptEditor().getDocument();
                final String script;
                try {
                    script = doc.getText(0, doc.getLength());
                }
                catch (javax.swing.text.BadLocationException e1) {
                    AcsLogUtil.logSevere(e1);
                    finishedProcessing();
                    return;
                }
                if (AcsStringUtil.isNullOrEmptyString(script)) {
                    finishedProcessing();
                    return;
                }

                final int start = m_rss.getScriptEditor().getSelectionStart();
                final int end = m_rss.getScriptEditor().getSelectionEnd();

                new AcsThread(new Runnable() {
                    public void run() {
                        try {
                            // Edits are wrapped between startCombiningEdits and
                            // stopCombiningEdits; the finally block always calls the second.
                            m_rss.getScriptEditor().startCombiningEdits();
                            AcsLogUtil.logFine("About to start parsing...");
                            SQLFormatter sqlFormatter = SqlFmtSettings.getInstance().getFormatter();
                            // Parsing also sets m_parseException, which this action never reports.
                            List<AcsSqlParser.ParseEntry> pes = parseScript(script);
                            AcsLogUtil.logFine("About to start formatting...");
                            // One slot per entry; null means that entry's text stays unchanged.
                            final List<String> formattedStmts = new ArrayList<String>(pes.size());
                            int nErrors = 0, nFormatted = 0;
                            for (AcsSqlParser.ParseEntry pe : pes) {
                                // A stop request is honoured before each entry; at this point the
                                // document has not been changed.
                                if (m_bStopAfterCurrent) {
                                    m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                                        Utils.mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
                                    m_rss.switchToMessagesTab();
                                    return;
                                }
                                if (!pe.withinSelection(start, end) || pe.isCl()
                                    || pe.getBareStatement().trim().equalsIgnoreCase(STOP_INDICATOR)) {
                                    formattedStmts.add(null);
                                }
                                else {
                                    try {
                                        // The formatter receives the trimmed statement with one
                                        // trailing space appended.
                                        formattedStmts.add(sqlFormatter.formatSQLStatement(pe.getStatement().trim() + " "));
                                        nFormatted++;
                                    }
                                    catch (Throwable t) {
                                        // Any Throwable from the formatter leaves that statement
                                        // unchanged and is counted; the count is posted once after
                                        // the loop.
                                        formattedStmts.add(null);
                                        nErrors++;
                                        t.printStackTrace();
                                    }
                                }
                            }
                            if (0 < nErrors) {
                                // statement was not able to be formatted, post message.
                                // statements failed to be format will be temporarily skipped.
                                String errMsg = String.format(AcsResourceUtil.getString(AcsMriKeys_db.ERR_STMTS_CANT_FORMAT),
                                    Integer.valueOf(nErrors));
                                m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR, errMsg);
                            }
                            // An empty script has no entries to replace; the finally block still
                            // restores state and the caret.
                            if (pes.isEmpty()) {
                                return;
                            }

                            final int LUMPING_THRESHOLD = 100;
                            // With a threshold of 100, 150 formatted statements use one
                            // whole-document replacement, while 100 are replaced one by one.
                            boolean lumpStatements = nFormatted > LUMPING_THRESHOLD;
                            AcsLogUtil.logFine("Done formatting. Number of statements was " + pes.size());
                            if (lumpStatements) {
                                replaceStatementLumping(pes, formattedStmts, doc, script);
                            }
                            else {
                                replaceStatementUnLumping(pes, formattedStmts, doc);
                            }

                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            postInternalErrorToMessagesTab(e);
                        }
                        finally {
                            // The caret returns to the selection start; a position outside the new
                            // text is only logged.
                            finishedProcessing();
                            m_rss.getScriptEditor().stopCombiningEdits();
                            try {
                                m_rss.getScriptEditor().setCaretPosition(start);
                            }
                            catch (Exception e) {
                                AcsLogUtil.logFine("Failed to position RSS caret to " + (start));
                            }

                            m_rss.setFocusInScriptEditor();
                        }
                    }
                }, RunSqlScripts.class.getSimpleName() + ".formatSelected").start(); //$NON-NLS-1$
            }
        });
    }

    /*
     * this method is used when formatting a smaller set of statements. Each formatted statement
     * directly replaces the original statement in the document.
     */
    private void replaceStatementUnLumping(final List<AcsSqlParser.ParseEntry> pes, final List<String> formattedStmts, final Document doc) {
        /*
         * parse entries are in sorted order, and for each parse entry, the begin index is the previous
         * end index plus 1. On replacement, the begin index of a statement will be changed based on
         * the length of the formatted statement. So for the processed statements, we are not able to locate
         * it based on the parse entry information. So here we process the statements in reverse order such
         * that for each statement we are processing, it's offset and length information has not changed,
         * and for those processed statements since we do replacement in the reverse order, the statement before
         * them is never impacted.
         */
        for (int ndx = pes.size() - 1; ndx >= 0; ndx--) {
            // Checked for each statement; statements already replaced later in the document keep
            // their new text when processing stops.
            if (m_bStopAfterCurrent) {
                m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                    Utils.mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
                m_rss.switchToMessagesTab();
                return;
            }

            final int i = ndx; /* anonymous inner classes can be run at a later time so it needs to be final ) */
            final AcsSqlParser.ParseEntry pe = pes.get(i);
            String formattedSQL = formattedStmts.get(i);
            // release the reference, don't keep multiple copy of the same string.
            formattedStmts.set(i, null);
            if (!AcsStringUtil.isNullOrEmptyString(formattedSQL)) {
                // Each replacement runs synchronously on the event thread, so the document is
                // changed there and in the same back-to-front order.
                AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable() {
                    public void run() {
                        try {
                            pe.getStatement();
                            // The original span runs from begin to end inclusive, hence the +1 in
                            // the length.
                            String originalText = doc.getText(pe.getBeginIndex(), pe.getEndIndex() + 1 - pe.getBeginIndex());
                            // retrieve the whitespace characters before the statement and then append
                            // those characters before the formatted statement.
                            String preSpace = ""; //$NON-NLS-1$
                            for (char ch : originalText.toCharArray()) {
                                if (!Character.isWhitespace(ch)) {
                                    break;
                                }
                                preSpace += ch;
                            }


                            // retrieve the whitespace and semicolon characters after the statement,
                            // so those characters are kept after the formatted statement.
                            String trailingSpace = ""; //$NON-NLS-1$ 
                            for (int ndx = originalText.length() - 1; ndx >= 0; ndx--) {
                                char ch = originalText.charAt(ndx);
                                if (!Character.isWhitespace(ch) && ';' != ch) {
                                    break;
                                }
                                trailingSpace = "" + ch + trailingSpace; //$NON-NLS-1$
                            }

                            String newLine = ""; //$NON-NLS-1$
                            int nStartIndex = pe.getBeginIndex();
                            // A newline goes before the formatted text only when the statement is
                            // not at offset 0, the character before it is not a newline, and its
                            // own leading whitespace holds none; for "a;  SELECT" the newline is
                            // inserted after the two spaces.
                            if (0 != nStartIndex && '\n' != doc.getText(nStartIndex - 1, 1).charAt(0) && !preSpace.contains("\n")) {
                                newLine = "\n"; //$NON-NLS-1$
                            }

                            int nStart = pe.getBeginIndex() + preSpace.length();
                            // Only the core between the leading whitespace and the trailing run of
                            // whitespace and semicolons is removed, so separators survive; with
                            // begin 10, end 29, two leading and three trailing characters, 15
                            // characters are removed starting at 12.
                            int nLength = 1 + pe.getEndIndex() - pe.getBeginIndex() - preSpace.length() - trailingSpace.length();
                            doc.remove(nStart, nLength);
                            doc.insertString(nStart, newLine + formattedSQL.trim() + "", null); //$NON-NLS-1$
                        }
                        catch (BadLocationException e) {
                            AcsLogUtil.logSevere(e);

                        }
                    }
                }, true);
            }
        }

    }

    /*
     * this method is used when formatting large set of statements. The source is taken out of the document
     * into a string for processing. After each statement is formatted, inserted into the string at replaced
     * position. Finally, the whole document is replaced with the whole string.
     */
    private void replaceStatementLumping(List<AcsSqlParser.ParseEntry> pes, final List<String> formattedStmts,
        final Document doc, final String script) throws BadLocationException {
        // Replace the statements in a copy of the script, then replace the whole document once.
        AcsLogUtil.logFine("about to start replacing");

        // Works on a copy; since entries are taken from last to first, each entry's offsets into
        // the original script still point into an unchanged prefix of formattedScript.
        String formattedScript = script;
        for (int ndx = pes.size() - 1; ndx >= 0; ndx--) {
            AcsSqlParser.ParseEntry pe = pes.get(ndx);
            String formattedSQL = formattedStmts.get(ndx);
            if (!AcsStringUtil.isNullOrEmptyString(formattedSQL)) {
                String originalText = script.substring(pe.getBeginIndex(), pe.getEndIndex());
                // retrieve the whitespace characters before the statement and then append
                // those characters before the formatted statement.
                String preSpace = ""; //$NON-NLS-1$
                for (char ch : originalText.toCharArray()) {
                    if (!Character.isWhitespace(ch)) {
                        break;
                    }
                    preSpace += ch;
                }


                // retrieve the whitespace and semicolon characters after the statement,
                // so those characters are kept after the formatted statement.
                String trailingSpace = ""; //$NON-NLS-1$ 
                for (int ndx2 = originalText.length() - 1; ndx2 >= 0; ndx2--) {
                    char ch = originalText.charAt(ndx2);
                    if (!Character.isWhitespace(ch) && ';' != ch) {
                        break;
                    }
                    trailingSpace = "" + ch + trailingSpace; //$NON-NLS-1$
                }

                String newLine = ""; //$NON-NLS-1$
                int nStartIndex = pe.getBeginIndex();
                // Same newline rule as the in-place variant, reading the preceding character from
                // the script string.
                if (0 != nStartIndex && '\n' != script.charAt(nStartIndex - 1) && !preSpace.contains("\n")) {
                    newLine = "\n"; //$NON-NLS-1$
                }

                pe.getStatement();

                int nStart = pe.getBeginIndex() + preSpace.length();
                int nLength = 1 + pe.getEndIndex() - pe.getBeginIndex() - preSpace.length() - trailingSpace.length();

                // Splices the newline and trimmed formatted text between the prefix up to nStart
                // and the suffix starting at nStart + nLength - 1, capped at the string length so
                // substring never runs past the end.
                formattedScript = formattedScript.substring(0, nStart) + newLine + formattedSQL.trim() + ""
                    + formattedScript.substring(Math.min(formattedScript.length(), nStart + nLength - 1));

                // The stop flag is checked only when ndx is a multiple of 10, for example at 120,
                // 110 and down to 0; stopping then leaves the document untouched, since it is
                // replaced only at the end.
                if (ndx % 10 == 0) {
                    if (m_bStopAfterCurrent) {
                        m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                            Utils.mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
                        m_rss.switchToMessagesTab();
                        return;
                    }

                }

            }
        }

        // Whole text replaced in one step on the event thread; a stop requested during the
        // splicing still cancels it before any change.
        final String finalContents = formattedScript;
        // replace the contents synchronously.
        AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable() {
            public void run() {
                if (m_bStopAfterCurrent) {
                    m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                        Utils.mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
                    m_rss.switchToMessagesTab();
                    return;
                }
                try {
                    doc.remove(0, doc.getLength());
                    doc.insertString(0, finalContents, null);
                }
                catch (BadLocationException e) {
                    AcsLogUtil.logSevere(e);
                    e.printStackTrace();
                }
            }
        }, true);

    }

    /**
     * Perform setup tasks to prepare for processing.
     */
    private String prepareForProcessing(RunType runType) {
        // The run type and every option below are captured at the start of an action, so changes
        // made in the options menu during a run apply from the next action.
        m_runType = runType;

        // Get run mode chosen Options Menu
        OptionsMenu optionsMenu = m_rss.getMenu().optionsMenu;
        m_bStopOnError = optionsMenu.isStopOnError();
        m_bIgnoreNotFoundOnDrop = optionsMenu.isIgnoreNotFoundOnDrop();
        m_bMoveToNextOnRunSelected = optionsMenu.isMoveToNextOnRunSelected();
        m_bIncludeDebugMessages = optionsMenu.isIncludeDebugMessages();
        m_bEnableSaveResults = optionsMenu.isSaveResultsEnabled();
        m_bSeparateResultWindow = optionsMenu.isResultsInWindow();

        // Display messages that depend on run mode chosen
        String msg;
        // Reset for every action and set only for RUN_ALL and RUN_FROM_SELECTED, so single
        // statements and Visual Explain always show their results.
        m_bHideResults = false;
        switch (m_runType) {
            case RUN_ALL:
                m_bHideResults = optionsMenu.isHideResultsOnMultiple();
                msg = Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.RUN_ALL));
                break;
            case RUN_FROM_SELECTED:
                m_bHideResults = optionsMenu.isHideResultsOnMultiple();
                msg = Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.RUN_FROM_SELECTED));
                break;
            case RUN_SELECTED:
                msg = Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.RUN_SELECTED));
                break;
            case SYNTAX_CHECK:
                msg = Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_SYNTAX_CHECK));
                break;
            case EXPLAIN:
                msg = Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN));
                break;
            case RUN_AND_EXPLAIN:
                msg = Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_RUN_AND_EXPLAIN));
                break;
            case EXPLAIN_WHILE_RUNNING:
                msg = Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN_WHILE_RUNNING));
                break;
            // NONE and any other value give no command message.
            default:
                msg = null;
        }
        if (AcsStringUtil.isAnyValidNonEmptyStrings(new String[] { msg })) {
            m_rss.getMessages().postCommandMessage(msg);
        }
        if (m_bHideResults) {
            m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                Utils.mri(AcsMriKeys_db.MSG_RSS_HIDING_RESULTS));
        }

        // Result tabs from earlier actions are closed before each new one.
        m_rss.closeAllResultTabs();

        // Get the script
        String script = ""; //$NON-NLS-1$
        // If reading fails the script stays empty, so callers skip processing and the error below
        // is posted.
        try {
            Document doc = m_rss.getScriptEditor().getDocument();
            script = doc.getText(0, doc.getLength());
        }
        catch (Exception e) {
            AcsLogUtil.logFine("Error getting script!!!!!!");
            AcsLogUtil.logFine(e);
        }

        // The "no statement selected" error for an empty script is posted here once; callers then
        // return without a message.
        if (AcsStringUtil.isNullOrEmptyString(script)) {
            m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                Utils.mri(AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED));
        }

        return script;
    }

    private void startProcessing() {
        // Clears any stop request made before this action began.
        m_bStopAfterCurrent = false;
        // Passing this processor marks the window as running; finishedProcessing passes null to
        // undo it.
        m_rss.setRunningState(this); // disable actions that shouldn't be
        // allowed while running
    }

    private void finishedProcessing() {
        m_rss.setRunningState(null); // enable actions that are disabled while
        // running
    }

    /**
     * Parses with the simple parser. On a parse failure the entries parsed so far are kept and one
     * more entry covering the rest of the text is added, so the remainder is still processed as a
     * single statement; the exception is stored for the callers' final message.
     */
    private List<AcsSqlParser.ParseEntry> parseScript(String script) {
        m_parseException = null;
        AcsSqlParser parser = AcsSqlParser.factory.getParser(AcsSqlParser.PARSER_TYPE.SIMPLE_PARSER, script, true);

        try {
            parser.parse();
        }
        catch (com.ibm.iaccess.plugins.db.AcsParseException e) {
            m_parseException = e;
            AcsLogUtil.logSevere(e);
            // RSS may have successfully parsed a few statements before failing. Return them
            // plus the rest of the script as one more entry.

            LinkedList<AcsSqlParser.ParseEntry> entries = new LinkedList<>(parser.getEntries());
            // The remainder is taken from the editor's current text with CRLF turned into LF, not
            // from the script argument.
            String script2 = m_rss.getScriptEditor().getText().replace("\r\n", "\n");
            // Whitespace-only text returns the partial entries, possibly none; with no entries at
            // all, the whole text minus trailing semicolons and whitespace becomes one entry from
            // 0 to its length, so "SELEC x;;" becomes "SELEC x".
            if (script2.trim().isEmpty()) {
                // Script seems to be empty or just whitespace.
                return entries;
            }
            else if (entries.isEmpty()) {
                // No statements were parsed, so treat the whole script as one entry.
                entries.add(new AcsSqlParser.ParseEntry(script2.replaceAll("[;\\s]+\\Z", ""), script2.replaceAll("[;\\s]+\\Z", ""), 0,
                    script2.length(), 0, script2.length(), true));

                return entries;
            }
            else {
                // The remainder starts right after the last parsed entry, with leading and
                // trailing runs of semicolons and whitespace removed; if the last entry ends at
                // 19, the new entry spans 20 to the text length.
                int nStart = entries.getLast().getEndIndex() + 1;
                String partialSql = script2.substring(nStart).trim().replaceAll("\\A[;\\s]+", "").replaceAll("[;\\s]+\\Z", "");
                entries.add(new AcsSqlParser.ParseEntry(partialSql, partialSql, nStart, script2.length(), nStart, script2.length(), true));
                return entries;
            }
        }
        return parser.getEntries();
    }

    /**
     * Runs one entry: rejects a null statement, highlights it, handles STOP, echoes its text,
     * switches the connection to user statements and sends CL commands, CALL statements and other
     * SQL to their runners. Returns true on success.
     */
    private boolean runStatement(AcsSqlParser.ParseEntry pe) {
        synchronized (m_runLock) {
            if (null == pe || null == pe.getStatement()) {
                AcsLogUtil.logFine("Empty statement!"); //$NON-NLS-1$
                return false;
            }

            AcsLogUtil.logFine(pe);
            m_rss.highlightStatement(pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex());
            // STOP reports success so that it is not counted as a failure; the loop ends at its
            // next check of the flag.
            if (pe.getBareStatement().equalsIgnoreCase(STOP_INDICATOR)) {
                m_bStopAfterCurrent = true;
                return true;
            }

            m_rss.getMessages().postStatementMessage(pe.getBareStatement());
            // Set before each runner, because Visual Explain setup switches the connection to
            // internal use.
            m_env.setConnectionUsedForUserStatements();
            if (pe.isCl()) {
                return runClCommand(pe);
            }
            else if (isStatementType(pe, "CALL")) //$NON-NLS-1$
            {
                // CALL is recognised by the first word of the bare statement only.
                return runCallStatement(pe);
            }
            else {
                return runSqlStatement(pe);
            }
        }
    }

    /**
     * Checks one entry without running it: CL goes to checkCLCommandSyntax, where a non-null
     * message list means errors; SQL is prepared with prepareCall for CALL or prepareStatement
     * otherwise, and the prepared object is discarded. Any SQLException highlights the error
     * position and posts the error.
     */
    private boolean syntaxCheckStatement(AcsSqlParser.ParseEntry pe) {
        synchronized (m_runLock) {
            if (null == pe || null == pe.getStatement()) {
                AcsLogUtil.logFine("Empty statement!"); //$NON-NLS-1$
                return false;
            }

            AcsLogUtil.logFine(pe);
            m_rss.highlightStatement(pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex());
            if (pe.getBareStatement().equalsIgnoreCase(STOP_INDICATOR)) {
                m_bStopAfterCurrent = true;
                return true;
            }

            m_rss.getMessages().postStatementMessage(pe.getBareStatement());

            try {
                if (pe.isCl()) {
                    // Check CL syntax
                    AS400Message[] messageList = Utils.checkCLCommandSyntax(pe.getBareStatement(), m_env);
                    if (messageList != null) // no messages is a good thing
                    {
                        // The returned messages are posted as job log messages and the check
                        // fails.
                        m_rss.getMessages().postJobLogMessages(messageList, false);
                        return false;
                    }
                }
                else // SQL
                {
                    if (isStatementType(pe, "CALL")) //$NON-NLS-1$
                    {
                        // Check syntax for CALL statement
                        m_env.getConnection().prepareCall(pe.getStatement());
                    }
                    else {
                        // Check syntax of SQL statement
                        m_env.getConnection().prepareStatement(pe.getStatement());
                    }
                }

                m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.SUCCESS,
                    Utils.mri(AcsMriKeys_db.MSG_RSS_SYNTAX_CHECK_SUCCESS));
                return true;
            }
            catch (SQLException sqle) {
                // highlight error
                highlightError(pe, null, sqle);
                // print error information
                postSqlErrorToMessageTab(sqle);
                return false;
            }
            catch (Exception e) {
                postInternalErrorToMessagesTab(e);
                return false;
            }
        }
    }

    /**
     * Posts the throwable's toString text as an internal error, then prints and logs the stack
     * trace.
     */
    private void postInternalErrorToMessagesTab(Throwable t) {
        m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
            Utils.mri(AcsMriKeys_db.MSG_RSS_INTERNAL_ERROR, new Object[] { t.toString() }));

        t.printStackTrace();
        AcsLogUtil.logSevere(t);
    }

    /**
     * Creates a read-only statement, runs the text, posts timing and warnings, then hands the
     * results to processResults. The statement stays open when a result table was kept, because
     * the table reads from it, and is closed otherwise. Returns false only for a SQLException that
     * is not excused.
     */
    private boolean runSqlStatement(AcsSqlParser.ParseEntry pe) {
        synchronized (m_runLock) {
            boolean bSuccess = true;
            AS400JDBCStatement stmt = null;
            try {
                // A scroll-insensitive cursor is chosen only when saving results is enabled.
                int nCursorType = m_bEnableSaveResults ? ResultSet.TYPE_SCROLL_INSENSITIVE: ResultSet.TYPE_FORWARD_ONLY;
                stmt = (AS400JDBCStatement)m_env.getConnection().createStatement(nCursorType,  ResultSet.CONCUR_READ_ONLY);
                // Registered before execution so cancelActiveStatement can reach it while it runs.
                setActiveStatement(stmt);

                Calendar startTime = Calendar.getInstance();
                String statementToRun2 = pe.getStatement();
                // Visual Explain types always run the bare statement, whatever its length; other
                // types use it only from the length limit up.
                if (m_runType.isVisualExplain()) {
                    // strip out comments and extra whitespace
                    AcsLogUtil.logFine("Using bare statement for Visual Explain");
                    statementToRun2 = pe.getBareStatement();
                }
                else if (pe.getStatement().length() >= MAX_SQL_STMT_BYTES) {
                    // statement is too long... print warning to message tab
                    m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                        String.format(AcsResourceUtil.getString(AcsMriKeys_db.WARN_STMT_LEN_GTX), Integer.valueOf(MAX_SQL_STMT_BYTES)));

                    // Strip out comments and extra whitespace
                    AcsLogUtil.logFine("Stripping out comments and extra whitespace because statement length greater than "
                        + MAX_SQL_STMT_BYTES);
                    statementToRun2 = pe.getBareStatement();
                }

                // The value from execute is overwritten below; what matters afterwards is whether
                // a result table was kept.
                boolean bResultsExist = stmt.execute(logStatement(statementToRun2));
                Calendar endTime = Calendar.getInstance();
                // Timing and warnings are posted before any result messages such as the row count.
                dumpRunInfoToMessageTab(startTime, endTime, stmt);

                bResultsExist = processResults(stmt, pe);

                if (!bResultsExist) {
                    Utils.closeStmt(stmt);
                }
                // else, leave open until user clicks on results tab's close icon
            }
            catch (java.sql.SQLException batchUpdateException) {
                // Any SQL failure aborts a running EWR capture of the current VeDetails.
                abortEwr();
                // EXPLAIN case when statement is too long
                if (RunType.EXPLAIN.equals(m_runType) && batchUpdateException.getSQLState().equals("57005")) {
                    // No error is shown for this case
                }
                else // Successful completion, except when error was "object not found" and null dropped
                    if (!(batchUpdateException.getSQLState().equals("42704") && isStatementType(pe, "DROP") && m_bIgnoreNotFoundOnDrop)) {
                        // Reached unless the DROP exception applies: SQLSTATE 42704, first word
                        // DROP and the option set all together keep success, so dropping a missing
                        // table still counts as a success.
                        bSuccess = false;
                        highlightError(pe, stmt, batchUpdateException);
                    }
                // Display the error message, except for the EXPLAIN case above
                if (!(RunType.EXPLAIN.equals(m_runType) && batchUpdateException.getSQLState().equals("57005"))) {
                    // The error is posted even for an excused DROP; only the EXPLAIN 57005 case
                    // stays silent.
                    postSqlErrorToMessageTab(batchUpdateException); // print error information, even for
                    // "object not found" errors
                }
                // Closed only after highlightError, which reads the syntax error position from
                // this statement.
                Utils.closeStmt(stmt); // after displaying messages
            }
            finally {
                setActiveStatement(null);
            }
            return bSuccess;
        }
    }

    /**
     * Turns literal arguments into markers, prepares the call with a leading "?=" return code
     * slot, binds each parameter by the mode the server reports, runs it, posts the return code
     * and OUT or INOUT values, then processes result sets. On SQLSTATE 42704 or 42884 it falls
     * back to running the unprepared text through runSqlStatement.
     */
    private boolean runCallStatement(AcsSqlParser.ParseEntry pe) {
        synchronized (m_runLock) {
            boolean bSuccess = true;
            AS400JDBCCallableStatement callStmt = null;
            try {
                // With a comma decimal separator, numeric literals such as 1,5 are read as 1.5.
                boolean bDecimalSepIsComma = m_env.getDecimalSeparator().equals(","); //$NON-NLS-1$
                StatementParameterizer stmtParameterizer = new StatementParameterizer(pe.getBareStatement(),
                    bDecimalSepIsComma);
                String parameterizedStmt = stmtParameterizer.getParameterizedStatement();
                ArrayList<Parameter> parms = stmtParameterizer.getParameters();
                AcsLogUtil.logFine("Preparing CALL statement: " + parameterizedStmt);
                int nCursorType = m_bEnableSaveResults ? ResultSet.TYPE_SCROLL_INSENSITIVE: ResultSet.TYPE_FORWARD_ONLY;
                // Text that already starts with "{?=" or "?=" is prepared as is; otherwise "?=" is
                // prefixed so marker 1 is always the return code, and "CALL LIB.P('a', 5)" is
                // prepared as "?=CALL LIB.P(? ,  ?)".
                if (pe.getBareStatement().startsWith("{?=") || pe.getBareStatement().startsWith("?=")) //$NON-NLS-1$ //$NON-NLS-2$
                    callStmt = (AS400JDBCCallableStatement)m_env.getConnection().prepareCall(parameterizedStmt, nCursorType,  ResultSet.CONCUR_READ_ONLY);
                else
                    callStmt = (AS400JDBCCallableStatement)m_env.getConnection().prepareCall("?=" + parameterizedStmt, nCursorType,  ResultSet.CONCUR_READ_ONLY); //add ? for return code.

                // Parameter metadata supplies the mode of each marker by its index.
                AS400JDBCParameterMetaData pmd = (AS400JDBCParameterMetaData)callStmt.getParameterMetaData();

                // Index 1 is the return code, so the user's markers start at 2.
                int nParmIndex = 1;

                // register number 1 as output parameter as return code
                callStmt.registerOutParameter(nParmIndex++, Types.INTEGER);

                for (Parameter parm : parms) {
                    // INLINE arguments have no marker, so they do not advance the index.
                    if (parm.getType() == Parameter.INLINE) {
                        continue; // Inline values are already hard coded.

                    }
                    // A name reported by the server replaces the parsed name and is used in the
                    // output message.
                    String parmName = callStmt.getDB2ParameterName(nParmIndex);
                    if (AcsStringUtil.isValidNonEmptyString(parmName)) {
                        parm.setName(parmName);
                    }

                    // IN and INOUT markers get values: NULL through setNull, MARKER bound as the
                    // string "?", and others as their text value; OUT and INOUT markers are also
                    // registered as outputs.
                    int paramMode = pmd.getParameterMode(nParmIndex);
                    if (paramMode == AS400JDBCParameterMetaData.parameterModeIn
                        || paramMode == AS400JDBCParameterMetaData.parameterModeInOut) {
                        if (parm.getType() == Parameter.NULL) {
                            callStmt.setNull(nParmIndex, Types.NULL);
                        }
                        else
                            if (parm.getType() == Parameter.MARKER) {
                                callStmt.setObject(nParmIndex, "?"); //$NON-NLS-1$
                            }
                            else {
                                callStmt.setObject(nParmIndex, parm.getValue());
                            }
                    }
                    if (paramMode == AS400JDBCParameterMetaData.parameterModeOut
                        || paramMode == AS400JDBCParameterMetaData.parameterModeInOut) {
                        callStmt.registerOutParameter(nParmIndex, Types.NULL);
                    }
                    ++nParmIndex;
                }

                logStatement(parameterizedStmt);
                // Set only after binding, just before execution.
                setActiveStatement(callStmt);

                Calendar startTime = Calendar.getInstance();
                callStmt.execute();
                Calendar endTime = Calendar.getInstance();

                // Return code read from marker 1 as text; "0" is posted as a success and any other
                // value as an error.
                String cmdRC = callStmt.getObject(1).toString();
                m_rss.getMessages().postOutputMessage(
                    "0".equals(cmdRC) ? RunSqlScriptsMessages.MessageType.SUCCESS : RunSqlScriptsMessages.MessageType.ERROR,
                    Utils.mri(AcsMriKeys_db.MSG_RSS_RETURN_CODE, new Object[] { cmdRC })); //$NON-NLS-1$

                // The second pass walks the same list with the same index rule, starting at 2
                // again.
                nParmIndex = 2; // skip a position for the command run code

                // We print output and inout parameters only.

                StringBuilder paramDisplayStart = new StringBuilder(250);
                StringBuilder paramDisplayValue = new StringBuilder();
                // The number shown is i + 1, the argument's position in the whole list, while
                // nParmIndex counts markers only; with an inline first argument and an output
                // marker second, the marker is shown as 2 and read from index 2.
                for (int i = 0; i < parms.size(); i++) {
                    if (parms.get(i).getType() == Parameter.INLINE) {
                        continue; // Inline values are already hard coded.
                    }
                    // Only OUT and INOUT markers are printed.
                    int paramMode = pmd.getParameterMode(nParmIndex);
                    if (paramMode == AS400JDBCParameterMetaData.parameterModeOut
                        || paramMode == AS400JDBCParameterMetaData.parameterModeInOut) {
                        paramDisplayStart.setLength(0);
                        paramDisplayStart.append(String.valueOf(i + 1));
                        paramDisplayValue.setLength(0);
                        Object value = callStmt.getObject(nParmIndex);
                        // Arrays print their base type name, length and shown range, then up to
                        // ten elements, each on its own line with its 1-based index.
                        if (value != null && value instanceof AS400JDBCArray) {
                            // The value is an array of base type. We will print
                            // the array
                            // with its full type name followed by element values
                            // with their
                            // array index.
                            Array array = (Array)value;
                            int baseType = array.getBaseType();
                            AcsLogUtil.logFine("Array base type: " + baseType);
                            String baseTypeName = array.getBaseTypeName();
                            AcsLogUtil.logFine("Array type name: " + baseTypeName);
                            Object[] resultArray = (Object[])array.getArray();

                            paramDisplayStart.append(" ").append(baseTypeName).append(" [")
                                .append(String.valueOf(resultArray.length)).append("]  ");
                            ;
                            // An empty array shows only the length, with no range.
                            if (resultArray.length > 0) {
                                paramDisplayStart.append("[1..").append(
                                    resultArray.length > MAX_ARRAY_ELEMENTS ? String.valueOf(MAX_ARRAY_ELEMENTS)
                                        : String.valueOf(resultArray.length)).append("]");
                            }
                            paramDisplayValue.append("\r\n");
                            StringBuilder arrayElementDisplayStart = new StringBuilder(100);
                            StringBuilder arr_tmp = new StringBuilder();
                            for (int j = 0; j < resultArray.length && j < MAX_ARRAY_ELEMENTS; j++) {
                                arrayElementDisplayStart.setLength(0);
                                arr_tmp.setLength(0);
                                Object obj = resultArray[j];
                                arrayElementDisplayStart.append("\t").append("[ ").append(String.valueOf(j + 1)).append(" ] ");
                                // Each element uses the same preview and truncation rules as a
                                // single value.
                                processOutputParameterValue(arrayElementDisplayStart, obj, arr_tmp);
                                // Display a row of array element value, and also
                                // append the array
                                // element value to be displayed together with its
                                // parent.
                                arrayElementDisplayStart.append(" = ");
                                paramDisplayValue.append(arrayElementDisplayStart).append(arr_tmp).append("\r\n");
                            }
                        }
                        else
                        {
                            // Process any other output parameter value.
                            processOutputParameterValue(paramDisplayStart, value, paramDisplayValue);
                        }

                        // see if there is a name
                        String parmName = parms.get(i).name;
                        // The message includes the name when the server or the named notation gave
                        // one.
                        if (AcsStringUtil.isValidNonEmptyString(parmName)) {
                            m_rss.getMessages().postInfoMessage(
                                Utils.mri(AcsMriKeys_db.MSG_RSS_OUTPUT_PARAMETER_WITH_NAME, new Object[] { paramDisplayStart,
                                    parmName, paramDisplayValue }));
                        }
                        else {
                            m_rss.getMessages().postInfoMessage(
                                Utils.mri(AcsMriKeys_db.MSG_RSS_OUTPUT_PARAMETER, new Object[] { paramDisplayStart,
                                    paramDisplayValue }));
                        }

                    }
                    nParmIndex++;
                }

                // For CALL the timing is posted after the parameters, unlike plain SQL.
                dumpRunInfoToMessageTab(startTime, endTime, callStmt);
                // CALL result sets are all loaded and this returns false, so the call statement is
                // closed right after.
                boolean bResultsExist = processResults(callStmt, pe);
                if (!bResultsExist) {
                    Utils.closeStmt(callStmt);
                }
                // else, leave open until user clicks on results window's or tab's close icon

                setActiveStatement(null);
            }
            catch (SQLException sqle) {
                // The call statement is cleared and closed before either the retry or the error
                // report.
                setActiveStatement(null);
                Utils.closeStmt(callStmt);

                String sqlErrCode = sqle.getSQLState();
                if (sqlErrCode.equals("42704") /* object not found */|| sqlErrCode.equals("42884")) /* routine not found */{
                    // For call statement, not prepare the statement.
                    AcsLogUtil.logFine("Exception preparing the call statement:");
                    AcsLogUtil.logFine(sqle);
                    AcsLogUtil.logFine("Retry the call statement without preparing");
                    // runSqlStatement takes the run lock again on this thread, and its result and
                    // error handling become this call's.
                    return runSqlStatement(pe);
                }
                else {
                    // Other failures abort EWR, highlight the error and post it, returning false.
                    abortEwr();

                    bSuccess = false;
                    // highlight error
                    highlightError(pe, callStmt, sqle);
                    // print error information
                    postSqlErrorToMessageTab(sqle);
                }
            }
            return bSuccess;
        }
    }

    /**
     * One CALL argument as parsed by StatementParameterizer: its text value, how runCallStatement
     * binds it (STRING and NUMBER as values, NULL through setNull, MARKER with the marker text,
     * INLINE kept in the SQL with no marker) and an optional name.
     */
    private class Parameter {
        public static final int STRING = 0;
        public static final int NUMBER = 1;
        public static final int INLINE = 2; // value is literal
        public static final int NULL = 3; // value is NULL literal
        public static final int MARKER = 4; // value is '?'
        final String value;
        int type = STRING;
        /**
         * Set from named notation when parsed, or later from the name the server reports.
         */
        private String name;

        public Parameter(String value, int type) {
            this(value, type, null);
        }

        public void setName(String name) {
            this.name = name;

        }

        public Parameter(String value, int type, String name) {
            this.value = value;
            this.type = type;
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public int getType() {
            return type;
        }

        /**
         * Text for the trace log only: strings are quoted, so abc is logged as "abc", and a type
         * outside the five constants logs its raw value.
         */
        public String getTraceValue() {
            switch (type) {
                case STRING:
                    return "\"" + value + "\""; //$NON-NLS-1$ //$NON-NLS-2$
                case NUMBER:
                    return value;
                case INLINE:
                    return "-- Inline value --"; //$NON-NLS-1$
                case NULL:
                    return "< NULL >"; //$NON-NLS-1$
                case MARKER:
                    return PARAMETER_MARKER;
            }
            return value;
        }

        public String toString() {
            return getTraceValue();
        }
    }

    /**
     * Rewrites a CALL statement so that string and numeric literals, NULL and ? become markers,
     * each with a Parameter, while anything else is copied inline. The constructor does all the
     * work. The scan goes over the argument text from left to right; each parse method appends to
     * the rewritten statement and returns the index of the last character it used, and the outer
     * loop's ++i steps past it.
     */
    public class StatementParameterizer {

        /**
         * Bare CALL text as given; the procedure name is taken starting at index 5, after the
         * "CALL " keyword.
         */
        private String callStatement = null;
        /**
         * Rewritten statement built during parsing; its capacity starts at the length of the
         * original text.
         */
        private StringBuilder sbParameterizedStmt = null;
        /**
         * Procedure name as written, quotes included; used to find the "(" that starts the
         * argument list.
         */
        private String qualifiedProcedureName = null;
        /**
         * Argument text between the parentheses, trimmed; every index in the parse methods refers
         * to this string.
         */
        private String parmString = null;
        /**
         * One entry per argument, in order, including INLINE ones; runCallStatement walks this
         * list to bind markers.
         */
        private final ArrayList<Parameter> parameters = new ArrayList<Parameter>();
        /**
         * When true, a comma inside a number is its decimal point, and in inline and named
         * arguments a comma ends the argument only when whitespace stands on both sides.
         */
        private boolean bCommaIsDecimalPoint = false;

        /**
         * Constructor.
         * 
         * @param callStatement
         *            The CALL statement to be parameterized.
         * @param bCommaIsDecimalPoint
         *            true if a comma represents a decimal point in a number.
         *            (false if a period represents decimal point, which should be the default unless the job's decimal separator is set to comma)
         */
        public StatementParameterizer(String callStatement, boolean bCommaIsDecimalPoint) {
            this.callStatement = callStatement;
            this.bCommaIsDecimalPoint = bCommaIsDecimalPoint;
            sbParameterizedStmt = new StringBuilder(this.callStatement.length());
            parseStatement();
        }

        /**
         * Without "(" the rest of the text is the name; when no double quote comes before the
         * first "(", the name is the text up to it; otherwise characters are copied until a "("
         * outside double quotes, so CALL "MY(P)"(1) yields "MY(P)" with its quotes.
         */
        private void determineProcedureNameInCallStatement() {
            int parenIndex = callStatement.indexOf("("); //$NON-NLS-1$

            if (-1 == parenIndex) {
                // No parms
                qualifiedProcedureName = callStatement.substring(5).trim();
                return;
            }

            int quoteIndex = callStatement.indexOf("\""); //$NON-NLS-1$

            if (-1 == quoteIndex || quoteIndex > parenIndex) {
                qualifiedProcedureName = callStatement.substring(5, parenIndex).trim();
            }
            else {
                StringBuilder sb = new StringBuilder(256);
                boolean bInsideQuotes = false;
                for (int i = 5; i < callStatement.length(); ++i) {
                    char c = callStatement.charAt(i);
                    if (c == '"') {
                        bInsideQuotes = !bInsideQuotes;
                    }
                    else
                        if (c == '(' && !bInsideQuotes) {
                            break;
                        }
                    sb.append(c);
                }
                qualifiedProcedureName = sb.toString().trim();
            }
        }

        /**
         * The argument list runs from the first "(" after the procedure name to the last ")" in
         * the text; if either is missing the statement is copied unchanged and no parameters are
         * collected.
         */
        private void parseStatement() {
            determineProcedureNameInCallStatement();

            sbParameterizedStmt.setLength(0);
            parameters.clear();

            // The search starts after the name so that a "(" inside a quoted name is not taken as
            // the start of the list.
            int start = callStatement.indexOf("(", callStatement.indexOf(qualifiedProcedureName) + qualifiedProcedureName.length()); //$NON-NLS-1$
            int end = callStatement.lastIndexOf(")"); //$NON-NLS-1$
            if (start == -1 || end == -1) {
                // Nothing to do
                sbParameterizedStmt.append(callStatement);
                return;
            }

            parmString = callStatement.substring(start + 1, end).trim();

            sbParameterizedStmt.append(callStatement.substring(0, start + 1));

            for (int i = 0; i < parmString.length(); ++i) {
                char c = parmString.charAt(i);

                // Whitespace between arguments is copied as is, so spacing around the markers
                // survives.
                if (isWhitespace(c)) {
                    sbParameterizedStmt.append(c);
                    continue;
                }
                // The returned index is the delimiting comma or the last character used; the
                // loop's ++i moves past it.
                i = parseParameter(i);
            }
            sbParameterizedStmt.append(")"); //$NON-NLS-1$

            trace();
        }

        /**
         * Chooses a parser by the first character: a quote means a string; a digit, sign or
         * decimal point means a number; a "=>" before any comma means a named argument; anything
         * else is inline or special. So "-3" is numeric and "P1 => 5" is named.
         */
        private int parseParameter(int pos) {
            int end;
            char c = parmString.charAt(pos);
            if (c == '\'') {
                end = parseStringParameter(pos);
            }
            else
                if (Character.isDigit(c) || c == '+' || c == '-' || (c == '.' && !bCommaIsDecimalPoint)
                    || (c == ',' && bCommaIsDecimalPoint)) {
                    end = parseNumericParameter(pos);
                }
                else if (parmString.substring(pos).matches("[^,]+=>.*")) {
                    end = parseNamedParameter(pos);
                }
                else {
                    end = parseInlineOrSpecialValueParameter(new StringBuilder(), pos);
                }
            return end;
        }

        /**
         * Copies characters up to a comma outside quotes and parentheses, then splits the text at
         * "=>". NULL, ?, quoted strings and numbers become markers written as "name => ?"; any
         * other value is kept inline with its whole text.
         */
        private int parseNamedParameter(int pos) {
            int i = pos;
            boolean bMoreParameters = false;
            StringBuilder sb = new StringBuilder();
            boolean bInsideString = false;
            int nParen = 0;

            // grab the whole parameter
            for (; i < parmString.length(); ++i) {

                char c = parmString.charAt(i);
                sb.append(c);

                if (bInsideString) {
                    if (c == '\'') {
                        // A doubled quote inside a string is copied as two characters and does not
                        // end the string.
                        if (i + 1 < parmString.length() && parmString.charAt(i + 1) == '\'') {
                            ++i;
                            sb.append(parmString.charAt(i));
                            continue;
                        }
                        bInsideString = false;
                        continue;
                    }
                    continue;
                }

                if (c == '\'') {
                    bInsideString = true;
                }
                else if (c == '(') {
                    ++nParen;
                }
                else if (c == ')') {
                    --nParen;
                }
                else if (c == ',' && nParen == 0) {
                    // With comma decimals a comma ends the argument only when whitespace surrounds
                    // it; the following whitespace character is then included too.
                    if (!bCommaIsDecimalPoint) {
                        break;
                    }
                    if (isWhitespace(parmString.charAt(i - 1)) && (i + 1) < parmString.length()
                        && isWhitespace(parmString.charAt(i + 1))) {
                        ++i;
                        sb.append(parmString.charAt(i));
                        break;
                    }
                }
            }

            // Whether any comma remains from i onward decides whether ", " is appended after this
            // argument.
            bMoreParameters = parmString.substring(i).contains(",");

            String str = sb.toString();
            // The name is the text before the first "=>" and the value the text after the last
            // "=>", minus a trailing comma, so "P1 => 'ab'," gives P1 and 'ab'.
            String name = str.replaceAll("=>.*", "").trim();
            String value = str.replaceAll(".*=>", "").trim().replaceFirst(",$", "").trim();

            if ("NULL".equalsIgnoreCase(value)) { //$NON-NLS-1$
                parameters.add(new Parameter(null, Parameter.NULL, name));
            }
            else
                if (value.equals(PARAMETER_MARKER)) {
                    parameters.add(new Parameter(PARAMETER_MARKER, Parameter.MARKER, name));
                }
                else {
                    // Only the first leading and the last trailing quote are removed, so 'ab'
                    // becomes ab.
                    if (value.startsWith("'")) {
                        value = value.replaceFirst("^\\'", "");
                        value = value.replaceFirst("\\'$", "");
                        parameters.add(new Parameter(value, Parameter.STRING, name));
                    }
                    else {

                        try {
                            // Tried as an Integer and then a Double; the stored text is the parsed
                            // number written back, so "007" becomes "7" and "1.50" becomes "1.5".
                            parameters.add(new Parameter(Integer.valueOf(value) + "", Parameter.NUMBER, name));
                        }
                        catch (NumberFormatException e) {
                            try {
                                parameters.add(new Parameter(Double.valueOf(value) + "", Parameter.NUMBER, name));
                            }
                            catch (NumberFormatException e1) {
                                // Unable to determine the parameter type. Fallback to inline to preserve value.
                                parameters.add(new Parameter(str.toString(), Parameter.INLINE, name));
                                sbParameterizedStmt.append(str);
                                if (bMoreParameters) {
                                    sbParameterizedStmt.append(",").append(" ");
                                }
                                return i;

                            }
                        }
                    }
                }

            // Each named argument turned into a marker keeps its name in the text, as in "P1 =>
            // ?".
            sbParameterizedStmt.append(name + " => ?");

            if (bMoreParameters) {
                sbParameterizedStmt.append(",").append(" ");
            }

            return i;

        }

        /**
         * Reads from the opening quote to its closing quote, turning doubled quotes into one. If
         * only whitespace follows before a comma or the end, the string becomes a STRING marker;
         * otherwise the string is quoted again and the rest of the argument is copied inline, as
         * in 'a' CONCAT 'b'. Returns the index of the delimiting comma or the text end.
         */
        private int parseStringParameter(int pos) {
            int i = pos + 1;
            StringBuilder sb = new StringBuilder();

            for (; i < parmString.length(); ++i) {
                char c = parmString.charAt(i);
                if (c == '\'') {
                    if (i + 1 < parmString.length() && parmString.charAt(i + 1) == '\'') {
                        sb.append(c);
                        ++i; // skip the second '
                        continue;
                    }
                    ++i; // skip the ending '
                    break;
                }
                sb.append(c);
            }

            boolean bSeenCommaDelimiter = false;
            int j = i;
            for (; j < parmString.length(); ++j) {
                char c = parmString.charAt(j);
                if (isWhitespace(c)) {
                    continue;
                }
                if (c == ',') {
                    bSeenCommaDelimiter = true;
                    break;
                }

                StringBuilder sbInline = new StringBuilder();
                sbInline.append("'");
                // re-escape embedded quotes
                sbInline.append(sb.toString().replaceAll("'", "''"));
                sbInline.append("'");
                // Resumes at i, just after the closing quote, so the following whitespace and text
                // are appended after the quoted string.
                return parseInlineOrSpecialValueParameter(sbInline, i);
            }

            // Reached only when no other text followed the string.
            if (bSeenCommaDelimiter || j >= parmString.length()) {
                // Add a parameterized param in the string
                parameters.add(new Parameter(sb.toString(), Parameter.STRING));
                sbParameterizedStmt.append("?"); // Parameterized //$NON-NLS-1$
                if (bSeenCommaDelimiter) {
                    sbParameterizedStmt.append(" , ");
                }
            }
            return j;
        }

        /**
         * Collects digits and periods, turning commas into periods when commas are decimals, so
         * "3,25" becomes "3.25". If anything but a comma or the end follows, the number is put
         * back in comma form and the argument continues as inline text, such as "1 + X".
         */
        private int parseNumericParameter(int pos) {
            StringBuilder sb = new StringBuilder();
            char firstChar = parmString.charAt(pos);
            // A leading comma decimal becomes a period, so ",5" is collected as ".5".
            if (firstChar == ',' && bCommaIsDecimalPoint) {
                sb.append('.');
            }
            else {
                sb.append(parmString.charAt(pos));
            }
            int i = pos + 1;

            for (; i < parmString.length(); ++i) {
                char c = parmString.charAt(i);
                if (Character.isDigit(c) || (c == '.')) {
                    sb.append(c);
                    continue;
                }
                if (c == ',' && bCommaIsDecimalPoint) {
                    sb.append('.');
                    continue;
                }
                break;
            }

            boolean bSeenCommaDelimiter = false;
            int j = i;
            for (; j < parmString.length(); ++j) {
                char c = parmString.charAt(j);
                if (isWhitespace(c)) {
                    continue;
                }
                if (c == ',') {
                    bSeenCommaDelimiter = true;
                    break;
                }
                // Put back in comma form so the inline text keeps the comma written in the script.
                if (bCommaIsDecimalPoint && sb.indexOf(".") != -1) {
                    StringBuilder sbTemp = new StringBuilder();
                    sbTemp.append(sb.toString().replace('.', ','));
                    sb.setLength(0);
                    sb.append(sbTemp);
                }
                return parseInlineOrSpecialValueParameter(sb, i);
            }

            // A number alone in its argument becomes a NUMBER marker, followed by " , " when a
            // comma delimiter was seen.
            if (bSeenCommaDelimiter || j >= parmString.length()) {
                parameters.add(new Parameter(sb.toString(), Parameter.NUMBER));
                sbParameterizedStmt.append("?"); // Parameterized //$NON-NLS-1$
                if (bSeenCommaDelimiter) {
                    sbParameterizedStmt.append(" , ");
                }
            }
            return j;
        }

        /**
         * Appends characters to sb until a comma outside quotes and parentheses, the comma
         * included, or to the end. NULL and ? become markers; anything else, such as "CURRENT
         * DATE,", is copied as is, comma included, with an INLINE entry whose value is null.
         * Returns the index of the last character used.
         */
        private int parseInlineOrSpecialValueParameter(StringBuilder sb, int pos) {
            int i = pos;
            boolean bInsideString = false;
            int nParen = 0;
            // locate the end of the parameter
            for (; i < parmString.length(); ++i) {
                char c = parmString.charAt(i);
                sb.append(c);

                if (bInsideString) {
                    if (c == '\'') {
                        if ((i + 1) < parmString.length() && parmString.charAt(i + 1) == '\'') {
                            ++i;
                            sb.append(parmString.charAt(i));
                            continue;
                        }
                        bInsideString = false;
                        continue;
                    }
                    continue;
                }

                if (c == '\'') {
                    bInsideString = true;
                }
                else if (c == '(') {
                    ++nParen;
                }
                else if (c == ')') {
                    --nParen;
                }
                else if (c == ',' && nParen == 0) {
                    // Without comma decimals any comma at parenthesis depth 0 ends the argument.
                    if (!bCommaIsDecimalPoint) {
                        break;
                    }
                    // comma delimiter may need to be delimited by 1 space before and after to mean
                    // comma is a delimiter otherwise it could be a number
                    if (isWhitespace(parmString.charAt(i - 1)) && (i + 1) < parmString.length()
                        && isWhitespace(parmString.charAt(i + 1))) {
                        // include this comma in the string
                        ++i;
                        sb.append(parmString.charAt(i));
                        break;
                    }
                }
            }

            // "null," matches, adding a NULL parameter and writing " ? , " into the statement.
            if (parameterizeIfSpecialValue(sb.toString(), "NULL", Parameter.NULL)) {
                return i;
            }
            else
                if (parameterizeIfSpecialValue(sb.toString(), "?", Parameter.MARKER)) {
                    return i;
                }
                else {
                    // The INLINE entry keeps the list aligned with the arguments, while no marker
                    // is written for it.
                    parameters.add(new Parameter(null, Parameter.INLINE));
                    sbParameterizedStmt.append(sb);
                    return i;
                }
        }

        /**
         * Replaces parentheses and commas with spaces, trims and compares case-insensitively with
         * the literal; on a match it adds a parameter with a null value and writes " ? ", plus ",
         * " when the text held a comma, so "(null)," matches NULL.
         */
        private boolean parameterizeIfSpecialValue(String value, String literalValue, int symbolicValue) {
            // A null or blank literal never matches.
            if (literalValue == null || literalValue.trim().length() == 0) {
                return false;
            }

            String specialValue = literalValue.toUpperCase(Locale.ENGLISH);
            if (value.replace('(', ' ').replace(')', ' ').replace(',', ' ').trim().toUpperCase(Locale.ENGLISH)
                .equals(specialValue)) {
                parameters.add(new Parameter(null, symbolicValue));
                sbParameterizedStmt.append(" ? ");
                if (value.indexOf(",") != -1) {
                    sbParameterizedStmt.append(", ");
                }
                return true;
            }
            return false;
        }

        /**
         * Check if a character is a standard white space character
         * 
         * @param c
         *            Character to test
         * @return true if the character is whitespace
         */
        private boolean isWhitespace(char c) {
            // Every character at or below the space character, including tab, CR and LF, counts as
            // whitespace.
            return c <= ' ';
        }

        /**
         * Get the list of parameters from the CALL statement.
         * 
         * @return the list of parameters.
         */
        public ArrayList<Parameter> getParameters() {
            return parameters;
        }

        /**
         * Get the parameterized statement.
         * 
         * @return the parameterized statement.
         */
        public String getParameterizedStatement() {
            return sbParameterizedStmt.toString();
        }

        /**
         * Print the parameterized statement and the parameters.
         */
        public void trace() {
            AcsLogUtil.logFine("-----------------------------------------------------------------------");
            AcsLogUtil.logFine("Parameterized CALL statement: " + getParameterizedStatement());
            if (parameters.size() == 0) {
                AcsLogUtil.logFine("No replacement parameters");
            }
            else {
                AcsLogUtil.logFine("Replacement parameter values:");
                int nValue = 0;
                for (Parameter parm : parameters) {
                    ++nValue;
                    AcsLogUtil.logFine("Parameter " + String.valueOf(nValue) + ":   " + parm.getTraceValue());
                }
            }
            AcsLogUtil.logFine("-----------------------------------------------------------------------");
        }
    }

    /**
     * Log the statement being run.
     * 
     * @param statement
     *            The statement executed.
     * @return the statement
     */
    private String logStatement(String statement) {
        // Returns its argument so the call can wrap the text passed to execute.
        AcsLogUtil.logFine(RunSqlScripts.class.getSimpleName() + " -> " + statement);
        return statement;
    }

    /**
     * The first word is the bare statement up to its first space, compared ignoring case with each
     * target, so "delete from t" matches "DELETE". An empty bare statement gives an empty word,
     * which matches no non-empty target.
     */
    private boolean isStatementType(AcsSqlParser.ParseEntry pe, String... targetStmt) {
        if (null == targetStmt || 0 == targetStmt.length) {
            return false;
        }
        String firstword = ""; //$NON-NLS-1$
        String bareStatement = pe.getBareStatement();
        if (AcsStringUtil.isAnyValidNonEmptyStrings(new String[] { bareStatement })) {
            int nSpaceIndex = bareStatement.indexOf(" "); //$NON-NLS-1$
            firstword = -1 == nSpaceIndex ? bareStatement : bareStatement.substring(0, nSpaceIndex);
        }
        for (String target : targetStmt) {
            if (firstword.equalsIgnoreCase(target)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends up to 1024 characters or bytes of the value to displyParamValue; when the value is
     * longer, " (shown / total TYPE)" goes onto the header and "..." onto the value. A CLOB of
     * 5000 characters shows 1024 of them with both sizes and " CLOB". Null appends "<NULL>" with
     * no size note, and an exception appends the unknown text.
     */
    private void processOutputParameterValue(StringBuilder paramDisplayStart, Object value, StringBuilder displyParamValue) {
        String objType = ""; //$NON-NLS-1$
        long nObjLength = 0;
        boolean bTruncated = false;
        String objValue = null;

        try {
            if (value == null) {
                displyParamValue.append("<NULL>"); //$NON-NLS-1$
                return;
            }

            if (value instanceof Clob) {
                Clob clob = (Clob)value;
                objType = "CLOB"; //$NON-NLS-1$
                nObjLength = clob.length();
                bTruncated = (nObjLength > MAX_PARM_PREVIEW);
                // getSubString positions are 1-based, so this reads from the first character.
                objValue = clob.getSubString(1, bTruncated ? MAX_PARM_PREVIEW : (new Long(nObjLength)).intValue());
                displyParamValue.append(objValue);
            }
            else
                if (value instanceof Blob) {
                    Blob blob = (Blob)value;
                    objType = "BLOB"; //$NON-NLS-1$
                    nObjLength = blob.length();
                    bTruncated = (nObjLength > MAX_PARM_PREVIEW);

                    // blob probably should be converted to string some how for display.
                    objValue = blob.getBytes(1, bTruncated ? MAX_PARM_PREVIEW : (new Long(nObjLength)).intValue()).toString();
                    displyParamValue.append(objValue);
                }
                else
                    if (value instanceof SQLXML) {
                        SQLXML xml = (SQLXML)value;
                        objType = "XML"; //$NON-NLS-1$
                        String xmlString = xml.getString();
                        nObjLength = xmlString.length();
                        bTruncated = (nObjLength > MAX_PARM_PREVIEW);
                        objValue = xmlString.substring(0, bTruncated ? MAX_PARM_PREVIEW : (new Long(nObjLength)).intValue());
                        displyParamValue.append(objValue);
                    }
                    else {
                        // Any other type uses toString, with plain strings getting no type label
                        // in the size note.
                        objValue = value.toString();
                        nObjLength = objValue.length();
                        bTruncated = (nObjLength > MAX_PARM_PREVIEW);
                        displyParamValue.append(objValue.substring(0, bTruncated ? MAX_PARM_PREVIEW
                            : (new Long(nObjLength)).intValue()));
                    }

            // The header is extended only for truncated values.
            if (bTruncated) {
                paramDisplayStart.append(" (").append(Utils.generateDisplaySize(new BigDecimal(MAX_PARM_PREVIEW), 2))
                    .append(" / ").append(Utils.generateDisplaySize(new BigDecimal(nObjLength), 2));
                if (objType != null && objType.length() > 0) {
                    paramDisplayStart.append(" ").append(objType);
                }
                paramDisplayStart.append(")");
                displyParamValue.append("..."); //$NON-NLS-1$
            }
        }
        catch (Exception e) {
            AcsLogUtil.logFine("Exception retrieving parameter value");
            AcsLogUtil.logFine(e);
            displyParamValue.append(Utils.mri(AcsMriKeys_db.UNKNOWN));
        }
    }

    /**
     * Records the newest job log message key, runs the command through QCMDEXC with its quotes
     * doubled, then reads up to 100 job log messages starting from that key and posts them. A
     * failed run only returns false; what went wrong reaches the user through those job log
     * messages, and timing is posted only on success.
     */
    private boolean runClCommand(AcsSqlParser.ParseEntry pe) {
        synchronized (m_runLock) {
            // Find latest joblog message for current job
            // Run the CL command
            // Check the joblog for the new messages and display them

            // Get joblog info
            JobLog jobLog = null;
            byte[] previousMsg = null;
            try {
                AcsJob job = m_env.getServerJob();
                jobLog = new JobLog(m_env.getAS400(), job.getJobName(), job.getJobUser(), job.getJobNumber());
                jobLog.setStartingMessageKey(MessageQueue.NEWEST);
                QueuedMessage[] messages = jobLog.getMessages(-1, 1);
                // An empty job log gives the OLDEST key, so reading later starts at the first
                // message.
                previousMsg = (null == messages || messages.length <= 0) ? MessageQueue.OLDEST : messages[0].getKey();
            }
            catch (Exception e) {
                AcsLogUtil.logFine("Error getting joblog messages before running command");
                AcsLogUtil.logFine(e);
            }

            // Run the CL command
            Statement stmt = null;
            try {
                stmt = m_env.getConnection().createStatement();
            }
            catch (SQLException e1) {
                // If no statement can be created the command is not run and false is returned.
                postSqlErrorToMessageTab(e1);
                return false;
            }

            boolean rc = true;

            // Exchange single quote with two single quotes,according to SQL,
            // sequence of two single quotes means a next single quote
            // is drop into command string.
            StringBuilder sbClCmd = new StringBuilder();

            // "SNDMSG MSG('hi') TOUSR(X)" becomes CALL QSYS2.QCMDEXC('SNDMSG MSG(''hi'')
            // TOUSR(X)') when the separator is a period.
            sbClCmd.append("CALL QSYS2" + m_env.getSeparator() + "QCMDEXC("); //$NON-NLS-1$ //$NON-NLS-2$
            sbClCmd.append("'"); //$NON-NLS-1$
            // use bare statement (without comments and extra whitespace)
            sbClCmd.append(pe.getBareStatement().replaceAll("'", "''")); //$NON-NLS-1$ //$NON-NLS-2$
            sbClCmd.append("')"); //$NON-NLS-1$

            Calendar startTime = Calendar.getInstance();
            try {
                // Any exception only marks failure; its text is not posted here.
                stmt.execute(logStatement(sbClCmd.toString()));
            }
            catch (Exception e) {
                rc = false;
            }
            Calendar endTime = Calendar.getInstance();

            // Closed before the job log is read.
            Utils.closeStmt(stmt);

            if (jobLog != null) {
                if (previousMsg != null) {
                    try {
                        // Get the joblog messages
                        jobLog.setStartingMessageKey(previousMsg);
                        // Starts at the key recorded before the run, so messages the command wrote
                        // are read.
                        QueuedMessage[] messages = jobLog.getMessages(1, 100);
                        if (messages != null) {
                            if (messages.length > 0) {
                                m_rss.getMessages().postJobLogMessages((AS400Message[])messages, false);
                            }
                        }
                    }
                    catch (Exception e) {
                        AcsLogUtil.logFine("Error getting joblog messages after running command");
                        AcsLogUtil.logFine(e);
                    }
                }
                try {
                    // Closed in every case once it was opened; a close failure is only logged.
                    jobLog.close();
                }
                catch (Exception e) {
                    AcsLogUtil.logFine(e);
                }
            }

            if (rc) {
                dumpRunInfoToMessageTab(startTime, endTime, stmt);
            }
            return rc;
        }
    }

    /**
     * Gets the 1-based error position from the statement, or from a syntax error exception when no
     * statement is given, and highlights from that position to the next whitespace. With the
     * statement at offset 100 and position 8 the location is 107; if the text there is "FORM T",
     * 107..111 is highlighted.
     */
    private void highlightError(AcsSqlParser.ParseEntry pe, AS400JDBCStatement stmt, SQLException e) {
        // Get error position from the statement, if it's available
        // Add position of error to errorCol from parse entry.
        // Highlight the error in the script
        int nErrorPosition = 0;

        try {
            if (stmt != null)
                nErrorPosition = stmt.getPositionOfSyntaxError();
            else if (e != null) {
                if (e instanceof AS400JDBCSQLSyntaxErrorException) {
                    // Without a statement, get the location of the error from the syntax error exception
                    nErrorPosition = ((AS400JDBCSQLSyntaxErrorException)e).getLocationOfSyntaxError();
                }
            }
            // A zero position keeps the highlight that runStatement put on the whole statement.
            if (nErrorPosition > 0) {
                final int errorLocation = pe.getTrimmedBeginIndex() + nErrorPosition - 1;

                // Reading the document and moving the highlight happen on the event thread.
                AcsGuiUtils.runOnEDT(new Runnable() {
                    public void run() {
                        int nEndIndex = 0;
                        try {

                            String st;
                            st = m_rss.getScriptEditor().getDocument()
                                .getText(errorLocation, pe.getTrimmedEndIndex() - errorLocation);

                            // Find the end of the word at the error location.
                            Pattern pattern = Pattern.compile("\\s");
                            for (int ndx = 0; ndx < st.length(); ndx++) {
                                String word = st.substring(ndx, ndx + 1);
                                Matcher matcher = pattern.matcher(word);

                                if (matcher.matches()) {
                                    break;
                                }

                                nEndIndex++;

                            }

                        }
                        catch (BadLocationException e) {

                        }

                        // If reading the text fails, nEndIndex stays 0 and only the location
                        // itself is marked.
                        m_rss.highlightStatement(errorLocation, errorLocation + nEndIndex);
                    }
                });
            }
        }
        catch (java.sql.SQLException e1) {
            // If an error occurs trying to get the error information, we'll just leave the statement highlighted.
        }
    }

    /**
     * Posts the SQLSTATE, vendor code and message of one warning as a warning line.
     */
    private void postSqlWarningToMessageTab(SQLWarning w) {
        AcsLogUtil.logFine(w);
        m_rss.getMessages().postOutputMessage(
            RunSqlScriptsMessages.MessageType.WARNING,
            Utils.mri(AcsMriKeys_db.MSG_SQL_ERROR, new Object[] { w.getSQLState(), Integer.valueOf(w.getErrorCode()),
                w.getMessage() }));
    }

    private void postSqlErrorToMessageTab(java.sql.SQLException e) {
        m_rss.postSqlErrorToMessageTab(e);
    }

    /**
     * Posts every chained warning of the statement, then the success line, with a warnings variant
     * if any were found, and the elapsed time. The time is given in milliseconds with locale
     * grouping; above 1000 ms seconds with three decimals are added, above 60000 ms minutes with
     * two, so 1500 ms also shows 1.500 s and 90000 ms also shows 1.50 minutes.
     */
    private void dumpRunInfoToMessageTab(Calendar startTime, Calendar endTime, Statement stmt) {
        boolean bWarning = false;
        if (stmt != null) {
            // Print any SQL warnings on statement
            SQLWarning warnings = null;
            try {
                // A failure to read warnings is only logged and counts as no warnings.
                warnings = stmt.getWarnings();
            }
            catch (java.sql.SQLException e) {
                AcsLogUtil.logFine(e);
            }
            bWarning = warnings != null;
            while (warnings != null) {
                postSqlWarningToMessageTab(warnings);
                warnings = warnings.getNextWarning();
            }
        }
        long startTimeMS = startTime.getTime().getTime();
        long endTimeMS = endTime.getTime().getTime();

        long interval = endTimeMS - startTimeMS;

        String time = Utils.mri(AcsMriKeys_db.TIME_IN_MILLISECONDS,
            new Object[] { String.format(AcsEnvironment.getEnvironment().getLocale(), "%,d", new Object[] { Long.valueOf(interval) }) }); //$NON-NLS-1$
        // Exactly 60000 ms falls to the seconds branch and shows 60.000 s; exactly 1000 ms adds no
        // second unit.
        if (interval > 60000) {
            time = Utils
                .mri(
                    AcsMriKeys_db.MSG_RSS_TIME_IN_TWO_UNITS,
                    new Object[] {
                        time,
                        Utils.mri(AcsMriKeys_db.TIME_IN_MINUTES,
                            new Object[] { String.format(AcsEnvironment.getEnvironment().getLocale(), "%,.2f", new Object[] { //$NON-NLS-1$
                            Double.valueOf(new BigDecimal(interval).divide(new BigDecimal(60000), 2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue()) }) }) });
        }
        else
            if (interval > 1000) {
                time = Utils.mri(
                    AcsMriKeys_db.MSG_RSS_TIME_IN_TWO_UNITS,
                    new Object[] {
                        time,
                        Utils.mri(AcsMriKeys_db.TIME_IN_SECONDS,
                            new Object[] { new BigDecimal(interval).divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP)
                                .toString() }) });
            }

        String msg = bWarning ? Utils.mri(AcsMriKeys_db.MSG_STATEMENT_SUCCESSFUL_WITH_WARNINGS) : Utils
            .mri(AcsMriKeys_db.MSG_STATEMENT_SUCCESSFUL);
        m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.SUCCESS,
            Utils.mri(AcsMriKeys_db.MSG_RSS_RUN_INFO, new Object[] { msg, time }));
    }

    /**
     * @return true - results detected
     * @return false - no results detected
     */
    private boolean processResults(Statement stmt, AcsSqlParser.ParseEntry pe) {
        // Walks the results of one execution. Result sets are shown as tables unless hidden; for
        // CALL each one is shown, loaded in full and the next requested, while for other
        // statements the loop stops after the first shown table and returns true so the caller
        // keeps the statement open. An update count ends the loop, and for INSERT, UPDATE, DELETE
        // and MERGE the affected rows are posted. CALL therefore always returns false.
        boolean firstResultsDetected = false;
        boolean bMoreResults = true;
        int nUpdateCount = -1;

        try {
            // Display results, if any
            while (bMoreResults) {
                ResultSet rs = stmt.getResultSet();
                // Per JDBC this is -1 while the current result is a result set or when no results
                // remain.
                nUpdateCount = stmt.getUpdateCount();

                if (rs != null) {
                    // Print any result set warnings
                    SQLWarning warnings = rs.getWarnings();
                    while (warnings != null) {
                        postSqlWarningToMessageTab(warnings);
                        warnings = warnings.getNextWarning();
                    }

                    // Hidden result sets are closed at once and the loop goes on to the next
                    // result.
                    if (m_bHideResults) {
                        Utils.closeRS(rs);
                    }
                    else {
                        final AcsResultSetTable arst = new AcsResultSetTable();
                        arst.getTable().setColumnsExpectedToBeSortable(false);
                        // Table settings are applied on the event thread.
                        AcsGuiUtils.runOnEDT(new Runnable() {
                            public void run() {
                                m_rss.getFontChooser().addComponentAndUpdate(arst.getTable());
                                final AcsJTable myTable = arst.getTable();
                                myTable.setRowSelectionAllowed(false);
                                myTable.setColumnSelectionAllowed(false);
                                myTable.setCellSelectionEnabled(true);
                            }
                        });
                        arst.setBitDataAsChar(true);
                        arst.addErrorListener(new VaErrorListener() {
                            public void errorOccurred(VaErrorEvent e) {
                                Exception exception = e.getException();
                                if (null != exception) {
                                    m_rss.getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                                        exception.getLocalizedMessage());
                                }
                            }
                        });
                        arst.setResultSet(rs, !m_env.isExtendedMetaData());
                        // Saving to a file is offered only when scrollable cursors were chosen for
                        // saving.
                        arst.setSaveToFileAllowed(m_bEnableSaveResults);
                        String label = pe.getTabName();
                        final String tooltip = label;
                        // A 150-character tab name becomes its first 100 characters plus "...".
                        if (RESULTS_TITLE_MAX_LENGTH < label.length()) {
                            label = label.substring(0, RESULTS_TITLE_MAX_LENGTH) + "..."; //$NON-NLS-1$
                        }
                        
                        if (m_bSeparateResultWindow)
                        {
                        	m_rss.showResultsInWindow(arst, label, tooltip);
                        }
                        else
                        {
                        	m_rss.showResultsAsTab(arst, label, tooltip);
                        }

                        if (isStatementType(pe, "CALL")) { //$NON-NLS-1$
                            // Fetch all records here so the result sets are loaded in order.
                            try {
                                // Loaded synchronously so each CALL table is filled before the
                                // next result is requested; an interruption is only logged.
                                arst.loadAllResultsSynchronously();
                            }
                            catch (InterruptedException e) {
                                AcsLogUtil.logFine(e);
                            }
                        }
                        else {
                            // Non-CALL statements stop after their first table, which keeps
                            // reading through the still open statement.
                            bMoreResults = false;
                            firstResultsDetected = true;

                            // If running VE, record result set table in case there's a pending VE
                            if (m_runType.isVisualExplain() && m_veDetails != null) {
                                // Recorded so shouldWeLaunchVe can wait for this table to finish
                                // fetching.
                                m_veDetails.resultSetTable = arst;
                            }
                        }
                    }
                }
                else if (nUpdateCount == -1) {
                    // No result set and no update count means the results are done.
                    bMoreResults = false; // no more results
                }
                else if (nUpdateCount != -1) {
                    bMoreResults = false;
                    // Other statement types with an update count post nothing.
                    if (isStatementType(pe, "INSERT", "UPDATE", "DELETE", "MERGE"))
                        m_rss.getMessages().postInfoMessage(
                            Utils.mri(AcsMriKeys_db.MSG_RSS_ROWS_AFFECTED, new Object[] { Integer.valueOf(nUpdateCount) }));
                }

                if (bMoreResults) {
                    // Under JDBC rules getMoreResults closes the current result set; CALL tables
                    // were already loaded in full above.
                    bMoreResults = stmt.getMoreResults();
                }
            }
        }
        catch (java.sql.SQLException sqle) {
            // A failure while walking results is only logged; the return value reflects what was
            // shown so far.
            AcsLogUtil.logFine(sqle);
        }
        return firstResultsDetected;
    }

    /**
     * Prompts the statement at the caret: a CL command in the CL prompter, the completed command taking its place
     * after the CL tag; an SQL statement in content assist.
     */
    public void prompt() {
        // SQL at the caret opens content assist as if F4 had been pressed. A CL entry opens the CL
        // prompter on the event thread, and a returned command replaces the text after the first
        // ':' with a space and the command, so for "CL: WRKACTJOB" at offset 50 text from 53 to
        // the end is replaced.
        AcsSqlParser.ParseEntry entry = m_rss.getStatementAtCaret();
        if (entry.isSql()) {
            try {
                m_rss.showContentAssist(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0), entry);
            }
            catch (RunSqlScripts.NotConnectedException e) {
                AcsLogUtil.logFine(e);
            }
            return;
        }
        AcsGuiUtils.runOnEDT(() -> {
            String command = Utils.promptClCommand(entry.getBareStatement(), m_rss, m_env);
            // A null result means the prompt was cancelled and the editor is left unchanged.
            if (command != null) {
                try {
                    Document doc = m_rss.getScriptEditor().getDocument();
                    int begin = entry.getTrimmedBeginIndex() + doc.getText(entry.getTrimmedBeginIndex(), entry.getTrimmedEndIndex() - entry.getTrimmedBeginIndex()).indexOf(':') + 1;
                    doc.remove(begin, entry.getTrimmedEndIndex() - begin);
                    doc.insertString(begin, " " + command, null);
                }
                catch (BadLocationException e) {
                    AcsLogUtil.logSevere(e);
                }
            }
        });
    }

    /**
     * Show the pending VE
     */
    public void showPendingVe() {
        // Acts only while shouldWeLaunchVe is waiting: clearing m_bPendingVe ends its poll loop
        // and m_bShowPendingVe makes it open the diagram.
        if (m_runType.isVisualExplain() && m_veDetails != null && m_veDetails.m_bPendingVe) {
            m_veDetails.m_bShowPendingVe = true;
            m_veDetails.m_bPendingVe = false;
        }
    }

    /**
     * Cancel the pending VE
     */
    public void cancelPendingVe() {
        // Ends the wait with no diagram, unless fetching has finished by then, which still opens
        // it.
        if (m_runType.isVisualExplain() && m_veDetails != null && m_veDetails.m_bPendingVe) {
            m_veDetails.m_bShowPendingVe = false;
            m_veDetails.m_bPendingVe = false;
        }
    }

    /**
     * Does nothing before the first Visual Explain run; afterwards it only sets the abort flag of
     * that VeDetails' EWR thread.
     */
    private void abortEwr() {
        if (m_veDetails != null) {
            m_veDetails.abortEwr();
        }
    }

    /**
     * Holds one explained statement. setupBeforeRunningStatement starts an EWRThread or a QUSRSYS
     * monitor, adjusts QAQQINI and records the job log size; tearDownAfterRunningStatement waits
     * for or aborts EWR, records the job log end, restores QAQQINI and debug, and ends the
     * monitor; shouldWeLaunchVe and launchVe find the statement in the monitor and open the
     * diagram; cleanup releases the monitor. visualExplain calls them in that order on its worker
     * thread, while the pending flags are also written from the event thread.
     */
    private class VeDetails {
        /**
         * The processor's environment, passed in by visualExplain.
         */
        private final DBEnvironment m_env;
        private final String m_statement;
        /**
         * Starts, ends and deletes the monitor of this statement.
         */
        private final ControlFileManager cfm;
        /**
         * Null for EWR runs and after cleanup.
         */
        private DBMonitor monitor;
        /**
         * Set by processResults when the statement shows a table; null otherwise.
         */
        private AcsResultSetTable resultSetTable;
        /**
         * True when setup switched the QAQQINI override on; otherwise teardown turns it back on
         * and restores the saved values.
         */
        private boolean bInitiatedQaqqiniOverride = false;
        /**
         * True when setup turned debug messages off, so teardown turns them on again.
         */
        private boolean bTurnOffDebugDuringCleanup = false;
        private boolean bShowOptimizerMessages = false;
        private boolean bGraphDetailFull = false;
        private boolean bAttributeDetailFull = false;
        /**
         * True while shouldWeLaunchVe waits for the user or for fetching to end.
         */
        private boolean m_bPendingVe = false;
        /**
         * Set by showPendingVe or by fetching finishing; decides whether the waiting statement
         * gets a diagram.
         */
        private boolean m_bShowPendingVe = false;
        /**
         * QAQQINI values copied from QTEMP.QAQQINI when an override was already in place; null
         * otherwise.
         */
        private Properties previousProperties = null;
        /**
         * Job log range of the statement, passed to the diagram.
         */
        private int startMessageIndex = 0;
        private int endMessageIndex = 0;
        /**
         * Fetched on first use and reloaded for each later count.
         */
        private JobLog jobLog = null;
        /**
         * EWR capture started for this statement; cleanup drops the reference.
         */
        private EWRThread m_ewrThread = null;

        /**
         * Visual Explain settings are read once here, so later changes do not affect this
         * statement.
         */
        public VeDetails(String statement, DBEnvironment env) {
            m_env = env;
            m_statement = statement;

            cfm = new ControlFileManager(m_env);

            // Get Visual Explain menu settings
            Settings veSettings = Settings.getInstance();
            bShowOptimizerMessages = veSettings.isVeShowOptimizerMessages();
            bGraphDetailFull = Settings.VeDetailOption.FULL == veSettings.getVeGraphDetail();
            bAttributeDetailFull = Settings.VeDetailOption.FULL == veSettings.getVeAttributeDetail();
        }

        public void setupBeforeRunningStatement() throws Exception {
            // Setup statements run as internal ones; runStatement switches back to user statements
            // before running.
            m_env.setConnectionUsedForInternalStatements();

            // The EWR thread starts before the statement and works beside it on its own
            // connection.
            if (RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType)) {
                // set up and start EWR
                m_ewrThread = new EWRThread();
                m_ewrThread.start();
            }
            else {
                // set up and start monitoring the statement here
                String uid = PerformanceData.generateUniqueName(m_env);
                // A uniquely named monitor is started in QUSRSYS for the server job, then looked
                // up and its data file locked.
                cfm.startMonitor(uid, "QUSRSYS", m_env.getServerJob()); //$NON-NLS-1$
                monitor = (DBMonitor)PerformanceData.lookup(uid, false, m_env);
                monitor.lockDataFile(m_env);
            }

            // Override the QAQQINI file, or remember the current overridden settings.
            if (!m_env.isFullOpen() || RunType.EXPLAIN.equals(m_runType)) {
                // If no override exists, one is started here; otherwise the current values are
                // saved so teardown can restore them.
                if (!m_env.isQaqqiniOverridden()) {
                    bInitiatedQaqqiniOverride = m_env.overrideQaqqini();
                }
                else {
                    // Store previous QAQQINI settings
                    ResultSet rsQaqqini = null;
                    try {
                        String query = "SELECT QQPARM, QQVAL FROM " + "QTEMP" + m_env.getSeparator() + "QAQQINI"; //$NON-NLS-1$ //$NON-NLS-2$
                        AcsLogUtil.logFine("Lookup previous QAQQINI settings: " + query);
                        rsQaqqini = m_env.getConnection().createStatement().executeQuery(query);
                        previousProperties = new Properties();
                        while (rsQaqqini.next()) {
                            String key = rsQaqqini.getString(1);
                            String value = rsQaqqini.getString(2);

                            // Rows with a null or empty key or value are skipped.
                            if (!AcsStringUtil.isAllValidNonEmptyStrings(new String[] { key, value })) {
                                continue;
                            }
                            previousProperties.put(key, value);
                        }
                    }
                    catch (Exception e) {
                        AcsLogUtil.logFine("Failed to determine previous QAQQINI settings");
                        AcsLogUtil.logFine(e);
                    }
                    finally {
                        Utils.closeRS(rsQaqqini);
                    }
                }
            }

            // Temporarily change OPEN_CURSOR_THRESHOLD to -1, unless FULL OPEN is used
            if (!m_env.isFullOpen()) {
                m_env.changeQaqqiniValue("OPEN_CURSOR_THRESHOLD", "-1"); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // Turn off debug messages for extent of statement execution
            if (!m_bIncludeDebugMessages) {
                // The result records whether debug really was switched off, which decides whether
                // teardown switches it on.
                bTurnOffDebugDuringCleanup = m_rss.startDebug(false);
            }

            if (RunType.EXPLAIN.equals(m_runType)) {
                // Ignore query time limit
                m_env.changeQaqqiniValue("QUERY_TIME_LIMIT", "0"); //$NON-NLS-1$
            }

            // Job log length before the statement; teardown uses it as the first message of the
            // range.
            startMessageIndex = getJoblogMessageCount();
        }

        /**
         * Runs after every explained statement. For EWR a successful statement waits up to a
         * minute for the capture thread, while a failed one aborts it. Then the job log end is
         * recorded, QAQQINI and debug are restored, the monitor is ended but kept, and cleanup
         * runs when bCleanup is set.
         */
        public void tearDownAfterRunningStatement(boolean bStatementOk, boolean bCleanup) throws Exception {
            if (RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType) && m_ewrThread != null) {
                try {
                    // wait up to a minute for the EWR thread to finish
                    if (bStatementOk) {
                        int waitTime = 500;
                        // 60000 / 500 gives 120 checks of half a second each.
                        int numOfTries = 60000 / waitTime;

                        for (int i = 0; i < numOfTries && m_ewrThread != null && m_ewrThread.isAlive(); i++) {
                            AcsLogUtil.logFine("EWRThread[" + m_ewrThread + "] is alive, sleep " + waitTime + "...");
                            Thread.sleep(waitTime);
                        }

                        AcsLogUtil
                            .logFine(m_ewrThread != null && m_ewrThread.isAlive() ? "EWRThread still running but we waited a minute so we're done."
                                : "EWRThread completed");
                    }
                    else if (m_ewrThread != null) {
                        // A failed statement aborts the capture, which gives up at its next check.
                        m_ewrThread.abort();
                    }
                }
                catch (Exception e) {
                    // Log for posterity, but don't show user
                    e.printStackTrace();
                }
            }

            // Record the last job log message of the statement
            int messageCount = getJoblogMessageCount();
            // With 40 messages before and 47 after, the range ends at index 46; with no new
            // messages it ends at 40.
            endMessageIndex = (messageCount > startMessageIndex ? messageCount - 1 : startMessageIndex);

            m_env.setConnectionUsedForInternalStatements();
            // The override is always reset here; it is turned on again below only when it existed
            // before setup.
            m_env.resetQaqqiniOverride();

            if (!bInitiatedQaqqiniOverride) {
                // Turn on overriding again
                m_env.overrideQaqqini();
                // Restore previous QAQQINI settings
                if (previousProperties != null) {
                    // Each saved QAQQINI value is written back one key at a time.
                    for (Enumeration<Object> ep = previousProperties.keys(); ep.hasMoreElements();) {
                        String key = (String)ep.nextElement();
                        m_env.changeQaqqiniValue(key, previousProperties.getProperty(key));
                    }
                }
            }

            // Turn on debug messages after explain completes (if they were turned off)
            if (bTurnOffDebugDuringCleanup) {
                m_rss.endDebug(false);
            }

            if (!RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType)) {
                // Stop monitoring the statement here, but don't delete yet
                cfm.endMonitor(monitor);
            }

            // Clean up now if the VE won't be shown
            if (bCleanup) {
                // Runs only when no diagram will be shown; otherwise the monitor stays for
                // launchVe or the statement list.
                cleanup();
            }
        }

        /**
         * First call fetches the job log, later calls reload it; any failure returns 0.
         */
        private int getJoblogMessageCount() {
            int rc = 0;
            try {
                if (jobLog == null) {
                    jobLog = m_env.getServerJob().getJobLog(m_env, true);
                }
                else {
                    jobLog.load();
                }
                rc = jobLog.getLength();
            }
            catch (Exception e) {
                AcsLogUtil.logFine("Failed to retrieve job log: " + e.getMessage());
            }
            return rc;
        }

        public void abortEwr() {
            if (m_ewrThread != null) {
                m_ewrThread.abort();
            }
        }

        /**
         * EWR returns false since it opens its own diagram. Types other than RUN_AND_EXPLAIN, or
         * graph detail below full, return true, as does a missing or fully fetched table.
         * Otherwise it marks the VE pending and polls every 250 ms until fetching finishes or is
         * cancelled or the user decides; it then returns true if fetching finished or the user
         * chose to show it.
         */
        public boolean shouldWeLaunchVe() throws Exception {
            if (RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType)) {
                // EWR is already launched.
                return false;
            }

            if (!RunType.RUN_AND_EXPLAIN.equals(m_runType) || !bGraphDetailFull) {
                return true;
            }

            if (resultSetTable == null) {
                return true;
            }

            boolean bDoneFetching = ((VaResultSetModel)this.resultSetTable.getTable().getModel()).isDoneFetching();
            if (bDoneFetching) {
                return true;
            }

            // Marks the table as pending with its colours and tells the window.
            setPendingVe(true);

            // Wait until fetching is done or cancelled, or the user decides about the pending VE.
            while (m_bPendingVe) {
                bDoneFetching = ((VaResultSetModel)resultSetTable.getTable().getModel()).isDoneFetching();
                if (bDoneFetching
                    || ((VaResultSetModel)resultSetTable.getTable().getModel()).isCancelled()) {
                    break;
                }
                Thread.sleep(250);
            }

            // Finished fetching forces a diagram even after the user cancelled the pending VE.
            if (((VaResultSetModel)resultSetTable.getTable().getModel()).isDoneFetching()) {
                m_bShowPendingVe = true;
            }
            setPendingVe(false);

            if (m_bShowPendingVe) {
                // The result table is closed before the diagram opens.
                resultSetTable.close();
            }
            return m_bShowPendingVe;
        }

        /**
         * Finds the statement's QQJFLD in the monitor; with none, an information message is shown,
         * with a note about the query open time limit when full open is off. Otherwise the diagram
         * opens in EXPLAIN_ONLY mode for EXPLAIN and EXPLAIN mode otherwise, with the job log
         * range. The monitor is then unlocked but not deleted.
         */
        public void launchVe() throws Exception {
            if (RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType) || monitor == null) {
                // Should never get here... just in case
                AcsLogUtil.logSevere("launchVe called for Explain While Running");
            }

            byte[] stmtID = monitor == null ? null : getStatementId();
            if (stmtID == null) {
                String msg = Utils.mri(AcsMriKeys_db.MSG_RSS_CANNOT_SHOW_VE);
                // If there's no data because an open time constraint was hit, explain why
                if (!m_env.isFullOpen() && !RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType) && monitor != null) {
                    msg += "\r\n\r\n" + Utils.mri(AcsMriKeys_db.MSG_RSS_NO_VE_BECAUSE_OF_QUERY_OPEN_TIME);
                }
                AcsMsgUtil.msg(m_rss, new AcsMessage[] {
                // Use informational message so that "don't prompt" option is provided
                new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, msg) });
            }
            else {
                VisualExplain.launchVE(m_runType.equals(RunType.EXPLAIN) ? "EXPLAIN_ONLY" : "EXPLAIN", m_env,
                    "ENV_SHARE_IF_POSSIBLE", monitor, true, true, true, true, stmtID, m_statement, true, startMessageIndex,
                    endMessageIndex, null, m_rss, bShowOptimizerMessages, bGraphDetailFull, bAttributeDetailFull);
            }
            monitor.unlockDataFile(m_env);
        }

        /**
         * Set the current pending VE status and show it to the user.
         */
        public void setPendingVe(boolean bPending) {
            // Pending tables show an orange grid, blue text and a light gray background; the
            // normal look is gray, black and white.
            m_bPendingVe = bPending;

            if (resultSetTable == null) {
                return;
            }

            // Update the color.
            AcsJTable myTable = resultSetTable.getTable();
            myTable.setGridColor(m_bPendingVe ? Color.ORANGE : Color.GRAY);
            myTable.setForeground(m_bPendingVe ? Color.BLUE : Color.BLACK);
            myTable.setBackground(m_bPendingVe ? Color.LIGHT_GRAY : Color.WHITE);

            // update the details.
            if (m_bPendingVe) {
                // The window is told whether a decision on a pending VE is waiting.
                m_rss.setPendingVe();
            }
            else {
                m_rss.clearPendingVe();
            }
        }

        /**
         * Unlocks the monitor, deletes it when temporary and forgets it; a delete failure is only
         * logged. A second call leaves the monitor alone because it is already null.
         */
        public void cleanup() {
            if (monitor != null) {
                monitor.unlockDataFile(m_env);
                try {
                    if (monitor != null && monitor.isTemporary()) {
                        cfm.delete(monitor, true);
                    }
                }
                catch (Exception e) {
                    // Not critical, the monitor is temporary.
                    AcsLogUtil.logFine("Failed to delete temporary VE monitor");
                    AcsLogUtil.logSevere(e);
                }
                monitor = null;
            }
            m_ewrThread = null;
        }

        /**
         * Reads the monitor's statements, newest first from V6R1 on, while earlier releases walk
         * backward from the last row, and matches their text with whitespace removed. A CREATE
         * TABLE with no match is searched again as REFRESH TABLE. Returns null when nothing
         * matches.
         */
        private byte[] getStatementId() throws Exception {
            byte[] stmtID = null;

            int qqjfldIndex = 0;
            int statementIndex = 0;
            int timestampIndex = 0;

            // Order by time descending for V6R1 and higher.
            // Other VRMs still do a loop since they cannot specify the order.
            //
            String orderBy = m_env.atVRMOrHigher(Constants.V6R1M0) ? "ORDER BY 1 DESC" : null;
            ResultSet rsDetailedInfo = ShowStmtsSPCaller.getStatements(m_env, monitor, new ShowStmtsFilter(), orderBy);
            ResultSetMetaData metaData = rsDetailedInfo.getMetaData();
            int nColumnCount = metaData.getColumnCount();
            // A column named QQJFLD is found by name and the timestamp and statement columns by
            // type, each taking its first occurrence.
            for (int nColumn = 1; nColumn <= nColumnCount; ++nColumn) {
                // Find the first QQJFLD column, the first timestamp column and the
                // first CLOB column (the statement text).
                String columnName = metaData.getColumnName(nColumn);
                if (columnName.equals("QQJFLD") && qqjfldIndex == 0)
                    qqjfldIndex = nColumn;
                else
                    if (metaData.getColumnType(nColumn) == Types.TIMESTAMP && timestampIndex == 0)
                        timestampIndex = nColumn;
                    else
                        if (metaData.getColumnType(nColumn) == Types.CLOB && statementIndex == 0) statementIndex = nColumn;
            }
            AcsLogUtil.logFine("Join field column: " + qqjfldIndex);
            AcsLogUtil.logFine("Timestamp column: " + timestampIndex);
            AcsLogUtil.logFine("Statement text column: " + statementIndex);

            // Before V6R1, walk the result set backwards from the end
            if (!m_env.atVRMOrHigher(Constants.V6R1M0)) {
                rsDetailedInfo.afterLast();
            }

            String userStmt = m_statement; // retrieve the full statement
            AcsLogUtil.logFine("Statement to find:" + userStmt);
            // Escape clauses are converted only for the user's statement; monitor text keeps them.
            String userStmtStripped = removeAllWhitespace(userStmt, true); // remove both white space and escape
            // characters
            AcsLogUtil.logFine("Statement to find (no white space):" + userStmtStripped);
            // "CREATE TABLE T AS (...)" without whitespace starts with "createtable" ignoring
            // case.
            boolean bIsCreateTableStmt = (userStmtStripped.length() < "createtable".length() ? false :
                userStmtStripped.substring(0, "createtable".length()).equalsIgnoreCase("createtable"));
            stmtID = walkThroughPerformanceData(rsDetailedInfo, userStmtStripped, qqjfldIndex, statementIndex, timestampIndex);

            if (stmtID == null && bIsCreateTableStmt) {
                // Change created tables to REFRESH TABLE and look again
                AcsLogUtil.logFine("Statement not found in monitor.");
                AcsLogUtil
                    .logFine("Since this is a CREATE TABLE, it could be for an MQT so try to look for a REFRESH TABLE statement.");

                // Searching for just "refreshtable" matches any monitored statement that starts
                // with REFRESH TABLE, since only the shorter length is compared.
                userStmtStripped = "refreshtable";
                AcsLogUtil.logFine("Statement to find (no white space):" + userStmtStripped);
                if (m_env.atVRMOrHigher(Constants.V6R1M0)) {
                    // The first walk read the rows forward to their end, so they are read again.
                    Utils.closeRSandStmt(rsDetailedInfo);
                    rsDetailedInfo = ShowStmtsSPCaller.getStatements(m_env, monitor, new ShowStmtsFilter(), orderBy);
                }
                else {
                    rsDetailedInfo.afterLast();
                }
                stmtID = walkThroughPerformanceData(rsDetailedInfo, userStmtStripped, qqjfldIndex, statementIndex, timestampIndex);
            }

            // The result set and its statement are closed after the last search.
            Utils.closeRSandStmt(rsDetailedInfo);
            return stmtID;
        }

        // Look through the monitor data for the statement and return its QQJFLD
        private byte[] walkThroughPerformanceData(ResultSet rsDetailedInfo, String userStmt, int qqjfldIndex, int statementIndex,
            int timestampIndex) throws Exception {
            // Compares by prefix: monitor text is stripped of whitespace, cut at its first '?',
            // then both are cut to the shorter length and compared ignoring case.
            // "SELECT*FROMTWHEREA=?" becomes "SELECT*FROMTWHEREA=", which matches the user's
            // "SELECT*FROMTWHEREA=5" cut to 19 characters. The first match's QQJFLD is returned.
            byte[] stmtID = null;
            // From V6R1 rows are read forward in their newest-first order; before that, backward
            // from the position set by afterLast.
            while (m_env.atVRMOrHigher(Constants.V6R1M0) ? rsDetailedInfo.next() : rsDetailedInfo.previous()) {
                String statement = rsDetailedInfo.getString(statementIndex);
                AcsLogUtil.logFine("Statement from monitor file: " + statement);
                AcsLogUtil.logFine("QQJFLD for statement from monitor file: "
                    + Utils.bytesToHexString(rsDetailedInfo.getBytes(qqjfldIndex)));
                // Escapes are kept here, because monitor text is compared as stored.
                statement = removeAllWhitespace(statement, false); // keep escape sequences
                String user = userStmt;
                // Assume statements are the same if only literals differ
                int indexQuestionMark = statement.indexOf('?');
                if (indexQuestionMark != -1) {
                    // Remove literals
                    statement = statement.substring(0, indexQuestionMark);
                }
                // Compare only the length both statements have
                if (statement.length() > user.length()) {
                    // Both sides are cut to the shorter length before comparing.
                    statement = statement.substring(0, user.length());
                }

                else
                    if (statement.length() < user.length()) {
                        user = user.substring(0, statement.length());
                    }

                AcsLogUtil.logFine("Modified statement from monitor file: " + statement);
                AcsLogUtil.logFine("Modified statement to find: " + user);

                // Compare the statements case insensitive
                if (user.equalsIgnoreCase(statement)) {
                    stmtID = rsDetailedInfo.getBytes(qqjfldIndex);
                    AcsLogUtil.logFine("Found user statement.  QQJFLD: " + Utils.bytesToHexString(stmtID));
                    break;
                }
            }
            return stmtID;
        }

        /**
         * When the text has a "{", escape clauses are converted by a JDEscapeClause.parse call
         * through reflection, using the decimal separator and release; a failure is logged and
         * leaves the text unchanged. Then a leading "?=" is removed and spaces, tabs, CR and LF
         * are deleted, so "SELECT *\n FROM T" becomes "SELECT*FROMT".
         */
        private String removeAllWhitespace(String userData, boolean bConvertEscapeSequences) {
            // Convert escape sequences
            if (bConvertEscapeSequences && userData.indexOf("{") >= 0) { //$NON-NLS-1$
                try {
                    // Use reflection because JDEscapeClause isn't exposed
                    Class<?> jdEscapeClass = Class.forName("com.ibm.as400.access.JDEscapeClause"); //$NON-NLS-1$
                    Method convertMethod = jdEscapeClass.getDeclaredMethod("parse", //$NON-NLS-1$
                        new Class<?>[] { String.class, String.class, Integer.TYPE });
                    // The parse method is not public, so access must be enabled first.
                    convertMethod.setAccessible(true);
                    userData = (String)convertMethod.invoke(jdEscapeClass, new Object[] { userData, m_env.getDecimalSeparator(),
                        new Integer(m_env.getVrm()) });
                }
                catch (Exception e) {
                    AcsLogUtil.logFine("Error removing escape sequences from statement");
                    AcsLogUtil.logFine(e);
                }
            }
            // Strip off return code parameter, if present
            if (userData.startsWith("?=")) { //$NON-NLS-1$
                userData = userData.substring(2);
            }
            Pattern p = Pattern.compile("[ \t\n\r]+"); //$NON-NLS-1$ // whitespace
            Matcher m = p.matcher(userData);
            return m.replaceAll(""); //$NON-NLS-1$
        } // removeAllWhitespace
    } // VeDetails

    /**
     * Lists the statements recorded in a CALL's monitor. The panel must not delete the temporary
     * monitor, since dispose hands it to the cleanup of the VeDetails it was created for.
     */
    private class VeShowStatements extends AcsJFrame {
        /**
         * Window position and size, with defaults of x 900, y 350, 600 by 200, applied on open and
         * saved on dispose.
         */
        private final DisplaySettings m_displaySettings;
        /**
         * Captured at construction because m_veDetails is replaced by the next explained
         * statement, and dispose must release this one's monitor.
         */
        private final VeDetails m_showVeDetails;

        public VeShowStatements(AcsSqlParser.ParseEntry pe) {
            super(m_rss);
            m_showVeDetails = m_veDetails;
            m_displaySettings = new DisplaySettings(getClass(), /* defaultX */900, /* defaultY */350,
                /* defaultWidth */600, /* default_height */200);
            setTitle(AcsResourceUtil.getString(AcsMriKeys_db.STATEMENTS) + " " + "-" + " " + pe.getTabName()); //$NON-NLS-1$ //$NON-NLS-2$
            // The panel lists the statements of this statement's monitor with an empty filter.
            ShowStmtsResultsPanel panel = new ShowStmtsResultsPanel(null, m_env, m_veDetails.monitor, new ShowStmtsFilter());
            panel.setAllowVeToDeleteUnsavedTempMonitor(false);
            setLayout(new GridLayout(1, 1));
            add(panel);
            m_displaySettings.applyTo(this);
            panel.showData(true);
        }

        @Override
        public void dispose() {
            // The bounds are saved first, then the frame is disposed, and only then is the monitor
            // released through cleanup.
            m_displaySettings.save(VeShowStatements.this);
            super.dispose();
            m_showVeDetails.cleanup();
        }
    }
}
