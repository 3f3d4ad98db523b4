/*
 * Per-system database list settings, stored through the environment's settings manager and keyed
 * by host name. The config constructor looks up an instance saved under the same key and copies
 * its settings in. Getters then return saved values or the defaults: load-all off and a page size
 * of 250. save logs any failure instead of throwing, and the restore hooks do nothing.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
		+ "(C) Copyright IBM Corp. 2012, 2016.\n" + "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SystemDbSettings extends AcsAbstractSavable 
{
    // Settings keys
    private static final String LOAD_ALL_LIST_ROWS = "load-all-list-rows";
    private static final String LIST_PAGING_BLOCK_SIZE = "list-paging-block-size";

    public static final int DEFAULT_LIST_PAGING_BLOCK_SIZE = 250;

    private final String m_key;

    /**
     * Leaves the key empty and loads no earlier settings.
     */
    public SystemDbSettings()
    {
        m_key = ""; //$NON-NLS-1$
    }

    public SystemDbSettings(AcsSystemConfig config)
    {
        m_key = config.getHostName();
        initialize();
    }

    private void initialize()
    {
        SystemDbSettings prevSettings = (SystemDbSettings) AcsEnvironment.getEnvironment()
                .getSettingsManager().getSavableNoException(
                        SystemDbSettings.class, m_key);
        if (prevSettings  != null)
        {
            // Copies earlier settings in, so a change saved in one session shows up the next time
            // a config for that host is opened.
            addSettings(prevSettings.getSettings(), true);
        }
    }

    public void setLoadAllListRows(boolean loadAll)
    {
        setBooleanValue(LOAD_ALL_LIST_ROWS, loadAll);
    }
    
    public boolean isLoadAllListRows()
    {
        return getBooleanValue(LOAD_ALL_LIST_ROWS, false);
    }

    public void setListPageSize(int size)
    {
        setIntValue(LIST_PAGING_BLOCK_SIZE, size);
    }

    public int getListPageSize()
    {
        // Falls back to DEFAULT_LIST_PAGING_BLOCK_SIZE, which is 250, when no size was stored.
        return getIntValue(LIST_PAGING_BLOCK_SIZE, DEFAULT_LIST_PAGING_BLOCK_SIZE);
    }

    @Override
    public void save()
    {
        try
        {
            AcsLogUtil.logFine("Saving database settings for system: " + m_key); //$NON-NLS-1$
            super.save();
        }
        catch (Exception e)
        {
            // Errors are only logged, so callers cannot tell that saving failed.
            AcsLogUtil.logSevere(e);
            AcsLogUtil.logConfig("Failed to save database settings for system: " + m_key); //$NON-NLS-1$
        }
    }

    /**
     * The key is the host name, so every config with the same host name reads and writes one
     * shared settings entry.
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

    public void restoreDone(String xmlData) throws AcsCorruptedSavableException
    {
    }
}
