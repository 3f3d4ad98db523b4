package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;

import java.sql.SQLException;

/** A text search index over a column of a table (catalog QSYS2.SYSTEXTINDEXES). */
@Copyright
public class OmniFindTextIndex extends DbObject
{
    public SQLIdentifier tableName = null;
    public SQLIdentifier tableSchema = null;

    protected OmniFindTextIndex(SQLIdentifier name, SQLIdentifier schema)
    {
        super(name, schema, null, null);
        m_type = "OMNIFINDTEXTINDEX";
    }

    @Override
    public String getDisplayType()
    {
        return Utils.mri(AcsMriKeys_db.TEXT_INDEX);
    }

    /** Reads the index's table and text again from the catalog. */
    @Override
    public void retrieveData(DBEnvironment env) throws NotFoundException, NameException, SQLException
    {
        for (DbObject o : DbObjectList.getTextIndexes(env, null, null))
        {
            if (o.equals(this))
            {
                OmniFindTextIndex i = (OmniFindTextIndex) o;
                tableName = i.tableName;
                tableSchema = i.tableSchema;
                setAsp(i.getAsp());
                setText(i.getText());
                return;
            }
        }
        throw new NotFoundException(this, env);
    }
}
