// Stand-in for the host client library's database server reply (com.ibm.as400.access.DBReplyRequestedDS): its error
// class and return code (0 and 0 when the request was done), the reason of an error, and the rows a list request gives.
package com.ibm.as400.access;

import java.sql.SQLException;

class DBReplyRequestedDS
{
    private final int m_errorClass, m_returnCode;
    private final DBDataFormat m_format;
    private final DBData m_data;
    final SQLException m_error;

    DBReplyRequestedDS(DBDataFormat format, DBData data)
    {
        m_errorClass = m_returnCode = 0;
        m_format = format;
        m_data = data;
        m_error = null;
    }

    DBReplyRequestedDS(int errorClass, SQLException error)
    {
        m_errorClass = errorClass;
        m_returnCode = error.getErrorCode() < 0 ? error.getErrorCode() : error.getErrorCode() > 0 ? -error.getErrorCode() : -1;
        m_format = null;
        m_data = null;
        m_error = error;
    }

    int getErrorClass() { return m_errorClass; }
    int getReturnCode() { return m_returnCode; }
    DBDataFormat getDataFormat() { return m_format; }
    DBData getResultData() { return m_data; }
    void returnToPool() { }
}
