/*
 * Models a column mask and produces the SQL that creates, replaces or alters it. getScript picks
 * its path from the backup clone set through setClone. With no clone the mask is created. When the
 * column, CASE expression or correlation name differ from the clone, the mask is recreated with
 * CREATE OR REPLACE. Otherwise only ENABLE/DISABLE, REGENERATE and label changes are emitted.
 * delete runs a DROP MASK statement at once instead of returning a script.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameTools;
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
public class ColumnMask extends DbObject implements DbObject.Scriptable, DbObject.Deletable {
	private SQLIdentifier tableName = null;
	private SQLIdentifier tableSchema = null;
	private SQLIdentifier columnName = null;
	private SQLIdentifier correlationName = null;
	private String caseExpression = null;
	/**
	 * Both flags default to false. regenerate is acted on only in the alter-only path of getScript
	 * and is never compared with the clone.
	 */
	private boolean enabled, regenerate;
	/**
	 * Snapshot of the mask before editing; null means the mask does not exist yet, and getScript
	 * then creates it.
	 */
	private ColumnMask clone = null;

	protected ColumnMask(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemSchemaName,
			SystemIdentifier systemName) {
		super(name, schema, systemName, systemSchemaName);
		m_type = "COLUMNMASK";
	}

	@Override
	public String getDisplayType() {
		return Utils.mri(AcsMriKeys_db.COLUMN_MASK);
	}

	public void setTableName(SQLIdentifier table) {
		tableName = table;
	}

	public SQLIdentifier getTableName() {
		return tableName;
	}

	public void setTableSchema(SQLIdentifier tableSchema) {
		this.tableSchema = tableSchema;
	}

	public SQLIdentifier getTableSchema() {
		return tableSchema;
	}

	public void setColumnName(SQLIdentifier column) {
		columnName = column;
	}

	public SQLIdentifier getColumnName() {
		return columnName;
	}

	public void setCorrelationName(SQLIdentifier correlation) {
		correlationName = correlation;
	}

	public SQLIdentifier getCorrelationName() {
		return correlationName;
	}

	public void setCaseExpression(String expression) {
		caseExpression = expression;
	}

	public String getCaseExpression() {
		return caseExpression;
	}

	public void setEnabled(boolean flag) {
		enabled = flag;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setRegenerate(boolean flag) {
		regenerate = flag;
	}

	public boolean isRegenerate() {
		return regenerate;
	}

	/**
	 * True only when a clone exists and at least one of column name, CASE expression or
	 * correlation name differs. Column name and expression are compared with equals, so both must
	 * be non-null once a clone is set; the correlation name may be null on either side. The
	 * enabled flag and the text play no part here.
	 */
	private boolean isAttributeChanged() {
		return (Objects.nonNull(clone)
				&& !(columnName.equals(clone.getColumnName()) && caseExpression.equals(clone.getCaseExpression())
						&& NameTools.namesEqualOrNull(correlationName, clone.getCorrelationName())));
	}

	public void setClone(ColumnMask newClone) {
		this.clone = newClone;
	}

	@Override
	public Script getScript(DBEnvironment dbenv) {
		Script script = new Script();
		String qualifiedNameForSQL = getQualifiedNameForSQL(dbenv);
		String qualifiedDisplayName = getQualifiedDisplayName(dbenv);

		boolean createMask = Objects.isNull(clone);
		boolean alterFields = isAttributeChanged();
		boolean doText = false;

		// a new mask or a changed definition needs CREATE (OR REPLACE); otherwise only ALTER what differs
		if (createMask || alterFields) {
			// The schema switch is placed ahead of the CREATE statement and uses the table's
			// schema, not the mask's.
			script.add(new ScriptOperation(Script.GENERIC_OPERATION, Script.SQL_STATEMENT,
					"SET SCHEMA " + getTableSchema().toSqlObjectReference(), true, null, dbenv));
			StringBuilder statement = new StringBuilder(250);
			statement.append("CREATE " + (alterFields ? "OR REPLACE " : "")
					+ "MASK " + qualifiedNameForSQL + " ON ");
			statement.append(NameTools.formatObjectNameForSQL(getTableName(), getTableSchema(), dbenv));
			if (Objects.nonNull(correlationName)) {
				statement.append(" AS " + correlationName.toSqlObjectReference());
			}
			statement.append(" FOR COLUMN " + getColumnName().toSqlObjectReference() + " RETURN " + caseExpression
					+ " "
					+ (enabled ? "ENABLE" : "DISABLE"));
			script.add(new ScriptOperation(
					alterFields ? Script.ALTER_COLUMN_MASK
							: Script.ADD_COLUMN_MASK,
					Script.SQL_STATEMENT, statement.toString(), true,
					Utils.mri(alterFields ? AcsMriKeys_db.REPLACING_OBJECT : AcsMriKeys_db.CREATING_OBJECT,
							qualifiedDisplayName, getDisplayType()),
					dbenv));
			// After a create or replace, a label is written only for non-empty text, so replacing
			// a mask whose text was cleared issues no LABEL ON.
			doText = AcsStringUtil.isValidNonEmptyString(m_text);
		} else {
			// An unchanged definition may still need separate ALTER MASK statements: one when the
			// enabled flag differs from the clone's, and one when regenerate was requested. Both
			// can be emitted, in that order.
			if (enabled != clone.isEnabled())
				script.add(new ScriptOperation(Script.ALTER_COLUMN_MASK, Script.SQL_STATEMENT,
						"ALTER MASK " + qualifiedNameForSQL
								+ (enabled ? " ENABLE" : " DISABLE"),
						true, Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, qualifiedDisplayName, getDisplayType()), dbenv));
			if (regenerate)
				script.add(new ScriptOperation(Script.ALTER_COLUMN_MASK, Script.SQL_STATEMENT,
						"ALTER MASK " + qualifiedNameForSQL + " REGENERATE", true,
						Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, qualifiedDisplayName, getDisplayType()), dbenv));
			// m_text must be non-null here because equals is called on it.
			doText = !m_text.equals(clone.getText());
		}

		// The text is passed through formatLiteralValueForCommand before being placed between the
		// single quotes.
		if (doText)
			script.add(new ScriptOperation(Script.COLUMN_MASK_LABEL, Script.SQL_STATEMENT,
					"LABEL ON MASK " + qualifiedNameForSQL + " IS '"
							+ Utils.formatLiteralValueForCommand(m_text) + "'",
					true, Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, qualifiedDisplayName), dbenv));

		return script;
	}

	@Override
	public boolean delete(DeleteOption cascadingBehavior, DBEnvironment dbenv)
			throws NameException, SQLException {
		// Unlike getScript, this executes the statement immediately and returns its result. The
		// cascading option is not added to DROP MASK.
		return new ScriptOperation(Script.DROP_COLUMN_MASK, Script.SQL_STATEMENT,
				"DROP MASK " + getQualifiedNameForSQL(dbenv), true,
				Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(dbenv), getDisplayType()), dbenv).execute();
	}

	@Override
	public void retrieveData(DBEnvironment dbenv) throws NotFoundException, NameException, SQLException {
		// An empty lookup result for this mask is reported as NotFoundException.
		if (DbObjectList.getColumnMasks(dbenv, this, null, null, null).isEmpty())
			throw new NotFoundException(this, dbenv);
	}
}
