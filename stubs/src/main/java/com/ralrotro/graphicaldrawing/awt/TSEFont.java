package com.ralrotro.graphicaldrawing.awt;

import java.awt.Font;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. A font of the drawing, sized for a zoom level of 1. */
public class TSEFont implements java.io.Serializable
{
    private final Font font;

    public TSEFont(Font font) { this.font = font; }
    public Font getFont() { return font; }
}
