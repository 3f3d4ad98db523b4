package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.exception.AcsUnknownFailureException;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsWaitCancelDialogDisplayer;
import com.ibm.iaccess.baselite.AcsCancelableTask;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsDblKeyHashMap;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.ChannelShell;
import com.jcraft.jsch.HostKey;
import com.jcraft.jsch.HostKeyRepository;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Logger;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;
import com.jcraft.jsch.UserInfo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.apache.commons.codec.binary.Base64;

/**
 * Provides a single SSH connection to a non-System i host such as a Virtual I/O server. Uses the
 * JSch&trade; library.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public final class AcsSshConnection implements AcsConstants
{
    private static final int CHANNEL_CONNECT_TIMEOUT = 30000;
    private static final int SESSION_CONNECT_TIMEOUT = 30000;

    private final List<Locale> m_supportedLocales = null;
    private Locale m_matchingLocale;
    final JSch m_jsch;
    private final String m_host;
    private final String m_user;
    private final boolean m_ignoreClarificationMsgs;

    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    class AcsUserInfo implements UserInfo
    {
	private Component m_parent;
	private volatile String m_password = ""; //$NON-NLS-1$
	private final String m_user;
	private final String m_remoteHost;

	public AcsUserInfo(Component parent, String user, String remoteHost)
	{
	    m_parent = parent;
	    m_user = user;
	    m_remoteHost = remoteHost;
	}

	public AcsUserInfo setParent(Component parent)
	{
	    m_parent = parent;
	    return this;
	}

	volatile boolean m_isCancelled = false;
	public AcsWaitCancelDialogDisplayer<?> m_acdd = null;
	private String m_rememberedPw = null;

	public String getPassphrase()
	{
	    return ""; //$NON-NLS-1$
	}

	public String getPassword()
	{
	    if (AcsStringUtil.isValidNonEmptyString(m_rememberedPw))
	    {
		return m_rememberedPw;
	    }
	    return m_password;
	}

	public boolean promptPassphrase(String arg0)
	{
	    AcsLogUtil.logInfo("not used"); //$NON-NLS-1$
	    return false;
	}

	public boolean promptPassword(String message)
	{
	    if (null != m_acdd)
		m_acdd.cancel(false);
	    if (m_isCancelled)
		throw new RuntimeException(new AcsUserCanceledException());
	    if (AcsStringUtil.isValidNonEmptyString(m_rememberedPw))
	    {
		return true;
	    }
	    m_password = ""; //$NON-NLS-1$
	    try
	    {
		m_password = new String(promptForPassword());
		return true;
	    }
	    catch (AcsUserCanceledException e)
	    {
		AcsLogUtil.logFine(e);
		return false;
	    }
	    catch (AcsCouldNotAllocateConsoleException e)
	    {
		AcsLogUtil.logSevere(e);
		return false;
	    }
	}

	public boolean promptYesNo(String message)
	{
	    // throw exception if the signon was cancelled.
	    if (null != m_acdd)
		m_acdd.cancel(false);
	    if (m_isCancelled)
		throw new RuntimeException(new AcsUserCanceledException());
	    // answer "do you want to continue" prompts automatically when asked to ignore clarification messages
	    if (m_ignoreClarificationMsgs && message.contains("you want to cont"))
	    {
		return true;
	    }
	    AcsInquiryMessage msg = new AcsInquiryMessage(AcsMriKeys_acsmsg.REPLTEXT, new String[] { message },
		AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO);
	    return AcsInquiryMessage.InquiryChoice.YES == AcsMsgUtil.inqmsg(m_parent, msg);
	}

	public void showMessage(String message)
	{
	    if (null != m_acdd)
		m_acdd.cancel(false);
	    if (m_isCancelled)
		throw new RuntimeException(new AcsUserCanceledException());
	    AcsMsgUtil.msg(m_parent, new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.REPLTEXT,
		message));
	}

	private char[] promptForPassword() throws AcsUserCanceledException, AcsCouldNotAllocateConsoleException
	{
	    if (null != m_acdd)
		m_acdd.cancel(false);
	    if (m_isCancelled)
		throw new RuntimeException(new AcsUserCanceledException());
	    String msg = AcsMsgUtil.txtInqMsg(m_parent, AcsMriKeys_acsmsg.SIGNON_GUI_PW_SSH, true,
		new String[] { m_user, m_remoteHost });
	    return msg.toCharArray();
	}

	public void cancel()
	{
	    m_isCancelled = true;
	}

	public void rememberPassword()
	{
	    m_rememberedPw = m_password;
	}

	public void forgetPassword()
	{
	    m_rememberedPw = null;
	}
    }

    /**
     * Sets up connection.
     * 
     * @param parent
     *            The parent component.
     * @param host
     *            The host name.
     * @param user
     *            The user name.
     * @param password
     *            the password. may be null.
     * @param ignoreClarificationMsgs
     *            do not prompt user for answers to "do you want to continue connecting" type of prompts
     * @throws IOException
     */
    public AcsSshConnection(Component parent, String host, String user, String password,
	boolean ignoreClarificationMsgs) throws IOException
    {
	this(parent, host, user, password, ignoreClarificationMsgs, false);
    }

    /**
     * Sets up connection, as the constructor above does.
     * 
     * @param passive
     *            if true, connects on first use instead of now
     */
    public AcsSshConnection(Component parent, String host, String user, String password,
	boolean ignoreClarificationMsgs, boolean passive) throws IOException
    {
	if (!AcsStringUtil.isValidNonEmptyStrings(host, user))
	    throw new IllegalArgumentException("Host or user not specified");
	AcsLogUtil.logFine("Initiating HMC connection for " + host);
	try
	{
	    m_jsch = new JSch();
	    m_host = host;

	    JSch.setLogger(new AcsJschLogger());

	    m_jsch.setHostKeyRepository(getHostKeyRepo());
	    String osUser = user;
	    m_user = user;
	    m_ignoreClarificationMsgs = ignoreClarificationMsgs;
	    m_session = m_jsch.getSession(osUser, host, getSshPort(host));
	    m_userInfo = new AcsUserInfo(parent, osUser, host);
	    m_userInfo.m_rememberedPw = password;
	    m_session.setUserInfo(m_userInfo);

	    if (passive)
		return;
	    AcsLogUtil.logFine("About to connect"); //$NON-NLS-1$
	    doConnect(parent, SESSION_CONNECT_TIMEOUT);
	    AcsLogUtil.logFine("Connected!"); //$NON-NLS-1$
	}
	catch (IOException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new IOException(e.getLocalizedMessage(), e);
	}
    }

    synchronized void doConnect(Component parent, int _timeout) throws IOException
    {
	if (isSessionConnected())
	{
	    return;
	}
	synchronized (m_userInfo)
	{
	    m_userInfo.setParent(parent);
	    AcsCancelableTask<Exception> task = new AcsCancelableTask<Exception>()
	    {
		public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
		private AcsDaemonThread m_t;
		private Thread thisThread;

		public void run() throws Exception
		{
		    thisThread = Thread.currentThread();
		    SignonTask st = new SignonTask(AcsSshConnection.this, _timeout);
		    m_t = new AcsDaemonThread(st, "HMC connector-");
		    m_t.start();
		    try
		    {
			m_t.join();
			if (st.m_exc != null)
			    throw st.m_exc;
		    }
		    catch (InterruptedException e)
		    {
			throw new AcsUserCanceledException(e);
		    }
		}

		public void cancel()
		{
		    m_userInfo.cancel();
		    thisThread.interrupt();
		    m_t.interrupt();
		}
	    };
	    int delay = 1;
	    if (isVisibleVCPFrame(parent))
	    {
		delay = 120;
	    }
	    AcsWaitCancelDialogDisplayer<?> awcdd = new AcsWaitCancelDialogDisplayer<Exception>(parent, delay, task,
		AcsResourceUtil.getString(AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_IN_PROGRESS),
		AcsResourceUtil.getString(AcsMriKeys_acsmsg.SIGNON_GUI_PLEASE_WAIT));
	    m_userInfo.m_acdd = awcdd;
	    try
	    {
		awcdd.startTaskAndSetVisibleAfterDelay();
	    }
	    catch (Exception e)
	    {
		if (!AcsUtilities.isExceptionTypeInCauseChain(e, IOException.class))
		    m_userInfo.forgetPassword();
		throw (e instanceof IOException) ? (IOException) e : new IOException(e.getLocalizedMessage(), e);
	    }
	    finally
	    {
		awcdd.cancel(false);
	    }
	}
    }

    private boolean isVisibleVCPFrame(Component component)
    {
	if (null != component && component.getClass().getSimpleName().equalsIgnoreCase("AcsVCPFrame"))
	{
	    return component.isVisible();
	}
	else
	{
	    return false;
	}
    }

    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private static class AcsJschLogger implements com.jcraft.jsch.Logger
    {

	public boolean isEnabled(int arg0)
	{
	    return true;
	}

	public void log(int level, String message)
	{
	    switch (level)
	    {
	    case com.jcraft.jsch.Logger.WARN:
		AcsLogUtil.logWarning(message);
		break;
	    case com.jcraft.jsch.Logger.FATAL:
	    case com.jcraft.jsch.Logger.ERROR:
		AcsLogUtil.logSevere(message);
		break;
	    case com.jcraft.jsch.Logger.INFO:
		AcsLogUtil.logInfo(message);
		break;
	    default:
		AcsLogUtil.logFine(message);
		break;
	    }
	}

    }

    private static HostKeyRepository m_keyRepo = new KeyRepo();

    /**
     * Session for this connection
     */
    Session m_session;
    final AcsUserInfo m_userInfo;

    /**
     * Gets the shared host key repository.
     * 
     * @return the shared host key repository.
     */
    private static HostKeyRepository getHostKeyRepo()
    {
	return m_keyRepo;
    }

    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private static class KeyRepo implements HostKeyRepository, Serializable
    {
	private static final long serialVersionUID = 1L;
	private final AcsDblKeyHashMap<String, String, List<byte[]>> m_mapping = new AcsDblKeyHashMap<String, String, List<byte[]>>();

	public int check(String host, byte[] key)
	{
	    Map<String, List<byte[]>> hmcHostKeys = m_mapping.key1Entries(host);
	    if (null == hmcHostKeys)
	    {
		return NOT_INCLUDED;
	    }
	    Set<Map.Entry<String, List<byte[]>>> hml = hmcHostKeys.entrySet();
	    for (Map.Entry<String, List<byte[]>> entry : hml)
	    {
		String type = entry.getKey(); // not used here.
		List<byte[]> saved = entry.getValue();
		for (byte[] ks : saved)
		{
		    if (Arrays.equals(ks, key))
		    {
			return OK;
		    }
		}
	    }
	    return CHANGED;
	}

	public void add(HostKey hostkey, UserInfo ui)
	{
	    byte[] key = Base64.decodeBase64(hostkey.getKey());
	    List<byte[]> hmcHostKeys = m_mapping.get(hostkey.getHost(), hostkey.getType());
	    if (null == hmcHostKeys)
	    {
		hmcHostKeys = new LinkedList<byte[]>();
		hmcHostKeys.add(key);
		m_mapping.put(hostkey.getHost(), hostkey.getType(), hmcHostKeys);
	    }
	    else
	    {
		hmcHostKeys.add(key);
	    }
	}

	public void remove(String host, String type)
	{
	    m_mapping.clearKey2(host, type);
	}

	public void remove(String host, String type, byte[] key)
	{
	    List<byte[]> hmcHostBytes = m_mapping.get(host, type);
	    if (null == hmcHostBytes)
		return;
	    byte[] deletePattern = null;
	    for (byte[] bytes : hmcHostBytes)
	    {
		if (Arrays.equals(bytes, key))
		{
		    deletePattern = bytes;
		    break;
		}
	    }
	    if (null != deletePattern)
	    {
		hmcHostBytes.remove(deletePattern);
	    }
	}

	public String getKnownHostsRepositoryID()
	{
	    return "ACS";
	}

	public HostKey[] getHostKey()
	{
	    return getHostKey(null, null);
	}

	public HostKey[] getHostKey(String host, String type)
	{
	    Set<String> hosts = m_mapping.key1Set();
	    List<HostKey> keys = new ArrayList<HostKey>();
	    for (String _host : hosts)
	    {
		if (null != host && !_host.equals(host))
		    continue;
		Set<String> types = m_mapping.key2Set(_host);
		if (null == types)
		    continue;
		for (String _type : types)
		{
		    if (null != type && !_type.equals(type))
			continue;
		    List<byte[]> hmcHostKeys = m_mapping.get(_host, _type);
		    if (null == hmcHostKeys)
			continue;
		    for (byte[] bytes : hmcHostKeys)
		    {
			try
			{
			    HostKey _hk = new HostKey(_host, bytes);
			    keys.add(_hk);
			}
			catch (JSchException e)
			{
			    AcsLogUtil.logFine(e);
			}
		    }
		}
	    }
	    return keys.toArray(new HostKey[0]);
	}
    }

    /**
     * Runs a new command.
     * 
     * @param command
     *            The command string.
     * @return A List<String> of the output lines of the command
     * @throws IOException
     */
    public List<String> runNewCommand(Component parent, String command) throws IOException
    {
	AcsLogUtil.logFine("command: " + command);
	ChannelAccessor ca = getNewCommandChannel(parent, command);
	final BufferedReader err = ca.getCommandOutputErr();
	new AcsDaemonThread(() -> {
	    try
	    {
		while (null != err.readLine())
		{
		}
	    }
	    catch (IOException e)
	    {
		AcsLogUtil.logFine(e);
	    }
	}, "HMC command stderr-").start();
	List<String> l = new LinkedList<String>();
	String line = null;
	ca.getCommandInput().close();
	while (null != (line = ca.getCommandOutput().readLine()))
	{
	    l.add(line);
	}
	AcsLogUtil.logFine("command results: " + l);
	return l;
    }

    /**
     * Disconnects from the host.
     */
    public synchronized AcsSshConnection disconnect()
    {
	if (m_session.isConnected())
	{
	    m_session.disconnect();
	}
	return this;
    }

    /**
     * Ensures the connection is properly disconnected if the object is garbage collected.
     */
    @Override
    protected void finalize() throws Throwable
    {
	disconnect();
	super.finalize();
    }

    /** buffer size of the command input pipe. */
    private static final int PIPE_SIZE = 128 * 1024;

    /**
     * Gets a new command channel. In this way the caller could open more than one channel. Please disconnect the
     * connection by calling disconnect() when finished with all channels.
     * 
     * @return ChannelAccessor containing the command input stream and the output streams.
     *         <ul>
     *         <li>commandInput - [OutputStreamWriter] passed into the command's standard input. Input completion
     *         is indicated by closing the stream. All writes are buffered until flush.
     *         <li>commandOutput - [Buffered Reader] the command's standard output.
     *         <li>commandOutputErr - [Buffered Reader] the command's standard error.
     *         </ul>
     * @throws IOException
     */
    public synchronized ChannelAccessor getNewCommandChannel(Component parent, String command) throws IOException
    {
	doConnect(parent, CHANNEL_CONNECT_TIMEOUT);
	try
	{
	    ChannelExec exec = (ChannelExec) m_session.openChannel("exec");

	    Locale l = getLocaleUsedForRemoteCommands();
	    // lsrefcode always runs in US English
	    if (command.trim().startsWith("lsrefcode")) //$NON-NLS-1$
	    {
		l = Locale.US;
	    }
	    AcsLogUtil.logFine("Using locale for remote function: " + l); //$NON-NLS-1$
	    String pref = String.format("LANG=%s.UTF-8 ", l.toString()); //$NON-NLS-1$
	    exec.setCommand(pref + command);

	    PipedInputStream pInStream = new PipedInputStream(PIPE_SIZE);
	    OutputStreamWriter commandInput = new OutputStreamWriter(new PipedOutputStream(pInStream));
	    exec.setInputStream(pInStream);

	    PipedOutputStream pOut = new PipedOutputStream();
	    PipedInputStream pIn = new PipedInputStream(pOut);
	    BufferedReader output = new BufferedReader(new InputStreamReader(pIn, "UTF-8"));
	    exec.setOutputStream(pOut);

	    PipedOutputStream pOutErr = new PipedOutputStream();
	    PipedInputStream pInErr = new PipedInputStream(pOutErr);
	    BufferedReader outputErr = new BufferedReader(new InputStreamReader(pInErr, "UTF-8"));
	    exec.setErrStream(pOutErr);

	    exec.connect(CHANNEL_CONNECT_TIMEOUT);

	    return new ChannelAccessor(commandInput, output, outputErr);
	}
	catch (JSchException e)
	{
	    throw new IOException(e.getLocalizedMessage(), e);
	}
    }

    /**
     * Sends a file to the host.
     */
    public synchronized void sendFile(Component parent, AcsFile lfile, String remotePath) throws JSchException,
	IOException
    {
	FileInputStream fis = null;
	String lfilestring = null;

	String rfile = AcsStringUtil.isValidNonEmptyString(remotePath) ? remotePath : lfile.getName();

	String command = "scp -t " + quoteForRemoteShell(rfile); //$NON-NLS-1$
	doConnect(parent, CHANNEL_CONNECT_TIMEOUT);
	ChannelExec channel = (ChannelExec) m_session.openChannel("exec");

	channel.setCommand(command);

	// get I/O streams for remote scp
	OutputStream out = channel.getOutputStream();
	InputStream in = channel.getInputStream();

	channel.connect();

	if (checkAck(in) != 0)
	{
	    throw new JSchException("Ack check failed!");
	}

	lfilestring = lfile.getAbsolutePath();

	// send "C0644 filesize filename", where filename should not include '/'
	long filesize = lfile.length();
	command = "C0644 " + filesize + " "; //$NON-NLS-1$ //$NON-NLS-2$
	if (lfilestring.lastIndexOf('/') > 0)
	{
	    command += lfilestring.substring(lfilestring.lastIndexOf('/') + 1);
	}
	else
	{
	    command += lfilestring;
	}
	command += "\n"; //$NON-NLS-1$
	out.write(command.getBytes());
	out.flush();

	if (checkAck(in) != 0)
	{
	    throw new JSchException("Ack check failed!");
	}

	fis = new FileInputStream(lfilestring);
	byte[] buf = new byte[1024];
	int len;
	while ((len = fis.read(buf, 0, buf.length)) > 0)
	{
	    // write(buf, offset, length)
	    out.write(buf, 0, len);
	}
	fis.close();
	fis = null;
	// send '\0'
	buf[0] = 0;
	out.write(buf, 0, 1);
	out.flush();

	if (checkAck(in) != 0)
	{
	    throw new JSchException("Ack check failed!"); //$NON-NLS-1$
	}
	out.close();

	channel.disconnect();
    }

    private static String quoteForRemoteShell(String arg)
    {
	return "'" + arg.replace("'", "'\\''") + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }

    static private int checkAck(InputStream in) throws IOException
    {
	int b = in.read();
	// b may be 0 for success,
	// 1 for error,
	// 2 for fatal error,
	// -1
	if (b == 0)
	    return b;
	if (b == -1)
	    return b;

	if (b == 1 || b == 2)
	{
	    StringBuffer sb = new StringBuffer();
	    int c;
	    do
	    {
		c = in.read();
		sb.append((char) c);
	    }
	    while (c != '\n');
	    if (b == 1)
	    { // error
		System.out.print(sb.toString());
	    }
	    if (b == 2)
	    { // fatal error
		System.out.print(sb.toString());
	    }
	}
	return b;
    }

    /**
     * Gets a suitable locale for a remote command. Uses the environment locale if it has a country; otherwise the
     * first available locale of the same language that has a country; otherwise the environment language with
     * country US.
     * 
     * @return the locale for remote commands
     */
    public static Locale getLocaleUsedForRemoteCommands()
    {
	Locale locale = AcsEnvironment.getEnvironment().getLocale();
	if (AcsStringUtil.isValidNonEmptyString(locale.getCountry()))
	{
	    return new Locale(locale.getLanguage(), locale.getCountry());
	}
	Locale[] locales = Locale.getAvailableLocales();
	for (Locale ll : locales)
	{
	    if (ll.getLanguage().equals(locale.getLanguage()))
	    {
		if (AcsStringUtil.isValidNonEmptyString(ll.getCountry()))
		{
		    return new Locale(ll.getLanguage(), ll.getCountry());
		}
	    }
	}
	return new Locale(locale.getLanguage(), "US"); //$NON-NLS-1$
    }

    /**
     * Communicates the three streams for interacting with command.
     */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static class ChannelAccessor
    {
	private final OutputStreamWriter m_commandInput;
	private final BufferedReader m_output;
	private final BufferedReader m_outputErr;

	private ChannelAccessor(OutputStreamWriter commandInput, BufferedReader output, BufferedReader outputErr)
	{
	    m_commandInput = commandInput;
	    m_output = output;
	    m_outputErr = outputErr;
	}

	/**
	 * Gets command input stream.
	 * 
	 * @return command input stream.
	 */
	public OutputStreamWriter getCommandInput()
	{
	    return m_commandInput;
	}

	/**
	 * Gets command output stream.
	 * 
	 * @return command output stream.
	 */
	public BufferedReader getCommandOutput()
	{
	    return m_output;
	}

	/**
	 * Gets command output error stream.
	 * 
	 * @return command output error stream.
	 */
	public BufferedReader getCommandOutputErr()
	{
	    return m_outputErr;
	}
    }

    /**
     * Hashtable created from string from HMC query.
     */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static class AcsHMCQueryResultLine extends Hashtable<String, String>
    {
	private static final long serialVersionUID = 1L;

	/**
	 * Splits the line at commas into key=value pairs. First removes leading and trailing whitespace from each
	 * field; a field without '=' is added as a key with an empty value.
	 * 
	 * @param line
	 */
	public AcsHMCQueryResultLine(String line)
	{
	    String[] mtms = line.split(",");
	    for (String mtm1 : mtms)
	    {
		String mtm = mtm1.trim();
		int pos = mtm.indexOf('=');
		if (0 > pos)
		{
		    put(mtm, "");
		    continue;
		}
		put(mtm.substring(0, pos), mtm.substring(1 + pos));
	    }
	}
    }

    /**
     * Runs a trivial command to keep the session alive.
     */
    public void keepalive()
    {
	try
	{
	    runNewCommand(null, "echo"); //$NON-NLS-1$
	}
	catch (IOException e)
	{
	    AcsLogUtil.logFine(e);
	}
    }

    public synchronized boolean isSessionConnected()
    {
	return m_session.isConnected();
    }

    /**
     * creates a new AcsSshConnection that has the same connect parameters as this one. the current connection is not
     * dropped.
     * 
     * @return the new connection
     * @throws IOException
     */
    public AcsSshConnection fork() throws IOException
    {
	return new AcsSshConnection(this);
    }

    /**
     * copy ctor. creates a separate session with the same parameters.
     * 
     * @param oldConn
     */
    private AcsSshConnection(AcsSshConnection oldConn) throws IOException
    {
	m_host = oldConn.m_host;
	m_user = oldConn.m_user;
	m_ignoreClarificationMsgs = oldConn.m_ignoreClarificationMsgs;

	m_jsch = new JSch();
	m_jsch.setHostKeyRepository(getHostKeyRepo());
	try
	{
	    m_session = m_jsch.getSession(m_user, m_host, oldConn.m_session.getPort());
	}
	catch (JSchException e)
	{
	    throw new IOException(e);
	}
	m_userInfo = oldConn.m_userInfo;
	m_session.setUserInfo(m_userInfo);
    }

    /**
     * Connects a fresh session, as {@code SignonTask} does for the HMC connection.
     */
    private static class SignonTask implements Runnable
    {
	final AcsSshConnection m_conn;
	final int m_timeout;
	JSchException m_exc;

	SignonTask(AcsSshConnection conn, int timeout)
	{
	    m_conn = conn;
	    m_timeout = timeout;
	}

	public void run()
	{
	    try
	    {
		m_conn.m_session.disconnect();
		m_conn.m_session = m_conn.m_jsch.getSession(m_conn.m_session.getUserName(), m_conn.m_session.getHost(),
		    m_conn.m_session.getPort());
		m_conn.m_session.setUserInfo(m_conn.m_userInfo);
		m_conn.m_userInfo.m_isCancelled = false;
		m_conn.m_session.connect(m_timeout);
		if (!AcsStringUtil.isValidNonEmptyString(m_conn.m_userInfo.m_rememberedPw))
		    m_conn.m_userInfo.rememberPassword();
	    }
	    catch (JSchException jse)
	    {
		m_exc = jse;
	    }
	    catch (Exception e)
	    {
		AcsLogUtil.logFine(e);
	    }
	    finally
	    {
		m_conn.m_userInfo.cancel();
	    }
	}
    }

    /** @return the SSH port of the system configured under that name (setting "system: ssh port"), else 22 */
    private static int getSshPort(String host)
    {
	try
	{
	    return AcsSystemConfig.getExisting(host).getSSHPort();
	}
	catch (Exception e)
	{
	    return 22;
	}
    }

    /**
     * The exit status and output lines of a command.
     */
    public static class CommandResults
    {
	private final int m_exitStatus;
	private final List<String> m_stdout;
	private final List<String> m_stderr;

	CommandResults(int exitStatus, List<String> stdout, List<String> stderr)
	{
	    m_exitStatus = exitStatus;
	    m_stdout = stdout;
	    m_stderr = stderr;
	}

	public int getExitStatus()
	{
	    return m_exitStatus;
	}

	public List<String> getStdout()
	{
	    return m_stdout;
	}

	public List<String> getStderr()
	{
	    return m_stderr;
	}
    }

    /**
     * Runs a new command and waits for it to end.
     * 
     * @param charset
     *            the character set of the command's output
     * @return the exit status and the lines of standard output and standard error
     */
    public CommandResults runNewCommand(Component parent, String command, String charset) throws IOException
    {
	AcsLogUtil.logFine("command: " + command);
	doConnect(parent, CHANNEL_CONNECT_TIMEOUT);
	try
	{
	    ChannelExec exec = (ChannelExec) m_session.openChannel("exec");
	    exec.setCommand(command);
	    exec.setInputStream(null);
	    ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
	    exec.setOutputStream(out);
	    exec.setErrStream(err);
	    exec.connect(CHANNEL_CONNECT_TIMEOUT);
	    while (!exec.isClosed())
		Thread.sleep(20);
	    exec.disconnect();
	    CommandResults results = new CommandResults(exec.getExitStatus(), toLines(out, charset), toLines(err, charset));
	    AcsLogUtil.logFine("command exit status: " + results.getExitStatus());
	    return results;
	}
	catch (JSchException e)
	{
	    throw new IOException(e.getLocalizedMessage(), e);
	}
	catch (InterruptedException e)
	{
	    throw new IOException(e.getLocalizedMessage(), e);
	}
    }

    private static List<String> toLines(ByteArrayOutputStream bytes, String charset) throws IOException
    {
	return new BufferedReader(new StringReader(bytes.toString(charset))).lines().collect(Collectors.toList());
    }

    /**
     * Runs a new command, as {@link #runNewCommand(Component, String, String)} does with UTF-8.
     * 
     * @throws AcsUnknownFailureException
     *             if the command ends with a nonzero exit status; its cause holds the last line of standard error
     */
    public CommandResults runNewCommandOrThrow(Component parent, String command) throws IOException,
	AcsUnknownFailureException
    {
	CommandResults results = runNewCommand(parent, command, "UTF-8"); //$NON-NLS-1$
	if (0 != results.getExitStatus())
	{
	    List<String> err = results.getStderr();
	    throw new AcsUnknownFailureException(new IOException(err.isEmpty() ? command : err.get(err.size() - 1)));
	}
	return results;
    }

    /**
     * Runs a command in a terminal window that shows its output as it comes. Returns when the command has ended; the
     * window stays open for the user to read and close.
     * 
     * @param doNotLog
     *            true if the command may not be written to the log
     * @param isAlertingWhenDone
     *            true to tell the user when the command has ended
     */
    public void runCommandInDialog(Component parent, boolean doNotLog, String title, String command, int width,
	int height, boolean isAlertingWhenDone) throws IOException
    {
	if (!doNotLog)
	    AcsLogUtil.logFine("command: " + command);
	doConnect(parent, CHANNEL_CONNECT_TIMEOUT);
	final ChannelShell shell;
	try
	{
	    shell = (ChannelShell) m_session.openChannel("shell");
	}
	catch (JSchException e)
	{
	    throw new IOException(e.getLocalizedMessage(), e);
	}
	final AcsJFrame frame = new AcsJFrame(parent);
	frame.setTitle(title);
	frame.setLayout(new BorderLayout());
	AcsVt100Terminal terminal = new AcsVt100Terminal(isAlertingWhenDone);
	frame.add(new JScrollPane(terminal), BorderLayout.CENTER);
	frame.setSize(width, height);
	terminal.init(shell, command);
	SwingUtilities.invokeLater(() -> frame.setVisible(true));
	try
	{
	    while (!shell.isClosed())
		Thread.sleep(100);
	}
	catch (InterruptedException e)
	{
	    shell.disconnect();
	    throw new IOException(e.getLocalizedMessage(), e);
	}
    }

    /**
     * @return the session of this connection, connected first if it is not
     */
    public Session getSession() throws IOException
    {
	doConnect(m_userInfo.m_parent, SESSION_CONNECT_TIMEOUT);
	return m_session;
    }

    /**
     * @return the system's default user, or else the user name the user is asked for
     */
    public static String getUser(Component parent, AcsSystemConfig sys) throws AcsException
    {
	String user = sys.getDefaultCAUser();
	while (AcsStringUtil.isNullOrEmptyString(user))
	{
	    user = AcsMsgUtil.txtInqMsg(parent, AcsMriKeys_acsmsg.SIGNON_GUI_USER, false, new String[0]);
	}
	return user;
    }

    /**
     * Sends the contents of a stream to a file on the host over SFTP.
     */
    public void sendFile(Component parent, InputStream in, String remotePath) throws JSchException, IOException
    {
	doConnect(parent, CHANNEL_CONNECT_TIMEOUT);
	ChannelSftp sftp = (ChannelSftp) m_session.openChannel("sftp"); //$NON-NLS-1$
	try
	{
	    sftp.connect(CHANNEL_CONNECT_TIMEOUT);
	    // the folders of the path that are missing are created first
	    String dir = remotePath.startsWith("/") ? "" : "."; //$NON-NLS-1$ //$NON-NLS-2$
	    String[] parts = remotePath.split("/+"); //$NON-NLS-1$
	    for (int i = 0; i < parts.length - 1; i++)
	    {
		if (parts[i].isEmpty())
		    continue;
		dir += "/" + parts[i]; //$NON-NLS-1$
		try
		{
		    sftp.stat(dir);
		}
		catch (SftpException e)
		{
		    sftp.mkdir(dir);
		}
	    }
	    sftp.put(in, remotePath);
	}
	catch (SftpException e)
	{
	    throw new IOException(e.getLocalizedMessage(), e);
	}
	finally
	{
	    sftp.disconnect();
	}
    }
}
