package com.ibm.iaccess.plugins.db.runsql;

import static com.ibm.iaccess.base.AcsLogUtil.logFine;
import static com.ibm.iaccess.base.AcsLogUtil.logSevere;
import static com.ibm.iaccess.baselite.AcsStringUtil.isNullOrEmptyString;
import static com.ibm.iaccess.plugins.db.Utils.closeRS;
import static com.ibm.iaccess.plugins.db.Utils.closeRSandStmt;
import static com.ibm.iaccess.plugins.db.Utils.closeStmt;
import static com.ibm.iaccess.plugins.db.Utils.mri;

import com.ibm.as400.access.AS400JDBCArray;
import com.ibm.as400.access.AS400JDBCCallableStatement;
import com.ibm.as400.access.AS400JDBCParameterMetaData;
import com.ibm.as400.access.AS400JDBCSQLSyntaxErrorException;
import com.ibm.as400.access.AS400JDBCStatement;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.JobLog;
import com.ibm.as400.access.MessageQueue;
import com.ibm.as400.access.QueuedMessage;
import com.ibm.as400.ui.util.CommandPrompter;
import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.gui.va.VaErrorEvent;
import com.ibm.iaccess.base.gui.va.VaErrorListener;
import com.ibm.iaccess.base.gui.va.VaResultSetModel;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsMessage.MESSAGETYPE;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.baselite.AcsVRM;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsLock;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.AcsParseException;
import com.ibm.iaccess.plugins.db.AcsSqlParser;
import com.ibm.iaccess.plugins.db.AcsSqlParser.ParseEntry;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.SettingsFormatPanel;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScriptsMessages.MessageType;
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
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.ParameterMetaData;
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
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Position;

/**
 * Runs, syntax-checks, formats, explains and prompts the statements in the Run SQL Scripts editor.
 * Each action reads the script on the EDT and then works on its own thread.
 */
public class RunProcessor implements Constants {

	//
	//	Constants
	//
	
	/** keyword that halts script processing */
	private static final String STOP_INDICATOR = "STOP";

	/** Parameter markers in Prepared statements */
	private static final String PARAMETER_MARKER = "?";

	/** maximum number of chars to show for parameter preview */
	private static final int MAX_PARM_PREVIEW = 1024;
	
	/** maximum number of elements to show from an array parameter */
	private static final int MAX_ARRAY_ELEMENTS = 10;
	
	/** maximum title lengths for results tabs */
	private static final int RESULTS_TITLE_MAX_LENGTH = 100;
	
	/** Maximum length that a statement can be and still use the original representation of the statement */
	private static final int MAX_SQL_STMT_BYTES = 2097152;

	//
	//	Stuff used during processing
	//

	/**
	 * Type of run request
	 */
	enum RunType
	{
		NONE,
		RUN_ALL,
		RUN_FROM_SELECTED,
		RUN_SELECTED,
		PROMPT_SELECTED,
		SYNTAX_CHECK,
		EXPLAIN,
		RUN_AND_EXPLAIN,
		EXPLAIN_WHILE_RUNNING,
		SHOW_OBJECT_REFERENCES;
		
		/**
		 * Returns true iff this instance is an action performed by Visual Explain.
		 */
		public boolean isVisualExplain()
		{
			boolean veAction = false;
			
			switch (this)
			{
			case EXPLAIN:
			case RUN_AND_EXPLAIN:
			case EXPLAIN_WHILE_RUNNING:
				veAction = true;
				break;
			}
			
			return veAction;
		}
	}
	
	/** Properties/options related to Visual Explain activities. */
	private VeDetails m_veDetails = null;
	
	/** Type of run request */
	private RunType m_runType = RunType.NONE;

	/** Lock used to prevent parallel statement execution */
	private final AcsLock m_runLock = new AcsLock("RSS run lock");

	/** The JDBC Statement ref used for processing a given statement. */
	private Statement m_activeStatement = null;
	
	private AcsParseException m_parseException = null;

	/** Options taken from Run SQL Scripts -> Options menu */
	private boolean m_bStopOnError = false;
	private boolean m_bIgnoreNotFoundOnDrop = false;
	private boolean m_bMoveToNextOnRunSelected = true;
	private boolean m_bIncludeDebugMessages = false;
	private boolean m_bHideResults = false;
	private boolean m_bEnableSaveResults = false;
	/**
	 * Set by stopAfterCurrent, cancelActiveStatement and the STOP keyword. It is checked between
	 * statements, never during one.
	 */
	private boolean m_bStopAfterCurrent = false;
	private boolean m_bSeparateResultWindow = false;

	private final RunSqlScripts m_rss;
	private final DBEnvironment m_env;

	public RunProcessor(RunSqlScripts rs, DBEnvironment env) {
		m_rss = rs;
		m_env = env;
	}
	
	public RunType getRunType() {
		return m_runType;
	}

	/**
	 * Requests that the run end after the current statement, without cancelling it.
	 */
	public void stopAfterCurrent()
	{
		m_rss.getMessages().postCommandMessage(mri(AcsMriKeys_db.MENUITEM_STOP_AFTER_CURRENT));
		m_bStopAfterCurrent = true;
	}
	
	private void setActiveStatement(Statement statement) { m_activeStatement = statement; }
	
	/**
	 * Cancels the running statement on its own thread, so the caller does not wait for the cancel
	 * request. It also stops the run after the current statement and drops any pending or running
	 * Visual Explain work.
	 */
	public void cancelActiveStatement()
	{
		// The flag is set before the cancel, so the running loops stop after the current statement
		// returns, even if no statement is active yet.
		m_bStopAfterCurrent = true;
		// Do cancel processing in a separate thread
		final Statement statementToCancel = m_activeStatement;
		// The statement is read once into a final local. A concurrent setActiveStatement(null)
		// from the runner thread therefore cannot clear it between the null check and the cancel.
		if (null != statementToCancel)
			new AcsThread(new Runnable() {
				public void run() {
					m_rss.getMessages().postCommandMessage(mri(AcsMriKeys_db.MENUITEM_CANCEL_REQUEST));
					try {
						if (!statementToCancel.isClosed())
							statementToCancel.cancel();
					} catch (SQLException e) {
						postSqlErrorToMessageTab(e);
						m_rss.switchToMessagesTab();
					}
					closeStmt(statementToCancel);
				}
			}, RunSqlScripts.class.getSimpleName() + ".cancelActiveStatement").start();
		cancelPendingVe();
		abortEwr();
	}

	// Exposed actions

	public void runAll()
	{
		startStatementRunner(RunType.RUN_ALL, true, true);
	}
	
	public void runFromSelected()
	{
		startStatementRunner(RunType.RUN_FROM_SELECTED, false, true);
	}

	public void runSelected()
	{
		startStatementRunner(RunType.RUN_SELECTED, false, false);
	}
	
	public void parseSelected()
	{
		startStatementRunner(RunType.SHOW_OBJECT_REFERENCES, false, false);
	}
	
	/** 
	 * Starts a new statement runner thread so that statement running doesn't affect screen processing/refreshing
	 */
	private void startStatementRunner(final RunType runType, final boolean bFromStart, final boolean bToEnd)
	{
		AcsGuiUtils.runOnEDT(new Runnable() { 
			public void run() {
				final String script = prepareForProcessing(runType); 
				// The selection is read on the EDT. Run-all uses the whole script, and
				// run-from-selected runs from the selection start to the end.
				final int start = bFromStart ? 0 : m_rss.getScriptEditor().getSelectionStart();
				final int end = bToEnd ? script.length() : m_rss.getScriptEditor().getSelectionEnd();
				// For an empty script, prepareForProcessing has already posted the error, so no
				// runner is started.
				if (AcsStringUtil.isValidNonEmptyString(script)) {
					new StatementRunner(script, start, end).start();
				}
			}			
		});
	}
	
	/** 
	 * Helper class to run a statement and perform housekeeping before and after they are run
	 */
	private class StatementRunner extends AcsThread
	{
		public StatementRunner(String script, int start, int end)
		{
			setName("RSS Statement Runner");
			this.script = script;
			this.start = start;
			this.end = end;
		}

		@Override
		public void run()
		{
			// The window is marked as running before parsing. The finally block below clears it.
			startProcessing();
			// holds the count of statements we run
			int numStatementsRn = 0;
			// holds the count of statements that failed to run
			int numStatementsFailed = 0;
			try {
				List<ParseEntry> entries = parseScript(script);
				
				for (ParseEntry pe : entries) {
					
					// Entries before the selection are skipped without ending the run. Only the
					// first entry after the selection ends a run-selected.
					if (pe.withinSelection(start, end)) {
						
						++numStatementsRn;
						
						boolean bStatementSuccess = runStatement(pe);
						if (!bStatementSuccess) {
							
							// Increment our number of statements that failed
							++numStatementsFailed;
							
							// For Show Object References, the run always ends at the first
							// failure.
							if (m_bStopOnError || RunType.SHOW_OBJECT_REFERENCES == m_runType) {
								
								/*
								 *  An error occured, if running selected, it's expected behavior
								 *  to display the error
								 */
								if (!RunType.RUN_SELECTED.equals(m_runType)) {
									m_rss.getMessages().postOutputMessage(MessageType.ERROR,
												mri(AcsMriKeys_db.MSG_RSS_PROCESSING_ENDED_DUE_TO_ERROR));
								}
								// Select the messages tab so the user sees the error
								m_rss.switchToMessagesTab();
								// Early out
								return;
							}
						}
					}
					// If running selected, bail once there is nothing left to run
					else if (RunType.RUN_SELECTED.equals(m_runType) 
							&& numStatementsRn>0) 
					{
						// The next statement is selected so the following run-selected continues
						// from it.
						if (m_bMoveToNextOnRunSelected)
							m_rss.setTextSelection(pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex());
						return;
					}

					// Otherwise, keep running
					if (m_bStopAfterCurrent) {
						// The stop flag is checked after every entry, including ones outside the
						// selection.
						m_rss.getMessages().postOutputMessage(MessageType.WARNING,
								mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
						m_rss.switchToMessagesTab();
						return;
					}

				}
				
				// Scroll to end and put focus the Script Editor
				m_rss.moveCaretToEnd();

			} finally {
				// Also reached on every early return, so the counts, the no-statement message and
				// finishedProcessing always happen.
				if (numStatementsRn==0) {
					m_rss.getMessages().postOutputMessage(MessageType.ERROR,
							mri(AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED));
				}
				else if( m_runType == RunType.SHOW_OBJECT_REFERENCES) {
				
					int numSuccessfulStatementRun = numStatementsRn - numStatementsFailed;
					if( numSuccessfulStatementRun>1 ) {
						m_rss.getMessages().postOutputMessage(
								0==numSuccessfulStatementRun ? MessageType.WARNING : MessageType.SUCCESS, 
								String.format(mri(AcsMriKeys_db.SUCCESSFUL_STMTS_NUM), numSuccessfulStatementRun));
					}
				}
				else {
					m_rss.getMessages().postInfoMessage("");
					// Audit - inform the user how many statements were executed and how many failed.
					int numSuccessfulStatementRun = numStatementsRn - numStatementsFailed;
					if( numSuccessfulStatementRun>1 ) {
						m_rss.getMessages().postOutputMessage(
								0==numSuccessfulStatementRun ? MessageType.ERROR : MessageType.SUCCESS, 
								String.format(mri(AcsMriKeys_db.SUCCESSFUL_STMTS_NUM), numSuccessfulStatementRun));
					}
					if( numStatementsFailed>0 ) {
						m_rss.getMessages().postOutputMessage(MessageType.ERROR, 
											String.format(mri(AcsMriKeys_db.FAILED_STMTS_NUM), numStatementsFailed));
					}
				}
				
				finishedProcessing();
			}



		}

		final String script;
		final int start;
		final int end;
	}
	
	// Visual Explain actions
	public void explainSelected()
	{
		visualExplain(RunType.EXPLAIN);
	}
	public void runAndExplainSelected()
	{
		visualExplain(RunType.RUN_AND_EXPLAIN);
	}
	public void explainWhileRunning()
	{
		visualExplain(RunType.EXPLAIN_WHILE_RUNNING);
	}
	
	/**
	 * Explains, or runs and explains, the selected statements one at a time on a worker thread,
	 * setting up the VE details around each statement.
	 */
	private void visualExplain(final RunType runType)
	{
		AcsGuiUtils.runOnEDT(new Runnable() { 
			public void run() {
				String script = prepareForProcessing(runType);			
		    
				if (AcsStringUtil.isNullOrEmptyString(script)) {
			    	return;
			    }
		    
				final String _script = script;
				final int start = m_rss.getScriptEditor().getSelectionStart();
				final int end = m_rss.getScriptEditor().getSelectionEnd();
        
				AcsThread thread = new AcsThread(new Runnable() {
					public void run() {
			
						boolean bStatementSuccess = false;
			
						startProcessing();
        
						// Maintain a count of statements processed
						int numStatementsRn = 0;
        
						try {
							List<ParseEntry> entries = parseScript(_script);
							for (ParseEntry pe : entries) {
								if(pe.withinSelection(start, end)) {
              
									++numStatementsRn;

									// CL commands are run for the two run-and-explain types but
									// are never explained. The not-valid message is posted in both
									// cases.
									if (pe.isCl()) {
										// If Run and Explain, just run the CL command
										if( RunType.RUN_AND_EXPLAIN.equals(m_runType) || RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType) ){
											runStatement(pe);
										}
										else {
											// Cannot visual explain CL commands
											m_rss.getMessages().postStatementMessage(pe.getBareStatement());
										}
										m_rss.getMessages().postOutputMessage(MessageType.ERROR, mri(AcsMriKeys_db.MSG_RSS_CL_NOT_VALID_FOR_VE));
										continue;
									}

									// Set up the VE details before running the statement
									m_veDetails = new VeDetails(pe.getBareStatement(), m_env);
									// Don't start up VE if processing was stopped
									if( !m_bStopAfterCurrent )
										m_veDetails.setupBeforeRunningStatement();
									// Don't run statement if processing was stopped before VE could even start
									bStatementSuccess = !m_bStopAfterCurrent && runStatement(pe);
									// Launch Visual Explain if appropriate
									boolean bLaunchVe = bStatementSuccess ? m_veDetails.shouldWeLaunchVe() : false;
									// Cleanup is deferred only when Visual Explain will be
									// launched. For a CALL, the statements window runs it on
									// dispose.
									m_veDetails.tearDownAfterRunningStatement(bStatementSuccess, !bLaunchVe);
									if (!bStatementSuccess && m_bStopOnError) {
										if (m_bStopAfterCurrent) {
											m_rss.getMessages().postOutputMessage(MessageType.WARNING, mri(AcsMriKeys_db.MSG_RSS_USER_CANCELLED_VE));
										}
										m_rss.switchToMessagesTab();
										return;
									}
									// A stop requested while the statement ran prevents launching
									// VE even when the statement succeeded.
									if (bLaunchVe && !m_bStopAfterCurrent)
									{
										// For a CALL, display the statements being used
										if (isStatementType(pe, "CALL")) {
											final VeShowStatements ves = new VeShowStatements(pe);
											AcsGuiUtils.runOnEDT(new Runnable() {
												public void run() {
													ves.setVisible(true);													
												}
											});
										}
										// Otherwise launch the Visual Explain Graph
										else {
											m_veDetails.launchVe();
										}
									}
									else {
										if (!RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType)) {
											m_rss.getMessages().postOutputMessage(MessageType.WARNING,
													mri(AcsMriKeys_db.MSG_RSS_USER_CANCELLED_VE));
										}
									}
								}
								// Otherwise, statement is not wanted
								else {
									// After the selection, the first entry that follows it is
									// selected and processing ends.
									if (numStatementsRn>0) {
										if (m_bMoveToNextOnRunSelected)
											m_rss.setTextSelection(pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex());
										return;
									}
								}
							}
							if (m_bStopAfterCurrent) {
								m_rss.getMessages().postOutputMessage(MessageType.WARNING,
										mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
								m_rss.switchToMessagesTab();
							}
							else {
								// Scroll to end and put focus the Script Editor
								m_rss.moveCaretToEnd();
							}
						}
						catch (Exception e) {
							// The monitor is released when an exception escapes the setup or
							// teardown steps.
							if (null != m_veDetails) {
								m_veDetails.cleanup();
							}
							postInternalErrorToMessagesTab(e);
						}
						finally 
						{
							if (numStatementsRn==0) {
								m_rss.getMessages().postOutputMessage(MessageType.ERROR,
										mri(AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED));
							}

							finishedProcessing();
						}
        
					}	
				}, RunSqlScripts.class.getSimpleName() + ".visualExplain");
				thread.start();
			}
		});
	}
	
	/** 
	 * Trigger Explain While Running
	 */
	public void startExplainWhileRunning()
	{
		cancelPendingVe();
		m_rss.getMessages().postCommandMessage(mri(AcsMriKeys_db.MSG_RSS_ACTION, mri(AcsMriKeys_db.MENUITEM_EXPLAIN_WHILE_RUNNING)));
		new EWRThread().start();
	}
	
	/**
	 * Thread to do work to be used in Explain While Running (EWR), which provides the ability to show Visual 
	 * Explain data while a query is running.  
	 */
	private class EWRThread extends AcsDaemonThread
	{
		DBEnvironment ewrEnv;
		ControlFileManager cfm;
		ShowStmtsFilter stmtsFilter = null;
		PCSnapshot snapshot;
		boolean bAbort = false;
		
		public void run()
		{
			// Disable the VE EWR action while this request runs
			m_rss.enableVeEwrAction(false);
			
			// The 2-second wait before the first plan cache lookup gives the statement time to
			// start on the server.
			try
			{
				// Wait 2 seconds before looking for the statement
				Thread.sleep(2*1000);
			}
			catch (InterruptedException e) 
			{
				e.printStackTrace();
			}
			
			if( !bAbort && setup() ){
				boolean bEwrSuccessful = visualExplain();
				if( !bEwrSuccessful ){
					// On failure the snapshot is unlocked and deleted and the private connection
					// is closed. On success both stay in use by Visual Explain.
					if (null != snapshot) {
						try {
							snapshot.unlockDataFile(ewrEnv);
							cfm.delete(snapshot, true);
						}
						catch (Exception e) {
							logFine("Error cleaning snapshot");
							logFine(e);
						}						
					}
					if (null != ewrEnv) {
						ewrEnv.close();
					}
				}
				m_rss.enableVeEwrAction(true);
			}
			else
				if (null != ewrEnv) {
					ewrEnv.close();
				}
		}
		
		/**
		 * The flag is only checked between steps, so a sleep or server call already in progress
		 * finishes first.
		 */
		public void abort()
		{
			bAbort = true;
		}

		/**
		 * Intialize the info that we need to get the Performance Data needed to retrieve info for use in Visual Explain.
		 */
		private boolean setup()
		{
			logFine("Initializing Explain while running...");
			
			try
			{
				stmtsFilter = new ShowStmtsFilter();
				ShowStmtsFilter filter = stmtsFilter;
				filter.setJob(m_env.getServerJob());
				
				Properties props = DBEnvironment.getDefaultClientRegistersWithAppName("Visual Explain");
				
				ewrEnv = DBEnvironment.newInstance(m_env.getSystemConfig(), 
						  																							m_env.getDatabaseName(), 
						  																							m_env.getConnectionProperties(),
						  																							props,
						  																							m_rss);
				ewrEnv.setConnectionUsedForInternalStatements();
				cfm = new ControlFileManager(ewrEnv);
				
				String sysLibrary = "QUSRSYS";
				try {
					// A snapshot needs *CHANGE authority on QUSRSYS, otherwise it is created in
					// QTEMP.
					Utils.checkSchema(ewrEnv, NameConstants.QUSRSYS, "*CHANGE");
				} catch (AcsException e) {
					// If no *CHANGE to QUSRSYS, try QTEMP instead
					logFine("User doesn't have authority to QUSRSYS, using QTEMP instead.");
					sysLibrary = "QTEMP";
				}
	
				// An abort during setup skips creating the snapshot. run() then closes the private
				// connection.
				if (bAbort)
					return false;
				
				// Create the PCSnapshot to hold the data
				String pcsName = PerformanceData.generateUniqueName(ewrEnv);
				snapshot = new PCSnapshot(pcsName, sysLibrary, 
						                          cfm.register(pcsName, sysLibrary, PerformanceData.Type.PC_SNAPSHOT).trim());
	
				return true;
			}
			catch (Exception e)
			{
				logSevere(e);
				AcsMsgUtil.msg(m_rss, e);
				return false;
			}
		}

		/**
		 * Class that holds info for user statement text
		 */
		private class StatementDetail
		{
			byte[] jjfld;
			String sqlText;
			int refreshCount;
		}
		
		/**
		 * Get the details about the statement that we want to draw Visual Explain for
		 * 
		 * @return the statement details, or null if not found
		 */
		private StatementDetail getStatement()
		{
			StatementDetail sd = null;
			
			Statement stmt = null;
			try
			{
				// Column 1 = QQJFLD, Column 2 = QQI5, Column 3 = QQ1000L
				String selectStmt = "SELECT QQJFLD, QQI5, QQ1000L FROM " + snapshot.getSystemSchema() + ewrEnv.getSeparator() + snapshot.getFileName() + " WHERE QQRID = '1000'";
				logFine("VE Statement Lookup Query: " + selectStmt);
				stmt = ewrEnv.getConnection().createStatement();
				ResultSet rs = stmt.executeQuery(selectStmt);
				// Only the first row with record ID '1000' is used.
				if (rs.next())
				{
					sd = new StatementDetail();
					sd.jjfld = rs.getBytes(1);
					sd.refreshCount = rs.getInt(2);
					sd.sqlText = rs.getString(3);
				}
				closeRS(rs);
			}
			catch (SQLException e)
			{
				// A failed lookup returns null, so the caller keeps retrying instead of failing.
				logFine("VE statement lookup failed!");
			}
			finally
			{
				closeStmt(stmt);
			}
			return sd;
		}
		
		/** Perform Visual Explain processing */
		private boolean visualExplain()
		{
        StatementDetail sd = null;

        try
            {
            // The plan cache is sampled up to 5 times, 2 seconds apart, and the loop stops early
            // on abort or once the statement row appears.
            for (int i = 1; i <= 5 && !bAbort; ++i) 
            {
                logFine("Attempting to get statement details from plan cache: " + i);
                // Gather up the plan cache data into a temporary snapshot
                ShowStmtsSPCaller.saveToSnapshot(ewrEnv, snapshot, stmtsFilter, true);

                // Need to lock the data file.
                if (i==1)
                    snapshot.lockDataFile(ewrEnv);

                // The data file is locked only once, after the first snapshot save.
                if (bAbort) {
                    return false;
                }
                
                // We need to look in the snapshot and find the information that we need
                // to gather the VE details.
                sd = getStatement();
                if (null != sd || bAbort) {
                    break;
                }
                
                Thread.sleep(2*1000);
                }

            if (sd == null) {
                if (!bAbort) {
                    AcsMsgUtil.msg(m_rss, new AcsMessage[] { new AcsMessage(MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.NO_VE_INFO) });
                    }
                return false;
                }
            
            // If query was cancelled, don't show VE
            if ( bAbort ) {
                return false;
                }
            
            logFine("Launching Visual Explain...");
            StatementDetail sdFinal = sd;
            
    		VisualExplain.launch("EXPLAIN_WHILE_RUNNING", ewrEnv, "ENV_TEMPORARY", snapshot, m_env.getServerJob(), true, true, true, true, sd.jjfld,
    				          sdFinal.sqlText, sdFinal.refreshCount, m_rss);
            }
            catch (Exception e1) {
                logSevere(e1);
                AcsMsgUtil.msg(m_rss, e1);
                return false;
            }
        return true;
        }
		
	}
	
	// Syntax Check action
	public void syntaxCheckSelected() {
		AcsGuiUtils.runOnEDT(new Runnable() { 
			public void run() {

				final String script = prepareForProcessing(RunType.SYNTAX_CHECK);
				
				if (AcsStringUtil.isNullOrEmptyString(script)) {
					return;
				}

				final int start = m_rss.getScriptEditor().getSelectionStart();
			    final int end = m_rss.getScriptEditor().getSelectionEnd();
        
			    m_env.setConnectionUsedForInternalStatements();
			    
			    AcsThread thread = new AcsThread(new Runnable() {
					@Override
					public void run() {
						
						startProcessing();
						
						int numStatementsProcessed = 0;
						try {
							
							List<ParseEntry> entries = parseScript(script);
							for (ParseEntry pe : entries) {
								if(pe.withinSelection(start, end)) {
									++numStatementsProcessed;
									// If the syntax check fails and we want to stop on error, nothing more to do
									if (!syntaxCheckStatement(pe) && m_bStopOnError) {
										m_rss.switchToMessagesTab();
										return;
									}
								}
								// Otherwise, statement is not wanted
								else if (numStatementsProcessed >0) {
									m_rss.setTextSelection(pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex());
									return;
								}
							}
							if (m_bStopAfterCurrent) {
								m_rss.getMessages().postOutputMessage(MessageType.WARNING,
										mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
								m_rss.switchToMessagesTab();
							}
							else {
								// Scroll to end and put focus the Script Editor
								m_rss.moveCaretToEnd();
							}
						}
						finally {
							if (numStatementsProcessed==0) {
								m_rss.getMessages().postOutputMessage(MessageType.ERROR,
										mri(AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED));
							}
							finishedProcessing();
						}

					}	
				}, RunSqlScripts.class.getSimpleName() + ".syntaxCheckSelected");
				thread.start();
			}
		});
	}
	
	/**
	 * Action to reformat all of the selected SQL scripts in the editor 
	 */
	public void formatSelected() {
		
		AcsGuiUtils.runOnEDT(new Runnable() { 
			public void run() {
				
				startProcessing();
				
				m_bStopAfterCurrent = false;
				// Get the current script
				final Document doc = m_rss.getScriptEditor().getDocument();
				String script;
				try {
					
					script = doc.getText(0, doc.getLength());
				} catch (BadLocationException e1) {
					logSevere(e1);
					// Each early return before the worker starts must clear the running state
					// itself.
					finishedProcessing();
					return;
				}
				if (isNullOrEmptyString(script)) {
					finishedProcessing();
					return;
				}

				final int start = m_rss.getScriptEditor().getSelectionStart();
			    final int end = m_rss.getScriptEditor().getSelectionEnd();
			    AcsThread thread = new AcsThread(new Runnable() {
					@Override
					public void run() {
						try {
							// Combine the edits made while formatting
							m_rss.getScriptEditor().startCombiningEdits();
							
							logFine("About to start parsing...");
							// Get the SQL formatter to reformat any statements
							SQLFormatter formatter = SqlFmtSettings.getInstance().getFormatter();
							List<ParseEntry> entries = parseScript(script);
							
							logFine("About to start formatting...");
							// Holds exactly one slot per parse entry, with null for entries that
							// are not reformatted. The replace methods rely on this, because index
							// i here must match entries.get(i).
							ArrayList<String> formattedSQLStmts = new ArrayList<String>(entries.size());
							
							// Reformat and save off all of the statements in the script
							int numStmtsNotReformatted = 0; 
							// Track the number of statements successfully formatted
							int numStmtsProcessed = 0;
							for (ParseEntry pe : entries) {
								
								// The stop flag is checked before each entry. Nothing in the
								// document has changed yet at that point.
								if( m_bStopAfterCurrent ){
									m_rss.getMessages().postOutputMessage(MessageType.WARNING,
											mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
									m_rss.switchToMessagesTab();
									return;
								}

								// Add a null statement if not selected to format
								if( !pe.withinSelection(start, end) ) {
									formattedSQLStmts.add(null);
									continue;
								}
								
								// Cannot format CL commands, add null statement
								if( pe.isCl() ) {
									formattedSQLStmts.add(null);
									continue;
								}
								
								// Don't format STOP statements
								if( pe.getBareStatement().trim().equalsIgnoreCase(STOP_INDICATOR) ) {
									// STOP is kept as written.
									formattedSQLStmts.add(null);
									continue;
								}
								
								try {
									// Add the SQL statement to our list of statements
									String sStatement = pe.getStatement().trim();
									// Append a trailing space before formatting
									sStatement += " ";
									formattedSQLStmts.add(formatter.formatSQLStatement(sStatement));
									++numStmtsProcessed;
								}
								catch (Throwable t) {
									// A statement the formatter rejects is counted and left as
									// written.
									formattedSQLStmts.add(null);
									numStmtsNotReformatted++;
									t.printStackTrace();
								}
							}
							
							// Notify user of statements not reformatted
							if( 0<numStmtsNotReformatted ){
								String sMsg = String.format(mri(AcsMriKeys_db.ERR_STMTS_CANT_FORMAT), numStmtsNotReformatted);
								m_rss.getMessages().postOutputMessage(MessageType.ERROR, sMsg);
							}

							if( entries.isEmpty() ) {
								return;
							}
							
							// With many statements, replace the whole document at once instead of statement by statement
							final boolean bFormatUsingOneThread = numStmtsProcessed>100;
							logFine("Done formatting. Number of statements was " + entries.size());

							// Above 100 formatted statements, the new script is built off the EDT
							// and the document is replaced in one edit. Otherwise each statement
							// is one synchronous EDT edit.
							if( bFormatUsingOneThread ){
								replaceStatementLumping(entries, formattedSQLStmts, doc, script);
							}
							else {
								replaceStatementUnLumping(entries, formattedSQLStmts, doc);
							}
						}
						catch(Exception e) {
							e.printStackTrace();
							postInternalErrorToMessagesTab(e);
						} finally {
							// The caret goes back to the selection start, because formatting can
							// move every later offset.
							finishedProcessing();
							m_rss.getScriptEditor().stopCombiningEdits();
							// Make a best effort to reset the caret and put focus back on the editor
							try {
								m_rss.getScriptEditor().setCaretPosition(start);
							}
							catch (Exception e) {
								logFine("Failed to position RSS caret to " + start);
							}
							m_rss.setFocusInScriptEditor();
						}
					}	
				}, RunSqlScripts.class.getSimpleName() + ".formatSelected");
				thread.start();
			}
		});

	}

	/**
	 * Replace the parsed statements with the formatted ones, one statement at a time
	 */
	private void replaceStatementUnLumping(
			List<ParseEntry> entries,
			List<String> formattedSQLStmts,
			final Document doc) {
		
		// Entries are replaced from the last one to the first, so each edit shifts only text after
		// the entries still waiting and their parsed begin and end indexes stay valid. Going
		// forward would move every later entry by the change in length.
		int stmtNum = -1;
		for( stmtNum = -1+entries.size(); stmtNum>=0; stmtNum-- ){
			
			if( m_bStopAfterCurrent ){
				m_rss.getMessages().postOutputMessage(MessageType.WARNING,
											mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
				m_rss.switchToMessagesTab();
				return;
			}
			
			// Capture the statement info in a final before passing the info to the EDT
			final int _stmtNum = stmtNum;
			final ParseEntry pe = entries.get(_stmtNum);
			String sFormattedSql = formattedSQLStmts.get(_stmtNum);
			
			// Remove the reformatted statement from the list before posting to the EDT
			formattedSQLStmts.set(_stmtNum, null);

			// Only do EDT work when there is something to mutate
			if( isNullOrEmptyString(sFormattedSql) ){
				continue;
			}
			
			final String formattedSQL = sFormattedSql;
			// This waits until the document edit is done on the EDT, so edits happen in the same
			// last-to-first order as the loop.
			AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable(){
				@Override
				public void run() {
        
    				try {
				// The document is read again here, inside the EDT call. Because entries are
				// handled from the end, the text before this entry has not been touched yet.
				String sStatement = doc.getText(pe.getBeginIndex(), 1+pe.getEndIndex()-pe.getBeginIndex());
      			
	    			// Strip out leading and trailing whitespace for future processing
	    			String sLeadingWhiteSpace = "";
	    			for( char c : sStatement.toCharArray()){
	    				if( !Character.isWhitespace(c)  ){ 
		    				break; 
		    					}
	    				sLeadingWhiteSpace += c;
	    				    }
        			
	    			String sTrailingWhiteSpace = "";
	    			for( int i=sStatement.length()-1; i>=0; i-- ){
	    				char c = sStatement.charAt(i);
	    				// The scan stops at the first character that is neither whitespace nor
	    				// ';'. A trailing semicolon therefore becomes part of the kept suffix, and
	    				// the formatted text is inserted before it.
	    				if( !Character.isWhitespace(c) && ';' != c ){
		    				break; 
		    					}
	    				sTrailingWhiteSpace = ""+c+sTrailingWhiteSpace;
	    				    }

	    			// Build up a string to see if we need to insert a new line
	    			String sBreak = "";
	    			if( 0 == pe.getBeginIndex() ) {
	    				sBreak = ""; // no need for break if start of file
	    			}
	    			else{
					String sStatementToLeft = doc.getText(-1+pe.getBeginIndex(), 1);
	    				// A newline is prefixed only when the statement does not already start a
	    				// line, either because of the character just before it or because of the
	    				// leading whitespace. This puts every formatted statement on its own line.
	    				if( '\n' == sStatementToLeft.charAt(0) || sLeadingWhiteSpace.contains("\n") ) {
	    					sBreak = ""; // break already found
    				    }
				    else {
	    					sBreak = "\n"; // no line break was found to left of statement
	    				}
				    }
      			
	    			// Get the start position and position to remove
				int start = pe.getBeginIndex() + sLeadingWhiteSpace.length();
				// Leading whitespace and trailing whitespace or semicolons are kept in place, and
				// only the statement body between them is replaced. Example: begin 10 and end 29
				// give 20 characters; with 2 leading and 3 trailing characters, 15 characters are
				// removed starting at offset 12.
				int toRemove = (1+pe.getEndIndex())-pe.getBeginIndex() - sLeadingWhiteSpace.length() - sTrailingWhiteSpace.length();

				// Remove the old statement
				doc.remove(start, toRemove);
      			
				// Insert the formatted statement
				doc.insertString(start, sBreak + formattedSQL.trim(), /*justMemory*/null);
			}
				catch(BadLocationException exc) {
					logSevere(exc);
				}
	    			}
			}, true);
		}
	}

	/**
	 * Replace the parsed statements with the formatted ones, building the new script first
	 * and then replacing the document contents in one step
	 */
	private void replaceStatementLumping(
			List<ParseEntry> entries,
			final List<String> formattedSQLStmts,
			final Document doc,
			final String origScript) throws BadLocationException {
		
		logFine("about to start replacing");
		
		String sNewScript = origScript;
		// Walks backward for the same reason as the one-at-a-time replacement. Each splice changes
		// only text after the entries still to be processed, so their parsed indexes still point
		// into sNewScript.
		for( int stmtNum = entries.size()-1; stmtNum>=0; stmtNum-- ){
			ParseEntry pe = entries.get(stmtNum);
			String sFormattedSql = formattedSQLStmts.get(stmtNum);
			if( isNullOrEmptyString(sFormattedSql) ){
				continue;
			}
			
			String sStatement = origScript.substring(pe.getBeginIndex(), pe.getEndIndex());
			
			// Strip out leading and trailing whitespace for future processing
			String sLeadingWhiteSpace = "";
			for( char c : sStatement.toCharArray()){
    				if( !Character.isWhitespace(c)  ){ 
	    				break; 
	    			}
				sLeadingWhiteSpace += c;
			}
			
			String sTrailingWhiteSpace = "";
			for( int i=sStatement.length()-1; i>=0; i-- ){
    			char c = sStatement.charAt(i);
    			if( !Character.isWhitespace(c) && ';' != c ){
	    				break; 
	    			}
    			sTrailingWhiteSpace = ""+c+sTrailingWhiteSpace;
			}

    		// Build up a string to see if we need to insert a new line
			String sBreak = "";
			if( 0 == pe.getBeginIndex() ) {
				sBreak = ""; // no need for break if start of file
			}
			else{
				char c = origScript.charAt(-1+pe.getBeginIndex());
    				if( '\n' == c || sLeadingWhiteSpace.contains("\n") ) {
	    				sBreak = ""; // break already found
	    			}
			    else {
	    				sBreak = "\n"; // no line break was found to left of statement
	    			}
			    }
			    
			// Get the start position and position to remove
			int start = pe.getBeginIndex() + sLeadingWhiteSpace.length();
			// Same arithmetic as the one-at-a-time replacement. The tail of sNewScript resumes at
			// start+toRemove-1, and Math.min keeps that index inside the string when the entry
			// runs to the end of the script.
			int toRemove = (1+pe.getEndIndex())-pe.getBeginIndex() - sLeadingWhiteSpace.length() - sTrailingWhiteSpace.length();

			// Build up the string to return
			sNewScript = sNewScript.substring(0,start)
								+ sBreak
								+ sFormattedSql.trim()
								+ sNewScript.substring(Math.min(sNewScript.length(), start+toRemove-1));

			// Break out if processing stopped
			if( stmtNum % 10 == 0  && m_bStopAfterCurrent ){
				// The flag is only polled when stmtNum is a multiple of 10 (0, 10, 20, ...).
				m_rss.getMessages().postOutputMessage(MessageType.WARNING,
											mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
				m_rss.switchToMessagesTab();
				return;
			}
			
		}

		// Now replace the old script with the new script displayed - mutate the document on the EDT
		final String newContents = sNewScript;
		AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable(){
			@Override
			public void run() {
				if( m_bStopAfterCurrent ){
					m_rss.getMessages().postOutputMessage(MessageType.WARNING,
												mri(AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER));
					m_rss.switchToMessagesTab();
					return;
		    	}
        				
		    	try {
					// Snip and display the new script
					doc.remove(0, doc.getLength());
					doc.insertString(0, newContents, /*justMemory*/null);
		    	}
		    	catch(BadLocationException e) {
					logSevere(e);
		    			e.printStackTrace();
		    	}
		    			}
		}, true);
	}

	/** Sets up variables to prepare for processing and logs the operation in the debug output */
	private String prepareForProcessing(final RunType runType)
	{
		// Options are copied from the menu once per action, so menu changes take effect on the
		// next action.
		m_runType = runType;
		m_bStopAfterCurrent = false;

		OptionsMenu om = m_rss.getMenu().optionsMenu;
		m_bStopOnError = om.isStopOnError();
		m_bIgnoreNotFoundOnDrop = om.isIgnoreNotFoundOnDrop();
		m_bMoveToNextOnRunSelected = om.isMoveToNextOnRunSelected();
		m_bIncludeDebugMessages = om.isIncludeDebugMessages();
		m_bEnableSaveResults = om.isSaveResultsEnabled();
		m_bSeparateResultWindow = om.isResultsInWindow();
		// Results are only hidden for the run types that request it below
		m_bHideResults = false;
		
		// Syntax check and unlisted types keep the existing result tabs, and every other action
		// closes them.
		boolean bCloseAllResultTabs = true;		
		String sCommand = null;
		switch (m_runType)
		{
		case EXPLAIN:
			sCommand = mri(AcsMriKeys_db.MSG_RSS_ACTION, mri(AcsMriKeys_db.MENUITEM_EXPLAIN));
			break;

		case RUN_AND_EXPLAIN:
			sCommand = mri(AcsMriKeys_db.MSG_RSS_ACTION, mri(AcsMriKeys_db.MENUITEM_RUN_AND_EXPLAIN));
			break;

		case EXPLAIN_WHILE_RUNNING:
			sCommand = mri(AcsMriKeys_db.MSG_RSS_ACTION, mri(AcsMriKeys_db.MENUITEM_EXPLAIN_WHILE_RUNNING));
			break;

		case RUN_ALL:
			m_bHideResults = om.isHideResultsOnMultiple();
			sCommand = mri(AcsMriKeys_db.MSG_RSS_ACTION, mri(AcsMriKeys_db.RUN_ALL));
			break;

		case RUN_FROM_SELECTED:
			m_bHideResults = om.isHideResultsOnMultiple();
			sCommand = mri(AcsMriKeys_db.MSG_RSS_ACTION, mri(AcsMriKeys_db.RUN_FROM_SELECTED));
			break;

		case RUN_SELECTED:
			sCommand = mri(AcsMriKeys_db.MSG_RSS_ACTION, mri(AcsMriKeys_db.RUN_SELECTED));
			break;

		case SYNTAX_CHECK:
			sCommand = mri(AcsMriKeys_db.MSG_RSS_ACTION, mri(AcsMriKeys_db.MENUITEM_SYNTAX_CHECK));
			bCloseAllResultTabs = false;
			break;

		case SHOW_OBJECT_REFERENCES:
			sCommand = mri(AcsMriKeys_db.MSG_RSS_ACTION, mri(AcsMriKeys_db.MENUITEM_SHOW_OBJECT_REFERENCES));
			break;
			
		default:
			bCloseAllResultTabs = false;
			sCommand = null;
		}

		if( AcsStringUtil.isAnyValidNonEmptyStrings(new String[] { sCommand }) ) {
			m_rss.getMessages().postCommandMessage(sCommand);
		}
		
		if( m_bHideResults ){
			m_rss.getMessages().postOutputMessage(MessageType.WARNING, mri(AcsMriKeys_db.MSG_RSS_HIDING_RESULTS));
		}
		
		// For all commands except immediate syntax check, tabs will be reconstructed so get rid of current ones
		if( bCloseAllResultTabs ) m_rss.closeAllResultTabs();
		
		String script = "";
		try {
			Document doc = m_rss.getScriptEditor().getDocument();
			script = doc.getText(0, doc.getLength());
		} catch (Exception e) {
			logFine("Error getting script!!!!!!");
			logFine(e);
		}
		
		// Report an error if the script is empty
		if (isNullOrEmptyString(script)) {
			m_rss.getMessages().postOutputMessage(MessageType.ERROR, mri(AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED));
		}
		
		return script;
	}
	
	/** Sets up status when starting processing of a train of statements */
	private void startProcessing()
	{
		m_rss.setRunningState(this);
	}
	
	private void finishedProcessing()
	{
		m_rss.setRunningState(null);
	}

	/** Parse the script and return the list of statements to run */
	private List<ParseEntry> parseScript(final String script)
	{
		AcsSqlParser parser = AcsSqlParser.factory.getParser(AcsSqlParser.PARSER_TYPE.SIMPLE_PARSER, script, true);
		List<ParseEntry> entries = null; 
		try {
			parser.parse();
			entries = parser.getEntries();
		}
		catch (AcsParseException e)
		{
			// Save off the exception and get the entries to that point
			m_parseException = e;
			// The entries parsed before the error are kept. The unparsed remainder becomes one
			// more SQL entry, so the server reports the actual error.
			LinkedList<ParseEntry> parsedEntries = new LinkedList<ParseEntry>(parser.getEntries());
			entries = parsedEntries;
			
			// If there was some problem with parsing, display as much as we can... to do this, we have to
			// take the script, strip out the already handled stuff and get what's left
			final String newScript = m_rss.getScriptEditor().getText().replace("\r\n", "\n");
			logSevere("\nRun SQL Scripts parsing failure!\n" +
									mri(AcsMriKeys_db.MSG_RSS_PARSING_ERROR, m_parseException.getRow(), m_parseException.getLocalizedMessage()) +
									"\n#################### Begin problematic script ####################\n" +
									newScript + 
									"\n#################### End problematic script ####################\n");

			// Just return list of entries if weird case that user only had trailing whitespace
			if( newScript.trim().isEmpty() )
				return entries;
			
			// Put the entire script into a single parse entry if nothing could be parsed
			if( parsedEntries.isEmpty() ){
				// When nothing parsed, the whole text becomes one SQL entry, with trailing
				// semicolons and whitespace removed.
				parsedEntries.add(new ParseEntry(
								newScript.replaceAll("[;\\s]+\\Z", ""), // statement
								newScript.replaceAll("[;\\s]+\\Z", ""), // bare statement
								0, newScript.length(), // entire statement
								0, newScript.length(), // entire statement
								0, // no bare statement
								/*bSql*/true)); 
			}
			else{
				// Get the index of the last good statement and package up a new statement...
				int indexAfterGoodStmt = 1+parsedEntries.getLast().getEndIndex();
				// The leftover text starts one past the last good entry's end index. Leading and
				// trailing semicolons and whitespace are stripped, for example ";\n SELECT 1;\n"
				// gives "SELECT 1".
				String sStmt = newScript.substring(indexAfterGoodStmt).trim()
										.replaceAll("\\A[;\\s]+", "")
										.replaceAll("[;\\s]+\\Z", "");
				parsedEntries.add(new ParseEntry(
								sStmt, // statement
								sStmt, // bare statement
								indexAfterGoodStmt, newScript.length(), // entire statement
								indexAfterGoodStmt, newScript.length(), // entire statement
								indexAfterGoodStmt, // bare statement start
								/*bSql*/true)); 
			}
		}
		
		return entries;
	}

	/** 
	 * Process a single statement and show output in the dev window 
	 * Entry could be SQL, CL, STOP, etc
	 * @param pe parsed statement to process
	 */
	private boolean runStatement(final ParseEntry pe)
	{
		boolean bStatementSuccess = true; 
		
		// Every run path synchronizes on m_runLock, so statements on this connection run one at a
		// time even when actions start several threads. Nested calls through runSqlStatement
		// re-enter the same monitor.
		synchronized(m_runLock)
		{
			if (null == pe || null == pe.getStatement()) {
				logFine("Empty statement!");
				return false;
			}
			
			logFine(pe);
			m_rss.highlightStatement(pe);
			
			// Halt if hit a special keyword entry
			if( pe.getBareStatement().equalsIgnoreCase(STOP_INDICATOR) ) {
				// STOP counts as a successful statement. The run ends when the loop next checks
				// the flag.
				m_bStopAfterCurrent = true;
				return true;
			}
        
			m_rss.getMessages().postStatementMessage(pe.getBareStatement());
			m_env.setConnectionUsedForUserStatements();
			
			if( RunType.SHOW_OBJECT_REFERENCES == m_runType ) {
				return runParseStatementCall(pe);
			}
			else if( pe.isCl() ) {	// CL run?
				return runClCommand(pe);
			}
			else if ( isStatementType(pe, "CALL") ){
				
				// Support for CALL statements 
				return runCallStatement(pe);
			}

			// Otherwise normal SQL run
			else {
				bStatementSuccess = runSqlStatement(pe);
			}
        
		}
		return bStatementSuccess;
	}

	/** 
	 * Verifies the syntax of the selected statement
	 * Entry could be SQL, CL, STOP, etc
	 * @param pe parsed statement to process
	 */
	private boolean syntaxCheckStatement(final ParseEntry pe)
	{
		synchronized(m_runLock)
		{
			if (null == pe || null == pe.getStatement()) {
				logFine("Empty statement!");
				return false;
			}
			
			logFine(pe);
			m_rss.highlightStatement(pe);
			
			// Stop processing at the STOP keyword
			if( pe.getBareStatement().equalsIgnoreCase(STOP_INDICATOR) ) {
				m_bStopAfterCurrent = true;
				return true;
			}
			
			m_rss.getMessages().postStatementMessage(pe.getBareStatement());
			try {

				// CL commands
				if( pe.isCl() ) {
			        // A non-null message array means the CL syntax check failed.
			        AS400Message[] messages = Utils.checkCLCommandSyntax(pe.getBareStatement(), m_env);
			        if (messages != null) {
						m_rss.getMessages().postJobLogMessages(messages, false);
						return false;
			        }
				}

				// CALL statements are prepared as callable statements
				else if ( isStatementType(pe, "CALL") ){
					// Statements are only prepared, never executed, so a syntax check changes no
					// data.
					m_env.getConnection().prepareCall(pe.getStatement());
					}

				// Otherwise set up to prepare a statement
				else{
					m_env.getConnection().prepareStatement(pe.getStatement());
			        }
				
				m_rss.getMessages().postOutputMessage(MessageType.SUCCESS, mri(AcsMriKeys_db.MSG_RSS_SYNTAX_CHECK_SUCCESS));
				return true;
			}
			catch (SQLException e) {
				highlightError(pe, null, e);
				postSqlErrorToMessageTab(e);
				return false;
			}
			catch (Exception e) {
				postInternalErrorToMessagesTab(e);
				return false;
			} 
		}
	}

	private void postInternalErrorToMessagesTab(Throwable e)
	{
		m_rss.getMessages().postOutputMessage(MessageType.ERROR, mri(AcsMriKeys_db.MSG_RSS_INTERNAL_ERROR, e.toString()));
		e.printStackTrace();
		logSevere(e);
	}
	
	/** Run a pure SQL statement */
	private boolean runSqlStatement(final ParseEntry pe)
	{
		boolean bStatementSuccess = true;
		
		synchronized(m_runLock)
		{
			AS400JDBCStatement stmt = null;
			boolean bUsingBareStatement = false;
			try
			{
				int resultSetType = m_bEnableSaveResults ? ResultSet.TYPE_SCROLL_INSENSITIVE : ResultSet.TYPE_FORWARD_ONLY;
				stmt = (AS400JDBCStatement) m_env.getConnection().createStatement(resultSetType, ResultSet.CONCUR_READ_ONLY);
				setActiveStatement(stmt);
				Calendar starttime = Calendar.getInstance();

				// Default: Use the statement with comments and line feeds, etc.
				String sStatement = pe.getStatement();
				
				// Use the bare statement for Visual Explain since it is matched against the statement text in the Performance Data
				if ( m_runType.isVisualExplain() ){	// Visual Explain
					logFine("Using bare statement for Visual Explain");
					sStatement = pe.getBareStatement();
					bUsingBareStatement = true;
				}
				else if( pe.getStatement().length() >= MAX_SQL_STMT_BYTES ) {
					// If the statement is long enough, strip out the comments even if not doing VE
					m_rss.getMessages().postOutputMessage(MessageType.WARNING, 
														String.format(mri(AcsMriKeys_db.WARN_STMT_LEN_GTX), MAX_SQL_STMT_BYTES));
					// 2097152 is 2 * 1024 * 1024. The comparison counts characters of the
					// statement text, and at or above it the bare text is sent even outside Visual
					// Explain.
					logFine("Stripping out comments and extra whitespace because statement length greater than "	+ MAX_SQL_STMT_BYTES);
					sStatement = pe.getBareStatement();
					bUsingBareStatement = true;
				}
					
				stmt.execute(logStatement(sStatement));
				dumpRunInfoToMessageTab(starttime, Calendar.getInstance(), stmt);

				// Keep the statement open while its results are displayed
				if(!processResults(stmt, pe))
					closeStmt(stmt);
			}
			catch (SQLException e)
			{
				abortEwr();
				
				// The '57005' SQL state is thrown when an Explain query is canceled
				if( !(RunType.EXPLAIN.equals(m_runType) && e.getSQLState().equals("57005")) ) {
				
					// drop on something not there - will not post an error
					if( !e.getSQLState().equals("42704") || !isStatementType(pe, "DROP") || !m_bIgnoreNotFoundOnDrop) {
						// The error is ignored only when all three hold: state 42704, a DROP
						// statement, and the ignore-not-found option. Even then the SQL message is
						// still posted, but the statement counts as successful.
						bStatementSuccess = false;
						// When the bare statement was sent, the server's syntax error offset
						// refers to that text rather than the editor text. No statement or
						// exception is passed, and the whole statement is highlighted.
						highlightError(pe, bUsingBareStatement ? null : stmt, bUsingBareStatement ? null : e);
					}
					postSqlErrorToMessageTab(e);
				}
				closeStmt(stmt);
			}
			finally
			{
				setActiveStatement(null);
			}
		}
		return bStatementSuccess;
	}

	/**
	 * Run a CALL statement.  Literal parameter values are replaced by parameter markers so that
	 * the return code and the output parameters can be shown.
	 */
	private boolean runCallStatement(final ParseEntry pe)
	{
		synchronized(m_runLock)
		{
			AS400JDBCCallableStatement stmt = null;
			boolean bStatementSuccess = true;
			try
			{
				boolean bCommaIsDecimalPoint = m_env.getDecimalSeparator().equals(",");
				StatementParameterizer parameterizer = new StatementParameterizer(pe.getBareStatement(), bCommaIsDecimalPoint);
				String sParameterizedStmt = parameterizer.getParameterizedStatement();
				ArrayList<Parameter> parameters = parameterizer.getParameters();
				logFine("Preparing CALL statement: " + sParameterizedStmt);
				
				int resultSetType = m_bEnableSaveResults ? ResultSet.TYPE_SCROLL_INSENSITIVE : ResultSet.TYPE_FORWARD_ONLY;
				// Ask for the return value unless the statement already does
				if( !pe.getBareStatement().startsWith("{?=") && !pe.getBareStatement().startsWith("?=") ) {
					// Prefixing "?=" makes marker 1 the procedure's return value. Every marker
					// from the parameter list therefore has a JDBC index one higher than its
					// position among the markers.
					stmt = (AS400JDBCCallableStatement) m_env.getConnection().prepareCall("?=" + sParameterizedStmt, resultSetType, ResultSet.CONCUR_READ_ONLY);
				}
				else {
					stmt = (AS400JDBCCallableStatement) m_env.getConnection().prepareCall(sParameterizedStmt, resultSetType, ResultSet.CONCUR_READ_ONLY);
				}
				AS400JDBCParameterMetaData pmd = (AS400JDBCParameterMetaData) stmt.getParameterMetaData();
				
				// Parameter 1 is the return value
				int nParmIndex = 1;
				// Index 1 is the return value and is registered as INTEGER. Parameter markers
				// start at index 2.
				stmt.registerOutParameter(nParmIndex++, Types.INTEGER);
				for (Parameter parm : parameters) {
					// Inline values stay in the statement text
					if( parm.getType() == Parameter.INLINE ) {
						// Inline parameters stay in the statement text with no marker, so they
						// must not advance the JDBC parameter index.
						continue;
					}
					String sDb2ParmName = stmt.getDB2ParameterName(nParmIndex);
					if( AcsStringUtil.isValidNonEmptyString(sDb2ParmName) ) {
						parm.setName(sDb2ParmName);
					}
					int nMode = pmd.getParameterMode(nParmIndex);
					if( nMode == ParameterMetaData.parameterModeIn || nMode == ParameterMetaData.parameterModeInOut ) {
						if( parm.getType() == Parameter.NULL ) {
							stmt.setNull(nParmIndex, Types.NULL);
						}
						else if( parm.getType() == Parameter.MARKER ) {
							// A '?' written in the CALL has no literal of its own, so the marker
							// text is bound as the input value.
							stmt.setObject(nParmIndex, PARAMETER_MARKER);
						}
						else {
							stmt.setObject(nParmIndex, parm.getValue());
						}
					}
					if( nMode == ParameterMetaData.parameterModeOut || nMode == ParameterMetaData.parameterModeInOut ) {
						stmt.registerOutParameter(nParmIndex, Types.NULL);
					}
					nParmIndex++;
				}
				
				logStatement(sParameterizedStmt);
				setActiveStatement(stmt);
				Calendar starttime = Calendar.getInstance();
				stmt.execute();
				Calendar endtime = Calendar.getInstance();
				
				// Return code 0 is posted as success, and any other value is posted as an error.
				String sReturnCode = stmt.getObject(1).toString();
				m_rss.getMessages().postOutputMessage("0".equals(sReturnCode) ? MessageType.SUCCESS : MessageType.ERROR,
						mri(AcsMriKeys_db.MSG_RSS_RETURN_CODE, sReturnCode));
				
				// Show the output parameters
				int nOutIndex = 2;
				// nOutIndex starts at 2 to skip the return value and must advance exactly as
				// nParmIndex did above, skipping inline parameters. The label shows i+1, the
				// position in the written parameter list. Example: (5, CURRENT DATE, ?) gives JDBC
				// indexes 2 and 3, labelled "1" and "3".
				StringBuilder sbParmLabel = new StringBuilder(250);
				StringBuilder sbParmValue = new StringBuilder();
				for (int i = 0; i < parameters.size(); i++) {
					if( parameters.get(i).getType() == Parameter.INLINE ) {
						continue;
					}
					int nMode = pmd.getParameterMode(nOutIndex);
					if( nMode == ParameterMetaData.parameterModeOut || nMode == ParameterMetaData.parameterModeInOut ) {
						sbParmLabel.setLength(0);
						sbParmLabel.append(String.valueOf(i + 1));
						sbParmValue.setLength(0);
						Object value = stmt.getObject(nOutIndex);
						if( value instanceof AS400JDBCArray ) {
							Array array = (Array) value;
							logFine("Array base type: " + array.getBaseType());
							String sBaseTypeName = array.getBaseTypeName();
							logFine("Array type name: " + sBaseTypeName);
							Object[] elements = (Object[]) array.getArray();
							sbParmLabel.append(" ");
							sbParmLabel.append(sBaseTypeName);
							sbParmLabel.append(" [");
							sbParmLabel.append(String.valueOf(elements.length));
							sbParmLabel.append("]  ");
							if( elements.length > 0 ) {
								sbParmLabel.append("[1..");
								// Example label: 25 INTEGER elements give "INTEGER [25]  [1..10]",
								// and only the first MAX_ARRAY_ELEMENTS values are listed.
								sbParmLabel.append(String.valueOf(Math.min(elements.length, MAX_ARRAY_ELEMENTS)));
								sbParmLabel.append("]");
							}
							sbParmValue.append("\r\n");
							
							// Show the first elements of the array, one per line
							StringBuilder sbElementLabel = new StringBuilder(100);
							StringBuilder sbElementValue = new StringBuilder();
							for (int j = 0; j < elements.length && j < MAX_ARRAY_ELEMENTS; j++) {
								sbElementLabel.setLength(0);
								sbElementValue.setLength(0);
								sbElementLabel.append("\t");
								sbElementLabel.append("[ ");
								sbElementLabel.append(String.valueOf(j + 1));
								sbElementLabel.append(" ] ");
								processOutputParameterValue(sbElementLabel, elements[j], sbElementValue);
								sbElementLabel.append(" = ");
								sbParmValue.append(sbElementLabel);
								sbParmValue.append(sbElementValue);
								sbParmValue.append("\r\n");
							}
						}
						else {
							processOutputParameterValue(sbParmLabel, value, sbParmValue);
						}
						
						String sName = parameters.get(i).name;
						if( AcsStringUtil.isValidNonEmptyString(sName) ) {
							m_rss.getMessages().postInfoMessage(mri(AcsMriKeys_db.MSG_RSS_OUTPUT_PARAMETER_WITH_NAME, sbParmLabel, sName, sbParmValue));
						}
						else {
							m_rss.getMessages().postInfoMessage(mri(AcsMriKeys_db.MSG_RSS_OUTPUT_PARAMETER, sbParmLabel, sbParmValue));
						}
					}
					nOutIndex++;
				}
				
				dumpRunInfoToMessageTab(starttime, endtime, stmt);
				if( !processResults(stmt, pe) )
					closeStmt(stmt);
				setActiveStatement(null);
			}
			catch (SQLException e)
			{
				setActiveStatement(null);
				closeStmt(stmt);
				String sqlState = e.getSQLState();
				// Object not found: run the statement as it is
				if( sqlState.equals("42704") || sqlState.equals("42884") ) {
					// When the procedure cannot be found or described (42704 or 42884), the
					// original text is run as plain SQL. No return code or output parameters are
					// shown then. m_runLock is a Java monitor and is reentrant, so calling
					// runSqlStatement while holding it does not block.
					logFine("Exception preparing the call statement:");
					logFine(e);
					logFine("Retry the call statement without preparing");
					return runSqlStatement(pe);
				}
				abortEwr();
				bStatementSuccess = false;
				highlightError(pe, stmt, e);
				postSqlErrorToMessageTab(e);
			}
			return bStatementSuccess;
		}
	}

	/** Show the objects referenced by a statement using QSYS2.PARSE_STATEMENT */
	private boolean runParseStatementCall(final ParseEntry pe)
	{
		synchronized(m_runLock)
		{
			AS400JDBCCallableStatement stmt = null;
			try
			{
				// Releases at or below 7.1.9 are rejected before any call to the server.
				if( m_env.getAcsVrm().compareTo(new AcsVRM(7, 1, 9)) <= 0 ) {
					m_rss.getMessages().postOutputMessage(MessageType.ERROR, mri(AcsMriKeys_acsmsg.SERVER_DOESNT_SUPPORT_THIS));
					return false;
				}
				
				int resultSetType = m_bEnableSaveResults ? ResultSet.TYPE_SCROLL_INSENSITIVE : ResultSet.TYPE_FORWARD_ONLY;
				final String sParseStmt = "SELECT NAME_TYPE,SCHEMA,NAME,RDB,COLUMN_NAME,USAGE_TYPE FROM TABLE (QSYS2.PARSE_STATEMENT(?,?,?,?)) AS X";
				stmt = (AS400JDBCCallableStatement) m_env.getConnection().prepareCall(sParseStmt, resultSetType, ResultSet.CONCUR_READ_ONLY);
				logStatement(sParseStmt);
				setActiveStatement(stmt);
				Calendar starttime = Calendar.getInstance();
				
				stmt.setString(1, pe.getStatement());
				Properties connProps = m_env.getConnectionProperties();
				// The naming argument is "*SQL" unless the connection's naming property is set to
				// something other than SQL. The decimal argument is "*PERIOD" unless the separator
				// property is something other than a dot.
				stmt.setString(2, connProps.getProperty(SettingsFormatPanel.Naming.getPropName(), SettingsFormatPanel.Naming.SQL.getPropValue())
						.equalsIgnoreCase(SettingsFormatPanel.Naming.SQL.getPropValue()) ? "*SQL" : "*SYS");
				stmt.setString(3, connProps.getProperty(SettingsFormatPanel.DecimalSeparator.getPropName(), SettingsFormatPanel.DecimalSeparator.DOT.getPropValue())
						.equalsIgnoreCase(SettingsFormatPanel.DecimalSeparator.DOT.getPropValue()) ? "*PERIOD" : "*COMMA");
				stmt.setString(4, "*APOSTSQL");
				stmt.execute();
				dumpRunInfoToMessageTab(starttime, Calendar.getInstance(), stmt);
				
				// The result tab is titled with the action name while keeping the original entry's
				// editor indexes.
				String sTitle = mri(AcsMriKeys_db.TITLE_GENERIC, mri(AcsMriKeys_db.MENUITEM_SHOW_OBJECT_REFERENCES), pe.getStatement());
				String sBareTitle = mri(AcsMriKeys_db.TITLE_GENERIC, mri(AcsMriKeys_db.MENUITEM_SHOW_OBJECT_REFERENCES), pe.getBareStatement());
				if( !processResults(stmt, new ParseEntry(sTitle, sBareTitle, pe.getBeginIndex(), pe.getEndIndex(),
						pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex(), pe.getBareBeginIndex(), pe.isSql())) ) {
					closeStmt(stmt);
				}
				setActiveStatement(null);
				return true;
			}
			catch (SQLException e)
			{
				setActiveStatement(null);
				closeStmt(stmt);
				String sqlState = e.getSQLState();
				// Only "not found" states, and state 42610 with code -418, are taken to mean that
				// PARSE_STATEMENT is unavailable on the server. Any other error is reported as a
				// statement error.
				if( !sqlState.equals("42704") && !sqlState.equals("42884")
						&& (!sqlState.equals("42610") || e.getErrorCode() != -418) ) {
					highlightError(pe, stmt, e);
					postSqlErrorToMessageTab(e);
					return false;
				}
				
				logFine("Exception preparing the call statement:");
				logFine(e);
				logFine("Retry the call statement without preparing");
				
				// The server doesn't provide PARSE_STATEMENT
				AcsVRM vrm = m_env.getAcsVrm();
				String sMsg;
				if( 7 == vrm.getVersion() && 2 == vrm.getRelease() ) {
					sMsg = "PTF Group SF99702 level 14 or newer is needed for this function";
				}
				else if( 7 == vrm.getVersion() && 3 == vrm.getRelease() ) {
					sMsg = "PTF Group SF99703 level 3 or newer is needed for this function";
				}
				else {
					sMsg = mri(AcsMriKeys_acsmsg.SERVER_DOESNT_SUPPORT_THIS);
				}
				m_rss.getMessages().postOutputMessage(MessageType.ERROR, sMsg);
				return false;
			}
		}
	}

	/**
	 * Appends the value of an output parameter, limited to MAX_PARM_PREVIEW characters.
	 * When the value is truncated, size information is added to the label.
	 */
	private void processOutputParameterValue(StringBuilder sbLabel, Object value, StringBuilder sbValue)
	{
		String sType = "";
		long length = 0;
		boolean bTruncated = false;
		try {
			if( null == value ) {
				sbValue.append("<NULL>");
			}
			else if( value instanceof Clob ) {
				Clob clob = (Clob) value;
				sType = "CLOB";
				length = clob.length();
				// Example: a 5000-character CLOB shows its first 1024 characters followed by
				// "...", and both sizes go into the label. The int cast is only reached when
				// length is at most 1024.
				bTruncated = length > MAX_PARM_PREVIEW;
				// Clob.getSubString counts from position 1, as JDBC does.
				sbValue.append(clob.getSubString(1, bTruncated ? MAX_PARM_PREVIEW : (int) length));
			}
			else if( value instanceof Blob ) {
				Blob blob = (Blob) value;
				sType = "BLOB";
				length = blob.length();
				bTruncated = length > MAX_PARM_PREVIEW;
				// BLOB bytes are shown as hex, limited to the first MAX_PARM_PREVIEW bytes.
				sbValue.append(Utils.bytesToHexString(blob.getBytes(1, bTruncated ? MAX_PARM_PREVIEW : (int) length)));
			}
			else if( value instanceof SQLXML ) {
				SQLXML sqlxml = (SQLXML) value;
				sType = "XML";
				String sXml = sqlxml.getString();
				length = sXml.length();
				bTruncated = length > MAX_PARM_PREVIEW;
				sbValue.append(sXml.substring(0, bTruncated ? MAX_PARM_PREVIEW : (int) length));
			}
			else {
				String sValue = value.toString();
				length = sValue.length();
				bTruncated = length > MAX_PARM_PREVIEW;
				sbValue.append(sValue.substring(0, bTruncated ? MAX_PARM_PREVIEW : (int) length));
			}
			
			if( bTruncated ) {
				sbLabel.append(" (");
				sbLabel.append(Utils.generateDisplaySize(new BigDecimal(MAX_PARM_PREVIEW), 2));
				sbLabel.append(" / ");
				sbLabel.append(Utils.generateDisplaySize(new BigDecimal(length), 2));
				if( sType.length() > 0 ) {
					sbLabel.append(" ");
					sbLabel.append(sType);
				}
				sbLabel.append(")");
				sbValue.append("...");
			}
		}
		catch (Exception e) {
			logFine("Exception retrieving parameter value");
			logFine(e);
			sbValue.append(mri(AcsMriKeys_db.UNKNOWN));
		}
	}

	/** Run a CL command through QSYS2.QCMDEXC and show the resulting job log messages */
	private boolean runClCommand(final ParseEntry pe)
	{
		synchronized(m_runLock)
		{
			// Remember the newest job log message so only the messages from this command are shown
			JobLog jobLog = null;
			byte[] startKey = null;
			try {
				AcsJob serverJob = m_env.getServerJob();
				jobLog = new JobLog(m_env.getAS400(), serverJob.getJobName(), serverJob.getJobUser(), serverJob.getJobNumber());
				jobLog.setStartingMessageKey(MessageQueue.NEWEST);
				QueuedMessage[] messages = jobLog.getMessages(-1, 1);
				// If the job log is empty, the read afterwards starts from the oldest message
				// instead of a remembered key.
				startKey = messages != null && messages.length > 0 ? messages[0].getKey() : MessageQueue.OLDEST;
			}
			catch (Exception e) {
				logFine("Error getting joblog messages before running command");
				logFine(e);
			}
			
			Statement stmt;
			try {
				stmt = m_env.getConnection().createStatement();
			}
			catch (SQLException e) {
				postSqlErrorToMessageTab(e);
				return false;
			}
			
			StringBuilder sbCall = new StringBuilder();
			sbCall.append("CALL QSYS2" + m_env.getSeparator() + "QCMDEXC(");
			sbCall.append("'");
			// The CL text becomes an SQL string literal, so embedded quotes are doubled. Example:
			// CMD PARM('A') is sent as 'CMD PARM(''A'')'.
			sbCall.append(pe.getBareStatement().replaceAll("'", "''"));
			sbCall.append("')");
			
			boolean bStatementSuccess = true;
			Calendar starttime = Calendar.getInstance();
			try {
				stmt.execute(logStatement(sbCall.toString()));
			}
			catch (Exception e) {
				// No message is posted here. Details of the failure come from the job log messages
				// posted below.
				bStatementSuccess = false;
			}
			Calendar endtime = Calendar.getInstance();
			closeStmt(stmt);
			
			if( null != jobLog ) {
				if( null != startKey ) {
					try {
						jobLog.setStartingMessageKey(startKey);
						// Reading starts at list offset 1 from the remembered key, so the message
						// that was newest before the command is left out and at most 100 new
						// messages are posted.
						QueuedMessage[] messages = jobLog.getMessages(1, 100);
						if( messages != null && messages.length > 0 ) {
							m_rss.getMessages().postJobLogMessages(messages, false);
						}
					}
					catch (Exception e) {
						logFine("Error getting joblog messages after running command");
						logFine(e);
					}
				}
				try {
					jobLog.close();
				}
				catch (Exception e) {
					logFine(e);
				}
			}
			
			if( bStatementSuccess ) {
				dumpRunInfoToMessageTab(starttime, endtime, stmt);
			}
			else {
				m_rss.highlightError(pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex());
			}
			return bStatementSuccess;
		}
	}

	/** Logs the statement that is about to run and returns it */
	private String logStatement(String sStatement)
	{
		logFine(RunSqlScripts.class.getSimpleName() + " -> " + sStatement);
		return sStatement;
	}

	/** Returns true if the first word of the bare statement matches one of the given types */
	private boolean isStatementType(ParseEntry pe, String... types)
	{
		if( null == types || types.length == 0 ) {
			return false;
		}
		String sFirstWord = "";
		String sBareStatement = pe.getBareStatement();
		if( AcsStringUtil.isAnyValidNonEmptyStrings(new String[] { sBareStatement }) ) {
			int indexOfSpace = sBareStatement.indexOf(" ");
			// Only a space ends the first word, and the comparison ignores case. Example: "call
			// lib.p(1)" matches "CALL".
			sFirstWord = indexOfSpace == -1 ? sBareStatement : sBareStatement.substring(0, indexOfSpace);
		}
		for (String sType : types) {
			if( sFirstWord.equalsIgnoreCase(sType) ) {
				return true;
			}
		}
		return false;
	}

	/** Highlights the statement in error, or the token at the syntax error position if known */
	private void highlightError(final ParseEntry pe, AS400JDBCStatement stmt, SQLException e)
	{
		int nErrorPos = 0;
		if( null != stmt ) {
			try {
				nErrorPos = stmt.getPositionOfSyntaxError();
			}
			catch (SQLException e1) {
				// no position available
			}
		}
		else if( e instanceof AS400JDBCSQLSyntaxErrorException ) {
			nErrorPos = ((AS400JDBCSQLSyntaxErrorException) e).getLocationOfSyntaxError();
		}
		
		final int nErrorPosFinal = nErrorPos;
		AcsGuiUtils.runOnEDT(new Runnable() {
			public void run() {
				int begin = pe.getTrimmedBeginIndex();
				int end = pe.getTrimmedEndIndex();
				// The error position is 1-based within the statement. Example: trimmed begin 100
				// and position 8 start the highlight at 107, and it extends to the next whitespace
				// character.
				if( nErrorPosFinal > 0 ) {
					// Highlight up to the next whitespace after the error position
					begin += nErrorPosFinal - 1;
					int length = 0;
					try {
						String sText = m_rss.getScriptEditor().getDocument().getText(begin, pe.getTrimmedEndIndex() - begin);
						Pattern patternWhitespace = Pattern.compile("\\s");
						for (; length < sText.length() && !patternWhitespace.matcher(sText.substring(length, length + 1)).matches(); length++) {
						}
					}
					catch (BadLocationException e2) {
						// highlight the error position only
					}
					end = begin + length;
				}
				m_rss.positionCaret(begin);
				m_rss.highlightError(begin, end);
			}
		});
	}

	private void postSqlWarningToMessageTab(SQLWarning warning)
	{
		logFine(warning);
		m_rss.getMessages().postOutputMessage(MessageType.WARNING,
				mri(AcsMriKeys_db.MSG_SQL_ERROR, warning.getSQLState(), warning.getErrorCode(), warning.getMessage()));
	}

	private void postSqlErrorToMessageTab(SQLException e)
	{
		logFine(e);
		m_rss.getMessages().postOutputMessage(MessageType.ERROR,
				mri(AcsMriKeys_db.MSG_SQL_ERROR, e.getSQLState(), e.getErrorCode(), e.getMessage()));
		// Connection lost
		if( e.getSQLState().equals("08S01") || e.getSQLState().equals("08003") ) {
			// States 08S01 and 08003 mean the connection is gone, so the window returns to its
			// disconnected state.
			m_rss.resetToDisconnectedState();
		}
	}

	/** Posts the statement warnings, the elapsed time and the success message */
	private void dumpRunInfoToMessageTab(Calendar starttime, Calendar endtime, Statement stmt)
	{
		boolean bHasWarnings = false;
		if( null != stmt ) {
			SQLWarning warning = null;
			try {
				warning = stmt.getWarnings();
			}
			catch (SQLException e) {
				logFine(e);
			}
			bHasWarnings = null != warning;
			for (; null != warning; warning = warning.getNextWarning()) {
				postSqlWarningToMessageTab(warning);
			}
		}
		
		// Examples: 2500 ms shows as "2,500" with 2.500 seconds, and 75000 ms as "75,000" with
		// 1.25 minutes. Exactly 60000 takes the seconds form, and 1000 or less shows milliseconds
		// only.
		long elapsed = endtime.getTime().getTime() - starttime.getTime().getTime();
		String sTime = mri(AcsMriKeys_db.TIME_IN_MILLISECONDS,
				String.format(AcsEnvironment.getEnvironment().getLocale(), "%,d", elapsed));
		if( elapsed > 60000 ) {
			sTime = mri(AcsMriKeys_db.MSG_RSS_TIME_IN_TWO_UNITS, sTime,
					mri(AcsMriKeys_db.TIME_IN_MINUTES, String.format(AcsEnvironment.getEnvironment().getLocale(), "%,.2f",
							new BigDecimal(elapsed).divide(new BigDecimal(60000), 2, RoundingMode.HALF_UP).doubleValue())));
		}
		else if( elapsed > 1000 ) {
			sTime = mri(AcsMriKeys_db.MSG_RSS_TIME_IN_TWO_UNITS, sTime,
					mri(AcsMriKeys_db.TIME_IN_SECONDS, new BigDecimal(elapsed).divide(new BigDecimal(1000), 3, RoundingMode.HALF_UP).toString()));
		}
		
		String sResult = bHasWarnings ? mri(AcsMriKeys_db.MSG_STATEMENT_SUCCESSFUL_WITH_WARNINGS)
				: mri(AcsMriKeys_db.MSG_STATEMENT_SUCCESSFUL);
		m_rss.getMessages().postOutputMessage(MessageType.SUCCESS, mri(AcsMriKeys_db.MSG_RSS_RUN_INFO, sResult, sTime));
	}

	/**
	 * Shows the results of an executed statement.
	 * 
	 * @return true if a result set is being displayed and the statement has to stay open
	 */
	private boolean processResults(Statement stmt, final ParseEntry pe)
	{
		boolean bKeepStatementOpen = false;
		try {
			boolean bMoreResults = true;
			logFine("RSS processing ResultSets");
			while (bMoreResults) {
				ResultSet rs = stmt.getResultSet();
				int updateCount = stmt.getUpdateCount();
				if( null != rs ) {
					logFine("RSS got a ResultSet to process");
					for (SQLWarning warning = rs.getWarnings(); null != warning; warning = warning.getNextWarning()) {
						postSqlWarningToMessageTab(warning);
					}
					
					if( m_bHideResults ) {
						logFine("RSS closing ResultSet since the Hide option is set");
						closeRS(rs);
					}
					else {
						final AcsResultSetTable arst = new AcsResultSetTable();
						arst.getTable().setColumnsExpectedToBeSortable(false);
						AcsGuiUtils.runOnEDT(new Runnable() {
							public void run() {
								m_rss.getFontChooser().addComponentAndUpdate(arst.getTable());
								AcsJTable table = arst.getTable();
								table.setRowSelectionAllowed(false);
								table.setColumnSelectionAllowed(false);
								table.setCellSelectionEnabled(true);
							}
						});
						arst.setBitDataAsChar(true);
						arst.addErrorListener(new VaErrorListener() {
							public void errorOccurred(VaErrorEvent event) {
								Exception exception = event.getException();
								if( null != exception ) {
									logFine(exception);
									String sMsg;
									if( exception instanceof SQLException ) {
										SQLException e = (SQLException) exception;
										sMsg = mri(AcsMriKeys_db.MSG_SQL_ERROR, e.getSQLState(), e.getErrorCode(), e.getMessage());
									}
									else {
										sMsg = exception.getLocalizedMessage();
									}
									m_rss.getMessages().postOutputMessage(MessageType.ERROR,
											mri(AcsMriKeys_db.MSG_ERROR_RETRIEVING_RESULTS, sMsg));
								}
							}
						});
						arst.setResultSet(rs, !m_env.isExtendedMetaData());
						arst.setSaveToFileAllowed(m_bEnableSaveResults);
						
						String sTabName = pe.getTabName();
						// Tab titles keep at most 100 characters. Example: a 150-character name
						// shows its first 100 characters followed by "...".
						String sTitle = sTabName.length() > RESULTS_TITLE_MAX_LENGTH
								? sTabName.substring(0, RESULTS_TITLE_MAX_LENGTH) + "..." : sTabName;
						if( m_bSeparateResultWindow ) {
							m_rss.showResultsInWindow(arst, sTitle, sTabName);
						}
						else {
							m_rss.showResultsAsTab(arst, sTitle, sTabName);
						}
						
						// For a CALL, load all rows and move on to the next result set
						if( isStatementType(pe, "CALL") ) {
							try {
								// All rows are read now so that the table keeps them after
								// getMoreResults closes this ResultSet and moves to the next one.
								arst.loadAllResultsSynchronously();
							}
							catch (InterruptedException e) {
								logFine(e);
							}
						}
						else {
							bMoreResults = false;
							// For anything other than a CALL, only the first result set is shown.
							// The statement stays open because the table keeps fetching rows from
							// it.
							bKeepStatementOpen = true;
							if( m_runType.isVisualExplain() && null != m_veDetails ) {
								m_veDetails.resultSetTable = arst;
							}
						}
					}
				}
				else if( -1 == updateCount ) {
					// With no ResultSet and an update count of -1, JDBC has no more results, so
					// the loop ends.
					logFine("RSS no ResultSet to process");
					bMoreResults = false;
				}
				else {
					logFine("RSS no ResultSet to process");
					logFine("RSS rows affected = " + updateCount);
					bMoreResults = false;
					// Row counts are posted only for data-changing statements. Other statements
					// with an update count produce no count message.
					if( isStatementType(pe, "INSERT", "UPDATE", "DELETE", "MERGE") ) {
						m_rss.getMessages().postInfoMessage(mri(AcsMriKeys_db.MSG_RSS_ROWS_AFFECTED, updateCount));
					}
				}
				
				if( bMoreResults ) {
					// getMoreResults closes the current ResultSet under JDBC rules. That is why a
					// CALL's result set is fully loaded into its table before this point.
					bMoreResults = stmt.getMoreResults();
				}
			}
			logFine("RSS finished processing results");
		}
		catch (SQLException e) {
			logFine(e);
		}
		return bKeepStatementOpen;
	}
	
	/**
	 * A parameter parsed from a CALL statement.
	 */
	private class Parameter {
		public static final int STRING = 0, NUMBER = 1, INLINE = 2, NULL = 3, MARKER = 4;

		// Maintain the parameter type for possible tracing
		private int type = STRING;
		final String value;
		private String name = null;

		public Parameter(String value, int type)
		{
			this(value, type, null);
		}
		
		public void setName(String name)
		{
			this.name = name;
		}
		
		public Parameter(String value, int type, String name)
		{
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
		 * Debug method to highlight the parsed parameter type and where warranted, 
		 * the parsed value
		 */
		public String getTraceValue() {
			String value;
			switch (type) {
			case MARKER:
				value = "?";
				break;
			case INLINE:
				// Note: we don't trace the contents of a INLINE parameter!
				value = "-- Inline value --";
				break;
			case STRING:
				value = "\"" + this.value + "\"";
				break;
			case NULL:
				value = "< NULL >";
				break;
			case NUMBER:
			default:
				value = this.value;
			}
			return value;
		}

		@Override
		public String toString() {
			return getTraceValue();
		}
	}
	
	/**
	 * Parses a CALL statement extracting the parameters and a new parameterized
	 * statement where the literal values are replaced by parameter markers (?).
	 * Values that can't be handled are left inline in the statement.
	 * 
	 * Example: 
	 * CALL MYLIB.MYPROC(1, 'TEST', -10, NULL)
	 * becomes
	 * CALL MYLIB.MYPROC(? , ? , ? , ? )
	 * with the parameters 1, "TEST", -10 and NULL.
	 */
	public class StatementParameterizer {
	    
		private String callStatement = null;
	    private StringBuilder sbParameterizedStmt = null;
	    private String qualifiedProcedureName = null;
	    private String parmString = null;
	    private final ArrayList<Parameter> parameters = new ArrayList<Parameter>();
		private boolean bCommaIsDecimalPoint = false;

	    /**
		 * @param callStatement the CALL statement to parse
		 * @param bCommaIsDecimalPoint true if the comma is the decimal separator
		 */
		public StatementParameterizer(String callStatement, boolean bCommaIsDecimalPoint) {
			this.callStatement = callStatement;
			this.bCommaIsDecimalPoint = bCommaIsDecimalPoint;
			sbParameterizedStmt = new StringBuilder(this.callStatement.length());
			parseStatement();
		}

		/**
	     * Parses the procedure name from the CALL statement
	     */
	    private void determineProcedureNameInCallStatement() {
	        int indexOfOpenParen = callStatement.indexOf("(");
	        if (indexOfOpenParen==-1) {
	        	// The first 5 characters are assumed to be "CALL" plus one separator. Example:
	        	// "CALL LIB.P(1)" gives "LIB.P".
	        	qualifiedProcedureName = callStatement.substring(5).trim();
	        }
	        else {
	        	String indexQuote = "\"";
	        	int firstQuote = callStatement.indexOf(indexQuote);
	        	// If there is no quote before the paren, take the simple case
	        	if (firstQuote == -1 || firstQuote > indexOfOpenParen) {
	        		// Example: in CALL "A(B".P(1), the first quote comes before the first paren,
	        		// so the character loop below is used instead.
	        		qualifiedProcedureName = callStatement.substring(5, indexOfOpenParen).trim();
	        	}
	        	// Otherwise handle case where the quoted procedure name contains an open paren
	        	else {
	        		StringBuilder sbProcedureName = new StringBuilder(256);
	            	boolean bInQuote = false;
	        		// The quote state toggles on every double quote, so a '(' inside a quoted name
	        		// does not end the name.
	        		for (int i = 5; i < callStatement.length(); ++i) {
	        			char c = callStatement.charAt(i);
	        			if (c == '\"') {
	                		bInQuote = !bInQuote;
	        			} else if (c == '(' && !bInQuote) {
	                		break;
	                	}
	        			sbProcedureName.append(c);
	        		}
	        		qualifiedProcedureName = sbProcedureName.toString().trim();        		
	        	}
	        }
	    }
	    
	    /**
	     * Parses the parameters of the CALL statement 
	     * 
	     * callStatement is of the form LIB.procName(4, -3.3, 'ABC')
	     * 					or LIB.procName(P1=>6, P2=>'ABC')
	     */
	    private void parseStatement() {
	    	
	    	// Extract the name of the procedure called from the CALL statement
	    	determineProcedureNameInCallStatement();
	    	
	    	// Make sure the object and parameter list instance values are reset
	    	sbParameterizedStmt.setLength(0);
	    	parameters.clear();

	    	// Extract the parameter list from the CALL statement
	        int openParenIndex = callStatement.indexOf("(", callStatement.indexOf(qualifiedProcedureName)+qualifiedProcedureName.length());
	        // The open paren is searched only after the procedure name, so a paren inside a quoted
	        // name is skipped. The close paren is the last one in the statement. Without either
	        // paren, the statement is used unchanged and only the return value is bound.
	        int closeParenIndex = callStatement.lastIndexOf(")");
	        if( openParenIndex==-1 || closeParenIndex==-1 ) {
	        	// Don't parse if no parameters found
	        	sbParameterizedStmt.append(callStatement);
	        	return;
	        }
	        
	        // Only the text between the outer parens is tokenised. The prefix up to and including
	        // '(' is copied as written.
	        parmString = callStatement.substring(openParenIndex+1, closeParenIndex).trim();
	        
	        // Now want to march along the string looking for tokens
	        sbParameterizedStmt.append(callStatement.substring(0, openParenIndex+1));
	        int i=0;
        	// Each parse method returns the index of the last character it consumed, which is
        	// usually the separating comma, and the loop's i++ steps past it. Example: in "1,
        	// 'A'", the number parser returns 1 and the string starts at 3.
        	for( ; i<parmString.length(); i++ ){        		
        		char c = parmString.charAt(i);
        		// Skip leading spaces
        		if( isWhitespace(c) ) {
		            sbParameterizedStmt.append(c);
					continue;
				}
        		i = parseParameter(i);
        	}
        
	        // end with the close paren
	        sbParameterizedStmt.append(")");

	        // Provide debug info on what was parsed.
	        trace();
	    }
	    
	    /**
	     * Main work horse of the parseStatement method to march along the parameter String
	     * 
	     * @param i
	     * @return index of base on where parsing stopped
	     */
	    private int parseParameter(int i) {
    		
	    	int nextIndex = 0;
	    	char c = parmString.charAt(i);
	    	// string parameter?
	    	if( '\'' == c ) {
	    		// The branches are tried in order: a quoted string, then a number starting with a
	    		// digit, sign or decimal separator, then name=>value, and anything else is kept
	    		// inline.
	    		nextIndex = parseStringParameter(i);
	    		}
			// number parameter?
			else if( Character.isDigit(c) 					||
					 '+'==c || '-'==c 						||
					 ('.' == c && !bCommaIsDecimalPoint) 	||
					 (',' == c && bCommaIsDecimalPoint) ){
				// With a decimal comma, a leading ',' starts a number, so ",5" is read as .5.
				nextIndex = parseNumericParameter(i);
			}
	    	// Is it the parameter named form param_name=>
    		else if( parmString.substring(i).matches("[^,]+=>.*") ){
    			// This matches only when the text before the first "=>" contains no comma.
    			nextIndex = parseNamedParameter(i);
    		}
			// Otherwise handle as an inline parameter
			else{
				nextIndex = parseInlineOrSpecialValueParameter(new StringBuilder(), i);
			}
	    	return nextIndex;
	    }

	    /**
	     * Parse a parameter in the format parm_name=>10
	     * 
	     * PRECONDITIONS:
	     * - The current position points to the first character of the parameter name.
	     * 
	     * @param i Index into the parmString that points to the current character being evaluated
	     * @return the index of the end of the parameter
	     */
	    private int parseNamedParameter( int i) {

			// Set when there is no comma after this parameter
			int singleCommaPosition = -1;
			
	    	// Find the comma that ends the current parameter, skipping quoted and nested text
			boolean bInQuotes = false;
			int nestCnt = 0;
			int j=i;
			StringBuilder parm = new StringBuilder();
			for( ; j<parmString.length();  j++ ){
	    			char c = parmString.charAt(j); 
	    			parm.append(c);
	    			if( bInQuotes ){
					if( '\'' == c ) {
	    						if( j+1<parmString.length() && '\''==parmString.charAt(j+1) ) {
							parm.append(parmString.charAt(++j));
						}
	    					else {
							bInQuotes = false;
						}
	    					}
	    				}
	    			// If not in quotes, so when do we stop parsing
	    			else{
					if( '\'' == c ){
	    						bInQuotes = true;
	    					}
					else if( '(' == c ){
	    						++nestCnt;
	    					}
					else if( ')' == c ){
	    						--nestCnt;
	    					}
	    				// If we're not nested
					else if( ',' == c &&
							 0==nestCnt){
	    					
						// With a period decimal separator, any top-level comma ends the parameter.
						if( !bCommaIsDecimalPoint ) {
							break;
						}
						// With a decimal comma, only a comma with whitespace on both sides ends the parameter
						if( isWhitespace(parmString.charAt(j-1)) && j+1<parmString.length() && isWhitespace(parmString.charAt(j+1)) ){
							// With a decimal comma, "1,5" stays inside one value and only a comma
							// with whitespace on both sides separates parameters. The character
							// after the comma is consumed with it.
							parm.append(parmString.charAt(++j));
							break;
						}
	    				}
	    				}
				}

			// Is there a comma after this parameter?
			if( !parmString.substring(j).contains(",") ) {
				// A value of -1 means a comma remains at or after j, so another parameter follows
				// and ", " is appended after the rebuilt one.
				singleCommaPosition = j;
			}
			
			// Get the parameter name
			String s = parm.toString();
			// The name is the text before the first "=>", and the value is the text after the last
			// "=>" with one trailing comma removed. Example: "P1=>6," gives name P1 and value 6.
			String sName = s.replaceAll("=>.*", "").trim();
			String sValue = s.replaceAll(".*=>", "").trim().replaceFirst(",$","").trim();

			if( "NULL".equalsIgnoreCase(sValue) ) {
				parameters.add( new Parameter(null, Parameter.NULL, sName) );
			}

			// Parameter marker
			else if( PARAMETER_MARKER.equals(sValue)) {
				parameters.add( new Parameter(PARAMETER_MARKER, Parameter.MARKER, sName) );
		    }

			// String value?
			else if( sValue.startsWith("\'") ) {
				// Strip off the leading and tailing quotes before saving off the actual value	    			
				sValue = sValue.replaceFirst("^\\'", "");
				sValue = sValue.replaceFirst("\\'$", "");
				parameters.add( new Parameter(sValue, Parameter.STRING, sName) );
			}

			// Number value?
			else {
				try{
					// The number is normalised by Integer, or failing that Double. Example: "6"
					// stays "6", while "1.50" becomes "1.5".
					parameters.add( new Parameter(""+Integer.valueOf(sValue), Parameter.NUMBER, sName) );
					}
				catch(NumberFormatException e){
					try{
						parameters.add( new Parameter(""+Double.valueOf(sValue), Parameter.NUMBER, sName) );
						}
					catch(NumberFormatException e1){
						// Value isn't a literal: keep it inline
						parameters.add( new Parameter(parm.toString(), Parameter.INLINE, sName) );
						
						// Keep the parameter name and value as they are
						sbParameterizedStmt.append(parm);
						
						// Finish processing the parameter, append a comma if found it
						if( singleCommaPosition==-1 ) {
							sbParameterizedStmt.append(",");
							sbParameterizedStmt.append(" ");
		    				}

						return j;
					}
					}
		    		}
				
			// Rebuild the parameter name and value
			sbParameterizedStmt.append(sName + " => " + PARAMETER_MARKER);
			
			// Finish processing the parameter, append a comma if found it
			if( singleCommaPosition==-1 ) {
				sbParameterizedStmt.append(",");
				sbParameterizedStmt.append(" ");
			}

			// Return where we stopped
			return j;
	    }

		/**
	     * 
	     * PRECONDITIONS:
	     * - i is on the single quote marking the start of the string
	     * 
	     * @param i Index into the parmString that points to the current character being evaluated
	     * @return the index that the string was parsed to
	     */
	    private int parseStringParameter(int i) {

	    	StringBuilder parm = new StringBuilder();
	    	
	    	// Skip over the leading '
	    	int j = i + 1;
        
	    	// Continue parsing until end of string
			while( j < parmString.length() ){
	    		char c = parmString.charAt(j);
	    		// if a quote in a string
				if( '\'' == c ) {
					// If a doubled quote in a string, keep one quote
	    			if(  j+1<parmString.length() && '\''==parmString.charAt(j+1) ) {
						// A doubled quote inside a string is kept as a single quote in the value.
						// Example: 'IT''S' is bound as IT'S.
						parm.append(c);
						++j;
					}
					// Otherwise end of string
					else {
						// ++j otherwise reprocessing the last quote
						++j;
						// j is moved past the closing quote, so the whitespace scan below starts
						// after it.
						break;
					}
	    		}
				// Otherwise append chars as they come in.
				else
					parm.append(c);
		  	    ++j;
	    	}
	    	
			// Skip over any whitespace, if come to the end of the command, just return the current pos
			int k = j;
	    	for(; k < parmString.length(); ++k ) {
	    		char c = parmString.charAt(k);
				if( isWhitespace(c)) { 
				 	continue; 
				}
				// Found trailing comma, break so that the later tests fall through
				if (c==',') { 
					break;
			    }
				// Otherwise, treat me as an inline parm.
				StringBuilder sbParm = new StringBuilder();
				sbParm.append("'");		// put back in the leading quote
				// The quotes that were collapsed above are doubled again, because the text goes
				// back into the statement as an inline expression.
				sbParm.append(parm.toString().replaceAll("'", "''"));		// double the embedded quotes again
				sbParm.append("'");
			
				// When anything other than a comma follows the string, as in 'A' || 'B', the whole
				// expression is kept inline.
				return parseInlineOrSpecialValueParameter(sbParm, j);
			}
					
			// Check to see if the next character is a trailing comma... if so, pick up the comma in the next loop
			// But also handle the last parameter case as the simple case
			boolean bAddTrailingComma = false;
			if( k<parmString.length() && ',' == parmString.charAt(k) ) {
				bAddTrailingComma = true;
				}
			else if( k>=parmString.length() ){
				bAddTrailingComma = false;
		    }
	    
			if( bAddTrailingComma || k>=parmString.length() ){
				parameters.add( new Parameter(parm.toString(), Parameter.STRING) );
				sbParameterizedStmt.append(PARAMETER_MARKER);
        		// Don't add whitespace at the end of the parms
				if( bAddTrailingComma ) {
					// A marker is followed by " , " only when another parameter comes after it,
					// and the last marker gets nothing.
					sbParameterizedStmt.append(" , ");
				}
			}

			return k;
	    }

	    /**
	     * 
	     * PRECONDITIONS:
	     * - i is on the first character of the number
	     * 
	     * @param i Index into the parmString that points to the current character being evaluated
	     * @return the index that the string was parsed to
	     */
	    private int parseNumericParameter(int i) {

	    	StringBuilder numStr = new StringBuilder();
	    	
	    	// A leading decimal comma becomes a decimal point
	    	if( ',' == parmString.charAt(i) && bCommaIsDecimalPoint ){
	    		// Decimal commas are stored as '.' so the bound value parses as a number. Example:
	    		// with a decimal comma, "1,5 , 2" gives "1.5" and then "2".
	    		numStr.append('.');
	    		}
			else {
				numStr.append(parmString.charAt(i));
			}

			// handle numbers that have . maybe not at very front
			int j=i+1;
	    	for( ; j<parmString.length(); ++j ) {
	    		char c = parmString.charAt(j);
				if( Character.isDigit(c) || '.'==c ) {
					numStr.append(c);
		    		}
				else if( ',' == c && 
						 bCommaIsDecimalPoint ){
		    			numStr.append('.');
		    			}
		    		else {
		    				break;
		    			}
		    		}
		    
			// Skip over any whitespace, if come to the end of the command, just return the current pos
			int k=j;
			for(; k<parmString.length();  k++ ){
				char c = parmString.charAt(k);
				if( isWhitespace(c) ) 
					{ 
					continue; 
			    }
				// If inline parm, pass string to be processed in inline parm processing
				if( ','!=c ) {
					// A number that is part of a larger expression goes back into the text inline,
					// so its '.' is turned back into the comma the script used.
					if( bCommaIsDecimalPoint && numStr.indexOf(".") != -1 ){
						StringBuilder temp = new StringBuilder();
						temp.append(numStr.toString().replace('.', ','));
						numStr.setLength(0);
						numStr.append(temp);
						}
					return parseInlineOrSpecialValueParameter(numStr, j);
					}
				// Otherwise fall through to mint the numerical parameter
				else{
		    			break;
		    		}
		    	}
		    
			// Check to see if the next character is a trailing comma... if so, pick up the comma in the next loop
			// But also handle the last parameter case as the simple case
			boolean bAddTrailingComma = false;
			if( k<parmString.length() && ',' == parmString.charAt(k) ) {
				bAddTrailingComma = true;
				}
			else if( k>=parmString.length() ){
				bAddTrailingComma = false;
		    }

			if( bAddTrailingComma || k>=parmString.length() ){
				// Numbers are bound as text in the form collected here, with any sign included and
				// '.' as the decimal point.
				parameters.add( new Parameter(numStr.toString(), Parameter.NUMBER) );
				sbParameterizedStmt.append(PARAMETER_MARKER);
				// Don't add whitespace at the end of the parms
				if( bAddTrailingComma ) {
					sbParameterizedStmt.append(" , ");
				}
			}

			return k;
	    }
	    
		/**
		 * Parses a parameter that is kept inline in the statement, unless it is NULL or a parameter marker.
		 *
		 * @param parm text of the parameter already parsed
		 * @param i Index into the parmString that points to the current character being evaluated
		 * @return the index that the string was parsed to
		 */
		private int parseInlineOrSpecialValueParameter(StringBuilder parm, int i) {
    
	    	// skip ahead until the next comma after this inline parm, skipping quoted and nested text
			int j = i;
			boolean bInQuotes = false;
			int nestCnt = 0;				// nested in paren
			for( ; j<parmString.length(); ++j ) {
	    		char c = parmString.charAt(j);
	    		parm.append(c);
	    		if( bInQuotes ) {
	    				if( '\'' == c ){
	    					// Doubled quote means just put a quote there
	    					if( j+1<parmString.length() && '\'' == parmString.charAt(j+1) ) {
		    					// Add in the second quote and step out to the next character
		    					parm.append(parmString.charAt(++j));		    						
		    					}
		    				// Closed quote
		    				else {
		    					bInQuotes = false;
		    					}
		    				}
		    			}
				else{
					if( '\'' == c ){
		    					bInQuotes = true;
		    				}
					else if( '(' == c ){
		    					++nestCnt;
		    				}
					else if( ')' == c ){
		    					--nestCnt;
		    				}
		    			// If not nested
					else if( ',' == c &&
							 0==nestCnt ) {

						// The top-level comma is appended to parm, so inline text carries its own
						// separator into the rebuilt statement.
						if( !bCommaIsDecimalPoint ) {
							break;
						}
						// With a decimal comma, only a comma with whitespace on both sides ends the parameter
						if( isWhitespace(parmString.charAt(j-1)) && j+1<parmString.length() && isWhitespace(parmString.charAt(j+1)) ) {
							parm.append(parmString.charAt(++j));
							break;
						}
    		}
	            }
	            }

			// Special values are turned into parameters
			if( !parameterizeIfSpecialValue(parm.toString(), "NULL", Parameter.NULL) &&
				!parameterizeIfSpecialValue(parm.toString(), "?", Parameter.MARKER) ){

			// Is this an inline parameter?
			parameters.add( new Parameter(/*value*/null, Parameter.INLINE) );
			// Inline parameters are recorded with no value only so that their positions line up
			// with the parameter list. Nothing is bound for them.
			sbParameterizedStmt.append(parm);
				}

			return j;
	    }

	    /**
		 * Determine if the passed in parameter is the special value, ignoring
		 * parens, commas and whitespace around it.  If so, a parameter is added.
		 */
	    private boolean parameterizeIfSpecialValue(String parmToTest, String sTestAgainst, int nType ) {
	    	
	    	if( null==sTestAgainst || sTestAgainst.trim().length()==0 ) return false;
	    	// Locale.ENGLISH keeps case mapping independent of the default locale, which matters
	    	// for letters such as 'i'.
	    	sTestAgainst = sTestAgainst.toUpperCase(Locale.ENGLISH);
	    	
	    	// Replace non-interesting characters with space, uppercase the remainder
	    	String parmToTestFormatted = parmToTest.replace('(', ' ').replace(')', ' ').replace(',', ' ').trim().toUpperCase(Locale.ENGLISH);
	    	
	    	// Is the passed in String all wrapped noise around the special word we're looking for?
	    	boolean bIsWanted = parmToTestFormatted.equals(sTestAgainst); 
	    	
	    	// Parens, commas and surrounding whitespace are ignored. Example: "(null)," matches
	    	// NULL and becomes " ? , ".
	    	if( !bIsWanted ) return false;
	    	
			// do the minting of the parameter
			parameters.add( new Parameter(null, nType) );
        	sbParameterizedStmt.append(" " + PARAMETER_MARKER + " ");
		  	if( parmToTest.indexOf(",") !=-1 ) {
				sbParameterizedStmt.append(", ");
		}
			return true;
	    }
	    
	    private boolean isWhitespace(char c) {
	    	// Every control character up to and including the space counts as whitespace here.
	    	return (c<=' ');
	    }
	    
	    /** Return parsed parameters */
	    public ArrayList<Parameter> getParameters() {
	    	return parameters;
	}

	    public String getParameterizedStatement() {
	    	return sbParameterizedStmt.toString();
	    }

	    /** Traces the results of running this object to the Debug log */
		public void trace()
		{
			logFine("-----------------------------------------------------------------------");
			logFine("Parameterized CALL statement: " + getParameterizedStatement());
			
			if (0==parameters.size()) {
				logFine("No replacement parameters");
			}
			else
			{
				logFine("Replacement parameter values:");
				
				int nParmNum=0;
				for (Parameter p : parameters) {
					logFine("Parameter " + String.valueOf(++nParmNum) + ":   " + p.getTraceValue() );
				}
			}
			logFine("-----------------------------------------------------------------------");
		}

	}
	
	/**
	 * This has an effect only while VE is waiting on a result set that is still being fetched.
	 */
	public void showPendingVe() {
		if (m_runType.isVisualExplain() && null != m_veDetails && m_veDetails.m_bPendingVe) {
	    		m_veDetails.m_bShowPendingVe = true;
			m_veDetails.m_bPendingVe = false;
	    }
	}
	
	public void cancelPendingVe() {
		if (m_runType.isVisualExplain() && null != m_veDetails && m_veDetails.m_bPendingVe) {
	    		m_veDetails.m_bShowPendingVe = false;
			m_veDetails.m_bPendingVe = false;
	    }
	}
	
	private void abortEwr()
	{
		if (null != m_veDetails) {
			m_veDetails.abortEwr();
	}
	}
	
	/** Wrapper to hold all of the properties/options related to Visual Explain activities. */
	private class VeDetails
	{
		private final DBEnvironment m_veEnv;
		private final String m_statement;
    
		private final ControlFileManager cfm;
		private DBMonitor monitor;
		private AcsResultSetTable resultSetTable;
		
		/** True if the QAQQINI override was started for VE */
		private boolean bInitiatedQaqqiniOverride = false;
		/** True if debug messages were turned off for VE and have to be turned back on */
		private boolean bTurnOffDebugDuringCleanup = false;

		private boolean bShowOptimizerMessages = false;
		private boolean bGraphDetailFull = false;				// get every last node?
		private boolean bAttributeDetailFull = false;			// get detailed attribute info?
		
		/** True while waiting for the user to decide whether VE should be shown */
		private boolean m_bPendingVe = false;
		/** True if the pending VE should be shown */
		private boolean m_bShowPendingVe = false;
		
		/** QAQQINI values in effect before the override, restored afterwards */
		private Properties previousProperties = null;
		
		/** Stores the start/end index into the joblog messages pulled from the joblog.*/
		private int startMessageIndex = 0;
		/** Stores the start/end index into the joblog messages pulled from the joblog.*/
		private int endMessageIndex = 0;

		/**	Used for figuring out index of joblog entries for messages */
		private JobLog jobLog = null;
		
		/** Thread started for Explain While Running */
		private EWRThread m_ewrThread = null;
		
		public VeDetails(String statement, DBEnvironment env)
		{
			m_veEnv = env;
			m_statement = statement;
			cfm = new ControlFileManager(m_veEnv);
			    
			VisualExplainMenu veMenu = m_rss.m_menu.veMenu;
			bShowOptimizerMessages = veMenu.isShowOptimizerMessages();
			bGraphDetailFull = veMenu.isGraphDetailFull();
			bAttributeDetailFull = veMenu.isAttributeDetailFull();
		}
		
		/**
		 * Do all the work that is required, prior to running the statement.
		 */
		public void setupBeforeRunningStatement() throws Exception
		{
			// Set the connection type for the VE connection
			m_veEnv.setConnectionUsedForInternalStatements();

			// Set up Explain While Running if the correct type was selected.
			if (RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType)) {
				// Explain While Running finds the statement in the plan cache on its own thread,
				// so no monitor is started.
				m_ewrThread = new EWRThread();
				m_ewrThread.start();
			}			
			else {
				// Start the monitor
				String monitorName = PerformanceData.generateUniqueName(m_veEnv);
				// A monitor is started for the server job, and its data file is locked until
				// launchVe or cleanup unlocks it.
				cfm.startMonitor(monitorName, "QUSRSYS", m_veEnv.getServerJob());
				monitor = (DBMonitor) PerformanceData.lookup(monitorName, false, m_veEnv);
	
				// Lock the monitor data file
				monitor.lockDataFile(m_veEnv);
			}
			
			// When the QAQQINI override is already active, the current rows are saved so teardown
			// can put them back after its own reset.
			if (!m_veEnv.isFullOpen() || RunType.EXPLAIN.equals(m_runType)) {
				if (!m_veEnv.isQaqqiniOverridden())
					bInitiatedQaqqiniOverride = m_veEnv.overrideQaqqini();
				// If the QAQQINI override is already in place, remember the current values so they can be restored
				else {
					ResultSet rs = null;
					try {
						String query = "SELECT QQPARM, QQVAL FROM QTEMP" + m_veEnv.getSeparator() + "QAQQINI";
						logFine("Lookup previous QAQQINI settings: " + query);
						rs = m_veEnv.getConnection().createStatement().executeQuery(query);
						previousProperties = new Properties();
						while (rs.next()) {
							String key = rs.getString(/*QQPARM*/1);
							String val = rs.getString(/*QQVAL*/2);
							// Rows with an empty parameter name or value are not saved.
							if (!AcsStringUtil.isAllValidNonEmptyStrings(new String[] { key, val })) { continue; }
							previousProperties.put(key, val);
						}
					} catch (Exception e) {
						logFine("Failed to determine previous QAQQINI settings");
						logFine(e);
					} finally {
						closeRSandStmt(rs);
					}
				}
			}

			// Without full open, set the open cursor threshold to -1
			if (!m_veEnv.isFullOpen())
				m_veEnv.changeQaqqiniValue("OPEN_CURSOR_THRESHOLD", "-1");
			
			// Turn off debug messages until we're done unless they are wanted
			if (!m_bIncludeDebugMessages)
				bTurnOffDebugDuringCleanup = m_rss.startDebug(false);

			// No query time limit for Explain
			if( RunType.EXPLAIN.equals(m_runType) )
				m_veEnv.changeQaqqiniValue("QUERY_TIME_LIMIT", "0");
			
			// Get the job log length before running

			startMessageIndex = getJoblogMessageCount();
		}
		
		/**
		 * Do all the cleanup/houskeeping that is required after running the statement.
		 * 
		 * PRECONDITION: startMessageIndex must be set!
		 */
		public void tearDownAfterRunningStatement(boolean bRunSuccessful, boolean bCleanUpNow) throws Exception
		{
			if (RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType) && null != m_ewrThread) {
				try {
					if( bRunSuccessful )
					{
						// The wait lasts at most 120 polls of 500 ms, which is one minute, for the
						// thread to finish.
						for (int i=0; i<120 && null!=m_ewrThread && m_ewrThread.isAlive(); i++) {
							logFine("EWRThread[" + m_ewrThread + "] is alive, sleep 500...");
							Thread.sleep(500);
						}
						logFine(null!=m_ewrThread && m_ewrThread.isAlive() ? "EWRThread still running but we waited a minute so we're done."
								: "EWRThread completed");
					}
					else
					{
						if (null != m_ewrThread)
							m_ewrThread.abort();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// Get the job log length after running
			int endMessageIndex_temp = getJoblogMessageCount();
			// This is the index of the last new job log message. Example: 40 messages before and
			// 45 after give 44, and no growth leaves it at 40.
			endMessageIndex = endMessageIndex_temp>startMessageIndex ? endMessageIndex_temp-1 : startMessageIndex;

			m_veEnv.setConnectionUsedForInternalStatements();
			
			// The override is always reset first. When this class did not create it, the override
			// is restored and the saved values are reapplied.
			m_veEnv.resetQaqqiniOverride();
			// In the case that we had previous settings for QAQQINI, restore them
			if (!bInitiatedQaqqiniOverride) {
				m_veEnv.overrideQaqqini();
				if (null != previousProperties) {
					for (Enumeration<?> e = previousProperties.keys(); e.hasMoreElements(); ) {
						String key = (String) e.nextElement();
						m_veEnv.changeQaqqiniValue(key, previousProperties.getProperty(key));
					}
				}
			}

			// If debug was turned off, restore it to the state it was before
			if (bTurnOffDebugDuringCleanup)
				m_rss.endDebug(false);
			
			// The monitor is ended only after QAQQINI has been restored.
			if (!(RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType))) {
				cfm.endMonitor(monitor);
			}

			// Actually do the work to cleanup if it was indicated that it was ready to cleanup
			if (bCleanUpNow)
				this.cleanup();
		}
		
		
		/**
		 * Load the joblog and return the current length of the joblog
		 * 
		 * @return the current length of the joblog
		 */
		private int getJoblogMessageCount()
		{
			try
			{
				// The job log is loaded once and reloaded on later calls. Any failure gives a
				// length of 0.
				if (null == jobLog) {
					jobLog = m_veEnv.getServerJob().getJobLog(m_veEnv, true);
				}
				else {
					jobLog.load();
				}
				return jobLog.getLength();
			}
			catch (Exception e) {
				logFine("Failed to retrieve job log: " + e.getMessage());
			}
			return 0;
		}

		/** Aborts the EWR thread (if there is one) */ 
		public void abortEwr()
		{
			if (null != m_ewrThread) {
				m_ewrThread.abort();
			}
		}
		
		/** Returns true if we should launch Visual Explain after running the statement */
		public boolean shouldWeLaunchVe() throws Exception
		{
			// EXPLAIN_WHILE_RUNNING launches VE itself.
			if (RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType)) {
				return false;
			}
			
			// Let user decide if they want to run VE while a large result set is still being fetched
			if( RunType.RUN_AND_EXPLAIN.equals(m_runType)
					&& bGraphDetailFull
					&& null != resultSetTable
					&& !((VaResultSetModel) resultSetTable.getTable().getModel()).isDoneFetching() )
			{
				setPendingVe(true);
				// This polls every 250 ms until the user decides through showPendingVe or
				// cancelPendingVe, fetching finishes, or fetching is cancelled.
				while (m_bPendingVe && 
							 !((VaResultSetModel) resultSetTable.getTable().getModel()).isDoneFetching() &&
							 !((VaResultSetModel) resultSetTable.getTable().getModel()).isCancelled() ) {

					Thread.sleep(250);
				}
				// If all rows were fetched, show VE
				if( ((VaResultSetModel) resultSetTable.getTable().getModel()).isDoneFetching() ) {
					// Finishing the fetch shows VE even when the user made no choice.
					m_bShowPendingVe = true;
				}
				setPendingVe(false);

				if( m_bShowPendingVe ) {
					// The result table is closed before VE is shown.
					resultSetTable.close();
				}

				return m_bShowPendingVe;
			}
			return true;
		}
		
		/**
		 * Looks for statement ID and launches VE
		 */
		public void launchVe() throws Exception
		{
	        // Explain While Running has no monitor, so no statement ID is looked up.
	        if( RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType) || null == monitor) {
	            logSevere("launchVe called for Explain While Running");
			}
			
			byte[] statementId = monitor!=null ? getStatementId() : null;
			if (statementId == null)
			{
				String msg = mri(AcsMriKeys_db.MSG_RSS_CANNOT_SHOW_VE);
				if( !m_veEnv.isFullOpen() &&
					!RunType.EXPLAIN_WHILE_RUNNING.equals(m_runType) &&
					monitor!=null )
						msg += "\r\n\r\n" + mri(AcsMriKeys_db.MSG_RSS_NO_VE_BECAUSE_OF_QUERY_OPEN_TIME);
				AcsMsgUtil.msg(m_rss, new AcsMessage[] { new AcsMessage(MESSAGETYPE.INFORMATION_MESSAGE, msg) });
			}
			else
			{
				// Explain alone launches in "EXPLAIN_ONLY" mode, and the run-and-explain types in
				// "EXPLAIN" mode.
				VisualExplain.launchVE(m_runType.equals(RunType.EXPLAIN) ? "EXPLAIN_ONLY" : "EXPLAIN", 
					                   m_veEnv, "ENV_SHARE_IF_POSSIBLE", monitor, 
					                   true, true, true, true, statementId, 
					                   m_statement, true,
					                   startMessageIndex,
					                   endMessageIndex,
					                   null, // ongoing monitor
					                   m_rss, bShowOptimizerMessages,
					                   bGraphDetailFull, bAttributeDetailFull);
			}
	        
	        // The monitor's data file lock, taken in setup, is released once VE has been launched
	        // or the message shown.
	        monitor.unlockDataFile(m_veEnv);
		}
		
		/** Used with VE Pop-up to allow cancelling Visual Explain or to force showing the Explain graphic */
		public void setPendingVe(boolean b) {
			m_bPendingVe = b;
			if( null == resultSetTable ) {
				return;
			}
			
			AcsJTable table = resultSetTable.getTable();
			// While VE is pending, the table's colours change as a visible cue.
			table.setGridColor(b ? Color.ORANGE : Color.GRAY);
			table.setForeground(b ? Color.BLUE : Color.BLACK);
			table.setBackground(b ? Color.LIGHT_GRAY : Color.WHITE);
			
			if( b ) {
				m_rss.setPendingVe();
			}
			else {
				m_rss.clearPendingVe();
			}
		}
		
		/** Do cleanup - things might be cancelled early */
		public void cleanup(){
			// Clean up the control file monitor
			if (null != monitor)
			{
				monitor.unlockDataFile(m_veEnv);
				try {
					// Only temporary monitors are deleted, and the reference is cleared either
					// way.
					if (null != monitor && monitor.isTemporary()) {
						// Done with the performance monitor - destroy it
						cfm.delete(monitor, true);
					}
				} catch (Exception e) {
					logFine("Failed to delete temporary VE monitor");
					logSevere(e);
	}
	    		monitor = null;
	    	}
	    	
			// We no longer have an EWRThread - get rid of reference
			m_ewrThread = null;
		}
	    
		/** Looks up the join field (QQJFLD) of the user statement in the monitor data */
		private byte[] getStatementId() throws Exception
	    {
			ResultSet rs = null;
			int qqjfld0Position =0;
			int m_ts0Position =0;
			int m_1000lPosition =0; 
			// From V6R1 the rows are requested in ORDER BY 1 DESC order and read forward. Earlier
			// releases get no ordering and are read backward from the end.
			String orderBy = m_veEnv.atVRMOrHigher(Constants.V6R1M0) ? "ORDER BY 1 DESC" : null;
	        rs = ShowStmtsSPCaller.getStatements(m_veEnv, monitor, new ShowStmtsFilter(), orderBy); 

	        // Search the resultset for the first columns of the types that we need
	        ResultSetMetaData rsmd = rs.getMetaData();
	        // The first QQJFLD column, the first timestamp and the first CLOB are used, and later
	        // columns of the same kind are ignored.
	        for (int i = 1; i <= rsmd.getColumnCount(); ++i) {
	            if(rsmd.getColumnName(i).equals("QQJFLD") && 0 == qqjfld0Position)
	                qqjfld0Position = i;
	            else if(rsmd.getColumnType(i) == Types.TIMESTAMP && 0 == m_ts0Position)
	                m_ts0Position = i;
	            else if(rsmd.getColumnType(i) == Types.CLOB && 0 == m_1000lPosition)
	                m_1000lPosition = i;
	        }
	        logFine("Join field column: " + qqjfld0Position);
	        logFine("Timestamp column: " + m_ts0Position);
	        logFine("Statement text column: " + m_1000lPosition);

	        // Start looking at the end if not sorting in descending order
			if( !m_veEnv.atVRMOrHigher(Constants.V6R1M0) )
		        rs.afterLast();

	        String stmttofind = m_statement;

	        logFine("Statement to find:" + stmttofind);

			// Compare the statements with all whitespace removed
	        stmttofind = removeAllWhitespace(stmttofind, true);
			
	        logFine("Statement to find (no white space):" + stmttofind);

			// Figure out if user statement is a CREATE TABLE statement
	        boolean bFindingRefresh = false;
			String sCreateTable = "createtable";
			int nCreatetableLength = sCreateTable.length();
			// Both texts have their whitespace removed, so the check is for the prefix
			// "createtable".
			if( nCreatetableLength > stmttofind.length() ){
				bFindingRefresh = false;
			}
	        else{
				String compString = stmttofind.substring(0, nCreatetableLength);
	        	bFindingRefresh = compString.equalsIgnoreCase(sCreateTable);
            }
	        
			byte[] localstmtid = walkThroughPerformanceData(rs, stmttofind, qqjfld0Position, m_1000lPosition, m_ts0Position);
	        
			// Statement isn't found... if this is create table, look for a refresh to get the statement.
			if( null==localstmtid && bFindingRefresh ) {
				logFine("Statement not found in monitor.");
				logFine("Since this is a CREATE TABLE, it could be for an MQT so try to look for a REFRESH TABLE statement.");
				String refreshMQT = "refreshtable";
				logFine("Statement to find (no white space):" + refreshMQT);
				
				if( m_veEnv.atVRMOrHigher(Constants.V6R1M0) )
				{
					// The first walk read the rows forward to their end, so they are read again.
					closeRSandStmt(rs);
					rs = ShowStmtsSPCaller.getStatements(m_veEnv, monitor, new ShowStmtsFilter(), orderBy);
				}
				else
				rs.afterLast();
	
				// A CREATE TABLE that is not found is matched against "refreshtable" instead, so
				// the REFRESH TABLE row can supply the statement ID.
				localstmtid = walkThroughPerformanceData(rs, refreshMQT, qqjfld0Position, m_1000lPosition, m_ts0Position);
			}
			
			closeRSandStmt(rs);
			return localstmtid;
	    }

	    /**
	     * Walks through the performance data looking for the statement
	     * 
	     * @param rs the performance data statements
	     * @param stmttofind the statement to find, without whitespace
	     * @return the join field of the statement found, or null
	     * @throws Exception
	     */
		private byte[] walkThroughPerformanceData(ResultSet rs,
	    		                               String stmttofind, 
	    		                               int qqjfld0Position,
	    		                               int m_1000lPosition,
	    		                               int m_ts0Position) throws Exception {

	    		byte[] localstmtid = null;
	    
			while (m_veEnv.atVRMOrHigher(Constants.V6R1M0) ? rs.next() : rs.previous()) {

	    			String thestream = rs.getString(m_1000lPosition);
	            logFine("Statement from monitor file: "+thestream);
	    			logFine("QQJFLD for statement from monitor file: " + Utils.bytesToHexString(rs.getBytes(qqjfld0Position)));
	    			// remove whitespace for comparison
	    			thestream = removeAllWhitespace(thestream, false);
				String sFindString = stmttofind;
	    			
				// Only compare up to the first parameter marker in the performance data
				int idx;
	    			// The monitor text is compared only up to its first '?', because the values
	    			// there are not part of the user's text.
	    			if( -1 != (idx = thestream.indexOf('?')) ){
		    				thestream = thestream.substring(0, idx); 
		    			}
	    			
				// Compare only as many characters as the shorter of the two statements has
				if( thestream.length()>sFindString.length() ){
					// Only as many characters as the shorter text has are compared, ignoring case.
					// Example: SELECT*FROMTWHEREA=1 matches SELECT*FROMTWHEREA=?.
					thestream = thestream.substring(0, sFindString.length());
	    		}
				else if ( thestream.length()<sFindString.length() ){
					sFindString = sFindString.substring(0, thestream.length());
		            }
	    			logFine("Modified statement from monitor file: "+thestream);
				logFine("Modified statement to find: "+sFindString);

				if( sFindString.equalsIgnoreCase(thestream) ){
	        			localstmtid = rs.getBytes(qqjfld0Position);
	            logFine("Found user statement.  QQJFLD: "+ Utils.bytesToHexString(localstmtid));
	                break;
	            }
	        }

    			return localstmtid;
	        }

		/**
		 * Remove all whitespace from the stmt, including tabs and line feeds.
		 * A leading ?= is removed as well.
		 * @param stmtString
		 * @param bCheckSpecialCharacters if true, JDBC escape clauses are resolved first
		 * @return the statement without whitespace
		 */
		private String removeAllWhitespace(String stmtString, boolean bCheckSpecialCharacters) {
			if(bCheckSpecialCharacters){
				if(stmtString.indexOf("{") >= 0) {
					try {
						// The driver's escape clause parser is reached by reflection so that {...}
						// escapes are expanded before comparing. Any failure leaves the text as it
						// was.
						Class<?> classDef = Class.forName("com.ibm.as400.access.JDEscapeClause");
		            	Method method = classDef.getDeclaredMethod( "parse", 
	            		                         new Class[] { String.class, String.class, int.class } );
	            	method.setAccessible(true);
						stmtString = (String)method.invoke(classDef, 
							                        new Object[] { stmtString, 
							                                       m_veEnv.getDecimalSeparator(), 
							                                       new Integer(m_veEnv.getVrm()) });
					} catch (Exception e) {
						logFine("Error removing escape sequences from statement");
						logFine(e);
				}
			}
			}
			// A leading "?=" is dropped, so a CALL with a return value compares like one without.
			if( stmtString.startsWith("?=") ){
				stmtString = stmtString.substring("?=".length());
			}

			// Only space, tab, LF and CR are removed.
			Pattern patternWhitespace = Pattern.compile("[ \t\n\r]+");
			Matcher matcherWhiteSpace = patternWhitespace.matcher(stmtString);
			stmtString = matcherWhiteSpace.replaceAll("");
			return stmtString;
		}

	}

	/**
	 * Window with the Show Statements panel for all statements run, with Visual Explain available
	 */
	private class VeShowStatements extends AcsJFrame
	{
		private final DisplaySettings m_displaySettings = new DisplaySettings(/*id*/getClass(), 900, 350, 600, 200);

		/**
		 * Constructor
		 */
		public VeShowStatements(ParseEntry pe)
		{
			super(RunProcessor.this.m_rss);
			setTitle(Utils.mri(AcsMriKeys_db.STATEMENTS) + " " + "-" + " " + pe.getTabName());
			
			// Create a new connection for the Show Statements to use
	        DBEnvironment env = null;
	        boolean bUsePrivateConnection = false;
	        try
	        {
				// The window uses its own connection with extended metadata on and binary
				// translation off. If that connection cannot be created, the script's connection
				// is used.
				env = DBEnvironment.newInstance(m_env.getSystemConfig(), m_env.getDatabaseName(), m_rss);
				// Turn on extended meta data and turn off translate binary
				env.getConnectionProperties().setProperty("extended metadata", TRUE_STR);
				env.getConnectionProperties().setProperty("translate binary", FALSE_STR);
	        	bUsePrivateConnection = true;
	        }
	        catch (Exception e1) { Utils.logException("Failed to get private connection for Show Statements", e1); }

	        ShowStmtsResultsPanel pnl = new ShowStmtsResultsPanel(null, env != null ? env : m_env, m_veDetails.monitor, new ShowStmtsFilter());
	        pnl.setAllowVeToDeleteUnsavedTempMonitor(false);
	        setLayout(new GridLayout(1, 1));
	        add(pnl);

			m_displaySettings.applyTo(this);				
			
			pnl.showData(!bUsePrivateConnection);
		}
		
		@Override
		public void dispose()
		{
			m_displaySettings.save(this);
			super.dispose();
			// The monitor is cleaned up after the window closes, because the panel uses it while
			// the window is open.
			m_veDetails.cleanup();
		}
	}
	
	// Tracks the position of an entry in the document while the document is edited
	private class EntryDetail
	{
		// Data related to the original entry
		ParseEntry pe = null;
		
		// Positions move along with edits to the document
		private Position begin = null;
		private Position end = null;
		private Position trimmedBegin = null;
		private Position trimmedEnd = null;

		/**
		 * The four positions are created from the parsed indexes at construction time.
		 */
		public EntryDetail(ParseEntry pe, Document doc) throws Exception
		{
			this.pe = pe;

			// Swing Position objects move with later edits, so entries replaced before this one do
			// not invalidate its offsets.
			begin = doc.createPosition(this.pe.getBeginIndex()) ;
			end = doc.createPosition(this.pe.getEndIndex()) ;
			trimmedBegin = doc.createPosition(this.pe.getTrimmedBeginIndex());
			trimmedEnd = doc.createPosition(this.pe.getTrimmedEndIndex());
		}
		
		public int getBegin() { return begin.getOffset(); }
		public int getEnd() { return end.getOffset(); }
		public int getTrimmedBegin() { return trimmedBegin.getOffset(); }
		public int getTrimmedEnd() { return trimmedEnd.getOffset(); }
		
		/** Highlights the entry in the RSS editor */
		public void highlight()
		{
			// Get the entry and ask for it to be highlighted
			ParseEntry _pe = new ParseEntry(pe.getStatement(), pe.getBareStatement(), getBegin(), getEnd(), getTrimmedBegin(), getTrimmedEnd(), pe.getBareBeginIndex(), pe.isSql());
			// A new entry is built with the current offsets, so the highlight follows earlier
			// replacements.
			m_rss.highlightStatement(_pe);
		}

	}
	/**
	 * Prompts for the selected CL commands and replaces them with the prompted commands.
	 */
	public void promptSelected()
	{
		AcsGuiUtils.runOnEDT(new Runnable() {
			public void run() {
				String script = prepareForProcessing(RunType.PROMPT_SELECTED);			
				if (AcsStringUtil.isNullOrEmptyString(script))
					return;
				
				startProcessing();
	        
				// Load up the document
				final Document doc = m_rss.getScriptEditor().getDocument();
				
				// Get the start/end of selected statements
				int reqStart = m_rss.getScriptEditor().getSelectionStart();
				int reqEnd = m_rss.getScriptEditor().getSelectionEnd();

				List<ParseEntry> entries = parseScript(script);

				ArrayList<EntryDetail> pesToRun = new ArrayList<EntryDetail>();
				EntryDetail epeStartNextRun = null;
				for (ParseEntry pe : entries) {
					try
					{
						// Selected entries with an empty bare statement are not prompted.
						if (pe.withinSelection(reqStart, reqEnd)
							&& pe.getBareStatement().length()>0) {
							pesToRun.add(new EntryDetail(pe, doc));
						}
						else if (0<pesToRun.size() && null==epeStartNextRun) {
							// This records the first entry after the selection, which becomes the
							// new selection when move-to-next is on.
							epeStartNextRun = new EntryDetail(pe, doc);
						}
					}
					catch (Exception e) {
						logSevere(e);
					}
				}

				try
				{
					if (0==pesToRun.size()) {
						m_rss.getMessages().postOutputMessage(MessageType.ERROR,
								mri(AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED));
						return;
					}

					boolean bPostedCnavUnavailable = false;
					for (EntryDetail ed : pesToRun)
					{
						ParseEntry pe = ed.pe;
						
						ed.highlight();
	            
						// Prompting is only supported for CL commands
						if (!pe.isCl()) {
							if (!bPostedCnavUnavailable) {
								m_rss.getMessages().postOutputMessage(MessageType.ERROR, "Prompt support is only available for CL statements");
								bPostedCnavUnavailable = true;
							}
		            continue;
		        }
	        
	            CommandPrompter cp = new CommandPrompter(m_rss, m_env.getAS400(), pe.getBareStatement());
	            if (cp.showDialog() == 0)
				{
					try
					{
						m_rss.getScriptEditor().startCombiningEdits();
						
						int deleteOffset = ed.getBegin();
						int numChars = ed.getEnd() - ed.getBegin();
						// Keep the text that precedes the bare command
						String prevStr = pe.getStatement().substring(0, pe.getBareBeginIndex()-pe.getBeginIndex());

						// The whole entry is replaced, but any text before the bare command is put
						// back in front of the prompted command.
						doc.remove(deleteOffset, numChars);
						doc.insertString(deleteOffset, prevStr+cp.getCommandString(), /*justMemory*/null);
						
						// Move the highlighted command to cover the newly added command
						ed.highlight();
					}
					catch (BadLocationException e) {
						logSevere(e);
						return;
					}
					finally
					{
						m_rss.getScriptEditor().stopCombiningEdits();
					}
				}
			}
				}
				finally
				{
					// Put focus back on the editor
					m_rss.setFocusInScriptEditor();
					
					if (m_bMoveToNextOnRunSelected && null != epeStartNextRun) {
						m_rss.setTextSelection(epeStartNextRun.getTrimmedBegin(), epeStartNextRun.getTrimmedEnd());
					}

					finishedProcessing();
				}
			}
		});
	}
	
	
}
