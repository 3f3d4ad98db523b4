/*
 * Presents the keys of a WeakHashMap as a Set, so an element held only here can be garbage
 * collected. Its entry then disappears, and size and contents can shrink between calls without any
 * remove. Every element maps to the one shared empty-string value. add and remove report a change
 * by whether the map held a value for that element before. Only retainAll is synchronized.
 */
package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The implementation of {@code WeakHashSet} class is based on the
 * {@code WeakHashMap} that will not prevent its keys from being garbage
 * collected.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsWeakHashSet<T> implements Set<T>, AcsConstants
{
    private final WeakHashMap<T, String> m_map = new WeakHashMap<T, String>();
    private final static String m_dummyVal = "";

    @Override
    public boolean add(T element)
    {
        // put returns the previous value. The stored value is never null, so a null return means
        // the element was not there before.
        return null == m_map.put(element, m_dummyVal);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection)
    {
        boolean toReturn = false;
        for (Iterator<? extends T> i = collection.iterator(); i.hasNext();)
        {
            Object next = i.next();
            // add is called before the OR, so every element is added even after toReturn is
            // already true.
            toReturn = this.add((T) next) || toReturn;
        }
        return toReturn;
    }

    @Override
    public void clear()
    {
        m_map.clear();
    }

    @Override
    public boolean contains(Object o)
    {
        return m_map.keySet().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> collection)
    {
        return m_map.keySet().containsAll(collection);
    }

    @Override
    public boolean isEmpty()
    {
        return m_map.keySet().isEmpty();
    }

    @Override
    public Iterator<T> iterator()
    {
        // Removing through this key-set iterator removes the entry from the backing map.
        return m_map.keySet().iterator();
    }

    @Override
    public boolean remove(Object o)
    {
        // Since every stored value is non-null, a non-null result means the element was present
        // and is now gone.
        return null != m_map.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> collection)
    {
        boolean toReturn = false;
        for (Iterator<?> i = collection.iterator(); i.hasNext();)
        {
            toReturn = this.remove(i.next()) || toReturn;
        }
        return toReturn;
    }
    
    @Override
    public synchronized boolean retainAll(Collection<?> collection)
    {
        // Collects first and removes afterwards, because removing during the for-each over the
        // map's fail-fast key iterator would throw ConcurrentModificationException.
        List<Object> toRemove = new ArrayList<Object>();
        for (Object elem : this)
        {
            if (!collection.contains(elem))
            {
                toRemove.add(elem);
            }
        }

        for (Object elem : toRemove)
        {
            this.remove(elem);
        }

        // True when at least one element was taken out.
        return !toRemove.isEmpty();
    }
    
    @Override
    public int size()
    {
        return m_map.keySet().size();
    }

    @Override
    public Object[] toArray()
    {
        return m_map.keySet().toArray();
    }

    @Override
    public <K> K[] toArray(K[] inputArray)
    {
        return m_map.keySet().toArray(inputArray);
    }
}
