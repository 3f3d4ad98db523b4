// Stand-in for the host client library's CL command prompter (com.ibm.as400.ui.util.CommandPrompter):
// the real one builds a panel from the host's command definition; this one lets the user edit the
// command text in a plain input dialog.
package com.ibm.as400.ui.util;

import com.ibm.as400.access.AS400;

import java.awt.Component;

import javax.swing.JOptionPane;

public class CommandPrompter
{
    public static final int OK = 0;
    public static final int CANCEL = 2;

    private final Component m_parent;
    private String m_command;

    public CommandPrompter(Component parent, AS400 system, String command)
    {
        m_parent = parent;
        m_command = command;
    }

    /** Shows the command for editing; OK if the user accepted it. */
    public int showDialog()
    {
        Object s = JOptionPane.showInputDialog(m_parent, null, "CL", JOptionPane.PLAIN_MESSAGE, null, null, m_command);
        if (s == null)
            return CANCEL;
        m_command = s.toString().trim();
        return OK;
    }

    public String getCommandString()
    {
        return m_command;
    }
}
