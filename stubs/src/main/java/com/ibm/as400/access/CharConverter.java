// Stand-in for the host client library's text converter (com.ibm.as400.access.CharConverter): host CCSID <-> Java String.
package com.ibm.as400.access;

import java.nio.charset.Charset;

public class CharConverter
{
    private final Charset m_charset;

    /** The stand-in host's job CCSID. */
    public CharConverter()
    {
        m_charset = StandInHost.charset(37);
    }

    public CharConverter(int ccsid) throws java.io.UnsupportedEncodingException
    {
        m_charset = StandInHost.charset(ccsid);
    }

    public CharConverter(int ccsid, AS400 system)
    {
        m_charset = StandInHost.charset(ccsid);
    }

    public String byteArrayToString(byte[] source)
    {
        return new String(source, m_charset);
    }

    public String byteArrayToString(byte[] source, int offset, int length)
    {
        return new String(source, offset, length, m_charset);
    }

    /** Converts into the given array from offset 0. */
    public void stringToByteArray(String source, byte[] destination)
    {
        byte[] b = stringToByteArray(source);
        System.arraycopy(b, 0, destination, 0, Math.min(b.length, destination.length));
    }

    /** Converts into the given array from an offset, as far as the array reaches. */
    public void stringToByteArray(String source, byte[] destination, int offset)
    {
        stringToByteArray(source, destination, offset, destination.length - offset);
    }

    /** Converts into the given array from an offset, at most length bytes. */
    public void stringToByteArray(String source, byte[] destination, int offset, int length)
    {
        byte[] b = stringToByteArray(source);
        System.arraycopy(b, 0, destination, offset, Math.min(b.length, length));
    }

    /** The stand-in converts no bidirectional text; the string type is not used. */
    public byte[] stringToByteArray(String source, int bidiStringType)
    {
        return stringToByteArray(source);
    }

    public byte[] stringToByteArray(String source)
    {
        return source.getBytes(m_charset);
    }
}
