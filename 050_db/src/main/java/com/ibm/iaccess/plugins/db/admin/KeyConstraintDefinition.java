package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a primary or unique key constraint of a table.
 */
public class KeyConstraintDefinition extends DbObjectDefinition
{
    /**
     * @param tableDefinition the table dialog that opened this one, or null
     */
    public KeyConstraintDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, TableDefinition tableDefinition, Table table, Constraint constraint)
    {
        super(env, utmOfInvoker, constraint, tableDefinition != null, "DBF_Key_Constraint_Definition");
        constraint.setConstrainedTable(table);
    }
}
