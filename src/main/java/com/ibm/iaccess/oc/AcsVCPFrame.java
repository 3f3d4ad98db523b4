/*
 * Builds the panel layout, signs on, reads the facts that stay fixed while connected, then
 * registers the frame and starts a background poller. Every five seconds the poller reads the
 * partition state, IPL mode and type, the attention flag, and any reference codes newer than its
 * cookie. It hands each result to the event thread. When a call fails, the poller closes the
 * current operative, clears m_op, and signs on again in the next round. dispose raises m_isClosed,
 * which stops the poller, then closes the operative. Panel functions run on their own daemon
 * threads while the Go button is disabled.
 */
package com.ibm.iaccess.oc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;
import com.ibm.iaccess.sts.AcsOperative;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * The virtual control panel of one system: its type, model, serial number, partition, IPL mode and
 * type, partition state and attention light, its reference code history, and the panel functions
 * it supports. A worker polls the system while the frame is open and signs on again when the
 * connection is lost.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsVCPFrame extends AcsJFrame
{
    private static final long serialVersionUID = 1L;
    /**
     * Milliseconds to wait after each round, including a failed one, so attempts to sign on again
     * are spaced the same way.
     */
    private static final int POLL_INTERVAL = 5000;
    /**
     * Frames add themselves only after construction succeeds and remove themselves in dispose. The
     * copy-on-write list lets getKnownVCPFrames copy it while other threads add or remove frames.
     */
    private static final List<AcsVCPFrame> s_frames = new CopyOnWriteArrayList<AcsVCPFrame>();
    /**
     * Indexed by the IPL mode number from a poll. Index 0 is also used for any value outside 1..4;
     * for example, mode 3 shows VCP_IPL_MODE_NORMAL, while 0 or 7 shows VCP_IPL_MODE_UNKNOWN.
     */
    private static final String[] IPL_MODES = { AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN, AcsMriKeys_oc.VCP_IPL_MODE_SECURE,
        AcsMriKeys_oc.VCP_IPL_MODE_MANUAL, AcsMriKeys_oc.VCP_IPL_MODE_NORMAL, AcsMriKeys_oc.VCP_IPL_MODE_AUTO };

    private final AcsSystemConfig m_sys;
    private final AcsSystemSignonManager m_mgr;
    /**
     * Written by the constructor, the poller and dispose on different threads, hence volatile. A
     * null value means there is no connection, and the poller then signs on again.
     */
    private volatile AcsOperative m_op;
    /**
     * Set only by dispose; the poller checks it at the top of each round, after each sign-on and
     * after each failure.
     */
    private volatile boolean m_isClosed = false;
    /**
     * Used only by the poller thread. It starts null, is passed to getSrcHistory and replaced by
     * the result's last cookie. It is not reset after a reconnect.
     */
    private Object m_srcCookie = null;
    private final AcsVCPSrcTree m_srcTree;
    /**
     * All of these are filled on the event thread. The attention label's text is fixed, and a poll
     * only toggles its visibility.
     */
    private final AcsJLabel m_type = new AcsJLabel(), m_model = new AcsJLabel(), m_serial = new AcsJLabel(), m_partId = new AcsJLabel(),
        m_partState = new AcsJLabel(), m_iplMode = new AcsJLabel(), m_iplType = new AcsJLabel(), m_connected = new AcsJLabel(),
        m_attention = new AcsJLabel(getString(AcsMriKeys_oc.VCP_ATTENTION));
    private final JComboBox<AcsUserAction> m_functions = new JComboBox<AcsUserAction>();
    private final JButton m_go = new JButton(getString(AcsMriKeys_oc.VCP_GO_BUTTON));

    private static String getString(String key)
    {
        return AcsResourceUtil.getString(key);
    }

    /** Signs on to the system's service tools (or its hardware console) and builds the panel. */
    public AcsVCPFrame(Component parent, AcsSystemConfig sys) throws AcsException
    {
        super(String.format(getString(AcsMriKeys_oc.VCP_TITLE), sys));
        m_sys = sys;
        m_mgr = AcsSystemSignonManager.getSignonManager(sys.getSystemServiceAddress());
        m_srcTree = new AcsVCPSrcTree(this);

        // Zero rows lets GridLayout add as many rows as needed in two columns. Each addRow adds a
        // label, then a value, so they pair up, and m_attention alone takes the left cell of a
        // final row.
        JPanel info = new JPanel(new GridLayout(0, 2, 10, 2));
        addRow(info, AcsMriKeys_oc.VCP_MACH_TYPE_LABEL, m_type);
        addRow(info, AcsMriKeys_oc.VCP_MACH_MODEL_LABEL, m_model);
        addRow(info, AcsMriKeys_oc.SERIALNUM_LABEL, m_serial);
        addRow(info, AcsMriKeys_oc.PARTITIONID_LABEL, m_partId);
        addRow(info, AcsMriKeys_oc.PARTSTATE_LABEL, m_partState);
        addRow(info, AcsMriKeys_oc.VCP_IPL_MODE_LABEL, m_iplMode);
        addRow(info, AcsMriKeys_oc.VCP_IPL_TYPE_LABEL, m_iplType);
        addRow(info, AcsMriKeys_oc.VCP_CONNECTED_LABEL, m_connected);
        m_attention.setForeground(Color.RED);
        m_attention.setVisible(false);
        info.add(m_attention);

        JScrollPane srcPane = new JScrollPane(m_srcTree.getDisplayableComponent());
        srcPane.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_oc.VCP_SRC_TITLE)));

        JPanel functions = new JPanel(new FlowLayout(FlowLayout.LEADING));
        functions.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_oc.VCP_FUNCTIONS)));
        functions.add(m_functions);
        functions.add(m_go);
        functions.add(AcsOpconHelpIcon.getIcon("VirtualControlPanel.html"));
        m_go.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                runSelectedFunction();
            }
        });

        JPanel content = new JPanel(new BorderLayout(10, 10));
        content.setBorder(new EmptyBorder(10, 10, 10, 10));
        content.add(info, BorderLayout.NORTH);
        content.add(srcPane, BorderLayout.CENTER);
        content.add(functions, BorderLayout.SOUTH);
        setContentPane(content);
        // Pressing Enter anywhere in the frame runs the selected function.
        getRootPane().setDefaultButton(m_go);

        try
        {
            // If sign-on or the first read fails, dispose closes whatever operative was stored,
            // and the exception goes on to the caller. The frame is then never registered and no
            // poller starts.
            m_op = signon(parent);
            showSystemInfo(m_op);
        }
        catch (AcsException e)
        {
            dispose();
            throw e;
        }
        setSize(640, 560);
        // Registration and polling begin only after a successful sign-on, so the first round of
        // the poller finds m_op already set.
        s_frames.add(this);
        new Poller().start();
    }

    /** @return the control panels that are open now */
    public static List<AcsVCPFrame> getKnownVCPFrames()
    {
        // Returns a copy, so callers may iterate over it while frames open or close.
        return new ArrayList<AcsVCPFrame>(s_frames);
    }

    public void writeSRCHistory(Writer w) throws IOException
    {
        m_srcTree.writeSRCHistory(w);
    }

    @Override
    public void dispose()
    {
        // The flag is raised first so the poller stops, and the field is cleared before closing so
        // the poller reconnects no further. A round already in progress may then fail on the
        // closed operative; its catch sees the flag and exits.
        m_isClosed = true;
        s_frames.remove(this);
        AcsOperative op = m_op;
        m_op = null;
        if (null != op) op.close();
        super.dispose();
    }

    private static void addRow(JPanel panel, String labelKey, AcsJLabel value)
    {
        AcsJLabel label = new AcsJLabel(getString(labelKey));
        label.setLabelFor(value);
        panel.add(label);
        panel.add(value);
    }

    private AcsOperative signon(Component parent) throws AcsException
    {
        // the hardware console's sign-on needs a parent (from the command line there is none: this frame)
        return m_sys.getSystemConsoleType().isHmc() ? m_mgr.signonForHMC(null == parent ? this : parent, m_sys) : m_mgr.signonForOperative(parent);
    }

    /** Reads what does not change while connected: type, model, serial, partition and the functions. */
    private void showSystemInfo(AcsOperative op) throws AcsException
    {
        // All remote reads happen on the calling thread before anything is queued, so a failure
        // throws before the panel changes, and the event thread receives only finished values.
        final AcsOperative.BasicSysInfo bsi = op.getbsi(this);
        final int partId = op.getHvInfoPartId(this);
        final AcsUserAction[] actions = AcsUserAction.getAllUserActions(this, op);
        final String user = m_mgr.getAuthorizedUser();
        runOnEdt(new Runnable()
        {
            public void run()
            {
                m_type.setText(bsi.getType());
                m_model.setText(bsi.getModel());
                m_serial.setText(bsi.getSerial());
                m_partId.setText(String.valueOf(partId));
                m_connected.setText(user);
                // The list is cleared before it is refilled, because this runs again after each
                // reconnect.
                m_functions.removeAllItems();
                for (AcsUserAction a : actions) m_functions.addItem(a);
                // With no supported functions, Go stays disabled, and runSelectedFunction also
                // returns early when nothing is selected.
                m_go.setEnabled(0 < actions.length);
            }
        });
    }

    private void showPollInfo(final AcsOperative.PollInfo poll)
    {
        final int mode = poll.iplMode();
        runOnEdt(new Runnable()
        {
            public void run()
            {
                m_partState.setText(poll.lparStateForUI());
                // Clamps the mode to a valid index; for example, mode 4 gives VCP_IPL_MODE_AUTO,
                // while -1 gives VCP_IPL_MODE_UNKNOWN.
                m_iplMode.setText(getString(IPL_MODES[0 < mode && mode < IPL_MODES.length ? mode : 0]));
                m_iplType.setText(String.valueOf(poll.iplType()));
                m_attention.setVisible(poll.isattn());
            }
        });
    }

    /** Shown on the event thread: its poller fills the panel's fields there while it is being shown. */
    @Override
    public void setVisible(final boolean visible)
    {
        // AcsVCPFrame.super is required here, because plain super inside the anonymous Runnable
        // refers to Object, and this.setVisible would call this method again.
        AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable() { public void run() { AcsVCPFrame.super.setVisible(visible); } }, false);
    }

    private static void runOnEdt(Runnable r)
    {
        // Runs the task at once when already on the event thread, which keeps it in order with the
        // caller's code; otherwise it queues the task without waiting.
        if (SwingUtilities.isEventDispatchThread()) r.run();
        else SwingUtilities.invokeLater(r);
    }

    /** Asks for confirmation when the function has a warning, then runs it off the event thread. */
    private void runSelectedFunction()
    {
        final AcsUserAction action = (AcsUserAction) m_functions.getSelectedItem();
        if (null == action) return;
        String confirm = action.getConfirmationText();
        // The dialog appears only for a non-empty warning text. Any answer other than Yes,
        // including closing the dialog, cancels the function.
        if (null != confirm && !confirm.isEmpty()
            && JOptionPane.YES_OPTION != JOptionPane.showConfirmDialog(this, confirm, action.toString(), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE))
            return;
        // Go is disabled before the thread starts, so a second click cannot launch a parallel run;
        // the finally block re-enables it on the event thread whether the run succeeds or fails.
        m_go.setEnabled(false);
        new AcsDaemonThread("VCP function-")
        {
            @Override
            public void run()
            {
                try
                {
                    action.goForthAndDo();
                }
                catch (Exception e)
                {
                    // Any failure is logged and also shown in a message over this frame.
                    AcsLogUtil.logWarning(e);
                    AcsMsgUtil.msg(AcsVCPFrame.this, e);
                }
                finally
                {
                    runOnEdt(new Runnable() { public void run() { m_go.setEnabled(true); } });
                }
            }
        }.start();
    }

    /** Polls the state and the new reference codes; after a failure it signs on again and carries on. */
    @Copyright(Copyright.COPYRIGHT)
    private class Poller extends AcsDaemonThread
    {
        Poller()
        {
            super("VCP poller [" + m_sys + "]");
        }

        @Override
        public void run()
        {
            while (!m_isClosed)
            {
                try
                {
                    // Works on a local copy, so dispose clearing m_op part-way through a round
                    // does not change the operative this round uses.
                    AcsOperative op = m_op;
                    if (null == op)
                    {
                        runOnEdt(new Runnable() { public void run() { m_connected.setText(getString(AcsMriKeys_oc.VCP_CONNSTAT_TRYING)); } });
                        op = signon(AcsVCPFrame.this);
                        // If the frame closed while sign-on was in progress, the new operative is
                        // closed instead of stored, and the loop ends.
                        if (m_isClosed) { op.close(); break; }
                        m_op = op;
                        showSystemInfo(op);
                    }
                    showPollInfo(op.getPollInfo(AcsVCPFrame.this));
                    final AcsOperative.SrcHistory history = op.getSrcHistory(AcsVCPFrame.this, m_srcCookie);
                    // The cookie advances even when no new codes arrived; the tree is touched only
                    // when there are some.
                    m_srcCookie = history.getLastCookie();
                    if (!history.isEmpty()) runOnEdt(new Runnable() { public void run() { m_srcTree.update(history); } });
                }
                catch (AcsUserCanceledException e)
                {
                    // The loop ends for good; the frame stays open but receives no more updates.
                    break; // the user declined to sign on again
                }
                catch (AcsException e)
                {
                    AcsLogUtil.logFine(e);
                    // Dropping the operative makes the next round sign on again, and the
                    // connection label shows that a retry is under way.
                    AcsOperative op = m_op;
                    m_op = null;
                    if (null != op) op.close();
                    if (m_isClosed) break;
                    runOnEdt(new Runnable() { public void run() { m_connected.setText(getString(AcsMriKeys_oc.VCP_CONNSTAT_TRYING)); } });
                }
                try
                {
                    sleep(POLL_INTERVAL);
                }
                catch (InterruptedException e)
                {
                    // An interrupt during the wait ends the poller.
                    break;
                }
            }
        }
    }
}
