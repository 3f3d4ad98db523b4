package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Menu that handles Visual Explain actions.
 */
public class VisualExplainMenu extends JMenu implements ActionListener, Constants {
    /**
     * Constants for the set of action commands issuable directly by this menu
     */
    public static final class Actions {
        public static final String EXPLAIN = "EXPLAIN"; //$NON-NLS-1$
        public static final String RUN_AND_EXPLAIN = "RUN_AND_EXPLAIN"; //$NON-NLS-1$
        public static final String EXPLAIN_WHILE_RUNNING = "EXPLAIN_WHILE_RUNNING"; //$NON-NLS-1$
        public static final String SHOW_PENDING_EXPLAIN = "SHOW_PENDING_EXPLAIN"; //$NON-NLS-1$
        public static final String CANCEL_PENDING_EXPLAIN = "CANCEL_PENDING_EXPLAIN"; //$NON-NLS-1$
        public static final String CONFIGURE = "CONFIGURE"; //$NON-NLS-1$

        private Actions() {
            // this will not be called
        }
    }

    private final RunSqlScripts rss;
    private final JMenuItem miExplain, miRunAndExplain, miExplainWhileRunning;
    // pending Visual Explain items, shown only when one is pending
    private final JPopupMenu.Separator pendingVeSeparator = new JPopupMenu.Separator();
    private final JMenuItem miShowPendingVe, miCancelPendingVe;
    private final JMenuItem miConfigure;

    /**
     * Constructs the Visual Explain menu
     * @param rss the Run SQL Scripts instance
     */
    public VisualExplainMenu(RunSqlScripts rss) {
        super(Utils.mri(AcsMriKeys_db.MENU_VISUAL_EXPLAIN));
        this.rss = rss;
        miExplain = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN), Actions.EXPLAIN);
        AcsGuiUtils.setMenuShortcut(miExplain, KeyEvent.VK_E, 0).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("VExplain16.gif")); //$NON-NLS-1$
        miRunAndExplain = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_RUN_AND_EXPLAIN), Actions.RUN_AND_EXPLAIN);
        AcsGuiUtils.setMenuShortcut(miRunAndExplain, KeyEvent.VK_U, 0).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("RunVExplain16.gif")); //$NON-NLS-1$
        miExplainWhileRunning = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN_WHILE_RUNNING), Actions.EXPLAIN_WHILE_RUNNING);
        AcsGuiUtils.setMenuShortcut(miExplainWhileRunning, KeyEvent.VK_W, 0).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("ExplainWhileRunningVExplain16.gif")); //$NON-NLS-1$

        // Kept as a field so it can be hidden and shown together with the pending items.
        add(pendingVeSeparator);
        miShowPendingVe = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_VISUAL_EXPLAIN), Actions.SHOW_PENDING_EXPLAIN);
        miCancelPendingVe = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_VISUAL_EXPLAIN), Actions.CANCEL_PENDING_EXPLAIN);
        addSeparator();
        miConfigure = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_CONFIGURE), Actions.CONFIGURE);

        Utils.setActionListenerForMenu(this, this);
        // The pending items start hidden until a Visual Explain is pending.
        setPendingVe(false);
    }

    /**
     * Handler for any of the actions this menu can request
     * @param ev the action event that fired
     */
    @Override
    public void actionPerformed(ActionEvent ev) {
        String cmd = ev.getActionCommand();
        // Configure runs directly on the calling thread and is the only action that does not need
        // a connection.
        if (Actions.CONFIGURE.equals(cmd)) {
            rss.showPreferences(PreferencesDialog.PreferencesTab.VISUAL_EXPLAIN); // this shows Visual Explain preferences tab
            return;
        }
        // Every other action runs on the daemon pool and first needs a connection. Showing or
        // cancelling a pending explain is therefore also refused when disconnected.
        AcsThreadPool.runInGlobalDaemonPool(() -> {
            try {
                // the environment is fetched when the action runs
                DBEnvironment theEnv = rss.getEnvironment();
                // Focus returns to the editor before the action runs, and also when there is no
                // connection.
                rss.setFocusInScriptEditor();
                if (Actions.EXPLAIN.equals(cmd)) {
                    // A new RunProcessor is created for each request, bound to the environment
                    // fetched just above.
                    new RunProcessor(rss, theEnv).explainSelected();
                } else if (Actions.RUN_AND_EXPLAIN.equals(cmd)) {
                    new RunProcessor(rss, theEnv).runAndExplainSelected();
                } else if (Actions.EXPLAIN_WHILE_RUNNING.equals(cmd)) {
                    rss.explainWhileRunning();
                } else if (Actions.SHOW_PENDING_EXPLAIN.equals(cmd)) {
                    rss.showPendingVe();
                } else if (Actions.CANCEL_PENDING_EXPLAIN.equals(cmd)) {
                    rss.cancelPendingVe();
                }
            }
            catch (RunSqlScripts.NotConnectedException ex) {
                AcsLogUtil.logFine("No connection to perform action: " + cmd);
                rss.setFocusInScriptEditor();
            }
        });
    }

    /**
     * Enables or disables actions from this menu
     * @param explainActions whether actions related to the Explain command should be enabled
     * @param configure whether the configure action should be enabled
     * @param explainWhileRunning whether the Explain While Running action should be enabled
     */
    protected void enableActions(boolean explainActions, boolean configure, boolean explainWhileRunning) {
        // Explain and Run and Explain are always enabled or disabled together. Explain While
        // Running has its own method so it can be toggled alone.
        AcsGuiUtils.enableComponents(explainActions, new Component[]{miExplain, miRunAndExplain});
        AcsGuiUtils.enableComponents(configure, new Component[]{miConfigure});
        enableExplainWhileRunning(explainWhileRunning);
    }

    /**
     * Enables or disables the Explain While Running action
     * @param explainWhileRunning whether the action should be enabled
     */
    protected void enableExplainWhileRunning(boolean explainWhileRunning) {
        AcsGuiUtils.enableComponents(explainWhileRunning, new Component[]{miExplainWhileRunning});
    }

    /**
     * Sets whether the pending Visual Explain items should be displayed
     * @param pendingVe whether pending Visual Explain menu items should be visible
     */
    protected void setPendingVe(boolean pendingVe) {
        // The separator is included so that no stray divider remains when the pending items are
        // hidden.
        AcsGuiUtils.setVisible(pendingVe, new Component[]{pendingVeSeparator, miShowPendingVe, miCancelPendingVe});
    }
}
