// Stand-in for the host client library's system value (com.ibm.as400.access.SystemValue): the stand-in host's
// date and time values come from this machine's clock.
package com.ibm.as400.access;

public class SystemValue
{
    private final String m_name;

    public SystemValue(AS400 system, String name)
    {
        m_name = name;
    }

    /** QDATE as a java.sql.Date, QTIME as a java.sql.Time, others as their text. */
    public Object getValue() throws ObjectDoesNotExistException
    {
        long now = System.currentTimeMillis();
        switch (m_name)
        {
        case "QDATE": return new java.sql.Date(now);
        case "QTIME": return new java.sql.Time(now);
        default: throw new ObjectDoesNotExistException(0, "CPF1028 " + m_name);
        }
    }
}
