package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.baselite.exception.AcsCorruptedSavableException;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

/**
 * Saved size, location and extended state of a frame, keyed by the simple name of the frame's class.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DisplaySettings extends AcsAbstractSavable {

	private static final String LOCATION_X = "x-loc";
	private static final String LOCATION_Y = "y-loc";
	private static final String HEIGHT = "height";
	private static final String WIDTH = "width";
	private static final String EXTENDED_STATE = "extended-state";
	
	private  final int DEFAULT_WIDTH;
	private  final int DEFAULT_HEIGHT;
	
	private  final int MINIMUM_WIDTH ;
	private  final int MINIMUM_HEIGHT;	
	
	private final String m_key;
	
	/**
	 * The key is empty and initialize is not called, so no saved settings are loaded. Every getter
	 * returns the 800x600 defaults until values are set.
	 */
	public DisplaySettings() {
		super();
		m_key = "";
		DEFAULT_WIDTH = 800;
		DEFAULT_HEIGHT = 600;
		MINIMUM_WIDTH = 800;
		MINIMUM_HEIGHT = 600;
	}
	
	/**
	 * @param c frame class whose simple name is the key of the saved settings
	 * @see DisplaySettings#initialize() where the key is used to retrieve the saved settings
	 */
	public DisplaySettings(Class<? extends AcsJFrame> c, int defaultWidth, int defaultHeight, int minWidth, int minHeight) {
		super();
		// The key is only the simple class name, so two frame classes with the same simple name in
		// different packages share one saved entry.
		m_key = c.getSimpleName();
		DEFAULT_WIDTH = defaultWidth;
		DEFAULT_HEIGHT = defaultHeight;		
	
		
		MINIMUM_WIDTH = minWidth;
		MINIMUM_HEIGHT= minHeight;	
		
		// This must run after m_key is assigned because the lookup uses the key. If nothing is
		// saved under it, the defaults stay in effect.
		initialize();
		
	}
	private void initialize() {
		DisplaySettings trySavable = (DisplaySettings) AcsEnvironment.getEnvironment().getSettingsManager().getSavableNoException(this.getClass(), m_key);
        if (trySavable != null) {
            this.addSettings(trySavable.getSettings(), true);
        }
	}

	@Override
	public void save()
    {
        try
        {
        	AcsLogUtil.logFine("Saving display settings: "+m_key);
            super.save();
        }
        catch (Exception e)
        {
        	//failures to save are logged, not thrown
             AcsLogUtil.logSevere(e);
             AcsLogUtil.logConfig("Failed to save display settings: "+m_key);
        }
    }
	
	/**
	 * Stores the size, extended state and location of the frame and saves them.
	 * @param frame
	 */
	public void save(AcsJFrame frame) {
		 // setSize raises each dimension to the minimum. For example, a 640x480 frame with an
		 // 800x600 minimum is saved as 800x600.
		 setSize(frame.getSize());
		 // The ICONIFIED bit is cleared from the state. Any maximized bits set with it are saved
		 // as they are.
		 int state = frame.getExtendedState();
		 //a minimized frame is saved as normal
		 state &= ~Frame.ICONIFIED;
		 setExtendedState(state);
		 setLocation(frame.getLocation());
		 this.save();
	}
	
	/**
	 * Applies the saved size, the minimum size and the saved extended state to the frame.
	 * @param frame
	 */
	public void applyTo(AcsJFrame frame) {
        AcsLogUtil.logFine("Applying saved display settings: " + m_key); 
		// The saved location is not applied here. Callers get it from getLocation.
		AcsGuiUtils.setBothSizes(frame, getSize());
		frame.setMinimumSize(getMinimumSize());
        frame.setExtendedState(getExtendedState());          
	}
	
	private void setSize(Dimension dim) {
		setIntValue(WIDTH, dim.width < MINIMUM_WIDTH ? MINIMUM_WIDTH :dim.width);
		setIntValue(HEIGHT, dim.height < MINIMUM_HEIGHT ? MINIMUM_HEIGHT : dim.height);
	}
	
	/**
	 * @return saved size, else the default size
	 */
	private Dimension getSize() {
		// Each dimension falls back to its own default on its own, so a saved width can pair with
		// the default height.
		return new Dimension( 
				getIntValue(WIDTH, DEFAULT_WIDTH),
				getIntValue(HEIGHT,DEFAULT_HEIGHT));
	}
	
	private Dimension getMinimumSize() {
		return new Dimension(MINIMUM_WIDTH,MINIMUM_HEIGHT);
	}
	
	private void setExtendedState(int state) {
		setIntValue(EXTENDED_STATE, state);
	}
	private int getExtendedState() {
		return getIntValue(EXTENDED_STATE, Frame.NORMAL);
	}
	
	private void setLocation(Point loc) {
		setIntValue(LOCATION_X, loc.x);
		setIntValue(LOCATION_Y, loc.y);
	}
	
 
    /**
     * If the saved location would put the frame off the virtual desktop, the frame is centered on the screen instead.
     * @return location last saved, or default location
     */
    public Point getLocation()
    {
        // Center the dialog on the screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dialogSize = getSize();
        // For example, an 800x600 frame on a 1920x1080 primary screen centers at (560, 240). Only
        // the primary screen size from Toolkit is used, not the whole virtual desktop.
        int xLoc = (screenSize.width/2) - (dialogSize.width/2);
        int yLoc = (screenSize.height/2) - (dialogSize.height/2);

        int lastSavedXLoc = getIntValue(LOCATION_X, xLoc);
        int lastSavedYLoc = getIntValue(LOCATION_Y, yLoc);
        
        Point loc = new Point(lastSavedXLoc, lastSavedYLoc);
        
        // Any overlap with the desktop keeps the saved location, so a frame that is mostly off
        // screen is still placed there.
        if (!isOnVirtualDesktop(new Rectangle(loc.x, loc.y, dialogSize.width, dialogSize.height))){
        	loc= new Point(xLoc,yLoc); //let it be centered
        }
  
        return loc;
    }
    
    /**
     * computes virtual desktop bounds: the union of the bounds of all screen configurations
     * @return
     */
    public static Rectangle  getVirtualDesktopBounds() {
    	Rectangle desktopBounds= new Rectangle();
    	GraphicsEnvironment localGrEnv = GraphicsEnvironment.getLocalGraphicsEnvironment();
    	GraphicsDevice[] screenDevices= localGrEnv.getScreenDevices();
    	for (GraphicsDevice device:screenDevices) {
    		GraphicsConfiguration[] graphicsConfigurations = device.getConfigurations();
    		for (GraphicsConfiguration graphicsConfiguration:graphicsConfigurations) {
    			Rectangle bounds = graphicsConfiguration.getBounds();
    			desktopBounds= desktopBounds.union(bounds);
    		}
    	}
    	return desktopBounds;
    }
    
    /**
     * if frame is fully out of desktop return false.
     * @param frameBounds absolute location and size of frame,
     * @return
     */
    public static boolean isOnVirtualDesktop(Rectangle frameBounds) {
    	if (frameBounds==null) return false;
    	// Rectangle.intersects is false when either rectangle has a width or height of 0 or less,
    	// so a zero-size frame counts as off the desktop.
    	return frameBounds.intersects(getVirtualDesktopBounds());
    }
	@Override
	public String getUniqueKey() {		
		return m_key; 
	}

	@Override
	public void prepareForSave() {
		
	}

	@Override
	public void restoreBegin() {
		
	}

	/**
	 * No version migration is done. Restored values are used as they are.
	 */
	@Override
	public void restoreDone(String propertiesVersion) throws AcsCorruptedSavableException {
		
	}
}
