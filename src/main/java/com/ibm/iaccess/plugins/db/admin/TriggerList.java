/*
 * Lists the triggers of one schema from the SYSTRIGGERS catalog view, with the schema and table or
 * view each one fires on and its event and timing. getResultSet filters by TRIGGER_SCHEMA;
 * getDbObject turns a row into a TRIGGER object from its name and text only.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.DbObject;

import java.sql.ResultSet;

/**
 * The triggers of one schema, from QSYS2.SYSTRIGGERS.
 */
public class TriggerList extends AbstractSchemaScopedList
{
    /**
     * SYSTEM_NAME is -1 because no system name column is selected; TEXT is the sixth column, after
     * name, table schema, table, event and timing.
     */
    private static final int NAME = 0, SYSTEM_NAME = -1, TEXT = 5;

    public TriggerList(DBEnvironment env, Schema schema)
    {
        super(env, schema, new CommonActions(env));
        m_stickyColumnsId = getClass().getCanonicalName();
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(300).append("SELECT ");
        addDelimitedNameColumn(sql, "TRIGGER_NAME", AcsMriKeys_db.COLUMN_NAME);
        addDelimitedNameColumn(sql, "EVENT_OBJECT_SCHEMA", AcsMriKeys_db.COLUMN_TABLE_SCHEMA);
        addDelimitedNameColumn(sql, "EVENT_OBJECT_TABLE", AcsMriKeys_db.COLUMN_TABLE_OR_VIEW);
        // Event and timing are shown as the catalog holds them, untranslated.
        addColumn(sql, "EVENT_MANIPULATION", AcsMriKeys_db.COLUMN_EVENT);
        addColumn(sql, "ACTION_TIMING", AcsMriKeys_db.COLUMN_WHEN);
        addColumn(sql, "COALESCE(TRIM(LABEL), '')", AcsMriKeys_db.COLUMN_TEXT, true);
        sql.append("FROM QSYS2").append(m_env.getSeparator()).append("SYSTRIGGERS WHERE TRIGGER_SCHEMA = ? ");
        addOrderByClause(sql);
        return executeListQuery(sql.toString(), getCatalogSchemaName());
    }

    @Override
    public DbObject getDbObject(int row)
    {
        // The table, event and timing columns are not read here; the object gets only its name and
        // text.
        return m_rsTable == null ? null : newObject(row, NAME, SYSTEM_NAME, "TRIGGER", TEXT);
    }
}
