package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicGraphicsUtils;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsDashedBorder implements Border
{
    
    private final Insets insets;
    private final Border border;
    
    public AcsDashedBorder(Insets inst) {
	this(inst, null);
    }
    
    public AcsDashedBorder(Border b) {
	this(null, b);
    }
    
    /**
     * Each public constructor supplies exactly one of these. When a border is present, its insets
     * take priority.
     */
    private AcsDashedBorder(final Insets inst,final Border b) {
	insets = inst;
	border = b;
    }
    /**
     * implements the paintBorder method for a dashed border
     * @param c - component to be painted
     * @param g - graphics to paint on
     * @param x - x origin
     * @param y - y origin
     * @param width - width of the area to be painted
     * @param height - height of the area to be painted
     */
    public void paintBorder(Component c, Graphics g,int x,int y,int width,int height)
	{ 
	    // A radio button without text gets the border fitted to its preferred size
            if (c instanceof JRadioButton) {
                final JRadioButton b = (JRadioButton)c;
                // A radio button without text gets a dashed rectangle of its preferred size, moved
                // down according to its vertical alignment. Example: height 30 and preferred
                // height 20 give y += 5 for CENTER and y += 10 for BOTTOM; TOP leaves y unchanged.
                // x is never changed.
                if (b.getText().length() == 0) {
                    AcsLogUtil.logFine("Altering: x = "+x+", y = "+y+", width = "+width+", height = "+height);
                    if (height > c.getPreferredSize().height) {
                        switch (b.getVerticalAlignment()) {
                        case SwingConstants.CENTER:
                            y+=((int)Math.round((height - c.getPreferredSize().height)/2d));
                            break;
                        case SwingConstants.BOTTOM:
                            y+=(height - c.getPreferredSize().height);
                        }
                    }

                	width = c.getPreferredSize().width;
                    height = c.getPreferredSize().height;
		}
	    }
	    AcsLogUtil.logFine("Final: x = "+x+", y = "+y+", width = "+width+", height = "+height);
	    BasicGraphicsUtils.drawDashedRect(g, x, y, width, height);
	}

	/** Returns the insets of the border
	 * @param c the component for which this border insets value applies
	 */
        public Insets getBorderInsets(Component c)
	{
	    if (border != null) {
		return border.getBorderInsets(c);
	    }
	    return insets;
	}

	/** Whether or not the border is opaque.
	 */
        public boolean isBorderOpaque()
	{
	    // Returning false means whatever lies behind the border shows through the gaps between
	    // dashes.
	    return false;	    
	}
}
