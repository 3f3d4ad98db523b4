package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

import java.text.MessageFormat;

/**
 * The data behind a definition dialog of one database object: an existing object is read from the
 * catalog before the dialog shows; a new one has no name yet and starts in the create state in its
 * schema. When the dialog is committed the object's script (its CREATE or ALTER statements) is run.
 */
public abstract class DbObjectDefinition extends AuimlDataBean implements TaskActionListener
{
    private final UserTaskManager m_utmOfInvoker;
    private final String m_dialogName;
    private final boolean m_bModal;
    private final boolean m_bNew;
    protected DbObject m_object;
    private boolean m_bCommitted = false;

    /**
     * @param object the object shown; a new object (see newObjectIn) has no names yet
     */
    protected DbObjectDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, DbObject object, boolean bModal, String dialogName)
    {
        m_env = env;
        m_utmOfInvoker = utmOfInvoker;
        m_object = object;
        m_bModal = bModal;
        m_dialogName = dialogName;
        m_bNew = object != null && object.getName() == null && object.getSystemName() == null;
    }

    /**
     * Shows the dialog; errors are shown to the user.
     * @return true when the dialog was committed
     */
    public boolean show()
    {
        try
        {
            String title;
            if (m_bNew)
            {
                title = MessageFormat.format(Utils.mri("PANEL_TITLE_GENERIC"), m_object.getDisplayType(), m_env.getSystemAndDBForPanelTitle());
            }
            else
            {
                m_object.retrieveData(m_env);
                title = MessageFormat.format(Utils.mri("PANEL_TITLE_FOR_DEFINITION"), m_object.getQualifiedDisplayName(m_env), m_env.getSystemAndDBForPanelTitle());
            }
            m_utm = new UserTaskManager(DBF_AUIML_FILE, null, m_dialogName, new DataBean[] { this }, null,
                                        m_bModal ? m_utmOfInvoker : null, getClass().getClassLoader());
            m_utm.setCaptionText(m_dialogName, title);
            m_utm.addCommitListener(this);
            m_utm.invoke();
        }
        catch (Exception e)
        {
            new AuimlTaskMessage(e, m_env, m_utmOfInvoker).display();
        }
        return m_bCommitted;
    }

    /** The object's name. */
    public String getName()
    {
        return m_object.getName() == null ? "" : m_object.getDisplayName();
    }

    /** A new object takes the name entered (none when the entry is emptied), with a system name that the system generates (Rename renames one that exists). */
    public void setName(String name)
    {
        if (m_bNew)
        {
            m_object.setName(userInputToSQLIdentifierOrNull(name));
            m_object.setSystemName(NameFactory.createSystemGeneratedName());
        }
    }

    /** The object's text (a definition whose object takes a text entered has its setter). */
    public String getText()
    {
        return m_object.getText() == null ? "" : m_object.getText();
    }

    /** A new object needs a name. */
    @Override
    public void verifyChanges()
    {
        if (m_bNew && m_object.getName() == null)
        {
            throw new IllegalUserDataException(Utils.mri("NAME_NOT_VALID"));
        }
    }

    /** The dialog was committed: the object's statements are run and the invoker refreshed. */
    @Override
    public void actionPerformed(TaskActionEvent event)
    {
        try
        {
            if (m_object instanceof DbObject.Scriptable)
            {
                if (!m_bNew)
                {
                    ((DbObject.Scriptable) m_object).setState(DbObject.State.ALTER);
                }
                // the operations run on the dialog's connection; an object with nothing to change has no script
                Script script = ((DbObject.Scriptable) m_object).getScript(m_env);
                if (script != null && !script.getExceptionLog().isEmpty())
                {
                    // the statements could not be made: the user is told why
                    throw script.getExceptionLog().get(0);
                }
                if (script != null)
                {
                    script.setEnvironmentForAllOperations(m_env);
                    script.execute(true);
                }
            }
            m_bCommitted = true;
            refreshParent(m_utmOfInvoker);
        }
        catch (Exception e)
        {
            new AuimlTaskMessage(e, m_env, m_utm).display();
            // statements that failed leave the panel open with the user's entries
            if (!m_bCommitted)
                throw new IllegalUserDataException(e.getMessage());
        }
    }

    /** The dialog was committed and its statements ran. */
    public boolean wasCommitted()
    {
        return m_bCommitted;
    }

    /** The dialog creates its object. */
    protected boolean isNew()
    {
        return m_bNew;
    }

    /** The object the dialog shows. */
    public DbObject getObject()
    {
        return m_object;
    }

    /** A new object of a type, in the CREATE state, in a schema or in the schema of another object. */
    protected static DbObject newObjectIn(DbObject parent, String type)
    {
        boolean bSchema = parent instanceof Schema;
        DbObject object = DbObjectFactory.create(null, parent == null ? null : bSchema ? parent.getName() : parent.getSchema(), null,
                                                 parent == null ? null : bSchema ? parent.getSystemName() : parent.getSystemSchema(), type);
        object.setState(DbObject.State.CREATE);
        return object;
    }
}
