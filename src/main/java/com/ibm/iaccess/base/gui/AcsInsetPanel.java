package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBoolean;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

/**
 * 
 * 	AcsInsetPanel behaves just like an AcsJPanel except it allows the user
 * to set the inset borders for this panel.
 * 
 * @see AcsJPanel
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsInsetPanel extends AcsJPanel {
    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sets the padding for all edges of this panel.
     */
    public static final int SPACER = 10;

    /**
     * Allows half padding on any edge of this panel.
     */
    public static final int HALF_SPACER = SPACER / 2;
    
    /**
     * extra width for button border/shadow
     */
    public static final int BUTTON_PADDING = 7;

    /**
     * The active title color.
     */
    private static Color activeTitle = null;

    /**
     * The inactive title color.
     */
    private static Color inactiveTitle = null;

    /**
     * Whether or not the font colors have already been loaded.
     */
    private static AcsBoolean isTitleColorLoaded = AcsBoolean.MAYBE;

    /**
     * The top padding for this panel.
     */
    private int top; 

    /**
     * The left padding for this panel.
     */
    private int left; 

    /**
     * The bottom padding for this panel.
     */
    private int bottom;

    /**
     * The right padding for this panel.
     */
    private int right;
    
    /**
     * The north gradient color
     */
    private Color northGradient;
    
    /**
     * The south gradient color
     */
    private Color southGradient;
    
    /**
     * The titled border around this panel.
     */
    private TitledBorder tb;

    /**
     * Constructs a new <code>AcsInsetPanel</code>.  This
     * panel sets top, left, bottom, and right padding all to <code>SPACER</code> 
     * and any constructed panels with this method will inherently have no border.
     */
    public AcsInsetPanel() {
        // Gives a 10 pixel padding on every edge.
        this(SPACER, SPACER, SPACER, SPACER);
    }

    /**
     * Constructs a new <code>AcsInsetPanel</code> and also
     * takes in the top, left, bottom, and right insets.  The top variable represents
     * the padding on the top of the panel, the left variable represents the padding on the
     * left of the panel, the bottom variable represents the padding on the bottom of the 
     * panel, and the right variable represents the padding on the right of the panel.
     * With no border
     * instantiated, this panel has no visible border.  This method also creates
     * the background for this panel using the AcsCommon.setBackground() and sets
     * the titled border to null.
     */
    public AcsInsetPanel(int top, int left, int bottom, int right) {
        super();

        AcsCommon.setBackground(this);
        // setInsets is final, so a subclass cannot override it while the constructor is still
        // running.
        setInsets(top, left, bottom, right);
        
        //set the gradient and border to null
        this.northGradient = null;
        this.southGradient = null;
        this.tb = null;
    }
    
    /**
     * Sets the insets of this panel to the inputed values.
     * 
     * @param top		The top border.
     * @param left		The left border.
     * @param bottom	The bottom border.
     * @param right		The right border.
     */
    public final void setInsets(int top, int left, int bottom, int right) {
        
        // Only the stored values change. getInsets reads them on each call, and any extra top
        // space added by setTitledBorder is discarded.
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    /**
     * Creates a titled border with the given title and sets
     * the border for this panel to be the tiled border.
     * 
     * @param title	The title of this titled border.
     */
    public void setTitledBorder(String title) {
    	// The extra top padding is added only when the border is first created. Later calls only
    	// change the title, so the padding does not keep growing.
    	if(tb == null) {
    		//if titled border has not yet been created, make a new one
	        tb =  BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(),
	                getString(title));	        
	        //grow the top inset by a third of the border's minimum height
	        this.top += tb.getMinimumSize(this).height / 3;
	        
	        setBorder(tb);    
    	} else {
    		//if titled border has been created, set its title and re paint the component
	        tb.setTitle(getString(title));
	        setBorder(tb);
	        repaint();
    	}
    }
    
    /**
     * Sets the north and south colors for the background gradient to be
     * applied to this panel.
     * 
     * @param northGradient		The color to start the gradient.
     * @param southGradient		The color to end the gradient.         
     */
    public void setGradientColors(Color northGradient, Color southGradient) {
    	this.northGradient = northGradient;
    	this.southGradient = southGradient;
    }
    
    /**
     * When both gradient colors are set, the vertical gradient fills the whole panel and replaces
     * the normal background painting. If either color is null, the normal painting is used.
     */
    protected void paintComponent(Graphics g) {
    	//if gradient colors are set, apply them
    	if(northGradient != null && southGradient != null) {
    		
    		//get the width and the height of this panel
    		int w = getWidth();
    		int h = getHeight();
    		
    		//cast the graphics object
    		Graphics2D g2 = (Graphics2D) g;
    		
    		//make the gradient paint with the north gradient and south gradient
    		GradientPaint gp = new GradientPaint(0, 0, northGradient, 
    							0, h, southGradient);
    		
    		//paint the gradient
    		g2.setPaint(gp);
            g2.fillRect(0, 0, w, h);
    	}
    	else {
    		super.paintComponent(g);
    	}
    }
    
    /**
     * @return	The padding associated with this panel.
     */
    public Insets getInsets() {
        return new Insets(top, left, bottom, right);
    }
        
    public void setEnabled(boolean b)
    {
        super.setEnabled(b);
        
        if (null != tb)
        {
            // The title colors are static. They are loaded once, for all panels, by the first
            // panel that has a titled border and is enabled or disabled.
            if (AcsBoolean.MAYBE == isTitleColorLoaded)
            {
                try
                {
                    activeTitle=tb.getTitleColor();
                    inactiveTitle=UIManager.getDefaults().getColor("textInactiveText");
                    // If either color is missing, or an error occurs, the state becomes FALSE and
                    // title colors are never changed afterwards.
                    isTitleColorLoaded = null != activeTitle && null != inactiveTitle ? AcsBoolean.TRUE : AcsBoolean.FALSE;
                }
                catch(Exception e)
                {
                    isTitleColorLoaded = AcsBoolean.FALSE;                    
                }
            }
            
            if ( isTitleColorLoaded.toBool() )
                tb.setTitleColor(b ? activeTitle : inactiveTitle);
        }
    }
}
