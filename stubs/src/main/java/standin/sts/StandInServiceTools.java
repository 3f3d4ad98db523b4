// Stand-in for the managed system's service tools server (the server that the program's sts classes,
// AcsStsOperative, speak to for the virtual control panel and console sign-on), which cannot be had here:
// a small server on this machine's loopback address, on the port that the setting standin.sts.port gives
// (default 3001, the port the program uses when the system's port mapper does not answer). It speaks the
// request and reply framing of AcsStsOperative (old 8-byte and new 12-byte request headers, 8- and 18-byte
// reply headers), the seed exchange and password substitute sign-on of the user and password that the
// settings standin.sts.user / standin.sts.password give, and the panel functions: poll, IPL type and mode,
// power off, the numbered functions, the reference code history (first line from standin.sts.src), and the
// console information that holds the system name (standin.sts.name).
package standin.sts;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StandInServiceTools implements AutoCloseable {
    public static final String PORT_PROPERTY = "standin.sts.port";
    public static final int DEFAULT_PORT = 3001;

    static final Charset EBCDIC = Charset.forName("IBM037");
    static final int BSI = 8, DATETIME = 13, PAGEST = 0x19, IPLMODE = 0x2f, KEEPALIVE = 0x100, AUTHUSER = 0x80000031,
            EXCHSEED = 0x80000034, PWDRUL = 0x80000035, VCPFUNC = 0x80000037, SRCHST = 0x8000003a, HVINF = 0x8000003b,
            CONINF = 0x8000003c;
    static final long THUMBSDOWN = 2, BADREQUEST = 4;

    private final int port;
    private final String user = System.getProperty("standin.sts.user", "STANDIN").toUpperCase(Locale.US);
    private final String password = System.getProperty("standin.sts.password", "standin1");
    private ServerSocket server;
    private final List<Socket> clients = new ArrayList<Socket>();
    private volatile boolean closed;

    // the panel of the one system: power, IPL type (1 = A) and mode (2 manual, 3 normal), reference code history
    private boolean power = true;
    private int iplType = 2, iplMode = 3;
    private final List<String[]> srcLines = new ArrayList<String[]>();
    private final List<Date> srcDates = new ArrayList<Date>();
    private final List<String> functions = Collections.synchronizedList(new ArrayList<String>());

    public StandInServiceTools(int port) {
        this.port = port;
        srcLines.add(System.getProperty("standin.sts.src", "00000000").split(","));
        srcDates.add(new Date());
    }

    /** The port the setting gives, or the default. */
    public static int configuredPort() {
        return Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT).intValue();
    }

    public int getPort() {
        return server == null ? port : server.getLocalPort();
    }

    /** The panel functions received so far, by their 4-character codes (POLL not included). */
    public List<String> getFunctions() {
        return new ArrayList<String>(functions);
    }

    public synchronized boolean isPowerOn() {
        return power;
    }

    /** Adds a line of reference code words to the history. */
    public synchronized void addSrc(String... words) {
        srcLines.add(words);
        srcDates.add(new Date());
    }

    public synchronized StandInServiceTools start() throws IOException {
        server = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "StandInServiceTools:" + getPort());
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
                Thread t = new Thread(() -> serve(s), "StandInServiceTools session");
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

    /** One connection: its seeds and whether it signed on. */
    private static final class Conn {
        byte[] clientSeed, serverSeed;
        boolean signedOn;
    }

    private void serve(Socket s) {
        try (Socket sock = s) {
            DataInputStream in = new DataInputStream(sock.getInputStream());
            DataOutputStream out = new DataOutputStream(sock.getOutputStream());
            Conn c = new Conn();
            while (true) {
                int op = in.readInt(), len = in.readInt();
                int hdr = op < 0 ? 12 : 8; // the new format (high bit set) adds data format and two lengths
                if (len < hdr)
                    return;
                in.skipBytes(hdr - 8);
                byte[] rq = new byte[len - hdr];
                in.readFully(rq);
                long[] rc = {0};
                byte[] data = answer(c, op, ByteBuffer.wrap(rq), rc);
                if (data == null) {
                    rc[0] = BADREQUEST;
                    data = new byte[1];
                }
                out.writeLong((op < 0 ? 18 : 8) + data.length);
                if (op < 0) {
                    out.writeShort(0);
                    out.writeLong(rc[0]);
                }
                out.write(data);
                out.flush();
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            synchronized (clients) {
                clients.remove(s);
            }
        }
    }

    /** The reply data to one request, null for a request this stand-in does not know. */
    private synchronized byte[] answer(Conn c, int op, ByteBuffer rq, long[] rc) {
        String now = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        switch (op) {
            case BSI: // eye-catcher, type, model, serial, release, personality, op level, feature, release level
                return ebcdic(String.format("BSI  %-4.4s%-3.3s%-10.10s%-8.8s  000%-4.4s%-12.12s",
                        System.getProperty("standin.sts.type", "9999"), System.getProperty("standin.sts.model", "999"),
                        System.getProperty("standin.sts.serial", "99-00001"), System.getProperty("standin.host.vrm", "V7R4M0"),
                        "0000", System.getProperty("standin.host.vrm", "V7R4M0")));
            case DATETIME:
                return ebcdic(String.format("%-16s", new SimpleDateFormat("MMddyyHHmmss", Locale.US).format(new Date())));
            case PAGEST:
                return ebcdic("SYSUP");
            case IPLMODE:
                return ebcdic("C"); // not A or B, so the program stays on this (non-SSL) port
            case KEEPALIVE:
                return Arrays.copyOfRange(rq.array(), 0, Math.max(1, rq.limit()));
            case PWDRUL:
                return ebcdic("SHA");
            case EXCHSEED:
                c.clientSeed = get(rq, 8);
                c.serverSeed = new byte[8];
                new SecureRandom().nextBytes(c.serverSeed);
                return c.serverSeed;
            case AUTHUSER: {
                String uid = new String(get(rq, 10), EBCDIC).trim();
                byte[] subst = get(rq, 20);
                String status = !user.equals(uid) ? "00020001"
                        : c.serverSeed != null && Arrays.equals(subst, substitute(uid, password, c)) ? "00000000" : "0001000D";
                c.signedOn = status.equals("00000000");
                return ebcdic(status + now + now + "99991231235959");
            }
            case CONINF: { // console type, availability, then the console data with the system name at 597
                ByteBuffer b = ByteBuffer.allocate(3 + 609).put((byte) 1).put(ebcdic("OK"));
                return b.position(3 + 597).put(ebcdic(String.format("%-12.12s", systemName()))).array();
            }
            case HVINF: // OC version, hypervisor type, primary, service, partitioned, LPAR, partition id, token, HMC managed
                return new byte[] {1, 1, 1, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            case VCPFUNC:
                return c.signedOn ? panel(rq) : thumbsDown(rc);
            case SRCHST:
                return c.signedOn ? history(rq) : thumbsDown(rc);
            default:
                return null;
        }
    }

    /** The system's name, from the setting standin.sts.name. */
    public static String systemName() {
        return System.getProperty("standin.sts.name", "STANDIN");
    }

    private static byte[] thumbsDown(long[] rc) {
        rc[0] = THUMBSDOWN;
        return new byte[1];
    }

    /** Runs a panel function and answers with the panel's state and current reference code words. */
    private byte[] panel(ByteBuffer rq) {
        byte[] cmd = get(rq, 4);
        rq.get();
        rq.get();
        byte extra = rq.get();
        String code = new String(cmd, EBCDIC);
        if (!code.equals("POLL")) {
            functions.add(code);
            System.out.println("panel function " + code);
        }
        if (code.equals("PWOF") || code.equals("F008"))
            power = false;
        else if (code.equals("SIPS"))
            iplType = (extra & 0xff) - 0xC0; // EBCDIC A..D
        else if (code.equals("SIPK"))
            iplMode = extra == 9 ? 3 : 2;
        byte[] state = new byte[39];
        state[1] = (byte) (code.equals("POLL") ? 1 : 0);
        state[3] = (byte) (power ? 1 : 0);
        state[21] = (byte) iplMode;
        state[23] = (byte) iplType;
        state[27] = 9;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(ebcdic(code));
        b.writeBytes(state);
        byte[] display = ebcdic(String.format("01  %c", (char) ('A' + iplType - 1)));
        b.write(display.length);
        b.writeBytes(display);
        b.writeBytes(new byte[5]); // an empty block and its 4 trailing bytes
        String[] words = srcLines.get(srcLines.size() - 1);
        for (int i = 0; i < 9; i++) {
            byte[] w = ebcdic(i < words.length ? words[i] : "");
            b.write(w.length);
            b.writeBytes(w);
        }
        return b.toByteArray();
    }

    /** The history lines after the caller's cookie (a line's cookie is its number, from 1). */
    private byte[] history(ByteBuffer rq) {
        rq.position(8);
        long cookie = rq.getLong();
        ByteArrayOutputStream lines = new ByteArrayOutputStream();
        int count = 0;
        for (int i = (int) Math.max(0, Math.min(cookie, srcLines.size())); i < srcLines.size(); i++, count++) {
            String[] words = srcLines.get(i);
            int n = Math.min(9, words.length);
            ByteBuffer line = ByteBuffer.allocate(8 + 2 + 5 + 17 + 8 * n);
            line.putLong(i + 1).putShort((short) n).position(15);
            line.put(ebcdic(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(srcDates.get(i))));
            for (int w = 0; w < n; w++)
                line.put(ebcdic(String.format("%-8.8s", words[w])));
            lines.writeBytes(line.array());
        }
        ByteBuffer head = ByteBuffer.allocate(8).putShort((short) 0).putShort((short) count).putInt(0);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(head.array());
        b.writeBytes(lines.toByteArray());
        return b.toByteArray();
    }

    /** The password substitute the client sends for sequence number 1 (SHA-1 token, seeds, user, number). */
    private static byte[] substitute(String uid, String pw, Conn c) {
        try {
            byte[] paddedUid = String.format("%-10s", uid).getBytes(StandardCharsets.UTF_16BE);
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            sha.update(paddedUid);
            byte[] token = sha.digest(pw.getBytes(StandardCharsets.UTF_16BE));
            sha.update(token);
            sha.update(c.serverSeed);
            sha.update(c.clientSeed);
            sha.update(paddedUid);
            return sha.digest(ByteBuffer.allocate(8).putLong(1).array());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] get(ByteBuffer bb, int n) {
        byte[] b = new byte[Math.min(n, bb.remaining())];
        bb.get(b);
        return b;
    }

    private static byte[] ebcdic(String s) {
        return s.getBytes(EBCDIC);
    }

    /** Runs the stand-in until the process ends. */
    public static void main(String[] args) throws Exception {
        StandInServiceTools s = new StandInServiceTools(configuredPort()).start();
        System.out.println("stand-in service tools on port " + s.getPort());
        Thread.currentThread().join();
    }
}
