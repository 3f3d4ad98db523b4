/*
 * Opens a socket to a host either through a SOCKS proxy or through an HTTP proxy tunnel built with
 * CONNECT. Both paths use class-wide settings that init copies from an ECLSession, so init must
 * run before createSocket. Both methods are synchronized on the class, so a connect never sees
 * settings half replaced. Every failure is turned into an ECLErr whose message number depends on
 * the proxy type and the step that failed.
 */
package com.ibm.eNetwork.proxy;

import com.ibm.eNetwork.ECL.ECLErr;
import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.ECL.trace.ECLLogInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Opens the socket of a host session through the proxy that the session names: SOCKS, or HTTP
 * with CONNECT. Errors are ECL0300 (SOCKS host) / ECL0310 (HTTP proxy) and their neighbours.
 */
public class HODProxySocketFactory {
    /**
     * Upper-cased by init. A type containing "HTTP" selects CONNECT tunnelling, and any other type
     * selects SOCKS.
     */
    private static String proxyType = "";
    private static String proxyHost;
    private static int proxyPort;
    private static String user = "";
    private static String password = "";
    private static ECLLogInterface log;

    public static synchronized void init(ECLSession session, ECLLogInterface logObj) {
        log = logObj;
        init(session);
    }

    public static synchronized void init(ECLSession session) {
        // Must run before the port is parsed, because the port fallback depends on the type.
        // Upper-casing makes the later contains("HTTP") check independent of case.
        proxyType = String.valueOf(session.getProxyType()).toUpperCase();
        proxyHost = session.getProxyServerName();
        try {
            // A missing or non-numeric port falls back to 8080 for HTTP and to 1080 for SOCKS.
            proxyPort = Integer.parseInt(session.getProxyServerPort());
        } catch (Exception e) {
            proxyPort = proxyType.contains("HTTP") ? 8080 : 1080;
        }
        user = session.getProxyUserID();
        password = session.getProxyUserPassword();
    }

    public static synchronized Socket createSocket(String host, int port) throws ECLErr, IOException {
        boolean http = proxyType.contains("HTTP");
        // With no proxy host, this fails before any socket is opened. The message number is
        // ECL0310 for HTTP and ECL0300 otherwise.
        if (proxyHost == null || proxyHost.length() == 0)
            throw new ECLErr("HODProxySocketFactory", http ? "ECL0310" : "ECL0300", String.valueOf(proxyHost),
                    Integer.toString(proxyPort));
        if (log != null)
            log.traceMessage("proxy " + proxyType + " " + proxyHost + ":" + proxyPort + " -> " + host + ":" + port);
        if (!http) {
            Socket s = new Socket(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxyHost, proxyPort)));
            try {
                // An unresolved address leaves name lookup of the target to the SOCKS proxy. On
                // failure the socket is closed and ECL0303 names the target host and port.
                s.connect(InetSocketAddress.createUnresolved(host, port));
            } catch (IOException e) {
                s.close();
                throw new ECLErr("HODProxySocketFactory", "ECL0303", host, Integer.toString(port));
            }
            return s;
        }
        Socket s;
        try {
            // This is a plain TCP connection to the proxy itself. If it fails, ECL0313 names the
            // proxy rather than the target.
            s = new Socket(proxyHost, proxyPort);
        } catch (IOException e) {
            throw new ECLErr("HODProxySocketFactory", "ECL0313", proxyHost, Integer.toString(proxyPort));
        }
        // The Basic header is added only for a non-empty user ID and holds Base64 of
        // "user:password" in UTF-8; for example "a" and "b" give "YTpi". The request ends with a
        // blank line.
        StringBuilder req = new StringBuilder("CONNECT " + host + ":" + port + " HTTP/1.0\r\n");
        if (user.length() > 0)
            req.append("Proxy-Authorization: Basic ").append(Base64.getEncoder()
                    .encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8))).append("\r\n");
        req.append("\r\n");
        OutputStream out = s.getOutputStream();
        out.write(req.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        InputStream in = s.getInputStream();
        StringBuilder head = new StringBuilder();
        int c;
        // Reads one byte at a time and stops at the first CRLFCRLF, so nothing after the proxy's
        // reply head is consumed and the tunnelled data stays in the stream. If the stream ends
        // early, the head is just partial.
        while ((c = in.read()) >= 0) {
            head.append((char) c);
            if (head.length() >= 4 && head.substring(head.length() - 4).equals("\r\n\r\n"))
                break;
        }
        String status = head.toString();
        // Any 2xx status from HTTP/1.0 or 1.1 is accepted, and (?s) lets .* span the remaining
        // header lines. A 407 gives ECL0312, and anything else, including an empty head, gives
        // ECL0311.
        if (!status.matches("(?s)HTTP/1\\.[01] 2\\d\\d.*")) {
            s.close();
            throw new ECLErr("HODProxySocketFactory", status.matches("(?s)HTTP/1\\.[01] 407.*") ? "ECL0312" : "ECL0311",
                    proxyHost, Integer.toString(proxyPort));
        }
        return s;
    }
}
