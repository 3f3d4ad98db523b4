package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.Trigger;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of an SQL or external trigger.
 */
public class TriggerDefinition extends DbObjectDefinition
{
    /**
     * @param bSqlTrigger an SQL trigger rather than one that calls a program
     * @param object the trigger, or the schema, table or view of a new one
     */
    public TriggerDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, boolean bModal, boolean bSqlTrigger, DbObject object)
    {
        super(env, utmOfInvoker, object instanceof Trigger ? object : newObjectIn(object, "TRIGGER"), bModal,
              bSqlTrigger ? "DBF_SQL_Trigger_Definition" : "DBF_External_Trigger_Definition");
    }
}
