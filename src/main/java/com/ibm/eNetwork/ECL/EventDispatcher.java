/*
 * Queues events and hands them to listeners on one daemon thread. The first dispatch starts that
 * thread; it ends itself after 30 seconds with no events, and the next dispatch starts it again.
 * Because only that thread delivers, events arrive in dispatch order, and each listener gets only
 * the kinds its interface accepts.
 */
package com.ibm.eNetwork.ECL;

import com.ibm.eNetwork.ECL.event.ECLOIAEvent;
import com.ibm.eNetwork.ECL.event.ECLPSEvent;
import com.ibm.eNetwork.ECL.event.ECLPSListener;

import java.util.EventObject;
import java.util.LinkedList;
import java.util.Vector;

/**
 * Delivers the events of one session object to its listeners, in order, from its own thread, so
 * that the protocol threads never wait for a listener.
 */
public class EventDispatcher implements Runnable {
    private final Vector listeners = new Vector();
    private final LinkedList queue = new LinkedList();
    private Thread thread;
    private final String name;

    public EventDispatcher(String name) {
        this.name = name;
    }

    /**
     * A listener that is already registered is not added again, so it gets each event once.
     */
    public void addListener(Object listener) {
        if (!listeners.contains(listener))
            listeners.addElement(listener);
    }

    public void removeListener(Object listener) {
        listeners.removeElement(listener);
    }

    public void removeAllListeners() {
        listeners.removeAllElements();
    }

    public int getListenerCount() {
        return listeners.size();
    }

    public synchronized void dispatchEvent(EventObject event) {
        queue.addLast(event);
        // thread is read and set only under this object's lock, the same lock run holds when it
        // clears thread, so an event is never queued with no thread left to take it.
        if (thread == null) {
            thread = new Thread(this, "ECL events " + name);
            thread.setDaemon(true);
            thread.start();
        }
        notifyAll();
    }

    public void run() {
        while (true) {
            EventObject e;
            synchronized (this) {
                while (queue.isEmpty()) {
                    try {
                        wait(30000);
                    } catch (InterruptedException ie) {
                    }
                    // An empty queue after the wait, whether from timeout or interrupt, ends the
                    // thread; clearing thread makes the next dispatchEvent start a fresh one.
                    if (queue.isEmpty()) {
                        thread = null;
                        return;
                    }
                }
                e = (EventObject) queue.removeFirst();
            }
            // Listeners are copied first, so listeners added or removed during delivery affect
            // only later events; a listener that throws is logged, and the others still get the
            // event.
            Object[] ls = listeners.toArray();
            for (Object l : ls) {
                try {
                    deliver(l, e);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    private static void deliver(Object l, EventObject e) {
        Object src = e.getSource();
        // Pairs of event and listener that match none of these cases are dropped; for an error
        // event, the source's type picks which listener interface is called.
        if (e instanceof ECLCommEvent && l instanceof ECLCommNotify) {
            ((ECLCommNotify) l).NotifyEvent((ECLConnection) src, ((ECLCommEvent) e).isConnected());
        } else if (e instanceof ECLErrorEvent) {
            ECLErr err = ((ECLErrorEvent) e).getError();
            if (l instanceof ECLCommNotify && src instanceof ECLConnection)
                ((ECLCommNotify) l).NotifyError((ECLConnection) src, err);
            else if (l instanceof ECLPSListener && src instanceof ECLPS)
                ((ECLPSListener) l).PSNotifyError((ECLPS) src, err);
            else if (l instanceof ECLOIANotify && src instanceof ECLOIA)
                ((ECLOIANotify) l).NotifyError((ECLOIA) src, err);
        } else if (e instanceof ECLPSEvent && l instanceof ECLPSListener) {
            ((ECLPSListener) l).PSNotifyEvent((ECLPSEvent) e);
        } else if (e instanceof ECLOIAEvent && l instanceof ECLOIANotify) {
            ((ECLOIANotify) l).NotifyEvent((ECLOIA) src, ((ECLOIAEvent) e).getFlags());
        }
    }
}
