/*
 * Base for the session handles given to an embedding program. Connect, disconnect and state go
 * straight to the session label, and subclasses supply the status bar.
 */
package com.ibm.eNetwork.HOD.customizable;

import com.ibm.eNetwork.HOD.HODMainGUI;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.SessionLabel;
import com.ibm.eNetwork.HOD.awt.statusbar.StatusBar;

/**
 * A running session of a desktop, seen through its label: connect, disconnect and its state.
 */
public abstract class HODSession
{
    protected final HODMainGUI gui;
    protected final Icon icon;
    protected final CustomDesktop desktop;
    /**
     * Set once at construction. Every state call uses it, so a null label makes them throw
     * NullPointerException.
     */
    protected final SessionLabel label;

    protected HODSession(HODMainGUI gui, Icon icon, CustomDesktop desktop, SessionLabel label)
    {
        this.gui = gui;
        this.icon = icon;
        this.desktop = desktop;
        this.label = label;
    }

    public void connect()
    {
        label.connectSession();
    }

    public void disconnect()
    {
        label.disconnectSession();
    }

    public boolean isConnected()
    {
        return label.isConnected();
    }

    public SessionLabel getSessionLabel()
    {
        return label;
    }

    public abstract StatusBar getStatusBar();
}
