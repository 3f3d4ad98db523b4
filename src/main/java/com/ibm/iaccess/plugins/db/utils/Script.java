package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;

import java.awt.Component;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Script class
 * 
 * An ordered list of DB statement operations that can be executed, shown or sorted.
 */
public class Script extends ArrayList<ScriptOperation> implements Constants {
	
	/**
	 * Explicit value keeps the serialized form stable; change it only when the stored fields
	 * change incompatibly.
	 */
	static final long serialVersionUID = 4710129234742503744L;
	
	// Types of operations that can be performed by a script
	
	/**
	 * Generic operation that doesn't require special processing
	 */
	public static final int GENERIC_OPERATION = 0;
	
	// DROP TYPE OPERATIONS
	public static final int DROP_INDEX = GENERIC_OPERATION + 10;
	public static final int DROP_ALIAS = GENERIC_OPERATION + 20;
	public static final int DROP_VIEW = GENERIC_OPERATION + 30;
	public static final int DROP_TABLE = GENERIC_OPERATION + 40;
	public static final int DROP_USER_DEFINED_TYPE = GENERIC_OPERATION + 50;
	
	public static final int DROP_SCHEMA = GENERIC_OPERATION + 90;
	
	// CREATE TYPE OPERATIONS
	public static final int CREATE_STANDARD_LIBRARY = GENERIC_OPERATION + 99;
	public static final int CREATE_SCHEMA = GENERIC_OPERATION + 100;
	public static final int LABEL_SCHEMA = GENERIC_OPERATION + 150;

	public static final int CREATE_TABLE = GENERIC_OPERATION + 200;

	// ALTER TABLE OPERATIONS
	public static final int ALTER_TABLE_DROP_PARTITIONING = GENERIC_OPERATION + 300;
	/**
	 * The drop-style ALTER TABLE codes 301 to 309 sit below ALTER_TABLE at 310, and the add-style
	 * codes sit above it.
	 */
	public static final int ALTER_TABLE_DROP_CONSTRAINT = GENERIC_OPERATION + 301;
	public static final int ALTER_TABLE_DROP_COLUMN = GENERIC_OPERATION + 302;
	public static final int ALTER_TABLE_DROP_MQT = GENERIC_OPERATION + 305;
	public static final int ALTER_TABLE_DROP_NOT_NULL = GENERIC_OPERATION + 307;
	public static final int ALTER_TABLE_DROP_VERSIONING = GENERIC_OPERATION + 308;
	public static final int ALTER_TABLE_DROP_SYSTEM_PERIOD = GENERIC_OPERATION + 309;

	public static final int ALTER_TABLE = GENERIC_OPERATION + 310;
	public static final int ALTER_TABLE_ADD_MQT = GENERIC_OPERATION + 320;
	public static final int ALTER_TABLE_ALTER_MQT = GENERIC_OPERATION + 330;
	public static final int ALTER_TABLE_ADD_PARTITIONING = GENERIC_OPERATION + 350;
	public static final int ALTER_TABLE_ADD_VERSIONING = GENERIC_OPERATION + 360;

	public static final int SET_TABLE_SYSTEM_NAME = GENERIC_OPERATION + 400; 
	public static final int LABEL_TABLE = GENERIC_OPERATION + 450;      
	public static final int TABLE_COLUMN_LABELS = GENERIC_OPERATION + 475;     
	public static final int TABLE_COLUMN_HEADINGS = GENERIC_OPERATION + 480;     
	
	public static final int ADD_INDEX = GENERIC_OPERATION +  500;
	public static final int ALTER_INDEX = GENERIC_OPERATION + 525;
	public static final int INDEX_LABEL = GENERIC_OPERATION +  550;
	public static final int INDEX_LABEL_CHANGED=  GENERIC_OPERATION +  551;
	
	public static final int ADD_ALIAS = GENERIC_OPERATION + 600;
	public static final int ALTER_ALIAS = GENERIC_OPERATION + 625;
	public static final int ALIAS_LABEL =  GENERIC_OPERATION + 650;
	public static final int ALIAS_LABEL_CHANGED=  GENERIC_OPERATION + 651;

	/**
	 * The second plus is unary, so this evaluates to 680, between ALIAS_LABEL_CHANGED at 651 and
	 * SET_VIEW_SYSTEM_NAME at 690.
	 */
	public static final int CREATE_VIEW = GENERIC_OPERATION+ + 680;
	public static final int SET_VIEW_SYSTEM_NAME = GENERIC_OPERATION + 690;     
	
	public static final int ADD_TYPE = GENERIC_OPERATION + 700;  
	public static final int TYPE_LABEL = GENERIC_OPERATION + 750;     
	
	public static final int ADD_SEQUENCE = GENERIC_OPERATION + 800;
	public static final int ALTER_SEQUENCE = GENERIC_OPERATION + 825;
	public static final int SEQUENCE_LABEL = GENERIC_OPERATION + 850;
	public static final int DROP_SEQUENCE = GENERIC_OPERATION + 875;
	
	public static final int TRIGGER_CREATE = GENERIC_OPERATION + 890;                 
	public static final int TRIGGER_LABEL = GENERIC_OPERATION + 891;                    
	public static final int ALTER_TRIGGER = GENERIC_OPERATION + 892;                   
	
	public static final int DROP_ROUTINE = GENERIC_OPERATION + 900; 
	public static final int CREATE_ROUTINE = GENERIC_OPERATION + 910; 
	public static final int ALTER_ROUTINE = GENERIC_OPERATION + 920; 
	public static final int LABEL_ROUTINE = GENERIC_OPERATION + 930; 

	public static final int ADD_VARIABLE = GENERIC_OPERATION + 1000;                 
	public static final int ALTER_VARIABLE = GENERIC_OPERATION + 1001;                  
	public static final int VARIABLE_LABEL = GENERIC_OPERATION + 1002;                      
	public static final int DROP_VARIABLE = GENERIC_OPERATION + 1003;                         

	public static final int ADD_XSR_OBJECT = GENERIC_OPERATION + 1050;
	public static final int ALTER_XSR_OBJECT = GENERIC_OPERATION + 1051;
	public static final int XSR_OBJECT_LABEL = GENERIC_OPERATION + 1052;
	public static final int DROP_XSR_OBJECT = GENERIC_OPERATION + 1053;

	public static final int DROP_TEXT_INDEX = GENERIC_OPERATION + 1060;               

	public static final int ADD_PERMISSION = GENERIC_OPERATION + 1070;                 
	public static final int ALTER_PERMISSION = GENERIC_OPERATION + 1071;                  
	public static final int PERMISSION_LABEL = GENERIC_OPERATION + 1072;                      
	public static final int DROP_PERMISSION = GENERIC_OPERATION + 1073;

	public static final int ADD_COLUMN_MASK = GENERIC_OPERATION + 1080;                 
 	public static final int ALTER_COLUMN_MASK = GENERIC_OPERATION + 1081;                  
 	public static final int COLUMN_MASK_LABEL = GENERIC_OPERATION + 1082;                      
 	public static final int DROP_COLUMN_MASK = GENERIC_OPERATION + 1083;    
		
	/**
	 * These codes are plain literals, not offsets from GENERIC_OPERATION; 3001 to 3100 lie above
	 * every offset code, the highest of which is 1083.
	 */
	public static final int LABEL_CONSTRAINT = 3050;
	public static final int COMMENT_PARAMETER = 3060;

	public static final int DROP_CONSTRAINT = 3001;
	public static final int DROP_PARTITION =  3002;
	public static final int DROP_COLUMN     = 3003;
	public static final int ALTER_COLUMN    = 3004;
	public static final int ALTER_PARTITION = 3005;
	public static final int ADD_COLUMN      = 3006;
	public static final int ADD_PARTITION   = 3007;
	public static final int ADD_CONSTRAINT  = 3008;
	public static final int CHANGE_MEMORY_PREFERENCE = 3009;
	
	public static final int HEADING_COLUMN = 3100;
	public static final int LABEL_COLUMN = 3101;
		
	// Statement Types
	public static final int DATA_TYPE_SEGMENT        = 0;
	public static final int SEQUENCE_IDENTITY_SEGMENT = 0;  // same value as DATA_TYPE_SEGMENT
	
	/**
	 * Statement types live in the operation's statement-type field, apart from the action, so
	 * SQL_STATEMENT sharing 0 with GENERIC_OPERATION causes no clash.
	 */
	public static final int SQL_STATEMENT = 0;
	public static final int CL_COMMAND = 1;

	/** The kind of statement an operation runs: SQL, or a CL command. */
	public static enum OperationType {
		SQL(SQL_STATEMENT), CL(CL_COMMAND);

		private final int m_statementType;

		OperationType(int statementType) {
			m_statementType = statementType;
		}

		public int getStatementType() {
			return m_statementType;
		}
	}
			
	// Member variables
	private int m_operationIndex = 0;
	/**
	 * Filled by execute only when stopOnError is false, or through putExceptionLog; it is never
	 * cleared here, so entries from earlier runs remain.
	 */
	private final ArrayList<Exception> m_exceptionLog = new ArrayList<Exception>();
	/**
	 * Both display flags are one-shot: toString resets them to true after every call.
	 */
	private boolean m_bFormatWhenShowing = true;
	private boolean m_bIncludeDescriptions = true;
	private ScriptOperation m_currentOperation = null;
	private boolean m_bStopRequested = false;
	
	// Constructors
	public Script() {
		super();
	}

	/**
	 * Copies the operation references, not the operations, so both scripts share the same
	 * ScriptOperation objects.
	 */
	public Script(Script script) {
		super();
		
		append(script);
	}
	
	public Script(ScriptOperation... operations) {
		super();

		for (ScriptOperation operation : operations)
		{
			add(operation);
		}
	}

	// Delegates to the list comparison
	public boolean equals(Object object)
	{
		return super.equals(object);
	}
	
	// Overridden along with equals
	public int hashCode()
	{
		return super.hashCode();
	}
	
	// Append the operations of another list to this list
	public Script append(Script list) {
		// If the list contains operations then append each one to this list
	    if (Objects.nonNull(list))
	    {
	    	for (ScriptOperation operation : list)
	    	{
	    		add(operation);
	    	}
	    }

	    // Returns this script for chaining; a null list leaves it unchanged.
	    return this;
	}
	
	/**
	 * Add a new operation to the this script
	 * @param scriptOp
	 */
	public void addElement(ScriptOperation scriptOp) {
		add(scriptOp);
	}

	/** The same as getScriptOperations(int). */
	public Script getOperations(int scriptOpID) {
		return getScriptOperations(scriptOpID);
	}

	/**
	 * Return the list of operations of a certain type.
	 * 
	 * @param scriptOpID The action of operation to return
	 * @return The set of operations of the type requested
	 * 
	 * NOTE: If no ID is found, returns an empty set.
	 */
	public Script getScriptOperations(int scriptOpID) {
		return getScriptOperations(new int[] {scriptOpID});
	}

	/**
	 * Return the list of operations of a certain type, or list of types.
	 * 
	 * @param scriptOpIDs The ID's of the operations to return
	 * @return The set of operations of the type requested
	 * 
	 * NOTE: If no ID's are found, returns an empty set.
	 */
	public Script getScriptOperations(int [] scriptOpIDs) {
		// The result shares operation objects with this script and keeps their order, and a null
		// ID array gives an empty script. An operation matching two array entries, as with {10,
		// 10}, is added twice.
		Script ops = new Script();

		if (Objects.nonNull(scriptOpIDs))
		{
			for (ScriptOperation operation : this)
			{
				for (int j = 0; j < scriptOpIDs.length; j++)
				{
					int opID = scriptOpIDs[j];
					if (operation.getAction() == opID) {
						ops.add(operation);
					}
				}
			}
		}

		return ops;
	}

	/**
	 * Set index of current operation (statement) to execute
	 * 
	 * @param operationIndex
	 */
	public void setOperationIndex(int operationIndex) {
		// There is no range check. Execute starts its loop here, so a value at or past size() runs
		// nothing, and a negative value makes get throw.
		m_operationIndex = operationIndex;
	}
	
	/**
	 * Get index of current operation (statement) to execute
	 * 
	 * @return Operation index
	 */
	public int getOperationIndex() {
		return m_operationIndex;
	}
	
	/**
	 * Reset operation index to zero
	 */
	public void resetOperationIndex() {
		m_operationIndex = 0;
	}
	
	/**
	 * Increment operation index
	 */
	public void incrementOperationIndex() {
		m_operationIndex++;
	}
	
	/**
	 * Return list of errors that occurred during script execution.  
	 * 
	 * NOTE: Errors are only collected here when execute is called with stopOnError false, otherwise they are thrown from execute.
	 */
	public List<Exception> getExceptionLog() {
		return m_exceptionLog;
	}
	
	/**
	 * Put new exception on the exception log
	 *  
	 * @param exception
	 */
	public void putExceptionLog(Exception exception) {
		if (Objects.nonNull(exception))
		{
			m_exceptionLog.add(exception);
		}
	}
	
	/**
	 * Print the exception log to the log file
	 */
	public void printExceptionLog() {
		AcsLogUtil.logFine("Script error");
		for (Exception e : m_exceptionLog) {
			AcsLogUtil.logFine(e);
		}
	}
	
	/**
	 * Execute this script starting at the current operation index.
	 * 
	 * @param stopOnError Indicates whether to stop processing the script the first time an error is detected.
	 *        When true, exceptions are rethrown; otherwise they are added to the exception log and processing continues.
	 * @return false if an exception was logged or an operation failed while stopping on errors, otherwise true
	 */
	public boolean execute(boolean stopOnError) throws AcsException, SQLException {
		// Set to false by any failure, logged or not; it stays true when the loop ends by a stop
		// request.
		boolean b = true;
		
		// Cleared at the start so that a stop request left over from an earlier run does not end
		// this one after its first step.
		m_bStopRequested = false;
		
		// Starts at m_operationIndex rather than zero, so a script stopped part way can be resumed
		// by calling execute again.
		for (int i = m_operationIndex; i < size(); i++)
		{
			// Process each operation in the script
			try {
				AcsLogUtil.logFine("Processing step " + (i + 1) + " of " + size() + ": " + get(i).getDescription()); 

				// Execute statement
				m_currentOperation = get(i);
				// Only the running operation is kept here, so that stop(true) can cancel it while
				// this loop is blocked in it.
				boolean bExecutedStatement = m_currentOperation.executeWithMessageOverrides(); // may throw
				
				// If the statement executed successfully then update the operation index
				if (bExecutedStatement)
				{
					// Advances only on success. When stopping on errors, the index is left on the
					// failing step, so a rerun retries it.
					m_operationIndex++;
				}
				else
				{
					AcsLogUtil.logFine("Unknown error executing step " + (i + 1));
					if (stopOnError) {
						b = false;
						break;
					}
				}

				// If a request to stop the script processing has been requested then no need to process further statements
				if (m_bStopRequested)
				{
					// A stop requested with cancelCurrent false takes effect here, after the
					// running step has finished and been counted.
					break;
				}
			}
			catch (AcsException ae) {
				if (stopOnError) {
					// Cleared before the rethrow so that a later stop(true) does not cancel an
					// operation that has already ended.
					m_currentOperation = null;
					throw ae;
				}
				// Execution continues with the next step, but m_operationIndex is not advanced for
				// this one.
				m_exceptionLog.add(ae);
				Utils.logException("Exception in Script execution", ae);
				b = false;
			}
			catch (SQLException e) {
				if (stopOnError) {
					m_currentOperation = null;
					throw e;
				}
				m_exceptionLog.add(e);
				Utils.logException("Exception in Script execution", e);
				b = false;
			}
		}
		
		m_currentOperation = null;

		return b;
	}
	
	/**
	 * Stop the script processing.
	 * 
	 * @param cancelCurrent Set to true to cancel the currently executing operation, otherwise set to false
	 * for processing only to stop between operations.
	 */
	public void stop(boolean cancelCurrent) {

		if (cancelCurrent)
		{
			if (Objects.nonNull(m_currentOperation))
			{
				m_currentOperation.stop();
			}
		}
		else
		{
			// Signal to not process any further statements and exit the execute method asynchronously
			m_bStopRequested = true;
		}
	}
	
	// Execute operation specified by index
	/**
	 * @precondition If stopping on errors is not desired, then call of execute must be wrapped in try-catch block.
	 * 
	 */
	public boolean executeOperation(int operationIndex) throws AcsException, SQLException {
		// Out-of-range indexes, including every index on an empty script, return false instead of
		// throwing; m_operationIndex is neither read nor changed.
		if (operationIndex < 0 || operationIndex > (size() - 1))
		{
			return false;
		}
		
		// Get and execute operation
		m_currentOperation = get(operationIndex);
		boolean b = m_currentOperation.executeWithMessageOverrides();  // may throw
		m_currentOperation = null;
		return b;
	}

	// Get all of the statements in the script with the given formatting and description options
	public String toString(boolean bFormatWhenShowing, boolean bIncludeDescriptions)
	{
		// These settings apply only to this one toString call, which resets them afterwards.
		m_bFormatWhenShowing = bFormatWhenShowing;
		m_bIncludeDescriptions = bIncludeDescriptions;
		return toString();
	}
	
	// Get all of the statements in the script as a string, optionally with descriptions
	@Override
    public synchronized String toString() 
	{
		StringBuilder sb = new StringBuilder(250);

		for (ScriptOperation operation : this) 
		{
			// Append the description
			if (m_bIncludeDescriptions)
			{
				String description = operation.getDescription();

				if (AcsStringUtil.isValidNonEmptyString(description))
				{
					boolean bMultiline = description.indexOf("\n") >= 0;
					
					sb.append("/* ");
					if (bMultiline) sb.append("\n");
					sb.append(description.trim());
					if (bMultiline) sb.append("\n");
					sb.append(" */\n");
				}
			}
			
			// Append the statement
			String statement = operation.getStatement();

			// If a CL command and is not formatted with the CL: prefix, then add the prefix
			if (m_bFormatWhenShowing && operation.getStatementType() == CL_COMMAND)
			{
				// A statement that already carries the CL: prefix is left unchanged, so the prefix
				// is never doubled.
				if (! statement.startsWith("CL:"))
				{
					sb.append("CL:");
				}
			}
		
			// Append the statement and finish with a newline in order to separate statements
			sb.append(statement);
			// Without formatting, statements are joined with no separator at all.
			if (m_bFormatWhenShowing)
			{
				sb.append(";\n\n");
			}
		}

		// Reset properties to default
		m_bFormatWhenShowing = true;
		m_bIncludeDescriptions = true;
		
		return sb.toString();
	}

	// Show the script
	public boolean show(boolean bFormatWhenShowing, boolean bIncludeDescriptions, Component component)
	{
		m_bFormatWhenShowing = bFormatWhenShowing;
		m_bIncludeDescriptions = bIncludeDescriptions;

		return show(component);
	}

	// Show the script in the Run SQL Scripts dialog, building the text off of the EDT
	public boolean show(final Component component) {

		// An empty script shows nothing and returns false.
		if (size() > 0)
		{
			// True is returned as soon as the work is scheduled, before the dialog appears.
			AcsGuiUtils.runOffEDT(() -> {
				
				// Get the environment of the first item - for display purposes we assume the same for all
				DBEnvironment env = get(0).getEnvironment();
				// This is read before toString(), which resets the flag to true; reading it
				// afterwards would always pass true to the dialog.
				boolean bFormatWhenShowing = m_bFormatWhenShowing;
				final String sqlText = toString();
				
				AcsGuiUtils.runOnEDT(() -> {
					
					// The dialog is built back on the event dispatch thread, as Swing components
					// require.
					final RunSqlScripts runSqlScripts = new RunSqlScripts(component);
					runSqlScripts.show(env.getSystemConfig(), env.getDatabaseName(), sqlText, bFormatWhenShowing, false);
				});
			});
			return true;
		}

		return false;
	}
	
	/**
	 * Set env for all operations
	 *  
	 * @param env
	 */
	public void setEnvironmentForAllOperations(DBEnvironment env) {
		for (ScriptOperation o : this) {
			o.setEnvironment(env);
		}
	}
	
	/**
	 * Sort the operations in ascending order of their collation keys
	 */
	public void sort() {
		// A script with fewer than two operations is left as it is.
		if (size() > 1)
        {
	        // Make the collation keys for the operations
			String keys[] = SortUtility.makeCollationKey(this);
			 
	        // Sort the array
			SortUtility.sort(this, keys, SortUtility.Order.ASCENDING);
        }
	}
}
