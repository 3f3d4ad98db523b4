/*
 * Builds the Connection menu: connect, reconnect and disconnect on F10, F11 and F12, an edit JDBC
 * configuration item, a submenu of saved configurations and a configuration manager item. Each
 * item carries an action command, and actionPerformed dispatches it on a daemon pool thread to the
 * matching RunSqlScripts method. setMenuState updates enabled states and labels on the event
 * thread to match the connection state. updateJdbcConfigList rebuilds the submenu from the saved
 * configuration names.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Properties;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/** Connection menu; menu items are dispatched by their action command. */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class ConnectionMenu extends JMenu implements ActionListener, Constants {
   private final RunSqlScripts m_rss;

   private final JMenuItem m_miConnect;
   private final JMenuItem m_miReconnect;
   private final JMenuItem m_miDisconnect;
   private final JMenuItem m_miEditJdbcConfig;
   private final JMenu m_menuApplyJdbcConfig;

   @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   public static final class Actions {
      public static final String CONNECT = "CONNECT";
      public static final String RECONNECT = "RECONNECT";
      public static final String DISCONNECT = "DISCONNECT";
      public static final String CHANGE_QUERY_ATTRIBUTES = "CHANGE_QUERY_ATTRIBUTES";
      public static final String EDIT_JDBC_CONFIGURATION = "EDIT_JDBC_CONFIGURATION";
      public static final String APPLY_JDBC_CONFIGURATION = "APPLY_JDBC_CONFIGURATION";
      public static final String JDBC_CONFIGURATION_MANAGER = "JDBC_CONFIGURATION_MANAGER";
   }

   public ConnectionMenu(RunSqlScripts rss) {
      super(Utils.mri(AcsMriKeys_db.MENU_CONNECTION));

      m_rss = rss;

      m_miConnect = Utils.addMenuItem(this,
         Utils.mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_DB),
         Actions.CONNECT);
      AcsGuiUtils.setMenuShortcut(m_miConnect, KeyEvent.VK_F10, 0);

      m_miReconnect = Utils.addMenuItem(this,
         Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB),
         Actions.RECONNECT);
      AcsGuiUtils.setMenuShortcut(m_miReconnect, KeyEvent.VK_F11, 0);

      m_miDisconnect = Utils.addMenuItem(this,
         Utils.mri(AcsMriKeys_db.MENUITEM_DISCONNECT_FROM_DB),
         Actions.DISCONNECT);
      AcsGuiUtils.setMenuShortcut(m_miDisconnect, KeyEvent.VK_F12, 0);

      addSeparator();

      //add edit jdbc config and apply jdbc config at this level
      m_miEditJdbcConfig = Utils.addMenuItem(this,
         Utils.mri(AcsMriKeys_db.MENUITEM_EDIT_JDBC_CONFIG),
         Actions.EDIT_JDBC_CONFIGURATION);
      this.add(m_menuApplyJdbcConfig = new JMenu(Utils.mri(AcsMriKeys_db.MENU_APPLY_JDBC_CONFIG)));
      // Passes true so the submenu does not attach the listener itself;
      // setActionListenerForMenu(this, this) below attaches it once all items exist.
      updateJdbcConfigList(true);
      addSeparator();
      Utils.addMenuItem(this,
         Utils.mri(AcsMriKeys_db.MENUITEM_JDBC_CONFIGURATIONS),
         Actions.JDBC_CONFIGURATION_MANAGER);

      Utils.setActionListenerForMenu(this, this);
      // Starts as disconnected with reconnect disabled.
      setMenuState(null, false);
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      // The handler runs on a daemon pool thread, so the RunSqlScripts methods are called off the
      // event thread.
      AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
         @Override
         public void run() {
            String command = e.getActionCommand();
                  if (Actions.CONNECT.equals(command))
               m_rss.connectionPrompt();
            else if (Actions.RECONNECT.equals(command))
               m_rss.reconnect();
            else if (Actions.DISCONNECT.equals(command))
               m_rss.disconnect();
            else if (Actions.CHANGE_QUERY_ATTRIBUTES.equals(command))
            {} //no action
            else if (Actions.EDIT_JDBC_CONFIGURATION.equals(command))
               m_rss.editJdbcConfiguration();
            else if (Actions.APPLY_JDBC_CONFIGURATION.equals(command)) {
               // The item text is the configuration name, as set in updateJdbcConfigList; it is
               // paired with that configuration's saved Properties.
               String cfgName = ((JMenuItem)e.getSource()).getText();
               Properties saved = JdbcConfigManager.getSavedConfig(cfgName);
               m_rss.applyJdbcConfiguration(new AcsPair(cfgName, saved));
            } else if (Actions.JDBC_CONFIGURATION_MANAGER.equals(command))
               m_rss.displayJdbcConfigurationManager();
            else
               //forgot to handle the command
               AcsLogUtil.logFine("Unhandled action in "+getClass().getName()+":"+" "+command);
         }
      });
   }

   /**
    * enable/disable menu items based on whether connected to db
    * @param reconnectDetail reconnection details (null if reconnect not allowed)
    * @param bConnected true if connected to db
    */
   public void setMenuState(final RunSqlScripts.ConnectionDetails reconnectDetail, final boolean bConnected) {
      // Reconnect is enabled whenever details exist, even while disconnected; edit, apply and
      // disconnect follow bConnected only. The reconnect and edit labels add the system and
      // database, or the configuration name, when details exist.
      AcsGuiUtils.runOnEDT(new Runnable() {
         @Override
         public void run() {
            m_miReconnect.setEnabled(reconnectDetail != null);
            m_miReconnect.setText( (reconnectDetail == null) ? Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB) :
                                     Utils.mri(AcsMriKeys_db.TITLE_GENERIC, Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB), reconnectDetail.getSystemAndDatabaseForDisplay()));
            m_miEditJdbcConfig.setEnabled(bConnected);
            m_miEditJdbcConfig.setText( (reconnectDetail == null) ? Utils.mri(AcsMriKeys_db.MENUITEM_EDIT_JDBC_CONFIG) :
                                     Utils.mri(AcsMriKeys_db.TITLE_GENERIC, Utils.mri(AcsMriKeys_db.MENUITEM_EDIT_JDBC_CONFIG), reconnectDetail.jdbcOptionsName));
            m_menuApplyJdbcConfig.setEnabled(bConnected);
            m_miDisconnect.setEnabled(bConnected);
         }
      });
   }

   /** update Apply JDBC Configuration menu-list */
   public void updateJdbcConfigList(boolean bDeferListener) {
      // Every item is removed and rebuilt from the current list. Pass false after construction so
      // the new items get this listener straight away.
      m_menuApplyJdbcConfig.removeAll();
      for (String config : JdbcConfigManager.getConfigList())
         Utils.addMenuItem(m_menuApplyJdbcConfig, config, Actions.APPLY_JDBC_CONFIGURATION);
      if (!bDeferListener)
         Utils.setActionListenerForMenu(m_menuApplyJdbcConfig, this);
   }
}
