package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;

/**
 * Identifies a column that is participating in the sort order.
 * <p>
 * This class is immutable.
 */
@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
		+ "(C) Copyright IBM Corp. 2012, 2016.\n" + "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SortColumn
{
	private final int index;
	private final boolean bAscending;

	/**
	 * The default sorts ascending on column index 1.
	 */
	public SortColumn()
	{
		index = 1;
		bAscending = true;
	}

	/**
	 * The values are stored as given, with no range check on index.
	 */
	public SortColumn(int index, boolean bAscending)
	{
		this.index = index;
		this.bAscending = bAscending;
	}

	public int getIndex()
	{
		return index;
	}

	public boolean isAscending()
	{
		return bAscending;
	}
}
