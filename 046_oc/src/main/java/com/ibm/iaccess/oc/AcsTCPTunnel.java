/*
 * Relays bytes both ways between a client and a server through a proxy, leaving connection setup,
 * reads and writes to a subclass. start creates two daemon threads, one per Direction, that share
 * the subclass's connection state. Each thread loops, reading into its own buffer and writing
 * those bytes fully to the opposite side. A failed or ended read drops the connections through
 * terminateConnections and waits before checking readiness again, while a not-ready check ends
 * that thread. shutdown flags both threads and closes every connection, and updateStatus passes
 * each change of status text to the registered listeners.
 */
package com.ibm.iaccess.oc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsBaseUtilities;
import com.ibm.iaccess.base.AcsByteBuffer;
import com.ibm.iaccess.base.AcsDaemonThread;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 *  Create a simple TCP tunnel and/or proxy.
 */	
@Copyright ("Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2021.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public abstract class AcsTCPTunnel 
extends AcsBaseUtilities
{
  //-----------------------------------------------------------------------------
  // Inner classes
  //-----------------------------------------------------------------------------
	
  // ---------------------------------------------------------------------------
  // Listener 
  // ---------------------------------------------------------------------------
  @Copyright ("Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2021.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  public interface Listener  {
    // Receives the new status text only when it differs from the previous one, on whichever thread
    // called updateStatus.
    public void updateStatus(String status);
  }
	
  /**
   * Inner class that does the interception of TCP traffic in a dedicated thread.
   */
  @Copyright ("Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2021.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private class OcAsynchProxy
  extends AcsDaemonThread {
    // Fixed at construction; it picks which read and which write run uses, so one class serves
    // both halves of the tunnel.
    private final Direction m_direction;
    // Volatile so a flag set by shutdown on another thread is seen by the loop; it is read only at
    // the top of each pass, so a read, write or sleep already under way finishes first.
    private volatile boolean m_isShutdownThread = false;

    public OcAsynchProxy(Direction direction) {
      // The thread name joins the subclass's name hint and the enum constant name, e.g. hint
      // "Tunnel" with CLIENT_TO_SERVER gives "Tunnel: CLIENT_TO_SERVER".
      super(getNameHint() + ": " + direction);
      this.m_direction = direction;
    }

    // ------------------------------------------------------------------------
    // For the thread...
    // ------------------------------------------------------------------------
    public void run() {
      // One 4096-byte buffer per thread, reused on every pass, so the two directions never share a
      // buffer.
      AcsByteBuffer bb = new AcsByteBuffer(4096);
      int rc = 0;
      while (!m_isShutdownThread) {
        try {
          // A false result ends this thread for good, unlike an IOException, which only leads to a
          // wait and another try.
          if (areConnectionsReady()) {
            // The read's result drives the branches below: above zero means bytes were read, zero
            // means nothing yet, below zero means the stream has ended.
            rc = m_direction == Direction.CLIENT_TO_SERVER ? readFromClient2proxy(bb) : readFromServer2proxy(bb);
            if (0 < rc) {
              // Flip before the write so it sees the bytes just read, and clear after it so the
              // next read begins on an empty buffer.
              bb.flip();
              if (m_direction == Direction.CLIENT_TO_SERVER) {
                writeFullyFromProxy2server(bb);
              }
              else {
                writeFullyFromProxy2client(bb);
              }
              bb.clear();
            }
            else if (0 > rc) {
              // End of stream is turned into an IOException so it takes the same drop-and-retry
              // path as a read or write failure.
              throw new IOException("EOF (-1) read from stream.... " + "direction=" + m_direction.name());
            }
            else {
              // Nothing was read, so a short 5 ms pause keeps the loop from spinning.
              tryToSleep(5);
            }
          
          }
          else {
            break;
          }
        }
        catch (IOException e) {
          // A failure in either thread drops the shared connections, and the buffer is cleared so
          // partly relayed bytes are not sent on a later connection.
          terminateConnections();
          bb.clear();
          AcsLogUtil.logFine(e);
          AcsLogUtil.logFine("Waiting to re-establish connections....");
          // Waits 10000 ms before the loop checks readiness again; a shutdown flagged during this
          // wait ends the loop once the wait is over.
          tryToSleep(10000L);
        }
      }
 
    }

    // Only sets the flag; the thread stops at its next loop check and is not joined here.
    public void shutdown() {
      m_isShutdownThread = true;
    }
  } // end private class OcAsynchProxy extends AcsDaemonThread {...

  //-----------------------------------------------------------------------------
  // Implement these...
  //-----------------------------------------------------------------------------
  public abstract int getLocalPort();
  public abstract int prepare();
  // Checked by run before every read: true lets it relay, false ends the thread, and an
  // IOException sends it into the drop-and-retry wait.
  protected abstract boolean areConnectionsReady() 
  throws IOException;
  protected abstract void terminateConnections();
  protected abstract void terminateAllConnections();
  // run treats the result as a count: above zero means bytes are in bb, zero means nothing to
  // relay, below zero means end of stream.
  protected abstract int readFromServer2proxy(AcsByteBuffer bb) 
  throws IOException;
  protected abstract int readFromClient2proxy(AcsByteBuffer bb) 
  throws IOException;
  // Called with a flipped buffer holding what was just read; run clears the buffer afterwards and
  // ignores the returned tunnel.
  protected abstract AcsTCPTunnel writeFullyFromProxy2server(AcsByteBuffer bb) 
  throws IOException;
  protected abstract AcsTCPTunnel writeFullyFromProxy2client(AcsByteBuffer bb) 
  throws IOException;
  public abstract void writeDumpData(Writer pw) throws IOException;

  //-----------------------------------------------------------------------------
  // Name used for the thread names and toString()...
  //-----------------------------------------------------------------------------
  protected abstract String getNameHint();

  //-----------------------------------------------------------------------------
  //enum Direction
  //-----------------------------------------------------------------------------
  /**
   * The direction of traffic.
   */
  @Copyright ("Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2021.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  protected enum Direction {
    // Each constant drives one relay thread, and its name appears in thread names and in the
    // end-of-stream message.
    SERVER_TO_CLIENT, CLIENT_TO_SERVER;
  }
	
  //-----------------------------------------------------------------------------
  //enum SourceAndTarget
  //-----------------------------------------------------------------------------
  /**
   * The source (from) target (to) from commands sent thru the tunnnel.
   */
  @Copyright ("Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2021.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  protected enum SourceAndTarget {
    // Padded so they line up on the console  
    SERVER_TO_PROXY("   p<-s"),
    PROXY_TO_CLIENT("c<-p   "),
    CLIENT_TO_PROXY("c->p   "),
    PROXY_TO_SERVER("   p->s"); 
  
    // Console label, seven characters wide, with client-side arrows on the left and server-side
    // arrows on the right.
    private final String m_str;
    
    SourceAndTarget(String str) {
      this.m_str = str;
    }

    /*
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
      return this.m_str;
    }
  };

  //----------------------------------------------------------------------------
  // Fields
  //----------------------------------------------------------------------------
  private OcAsynchProxy m_pc2SrvThread = null;
  // Both thread fields stay null until start runs, which is why shutdown checks them.
  private OcAsynchProxy m_srv2pcThread = null;
  // Volatile so isShutdown on any thread sees the value set by shutdown; it is separate from each
  // relay thread's own flag.
  private volatile boolean m_isShutdown = false;
  // Listeners are kept in add order and may repeat; updateStatus calls every entry once per
  // change.
  private final List<Listener> m_listeners = new ArrayList<Listener>(); 
  // Starts as the text nls gives for the EMMA_INACTIVE key, so a first updateStatus with that same
  // text notifies nobody.
  private String m_lastStatus = nls(AcsMriKeys_oc.EMMA_INACTIVE);

  // -----------------------------------------------------------------------------
  // For this class
  // -----------------------------------------------------------------------------
  /**
   * Create a new intercepter.
   */
  public AcsTCPTunnel() {
    super();
  }

  // -----------------------------------------------------------------------------
  /**
   * Start the interception.
   */
  public void start() {
    // Each call makes two fresh threads, one per direction, which start right away and check
    // areConnectionsReady on their first pass.
    m_pc2SrvThread = new OcAsynchProxy(Direction.CLIENT_TO_SERVER);
    m_srv2pcThread = new OcAsynchProxy(Direction.SERVER_TO_CLIENT);
    m_pc2SrvThread.start();
    m_srv2pcThread.start();
  }

  // ------------------------------------------------------------------------
  // Stop both threads...
  // ------------------------------------------------------------------------
  public void shutdown() {
    // The tunnel flag is set before the threads are told to stop, and the connections are closed
    // last.
    m_isShutdown = true;
    if (null != m_pc2SrvThread) {
      m_pc2SrvThread.shutdown();
    }
    if (null != m_srv2pcThread) {
      m_srv2pcThread.shutdown();
    }
    // ---------------------------------------------------------------
    // Shutdown every connection...
    // ---------------------------------------------------------------
    terminateAllConnections();
  }

  public boolean isShutdown() {
    return m_isShutdown;
  }

  // ------------------------------------------------------------------------
  // Notify the listeners when the status changes....
  // ------------------------------------------------------------------------
  public AcsTCPTunnel updateStatus(String status) {
	
	// Repeated text is dropped, e.g. "A", "A", "B" notifies listeners twice; listeners run before
	// m_lastStatus is updated and before the log line.
	if (!m_lastStatus.equals(status)) {
		for (Listener listener : m_listeners) {
		  listener.updateStatus(status);
		}
		m_lastStatus = status;
		 
		AcsLogUtil.logFine(toString() + ": " + status);
	}
    return this;
  }

  // ------------------------------------------------------------------------
  // Add the listeners...
  // ------------------------------------------------------------------------
  public AcsTCPTunnel addListeners(Listener... listeners) {
    for (Listener listener : listeners) {
      // Duplicates are not filtered, so a listener added twice gets each status twice.
      this.m_listeners.add(listener);
    }
    return this;
  }

  // ------------------------------------------------------------------------
  // Remove listeners...
  // ------------------------------------------------------------------------
  public AcsTCPTunnel removeListeners(Listener... listeners) {
    for (Listener listener : listeners) {
      // List.remove drops only the first matching entry per argument, so a listener added twice
      // needs two removals; one not present is ignored.
      m_listeners.remove(listener);
    }
    return this;
  }

  @Override
  public String toString() {
    // The result is the inherited text, then ": " and the name hint; updateStatus uses it to
    // prefix its log line.
    StringBuilder sb = new StringBuilder(super.toString());
    sb.append(": ").append(getNameHint());
    return sb.toString();
  }
} // end public abstract class AcsTCPTunnel
