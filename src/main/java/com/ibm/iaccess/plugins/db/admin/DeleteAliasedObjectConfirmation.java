/*
 * Shows a confirmation dialog before a table or view that aliases refer to is deleted. It lists
 * the aliases under the object's qualified name and records whether the user committed. The caller
 * calls show and then reads isContinueWithDelete to decide whether the delete goes ahead.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

/**
 * Asks whether a table or view that aliases refer to is deleted all the same; the aliases are
 * listed.
 */
public class DeleteAliasedObjectConfirmation extends AuimlDataBean implements TaskActionListener
{
    private static final String DIALOG_NAME = "DBF_Delete_Aliased_Object";

    private final UserTaskManager m_utmOfInvoker;
    private final DbObjectList m_aliases;
    private final DbObject m_object;
    /**
     * Stays false unless the commit listener runs. A cancelled dialog, or one that failed to open,
     * therefore means do not delete.
     */
    private boolean m_bContinue = false;

    public DeleteAliasedObjectConfirmation(DBEnvironment env, UserTaskManager utmOfInvoker, DbObjectList aliases, DbObject object)
    {
        m_env = env;
        m_utmOfInvoker = utmOfInvoker;
        m_aliases = aliases;
        m_object = object;
    }

    public void show()
    {
        try
        {
            // The invoker's task manager is passed in the owner position, the same position
            // DbObjectDefinition fills only for a modal dialog.
            m_utm = new UserTaskManager(DBF_AUIML_FILE, null, DIALOG_NAME, new DataBean[] { this }, null, m_utmOfInvoker, getClass().getClassLoader());
            m_utm.setCaptionText(DIALOG_NAME, m_object.getQualifiedDisplayName(m_env));
            m_utm.addCommitListener(this);
            m_utm.invoke();
        }
        catch (Exception e)
        {
            // The error is shown under the invoker, and m_bContinue stays false.
            new AuimlTaskMessage(e, m_env, m_utmOfInvoker).display();
        }
    }

    /** The aliases that refer to the object. */
    public ValueDescriptor[] getAliasList()
    {
        return dbListToValueDescriptorsWithQualifiedDisplayName(m_aliases, true, false, m_env);
    }

    /** Deleting goes on: the dialog was committed. */
    @Override
    public void actionPerformed(TaskActionEvent event)
    {
        m_bContinue = true;
    }

    public boolean isContinueWithDelete()
    {
        return m_bContinue;
    }
}
