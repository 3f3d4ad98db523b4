package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.baselite.exception.AcsNoSuchAlgorithmException;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

/**
 * Static helpers shared by the base classes; subclasses use them unqualified.
 */
@Copyright(Copyright.COPYRIGHT)
public abstract class AcsBaseUtilities implements AcsConstants
{
    /** The translation of key from the registered bundles. */
    public static String getString(String key)
    {
        return AcsResourceUtil.getString(key);
    }

    /** The translation of key from the registered bundles. */
    public static String getNlsString(String key)
    {
        return AcsResourceUtil.getString(key);
    }

    /** Whether this is an internal (development) run, set by the system property com.ibm.iaccess.internal. */
    public static boolean isRunningInternal()
    {
        return Boolean.getBoolean("com.ibm.iaccess.internal");
    }

    public static boolean is64bit()
    {
        return System.getProperty("sun.arch.data.model", System.getProperty("os.arch", "")).contains("64");
    }

    /** Whether the running VM is the IBM one (its attach API lives in com.ibm.tools.attach). */
    public static boolean isVmIBM()
    {
        return System.getProperty("java.vm.vendor", "").toUpperCase(LOC_US).contains("IBM");
    }

    /**
     * The frame of the caller depth frames up from the method calling this one (0 is that method itself).
     */
    public static StackTraceElement getCallerFrame(int depth)
    {
        final StackTraceElement[] frames = new Throwable().getStackTrace();
        return frames[Math.min(1 + depth, frames.length - 1)];
    }

    public static InetAddress getLoopbackAddress()
    {
        return InetAddress.getLoopbackAddress();
    }

    /** The local host, or the loopback address if the local host name does not resolve. */
    public static InetAddress getLocalHost()
    {
        try
        {
            return InetAddress.getLocalHost();
        }
        catch (UnknownHostException e)
        {
            return getLoopbackAddress();
        }
    }

    /** The local host name with the loopback address. */
    public static InetAddress getLocalHostWithLoopbackAddr()
    {
        try
        {
            return InetAddress.getByAddress(getLocalHost().getHostName(), getLoopbackAddress().getAddress());
        }
        catch (UnknownHostException e)
        {
            return getLoopbackAddress();
        }
    }

    /** This machine's first non-loopback IPv4 address of an interface that is up, else the IPv4 loopback, else null. */
    public static InetAddress getIPv4LocalHostOrNull()
    {
        try
        {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
            {
                if (!ni.isUp() || ni.isLoopback())
                    continue;
                for (InetAddress a : Collections.list(ni.getInetAddresses()))
                {
                    if (a instanceof Inet4Address)
                        return a;
                }
            }
        }
        catch (SocketException e)
        {
            // fall back to the loopback address
        }
        return getLoopbackAddress() instanceof Inet4Address ? getLoopbackAddress() : null;
    }

    /** The host name found by a reverse lookup of the address, or the address itself. */
    public static String reverseDNS(String addr)
    {
        try
        {
            return InetAddress.getByName(addr).getCanonicalHostName();
        }
        catch (UnknownHostException e)
        {
            return addr;
        }
    }

    /** The 8 bytes of l, most significant first. */
    public static byte[] longToBytes(long l)
    {
        return ByteBuffer.allocate(Long.SIZE / Byte.SIZE).putLong(l).array();
    }

    /** The 4 bytes of i, most significant first. */
    public static byte[] intToBytes(int i)
    {
        return ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(i).array();
    }

    /** The int in the first 4 bytes, most significant first, as intToBytes writes it. */
    public static int bytesToInt(byte[] b)
    {
        return ByteBuffer.wrap(b).getInt();
    }

    public static byte[] getAsciiBytesFromString(String s)
    {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    public static String getStringFromAsciiBytes(byte[] b)
    {
        return new String(b, StandardCharsets.US_ASCII);
    }

    /** The string in EBCDIC (CCSID 37), one byte a character. */
    public static byte[] getEbcdicBytesFromString(String s)
    {
        return s.getBytes(Charset.forName("Cp037"));
    }

    /** The string in UTF-16BE, cut or zero-padded to exactly len bytes; -1 for its natural length. */
    public static byte[] getUnicodeBytesFromString(String s, int len)
    {
        final byte[] b = s.getBytes(StandardCharsets.UTF_16BE);
        return -1 == len ? b : Arrays.copyOf(b, len);
    }

    /** A copy of length bytes of b from offset, fewer if b ends first. */
    public static byte[] adjustArraySize(byte[] b, int offset, int length)
    {
        return Arrays.copyOfRange(b, offset, offset + Math.min(length, b.length - offset));
    }

    /** Appends each byte formatted with fmt, separated by sep, to sb (a new one if null); no bytes appends nothing. */
    /** Appends two uppercase hex digits for each byte, with no separator. */
    public static StringBuilder toHexStrUppercase(StringBuilder sb, byte[] bytes)
    {
        return hexPrintf(sb, "%02X", "", bytes);
    }

    public static StringBuilder hexPrintf(StringBuilder sb, String fmt, String sep, byte[] bytes)
    {
        final StringBuilder ret = (null == sb) ? new StringBuilder() : sb;
        for (int i = 0; null != bytes && i < bytes.length; i++)
        {
            ret.append(0 == i ? "" : sep).append(String.format(fmt, bytes[i]));
        }
        return ret;
    }

    /** The date as year-month-day hour:minute:second.millis, in the US locale. */
    public static String toStringUS(Date date)
    {
        return String.format(LOC_US, "%tF %<tT.%<tL", date);
    }

    /** The date written as yyyyMMddHHmmss, or null if the text is not one. */
    public static Date dateFromyyyyMMddHHmmss(String s)
    {
        return new SimpleDateFormat("yyyyMMddHHmmss", LOC_US).parse(s, new ParsePosition(0));
    }

    /** The date written as MMddyyHHmmss (text after it is ignored), or null if the text is not one. */
    public static Date dateFromMMddyyHHmmss(String s)
    {
        return new SimpleDateFormat("MMddyyHHmmss", LOC_US).parse(s, new ParsePosition(0));
    }

    /** The date written as yyyyMMddHHmmssSSS, or null if the text is not one. */
    public static Date dateFromyyyyMMddHHmmssSSS(String s)
    {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", LOC_US).parse(s, new ParsePosition(0));
    }

    /** Runs the task on a thread of the global (daemon) thread pool. */
    public static void runInGlobalPool(Runnable task)
    {
        AcsThreadPool.runInGlobalDaemonPool(task);
    }

    public static void bindIfNeededAndConnect(Socket socket, InetSocketAddress addr) throws IOException
    {
        bindIfNeededAndConnect(socket, addr, 0);
    }

    /** Binds an unbound socket to an ephemeral local port, then connects it with the timeout (ms, 0 for none). */
    public static void bindIfNeededAndConnect(Socket socket, InetSocketAddress addr, int timeout) throws IOException
    {
        if (!socket.isBound())
            socket.bind(null);
        socket.connect(addr, timeout);
    }

    /** Has the SSL socket check, in its handshake, that the server's certificate names the host it connects to. */
    public static void checkServerHostName(javax.net.ssl.SSLSocket socket)
    {
        javax.net.ssl.SSLParameters params = socket.getSSLParameters();
        params.setEndpointIdentificationAlgorithm("HTTPS"); //$NON-NLS-1$
        socket.setSSLParameters(params);
    }

    /**
     * Connects to the port of the host within the timeout (ms); with SSL, also completes the handshake,
     * checking the server's certificate when serverAuth is set. Throws the failure.
     */
    public static void verifyConnectionToPort(String host, boolean useSsl, boolean serverAuth, int port, int timeout) throws IOException
    {
        try (Socket socket = new Socket())
        {
            bindIfNeededAndConnect(socket, new InetSocketAddress(host, port), timeout);
            if (useSsl)
            {
                socket.setSoTimeout(timeout);
                javax.net.ssl.SSLSocketFactory factory = serverAuth ? (javax.net.ssl.SSLSocketFactory)javax.net.ssl.SSLSocketFactory.getDefault()
                        : new AcsSslNoAuthSocketFactory();
                try (javax.net.ssl.SSLSocket ssl = (javax.net.ssl.SSLSocket)factory.createSocket(socket, host, port, false))
                {
                    ssl.startHandshake();
                }
            }
        }
    }

    /** Whether the bytes of buf from offset on start with pattern. */
    public static boolean ispattern(byte[] buf, int offset, byte[] pattern)
    {
        return buf.length - offset >= pattern.length
                && Arrays.equals(Arrays.copyOfRange(buf, offset, offset + pattern.length), pattern);
    }

    public static boolean isOneOf(byte[] set, byte b)
    {
        for (byte x : set)
        {
            if (x == b)
                return true;
        }
        return false;
    }

    /** 8 random bytes. */
    public static byte[] generateRandomSeed() throws AcsNoSuchAlgorithmException
    {
        return generateRandomSeed(8);
    }

    /** n random bytes from the SHA1PRNG generator. */
    public static byte[] generateRandomSeed(int n) throws AcsNoSuchAlgorithmException
    {
        try
        {
            final byte[] seed = new byte[n];
            SecureRandom.getInstance(SHA1PRNG).nextBytes(seed);
            return seed;
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new AcsNoSuchAlgorithmException(e, SHA1PRNG);
        }
    }

    /**
     * Telnet (RFC 854) and NEW-ENVIRON (RFC 1572) sequences, and those of the CWB option used
     * with the console proxy. The CWB option and subcommand codes and the two shared values are
     * this program's own; a console stand-in must use the same.
     */
    @Copyright(Copyright.COPYRIGHT)
    public static final class TelnetConstants
    {
        private static final byte IAC = (byte) 0xFF, SB = (byte) 0xFA, SE = (byte) 0xF0, WILL = (byte) 0xFB, DO = (byte) 0xFD;
        private static final byte TERMINAL_TYPE = 24, NEW_ENVIRON = 39;
        private static final byte IS = 0, SEND = 1, VAR = 0, VALUE = 1, ESC = 2, USERVAR = 3;
        private static final byte CWB = (byte) 0xE6, SEED = 1, HASH = 2, SENDVER = 3, ISVER = 4;

        public static final byte[] IAC_SE = { IAC, SE };
        public static final byte[] WILLENVTERM = { IAC, WILL, NEW_ENVIRON, IAC, WILL, TERMINAL_TYPE };
        public static final byte[] SBENVSENDUSER = { IAC, SB, NEW_ENVIRON, SEND, USERVAR };
        public static final byte[] SBENVISUSER = { IAC, SB, NEW_ENVIRON, IS, USERVAR };
        /** Prefix of the reply carrying a session token (2-byte length, then the token). */
        public static final byte[] TOK0 = { IAC, SB, NEW_ENVIRON, IS, USERVAR, 'T', 'O', 'K', '0', VALUE };
        /** Bytes that must be escaped inside NEW-ENVIRON names and values. */
        public static final byte[] NEEDS_ESC = { VAR, VALUE, ESC, USERVAR };
        public static final byte[] DOCWB = { IAC, DO, CWB };
        public static final byte[] WILLCWB = { IAC, WILL, CWB };
        public static final byte[] CWBSEED = { IAC, SB, CWB, SEED };
        public static final byte[] CWBHASH = { IAC, SB, CWB, HASH };
        public static final byte[] CWBSENDVER = { IAC, SB, CWB, SENDVER };
        public static final byte[] CWBISVER = { IAC, SB, CWB, ISVER };
        public static final byte[] MASK_SHARED_WITH_HMC_5250PROXY = { 0x5A, 0x3C, 0x71, 0x0E, 0x66, 0x29, 0x4B };
        public static final byte[] REAL_VALUE_SHARED_WITH_HMC_5250PROXY = { 0x13, 0x57, 0x2A, 0x64, 0x3D, 0x08, 0x7E, 0x45 };
        public static final byte[] IBMRSEED = { 'I', 'B', 'M', 'R', 'S', 'E', 'E', 'D' };
        public static final byte[] VAR_USER = { 'U', 'S', 'E', 'R' };
        /** Bytes that end a NEW-ENVIRON name or value: VAR, VALUE, USERVAR. */
        public static final byte[] TERMINATORS = { VAR, VALUE, USERVAR };

        /** The name of a telnet command or option byte, for traces. */
        public static String name(byte b)
        {
            switch (b & 0xff)
            {
                case 0xF0: return "SE";
                case 0xF1: return "NOP";
                case 0xF2: return "DM";
                case 0xF3: return "BRK";
                case 0xF4: return "IP";
                case 0xF5: return "AO";
                case 0xF6: return "AYT";
                case 0xF7: return "EC";
                case 0xF8: return "EL";
                case 0xF9: return "GA";
                case 0xFA: return "SB";
                case 0xFB: return "WILL";
                case 0xFC: return "WONT";
                case 0xFD: return "DO";
                case 0xFE: return "DONT";
                case 0xFF: return "IAC";
                case 0: return "BINARY";
                case 1: return "ECHO";
                case 3: return "SGA";
                case 24: return "TERMINAL-TYPE";
                case 25: return "EOR";
                case 31: return "NAWS";
                case 39: return "NEW-ENVIRON";
                case 0xE6: return "CWB";
                default: return "?";
            }
        }

        /** The name of a suboption type byte (IS, SEND, INFO), for traces. */
        public static String sbtypename(byte b)
        {
            return 0 <= b && b < 3 ? new String[] { "IS", "SEND", "INFO" }[b] : "?";
        }

        /** The name of a NEW-ENVIRON field byte (VAR, VALUE, ESC, USERVAR), for traces. */
        public static String sbfieldname(byte b)
        {
            return 0 <= b && b < 4 ? new String[] { "VAR", "VALUE", "ESC", "USERVAR" }[b] : "?";
        }
    }

    /**
     * Builds a hash code from a sequence of values.
     */
    @Copyright(Copyright.COPYRIGHT)
    public static class AcsHashish
    {
        private int m_hash = 17;

        public AcsHashish(Object... values)
        {
            for (Object o : values)
                add(o);
        }

        public AcsHashish add(Object o)
        {
            m_hash = 31 * m_hash + (null == o ? 0 : o.hashCode());
            return this;
        }

        public int get()
        {
            return m_hash;
        }

        @Override
        public int hashCode()
        {
            return m_hash;
        }
    }

    /**
     * Bytes shown as a hex dump (16 bytes a line) when formatted into a log message.
     */
    @Copyright(Copyright.COPYRIGHT)
    public static class AcsFormatBytes
    {
        private final byte[] m_bytes;
        private final int m_start;
        private final int m_end;

        public AcsFormatBytes(byte[] bytes)
        {
            this(bytes, 0, bytes.length);
        }

        public AcsFormatBytes(byte[] bytes, int start, int end)
        {
            m_bytes = bytes;
            m_start = start;
            m_end = end;
        }

        @Override
        public String toString()
        {
            final StringBuilder sb = new StringBuilder();
            for (int i = m_start; i < m_end; i += 16)
            {
                sb.append(String.format("%08x: ", i - m_start));
                hexPrintf(sb, "%02x", " ", Arrays.copyOfRange(m_bytes, i, Math.min(i + 16, m_end))).append(LF_STR);
            }
            return sb.toString();
        }
    }
}
