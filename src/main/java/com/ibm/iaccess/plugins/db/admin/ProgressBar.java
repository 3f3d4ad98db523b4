package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * A window that shows the progress of a task of a known number of steps: an overview line, the
 * current step and a bar. It stays up, not blocking its caller, until destroyed; when it may be
 * cancelled, its Cancel button stops the task at the next step.
 */
public class ProgressBar extends AuimlDataBean implements TaskActionListener
{
    private static final String DIALOG_NAME = "DBF_Progress";

    private final UserTaskManager m_utmOfInvoker;
    private final String m_sTitle;
    private final boolean m_bCancelable;
    private int m_iSteps;
    private int m_iStep = 0;
    private String m_sOverview = "";
    private String m_sDetails = "";
    private volatile boolean m_bCanceled = false;

    public ProgressBar(DBEnvironment env, UserTaskManager utmOfInvoker, String title, int steps, boolean bCancelable)
    {
        m_env = env;
        m_utmOfInvoker = utmOfInvoker;
        m_sTitle = title;
        m_iSteps = steps;
        m_bCancelable = bCancelable;
    }

    /** Shows the window; it has no owner, so the call does not wait for it. */
    public void show()
    {
        try
        {
            m_utm = new UserTaskManager(DBF_AUIML_FILE, null, DIALOG_NAME, new DataBean[] { this }, null, null, getClass().getClassLoader());
            m_utm.setCaptionText(DIALOG_NAME, m_sTitle);
            m_utm.setShown("CANCEL_BTN", m_bCancelable);
            m_utm.setDisposeOnTermination(false);
            if (m_bCancelable)
            {
                m_utm.addCancelListener(this);
            }
            m_utm.invoke();
        }
        catch (Exception e)
        {
            new AuimlTaskMessage(e, m_env, m_utmOfInvoker).display();
        }
    }

    /** Cancel was pressed. */
    @Override
    public void actionPerformed(TaskActionEvent event)
    {
        m_bCanceled = true;
    }

    public void refreshStepOverview(String overview)
    {
        m_sOverview = overview;
        refresh("OVERVIEW");
    }

    /**
     * Shows the current step.
     * @param bAdvance the previous step is done
     * @return false when the task was cancelled
     */
    public boolean refreshStepDetails(String details, boolean bAdvance)
    {
        if (bAdvance && m_iStep < m_iSteps)
        {
            m_iStep++;
        }
        m_sDetails = details;
        refresh("DETAILS");
        refresh("PROGRESS");
        return !m_bCanceled;
    }

    /** Starts again with a number of steps. */
    public void reset(int steps)
    {
        m_iSteps = steps;
        m_iStep = 0;
        refresh("PROGRESS");
    }

    private void refresh(String element)
    {
        if (m_utm != null && m_utm.isInvoked())
        {
            m_utm.refreshElement(element);
        }
    }

    public String getOverview()
    {
        return m_sOverview;
    }

    public String getDetails()
    {
        return m_sDetails;
    }

    /** The percentage of the steps done. */
    public int getProgress()
    {
        return m_iSteps <= 0 ? 0 : m_iStep * 100 / m_iSteps;
    }

    public void destroy()
    {
        if (m_utm != null)
        {
            m_utm.dispose();
        }
    }
}
