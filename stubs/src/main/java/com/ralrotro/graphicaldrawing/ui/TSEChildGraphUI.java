package com.ralrotro.graphicaldrawing.ui;

import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.interactive.swing.TSSwingCanvas;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. The UI of an expanded node: the node's own UI drawn inside a dashed child graph frame. */
public class TSEChildGraphUI extends TSERectangularUI
{
    private final TSENodeUI inner;

    public TSEChildGraphUI(TSENodeUI inner) { this.inner = inner; }

    public void draw(TSSwingCanvas canvas, Graphics g, TSTransform transform)
    {
        inner.setOwner(getOwner());
        inner.draw(canvas, g, transform);
        Rectangle r = toDevice(transform);
        Graphics2D g2 = (Graphics2D) g;
        Stroke s = g2.getStroke();
        g2.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, new float[] { 4, 4 }, 0));
        g2.setColor(getBorderColor().getColor());
        g2.drawRect(r.x - 4, r.y - 4, r.width + 8, r.height + 8);
        g2.setStroke(s);
    }
}
