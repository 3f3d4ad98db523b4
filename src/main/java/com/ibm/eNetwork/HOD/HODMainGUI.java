/*
 * Lays out the desktop with the icon panel in the centre and the label panel of the running
 * sessions below it. Starting an icon's session goes through the icon's own interface, and the
 * properties event opens a configuration dialog and reports its ok result. As a session label
 * listener, it removes a label that reports type 1 and clears lastLabel when that was the most
 * recent label added.
 */
package com.ibm.eNetwork.HOD;

import java.awt.BorderLayout;
import java.awt.Frame;

import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * The emulator desktop: holds the icons and the labels of the running sessions, starts an
 * icon's session and opens its configuration.
 */
public class HODMainGUI extends HPanel implements SessionLabelListener
{
    private final Environment env;
    private final IconPanel iconPanel = new IconPanel();
    private final SessionLabelPanel labelPanel = new SessionLabelPanel();
    /**
     * The label most recently passed to addLabel; it is null until then, or after that label is
     * removed.
     */
    private SessionLabel lastLabel;
    private boolean finalSetup = false;

    public HODMainGUI(Environment env)
    {
        super(new BorderLayout());
        this.env = env;
        add(iconPanel, BorderLayout.CENTER);
        add(labelPanel, BorderLayout.SOUTH);
        // Set only after both panels are added, so getFinalSetupFlag reports a finished layout.
        finalSetup = true;
    }

    public Environment getEnvironment()
    {
        return env;
    }

    public IconPanel getIconPanel()
    {
        return iconPanel;
    }

    public SessionLabelPanel getSessionLabelPanel()
    {
        return labelPanel;
    }

    public boolean getFinalSetupFlag()
    {
        return finalSetup;
    }

    public SessionLabel getLastLabel()
    {
        return lastLabel;
    }

    public void addLabel(SessionLabel label)
    {
        lastLabel = label;
        labelPanel.addLabel(label);
    }

    /**
     * Starts the icon's session; returns its label, or null when none was started.
     */
    public Object startEvent(Icon icon)
    {
        try
        {
            // Whatever the icon's interface returns is passed through; any exception is printed
            // and turned into null.
            return icon.getInterface().start(icon, this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens the icon's configuration dialog.
     */
    public boolean propertiesEvent(Icon icon)
    {
        // The dialog is centred on the window that holds this panel.
        Frame f = AWTUtil.findParentFrame(this);
        ConfigDialog d = new ConfigDialog(f, icon.getName(), icon, env);
        d.pack();
        AWTUtil.center(d, f);
        d.setVisible(true);
        // The result is read before dispose releases the dialog.
        boolean ok = d.ok();
        d.dispose();
        return ok;
    }

    public void sessionLabelEvent(SessionLabel label, int type)
    {
        // Only type 1 is handled; other label events are ignored.
        if (type == 1)
        {
            labelPanel.removeLabel(label);
            if (lastLabel == label)
                lastLabel = null;
        }
    }
}
