/*
 * Lists a schema's indexes. getResultSet selects from QSYS2.SYSINDEXES where INDEX_SCHEMA matches
 * the schema's catalog name, showing each index's table and its kind as translated text.
 * getDbObject rebuilds an IX object from a row's name, system name and text. uniqueCase is static
 * and package-visible, so it needs no list instance.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObject;

import java.sql.ResultSet;

/**
 * The indexes of one schema, from QSYS2.SYSINDEXES.
 */
public class IndexList extends AbstractSchemaScopedList
{
    /**
     * Zero-based positions in the select list: name 0, system name 1, text 6. Table schema, table,
     * kind and owner sit between them, so inserting a column before the text moves TEXT.
     */
    private static final int NAME = 0, SYSTEM_NAME = 1, TEXT = 6;

    public IndexList(DBEnvironment env, Schema schema)
    {
        super(env, schema, new IndexActions(env));
        m_stickyColumnsId = getClass().getCanonicalName();
    }

    /** The index kind of an IS_UNIQUE catalog value, as translated text. */
    static String uniqueCase(String column)
    {
        // A simple CASE on the column's code. 'U', 'V' and 'E' map to their own texts, and
        // anything else, a NULL included since it matches no WHEN, maps to the not-unique text.
        // For example, IS_UNIQUE = 'V' shows the unique-where-not-null text. The texts are
        // embedded as SQL literals, so the query returns them ready to show.
        return "CASE " + column + " WHEN 'U' THEN " + Utils.mriAsSqlLiteral(AcsMriKeys_db.UNIQUE)
             + " WHEN 'V' THEN " + Utils.mriAsSqlLiteral(AcsMriKeys_db.UNIQUE_WHERE_NOT_NULL)
             + " WHEN 'E' THEN " + Utils.mriAsSqlLiteral(AcsMriKeys_db.ENCODED_VECTOR)
             + " ELSE " + Utils.mriAsSqlLiteral(AcsMriKeys_db.NOT_UNIQUE) + " END";
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(400).append("SELECT ");
        addDelimitedNameColumn(sql, "INDEX_NAME", AcsMriKeys_db.COLUMN_NAME);
        addColumn(sql, "SYSTEM_INDEX_NAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
        addDelimitedNameColumn(sql, "TABLE_SCHEMA", AcsMriKeys_db.COLUMN_TABLE_SCHEMA);
        addDelimitedNameColumn(sql, "TABLE_NAME", AcsMriKeys_db.COLUMN_TABLE);
        addColumn(sql, uniqueCase("IS_UNIQUE"), AcsMriKeys_db.INDEX_TYPE);
        addColumn(sql, "INDEX_OWNER", AcsMriKeys_db.COLUMN_OWNER);
        addColumn(sql, "COALESCE(TRIM(INDEX_TEXT), '')", AcsMriKeys_db.COLUMN_TEXT, true);
        sql.append("FROM QSYS2").append(m_env.getSeparator()).append("SYSINDEXES WHERE INDEX_SCHEMA = ? ");
        addOrderByClause(sql);
        return executeListQuery(sql.toString(), getCatalogSchemaName());
    }

    @Override
    public DbObject getDbObject(int row)
    {
        return m_rsTable == null ? null : newObject(row, NAME, SYSTEM_NAME, "IX", TEXT);
    }
}
