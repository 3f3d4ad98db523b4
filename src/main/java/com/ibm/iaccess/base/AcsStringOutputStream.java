/*
 * Gathers every byte written to the stream into a StringBuilder and hands the accumulated text
 * back through toString.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An OutputStream that collects everything written to it into a String.
 */
@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft\n")
public class AcsStringOutputStream extends OutputStream {
    private final StringBuilder m_stringBuilder = new StringBuilder();
    @Override
    public void write(int b) throws IOException
    {
        // A single byte becomes one char of the same numeric value with no charset decoding, so
        // 0x41 gives 'A'.
        m_stringBuilder.append((char)b);
    }

    @Override
    public void write(byte[] b) throws IOException
    {
        write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException
    {
        // Array writes are decoded with the platform default charset.
        m_stringBuilder.append(new String(b,off,len));
    }

    @Override
    public String toString() {
        return m_stringBuilder.toString();
    }
}
