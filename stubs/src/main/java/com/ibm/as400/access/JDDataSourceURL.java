// Stand-in for the host client library's JDBC URL (com.ibm.as400.access.JDDataSourceURL): the jdbc:as400:// URL a
// database-access connection is opened with.
package com.ibm.as400.access;

class JDDataSourceURL
{
    private final String m_url;

    JDDataSourceURL(String url)
    {
        m_url = url;
    }

    public String toString()
    {
        return m_url;
    }
}
