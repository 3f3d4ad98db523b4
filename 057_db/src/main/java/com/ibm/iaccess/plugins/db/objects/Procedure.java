/*
 * Models a database stored procedure as a routine with four procedure-only attributes (dynamic
 * result set count, savepoint level, transaction control and debug mode) and turns its current
 * State into an SQL script. getScript builds CREATE, ALTER or DROP statements; the ALTER path
 * compares against the saved clone to choose between redefining the whole routine and altering
 * only the options that differ. getOptionListForCreateOrAlter adds procedure options after the
 * inherited common options, listing all of them when no clone is passed and only the differing
 * ones otherwise. The clone is captured once by saveOriginalAsClone, and delete forces the DROP
 * state and runs the first operation of the script.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.SQLException;
import java.util.Objects;

@Copyright
public class Procedure extends Routine implements DbObject.Deletable
{
	/**
	 * Debug mode values for SQL routines.
	 */
	public static final class DebugMode
	{
		/** Value of routine option DEBUG MODE not specified */
		public static final String NOT_SPECIFIED = "";
		/**
		 * Codes accepted by setDebugMode after trimming and uppercasing; any other input is logged
		 * and stored as NOT_SPECIFIED.
		 */
		public static final String NOT_DEBUGGABLE = "0";
		public static final String UNIFIED_DEBUGGER = "1";
		/**
		 * No option clause is ever generated for this code, and getDisplayDebugMode shows it with
		 * the same "allow" text as UNIFIED_DEBUGGER.
		 */
		public static final String SYSTEM_DEBUGGER = "2";
		public static final String DEBUG_DISABLED = "N";
				
		private DebugMode() { };
	}

	public static final class TransactionControl
	{
		/**
		 * Codes accepted by setTransactionControl; any other input falls back to
		 * COMMIT_ON_RETURN_NO.
		 */
		public static final String COMMIT_ON_RETURN_YES = "YES";
		public static final String COMMIT_ON_RETURN_NO = "NO";
		/**
		 * Emitted as AUTONOMOUS only when the environment is at V7R2M0 or higher; below that the
		 * option list writes COMMIT ON RETURN NO instead.
		 */
		public static final String EXECUTE_AUTONOMOUSLY = "AUT";
		
		private TransactionControl() { };
	}
		
	//
	// Private data
	// 
	private int m_dynamicResultSets = 0;
	/**
	 * False produces "OLD SAVEPOINT LEVEL" in the generated option list.
	 */
	private boolean m_bNewSavepointLevel = false;
	/**
	 * Always holds one of the three TransactionControl codes, because setTransactionControl
	 * rejects anything else.
	 */
	private String m_transactionControl = "NO";	// Default is commit on return NO
	/**
	 * The empty default suppresses the debug clause entirely in the option list.
	 */
	private String m_debugMode = DebugMode.NOT_SPECIFIED;
	
	protected Procedure(SQLIdentifier routineName, SQLIdentifier specificName, SQLIdentifier systemSchema,
			SystemIdentifier objectWrapper)
	{
		super(routineName, specificName, systemSchema, objectWrapper, "PR");
	}

	/**
	 * @see DbObject#getDisplayType()
	 */
	public String getDisplayType()
	{
		return Utils.mri(AcsMriKeys_db.PROCEDURE);
	}
	
	//
	// Accessors for database procedure attributes
	//
	public void setDynamicResultSets(int numResultSets) { m_dynamicResultSets = Math.max(0, numResultSets); }
	/**
	 * Never negative, because the setter clamps its input, e.g. -3 is stored as 0.
	 */
	public int getDynamicResultSets() { return m_dynamicResultSets; }

	public void setTransactionControl(String commitOnReturn)
	{
		// Null maps to NO, and other input is normalised, so " yes " becomes "YES".
		String commitOnReturnMod =
			Objects.isNull(commitOnReturn) ? Procedure.TransactionControl.COMMIT_ON_RETURN_NO : commitOnReturn.trim().toUpperCase();
		// An unrecognised value such as "MAYBE" is logged at fine level and replaced by NO rather
		// than rejected, so callers get no error.
		if (commitOnReturnMod.equals(TransactionControl.COMMIT_ON_RETURN_NO) ||
		    commitOnReturnMod.equals(TransactionControl.COMMIT_ON_RETURN_YES) ||
		    commitOnReturnMod.equals(TransactionControl.EXECUTE_AUTONOMOUSLY))
		{
			m_transactionControl = commitOnReturnMod;
		}
		else
		{			
			AcsLogUtil.logFine("Invalid transaction control value: " + commitOnReturnMod);
			m_transactionControl = Procedure.TransactionControl.COMMIT_ON_RETURN_NO;
		}
	}
	
	public String getTransactionControl()
	{
		return m_transactionControl;
	}
	
	public String getDisplayTransactionControl()
	{
		// Any stored value other than YES or AUT, including the default "NO", shows the
		// commit-on-return-no text.
		if (m_transactionControl.equals(TransactionControl.COMMIT_ON_RETURN_YES))
			return Utils.mri(AcsMriKeys_db.COMMIT_ON_RETURN_YES);
		else if (m_transactionControl.equals(TransactionControl.EXECUTE_AUTONOMOUSLY))
			return Utils.mri(AcsMriKeys_db.EXECUTE_AUTONOMOUSLY);
		else
			return Utils.mri(AcsMriKeys_db.COMMIT_ON_RETURN_NO);
	}
	
	public void setNewSavepointLevel(boolean bNewSavepointLevel) { this.m_bNewSavepointLevel = bNewSavepointLevel; }
	public boolean isNewSavepointLevel() { return m_bNewSavepointLevel; }

	public void setDebugMode(String debugMode)
	{		
		// Null becomes NOT_SPECIFIED and input is normalised, so a lowercase "n" is stored as "N".
		String debugModeMod = Objects.isNull(debugMode) ? DebugMode.NOT_SPECIFIED : debugMode.trim().toUpperCase();
		// The empty string is in the accepted set, so blank input like "  " trims to "" and is
		// stored as not specified without logging.
		if (debugModeMod.equals(DebugMode.NOT_SPECIFIED) || debugModeMod.equals(DebugMode.NOT_DEBUGGABLE) ||
		    debugModeMod.equals(DebugMode.UNIFIED_DEBUGGER) || debugModeMod.equals(DebugMode.SYSTEM_DEBUGGER) ||
		    debugModeMod.equals(DebugMode.DEBUG_DISABLED))
		{
			m_debugMode = debugModeMod;
		}
		else
		{
			AcsLogUtil.logFine("Invalid debug mode value: " + debugModeMod);
			m_debugMode = DebugMode.NOT_SPECIFIED;
		}
	}
	
	public String getDebugMode()
	{
		return m_debugMode;
	}
	
	public String getDisplayDebugMode()
	{
		// Both "1" and "2" display as allowed, and "" falls through to the not-specified text.
		if (m_debugMode.equals(DebugMode.NOT_DEBUGGABLE))
			return Utils.mri(AcsMriKeys_db.DEBUG_MODE_DISALLOW);
		else if (m_debugMode.equals(DebugMode.DEBUG_DISABLED))
			return Utils.mri(AcsMriKeys_db.DEBUG_MODE_DISABLE);
		else if (m_debugMode.equals(DebugMode.UNIFIED_DEBUGGER) || m_debugMode.equals(DebugMode.SYSTEM_DEBUGGER))
			return Utils.mri(AcsMriKeys_db.DEBUG_MODE_ALLOW);
		else
			return Utils.mri(AcsMriKeys_db.NOT_SPECIFIED);
	}
	
	/**
	 * Returns the display string for the routine type
	 * @param env The database environment
	 * @return The routine type
	 */
	public String getDisplayRoutineType(DBEnvironment env)
	{
		// The body type "SQL" is shown literally, while every other body type shows the translated
		// external text.
		return getBodyType().equals("SQL") ?
			"SQL" : Utils.mri(AcsMriKeys_db.EXTERNAL);
	}
	
	/**
	 * @see DbObject#getScript()
	 */
	public Script getScript(DBEnvironment env, boolean bUseReplace)
	{
		// Stays null when the state matches none of the three cases or an exception is thrown
		// before a Script is created, so callers can receive null.
		Script ret = null;
		String  objName = getQualifiedDisplayName(env);

		try
		{
			// Generate the script to create, alter, or drop this object
			State state = this.getState();
	
			switch (state)
			{
			case CREATE:
				{
					ret = new Script();
					StringBuilder comBuf = new StringBuilder(250);
	
					comBuf.append("CREATE "); // $NON-NLS-1$
					if (bUseReplace) { comBuf.append("OR REPLACE "); } // $NON-NLS-1$
					// Passing a null clone makes the option list include every procedure option,
					// not just changed ones.
					comBuf.append("PROCEDURE ").append(getQualifiedNameForSQL(env)).append(getSignatureForSQL(env)).append(getOptionListForCreateOrAlter(env, null)); // $NON-NLS-1$
					// Runs after the options and before the body is appended, so anything it adds
					// sits between them.
					processSetOptionStatement(comBuf);

					if (isSQLRoutine())
					{
						// A missing body is only logged; generation continues and the statement is
						// still built.
						if (Objects.isNull(m_body))
						{
							AcsLogUtil.logFine("WARNING: Attempting to create SQL procedure with no SQL body");
						}
						comBuf.append(m_body);
					}
	
					ret.add(new ScriptOperation(910, Script.OperationType.SQL, comBuf.toString(),
							Utils.mri(AcsMriKeys_db.CREATING_OBJECT, objName, getDisplayType())));
	
					// Label and parameter comment statements are appended after the CREATE
					// operation in the same script.
					ret.append(getLabelAndParameterCommentStatements(env));
				}
				break;
	
			case ALTER:
				{
					ret = new Script();
	
					boolean bDifferentContent = false;
					StringBuilder comBuf = new StringBuilder(250);
										
					comBuf.append("ALTER SPECIFIC PROCEDURE "); // $NON-NLS-1$
					// When a clone exists, its specific name is used, so the ALTER addresses the
					// procedure under its original specific name even if the name was edited.
					String specificName = NameTools.formatObjectNameForDisplay(
							Objects.isNull(m_clone) ? m_specificName : m_clone.getSpecificName(), m_systemSchema, env);
					comBuf.append(specificName).append(" ");
					
					boolean bSignatureChanged = false;
					boolean bSetOptionChanged = false;
					boolean bBodyChanged      = false;
					// Only SQL routines are checked for content changes; external procedures
					// always take the option-only ALTER path below.
					if (isSQLRoutine())
					{
						// Without a clone the signature counts as unchanged.
						if (Objects.nonNull(m_clone) && !doesSignatureMatch(m_clone.getParameters(env)))
							bSignatureChanged = true;
	
						// Without a saved clone, SET OPTION and body count as unchanged.
						if (m_bUseSetOptionStatement && Objects.nonNull(m_clone))
						{
							// A null current SET OPTION statement counts as changed only when the
							// clone had one.
							if (Objects.isNull(m_setOptionStatement))
							{
								bSetOptionChanged = Objects.nonNull(m_clone.getSetOptionStatement());
							}
							else
							{
								bSetOptionChanged = !m_setOptionStatement.equals(m_clone.getSetOptionStatement());
							}
						}

						// Null against null is unchanged; a null body against a clone body of
						// "BEGIN END" counts as changed.
						if (Objects.isNull(m_body))
						{
							bBodyChanged = Objects.nonNull(m_clone) && Objects.nonNull(m_clone.getBody());
						}
						else
						{
							bBodyChanged = Objects.nonNull(m_clone) && !m_body.equals(m_clone.getBody());
						}
					}
					
					// Any one change rebuilds the full definition, ALTER SPECIFIC PROCEDURE name
					// REPLACE signature, options, SET OPTION and body, with all options listed
					// because null is passed as the clone.
					if (bSignatureChanged || bSetOptionChanged || bBodyChanged)
					{
						bDifferentContent = true;
						comBuf.append("REPLACE ").append(getSignatureForSQL(env)); // $NON-NLS-1$
						comBuf.append(getOptionListForCreateOrAlter(env, null));
						processSetOptionStatement(comBuf);
						comBuf.append(m_body);
					}
					else
					{
						comBuf.append("ALTER "); // $NON-NLS-1$
						// Passing the clone limits the list to options whose values differ; with
						// no saved clone, every option is emitted.
						String strAlterOptions = getOptionListForCreateOrAlter(env, (Procedure)m_clone);
						// An empty result means no option differs, so no ALTER statement is added.
						if (AcsStringUtil.isValidNonEmptyString(strAlterOptions))
						{
							bDifferentContent = true;
							comBuf.append(strAlterOptions);
						}
					}
	
					// Even when nothing changed, label and parameter comments are still appended
					// below.
					if (bDifferentContent)
					{
						ret.add(new ScriptOperation(920, Script.OperationType.SQL, comBuf.toString(),
								Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, objName, getDisplayType())));
					}
	
					ret.append(getLabelAndParameterCommentStatements(env));
				}
				break;
	
			case DROP:
				// Unlike ALTER, DROP uses the current specific name, not the clone's.
				ret = new Script(new ScriptOperation(900, Script.OperationType.SQL,
					"DROP SPECIFIC PROCEDURE " + NameTools.formatObjectNameForDisplay(m_specificName, m_systemSchema, env), // $NON-NLS-1$
					Utils.mri(AcsMriKeys_db.DELETING_OBJECT, objName, getDisplayType())));
				break;
			}
			
			if (Objects.nonNull(ret))
				ret.sort();
		}
		catch (Exception e)
		{
			// An exception thrown after ret was assigned returns the partly built, unsorted script
			// rather than null.
			Utils.logException("Error getting procedure script", e); // $NON-NLS-1$
		}
		return ret;
	}

	/**
	 * Starts from the inherited common options and appends the procedure ones, each preceded by a
	 * newline if text already exists, so the first option has no leading newline.
	 */
	private String getOptionListForCreateOrAlter(DBEnvironment env, Procedure clonedProcedure) throws Exception
	{
		StringBuilder comBuf = new StringBuilder(250);

		// Let my ancestor add common options
		String base = super.getOptionListForCreateOrAlter(env,clonedProcedure);
		comBuf.append(base);

		// Add proc specific options
		if (Objects.isNull(clonedProcedure) || m_dynamicResultSets != clonedProcedure.getDynamicResultSets())
		{
			if (comBuf.length() > 0) { comBuf.append("\n"); } // $NON-NLS-1$
			comBuf.append("DYNAMIC RESULT SETS ").append(m_dynamicResultSets).append(" "); // $NON-NLS-1$ // $NON-NLS-2$
		}
		if (Objects.isNull(clonedProcedure) || m_bNewSavepointLevel != clonedProcedure.isNewSavepointLevel())
		{
			if (comBuf.length() > 0) { comBuf.append("\n"); } // $NON-NLS-1$
			comBuf.append(m_bNewSavepointLevel ? "NEW" : "OLD").append(" SAVEPOINT LEVEL "); // $NON-NLS-1$ // $NON-NLS-2$
		}
		if (Objects.isNull(clonedProcedure) || !getTransactionControl().equals(clonedProcedure.getTransactionControl()))
		{
			if (comBuf.length() > 0) { comBuf.append("\n"); }
			// Example: AUT at an environment below V7R2M0 fails this test and falls to COMMIT ON
			// RETURN NO.
			if (getTransactionControl().equals(Procedure.TransactionControl.EXECUTE_AUTONOMOUSLY) &&
				env.atVRMOrHigher(Constants.V7R2M0))
			{
				comBuf.append("AUTONOMOUS ");
			}
			else if (getTransactionControl().equals(Procedure.TransactionControl.COMMIT_ON_RETURN_YES))
			{
				comBuf.append("COMMIT ON RETURN YES ");
			}
			else
			{
				// Autonomous execution below V7R2 falls back to NO as well
				comBuf.append("COMMIT ON RETURN NO ");
			}
		}
		// The debug clause is written only for SQL routines or external Java ones, and never for
		// the codes "" or "2"; for example "2" produces no clause.
		if ((isSQLRoutine() || getExternalProgramLanguage().equals("JAVA")) && Objects.nonNull(getDebugMode()) &&
			!getDebugMode().equals(Procedure.DebugMode.NOT_SPECIFIED) && !getDebugMode().equals(Procedure.DebugMode.SYSTEM_DEBUGGER))
		{
			if (Objects.isNull(clonedProcedure) || !getDebugMode().equals(clonedProcedure.getDebugMode()))
			{
				if (comBuf.length() > 0) { comBuf.append("\n"); } // $NON-NLS-1$
				if (getDebugMode().equals(DebugMode.NOT_DEBUGGABLE))
				{
					comBuf.append("DISALLOW DEBUG MODE ");
				}
				else if (getDebugMode().equals(DebugMode.UNIFIED_DEBUGGER))
				{
					comBuf.append("ALLOW DEBUG MODE ");
				}
				else if (getDebugMode().equals(DebugMode.DEBUG_DISABLED))
				{
					comBuf.append("DISABLE DEBUG MODE ");
				}
			}
		}

		return comBuf.toString();
	}

	/**
	 * Copies through the setters, so the copied values pass the same normalisation and validation
	 * again.
	 */
	private void copyAttributes(Procedure other, DBEnvironment env)
	{
		super.copyAttributes(other, env);
		setDynamicResultSets(other.getDynamicResultSets());
		setTransactionControl(other.getTransactionControl());
		setNewSavepointLevel(other.isNewSavepointLevel());
		setDebugMode(other.getDebugMode());
	}

	/**
	 * @see DbObject#createClone()
	 */
	public Procedure createClone(DBEnvironment env)
	{
		// The clone() copy then has this object's attributes re-applied through copyAttributes.
		Procedure clone = (Procedure)clone();
		clone.copyAttributes(this, env);
		return clone;
	}
	
	/**
	 * @see DbObject#saveOriginalAsClone(DBEnvironment)
	 */
	public void saveOriginalAsClone(DBEnvironment env)
	{
		// Only the first call records a snapshot; later calls keep that original, so edits made
		// since are detected by the ALTER comparison.
		if (Objects.isNull(m_clone))
		{
			m_clone = createClone(env);
		}
	}

	/**
	 * @see DbObject#getSavedClone()
	 */
	public Procedure getSavedClone()
	{
		return (Procedure)m_clone;
	}

	/**
	 * @see Deletable#delete(DbObject.Deletable.DeleteOption,
	 * DBEnvironment)
	 */
	public boolean delete(DeleteOption deleteOption, DBEnvironment env) throws SQLException
	{
		// The DROP state is set first so getScript takes the DROP case, whose script has a single
		// operation, which is executed at once.
		setState(State.DROP);
		Script    script    = getScript(env, false);
		ScriptOperation  operation = script.get(0);
		return operation.execute(env);
	}
}
