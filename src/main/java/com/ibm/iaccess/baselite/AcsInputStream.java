/*
 * Wraps another InputStream and counts the bytes that its three read methods actually deliver.
 * mark saves the current count together with the wrapped stream's mark, and reset restores both,
 * so after a reset the count matches the stream position again.
 */
package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Is an {@link InputStream} which can track its own bytes read.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsInputStream extends InputStream
{
    private final InputStream m_stream;
    /**
     * Primary constructor.
     * 
     * @param toWrap the stream to read from.
     */
    public AcsInputStream( InputStream  toWrap )
    {
        m_stream = toWrap;
    }

    private final AtomicInteger m_bytesRead = new AtomicInteger(0);
    /**
     * Byte count saved by mark; stays 0 if reset is called before any mark.
     */
    private int m_mark;

    /**
     * @see InputStream#read()
     */
    @Override
    public int read() throws IOException
    {
        int retval = m_stream.read();
        // -1 means end of stream and is not a byte, so it is not counted.
        if (-1 != retval)
        {
            m_bytesRead.incrementAndGet();
        }
        return retval;
    }

    /**
     * @see InputStream#read(byte[]) 
     */
    @Override
    public int read( byte[] b ) throws IOException
    {
        int retval = m_stream.read(b);
        // Adds the returned count, not b.length, since fewer bytes than the array holds may be
        // read.
        if (-1 != retval)
        {
            m_bytesRead.addAndGet(retval);
        }
        return retval;
    }

    /**
     * @see InputStream#read(byte[], int, int) 
     */
    @Override
    public int read( byte[] b, int off, int len ) throws IOException
    {
        int retval = m_stream.read(b, off, len);
        if (-1 != retval)
        {
            m_bytesRead.addAndGet(retval);
        }
        return retval;
    }

    /**
     * Example: read 10 bytes, mark, read 5 more gives 15; reset then brings it back to 10.
     */
    public int getBytesRead()
    {
        return m_bytesRead.get();
    }

    /**
     * @see InputStream#close()
     */
    @Override
    public void close() throws IOException
    {
        m_stream.close();
    }

    @Override
    public boolean markSupported()
    {
        return m_stream.markSupported();
    }

    @Override
    synchronized public void mark(int readlimit)
    {
        m_mark = getBytesRead();
        m_stream.mark(readlimit);
    }

    @Override
    synchronized public void reset() throws IOException
    {
        // The wrapped reset goes first, so if it throws, the count is left as it was.
        m_stream.reset();
        m_bytesRead.set(m_mark);
    }
}
