/*
 * Builds the Run menu of the SQL script window and turns its commands into work on that window.
 * Each item carries an Actions command string. actionPerformed handles stop-after-current at once
 * and hands every other command to a pooled daemon thread. That thread first asks the script
 * window for its database environment, then runs, syntax-checks, cancels or opens the debugger.
 * setRunningStatements holds which items are enabled, and the constructor starts it in the
 * not-running state.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iseries.debug.IleDebugContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.sql.SQLException;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

@Copyright("Licensed Materials - Property of IBM\n"
        + "5733-XJ1\n"
        + "(C) Copyright IBM Corp. 2012, 2015.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class RunMenu extends JMenu
implements ActionListener, Constants {
    /**
     * Script window that owns this menu; it supplies the connection environment, takes back focus,
     * receives posted messages and is passed to AcsMsgUtil when errors are shown.
     */
    private final RunSqlScripts m_rss;
    private final JMenuItem m_miRunAll;
    private final JMenuItem m_miRunFromSelected;
    private final JMenuItem m_miRunSelected;
    private final JMenuItem m_miStopAfterCurrent;
    private final JMenuItem m_miCancelRequest;
    private final JMenuItem m_miSyntaxCheck;
    private final JMenuItem m_miSystemDebugger;

    @Copyright("Licensed Materials - Property of IBM\n"
            + "5733-XJ1\n"
            + "(C) Copyright IBM Corp. 2012, 2015.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class Actions {
        public static final String RUN_ALL = "RUN_ALL";
        public static final String RUN_FROM_SELECTED = "RUN_FROM_SELECTED";
        public static final String RUN_SELECTED = "RUN_SELECTED";
        public static final String STOP_AFTER_CURRENT = "STOP_AFTER_CURRENT";
        public static final String CANCEL_REQUEST = "CANCEL_REQUEST";
        public static final String SYNTAX_CHECK = "SYNTAX_CHECK";
        public static final String DEBUGGER = "DEBUGGER";
    }

    /**
     * Adds the seven items in three groups split by separators and gives each a shortcut key. It
     * then starts in the not-running state, so only the run, syntax check and debugger items are
     * enabled. Run selected uses R with no modifier, while run from selected uses R with Shift.
     */
    public RunMenu(RunSqlScripts rss) {
        super(Utils.mri(AcsMriKeys_db.MENU_RUN));
        m_rss = rss;
        m_miRunAll = Utils.addMenuItem(this,
                Utils.mri(AcsMriKeys_db.MENUITEM_RUN_ALL), Actions.RUN_ALL);
        AcsGuiUtils.setMenuShortcut(m_miRunAll, KeyEvent.VK_A,
                InputEvent.SHIFT_DOWN_MASK);
        m_miRunFromSelected = Utils.addMenuItem(this,
                Utils.mri(AcsMriKeys_db.MENUITEM_RUN_FROM_SELECTED),
                Actions.RUN_FROM_SELECTED);
        AcsGuiUtils.setMenuShortcut(m_miRunFromSelected, KeyEvent.VK_R,
                InputEvent.SHIFT_DOWN_MASK);
        m_miRunSelected = Utils.addMenuItem(this,
                Utils.mri(AcsMriKeys_db.MENUITEM_RUN_SELECTED),
                Actions.RUN_SELECTED);
        AcsGuiUtils.setMenuShortcut(m_miRunSelected, KeyEvent.VK_R, 0);
        addSeparator();
        m_miStopAfterCurrent = Utils.addMenuItem(this,
                Utils.mri(AcsMriKeys_db.MENUITEM_STOP_AFTER_CURRENT),
                Actions.STOP_AFTER_CURRENT);
        AcsGuiUtils.setMenuShortcut(m_miStopAfterCurrent, KeyEvent.VK_CANCEL, 0);
        m_miCancelRequest = Utils.addMenuItem(this,
                Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_REQUEST),
                Actions.CANCEL_REQUEST);
        AcsGuiUtils.setMenuShortcut(m_miCancelRequest, KeyEvent.VK_F3, 0);
        addSeparator();
        m_miSyntaxCheck = Utils.addMenuItem(this,
                Utils.mri(AcsMriKeys_db.MENUITEM_SYNTAX_CHECK),
                Actions.SYNTAX_CHECK);
        AcsGuiUtils.setMenuShortcut(m_miSyntaxCheck, KeyEvent.VK_X,
                InputEvent.SHIFT_DOWN_MASK);
        m_miSystemDebugger = Utils.addMenuItem(this,
                Utils.mri(AcsMriKeys_db.MENUITEM_SYSTEM_DEBUGGER),
                Actions.DEBUGGER);
        AcsGuiUtils.setMenuShortcut(m_miSystemDebugger, KeyEvent.VK_D,
                InputEvent.SHIFT_DOWN_MASK);
        setRunningStatements(false);

        Utils.setActionListenerForMenu(this, this);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // Captured as final so the pooled task below can still read it after this method has
        // returned.
        final String action = evt.getActionCommand();
        // Stop after current is handled directly on the calling thread and needs no connection, so
        // it takes effect without waiting for a pooled thread or an environment lookup.
        if (Actions.STOP_AFTER_CURRENT.equals(action)) {
            m_rss.stopAfterCurrent();
            return;
        }
        // Every other command, cancel included, runs on a daemon thread from the global pool, so
        // getting the environment and running SQL happen off the thread that delivered the menu
        // event.
        AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"
                    + "5733-XJ1\n"
                    + "(C) Copyright IBM Corp. 2012, 2015.\n"
                    + "All Rights Reserved.\n"
                    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

            public void run() {
                DBEnvironment environment;
                try {
                    environment = m_rss.getEnvironment();
                } catch (RunSqlScripts.NotConnectedException ex) {
                    AcsLogUtil.logFine("No connection to perform user action");
                    AcsLogUtil.logFine(ex);
                    m_rss.setFocusInScriptEditor();
                    return;
                }
                m_rss.setFocusInScriptEditor();
                // Each run style builds a fresh RunProcessor over the same script window and
                // environment; cancel and debugger use the environment without one.
                if (Actions.RUN_ALL.equals(action))
                    new RunProcessor(m_rss, environment).runAll();
                else if (Actions.RUN_FROM_SELECTED.equals(action))
                    new RunProcessor(m_rss, environment).runFromSelected();
                else if (Actions.RUN_SELECTED.equals(action))
                    new RunProcessor(m_rss, environment).runSelected();
                else if (Actions.SYNTAX_CHECK.equals(action))
                    new RunProcessor(m_rss, environment).syntaxCheckSelected();
                else if (Actions.CANCEL_REQUEST.equals(action))
                    m_rss.cancelActiveStatement();
                else if (Actions.DEBUGGER.equals(action))
                    launchDebugger(environment);
                else
                    AcsLogUtil.logFine("Unhandled action in "
                            + getClass().getName() + ":" + " " + action);
            }
        });
    }

    /**
     * Run, syntax check and debugger are enabled only when nothing is running, while stop and
     * cancel are enabled only while running, so each item is on in exactly one state. For example,
     * true leaves only stop after current and cancel request enabled.
     */
    public void setRunningStatements(boolean running) {
        m_miRunAll.setEnabled(!running);
        m_miRunFromSelected.setEnabled(!running);
        m_miRunSelected.setEnabled(!running);
        m_miStopAfterCurrent.setEnabled(running);
        m_miCancelRequest.setEnabled(running);
        m_miSyntaxCheck.setEnabled(!running);
        m_miSystemDebugger.setEnabled(!running);
    }

    /**
     * Synchronized on this menu, so two debugger requests check the restriction and start their
     * threads one at a time; the debugger itself then runs on its own thread.
     */
    @SuppressWarnings("boxing")
    synchronized private void launchDebugger(final DBEnvironment environment) {
        // When the SYSDBG plugin is restricted, this stops here with an error message and no
        // thread is started.
        if (AcsClientRestrictions.isPluginRestricted("SYSDBG")) {
            AcsMsgUtil.msg(m_rss, new AcsMessage[] { new AcsMessage(
                    AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                    AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC) });
            return;
        }

        new AcsDaemonThread(new Runnable() {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"
                    + "5733-XJ1\n"
                    + "(C) Copyright IBM Corp. 2012, 2015.\n"
                    + "All Rights Reserved.\n"
                    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

            public void run() {
                // The arguments come out as -s system, -u user, -j the server job name ordered
                // number/user/name, and -exit no. The getters run before the message is posted, so
                // a failure to read them skips the starting message.
                try {
                    String[] args = { "-s", environment.getSystemName(), "-u",
                            environment.getUser(), "-j",
                            environment.getServerJob().getQualifiedJobName(
                                    AcsJob.Order.NUMBER_USER_NAME, false, true,
                                    false), "-exit", "no" };
                    m_rss.getMessages().postCommandMessage(Utils
                            .mri(AcsMriKeys_db.MSG_STARTING_GRAPHICAL_DEBUGGER));
                    IleDebugContext.createIleDebugger(args);
                } catch (SQLException e) {
                    AcsMsgUtil.msg(m_rss, e);
                }
            }
        }, "Graphical Debugger").start();
    }
}
