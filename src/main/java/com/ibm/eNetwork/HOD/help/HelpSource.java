package com.ibm.eNetwork.HOD.help;

/**
 * A component that sends help requests to its help listeners.
 */
public interface HelpSource
{
    public void addHelpListener(HelpListener l);

    public void removeHelpListener(HelpListener l);

    public void fireHelpEvent();

    public int getHelpContext();
}
