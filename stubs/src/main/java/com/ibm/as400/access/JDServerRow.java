// Stand-in for the host client library's reply row (com.ibm.as400.access.JDServerRow): the current row of a database
// server reply's result data, described by its data format.
package com.ibm.as400.access;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

class JDServerRow extends JDRow
{
    private final DBDataFormat m_format;
    private final SQLData[] m_types;
    DBData m_data;
    private int m_index;

    JDServerRow(AS400JDBCConnection c, int id, DBDataFormat format, SQLConversionSettings settings)
    {
        m_format = format;
        m_types = new SQLData[format.m_names.length];
        // Each column becomes VARCHAR of its length, not the field's own SQL type.
        for (int i = 0; i < m_types.length; i++)
            m_types[i] = new SQLVarchar(format.m_lengths[i], settings);
    }

    void setRowIndex(int index)
    {
        m_index = index;
    }

    int getFieldCount()
    {
        return m_types.length;
    }

    int findField(String name) throws SQLException
    {
        for (int i = 0; i < m_format.m_names.length; i++)
            if (m_format.m_names[i].equalsIgnoreCase(name))
                return i + 1;
        throw new SQLException("Column " + name + " not found.", "42703", -206);
    }

    private String value(int index)
    {
        return m_data.m_rows.get(m_index)[index - 1];
    }

    SQLData getSQLData(int index)
    {
        m_types[index - 1].set(value(index));
        return m_types[index - 1];
    }

    SQLData getSQLType(int index)
    {
        return m_types[index - 1];
    }

    int getCCSID(int index)
    {
        // One CCSID for all fields, unlike the library's per-field value.
        return m_format.m_ccsid;
    }

    byte[] getRawBytes(int index) throws SQLException
    {
        return m_data.rawBytes(m_index, index - 1);
    }

    int getLength(int index) throws SQLException
    {
        return getRawBytes(index).length;
    }

    boolean isNull(int index)
    {
        return value(index) == null;
    }

    /** The description of the reply's columns. */
    ResultSetMetaData getMetaData()
    {
        org.h2.tools.SimpleResultSet d = new org.h2.tools.SimpleResultSet();
        for (int i = 0; i < m_types.length; i++)
            d.addColumn(m_format.m_names[i], m_types[i].getType(), m_types[i].getTypeName(), m_types[i].getPrecision(), m_types[i].getScale());
        return d;
    }

    boolean isDataMappingError(int index)
    {
        // Fixed false: no mapping errors are tracked here.
        return false;
    }

    int isNullable(int index)
    {
        // Fixed; the format isn't consulted.
        return ResultSetMetaData.columnNullable;
    }
}
