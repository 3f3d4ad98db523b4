/*
 * Runs, explains, syntax-checks, formats and prompts the statements of a script editor against a
 * database connection, and reports to the editor's message and result tabs. Most action methods
 * first record the run type through prepareForProcessing on the event thread. Most then hand the
 * selected parse entries to a background thread that calls runStatement, which sends each entry to
 * the CL, CALL, object-reference or plain SQL runner while holding runLock. Shared fields link the
 * runner threads with the GUI-side stop, cancel and pending-explain calls: the active statement,
 * the reusable general-purpose statement, the stop flag and the current VeDetails. Visual Explain
 * wraps each statement in monitor or plan-cache setup and teardown, and StatementParameterizer
 * rewrites CALL arguments into parameter markers so output parameters can be read back.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400JDBCArray;
import com.ibm.as400.access.AS400JDBCParameterMetaData;
import com.ibm.as400.access.AS400JDBCPreparedStatement;
import com.ibm.as400.access.AS400JDBCStatement;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.Job;
import com.ibm.as400.access.JobLog;
import com.ibm.as400.access.MessageQueue;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.as400.access.QueuedMessage;
import com.ibm.as400.ui.util.CommandPrompter;
import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsDaemonThread;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsPair;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThread;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.gui.va.VaResultSetModel;
import com.ibm.iaccess.launch.AcsLock;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.current.AcsMriKeys_sql;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.ScriptParser;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties;
import com.ibm.iaccess.plugins.db.sqlperformance.ControlFileManager;
import com.ibm.iaccess.plugins.db.sqlperformance.DBMonitor;
import com.ibm.iaccess.plugins.db.sqlperformance.PCSnapshot;
import com.ibm.iaccess.plugins.db.sqlperformance.PerformanceData;
import com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsFilter;
import com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsResultsPanel;
import com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsSPCaller;
import com.ibm.iaccess.plugins.db.ve.VisualExplain;
import com.ibm.ibmi.sql.formatter.impl.SqlFormatterException;
import com.ibm.ibmi.sql.parser.ErrorMessage;
import com.ibm.ibmi.sql.parser.ErrorMessageHandler;

import java.awt.Color;
import java.awt.GridLayout;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Position;

/**
 * Entry point for every script action of one window; one instance is shared by the event thread,
 * which starts passes and issues stop or cancel requests, and the worker threads that run them, so
 * its fields carry state between those threads.
 */
@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" //$NON-NLS-1$
        + "(C) Copyright IBM Corp. 2012, 2020.\n" + "All Rights Reserved.\n" + //$NON-NLS-1$ //$NON-NLS-2$
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
public class RunProcessor implements Constants {
    /**
     * Bare statement text that, compared without regard to case, is not executed but sets the
     * stop-after-current flag so the pass ends after it; formatting and prompting skip such
     * entries entirely.
     */
    private static final String STOP_INDICATOR = "STOP"; //$NON-NLS-1$
    /**
     * Text of a JDBC parameter marker; CALL arguments replaced by markers show it in the rewritten
     * statement, and MARKER arguments are bound with this same one-character string as their
     * value.
     */
    private static final String PARAMETER_MARKER = "?"; //$NON-NLS-1$

    /**
     * Largest number of characters, or bytes for a BLOB, of an output parameter shown in the
     * message tab; longer values are cut to this length and followed by an ellipsis, with a size
     * note in the header.
     */
    private static final int MAX_PARM_PREVIEW = 2560;
    /**
     * Largest number of array elements listed for an array output parameter; for example a
     * 30-element array lists elements 1 to 25 and its header says so.
     */
    private static final int MAX_ARRAY_ELEMENTS = 25;

    /** Maximum SQL statement size */
    protected static final int MAX_SQL_STMT_BYTES = 2 * 1024 * 1024;

    /**
     * Owning script window: it supplies the editor, the parsed script entries and the connection
     * details, and receives every message, highlight, caret move and result tab this class
     * produces.
     */
    private final RunSqlScripts rss;

    /**
     * Editor document that is read for the script text and edited in place by format and prompt;
     * EntryDetail positions are created in it so their offsets follow those edits.
     */
    private final Document scriptEditorDocument;

    /**
     * Action chosen for the current pass, kept in runType; it decides how statements are run,
     * whether result tabs are closed first, and which Visual Explain steps apply to each
     * statement.
     */
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corp. 2012, 2020.\n" + "All Rights Reserved.\n" //$NON-NLS-1$ //$NON-NLS-2$
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
    protected enum RunType {
        NOT_SET, RUN_ALL, RUN_FROM_SELECTED, RUN_SELECTED, PROMPT_SELECTED, FORMAT_SELECTED, SYNTAX_CHECK, EXPLAIN,
        RUN_AND_EXPLAIN, EXPLAIN_WHILE_RUNNING, SHOW_OBJECT_REFERENCES;

        /**
         * True for the three types that wrap each statement in VeDetails setup and teardown;
         * runSqlStatement then sends the bare statement text and processResultSet hands the
         * results table to VeDetails.
         */
        public boolean isVisualExplain() {
            return EXPLAIN.equals(this) || RUN_AND_EXPLAIN.equals(this) || EXPLAIN_WHILE_RUNNING.equals(this);
        }
    }

    /**
     * Shared settings object, read in the constructor for the run options and again by each
     * VeDetails for its display options.
     */
    private final Settings settings = Settings.getInstance();

    /**
     * Connection environment for user statements; runStatement switches it to user mode only
     * around each execution and back to internal mode in its finally block.
     */
    private final DBEnvironment env;

    /**
     * Serialises the run methods; Java monitors are reentrant, so runStatement can call
     * runSqlStatement or runCallStatement on the same thread while it still holds this lock.
     */
    private final AcsLock runLock = new AcsLock("RSS Run Lock"); //$NON-NLS-1$

    /**
     * Statement currently executing, set by each run method around execution and cleared in
     * finally, so cancelActiveStatement from another thread finds something to cancel only while a
     * statement is in progress.
     */
    private Statement activeStatement = null;

    /**
     * Reused statement for non-query SQL, hidden-result queries and CL commands; created on first
     * use by getGeneralPurposeJdbcStatement, then closed and cleared by finishedProcessing at the
     * end of each pass.
     */
    private AS400JDBCStatement gpJdbcStatement = null;
    /**
     * Visual Explain state of the statement being explained; visualExplain replaces it per
     * statement, and processResultSet, showPendingVe, cancelPendingVe, abortEwr and
     * VeShowStatements all read it.
     */
    private VeDetails veDetails = null;

    private RunType runType = RunType.NOT_SET;

    /**
     * Document offsets of the range to process; prepareForProcessing sets them to the editor
     * selection, and startStatementRunner may widen them to the script start or end.
     */
    private int startIndex = 0;
    private int endIndex = Integer.MAX_VALUE;

    /**
     * Copied from settings at construction: stop-on-error ends a pass at the first failed
     * statement, and ignore-not-found turns a failed DROP of a missing object into a warning that
     * still counts as success.
     */
    private boolean bStopOnError = false;
    private boolean bIgnoreNotFoundOnDrop = false;
    /**
     * After a selection run, moves the caret to a trailing empty entry or selects the first entry
     * past the selection, so the next run-selected continues from there.
     */
    private boolean bMoveToNextOnRunSelected = true;
    /**
     * When false, VeDetails turns debug messages on for each explain and off again in teardown;
     * when true they are already being collected and are read straight from the job log.
     */
    private boolean bIncludeDebugMessages = false;
    /**
     * Set per pass by prepareForProcessing; when true, queries run on the general-purpose
     * statement and any result set is closed at once instead of opening a results tab.
     */
    private boolean bHideResults = false;
    /**
     * Lets result tables save to file and makes getResultSetType choose a scrollable result set
     * type instead of forward-only.
     */
    private boolean bEnableSaveResults = false;
    /**
     * Stop request that the runner loops check between statements; set by stopAfterCurrent,
     * cancelActiveStatement or a STOP statement, and reset by prepareForProcessing when a pass
     * starts.
     */
    private boolean bStopAfterCurrent = false;
    /**
     * Decides whether closeResultsIfNecessary closes existing result tabs before a pass;
     * prepareForProcessing sets it true only for the run and explain types.
     */
    private boolean bClearResultsFirst = true;

    /**
     * Takes every option from settings, except that debug messages and saving results come from
     * the window's connection details whenever it has them.
     */
    public RunProcessor(RunSqlScripts rss, DBEnvironment env) {
        this.rss = rss;
        this.env = env;
        scriptEditorDocument = this.rss.getScriptEditorDocument();
        bStopOnError = settings.isStopOnError();
        bIgnoreNotFoundOnDrop = settings.isIgnoreNotFoundOnDrop();
        bMoveToNextOnRunSelected = settings.isMoveToNextOnRunSelected();
        RunSqlScripts.ConnectionDetails connectionDetails = this.rss.getConnectionDetails();
        bIncludeDebugMessages = Objects.nonNull(connectionDetails) ? connectionDetails.isDebugMessages()
                : settings.isIncludeDebugMessages();
        bEnableSaveResults = Objects.nonNull(connectionDetails) ? connectionDetails.isEnableSaveResults()
                : settings.isEnableSaveResults();
    }

    public RunType getRunType() {
        return runType;
    }

    /**
     * Lets the current statement finish and ends the pass before the next one; the runner loops
     * read the flag after each statement they process.
     */
    public void stopAfterCurrent() {
        rss.postCommandMessage(Utils.mri(AcsMriKeys_db.MENUITEM_STOP_AFTER_CURRENT));
        bStopAfterCurrent = true;
    }

    private void setActiveStatement(Statement activeStatement) {
        this.activeStatement = activeStatement;
    }

    /**
     * Sets the stop flag first so the runner loop ends after the cancelled statement, then cancels
     * and closes whatever statement is executing, and finally abandons any pending or running
     * Visual Explain work.
     */
    public void cancelActiveStatement() {
        bStopAfterCurrent = true;

        // Reads the field once, because the runner thread clears it in its finally block; the null
        // check, cancel and close then all act on the same object.
        Statement activeStatement = this.activeStatement;
        if (Objects.nonNull(activeStatement)) {
            rss.postCommandMessage(Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_REQUEST));
            try {
                if (!activeStatement.isClosed()) {
                    // The cancel is issued from the caller's thread while the runner thread is
                    // still blocked inside execute on the same statement.
                    activeStatement.cancel();
                }
            } catch (SQLException sqle) {
                rss.postSqlErrorToMessageTab(sqle);
                rss.switchToMessagesTab();
            }

            Utils.closeStmt(activeStatement);
        }

        // A pending run-and-explain wait and the explain-while-running capture are stopped as
        // well, since the statement they belong to is being cancelled.
        cancelPendingVe();
        abortEwr();
    }

    /**
     * Runs every statement in the script, from offset 0 to the script length, whatever the editor
     * selection is.
     */
    public void runAll() {
        rss.postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.RUN_ALL)));
        startStatementRunner(RunType.RUN_ALL, true, true);
    }

    /**
     * Runs from the start of the selection to the end of the script.
     */
    public void runFromSelected() {
        rss.postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.RUN_FROM_SELECTED)));
        startStatementRunner(RunType.RUN_FROM_SELECTED, false, true);
    }

    /**
     * Runs the statements that overlap the selection; the runner stops at the first entry outside
     * it and may select that entry as the next one to run.
     */
    public void runSelected() {
        rss.postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.RUN_SELECTED)));
        startStatementRunner(RunType.RUN_SELECTED, false, false);
    }

    /**
     * Lists the objects each selected statement refers to; runStatement routes this run type to
     * runParseStatement instead of executing the statement itself.
     */
    public void parseSelected() {
        rss.postCommandMessage( //
                Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_OBJECT_REFERENCES)));
        startStatementRunner(RunType.SHOW_OBJECT_REFERENCES, false, false);
    }

    /**
     * Prepares on the event thread, where the editor text and selection are read, then widens the
     * range and starts a new StatementRunner thread. For example RUN_FROM_SELECTED with the
     * selection starting at offset 120 in a 900-character script gives startIndex 120 and endIndex
     * 900. An empty script gets only the error posted by prepareForProcessing.
     */
    private void startStatementRunner(final RunType type, final boolean startFromBeginning, final boolean runToEnd) {
        AcsGuiUtils.runOnEDT(() -> {
            String script = prepareForProcessing(type);
            // Replaces the selection start just set by prepareForProcessing; RUN_ALL starts at 0
            // and RUN_SELECTED keeps the selection.
            startIndex = startFromBeginning ? 0 : rss.getScriptEditor().getSelectionStart();
            endIndex = runToEnd ? script.length() : rss.getScriptEditor().getSelectionEnd();
            if (AcsStringUtil.isValidNonEmptyString(script)) {
                new StatementRunner().start();
            }
        });
    }

    /**
     * Background thread for the run and object-reference types: it walks the parse entries in
     * range, runs those inside the selection and reports counts when it ends.
     */
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corp. 2012, 2020.\n" + "All Rights Reserved.\n" + //$NON-NLS-1$ //$NON-NLS-2$
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
    private class StatementRunner extends AcsThread {
        public StatementRunner() {
            setName("RSS Statement Runner"); //$NON-NLS-1$
        }

        @Override
        public void run() {
            // Marks the window busy before anything else so that the finally block's
            // finishedProcessing always pairs with it, even on an early return.
            startProcessing();
            closeResultsIfNecessary();

            // successAndFailed counts every statement attempted and failed counts those that
            // returned false; their difference is the success count reported at the end.
            int successAndFailed = 0;
            int failed = 0;

            try {
                // Each returned entry is tested with withinSelection against the same offsets,
                // which decides whether it runs or ends the pass.
                List scriptEntries = rss.getScriptEntries(startIndex, endIndex);
                for (int i = 0; i < scriptEntries.size(); ++i) {
                    ScriptParser.ParseEntry pe = (ScriptParser.ParseEntry) scriptEntries.get(i);

                    // An entry without a bare statement (only comments or whitespace) is skipped,
                    // unless it is the last entry, when the caret may move to it and the pass
                    // ends.
                    if (AcsStringUtil.isNullOrEmptyString(pe.getBareStatement())) {
                        if (i == scriptEntries.size() - 1) {
                            if (bMoveToNextOnRunSelected) {
                                rss.positionCaret(pe.getBeginIndex());
                            }
                            return;
                        }
                    } else if (pe.withinSelection(startIndex, endIndex)) {
                        ++successAndFailed;
                        // A STOP entry returns true here, so it counts as a success and sets the
                        // stop flag that is checked below.
                        if (!runStatement(pe)) {
                            ++failed;
                            // Object references stop at the first failure regardless of the
                            // stop-on-error option; a selection run stops too but without the
                            // 'ended due to error' message.
                            if (bStopOnError || RunType.SHOW_OBJECT_REFERENCES.equals(runType)) {
                                if (RunType.RUN_SELECTED != runType) {
                                    rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                                            Utils.mri(AcsMriKeys_db.MSG_RSS_PROCESSING_ENDED_DUE_TO_ERROR));
                                }
                                rss.switchToMessagesTab();
                                return;
                            }
                        }
                    } else if (RunType.RUN_SELECTED.equals(runType) || RunType.SHOW_OBJECT_REFERENCES.equals(runType)) {
                        // For selection runs the first entry past the selection ends the pass;
                        // with the option on it becomes the new selection, so the next
                        // run-selected continues from there.
                        if (bMoveToNextOnRunSelected) {
                            rss.setTextSelection(pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex());
                        }
                        return;
                    }

                    // Checked after each entry, so a stop request, including one set by a STOP
                    // statement, ends the pass before the next statement runs.
                    if (bStopAfterCurrent) {
                        rss.postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                                Utils.mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
                        rss.switchToMessagesTab();
                        return;
                    }
                }
                // Reached only when the loop went through every entry without an early return.
                rss.moveCaretToEnd();
            } finally {
                // The finally block runs after early returns too, so the summary messages and
                // finishedProcessing happen on every path out of the loop.
                if (successAndFailed == 0) {
                    rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                            Utils.mri(AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED));
                } else if (RunType.SHOW_OBJECT_REFERENCES.equals(runType)) {
                    // A success count is shown only for two or more successes; for example 3
                    // attempted statements with 1 failure give a count of 2.
                    int successOnly = successAndFailed - failed;
                    if (successOnly > 1) {
                        rss.postOutputMessage(0 == successOnly ? RunSqlScriptsMessages.MessageType.WARNING
                                : RunSqlScriptsMessages.MessageType.SUCCESS, //
                                String.format(Utils.mri(AcsMriKeys_db.SUCCESSFUL_STMTS_NUM), successOnly));
                    }
                } else {
                    // A blank info line separates the per-statement messages from the totals that
                    // follow.
                    rss.postInfoMessage(""); //$NON-NLS-1$

                    int successOnly = successAndFailed - failed;
                    if (successOnly > 1) {
                        rss.postOutputMessage(0 == successOnly ? RunSqlScriptsMessages.MessageType.ERROR
                                : RunSqlScriptsMessages.MessageType.SUCCESS, //
                                String.format(Utils.mri(AcsMriKeys_db.SUCCESSFUL_STMTS_NUM), successOnly));
                    }

                    // The failed count is posted whenever any statement failed, even when only one
                    // statement ran.
                    if (failed > 0) {
                        rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                                String.format(Utils.mri(AcsMriKeys_db.FAILED_STMTS_NUM), failed));
                    }
                }

                finishedProcessing();
            }
        }
    }

    /**
     * Explain types go through visualExplain rather than StatementRunner, which adds monitor setup
     * and teardown around each statement.
     */
    public void explainSelected() {
        rss.postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN)));
        visualExplain(RunType.EXPLAIN);
    }

    public void runAndExplainSelected() {
        rss.postCommandMessage(
                Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_RUN_AND_EXPLAIN)));
        visualExplain(RunType.RUN_AND_EXPLAIN);
    }

    public void explainWhileRunning() {
        rss.postCommandMessage(
                Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN_WHILE_RUNNING)));
        visualExplain(RunType.EXPLAIN_WHILE_RUNNING);
    }

    /**
     * Runs the selected entries with Visual Explain: the event thread prepares the pass, then a
     * global daemon pool thread loops over the entries, wraps each SQL statement in VeDetails
     * setup, run and teardown, and launches the explain when shouldWeLaunchVe allows it. Unlike
     * StatementRunner, the range stays the editor selection set by prepareForProcessing.
     */
    private void visualExplain(final RunType type) {
        AcsGuiUtils.runOnEDT(() -> {
            String script = prepareForProcessing(type);

            if (AcsStringUtil.isNullOrEmptyString(script)) {
                return;
            }

            AcsThreadPool.runInGlobalDaemonPool(() -> {
                startProcessing();
                closeResultsIfNecessary();
                int successAndFailed = 0;
                try {
                    List scriptEntries = rss.getScriptEntries(startIndex, endIndex);
                    for (int i = 0; i < scriptEntries.size(); ++i) {
                        ScriptParser.ParseEntry pe = (ScriptParser.ParseEntry) scriptEntries.get(i);

                        // Empty entries are skipped, and an empty last entry moves the caret and
                        // ends the pass, as in StatementRunner.
                        if (AcsStringUtil.isNullOrEmptyString(pe.getBareStatement())) {
                            if (i == scriptEntries.size() - 1) {
                                if (bMoveToNextOnRunSelected) {
                                    rss.positionCaret(pe.getBeginIndex());
                                }
                                return;
                            } else {
                                continue;
                            }
                        } else if (!pe.withinSelection(startIndex, endIndex)) {
                            // The first entry outside the selection ends the pass and, with the
                            // option on, becomes the next selection.
                            if (bMoveToNextOnRunSelected) {
                                rss.setTextSelection(pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex());
                            }
                            return;
                        }

                        ++successAndFailed;

                        // CL commands cannot be explained: they run only for the run-and-explain
                        // and explain-while-running types, are merely echoed otherwise, and get an
                        // error line in every case.
                        if (pe.isCl()) {
                            if (RunType.RUN_AND_EXPLAIN.equals(runType)
                                    || RunType.EXPLAIN_WHILE_RUNNING.equals(runType)) {
                                runStatement(pe);
                            } else {
                                // Just post it
                                rss.postStatementMessage(pe.getBareStatement());
                            }
                            rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                                    Utils.mri(AcsMriKeys_db.MSG_RSS_CL_NOT_VALID_FOR_VE));
                        } else {
                            // A fresh VeDetails per statement; earlier ones are replaced, so only
                            // the current one is reachable from cancel, abort and the
                            // pending-explain calls.
                            veDetails = new VeDetails(pe.getBareStatement(), env);

                            // Setup is skipped once a stop was requested; the statement is then
                            // not run either, so teardown sees bRan as false.
                            if (!bStopAfterCurrent) {
                                veDetails.setupBeforeRunningStatement();
                            }

                            // The short-circuit keeps runStatement from running at all after a
                            // stop request.
                            boolean bRan = !bStopAfterCurrent && runStatement(pe);

                            boolean bShouldWeLaunchVe = false;

                            // shouldWeLaunchVe may block while run-and-explain results are still
                            // loading; it is only asked when the statement ran.
                            if (bRan) {
                                bShouldWeLaunchVe = veDetails.shouldWeLaunchVe();
                            }

                            // Cleanup, which deletes a temporary monitor, is deferred when the
                            // explain window or statements window will use the monitor;
                            // VeShowStatements calls cleanup itself when it is disposed.
                            veDetails.tearDownAfterRunningStatement(bRan, !bShouldWeLaunchVe);

                            // A failed statement ends the pass only with stop-on-error set; when a
                            // stop was also requested, the user-cancelled warning is posted as
                            // well.
                            if (!bRan && bStopOnError) {
                                if (bStopAfterCurrent) {
                                    rss.postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                                            Utils.mri(AcsMriKeys_db.MSG_RSS_USER_CANCELLED_VE));
                                }
                                rss.switchToMessagesTab();
                                return;
                            }

                            // For a CALL, a window listing the statements recorded in the monitor
                            // is opened instead of a single explain; other statements launch
                            // Visual Explain directly.
                            if (bShouldWeLaunchVe && !bStopAfterCurrent) {

                                if (pe.isStatementType(ScriptParser.ParseEntry.ParseEntryType.CALL)) {
                                    // Opened synchronously on the event thread so that the window
                                    // captures this statement's VeDetails before the next loop
                                    // iteration replaces the field.
                                    AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(
                                            () -> new VeShowStatements(pe).setVisible(true), false);
                                } else {
                                    veDetails.launchVe();
                                }
                            } else if (!RunType.EXPLAIN_WHILE_RUNNING.equals(runType)) {
                                // Any statement whose explain is not launched, outside
                                // explain-while-running, gets the user-cancelled warning,
                                // including one that failed while stop-on-error is off.
                                rss.postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                                        Utils.mri(AcsMriKeys_db.MSG_RSS_USER_CANCELLED_VE));
                            }
                        }
                    }

                    if (bStopAfterCurrent) {
                        rss.postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                                Utils.mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
                        rss.switchToMessagesTab();
                    } else {
                        rss.moveCaretToEnd();
                    }

                } catch (Exception e) {

                    // An exception from setup, teardown or launch first cleans up the current
                    // monitor before its messages are shown.
                    if (Objects.nonNull(veDetails)) {
                        veDetails.cleanup();
                    }

                    // Each message unwrapped from the exception becomes its own error line in the
                    // message tab.
                    for (AcsMessage msg : AcsException.getFromException(e).unwrap()) {
                        rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR, msg.toString());
                    }
                } finally {
                    // Only a pass that attempted no statement reports 'no statement selected';
                    // finishedProcessing then runs on every path.
                    if (successAndFailed == 0) {
                        rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                                Utils.mri(AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED));
                    }
                    finishedProcessing();
                }
            });
        });
    }

    /**
     * Starts Explain While Running for a statement already executing on the main connection's
     * server job; any pending run-and-explain wait is cancelled first.
     */
    public void startExplainWhileRunning() {
        cancelPendingVe();
        rss.postCommandMessage(
                Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN_WHILE_RUNNING)));
        try {
            // The thread builds its own connection from the same system, database and JDBC
            // properties, so its queries run on a connection separate from the one executing the
            // statement.
            new EWRThread(env.getServerJob(), env.getSystemConfig(), env.getDatabaseName(), env.getJdbcProperties())
                    .start();
        } catch (SQLException sqle) {
            rss.postSqlErrorToMessageTab(sqle);
        }
    }

    /**
     * Daemon thread that finds the monitored job's running statement in the plan cache: it waits a
     * second, sets up a separate connection and a temporary snapshot, polls the snapshot up to
     * five times and launches Visual Explain on success, otherwise releasing the snapshot and
     * connection. abort may be called from any thread and is checked between steps.
     */
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corp. 2012, 2020.\n" + "All Rights Reserved.\n" + //$NON-NLS-1$ //$NON-NLS-2$
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
    private class EWRThread extends AcsDaemonThread {
        /**
         * Connection created in setup; after a successful launch it is handed to Visual Explain
         * and not closed by this thread.
         */
        private DBEnvironment ewrEnv;

        private final AcsSystemConfig systemConfig;
        private final String databaseName;
        private final JdbcProperties jdbcProperties;

        /**
         * Server job whose statements are captured; it filters the snapshot and is passed on to
         * Visual Explain.
         */
        private final AcsJob monitoredJob;
        private ControlFileManager cfm;
        private ShowStmtsFilter stmtsFilter = null;
        private PCSnapshot snapshot;

        /**
         * Volatile because abort is called from other threads, such as VeDetails teardown or a
         * cancel, while this thread sleeps or polls.
         */
        private volatile boolean bAbort = false;

        public EWRThread(AcsJob monitoredJob, AcsSystemConfig systemConfig, String databaseName,
                JdbcProperties jdbcProperties) {
            this.monitoredJob = monitoredJob;
            this.systemConfig = systemConfig;
            this.databaseName = databaseName;
            this.jdbcProperties = jdbcProperties;
        }

        @Override
        public void run() {
            // The explain-while-running action is disabled for the thread's whole lifetime and
            // re-enabled on every exit path of run.
            rss.enableVeEwrAction(false);

            // let the statement start to run
            try {
                // Waits one second; an interrupt only ends the wait early, and the interrupt
                // status is restored for later checks.
                Thread.sleep(1000);
            } catch (InterruptedException ie) {
                AcsLogUtil.logFine(ie);
                Thread.currentThread().interrupt();
            }

            // On abort or failed setup, the connection, if it was created, is closed and nothing
            // is launched.
            if (bAbort || !setup()) {
                if (Objects.nonNull(ewrEnv)) {
                    ewrEnv.close();
                }
                rss.enableVeEwrAction(true);
                return;
            }

            // When no explain was launched, the snapshot lock is released and its file deleted
            // before the connection closes; after a launch both stay in use by Visual Explain.
            if (!visualExplain()) {
                if (Objects.nonNull(snapshot)) {
                    try {
                        snapshot.unlockDataFile(ewrEnv);
                        cfm.delete(snapshot, true);
                    } catch (SQLException sqle) {
                        Utils.logException("Error cleaning snapshot", sqle); //$NON-NLS-1$
                    }
                }

                if (Objects.nonNull(ewrEnv)) {
                    ewrEnv.close();
                }
            }

            rss.enableVeEwrAction(true);
        }

        public void abort() {
            bAbort = true;
        }

        /**
         * Builds the job filter, the separate connection with Visual Explain client registers, the
         * control file manager and a uniquely named plan-cache snapshot registered in the
         * temporary schema alternative; returns false after showing any error.
         */
        private boolean setup() {
            AcsLogUtil.logFine("Initializing Explain While Running..."); //$NON-NLS-1$
            try {

                stmtsFilter = new ShowStmtsFilter();
                stmtsFilter.setJob(monitoredJob);
                Properties veOverrideProps = DBEnvironment.getDefaultClientRegistersWithAppName("Visual Explain"); //$NON-NLS-1$
                ewrEnv = DBEnvironment.newInstance(systemConfig, databaseName, jdbcProperties, veOverrideProps, rss);
                cfm = new ControlFileManager(ewrEnv);
                String qtemp = ewrEnv.getQtempAlternative().getSystemName().toSqlObjectReference();

                // Checked before registering the snapshot, so an abort made while the connection
                // was being set up leaves no snapshot behind.
                if (bAbort) {
                    return false;
                }

                String uniqueName = PerformanceData.generateUniqueName(ewrEnv);
                snapshot = new PCSnapshot(uniqueName, qtemp,
                        cfm.register(uniqueName, qtemp, PerformanceData.Type.PC_SNAPSHOT).trim());
            } catch (Exception e) {
                AcsLogUtil.logSevere(e);
                AcsMsgUtil.msg(rss, e);
                return false;
            }

            return true;
        }

        /**
         * Values read from the first matching snapshot row in getStatement: the join field bytes,
         * the refresh count and the statement text, all passed to Visual Explain.
         */
        @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" //$NON-NLS-1$
                + "(C) Copyright IBM Corp. 2012, 2020.\n" + "All Rights Reserved.\n" + //$NON-NLS-1$ //$NON-NLS-2$
                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
        private class StatementDetail {
            byte[] jjfld;
            String sqlText;
            int refreshCount;
        }

        /**
         * Reads the first snapshot row with the QQRID value shown; returns null when no such row
         * exists yet or the query fails, which visualExplain treats as a reason to try again.
         */
        private StatementDetail getStatement() {
            StatementDetail detail = null;
            String query = "SELECT QQJFLD, QQI5, QQ1000L FROM " //$NON-NLS-1$
                    + snapshot.getSystemSchema() + ewrEnv.getSeparator() + snapshot.getFileName() + " WHERE QQRID = '1000'"; //$NON-NLS-1$
            AcsLogUtil.logFine("VE Statement Lookup Query -> " + query); //$NON-NLS-1$

            try (Statement s = ewrEnv.getConnection().createStatement();
                    ResultSet rs = s.executeQuery(query)) {
                if (rs.next()) {
                    detail = new StatementDetail();
                    detail.jjfld = rs.getBytes(1);
                    detail.refreshCount = rs.getInt(2);
                    detail.sqlText = rs.getString(3);
                }
            } catch (SQLException e) {
                AcsLogUtil.logFine("VE statement lookup failed!"); //$NON-NLS-1$
            }
            return detail;
        }

        /**
         * Polls up to five times: each attempt captures the job's plan-cache statements into the
         * snapshot, locks its data file on the first attempt and looks for the statement row,
         * sleeping two seconds after a miss. Five misses take at least ten seconds and end with a
         * 'no VE info' message unless aborted. Returns true only when the launch was queued.
         */
        private boolean visualExplain() {
            StatementDetail detail = null;

            try {
                boolean bARMCreated = false;

                for (int i = 1; i <= 5; ++i) {
                    if (bAbort) {
                        break;
                    }

                    AcsLogUtil.logFine("Attempting to get statement details from plan cache: " + i); //$NON-NLS-1$

                    // Captures the filtered job's plan-cache statements into the snapshot before
                    // each lookup.
                    ShowStmtsSPCaller.saveToSnapshot(ewrEnv, snapshot, stmtsFilter, true);

                    if (!bARMCreated) {
                        // The data file is locked only once, after the first capture; bARMCreated
                        // keeps later attempts from locking again.
                        snapshot.lockDataFile(ewrEnv);
                        bARMCreated = true;
                    }

                    if (bAbort) {
                        return false;
                    }

                    if (Objects.nonNull(detail = getStatement())) {
                        break;
                    }

                    if (!bAbort) {
                        Thread.sleep(2000);
                    }
                }

                if (Objects.isNull(detail)) {
                    if (!bAbort) {
                        AcsMsgUtil.msg(rss, new AcsMessage[] {
                                new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.NO_VE_INFO) });
                    }
                    return false;
                }

                if (bAbort) {
                    return false;
                }

                AcsLogUtil.logFine("Launching Visual Explain..."); //$NON-NLS-1$
                final StatementDetail detail2 = detail;
                // The launch runs on the event thread; ewrEnv and snapshot pass to Visual Explain,
                // which is why run leaves them open after a true return.
                AcsGuiUtils.runOnEDT(() -> {
                    VisualExplain.launch(VisualExplain.Operation.EXPLAIN_WHILE_RUNNING, ewrEnv,
                            VisualExplain.EnvironmentOption.USING_TEMPORARY, snapshot, monitoredJob, true, true, true,
                            true, detail2.jjfld, detail2.sqlText, detail2.refreshCount, rss);
                });

                return true;

            } catch (InterruptedException ie) {
                AcsLogUtil.logSevere(ie);
                Thread.currentThread().interrupt();
                AcsMsgUtil.msg(rss, ie);
            } catch (AcsException | SQLException | IOException ex) {
                AcsLogUtil.logSevere(ex);
                AcsMsgUtil.msg(rss, ex);
            }

            return false;
        }
    }

    /**
     * Checks each selected statement without running it, on a pool thread after preparing on the
     * event thread; entries are walked as in visualExplain, and stop-on-error ends the pass at the
     * first failure.
     */
    public void syntaxCheckSelected() {
        AcsGuiUtils.runOnEDT(() -> {
            rss.postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_SYNTAX_CHECK)));
            final String script = prepareForProcessing(RunType.SYNTAX_CHECK);
            if (AcsStringUtil.isNullOrEmptyString(script)) {
                return;
            }

            AcsThreadPool.runInGlobalDaemonPool(() -> {
                // The connection stays in internal mode for the whole check, since
                // syntaxCheckStatement never switches it to user statements.
                env.setConnectionUsedForInternalStatements();

                startProcessing();

                int successAndFailed = 0;
                try {
                    List scriptEntries = rss.getScriptEntries(startIndex, endIndex);
                    for (int i = 0; i < scriptEntries.size(); ++i) {
                        ScriptParser.ParseEntry pe = (ScriptParser.ParseEntry) scriptEntries.get(i);

                        if (AcsStringUtil.isNullOrEmptyString(pe.getBareStatement())) {
                            if (i == scriptEntries.size() - 1) {
                                if (bMoveToNextOnRunSelected) {
                                    rss.positionCaret(pe.getBeginIndex());
                                }
                                return;
                            } else {
                                continue;
                            }
                        } else if (!pe.withinSelection(startIndex, endIndex)) {
                            if (bMoveToNextOnRunSelected) {
                                rss.setTextSelection(pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex());
                            }
                            return;
                        }

                        ++successAndFailed;
                        if (!syntaxCheckStatement(pe) && bStopOnError) {
                            rss.switchToMessagesTab();
                            return;
                        }
                    }
                    // A stop request is reported once the loop over the entries has finished.
                    if (bStopAfterCurrent) {
                        rss.postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                                Utils.mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
                        rss.switchToMessagesTab();
                    } else {
                        rss.moveCaretToEnd();
                    }
                } finally {
                    if (successAndFailed == 0) {
                        rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                                Utils.mri(AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED));
                    }
                    finishedProcessing();
                }
            });
        });
    }

    /**
     * Reformats selected SQL entries in place: the event thread collects EntryDetail objects for
     * selected, non-empty SQL entries other than STOP, then a pool thread formats each one and
     * applies the changes back on the event thread. All edits are made between startCombiningEdits
     * and stopCombiningEdits, and focus returns to the editor at the end.
     */
    public void formatSelected() {
        AcsGuiUtils.runOnEDT(() -> {
            final String script = prepareForProcessing(RunType.FORMAT_SELECTED);
            if (AcsStringUtil.isNullOrEmptyString(script)) {
                return;
            }

            startProcessing();

            // build entry detail list of interesting script entries...
            ArrayList<EntryDetail> entryList = new ArrayList<>();
            // EntryDetail holds document Positions, so the offsets of later entries follow the
            // length changes made when earlier entries are replaced.
            for (ScriptParser.ParseEntry entry : rss.getScriptEntries(startIndex, endIndex)) {
                if (entry.withinSelection(startIndex, endIndex)
                        && AcsStringUtil.isValidNonEmptyString(entry.getBareStatement()) && entry.isSql()
                        && !entry.getBareStatement().trim().equalsIgnoreCase(STOP_INDICATOR)) {
                    try {
                        entryList.add(new EntryDetail(entry, scriptEditorDocument));
                    } catch (BadLocationException e) {
                        Utils.logException(entry.dump(), e);
                    }
                }
            }

            // process the list in a background thread
            AcsThreadPool.runInGlobalDaemonPool(() -> {
                try {
                    if (entryList.isEmpty()) {
                        rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                                Utils.mri(AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED));
                        return;
                    }

                    SQLFormatter formatter = SqlFmtSettings.getInstance().getFormatter();
                    int failures = 0;
                    int firstTime = 0;

                    // Started before the loop and stopped in finally, so early returns and
                    // exceptions still close the combined edit.
                    rss.getScriptEditor().startCombiningEdits();
                    for (EntryDetail entryDetail : entryList) {
                        final ScriptParser.ParseEntry pe = entryDetail.pe;
                        // The highlight uses the current positions, which may have moved since the
                        // entries were collected.
                        entryDetail.highlight();
                        if (bStopAfterCurrent) {
                            rss.postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                                    Utils.mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
                            rss.switchToMessagesTab();
                            return;
                        }

                        // Read before the replacement below changes the document, so formatter
                        // message offsets are mapped from the statement's original trimmed start.
                        final int errorOffset = entryDetail.getTrimmedBegin();
                        try {
                            final String orig = pe.getStatement();
                            ErrorMessageHandler msgHandler = new ErrorMessageHandler();
                            final String formatted = formatter.formatSQLStatement(orig, msgHandler);

                            // The entry is replaced when the formatter changed it, when an entry
                            // after the document start has no line feed before it so it gains one,
                            // or when the first entry has leading whitespace, which is removed.
                            if (!orig.equals(formatted) ||
                                    // include begin statements with line feeds
                                    entryDetail.getBegin() > 0 && entryDetail.getLeadingLineFeeds() == 0 ||
                                    // keep begin statements same line as before
                                    entryDetail.getBegin() == 0 && entryDetail.getBegin() != entryDetail.getTrimmedBegin()) {
                                AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> {
                                    try {
                                        // Line feeds kept before the statement: none at offset 0,
                                        // otherwise the original count but at least one; an entry
                                        // at offset 40 preceded by two line feeds keeps those two
                                        // before the formatted text.
                                        final int numLf = entryDetail.getBegin() == 0 ? 0
                                                : Math.max(1, entryDetail.getLeadingLineFeeds());
                                        final String newlines = String.join("",
                                                Collections.nCopies(numLf, "\n"));
                                        // Removes from begin to end, including the leading
                                        // whitespace, so spaces or tabs before the statement are
                                        // dropped and only the line feeds are put back.
                                        scriptEditorDocument.remove(entryDetail.getBegin(),
                                                entryDetail.getEnd() - entryDetail.getBegin());
                                        scriptEditorDocument.insertString(entryDetail.getBegin(), newlines + formatted,
                                                null);
                                        entryDetail.highlight();
                                    } catch (BadLocationException e) {
                                        AcsLogUtil.logSevere(e);
                                    }
                                }, true);
                            }

                            // Formatter warnings are posted even when formatting succeeded,
                            // highlighted in the warning style.
                            if (!msgHandler.getMessages().isEmpty()) {
                                postFormatterMessages(false, msgHandler.getMessages(), errorOffset);
                            }
                        } catch (SqlFormatterException se) {
                            // firstTime makes the header error line appear once per pass, before
                            // the first failed statement's details.
                            if (0 == firstTime) {
                                firstTime = 1;
                                rss.postInfoMessage(""); //$NON-NLS-1$
                                rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                                        Utils.mri(AcsMriKeys_db.MSG_RSS_FORMATTING_ERRORS));
                            }
                            AcsLogUtil.logFine("Failed to format -> " + pe.getStatement()); //$NON-NLS-1$
                            ++failures;
                            postFormatterMessages(true, se.getErrorList(), errorOffset);
                        } catch (Exception e) {
                            Utils.logException("Unexpected error", e); //$NON-NLS-1$
                            ++failures;
                        }
                    }

                    // failures counts formatter errors and unexpected exceptions alike.
                    if (failures > 0) {
                        rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                                String.format(Utils.mri(AcsMriKeys_db.ERR_STMTS_CANT_FORMAT), failures));
                    }

                    AcsLogUtil.logFine(
                            "Finished formatting: total statements " + entryList.size() + ", " + failures + " failures."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                } catch (Exception e) {
                    rss.postInternalErrorToMessagesTab(e);
                } finally {
                    rss.getScriptEditor().stopCombiningEdits();
                    finishedProcessing();
                    rss.setFocusInScriptEditor();
                }
            });
        });
    }

    /**
     * Maps each formatter message to document offsets by adding errorOffset, highlights the span
     * and posts the message with its line number. For example errorOffset 100 and a message
     * spanning 4 to 9 highlight offsets 104 to 110, the end being exclusive; an end before the
     * statement start is clamped to errorOffset.
     */
    private void postFormatterMessages(boolean bError, List<ErrorMessage> msgList, int errorOffset) {
        for (ErrorMessage msg : msgList) {
            AcsLogUtil.logFine(msg);

            int startOffset = errorOffset + msg.getStartOffset();
            int endOffset = Math.max(errorOffset + msg.getEndOffset(), errorOffset);
            if (bError) {
                rss.highlightError(startOffset, endOffset + 1);
                rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR, //
                        Utils.mri(AcsMriKeys_db.MSG_RSS_ERROR_AT_LINE, //
                                rss.getLineNumberAt(startOffset), msg.getMessage()));
            } else {
                rss.highlightWarning(startOffset, endOffset + 1);
                rss.postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING, //
                        Utils.mri(AcsMriKeys_db.MSG_RSS_ERROR_AT_LINE, //
                                rss.getLineNumberAt(startOffset), msg.getMessage()));
            }
        }
        rss.switchToMessagesTab();
    }

    /**
     * Starts every pass: records the run type, clears the stop flag, decides hide-results and
     * clear-results, takes the selection as the range and returns the whole document text, posting
     * an error when it is empty. Callers treat an empty return as nothing to do.
     */
    private String prepareForProcessing(final RunType runType) {
        AcsLogUtil.logFine("Run type: " + runType); //$NON-NLS-1$
        this.runType = runType;
        bStopAfterCurrent = false;

        // Results are hidden only for multi-statement runs (run all and run from selected), and
        // only when the setting asks for it.
        bHideResults = (RunType.RUN_ALL.equals(runType) || RunType.RUN_FROM_SELECTED.equals(runType))
                && settings.isHideResultsOnRunMultiple();

        if (bHideResults) {
            rss.postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                    Utils.mri(AcsMriKeys_db.MSG_RSS_HIDING_RESULTS));
        }

        // Format, prompt, syntax check and object references keep the existing result tabs.
        switch (runType) {
        case RUN_ALL:
        case RUN_FROM_SELECTED:
        case RUN_SELECTED:
        case EXPLAIN:
        case RUN_AND_EXPLAIN:
        case EXPLAIN_WHILE_RUNNING:
            bClearResultsFirst = true;
            break;
        default:
            bClearResultsFirst = false;
            break;
        }

        // Defaults to the selection; startStatementRunner overwrites these offsets for run all and
        // run from selected.
        startIndex = rss.getScriptEditor().getSelectionStart();
        endIndex = rss.getScriptEditor().getSelectionEnd();

        String script = ""; //$NON-NLS-1$

        try {
            // The whole document is returned, not just the selection; entries are filtered by the
            // range later.
            script = scriptEditorDocument.getText(0, scriptEditorDocument.getLength());
        } catch (BadLocationException ble) {
            Utils.logException("Error getting script!", ble); //$NON-NLS-1$
        }

        if (AcsStringUtil.isNullOrEmptyString(script)) {
            rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                    Utils.mri(AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED));
        }

        return script;
    }

    /**
     * Called by the worker threads at the start of run and explain passes only.
     */
    private void closeResultsIfNecessary() {
        if (bClearResultsFirst) {
            rss.closeAllResultTabs();
        }
    }

    /**
     * Tells the RSS GUI that the run processor is running a statement
     */
    private void startProcessing() {
        // Registers this processor with the window for the duration of the pass;
        // finishedProcessing passes null to end it.
        rss.setRunningState(this);
    }

    /**
     * Tells the RSS GUI the run processor has quit running a statement
     */
    private void finishedProcessing() {
        // The general-purpose statement lives for one pass only; closing it here releases it
        // whatever path the pass took.
        Utils.closeStmt(gpJdbcStatement);
        gpJdbcStatement = null;
        rss.setRunningState(null);
    }

    /**
     * Used for running statements that don't display scrolling results and for running CL commands
     *
     * @return gpJdbcStatement
     */
    private AS400JDBCStatement getGeneralPurposeJdbcStatement() throws SQLException {
        // Created once per pass on first use and reused by every non-query statement and CL
        // command in it, with the default result set type, unlike newJdbcStatement.
        if (Objects.isNull(gpJdbcStatement)) {
            gpJdbcStatement = (AS400JDBCStatement) env.getConnection().createStatement();
        }

        return gpJdbcStatement;
    }

    /**
     * Runs the specified statement
     *
     * @param pe
     * @return true if the statement ran without error
     */
    private boolean runStatement(ScriptParser.ParseEntry pe) {
        // Handles one entry: highlights it, handles STOP, posts the statement text, then routes
        // object-reference passes to runParseStatement and everything else to the CL, CALL or
        // plain SQL runner. The connection is switched to user mode only around the execution and
        // always switched back in finally.
        synchronized (runLock) {

            if (Objects.isNull(pe) || Objects.isNull(pe.getStatement())) {
                AcsLogUtil.logFine("Empty statement!"); //$NON-NLS-1$
                return false;
            }

            rss.highlightStatement(pe);

            // STOP is matched against the bare statement without regard to case and counts as
            // success, ending the pass after it.
            if (pe.getBareStatement().equalsIgnoreCase(STOP_INDICATOR)) {
                bStopAfterCurrent = true;
                return true;
            }

            rss.postStatementMessage(pe.getBareStatement());
            try {
                // The object-reference lookup returns before the switch to user mode, so its query
                // runs as an internal statement.
                if (RunType.SHOW_OBJECT_REFERENCES.equals(runType)) {
                    return runParseStatement(pe);
                }

                env.setConnectionUsedForUserStatements();

                if (pe.isCl()) {
                    return runClCommand(pe);
                } else if (pe.isStatementType(ScriptParser.ParseEntry.ParseEntryType.CALL)) {
                    return runCallStatement(pe);
                } else {
                    return runSqlStatement(pe);
                }
            } finally {
                env.setConnectionUsedForInternalStatements();
            }
        }
    }

    /**
     * Checks the syntax of the statement without running it
     *
     * @param pe Statement to check
     * @return success
     */
    private boolean syntaxCheckStatement(ScriptParser.ParseEntry pe) {
        // Validates without executing: CL text goes through the server-side syntax check, while
        // CALL and other SQL are only prepared. Any SQLException highlights the entry and posts
        // the error; messages from a failed CL check are posted without a highlight.
        synchronized (runLock) {

            if (Objects.isNull(pe) || Objects.isNull(pe.getStatement())) {
                AcsLogUtil.logFine("Empty statement!"); //$NON-NLS-1$
                return false;
            }

            AcsLogUtil.logFine(pe);

            rss.highlightStatement(pe);

            if (pe.getBareStatement().equalsIgnoreCase(STOP_INDICATOR)) {
                bStopAfterCurrent = true;
                return true;
            }

            rss.postStatementMessage(pe.getBareStatement());
            try {
                if (pe.isCl()) {
                    AS400Message[] messages = Utils.checkCLCommandSyntax(pe.getBareStatement(), env);
                    // A non-empty message array means the CL check found a problem.
                    if (Objects.nonNull(messages) && messages.length > 0) {
                        rss.postJobLogMessages(messages, false);
                        return false;
                    }
                } else if (pe.isStatementType(ScriptParser.ParseEntry.ParseEntryType.CALL)) {
                    env.getConnection().prepareCall(pe.getStatement());
                } else {
                    env.getConnection().prepareStatement(pe.getStatement());
                }
                rss.postOutputMessage(RunSqlScriptsMessages.MessageType.SUCCESS,
                        Utils.mri(AcsMriKeys_db.MSG_RSS_SYNTAX_CHECK_SUCCESS));
                rss.switchToMessagesTab();
                return true;
            } catch (SQLException sqle) {
                rss.highlightError(pe, null, sqle);
                rss.postSqlErrorToMessageTab(sqle);
                return false;
            } catch (Exception e) {
                rss.postInternalErrorToMessagesTab(e);
                return false;
            }
        }
    }

    /**
     * Returns a scrollable ResultSet type (sensitive or insensitive per the cursor sensitivity) if saving results is
     * enabled, otherwise forward only.
     *
     * @return ResultSet Type for Scrolling
     */
    private int getResultSetType() {
        // Only the exact lowercase string "insensitive" selects scroll-insensitive; any other
        // value, including another letter case, gives scroll-sensitive.
        if (bEnableSaveResults) {
            return env.getCursorSensitivity().equals("insensitive") ? ResultSet.TYPE_SCROLL_INSENSITIVE //$NON-NLS-1$
                    : ResultSet.TYPE_SCROLL_SENSITIVE;
        } else {
            return ResultSet.TYPE_FORWARD_ONLY;
        }
    }

    /**
     * Matches SELECT or WITH statements ending with FOR UPDATE [OF ...], which get an updatable statement.
     */
    private static final Pattern FOR_UPDATE_PATTERN = Pattern
            .compile("^(select|with)\\s+.+\\s+for\\s+update(\\s+of\\s+.+)?$"); //$NON-NLS-1$

    /**
     * Queries get their own statement because their result set stays open behind a results tab. A
     * statement such as 'select c1 from t for update of c1', lowercased, matches the pattern and
     * gets a scroll-sensitive updatable statement; others are read-only with getResultSetType.
     */
    private AS400JDBCStatement newJdbcStatement(ScriptParser.ParseEntry pe) throws SQLException {
        if (FOR_UPDATE_PATTERN.matcher(pe.getBareStatement().toLowerCase(Locale.ENGLISH)).matches()) {
            return (AS400JDBCStatement) env.getConnection().createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
        } else {
            return (AS400JDBCStatement) env.getConnection().createStatement(getResultSetType(),
                    ResultSet.CONCUR_READ_ONLY);
        }
    }

    /*
     * Matches INCLUDE SQL statements, which are wrapped in BEGIN/END before running
     */
    private static final Pattern INCLUDE_SQL_PATTERN = Pattern
            .compile("^(include)[\\s]+sql[\\s]+.+", Pattern.CASE_INSENSITIVE); //$NON-NLS-1$

    /**
     * Runs an SQL statement, displaying the results (if any)
     *
     * @param pe Statement to run
     * @return success of the statement
     */
    private boolean runSqlStatement(ScriptParser.ParseEntry pe) {
        // Picks the text to send, executes it on a per-query or general-purpose statement, posts
        // the timing and results, and lets the window react to environment-changing statements. A
        // failure is posted and highlighted unless ignorable; a query statement is closed on
        // failure but left open on success for its result table.
        synchronized (runLock) {

            AS400JDBCStatement statement = null;
            boolean retVal = true;

            boolean bUseBareStatement = false;
            // With results hidden, a query runs like any other statement on the shared
            // general-purpose statement.
            boolean bIsQuery = pe.isQuery() && !bHideResults;

            try {
                statement = bIsQuery ? newJdbcStatement(pe) : getGeneralPurposeJdbcStatement();

                // Published before execute so cancelActiveStatement can reach the statement while
                // it runs.
                setActiveStatement(statement);

                String sqlCall;

                // Visual Explain sends the bare text, matching the text VeDetails later searches
                // for in the monitor data.
                if (runType.isVisualExplain()) {
                    AcsLogUtil.logFine("Using bare statement for Visual Explain"); //$NON-NLS-1$
                    sqlCall = pe.getBareStatement();
                    bUseBareStatement = true;
                } else if (pe.getStatement().length() >= MAX_SQL_STMT_BYTES) {
                    // Statements of 2,097,152 characters or more are sent as the bare statement,
                    // with comments and extra whitespace removed, after a warning.
                    rss.postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                            String.format(Utils.mri(AcsMriKeys_db.WARN_STMT_LEN_GTX), MAX_SQL_STMT_BYTES));
                    AcsLogUtil.logFine("Stripping out comments and extra whitespace because statement length greater than " //$NON-NLS-1$
                            + MAX_SQL_STMT_BYTES);
                    sqlCall = pe.getBareStatement();
                    bUseBareStatement = true;
                } else if (INCLUDE_SQL_PATTERN.matcher(pe.getBareStatement().toLowerCase(Locale.ENGLISH)).matches()) {
                    AcsLogUtil.logFine(
                            "Auto-wrapping INCLUDE SQL statement with BEGIN/END to convert to a valid compound dynamic statement");//$NON-NLS-1$
                    // For example "include sql 'x'" becomes "BEGIN include sql 'x'; END", a
                    // compound statement; the pattern needs at least one character after 'sql' and
                    // the original letter case is sent.
                    sqlCall = "BEGIN" + " " + pe.getBareStatement() + ";" + " END"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    bUseBareStatement = true;
                } else {
                    sqlCall = pe.getStatement();
                }

                final Calendar timeStarted = Calendar.getInstance();
                // The string returned by logStatement is the text that is executed.
                statement.execute(rss.logStatement(sqlCall));
                final Calendar timeEnded = Calendar.getInstance();

                // Timing covers execute only; rows fetched later by the results table are not
                // included.
                final String executionMessage = rss.postRunInfoToMessageTab(timeStarted, timeEnded, statement);
                processStatementResults(statement, pe, timeStarted, executionMessage);
                // Reached only on success; the bare text lets the window react to statements that
                // change the connection environment.
                rss.checkIfSqlStatementAffectsEnvironment(pe.getBareStatement());

            } catch (SQLException sqle) {
                // Any SQL failure stops the explain-while-running capture for this statement.
                abortEwr();

                // SQLSTATE 57005 during an Explain is not reported as an error
                if (RunType.EXPLAIN.equals(runType) && sqle.getSQLState().equals("57005")) { //$NON-NLS-1$
                    // Ignore
                } else {
                    rss.postSqlErrorToMessageTab(sqle);

                    // 42704 is the not-found SQLSTATE; for a DROP with the ignore option the
                    // failure becomes a warning and the statement still counts as successful.
                    if (sqle.getSQLState().equals("42704") && //$NON-NLS-1$
                            pe.isStatementType(ScriptParser.ParseEntry.ParseEntryType.DROP) && bIgnoreNotFoundOnDrop) {
                        rss.postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                                Utils.mri(AcsMriKeys_db.MSG_RSS_OBJECT_NOT_FOUND_AS_SUCCESS));
                    } else {
                        retVal = false;
                        // When the sent text was rewritten (bare, oversized or wrapped), the
                        // statement and exception are withheld so the highlight is not placed from
                        // positions in different text.
                        rss.highlightError(pe, bUseBareStatement ? null : statement, bUseBareStatement ? null : sqle);
                    }
                }

                // Only per-query statements are closed here; the shared statement is closed by
                // finishedProcessing.
                if (bIsQuery) {
                    Utils.closeStmt(statement);
                }
            } finally {
                setActiveStatement(null);
            }

            return retVal;
        }
    }

    /**
     * Runs a CALL statement, displaying the results (if any)
     *
     * @param pe Statement to run
     * @return success of the statement
     */
    private boolean runCallStatement(ScriptParser.ParseEntry pe) {
        // Rewrites the CALL with StatementParameterizer into '?=CALL ...' with markers for
        // literal, NULL and marker arguments, binds them using the server's parameter metadata,
        // registers OUT and INOUT parameters, then posts the return code, each output value and
        // any result sets. For example CALL LIB.PROC('abc', 12, NULL) is prepared as ?=CALL
        // LIB.PROC(? , ? , ? ) apart from spacing, with parameter 1 the integer return code and
        // 'abc', 12 and NULL bound to 2, 3 and 4.
        synchronized (runLock) {

            AS400JDBCPreparedStatement statement = null;
            boolean retVal = true;
            try {

                // A comma decimal separator changes how numbers are read and how the commas
                // between arguments are recognised.
                StatementParameterizer callStatement = new StatementParameterizer(pe.getBareStatement(),
                        env.getDecimalSeparator().equals(",")); //$NON-NLS-1$
                final String parmSqlCall = callStatement.getParameterizedStatement();
                List parms = callStatement.getParameters();

                try {
                    AcsLogUtil.logFine("Preparing CALL statement: " + parmSqlCall); //$NON-NLS-1$
                    // A statement already written as ?= or {?= is prepared as it stands; otherwise
                    // ?= is prepended so that parameter 1 always receives the procedure's return
                    // code.
                    if (pe.getBareStatement().startsWith("?=") || pe.getBareStatement().startsWith("{?=")) //$NON-NLS-1$ //$NON-NLS-2$
                    {
                        statement = (AS400JDBCPreparedStatement) env.getConnection().prepareCall(parmSqlCall,
                                getResultSetType(), ResultSet.CONCUR_READ_ONLY);
                    } else {
                        statement = (AS400JDBCPreparedStatement) env.getConnection().prepareCall("?=" + parmSqlCall, //$NON-NLS-1$
                                getResultSetType(), ResultSet.CONCUR_READ_ONLY);
                    }

                } catch (SQLException sqle) {
                    Utils.logException("Exception preparing the call statement:", sqle); //$NON-NLS-1$
                    // When preparation reports 42704, the entry is run once as plain SQL through
                    // runSqlStatement, and that result is returned unchanged.
                    if (sqle.getSQLState().equals("42704")) //$NON-NLS-1$
                    {
                        setActiveStatement(null);
                        Utils.closeStmt(statement);
                        AcsLogUtil.logFine("Retry the call statement without preparing"); //$NON-NLS-1$
                        return runSqlStatement(pe);
                    }

                    // Preparing the original statement reports its own error if it is not valid
                    env.getConnection().prepareCall(pe.getStatement());
                    // If the original text prepares cleanly, the error from the rewritten
                    // statement is thrown instead; either way the outer catch reports it.
                    throw sqle;
                }

                // Parameter modes come from the server's metadata for the rewritten statement,
                // numbered from 2 because 1 is the return code.
                AS400JDBCParameterMetaData meta = (AS400JDBCParameterMetaData) statement.getParameterMetaData();

                int parmNumber = 1;

                // First parm is the RC
                ((CallableStatement) statement).registerOutParameter(parmNumber++, Types.INTEGER);

                // Set any other parms
                for (Iterator it = parms.iterator(); it.hasNext();) {
                    Parameter p = (Parameter) it.next();
                    if (ParameterType.INLINE.equals(p.getType())) {
                        continue;
                    }

                    // The server-side parameter name, when there is one, replaces the name taken
                    // from a named argument and is shown later in the output message.
                    String parameterName = statement.getDB2ParameterName(parmNumber);
                    if (AcsStringUtil.isValidNonEmptyString(parameterName)) {
                        p.setName(parameterName);
                    }

                    int parmMode = meta.getParameterMode(parmNumber);

                    // IN and INOUT markers get a value: SQL null for NULL arguments, the literal
                    // '?' text for marker arguments, and otherwise the parsed text, left to
                    // setObject and the driver to convert.
                    if (parmMode == java.sql.ParameterMetaData.parameterModeIn
                            || parmMode == java.sql.ParameterMetaData.parameterModeInOut) {
                        if (ParameterType.NULL.equals(p.getType())) {
                            statement.setNull(parmNumber, Types.NULL);
                        } else if (ParameterType.MARKER.equals(p.getType())) {
                            statement.setObject(parmNumber, PARAMETER_MARKER);
                        } else {
                            // Otherwise, call setObject to let JDBC match the
                            // parm type to the metadata
                            statement.setObject(parmNumber, p.getValue());
                        }
                    }
                    // OUT and INOUT markers are registered with Types.NULL as their type.
                    if (parmMode == java.sql.ParameterMetaData.parameterModeOut
                            || parmMode == java.sql.ParameterMetaData.parameterModeInOut) {

                        ((CallableStatement) statement).registerOutParameter(parmNumber, Types.NULL);
                    }

                    // Advanced only for arguments that have a marker, keeping the JDBC index and
                    // the marker in step.
                    parmNumber++;
                }
                rss.logStatement(parmSqlCall);

                // Set only after binding, so a cancel issued before this point finds no statement.
                setActiveStatement(statement);

                Calendar startTime = Calendar.getInstance();
                statement.execute();
                Calendar endTime = Calendar.getInstance();

                // The return code is parameter 1; "0" gives a success line and anything else an
                // error line, while the CALL itself still counts as successful.
                final String rc = ((CallableStatement) statement).getObject(1).toString();
                RunSqlScriptsMessages.MessageType msgType = "0".equals(rc) ? RunSqlScriptsMessages.MessageType.SUCCESS //$NON-NLS-1$
                        : RunSqlScriptsMessages.MessageType.ERROR;
                rss.postOutputMessage(msgType, Utils.mri(AcsMriKeys_db.MSG_RSS_RETURN_CODE, rc));

                // Any INOUT and OUT params are expected to be returned
                parmNumber = 2;
                // The header starts with the argument's 1-based position in the CALL text,
                // counting inline arguments, while parmNumber counts only markers starting at 2.
                StringBuilder header = new StringBuilder(250);
                StringBuilder value = new StringBuilder();
                for (int i = 0; i < parms.size(); i++) {
                    Parameter p = (Parameter) parms.get(i);

                    if (ParameterType.INLINE.equals(p.getType())) {
                        continue;
                    }

                    int parmMode = meta.getParameterMode(parmNumber);
                    // Input-only parameters produce no output line but still use up a JDBC index.
                    if (parmMode != java.sql.ParameterMetaData.parameterModeOut
                            && parmMode != java.sql.ParameterMetaData.parameterModeInOut) {
                        parmNumber++;
                        continue;
                    }

                    header.setLength(0);
                    header.append(String.valueOf(i + 1));
                    value.setLength(0);
                    final Object outputValue = ((CallableStatement) statement).getObject(parmNumber);
                    // A null value prints <NULL> with no type details.
                    if (Objects.isNull(outputValue)) {
                        processOutputParameterValue(header, outputValue, value);
                    } else if (outputValue instanceof AS400JDBCArray) {
                        // Arrays are listed element by element
                        Array array = (java.sql.Array) outputValue;
                        final int baseType = array.getBaseType();

                        AcsLogUtil.logFine("Array base type: " + baseType); //$NON-NLS-1$

                        final String baseName = array.getBaseTypeName();

                        AcsLogUtil.logFine("Array type name: " + baseName); //$NON-NLS-1$

                        Object[] arrayObjectValues = (Object[]) array.getArray();
                        // For example an array of 30 VARCHAR values returned by the third argument
                        // gives the header '3 VARCHAR [30]  [1..25]', followed by one line per
                        // listed element.
                        header.append(" ").append(baseName).append(" ").append("[").append(arrayObjectValues.length)
                                .append("]").append(" ").append(" "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
                        if (arrayObjectValues.length > 0) {
                            header.append("[").append("1").append(".").append(".") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                                    .append(String.valueOf(arrayObjectValues.length > MAX_ARRAY_ELEMENTS
                                            ? MAX_ARRAY_ELEMENTS : arrayObjectValues.length))
                                    .append("]"); //$NON-NLS-1$
                        }
                        value.append("\r\n"); //$NON-NLS-1$

                        StringBuilder elementHeader = new StringBuilder(100);
                        StringBuilder elementValue = new StringBuilder();
                        // At most 25 elements are listed; each line is a tab, '[ n ]', any
                        // truncation note, ' = ' and the value.
                        for (int j = 0; j < arrayObjectValues.length && j < MAX_ARRAY_ELEMENTS; j++) {
                            elementHeader.setLength(0);
                            elementValue.setLength(0);
                            Object valueObjectElement = arrayObjectValues[j];

                            elementHeader.append("\t").append("[").append(" ").append(String.valueOf(j + 1)) //$NON-NLS-1$ //$NON-NLS-2$
                                    .append(" ").append("]").append(" "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                            processOutputParameterValue(elementHeader, valueObjectElement, elementValue);
                            elementHeader.append(" ").append("=").append(" "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                            value.append(elementHeader).append(elementValue).append("\r\n"); //$NON-NLS-1$
                        }
                    } else {
                        processOutputParameterValue(header, outputValue, value);
                    }

                    // The name comes from a named argument or from the server parameter name set
                    // during binding; without one the unnamed message form is used.
                    final String parmName = ((Parameter) parms.get(i)).name;
                    if (AcsStringUtil.isValidNonEmptyString(parmName)) {
                        rss.postInfoMessage(Utils
                                .mri(AcsMriKeys_db.MSG_RSS_OUTPUT_PARAMETER_WITH_NAME, header, parmName, value));
                    } else {
                        rss.postInfoMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_OUTPUT_PARAMETER, header, value));
                    }

                    parmNumber++;
                }

                final String executionMessage = rss.postRunInfoToMessageTab(startTime, endTime, statement);

                // Result sets from the procedure are shown in order, each one fully loaded before
                // the next is fetched.
                processCallStatementResults(statement, pe, startTime, executionMessage);

            } catch (SQLException sqle) {
                abortEwr();

                retVal = false;
                rss.highlightError(pe, statement, sqle);
                rss.postSqlErrorToMessageTab(sqle);
            } finally {
                // The statement is closed whatever happened; result tabs from
                // processCallStatementResults have already loaded all their rows by this point.
                Utils.closeStmt(statement);
                setActiveStatement(null);
            }

            return retVal;
        }
    }

    /**
     * Asks the server's PARSE_STATEMENT table function which objects the statement references,
     * without running it, and shows the rows as a results tab titled for this action. Servers
     * below V7R2M0 get an unsupported message; for the SQLSTATE and error code combinations
     * checked, a release-dependent message replaces the SQL error.
     */
    private boolean runParseStatement(ScriptParser.ParseEntry pe) {
        synchronized (runLock) {

            if (!env.atVRMOrHigher(V7R2M0)) {
                rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                        Utils.mri(AcsMriKeys_acsmsg.SERVER_DOESNT_SUPPORT_THIS));
                return false;
            }

            CallableStatement statement = null;
            boolean retVal = true;
            try {
                // The columns are delimited name, schema, column name, database, object type and
                // usage, each labelled with a translated heading; ORDER BY 4, 2, 1, 3, 5 sorts by
                // database, schema, name, column and type.
                final StringBuilder sqlCall = new StringBuilder(250).append("SELECT ") // //$NON-NLS-1$
                        .append("QSYS2.DELIMIT_NAME(NAME) ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_OBJECT_NAME)).append(",") //$NON-NLS-1$ //$NON-NLS-2$
                        .append(" ") //$NON-NLS-1$

                        .append("QSYS2.DELIMIT_NAME(SCHEMA) ") //$NON-NLS-1$
                        .append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_OBJECT_SCHEMA)).append(",") //$NON-NLS-1$ //$NON-NLS-2$
                        .append(" ") //$NON-NLS-1$

                        .append("QSYS2.DELIMIT_NAME(COLUMN_NAME) ") //$NON-NLS-1$
                        .append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_COLUMN_NAME)).append(",") //$NON-NLS-1$ //$NON-NLS-2$
                        .append(" ") //$NON-NLS-1$

                        .append("RDB ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_OBJECT_DATABASE)).append(",") //$NON-NLS-1$ //$NON-NLS-2$
                        .append(" ") //$NON-NLS-1$

                        .append("NAME_TYPE ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_OBJECT_TYPE)).append(",") //$NON-NLS-1$ //$NON-NLS-2$
                        .append(" ") //$NON-NLS-1$

                        .append("USAGE_TYPE ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_USAGE)).append(" ") //$NON-NLS-1$ //$NON-NLS-2$
                        .append("FROM TABLE(QSYS2.PARSE_STATEMENT(?,?,?,?)) ORDER BY 4, 2, 1, 3, 5"); //$NON-NLS-1$

                rss.logStatement(sqlCall.toString());

                statement = env.getConnection().prepareCall(sqlCall.toString(), getResultSetType(),
                        ResultSet.CONCUR_READ_ONLY);

                setActiveStatement(statement);

                final JdbcProperties jdbcProperties = env.getJdbcProperties();
                // The function's four inputs are the full statement text, a naming mode from the
                // connection properties, *PERIOD or *COMMA from the 'decimal separator' property
                // (*PERIOD when it is absent or '.'), and the fixed string-delimiter option shown.
                statement.setString(1, pe.getStatement());
                statement.setString(2,
                        jdbcProperties.getProperty("naming", ".").equals(".") ? "*SQL" : "*SYS"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                statement.setString(3, jdbcProperties.getProperty("decimal separator", ".").equals(".") ? "*PERIOD" : "*COMMA"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                statement.setString(4, "*APOSTSQL"); //$NON-NLS-1$

                final Calendar timeStarted = Calendar.getInstance();
                statement.execute();
                final Calendar timeEnded = Calendar.getInstance();

                final String desc = Utils.mri(AcsMriKeys_db.TITLE_GENERIC,
                        Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_OBJECT_REFERENCES), pe.getStatement());
                final String bareDesc = Utils.mri(AcsMriKeys_db.TITLE_GENERIC,
                        Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_OBJECT_REFERENCES), pe.getBareStatement());
                // A copy of the entry whose statement text is the tab title, keeping the original
                // offsets, so the results tab is titled for this action while still pointing at
                // the source text.
                final ScriptParser.ParseEntry cpe = new ScriptParser.ParseEntry(desc, bareDesc, pe.getBeginIndex(),
                        pe.getEndIndex(), pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex(), pe.getBareBeginIndex(),
                        pe.isSql());

                final String executionMessage = rss.postRunInfoToMessageTab(timeStarted, timeEnded, statement);
                processStatementResults(statement, cpe, timeStarted, executionMessage);
            } catch (SQLException sqle) {
                retVal = false;
                String sqlState = sqle.getSQLState();
                if (!(sqlState.equals("42704") || sqlState.equals("42884") //$NON-NLS-1$ //$NON-NLS-2$
                        || (sqlState.equals("42610") && sqle.getErrorCode() == -418))) { //$NON-NLS-1$
                    rss.postSqlErrorToMessageTab(sqle);
                } else {
                    Utils.logException("Exception preparing the call statement:", sqle); //$NON-NLS-1$
                    final String displayMsg;
                    // Only exactly V7R2M0 and V7R3M0 get the PTF group message, with the group and
                    // level strings shown; other releases get the unsupported message.
                    if (env.atExactVRM(V7R2M0)) {
                        displayMsg = Utils.mri(AcsMriKeys_db.MSG_PTF_GROUP_REQUIRED_FOR_FUNCTION, "SF99702", "14"); //$NON-NLS-1$ //$NON-NLS-2$
                    } else if (env.atExactVRM(V7R3M0)) {
                        displayMsg = Utils.mri(AcsMriKeys_db.MSG_PTF_GROUP_REQUIRED_FOR_FUNCTION, "SF99703", "3"); //$NON-NLS-1$ //$NON-NLS-2$
                    } else {
                        displayMsg = Utils.mri(AcsMriKeys_acsmsg.SERVER_DOESNT_SUPPORT_THIS);
                    }
                    rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR, displayMsg);
                }
                // On failure the statement is closed here; on success it stays open behind the
                // results tab.
                Utils.closeStmt(statement);
            } finally {
                setActiveStatement(null);
            }

            return retVal;
        }
    }

    /**
     * Appends a preview of one value to value and, when the value was cut, a size note to header:
     * CLOBs, XML and other values as text, BLOBs as Arrays.toString of the bytes. For example a
     * 10,000-character CLOB shows its first 2560 characters and an ellipsis, and header gets ' (',
     * the display size of 2560, ' / ', the display size of 10000 and ' CLOB)'. Any failure reading
     * the value appends the translated 'unknown' text instead.
     */
    private void processOutputParameterValue(final StringBuilder header, final Object outputValue,
            final StringBuilder value) {
        String type = ""; //$NON-NLS-1$
        long originalLength = 0;
        boolean truncated = false;
        try {
            if (Objects.isNull(outputValue)) {
                value.append("<NULL>"); //$NON-NLS-1$
            } else if (outputValue instanceof Clob) {
                Clob clob = (Clob) outputValue;
                type = "CLOB"; //$NON-NLS-1$
                originalLength = clob.length();
                truncated = originalLength > MAX_PARM_PREVIEW;
                // Clob positions are 1-based, so getSubString(1, n) reads the first n characters.
                value.append(clob.getSubString(1, truncated ? MAX_PARM_PREVIEW : (int) originalLength));
            } else if (outputValue instanceof Blob) {
                Blob blob = (Blob) outputValue;
                type = "BLOB"; //$NON-NLS-1$
                originalLength = blob.length();
                truncated = originalLength > MAX_PARM_PREVIEW;
                value.append(Arrays.toString(blob.getBytes(1, truncated ? MAX_PARM_PREVIEW : (int) originalLength)));
            } else if (outputValue instanceof SQLXML) {
                SQLXML sqlxml = (SQLXML) outputValue;
                type = "XML"; //$NON-NLS-1$
                String xml = sqlxml.getString();
                originalLength = xml.length();
                truncated = originalLength > MAX_PARM_PREVIEW;
                value.append(xml.substring(0, truncated ? MAX_PARM_PREVIEW : (int) originalLength));
            } else {
                // Values other than LOBs and XML are shown through their toString form.
                String val = outputValue.toString();
                originalLength = val.length();
                truncated = originalLength > MAX_PARM_PREVIEW;
                value.append(val.substring(0, truncated ? MAX_PARM_PREVIEW : (int) originalLength));
            }
            if (truncated) {
                header.append(" ").append("(") //$NON-NLS-1$ //$NON-NLS-2$
                        .append(Utils.generateDisplaySize(new BigDecimal(MAX_PARM_PREVIEW), 2));
                header.append(" ").append("/") //$NON-NLS-1$ //$NON-NLS-2$
                        .append(" ").append(Utils.generateDisplaySize(new BigDecimal(originalLength), 2)); //$NON-NLS-1$
                if (Objects.nonNull(type) && type.length() > 0) {
                    header.append(" ").append(type); //$NON-NLS-1$
                }
                header.append(")"); //$NON-NLS-1$
                value.append("..."); //$NON-NLS-1$
            }
        } catch (Exception e) {
            Utils.logException("Exception retrieving parameter value", e); //$NON-NLS-1$
            value.append(Utils.mri(AcsMriKeys_db.UNKNOWN));
        }
    }

    /**
     * Runs a CL command using JDBC
     *
     * @param pe CL command to run
     * @return success of the command
     */
    private boolean runClCommand(ScriptParser.ParseEntry pe) {
        // Runs a CL command through the general-purpose JDBC statement and reports the job-log
        // messages it produced. The key of the newest job-log message is taken before the command,
        // and afterwards up to 100 messages after that key are posted; if the job log cannot be
        // opened, the SQL error is posted instead.
        synchronized (runLock) {

            JobLog jobLog = null;
            byte[] startingKey = null;
            try {
                AcsJob startingJob = env.getServerJob();
                jobLog = new JobLog(env.getAS400(), startingJob.getJobName(), startingJob.getJobUser(),
                        startingJob.getJobNumber());
                // Reads the newest existing message so its key marks where the command's own
                // messages begin; an empty log falls back to the oldest-message key.
                jobLog.setStartingMessageKey(MessageQueue.NEWEST);
                QueuedMessage[] jobLogMsgs = jobLog.getMessages(-1, 1);
                startingKey = Objects.nonNull(jobLogMsgs) && jobLogMsgs.length > 0 ? jobLogMsgs[0].getKey()
                        : MessageQueue.OLDEST;
            } catch (InterruptedException ie) {
                Utils.logException("Error getting joblog messages before running command", ie); //$NON-NLS-1$
                Thread.currentThread().interrupt();
            } catch (AS400SecurityException | ErrorCompletingRequestException | IOException
                    | ObjectDoesNotExistException | SQLException e) {
                Utils.logException("Error getting joblog messages before running command", e); //$NON-NLS-1$
            }

            AS400JDBCStatement statement = null;
            try {
                statement = getGeneralPurposeJdbcStatement();
            } catch (SQLException sqle) {
                rss.postSqlErrorToMessageTab(sqle);
                return false;
            }

            String clCommand = rss.logStatement(pe.getBareStatement());

            boolean bSuccess = true;

            final Calendar timeStarted = Calendar.getInstance();
            try {
                Utils.runClCommandOnJdbcConnection(clCommand, env, statement);
            } catch (SQLException e) {
                bSuccess = false;
                Utils.logException("Failed to execute CL command", e); //$NON-NLS-1$

                // With a job log available, only its messages below report the failure.
                if (Objects.isNull(jobLog)) {
                    rss.postSqlErrorToMessageTab(e);
                }
            }

            final Calendar timeEnded = Calendar.getInstance();

            // Only a successful command lets the window update its environment state.
            if (bSuccess) {
                rss.checkIfClCommnadAffectsEnvironment(clCommand);
            }

            if (Objects.nonNull(jobLog)) {

                if (Objects.nonNull(startingKey)) {
                    try {
                        jobLog.setStartingMessageKey(startingKey);
                        // Offset 1 starts after the message at the saved key, which existed before
                        // the command ran; at most 100 messages are posted.
                        QueuedMessage[] jobLogMsgs = jobLog.getMessages(1, 100);
                        if (Objects.nonNull(jobLogMsgs) && jobLogMsgs.length > 0) {
                            rss.postJobLogMessages(jobLogMsgs, false);
                        }
                    } catch (InterruptedException ie) {
                        Utils.logException("Error getting joblog messages after running command", ie); //$NON-NLS-1$
                        Thread.currentThread().interrupt();
                    } catch (AS400SecurityException | ErrorCompletingRequestException | IOException
                            | ObjectDoesNotExistException e) {
                        Utils.logException("Error getting joblog messages after running command", e); //$NON-NLS-1$
                    }
                }

                try {
                    // The job log is closed whenever it was opened, even if reading its messages
                    // failed.
                    jobLog.close();
                } catch (InterruptedException ie) {
                    AcsLogUtil.logFine(ie);
                    Thread.currentThread().interrupt();
                } catch (AS400SecurityException | ErrorCompletingRequestException | IOException
                        | ObjectDoesNotExistException e) {
                    AcsLogUtil.logFine(e);
                }
            }

            if (bSuccess) {
                rss.postRunInfoToMessageTab(timeStarted, timeEnded, statement);
            } else {
                // A failed command highlights the whole trimmed entry.
                rss.highlightError(pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex());
            }

            return bSuccess;
        }
    }

    /**
     * Parses Statement and chains calls to lowest level methods for SQL
     *
     * @param statement
     * @param timeStarted
     * @param executionMessage
     */
    private void processStatementResults(final Statement statement, final ScriptParser.ParseEntry pe,
            final Calendar timeStarted, final String executionMessage) {
        // A result set goes to a results tab; otherwise the update count is reported. SQL errors
        // while reading the results are only logged, so the statement still counts as successful.
        try {
            AcsLogUtil.logFine("RSS processing Statement results"); //$NON-NLS-1$
            ResultSet rs = statement.getResultSet();
            if (Objects.nonNull(rs)) {
                AcsLogUtil.logFine("RSS got a ResultSet to process"); //$NON-NLS-1$
                processResultSet(rs, pe, timeStarted, executionMessage);
            } else {
                AcsLogUtil.logFine("RSS no ResultSet to process"); //$NON-NLS-1$
                processUpdateCount(statement, pe);
            }
            AcsLogUtil.logFine("RSS finished processing Statement results"); //$NON-NLS-1$
        } catch (SQLException sqle) {
            AcsLogUtil.logFine(sqle);
        }
    }

    /**
     * Processes the result set and leaves it open
     *
     * @param rs ResultSet to process
     * @param pe
     * @param timeStarted
     * @param executionMessage
     */
    private void processResultSet(final ResultSet rs, final ScriptParser.ParseEntry pe, final Calendar timeStarted,
            final String executionMessage) throws SQLException {
        // Warnings are posted first; with results hidden the set is closed, otherwise a results
        // tab is created on the event thread and filled off it, leaving the set open for the table
        // to read.
        if (Objects.nonNull(rs)) {
            processResultSetWarnings(rs);
            if (bHideResults) {
                AcsLogUtil.logFine("RSS closing ResultSet since the Hide Results option is set"); //$NON-NLS-1$
                Utils.closeRS(rs);
            } else {
                AcsGuiUtils.runOnEDT(() -> {
                    ResultsTable table = rss
                            .showResults(new ResultsTable(pe, timeStarted, executionMessage, rss, env));
                    table.setSaveToFileAllowed(bEnableSaveResults);

                    // Under Visual Explain the table is handed to VeDetails so that
                    // shouldWeLaunchVe can wait for it to finish fetching.
                    if (runType.isVisualExplain() && Objects.nonNull(veDetails)) {
                        veDetails.resultSetTable = table;
                    }

                    // The result set is attached off the event thread, keeping that thread free
                    // while the table reads rows.
                    AcsGuiUtils.runOffEDT(() -> {
                        table.setResultSet(rs);
                    });
                });
            }
        }
    }

    /**
     * One-shot latch: the caller polls every sleep milliseconds until another thread calls done;
     * an interrupt is restored and polling continues.
     */
    private class Worker {
        private volatile boolean bWorking = true;
        private final int sleep;

        protected Worker(int wait) {
            sleep = wait;
        }

        protected void done() {
            bWorking = false;
        }

        protected void waitUntilDone() {
            // bWorking is volatile so the polling thread sees the change made by done on the
            // loading thread.
            while (bWorking) {
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                }
            }
        }

    }

    /**
     * Parses Statement and chains calls to lowest level methods for CALL
     *
     * @param statement
     * @param timeStarted
     * @param executionMessage
     */
    private void processCallStatementResults(final Statement statement, final ScriptParser.ParseEntry pe,
            final Calendar timeStarted, final String executionMessage) {
        // Walks every result of the CALL: each result set is shown in its own numbered tab and
        // fully loaded before getMoreResults is called, since by default that call closes the
        // current result set; update counts are posted instead. The statement is closed at the
        // end.
        try {
            AcsLogUtil.logFine("RSS processing CALL statement Results"); //$NON-NLS-1$
            boolean bMoreResults;
            int rsNumber = 0;
            do {
                ResultSet rs = statement.getResultSet();
                if (Objects.nonNull(rs)) {
                    rsNumber++;
                    AcsLogUtil.logFine("RSS got a CALL statement ResultSet to process"); //$NON-NLS-1$
                    processResultSetWarnings(rs);
                    if (bHideResults) {
                        AcsLogUtil.logFine(
                                "RSS closing CALL statement ResultSet since the Hide Results option is set"); //$NON-NLS-1$
                        Utils.closeRS(rs);
                    } else {
                        // Polls every 100 ms; the tab is built synchronously on the event thread
                        // and the rows are loaded by another thread, which calls done when it
                        // finishes, even on failure.
                        final Worker worker = new Worker(100);
                        final Integer rsn = rsNumber;
                        AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> {
                            ResultsTable table = rss
                                    .showResults(new ResultsTable(pe, rsn, timeStarted, executionMessage, rss, env));
                            table.setSaveToFileAllowed(bEnableSaveResults);

                            AcsGuiUtils.runOffEDT(() -> {
                                try {
                                    AcsLogUtil.logFine("Processing CALL statement ResultSet"); //$NON-NLS-1$
                                    table.setResultSet(rs);
                                    table.loadAllResultsSynchronously();
                                } catch (InterruptedException ie) {
                                    AcsLogUtil.logFine(ie);
                                    Thread.currentThread().interrupt();
                                } finally {
                                    AcsLogUtil.logFine("Done with CALL statement ResultSet"); //$NON-NLS-1$
                                    worker.done();
                                }
                            });
                        }, false);
                        // Blocks this runner thread, not the event thread, until all rows of this
                        // result set are loaded.
                        worker.waitUntilDone();
                    }
                } else {
                    AcsLogUtil.logFine("RSS no CALL statement ResultSet to process"); //$NON-NLS-1$
                    processUpdateCount(statement, pe);
                }

                bMoreResults = statement.getMoreResults();

            } while (bMoreResults);
            AcsLogUtil.logFine("RSS finished processing CALL statement results"); //$NON-NLS-1$
        } catch (SQLException sqle) {
            AcsLogUtil.logFine(sqle);
        } finally {
            Utils.closeStmt(statement);
        }
    }

    /**
     * Posts the number of rows affected by INSERT, UPDATE, DELETE and MERGE statements
     *
     * @param statement
     * @param pe
     */
    private void processUpdateCount(final Statement statement, final ScriptParser.ParseEntry pe) throws SQLException {
        // -1 means the result has no update count; counts are posted only for INSERT, UPDATE,
        // DELETE and MERGE, so another statement type reporting a count shows nothing.
        int rowCount = statement.getUpdateCount();
        if (rowCount != -1) {
            AcsLogUtil.logFine("RSS rows affected = " + rowCount); //$NON-NLS-1$
            if (pe.isStatementType(ScriptParser.ParseEntry.ParseEntryType.INSERT,
                    ScriptParser.ParseEntry.ParseEntryType.UPDATE, ScriptParser.ParseEntry.ParseEntryType.DELETE,
                    ScriptParser.ParseEntry.ParseEntryType.MERGE)) {
                rss.postInfoMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ROWS_AFFECTED, rowCount));
            }
        }
    }

    /**
     * Handles any warnings associated with the result set
     *
     * @param rs ResultSet to process
     */
    private void processResultSetWarnings(ResultSet rs) throws SQLException {
        SQLWarning warning = rs.getWarnings();
        while (Objects.nonNull(warning)) {
            rss.postSqlWarningToMessageTab(warning);
            warning = warning.getNextWarning();
        }
    }

    /**
     * Kinds of CALL argument: STRING and NUMBER literals become markers with values, NULL and
     * MARKER become markers bound specially, and INLINE values stay in the SQL text unbound.
     */
    private enum ParameterType {
        STRING, NUMBER, INLINE, NULL, MARKER
    };

    /**
     * One CALL argument found by StatementParameterizer: an optional name, the value text and its
     * kind; the name may be replaced by the server's parameter name during binding.
     */
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corp. 2012, 2020.\n" + "All Rights Reserved.\n" + //$NON-NLS-1$ //$NON-NLS-2$
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
    private class Parameter {
        private String name;
        private final String value;
        private ParameterType type = ParameterType.STRING;

        public Parameter(final String value, final ParameterType type) {
            this(null, value, type);
        }

        public Parameter(final String newName, final String newValue, final ParameterType newType) {
            super();
            value = newValue;
            type = newType;
            name = newName;
        }

        @Override
        public String toString() {
            return getTraceValue();
        }

        public void setName(final String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public ParameterType getType() {
            return type;
        }

        /**
         * Text for the trace log: strings are quoted, numbers shown as they are, and inline, NULL
         * and marker arguments shown as placeholders.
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
            default:
                return value;
            }
        }
    }

    /**
     * Rewrites a CALL statement's literal arguments into parameter markers and collects a
     * Parameter for every argument in order, including inline ones that keep their text. The
     * constructor parses at once; getParameterizedStatement and getParameters then give the
     * rewritten SQL and the arguments that runCallStatement binds. Doubled apostrophes, nested
     * parentheses, named arguments (name => value) and a comma decimal separator are handled by
     * character scans over parmString.
     */
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corp. 2012, 2020.\n" + "All Rights Reserved.\n" + //$NON-NLS-1$ //$NON-NLS-2$
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
    public class StatementParameterizer {
        /**
         * Text from character 5 onward is treated as the procedure name and argument list.
         */
        private String callStatement = null;
        private StringBuilder sbParameterizedStmt = null;
        private String qualifiedProcedureName = null;
        private String parmString = null;

        private final ArrayList<Parameter> parameters = new ArrayList<>();

        /**
         * When true, a comma inside a number is a decimal point, so a comma surrounded by
         * whitespace is what reliably separates arguments.
         */
        private boolean bCommaIsDecimalPoint = false;

        public StatementParameterizer(final String callStatementText, final boolean bCommaIsDecimalPt) {
            callStatement = callStatementText;
            bCommaIsDecimalPoint = bCommaIsDecimalPt;
            sbParameterizedStmt = new StringBuilder(callStatement.length());
            parseStatement();
        }

        /**
         * Finds the procedure name after the first five characters: with no '(' it is the rest of
         * the text; with no double quote before the first '(' it is the text up to that paren;
         * otherwise it runs to the first '(' outside double quotes. For example CALL
         * "MY(LIB)".P(1) gives "MY(LIB)".P.
         */
        private void determineProcedureNameInCallStatement() {
            // first see if there is a parm list. If not then the entire command is the procedure name
            int parmListIndex = callStatement.indexOf("("); //$NON-NLS-1$
            if (parmListIndex == -1) {
                qualifiedProcedureName = callStatement.substring(5).trim();
                return;
            }

            // if there is a parm list, but no quoted proc name, then the procedure name is everything prior to the parm
            // list
            int firstQuoteIndex = callStatement.indexOf("\""); //$NON-NLS-1$
            if (firstQuoteIndex == -1 || firstQuoteIndex > parmListIndex) {
                qualifiedProcedureName = callStatement.substring(5, parmListIndex).trim();
                return;
            }

            // the proc name is quoted so the parm list starts at the first open paren outside of quotes
            StringBuilder procedureNameBuilder = new StringBuilder(256);
            boolean bInQuotedProcName = false;
            for (int i = 5; i < callStatement.length(); i++) {
                char c = callStatement.charAt(i);
                if (c == '"') {
                    bInQuotedProcName = !bInQuotedProcName;
                } else if (c == '(' && !bInQuotedProcName) {
                    break;
                }

                procedureNameBuilder.append(c);
            }

            qualifiedProcedureName = procedureNameBuilder.toString().trim();
        }

        /**
         * Copies the text up to the argument list's '(' unchanged, then scans parmString (between
         * that '(' and the last ')') one argument at a time, copying whitespace and appending
         * markers or inline text, and finally appends ')' and anything after it. Without both
         * parentheses the statement is kept as it is and no parameters are found.
         */
        private void parseStatement() {

            determineProcedureNameInCallStatement();

            sbParameterizedStmt.setLength(0);
            parameters.clear();

            // Get the beginning of the parm list by looking for the open paren beyond
            // the procedure name. Procedure name might contain parens so can't just look for
            // the first open paren.
            int openParenIndex = callStatement.indexOf("(", //$NON-NLS-1$
                    callStatement.indexOf(qualifiedProcedureName) + qualifiedProcedureName.length());

            // Find the last close paren of the parm list.
            int closeParenIndex = callStatement.lastIndexOf(")"); //$NON-NLS-1$
            if (openParenIndex == -1 || closeParenIndex == -1) {
                sbParameterizedStmt.append(callStatement);
                return;
            }

            sbParameterizedStmt.append(callStatement.substring(0, openParenIndex + 1));
            parmString = callStatement.substring(openParenIndex + 1, closeParenIndex).trim();

            char c;
            int i = 0;
            while (i < parmString.length()) {
                c = parmString.charAt(i);
                // Advance past any whitespace at the beginning of a parm
                if (isWhitespace(c)) {
                    sbParameterizedStmt.append(c);
                    ++i;
                    continue;
                }

                // parseParameter returns the index of the separating comma or of the last
                // character it consumed, so ++i steps past it.
                i = parseParameter(i);
                ++i;
            }

            sbParameterizedStmt.append(")"); //$NON-NLS-1$
            if (closeParenIndex + 1 < callStatement.length()) {
                sbParameterizedStmt.append(callStatement.substring(closeParenIndex + 1));
            }

            trace();
        }

        /**
         * Picks the argument kind from its first character: a quote starts a string; a digit, sign
         * or decimal point starts a number; 'name =>' before any comma makes a named argument;
         * anything else is an inline or special value. For example with a comma decimal separator
         * ',5' is read as a number.
         */
        private int parseParameter(int i) {
            char c = parmString.charAt(i);

            if (c == '\'') {
                // String parm
                i = parseStringParameter(i);
            } else if (Character.isDigit(c) || c == '+' || c == '-' || c == '.' && !bCommaIsDecimalPoint
                    || c == ',' && bCommaIsDecimalPoint) {
                // Numeric parm
                i = parseNumericParameter(i);
            } else if (parmString.substring(i).matches("[^,]+=>.*")) //$NON-NLS-1$
            {
                i = parseNamedParameter(i);
            } else {
                // everything else might be an inline or special value (i.e. NULL or ? semantics for out/input/output)
                i = parseInlineOrSpecialValueParameter(new StringBuilder(), i);
            }
            return i;
        }

        /**
         * Reads a 'name => value' argument up to the first comma outside quotes and parentheses,
         * splits it on '=>' and classifies the value as NULL, marker, string, integer, double or
         * inline, appending 'name => ?' or the inline text. For example A => 'it''s', B => 5 gives
         * A => ?, B => ? apart from spacing, with the values it's and 5.
         */
        private int parseNamedParameter(int i) {
            StringBuilder parmBuilder = new StringBuilder();
            boolean bInQuotedParm = false;
            boolean bQuotedParmEnded = false;
            boolean bCommaInDecimalPointMode = false;
            int parenDepth = 0;

            char c;
            while (i < parmString.length()) {
                c = parmString.charAt(i);

                // Text after the closing quote that is not a separator means the value is an
                // expression containing a string, so the collected text is read on as an inline
                // value.
                if (bQuotedParmEnded && !isWhitespace(c) && c != ',' && c != ')') {
                    // This seems to be part of the parm and not the parm list
                    AcsLogUtil.logWarning(
                            "Warning! In parseNamedParameter, expecting whitespace, comma or closing parenthesis but found: " //$NON-NLS-1$
                                    + c + " at " + i); //$NON-NLS-1$
                    return parseInlineOrSpecialValueParameter(parmBuilder, i);
                }

                parmBuilder.append(c);

                if (!bInQuotedParm) {
                    if (c == '\'') {
                        bInQuotedParm = true;
                    } else if (c == '(') {
                        ++parenDepth;
                    } else if (c == ')') {
                        --parenDepth;
                    } else if (c == ',' && parenDepth == 0) {
                        // With a comma decimal separator, a comma with whitespace on both sides
                        // ends the argument, the first other comma is taken as the decimal point
                        // and a later one ends it; for example 'X => 1,5 , Y => 2' keeps 1,5
                        // together and binds 1.5.
                        if (bCommaIsDecimalPoint && !bCommaInDecimalPointMode) {
                            if (isWhitespace(parmString.charAt(i - 1)) && i + 1 < parmString.length()
                                    && isWhitespace(parmString.charAt(i + 1))) {
                                // Unquoted parm ends with " , This begins the next param"
                                ++i;
                                parmBuilder.append(parmString.charAt(i));
                                break;
                            }

                            bCommaInDecimalPointMode = true;
                            ++i;
                            continue;
                        }

                        // This is the end of the parm
                        break;
                    }
                } else {
                    if (c == '\'') {
                        // A doubled apostrophe is kept as two here and collapsed to one when the
                        // value is stripped below.
                        if (i + 1 < parmString.length() && parmString.charAt(i + 1) == '\'') {
                            ++i;
                            parmBuilder.append(parmString.charAt(i));
                        } else {
                            bInQuotedParm = false;
                            bQuotedParmEnded = true;
                        }
                    }
                }
                ++i;
            }

            // See if this is the last parm
            boolean bLastParm = !parmString.substring(i).contains(","); //$NON-NLS-1$

            // parm name is everything prior to '=>'
            String parmName = parmBuilder.toString().replaceAll("=>.*", "").trim(); //$NON-NLS-1$ //$NON-NLS-2$

            // parm value is everything after '=>'
            String parmValue = parmBuilder.toString().replaceFirst(".*?=>", "").trim(); //$NON-NLS-1$ //$NON-NLS-2$
            // Drops the comma that ended the argument, which the scan copied into the builder.
            parmValue = parmValue.replaceFirst(",$", "").trim(); //$NON-NLS-1$ //$NON-NLS-2$

            String sqlParmValue = PARAMETER_MARKER;

            if ("NULL".equalsIgnoreCase(parmValue)) //$NON-NLS-1$
            {
                parameters.add(new Parameter(parmName, null, ParameterType.NULL));
            } else if (parmValue.equals(PARAMETER_MARKER)) {
                parameters.add(new Parameter(parmName, PARAMETER_MARKER, ParameterType.MARKER));
            } else if (parmValue.startsWith("'")) //$NON-NLS-1$
            {
                // String parm
                // Strip the open and close quotes. Comma was already stripped.
                parmValue = parmValue.replaceFirst("^\\'", ""); //$NON-NLS-1$ //$NON-NLS-2$
                parmValue = parmValue.replaceFirst("\\'$", ""); //$NON-NLS-1$ //$NON-NLS-2$
                parmValue = parmValue.replace("''", "'"); //$NON-NLS-1$ //$NON-NLS-2$
                parameters.add(new Parameter(parmName, parmValue, ParameterType.STRING));
            } else {
                String numericValue = bCommaIsDecimalPoint ? parmValue.replace(",", ".") : parmValue; //$NON-NLS-1$ //$NON-NLS-2$

                try {
                    // Integers are tried first, then doubles, so '5' stays 5 and '1.5' becomes
                    // 1.5; text that is neither stays inline in the SQL.
                    parameters.add(new Parameter(parmName, "" + Integer.valueOf(numericValue), ParameterType.NUMBER)); //$NON-NLS-1$
                } catch (NumberFormatException nfe) {
                    try {
                        parameters.add(new Parameter(parmName, "" + Double.valueOf(numericValue), ParameterType.NUMBER)); //$NON-NLS-1$
                    } catch (NumberFormatException nfe2) {
                        // Inline value
                        parameters.add(new Parameter(parmName, parmValue, ParameterType.INLINE));
                        // Inline values are not parameterized
                        sqlParmValue = parmValue;
                    }
                }
            }

            // Named arguments are always written as 'name => ' with one space on each side of the
            // arrow, whatever spacing the input had.
            sbParameterizedStmt.append(parmName).append(" => ").append(sqlParmValue); //$NON-NLS-1$

            if (!bLastParm) {
                sbParameterizedStmt.append(",").append(" "); //$NON-NLS-1$ //$NON-NLS-2$
            }

            return i;
        }

        /**
         * Reads a quoted string from its opening quote, undoubling escaped apostrophes, then looks
         * past whitespace: a comma or the end of the list makes it a STRING marker, while any
         * other character means the string begins a larger expression, so it is re-quoted and read
         * as an inline value. For example 'a' || 'b' stays inline as written.
         */
        private int parseStringParameter(int i) {
            StringBuilder parameter = new StringBuilder();
            char c;
            // Step past the opening single quote char
            ++i;

            // String constant. Single quotes are escaped with two single quotes ('Don''t')
            while (i < parmString.length()) {
                c = parmString.charAt(i);
                if (c == '\'') {
                    if (i + 1 < parmString.length() && parmString.charAt(i + 1) == '\'') {
                        // Escaped quote
                        parameter.append(c);
                        ++i;
                    } else {
                        // end of quoted string constant
                        ++i;
                        break;
                    }
                } else {
                    parameter.append(c);
                }
                ++i;
            }

            boolean bFoundComma = false;

            // See if we've reached the end of the parm list or if we've
            // started parsing some other inline value like a function.
            // Depending on whether it's an unquoted inline value in the middle of the
            // parm list or at the end, we need to handle it differently.
            int i2 = i;

            while (i2 < parmString.length()) {
                c = parmString.charAt(i2);
                if (isWhitespace(c)) {
                    ++i2;
                    continue;
                }
                if (c == ',') {
                    bFoundComma = true;
                } else {
                    // Appears the string constant is really inline value
                    StringBuilder newParameter = new StringBuilder();
                    newParameter.append("'") //$NON-NLS-1$
                            .append(parameter.toString().replace("'", "''")) //$NON-NLS-1$ //$NON-NLS-2$
                            .append("'"); //$NON-NLS-1$
                    // Parse it like an unquoted inline value
                    return parseInlineOrSpecialValueParameter(newParameter, i);
                }
                break;
            }

            // Returning i2 leaves the index on the comma, or at the end of the list, for the
            // caller's ++i.
            if (bFoundComma || i2 >= parmString.length()) {
                // Got the string parm. Parameterize it.
                parameters.add(new Parameter(parameter.toString(), ParameterType.STRING));
                sbParameterizedStmt.append(PARAMETER_MARKER);
                if (bFoundComma) {
                    sbParameterizedStmt.append(" ").append(",").append(" ");
                } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }

            // Return the new index to continue parsing from
            return i2;
        }

        /**
         * Reads a number of digits and periods after its first character, turning commas into
         * periods when they are the decimal separator, then applies the same comma-or-end test as
         * strings. A number followed by anything else, such as 12 * 3, is read as an inline value
         * instead.
         */
        private int parseNumericParameter(int i) {
            StringBuilder parameter = new StringBuilder();
            char c;

            // Check if the number begins with a comma (e.g. ,0)
            if (parmString.charAt(i) == ',' && bCommaIsDecimalPoint) {
                parameter.append("."); //$NON-NLS-1$
            } else {
                parameter.append(parmString.charAt(i));
            }

            ++i;
            while (i < parmString.length()) {
                c = parmString.charAt(i);
                if (Character.isDigit(c) || c == '.') {
                    parameter.append(c);
                } else if (c == ',' && bCommaIsDecimalPoint) {
                    parameter.append("."); //$NON-NLS-1$
                } else {
                    break;
                }
                ++i;
            }

            // See if this is the end or if there are more parms after it.
            boolean bFoundComma = false;

            // See if we've reached the end of the parm list or if we've
            // started parsing some other inline value like a function.
            // Depending on whether it's an unquoted inline value in the middle of the
            // parm list or at the end, we need to handle it differently.
            int i2 = i;

            while (i2 < parmString.length()) {
                c = parmString.charAt(i2);
                if (isWhitespace(c)) {
                    ++i2;
                    continue;
                }
                if (c == ',') {
                    bFoundComma = true;
                } else {
                    // Periods are turned back into commas so the inline text matches the statement
                    // as written with the comma separator.
                    if (bCommaIsDecimalPoint && parameter.indexOf(".") != -1) //$NON-NLS-1$
                    {
                        // We've already stored a comma as a period so it must mean
                        // the expression was some inline number not separated by
                        // a comma.
                        StringBuilder sb = new StringBuilder();
                        sb.append(parameter.toString().replace('.', ','));
                        parameter.setLength(0);
                        parameter.append(sb);
                    }
                    // Parse it like an unquoted inline value
                    return parseInlineOrSpecialValueParameter(parameter, i);
                }
                break;
            }

            if (bFoundComma || i2 >= parmString.length()) {
                parameters.add(new Parameter(parameter.toString(), ParameterType.NUMBER));
                sbParameterizedStmt.append(PARAMETER_MARKER);
                if (bFoundComma) {
                    sbParameterizedStmt.append(" ").append(",").append(" ");
                } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }

            // Return the new index to continue parsing from
            return i2;
        }

        /**
         * Collects an unquoted value up to the first comma outside quotes and parentheses (under
         * the comma separator, the first comma with whitespace on both sides) and checks whether
         * it is just NULL or a marker, which become markers; otherwise the text is copied into the
         * SQL and recorded as INLINE with no value. For example CURRENT TIMESTAMP stays as
         * written.
         */
        private int parseInlineOrSpecialValueParameter(final StringBuilder inlineValueParmBuilder, int i) {
            char c;
            boolean bInSingleQuote = false;
            int parenDepth = 0;

            while (i < parmString.length()) {
                c = parmString.charAt(i);
                inlineValueParmBuilder.append(c);
                if (bInSingleQuote) {
                    // String constant. Single quotes are escaped with two single quotes ('Don''t')
                    if (c == '\'') {
                        if (i + 1 < parmString.length() && parmString.charAt(i + 1) == '\'') {
                            ++i;
                            // Escaped quote
                            inlineValueParmBuilder.append(parmString.charAt(i));
                        } else {
                            // end of quoted string constant
                            bInSingleQuote = false;
                        }
                    }
                } else {
                    if (c == '\'') {
                        bInSingleQuote = true;
                    } else if (c == '(') {
                        ++parenDepth;
                    } else if (c == ')') {
                        --parenDepth;
                    } else if (c == ',' && parenDepth == 0) {
                        if (!bCommaIsDecimalPoint) {
                            break;
                        }
                        // Continue to find end of inline value
                        if (isWhitespace(parmString.charAt(i - 1)) && i + 1 < parmString.length()
                                && isWhitespace(parmString.charAt(i + 1))) {
                            // Unquoted parm ends with " , This begins the next param"
                            ++i;
                            inlineValueParmBuilder.append(parmString.charAt(i));
                            break;
                        }
                    }
                }
                ++i;
            }

            // Check for the special value NULL and handle differently, otherwise it returns an unexpected error.
            if (parameterizeIfSpecialValue(inlineValueParmBuilder.toString(), "NULL", ParameterType.NULL)) //$NON-NLS-1$
            {
                return i;
            }

            // Check for param marker
            if (parameterizeIfSpecialValue(inlineValueParmBuilder.toString(), PARAMETER_MARKER,
                    ParameterType.MARKER)) {
                return i;
            }

            // Add it as an inline value, which is not replaced with a replacement parameter
            parameters.add(new Parameter(null, ParameterType.INLINE));
            // The builder already holds the separating comma, so copying it writes the separator
            // too.
            sbParameterizedStmt.append(inlineValueParmBuilder);

            return i;
        }

        /**
         * Treats the collected text as the special value when, after turning parentheses and
         * commas into spaces, trimming and uppercasing, it equals it; for example '(null),'
         * matches NULL. The marker is then written, followed by ', ' when the original text held a
         * comma.
         */
        private boolean parameterizeIfSpecialValue(final String parmValue, final String specialValue,
                final ParameterType parmType) {
            if (AcsStringUtil.isNullOrEmptyString(specialValue)) {
                return false;
            }

            String sv = specialValue.toUpperCase(Locale.ENGLISH);

            // First remove adjacent open and close parens in case there are wrapping parens around the special value.
            String pv = parmValue.replace('(', ' ');
            pv = pv.replace(')', ' ');
            pv = pv.replace(',', ' ');
            pv = pv.trim().toUpperCase(Locale.ENGLISH);

            if (pv.equals(sv)) {
                parameters.add(new Parameter(null, parmType));
                sbParameterizedStmt.append(" ").append(PARAMETER_MARKER).append(" "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                if (parmValue.indexOf(",") != -1) //$NON-NLS-1$
                {
                    sbParameterizedStmt.append(",").append(" "); //$NON-NLS-1$ //$NON-NLS-2$
                }
                return true;
            }

            return false;
        }

        private boolean isWhitespace(final char c) {
            // Any character at or below the space, including tabs and line feeds, counts as
            // whitespace.
            return c <= ' ';
        }

        public List<Parameter> getParameters() {
            return parameters;
        }

        public String getParameterizedStatement() {
            return sbParameterizedStmt.toString();
        }

        public void trace() {
            // Logs the rewritten statement and each parameter's trace value at fine level.
            StringBuilder sb = new StringBuilder(250);
            sb.append("Parameterized CALL statement...") //$NON-NLS-1$
                    .append("\n") //$NON-NLS-1$
                    .append(getParameterizedStatement()) //
                    .append("\n"); //$NON-NLS-1$

            if (parameters.isEmpty()) {
                sb.append("No replacement parameters"); //$NON-NLS-1$
            } else {
                int count = 0;
                for (Parameter p : parameters) {
                    sb.append("Parameter ") //$NON-NLS-1$
                            .append(++count) //
                            .append(": ") //$NON-NLS-1$
                            .append(p.getTraceValue()) //
                            .append("\n"); //$NON-NLS-1$
                }
            }

            AcsLogUtil.logFine(sb);
        }
    }

    public void showPendingVe() {
        // Called by the window to launch a pending run-and-explain now: clearing bPendingVe ends
        // the wait loop in shouldWeLaunchVe, and bShowPendingVe makes it launch.
        if (runType.isVisualExplain() && Objects.nonNull(veDetails) && veDetails.bPendingVe) {
            veDetails.bShowPendingVe = true;
            veDetails.bPendingVe = false;
        }
    }

    public void cancelPendingVe() {
        // Ends the pending wait without launching, unless fetching has finished by then, in which
        // case shouldWeLaunchVe still launches.
        if (runType.isVisualExplain() && Objects.nonNull(veDetails) && veDetails.bPendingVe) {
            veDetails.bShowPendingVe = false;
            veDetails.bPendingVe = false;
        }
    }

    private void abortEwr() {
        // Stops the explain-while-running thread of the current statement, if there is one.
        if (Objects.nonNull(veDetails)) {
            veDetails.abortEwr();
        }
    }

    /**
     * Visual Explain state for one statement: setup starts a database monitor (or uses the user's,
     * or starts an explain-while-running thread), overrides QAQQINI options and debug messages and
     * notes the job-log size; the statement then runs; teardown restores the options, ends a
     * monitor it started and records the job-log range; launchVe finds the statement in the
     * monitor and opens Visual Explain. cleanup removes a temporary monitor once nothing needs it.
     */
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corp. 2012, 2020.\n" + "All Rights Reserved.\n" + //$NON-NLS-1$ //$NON-NLS-2$
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
    private class VeDetails {
        private final DBEnvironment veEnv;
        private final String veStatement;
        private final ControlFileManager cfm;

        /**
         * Results tab of the statement, set by processResultSet under Visual Explain and watched
         * by shouldWeLaunchVe.
         */
        private AcsResultSetTable resultSetTable;

        private DBMonitor monitor;
        /**
         * The Visual Explain display options are fixed when the VeDetails is created, from the
         * settings at that time.
         */
        private final boolean bShowOptimizerMessages = RunProcessor.this.settings.isVeShowOptimizerMessages();
        private final boolean bGraphDetailFull = RunProcessor.this.settings
                .getVeGraphDetail() == Settings.VeDetailOption.FULL;
        private final boolean bAttributeDetailFull = RunProcessor.this.settings
                .getVeAttributeDetail() == Settings.VeDetailOption.FULL;

        /**
         * True when the monitor belongs to the user; it is then neither ended nor deleted, and the
         * extra Visual Explain details are turned off.
         */
        private boolean bSharingUserMonitor = false;
        /**
         * True when this setup started the QAQQINI override, so teardown's reset is enough;
         * otherwise teardown re-applies the override and any saved previous options.
         */
        private boolean bInitiatedQaqqiniOverride = false;
        private boolean bTurnedOnDebugDuringSetup = false;

        /**
         * bPendingVe means waiting for the results to finish before launching, bShowPendingVe
         * means launch when the wait ends; the window changes both through showPendingVe and
         * cancelPendingVe.
         */
        private boolean bPendingVe = false;
        private boolean bShowPendingVe = false;

        private ArrayList<QaqqiniOption> previousQaqqiniOptions = null;

        /**
         * Job-log message indexes bracketing the statement's messages; for example 40 messages
         * before the run and 47 after give the range 40 to 46.
         */
        private int startMessageIndex = 0;
        private int endMessageIndex = 0;

        private JobLog jobLog = null;
        private EWRThread ewrThread = null;

        public VeDetails(String statement, DBEnvironment env) {
            veEnv = env;
            veStatement = statement;
            cfm = new ControlFileManager(veEnv);
        }

        /*
         * Sets up the monitor (or the Explain While Running thread) before the statement runs.
         */
        public void setupBeforeRunningStatement() throws AcsException, SQLException {
            // Start the collection
            veEnv.setConnectionUsedForInternalStatements();

            // Explain While Running
            if (RunType.EXPLAIN_WHILE_RUNNING.equals(runType)) {
                // Explain While Running needs no monitor; its thread captures the plan cache on
                // its own connection while the statement runs.
                ewrThread = new EWRThread(veEnv.getServerJob(), veEnv.getSystemConfig(), veEnv.getDatabaseName(),
                        veEnv.getJdbcProperties());
                ewrThread.start();

            } else // Monitor
            {
                // An existing user-started monitor is used as it is; otherwise a new one is
                // started for the server job in the temporary schema alternative, looked up by its
                // unique name and locked.
                DBMonitor userMon = rss.getUserInitiatedMonitor();

                if (Objects.nonNull(userMon)) {
                    monitor = userMon;
                    bSharingUserMonitor = true;
                } else {
                    String uniqueName = PerformanceData.generateUniqueName(veEnv);
                    cfm.startMonitor(uniqueName, veEnv.getQtempAlternative().getSystemName().toSqlObjectReference(),
                            veEnv.getServerJob());
                    monitor = (DBMonitor) PerformanceData.lookup(uniqueName, false, veEnv);
                    monitor.lockDataFile(veEnv);
                }
            }

            // QAQQINI options are overridden when full open is off or for a plain Explain; if the
            // override was already in place, the current QTEMP.QAQQINI rows are saved so teardown
            // can restore them.
            if (!veEnv.isFullOpen() || RunType.EXPLAIN.equals(runType)) {
                if (!veEnv.isQaqqiniOverridden()) {
                    bInitiatedQaqqiniOverride = veEnv.overrideQaqqini();
                } else {
                    // If someone else already had the QAQQINI overridden, we want to determine what the
                    // previous keys and values were and restore them
                    String query = "SELECT QQPARM, QQVAL FROM QTEMP" + veEnv.getSeparator() //$NON-NLS-1$
                            + "QAQQINI"; //$NON-NLS-1$
                    AcsLogUtil.logFine("Lookup previous QAQQINI settings -> " + query); //$NON-NLS-1$
                    try (Statement s = veEnv.getConnection().createStatement();
                            ResultSet rs = s.executeQuery(query)) {
                        previousQaqqiniOptions = new ArrayList<>();
                        while (rs.next()) {
                            String qqParm = rs.getString(1);
                            String qqVal = rs.getString(2);
                            // Rows with an empty parameter or value are not saved.
                            if (AcsStringUtil.isAllValidNonEmptyStrings(new String[] { qqParm, qqVal })) {
                                previousQaqqiniOptions.add(new QaqqiniOption(qqParm, qqVal));
                            }
                        }
                    } catch (SQLException se) {
                        Utils.logException("Failed to determine previous QAQQINI settings", se); //$NON-NLS-1$
                    }
                }
            }

            // Without full open, the open cursor threshold option is set to -1 for the statement.
            if (!veEnv.isFullOpen()) {
                veEnv.changeQaqqiniValue("OPEN_CURSOR_THRESHOLD", "-1"); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // Debug messages are turned on only when not already being collected, and the result
            // of that call decides whether teardown turns them off again.
            if (!bIncludeDebugMessages) {
                bTurnedOnDebugDuringSetup = rss.startOrEndDebug(true, false, true);
            }

            // A plain Explain also sets the query time limit option to 0, which pairs with
            // runSqlStatement ignoring SQLSTATE 57005 for this run type only.
            if (RunType.EXPLAIN.equals(runType)) {
                // For regular Explain, we always override this to be 0.
                veEnv.changeQaqqiniValue("QUERY_TIME_LIMIT", "0"); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // Determine the number of messages in the joblog prior to running the statement
            startMessageIndex = getJoblogMessageCount();
        }

        /**
         * Undoes setup after the statement: waits for or aborts the explain-while-running thread,
         * records the end of the job-log range, restores QAQQINI options and debug state, ends a
         * monitor it started, and cleans up when bCleanup is true. A failed statement aborts the
         * thread; a successful one waits up to 120 × 500 ms, one minute, for it.
         */
        public void tearDownAfterRunningStatement(boolean bRunSucceeded, boolean bCleanup)
                throws AcsException, SQLException, IOException {
            if (RunType.EXPLAIN_WHILE_RUNNING.equals(runType) && Objects.nonNull(ewrThread)) {
                try {
                    if (bRunSucceeded) {
                        for (int i = 0; i < 120 && Objects.nonNull(ewrThread) && ewrThread.isAlive(); ++i) {
                            AcsLogUtil.logFine("EWRThread[" + ewrThread + "] is alive, sleep 500..."); //$NON-NLS-1$ //$NON-NLS-2$
                            Thread.sleep(500);
                        }

                        if (Objects.nonNull(ewrThread) && ewrThread.isAlive()) {
                            AcsLogUtil.logFine("EWRThread still running but we waited a minute so we're done."); //$NON-NLS-1$
                        } else {
                            AcsLogUtil.logFine("EWRThread completed"); //$NON-NLS-1$
                        }
                    } else if (Objects.nonNull(ewrThread)) {
                        ewrThread.abort();
                    }

                } catch (Exception e) {
                    AcsLogUtil.logFine(e);
                }
            }

            int msgIndex = getJoblogMessageCount();
            // When the log did not grow, the range collapses onto the start index.
            endMessageIndex = msgIndex > startMessageIndex ? msgIndex - 1 : startMessageIndex;

            veEnv.setConnectionUsedForInternalStatements();

            // The override is reset first, then re-applied with the saved options when it belonged
            // to someone else.
            veEnv.resetQaqqiniOverride();
            if (!bInitiatedQaqqiniOverride) {
                veEnv.overrideQaqqini();
                if (Objects.nonNull(previousQaqqiniOptions)) {
                    for (QaqqiniOption option : previousQaqqiniOptions) {
                        veEnv.changeQaqqiniValue(option.getKey(), option.getValue());
                    }
                }
            }

            if (bTurnedOnDebugDuringSetup) {
                rss.startOrEndDebug(false, false, true);
            }

            // Ends only a monitor this setup started; cleanup deletes it later if it is temporary.
            if (!RunType.EXPLAIN_WHILE_RUNNING.equals(runType) && !bSharingUserMonitor) {
                cfm.endMonitor(monitor);
            }

            if (bCleanup) {
                cleanup();
            }

        }

        /**
         * Loads the job log the first time and reloads it afterwards, returning its length; any
         * failure gives 0.
         */
        private int getJoblogMessageCount() {
            try {
                if (Objects.isNull(jobLog)) {
                    jobLog = veEnv.getServerJob().getJobLog(veEnv, true);
                } else {
                    jobLog.load();
                }
                return jobLog.getLength();
            } catch (InterruptedException ie) {
                AcsLogUtil.logFine("Failed to retrieve job log: " + ie.getMessage()); //$NON-NLS-1$
                Thread.currentThread().interrupt();
            } catch (AS400SecurityException | ErrorCompletingRequestException | IOException
                    | ObjectDoesNotExistException | SQLException e) {
                AcsLogUtil.logFine("Failed to retrieve job log: " + e.getMessage()); //$NON-NLS-1$
            }
            return 0;
        }

        public void abortEwr() {
            if (Objects.nonNull(ewrThread)) {
                ewrThread.abort();
            }
        }

        /**
         * Decides whether to launch after a successful run: never for explain-while-running, whose
         * thread launches itself, and always otherwise except for run-and-explain with full graph
         * detail while the results table is still fetching. In that case the table is marked
         * pending and polled every 250 ms until fetching ends, the table is cancelled or the
         * window clears the pending state; the launch happens if fetching finished or the window
         * chose to show, and the results tab is closed first.
         */
        public boolean shouldWeLaunchVe() throws InterruptedException {
            boolean bShouldWeLaunchVe;

            if (RunType.EXPLAIN_WHILE_RUNNING.equals(runType)) {
                bShouldWeLaunchVe = false;
            } else if (RunType.RUN_AND_EXPLAIN.equals(runType) && bGraphDetailFull && Objects.nonNull(resultSetTable)
                    && !((VaResultSetModel) resultSetTable.getTable().getModel()).isDoneFetching()) {
                setPendingVe(true);

                while (bPendingVe && !((VaResultSetModel) resultSetTable.getTable().getModel()).isDoneFetching()
                        && !((VaResultSetModel) resultSetTable.getTable().getModel()).isCancelled()) {
                    Thread.sleep(250);
                }
                // Finished fetching overrides a cancel from the window, so the explain is still
                // shown.
                if (((VaResultSetModel) resultSetTable.getTable().getModel()).isDoneFetching()) {
                    bShowPendingVe = true;
                }
                setPendingVe(false);

                if (bShowPendingVe) {
                    resultSetTable.close();
                }

                bShouldWeLaunchVe = bShowPendingVe;
            } else {
                bShouldWeLaunchVe = true;
            }

            return bShouldWeLaunchVe;
        }

        /**
         * Finds the statement's join field in the monitor and opens Visual Explain on the event
         * thread, or shows an information message when it cannot be found. The monitor data file
         * is unlocked in either case.
         */
        public void launchVe() throws SQLException, AcsException {
            if (RunType.EXPLAIN_WHILE_RUNNING.equals(runType) || Objects.isNull(monitor)) {
                AcsLogUtil.logSevere("launchVe called for Explain While Running"); //$NON-NLS-1$
            }

            // Without a monitor the lookup is skipped and the not-found message is shown.
            byte[] jjfld = Objects.isNull(monitor) ? null : getStatementId();

            if (Objects.isNull(jjfld)) {
                String errorMsg = Utils.mri(AcsMriKeys_db.MSG_RSS_CANNOT_SHOW_VE);

                // When full open is not in effect, add the likely reason to the message
                if (!veEnv.isFullOpen() && !RunType.EXPLAIN_WHILE_RUNNING.equals(runType) && Objects.nonNull(monitor)) {
                    errorMsg += "\r\n\r\n" //$NON-NLS-1$
                            + Utils.mri(AcsMriKeys_db.MSG_RSS_NO_VE_BECAUSE_OF_QUERY_OPEN_TIME);
                }

                AcsMsgUtil.msg(rss,
                        new AcsMessage[] { new AcsMessage(
                                AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, errorMsg) });
            } else {
                // These four extra details are shown only for a monitor this class started.
                final boolean bShowVeInternalReqs = !bSharingUserMonitor;
                final boolean bShowExtendedGraphInfo = !bSharingUserMonitor;
                final boolean bShowExistingIdxs = !bSharingUserMonitor;
                final boolean bIncludeResultColumnInfo = !bSharingUserMonitor;

                ArrayList dbMsgs = null;

                // Debug messages with the ID prefix shown are taken from the bracketed job-log
                // range only when debug was on; otherwise dbMsgs stays null and a warning says
                // they are not available.
                if (bIncludeDebugMessages || bTurnedOnDebugDuringSetup) {
                    try {
                        QueuedMessage[] msgs = jobLog.getMessages(-1, 0);

                        dbMsgs = new ArrayList();
                        // i stays within both the recorded range and the messages actually
                        // returned.
                        for (int i = startMessageIndex; i <= endMessageIndex && i < msgs.length; ++i) {
                            QueuedMessage msg = msgs[i];
                            if (msg.getID().startsWith("CPI43")) //$NON-NLS-1$
                            {
                                dbMsgs.add(msg);
                            }
                        }
                        jobLog.close();
                    } catch (InterruptedException ie) {
                        AcsLogUtil.logWarning(ie);
                        Thread.currentThread().interrupt();
                    } catch (AS400SecurityException | ErrorCompletingRequestException | IOException
                            | ObjectDoesNotExistException e) {
                        AcsLogUtil.logSevere(e);
                    }
                }

                if (Objects.isNull(dbMsgs)) {
                    rss.postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING,
                            Utils.mri(AcsMriKeys_db.DEBUG_MESSAGES_NOT_AVAILABLE));
                }

                final ArrayList finalDbMsgs = dbMsgs;
                AcsGuiUtils.runOnEDT(() -> {
                    VisualExplain.launch(
                            runType.equals(RunType.EXPLAIN) ? VisualExplain.Operation.EXPLAIN_ONLY
                                    : VisualExplain.Operation.EXPLAIN,
                            veEnv, VisualExplain.EnvironmentOption.SHARE_IF_POSSIBLE, monitor, rss, jjfld, veStatement,
                            bShowVeInternalReqs, bShowExtendedGraphInfo, bShowExistingIdxs, bIncludeResultColumnInfo, bShowOptimizerMessages,
                            bGraphDetailFull, bAttributeDetailFull, finalDbMsgs);
                });
            }

            if (Objects.nonNull(monitor)) {
                monitor.unlockDataFile(veEnv);
            }

        }

        /**
         * Records the pending state and, when a results table exists, recolours it (orange grid,
         * blue text, light grey background while pending) and tells the window to show or clear
         * its pending state.
         */
        public void setPendingVe(boolean bPending) {
            bPendingVe = bPending;

            if (Objects.isNull(resultSetTable)) {
                return;
            }

            final AcsJTable table = resultSetTable.getTable();
            table.setGridColor(bPending ? Color.ORANGE : Color.GRAY);
            table.setForeground(bPending ? Color.BLUE : Color.BLACK);
            table.setBackground(bPending ? Color.LIGHT_GRAY : Color.WHITE);

            if (bPending) {
                rss.setPendingVe();
            } else {
                rss.clearPendingVe();
            }
        }

        /**
         * Releases a monitor this class started: unlocks it, deletes it when temporary and drops
         * the reference so a second call does nothing; a shared user monitor is left alone.
         */
        public void cleanup() {
            if (Objects.nonNull(monitor) && !bSharingUserMonitor) {
                monitor.unlockDataFile(veEnv);

                try {
                    if (monitor.isTemporary()) {
                        cfm.delete(monitor, true);
                    }
                } catch (SQLException sqle) {
                    Utils.logException("Failed to delete temporary VE monitor", sqle); //$NON-NLS-1$
                }
                monitor = null;
            }

            ewrThread = null;
        }

        /**
         * Reads the monitor's statements (sorted by column 1 descending from V6R1M0), finds the
         * join field, timestamp and CLOB text columns by metadata and walks the rows for one whose
         * whitespace-free text matches the statement. A CREATE TABLE with no match is searched
         * again for 'refreshtable'.
         */
        private byte[] getStatementId() throws SQLException, AcsException {
            ResultSet rs = null;
            int joinFieldCol = 0;
            int statementCol = 0;
            int dateCol = 0;

            String orderBy = veEnv.atVRMOrHigher(Constants.V6R1M0) ? "ORDER BY 1 DESC" : null; //$NON-NLS-1$

            ShowStmtsFilter filter = new ShowStmtsFilter();
            rs = ShowStmtsSPCaller.getStatementsFromPerformanceData(veEnv, monitor, filter, orderBy);

            // Locate the join field, timestamp and statement text columns
            ResultSetMetaData rsmd = rs.getMetaData();
            // The first column of each kind wins: the one named QQJFLD, the first TIMESTAMP column
            // and the first CLOB column.
            for (int i = 1; i <= rsmd.getColumnCount(); i++) {
                if (rsmd.getColumnName(i).equals("QQJFLD") && joinFieldCol == 0) //$NON-NLS-1$
                {
                    joinFieldCol = i;
                } else if (rsmd.getColumnType(i) == Types.TIMESTAMP && dateCol == 0) {
                    dateCol = i;
                } else if (rsmd.getColumnType(i) == Types.CLOB && statementCol == 0) {
                    statementCol = i;
                }
            }

            AcsLogUtil.logFine("Join field column: " + joinFieldCol); //$NON-NLS-1$
            AcsLogUtil.logFine("Timestamp column: " + dateCol); //$NON-NLS-1$
            AcsLogUtil.logFine("Statement text column: " + statementCol); //$NON-NLS-1$

            if (!veEnv.atVRMOrHigher(Constants.V6R1M0)) {
                rs.afterLast();
            }

            String uniformStatement = veStatement;
            AcsLogUtil.logFine("Statement to find:" + uniformStatement); //$NON-NLS-1$

            uniformStatement = removeAllWhitespace(uniformStatement, true);
            AcsLogUtil.logFine("Statement to find (no white space):" + uniformStatement); //$NON-NLS-1$

            // For example 'CREATE TABLE x ...' becomes 'CREATETABLEx...', and its first 11
            // characters are compared without regard to case.
            boolean bCreateTableStmt = uniformStatement.length() >= "createtable".length() //$NON-NLS-1$
                    && uniformStatement.substring(0, "createtable".length()).equalsIgnoreCase("createtable"); //$NON-NLS-1$ //$NON-NLS-2$

            byte[] jjfld = walkThroughPerformanceData(rs, uniformStatement, joinFieldCol, statementCol);

            if (Objects.isNull(jjfld) && bCreateTableStmt) {
                AcsLogUtil.logFine("Statement not found in monitor."); //$NON-NLS-1$
                AcsLogUtil.logFine(
                        "Since this is a CREATE TABLE, it could be for an MQT so try to look for a REFRESH TABLE statement."); //$NON-NLS-1$

                uniformStatement = "refreshtable"; //$NON-NLS-1$
                AcsLogUtil.logFine("Statement to find (no white space):" + uniformStatement); //$NON-NLS-1$

                if (veEnv.atVRMOrHigher(Constants.V6R1M0)) {
                    // The first walk read the rows forward to their end, so they are read again.
                    Utils.closeRSandStmt(rs);
                    rs = ShowStmtsSPCaller.getStatementsFromPerformanceData(veEnv, monitor, filter, orderBy);
                }
                else {
                    rs.afterLast();
                }

                jjfld = walkThroughPerformanceData(rs, uniformStatement, joinFieldCol, statementCol);
            }

            Utils.closeRSandStmt(rs);
            return jjfld;
        }

        /**
         * Returns the join field of the first row whose text matches: both texts are
         * whitespace-free, the monitor text is cut at its first '?', and the longer of the two is
         * cut to the shorter's length before a case-insensitive compare. For example statement
         * select*fromt1wherec=5 and monitor text select*fromt1wherec=? both become
         * select*fromt1wherec= and match.
         */
        private byte[] walkThroughPerformanceData(ResultSet rs, String uniformStatement, int joinFieldCol,
                int statementCol) throws SQLException {
            byte[] qqjfld = null;
            while (rs.next()) {
                String statementText = rs.getString(statementCol);
                AcsLogUtil.logFine("Statement from monitor file: " + statementText); //$NON-NLS-1$
                AcsLogUtil.logFine(
                        "QQJFLD for statement from monitor file: " + Utils.bytesToHexString(rs.getBytes(joinFieldCol))); //$NON-NLS-1$
                statementText = removeAllWhitespace(statementText, false);

                String uniformStatement2 = uniformStatement;

                // Compare only the monitored text before the first parameter marker
                int i = statementText.indexOf('?');
                if (i != -1) {
                    statementText = statementText.substring(0, i);
                }

                if (statementText.length() > uniformStatement2.length()) {
                    // Trim the monitor text to the length of the statement to find
                    statementText = statementText.substring(0, uniformStatement2.length());
                } else if (statementText.length() < uniformStatement2.length()) {
                    // Trim the statement to find to the length of the monitor text
                    uniformStatement2 = uniformStatement2.substring(0, statementText.length());
                }

                AcsLogUtil.logFine("Modified statement from monitor file: " + statementText); //$NON-NLS-1$
                AcsLogUtil.logFine("Modified statement to find: " + uniformStatement2); //$NON-NLS-1$

                if (uniformStatement2.equalsIgnoreCase(statementText)) {
                    qqjfld = rs.getBytes(joinFieldCol);
                    AcsLogUtil.logFine("Found user statement.  QQJFLD: " + Utils.bytesToHexString(qqjfld)); //$NON-NLS-1$
                    break;
                }
            }
            return qqjfld;
        }

        /**
         * Removes all whitespace and escape sequences from a statement to be compared with statement details from monitor
         * data
         *
         * @param needswhiteSpaceRemoved
         * @param bWithEscape
         *
         * @return uniform statement
         */
        private String removeAllWhitespace(String needswhiteSpaceRemoved, boolean bWithEscape) {
            // Unescape any escape sequences
            if (bWithEscape && needswhiteSpaceRemoved.indexOf('{') >= 0) {
                // The JDBC driver's escape-clause parser class is reached through reflection and
                // made accessible to expand brace escapes; any failure leaves the text unchanged.
                try {
                    Class<?> cls = Class.forName("com.ibm.as400.access.JDEscapeClause"); //$NON-NLS-1$
                    Method method = cls.getDeclaredMethod("parse", String.class, String.class, int.class); //$NON-NLS-1$
                    method.setAccessible(true);
                    needswhiteSpaceRemoved = (String) method.invoke(cls, needswhiteSpaceRemoved,
                            veEnv.getDecimalSeparator(), veEnv.getVrm());
                } catch (Exception e) {
                    Utils.logException("Error removing escape sequences from statement", e); //$NON-NLS-1$
                }
            }

            // Just in case this is a call statement, trim off the leading ?=
            if (needswhiteSpaceRemoved.startsWith("?=")) //$NON-NLS-1$
            {
                needswhiteSpaceRemoved = needswhiteSpaceRemoved.substring(2);
            }

            // Get rid of all white space (and new line chars)
            Pattern p = Pattern.compile("[ \t\n\r]+"); //$NON-NLS-1$
            Matcher m = p.matcher(needswhiteSpaceRemoved);
            // Only spaces, tabs, line feeds and carriage returns are removed; for example 'SELECT
            // *', a line feed and ' FROM T' become 'SELECT*FROMT'.
            return m.replaceAll(""); //$NON-NLS-1$
        }

        /**
         * Saved QAQQINI parameter and value pair, restored by teardown.
         */
        private class QaqqiniOption extends AcsPair<String, String> {
            public QaqqiniOption(String key, String value) {
                super(key, value);
            }
        }
    }

    /**
     * Window opened after explaining a CALL, listing the statements recorded in that VeDetails'
     * monitor; closing it saves its display settings and cleans up the monitor.
     */
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corp. 2012, 2020.\n" + "All Rights Reserved.\n" + //$NON-NLS-1$ //$NON-NLS-2$
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
    private class VeShowStatements extends AcsJFrame {
        private final transient DisplaySettings displaySettings = new DisplaySettings(this.getClass(), 900, 350, 600,
                200);
        /**
         * Captured at construction, so the window keeps the VeDetails of its own CALL after the
         * outer field moves on to the next statement.
         */
        private final transient VeDetails shownVeDetails = RunProcessor.this.veDetails;

        public VeShowStatements(ScriptParser.ParseEntry pe) {
            super(rss);
            setTitle(Utils.mri(AcsMriKeys_db.STATEMENTS) + " " + "-" + " " + pe.getDescription()); //$NON-NLS-1$ //$NON-NLS-2$

            ShowStmtsResultsPanel resultsPanel = new ShowStmtsResultsPanel(shownVeDetails.monitor, new ShowStmtsFilter(),
                    env);
            // Visual Explain launched from this list must not delete the temporary monitor,
            // because dispose cleans it up.
            resultsPanel.setAllowVeToDeleteUnsavedTempMonitor(false);
            setLayout(new GridLayout(1, 1));
            add(resultsPanel);
            displaySettings.applyTo(this);
            resultsPanel.initialize();
        }

        @Override
        public void dispose() {
            displaySettings.save(this);
            super.dispose();
            shownVeDetails.cleanup();
        }
    }

    /**
     * Snapshot of a parse entry as document Positions, so its offsets move with edits made to
     * earlier entries, plus the number of line feeds between its begin and trimmed begin.
     */
    private class EntryDetail {
        private final ScriptParser.ParseEntry pe;
        private final Position begin, end, trimmedBegin, trimmedEnd;
        private final int leadingLineFeeds;

        public EntryDetail(ScriptParser.ParseEntry pe, final Document document) throws BadLocationException {
            this.pe = pe;
            begin = document.createPosition(this.pe.getBeginIndex());
            end = document.createPosition(this.pe.getEndIndex());
            trimmedBegin = document.createPosition(this.pe.getTrimmedBeginIndex());
            trimmedEnd = document.createPosition(this.pe.getTrimmedEndIndex());
            // Counts line feeds in the text before the trimmed start; a space, two line feeds and
            // two spaces before SELECT give 2.
            leadingLineFeeds = (int) document
                    .getText(this.pe.getBeginIndex(), this.pe.getTrimmedBeginIndex() - this.pe.getBeginIndex())
                    .chars().filter(c -> c == "\n".charAt(0)).count(); //$NON-NLS-1$
        }

        public int getBegin() {
            return begin.getOffset();
        }

        public int getEnd() {
            return end.getOffset();
        }

        public int getTrimmedBegin() {
            return trimmedBegin.getOffset();
        }

        public int getTrimmedEnd() {
            return trimmedEnd.getOffset();
        }

        public int getLeadingLineFeeds() {
            return leadingLineFeeds;
        }

        public void highlight() {
            // Highlights with the current positions rather than the parse-time offsets, which may
            // be stale after earlier edits.
            rss.highlightStatement(new ScriptParser.ParseEntry(pe.getStatement(), pe.getBareStatement(), getBegin(),
                    getEnd(), getTrimmedBegin(), getTrimmedEnd(), pe.getBareBeginIndex(), pe.isSql()));
        }
    }

    /**
     * Opens the CL command prompter for each selected CL entry and, when the dialog returns 0,
     * replaces the entry with the prompted command while keeping its leading text. Runs entirely
     * on the event thread and skips SQL entries. The first unselected entry after the selection is
     * remembered so the selection can move to it at the end.
     */
    public void promptSelected() {
        AcsGuiUtils.runOnEDT(() -> {
            final String script = prepareForProcessing(RunType.PROMPT_SELECTED);
            if (AcsStringUtil.isNullOrEmptyString(script)) {
                return;
            }

            startProcessing();

            // build entry detail list of interesting script entries...
            ArrayList<EntryDetail> entryList = new ArrayList<>();
            EntryDetail ended = null;
            for (ScriptParser.ParseEntry entry : rss.getScriptEntries(startIndex, endIndex)) {
                try {
                    if (!entry.withinSelection(startIndex, endIndex)) {
                        // Once a selected entry has been seen, the next unselected one is
                        // remembered and ends the scan.
                        if (!entryList.isEmpty() && Objects.isNull(ended)) {
                            ended = new EntryDetail(entry, scriptEditorDocument);
                            break;
                        }
                        continue; // if we've not see a selected entry, keep processing entry list to see if any get
                        // selected
                    }
                    if (entry.getBareStatement().length() > 0
                            && !entry.getBareStatement().trim().equalsIgnoreCase(STOP_INDICATOR)) {
                        entryList.add(new EntryDetail(entry, scriptEditorDocument));
                    }
                } catch (BadLocationException e) {
                    AcsLogUtil.logSevere(e);
                }
            }

            try {
                if (entryList.isEmpty()) {
                    rss.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                            Utils.mri(AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED));
                    return;
                }

                // The server job is converted once and set as the prompter's interactive job for
                // every command.
                Job job = env.getServerJob().toIAccessJob(env);
                for (EntryDetail entryDetail : entryList) {
                    final ScriptParser.ParseEntry pe = entryDetail.pe;
                    entryDetail.highlight();

                    if (pe.isCl()) {
                        CommandPrompter cp = new CommandPrompter(rss, env.getAS400(), pe.getBareStatement());
                        cp.setInteractiveJob(job);
                        if (cp.showDialog() == 0) {
                            try {
                                rss.getScriptEditor().startCombiningEdits();
                                scriptEditorDocument.remove(entryDetail.getBegin(),
                                        entryDetail.getEnd() - entryDetail.getBegin());
                                // Text between the entry begin and its bare statement, such as
                                // leading comments or whitespace, is put back before the new
                                // command.
                                final String leadingDetails = pe.getStatement().substring(0, pe.getBareBeginIndex() - pe.getBeginIndex());
                                scriptEditorDocument.insertString(
                                        entryDetail.getBegin(), leadingDetails + cp.getCommandString(), null);
                                entryDetail.highlight();
                            } catch (BadLocationException e) {
                                AcsLogUtil.logSevere(e);
                                // A failed edit stops prompting the remaining entries.
                                break;
                            } finally {
                                rss.getScriptEditor().stopCombiningEdits();
                            }
                        }
                    }
                }
            } catch (SQLException e) {
                AcsLogUtil.logSevere(e);
            } finally {
                rss.setFocusInScriptEditor();
                // The selection moves on only when an unselected entry followed the selection.
                if (bMoveToNextOnRunSelected && Objects.nonNull(ended)) {
                    rss.setTextSelection(ended.getTrimmedBegin(), ended.getTrimmedEnd());
                }
                finishedProcessing();
            }
        });
    }
}
