package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.objects.CheckConstraint;
import com.ibm.iaccess.plugins.db.objects.Constraint;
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

    public void setText(String text)
    {
        getObject().setText(text);
    }
}
