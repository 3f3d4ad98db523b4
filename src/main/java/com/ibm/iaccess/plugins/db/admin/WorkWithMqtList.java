/*
 * Lists the materialized query tables that depend on one table or view. getResultSet builds a
 * query that joins the catalog's view-dependency rows to SYSTABLES and keeps only rows whose table
 * type is 'M'. It binds the query to the object's schema, its name and the scope's catalog type.
 * getDbObject turns one row of the loaded result into a Table. The order of the SELECT columns
 * fixes the row indexes held in the constants.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.Table;

import java.sql.ResultSet;

/**
 * The materialized query tables that refer to one table or view, from QSYS2.SYSVIEWDEP.
 */
public class WorkWithMqtList extends AbstractList
{
    /** The kind of object the MQTs refer to. */
    public enum Scope
    {
        /**
         * Each constant's string is compared with D.OBJECT_TYPE, so it must match the catalog's
         * spelling exactly.
         */
        TABLE("TABLE"), VIEW("VIEW");

        private final String m_catalogType;

        Scope(String catalogType)
        {
            m_catalogType = catalogType;
        }
    }

    /**
     * Zero-based positions of the SELECT columns: name 0, system name 1, schema 2, owner 3 and
     * text 4; the owner is listed but not read back, which is why 3 is skipped.
     */
    private static final int NAME = 0, SYSTEM_NAME = 1, SCHEMA = 2, TEXT = 4;
    private final Scope m_scope;
    private final DbObject m_object;

    public WorkWithMqtList(DBEnvironment env, Scope scope, DbObject object)
    {
        super(env, new TableActions(env));
        m_scope = scope;
        m_object = object;
        // Keyed by the canonical class name, so each list class gets its own id.
        m_stickyColumnsId = getClass().getCanonicalName();
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(500).append("SELECT ");
        addDelimitedNameColumn(sql, "T.TABLE_NAME", AcsMriKeys_db.COLUMN_NAME);
        addColumn(sql, "T.SYSTEM_TABLE_NAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
        addDelimitedNameColumn(sql, "T.TABLE_SCHEMA", AcsMriKeys_db.COLUMN_SCHEMA);
        addColumn(sql, "T.TABLE_OWNER", AcsMriKeys_db.COLUMN_OWNER);
        // COALESCE over TRIM turns a null label into an empty string, so the text column is never
        // null.
        addColumn(sql, "COALESCE(TRIM(T.LABEL), '')", AcsMriKeys_db.COLUMN_TEXT, true);
        // The separator from the environment goes between QSYS2 and each catalog view name, so the
        // qualifier follows the connection's naming.
        sql.append("FROM QSYS2").append(m_env.getSeparator()).append("SYSVIEWDEP D JOIN QSYS2").append(m_env.getSeparator())
           .append("SYSTABLES T ON T.TABLE_SCHEMA = D.VIEW_SCHEMA AND T.TABLE_NAME = D.VIEW_NAME ")
           .append("WHERE T.TABLE_TYPE = 'M' AND D.OBJECT_SCHEMA = ? AND D.OBJECT_NAME = ? AND D.OBJECT_TYPE = ? ");
        addOrderByClause(sql);
        // The three arguments fill the ? markers in order: schema, name, then object type; both
        // names are converted to their catalog SQL form first.
        return executeListQuery(sql.toString(), m_object.getSchema().toContainer(NameConstants.CATALOG_SQL_NAME),
                                m_object.getName().toContainer(NameConstants.CATALOG_SQL_NAME), m_scope.m_catalogType);
    }

    @Override
    public DbObject getDbObject(int row)
    {
        // Before any query has loaded rows there is nothing to read, so null is returned.
        if (m_rsTable == null)
        {
            return null;
        }
        try
        {
            // The factory gets the type code "MQ" and no fourth value, and its result is cast to
            // Table.
            Table mqt = (Table) DbObjectFactory.create(sqlNameAt(row, NAME), sqlNameAt(row, SCHEMA), systemNameAt(row, SYSTEM_NAME), null, "MQ");
            mqt.setText(stringAt(row, TEXT));
            return mqt;
        }
        catch (NameException e)
        {
            // A name the catalog returns that cannot be parsed is logged at info level, and the
            // row yields null instead of an exception.
            AcsLogUtil.logInfo(e);
            return null;
        }
    }
}
