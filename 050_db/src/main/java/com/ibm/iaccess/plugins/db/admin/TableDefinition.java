package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.Column;
import com.ibm.iaccess.plugins.db.objects.Key;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.TablePartition;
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

    /** The column is a key column of the table's partitioning. */
    public boolean isColumnUsedInPartitionKey(Column column)
    {
        Key key = ((Table) getObject()).getTablePartitioningKey();
        return key != null && column != null && key.getColumnNameObjects().contains(column.getName());
    }

    /** The column list changed; the column given, if any, is selected. */
    public void refreshColumnList(Column selected)
    {
        refresh("COLUMNS");
    }

    public void refreshKeyConstraintList()
    {
        refresh("KEY_CONSTRAINTS");
    }

    public void refreshForeignKeyConstraintList()
    {
        refresh("FOREIGN_KEY_CONSTRAINTS");
    }

    /** A partitioning key column changed; its name too when bNameChanged. */
    public void refreshPartitionKeyColumnList(boolean bNameChanged)
    {
        refresh("PARTITION_KEY_COLUMNS");
    }

    /** The partition list changed; the partition given, if any, is selected. */
    public void refreshPartitionList(TablePartition selected)
    {
        refresh("PARTITIONS");
    }

    private void refresh(String element)
    {
        if (m_utm != null && m_utm.isInvoked())
        {
            m_utm.refreshElement(element);
        }
    }
}
