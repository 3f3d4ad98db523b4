// Stand-in for the host client library's licence failure (com.ibm.as400.access.LicenseException).
// The stand-in host grants no licence: every request ends in this exception.
package com.ibm.as400.access;

public class LicenseException extends Exception
{
    private static final long serialVersionUID = 1L;
    /** The only code the stand-in gives: no licence is available. */
    public static final int STAND_IN_NO_LICENSE = 196656;
    private final int m_rc;

    LicenseException(int rc, String text)
    {
        super(text);
        m_rc = rc;
    }

    public int getReturnCode()
    {
        return m_rc;
    }
}
