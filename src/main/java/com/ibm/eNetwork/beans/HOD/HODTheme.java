/*
 * Keeps the toolbar items of a session window in one vector, which getItems hands out directly, so
 * callers share it. setItems refills that same vector in place. createInstance uses only the
 * session type and ignores its other arguments.
 */
package com.ibm.eNetwork.beans.HOD;

import java.util.Vector;

import com.ibm.eNetwork.HOD.common.Environment;

/**
 * The toolbar buttons (theme items) of a session window.
 */
public class HODTheme
{
    private final Vector<ThemeItem> items = new Vector<ThemeItem>();
    private final String sessionType;

    public HODTheme(String sessionType)
    {
        this.sessionType = sessionType;
    }

    public static HODTheme createInstance(Environment env, String sessionType, String codePage, String guiEmulation,
            String embedded, String fileTransferType)
    {
        return new HODTheme(sessionType);
    }

    public String getSessionType()
    {
        return sessionType;
    }

    public Vector<ThemeItem> getItems()
    {
        return items;
    }

    public void setItems(ThemeItem[] newItems)
    {
        // Clearing first makes this a full replacement; a null array throws after the clear,
        // leaving the list empty.
        items.removeAllElements();
        for (ThemeItem i : newItems)
            items.addElement(i);
    }
}
