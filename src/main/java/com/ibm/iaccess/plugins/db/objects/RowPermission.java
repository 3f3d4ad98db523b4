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

/**
 * Represents a permission on the database. Supports creation of row permissions.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class RowPermission extends DbObject implements DbObject.Scriptable, DbObject.Deletable {

    private SQLIdentifier tableName = null;
    private SQLIdentifier tableSchema = null;
    private SQLIdentifier correlationName = null;
    private String searchCondition = null;
    private boolean enabled;
    private boolean implicit;
    /**
     * This flag is read only on the ALTER path; a CREATE or REPLACE ignores it.
     */
    private boolean regenerate; // if true, generate ALTER PERMISSION xxx REGENERATE
    
    // clone variables
    private RowPermission clone = null;
        
    /**
     * Creates a new RowPermission object associated with the specified schema, name, system schema and system name.
     * 
     * @param schema The qualified schema half of this object's qualified SQL name.
     * @param name The qualified SQL name half of this object's qualified SQL name.
     * @param systemSchema The system schema of this row permission object.
     * @param systemName The system name of this row permission object.
     */
    protected RowPermission(SQLIdentifier schema, SQLIdentifier name, SystemIdentifier systemSchema, SystemIdentifier systemName) {
        super(name, schema, systemName, systemSchema);
        m_type = "ROWPERMISSION";
    }

    /**
     * @return The localized text string for this object type.
     */
    @Override
    public String getDisplayType() {
        return Utils.mri(AcsMriKeys_db.ROW_PERMISSION);
    }
    
    /**
     * Sets this row permission's table name.
     * 
     * @param tableName The table name.
     */
    public void setTableName(SQLIdentifier tableName) {
        this.tableName = tableName;
    }
    
    /**
     * @return The table name for this row permission.
     */
    public SQLIdentifier getTableName() {
        return tableName;
    }

    /**
     * Sets this row permission's related table schema name.
     * 
     * @param tableSchema The table schema name for this row permission object.
     */
    public void setTableSchema(SQLIdentifier tableSchema) {
        this.tableSchema = tableSchema;
    }
    
    /**
     * @return The table schema name of the table associated with this row permission.
     */
    public SQLIdentifier getTableSchema() {
        return tableSchema;
    }

    /**
     * Sets this row permission's correlation name.
     * 
     * @param correlationName The SQLIdentifier value to set as this row permission's correlation name.
     */
    public void setCorrelationName(SQLIdentifier correlationName) {
        this.correlationName = correlationName;
    }
    
    /**
     * @return The SQLIdentifier object representing the correlation name for this row permission.
     */
    public SQLIdentifier getCorrelationName() {
        return correlationName;
    }

    /**
     * Sets the search condition for this row permission.  
     * 
     * @param searchCondition The search condition for this row permission.
     */
    public void setSearchCondition(String searchCondition) {
        this.searchCondition=searchCondition;
    }

    /**
     * @return The search condition for this row permission.
     */
    public String getSearchCondition() {
        return this.searchCondition;
    }

    /**
     * Specifies whether the row permission is enabled.
     * 
     * @param enabled true if the row permission is enabled, false otherwise.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return true if this row permission is enabled, false otherwise.
     */
    public boolean isEnabled() {
        return this.enabled;
    }
    
    /**
     * Specifies whether the row permission is implicit.
     * 
     * @param implicit true if the row permission is implicit, false otherwise.
     */
    public void setImplicit(boolean implicit) {
        this.implicit = implicit;
    }

    /**
     * @return true if this row permission is implicit, false otherwise.
     */
    public boolean isImplicit() {
        return this.implicit;
    }

    /**
     * Specifies whether the row permission needs to be regenerated.
     * 
     * @param regenerate true if the row permission needs to be regenerated, false otherwise.
     */
    public void setRegenerate(boolean regenerate) {
        this.regenerate = regenerate;
    }

    /**
     * @return true if this row permission needs to be regenerated, false otherwise.
     */
    public boolean isRegenerate() {
        return this.regenerate;
    }

    /**
     * @return true if an attribute has been changed for this row permission and requires REPLACE.
     */
    private boolean isAttributeChanged() {
        // Only the search condition and correlation name force a REPLACE. Enabled, regenerate and
        // label changes are handled by ALTER and LABEL statements. searchCondition must be
        // non-null once a clone is set.
        return Objects.nonNull(clone) && 
                (!searchCondition.equals(clone.getSearchCondition())
                    || !NameTools.namesEqualOrNull(correlationName, clone.getCorrelationName())  
                );        
    }
    
    /**
     * Sets the specified row permission object to this object's clone.
     * 
     * @param rowPermission The row permission to use as the clone of this instance.
     */
    public void setClone(RowPermission rowPermission) {
        this.clone = rowPermission;
    }
    

    /**
     * Gets the SQL script operations necessary to create or alter the row permission in the database.
     * 
     * @param dbenv The current DBEnvironment. 
     * @return The script to create or alter the row permission in the database. May be empty if nothing to do.
     */
    @Override
    public Script getScript(DBEnvironment dbenv) {
        Script script = new Script();
        String qualifiedNameForSQL = getQualifiedNameForSQL(dbenv);
        String quotedName = getQualifiedDisplayName(dbenv);
        // This flag first means "no saved original, so create". It is then reused to decide
        // whether a LABEL statement is added.
        boolean bStartTran = Objects.isNull(clone);
        boolean bAttributeChanged = false;
        
        bAttributeChanged = isAttributeChanged();            
        
        // if no clone yet, must be creating
        if (bStartTran || bAttributeChanged) {   // ------------- CREATE -------------
            StringBuilder createStatement = new StringBuilder(250);

            // The default schema is set to the table's schema so that unqualified names in the
            // search condition resolve against it.
            script.add(new ScriptOperation(Script.GENERIC_OPERATION, Script.SQL_STATEMENT, "SET SCHEMA " + getTableSchema().toSqlObjectReference(), true, null, dbenv));

            // OR REPLACE is added only when an original exists and a REPLACE-level attribute
            // changed.
            createStatement.append("CREATE " + (bAttributeChanged ? "OR REPLACE " : "") + "PERMISSION " + qualifiedNameForSQL + " ON ");
            createStatement.append(NameTools.formatObjectNameForSQL(getTableName(), getTableSchema(), dbenv));
            if (Objects.nonNull(correlationName)) {
                createStatement.append(" AS " + correlationName.toSqlObjectReference());
            }
            // The search condition is inserted verbatim, so it must already be valid SQL.
            createStatement.append(" FOR ROWS WHERE " + searchCondition + " ENFORCED FOR ALL ACCESS ");
            createStatement.append(enabled ? "ENABLE" : "DISABLE");
            script.add(new ScriptOperation(bAttributeChanged ? Script.ALTER_PERMISSION : Script.ADD_PERMISSION, Script.SQL_STATEMENT, createStatement.toString(), true, Utils.mri(bAttributeChanged ? AcsMriKeys_db.REPLACING_OBJECT : AcsMriKeys_db.CREATING_OBJECT, quotedName, getDisplayType()), dbenv));
            
            // After a create or replace, a label is added only when the text is non-empty.
            bStartTran = AcsStringUtil.isValidNonEmptyString(m_text);
        }
        // ------------------------ ALTER ----------------------------
        else {   
            // The enable state and regenerate are independent, so both ALTER statements can be
            // emitted together.
            if (enabled != clone.isEnabled()) {
                script.add(new ScriptOperation(Script.ALTER_PERMISSION, Script.SQL_STATEMENT, "ALTER PERMISSION " + qualifiedNameForSQL + (enabled ? " ENABLE" : " DISABLE" ), true, Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, quotedName, getDisplayType()), dbenv));
            }
            if (regenerate) {
                script.add(new ScriptOperation(Script.ALTER_PERMISSION, Script.SQL_STATEMENT, "ALTER PERMISSION " + qualifiedNameForSQL + " REGENERATE", true, Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, quotedName, getDisplayType()), dbenv));
            }
            // On the ALTER path, a label is added only when the text differs from the saved
            // original.
            bStartTran = !m_text.equals(clone.getText());
        }
                
        // add the label 
        if (bStartTran) {   
            // The text is escaped with formatLiteralValueForCommand before it is placed between
            // single quotes.
            script.add(new ScriptOperation(Script.PERMISSION_LABEL, Script.SQL_STATEMENT, "LABEL ON PERMISSION " + qualifiedNameForSQL + " IS '" + Utils.formatLiteralValueForCommand(m_text) + "'", true, Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, quotedName), dbenv));
        }
        
        return script;
    }    
    
    /**
     * Removes this Row Permission from the database. 
     * 
     * @param option The delete option.
     * @param dbenv The current DBEnvironment.
     *
     * @return true - if dropped successfully.
     */
    @Override
    public boolean delete(DeleteOption option, DBEnvironment dbenv) throws SQLException {
        // The drop runs directly rather than through getScript, and the delete option is not used.
        return new ScriptOperation(Script.DROP_PERMISSION, Script.SQL_STATEMENT, "DROP PERMISSION " + getQualifiedNameForSQL(dbenv), true, Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(dbenv), getDisplayType()), dbenv).execute();
    }

    /**
     * Loads this object's data. Raises NotFoundException if it's not found.
     * 
     * @param dbenv The current DBEnvironment.
     */
    @Override
    public void retrieveData(DBEnvironment dbenv) throws NotFoundException, NameException, SQLException {

        // This only checks existence: an empty result list raises NotFoundException, and no fields
        // are filled in here.
        if (DbObjectList.getRowPermissions(dbenv, this, null, null, null).isEmpty()) {
            throw new NotFoundException(this, dbenv);
        }
        
    }

}
