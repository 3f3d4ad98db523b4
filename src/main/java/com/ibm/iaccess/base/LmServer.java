/*
 * Runs a license server on the loopback interface that reads one serialized LmRequest per
 * connection and answers it with an LmReply. main must run first: it checks for a running server,
 * binds an ephemeral port, registers it through LmSpi.setPort, then loops on accept and hands each
 * request to its own RequestHandler daemon thread. Handlers dispatch on the request type and share
 * the static license cache and key string, so the key getter is synchronized. LmActiveChecker
 * exits the process once the registered port stops matching this instance's port. The plugin
 * methods expose the server as the command-line plugin LMGMTSVR, whose startFromCL calls main.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsDeadCode;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.ProductLicense;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * This class consists the implementation for running a Licence Management
 * server . It implements the methods which evaluate incoming requests
 * and respond appropriately.
 */
@AcsDeadCode
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
class LmServer implements AcsGlobalScopedPlugin
{
    // map of hostname to license request
    private static final LmLicenseCache m_hashRequests = new LmLicenseCache();

    // string built from certain properties of this environment
    private static String m_keyData = null;

    // server port
    private int m_port = -1;

    // ---------------------------------------------------------------------
    // private methods
    // ---------------------------------------------------------------------

    /**
     * Obtain an ESS license, add it to the hash map if it can be used, and return
     * the reply object.
     * @param req the request.
     * @return the reply object.
     * @throws AcsException
     */
    private static LmReply getAndCacheLicense(LmRequest req) throws AcsException
    {
        // Default reply; when a cached refresh fails, its exception stays in m_exc and is still
        // there if the later fresh attempt also yields no license.
        LmReply reply = new LmReply();
        LmRequestElement element = null;

        // cached?
        boolean worked = false;

        // A cache hit reuses the stored element by refreshing its license instead of opening a new
        // connection.
        if (null != (element = m_hashRequests.get(req.m_hostName)))
        {
            System.out.println("Cached request");
            
            try
            {
                element.refreshLicense();

                // Set only after refreshLicense returns normally, so any exception from a cached
                // element falls through to building a fresh element below.
                worked = true;
            }
            catch (AcsException e)
            {
                // AcsException is also reported through the message utility with no parent
                // component; other exceptions are only recorded in the reply.
                AcsMsgUtil.msg(null, e);
                reply.m_exc = e;
            }
            catch (Exception e)
            {
                reply.m_exc = e;
            }
        }
    
        // not cached yet
        if (!worked)
        {
            AS400 as400 = null;
            try
            {
                // The connection is non-persistent, ignores password expiry, and prompts with
                // Kerberos when the request asks for it, otherwise for the session duration.
                as400 = AcsSystemConfig.getExistingOrNew(req.m_hostName)
                              .setPersistent(false)
                              .setPromptMode(req.m_useKerberos?AcsSystemConfig.PromptMode.KERBEROS:AcsSystemConfig.PromptMode.SESSION_DURATION)
                              .setIgnorePasswordExpiry(true)
                              .getAS400Connection(null, true);
                
            }
            catch (AcsException e)
            {
                // Connection failures propagate to RequestHandler, which turns them into a FAIL
                // reply carrying the exception.
                throw e;
            }

            // A fresh element built here replaces any stale cached entry for the host once it is
            // stored below.
            element = new LmRequestElement(req.m_hostName, as400);
            element.refreshLicense();
        }

        // common for either case
        ProductLicense pl = element.getLicense();
        // Only an element that holds a license is cached; put overwrites any earlier element for
        // the same host name.
        if (null != pl)
        {
            m_hashRequests.put(req.m_hostName, element);

            reply = getSuccessfulReply(pl);
        }
        else
        {
            // No license means FAIL, and in that case the element is not cached, so the next
            // acquire for this host starts over.
            reply.m_replyCode = LmReply.ReplyCode.FAIL;
        }

        return reply;
    }

    /**
     * Retrieve a string identifying this environment.
     * This string is used to encode/decode the password.
     * @return the encode/decode string.
     */
    private static synchronized String getKeyData()
    {
        // Computed once per process and then reused, so every GET_KEY_DATA reply within one run
        // carries the same key.
        if (null != m_keyData)
            return m_keyData;

        StringBuilder sb = new StringBuilder(64);
        // A missing property contributes an empty string rather than failing.
        sb.append(System.getProperty("user.name", ""));
        sb.append(System.getProperty("os.name", ""));
        sb.append(System.getProperty("user.dir", ""));
        sb.append(System.getProperty("user.home", ""));
        // Besides the length goal, this keeps sb non-empty, which random.nextInt needs because it
        // throws on a bound of zero.
        sb.append("Behemoth"); // misc extra data to ensure we have at least 8 chars

        SecureRandom random = new SecureRandom();
        // The loop counts down from the fresh builder's capacity, so it runs exactly 8 times and
        // yields an 8-character key.
        StringBuilder keyBuilder = new StringBuilder(8);
        for (int i = keyBuilder.capacity(); i > 0; --i)
        {
            // Each character is drawn with replacement from a random position; with a 40-character
            // source every pick is an index in 0..39, so the key usually differs between runs.
            int idx = random.nextInt(sb.length());
            char c = sb.charAt(idx);
            keyBuilder.append(c);
        }

        // Stores the key in the shared field and returns it in one step.
        return m_keyData = keyBuilder.toString();
    }

    /**
     * Obtain a successful reply object with the supplied product license.
     * @param pl the product license to include in the reply.
     * @return the successful reply object.
     */
    private static LmReply getSuccessfulReply(ProductLicense pl)
    {
        LmReply reply = new LmReply();

        reply.m_replyCode = LmReply.ReplyCode.SUCCESS;
        // Only the reply code and the license condition are sent back; the ProductLicense object
        // itself stays on the server.
        reply.m_condition = pl.getCondition();

        return reply;
    }

    // ---------------------------------------------------------------------
    // private classes
    // ---------------------------------------------------------------------

    /**
     * Daemon thread that checks the validity of the global LM server instance.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class LmActiveChecker extends AcsDaemonThread
    {
        public LmActiveChecker()
        {
            super(LmActiveChecker.class.getSimpleName() + "-");
        }

        public void run()
        {
            // In-process mode has no separate daemon whose registration could change, so the
            // checker ends at once.
            if (LmSpi.isInProcess())
            {
                return;
            }

            // loop checking server instance every 10 seconds.
            while (true)
            {
                try {
                    // Every 10 seconds the registered port is compared with this instance's port;
                    // a mismatch means another server took over, and System.exit ends this whole
                    // JVM.
                    Thread.sleep(10000);
                    if (LmSpi.getPort() != m_port)
                    {
                        System.exit(0);
                    }
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                    // Clears the interrupt flag so the next sleep does not fail immediately and
                    // the loop keeps polling.
                    Thread.interrupted();
                }
            }
        }
    }
    
    /**
     * Daemon thread that handles a single request.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private static class RequestHandler extends AcsDaemonThread
    {
        private final Socket m_sock;
        private final LmRequest m_req;

        public RequestHandler(Socket sock, LmRequest req)
        {
            super(RequestHandler.class.getSimpleName() + "-");
            m_sock = sock;
            m_req = req;
        }

        public void run()
        {
            AcsLogUtil.logInfo("LM Server Request handler thread (" + getId() + ") handling request: " + m_req);
            
            try
            {
                // The output stream is opened before dispatch so the finally block can always
                // write a reply, even when the request fails.
                ObjectOutputStream out = new ObjectOutputStream(m_sock.getOutputStream());
                LmReply reply = new LmReply();
                // Starts as SUCCESS; each branch only overrides the code when something fails,
                // except ACQUIRE, which replaces the reply object.
                reply.m_replyCode = LmReply.ReplyCode.SUCCESS;

                try
                {
                    if (m_req.m_type == LmRequest.ReqTypeEnum.GET_KEY_DATA)
                    {
                        reply.m_extendedData = getKeyData();
                    }
                    else if (m_req.m_type == LmRequest.ReqTypeEnum.LIST_LICENSES)
                    {
                        List<String> lst = new ArrayList<String>();
                        // Only valid elements are listed, each as host@useCount, for example
                        // "sys1@2", then joined into one string.
                        for (LmRequestElement element : m_hashRequests.values())
                        {
                            if (element.isValid())
                            {
                                lst.add(element.getHostName() + "@" + element.getUseCount());
                            }
                        }
                        reply.m_extendedData = AcsStringUtil.stringArrayToString(lst.toArray(new String[0]));
                    }
                    else if (m_req.m_type == LmRequest.ReqTypeEnum.RELEASE_LICENSE)
                    {
                        LmRequestElement element = (LmRequestElement)m_hashRequests.get(m_req.m_hostName);
                        // Releasing requires a cached element that is still valid; otherwise FAIL
                        // is returned rather than an exception.
                        if ((null != element) && (element.isValid()))
                        {
                            element.releaseLicense();
                        }
                        else // handle rare case of attempting to release license when not obtained
                        {
                            reply.m_replyCode = LmReply.ReplyCode.FAIL;
                        }
                    }
                    else if (m_req.m_type == LmRequest.ReqTypeEnum.ACQUIRE_LICENSE)
                    {
                        // The acquire result fully replaces the default reply, including its reply
                        // code.
                        reply = getAndCacheLicense(m_req);
                    }
                    else
                    {
                        // Any other type, including EXIT, which main normally consumes before a
                        // handler exists, gets a FAIL reply with a text reason.
                        reply.m_replyCode = LmReply.ReplyCode.FAIL;
                        reply.m_extendedData = "Unknown operation";
                    }
                }
                catch (AcsException e)
                {
                    // Only AcsException is converted here; other runtime exceptions skip this
                    // catch, but the finally block still sends the reply built so far.
                    reply.m_replyCode = LmReply.ReplyCode.FAIL;
                    reply.m_exc = e;
                }
                finally {
                    AcsLogUtil.logInfo("LM Server Request handler thread (" + getId() + ") sending response: " + reply);
                    
                    // Flushing matters because the client blocks reading this single object.
                    out.writeObject(reply);
                    out.flush();
                }
            }
            catch (IOException e)
            {
                (new AcsException(e)).printStackTrace();
                // Only I/O failures on the socket stream reach this handler; the request is then
                // left without a reply.
                AcsLogUtil.logSevere(e);
            }
        }
    }

    // ---------------------------------------------------------------------
    // public class methods
    // ---------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageIcon getImage()
    {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startFromGUI(Component addTo)
    {
        System.out.println("License Management not supported from GUI."); 
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @AcsReflectionTarget("com.ibm.iaccess.base.AcsEnvironment.getCommandLinePlugin(AcsCommandLineArgs, String[])")
    public String getCLName()
    {
        // This is the name used to select the plugin on the command line.
        return "LMGMTSVR";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName()
    {
        return "License Management";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String,String> getCLArgsAndDescriptions()
    {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startFromCL(AcsCommandLineArgs args)
    {
        AcsLogUtil.logInfo("LmServer.startCL");
        
        // main blocks in its accept loop and returns only on an EXIT request, on bind failure, or
        // when a server already answers the ping.
        new LmServer().main();

        AcsLogUtil.logInfo("LmServerlstartCC Started LM Server");
    }

    @Override
    public String getGUIText()
    {
        return null;
    }

	@Override
	public String getDescription()
	{
        return "License Management Server";
	}

	@Override
	public boolean isAvailableGui()
	{
		return false;
	}

	@Override
	public KeyStroke getKeyStroke()
	{
        return null;
	}

	@Override
	public AcsVersion getVersion()
	{
        return new AcsVersion("1.0");
	}

	@Override
	public GlobalPluginCategory getGuiCategory()
	{
        return AcsGlobalScopedPlugin.GlobalPluginCategory.CONFIG;
	}

	@Override
	public AcsGlobalOptionsUI[] getGlobalOptionUI()
	{
		return new AcsGlobalOptionsUI[0];
	}

    @Override
    public void checkPrerequisites() throws AcsPrerequisiteException
    {
    }

    @Override
    public void gatherDebugData(File destFolder)
    {
    }

    @Override
    public void createMigrationPackage(File zipFile)
    {
    }

    @Override
    public void restoreFromMigrationPackage(File zipFile)
    {
    }

    @Override
    public void writeDumpData(Writer out) throws IOException
    {
    }

	@Override
	public boolean isNewProcessPreferred()
	{
		// The server is meant to run in its own process so the daemon outlives the caller.
		return true;
	}

    // ---------------------------------------------------------------------
    // main method
    // ---------------------------------------------------------------------

    /**
     *  Main method.
     */
    public void main()
    {
        // If a running LM instance answers the ping, we already have one.
        if (LmSpi.pingServer().isSuccess())
        {
            // A successful ping means another instance already serves requests, so this one stops
            // without binding a port.
            AcsLogUtil.logInfo("LM Server already running");
            System.out.println("LM already running");
            return;
        }

        ServerSocket listener = null;
        long cnt = 0;

        try
        {
            listener = new ServerSocket();

            // Port 0 lets the OS choose a free port, and binding to the loopback address limits
            // clients to this machine.
            listener.bind(new InetSocketAddress(AcsBaseUtilities.getLoopbackAddress(), 0));
            m_port = listener.getLocalPort();
            // Registering the port lets clients find this instance and lets LmActiveChecker detect
            // a later replacement.
            LmSpi.setPort(m_port);
            
            System.out.println("Port: " + m_port);
        }
        catch (IOException e)
        {
            AcsLogUtil.logSevere(e);
            return;
        }

        while (true)
        {
            // start the checker that exits this instance once the registered
            // LM port no longer matches the port we are listening on.
            if (0L == cnt)
            {
                // cnt is 0 only on the first pass, so exactly one checker thread starts per
                // server.
                new LmActiveChecker().start();
            }

            try
            {
                // accept blocks until a client connects; the request is read on this thread, the
                // reply on a handler thread.
                Socket sock = listener.accept();
                ObjectInputStream in = new ObjectInputStream(sock.getInputStream());
                // A non-LmRequest object causes a ClassCastException, which the catch below logs
                // before continuing.
                LmRequest req = (LmRequest)in.readObject();

                if (req.m_type == LmRequest.ReqTypeEnum.EXIT)
                {
                    // EXIT ends the loop directly, without a reply to the sender.
                    return;
                }

                AcsLogUtil.logInfo("LM ServerSocket thread (" + Thread.currentThread().getId() + ") received response #" + cnt);
                
                // The handler takes over the socket and writes the reply, so this loop can accept
                // the next client immediately.
                RequestHandler handler = new RequestHandler(sock, req);
                handler.start();
            }
            catch (Exception e)
            {
                // Any failure in accepting or reading one request is logged and the server keeps
                // listening.
                AcsLogUtil.logWarning(e);
            }

            // Counts every pass, including failed ones; it is a long, so overflow is not a
            // practical concern.
            ++cnt;
        }
    }
}
