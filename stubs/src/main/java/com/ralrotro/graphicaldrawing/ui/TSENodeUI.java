package com.ralrotro.graphicaldrawing.ui;

import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.TSENode;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.interactive.swing.TSSwingCanvas;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. Draws one node within the node's bounds. */
public abstract class TSENodeUI implements java.io.Serializable
{
    private transient TSENode owner;

    public TSENode getOwner() { return owner; }
    public void setOwner(TSENode owner) { this.owner = owner; }

    /** The bounds of the node drawn, in world coordinates. */
    public TSConstRect getBounds() { return owner.getBounds(); }

    public abstract void draw(TSSwingCanvas canvas, Graphics g, TSTransform transform);

    /** Draws the selection handles at the corners of the node. */
    public void drawGrapples(TSSwingCanvas canvas, Graphics g, TSTransform transform)
    {
        Rectangle r = toDevice(transform);
        g.setColor(Color.black);
        for (int x : new int[] { r.x, r.x + r.width }) for (int y : new int[] { r.y, r.y + r.height }) g.fillRect(x - 2, y - 2, 5, 5);
    }

    protected Rectangle toDevice(TSTransform t)
    {
        TSConstRect b = getBounds();
        int x = t.xToDevice(b.getLeft()), y = t.yToDevice(b.getTop());
        return new Rectangle(x, y, t.xToDevice(b.getRight()) - x, t.yToDevice(b.getBottom()) - y);
    }
}
