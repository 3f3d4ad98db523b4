package com.ralrotro.application.swing.overview;

import com.ralrotro.interactive.swing.TSSwingCanvas;

import java.awt.Frame;

import javax.swing.JDialog;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. A window holding the overview of a canvas's graph. */
public class TSEOverviewWindow extends JDialog
{
    private final TSEOverviewComponent overview;

    public TSEOverviewWindow(Frame owner, String title, TSSwingCanvas canvas)
    {
        super(owner, title, false);
        overview = new TSEOverviewComponent(canvas);
        getContentPane().add(overview);
        setSize(300, 240);
    }

    public TSEOverviewComponent getOverviewComponent() { return overview; }
}
