package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps a string key to a list of distinct string values. Backed by a
 * <code>ConcurrentHashMap</code> of <code>ArrayList</code>s. When the map is not case-sensitive,
 * keys and values are stored in upper case.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsStringListMap implements Serializable, AcsConstants
{
    /** variable required for serialization */
    private static final long serialVersionUID = 1L;
    /**
     * Fixed at construction; every key and value is normalised through this flag, so one map never
     * mixes cased and upper-cased entries.
     */
    private final boolean m_isCaseSensitive;
    private final Map<String, List<String>> m_data = new ConcurrentHashMap<String, List<String>>();

    public AcsStringListMap(boolean isCaseSensitive)
    {
        m_isCaseSensitive = isCaseSensitive;
    }
    
    /**
     * @param key chooses a {@code List}
     * @param value to add to the {@code List}
     * @return provides method call chaining
     */
    public AcsStringListMap put(String key, String value)
    {
        // conditionally convert for case-sensitivity
        String theKey = m_isCaseSensitive ? key : key.toUpperCase(LOC_US);
        // A null key always throws: either through toUpperCase or from the ConcurrentHashMap
        // lookup. A null value throws only when the map is not case-sensitive.
        String theValue = m_isCaseSensitive ? value : value.toUpperCase(LOC_US);
        
        // get the existing value or add a new value
        List<String> valueList = m_data.get(theKey);
        // A missing key gets a new list before the value is added, so every stored key has a list.
        if (null == valueList)
        {
            valueList = new ArrayList<String>();
            m_data.put(theKey, valueList);
        }
        
        // add the value if it doesn't already exist
        if (!valueList.contains(theValue))
        {
            // The duplicate check is a linear scan, and values keep insertion order.
            valueList.add(theValue);
        }
        
        return this;
    }
    
    /**
     * @param key chooses a {@code List}
     * @param value to remove from the {@code List}
     * @return provides method call chaining
     */
    public AcsStringListMap remove(String key, String value)
    {
        // conditionally convert for case-sensitivity
        String theKey = m_isCaseSensitive ? key : key.toUpperCase(LOC_US);
        String theValue = m_isCaseSensitive ? value : value.toUpperCase(LOC_US);
        
        // remove the value
        List<String> valueList = m_data.get(theKey);
        if (null != valueList)
        {
            // An emptied list stays mapped to its key; get then returns that empty list.
            valueList.remove(theValue);
        }
        
        return this;
    }
    
    /**
     * @param key chooses a {@code List}
     * @return the {@code List} stored by the AcsStringListMap for the provided 'key'
     */
    public List<String> get(String key)
    {
        // conditionally convert for case-sensitivity
        String theKey = m_isCaseSensitive ? key : key.toUpperCase(LOC_US);
        
        // get the value
        List<String> valueList = m_data.get(theKey);
        
        // Returns the stored list itself, so changes made through it change the map. A key with no
        // entry gets a new empty list that is not stored, and adding to it has no effect on the
        // map.
        return (null == valueList) ? new ArrayList<String>(1) : valueList;
    }    
    
    /**
     * @param toMerge is the {@code AcsStringListMap} to merge into this map
     */
    public void merge(AcsStringListMap toMerge)
    {
        // for each 'key' in the 'toMerge' map
        for (Map.Entry<String, List<String>> entry : toMerge.m_data.entrySet())
        {
            // for each 'value' associated with the 'key'
            for (String value : entry.getValue())
            {
                // put the 'key' and 'value' into this map
                this.put(entry.getKey(), value);
            }
        }
    }
}
