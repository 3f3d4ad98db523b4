package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.spi.AcsSpiLayer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public final class AcsPortMapper implements AcsConstants
{
  /**
   * Enumeration for the lookup mode. This specifies where port lookup will take place
   */
  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public static enum LookupMode
  {
    /**
     * Constant <b>LOCAL</b> specifies that no PORTMAPPER should be used but the hard-coded port should be provided
     */
    LOCAL,
    /**
     * Constant <b>REMOTE_LOCAL_FALLBACK</b> specifies that if PORTMAPPER cannot be used, use the hard-coded port
     */
    REMOTE_LOCAL_FALLBACK,
    /**
     * Constant <b>REMOTE_NO_LOCAL_FALLBACK</b> specifies that if PORTMAPPER cannot be used, no port should be provided
     */
    REMOTE_NO_LOCAL_FALLBACK
  }

  /**
   * Enumeration for each supported service that will have a port assigned
   */
  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public static enum AcsPort
  {
    /**
     * Constant <b>MAPPER</b> is the port mapper
     */
    MAPPER("", "", 449, 449), //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Constant <b>DST</b> uses the service names as-opconsole / as-opconsole-s
     */
    DST("as-opconsole", "as-opconsole-s", 2300, 2323), //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Constant <b>STS</b> uses the service names as-sts / as-sts-s
     */
    STS("as-sts", "as-sts-s", 3001, 3002), //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Constant <b>HMC</b> always uses its well-known port numbers
     */
    HMC("", "", 2300, 2301); //$NON-NLS-1$ //$NON-NLS-2$

    private final String m_portName;
    private final String m_sslportName;
    private final int m_port;
    private final int m_sslport;

    /**
     * Constructor.
     *
     * @param portName Non-secure port name
     * @param sslportName Secure port name
     * @param port Non-secure port number
     * @param sslport Secure port number
     */
    private AcsPort(String portName, String sslportName, int port, int sslport)
    {
      m_portName = portName;
      m_sslportName = sslportName;
      m_port = port;
      m_sslport = sslport;
    }

    /**
     * Get the port name for this AcsPort instance.
     *
     * @param secure -- Specifies secure (true) or non-secure (false)
     *
     * @return String containing the port name
     */
    public final String getPortName(boolean secure)
    {
      return secure ? m_sslportName : m_portName;
    }

    /**
     * Get the well-known port number for this AcsPort instance.
     *
     * @param secure -- Specifies secure (true) or non-secure (false)
     *
     * @return Integer containing the port number
     */
    public final int getWellKnownPort(boolean secure)
    {
      return secure ? m_sslport : m_port;
    }

    /**
     * Indicate if the port for this AcsPort instance should be derived from the standard well-known port
     * number or a service
     *
     * @param secure -- Specifies secure (true) or non-secure (false)
     *
     * @return boolean true/false
     */
    final boolean useWellKnownPortNumber(boolean secure)
    {
      return 0 == getPortName(secure).length();
    }

    /**
     * Get the port for this AcsPort instance.
     *
     * @param secure -- Specifies secure (true) or non-secure (false)
     *
     * @return Integer containing the port, -1 if it must be looked up by service name
     */
    public final int getPort(boolean secure)
    {
      return useWellKnownPortNumber(secure) ? getWellKnownPort(secure) : -1;
    }
  };

  /* hold a cache of lookups so same lookups need not be repeated */
  private static final AcsDblKeyHashMap<String, String, Integer> m_cachedPorts =
      new AcsDblKeyHashMap<String, String, Integer>();

  /**
   * CONSTANT: to represent the port for a service that is unknown, provided so that callers do not need to have
   * intimate knowledge of this
   */
  public static final int PORT_UNKNOWN = -1; // $NON-NLS-0$

  // The length of the portmapper response: a result char followed by a four byte port number
  private final static int PORTMAPPER_RESPONSE_LENGTH = 5;

  /** Fallback table of well-known service names to their port numbers. */
  private final static Map<String,Integer> m_hardcodeTable; // $NON-NLS-0$
  
  /** Service names with fixed ports, checked before any lookup takes place. */
  private final static Map<String, Integer> m_specialCases;

  static {
      m_hardcodeTable = new HashMap<String, Integer>(30);
      m_hardcodeTable.put("as-central", 8470); // $NON-NLS-0$
      m_hardcodeTable.put("as-database", 8471); // $NON-NLS-0$
      m_hardcodeTable.put("as-dtaq", 8472); // $NON-NLS-0$
      m_hardcodeTable.put("as-file", 8473); // $NON-NLS-0$
      m_hardcodeTable.put("as-netprt", 8474); // $NON-NLS-0$
      m_hardcodeTable.put("as-rmtcmd", 8475); // $NON-NLS-0$
      m_hardcodeTable.put("as-signon", 8476); // $NON-NLS-0$
      m_hardcodeTable.put("as-servermap", AcsPort.MAPPER.getWellKnownPort(false)); // $NON-NLS-0$
      m_hardcodeTable.put("drda", 446); // $NON-NLS-0$
      m_hardcodeTable.put("as-admin-http", 2001); // $NON-NLS-0$
      m_hardcodeTable.put("as-mtgctrlj", 5544); // $NON-NLS-0$
      m_hardcodeTable.put("as-mtgctrl", 5555); // $NON-NLS-0$
      m_hardcodeTable.put("telnet", 23); // $NON-NLS-0$
      m_hardcodeTable.put("as-edrsql", 4402); // $NON-NLS-0$
      m_hardcodeTable.put("as-central-s", 9470); // $NON-NLS-0$
      m_hardcodeTable.put("as-database-s", 9471); // $NON-NLS-0$
      m_hardcodeTable.put("as-dtaq-s", 9472); // $NON-NLS-0$
      m_hardcodeTable.put("as-file-s", 9473); // $NON-NLS-0$
      m_hardcodeTable.put("as-netprt-s", 9474); // $NON-NLS-0$
      m_hardcodeTable.put("as-rmtcmd-s", 9475); // $NON-NLS-0$
      m_hardcodeTable.put("as-signon-s", 9476); // $NON-NLS-0$
      m_hardcodeTable.put("ddm-ssl", 448); // $NON-NLS-0$
      m_hardcodeTable.put("as-admin-https", 2010); // $NON-NLS-0$
      m_hardcodeTable.put("as-mgtctrlj", 5544); // $NON-NLS-0$
      m_hardcodeTable.put("as-mgtctrl-ss", 5566); // $NON-NLS-0$
      m_hardcodeTable.put("as-mgtctrl-cs", 5577); // $NON-NLS-0$
      m_hardcodeTable.put("telnet-ssl", 992); // $NON-NLS-0$
      
      m_specialCases = new HashMap<String, Integer>(7);
  }
  
  private AcsPortMapper()
  {
  }

  /**
   * A simple hard code table to look up common table used for quick access, this is NOT reliable table and should
   * really be used only as a last resort!
   *
   * @param sServiceName - the name of the service to get.
   *
   * @return the port, -1 if not found
   */
  private static int getHardCodedPort(String sServiceName)
  {
    Integer iPort = m_hardcodeTable.get(sServiceName.toLowerCase(LOC_US));
    return (null == iPort) ? PORT_UNKNOWN : iPort.intValue();
  }

  /**
   * Simple implementation to lookup a port number for the service on a target system using the portmapper. This will
   * NOT start the portmapper if it is not running!
   *
   * @param eLookupMode - {@link AcsPortMapper.LookupMode}.
   * @param sTargetSystem - target system.
   * @param sService - Service name to lookup, may also be a port.
   *
   * @return The port to connect to or a negative number on error
   *
   * @see #LookupMode
   * @see #lookupPortLocally
   */
  public static int lookupPort(LookupMode eLookupMode, String sTargetSystem, String sService)
  {
    return lookupPort(eLookupMode, sTargetSystem, sService, 30000);
  }

  /**
   * Lookup a <code>sService</code> using <code>LookupMode.LOCAL</code>
   *
   * @param sService - Service name to lookup or the value of the port.
   *
   * @return the port to be used.
   *
   * @see #lookupPort(LookupMode, String, String)
   */
  public static int lookupPortLocally(String sService)
  {
    return lookupPort(LookupMode.LOCAL, null, sService);
  }

  /**
   * Simple implementation to lookup a port number for the service on a target system using the portmapper. This will
   * NOT start the portmapper if it is not running!
   *
   * @param eLookupMode - a <code>LookupMode</code>
   * @param sTargetSystem - target system.
   * @param sService - the service name, may also be a port.
   * @param iTimeOut - A connection timeout.
   *
   * @return The port to connect to or a negative number on error
   *
   * @see #LookupMode
   * @see #lookupPortLocally
   */
  public static int lookupPort(LookupMode eLookupMode, String sTargetSystem, String sService, int iTimeOut)
  {
    // look in our cache, to avoid constantly portmapper'ing
    Integer iCachedPort = m_cachedPorts.get(sTargetSystem, sService);
    if (null != iCachedPort)
    {
      return iCachedPort;
    }

    // not in our cache, lookup and see if we can be successful
    int iPort = lookupPortInternal(eLookupMode, sTargetSystem, sService.trim(), iTimeOut);
    // set value in cache
    if (iPort != PORT_UNKNOWN)
    {
      m_cachedPorts.put(sTargetSystem, sService, iPort);
    }

    return iPort;
  }

  private static int lookupPortInternal(LookupMode eLookupMode, String sTargetSystem, String sService, int iTimeout)
  {
    // if numeric, copy port
    try
    {
      return Integer.parseInt(sService);
    }
    catch (Exception e)
    {
      // not a pure numeric
    }

    // next look to see if it was special in the special cases
    Integer iValue = m_specialCases.get(sService);
    if (null != iValue)
    {
      return iValue;
    }

    switch (eLookupMode)
    {
      // never use the hardcoded fallback values
      case REMOTE_NO_LOCAL_FALLBACK:
        return lookupPortRemote(eLookupMode, sTargetSystem, sService, iTimeout);

      // use the fallback values if the remote lookup returns an unknown port
      case REMOTE_LOCAL_FALLBACK:
      {
        int iPort = lookupPortRemote(eLookupMode, sTargetSystem, sService, iTimeout);
        return (iPort != PORT_UNKNOWN) ? iPort : getHardCodedPort(sService);
      }
      default:
        break;
    }

    // if we are some other mode, do the fallback option last
    return getHardCodedPort(sService);
  }

  private static int lookupPortRemote(LookupMode eLookupMode, String sTargetSystem, String sService, int iTimeout)
  {
    if (!AcsStringUtil.isValidNonEmptyString(sService))
    {
      return PORT_UNKNOWN;
    }

    // create a socket
    Socket s = new Socket();

    // Socket creation for the portmapper.
    try
    {
      // use the socket portmapper port for querying the mapper
      AcsBaseUtilities.bindIfNeededAndConnect(s, new InetSocketAddress(sTargetSystem, AcsPort.MAPPER.getWellKnownPort(false)), iTimeout);

      // get an input and output stream to be able to send and receive data
      OutputStream out = s.getOutputStream();
      InputStream in = s.getInputStream();

      // build the request: the service name followed by a null terminator
      byte[] bytes = sService.getBytes("UTF-8"); // $NON-NLS-0$
      AcsByteBuffer request = new AcsByteBuffer(bytes.length + 1);
      request.put(bytes).put((byte)0x00).flip();

      // send request to portmapper
      out.write(request.array());
      out.flush();

      // we want to read up to 5 bytes, because that is all we will get
      byte[] bResponse = new byte[PORTMAPPER_RESPONSE_LENGTH];
      int len = 0;
      do
      {
        int read = in.read(bResponse, len, bResponse.length-len);
        if (read < 0)
        {
          // connection closed before the full response arrived
          return PORT_UNKNOWN;
        }
        len += read;
      } while (len < bResponse.length);

      if (bResponse[0] == '+') // a successful response will be indicated by '+' followed by a four byte port number
      {
        AcsSpiLayer.logFinest("Lookup appears to have been successful. Complete reply:\n%s", new AcsBaseUtilities.AcsFormatBytes(bResponse)); // $NON-NLS-0$

        AcsByteBuffer acsbuf = new AcsByteBuffer(bResponse);
        int port = acsbuf.skip(1).setBigEndian(true).getInt();
        AcsSpiLayer.logInfo("Lookup successful for service '%s' from host '%s' with lookup mode '%s'... port: %d", sService, sTargetSystem, eLookupMode, Integer.valueOf(port)); // $NON-NLS-0$
        return port;
      }
      
      return PORT_UNKNOWN;
    }
    catch (IOException e)
    {
      AcsSpiLayer.logWarning(e);
      return PORT_UNKNOWN;
    }
    finally
    {
      // always close the socket when done
      try
      {
        s.close();
      }
      catch (IOException ioe)
      {
        AcsSpiLayer.logWarning(ioe);
        // we tried to close, nothing else we can do
      }
    }
  }

  /**
   * Flush the internal cache of port used, causing subsequent requests to have to go out and portmapper.
   */
  public static void flushCache()
  {
    m_cachedPorts.clear();
  }
}
