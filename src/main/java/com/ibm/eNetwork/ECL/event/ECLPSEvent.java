package com.ibm.eNetwork.ECL.event;

import com.ibm.eNetwork.ECL.ECLPS;

import java.util.EventObject;

/**
 * A change of a presentation space: by the host, by keyboard input, or a cursor move; start and
 * end are the 1-based positions changed.
 */
public class ECLPSEvent extends EventObject {
    public static final int HOST_EVENT = 1;
    public static final int KEYBOARD_EVENT = 2;
    public static final int CURSOR_EVENT = 3;
    public static final int CLEAR_EVENT = 4;

    private final int type;
    private final int start;
    private final int end;

    public ECLPSEvent(ECLPS ps) {
        this(ps, KEYBOARD_EVENT, 1, ps.GetSize());
    }

    public ECLPSEvent(ECLPS ps, int type, int start, int end) {
        super(ps);
        this.type = type;
        this.start = start;
        this.end = end;
    }

    public ECLPS GetPS() {
        return (ECLPS) getSource();
    }

    public int GetType() {
        return type;
    }

    public int GetStart() {
        return start;
    }

    public int GetEnd() {
        return end;
    }
}
