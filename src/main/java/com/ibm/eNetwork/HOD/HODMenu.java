/*
 * Records per function number whether its menu item is enabled and checked, and turns a chosen
 * function into a menu function event for its listeners. Numbers missing from the maps count as
 * enabled and unchecked, so only changes need storing. enableMenuItem applies only to this menu's
 * session type, or to every type when given null. fireFunction drops disabled items and carries
 * the checked state in the event.
 */
package com.ibm.eNetwork.HOD;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HMenuBar;
import com.ibm.eNetwork.beans.HOD.HODTheme;

/**
 * The function menu bar of a session window: it records which functions (by number) are
 * enabled and checked, and passes the functions chosen to its function listeners.
 */
public class HODMenu extends HMenuBar
{
    private final HODTheme theme;
    private final String sessionType;
    private final Environment env;
    private final Map<Short, Boolean> enabled = new HashMap<Short, Boolean>();
    private final Map<Short, Boolean> checked = new HashMap<Short, Boolean>();
    private final Vector<FunctionListener> listeners = new Vector<FunctionListener>();
    /**
     * Set by createPopupMenuBar and never cleared.
     */
    private boolean popup = false;

    public HODMenu(HODTheme theme, String sessionType, Environment env)
    {
        this.theme = theme;
        this.sessionType = sessionType;
        this.env = env;
    }

    public void checkMenuItem(short cmd, boolean state)
    {
        checked.put(cmd, state);
    }

    public void checkMultipleMenuItems(short[] cmds, short numCmds, boolean state)
    {
        // Stops at numCmds or at the array's end, whichever comes first: numCmds 5 with 3 commands
        // sets three items.
        for (int i = 0; i < numCmds && i < cmds.length; i++)
            checkMenuItem(cmds[i], state);
    }

    public void enableMenuItem(short cmd, boolean state, String type)
    {
        // With sessionType "2", a type of "2" or null stores the state, while a type of "1" is
        // ignored.
        if (type == null || type.equals(sessionType))
            enabled.put(cmd, state);
    }

    public boolean isMenuItemEnabled(short cmd)
    {
        // A command never set counts as enabled.
        return enabled.getOrDefault(cmd, Boolean.TRUE);
    }

    public boolean isMenuItemChecked(short cmd)
    {
        return checked.getOrDefault(cmd, Boolean.FALSE);
    }

    /**
     * Makes the menu a popup of an embedded session rather than a window menu bar.
     */
    public void createPopupMenuBar()
    {
        popup = true;
    }

    public boolean isPopupMenuBar()
    {
        return popup;
    }

    public void addFunctionListener(FunctionListener l)
    {
        listeners.addElement(l);
    }

    public void removeFunctionListener(FunctionListener l)
    {
        listeners.removeElement(l);
    }

    public void fireFunction(short cmd)
    {
        if (!isMenuItemEnabled(cmd))
            return;
        FunctionEvent e = new FunctionEvent(this, FunctionEvent.MENU, null, cmd, isMenuItemChecked(cmd));
        // A copy is iterated, so listeners may change the list during dispatch.
        for (FunctionListener l : new Vector<FunctionListener>(listeners))
            l.HODFunction(e);
    }
}
