// Stand-in for the host client library's field map (com.ibm.as400.access.JDFieldMap): where a mapped row's column comes from.
package com.ibm.as400.access;

import java.sql.SQLException;

interface JDFieldMap
{
    Object getValue(JDRow from) throws SQLException;
}
