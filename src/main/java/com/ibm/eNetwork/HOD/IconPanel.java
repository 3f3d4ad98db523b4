package com.ibm.eNetwork.HOD;

import java.util.Vector;

import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * The desktop's icons, found by name.
 */
public class IconPanel extends HPanel
{
    private final Vector<Icon> icons = new Vector<Icon>();

    public void add(Icon icon)
    {
        if (!icons.contains(icon))
            icons.addElement(icon);
    }

    public void remove(Icon icon)
    {
        icons.removeElement(icon);
    }

    public void removeAllIcons()
    {
        icons.removeAllElements();
    }

    public Vector<Icon> getIcons()
    {
        return new Vector<Icon>(icons);
    }

    public Icon getIcon(String name)
    {
        for (Icon i : icons)
        {
            if (i.getName().equals(name))
                return i;
        }
        return null;
    }

    /**
     * The name if no icon has it, else the name followed by the first free number: "S", "S:2", ...
     */
    public String getNewIconName(String name)
    {
        if (getIcon(name) == null)
            return name;
        int n = 2;
        while (getIcon(name + ":" + n) != null)
            n++;
        return name + ":" + n;
    }
}
