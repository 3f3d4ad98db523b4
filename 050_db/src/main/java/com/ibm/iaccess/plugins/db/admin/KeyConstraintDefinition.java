package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.iaccess.plugins.db.objects.KeyConstraint;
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

    public void setText(String text)
    {
        getObject().setText(text);
    }
}
