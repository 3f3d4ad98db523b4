/*
 * Pairs a string with a CCSID number and answers length and character queries from the held
 * string. The substring methods return new instances that keep the same CCSID.
 */
package com.ibm.etools.iseries.util;

import com.ibm.iaccess.Copyright;

import java.io.UnsupportedEncodingException;

/**
 * This class provides a simple data object pairing a string with the CCSID
 * it is interchanged in.
 *
 */
@Copyright("Licensed Materials - Property of Acme\n5733-XJ1\n(C) Copyright Acme Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n")
public class StringNL
{
	private final String m_str;
    private final int m_ccsid;

	public StringNL(String str, int ccsid)
	{
		m_str = str;
		m_ccsid = ccsid;
	}

    /**
     * The stored CCSID is not used here. For example, "é" counts 2 bytes here but 1 in length().
     */
    public int getByteLength()
    {
        // Length in UTF-8 bytes; falls back to the char count
		int length;
        try {
            length = m_str.getBytes("UTF-8").length; //$NON-NLS-1$
        } catch (UnsupportedEncodingException e) {
            length = m_str.length();
        }
        return length;
    }

    
    public StringNL substring(int beginIndex, int endIndex)
    {
        // An empty string gives an empty copy for any indexes, so no index can make this overload
        // throw.
        if("".equals(m_str)) //$NON-NLS-1$
		{
			return new StringNL(m_str, m_ccsid);
		}

		int len = m_str.length();
        // Indexes are clamped: "abc" with (-1, 10) gives "abc". A begin that is still past the
        // clamped end throws.
        return new StringNL(m_str.substring(Math.max(beginIndex, 0), Math.max(0, Math.min(endIndex, len))), m_ccsid);
    }

    public char charAt(int index)
    {
        return m_str.charAt(index);
    }

    
    public StringNL substring(int beginIndex)
    {
        // This form is not clamped, so an index outside 0 to length throws from String.substring.
        return new StringNL(m_str.substring(beginIndex), m_ccsid);
    }

    
    public int length()
    {
        return m_str.length();
    }

    public String toString()
    {
        return m_str;
    }
}
