/*
 * Holds a snapshot of system configurations, each copied through getCopy on construction and again
 * on clone. The mutating Collection methods throw UnsupportedOperationException, and reads
 * delegate to the private list. Two snapshots are compared by unique key, ignoring case, to list
 * the additions and deletions between them. Listener registration is passed through to
 * AcsSystemConfig.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsDeadCode;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

@Copyright("(C) Copyright Example Corp.\n")
public class AcsPersistentSystemList implements Collection<AcsSystemConfig>, Cloneable
{
	/**
	 * Replaced with fresh copies in clone, so a clone never shares this list.
	 */
	private List<AcsSystemConfig> m_list;

	AcsPersistentSystemList(List<AcsSystemConfig> list)
	{
		m_list = cloneList(list);
	}

    public static synchronized void addPersistentSystemListListener(AcsPersistentSystemListListener listener)
    {
        AcsSystemConfig.addPersistentSystemListListener(listener);
    }
	/**
	 * Keys come out in list order, and duplicates are kept.
	 */
	public synchronized List<String> getAllUniqueKeys()
	{
		List<String> keys = new LinkedList<String>();
		for (AcsSystemConfig config : this)
		{
			keys.add(config.getUniqueKey());
		}
		return keys;
	}

	@AcsDeadCode
    public synchronized AcsPersistentSystemList subSetOfNonServiceAddrOnly()
    {
        return subsetServiceAddr(false);
    }

	@AcsDeadCode
    public synchronized AcsPersistentSystemList subSetOfServiceAddrOnly()
    {
        return subsetServiceAddr(true);
    }

	@AcsDeadCode
	private AcsPersistentSystemList subsetServiceAddr(boolean serviceAddrOnly)
	{
        // The chosen configs are copied a second time when the constructor builds the new list.
        LinkedList<AcsSystemConfig> subList = new LinkedList<AcsSystemConfig>();
        for (AcsSystemConfig config : this)
		{
            if (config.hasServiceAddress() == serviceAddrOnly)
            {
                subList.add(config);
            }
        }
		return new AcsPersistentSystemList(subList);
	}

	/**
	 * The key list is rebuilt on every call, so the diff methods below cost about n times m
	 * comparisons.
	 */
	public synchronized boolean containsSystemWithKey(String matchingKey)
	{
		for (String key : getAllUniqueKeys())
		{
			if (key.equalsIgnoreCase(matchingKey))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 *  returns the configurations that exist in Other without an analogous config in this list.
	 */
	public synchronized List<AcsSystemConfig> getDeletionsSince(AcsPersistentSystemList Other)
	{
		List<AcsSystemConfig> result = new LinkedList<AcsSystemConfig>();
		// Example: this holds A and B while Other holds A and C; deletions are [C], taken from
		// Other, and getAdditionsSince gives [B], taken from this.
		for (String key : Other.getAllUniqueKeys())
		{
			if (!containsSystemWithKey(key))
			{
				result.add(Other.getSystemByKey(key));
			}
		}
		return result;
	}

	/**
	 *  returns the configurations that exist in this list without an analogous config in Other.
	 */
	public synchronized List<AcsSystemConfig> getAdditionsSince(AcsPersistentSystemList Other)
	{
		List<AcsSystemConfig> result = new LinkedList<AcsSystemConfig>();
		for (String key : getAllUniqueKeys())
		{
			if (!Other.containsSystemWithKey(key))
			{
				result.add(getSystemByKey(key));
			}
		}
		return result;
	}

	private AcsSystemConfig getSystemByKey(String key)
	{
		for (AcsSystemConfig config : this)
		{
			if (config.getUniqueKey().equalsIgnoreCase(key))
			{
				return config;
			}
		}
		// Both callers pass a key read from the same list, so a miss is logged as an internal
		// error and null goes into their result.
		AcsLogUtil.logSevere(new IOException("Internal error"));
		return null;
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#size()
	 */
	public synchronized int size()
	{
		return m_list.size();
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#isEmpty()
	 */
	public synchronized boolean isEmpty()
	{
		return m_list.isEmpty();
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#contains(java.lang.Object)
	 */
	public synchronized boolean contains(Object o)
	{
        // AcsSystemConfig arguments match by unique key ignoring case rather than by equals; other
        // objects fall back to the list's own contains.
        return (o instanceof AcsSystemConfig) ? containsSystemWithKey(((AcsSystemConfig)o).getUniqueKey()) : m_list.contains(o);
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#iterator()
	 */
	public synchronized Iterator<AcsSystemConfig> iterator()
	{
		// This is the underlying list's iterator, and the lock is held only while it is created.
		return m_list.iterator();
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#toArray()
	 */
	public synchronized Object[] toArray()
	{
		return m_list.toArray();
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#toArray(T[])
	 */
	public synchronized <K> K[] toArray(K[] a)
	{
		return m_list.toArray(a);
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#add(java.lang.Object)
	 */
	public synchronized boolean add(AcsSystemConfig o)
	{
		// A changed list comes from building a new snapshot; this and every mutator below throw.
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#remove(java.lang.Object)
	 */
	public synchronized boolean remove(Object o)
	{
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#containsAll(java.util.Collection)
	 */
	public synchronized boolean containsAll(Collection<?> c)
	{
		// Compares elements with equals through the list, not with the key match that contains
		// uses.
		return m_list.containsAll(c);
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#addAll(java.util.Collection)
	 */
	public synchronized boolean addAll(Collection<? extends AcsSystemConfig> c)
	{
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#removeAll(java.util.Collection)
	 */
	public synchronized boolean removeAll(Collection<?> c)
	{
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#retainAll(java.util.Collection)
	 */
	public synchronized boolean retainAll(Collection<?> c)
	{
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#clear()
	 */
	public synchronized void clear()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public AcsPersistentSystemList clone()
	{
		try
		{
			// super.clone copies only the field reference, so the list is replaced with fresh
			// copies.
			AcsPersistentSystemList result = (AcsPersistentSystemList)super.clone();
			result.m_list = cloneList(m_list);
			return result;
		}
		catch (CloneNotSupportedException e)
		{
			// Can't happen, since the class implements Cloneable.
			throw new AssertionError(e);
		}
	}

	private List<AcsSystemConfig> cloneList(List<AcsSystemConfig> list)
	{
		LinkedList<AcsSystemConfig> result = new LinkedList<AcsSystemConfig>();
		for (AcsSystemConfig config : list)
		{
			result.add(config.getCopy());
		}
		return result;
	}

	public String toString()
	{
		// Prints only the unique keys, for example [SYS1, SYS2].
		return Arrays.toString(getAllUniqueKeys().toArray());
	}

    public static void removePersistentSystemListListener(AcsPersistentSystemListListener listener)
    {
        AcsSystemConfig.removePersistentSystemListListener(listener);
    }


    public boolean equals(Object o)
    {
        if (!(o instanceof AcsPersistentSystemList))
        {
            return false;
        }
        // Differing hashes settle inequality early; equal hashes still need the two-way
        // containsAll, which compares elements with equals.
        if (hashCode() != ((AcsPersistentSystemList)o).hashCode())
        {
            return false;
        }
        return containsAll((AcsPersistentSystemList)o) && ((AcsPersistentSystemList)o).containsAll(this);
    }

    public int hashCode()
    {
        // Each config is added to AcsHashish in list order, and equals returns false whenever
        // these hashes differ.
        AcsBaseUtilities.AcsHashish h = new AcsBaseUtilities.AcsHashish();
        for (AcsSystemConfig config : this)
        {
            h.add(config);
        }
        return h.hashCode();
    }
}
