package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.objects.AdvisedIndex;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.Index;
import com.ibm.iaccess.plugins.db.objects.Key;
import com.ibm.iaccess.plugins.db.objects.KeyElement;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.TablePartition;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.UserTaskManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Definition dialog of an index.
 */
public class IndexDefinition extends DbObjectDefinition
{
    /** A key column: its name, then ASC or DESC. */
    private static final Pattern KEY_COLUMN = Pattern.compile("\\s*(\"(?:[^\"]|\"\")+\"|[\\w#@$]+)(?:\\s+(ASC|DESC))?\\s*(?:,|$)", Pattern.CASE_INSENSITIVE);
    /** The index types of the type choice, as Index stores them by their codes. */
    private static final String[][] TYPES = { { "D", AcsMriKeys_db.NOT_UNIQUE }, { "U", AcsMriKeys_db.UNIQUE },
                                              { "V", AcsMriKeys_db.UNIQUE_WHERE_NOT_NULL }, { "E", AcsMriKeys_db.ENCODED_VECTOR } };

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
        index.setIndexType(object instanceof AdvisedIndex ? ((AdvisedIndex) object).getIndexType() : "D");
        index.setNumbDistinctValues(Utils.mri(AcsMriKeys_db.NOT_SPECIFIED));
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
        else
        {
            // an index made in a schema is over a table of that schema, unless another is entered
            index.setTableSchema(index.getSchema());
        }
        return index;
    }

    /** The index was created from advice by this dialog. */
    public boolean wasIndexCreated()
    {
        return m_bAdvised && getObject().getState() == DbObject.State.CREATE && wasCommitted();
    }

    /** An existing index is kept as it was read, for the script of the changes made in the dialog. */
    @Override
    public void load()
    {
        if (!isNew())
        {
            ((Index) getObject()).setClone((Index) getObject().clone());
        }
    }

    private Index index()
    {
        return (Index) getObject();
    }

    public String getTable()
    {
        return NameTools.toDisplay(index().getTableName());
    }

    /** A new index's table (an existing index keeps its own). */
    public void setTable(String table)
    {
        if (isNew())
        {
            index().setTableName(userInputToSQLIdentifier(table));
            index().setSystemTableName(null);
        }
    }

    public String getTableSchema()
    {
        return NameTools.toDisplay(index().getTableSchema());
    }

    public void setTableSchema(String schema)
    {
        if (isNew())
        {
            index().setTableSchema(userInputToSQLIdentifier(schema));
            index().setSystemTableSchema(null);
        }
    }

    /** The key columns, separated by commas, each with DESC when descending. */
    public String getKeyColumns()
    {
        return index().getKey() == null ? "" : index().getKey().toStringExt(index().getType(), m_env);
    }

    /** A new index's key columns, entered as names separated by commas, each with ASC or DESC when wanted. */
    public void setKeyColumns(String columns)
    {
        if (!isNew())
        {
            return;
        }
        Key key = new Key();
        Matcher m = KEY_COLUMN.matcher(columns);
        for (int at = 0; at < columns.length(); at = m.end())
        {
            if (!m.region(at, columns.length()).lookingAt())
            {
                throw new IllegalUserDataException(columns.substring(at));
            }
            key.add(new KeyElement(userInputToSQLIdentifier(m.group(1)), String.valueOf(key.size() + 1), KeyElement.ORDER.whatOrder(m.group(2)), null));
        }
        index().setKey(key);
    }

    /** The index type's element of the type choice. */
    public String[] getIndexTypeSelection()
    {
        for (String[] type : TYPES)
        {
            if (Utils.mri(type[1]).equals(index().getIndexType()))
            {
                return new String[] { type[0] };
            }
        }
        return new String[0];
    }

    public void setIndexTypeSelection(String[] selection)
    {
        if (isNew())
        {
            index().setIndexType(selection[0]);
        }
    }

    public String getWhereClause()
    {
        return index().getWhereClause() == null ? "" : index().getWhereClause();
    }

    public void setWhereClause(String where)
    {
        if (isNew())
        {
            index().setWhereClause(where);
        }
    }

    public void setText(String text)
    {
        getObject().setText(text);
    }
}
