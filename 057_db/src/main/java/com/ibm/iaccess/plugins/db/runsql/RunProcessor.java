package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400JDBCArray;
import com.ibm.as400.access.AS400JDBCParameterMetaData;
import com.ibm.as400.access.AS400JDBCPreparedStatement;
import com.ibm.as400.access.AS400JDBCStatement;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.JDEscapeClause;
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
import com.ibm.iaccess.launch.AcsLock;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.current.AcsMriKeys_sql;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.ScriptParser.ParseEntry;
import com.ibm.iaccess.plugins.db.ScriptParser.ParseEntry.ParseEntryType;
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
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Properties;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Position;

//=================================================================================================
//. Accept the processing requests from the menu (actions)
//. Keep track of run type information
//. Create the executable entries to execute
//=================================================================================================
@Copyright("Licensed Materials - Property of IBM\n" +
		   "5733-XJ1\n" +
		   "(C) Copyright IBM Corp. 2012, 2022.\n" +
		   "All Rights Reserved.\n" +
		   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class RunProcessor
{
	private static final String STOP_INDICATOR = "STOP"; //$NON-NLS-1$
	private static final String PARAMETER_MARKER = "?"; //$NON-NLS-1$

	private static final int MAX_PARM_PREVIEW  =   2560; //  Max amount of CLOB/BLOB/XML/text that goes into a parameter preview
	private static final int MAX_ARRAY_ELEMENTS = 25;

	protected static final int MAX_SQL_STMT_BYTES = 2_097_152; //  Statements at least this long are run without comments and extra whitespace

	/**
	 * The kind of request in progress. prepareForProcessing stores it in runType, and the running
	 * threads read it to choose how each statement is handled.
	 */
	@Copyright("Licensed Materials - Property of IBM\n" +
	  		      "5733-XJ1\n" +
	  		      "(C) Copyright IBM Corp. 2012, 2022.\n" +
	  		      "All Rights Reserved.\n" +
	  		      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	protected enum RunType
	{
		NOT_SET,
		RUN_ALL,
		RUN_FROM_SELECTED,
		RUN_SELECTED,
		COMMIT,
		ROLLBACK,
		PROMPT_SELECTED,
		FORMAT_SELECTED,
		SYNTAX_CHECK,
		EXPLAIN,
		RUN_AND_EXPLAIN,
		EXPLAIN_WHILE_RUNNING,
		SHOW_OBJECT_REFERENCES,
		;

		//=============================================================================================
		//. Is the run type any of the Visual Explain options?
		//=============================================================================================
		public boolean isVisualExplain()
		{
			// runSqlStatement runs the bare text for these types. showPendingVe, cancelPendingVe
			// and processResultSet act on veDetails only for them.
			return Stream.of( EXPLAIN,
							  RUN_AND_EXPLAIN,
							  EXPLAIN_WHILE_RUNNING )
							  .anyMatch( t -> t == this );
		}
		//=============================================================================================
		//. Is the run type any of the processing types that might affect the database?
		//=============================================================================================
		public boolean mightChangeDatabase()
		{
			// Types that execute user text or end a transaction. EXPLAIN, SYNTAX_CHECK,
			// FORMAT_SELECTED, PROMPT_SELECTED and SHOW_OBJECT_REFERENCES are not in the list.
			return Stream.of( RUN_ALL,
							  RUN_FROM_SELECTED, RUN_SELECTED,
							  COMMIT, ROLLBACK,
							  RUN_AND_EXPLAIN, EXPLAIN_WHILE_RUNNING )
							  .anyMatch( t -> t == this );
		}
	}

	private final RunSqlScripts       rss;
	private final MessageHandler      messages;
	private final ScriptEditor        scriptEditor;
	private final Document            scriptEditorDocument;
	private final Settings            settings = Settings.getInstance();
	private final DBEnvironment       env;
	/**
	 * Every statement path synchronizes on this lock. Java monitors are reentrant, so runStatement
	 * calling runSqlStatement, or runCallStatement falling back to runSqlStatement, does not block
	 * on the same thread.
	 */
	private final AcsLock             runLock  = new AcsLock( "RSS Run Lock" ); //$NON-NLS-1$

	/**
	 * Written by the running thread and read by cancelActiveStatement from another thread. It is
	 * null while no statement is executing.
	 */
	private Statement                 activeStatement  = null;
	/**
	 * Shared statement for SQL without a result table and for CL commands.
	 * getGeneralPurposeJdbcStatement creates it on first use, and finishedProcessing closes it at
	 * the end of every run.
	 */
	private AS400JDBCStatement        gpJdbcStatement  = null;

	/**
	 * Replaced for each statement of a Visual Explain run. The pending-VE and abort methods act
	 * only on the latest one.
	 */
	private VeDetails                 veDetails        = null; //  Details of the current Visual Explain request


	private RunType                   runType          = RunType.NOT_SET;
	private int                       startIndex       = 0;
	/**
	 * Character offsets into the script document. startStatementRunner widens them to the whole
	 * script for Run All and Run From Selected.
	 */
	private int                       endIndex         = Integer.MAX_VALUE;
	private boolean                   bStopOnError     = false;
	private boolean                   bIgnoreNotFoundOnDrop   = false;
	private boolean                   bMoveToNextOnRunSelected = true;
	private boolean                   bIncludeDebugMessages = false;
	private boolean                   bHideResults     = false;
	private boolean                   bEnableSaveResults = false;
	/**
	 * Set by the menu, by cancelActiveStatement or by a STOP entry. The loops check it between
	 * statements, so the statement in progress still finishes.
	 */
	private boolean                   bStopAfterCurrent = false;
	private boolean                   bClearResultsFirst = true;



	//=============================================================================================
	//. Constructor
	//=============================================================================================
	public RunProcessor(RunSqlScripts rss, DBEnvironment env)
	{
		// The processor is bound to the editor that is current when it is created. The stop, drop
		// and move-to-next options are read once here, so later changes to Settings do not reach
		// an existing processor.
		this.rss          = rss;
		this.env          = env;		
		this.messages     = this.rss.getMessageHandler();
		this.scriptEditor = this.rss.getScriptEditorTabbedPane().getCurrentEditor();
		this.scriptEditorDocument = this.scriptEditor.getDocument();

		this.bStopOnError        = this.settings.isStopOnError();
		this.bIgnoreNotFoundOnDrop = this.settings.isIgnoreNotFoundOnDrop();
		this.bMoveToNextOnRunSelected = this.settings.isMoveToNextOnRunSelected();

		//  Use execution options from connection details or from global Settings
		ConnectionDetails connectionDetails = this.rss.getConnectionDetails();
		// Connection details take precedence when present. Without them the global Settings values
		// apply.
		this.bIncludeDebugMessages = Objects.nonNull( connectionDetails ) ? connectionDetails.isDebugMessages() : this.settings.isIncludeDebugMessages();
		this.bEnableSaveResults = Objects.nonNull( connectionDetails ) ? connectionDetails.isEnableSaveResults() : this.settings.isEnableSaveResults(); 
	}


	//=============================================================================================
	//. Getter's
	//=============================================================================================
	public RunType         getRunType()      { return this.runType; }
	public ScriptEditor    getScriptEditor() { return this.scriptEditor; }


	//=============================================================================================
	//. Stop After Current Statement
	//=============================================================================================
	public void stopAfterCurrent()
	{
		this.messages.postCommandMessage( Utils.mri( AcsMriKeys_db.MENUITEM_STOP_AFTER_CURRENT ) );

		// Only a flag. Nothing is cancelled, and the current statement runs to completion before
		// the loop stops.
		this.bStopAfterCurrent = true;
	}


	//=============================================================================================
	//. Set the active statement that is being processed (or cancel the active statement!)
	//=============================================================================================
	private void setActiveStatement(Statement activeStatement) { this.activeStatement = activeStatement; }
	public void cancelActiveStatement()
	{
		// Set before cancelling, so the running loop ends once the cancelled statement returns.
		this.bStopAfterCurrent = true;

		//-----------------------------------------------------------------------------------------
		//  Cancel the active statement if there is one
		//-----------------------------------------------------------------------------------------
		Statement stmt = this.activeStatement;
		if( Objects.nonNull( stmt ) )
		{
			this.messages.postCommandMessage( Utils.mri( AcsMriKeys_db.MENUITEM_CANCEL_REQUEST ) );
			try
			{
				// A closed statement is not cancelled. Either way it is closed below.
				if( ! stmt.isClosed() ) stmt.cancel();
			}
			catch( SQLException e )
			{
				this.rss.processSqlException( e );
				this.rss.switchToMessagesTab();
			}
			Utils.closeStmt( stmt );
		}

		cancelPendingVe(); //  Cancel any Visual Explain requests waiting to happen
		abortEwr(); //  Abort any Explain While Running
	}


	//=============================================================================================
	//. Process the different types of run requests
	//=============================================================================================
	public void runAll() { this.messages.postCommandMessage( Utils.mri( AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.RUN_ALL) ) ); startStatementRunner( RunType.RUN_ALL,            true,  true  ); }
	public void runFromSelected() { this.messages.postCommandMessage( Utils.mri( AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri( AcsMriKeys_db.RUN_FROM_SELECTED) ) ); startStatementRunner( RunType.RUN_FROM_SELECTED, false, true  ); }
	public void runSelected() { this.messages.postCommandMessage( Utils.mri( AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri( AcsMriKeys_db.RUN_SELECTED) ) ); startStatementRunner( RunType.RUN_SELECTED,      false, false ); }
	public void parseSelected() { this.messages.postCommandMessage( Utils.mri( AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri( AcsMriKeys_db.MENUITEM_SHOW_OBJECT_REFERENCES) ) ); startStatementRunner( RunType.SHOW_OBJECT_REFERENCES, false, false ); }

	/**
	 * Both flags widen the range that prepareForProcessing set from the selection. Example: with
	 * 120 to 130 selected in a 500-character script, Run From Selected covers 120 to 500, Run
	 * Selected 120 to 130 and Run All 0 to 500.
	 */
	private void startStatementRunner( RunType runType, boolean bFromBeginning, boolean bThroughEnd )
	{
		//------------------------------------------------------------------------------------------
		//  Run on the event dispatch thread since prepareForProcessing() interacts with the GUI
		//------------------------------------------------------------------------------------------
		AcsGuiUtils.runOnEDT( () ->
		{
			String scriptText = prepareForProcessing( runType );

			// Assigned after prepareForProcessing, which has just set both indexes from the
			// selection, so these values win.
			this.startIndex = bFromBeginning ?  0 : this.scriptEditor.getSelectionStart();
			this.endIndex   = bThroughEnd    ? scriptText.length() : this.scriptEditor.getSelectionEnd();

			// An empty script starts no thread. prepareForProcessing has already posted the
			// no-statement message.
			if( AcsStringUtil.isValidNonEmptyString( scriptText ) ) (new StatementRunner()).start();
		} );
	}


	//=============================================================================================
	//. Commit or roll back the current transaction
	//=============================================================================================
	private void commitmentControl( RunType runType )
	{
		// COMMIT keeps the open result tabs and ROLLBACK closes them, as set in
		// prepareForProcessing. Neither one reads script text.
		prepareForProcessing( runType );

		String sqlText = RunType.COMMIT == runType ? "COMMIT" : "ROLLBACK"; //$NON-NLS-1$ //$NON-NLS-2$

		this.messages.postCommandMessage( Utils.mri( AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri( RunType.COMMIT == runType ? AcsMriKeys_db.MENUITEM_COMMIT : AcsMriKeys_db.MENUITEM_ROLLBACK ) ) );

		// startProcessing runs before the work is queued, and finishedProcessing runs in the
		// finally, so the running state is cleared even when the COMMIT or ROLLBACK fails.
		startProcessing();

		// The SQL runs on a pool thread so the event dispatch thread is not held while the server
		// answers.
		AcsThreadPool.runInGlobalDaemonPool( () ->
		{
			closeResultsIfNecessary();

			try( Statement stmt = this.env.getConnection().createStatement() )
			{
				Calendar startTime = Calendar.getInstance();

				stmt.execute( sqlText );

				Calendar endTime = Calendar.getInstance();
				this.messages.postRunInfo( startTime, endTime, stmt );
			}
			catch( SQLException sqle )
			{
				this.rss.processSqlException( sqle );
			}
			finally
			{
				finishedProcessing();
				this.scriptEditor.setFocus();
			}
		} );
	}

	public void commit()   { commitmentControl( RunType.COMMIT ); }
	public void rollback() { commitmentControl( RunType.ROLLBACK ); }


	//=============================================================================================
	//. Statement Runner
	//=============================================================================================
	@Copyright("Licensed Materials - Property of IBM\n" +
		   	      "5733-XJ1\n" +
		   	      "(C) Copyright IBM Corp. 2012, 2022.\n" +
		   	      "All Rights Reserved.\n" +
		   	      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class StatementRunner extends AcsThread
	{
		public StatementRunner()
		{
			super();
			setName( "RSS Statement Runner" );
		}

		@Override
		public void run()
		{
			// Every return inside the loop still passes through the finally, which posts the
			// summary and clears the running state.
			int       numSuccessful = 0;
			int       numFailed     = 0;
			ParseEntry pe            = null;

			startProcessing();
			closeResultsIfNecessary();

			try
			{
				// Each entry is checked with withinSelection. An entry outside the range ends Run
				// Selected and Show Object References instead of being run.
				List<ParseEntry> peList = RunProcessor.this.scriptEditor.getScriptEntries( RunProcessor.this.startIndex, RunProcessor.this.endIndex );

				for( int i = 0; i < peList.size(); i++ )
				{
					pe = peList.get( i );

					// Entries with no bare text hold only whitespace or comments. They are
					// skipped, and they end the run only when they are last.
					if( AcsStringUtil.isNullOrEmptyString( pe.getBareStatement() ) )
					{
						//----------------------------------------------------------------------------------
						//  If the last entry doesn't actually have a statement in it, it is whitespace or comments
						//  which we won't "run" so don't add it to the count
						//----------------------------------------------------------------------------------
						if( i == peList.size() - 1 )
						{
							if( bMoveToNextOnRunSelected ) RunProcessor.this.scriptEditor.positionCaret( pe.getBeginIndex() );
							return;
						}
					}
					else if( pe.withinSelection( RunProcessor.this.startIndex, RunProcessor.this.endIndex ) )
					{
						// Counts statements attempted, and the finally subtracts numFailed.
						// Example: 5 attempted with 1 failure posts 4 successful and 1 failed.
						numSuccessful++;

						if( ! runStatement( pe ) )
						{
							numFailed++;
							// Show Object References always stops at the first failure, whatever
							// the stop-on-error setting.
							if( RunProcessor.this.bStopOnError || RunType.SHOW_OBJECT_REFERENCES==runType )
							{
								// Run Selected ends without the processing-ended message and only
								// switches to the Messages tab.
								if( RunType.RUN_SELECTED != runType ) RunProcessor.this.messages.postOutputMessage( MessageHandler.MessageType.ERROR, Utils.mri( AcsMriKeys_db.MSG_RSS_PROCESSING_ENDED_DUE_TO_ERROR ) );
								RunProcessor.this.rss.switchToMessagesTab();
								return;
							}
						}
					}
					else if( RunType.RUN_SELECTED==runType || RunType.SHOW_OBJECT_REFERENCES==runType )
					{
						//--------------------------------------------------------------------------
						//.	If a run was run for a selected line and it was not within range, move
						//.	the highlight to the next statement
						//--------------------------------------------------------------------------
						if( bMoveToNextOnRunSelected ) RunProcessor.this.scriptEditor.setTextSelection( pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex() );
						return;
					}

					// Checked after each entry, including a STOP entry, which sets the flag in
					// runStatement.
					if( RunProcessor.this.bStopAfterCurrent )
					{
						RunProcessor.this.messages.postOutputMessage( MessageHandler.MessageType.WARNING, Utils.mri( AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER ) );
						RunProcessor.this.rss.switchToMessagesTab();
						return;
					}
				}

				RunProcessor.this.scriptEditor.moveCaretToEnd();
			}
			finally
			{
				//--------------------------------------------------------------------------
				//.	Post a summary message
				//--------------------------------------------------------------------------
				if( numSuccessful==0 )
				{
					RunProcessor.this.messages.postOutputMessage( MessageHandler.MessageType.ERROR, Utils.mri( AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED ) );
				}
				else if( RunType.SHOW_OBJECT_REFERENCES==runType )
				{
					// A count message is posted only for more than one successful statement. A
					// single statement already has its own output.
					numSuccessful -= numFailed;
					if( numSuccessful  > 1 )
					{
						RunProcessor.this.messages.postOutputMessage( 0==numSuccessful ? MessageHandler.MessageType.WARNING : MessageHandler.MessageType.SUCCESS,
								                                      String.format( Utils.mri( AcsMriKeys_db.SUCCESSFUL_STMTS_NUM ), numSuccessful ) );
					}
				}
				else
				{
					RunProcessor.this.messages.postInfoMessage( "" ); //  Skip a line

					numSuccessful -= numFailed;
					if( numSuccessful  > 1 )
					{
						RunProcessor.this.messages.postOutputMessage( 0==numSuccessful ? MessageHandler.MessageType.ERROR : MessageHandler.MessageType.SUCCESS,
								                                      String.format( Utils.mri( AcsMriKeys_db.SUCCESSFUL_STMTS_NUM ), numSuccessful ) );
					}

					if( numFailed > 0 ) RunProcessor.this.messages.postOutputMessage( MessageHandler.MessageType.ERROR, String.format( Utils.mri( AcsMriKeys_db.FAILED_STMTS_NUM ), numFailed ) );
				}
				finishedProcessing();
			}
		}
	}


	//=============================================================================================
	//. Visual Explain
	//=============================================================================================
	public void explainSelected()        { this.messages.postCommandMessage( Utils.mri( AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri( AcsMriKeys_db.MENUITEM_EXPLAIN) ) ); visualExplain( RunType.EXPLAIN );}
	public void runAndExplainSelected()  { this.messages.postCommandMessage( Utils.mri( AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri( AcsMriKeys_db.MENUITEM_RUN_AND_EXPLAIN) ) ); visualExplain( RunType.RUN_AND_EXPLAIN );}
	public void explainWhileRunning()    { this.messages.postCommandMessage( Utils.mri( AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri( AcsMriKeys_db.MENUITEM_EXPLAIN_WHILE_RUNNING) ) ); visualExplain( RunType.EXPLAIN_WHILE_RUNNING ); }


	//=============================================================================================
	//. Launch Visual Explain
	//=============================================================================================
	private void visualExplain(RunType runType)
	{
		// cleanup is called on the given VeDetails, which is null if the failure came before the
		// first one was created. The exception is then reported as SQL or as unwrapped messages.
		BiConsumer<Exception, VeDetails> onError =  (e, listener) ->
		{
			if( Objects.nonNull( listener ) ) listener.cleanup();

			if( e instanceof SQLException )
			{
				RunProcessor.this.rss.processSqlException( (SQLException)e );
			}
			else
			{
				AcsException ae = AcsException.getFromException( e );
				for( AcsMessage m : ae.unwrap() ) RunProcessor.this.messages.postOutputMessage( MessageHandler.MessageType.ERROR, m.toString() );
			}
		};


		//------------------------------------------------------------------------------------------
		//  Have prepareForProcessing() run on the event dispatch thread since it interacts with the GUI
		//------------------------------------------------------------------------------------------
		AcsGuiUtils.runOnEDT( () ->
		{
			String scriptText = prepareForProcessing( runType );

			if( AcsStringUtil.isNullOrEmptyString( scriptText ) ) return;

			//--------------------------------------------------------------------------
			//.	Process the statements off the event dispatch thread
			//--------------------------------------------------------------------------
			AcsThreadPool.runInGlobalDaemonPool( () ->
			{
				startProcessing();
				closeResultsIfNecessary();

				int numSuccessful = 0;

				try
				{
					List<ParseEntry> peList = RunProcessor.this.scriptEditor.getScriptEntries( RunProcessor.this.startIndex, RunProcessor.this.endIndex );

					for( int i = 0; i < peList.size(); i++ )
					{
						ParseEntry pe = peList.get( i );

						if( AcsStringUtil.isNullOrEmptyString( pe.getBareStatement() ) )
						{
							//----------------------------------------------------------------------------------
							//  If the last entry doesn't actually have a statement in it, it is whitespace or comments
							//  which we won't "run" so don't add it to the count
							//----------------------------------------------------------------------------------
							if( i == peList.size() - 1 )
							{
								if( bMoveToNextOnRunSelected ) RunProcessor.this.scriptEditor.positionCaret( pe.getBeginIndex() );
								return;
							}
						}
						else if( pe.withinSelection( RunProcessor.this.startIndex, RunProcessor.this.endIndex ) )
						{
							// Counted before any check, so a CL command counts as a selected
							// statement even though it cannot be explained.
							numSuccessful++;

							if( pe.isCl() ) //  CL commands can't be explained
							{
								//-------------------------------------------------------------
								//  For Run And Explain & Explain While Running execute the command
								//-------------------------------------------------------------
								if( RunType.RUN_AND_EXPLAIN==RunProcessor.this.runType || RunType.EXPLAIN_WHILE_RUNNING==RunProcessor.this.runType )
								{
									runStatement( pe );
								}
								else
								{
									//-------------------------------------------------------------
									//  Post the CL command (so it is clear where in the script the non-VE-able statement is in case
									//  of multiple statements)
									//-------------------------------------------------------------
									RunProcessor.this.messages.postStatementMessage( pe.getBareStatement() );
								}

								// Posted for every CL entry, even after it ran. Processing moves
								// on, so a failing CL command never stops this loop.
								RunProcessor.this.messages.postOutputMessage( MessageHandler.MessageType.ERROR, Utils.mri( AcsMriKeys_db.MSG_RSS_CL_NOT_VALID_FOR_VE ) );
								continue;
							}

							//-------------------------------------------------------------
							//  Instantiate the VE details object for this statement
							//-------------------------------------------------------------
							this.veDetails = new VeDetails( pe.getBareStatement(), this.env );

							//-------------------------------------------------------------
							//  If the stop option currently isn't set run whatever trace is necessary
							//.	for Visual Explain before running the statement
							//-------------------------------------------------------------
							if( ! RunProcessor.this.bStopAfterCurrent ) this.veDetails.setupBeforeRunningStatement();

							//-------------------------------------------------------------
							//  Run the statement unless a stop was already requested
							//-------------------------------------------------------------
							boolean bSuccess =    RunProcessor.this.bStopAfterCurrent ? false : runStatement( pe );

							//-------------------------------------------------------------
							//  Visual Explain is only launched for a successful statement.
							//  Tear down any tracing afterwards
							//-------------------------------------------------------------
							boolean bUserCancel   = ! ( bSuccess && this.veDetails.shouldWeLaunchVe() );
							this.veDetails.tearDownAfterRunningStatement( bSuccess, bUserCancel );

							//-------------------------------------------------------------
							//  If the statement did not complete AND the stop on error option
							//.	is set then do not show Visual Explain
							//-------------------------------------------------------------
							if( ! bSuccess && RunProcessor.this.bStopOnError )
							{
								if( RunProcessor.this.bStopAfterCurrent ) RunProcessor.this.messages.postOutputMessage( MessageHandler.MessageType.WARNING, Utils.mri( AcsMriKeys_db.MSG_RSS_USER_CANCELLED_VE ) );
								RunProcessor.this.rss.switchToMessagesTab();
								return;
							}

							//-------------------------------------------------------------
							//  Launch Visual Explain or post that it was cancelled - for
							//.	Explain While Running the message is suppressed
							//-------------------------------------------------------------
							if( ! bUserCancel && ! RunProcessor.this.bStopAfterCurrent )
							{
								// For a CALL, the statements captured by the monitor are listed in
								// a window instead of one statement being explained. Disposing
								// that window cleans up the monitor.
								if( pe.isStatementType( ParseEntryType.CALL ) )
								{
									AcsGuiUtils.runOnEDT( () -> (new VeShowStatements( pe )).setVisible( true ) );
								}
								else
								{
									this.veDetails.launchVe();
								}
							}
							else if( RunType.EXPLAIN_WHILE_RUNNING != RunProcessor.this.runType )
							{
								RunProcessor.this.messages.postOutputMessage( MessageHandler.MessageType.WARNING, Utils.mri( AcsMriKeys_db.MSG_RSS_USER_CANCELLED_VE ) );
							}
						}
						else
						{
							//----------------------------------------------------------------------------------
							//  If not within selection, move the selection and stop
							//----------------------------------------------------------------------------------
							if( bMoveToNextOnRunSelected ) RunProcessor.this.scriptEditor.setTextSelection( pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex() );
							return;
						}
					}

					//---------------------------------------------------------------------------------
					//.	If stop request was initiated then don't move to the end of the doc
					//---------------------------------------------------------------------------------
					if( RunProcessor.this.bStopAfterCurrent )
					{
						RunProcessor.this.messages.postOutputMessage( MessageHandler.MessageType.WARNING, Utils.mri( AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER ) );
						RunProcessor.this.rss.switchToMessagesTab();
						return;
					}

					RunProcessor.this.scriptEditor.moveCaretToEnd();
				}
				catch( InterruptedException e )
				{
					//-----------------------------------------------------------------------------------
					//  Restore the interrupt status
					//-----------------------------------------------------------------------------------
					Thread.currentThread().interrupt();
					onError.accept( e, this.veDetails );
				}
				catch( AcsException | SQLException | IOException e )
				{
					onError.accept( e, this.veDetails );
				}
				finally
				{
					// Runs on every exit path, including the early returns inside the loop.
					if( numSuccessful == 0 ) RunProcessor.this.messages.postOutputMessage( MessageHandler.MessageType.ERROR, Utils.mri( AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED ) );
					finishedProcessing();
				}
			} );
		} );
	}


	//=============================================================================================
	//.	Start Explain While Running
	//=============================================================================================
	public void startExplainWhileRunning()
	{
		cancelPendingVe(); //  Cancel any pending Visual Explain

		this.messages.postCommandMessage( Utils.mri( AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri( AcsMriKeys_db.MENUITEM_EXPLAIN_WHILE_RUNNING ) ) );

		// Watches the server job of the main environment from a separate connection that the
		// thread opens. The method returns as soon as the thread starts.
		try
		{
			(new EWRThread( this.env.getServerJob(), this.env.getSystemConfig(), this.env.getDatabaseName(), this.env.getJdbcProperties() )).start();
		}
		catch( SQLException e )
		{
			this.rss.processSqlException( e );
		}
	}


	//=============================================================================================
	//.	EWRThread - Explain While Running for the monitored job
	//=============================================================================================
	@Copyright("Licensed Materials - Property of IBM\n" +
		   	      "5733-XJ1\n" +
		   	      "(C) Copyright IBM Corp. 2012, 2022.\n" +
		   	      "All Rights Reserved.\n" +
		   	      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class EWRThread extends AcsDaemonThread
	{
		private DBEnvironment             ewrEnv;
		private final AcsSystemConfig     systemConfig;
		private final String              databaseName;
		private final JdbcProperties      jdbcProperties;
		private final AcsJob              monitoredJob;

		private ControlFileManager        cfm;
		private ShowStmtsFilter           stmtsFilter  = null;
		private PCSnapshot     snapshot;

		/**
		 * Volatile because abort() is called from other threads while run() checks it between
		 * steps.
		 */
		private volatile boolean          bAbort = false;


		//=========================================================================================
		//. Constructor
		//=========================================================================================
		public EWRThread( AcsJob monitoredJob, AcsSystemConfig systemConfig, String databaseName, JdbcProperties jdbcProperties )
		{
			super( );

			this.monitoredJob   = monitoredJob;
			this.systemConfig   = systemConfig;
			this.databaseName   = databaseName;
			this.jdbcProperties = jdbcProperties;
		}


		//=========================================================================================
		//. Do the work of the thread
		//=========================================================================================
		@Override
		public void run()
		{
			//----------------------------------------------------------------------------
			//  Disable the Explain While Running option in RSS
			//----------------------------------------------------------------------------
			RunProcessor.this.rss.getActions().toggleExplainWhileRunning( false );

			// The abort check comes after this pause, so an abort requested during the pause skips
			// setup.
			try { Thread.sleep( 1_000L ); } catch( InterruptedException e ) { AcsLogUtil.logFine( e ); Thread.currentThread().interrupt(); }

			if( ! this.bAbort && setup() )
			{
				// On success the environment and snapshot stay open, since both were handed to
				// VisualExplain.launch.
				if( ! visualExplain() )
				{
					//-----------------------------------------------------------------------------------
					//  Visual Explain did not launch - either because it was aborted or
					//.	no data was found.  Clean up the snapshot...
					//-----------------------------------------------------------------------------------
					if( Objects.nonNull( snapshot ) )
					{
						// The data file is unlocked before the snapshot is deleted. A failure is
						// logged, and the environment is still closed.
						try { snapshot.unlockDataFile( this.ewrEnv ); this.cfm.delete( snapshot, true ); } catch( SQLException e ) { Utils.logException( "Error cleaning snapshot", e ); } //$NON-NLS-1$
					}
					if( Objects.nonNull( this.ewrEnv ) ) this.ewrEnv.close();
				}

				//---------------------------------------------------------------------------------
				//  Tell RSS that Explain While Running is ready to be started again
				//---------------------------------------------------------------------------------
				RunProcessor.this.rss.getActions().toggleExplainWhileRunning( true );
			}
			else
			{
				if( Objects.nonNull( this.ewrEnv ) ) this.ewrEnv.close();
				RunProcessor.this.rss.getActions().toggleExplainWhileRunning( true );
			}
		}


		//=========================================================================================
		//. Abort
		//=========================================================================================
		public void abort()
		{
			this.bAbort = true;
		}


		//=========================================================================================
		//. Setup environment and snapshot for VE
		//=========================================================================================
		private boolean setup()
		{
			// Returns false when aborted or on any exception, and the exception is logged and
			// shown. ewrEnv may already be set when false is returned, so run() closes it.
			AcsLogUtil.logFine( "Initializing Explain While Running..." ); //$NON-NLS-1$

			try
			{
				this.stmtsFilter = new ShowStmtsFilter();
				this.stmtsFilter.setJob( this.monitoredJob );

				//-----------------------------------------------------------------------------------
				//  Initialize a separate environment using the Visual Explain application name
				//-----------------------------------------------------------------------------------
				Properties clientProps = DBEnvironment.getDefaultClientRegistersWithAppName( "Visual Explain" ); //$NON-NLS-1$
				this.ewrEnv = DBEnvironment.newInstance( this.systemConfig, this.databaseName, this.jdbcProperties, clientProps, RunProcessor.this.rss );

				//-----------------------------------------------------------------------------------
				//  Register the plan cache snapshot
				//-----------------------------------------------------------------------------------
				this.cfm           = new ControlFileManager( this.ewrEnv );
				// The snapshot is placed in the schema from getQtempAlternative, named by its
				// system name.
				String systemSchema = this.ewrEnv.getQtempAlternative().getSystemName().toSqlObjectReference();

				// Checked after the environment opens and before the snapshot is registered, so an
				// abort here leaves nothing registered to delete.
				if( this.bAbort ) return false;

				String              uniqueName     = PerformanceData.generateUniqueName( this.ewrEnv );
				PerformanceData.Type performanceType = PerformanceData.Type.PC_SNAPSHOT;

				// The file name returned by register is trimmed before getStatement puts it into
				// its query.
				this.snapshot = new PCSnapshot( uniqueName, systemSchema, this.cfm.register( uniqueName, systemSchema, performanceType ).trim() );
			}
			catch( Exception e )
			{
				AcsLogUtil.logSevere( e );
				AcsMsgUtil.msg( RunProcessor.this.rss, e );
				return false;
			}

			return true;
		}


		//=========================================================================================
		//. Statement details retrieved from the snapshot
		//=========================================================================================
		@Copyright("Licensed Materials - Property of IBM\n" +
		   	       "5733-XJ1\n" +
		   	       "(C) Copyright IBM Corp. 2012, 2022.\n" +
		   	       "All Rights Reserved.\n" +
		   	       "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
		private class StatementDetail
		{
			/**
			 * Holds the values of the first matching snapshot row: QQJFLD, QQI5 as refreshCount
			 * and QQ1000L as sqlText, in that column order.
			 */
			byte[] jjfld;
			String sqlText;
		    int    refreshCount;
		}

		/**
		 * Returns null when no row has QQRID = '1000' or when the query fails. The caller treats
		 * both as not found yet and tries again. Only the first matching row is used.
		 */
		private StatementDetail getStatement()
		{
			StatementDetail sd = null;

			String sqlGetStatement = new StringBuilder( "SELECT QQJFLD, QQI5, QQ1000L" ) //$NON-NLS-1$
            .append( " FROM " ).append( this.snapshot.getSystemSchema() ).append( this.ewrEnv.getSeparator() ).append( this.snapshot.getFileName() ) //$NON-NLS-1$
            .append( " WHERE QQRID = '1000'" ) //$NON-NLS-1$
            .toString();

			AcsLogUtil.logFine( "VE Statement Lookup Query -> " + sqlGetStatement ); //$NON-NLS-1$

			try( Statement stmt = this.ewrEnv.getConnection().createStatement();
				 ResultSet rs = stmt.executeQuery( sqlGetStatement ); )
			{
				if( rs.next() )
				{
					sd = new StatementDetail();
					sd.jjfld  = rs.getBytes( 1 );
					sd.refreshCount = rs.getInt( 2 );
					sd.sqlText = rs.getString( 3 );
				}
			}
			catch( SQLException e )
			{
				AcsLogUtil.logFine( "VE statement lookup failed!" ); //$NON-NLS-1$
			}

			return sd;
		}


		//=========================================================================================
		//. Run Visual Explain
		//=========================================================================================
		private boolean visualExplain()
		{
			// Returns true only after Visual Explain was queued to launch. false tells run() to
			// clean up the snapshot and the environment.
			StatementDetail sd = null;

			try
			{
				boolean bSnapshotLocked = false;

				//----------------------------------------------------------------------------
				//  Try up to 5 times to find the statement in the plan cache.  If at any point
				//. the request has been aborted then skip everything else necessary for VE.
				//----------------------------------------------------------------------------
				for( int count = 1; count <= 5 && ! this.bAbort; count++ )
				{
					AcsLogUtil.logFine( "Attempting to get statement details from plan cache: " + count ); //$NON-NLS-1$

					ShowStmtsSPCaller.saveToSnapshot( this.ewrEnv, this.snapshot, this.stmtsFilter, true );

					if( ! bSnapshotLocked ) { this.snapshot.lockDataFile( this.ewrEnv ); bSnapshotLocked = true; }

					if( this.bAbort ) return false;

					sd = getStatement();

					if( Objects.nonNull( sd ) || this.bAbort ) break;

					Thread.sleep( (long)2_000 ); //  Wait for 2 seconds.  The code will iterate and try again
				}

				if( Objects.isNull( sd ) )
				{
					// No message is shown when aborted, since the request was ended on purpose.
					if( ! this.bAbort ) AcsMsgUtil.msg( RunProcessor.this.rss, new AcsMessage[]{ new AcsMessage( AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.NO_VE_INFO ) } );
					return false;
				}
				if( this.bAbort ) return false;

				//-----------------------------------------------------------------------------------
				//  Launch Visual Explain and go!
				//-----------------------------------------------------------------------------------
				AcsLogUtil.logFine( "Launching Visual Explain..." ); //$NON-NLS-1$

				// Final copy for the lambda, because sd is reassigned in the loop.
				final StatementDetail fsd = sd;
				AcsGuiUtils.runOnEDT( () ->
				{
					VisualExplain.launch( VisualExplain.Operation.EXPLAIN_WHILE_RUNNING,
										  this.ewrEnv,
							 			  VisualExplain.EnvironmentOption.USING_TEMPORARY,
							 			  this.snapshot,
							 			  this.monitoredJob,
							 			  true,
							 			  true,
							 			  true,
							 			  true,
							 			  fsd.jjfld, fsd.sqlText, fsd.refreshCount,
							 			  RunProcessor.this.rss );
				} );

				return true;
			}
			catch( InterruptedException e ) { AcsLogUtil.logSevere( e ); Thread.currentThread().interrupt(); AcsMsgUtil.msg( RunProcessor.this.rss, e ); }
			catch( AcsException | SQLException | IOException e ){ AcsLogUtil.logSevere( e );                                 AcsMsgUtil.msg( RunProcessor.this.rss, e ); }

			return false;
		}
	}


	//=============================================================================================
	//. Syntax check
	//=============================================================================================
	public void syntaxCheckSelected()
	{
		//------------------------------------------------------------------------------------------
		//  Run on the event dispatch thread since prepareForProcessing() interacts with the GUI
		//------------------------------------------------------------------------------------------
		AcsGuiUtils.runOnEDT( () ->
		{
			this.messages.postCommandMessage( Utils.mri( AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri( AcsMriKeys_db.MENUITEM_SYNTAX_CHECK) ) );

			String scriptText = prepareForProcessing( RunType.SYNTAX_CHECK );

			if( AcsStringUtil.isNullOrEmptyString( scriptText ) ) return;

			// Statements are prepared but never run, and no result tabs are closed.
			AcsThreadPool.runInGlobalDaemonPool( () ->
			{
				//-----------------------------------------------------------------------------------
				//  Syntax checking prepares the statements on the connection used for internal statements
				//-----------------------------------------------------------------------------------
				this.env.setConnectionUsedForInternalStatements();

				startProcessing();

				int numSuccessful = 0;

				try
				{
					List<ParseEntry> peList = RunProcessor.this.scriptEditor.getScriptEntries( RunProcessor.this.startIndex, RunProcessor.this.endIndex );

					for( int i = 0; i < peList.size(); i++ )
					{
						ParseEntry pe = peList.get( i );

						if( AcsStringUtil.isNullOrEmptyString( pe.getBareStatement() ) )
						{
							//----------------------------------------------------------------------------------
							//  If the last entry doesn't actually have a statement in it, it is whitespace or comments
							//  which we won't "run" so don't add it to the count
							//----------------------------------------------------------------------------------
							if( i == peList.size() - 1 )
							{
								if( bMoveToNextOnRunSelected ) RunProcessor.this.scriptEditor.positionCaret( pe.getBeginIndex() );
								return;
							}
						}
						else if( pe.withinSelection( RunProcessor.this.startIndex, RunProcessor.this.endIndex ) )
						{
							numSuccessful++;

							// A failed check stops the run only with stop-on-error. Otherwise the
							// loop goes on, and failures are not counted.
							if( ! syntaxCheckStatement( pe ) && RunProcessor.this.bStopOnError )
							{
								RunProcessor.this.rss.switchToMessagesTab();
								return;
							}
						}
						else
						{
							if( bMoveToNextOnRunSelected ) RunProcessor.this.scriptEditor.setTextSelection( pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex() );
							return;
						}
					}

					if( RunProcessor.this.bStopAfterCurrent )
					{
						RunProcessor.this.messages.postOutputMessage( MessageHandler.MessageType.WARNING, Utils.mri( AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER ) );
						RunProcessor.this.rss.switchToMessagesTab();
						return;
					}
					RunProcessor.this.scriptEditor.moveCaretToEnd();
				}
				finally
				{
					if( numSuccessful==0 ) RunProcessor.this.messages.postOutputMessage( MessageHandler.MessageType.ERROR, Utils.mri( AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED ) );
					finishedProcessing();
				}
			} );
		} );
	}


	//=============================================================================================
	//. Format Selected
	//=============================================================================================
	public void formatSelected()
	{
		//--------------------------------------------------------------------------
		//  Run on the event dispatch thread since prepareForProcessing() interacts with the GUI
		//--------------------------------------------------------------------------
		AcsGuiUtils.runOnEDT( () ->
		{
			// Entries are gathered here on the event dispatch thread and formatted on a pool
			// thread. Each document edit is made back on the event dispatch thread.
			String scriptText = prepareForProcessing( RunType.FORMAT_SELECTED );

			if( AcsStringUtil.isNullOrEmptyString( scriptText ) ) return;

			startProcessing();

			//-----------------------------------------------------------------------------------
			//  Record the entries and their document positions before going off-thread, since
			//.	the positions move as earlier statements are reformatted.
			//-----------------------------------------------------------------------------------
			ArrayList<EntryDetail> arrDetails = new ArrayList<>();

			for( ParseEntry pe : this.scriptEditor.getScriptEntries( this.startIndex, this.endIndex ) )
			{
				if( pe.withinSelection( this.startIndex, this.endIndex ) )
				{
					//  Filter out SQL statement entries with nothing in them (comments, whitespace, etc...)
					if( AcsStringUtil.isValidNonEmptyString( pe.getBareStatement() ) && pe.isSql() && ! pe.getBareStatement().trim().equalsIgnoreCase( STOP_INDICATOR ) )
					{
						try
						{
							// A BadLocationException drops only this entry. The other entries are
							// still formatted.
							arrDetails.add( new EntryDetail( pe, this.scriptEditorDocument ) );
						}
						catch( BadLocationException e )
						{
							Utils.logException( pe.dump(), e );
						}
					}
				}
			}

			AcsThreadPool.runInGlobalDaemonPool( () ->
			{
				try
				{
					int numFails = 0;
					int numTotal = arrDetails.size();
					boolean bPostedErrorMsg = false;

					if( numTotal == 0 )
					{
						this.messages.postOutputMessage( MessageHandler.MessageType.ERROR, Utils.mri( AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED ) );
						return;
					}

					SQLFormatter formatter = SqlFmtSettings.getInstance().getFormatter();

					// Paired with stopCombiningEdits in the finally, which runs on every exit,
					// including the stop request below.
					this.scriptEditor.startCombiningEdits();

					for( EntryDetail details : arrDetails )
					{
						ParseEntry pe = details.pe;

						//--------------------------------------------------------------
						//  Highlight the statement being formatted so it is clear what is going on
						//--------------------------------------------------------------
						details.highlight();

						if( this.bStopAfterCurrent )
						{
							this.messages.postOutputMessage( MessageHandler.MessageType.WARNING, Utils.mri( AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER ) );
							this.rss.switchToMessagesTab();
							return;
						}

						// Formatter messages carry offsets relative to the statement text. This
						// start offset turns them into document offsets.
						int statementOffset = details.getTrimmedBegin();

						try
						{
							String originalStatement = pe.getStatement();

							//--------------------------------------------------------------
							//  Format the statement
							//--------------------------------------------------------------
							ErrorMessageHandler errorMessageHandler = new ErrorMessageHandler();
							String formattedStatement = formatter.formatSQLStatement( originalStatement, errorMessageHandler );

							//--------------------------------------------------------------
							//  Update the statement if it has changed, if it does not start on a new line,
							//. or if it is at the start of the document but has leading whitespace.
							//. At least one leading line feed is kept unless the statement is at the start of the document.
							//--------------------------------------------------------------
							if( ! originalStatement.equals( formattedStatement ) || ( details.getBegin()  > 0 && 0 == details.getLeadingLineFeeds() ) || ( 0 == details.getBegin() && details.getBegin() != details.getTrimmedBegin() ) )
							{
								// Runs synchronously, so each edit is complete before the next
								// entry's positions are read. Those positions have already moved
								// with the earlier edits.
								AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions( () ->
								{
									try
									{
										// Example: a statement at offset 0 gets no leading line
										// feed, one that followed the previous statement on the
										// same line gets one, and one preceded by 2 line feeds
										// keeps 2. Other leading whitespace is dropped, since the
										// whole range from begin to end is replaced.
										String beginLineFeeds = String.join( "", Collections.nCopies( 0 == details.getBegin() ? 0 : Math.max( 1, details.getLeadingLineFeeds() ), "\n" ) ); //$NON-NLS-1$

										this.scriptEditorDocument.remove(       details.getBegin(), details.getEnd() - details.getBegin() );
										this.scriptEditorDocument.insertString( details.getBegin(), beginLineFeeds + formattedStatement, null );

										details.highlight();
									}
									catch( BadLocationException e )
									{
										AcsLogUtil.logSevere( e );
									}
								}, true );
							}

							//--------------------------------------------------------------
							//  It is possible for there to be warnings even with a successful parsing
							//--------------------------------------------------------------
							List<ErrorMessage> formatterMessages = errorMessageHandler.getMessages();

							if( ! formatterMessages.isEmpty() ) postFormatterMessages( false, formatterMessages, statementOffset );
						}
						catch( SqlFormatterException sqle )
						{
							// The header message is posted once per run, before the details of the
							// first failing statement.
							if( ! bPostedErrorMsg )
							{
								this.messages.postInfoMessage( "" ); //  Skip a line
								this.messages.postOutputMessage( MessageHandler.MessageType.ERROR, Utils.mri( AcsMriKeys_db.MSG_RSS_FORMATTING_ERRORS ) );
								bPostedErrorMsg = true;
							}

							AcsLogUtil.logFine( "Failed to format -> " + pe.getStatement() ); //$NON-NLS-1$
							numFails++;

							List<ErrorMessage> parserMessages = sqle.getErrorList();
							postFormatterMessages( true, parserMessages, statementOffset );
						}
						catch( Exception e )
						{
							Utils.logException( "Unexpected error", e ); //$NON-NLS-1$
							numFails++;
						}
					}
					if( numFails > 0 ) this.messages.postOutputMessage( MessageHandler.MessageType.ERROR,
																		String.format( Utils.mri( AcsMriKeys_db.ERR_STMTS_CANT_FORMAT ), numFails ) );

					AcsLogUtil.logFine( "Finished formatting: total statements " + numTotal + ", " + numFails + " failures." ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				catch( Exception unknownError )
				{
					this.messages.postInternalError( unknownError );
				}
				finally
				{
					this.scriptEditor.stopCombiningEdits();
					finishedProcessing();
					this.scriptEditor.setFocus();
				}
			} );
		} );
	}


	//=============================================================================================
	//. Post formatter error and warning messages in the messages tab
	//=============================================================================================
	private void postFormatterMessages( boolean bErrors, List<ErrorMessage> messageList, int statementOffset )
	{
		// bErrors picks error or warning highlighting and message type. Either way the Messages
		// tab is shown afterwards.
		for( ErrorMessage message : messageList )
		{
			AcsLogUtil.logFine( message );

			int startOffset =               statementOffset + message.getStartOffset();
			// An end offset before the statement start is clamped to the start. Example:
			// statementOffset 200 with message offsets 5 to 9 highlights 205 to 210.
			int endOffset   = Math.max( statementOffset + message.getEndOffset(), statementOffset );

			if( bErrors )
			{
				this.scriptEditor.highlightError( startOffset, endOffset + 1 ); //  + 1 to insure that at least one character is handled otherwise nothing will be highlighted!
				this.messages.postOutputMessage( MessageHandler.MessageType.ERROR,   Utils.mri( AcsMriKeys_db.MSG_RSS_ERROR_AT_LINE, this.scriptEditor.getLineNumberAt( startOffset ), message.getMessage() ) );
			}
			else
			{
				this.scriptEditor.highlightWarning( startOffset, endOffset + 1 ); //  + 1 to insure that at least one character is handled otherwise nothing will be highlighted!
				this.messages.postOutputMessage( MessageHandler.MessageType.WARNING, Utils.mri( AcsMriKeys_db.MSG_RSS_ERROR_AT_LINE, this.scriptEditor.getLineNumberAt( startOffset ), message.getMessage() ) );
			}
		}
		this.rss.switchToMessagesTab();
	}


	//=============================================================================================
	//.	Prepare for processing
	//=============================================================================================
	private String prepareForProcessing( RunType runType )
	{
		// Runs on the event dispatch thread. It sets runType and the result options, stores the
		// selection in startIndex and endIndex, and returns the whole script. An empty string
		// means there is nothing to process.
		String text = "";

		//	Set type to run, get selection, and set running flag
		AcsLogUtil.logFine( "Run type: " + runType ); //$NON-NLS-1$
		this.runType = runType;
		this.bStopAfterCurrent = false;
		// Results are hidden only for multi-statement runs, and only when the setting asks for it.
		this.bHideResults = ( RunType.RUN_ALL==runType || RunType.RUN_FROM_SELECTED==runType ) ? this.settings.isHideResultsOnRunMultiple() : false;
		if( this.bHideResults  ) this.messages.postOutputMessage( MessageHandler.MessageType.WARNING, Utils.mri( AcsMriKeys_db.MSG_RSS_HIDING_RESULTS ) );
		// Result tabs are closed first for the run, rollback and explain types. COMMIT and every
		// other type keep them.
		switch( runType )
		{
			case RUN_ALL:
			case RUN_FROM_SELECTED:
			case RUN_SELECTED:
			case ROLLBACK:
			case EXPLAIN:
			case RUN_AND_EXPLAIN:
			case EXPLAIN_WHILE_RUNNING:
				this.bClearResultsFirst = true;
				break;

			case COMMIT:
			default:
				this.bClearResultsFirst = false;
				break;
		}

		// COMMIT and ROLLBACK run no script text. For them the selection is not read, and the
		// empty string is returned without a message.
		if( Stream.of( RunType.COMMIT, RunType.ROLLBACK ).noneMatch( t -> t == runType ) )
		{
			this.startIndex = this.scriptEditor.getSelectionStart();
			this.endIndex = this.scriptEditor.getSelectionEnd();

			//	Retrieve text to process
			try
			{
				text = this.scriptEditorDocument.getText(0, this.scriptEditorDocument.getLength());
			}
			catch( BadLocationException e )
			{
				// On failure text stays empty, which callers treat as nothing to process.
				Utils.logException("Error getting script!", e);
			}

			if( AcsStringUtil.isNullOrEmptyString( text ) ) this.messages.postOutputMessage( MessageHandler.MessageType.ERROR, Utils.mri( AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED ) );
		}

		return text;
	}


	//=============================================================================================
	//. Close results if necessary
	//=============================================================================================
	private void closeResultsIfNecessary()
	{
		if( this.bClearResultsFirst ) this.rss.getOutputPanel().closeAllResultTabs();
	}


	//=============================================================================================
	//. Started processing
	//=============================================================================================
	private void startProcessing()
	{
		// Passing this processor marks RSS as running. finishedProcessing passes null to clear the
		// state.
		this.rss.setRunningState( this );
	}


	//=============================================================================================
	//. Finished processing
	//=============================================================================================
	private void finishedProcessing()
	{
		// Closed at the end of every run, so this processor keeps no statement open between runs.
		Utils.closeStmt( this.gpJdbcStatement );
		this.gpJdbcStatement = null;
		this.rss.setRunningState( null );
	}


	//=============================================================================================
	//.	Get an AS400JDBCStatement that is reused when a new one is needed
	//=============================================================================================
	private AS400JDBCStatement getGeneralPurposeJdbcStatement() throws SQLException
	{
		// Created lazily on the main connection and cast to AS400JDBCStatement. It is used for
		// statements whose results are not shown in a table.
		if( Objects.isNull( this.gpJdbcStatement ) ) this.gpJdbcStatement = (AS400JDBCStatement)this.env.getConnection().createStatement();
		return this.gpJdbcStatement;
	}


	//=============================================================================================
	//.	Run statement
	//=============================================================================================
	private boolean runStatement( ParseEntry pe )
	{
		//--------------------------------------------------------------
		//  Lock so that only one statement runs at a time
		//--------------------------------------------------------------
		synchronized( this.runLock )
		{
			if( Objects.isNull( pe ) || Objects.isNull( pe.getStatement() ) )
			{
				AcsLogUtil.logFine( "Empty statement!" ); //$NON-NLS-1$
				return false;
			}

			this.scriptEditor.highlightStatement( pe );  //  Highlight the statement

			// A STOP entry is not sent to the server. It sets the stop flag and counts as success.
			if( pe.getBareStatement().equalsIgnoreCase( STOP_INDICATOR ) )
			{
				this.bStopAfterCurrent = true;
				return true;
			}

			this.messages.postStatementMessage( pe.getBareStatement() ); //  Write statement within a delimited line

			// Show Object References sends every entry, CL commands included, to runParseStatement
			// instead of running it.
			if( RunType.SHOW_OBJECT_REFERENCES == this.runType ) return runParseStatement( pe );

			this.env.setConnectionUsedForUserStatements(); //  Set the connection that was used which is used to find out the job & thread

			// CL commands are checked first, then CALL statements, and all other text goes to
			// runSqlStatement.
			return pe.isCl() ? runClCommand( pe ) : pe.isStatementType( ParseEntryType.CALL ) ? runCallStatement( pe ) : runSqlStatement( pe );
		}
	}


	//=============================================================================================
	//.	Run statement for syntax checking only
	//=============================================================================================
	private boolean syntaxCheckStatement( ParseEntry pe )
	{
		//--------------------------------------------------------------
		//  Lock so that only one statement runs at a time
		//--------------------------------------------------------------
		synchronized( this.runLock )
		{
			if( Objects.isNull( pe ) || Objects.isNull( pe.getStatement() ) )
			{
				AcsLogUtil.logFine( "Empty statement!" ); //$NON-NLS-1$
				return false;
			}

			AcsLogUtil.logFine( pe );

			this.scriptEditor.highlightStatement( pe );  //  Highlight the statement

			if( pe.getBareStatement().equalsIgnoreCase( STOP_INDICATOR ) )
			{
				this.bStopAfterCurrent = true;
				return true;
			}

			this.messages.postStatementMessage( pe.getBareStatement() );

			try
			{
				// CL commands go through the syntax check utility. CALL is checked with
				// prepareCall and other SQL with prepareStatement, and each prepared statement is
				// closed at once.
				if( pe.isCl() )
				{
					AS400Message[] messageList = Utils.checkCLCommandSyntax( pe.getBareStatement(), this.env );

					if( Objects.nonNull( messageList) && messageList.length > 0 )
					{
						//  Post the error messages
						this.messages.postJobLogMessages( messageList, false );
						// Any returned message counts as a failure, whatever its severity.
						return false;
					}
				}
				else if( pe.isStatementType( ParseEntryType.CALL ) )
				{
					try( CallableStatement stmt = this.env.getConnection().prepareCall( pe.getStatement() ); ) { }
				}
				else
				{
					try( PreparedStatement stmt = this.env.getConnection().prepareStatement( pe.getStatement() ); ) { }
				}

				this.messages.postOutputMessage( MessageHandler.MessageType.SUCCESS, Utils.mri( AcsMriKeys_db.MSG_RSS_SYNTAX_CHECK_SUCCESS ) );

				this.rss.switchToMessagesTab();
			}
			catch( SQLException sqle )
			{
				this.scriptEditor.highlightError( pe, null, sqle );
				this.rss.processSqlException( sqle );
				return false;
			}
			catch( InterruptedException ie ) { Thread.currentThread().interrupt(); this.messages.postInternalError( ie ); return false; }
			catch( AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e ) { this.messages.postInternalError( e ); return false; }

			return true;
		}
	}


	//=============================================================================================
	//. Get result set types
	//=============================================================================================
	private int getResultSetType()
	{
		// Scrollable cursors are used only when saving results is enabled. Example: saving enabled
		// with INSENSITIVE sensitivity gives TYPE_SCROLL_INSENSITIVE, any other sensitivity gives
		// TYPE_SCROLL_SENSITIVE, and saving disabled gives TYPE_FORWARD_ONLY.
		return this.bEnableSaveResults ? JdbcProperties.CursorSensitivity.fromProperties( this.env.getJdbcProperties() ) == JdbcProperties.CursorSensitivity.INSENSITIVE ? ResultSet.TYPE_SCROLL_INSENSITIVE : ResultSet.TYPE_SCROLL_SENSITIVE : ResultSet.TYPE_FORWARD_ONLY;
	}


	//=============================================================================================
	//. Returns a new JDBC Statement for a query
	//=============================================================================================
	private static final Pattern FOR_UPDATE_PATTERN = Pattern.compile( "^(select|with)\\s+.+\\s+for\\s+update(\\s+of\\s+.+)?$" ); //$NON-NLS-1$
	/**
	 * The bare text is lower-cased first, so the pattern is written in lower case. Example:
	 * "select * from t for update of c1" gets a scroll-sensitive updatable cursor, and any other
	 * query gets a read-only cursor of the type from getResultSetType.
	 */
	private AS400JDBCStatement newJdbcStatement( ParseEntry pe ) throws SQLException
	{
		//---------------------------------------------------------------------------------------------
		//  A SELECT ... FOR UPDATE gets a scroll sensitive, updatable cursor
		//---------------------------------------------------------------------------------------------
		return FOR_UPDATE_PATTERN.matcher( pe.getBareStatement().toLowerCase( Locale.ENGLISH ) ).matches() ?
				 (AS400JDBCStatement)this.env.getConnection().createStatement( ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE ) :
				 (AS400JDBCStatement)this.env.getConnection().createStatement( getResultSetType(), ResultSet.CONCUR_READ_ONLY );
	}

	/**
	 * Example: "include sql" followed by whitespace and any text matches, whatever its case.
	 */
	private static final Pattern INCLUDE_SQL_PATTERN = Pattern.compile( "^(include)[\\s]+sql[\\s]+.+", Pattern.CASE_INSENSITIVE ); //$NON-NLS-1$

	//=============================================================================================
	//. Run SQL statement
	//=============================================================================================
	private boolean runSqlStatement( ParseEntry pe )
	{
		//--------------------------------------------------------------
		//  Lock so that only one statement runs at a time
		//--------------------------------------------------------------
		synchronized( this.runLock )
		{
			// A query with visible results gets its own statement, which stays open on success for
			// its results table. Other statements use the shared general-purpose statement.
			AS400JDBCStatement stmt = null;
			boolean  bRet    = true;
			boolean  bInline = false;
			boolean  bQuery  = pe.isQuery() && ! this.bHideResults; //  Don't set up a ResultSet if they don't care about the results!

			try
			{
				stmt = bQuery ? newJdbcStatement( pe ) : getGeneralPurposeJdbcStatement();
				setActiveStatement( stmt );

				// sqlText is the text sent to the server. When it differs from the editor text,
				// bInline is set, and highlightError then gets no statement or exception.
				String sqlText;

				// Checked first, so the Visual Explain types always run the bare text, whatever
				// its length.
				if( this.runType.isVisualExplain() )
				{
					//----------------------------------------------------------------------------
					//  For Visual Explain run the bare statement text
					//----------------------------------------------------------------------------
					AcsLogUtil.logFine( "Using bare statement for Visual Explain" ); //$NON-NLS-1$
					sqlText = pe.getBareStatement();
					bInline = true;
				}
				else if( pe.getStatement().length() >= MAX_SQL_STMT_BYTES )
				{
					this.messages.postOutputMessage( MessageHandler.MessageType.WARNING, String.format( Utils.mri( AcsMriKeys_db.WARN_STMT_LEN_GTX ), MAX_SQL_STMT_BYTES ) );
					AcsLogUtil.logFine( "Stripping out comments and extra whitespace because statement length greater than " + MAX_SQL_STMT_BYTES ); //$NON-NLS-1$
					sqlText = pe.getBareStatement();
					bInline = true;
				}
				else if( INCLUDE_SQL_PATTERN.matcher( pe.getBareStatement().toLowerCase( Locale.ENGLISH ) ).matches() )
				{
					//----------------------------------------------------------------------------
					//  Wrap an INCLUDE SQL statement in a BEGIN/END compound block using the bare statement
					//----------------------------------------------------------------------------
					AcsLogUtil.logFine( "Auto-wrapping INCLUDE SQL statement with BEGIN/END to convert to a valid compound dynamic statement" ); //$NON-NLS-1$
					// Example: "INCLUDE SQL x" is run as "BEGIN INCLUDE SQL x; END".
					sqlText = new StringBuilder().append( "BEGIN " ).append( pe.getBareStatement() ).append( ";" ).append( " END" ).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					bInline = true;
				}
				else
				{
					sqlText = pe.getStatement();
				}

				//--------------------------------------------------------------
				//  Log the statement
				//--------------------------------------------------------------
				RunSqlScripts.logStatement( sqlText );

				//--------------------------------------------------------------
				//  Take the timestamps right around the execution
				//--------------------------------------------------------------
				Calendar startTime = Calendar.getInstance();

				stmt.execute( sqlText );

				Calendar endTime  = Calendar.getInstance();
				String   runInfo  = this.messages.postRunInfo( startTime, endTime, stmt );

				processStatementResults( stmt, pe, startTime, runInfo );

				//---------------------------------------------------------------
				//  Check whether the statement affects the environment
				//---------------------------------------------------------------
				this.rss.checkIfSqlStatementAffectsEnvironment( pe.getBareStatement() );
			}
			catch( SQLException sqle )
			{
				abortEwr(); //  Abort any Explain While Running process that was running

				//--------------------------------------------------------------------------------
				//  For Explain, SQLSTATE 57005 is expected and is not reported
				//--------------------------------------------------------------------------------
				if( RunType.EXPLAIN != this.runType || ! sqle.getSQLState().equals( "57005" ) ) //$NON-NLS-1$
				{
					this.rss.processSqlException( sqle );

					//--------------------------------------------------------------
					//  If the relative object was not found with a DROP, treat the
					//.	statement as success instead of failure
					//--------------------------------------------------------------
					if( sqle.getSQLState().equals( "42704" ) && //$NON-NLS-1$
						pe.isStatementType( ParseEntryType.DROP ) &&
						this.bIgnoreNotFoundOnDrop )
					{
						this.messages.postOutputMessage( MessageHandler.MessageType.WARNING, Utils.mri( AcsMriKeys_db.MSG_RSS_OBJECT_NOT_FOUND_AS_SUCCESS ) );
					}
					else
					{
						bRet = false;
						this.scriptEditor.highlightError( pe, bInline ? null : stmt, bInline ? null : sqle );
					}
				}

				// Only a query's own statement is closed here. The shared statement is closed by
				// finishedProcessing.
				if( bQuery ) Utils.closeStmt( stmt );
			}
			finally
			{
				setActiveStatement( null );
			}

			return bRet;
		}
	}


	//=============================================================================================
	//.	Run CALL statement
	//=============================================================================================
	private boolean runCallStatement( ParseEntry pe )
	{
		//--------------------------------------------------------------
		//  Lock so that only one statement runs at a time
		//--------------------------------------------------------------
		synchronized( this.runLock )
		{
			// The CALL is prepared with a leading "?=", so parameter 1 always holds the return
			// value and user arguments start at 2. Example: CALL P(1, CURRENT DATE, ?) is prepared
			// as "?=CALL P(? ,  CURRENT DATE,  ? )", with 1 bound to parameter 2 and the "?" entry
			// to parameter 3.
			AS400JDBCPreparedStatement stmt = null;
			boolean  bRet = true;

			try
			{
				StatementParameterizer sp = new StatementParameterizer( pe.getBareStatement(), this.env.getDecimalSeparator().equals( "," ) ); //$NON-NLS-1$
				String                 parameterizedStatement = sp.getParameterizedStatement();
				List<Parameter>        parmList               = sp.getParameters();

				try
				{
					AcsLogUtil.logFine( "Preparing CALL statement: " + parameterizedStatement ); //$NON-NLS-1$

					// A statement that already starts with the return value marker is used as
					// written.
					if( pe.getBareStatement().startsWith( "?=" ) || pe.getBareStatement().startsWith( "{?=" ) ) //$NON-NLS-1$//$NON-NLS-2$
						stmt = (AS400JDBCPreparedStatement)this.env.getConnection().prepareCall( parameterizedStatement, getResultSetType(), ResultSet.CONCUR_READ_ONLY );
					else
						stmt = (AS400JDBCPreparedStatement)this.env.getConnection().prepareCall( "?=" + parameterizedStatement, getResultSetType(), ResultSet.CONCUR_READ_ONLY ); //$NON-NLS-1$
				}
				catch( SQLException e )
				{
					//-----------------------------------------------------------------------------------
					//  If the object was not found, run the statement as a plain SQL statement instead
					//-----------------------------------------------------------------------------------
					Utils.logException( "Exception preparing the call statement:", e ); //$NON-NLS-1$
					// A 42704 on prepare reruns the entry through runSqlStatement as plain SQL.
					// runLock is reentrant, so this nested call does not block.
					if( e.getSQLState().equals( "42704" ) ) //$NON-NLS-1$
					{
						this.setActiveStatement( null );
						Utils.closeStmt( stmt );

						AcsLogUtil.logFine( "Retry the call statement without preparing" ); //$NON-NLS-1$
						return runSqlStatement( pe );
					}

					// Prepares the user's original text, so any error it raises is the one thrown.
					// If that prepare succeeds, the first exception is rethrown.
					try( CallableStatement cs = this.env.getConnection().prepareCall( pe.getStatement() ); ) { }
					throw e;
				}

				AS400JDBCParameterMetaData   md       = (AS400JDBCParameterMetaData) stmt.getParameterMetaData();
				// Starts at 1 for the return value registered next, so user arguments start at 2.
				int                          parmIdx  = 1;
				Parameter                    parm;
				String                       db2ParmName;

				((CallableStatement)stmt).registerOutParameter( parmIdx++, Types.INTEGER  ); //  return code

				// parmIdx advances only for entries bound to a marker. INLINE entries stay in the
				// SQL text and have no index.
				for( Parameter parameter : parmList )
				{
					parm = parameter;

					//  Inline values are not parameters of the prepared statement
					if( ParameterType.INLINE.equals( parm.getType() ) ) { continue; }

					//  Set the name of the parameter from DB2 for use later in display
					db2ParmName = stmt.getDB2ParameterName( parmIdx );
					if( AcsStringUtil.isValidNonEmptyString( db2ParmName ) ) parm.setName( db2ParmName );

					// The binding follows the server's parameter mode, not the way the argument
					// was written.
					switch( md.getParameterMode( parmIdx ) )
					{
						// No break: an in/out parameter gets its input value set, then falls
						// through and is also registered as output.
						case AS400JDBCParameterMetaData.parameterModeInOut:
							if( ParameterType.NULL.equals( parm.getType() ) ) { stmt.setNull( parmIdx, Types.NULL ); }
							else if( ParameterType.MARKER.equals( parm.getType() ) ) { stmt.setObject( parmIdx, PARAMETER_MARKER ); }
							else { stmt.setObject( parmIdx, parm.getValue() ); }
						case AS400JDBCParameterMetaData.parameterModeOut:
							((CallableStatement)stmt).registerOutParameter( parmIdx, Types.NULL );
							break;

						case AS400JDBCParameterMetaData.parameterModeIn:
							if( ParameterType.NULL.equals( parm.getType() ) ) { stmt.setNull( parmIdx, Types.NULL ); }
							else if( ParameterType.MARKER.equals( parm.getType() ) ) { stmt.setObject( parmIdx, PARAMETER_MARKER ); }
							else { stmt.setObject( parmIdx, parm.getValue() ); }
							break;
					}

					parmIdx++;
				}

				//------------------------------------------------------------------------------------------------
				//  Log the parameterized statement
				//------------------------------------------------------------------------------------------------
				RunSqlScripts.logStatement( parameterizedStatement );
				setActiveStatement( stmt );

				//------------------------------------------------------------------------------------------------
				//  Take the timestamps right around the execution
				//------------------------------------------------------------------------------------------------
				Calendar startTime = Calendar.getInstance();

				stmt.execute();

				Calendar endTime  = Calendar.getInstance();

				String returnCode = ( (CallableStatement)stmt ).getObject( 1 ).toString(); //  Get the return code...
				this.messages.postOutputMessage( "0".equals( returnCode ) ? MessageHandler.MessageType.SUCCESS : MessageHandler.MessageType.ERROR, Utils.mri( AcsMriKeys_db.MSG_RSS_RETURN_CODE, returnCode ) );

				//-------------------------------------------------------------------------------------------------
				//  Post the values of the output parameters
				//-------------------------------------------------------------------------------------------------
				parmIdx = 2; //  parameter values start at 2 since 1 is always the *RETURN_VALUE

				StringBuilder sbOutputLabel = new StringBuilder( 250 ); //  Record output parameter info here
				StringBuilder sbOutputValue = new StringBuilder();

				// Walks the list in the same order and with the same index rules as the binding
				// loop, so parmIdx points at the same parameter.
				for( int i = 0; i < parmList.size(); i++ )
				{
					parm = parmList.get( i );

					if( ParameterType.INLINE.equals( parm.getType() ) ) continue; //  already handled...

					switch( md.getParameterMode( parmIdx ) )
					{
					 case AS400JDBCParameterMetaData.parameterModeInOut:
					 case AS400JDBCParameterMetaData.parameterModeOut:
							 sbOutputLabel.setLength( 0 ); //  Reset the buffer
							 // The label is the 1-based position among the written arguments,
							 // counting INLINE ones. Example: in CALL P(?, ?) the second argument
							 // has label 2 but parameter index 3.
							 sbOutputLabel.append( String.valueOf( i + 1 ) );

							 sbOutputValue.setLength( 0 ); //  Reset the buffer

							 Object val = ( (CallableStatement)stmt ).getObject( parmIdx );

							 if( Objects.isNull( val ) ) //  The object will be null for registered parameters when the value is NULL
							 {
								 processOutputParameterValue( sbOutputLabel, val, sbOutputValue );
							 }
							 else if( val instanceof AS400JDBCArray )
							 {
								 //------------------------------------------------------------------
								 //  For arrays, show the type and size and up to MAX_ARRAY_ELEMENTS elements
								 //------------------------------------------------------------------
								 Array myArray = (Array) val;
								 int baseType = myArray.getBaseType();
								 AcsLogUtil.logFine( "Array base type: " + baseType ); //$NON-NLS-1$

								 String typeName = myArray.getBaseTypeName();
								 AcsLogUtil.logFine( "Array type name: " + typeName ); //$NON-NLS-1$

								 Object[] elements = (Object[]) myArray.getArray();
								 // Example for a 30-element array with base type INTEGER: the
								 // label reads "<n> INTEGER [30]  [1..25]", followed by the first
								 // 25 elements, one per line.
								 sbOutputLabel.append( " " ).append( typeName ).append( " ").append( "[" ).append( elements.length ).append( "]" ).append( " " ).append( " " );  //$NON-NLS-1$
								 if( elements.length > 0 )	sbOutputLabel.append( "[" ).append( "1" ).append( "." ).append( "." ).append( String.valueOf( ( elements.length > MAX_ARRAY_ELEMENTS ) ? MAX_ARRAY_ELEMENTS : elements.length ) ).append( "]" ); //$NON-NLS-1$ //$NON-NLS-2$

								 sbOutputValue.append( "\r\n" );

								 StringBuilder sbTmp1 = new StringBuilder( 100 );
								 StringBuilder sbTmp2 = new StringBuilder();

								 for( int e = 0; e < elements.length && e < MAX_ARRAY_ELEMENTS; e++ )
								 {
									 sbTmp1.setLength( 0 );
									 sbTmp2.setLength( 0 );

									 Object eachElement = elements[e];

									 // Each element line reads like "\t[ 1 ]  = 42", with any
									 // truncation note placed before the "=".
									 sbTmp1.append( "\t" ).append( "[" ).append( " " ).append( String.valueOf( e + 1 ) ).append( " " ).append( "]" ).append( " " );

									 processOutputParameterValue( sbTmp1, eachElement, sbTmp2 );

									 sbTmp1.append( " " ).append( "=" ).append( " " );

									 sbOutputValue.append( sbTmp1 ).append( sbTmp2 ).append( "\r\n" );
								 }
							 }
							 else
							 {
								 processOutputParameterValue( sbOutputLabel, val, sbOutputValue );
							 }

							 String name = parm.name;

							 if( AcsStringUtil.isValidNonEmptyString( name ) )
								this.messages.postInfoMessage( Utils.mri( AcsMriKeys_db.MSG_RSS_OUTPUT_PARAMETER_WITH_NAME, sbOutputLabel, name, sbOutputValue ) );
							 else
								 this.messages.postInfoMessage( Utils.mri( AcsMriKeys_db.MSG_RSS_OUTPUT_PARAMETER, sbOutputLabel, sbOutputValue ) );

							 break;

					}
					parmIdx++;
				}

				// postRunInfo runs before the result sets are processed, so the run information is
				// posted first.
				processCallStatementResults( stmt, pe, startTime, this.messages.postRunInfo( startTime, endTime, stmt ) );
			}
			catch( SQLException sqle )
			{
				abortEwr(); //  Abort any Explain While Running process that was running
				bRet = false;
				this.scriptEditor.highlightError( pe, stmt, sqle );
				this.rss.processSqlException( sqle );
			}
			finally
			{
				// processCallStatementResults has already closed it on the success path. This
				// close also covers the failure path.
				Utils.closeStmt( stmt );
				setActiveStatement( null );
			}

			return bRet;
		}
	}


	//=============================================================================================
	//. Run parse statement
	//=============================================================================================
	private boolean runParseStatement( ParseEntry pe )
	{
		//--------------------------------------------------------------
		//  Lock so that only one statement runs at a time
		//--------------------------------------------------------------
		synchronized( this.runLock )
		{
			// Lists the objects a statement references through QSYS2.PARSE_STATEMENT instead of
			// running it. On success the statement stays open for the results table.
			if( ! this.env.atVRMOrHigher( Constants.V7R2M0 ) )
			{
				this.messages.postOutputMessage( MessageHandler.MessageType.ERROR, Utils.mri( AcsMriKeys_acsmsg.SERVER_DOESNT_SUPPORT_THIS ) );
				return false;
			}

			CallableStatement stmt = null;

			try
			{
				StringBuilder sbStmt = new StringBuilder( 250 );

				sbStmt.append( "SELECT " ) //$NON-NLS-1$
					  .append( "QSYS2.DELIMIT_NAME(NAME) " ).append( Utils.mriForSqlColumn( AcsMriKeys_sql.COLUMN_OBJECT_NAME ) ).append( "," ).append( " " );  //$NON-NLS-1$ //$NON-NLS-2$
					  sbStmt.append( "QSYS2.DELIMIT_NAME(SCHEMA) " ).append( Utils.mriForSqlColumn( AcsMriKeys_sql.COLUMN_OBJECT_SCHEMA ) ).append( "," ).append( " " );  //$NON-NLS-1$ //$NON-NLS-2$
					  sbStmt.append( "QSYS2.DELIMIT_NAME(COLUMN_NAME) " ).append( Utils.mriForSqlColumn( AcsMriKeys_sql.COLUMN_COLUMN_NAME ) ).append( "," ).append( " " );  //$NON-NLS-1$ //$NON-NLS-2$
					  sbStmt.append( "RDB " ).append( Utils.mriForSqlColumn( AcsMriKeys_sql.COLUMN_OBJECT_DATABASE ) ).append( "," ).append( " " );  //$NON-NLS-1$ //$NON-NLS-2$
					  sbStmt.append( "NAME_TYPE " ).append( Utils.mriForSqlColumn( AcsMriKeys_sql.COLUMN_OBJECT_TYPE ) ).append( "," ).append( " " );  //$NON-NLS-1$ //$NON-NLS-2$
					  sbStmt.append( "USAGE_TYPE " ).append( Utils.mriForSqlColumn( AcsMriKeys_sql.COLUMN_USAGE ) ).append( " " );  //$NON-NLS-1$ //$NON-NLS-2$
					  // ORDER BY positions refer to the select list: 4 database, 2 schema, 1 name,
					  // 3 column, 5 type.
					  sbStmt.append( "FROM TABLE(QSYS2.PARSE_STATEMENT(?,?,?,?)) ORDER BY 4, 2, 1, 3, 5" ); //$NON-NLS-1$

				RunSqlScripts.logStatement( sbStmt.toString() );

				// Runs on the internal-statements connection, not on the one used for user
				// statements.
				this.env.setConnectionUsedForInternalStatements();
				stmt = this.env.getConnection().prepareCall( sbStmt.toString(), getResultSetType(), ResultSet.CONCUR_READ_ONLY );

				setActiveStatement( stmt );
				JdbcProperties jdbcProperties = this.env.getJdbcProperties();

				// The four markers are the statement text, the naming mode (*SYS with system
				// naming, *SQL otherwise), the decimal separator (*COMMA or *PERIOD) and the
				// string delimiter option *APOSTSQL.
				stmt.setString( 1, pe.getStatement() );
				stmt.setString( 2,JdbcProperties.Naming.fromProperties(jdbcProperties) ==  JdbcProperties.Naming.SYSTEM ? "*SYS" : "*SQL"); //$NON-NLS-1$ //$NON-NLS-2$
				stmt.setString( 3, JdbcProperties.DecimalSeparator.fromProperties(jdbcProperties) == JdbcProperties.DecimalSeparator.COMMA ? "*COMMA" : "*PERIOD"); //$NON-NLS-1$ //$NON-NLS-2$
				stmt.setString( 4, "*APOSTSQL"); //$NON-NLS-1$

				//------------------------------------------------------------------------------------------------
				//  Take the timestamps right around the execution
				//------------------------------------------------------------------------------------------------
				Calendar startTime = Calendar.getInstance();

				stmt.execute();

				Calendar endTime  = Calendar.getInstance();

				String title = Utils.mri( AcsMriKeys_db.TITLE_GENERIC, Utils.mri( AcsMriKeys_db.MENUITEM_SHOW_OBJECT_REFERENCES ), pe.getStatement() );
				String bareStatement = Utils.mri( AcsMriKeys_db.TITLE_GENERIC, Utils.mri( AcsMriKeys_db.MENUITEM_SHOW_OBJECT_REFERENCES ), pe.getBareStatement() );

				// A copy of the entry whose statement and bare text are the titled strings, so the
				// results tab shows the title. The positions are those of the original entry.
				ParseEntry pe2 = new ParseEntry( title,
						                         bareStatement,
						                         pe.getBeginIndex(), pe.getEndIndex(), pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex(), pe.getBareBeginIndex(),
						                         pe.isSql() );

				processStatementResults( stmt, pe2, startTime, this.messages.postRunInfo( startTime, endTime, stmt ) );
			}
			catch( SQLException sqle )
			{

				String sqlState = sqle.getSQLState();

				// These states mean the function is not there. On V7R2M0 and V7R3M0 the message
				// names the PTF group and level needed, and on other releases it says the server
				// does not support it.
				if( sqlState.equals( "42704" ) || //$NON-NLS-1$
						sqlState.equals( "42884" ) || //$NON-NLS-1$
					   (sqlState.equals( "42610" ) && sqle.getErrorCode() == -418) ) //$NON-NLS-1$
				{
					Utils.logException( "Exception preparing the call statement:", sqle ); //$NON-NLS-1$
					String mri;
					if( this.env.atExactVRM( Constants.V7R2M0 ) ) { mri = Utils.mri( AcsMriKeys_db.MSG_PTF_GROUP_REQUIRED_FOR_FUNCTION, "SF99702", "14" ); } //$NON-NLS-1$ //$NON-NLS-2$
					else if( this.env.atExactVRM( Constants.V7R3M0 ) ) { mri = Utils.mri( AcsMriKeys_db.MSG_PTF_GROUP_REQUIRED_FOR_FUNCTION, "SF99703", "3" ); } //$NON-NLS-1$ //$NON-NLS-2$
					else mri = Utils.mri( AcsMriKeys_acsmsg.SERVER_DOESNT_SUPPORT_THIS );
					this.messages.postOutputMessage( MessageHandler.MessageType.ERROR, mri );
				}
				else
				{
					this.rss.processSqlException( sqle );
				}
				Utils.closeStmt( stmt );

				return false;
			}
			finally
			{
				setActiveStatement( null );
			}

			return true;
		}
	}


	//=============================================================================================
	//. Process the value returned as an output parameter
	//=============================================================================================
	private void processOutputParameterValue( StringBuilder sbLabel, Object val, StringBuilder sbValue )
	{
		//------------------------------------------------------------------------------------------------
		//  Values longer than MAX_PARM_PREVIEW are truncated and the label shows the original size
		//------------------------------------------------------------------------------------------------
		boolean bTruncated    = false;
		// When the value is cut to MAX_PARM_PREVIEW, sbLabel also gets a size note. Any exception
		// while reading the value is logged, and the value shows as unknown.
		long originalValueLength = 0;
		String originalValueType  = "";

		try
		{

			if( Objects.isNull( val ) )
			{
				sbValue.append( "<NULL>" ); //$NON-NLS-1$
			}
			else if( val instanceof Clob )
			{
				Clob clob = (Clob)val;

				originalValueType = "CLOB"; //$NON-NLS-1$
				originalValueLength = clob.length();
				bTruncated = ( originalValueLength > (long)MAX_PARM_PREVIEW );
				// getSubString is 1-based. The int cast is only reached when the length is at most
				// MAX_PARM_PREVIEW.
				sbValue.append( clob.getSubString( 1, bTruncated ? MAX_PARM_PREVIEW : (int)originalValueLength ) );
			}
			else if( val instanceof Blob )
			{
				Blob blob = (Blob)val;

				originalValueType = "BLOB"; //$NON-NLS-1$
				originalValueLength = blob.length();
				bTruncated = ( originalValueLength > (long)MAX_PARM_PREVIEW );
				// A BLOB is shown as a list of signed byte values, such as [1, -2, 3].
				sbValue.append( Arrays.toString(blob.getBytes( 1, bTruncated ? MAX_PARM_PREVIEW : (int)originalValueLength )) );
			}
			else if (val instanceof SQLXML)
			{
				SQLXML xml = (SQLXML)val;

				originalValueType = "XML";
				// The XML length is counted in characters of the serialized string.
				String text = xml.getString();
				originalValueLength = text.length();
				bTruncated = ( originalValueLength > (long)MAX_PARM_PREVIEW );
				sbValue.append( text.substring( 0, bTruncated ? MAX_PARM_PREVIEW : (int)originalValueLength ) );
			}
			else
			{
				String text = val.toString();
				originalValueLength = text.length();
				bTruncated = ( originalValueLength > (long)MAX_PARM_PREVIEW );
				sbValue.append( text.substring( 0, bTruncated ? MAX_PARM_PREVIEW : (int)originalValueLength ) );
			}

			//	If truncated, show info in the description label about the truncated value and where it came from
			if( bTruncated )
			{
				// Example: a 10,000-character CLOB gets a note with the display sizes of 2,560 and
				// 10,000 plus "CLOB" on its label, and "..." after the value. Plain values have no
				// type part.
				sbLabel.append( " " ).append( "(" ).append( Utils.generateDisplaySize( new BigDecimal( MAX_PARM_PREVIEW ), 2 ) );
				sbLabel.append( " " ).append( "/" ).append( " " ).append( Utils.generateDisplaySize( new BigDecimal( originalValueLength ), 2 ) );
				if( Objects.nonNull( originalValueType ) && originalValueType.length() > 0 ) sbLabel.append( " " ).append( originalValueType );
				sbLabel.append( ")" );

				sbValue.append( "..." ); //  to show it was trimmed
			}
		}
		catch( Exception e )
		{
			Utils.logException( "Exception retrieving parameter value", e ); //$NON-NLS-1$
			sbValue.append( Utils.mri( AcsMriKeys_db.UNKNOWN ) );
		}
	}


	//=============================================================================================
	//.	Run CL command
	//=============================================================================================
	private boolean runClCommand( ParseEntry pe )
	{
		//--------------------------------------------------------------
		//  Lock so that only one statement runs at a time
		//--------------------------------------------------------------
		synchronized( this.runLock )
		{
			//--------------------------------------------------------------
			//  Remember the newest job log message so that the messages sent
			//. by the command can be posted afterwards
			//--------------------------------------------------------------
			JobLog jobLog   = null;
			byte[] startKey = null;
			try
			{
				// The key of the newest job log message is taken before the command runs, so only
				// the messages after it are posted. If the job log cannot be opened, the SQL
				// exception is reported instead.
				AcsJob serverJob = this.env.getServerJob();
				jobLog = new JobLog( this.env.getAS400(), serverJob.getJobName(), serverJob.getJobUser(), serverJob.getJobNumber() );
				jobLog.setStartingMessageKey( MessageQueue.NEWEST );
				QueuedMessage[] newestMessages = jobLog.getMessages( -1, 1 );
				// With an empty job log, the read afterwards starts from the oldest message.
				startKey = Objects.nonNull( newestMessages ) && newestMessages.length > 0 ? newestMessages[0].getKey() : MessageQueue.OLDEST;
			}
			catch( InterruptedException e )
			{
				Utils.logException( "Error getting joblog messages before running command", e ); //$NON-NLS-1$
				Thread.currentThread().interrupt();
			}
			catch( AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException | SQLException e )
			{
				Utils.logException( "Error getting joblog messages before running command", e ); //$NON-NLS-1$
			}

			// The shared statement. It is not closed here but by finishedProcessing.
			AS400JDBCStatement stmt;
			try
			{
				stmt = getGeneralPurposeJdbcStatement();
			}
			catch( SQLException sqle )
			{
				this.rss.processSqlException( sqle );
				return false;
			}

			// The text returned by logStatement is what runs, and the same text is checked for
			// effects on the environment.
			String  command = RunSqlScripts.logStatement( pe.getBareStatement() );
			boolean bRet    = true;

			Calendar startTime = Calendar.getInstance();
			try
			{
				Utils.runClCommandOnJdbcConnection( command, this.env, stmt );
			}
			catch( SQLException sqle )
			{
				bRet = false;
				Utils.logException( "Failed to execute CL command", sqle ); //$NON-NLS-1$

				//  Without the job log the error is reported from the exception
				if( Objects.isNull( jobLog ) ) this.rss.processSqlException( sqle );
			}
			Calendar endTime = Calendar.getInstance();

			if( bRet ) this.rss.checkIfClCommnadAffectsEnvironment( command );

			if( Objects.nonNull( jobLog ) )
			{
				if( Objects.nonNull( startKey ) )
				{
					try
					{
						jobLog.setStartingMessageKey( startKey );
						// At most 100 messages are read, so any beyond that are not posted.
						QueuedMessage[] messageList = jobLog.getMessages( 1, 100 );
						if( Objects.nonNull( messageList ) && messageList.length > 0 ) this.messages.postJobLogMessages( messageList, false );
					}
					catch( InterruptedException e )
					{
						Utils.logException( "Error getting joblog messages after running command", e ); //$NON-NLS-1$
						Thread.currentThread().interrupt();
					}
					catch( AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e )
					{
						Utils.logException( "Error getting joblog messages after running command", e ); //$NON-NLS-1$
					}
				}

				try
				{
					// The job log is closed whether or not the messages could be read.
					jobLog.close();
				}
				catch( InterruptedException e )
				{
					AcsLogUtil.logFine( e );
					Thread.currentThread().interrupt();
				}
				catch( AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e )
				{
					AcsLogUtil.logFine( e );
				}
			}

			// A failure highlights the trimmed range of the entry. The error itself came from the
			// job log or from processSqlException.
			if( bRet ) this.messages.postRunInfo( startTime, endTime, stmt );
			else       this.scriptEditor.highlightError( pe.getTrimmedBeginIndex(), pe.getTrimmedEndIndex() );

			return bRet;
		}
	}


	//=============================================================================================
	//. Process the results of a statement
	//=============================================================================================
	private void processStatementResults( Statement stmt, ParseEntry pe, Calendar startTime, String runInfo )
	{
		// Only the first result of the statement is handled. SQL exceptions here are only logged,
		// so the statement still counts as successful.
		try
		{
			AcsLogUtil.logFine( "RSS processing Statement results" ); //$NON-NLS-1$

			ResultSet rs = stmt.getResultSet();
			if( Objects.nonNull( rs ) )
			{
				AcsLogUtil.logFine( "RSS got a ResultSet to process" ); //$NON-NLS-1$
				processResultSet( rs, pe, startTime, runInfo );
			}
			else
			{
				AcsLogUtil.logFine( "RSS no ResultSet to process" ); //$NON-NLS-1$
				processUpdateCount( stmt, pe );
			}

			AcsLogUtil.logFine( "RSS finished processing Statement results" ); //$NON-NLS-1$
		}
		catch( SQLException e )
		{
			AcsLogUtil.logFine( e );
		}
	}


	//=============================================================================================
	//. Show a results table in a window or as a tab
	//=============================================================================================
	private ResultsTable showResults( ResultsTable table )
	{
		// Saving is allowed only when enabled for this processor. The results-in-window setting is
		// read fresh on each call.
		table.setSaveToFileAllowed( this.bEnableSaveResults );

		if( Settings.getInstance().isResultsInWindow() ) table.showInWindow();
		else this.rss.getOutputPanel().showResultsAsTab( table );

		return table;
	}


	//=============================================================================================
	//. Process a result set
	//=============================================================================================
	private void processResultSet( ResultSet rs, ParseEntry pe, Calendar startTime, String runInfo ) throws SQLException
	{
		if( Objects.isNull( rs ) ) return;

		processResultSetWarnings( rs );

		// With results hidden, the result set is closed at once. Its warnings were already posted.
		if( this.bHideResults )
		{
			AcsLogUtil.logFine( "RSS closing ResultSet since the Hide Results option is set" ); //$NON-NLS-1$
			Utils.closeRS( rs );
		}
		else
		{
			AcsGuiUtils.runOnEDT( () ->
			{
				// The table is built on the event dispatch thread and filled off it, so fetching
				// rows does not block the GUI.
				ResultsTable table = showResults( new ResultsTable( pe, startTime, runInfo, this.rss, this.env ) );

				//  Remember the table so Run And Explain can wait for the fetching to complete
				if( this.runType.isVisualExplain() && Objects.nonNull( this.veDetails ) ) this.veDetails.resultSetTable = table;

				AcsGuiUtils.runOffEDT( () -> table.setResultSet( rs ) );
			} );
		}
	}


	//=============================================================================================
	//. Waits until another thread has flagged that it is done
	//=============================================================================================
	private class Worker
	{
		/**
		 * Volatile because done() is called from the loading thread while waitUntilDone polls it
		 * every sleep milliseconds.
		 */
		private volatile boolean bWorking = true;
		private final int        sleep;

		protected Worker( int sleep ) { this.sleep = sleep; }

		protected void done() { this.bWorking = false; }

		protected void waitUntilDone()
		{
			while( this.bWorking )
			{
				try
				{
					Thread.sleep( this.sleep );
				}
				catch( InterruptedException e )
				{
					Thread.currentThread().interrupt();
				}
			}
		}
	}


	//=============================================================================================
	//. Process the results of a CALL statement
	//=============================================================================================
	private void processCallStatementResults( Statement stmt, ParseEntry pe, Calendar startTime, String runInfo )
	{
		// Each result set is shown and fully loaded before getMoreResults is called, because
		// moving to the next result closes the current ResultSet. The statement is closed at the
		// end.
		try
		{
			AcsLogUtil.logFine( "RSS processing CALL statement Results" ); //$NON-NLS-1$

			int numResultSets = 0;
			do
			{
				ResultSet rs = stmt.getResultSet();
				if( Objects.nonNull( rs ) )
				{
					numResultSets++;
					AcsLogUtil.logFine( "RSS got a CALL statement ResultSet to process" ); //$NON-NLS-1$

					processResultSetWarnings( rs );

					if( this.bHideResults )
					{
						AcsLogUtil.logFine( "RSS closing CALL statement ResultSet since the Hide Results option is set" ); //$NON-NLS-1$
						Utils.closeRS( rs );
					}
					else
					{
						//--------------------------------------------------------------
						//  Load each result set completely before moving to the next one
						//--------------------------------------------------------------
						Worker  worker          = new Worker( 100 );
						// Number of this result set, counting from 1, used in the table title.
						Integer resultSetNumber = numResultSets;

						// The table is built synchronously on the event dispatch thread. Loading
						// runs on another thread while this thread waits on worker.
						AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions( () ->
						{
							ResultsTable table = showResults( new ResultsTable( pe, resultSetNumber, startTime, runInfo, this.rss, this.env ) );
							// The statement is shared by every result set of the CALL and is
							// closed in the finally below, so a table must not close it.
							table.setAutoCloseStatement( false );

							AcsGuiUtils.runOffEDT( () ->
							{
								try
								{
									AcsLogUtil.logFine( "Processing CALL statement ResultSet" ); //$NON-NLS-1$
									table.setResultSet( rs );
									table.loadAllResultsSynchronously();
								}
								catch( InterruptedException e )
								{
									AcsLogUtil.logFine( e );
									Thread.currentThread().interrupt();
								}
								finally
								{
									AcsLogUtil.logFine( "Done with CALL statement ResultSet" ); //$NON-NLS-1$
									// In a finally, so the waiting thread is released even when
									// loading fails.
									worker.done();
								}
							} );
						}, false );

						// Blocks this thread until the result set is loaded, polling every 100 ms.
						worker.waitUntilDone();
					}
				}
				else
				{
					AcsLogUtil.logFine( "RSS no CALL statement ResultSet to process" ); //$NON-NLS-1$
					processUpdateCount( stmt, pe );
				}
			}
			while( stmt.getMoreResults() );

			AcsLogUtil.logFine( "RSS finished processing CALL statement results" ); //$NON-NLS-1$
		}
		catch( SQLException e )
		{
			AcsLogUtil.logFine( e );
		}
		finally
		{
			Utils.closeStmt( stmt );
		}
	}


	//=============================================================================================
	//. Post the number of rows affected by an INSERT, UPDATE, DELETE or MERGE
	//=============================================================================================
	private void processUpdateCount( Statement stmt, ParseEntry pe ) throws SQLException
	{
		// JDBC returns -1 when the current result is a result set or there are no more results.
		int updateCount = stmt.getUpdateCount();
		if( updateCount != -1 )
		{
			AcsLogUtil.logFine( "RSS rows affected = " + updateCount ); //$NON-NLS-1$

			// Only INSERT, UPDATE, DELETE and MERGE get a rows-affected message. Other counts are
			// only logged.
			if( pe.isStatementType( ParseEntryType.INSERT, ParseEntryType.UPDATE, ParseEntryType.DELETE, ParseEntryType.MERGE ) )
			{
				this.messages.postInfoMessage( Utils.mri( AcsMriKeys_db.MSG_RSS_ROWS_AFFECTED, updateCount ) );
			}
		}
	}


	//=============================================================================================
	//. Post the warnings of a result set
	//=============================================================================================
	private void processResultSetWarnings( ResultSet rs ) throws SQLException
	{
		this.messages.postSqlWarning( rs.getWarnings() );
	}


	//=============================================================================================
	//. CALL statement parameter types
	//=============================================================================================
	private enum ParameterType
	{
		/**
		 * STRING and NUMBER values are bound to a marker, NULL is bound as SQL null, MARKER binds
		 * PARAMETER_MARKER as its value, and INLINE stays in the statement text with no marker.
		 */
		STRING,
		NUMBER,
		INLINE,
		NULL,
		MARKER
	}


	//=============================================================================================
	//. Parameters
	//=============================================================================================
	@Copyright("Licensed Materials - Property of IBM\n" +
		   	      "5733-XJ1\n" +
		   	      "(C) Copyright IBM Corp. 2012, 2022.\n" +
		   	      "All Rights Reserved.\n" +
		   	      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class Parameter
	{
		/**
		 * Replaced by the server's parameter name when one is returned, and shown with output
		 * values.
		 */
		private String        name;
		private final String        value;  //  format based on the parameter type
		private ParameterType type  = ParameterType.STRING; //  default


		//=========================================================================================
		//. Constructors
		//=========================================================================================
		public Parameter( String value, ParameterType type )                  { this( null, value, type ); }
		public Parameter( String name, String value, ParameterType type )
		{
			this.value  = value;
			this.type   = type;
			this.name   = name;
		}


		//=========================================================================================
		//. Getter's/setter's
		//=========================================================================================
		@Override
		public String toString()           { return getTraceValue(); }
		public void   setName( String nm ) { this.name = nm; }
		public String getValue()           { return this.value; }
		public ParameterType getType()     { return this.type; }


		//=========================================================================================
		//. Get the value as it would be traced
		//=========================================================================================
		public String getTraceValue()
		{
			// Used only for logging. INLINE shows a placeholder because its text is already part
			// of the statement.
			switch( this.type )
			{
				case STRING:  return "\"" + this.value + "\""; //$NON-NLS-1$ //$NON-NLS-2$

				case INLINE:  return "-- Inline value --"; //$NON-NLS-1$

				case NULL:    return "< NULL >"; //$NON-NLS-1$

				case MARKER:  return "?"; //$NON-NLS-1$

				case NUMBER: //  Fall through...
				default:      return this.value;
			}
		}
	}


	//=============================================================================================
	//. Pass in a statement string that starts with CALL and convert it to a JDBC friendly
	//.	parameterized statement.  Break out the parameters in a way that they can be set in JDBC
	//.	independent of the type of data they will be.
	//=============================================================================================
	@Copyright("Licensed Materials - Property of IBM\n" +
		   	      "5733-XJ1\n" +
		   	      "(C) Copyright IBM Corp. 2012, 2022.\n" +
		   	      "All Rights Reserved.\n" +
		   	      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public class StatementParameterizer
	{
		//=========================================================================================
		//. Class variables
		//=========================================================================================
		private String                 callStatement     = null;
		private StringBuilder          sbParameterizedStmt = null;

		private String                 qualifiedProcedureName  = null;

		private String                 parmString        = null;
		private final ArrayList<Parameter>        parameters        = new ArrayList<>();

		private boolean                bCommaIsDecimalPoint = false;


		//=========================================================================================
		//. Constructor
		//=========================================================================================
		public StatementParameterizer( String callStatement, boolean bCommaIsDecimalPoint )
		{
			// The statement must start with CALL and one separator character, since the name is
			// read from offset 5. Parsing runs in the constructor, so the getters are ready at
			// once.
			this.callStatement      = callStatement;
			this.bCommaIsDecimalPoint = bCommaIsDecimalPoint;

			this.sbParameterizedStmt  = new StringBuilder( this.callStatement.length() );

			parseStatement();
		}


		//=========================================================================================
		//. Determine the qualified name of the procedure in the call statement
		//=========================================================================================
		private void determineProcedureNameInCallStatement()
		{
			//------------------------------------------------------------------------------------------------------
			//  Sample call statements for which the qualified procedure names must be correctly derived
			//. -> call myschema.insert_params_into_table( 7, '7''7' , '7"7', '7"',  '7'', 17 )			    myschema is schema
			//. -> call insert_params_into_table( 7, '7''7' , '7"7', '7"',  '7'', 17 )    			        no schema
			//. -> call "MYLIB"."insert_c2345( 7, '7''7' , '7"7', '7"',  '7'', 17 )" ( 7, 8, 9, 10, 11 )  lots of extras in name
			//------------------------------------------------------------------------------------------------------

			//------------------------------------------------------------------------------------------------------
			//  Case:  No parameters (and no open parenthese at all) - so just strip off the CALL and the rest is the qualified name
			//------------------------------------------------------------------------------------------------------
			int firstOpenParen = this.callStatement.indexOf( "(" ); //$NON-NLS-1$
			// Example: "CALL MYLIB.PROC" gives "MYLIB.PROC".
			if( -1 == firstOpenParen )
			{
				this.qualifiedProcedureName = this.callStatement.substring( 5 ).trim();
				return;
			}

			//------------------------------------------------------------------------------------------------------
			//  Case:  No double quotes or a quote found after the first parentheses - the name goes
			//.	until the first occurrence of "("
			//------------------------------------------------------------------------------------------------------
			int firstQuote = this.callStatement.indexOf( "\"" ); //$NON-NLS-1$
			// Example: "CALL MYLIB.PROC(1)" gives "MYLIB.PROC".
			if( -1 == firstQuote || firstQuote > firstOpenParen )
			{
				this.qualifiedProcedureName = this.callStatement.substring( 5, firstOpenParen ).trim();
				return;
			}

			//------------------------------------------------------------------------------------------------------
			//  Case:  Quoted name before the first open parentheses - take the name until an open
			//.	parentheses outside of quotes is found.
			//------------------------------------------------------------------------------------------------------
			StringBuilder name  = new StringBuilder( 256 );
			boolean       bQuote = false;
			char          ch;
			// A "(" inside double quotes stays part of the name, and the quotes themselves are
			// kept.
			for( int i = 5; i < this.callStatement.length(); i++ )
			{
				ch = this.callStatement.charAt( i );
				if( ch == '"' ) { bQuote = !bQuote; }
				else if( ch == '(' && ! bQuote ) break;
				name.append( ch );
			}
			this.qualifiedProcedureName = name.toString().trim();
		}


		//=========================================================================================
		//. Parse the statement
		//=========================================================================================
		private void parseStatement()
		{
			//------------------------------------------------------------------------------------------------------
			//  Get the qualified procedure name part of the statement
			//------------------------------------------------------------------------------------------------------
			determineProcedureNameInCallStatement();

			//------------------------------------------------------------------------------------------------------
			//  Reset the parameterized statement and look for the parameter list
			//------------------------------------------------------------------------------------------------------
			this.sbParameterizedStmt.setLength( 0 );
			this.parameters.clear();

			// The search for "(" starts after the procedure name, so a parenthesis inside a quoted
			// name is skipped. The list ends at the last ")" of the whole statement. Example:
			// "CALL MYLIB.PROC(1, 'a')" becomes "CALL MYLIB.PROC(? ,  ?)" with NUMBER 1 and STRING
			// a.
			int start = this.callStatement.indexOf( "(", this.callStatement.indexOf( this.qualifiedProcedureName ) + this.qualifiedProcedureName.length() ); //$NON-NLS-1$
			int end   = this.callStatement.lastIndexOf( ")" ); //$NON-NLS-1$
			// Without a parameter list the statement is used unchanged, and no parameters are
			// recorded.
			if( -1 == start || -1 == end )
			{
				this.sbParameterizedStmt.append( this.callStatement );
				return;
			}

			//------------------------------------------------------------------------------------------------------
			//  Add the "main" part of the SQL statement.
			//------------------------------------------------------------------------------------------------------
			this.sbParameterizedStmt.append( this.callStatement.substring( 0, start + 1 ) ); //  + 1 to accurately copy the open parentheses

			//------------------------------------------------------------------------------------------------------
			//  The parameter string is what is between the parentheses, trimmed
			//------------------------------------------------------------------------------------------------------
			this.parmString = this.callStatement.substring( start+1, end ).trim();

			//------------------------------------------------------------------------------------------------------
			//  Start at 0 since the parseParameter() assumes it should start parsing at the beginning of the parameter
			//.	NOT just after the beginning of the parameter...
			//------------------------------------------------------------------------------------------------------
			for( int i = 0; i < this.parmString.length(); i++ )
			{
				//--------------------------------------------------------------------------------------------------
				//	Copy whitespace between parameters
				//--------------------------------------------------------------------------------------------------
				char c = this.parmString.charAt( i );
				// Whitespace is copied as is. A parse routine returns the index where its
				// parameter ended, normally the delimiting comma, and the loop's i++ then steps
				// past that comma.
				if( isWhitespace( c ) ) { this.sbParameterizedStmt.append( c ); continue; }

				//--------------------------------------------------------------------------------------------------
				//  A parameter value was found - let the parseParameter() routines do some more work and return the
				//. index of the next character to continue parsing from.
				//--------------------------------------------------------------------------------------------------
				i = parseParameter( i );
			}

			//------------------------------------------------------------------------------------------------------
			//  Add the close paren
			//------------------------------------------------------------------------------------------------------
			this.sbParameterizedStmt.append( ")" ); //$NON-NLS-1$

			//------------------------------------------------------------------------------------------------------
			//  Add on anything else in the statement - unprocessed - unless the close paren was last
			//------------------------------------------------------------------------------------------------------
			if( end + 1 < this.callStatement.length() ) this.sbParameterizedStmt.append( this.callStatement.substring( end + 1 ) );

			trace();
		}


		//=========================================================================================
		//  Call the appropriate parse method depending on the type of parameter
		//=========================================================================================
		private int parseParameter( int parmStartIndex )
		{
			// A quote starts a string, and a digit, sign or decimal separator starts a number.
			// Text with "=>" before its first comma is a named argument, and anything else is
			// inline or a special value.
			char c = this.parmString.charAt( parmStartIndex );

			int parmEndIndex;
			if( c == '\'' ) parmEndIndex = parseStringParameter( parmStartIndex );
			else if( Character.isDigit( c ) || c == '+' || c == '-' || ( c == '.' && ! this.bCommaIsDecimalPoint ) || ( c == ',' && this.bCommaIsDecimalPoint ) ) parmEndIndex = parseNumericParameter( parmStartIndex );
			else if( this.parmString.substring( parmStartIndex ).matches( "[^,]+=>.*" ) ) parmEndIndex = parseNamedParameter( parmStartIndex ); //$NON-NLS-1$
			else parmEndIndex = parseInlineOrSpecialValueParameter( new StringBuilder(), parmStartIndex );

			return parmEndIndex;
		}


		//=========================================================================================
		//. parseNamedParameter() - i.e. parm_name => value, ...
		//. The name is kept and only the value is replaced by a '?' when it can be passed as a parameter.
		//=========================================================================================
		private int parseNamedParameter( int parmStartIndex )
		{
			// Example: in "p1 => 'ab''c', p2 => 5" the first call adds STRING ab'c named p1 and
			// writes "p1 => ?, ", and the next adds NUMBER 5 named p2. A value such as CURRENT
			// DATE is written inline as is.
			int           i        = parmStartIndex;
			boolean       bQuote   = false;
			boolean       bFoundEndQuote = false;
			int           depth = 0;
			boolean       bFoundDecimal  = false; //  only applies to comma as used for Decimal point separator
			char          ch;
			StringBuilder sb    = new StringBuilder();


			while( i < this.parmString.length() )
			{
				ch = this.parmString.charAt( i );

				if( bFoundEndQuote && ! isWhitespace( ch ) && ch != ',' )
				{
					//--------------------------------------------------------------------------------------------------
					//  After a quoted string value only whitespace or a comma is expected, otherwise treat the
					//.	value as inline
					//--------------------------------------------------------------------------------------------------
					AcsLogUtil.logWarning( "Warning! In parseNamedParameter, expecting whitespace, comma or closing parenthesis " + //$NON-NLS-1$
							   			      "but found: " + ch + " at " +  i ); //$NON-NLS-1$ //$NON-NLS-2$
					return parseInlineOrSpecialValueParameter( sb, i );
				}

				//--------------------------------------------------------------------------------------------------
				//  Regardless of what is done along the way, the current char should always be appended to the search string...
				//--------------------------------------------------------------------------------------------------
				sb.append( ch );

				if( bQuote )
				{
					if( ch == '\'' )
					{
						//--------------------------------------------------------
						//  If this character escapes a quote, don't act like it
						//. is closing the quoted string or unquote what follows
						//--------------------------------------------------------
						if( i + 1 < this.parmString.length() && this.parmString.charAt( i + 1 ) == '\'' )
						{
							// Both quotes of a doubled pair stay in sb. They are reduced to one
							// when the value is unquoted below.
							sb.append( this.parmString.charAt( ++i ) );
						}
						else
						{
							bQuote = false;
							bFoundEndQuote = true;
						}
					}
				}
				else if( ch == '\'' )
				{
					bQuote = true;
				}
				else if( ch == '(' )
				{
					depth++;
				}
				else if( ch == ')' )
				{
					depth--;
				}
				else if( ch == ',' && depth == 0 )
				{
					if( this.bCommaIsDecimalPoint )
					{
						if( ! bFoundDecimal )
						{
							//------------------------------------------------------------------------------------------------------
							//  A comma with whitespace on each side separates the parameters, otherwise the first comma is
							//. taken as the decimal point.
							//------------------------------------------------------------------------------------------------------
							if( ( i - 1 >= 0 ) && isWhitespace( this.parmString.charAt( i - 1 ) ) && ( i + 1 < this.parmString.length() ) && isWhitespace( this.parmString.charAt( i + 1 ) ) )
							{
								// The character after the comma is appended and i moves past it.
								// Trimming and the removal of one trailing comma below strip both
								// again.
								sb.append( this.parmString.charAt( ++i ) );
								break;
							}
							bFoundDecimal = true;
						}
						else
						{
							//	A second comma is assumed to be a parameter separator in this case so the parameter is done!
							break;
						}
					}
					else
					{
						//  End of this parm value...
						break;
					}
				}

				i++;
			}

			// substring(i) starts at the comma that ended the value, so any comma left, including
			// that one, means more parameters follow.
			boolean bLast = ! this.parmString.substring( i ).contains( "," ); //  There aren't any more parms //$NON-NLS-1$

			String name = sb.toString().replaceAll( "=>.*", "" ).trim(); //$NON-NLS-1$

			// Everything after the first "=>", trimmed, with one trailing comma removed.
			String valString = sb.toString().replaceFirst( ".*?=>", "" ).trim().replaceFirst( ",$", "" ).trim(); //$NON-NLS-1$ //$NON-NLS-2$

			String replaceValue = "?"; //$NON-NLS-1$

			if( "NULL".equalsIgnoreCase( valString ) ) { this.parameters.add( new Parameter( name, null, ParameterType.NULL ) ); } //$NON-NLS-1$
			else if( valString.equals( "?" ) )         { this.parameters.add( new Parameter( name, "?", ParameterType.MARKER ) ); } //$NON-NLS-1$
			else if( valString.startsWith( "'" ) )     { this.parameters.add( new Parameter( name, valString.replaceFirst( "^\\'", "" ).replaceFirst( "\\'$", "" ).replace( "''", "'" ), ParameterType.STRING ) ); } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			else
			{
				//------------------------------------------------------------------------------------------
				//  If the Comma is the decimal separator change it to the period for numeric processing...
				//------------------------------------------------------------------------------------------
				String numericString = this.bCommaIsDecimalPoint ? valString.replace( ",", "." ) : valString; //$NON-NLS-1$ //$NON-NLS-2$

				try
				{
					// Whole numbers keep their form. Others go through Double, so 1.50 is passed
					// as 1.5 and 1e3 as 1000.0.
					long longVal    = Long.parseLong( numericString );
					this.parameters.add( new Parameter( name, "" + longVal, ParameterType.NUMBER ) ); //$NON-NLS-1$
				}
				catch( NumberFormatException e )
				{
					try
					{
						double doubleVal = Double.valueOf( numericString );
						this.parameters.add( new Parameter( name, "" + doubleVal, ParameterType.NUMBER ) ); //$NON-NLS-1$
					}
					catch( NumberFormatException e1 )
					{
						//--------------------------------------------------------------------------------------------------
						//  If the value is not parsable as numeric then keep it inline
						//--------------------------------------------------------------------------------------------------
						this.parameters.add( new Parameter( name, valString, ParameterType.INLINE ) );
						// Only an inline value replaces the "?" in the statement text.
						replaceValue = valString;
					}
				}
			}
			this.sbParameterizedStmt.append( name ).append( " => " ).append( replaceValue ); //$NON-NLS-1$

			//------------------------------------------------------------------------------------------------------
			//  Add a comma for the next one in the parameterized statement unless it is the last one
			//------------------------------------------------------------------------------------------------------
			if( ! bLast ) this.sbParameterizedStmt.append( "," ).append( " " ); //$NON-NLS-1$ //$NON-NLS-2$

			return i;
		}


		//=========================================================================================
		//	Parse the next parameter which must be a string value and returns the index of the
		//.	next character to continue parsing from. The index is left at either the delimiting comma
		//. or the end of the string being parsed
		//=========================================================================================
		private int parseStringParameter( int parmStartIndex )
		{
			// The quoted text is read first, regardless of what follows, so a comma inside the
			// string does not end it.
			int parmEndIndex;

			//------------------------------------------------------------------------------------------------------
			//  Parse the string value regardless of what follows.  This allows value that contains comma properly
			//.	without special handling.
			//------------------------------------------------------------------------------------------------------
			int           i = parmStartIndex + 1; // skip past the opening quote
			char          ch;
			StringBuilder sb   = new StringBuilder();
			boolean       bFound = false;
			while( i < this.parmString.length() )
			{
				ch = this.parmString.charAt( i );
				if( ch == '\'' )
				{
					//--------------------------------------------------------
					//  If this character escapes a quote, don't let it
					//. prematurely close the string value
					//--------------------------------------------------------
					if( i + 1 < this.parmString.length() && this.parmString.charAt( i + 1 ) == '\'' )
					{
						// One quote of a doubled pair is kept, and i skips the other. Example:
						// 'O''Brien' is stored as O'Brien.
						sb.append( ch );
						i++;
					}
					else
					{
						bFound = true;
						break;
					}
				}
				else
				{
					sb.append( ch );
				}

				i++;
			}
			// Steps past the closing quote. An unterminated string runs to the end of the list.
			if( bFound ) i++;

			//------------------------------------------------------------------------------------------------------
			//  Read ahead to see what is next...
			//------------------------------------------------------------------------------------------------------
			boolean bFoundDelimiter = false;
			parmEndIndex = i;
			while( parmEndIndex < this.parmString.length() )
			{
				ch = this.parmString.charAt( parmEndIndex );
				if( isWhitespace( ch ) ) { parmEndIndex++; continue; }
				if( ch == ',' ) { bFoundDelimiter = true; break; }
				else
				{
					//--------------------------------------------------------------------------------------------------
					//  The value did not follow the rule of either ending at the end or having a comma "delimating" a parameter...
					//--------------------------------------------------------------------------------------------------
					StringBuilder sb2 = new StringBuilder();
					// The value is quoted again with inner quotes doubled, so the inline text
					// matches what was written. Example: 'a' || 'b' stays inline as written.
					sb2.append( "'" ).append( sb.toString().replace( "'", "''" ) ).append(  "'" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					return parseInlineOrSpecialValueParameter( sb2, i );
				}
			}

			//------------------------------------------------------------------------------------------------------
			//  The string is a parameter if it was followed by a comma or by the end
			//------------------------------------------------------------------------------------------------------
			if( bFoundDelimiter || parmEndIndex >= this.parmString.length() )
			{
				this.parameters.add( new Parameter( sb.toString(), ParameterType.STRING ) );
				this.sbParameterizedStmt.append( "?" ); //$NON-NLS-1$

				// A string that ended the list gets no separator after it.
				if( bFoundDelimiter ) this.sbParameterizedStmt.append( " " ).append( "," ).append( " " ); //$NON-NLS-1$//$NON-NLS-2$
			}

			return parmEndIndex;
		}


		//=========================================================================================
		//. Parse the next parameter which we know to be numeric and return the index of the
		//	next character to continue parsing from
		//=========================================================================================
		private int parseNumericParameter( int parmStartIndex )
		{
			// Example: "12.5" gives NUMBER 12.5, and with a comma decimal separator ",5" gives .5.
			// In "-3 * 2" no comma follows the digits, so the whole text stays inline.
			int parmEndIndex;

			//------------------------------------------------------------------------------------------------------
			//  Put numeric value into a StringBuilder while there are valid numeric characters
			//------------------------------------------------------------------------------------------------------
			char          ch;
			StringBuilder sb = new StringBuilder();
			if( this.parmString.charAt( parmStartIndex ) == ',' && this.bCommaIsDecimalPoint ) sb.append( "." ); //$NON-NLS-1$
			else sb.append( this.parmString.charAt( parmStartIndex ) );

			int i = parmStartIndex + 1; //  parmStartIndex had the numeric value that started the parm
			while( i < this.parmString.length() )
			{
				ch = this.parmString.charAt( i );
				// Only digits and "." continue a number. A sign is accepted only as the first
				// character.
				if( Character.isDigit( ch ) || ch == '.' ) sb.append( ch );
				else if( ch == ',' && this.bCommaIsDecimalPoint ) sb.append( "." ); //$NON-NLS-1$
				else break;

				i++;
			}
			//------------------------------------------------------------------------------------------------------
			//  Read ahead past whitespace.  If a comma or the end follows then the value is a parameter,
			//.	otherwise parse it as inline...
			//------------------------------------------------------------------------------------------------------
			boolean bFound = false;
			parmEndIndex = i;
			while( parmEndIndex < this.parmString.length() )
			{
				ch = this.parmString.charAt( parmEndIndex );
				if( isWhitespace( ch ) ) { parmEndIndex++; continue; }
				if( ch == ',' ) { bFound = true; break; }
				else
				{
					//--------------------------------------------------------------------------------------------------
					//  If the value is not only numeric then treat it as inline
					//--------------------------------------------------------------------------------------------------
					if( this.bCommaIsDecimalPoint && sb.indexOf( "." ) != -1 ) //  Put the comma back into the value //$NON-NLS-1$
					{
						// Example: with a comma separator, "1,5 + 1" was read as 1.5. The comma is
						// restored so the inline text reads "1,5 + 1".
						StringBuilder sb2 = new StringBuilder();
						sb2.append( sb.toString().replace( '.', ',' ) );
						sb.setLength( 0 );
						sb.append( sb2 );
					}
					return parseInlineOrSpecialValueParameter( sb, i );
				}
			}

			if( bFound || parmEndIndex >= this.parmString.length() )
			{
				this.parameters.add( new Parameter( sb.toString(), ParameterType.NUMBER ) );
				this.sbParameterizedStmt.append( "?" ); //$NON-NLS-1$

				if( bFound ) this.sbParameterizedStmt.append( " " ).append( "," ).append( " " ); //$NON-NLS-1$ //$NON-NLS-2$
			}

			return parmEndIndex;
		}


		//=========================================================================================
		//. Parse the next parameter which we know to be in-lined and return the index of the
		//	next character to continue parsing from
		//. The misc param does not have a delimeter such as a single quote and therefore
		//	must be parsed up to the next comma outside of quotes and parentheses.
		//=========================================================================================
		private int parseInlineOrSpecialValueParameter( StringBuilder sb, int parmStartIndex )
		{
			// sb may already hold text read by another routine. Reading goes on until a comma
			// outside quotes and parentheses. Example: "f(1, 2), 3" ends at the comma after ")".
			int i = parmStartIndex;
			char ch;
			int depth    = 0;
			boolean bQouted = false;
			while( i < this.parmString.length() )
			{
				ch = this.parmString.charAt( i );

				sb.append( ch );

				//--------------------------------------------------------------------------------------------------
				//  If this character escapes a quote, don't let it
				//.	prematurely close the string value
				//------------------------------------------------------------------------------------------------------
				if( bQouted )
				{
					if( ch == '\'' )
					{
						if( i + 1 < this.parmString.length() && this.parmString.charAt( i + 1 ) == '\'' )
						{
							sb.append( this.parmString.charAt( ++i ) );
						}
						else
						{
							bQouted = false;
						}
					}
				}
				else if( ch == '\'' )
				{
					bQouted = true;
				}
				else if( ch == '(' )
				{
					depth++;
				}
				else if( ch == ')' )
				{
					depth--;
				}
				else if( ch == ',' && depth == 0 )
				{
					// With a period decimal separator every such comma ends the value.
					if( ! this.bCommaIsDecimalPoint ) break;

					//------------------------------------------------------------------------------------------------------
					//  With the comma as decimal point, only a comma with whitespace on each side ends the parameter
					//------------------------------------------------------------------------------------------------------
					if( ( i - 1 >= 0 ) && isWhitespace( this.parmString.charAt( i - 1 ) ) && ( i + 1 < this.parmString.length() ) && isWhitespace( this.parmString.charAt( i + 1 ) ) )
					{
						// The whitespace after the comma is taken along with it.
						sb.append( this.parmString.charAt( ++i ) );
						break;
					}
				}

				i++;
			}

			//  NULL and the parameter marker are passed as parameters instead of inline
			if( ! parameterizeIfSpecialValue( sb.toString(), "NULL", ParameterType.NULL ) && //$NON-NLS-1$
				! parameterizeIfSpecialValue( sb.toString(), PARAMETER_MARKER, ParameterType.MARKER ) )
			{
				// An INLINE entry carries no value. It only keeps the list aligned with the
				// written arguments.
				this.parameters.add( new Parameter( null, ParameterType.INLINE ) );

				//------------------------------------------------------------------------------------------------------
				//  If a non-parameterized value, append it to the statement without the replacement parm identifier...
				//------------------------------------------------------------------------------------------------------
				this.sbParameterizedStmt.append( sb );
			}

			return i;
		}


		//=========================================================================================
		//. Check the value of the parameter and parameterize it if it is the given special value
		//=========================================================================================
		private boolean parameterizeIfSpecialValue( String searchStmt, String phrase, ParameterType nonnumericParameter )
		{
			// Example: "null," and "( NULL )" both match NULL once parentheses and commas become
			// spaces. A match writes " ? ", followed by ", " when the original text held a comma.
			if( AcsStringUtil.isNullOrEmptyString( phrase ) ) { return false; }
			boolean bRet = false;

			//-----------------------------
			//  Compare without parentheses and commas, ignoring case
			//-----------------------------
			String searchPhrase = phrase.toUpperCase( Locale.ENGLISH );
			String compareStmt  = searchStmt.replace( '(', ' ' ).replace( ')', ' ' ).replace( ',', ' ' );
			compareStmt = compareStmt.trim().toUpperCase( Locale.ENGLISH );

			if( compareStmt.equals( searchPhrase ) )
			{
				this.parameters.add( new Parameter( null, nonnumericParameter ) );
				this.sbParameterizedStmt.append( " " ).append( PARAMETER_MARKER ).append( " " ); //$NON-NLS-1$
				if( searchStmt.indexOf( "," ) != -1 ) { this.sbParameterizedStmt.append( "," ).append( " " ); } //$NON-NLS-1$ //$NON-NLS-2$
				bRet = true;
			}

			return bRet;
		}


		//=========================================================================================
		//. Is whitespace
		//=========================================================================================
		private boolean isWhitespace( char ch ) { return  ch <= ' '; }


		//=========================================================================================
		//. Getter's
		//=========================================================================================
		public List<Parameter> getParameters()             { return this.parameters; }
		public String          getParameterizedStatement() { return this.sbParameterizedStmt.toString(); }


		//=========================================================================================
		//. Write out parsed statement and list of parameters
		//=========================================================================================
		public void trace()
		{
			StringBuilder trace = new StringBuilder( 250 );

			trace.append( "Parameterized CALL statement..." ).append( "\n" ) //$NON-NLS-1$
				.append( getParameterizedStatement() ).append( "\n" );

			if( this.parameters.isEmpty() ) trace.append( "No replacement parameters" ); //$NON-NLS-1$
			else
			{
				int i = 0;
				for( Parameter eachParm : this.parameters ) trace.append("Parameter ").append( ++i ).append( ": " ).append( eachParm.getTraceValue() ).append( "\n" ); //$NON-NLS-1$ //$NON-NLS-2$
			}
			AcsLogUtil.logFine( trace );
		}
	}


	//=============================================================================================
	//. Show or cancel pending Visual Explain after Run And Explain
	//. These methods only act when
	//. (1) runType is a Visual Explain option,
	//. (2) a veDetails instance exists, and
	//. (3) The bPendingVe value is set to true
	//.	indicating that RSS is waiting on action.
	//=============================================================================================
	public void showPendingVe()
	{
		if( this.runType.isVisualExplain() && Objects.nonNull( this.veDetails ) && this.veDetails.bPendingVe )
		{
			this.veDetails.bShowPendingVe = true;
			this.veDetails.bPendingVe     = false; //  Turn off immediately so the waiting thread stops waiting
		}
	}
	public void cancelPendingVe()
	{
		if( this.runType.isVisualExplain() && Objects.nonNull( this.veDetails ) && this.veDetails.bPendingVe )
		{
			this.veDetails.bShowPendingVe = false;
			this.veDetails.bPendingVe     = false; //  Turn off immediately so the waiting thread stops waiting
		}
	}
	private void abortEwr()
	{
		// Only the latest VeDetails is reached. An EWRThread started by startExplainWhileRunning
		// is not held in this class.
		if( Objects.nonNull( this.veDetails ) ) this.veDetails.abortEwr();
	}


	//=============================================================================================
	//. Visual Explain details for run processor
	//=============================================================================================
	@Copyright("Licensed Materials - Property of IBM\n" +
		   	       "5733-XJ1\n" +
		   	       "(C) Copyright IBM Corp. 2012, 2022.\n" +
		   	       "All Rights Reserved.\n" +
		   	       "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class VeDetails
	{
		//=========================================================================================
		//. Class variables
		//=========================================================================================
		private final DBEnvironment       veEnv;
		private final String              veStatement;

		private final ControlFileManager  cfm;

		private AcsResultSetTable      resultSetTable; //  results of the statement being explained
		private DBMonitor                 monitor;

		private final boolean             bShowOptimizerMessages;
		private final boolean             bGraphDetailFull;
		private final boolean             bAttributeDetailFull;
		private final boolean             bFullOpen;

		private boolean             bSharingUserMonitor      = false;
		private boolean             bInitiatedQaqqiniOverride = false;
		private boolean             bTurnedOnDebugDuringSetup = false;

		private boolean             bPendingVe     = false; //  flag indicating that Visual Explain waits for the user while the results are still being fetched
		private boolean             bShowPendingVe = false; //  flag indicating that the pending Visual Explain should be shown

		/**
		 * Filled only when QAQQINI was already overridden before setup. Tear down reapplies these
		 * options.
		 */
		private ArrayList<QaqqiniOption>    previousQaqqiniOptions  = null;

		/**
		 * Job log message indexes that bracket the statement, used to pick out its debug messages.
		 */
		private int                       startMessageIndex = 0;
		private int                       endMessageIndex = 0;
		private JobLog                    jobLog            = null;
		private EWRThread                 ewrThread         = null;


		//=========================================================================================
		//. Constructor
		//=========================================================================================
		public VeDetails(String statement, DBEnvironment environment)
		{
			this.veStatement = statement;
			this.veEnv       = environment;
			this.bShowOptimizerMessages = RunProcessor.this.settings.isVeShowOptimizerMessages();
			this.bGraphDetailFull = RunProcessor.this.settings.getVeGraphDetail() == Settings.VeDetailOption.FULL;
			this.bAttributeDetailFull = RunProcessor.this.settings.getVeAttributeDetail() == Settings.VeDetailOption.FULL;
			this.bFullOpen                = JdbcProperties.FullOpen.fromProperties( this.veEnv.getJdbcProperties() );

			this.cfm         = new ControlFileManager( this.veEnv );
		}


		//=========================================================================================
		//. Configure the connection so that a trace is available for Visual Explain.  If there is
		//	a running user monitor then that monitor is used.
		//=========================================================================================
		public void setupBeforeRunningStatement() throws AcsException, SQLException
		{
			// The setup statements run on the internal-statements connection.
			this.veEnv.setConnectionUsedForInternalStatements();

			//----------------------------------------------------------------------------
			//  If performing Explain While Running then start the thread that does it
			//----------------------------------------------------------------------------
			if( RunType.EXPLAIN_WHILE_RUNNING == RunProcessor.this.runType )
			{
				this.ewrThread = new EWRThread( this.veEnv.getServerJob(), this.veEnv.getSystemConfig(), this.veEnv.getDatabaseName(), this.veEnv.getJdbcProperties() );
				this.ewrThread.start();
			}

			//----------------------------------------------------------------------------
			//  Otherwise share the user started monitor or start a new one
			//----------------------------------------------------------------------------
			else
			{
				DBMonitor userMonitor = RunProcessor.this.rss.getUserInitiatedMonitor();
				// A started user monitor is shared. This class never ends, unlocks or deletes it.
				if( Objects.nonNull( userMonitor ) && userMonitor.isStarted() )
				{
					this.monitor             = userMonitor;
					this.bSharingUserMonitor = true;
				}
				else
				{
					//-----------------------------------------------------------------------------------
					//  No monitor available so create and lock one
					//-----------------------------------------------------------------------------------
					String uniqueName         = PerformanceData.generateUniqueName( this.veEnv );
					String systemSchemaString = this.veEnv.getQtempAlternative().getSystemName().toSqlObjectReference();

					// The new monitor watches the server job of this environment. Its data file
					// stays locked until launchVe or cleanup.
					this.cfm.startMonitor( uniqueName, systemSchemaString, this.veEnv.getServerJob() );
					this.monitor = (DBMonitor) PerformanceData.lookup(uniqueName, false, this.veEnv);
					this.monitor.lockDataFile( this.veEnv );
				}
			}

			//----------------------------------------------------------------------------
			//  Override QAQQINI, or remember its options if it is already overridden
			//----------------------------------------------------------------------------
			if( ( ! this.bFullOpen) || RunType.EXPLAIN == RunProcessor.this.runType )
			{
				//  if QAQQINI has not been overridden then override it
				if( ! this.veEnv.isQaqqiniOverridden() )
				{
					// Records whether this setup made the override. Tear down restores the
					// previous override only when it did not.
					this.bInitiatedQaqqiniOverride = this.veEnv.overrideQaqqini();
				}
				else
				{
					//  since QAQQINI has been overriden record its current options so they can be restored
					String selectQaqqiniStmt = "SELECT QQPARM, QQVAL FROM QTEMP" + this.veEnv.getSeparator() + "QAQQINI";  //$NON-NLS-1$ //$NON-NLS-2$
					AcsLogUtil.logFine( "Lookup previous QAQQINI settings -> " + selectQaqqiniStmt ); //$NON-NLS-1$

					try( Statement stmt = this.veEnv.getConnection().createStatement();
						 ResultSet rs = stmt.executeQuery( selectQaqqiniStmt ); )
					{
						this.previousQaqqiniOptions = new ArrayList<>();

						while( rs.next() )
						{
							String optionName = rs.getString( 1 );
							String optionValue = rs.getString( 2 );
							// Rows with an empty name or value are not recorded.
							if( ! AcsStringUtil.isAllValidNonEmptyStrings( new String[]{ optionName, optionValue } ) ) continue;

							this.previousQaqqiniOptions.add( new QaqqiniOption( optionName, optionValue ) );
						}
					}
					catch( SQLException e )
					{
						Utils.logException( "Failed to determine previous QAQQINI settings", e ); //$NON-NLS-1$
					}
				}
			}

			//----------------------------------------------------------------------------
			//  Without full open, set the open cursor threshold
			//----------------------------------------------------------------------------
			if( ! this.bFullOpen ) this.veEnv.changeQaqqiniValue( "OPEN_CURSOR_THRESHOLD", "-1" ); //$NON-NLS-1$

			//----------------------------------------------------------------------------
			//  If the user isn't showing debug messages, then turn them on while running the VE statement
			//----------------------------------------------------------------------------
			if( ! RunProcessor.this.bIncludeDebugMessages ) this.bTurnedOnDebugDuringSetup = RunProcessor.this.rss.startOrEndDebug( true, false, true );


			//----------------------------------------------------------------------------
			//  If the user just wants an explain of their query, then override the query time limit
			//----------------------------------------------------------------------------
			if( RunType.EXPLAIN == RunProcessor.this.runType )
			{
				// runSqlStatement does not report SQLSTATE 57005 for EXPLAIN, the run type that
				// sets this limit.
				this.veEnv.changeQaqqiniValue( "QUERY_TIME_LIMIT", this.veEnv.isQaqqiniVisualExplainOverrideSupported() ? "*VISUAL_EXPLAIN" : "0" ); //$NON-NLS-1$ //$NON-NLS-2$
			}


			//----------------------------------------------------------------------------
			//  Record the number of job log messages so that the debug messages generated
			//.	for this statement only can be found
			//----------------------------------------------------------------------------
			this.startMessageIndex = getJoblogMessageCount();
		}


		//=========================================================================================
		//. Cleanup after running the selected statement
		//=========================================================================================
		public void tearDownAfterRunningStatement( boolean bSuccess, boolean bUserCancel ) throws AcsException, SQLException, IOException
		{
			//----------------------------------------------------------------------------
			//	For Explain While Running, wait up to a minute for the thread after a successful
			//. statement, otherwise abort it
			//----------------------------------------------------------------------------
			if( RunType.EXPLAIN_WHILE_RUNNING == RunProcessor.this.runType && Objects.nonNull( this.ewrThread ) )
			{
				try
				{
					if( bSuccess )
					{
						int i;
						for( i = 0; i < 120 && Objects.nonNull( this.ewrThread ) && this.ewrThread.isAlive(); i++ ) //  120 * 500  = 60000 = 60 sec
						{
							AcsLogUtil.logFine( "EWRThread[" + this.ewrThread + "] is alive, sleep 500..." ); //$NON-NLS-1$//$NON-NLS-2$
							Thread.sleep( 500 );
						}
						AcsLogUtil.logFine( ( Objects.nonNull( this.ewrThread ) && this.ewrThread.isAlive() ) ? "EWRThread still running but we waited a minute so we're done." : "EWRThread completed" ); //$NON-NLS-1$ //$NON-NLS-2$
					}
					else if( Objects.nonNull( this.ewrThread ) )
					{
						// After a failed statement the EWR thread is told to abort, and it stops
						// at its next check.
						this.ewrThread.abort();
					}
				}
				catch( InterruptedException e ) { AcsLogUtil.logFine( e ); Thread.currentThread().interrupt(); }
				catch( Exception e )            { AcsLogUtil.logFine( e ); }
			}

			//----------------------------------------------------------------------------
			//	Record the index of the last job log message for this statement
			//----------------------------------------------------------------------------
			int messageCount = getJoblogMessageCount();
			// Example: 10 messages before the statement and 14 after give indexes 10 to 13. With
			// no new messages both indexes are equal.
			this.endMessageIndex = messageCount > this.startMessageIndex ? messageCount - 1 : this.startMessageIndex;


			//----------------------------------------------------------------------------
			//  Reset the QAQQINI override
			//-----------------------------------------------------------------------
			this.veEnv.setConnectionUsedForInternalStatements();
			// The override is always reset first. When it existed before setup, it is made again
			// and the recorded options are reapplied.
			this.veEnv.resetQaqqiniOverride();

			if( ! this.bInitiatedQaqqiniOverride )
			{
				//----------------------------------------------------------------------------
				//  Restore the previous QAQQINI override and its options
				//----------------------------------------------------------------------------
				this.veEnv.overrideQaqqini();

				if( Objects.nonNull( this.previousQaqqiniOptions ) )
				{
					for( QaqqiniOption option : this.previousQaqqiniOptions ) this.veEnv.changeQaqqiniValue( option.getKey(), option.getValue() );
				}
			}

			// Debug messages are turned off only if setup turned them on.
			if( this.bTurnedOnDebugDuringSetup ) RunProcessor.this.rss.startOrEndDebug( false, false, true );

			//----------------------------------------------------------------------------
			// End the monitor unless it is shared
			//----------------------------------------------------------------------------
			if( RunType.EXPLAIN_WHILE_RUNNING != RunProcessor.this.runType && ! this.bSharingUserMonitor ) { this.cfm.endMonitor( this.monitor ); }

			// bUserCancel also frees the monitor, since Visual Explain will not be launched with
			// it.
			if( bUserCancel ) cleanup();
		}


		//=========================================================================================
		//. Return the number of messages in the joblog
		//=========================================================================================
		private int getJoblogMessageCount()
		{
			// The job log is opened the first time and reloaded on later calls. On any error 0 is
			// returned and the error is logged.
			int messageCount = 0;

			try
			{
				if( Objects.isNull( this.jobLog ) ) this.jobLog = this.veEnv.getServerJob().getJobLog( this.veEnv, true );
				else                                this.jobLog.load();

				messageCount = jobLog.getLength();
			}
			catch( InterruptedException e )
			{
				AcsLogUtil.logFine( "Failed to retrieve job log: " + e.getMessage() );
				Thread.currentThread().interrupt();
			}
			catch( AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException | SQLException e )
			{
				AcsLogUtil.logFine( "Failed to retrieve job log: " + e.getMessage() );
			}

			return messageCount;
		}


		//=========================================================================================
		//. Abort Explain While Running
		//=========================================================================================
		public void abortEwr()
		{
			if( Objects.nonNull( this.ewrThread ) ) this.ewrThread.abort();
		}


		//=========================================================================================
		//. Should we launch Visual Explain?
		//=========================================================================================
		public boolean shouldWeLaunchVe() throws InterruptedException
		{
			// Explain While Running never launches from here, because its thread launches Visual
			// Explain.
			if( RunType.EXPLAIN_WHILE_RUNNING == RunProcessor.this.runType ) return false;

			// Only Run And Explain with full graph detail waits for the table to finish fetching.
			// The wait ends when fetching completes, when it is cancelled, or when showPendingVe
			// or cancelPendingVe clears bPendingVe.
			if( RunType.RUN_AND_EXPLAIN == RunProcessor.this.runType && this.bGraphDetailFull && ( Objects.nonNull( this.resultSetTable ) && ! this.resultSetTable.getModel().isDoneFetching() ) )
			{
				setPendingVe( true );

				while( this.bPendingVe && ! this.resultSetTable.getModel().isDoneFetching() && ! this.resultSetTable.getModel().isCancelled() )
				{
					Thread.sleep( 250 );
				}

				// A finished fetch launches Visual Explain even without the user asking.
				if( this.resultSetTable.getModel().isDoneFetching() ) this.bShowPendingVe = true;
				setPendingVe( false );

				// The result table is closed before Visual Explain is launched.
				if( this.bShowPendingVe ) this.resultSetTable.close();

				return this.bShowPendingVe;
			}

			return true;
		}


		//=========================================================================================
		//. Launch Visual Explain
		//=========================================================================================
		public void launchVe() throws SQLException, AcsException
		{
			if( RunType.EXPLAIN_WHILE_RUNNING == RunProcessor.this.runType || Objects.isNull( this.monitor ) ) AcsLogUtil.logSevere( "launchVe called for Explain While Running" ); //$NON-NLS-1$

			//  Without a monitor there is no statement to find
			byte[] statementId = Objects.isNull( this.monitor ) ? null : getStatementId();

			if( Objects.isNull( statementId ) )
			{
				String strMsg = Utils.mri( AcsMriKeys_db.MSG_RSS_CANNOT_SHOW_VE );
				if( ! this.bFullOpen && RunType.EXPLAIN_WHILE_RUNNING != RunProcessor.this.runType && Objects.nonNull( this.monitor ) )  strMsg += "\r\n" + "\r\n" + Utils.mri( AcsMriKeys_db.MSG_RSS_NO_VE_BECAUSE_OF_QUERY_OPEN_TIME );

				AcsMsgUtil.msg( RunProcessor.this.rss, new AcsMessage[]{ new AcsMessage( AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, strMsg ) } );
			}
			else
			{
				//----------------------------------------------------------------------------
				//  Don't let Visual Explain delete anything of a shared user monitor
				//----------------------------------------------------------------------------
				boolean bDeleteSavedPerformanceTrace      = ! this.bSharingUserMonitor;
				boolean bDeleteSavedDatabaseMonitor       = ! this.bSharingUserMonitor;
				boolean bDeleteSavedUserSettings          = ! this.bSharingUserMonitor;
				boolean bDeleteSavedDataBaseConfiguration = ! this.bSharingUserMonitor;


				//----------------------------------------------------------------------------
				//  If debug messages are available then pull out the optimizer messages
				//----------------------------------------------------------------------------
				ArrayList<QueuedMessage> debugMsgs =  null;
				if( RunProcessor.this.bIncludeDebugMessages || this.bTurnedOnDebugDuringSetup )
				{
					try
					{
						// All messages are read, then only those between startMessageIndex and
						// endMessageIndex whose ID starts with CPI43 are kept.
						QueuedMessage[] qms = this.jobLog.getMessages( -1, 0 );
						debugMsgs = new ArrayList<>();

						for( int i = this.startMessageIndex; i <= this.endMessageIndex && i < qms.length; i++ )
						{
							QueuedMessage qm = qms[i];
							if( qm.getID().startsWith( "CPI43" ) ) debugMsgs.add( qm ); //$NON-NLS-1$
						}
						this.jobLog.close();
					}
					catch( InterruptedException e )
					{
						AcsLogUtil.logWarning( e );
						Thread.currentThread().interrupt();
					}
					catch( AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e )
					{
						AcsLogUtil.logSevere( e );
					}
				}
				// A null list means debug messages were not enabled or could not be read. Visual
				// Explain still launches, with a warning.
				if( Objects.isNull( debugMsgs ) ) RunProcessor.this.messages.postOutputMessage( MessageHandler.MessageType.WARNING, Utils.mri( AcsMriKeys_db.DEBUG_MESSAGES_NOT_AVAILABLE ) );

				final ArrayList<QueuedMessage> fmsgs = debugMsgs;
				AcsGuiUtils.runOnEDT( () -> VisualExplain.launch( RunType.EXPLAIN==RunProcessor.this.runType ? VisualExplain.Operation.EXPLAIN_ONLY : VisualExplain.Operation.EXPLAIN,
																  this.veEnv,
												   				  VisualExplain.EnvironmentOption.SHARE_IF_POSSIBLE,
												   				  this.monitor,
												   				  RunProcessor.this.rss,
												   				  statementId, this.veStatement,
												   				  bDeleteSavedPerformanceTrace, bDeleteSavedDatabaseMonitor, bDeleteSavedUserSettings, bDeleteSavedDataBaseConfiguration,
												   				  this.bShowOptimizerMessages, this.bGraphDetailFull, this.bAttributeDetailFull,
												   				  fmsgs ) );
			}

			// Unlocked whether or not the statement was found.
			if( Objects.nonNull( this.monitor ) ) this.monitor.unlockDataFile( this.veEnv );
		}


		//=========================================================================================
		//. Set Pending VE such as when a result set is still fetching
		//=========================================================================================
		public void setPendingVe( boolean bPendingVe )
		{
			// While a launch is pending, the grid, text and background colors mark the table, and
			// RSS is told to show or clear its pending state.
			this.bPendingVe = bPendingVe;

			//  Nothing more to do if there is no current result set table that there is a "pending" visual explain for
			if( Objects.isNull( this.resultSetTable ) ) return;
			//  Give a visual clue that Visual Explain is pending
			AcsJTable table = this.resultSetTable.getTable();

			table.setGridColor ( this.bPendingVe ? Color.ORANGE     : Color.GRAY	);
			table.setForeground( this.bPendingVe ? Color.BLUE       : Color.BLACK   );
			table.setBackground( this.bPendingVe ? Color.LIGHT_GRAY : Color.WHITE   );

			if( bPendingVe ) RunProcessor.this.rss.setPendingVe();
			else RunProcessor.this.rss.clearPendingVe();
		}


		//=========================================================================================
		//. Clean up
		//=========================================================================================
		public void cleanup()
		{
			//----------------------------------------------------------------------------
			//  Unlock and delete a temporary monitor that is not shared
			//----------------------------------------------------------------------------
			if( Objects.nonNull( this.monitor ) && ! this.bSharingUserMonitor )
			{
				this.monitor.unlockDataFile( this.veEnv );

				try
				{
					if( this.monitor.isTemporary() ) this.cfm.delete( this.monitor, true );
				}
				catch( SQLException e )
				{
					Utils.logException( "Failed to delete temporary VE monitor", e );
				}
				// Set to null, so a second cleanup, for example from dispose after tear down,
				// leaves the monitor alone.
				this.monitor = null;
			}

			this.ewrThread = null;
		}


		//=========================================================================================
		//. Get the identifier necessary to show the statement in Visual Explain
		//=========================================================================================
		private byte[] getStatementId() throws SQLException, AcsException
		{
			// The first QQJFLD column and the first CLOB column in the metadata serve as the id
			// and text columns.
			byte[] id = null;
			int qqjfldColNum  = 0; //  column numbers are 1 based in JDBC API
			int stmtColNum    = 0;
			int timestampCol  = 0;

			// Rows come back ordered by column 1 descending, and the first matching row wins.
			try( ResultSet rs = ShowStmtsSPCaller.getStatementsFromPerformanceData( this.veEnv,
																					this.monitor,
																					new ShowStmtsFilter(),
																					"ORDER BY 1 DESC" ); //$NON-NLS-1$
				 Statement stmt = rs.getStatement() )
			{
				 // Find the join field, timestamp and statement text columns
				 ResultSetMetaData md = rs.getMetaData();
				 for( int c = 1; c <= md.getColumnCount(); c++ )
				 {
					 String colName = md.getColumnName( c );

					 if( colName.equals( "QQJFLD" ) && qqjfldColNum == 0 ) //  still find first occurrence... //$NON-NLS-1$
					 {
						 qqjfldColNum = c;
					 }
					 else if( md.getColumnType( c ) == Types.TIMESTAMP && timestampCol == 0 ) //  still find first occurrence...
					 {
						 timestampCol = c;
					 }
					 else if( md.getColumnType( c ) == Types.CLOB && stmtColNum == 0 ) //  still find first occurrence...
					 {
						 stmtColNum = c;
					 }
				 }

				 AcsLogUtil.logFine( "Join field column: " + qqjfldColNum ); //$NON-NLS-1$
				 AcsLogUtil.logFine( "Timestamp column: " + timestampCol ); //$NON-NLS-1$
				 AcsLogUtil.logFine( "Statement text column: " + stmtColNum ); //$NON-NLS-1$

				 String stmtToFind = this.veStatement;
				 AcsLogUtil.logFine( "Statement to find:" + stmtToFind ); //$NON-NLS-1$
				 //	Remove all white space for a baseline statement for search comparison.
				 //. The search statement could itself have new lines, tabs, etc...
				 String stmtToFindNoWhite = removeAllWhitespace( stmtToFind, true );
				 AcsLogUtil.logFine( "Statement to find (no white space):" + stmtToFindNoWhite ); //$NON-NLS-1$

				 // Example: "CREATE TABLE t AS (...)" becomes "CREATETABLEt..." without
				 // whitespace, which starts with createtable, ignoring case.
				 boolean bLookLikeCreateTable = stmtToFindNoWhite.length() >= "createtable".length() && //$NON-NLS-1$
	                                             stmtToFindNoWhite.substring( 0, "createtable".length() ).equalsIgnoreCase( "createtable" ); //$NON-NLS-1$

				 //--------------------------------------------------------------------------------------------
				 //	Now walk through the statements looking for related data
				 //--------------------------------------------------------------------------------------------
				 id = walkThroughPerformanceData( rs, stmtToFindNoWhite, qqjfldColNum, stmtColNum );

				 if( Objects.isNull( id ) && bLookLikeCreateTable )
				 {
					 AcsLogUtil.logFine( "Statement not found in monitor.  Since this is a CREATE TABLE, it could be for an MQT so try to look for a REFRESH TABLE statement." ); //$NON-NLS-1$

					 // The second search matches monitor rows whose whitespace-free text starts
					 // with REFRESH TABLE, ignoring case.
					 stmtToFind = "refreshtable"; //$NON-NLS-1$
					 AcsLogUtil.logFine( "Statement to find (no white space):" + stmtToFind ); //$NON-NLS-1$

					 try( ResultSet rs2 = ShowStmtsSPCaller.getStatementsFromPerformanceData( this.veEnv,
																							  this.monitor,
																							  new ShowStmtsFilter(),
																							  "ORDER BY 1 DESC" ); //$NON-NLS-1$
						  Statement stmt2 = rs2.getStatement() )
					 {
						 id = walkThroughPerformanceData( rs2, stmtToFind, qqjfldColNum, stmtColNum );
					 }
				 }
			}

			 return id;
		}

		private byte[] walkThroughPerformanceData( ResultSet rs, String stmtToFindNoWhite, int qqjfldColNum, int stmtColNum ) throws SQLException
		{
			byte[] id = null;

			while( rs.next() )
			{
				 //--------------------------------------------------------------------------------------------
				 //	Convert the statement found from the monitor to a string without white space and see if
				 //. they match
				 //--------------------------------------------------------------------------------------------
				 String statementFromMonitor = rs.getString( stmtColNum );
				 AcsLogUtil.logFine( "Statement from monitor file: " + statementFromMonitor ); //$NON-NLS-1$
				 AcsLogUtil.logFine( "QQJFLD for statement from monitor file: " + Utils.bytesToHexString( rs.getBytes( qqjfldColNum ) ) ); //$NON-NLS-1$

				 String stmtFromMonitorNoWhite  = removeAllWhitespace( statementFromMonitor, false );
				 String stmtToFindNoWhiteToUse = stmtToFindNoWhite; //  because the next op may modify the value
				 //--------------------------------------------------------------------------------------------
				 //  Compare only up to the first question mark of the statement from the monitor
				 //--------------------------------------------------------------------------------------------
				 int questionMarkIndex = stmtFromMonitorNoWhite.indexOf( '?' );
				 // Example: "SELECT * FROM T WHERE A = 5" and monitor text "SELECT * FROM T WHERE
				 // A = ?" both shorten to "SELECT*FROMTWHEREA=", 19 characters, and match.
				 if( questionMarkIndex != -1 ) stmtFromMonitorNoWhite = stmtFromMonitorNoWhite.substring( 0, questionMarkIndex );

				 //	The statements might have different lengths - cut the longer one
				 //. to the length of the shorter...
				 if( stmtFromMonitorNoWhite.length() > stmtToFindNoWhiteToUse.length() ) stmtFromMonitorNoWhite = stmtFromMonitorNoWhite.substring( 0, stmtToFindNoWhiteToUse.length() );
				 else if( stmtFromMonitorNoWhite.length() < stmtToFindNoWhiteToUse.length() ) stmtToFindNoWhiteToUse = stmtToFindNoWhiteToUse.substring( 0, stmtFromMonitorNoWhite.length() );

				 AcsLogUtil.logFine( "Modified statement from monitor file: " + stmtFromMonitorNoWhite );   //$NON-NLS-1$
				 AcsLogUtil.logFine( "Modified statement to find: " + stmtToFindNoWhiteToUse ); //$NON-NLS-1$


				 //  What is left should match...
				 if( stmtToFindNoWhiteToUse.equalsIgnoreCase( stmtFromMonitorNoWhite ) )
				 {
	                 //--------------------------------------------------------------------------------------------
	                 //	The QQJFLD of the statement identifies it for Visual Explain
	                 //--------------------------------------------------------------------------------------------
	              	 id = rs.getBytes( qqjfldColNum );
	              	 AcsLogUtil.logFine( "Found user statement.  QQJFLD: " + Utils.bytesToHexString( id ) ); //$NON-NLS-1$
	              	 break;
				 }
			}

			return id;
		}

		//=========================================================================================
		//. Return the String passed in with all white space removed
		//=========================================================================================
		private String removeAllWhitespace( String sql, boolean bPerformUnescape )
		{
			//-----------------------------------------------------------------------------
			//  First replace escape clause(s) in the statement so that it can be compared
			//. with the statement text from the monitor
			//-----------------------------------------------------------------------------
			if( bPerformUnescape && sql.indexOf( '{' ) >= 0 )
			{
				try
				{
					// Only the statement to find is unescaped, and only when it holds a "{". A
					// parse failure leaves the text unchanged.
					sql = JDEscapeClause.parse( sql, this.veEnv.getDecimalSeparator(), this.veEnv.getVrm() );
				}
				catch( SQLException e )
				{
					Utils.logException( "Error removing escape sequences from statement", e ); //$NON-NLS-1$
				}
			}

			//-----------------------------------------------------------------------------
			//  Drop a leading return value marker
			//-----------------------------------------------------------------------------
			if( sql.startsWith( "?=" ) ) { sql = sql.substring( 2 ); } //$NON-NLS-1$

			// Only spaces, tabs, line feeds and carriage returns are removed.
			Pattern whiteSpace = Pattern.compile("[ \t\n\r]+"); //$NON-NLS-1$
			Matcher m = whiteSpace.matcher( sql );

			return m.replaceAll( "" );
		}


		//=========================================================================================
		//. Option name is the QQPARM and the value is the QQVAL
		//=========================================================================================
		private class QaqqiniOption extends AcsPair<String, String>
		{
			public QaqqiniOption( String name, String value ) { super( name, value ); }
		}
	}


	//=============================================================================================
	//. Statements
	//=============================================================================================
	@Copyright("Licensed Materials - Property of IBM\n" +
		   	   "5733-XJ1\n" +
		   	   "(C) Copyright IBM Corp. 2012, 2022.\n" +
		   	   "All Rights Reserved.\n" +
		   	   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class VeShowStatements extends AcsJFrame
	{
		private final transient DisplaySettings displaySettings;


		//=========================================================================================
		//. Constructor
		//=========================================================================================
		public VeShowStatements( ParseEntry pe )
		{
			super( RunProcessor.this.rss );
			this.displaySettings = new DisplaySettings( getClass(), 900, 350, 600, 200 );

			setTitle( Utils.mri( AcsMriKeys_db.STATEMENTS ) + " " + "-" + " " + pe.getDescription() );

			ShowStmtsResultsPanel stmts = new ShowStmtsResultsPanel( RunProcessor.this.veDetails.monitor,  new ShowStmtsFilter(), RunProcessor.this.env );
			// The panel must not delete the monitor. dispose calls cleanup, which deletes it if it
			// is temporary, so the monitor lives until the window closes.
			stmts.setAllowVeToDeleteUnsavedTempMonitor( false );

			setLayout( new GridLayout( 1, 1 ) );
			add( stmts );

			stmts.initialize();
		}



		//=========================================================================================
		//. Show
		//=========================================================================================
		@Override
		public void setVisible( boolean b )
		{
			if( b ) this.displaySettings.applyTo( this );

			super.setVisible( b );
		}


		//=========================================================================================
		//. Dispose
		//=========================================================================================
		@Override
		public void dispose()
		{
			this.displaySettings.save( this );

			super.dispose();

			// veDetails is read at dispose time, so cleanup acts on the latest VeDetails of this
			// processor.
			RunProcessor.this.veDetails.cleanup();
		}
	}

	//=========================================================================================
	//. This class is used to record a ParseEntry and its position in the editor and allow callers to
	//. remember the positions for future modification even if the document has had earlier
	//. updates which would change the position of the statement for future processing.
	//=========================================================================================
	private class EntryDetail
	{
		private final Position   begin;
		private final Position   end;
		private final Position   trimmedBegin;
		private final Position   trimmedEnd;
		private final ParseEntry pe;
		private final int        leadingLineFeeds;

		public EntryDetail( ParseEntry pe, Document document ) throws BadLocationException
		{
			this.pe   = pe;

			this.begin        = document.createPosition( this.pe.getBeginIndex()        );
			this.end          = document.createPosition( this.pe.getEndIndex()          );
			this.trimmedBegin = document.createPosition( this.pe.getTrimmedBeginIndex() );
			this.trimmedEnd   = document.createPosition( this.pe.getTrimmedEndIndex()   );

			// Example: "\n\n  SELECT 1" between the entry begin and the trimmed begin gives 2.
			this.leadingLineFeeds = (int)document.getText( this.pe.getBeginIndex(), this.pe.getTrimmedBeginIndex() - this.pe.getBeginIndex() ).chars().filter( ch -> ch == "\n".charAt( 0 ) ).count(); //$NON-NLS-1$
		}

		public int getBegin()            { return this.begin.getOffset(); }
		public int getEnd()              { return this.end.getOffset(); }
		public int getTrimmedBegin()     { return this.trimmedBegin.getOffset(); }
		public int getTrimmedEnd()       { return this.trimmedEnd.getOffset(); }
		public int getLeadingLineFeeds() { return this.leadingLineFeeds; }

		public void highlight()
		{
			// A new ParseEntry with the current offsets, since the original entry's indexes
			// predate the edits.
			RunProcessor.this.scriptEditor.highlightStatement( new ParseEntry( this.pe.getStatement(),
																			   this.pe.getBareStatement(),
																			   getBegin(), getEnd(), getTrimmedBegin(), getTrimmedEnd(), this.pe.getBareBeginIndex(),
																			   this.pe.isSql() ) );
		}
	}


	//=============================================================================================
	//  Prompt selected
	//=============================================================================================
	public void promptSelected()
	{
		// Every CL command in range is shown in the command prompter, and it is replaced in the
		// script when the prompt is accepted. SQL entries are highlighted but left alone.
		// Everything runs on the event dispatch thread.
		AcsGuiUtils.runOnEDT( () ->
		{
			String scriptText = prepareForProcessing( RunType.PROMPT_SELECTED );

			if( AcsStringUtil.isNullOrEmptyString( scriptText ) ) return;

			startProcessing();

			ArrayList<EntryDetail> arrDetails = new ArrayList<>();

			// Holds the first entry after the selected ones, and the selection moves there when
			// done.
			EntryDetail lastDetailBeforeSelection = null;
			for( ParseEntry pe : this.scriptEditor.getScriptEntries( this.startIndex, this.endIndex ) )
			{
				try
				{
					if( pe.withinSelection( this.startIndex, this.endIndex ) )
					{
						//  Filter out entries with nothing in them (comments, whitespace, etc...)
						if( pe.getBareStatement().length() > 0 && ! pe.getBareStatement().trim().equalsIgnoreCase( STOP_INDICATOR ) ) arrDetails.add( new EntryDetail( pe, this.scriptEditorDocument ) );
					}
					else if( ! arrDetails.isEmpty() && Objects.isNull( lastDetailBeforeSelection ) )
					{
						//  store the first statement AFTER selection to jump to when done so that the statements that were prompted will be skipped over
						lastDetailBeforeSelection = new EntryDetail( pe, this.scriptEditorDocument );
						break;
					}
				}
				catch( BadLocationException e )
				{
					AcsLogUtil.logSevere( e );
				}
			}
			try
			{
				if( arrDetails.isEmpty() )
				{
					this.messages.postOutputMessage( MessageHandler.MessageType.ERROR, Utils.mri( AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED ) );
					return;
				}
				// The prompter is tied to the server job of this environment.
				Job iAccessJob = this.env.getServerJob().toIAccessJob( this.env );
				for( EntryDetail details : arrDetails )
				{
					ParseEntry pe = details.pe;

					//--------------------------------------------------------------
					//  Highlight the statement being prompted so it is clear what is going on
					//--------------------------------------------------------------
					details.highlight();

					if( pe.isCl() )
					{
						CommandPrompter prompter = new CommandPrompter( this.rss, this.env.getAS400(), pe.getBareStatement() );

						prompter.setInteractiveJob( iAccessJob );

						if( 0 == prompter.showDialog() ) //  The prompted command was accepted
						{
							try
							{
								this.scriptEditor.startCombiningEdits();

								//--------------------------------------------------------------------------
								//  Remove the old text
								//--------------------------------------------------------------------------
								this.scriptEditorDocument.remove( details.getBegin(), details.getEnd() - details.getBegin() );

								//--------------------------------------------------------------------------
								//  Add the updated text in and re-highlight
								//--------------------------------------------------------------------------
								String replaceText = pe.getStatement().substring( 0, pe.getBareBeginIndex() - pe.getBeginIndex() ) + prompter.getCommandString();
								// The text from the entry begin up to its bare begin is kept in
								// front of the new command. Example: an entry at 100 with bare
								// text at 104 keeps its first 4 characters.
								this.scriptEditorDocument.insertString( details.getBegin(), replaceText, null );

								details.highlight();
							}
							catch( BadLocationException e )
							{
								AcsLogUtil.logSevere( e );
								// A failed edit ends prompting for the remaining entries. The
								// finally still restores focus and clears the running state.
								return;
							}
							finally
							{
								this.scriptEditor.stopCombiningEdits();
							}
						}
					}
				}
			}
			catch( SQLException e )
			{
				AcsLogUtil.logSevere( e );
			}
			finally
			{
				this.scriptEditor.setFocus();

				if( this.bMoveToNextOnRunSelected && Objects.nonNull( lastDetailBeforeSelection ) ) this.scriptEditor.setTextSelection( lastDetailBeforeSelection.getTrimmedBegin(),
																					                                                lastDetailBeforeSelection.getTrimmedEnd() );
				finishedProcessing();
			}
		} );
	}
}
