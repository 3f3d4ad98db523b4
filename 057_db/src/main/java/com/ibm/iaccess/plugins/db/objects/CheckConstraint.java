package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.SQLException;
import java.util.Objects;

/**
 * Represents a Table Check Constraint of the database
 * 
 * 
 */

@SuppressWarnings("serial")
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CheckConstraint extends Constraint implements Constraint.CheckPendingStatus
{
	/**
	 * These prefixes are matched against catalog clause text in getDataViolationColumnFromClause
	 * and are also written into CREATE scripts, so changing them affects both parsing and
	 * generation.
	 */
	private static final String INSERT_VIOLATION_CLAUSE  = "ON INSERT VIOLATION SET";
	private static final String INSERT_VIOLATION_SET_DEFAULT = " = DEFAULT";
	private static final String UPDATE_VIOLATION_CLAUSE = "ON UPDATE VIOLATION PRESERVE";
	
	private Status m_status = Status.ENABLED;       // enabled status of the constraint
	private String m_checkClause = null;           // the expression that constitutes this constraint
	private boolean m_isCheckPending = false;           // true if constraint is in the CHECK PENDING state
	private SQLIdentifier violationActionColumn = null; // null if no violation action, otherwise the column the action applies to
	private boolean onInsertViolationAction = false; // true if an ON INSERT VIOLATION SET ... = DEFAULT action applies
	private boolean onUpdateViolationAction = false; // true if an ON UPDATE VIOLATION PRESERVE action applies
	private boolean dataCheck = false; // true if the data validation check is in place
	
	protected CheckConstraint(SQLIdentifier anObjName, SQLIdentifier anObjSchema, SystemIdentifier constraintName)
	{
		super(anObjName, anObjSchema, constraintName, "CHECK");
	}
	
	/**
	 * Get type for display
	 */
	public String getDisplayType()
	{
		return Utils.mri(AcsMriKeys_db.CHECK_CONSTRAINT);
	}
	
	/**
	 * Set status
	 * @param status
	 */
	public void setStatus(Status status) 
	{
		this.m_status = status;
	}
	
	/**
	 * Get status
	 * @return status
	 */
	public Status getStatus() 
	{
		return this.m_status;
	}
	
	/**
	 * Set pending status
	 */
	public void setCheckPending(boolean aBoolean)
	{
		m_isCheckPending = aBoolean;
	}
	
	/**
	 * Get pending status
	 */  
	public boolean isCheckPending()
	{
		return m_isCheckPending;
	}
	
	/**
	 * Get pending status for display
	 */ 
	public String getDisplayCheckPending() {
		
		// A constraint that is not pending shows an empty cell, not "No".
		String pendingStatus = "";
		if (m_isCheckPending)
			pendingStatus = Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES);
		return pendingStatus;
	}
	
	/**
	 * Set the check clause
	 */
	public void setCheckClause(String aClause)
	{
		m_checkClause = aClause;
	}
	
	/**
	 * Get the check clause
	 */
	public String getCheckClause()
	{
		return m_checkClause;
	}
	
	/**
	 * Set the column that the violation actions apply to
	 * @param aColumn
	 */
	public void setViolationActionColumn(SQLIdentifier aColumn) {
		this.violationActionColumn = aColumn;
	}
	
	/**
	 * @return  null if no action is required, otherwise the column that the violation actions apply to.
	 */
	public SQLIdentifier getViolationActionColumn() 
	{
		return this.violationActionColumn;
	}
	
	/**
	 * Set whether action on insertion is necessary
	 */
	public void setOnInsertViolationAction(boolean doesDefaultValueInsertionOccur) {
		this.onInsertViolationAction = doesDefaultValueInsertionOccur;
	}
	
	public boolean isOnInsertViolationAction() 
	{
		return this.onInsertViolationAction;
	}
	
	/**
	 * Set whether on update data will be preserved
	 */
	public void setOnUpdateViolationAction(boolean doesPreserveDefaultValue) {
		this.onUpdateViolationAction = doesPreserveDefaultValue;
	}
	
	public boolean isOnUpdateViolationAction() {
		return this.onUpdateViolationAction;
	}
	
	/**
	 * Set dataCheck
	 */
	public void setDataCheck(boolean dataCheck) 
	{
		this.dataCheck = dataCheck;
	}
	
	/**
	 * Get dataCheck
	 * @return whether data check is on, or not
	 */
	public boolean isDataCheck() 
	{
		return this.dataCheck;
	}
	
	/**
	 * @param constraintClause
	 * @return null if no action required, or the column involved otherwise.
	 */
	public static SQLIdentifier getDataViolationColumnFromClause(String constraintClause) 
	{
		if (AcsStringUtil.isNullOrEmptyString(constraintClause))
			return null;
		else {
			String quotedColumnName = null;
			// The column name sits between the prefix plus one blank and " = DEFAULT". For
			// example, in ON INSERT VIOLATION SET "C1" = DEFAULT the prefix is 23 characters long,
			// so the name is "C1" (with its quotes), taken from index 24. The end index comes from
			// the untrimmed text; this matches the trimmed text because startsWith already rules
			// out leading blanks.
			if (constraintClause.startsWith(INSERT_VIOLATION_CLAUSE))
				quotedColumnName = constraintClause.trim().substring(INSERT_VIOLATION_CLAUSE.length() + 1,
						constraintClause.indexOf(INSERT_VIOLATION_SET_DEFAULT));
			else {
				// Everything after the 28-character prefix and one blank is taken as the column
				// name, starting at index 29.
				if (constraintClause.startsWith(UPDATE_VIOLATION_CLAUSE))
					quotedColumnName = constraintClause.substring(UPDATE_VIOLATION_CLAUSE.length() + 1);
			}
			// Text matching neither prefix returns null. A name that cannot be parsed is logged,
			// not thrown, so callers see it the same way as "no violation action".
			if (Objects.nonNull(quotedColumnName))
				try {
					return NameFactory.createSQLIdentifier(quotedColumnName,
							NameOrigin.QSYS2_SYSCHKCST.ON_VIOLATION_COLUMN_NAME);
				} catch (NameException e) {
				Utils.logException("Check constraint violation column name", e);
				}
			return null;
		}
	}
	
	/**
	 * This will generate different scripts depending on the state it is in.
	 * CREATE - create a new check constraint
	 * ALTER - change properties of check constraint
	 * DROP - delete the check constraint
	 */
	public Script getScript(DBEnvironment aConnection)
	{
		switch (state) 
		{
		case CREATE:
			// now append the create constraint statement
			StringBuilder stmt = new StringBuilder(250);
			// Only name the constraint explicitly if its name was not generated
			if (!(m_name instanceof SQLGeneratedIdentifier) )
				stmt.append("CONSTRAINT ").append(NameTools.formatObjectNameForSQL(m_name, m_schema, aConnection)).append(" ");
			// The check clause is inserted as stored. The trailing blank separates it from any
			// violation clauses that follow.
			stmt.append("CHECK (").append(m_checkClause).append(")").append(" ");
			// Violation clauses are written only on V7R2M0 or later and only when a column is set.
			// On older releases the insert and update flags are dropped without notice. Both
			// actions can appear in one definition.
			if (aConnection.atVRMOrHigher(Constants.V7R2M0) && Objects.nonNull(violationActionColumn)) {
				if (onInsertViolationAction)
					stmt.append(INSERT_VIOLATION_CLAUSE).append(" ")
					.append(violationActionColumn.toSqlObjectReference())
					.append(INSERT_VIOLATION_SET_DEFAULT).append(" ");
				if (onUpdateViolationAction) 
					stmt.append(UPDATE_VIOLATION_CLAUSE).append(" ")
					.append(violationActionColumn.toSqlObjectReference()).append(" ");
			}
			// append the LABEL ON statement as an update if necessary
			return new Script(new ScriptOperation(3008, Script.OperationType.SQL, stmt.toString(), false,
					Utils.mri(AcsMriKeys_db.CREATING_OBJECT, getQualifiedDisplayName(aConnection), getDisplayType())))
					.append(buildLabelOnStatement(aConnection, false));

		case ALTER:
			// ALTER works only as a diff against the backup clone. Without one there is nothing to
			// compare, so no script is produced.
			if (Objects.nonNull(clone)) {
				Script alterScript = new Script();
				// change the constraint status through a CL command
				if (m_status != ((CheckConstraint) clone).getStatus())
					alterScript.add(new ScriptOperation(0, Script.OperationType.CL,
							buildChangeConstraintCommand(this, m_status.isEnabled(), dataCheck, aConnection),
							Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, getQualifiedDisplayName(aConnection), getDisplayType())));
				// The label is forced here so that text cleared to empty still produces a LABEL ON
				// ... IS '' statement.
				if (!m_text.equals(clone.getText()))
					alterScript.append(buildLabelOnStatement(aConnection, true));
				return alterScript;
			}
			return null;
			
		// This is only the DROP CHECK clause. Constraint.delete wraps it in ALTER TABLE and
		// appends the drop behavior keyword.
		case DROP:
			return new Script(new ScriptOperation(3001, Script.OperationType.SQL,
					"DROP CHECK " + NameTools.formatObjectNameForSQL(m_name, m_schema, aConnection), false,
					Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(aConnection), getDisplayType())));
		}

		// Any state other than CREATE, ALTER or DROP produces no script.
		return null;
	}
	
	/**
	 * This will re-query the database for the check constraint's data properties
	 * @param aConnection - connection to use in the retrieval
	 */
	public void retrieveData(DBEnvironment aConnection) throws NotFoundException, NameException, SQLException
	{
		// An empty lookup result means the constraint no longer exists in the catalog.
		if (DbObjectList.getCheckConstraints(aConnection, this, null, null, null, null, false).isEmpty())
		{
			throw new NotFoundException(this, aConnection);
		}
	}

}
