// Stand-in for the host client library's in-memory row cursor (com.ibm.as400.access.JDSimpleRowCache): the rows of
// another cursor, which here already holds them all.
package com.ibm.as400.access;

import java.sql.SQLException;

class JDSimpleRowCache implements JDRowCache
{
    private final JDRowCache m_rows;

    JDSimpleRowCache(JDRowCache rows)
    {
        m_rows = rows;
    }

    public void first() throws SQLException { m_rows.first(); }
    public void next() throws SQLException { m_rows.next(); }
    public boolean isValid() throws SQLException { return m_rows.isValid(); }
    public JDRow getRow() throws SQLException { return m_rows.getRow(); }
}
