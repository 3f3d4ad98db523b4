package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;

import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/** The ordered key columns of an index, key constraint or partitioning. */
@Copyright
public class Key extends Vector<KeyElement>
{
    private static final long serialVersionUID = 1L;

    public Key()
    {
        super();
    }

    /** The key column names, in key order. */
    public List<SQLIdentifier> getColumnNameObjects()
    {
        List<SQLIdentifier> l = new ArrayList<SQLIdentifier>(size());
        for (KeyElement e : this)
            l.add(e.getColumnName());
        return l;
    }

    /** The key column names, as SQL references, separated by commas. */
    public String getKeyColumnNameList()
    {
        StringBuilder sb = new StringBuilder();
        for (KeyElement e : this)
        {
            if (sb.length() > 0)
                sb.append(", ");
            sb.append(e.getColumnName().toSqlObjectReference());
        }
        return sb.toString();
    }

    /**
     * The key as the catalog lists it, columns joined with ", " and DESC after a descending one:
     * for advised indexes (type AX) the key names as QSYS2.SYSIXADV holds them.
     */
    public String toStringExt(String type, com.ibm.iaccess.plugins.db.DBEnvironment env)
    {
        StringBuilder sb = new StringBuilder();
        for (KeyElement e : this)
        {
            if (sb.length() > 0)
                sb.append(", ");
            if ("AX".equals(type) && e instanceof IndexKeyElement)
                sb.append(((IndexKeyElement) e).getKeyName().toContainer(com.ibm.iaccess.plugins.db.naming.NameOrigin.QSYS2_SYSIXADV.KEY_NAME_IN_LIST));
            else
                sb.append(e.getColumnName().toSqlObjectReference());
            if (e.getOrder().isDescending())
                sb.append(" DESC");
        }
        return sb.toString();
    }
}
