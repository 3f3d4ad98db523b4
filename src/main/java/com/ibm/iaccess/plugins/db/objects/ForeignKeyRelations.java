package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;

/** A constraint that refers to the key of a parent table. */
@Copyright
public interface ForeignKeyRelations
{
    public void setParentTable(Table parentTable);

    public Table getParentTable();

    public void setBaseTable(Table constrainedTable);

    public Table getBaseTable();
}
