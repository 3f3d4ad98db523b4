package com.ralrotro.graphicaldrawing.ui;

import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.awt.TSEColor;
import com.ralrotro.interactive.swing.TSSwingCanvas;

import java.awt.Graphics;
import java.awt.Rectangle;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. Draws a node as a filled, bordered rectangle with its label. */
public class TSERectangularUI extends TSEAnnotatedUI
{
    private TSEColor fillColor = TSEColor.white;
    private TSEColor borderColor = TSEColor.black;

    public TSEColor getFillColor() { return fillColor; }
    public void setFillColor(TSEColor fillColor) { this.fillColor = fillColor; }
    public TSEColor getBorderColor() { return borderColor; }
    public void setBorderColor(TSEColor borderColor) { this.borderColor = borderColor; }

    public void draw(TSSwingCanvas canvas, Graphics g, TSTransform transform)
    {
        Rectangle r = toDevice(transform);
        drawBox(g, r);
        drawText(g, r, transform);
    }

    protected void drawBox(Graphics g, Rectangle r)
    {
        g.setColor(fillColor.getColor());
        g.fillRect(r.x, r.y, r.width, r.height);
        g.setColor(borderColor.getColor());
        g.drawRect(r.x, r.y, r.width, r.height);
    }
}
