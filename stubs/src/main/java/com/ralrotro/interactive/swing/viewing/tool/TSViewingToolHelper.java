package com.ralrotro.interactive.swing.viewing.tool;

import com.ralrotro.interactive.swing.tool.TSToolManager;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. Registers the viewing tools with a tool manager. */
public final class TSViewingToolHelper
{
    private TSViewingToolHelper() { }

    public static void registerAll(TSToolManager manager) { manager.registerTool(new TSESelectTool()); }
    public static void registerSelectTool(TSToolManager manager, TSESelectTool tool) { manager.registerTool(tool); }
}
