package com.ibm.eNetwork.ECL;

import com.ibm.eNetwork.ECL.event.ECLOIAEvent;

/**
 * The operator information area (status line) of a session: a line of text with the connection
 * marks the transport writes into it, and status flags for the keyboard state: input inhibited
 * (with its reason code), system lock, insert mode, message waiting and the operator error code.
 */
public class ECLOIA {
    public static final int OIA_CONNECTED = 0x0001;
    public static final int OIA_INPUT_INHIBITED = 0x0002;
    public static final int OIA_SYSTEM_LOCK = 0x0004;
    public static final int OIA_INSERT_MODE = 0x0008;
    public static final int OIA_MESSAGE_WAITING = 0x0010;
    public static final int OIA_OPERATOR_ERROR = 0x0020;
    public static final int OIA_SECURE = 0x0040;
    public static final int OIA_TEXT = 0x0080;
    /** Extended flag: the input inhibit may be cleared by the Reset key. */
    public static final long OIAEX_RESET_ALLOWED = 0x400L;

    public static final int OIA_WIDTH = 80;
    public static final int INHIBIT_NONE = 0, INHIBIT_SYSTEM_WAIT = 1, INHIBIT_COMM_CHECK = 2, INHIBIT_OPERATOR = 5;

    protected ECLSession session;
    protected EventDispatcher dispatcher;
    private final char[] text = new char[OIA_WIDTH];
    private int flags;
    private long flagsEx;
    private int inhibitCode;
    private int errorCode;
    private int eventDelay;

    public ECLOIA(ECLSession session) {
        this.session = session;
        dispatcher = new EventDispatcher("OIA " + session.GetName());
        java.util.Arrays.fill(text, ' ');
    }

    public ECLSession GetParent() {
        return session;
    }

    private void changed(int which) {
        if (eventDelay > 0) {
            try {
                Thread.sleep(eventDelay);
            } catch (InterruptedException e) {
            }
        }
        dispatcher.dispatchEvent(new ECLOIAEvent(this, which));
    }

    /** Writes s into the status line at the 1-based column col. */
    public synchronized void setReadyConnect(int col, String s) {
        for (int i = 0; i < s.length() && col - 1 + i < OIA_WIDTH; i++)
            text[col - 1 + i] = s.charAt(i);
        int old = flags;
        if (col == 6)
            flags = "?".equals(s) ? flags & ~OIA_CONNECTED : flags | OIA_CONNECTED;
        if (col == 69)
            flags = "+".equals(s) ? flags | OIA_SECURE : flags & ~OIA_SECURE;
        changed(OIA_TEXT | (old ^ flags));
    }

    /** Inhibits input with the reason code, shown as "X code" from the 1-based column col. */
    public synchronized void setDoNotEnter(int col, int code) {
        inhibitCode = code;
        flags |= OIA_INPUT_INHIBITED;
        String s = "X " + code;
        for (int i = 0; i < s.length() && col - 1 + i < OIA_WIDTH; i++)
            text[col - 1 + i] = s.charAt(i);
        changed(OIA_INPUT_INHIBITED | OIA_TEXT);
    }

    public synchronized void clearDoNotEnter() {
        if ((flags & OIA_INPUT_INHIBITED) == 0)
            return;
        flags &= ~OIA_INPUT_INHIBITED;
        flagsEx &= ~OIAEX_RESET_ALLOWED;
        inhibitCode = 0;
        for (int i = 8; i < 16; i++)
            text[i] = ' ';
        changed(OIA_INPUT_INHIBITED | OIA_TEXT);
    }

    public synchronized void setResetAllowed(boolean b) {
        flagsEx = b ? flagsEx | OIAEX_RESET_ALLOWED : flagsEx & ~OIAEX_RESET_ALLOWED;
    }

    public synchronized void setSystemLock(boolean locked) {
        if (locked == ((flags & OIA_SYSTEM_LOCK) != 0))
            return;
        flags = locked ? flags | OIA_SYSTEM_LOCK : flags & ~OIA_SYSTEM_LOCK;
        changed(OIA_SYSTEM_LOCK);
    }

    public synchronized void setInsertMode(boolean on) {
        if (on == ((flags & OIA_INSERT_MODE) != 0))
            return;
        flags = on ? flags | OIA_INSERT_MODE : flags & ~OIA_INSERT_MODE;
        changed(OIA_INSERT_MODE);
    }

    public synchronized void setMessageWaiting(boolean on) {
        if (on == ((flags & OIA_MESSAGE_WAITING) != 0))
            return;
        flags = on ? flags | OIA_MESSAGE_WAITING : flags & ~OIA_MESSAGE_WAITING;
        changed(OIA_MESSAGE_WAITING);
    }

    /** Operator error code (for example 0005 for typing outside an input field); 0 clears it. */
    public synchronized void setOperatorError(int code) {
        errorCode = code;
        flags = code != 0 ? flags | OIA_OPERATOR_ERROR : flags & ~OIA_OPERATOR_ERROR;
        changed(OIA_OPERATOR_ERROR);
    }

    public synchronized int GetOperatorError() {
        return errorCode;
    }

    public synchronized int GetInputInhibitCode() {
        return inhibitCode;
    }

    public synchronized int GetStatusFlags() {
        return flags;
    }

    public synchronized long GetStatusFlagsEx() {
        return ((long) flags) | flagsEx;
    }

    public synchronized boolean IsInputInhibited() {
        return (flags & (OIA_INPUT_INHIBITED | OIA_SYSTEM_LOCK | OIA_OPERATOR_ERROR)) != 0;
    }

    /**
     * Why input is inhibited: INHIBIT_NONE, INHIBIT_SYSTEM_WAIT (the keyboard waits for the
     * host), INHIBIT_COMM_CHECK (not connected, see GetInputInhibitCode) or INHIBIT_OPERATOR
     * (an operator error, see GetOperatorError).
     */
    public synchronized int InputInhibited() {
        if ((flags & OIA_INPUT_INHIBITED) != 0)
            return INHIBIT_COMM_CHECK;
        if ((flags & OIA_OPERATOR_ERROR) != 0)
            return INHIBIT_OPERATOR;
        if ((flags & OIA_SYSTEM_LOCK) != 0)
            return INHIBIT_SYSTEM_WAIT;
        return INHIBIT_NONE;
    }

    /** True while a communication error keeps input inhibited. */
    public synchronized boolean IsCommErrorReminder() {
        return (flags & OIA_INPUT_INHIBITED) != 0 && (flags & OIA_CONNECTED) == 0;
    }

    public synchronized boolean IsInsertMode() {
        return (flags & OIA_INSERT_MODE) != 0;
    }

    public synchronized boolean IsMessageWaiting() {
        return (flags & OIA_MESSAGE_WAITING) != 0;
    }

    public synchronized boolean IsCommReady() {
        return (flags & OIA_CONNECTED) != 0;
    }

    public synchronized String GetText() {
        return new String(text);
    }

    public void setOIAEventDelay(int millis) {
        eventDelay = millis;
    }

    public void RegisterOIAEvent(ECLOIANotify notify) {
        dispatcher.addListener(notify);
    }

    public void UnregisterOIAEvent(ECLOIANotify notify) {
        dispatcher.removeListener(notify);
    }
}
