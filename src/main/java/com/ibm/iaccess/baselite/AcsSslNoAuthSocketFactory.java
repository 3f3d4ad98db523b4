package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.spi.AcsSpiLayer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSslNoAuthSocketFactory extends AcsSSLSocketFactory // $NON-NLS-0$
{
  /**
   * Trust manager that accepts any certificate. {@link X509TrustManager#getAcceptedIssuers()} just returns an empty array.
   */
  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public static class AcsNoAuthTrustManager implements X509TrustManager // $NON-NLS-0$
  {
    /*
     * (non-Jsdoc)
     *
     * @see javax.net.ssl.X509TrustManager#checkClientTrusted(java.security.cert.X509Certificate[], java.lang.String)
     */
    @Override // $NON-NLS-0$
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException  { /* empty */ }

    /*
     * (non-Jsdoc)
     *
     * @see javax.net.ssl.X509TrustManager#checkServerTrusted(java.security.cert.X509Certificate[], java.lang.String)
     */
    @Override // $NON-NLS-0$
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException  { /* empty */ }

    /*
     * (non-Jsdoc)
     *
     * @see javax.net.ssl.X509TrustManager#getAcceptedIssuers()
     */
    @Override // $NON-NLS-0$
    public X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
    }
  }

  /**
   * Get an SSLContext to use to create sockets that do not authenticate the server.
   *
   * @return an SSLContext to use to create sockets that do not authenticate the server, null on error.
   */
  protected static SSLContext getSSLContext()
  {
    try
    {
      SSLContext sslContext = SSLContext.getInstance("TLS"); // An implementation of the SSLContext abstract class represents a secure socket protocol implementation
      TrustManager[] trustAllCerts = new TrustManager[] { new AcsNoAuthTrustManager() };
      sslContext.init(null, trustAllCerts, null);
      return sslContext;
    }
    catch (Exception ex)
    {
      AcsSpiLayer.logSevere(ex);
      return null;
    }
  }
  
  /**
   * Create an SSL socket, which does not authenticate the server, connected to the specified host/port
   *
   * @param host
   *          target system
   * @param port
   *          port number
   *
   * @return A connected SSL Socket
   *
   * @exception IOException -- The exception
   */
  public static SSLSocket createConnectedSocket(String host, int port) throws IOException
  {
    SSLSocket pSocket = createUnconnectedSocket();

    // SSL socket connected
    AcsSpiLayer.logFinest("Connecting an SSL socket to host '" + host + "' port " + port); // $NON-NLS-0$

    AcsBaseUtilities.bindIfNeededAndConnect(pSocket, new InetSocketAddress(host, port));
    
    AcsSpiLayer.logFinest("Connected an SSL socket to host '" + host + "' port " + port + ". Beginning SSL handshake..."); // $NON-NLS-0$

    pSocket.startHandshake();
    
    AcsSpiLayer.logFinest("Connected an SSL socket to host '" + host + "' port " + port + ". SSL handshake complete!..."); // $NON-NLS-0$

    return pSocket;
  }
  
  /**
   * @return just create a socket object but don't do anything to it
   *
   * @throws IOException -- The exception
   */
  public static SSLSocket createUnconnectedSocket() throws IOException {
    return new AcsSslNoAuthSocketFactory().createSocket();
  }
  
  /**
   * @param socket the socket whose options we should set.
   * @return the newly optionified socket.
   */
  private static SSLSocket setOptionsOnSocket(SSLSocket socket) {
    // don't allow old versions of SSL
    socket.setEnabledProtocols(new String[] {"TLSv1"});
    socket.setWantClientAuth(false);
    socket.setNeedClientAuth(false);
    return socket;
  }

  /*
   * (non-Jsdoc)
   *
   * @see javax.net.ssl.SSLSocketFactory#createSocket(java.net.InetAddress, int, java.net.InetAddress, int)
   */
  @Override
  public SSLSocket createSocket(InetAddress _address, int _port, InetAddress _clientAddress, int _clientPort) throws IOException {
    return setOptionsOnSocket((SSLSocket) getSSLContext().getSocketFactory().createSocket(_address, _port, _clientAddress, _clientPort));
  }

  /*
   * (non-Jsdoc)
   *
   * @see javax.net.ssl.SSLSocketFactory#createSocket(java.lang.String, int, java.net.InetAddress, int)
   */
  @Override
  public SSLSocket createSocket(String _host, int _port, InetAddress _clientAddress, int _clientPort) throws IOException, UnknownHostException {
    return setOptionsOnSocket((SSLSocket) getSSLContext().getSocketFactory().createSocket(_host, _port, _clientAddress, _clientPort));
  }

  /*
   * (non-Jsdoc)
   *
   * @see javax.net.ssl.SSLSocketFactory#createSocket(java.net.InetAddress, int)
   */
  @Override
  public SSLSocket createSocket(InetAddress _address, int _port) throws IOException {
    return setOptionsOnSocket((SSLSocket) getSSLContext().getSocketFactory().createSocket(_address, _port));
  }

  /*
   * (non-Jsdoc)
   *
   * @see javax.net.ssl.SSLSocketFactory#createSocket(java.lang.String, int)
   */
  @Override
  public SSLSocket createSocket(String _host, int _port) throws IOException, UnknownHostException {
    return setOptionsOnSocket((SSLSocket) getSSLContext().getSocketFactory().createSocket(_host, _port));
  }

  /*
   * (non-Jsdoc)
   *
   * @see javax.net.ssl.SSLSocketFactory#createSocket(java.net.Socket, java.lang.String, int, boolean)
   */
  @Override
  public SSLSocket createSocket(Socket _socket, String _host, int _port, boolean _autoClose) throws IOException {
    return setOptionsOnSocket((SSLSocket)getSSLContext().getSocketFactory().createSocket(_socket, _host, _port, _autoClose));
  }


  /*
   * (non-Jsdoc)
   *
   * @see javax.net.ssl.SSLSocketFactory#getDefaultCipherSuites()
   */
  @Override
  public String[] getDefaultCipherSuites() {
    return getSSLContext().getDefaultSSLParameters().getCipherSuites();
  }


  /*
   * (non-Jsdoc)
   *
   * @see javax.net.ssl.SSLSocketFactory#getSupportedCipherSuites()
   */
  @Override
  public String[] getSupportedCipherSuites() {
    return getSSLContext().getSupportedSSLParameters().getCipherSuites();
  }



  /*
   * (non-Jsdoc)
   *
   * @see javax.net.SocketFactory#createSocket()
   */
  @Override
  public SSLSocket createSocket() throws IOException {
    return setOptionsOnSocket((SSLSocket)getSSLContext().getSocketFactory().createSocket());
  }

}
