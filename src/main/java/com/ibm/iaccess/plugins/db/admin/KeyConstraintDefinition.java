package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.iaccess.plugins.db.objects.KeyConstraint;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a primary or unique key constraint of a table.
 */
public class KeyConstraintDefinition extends ConstraintDefinition
{
    /**
     * @param tableDefinition the table dialog that opened this one, or null
     */
    public KeyConstraintDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, TableDefinition tableDefinition, Table table, Constraint constraint)
    {
        this(env, utmOfInvoker, tableDefinition, table, constraint, "DBF_Key_Constraint_Definition");
    }

    /** A key constraint's dialog of its own panel (a foreign key's). */
    protected KeyConstraintDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, TableDefinition tableDefinition, Table table, Constraint constraint, String panel)
    {
        super(env, utmOfInvoker, tableDefinition, table, constraint, panel);
    }

    /** The key columns; shown (a key's columns are not changed here). */
    public String getKeyColumns()
    {
        return ((KeyConstraint) getObject()).getKey().getKeyColumnNameList();
    }

    public void setKeyColumns(String columns)
    {
    }
}
