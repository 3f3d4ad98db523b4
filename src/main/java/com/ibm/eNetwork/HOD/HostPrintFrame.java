/*
 * Builds the window of a printer session. init writes the session id into the HostPrintTerminal
 * section, makes the print terminal from that section, and stacks the terminal above the text OIA
 * and the status bar. The status bar listens to the terminal's communication events from init
 * until dispose, which detaches it and stops the session. Only connect (18) and disconnect (19)
 * are handled as functions.
 */
package com.ibm.eNetwork.HOD;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import com.ibm.eNetwork.HOD.acs.AcsHostPrintTerminal;
import com.ibm.eNetwork.HOD.acs.LogUtility;
import com.ibm.eNetwork.HOD.awt.textOIA.TextOIA;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.beans.HOD.HostPrintTerminal;
import com.ibm.eNetwork.beans.HOD.SessionInterface;

/**
 * The window of a printer session: the printer status panel, the text OIA and the status bar.
 * The session connects when the window first opens if it connects automatically.
 */
public class HostPrintFrame extends RunnableSession implements FunctionListener
{
    private HostPrintTerminal terminal;
    private RunnablePanel panel;
    private HODStatusBar statusBar;
    // made in init(), which the superclass constructor calls before this class's field initializers run
    private TextOIA textOIA;

    public HostPrintFrame(Config c, Environment e) throws Exception
    {
        super(c, e);
    }

    public void init(Config c, BaseEnvironment e) throws Exception
    {
        // The superclass init runs first, and sessionID is written into the section before the
        // terminal is built from it.
        super.init(c, e);
        c.putProperty("HostPrintTerminal", "sessionID", getIDToUse());
        terminal = new AcsHostPrintTerminal(c.get("HostPrintTerminal"));
        // The environment must be an Environment here, although init declares BaseEnvironment; any
        // other kind throws ClassCastException.
        statusBar = new HODStatusBar((Environment) e);
        textOIA = new TextOIA();
        terminal.addCommListener(statusBar);
        panel = new RunnablePanel();
        panel.add(terminal, BorderLayout.CENTER);
        // The south panel stacks the text OIA above the status bar.
        HPanel south = new HPanel(new BorderLayout());
        south.add(textOIA, BorderLayout.NORTH);
        south.add(statusBar, BorderLayout.SOUTH);
        panel.add(south, BorderLayout.SOUTH);
        getContentPane().add(panel, BorderLayout.CENTER);
        addWindowListener(new WindowAdapter()
        {
            public void windowOpened(WindowEvent we)
            {
                // Connects only when auto-connect is on and the host name is not blank;
                // windowOpened fires only the first time the window is shown.
                if (terminal.getSession().isAutoConnect() && terminal.getHost().trim().length() > 0)
                    terminal.startCommunication();
            }
        });
    }

    public SessionInterface getSessionInterface()
    {
        return terminal;
    }

    public RunnablePanel getRunnablePanel()
    {
        return panel;
    }

    public HODStatusBar getHODStatusBar()
    {
        return statusBar;
    }

    public TextOIA getTextOIA()
    {
        return textOIA;
    }

    /**
     * Runs the printer session functions: 18 connect, 19 disconnect.
     */
    public void HODFunction(FunctionEvent e)
    {
        switch (e.getFunction())
        {
            case 18:
                terminal.startCommunication();
                break;
            case 19:
                terminal.stopCommunication();
                break;
            // Other functions are logged and otherwise ignored.
            default:
                LogUtility.logConfig("Function " + e.getFunction() + " is not available in a printer session");
        }
    }

    public void dispose()
    {
        // The terminal is null when init never got to build it, and then only the frame is
        // disposed.
        if (terminal != null)
        {
            terminal.removeCommListener(statusBar);
            terminal.stopCommunication();
        }
        super.dispose();
    }
}
