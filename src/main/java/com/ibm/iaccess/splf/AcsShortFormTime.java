/*
 * Wraps a Date so that it prints in java.text's short time style for the default locale, while
 * sorting by the wrapped instant.
 */
package com.ibm.iaccess.splf;

import com.ibm.iaccess.Copyright;

import java.text.DateFormat;
import java.util.Date;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsShortFormTime implements Comparable<AcsShortFormTime>
{
    private final Date m_date;

    public AcsShortFormTime(java.util.Date date)
    {
        m_date=date;
    }

    @Override
    public String toString()
    {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(m_date);
    }

    @Override
    public int compareTo(AcsShortFormTime other)
    {
        // Ordering uses the full instant, so equal clock times on different days compare by day
        // even though toString shows them the same.
        return m_date.compareTo(other.m_date);
    }
}
