package com.ibm.iaccess.gryphon;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

/**
 * GrConfig contains some global configuration information
 * for the "Gryphon" application.
 * <br>
 * For example, the divider (e.g., swing.JSplitPane.dividerLocation)
 * to be used when launching the Gryphon Session Logon and
 * Profile splitPane.
 *
 */


@Copyright(
  "Licensed Materials - Property of Example Vendor\n" +
  "5733-XJ1\n" +
  "(C) Copyright Example Vendor Inc. 2012, 2015.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" +
  " Schedule Contract with Example Vendor Inc.\n")
public class GrConfig extends AcsAbstractSavable {

  //
  // Property names.
  //
  protected final static String PROP_DIVIDER_LOCATION;
  protected final static String PROP_SCREEN_LOCATION_X;
  protected final static String PROP_SCREEN_LOCATION_Y;
  protected final static String PROP_SCREEN_MAXIMIZED;
  protected final static String PROP_SCREEN_SIZE_HEIGHT;
  protected final static String PROP_SCREEN_SIZE_WIDTH;
  protected final static String PROP_SELECTED_SYSTEM;

  //
  // Default values.
  //
  protected final static int DEFAULT_DIVIDER_LOCATION;
  protected final static int DEFAULT_SCREEN_LOCATION_X;
  protected final static int DEFAULT_SCREEN_LOCATION_Y;
  protected final static int DEFAULT_SCREEN_SIZE_HEIGHT;
  protected final static int DEFAULT_SCREEN_SIZE_WIDTH;
  protected final static int MINIMUM_SCREEN_SIZE_WIDTH = 325;
  /**
   * The minimum height equals the minimum width, 325 pixels.
   */
  protected final static int MINIMUM_SCREEN_SIZE_HEIGHT = MINIMUM_SCREEN_SIZE_WIDTH;
  
  //
  // The singleton GrConfig object.
  //
  private static GrConfig instance = null;

  static {
    PROP_DIVIDER_LOCATION       = "PROP_DIVIDER_LOCATION";
    PROP_SCREEN_LOCATION_X      = "PROP_SCREEN_LOCATION_X";
    PROP_SCREEN_LOCATION_Y      = "PROP_SCREEN_LOCATION_Y";
    PROP_SCREEN_MAXIMIZED       = "PROP_SCREEN_MAXIMIZED";
    PROP_SCREEN_SIZE_HEIGHT     = "PROP_SCREEN_SIZE_HEIGHT";
    PROP_SCREEN_SIZE_WIDTH      = "PROP_SCREEN_SIZE_WIDTH";
    PROP_SELECTED_SYSTEM        = "PROP_SELECTED_SYSTEM";
    // -1 means "not set"; isScreenLocationSet relies on exactly -1 for the coordinates.
    DEFAULT_DIVIDER_LOCATION    = -1;
    DEFAULT_SCREEN_LOCATION_X   = -1;
    DEFAULT_SCREEN_LOCATION_Y   = -1;
    DEFAULT_SCREEN_SIZE_HEIGHT = 450;
    DEFAULT_SCREEN_SIZE_WIDTH  = 600;
  }
  //
  // End of static definitions.
  //

  //
  // Start of get methods.
  //

  /**
   * Gets the GrConfig singleton object.
   */
  protected synchronized static GrConfig getInstance() {
    // Created lazily on the first call; synchronized so that concurrent first callers share one
    // instance. If loading the stored settings throws, the blank object is kept, so every getter
    // returns its default value.
    if (null == instance) {
      GrConfig obj = new GrConfig();
      try {
        // The class object is the lookup key for the global savable. The blank instance is only
        // used to obtain that key and is replaced by the stored one.
        obj = (GrConfig) AcsEnvironment.getEnvironment().getSettingsManager().getGlobalSavable(obj.getClass());
      } catch (Exception x) {
        AcsLogUtil.logConfig(x);
      }
      instance = obj;
    }
    return instance;
  }

  /**
   * <p>
   * Gets the divider location that should be used
   * in the splitPane by Gryphon and Logon.
   */
  protected int getDividerLocation() {
    int result = getIntValue(PROP_DIVIDER_LOCATION, 
                             DEFAULT_DIVIDER_LOCATION);
    return result;
  }

  /**
   * <p>
   * Gets the location that should be used
   * for Gryphon's screen location.
   */
  protected Point getScreenLocation() {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    //
    // Pick an x value.
    //
    int x = getIntValue(PROP_SCREEN_LOCATION_X, 
                        DEFAULT_SCREEN_LOCATION_X);
    // A stored coordinate outside 0..screen width is treated as unset (-1), so a saved position
    // never places the window off the default screen.
    if ((x < 0) || (x > screenSize.width)) {
      x = -1; // Use default.
      AcsLogUtil.logConfig("x reset to " + x);
    }

    //
    // Pick an y value.
    //
    int y = getIntValue(PROP_SCREEN_LOCATION_Y, 
                        DEFAULT_SCREEN_LOCATION_Y);
    if ((y < 0) || (y > screenSize.height)) {
      y = -1; // Use default.
      AcsLogUtil.logConfig("y reset to " + y);
    }

    //
    // Create the Point obj and return.
    //
    Point p = new Point(x, y);
    AcsLogUtil.logConfig(p);
    return p;
  }

  /**
   * <p>
   * Gets the window size to use.
   * Parameter is the preferred size of the window.
   * <br>
   * Returns the correct size (which may be different),
   * based on Gryphon's screen location and the total screen size.
   */
  protected Dimension getScreenSize(Dimension preferredSize) {
    //
    // Log the passed-in value.
    //
    AcsLogUtil.logConfig("preferredSize=" + preferredSize);
    
    //
    // Determine the number of pixels in the physical screen.
    //
    Toolkit tk = Toolkit.getDefaultToolkit();
    Dimension screenSize = tk.getScreenSize();

    //
    // Get the location.
    //
    Point p = getScreenLocation();

    //
    // Adjust 'width' as appropriate.
    // First determine the default.
    //
    int defaultHeightOrWidth = DEFAULT_SCREEN_SIZE_WIDTH;
    // A preferred width becomes the default only when it is strictly between 325 and 800. For
    // example, 700 gives 700, while 900 or 300 gives 600. A stored width overrides either value.
    if ((preferredSize.width > MINIMUM_SCREEN_SIZE_WIDTH) && (preferredSize.width < 800)) {
      defaultHeightOrWidth = preferredSize.width;
    }

    //
    // Get the width.
    //
    int width = getIntValue(PROP_SCREEN_SIZE_WIDTH,
                            defaultHeightOrWidth);

    //
    // Make sure the width stays at or above a minimum lower bounds.
    //
    if ( width < MINIMUM_SCREEN_SIZE_WIDTH ) {
      AcsLogUtil.logConfig("Restricting to minimum width of " + MINIMUM_SCREEN_SIZE_WIDTH);
      width = MINIMUM_SCREEN_SIZE_WIDTH;
    }

    //
    // Make sure the window x+w is on the screen.
    //
    if ((p.x + width) > screenSize.width)
    {
      // Example: screen 1280, x 1000, width 600 gives deltaX 320. Since 1000 - 320 = 680 > 0, the
      // window moves to x 680 and keeps its width.
      int deltaX = (p.x + width)-screenSize.width;
      AcsLogUtil.logConfig("Window width is out of bounds by "+deltaX+" pixels: p.x="+p.x+", w="+width);

      //
      // Decide if it's better to move the window
      // to the left or to shrink the window.
      //
      if( ( p.x - deltaX ) > 0 ) {
        p.x -=  deltaX;
        // This also persists the new location and may clamp p in place. The height check below
        // reads the same p.
        setScreenLocation(p);
        AcsLogUtil.logConfig("Moved window location back "+deltaX+" pixels");
      }
      else if( (width - deltaX ) > MINIMUM_SCREEN_SIZE_WIDTH )
      {
        // can give up some width, still oversized, cut win width down ala "deltaX"
        width = width - deltaX;
        AcsLogUtil.logConfig("Shrank window width by "+deltaX+" pixels");
      }
      else {
        // Reached only when the window can neither move nor shrink. The width is then left
        // unchanged.
        AcsLogUtil.logSevere("Logic error!");
      }
    }

    //
    // Adjust 'height' as appropriate.
    //
    defaultHeightOrWidth = DEFAULT_SCREEN_SIZE_HEIGHT;
    // Unlike width, a preferred height has no upper limit; anything above 325 becomes the default.
    if ( preferredSize.height > MINIMUM_SCREEN_SIZE_HEIGHT) {
      defaultHeightOrWidth = preferredSize.height;
    }

    //
    // Get the height.
    //
    int height = getIntValue(PROP_SCREEN_SIZE_HEIGHT,
                                  defaultHeightOrWidth);

    //
    // Make sure the height stays at or above a minimum lower bounds.
    if ( height < MINIMUM_SCREEN_SIZE_HEIGHT ) {
      AcsLogUtil.logConfig("Restricting to minimum height of " + MINIMUM_SCREEN_SIZE_HEIGHT);
      height = MINIMUM_SCREEN_SIZE_HEIGHT;
    }

    //
    // Make sure the window y+h is on the screen.
    //
    if ((p.y + height) > screenSize.height) {
      int deltaY = (p.y + height) - screenSize.height;
      AcsLogUtil.logConfig("Window height is out of bounds by "+deltaY+" pixels: p.y="+p.y+", h="+height);

      //
      // Decide if it's better to move the window
      // up or to shrink the window.
      //
      if ( ( p.y - deltaY ) > 0 ) {
        p.y -=  deltaY;   // move it up
        setScreenLocation(p);
        AcsLogUtil.logConfig("Moved window location up "+deltaY+" pixels");
      }
      else if( (height - deltaY ) > MINIMUM_SCREEN_SIZE_HEIGHT ) {
        // can give up some height, still oversized, cut win height down ala "deltaY"
        height = height - deltaY;
        AcsLogUtil.logConfig("Shrank window height by "+deltaY+" pixels");
      }
      else {
        AcsLogUtil.logSevere("Logic error!");
      }
    }

    //
    // Create the Dimension obj.
    //
    Dimension d = new Dimension(width, height);

    //
    // Log the return value.
    //
    AcsLogUtil.logConfig("screenSize=" + d);
    return d;
  }

  /**
   * <p>
   * Gets the configuration name of the system last launched.
   */
  protected String getSelectedSystem() {
    // Empty string when no system has been stored.
    return getStringValue(PROP_SELECTED_SYSTEM, "");
  }

  @Override
  public String getUniqueKey() {
    return null;
  }

  /**
   * <p>
   * Returns 'true' if Gryphon was maximized.
   */
  protected boolean isMaximized() {
    return getBooleanValue(PROP_SCREEN_MAXIMIZED, false);
  }

  /**
   * <p>
   * Returns 'true' if Gryphon's screen location is set.
   */
  protected boolean isScreenLocationSet() {
    Point p = getScreenLocation();
    // Both coordinates must have passed the on-screen check in getScreenLocation. An out-of-range
    // stored value reads as -1 here.
    return !( (p.x == -1) || (p.y == -1) );
  }

  @Override
  public void restoreBegin() {
  }

  @Override
  public void restoreDone(String key) throws AcsCorruptedSavableException {
  }

  @Override
  public void prepareForSave() {
  }

  //
  // Start of set methods.
  //

  /**
   * <p>
   * Sets the divider location that should be used
   * in the splitPane by Gryphon and Logon.
   */
  protected void setDividerLocation(int dividerLocation) {
    setIntValue(PROP_DIVIDER_LOCATION, dividerLocation);
  }

  /**
   * <p>
   * Sets 'true' if Gryphon is currently maximized.
   */
  protected void setMaximized(boolean isMaximized) {
    setBooleanValue(PROP_SCREEN_MAXIMIZED, isMaximized);
  }

  /**
   * <p>
   * Sets the screen location to be used
   * for Gryphon's screen location.
   */
  protected void setScreenLocation(Point p) {
    // Negative coordinates are clamped to 0, and the caller's Point is modified in place. A
    // location stored through this method therefore never reads back as -1.
    if (p.x < 0) {
      p.x = 0;
    }
    setIntValue(PROP_SCREEN_LOCATION_X, p.x);

    if (p.y < 0) {
      p.y = 0;
    }
    setIntValue(PROP_SCREEN_LOCATION_Y, p.y);
    //
    // Log.
    //
    AcsLogUtil.logConfig(p);
  }

  /**
   * <p>
   * Sets the current screen size.
   */
  protected void setScreenSize(Dimension d) {
    Toolkit tk = Toolkit.getDefaultToolkit();
    Dimension screenSize = tk.getScreenSize();
    //
    // Set the width.
    //
    if (d.width > screenSize.width) {
      // The size is clamped to the screen, and the caller's Dimension is changed in place. No
      // minimum is applied here; getScreenSize raises small values on read.
      d.width = screenSize.width;
    }
    setIntValue(PROP_SCREEN_SIZE_WIDTH, d.width);
    //
    // Set the height.
    //
    if (d.height > screenSize.height) {
      d.height = screenSize.height;
    }
    setIntValue(PROP_SCREEN_SIZE_HEIGHT, d.height);
    //
    // Log the parameter value.
    //
    AcsLogUtil.logConfig(d);
  }

  /**
   * <p>
   * Sets the configuration name of the system last launched.
   */
  protected void setSelectedSystem(String configId) {
    setStringValue(PROP_SELECTED_SYSTEM, configId);
  }
}
