package com.ibm.iaccess.plugins.db.admin;


import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.utils.SchemaListManager;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.UserTaskManager;

import java.sql.Statement;

/**
 * Definition dialog of a new schema.
 */
public class SchemaDefinition extends DbObjectDefinition
{
    /** A new schema. */
    public SchemaDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, boolean bModal)
    {
        super(env, utmOfInvoker, newObjectIn(null, "SCHEMA"), bModal, "DBF_Schema_Definition");
    }

    /** The dialog was committed: the schema is created and added to the user's schemas to display, which the Schemas list shows. */
    @Override
    public void actionPerformed(TaskActionEvent event)
    {
        try
        {
            Statement stmt = m_env.getConnection().createStatement();
            try
            {
                stmt.execute("CREATE SCHEMA " + getObject().getName().toSqlObjectReference());
            }
            finally
            {
                Utils.closeStmt(stmt);
            }
            // the system name that the system gave it
            getObject().setSystemName(null);
            getObject().retrieveData(m_env);
            new SchemaListManager(m_env).addToUserSchemaList(getObject().getSystemName());
        }
        catch (Exception e)
        {
            new AuimlTaskMessage(e, m_env, m_utm).display();
            // the panel stays open with the user's entries
            throw new IllegalUserDataException(e.getMessage());
        }
        super.actionPerformed(event);
    }
}
