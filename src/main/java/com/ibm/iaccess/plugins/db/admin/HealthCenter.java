/*
 * Shows the database's recorded size and environment limits in a list window of their own. launch
 * is the only way in, since the constructor is private. On a pooled daemon thread it opens a
 * DBEnvironment for the system and database, builds the window title from it and hands a new list
 * to DbListView. getResultSet then supplies every QSYS2.SYSLIMITS row, unfiltered, and getDbObject
 * gives no object for any row.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObject;

import java.awt.Component;
import java.sql.ResultSet;

/**
 * The health center of a database: the size and environment limits the system has recorded, from
 * QSYS2.SYSLIMITS, in a window of their own.
 */
public class HealthCenter extends AbstractList
{
    private HealthCenter(DBEnvironment env)
    {
        super(env);
        m_stickyColumnsId = getClass().getCanonicalName();
    }

    /** Opens the health center of a database of a system; errors are shown. */
    public static void launch(final AcsSystemConfig system, final String database, final Component parent)
    {
        // The environment is created off the caller's thread, so launch returns without waiting
        // for the connection. The parameters are final because the anonymous Runnable reads them.
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
        {
            public void run()
            {
                try
                {
                    DBEnvironment env = DBEnvironment.newInstance(system, database, parent);
                    String title = Utils.mri(AcsMriKeys_db.HEALTH_CENTER) + " - " + env.getSystemAndDBForPanelTitle();
                    new DbListView(new HealthCenter(env), title, DbObject.getIcon("SCHEMA", null)).showInWindow(title, env, parent);
                }
                catch (Exception e)
                {
                    // Any failure, whether in connecting or in building the view, is shown against
                    // the parent component, since run cannot throw a checked exception.
                    AcsMsgUtil.msg(parent, e);
                }
            }
        });
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(300).append("SELECT ");
        addColumn(sql, formatDateTimeColumn("LAST_CHANGE_TIMESTAMP"), AcsMriKeys_db.COLUMN_LAST_CHANGED);
        addColumn(sql, "LIMIT_CATEGORY", AcsMriKeys_db.COLUMN_TYPE);
        addColumn(sql, "SIZING_NAME", AcsMriKeys_db.COLUMN_NAME);
        addColumn(sql, "CURRENT_VALUE", AcsMriKeys_db.COLUMN_VALUE);
        addColumn(sql, "MAXIMUM_VALUE", AcsMriKeys_db.COLUMN_MAXIMUM_SIZE);
        addColumn(sql, "JOB_NAME", null);
        addColumn(sql, "SYSTEM_SCHEMA_NAME", AcsMriKeys_db.COLUMN_SYSTEM_SCHEMA);
        addColumn(sql, "SYSTEM_OBJECT_NAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME, true);
        // There is no WHERE clause, so every limit row of the system is listed and
        // executeListQuery gets no parameter values.
        sql.append("FROM QSYS2").append(m_env.getSeparator()).append("SYSLIMITS ");
        addOrderByClause(sql);
        return executeListQuery(sql.toString());
    }

    /** Limit rows are not database objects. */
    @Override
    protected DbObject getDbObject(int row)
    {
        return null;
    }
}
