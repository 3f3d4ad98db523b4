package com.ibm.iaccess.launch;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocketFactory;

/**
 * An SSL Socket Factory that forwards every call to an instance of the configured factory class.
 */
@CopyrightLaunch("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n")
public class AcsSslSocketFactoryForwarder extends SSLSocketFactory {

	/**
	 * Sets the factory class to be used for the forwarding behavior
	 * @param clazz - Class derived from SSLSocketFactory
	 */
    public static void setFactoryClass(Class<? extends SSLSocketFactory> clazz) {
        // Set this before the first forwarder is constructed; changing it later affects only
        // forwarders built afterwards.
        m_clazz=clazz;
    }

    /**
     * Static so that instances built through the no-argument constructor know which class to
     * instantiate.
     */
    private static Class<? extends SSLSocketFactory> m_clazz=null;

	private SSLSocketFactory m_factory; 

    /**
	 * Creates an instance of the configured factory class to forward to
	 * 
	 * @throws RuntimeException wrapping any exception thrown from the internals
	 */
	public AcsSslSocketFactoryForwarder() {
        try {
            // Each forwarder owns a fresh delegate made through the class's no-argument
            // constructor. If setFactoryClass was never called, or the class cannot be
            // instantiated, the failure is printed and rethrown as RuntimeException.
            m_factory = m_clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e); }
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoclose) throws IOException {
        return m_factory.createSocket(s, host, port, autoclose);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return m_factory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return m_factory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return m_factory.createSocket();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException,
            UnknownHostException {
        return m_factory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return m_factory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost,
            int localPort) throws IOException, UnknownHostException {
        return m_factory.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
            InetAddress localAddress, int localPort) throws IOException {
        return m_factory.createSocket(address, port, localAddress, localPort);
    }

}
