/*
 * Represents an inclusive range of addresses of one family and walks it in order. The iterator
 * reads each end as an unsigned integer, counts up by one and turns each number back into an
 * address of the range's byte length.
 */
package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An inclusive range of addresses of one family, from the first address to the last.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsInetAddrRange implements Iterable<InetAddress>
{
    private final InetAddress m_first;
    private final InetAddress m_last;

    /**
     * Either string may be a literal or a host name, since getByName resolves names. A 4-byte end
     * paired with a 16-byte end is rejected.
     */
    public AcsInetAddrRange(String first, String last) throws UnknownHostException
    {
        m_first = InetAddress.getByName(first);
        m_last = InetAddress.getByName(last);
        if (m_first.getAddress().length != m_last.getAddress().length)
            throw new UnknownHostException(first + " - " + last);
    }

    private static BigInteger toNumber(InetAddress addr)
    {
        return new BigInteger(1, addr.getAddress());
    }

    /** Addresses from the first to the last, inclusive; none when the last is below the first. */
    public Iterator<InetAddress> iterator()
    {
        final int len = m_first.getAddress().length;
        final BigInteger end = toNumber(m_last);
        return new Iterator<InetAddress>()
        {
            private BigInteger m_next = toNumber(m_first);

            public boolean hasNext()
            {
                // The test is inclusive, so a range whose two ends are equal yields that one
                // address.
                return m_next.compareTo(end) <= 0;
            }

            public InetAddress next()
            {
                if (!hasNext()) throw new NoSuchElementException();
                byte[] raw = m_next.toByteArray();
                byte[] addr = new byte[len];
                int n = Math.min(len, raw.length);
                System.arraycopy(raw, raw.length - n, addr, len - n, n);
                m_next = m_next.add(BigInteger.ONE);
                try
                {
                    return InetAddress.getByAddress(addr);
                }
                catch (UnknownHostException e)
                {
                    // Wrapped because Iterator.next cannot declare a checked exception.
                    throw new IllegalStateException(e);
                }
            }

            public void remove()
            {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public String toString()
    {
        return m_first.getHostAddress() + "-" + m_last.getHostAddress();
    }
}
