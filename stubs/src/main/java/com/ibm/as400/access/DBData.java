// Stand-in for the host client library's reply result data (com.ibm.as400.access.DBData): the rows of a database server
// reply; a value is sent as a 2-byte length and its text in the data format's CCSID, rows one after the other.
package com.ibm.as400.access;

import java.sql.SQLException;
import java.util.List;

class DBData
{
    final DBDataFormat m_format;
    final List<String[]> m_rows;

    DBData(DBDataFormat format, List<String[]> rows)
    {
        m_format = format;
        m_rows = rows;
    }

    byte[] rawBytes(int row, int field) throws SQLException
    {
        String v = m_rows.get(row)[field];
        byte[] b = m_format.converter().stringToByteArray(v == null ? "" : v);
        byte[] raw = new byte[b.length + 2];
        raw[0] = (byte) (b.length >> 8);
        raw[1] = (byte) b.length;
        System.arraycopy(b, 0, raw, 2, b.length);
        return raw;
    }

    int getRowDataOffset(int row) throws DBDataStreamException
    {
        int offset = 0;
        try
        {
            for (int r = 0; r < row; r++)
                for (int f = 0; f < m_format.m_names.length; f++)
                    offset += rawBytes(r, f).length;
        }
        catch (SQLException e)
        {
            throw new DBDataStreamException(e.getMessage());
        }
        return offset;
    }

    int getLength() throws DBDataStreamException
    {
        return getRowDataOffset(m_rows.size());
    }
}
