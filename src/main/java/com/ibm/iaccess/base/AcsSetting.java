package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsPair;

/**
 * A string key/value pair; a clone shares the same immutable strings.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSetting extends AcsPair<String, String> implements Cloneable
{
	public AcsSetting(String keyp, String valp)
	{
		super (keyp,valp);
	}

	@Override
	public AcsSetting clone()
	{
		try
		{
			return (AcsSetting) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			// Not the shiniest piece of code to have in a program,
			// but since implementing Cloneable ensures that clone() will succeed,
			// it's really unnecessary to declare that "clone()" throws an "unchecked" exception.
			throw new AssertionError(e);
		}
	}

	@Override
	public int hashCode()
	{
		// A null key or value throws here. Swapping the key and value gives the same hash.
		return getKey().hashCode() + getValue().hashCode();
	}
}
