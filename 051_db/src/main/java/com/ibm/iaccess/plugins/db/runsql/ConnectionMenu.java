/*
 * Builds the Connection menu of the Run SQL Scripts window and passes its commands to the owning
 * RunSqlScripts object. The constructor adds top-level connect and reconnect items and a connected
 * submenu that holds disconnect, query attributes, JDBC configuration and check-box options. It
 * then registers this object as the action listener in one call. Each time the menu opens,
 * menuSelected reads the current connection details to show or hide items, sync the check boxes
 * and relabel items with the system and database name. actionPerformed handles editing the JDBC
 * configuration on the calling thread and hands every other command to a global daemon pool.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.ui.util.CommandPrompter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsPair;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsMenuScroller;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.Objects;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/** Menu for 'Connection' in menubar for RunSqlScripts.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ConnectionMenu extends JMenu implements ActionListener, MenuListener, Constants {

    /**
     * Owner that every menu action delegates to; it also supplies the connection details and state
     * that menuSelected reads.
     */
    private final RunSqlScripts rss;    // parent

    /**
     * Used only to give the check boxes their first state in the constructor. From the first time
     * the menu opens, menuSelected overwrites them from the connection details instead.
     */
    private final Settings settings = Settings.getInstance();

    /**
     * Action command strings for the menu items; actionPerformed dispatches by comparing the
     * event's command with these constants using equals.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class Actions {
        private Actions () {}   // prevent instantiation
        public  static final String CONNECT                              = "CONNECT";
        public  static final String RECONNECT                            = "RECONNECT";
        public  static final String DISCONNECT                           = "DISCONNECT";
        public  static final String CHANGE_QUERY_ATTRIBUTES              = "CHANGE_QUERY_ATTRIBUTES";  // CHGQRYA
        public  static final String EDIT_JDBC_CONFIGURATION              = "EDIT_JDBC_CONFIGURATION";
        public  static final String APPLY_JDBC_CONFIGURATION             = "APPLY_JDBC_CONFIGURATION";
        public  static final String SUPPRESS_INQUIRY_MESSAGES            = "SUPPRESS_INQUIRY_MESSAGES";
        public  static final String CHECK_SQL_PORTABILITY                = "CHECK_SQL_PORTABILITY";
        public  static final String INCLUDE_DEBUG_MESSAGES_IN_JOB_LOG    = "INCLUDE_DEBUG_MESSAGES_IN_JOB_LOG";
        public  static final String ENABLE_SAVE_RESULTS                  = "ENABLE_SAVE_RESULTS";
    }

    private final JMenuItem miReconnect;        // 'Reconnect to database servername' in Connection menu

    /**
     * Shown together with the reconnect item only when connection details exist.
     */
    private final JPopupMenu.Separator connectedSeparator = new JPopupMenu.Separator();
    /**
     * Its title is set in menuSelected and is empty when there are no connection details. It is
     * visible only while rss reports a live connection.
     */
    private final JMenu                                connectedMenu = new JMenu();     // 'Connected (servername)' in Connection menu
    /**
     * Its items are rebuilt by updateJdbcConfigList and all share the APPLY_JDBC_CONFIGURATION
     * command, so only an item's text tells which configuration was picked.
     */
    private final JMenu                      applyJdbcConfigMenu = new JMenu(Utils.mri(AcsMriKeys_db.MENU_APPLY_JDBC_CONFIG));   // submenu 'Apply JDBC configuration'

    /**
     * The selection state of these check boxes is read inside the pooled task, after the click has
     * already toggled it.
     */
    private final JCheckBoxMenuItem cbSuppressInquiryMessages;  // whether to suppress inquiry messages
    private final JCheckBoxMenuItem cbCheckSqlPortability;      // whether to check for non-portable statements
    private final JCheckBoxMenuItem cbIncludeDebugMessages;     // start or end including debug messages in the job log
    private final JCheckBoxMenuItem cbEnableSaveResults;        // whether to enable save results
    /**
     * Kept as a field so menuSelected can append the current JDBC options name to its label.
     */
    private final JMenuItem                      miEditJdbcConfig;   // Edit the JDBC configuration

    public ConnectionMenu(RunSqlScripts rss) {
        super(Utils.mri(AcsMriKeys_db.MENU_CONNECTION));

        addMenuListener(this);
        this.rss = rss;

        // Connection menu items
        AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_DB), Actions.CONNECT), KeyEvent.VK_F10, 0);
        // Order of adds sets menu order: connect, separator, connected submenu, then reconnect
        // added last further down.
        add(connectedSeparator);
        add(connectedMenu);
        AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(connectedMenu, Utils.mri(AcsMriKeys_db.MENUITEM_DISCONNECT_FROM_DB), Actions.DISCONNECT), KeyEvent.VK_F12, 0);
        connectedMenu.addSeparator();
        Utils.addMenuItem(connectedMenu, Utils.mri(AcsMriKeys_db.MENUITEM_CHANGE_QUERY_ATTRIBUTES), Actions.CHANGE_QUERY_ATTRIBUTES);
        miEditJdbcConfig = Utils.addMenuItem(connectedMenu, Utils.mri(AcsMriKeys_db.MENUITEM_EDIT_JDBC_CONFIG), Actions.EDIT_JDBC_CONFIGURATION);

        connectedMenu.add(applyJdbcConfigMenu);
        AcsMenuScroller.manage(applyJdbcConfigMenu);
        updateJdbcConfigList(true); // populate, but don't add listeners yet - they are added for the whole menu below

        connectedMenu.addSeparator();
        cbSuppressInquiryMessages = Utils.addCheckBoxMenuItem(connectedMenu, Utils.mri(AcsMriKeys_db.MENUITEM_SUPPRESS_INQUIRY_MESSAGES), Actions.SUPPRESS_INQUIRY_MESSAGES, settings.isSuppressInquiryMessages());
        cbSuppressInquiryMessages.setToolTipText(Utils.mri(AcsMriKeys_db.TOOLTIP_SUPPRESS_INQUIRY_MESSAGES));
        cbCheckSqlPortability = Utils.addCheckBoxMenuItem(connectedMenu, Utils.mri(AcsMriKeys_db.MENUITEM_CHECK_SQL_PORTABILITY), Actions.CHECK_SQL_PORTABILITY, settings.isCheckSqlPortability());
        cbCheckSqlPortability.setToolTipText(Utils.mri(AcsMriKeys_db.TOOLTIP_CHECK_SQL_PORTABILITY));
        cbIncludeDebugMessages = Utils.addCheckBoxMenuItem(connectedMenu, Utils.mri(AcsMriKeys_db.MENUITEM_INCLUDE_DEBUG_MSGS_IN_JOBLOG), Actions.INCLUDE_DEBUG_MESSAGES_IN_JOB_LOG, settings.isIncludeDebugMessages());
        cbEnableSaveResults = Utils.addCheckBoxMenuItem(connectedMenu, Utils.mri(AcsMriKeys_db.MENUITEM_ENABLE_SAVE_RESULTS), Actions.ENABLE_SAVE_RESULTS, settings.isEnableSaveResults());

        // Added after the connected submenu so reconnect is the last entry. Its visibility follows
        // whether connection details exist, not whether a connection is live, so it can appear
        // while disconnected.
        miReconnect = AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB), Actions.RECONNECT), KeyEvent.VK_F11, 0);

        // Runs only after every item, including the apply submenu's initial entries, has been
        // added, so the items built above get this listener.
        Utils.setActionListenerForMenu(this,  this);
    }

    @Override
    public void actionPerformed(final ActionEvent event) {                  // ActionListener
        final String actionCommand = event.getActionCommand();
        AcsLogUtil.logFine("Run SQL Scripts selected action: " + actionCommand);
        if (Actions.EDIT_JDBC_CONFIGURATION.equals(actionCommand)) {
            // runs on the calling thread, not in the background pool
            rss.editJdbcConfiguration();
        } else {
            // Every command except editing the JDBC configuration runs on a daemon pool thread.
            // Check-box states are therefore read when the task runs, not when the event fires.
            AcsThreadPool.runInGlobalDaemonPool(() -> {
                if (Actions.CONNECT.equals(actionCommand)) {
                    rss.connectionPrompt();
                } else if (Actions.RECONNECT.equals(actionCommand)) {
                    rss.reconnect();
                } else if (Actions.DISCONNECT.equals(actionCommand)) {
                    rss.disconnect();
                } else if (Actions.CHANGE_QUERY_ATTRIBUTES.equals(actionCommand)) {
                    changeQueryAttributes();
                } else if (Actions.APPLY_JDBC_CONFIGURATION.equals(actionCommand)) {
                    // The saved configuration is looked up by the clicked item's text, which
                    // updateJdbcConfigList sets to the configuration name.
                    final String configName = ((JMenuItem)event.getSource()).getText();
                    rss.applyJdbcConfiguration(new AcsPair(configName, JdbcConfigManager.getSavedConfig(configName)));
                } else if (Actions.SUPPRESS_INQUIRY_MESSAGES.equals(actionCommand)) {
                    final boolean checked = cbSuppressInquiryMessages.isSelected();
                    // An error appears only when enabling fails. For example, checked=true with a
                    // false result shows the message, while checked=false with a false result
                    // shows nothing.
                    if (!rss.setSuppressInquiryMessage(checked, true) && checked) {
                        AcsMsgUtil.msg(rss, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, Utils.mri(AcsMriKeys_db.MSG_SUPPRESS_INQUIRY_MESSAGES_NOT_SUPPORTED)));
                    }
                } else if (Actions.CHECK_SQL_PORTABILITY.equals(actionCommand)) {
                    final boolean checked = cbCheckSqlPortability.isSelected();
                    if (!rss.setCheckSqlPortability(checked) && checked) {
                        AcsMsgUtil.msg(rss, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, Utils.mri(AcsMriKeys_db.MSG_FAILED_TO_ENABLE_SQL_PORTABILITY_CHECK)));
                    }
                } else if (Actions.INCLUDE_DEBUG_MESSAGES_IN_JOB_LOG.equals(actionCommand)) {
                    rss.startOrEndDebug(cbIncludeDebugMessages .isSelected(), true, true);
                } else if (Actions.ENABLE_SAVE_RESULTS.equals(actionCommand)) {
                    rss.getConnectionDetails().setEnableSaveResults(cbEnableSaveResults.isSelected());
                }
            });
        }
    }

    @Override
    public void menuSelected(MenuEvent e) {     // MenuListener
        // Connection details may be null. Null is handled by clearing all four check boxes and
        // using the plain, unqualified labels.
        final RunSqlScripts.ConnectionDetails connectionDetails = rss.getConnectionDetails();

        // hide some connection-related menu items when not connected
        // (disconnected may have a reconnect menu item)
        AcsGuiUtils.setVisible(rss.isConnected(), connectedMenu);
        // Reconnect and its separator depend on the details being non-null, while the connected
        // submenu depends on isConnected, so the two can differ.
        AcsGuiUtils.setVisible(Objects.nonNull(connectionDetails), connectedSeparator, miReconnect);
        // Check boxes mirror the current connection's own state rather than the saved settings;
        // with null details each becomes false.
        cbSuppressInquiryMessages.setSelected(Objects.nonNull(connectionDetails) && connectionDetails.isSuppressInquiryMessages());
        cbCheckSqlPortability.setSelected(Objects.nonNull(connectionDetails) && connectionDetails.isCheckSqlPortability());
        cbIncludeDebugMessages.setSelected(Objects.nonNull(connectionDetails) && connectionDetails.isDebugMessages());
        cbEnableSaveResults.setSelected(Objects.nonNull(connectionDetails) && connectionDetails.isEnableSaveResults());

        // With details present, the label is the TITLE_GENERIC message built from the reconnect
        // text and the system-and-database display string.
        miReconnect.setText(Objects.isNull(connectionDetails) ? Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB) : Utils.mri(AcsMriKeys_db.TITLE_GENERIC, Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB), connectionDetails.getSystemAndDatabaseForDisplay()));
        // The empty text used for null details is not seen in practice when the submenu is hidden,
        // which happens whenever rss reports no connection.
        connectedMenu.setText(Objects.isNull(connectionDetails) ? "" : Utils.mri(AcsMriKeys_db.TITLE_GENERIC, Utils.mri(AcsMriKeys_db.CONNECTED), connectionDetails.getSystemAndDatabaseForDisplay()));
        miEditJdbcConfig.setText(Objects.isNull(connectionDetails) ? Utils.mri(AcsMriKeys_db.MENUITEM_EDIT_JDBC_CONFIG) : Utils.mri(AcsMriKeys_db.TITLE_GENERIC, Utils.mri(AcsMriKeys_db.MENUITEM_EDIT_JDBC_CONFIG), connectionDetails.getJdbcOptionsName()));
    }

    /**
     * Required by MenuListener; closing the menu needs no action.
     */
    @Override
    public void menuDeselected(MenuEvent e) {
    }

    /**
     * Required by MenuListener; a cancelled menu needs no action.
     */
    @Override
    public void menuCanceled(MenuEvent e) {
    }

    /**
     * Opens a command prompter preloaded with CHGQRYA for the current server job. If the user
     * accepts, it posts the command to the message tab and runs it on the JDBC connection.
     */
    private void changeQueryAttributes() {                                  // CHGQRYA
        try {
            final DBEnvironment environment = rss.getEnvironment();
            // Passing the server job makes the prompter start with the attributes of the job
            // behind this connection.
            final String initialCommand = "CHGQRYA JOB(" + environment.getServerJob().toString() + ")";
            final CommandPrompter prompter = new CommandPrompter(rss, environment.getAS400(), initialCommand);
            if (prompter.showDialog() == 0) {                               // prompter accepted
                String command = prompter.getCommandString();
                rss.postCommandMessage((Utils.mri(AcsMriKeys_db.MSG_CHANGE_QUERY_ATTRIBUTES)));
                rss.postInfoMessage(command);
                // Called before the CL command runs, so the flag is already set while the command
                // uses the connection.
                environment.setConnectionUsedForInternalStatements();
                Utils.runClCommandOnJdbcConnection(command, environment);   // run the CL command on the JDBC connection
            }
        } catch (RunSqlScripts.NotConnectedException e) {
            AcsLogUtil.logFine("No connection to perform Change Query Attributes");
        } catch (SQLException e) {
            Utils.logException("Change Query Attributes failed", e);
            // SQL failures are both logged and shown to the user in the message tab.
            rss.postSqlErrorToMessageTab(e);
        }
        // Placed after the try block, so focus returns to the editor whether the prompter was
        // accepted, cancelled or failed.
        rss.setFocusInScriptEditor();                                       // after displaying a prompter or error dialog, return focus to the script editor
    }
        
        
    /** Rebuilds the 'Apply JDBC configuration' submenu from the config names
     *  managed by JdbcConfigManager.
     *  @param skipActionListener when true, don't add the actionlistener to the new items
     *         (the caller adds it later), otherwise add it here.
     */
    public void updateJdbcConfigList(boolean skipActionListener) {
        // Clearing first lets the method be called repeatedly without duplicating entries; an
        // empty config list leaves the submenu empty.
        applyJdbcConfigMenu.removeAll();
        for (String config : JdbcConfigManager.getConfigList()) {
            Utils.addMenuItem(applyJdbcConfigMenu, config, Actions.APPLY_JDBC_CONFIGURATION);
        }
        // Items rebuilt after construction have no listener until this runs, so later callers
        // should pass false or their clicks are ignored.
        if (!skipActionListener) {
            Utils.setActionListenerForMenu(applyJdbcConfigMenu,  this); // add actionlisteners
        }
    }

} // ConnectionMenu class
