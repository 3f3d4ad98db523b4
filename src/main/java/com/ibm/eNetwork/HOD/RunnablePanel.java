package com.ibm.eNetwork.HOD;

import java.awt.BorderLayout;

import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * The content panel of a session window.
 */
public class RunnablePanel extends HPanel
{
    public RunnablePanel()
    {
        super(new BorderLayout());
    }

    public void dispose()
    {
    }
}
