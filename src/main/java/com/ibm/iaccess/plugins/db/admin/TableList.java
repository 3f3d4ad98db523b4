/*
 * Lists the tables of one schema: getResultSet builds a SELECT over the SYSTABLES catalog view,
 * limited to table types T, P and M, and getDbObject turns one row of the loaded model back into a
 * Table. The inherited helpers add each column with its heading, the ORDER BY and the query
 * execution, and fill m_rsTable, which the row accessors read. The column constants must follow
 * the order in which getResultSet adds its columns, or getDbObject reads the wrong values.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.Table;

import java.sql.ResultSet;

/**
 * The tables (and materialized query tables) of one schema, from QSYS2.SYSTABLES.
 */
public class TableList extends AbstractSchemaScopedList
{
    /** Model columns (0 based) in the SELECT order of getResultSet. */
    private static final int NAME = 0, SYSTEM_NAME = 1, TYPE = 2, PARTITIONED = 3, TEXT = 6;

    public TableList(DBEnvironment env, Schema schema)
    {
        super(env, schema, new TableActions(env));
        // The class's canonical name is the key under which this list's sticky column settings are
        // kept.
        m_stickyColumnsId = getClass().getCanonicalName();
        // last altered sorts by the timestamp, not its formatted text
        addSortOverride(6, "ALTEREDTS");
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(400).append("SELECT ");
        addDelimitedNameColumn(sql, "TABLE_NAME", AcsMriKeys_db.COLUMN_NAME);
        addColumn(sql, "SYSTEM_TABLE_NAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
        // The type is selected as translated text; getDbObject maps it back with
        // getTypeFromDisplayType, so both must use the same texts.
        addColumn(sql, "CASE TABLE_TYPE WHEN 'M' THEN " + Utils.mriAsSqlLiteral(AcsMriKeys_db.TABLE_MATERIALIZED_QUERY)
                       + " ELSE " + Utils.mriAsSqlLiteral(AcsMriKeys_db.TABLE) + " END", AcsMriKeys_db.COLUMN_TYPE);
        // Shown as translated yes or no text, which getDbObject compares with the translated Yes.
        addYesNoColumn(sql, "PART_TABLE", false, AcsMriKeys_db.COLUMN_PARTITIONS);
        addColumn(sql, "TABLE_OWNER", AcsMriKeys_db.COLUMN_OWNER);
        addColumn(sql, formatDateTimeColumn("ALTEREDTS"), AcsMriKeys_db.COLUMN_LAST_ALTERED);
        // A null label becomes empty text, so the TEXT column never reads as null.
        addColumn(sql, "COALESCE(TRIM(LABEL), '')", AcsMriKeys_db.COLUMN_TEXT, true);
        // The schema is a bind parameter, filled by executeListQuery with the catalog form of the
        // schema name.
        sql.append("FROM QSYS2").append(m_env.getSeparator()).append("SYSTABLES WHERE TABLE_SCHEMA = ? AND TABLE_TYPE IN ('T', 'P', 'M') ");
        addOrderByClause(sql);
        return executeListQuery(sql.toString(), getCatalogSchemaName());
    }

    @Override
    public DbObject getDbObject(int row)
    {
        // With no loaded model there is no row to read, so null is returned.
        Table table = m_rsTable == null ? null : (Table) newObject(row, NAME, SYSTEM_NAME, DbObject.getTypeFromDisplayType(stringAt(row, TYPE)), TEXT);
        if (table != null)
        {
            // Partitioned only when the column text equals the translated Yes exactly; any other
            // text, such as No, leaves it false.
            table.setPartitioned(Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES).equals(stringAt(row, PARTITIONED)));
        }
        return table;
    }
}
