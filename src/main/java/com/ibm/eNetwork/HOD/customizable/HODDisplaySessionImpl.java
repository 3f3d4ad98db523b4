/*
 * Display session whose status bar, text OIA and toolbar are looked up again on every call from
 * the panel of the session label's runnable.
 */
package com.ibm.eNetwork.HOD.customizable;

import com.ibm.eNetwork.HOD.HODMainGUI;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.SessionLabel;
import com.ibm.eNetwork.HOD.SessionPanel;
import com.ibm.eNetwork.HOD.awt.statusbar.StatusBar;
import com.ibm.eNetwork.HOD.awt.textOIA.TextOIA;
import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * A display session: its status bar, text OIA and toolbar are those of its session panel.
 */
public class HODDisplaySessionImpl extends HODSession
{
    public HODDisplaySessionImpl(HODMainGUI gui, Icon icon, CustomDesktop desktop, SessionLabel label)
    {
        super(gui, icon, desktop, label);
    }

    private SessionPanel panel()
    {
        // Casts the label's runnable panel to SessionPanel; if the panel is of another type, all
        // three getters throw ClassCastException.
        return (SessionPanel) label.getRunnableInterface().getRunnablePanel();
    }

    public StatusBar getStatusBar()
    {
        return panel().getHODStatusBar();
    }

    public TextOIA getTextOIA()
    {
        return panel().getTextOIA();
    }

    public HPanel getToolbar()
    {
        return panel().getButtonBar();
    }
}
