/*
 * Keeps one identifier per port name in a shared table, created on first request, so every caller
 * asking for the same name shares its ownership state. openPort records the owner and returns a
 * new ParallelPort. While an owner is recorded, a further open tells the ownership listeners that
 * a request was made, then throws PortInUseException. closed() clears the owner so the port can be
 * opened again.
 */
package com.ibm.eNetwork.ECL.print;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A printer port by name (a device such as /dev/lp0, or "|name" for a system printer queue);
 * opening it gives a ParallelPort that one owner holds at a time.
 */
public class CommPortIdentifier {
    private static final Hashtable ports = new Hashtable();
    private final String name;
    private final Vector listeners = new Vector();
    private String owner;

    private CommPortIdentifier(String name) {
        this.name = name;
    }

    public static synchronized CommPortIdentifier getPortIdentifier(String name) {
        CommPortIdentifier c = (CommPortIdentifier) ports.get(name);
        if (c == null) {
            c = new CommPortIdentifier(name);
            ports.put(name, c);
        }
        return c;
    }

    public String getName() {
        return name;
    }

    public synchronized ParallelPort openPort(String owner, int timeout) throws PortInUseException, IOException {
        if (this.owner != null) {
            // Listeners are called on the requesting thread while this identifier's lock is held.
            for (Object l : listeners.toArray())
                ((CommPortOwnershipListener) l).ownershipChange(CommPortOwnershipListener.PORT_OWNERSHIP_REQUESTED);
            throw new PortInUseException(name);
        }
        ParallelPort p = new ParallelPort(this, name);
        this.owner = owner;
        return p;
    }

    synchronized void closed() {
        owner = null;
    }

    public void addPortOwnershipListener(CommPortOwnershipListener l) {
        listeners.addElement(l);
    }

    public void removePortOwnershipListener(CommPortOwnershipListener l) {
        listeners.removeElement(l);
    }
}
