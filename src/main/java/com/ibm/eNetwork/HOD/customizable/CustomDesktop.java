package com.ibm.eNetwork.HOD.customizable;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.io.File;

import com.ibm.eNetwork.HOD.HODMainGUI;
import com.ibm.eNetwork.HOD.common.Environment;

/**
 * An emulator desktop placed in a frame of the embedding program, with its environment read
 * from the user's directory.
 */
public class CustomDesktop
{
    private final HODMainGUI gui;
    private final Environment env;

    public CustomDesktop(Frame frame, File directory, String user)
    {
        env = Environment.createEnvironment();
        env.setUserDirectory(directory, user);
        env.initializeUser();
        gui = new HODMainGUI(env);
        if (frame != null)
            frame.add(gui, BorderLayout.SOUTH);
        gui.setVisible(false);
    }

    public HODMainGUI getHODMainGUI()
    {
        return gui;
    }

    public Environment getEnvironment()
    {
        return env;
    }
}
