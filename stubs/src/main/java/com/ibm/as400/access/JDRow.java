// Stand-in for the host client library's row (com.ibm.as400.access.JDRow): the column values of one row, by 1-based index.
package com.ibm.as400.access;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

abstract class JDRow
{
    abstract SQLData getSQLData(int index) throws SQLException;

    SQLData getSQLType(int index) throws SQLException
    {
        return getSQLData(index);
    }

    int isNullable(int index) throws SQLException
    {
        return ResultSetMetaData.columnNullableUnknown;
    }
}
