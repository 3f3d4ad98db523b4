/*
 * Sits between the socket and the 5250 data stream. receive feeds each byte through a small state
 * machine that removes IAC doubling, passes each complete record to DS5250.processRecord at IAC
 * EOR, and routes option commands and subnegotiations to negotiate and subnegotiation. The localOn
 * and remoteOn tables record which options are active in each direction, so a repeated request
 * gets no reply, and binary is true only while BINARY is on both ways. Parser state and buffers
 * persist across receive calls, so a record or command split between network reads is reassembled;
 * reset clears them.
 */
package com.ibm.eNetwork.ECL.tn5250;

import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.ECL.Transport;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The TN5250 transport (RFC 1205, RFC 4777): the telnet negotiation of TERMINAL-TYPE,
 * END-OF-RECORD, BINARY and NEW-ENVIRON (RFC 854, 856, 885, 1091, 1572), and the framing of
 * records, which end with IAC EOR and carry doubled IAC bytes.
 */
public class NVT5250 extends Transport {
    static final int IAC = 255, DONT = 254, DO = 253, WONT = 252, WILL = 251, SB = 250, SE = 240, EOR = 239;
    static final int OPT_BINARY = 0, OPT_TTYPE = 24, OPT_EOR = 25, OPT_NEW_ENVIRON = 39;
    static final int ENV_IS = 0, ENV_SEND = 1, ENV_VAR = 0, ENV_VALUE = 1, ENV_ESC = 2, ENV_USERVAR = 3;

    /**
     * Parser states: plain data, after an IAC, awaiting an option byte, inside a subnegotiation,
     * and after an IAC inside a subnegotiation.
     */
    private static final int S_DATA = 0, S_IAC = 1, S_OPT = 2, S_SB = 3, S_SB_IAC = 4;

    protected DS5250 ds;
    private final String terminalType;
    private int state = S_DATA;
    /**
     * The WILL, WONT, DO or DONT byte held from S_IAC until its option byte arrives in S_OPT.
     */
    private int optCmd;
    /**
     * Collects record bytes across receive calls until IAC EOR; sub likewise collects a
     * subnegotiation body until IAC SE.
     */
    private final ByteArrayOutputStream record = new ByteArrayOutputStream();
    private final ByteArrayOutputStream sub = new ByteArrayOutputStream();
    /** Options this side has agreed to do (WILL) and asked the host to do (DO). */
    private final boolean[] localOn = new boolean[256], remoteOn = new boolean[256];

    public NVT5250(String termType, ECLSession session, ECLPS ps, DS5250 ds) {
        super(session, ps, ds);
        this.ds = ds;
        init_tpN(session.GetConnType());
        // An explicit terminal type wins; otherwise the connection type, then a 132-column screen,
        // chooses among three defaults.
        if (termType != null && termType.length() > 0)
            terminalType = termType;
        else if (session.GetConnType() == 6)
            terminalType = "IBM-3812-1";
        else if (ps.GetCols() == 132)
            terminalType = "IBM-3477-FC";
        else
            terminalType = "IBM-3179-2";
    }

    public String getTerminalType() {
        return terminalType;
    }

    @Override
    public void reset() {
        state = S_DATA;
        record.reset();
        sub.reset();
        // Clearing both option tables lets a new connection negotiate every option from scratch.
        java.util.Arrays.fill(localOn, false);
        java.util.Arrays.fill(remoteOn, false);
        binary = false;
    }

    @Override
    public void receive(byte[] buf, int count) {
        for (int i = 0; i < count; i++) {
            int b = buf[i] & 0xff;
            switch (state) {
            case S_DATA:
                // The IAC itself is not stored; the next byte decides whether it was data or a
                // command.
                if (b == IAC)
                    state = S_IAC;
                else
                    record.write(b);
                break;
            case S_IAC:
                state = S_DATA;
                // IAC IAC stands for a single data byte 255 in the record.
                if (b == IAC) {
                    record.write(IAC);
                } else if (b == EOR) {
                    // The record excludes the IAC EOR pair, and the buffer is reset before
                    // dispatch, so bytes after EOR start a new record.
                    byte[] r = record.toByteArray();
                    record.reset();
                    ds.processRecord(r, r.length);
                } else if (b >= WILL && b <= DONT) {
                    optCmd = b;
                    state = S_OPT;
                } else if (b == SB) {
                    sub.reset();
                    state = S_SB;
                }
                break;
            case S_OPT:
                state = S_DATA;
                negotiate(optCmd, b);
                break;
            case S_SB:
                if (b == IAC)
                    state = S_SB_IAC;
                else
                    sub.write(b);
                break;
            case S_SB_IAC:
                // Inside SB only IAC SE ends the body; IAC followed by any other byte, normally a
                // second IAC, stores that byte and continues.
                if (b == SE) {
                    state = S_DATA;
                    subnegotiation(sub.toByteArray());
                } else {
                    sub.write(b);
                    state = S_SB;
                }
                break;
            default:
                state = S_DATA;
            }
        }
    }

    private boolean supported(int opt) {
        // NEW-ENVIRON is answered only while the session property SESSION_RESPOND_NEW_ENVIRON is
        // true, which is also the value when it is unset.
        if (opt == OPT_NEW_ENVIRON)
            return "true".equalsIgnoreCase(session.getProperties().getProperty("SESSION_RESPOND_NEW_ENVIRON", "true"));
        return opt == OPT_BINARY || opt == OPT_TTYPE || opt == OPT_EOR;
    }

    /** Answers WILL/WONT/DO/DONT, replying only when the state of the option changes. */
    private void negotiate(int cmd, int opt) {
        if (DebugFlag.DEBUG && trace)
            logRASObj.traceMessage("---" + tpN + ": telnet " + cmd + " " + opt);
        switch (cmd) {
        case DO:
            if (supported(opt)) {
                // Replying only on a change keeps WILL/DO exchanges from looping when the host
                // repeats a request.
                if (!localOn[opt]) {
                    localOn[opt] = true;
                    sendCommand(WILL, opt);
                }
            } else {
                // Refusals are sent each time, since they change no state.
                sendCommand(WONT, opt);
            }
            break;
        case DONT:
            if (localOn[opt]) {
                localOn[opt] = false;
                sendCommand(WONT, opt);
            }
            break;
        case WILL:
            // From the host side only BINARY and END-OF-RECORD are accepted; any other WILL is
            // refused with DONT.
            if (opt == OPT_BINARY || opt == OPT_EOR) {
                if (!remoteOn[opt]) {
                    remoteOn[opt] = true;
                    sendCommand(DO, opt);
                }
            } else {
                sendCommand(DONT, opt);
            }
            break;
        case WONT:
            if (remoteOn[opt]) {
                remoteOn[opt] = false;
                sendCommand(DONT, opt);
            }
            break;
        default:
            break;
        }
        // Recomputed after every command, so binary mode ends as soon as either direction turns
        // BINARY off.
        binary = localOn[OPT_BINARY] && remoteOn[OPT_BINARY];
    }

    private void subnegotiation(byte[] s) {
        // Only SEND requests are answered: s[0] is the option and s[1] must be 1; shorter bodies
        // are ignored.
        if (s.length < 2 || (s[1] & 0xff) != ENV_SEND)
            return;
        int opt = s[0] & 0xff;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(IAC);
        out.write(SB);
        out.write(opt);
        out.write(ENV_IS);
        if (opt == OPT_TTYPE) {
            writeEscaped(out, terminalType.getBytes(StandardCharsets.US_ASCII));
        } else if (opt == OPT_NEW_ENVIRON) {
            // The device name prefers the workstation ID and falls back to the device name;
            // DEVNAME is left out when both are empty.
            String dev = session.GetWorkstationID();
            if (dev == null || dev.length() == 0)
                dev = session.GetDeviceName();
            if (dev != null && dev.length() > 0) {
                // A name containing any of * % = + & is expanded by AutoDeviceName5250 before
                // being upper-cased.
                if (dev.matches(".*[*%=+&].*"))
                    dev = new AutoDeviceName5250(session).getAutoDeviceName(dev);
                envVar(out, ENV_USERVAR, "DEVNAME", dev.toUpperCase().getBytes(StandardCharsets.US_ASCII));
            }
            envVar(out, ENV_USERVAR, "CODEPAGE", Integer.toString(session.GetCodePage()).getBytes(StandardCharsets.US_ASCII));
            byte[] ticket = session.getKerberosTicket();
            if (ticket != null)
                envVar(out, ENV_USERVAR, "IBMTICKET", java.util.Arrays.copyOf(ticket, session.getKerberosTicketLength()));
        } else {
            // Any other option gets no reply, and the partly built buffer is discarded.
            return;
        }
        out.write(IAC);
        out.write(SE);
        byte[] r = out.toByteArray();
        send(r, r.length);
    }

    private static void envVar(ByteArrayOutputStream out, int type, String name, byte[] value) {
        out.write(type);
        writeEscaped(out, name.getBytes(StandardCharsets.US_ASCII));
        out.write(ENV_VALUE);
        writeEscaped(out, value);
    }

    /** Writes bytes inside a subnegotiation: IAC doubled, and the NEW-ENVIRON codes 0..3 escaped. */
    private static void writeEscaped(ByteArrayOutputStream out, byte[] b) {
        // Example: byte 0x01 goes out as 0x02 0x01 and 0xFF as 0xFF 0xFF, so data bytes can
        // neither start a new variable entry nor end the subnegotiation.
        for (byte x : b) {
            int v = x & 0xff;
            if (v == IAC)
                out.write(IAC);
            else if (v <= ENV_USERVAR)
                out.write(ENV_ESC);
            out.write(v);
        }
    }

    /**
     * Option commands are three raw bytes and bypass record framing.
     */
    private void sendCommand(int cmd, int opt) {
        byte[] c = {(byte) IAC, (byte) cmd, (byte) opt};
        send(c, c.length);
    }

    /** Sends one record: IAC bytes are doubled and IAC EOR ends it. */
    public void sendRecord(byte[] rec, int len) {
        // Only IAC is doubled: the record 0x12 0xFF goes out as 12 FF FF FF EF, the last two bytes
        // being IAC EOR.
        ByteArrayOutputStream out = new ByteArrayOutputStream(len + 8);
        for (int i = 0; i < len; i++) {
            out.write(rec[i]);
            if ((rec[i] & 0xff) == IAC)
                out.write(IAC);
        }
        out.write(IAC);
        out.write(EOR);
        byte[] r = out.toByteArray();
        send(r, r.length);
    }
}
