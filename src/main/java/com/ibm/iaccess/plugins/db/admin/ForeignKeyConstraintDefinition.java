package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.ForeignKey;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a foreign key constraint of a table.
 */
public class ForeignKeyConstraintDefinition extends KeyConstraintDefinition
{
    /**
     * @param tableDefinition the table dialog that opened this one, or null
     * @param schema the schema of the constraint
     */
    public ForeignKeyConstraintDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, TableDefinition tableDefinition, Table table, Schema schema, ForeignKey constraint)
    {
        super(env, utmOfInvoker, tableDefinition, table, constraint, "DBF_Foreign_Key_Constraint_Definition");
        constraint.setSchema(schema.getName());
        constraint.setSystemSchema(schema.getSystemName());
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
}
