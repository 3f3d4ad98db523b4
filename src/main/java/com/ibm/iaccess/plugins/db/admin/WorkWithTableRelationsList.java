/*
 * Lists every object tied to one table in a single query. Five branches joined by UNION ALL cover
 * dependent views and MQTs, indexes, constraints, triggers and aliases over the table. Each branch
 * yields the same six columns, named N, S, C, T, O and X inside a derived table, and the outer
 * SELECT reads them by those names. getDbObject passes the column indexes to
 * WorkWithIndexesList.relatedObject to build the object for a row.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.Table;

import java.sql.ResultSet;

/**
 * The objects that depend on one table: views and MQTs over it, its indexes, constraints and
 * triggers, and the aliases for it.
 */
public class WorkWithTableRelationsList extends AbstractList
{
    /**
     * Positions of the outer SELECT columns: name 0, system name 1, schema 2, type 3, owner 4 and
     * text 5.
     */
    private static final int NAME = 0, SYSTEM_NAME = 1, SCHEMA = 2, TYPE = 3, TEXT = 5;
    private final Table m_table;

    public WorkWithTableRelationsList(DBEnvironment env, Table table)
    {
        super(env, new AllObjectActions(env));
        m_table = table;
        m_stickyColumnsId = getClass().getCanonicalName();
        // by type, then by name
        m_sortColumns = new SortColumn[] { new SortColumn(4, true), new SortColumn(1, true) };
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        // Runs before the names below are read from m_table.
        WorkWithIndexesList.retrieveTable(m_table, m_env);
        // The schema qualifier for every catalog view in the query, built once with the
        // connection's separator.
        String q = "QSYS2" + m_env.getSeparator();
        StringBuilder sql = new StringBuilder(1500).append("SELECT ");
        addDelimitedNameColumn(sql, "N", AcsMriKeys_db.COLUMN_NAME);
        addColumn(sql, "S", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
        addDelimitedNameColumn(sql, "C", AcsMriKeys_db.COLUMN_SCHEMA);
        addColumn(sql, "T", AcsMriKeys_db.COLUMN_TYPE);
        addColumn(sql, "O", AcsMriKeys_db.COLUMN_OWNER);
        addColumn(sql, "COALESCE(TRIM(X), '')", AcsMriKeys_db.COLUMN_TEXT, true);
        // Dependent views come from SYSVIEWDEP joined to SYSTABLES; a type of 'M' gets the MQT
        // label, and every other type gets the view label.
        sql.append("FROM (SELECT T.TABLE_NAME N, T.SYSTEM_TABLE_NAME S, T.TABLE_SCHEMA C, CASE T.TABLE_TYPE WHEN 'M' THEN ")
           .append(Utils.mriAsSqlLiteral(AcsMriKeys_db.TABLE_MATERIALIZED_QUERY)).append(" ELSE ").append(Utils.mriAsSqlLiteral(AcsMriKeys_db.VIEW))
           .append(" END T, T.TABLE_OWNER O, T.LABEL X FROM ").append(q).append("SYSVIEWDEP D JOIN ").append(q)
           .append("SYSTABLES T ON T.TABLE_SCHEMA = D.VIEW_SCHEMA AND T.TABLE_NAME = D.VIEW_NAME WHERE D.OBJECT_SCHEMA = ? AND D.OBJECT_NAME = ? ");
        sql.append("UNION ALL SELECT INDEX_NAME, SYSTEM_INDEX_NAME, INDEX_SCHEMA, ").append(Utils.mriAsSqlLiteral(AcsMriKeys_db.INDEX))
           .append(", INDEX_OWNER, INDEX_TEXT FROM ").append(q).append("SYSINDEXES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? ");
        // Constraints and triggers have no system name or owner here, so '' fills those slots and
        // keeps six columns in each branch, as UNION ALL requires.
        sql.append("UNION ALL SELECT CONSTRAINT_NAME, '', CONSTRAINT_SCHEMA, ").append(WorkWithIndexesList.constraintTypeCase("CONSTRAINT_TYPE"))
           .append(", '', CONSTRAINT_TEXT FROM ").append(q).append("SYSCST WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? ");
        sql.append("UNION ALL SELECT TRIGGER_NAME, '', TRIGGER_SCHEMA, ").append(Utils.mriAsSqlLiteral(AcsMriKeys_db.TRIGGER))
           .append(", '', LABEL FROM ").append(q).append("SYSTRIGGERS WHERE EVENT_OBJECT_SCHEMA = ? AND EVENT_OBJECT_TABLE = ? ");
        // Aliases are the SYSTABLES rows of type 'A' whose base table is this table.
        sql.append("UNION ALL SELECT TABLE_NAME, SYSTEM_TABLE_NAME, TABLE_SCHEMA, ").append(Utils.mriAsSqlLiteral(AcsMriKeys_db.ALIAS_FOR_TABLE))
           .append(", TABLE_OWNER, LABEL FROM ").append(q).append("SYSTABLES WHERE TABLE_TYPE = 'A' AND BASE_TABLE_SCHEMA = ? AND BASE_TABLE_NAME = ?) O ");
        addOrderByClause(sql);
        String schema = m_table.getSchema().toContainer(NameConstants.CATALOG_SQL_NAME);
        String name = m_table.getName().toContainer(NameConstants.CATALOG_SQL_NAME);
        // Ten arguments, a schema and name pair for each of the five branches, in the order the ?
        // markers appear.
        return executeListQuery(sql.toString(), schema, name, schema, name, schema, name, schema, name, schema, name);
    }

    @Override
    public DbObject getDbObject(int row)
    {
        // With no rows loaded yet there is no object, so null is returned.
        return m_rsTable == null ? null : WorkWithIndexesList.relatedObject(this, row, m_table, NAME, SYSTEM_NAME, SCHEMA, TYPE, TEXT);
    }
}
