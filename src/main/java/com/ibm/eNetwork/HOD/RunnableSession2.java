/*
 * Adds six flags set and read by callers. Each of the scratch pad, the screen history and the
 * mini-mode screen history gets one flag for the max state and one for the min state. Nothing in
 * this class reads the flags to change the window. The two mini-mode flags can only be set here.
 */
package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.HOD.common.Environment;

/**
 * A session window that remembers how its scratch pad and screen history are docked in the
 * normal and maximized states.
 */
public abstract class RunnableSession2 extends RunnableSession
{
    /**
     * All six start false until a caller sets them.
     */
    private boolean maxWithScratch, minWithScratch;
    private boolean maxWithScreenHistory, minWithScreenHistory;
    private boolean maxWithScreenHistoryMini, minWithScreenHistoryMini;

    public RunnableSession2()
    {
        super();
    }

    public RunnableSession2(Config c, Environment e) throws Exception
    {
        super(c, e);
    }

    public void setMaxWithScratch(boolean b)
    {
        maxWithScratch = b;
    }

    public boolean getMaxWithScratch()
    {
        return maxWithScratch;
    }

    public void setMinWithScratch(boolean b)
    {
        minWithScratch = b;
    }

    public boolean getMinWithScratch()
    {
        return minWithScratch;
    }

    public void setMaxWithScreenHistory(boolean b)
    {
        maxWithScreenHistory = b;
    }

    public boolean getMaxWithScreenHistory()
    {
        return maxWithScreenHistory;
    }

    public void setMinWithScreenHistory(boolean b)
    {
        minWithScreenHistory = b;
    }

    public boolean getMinWithScreenHistory()
    {
        return minWithScreenHistory;
    }

    public void setMaxWithScreenHistoryMiniMode(boolean b)
    {
        maxWithScreenHistoryMini = b;
    }

    public void setMinWithScreenHistoryMiniMode(boolean b)
    {
        minWithScreenHistoryMini = b;
    }
}
