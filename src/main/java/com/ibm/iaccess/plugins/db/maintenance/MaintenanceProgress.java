/*
 * Shows a progress window for one maintenance job. show builds a UserTaskManager over the given
 * dialog, with this bean and a ProgressTable as its data beans, then sets the caption and opens
 * it. The getters give the window its values and read them from the status object at the moment
 * they are called. Subclasses fix the dialog name.
 */
package com.ibm.iaccess.plugins.db.maintenance;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.UserTaskManager;

import java.text.MessageFormat;

/**
 * The progress window of one maintenance job: the object it maintains, its status, start time and
 * elapsed time.
 */
public abstract class MaintenanceProgress extends AuimlDataBean
{
    private final UserTaskManager m_utmOfInvoker;
    private final DbObject m_object;
    private final MaintenanceStatusObject m_statusObject;
    private final String m_dialogName;

    protected MaintenanceProgress(DBEnvironment env, UserTaskManager utmOfInvoker, DbObject object, MaintenanceStatusObject statusObject, String dialogName)
    {
        m_env = env;
        m_utmOfInvoker = utmOfInvoker;
        m_object = object;
        m_statusObject = statusObject;
        m_dialogName = dialogName;
    }

    public void show()
    {
        try
        {
            // This bean and a ProgressTable are the data sources the dialog reads from.
            m_utm = new UserTaskManager(DBF_AUIML_FILE, null, m_dialogName, new DataBean[] { this, new ProgressTable() }, null, null, getClass().getClassLoader());
            // The caption is filled from the object's qualified display name and the name of the
            // status list type.
            m_utm.setCaptionText(m_dialogName, MessageFormat.format(Utils.mri("PANEL_TITLE_GENERIC"), m_object.getQualifiedDisplayName(m_env),
                                                                   m_statusObject.getListType().getName()));
            m_utm.invoke();
        }
        catch (Exception e)
        {
            // Any failure to build or open the dialog is reported as a message under the invoker's
            // task manager, not thrown.
            new AuimlTaskMessage(e, m_env, m_utmOfInvoker).display();
        }
    }

    /**
     * Each getter delegates on every call, so the window shows the status object's current values.
     */
    public String getObjectName() { return m_object.getQualifiedDisplayName(m_env); }
    public String getStatus() { return m_statusObject.getDisplayStatus(); }
    public String getStartTime() { return m_statusObject.getDisplayStartTime(); }
    public String getElapsedTime() { return m_statusObject.getDisplayElapsedTime(); }
}
