package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBoolean;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsSslNoAuthSocketFactory;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsProperties;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

import javax.crypto.Cipher;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSSLSecurityProvider extends Provider implements AcsConstants
{
  private static final long serialVersionUID = 1L;
 
  private static Provider m_wrappedSSLProvider = null;
  private static Provider m_wrappedTLSProvider = null;
  private static X509TrustManager m_jreTrustMgr = null;
  public static boolean   m_isFIPSProviderExplicitlyInitialized = false;
  public static AcsBoolean m_isFIPSOn = AcsBoolean.MAYBE;
  public static AcsBoolean m_isFIPSCapable = AcsBoolean.MAYBE;
  /**
   * Decided once at class load. The lower-casing uses a fixed locale so that the "ibm" match does
   * not depend on the default locale.
   */
  private static final boolean m_isIbmVm = ManagementFactory.getRuntimeMXBean().getVmVendor().toLowerCase(LOC_US).contains("ibm");
  /**
   * Both are written by getTlsContext each time a TLS context is built, and they stay null until
   * then.
   */
  private static String g_lastTLSProto = null;
  private static List<String> g_lastTLSProtoSearchList = null;

  static {
    try {
      // The static initializer runs before any instance of this provider exists, so these lookups
      // resolve to the platform's providers and never to this class's own services.
      m_wrappedSSLProvider = SSLContext.getInstance("SSL").getProvider();
      m_wrappedTLSProvider = SSLContext.getInstance("TLS").getProvider();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      // On failure both wrapped providers stay null.
      AcsLogUtil.logSevere(e);
    }

    Provider fipsProvider = null;
    // if FIPS is turned on, try to put in FIPS provider
    if(AcsGlobalConfig.getGlobalConfig().isFIPSRequested()) {
      fipsProvider = getFIPSProvider();
    }
    
    // try to use FIPS provider
    if(null == fipsProvider) {
      // no FIPS provider... just use the default
      AcsLogUtil.logFine("FIPs provider not found or not used. Using "+m_wrappedTLSProvider+" and "+m_wrappedSSLProvider);
      m_isFIPSProviderExplicitlyInitialized = false;
    }else {
      AcsLogUtil.logFine("Using FIPs provider: "+fipsProvider);
      // Add the provider, then use it for both SSL and TLS
      Security.addProvider(fipsProvider);
      m_wrappedSSLProvider = m_wrappedTLSProvider = fipsProvider;
      m_isFIPSProviderExplicitlyInitialized = true;
    }
    
    X509TrustManager trustMgr = null;
    try {
      // The trust manager algorithm depends on isFIPS(), which caches its answer on the first
      // call. This lookup must therefore stay after m_isFIPSProviderExplicitlyInitialized is set
      // above; if moved earlier, it would fix FIPS as off for good.
      final TrustManagerFactory defaultTMF = TrustManagerFactory.getInstance( getTrustManagerAlgorithm() );
      // A null key store makes the factory load the JRE's default trusted CAs. This manager is the
      // second-chance check used in checkJRETrust.
      defaultTMF.init((KeyStore) null);
      final TrustManager tmMain = defaultTMF.getTrustManagers()[0];

      trustMgr = (X509TrustManager) tmMain;
    } catch (Exception e) {
      // Any failure leaves m_jreTrustMgr null, and checkJRETrust then rejects every chain that the
      // ACS key store does not accept.
      AcsLogUtil.logFine(e);
    }
    m_jreTrustMgr = trustMgr;
  }

  // preload the FIPS provider if it is available and return it or else return null
  private static Provider getFIPSProvider() {
    // this will be filled in with a temp reference if necessary
    Provider fipsProvider = null;
    AcsLogUtil.logFine("Trying to init FIPs provider");

    // When m_isIbmVm is set, switch JSSE2 into FIPS mode and install the FIPS JCE provider
    // in first position. Otherwise see whether the existing SunJSSE runs in FIPS mode.
    try {
      // Loading by reflection keeps this class usable on VMs without the FIPS JCE class; if that
      // class is missing, the exception is logged and the SunJSSE check below runs. Position 1
      // puts the FIPS JCE provider ahead of all others. On success, the existing TLS provider is
      // returned.
      if(m_isIbmVm) {
        System.setProperty("com.ibm.jsse2.JSSEFIPS","true");
        Security.insertProviderAt(
    	    (Provider)Class.forName("com.ibm.crypto.fips.provider.IBMJCEFIPS").newInstance(),1);
        fipsProvider = m_wrappedTLSProvider;
      }
    }catch(Exception e) {
      AcsLogUtil.logSevere(e);
    }

    // If the above didn't work, just check if the existing SunJSSE
    // is capable of FIPS
    if(null == fipsProvider && isProviderSunJSSEWithFIPS(m_wrappedTLSProvider)) {
      fipsProvider = m_wrappedTLSProvider;
    }
    AcsLogUtil.logFine("FIPS provider found: "+fipsProvider);
    return fipsProvider;
  }

  private static boolean isProviderSunJSSEWithFIPS(Provider p) {
    boolean result = false;

    // The reflective isFIPS() probe must report true before the class check matters; any failure
    // in it counts as false.
    if(callMagicFIPSCheckMethod()) {
      try {
        // isAssignableFrom lets subclasses of SunJSSE count too. A null provider ends in the catch
        // and gives false.
        result = Class.forName("sun.security.ssl.SunJSSE").isAssignableFrom(p.getClass());
      }catch(Exception e) {
        AcsLogUtil.logFine(e);
      }
    }
    return result;
  }

  private static boolean callMagicFIPSCheckMethod() {
    boolean result = false;
    try {
      // look for the static method
       result = ((Boolean)Class.forName("com.sun.net.ssl.internal.ssl.Provider").getMethod("isFIPS").invoke(null)).booleanValue();
      AcsLogUtil.logFine("fips check complete. Result="+result);
    }catch(Exception e) {
      // this is expected
      AcsLogUtil.logFine(e);
    }
    return result;
  }
  
  public static String getLastTLSProto()
  {
    return g_lastTLSProto; 
  }

  public static List<String> getLastTLSProtoSearchList()
  {
    return g_lastTLSProtoSearchList; 
  }

  // convenience function
  protected static boolean isFIPS() {
    // The answer is fixed on the first call and is not recomputed if
    // m_isFIPSProviderExplicitlyInitialized changes later.
    if(AcsBoolean.MAYBE == m_isFIPSOn) {
      m_isFIPSOn = AcsBoolean.valueOf(m_isFIPSProviderExplicitlyInitialized);
    }
    return m_isFIPSOn.toBool();
  }
  
  // convenience function for Base
  protected static synchronized boolean isFIPSCapable() {
    // When no FIPS provider was chosen at class load, this calls getFIPSProvider again with the
    // same side effects: with m_isIbmVm set, it sets the JSSE2 FIPS property and inserts the FIPS
    // JCE provider. It only records capability; the wrapped providers are not changed.
    if(AcsBoolean.MAYBE == m_isFIPSCapable) {
      if(m_isFIPSProviderExplicitlyInitialized) {
        // a FIPS provider is already in use
        m_isFIPSCapable = AcsBoolean.TRUE;
      }else {
        // go find one
        m_isFIPSCapable = AcsBoolean.valueOf(null != getFIPSProvider());
      }
    }
    return m_isFIPSCapable.toBool();
  }
  
  protected static X509TrustManager getNewX509TrustManager()
  {
    return new X509TrustManager()
    {
      public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

     public X509Certificate[] getAcceptedIssuers()
     {
        // We really don't hold any certificates, so always return empty array
        return new java.security.cert.X509Certificate[0];
      }

      public void checkServerTrusted(X509Certificate[] chain, String sAuthType) throws CertificateException 
      {   
        checkTrust(chain, sAuthType, true);
      }

      public void checkClientTrusted(X509Certificate[] chain, String sAuthType) throws CertificateException 
      {
        checkTrust(chain, sAuthType, false);
      }
      // Trust is checked in three stages: each key length against the JCE policy limit, then the
      // ACS CA key store, then the JRE default trust store. The chain passes at the first store
      // that accepts it.
      private void checkTrust(X509Certificate[] chain, String sAuthType, boolean b) throws CertificateException
      {
        Exception exception = null;

        // First lets make sure that the length checks out
        for(X509Certificate x : chain) {
          try {
            // Every certificate is checked, not only the leaf. Under a policy allowing, say, 2048
            // bits, a 4096-bit key is rejected here before any store is consulted. An unlimited
            // policy returns Integer.MAX_VALUE, so nothing is rejected. An empty chain skips this
            // loop.
            int maxKeyLength = Cipher.getMaxAllowedKeyLength(x.getPublicKey().getAlgorithm());
            int keyLen = AcsSSLUtils.getKeyLength(x);
            if(keyLen > maxKeyLength) {
              CertificateException e = new CertificateException(
                  new AcsException(new AcsMessage(
                      AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                      AcsMriKeys_acsmsg.MSG_SSL_KEYLEN_DISALLOWED,
                      ""+keyLen,
                      ""+maxKeyLength)));
              throw e;
            }
          }catch(NoSuchAlgorithmException e) {
            // an unknown key algorithm is not fatal, so it is only logged
            AcsLogUtil.logWarning(e);
          }
        }
        
        /*
          Any failure while setting up the trust manager factory over the ACS CA key store
          is reported as an ACS certificate exception.
         */
          TrustManagerFactory tmf = null;
          try {
            // The factory is rebuilt on every check, so it uses whatever getCaKeyStoreInstance
            // returns at that moment.
            tmf = TrustManagerFactory.getInstance( getTrustManagerAlgorithm() );
            tmf.init( AcsSSLUtils.getCaKeyStoreInstance() );
          }catch(Exception e) {
            throw new AcsCertificateException(chain, sAuthType, e);
          }
          // Try each X509 trust manager in turn; the first one that accepts the chain wins.
          for (TrustManager tm : tmf.getTrustManagers())
          {
            // Non-X509 managers are skipped. If none is X509, there is no earlier failure, and a
            // plain RuntimeException is passed on so that checkJRETrust reports the JRE manager's
            // own error.
            if( tm instanceof X509TrustManager ) {

              try {
                if(b) {
                  ((X509TrustManager)tm).checkServerTrusted(chain, sAuthType);
                }else {
                  ((X509TrustManager)tm).checkClientTrusted(chain, sAuthType);
                }
                return;
              }catch(Exception e) {
                AcsLogUtil.logFine(e);
                // Only the last failure is kept. It is reported if the JRE store also rejects the
                // chain, unless it is itself a RuntimeException.
                exception = e;
              }
            }
          }
          // check the jre Trust Mgr
          checkJRETrust(chain, sAuthType, b, (null == exception)?new RuntimeException():exception);

      } // private void checkTrust(...)
    }; // return new X509TrustManager()
  }
  
  /**
   * This method checks the JRE's default trusted CA's. If the chain fails for all the ACS
   * trusted CA's it will reach this check and try again using the default trust manager.
   * 
   * @param chain the certificate chain to check
   * @param sAuthType the authentication type
   * @param b true to check as a server chain, false to check as a client chain
   * @param exception the failure from the earlier checks
   * @throws AcsCertificateException if the chain is not trusted
   */  
  protected static void checkJRETrust(X509Certificate[] chain, String sAuthType, boolean b, Exception exception) throws AcsCertificateException {
    // check the jre Trust Mgr
    if(null == m_jreTrustMgr) {
      // none to use, just throw the exception already caught
      throw new AcsCertificateException(chain, sAuthType, exception);
    }
    try {
      if(b) {
        // Second chance using the JRE's default CAs for chains that no ACS-trusted CA accepts.
        m_jreTrustMgr.checkServerTrusted(chain, sAuthType);
      }else {
        m_jreTrustMgr.checkClientTrusted(chain, sAuthType);
      }
    }catch(Exception e) {
      AcsLogUtil.logFine(e);
      // if the earlier exception is a runtime exception, report this failure instead,
      // otherwise report the earlier certificate problem
      throw new AcsCertificateException(chain, sAuthType, (exception instanceof RuntimeException)?e:exception);
    }    
  }

  protected static String getTrustManagerAlgorithm() {
    final String defaultTrustManagerAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
    // This call caches the FIPS state if nothing has asked before.
    if (m_isIbmVm && isFIPS()) {
      return "IbmX509"; // the FIPS-mode JSSE2 provider needs IbmX509
    }else if(isFIPS()) {
      // try to find one that can take this
      String trustMgrAlgorithms[] = {
         "SunX509", "X509", "PKIX"
      };
      for(String s : trustMgrAlgorithms) {
        try {
          // getInstance is only a probe for availability; the factory itself is discarded.
          TrustManagerFactory.getInstance(s);
          // this will be the first one in the list.
          return s;
        }catch(NoSuchAlgorithmException e) {
          // fine, try the next one
        }
      }
      // none available, fall back to the default
      return defaultTrustManagerAlgorithm;
    } else { // normal
      return defaultTrustManagerAlgorithm;
    }
    
  }

  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public class SSLContextS extends SSLContextSpi  {
    final private SSLContext m_wrappedSSL;
    private volatile boolean m_hasBeenInitted = false;

    public SSLContextS() throws NoSuchAlgorithmException {
    	m_wrappedSSL = getSslContext();
      AcsLogUtil.logFine("Constructed SSL context");
    }
    
    protected synchronized SSLEngine engineCreateSSLEngine() {
      initIfNeeded();
      return m_wrappedSSL.createSSLEngine();
    }
    
    protected synchronized SSLEngine engineCreateSSLEngine(String host, int port) {
      initIfNeeded();
      return m_wrappedSSL.createSSLEngine(host, port);
    }
    
    protected synchronized SSLSessionContext engineGetClientSessionContext() {
      initIfNeeded();
      return m_wrappedSSL.getClientSessionContext();
    }

    protected synchronized SSLSessionContext engineGetServerSessionContext() {
      initIfNeeded();
      return m_wrappedSSL.getServerSessionContext();
    }
    
    protected synchronized SSLServerSocketFactory engineGetServerSocketFactory() {
      initIfNeeded();
      return m_wrappedSSL.getServerSocketFactory();
    }
    
    protected synchronized SSLSocketFactory engineGetSocketFactory() {
      initIfNeeded();
      // Only socket factories get the per-socket FIPS check; engines and server socket factories
      // are returned without it.
      return new FIPSVerifyingSSLSocketFactory(
          m_wrappedSSL.getSocketFactory());
    }
    
    protected synchronized void engineInit(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom secureRandom)
        throws KeyManagementException {
      // Caller trust managers are kept only when isLegitTrustManagerArray accepts them; otherwise
      // the chain check from getNewX509TrustManager is used. Key managers and the random source
      // pass through unchanged.
      m_wrappedSSL.init(keyManagers, isLegitTrustManagerArray(trustManagers)?trustManagers:new X509TrustManager[] { getNewX509TrustManager() }, secureRandom);
      // Set only after init returns, so a failed init leaves the context to be tried again on the
      // next call.
      m_hasBeenInitted = true;
    }
    
    private SSLContext getSslContext() throws NoSuchAlgorithmException {
      // Take the spi of the wrapped provider's SSL service and wrap it in a DummySSLContext
      final Service wrappedService = m_wrappedSSLProvider.getService("SSLContext", "SSL");
      SSLContextSpi wrappedSpi = (SSLContextSpi) wrappedService.newInstance(null);
      // The resulting context reports m_wrappedTLSProvider as its provider, even though the spi
      // came from the SSL provider.
      return new DummySSLContext(wrappedSpi, m_wrappedTLSProvider, "SSL");
    }

    private synchronized void initIfNeeded() {
      if(!m_hasBeenInitted) {
        // Implicit init uses no key managers, this class's trust manager and the default random
        // source. A failure is only logged, and the wrapped context stays uninitialized, so the
        // call that follows throws IllegalStateException.
        AcsLogUtil.logFine("Implicitly initializing SSL context");
        try {
          engineInit(null, null, null);
        }catch (KeyManagementException e) {
          AcsLogUtil.logSevere(e);
        }
      }
    }
  }
  
  // SSLContext's constructor is protected, so a subclass is needed to build one
  // around an existing spi
  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  static class DummySSLContext extends SSLContext {
    public DummySSLContext(SSLContextSpi contextSpi, Provider provider, String protocol) {
      super(contextSpi,provider,protocol);
    }
  }

  // Orders protocol names starting with "SSL_" first, then the rest in descending order
  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  private static class TlsProtoComparator implements Comparator<String> {
    public int compare(String first, String second) {
      boolean firstIsSsl = first.startsWith("SSL_");
      boolean secondIsSsl = second.startsWith("SSL_");
      if (firstIsSsl && !secondIsSsl) {
        return -1;
      }
      if (!firstIsSsl && secondIsSsl) {
        return 1;
      }
      // Reverse natural order, so "TLSv1.2" sorts before "TLSv1.1" and before "TLSv1", which is
      // its prefix. Names starting with "SSL_" are ordered the same way among themselves.
      int result = first.compareTo(second);
      if (result == 0) {
        return 0;
      }
      if (result < 0) {
        return 1;
      }
      return -1;
    }
  }

  // Collects the TLS variants offered as SSLContext services by the wrapped TLS provider
  public static List<String> getAutoDetectedTLSProtos() {
    List<String> protos = new LinkedList<String>();
    for (Service service : m_wrappedTLSProvider.getServices()) {
      String type = service.getType();
      String algorithm = service.getAlgorithm();
      // Only SSLContext services whose algorithm contains "TLS" count, such as "TLS" or "TLSv1.2";
      // "SSL" and "Default" are skipped.
      if (!type.equals(SSLContext.class.getSimpleName()) || !algorithm.contains("TLS")) {
        continue;
      }
      protos.add(algorithm);
    }
    // With the provider-order property set, protocols keep the order in which getServices returned
    // them.
    if (!AcsProperties.getProperties().isTLSProviderOrder()) {
      Collections.sort(protos, new TlsProtoComparator());
    }
    return protos;
  }
  
  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public class TLSContextS extends SSLContextSpi {
    final private SSLContext m_wrappedTLS;
    /**
     * Field initializers run before the constructor body, so both protocol arrays are ready when
     * getTlsContext runs. The provider's services are read again for every new context.
     */
    final private String m_protosToTryWithV2[] = getAutoDetectedTLSProtos().toArray(new String[0]);
    
    /** The protocols tried when FIPS is on: plain TLS only. */
    final private String []m_protosToTryWithoutV2 = { "TLS" };
    private volatile boolean m_hasBeenInitted = false;
    
    public TLSContextS() throws NoSuchAlgorithmException {
      m_wrappedTLS = getTlsContext();
    }
    
    /**
     * Returns a DummySSLContext around the first protocol in the search list that the
     * wrapped TLS provider supports.
     * @return the wrapped TLS context
     * @throws NoSuchAlgorithmException if none of the protocols is supported
     */
    private SSLContext getTlsContext() throws NoSuchAlgorithmException 
    {
      DummySSLContext sslContext = null;

      // Prepare the list of protos to try. 
      
      // FIPS requires that the "TLS" proto be specified.
      String[] protosToTry = (isFIPS()) ? m_protosToTryWithoutV2 : m_protosToTryWithV2;
            
      LinkedList<String> listOfProtosToTry = new LinkedList<String>();
      listOfProtosToTry.addAll(Arrays.asList(protosToTry));
      String tlsProtoListProperty = AcsProperties.getProperties().getTLSProtocolList();
      
      // If the user specified a list of proto to try, prepend it to the list 
      if (AcsStringUtil.isValidNonEmptyString(tlsProtoListProperty))
      {
        // The separator is a comma plus any following whitespace, so "TLSv1.2, TLSv1" gives
        // "TLSv1.2" and "TLSv1". Whitespace before a comma is removed by the trim below.
        List<String> listFromProperty = Arrays.asList(tlsProtoListProperty.split(",[\\s]*"));

        // A "-" entry drops the default protocols, leaving only the listed ones
        if (listFromProperty.contains("-"))
          listOfProtosToTry.clear();

        // Reversing and then adding each entry to the front keeps the property's order ahead of
        // the defaults: [a, b] becomes [a, b, defaults...]. A "-" entry itself stays in the search
        // list. Duplicates are not removed, which is harmless because the search stops at the
        // first hit.
        Collections.reverse(listFromProperty);
        for (String proto : listFromProperty)
          listOfProtosToTry.addFirst(proto.trim());
      }

      // Published before the search, so callers can see which list was tried even when no protocol
      // is found. In that case g_lastTLSProto keeps its earlier value.
      g_lastTLSProtoSearchList = listOfProtosToTry;
      AcsLogUtil.logFine("Searching for one of these protocols: " + listOfProtosToTry);
      
      SSLContextSpi implementation = null;
      String foundProto = null;
      for (String proto : listOfProtosToTry)
      {
        try
        {
          // A protocol the provider does not offer yields no service and is skipped. A
          // NoSuchAlgorithmException from newInstance is skipped the same way below.
          Service service = m_wrappedTLSProvider.getService("SSLContext", proto);
          if(null == service) {
            continue;
          }
          implementation = (SSLContextSpi) service.newInstance(null);
          sslContext = new DummySSLContext(implementation, m_wrappedTLSProvider, proto);
          foundProto = proto;
          g_lastTLSProto = foundProto;
          // success
          AcsLogUtil.logFine("Constructed TLS context with protocol: "+proto);
          break;
        }
        catch (NoSuchAlgorithmException e)
        { /* Not supported... keep trying */ }
      }

      // If nothing was found, throw exception
      if (null == sslContext)
        throw new NoSuchAlgorithmException("TLS");

      return sslContext;
    }

    protected synchronized SSLEngine engineCreateSSLEngine() {
      initIfNeeded();
      return m_wrappedTLS.createSSLEngine();
    }
    
    protected synchronized SSLEngine engineCreateSSLEngine(String host, int port) {
      initIfNeeded();
      return m_wrappedTLS.createSSLEngine(host, port);
    }
    
    protected synchronized SSLSessionContext engineGetClientSessionContext() {
      initIfNeeded();
      return m_wrappedTLS.getClientSessionContext();
    }

    protected synchronized SSLSessionContext engineGetServerSessionContext() {
      initIfNeeded();
      return m_wrappedTLS.getServerSessionContext();
    }
    
    protected synchronized SSLServerSocketFactory engineGetServerSocketFactory() {
      initIfNeeded();
      return m_wrappedTLS.getServerSocketFactory();
    }
    
    protected synchronized SSLSocketFactory engineGetSocketFactory() {
      initIfNeeded();
      return new FIPSVerifyingSSLSocketFactory(
          m_wrappedTLS.getSocketFactory());
    }
    
    private synchronized void initIfNeeded() {
      if(!m_hasBeenInitted) {
        AcsLogUtil.logFine("Implicitly initializing TLS context");
        try {
          // Same defaults and failure handling as the SSL context's implicit init.
          engineInit(null, null, null);
        }catch (KeyManagementException e) {
          AcsLogUtil.logSevere(e);
        }
      }
    }
    
    protected synchronized void engineInit(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom secureRandom)
    throws KeyManagementException {
      // Same trust manager rule as SSLContextS.engineInit; the flag is set only after init
      // returns.
      m_wrappedTLS.init(keyManagers, isLegitTrustManagerArray(trustManagers)?trustManagers:new X509TrustManager[] { getNewX509TrustManager() }, secureRandom);
      m_hasBeenInitted = true;
    }
  }

  /**
   * Only the first element decides. An array whose first entry is the no-auth trust manager is
   * passed through whole; a null, empty or any other array is replaced.
   */
  private static boolean isLegitTrustManagerArray(TrustManager[] trustManager) {
    if(null == trustManager) {
      return false;
    }
    if(0 >= trustManager.length) {
      return false;
    }
    if(!(trustManager[0] instanceof AcsSslNoAuthSocketFactory.AcsNoAuthTrustManager)) {
      // Only the no-auth trust manager is taken from callers; anything else
      // is replaced by our own trust manager
      return false;
    }
    return true;
  }
  
  public AcsSSLSecurityProvider() {
    super("ACS SSL Provider",1.0,"ACS SSL Provider");
    super.putService(new ProviderServiceSSL(this));
    super.putService(new ProviderServiceTLS(this));
    super.putService(new ProviderServiceDefault(this));
  }

  public synchronized Service getService(String type, String algorithm) {
    return super.getService(type, algorithm);
  }
  
  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public class ProviderServiceSSL extends Service {
    public ProviderServiceSSL(Provider p) { 
      // newInstance is overridden because SSLContextS is an inner class that needs an enclosing
      // provider instance. The class name given here is never used to build it reflectively.
      super(p, "SSLContext", "SSL", SSLContextS.class.getName(), new LinkedList<String>(), new Hashtable<String, String>(0));
    }
    public Object newInstance(Object o) throws NoSuchAlgorithmException {
      return new SSLContextS();
    }
  }

  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public class ProviderServiceTLS extends Service {
    public ProviderServiceTLS(Provider p) { 
      // As above, newInstance builds the inner TLSContextS directly.
      super(p, "SSLContext", "TLS", TLSContextS.class.getName(), new LinkedList<String>(), new Hashtable<String, String>(0));
    }
    public Object newInstance(Object o) throws NoSuchAlgorithmException {
      return new TLSContextS();
    }
  }
  
  /**
   * Registers the TLS context as this provider's "Default" SSLContext.
   */
  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public class ProviderServiceDefault extends Service {
    public ProviderServiceDefault(Provider p) { 
      // "Default" is served by the same TLS context class as "TLS".
      super(p, "SSLContext", "Default", TLSContextS.class.getName(), new LinkedList<String>(), new Hashtable<String, String>(0));
    }
    public Object newInstance(Object o) throws NoSuchAlgorithmException {
      return new TLSContextS();
    }
  }
  
  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  private static class AcsFIPSNotAvailableException extends AcsException
  {
    private static final long serialVersionUID = 1L;

    public AcsFIPSNotAvailableException() {
      super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE));
    }
  }
  
  /**
   * Applies only when FIPS was requested. The failure is wrapped in an IOException so it fits the
   * createSocket signatures.
   */
  private static void verifyFIPS() throws IOException {
    if(AcsGlobalConfig.getGlobalConfig().isFIPSRequested()) {
      if(!AcsSSLSecurityProvider.isFIPS()) {
        throw new IOException(new AcsFIPSNotAvailableException());
      }
    }
  }

  /** 
   * This proxy class verifies that FIPS is available when it was requested before
   * each socket is created; all work is handed off to the delegate.
   */
  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  private static class FIPSVerifyingSSLSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory m_wrapped;
    private FIPSVerifyingSSLSocketFactory(SSLSocketFactory wrapped) {
      m_wrapped = wrapped;
    }
    /**
     * Returns a socket layered over an existing socket connected to the
     * named host, at the given port.
     *
     * @param s the existing socket
     * @param host the server host
     * @param port the target port
     * @param autoClose close the underlying socket when this socket is closed
     */
    public Socket createSocket(Socket s, String host, int port,
                               boolean autoClose) throws IOException {
      // Checked before delegating, so no socket is created when FIPS is required but unavailable.
      // The existing socket s is left as it is.
      verifyFIPS();
      return m_wrapped.createSocket(s, host, port, autoClose);
    }
    /**
     * Returns the cipher suites of the delegate which are enabled by default.
     *
     * @return array of the cipher suites enabled by default
     * @see #getSupportedCipherSuites()
     */
    public String[] getDefaultCipherSuites() {
      return m_wrapped.getDefaultCipherSuites();
    }
    /**
     * Returns the names of the cipher suites of the delegate which could be enabled.
     *
     * @return an array of cipher suite names
     * @see #getDefaultCipherSuites()
     */
    public String[] getSupportedCipherSuites() {
      return m_wrapped.getSupportedCipherSuites();
    }
    /**
     * Creates a socket and connects it to the named host at the given port.
     *
     * @param host the server host name
     * @param port the server port
     */
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
      verifyFIPS();
      return m_wrapped.createSocket(host, port);
    }
    /**
     * Creates a socket and connects it to the given address at the given port.
     *
     * @param address the server's host
     * @param port its port
     */
    public Socket createSocket(InetAddress address, int port)
        throws IOException {
      verifyFIPS();
      return m_wrapped.createSocket(address, port);
    }
    /**
     * Creates a socket and connects it to the specified port on the specified
     * host.
     *
     * @param host the server host name
     * @param port the server port
     * @param clientAddress the client address
     * @param clientPort the client port
     */
    public Socket createSocket(String host, int port, InetAddress clientAddress,
                               int clientPort) throws IOException, UnknownHostException {
      verifyFIPS();
      return m_wrapped.createSocket(host, port, clientAddress, clientPort);
    }
    
    /**
     * Creates a socket and connects it to the specified port number at
     * the specified address.
     *
     * @param address the server's host
     * @param port its port
     * @param clientAddress the client address
     * @param clientPort the client's port
     */
    public Socket createSocket(InetAddress address, int port,
                               InetAddress clientAddress, int clientPort) throws IOException {
      verifyFIPS();
      return m_wrapped.createSocket(address, port, clientAddress, clientPort);
    }

    /**
     * Creates an unconnected socket.
     */
    public Socket createSocket() throws IOException {
      verifyFIPS();
      return m_wrapped.createSocket();
    }
  }

}
