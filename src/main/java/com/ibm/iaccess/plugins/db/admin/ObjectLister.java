/*
 * Shows a list of objects under a message in a dialog and records whether the user committed it.
 * The constructor only stores the texts, columns and rows. show builds the dialog with this bean
 * as its only data bean, owned by the invoker's task manager. The panel reads the message and the
 * list through the getters, and wasOKClicked reports the outcome.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * A dialog that lists objects in a table with a message, and asks to go on (OK) or not.
 */
public class ObjectLister extends AuimlDataBean implements TaskActionListener
{
    private static final String DIALOG_NAME = "DBF_Object_Lister";

    private final UserTaskManager m_utmOfInvoker;
    private final String m_sTitle;
    private final String m_sMessage;
    private final boolean m_bContinuePrompt;
    private final ColumnDescriptor[] m_columns;
    private final ItemDescriptor[][] m_rows;
    /**
     * Starts false and only the commit listener sets it. Closing with Cancel, or a failure in
     * show, therefore leaves it false.
     */
    private boolean m_bOK = false;

    /**
     * @param bContinuePrompt the message asks whether to go on, so the dialog has OK and Cancel
     * @param filter the list filters offered, NONE for none
     */
    public ObjectLister(DBEnvironment env, UserTaskManager utmOfInvoker, String title, String message, boolean bContinuePrompt, String filter,
                        ColumnDescriptor[] columns, ItemDescriptor[][] rows)
    {
        m_env = env;
        m_utmOfInvoker = utmOfInvoker;
        m_sTitle = title;
        m_sMessage = message;
        m_bContinuePrompt = bContinuePrompt;
        m_columns = columns;
        m_rows = rows;
    }

    public void show()
    {
        try
        {
            m_utm = new UserTaskManager(DBF_AUIML_FILE, null, DIALOG_NAME, new DataBean[] { this }, null, m_utmOfInvoker, getClass().getClassLoader());
            m_utm.setCaptionText(DIALOG_NAME, m_sTitle);
            // Without a continue prompt only OK remains, as there is nothing to decline.
            m_utm.setShown("CANCEL_BTN", m_bContinuePrompt);
            m_utm.addCommitListener(this);
            m_utm.invoke();
        }
        catch (Exception e)
        {
            // A failure to build or show the dialog is displayed to the user, owned by the
            // invoker, instead of being thrown.
            new AuimlTaskMessage(e, m_env, m_utmOfInvoker).display();
        }
    }

    public String getMessage()
    {
        return m_sMessage;
    }

    public ColumnDescriptor[] getObjectListColumns()
    {
        return m_columns;
    }

    public ItemDescriptor[][] getObjectList()
    {
        return m_rows;
    }

    @Override
    public void actionPerformed(TaskActionEvent event)
    {
        // Registered as the commit listener in show, so this runs only when the dialog is
        // committed. The event itself is not inspected.
        m_bOK = true;
    }

    public boolean wasOKClicked()
    {
        return m_bOK;
    }
}
