// Stand-in for the host client library's fixed-length text field (com.ibm.as400.access.AS400Text): blank padded, in a host CCSID.
package com.ibm.as400.access;

public class AS400Text
{
    private final int m_length;
    private final CharConverter m_conv;

    public AS400Text(int length)
    {
        this(length, 37);
    }

    public AS400Text(int length, int ccsid)
    {
        m_length = length;
        m_conv = new CharConverter(ccsid, null);
    }

    public byte[] toBytes(Object text)
    {
        byte[] blank = m_conv.stringToByteArray(" ");
        byte[] b = new byte[m_length];
        for (int i = 0; i < m_length; i++)
            b[i] = blank[0];
        byte[] t = m_conv.stringToByteArray((String) text);
        System.arraycopy(t, 0, b, 0, Math.min(t.length, m_length));
        return b;
    }
}
