/*
 * Keeps one signon manager per system string and drives user signon against that system. An
 * operative connection is opened on a background thread behind a cancellable wait dialog, a modal
 * dialog collects a user ID and password, their lengths are pre-checked, and the system is asked
 * to authenticate them; an expired password leads the user through a change-password dialog. The
 * user ID and password are cached per manager so later signons skip the prompt, and any non-OK
 * status clears the cached password so the next pass prompts again. signonFor5250 runs that
 * signon, then replaces any earlier tunnel for the same system in a shared map and starts the new
 * one on a daemon thread. signonForHMC takes a separate path that validates a fastpath connection
 * and records only its user.
 */
package com.ibm.iaccess.oc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCertificateException;
import com.ibm.iaccess.base.AcsHmcUtils;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsTraversalPolicy;
import com.ibm.iaccess.base.gui.AcsWaitCancelDialogDisplayer;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsCancelableTask;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbopaoc;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbsymsg;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;
import com.ibm.iaccess.plugins.spi.AcsSpiLayer;
import com.ibm.iaccess.sts.AcsOperative;
import com.ibm.iaccess.sts.AcsStsOperative;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSystemSignonManager extends AcsBaseUtilities
{

    /**
     * One manager per system string, created on first request and never removed; it is read and
     * written only inside the static synchronized getSignonManager(String).
     */
    private static Map<String, AcsSystemSignonManager> m_sysMapping = new HashMap<String, AcsSystemSignonManager>();
    /**
     * Latest tunnel per system, shared by all managers. The key stored is the manager's own m_sys
     * object, which the manager keeps strongly referenced, and managers stay in m_sysMapping.
     */
    private static final Map<String, AcsTCPTunnel> m_proxyMap = new WeakHashMap<String, AcsTCPTunnel>();

    private final String m_sys;
    /**
     * Cached credentials; a null in either field makes signonForOperative show the signon prompt.
     * signonForHMC also sets the user ID, and getAuthorizedUser reads it.
     */
    private String m_cachedUid = null;
    private String m_cachedPwd = null;

    private AcsSystemSignonManager(String sys)
    {
        m_sys = sys;
    }
    
    /**
     * Returns the shared map itself rather than a copy, so callers see and can change the live
     * entries.
     */
    public static Map<String, AcsTCPTunnel> get5250Proxies()
    {
        return m_proxyMap;
    }

    /**
     * Signs on, shuts down any earlier tunnel for this system, prepares a new one with the cached
     * credentials and starts it on a daemon thread. The method returns without waiting for that
     * start. A user cancel surfaces as AcsUserCanceledException before any tunnel is touched. It
     * is synchronized on the manager, so two calls for the same system cannot interleave their
     * prompts or their credential updates.
     */
    public synchronized AcsTCPTunnel signonFor5250(final Component parent) throws AcsException
    {
        // use the pool to preload the 5250 classes in the background
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
            {
                @Override
                public void run()
                {
                    // Each statement here only forces a string or a class to load off the caller's
                    // thread, and every result is discarded. If the terminal class is not found,
                    // the failure is logged as a warning and the signon goes on.
                    getString(AcsMriKeys_oc.CLOSE_BUTTON);
                    AcsStsOperative.class.getName(); // just force the class to load
                    try
                    {
                        Class.forName("com.ibm.eNetwork.beans.HOD.Terminal", true, getClass().getClassLoader());
                    }
                    catch (ClassNotFoundException e)
                    {
                        AcsLogUtil.logWarning(e);
                    }
                }
            });

        // signonForOperative throws if the user cancels the signon
        signonForOperative(parent).close(); // sign on and discard the resulting op

        // fetch and shutdown previous for this device
        AcsTCPTunnel proxy = m_proxyMap.get(m_sys);
        // The previous tunnel is shut down before the new one takes its place in the map.
        if (null != proxy)
        {
            proxy.shutdown();
        }

        // bring up new and run it on a new thread
        proxy = new Acs5250ConsoleTunnel(parent, m_sys, m_cachedUid, m_cachedPwd);
        // prepare runs on the caller's thread, so any failure it throws leaves the map unchanged.
        // Only start runs on the daemon thread.
        proxy.prepare();
        m_proxyMap.put(m_sys, proxy);
        // The anonymous thread below can only capture an effectively final local.
        final AcsTCPTunnel proxy_ = proxy; // keep compiler happy/inline only
        new AcsDaemonThread()
            {
                @Override
                public void run()
                {
                    // Runs asynchronously. The tunnel is already in the map and has been returned
                    // to the caller by the time this executes.
                    proxy_.start();
                }
            }.start();

        return proxy;
    }

    /**
     * Same as the two-argument form with the wait dialog allowed.
     */
    public AcsStsOperative signonForOperative(final Component parent) throws AcsException
    {
        return signonForOperative(parent, true);
    }

    /**
     * Returns false only for AUTHOK. Every other status returns true, which the callers treat as
     * "loop and try again". Recognized failures first show an error message. INVPWD and INVPWDLEN
     * share one message, and statuses not listed show nothing but still return true.
     */
    private boolean whineAtuser(Component parent, AcsOperative.AUTHSTATUS as)
    {
        if (AcsOperative.AUTHSTATUS.AUTHOK != as)
        {
            // signonForOperative prompts only when a cached value is null, so clearing the
            // password forces the dialog on the next pass. The user ID is kept.
            m_cachedPwd = null;
        }
        AcsLogUtil.logFine("Whining at user regarding authstatus " + as);
        switch (as)
        {
            case AUTHOK:
                return false;
            case INVPWD:
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbopaoc.IDS_PW_INVALID) });
                break;
            case INVPWDLEN:
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbopaoc.IDS_PW_INVALID) });
                break;
            case INVUID:
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbopaoc.IDS_USER_ID_INVALID) });
                break;
            case INVUIDLEN:
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbopaoc.IDS_USER_ID_LEN_INVALID) });
                break;
            case NOUIDORPWD:
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbopaoc.IDS_USER_ID_PW_MISSING) });
                break;
            case PWDEXPIRED:
                // The message is filled in with the cached user ID and the system name.
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_EXPIRED, new String[]
                    {
                        m_cachedUid, m_sys
                    }) });
                break;
            case PWDREUSED:
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbopaoc.IDS_PASSWORD_REUSED) });
                break;
            case PWDTOOLONG:
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbopaoc.IDS_PASSWORD_2LONG) });
                break;
            case UIDKILLED:
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbopaoc.IDS_USER_ID_DISABLED, new String[]
                    {
                        m_cachedUid
                    }) });
                break;
            case UIDUNKNOWN:
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbopaoc.IDS_USER_ID_UNKNOWN) });
                break;
            case NXTBADPWKILLS:
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbopaoc.IDS_PASSWORD_INVALID_DISABLE) });
                break;
            default:
        }
        return true;
    }

    /**
     * Loops until one authentication returns AUTHOK, then returns the operative that
     * authenticated. signonFor5250 closes that operative right away. Each pass prompts only if a
     * credential is missing, pre-checks lengths, authenticates, and handles an expired password
     * inline. Exceptions either end the signon (cancel, or an unaccepted certificate) or clear the
     * password and loop.
     */
    public synchronized AcsStsOperative signonForOperative(final Component parent, boolean showWaitDialogOnFallback) throws AcsException
    {
        AcsStsOperative ret = null;

        // grab an op
        AcsStsOperative nonTryingOp = getNonTryingSTSOp(parent, m_sys, false, 30000, showWaitDialogOnFallback);
        // Both queries run on the first operative before the secure decision is made; their
        // results are used for logging and for the SSL check.
        AcsOperative.BasicSysInfo obsi = nonTryingOp.getbsi(parent); // for logging
        AcsOperative.IplMode oiplmode = nonTryingOp.getiplmode(parent); // for logging and to see if we want it with secure sts
        AcsSpiLayer.logInfo("bsi: %s ipl: '%s'", new Object[] { obsi, oiplmode });
        // When the IPL mode allows SSL, the first operative only served these queries and is
        // closed. Each authentication pass then opens its own secure operative with a 20000
        // timeout. Otherwise the first operative stays open and is reused for authentication.
        boolean haveSts = oiplmode.isAllowedSsl();
        if (haveSts)
        {
            nonTryingOp.close(); // each pass opens its own secure op
        }

        // One prompter instance serves every pass of the loop. Hiding it disposes it, and the next
        // pass shows it again.
        OcPasswordPrompter pwPrompt = new OcPasswordPrompter(parent, m_sys);
        AcsOperative.AUTHSTATUS oas;
        do
        {
            // if the cached pw or uid is null, we are going to go get them, otherwise we just use cached
            if (null == m_cachedPwd || null == m_cachedUid)
            {
                // Blocks until the modal prompt is dismissed.
                AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(pwPrompt, true, false);
                AcsSpiLayer.logInfo("returned from dialog");
                if (!pwPrompt.wasOKPressed())
                {
                    AcsSpiLayer.logInfo("OK was not pressed");
                    // Without SSL the first operative is still open and nothing else will close
                    // it, so it is closed before cancelling. With SSL it was already closed.
                    if (!haveSts)
                    {
                        nonTryingOp.close();
                    }
                    throw new AcsUserCanceledException();
                }
                m_cachedUid = pwPrompt.getUid();
                m_cachedPwd = pwPrompt.getPassword();

                // pre-check uid/pw for obvious and up-front failures to save a trip to the system
                if (!AcsStringUtil.isValidNonEmptyString(m_cachedUid) || m_cachedUid.length() > 10)
                {
                    oas = AcsOperative.AUTHSTATUS.NOUIDORPWD;
                }
                else if (!AcsStringUtil.isValidNonEmptyString(m_cachedPwd) || m_cachedPwd.length() > 128)
                {
                    // A non-empty password over 128 characters maps to PWDTOOLONG. An empty or
                    // invalid password maps to INVUIDLEN.
                    oas = AcsStringUtil.isValidNonEmptyString(m_cachedPwd) ? AcsOperative.AUTHSTATUS.PWDTOOLONG : AcsOperative.AUTHSTATUS.INVUIDLEN;
                }
                else
                {
                    oas = AcsOperative.AUTHSTATUS.AUTHOK;
                }
                AcsLogUtil.logFine("AUTHSTATUS precheck (before flowing any data) says " + oas);
                // A failed pre-check has already nulled the password inside whineAtuser, so the
                // next pass shows the prompt again.
                if (whineAtuser(parent, oas))
                {
                    continue;
                }
            }

            // use a secure op when the system allows it, otherwise the one we already have
            AcsStsOperative secureSysOp = !haveSts ? nonTryingOp
                            : getNonTryingSTSOp(parent, m_sys, haveSts, 20000);
            AcsStsOperative.AuthenticateUser au = null;
            try
            {
                // The cached credentials are sent on whichever operative was chosen above. The
                // returned status decides everything that follows.
                au = secureSysOp.getauthuser(m_cachedUid, m_cachedPwd);
                oas = au.getauthstatus();
                AcsLogUtil.logFine("AUTHSTATUS after standard login flow says " + oas);
                AcsLogUtil.logInfo(au.getClockSkewString());
                // Expired password: after an informational message, the inner loop runs until a
                // change succeeds or the user cancels.
                if (AcsOperative.AUTHSTATUS.PWDEXPIRED == oas)
                {
                    AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_EXPIRED, new String[]
                        {
                            m_cachedUid, m_sys
                        }) });
                    // Each pass shows a fresh change dialog. A non-OK status shows its message and
                    // repeats. An AcsException is shown and repeats. Success stores the new
                    // password and breaks, leaving oas as the successful change status, so the
                    // check after this block returns the operative.
                    do
                    {
                        OcChangePasswordPrompter cppp = new OcChangePasswordPrompter(parent, m_sys, m_cachedUid);
                        AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(cppp, true, false);
                        // The cancel exception is caught by the outer handler below, which closes
                        // secureSysOp and rethrows it.
                        if (!cppp.wasOKPressed())
                        {
                            // user canceled the password change
                            throw new AcsUserCanceledException();
                        }
                        try
                        {
                            // The current password comes from the change dialog, not from the
                            // cache.
                            oas = secureSysOp.getchgpwd(m_cachedUid, cppp.getCurrentPassword(), cppp.getNewPassword()).getauthstatus();
                            AcsLogUtil.logFine("AUTHSTATUS after password change flow says " + oas);
                            // whineAtuser has already cleared the cached password. The continue
                            // opens a new change dialog.
                            if (whineAtuser(parent, oas))
                            {
                                continue;
                            }
                            else
                            {
                                // The new password is cached so later signons on this manager
                                // reuse it without prompting.
                                m_cachedPwd = cppp.getNewPassword();
                                break;
                            }
                        }
                        catch (AcsException e) // for when the chgpwd fails
                        {
                            AcsLogUtil.logFine(e);
                            AcsMsgUtil.msg(parent, e);
                            // Clears the cached password after a failed change request.
                            m_cachedPwd = null; // make sure
                        }
                        catch (Exception e) // anything else gets wrapped
                        {
                            // The wrapped exception is an AcsException thrown inside the outer
                            // try. It is therefore handled by the outer catch: the operative is
                            // closed and, unless a certificate problem is in the cause chain, the
                            // error is shown and the loop prompts again.
                            throw new AcsException(e);
                        }
                    }
                    while (true);
                }
                // only go one direction from here (fall or return)
                if (!whineAtuser(parent, oas))
                {
                    ret = secureSysOp;
                    break;
                }
            }
            catch (AcsException e)
            {
                // close the op before retrying or failing; without STS it is the first op
                secureSysOp.close();
                // A user cancel, from either dialog, propagates unchanged after the operative is
                // closed.
                if (e instanceof AcsUserCanceledException)
                {
                    throw e; // our thing
                }
                // Searches the exception's cause chain for a certificate problem; null means the
                // failure has another cause.
                AcsCertificateException ace = AcsCertificateException.getFromCauseChainOf(e);
                // Any other failure clears the password, shows the error against the parent window
                // and loops back to the prompt.
                if (null == ace)
                {
                    // must nil out any previous failed password; otherwise we will repeatedly offer the wrong one up
                    m_cachedPwd = null;
                    AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(parent), e);
                    if (!haveSts)
                    {
                        // Without SSL the operative closed above was the shared first one, so a
                        // new one is opened for the next pass.
                        nonTryingOp = getNonTryingSTSOp(parent, m_sys, false, 30000, showWaitDialogOnFallback);
                    }
                    continue;
                }
                else
                {
                    try
                    {
                        // Offers the certificates to the user. A positive count retries with the
                        // same cached credentials, since the password was not cleared on this
                        // path. A zero count falls through to the throw below.
                        int numca = ace.processCAs(parent);
                        if (0 < numca)
                        {
                            continue; // certificates were processed, loop again
                        }
                        // else fall thru and throw it to fail the signon
                    }
                    catch (Exception exc)
                    {
                        // A failure while processing certificates ends the signon as an
                        // AcsException.
                        throw AcsException.getFromException(exc);
                    }
                }
                // no certificate was accepted, fail it now
                throw AcsException.getFromException(e);
            }
        }
        while (true);
        
        // Reached only through the break that set ret, so the result is never null here.
        return ret;
    }
    
    /**
     * Same as the five-argument form with the wait dialog allowed.
     */
    private AcsStsOperative getNonTryingSTSOp(Component parent, String sys, boolean secure, int conTimeout) throws AcsException
    {
        return getNonTryingSTSOp(parent, sys, secure, conTimeout, true);
    }

    /**
     * Constructs an AcsStsOperative on a daemon thread while the caller blocks in join, behind a
     * wait dialog. The delay argument is 2 when the dialog is allowed and -1 otherwise. Cancelling
     * the dialog sets a flag and interrupts the caller, which turns into AcsUserCanceledException.
     * A construction failure is carried back and rethrown on the caller's thread.
     */
    private AcsStsOperative getNonTryingSTSOp(Component parent, String sys, boolean secure, int conTimeout, boolean showWaitDialogOnFallback) throws AcsException
    {
        // Worker that records either the new operative or the exception from constructing it. m_op
        // and m_exc are read only after join returns, and join makes the worker's writes visible
        // to the caller.
        @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
        class OpGetter extends AcsDaemonThread
        {
            public AcsStsOperative m_op = null;
            private AcsException m_exc = null;
            private boolean m_isCancelled = false;

            public OpGetter()
            {
                // The thread name carries the system string.
                super("OperativeGetter for " + sys + "-");
            }
            
            @Override
            public void run()
            {
                try
                {
                    // The constructor takes the secure flag and the connect timeout. Its
                    // AcsException is stored rather than lost with the thread.
                    m_op = new AcsStsOperative(sys, secure, conTimeout);
                }
                catch (AcsException e)
                {
                    m_exc = e;
                }
            }
            
            public void cancel()
            {
                // Only sets the flag; the construction already in progress on the worker
                // continues.
                m_isCancelled = true;
            }
        }

        final OpGetter getter = new OpGetter();
        // Captured so that cancel, which runs on another thread, can interrupt the caller blocked
        // in join.
        final Thread thisThread = Thread.currentThread();
        final AcsCancelableTask task = new AcsCancelableTask<Exception>()
            {
                public void run() throws Exception
                {
                    // Only starts the worker thread and returns at once; the caller does the
                    // waiting.
                    getter.start();
                }

                public void cancel()
                {
                    getter.cancel();
                    // Interrupting the caller breaks it out of join, which is then reported as a
                    // user cancel.
                    thisThread.interrupt(); // kill any wait on the op getter
                }
            };
        // The task and the two connecting strings go to the displayer, which starts the task and
        // shows the wait dialog after the given delay.
        AcsWaitCancelDialogDisplayer displayer = new AcsWaitCancelDialogDisplayer(parent, showWaitDialogOnFallback ? 2 : -1, task, getString(AcsMriKeys_oc.CONNECTING_ELLIPSIS), getString(AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT));
        try
        {
            // A failure to start is logged as severe and rethrown as an AcsException.
            displayer.startTaskAndSetVisibleAfterDelay();
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
            throw AcsException.getFromException(e);
        }

        try
        {
            // Waits for the worker to finish constructing the operative or failing.
            getter.join();
            // close the wait dialog
            displayer.cancel(false);
            // The stored exception is checked before the cancel flag, so a connection failure is
            // reported even if the user also cancelled.
            if (null != getter.m_exc)
            {
                throw getter.m_exc;
            }
            // Covers a cancel whose interrupt did not end the join.
            if (getter.m_isCancelled)
            {
                throw new AcsUserCanceledException();
            }
            return getter.m_op;
        }
        catch (InterruptedException e)
        {
            // The interrupt comes from the task's cancel, so it is reported as a user cancel.
            throw new AcsUserCanceledException(e);
        }
        finally
        {
            // make sure the wait dialog is closed
            displayer.cancel(false);
        }
    }
    
    /**
     * Looks up the manager by the configuration's system service address, so configurations with
     * the same address share one manager and its cached credentials.
     */
    public synchronized static AcsSystemSignonManager getSignonManager(AcsSystemConfig asc)
    {
       return getSignonManager(asc.getSystemServiceAddress());
    }
    
    /**
     * Modal signon dialog. OK, or Enter in either field, sets m_wasOKPressed and hides it. Cancel
     * or Escape clears the flag. Hiding always disposes it, and the caller reads the typed text
     * afterwards.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private static class OcPasswordPrompter extends AcsJDialog implements AcsActionAdapter.AcsActionListener
    {
        private static final long serialVersionUID = -2511246512026690806L;

        private JButton m_buttonOK;
        private JButton m_buttonCancel;
        private JTextField m_textPassword;
        private JTextField m_textUser;

        /**
         * Stays false until OK or Enter is used.
         */
        private boolean m_wasOKPressed = false;

        OcPasswordPrompter(Component c, String sys)
        {
            // The owner is the window containing the given component.
            super(AcsGuiUtils.getParentWindow(c), DEFAULT_MODALITY_TYPE);
            initGUI();
            initGUICustom();
            setTitle(String.format(getString(AcsMriKeys_oc.SIGNON_DLG_TITLE), sys));
            setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            pack();
            // The packed size becomes the minimum, so the dialog cannot be shrunk below its
            // laid-out contents.
            setMinimumSize(getSize());
            // Tab order runs user, password, OK, Cancel.
            setFocusTraversalPolicy(new AcsTraversalPolicy(new Component[]
                {
                    m_textUser, m_textPassword, m_buttonOK, m_buttonCancel
                }));
        }

        private void initGUICustom()
        {
            // One adapter routes every action from these four components to this dialog's listener
            // methods.
            AcsActionAdapter aaa = new AcsActionAdapter(this, true);
            m_buttonOK.addActionListener(aaa);
            m_buttonCancel.addActionListener(aaa);
            m_textPassword.addActionListener(aaa);
            m_textUser.addActionListener(aaa);
        }

        public String getUid()
        {
            return m_textUser.getText();
        }

        public String getPassword()
        {
            return m_textPassword.getText();
        }
        
        public boolean wasOKPressed()
        {
            return m_wasOKPressed;
        }

        private void initGUI()
        {
            // Labels sit in column 1 and fields in column 2, on rows 1 and 3. The buttons are on
            // row 5, and the even rows are fixed spacers. Only the last row and column 3 take
            // extra space.
            GridBagLayout thisLayout = new GridBagLayout();
            thisLayout.rowWeights = new double[]
                {
                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0
                };
            thisLayout.rowHeights = new int[]
                {
                    7, 7, 7, 7, 7, -108, 6
                };
            thisLayout.columnWeights = new double[]
                {
                    0.0, 0.0, 0.0, 1.0, 0.0
                };
            thisLayout.columnWidths = new int[]
                {
                    7, 182, 7, 20, 7
                };
            getContentPane().setLayout(thisLayout);
            // Sized to 10 columns, matching the 10-character limit in the signon pre-check.
            m_textUser = new AcsJLabel.AcsUpperCaseField(10);
            {
                getContentPane().add(m_textUser, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.BASELINE, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            }
            m_textPassword = new JPasswordField(18);
            {
                // The password field spans columns 2 and 3, so it widens with the dialog.
                getContentPane().add(m_textPassword, new GridBagConstraints(2, 3, 2, 1, 0.0, 0.0,
                    GridBagConstraints.BASELINE, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            }
            AcsJLabel labelForUserID = new AcsJLabel();
            {
                getContentPane().add(labelForUserID, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                labelForUserID.setText(getString(AcsMriKeys_oc.DSTUID_LABEL));
                labelForUserID.setLabelFor(m_textUser);
            }
            AcsJLabel labelForPassword = new AcsJLabel();
            {
                getContentPane().add(labelForPassword, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                labelForPassword.setText(getString(AcsMriKeys_oc.DSTPWD_LABEL));
                labelForPassword.setLabelFor(m_textPassword);
            }
            JPanel buttonPanel = new JPanel();
            FlowLayout buttonPanelLayout = new FlowLayout();
            buttonPanelLayout.setAlignment(FlowLayout.TRAILING);
            {
                getContentPane().add(buttonPanel, new GridBagConstraints(1, 5, 3, 1, 0.0, 0.0,
                    GridBagConstraints.BASELINE, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
                buttonPanel.setLayout(buttonPanelLayout);
                {
                    m_buttonOK = new JButton();
                    buttonPanel.add(m_buttonOK);
                    m_buttonOK.setText(getString(AcsMriKeys_commonswing.BUTTON_OK));
                }
                {
                    m_buttonCancel = new JButton();
                    buttonPanel.add(m_buttonCancel);
                    m_buttonCancel.setText(getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
                }
            }
            this.setSize(445, 207);
        }

        /**
         * Disables OK and both fields, so a second click or Enter has no effect until the dialog
         * is shown again.
         */
        public void acsPreActionPerformed(ActionEvent e)
        {
            Object src = e.getSource();
            if (m_buttonOK == src || m_textPassword == src || m_textUser == src)
            {
                setThoseFieldsEnabled(false);
            }
        }

        /**
         * Enter in either field counts as OK. Only Cancel clears the flag. Both branches hide the
         * dialog, which disposes it through setVisible.
         */
        public void acsActionPerformed(ActionEvent e)
        {
            Object src = e.getSource();
            if (m_buttonOK == src || m_textPassword == src || m_textUser == src)
            {
                m_wasOKPressed = true;
                AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(this, false, false);
            }
            else if (m_buttonCancel == src)
            {
                m_wasOKPressed = false;
                AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(this, false, false);
            }
        }
        
        @Override
        public void setVisible(boolean visible)
        {
            // For a modal dialog, super.setVisible(true) returns only after the dialog is hidden.
            // The fields are therefore re-enabled once it closes, ready for the next show.
            super.setVisible(visible);
            if (visible)
            {
                setThoseFieldsEnabled(true);
            }
            else
            {
                // Disposing on every hide releases the window. A disposed dialog can still be
                // shown again, which the signon loop relies on.
                dispose();
            }
        }
        
        @Override
        public void executeEscapeKeyEvent(Object source)
        {
            // Escape counts as Cancel.
            m_wasOKPressed = false;
            super.executeEscapeKeyEvent(source);
        }

        /**
         * Returns this so calls can be chained.
         */
        private OcPasswordPrompter setThoseFieldsEnabled(boolean win)
        {
            m_buttonOK.setEnabled(win);
            m_textPassword.setEnabled(win);
            m_textUser.setEnabled(win);
            return this;
        }

    }
    
    /**
     * Modal change-password dialog for a fixed user ID. OK, or Enter in any password field, is
     * accepted only when the current and new passwords are 1 to 128 characters and the
     * confirmation equals the new one. Otherwise the dialog stays open and logs only the lengths.
     * Cancel clears the flag. Hiding always disposes it.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private static class OcChangePasswordPrompter extends AcsJDialog implements AcsActionAdapter.AcsActionListener
    {
        private static final long serialVersionUID = -8392739497482094650L;

        private JButton m_buttonOK;
        private JButton m_buttonHelp;
        private JButton m_buttonCancel;
        private JTextField m_textConfirmPassword;
        private JTextField m_textNewPassword;
        private JTextField m_textCurrentPassword;
        private JTextField m_textUser;
    
        private boolean m_wasOKPressed = false;

        OcChangePasswordPrompter(Component c, String sys, String uid)
        {
            super(AcsGuiUtils.getParentWindow(c), DEFAULT_MODALITY_TYPE);
            initGUI();
            m_textUser.setText(uid);
            m_textUser.setEditable(false); // the user ID cannot be changed here
            initGUICustom();
            setTitle(String.format(getString(AcsMriKeys_oc.CHGPWD_DLG_TITLE), sys));
            setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            pack();
            setMinimumSize(getSize());
        }

        private void initGUICustom()
        {
            AcsActionAdapter aaa = new AcsActionAdapter(this, true);
            m_buttonOK.addActionListener(aaa);
            m_buttonCancel.addActionListener(aaa);
            m_buttonHelp.addActionListener(aaa);
            m_textConfirmPassword.addActionListener(aaa);
            m_textNewPassword.addActionListener(aaa);
            m_textCurrentPassword.addActionListener(aaa);
            // Tab order starts at the read-only user field and ends at Help.
            setFocusTraversalPolicy(new AcsTraversalPolicy(new Component[]
                {
                    m_textUser, m_textCurrentPassword, m_textNewPassword, m_textConfirmPassword, m_buttonOK, m_buttonCancel, m_buttonHelp
                }));
        }

        public String getCurrentPassword()
        {
            return m_textCurrentPassword.getText();
        }

        public String getNewPassword()
        {
            return m_textNewPassword.getText();
        }

        public boolean wasOKPressed()
        {
            return m_wasOKPressed;
        }

        private void initGUI()
        {
            // Fields go on rows 1, 3, 5 and 7 and the buttons on row 9, with fixed spacer rows
            // between them.
            GridBagLayout thisLayout = new GridBagLayout();
            thisLayout.rowWeights = new double[]
                {
                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0
                };
            thisLayout.rowHeights = new int[]
                {
                    7, 7, 7, 7, 7, 20, 7, 20, 7, -108, 6
                };
            thisLayout.columnWeights = new double[]
                {
                    0.0, 0.0, 0.0, 1.0, 0.0
                };
            thisLayout.columnWidths = new int[]
                {
                    7, 182, 7, 20, 7
                };
            getContentPane().setLayout(thisLayout);
            m_textUser = new AcsJLabel.AcsUpperCaseField(10);
            {
                getContentPane().add(m_textUser, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.BASELINE, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            }
            m_textCurrentPassword = new JPasswordField(18);
            {
                getContentPane().add(m_textCurrentPassword, new GridBagConstraints(2, 3, 2, 1, 0.0, 0.0,
                    GridBagConstraints.BASELINE, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            }
            m_textNewPassword = new JPasswordField(18);
            {
                getContentPane().add(m_textNewPassword, new GridBagConstraints(2, 5, 2, 1, 0.0, 0.0,
                    GridBagConstraints.BASELINE, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            }
            m_textConfirmPassword = new JPasswordField(18);
            {
                getContentPane().add(m_textConfirmPassword, new GridBagConstraints(2, 7, 2, 1, 0.0, 0.0,
                    GridBagConstraints.BASELINE, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            }
            AcsJLabel labelForUserID = new AcsJLabel();
            {
                getContentPane().add(labelForUserID, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                labelForUserID.setText(getString(AcsMriKeys_oc.DSTUID_LABEL));
                labelForUserID.setLabelFor(m_textUser);
            }
            AcsJLabel labelForCurrentPassword = new AcsJLabel();
            {
                getContentPane().add(labelForCurrentPassword, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                labelForCurrentPassword.setText(getString(AcsMriKeys_oc.DSTCURPWD_LABEL));
                labelForCurrentPassword.setLabelFor(m_textCurrentPassword);
            }
            AcsJLabel labelForNewPassword = new AcsJLabel();
            {
                getContentPane().add(labelForNewPassword, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
                    GridBagConstraints.NONE, new Insets(0, 0 ,0, 0), 0, 0));
                labelForNewPassword.setText(getString(AcsMriKeys_oc.DSTNEWPWD_LABEL));
                labelForNewPassword.setLabelFor(m_textNewPassword);
            }
            AcsJLabel labelForConfirmNewPassword = new AcsJLabel();
            {
                getContentPane().add(labelForConfirmNewPassword, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0,
                    GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(0, 0 ,0, 0), 0, 0));
                labelForConfirmNewPassword.setText(getString(AcsMriKeys_oc.DSTCONFPWD_LABEL));
                labelForConfirmNewPassword.setLabelFor(m_textConfirmPassword);
            }
            JPanel buttonPanel = new JPanel();
            FlowLayout buttonPanelLayout = new FlowLayout();
            buttonPanelLayout.setAlignment(FlowLayout.TRAILING);
            {
                getContentPane().add(buttonPanel, new GridBagConstraints(1, 9, 3, 1, 0.0, 0.0, GridBagConstraints.BASELINE,
                    GridBagConstraints.BOTH, new Insets(0, 0 ,0,0), 0, 0));
                buttonPanel.setLayout(buttonPanelLayout);
                {
                    m_buttonOK = new JButton();
                    buttonPanel.add(m_buttonOK);
                    m_buttonOK.setText(getString(AcsMriKeys_commonswing.BUTTON_OK));
                }
                {
                    m_buttonCancel = new JButton();
                    buttonPanel.add(m_buttonCancel);
                    m_buttonCancel.setText(getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
                }
                {
                    m_buttonHelp = new JButton();
                    buttonPanel.add(m_buttonHelp);
                    m_buttonHelp.setText(getString(AcsMriKeys_commonswing.BUTTON_HELP));
                }
            }
            this.setSize(445, 207);
        }
        
        /**
         * Nothing is disabled before an action, so the fields stay editable after a rejected OK.
         */
        public void acsPreActionPerformed(ActionEvent e)
        {
        }

        public void acsActionPerformed(ActionEvent e)
        {
            Object src = e.getSource();
            if (m_buttonOK == src || m_textCurrentPassword == src || m_textConfirmPassword == src || m_textNewPassword == src)
            {
                String cpwd = m_textCurrentPassword.getText();
                String npwd = m_textNewPassword.getText();
                String ncpwd = m_textConfirmPassword.getText();
                // Example: new password "abc" with confirmation "abd" fails the equality check, so
                // the dialog stays open and m_wasOKPressed stays false. The confirmation length
                // needs no separate check because it must equal the new password.
                if (AcsStringUtil.isValidNonEmptyString(cpwd) && cpwd.length() <= 128 && 
                    AcsStringUtil.isValidNonEmptyString(npwd) && npwd.length() <= 128 &&
                    AcsStringUtil.isValidNonEmptyString(ncpwd) && ncpwd.equals(npwd))
                {
                    m_wasOKPressed = true;
                    AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(this, false, false);
                }
                else
                {
                    // Logs only the two lengths and the comparison result, never the password
                    // text.
                    AcsLogUtil.logFine("***curpwdlen " + cpwd.length() + " newpwdlen " + npwd.length() + " compare " + ncpwd.equals(npwd));
                }
            }
            else if (m_buttonCancel == src)
            {
                m_wasOKPressed = false;
                AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(this, false, false);
            }
        }
        
        @Override
        public void setVisible(boolean visible)
        {
            // Unlike the signon dialog, there are no fields to re-enable, so only the dispose on
            // hide remains.
            super.setVisible(visible);
            if (!visible)
            {
                dispose();
            }
        }
    }

    /**
     * Lazily creates the manager, so every call with an equal string returns the same instance and
     * shares its cached credentials.
     */
    public synchronized static AcsSystemSignonManager getSignonManager(String sys)
    {
        AcsSystemSignonManager ret = m_sysMapping.get(sys);
        if (null != ret)
        {
            return ret;
        }
        m_sysMapping.put(sys, ret = new AcsSystemSignonManager(sys));
        return ret;
    }

    /**
     * Only the password is cleared, so the next signonForOperative shows the prompt again.
     */
    public synchronized void clearPwCache()
    {
        m_cachedPwd = null;
    }

    /**
     * Returns an empty string when no user has been recorded yet.
     */
    public String getAuthorizedUser()
    {
        return null == m_cachedUid ? "" : m_cachedUid;
    }
    
    /**
     * Validates the fastpath options, builds the HMC operative and checks its fastpath connection.
     * An IOException from that check is wrapped in an AcsException. Only the user ID is cached;
     * the cached password is left untouched.
     */
    public AcsOperative signonForHMC(Component parent, AcsSystemConfig asc) throws AcsException
    {
        AcsHmcUtils.validateHMCFastpathOpts(asc, true, false);
        AcsHMCOperative op = new AcsHMCOperative(parent, asc);
        try
        {
            // validate the HMC fastpath connection
            op.getHMCConnection().validateHMCFastpath(parent, false);
        }
        catch (IOException e)
        {
            throw new AcsException(e);
        }
        // Set only after the connection check passed, so getAuthorizedUser reports this user from
        // then on.
        m_cachedUid = asc.getHMCFastpathUser();
        return op;
    }
}
