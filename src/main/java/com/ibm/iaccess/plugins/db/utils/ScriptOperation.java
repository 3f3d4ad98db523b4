package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Objects;

/**
 * ScriptOperation class
 * 
 * A single SQL statement or CL command of a script.
 */
public class ScriptOperation {
	
	// The type of error ID
	public static enum ErrorIdType {
		/**
		 * Selects which part of a SQLException an override's error ID is compared with.
		 */
		CPF_MESSAGE,
		SQL_CODE,
		SQL_STATE
	}
	
	/**
	 * Replacement message directive
	 */
	public class MessageOverride {
		private final ErrorIdType m_errorIdType;
		private final String m_errorId;
		private final String m_replacementMessage;
		
		public MessageOverride(ErrorIdType errorIdType, String errorId, String replacementMessage) {
			m_errorIdType = errorIdType;
			m_errorId = errorId;
			m_replacementMessage = replacementMessage;
		}
		
		public ErrorIdType getErrorIDType() {
			return m_errorIdType;
		}
		
		public String getErrorId() {
			return m_errorId;
		}
		
		public String getReplacementMessage() {
			return m_replacementMessage;
		}
	}
	
	// Member variables
	private int m_action = Script.GENERIC_OPERATION;
	private int m_statementType = Script.SQL_STATEMENT;
	private String m_statement = null;
	private boolean m_bCompleteStatement = false;
	private String m_description = null;
	private DBEnvironment m_env = null;
	/**
	 * Stays null until the first override is added, so every reader must check for null.
	 */
	private ArrayList<MessageOverride> m_messageOverrides = null;
	/**
	 * Holds the statement being run so that stop() can cancel it. After execute, it still refers
	 * to the closed statement.
	 */
	private Statement m_currentStatement = null;

	/**
	 * Operation constructor.
	 *  
	 * @param action
	 * @param statementType
	 * @param statement
	 * @param bCompleteStatement
	 * @param description
	 * @param env
	 */
	/**
	 * A complete statement of the given kind; the environment comes with execute(DBEnvironment) or
	 * Script.setEnvironmentForAllOperations.
	 */
	public ScriptOperation(int action, Script.OperationType type, String statement, String description)
	{
		this(action, type.getStatementType(), statement, true, description, null);
	}

	public ScriptOperation(int action, int statementType, String statement, boolean bCompleteStatement, String description, DBEnvironment env)
	{
		setAction(action);
		setStatementType(statementType);
		setStatement(statement);
		setIsCompleteStatement(bCompleteStatement);
		setDescription(description);
		setEnvironment(env);
	}

	/**
	 * Set action for this operation
	 * 
	 * @param action
	 */
	public void setAction(int action) {
		m_action = action;
	}
	
	/**
	 * Get action if this operation
	 * 
	 * @return action
	 */
	public int getAction() {
		return m_action;
	}
	
	/**
	 * Set statement type for this operation
	 * 
	 * @param statementType
	 */
	public void setStatementType(int statementType) {
		m_statementType = statementType;
	}
	
	/**
	 * Get statement type if this operation
	 * 
	 * @return statementType
	 */
	public int getStatementType() {
		return m_statementType;
	}

	/**
	 * Set statement for this operation
	 * 
	 * @param statement
	 */
	public void setStatement(String statement) {
		m_statement = statement;
	}
	
	/**
	 * Get statement if this operation
	 * 
	 * @return statement
	 */
	public String getStatement() {
		return m_statement;
	}
	
	/**
	 * Set whether statement is complete
	 * 
	 * @param bCompleteStatement (only complete statements can be executed)
	 */
	public void setIsCompleteStatement(boolean bCompleteStatement) {
		m_bCompleteStatement = bCompleteStatement;
	}
	
	/**
	 * Return whether statement is complete
	 * 
	 * @return bCompleteStatement
	 */
	public boolean getIsCompleteStatement() {
		return m_bCompleteStatement;
	}
	
	/**
	 * Set description of this operation
	 * 
	 * @param description
	 */
	public void setDescription(String description) {
		m_description = description;
	}
	
	/**
	 * Get description of this operation
	 * 
	 * @return description
	 */
	public String getDescription() {
		return m_description;
	}
	
	/**
	 * Set environment for this operation
	 * 
	 * @param env
	 */
	public void setEnvironment(DBEnvironment env) {
		m_env = env;
	}
	
	/**
	 * Get environment for this operation
	 * 
	 * @return env
	 */
	public DBEnvironment getEnvironment() {
		return m_env;
	}
	
	/**
	 * Add a new message override.
	 * 
	 * NOTE: Message override is created with directive of how to override a message using the supplied error ID.
	 * NOTE: Override list is created on the first message override.
	 * 
	 * @param errorIdType
	 * @param errorId
	 * @param replacementMessage
	 */
	public void addMessageOverride(ErrorIdType errorIdType, String errorId, String replacementMessage) {
		if (Objects.isNull(m_messageOverrides))
		{
			m_messageOverrides = new ArrayList<MessageOverride>();
		}
	
		// The replacement text is passed through Utils.mri when the override is added, not when it
		// is thrown.
		m_messageOverrides.add(new MessageOverride(errorIdType, errorId, Utils.mri(replacementMessage)));
	}

	/**
	 * Execute this operation but first replace messages according to the message overrides.
	 * 
	 * @precondition If stopping on errors is not desired, then call of execute must be wrapped in try-catch block.
	 */
	public boolean executeWithMessageOverrides() throws AcsException, SQLException  
	{
		try 
		{
			// Only a SQLException can be replaced; a RuntimeException from execute passes through
			// untouched.
			return execute();
		}
		catch (SQLException e)
		{
			// Replace the error message with the substitute message if the error ID of the exception is in the list of those to be replaced
			if (Objects.nonNull(m_messageOverrides))
			{
				// Overrides are tried in insertion order, and the first match wins. The new
				// AcsException carries only the replacement text, and the original message is only
				// logged.
				for (MessageOverride messageOverride : m_messageOverrides)
				{
					String errorID;
					boolean bThrowException = false;
					
					switch (messageOverride.getErrorIDType())
					{
						case CPF_MESSAGE:
							// Extract CPF ID from the SQL exception to compare with the override ID
							errorID = Utils.getCpfMessageFromSQLException(e);
							if (messageOverride.getErrorId().equals(errorID))
							{
								bThrowException = true;
							}
							break;
						
						case SQL_CODE:
							// The numeric code is compared as its decimal string, so SQL code -204
							// matches only the ID "-204".
							errorID = String.valueOf(e.getErrorCode());
							if (messageOverride.getErrorId().equals(errorID))
							{
								bThrowException = true;
							}
							break;
						
						case SQL_STATE:
							errorID = e.getSQLState();
							if (messageOverride.getErrorId().equals(errorID))
							{
								bThrowException = true;
							}
						
						default:
							break;
					}
					
					if (bThrowException)
					{
						AcsLogUtil.logFine("The following exception message will be overridden: " + e.getMessage());
						AcsMessage message = new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, messageOverride.getReplacementMessage());
						throw new AcsException(message);												
					}					
				}
			}

			// Throw the original exception if no message override matches
			throw e;
		}
	}
	
	/**
	 * Execute this operation
	 * 
	 * @return Whether operation executed without error
	 * 
	 * @precondition If stopping on errors is not desired, then call of execute must be wrapped in try-catch block.
	 */
	public boolean execute(DBEnvironment env) throws SQLException
	{
		m_env = env;
		return execute();
	}

	public boolean execute() throws SQLException
	{
		// An incomplete statement raises a RuntimeException, which Script.execute does not catch,
		// so it ends a script run even when stopOnError is false.
		boolean bReturn = false;
		
		// If a statement does not exist then complete
		if (! m_bCompleteStatement)
		{
			// This is a program error - incomplete statements should be excluded from the script
			throw new RuntimeException("Code change required - Incomplete statement cannot be executed"); 
		}
		
		// Else, execute the statement
		try {
			// If the statement is SQL then execute according to the environment
			m_currentStatement = m_env.getConnection().createStatement();
			
			if (m_statementType == Script.SQL_STATEMENT)
			{
				AcsLogUtil.logFine("Executing statement -> " + m_statement);
				m_currentStatement.execute(m_statement);
				bReturn = true;
			}

			// Else if the statement is a CL command then run it on the connection
			else if (m_statementType == Script.CL_COMMAND)
			{
				// The same statement object is passed in, so it is closed in the finally block
				// just like an SQL one.
				Utils.runClCommandOnJdbcConnection(m_statement, m_env, m_currentStatement);
				bReturn = true;
			}

			// Else, this is a program error - the statement type is invalid
			else
			{
				// This is a program error - statement type is invalid
				throw new RuntimeException("Code change required - Unable to execute statement because " + m_statementType + " is an invalid statement type."); 
			}
		}
		
		// Close the statement
		finally {
			// Closed on every path, including exceptions. The field is not cleared, so stop() must
			// check isClosed.
			Utils.closeStmt(m_currentStatement);
		}

		// bReturn stays false only on paths that throw, so a normal return is always true.
		return bReturn;
	}

	/**
	 * Stop this operation - this is called while the operation is being executed, so this code must be very careful about the state of it's members
	 */
	public void stop() 
	{
		// stop() may run while execute is creating or closing the statement, so both a null
		// statement and a closed one are tolerated.
		if (Objects.nonNull(m_currentStatement))
		{
			try 
			{
				// Only cancel a statement that is still open
				if (!m_currentStatement.isClosed()) {
					m_currentStatement.cancel();
				}
			}
			catch (SQLException e1) 
			{
				// A cancel failure is only logged; the caller of stop is not told.
				Utils.logException("Exception cancelling script operation", e1);
			}
		}
	}
}
