package com.ibm.iaccess.ifs;

import com.ibm.iaccess.Copyright;
import com.ibm.icu.text.DateFormat;

import java.util.Date;

/**
 * Class used to display a Date in 'long' form in the iFS tree
 *
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class IfsLongDateTime extends Date 
{
	private static final long serialVersionUID = 1L;
	private final String m_toString;
	
	/**
	 * Creates a copy of the given date.  This will use the
	 * long date format in its toString method
	 * 
	 */	
	public IfsLongDateTime(Date date)
	{
		super(date.getTime());			        
    	// The text is formatted once here, in the default locale and time zone. A later setTime on
    	// this Date does not change toString.
    	DateFormat longFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
    	m_toString = longFormat.format(this);
	}
	@Override
	public String toString()
	{
		return m_toString;
	}
}
