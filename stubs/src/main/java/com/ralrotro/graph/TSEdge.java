package com.ralrotro.graph;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. An edge from a source node to a target node. */
public class TSEdge extends TSGraphObject
{
    private TSNode source, target;

    public TSNode getSourceNode() { return source; }
    public TSNode getTargetNode() { return target; }

    public void setEndNodes(TSNode source, TSNode target)
    {
        if (this.source != null) this.source.outEdges().remove(this);
        if (this.target != null) this.target.inEdges().remove(this);
        this.source = source;
        this.target = target;
        if (source != null) source.outEdges().add(this);
        if (target != null) target.inEdges().add(this);
    }
}
