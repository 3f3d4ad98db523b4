package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.objects.CheckConstraint;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a check constraint of a table.
 */
public class CheckConstraintDefinition extends DbObjectDefinition
{
    /**
     * @param tableDefinition the table dialog that opened this one, or null
     */
    public CheckConstraintDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, TableDefinition tableDefinition, Table table, CheckConstraint constraint)
    {
        super(env, utmOfInvoker, constraint, tableDefinition != null, "DBF_Check_Constraint_Definition");
        constraint.setConstrainedTable(table);
    }
}
