/*
 * Holds what is known of one system found by discovery and shows it as a table row. ID, port and
 * origin are fixed at construction. Address, host name, release, serial and partition are filled
 * in later through chained setters that turn null strings into empty ones. The stored
 * configuration for a row is looked up by service address each time it is asked for.
 * Saved-listener callbacks go through one static list shared by every instance.
 */
package com.ibm.iaccess.oc.discovery;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.baselite.AcsInetAddress;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A system found by console discovery: its system ID, service tools port, service address and
 * host name, serial number, partition and release, and how it was found.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsOpconSystem implements AcsTable.AcsTableDisplayable
{
    /**
     * Where a system came from; toString returns the localized text for its key, which is what the
     * origin column shows.
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    public enum DISCOVERY_SOURCE
    {
        BROADCAST(AcsMriKeys_oc.FROM_BROADCAST), DISCOVERY(AcsMriKeys_oc.FROM_DISCOVERY), RANGE_SCAN(AcsMriKeys_oc.FROM_TCP_SCAN),
        EXISTING(AcsMriKeys_oc.FROM_EXISTING), MANUAL(AcsMriKeys_oc.FROM_MANUAL);

        private final String m_key;

        DISCOVERY_SOURCE(String key) { m_key = key; }

        @Override
        public String toString() { return AcsResourceUtil.getString(m_key); }
    }

    /** A received packet that is not a valid discovery reply. */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    public static class InvalidPacket extends Exception
    {
        private static final long serialVersionUID = 1L;
    }

    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    public interface SavedListener
    {
        public void opConSystemSaved(AcsOpconSystem acsOpconSystem);
    }

    /**
     * Static, so a listener hears about saves of every system, not of one instance.
     */
    private static final List<SavedListener> s_savedListeners = new CopyOnWriteArrayList<SavedListener>();

    private final String m_systemID;
    private final int m_port;
    private final DISCOVERY_SOURCE m_source;
    private AcsInetAddress m_ip = null;
    private String m_hostID = "";
    private String m_vrm = "";
    private String m_serial = "";
    private int m_partition = 0;

    public AcsOpconSystem(String systemID, int port, DISCOVERY_SOURCE source)
    {
        // A null ID becomes empty and any other ID is trimmed, so toString and equals never meet
        // null here.
        m_systemID = null == systemID ? "" : systemID.trim();
        m_port = port;
        m_source = source;
    }

    public static void addOcSystemSavedListener(SavedListener listener)
    {
        s_savedListeners.add(listener);
    }

    /** Tells the saved listeners that this system was stored in a system configuration. */
    public void notifySaved()
    {
        // Runs on the caller's thread and walks a snapshot of the list.
        for (SavedListener l : s_savedListeners)
            l.opConSystemSaved(this);
    }

    /**
     * The order matches the column indexes of getItemToRenderForColumn: ID, host name, serial,
     * partition, configuration, origin.
     */
    public static String[] getColumnNames()
    {
        return new String[] { AcsResourceUtil.getString(AcsMriKeys_oc.SYSTEMID_COLUMN), AcsResourceUtil.getString(AcsMriKeys_oc.SERVICENAME_COLUMN),
            AcsResourceUtil.getString(AcsMriKeys_oc.SERIALNO_COLUMN), AcsResourceUtil.getString(AcsMriKeys_oc.PARTITIONNO_COLUMN),
            AcsResourceUtil.getString(AcsMriKeys_oc.CONFIG_COLUMN), AcsResourceUtil.getString(AcsMriKeys_oc.ORIGIN_COLUMN) };
    }

    public Object getItemToRenderForColumn(int col)
    {
        switch (col)
        {
            case 0: return m_systemID;
            case 1: return m_hostID;
            case 2: return m_serial;
            // The int partition is boxed into an Integer for the renderer.
            case 3: return m_partition;
            case 4:
                // Looked up on every render, so a configuration saved after discovery shows up
                // without rebuilding the system.
                AcsSystemConfig cfg = getAssociatedConfig();
                return null == cfg ? "" : cfg.toString();
            // Index 5 and any other index fall through to here and show the origin.
            default: return m_source;
        }
    }

    /** @return the stored system configuration whose service address is this system's, or null */
    public AcsSystemConfig getAssociatedConfig()
    {
        // Without an address there is nothing to match a configuration against.
        if (null == m_ip) return null;
        try
        {
            // A lookup that returns normally ends the method, even when it returns null; the host
            // name is tried only when this lookup throws.
            return AcsSystemConfig.getExistingByServiceAddress(m_ip.getMostAccurateAddress());
        }
        catch (AcsSettingsManagerException e)
        {
            AcsLogUtil.logFine(e);
        }
        // Second try by host name, made only when the address lookup threw and the address carries
        // a name.
        if (m_ip.hasHostName())
        {
            try
            {
                return AcsSystemConfig.getExistingByServiceAddress(m_ip.getHostName());
            }
            catch (AcsSettingsManagerException e)
            {
                AcsLogUtil.logFine(e);
            }
        }
        // Reached when both lookups threw, or when the first threw and there was no host name to
        // try.
        return null;
    }

    /**
     * A system without an address could only be told its configuration through the configuration
     * broadcast, which this program does not receive, so there is nothing to send it to.
     */
    public void sendVsConfigure() throws IOException
    {
        // Without an address this throws UnknownHostException named by the system's text; with an
        // address it only logs and sends nothing.
        if (null == m_ip)
            throw new UnknownHostException(toString());
        AcsLogUtil.logFine("System " + this + " already has address " + m_ip + "; no configure packet needed");
    }

    public String getSystemID() { return m_systemID; }
    public int getPort() { return m_port; }
    public DISCOVERY_SOURCE getSource() { return m_source; }
    public AcsInetAddress getIp() { return m_ip; }
    /**
     * Setters return this so a probe can fill in a system in one chain.
     */
    public AcsOpconSystem setIp(AcsInetAddress ip) { m_ip = ip; return this; }
    public String getHostID() { return m_hostID; }
    /**
     * Null becomes empty, which keeps renderers and comparisons free of null; the release and
     * serial setters do the same.
     */
    public AcsOpconSystem setHostID(String hostID) { m_hostID = null == hostID ? "" : hostID; return this; }
    public String getVrm() { return m_vrm; }
    public AcsOpconSystem setVrm(String vrm) { m_vrm = null == vrm ? "" : vrm; return this; }
    public String getSerial() { return m_serial; }
    public AcsOpconSystem setSerial(String serial) { m_serial = null == serial ? "" : serial; return this; }
    public int getPartition() { return m_partition; }
    public AcsOpconSystem setPartition(int partition) { m_partition = partition; return this; }

    /** Two reports of the same system (ID, serial, partition and address) are equal. */
    @Override
    public boolean equals(Object o)
    {
        // Compares ID, serial and partition through toString, then compares the addresses as
        // strings. Two systems that both lack an address are equal, since each gives the text
        // null. Two systems with the same toString but different addresses are not equal.
        return o instanceof AcsOpconSystem && toString().equals(o.toString())
            && String.valueOf(m_ip).equals(String.valueOf(((AcsOpconSystem) o).m_ip));
    }

    @Override
    public int hashCode()
    {
        // Hashes toString only. This agrees with equals, because equal systems share that text;
        // systems that differ only by address share a hash.
        return toString().hashCode();
    }

    @Override
    public String toString()
    {
        // For example, ID SYS1, serial 123 and partition 2 give SYS1 123-2.
        return m_systemID + " " + m_serial + "-" + m_partition;
    }
}
