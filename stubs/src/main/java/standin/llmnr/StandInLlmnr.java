// Stand-in for the LLMNR answer of a system's service processor to the console locator's discovery
// query (AcsLLMNR), which this machine's network cannot give: a UDP responder on this machine's
// loopback address, on the port that the setting standin.llmnr.port gives (0: a free one). To a
// query whose name starts with "ibm-i-" it answers with the loopback address (an AAAA record of the
// IPv4-mapped form) and a TXT record "systemID=<name>,<port>,<host>": the stand-in service tools' system name
// (standin.sts.name), its port (standin.sts.port) and the name localhost.
package standin.llmnr;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import standin.sts.StandInServiceTools;

public class StandInLlmnr implements AutoCloseable {
    static final short TYPE_AAAA = 0x1c, TYPE_TXT = 0x10, CLASS_IN = 1;

    private final DatagramSocket socket;

    public StandInLlmnr(int port) throws IOException {
        socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public StandInLlmnr start() {
        Thread t = new Thread(this::serve, "StandInLlmnr:" + getPort());
        t.setDaemon(true);
        t.start();
        return this;
    }

    private void serve() {
        byte[] buf = new byte[1500];
        while (!socket.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                socket.receive(p);
                byte[] reply = answer(ByteBuffer.wrap(p.getData(), 0, p.getLength()));
                if (reply != null)
                    socket.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
            } catch (IOException | RuntimeException e) {
                // closed, or a packet that is not a query: nothing to answer
            }
        }
    }

    /** The reply to one query (the header, the question, one address, one TXT), or null. */
    private static byte[] answer(ByteBuffer q) {
        short id = q.getShort(), flags = q.getShort(), qd = q.getShort();
        if ((flags & 0x8000) != 0 || qd != 1)
            return null;
        q.position(12);
        StringBuilder name = new StringBuilder();
        for (int len; (len = q.get()) > 0; q.position(q.position() + len))
            name.append(new String(q.array(), q.position(), len, StandardCharsets.US_ASCII));
        if (!name.toString().startsWith("ibm-i-"))
            return null;
        q.position(q.position() + 4); // type, class
        byte[] question = Arrays.copyOfRange(q.array(), 12, q.position());
        byte[] addr = new byte[16];
        addr[10] = addr[11] = (byte) 0xff;
        System.arraycopy(InetAddress.getLoopbackAddress().getAddress(), 0, addr, 12, 4);
        byte[] txt = String.format("systemID=%s,%d,localhost", StandInServiceTools.systemName(),
                StandInServiceTools.configuredPort()).getBytes(StandardCharsets.US_ASCII);
        ByteBuffer r = ByteBuffer.allocate(12 + question.length + 2 * 12 + addr.length + 1 + txt.length);
        r.putShort(id).putShort((short) 0x8000).putShort((short) 1).putShort((short) 1).putShort((short) 0).putShort((short) 1);
        r.put(question);
        r.putShort((short) 0xc00c).putShort(TYPE_AAAA).putShort(CLASS_IN).putInt(30).putShort((short) addr.length).put(addr);
        r.putShort((short) 0xc00c).putShort(TYPE_TXT).putShort(CLASS_IN).putInt(30).putShort((short) (txt.length + 1));
        r.put((byte) txt.length).put(txt);
        return r.array();
    }

    @Override
    public void close() {
        socket.close();
    }

    /** Runs the stand-in until the process ends. */
    public static void main(String[] args) throws Exception {
        StandInLlmnr s = new StandInLlmnr(Integer.getInteger("standin.llmnr.port", 0)).start();
        System.out.println("stand-in LLMNR responder on port " + s.getPort());
        Thread.currentThread().join();
    }
}
