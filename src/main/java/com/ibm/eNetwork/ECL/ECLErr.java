package com.ibm.eNetwork.ECL;

/**
 * An emulator error: the place it was raised, a message ID "ECLnnnn" and up to three inserts for
 * the %1..%3 of the message text.
 */
public class ECLErr extends Exception {
    private final String routine;
    private final String msgId;
    private final String[] inserts;

    public ECLErr(String routine) {
        this(routine, "ECL0001", new String[0]);
    }

    public ECLErr(String routine, String msgId) {
        this(routine, msgId, new String[0]);
    }

    public ECLErr(String routine, String msgId, String p1) {
        this(routine, msgId, new String[] {p1});
    }

    public ECLErr(String routine, String msgId, String p1, String p2) {
        this(routine, msgId, new String[] {p1, p2});
    }

    public ECLErr(String routine, String msgId, String p1, String p2, String p3) {
        this(routine, msgId, new String[] {p1, p2, p3});
    }

    private ECLErr(String routine, String msgId, String[] inserts) {
        super(msgId);
        this.routine = routine;
        this.msgId = msgId;
        this.inserts = inserts;
    }

    /** The number of the message ID: 101 for "ECL0101", 0 when it has none. */
    public int GetMsgNumber() {
        try {
            return Integer.parseInt(msgId.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String GetMsgID() {
        return msgId;
    }

    public String GetRoutine() {
        return routine;
    }

    /**
     * "ECLnnnn: " and the message text with its inserts (the status bar drops that 9-character
     * prefix); the inserts alone after the prefix when no text is found.
     */
    public String GetMsgText() {
        String text = null;
        if (ECLConnection.msgLoader != null)
            text = ECLConnection.msgLoader.get(msgId);
        if (text == null || text.equals(msgId)) {
            StringBuilder sb = new StringBuilder();
            for (String s : inserts)
                sb.append(sb.length() > 0 ? " " : "").append(s);
            text = sb.toString();
        }
        for (int i = 0; i < inserts.length; i++)
            text = text.replace("%" + (i + 1), String.valueOf(inserts[i]));
        return msgId + ": " + text;
    }

    @Override
    public String getMessage() {
        return GetMsgText();
    }

    @Override
    public String toString() {
        return routine + ": " + GetMsgText();
    }
}
