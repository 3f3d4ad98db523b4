// Stand-in for the host client library's job log (com.ibm.as400.access.JobLog): the stand-in host keeps no
// job log messages for its jobs, so every job log it loads is empty.
package com.ibm.as400.access;

public class JobLog
{
    private QueuedMessage[] m_messages = new QueuedMessage[0];

    public JobLog(AS400 system, String name, String user, String number)
    {

    }

    public void setStartingMessageKey(byte[] key)
    {
    }

    public void load()
    {
        m_messages = new QueuedMessage[0];
    }

    public int getLength()
    {
        return m_messages.length;
    }

    public QueuedMessage[] getMessages(int start, int count)
    {
        int from = Math.max(0, Math.min(start, m_messages.length));
        int n = count < 0 ? m_messages.length - from : Math.min(count, m_messages.length - from);
        QueuedMessage[] r = new QueuedMessage[n];
        System.arraycopy(m_messages, from, r, 0, n);
        return r;
    }

    public void close()
    {
    }
}
