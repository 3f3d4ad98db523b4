/*
 * Printer session whose status bar and text OIA come from the label's runnable interface, cast to
 * the host print window on each call.
 */
package com.ibm.eNetwork.HOD.customizable;

import com.ibm.eNetwork.HOD.HODMainGUI;
import com.ibm.eNetwork.HOD.HostPrintFrame;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.SessionLabel;
import com.ibm.eNetwork.HOD.awt.statusbar.StatusBar;
import com.ibm.eNetwork.HOD.awt.textOIA.TextOIA;

/**
 * A printer session: its status bar and text OIA are those of its print window.
 */
public class HODPrintSessionImpl extends HODSession
{
    public HODPrintSessionImpl(HODMainGUI gui, Icon icon, CustomDesktop desktop, SessionLabel label)
    {
        super(gui, icon, desktop, label);
    }

    private HostPrintFrame frame()
    {
        // A runnable that is not a HostPrintFrame fails here with ClassCastException, so this
        // class fits only labels of printer sessions.
        return (HostPrintFrame) label.getRunnableInterface();
    }

    public StatusBar getStatusBar()
    {
        return frame().getHODStatusBar();
    }

    public TextOIA getTextOIA()
    {
        return frame().getTextOIA();
    }
}
