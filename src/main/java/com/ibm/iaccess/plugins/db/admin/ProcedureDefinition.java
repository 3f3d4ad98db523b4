/*
 * Opens a procedure's definition dialog through RoutineBean, either for a new procedure object
 * made in a schema with type code PR or for an existing procedure. Both constructors pass the same
 * panel name, and no origin is set, unlike for functions.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.Procedure;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a procedure: a new external or SQL procedure, or an existing one.
 */
public class ProcedureDefinition extends RoutineBean
{
    private static final String DIALOG_NAME = "DBF_Procedure_Definition";

    public ProcedureDefinition(DIALOG_MODE mode, Schema schema, DBEnvironment env, UserTaskManager utmOfInvoker, boolean bModal)
    {
        super(mode, newObjectIn(schema, "PR"), env, utmOfInvoker, bModal, DIALOG_NAME);
    }

    public ProcedureDefinition(DIALOG_MODE mode, Procedure procedure, DBEnvironment env, UserTaskManager utmOfInvoker, boolean bModal)
    {
        super(mode, procedure, env, utmOfInvoker, bModal, DIALOG_NAME);
    }
}
