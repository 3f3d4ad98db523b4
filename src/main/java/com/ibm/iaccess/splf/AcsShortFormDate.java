/*
 * Wraps a Date so that it prints in the short date style of ICU's DateFormat for the default
 * locale, while sorting by the wrapped instant.
 */
package com.ibm.iaccess.splf;

import com.ibm.iaccess.Copyright;
import com.ibm.icu.text.DateFormat;

import java.util.Date;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsShortFormDate implements Comparable<AcsShortFormDate>
{
    private final Date m_date;

    public AcsShortFormDate(java.util.Date date)
    {
        m_date=date;
    }

    @Override
    public String toString()
    {
        return DateFormat.getDateInstance(DateFormat.SHORT).format(m_date);
    }

    @Override
    public int compareTo(AcsShortFormDate other)
    {
        // Ordering uses the full instant, so two dates on the same day at different times are not
        // equal even though toString shows them the same.
        return m_date.compareTo(other.m_date);
    }
}
