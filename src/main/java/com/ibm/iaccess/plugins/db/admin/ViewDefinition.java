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
        // a new view has no check option unless one is chosen
        view().setCheckOption(View.CHECK_OPT_NONE);
    }

    public ViewDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, View view)
    {
        super(env, utmOfInvoker, view, false, "DBF_View_Definition");
    }

    /** An existing view is kept as it was read, for the script of the changes made in the dialog. */
    @Override
    public void load()
    {
        if (!isNew())
        {
            view().saveOriginalAsClone();
        }
    }

    private View view()
    {
        return (View) getObject();
    }

    /** The view's SELECT. */
    public String getQueryText()
    {
        return view().getQueryText(m_env) == null ? "" : view().getQueryText(m_env);
    }

    /** A new view's SELECT (an existing view's is changed by SQL). */
    public void setQueryText(String query)
    {
        if (isNew())
        {
            view().setQueryText(query);
        }
    }

    public void setText(String text)
    {
        getObject().setText(text);
    }
}
