package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A fixed-size byte buffer (big-endian unless set otherwise) whose put methods chain, with
 * ASCII and EBCDIC string helpers for the host protocols.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsByteBuffer
{
    /** The host's EBCDIC code page (US/Canada). */
    private static final Charset EBCDIC = Charset.forName("Cp037");
    /** A length of -1 means all remaining bytes. */
    private static final int REST = -1;

    private final ByteBuffer m_bb;

    public AcsByteBuffer(int capacity)
    {
        m_bb = ByteBuffer.allocate(capacity);
    }

    /** Wraps the bytes: position 0, limit their length. */
    public AcsByteBuffer(byte[] bytes)
    {
        m_bb = ByteBuffer.wrap(bytes);
    }

    /** Wraps the first length bytes. */
    public AcsByteBuffer(byte[] bytes, int length)
    {
        this(bytes, 0, length);
    }

    /** Wraps length bytes from offset: the position is offset, array() is still the whole array. */
    public AcsByteBuffer(byte[] bytes, int offset, int length)
    {
        m_bb = ByteBuffer.wrap(bytes, offset, length);
    }

    public ByteBuffer getByteBuffer()
    {
        return m_bb;
    }

    public byte[] array()
    {
        return m_bb.array();
    }

    public int capacity()
    {
        return m_bb.capacity();
    }

    public int limit()
    {
        return m_bb.limit();
    }

    public int position()
    {
        return m_bb.position();
    }

    public int remaining()
    {
        return m_bb.remaining();
    }

    public AcsByteBuffer flip()
    {
        m_bb.flip();
        return this;
    }

    public AcsByteBuffer clear()
    {
        m_bb.clear();
        return this;
    }

    public AcsByteBuffer skip(int n)
    {
        m_bb.position(m_bb.position() + n);
        return this;
    }

    public boolean isBigEndian()
    {
        return ByteOrder.BIG_ENDIAN == m_bb.order();
    }

    public AcsByteBuffer setBigEndian(boolean bigEndian)
    {
        m_bb.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        return this;
    }

    public byte get()
    {
        return m_bb.get();
    }

    public short getShort()
    {
        return m_bb.getShort();
    }

    public int getInt()
    {
        return m_bb.getInt();
    }

    public long getLong()
    {
        return m_bb.getLong();
    }

    /** The next n bytes (-1 for all remaining). */
    public byte[] getBytes(int n)
    {
        final byte[] b = new byte[REST == n ? m_bb.remaining() : n];
        m_bb.get(b);
        return b;
    }

    public String getStringFromAscii(int n)
    {
        return new String(getBytes(n), StandardCharsets.US_ASCII);
    }

    public String getStringFromEbcdic(int n)
    {
        return new String(getBytes(n), EBCDIC);
    }

    /** An ASCII string preceded by its one-byte length. */
    public String getStringFromBytelenAscii()
    {
        return getStringFromAscii(get() & 0xff);
    }

    /** An EBCDIC string preceded by its one-byte length. */
    public String getStringFromBytelenEbcdic()
    {
        return getStringFromEbcdic(get() & 0xff);
    }

    /** A count (4 bytes) followed by that many IPv4 addresses of 4 bytes each. */
    public AcsInetAddress[] dwordsToAcsInetAddress()
    {
        return AcsInetAddress.getIPv4AddrsFromBytes(getBytes(4 * getInt()));
    }

    public AcsByteBuffer put(byte b)
    {
        m_bb.put(b);
        return this;
    }

    public AcsByteBuffer put(byte[] b)
    {
        m_bb.put(b);
        return this;
    }

    public AcsByteBuffer put(byte[] b, int offset, int length)
    {
        m_bb.put(b, offset, length);
        return this;
    }

    /** Puts the remaining bytes of src, moving its position to its limit. */
    public AcsByteBuffer put(AcsByteBuffer src)
    {
        m_bb.put(src.m_bb);
        return this;
    }

    public AcsByteBuffer putChar(char c)
    {
        m_bb.putChar(c);
        return this;
    }

    public AcsByteBuffer putShort(short s)
    {
        m_bb.putShort(s);
        return this;
    }

    public AcsByteBuffer putInt(int i)
    {
        m_bb.putInt(i);
        return this;
    }

    /** Writes i at the index, leaving the position as it is. */
    public AcsByteBuffer putInt(int index, int i)
    {
        m_bb.putInt(index, i);
        return this;
    }

    public AcsByteBuffer putLong(long l)
    {
        m_bb.putLong(l);
        return this;
    }

    public AcsByteBuffer putDouble(double d)
    {
        m_bb.putDouble(d);
        return this;
    }

    public AcsByteBuffer putStringAsAscii(String s)
    {
        return put(s.getBytes(StandardCharsets.US_ASCII));
    }

    /** The ASCII string preceded by its one-byte length. */
    public AcsByteBuffer putStringAsBytelenAscii(String s)
    {
        final byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        return put((byte) b.length).put(b);
    }

    /** The string in EBCDIC, cut or padded with EBCDIC blanks to exactly len bytes. */
    public AcsByteBuffer putStringAsEbcdic(String s, int len)
    {
        final byte[] e = s.getBytes(EBCDIC);
        final byte[] b = Arrays.copyOf(e, len);
        Arrays.fill(b, Math.min(e.length, len), len, (byte) 0x40);
        return put(b);
    }
}
