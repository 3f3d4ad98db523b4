package com.ibm.iaccess.plugins.db.admin;


import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a new schema.
 */
public class SchemaDefinition extends DbObjectDefinition
{
    /** A new schema. */
    public SchemaDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, boolean bModal)
    {
        super(env, utmOfInvoker, newObjectIn(null, "SCHEMA"), bModal, "DBF_Schema_Definition");
    }
}
