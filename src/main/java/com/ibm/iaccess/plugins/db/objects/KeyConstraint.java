package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

import java.util.ArrayList;
import java.util.List;

/** A constraint over a key of its table: primary key, unique key or foreign key. */
@Copyright
public abstract class KeyConstraint extends Constraint
{
    protected Key key = new Key();
    protected List<Column> keyColumns = new ArrayList<Column>();

    protected KeyConstraint(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, String type)
    {
        super(name, schema, systemName, type);
    }

    public Key getKey()
    {
        return key;
    }

    public void setKey(Key key)
    {
        this.key = key;
    }

    /** The column objects of the key, once the table has looked them up. */
    public List<Column> getKeyColumns()
    {
        return keyColumns;
    }

    public void setKeyColumns(List<Column> columns)
    {
        keyColumns = columns;
    }
}
