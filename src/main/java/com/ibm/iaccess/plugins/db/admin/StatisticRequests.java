/*
 * Loads the statistic collection requests through StatisticsProcedureCaller and shows them in an
 * AUIML dialog that uses this object as its data bean. show must run first: it fills m_requests,
 * builds a task manager over this bean, sets its title and invokes it. The dialog then reads the
 * list back through getRequestList. Any failure while loading or opening is reported as a message
 * owned by the invoker's task manager, and no exception leaves show.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.utils.StatisticsProcedureCaller;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The statistic collection requests that wait or run on the system.
 */
public class StatisticRequests extends AuimlDataBean
{
    private static final String DIALOG_NAME = "DBF_Statistic_Requests";

    /**
     * The caller's task manager; here it is used only as the owner of an error message.
     */
    private final UserTaskManager m_utmOfInvoker;
    /**
     * Empty until show loads it, so getRequestList gives no entries before then or after a failed
     * load.
     */
    private List<?> m_requests = new ArrayList<Object>();

    public StatisticRequests(DBEnvironment env, UserTaskManager utmOfInvoker)
    {
        m_env = env;
        m_utmOfInvoker = utmOfInvoker;
    }

    public void show()
    {
        try
        {
            // Loaded before the dialog is built, so a failure here opens no dialog and only shows
            // the message.
            m_requests = StatisticsProcedureCaller.getStatisticsRequests(m_env);
            // Unlike the modal case of StatisticsData, no invoker task manager is passed here.
            m_utm = new UserTaskManager(DBF_AUIML_FILE, null, DIALOG_NAME, new DataBean[] { this }, null, null, getClass().getClassLoader());
            m_utm.setCaptionText(DIALOG_NAME, MessageFormat.format(Utils.mri("PANEL_TITLE_GENERIC"), Utils.mri(com.ibm.iaccess.mri.current.AcsMriKeys_db.MENUITEM_STATISTIC_REQUESTS),
                                                                  m_env.getSystemAndDBForPanelTitle()));
            m_utm.invoke();
        }
        catch (Exception e)
        {
            new AuimlTaskMessage(e, m_env, m_utmOfInvoker).display();
        }
    }

    /** The requests, one entry each. */
    public ValueDescriptor[] getRequestList()
    {
        List<ValueDescriptor> list = new ArrayList<ValueDescriptor>();
        for (Object request : m_requests)
        {
            // Each entry shows the request's String.valueOf text and keeps the request itself as
            // the entry's object.
            list.add(newValueDescriptor(String.valueOf(request), request));
        }
        return list.toArray(new ValueDescriptor[list.size()]);
    }
}
