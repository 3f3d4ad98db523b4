/*
 * Relays bytes both ways between a client and a server through two daemon threads, one per
 * Direction, over connections that subclasses open, test and close. start creates and starts both
 * threads. Each thread loops while its flag is clear and areConnectionsReady holds, reading into
 * its own buffer from one side and writing all of it to the other. An IOException, including end
 * of stream, makes the thread call terminateConnections, pause and check again. shutdown stops
 * both loops before terminateAllConnections, and updateStatus tells listeners only when the status
 * text changes.
 */
package com.ibm.iaccess.oc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsByteBuffer;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * TCP tunnel that relays data between a client and a server through this proxy.
 * <p>
 * One daemon thread copies client data to the server and another copies server
 * data to the client. Subclasses supply the actual connections.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public abstract class
AcsTCPTunnel extends AcsBaseUtilities {

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    protected enum SourceAndTarget {
		/**
		 * Each label is seven characters with c, p and s for client, proxy and server, so the
		 * arrows line up whichever way data moves.
		 */
		SERVER_TO_PROXY("   p<-s"), PROXY_TO_CLIENT("c<-p   "),
		CLIENT_TO_PROXY("c->p   "), PROXY_TO_SERVER("   p->s");

		private final String m_str;

		private
		SourceAndTarget(String str) {
			m_str = str;
		}
        @Override
        public String
		toString() {
			return m_str;
		}
	}

	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class
	OcAsynchProxy extends AcsDaemonThread {

		private final Direction m_direction;
		/**
		 * Volatile because shutdown sets it from another thread while run keeps reading it as its
		 * loop condition.
		 */
		private volatile boolean m_isShutdownThread=false;

		public
		OcAsynchProxy(Direction direction) {
			// Default enum naming gives a thread name such as "hint: CLIENT_TO_SERVER".
			super(getNameHint() + ": " + direction);
			m_direction = direction;
		}

        @Override
        public void
		run() {
			// Each thread has its own buffer, so the two directions never share bytes.
			AcsByteBuffer buffer = new AcsByteBuffer(4096);
			int numRead = 0;
            while (!m_isShutdownThread) {
                try {
                    if (areConnectionsReady()) {
                        // Only the read side depends on direction; the write below picks the
                        // opposite side the same way.
                        numRead = (m_direction == Direction.CLIENT_TO_SERVER) ? readFromClient2proxy(buffer)
                                                                              : readFromServer2proxy(buffer);
						// A positive count is relayed, a negative count is treated as end of
						// stream, and zero leads to a short tryToSleep(5) so the loop does not
						// spin.
						if (0 < numRead) {
                            // The flip sits between the read that filled the buffer and the write
                            // that drains it; without it the write would not see the bytes just
                            // read.
                            buffer.flip();
                            if (m_direction == Direction.CLIENT_TO_SERVER) {
                                writeFullyFromProxy2server(buffer);
                            } else {
                                writeFullyFromProxy2client(buffer);
                            }

                            // Clearing after each write lets the next read start at the front of
                            // the buffer.
                            buffer.clear();
						} else if (0 > numRead) {
                            // Throwing sends end of stream down the same catch path as any other
                            // I/O failure.
                            throw new IOException("EOF (-1) read from stream.... direction=" + m_direction.name());
                        } else {
                            tryToSleep(5);
                        }
                    } else {
                        // Connections are not ready: this relay thread ends.
                        break;
                    }
                } catch (IOException e) {

                    // Only the current connections are dropped; the loop then goes on, and the
                    // next areConnectionsReady call decides whether this thread relays again or
                    // ends.
                    terminateConnections();
                    // Bytes read but not yet written are thrown away here.
                    buffer.clear();
                    AcsLogUtil.logFine(e);
                    AcsLogUtil.logFine("Waiting to re-establish connections....");
                    tryToSleep(10000);

                }
            }
		}

		public void
		shutdown() {
			// Only the flag is set; the loop notices it at its next check.
			m_isShutdownThread=true;
		}
	}

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static interface
    Listener {
		public void updateStatus(String status);
	}

	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	protected enum Direction { SERVER_TO_CLIENT, CLIENT_TO_SERVER }

    /**
     * Both thread fields stay null until start, which is why shutdown checks for null.
     */
    private
    OcAsynchProxy m_pc2SrvThread = null;
    private
    OcAsynchProxy m_srv2pcThread = null;

    private volatile boolean m_isShutdown = false;

    private final List<Listener> m_listeners = new ArrayList<Listener>();
	/**
	 * Starts as the inactive text, so an updateStatus call carrying that same text notifies no
	 * one.
	 */
	private String m_lastStatus=getString(AcsMriKeys_oc.EMMA_INACTIVE);


    public abstract
    int getLocalPort();

    public abstract
    int
    prepare();


	/**
	 * Writes the whole buffer from the proxy to the server.
	 * @param buffer the bytes to be sent "from the proxy to the server".
	 * @return this tunnel
	 * @throws IOException if the write fails
	 */
    protected abstract
    AcsTCPTunnel
    writeFullyFromProxy2server(AcsByteBuffer buffer) throws IOException;

    protected abstract
    AcsTCPTunnel
    writeFullyFromProxy2client(AcsByteBuffer buffer) throws IOException;

    protected abstract
    int
    readFromServer2proxy(AcsByteBuffer buffer) throws IOException;

    protected abstract
    int
    readFromClient2proxy(AcsByteBuffer buffer) throws IOException;

    protected abstract
    boolean
    areConnectionsReady() throws IOException;

    protected abstract
    void
    terminateConnections();

    protected abstract
    void
    terminateAllConnections();

    public abstract
    void
    writeDumpData(Writer directives) throws IOException;

    /**
     * Both threads are built before either starts.
     */
    public void
	start() {
        m_pc2SrvThread = new OcAsynchProxy(Direction.CLIENT_TO_SERVER);
        m_srv2pcThread = new OcAsynchProxy(Direction.SERVER_TO_CLIENT);
        m_pc2SrvThread.start();
        m_srv2pcThread.start();
	}

	protected abstract String getNameHint();

    /**
     * Both loops are told to stop first, so terminateAllConnections is not followed by a reconnect
     * attempt from a running loop.
     */
    public void shutdown() {
		m_isShutdown=true;
        if (null != m_pc2SrvThread) {
            m_pc2SrvThread.shutdown();
        }
        if (null != m_srv2pcThread) {
            m_srv2pcThread.shutdown();
        }
		terminateAllConnections();
	}

	public boolean isShutdown() {
		return m_isShutdown;
	}

    public AcsTCPTunnel updateStatus(String newStatus) {
        // Repeats are filtered: "A" then "A" notifies listeners once, and "A", "B", "A" notifies
        // them three times.
        if (!m_lastStatus.equals(newStatus)) {
			for (Listener l : m_listeners) {
				l.updateStatus(newStatus);
			}
            m_lastStatus = newStatus;
            AcsLogUtil.logFine(toString() + ": " + newStatus);
        }
        return this;
    }

    /**
     * Duplicates are kept, so a listener added twice hears each change twice.
     */
    public AcsTCPTunnel addListeners(Listener... listeners) {
		for (Listener l : listeners) {
			m_listeners.add(l);
		}
		return this;
	}
    /**
     * Each argument removes one matching entry, as ArrayList.remove does.
     */
    public AcsTCPTunnel removeListeners(Listener... listeners) {
		for (Listener l : listeners) {
			m_listeners.remove(l);
		}
		return this;
	}

    @Override
    public String toString() {
        return super.toString() + ": " + getNameHint();
    }

}
