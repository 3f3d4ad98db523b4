// Stand-in for the host client library's simple row (com.ibm.as400.access.JDSimpleRow): named columns of given types.
package com.ibm.as400.access;

class JDSimpleRow extends JDRow
{
    private final String[] m_names;
    private final SQLData[] m_types;
    private final int[] m_nullables;

    JDSimpleRow(String[] names, SQLData[] types, int[] nullables)
    {
        m_names = names;
        m_types = types;
        m_nullables = nullables;
    }

    SQLData getSQLData(int index)
    {
        return m_types[index - 1];
    }

    int isNullable(int index)
    {
        return m_nullables[index - 1];
    }
}
