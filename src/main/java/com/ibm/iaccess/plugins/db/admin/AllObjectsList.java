/*
 * Lists every SQL object of one schema with a single UNION ALL over the QSYS2 catalog views, then
 * rebuilds an object for each row. The type text in the query is localized, so getDbObject maps it
 * back to a type code before creating the object. Routines are built separately because their
 * system-name column holds the specific name.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;

import java.sql.ResultSet;

/**
 * All SQL objects of one schema: the rows of the catalog views for tables, views and aliases,
 * indexes, sequences, routines, types and global variables.
 */
public class AllObjectsList extends AbstractSchemaScopedList
{
    /**
     * Column positions in the result; position 3 holds the owner and is not read here.
     */
    private static final int NAME = 0, SYSTEM_NAME = 1, TYPE = 2, TEXT = 4;

    public AllObjectsList(DBEnvironment env, Schema schema)
    {
        super(env, schema, new AllObjectActions(env));
        // Sticky columns are keyed by the class name, so every instance of this list shares the
        // same column settings.
        m_stickyColumnsId = getClass().getCanonicalName();
    }

    private static String lit(String mriKey)
    {
        // Localized text as a SQL literal, so the type column holds display text straight from the
        // query.
        return Utils.mriAsSqlLiteral(mriKey);
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        // Qualifier for the catalog views, built with the environment's separator.
        String q = "QSYS2" + m_env.getSeparator();
        StringBuilder sql = new StringBuilder(1500).append("SELECT ");
        addDelimitedNameColumn(sql, "N", AcsMriKeys_db.COLUMN_NAME);
        addColumn(sql, "S", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
        addColumn(sql, "T", AcsMriKeys_db.COLUMN_TYPE);
        addColumn(sql, "O", AcsMriKeys_db.COLUMN_OWNER);
        // Null or blank labels become empty text.
        addColumn(sql, "COALESCE(TRIM(X), '')", AcsMriKeys_db.COLUMN_TEXT, true);
        // Table types M, V, L and A map to materialized query table, view, view and alias; any
        // other type shows as table.
        sql.append("FROM (SELECT TABLE_NAME N, SYSTEM_TABLE_NAME S, CASE TABLE_TYPE WHEN 'M' THEN ").append(lit(AcsMriKeys_db.TABLE_MATERIALIZED_QUERY))
           .append(" WHEN 'V' THEN ").append(lit(AcsMriKeys_db.VIEW)).append(" WHEN 'L' THEN ").append(lit(AcsMriKeys_db.VIEW))
           .append(" WHEN 'A' THEN ").append(lit(AcsMriKeys_db.ALIAS)).append(" ELSE ").append(lit(AcsMriKeys_db.TABLE))
           .append(" END T, TABLE_OWNER O, LABEL X FROM ").append(q).append("SYSTABLES WHERE TABLE_SCHEMA = ? ");
        sql.append("UNION ALL SELECT INDEX_NAME, SYSTEM_INDEX_NAME, ").append(lit(AcsMriKeys_db.INDEX))
           .append(", INDEX_OWNER, INDEX_TEXT FROM ").append(q).append("SYSINDEXES WHERE INDEX_SCHEMA = ? ");
        sql.append("UNION ALL SELECT SEQUENCE_NAME, SYSTEM_SEQ_NAME, ").append(lit(AcsMriKeys_db.SEQUENCE))
           .append(", SEQUENCE_DEFINER, SEQUENCE_TEXT FROM ").append(q).append("SYSSEQUENCES WHERE SEQUENCE_SCHEMA = ? ");
        sql.append("UNION ALL SELECT RTNNAME, SPECNAME, CASE RTNTYPE WHEN 'FUNCTION' THEN ").append(lit(AcsMriKeys_db.FUNCTION))
           .append(" ELSE ").append(lit(AcsMriKeys_db.PROCEDURE)).append(" END, DEFINER, LABEL FROM ").append(q).append("SYSROUTINES WHERE RTNSCHEMA = ? ");
        sql.append("UNION ALL SELECT TYPENAME, SYSTNAME, CASE METATYPE WHEN 'A' THEN ").append(lit(AcsMriKeys_db.ARRAY_TYPE))
           .append(" ELSE ").append(lit(AcsMriKeys_db.DISTINCT_TYPE)).append(" END, DEFINER, LABEL FROM ").append(q).append("SYSTYPES WHERE TYPESCHEMA = ? ");
        sql.append("UNION ALL SELECT VARIABLE_NAME, SYSTEM_VAR_NAME, ").append(lit(AcsMriKeys_db.GLOBAL_VARIABLE))
           .append(", VARIABLE_DEFINER, LABEL FROM ").append(q).append("SYSVARIABLES WHERE VARIABLE_SCHEMA = ?) O ");
        addOrderByClause(sql);
        String schema = getCatalogSchemaName();
        // Each of the six branches has one schema marker, so the same schema is bound six times. A
        // new branch needs another argument here.
        return executeListQuery(sql.toString(), schema, schema, schema, schema, schema, schema);
    }

    @Override
    public DbObject getDbObject(int row)
    {
        if (m_rsTable == null)
        {
            // No object can be built before any rows are loaded.
            return null;
        }
        String type = DbObject.getTypeFromDisplayType(stringAt(row, TYPE));
        // All types except functions (FU) and procedures (PR) are built from the name, system
        // name, type and text columns.
        if (!"FU".equals(type) && !"PR".equals(type))
        {
            return newObject(row, NAME, SYSTEM_NAME, type, TEXT);
        }
        try
        {
            // routines carry their specific name in the system name column
            DbObject routine = DbObjectFactory.createRoutine(sqlNameAt(row, NAME), m_schema.getName(), sqlNameAt(row, SYSTEM_NAME), m_schema.getSystemName(), type);
            routine.setText(stringAt(row, TEXT));
            return routine;
        }
        catch (NameException e)
        {
            // A name that cannot be parsed is logged, and the row yields no object.
            AcsLogUtil.logInfo(e);
            return null;
        }
    }
}
