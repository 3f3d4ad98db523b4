package com.ralrotro.interactive.swing.tool;

import com.ralrotro.graphicaldrawing.ui.TSENodeUI;
import com.ralrotro.interactive.swing.TSSwingCanvas;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. Keeps the tools registered for a canvas and makes one of them the active one. */
public class TSToolManager
{
    private final TSSwingCanvas canvas;
    private final List<TSEWindowTool> tools = new ArrayList<TSEWindowTool>();
    private TSEWindowTool current, defaultTool;
    private TSENodeUI currentNodeUI;

    public TSToolManager(TSSwingCanvas canvas) { this.canvas = canvas; }

    public void registerTool(TSEWindowTool tool)
    {
        if (!tools.contains(tool)) tools.add(tool);
    }

    public List<TSEWindowTool> getTools() { return tools; }
    public TSEWindowTool getCurrentTool() { return current; }
    public TSEWindowTool getDefaultTool() { return defaultTool; }

    /** Makes the tool the active one: it receives the canvas's mouse events from now on. */
    public void switchTool(TSEWindowTool tool)
    {
        if (current != null)
        {
            canvas.removeMouseListener(current);
            canvas.removeMouseMotionListener(current);
        }
        current = tool;
        if (tool != null)
        {
            registerTool(tool);
            tool.setSwingCanvas(canvas);
            canvas.addMouseListener(tool);
            canvas.addMouseMotionListener(tool);
        }
    }

    public void setDefaultTool(TSEWindowTool tool)
    {
        defaultTool = tool;
        switchTool(tool);
    }

    /** The node UI that tools creating nodes give them. */
    public TSENodeUI getCurrentNodeUI() { return currentNodeUI; }
    public void setCurrentNodeUI(TSENodeUI nodeUI) { currentNodeUI = nodeUI; }
}
