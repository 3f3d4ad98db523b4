package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;

import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

/**
 * This class manages settings needed to maintain a view, such as x,y location,
 * height, width, and extended state (minimized, maximized, etc...).
 * Location, size and extended state are saved and restored together.
 */

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DisplaySettings extends AcsAbstractSavable
{

    	
    // The following literals are the keys to the settings that identify 
    // and save frame attributes
    
	private static final String LOCATION_X       = "x-loc";
	private static final String LOCATION_Y       = "y-loc";
	private static final String HEIGHT           = "height";
	private static final String WIDTH            = "width";
	private static final String EXTENDED_STATE   = "extended-state"; 

	private final int DEFAULT_WIDTH;
	private final int DEFAULT_HEIGHT;
	private final int MINIMUM_WIDTH;
	private final int MINIMUM_HEIGHT;
	
	private final String m_key; // key to uniquely identify this entry
	
    public DisplaySettings() 
    {
        
        super();
    	// The no-argument form uses an empty key, loads nothing, and fixes both the defaults and
    	// the minimums at 800x600.
    	m_key  = "";
    	DEFAULT_WIDTH  = 800;
    	DEFAULT_HEIGHT = 600;
    	MINIMUM_WIDTH  = 800;
    	MINIMUM_HEIGHT = 600;

    }

	 /**
     *  Creates the settings for the given frame class and loads any saved values.
     */
    public DisplaySettings(Class<? extends AcsJFrame> clazz, int defaultWidth, int defaultHeight, int minWidth, int minHeight) 
    {
        
        super();
    	// The simple class name is the storage key, so frame classes with the same simple name
    	// share one entry.
    	m_key               = clazz.getSimpleName();
    	DEFAULT_WIDTH       = defaultWidth;
    	DEFAULT_HEIGHT      = defaultHeight;
    	MINIMUM_WIDTH       = minWidth;
    	MINIMUM_HEIGHT      = minHeight;
    	// Must run after the final fields are set, because the stored entry is looked up by m_key.
    	initialize();

    }
    
    private void initialize()
    {
    	//See if a configuration for this windows is in the 
    	//settings manager. It will update the current object.
    	DisplaySettings ds = (DisplaySettings)AcsEnvironment.getEnvironment().getSettingsManager().getSavableNoException(this.getClass(), m_key);
    	if (ds != null)
    	{
    		// Stored values are copied into this object. When nothing is stored, every getter
    		// falls back to the constructor defaults.
    		this.addSettings(ds.getSettings(),true);
    	}
    }

    /**
     *  Save a new configuration 
     */
    @Override
    public void save() 
    {
        try
        {
            AcsLogUtil.logFine("Saving display settings: " + m_key);
            super.save();
        }
        catch (Exception e)
        {
            // Save failures are only logged. The caller carries on as if the save succeeded.
            AcsLogUtil.logSevere(e);
            AcsLogUtil.logConfig("Failed to save display settings: " + m_key);
        }
    }
    
    /**
     *  Get a new jFrame object and save its parameters.
     *  A minimized state is saved as the normal state.
     */
    public void save(AcsJFrame frame) 
    {
        setSize(frame.getSize());
        
        int extendedState =frame.getExtendedState();
        // A minimized window is stored without its ICONIFIED bit so the next applyTo never opens
        // it iconified. Other bits, such as maximized, are stored unchanged.
        extendedState &= ~AcsJFrame.ICONIFIED;
        setExtendedState(extendedState);

        setLocation(frame.getLocation());
        save();
    }

    /** 
     *  Get an AcsJFrame object and restore the size, minimum size and extended state 
     *  to the supplied frame's state.
     */ 
    public void applyTo(AcsJFrame frame)
    {
        AcsLogUtil.logFine("Applying saved display settings: " + m_key);
        // Location is not applied here; callers get it from getLocation.
        AcsGuiUtils.setBothSizes(frame, getSize());
        frame.setMinimumSize(getMinimumSize()); 
        frame.setExtendedState(getExtendedState());
    }

	
	 /*
	 *  Set the size of the window, making sure that
	 *  it is not less than the minimum. 
	 */
	private void setSize(Dimension size)
	{
	    // Widths below MINIMUM_WIDTH are raised to it. With a minimum of 800, a 640-wide frame is
	    // saved as 800, so a restored frame never starts smaller than its minimum.
	    setIntValue(WIDTH,size.width < MINIMUM_WIDTH ? MINIMUM_WIDTH : size.width);
	    setIntValue(HEIGHT,size.height < MINIMUM_HEIGHT ? MINIMUM_HEIGHT : size.height);
	}

    /*
     *  Returns the saved size 
     */
	private Dimension getSize()
	{
	    return new Dimension(getIntValue(WIDTH, DEFAULT_WIDTH), getIntValue(HEIGHT, DEFAULT_HEIGHT));
	}
	
	/*
	 *  Returns the minimum size 
	 */
	private Dimension getMinimumSize()
	{
	    return new Dimension(MINIMUM_WIDTH, MINIMUM_HEIGHT);
	}

	/*
     *  Set the extended state of the window
     */
    private void setExtendedState(int extendedState)
    {
        setIntValue(EXTENDED_STATE,extendedState);
    }

    /*
     * Get the extended state of the window
     */
    private int getExtendedState()
    {
        // NORMAL when no state has been saved.
        return getIntValue(EXTENDED_STATE,AcsJFrame.NORMAL);
    }
	
	/*
	 *  Sets the location of the window
	 */
	private void setLocation(Point p)
	{
	    setIntValue(LOCATION_X, p.x);
	    setIntValue(LOCATION_Y, p.y);
	}
	
	public Point getLocation()
	{
	    // Compute the default location
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        // Uses the saved size, or the default size, so the centering and the on-screen test match
        // the size applyTo sets.
        Dimension size = getSize();
        // Centers on the default toolkit's screen size. A 1920x1080 screen and an 800x600 window
        // give (560, 240).
        int defaultX = screen.width / 2 - size.width / 2;
        int defaultY = screen.height / 2 - size.height / 2;
        
	    // read in the saved location
	    Point pLocation = new Point(getIntValue(LOCATION_X,defaultX), getIntValue(LOCATION_Y,defaultY));
	    
	    // if the saved location is off screen, use the default location
	    if (!isOnVirtualDesktop(new Rectangle(pLocation.x,pLocation.y,size.width, size.height)))
	            {
	                // Falls back to the centered default only when no part of the window rectangle
	                // intersects any screen. A window that is partly visible keeps its saved spot.
	                pLocation = new Point(defaultX,defaultY);
	            }

	    return pLocation;
	}

    /**
     * Returns the bounds of the virtual desktop, the union of the bounds
     * of all screen configurations.
     *   +--------+--------+
     *   |   A    |    B   |
     *   +        +        +
     *   |        |        |
     *   |        |        |
     *   +--------+--------+
     */
    public static Rectangle getVirtualDesktopBounds() 
    {
        Rectangle virtualBounds = new Rectangle();
        GraphicsEnvironment ge = 
        GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice[] gs = 
        ge.getScreenDevices();
        for (GraphicsDevice gd : gs) 
        {
            GraphicsConfiguration[] gc =
                gd.getConfigurations();
            for (GraphicsConfiguration gc1 : gc) 
            {
                virtualBounds = virtualBounds.union(gc1.getBounds());
            }
        }
       
        return virtualBounds;
    }
	
    /**
     * Returns true if the window is on the screen
     */
    public static boolean isOnVirtualDesktop(Rectangle rectangle)
    {
        // if the rectangle is null, there's no valid location, so return false;
        return (rectangle == null) ? false : rectangle.intersects(getVirtualDesktopBounds());
    }
   

    /**
     *  Returns this entry's unique key 
     */
    public String getUniqueKey()
    {
        return m_key;
    }

    public void prepareForSave() 
    {
        
        
    }

    public void restoreBegin() 
    {
        
        
    }

    public void restoreDone(String version)
            throws AcsCorruptedSavableException {
        
    }

    
}
