package com.ibm.eNetwork.HOD.customizable;

import java.awt.Frame;
import java.io.File;

/**
 * Creates emulator desktops for an embedding program.
 */
public class HODSessionManager
{
    public CustomDesktop createCustomDesktop(Frame frame, File directory, String user)
    {
        return new CustomDesktop(frame, directory, user);
    }
}
