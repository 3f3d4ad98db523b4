package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a constraint of a table: its table and text, an existing constraint kept as it was read.
 */
public abstract class ConstraintDefinition extends DbObjectDefinition
{
    /**
     * @param tableDefinition the table dialog that opened this one, or null
     */
    protected ConstraintDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, TableDefinition tableDefinition, Table table, Constraint constraint, String panel)
    {
        super(env, utmOfInvoker, constraint, tableDefinition != null, panel);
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

    public void setText(String text)
    {
        getObject().setText(text);
    }
}
