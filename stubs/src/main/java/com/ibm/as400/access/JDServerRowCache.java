// Stand-in for the host client library's cursor over a reply's rows (com.ibm.as400.access.JDServerRowCache).
package com.ibm.as400.access;

class JDServerRowCache implements JDRowCache
{
    private final JDServerRow m_row;
    private final DBData m_data;
    private int m_index = -1;

    /**
     * Ignores blocking factor, last-block flag and type; fetches no further blocks.
     */
    JDServerRowCache(JDServerRow row, AS400JDBCConnection c, int id, int blockingFactor, DBData data, boolean lastBlock, int resultSetType)
    {
        m_row = row;
        m_data = data;
        row.m_data = data;
    }

    public void first() { m_row.setRowIndex(m_index = 0); }
    public void next() { m_row.setRowIndex(++m_index); }
    public boolean isValid() { return m_index >= 0 && m_index < m_data.m_rows.size(); }
    public JDRow getRow() { return m_row; }
}
