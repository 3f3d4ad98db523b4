/*
 * Buffers runnables under the instance lock, then dispatch snapshots and clears them and passes
 * one task to AcsGuiUtils.runLaterOnEDT that runs them in add order.
 */
package com.ibm.iaccess.base.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects runnables and runs them together later on the EDT when dispatched.
 */
public class AcsGuiEventQueuerUpper {

  private final List<Runnable> m_list = new ArrayList<Runnable>();

  public synchronized void add(Runnable r) {
    m_list.add(r);
  }

  public synchronized void dispatch() {
    // The copy lets later adds start a new batch; an empty list still schedules a task that does
    // nothing.
    final Runnable[] dispatchList = m_list.toArray(new Runnable[m_list.size()]);
    m_list.clear();
    AcsGuiUtils.runLaterOnEDT(new Runnable()
    {
      @Override
      public void run() {
        for (Runnable r : dispatchList) {
          r.run();
        }
      }
    });
  }
}
