package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.objects.ColumnMask;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a column mask.
 */
public class ColumnMaskDefinition extends DbObjectDefinition
{
    /**
     * @param object the column mask, or the schema or table of a new one
     */
    public ColumnMaskDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, DbObject object, boolean bModal)
    {
        super(env, utmOfInvoker, object instanceof ColumnMask ? object : newObjectIn(object, "COLUMNMASK"), bModal, "DBF_Column_Mask_Definition");
    }
}
