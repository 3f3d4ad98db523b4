/*
 * Immutable record of one transport happening: a type string, a byte array and a length, all set
 * at construction and handed back by the getters.
 */
package com.ibm.eNetwork.beans.HOD.event;

import java.util.EventObject;

/**
 * A transport happening of a connection ("start", "stop" ...) with its data.
 */
public class TransportEvent extends EventObject
{
    private final String type;
    private final byte[] data;
    private final int length;

    public TransportEvent(Object source, String type, byte[] data, int length)
    {
        super(source);
        this.type = type;
        // The array is stored as given, so the getter returns the same array.
        this.data = data;
        this.length = length;
    }

    public String getType()
    {
        return type;
    }

    public byte[] getData()
    {
        return data;
    }

    public int getLength()
    {
        return length;
    }
}
