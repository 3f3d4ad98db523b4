/*
 * Holds one line of tooltip text with its font, font metrics, colour and justification, and draws
 * it inside a table of a given width. Width and height are measured from the font metrics when the
 * line is built and again on each setString. drawElement moves the shared point down by the line
 * height, so calling it on several lines in a row stacks them top to bottom.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

@Copyright("Licensed Materials - Property of Example Vendor Inc.\n5733-XJ1\n" +
           "(C) Copyright Example Vendor Inc. 2012, 2018.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure " +
           "restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class DbuLine
    implements DbuToolTipElement, DbuLineElement
{

    //--------------------------------------------------------------------------
    // Instance Variables
    //--------------------------------------------------------------------------

    private int width = 0;
    private int height = 0;
    private String text;
    private int justification = DbuLineElement.LEFT;
    private Font font;
    private Color color = Color.blue;
    private FontMetrics m_metrics;


    //--------------------------------------------------------------------------
    // Public constructor
    //--------------------------------------------------------------------------

    public DbuLine (Component component, String text)
    {
        this.text = text;
        font = component.getFont();
        // Metrics come from the component for its own font; computeWidth and computeHeight below
        // depend on them.
        m_metrics = component.getFontMetrics(font);
        computeWidth();
        computeHeight();
    }
    
    public DbuLine (String text, Font font, FontMetrics fontMetrics)
    {
        this.text = text;
        this.font = font;
        m_metrics = fontMetrics;
        computeWidth();
        computeHeight();
    }

    //--------------------------------------------------------------------------
    // Private Methods
    //--------------------------------------------------------------------------

    private void computeWidth ()
    {
        // Pixel width of the current text under the stored metrics; drawElement uses it to place
        // CENTER and RIGHT lines.
        width = m_metrics.stringWidth (text);
    }

    private void computeHeight ()
    {
        // Line height of the font, the same for any text, so every line with one font moves the
        // draw point by the same amount.
        height = m_metrics.getHeight();
    }

    //--------------------------------------------------------------------------
    // DbuLineElement methods
    //--------------------------------------------------------------------------

    public void setString (String text)
    {
        this.text = text;
        computeWidth();
        computeHeight();
    }

    public String getString()
    {
        return text;
    }

    public int getWidth ()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    /**
     * @see com.ibm.iaccess.plugins.db.utils.DbuLineElement#setJustification(int)
     */
    public void setJustification (int justificationAttribute)
    {
        // Values outside LEFT to RIGHT (0 to 2) are ignored and the previous justification is
        // kept; for example, 3 leaves it unchanged.
        if (justificationAttribute < DbuLineElement.LEFT ||
            justificationAttribute > DbuLineElement.RIGHT) {
            return;
        }
        justification = justificationAttribute;
    }
    
    public int getJustification ()
    {
        return justification;
    }

    /**
     * Only stores the font and metrics; width and height are recomputed from them on the next
     * setString.
     */
    public void setFont(Font fontInfo, FontMetrics fontMetrics)
    {
        font = fontInfo;
        m_metrics = fontMetrics;
    }
    
    public Font getFont()
    {
        return font;
    }

    /**
     * @see com.ibm.iaccess.plugins.db.utils.DbuLineElement#setColor(java.awt.Color)
     */
    public void setColor (Color colorAttribute)
    {
        color = colorAttribute;
    }
    
    /**
     * @see com.ibm.iaccess.plugins.db.utils.DbuLineElement#getColor()
     */
    public Color getColor ()
    {
        return color;
    }


    //--------------------------------------------------------------------------
    // DbuToolTipElement methods
    //--------------------------------------------------------------------------

    /**
     * @see com.ibm.iaccess.plugins.db.utils.DbuToolTipElement#drawElement(Graphics, int, Point)
     */
    public void drawElement (Graphics g, int tableWidth, Point p )
    {
        g.setFont(font);
        g.setColor(color);

        // Example with tableWidth 200 and width 80: LEFT gives 0, CENTER gives 60, RIGHT gives
        // 120. If the text is wider than the table, the correction is negative and the text starts
        // left of p.x.
        int xCorrection = 0;
        if (justification == DbuLineElement.CENTER) {
            xCorrection = (tableWidth - width) / 2;
        } else if (justification == DbuLineElement.RIGHT) {
            xCorrection = tableWidth - width;
        }

        // The baseline is placed at p.y plus the line height, so p.y is treated as the top of this
        // line.
        g.drawString (text, p.x + xCorrection , p.y + height);
        
        /**
         * adjust the y position for the next call 
         */
        p.y += height;
    }

}  // End - class DbuLine
