/*
 * Models a database function. It holds the catalog attributes of the function, loads its return
 * values lazily, and builds the SQL script that drops, creates or alters it, chosen by the
 * routine's state. ALTER scripts compare the current attributes with a snapshot taken by
 * saveOriginalAsClone before editing, and emit only what differs, or a full REPLACE for SQL
 * functions whose definition changed. createClone copies every attribute and rebuilds the
 * return-value list from each value's createClone. delete builds a DROP script and runs its first
 * operation. The origin and type setters normalise their input and fall back to defaults on
 * unknown values.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.math.BigInteger;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * This class represents a DB function.
 */

public class Function extends Routine implements DbObject.Deletable {

	/**
	 * setOrigin accepts only these four codes and turns any other value into BUILT_IN. Within this
	 * class only SOURCED changes behaviour, through isSourcedFunction and isExternalRoutine.
	 */
	public static final class ORIGIN {
		public static final String BUILT_IN = "B"; //$NON-NLS-1$ // Built-in function
		public static final String USER_DEFINED = "E"; //$NON-NLS-1$ // User-defined function
		public static final String SOURCED = "U"; //$NON-NLS-1$ // User-defined function (sourced)
		public static final String SYSTEM_GENERATED = "S"; //$NON-NLS-1$ // System-generated function (cast func)
	}

	/**
	 * setFunctionType trims and upper-cases its input before matching, so " t " becomes TABLE.
	 * Anything that matches none of these three becomes SCALAR.
	 */
	public static final class TYPE {
		public static final String SCALAR = "S"; //$NON-NLS-1$
		public static final String COLUMN = "C"; //$NON-NLS-1$
		public static final String TABLE = "T"; //$NON-NLS-1$
	}

	/**
	 * Null means not loaded yet, and getReturnValues fills it on first use. An empty non-null list
	 * means loaded or newly created with no entries.
	 */
	private ArrayList<Parameter> m_returnValues = null;
	/**
	 * Null until setOrigin runs, and never null after that, because setOrigin always assigns one
	 * of the ORIGIN codes.
	 */
	private String m_origin = null;
	private String m_functionType = null;
	private int m_scratchPad = 0;
	private boolean m_externalAction = true;
	private boolean m_bFinalCall = false;
	/**
	 * Three-valued: null means not specified. In that case no PARALLEL clause is generated and the
	 * display shows "not specified".
	 */
	private Boolean m_bCanRunInParallel = null;
	private boolean m_bFenced = true;
	private boolean m_bSecure = false;
	private boolean m_bDeterministic = false;
	private boolean m_bCalledOnNullInput = true;
	/**
	 * Only emitted, as a CARDINALITY clause, for table functions, and only when non-null.
	 */
	private BigInteger m_cardinality = null;
	private SQLIdentifier m_sourceSpecificSchema = null;
	private SQLIdentifier m_sourceSpecificName = null;
	/**
	 * When set, both the REPLACE and the ALTER forms of an ALTER script get RESTRICT.
	 */
	private boolean m_bRestrictedAlter = false;

	// ============================================================================
	// Constructor
	// ============================================================================

	protected Function(SQLIdentifier schema, SQLIdentifier name, SQLIdentifier specificName,
			SystemIdentifier systemSchema) {
		super(schema, name, specificName, systemSchema, "FU"); //$NON-NLS-1$
	}

	@Override
	public void setType(String type) {
		// Ignores its argument, so the type code stays "FU", the same code the constructor passes
		// to Routine.
		m_type = "FU"; //$NON-NLS-1$
	}

	// ============================================================================
	// Getter/setter methods
	// ============================================================================

	public void setSourceSpecificSchema(SQLIdentifier m_sourceSpecificSchema) {
		this.m_sourceSpecificSchema = m_sourceSpecificSchema;
	}

	public SQLIdentifier getSourceSpecificSchema() {
		return m_sourceSpecificSchema;
	}

	public void setSourceSpecificName(SQLIdentifier m_sourceSpecificName) {
		this.m_sourceSpecificName = m_sourceSpecificName;
	}

	public SQLIdentifier getSourceSpecificName() {
		return m_sourceSpecificName;
	}

	public void setExternalAction(boolean m_externalAction) {
		this.m_externalAction = m_externalAction;
	}

	public boolean isExternalAction() {
		return m_externalAction;
	}

	public void setScratchPad(int scratchPad) {
		// Negative sizes clamp to 0 (for example -5 becomes 0). A size of 0 later produces NO
		// SCRATCHPAD.
		m_scratchPad = (scratchPad < 0) ? 0 : scratchPad;
	}

	public int getScratchPad() {
		return m_scratchPad;
	}

	public void setFinalCall(boolean m_bFinalCall) {
		this.m_bFinalCall = m_bFinalCall;
	}

	public boolean isFinalCall() {
		return m_bFinalCall;
	}

	public void setCanRunInParallel(Boolean m_bCanRunInParallel) {
		this.m_bCanRunInParallel = m_bCanRunInParallel;
	}

	public Boolean getCanBeRunInParallel() {
		return m_bCanRunInParallel;
	}

	public void setCardinality(BigInteger m_cardinality) {
		this.m_cardinality = m_cardinality;
	}

	public BigInteger getCardinality() {
		return m_cardinality;
	}

	public void setIsFenced(boolean m_bFenced) {
		this.m_bFenced = m_bFenced;
	}

	public boolean isFenced() {
		return m_bFenced;
	}

	public void setIsSecure(boolean m_bSecure) {
		this.m_bSecure = m_bSecure;
	}

	public boolean isSecure() {
		return m_bSecure;
	}

	public void setIsDeterministic(boolean m_bDeterministic) {
		this.m_bDeterministic = m_bDeterministic;
	}

	public boolean isDeterministic() {
		return m_bDeterministic;
	}

	public void setCalledOnNullInput(boolean m_bCalledOnNullInput) {
		this.m_bCalledOnNullInput = m_bCalledOnNullInput;
	}

	public boolean isCalledOnNullInput() {
		return m_bCalledOnNullInput;
	}

	/**
	 * @return the type of the function (scalar, column, or table)
	 */
	public String getFunctionType() {
		return m_functionType;
	}

	/**
	 * Set the function type (scalar, column, or table)
	 *
	 * @param functionType
	 *            type
	 */
	public void setFunctionType(String functionType) {
		// A null type becomes "", which matches no TYPE code, so it is logged and stored as
		// SCALAR.
		functionType = Objects.isNull(functionType) ? "" : functionType.trim().toUpperCase(); //$NON-NLS-1$

		if (functionType.equals(Function.TYPE.SCALAR) || functionType.equals(Function.TYPE.COLUMN)
				|| functionType.equals(Function.TYPE.TABLE)) {
			m_functionType = functionType;
		} else {
			AcsLogUtil.logFine("Invalid function type value: " + functionType); //$NON-NLS-1$
			m_functionType = Function.TYPE.SCALAR;
		}
	}

	/**
	 * .
	 *
	 * @return true if a scalar function.
	 */
	public boolean isScalarFunction() {
		// A type that was never set (null) counts as scalar here, but isTableFunction requires an
		// explicit "T".
		return (Objects.isNull(m_functionType) || m_functionType.equals(Function.TYPE.SCALAR));
	}

	/**
	 * .
	 *
	 * @return true if a table function.
	 */
	public boolean isTableFunction() {
		return (Objects.nonNull(m_functionType) && m_functionType.equals(Function.TYPE.TABLE));
	}

	/**
	 * @return true for sourced function.
	 */
	public boolean isSourcedFunction() {
		return (Objects.nonNull(m_origin) && m_origin.equals(Function.ORIGIN.SOURCED));
	}

	/**
	 * .
	 *
	 * @param environment
	 *            environment
	 * @return the list of columns or parms returned by the function
	 */
	public ArrayList<Parameter> getReturnValues(DBEnvironment environment) {

		// An object in CREATE state is not in the catalog yet, so it starts with an empty list
		// instead of a query. If the query throws, the failure is logged, the field stays null,
		// null is returned, and the next call tries again.
		if (Objects.isNull(m_returnValues)) {
			if (getState() == State.CREATE) {
				initializeReturnValues();
			} else {
				try {
					AcsLogUtil.logFine("Retrieving function return values..."); //$NON-NLS-1$
					m_returnValues = DbObjectList.getFunctionReturnValues(environment, this);
				} catch (Exception exc) {
					Utils.logException("Unable to retrieve function return values", exc); //$NON-NLS-1$
				}
			}
		}

		return m_returnValues;

	}

	public void initializeReturnValues() {
		m_returnValues = new ArrayList<>();
	}

	public void clearReturnValues() {
		m_returnValues = null;
	}

	public void addReturnValue(Parameter val, DBEnvironment environment) {
		// Goes through getReturnValues, so a list that is not yet loaded is first loaded or
		// created, and the value is then appended at the end.
		getReturnValues(environment).add(val);
	}

	/**
	 * @param environment
	 *            environment
	 * @return the value returned to the caller (might be null)
	 */
	public Parameter getValueReturnedToCaller(DBEnvironment environment) {
		return getFunctionReturnParameter("C", environment); //$NON-NLS-1$
	}

	/**
	 * @param environment
	 *            environment
	 * @return the actual value returned by the external program (might be
	 *         null)
	 */
	public Parameter getValueReturnedByExternalProgram(DBEnvironment environment) {
		return getFunctionReturnParameter("R", environment); //$NON-NLS-1$
	}

	/**
	 * Table functions return null without loading anything. Otherwise the method returns the first
	 * return value whose Parameter.getType() equals parmType, or null when none does.
	 */
	private Parameter getFunctionReturnParameter(String parmType, DBEnvironment environment) {
		if (isTableFunction()) {
			return null;
		} else {
			for (Parameter parm : getReturnValues(environment)) {
				if (parm.getType().equals(parmType)) {
					return parm;
				}
			}
		}
		return null;
	}

	/**
	 * A single return value is used whatever its type code. With several, the "C" entry is used,
	 * and if there is none the UNKNOWN text is shown. For example, entries of type "C" and "R"
	 * give the display type of the "C" entry.
	 */
	public String getReturnType(DBEnvironment environment) {
		if (isTableFunction()) {
			return Utils.mri(AcsMriKeys_db.TABLE);
		}

		Parameter parm = null;
		if (getReturnValues(environment).size() == 1) {
			parm = getReturnValues(environment).get(0);
		} else {
			parm = getValueReturnedToCaller(environment);
		}

		return Objects.nonNull(parm) ? parm.getTypeForDisplaySignature() : Utils.mri(AcsMriKeys_db.UNKNOWN);
	}

	public void setOrigin(String origin) {
		// The origin is trimmed but not upper-cased, unlike the function type, so "u" is logged
		// and becomes BUILT_IN.
		origin = Objects.isNull(origin) ? "" : origin.trim(); //$NON-NLS-1$

		if (origin.equals(Function.ORIGIN.BUILT_IN) || origin.equals(Function.ORIGIN.USER_DEFINED)
				|| origin.equals(Function.ORIGIN.SOURCED) || origin.equals(Function.ORIGIN.SYSTEM_GENERATED)) {
			m_origin = origin;
		} else {
			AcsLogUtil.logFine("Warning - DbuFunction.setOrigin value is invalid: " //$NON-NLS-1$
					+ origin + " - Defaulting to built-in"); //$NON-NLS-1$
			m_origin = Function.ORIGIN.BUILT_IN;
		}
	}

	public String getOrigin() {
		return m_origin;
	}

	// ============================================================================
	// Overridden methods
	// ============================================================================

	@Override
	public boolean isExternalRoutine() {
		// A sourced function never counts as external, even when the base class would report it as
		// external.
		return (super.isExternalRoutine() && !Function.ORIGIN.SOURCED.equals(m_origin));
	}

	@Override
	public String getDisplayType() {
		return Utils.mri(AcsMriKeys_db.FUNCTION);
	}

	/**
	 * Get the routine type for an object of type function sometimes different
	 * from the values returned by isExternalRoutine and isSQLRoutine
	 *
	 * @param environment
	 *            environment
	 * @return the routinetype
	 */
	@Override
	public String getDisplayRoutineType(DBEnvironment environment) {
		String routineType = null;
		// The sourced check comes first, so a sourced function is labelled sourced whether or not
		// it also reports SQL or external.
		if (isSourcedFunction()) {
			routineType = Utils.mri(AcsMriKeys_db.SOURCED);
		} else if (isSQLRoutine()) {
			routineType = "SQL"; //$NON-NLS-1$
		} else if (isExternalRoutine()) {
			routineType = Utils.mri(AcsMriKeys_db.EXTERNAL);
		} else {
			routineType = Utils.mri(AcsMriKeys_db.UNKNOWN);
		}

		return routineType;
	}

	public String getDisplayFenced() {
		return Utils.mri(isFenced() ? CwbMriKeys_cwbmsg.CWB_MSG_YES : CwbMriKeys_cwbmsg.CWB_MSG_NO);
	}

	public String getDisplaySecure() {
		return Utils.mri(isSecure() ? CwbMriKeys_cwbmsg.CWB_MSG_YES : CwbMriKeys_cwbmsg.CWB_MSG_NO);
	}

	public String getDisplayAllowParallel() {
		// An unset parallel flag shows "not specified" rather than yes or no.
		if (Objects.nonNull(getCanBeRunInParallel())) {
			return Utils.mri(
					getCanBeRunInParallel() ? CwbMriKeys_cwbmsg.CWB_MSG_YES : CwbMriKeys_cwbmsg.CWB_MSG_NO);
		}
		return Utils.mri(AcsMriKeys_db.NOT_SPECIFIED);
	}

	public void setRestrictedAlter(boolean arg) {
		m_bRestrictedAlter = arg;
	}

	public boolean isRestrictedAlter() {
		return m_bRestrictedAlter;
	}

	@Override
	public Script getScript(DBEnvironment environment, boolean replace) {
		Script script = null;

		// The display name only appears in the progress messages. The SQL text names the function
		// through its formatted specific name or qualified SQL name.
		String functionName = getQualifiedDisplayName(environment);
		try {
			switch (getState()) {
			// DROP SPECIFIC addresses one function by its specific name, so overloaded functions
			// that share the routine name are not ambiguous.
			case DROP:
				script = new Script();
				script.add(new ScriptOperation(900, 0,
						"DROP SPECIFIC FUNCTION " + //$NON-NLS-1$
								NameTools.formatObjectNameForDisplay(m_specificName, m_systemSchema, environment),
						true, Utils.mri(AcsMriKeys_db.DELETING_OBJECT, functionName, getDisplayType()), environment));
				break;

			case CREATE:
				script = new Script();

				StringBuilder sb = new StringBuilder(250);

				sb.append("CREATE "); //$NON-NLS-1$
				if (replace) {
					sb.append("OR REPLACE "); //$NON-NLS-1$
				}

				sb.append("FUNCTION " + getQualifiedNameForSQL(environment) + getSignatureForSQL(environment) //$NON-NLS-1$
						+ getReturnsClauseForCreateOrAlter(environment));

				// A sourced function gets a SPECIFIC clause only when its specific name is not a
				// system-generated identifier, then a SOURCE clause naming the source function,
				// and no option list. Any other function gets the option list built with no clone,
				// which means every option clause.
				if (isSourcedFunction()) {
					if (Objects.nonNull(getSpecificName()) && !(getSpecificName() instanceof SQLGeneratedIdentifier)) {
						sb.append("SPECIFIC " //$NON-NLS-1$
								+ NameTools.formatObjectNameForSQL(getSpecificName(), getSchema(), environment) + " "); //$NON-NLS-1$
					}

					sb.append("SOURCE " + NameTools.formatObjectNameForSQL(getSourceSpecificName(), //$NON-NLS-1$
							getSourceSpecificSchema(), environment) + " "); //$NON-NLS-1$
				} else {
					sb.append(getOptionListForCreateOrAlter(environment, null));
				}

				// The SET OPTION text is appended after the options and before any SQL body, which
				// is the order the CREATE statement is built in.
				processSetOptionStatement(sb);

				if (isSQLRoutine()) {
					if (Objects.isNull(getBody())) {
						AcsLogUtil.logFine("WARNING: Attempting to create SQL function with no SQL body"); //$NON-NLS-1$
					}
					sb.append(getBody());
				}

				script.add(new ScriptOperation(910, 0, sb.toString(), true,
						Utils.mri(AcsMriKeys_db.CREATING_OBJECT, functionName, getDisplayType()), environment));
				// The label and parameter comment statements are appended after the CREATE
				// operation in both the create and alter cases.
				script.append(getLabelAndParameterCommentStatements(environment));
				break;

			case ALTER:
				script = new Script();

				// A sourced function gets no ALTER statement at all, only the label and parameter
				// comment statements.
				if (!isSourcedFunction()) {
					boolean alter = false;
					sb = new StringBuilder(250);

					sb.append("ALTER SPECIFIC FUNCTION " //$NON-NLS-1$
							+ NameTools.formatObjectNameForDisplay(m_specificName, m_systemSchema, environment) + " "); //$NON-NLS-1$

					boolean signatureChanged = false;
					boolean returnChanged = false;
					boolean bodyChanged = false;
					// Compares the SET OPTION text with the saved clone's. Null against non-null
					// counts as a change. Without a clone it stays false.
					boolean optionChanged = Objects.nonNull(m_clone) && (Objects.isNull(m_setOptionStatement)
							? Objects.nonNull(m_clone.getSetOptionStatement())
							: !m_setOptionStatement.equals(m_clone.getSetOptionStatement()));

					// Signature, return and body changes are tracked only for SQL routines.
					// Without a saved clone all three stay false.
					if (isSQLRoutine()) {
						signatureChanged = (Objects.nonNull(m_clone) && !doesSignatureMatch(m_clone.getParameters(environment)));

						returnChanged = (Objects.nonNull(m_clone) && !doesReturnInfoMatch(
								((Function) m_clone).getReturnValues(environment), environment));

						bodyChanged = Objects.nonNull(m_clone) && (Objects.isNull(m_body) ? Objects.nonNull(m_clone.getBody())
								: !m_body.equals(m_clone.getBody()));
					}

					// If we have an SQL function and any of these things changed, we have to earse and recreate
					if (isSQLRoutine() && (signatureChanged || returnChanged || optionChanged || bodyChanged)) {
						alter = true;
						sb.append("REPLACE "); //$NON-NLS-1$

						if (isRestrictedAlter()) {
							sb.append("RESTRICT "); //$NON-NLS-1$
						}

						sb.append(getSignatureForSQL(environment) + getReturnsClauseForCreateOrAlter(environment));
						sb.append(getOptionListForCreateOrAlter(environment, null));
						processSetOptionStatement(sb);

						sb.append(getBody());
					} else {
						sb.append("ALTER "); //$NON-NLS-1$

						if (isRestrictedAlter()) {
							sb.append("RESTRICT "); //$NON-NLS-1$
						}

						// Passing the clone limits the list to options whose value differs from
						// the snapshot. For example, if only fenced changed from true to false,
						// the result is "NOT FENCED ". An empty result means no options need
						// altering.
						String optionList = getOptionListForCreateOrAlter(environment, (Function) m_clone);
						if (AcsStringUtil.isValidNonEmptyString(optionList)) {
							alter = true;
							sb.append(optionList);
						}

						// The set options are not honored by alter for a SQL function

						if (isExternalRoutine() && optionChanged) {
							alter = true;
							processSetOptionStatement(sb);
						}

					}

					// A statement is added only when something changed. Otherwise the script holds
					// only the comment statements.
					if (alter) {
						script.add(new ScriptOperation(920, 0, sb.toString(), true,
								Utils.mri(AcsMriKeys_db.CREATING_OBJECT, functionName, getDisplayType()), environment));
					}
				}
				script.append(getLabelAndParameterCommentStatements(environment));
				break;
			}

			// If the state is none of DROP, CREATE or ALTER, no case runs, script stays null, and
			// null is returned.
			if (Objects.nonNull(script)) {
				script.sort();
			}
		} catch (Exception exc) {
			Utils.logException("Error getting function script", exc); //$NON-NLS-1$
			// The failure goes on the script's exception log, where delete and the other callers
			// find it.
			if (Objects.nonNull(script)) {
				// The failure is recorded on the script only when the script was already created
				// when the exception was thrown.
				script.putExceptionLog(exc);
			}
		}

		return script;
	}

	/**
	 * A table function lists every return value inside TABLE(...), separated by ", ", for example
	 * "RETURNS TABLE(a-def, b-def) ". This path reads m_returnValues directly, so the list must
	 * already be loaded. Other functions use the "C" value, plus CAST FROM with the "R" value when
	 * one exists.
	 */
	private String getReturnsClauseForCreateOrAlter(DBEnvironment environment) {
		StringBuilder sb = new StringBuilder(250);
		sb.append("RETURNS "); //$NON-NLS-1$

		if (isTableFunction()) {
			sb.append("TABLE("); //$NON-NLS-1$

			for (int i = 0; i < m_returnValues.size(); i++) {
				if (i > 0) {
					sb.append(", "); //$NON-NLS-1$
				}
				sb.append(m_returnValues.get(i).getDefinitionSQL(environment, this));
			}

			sb.append(") "); //$NON-NLS-1$
		} else {
			Parameter parameter = getValueReturnedToCaller(environment);

			sb.append(parameter.getDefinitionSQL(environment, this) + " "); //$NON-NLS-1$

			parameter = getValueReturnedByExternalProgram(environment);

			if (Objects.nonNull(parameter)) {
				sb.append("CAST FROM " + parameter.getDefinitionSQL(environment, this) + " "); //$NON-NLS-1$
			}
		}
		return sb.toString();
	}

	/**
	 * With no clone, every clause is emitted. With a clone, only clauses whose value differs from
	 * the clone's are emitted. Base Routine options come first, and each later clause starts on a
	 * new line when text precedes it.
	 */
	private String getOptionListForCreateOrAlter(DBEnvironment environment, Function clone) throws Exception {
		StringBuilder sb = new StringBuilder(250);
		sb.append(super.getOptionListForCreateOrAlter(environment, clone));

		if (Objects.isNull(clone) || isFenced() != clone.isFenced()) {
			if (sb.length() > 0) {
				sb.append("\n"); //$NON-NLS-1$
			}
			sb.append(isFenced() ? "" : "NOT "); //$NON-NLS-1$
			sb.append("FENCED "); //$NON-NLS-1$
		}

		if (Objects.isNull(clone) || isDeterministic() != clone.isDeterministic()) {
			if (sb.length() > 0) {
				sb.append("\n"); //$NON-NLS-1$
			}
			sb.append(isDeterministic() ? "DETERMINISTIC " : "NOT DETERMINISTIC "); //$NON-NLS-1$	
		}

		if (Objects.isNull(clone) || isCalledOnNullInput() != clone.isCalledOnNullInput()) {
			if (sb.length() > 0) {
				sb.append("\n"); //$NON-NLS-1$
			}
			sb.append(isCalledOnNullInput() ? "CALLED ON NULL INPUT " : "RETURNS NULL ON NULL INPUT "); // $NON-NLS-1$
		}

		// When the flag is unset (null), no parallel clause is emitted, even if the clone had a
		// value.
		if (Objects.nonNull(getCanBeRunInParallel())) {
			if (Objects.isNull(clone) || !getCanBeRunInParallel().equals(clone.getCanBeRunInParallel())) {
				if (sb.length() > 0) {
					sb.append("\n"); //$NON-NLS-1$
				}
				sb.append(getCanBeRunInParallel() ? "ALLOW PARALLEL " : "DISALLOW PARALLEL "); // $NON-NLS-1$
			}
		}

		if (Objects.isNull(clone) || isExternalAction() != clone.isExternalAction()) {
			if (sb.length() > 0) {
				sb.append("\n"); //$NON-NLS-1$
			}
			sb.append(isExternalAction() ? "" : "NO ");
			sb.append("EXTERNAL ACTION ");
		}

		// FINAL CALL and SCRATCHPAD apply only to external routines whose parameter style is SQL
		// or DB2GNRL. For example, a scratchpad of 100 gives "SCRATCHPAD 100 ", and 0 gives "NO
		// SCRATCHPAD ".
		if (isExternalRoutine()
				&& (getParameterStyle().equals("SQL") || getParameterStyle().equals("DB2GNRL"))) { //$NON-NLS-1$ //$NON-NLS-2$
			if (Objects.isNull(clone) || isFinalCall() != clone.isFinalCall()) {
				if (sb.length() > 0) {
					sb.append("\n"); //$NON-NLS-1$
				}
				sb.append(isFinalCall() ? "" : "NO ");
				sb.append("FINAL CALL ");
			}

			if (Objects.isNull(clone) || getScratchPad() != clone.getScratchPad()) {
				if (sb.length() > 0) {
					sb.append("\n"); //$NON-NLS-1$
				}
				if (getScratchPad() <= 0) {
					sb.append("NO SCRATCHPAD ");
				} else {
					sb.append("SCRATCHPAD " + getScratchPad() + " ");
				}
			}
		}

		// SECURED is emitted only for non-sourced functions on a release at V7R2M0 or higher.
		if (environment.atVRMOrHigher(Constants.V7R2M0)) {
			if (!isSourcedFunction()) {
				if (Objects.isNull(clone) || isSecure() != clone.isSecure()) {
					if (sb.length() > 0) {
						sb.append("\n"); //$NON-NLS-1$
					}
					sb.append(isSecure() ? "" : "NOT ");
					sb.append("SECURED ");
				}
			}
		}

		if (isTableFunction() && Objects.nonNull(getCardinality())
				&& (Objects.isNull(clone) || !getCardinality().equals(clone.getCardinality()))) {
			if (sb.length() > 0) {
				sb.append("\n"); //$NON-NLS-1$
			}
			sb.append("CARDINALITY " + getCardinality().toString() + " ");
		}

		return sb.toString();
	}

	/**
	 * Returns false for a null list or a different size, then compares entries pairwise with
	 * equals. The same values in a different order therefore count as a change.
	 */
	protected boolean doesReturnInfoMatch(ArrayList<Parameter> compareToList, DBEnvironment environment) {
		if (Objects.isNull(compareToList) || !(getReturnValues(environment).size() == compareToList.size())) {
			return false;
		}

		for (int i = 0; i < getReturnValues(environment).size(); i++) {
			if (!getReturnValues(environment).get(i).equals(compareToList.get(i))) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Base attributes are copied first. Origin and type pass through their normalising setters
	 * again. The list is cleared and recreated empty before adding, so addReturnValue never
	 * triggers a catalog load for the copy. Each return value is added as its createClone result.
	 */
	private void copyAttributes(Function srcFunction, DBEnvironment environment) {
		super.copyAttributes(srcFunction, environment);

		setOrigin(srcFunction.getOrigin());
		setFunctionType(srcFunction.getFunctionType());
		setScratchPad(srcFunction.getScratchPad());
		setExternalAction(srcFunction.isExternalAction());
		setFinalCall(srcFunction.isFinalCall());
		setCanRunInParallel(srcFunction.getCanBeRunInParallel());
		setIsFenced(srcFunction.isFenced());
		setIsSecure(srcFunction.isSecure());
		setIsDeterministic(srcFunction.isDeterministic());
		setCardinality(srcFunction.getCardinality());
		setCalledOnNullInput(srcFunction.isCalledOnNullInput());
		setSourceSpecificSchema(srcFunction.getSourceSpecificSchema());
		setSourceSpecificName(srcFunction.getSourceSpecificName());

		clearReturnValues();
		initializeReturnValues();
		for (Parameter returnVal : srcFunction.getReturnValues(environment)) {
			addReturnValue(returnVal.createClone(), environment);
		}
	}

	@Override
	public Function createClone(DBEnvironment environment) {
		// The clone() result is then filled by copyAttributes, which gives it a new return-value
		// list of its own.
		Function retObject = (Function) clone();
		retObject.copyAttributes(this, environment);
		return retObject;
	}

	@Override
	public void saveOriginalAsClone(DBEnvironment environment) {
		// Only the first call takes the snapshot. Later calls keep it, so ALTER compares against
		// the state before the first edit.
		if (Objects.isNull(m_clone)) {
			m_clone = createClone(environment);
		}
	}

	@Override
	public Function getSavedClone() {
		return (Function) m_clone;
	}

	@Override
	public boolean delete(DeleteOption deleteOption, DBEnvironment environment)
			throws NotFoundException, NameException, SQLException {
		// Leaves the object in DROP state and runs only the first operation of the script. A script
		// that could not be built holds its failure instead.
		setState(State.DROP);
		// Builds the DROP script without OR REPLACE. If building failed, the first logged failure
		// is rethrown as an SQLException. Otherwise only the script's first operation runs, and
		// its result is returned.
		Script script = getScript(environment, false);
		if (!script.getExceptionLog().isEmpty()) {
			throw new SQLException(script.getExceptionLog().get(0));
		}
		return script.get(0).execute();
	}

	@Override
	public void dump(DBEnvironment environment) {
		// Logs the base routine dump and then the function attributes between separator lines.
		// Null source-specific names are logged as empty text.
		AcsLogUtil.logFine("-------------------------------------------------------------------"); //$NON-NLS-1$
		super.dump(environment);
		AcsLogUtil.logFine("Function origin: " + getOrigin()); //$NON-NLS-1$
		AcsLogUtil.logFine("Function Type: " + getFunctionType()); //$NON-NLS-1$
		AcsLogUtil.logFine("External action: " + isExternalAction()); //$NON-NLS-1$
		AcsLogUtil.logFine("Scratchpad: " + getScratchPad()); //$NON-NLS-1$
		AcsLogUtil.logFine("Final call: " + isFinalCall()); //$NON-NLS-1$
		AcsLogUtil.logFine("Can run in parallel: " + getCanBeRunInParallel()); //$NON-NLS-1$
		AcsLogUtil.logFine("Cardinality: " + getCardinality()); //$NON-NLS-1$
		AcsLogUtil.logFine("Fenced: " + isFenced()); //$NON-NLS-1$
		AcsLogUtil.logFine("Deterministic: " + isDeterministic()); //$NON-NLS-1$
		AcsLogUtil.logFine("Called on null input: " + isCalledOnNullInput()); //$NON-NLS-1$
		AcsLogUtil.logFine("Secure: " + isSecure()); //$NON-NLS-1$
		AcsLogUtil.logFine("Source specific schema: " //$NON-NLS-1$
				+ (Objects.isNull(getSourceSpecificSchema()) ? "" : getSourceSpecificSchema().toDisplay())); //$NON-NLS-1$
		AcsLogUtil.logFine("Source specific name: " //$NON-NLS-1$
				+ (Objects.isNull(getSourceSpecificName()) ? "" : getSourceSpecificName().toDisplay())); //$NON-NLS-1$
		AcsLogUtil.logFine("-------------------------------------------------------------------"); //$NON-NLS-1$
	}
}
