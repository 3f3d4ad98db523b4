// Stand-in for the host client library's "host answered with error messages" exception (com.ibm.as400.access.AS400Exception).
package com.ibm.as400.access;

public class AS400Exception extends ErrorCompletingRequestException
{
    private static final long serialVersionUID = 1L;
    private final AS400Message[] m_msgs;

    public AS400Exception(AS400Message... msgs)
    {
        super(0, msgs.length == 0 ? null : msgs[0].getID() + " " + msgs[0].getText());
        m_msgs = msgs;
    }

    public AS400Message getAS400Message()
    {
        return m_msgs.length == 0 ? null : m_msgs[0];
    }

    public AS400Message[] getAS400MessageList()
    {
        return m_msgs.clone();
    }
}
