package com.ralrotro.graphicaldrawing;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. Marks the drawable graph objects (nodes, edges and graphs). */
public interface TSEObject
{
}
