package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a table or materialized query table.
 */
public class TableDefinition extends DbObjectDefinition
{
    /** A new table, or a new materialized query table, in a schema. */
    public TableDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, boolean bMqt, Schema schema)
    {
        super(env, utmOfInvoker, newObjectIn(schema, bMqt ? "MQ" : "TB"), false, "DBF_Table_Definition");
    }

    /** The definition of an existing table. */
    public TableDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, boolean bModal, Table table)
    {
        super(env, utmOfInvoker, table, bModal, "DBF_Table_Definition");
    }
}
