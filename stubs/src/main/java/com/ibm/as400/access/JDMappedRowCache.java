// Stand-in for the host client library's mapped row cursor (com.ibm.as400.access.JDMappedRowCache).
package com.ibm.as400.access;

import java.sql.SQLException;

class JDMappedRowCache implements JDRowCache
{
    private final JDMappedRow m_row;
    private final JDRowCache m_rows;

    JDMappedRowCache(JDMappedRow row, JDRowCache rows)
    {
        m_row = row;
        m_rows = rows;
    }

    public void first() throws SQLException { m_rows.first(); }
    public void next() throws SQLException { m_rows.next(); }
    public boolean isValid() throws SQLException { return m_rows.isValid(); }

    public JDRow getRow() throws SQLException
    {
        m_row.m_from = m_rows.getRow();
        return m_row;
    }
}
