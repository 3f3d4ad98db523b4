/*
 * Models a foreign-key constraint and turns its pending state into a script of SQL and CL
 * operations. Callers fill the rules, flags and parent links through the setters, and the display
 * getters map the stored values to localized text. getScript switches on the inherited state:
 * CREATE builds an add-constraint clause that references the parent table's key, ALTER compares
 * this object with its clone, and DROP emits a drop of the constraint by name. retrieveData only
 * confirms that the constraint still exists on the server.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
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

import java.sql.SQLException;
import java.util.Objects;

@Copyright("""
		Licensed Materials - Property of IBM
		5733-XJ1
		(C) Copyright IBM Corp. 2012, 2020.
		All Rights Reserved.
		US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.
		""")
public class ForeignKey extends KeyConstraint implements ForeignKeyRelations, Constraint.CheckPendingStatus
{
	/**
	 * Defaults to ENABLED; in the ALTER case, a difference from the clone's status triggers a
	 * change-constraint command.
	 */
	private Status        status = Status.ENABLED;
	private KeyConstraint parentConstraint = null;
	private Table         parentTable = null;
	private String        deleteRule = null;
	private String        updateRule = null;
	/**
	 * Only affects the display text shown for check-pending.
	 */
	private boolean       checkPending = false;
	/**
	 * Has no effect on the script unless the status changed, when it is passed into the
	 * change-constraint command.
	 */
	private boolean       dataCheck = false;
	

	 protected ForeignKey(SQLIdentifier baseName, SQLIdentifier schema, SystemIdentifier catalog)
	{
		super(baseName, schema, catalog, "FOREIGN KEY");
	}

	/**
	 * @return the display name of the constraint type
	 */
	@Override
	public String getDisplayType() 
	{
		 return Utils.mri(AcsMriKeys_db.FOREIGN_KEY_CONSTRAINT);
	}

	/**
	 * @param status The status to set.
	 */
	@Override
	public void setStatus(Status status)
	{
		this.status = status;
	}

	/**
	 * @return Returns the status.
	 */
	@Override
	public Status getStatus()
	{
		return status;
	}

	/**
	 * @param checkPending the checkPending to set
	 */
	@Override
	public void setCheckPending(boolean checkPending) 
	{
		this.checkPending = checkPending;
	}

	/**
	 * @return the checkPending
	 */
	@Override
	public boolean isCheckPending() 
	{
		return checkPending;
	}

	@Override
	public String getDisplayCheckPending() 
	{
		// Returns an empty string rather than a "no" text, so only pending constraints show a
		// value.
		return (checkPending ? Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES) : "");
	}

	public void setDeleteRule(String rule) 
	{
		deleteRule = rule;
	}
	
	public String getDeleteRule() 
	{
		return deleteRule;
	}
	
	public String getDisplayDeleteRule() 
	{
		String result;
		// deleteRule must be set first, since equals is called on it; matching is exact, so "SET
		// NULL" maps to SET_TO_NULL while "set null" falls through to UNKNOWN.
		if(deleteRule.equals("NO ACTION"))
			result = Utils.mri(AcsMriKeys_db.NO_ACTION);
		else if(deleteRule.equals("RESTRICT"))
			result = Utils.mri(AcsMriKeys_db.RESTRICT);
		else if(deleteRule.equals("CASCADE"))
			result = Utils.mri(AcsMriKeys_db.CASCADE);
		else if(deleteRule.equals("SET NULL"))
			result = Utils.mri(AcsMriKeys_db.SET_TO_NULL);
		else if(deleteRule.equals("SET DEFAULT"))
			result = Utils.mri(AcsMriKeys_db.SET_TO_DEFAULT);
		else
			result = Utils.mri(AcsMriKeys_db.UNKNOWN);
		
		return result;
	}
	
	public void setUpdateRule(String rule) 
	{
		updateRule = rule;
	}
	
	public String getUpdateRule() 
	{
		return updateRule;
	}
	
	public String getDisplayUpdateRule() 
	{
		String result;
		
		// Only two update rules are recognized here, so a rule such as "CASCADE" displays as
		// UNKNOWN; updateRule must be non-null.
		if(updateRule.equals("NO ACTION"))
			result = Utils.mri(AcsMriKeys_db.NO_ACTION);
		else if(updateRule.equals("RESTRICT"))
			result = Utils.mri(AcsMriKeys_db.RESTRICT);
		else
			result = Utils.mri(AcsMriKeys_db.UNKNOWN);
		
		return result;
	}
	
	public void setDataCheck(boolean dataCheck) 
	{
		this.dataCheck = dataCheck;
	}
	
	public boolean isDataCheck() 
	{
		return dataCheck;
	}
	
	public void setParentConstraint(KeyConstraint parentConstraint) 
	{
		this.parentConstraint = parentConstraint;
	}
	
	public KeyConstraint getParentConstraint() 
	{
		return parentConstraint;
	}
	
	public String getParentConstraintName() 
	{
		// Returns null until a parent constraint has been set.
		return (Objects.nonNull(parentConstraint) ? parentConstraint.getDisplayName() : null);
	}
		
	public Key getParentKey() 
	{
		return (Objects.nonNull(parentConstraint) ? parentConstraint.getKey() : null);
	}
	
	@Override
	public void setParentTable(Table parentTable)
	{
		this.parentTable = parentTable;
	}
	 
	@Override
	public Table getParentTable()
	{
		return parentTable;
	}

	@Override
	public void setBaseTable(Table constrainedTable)
	{
		this.constrainedTable = constrainedTable;
	}
	
	@Override
	public Table getBaseTable()
	{
		return constrainedTable;
	}
	
	@Override
	public Script getScript(DBEnvironment env)
	{
		switch(state)
		{
			case CREATE:
			{
				StringBuilder ALTER = new StringBuilder(250);

				// A generated name gets no CONSTRAINT clause, so the constraint name is left out
				// of the statement.
				if (!(m_name instanceof SQLGeneratedIdentifier))
					ALTER.append("CONSTRAINT " + NameTools.formatObjectNameForSQL(m_name, m_schema, env) + " ");
				ALTER.append("FOREIGN KEY " + "(" + key.getKeyColumnNameList() + ")" + " ");
				// parentTable and the parent constraint must both be set before a CREATE script is
				// built, because both are dereferenced here without a check.
				ALTER.append("REFERENCES " + parentTable.getQualifiedNameForSQL(env) + " " + "(" + getParentKey().getKeyColumnNameList() + ")" + " ");
				// The raw rule strings go straight into the SQL, for example "ON DELETE CASCADE ON
				// UPDATE NO ACTION ".
				ALTER.append("ON DELETE " + deleteRule + " " + "ON UPDATE " + updateRule + " ");
							
				Script script = new Script(new ScriptOperation(Script.ADD_CONSTRAINT, Script.SQL_STATEMENT, ALTER.toString(), false, Utils.mri(AcsMriKeys_db.CREATING_OBJECT, getQualifiedDisplayName(env), getDisplayType()), env));
				// The label statement is appended after the add operation, so it runs once the
				// constraint exists.
				script.append(buildLabelOnStatement(env, false));	
				return script;
			}
			case ALTER:
			{
				// Without a clone there is no baseline to compare against, so null is returned.
				if (Objects.nonNull(clone))
				{
					Script script = new Script();

					// The status is changed through a CL command rather than SQL; the enabled flag
					// and dataCheck are passed along.
					if (status != ((ForeignKey)clone).getStatus())
						script.add(new ScriptOperation(Script.GENERIC_OPERATION, Script.CL_COMMAND, buildChangeConstraintCommand(this, status.isEnabled(), dataCheck, env), true, "", env));

					// m_text must be non-null, or this comparison throws.
					if (!m_text.equals(clone.getText()))
						script.append(buildLabelOnStatement(env, true));

					return script;
				}

				return null;
			}
			case DROP:
			{
				Script script = new Script(new ScriptOperation(Script.DROP_CONSTRAINT,
				                                               Script.SQL_STATEMENT, 
				                                               "DROP FOREIGN KEY " + NameTools.formatObjectNameForSQL(m_name, m_schema, env) + " ",
				                                               false, 
				                                               Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(env), getDisplayType()), env));
				return script;
			}

			default:
				break;
		}

		return null;
	}
	
	/**
	 * Retrieve the object's data from the server
	 * 
	 * @param env the database environment to use
	 * @throws SQLException 
	 * @throws NameException 
	 * @throws NotFoundException 
	 */
	@Override
	public void retrieveData(DBEnvironment env) throws NotFoundException, NameException, SQLException
	{
		// Looks up foreign keys that match this object; an empty result means it no longer exists
		// on the server.
		if(DbObjectList.getForeignKeys(env, this, null, null, null, false).isEmpty())
			throw new NotFoundException(this, env);
	}
}
