/*
 * Lists the distinct and array types of one schema from the SYSTYPES catalog view, with their
 * source data type and definer. getResultSet filters by TYPESCHEMA and selects the kind as
 * translated text; getDbObject maps that text back to an object type with getTypeFromDisplayType
 * and builds the object from the name, system name and text.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObject;

import java.sql.ResultSet;

/**
 * The user-defined (distinct and array) types of one schema, from QSYS2.SYSTYPES.
 */
public class TypeList extends AbstractSchemaScopedList
{
    /**
     * Model positions in the SELECT order: name, system name, translated kind, then text as the
     * sixth column.
     */
    private static final int NAME = 0, SYSTEM_NAME = 1, TYPE = 2, TEXT = 5;

    public TypeList(DBEnvironment env, Schema schema)
    {
        super(env, schema, new CommonActions(env));
        m_stickyColumnsId = getClass().getCanonicalName();
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(300).append("SELECT ");
        addDelimitedNameColumn(sql, "TYPENAME", AcsMriKeys_db.COLUMN_NAME);
        addColumn(sql, "SYSTNAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
        // METATYPE 'A' is shown as an array type; any other value, including null, is shown as a
        // distinct type.
        addColumn(sql, "CASE METATYPE WHEN 'A' THEN " + Utils.mriAsSqlLiteral(AcsMriKeys_db.ARRAY_TYPE)
                       + " ELSE " + Utils.mriAsSqlLiteral(AcsMriKeys_db.DISTINCT_TYPE) + " END", AcsMriKeys_db.COLUMN_TYPE);
        addColumn(sql, "SOURCETYPE", AcsMriKeys_db.COLUMN_SOURCE_DATA_TYPE);
        addColumn(sql, "DEFINER", AcsMriKeys_db.COLUMN_DEFINER);
        addColumn(sql, "COALESCE(TRIM(LABEL), '')", AcsMriKeys_db.COLUMN_TEXT, true);
        sql.append("FROM QSYS2").append(m_env.getSeparator()).append("SYSTYPES WHERE TYPESCHEMA = ? ");
        addOrderByClause(sql);
        return executeListQuery(sql.toString(), getCatalogSchemaName());
    }

    @Override
    public DbObject getDbObject(int row)
    {
        // The object type depends on the translated kind text matching what getTypeFromDisplayType
        // recognizes.
        return m_rsTable == null ? null : newObject(row, NAME, SYSTEM_NAME, DbObject.getTypeFromDisplayType(stringAt(row, TYPE)), TEXT);
    }
}
