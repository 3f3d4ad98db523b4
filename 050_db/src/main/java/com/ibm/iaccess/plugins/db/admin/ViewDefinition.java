package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.View;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a view.
 */
public class ViewDefinition extends DbObjectDefinition
{
    public ViewDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, Schema schema)
    {
        super(env, utmOfInvoker, newObjectIn(schema, "VW"), false, "DBF_View_Definition");
    }

    public ViewDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, View view)
    {
        super(env, utmOfInvoker, view, false, "DBF_View_Definition");
    }
}
