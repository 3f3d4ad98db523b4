/*
 * Lists the SQL views and logical files of one schema from the SYSTABLES catalog view, limited to
 * table types V and L. getResultSet selects the raw TABLE_TYPE as its last column, and getDbObject
 * reads it to mark each View as a logical file or not. Every row becomes a VW object, whichever of
 * the two types it is.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.View;

import java.sql.ResultSet;

/**
 * The views of one schema, SQL views and logical files, from QSYS2.SYSTABLES.
 */
public class ViewList extends AbstractSchemaScopedList
{
    /**
     * TYPE_CODE is the untranslated TABLE_TYPE, selected last so getDbObject can test it for 'L'.
     */
    private static final int NAME = 0, SYSTEM_NAME = 1, TEXT = 4, TYPE_CODE = 5;

    public ViewList(DBEnvironment env, Schema schema)
    {
        super(env, schema, new ViewActions(env));
        m_stickyColumnsId = getClass().getCanonicalName();
        // As in TableList, the last altered column sorts by the ALTEREDTS timestamp instead of its
        // formatted text.
        addSortOverride(4, "ALTEREDTS");
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(300).append("SELECT ");
        addDelimitedNameColumn(sql, "TABLE_NAME", AcsMriKeys_db.COLUMN_NAME);
        addColumn(sql, "SYSTEM_TABLE_NAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
        addColumn(sql, "TABLE_OWNER", AcsMriKeys_db.COLUMN_OWNER);
        addColumn(sql, formatDateTimeColumn("ALTEREDTS"), AcsMriKeys_db.COLUMN_LAST_ALTERED);
        addColumn(sql, "COALESCE(TRIM(LABEL), '')", AcsMriKeys_db.COLUMN_TEXT);
        addColumn(sql, "TABLE_TYPE", AcsMriKeys_db.COLUMN_TYPE, true);
        // Only types V and L are listed, so the type code read in getDbObject is one of these two.
        sql.append("FROM QSYS2").append(m_env.getSeparator()).append("SYSTABLES WHERE TABLE_SCHEMA = ? AND TABLE_TYPE IN ('V', 'L') ");
        addOrderByClause(sql);
        return executeListQuery(sql.toString(), getCatalogSchemaName());
    }

    @Override
    public DbObject getDbObject(int row)
    {
        // With no loaded model there is no row to read, so null is returned.
        View view = m_rsTable == null ? null : (View) newObject(row, NAME, SYSTEM_NAME, "VW", TEXT);
        if (view != null)
        {
            // True only for type L; a V row, or a missing value, gives false.
            view.setReallyALogicalFile("L".equals(stringAt(row, TYPE_CODE)));
        }
        return view;
    }
}
