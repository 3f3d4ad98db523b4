/*
 * Desktop label showing "ID - name" for a running session. It registers itself for the session's
 * communication events and adds one to the SessionManager count as soon as it is built. Those
 * events become label events only when the ready state actually changes: 2 on becoming ready, 3 on
 * losing it. stopSession detaches, stops communication, disposes the window, lowers the count and
 * sends event 1. Afterwards getSessionInterface returns null.
 */
package com.ibm.eNetwork.HOD;

import java.awt.FlowLayout;
import java.util.Vector;

import javax.swing.JMenuItem;

import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HLabel;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HPopupMenu;
import com.ibm.eNetwork.beans.HOD.SessionInterface;
import com.ibm.eNetwork.beans.HOD.event.CommEvent;
import com.ibm.eNetwork.beans.HOD.event.CommListener;

/**
 * The label of a running session on the desktop: it ties the icon to the session window and
 * tells its listeners when the session connects, disconnects or ends.
 */
public class SessionLabel extends HPanel implements CommListener
{
    private final Environment env;
    private RunnableInterface runnable;
    private final Icon icon;
    private final HLabel text = new HLabel();
    private final Vector<SessionLabelListener> listeners = new Vector<SessionLabelListener>();
    private HPopupMenu menu;
    private JMenuItem undoItem;
    /**
     * Starts false, so a first ready event sends a connected event but a first not-ready event
     * sends nothing.
     */
    private boolean connected = false;

    public SessionLabel(Environment env, RunnableInterface runnable, Icon icon)
    {
        super(new FlowLayout(FlowLayout.LEFT));
        this.env = env;
        this.runnable = runnable;
        this.icon = icon;
        add(text);
        // The text is set only here, so a later rename of the icon does not change the label.
        text.setText(getDisplayString());
        // A window without a session interface sends no communication events, so connected stays
        // false.
        if (runnable.getSessionInterface() != null)
            runnable.getSessionInterface().addCommListener(this);
        // Counted when the label is built; stopSession does the matching decrement.
        SessionManager.sessionStarted();
    }

    public RunnableInterface getRunnableInterface()
    {
        return runnable;
    }

    public SessionInterface getSessionInterface()
    {
        return runnable == null ? null : runnable.getSessionInterface();
    }

    public Icon getIcon()
    {
        return icon;
    }

    /**
     * The session's short ID (A, B ...).
     */
    public String getID()
    {
        return runnable.getIDToUse();
    }

    /**
     * "ID - name", as shown on the label.
     */
    public String getDisplayString()
    {
        return getID() + " - " + icon.getName();
    }

    public String getConfigurationName()
    {
        return icon.getName();
    }

    public boolean isConnected()
    {
        return connected;
    }

    public void connectSession()
    {
        getSessionInterface().startCommunication();
    }

    public void disconnectSession()
    {
        getSessionInterface().stopCommunication();
    }

    /**
     * Ends the session: stops its communication, closes its window and tells the listeners.
     */
    public void stopSession(boolean ask)
    {
        // The label stops listening before communication stops, so the stop does not send a
        // disconnected event ahead of the destroyed one.
        SessionInterface si = getSessionInterface();
        if (si != null)
        {
            si.removeCommListener(this);
            si.stopCommunication();
        }
        if (runnable != null)
            runnable.dispose();
        // Cleared so getSessionInterface returns null afterwards and a second call skips the stop
        // and dispose.
        runnable = null;
        SessionManager.sessionEnded();
        fireEvent(1);
    }

    /**
     * The popup menu of the session and its undo item.
     */
    public void setMenuACS(HPopupMenu menu, JMenuItem undoItem)
    {
        this.menu = menu;
        this.undoItem = undoItem;
        // Lets Swing show the menu on the platform's popup trigger over the label.
        setComponentPopupMenu(menu);
    }

    public HPopupMenu getMenuACS()
    {
        return menu;
    }

    public void addSessionLabelListener(SessionLabelListener l)
    {
        listeners.addElement(l);
    }

    public void removeSessionLabelListener(SessionLabelListener l)
    {
        listeners.removeElement(l);
    }

    private void fireEvent(int type)
    {
        // Iterates a copy so listeners may remove themselves while being told.
        for (SessionLabelListener l : new Vector<SessionLabelListener>(listeners))
            l.sessionLabelEvent(this, type);
    }

    public void CommEvent(CommEvent evt)
    {
        // Ready while connected is false sets it and sends 2; a repeated ready sends nothing.
        boolean now = evt.isCommReady();
        if (now != connected)
        {
            connected = now;
            fireEvent(now ? 2 : 3);
        }
    }
}
