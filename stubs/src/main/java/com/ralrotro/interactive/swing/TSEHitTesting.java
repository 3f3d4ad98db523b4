package com.ralrotro.interactive.swing;

import com.ralrotro.drawing.geometry.TSConstPoint;
import com.ralrotro.graph.TSNode;
import com.ralrotro.graphicaldrawing.TSEEdge;
import com.ralrotro.graphicaldrawing.TSEGraph;
import com.ralrotro.graphicaldrawing.TSENode;
import com.ralrotro.graphicaldrawing.TSEObject;

import java.awt.geom.Line2D;
import java.util.List;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. Finds the graph object drawn at a world point of a canvas. */
public class TSEHitTesting
{
    private final TSSwingCanvas canvas;

    public TSEHitTesting(TSSwingCanvas canvas) { this.canvas = canvas; }

    /** The topmost node containing the point, or null. */
    public TSENode getNodeAt(TSConstPoint p, TSEGraph graph, boolean visibleOnly)
    {
        if (graph == null) return null;
        List<TSENode> nodes = graph.nodes();
        for (int i = nodes.size() - 1; i >= 0; i--)
        {
            if (nodes.get(i).getBounds().contains(p.getX(), p.getY())) return nodes.get(i);
        }
        return null;
    }

    /** The node at the point, else an edge passing within a few pixels of it, or null. */
    public TSEObject getGraphObjectAt(TSConstPoint p, TSEGraph graph, boolean visibleOnly)
    {
        TSENode n = getNodeAt(p, graph, visibleOnly);
        if (n != null || graph == null) return n;
        double tolerance = 3 / canvas.getTransform().getScale();
        for (TSEEdge e : graph.edges())
        {
            TSNode s = e.getSourceNode(), t = e.getTargetNode();
            if (s instanceof TSENode && t instanceof TSENode && Line2D.ptSegDist(((TSENode) s).getCenterX(), ((TSENode) s).getCenterY(),
                ((TSENode) t).getCenterX(), ((TSENode) t).getCenterY(), p.getX(), p.getY()) <= tolerance) return e;
        }
        return null;
    }
}
