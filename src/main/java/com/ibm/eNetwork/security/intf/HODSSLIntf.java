package com.ibm.eNetwork.security.intf;

import java.io.IOException;
import java.net.Socket;

import com.ibm.eNetwork.ECL.ECLErr;

/**
 * The TLS layer of a host session; the implementation is loaded by name by the transport.
 */
public interface HODSSLIntf {
    /** ECL message numbers that mean the server asked for a client certificate that failed. */
    int[] CLIENT_AUTH_ERRS = {40, 41, 42, 43, 44, 45};

    void setDebug(int level);

    void setSessionIntf(HODSSLSessionIntf session);

    Socket createSocket() throws IOException, ECLErr;

    Socket createSocket(short syncMode) throws IOException, ECLErr;

    Socket createSocket(Socket plain) throws IOException, ECLErr;

    Socket createSocket(Socket plain, short syncMode) throws IOException, ECLErr;

    String getCipherSuite();
}
