// Stand-in for the host client library's extended column descriptions of a result (com.ibm.as400.access.DBExtendedColumnDescriptors).
package com.ibm.as400.access;

import java.sql.SQLException;

class DBExtendedColumnDescriptors
{
    private final DBColumnDescriptorsDataFormat[] m_columns;

    DBExtendedColumnDescriptors(DBColumnDescriptorsDataFormat[] columns)
    {
        m_columns = columns;
    }

    DBColumnDescriptorsDataFormat getColumnDescriptors(int index) throws SQLException
    {
        return m_columns[index];
    }

    DBColumnDescriptorsDataFormat getColumnDescriptors(int index, ConvTable ct) throws SQLException
    {
        return m_columns[index];
    }
}
