// Stand-in for the host client library's BiDi settings of a conversion (com.ibm.as400.access.BidiConversionProperties).
package com.ibm.as400.access;

class BidiConversionProperties
{
    final int m_stringType;
    boolean m_implicitReordering, m_numericOrderingRoundTrip;

    BidiConversionProperties(int stringType)
    {
        m_stringType = stringType;
    }

    void setBidiImplicitReordering(boolean v)
    {
        m_implicitReordering = v;
    }

    void setBidiNumericOrderingRoundTrip(boolean v)
    {
        m_numericOrderingRoundTrip = v;
    }
}
