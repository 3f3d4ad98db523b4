/*
 * Lists the members of one table, with their row counts, deleted row counts and data size, from
 * the SYSPARTITIONSTAT catalog view. getResultSet filters by the table's system schema and system
 * name; getDbObject builds a TablePartition for a row, linked to m_table and holding its partition
 * number. The partition's kind comes from whether m_table is hash partitioned, never from the row.
 * A member name that can't be turned into a system name is logged, and that row yields null.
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
import com.ibm.iaccess.plugins.db.objects.TablePartition;

import java.sql.ResultSet;

/**
 * The partitions (members) of one table, from QSYS2.SYSPARTITIONSTAT.
 */
public class TablePartitionList extends AbstractList
{
    /**
     * Model positions of the member name and partition number, the first two columns selected.
     */
    private static final int NAME = 0, NUMBER = 1;
    private final Table m_table;

    public TablePartitionList(DBEnvironment env, Table table)
    {
        super(env, new TablePartitionActions(env));
        m_table = table;
        m_stickyColumnsId = getClass().getCanonicalName();
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(300).append("SELECT ");
        addColumn(sql, "SYSTEM_TABLE_MEMBER", AcsMriKeys_db.COLUMN_NAME);
        addColumn(sql, "PARTITION_NUMBER", AcsMriKeys_db.COLUMN_PARTITION);
        // The formatted count and size columns are for display only; getDbObject never reads them.
        addColumn(sql, formatNumericColumn("NUMBER_ROWS"), AcsMriKeys_db.COLUMN_ROW_COUNT);
        addColumn(sql, formatNumericColumn("NUMBER_DELETED_ROWS"), AcsMriKeys_db.COLUMN_DELETED_ROW_COUNT);
        addColumn(sql, formatNumericColumn("DATA_SIZE"), AcsMriKeys_db.COLUMN_SIZE, true);
        // Both filters use system names, so both parameters are the table's system schema and name
        // in catalog form.
        sql.append("FROM QSYS2").append(m_env.getSeparator()).append("SYSPARTITIONSTAT WHERE SYSTEM_TABLE_SCHEMA = ? AND SYSTEM_TABLE_NAME = ? ");
        addOrderByClause(sql);
        return executeListQuery(sql.toString(), m_table.getSystemSchema().toContainer(NameConstants.CATALOG_SYSTEM_NAME),
                                m_table.getSystemName().toContainer(NameConstants.CATALOG_SYSTEM_NAME));
    }

    @Override
    public DbObject getDbObject(int row)
    {
        // With no loaded model there is no row to read, so null is returned.
        if (m_rsTable == null)
        {
            return null;
        }
        try
        {
            // For a hash-partitioned table the kind is HASHPARTITION; for any other table it is
            // RANGEPARTITION.
            TablePartition partition = DbObjectFactory.createTablePartition(systemNameAt(row, NAME), m_table.isHashPartitioned() ? "HASHPARTITION" : "RANGEPARTITION");
            partition.setTableObject(m_table);
            // The partition number is passed on as the text the model holds.
            partition.setPartitionNumber(stringAt(row, NUMBER));
            return partition;
        }
        catch (NameException e)
        {
            // The bad name is logged at info level and null is returned, so callers must allow a
            // null object.
            AcsLogUtil.logInfo(e);
            return null;
        }
    }
}
