package com.ibm.eNetwork.ECL.print;

import java.util.Hashtable;

/**
 * Locks on shared printer resources (print files, ports) by name, one holder at a time.
 */
public class ResourceCtrl {
    public static final int REQUEST = 1;
    private static final Hashtable holders = new Hashtable();

    /** Locks the named resource for the holder; an existing holder is asked to give it up. */
    public static synchronized boolean lock(String name, ResourceListener holder) {
        ResourceListener h = (ResourceListener) holders.get(name);
        if (h != null && h != holder && !h.resourceEvent(name, REQUEST))
            return false;
        holders.put(name, holder);
        return true;
    }

    public static synchronized void unlock(String name) {
        holders.remove(name);
    }
}
