package com.ibm.eNetwork.ECL.tn5250;

import com.ibm.eNetwork.ECL.trace.ECLLogInterface;

/**
 * An extension of the 5250 presentation space that handles the structured fields of the
 * enhanced (graphical) 5250 data stream: windows, selection fields, scroll bars and programmable
 * mouse buttons.
 */
public interface Extension5250Interface {
    void setTraceInfo(ECLLogInterface log, int level);

    /** Processes the structured field at current in buffer; returns the position after it. */
    int processWSFOrder(int current, short[] buffer, int len) throws Extension5250Exception;

    void clearENPTUIConstructs();

    boolean isENPTUIWindowOnPS();

    boolean isPositionAtBorderAttributes(int pos);

    int getLastChoiceTextPosition(Field5250 fld);

    int moveCursorToNextInputPosition(Field5250 fld, int pos);

    int moveCursorToPreviousInputPosition(Field5250 fld, int pos);

    boolean programmableMouseButtonExists();

    void unrestrictWindowCursor();
}
