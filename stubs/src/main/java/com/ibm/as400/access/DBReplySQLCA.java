// Stand-in for the host client library's SQL communication area of a reply (com.ibm.as400.access.DBReplySQLCA).
package com.ibm.as400.access;

class DBReplySQLCA
{
    private final int m_sqlCode;
    private final String m_sqlState;

    DBReplySQLCA(int sqlCode, String sqlState)
    {
        m_sqlCode = sqlCode;
        m_sqlState = sqlState;
    }

    int getSQLCode() { return m_sqlCode; }
    String getSQLState(ConvTable ct) { return m_sqlState; }
}
