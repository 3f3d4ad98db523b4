package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a new global variable.
 */
public class GlobalVariableDefinition extends DbObjectDefinition
{
    public GlobalVariableDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, Schema schema, boolean bModal)
    {
        super(env, utmOfInvoker, newObjectIn(schema, "GLOBALVARIABLE"), bModal, "DBF_Global_Variable_Definition");
    }
}
