package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.iaccess.plugins.db.objects.ForeignKey;
import com.ibm.iaccess.plugins.db.objects.KeyConstraint;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a foreign key constraint of a table.
 */
public class ForeignKeyConstraintDefinition extends DbObjectDefinition
{
    /**
     * @param tableDefinition the table dialog that opened this one, or null
     * @param schema the schema of the constraint
     */
    public ForeignKeyConstraintDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, TableDefinition tableDefinition, Table table, Schema schema, ForeignKey constraint)
    {
        super(env, utmOfInvoker, constraint, tableDefinition != null, "DBF_Foreign_Key_Constraint_Definition");
        constraint.setConstrainedTable(table);
        constraint.setSchema(schema.getName());
        constraint.setSystemSchema(schema.getSystemName());
    }

    /** An existing constraint is kept as it was read, for the script of the changes made in the dialog. */
    @Override
    public void load()
    {
        if (!isNew())
        {
            ((Constraint) getObject()).saveBackupClone();
        }
    }

    /** The constrained table; shown (the table is the one the dialog is opened for). */
    public String getTable()
    {
        Table table = ((Constraint) getObject()).getConstrainedTable();
        return table == null ? "" : table.getQualifiedDisplayName(m_env);
    }

    public void setTable(String table)
    {
    }

    /** The key columns; shown (a key's columns are not changed here). */
    public String getKeyColumns()
    {
        return ((KeyConstraint) getObject()).getKey().getKeyColumnNameList();
    }

    public void setKeyColumns(String columns)
    {
    }

    /** The parent table and its key columns; shown. */
    public String getParentKey()
    {
        ForeignKey key = (ForeignKey) getObject();
        return key.getParentTable() == null || key.getParentKey() == null ? ""
            : key.getParentTable().getQualifiedDisplayName(m_env) + " (" + key.getParentKey().getKeyColumnNameList() + ")";
    }

    public void setParentKey(String parentKey)
    {
    }

    /** The delete and update rules; shown. */
    public String getRules()
    {
        ForeignKey key = (ForeignKey) getObject();
        return "ON DELETE " + key.getDeleteRule() + " ON UPDATE " + key.getUpdateRule();
    }

    public void setRules(String rules)
    {
    }

    public void setText(String text)
    {
        getObject().setText(text);
    }
}
