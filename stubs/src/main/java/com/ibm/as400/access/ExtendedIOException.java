// Stand-in for the host client library's file-server I/O failure with a return code (com.ibm.as400.access.ExtendedIOException).
package com.ibm.as400.access;

import java.io.IOException;

public class ExtendedIOException extends IOException
{
    private static final long serialVersionUID = 1L;
    private final int m_rc;

    ExtendedIOException(int rc, String text)
    {
        super(text);
        m_rc = rc;
    }

    public int getReturnCode()
    {
        return m_rc;
    }
}
