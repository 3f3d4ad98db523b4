/*
 * Immutable trace entry holding the EventObject source plus its producer, kind, component and
 * message, all fixed at construction.
 */
package com.ibm.eNetwork.beans.HOD.trace;

import java.util.EventObject;

/**
 * One trace entry: its source, the producer, the kind (1 message, 2 entry, 3 exit), the
 * component and the text.
 */
public class TraceEvent extends EventObject
{
    private final Object producer;
    private final int type;
    private final String component;
    private final String message;

    public TraceEvent(Object source, Object producer, int type, String component, String message)
    {
        super(source);
        this.producer = producer;
        this.type = type;
        this.component = component;
        this.message = message;
    }

    public TraceEvent(Object source, Object producer, int type, String message)
    {
        // Component is set to null here, which toString treats as no prefix.
        this(source, producer, type, null, message);
    }

    public Object getProducer()
    {
        return producer;
    }

    public int getType()
    {
        return type;
    }

    public String getComponent()
    {
        return component;
    }

    public String getMessage()
    {
        return message;
    }

    public String toString()
    {
        // Example: component "Net", a String source and message "up" give "Net: java.lang.String
        // up"; with a null component the result is "java.lang.String up".
        return (component == null ? "" : component + ": ") + getSource().getClass().getName() + " " + message;
    }
}
