/*
 * Draws the manager's main graph, taken once at construction, through one transform object that
 * getTransform rebuilds in place on each call from the graph bounds, the zoom (clamped to 0.05–8)
 * and the current component size, so a transform a caller keeps changes with later calls. The
 * preferred size is the zoomed bounds plus a 20-pixel margin on each side, which a surrounding
 * scroll pane uses to scroll. Fitting sets the zoom, validates the scroll pane so the new size
 * takes effect, then scrolls to center the rectangle. Edges are painted before nodes and cut off
 * at each node's rectangle, with any arrowhead at the target end.
 */
package com.ralrotro.interactive.swing;

import com.ralrotro.drawing.geometry.TSConstPoint;
import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graph.TSNode;
import com.ralrotro.graphicaldrawing.TSEEdge;
import com.ralrotro.graphicaldrawing.TSEGraph;
import com.ralrotro.graphicaldrawing.TSEGraphManager;
import com.ralrotro.graphicaldrawing.TSENode;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.interactive.swing.tool.TSToolManager;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;

import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

/**
 * Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls.
 * A Swing component that draws the main graph of a graph manager at a zoom level, with a margin,
 * centered when it is smaller than the component. Inside a scroll pane it scrolls.
 */
public class TSSwingCanvas extends JPanel
{
    private static final int MARGIN = 20;
    private final TSEGraphManager graphManager;
    private final TSEGraph graph;
    private final TSToolManager toolManager;
    private final TSTransform transform = new TSTransform();
    private double zoom = 1;

    public TSSwingCanvas(TSEGraphManager graphManager, boolean useAWT)
    {
        super(null);
        this.graphManager = graphManager;
        this.graph = graphManager.getMainDisplayGraph();
        this.toolManager = new TSToolManager(this);
        setBackground(Color.white);
        setOpaque(true);
        ToolTipManager.sharedInstance().registerComponent(this);
    }

    public TSEGraphManager getGraphManager() { return graphManager; }
    public TSEGraph getGraph() { return graph; }
    public TSToolManager getToolManager() { return toolManager; }
    public double getZoomLevel() { return zoom; }

    public void setZoomLevel(double zoom)
    {
        this.zoom = Math.max(0.05, Math.min(8, zoom));
        revalidate();
        repaint();
    }

    /** The bounds of the graph, in world coordinates. */
    public TSConstRect getWorkBounds()
    {
        TSConstRect r = graph == null ? null : graph.getBounds();
        return r == null ? new TSConstRect(0, 0, 0, 0) : r;
    }

    public TSTransform getTransform()
    {
        TSConstRect b = getWorkBounds();
        int w = (int) (b.getWidth() * zoom), h = (int) (b.getHeight() * zoom);
        transform.set(zoom, b.getLeft(), b.getTop(), Math.max(MARGIN, (getWidth() - w) / 2), Math.max(MARGIN, (getHeight() - h) / 2));
        return transform;
    }

    public TSConstPoint getNonalignedWorldPoint(Point p)
    {
        TSTransform t = getTransform();
        return new TSConstPoint(t.xToWorld(p.x), t.yToWorld(p.y));
    }

    public Dimension getPreferredSize()
    {
        TSConstRect b = getWorkBounds();
        return new Dimension((int) (b.getWidth() * zoom) + 2 * MARGIN, (int) (b.getHeight() * zoom) + 2 * MARGIN);
    }

    private Dimension getVisibleSize()
    {
        JViewport v = (JViewport) SwingUtilities.getAncestorOfClass(JViewport.class, this);
        return v != null ? v.getExtentSize() : getSize();
    }

    /** Zooms so that the whole graph shows. */
    public void fitInCanvas()
    {
        fitRectInCanvas(getWorkBounds(), false);
    }

    /** Zooms so that the rectangle fills the visible area, and scrolls it into view. */
    public void fitRectInCanvas(TSConstRect rect, boolean keepZoomIfFits)
    {
        Dimension d = getVisibleSize();
        if (rect.getWidth() <= 0 || rect.getHeight() <= 0 || d.width <= 2 * MARGIN || d.height <= 2 * MARGIN) return;
        double z = Math.min((d.width - 2 * MARGIN) / rect.getWidth(), (d.height - 2 * MARGIN) / rect.getHeight());
        if (!keepZoomIfFits || z < zoom) setZoomLevel(z);
        java.awt.Container top = SwingUtilities.getAncestorOfClass(javax.swing.JScrollPane.class, this);
        (top != null ? top : this).validate();
        centerPointInCanvas(rect.getCenterX(), rect.getCenterY());
    }

    /** Scrolls so that the world point is in the middle of the visible area. */
    public void centerPointInCanvas(double x, double y)
    {
        Dimension d = getVisibleSize();
        TSTransform t = getTransform();
        scrollRectToVisible(new Rectangle(t.xToDevice(x) - d.width / 2, t.yToDevice(y) - d.height / 2, d.width, d.height));
        repaint();
    }

    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        drawGraph(graph, g, getTransform(), this);
    }

    /** Draws the edges, then the nodes (with handles on the selected ones) of a graph. */
    public static void drawGraph(TSEGraph graph, Graphics g, TSTransform t, TSSwingCanvas canvas)
    {
        if (graph == null) return;
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        for (TSEEdge e : graph.edges()) drawEdge(e, g2, t);
        for (TSENode n : graph.nodes())
        {
            n.getUI().draw(canvas, g, t);
            if (n.isSelected()) n.getUI().drawGrapples(canvas, g, t);
        }
    }

    private static void drawEdge(TSEEdge e, Graphics2D g, TSTransform t)
    {
        TSNode sn = e.getSourceNode(), tn = e.getTargetNode();
        if (!(sn instanceof TSENode) || !(tn instanceof TSENode)) return;
        TSENode s = (TSENode) sn, d = (TSENode) tn;
        double x1 = s.getCenterX(), y1 = s.getCenterY(), x2 = d.getCenterX(), y2 = d.getCenterY();
        double dx = x2 - x1, dy = y2 - y1, len = Math.hypot(dx, dy);
        if (len == 0) return;
        double k = Math.min(dx == 0 ? Double.MAX_VALUE : d.getWidth() / 2 / Math.abs(dx), dy == 0 ? Double.MAX_VALUE : d.getHeight() / 2 / Math.abs(dy));
        double ks = Math.min(dx == 0 ? Double.MAX_VALUE : s.getWidth() / 2 / Math.abs(dx), dy == 0 ? Double.MAX_VALUE : s.getHeight() / 2 / Math.abs(dy));
        int ax = t.xToDevice(x1 + dx * ks), ay = t.yToDevice(y1 + dy * ks), bx = t.xToDevice(x2 - dx * k), by = t.yToDevice(y2 - dy * k);
        Stroke old = g.getStroke();
        g.setColor(e.getColor().getColor());
        g.setStroke(e.isDashed() ? new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, new float[] { 5, 5 }, 0) : new BasicStroke(1));
        g.drawLine(ax, ay, bx, by);
        g.setStroke(old);
        if (e.hasArrowHead())
        {
            double a = Math.atan2(by - ay, bx - ax);
            int[] xs = { bx, (int) (bx - 9 * Math.cos(a - 0.4)), (int) (bx - 9 * Math.cos(a + 0.4)) };
            int[] ys = { by, (int) (by - 9 * Math.sin(a - 0.4)), (int) (by - 9 * Math.sin(a + 0.4)) };
            g.fillPolygon(xs, ys, 3);
        }
        String label = e.getLabel();
        if (label != null && !label.isEmpty() && t.getScale() > 0.3)
        {
            FontMetrics fm = g.getFontMetrics();
            g.drawString(label, (ax + bx) / 2 - fm.stringWidth(label) / 2 + 3, (ay + by) / 2 - 3);
        }
    }
}
