/*
 * Opens an SSH session through JSch to an HMC described by an AcsSystemConfig, and runs HMC list
 * commands over exec channels to learn its FSPs, partitions and locales. Every command goes
 * through getNewCommandChannel, which first calls doConnect; doConnect runs a SignonTask on a
 * daemon thread under a cancelable wait dialog, and that task replaces m_session with a fresh
 * session on each sign-on. AcsUserInfo answers JSch's password, passphrase and yes/no prompts with
 * dialogs, closes the wait dialog before each one, and keeps a password after a successful sign-on
 * so later reconnects reuse it. Host keys are checked against a static in-memory KeyRepo shared by
 * every connection, and command output lines of key=value pairs are parsed by
 * AcsHMCQueryResultLine.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.gui.AcsWaitCancelDialogDisplayer;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsCancelableTask;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsDblKeyHashMap;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.HostKey;
import com.jcraft.jsch.HostKeyRepository;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.UserInfo;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JDialog;

import org.apache.commons.codec.binary.Base64;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public final class AcsHmcConnection implements AcsConstants {


	/**
	 * JSch UserInfo that turns JSch's prompts into dialogs on m_parent. One instance serves the
	 * whole connection and is attached again to every new session that SignonTask creates. Each
	 * prompt first cancels the wait dialog m_acdd, and throws a RuntimeException wrapping
	 * AcsUserCanceledException once m_isCancelled is set.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class AcsUserInfo implements UserInfo

    {
        /**
         * Owner for the dialogs; doConnect replaces it through setParent at the start of every
         * sign-on, so prompts appear over the component of the current call.
         */
        private Component m_parent;


        /**
         * Last passphrase and password typed at a prompt; each prompt resets its field to empty
         * first, so a canceled or failed prompt leaves an empty value rather than the previous
         * one.
         */
        private volatile String m_passphrase = ""; //$NON-NLS-1$
        private volatile String m_password = ""; //$NON-NLS-1$


        /**
         * Fastpath user and host that the password prompt text names.
         */
        private final String m_user;
        private final String m_remoteHost;

		public AcsUserInfo(Component parent, String user, final String remoteHost)
        {
            m_parent = parent;
            m_user = user;
            m_remoteHost = remoteHost;
        }

		/**
		 * Returns this so it can be chained; doConnect calls it while holding the lock on this
		 * object.
		 */
		public AcsUserInfo setParent(Component c){
			m_parent = c;
			return this;
		}

        public String getPassphrase()
        {
            return m_passphrase;
        }

        // A remembered password takes precedence over the last prompted one
        public String getPassword()
        {
        	if (AcsStringUtil.isValidNonEmptyString(m_rememberedPw)) { 
        		return m_rememberedPw;
        	}
            return m_password; 
        }

        public boolean promptPassphrase(String message)
        {
        	// Closes the sign-on progress dialog before opening the prompt; a user cancel returns
        	// false and a console failure is logged, and both leave the passphrase empty.
        	if (null != m_acdd) { m_acdd.cancel(false); }
            m_passphrase = ""; //$NON-NLS-1$
            boolean result = false;
            try
            {
                m_passphrase = new String(promptForPassphrase());
                result = true;
            }
            catch (AcsUserCanceledException uc)
            {
            	AcsLogUtil.logFine(uc);
            }
            catch (AcsCouldNotAllocateConsoleException cnac)
            {
                AcsLogUtil.logSevere(cnac);
            }
            return result;
        }
        /**
         * Set only by rememberPassword after a successful connect and cleared by forgetPassword
         * when doConnect fails; while it is non-empty, promptPassword answers without asking and
         * getPassword returns it.
         */
        private String m_rememberedPw = null;

		/**
		 * Returns true without prompting when a password is remembered, so a reconnect is silent;
		 * otherwise asks once and returns true only if the prompt returned rather than being
		 * canceled.
		 */
		public boolean promptPassword(String message)
        {
        	if (null != m_acdd) { m_acdd.cancel(false); }
        	// Once canceled, every prompt throws instead of opening a dialog, so nothing is shown
        	// after the user has canceled the sign-on.
        	if (m_isCancelled) {
        		throw new RuntimeException(new AcsUserCanceledException());
        	}
			if (AcsStringUtil.isValidNonEmptyString(m_rememberedPw)) { 
        		return true;
        	}
            m_password = ""; //$NON-NLS-1$
            boolean result = false;
            try
            {
                m_password = new String(promptForPassword());
                result = true;
            }
            catch (AcsUserCanceledException uc)
            {
            	AcsLogUtil.logFine(uc);
            }
            catch (AcsCouldNotAllocateConsoleException cnac)
            {
                AcsLogUtil.logSevere(cnac);
            }
            return result;
        }



        /**
         * JSch passes its own question text, such as one about an unknown host key, which becomes
         * the replacement text of a yes/no inquiry; any choice other than YES returns false.
         */
        public boolean promptYesNo(String str)
        {
        	if (null != m_acdd) { m_acdd.cancel(false); }
        	if (m_isCancelled) {
        		throw new RuntimeException(new AcsUserCanceledException());
        	}
            AcsInquiryMessage msg = new AcsInquiryMessage(AcsMriKeys_acsmsg.REPLTEXT,
                              new String[] { str },
                              AcsInquiryMessage.InquiryChoice.YES,
                              AcsInquiryMessage.InquiryChoice.NO);

            AcsInquiryMessage.InquiryChoice ic = AcsMsgUtil.inqmsg(m_parent, msg);
            return (ic == AcsInquiryMessage.InquiryChoice.YES);
        }


        /**
         * Shows JSch's message as information text; it still throws once the sign-on is canceled.
         */
        @SuppressWarnings("nls")
		public void showMessage(String message)
        {
        	if (null != m_acdd) { m_acdd.cancel(false); }
        	if (m_isCancelled) {
        		throw new RuntimeException(new AcsUserCanceledException());
        	}
			AcsMsgUtil.msg(m_parent, new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.REPLTEXT, message));
        }

        /**
         * Cancel and console failures surface as the declared checked exceptions, which
         * promptPassword logs and turns into false.
         */
        private char[] promptForPassword()
            throws AcsUserCanceledException, AcsCouldNotAllocateConsoleException
        {
        	if (null != m_acdd) { m_acdd.cancel(false); }
        	if (m_isCancelled) {
        		throw new RuntimeException(new AcsUserCanceledException());
        	}
            // This prompt doesn't use the input parameter from JSch. 
            // Instead, log on message contains some details
            String result = AcsMsgUtil.txtInqMsg(
            		m_parent,
            		AcsMriKeys_acsmsg.SIGNON_GUI_PW_SSH,
                    true, m_user, m_remoteHost);

            return result.toCharArray();
        }

        /**
         * Same flow as promptForPassword, but the prompt text gets a passphrase suffix and names
         * no user or host.
         */
        private char[] promptForPassphrase()
            throws AcsUserCanceledException, AcsCouldNotAllocateConsoleException
        {
        	if (null != m_acdd) { m_acdd.cancel(false); }
        	if (m_isCancelled) {
        		throw new RuntimeException(new AcsUserCanceledException());
        	}
            String result = AcsMsgUtil.txtInqMsg(m_parent,
            										AcsMriKeys_acsmsg.SIGNON_GUI_PW + " (passphrase)", //$NON-NLS-1$
                                                 true);
            return result.toCharArray();
        }

		/**
		 * Set by cancel, both from the wait dialog's cancel and by SignonTask when it finishes,
		 * and reset to false by SignonTask just before it connects; so it is false only while a
		 * sign-on attempt is running.
		 */
		volatile boolean m_isCancelled = false;
		/**
		 * Wait dialog of the current sign-on, set by doConnect so every prompt can cancel it
		 * before showing itself.
		 */
		public AcsWaitCancelDialogDisplayer<?> m_acdd = null;
		public void cancel() {
			m_isCancelled = true;
		}
		/**
		 * Called by SignonTask only after session.connect succeeds, so only a password that worked
		 * is kept.
		 */
		public void rememberPassword() {
			m_rememberedPw = m_password;
		}
		/**
		 * Called by doConnect when sign-on fails without an IOException in the cause chain, so the
		 * next attempt prompts again.
		 */
		public void forgetPassword(){
			m_rememberedPw = null;
		}
		
    }

    /**
     * Shared by every AcsHmcConnection in the JVM, so a host key added for one connection is known
     * to all later ones; it is held only in memory.
     */
    private static HostKeyRepository m_keyRepo = new KeyRepo(); 
 
    final JSch m_jsch;
    /**
     * Package-visible and not final because SignonTask replaces it with a new session from m_jsch
     * on every sign-on; the first session built in the constructor only supplies user, host and
     * port.
     */
    Session m_session;

    /**
     * Outlives the sessions: SignonTask attaches it to each new one, so a remembered password
     * carries across reconnects.
     */
    final AcsUserInfo m_userInfo;
    private final AcsSystemConfig m_sys;
    /**
     * Filled by the first successful getSupportedLocales; a failure leaves it null, so the command
     * is tried again next time.
     */
    private List<Locale> m_supportedLocales = null;
    private Locale m_matchingLocale;



	/**
	 * Buffer of the pipe that feeds the remote command's standard input: 131072 bytes, which is
	 * 128 KiB.
	 */
	private static final int PIPE_SIZE = 131072;

	/**
	 * Connect timeouts in milliseconds passed to JSch: 30000 means 30 seconds for the exec channel
	 * and for the session.
	 */
	private static final int CHANNEL_CONNECT_TIMEOUT = 30000; 
    private static final int SESSION_CONNECT_TIMEOUT = 30000;
    /**
     * Returns at once while the session is connected; otherwise runs SignonTask on a daemon thread
     * inside a cancelable task shown by a wait dialog, and blocks until it ends. The calling
     * thread only waits on join, so Cancel can interrupt it while JSch's connect runs on the other
     * thread. Failures are rethrown as IOException. Being synchronized on this, two connects, or a
     * connect and a channel opening, never overlap.
     */
    @SuppressWarnings("nls")
	private synchronized void doConnect(Component parent, final int timeout) throws IOException {
        if (isSessionConnected())
        {
        	return;
        }
        // Disallow concurrently running event dispatch threads from interrupting one 
        // another when canceling:  only one sign-on thread can exist at any one time
        synchronized (m_userInfo) {
	        // Prompts raised after this point appear over the component of this call.
	        m_userInfo.setParent(parent);
	        // Task handed to the wait dialog: run starts SignonTask on its own daemon thread and
	        // waits for it, and cancel stops both threads.
	        AcsCancelableTask<Exception> ct = new AcsCancelableTask<Exception>() {
	            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
	            private AcsDaemonThread m_t;
				private Thread m_thisThread;
				@Override
	            public void run() throws Exception
	            {
	            	// Kept so cancel can interrupt the thread that blocks in join below.
	            	m_thisThread = Thread.currentThread();
	                SignonTask st = new SignonTask(AcsHmcConnection.this, timeout);
	                m_t = new AcsDaemonThread(st, "HMC connector-");
	                m_t.start();
	                try {
	                    m_t.join();
	                	// SignonTask stores only a JSchException in m_exc; other failures are
	                	// logged there and end here without an exception.
	                	if (st.m_exc != null) {
	                        throw st.m_exc;
	                	}
	                } catch (InterruptedException ie) {
	                	// An interrupt of the waiting thread, as cancel does, is reported as a
	                	// user cancel.
	                	throw new AcsUserCanceledException(ie);
	                }
	            }

				// Sets the cancel flag first, so any prompt JSch opens next throws, then
				// interrupts the waiting thread and the sign-on thread; m_thisThread and m_t are
				// set only once run has started.
				@Override
				public void cancel()
				{
					m_userInfo.cancel();
					m_thisThread.interrupt();
					m_t.interrupt();
				}
	        };

	        // There's a case where we know we're going to have to sign in and we don't want to flash the progress dialog
	        // before displaying the signon dialog.  But if we display a message dialog and wait on the user to click OK and make the
	        // VCP dialog visible, it doesn't matter.
	        int delay = isVisibleVCPFrame(parent) ? 
	        		120 : 1;
	        
	        // The delay holds back the dialog so a short sign-on shows nothing; a visible VCP
	        // frame parent gets the longer value 120 instead of 1.
	        AcsWaitCancelDialogDisplayer<?> t = new AcsWaitCancelDialogDisplayer<>
	        (parent, delay, ct, AcsResourceUtil.getString(AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_IN_PROGRESS), 
	        		AcsResourceUtil.getString(AcsMriKeys_acsmsg.SIGNON_GUI_PLEASE_WAIT));

	        // Published before the task starts, so the first prompt JSch raises can close this
	        // dialog.
	        m_userInfo.m_acdd = t;
	        
	        try {
	        	// Any exception this call throws, such as one from a failed or canceled sign-on,
	        	// reaches the catch below.
	        	t.startTaskAndSetVisibleAfterDelay();
	        }
	        catch (Exception e) {
	        	// A failure without an IOException in its cause chain drops the remembered
	        	// password, so the next sign-on prompts again instead of reusing it.
	        	if (!AcsUtilities.isExceptionTypeInCauseChain(e, IOException.class)) {
	        		m_userInfo.forgetPassword();
	        	}
	            // An IOException passes through unchanged; anything else is wrapped with its
	            // localized message, keeping the cause.
	            throw e instanceof IOException ? (IOException)e : new IOException(e.getLocalizedMessage(), e);

	        }
	        finally {
	        	// Cancels the dialog on every exit path, whether the sign-on succeeded, failed or
	        	// was canceled.
	        	t.cancel(false);
	        }
        }
	}
	

	/**
	 * True only for a non-null parent whose simple class name is AcsVCPFrame, ignoring case, and
	 * that is visible; any other parent, null included, gives false.
	 */
	private boolean isVisibleVCPFrame(Component parent) { 	return null != parent && parent.getClass().getSimpleName().equalsIgnoreCase("AcsVCPFrame") ? parent.isVisible() : false;  }  //$NON-NLS-1$

	/**
	 * A config with no service address or with the LAN console type throws
	 * IllegalArgumentException carrying its unique key; this happens outside the try, so it is not
	 * wrapped. The constructor then builds the session and connects at once, so constructing may
	 * show sign-on prompts and blocks until sign-on ends.
	 */
	public AcsHmcConnection(Component parent, AcsSystemConfig sys) throws IOException {
        if (!sys.hasServiceAddress() || sys.getSystemConsoleType() == AcsSystemConfig.SystemConsoleType.LAN_CONSOLE) {
        	throw new IllegalArgumentException(sys.getUniqueKey());
        }

        AcsLogUtil.logFine("Initiating HMC connection for " + sys); //$NON-NLS-1$
        m_sys = sys;


        try
        {
            m_jsch = new JSch();
            m_jsch.setHostKeyRepository(getHostKeyRepo());
            String hmcFastpathUser = sys.getHMCFastpathUser();
            // SSH port 22, or the one the setting com.ibm.iaccess.HMCSSHPort gives
            m_session = m_jsch.getSession(hmcFastpathUser, sys.getSystemServiceAddress(), Integer.getInteger("com.ibm.iaccess.HMCSSHPort", 22));
            // The same user and host also label the password prompt.
            m_userInfo = new AcsUserInfo(parent, hmcFastpathUser, sys.getSystemServiceAddress());
            m_session.setUserInfo(m_userInfo);
            AcsLogUtil.logFine("About to connect");
            // doConnect replaces this session with a fresh one from SignonTask that keeps its
            // user, host and port.
            doConnect(parent, SESSION_CONNECT_TIMEOUT);
            AcsLogUtil.logFine("Connected!");
        }
        catch (IOException e) {
            // An IOException from doConnect passes through; other exceptions, such as a
            // JSchException from getSession, are wrapped.
            throw e;
        }
        catch (Exception e)
        {
            throw new IOException(e.getLocalizedMessage(), e);
        }
    }
    		
    /**
     * Connects to an HMC given only its address and fastpath user, through a temporary config
     * built by getTempSysCfg.
     */
    public AcsHmcConnection(JDialog parent, String serviceAddress, String fastpathUser) throws IOException {
    	this(parent, getTempSysCfg(serviceAddress, fastpathUser));
    }


	/**
	 * Starts from the config known for this service address, or a new one, works on the result of
	 * getCopy, marks it non-persistent, sets the console type to HMC_SSL and sets the fastpath
	 * user; any failure becomes IOException.
	 */
	private static AcsSystemConfig getTempSysCfg(String serviceAddress,
			String fastpathUser) throws IOException {
		try {
    		return AcsSystemConfig.getExistingOrNewByServiceAddress(serviceAddress)
    				.getCopy()
    				.setPersistent(false)
    				.setSystemConsoleType(AcsSystemConfig.SystemConsoleType.HMC_SSL)
    				.setHMCFastpathUser(fastpathUser);
    	} catch (Exception e) {
    		throw new IOException(e);
    	}
	}

	private static HostKeyRepository getHostKeyRepo() { return m_keyRepo; }
	/**
	 * In-memory HostKeyRepository keyed first by host and then by key type, with each pair holding
	 * a list of raw key bytes. JSch checks a server's key through check, and add stores keys
	 * decoded from the Base64 form that HostKey gives; nothing here reads or writes a known_hosts
	 * file.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private static class KeyRepo implements HostKeyRepository, Serializable {
		private static final long serialVersionUID = 1L;
		private final AcsDblKeyHashMap<String, String, List<byte[]>> m_mapping;

		KeyRepo() {
			m_mapping = new AcsDblKeyHashMap<String, String, List<byte[]>>();
		}
		public int check(String host, byte[] key) {
			// A host with no stored keys reports NOT_INCLUDED.
			Map<String, List<byte[]>> idMap = m_mapping.key1Entries(host);
			if (null == idMap) {
				return NOT_INCLUDED;
			}

			// TODO:  Consider changing design to speed up the time spent
			// in this call
			for (Map.Entry<String, List<byte[]>> me : idMap.entrySet()) {
				String id = me.getKey();
				// Keys of every type for this host are compared by content with Arrays.equals; one
				// match gives OK, and a known host with no match gives CHANGED.
				for (byte[] existingKey : me.getValue()) {
					if (Arrays.equals(existingKey, key)) {
						return OK;
					}
				}
			}
			return CHANGED;
		}

		public void add(HostKey hostkey, UserInfo ui) {
			// HostKey keeps the key as Base64 text, so it is decoded to the raw bytes that check
			// compares against; duplicates are appended, not merged.
			byte[] bytes = Base64.decodeBase64(hostkey.getKey());
			List<byte[]> keys = m_mapping.get(hostkey.getHost(), hostkey.getType());
			// The first key for this host and type creates the list.
			if (null == keys) {
				LinkedList<byte[]> keys2 = new LinkedList<byte[]>();
				keys2.add(bytes);
				m_mapping.put(hostkey.getHost(), hostkey.getType(), keys2);
			}
			else {
				keys.add(bytes);
			}
		}

		public void remove(String host, String type) {
			// Drops every key stored for this host and type.
			m_mapping.clearKey2(host, type);
		}

		/**
		 * Arrays use identity equals, so List.remove(key) would not match a different array
		 * holding the same bytes; the loop finds the stored array by content and removes that one.
		 * Only the first match goes, and a missing host, type or key is ignored.
		 */
		public void remove(String host, String type, byte[] key) {
			List<byte[]> keys = m_mapping.get(host, type);
			if (null == keys) return;
			byte[] remKey = null;
			for (byte[] keyss : keys) {
				if (Arrays.equals(keyss, key)) {
					remKey = keyss;
					break;
				}
			}
			if (null != remKey) {
				keys.remove(remKey);
			}

		}

		/**
		 * Name that JSch gets for this repository.
		 */
		public String getKnownHostsRepositoryID() { return "ACS"; } //$NON-NLS-1$

		/**
		 * Null host and type act as wildcards, so this returns every stored key.
		 */
		public HostKey[] getHostKey() { return getHostKey(null, null); }

		/**
		 * Filters by host and by type, where null means any. Each stored byte array is rebuilt
		 * into a HostKey from host and bytes; a JSchException from that is logged and the key left
		 * out.
		 */
		public HostKey[] getHostKey(String host, String type) {
			List<HostKey> keys = new ArrayList<HostKey>();
			Set<String> host1s = m_mapping.key1Set();
			for (String host1 : host1s) {
				if (host != null && ! host1.equals(host)) {
					continue;
				}
				Set<String> host2s = m_mapping.key2Set(host1);
				if (null == host2s) {
					continue;
				}
				for (String host2 : host2s) {
					if (type != null && ! type.equals(host2)) {
						continue;
					}
					List<byte[]> foundKeys = m_mapping.get(host1, host2);
					if (null == foundKeys) {
						continue;
					}
					for (byte[] foundKey : foundKeys) {
						HostKey newHostKey;
						try {
							newHostKey = new HostKey(host1, foundKey);
							keys.add(newHostKey);
						} catch (JSchException e) {
							AcsLogUtil.logFine(e);
						}
					}
				}
			}
			return keys.toArray(new HostKey[0]);
		}

	}

    // TODO:  Distinguish between transient and permanent failures
	/**
	 * Validates the fastpath settings against the HMC or throws HmcValidationException
	 *
     * @throws AcsHmcUtils.HmcValidationException
	 */
	public AcsHmcConnection validateHMCFastpath(Component parent, boolean validatePartition) throws AcsHmcUtils.HmcValidationException, IOException
    {
    	// TODO:  should cache valid-ness and check that logon still valid
        // TODO: check that HMC is still sufficiently powerful

    	AcsHmcUtils.validateHMCFastpathOpts(m_sys, true, validatePartition);

		// After the local option check, the saved FSP must appear in lssyscfg output with exactly
		// the same name, serial and type-model, or validation fails with HMC_FASTPATH_FSP_NOEXIST.
		String fastSystem = m_sys.getHMCFastpathFSP();

		FSP fastFSP = null;
		for (FSP system : getFSPs(parent)) {
			if (system.getName().equals(fastSystem)
					&& system.getSerial().equals(m_sys.getHMCFastpathFSPSerial())
					&& system.getTypeModel().equals(m_sys.getHMCFastpathFSPTypeModel())) {
				fastFSP = system;
				break;
			} //TODO: static method and change lookup to make this unnecessary
		}
		if (fastFSP == null) {
			throw new AcsHmcUtils.HmcValidationException(AcsHmcUtils.HmcValidationException.Reasons.HMC_FASTPATH_FSP_NOEXIST);
		}
		// The saved partition ID must then be one of that FSP's partitions; a match returns this,
		// otherwise HMC_FASTPATH_LPAR_NOEXIST. Both lookups run remote commands and may connect
		// and prompt first.
		for (Partition lparr : getLPARs(parent, fastFSP)) {
			if (lparr.getID() == m_sys.getHMCFastpathPartition()) {
				return this;
			}
		}


		throw new AcsHmcUtils.HmcValidationException(AcsHmcUtils.HmcValidationException.Reasons.HMC_FASTPATH_LPAR_NOEXIST);
    }


    /**
     * Validates including the partition, so a stale fastpath fails here; the result is whatever
     * fastpathForSystem gives for the config.
     */
    public String fastpath(Component parent) throws IOException, AcsHmcUtils.HmcValidationException {
    	validateHMCFastpath(parent, true);
    	return AcsHmcUtils.fastpathForSystem(m_sys, null);
    }

    /**
     * 	"lssyscfg -r sys", name, type_model, serial_num, os400_capable
     *
     */
    public List<FSP> getFSPs(Component parent) throws IOException
    {
   	 // One FSP per output line; a field missing from a line gives null for that value through
   	 // Hashtable.get.
   	 List<FSP> systems = new LinkedList<FSP>();

        for (AcsHMCQueryResultLine result : getLsCommandResults(parent, "lssyscfg -r sys")) { //$NON-NLS-1$
        	try {
				systems.add(new FSP(
						result.get("name"), //$NON-NLS-1$
						result.get("type_model"), //$NON-NLS-1$
						result.get("serial_num"), //$NON-NLS-1$
						AcsStringUtil.stringToBool(result.get("os400_capable"))));//FSPs is-400-capable //$NON-NLS-1$
        	}
        	catch (IndexOutOfBoundsException e) {
        		AcsLogUtil.logSevere(e);
        	}
		}
		return systems;
    }

	/**
	 * Value holder for one managed system from lssyscfg; equals and hashCode both use name,
	 * type-model, serial and the capability flag, so two FSPs that differ only in that flag are
	 * not equal.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public static class FSP
    {
		private final String m_name;
		private final String m_typeModel;

		private final String m_serial;
		private final boolean m_isOS400Capable;

		/**
		 * Without a flag the system counts as capable.
		 */
		public FSP (String name, String typeModel, String serial) {
			this(name, typeModel, serial, true);
		}
		public FSP(String name, String typeModel, String serial, boolean isOS400Capable) {
			m_name = name;
			m_typeModel = typeModel;
			m_serial = serial;
			m_isOS400Capable = isOS400Capable;
		}
		public String getName() { return m_name; }
		public String getTypeModel() { return m_typeModel; }
		public String getSerial() { return m_serial; }
		/**
		 * The -m argument of lssyscfg names the system by its name.
		 */
		private String getLSSysCfgStr() { return getName(); }
		@Override
		public String toString() { return getName(); }
		public boolean isOS400Capable() {
			return m_isOS400Capable;
		}

	    @Override
	    public int hashCode() {
	    	return new AcsBaseUtilities.AcsHashish(m_isOS400Capable, m_name, m_serial, m_typeModel).get();
	    }
	    @Override
	    public boolean equals(Object obj) {
	        if (this == obj) return true;
	        if (obj == null) return false;
	        if (getClass() != obj.getClass()) return false;
	        FSP other = (FSP) obj;
	        if (m_isOS400Capable != other.m_isOS400Capable) return false;
	        if (m_name == null) {
	            if (other.m_name != null) return false;
	        }
	        else if (!m_name.equals(other.m_name)) {
				return false;
			}
	        if (m_serial == null) {
	            if (other.m_serial != null) return false;
	        }
	        else if (!m_serial.equals(other.m_serial)) {
				return false;
			}
	        if (m_typeModel == null) {
	            if (other.m_typeModel != null) return false;
	        }
	        else if (!m_typeModel.equals(other.m_typeModel)) {
				return false;
			}
	        return true;
	    }

    }

	/**
	 * Pair of partition ID and partition name.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public static class Partition extends AcsPair<Integer, String>
    {

		public Partition (Integer id, String name)
        {
			super(id, name);
        }

        public int getID()
        {
            // Unboxes the Integer key; a null ID would throw NullPointerException.
            return super.getKey();
        }

        public String getName()
        {
            return super.getValue();
        }

        @SuppressWarnings("nls")
		@Override
        public String toString()
        {
            // Prints the ID, then the name: ID 3 and name prod give "3: prod".
            return String.format("%2$s: %1$s", getName(), getID());
        }
    }

	/**
	 * 	Handles only 1 system; technically, the HMC allows the same partition ID for multiple systems.
	 *
	 */
	@SuppressWarnings("nls")
	public List<String> getLPARs(Component parent, String system) throws IOException
    {
        // Returns raw output lines with only partition names, since -F name asks for just that
        // field; quoteShellArg keeps a system name with spaces or quotes as one argument.
        return runCommand(parent, "lssyscfg -r lpar -F name -m " + quoteShellArg(system));
    }

	/**
	 * Wraps the text in single quotes for the remote shell and replaces each embedded single quote
	 * with quote, backslash, quote, quote: sys'1 becomes 'sys'\''1'. A null argument becomes the
	 * word null.
	 */
	@SuppressWarnings("nls")
	private static String quoteShellArg(String arg) {
		return "'" + String.valueOf(arg).replace("'", "'\\''") + "'";
	}
	/**
	 * Parses lines of the form id,name, splitting at the first comma so commas in a name survive:
	 * 5,web,01 gives ID 5 and name web,01. Empty lines and lines without a comma are skipped; an
	 * ID that is not a number is logged and that line dropped.
	 */
	@SuppressWarnings("nls")
	public List<Partition> getLPARs(Component parent, FSP system) throws IOException
    {
		List<Partition> lparr = new LinkedList<Partition>();
        for (String partString : runCommand(parent, "lssyscfg -r lpar -F lpar_id,name -m " + quoteShellArg(system.getLSSysCfgStr())))
        {
            if (partString.isEmpty()) continue;
            int comma = partString.indexOf(',');
            if (-1 == comma) continue;
            String id = partString.substring(0, comma);
            String name = partString.substring(1 + comma);
            try
            {
            	lparr.add(new Partition(Integer.valueOf(id), name));
            }
            catch (NumberFormatException nfe)
            {
                // This shouldn't ever happen
            	AcsLogUtil.logWarning(nfe);
            }
        }
        return lparr;

    }

    //TODO: reimplement keepalive with a keepalive command
    @SuppressWarnings("nls")
	public List<String> runCommand(Component parent, String command) throws IOException
    {
    	// Opens a new exec channel per command, connecting and prompting first if needed, and
    	// collects the output lines in order.
    	AcsLogUtil.logFine("command: " + command);
    	List<String> lines = new LinkedList<String>();

        AcsHmcConnection.ChannelAccessor ca = getNewCommandChannel(parent, command);


        String tline;
        // Closing the input pipe at once gives the remote command end of input, so a command that
        // reads standard input does not wait for it.
        ca.getCommandInput().close();
        // Blocks until the output pipe is closed by its writing side; each line read is kept.
        while (null != (tline = ca.getCommandOutput().readLine()))
        {
            lines.add(tline);
        }
        AcsLogUtil.logFine("command results: " + lines);
        return lines;
    }

    /**
     * Runs the command and turns each output line into a key=value map, one per line, in output
     * order.
     */
    public List<AcsHMCQueryResultLine> getLsCommandResults(Component parent, String command) throws IOException {
    	List<String> commandResults = runCommand(parent, command);
    	List<AcsHMCQueryResultLine> lines = new ArrayList<AcsHMCQueryResultLine>(commandResults.size());

    	for (String line : commandResults) {
    		lines.add(new AcsHMCQueryResultLine(line));
    	}
    	return lines;

	}

	/**
	 * Map of one comma-separated output line: name=sys1,serial_num=ABC gives name to sys1 and
	 * serial_num to ABC. Each field is trimmed and split at its first '=', so later '=' stay in
	 * the value; a field without '=' maps to an empty string, and a repeated key keeps its last
	 * value.
	 */
	@SuppressWarnings("nls")
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class AcsHMCQueryResultLine extends Hashtable<String,String>
    {
		private static final long serialVersionUID = 1L;

		public AcsHMCQueryResultLine(String line)
        {
            super();

            // An empty line yields one empty field, stored as an empty key with an empty value.
            String[] fields = line.split(",");
            for (String field : fields)
            {
            	field = field.trim();
                // Not expecting a blank or null string as an entry.
                int i = field.indexOf('=');
                if (0 > i)
                {
                    put(field, "");
                    continue;
                }

                put(field.substring(0, i), field.substring(i + 1));
            }
        }
    }


    /**
     * Just calls echo on the remote system at this point to periodically keep the
     * connection alive.
     */
    public void keepalive()
    {
        // A null parent gives any sign-on dialog no owner; failures are logged and not passed on.
        try
        {
            runCommand(null, "echo");
        }
        catch (IOException e)
        {
        	AcsLogUtil.logFine(e);
        }
    }


    /**
     * Used to determine what locale to request that the HMC operate in.
     * The HMC only supports a subset of client locales and if it doesn't
     * support exactly the same one as the client, it will still prefer
     * to found the same language in another country rather than a different
     * language in the same country.  E.g., if client is fr_BE, and the HMC
     * supports fr_CA, we'd rather have the best possible variant of French
     * rather than Belgian with English.
     * @param parent Parent GUI to display user signon dialogs and messages on.
     * @return Best possible locale on the HMC for the local client.
     */
	public Locale getMatchingLocale(Component parent) {
		if (null != m_matchingLocale) return m_matchingLocale;
		// Any IOException from connecting or listing gives en_US.
		List<Locale> hmcLocales;
		try {
			hmcLocales = getSupportedLocales(parent);
		} catch (IOException e) {
			//Could connect here or could run command, so we just give up now
			return Locale.US;
		}
		Locale clientLocale =
			AcsEnvironment.getEnvironment().getLocale();
		// The client locale is reduced to language and country, so any variant is dropped before
		// matching.
		Locale onlyClientLang = new Locale(clientLocale.getLanguage(),
				clientLocale.getCountry());
		if (hmcLocales.contains(onlyClientLang)) {
			return onlyClientLang;
		}
		// With no exact match, the first HMC locale with the same language wins, in the list order
		// of getSupportedLocales: client de_CH with HMC de_DE and en_US gives de_DE.
		for (Locale hmcLocale : hmcLocales) {
			if (hmcLocale.getLanguage().equals(onlyClientLang.getLanguage())) {
				return hmcLocale;
			}
		}

		return Locale.US;
	}

	/**
	 * 
	 * @param parent Parent GUI component to display user sign-on dialog and messages on.
	 * @return List of locales supported by the HMC.
	 * @throws IOException
	 */
	public List<Locale> getSupportedLocales(Component parent) throws IOException {
		if (null != m_supportedLocales) return m_supportedLocales;

		// lshmc -L is expected to give a first line with a locales field holding a colon-separated
		// list; an empty reply or no such field throws IOException and nothing is cached.
		List<AcsHMCQueryResultLine> responseInfo = getLsCommandResults(parent, "lshmc -L");
		if (responseInfo.isEmpty()) {
			throw new IOException("Empty response");
		}

		AcsHMCQueryResultLine firstLine = responseInfo.get(0);
		String supportedLocales = firstLine.get("locales");
		if (null == supportedLocales) {
			throw new IOException("Malformed response");
		}
		String[] splitLocStrs = supportedLocales.split(":");

		Set<String> uniqueLangs = new HashSet<String>();

		// Entries with an encoding after '.' or a modifier after '@' are skipped and the rest
		// deduplicated, so en_US:en_US.UTF-8:fr_FR@x:de reduces to en_US and de.
		for (String locStr : splitLocStrs) {
			if (locStr.contains(".")) {//We don't care about IBM extension locales with encoding //$NON-NLS-1$
				continue;
			}
			if (locStr.contains("@")) { //Don't care about extra HMC specifiers either //$NON-NLS-1$
				continue;
			}
			if (!uniqueLangs.contains(locStr)) {
				uniqueLangs.add(locStr);
			}
		}

		List<Locale> outList = new LinkedList<Locale>();

		// The output list follows the HashSet's iteration order, not the order the HMC listed.
		for (String combined : uniqueLangs) {
			String[] langCountry = combined.split("_"); //$NON-NLS-1$
			Locale newLocale;
			// Exactly two parts make language and country; one part, or three or more, keep only
			// the first part as the language: en_US gives en_US, de gives de, and a_b_c gives a.
			switch (langCountry.length) {
			case 2:
				newLocale = new Locale(langCountry[0], langCountry[1]);
				break;
			default://Note that combined could still have a country code attached to it after the collapse
				newLocale = new Locale(langCountry[0]);
				break;
			}
			outList.add(newLocale);
		}
		m_supportedLocales = outList;
		return outList;
	}

	/**
	 * Disconnects only a connected session, so repeated calls do nothing, and returns this for
	 * chaining; the next command reconnects through doConnect.
	 */
	public synchronized AcsHmcConnection disconnect() {
		if (m_session.isConnected()) {
	        m_session.disconnect();
		}
		return this;
	}
	/**
	 * Disconnects the session when the object is finalized.
	 */
	@Override
	protected void finalize() throws Throwable {
		disconnect();
		super.finalize();
	}

    /**
     * Ensures a connected session, which may prompt, then opens an exec channel whose command gets
     * a LANG prefix: client fr_FR and lshmc -V give LANG=fr_FR.UTF-8 lshmc -V. Commands starting
     * with lsrefcode always use en_US. Output is decoded as UTF-8 to match. Being synchronized
     * like doConnect, the session cannot be replaced between connecting and opening the channel.
     */
    @SuppressWarnings("nls")
	private synchronized ChannelAccessor getNewCommandChannel(Component parent, String command)
    throws IOException {

    	doConnect(parent, SESSION_CONNECT_TIMEOUT);

        try {
            Channel channel = m_session.openChannel("exec");
            Locale loc = getLocaleUsedForRemoteCommands();
            if (command.trim().startsWith("lsrefcode")) {//$NON-NLS-1$
            	loc = Locale.US;
            }
            AcsLogUtil.logFine("Using locale for remote function: " + loc);

			String locStr = String.format("LANG=%s.UTF-8 ", loc.toString());

			((ChannelExec) channel).setCommand(locStr + command);

            // Pipe feeding the channel's standard input; the caller writes through the returned
            // OutputStreamWriter, and runCommand closes it at once.
            PipedInputStream in = new PipedInputStream(PIPE_SIZE);
            OutputStreamWriter out = new OutputStreamWriter(new PipedOutputStream(in));
            channel.setInputStream(in);

            // JSch writes the command output into pos from its own thread while the caller reads
            // pis; this pipe has the default buffer, so the writer blocks when it is full until
            // the caller reads.
            PipedOutputStream pos = new PipedOutputStream();
            PipedInputStream pis = new PipedInputStream(pos);
            BufferedReader output = new BufferedReader(new InputStreamReader(pis, "UTF-8"));
            channel.setOutputStream(pos);

            // Starts the remote command; a JSchException from here or from openChannel becomes
            // IOException.
            channel.connect(CHANNEL_CONNECT_TIMEOUT);

            return new ChannelAccessor(out,output);
        } catch (JSchException e) {
        	throw new IOException(e.getLocalizedMessage(), e);
        }
    }

	/**
	 * A client locale with a country gives its language and country, dropping any variant: en_GB
	 * stays en_GB. Without a country, the first JVM available locale with the same language and a
	 * country is used, or the language with country US if there is none, so the pick for a bare
	 * language follows the order of Locale.getAvailableLocales.
	 */
	public static Locale getLocaleUsedForRemoteCommands() {
		Locale clientLocale = AcsEnvironment.getEnvironment().getLocale();
        //Default to US restricted to language of sign-on frame (for now)
        Locale loc = clientLocale;
        if (AcsStringUtil.isValidNonEmptyString(loc.getCountry())) {
        	loc = new Locale(loc.getLanguage(), loc.getCountry());
        } else {
	        Locale found = null;
	        for (Locale look : Locale.getAvailableLocales()) { //TODO: should be able to use a JVM utility to look this up
	        	if (look.getLanguage().equals(clientLocale.getLanguage())) {
	        		if (AcsStringUtil.isValidNonEmptyString(look.getCountry())) {
	        			found = look;
	        			break;
	        		}
	        	}
	        }
	        loc = found == null ? new Locale(loc.getLanguage(), "US") : new Locale(found.getLanguage(), found.getCountry()); //$NON-NLS-1$
        }
		return loc;
	}

	/**
	 * Holds the two ends of a command channel: the writer into its standard input and the reader
	 * of its output.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private static class ChannelAccessor
    {
        private final OutputStreamWriter m_commandInput;
        private final BufferedReader m_output;

		private ChannelAccessor(OutputStreamWriter commandInput, BufferedReader output)
        {
            m_commandInput = commandInput;
            m_output = output;
        }

        public OutputStreamWriter getCommandInput()
        {
            return m_commandInput;
        }

        public BufferedReader getCommandOutput()
        {
            return m_output;
        }
    }


	/**
	 * Synchronized on this, so it waits while a doConnect call holds the lock.
	 */
	public synchronized boolean isSessionConnected() {
		return m_session.isConnected();
	}
}
