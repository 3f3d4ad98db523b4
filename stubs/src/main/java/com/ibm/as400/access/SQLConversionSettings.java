// Stand-in for the host client library's conversion settings of a connection (com.ibm.as400.access.SQLConversionSettings):
// the BiDi settings of its properties (index 42 string type, 60 implicit reordering, 61 numeric ordering).
package com.ibm.as400.access;

import java.sql.SQLException;

class SQLConversionSettings
{
    private final JDProperties m_props;

    private SQLConversionSettings(JDProperties props)
    {
        m_props = props;
    }

    static SQLConversionSettings getConversionSettings(AS400JDBCConnection c) throws SQLException
    {
        c.checkOpen();
        return new SQLConversionSettings(c.getProperties());
    }

    /** -1 where the properties name no string type. */
    int getBidiStringType()
    {
        return m_props.getString(42).trim().isEmpty() ? -1 : m_props.getInt(42);
    }

    boolean getBidiImplicitReordering()
    {
        return m_props.getBoolean(60);
    }

    boolean getBidiNumericOrdering()
    {
        return m_props.getBoolean(61);
    }
}
