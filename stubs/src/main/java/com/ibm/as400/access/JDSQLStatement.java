// Stand-in for the host client library's parsed SQL statement (com.ibm.as400.access.JDSQLStatement): its parameter
// markers and whether it is a query.
package com.ibm.as400.access;

import java.sql.SQLException;

class JDSQLStatement
{
    private final String m_sql, m_bare;

    JDSQLStatement(String sql, String decimalSeparator, boolean escapeProcessing, String packageCriteria, AS400JDBCConnection c) throws SQLException
    {
        m_sql = sql;
        m_bare = sql.replaceAll("'(?:[^']|'')*'|\"(?:[^\"]|\"\")*\"|--[^\\n]*|(?s)/\\*.*?\\*/", " ");
    }

    int countParameters()
    {
        return m_bare.length() - m_bare.replace("?", "").length();
    }

    boolean isSelect()
    {
        return m_bare.matches("(?is)[\\s(]*(SELECT|WITH|VALUES)\\b.*");
    }

    public String toString()
    {
        return m_sql;
    }
}
