/*
 * Lists the SQL packages of one schema from the QSYS2.SYSPACKAGE catalog view, with only the
 * shared actions of CommonActions. getResultSet adds the columns in order, and getDbObject reads
 * the name, system name and text at those positions.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.DbObject;

import java.sql.ResultSet;

/**
 * The SQL packages of one schema, from QSYS2.SYSPACKAGE.
 */
public class SqlPackageList extends AbstractSchemaScopedList
{
    /**
     * Positions in the select list: name, system name, and text as the sixth column after default
     * schema, owner and creator.
     */
    private static final int NAME = 0, SYSTEM_NAME = 1, TEXT = 5;

    public SqlPackageList(DBEnvironment env, Schema schema)
    {
        // Packages have no actions of their own, only the common ones.
        super(env, schema, new CommonActions(env));
        m_stickyColumnsId = getClass().getCanonicalName();
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(300).append("SELECT ");
        addDelimitedNameColumn(sql, "PACKAGE_NAME", AcsMriKeys_db.COLUMN_NAME);
        addColumn(sql, "SYSTEM_PACKAGE_NAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
        // The default schema is shown as a delimited name, like the package name.
        addDelimitedNameColumn(sql, "DEFAULT_SCHEMA", AcsMriKeys_db.COLUMN_DEFAULT_SQL_SCHEMA);
        addColumn(sql, "PACKAGE_OWNER", AcsMriKeys_db.COLUMN_OWNER);
        addColumn(sql, "PACKAGE_CREATOR", AcsMriKeys_db.COLUMN_CREATED_BY);
        // A null comment becomes an empty string, and blanks are trimmed.
        addColumn(sql, "COALESCE(TRIM(LONG_COMMENT), '')", AcsMriKeys_db.COLUMN_TEXT, true);
        // Filters on the schema bound as the query's parameter.
        sql.append("FROM QSYS2").append(m_env.getSeparator()).append("SYSPACKAGE WHERE PACKAGE_SCHEMA = ? ");
        addOrderByClause(sql);
        return executeListQuery(sql.toString(), getCatalogSchemaName());
    }

    @Override
    public DbObject getDbObject(int row)
    {
        // Null until a query has filled the result table. Each row becomes an object of type SQL
        // PACKAGE.
        return m_rsTable == null ? null : newObject(row, NAME, SYSTEM_NAME, "SQL PACKAGE", TEXT);
    }
}
