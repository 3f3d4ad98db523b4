/*
 * Opens the host's web administration console in the desktop browser, and signs the user in first
 * when the console allows it. launchTo resolves the console port and scheme through getPortInfo,
 * checks that the port answers with verifyHttpsConnectivity, then asks isBypassSignonSupported
 * whether the clientauth page returns HTTP 200. When it does, getSessionID signs on over HTTP with
 * a shared Apache HttpClient and cookie store, takes the LtpaToken2 cookie from the store, and
 * sends the browser to the clientauth page carrying it; otherwise, or when those bypass steps
 * fail, the browser opens the plain console URL. Port, bypass support and cookie value are cached
 * per instance, and certificate errors are passed to processCAs, with the step retried when
 * certificates were added.
 */
package com.ibm.iaccess.base;

import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.l1c.L1CRequestListenerFrame;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsBoolean;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsPortMapper;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.beans.PropertyVetoException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Launches the browser to the system's web admin console, signing on automatically
 * when the host supports it.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsL1CLauncher implements AcsConstants
{
    // url paths
    private static final String CLIENT_COOKIE_AUTH_URI = "/ibm/console/clientauth.html";
	/**
	 * Fetched before signing on; any status other than HTTP 200 stops the sign-on.
	 */
	private static final String LOGIN_PAGE = "/ibm/console/login.do?action=secure";
	/**
	 * Receives the form POST carrying j_username and j_password; only a 302 reply counts as a
	 * successful sign-on.
	 */
	private static final String LOGIN_SECURITY_CHECK = "/ibm/console/j_security_check";

    // service names
    private static final String SVC_AS_NAV_HTTPS = "as-nav-https";
    /**
     * Looked up through the port mapper; as-nav is tried first, and as-nav-https only when as-nav
     * reports no port (-1).
     */
    private static final String SVC_AS_NAV = "as-nav";

    // defaults
    private static final int DEFAULT_VERIFY_TIMEOUT = 5000;
	/**
	 * When the port mapper reports one of these ports, the scheme follows without probing: 2004
	 * means http and 2005 means https.
	 */
	private static final int DEFAULT_HTTP_PORT = 2004;
    private static final int DEFAULT_HTTPS_PORT = 2005;

	/**
	 * Supplies the connection string used as the host in every URL and request, plus the prompt
	 * mode and the credentials.
	 */
	private final AcsSystemConfig m_sys;

    /**
     * Immutable pair of console port and TLS flag; getProtocol turns the flag into the scheme used
     * both in browser URLs and in the HttpHost for client requests.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private static class PortInfo
    {
        private final int m_port;
        private final boolean m_isSSL;

        private PortInfo(int port, boolean isSSL)
        {
            m_port = port;
            m_isSSL = isSSL;
        }

        int getPortNumber()
        {
            return m_port;
        }

        boolean isSSL()
        {
            return m_isSSL;
        }

        public String getProtocol()
        {
            return isSSL() ? "https" : "http";
        }
    }

    /**
     * Tri-state cache that stays MAYBE until isBypassSignonSupported, or the plain-connection
     * fallback in verifyHttpsConnectivity, sets it to TRUE or FALSE; after that
     * isBypassSignonSupported answers from it without network traffic.
     */
    private AcsBoolean m_isBypassSupported = AcsBoolean.MAYBE;
    /**
     * Set by getPortInfo on most of its return paths, so later calls skip the port mapper lookups.
     */
    private PortInfo m_port = null;
    /**
     * LtpaToken2 value from a successful sign-on, reused by getSessionID for later launches on
     * this instance.
     */
    private String m_cookieValue = null;
    /**
     * Current HTTP client; getSessionIDHelper replaces it after every sign-on attempt, so read it
     * from the field each time instead of keeping a reference.
     */
    private CloseableHttpClient m_client;
    /**
     * Shared by every client this instance builds, so cookies set by the login page and the
     * security check survive each client rebuild.
     */
    private BasicCookieStore m_cookieStore;

	public AcsL1CLauncher(AcsSystemConfig acsSystemConfig)
	{
		m_sys = acsSystemConfig;
        // The store is created first because the client is built to use it as its default cookie
        // store.
        m_cookieStore = new BasicCookieStore();
        m_client =
                HttpClients.custom().setDefaultCookieStore(m_cookieStore).build();
    }

    /**
     * Opens the console root path by the same bypass or plain route as launchTo.
     */
    public void launchToMainPage(Component parent) throws AcsException
    {
        launchTo(parent, "/ibm/console");
    }

    /**
     * Order matters: verifyHttpsConnectivity can already set bypass support to FALSE when only a
     * plain connection works on an SSL port, and the bypass check below then returns false without
     * a request. Exceptions from verifyHttpsConnectivity and isBypassSignonSupported propagate;
     * only failures in the bypass route fall back to the plain URL.
     */
    public void launchTo(Component parent, String uri) throws AcsException
    {
        final PortInfo portInfo = getPortInfo();
        verifyHttpsConnectivity(parent, portInfo);

        if (!isBypassSignonSupported(parent) || (AcsSystemConfig.PromptMode.KERBEROS == m_sys.getPromptMode())
            || !portInfo.isSSL())
        {
            try
            {
                final String url =
                        portInfo.getProtocol() + "://" + m_sys.getConnectionString() + ":" + portInfo.getPortNumber()
                            + uri;
                // Any failure here, including a malformed URI, is rethrown as an AcsException;
                // this path has no further fallback.
                AcsDesktop.getDesktop().browse(new URI(url));
                return;
            }
            catch (Exception e)
            {
                throw AcsException.getFromException(e);
            }
        }

        // start the local listener used while handing the session cookie to the browser
        L1CRequestListenerFrame.getAndStart(parent, m_sys);
        try
        {
            // May prompt for credentials and signs on over HTTP; it throws when no cookie can be
            // obtained, which leads to the catch below.
            String sessionID = getSessionID(parent, portInfo);

            final String url =
                    portInfo.getProtocol() + "://" + m_sys.getConnectionString() + ":" + portInfo.getPortNumber()
                        + CLIENT_COOKIE_AUTH_URI + "?c=" + sessionID + "&url=" + uri;

            AcsDesktop.getDesktop().browse(new URI(url));
        }
        catch (Exception e)
        {
            // A failed sign-on or browse is only logged, and the browser still opens the requested
            // console path without the cookie.
            AcsLogUtil.logWarning(e);

            // and now just try best effort:
            try
            {
                final String url =
                        portInfo.getProtocol() + "://" + m_sys.getConnectionString() + ":" + portInfo.getPortNumber()
                            + uri;
                AcsDesktop.getDesktop().browse(new URI(url));
                return;
            }
            catch (Exception e2)
            {
                throw AcsException.getFromException(e2);
            }
        }
    }

    /**
     * Confirms that the console port answers, and throws an AcsException otherwise; failures on
     * non-SSL ports carry the MSG_MAY_NEED_L1CSTART information message.
     */
    private void verifyHttpsConnectivity(Component parent, final PortInfo portInfo) throws AcsException
    {
        if (!portInfo.isSSL())
        {
            try
            {
                AcsBaseUtilities.verifyConnectionToPort(m_sys.getConnectionString(), false, false,
                        portInfo.getPortNumber(), DEFAULT_VERIFY_TIMEOUT);
            }
            catch (Exception e)
            {
                AcsLogUtil.logWarning(e);
                throw AcsException.getFromException(e).addMessage(
                        new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                                AcsMriKeys_acsmsg.MSG_MAY_NEED_L1CSTART));
            }
            return;
        }
        boolean bCAs = false;
        try
        {
            // Full TLS check first; on success the method ends and leaves bypass support
            // untouched.
            AcsBaseUtilities.verifyConnectionToPort(m_sys.getConnectionString(), true, true, portInfo.getPortNumber(),
                    DEFAULT_VERIFY_TIMEOUT);
            return;
        }
        catch (Exception e)
        {
            AcsLogUtil.logWarning(e);

            // could fail b/c of e.g. un-vetted self-signed CAs, even if
            // underlying port verification would succeed:
            // 1. check for a certificate error
            // 2. otherwise verify plain port connectivity
            AcsCertificateException sse = AcsCertificateException.getFromCauseChainOf(e);
            // With no certificate problem in the cause chain, a plain TCP connect tells a TLS
            // failure apart from an unreachable port. If the plain connect works, bypass support
            // becomes FALSE (unless already decided), yet the method returns normally and portInfo
            // still reports SSL.
            if (null == sse)
            {
                try
                {
                    AcsBaseUtilities.verifyConnectionToPort(m_sys.getConnectionString(), false, false,
                            portInfo.getPortNumber(), DEFAULT_VERIFY_TIMEOUT);
                    // only a plain connection works, so bypass isn't available
                    if (AcsBoolean.MAYBE == m_isBypassSupported)
                        m_isBypassSupported = AcsBoolean.FALSE;
                    return;
                }
                catch (Exception e2)
                {
                    throw AcsException.getFromException(e2).addMessage(
                            new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                                    AcsMriKeys_acsmsg.MSG_MAY_NEED_L1CSTART));
                }
            }
            // For a certificate problem, processCAs(parent) reports how many CAs were added: with
            // at least one the whole check runs again recursively, and with none the original
            // exception is rethrown.
            try
            {
                bCAs = (0 < sse.processCAs(parent));
                if (bCAs)
                    verifyHttpsConnectivity(parent, portInfo);
                else
                {
                    throw AcsException.getFromException(e);
                }
                return;
            }
            catch (Exception e0)
            {
                // Any failure while processing CAs or during the retry, including the throw just
                // above, ends here and surfaces the first exception e rather than e0.
                AcsLogUtil.logWarning(e0);
                throw AcsException.getFromException(e);
            }
        }
    }

    private void strtcpsvr(Component parent) throws AcsException, AS400SecurityException,
            ErrorCompletingRequestException, IOException, InterruptedException, PropertyVetoException
    {
        final CommandCall cmd = new CommandCall(m_sys.getAS400Connection(parent));
        cmd.run("STRTCPSVR SERVER(*HTTP) HTTPSVR(*ADMIN)");
        AcsLogUtil.logFine(Arrays.toString(cmd.getMessageList()));
    }

    /**
     * Determine the web console port and whether it uses HTTPS.
     * 
     * @return [port, protocol] (the latter in the form of a simple boolean that
     *         represents HTTPS)
     */
    public PortInfo getPortInfo()
    {
        // Two return paths below do not store their result, so on those paths the lookups run
        // again on the next call.
        if (null != m_port)
        {
            return m_port;
        }

        // 1. try as-nav:
        // see if the service is running:
        int port =
                AcsPortMapper.lookupPort(AcsPortMapper.LookupMode.REMOTE_NO_LOCAL_FALLBACK,
                        m_sys.getConnectionString(), SVC_AS_NAV);
        // Examples: as-nav on 2004 gives http and on 2005 gives https; on another port such as
        // 9090 a TLS probe decides, giving https when it connects and http on SSLException.
        if (-1 != port)
        {
            // well-known ports imply the protocol; otherwise probe with TLS
            if (DEFAULT_HTTP_PORT == port)
            {
                return m_port = new PortInfo(port, false);
            }
            else if (DEFAULT_HTTPS_PORT == port)
            {
                return m_port = new PortInfo(port, true);
            }
            else
            {
                try
                {
                    final boolean bUseTLS = true;
                    final boolean bExpectFailure = false;
                    AcsBaseUtilities.verifyConnectionToPort(m_sys.getConnectionString(), bUseTLS, bExpectFailure,
                            port, DEFAULT_VERIFY_TIMEOUT);
                    return m_port = new PortInfo(port, true);
                }
                catch (SSLException sslex)
                {
                    // An SSLException is taken to mean the port answers without TLS, so it is
                    // recorded as plain http.
                    return m_port = new PortInfo(port, false);
                }
                catch (Exception nonSslex)
                {
                    // not sure why this would ever happen here..
                    return new PortInfo(port, false);
                }
            }
        }

        // 2. anything advertised for https?
        port =
                AcsPortMapper.lookupPort(AcsPortMapper.LookupMode.REMOTE_NO_LOCAL_FALLBACK,
                        m_sys.getConnectionString(), SVC_AS_NAV_HTTPS);
        // as-nav-https reporting 2004 is mapped to https on 2005; any other reported port is taken
        // as https.
        if (-1 != port)
        {
            if (DEFAULT_HTTP_PORT == port)
            {
                return m_port = new PortInfo(DEFAULT_HTTPS_PORT, true);
            }
            else
            {
                return m_port = new PortInfo(port, true);
            }
        }
        // With neither service found, https on 2005 is returned and not cached.
        return new PortInfo(DEFAULT_HTTPS_PORT, true);
    }

    /**
     * @param parent
     * @return whether or not the host supports bypassing logon dialog by pre-injecting client
     *         cookie. Requires SSL connection.
     * @throws AcsException
     */
    public boolean isBypassSignonSupported(final Component parent) throws AcsException
    {
        // Once support is decided, the cached answer is returned; only MAYBE leads to the probe
        // below.
        if (AcsBoolean.MAYBE != m_isBypassSupported)
            return m_isBypassSupported.toBool();
        final PortInfo portInfo = getPortInfo();
        // May throw; on an SSL port where only a plain connect works it sets the cache to FALSE,
        // but the assignment below still runs and overwrites that value.
        verifyHttpsConnectivity(parent, portInfo); // performs full security validation
        // changes to `bypass clientauth not supported` for *http
        try
        {
            // Support means the GET of clientauth.html ends with exactly 200; any other final
            // status, such as 404, gives FALSE.
            m_isBypassSupported =
                    AcsBoolean.valueOf(HttpURLConnection.HTTP_OK == getResponseCodeForURI(CLIENT_COOKIE_AUTH_URI,
                            portInfo));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AcsLogUtil.logWarning(e); // log but no throw
            // Errors here are not thrown. Without a certificate problem in the cause chain,
            // support is FALSE; with one, newly added CAs lead to a recursive call that still sees
            // MAYBE and probes again, and otherwise support is FALSE.
            final AcsCertificateException sse = AcsCertificateException.getFromCauseChainOf(e);
            if (null == sse)
            {
                m_isBypassSupported = AcsBoolean.FALSE;
            }
            else
            {
                try
                {
                    final int numAddedCAs = sse.processCAs(parent);
                    if (0 < numAddedCAs)
                        return isBypassSignonSupported(parent);
                    m_isBypassSupported = AcsBoolean.FALSE;
                }
                catch (Exception exc)
                {
                    exc.printStackTrace();
                    AcsLogUtil.logWarning(exc);
                    m_isBypassSupported = AcsBoolean.FALSE;
                }
            }
        }
        return m_isBypassSupported.toBool();
    }

    /**
     * @param parent
     * @param portInfo
     * @return the bypass client authentication cookie corresponding to the running instance
     * @throws AcsException
     */
    private String getSessionID(Component parent, PortInfo portInfo) throws AcsException
    {
        try
        {
            // This check is answered from the cache once known; the IOException raised here has no
            // certificate cause, so it leaves as an AcsException.
            if (!isBypassSignonSupported(parent))
                throw new IOException(AcsResourceUtil.getString(AcsMriKeys_acsmsg.MSG_HOST_DOESNT_SUPPORT_BYPASS));
            // A cookie from an earlier launch on this instance is returned without another
            // sign-on.
            if (null != m_cookieValue)
            {
                return m_cookieValue;
            }
            String sessionID = getSessionIDHelper(parent, portInfo);
            // getSessionIDHelper yields null when no LtpaToken2 cookie arrived, and that counts as
            // a failure, like an empty string.
            if (!AcsStringUtil.isValidNonEmptyString(sessionID))
                throw new IOException(AcsResourceUtil.getString(AcsMriKeys_acsmsg.MSG_COULDNT_GET_AUTH_COOKIE));
            m_cookieValue = sessionID;
            return m_cookieValue;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // A certificate error anywhere in the cause chain lets the user add CAs, and the whole
            // method is retried; when processCAs adds none, an empty string is returned instead of
            // an exception.
            final AcsCertificateException sse = AcsCertificateException.getFromCauseChainOf(e);
            if (null == sse)
            {
                throw AcsException.getFromException(e);
            }
            else
            {
                try
                {
                    final int numAddedCAs = sse.processCAs(parent);
                    if (0 < numAddedCAs)
                        return getSessionID(parent, portInfo);
                }
                catch (Exception exc)
                {
                    exc.printStackTrace();
                    AcsLogUtil.logWarning(exc);
                    // throw original
                    throw AcsException.getFromException(e);
                }
                return "";
            }
        }
    }

    /**
     * Sends a GET through the current client and consumes the body so the connection can be
     * reused; only the status code is kept.
     */
    private int getResponseCodeForURI(String urlPath, final PortInfo portInfo) throws ClientProtocolException,
            IOException
    {
        CloseableHttpResponse response = get(urlPath, portInfo);
        int status = response.getStatusLine().getStatusCode();
        EntityUtils.consume(response.getEntity());
        return status;
    }

    private CloseableHttpResponse get(String urlPath, final PortInfo portInfo) throws ClientProtocolException,
            IOException
    {
        HttpHost gui = getHttpHost(portInfo);
        HttpGet get = new HttpGet(urlPath);
        return m_client.execute(gui, get);
    }

    /**
     * The target host uses portInfo's scheme, so requests go over TLS only when the port was
     * judged SSL.
     */
    private HttpHost getHttpHost(final PortInfo portInfo)
    {
        return new HttpHost(m_sys.getConnectionString(), portInfo.getPortNumber(), portInfo.getProtocol());
    }

    /**
     * @param parent
     * @param portInfo
     * @return the bypass client authentication cookie corresponding to the running instance
     * @throws AcsException
     */
    private String getSessionIDHelper(Component parent, final PortInfo portInfo) throws AcsException
    {
        try
        {
            // Answered from the cache after getSessionID has already run the same check.
            if (!isBypassSignonSupported(parent))
                throw new IOException(AcsResourceUtil.getString(AcsMriKeys_acsmsg.MSG_HOST_DOESNT_SUPPORT_BYPASS));
	        // The login page GET must return 200; its response may also set cookies in
	        // m_cookieStore, which travel with the later POST.
	        CloseableHttpResponse response = get(LOGIN_PAGE, portInfo);
	        HttpEntity loginEntity = response.getEntity();
	        int status = response.getStatusLine().getStatusCode();
	        EntityUtils.consume(loginEntity);
	        if (HttpURLConnection.HTTP_OK != status)
	            throw new IOException("Unexpected status code for login page request: " + status);
	        // Credentials come from AcsSystemConfig's declared getAuth(Component, boolean),
	        // invoked reflectively with true. Anything it throws arrives wrapped in an
	        // InvocationTargetException and is rethrown as an AcsException by the catch.
	        Method m = AcsSystemConfig.class.getDeclaredMethod("getAuth", new Class<?>[] { Component.class, boolean.class });
	        m.setAccessible(true);
	        AcsSysAuthData sysAuth = (AcsSysAuthData) m.invoke(m_sys, new Object[] { parent, true });

	        // form-encoded sign-on post to the security check page
	        HttpHost gui = getHttpHost(portInfo);
	        HttpPost post = new HttpPost(LOGIN_SECURITY_CHECK);
	        // The three fields are sent form-urlencoded in a POST to the security check URI.
	        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
	        nvps.add(new BasicNameValuePair("j_username", sysAuth.getUsername()));
	        nvps.add(new BasicNameValuePair("j_password", sysAuth.getPassword()));
	        nvps.add(new BasicNameValuePair("action", "Log+in"));
	        post.setEntity(new UrlEncodedFormEntity(nvps));
            HttpResponse securityCheckResponse = m_client.execute(gui, post);
            HttpEntity securityCheckEntity = securityCheckResponse.getEntity();
	        int securityCheckStatus = securityCheckResponse.getStatusLine().getStatusCode();
	        EntityUtils.consume(securityCheckEntity);
	        // Only 302 is accepted; any other status, including 200, raises an IOException that
	        // the catch wraps.
	        if (HttpURLConnection.HTTP_MOVED_TEMP != securityCheckStatus)
	            throw new IOException("Unexpected status code for security check page request: " + securityCheckStatus);
            // no need to follow redirects, just get the cookie to hand to the browser
            return getSessionCookie();
         }
        catch (Exception e)
        {
            e.printStackTrace();
            throw AcsException.getFromException(e);
        }
        finally
        {
            try
            {
                // The shared client is closed and then rebuilt here whether the sign-on succeeds or fails.
                m_client.close();
            }
            catch (IOException e)
            {
                AcsLogUtil.logWarning(e);
            }
            // The rebuilt client reuses m_cookieStore, so cookies from this attempt stay available
            // to later requests and to getSessionCookie.
            m_client =
                    HttpClients.custom().setDefaultCookieStore(m_cookieStore).build();
        }
    }

    private void followRedirects(CloseableHttpResponse response, final BasicCookieStore cookieStore,
            final CloseableHttpClient client, final HttpHost host) throws ClientProtocolException, IOException,
            URISyntaxException
    {
        if (response.getStatusLine().getStatusCode() != HttpStatus.SC_MOVED_TEMPORARILY)
        {
            AcsLogUtil.logFine("No more redirects");
            return;
        }
        Header redirectHeader = response.getFirstHeader("location");
        if (redirectHeader == null)
        {
            AcsLogUtil.logFine("Malformed!");
            return;
        }
        String newUrl = redirectHeader.getValue();
        AcsLogUtil.logFine("Redirect to -> " + newUrl);
        HttpUriRequest workingRequest =
                RequestBuilder.get().setUri(new URI(newUrl)).addHeader("Cookie", getCookieHeaderString(cookieStore))
                        .build();

        CloseableHttpResponse newResponse = client.execute(host, workingRequest);
        AcsLogUtil.logFine(newResponse.getStatusLine());
        HttpEntity newLoginEntity = newResponse.getEntity();
        printHeaders(newResponse);
        if (newResponse.getStatusLine().getStatusCode() != HttpStatus.SC_MOVED_TEMPORARILY)
        {
            printEntity(newLoginEntity);
        }
        EntityUtils.consume(newLoginEntity);
        followRedirects(newResponse, cookieStore, client, host);
    }

    private String getCookieHeaderString(final BasicCookieStore cookieStore)
    {
        String cookiesHeaderValue = "";
        List<Cookie> cookies = cookieStore.getCookies();
        for (Cookie cookie : cookies)
        {
            cookiesHeaderValue += cookie.getName() + "=" + cookie.getValue() + ";";
        }
        cookiesHeaderValue = cookiesHeaderValue.trim().replaceAll(";$", "");
        AcsLogUtil.logFine("Cookie header string: " + cookiesHeaderValue);
        return cookiesHeaderValue;
    }

    private void printCookies(String when)
    {
        AcsLogUtil.logFine("Printing cookies for '" + when + "':");
        List<Cookie> cookies = m_cookieStore.getCookies();
        if (cookies.isEmpty())
        {
            AcsLogUtil.logFine("None");
        }
        else
        {
            for (int i = 0; i < cookies.size(); i++)
            {
                Cookie cookie = cookies.get(i);
                AcsLogUtil.logFine("\t" + cookie.toString());
            }
        }
    }

    /**
     * Scans the shared store for the first cookie named LtpaToken2, ignoring case, and returns its
     * value. It returns null when the store is empty or holds no such cookie, and getSessionID
     * treats that as a failed sign-on.
     */
    private String getSessionCookie()
    {
        List<Cookie> cookies = m_cookieStore.getCookies();
        if (cookies.isEmpty())
        {
            AcsLogUtil.logFine("None");
        }
        else
        {
            for (int i = 0; i < cookies.size(); i++)
            {
                Cookie cookie = cookies.get(i);
                AcsLogUtil.logFine("\t" + cookie.getName());
                if (cookie.getName().equalsIgnoreCase("LtpaToken2"))
                    return cookie.getValue();
            }
        }
        return null;
    }

    private void printHeaders(HttpResponse response)
    {
        for (Header header : response.getAllHeaders())
        {
            AcsLogUtil.logFine("" + header);
            if (header.getName().equalsIgnoreCase("jsessionid"))
            {
                AcsLogUtil.logFine("GOT IT!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            }
        }
    }

    private void printEntity(HttpEntity responseContentEntity) throws IOException
    {
        AcsFile f = AcsFile.createTempFile("ACS", ".html");
        AcsFileUtils.copyToFile(responseContentEntity.getContent(), f, true);
        try
        {
            AcsDesktop.getDesktop().browse(f.toURI());
            return;
        }
        catch (AcsDesktop.CouldntFindBrowserException e)
        {
            e.printStackTrace();
            AcsLogUtil.logFine(e);
        }
    }
}
