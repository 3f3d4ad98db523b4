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
 * Base class for tunneling TCP communication through a proxy.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
abstract public class AcsTCPTunnel extends AcsBaseUtilities
{

  @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  private class OcAsynchProxy extends AcsDaemonThread
  {
    /**
     * Volatile because shutdown() is called from another thread. The loop only sees the flag at
     * its next check, so a thread blocked in a read or in the 10 second sleep ends only after that
     * returns.
     */
    private volatile boolean m_isShutdownThread = false;
    private final Direction m_direction;

    public OcAsynchProxy(Direction a_direction)
    {
      // The thread name is the outer tunnel's getNameHint() followed by the direction, for example
      // "<hint>: CLIENT_TO_SERVER".
      super(getNameHint() + ": " + a_direction);
      m_direction = a_direction;
    }

    @Override
    public void run()
    {
      // Each thread has one 4096-byte buffer that it reuses. It is flipped before the write so the
      // writer sees only the bytes just read, then cleared so the next read starts empty.
      AcsByteBuffer bb = new AcsByteBuffer(4096);
      while (!m_isShutdownThread)
      {
        try
        {
          // A false result ends this thread for good; nothing in this class restarts it.
          if (areConnectionsReady())
          {
            // Read what is available from client or server and forward
            // it to the other.
            int read = (m_direction == Direction.CLIENT_TO_SERVER ?
                                      readFromClient2proxy(bb) :
                                        readFromServer2proxy(bb));
            // A read of zero bytes sleeps 5 ms instead of spinning. End of stream (-1) is turned
            // into an IOException so it takes the same recovery path as a broken connection.
            if (0 < read)
            {
              bb.flip();
              if (m_direction == Direction.CLIENT_TO_SERVER)
                writeFullyFromProxy2server(bb);
              else
                writeFullyFromProxy2client(bb);
              bb.clear();
            }
            else if (0 > read)
              throw new IOException("EOF (-1) read from stream...."
                  + " direction=" + m_direction.name());
            else
              tryToSleep(5L);
          }
          else
          {
            // Connections are not ready: this thread ends.
            break;
          }
        }
        catch (IOException e)
        {
          // Only the current proxy connections are closed here, not all of them. Bytes not yet
          // written are discarded. The loop then sleeps 10 seconds and checks
          // areConnectionsReady() again, unless shutdown was requested in the meantime.
          terminateConnections();
          bb.clear();
          AcsLogUtil.logFine(e);
          AcsLogUtil.logFine("Waiting to re-establish connections....");
          tryToSleep(10000L);
        }
      }
    }

    /**
     * Stop thread doing proxy copy operation.
     */
    public void shutdown()
    {
      // Stops only this thread. The tunnel's shutdown() also closes the connections.
      m_isShutdownThread = true;
    }
  }

  /**
   * Methods of the <code>Direction</code> type instruct communication direction.
   */
  @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  protected static enum Direction
  {
    SERVER_TO_CLIENT,
    CLIENT_TO_SERVER
  }

  /**
   * Methods of the <code>SourceAndTarget</code> type instruct source
   * of communication and destination.
   */
  @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  protected static enum SourceAndTarget
  {
    /**
     * Each label is exactly 7 characters, with the client on the left, the proxy in the middle and
     * the server on the right, so log lines stay aligned.
     */
    SERVER_TO_PROXY("   p<-s"),
    PROXY_TO_CLIENT("c<-p   "),

    CLIENT_TO_PROXY("c->p   "),
    PROXY_TO_SERVER("   p->s");

    SourceAndTarget(String str)
    {
      m_str = str;
    }

    private final String m_str;

    @Override
    public String toString()
    {
      return m_str;
    }
  }

  /**
   * Both are null until start() runs, so shutdown() checks them before use.
   */
  private OcAsynchProxy m_pc2SrvThread = null;
  private OcAsynchProxy m_srv2pcThread = null;
  private volatile boolean m_isShutdown = false;
  /**
   * Duplicates are allowed. A listener added twice is notified twice, and each removal drops one
   * occurrence.
   */
  private final List<Listener> m_listeners = new ArrayList<Listener>();
  /**
   * Starts as the inactive text, so an update carrying that same text notifies nobody.
   */
  private String m_lastStatus = nls(AcsMriKeys_oc.EMMA_INACTIVE);

  /**
   * Prepare this tunnel for use.
   *
   * @return the result of the preparation.
   */
  public abstract int prepare();

  /**
   * Get port number on which the proxy is listening for connection from
   * the client PC.
   *
   * @return the proxy port the client PC connects to.
   */
  public abstract int getLocalPort();
  
  /**
   * Write the contents of the buffer to server.
   *
   * @param a_bb source of bytes to send to the server
   * @return this object
   *
   * @throws IOException if the connection with the server is broken
   * or there is a communication problem.
   */
  protected abstract AcsTCPTunnel writeFullyFromProxy2server(AcsByteBuffer a_bb) throws IOException;

  /**
   * Write the contents of the buffer to client
   *
   * @param a_bb source of bytes to send to the client
   * @return this object
   *
   * @throws IOException if the connection with the client is broken
   * or there is a communication problem.
   */
  protected abstract AcsTCPTunnel writeFullyFromProxy2client(AcsByteBuffer a_bb) throws IOException;
  
  /**
   * Read data from the server.
   *
   * @param a_bb the destination for bytes read from the server
   *
   * @return number of bytes read.<p>
   * A negative return value signals the end of the stream.
   *
   * @throws IOException if the connection with the server is broken
   * or there is a communication problem.
   */
  protected abstract int readFromServer2proxy(AcsByteBuffer a_bb) throws IOException;

  /**
   * Read data from the client.
   *
   * @param a_bb the destination for bytes read from the client
   *
   * @return number of bytes read.<p>A negative return value signals
   * the end of the stream.
   *
   * @throws IOException if the connection with the client is broken
   * or there is a communication problem.
   */
  protected abstract int readFromClient2proxy(AcsByteBuffer a_bb) throws IOException;

  /**
   * Check is this class ready to forward data between client and server.
   *
   * @throws IOException if there is a communication problem.
   * @return <code>true</code> if connection object(s) are created and ready.
   * <code>false</code> if connection objects do not exist or unusable.
   */
  protected abstract boolean areConnectionsReady() throws IOException;

  /**
   * Terminate the current proxy connections.
   */
  protected abstract void terminateConnections();

  /**
   * Terminate all connections.
   */
  protected abstract void terminateAllConnections();

  /**
   * Write contents of this object to argument Writer.
   *
   * @param a_writer destination of the dump data
   *
   * @throws IOException if writing fails.
   */
  public abstract void writeDumpData(Writer a_writer) throws IOException;


  /**
   * Start the threads forwarding data between client and server
   * in both directions.
   */
  public void start()
  {
    m_pc2SrvThread = new OcAsynchProxy(Direction.CLIENT_TO_SERVER);
    m_srv2pcThread = new OcAsynchProxy(Direction.SERVER_TO_CLIENT);
    m_pc2SrvThread.start();
    m_srv2pcThread.start();
  }

  /**
   * Return string explaining what this TCP Tunnel proxy is used for.<br>
   * It is used in thread names and in <code>toString()</code>.
   *
   * @return brief explanation of this TCP Tunnel proxy
   */
  protected abstract String getNameHint();

  /**
   * Stop this Proxy (shutdown being executed).
   */
  public void shutdown()
  {
    // The flag is set first so isShutdown() already reports true while the threads are being
    // stopped. The connections are closed last.
    m_isShutdown = true;
    if (null != m_pc2SrvThread)
      m_pc2SrvThread.shutdown();
    if (null != m_srv2pcThread)
      m_srv2pcThread.shutdown();
    terminateAllConnections();
  }

  /**
   * Check will return true in shutdown process (or after shutdown).
   *
   * @return <code>true</code> if and only if <code>shutdown</code> was called on this object.
   */
  public boolean isShutdown()
  {
    return m_isShutdown;
  }

  /**
   * Update log and listeners with string provided.
   *
   * @param a_msg string to replace last set status
   *
   * @return this object
   */
  public AcsTCPTunnel updateStatus(String a_msg)
  {
    // Listeners and the log are touched only when the message differs from the last one, which
    // keeps the Listener promise of never repeating a status twice in a row. Listeners are
    // notified before the stored status changes.
    if (!m_lastStatus.equals(a_msg))
    {
      for (Listener l : m_listeners)
      {
        l.updateStatus(a_msg);
      }
      m_lastStatus = a_msg;
      AcsLogUtil.logFine(this.toString() + ": " + a_msg);
    }
    return this;
  }

  /**
   * Add argument Listeners to list which is notified if status update
   * takes place.
   *
   * @param a_listener listeners to add
   *
   * @return this object
   *
   * @see AcsTCPTunnel.Listener .
   */
  public AcsTCPTunnel addListeners(Listener... a_listener)
  {
    // An empty argument list leaves the listeners unchanged.
    for (Listener l : a_listener)
      m_listeners.add(l);
    return this;
  }

  /**
   * Remove argument Listeners from list which is notified if status update
   * takes place.
   *
   * @param a_listener listeners to remove
   *
   * @return this object
   *
   * @see AcsTCPTunnel.Listener .
   */
  public AcsTCPTunnel removeListeners(Listener... a_listener)
  {
    for (Listener l : a_listener)
      m_listeners.remove(l);
    return this;
  }

  /*
   * Extend toString() method to include method <code>getNameHint()</code>
   * output.
   */
  @Override
  public String toString()
  {
    // Calls the abstract getNameHint(), so subclasses decide the suffix.
    return super.toString() + ": " + getNameHint();
  }
  
  /**
   * Listener interface which may be implemented to display
   * TCP tunnel status to the user or log it. There is no need for handler
   * to check if the string is replicated, this class never sends the
   * same status to the handler twice in a row.
   */
  @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public interface Listener
  {
    /**
     * Update action informs that status of this listener has
     * been updated.
     * @param a_msg string received as update notification.
     */
    public void updateStatus(String a_msg);
  }
}
