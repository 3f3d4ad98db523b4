/*
 * Lets the user give a database object a new SQL name and a new system name in a dialog, and
 * applies the change when the dialog is committed. show builds the dialog on this bean, and load
 * fills both fields from the object's current names. The framework reads and writes the fields
 * through the getters and setters, then calls actionPerformed on commit. A schema is renamed with
 * the RNMOBJ CL command on its library, and any other object with an SQL RENAME statement. show
 * returns the rename flag as it stands when invoke returns.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.Index;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

import java.sql.Statement;
import java.text.MessageFormat;

/**
 * The rename dialog of a schema, table, view or index: a new SQL name and system name.
 */
public class Rename extends AuimlDataBean implements TaskActionListener
{
    private static final String DIALOG_NAME = "DBF_Rename";

    private final DbObject m_object;
    private final UserTaskManager m_utmOfInvoker;
    /**
     * Both names are trimmed by the setters, and null is stored as an empty string. load replaces
     * them with the object's current names.
     */
    private String m_sNewName = "";
    private String m_sNewSystemName = "";
    /**
     * Set only after a rename command or statement runs without an exception. It stays false when
     * neither name changed.
     */
    private boolean m_bRenamed = false;

    public Rename(DbObject object, DBEnvironment env, UserTaskManager utmOfInvoker)
    {
        m_object = object;
        m_env = env;
        m_utmOfInvoker = utmOfInvoker;
    }

    /**
     * @return true when the object was renamed
     */
    public boolean show()
    {
        try
        {
            // This bean is the dialog's only data bean, so its fields are bound to the getters and
            // setters below. The invoker's task manager owns the dialog.
            m_utm = new UserTaskManager(DBF_AUIML_FILE, null, DIALOG_NAME, new DataBean[] { this }, null, m_utmOfInvoker, getClass().getClassLoader());
            // Fills the generic title pattern with the object's qualified display name and the
            // rename menu text, with every ampersand and ellipsis removed from that text.
            m_utm.setCaptionText(DIALOG_NAME, MessageFormat.format(Utils.mri("PANEL_TITLE_GENERIC"), m_object.getQualifiedDisplayName(m_env),
                                                                  Utils.mri(AcsMriKeys_db.MENUITEM_RENAME).replace("&", "").replace("...", "")));
            m_utm.addCommitListener(this);
            m_utm.invoke();
        }
        catch (Exception e)
        {
            new AuimlTaskMessage(e, m_env, m_utmOfInvoker).display();
        }
        // Stays false when the dialog could not be opened or was not committed with a change.
        return m_bRenamed;
    }

    @Override
    public void load()
    {
        m_sNewName = m_object.getDisplayName();
        // A missing system name shows as an empty field, which actionPerformed treats as keeping
        // the current system name.
        m_sNewSystemName = m_object.getSystemName() == null ? "" : NameTools.toDisplay(m_object.getSystemName());
    }

    public String getNewName()
    {
        return m_sNewName;
    }

    public void setNewName(String name)
    {
        m_sNewName = name == null ? "" : name.trim();
    }

    public String getNewSystemName()
    {
        return m_sNewSystemName;
    }

    public void setNewSystemName(String name)
    {
        m_sNewSystemName = name == null ? "" : name.trim();
    }

    /** The dialog was committed: the object is renamed to the names entered. */
    @Override
    public void actionPerformed(TaskActionEvent event)
    {
        try
        {
            SQLIdentifier newName = userInputToSQLIdentifier(m_sNewName);
            // An empty system name field leaves newSystemName null, so the system name is never
            // part of the rename.
            SystemIdentifier newSystemName = AcsStringUtil.isNullOrEmptyString(m_sNewSystemName) ? null : userInputToSystemIdentifier(m_sNewSystemName);
            if (m_object instanceof Schema)
            {
                // a schema is the library of its system name
                boolean bSystemNameChanged = newSystemName != null && !newSystemName.equals(m_object.getSystemName());
                // Nothing runs when the system name is unchanged and the SQL name equals the
                // current one.
                if (!bSystemNameChanged && newName.equals(m_object.getName()))
                {
                    return;
                }
                // The library gets the new system name when that changed, and otherwise the new
                // SQL name as an object reference. When both changed, the SQL name entered is not
                // used.
                Utils.runClCommandOnJdbcConnection("RNMOBJ OBJ(" + m_object.getSystemName().toClParameter() + ") OBJTYPE(*LIB) NEWOBJ("
                                                   + (bSystemNameChanged ? newSystemName.toClParameter() : newName.toSqlObjectReference()) + ")", m_env);
            }
            else
            {
                // Indexes use RENAME INDEX, and every other non-schema object uses RENAME TABLE,
                // on its name qualified for SQL in this environment.
                String sql = "RENAME " + (m_object instanceof Index ? "INDEX " : "TABLE ") + m_object.getQualifiedNameForSQL(m_env) + " TO ";
                boolean bNameChanged = !newName.equals(m_object.getName());
                if (bNameChanged)
                {
                    sql += newName.toSqlObjectReference();
                }
                // With a table S.T: only the name changed gives RENAME TABLE S.T TO N, both
                // changed gives RENAME TABLE S.T TO N FOR SYSTEM NAME X, and only the system name
                // changed gives RENAME TABLE S.T TO SYSTEM NAME X.
                if (newSystemName != null && !newSystemName.equals(m_object.getSystemName()))
                {
                    sql += (bNameChanged ? " FOR " : "") + "SYSTEM NAME " + newSystemName.toSqlObjectReference();
                }
                else if (!bNameChanged)
                {
                    // Neither name changed, so no statement runs and the rename flag stays false.
                    return;
                }
                Statement stmt = m_env.getConnection().createStatement();
                try
                {
                    stmt.execute(sql);
                }
                finally
                {
                    // Closes the statement even when execute throws. The exception then reaches
                    // the catch below and the flag is not set.
                    Utils.closeStmt(stmt);
                }
            }
            m_bRenamed = true;
        }
        catch (Exception e)
        {
            new AuimlTaskMessage(e, m_env, m_utmOfInvoker).display();
        }
    }
}
