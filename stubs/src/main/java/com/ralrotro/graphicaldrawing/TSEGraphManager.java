package com.ralrotro.graphicaldrawing;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. Owns graphs; the first one added is the graph that canvases show. */
public class TSEGraphManager
{
    private final List<TSEGraph> graphs = new ArrayList<TSEGraph>();

    public void addGraph(TSEGraph graph) { graphs.add(graph); }
    public List<TSEGraph> graphs() { return graphs; }
    public TSEGraph getMainDisplayGraph() { return graphs.isEmpty() ? null : graphs.get(0); }

    /** Takes the graph out of this manager. */
    public void discard(TSEGraph graph) { graphs.remove(graph); }

    /** Disposes of every graph still owned. */
    public void dispose()
    {
        for (TSEGraph g : new ArrayList<TSEGraph>(graphs)) g.dispose();
        graphs.clear();
    }
}
