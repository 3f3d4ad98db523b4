// Stand-in for the host client library's sign-on/security failure (com.ibm.as400.access.AS400SecurityException).
package com.ibm.as400.access;

public class AS400SecurityException extends Exception
{
    private static final long serialVersionUID = 1L;
    /** Return codes the stand-in host gives; the callers map them to their messages. */
    static final int PASSWORD_INCORRECT = 22, SIGNON_CANCELED = 25, USERID_UNKNOWN = 32;
    private final int m_rc;
    private final AS400Message[] m_msgs;

    AS400SecurityException(int rc, String text)
    {
        super(text);
        m_rc = rc;
        m_msgs = new AS400Message[] { new AS400Message("CPF22E2", text) };
    }

    public int getReturnCode()
    {
        return m_rc;
    }

    public AS400Message[] getMessageList()
    {
        return m_msgs.clone();
    }
}
