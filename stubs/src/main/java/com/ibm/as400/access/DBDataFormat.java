// Stand-in for the host client library's reply data format (com.ibm.as400.access.DBDataFormat): the names, lengths and
// CCSID of the columns of a database server reply.
package com.ibm.as400.access;

class DBDataFormat
{
    final String[] m_names;
    final int[] m_lengths;
    final int m_ccsid;

    DBDataFormat(String[] names, int[] lengths, int ccsid)
    {
        m_names = names;
        m_lengths = lengths;
        m_ccsid = ccsid;
    }

    ConvTable converter() throws java.sql.SQLException
    {
        try
        {
            return ConvTable.getTable(m_ccsid, null);
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            throw new java.sql.SQLException(e.getMessage(), "22522", e);
        }
    }

    int getNumberOfFields() throws DBDataStreamException
    {
        return m_names.length;
    }

    String getFieldName(int index, ConvTable ct) throws DBDataStreamException
    {
        return m_names[index];
    }

    int getFieldCCSID(int index) throws DBDataStreamException
    {
        return m_ccsid;
    }
}
