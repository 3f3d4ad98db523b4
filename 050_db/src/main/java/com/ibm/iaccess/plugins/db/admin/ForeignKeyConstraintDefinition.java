package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.ForeignKey;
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
}
