// Stand-in for the host client library's "object not found on the host" exception (com.ibm.as400.access.ObjectDoesNotExistException).
package com.ibm.as400.access;

public class ObjectDoesNotExistException extends Exception
{
    private static final long serialVersionUID = 1L;
    private final int m_rc;

    ObjectDoesNotExistException(int rc, String text)
    {
        super(text);
        m_rc = rc;
    }

    public int getReturnCode()
    {
        return m_rc;
    }
}
