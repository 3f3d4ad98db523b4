package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.geometry.TSConstRect;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. Maps world coordinates to device pixels: a scale and the world point drawn at a device origin. */
public class TSTransform
{
    private double scale = 1, worldLeft, worldTop;
    private int deviceLeft, deviceTop;

    public TSTransform() { }

    public TSTransform(double scale, double worldLeft, double worldTop, int deviceLeft, int deviceTop)
    {
        set(scale, worldLeft, worldTop, deviceLeft, deviceTop);
    }

    /** The transform that fits the world rectangle into the device box, keeping the aspect ratio and centering it. */
    public static TSTransform fit(TSConstRect world, int x, int y, int width, int height)
    {
        if (world == null || world.getWidth() <= 0 || world.getHeight() <= 0)
        {
            return new TSTransform(1, world == null ? 0 : world.getLeft(), world == null ? 0 : world.getTop(), x, y);
        }
        double s = Math.min(width / world.getWidth(), height / world.getHeight());
        return new TSTransform(s, world.getLeft(), world.getTop(), x + (int) ((width - world.getWidth() * s) / 2), y + (int) ((height - world.getHeight() * s) / 2));
    }

    public void set(double scale, double worldLeft, double worldTop, int deviceLeft, int deviceTop)
    {
        this.scale = scale; this.worldLeft = worldLeft; this.worldTop = worldTop;
        this.deviceLeft = deviceLeft; this.deviceTop = deviceTop;
    }

    public double getScale() { return scale; }
    public int xToDevice(double x) { return (int) Math.round((x - worldLeft) * scale) + deviceLeft; }
    public int yToDevice(double y) { return (int) Math.round((y - worldTop) * scale) + deviceTop; }
    public int widthToDevice(double w) { return (int) Math.round(w * scale); }
    public int heightToDevice(double h) { return (int) Math.round(h * scale); }
    public double xToWorld(int x) { return (x - deviceLeft) / scale + worldLeft; }
    public double yToWorld(int y) { return (y - deviceTop) / scale + worldTop; }
}
