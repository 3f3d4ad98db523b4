/*
 * Wraps either a connected Socket or a SocketChannel behind one read, write and close interface,
 * and picks the branch by which field is non-null. read returns exactly the requested number of
 * bytes or throws EOFException, and write sends a buffer's remaining bytes. Any IOException from
 * reading, writing or setting the timeout sets a flag that isUsable reports. A use count that
 * starts at 1 lets several holders share one socket: incrementUseCount adds a holder and each
 * close removes one. Only the close that brings the count to zero closes the connection itself.
 */
package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsByteBuffer;
import com.ibm.iaccess.baselite.AcsPortMapper;
import com.ibm.iaccess.plugins.spi.AcsSpiLayer;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.channels.SocketChannel;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLSocketFactory;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
public class AcsStsSocket {
	private final Socket m_socket;
	private final SocketChannel m_sc;
	private final AtomicInteger m_useCount = new AtomicInteger(1);

	public AcsStsSocket(String host, int port, boolean ssl) throws UnknownHostException, IOException {
		// Looks up the STS port under its SSL or plain service name and passes the caller's port
		// along; the fallback below handles a reply of -1.
		int portMapperPort = AcsPortMapper.lookupPort(
				AcsPortMapper.LookupMode.REMOTE_LOCAL_FALLBACK, host,
				AcsPortMapper.AcsPort.STS.getPortName(ssl),
				port
		);
		// fall back to the well-known port if the port mapper gave no answer
		if (portMapperPort == -1) {
			portMapperPort = AcsPortMapper.AcsPort.STS.getWellKnownPort(ssl);
		}
		// Both kinds of socket are created unconnected, so the helper can bind and connect them
		// the same way.
		m_socket = ssl ? SSLSocketFactory.getDefault().createSocket() : new Socket();
		AcsBaseUtilities.bindIfNeededAndConnect(m_socket, new InetSocketAddress(host, portMapperPort), port);
		m_sc = null;
	}

	public AcsStsSocket(SocketChannel sc) {
		m_socket = null;
		m_sc = sc;
	}

	/**
	 * Once a timeout change, read or write has failed, nothing resets this flag, so isUsable stays
	 * false from then on.
	 */
	private volatile boolean m_ioExcHasHappened = false;

	public void setSocketLevelTimeout(int millis) throws IOException {
		try {
			if (null == m_socket) {
				Socket s = m_sc.socket();
				if (null != s) {
					s.setSoTimeout(millis);
				}
			} else {
				m_socket.setSoTimeout(millis);
			}
		} catch (IOException ioe) {
			m_ioExcHasHappened = true;
			throw ioe;
		}
	}

	public byte[] read(int length) throws IOException {
		try {
			byte[] b = new byte[length];
			// A zero length returns an empty array without touching the connection.
			if (length <= 0) { return b; }

			if (null == m_socket) {
				AcsByteBuffer bb = new AcsByteBuffer(b);
				int total = 0, delta;
				int spins = 0;
				while ((total < length) && ((delta = m_sc.read(bb.getByteBuffer())) >= 0)) {
					// A zero-byte read, which a non-blocking channel can return, sleeps 5 ms and
					// counts as a spin instead of failing. An interrupt during the sleep is
					// ignored.
					if (0 == delta) {
						spins++;
						try { Thread.sleep(5); } catch (InterruptedException ie) { }
					}
					total += delta;
				}
				if (0 < spins) {
					AcsSpiLayer.logFinest(String.format("%s spun %d\n", m_sc.toString(), spins));
				}
				// A read result of -1 ends the loop early. For example, asking for 10 bytes when
				// the stream ends after 6 throws "end of stream after 6 of 10 bytes".
				if (total < length) {
					throw new EOFException("end of stream after " + total + " of " + length + " bytes");
				}
			} else {
				int total = 0, delta;
				// Each read goes into the still-empty tail of b, so partial reads build up in
				// place.
				while ((total < length) && ((delta = m_socket.getInputStream().read(b, total, length - total)) >= 0)) {
					total += delta;
				}
				if (total < length) {
					throw new EOFException("end of stream after " + total + " of " + length + " bytes");
				}
			}
			return b;
		} catch (IOException ioe) {
			m_ioExcHasHappened = true;
			throw ioe;
		}
	}

	public void write(AcsByteBuffer bb) throws IOException {
		try {
			if (null == m_socket) {
				m_sc.write(bb.getByteBuffer());
			} else {
				// Socket mode copies the buffer's remaining bytes, then writes and flushes them in
				// one call.
				byte[] b = bb.getBytes(bb.remaining());
				OutputStream os = m_socket.getOutputStream();
				os.write(b);
				os.flush();
			}
		} catch (IOException ioe) {
			m_ioExcHasHappened = true;
			throw ioe;
		}
	}

	public synchronized void close() throws IOException {
		AcsSpiLayer.logFinest("use count is " + m_useCount);
		// Each close removes one holder, and only the call that brings the count to zero closes
		// the socket or channel.
		if (m_useCount.decrementAndGet() > 0) {
			return;
		}
		if (null != m_socket) {
			m_socket.close();
		}
		if (null != m_sc) {
			m_sc.close();
		}
	}

	public InetAddress getRemoteAddress() { return ((InetSocketAddress)m_socket.getRemoteSocketAddress()).getAddress(); }

	@Override
	public String toString() { return null == m_socket ? m_sc.toString() : m_socket.toString(); }

	/**
	 * Always false for an object built from a SocketChannel, because m_socket is null in that
	 * case.
	 */
	public synchronized boolean isUsable() {
		return
			null != m_socket &&
			m_socket.isConnected() &&
			!m_socket.isClosed() &&
			!m_ioExcHasHappened;
	}
	
	/**
	 * Returns this so a holder can share the socket in one expression; each increment needs a
	 * matching close.
	 */
	public AcsStsSocket incrementUseCount() { m_useCount.incrementAndGet(); return this; }
}
