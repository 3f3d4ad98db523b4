// Stand-in for the host client library's host message (com.ibm.as400.access.AS400Message).
package com.ibm.as400.access;

/**
 * Holds a message's ID, text, type and severity; the short constructor gives an escape message of
 * severity 40.
 */
public class AS400Message
{
    /** Message types the stand-in host sends. */
    public static final int COMPLETION = 1, DIAGNOSTIC = 2, INFORMATIONAL = 4, ESCAPE = 15;
    private final String m_id, m_text;
    private final int m_type, m_severity;

    AS400Message(String id, String text)
    {
        this(id, text, ESCAPE, 40);
    }

    AS400Message(String id, String text, int type, int severity)
    {
        m_id = id;
        m_text = text;
        m_type = type;
        m_severity = severity;
    }

    public String getID()
    {
        return m_id;
    }

    public String getText()
    {
        return m_text;
    }

    public int getType()
    {
        return m_type;
    }

    public int getSeverity()
    {
        return m_severity;
    }

    public String toString()
    {
        return m_id + ": " + m_text;
    }
}
