// Stand-in for the host client library's row cursor (com.ibm.as400.access.JDRowCache).
package com.ibm.as400.access;

import java.sql.SQLException;

interface JDRowCache
{
    void first() throws SQLException;

    void next() throws SQLException;

    boolean isValid() throws SQLException;

    JDRow getRow() throws SQLException;
}
