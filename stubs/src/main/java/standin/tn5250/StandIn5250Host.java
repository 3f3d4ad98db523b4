// Stand-in for the managed system's 5250 telnet server (TN5250, RFC 1205 / RFC 4777), which cannot be had
// here: a small server on this machine's loopback address, on the port that the setting standin.tn5250.port
// gives (default 2323). It negotiates the terminal type, end-of-record, binary and NEW-ENVIRON, sends a
// sign-on screen (title, user and password input fields, cursor, keyboard unlocked), reads the client's
// input record (AID and modified fields) and answers with a screen that shows what was typed; F3 ends the
// connection.
package standin.tn5250;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Accepts each connection on a daemon thread of its own and keeps the open sockets in a shared
 * list so that close() can end them all. Unlike the real telnet server, it never checks the user
 * or password, does not use the device name to choose a display device, and runs no job. Any input
 * it receives only produces the echo screen again.
 */
public class StandIn5250Host implements AutoCloseable {
    public static final String PORT_PROPERTY = "standin.tn5250.port";
    public static final int DEFAULT_PORT = 2323;

    static final int IAC = 255, DONT = 254, DO = 253, WONT = 252, WILL = 251, SB = 250, SE = 240, EOR = 239;
    static final int BINARY = 0, TTYPE = 24, OPT_EOR = 25, NEW_ENVIRON = 39;
    static final Charset EBCDIC = Charset.forName("IBM037");
    static final int USER_ROW = 6, PASS_ROW = 7, FIELD_COL = 53, FIELD_LEN = 10, CMD_ROW = 20, CMD_COL = 7,
            CMD_LEN = 60;

    private final int port;
    private ServerSocket server;
    private final List<Socket> clients = new ArrayList<Socket>();
    private volatile boolean closed;

    public StandIn5250Host(int port) {
        this.port = port;
    }

    /** The port the setting gives, or the default. */
    public static int configuredPort() {
        return Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT).intValue();
    }

    public int getPort() {
        return server == null ? port : server.getLocalPort();
    }

    public synchronized StandIn5250Host start() throws IOException {
        server = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "StandIn5250Host:" + getPort());
        t.setDaemon(true);
        t.start();
        return this;
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket s = server.accept();
                synchronized (clients) {
                    clients.add(s);
                }
                Thread t = new Thread(() -> serve(s), "StandIn5250Host session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    @Override
    public void close() {
        closed = true;
        try {
            if (server != null)
                server.close();
        } catch (IOException e) {
        }
        synchronized (clients) {
            for (Socket s : clients) {
                try {
                    s.close();
                } catch (IOException e) {
                }
            }
            clients.clear();
        }
    }

    /** One client: telnet negotiation, then screens and input records until F3 or disconnect. */
    private void serve(Socket s) {
        try (Socket sock = s) {
            Session c = new Session(sock.getInputStream(), sock.getOutputStream());
            c.negotiate();
            c.send(signOnScreen());
            while (true) {
                byte[] rec = c.readRecord();
                if (rec == null)
                    return;
                Input in = parseInput(rec);
                if (in == null)
                    continue;
                if (in.aid == 0x33) // F3: end the job
                    return;
                c.send(answerScreen(in, c.terminalType, c.deviceName));
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            synchronized (clients) {
                clients.remove(s);
            }
        }
    }

    /** The telnet side of one connection. */
    static final class Session {
        final InputStream in;
        final OutputStream out;
        String terminalType = "";
        String deviceName = "";

        Session(InputStream in, OutputStream out) {
            this.in = in;
            this.out = out;
        }

        void negotiate() throws IOException {
            cmd(DO, NEW_ENVIRON);
            cmd(DO, TTYPE);
            boolean ttype = false, env = false;
            while (terminalType.length() == 0) {
                int b = in.read();
                if (b < 0)
                    throw new IOException("closed");
                if (b != IAC)
                    continue;
                int c = in.read();
                if (c == WILL || c == WONT) {
                    int opt = in.read();
                    if (opt == TTYPE && c == WILL && !ttype) {
                        ttype = true;
                        out.write(new byte[] {(byte) IAC, (byte) SB, TTYPE, 1, (byte) IAC, (byte) SE});
                        out.flush();
                    } else if (opt == NEW_ENVIRON && c == WILL && !env) {
                        env = true;
                        out.write(new byte[] {(byte) IAC, (byte) SB, NEW_ENVIRON, 1, 3, (byte) IAC, (byte) SE});
                        out.flush();
                    } else if (opt == TTYPE && c == WONT) {
                        throw new IOException("the client has no terminal type");
                    }
                } else if (c == DO || c == DONT) {
                    in.read();
                } else if (c == SB) {
                    byte[] sub = readSub();
                    // Only DEVNAME is taken from the NEW-ENVIRON answer. The RFC 4777 auto sign-on
                    // variables (USER, IBMRSEED and the like) are ignored, unlike the real server,
                    // which can sign the user on with them.
                    if (sub.length > 2 && (sub[0] & 0xff) == TTYPE && sub[1] == 0)
                        terminalType = new String(sub, 2, sub.length - 2, "US-ASCII");
                    else if (sub.length > 1 && (sub[0] & 0xff) == NEW_ENVIRON && sub[1] == 0)
                        deviceName = environ(sub, "DEVNAME");
                }
            }
            cmd(DO, OPT_EOR);
            cmd(WILL, OPT_EOR);
            cmd(DO, BINARY);
            cmd(WILL, BINARY);
        }

        private byte[] readSub() throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            while (true) {
                int x = in.read();
                if (x < 0)
                    throw new IOException("closed");
                if (x == IAC) {
                    int y = in.read();
                    if (y == SE)
                        return b.toByteArray();
                    b.write(y);
                } else {
                    b.write(x);
                }
            }
        }

        /** The value of a NEW-ENVIRON variable in an IS answer; "" when absent. */
        private static String environ(byte[] sub, String name) {
            StringBuilder cur = new StringBuilder();
            String var = null;
            Map<String, String> vars = new LinkedHashMap<String, String>();
            boolean value = false;
            for (int i = 2; i <= sub.length; i++) {
                int b = i < sub.length ? sub[i] & 0xff : 0;
                if (i < sub.length && b == 2 && i + 1 < sub.length) {
                    cur.append((char) (sub[++i] & 0xff));
                } else if (i == sub.length || b == 0 || b == 3 || b == 1) {
                    if (value && var != null)
                        vars.put(var, cur.toString());
                    else if (!value && cur.length() > 0)
                        var = cur.toString();
                    if (b == 1) {
                        var = cur.length() > 0 ? cur.toString() : var;
                        value = true;
                    } else {
                        value = false;
                        var = null;
                    }
                    cur.setLength(0);
                } else {
                    cur.append((char) b);
                }
            }
            String v = vars.get(name);
            return v == null ? "" : v;
        }

        private void cmd(int c, int opt) throws IOException {
            out.write(new byte[] {(byte) IAC, (byte) c, (byte) opt});
            out.flush();
        }

        /** Reads one record (up to IAC EOR), skipping telnet commands; null at end of stream. */
        byte[] readRecord() throws IOException {
            ByteArrayOutputStream r = new ByteArrayOutputStream();
            while (true) {
                int b = in.read();
                if (b < 0)
                    return null;
                if (b != IAC) {
                    r.write(b);
                    continue;
                }
                int c = in.read();
                if (c < 0)
                    return null;
                if (c == IAC)
                    r.write(IAC);
                else if (c == EOR)
                    return r.toByteArray();
                else if (c >= WILL && c <= DONT)
                    in.read();
                else if (c == SB)
                    readSub();
            }
        }

        void send(byte[] data) throws IOException {
            ByteArrayOutputStream r = new ByteArrayOutputStream();
            int len = data.length + 10;
            r.write(len >> 8);
            r.write(len);
            r.write(0x12);
            r.write(0xA0);
            r.write(0);
            r.write(0);
            r.write(4);
            r.write(0);
            r.write(0);
            r.write(3); // put/get
            r.write(data, 0, data.length);
            for (byte b : r.toByteArray()) {
                out.write(b);
                if ((b & 0xff) == IAC)
                    out.write(IAC);
            }
            out.write(IAC);
            out.write(EOR);
            out.flush();
        }
    }

    /** The operator's input: cursor, AID and the modified fields by their start row and column. */
    static final class Input {
        int cursorRow, cursorCol, aid;
        final Map<String, String> fields = new LinkedHashMap<String, String>();
    }

    /**
     * Every record is parsed as an input record whatever its opcode or header flags, so attention
     * and system request get no handling of their own, unlike the real server.
     */
    static Input parseInput(byte[] rec) {
        if (rec.length < 13)
            return null;
        int hdr = 6 + Math.max(rec[6] & 0xff, 4);
        Input in = new Input();
        in.cursorRow = rec[hdr] & 0xff;
        in.cursorCol = rec[hdr + 1] & 0xff;
        in.aid = rec[hdr + 2] & 0xff;
        int i = hdr + 3;
        while (i + 2 < rec.length && rec[i] == 0x11) {
            String key = (rec[i + 1] & 0xff) + "," + (rec[i + 2] & 0xff);
            int j = i + 3;
            while (j < rec.length && rec[j] != 0x11)
                j++;
            in.fields.put(key, new String(rec, i + 3, j - i - 3, EBCDIC).replace('\0', ' ').trim());
            i = j;
        }
        return in;
    }

    /** Builds the 5250 commands of a screen. */
    static final class Screen {
        final ByteArrayOutputStream b = new ByteArrayOutputStream();

        Screen() {
            b.write(0x04);
            b.write(0x40); // clear unit
            b.write(0x04);
            b.write(0x11); // write to display
            b.write(0x00);
            b.write(0x18); // CC2: unlock the keyboard, reset blinking cursor
            b.write(0x01); // start of header
            b.write(7);
            b.write(new byte[] {0, 0, 0, 24, 0, 0, 0}, 0, 7);
        }

        Screen text(int row, int col, int attr, String s) {
            sba(row, col - 1);
            b.write(attr);
            byte[] t = s.getBytes(EBCDIC);
            b.write(t, 0, t.length);
            b.write(0x20);
            return this;
        }

        Screen field(int row, int col, int len, int ffw, int attr) {
            sba(row, col - 1);
            b.write(0x1D);
            b.write(ffw >> 8);
            b.write(ffw);
            b.write(attr);
            b.write(len >> 8);
            b.write(len);
            sba(row, col + len);
            b.write(0x20);
            return this;
        }

        Screen cursor(int row, int col) {
            b.write(0x13);
            b.write(row);
            b.write(col);
            return this;
        }

        private void sba(int row, int col) {
            b.write(0x11);
            b.write(row);
            b.write(col);
        }

        byte[] readMdt() {
            b.write(0x04);
            b.write(0x52); // read MDT fields
            b.write(0x00);
            b.write(0x00);
            return b.toByteArray();
        }
    }

    /**
     * The system and subsystem names here are fixed text and come from no setting, where the real
     * sign-on screen shows the system's own names.
     */
    static byte[] signOnScreen() {
        return new Screen()
                .text(1, 36, 0x22, "Sign On")
                .text(3, 48, 0x20, "System  . . . . . :   STANDIN")
                .text(4, 48, 0x20, "Subsystem . . . . :   QINTER")
                .text(USER_ROW, 17, 0x20, "User  . . . . . . . . . . . . . .")
                .field(USER_ROW, FIELD_COL, FIELD_LEN, 0x4020, 0x24)
                .text(PASS_ROW, 17, 0x20, "Password  . . . . . . . . . . . .")
                .field(PASS_ROW, FIELD_COL, FIELD_LEN, 0x4000, 0x27)
                .text(24, 2, 0x3A, "F3=Exit")
                .cursor(USER_ROW, FIELD_COL)
                .readMdt();
    }

    static String aidName(int aid) {
        if (aid == 0xF1)
            return "Enter";
        if (aid >= 0x31 && aid <= 0x3C)
            return "F" + (aid - 0x30);
        if (aid >= 0xB1 && aid <= 0xBC)
            return "F" + (aid - 0xB0 + 12);
        if (aid == 0xF4)
            return "Page Up";
        if (aid == 0xF5)
            return "Page Down";
        return "AID 0x" + Integer.toHexString(aid);
    }

    static byte[] answerScreen(Input in, String terminalType, String deviceName) {
        String user = in.fields.getOrDefault(USER_ROW + "," + FIELD_COL, "");
        String pass = in.fields.getOrDefault(PASS_ROW + "," + FIELD_COL, "");
        String cmd = in.fields.getOrDefault(CMD_ROW + "," + CMD_COL, "");
        Screen s = new Screen()
                .text(1, 31, 0x22, "Stand-in Host Answer")
                .text(4, 2, 0x20, "Key pressed . . . . . :  " + aidName(in.aid))
                .text(5, 2, 0x20, "User typed  . . . . . :  " + user)
                .text(6, 2, 0x20, "Password length . . . :  " + pass.length())
                .text(7, 2, 0x20, "Command typed . . . . :  " + cmd)
                .text(8, 2, 0x20, "Cursor  . . . . . . . :  " + in.cursorRow + "," + in.cursorCol)
                .text(9, 2, 0x20, "Terminal type . . . . :  " + terminalType);
        if (deviceName.length() > 0)
            s.text(10, 2, 0x20, "Device name . . . . . :  " + deviceName);
        for (Map.Entry<String, String> f : in.fields.entrySet()) {
            String k = f.getKey();
            if (!k.equals(USER_ROW + "," + FIELD_COL) && !k.equals(PASS_ROW + "," + FIELD_COL)
                    && !k.equals(CMD_ROW + "," + CMD_COL))
                s.text(12, 2, 0x20, "Field " + k + " . . . :  " + f.getValue());
        }
        return s.text(CMD_ROW, 2, 0x20, "===>")
                .field(CMD_ROW, CMD_COL, CMD_LEN, 0x4000, 0x24)
                .text(24, 2, 0x3A, "F3=Exit")
                .cursor(CMD_ROW, CMD_COL)
                .readMdt();
    }

    public static void main(String[] args) throws Exception {
        int p = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
        StandIn5250Host h = new StandIn5250Host(p).start();
        System.out.println("Stand-in 5250 host listening on localhost:" + h.getPort());
        Thread.currentThread().join();
    }
}
