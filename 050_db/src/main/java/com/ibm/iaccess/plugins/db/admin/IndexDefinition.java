package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.objects.AdvisedIndex;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.Index;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.TablePartition;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of an index.
 */
public class IndexDefinition extends DbObjectDefinition
{
    private final boolean m_bAdvised;

    /**
     * @param object the index, an index advised for a table, or the schema, table or partition of a new index
     * @param bAdvised the index is created from index advice
     */
    public IndexDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, DbObject object, boolean bModal, boolean bAdvised)
    {
        super(env, utmOfInvoker, object instanceof Index && !(object instanceof AdvisedIndex) ? object : newIndexOn(object), bModal, "DBF_Index_Definition");
        m_bAdvised = bAdvised;
    }

    /** A new index over a table (given by itself, a partition or advice for it), or in a schema. */
    private static DbObject newIndexOn(DbObject object)
    {
        Index index = (Index) newObjectIn(object, "IX");
        Table table = object instanceof TablePartition ? ((TablePartition) object).getTableObject() : object instanceof Table ? (Table) object : null;
        if (object instanceof AdvisedIndex)
        {
            // advice names the table it is for, and gives the key
            index.setKey(((AdvisedIndex) object).getKey());
            table = DbObjectFactory.createTable(object.getName(), object.getSchema(), object.getSystemName(), object.getSystemSchema());
        }
        if (table != null)
        {
            index.setTableName(table.getName());
            index.setTableSchema(table.getSchema());
            index.setSystemTableName(table.getSystemName());
            index.setSystemTableSchema(table.getSystemSchema());
        }
        return index;
    }

    /** The index was created from advice by this dialog. */
    public boolean wasIndexCreated()
    {
        return m_bAdvised && getObject().getState() == DbObject.State.CREATE && wasCommitted();
    }
}
