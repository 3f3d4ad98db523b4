package com.ibm.eNetwork.HOD.acs;

import java.io.InputStream;
import java.net.SocketTimeoutException;

/**
 * Reads from an InputStream with a timeout enforced by a separate reader thread.
 */
@Copyright("Licensed Materials - Property of Northwind Software\n"
        + "(C) Copyright Northwind Software 2011, 2014. All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.\n")
public class ReadTimeout {

  /*
   * The idea is to spawn a separate thread to read the InputStream.
   * 
   * Once the thread is started, wait for as long as desired (join()).
   * 
   * Then there are 3 possible states the spawned thread could be in:
   * 
   * 1) has already read data into the buffer 2) is stuck executing InputStream.read() 3) is in some
   * indeterminate state
   * 
   */

  public static int read(InputStream is, byte buf[], int pos, int len, int timeout) {

    // Returns the number of bytes read, or -1 in three cases: the stream ends before any data
    // arrives, an exception occurs before the first read completes, or the reader is still alive
    // after the interrupt.
    try {

      ReadThread rt = new ReadThread(is, buf, pos, len);
      Thread at = new InterruptThread(rt);
      long start = 0;
      long end;

      if (LogUtility.isLoggingEnabled(5))
        start = System.currentTimeMillis();

      rt.start();
      // A timeout of 0 makes join wait with no limit.
      rt.join(timeout);

      if (LogUtility.isLoggingEnabled(5)) {
        end = System.currentTimeMillis();
        LogUtility.logFinest("timeout=" + timeout + ", waited=" + (end - start) + ", bytesRead()="
                + rt.bytesRead());
      }

      // The total wait can reach timeout plus two seconds, for example 7000 ms for a timeout of
      // 5000.
      if (rt.isAlive()) {
        // Thread is stuck executing InputStream.read() or
        // is in some indeterminate state
        at.start();
        at.join(1000);
        // Thread should be either finished or interrupted (stuck in InputStream.read()
        rt.join(1000);
        if (rt.isAlive()) {
          LogUtility.logSevere("LOGIC FLAW: Thread is hung on an InputStream.read()");
          // Closing the stream ends that read, so the thread neither lives on nor takes later data.
          is.close();
          return -1;
        }
      }

      return rt.bytesRead();

    } catch (Throwable t) {
      LogUtility.logSevere(t);
      return -1;
    }

  }

  @Copyright("Licensed Materials - Property of Northwind Software\n"
          + "(C) Copyright Northwind Software 2011, 2014. All Rights Reserved.\n"
          + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.\n")
  private static class ReadThread extends Thread {

    private InputStream is;
    private byte[] buf;
    private int pos;
    private int len;
    private final int maxLen;
    private int total;

    ReadThread(InputStream is, byte buf[], int pos, int len) {
      this.is = is;
      this.buf = buf;
      this.pos = pos;
      this.len = len;
      // The end index of the target region. For example, pos 10 and len 90 stop filling at index
      // 100.
      this.maxLen = pos + len;
      // Stays -1 until the first read returns, so a caller timing out before then gets -1.
      this.total = -1;
    }

    public void run() {
      try {
        int n;
        // The reader keeps filling the buffer until it is full, the stream returns 0 or -1, or an
        // exception occurs. It does not stop after the first chunk.
        total = n = is.read(buf, pos, len);
        while (n > 0) {
          pos += n;
          len -= n;
          if (pos < maxLen && len > 0) {
            n = is.read(buf, pos, len);
            if (n > 0)
              total += n;
          } else {
            LogUtility.logFinest("Buffer is full");
            break;
          }
        }
      } catch (SocketTimeoutException e) {
        LogUtility.logFinest("Socket timed out");
      } catch (Throwable e) {
        LogUtility.logWarning(e);
      }
    }

    public int bytesRead() {
      return total;
    }
  }

  /*
   * InterruptThread will interrupt the thread which is stuck executing InputStream.read().
   */
  @Copyright("Licensed Materials - Property of Northwind Software\n"
          + "(C) Copyright Northwind Software 2011, 2014. All Rights Reserved.\n"
          + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.\n")
  private static class InterruptThread extends Thread {
    Thread reader;

    InterruptThread(Thread reader) {
      this.reader = reader;
    }

    public void run() {
      try {
        LogUtility.logFinest("Interrupt engaged");
        reader.interrupt();
      } catch (Throwable e) {
        LogUtility.logSevere(e);
      }
    }

  }

}
