package com.ralrotro.graphicaldrawing.ui;

import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.awt.TSEColor;
import com.ralrotro.interactive.swing.TSSwingCanvas;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

/**
 * Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. Draws a node as an image with its label below it (or the label alone when there is no
 * image), on the fill color unless transparent, outlined in the selected color while selected.
 */
public class TSEImageNodeUI extends TSERectangularUI
{
    private transient Image image;
    private boolean imageScaled, transparent;
    private TSEColor selectedColor;

    public Image getImage() { return image; }
    public void setImage(Image image) { this.image = image; }
    public boolean isImageScaled() { return imageScaled; }
    public void setImageScaled(boolean imageScaled) { this.imageScaled = imageScaled; }
    public boolean isTransparent() { return transparent; }
    public void setTransparent(boolean transparent) { this.transparent = transparent; }
    public TSEColor getSelectedColor() { return selectedColor; }
    public void setSelectedColor(TSEColor selectedColor) { this.selectedColor = selectedColor; }

    public void draw(TSSwingCanvas canvas, Graphics g, TSTransform transform)
    {
        Rectangle r = toDevice(transform);
        if (!transparent) drawBox(g, r);
        Rectangle text = r;
        if (image != null)
        {
            int h = getText().isEmpty() ? r.height : r.height * 2 / 3;
            int w = imageScaled ? r.width : Math.min(r.width, transform.widthToDevice(image.getWidth(null)));
            if (!imageScaled) h = Math.min(h, transform.heightToDevice(image.getHeight(null)));
            g.drawImage(image, r.x + (r.width - w) / 2, r.y, w, h, null);
            text = new Rectangle(r.x, r.y + h, r.width, r.height - h);
        }
        drawText(g, text, transform);
        if (selectedColor != null && getOwner() != null && getOwner().isSelected())
        {
            g.setColor(selectedColor.getColor());
            g.drawRect(r.x - 2, r.y - 2, r.width + 4, r.height + 4);
        }
    }
}
