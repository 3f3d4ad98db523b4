// Stand-in (stubs/) for the hardware console's (HMC's) 5250 proxy, which cannot be had here. It opens as a 5250
// telnet server does (DO NEW-ENVIRON, DO TERMINAL-TYPE). A client that answers DO CWB is the program asking whether
// this is an HMC: the proxy agrees (WILL CWB), answers the client's seed with the value it shares with the program,
// masked as the program unmasks it, and reports its capabilities (none beyond being an HMC: it gives no fast-path
// session tokens). Any other client is a 5250 session of the console of its one managed partition, carried to that
// partition's 5250 server (the stand-in 5250 host, whose opening the client has answered already).
// Listens on this machine's loopback on the port of the setting standin.hmc.port (default 2300, the HMC's
// well-known port, which the program uses); the partition's console is on loopback at standin.tn5250.port.
package standin.ssh;

import com.ibm.iaccess.baselite.AcsBaseUtilities.TelnetConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import standin.tn5250.StandIn5250Host;

public final class StandInHmcProxy implements AutoCloseable
{
    public static final String PORT = "standin.hmc.port";
    private static final byte[] OPENING = { (byte) 0xFF, (byte) 0xFD, 39, (byte) 0xFF, (byte) 0xFD, 24 };
    private final ServerSocket m_server;
    private final int m_consolePort;

    /** Listens on the port (0 = any) and carries console sessions to the 5250 server on the console port. */
    public StandInHmcProxy(int port, int consolePort) throws IOException
    {
        m_server = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
        m_consolePort = consolePort;
        Thread t = new Thread(this::acceptLoop, "StandInHmcProxy:" + getPort());
        t.setDaemon(true);
        t.start();
    }

    public int getPort()
    {
        return m_server.getLocalPort();
    }

    @Override
    public void close() throws IOException
    {
        m_server.close();
    }

    public static void main(String[] args) throws Exception
    {
        StandInHmcProxy p = new StandInHmcProxy(Integer.getInteger(PORT, 2300), StandIn5250Host.configuredPort());
        System.out.println("Stand-in HMC 5250 proxy on localhost:" + p.getPort() + ", partition console on localhost:" + p.m_consolePort);
        Thread.currentThread().join();
    }

    private void acceptLoop()
    {
        while (true)
        {
            try
            {
                Socket s = m_server.accept();
                Thread t = new Thread(() -> serve(s), "StandInHmcProxy session");
                t.setDaemon(true);
                t.start();
            }
            catch (IOException e)
            {
                return;
            }
        }
    }

    private void serve(Socket client)
    {
        try (Socket c = client)
        {
            c.getOutputStream().write(OPENING);
            byte[] first = c.getInputStream().readNBytes(TelnetConstants.DOCWB.length);
            if (Arrays.equals(TelnetConstants.DOCWB, first))
                proveHmc(c.getInputStream(), c.getOutputStream());
            else
                carry(first, c);
        }
        catch (IOException e)
        {
            // the client went away
        }
    }

    /** WILL CWB; the seed answered with the shared value; the capabilities, when asked for. */
    private static void proveHmc(InputStream in, OutputStream out) throws IOException
    {
        out.write(TelnetConstants.WILLCWB);
        byte[] seed = subnegotiation(in, TelnetConstants.CWBSEED);
        byte[] value = TelnetConstants.REAL_VALUE_SHARED_WITH_HMC_5250PROXY, mask = TelnetConstants.MASK_SHARED_WITH_HMC_5250PROXY;
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        reply.write(TelnetConstants.CWBHASH);
        for (int i = 0; i < value.length; i++)
            reply.write((value[i] + seed[i % seed.length]) ^ mask[i % mask.length]);
        reply.write(TelnetConstants.IAC_SE);
        out.write(reply.toByteArray());
        subnegotiation(in, TelnetConstants.CWBSENDVER);
        reply.reset();
        reply.write(TelnetConstants.CWBISVER);
        reply.write(TelnetConstants.IAC_SE);
        out.write(reply.toByteArray());
    }

    /** The data of the client's subnegotiation that begins with the prefix, up to IAC SE. */
    private static byte[] subnegotiation(InputStream in, byte[] prefix) throws IOException
    {
        if (!Arrays.equals(prefix, in.readNBytes(prefix.length)))
            throw new IOException("not the expected subnegotiation");
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (int b = in.read(), prev = -1; prev != 0xFF || b != 0xF0; prev = b, b = in.read())
        {
            if (b < 0)
                throw new IOException("closed");
            data.write(b);
        }
        byte[] d = data.toByteArray();
        return Arrays.copyOf(d, d.length - 1);
    }

    /** The console session: the partition's 5250 server opens as this proxy did, so it gets the client's answer. */
    private void carry(byte[] first, Socket client) throws IOException
    {
        try (Socket console = new Socket(InetAddress.getLoopbackAddress(), m_consolePort))
        {
            if (!Arrays.equals(OPENING, console.getInputStream().readNBytes(OPENING.length)))
                throw new IOException("the partition's console did not open as a 5250 server");
            console.getOutputStream().write(first);
            Thread up = new Thread(() -> copy(client, console), "StandInHmcProxy console");
            up.setDaemon(true);
            up.start();
            copy(console, client);
        }
    }

    private static void copy(Socket from, Socket to)
    {
        try
        {
            from.getInputStream().transferTo(to.getOutputStream());
        }
        catch (IOException e)
        {
            // either side went away
        }
        try
        {
            from.close();
            to.close();
        }
        catch (IOException e)
        {
        }
    }
}
