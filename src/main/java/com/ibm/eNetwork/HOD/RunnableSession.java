/*
 * Base for session windows that hands out one-letter session IDs from a set shared by every window
 * in the program. The ID is picked lazily on the first getIDToUse call, which init makes while
 * building the title. It stays in the set until dispose removes it, so a letter is reused only
 * after its window is disposed. A reflective handle to Frame.getExtendedState is looked up once
 * for subclasses and left null when the method is absent.
 */
package com.ibm.eNetwork.HOD;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HFrame;
import com.ibm.eNetwork.beans.HOD.event.CommEvent;
import com.ibm.eNetwork.beans.HOD.event.CommListener;

/**
 * A session window: takes a session ID (A-Z) on creation and gives it back when disposed; its
 * title is "ID - session name".
 */
public abstract class RunnableSession extends HFrame implements RunnableInterface, CommListener
{
    protected static Method GET_EXTENDED_STATE;
    protected static final int MAXIMIZED_FIELD_VALUE = Frame.MAXIMIZED_BOTH;
    private static final Set<String> idsInUse = new HashSet<String>();

    static
    {
        try
        {
            GET_EXTENDED_STATE = Frame.class.getMethod("getExtendedState");
        }
        catch (NoSuchMethodException e)
        {
            GET_EXTENDED_STATE = null;
        }
    }

    protected Config config;
    protected BaseEnvironment env;
    protected boolean isDisposed = false;
    private String id;

    public RunnableSession()
    {
        super();
    }

    public RunnableSession(Config c, Environment e) throws Exception
    {
        super();
        init(c, e);
    }

    public void init(Config c, BaseEnvironment e) throws Exception
    {
        config = c;
        env = e;
        // A print session that has a HostPrintTerminal section and no Terminal host takes its
        // session name from that section. Every other session uses Terminal. Both fall back to the
        // icon name.
        String section = (c.getNoCreate("HostPrintTerminal") != null && c.getProperty("Terminal", "host") == null) ? "HostPrintTerminal" : "Terminal";
        setTitle(getIDToUse() + " - " + c.getProperty(section, "sessionName", c.getProperty("Icon", "name", "")));
    }

    /**
     * The session ID: the requested one when it is a free letter, else the first free letter.
     */
    public synchronized String getIDToUse()
    {
        // Cached, so later calls return the same ID without touching the shared set.
        if (id != null)
            return id;
        synchronized (idsInUse)
        {
            // Before init sets a configuration there is no request, so only the free-letter scan
            // is used.
            String req = (config == null) ? null : config.getProperty("Icon", "RequestedID");
            // "b" with B free gives "B". "b" with B taken, or a request like "bc", falls through
            // to the scan from A.
            if (req != null && req.length() == 1 && Character.isLetter(req.charAt(0))
                    && !idsInUse.contains(req.toUpperCase()))
                id = req.toUpperCase();
            else
            {
                for (char ch = 'A'; ch <= 'Z' && id == null; ch++)
                {
                    if (!idsInUse.contains(String.valueOf(ch)))
                        id = String.valueOf(ch);
                }
                // When all 26 letters are taken the ID is "*".
                if (id == null)
                    id = "*";
            }
            idsInUse.add(id);
        }
        return id;
    }

    public HFrame getRunnableFrame()
    {
        return this;
    }

    public void dispose()
    {
        // The flag makes a second dispose skip releasing the ID, though the frame's own dispose
        // still runs each time.
        if (!isDisposed)
        {
            isDisposed = true;
            synchronized (idsInUse)
            {
                // No ID was ever picked, so there is nothing to release.
                if (id != null)
                    idsInUse.remove(id);
            }
        }
        super.dispose();
    }

    public void CommEvent(CommEvent evt)
    {
    }
}
