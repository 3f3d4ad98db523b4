package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsSettingsCollection;
import com.ibm.iaccess.base.AcsSystemConfig;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class SystemDbSettings extends AcsAbstractSavable
{
    private static final String LOAD_ALL_LIST_ROWS = "load-all-list-rows";
    private static final String LIST_PAGING_BLOCK_SIZE = "list-paging-block-size";
    public static final int DEFAULT_LIST_PAGING_BLOCK_SIZE = 250;

    /**
     * Create empty settings, probably needed only for reflection.
     */
    SystemDbSettings()
    {
        super();
    }

    /**
     * Create settings from passed collection.
     *
     * @param collection the collection to build these settings from
     */
    @AcsReflectionTarget("com.ibm.iaccess.base.AcsClientSettingsManagerImpl.getSavable(Preferences, Class<?>, String, boolean)")
    SystemDbSettings(AcsSettingsCollection collection)
    {
        super(collection);
    }

    /**
     * Create settings for the given system.
     *
     * @param theConfig The settings for a specific system
     */
    public SystemDbSettings(AcsSystemConfig theConfig)
    {
        // Settings are keyed by host name, so each system keeps its own entry.
        super(theConfig.getHostName());
        initialize();
    }

    private void initialize()
    {
        // Merges any values saved earlier for this host into this instance.
        SystemDbSettings thePrevious = (SystemDbSettings) AcsEnvironment.getEnvironment().getSettingsManager()
                .getSavableNoException(SystemDbSettings.class, getKey());
        if (thePrevious != null)
        {
            addSettings(thePrevious.getSettings(), true);
        }
    }

    /**
     * Indicate that users want all rows in a results set loaded immediately.
     *
     * @param loadAllRows indicates whether all should be loaded
     */
    public void setLoadAllListRows(boolean loadAllRows)
    {
        setBooleanValue(LOAD_ALL_LIST_ROWS, loadAllRows);
    }

    /**
     * Get the load all list rows indicator.
     *
     * @return load all list rows
     */
    public boolean isLoadAllListRows()
    {
        // Defaults to false when nothing is stored.
        return getBooleanValue(LOAD_ALL_LIST_ROWS, false);
    }

    /**
     * Indicate the size of the page to use when paging result sets.
     *
     * @param pageSize page size
     */
    public void setListPageSize(int pageSize)
    {
        // The value is stored as given, with no range check, so zero or negative sizes are
        // persisted.
        setIntValue(LIST_PAGING_BLOCK_SIZE, pageSize);
    }

    /**
     * Get the page size to use when paging lists.
     *
     * @return page size
     */
    public int getListPageSize()
    {
        // Falls back to 250 rows when nothing is stored.
        return getIntValue(LIST_PAGING_BLOCK_SIZE, DEFAULT_LIST_PAGING_BLOCK_SIZE);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.iaccess.base.AcsAbstractSavable#save()
     */
    @Override
    public void save()
    {
        // Save failures are only logged and never reach the caller.
        try
        {
            AcsLogUtil.logFine("Saving database settings for system: " + getKey());
            super.save();
        }
        catch (Exception theException)
        {
            AcsLogUtil.logSevere(theException);
            AcsLogUtil.logConfig("Failed to save database settings for system: " + getKey());
        }
    }

    /**
     * Uses the ACS prefs key to uniquely identify each spot on the prefs tree. This implementation is used when we implement the {@link Savable} interface.
     * 
     * @return unique key
     */
    @Override
    public String getUniqueKey()
    {
        return getKey();
    }

}
