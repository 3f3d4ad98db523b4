package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Holds at most one setting per key. Iteration order is not defined.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public final class AcsSettingsCollection implements Iterable<AcsSetting>, Cloneable
{
	public AcsSettingsCollection()
	{
	}

	public AcsSettingsCollection(Properties props)
	{
		// Keys and values come from toString. Defaults chained inside the Properties are not
		// copied.
		for (Map.Entry<Object, Object> entry : props.entrySet())
		{
			AcsSetting set = new AcsSetting(entry.getKey().toString(), entry.getValue().toString());
			m_hash.put(set.getKey(), set);
		}
	}	
	
	public AcsSettingsCollection(AcsSettingsCollection orig)
	{
		this();

		for (AcsSetting setting : orig)
		{
			// Each setting is copied, so changes to this collection's settings don't reach the
			// original.
			this.addSetting (new AcsSetting(setting.getKey(), setting.getValue()), true);
		}
	}

	private Map<String, AcsSetting> m_hash = new HashMap<String, AcsSetting>();

	public synchronized boolean addSetting (AcsSetting second, boolean overwrite)
	{
		// Returns true only when an existing entry was replaced. Adding a new key and skipping an
		// existing one both return false.
		if (m_hash.containsKey(second.getKey()) && !overwrite)
		{
			return false;
		}
		return null != m_hash.put(second.getKey(), second);
	}

	public Iterator<AcsSetting> iterator()
	{
		// This iterator is not synchronized; adding a setting while iterating may throw
		// ConcurrentModificationException.
		return m_hash.values().iterator();
	}

	@Override
	protected AcsSettingsCollection clone()
	{
		try
		{
			AcsSettingsCollection newColl = (AcsSettingsCollection) super.clone();
			// give the copy its own map so it does not share settings with this one
			newColl.m_hash = new HashMap<String, AcsSetting>();

			// New setting objects are created so the copy and the original never share settings.
			for (AcsSetting orig : this.m_hash.values())
			{
				newColl.addSetting(new AcsSetting(orig.getKey(), orig.getValue()), true);
			}

			return newColl;
		}
		catch (CloneNotSupportedException e)
		{
			// Not the shiniest piece of code to have in a program,
			// but since implementing Cloneable ensures that clone() will succeed,
			// it's really unnecessary to declare that "clone()" throws an "unchecked" exception.
			throw new AssertionError(e);
		}
	}
}
