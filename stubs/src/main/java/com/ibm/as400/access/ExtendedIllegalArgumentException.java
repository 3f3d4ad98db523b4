// Stand-in for the host client library's argument error (com.ibm.as400.access.ExtendedIllegalArgumentException).
package com.ibm.as400.access;

public class ExtendedIllegalArgumentException extends IllegalArgumentException
{
    private static final long serialVersionUID = 1L;
    private final int m_rc;

    ExtendedIllegalArgumentException(String name, int returnCode)
    {
        // Message is the name alone, lacking return-code text.
        super(name);
        m_rc = returnCode;
    }

    public int getReturnCode()
    {
        return m_rc;
    }
}
