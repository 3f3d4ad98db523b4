package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;

import java.util.LinkedList;
import java.util.NoSuchElementException;

/**
 * A thread safe list of Strings that will only grow up to a certain size (defined at construction time) and then
 * will drop off the eldest elements when added to so that it won't grow any more. Elements can only be read back
 * through toArray().
 */
@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft\n")
final public class AcsSizeLimitedStringList {
    private static final int BYTES_PER_CHAR = 2;
    private static final int JAVA_STRING_OBJ_SIZE = 40;

    private final LinkedList<String> m_elements = new LinkedList<String>();
    private long m_currentBytes = 0;
    private long m_maxBytes;

    public AcsSizeLimitedStringList(long maxBytes) {
        m_maxBytes = maxBytes;
    }

    /**
     * Estimate only, e.g. "abc" costs (40 + 3) * 2 = 86. Any string, even an empty one, costs at
     * least 80, so a limit below 80 holds at most one element.
     */
    private long bytesForString(String s) {
        // this is a rough approx in that we don't care exactly how much mem this thing takes, we just want to
        // figure out how many chars are in this String and then, roughly, the size of the mem that the chars
        // take up plus offset
        return (JAVA_STRING_OBJ_SIZE + s.length()) * BYTES_PER_CHAR;
    }

    private void deleteEldestElement() {
        try {
            m_currentBytes -= bytesForString(m_elements.remove());
        } catch (NoSuchElementException nsee) {
            // The list ran dry before the count reached zero. Zeroing both stops the loop in add,
            // but with m_maxBytes at 0 every later add evicts everything before it, so only the
            // newest string is kept.
            m_maxBytes = m_currentBytes = 0;
        }
    }

    public synchronized AcsSizeLimitedStringList add(String s) {
        long mySize = bytesForString(s);

        // The m_currentBytes > 0 guard lets a string bigger than the whole limit still go in once
        // the list is empty, instead of looping forever.
        while ((m_currentBytes + mySize) > m_maxBytes && m_currentBytes > 0)
            deleteEldestElement();

        m_elements.add(s);
        m_currentBytes += mySize;

        return this;
    }

    public synchronized String[] toArray() {
        // Returns a new array, so later adds do not show up in it.
        return m_elements.toArray(new String[0]);
    }

    public synchronized AcsSizeLimitedStringList clear() {
        m_elements.clear();
        m_currentBytes = 0;
        return this;
    }
}
