/*
 * Manages one host connection for an ECLSession: it opens a plain, SSL, proxied or native socket,
 * registers itself as a Job with a thread manager, and on each execute() reads bytes into
 * transportBuffer and passes them to receive(), which subclasses override. Outbound data goes
 * through send() and writeOutputStream(). A failed write, a read error, end of stream or an idle
 * timeout leads to terminate(), which clears the presentation space, closes the sockets and
 * reports the connection inactive with a restartable flag. Setup runs open(),
 * registerWithThreadManager(), initialize(), initialize_tail() and initialize_tail2(). That chain
 * walks up to three configured hosts or, with SLP, the hosts SLPBase supplies. secureSocket()
 * later wraps the existing socket in SSL and swaps the streams.
 */
package com.ibm.eNetwork.ECL;

import com.ibm.eNetwork.ECL.tn3270.PS3270;
import com.ibm.eNetwork.ECL.trace.ECLLogInterface;
import com.ibm.eNetwork.ECL.trace.ECLTrace;
import com.ibm.eNetwork.HOD.HODJVMProperties;
import com.ibm.eNetwork.HOD.acs.AcsHod;
import com.ibm.eNetwork.HOD.acs.LogUtility;
import com.ibm.eNetwork.HOD.acs.PlaybackPacket;
import com.ibm.eNetwork.HOD.acs.PlaybackUI;
import com.ibm.eNetwork.HOD.acs.SessionManager;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;
import com.ibm.eNetwork.proxy.HODProxySocketFactory;
import com.ibm.eNetwork.proxy.HODSocksAuthProtocolIntf;
import com.ibm.eNetwork.security.intf.HODSSLIntf;
import com.ibm.eNetwork.security.intf.HODSSLSessionIntf;
import com.ibm.eNetwork.security.intf.SSHIntf;
import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Random;
import java.util.Vector;

/**
 * The Job callbacks needToRun(), execute(), getFd() and cleanup() are what the thread manager
 * drives once registerWithThreadManager() has added this object as a job.
 */
public class Transport extends Job {

    protected ECLSession session;
    protected ECLPS aPS;
    protected ECLOIA oia;
    protected DataStream aDS;
    protected CodePage cp;
    protected SLPBase slp;
    /**
     * The connected socket. It is a plain, proxied or SSL socket, or on the native path either the
     * HODNativeSocket itself or an SSL wrapper around it. Null means no connection, and execute()
     * returns at once in that case.
     */
    private Socket socket;
    /**
     * Non-null only on the native path. Registration hands its selector to the native thread
     * manager chosen for this transport.
     */
    private HODNativeSocket hodSocket;
    /**
     * Set only by secureSocket(). Once it is set, the streams come from it, and syncTerminate()
     * closes it before the underlying socket.
     */
    private Socket sslsocket;
    /**
     * Null whenever there is no usable connection. send(), needToRun() and execute() test it
     * before touching the socket.
     */
    private InputStream inputstream;
    private OutputStream outputstream;
    /**
     * Also the value isConnected() reports. It is set after addJob succeeds and cleared in
     * syncTerminate() and restart().
     */
    protected boolean registeredWithThreadManager = false;
    protected String host;
    /**
     * Holds the configured host spelling for messages and errors. host may be a case-randomized
     * copy of it.
     */
    protected String originalHost;
    protected int port;
    protected boolean sslSupport;
    protected boolean negotiatingTLS;
    protected boolean socketClosed;
    protected boolean serverAuth;
    public boolean epiTransActive;
    public boolean TN3270E_partner;
    protected boolean current_lastWasFF;
    protected boolean previous_lastWasFF;
    /**
     * Passed to session.SetCommStatus when the connection ends. The error branches of
     * initialize_tail2() and handleECLErr() set it per failure type.
     */
    protected boolean isRestartable = true;
    /**
     * SLP state: hostFound tells whether slpStart() located a host, and tryNextHost tells whether
     * resetSLP() still has another host to offer.
     */
    protected boolean hostFound;
    protected boolean tryNextHost;
    /**
     * When set, the next message-8 ECLErr or IOException during connect is treated as
     * non-restartable, and the flag is cleared again in that same branch.
     */
    protected boolean forceDisconnect;
    /**
     * The do-not-enter code that syncTerminate() puts in the OIA. registerWithThreadManager()
     * restores it before each connect.
     */
    protected int endingOIA = 659;
    /**
     * Set only by init_tpN() for connection types 2 and 6. It selects the createSocket() path and
     * shifts the offsets Data_Trace_Format() skips.
     */
    private boolean isWFConnection;
    private String remoteIPAddress = "";
    private String localIPAddress = "";
    private int localPortNumber;
    protected boolean binary;
    protected boolean terminating;
    public static final int BUFSIZE = 10000;
    /**
     * Receive buffer size. Any configured value below 263 falls back to BUFSIZE, both in the
     * constructor and in setReceiveBuffSize().
     */
    protected int RECV_BUFSIZE = BUFSIZE;
    protected boolean useUserDefinedBuffSize = false;
    protected static boolean trace;
    protected String tpN = "TRANS  ";
    protected static int CLASS_ID;
    protected static String CLASS_NAME;
    protected ECLLogInterface logRASObj;
    /**
     * One generator is shared by all instances. randomize() uses it to pick letter case.
     */
    protected static Random randomGen = new Random();
    protected HODSSLIntf eclSSLIntf = null;
    protected SSHIntf ssh = null;

    private PlaybackUI playback = null;

    /**
     * One thread manager shared by every non-native transport. It is created lazily under the
     * class-name lock and replaced if it is null or no longer alive.
     */
    protected static ThreadManagerIntf nonNativeThreadManager = null;
    protected ThreadManagerIntf threadManager = null;
    /**
     * The yield level chosen when the shared manager was last created. Each registering job copies
     * it through setMaxYieldLevel.
     */
    private static int maxYieldLevel = 0;
    /**
     * Reused for every read, so receive() sees valid bytes only in positions 0 to count-1, and
     * only for the duration of that call.
     */
    protected byte[] transportBuffer;
    private static int COUNTER_INIT;
    /**
     * Counts needToRun() polls that found nothing available. At zero a run is forced and the count
     * reloads from COUNTER_INIT.
     */
    private int noNeedToRunCount = COUNTER_INIT;
    /**
     * Created only when DebugFlag.DEBUG is set. It lists the SSL interfaces whose debug level
     * setTraceLevel() updates.
     */
    protected static Vector SSLIntf;
    protected boolean keepAlive = false;
    /**
     * Idle timeout in milliseconds, compared against currentTimeMillis differences in execute().
     * Zero or less disables it.
     */
    protected int timeout = 0;
    protected long markTimeout = 0L;
    /**
     * While this counter is above zero, execute() never ends the session for idleness. It is
     * changed only under ignoreTimeoutCounterLock.
     */
    protected int ignoreTimeoutCounter = 0;
    private Object ignoreTimeoutCounterLock = new Object();
    protected boolean wasTimedOut = false;
    /**
     * When false, a session ended by the idle timeout is reported as not restartable, whatever
     * isRestartable holds.
     */
    protected boolean isRestartableAfterTimeout = false;
    protected boolean isUnix = false;
    protected static boolean isNative;
    /**
     * Native socket descriptor, or -1 on every non-native path. getFd() returns it.
     */
    private int fd = -1;
    /**
     * Overrides the maxtmthreads property only when it lies strictly between 0 and 10000. It is
     * read only when the shared manager is created.
     */
    private static int HODMAXTMTHREADS;
    private String responseCode = "";

    /*
     * Native sockets are only used on z/OS when requested through com.ibm.hod.usenative.
     */
    private static void checkForNative() {
        // Defaults to false so that any early return leaves the non-native path selected.
        isNative = false;
        String osName = System.getProperty("os.name");
        // The os.name value is trimmed and lowercased, then tested against four prefixes. On any
        // other system the method returns with isNative false.
        if (!osName.toLowerCase().trim().startsWith("os/390") && !osName.toLowerCase().trim().startsWith("z/os")
                && !osName.toLowerCase().trim().startsWith("os390")
                && !osName.toLowerCase().trim().startsWith("zos")) {
            return;
        }
        String useNative = System.getProperty("com.ibm.hod.usenative");
        // Only the value "true", in any letter case, turns native sockets on. A missing or other
        // value keeps the default.
        if (useNative != null && useNative.toLowerCase().equals("true")) {
            isNative = true;
            // com.ibm.hod.tm sets the number of native thread managers. It defaults to 1 when
            // absent or unparsable.
            String sTmCount = System.getProperty("com.ibm.hod.tm");
            int tmCount = 1;
            if (sTmCount != null) {
                try {
                    tmCount = Integer.parseInt(sTmCount);
                } catch (Exception e) {
                    tmCount = 1;
                }
            }
            // If native initialization throws anything at all, the stack trace is printed and the
            // class falls back to non-native sockets.
            try {
                ThreadManagerNative.initialize(tmCount, 0);
                System.out.println("Using native sockets");
            } catch (Throwable t) {
                t.printStackTrace();
                isNative = false;
            }
            return;
        }
    }

    public Transport(ECLSession session, ECLPS aPS, DataStream aDS) {
        isUnix = Environment.isUnix();
        this.session = session;
        // COUNTER_INIT is static, so this lowers the forced-poll interval to 10 for every
        // Transport created afterwards, not only for this session.
        if (this.session.isSkipAvailableCheck()) {
            COUNTER_INIT = 10;
            noNeedToRunCount = 10;
        }
        // transportReceiveBuffSize is read from the session properties. For example "4096" gives a
        // 4096-byte buffer, and "100" falls back to 10000 yet is still flagged as user defined. A
        // non-numeric value falls back to 10000 and is not flagged.
        String sBuffSize = this.session.getProperties().getProperty("transportReceiveBuffSize");
        if (sBuffSize != null) {
            try {
                RECV_BUFSIZE = Integer.parseInt(sBuffSize);
                if (RECV_BUFSIZE < 263) {
                    RECV_BUFSIZE = BUFSIZE;
                }
                useUserDefinedBuffSize = true;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                RECV_BUFSIZE = BUFSIZE;
                useUserDefinedBuffSize = false;
            }
        } else {
            RECV_BUFSIZE = BUFSIZE;
            useUserDefinedBuffSize = false;
        }
        // The buffer is allocated once here. Only setReceiveBuffSize() replaces it later.
        transportBuffer = new byte[RECV_BUFSIZE];
        if (DebugFlag.DEBUG) {
            logRASObj = ECLTrace.CreateLog("Host Access Class Library", ECLSession.SESSION_TRACE_TRANSPORT,
                    session.GetName());
            if (trace) {
                logRASObj.traceMessage("---" + tpN + ": RECV_BUFSIZE = " + RECV_BUFSIZE);
                logRASObj.traceMessage("---" + tpN + ": useUserDefinedBuffSize = "
                        + String.valueOf(useUserDefinedBuffSize));
            }
        }
        // With SLP, host stays empty until initSLP() or resetSLP() copies a discovered host from
        // the session.
        if (this.session.getSLP()) {
            slp = loadSLP();
            host = "";
            originalHost = "";
        } else {
            originalHost = host = this.session.GetHost().trim();
        }
        port = this.session.GetPort();
        timeout = this.session.GetTimeout();
        keepAlive = this.session.isKeepAlive();
        cp = this.session.getCodePage();
        this.aPS = aPS;
        this.aDS = aDS;
        terminating = false;
    }

    /**
     * Hook for subclasses to clear protocol state. syncTerminate() and restart() call it after the
     * streams are dropped.
     */
    public void reset() {
    }

    /**
     * Hook for subclasses. The base transport handles no attention keys and returns 0.
     */
    public int aidkey(short a_attnKey) {
        return 0;
    }

    /**
     * Registration happens only when not already registered, so a second open() on a live
     * connection does nothing beyond tracing.
     */
    public void open() {
        if (DebugFlag.DEBUG && trace)
            logRASObj.traceMessage("---" + tpN + ": open() processing started.");
        if (!registeredWithThreadManager)
            registerWithThreadManager();
    }

    public void close() {
        if (DebugFlag.DEBUG && trace)
            logRASObj.traceMessage("---" + tpN + ": close() processing started.");
        // All teardown goes through terminate(), which takes the session lock first.
        terminate();
    }

    public boolean isConnected() {
        return registeredWithThreadManager;
    }

    /**
     * Writes a_readBufferSize bytes from offset 0 of a_readBuffer. Any write failure ends the
     * connection.
     */
    public void send(byte[] a_readBuffer, int a_readBufferSize, boolean a_flush) {
        // No connection exists. The screen is cleared, the record ended and the keyboard unlocked
        // so the caller is not left locked, and the data is dropped.
        if (outputstream == null) {
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + ": send attempted to null outputstream; line 64");
            aPS.clearScreen();
            aPS.endOfRecord();
            aPS.unlockKeyboard();
            return;
        }
        boolean successfulWrite = false;

        /*
         * try to send the data.
         */
        try {
            // An exception from the write leaves successfulWrite false. If the flush throws after
            // a good write, only a WF connection clears the flag and terminates; other connections
            // keep it true and carry on.
            successfulWrite = writeOutputStream(a_readBuffer, 0, a_readBufferSize);

            if (successfulWrite) {
                if ((a_flush) && (outputstream != null))
                    outputstream.flush();
                // After a successful write, non-native transports signal the shared thread manager
                // about this job.
                if (!isNative)
                    threadManager.jobCanRun(this);

            }
        } catch (IOException e) {
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + ": IO_EXCEPTION encountered; send()");
            if (isWFConnection) {
                successfulWrite = false;
                if (DebugFlag.DEBUG && trace)
                    logRASObj.traceMessage("---" + tpN + ": " + e.getMessage());
            }
        }

        // With SLP, the failed host is marked restartable and resetSLP() moves to the next
        // discovered host before teardown.
        if (!successfulWrite) {
            if (session.getSLP()) {
                isRestartable = true;
                resetSLP();
            }
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + ": send() Call terminate().");
            terminate();
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + ": send() Exit.");
            return;
        }

        // Outbound bytes are dumped when transport tracing is on, or when the macro tracer runs at
        // level 2.
        if (DebugFlag.DEBUG) {
            if (trace)
                Data_Trace_Format(true, a_readBuffer, a_readBufferSize);
            else if (MacroTracer.macroTracerOn && MacroTracer.macroTracerLevel == 2)
                Data_Trace_Format(true, a_readBuffer, a_readBufferSize);
        }
    }

    public void send(byte[] a_readBuffer, int a_readBufferSize) {
        // The two-argument form always flushes after writing.
        send(a_readBuffer, a_readBufferSize, true);
    }

    /**
     * Hook for subclasses. The base class sends nothing.
     */
    public void sendString(String aString) {
    }

    /**
     * Hook for subclasses. execute() passes transportBuffer and the byte count read. The second
     * parameter carries that count even though it is named offset.
     */
    public void receive(byte abyteArray[], int offset) {
    }

    private void registerWithThreadManager() {

        // These flags are reset before each connect attempt so a previous timeout or failure
        // cannot carry over into the new connection.
        wasTimedOut = false;
        isRestartable = true;
        endingOIA = 659;

        // initialize() returns 0 only when a socket and its streams were obtained. Any negative
        // code leads straight to terminate().
        if (initialize() == 0) {
            /*
             * Mark the communication as started and things will flow
             */
            session.SetCommStatus(ECLConnection.CONNECTION_ACTIVE, true);

            if (!isNative) {
                // The lock is the static CLASS_NAME string, so only one thread across all
                // instances can test and create the shared manager.
                synchronized (CLASS_NAME) {

                    // create the shared thread manager if there is none running
                    if ((nonNativeThreadManager == null) || !nonNativeThreadManager.isAlive()) {
                        // The polltime property defaults to 20. A negative value or a parse
                        // failure also gives 20.
                        int pollTime = 20;
                        try {
                            String sPollTime = System.getProperty("polltime");
                            if (sPollTime != null) {
                                pollTime = Integer.parseInt(sPollTime);
                            }
                            if (pollTime < 0) {
                                pollTime = 20;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            pollTime = 20;
                        }

                        // The ylevel property defaults to 0 when Environment.isHOD() is true and
                        // to 2 otherwise. A negative value or a parse failure uses the same
                        // default.
                        int yLevel = -1;
                        try {
                            String ylevel = System.getProperty("ylevel");
                            if (ylevel != null) {
                                yLevel = Integer.parseInt(ylevel);
                            }
                            if ((ylevel == null) || (yLevel < 0)) {
                                if (Environment.isHOD())
                                    yLevel = 0;
                                else
                                    yLevel = 2;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (Environment.isHOD())
                                yLevel = 0;
                            else
                                yLevel = 2;
                        }

                        // The levelpollfactor property defaults to 1 when Environment.isHOD() is
                        // true and to 5 otherwise, under the same fallback rules.
                        int levelPollFactor = -1;
                        try {
                            String sLevelPollFactor = System.getProperty("levelpollfactor");
                            if (sLevelPollFactor != null) {
                                levelPollFactor = Integer.parseInt(sLevelPollFactor);
                            }
                            if ((sLevelPollFactor == null) || (levelPollFactor < 0)) {
                                if (Environment.isHOD())
                                    levelPollFactor = 1;
                                else
                                    levelPollFactor = 5;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (Environment.isHOD())
                                levelPollFactor = 1;
                            else
                                levelPollFactor = 5;
                        }

                        // The mintmthreads property defaults to 10, and a value below 1 also gives
                        // 10.
                        int tmMinThreads = 10;
                        try {
                            String sTmMinThreads = System.getProperty("mintmthreads");
                            if (sTmMinThreads != null) {
                                tmMinThreads = Integer.parseInt(sTmMinThreads);
                            }
                            if (tmMinThreads < 1) {
                                tmMinThreads = 10;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            tmMinThreads = 20;
                        }

                        // Maximum threads: HODMAXTMTHREADS wins when it is between 1 and 9999.
                        // Otherwise maxtmthreads is read. The result is raised to at least the
                        // minimum, so maxtmthreads=5 with the default minimum of 10 gives 10.
                        int tmMaxThreads = 10000;
                        try {
                            if (HODMAXTMTHREADS > 0 && HODMAXTMTHREADS < 10000) {
                                tmMaxThreads = HODMAXTMTHREADS;
                            } else {
                                String sTmMaxThreads = System.getProperty("maxtmthreads");

                                if (sTmMaxThreads != null) {
                                    tmMaxThreads = Integer.parseInt(sTmMaxThreads);
                                }
                            }
                            if (tmMaxThreads < tmMinThreads) {
                                tmMaxThreads = tmMinThreads;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            tmMaxThreads = tmMinThreads;
                        }

                        // Arguments are passed in this order: maximum threads, minimum threads, a
                        // fixed 10, poll time, yield level and level poll factor.
                        nonNativeThreadManager = new ThreadManager(tmMaxThreads,
                                tmMinThreads,
                                10,
                                pollTime,
                                yLevel,
                                levelPollFactor);

                        // Recorded only when a new manager is built. Later jobs reuse the level
                        // chosen then.
                        maxYieldLevel = yLevel;
                    }
                }

                threadManager = nonNativeThreadManager;
            } else {

                // Each native transport takes the next native manager in turn. Its socket is bound
                // to that manager's selector before the job is added.
                ThreadManagerNative nextThreadManager = ThreadManagerNative.getNextThreadManager();
                hodSocket.setSelector(nextThreadManager.getSelector());
                threadManager = nextThreadManager;
            }

            super.setMaxYieldLevel(maxYieldLevel);

            /*
             * Add myself to the threadManager
             */
            if (!registeredWithThreadManager)
                threadManager.addJob(this);

            registeredWithThreadManager = true;
        } else
            /*
             * Initialization failed so terminate.
             */
            terminate();
    }

    @Override
    public int getFd() {
        // Returns -1 for any non-native socket. The native path sets it from
        // HODNativeSocket.getSocketDescriptor().
        return fd;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public boolean needToRun() throws Throwable {
        // Native jobs always answer false here. Terminating or unconnected transports never ask to
        // run.
        if (isNative)
            return false;
        if (terminating)
            return false;

        if ((!registeredWithThreadManager) || (inputstream == null))
            return false;

        // A run is forced once the counter reaches zero, even if available() reports nothing. With
        // COUNTER_INIT 100, the 101st consecutive empty poll returns true and reloads the counter.
        if (noNeedToRunCount <= 0) {
            noNeedToRunCount = COUNTER_INIT;
            return true;
        }

        // For the ACS package over SSL, every poll asks to run, and the available() test below is
        // skipped.
        if ((BaseEnvironment.isAcsPackage()) && (sslSupport)) {
            return true;
        }

        try {
            if (inputstream.available() <= 0) {
                noNeedToRunCount--;
                return false;
            }
        } catch (Exception e) {
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage(
                        "available() threw exception.Message-" + e.getMessage() + ",exception-" + e);
        }

        noNeedToRunCount = COUNTER_INIT;
        return true;
    }

    synchronized protected int initialize() {

        // With SLP, a host is discovered first. initSLP() may replace host, originalHost and port.
        if (session.getSLP())
            initSLP();

        // DNS names are case-insensitive, so the random-case copy resolves to the same host.
        // originalHost keeps the configured spelling for messages.
        host = randomize(originalHost);

        if (DebugFlag.DEBUG && trace)
            logRASObj.traceMessage("---" + tpN + ": DNS randomize host name = " + host + ", " + tpN + "::tel_init()");

        oia = session.GetOIA();

        try {
            // In "IE" security-manager mode, initialize_IE() asserts a network permission and
            // continues. In "NS" mode, a UniversalConnect privilege is enabled by reflection. Any
            // failure in either mode is printed and then ignored.
            if (ECLSession.getUseSecurityManager().equals("IE")) // ms jvm
            {
                return initialize_IE();
            } else if (ECLSession.getUseSecurityManager().equals("NS")) // nc jvm
            {
                Class nsPrivManager = Class.forName("netscape.security.PrivilegeManager");
                Class[] paramSet = new Class[1];
                paramSet[0] = "".getClass();
                Method enPriv = nsPrivManager.getMethod("enablePrivilege", paramSet);
                Object[] args = new Object[1];
                args[0] = "UniversalConnect";
                enPriv.invoke(nsPrivManager, args);
            }
        } catch (Throwable t) {
            System.out.println("Caught Exception: " + t);
        }

        // If playback is playing but the local connect fails, the warning is logged and the normal
        // host connect runs with host and port as left here.
        if (isPlaybackPlaying()) {
            // connect to localhost
            try {
                // Playback uses a plain socket to the local playback port. On success none of the
                // OIA updates, the timeout checker or recordSocketDetails() run. On failure host and
                // port stay overwritten, and only the non-SLP path reloads them from the session.
                host = "127.0.0.1";
                port = playback.getServerPort();
                LogUtility.logInfo("Playback connecting to port " + port);
                socket = new Socket(host, port);
                inputstream = socket.getInputStream();
                outputstream = socket.getOutputStream();
                return 0;
            } catch (Throwable t) {
                LogUtility.logWarning(t);
            }
        }

        // Normal connection path, shared with initialize_IE().
        return initialize_tail();
    }

    /**
     * The permission assertion is best effort. A failure is printed and the connect still proceeds
     * through initialize_tail().
     */
    private synchronized int initialize_IE() {
        try {
            PermissionID pid = PermissionID.NETIO;
            PolicyEngine.assertPermission(pid);
        } catch (Throwable t) {
            System.out.println("Caught Exception: " + t);
        }

        return initialize_tail();
    }

    /**
     * When set, the next connect starts after the host index that last succeeded, rather than at
     * the primary host.
     */
    private boolean isConnectToNextServer = false;
    private int saveConnectedServerIndex = 0;

    public void setConnectToNextServer(boolean value) {
        isConnectToNextServer = value;
    }

    public boolean isConnectToNextServer() {
        return isConnectToNextServer;
    }

    synchronized private int initialize_tail() {

        int rc = 0;
        // Saved so each host in the loop starts from the same restartable value, not one changed
        // by the previous host's failure branch.
        boolean isRestartableValue = isRestartable;

        // SLP connections skip the configured host list. The host chosen by SLP is already in host
        // and port.
        if (session.getSLP())
            return initialize_tail2();

        // The start index is 0 normally. If the last success was index 0 and the flag is set, the
        // loop starts at backup index 1.
        int connectServerIndex = ((isConnectToNextServer() == true) ? saveConnectedServerIndex + 1 : 0);

        // try the primary host and then the backup hosts
        for (int i = connectServerIndex; i < 3; i++) {
            // The session is updated with the index, host and port being tried, so its getters and
            // error messages reflect the current attempt.
            session.setBackupIndex(i);

            if (session.getHost(i) == null) {
                host = "";
            } else {
                host = session.getHost(i).trim();
            }

            port = session.getPort(i);
            session.SetHost(host);
            session.SetPort(port);
            // Blank host entries are skipped without an attempt. The loop stops at the first host
            // whose initialize_tail2() returns 0.
            if (host.length() != 0) {
                originalHost = host;
                isRestartable = isRestartableValue;
                rc = initialize_tail2();
                if (rc == 0) {
                    // The index is remembered for isConnectToNextServer(), and the session's
                    // timeout checker starts only after a successful connect.
                    saveConnectedServerIndex = i;
                    session.startTimeoutChecker();
                    return rc;
                }
            }
        }

        // When every attempted host fails, the return code is the one from the last host tried.
        return rc;

    }

    /**
     * Opens the socket for the current host and port, maps every failure to a negative return
     * code, then obtains the streams. Return codes: -1 no socket, -3 to -9 ECLErr cases, -10
     * unknown host, -11 IOException, -12 proxy error or any other failure.
     */
    synchronized private int initialize_tail2() {

        int rc = 0;

        try {
            /*
             * Don't let the user enter data until we're connected and we're ready.
             */
            oia.setDoNotEnter(9, 657);
            oia.setReadyConnect(1, "M");
            oia.setReadyConnect(2, String.valueOf(session.GetName()));
            oia.setReadyConnect(6, "?");

            /*
             * First do we use SSL or TLS?
             */
            sslSupport = session.getSSL();
            serverAuth = session.getServerAuth();
            // WF connections get their socket from createSocket(). A null result is recorded as an
            // ECL0101 error with return code -1.
            if (isWFConnection == true) { /* Use for connecting to a 5250 server */
                socket = createSocket();
                if (socket != null) {
                    socket.setSoTimeout(getSocketTimeout());
                    setKeepAlive(socket, keepAlive);
                } else {
                    ECLErr tempECLErr = new ECLErr(
                            CLASS_NAME + ":WF", //
                            "ECL0101", //
                            originalHost, //
                            Integer.toString(port));
                    session.SetCommError(tempECLErr);
                    if (DebugFlag.DEBUG && trace)
                        logRASObj
                                .traceMessage("---" + tpN + "[WF1]: Failed to connect to host " + host + ", port = "
                                        + port + ", " + tpN + "::tel_init()");
                    rc = -1;
                }
            } else if (session.getSLP() && hostFound == false)
                socket = null;
            else if (sslSupport
                    && !session.getNegotiateTLS()) { // SSL socket, directly or over a proxy
                HODSSLIntf locECLSSLIntf = getHODSSLIntf();
                if (DebugFlag.DEBUG) {
                    if (trace)
                        locECLSSLIntf.setDebug(1);
                    else
                        locECLSSLIntf.setDebug(0);
                }

                String proxyType = (String) session.getProperties().get("SESSION_PROXY_TYPE");
                // Any proxy type other than the browser default connects through
                // HODProxySocketFactory first, and the proxy socket is then wrapped in SSL.
                if (proxyType != null && !proxyType.equals("SESSION_PROXY_BROWSER_DEFAULT")) {
                    if (DebugFlag.DEBUG)
                        HODProxySocketFactory.init(session, logRASObj);
                    else
                        HODProxySocketFactory.init(session);

                    // SSL over proxy
                    Socket proxySocket = HODProxySocketFactory.createSocket(host, port);
                    socket = locECLSSLIntf.createSocket(proxySocket);
                } else if (!isNative) {
                    hodSocket = null;
                    // The SSL interface's sync-mode createSocket variant is used when
                    // session.isSSLSyncMode() is true, and the no-argument async form otherwise.
                    if (session.isSSLSyncMode()) {
                        // Sync mode
                        socket = locECLSSLIntf.createSocket((short) 0);
                    } else {
                        // Async mode (default)
                        socket = locECLSSLIntf.createSocket();
                    }
                    fd = -1;
                } else {
                    // On the native path, the native socket carries the bytes, the SSL layer is
                    // layered on it, and fd is taken from the native socket.
                    hodSocket = new HODNativeSocket(this, host, port);

                    // Wrap the native socket in an SSL socket.
                    socket = locECLSSLIntf.createSocket(hodSocket, (short) 0);
                    fd = hodSocket.getSocketDescriptor();
                }

                // Read timeout and keep-alive are set only on non-native sockets. The native path
                // skips both.
                if (!isNative && socket != null) {
                    socket.setSoTimeout(getSocketTimeout());
                    setKeepAlive(socket, keepAlive);
                }

                if (DebugFlag.DEBUG && trace)
                    logRASObj.traceMessage("---" + tpN + ": initialize() SSL socket created.");
            } // non-SSL socket connection
            else {

                if (DebugFlag.DEBUG && trace)
                    logRASObj.traceMessage("---" + tpN + ": initialize() non-SSL socket created.");

                String proxyType = (String) session.getProperties().get("SESSION_PROXY_TYPE");
                if (proxyType != null && !proxyType.equals("SESSION_PROXY_BROWSER_DEFAULT")) {

                    if (DebugFlag.DEBUG)
                        HODProxySocketFactory.init(session, logRASObj);
                    else
                        HODProxySocketFactory.init(session);

                    socket = HODProxySocketFactory.createSocket(host, port);
                } else if (!isNative) {
                    // Connect with a timeout where the JVM supports it.
                    if (HODJVMProperties.getMajorVersion() >= 14 && session.GetConnectionTimeout() > 0
                            && (session.isLastHostWithoutTimeout() == false
                                    || session.isLastConfiguredBackupHost() == false)) {
                        // Socket, InetSocketAddress and connect(SocketAddress, int) are all
                        // reached by reflection. A failure surfaces as a reflective exception and
                        // lands in the generic catch with code -12.
                        socket = (Socket) Class.forName("java.net.Socket").getConstructor((Class[]) null)
                                .newInstance((Object[]) null);
                        Object socketAddr =
                                Class.forName("java.net.InetSocketAddress").getConstructor(String.class, int.class)
                                        .newInstance(new String(host), new Integer(port));
                        Method socketConnect = Class.forName("java.net.Socket")
                                .getMethod("connect", Class.forName("java.net.SocketAddress"), int.class);
                        Object args[] = {socketAddr, new Integer(session.GetConnectionTimeout() * 1000)};
                        socketConnect.invoke(socket, args);
                    } else {
                        // A plain blocking connect with no connect timeout of its own.
                        socket = new Socket(host, port);
                    }

                    hodSocket = null;
                    fd = -1;

                } else {
                    hodSocket = new HODNativeSocket(this, host, port);

                    socket = hodSocket;
                    fd = hodSocket.getSocketDescriptor();
                }

                if (!isNative && socket != null) {
                    socket.setSoTimeout(getSocketTimeout());
                    setKeepAlive(socket, keepAlive);
                }
            }
            // A null socket at this point means no connection. With SLP, resetSLP() records the
            // error and advances to the next host.
            if (socket == null) {
                if (session.getSLP())
                    resetSLP();
                if (DebugFlag.DEBUG && trace)
                    logRASObj.traceMessage("---" + tpN + "[1]: Failed to connect to host " + originalHost + ", port = "
                            + port + ", tn3270::tel_init()");
                rc = -1;
            } else if (session.isTCPNODELAY())
                socket.setTcpNoDelay(true);

        } catch (ECLErr theECLError) {
            int msgNum = theECLError.GetMsgNumber();
            if (msgNum == 7) {
                if (session.getSLP())
                    resetSLP();
                else {
                    isRestartable = false;
                    if (oia != null)
                        oia.setDoNotEnter(9, 663);
                    session.SetCommError(theECLError);
                }
                if (DebugFlag.DEBUG && trace)
                    logRASObj.traceMessage("---" + tpN + "[3]: Failed to connect to host " + host + ", port = " + port
                            + ", " + tpN + "::tel_init()");
                rc = -3;
            } else if (msgNum == 8) {
                if (session.getSLP())
                    resetSLP();
                // Error 8 is restartable unless forceDisconnect was set. In that case the flag is
                // consumed and the session is not restartable.
                if (forceDisconnect) {
                    isRestartable = false;
                    setForceDisconnect(false);
                } else
                    isRestartable = true;

                if (oia != null)
                    oia.setDoNotEnter(9, 664);
                session.SetCommError(theECLError);
                rc = -4;
            } else if (msgNum == 9) {
                if (oia != null)
                    oia.setDoNotEnter(9, 662);
                if (session.getSLP())
                    resetSLP();
                else {
                    isRestartable = false;
                    session.SetCommError(theECLError);
                }
                if (DebugFlag.DEBUG && trace)
                    logRASObj.traceMessage("---" + tpN + "[5]: Failed to connect to host " + host + ", " + tpN
                            + "::tel_init()");
                rc = -5;
            } else if (msgNum == 30) {
                if (oia != null)
                    oia.setDoNotEnter(9, 665);
                if (session.getSLP())
                    resetSLP();
                else {
                    isRestartable = false;
                    session.SetCommError(theECLError);
                }
                if (DebugFlag.DEBUG && trace)
                    logRASObj.traceMessage("---" + tpN + "[6]: Failed to connect to host " + host + ", port = " + port
                            + ", " + tpN + "::tel_init()");
                rc = -6;
            } else if (msgNum == 31) {
                if (oia != null)
                    oia.setDoNotEnter(9, 666);
                if (session.getSLP())
                    resetSLP();
                else {
                    isRestartable = false;
                    session.SetCommError(theECLError);
                }
                if (DebugFlag.DEBUG && trace)
                    logRASObj.traceMessage("---" + tpN + "[7]: Failed to connect to host " + host + ", port = " + port
                            + ", " + tpN + "::tel_init()");
                rc = -7;
            } else if (isClientAuthErr(msgNum)) {
                if (session.getSLP())
                    tryNextHost = false;
                isRestartable = false;
                if (DebugFlag.DEBUG && trace)
                    logRASObj.traceMessage("---" + tpN + "[8]: Failed to connect to host " + host + ", port = " + port
                            + ", " + tpN + "::tel_init()");
                session.SetCommStatus(ECLConnection.CONNECTION_INACTIVE, isRestartable);
                session.SetCommError(theECLError);
                if (session.IsCommStarted())
                    rc = 0;
                else {
                    if (oia != null)
                        oia.setDoNotEnter(9, 664);
                    isRestartable = false;
                    rc = -8;
                }
            } else if (msgNum >= 300 && msgNum <= 350) {
                isRestartable = false;
                switch (msgNum) {
                case 300:
                    if (DebugFlag.DEBUG && trace)
                        logRASObj.traceMessage("---" + tpN + "[13]: Failed to connect to socks host " + host
                                + ", port = " + port + ", " + tpN + "::tel_init()");
                    break;
                case 301:
                    if (DebugFlag.DEBUG && trace)
                        logRASObj.traceMessage(
                                "---" + tpN + "[13]: IO Stream Error to SOCKS host " + host + ", port = " + port + ", "
                                        + tpN + "::tel_init()");
                    break;
                case 302:
                    if (DebugFlag.DEBUG && trace)
                        logRASObj.traceMessage(
                                "---" + tpN + "[13]: Could not authenticate with SOCKS host " + host + ", port = "
                                        + port + ", " + tpN + "::tel_init()");
                    break;
                case 303:
                case 304:
                    if (DebugFlag.DEBUG && trace)
                        logRASObj.traceMessage("---" + tpN + "[13]: Destination Address Unreachable, " + tpN
                                + "::tel_init()");
                    break;
                case 310:
                    if (DebugFlag.DEBUG && trace)
                        logRASObj.traceMessage("---" + tpN + "[13]: Unknown HTTP Proxy " + host + ", port = " + port
                                + ", " + tpN + "::tel_init()");
                    break;
                case 311:
                    if (DebugFlag.DEBUG && trace)
                        logRASObj.traceMessage("---" + tpN + "[13]: IO Stream Error to HTTP Proxy " + host
                                + ", port = " + port + ", " + tpN + "::tel_init()");
                    break;
                case 312:
                    if (DebugFlag.DEBUG && trace)
                        logRASObj.traceMessage(
                                "---" + tpN + "[13]: Could not authenticate with HTTP Proxy " + host + ", port = "
                                        + port + ", " + tpN + "::tel_init()");
                    break;
                case 313:
                    if (DebugFlag.DEBUG && trace)
                        logRASObj.traceMessage(
                                "---" + tpN + "[13]: Connection to HTTP Proxy " + host + ", port = " + port
                                        + ", failed " + tpN + "::tel_init()");
                    break;
                default:
                    break;
                }
                session.SetCommStatus(ECLConnection.CONNECTION_INACTIVE, isRestartable);
                session.SetCommError(theECLError);
                rc = -12;
            } else { /* There was some kind of error. */
                if (oia != null)
                    oia.setDoNotEnter(9, 659);
                session.SetCommError(theECLError);
                if (session.getSLP())
                    resetSLP();
                if (DebugFlag.DEBUG && trace)
                    logRASObj.traceMessage("---" + tpN + "[9]: Failed to connect to host " + host + ", port = " + port
                            + ", " + tpN + "::tel_init()");
                rc = -9;
            } /* end else */
        } /* end catch */ catch (UnknownHostException e1) {
            if (session.getSLP())
                resetSLP();
            else {
                ECLErr tempECLErr =
                        new ECLErr(CLASS_NAME + ":1", "ECL0101", originalHost, Integer.toString(port));
                session.SetCommError(tempECLErr);
                isRestartable = false;
            }
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + "[10]: Host " + host + " not found" + ", " + tpN + "::tel_init()");
            rc = -10;
        } catch (IOException ioe) {

            if (session.getSLP())
                resetSLP();
            else {

                if (forceDisconnect) {
                    isRestartable = false;
                    setForceDisconnect(false);
                } else
                    isRestartable = true;

                ECLErr tempECLErr =
                        new ECLErr(CLASS_NAME + ":2", "ECL0101", originalHost, Integer.toString(port));
                session.SetCommError(tempECLErr);
            }
            if (DebugFlag.DEBUG) {
                if (trace)
                    logRASObj
                            .traceMessage("---" + tpN + "[11]: Failed to connect to host " + host + ", port = " + port
                                    + ", " + tpN + "::tel_init()");
                if (trace)
                    logRASObj.logException(CLASS_NAME + ":2", ioe);
            }
            rc = -11;
        } /* end catch */ catch (Exception e) {
            if (session.getSLP())
                resetSLP();
            else {
                ECLErr tempECLErr =
                        new ECLErr(CLASS_NAME + ":3", "ECL0101", originalHost, Integer.toString(port));
                session.SetCommError(tempECLErr);
            }
            if (DebugFlag.DEBUG) {
                if (trace)
                    logRASObj
                            .traceMessage("---" + tpN + "[12]: Failed to connect to host " + host + ", port = " + port
                                    + ", " + tpN + "::tel_init()");
                if (trace)
                    logRASObj.logException(CLASS_NAME + ":3", e);
            }
            rc = -12;
        } /* end catch */

        // Reached with rc 0 only when a socket exists, apart from the client-auth case where
        // communication had already started.
        if (rc == 0) { /* We're physically connected. */

            if (false == session.getTNEnhanced())
                oia.setReadyConnect(5, "p");
            /*
             * We've connected so get the streams.
             */
            try {

                oia.setDoNotEnter(9, 658);

                // Stream retrieval failing after a connect is reported as ECL0101 with return code
                // -12.
                inputstream = socket.getInputStream();
                outputstream = socket.getOutputStream();
                oia.setDoNotEnter(9, 655);
                if (false == session.getTNEnhanced())
                    oia.setReadyConnect(4, "*");
                if (DebugFlag.DEBUG && trace)
                    logRASObj.traceMessage("---" + tpN + ": Connected to " + originalHost + ", port = " + port + ", "
                            + tpN + "::tel_init()");
            } catch (IOException e2) {
                oia.setDoNotEnter(9, 659);
                if (session.getSLP())
                    resetSLP();
                else {
                    ECLErr tempECLErr =
                            new ECLErr(CLASS_NAME + ":4", "ECL0101", originalHost, Integer.toString(port));
                    session.SetCommError(tempECLErr);
                }

                if (DebugFlag.DEBUG && trace)
                    logRASObj.traceMessage("---" + tpN + "[11]: Failed to get stream from socket" + ", " + tpN
                            + "::tel_init()");
                rc = -12;
            } /* end catch */

            // For direct SSL, the key strength is stored on the session. The OIA secure mark is
            // shown unless the cipher name contains WITH_NULL.
            if ((sslSupport) && (!session.getNegotiateTLS()) && (rc == 0)) {
                String sCipher = getHODSSLIntf().getCipherSuite();
                if (session != null)
                    session.setKeyStrength(getKeyStrength());
                if (DebugFlag.DEBUG && trace)
                    logRASObj.logMessage(this.getClass().getName(), 1,
                            ECLSession.msgLoader.getRASMsg(
                                    "ECL0005", //
                                    originalHost, //
                                    sCipher));
                /* We don't want a '+' with cipher_null */
                if (sCipher.indexOf("WITH_NULL") == -1)
                    oia.setReadyConnect(69, "+");
            }
        }

        // Runs on failure too. A null socket leaves the previously recorded addresses in place.
        recordSocketDetails(socket);

        return rc;

    }

    /**
     * Key strength values in bits, as returned by getKeyStrength(). ENCRYPTION_NOKEY marks an SSL
     * cipher whose strength was not recognised.
     */
    public static final int ENCRYPTION_NONE = 0;
    public static final int ENCRYPTION_NOKEY = 1;
    public static final int ENCRYPTION_40BIT = 40;
    public static final int ENCRYPTION_56BIT = 56;
    public static final int ENCRYPTION_64BIT = 64;
    public static final int ENCRYPTION_128BIT = 128;
    public static final int ENCRYPTION_168BIT = 168;
    public static final int ENCRYPTION_256BIT = 256;
    public static final int ENCRYPTION_1024BIT = 1024;

    HODSSLIntf locECLSSLIntf;

    /**
     * The first matching substring decides the result. For example, TLS_RSA_WITH_AES_128_CBC_SHA
     * contains _128_ and gives 128, and SSL_RSA_WITH_3DES_EDE_CBC_SHA gives 168. A null cipher
     * name gives ENCRYPTION_NONE.
     */
    public int getKeyStrength() {
        int keyStrength = ENCRYPTION_NONE;
        locECLSSLIntf = getHODSSLIntf();
        String cipherSuite = locECLSSLIntf.getCipherSuite();
        if (cipherSuite != null) {
            if (cipherSuite.indexOf("_128_") > 0)
                keyStrength = ENCRYPTION_128BIT;
            else if (cipherSuite.indexOf("_256_") > 0)
                keyStrength = ENCRYPTION_256BIT;
            else if (cipherSuite.indexOf("_1024_") > 0)
                keyStrength = ENCRYPTION_1024BIT;
            else if (cipherSuite.indexOf("_3DES_") > 0)
                keyStrength = ENCRYPTION_168BIT;
            else if (cipherSuite.indexOf("_40_") > 0)
                keyStrength = ENCRYPTION_40BIT;
            else if (cipherSuite.indexOf("_DES_") > 0)
                keyStrength = ENCRYPTION_56BIT;
            else if (cipherSuite.indexOf("_DES40_") > 0)
                keyStrength = ENCRYPTION_40BIT;
            else if ((cipherSuite.indexOf("_128_EXPORT40_") > 0) || (cipherSuite.indexOf(" _128_CBC_EXPORT40_") > 0))
                keyStrength = ENCRYPTION_40BIT;
            else if ((cipherSuite.indexOf("_NULL_") > 0) || (cipherSuite == null))
                keyStrength = ENCRYPTION_NONE;
            else if (cipherSuite.indexOf("SSL_") >= 0) // SSL without a recognised cipher
                keyStrength = ENCRYPTION_NOKEY;
        }
        return keyStrength;
    }

    /**
     * Stores the remote address, local address and local port that the Data_Trace_Format() headers
     * print.
     */
    private void recordSocketDetails(Socket socket) {

        if (socket != null) {
            if (socket.getInetAddress() != null)
                remoteIPAddress = socket.getInetAddress().getHostAddress();
            if (socket.getLocalAddress() != null)
                localIPAddress = socket.getLocalAddress().getHostAddress();
            localPortNumber = socket.getLocalPort();
        }

    } /* recordSocketDetails() */

    /**
     * Hook for WF connections. The base returns null, which initialize_tail2() treats as a failed
     * connect with code -1.
     */
    protected Socket createSocket() throws UnknownHostException, ECLErr, IOException {
        return null;
    }

    /**
     * Calls Socket.setKeepAlive by reflection. Any failure, including an unsupported method, is
     * ignored and the socket keeps its default.
     */
    protected void setKeepAlive(Socket socket, boolean enabled) {
        try {
            Class tmps[] = {boolean.class};
            Object tmp[] = {Boolean.valueOf(enabled)};
            Class.forName("java.net.Socket").getMethod("setKeepAlive", tmps).invoke(socket, tmp);
        } catch (Exception ex) {
            // If this version of JVM doesn't support the Socket.setKeepAlive()
            // API,
            // just catch the Exception and ignore it.
        }
        return;
    }

    protected void terminate() {

        // The session lock is taken first, then this transport's lock through syncTerminate(),
        // then aPS. Callers that take more than one of these locks need that same order.
        synchronized (session) {
            syncTerminate();
        }

    } // terminate

    synchronized void syncTerminate() {

        if (DebugFlag.DEBUG && trace)
            logRASObj.traceMessage("---" + tpN + ": syncTerminate() Entry.");

        // While set, needToRun() returns false, execute() exits early and initSLP() does nothing.
        // It is cleared at the end.
        terminating = true;

        synchronized (aPS) {

            ECLOIA ecloia;
            // The data stream is stopped before the screen is cleared, so no further host data is
            // applied to the presentation space.
            aDS.terminate();
            ecloia = session.GetOIA();
            ecloia.setReadyConnect(69, " ");

            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage(
                        "---" + tpN + ": Begin session termination." + ", " + tpN + "::tel_disc()");
            // An unregistered transport skips all screen and socket teardown and only has its comm
            // status updated below.
            if (registeredWithThreadManager) {
                // Native jobs leave the thread manager before teardown, and non-native jobs leave
                // it after the streams are dropped.
                if (isNative)
                    threadManager.removeJob(this);
                aPS.clearScreen();
                session.set_LULU_Session(false);
                aPS.endOfRecord();
                // Connection type 1 casts aPS to PS3270 to unlock the keyboard with its extended
                // form.
                if (session.GetConnType() == 1) {
                    set3270unlockKeyboard();
                }
                aPS.unlockKeyboard();
                ecloia.setReadyConnect(6, "?");
                ecloia.setDoNotEnter(9, endingOIA);

                // Close sslsocket if it exists
                if (sslsocket != null) {
                    try {
                        sslsocket.close();
                        if (DebugFlag.DEBUG && trace)
                            logRASObj.traceMessage("---" + tpN + ": SSL Socket closed." + ", " + tpN + "::tel_disc()");
                    } /* end try */ catch (Exception e) {
                        if (DebugFlag.DEBUG && trace)
                            logRASObj.traceMessage(
                                    "---" + tpN + ": SSL Socket received an exception closing." + ", " + tpN
                                            + "::tel_disc()");
                    } /* end catch */
                    sslsocket = null;
                }
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (Exception e) {
                    }
                    socket = null;
                }
                // Nulling the streams makes later send() calls take the no-connection branch.
                inputstream = null;
                outputstream = null;
                socketClosed = true;

                reset();
                if (!isNative)
                    threadManager.removeJob(this);
                registeredWithThreadManager = false;
                cleanup();
                // In debug builds, the SSL interface is removed from the trace list.
                if (DebugFlag.DEBUG && eclSSLIntf != null)
                    SSLIntf.removeElement(eclSSLIntf);
            }
        }

        // Only the reported value is overridden. After a timeout, isRestartable keeps its own
        // value, and registerWithThreadManager() resets wasTimedOut before the next connect.
        boolean setisRestartable = isRestartable;
        if (!isRestartableAfterTimeout && wasTimedOut) {
            setisRestartable = false;
        }

        session.SetCommStatus(ECLConnection.CONNECTION_INACTIVE, setisRestartable);
        terminating = false;
    } // terminate

    /*
     * Unlock the keyboard for Extended 3270 sessions.
     */
    private void set3270unlockKeyboard() {
        ((PS3270) aPS).unlockKeyboard(7);
    }

    /**
     * incrIgnoreTimeout() and decrIgnoreTimeout() must be paired. While the count is above zero,
     * the idle check in execute() only raises the yield level.
     */
    public void incrIgnoreTimeout() {
        synchronized (ignoreTimeoutCounterLock) {
            ignoreTimeoutCounter++;
        }
    }

    public void decrIgnoreTimeout() {
        synchronized (ignoreTimeoutCounterLock) {
            ignoreTimeoutCounter--;
        }
    }

    public boolean getIsRestartableAfterTimeout() {
        return isRestartableAfterTimeout;
    }

    /**
     * Controls whether a session ended by the idle timeout is reported as restartable.
     */
    public void setIsRestartableAfterTimeout(boolean isRestartableAfterTimeout) {
        this.isRestartableAfterTimeout = isRestartableAfterTimeout;
    }

    @Override
    public void execute() throws Throwable {

        if (DebugFlag.DEBUG && traceLevel == 3)
            logRASObj.traceMessage("---" + tpN + ": execute() Entry.");

        // Checks for teardown in progress or no connection, since several pool threads can reach
        // here for the same job.
        if ((terminating) || (inputstream == null) || (socket == null)) {
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + ": execute() Exit-already terminating.");

            return;
        }

        Exception ex = null;
        int count = 0;

        try {
            // A count of -1 means end of stream, which falls into the failure path below.
            count = readInputStream();

            // A shared session whose buffer has been taken over by the
            // ADB data goes quiet on a count of < 1.
            if ((count < 1) && (session.isWFConnection()) && (session.isWFSharedConnection()) && (isADBData())) {
                acquiesce();

                return;
            }

            // Reset timeout mark after reading bytes.
            markTimeout = 0;

            // The yield level is reset after a normal read and raised on each idle timeout, so an
            // idle job is polled less eagerly.
            resetYieldLevel();

        } catch (InterruptedIOException iioe) {
            if (isNative) {
                if (DebugFlag.DEBUG && trace)
                    logRASObj.traceMessage(
                            "---" + tpN + ": execute() Exit-InterruptedIOException for native.");

                return;
            }

            if (DebugFlag.DEBUG && traceLevel == 3)
                logRASObj.traceMessage("---" + tpN + ": execute() Exit-InterruptedIOException.");

            // With no idle timeout configured, the read timeout only raises the yield level.
            if (timeout <= 0) {
                incrYieldLevel();
                return;
            }

            // Example with timeout 60000: the first empty read marks the time. Later empty reads
            // compare against the mark. At 60000 ms or more, with no ignore count, the exception
            // is kept, wasTimedOut is set and the connection ends.
            long currentTime = System.currentTimeMillis();

            if (markTimeout == 0) {
                // First time encountering this exception since bytes stopped coming in,
                // so mark the time.
                markTimeout = currentTime;
                incrYieldLevel();

                return;

            } else {
                // If the timeout exceeds a specified timeout, terminate the session
                // Otherwise, increase yield level and return.
                synchronized (ignoreTimeoutCounterLock) {
                    if (ignoreTimeoutCounter == 0
                            && (currentTime - markTimeout) >= (long) timeout) {
                        // Keep the exception for logging and terminate
                        ex = iioe;
                        if (DebugFlag.DEBUG && trace)
                            logRASObj.traceMessage("---" + tpN + ": execute() session timeout"
                                    + " value exceeded " + timeout + " millisecs...terminating" + " connection.");

                        markTimeout = 0;
                        wasTimedOut = true;
                    } else {
                        incrYieldLevel();

                        return;
                    }
                }
            } // else

        } // catch
        catch (IOException ioe) {
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + ": Exception 2" + ", " + tpN + "::needToRun()");
            oia.setReadyConnect(6, "?");
            ex = ioe;

            workAtSocketIOException();
        } catch (NullPointerException npe) {
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + ": Exception 3" + ", " + tpN + "::needToRun()");
            ex = npe;
        }

        if ((ex != null) || (count < 0)) {
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + ": execute()Exception not null or count<0 .");

            oia.setDoNotEnter(9, 659);

            /*
             * There may be several threads calling us here. They all need to terminate pronto if there's an IOException
             * or something.
             */
            if ((socket != null) && (!terminating)) {
                if (session.getSLP()) {
                    isRestartable = true;
                    resetSLP();
                }
                if (DebugFlag.DEBUG && trace)
                    logRASObj.traceMessage("---" + tpN + ": execute() Call terminate().");
                // With an SSH interface, teardown goes through close(), which a subclass may
                // override. Otherwise terminate() is called directly.
                if (ssh != null) {
                    close();
                } else
                    terminate();
            }

            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + ": execute() Exit.");
            return;
        }

        // Exceptions from receive() are printed, and the connection stays open.
        try {
            if (DebugFlag.DEBUG) {
                if (trace)
                    Data_Trace_Format(false, transportBuffer, count);
                else if (MacroTracer.macroTracerOn && MacroTracer.macroTracerLevel == 2)
                    Data_Trace_Format(false, transportBuffer, count);
            }

            // hand the data read from the input stream to the derived class
            receive(transportBuffer, count);

        } catch (Exception e) {
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + ": Exception 1" + ", " + tpN + "::read_instream()");
            e.printStackTrace();
        }

        if (DebugFlag.DEBUG && trace)
            logRASObj.traceMessage("---" + tpN + ": execute() Exit.");

    } // run

    /**
     * Hook for shared WF sessions. execute() calls it when a read yields less than one byte and
     * isADBData() is true.
     */
    protected void acquiesce() {
    }

    /**
     * The base answers false, so the quiet path in execute() is never taken unless a subclass
     * overrides this.
     */
    protected boolean isADBData() {
        return false;
    }

    /**
     * Hook run after a read IOException, before the connection ends. The base does nothing.
     */
    protected void workAtSocketIOException() {
    }

    /**
     * The byte count of the last read piece in the ACS SSL read loop. Only a value of 99 lets the
     * next read continue.
     */
    int lastRead = 0;
    protected static int traceLevel;

    static {
        trace = false;
        CLASS_ID = 3;
        CLASS_NAME = "Transport";
        if (DebugFlag.DEBUG)
            SSLIntf = new Vector(1);
        // Forced-poll interval: 10 polls when Environment.isSkipAvailable() is true, otherwise
        // 100.
        if (Environment.isSkipAvailable())
            COUNTER_INIT = 10;
        else
            COUNTER_INIT = 100;

        // checkForNative() first resets this to false, so only the os.name and property checks
        // decide the final value.
        isNative = true;

        HODMAXTMTHREADS = 10000;

        checkForNative();
    }

    /**
     * Reads up to RECV_BUFSIZE bytes in one call. Every read is also logged to the playback
     * recorder.
     */
    protected int readInputStream() throws IOException {
        long startTime = System.currentTimeMillis();
        int count = inputstream.read(transportBuffer, 0, RECV_BUFSIZE);

        if ((BaseEnvironment.isAcsPackage()) && (sslSupport)) {

            try {

                int offset = 0;
                int length = RECV_BUFSIZE - 1;
                int tempcount = count;

                // When both the previous read and this one returned exactly 99 bytes, reading
                // continues into the rest of the buffer for up to 250 ms.
                if ((lastRead == 99) && (tempcount == 99)) {
                    LogUtility.logConfig("Using performance patch");
                }

                // Example: lastRead 99 and a first read of 99 set offset 99 and length
                // RECV_BUFSIZE-100. A following read of 60 makes count 159 and ends the loop,
                // because 60 is not 99, and lastRead becomes 60.
                while (((lastRead == 99) && (tempcount == 99)) && ((System.currentTimeMillis() - startTime) < 250)) {
                    offset += tempcount;
                    length -= tempcount;

                    tempcount = inputstream.read(transportBuffer, offset, length);
                    // A zero or negative extra read stops the loop, leaving count as already
                    // accumulated.
                    if (tempcount <= 0)
                        break;

                    count += tempcount;
                }

                // Records the last piece read, not the total. A first read of -1 stores -1 and
                // skips the loop.
                lastRead = tempcount;
            } catch (SocketTimeoutException e) {
            }

            PlaybackPacket.logInputStream(playback, aPS.codepage, transportBuffer, count);

            return count;
        }

        PlaybackPacket.logInputStream(playback, aPS.codepage, transportBuffer, count);

        return count;
    }

    /**
     * Writes without tracing or error handling, and only while playback is playing. IOException
     * goes to the caller.
     */
    public void sendPlaybackPacket(byte[] data, int offset, int length) throws IOException {
        if (isPlaybackPlaying()) {
            writeOutputStream(data, offset, length);
        }
    }

    /**
     * The second argument is the start offset and the third is the byte count. The method returns
     * true or throws, and every write is logged to the playback recorder.
     */
    protected boolean writeOutputStream(byte[] a_readBuffer, int a_readBufferSize, int a_readBufferSize2)
            throws IOException {

        outputstream.write(a_readBuffer, a_readBufferSize, a_readBufferSize2);
        PlaybackPacket
                .logOutputStream(playback, aPS.codepage, a_readBuffer, a_readBufferSize, a_readBufferSize2);
        return true;
    }

    /**
     * Closes the socket directly without terminate(). No OIA or comm status update happens, and
     * open() then repeats registration and connect.
     */
    public void restart() {
        try {
            socket.close();
        } catch (IOException e) {
        }

        socket = null;
        inputstream = null;
        outputstream = null;
        cleanup();
        registeredWithThreadManager = false;

        reset();

        open();
    }

    /**
     * Any level of 1 or more turns transport tracing on. The setting is passed to SLPBase and to
     * each SSL interface in SSLIntf. Outside debug builds nothing changes.
     */
    public static void setTraceLevel(int level) {
        if (DebugFlag.DEBUG) {
            traceLevel = level;
            trace = traceLevel >= 1 ? true : false;
            SLPBase.setTraceLevel(traceLevel);
            for (Enumeration e = SSLIntf.elements(); e.hasMoreElements();) {
                HODSSLIntf eclSSLIntf = (HODSSLIntf) e.nextElement();
                eclSSLIntf.setDebug(trace ? 1 : 0);
            }
        }
    }

    public static int getTraceLevel() {
        return traceLevel;
    }

    /**
     * Dumps a buffer as trace lines of at most 80 bytes. Each line has a character row and two
     * rows of hex digits, High and Low.
     */
    synchronized private void Data_Trace_Format(boolean outbound, byte buf[], int len) {
        if (DebugFlag.DEBUG) {
            final char PERIOD = '.';
            final short MAXCOL = 80;
            StringBuffer line = new StringBuffer(), dline = new StringBuffer(), dline2 = new StringBuffer();
            short col = 0, digit = 0, digit2 = 0;
            short index = 0;
            short val = 0;
            char cval = 0;
            int rlen = len;
            // WF connections skip a header: outbound data skips the first 10 bytes and the last 2,
            // and inbound data skips the first 7. The reported length subtracts the same header.
            if (isWFConnection == true) {
                if (outbound) {
                    rlen = len - 2;
                    index = 10;
                } else {
                    index = 7;
                }
            }
            if (outbound) {
                if (isWFConnection == true)
                    logRASObj
                            .traceMessage("<--" + tpN + ": Inbound Data Sent:           RemoteIP = "
                                    + remoteIPAddress + ",   LocalIP = " + localIPAddress + ",   LocalPort = "
                                    + localPortNumber + ",   length = " + String.valueOf(rlen - 10) + ", "
                                    + tpN + "::sendData()");
                else
                    logRASObj
                            .traceMessage("<--" + tpN + ": Inbound Data Sent:           RemoteIP = "
                                    + remoteIPAddress + ",   LocalIP = " + localIPAddress + ",   LocalPort = "
                                    + localPortNumber + ",   length = " + String.valueOf(rlen) + ", " + tpN
                                    + "::sendData()");
            } else {
                if (isWFConnection == true)
                    logRASObj
                            .traceMessage("-->" + tpN + ": Outbound Data Received:      RemoteIP = "
                                    + remoteIPAddress + ",   LocalIP = " + localIPAddress + ",   LocalPort = "
                                    + localPortNumber + ",   length = " + String.valueOf(rlen - 7) + ", " + tpN
                                    + "::read_instream()");
                else
                    logRASObj
                            .traceMessage("-->" + tpN + ": Outbound Data Received:      RemoteIP = "
                                    + remoteIPAddress + ",   LocalIP = " + localIPAddress + ",   LocalPort = "
                                    + localPortNumber + ",   length = " + rlen + ", " + tpN + "::read_instream()");
            }
            while (index < rlen) {
                line.append('<');

                /*
                 * We precompute the buffers which, with line, make up the lines in the display modulo spaces
                 */

                while ((index < rlen) && (col < MAXCOL)) {

                    // Java bytes are signed, so they are lifted to 0-255. For example, byte -63
                    // becomes 193.
                    val = (short) buf[index];
                    if (val < 0)
                        val += 256;

                    // In binary mode, bytes are mapped through the code page before printing.
                    // Characters below space or above '|' print as '.'.
                    if (binary)
                        cval = cp.sb2uni(val);
                    else
                        cval = (char) val;

                    if ((cval < ' ') || (cval > '|'))
                        line.append(String.valueOf(PERIOD));
                    else
                        line.append(String.valueOf(cval));

                    // The high digit goes on the High row and the low digit on the Low row. For
                    // 193 that is 12 and 1, and 12 + 0x37 prints 'C', so the byte reads as C1
                    // vertically.
                    digit = (short) (val / 16);
                    digit2 = (short) (val % 16);

                    if (digit < 10)
                        dline.append(String.valueOf(digit));
                    else
                        dline.append(String.valueOf((char) (digit + 0x37)));
                    if (digit2 < 10)
                        dline2.append(String.valueOf(digit2));
                    else
                        dline2.append(String.valueOf((char) (digit2 + 0x37)));

                    col++;
                    index++;
                } // while

                line.append('>');
                if (outbound) {
                    logRASObj.traceMessage("<--" + tpN + ": " + line.toString());
                } else {
                    logRASObj.traceMessage("-->" + tpN + ": " + line.toString());
                }
                logRASObj.traceMessage("   High =    " + dline.toString());
                logRASObj.traceMessage("   Low  =    " + dline2.toString() + "\n");
                // At macro tracer level 2, the character row is also sent to the macro tracer. The
                // hex rows go there only when transport tracing is off, since tracing already
                // logged them.
                if (MacroTracer.macroTracerOn && MacroTracer.macroTracerLevel == 2) {
                    if (outbound) {
                        ECLSession.macroTracer.macroTracerMessage(2,
                                session.getMacroID(),
                                new Date().toString(), /* current date */
                                " Transport.Data_Trace_Format",
                                " <-- " + tpN + ": " + line.toString());
                    } else {
                        ECLSession.macroTracer.macroTracerMessage(2,
                                session.getMacroID(),
                                new Date().toString(), /* current date */
                                " Transport.Data_Trace_Format",
                                " -->" + tpN + ": " + line.toString());
                    }
                    if (!trace) {
                        ECLSession.macroTracer.macroTracerMessage(2,
                                session.getMacroID(),
                                new Date().toString(), /* current date */
                                " Transport.Data_Trace_Format",
                                "   High =    " + dline.toString());
                        ECLSession.macroTracer.macroTracerMessage(2,
                                session.getMacroID(),
                                new Date().toString(), /* current date */
                                " Transport.Data_Trace_Format",
                                "   Low  =    " + dline2.toString());
                    }
                }
                // The buffers and column count are cleared so the next 80-byte chunk starts a
                // fresh line.
                line.setLength(0);
                dline.setLength(0);
                dline2.setLength(0);
                col = 0;
            } // while ( index < len )
        }
    }

    /**
     * Each character is independently lowercased or uppercased depending on the parity of a random
     * int. For example, "host" may become "hOsT", and non-letters stay unchanged.
     */
    public static String randomize(String s) {
        StringBuffer newS = new StringBuffer(s.length());
        int rand;
        for (int i = 0; i < s.length(); i++) {
            rand = randomGen.nextInt();
            if ((rand % 2) == 0)
                newS.append(Character.toLowerCase(s.charAt(i)));
            else
                newS.append(Character.toUpperCase(s.charAt(i)));
        }
        return newS.toString();
    }

    /**
     * The SSL implementation is loaded by reflection with the session's JSSE choice and the
     * current trace level, and is linked to a session interface bound to this session. If loading
     * fails, the result is null and creation is retried on the next call.
     */
    public HODSSLIntf getHODSSLIntf() {
        // The SSL interface is created once and reused on reconnect.

        if (eclSSLIntf == null) {
            try {
                Class origSSLImpl = Class.forName("com.ibm.eNetwork.security.ssl.HODSSLImpl");
                Class[] argTypes = new Class[2];
                argTypes[0] = boolean.class;
                argTypes[1] = int.class;

                Object[] args = new Object[2];
                args[0] = Boolean.valueOf(session.isUseJSSE());
                args[1] = Integer.valueOf(traceLevel);

                eclSSLIntf = (HODSSLIntf) origSSLImpl.getConstructor(argTypes).newInstance(args);

                Class sessionImpl = Class.forName("com.ibm.eNetwork.security.ssl.HODSSLECLSessionImpl");
                HODSSLSessionIntf ssiss = (HODSSLSessionIntf) sessionImpl.newInstance();

                ssiss.setSession(session);
                ssiss.setHODSSLIntf(eclSSLIntf);

                eclSSLIntf.setSessionIntf(ssiss);
            } catch (Exception xnf) {
                if (BaseEnvironment.isAcsPackage()) {
                    LogUtility.logWarning(xnf);
                }
                eclSSLIntf = null;
            }
        }


        // In debug builds, the interface is added to the trace list once, so setTraceLevel() can
        // update it.
        if ((DebugFlag.DEBUG) && (eclSSLIntf != null)) {
            if (!SSLIntf.contains(eclSSLIntf))
                SSLIntf.addElement(eclSSLIntf);
        }

        return eclSSLIntf;
    }

    public SSHIntf getSSHIntf() {
        return ssh;
    }

    protected void initSLP() {
        // With no SLP helper loaded, nothing is discovered and host stays as it was.
        if (slp == null)
            return;
        // Discovery runs only when no host iteration is in progress and no teardown is running. A
        // found host and port are copied from the session.
        if ((tryNextHost == false) && (terminating == false)) {
            hostFound = slp.slpStart();
            if (hostFound == true) {
                host = session.GetHost();
                originalHost = host;
                port = session.GetPort();
                tryNextHost = true;
            }
        }
    }

    /**
     * Records the comm error first: ECL0102 when no host was ever found, otherwise ECL0101 with
     * the failed host and port. It then asks SLP for the next host.
     */
    protected void resetSLP() {
        ECLErr tempECLErr;
        if (!hostFound)
            tempECLErr = new ECLErr(CLASS_NAME + ":1", "ECL0102");
        else
            tempECLErr = new ECLErr(CLASS_NAME + ":5", "ECL0101", host, Integer.toString(port));

        session.SetCommError(tempECLErr);
        if (slp == null)
            return;
        // When SLP has no further host, host is cleared and iteration stops. Otherwise the next
        // host is loaded, randomized like in initialize(), and marked for trying.
        if (slp.slpSetHostPort() == false) {
            tryNextHost = false;
            host = "";
            originalHost = host;
        } else {
            host = session.GetHost();
            originalHost = host;
            host = randomize(originalHost);
            port = session.GetPort();
            tryNextHost = true;
        }
    }

    protected boolean tryNextSLPHost() {
        return tryNextHost;
    }

    protected void setTryNextSLPHost(boolean value) {
        tryNextHost = value;
    }

    /**
     * Builds the SLP helper through its first public constructor, passing the session. Each
     * failure prints an ECL message and returns null, which makes initSLP() and resetSLP() skip
     * discovery.
     */
    protected SLPBase loadSLP() {
        Object tempObject = null;
        Constructor[] slpConstr = null;
        String className = "com.ibm.eNetwork.ECL.slp.SLP";
        slp = null;
        try {
            Class slpclass = Class.forName(className);
            Object[] objs = new Object[1];
            objs[0] = session;
            slpConstr = slpclass.getConstructors();

            try {
                slp = (SLPBase) (slpConstr[0].newInstance(objs));
            } catch (IllegalAccessException iae) {
                ECLErr tempECLErr = new ECLErr(CLASS_NAME + ":1", "ECL0106", className);
                System.out.println(tempECLErr.GetMsgText());
            } catch (InstantiationException ie) {
                ECLErr tempECLErr = new ECLErr(CLASS_NAME + ":1", "ECL0105", className);
                System.out.println(tempECLErr.GetMsgText());
            } catch (InvocationTargetException ite) {
                ECLErr tempECLErr = new ECLErr(CLASS_NAME + ":2", "ECL0105", className);
                System.out.println(tempECLErr.GetMsgText());
            }
        } catch (ClassNotFoundException ce) {
            ECLErr tempECLErr = new ECLErr(CLASS_NAME + ":1", "ECL0104", className);
            System.out.println(tempECLErr.GetMsgText());
        }
        return slp;
    }

    /**
     * Sets the trace prefix from the connection type. Types 2 and 6 also read isWFConnection from
     * the session, so a subclass needs to call this before connecting for the WF paths to apply.
     */
    protected void init_tpN(int telType) {
        switch (telType) {
        case 1:
        case 5: {
            tpN = "TN3270 ";
            break;
        }
        case 2:
        case 6: {
            isWFConnection = session.isWFConnection();
            if (isWFConnection == false)
                tpN = "TN5250 ";
            else
                tpN = "WF5250 ";
            break;
        }
        case 3: {
            tpN = "VT     ";
            break;
        }
        case 4: {
            tpN = "TNCICS";
            break;
        }
        default: {
            tpN = "TRANS  ";
            break;
        }
        }
    } // init_tpN()

    /*
     * secureSocket()
     *
     * Converts an existing non secure socket into a secure socket for TLS support requested by the server
     */
    protected synchronized int secureSocket() {

        // Returns 0 on success, -11 on an I/O failure, or a handleECLErr() code.
        int rc = 0;

        if (DebugFlag.DEBUG && trace)
            logRASObj.traceMessage("---" + tpN + ": secureSocket() start SSL on existing NT connection");

        HODSSLIntf locECLSSLIntf = getHODSSLIntf();

        if (DebugFlag.DEBUG) {
            if (trace)
                locECLSSLIntf.setDebug(1);
            else
                locECLSSLIntf.setDebug(0);
        }

        try {
            // In "IE" mode, secureSocket_IE() does the same wrapping without the privilege step.
            if (ECLSession.getUseSecurityManager().equals("IE")) // ms jvm
            {
                return secureSocket_IE(locECLSSLIntf, rc);
            } else if (ECLSession.getUseSecurityManager().equals("NS")) // nc jvm
            {
                // In "NS" mode, file-descriptor write and read privileges are enabled by
                // reflection. A failure is only traced, and wrapping still proceeds.
                try {
                    Class nsPrivManager = Class.forName("netscape.security.PrivilegeManager");
                    Class[] paramSet = new Class[1];
                    paramSet[0] = "".getClass();
                    Method enPriv = nsPrivManager.getMethod("enablePrivilege", paramSet);
                    Object[] args = new Object[1];
                    args[0] = "UniversalFdWrite";
                    enPriv.invoke(nsPrivManager, args);
                    args[0] = "UniversalFdRead";
                    enPriv.invoke(nsPrivManager, args);

                } catch (Exception e) {
                    if (DebugFlag.DEBUG) {
                        if (trace)
                            logRASObj.traceMessage("---" + tpN
                                    + ": Exception obtaining permission to create SSL socket "
                                    + "from TN socket: Transport.secureSocket()");
                        if (trace)
                            logRASObj.logException(CLASS_NAME + ":2a", e);
                    }
                }
            }

            // The existing connected socket is wrapped. The native path uses the createSocket
            // variant with a short argument of 0.
            if (!isNative) {
                sslsocket = locECLSSLIntf.createSocket(socket);
            } else {
                sslsocket = locECLSSLIntf.createSocket(socket, (short) 0);
            }

            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + ": secureSocket() SSL socket created.");
        }

        /*
         * If an exception occured set the rc to indicate the failure.
         */
        catch (IOException e) {
            if (DebugFlag.DEBUG && trace) {
                logRASObj.traceMessage("---" + tpN + ": IOException creating SSL socket "
                        + "from TN socket: Transport.secureSocket()");
                logRASObj.logException(CLASS_NAME + ":2", e);
            }
            ECLErr tempECLErr =
                    new ECLErr(CLASS_NAME + ":6", "ECL0101", originalHost, Integer.toString(port));
            session.SetCommError(tempECLErr);
            rc = -11;
        } catch (ECLErr theECLError) {
            rc = handleECLErr(theECLError);
        }

        // We're virtually connected. Now get the streams.
        return secureSocket_tail(locECLSSLIntf, rc);
    }

    /**
     * Same wrapping and error mapping as secureSocket(), without the browser privilege calls.
     */
    private synchronized int secureSocket_IE(HODSSLIntf locECLSSLIntf, int rc) {
        try {

            if (!isNative) {
                sslsocket = locECLSSLIntf.createSocket(socket);
            } else {
                sslsocket = locECLSSLIntf.createSocket(socket, (short) 0);
            }

            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + ": secureSocket() SSL socket created.");
        }

        /*
         * If an exception occured set the rc to indicate the failure.
         */
        catch (IOException e) {
            if (DebugFlag.DEBUG && trace) {
                logRASObj.traceMessage("---" + tpN + ": IOException creating SSL socket "
                        + "from TN socket: Transport.secureSocket()");
                logRASObj.logException(CLASS_NAME + ":2", e);
            }
            ECLErr tempECLErr =
                    new ECLErr(CLASS_NAME + ":6", "ECL0101", originalHost, Integer.toString(port));
            session.SetCommError(tempECLErr);
            rc = -11;
        } catch (ECLErr theECLError) {
            rc = handleECLErr(theECLError);
        }

        // We're virtually connected. Now get the streams.
        return secureSocket_tail(locECLSSLIntf, rc);
    }

    /**
     * The streams are swapped to the SSL socket only when rc is 0 and a socket exists.
     * negotiatingTLS is cleared on every outcome.
     */
    private synchronized int secureSocket_tail(HODSSLIntf locECLSSLIntf, int rc) {

        if ((rc == 0) && (sslsocket != null)) {
            if (!isNative) {
                try {
                    // On failure, timeout and keep-alive errors are only traced. The streams are
                    // still swapped.
                    sslsocket.setSoTimeout(getSocketTimeout());
                    setKeepAlive(sslsocket, keepAlive);
                } /* end try */ catch (SocketException e) {
                    if (DebugFlag.DEBUG && trace)
                        logRASObj.traceMessage(
                                "---" + tpN + ": SocketException setSoTimeout: Transport.secureSocket()");
                } /* end catch */
            }

            String cipherSuite = locECLSSLIntf.getCipherSuite();

            if (DebugFlag.DEBUG && trace)
                logRASObj
                        .logMessage(this.getClass().getName(), 1,
                                ECLSession.msgLoader
                                        .getRASMsg("ECL0005", originalHost, cipherSuite));

            /*
             * If the cipher is not a null cipher then negotiated TLS has been established, so show the secure
             * indicator in the OIA.
             */
            if (cipherSuite != null && cipherSuite.indexOf("WITH_NULL") == -1)
                oia.setReadyConnect(69, "+");

            /* Now get the streams. */
            try {
                // From here on, reads and writes use the SSL socket, and socketClosed is cleared
                // to show a live connection.
                inputstream = sslsocket.getInputStream();
                outputstream = sslsocket.getOutputStream();
                socketClosed = false;
            } catch (Exception e2) { /* If we have a problem then set the rc. */
                if (DebugFlag.DEBUG && trace)
                    logRASObj.traceMessage("---" + tpN
                            + "[12]: Failed to get stream from sslsocket: Transport.secureSocket()");
                rc = -12;
            }
        }

        negotiatingTLS = false;

        return rc;
    }

    /**
     * Uses the same number-to-code map as initialize_tail2(), with two differences: message 8 is
     * always restartable here and ignores forceDisconnect, and there is no proxy range, so 300 to
     * 350 give -9.
     */
    protected int handleECLErr(ECLErr theECLError) {

        int retval = 0;

        if (theECLError.GetMsgNumber() == 7) {
            if (session.getSLP())
                resetSLP();
            else {
                isRestartable = false;
                if (oia != null)
                    oia.setDoNotEnter(9, 663);
                session.SetCommError(theECLError);
            }
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + "[3]: Failed to securely connect to host " + host + ", port = "
                        + port + ", " + tpN + "::secureSocket()");
            retval = -3;
        } else if (theECLError.GetMsgNumber() == 8) {
            if (session.getSLP())
                resetSLP();
            isRestartable = true;
            if (oia != null)
                oia.setDoNotEnter(9, 664);
            session.SetCommError(theECLError);
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + "[4]: Failed to securely connect to host " + host + ", port = "
                        + port + ", " + tpN + "::secureSocket()");
            retval = -4;
        } else if (theECLError.GetMsgNumber() == 9) {
            if (oia != null)
                oia.setDoNotEnter(9, 662);
            if (session.getSLP())
                resetSLP();
            else {
                isRestartable = false;
                session.SetCommError(theECLError);
            }
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + "[5]: Failed to securely connect to host " + host + ", " + tpN
                        + "::secureSocket()");
            retval = -5;
        } else if (theECLError.GetMsgNumber() == 30) {
            if (oia != null)
                oia.setDoNotEnter(9, 665);
            if (session.getSLP())
                resetSLP();
            else {
                isRestartable = false;
                session.SetCommError(theECLError);
            }
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + "[6]: Failed to connect to host " + host + ", port = " + port
                        + ", " + tpN + "::secureSocket()");
            retval = -6;
        } else if (theECLError.GetMsgNumber() == 31) {
            if (oia != null)
                oia.setDoNotEnter(9, 666);
            if (session.getSLP())
                resetSLP();
            else {
                isRestartable = false;
                session.SetCommError(theECLError);
            }
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + "[7]: Failed to connect to host " + host + ", port = " + port
                        + ", " + tpN + "::secureSocket()");
            retval = -7;
        } else if (isClientAuthErr(theECLError.GetMsgNumber())) {
            if (session.getSLP())
                tryNextHost = false;
            isRestartable = false;

            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + "[8]: Failed to connect to host " + host + ", port = " + port
                        + ", " + tpN + "::secureSocket()");
            session.SetCommStatus(ECLConnection.CONNECTION_INACTIVE, isRestartable);
            session.SetCommError(theECLError);
            // If communication had already started, 0 is returned, so the caller continues after
            // the comm error is recorded and the status is set inactive.
            if (session.IsCommStarted()) {
                retval = 0;
            } else {
                if (oia != null)
                    oia.setDoNotEnter(9, 664);
                isRestartable = false;
                retval = -8;
            }
        } else {
            if (oia != null)
                oia.setDoNotEnter(9, 659);
            session.SetCommError(theECLError);
            if (session.getSLP())
                resetSLP();
            if (DebugFlag.DEBUG && trace)
                logRASObj.traceMessage("---" + tpN + "[9]: Failed to connect to host " + host + ", port = " + port
                        + ", " + tpN + "::secure_socket()");
            retval = -9;
        }

        return retval;
    }

    protected void setForceDisconnect(boolean value) {
        forceDisconnect = value;
    }

    /**
     * Linear scan of HODSSLIntf.CLIENT_AUTH_ERRS. Both connect paths use it to route
     * client-certificate failures.
     */
    public static boolean isClientAuthErr(int errNum) {
        for (int i = 0; i < HODSSLIntf.CLIENT_AUTH_ERRS.length; i++) {
            if (HODSSLIntf.CLIENT_AUTH_ERRS[i] == errNum)
                return true;
        }
        return false;
    }

    /**
     * Linear scan of the SOCKS authentication error numbers.
     */
    public static boolean isSocksV5AuthErr(int errNum) {
        for (int i = 0; i < HODSocksAuthProtocolIntf.SOCKS_AUTH_ERRS.length; i++) {
            if (HODSocksAuthProtocolIntf.SOCKS_AUTH_ERRS[i] == errNum)
                return true;
        }
        return false;
    }

    public static boolean isHTTPProxyAuthErr(int errNum) {
        for (int i = 0; i < HODSocksAuthProtocolIntf.SOCKS_AUTH_ERRS.length; i++) {
            if (HODSocksAuthProtocolIntf.SOCKS_AUTH_ERRS[i] == errNum)
                return true;
        }
        return false;
    }

    /**
     * Linear scan of the SSH authentication error numbers.
     */
    public static boolean isSSHAuthErr(int errNum) {
        for (int i = 0; i < SSHIntf.SSH_AUTH_ERRS.length; i++) {
            if (SSHIntf.SSH_AUTH_ERRS[i] == errNum)
                return true;
        }
        return false;
    }

    /**
     * Credential setters are hooks for subclasses. The base transport stores nothing.
     */
    public void setUser(String user) {
    }

    public void setPassword(String password) {
    }

    public void setKeyStorePassword(String ksPass) {
    }

    public void setKeyAliasPassword(String aliasPass) {
    }

    /**
     * Replaces the buffer and discards any bytes in it, so call it only when no read is in
     * progress. For example, 200 falls back to 10000 but is still flagged as user defined.
     */
    protected void setReceiveBuffSize(int buffSize) {
        if (buffSize < 263) {
            RECV_BUFSIZE = BUFSIZE;
        } else {
            RECV_BUFSIZE = buffSize;
        }
        transportBuffer = new byte[RECV_BUFSIZE];
        useUserDefinedBuffSize = true;
    }

    protected int getReceiveBuffSize() {
        return RECV_BUFSIZE;
    }

    protected boolean isUsingUserDefinedBuffSize() {
        return useUserDefinedBuffSize;
    }

    /**
     * Package access to the presentation space this transport updates.
     */
    ECLPS getECLPS() {
        return aPS;
    }

    /**
     * Sends through send(), so with no connection the screen is cleared and nothing is written.
     */
    public void sendTelnetBreak() {
        byte[] data = new byte[2];
        data[0] = (byte) 0xff; // IAC
        data[1] = (byte) 0xf3; // BRK
        send(data, data.length);
    }

    public static int getMaxHODTMThreads() {
        return HODMAXTMTHREADS;
    }

    /**
     * Takes effect only when the shared thread manager is next created, and only for values from 1
     * to 9999.
     */
    public static void setMaxHODTMThreads(int maxThreads) {
        HODMAXTMTHREADS = maxThreads;
    }

    /**
     * getResponseCode() reads and clears this value.
     */
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /*
     * Returns the stored response code and clears it.
     */
    public String getResponseCode() {
        String code = this.responseCode;
        this.responseCode = "";
        return code;
    }

    /**
     * Returns an empty string unless connected and running in the ACS package. Any failure,
     * including a failed address lookup, also gives an empty string.
     */
    public String getSocketResolveInfo() {
        try {
            if (socket == null || !BaseEnvironment.isAcsPackage()) {
                return "";
            }
            String hostName = this.originalHost;
            // getCanonicalHostName() may perform a reverse DNS lookup, so this call can block.
            String canonicalHostName = socket.getInetAddress().getCanonicalHostName();
            String hostAddress = socket.getInetAddress().getHostAddress();
            String ipVersion = socket.getInetAddress() instanceof Inet4Address ? "IPv4" : "IPv6";
            return AcsHod.getMessage("KEY_HOST_RESOLVE", hostName, canonicalHostName, hostAddress, ipVersion);
        } catch (Throwable t) {
            return "";
        }
    }

    public void setPlayback(PlaybackUI playback) {
        this.playback = playback;
    }

    /**
     * With no playback attached, this is always false, and initialize() connects to the real host.
     */
    public boolean isPlaybackPlaying() {
        if (playback != null) {
            return playback.isPlaying();
        }
        return false;
    }

    /**
     * The read timeout is 100 ms outside the ACS package. Reads therefore wake regularly with a
     * timeout exception, and execute() uses those wakeups to run the idle check.
     */
    private static int getSocketTimeout() {
        if (BaseEnvironment.isAcsPackage()) {
            return SessionManager.getSocketTimeout();
        }
        return 100;
    }

} // Transport class
