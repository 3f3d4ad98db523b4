package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.objects.Column;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Key;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.TablePartition;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.UserTaskManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Definition dialog of a table or materialized query table.
 */
public class TableDefinition extends DbObjectDefinition
{
    /** A column definition: its name, data type as written (with its length, or precision and scale) and NOT NULL. */
    private static final Pattern COLUMN = Pattern.compile("\\s*(\"(?:[^\"]|\"\")+\"|[\\w#@$]+)\\s+(\\w+(?:\\s+\\w+)*?\\s*(?:\\([^)]*\\))?)(\\s+NOT\\s+NULL)?\\s*(?:,|$)",
                                                          Pattern.CASE_INSENSITIVE);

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

    /** An existing table is kept as it was read, for the script of the changes made in the dialog. */
    @Override
    public void load()
    {
        if (getObject().getState() != DbObject.State.CREATE)
        {
            ((Table) getObject()).saveOriginalAsClone();
        }
    }

    public void setText(String text)
    {
        getObject().setText(text);
    }

    /** The table's columns as SQL column definitions, separated by commas. */
    public String getColumns()
    {
        StringBuilder sb = new StringBuilder();
        try
        {
            for (DbObject column : ((Table) getObject()).getColumnList(m_env))
            {
                sb.append(sb.length() > 0 ? ", " : "").append(((Column) column).getScript(m_env).get(0).getStatement().trim());
            }
        }
        catch (Exception e)
        {
            new AuimlTaskMessage(e, m_env, m_utm).display();
        }
        return sb.toString();
    }

    /** A new table's columns, entered as SQL column definitions separated by commas (an existing table's are changed by SQL). */
    public void setColumns(String columns)
    {
        if (getObject().getState() != DbObject.State.CREATE)
        {
            return;
        }
        ((Table) getObject()).setColumnList(new DbObjectList());
        Matcher m = COLUMN.matcher(columns);
        for (int at = 0; at < columns.length(); at = m.end())
        {
            if (!m.region(at, columns.length()).lookingAt())
            {
                throw new IllegalUserDataException(columns.substring(at));
            }
            Column column = new Column(userInputToSQLIdentifier(m.group(1)), NameFactory.createSystemGeneratedName());
            column.getDataTypeAttributes().setDataType(m.group(2));
            column.setValueAttributes('N', null, m.group(3) == null);
            ((Table) getObject()).addColumn(column);
        }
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
