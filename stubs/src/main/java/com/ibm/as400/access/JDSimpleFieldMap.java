// Stand-in for the host client library's simple field map (com.ibm.as400.access.JDSimpleFieldMap): a column of the
// underlying row, by 1-based index.
package com.ibm.as400.access;

import java.sql.SQLException;

class JDSimpleFieldMap implements JDFieldMap
{
    private final int m_index;

    JDSimpleFieldMap(int index)
    {
        m_index = index;
    }

    public Object getValue(JDRow from) throws SQLException
    {
        return from.getSQLData(m_index).getObject();
    }
}
