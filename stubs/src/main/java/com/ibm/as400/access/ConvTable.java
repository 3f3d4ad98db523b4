// Stand-in for the host client library's CCSID converter (com.ibm.as400.access.ConvTable): text to and from the bytes
// of a CCSID. The stand-in's CCSIDs have no bidirectional layout, so the BiDi properties change nothing.
package com.ibm.as400.access;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

class ConvTable
{
    private final Charset m_charset;
    int bidiStringType_;

    ConvTable(int ccsid) throws UnsupportedEncodingException
    {
        String encoding = NLS.ccsidToEncoding(ccsid);
        if (encoding == null)
            throw new UnsupportedEncodingException("CCSID " + ccsid);
        m_charset = Charset.forName(encoding);
    }

    static ConvTable getTable(int ccsid, Object system) throws UnsupportedEncodingException
    {
        return new ConvTable(ccsid);
    }

    byte[] stringToByteArray(String s)
    {
        return s.getBytes(m_charset);
    }

    byte[] stringToByteArray(String s, BidiConversionProperties bidi)
    {
        return s.getBytes(m_charset);
    }

    String byteArrayToString(byte[] b, int offset, int length)
    {
        return new String(b, offset, length, m_charset);
    }
}
