/*
 * Holds and edits the include filter of a schema's function or procedure list, and turns it into a
 * WHERE clause fragment. The constructor keys the saved settings on system, database, schema
 * display name and list type, and enables name and date-altered filtering on the basic include.
 * showDialog opens the dialog on both beans and reports whether it was committed.
 * getWhereClauseExpression joins the name and date conditions that the basic include builds.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.iaccess.plugins.db.Schema;
import java.awt.Component;
import java.text.MessageFormat;

/**
 * Include (filter) choices of a schema's routine list: routine name and date last altered.
 */
public class RoutineListInclude extends AuimlDataBean implements TaskActionListener
{
    public enum ListType
    {
        FUNCTIONS, PROCEDURES
    }

    private static final String DIALOG_NAME = "Include_Routines";

    private final DbListSettings m_settings;
    private final DbListBasicInclude m_basicInclude;
    private final String m_sTitle;
    private boolean m_bChanged = false;

    public RoutineListInclude(DBEnvironment env, Schema schema, ListType type)
    {
        m_env = env;
        m_sTitle = schema.getDisplayName();
        // For example, system SYS1, database DB1, schema MYLIB and PROCEDURES give the key
        // SYS1_DB1_MYLIB_PROCEDURES, so each list keeps its own choices.
        m_settings = new DbListSettings(m_env.getSystemName() + "_" + m_env.getDatabaseName() + "_" + m_sTitle + "_" + type);
        m_basicInclude = new DbListBasicInclude(m_env, m_settings);
        m_basicInclude.setNameSupported(true);
        m_basicInclude.setDateAlteredSupported(true);
    }

    /**
     * @return true when the include choices were changed
     */
    public boolean showDialog(Component parent)
    {
        UserTaskManager owner = new AcsUserTaskManager(parent);
        try
        {
            // Both beans back the dialog: the basic include supplies the name and date values, and
            // this bean receives the commit.
            m_utm = new UserTaskManager(DBU_AUIML_FILE, null, DIALOG_NAME, new DataBean[] { m_basicInclude, this }, null, owner, getClass().getClassLoader());
            m_utm.setCaptionText(DIALOG_NAME, MessageFormat.format(Utils.mri("PANEL_TITLE_INCLUDE"), m_sTitle));
            m_utm.addCommitListener(this);
            // The basic include needs the task manager before it initializes the controls under
            // GENERAL and DATE.
            m_basicInclude.setUTM(m_utm);
            m_basicInclude.initializeNameControls("GENERAL");
            m_basicInclude.initializeDateControls("DATE");
            // Reset on each showing, so a dialog that is not committed reports no change even
            // after an earlier commit.
            m_bChanged = false;
            m_utm.invoke();
        }
        catch (Exception e)
        {
            new AuimlTaskMessage(e, m_env, owner).display();
        }
        return m_bChanged;
    }

    @Override
    public void actionPerformed(TaskActionEvent event)
    {
        // Any commit counts as a change, whether or not a value differs.
        m_bChanged = true;
    }

    /** The WHERE clause part of the saved choices; empty when nothing is filtered. */
    public String getWhereClauseExpression()
    {
        StringBuilder where = new StringBuilder();
        // Each part is built against a catalog column: RTNNAME for the name filter and ALTEREDTS
        // for the last altered time.
        for (String part : new String[] { m_basicInclude.getNameWhereClauseExpression("RTNNAME"), m_basicInclude.getDateAlteredWhereClauseExpression("ALTEREDTS") })
        {
            // Empty parts are skipped, so the result is empty when neither filter is set, and
            // otherwise holds one condition or both joined by AND.
            if (!part.isEmpty())
            {
                where.append(where.length() > 0 ? "AND " : "").append(part);
            }
        }
        return where.toString();
    }
}
