/*
 * Adapts a ByteBuffer to an InputStream through a read-only view, so reads never move the caller's
 * buffer position; mark and reset map onto the view's own mark.
 */
package com.ibm.iaccess.launch;

import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

@CopyrightLaunch("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n")
public class AcsByteBufferInputStream extends InputStream {

	private final ByteBuffer m_buf;

	public AcsByteBufferInputStream(ByteBuffer buf) {
		m_buf = buf.asReadOnlyBuffer();
		// Rewinding clears any old mark, and marking here makes a reset before any mark() return
		// to the start.
		m_buf.rewind();
		m_buf.mark();
	}

	public AcsByteBufferInputStream(ByteBuffer buf, boolean rewind) {
		m_buf = buf.asReadOnlyBuffer();
		if (rewind) {
			m_buf.rewind();
		}
		m_buf.mark();
	}

	@Override
	public synchronized void mark(int readlimit) {
		m_buf.mark();
	}

	@Override
	public boolean markSupported() {
		return true;
	}

	@Override
	public int read() throws IOException {
		try {
			// Masking turns a byte such as -1 into 255, which keeps -1 free to mean end of stream.
			return 0xff & m_buf.get();
		} catch (BufferUnderflowException e) {
			return -1;
		}
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		final int remaining = m_buf.remaining();
		if (0 == remaining) {
			return -1;
		}
		final int want = len < remaining ? len : remaining;
		m_buf.get(b, off, want);
		return want;
	}

	@Override
	public synchronized void reset() throws IOException {
		m_buf.reset();
	}

}
