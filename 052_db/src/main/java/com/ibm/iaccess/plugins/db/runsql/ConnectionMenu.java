/*
 * Builds the Connection menu of a RunSqlScripts window and sends each chosen command back to that
 * window. The constructor adds connect, reconnect and disconnect items with F10 to F12 shortcuts,
 * a query-attributes item, the JDBC configuration items and a submenu of saved configurations. It
 * then registers this object as the menu's listener and starts in the disconnected state.
 * actionPerformed runs the two configuration dialogs on the calling thread and hands every other
 * command to a daemon pool thread. setMenuState applies enabled state and labels on the event
 * dispatch thread, and updateJdbcConfigList rebuilds the saved-configuration submenu.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsPair;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigManager;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.ChangeQueryAttributes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Properties;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

@Copyright
(
"Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2017.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
"Contract with IBM Corp.\n"
)
/******************************************************************************/

public
class ConnectionMenu
extends JMenu
implements
    ActionListener,
    Constants
{
  // Owning script window; each handled command ends in a call on it, and setMenuState labels come
  // from its connection details.
  private final RunSqlScripts m_rss;

  // Items kept as fields because setMenuState changes their enabled state or text later; the
  // query-attributes and configuration-manager items are not kept, since nothing changes them
  // after construction.
  private final JMenuItem m_miConnect;
  private final JMenuItem m_miReconnect;
  private final JMenuItem m_miDisconnect;
  private final JMenuItem m_miEditJdbcConfig;

  // Submenu whose children are recreated by updateJdbcConfigList; each child's label is a saved
  // configuration name, which actionPerformed reads back when the child is chosen.
  private final JMenu m_menuApplyJdbcConfig;

  // Action command strings set on the menu items and compared in actionPerformed; a command
  // matching none of the branches there is only logged.
  @Copyright
  (
   "Licensed Materials - Property of IBM\n" +
   "5733-XJ1\n" +
   "(C) Copyright IBM Corp. 2012, 2017.\n" +
   "All Rights Reserved.\n" +
   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
   "Contract with IBM Corp.\n"
   )
  public static final
  class Actions
  {
    public static final String CONNECT                            = "CONNECT";
    public static final String RECONNECT                          = "RECONNECT";
    public static final String DISCONNECT                         = "DISCONNECT";
    public static final String CHANGE_QUERY_ATTRIBUTES            = "CHANGE_QUERY_ATTRIBUTES";
    public static final String EDIT_JDBC_CONFIGURATION            = "EDIT_JDBC_CONFIGURATION";
    // Shared by every entry of the apply submenu, so the entry's text, not its command, tells
    // which configuration was picked.
    public static final String APPLY_JDBC_CONFIGURATION           = "APPLY_JDBC_CONFIGURATION";
    public static final String JDBC_CONFIGURATION_MANAGER         = "JDBC_CONFIGURATION_MANAGER";
  }

  /****************************************************************************/

  public
  ConnectionMenu(RunSqlScripts rss)
  {
    super(Utils.mri(AcsMriKeys_db.MENU_CONNECTION));

    m_rss = rss;

    m_miConnect = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_DB), Actions.CONNECT);
    AcsGuiUtils.setMenuShortcut(m_miConnect, KeyEvent.VK_F10, 0);

    m_miReconnect = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB), Actions.RECONNECT);
    AcsGuiUtils.setMenuShortcut(m_miReconnect, KeyEvent.VK_F11, 0);

    m_miDisconnect = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_DISCONNECT_FROM_DB), Actions.DISCONNECT);
    AcsGuiUtils.setMenuShortcut(m_miDisconnect, KeyEvent.VK_F12, 0);

    addSeparator();

    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_CHANGE_QUERY_ATTRIBUTES), Actions.CHANGE_QUERY_ATTRIBUTES);

    addSeparator();

    m_miEditJdbcConfig = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_EDIT_JDBC_CONFIG), Actions.EDIT_JDBC_CONFIGURATION);

    add(m_menuApplyJdbcConfig = new JMenu(Utils.mri(AcsMriKeys_db.MENU_APPLY_JDBC_CONFIG)));
    // Listener registration is skipped here because the constructor registers this object for the
    // whole menu a few steps later.
    updateJdbcConfigList(true);

    addSeparator();

    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_JDBC_CONFIGURATIONS), Actions.JDBC_CONFIGURATION_MANAGER);

    Utils.setActionListenerForMenu(this, this);

    // Starts disconnected: with null details and false, reconnect, edit configuration, the apply
    // submenu and disconnect are all disabled and show their plain labels.
    setMenuState(null, false);
  }

  /******************************************************************************/

  public void
  actionPerformed(ActionEvent e)
  {
    // Final so the anonymous Runnable below can read it after this method returns.
    final String action = e.getActionCommand();

    // These two run directly on the calling thread.
    //
    if (Actions.EDIT_JDBC_CONFIGURATION.equals(action))
    {
      m_rss.editJdbcConfiguration();
      return;
    }

    if (Actions.JDBC_CONFIGURATION_MANAGER.equals(action))
    {
      m_rss.displayJdbcConfigurationManager();
      return;
    }

    // Run everything else in a daemon pool thread.
    //
    AcsThreadPool.runInGlobalDaemonPool
    (
      new Runnable()
      {
        public static final String COPYRIGHT =
          "Licensed Materials - Property of IBM\n" +
          "5733-XJ1\n" +
          "(C) Copyright IBM Corp. 2012, 2017.\n" +
          "All Rights Reserved.\n" +
          "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
          "Contract with IBM Corp.\n";

        public void
        run()
        {
          // Runs on a pool thread, so a slow connect, reconnect or disconnect does not hold up the
          // thread that delivered the menu event.
          if (Actions.CONNECT.equals(action))
          {
            m_rss.connectionPrompt();
          }
          else if (Actions.RECONNECT.equals(action))
          {
            m_rss.reconnect();
          }
          else if (Actions.DISCONNECT.equals(action))
          {
            m_rss.disconnect();
          }
          else if (Actions.CHANGE_QUERY_ATTRIBUTES.equals(action))
          {
            final DBEnvironment dbe;
            try
            {
              dbe = m_rss.getEnvironment();
            }
            catch(RunSqlScripts.NotConnectedException nce)
            {
              AcsLogUtil.logFine("No connection to perform user action");
              AcsLogUtil.logFine(nce);
              return;
            }
            finally
            {
              // In the finally block so focus returns to the script editor both when the
              // environment is found and when the not-connected path returns early.
              m_rss.setFocusInScriptEditor();
            }

            // Stays null if the job lookup throws; the failure is logged and the dialog is still
            // shown with a null job.
            AcsJob job = null;
            try
            {
              job = dbe.getServerJob();
            }
            catch (Exception e)
            {
              Utils.logException("Failed to get RSS job", e);
            }

            new ChangeQueryAttributes(dbe, new AcsUserTaskManager(m_rss), true, job).show();
          }
          else if (Actions.APPLY_JDBC_CONFIGURATION.equals(action))
          {
            // The event's source is the submenu item that was clicked; its text is the
            // configuration name, so an item labelled MyConfig loads the saved configuration
            // MyConfig.
            final JMenuItem mi = ((JMenuItem) e.getSource());
            final String name = mi.getText();
            final Properties jdbcConfig = JdbcConfigManager.getSavedConfig(name);

            m_rss.applyJdbcConfiguration(new AcsPair(name, jdbcConfig));
          }
          else
          {
            // getClass() here is the anonymous Runnable's class, not ConnectionMenu, so the log
            // names the inner class.
            AcsLogUtil.logFine("Unhandled action in " + getClass().getName() + ":" + " " + action);
          }
        }
      }
    );
  }

  /******************************************************************************/

  public void
  setMenuState(final RunSqlScripts.ConnectionDetails reconnectDetail, final boolean bConnected)
  {
    // The updates are posted to the event dispatch thread, so callers on other threads, such as
    // the pool threads used by actionPerformed, can call this method.
    AcsGuiUtils.runOnEDT
    (
      new Runnable()
      {
        public static final String COPYRIGHT =
          "Licensed Materials - Property of IBM\n" +
          "5733-XJ1\n" +
          "(C) Copyright IBM Corp. 2012, 2017.\n" +
          "All Rights Reserved.\n" +
          "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
          "Contract with IBM Corp.\n";

        public void
        run()
        {
          // Reconnect and edit configuration depend only on having reconnect details, so they stay
          // enabled while disconnected if details are given; apply and disconnect follow
          // bConnected alone.
          m_miReconnect.setEnabled(reconnectDetail != null);
          // With details, the label is the TITLE_GENERIC pattern filled with the base label and
          // the system and database text; without them the base label is restored.
          m_miReconnect.setText
          (
            reconnectDetail == null
              ? Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB)
              : Utils.mri
                (
                  AcsMriKeys_db.TITLE_GENERIC,
                  Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB),
                  reconnectDetail.getSystemAndDatabaseForDisplay()
                )
          );

          m_miEditJdbcConfig.setEnabled(reconnectDetail != null);
          // Same pattern as reconnect, but the added text is the JDBC options name taken from the
          // details.
          m_miEditJdbcConfig.setText
          (
            reconnectDetail == null
              ? Utils.mri(AcsMriKeys_db.MENUITEM_EDIT_JDBC_CONFIG)
              : Utils.mri
                (
                  AcsMriKeys_db.TITLE_GENERIC,
                  Utils.mri(AcsMriKeys_db.MENUITEM_EDIT_JDBC_CONFIG),
                  reconnectDetail.jdbcOptionsName
                )
          );

          m_menuApplyJdbcConfig.setEnabled(bConnected);

          m_miDisconnect.setEnabled(bConnected);
        }
      }
    );
  }

  /******************************************************************************/

  public void
  updateJdbcConfigList(boolean skipActionListener)
  {
    // Cleared first so repeated calls do not pile up duplicate entries; an empty configuration
    // list leaves the submenu empty.
    m_menuApplyJdbcConfig.removeAll();

    for (String s : JdbcConfigManager.getConfigList())
    {
      Utils.addMenuItem(m_menuApplyJdbcConfig, s, Actions.APPLY_JDBC_CONFIGURATION);
    }

    // Items created after construction have no listener yet, so callers other than the constructor
    // pass false to have this object registered on the rebuilt submenu.
    if (!skipActionListener)
    {
      Utils.setActionListenerForMenu(m_menuApplyJdbcConfig, this);
    }
  }
}
