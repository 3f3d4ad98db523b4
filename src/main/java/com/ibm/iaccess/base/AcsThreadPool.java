/*
 * Runs tasks on pooled daemon or non-daemon threads. Each task goes to a pool thread, and the pool
 * adds threads up to its maximum. When the executor rejects a task, the rejection handler starts a
 * separate unpooled overflow thread for it. Two shared static pools with up to 20 threads each
 * serve callers through the static run methods; other instances are created and shut down by
 * whoever owns them.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.baselite.AcsZeroLengthBlockingQueue;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AcsThreadPool
{
  private static final int GLOBAL_POOL_SIZE = 20;

  private static final ThreadFactory m_daemonFactory = new ThreadFactory()
  {
    @Override
    public Thread newThread(Runnable _runnable)
    {
      return new AcsDaemonThread(_runnable, "AcsDaemonPool-");
    }
  };

  private static final ThreadFactory m_nonDaemonFactory = new ThreadFactory()
  {
    @Override
    public Thread newThread(Runnable _runnable)
    {
      return new AcsThread(_runnable, "AcsPool-");
    }
  };

  private static final AcsThreadPool m_globalDaemonPool =
      new AcsThreadPool(true, GLOBAL_POOL_SIZE, 2, TimeUnit.MINUTES);

  /**
   * Non-daemon threads keep the JVM alive, so idle ones in this pool end after 2 seconds instead
   * of 2 minutes.
   */
  private static final AcsThreadPool m_globalNonDaemonPool =
      new AcsThreadPool(false, GLOBAL_POOL_SIZE, 2, TimeUnit.SECONDS);

  public static void runInGlobalDaemonPool(Runnable _runnable)
  {
    m_globalDaemonPool.run(_runnable);
  }

  public static void runInGlobalNonDaemonPool(Runnable _runnable)
  {
    m_globalNonDaemonPool.run(_runnable);
  }

  private final boolean m_isDaemon;
  private final ThreadPoolExecutor m_pool;

  public AcsThreadPool()
  {
    this(true); // daemon by default
  }

  public AcsThreadPool(boolean _isDaemon)
  {
    // With a maximum of 10, a daemon pool gets 5 core threads and a non-daemon pool gets 0.
    this(_isDaemon, 10, 2, (_isDaemon ? TimeUnit.MINUTES : TimeUnit.SECONDS));
  }

  public AcsThreadPool(boolean _isDaemon, int _maxPoolSize, long _keepAliveTime, TimeUnit _unit)
  {
    m_isDaemon = _isDaemon;
    ThreadFactory factory = (m_isDaemon ? m_daemonFactory : m_nonDaemonFactory);
    // For the global daemon pool, the core size is 20 / 2 = 10.
    m_pool = new ThreadPoolExecutor(
      _isDaemon ? _maxPoolSize / 2 : 0, // core pool size
      _maxPoolSize, // maximum pool size
      _keepAliveTime,
      _unit,
      new AcsZeroLengthBlockingQueue(), // no queueing! if everyone is busy, make a new thread!
      factory,
      new RejectionHandler()
      );
    // This makes core threads expire when idle, too; ThreadPoolExecutor throws
    // IllegalArgumentException here if the keep-alive time is not positive.
    m_pool.allowCoreThreadTimeOut(true); // always use temp threads
  }

  public void run(Runnable _Runnable)
  {
    m_pool.execute(_Runnable);
  }

  public void shutdown()
  {
    m_pool.shutdown();
  }

  private class RejectionHandler implements RejectedExecutionHandler
  {
    @Override
    public void rejectedExecution(Runnable _Runnable, ThreadPoolExecutor _executor)
    {
      final Thread newThread;
      if (m_isDaemon)
      {
        newThread = new AcsDaemonThread(_Runnable, "AcsDaemonPoolOvf-");
      }
      else
      {
        newThread = new AcsThread(_Runnable, "AcsPoolOvf-");
      }
      // The pool neither tracks nor stops these threads, and after shutdown every task submitted
      // through run still lands here and gets its own thread.
      newThread.start();
    }
  }

}
