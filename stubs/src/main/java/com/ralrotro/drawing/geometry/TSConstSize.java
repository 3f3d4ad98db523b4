package com.ralrotro.drawing.geometry;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. A width and height in world units. */
public class TSConstSize implements java.io.Serializable
{
    private final double width, height;

    public TSConstSize(double width, double height) { this.width = width; this.height = height; }
    public double getWidth() { return width; }
    public double getHeight() { return height; }
    public String toString() { return width + " x " + height; }
}
