/*
 * Lists the sequences of one schema from the QSYS2.SYSSEQUENCES catalog view, and turns a row into
 * a sequence object. getResultSet builds the select list one column at a time, so each column's
 * position is its order of addition. getDbObject reads the name, system name and text at those
 * positions.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.DbObject;

import java.sql.ResultSet;

/**
 * The sequences of one schema, from QSYS2.SYSSEQUENCES.
 */
public class SequenceList extends AbstractSchemaScopedList
{
    /**
     * Positions in the select list: name first, system name second, text sixth.
     */
    private static final int NAME = 0, SYSTEM_NAME = 1, TEXT = 5;

    public SequenceList(DBEnvironment env, Schema schema)
    {
        super(env, schema, new SequenceActions(env));
        m_stickyColumnsId = getClass().getCanonicalName();
        addSortOverride(5, "LAST_ALTERED_TIMESTAMP");
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(300).append("SELECT ");
        addDelimitedNameColumn(sql, "SEQUENCE_NAME", AcsMriKeys_db.COLUMN_NAME);
        addColumn(sql, "SYSTEM_SEQ_NAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
        addColumn(sql, "DATA_TYPE", AcsMriKeys_db.COLUMN_DATA_TYPE);
        addColumn(sql, "SEQUENCE_DEFINER", AcsMriKeys_db.COLUMN_DEFINER);
        addColumn(sql, formatDateTimeColumn("LAST_ALTERED_TIMESTAMP"), AcsMriKeys_db.COLUMN_LAST_ALTERED);
        // Surrounding blanks are trimmed, and a null text becomes an empty string.
        addColumn(sql, "COALESCE(TRIM(SEQUENCE_TEXT), '')", AcsMriKeys_db.COLUMN_TEXT, true);
        // The environment's separator joins QSYS2 and the view name, and the schema is a bound
        // parameter.
        sql.append("FROM QSYS2").append(m_env.getSeparator()).append("SYSSEQUENCES WHERE SEQUENCE_SCHEMA = ? ");
        addOrderByClause(sql);
        // The single parameter is the schema's catalog name.
        return executeListQuery(sql.toString(), getCatalogSchemaName());
    }

    @Override
    public DbObject getDbObject(int row)
    {
        // Null until a query has filled the result table.
        return m_rsTable == null ? null : newObject(row, NAME, SYSTEM_NAME, "SEQUENCE", TEXT);
    }
}
