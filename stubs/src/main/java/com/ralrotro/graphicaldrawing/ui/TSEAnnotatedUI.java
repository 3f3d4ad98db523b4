package com.ralrotro.graphicaldrawing.ui;

import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.awt.TSEColor;
import com.ralrotro.graphicaldrawing.awt.TSEFont;
import com.ralrotro.util.TSProperty;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. A node UI with properties; its "text" property is drawn as the node's label, line by line. */
public abstract class TSEAnnotatedUI extends TSENodeUI
{
    private TSEFont font = new TSEFont(new Font("Dialog", Font.PLAIN, 12));
    private TSEColor textColor = TSEColor.black;
    private final Map<String, TSProperty> properties = new HashMap<String, TSProperty>();

    public TSEFont getFont() { return font; }
    public void setFont(TSEFont font) { this.font = font; }
    public TSEColor getTextColor() { return textColor; }
    public void setTextColor(TSEColor textColor) { this.textColor = textColor; }
    public void setProperty(TSProperty property) { properties.put(property.getName(), property); }
    public TSProperty getProperty(String name) { return properties.get(name); }

    public String getText()
    {
        TSProperty p = properties.get("text");
        return p == null || p.getValue() == null ? "" : p.getValue().toString();
    }

    public boolean isAnnotationEditable() { return true; }

    /** Draws the label centered in the area, with the font scaled to the zoom level. */
    protected void drawText(Graphics g, Rectangle area, TSTransform t)
    {
        String text = getText();
        if (text.isEmpty()) return;
        Font f = font.getFont();
        float size = (float) (f.getSize2D() * t.getScale());
        if (size < 3) return;
        g.setFont(f.deriveFont(size));
        g.setColor(textColor.getColor());
        FontMetrics fm = g.getFontMetrics();
        String[] lines = text.split("\n");
        int y = area.y + (area.height - lines.length * fm.getHeight()) / 2 + fm.getAscent();
        for (String line : lines)
        {
            g.drawString(line, area.x + (area.width - fm.stringWidth(line)) / 2, y);
            y += fm.getHeight();
        }
    }
}
