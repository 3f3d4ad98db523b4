/*
 * Set whose elements are held as the keys of a WeakHashMap, each mapped to one shared marker
 * value. An element that is no longer strongly referenced elsewhere may be dropped by the map, and
 * it then stops showing up in size, contains and iteration. Queries delegate to the map or its key
 * set; bulk add and remove loop over the single-element methods.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsWeakHashSet<T> implements Set<T>, AcsConstants
{
	/**
	 * Weak keys hold the elements; the values only mark presence.
	 */
	private final WeakHashMap<T, String> m_map= new WeakHashMap<T, String>();
	private static final String m_dummyVal = ""; 

	public boolean add(T o)
	{
		// Every stored value is the non-null marker, so put returning null means the element was
		// new; adding a duplicate returns false.
		return (null == m_map.put(o, m_dummyVal));
	}

	public boolean addAll(Collection<? extends T> c)
	{
		boolean ret = false;

		Iterator<? extends T> it = c.iterator();

		while (it.hasNext())
		{
			T o = it.next();

			// The OR makes the result true if any element was new; an empty collection gives
			// false.
			ret |= add(o);
		}

		return ret;
	}

	public void clear()
	{
		m_map.clear();
	}

	public boolean contains(Object o)
	{
		return m_map.keySet().contains(o);
	}

	public boolean containsAll(Collection<?> c)
	{
		return m_map.keySet().containsAll(c);
	}

	public boolean isEmpty()
	{
		return m_map.keySet().isEmpty();
	}

	public Iterator<T> iterator()
	{
		return m_map.keySet().iterator();
	}

	public boolean remove(Object o)
	{
		// A non-null result is the marker, meaning the element was present.
		return (null != m_map.remove(o));
	}

	public boolean removeAll(Collection<?> c)
	{
		boolean ret = false;

		Iterator<?> it = c.iterator();

		while (it.hasNext())
		{
			Object o = it.next();

			ret |= remove(o);
		}

		return ret;
	}

	synchronized public boolean retainAll(Collection<?> c)
	{
		// Removal is deferred until iteration ends, because changing the map mid-iteration would
		// make the key-set iterator fail fast.
		List<T> toRemove = new ArrayList<T>();

		Iterator<T> it = iterator();

		while (it.hasNext())
		{
			T o = it.next();

			if (!c.contains(o)) toRemove.add(o);
		}

		it = toRemove.iterator();

		while (it.hasNext())
		{
			T o = it.next();

			remove(o);
		}

		return !toRemove.isEmpty();
	}

	public int size()
	{
		// The count can drop between calls as the map purges collected keys.
		return m_map.keySet().size();
	}

	public Object[] toArray()
	{
		return m_map.keySet().toArray();
	}

	public <K> K[] toArray(K[] a)
	{
		return m_map.keySet().toArray(a);
	}
}
