// Stand-in for the host client library's spooled file list (com.ibm.as400.access.SpooledFileList):
// the spooled files of the stand-in host's output queue folders (see SpooledFile) matching the filters.
package com.ibm.as400.access;

import java.beans.PropertyVetoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SpooledFileList
{
    private final AS400 m_sys;
    private String m_user = "*CURRENT", m_queue = "/QSYS.LIB/%ALL%.LIB/%ALL%.OUTQ";
    private volatile List<SpooledFile> m_list = new ArrayList<>();
    private volatile boolean m_completed;

    public SpooledFileList(AS400 system)
    {
        m_sys = system;
    }

    public void setUserFilter(String userFilter) throws PropertyVetoException
    {
        m_user = userFilter;
    }

    public void setQueueFilter(String queueFilter) throws PropertyVetoException
    {
        m_queue = queueFilter;
    }

    /** The stand-in host lists the folders at once; the list is complete when this returns. */
    public void openAsynchronously() throws AS400SecurityException, IOException
    {
        m_list = SpooledFile.list(m_sys, m_queue, m_user);
        m_completed = true;
    }

    public void waitForItem(int itemNumber) throws InterruptedException
    {
        if (Thread.interrupted())
            throw new InterruptedException();
    }

    public boolean isCompleted()
    {
        return m_completed;
    }

    public int size()
    {
        return m_list.size();
    }

    public Object getObject(int index)
    {
        return m_list.get(index);
    }

    public void close()
    {
        m_list = new ArrayList<>();
        m_completed = false;
    }
}
