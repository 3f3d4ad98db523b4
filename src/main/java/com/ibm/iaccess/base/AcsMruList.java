/*
 * Keeps an ordered list of distinct strings capped at m_numToKeep and mirrors it into settings
 * through AcsAbstractSavable. Each change calls prepareForSave, which trims the oldest entries,
 * rebuilds m_settings with values under keys "0", "1", … in list order, and stores the cap and the
 * unique key. restoreDone reads those same keys back, so save and restore must agree on this
 * layout.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * means of persisting an recently-used list
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsMruList extends AcsAbstractSavable
{
    final private static String PROP_SIZE = "size";
    final private static String PROP_KEY = "key";
    final private List<String> m_values = new ArrayList<>();
    /**
     * Defaults to 50, the same fallback restoreDone uses when no saved size exists.
     */
    private long m_numToKeep = 50;
    private String m_key = null;

    /**
     * cons
     */
    public AcsMruList()
    {
        // nothing
    }

    /**
     * set unique key
     * @param key
     */
    public void setUniqueKey(String key)
    {
        m_key = key;
    }

    /**
     * @param key unique key
     * @param numToKeep mru count
     */
    public AcsMruList(String key, int numToKeep)
    {
        m_key = key;
        m_numToKeep = numToKeep;
    }

    /**
     * Add value
     * @param value
     */
    public void add(String value)
    {
        // A value already present is neither added again nor moved, so it keeps its original
        // position and is dropped as early as before.
        if (!hasValue(value))
        {
            m_values.add(value);
        }
        prepareForSave();
    }

    /**
     * Remove value
     * @param value
     */
    public synchronized void remove(String value)
    {
        m_values.remove(value);
        prepareForSave();
    }

    /**
     * Remove all values
     */
    public synchronized void clear()
    {
        m_values.clear();
        prepareForSave();
    }

    private void discardOld()
    {
        // Drops from the front, where the earliest added values sit; with a cap of 2, [a,b] plus c
        // becomes [a,b,c] and then [b,c].
        while(m_values.size() > m_numToKeep)
        {
            m_values.remove(0);
        }
    }

    public int getCurrentSize()
    {
        return m_values.size();
    }

    public long getMaxSize()
    {
        return m_numToKeep;
    }

    public String[] getValues()
    {
        // Trims before copying so a lowered cap shows up in the returned array.
        discardOld();
        return m_values.toArray(new String[0]);
    }

    private synchronized boolean hasValue(String value)
    {
        for (String v : m_values)
        {
            if (v.equals(value))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized void prepareForSave()
    {
        discardOld();
        
        m_settings = new AcsSettingsCollection();
        
        int index = 0;
        for (String value : m_values)
        {
            setStringValue(String.valueOf(index++), value);
        }
        // null values delete the keys of removed entries from the saved settings
        while (index < m_numToKeep)
        {
            setStringValue(String.valueOf(index++), null);
        }

        setLongValue(PROP_SIZE, m_numToKeep);
        setStringValue(PROP_KEY, m_key);
    }

    @Override
    public String getUniqueKey()
    {
        // Rebuilds the settings first so they match the current list whenever the key is asked
        // for.
        prepareForSave();
        return m_key;
    }

    @Override
    public void restoreBegin()
    {
        // nothing
    }

    @Override
    public void restoreDone(String savedVersion)
    {
        m_numToKeep = getIntValue(PROP_SIZE, 50);

        m_key = getStringValue(PROP_KEY, null);

        m_values.clear();

        // Only slots below the saved size are read, and missing slots are skipped, so gaps in the
        // saved keys close up in the restored list.
        for (int i = 0; i < m_numToKeep; ++i)
        {
            String value = getStringValue(String.valueOf(i), null);
            if (null != value)
                m_values.add(value);
        }
    }
}
