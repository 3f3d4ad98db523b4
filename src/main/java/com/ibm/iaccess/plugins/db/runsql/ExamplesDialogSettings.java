/*
 * Persists the examples dialog's window size, splitter divider position, category sorting and VRM
 * filtering flags, extra example directories, last Save As directory and file naming choice. A
 * single shared instance comes from getInstance, which asks the settings manager for the global
 * savable and falls back to a default-constructed instance if that fails. save(dialog) reads the
 * dialog's size and divider into the stored values and then persists them asynchronously. applyTo
 * pushes the stored values back onto a dialog, and every getter supplies a default for a value
 * that was never set.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsSettingsCollection;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;

import java.awt.Dimension;
import java.util.Objects;

/**
 * Settings and state information for {@link com.ibm.iaccess.plugins.db.runsql.ExamplesDialog}.  
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ExamplesDialogSettings extends AcsAbstractSavable
{
    /**
     * Keys under which each value is stored; renaming one leaves values saved under the old key
     * unread.
     */
    private static final String HEIGHT                   = "height"; //$NON-NLS-1$
    private static final String WIDTH                    = "width"; //$NON-NLS-1$
    private static final String DIVIDER_LOCATION         = "divider"; //$NON-NLS-1$
    private static final String SORT_CATEGORIES          = "sort-categories"; //$NON-NLS-1$
    private static final String HIDE_BASED_ON_VRM        = "hide-based-on-vrm"; //$NON-NLS-1$
    private static final String DIRECTORIES              = "directories"; //$NON-NLS-1$
    private static final String LAST_SAVE_DIRECTORY      = "last-save-directory"; //$NON-NLS-1$
    private static final String USE_DESCRIPTION_AS_FILE_NAME = "use-description-as-file-name"; //$NON-NLS-1$
    /**
     * The default size equals the minimum, so a dialog with no saved size opens at 800 by 600.
     */
    private static final int DEFAULT_DIVIDER_LOCATION           = 300;
    private static final int DEFAULT_WIDTH                      = 800;
    private static final int DEFAULT_HEIGHT                     = 600;
    private static final int MINIMUM_WIDTH                      = 800;
    private static final int MINIMUM_HEIGHT                     = 600;
    /**
     * Cached shared instance, set by the first getInstance call and never cleared.
     */
    private static ExamplesDialogSettings instance = null;

    /** Constructor. */
    ExamplesDialogSettings()
    {
    }
    
    /**
     * Reflection target for com.ibm.iaccess.base.AcsClientSettingsManagerImpl.getSavable(Preferences, Class<?>, String, boolean)
     * @see java.lang.reflect
     * @param settings The initial settings collection; must not be null.
     */
    @AcsReflectionTarget(value="com.ibm.iaccess.base.AcsClientSettingsManagerImpl.getSavable(Preferences, Class<?>, String, boolean)") //$NON-NLS-1$
    ExamplesDialogSettings(AcsSettingsCollection settings)
    {
        super(settings);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; every later call
     * returns the cached one.
     */
    public static synchronized ExamplesDialogSettings getInstance()
    {
        if (Objects.nonNull(instance))
            return instance;
        
        try 
        {
            // The cast relies on the settings manager returning an instance of the class it was
            // asked for.
            instance = (ExamplesDialogSettings)(AcsEnvironment.getEnvironment()
                .getSettingsManager().getGlobalSavable(ExamplesDialogSettings.class));
        } 
        catch (AcsSettingsManagerException e) 
        {
            AcsLogUtil.logConfig(e);
            AcsLogUtil.logFine("Using default examples dialog settings"); //$NON-NLS-1$            
            // The fallback is cached too, so a failed load is not retried on later calls.
            instance = new ExamplesDialogSettings();
        }
        
        return instance;
    }
    
    /**
     * Persist current settings.  Asynchronous.  Exceptions are handled internally.
     */
    @Override
    public void save()
    {
        AcsLogUtil.logFine("Saving examples dialog settings");                 //$NON-NLS-1$
        super.saveAsynchAndEatExceptions();
    }

    /**
     * Capture dialog properties, only.
     * @param dialog The dialog to capture; must not be null.
     */
    protected void save(ExamplesDialog dialog)
    {
        // Both values are stored before save() runs, so a single asynchronous save persists size
        // and divider together.
        setSize(dialog.getSize());
        setDividerLocation(dialog.getSplitter().getDividerLocation());
        save();
    }
    
    /**
     * Restore saved dialog properties.
     * @param dialog The dialog to apply properties to; must not be null.
     */
    protected void applyTo(ExamplesDialog dialog)
    {
        AcsLogUtil.logFine("Applying saved examples dialog settings");           //$NON-NLS-1$
        // The minimum size is applied after the saved size so that the user cannot shrink the
        // dialog below 800 by 600.
        AcsGuiUtils.setBothSizes(dialog, getSize());
        dialog.setMinimumSize(getMinimumSize());
        dialog.getSplitter().setDividerLocation(getDividerLocation());
    }
    
    private void setSize(Dimension dim)
    {
        // Each dimension is clamped on its own; a 640 by 900 dialog is stored as 800 by 900, and
        // larger values pass through unchanged.
        setIntValue(WIDTH, (dim.width < MINIMUM_WIDTH) ? MINIMUM_WIDTH : dim.width);
        setIntValue(HEIGHT, (dim.height < MINIMUM_HEIGHT) ? MINIMUM_HEIGHT : dim.height);
    }
    
    private Dimension getSize()
    {
        // Returns 800 by 600 for any dimension never stored.
        return new Dimension(getIntValue(WIDTH, DEFAULT_WIDTH), getIntValue(HEIGHT, DEFAULT_HEIGHT));
    }
    
    private Dimension getMinimumSize()
    {
        return new Dimension(MINIMUM_WIDTH, MINIMUM_HEIGHT);
    }
    
    private void setDividerLocation(int location)
    {
        // Unlike the size, the divider location is stored without any range check.
        setIntValue(DIVIDER_LOCATION, location);
    }
    
    private int getDividerLocation()
    {
        return getIntValue(DIVIDER_LOCATION, DEFAULT_DIVIDER_LOCATION);
    }
    
    // Sort the category list.
    protected void setSortCategories(boolean sort)
    {
        setBooleanValue(SORT_CATEGORIES, sort);
    } 
    
    protected boolean isSortCategories()
    {
        // Categories are left unsorted unless this has been set to true.
        return getBooleanValue(SORT_CATEGORIES, false);
    }
    
    // Filter displayed examples based on VRM.
    protected void setHideBasedOnVrm(boolean hide)
    {
        setBooleanValue(HIDE_BASED_ON_VRM, hide);
    }
    
    protected boolean isHideBasedOnVrm()
    {
        // Hiding examples by VRM is on by default; ExamplesManager.loadExamples reads this flag to
        // skip examples whose minimum VRM is above the connected system's.
        return getBooleanValue(HIDE_BASED_ON_VRM, true);
    }
    
    // Directories holding examples in addition to the configured directories.
    protected void setDirectories(String dirs)
    {
        setStringValue(DIRECTORIES, dirs);
    }
    
    protected String getDirectories()
    {
        // An empty default means no extra directories; ExamplesManager splits this value on the
        // platform path separator and drops empty entries.
        return getStringValue(DIRECTORIES, ""); //$NON-NLS-1$
    }

    // The last used directory in which to Save As.
    protected void setLastSaveDirectory(String dir)
    {
        setStringValue(LAST_SAVE_DIRECTORY, dir);
    }
    
    protected String getLastSaveDirectory()
    {
        // Empty when no Save As directory has been recorded yet.
        return getStringValue(LAST_SAVE_DIRECTORY, ""); //$NON-NLS-1$
    }
    
    // Should the description be used as the file name when saving?
    protected void setUseDescriptionAsFileName(boolean useDesc)
    {
        setBooleanValue(USE_DESCRIPTION_AS_FILE_NAME, useDesc);
    }

    protected boolean isUseDescriptionAsFileName()
    {
        // Defaults to true, so the description is used as the file name unless this has been
        // turned off.
        return getBooleanValue(USE_DESCRIPTION_AS_FILE_NAME, true);
    }

    @Override
    public String getUniqueKey() 
    {
        return null;
    }
}
