package com.ralrotro.application.swing.overview;

import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.interactive.swing.TSSwingCanvas;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. Shows the whole graph of a canvas scaled to fit, with a marquee around the part the canvas
 * shows; a click centers the canvas there.
 */
public class TSEOverviewComponent extends JComponent
{
    private final TSSwingCanvas canvas;
    private int marqueeLineWidth = 2;

    public TSEOverviewComponent(TSSwingCanvas canvas)
    {
        this.canvas = canvas;
        setOpaque(true);
        addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                TSTransform t = transform();
                TSEOverviewComponent.this.canvas.centerPointInCanvas(t.xToWorld(e.getX()), t.yToWorld(e.getY()));
                repaint();
            }
        });
    }

    public void setMarqueeLineWidth(int width) { marqueeLineWidth = width; }
    public int getMarqueeLineWidth() { return marqueeLineWidth; }

    private TSTransform transform()
    {
        return TSTransform.fit(canvas.getWorkBounds(), 5, 5, getWidth() - 10, getHeight() - 10);
    }

    protected void paintComponent(Graphics g)
    {
        g.setColor(Color.white);
        g.fillRect(0, 0, getWidth(), getHeight());
        TSTransform t = transform();
        TSSwingCanvas.drawGraph(canvas.getGraph(), g, t, canvas);
        if (marqueeLineWidth > 0)
        {
            Rectangle v = canvas.getVisibleRect();
            TSTransform ct = canvas.getTransform();
            TSConstRect w = new TSConstRect(ct.xToWorld(v.x), ct.yToWorld(v.y), ct.xToWorld(v.x + v.width), ct.yToWorld(v.y + v.height));
            Graphics2D g2 = (Graphics2D) g;
            g2.setStroke(new BasicStroke(marqueeLineWidth));
            g2.setColor(Color.red);
            g2.drawRect(t.xToDevice(w.getLeft()), t.yToDevice(w.getTop()), t.widthToDevice(w.getWidth()), t.heightToDevice(w.getHeight()));
        }
    }
}
