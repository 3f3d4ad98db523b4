// Stand-in for the host client library's "request could not be completed" exception (com.ibm.as400.access.ErrorCompletingRequestException).
package com.ibm.as400.access;

public class ErrorCompletingRequestException extends Exception
{
    private static final long serialVersionUID = 1L;
    private final int m_rc;

    ErrorCompletingRequestException(int rc, String text)
    {
        super(text);
        m_rc = rc;
    }

    public int getReturnCode()
    {
        return m_rc;
    }
}
