package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsSettingsCollection;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DisplaySettings extends AcsAbstractSavable
{
    private static final String LOCATION_X = "x-loc";
    private static final String LOCATION_Y = "y-loc";
    private static final String HEIGHT = "height";
    private static final String WIDTH = "width";
    private static final String EXTENDED_STATE = "extended-state";
    private final int DEFAULT_WIDTH;
    private final int DEFAULT_HEIGHT;
    private final int MINIMUM_WIDTH;
    private final int MINIMUM_HEIGHT;

    /**
     * Create empty settings, probably needed only for reflection.
     */
    DisplaySettings()
    {
        super();
        // Reflection-built instances fall back to fixed 800x600 defaults and minimums.
        DEFAULT_WIDTH = 800;
        DEFAULT_HEIGHT = 600;
        MINIMUM_WIDTH = 800;
        MINIMUM_HEIGHT = 600;
    }

    /**
     * Create settings from passed collection.
     * 
     * @param collection  the collection to build these settings from
     */
    @AcsReflectionTarget("com.ibm.iaccess.base.AcsClientSettingsManagerImpl.getSavable(Preferences, Class<?>, String, boolean)")
    DisplaySettings(AcsSettingsCollection collection)
    {
        super(collection);
        DEFAULT_WIDTH = 800;
        DEFAULT_HEIGHT = 600;
        MINIMUM_WIDTH = 800;
        MINIMUM_HEIGHT = 600;
    }

    /**
     * Create settings for the given Class of frame.
     * 
     * @param frameClass  class of frame whose settings we are managing
     * @param defaultWidth  default width
     * @param defaultHeight  default height
     * @param minimumHeight  minimum height
     * @param minimumWidth  minimum width
     */
    public DisplaySettings(Class<? extends AcsJFrame> frameClass, int defaultWidth, int defaultHeight, int minimumWidth, int minimumHeight)
    {
        super(frameClass.getSimpleName());
        DEFAULT_WIDTH = defaultWidth;
        DEFAULT_HEIGHT = defaultHeight;
        MINIMUM_WIDTH = minimumWidth;
        MINIMUM_HEIGHT = minimumHeight;
        initialize();
    }
    
    private void initialize()
    {
        // Looks up the entry already persisted under this class and key, and merges its values
        // into this instance so saved size, state and location carry over. The key is the frame's
        // simple class name, so frames with the same simple name in different packages share one
        // entry.
        DisplaySettings thePrevious = (DisplaySettings)AcsEnvironment.getEnvironment().getSettingsManager().getSavableNoException(this.getClass(), getKey());
        if (thePrevious != null)
        {
            addSettings(thePrevious.getSettings(), true);
        }
    }

    @Override
    public void save()
    {
        // Save failures are only logged. Callers cannot tell whether the settings were persisted.
        try
        {
            AcsLogUtil.logFine("Saving display settings: " + getKey());
            super.save();
        }
        catch (Exception theException)
        {
            AcsLogUtil.logSevere(theException);
            AcsLogUtil.logConfig("Failed to save display settings: " + getKey());
        }
    }

    /**
     * Saves the information that we want to preserve from the passed frame. The frame is then saved.
     * 
     * @param frame whose settings this class is managing
     */
    public void save(AcsJFrame frame)
    {
        setSize(frame.getSize());
        int extendedState = frame.getExtendedState();
        // A minimized frame is stored without its ICONIFIED bit so it does not reopen minimized;
        // other bits such as MAXIMIZED_BOTH are stored unchanged.
        setExtendedState(extendedState & ~Frame.ICONIFIED);
        setLocation(frame.getLocation());
        save();
    }

    /**
     * Applies the saved information to the passed frame.
     * 
     * @param frame  to apply settings to
     */
    public void applyTo(AcsJFrame frame)
    {
        AcsLogUtil.logFine("Applying saved display settings: " + getKey());
        // Both preferred and actual size are set before the extended state, so a maximized frame
        // still has the saved normal size to restore to.
        AcsGuiUtils.setBothSizes(frame, getSize());
        frame.setMinimumSize(getMinimumSize());
        frame.setExtendedState(getExtendedState());
    }

    private void setSize(Dimension size)
    {
        // Stored sizes never fall below the minimum. For example, a 640x480 frame with a minimum
        // of 800x600 is saved as 800x600.
        setIntValue(WIDTH, (size.width < MINIMUM_WIDTH) ? MINIMUM_WIDTH : size.width);
        setIntValue(HEIGHT, (size.height < MINIMUM_HEIGHT) ? MINIMUM_HEIGHT : size.height);
    }

    private Dimension getSize()
    {
        return new Dimension(getIntValue(WIDTH, DEFAULT_WIDTH), getIntValue(HEIGHT, DEFAULT_HEIGHT));
    }

    private Dimension getMinimumSize()
    {
        return new Dimension(MINIMUM_WIDTH, MINIMUM_HEIGHT);
    }

    private void setExtendedState(int extendedState)
    {
        setIntValue(EXTENDED_STATE, extendedState);
    }

    private int getExtendedState()
    {
        return getIntValue(EXTENDED_STATE, Frame.NORMAL);
    }

    private void setLocation(Point location)
    {
        setIntValue(LOCATION_X, location.x);
        setIntValue(LOCATION_Y, location.y);
    }

    /**
     * Returns the location meeting the following criteria:
     * <ul>
     * <li> If the location saved is on the virtual desktop, returns this location.
     * <li> Returns the default location.
     * </ul>
     * 
     * @return the location
     */
    public Point getLocation()
    {
        Toolkit aToolkit = Toolkit.getDefaultToolkit();
        Dimension screenDimension = aToolkit.getScreenSize();
        Dimension aSize = getSize();
        // The default centres the frame on the primary screen. For example, a 1920x1080 screen and
        // an 800x600 frame give (560, 240).
        int aDefaultX = (screenDimension.width / 2) - (aSize.width / 2);
        int aDefaultY = (screenDimension.height / 2) - (aSize.height / 2);
        Point location = new Point(getIntValue(LOCATION_X, aDefaultX), getIntValue(LOCATION_Y, aDefaultY));

        // A saved position is dropped if the frame rectangle no longer touches any display, for
        // example after a monitor is removed. Any partial overlap keeps the saved position.
        if (!isOnVirtualDesktop(new Rectangle(location.x, location.y, aSize.width, aSize.height)))
        {
            location = new Point(aDefaultX, aDefaultY);
        }

        return location;
    }

    /**
     * Is the given rectangle on the virtual desktop?
     * 
     * @param rect rectangle to check
     * @return true if the given rectangle is on a display, otherwise false
     */
    public static boolean isOnVirtualDesktop(Rectangle rect)
    {
        if (rect == null)
        {
            // A null rectangle counts as off-screen.
            return false;
        }

        // getMultipleDisplayBounds returns the virtual desktop bounds (combination of all displays)
        Rectangle aDisplay = AcsGuiUtils.getMultipleDisplayBounds();
        return rect.intersects(aDisplay);
    }

    /**
     * Uses the ACS prefs key to uniquely identify each spot on the prefs tree.
     * This implementation is used when we implement the {@link Savable} interface.
     * 
     * @return unique key
     */
    @Override
    public String getUniqueKey()
    {
        return getKey();
    }

}
