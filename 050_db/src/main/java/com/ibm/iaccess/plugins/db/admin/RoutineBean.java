package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.Routine;
import com.ibm.ui.framework.UserTaskManager;

/**
 * The data behind the definition dialogs of functions and procedures.
 */
public abstract class RoutineBean extends DbObjectDefinition
{
    /** What the dialog is opened for. */
    public enum DIALOG_MODE
    {
        NEW_EXTERNAL_FUNCTION, NEW_SQL_FUNCTION, NEW_SOURCED_FUNCTION, NEW_EXTERNAL_PROCEDURE, NEW_SQL_PROCEDURE, DEFINITION
    }

    private final DIALOG_MODE m_mode;

    protected RoutineBean(DIALOG_MODE mode, DbObject routine, DBEnvironment env, UserTaskManager utmOfInvoker, boolean bModal, String dialogName)
    {
        super(env, utmOfInvoker, routine, bModal, dialogName);
        m_mode = mode;
    }

    public DIALOG_MODE getDialogMode()
    {
        return m_mode;
    }

    public Routine getRoutine()
    {
        return (Routine) getObject();
    }

    /** The schema of the routine. */
    public Schema getSchemaObject()
    {
        return DbObjectFactory.createSchema(getObject().getSchema(), getObject().getSystemSchema());
    }
}
