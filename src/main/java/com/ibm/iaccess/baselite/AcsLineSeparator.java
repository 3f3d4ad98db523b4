/*
 * Line separator choices; toString gives the separator characters themselves, so a constant can be
 * appended straight into text.
 */
package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

/**
 * Line separator strings.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public enum AcsLineSeparator implements AcsConstants
{
    /**
     * Takes its value from AcsFile.lineSeparator when the enum initializes.
     */
    DEFAULT(AcsFile.lineSeparator),
    CRLF("\r\n"),
    LF("\n"),
    CR("\r");

    private final String m_str;

    private AcsLineSeparator(String str)
    {
        m_str = str;
    }
    @Override
    /** @return the separator characters */
    public String toString()
    {
        return m_str;
    }
    
}
