package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a new array or distinct type.
 */
public class TypeDefinition extends DbObjectDefinition
{
    /**
     * @param type ARRAYTYPE or DISTINCTTYPE
     */
    public TypeDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, Schema schema, String type, boolean bModal)
    {
        super(env, utmOfInvoker, newObjectIn(schema, type), bModal, "DBF_Type_Definition");
    }
}
