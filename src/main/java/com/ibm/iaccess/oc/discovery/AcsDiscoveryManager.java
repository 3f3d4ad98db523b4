/*
 * Finds systems in two ways and reports each one to the listeners held by one shared singleton.
 * startListening and stopListening flip a volatile flag and notify listeners once per change.
 * sendDiscoverPackets sends discovery queries on a daemon thread only while that flag stays set,
 * so startListening must come first or nothing is sent. tcpDiscover spreads address probes over a
 * fixed thread pool and blocks until they finish. Each probe opens a service tools connection,
 * builds an AcsOpconSystem from the reply and fires it from the pool thread.
 */
package com.ibm.iaccess.oc.discovery;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsInetAddress;
import com.ibm.iaccess.baselite.AcsInetAddrRange;
import com.ibm.iaccess.baselite.AcsPortMapper;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.sts.AcsOperative;
import com.ibm.iaccess.sts.AcsStsOperative;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Finds systems whose service tools server answers: by the discovery query (LLMNR) and by probing
 * each address of given ranges. Every system found is reported to the registered listeners.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public final class AcsDiscoveryManager
{
    /**
     * Callbacks for discovery events. discoveredSystem and invalidPacket can arrive on background
     * threads, while startingListening and doneListening come from whichever thread calls
     * startListening or stopListening.
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    public interface DiscoveryListener
    {
        public void startingListening();
        public void discoveredSystem(AcsOpconSystem system);
        public void invalidPacket();
        public void doneListening();
    }

    /** Connect and reply timeout of one address probe, in milliseconds. */
    private static final int PROBE_TIMEOUT = 7000;
    /**
     * The largest number of probes that run at once; further addresses wait in the pool's queue,
     * so a range of 256 addresses runs 32 at a time.
     */
    private static final int PROBE_THREADS = 32;
    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final AcsDiscoveryManager s_instance = new AcsDiscoveryManager();

    /**
     * Copy-on-write so pool and daemon threads can loop over the listeners while other threads add
     * or remove them; each loop walks a snapshot, so a listener added mid-loop is told from the
     * next event on.
     */
    private final List<DiscoveryListener> m_listeners = new CopyOnWriteArrayList<DiscoveryListener>();
    /**
     * Volatile so the sending loop on the daemon thread sees a stopListening made on another
     * thread before its next send.
     */
    private volatile boolean m_isListening = false;

    private AcsDiscoveryManager()
    {
    }

    public static AcsDiscoveryManager getInstance()
    {
        return s_instance;
    }

    public void addListener(DiscoveryListener listener)
    {
        m_listeners.add(listener);
    }

    public void removeListener(DiscoveryListener listener)
    {
        m_listeners.remove(listener);
    }

    public boolean isListening()
    {
        return m_isListening;
    }

    public synchronized void startListening()
    {
        // The guard means repeated calls notify listeners only on a real change; synchronized
        // keeps two callers from both getting past it.
        if (m_isListening) return;
        m_isListening = true;
        for (DiscoveryListener l : m_listeners) l.startingListening();
    }

    public synchronized void stopListening()
    {
        if (!m_isListening) return;
        m_isListening = false;
        for (DiscoveryListener l : m_listeners) l.doneListening();
    }

    /**
     * Sends the discovery query, and repeatCount more times, on a background thread; the replies
     * go to the registered listeners and, when not null, to the given one.
     */
    public void sendDiscoverPackets(final int repeatCount, final DiscoveryListener listener)
    {
        // Relay handed to the sender: found systems and bad packets go to every registered
        // listener and then to the caller's listener. Start and done events are dropped, so the
        // caller's listener never receives them.
        final DiscoveryListener relay = new DiscoveryListener()
        {
            public void startingListening() { }
            public void discoveredSystem(AcsOpconSystem system)
            {
                fireDiscovered(system);
                if (null != listener) listener.discoveredSystem(system);
            }
            public void invalidPacket()
            {
                for (DiscoveryListener l : m_listeners) l.invalidPacket();
                if (null != listener) listener.invalidPacket();
            }
            public void doneListening() { }
        };
        new AcsDaemonThread("OpCon discovery-")
        {
            @Override
            public void run()
            {
                // Sends repeatCount + 1 times and checks the flag before each send. For example,
                // repeatCount 2 gives three sends while listening; a negative count or a stopped
                // manager gives none.
                for (int i = 0; i <= repeatCount && m_isListening; ++i)
                    AcsLLMNR.doDiscover(relay);
            }
        }.start();
    }

    /** Probes every address from beginAddr to endAddr and returns when all probes are done. */
    public void tcpDiscover(String beginAddr, String endAddr) throws AcsInetAddress.BadIPAddressException
    {
        // Parsing both ends first rejects a malformed address with BadIPAddressException before
        // any range is built.
        AcsInetAddress.parseAddress(beginAddr);
        AcsInetAddress.parseAddress(endAddr);
        try
        {
            tcpDiscover(new AcsInetAddrRange(beginAddr, endAddr));
        }
        catch (UnknownHostException e)
        {
            // A host that cannot be resolved while the range is built is reported as the same
            // bad-address exception.
            throw new AcsInetAddress.BadIPAddressException(e);
        }
    }

    /** Probes every address of the given ranges (null ones are skipped) and returns when all probes are done. */
    public void tcpDiscover(AcsInetAddrRange... ranges)
    {
        // A new pool is created for each call and shut down before the call returns.
        ExecutorService pool = Executors.newFixedThreadPool(PROBE_THREADS);
        try
        {
            for (AcsInetAddrRange range : ranges)
            {
                if (null == range) continue;
                AcsLogUtil.logFine("TCP discovery of " + range);
                // Each address becomes its own queued task; the range itself is walked only here,
                // on the caller's thread.
                for (final InetAddress addr : range)
                {
                    pool.execute(new Runnable()
                    {
                        public void run()
                        {
                            probe(addr);
                        }
                    });
                }
            }
        }
        finally
        {
            // In finally so the pool stops taking work and its threads can end even if walking a
            // range throws.
            pool.shutdown();
        }
        try
        {
            // Blocks the caller until every queued probe has run.
            pool.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException e)
        {
            // On interrupt, queued probes are dropped and running ones are interrupted; the method
            // then logs and returns normally.
            pool.shutdownNow();
            AcsLogUtil.logFine(e);
        }
    }

    /** Asks the address's service tools server who it is and reports it when it answers. */
    private void probe(InetAddress addr)
    {
        AcsInetAddress ip = AcsInetAddress.getFromInetAddress(addr);
        AcsStsOperative op = null;
        try
        {
            // Connects to the most accurate form of the address with PROBE_TIMEOUT; an address
            // that is silent or refuses ends in the catch below.
            op = new AcsStsOperative(ip.getMostAccurateAddress(), false, PROBE_TIMEOUT);
            AcsOperative.BasicSysInfo bsi = op.getbsi(null);
            // The system ID is guessed from the console info, the port is the service tools
            // well-known port, and the source is marked as a range scan.
            AcsOpconSystem sys = new AcsOpconSystem(op.getconsoleinfo().guessSystemName(),
                AcsPortMapper.AcsPort.STS.getWellKnownPort(false), AcsOpconSystem.DISCOVERY_SOURCE.RANGE_SCAN);
            sys.setIp(ip).setVrm(bsi.getVrm()).setSerial(bsi.getSerial()).setPartition(op.getHvInfoPartId(null));
            // Reported from the pool thread that ran the probe.
            fireDiscovered(sys);
        }
        catch (AcsException e)
        {
            // An address with no answering server is only logged; listeners hear nothing about it.
            AcsLogUtil.logFine(ip + ": " + e);
        }
        finally
        {
            // Closes the connection on success and failure alike; op stays null when the
            // constructor threw, so nothing is closed in that case.
            if (null != op) op.close();
        }
    }

    private void fireDiscovered(AcsOpconSystem sys)
    {
        // Reaches registered listeners only; the per-call listener of sendDiscoverPackets is told
        // through its relay.
        for (DiscoveryListener l : m_listeners) l.discoveredSystem(sys);
    }
}
