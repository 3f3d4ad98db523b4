// Stand-in for the host client library's library-object path name (com.ibm.as400.access.QSYSObjectPathName):
// "/QSYS.LIB/LIB.LIB/OBJ.TYPE" split into library and object.
package com.ibm.as400.access;

public class QSYSObjectPathName
{
    private final String m_library, m_object;

    public QSYSObjectPathName(String path)
    {
        String[] q = path.toUpperCase().replaceFirst("^/QSYS\\.LIB/", "").split("/");
        m_library = q.length > 1 ? q[0].replaceFirst("\\.LIB$", "") : "QSYS";
        m_object = q[q.length - 1].replaceFirst("\\..*$", "");
    }

    public String getLibraryName()
    {
        return m_library;
    }

    public String getObjectName()
    {
        return m_object;
    }
}
