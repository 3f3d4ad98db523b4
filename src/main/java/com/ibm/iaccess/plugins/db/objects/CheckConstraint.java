/*
 * Models a CHECK constraint on a table and turns its pending state into script operations. For
 * CREATE it builds a constraint clause (an optional CONSTRAINT name, the CHECK text, and violation
 * actions on V7R2M0 or later) followed by an optional LABEL ON. For ALTER it compares against the
 * backup clone kept by the base class, emitting a CHGPFCST CL command when the status changed and
 * a LABEL ON when the text changed. For DROP it builds a DROP CHECK fragment that the base class
 * delete wraps in ALTER TABLE. The static helper reads the violation column back out of a catalog
 * clause.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsStringUtil;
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

@Copyright("""
        Licensed Materials - Property of IBM
        5733-XJ1
        (C) Copyright IBM Corp. 2012, 2020.
        All Rights Reserved.
        US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.
        """)
public class CheckConstraint extends Constraint implements Constraint.CheckPendingStatus {
	/**
	 * These prefixes are both matched by getDataViolationColumnFromClause and written by
	 * getScript, so parsing and generation share the same clause text.
	 */
	private static final String INSERT_VIOLATION_CLAUSE = "ON INSERT VIOLATION SET";

	private static final String INSERT_VIOLATION_SET_DEFAULT = " = DEFAULT";

	private static final String UPDATE_VIOLATION_CLAUSE = "ON UPDATE VIOLATION PRESERVE";

	/**
	 * Defaults to ENABLED until a catalog value or a caller sets it. The ALTER path compares it
	 * with the clone's status to decide whether a CHGPFCST command is needed.
	 */
	private Status status = Status.ENABLED;
	private String checkClause = null;
	private boolean checkPending = false;
	private SQLIdentifier violationActionColumn = null;
	private boolean onInsertViolationAction = false;
	private boolean onUpdateViolationAction = false;
	private boolean dataCheck = false;

	protected CheckConstraint(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName) {
		super(name, schema, systemName, "CHECK");
	}

	@Override
	public String getDisplayType() {
		return Utils.mri(AcsMriKeys_db.CHECK_CONSTRAINT);
	}

	@Override
	public void setStatus(Status status) {
		this.status = status;
	}

	@Override
	public Status getStatus() {
		return status;
	}

	@Override
	public void setCheckPending(boolean checkPending) {
		this.checkPending = checkPending;
	}

	@Override
	public boolean isCheckPending() {
		return checkPending;
	}

	@Override
	public String getDisplayCheckPending() {
		return checkPending ? Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES) : "";
	}

	/**
	 * Set the check clause text
	 */
	public void setCheckClause(String newCheckClause) {
		checkClause = newCheckClause;
	}

	/**
	 * Get the check clause text
	 */
	public String getCheckClause() {
		return checkClause;
	}

	public void setViolationActionColumn(SQLIdentifier violationActionColumn) {
		this.violationActionColumn = violationActionColumn;
	}

	public SQLIdentifier getViolationActionColumn() {
		return violationActionColumn;
	}

	public void setOnInsertViolationAction(boolean onInsertViolationAction) {
		this.onInsertViolationAction = onInsertViolationAction;
	}

	public boolean isOnInsertViolationAction() {
		return onInsertViolationAction;
	}

	public void setOnUpdateViolationAction(boolean onUpdateViolationAction) {
		this.onUpdateViolationAction = onUpdateViolationAction;
	}

	public boolean isOnUpdateViolationAction() {
		return onUpdateViolationAction;
	}

	public void setDataCheck(boolean dataCheck) {
		this.dataCheck = dataCheck;
	}

	public boolean isDataCheck() {
		return dataCheck;
	}

	/**
	 * Returns null for null or empty input, for a clause with neither prefix, or when the
	 * extracted name is rejected; the NameException is logged, not thrown. The +1 skips the single
	 * space after the prefix. Insert example: "ON INSERT VIOLATION SET COL1 = DEFAULT" takes index
	 * 24 up to index 28, where " = DEFAULT" starts, giving "COL1". Update example: "ON UPDATE
	 * VIOLATION PRESERVE COL1" takes everything from index 29, giving "COL1".
	 */
	public static SQLIdentifier getDataViolationColumnFromClause(String onViolationClause) {
		if (AcsStringUtil.isNullOrEmptyString(onViolationClause))
			return null;
		String columnName = null;
		if (onViolationClause.startsWith(INSERT_VIOLATION_CLAUSE))
			columnName = onViolationClause.trim()
					.substring(INSERT_VIOLATION_CLAUSE.length() + 1, onViolationClause.indexOf(INSERT_VIOLATION_SET_DEFAULT));
		else if (onViolationClause.startsWith(UPDATE_VIOLATION_CLAUSE))
			columnName = onViolationClause.substring(UPDATE_VIOLATION_CLAUSE.length() + 1);
		if (Objects.nonNull(columnName)) {
			try {
				return NameFactory.createSQLIdentifier(columnName, NameOrigin.QSYS2_SYSCHKCST.ON_VIOLATION_COLUMN_NAME);
			} catch (NameException e) {
				Utils.logException("Check constraint violation column name", e);
			}
		}
		return null;
	}

	/**
	 * Get the backend script for this object
	 */
	@Override
	public Script getScript(DBEnvironment dbenv) {
		StringBuilder statement;
		// The state set through setState selects the script. Any state other than CREATE, ALTER
		// with a clone, or DROP yields null.
		switch (state) {
		case CREATE: {
			statement = new StringBuilder(250);
			// only specify the constraint name if it is not system generated
			if (!(m_name instanceof SQLGeneratedIdentifier))
				statement.append("CONSTRAINT " + NameTools.formatObjectNameForSQL(m_name, m_schema, dbenv) + " ");
			// append the CHECK clause
			statement.append("CHECK (" + checkClause + ")" + " ");
			// Violation clauses are written only when the server is at V7R2M0 or later and a
			// column is set. The insert and update clauses may both be appended to the same
			// fragment, each ending in a space.
			if (dbenv.atVRMOrHigher(Constants.V7R2M0) && Objects.nonNull(violationActionColumn)) {
				if (onInsertViolationAction) {
					statement.append(INSERT_VIOLATION_CLAUSE + " "
							+ violationActionColumn.toSqlObjectReference() + INSERT_VIOLATION_SET_DEFAULT + " ");
				}
				if (onUpdateViolationAction) {
					statement.append(UPDATE_VIOLATION_CLAUSE + " " + violationActionColumn.toSqlObjectReference()
							+ " ");
				}
			}
			// The label operation is appended after the constraint operation. When the text is
			// empty, buildLabelOnStatement adds nothing.
			return new Script(
					new ScriptOperation(Script.ADD_CONSTRAINT, Script.SQL_STATEMENT, statement.toString(), false,
							Utils.mri(AcsMriKeys_db.CREATING_OBJECT, getQualifiedDisplayName(dbenv), getDisplayType()), dbenv))
									.append(buildLabelOnStatement(dbenv, false));
		}
		case ALTER: {
			// Without a saved clone there is nothing to compare, so control falls out of the
			// switch and null is returned.
			if (Objects.nonNull(clone)) {
				Script script = new Script();
				if (status != ((CheckConstraint) clone).getStatus()) {
					// The status change is made through a CL command rather than SQL. Building it
					// needs the constrained table with its system schema and system name already
					// set.
					script.add(new ScriptOperation(Script.GENERIC_OPERATION, Script.CL_COMMAND,
							buildChangeConstraintCommand(this, status.isEnabled(), dataCheck, dbenv), true,
							"", dbenv));
				}
				// buildLabelOnStatement gets alwaysGenerate true here so that clearing the text
				// still yields LABEL ON ... IS ''.
				if (!m_text.equals(clone.getText()))
					script.append(buildLabelOnStatement(dbenv, true));
				return script;
			}
		}
			break;
		case DROP:
			return new Script(new ScriptOperation(Script.DROP_CONSTRAINT, Script.SQL_STATEMENT,
					"DROP CHECK " + NameTools.formatObjectNameForSQL(m_name, m_schema, dbenv), false,
					Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(dbenv), getDisplayType()), dbenv));
		default:
		}
		return null;
	}

	@Override
	public void retrieveData(DBEnvironment dbenv) throws NotFoundException, NameException, SQLException {
		// The lookup is given this object, and an empty result is reported as NotFoundException.
		if (DbObjectList.getCheckConstraints(dbenv, this, null, null, null, null, false).isEmpty())
			throw new NotFoundException(this, dbenv);
	}
}
