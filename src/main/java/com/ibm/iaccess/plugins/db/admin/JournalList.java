/*
 * Lists the journal objects in a schema's library. getResultSet calls the QSYS2.OBJECT_STATISTICS
 * table function for that library and object type *JRN. getDbObject makes a JOURNAL object from a
 * row's name and text, or gives null while no result table is held.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.objects.DbObject;

import java.sql.ResultSet;

/**
 * The journals in one schema's library, from QSYS2.OBJECT_STATISTICS.
 */
public class JournalList extends AbstractSchemaScopedList
{
    private static final int NAME = 0, TEXT = 4;

    public JournalList(DBEnvironment env, Schema schema)
    {
        super(env, schema, new JournalActions(env));
        m_stickyColumnsId = getClass().getCanonicalName();
        // 4 counts the created-date column from one, whereas NAME and TEXT count from zero (where
        // it is 3). The override names the raw OBJCREATED column in place of the formatted
        // expression that is shown.
        addSortOverride(4, "OBJCREATED");
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(300).append("SELECT ");
        addColumn(sql, "OBJNAME", AcsMriKeys_db.COLUMN_NAME);
        addColumn(sql, "OBJOWNER", AcsMriKeys_db.COLUMN_OWNER);
        addColumn(sql, "OBJDEFINER", AcsMriKeys_db.COLUMN_DEFINER);
        addColumn(sql, formatDateTimeColumn("OBJCREATED"), AcsMriKeys_db.COLUMN_DATE_CREATED);
        addColumn(sql, "COALESCE(TRIM(OBJTEXT), '')", AcsMriKeys_db.COLUMN_TEXT, true);
        sql.append("FROM TABLE(QSYS2").append(m_env.getSeparator()).append("OBJECT_STATISTICS(?, '*JRN')) OS ");
        addOrderByClause(sql);
        // The library is bound as the schema's system name in unquoted form, not as its SQL schema
        // name.
        return executeListQuery(sql.toString(), getSystemSchemaName().toContainer(NameConstants.CATALOG_SYSTEM_NAME_NO_QUOTES));
    }

    @Override
    public DbObject getDbObject(int row)
    {
        // journals have only a system name; the name column holds it
        return m_rsTable == null ? null : newObject(row, NAME, NAME, "JOURNAL", TEXT);
    }
}
