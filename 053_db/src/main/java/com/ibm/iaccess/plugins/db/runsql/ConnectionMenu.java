/*
 * Builds the Connection menu of the Run SQL Scripts window and routes each selection to the owning
 * RunSqlScripts object. The constructor lays out the fixed items once. menuSelected runs each time
 * the menu opens: it shows or hides the connected-only parts, resets checkbox states and labels
 * from the current connection details, and rebuilds the JDBC configuration list while connected.
 * actionPerformed dispatches on the Actions command strings. Editing the JDBC configuration runs
 * on the calling thread, and every other action is handed to the global daemon pool.
 * changeQueryAttributes prompts for a CHGQRYA command aimed at the server job and runs it over the
 * JDBC connection.
 */
package com.ibm.iaccess.plugins.db.runsql;

import static com.ibm.iaccess.base.AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP;
import static com.ibm.iaccess.base.AcsMsgUtil.msg;
import static com.ibm.iaccess.base.AcsThreadPool.runInGlobalDaemonPool;
import static com.ibm.iaccess.base.gui.AcsGuiUtils.setMenuShortcut;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.*;
import static com.ibm.iaccess.plugins.db.Utils.addCheckBoxMenuItem;
import static com.ibm.iaccess.plugins.db.Utils.addMenuItem;
import static com.ibm.iaccess.plugins.db.Utils.logException;
import static com.ibm.iaccess.plugins.db.Utils.mri;
import static com.ibm.iaccess.plugins.db.Utils.runClCommandOnJdbcConnection;
import static com.ibm.iaccess.plugins.db.Utils.setActionListenerForMenu;

import com.ibm.as400.ui.util.CommandPrompter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsPair;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsMenuScroller;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigManager;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigSettingsData;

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

/**
 Run SQL Scripts Connection menu.
*/
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class ConnectionMenu extends JMenu implements ActionListener, MenuListener, Constants
{

  /**
   * Action-command strings that the constructor and updateJdbcConfigList attach to menu items and
   * that actionPerformed compares against, so each value must stay distinct.
   */
  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public static final class Actions {
    public static final String CONNECT                            = "CONNECT";
    public static final String RECONNECT                          = "RECONNECT";
    public static final String DISCONNECT                         = "DISCONNECT";
    public static final String CHANGE_QUERY_ATTRIBUTES            = "CHANGE_QUERY_ATTRIBUTES";
    public static final String EDIT_JDBC_CONFIGURATION            = "EDIT_JDBC_CONFIGURATION";
    public static final String APPLY_JDBC_CONFIGURATION           = "APPLY_JDBC_CONFIGURATION";
    public static final String SUPPRESS_INQUIRY_MESSAGES          = "SUPPRESS_INQUIRY_MESSAGES";
    public static final String CHECK_SQL_PORTABILITY              = "CHECK_SQL_PORTABILITY";
    public static final String INCLUDE_DEBUG_MESSAGES_IN_JOB_LOG  = "INCLUDE_DEBUG_MESSAGES_IN_JOB_LOG";
    public static final String ENABLE_SAVE_RESULTS                = "ENABLE_SAVE_RESULTS";

    /**
     * Holds constants only and is never instantiated.
     */
    private Actions() {}
  }

  /**
   * Owner window that carries out every action this menu dispatches.
   */
  private final RunSqlScripts                         rss;
  /**
   * Supplies the checkbox defaults at construction only; menuSelected later overwrites those
   * states from the connection details.
   */
  private final Settings                              settings                    = Settings.getInstance();

  /**
   * Kept as a field because menuSelected changes its visibility and its label each time the menu
   * opens.
   */
  private final JMenuItem                             miReconnect;
  /**
   * Shown only when connection details exist, together with miReconnect.
   */
  private final JPopupMenu.Separator                  connectedSeparator          = new JPopupMenu.Separator();
  /**
   * Holds the items that only make sense while connected; its label stays empty until menuSelected
   * fills it in.
   */
  private final JMenu                                 connectedMenu               = new JMenu();
  /**
   * Emptied and refilled by updateJdbcConfigList rather than built here.
   */
  private final JMenu                                 applyJdbcConfigMenu         = new JMenu(mri(MENU_APPLY_JDBC_CONFIG));
  /**
   * The checkbox fields are read in actionPerformed to learn the state the user just chose.
   */
  private final JCheckBoxMenuItem                     cbSuppressInquiryMessages;
  private final JCheckBoxMenuItem                     cbCheckSqlPortability;
  private final JCheckBoxMenuItem                     cbIncludeDebugMessages;
  private final JCheckBoxMenuItem                     cbEnableSaveResults;
  /**
   * Relabelled in menuSelected with the name of the JDBC options in use.
   */
  private final JMenuItem                             miEditJdbcConfig;

  public ConnectionMenu(RunSqlScripts rss)
  {
    super(mri(MENU_CONNECTION));
    this.addMenuListener(this);
    this.rss = rss;

    // Build the menu... at least for the parts that don't change.

    // Things you can do when not connected or when connected...
    setMenuShortcut(addMenuItem(this, mri(MENUITEM_CONNECT_TO_DB),               Actions.CONNECT),   KeyEvent.VK_F10, 0);

    // Things you can only do when connected...
    this.add(connectedSeparator);
    // The connected-only items go into this submenu so that menuSelected can hide them with one
    // visibility change.
    this.add(connectedMenu);

    setMenuShortcut(addMenuItem(connectedMenu, mri(MENUITEM_DISCONNECT_FROM_DB), Actions.DISCONNECT), KeyEvent.VK_F12, 0);
    connectedMenu.addSeparator();
    addMenuItem(connectedMenu,  mri(MENUITEM_CHANGE_QUERY_ATTRIBUTES), Actions.CHANGE_QUERY_ATTRIBUTES);
    miEditJdbcConfig =
    addMenuItem(connectedMenu,  mri(MENUITEM_EDIT_JDBC_CONFIG),        Actions.EDIT_JDBC_CONFIGURATION);
    connectedMenu.add(applyJdbcConfigMenu);
    // Lets the configuration submenu be managed by the menu scroller, since its length depends on
    // how many configurations are saved.
    AcsMenuScroller.manage(applyJdbcConfigMenu);
    connectedMenu.addSeparator();

    // Checkboxes defaulted from the Settings
    cbSuppressInquiryMessages =
    addCheckBoxMenuItem(connectedMenu, mri(MENUITEM_SUPPRESS_INQUIRY_MESSAGES), Actions.SUPPRESS_INQUIRY_MESSAGES, settings.isSuppressInquiryMessages());
    cbSuppressInquiryMessages.setToolTipText(mri(TOOLTIP_SUPPRESS_INQUIRY_MESSAGES));
    cbCheckSqlPortability =
    addCheckBoxMenuItem(connectedMenu, mri(MENUITEM_CHECK_SQL_PORTABILITY), Actions.CHECK_SQL_PORTABILITY, settings.isCheckSqlPortability());
    cbCheckSqlPortability.setToolTipText(mri(TOOLTIP_CHECK_SQL_PORTABILITY));
    cbIncludeDebugMessages =
    addCheckBoxMenuItem(connectedMenu, mri(MENUITEM_INCLUDE_DEBUG_MSGS_IN_JOBLOG), Actions.INCLUDE_DEBUG_MESSAGES_IN_JOB_LOG, settings.isIncludeDebugMessages());
    // Unlike the other checkboxes, this one gets no tooltip.
    cbEnableSaveResults =
    addCheckBoxMenuItem(connectedMenu, mri(MENUITEM_ENABLE_SAVE_RESULTS), Actions.ENABLE_SAVE_RESULTS, settings.isEnableSaveResults());

    // Reconnect
    miReconnect =
    setMenuShortcut(addMenuItem(this, mri(MENUITEM_RECONNECT_TO_DB), Actions.RECONNECT), KeyEvent.VK_F11, 0);
    
    //
    // Set action listeners
    //
    setActionListenerForMenu(this, this);
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    String action = event.getActionCommand();
    AcsLogUtil.logFine("Run SQL Scripts selected action: " + action);
    
    // Edit JDBC configuration runs on the calling thread
    if (Actions.EDIT_JDBC_CONFIGURATION.equals(action)) {
      rss.editJdbcConfiguration();
      return;
    }
    
    // The lambda captures both event and action, so the pooled task reads the source item and the
    // chosen command after this method has returned.
    runInGlobalDaemonPool(() -> {

      if (Actions.CONNECT.equals(action)) {
        rss.connectionPrompt();
      }
      else if (Actions.RECONNECT.equals(action)) {
        rss.reconnect();
      }
      else if (Actions.DISCONNECT.equals(action)) {
        rss.disconnect();
      }
      else if (Actions.CHANGE_QUERY_ATTRIBUTES.equals(action)) {
        changeQueryAttributes();
      }
      else if (Actions.APPLY_JDBC_CONFIGURATION.equals(action)) {
        // All configuration items share one action command, so the configuration is identified by
        // the clicked item's text. That name is paired with the properties looked up under the
        // same name.
        String name = ((JMenuItem)event.getSource()).getText();
        rss.applyJdbcConfiguration(new AcsPair<>(name, JdbcConfigManager.getJdbcProperties(name)));
      }
      else if (Actions.SUPPRESS_INQUIRY_MESSAGES.equals(action)) {
        boolean b = cbSuppressInquiryMessages.isSelected();
        // Reports an error only when enabling fails. A failure to switch the option off is silent.
        if (!rss.setSuppressInquiryMessage(b, true)) {
          // Failed to set the option on the connection
          if (b) {
            msg(rss, new AcsMessage(ERROR_MESSAGE_NODUMP, mri(MSG_SUPPRESS_INQUIRY_MESSAGES_NOT_SUPPORTED)));
          }
        }
      }
      else if (Actions.CHECK_SQL_PORTABILITY.equals(action)) {
        boolean b = cbCheckSqlPortability.isSelected();
        // Same rule as above: only a failed enable is reported to the user.
        if (!rss.setCheckSqlPortability(b)) {
          // Failed to enable SQL portability check
          if (b) msg(rss, new AcsMessage(ERROR_MESSAGE_NODUMP, mri(MSG_FAILED_TO_ENABLE_SQL_PORTABILITY_CHECK)));
        }
      }
      else if (Actions.INCLUDE_DEBUG_MESSAGES_IN_JOB_LOG.equals(action)) {
        rss.startOrEndDebug(cbIncludeDebugMessages.isSelected(), true, true);
      }
      else if (Actions.ENABLE_SAVE_RESULTS.equals(action)) {
        // Records the choice on the connection details object. No call to the server is made here.
        rss.getConnectionDetails().setEnableSaveResults(cbEnableSaveResults.isSelected());
        
      }

    });   // End of daemon pool
  }   // actionPerformed()



  /**
   Invoked just before the Connection menu is brought up for viewing.
   */
  @Override
  public void menuSelected(MenuEvent me) {
    RunSqlScripts.ConnectionDetails connectionDetails = rss.getConnectionDetails();
    // The connected-only submenu follows the live connection state.
    AcsGuiUtils.setVisible(rss.isConnected(),                       connectedMenu);
    // Reconnect and its separator need only connection details, so they stay visible after a
    // disconnect while details remain.
    AcsGuiUtils.setVisible(Objects.nonNull(connectionDetails),      connectedSeparator, miReconnect);

    // With no connection details, each of these checkboxes is shown unchecked, whatever the
    // Settings defaults were.
    cbSuppressInquiryMessages.setSelected(Objects.nonNull(connectionDetails) && connectionDetails.isSuppressInquiryMessages());
    cbCheckSqlPortability    .setSelected(Objects.nonNull(connectionDetails) && connectionDetails.isCheckSqlPortability());
    cbIncludeDebugMessages   .setSelected(Objects.nonNull(connectionDetails) && connectionDetails.isDebugMessages());
    cbEnableSaveResults      .setSelected(Objects.nonNull(connectionDetails) && connectionDetails.isEnableSaveResults());

    // With details present, the generic title message combines the Reconnect text with the system
    // and database display string.
    miReconnect.setText(Objects.isNull(connectionDetails) ? mri(MENUITEM_RECONNECT_TO_DB) : mri(TITLE_GENERIC, mri(MENUITEM_RECONNECT_TO_DB), connectionDetails.getSystemAndDatabaseForDisplay()));
    connectedMenu.setText(Objects.isNull(connectionDetails) ? "" : mri(TITLE_GENERIC, mri(CONNECTED), connectionDetails.getSystemAndDatabaseForDisplay()));

    miEditJdbcConfig.setText(Objects.isNull(connectionDetails) ? mri(MENUITEM_EDIT_JDBC_CONFIG) : mri(TITLE_GENERIC, mri(MENUITEM_EDIT_JDBC_CONFIG), connectionDetails.getJdbcOptionsName()));
    
    // If we're connected, then update the JDBC configuration list. 
    if (rss.isConnected()) {
      updateJdbcConfigList();
    }
  }
  
  /**
   Invoked when the Connection menu has been deselected.
   */
  @Override
  public void menuDeselected(MenuEvent me) { }

  /**
   Invoked when the Connection menu has been canceled. (User hits Escape.)
   */
  @Override
  public void menuCanceled(MenuEvent me) { }


  /**
   Calls the Change Query Attributes CL command using a command prompter.
   Runs the command over JDBC against the server job.
   */
  private void changeQueryAttributes() {
    try {
      DBEnvironment env = rss.getEnvironment();
      // The command is pre-filled with JOB(...) naming the database server job, so the attributes
      // change that job.
      CommandPrompter cp = new CommandPrompter(rss, env.getAS400(), "CHGQRYA JOB(" + env.getServerJob().toString() + ")");
      // Only a dialog result of 0 runs the command; any other result skips it.
      if (cp.showDialog() == 0) {
        String commandString = cp.getCommandString();
        rss.postCommandMessage(mri(MSG_CHANGE_QUERY_ATTRIBUTES));
        rss.postInfoMessage(commandString);
        // Marks the connection before the CL command changes the job's values through it.
        env.setConnectionUsedForInternalStatements();                  // We're about to set the job's values on this connection
        runClCommandOnJdbcConnection(commandString, env);
      }
    }
    catch (RunSqlScripts.NotConnectedException nce) {
      AcsLogUtil.logFine("No connection to perform Change Query Attributes");
    }
    catch (SQLException sqle) {
      // SQL failures are both logged and shown on the message tab.
      logException("Change Query Attributes failed", sqle);
      rss.postSqlErrorToMessageTab(sqle);
    }
    // Runs after success, cancel and either caught exception alike, so focus always returns to the
    // script editor.
    rss.setFocusInScriptEditor();
  }
  
  protected void updateJdbcConfigList() {
    // Clearing first keeps repeated menu openings from stacking duplicate entries.
    applyJdbcConfigMenu.removeAll();                                  // Toss existing items
    for (JdbcConfigSettingsData jdbcData : JdbcConfigManager.getAllConfigs()) {
      // The configuration name becomes the item text, which actionPerformed reads back to find the
      // configuration to apply.
      Utils.addMenuItem(applyJdbcConfigMenu, jdbcData.getName(), Actions.APPLY_JDBC_CONFIGURATION).setToolTipText(jdbcData.getTooltipText());
    }
    // The freshly created items have no listener yet, so this menu is registered again on every
    // rebuild.
    setActionListenerForMenu(applyJdbcConfigMenu, this);
  }
  


}   // class ConnectionMenu
