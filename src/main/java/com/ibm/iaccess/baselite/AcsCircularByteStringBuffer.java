package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Byte buffer implementation capable of holding a limited capacity - data
 * written to it that exceeds capacity overwrites earlier data. Strings are
 * stored zero-terminated and iterated from the oldest position to the newest
 * entry.
 */
@AcsDeadCode
@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Ltd. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n")
public class AcsCircularByteStringBuffer implements Iterable<String>, AcsConstants {

	/**
	 * UTF-8 produces a zero byte only for U+0000. A string that contains that character is
	 * therefore read back as two entries.
	 */
	private static final String M_ENC = UTF8_STR;
	private final byte[] m_backingStore;

	/**
	 * Ring buffer Iterator for reading stored Strings from oldest
	 * to newest.
	 */
	@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Ltd. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n")
	private class Iter implements Iterator<String> {
		private boolean                        m_hasReadCursorBeenMoved;
		private final AtomicInteger            m_readCursor;
		private final AtomicInteger	           m_numStringsReturned;


		/**
		 * Iterator initial state indicates that: 
		 * 
		 * <pre>
		 * - The cursor has not been moved (initial coordinate)
		 * - No items have been returned
		 * - Read cursor is set to initial read coordinate in backing store 
		 * </pre>
		 */
		Iter() {
			// Once the buffer has wrapped, the oldest data begins at the write cursor; until then
			// it begins at 0.
			m_readCursor = new AtomicInteger(m_isBufferFull ? m_writeCursor : 0);
			m_numStringsReturned = new AtomicInteger();
		}

		@Override
		public synchronized boolean hasNext() {
			// Before the first read the cursor may equal the write cursor, as it does in a full
			// buffer, so emptiness is judged by whether anything was written. The count cap bounds
			// iteration to the store size.
			return (m_numStringsReturned.intValue() < m_backingStore.length) &&
				(m_hasReadCursorBeenMoved ? (m_readCursor.intValue() != m_writeCursor) : m_hasAnythingBeenWritten);
		}

		@Override
		public synchronized String next() {
			if (hasNext() && (m_numStringsReturned.intValue() < m_backingStore.length)) {
				AcsByteBufferDynamic acsbbd = new AcsByteBufferDynamic();
				// read to end of backing store
				while (m_readCursor.intValue() < m_backingStore.length) {
					byte b = m_backingStore[m_readCursor.intValue()];
					m_readCursor.incrementAndGet();
					m_hasReadCursorBeenMoved = true;
					if (b == 0) {
						try {
							m_numStringsReturned.incrementAndGet();
							return new String(acsbbd.getByteArray(), M_ENC);
						} catch (UnsupportedEncodingException e) {
							throw new RuntimeException(e);
						}
					} else {
						acsbbd.put(b);
					}
				}

				// read from beginning to current write index
				m_readCursor.set(0);
				// Second pass: the wrapped part, from 0 up to the write cursor.
				while (m_readCursor.intValue() < m_writeCursor) {
					byte b = m_backingStore[m_readCursor.intValue()];
					m_readCursor.incrementAndGet();
					if (b == 0) {
						try {
							m_numStringsReturned.incrementAndGet();
							return new String(acsbbd.getByteArray(), M_ENC);
						} catch (UnsupportedEncodingException e) {
							throw new RuntimeException(e);
						}
					} else {
						acsbbd.put(b);
					}
				}

				// no terminator found - return the bytes read so far
				try {
					// If no terminator is found, the partial bytes are returned as one string.
					m_numStringsReturned.incrementAndGet();
					return new String(acsbbd.getByteArray(), M_ENC);
				} catch (UnsupportedEncodingException e) {
					throw new RuntimeException(e);
				}
			}
			return null;
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}
	}

	public static void main(String[] args) {
		AcsCircularByteStringBuffer b = new AcsCircularByteStringBuffer(10000);
		// Holding the buffer's lock blocks add() during the loop. The iterator's own methods lock
		// only the iterator.
		synchronized (b) {
			int count = 1;
			for (String str : b) {
				System.out.println("" + count++ + "  -> "+ str);
			}
		}
	}

	private volatile int m_writeCursor = 0;
	private volatile boolean m_isBufferFull = false;
	private volatile boolean m_hasAnythingBeenWritten = false;

	/**
	 * Constructor
	 * 
	 * @param size Number of bytes available in backing store of buffer
	 */
	public AcsCircularByteStringBuffer(int size) {
		m_backingStore = new byte[size];
	}

	/**
	 * Each addHelper call writes what fits before the physical end. The loop repeats across wraps
	 * until every byte is stored.
	 */
	private synchronized void add(byte[] bytesToWrite) {
		int numBytesWritten = 0;
		int numBytesToWrite = bytesToWrite.length;
		while (numBytesToWrite > (numBytesWritten += addHelper(bytesToWrite, numBytesWritten)))
			;
	}

	public synchronized void add(String str) {
		try {
			add(str.getBytes(M_ENC));
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		// The zero terminator goes in after the content, so "ab" uses 3 bytes.
		add(new byte[1]);
	}

	private synchronized int addHelper(byte[] bytesToWrite, int bytesSoFar) {
		int maxBytesWritable = getSize() - m_writeCursor;
		int limitedNumBytes = bytesToWrite.length - bytesSoFar;
		// Empty input does not set the flag, so a buffer that has only had empty input still
		// iterates as empty.
		m_hasAnythingBeenWritten = (limitedNumBytes > 0) || m_hasAnythingBeenWritten;
		// At the end of the store the cursor wraps to 0. Older data starts being overwritten from
		// then on.
		if (maxBytesWritable == 0) {
			m_writeCursor = 0;
			m_isBufferFull = true;
			return addHelper(bytesToWrite, bytesSoFar);
		} else if (maxBytesWritable < limitedNumBytes) {
			int bytesToSourceIndex = bytesToWrite.length - limitedNumBytes;
			System.arraycopy(bytesToWrite, bytesToSourceIndex, m_backingStore, m_writeCursor, maxBytesWritable);
			m_writeCursor += maxBytesWritable;
			return maxBytesWritable;
		} else {
			int bytesToSourceIndex = bytesToWrite.length - limitedNumBytes;
			System.arraycopy(bytesToWrite, bytesToSourceIndex, m_backingStore, m_writeCursor, limitedNumBytes);
			m_writeCursor += limitedNumBytes;
			return limitedNumBytes;
		}
	}

	private int getSize() {
		return m_backingStore.length;
	}

	/**
	 * Yields a fresh iterator such that each read begins with the oldest
	 * item upon reading new items.
	 */
	@Override
	public Iterator<String> iterator() {
		return new Iter();
	}

	@Override
	public String toString() {
		// Decodes the whole store, including terminators and bytes not yet overwritten.
		try {
			return new String(m_backingStore, M_ENC);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
}
