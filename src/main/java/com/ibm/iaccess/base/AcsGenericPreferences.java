/*
 * Keeps preferences in memory: each node stores its keys in a Properties object and its children
 * in a map. AbstractPreferences supplies locking, validation and the public API on top of these
 * SPI methods. Only a root made by getNewRoot can hold a SyncAndFlusher, whose hooks then receive
 * sync and flush. Because isValidNode returns false, each childSpi call builds a new node and
 * childrenNamesSpi reports no names.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.prefs.AbstractPreferences;
import java.util.prefs.BackingStoreException;

/**
 * Naive generic in-memory Preferences implementation.
 **/
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
class AcsGenericPreferences
extends AbstractPreferences
implements AcsConstants
{
    /**
     * Hooks for persisting a tree; each receives the root node being synced or flushed.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static interface SyncAndFlusher
    {
        void doSync(AcsGenericPreferences me);

        void doFlush(AcsGenericPreferences me);
    }

    /**
     * Values of this node only; keys and values are Strings written via putSpi.
     */
    private final Properties m_props = new Properties();

    /**
     * Children created by getChildByName, keyed by name; guarded by this node's monitor.
     */
    private final Map<String, AcsGenericPreferences> m_children //
    = new HashMap<String, AcsGenericPreferences>();

    private final AcsGenericPreferences m_parent;
    private final String m_name;
    /**
     * Set only by the root constructor; child nodes leave it null, so their syncSpi and flushSpi
     * do nothing.
     */
    private SyncAndFlusher m_saf;

    private AcsGenericPreferences(SyncAndFlusher saf)
    {
        super(null, "");
        // the root node has neither a parent nor a name of its own
        m_parent = null;
        m_name = null;
        m_saf = saf;
    }

    protected AcsGenericPreferences(AcsGenericPreferences parent, String name)
    {
        super(parent, name);
        m_parent = parent;
        m_name = name;
    }

    /**
     * AbstractPreferences checks keys and values for null and length and holds its lock before
     * calling these SPI methods.
     */
    @Override
    protected void putSpi(String key, String value)
    {
        m_props.put(key, value);
    }

    @Override
    protected String getSpi(String key)
    {
        return m_props.getProperty(key);
    }

    @Override
    protected void removeSpi(String key)
    {
        m_props.remove(key);
    }

    /**
     * Detaches this node from its parent's map. AbstractPreferences refuses to remove the root, so
     * m_parent is never null here.
     */
    @Override
    protected void removeNodeSpi()
    throws BackingStoreException
    {
        m_parent.removeChild(m_name);
    }

    private synchronized void removeChild(String name)
    {
        m_children.remove(name);
    }

    @Override
    protected synchronized String[] keysSpi()
    throws BackingStoreException
    {
        // Copies the Properties keys into an array sized from the same key set; both steps run
        // under this node's monitor.
        Set<Object> keySet = m_props.keySet();
        String[] keyList = new String[keySet.size()];

        Iterator<Object> iter = keySet.iterator();
        int index = 0;
        while(iter.hasNext())
        {
            keyList[index] = iter.next().toString();
            index++;
        }
        return keyList;
    }

    /**
     * Snapshot of the child map, so callers can change m_children while iterating the result.
     */
    protected synchronized AcsGenericPreferences[] getChildren()
    {
        List<AcsGenericPreferences> values = //
        new ArrayList<AcsGenericPreferences>();
        for(Map.Entry<String, AcsGenericPreferences> entry : m_children //
        .entrySet())
        {
            values.add(entry.getValue());
        }
        return values.toArray(new AcsGenericPreferences[0]);
    }

    @Override
    protected synchronized String[] childrenNamesSpi()
    throws BackingStoreException
    {
        // Every cached child fails isValidNode, so each is dropped from the map and the returned
        // array is empty.
        List<String> names = new ArrayList<String>();
        for(AcsGenericPreferences child : getChildren())
        {
            if(child.isValidNode())
            {
                names.add(child.m_name);
            }
            else
            {
                m_children.remove(child.m_name);
            }
        }

        return names.toArray(new String[0]);
    }

    /**
     * AbstractPreferences calls this for a child it has not cached itself.
     */
    @Override
    protected AbstractPreferences childSpi(String name)
    {
        return getChildByName(name);
    }

    @Override
    protected void syncSpi()
    throws BackingStoreException
    {
        if(null != m_saf)
        {
            m_saf.doSync(this);
        }
    }

    @Override
    protected void flushSpi()
    throws BackingStoreException
    {
        if(null != m_saf)
        {
            m_saf.doFlush(this);
        }
    }

    /**
     * A missing or invalid entry is replaced by a new empty node; since isValidNode is false, each
     * call creates and stores a new child.
     */
    private synchronized AcsGenericPreferences getChildByName(String name)
    {
        AcsGenericPreferences child = m_children.get(name);
        if((null == child) || !(child.isValidNode()))
        {
            child = new AcsGenericPreferences(this, name);
            m_children.put(name, child);
        }

        return child;
    }

    // no node is ever treated as valid, so cached children are always replaced
    private boolean isValidNode()
    {
        return false;
    }

    /**
     * Root with no sync or flush hooks: sync and flush leave the in-memory data unchanged.
     */
    public static AcsGenericPreferences getNewRoot()
    {
        return new AcsGenericPreferences(null);
    }

    public static AcsGenericPreferences getNewRoot(SyncAndFlusher saf)
    {
        return new AcsGenericPreferences(saf);
    }
}
