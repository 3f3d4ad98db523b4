package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.RowPermission;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a row permission.
 */
public class RowPermissionDefinition extends DbObjectDefinition
{
    /**
     * @param object the row permission, or the schema or table of a new one
     */
    public RowPermissionDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, DbObject object, boolean bModal)
    {
        super(env, utmOfInvoker, object instanceof RowPermission ? object : newObjectIn(object, "ROWPERMISSION"), bModal, "DBF_Row_Permission_Definition");
    }
}
