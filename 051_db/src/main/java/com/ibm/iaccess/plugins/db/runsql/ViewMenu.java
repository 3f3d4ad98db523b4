/*
 * Builds the View menu of Run SQL Scripts and routes each item's action command back to the owning
 * RunSqlScripts window. actionPerformed tries two groups in order. Job log, job details, SQL
 * details and border run on a daemon pool thread because they first need the current database
 * environment. Environment tab, line numbers and dock placement write the shared Settings
 * singleton, apply the change to the window and save. The remaining commands act on the window
 * directly, and enableActions lets the window turn the connection-bound items on or off.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.sqlperformance.SqlDetailsForJobs;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.stream.Stream;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The View menu of Run SQL Scripts.
 */
public class ViewMenu extends JMenu implements ActionListener {
    /**
     * Constants for the set of action commands issuable directly by this menu
     */
    public static final class Actions {
        public static final String JOB_LOG = "JOB_LOG"; //$NON-NLS-1$
        public static final String JOB_DETAILS = "JOB_DETAILS"; //$NON-NLS-1$
        public static final String SQL_DETAILS = "SQL_DETAILS"; //$NON-NLS-1$
        
        public static final String CLEAR_HIGHLIGHTS = "CLEAR_HIGHLIGHTS"; //$NON-NLS-1$
        public static final String CLEAR_MESSAGES = "CLEAR_MESSAGES"; //$NON-NLS-1$
        public static final String CLOSE_ALL_RESULTS = "CLOSE_ALL_RESULTS"; //$NON-NLS-1$
        
        public static final String ENVIRONMENT = "ENVIRONMENT"; //$NON-NLS-1$
        public static final String FONT = "FONT"; //$NON-NLS-1$
        public static final String BORDER = "BORDER"; //$NON-NLS-1$
        public static final String LINE_NUMBERS = "LINE_NUMBERS"; //$NON-NLS-1$

        /* these account for whether the messages & output are docked or undocked (in separate window) */
        public static final String UNDOCK_MSGS_OUTPUT = "UNDOCK_MSGS_OUTPUT"; //$NON-NLS-1$
        public static final String DOCK_MSGS_OUTPUT = "DOCK_MSGS_OUTPUT"; //$NON-NLS-1$

        private Actions() {
            // this will not be called
        }
    }

    /**
     * Window that owns this menu; every action ends up as a call on it.
     */
    private final RunSqlScripts rss;
    /**
     * Shared settings singleton; it seeds the check box states in the constructor and is written
     * and saved by processSettingsActions.
     */
    private final transient Settings settings = Settings.getInstance();
    /**
     * Submenu holding the two opposite placement choices for the messages and output pane.
     */
    private final JMenu menuDock = new JMenu(Utils.mri(AcsMriKeys_db.MENU_OUTPUT_AND_MESSAGES));

    /**
     * Kept as fields so enableActions can enable or disable exactly these four connection-bound
     * items.
     */
    private final JMenuItem miJobLog, miJobDetails, miSqlDetails, miCustomBorder;
    /**
     * Check boxes whose selected state is read back when their action fires, so the new value
     * comes from the item itself.
     */
    private final JCheckBoxMenuItem miEnvironment, miLineNumbers, miDocked, miUndocked;

    /**
     * Constructs the menu
     * @param rss the Run SQL Scripts instance
     */
    public ViewMenu(RunSqlScripts rss) {
        super(Utils.mri(AcsMriKeys_commonswing.MENU_VIEW));
        this.rss = rss;

        miJobLog = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_JOB_LOG), Actions.JOB_LOG);
        AcsGuiUtils.setMenuShortcut(miJobLog, KeyEvent.VK_J, 0).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("joblog.gif")); //$NON-NLS-1$
        miJobDetails = Utils.setL1cAction(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_JOB_DETAILS), Actions.JOB_DETAILS));
        miJobDetails.setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("job16.gif")); //$NON-NLS-1$
        miSqlDetails = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_SQL_DETAILS), Actions.SQL_DETAILS);
        miSqlDetails.setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("currentsql16.gif")); //$NON-NLS-1$
        this.addSeparator();
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_CLEAR_HIGHLIGHTS), Actions.CLEAR_HIGHLIGHTS);
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_CLEAR_MESSAGES), Actions.CLEAR_MESSAGES);
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_ALL_RESULTS), Actions.CLOSE_ALL_RESULTS);
        this.addSeparator();

        miEnvironment = Utils.addCheckBoxMenuItem(this, Utils.mri(AcsMriKeys_db.CURSQL_HEADING_ENVIRONMENT), Actions.ENVIRONMENT, settings.isShowEnvironmentTab());
        this.addSeparator();
        miLineNumbers = Utils.addCheckBoxMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_LINE_NUMBERS), Actions.LINE_NUMBERS, settings.isShowLineNumbers());
        AcsGuiUtils.setMenuShortcut(miLineNumbers, KeyEvent.VK_F2, 0);
        this.addSeparator();
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_FONT), Actions.FONT);
        miCustomBorder = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.TITLE_CUSTOM_BORDER), Actions.BORDER);
        this.addSeparator();

        this.add(menuDock);
        // Docked starts as the opposite of the stored undock flag and undocked as the flag itself,
        // so exactly one of the two is checked at start.
        miDocked = Utils.addCheckBoxMenuItem(menuDock, Utils.mri(AcsMriKeys_db.MENUITEM_LOWER_PANE), Actions.DOCK_MSGS_OUTPUT, !settings.isUndockMsgsOutputPane());
        miUndocked = Utils.addCheckBoxMenuItem(menuDock, Utils.mri(AcsMriKeys_db.MENUITEM_SEPARATE_WINDOW), Actions.UNDOCK_MSGS_OUTPUT, settings.isUndockMsgsOutputPane());

        // Registered after the dock submenu's items are added, so those items exist when the
        // listener is attached.
        Utils.setActionListenerForMenu(this, this);
    }

    /**
     * Handler for any of the actions this menu can request
     * @param ev the action event that fired
     */
    @Override
    public void actionPerformed(ActionEvent ev) {
        String cmd = ev.getActionCommand();
        AcsLogUtil.logFine("Run SQL Scripts selected action: " + cmd);

        // Connection-bound commands are checked first, then settings commands; each helper returns
        // true when it claimed the command, so the chain below does not run for it as well.
        if (processActionsThatRequireConnection(cmd)) {
            return;
        }
        if (processSettingsActions(cmd)) {
            return;
        }
        if (Actions.CLEAR_HIGHLIGHTS.equals(cmd)) {
            this.rss.clearTextHighlight();
        } else if (Actions.CLEAR_MESSAGES.equals(cmd)) {
            this.rss.clearMessageTab();
        } else if (Actions.CLOSE_ALL_RESULTS.equals(cmd)) {
            // Closing all results is pushed off the event thread, while the other direct actions
            // run on the thread that delivered the event.
            AcsGuiUtils.runOffEDT(rss::closeAllResults);
        } else if (Actions.FONT.equals(cmd)) {
            rss.showFontSettingsDialog();
        }
    }

    /**
     * Returns false without doing anything for commands outside the four connection-bound ones,
     * including a null command; otherwise it queues the work and returns true at once, before that
     * work has run.
     */
    private boolean processActionsThatRequireConnection(String cmd) {
        if (Stream.of(Actions.JOB_LOG, Actions.JOB_DETAILS, Actions.SQL_DETAILS, Actions.BORDER).anyMatch(st -> st.equals(cmd))) {
            // run these off the AWT thread
            AcsThreadPool.runInGlobalDaemonPool(() -> {
                try {
                    // Fetching the environment can throw NotConnectedException, which skips every
                    // branch below.
                    DBEnvironment theEnv = rss.getEnvironment();
                    if (Actions.JOB_LOG.equals(cmd)) {
                        viewJobLog(theEnv);
                    } else if (Actions.JOB_DETAILS.equals(cmd)) {
                        viewJobDetails(theEnv);
                    } else if (Actions.SQL_DETAILS.equals(cmd)) {
                        viewSqlDetails(theEnv);
                    } else if (Actions.BORDER.equals(cmd)) {
                        rss.showCustomBorderDialog();
                    }
                }
                catch (RunSqlScripts.NotConnectedException ex) {
                    // No error dialog is shown; the missing connection is only logged and focus
                    // goes back to the script editor.
                    AcsLogUtil.logFine("No connection to perform action: " + cmd);
                    rss.setFocusInScriptEditor();
                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles the four settings commands synchronously on the calling thread and returns false for
     * anything else.
     */
    private boolean processSettingsActions(String cmd) {
        if (Stream.of(Actions.ENVIRONMENT, Actions.LINE_NUMBERS, Actions.DOCK_MSGS_OUTPUT, Actions.UNDOCK_MSGS_OUTPUT).anyMatch(st -> st.equals(cmd))) {
            if (Actions.ENVIRONMENT.equals(cmd)) {
                // The check box has already toggled before this listener runs, so its selected
                // state is the value the user wants.
                boolean showEnvironmentTab = miEnvironment.isSelected();
                settings.setShowEnvironmentTab(showEnvironmentTab);
                rss.showEnvironmentTab(showEnvironmentTab, true);
            } else if (Actions.LINE_NUMBERS.equals(cmd)) {
                settings.setShowLineNumbers(miLineNumbers.isSelected());
                rss.setShowLineNumbers(miLineNumbers.isSelected());
            } else if (Actions.DOCK_MSGS_OUTPUT.equals(cmd)) {
                settings.setUndockMsgsOutputPane(false);
                rss.placeMsgsAndOutputProperly(false);
                // Sets the other choice to the opposite of this one, so the two items show
                // opposite states afterwards.
                miUndocked.setSelected(!miDocked.isSelected());
            } else if (Actions.UNDOCK_MSGS_OUTPUT.equals(cmd)) {
                settings.setUndockMsgsOutputPane(true);
                rss.placeMsgsAndOutputProperly(true);
                miDocked.setSelected(!miUndocked.isSelected());
            }
            // One save covers whichever of the four branches ran.
            settings.save();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs the viewer behind a please-wait dialog. It first tries to open a separate environment
     * copied from the current one; if that fails it logs the failure and falls back to the shared
     * environment, and isPrivateEnv tells showJobLog which of the two it got.
     */
    private void viewJobLog(final DBEnvironment theEnv) {
        AcsPleaseWaitDialog.runTaskAsynchronously(rss, () -> {
            DBEnvironment onEnv;
            boolean isPrivateEnv = false;
            try {
                onEnv = DBEnvironment.newInstance(theEnv, rss);
                isPrivateEnv = true;
            } catch (AcsException e) {
                Utils.logException("Failed to get private environment for job log viewer", e); //$NON-NLS-1$
                onEnv = theEnv;
            }

            try {
                // The job whose log is shown always comes from the original environment, even when
                // onEnv is the private copy.
                theEnv.getServerJob().showJobLog(onEnv, isPrivateEnv, rss, null);
            } catch (SQLException e) {
                AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(this), e);
            }
        });
    }

    /**
     * Runs on the daemon pool thread that called it; SQL errors are reported in a message box over
     * this menu's window.
     */
    private void viewJobDetails(final DBEnvironment theEnv) {
        try {
            theEnv.getServerJob().workWithJob(theEnv, rss);
        } catch (SQLException e) {
            AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(this), e);
        }
    }

    private void viewSqlDetails(final DBEnvironment theEnv) {
        // Called from a pool thread, so the dialog is built and shown on the event thread.
        AcsGuiUtils.runOnEDT(() -> {
            try {
                new SqlDetailsForJobs(theEnv, theEnv.getServerJob(), rss, true).setVisible(true);
            } catch (SQLException e) {
                AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(this), e);
            }
        });
    }

    /**
     * Enables or disables, under the single truth flag, the four items that
     * processActionsThatRequireConnection handles.
     */
    public void enableActions(boolean truth) {
        AcsGuiUtils.enableComponents(truth, new Component[]{miJobLog, miJobDetails, miSqlDetails, miCustomBorder});
    }
}
