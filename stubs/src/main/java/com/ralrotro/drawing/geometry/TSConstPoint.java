package com.ralrotro.drawing.geometry;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. A point in world coordinates. */
public class TSConstPoint implements java.io.Serializable
{
    private final double x, y;

    public TSConstPoint(double x, double y) { this.x = x; this.y = y; }
    public double getX() { return x; }
    public double getY() { return y; }
    public String toString() { return "(" + x + ", " + y + ")"; }
}
