package com.ibm.etools.iseries.util;

import java.io.UnsupportedEncodingException;

/**
 * A String paired with a CCSID, offering length, substring, charAt and
 * byte length operations.
 */
public class StringNL {
	private final String m_str;
	private final int m_ccsid;

	/**
	 * Creates a new StringNL with a String and a CCSID.
	 * 
	 * @param str the String
	 * @param ccsid the CCSID
	 */
	public StringNL(String str, int ccsid) {
		m_str = str;
		m_ccsid = ccsid;
	}

	/**
	 * Returns the UTF-8 byte length of the String, or its character length
	 * if UTF-8 is not supported.
	 * 
	 * @return the byte length of the String
	 */
	public int getByteLength() {
		try
		{
			// Counts UTF-8 bytes regardless of m_ccsid, so "é" counts 2.
			return m_str.getBytes("UTF-8").length;
		} catch (UnsupportedEncodingException e)
		{
			// Unreachable in practice, since every Java platform must support UTF-8.
			return m_str.length();
		}
	}

	/**
	 * Returns a new StringNL that is a substring of this StringNL.
	 * 
	 * @param beginIndex the beginning index, inclusive
	 * @param endIndex the ending index, exclusive
	 * @return the specified substring
	 */
	public StringNL substring(int beginIndex, int endIndex) {
		// Handle the case that the StringNL is the empty string
		if (m_str.isEmpty()) {
			// Any indices are accepted on an empty string, and no exception is thrown.
			return new StringNL(m_str, m_ccsid);
		} else {
			// Indices are clamped, so "abc" with (-2, 10) gives "abc". A begin past the clamped
			// end still throws.
			return new StringNL(
					m_str.substring(Math.max(beginIndex, 0), Math.max(0, Math.min(endIndex, m_str.length()))),
					m_ccsid);
		}
	}

	/**
	 * Returns the character at the specified index.
	 * 
	 * @param index the index of the character
	 * @return the character at the specified index
	 */
	public char charAt(int index) {
		return m_str.charAt(index);
	}

	/**
	 * Returns a new StringNL that is a substring of this StringNL.
	 * 
	 * @param beginIndex the beginning index, inclusive
	 * @return the specified substring
	 */
	public StringNL substring(int beginIndex) {
		// Unlike the two-argument form, the index is not clamped.
		return new StringNL(m_str.substring(beginIndex), m_ccsid);
	}

	/**
	 * Returns the length of this StringNL.
	 * 
	 * @return the length of this StringNL
	 */
	public int length() {
		return m_str.length();
	}

	@Override
	public String toString() {
		return m_str;
	}
}
