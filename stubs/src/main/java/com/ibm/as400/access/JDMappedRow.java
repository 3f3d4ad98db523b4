// Stand-in for the host client library's mapped row (com.ibm.as400.access.JDMappedRow): a simple row whose column
// values come through field maps from the current row of another row cursor.
package com.ibm.as400.access;

import java.sql.SQLException;

class JDMappedRow extends JDRow
{
    private final JDSimpleRow m_row;
    private final JDFieldMap[] m_maps;
    JDRow m_from;

    JDMappedRow(JDSimpleRow row, JDFieldMap[] maps)
    {
        m_row = row;
        m_maps = maps;
    }

    SQLData getSQLData(int index) throws SQLException
    {
        SQLData d = m_row.getSQLData(index);
        d.set(m_maps[index - 1].getValue(m_from));
        return d;
    }

    int isNullable(int index)
    {
        return m_row.isNullable(index);
    }
}
