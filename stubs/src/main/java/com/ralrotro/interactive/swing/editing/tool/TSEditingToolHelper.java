package com.ralrotro.interactive.swing.editing.tool;

import com.ralrotro.interactive.swing.tool.TSToolManager;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. Registers the editing tools with a tool manager; this stand-in has none, the graph being only viewed. */
public final class TSEditingToolHelper
{
    private TSEditingToolHelper() { }

    public static void registerAll(TSToolManager manager) { }
}
