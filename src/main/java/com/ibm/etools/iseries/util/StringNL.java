package com.ibm.etools.iseries.util;

import com.ibm.iaccess.Copyright;

import java.io.UnsupportedEncodingException;

/**
 * Provides an interface over certain {@link String} members, and
 * additionally reports the length of the wrapped text in UTF-8 bytes.
 */
@Copyright(
        "Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2018.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class StringNL {
    private final String m_str;
    /**
     * Only passed on to substrings; getByteLength always measures UTF-8 whatever this value is.
     */
    private final int m_ccsid;

    public StringNL(String str, int ccsid) {
        m_str = str;
        m_ccsid = ccsid;
    }

    /**
     * Provides the length of the underlying {@link String} in bytes when encoded as UTF-8,
     * falling back to the character count if that encoding is unavailable.
     */
    public int getByteLength() {
        try {
            // Counts bytes, not characters: "é" gives 2, not 1.
            return m_str.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            return m_str.length();
        }
    }

    /**
     * Substring by character index with no cares about bytes; a negative start is
     * treated as 0 and the end is clamped to the string length.
     */
    public StringNL substring(int startInclusive, int endExclusive) {
        final String substr;
        // An empty string is returned as is, so any indices are accepted.
        if (m_str.isEmpty()) {
            substr = m_str;
        } else {
            final int start = Math.max(startInclusive, 0);
            // End is clamped to [0, length]: "abcde" with (-2, 9) gives "abcde". Start is not
            // capped, so a start past the end still throws.
            final int end = Math.max(0, Math.min(endExclusive, m_str.length()));
            substr = m_str.substring(start, end);
        }
        return new StringNL(substr, m_ccsid);
    }

    /*
     * The following methods provide pass-through functionality to the wrapped
     * {@link String}.
     */

    public char charAt(int index) {
        return m_str.charAt(index);
    }

    /**
     * Unlike the two-argument form, there is no clamping, so an out-of-range index throws.
     */
    public StringNL substring(int beginIndex) {
        return new StringNL(m_str.substring(beginIndex), m_ccsid);
    }

    public int length() {
        return m_str.length();
    }

    @Override
    public String toString() {
        return m_str;
    }
}
