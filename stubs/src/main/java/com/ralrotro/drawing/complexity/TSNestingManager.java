package com.ralrotro.drawing.complexity;

import com.ralrotro.graphicaldrawing.TSENode;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. Expands a node into a framed child graph view and collapses it back. */
public final class TSNestingManager
{
    private TSNestingManager() { }
    public static void expand(TSENode node) { node.setExpanded(true); }
    public static void collapse(TSENode node) { node.setExpanded(false); }
}
