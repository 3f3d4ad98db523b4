/*
 * Lists the XML schemas registered in one schema's repository. getResultSet selects the name,
 * system name, owner, creation time and text from QSYS2.XSROBJECTS for the list's catalog schema
 * name. getDbObject builds an object of type "XSROBJECT" from a row's name, system name and text.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.DbObject;

import java.sql.ResultSet;

/**
 * The XML schemas of one schema's XML schema repository, from QSYS2.XSROBJECTS.
 */
public class XsrList extends AbstractSchemaScopedList
{
    /**
     * Positions of the SELECT columns: name 0, system name 1, owner 2, created 3 and text 4; only
     * 0, 1 and 4 are read back.
     */
    private static final int NAME = 0, SYSTEM_NAME = 1, TEXT = 4;

    public XsrList(DBEnvironment env, Schema schema)
    {
        super(env, schema, new CommonActions(env));
        m_stickyColumnsId = getClass().getCanonicalName();
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(300).append("SELECT ");
        addDelimitedNameColumn(sql, "XSROBJECTNAME", AcsMriKeys_db.COLUMN_NAME);
        addColumn(sql, "SYSTEM_XSR_NAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
        addColumn(sql, "XSR_SCHEMA_OWNER", AcsMriKeys_db.COLUMN_OWNER);
        // The creation timestamp goes through formatDateTimeColumn rather than being selected raw.
        addColumn(sql, formatDateTimeColumn("XSR_SCHEMA_CREATED"), AcsMriKeys_db.COLUMN_DATE_CREATED);
        addColumn(sql, "COALESCE(TRIM(XSR_OBJECT_TEXT), '')", AcsMriKeys_db.COLUMN_TEXT, true);
        sql.append("FROM QSYS2").append(m_env.getSeparator()).append("XSROBJECTS WHERE XSROBJECTSCHEMA = ? ");
        addOrderByClause(sql);
        // One argument, the schema name in catalog form, fills the single ? marker.
        return executeListQuery(sql.toString(), getCatalogSchemaName());
    }

    @Override
    public DbObject getDbObject(int row)
    {
        // With no rows loaded yet there is no object, so null is returned.
        return m_rsTable == null ? null : newObject(row, NAME, SYSTEM_NAME, "XSROBJECT", TEXT);
    }
}
