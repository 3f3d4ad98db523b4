package com.ralrotro.drawing.geometry;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. A rectangle in world coordinates (y grows downwards). */
public class TSConstRect implements java.io.Serializable
{
    private final double left, top, right, bottom;

    public TSConstRect(double left, double top, double right, double bottom)
    {
        this.left = Math.min(left, right); this.right = Math.max(left, right);
        this.top = Math.min(top, bottom); this.bottom = Math.max(top, bottom);
    }
    public double getLeft() { return left; }
    public double getTop() { return top; }
    public double getRight() { return right; }
    public double getBottom() { return bottom; }
    public double getWidth() { return right - left; }
    public double getHeight() { return bottom - top; }
    public double getCenterX() { return (left + right) / 2; }
    public double getCenterY() { return (top + bottom) / 2; }
    public boolean contains(double x, double y) { return x >= left && x <= right && y >= top && y <= bottom; }
    public TSConstRect union(TSConstRect r)
    {
        return r == null ? this : new TSConstRect(Math.min(left, r.left), Math.min(top, r.top), Math.max(right, r.right), Math.max(bottom, r.bottom));
    }
    public String toString() { return "[" + left + ", " + top + ", " + right + ", " + bottom + "]"; }
}
