package com.ralrotro.interactive.swing.tool;

import com.ralrotro.interactive.swing.TSSwingCanvas;

import java.awt.event.MouseAdapter;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. A tool that receives the mouse events of the canvas it is active on. */
public class TSEWindowTool extends MouseAdapter
{
    private TSSwingCanvas canvas;

    public TSSwingCanvas getSwingCanvas() { return canvas; }
    public void setSwingCanvas(TSSwingCanvas canvas) { this.canvas = canvas; }
}
