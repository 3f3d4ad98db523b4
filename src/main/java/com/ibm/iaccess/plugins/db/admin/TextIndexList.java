/*
 * Lists the text indexes of one schema, with the schema and table each one indexes, from the
 * SYSTEXTINDEXES catalog view. getResultSet builds the query filtered by INDEXSCHEMA; getDbObject
 * makes an OmniFindTextIndex from a row and then sets its table schema and table name from the
 * same row. A name that fails to parse is logged, and the index is still returned.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.OmniFindTextIndex;

import java.sql.ResultSet;

/**
 * The text indexes of one schema, from QSYS2.SYSTEXTINDEXES.
 */
public class TextIndexList extends AbstractSchemaScopedList
{
    /**
     * Model positions in the order getResultSet selects them: index name, table schema, table
     * name, text.
     */
    private static final int NAME = 0, TABLE_SCHEMA = 1, TABLE_NAME = 2, TEXT = 3;

    public TextIndexList(DBEnvironment env, Schema schema)
    {
        super(env, schema, new TextIndexActions(env));
        m_stickyColumnsId = getClass().getCanonicalName();
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(300).append("SELECT ");
        addDelimitedNameColumn(sql, "INDEXNAME", AcsMriKeys_db.COLUMN_NAME);
        addDelimitedNameColumn(sql, "TABLESCHEMA", AcsMriKeys_db.COLUMN_TABLE_SCHEMA);
        addDelimitedNameColumn(sql, "TABLENAME", AcsMriKeys_db.COLUMN_TABLE);
        addColumn(sql, "COALESCE(TRIM(REMARKS), '')", AcsMriKeys_db.COLUMN_TEXT, true);
        sql.append("FROM QSYS2").append(m_env.getSeparator()).append("SYSTEXTINDEXES WHERE INDEXSCHEMA = ? ");
        addOrderByClause(sql);
        return executeListQuery(sql.toString(), getCatalogSchemaName());
    }

    @Override
    public DbObject getDbObject(int row)
    {
        // -1 stands for the system name column, which this query does not select.
        OmniFindTextIndex index = m_rsTable == null ? null : (OmniFindTextIndex) newObject(row, NAME, -1, "OMNIFINDTEXTINDEX", TEXT);
        if (index != null)
        {
            try
            {
                // If a name fails to parse, only the fields set before the failure hold values;
                // for example, a bad table name leaves tableSchema set and tableName as it was.
                index.tableSchema = sqlNameAt(row, TABLE_SCHEMA);
                index.tableName = sqlNameAt(row, TABLE_NAME);
            }
            catch (NameException e)
            {
                // Only logged; the index is returned anyway, without the table names that failed.
                AcsLogUtil.logInfo(e);
            }
        }
        return index;
    }
}
