package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.spi.AcsSpiLayer;

import java.util.Deque;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.LinkedBlockingDeque;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsLinkedBlockingDeque <T> implements Iterable<T> {
    private final LinkedBlockingDeque<Object>   m_q;
    /**
     * Holds items already moved off m_q by a peek. Reads check it first, so arrival order is kept
     * across both queues. removeAll empties it without the lock that reads hold, so it is a
     * concurrent deque.
     */
    private final Deque<Object>                 m_prereadQ = new ConcurrentLinkedDeque<>();

    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class EOS {
    }

    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class EOF {
    }

    /**
     * The markers are matched by identity, so no value a caller puts can be mistaken for one.
     */
    private final Object                        m_eos = new EOS();
    private final Object                        m_eof = new EOF();

    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class QueueIterator implements Iterator<T> {
        /**
         * Blocks until an item or marker is at the head but never consumes it. At a section marker
         * this keeps answering false until nextSection removes the marker. Interrupts are cleared
         * and the wait is retried.
         */
        @Override public synchronized boolean hasNext() {
            if (m_hasEofBeenReached) return false;
            while (true) {
                try {
                    Object obj = blockingPeek(); // blocks, just like next()
                    if (obj == m_eos) return false;
                    if (obj == m_eof) m_hasEofBeenReached = true;
                    else m_hasEofBeenReached = false;
                    return !m_hasEofBeenReached;
                } catch (InterruptedException e) {
                    Thread.interrupted();
                }
            }
        }

        @SuppressWarnings("unchecked")
        @Override public synchronized T next() throws NoSuchElementException {
            // Once the end-of-stream marker is seen, this throws at once without blocking, until
            // removeAll resets the flag.
            if (m_hasEofBeenReached) throw new NoSuchElementException();
            while (true) {
                try {
                    Object obj = blockingPeek();
                    if (m_eof == obj) {
                        m_hasEofBeenReached = true;
                        throw new NoSuchElementException();
                    } else if (m_eos == obj) {
                        throw new NoSuchElementException();
                    } else {
                        take();
                        return (T)obj;
                    }
                } catch (InterruptedException e) {
                    Thread.interrupted();
                }
            }
        }

        @Override public void remove() {
            throw new UnsupportedOperationException();
        }

        /**
         * Consumes whatever is at the head, blocking if nothing is queued. An interrupt is logged
         * and nothing is removed.
         */
        public void nextSection() {
            try {
                take();
            } catch (InterruptedException e) {
                Thread.interrupted();
                AcsSpiLayer.logSevere(e);
            }
        }
    }

    private final QueueIterator                 m_iter = new QueueIterator();

    /**
     * removeAll resets this without taking the iterator lock; volatile makes the reset visible to
     * the iterator.
     */
    private volatile boolean                    m_hasEofBeenReached = false;

    public AcsLinkedBlockingDeque(int capacity) {
        m_q = new LinkedBlockingDeque<>(capacity);
    }

    /**
     * When the preread queue is empty, takes one element, blocking, and then drains everything
     * else already waiting. Later peeks and takes are then served without touching m_q until the
     * preread queue runs dry.
     */
    private synchronized Object blockingPeek() throws InterruptedException {
        // if there are already items on the preQ, then just answer that
        if (!m_prereadQ.isEmpty()) {
            return m_prereadQ.peek();
        } else {
            // take the first item off of the queue (block here)
            Object result = m_q.take();

            // put the one we just took onto the prereadQ
            m_prereadQ.add(result);

            // add any other items that are queued up to the prereadQ so they
            // don't have to get peek()'d later
            m_q.drainTo(m_prereadQ);

            // now return the first item from the preread queue
            return result;
        }
    }

    public AcsLinkedBlockingDeque <T> donePutting() throws InterruptedException {
        m_q.put(m_eof);
        return this;
    }

    public AcsLinkedBlockingDeque <T> donePuttingSection() throws InterruptedException {
        m_q.put(m_eos);
        return this;
    }

    public void nextSection() throws InterruptedException {
        m_iter.nextSection();
    }

    @Override public Iterator<T> iterator() {
        return m_iter;
    }

    /**
     * Blocks while capacity elements wait in m_q. Elements already drained into the preread queue
     * no longer count against capacity.
     */
    public AcsLinkedBlockingDeque <T> put(T t) throws InterruptedException {
        m_q.putLast(t);
        return this;
    }

    private synchronized Object take() throws InterruptedException {
        if (!m_prereadQ.isEmpty()) {
            return m_prereadQ.remove();
        } else {
            Object result = m_q.take();
            m_q.drainTo(m_prereadQ);
            return result;
        }
    }

    /**
     * Remove all objects from queue.
     */
    public void removeAll() {
        // empty out the pre-read Q.
        if (!m_prereadQ.isEmpty()) {
            try {
                //noinspection InfiniteLoopStatement
                while (true) {
                    m_prereadQ.remove();
                }
            } catch (NoSuchElementException e) {
                // ignore; this is supposed to happen
            }
        }

        // empty out the real Q.
        try {
            //noinspection InfiniteLoopStatement
            while (true) {
                // remove throws NoSuchElementException once the queue is empty, which is what ends
                // this loop.
                m_q.remove();
            }
        } catch (NoSuchElementException e) {
            // ignore; this is supposed to happen
        }

        // must reset state in case hasNext or next was called.
        m_hasEofBeenReached = false;
    }
}
