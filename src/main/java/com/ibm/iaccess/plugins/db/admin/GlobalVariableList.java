/*
 * Lists a schema's global variables. getResultSet builds one SELECT over QSYS2.SYSVARIABLES, with
 * the schema's catalog name bound to the single marker. getDbObject turns a row back into a
 * GLOBALVARIABLE object from its name, system name and text columns, or gives null while no result
 * table is held.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.DbObject;

import java.sql.ResultSet;

/**
 * The global variables of one schema, from QSYS2.SYSVARIABLES.
 */
public class GlobalVariableList extends AbstractSchemaScopedList
{
    /**
     * Zero-based positions in the select list built below: name 0, system name 1, label text 4,
     * with data type and definer at 2 and 3. Adding or moving a column there means shifting these.
     */
    private static final int NAME = 0, SYSTEM_NAME = 1, TEXT = 4;

    public GlobalVariableList(DBEnvironment env, Schema schema)
    {
        super(env, schema, new CommonActions(env));
        m_stickyColumnsId = getClass().getCanonicalName();
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(300).append("SELECT ");
        addDelimitedNameColumn(sql, "VARIABLE_NAME", AcsMriKeys_db.COLUMN_NAME);
        addColumn(sql, "SYSTEM_VAR_NAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
        addColumn(sql, "DATA_TYPE", AcsMriKeys_db.COLUMN_DATA_TYPE);
        addColumn(sql, "VARIABLE_DEFINER", AcsMriKeys_db.COLUMN_DEFINER);
        addColumn(sql, "COALESCE(TRIM(LABEL), '')", AcsMriKeys_db.COLUMN_TEXT, true);
        sql.append("FROM QSYS2").append(m_env.getSeparator()).append("SYSVARIABLES WHERE VARIABLE_SCHEMA = ? ");
        addOrderByClause(sql);
        return executeListQuery(sql.toString(), getCatalogSchemaName());
    }

    @Override
    public DbObject getDbObject(int row)
    {
        return m_rsTable == null ? null : newObject(row, NAME, SYSTEM_NAME, "GLOBALVARIABLE", TEXT);
    }
}
