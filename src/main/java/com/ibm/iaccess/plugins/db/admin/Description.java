package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.UserTaskManager;

/**
 * The description dialog of an object: its attributes as read from the catalog, not changed.
 */
public class Description extends DbObjectDefinition
{
    public Description(DBEnvironment env, UserTaskManager utmOfInvoker, DbObject object, boolean bModal)
    {
        this(env, utmOfInvoker, object, bModal, "DBF_Description");
    }

    protected Description(DBEnvironment env, UserTaskManager utmOfInvoker, DbObject object, boolean bModal, String dialogName)
    {
        super(env, utmOfInvoker, object, bModal, dialogName);
    }

    /** The text is shown; a description changes nothing. */
    public void setText(String text)
    {
    }

    /** Closing a description changes nothing. */
    @Override
    public void actionPerformed(TaskActionEvent event)
    {
    }
}
