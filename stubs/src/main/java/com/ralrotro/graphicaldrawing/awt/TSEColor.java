package com.ralrotro.graphicaldrawing.awt;

import java.awt.Color;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. A color of the drawing. */
public class TSEColor implements java.io.Serializable
{
    public static final TSEColor white = new TSEColor(Color.white);
    public static final TSEColor black = new TSEColor(Color.black);
    public static final TSEColor gray = new TSEColor(Color.gray);
    public static final TSEColor lightGray = new TSEColor(Color.lightGray);
    public static final TSEColor blue = new TSEColor(Color.blue);

    private final Color color;

    public TSEColor(Color color) { this.color = color; }
    public TSEColor(TSEColor color) { this.color = color.color; }
    public Color getColor() { return color; }
    public boolean equals(Object o) { return o instanceof TSEColor && ((TSEColor) o).color.equals(color); }
    public int hashCode() { return color.hashCode(); }
}
