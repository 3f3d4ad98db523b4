package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsStringUtil;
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

/**
 * Represents a DB2 Column Mask 
 */
@SuppressWarnings("serial")
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ColumnMask extends DbObject implements DbObject.Scriptable,DbObject.Deletable{
	
	private SQLIdentifier tableName = null;
	private SQLIdentifier tableSchema = null;
	private SQLIdentifier columnName = null;
	private SQLIdentifier correlationName = null;
	private String caseExpression = null;
	private boolean enabled;
	private boolean regenerate;
	
	// original state to compare against; null unless set explicitly through setClone
	private ColumnMask clone = null;

	protected ColumnMask(SQLIdentifier anObjName, SQLIdentifier anObjSchema, SystemIdentifier systemName,
			SystemIdentifier systemSchema)
	{
		super(anObjName, anObjSchema, systemName, systemSchema);
		this.m_type = "COLUMNMASK"; //$NON-NLS-1$
	}
	
	/**
	 * Get type for display
	 */
	public String getDisplayType()
	{
		return Utils.mri(AcsMriKeys_db.COLUMN_MASK);	
	}
	
	/**
	 * Set Table Name
	 */
	public void setTableName(SQLIdentifier aTableName)
	{
		this.tableName = aTableName;
	}

	/**
	 * Get Table Name
	 */
	public SQLIdentifier getTableName()
	{
		return this.tableName;
	}	
	
	/**
	 * Set Table Schema
	 */
	public void setTableSchema(SQLIdentifier aTableSchema)
	{
		this.tableSchema = aTableSchema;
	}

	/**
	 * Get Table Schema
	 */
	public SQLIdentifier getTableSchema()
	{
		return this.tableSchema;
	}	
	
	/**
	 * Set the Column Name
	 */
	public void setColumnName(SQLIdentifier aColumnName)
	{
		this.columnName = aColumnName;
	}

	/**
	 * Get the ColumnName 
	 */
	public SQLIdentifier getColumnName()
	{
		return this.columnName;
	}
	
	/**
	 * Set the Correlation Name
	 */
	public void setCorrelationName(SQLIdentifier aCorrelationName)
	{
		this.correlationName = aCorrelationName;
	}

	/**
	 * Get the Correlation Name 
	 */
	public SQLIdentifier getCorrelationName()
	{
		return this.correlationName;
	}
	
	/**
	 * Set the Case Expression
	 */
	public void setCaseExpression(String aCaseExpression)
	{
		this.caseExpression = aCaseExpression;
	}

	/**
	 * Get the Case Expression
	 */
	public String getCaseExpression()
	{
		return this.caseExpression;
	}
	
	/**
	 * Set the mask 'Enabled' flag
	 * @param aEnabled
	 */
	public void setEnabled(boolean aEnabled)
	{
		this.enabled = aEnabled;
	}
	
	/**
	 * @return the mask 'Enabled' flag
	 */
	public boolean isEnabled()
	{
		return this.enabled;
	}
	
	/**
	 * Set the mask 'Regenerate' flag
	 * @param aRegenerate
	 */
	public void setRegenerate(boolean aRegenerate)
	{
		this.regenerate = aRegenerate;
	}
	
	/**
	 * @return the mask 'Regenerate' flag
	 */
	public boolean isRegenerate()
	{
		return this.regenerate;
	}
	
	// determine if attributes are different than the values in "clone"
	private boolean isAttributeChanged() {
		return (Objects.nonNull(clone) &&
				    (!columnName.equals(clone.getColumnName()) ||
				     !caseExpression.equals(clone.getCaseExpression()) ||
				     !NameTools.namesEqualOrNull(correlationName,clone.getCorrelationName()))
				);
	}
	
	
    /**
     * Sets a clone reference of this instance, if one exists.
     */
	public void setClone(ColumnMask aMask)
	{
		this.clone = aMask;
	}

	/**
	 * Builds the script that creates, replaces or alters this mask.
	 */
	public Script getScript(DBEnvironment aConnection)
	{
		// build the script contents
		Script theScript = new Script();
		
		boolean appendHeader = false;
		boolean appendLabel = false;

		String name = getQualifiedNameForSQL(aConnection);
		String displayName = getQualifiedDisplayName(aConnection);
		
		// A new mask (no clone) or a changed definition requires a full CREATE. SET SCHEMA comes
		// first so unqualified names in the statement that follows resolve against the table's
		// schema. getTableSchema must be non-null here.
		if ((Objects.isNull(clone)) || isAttributeChanged()) {
			appendHeader = true;
			// if total re-create, then set schema on connection
			theScript.add(new ScriptOperation(0, Script.OperationType.SQL, "SET SCHEMA " + this.getTableSchema().toSqlObjectReference())); //$NON-NLS-1$
			
		}

		// Build the create/Replace statement
		if (appendHeader) {
			
			StringBuilder statement = new StringBuilder();
			statement.append("CREATE ");
			// if attributes of an existing mask changed, then it's a replace
			if (isAttributeChanged())
				statement.append("OR REPLACE ");
			statement.append("MASK ").append(name).append(" ON "); //$NON-NLS-1$
			
			statement.append(NameTools.formatObjectNameForSQL(getTableName(), getTableSchema(), aConnection));
			// only append correlation name if it exists
			if (Objects.nonNull(correlationName))
				statement.append(" AS ").append(this.correlationName.toSqlObjectReference()); //$NON-NLS-1$
			statement.append(" FOR COLUMN ").append(this.getColumnName().toSqlObjectReference()).append(" RETURN ").append(this.caseExpression);  //$NON-NLS-1$ //$NON-NLS-2$
			// The enabled state is part of the CREATE, so no separate ALTER MASK ENABLE/DISABLE is
			// issued on this path. The regenerate flag is not applied on this path.
			statement.append(" ").append(this.enabled?"ENABLE":"DISABLE");

			int ic = 1080;
			// 1081 is the same code the incremental ALTER MASK operations use.
			if (isAttributeChanged()) 
				ic = 1081;
			
			theScript.add(new ScriptOperation(ic, Script.OperationType.SQL, statement.toString(), 
												Utils.mri(isAttributeChanged()?AcsMriKeys_db.REPLACING_OBJECT:AcsMriKeys_db.CREATING_OBJECT, displayName, getDisplayType())));
			// set the label as it's not set in this statement.
			appendLabel = AcsStringUtil.isValidNonEmptyString(m_text);
		} else {

			// OK, it's just incremental changes now. Check the variences between current mask and old mask
			// 1. Enabled/Disabled
			if (enabled != clone.isEnabled()) {
				// clone is always non-null in this branch, because a null clone takes the
				// full-create path.
				theScript.add(new ScriptOperation(1081, Script.OperationType.SQL, "ALTER MASK " + name + (enabled?" ENABLE":" DISABLE"), 
						Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, displayName, getDisplayType())));				
			}

			// 2. Regenerate
			if (regenerate) {
				// REGENERATE is issued whenever the flag is set, independent of the clone's value.
				theScript.add(new ScriptOperation(1081, Script.OperationType.SQL, "ALTER MASK " + name + " REGENERATE", 
						Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, displayName, getDisplayType())));				
				
			}

			// 3. Text
			if (!m_text.equals(clone.getText())) appendLabel = true;
		}
		
		// Add the LABEL ON if necessary.
		if (appendLabel) {
			StringBuilder label = new StringBuilder();
			// The text is passed through formatLiteralValueForCommand before being placed inside
			// single quotes. Empty text after an edit yields IS '', which clears the label.
			label.append("LABEL ON MASK ").append(name).append(" IS '").append(Utils.formatLiteralValueForCommand(m_text)).append("'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			theScript.add(new ScriptOperation(1082, Script.OperationType.SQL, label.toString(), Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, displayName)));
		}

		return theScript;
	}

	/**
	 * Delete (drop) the object and return true if successful.
	 * @return boolean
	 */
	public boolean delete(DeleteOption dependentObjectDropBehavior, DBEnvironment aConnection) throws NameException, SQLException 
	{
		// The drop runs immediately instead of being added to a script.
		ScriptOperation operation = new ScriptOperation(1083, Script.OperationType.SQL, "DROP MASK "+getQualifiedNameForSQL(aConnection), 
				Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(aConnection), getDisplayType()));
		return operation.execute(aConnection);
	}

	/**
	 * This will re-query the database for the mask's data properties
	 * @param aConnection - connection to use in the retrieval
	 */
	public void retrieveData(DBEnvironment aConnection) throws NotFoundException, NameException, SQLException
    {
        // An empty lookup result means the mask no longer exists in the catalog.
        if (DbObjectList.getColumnMasks(aConnection, this, null, null, null).isEmpty())
        {
            throw new NotFoundException(this, aConnection);
        }
    }
}
