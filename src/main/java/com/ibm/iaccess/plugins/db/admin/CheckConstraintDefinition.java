package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.objects.CheckConstraint;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a check constraint of a table.
 */
public class CheckConstraintDefinition extends ConstraintDefinition
{
    /**
     * @param tableDefinition the table dialog that opened this one, or null
     */
    public CheckConstraintDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, TableDefinition tableDefinition, Table table, CheckConstraint constraint)
    {
        super(env, utmOfInvoker, tableDefinition, table, constraint, "DBF_Check_Constraint_Definition");
    }

    public String getCheckClause()
    {
        return ((CheckConstraint) getObject()).getCheckClause() == null ? "" : ((CheckConstraint) getObject()).getCheckClause();
    }

    /** A new constraint's condition (an existing one's is not changed). */
    public void setCheckClause(String clause)
    {
        if (isNew())
        {
            ((CheckConstraint) getObject()).setCheckClause(clause);
        }
    }
}
