package com.ibm.eNetwork.HOD.help;

/**
 * Maps a help request of the emulator's own panels to a help page name.
 */
public class HODHelp
{
    /**
     * The page for the source's help context; null when no page of the installed help covers it.
     */
    public String getHelpHTML(Object source, int helpContext)
    {
        return null;
    }
}
