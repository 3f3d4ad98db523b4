/*
 * Provides an SSLSocketFactory whose every method forwards to the JVM default SSLSocketFactory, so
 * its sockets and cipher suite lists are those of the default SSL configuration. The class keeps
 * no fields, and getFactory fetches the default again on each call rather than storing it.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDeadCode;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocketFactory;

/**
 * Delegates every call to the default SSLSocketFactory.
 */
@AcsDeadCode
@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft\n")
public class AcsSslAuthSocketFactory extends SSLSocketFactory implements AcsConstants {
    @Override
    public String[] getDefaultCipherSuites() {
        return getFactory().getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return getFactory().getSupportedCipherSuites();
    }

    /**
     * Returns an unconnected socket from the default factory, which the caller connects later.
     */
    @Override
    public Socket createSocket() throws IOException {
        return getFactory().createSocket();
    }

    /**
     * SSLSocketFactory.getDefault is declared to return SocketFactory, hence the cast.
     */
    private SSLSocketFactory getFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }

    /**
     * Layers SSL over the already connected socket s; autoClose decides whether closing the
     * returned socket also closes s.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return getFactory().createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return getFactory().createSocket(host, port);
    }

    /**
     * localHost and localPort are the local address and port the new socket binds to.
     */
    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return getFactory().createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return getFactory().createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return getFactory().createSocket(address, port, localAddress, localPort);
    }
}
