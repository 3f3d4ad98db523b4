/*
 * Builds the Monitor menu from six items, each tagged with an action command string, and registers
 * the menu itself as their listener. A click moves the work off the EDT into the global daemon
 * pool, gets the environment from the shared RunSqlScripts, returns focus to the script editor,
 * and opens new DB-monitor performance data only for START.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.WebUtils;
import com.ibm.iaccess.plugins.db.sqlperformance.PerformanceData;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")
public class MonitorMenu extends JMenu implements ActionListener, Constants {

    /**
     * Command strings that the constructor attaches to each menu item and that actionPerformed
     * compares against.
     */
    @Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")
    public static final class Actions {

        public static final String START = "START"; //$NON-NLS-1$
        public static final String END = "END"; //$NON-NLS-1$
        public static final String ANALYZE = "ANALYZE"; //$NON-NLS-1$
        public static final String SHOW_STATEMENTS = "SHOW_STATEMENTS"; //$NON-NLS-1$
        public static final String DELETE = "DELETE"; //$NON-NLS-1$
        public static final String PROPERTIES = "PROPERTIES"; //$NON-NLS-1$
    }

    private final RunSqlScripts m_rss;

    public MonitorMenu(RunSqlScripts rss) {
        super(Utils.mri(AcsMriKeys_db.MENU_MONITOR));
        m_rss = rss;
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_START_PERFORMACE_MONITOR), Actions.START);
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_END), Actions.END);
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_ANALYZE), Actions.ANALYZE);
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS), Actions.SHOW_STATEMENTS);
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_DELETE), Actions.DELETE);
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_PROPERTIES), Actions.PROPERTIES);

        // Makes this menu the listener, so clicks arrive in actionPerformed carrying the command
        // strings above.
        Utils.setActionListenerForMenu(this, this);
    }

    /**
     * The command is copied into a final local because the pooled runnable reads it later, after
     * the event has been handled.
     */
    public void actionPerformed(ActionEvent e) { // Called on EDT.

        final String action = e.getActionCommand();

        AcsThreadPool.runInGlobalDaemonPool(new Runnable() {

            public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n";

            public void run() {
                DBEnvironment dbe;
                try {
                    // With no connection, getEnvironment throws NotConnectedException; the action
                    // is then only logged and dropped, but focus still returns to the script
                    // editor.
                    dbe = m_rss.getEnvironment();
                } catch (RunSqlScripts.NotConnectedException e) {
                    AcsLogUtil.logFine("No connection to perform user action");
                    AcsLogUtil.logFine(e);
                    m_rss.setFocusInScriptEditor();
                    return;
                }

                m_rss.setFocusInScriptEditor();

                // Only START does work; END, ANALYZE, SHOW_STATEMENTS, DELETE and PROPERTIES reach
                // the else branch.
                if (Actions.START.equals(action)) {
                    WebUtils.newPerformanceData(dbe, m_rss, PerformanceData.Type.DB_MONITOR);
                } else {
                    // Inside the anonymous Runnable, this.getClass() names the Runnable's class
                    // rather than MonitorMenu.
                    AcsLogUtil.logFine("Unhandled action in " + this.getClass().getName() + ":" + " " + action);
                }

            }
        });
    }
}
