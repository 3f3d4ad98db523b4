/*
 * Lists a journal's entries in a window of their own. show wraps this list in a DbListView titled
 * with the journal's qualified name and opens it against the parent given at construction.
 * getResultSet reads the QSYS2.DISPLAY_JOURNAL table function for that journal. No row carries a
 * database object.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.Journal;

import java.awt.Component;
import java.sql.ResultSet;

/**
 * The entries of a journal, from QSYS2.DISPLAY_JOURNAL, in a list window of their own.
 */
public class JournalViewer extends AbstractList
{
    private final Journal m_journal;
    private final Component m_parent;

    public JournalViewer(Journal journal, DBEnvironment env, Component parent)
    {
        super(env);
        m_journal = journal;
        m_parent = parent;
        m_stickyColumnsId = getClass().getCanonicalName();
    }

    public void show()
    {
        // The same qualified name serves as both the list's title and the window's title.
        String title = m_journal.getQualifiedDisplayName(m_env);
        new DbListView(this, title, DbObject.getIcon("JOURNAL", m_journal)).showInWindow(title, m_env, m_parent);
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        StringBuilder sql = new StringBuilder(400).append("SELECT ");
        addColumn(sql, "SEQUENCE_NUMBER", null);
        addColumn(sql, formatDateTimeColumn("ENTRY_TIMESTAMP"), AcsMriKeys_db.COLUMN_DATE_CREATED);
        addColumn(sql, "JOURNAL_CODE", null);
        addColumn(sql, "JOURNAL_ENTRY_TYPE", AcsMriKeys_db.COLUMN_TYPE);
        addColumn(sql, "OBJECT", null);
        // Quoted so that SQL reads it as the column of that name; unquoted, CURRENT_USER is the
        // special register holding the session's user.
        addColumn(sql, "\"CURRENT_USER\"", AcsMriKeys_db.COLUMN_OWNER);
        addColumn(sql, "JOB_NAME", null, true);
        sql.append("FROM TABLE(QSYS2").append(m_env.getSeparator()).append("DISPLAY_JOURNAL(?, ?)) J ");
        addOrderByClause(sql);
        // Both arguments, library then journal, are bound as system names in unquoted form, in the
        // order of the two markers.
        return executeListQuery(sql.toString(), m_journal.getSystemSchema().toContainer(NameConstants.CATALOG_SYSTEM_NAME_NO_QUOTES),
                                m_journal.getSystemName().toContainer(NameConstants.CATALOG_SYSTEM_NAME_NO_QUOTES));
    }

    /** Journal entries are not database objects. */
    @Override
    protected DbObject getDbObject(int row)
    {
        return null;
    }
}
