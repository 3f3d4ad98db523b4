package com.ibm.eNetwork.beans.HOD;

import java.awt.Color;
import java.util.Vector;

/**
 * Passes colour remappings to the terminals listening: the screen background mapping (category
 * 0, attribute 0) becomes the background of their screens.
 */
public class ColorRemapModel
{
    private final Vector<Terminal> listeners = new Vector<Terminal>();

    public void addColorRemapListener(Terminal t)
    {
        listeners.addElement(t);
    }

    public void removeColorRemapListener(Terminal t)
    {
        listeners.removeElement(t);
    }

    /**
     * The category and attribute of a colour name ("sBG" = screen background = 0, 0); null for
     * other names.
     */
    public int[] getCategoryAndAttribute(String name)
    {
        return "sBG".equals(name) ? new int[] { 0, 0 } : null;
    }

    public void remap(ColorRemapData data)
    {
        Object bg = data.getMapping(0, 0);
        if (bg instanceof Color)
        {
            for (Terminal t : listeners)
                t.getScreen().getScreenText().setBackground((Color) bg);
        }
    }
}
