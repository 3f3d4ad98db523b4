// Stand-in for the host client library's library list of a connection (com.ibm.as400.access.AS400JDLibraryList): a
// comma-separated list of libraries, where the marker stands for the present user library list, becomes the job's
// user library list; libraries the stand-in host doesn't have are left out. A default library becomes the current schema.
package com.ibm.as400.access;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

class AS400JDLibraryList
{
    private final String m_list, m_defaultLib, m_marker;

    AS400JDLibraryList(String list, String defaultLib, String naming, String marker)
    {
        m_list = list;
        m_defaultLib = defaultLib;
        m_marker = marker;
    }

    void addOnServer(AS400JDBCConnection c, int id) throws SQLException
    {
        c.checkOpen();
        List<String> libl = new ArrayList<>();
        for (String e : m_list.split(","))
            for (String lib : e.trim().equalsIgnoreCase(m_marker) ? c.libl : List.of(e.trim()))
            {
                String schema = lib.isEmpty() ? null : e.trim().equalsIgnoreCase(m_marker) ? lib : c.schema(lib);
                if (schema != null && !libl.contains(schema))
                    libl.add(schema);
            }
        c.libl.clear();
        c.libl.addAll(libl);
        if (m_defaultLib != null && !m_defaultLib.isEmpty())
            c.setSchema(c.schema(m_defaultLib) == null ? m_defaultLib : c.schema(m_defaultLib));
        c.applyLibraryList();
    }
}
