package com.ralrotro.graph;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. A node with its incoming and outgoing edges. */
public class TSNode extends TSGraphObject
{
    private final List<TSEdge> inEdges = new ArrayList<TSEdge>();
    private final List<TSEdge> outEdges = new ArrayList<TSEdge>();

    public List<TSEdge> inEdges() { return inEdges; }
    public List<TSEdge> outEdges() { return outEdges; }
}
