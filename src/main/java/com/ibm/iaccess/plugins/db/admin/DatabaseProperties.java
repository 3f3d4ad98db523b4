package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.ui.framework.UserTaskManager;

/**
 * The properties dialog of a database (relational database directory entry).
 */
public class DatabaseProperties extends DbObjectDefinition
{
    public DatabaseProperties(Database database, DBEnvironment env, UserTaskManager utmOfInvoker)
    {
        super(env, utmOfInvoker, database, true, "DBF_Database_Properties");
    }
}
