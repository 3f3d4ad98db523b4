/*
 * Measures how much time passed between a start moment and another moment, giving back TimeElapsed
 * values that split one millisecond count into days, hours, minutes, seconds and milliseconds. A
 * calculator fixes its start when built, from the current clock, a millisecond count or a given
 * Date. timeSince compares that start with now or with another calculator's start, and timeUntil
 * counts down to the start plus an offset. Each component getter takes its own total and subtracts
 * the next larger total times its factor.
 */
package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

import java.util.Date;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsTimeElapsedCalculator
{
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static class TimeElapsed
    {
        private final long m_elapsedMillis;

        TimeElapsed(long elapsedMillis)
        {
            m_elapsedMillis = elapsedMillis;
        }

        @Override
        public String toString()
        {
            // Example: 90061001 ms gives total seconds 90061, minutes 1501, hours 25 and days 1,
            // so the components are 1, 1, 1, 1 and 1 and the text is "1D+01:01:01.001". A negative
            // count makes negative components, because integer division rounds toward zero.
            StringBuilder ret = new StringBuilder();
            ret.append(getDays());
            ret.append("D+");
            ret.append(String.format("%02d", getHours()));
            ret.append(":");
            ret.append(String.format("%02d", getMinutes()));
            ret.append(":");
            ret.append(String.format("%02d", getSeconds()));
            ret.append(".");
            ret.append(String.format("%03d", getMillis()));
            return ret.toString();
        }

        public long getDays()
        {
            return getTotalDays();
        }

        public long getHours()
        {
            // Hours left over after whole days, 0 to 23 for a non-negative count; the other
            // component getters work the same way with their own factors.
            return getTotalHours() - (24 * getTotalDays());
        }

        public long getMinutes()
        {
            return getTotalMinutes() - (60 * getTotalHours());
        }

        public long getSeconds()
        {
            return getTotalSeconds() - (60 * getTotalMinutes());
        }
        
        public long getMillis()
        {
            // Example: -1500 ms gives total seconds -1 and millis -500, so the sign shows up in
            // the parts rather than only in the front.
            return getTotalMillis() - (1000 * getTotalSeconds());
        }

        public long getTotalDays()
        {
            return getTotalHours() / 24;
        }

        public long getTotalHours()
        {
            return getTotalMinutes() / 60;
        }

        public long getTotalMinutes()
        {
            return getTotalSeconds() / 60;
        }

        public long getTotalSeconds()
        {
            return m_elapsedMillis / 1000;
        }

        public long getTotalMillis()
        {
            return m_elapsedMillis;
        }
        
        public boolean isElapsedTimeAtLeast(long millis)
        {
            // Compares the raw milliseconds, so an exact match counts as reached.
            return m_elapsedMillis >= millis;
        }
    };

    public static TimeElapsed getTimeElapsed(long start, long now)
    {
        return new TimeElapsed(now - start);
    }

    public static TimeElapsed getTimeElapsed(Date start, Date now)
    {
        return getTimeElapsed(start.getTime(), now.getTime());
    }

    /**
     * The Date constructor keeps the reference it is given, so changing that Date later moves this
     * start.
     */
    private final Date m_startTime;

    public AcsTimeElapsedCalculator()
    {
        m_startTime = new Date();
    }

    public AcsTimeElapsedCalculator(long startTimeMillis)
    {
        m_startTime = new Date(startTimeMillis);
    }

    public AcsTimeElapsedCalculator(Date startTime)
    {
        m_startTime = startTime;
    }

    public TimeElapsed timeSince()
    {
        return getTimeElapsed(m_startTime.getTime(), new Date().getTime());
    }

    public TimeElapsed timeSince(AcsTimeElapsedCalculator other)
    {
        // Measures from the other calculator's start to this one's start, so the result is
        // positive when this calculator started later.
        return getTimeElapsed(other.m_startTime, this.m_startTime);
    }
    
    public TimeElapsed timeUntil(long millis)
    {
        // Milliseconds left until the start plus the offset; it turns negative once that moment
        // has passed.
        return getTimeElapsed(new Date().getTime(), m_startTime.getTime()+millis);
    }
}
