/*
 * Models a row permission on a table and generates the SQL to create, replace, enable or disable,
 * regenerate, label or drop it. The choice depends on the clone given through setClone: with no
 * clone the permission is created; a changed search condition or correlation name rebuilds it with
 * CREATE OR REPLACE; otherwise only enable or disable, regenerate and label statements are
 * produced. delete builds and runs its DROP directly, and retrieveData only checks that the
 * permission can still be found.
 */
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

@Copyright
public class RowPermission extends DbObject implements DbObject.Scriptable, DbObject.Deletable
{	
	//
	// Private data 
	// 
	private SQLIdentifier tableName = null;				// Name of table to which permission applies
	private SQLIdentifier tableSchema = null;			// Table schema
	private SQLIdentifier correlationName = null;		// Table correlation name
	private String searchCondition = null;				// The search condition
	private boolean enabled;							// True if permission is enabled
	private boolean implicit;							// True if this is an implicit permission
	private boolean regenerate;							// True if row perm should be regenerated
	/**
	 * A null clone marks the object as new, which makes getScript emit a CREATE.
	 */
	private RowPermission clone = null;					// Cloned version of this object
		
	protected RowPermission(SQLIdentifier name, SQLIdentifier library,  SystemIdentifier systemName, SystemIdentifier systemLibrary)
	{
		super(name, library, systemName, systemLibrary);
		m_type = "ROWPERMISSION";
	}
	
	/**
	 * @see DbObject#getDisplayType()
	 */
	public String getDisplayType()
	{
		return Utils.mri(AcsMriKeys_db.ROW_PERMISSION);
	}

	//
	// Accessors for attributes
	//
	public void setTableName(SQLIdentifier tableName) { this.tableName = tableName; }
	public SQLIdentifier getTableName() { return tableName; }
	public void setTableSchema(SQLIdentifier tableSchema) { this.tableSchema = tableSchema; }
	public SQLIdentifier getTableSchema() { return tableSchema; }
	public void setCorrelationName(SQLIdentifier correlationName) { this.correlationName = correlationName; }
	public SQLIdentifier getCorrelationName() { return correlationName; }
	public void setSearchCondition(String searchCondition) { this.searchCondition = searchCondition; }
	public String getSearchCondition() { return searchCondition; }
	public void setEnabled(boolean enabled) { this.enabled = enabled; }
	public boolean isEnabled() { return enabled; }
	public void setImplicit(boolean implicit) { this.implicit = implicit; }
	public boolean isImplicit() { return implicit; }
	public void setRegenerate(boolean regenerate) { this.regenerate = regenerate; }
	public boolean isRegenerate() { return regenerate; }

	private boolean isAttributeChanged()
	{
		// Requires searchCondition to be non-null whenever a clone is set; either a different
		// condition or a different correlation name counts as a change.
		return Objects.nonNull(clone)  &&
		  (!searchCondition.equals(clone.getSearchCondition()) || !NameTools.namesEqualOrNull(correlationName, clone.getCorrelationName()));
	}

	/**
	 * Sets the clone holding the original data, used to detect changes when generating the script.
	 * @param clone The original version of this object
	 */
	public void setClone(RowPermission clone)
	{
		this.clone = clone;
	}
	
	/**
	 * @see DbObject#getScript()
	 */
	public Script getScript(DBEnvironment env)
	{
		Script ret = new Script();
		String permName = getQualifiedNameForSQL(env);
		String permDisplayName = getQualifiedDisplayName(env);
		// bCreate and bAlter are never both true, since isAttributeChanged returns false when the
		// clone is null.
		boolean bCreate = Objects.isNull(clone);
		boolean bAlter = isAttributeChanged();
		boolean bSetLabel;
		
		if (bCreate || bAlter)
		{
			StringBuilder comBuf = new StringBuilder(250);
			
			// The table schema is set as the current schema first; getTableSchema must be non-null
			// here.
			ret.add(new ScriptOperation(0, Script.OperationType.SQL, "SET SCHEMA " + getTableSchema().toSqlObjectReference()));
			
			comBuf.append("CREATE "); // $NON-NLS-1$
			// The OR REPLACE clause is added only when an existing permission changed, not for a
			// new one.
			comBuf.append(bAlter ? "OR REPLACE " : ""); // $NON-NLS-1$
			comBuf.append("PERMISSION ").append(permName); // $NON-NLS-1$
			comBuf.append(" ON "); // $NON-NLS-1$
			comBuf.append(NameTools.formatObjectNameForSQL(getTableName(), getTableSchema(), env));
			if (Objects.nonNull(correlationName))
				comBuf.append(" AS ").append(correlationName.toSqlObjectReference()); // $NON-NLS-1$
			comBuf.append(" FOR ROWS WHERE ").append(searchCondition).append(" ENFORCED FOR ALL ACCESS "); // $NON-NLS-1$ // $NON-NLS-2$
			comBuf.append(enabled ? "ENABLE" : "DISABLE"); // $NON-NLS-1$ // $NON-NLS-2$
			
			// Replacement uses operation number 1071 and a new permission uses 1070, each with its
			// matching progress message.
			ret.add(new ScriptOperation(bAlter ? 1071 : 1070, Script.OperationType.SQL, comBuf.toString(),
				Utils.mri(bAlter ? AcsMriKeys_db.REPLACING_OBJECT : AcsMriKeys_db.CREATING_OBJECT, permDisplayName, getDisplayType())));

			// On create or replace, a label is added only when the text is non-empty.
			bSetLabel = AcsStringUtil.isValidNonEmptyString(m_text);
		}
		else
		{
			// Enable or disable
			if (enabled != clone.isEnabled())
			{
				StringBuilder comBuf = new StringBuilder(250);
				comBuf.append("ALTER PERMISSION ").append(permName); // $NON-NLS-1$
				comBuf.append(enabled ? " ENABLE" : " DISABLE"); // $NON-NLS-1$
				
				ret.add(new ScriptOperation(1071, Script.OperationType.SQL, comBuf.toString(),
					Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, permDisplayName, getDisplayType())));
			}
			
			// Regenerate 
			if (regenerate)
			{
				// Independent of the enable check, so one script can carry both an enable or
				// disable statement and a regenerate.
				ret.add(new ScriptOperation(1071, Script.OperationType.SQL, "ALTER PERMISSION " + permName + " REGENERATE", //$NON-NLS-1$ //$NON-NLS-2$
					Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, permDisplayName, getDisplayType())));
			}

			// On this path the label is reissued whenever the text differs from the clone's;
			// m_text must be non-null.
			bSetLabel = !m_text.equals(clone.getText());
		}
		
		// Add label
		if (bSetLabel)
		{
			// The text is passed through formatLiteralValueForCommand before being placed inside
			// single quotes.
			ret.add(new ScriptOperation(1072, Script.OperationType.SQL, "LABEL ON PERMISSION " + permName +
				" IS '" + Utils.formatLiteralValueForCommand(m_text) + "'", // $NON-NLS-1$
				Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, permDisplayName)));
		}
		
		return ret;
	}

	/**
	 * @see Deletable#delete(DbObject.Deletable.DeleteOption, DBEnvironment)
	 */
	public boolean delete(DeleteOption deleteOption, DBEnvironment env) throws SQLException
	{
		String permName = getQualifiedNameForSQL(env);
		// The DROP runs at once and is not added to any script.
		ScriptOperation op = new ScriptOperation(1073, Script.OperationType.SQL, "DROP PERMISSION " + permName,
			Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(env), getDisplayType()));
		return op.execute(env);
	}

	public void retrieveData(DBEnvironment env) throws NotFoundException, NameException, SQLException
	{
		// An empty lookup result means the permission no longer exists, which is reported as
		// NotFoundException.
		if (DbObjectList.getRowPermissions(env, this, null, null, null).isEmpty())
		{
			throw new NotFoundException(this, env);
		}
	}

}
