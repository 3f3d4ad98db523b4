// Stand-in for the host client library's job log message (com.ibm.as400.access.QueuedMessage).
package com.ibm.as400.access;

public class QueuedMessage extends AS400Message
{
    private final byte[] m_key;
    private final String m_help;

    QueuedMessage(String id, String text, int type, int severity, String help, byte[] key)
    {
        super(id, text, type, severity);
        m_help = help;
        m_key = key;
    }

    public byte[] getKey() { return m_key; }
    public String getHelp() { return m_help; }
}
