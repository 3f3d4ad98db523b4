package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graph.TSEdge;
import com.ralrotro.graph.TSGraphObject;
import com.ralrotro.graph.TSNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls.
 * A graph of drawable nodes and edges, owned by its own graph manager, with a layered layout.
 */
public class TSEGraph extends TSGraphObject implements TSEObject
{
    /** Layout directions: the way edges point, from their source level to their target level. */
    public static final int LEFT_TO_RIGHT = 0, BOTTOM_TO_TOP = 1, RIGHT_TO_LEFT = 2, TOP_TO_BOTTOM = 3;

    private final List<TSENode> nodes = new ArrayList<TSENode>();
    private final List<TSEEdge> edges = new ArrayList<TSEEdge>();
    private final TSEGraphManager ownerGraphManager = new TSEGraphManager();

    public TSEGraph()
    {
        ownerGraphManager.addGraph(this);
    }

    /** Makes the object for a new node; subclasses return their own node class. */
    protected TSNode newNode() { return new TSENode(); }

    /** Makes the object for a new edge; subclasses return their own edge class. */
    protected TSEdge newEdge() { return new TSEEdge(); }

    public TSENode addNode()
    {
        TSENode node = (TSENode) newNode();
        node.setOwner(this);
        nodes.add(node);
        return node;
    }

    public TSEEdge addEdge(TSNode source, TSNode target)
    {
        TSEEdge edge = (TSEEdge) newEdge();
        edge.setOwner(this);
        edge.setEndNodes(source, target);
        edges.add(edge);
        return edge;
    }

    /** Removes a node (with its edges) or an edge. */
    public void remove(TSGraphObject object)
    {
        if (object instanceof TSENode)
        {
            TSENode node = (TSENode) object;
            for (TSEdge e : new ArrayList<TSEdge>(node.inEdges())) remove(e);
            for (TSEdge e : new ArrayList<TSEdge>(node.outEdges())) remove(e);
            nodes.remove(node);
        }
        else if (object instanceof TSEEdge)
        {
            edges.remove(object);
            ((TSEEdge) object).setEndNodes(null, null);
        }
        object.onRemove(this);
    }

    public List<TSENode> nodes() { return nodes; }
    public List<TSEEdge> edges() { return edges; }
    public int numberOfNodes() { return nodes.size(); }
    public TSEGraphManager getOwnerGraphManager() { return ownerGraphManager; }

    public void deselectAll()
    {
        for (TSENode n : nodes) if (n.isSelected()) n.setSelected(false);
    }

    /** The rectangle holding every node, or null for an empty graph. */
    public TSConstRect getBounds()
    {
        TSConstRect r = null;
        for (TSENode n : nodes) r = n.getBounds().union(r);
        return r;
    }

    public double getWidth() { TSConstRect r = getBounds(); return r == null ? 0 : r.getWidth(); }
    public double getHeight() { TSConstRect r = getBounds(); return r == null ? 0 : r.getHeight(); }

    /**
     * Layered layout: a node without outgoing edges is on level 0 and every other node one level
     * beyond the farthest of its targets; within a level, nodes follow their targets in the order
     * the incoming edges were added, a node being centered on the nodes it was reached from.
     * Levels advance in the given direction; the spacings are the gaps between neighbouring cells.
     */
    public void layout(int direction, double hSpacing, double vSpacing)
    {
        if (nodes.isEmpty()) return;
        Map<TSENode, Integer> level = new HashMap<TSENode, Integer>();
        int maxLevel = 0;
        double cellW = 0, cellH = 0;
        for (TSENode n : nodes)
        {
            maxLevel = Math.max(maxLevel, level(n, level, new ArrayList<TSENode>()));
            cellW = Math.max(cellW, n.getWidth());
            cellH = Math.max(cellH, n.getHeight());
        }
        Map<TSENode, Double> slot = new HashMap<TSENode, Double>();
        double[] next = { 0 };
        for (TSENode n : nodes)
        {
            if (n.outEdges().isEmpty()) place(n, slot, next);
        }
        for (TSENode n : nodes) place(n, slot, next);
        boolean horizontal = direction == LEFT_TO_RIGHT || direction == RIGHT_TO_LEFT;
        double stepLevel = horizontal ? cellW + hSpacing : cellH + vSpacing;
        double stepSlot = horizontal ? cellH + vSpacing : cellW + hSpacing;
        for (TSENode n : nodes)
        {
            int l = level.get(n);
            double along = (direction == LEFT_TO_RIGHT || direction == TOP_TO_BOTTOM ? maxLevel - l : l) * stepLevel;
            double across = slot.get(n) * stepSlot;
            n.setCenter(horizontal ? along : across, horizontal ? across : along);
        }
    }

    private int level(TSENode n, Map<TSENode, Integer> level, List<TSENode> path)
    {
        Integer known = level.get(n);
        if (known != null) return known;
        int l = 0;
        path.add(n);
        for (TSEdge e : n.outEdges())
        {
            TSENode t = (TSENode) e.getTargetNode();
            if (t != null && !path.contains(t)) l = Math.max(l, level(t, level, path) + 1);
        }
        path.remove(n);
        level.put(n, l);
        return l;
    }

    private double place(TSENode n, Map<TSENode, Double> slot, double[] next)
    {
        Double known = slot.get(n);
        if (known != null) return known;
        slot.put(n, -1.0);
        double first = Double.NaN, last = Double.NaN;
        for (TSEdge e : n.inEdges())
        {
            TSENode s = (TSENode) e.getSourceNode();
            if (s == null || slot.containsKey(s)) continue;
            double p = place(s, slot, next);
            if (Double.isNaN(first)) first = p;
            last = p;
        }
        double p = Double.isNaN(first) ? next[0]++ : (first + last) / 2;
        slot.put(n, p);
        return p;
    }

    /** Copies the nodes and edges of another graph as new nodes and edges of this one. */
    public void copy(Object o)
    {
        super.copy(o);
        TSEGraph g = (TSEGraph) o;
        Map<TSENode, TSENode> map = new HashMap<TSENode, TSENode>();
        for (TSENode n : g.nodes)
        {
            TSENode c = addNode();
            c.copy(n);
            c.setSize(n.getSize());
            c.setCenter(n.getCenterX(), n.getCenterY());
            map.put(n, c);
        }
        for (TSEEdge e : g.edges)
        {
            addEdge(map.get(e.getSourceNode()), map.get(e.getTargetNode())).copy(e);
        }
    }

    public void dispose()
    {
        for (TSEEdge e : new ArrayList<TSEEdge>(edges)) e.setEndNodes(null, null);
        edges.clear();
        nodes.clear();
    }
}
