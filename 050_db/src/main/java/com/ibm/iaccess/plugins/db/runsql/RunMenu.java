/*
 * Builds the Run menu of the SQL script window and dispatches its commands. The constructor adds
 * eight items, each with an action-command string and a shortcut, puts separators between groups,
 * and registers this menu as the items' listener. actionPerformed handles stop-after-current at
 * once; every other command goes to a global daemon-pool task. That task fetches the connection
 * environment, returns focus to the script editor, and then runs a RunProcessor, cancels the
 * active statement or opens the debugger. enableActions switches the run-type items and the
 * stop/cancel items as two separate groups.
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

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.sql.SQLException;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

@Copyright("Licensed Materials - Property of Example Co.\n5733-XJ1\n(C) Copyright Example Co. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n")
public class RunMenu extends JMenu implements ActionListener, Constants
{
    @Copyright("Licensed Materials - Property of Example Co.\n5733-XJ1\n(C) Copyright Example Co. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n")
    public static final class  Actions
    {
        /**
         * These are the action-command strings. actionPerformed compares each event's command
         * against them, so an item whose command matches none of them is only logged as unhandled.
         */
        public static final String RUN_ALL = "RUN_ALL";
        public static final String RUN_FROM_SELECTED = "RUN_FROM_SELECTED";
        public static final String RUN_SELECTED = "RUN_SELECTED";
        public static final String STOP_AFTER_CURRENT = "STOP_AFTER_CURRENT";
        public static final String CANCEL_REQUEST = "CANCEL_REQUEST";
        public static final String SYNTAX_CHECK = "SYNTAX_CHECK";
        public static final String SHOW_OBJECT_REFERENCES = "SHOW_OBJECT_REFERENCES";
        public static final String DEBUGGER = "DEBUGGER";
    };

    /**
     * The items are kept as fields so that enableActions can enable or disable them after
     * construction.
     */
    private final JMenuItem m_miRunAll;
    private final JMenuItem m_miRunFromSelected;
    private final JMenuItem m_miRunSelected;
    private final JMenuItem m_miStopAfterCurrent;
    private final JMenuItem m_miCancelRequest;
    private final JMenuItem m_miSyntaxCheck;
    private final JMenuItem m_miShowObjRefs;
    private final JMenuItem m_miSystemDebugger;

    /**
     * This is the owning script window. Every command acts through it: it supplies the
     * environment, editor focus, the message display and the stop and cancel operations.
     */
    private final RunSqlScripts m_rss;

    public RunMenu(RunSqlScripts rss)
    {
        super(Utils.mri(AcsMriKeys_db.MENU_RUN));
        m_rss = rss;

        m_miRunAll = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_RUN_ALL),
            Actions.RUN_ALL);
        AcsGuiUtils.setMenuShortcut(m_miRunAll, KeyEvent.VK_A, InputEvent.SHIFT_DOWN_MASK);
        m_miRunFromSelected = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_RUN_FROM_SELECTED),
            Actions.RUN_FROM_SELECTED);
        // Run-from-selected and run-selected share VK_R. Only the Shift modifier passed here tells
        // them apart.
        AcsGuiUtils.setMenuShortcut(m_miRunFromSelected, KeyEvent.VK_R, InputEvent.SHIFT_DOWN_MASK);
        m_miRunSelected = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_RUN_SELECTED),
            Actions.RUN_SELECTED);
        AcsGuiUtils.setMenuShortcut(m_miRunSelected, KeyEvent.VK_R, 0);
        addSeparator();
        m_miStopAfterCurrent = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_STOP_AFTER_CURRENT),
            Actions.STOP_AFTER_CURRENT);
        AcsGuiUtils.setMenuShortcut(m_miStopAfterCurrent, KeyEvent.VK_CANCEL, 0);
        m_miCancelRequest = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_REQUEST),
            Actions.CANCEL_REQUEST);
        AcsGuiUtils.setMenuShortcut(m_miCancelRequest, KeyEvent.VK_F3, 0);
        addSeparator();
        m_miSyntaxCheck = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_SYNTAX_CHECK),
            Actions.SYNTAX_CHECK);
        AcsGuiUtils.setMenuShortcut(m_miSyntaxCheck, KeyEvent.VK_X, InputEvent.SHIFT_DOWN_MASK);
        m_miShowObjRefs = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_OBJECT_REFERENCES),
            Actions.SHOW_OBJECT_REFERENCES);
        AcsGuiUtils.setMenuShortcut(m_miShowObjRefs, KeyEvent.VK_F6, InputEvent.SHIFT_DOWN_MASK);

        m_miSystemDebugger = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_SYSTEM_DEBUGGER),
            Actions.DEBUGGER);
        AcsGuiUtils.setMenuShortcut(m_miSystemDebugger, KeyEvent.VK_D, InputEvent.SHIFT_DOWN_MASK);

        // Run items enabled, stop and cancel items disabled.
        enableActions(true, false);
        Utils.setActionListenerForMenu(this, this);
        return;
    }

    /**
     * The command string is captured once as a final local so that the pooled task below can read
     * it after this method returns.
     */
    public void actionPerformed(final ActionEvent event)
    {
        final String action = event.getActionCommand();
        // Stop-after-current is handled here, before the environment lookup. It therefore takes
        // effect with no connection check and without waiting for a pool thread.
        if (Actions.STOP_AFTER_CURRENT.equals(action))
           {m_rss.stopAfterCurrent(); return;}
        // Every other command runs on a daemon pool thread, so the event-dispatch thread is not
        // held while the environment is fetched and statements execute.
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Co.\n5733-XJ1\n(C) Copyright Example Co. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n";

                public void run()
                {
                    DBEnvironment environment;
                    // With no connection, the task logs at fine level, returns focus to the editor
                    // and ends. No message is shown to the user here.
                    try {environment = m_rss.getEnvironment();}
                    catch (RunSqlScripts.NotConnectedException e)
                        {
                            AcsLogUtil.logFine("No connection to perform user action");
                            AcsLogUtil.logFine(e);
                            m_rss.setFocusInScriptEditor();
                            return;
                        }
                    m_rss.setFocusInScriptEditor();
                    // Each run, syntax-check and reference command gets a new RunProcessor bound
                    // to this environment, so no processor state carries over between commands.
                    // Cancel reaches this branch too, so it also acts only after a connection is
                    // confirmed.
                    if (Actions.RUN_ALL.equals(action))
                        (new RunProcessor(m_rss, environment)).runAll();
                    else if (Actions.RUN_FROM_SELECTED.equals(action))
                        (new RunProcessor(m_rss, environment)).runFromSelected();
                    else if (Actions.RUN_SELECTED.equals(action))
                        (new RunProcessor(m_rss, environment)).runSelected();
                    else if (Actions.SYNTAX_CHECK.equals(action))
                        (new RunProcessor(m_rss, environment)).syntaxCheckSelected();
                    else if (Actions.SHOW_OBJECT_REFERENCES.equals(action))
                        (new RunProcessor(m_rss, environment)).parseSelected();
                    else if (Actions.CANCEL_REQUEST.equals(action))
                        m_rss.cancelActiveStatement();
                    else if (Actions.DEBUGGER.equals(action))
                        launchDebugger(environment);
                    else
                        AcsLogUtil.logFine("Unhandled action in " + this.getClass().getName() + ":" + " " + action);
                } //run
            } //runnable inner
        ); //runInGlobalDaemonPool
    } //actionPerformed

    /**
     * The two flags act independently. enabled controls the three run items, object references,
     * syntax check and debugger, while activeOnly controls stop-after-current and cancel. Passing
     * (true, true) would enable all eight items.
     */
    public void enableActions(boolean enabled, boolean activeOnly)
    {
        AcsGuiUtils.enableComponents(enabled, new Component[] {
            m_miRunAll, m_miRunFromSelected, m_miRunSelected,
                m_miShowObjRefs, m_miSyntaxCheck, m_miSystemDebugger});
        AcsGuiUtils.enableComponents(activeOnly, new Component[] {
            m_miStopAfterCurrent, m_miCancelRequest});
        return;
    } //enableActions

    //- - - - - - private methods - - - - -
    private synchronized void launchDebugger(final DBEnvironment env)
    {
        // If the plugin key is restricted, an error is shown with the script window as parent and
        // no thread is started. Because the method is synchronized, concurrent calls do this check
        // and start their threads one at a time, but the threads themselves then run in parallel.
        if (AcsClientRestrictions.isPluginRestricted("SYSDBG"))
        {
            AcsMsgUtil.msg(m_rss, new AcsMessage[] {
                new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)});
            return;
        }
        (new AcsDaemonThread(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Co.\n5733-XJ1\n(C) Copyright Example Co. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n";

                public void run()
                {
                    try
                    {
                        // The debugger's arguments are the system name, the user and the server
                        // job's qualified name, built in number/user/name order, followed by the
                        // "-exit" option. Any SQLException thrown while these getters run skips
                        // the debugger start and is reported against the script window.
                        String [] args = {
                            "-s", env.getSystemName(),
                            "-u", env.getUser(),
                            "-j", env.getServerJob().getQualifiedJobName(
                                    AcsJob.Order.NUMBER_USER_NAME, false, true, false),
                            "-exit", "no"};
                        // The starting message is posted before the debugger is created, so it is
                        // shown even if creation takes a while.
                        m_rss.getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_STARTING_GRAPHICAL_DEBUGGER));
                        IleDebugContext.createIleDebugger(args);
                    }
                    catch (SQLException ex) {AcsMsgUtil.msg(m_rss, ex);}
                }
            }, "Graphical Debugger")
        ).start();
        return;
    } //launchDebugger

}
