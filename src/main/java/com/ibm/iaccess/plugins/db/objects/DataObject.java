package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;

import java.sql.SQLException;

/** An object that holds rows in columns: a table or a view. */
@Copyright
public abstract class DataObject extends DbObject
{
    protected DataObject(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        super(name, schema, systemName, systemSchema);
    }

    /** The columns of this object. */
    public abstract DbObjectList getColumnList(DBEnvironment env) throws NotFoundException, NameException, SQLException;
}
