/*
 * Keeps one process-wide table from host ID to session, which every caller shares through static
 * methods. Null IDs or sessions are ignored when adding or removing, and lookups with a null ID
 * answer false or null.
 */
package com.ibm.eNetwork.ECL;

import java.util.Hashtable;

/**
 * The sessions that are connected, by host ID ("name:label"), for macros that span sessions.
 */
public class ActiveSessionManager {
    private static final Hashtable sessions = new Hashtable();

    public static void addActiveSession(String hostId, ECLSession session) {
        // Adding under an ID already present replaces the session stored there.
        if (hostId != null && session != null)
            sessions.put(hostId, session);
    }

    public static void removeActiveSession(String hostId) {
        if (hostId != null)
            sessions.remove(hostId);
    }

    public static boolean contains(String hostId) {
        return hostId != null && sessions.containsKey(hostId);
    }

    public static ECLSession getActiveSession(String hostId) {
        return hostId == null ? null : (ECLSession) sessions.get(hostId);
    }
}
