/*
 * A label that draws a dotted focus rectangle around its text while it is its window's focus
 * owner. Its accessible name is prefixed with the text of an optional caption label. Each
 * constructor registers the label as its own focus listener, so gaining or losing focus triggers a
 * repaint, and paint then decides whether to draw the rectangle. getTextRectangle repeats Swing's
 * compound-label layout to find where the text sits.
 */
package com.ibm.aui.swing;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.accessibility.AccessibleContext;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class SrJLabel extends JLabel implements FocusListener
{
    static float[] dashParms = { 1f, 2f };
    /**
     * A dotted line one pixel wide: 1 pixel drawn, then 2 pixels skipped, starting at phase 0.
     */
    static Stroke  dashStroke = new BasicStroke (1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1, dashParms, 0); 
    /**
     * Read only by the accessible name; it is not painted by this class.
     */
    private JLabel captionLabel = null;
    
    public void setCaptionLabel(JLabel captionLabel)
    {
        this.captionLabel = captionLabel;
    }
    
    public JLabel getCaptionLabel()
    {
        return captionLabel;
    }
    
    protected class SrAccessibleJLabel extends AccessibleJLabel
    {
        
        private static final long serialVersionUID = 4085327413596847399L;

        protected SrAccessibleJLabel()
        {
            super();
        }
        
        /**
         * The caption text is joined to the label's own name with no separator, so a caption
         * "Name:" and a name "Bob" give "Name:Bob".
         */
        public String getAccessibleName()
        {
            JLabel captionLabel = getCaptionLabel();
            if(captionLabel != null)
            {
                return captionLabel.getText() + super.getAccessibleName();
            }
            else
            {
                return super.getAccessibleName();
            }
        }
    }
    
    public AccessibleContext getAccessibleContext() 
    {
        // Created on first request and then reused.
        if (accessibleContext == null) 
        {
            accessibleContext = new SrAccessibleJLabel();
        }
        return accessibleContext;
    }
    
    
    public SrJLabel(String text, Icon icon, int horizontalAlignment)
    {
        super(text, icon, horizontalAlignment);
        // Each constructor adds this listener, so every focus change repaints the label.
        addFocusListener(this);
    }

    public SrJLabel(String text, int horizontalAlignment)
    {
        super(text, horizontalAlignment);
        addFocusListener(this);
    }

    public SrJLabel(String text)
    {
        super(text);
        addFocusListener(this);
    }

    public SrJLabel(Icon image, int horizontalAlignment)
    {
        super(image, horizontalAlignment);
        addFocusListener(this);
    }

    public SrJLabel(Icon image)
    {
        super(image);
        addFocusListener(this);
    }

    public SrJLabel()
    {
        addFocusListener(this);
    }

    /**
     * Returns null when there is no text or no Graphics. Layout runs with no icon and a gap of 0,
     * so the rectangle is placed as if the label held only text.
     */
    private Rectangle getTextRectangle()
    {
        String text = getText();
        if (text == null)
        {
            return null;
        }
   
        Rectangle paintIconR = new Rectangle();
        Rectangle paintTextR = new Rectangle();
        Rectangle paintViewR = new Rectangle();
        Insets paintViewInsets = new Insets(0, 0, 0, 0);
    
        paintViewInsets = getInsets(paintViewInsets);
        paintViewR.x = paintViewInsets.left;
        paintViewR.y = paintViewInsets.top;

        paintViewR.width = getWidth() - (paintViewInsets.left + paintViewInsets.right);
        paintViewR.height = getHeight() - (paintViewInsets.top + paintViewInsets.bottom);

        Graphics g = getGraphics();
        if(g == null)
        {
            return null;                    // no graphics while not displayable
        }
	
        SwingUtilities.layoutCompoundLabel(this,
            g.getFontMetrics(),
            text, 
            null,
            getVerticalAlignment(), 
            getHorizontalAlignment(),
            getVerticalTextPosition(), 
            getHorizontalTextPosition(),
            paintViewR,
            paintIconR,
            paintTextR, 
            0);
                
        return paintTextR;
    }
    
    public void paint(Graphics g)
    {
        super.paint(g);
        boolean hasFocus = false;
        // Focus is decided by asking the parent window for its focus owner; with no parent window
        // no rectangle is drawn.
        Window w = SrUtility.getParentWindow(this, null);
        if((w != null) && (w.getFocusOwner() == this))
        {
            hasFocus = true;
        }
        
        if (hasFocus) 
        {
            // The color comes from the look and feel's radio-button focus entry.
            g.setColor(UIManager.getColor("RadioButton.focus")); 
            Graphics2D d = (Graphics2D) g; 
            d.setStroke(dashStroke);
            Rectangle r = getTextRectangle(); 
            if (r != null)
            {
                // compensate height
                g.drawRect(r.x, r.y, r.width, r.height - 1);
            }
        }
    } // public void paint(Graphics g)
    
    /**
     * Only repaints; paint decides whether the focus rectangle appears.
     */
    public void focusGained(FocusEvent e)
    {
        repaint();
    }
    public void focusLost(FocusEvent e)
    {
        repaint();
    }
    
    // -------------------------------------------------------------------------
    private static String getCopyright()
    {
        return "(C)Copyright Example Corp. 2000-2009";
    }

} // public class SrJLabel extends JLabel implements FocusListener
