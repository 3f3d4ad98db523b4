/*
 * Lists a schema's procedures. getResultSet selects the PROCEDURE rows of QSYS2.SYSROUTINES for
 * the schema's catalog name, with parameter counts, program location and creation time.
 * getDbObject rebuilds a PR routine from a row's name and specific name, taking the schema names
 * and ASP from the list's schema. A row whose names cannot be read yields null.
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
 * The procedures of one schema, from QSYS2.SYSROUTINES.
 */
public class ProcedureList extends AbstractSchemaScopedList
{
    /**
     * Zero-based select-list positions: name 0, specific name 1, label text 9. Any column added
     * before the label shifts TEXT.
     */
    private static final int NAME = 0, SPECIFIC_NAME = 1, TEXT = 9;

    public ProcedureList(DBEnvironment env, Schema schema)
    {
        super(env, schema, new RoutineActions(env));
        m_stickyColumnsId = getClass().getCanonicalName();
        // 8 counts the creation column from one (it is 7 from zero). The override names raw
        // RTNCREATE in place of the formatted expression that is shown.
        addSortOverride(8, "RTNCREATE");
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(500).append("SELECT ");
        addDelimitedNameColumn(sql, "RTNNAME", AcsMriKeys_db.COLUMN_NAME);
        addDelimitedNameColumn(sql, "SPECNAME", AcsMriKeys_db.COLUMN_SPECIFIC_NAME);
        // Only BODY = 'EXTERNAL' shows the external text; every other value, SQL bodies included,
        // shows the SQL text.
        addColumn(sql, "CASE WHEN BODY = 'EXTERNAL' THEN " + Utils.mriAsSqlLiteral(AcsMriKeys_db.EXTERNAL)
                       + " ELSE " + Utils.mriAsSqlLiteral(AcsMriKeys_db.SQL) + " END", AcsMriKeys_db.COLUMN_TYPE);
        addColumn(sql, "IN_PARMS", AcsMriKeys_db.COLUMN_INPUT_PARAMETERS);
        addColumn(sql, "OUT_PARMS", AcsMriKeys_db.COLUMN_OUTPUT_PARAMETERS);
        addColumn(sql, "INOUT_PARMS", AcsMriKeys_db.COLUMN_INPUT_OUTPUT_PARAMETERS);
        addColumn(sql, "EXTNAME", AcsMriKeys_db.COLUMN_PROGRAM_LOCATION);
        addColumn(sql, formatDateTimeColumn("RTNCREATE"), AcsMriKeys_db.COLUMN_DATE_CREATED);
        addColumn(sql, "DEFINER", AcsMriKeys_db.COLUMN_DEFINER);
        addColumn(sql, "COALESCE(TRIM(LABEL), '')", AcsMriKeys_db.COLUMN_TEXT, true);
        // The RTNTYPE filter keeps functions, which share this catalog view, out of the list.
        sql.append("FROM QSYS2").append(m_env.getSeparator()).append("SYSROUTINES WHERE RTNSCHEMA = ? AND RTNTYPE = 'PROCEDURE' ");
        addOrderByClause(sql);
        return executeListQuery(sql.toString(), getCatalogSchemaName());
    }

    @Override
    public DbObject getDbObject(int row)
    {
        if (m_rsTable == null)
        {
            return null;
        }
        try
        {
            // The specific name goes along because procedures may be overloaded: several can share
            // a name and differ only in their specific name.
            DbObject procedure = DbObjectFactory.createRoutine(sqlNameAt(row, NAME), m_schema.getName(), sqlNameAt(row, SPECIFIC_NAME), m_schema.getSystemName(), "PR");
            procedure.setText(stringAt(row, TEXT));
            procedure.setAsp(m_schema.getAsp());
            return procedure;
        }
        catch (NameException e)
        {
            // A name that fails to parse is logged at info level, and that row gives no object
            // instead of the exception propagating.
            AcsLogUtil.logInfo(e);
            return null;
        }
    }
}
