/*
 * Shows a dialog where the user picks a system, a database on that system and a saved JDBC
 * configuration, and hands those back to the owning RunSqlScripts as connection details. The
 * constructor can pre-fetch the database list for an already bound environment. It then builds the
 * layout and wires the listeners. Picking a system fetches that host's database list once, caches
 * it by host name and fills the database combo on the EDT. Picking a system or a database also
 * preselects the last used configuration for that pair. The OK action copies the selections into
 * fields, and show() reads those fields after setVisible returns.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsSystemComboBox;
import com.ibm.iaccess.base.gui.AcsTraversalPolicy;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigManager;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

/**
 * Connect dialog. Prompts for system, database and JDBC options.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
@SuppressWarnings("serial")
public class ConnectDialog extends AcsJDialog
{

   /**
    * Owner of the dialog, and the outer instance needed to create the inner ConnectionDetails
    * class in show.
    */
   private final RunSqlScripts		m_rss;
   private AcsJComboBox				m_comboDb;
   private AcsSystemComboBox		m_comboSys;
   private AcsJComboBox				m_comboConfig;
   private AcsButtonPane			m_buttonPane;
   /**
    * Set only by the system and database listeners, never by the OK action, so it may still be
    * null when OK is clicked.
    */
   private AcsSystemConfig			m_selectedSystem;
   /**
    * Reset by every show() call and set only by the OK action, so closing or cancelling makes
    * show() return null.
    */
   private boolean					m_bUserClickedOk = false;
   private String					m_selectedDatabase;
   private Properties				m_selectedJdbcOptions;
   /**
    * Name of the chosen configuration; the OK action resolves it to the saved Properties held in
    * m_selectedJdbcOptions.
    */
   private String					m_selectedJdbcOptionsName = null;

   /**
    * Cache from host name to database list model, filled by the constructor and getDatabaseList
    * and never cleared here. A host's list is therefore fetched at most once for each dialog
    * instance, and a failed fetch caches an empty list.
    */
   private final Hashtable<String, DefaultComboBoxModel> m_retrievedDatabaseLists =
      new Hashtable<String, DefaultComboBoxModel>();

   /**
    * The env argument may be null; only a non-null env seeds the cache for its host.
    */
   public ConnectDialog(RunSqlScripts rss, DBEnvironment env)
   {
      super(rss, Utils.mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_DB));
      m_rss = rss;

      if (env != null)
      {
         // retrieve db list if we've been bonded to a system
         ArrayList dbList = new ArrayList();
         // If getDatabases throws, dbList stays empty and an empty model is still cached, so
         // selecting this host later will not retry the fetch.
         try
         {
            dbList = DbObjectList.getDatabases(env, null, true)
               .getDisplayNames();
         }
         catch (Exception e)
         {
            AcsLogUtil.logFine(e);
         }
         // Keyed by host name, the same key getDatabaseList uses for its lookup.
         m_retrievedDatabaseLists.put(
            env.getSystemConfig().getHostName(),
            new DefaultComboBoxModel(dbList.toArray(new String[dbList.size()])));
      }

      // Hiding instead of disposing lets show() reuse the dialog and its cache; closing the window
      // leaves m_bUserClickedOk false.
      setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
      initGUI();
      // Must run after initGUI, because it wires listeners to the combos and button pane created
      // there.
      initGUICustom();
   }

   /**
    * Five-column grid: labels go in column 1 and combos in column 3, the only column with weight
    * 1.0, so the combos take any extra width. Columns 0, 2 and 4 are narrow spacers. Any exception
    * is only logged, which can leave later fields null.
    */
   private void initGUI()
   {
      try
      {
         BorderLayout thisLayout = new BorderLayout();
         getContentPane().setLayout(thisLayout);
         AcsJPanel acsLabelledItems = new AcsJPanel();
         GridBagLayout acsLabelledItemsLayout = new GridBagLayout();
         acsLabelledItemsLayout.columnWidths = new int[] { 3, 7, 3, 7, 3 };
         acsLabelledItemsLayout.rowHeights = new int[] { 7, 7, 7 };
         acsLabelledItemsLayout.columnWeights =
            new double[] { 0.0, 0.0, 0.0, 1.0, 0.0 };
         acsLabelledItemsLayout.rowWeights =
            new double[] { 0.1, 0.1, 0.1 };
         acsLabelledItems.setLayout(acsLabelledItemsLayout);
         getContentPane().add(acsLabelledItems, BorderLayout.CENTER);

         JLabel lblSys = new JLabel(Utils.mri(AcsMriKeys_db.LBL_SYSTEM));
         acsLabelledItems.add(lblSys, new GridBagConstraints(
            1, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 0, 0));

         m_comboSys = new AcsSystemComboBox(false, false, false);
         acsLabelledItems.add(m_comboSys, new GridBagConstraints(
            3, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));

         JLabel lblDb = new JLabel(Utils.mri(AcsMriKeys_db.LBL_DATABASE));
         acsLabelledItems.add(lblDb, new GridBagConstraints(
            1, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 0, 0));

         m_comboDb = new AcsJComboBox();
         acsLabelledItems.add(m_comboDb, new GridBagConstraints(
            3, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));

         JLabel lblConfig = new JLabel(Utils.mri(AcsMriKeys_db.LBL_JDBC_CONFIGURATION));
         acsLabelledItems.add(lblConfig, new GridBagConstraints(
            1, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 0, 0));

         m_comboConfig = new AcsJComboBox();
         acsLabelledItems.add(m_comboConfig, new GridBagConstraints(
            3, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));

         // Supplies the OK and Cancel buttons used by the actions, the enabling logic and the
         // focus order below.
         m_buttonPane = new AcsButtonPane(true, true, false, (AcsHelpIcon)null);
         getContentPane().add(m_buttonPane, BorderLayout.SOUTH);
      }
      catch (Exception e)
      {
         AcsLogUtil.logFine(e);
      }
   }

   private void initGUICustom()
   {
      // Reads the database and configuration from the combos at click time, but the system comes
      // from whatever the listeners last stored.
      m_buttonPane.setOkApplyAction(new Runnable()
      {
         @Override
         public void run()
         {
            // save selections made by the user
            m_bUserClickedOk = true;
            m_selectedDatabase = (String) m_comboDb.getSelectedItem();
            m_selectedJdbcOptionsName = (String) m_comboConfig.getSelectedItem();
            m_selectedJdbcOptions = JdbcConfigManager.getSavedConfig(m_selectedJdbcOptionsName);

            AcsLogUtil.logFine(Utils.mri(AcsMriKeys_db.LBL_SYSTEM) + " "
               + (m_selectedSystem == null ? null : m_selectedSystem.getHostName()));
            AcsLogUtil.logFine(Utils.mri(AcsMriKeys_db.LBL_DATABASE) + " "
               + m_selectedDatabase);
            AcsLogUtil.logFine(Utils.mri(AcsMriKeys_db.LBL_JDBC_CONFIGURATION) + " "
               + m_selectedJdbcOptions);

         }
      });

      // Hides without setting m_bUserClickedOk, so show() returns null.
      m_buttonPane.setCancelAction(new Runnable()
      {
         @Override
         public void run()
         {
            setVisible(false);
         }
      });
      m_buttonPane.setBorder(AcsGuiUtils.getEmptyBorder());

      // when user picks a database, select the last used
      // configuration for that system + database
      m_comboDb.setEnabled(false);
      // The database combo starts disabled and is enabled only after a system's list has been
      // loaded.
      m_comboDb.addActionListener(new AcsActionAdapter(
         new AcsActionAdapter.AcsActionListener()
         {
            @Override
            public void acsPreActionPerformed(ActionEvent e)
            {
            }

            @Override
            public void acsActionPerformed(ActionEvent e)
            {
               try
               {
                  // Also refreshes the system from its combo before asking JdbcConfigManager for
                  // the last configuration used with this system and database. Any exception, for
                  // example from that lookup, is only logged and leaves the configuration
                  // selection unchanged.
                  m_selectedDatabase = (String) m_comboDb.getSelectedItem();
                  m_selectedSystem = m_comboSys.getSelectedSystem();
                  m_comboConfig.setSelectedItem(
                     JdbcConfigManager.getLastUsedConfig(m_selectedSystem,
                        m_selectedDatabase).getKey());
               }
               catch (Exception e2)
               {
                  AcsLogUtil.logFine(e2);
               }
            }
         }, true));

      // disable ok button when field is dirtied
      AcsGuiUtils.enableComponents(false, new Component[] { m_buttonPane.getOkButton() });
      m_comboSys.setEditable(true);
      // Typing a character in the system combo disables OK. OK comes back only after a system
      // action event loads a database list successfully.
      m_comboSys.addKeyListener(new KeyAdapter()
      {
         @Override
         public void keyTyped(KeyEvent e)
         {
            // Key events such as modifier presses carry CHAR_UNDEFINED and leave OK alone.
            if (e.getKeyChar() != KeyEvent.CHAR_UNDEFINED)
            {
               AcsGuiUtils.enableComponents(false, new Component[] { m_buttonPane.getOkButton() });
            }
         }
      });

      // when system changes, update database and configuration
      m_comboSys.addActionListener(new AcsActionAdapter(
         new AcsActionAdapter.AcsActionListener()
         {
            // getWhen() of the last handled event. An event with the same timestamp is treated as
            // a duplicate and skipped; -1 ensures the first event is never skipped.
            private long m_lastEventTimestamp = -1;

            @Override
            public void acsPreActionPerformed(ActionEvent e)
            {
            }

            @Override
            public synchronized void acsActionPerformed(ActionEvent e)
            {
               try
               {
                  // hack to eliminate duplicate events that'll perform duplicate work
                  long now = e.getWhen();
                  if (now == m_lastEventTimestamp)
                  {
                     return;
                  }
                  m_lastEventTimestamp = now;

                  // Kept disabled while the list is loading, so OK cannot take a half-updated
                  // selection.
                  AcsGuiUtils.enableComponents(false, new Component[] {
                     m_comboDb, m_comboConfig, m_buttonPane.getOkButton() });

                  // let user know we're working on his behalf
                  AcsGuiUtils.runOnEDT(new Runnable()
                  {
                     @Override
                     public void run()
                     {
                        m_comboDb.setModel(
                           new DefaultComboBoxModel(
                              new Object[] { Utils.mri(AcsMriKeys_db.MSG_RETRIEVING_LIST) }));
                     }
                  });

                  // retrieve list of databases for selected system
                  m_selectedSystem = m_comboSys.getSelectedSystem();
                  // A null system is sent to the catch block as AcsUserCanceledException. That
                  // path clears the list without showing the user a message.
                  if (null == m_selectedSystem)
                  {
                     throw new AcsUserCanceledException();
                  }
                  final DefaultComboBoxModel newModel = getDatabaseList();

                  // enable components and update the db combo box on the EDT
                  AcsGuiUtils.runOnEDT(new Runnable()
                  {
                     @Override
                     public void run()
                     {
                        m_comboDb.setModel(newModel);

                        // set configuration list model for selected system and load
                        // the last used configuration setting for this system + db selection
                        // combination
                        Object o = newModel.getSelectedItem();
                        // Despite its name, this holds the database name. It is the model's
                        // selected item, else its first element, else "". A DefaultComboBoxModel
                        // built from ["DB1","DB2"] already selects "DB1", so the fallbacks apply
                        // only to a model whose selection is unset.
                        String systemName = (o != null ? o.toString() :
                           (newModel.getSize() > 0 ?
                              newModel.getElementAt(0).toString() :
                                 ""));
                        // Preselects the configuration last used with this system and database, in
                        // the same way the database listener does.
                        m_comboConfig.setSelectedItem(
                           JdbcConfigManager.getLastUsedConfig(
                              m_selectedSystem, systemName).getKey());

                        // enable OK button
                        AcsGuiUtils.enableComponents(true,
                           new Component[] { m_comboDb, m_comboConfig, m_buttonPane.getOkButton() });
                        // Moves focus to OK so the user can confirm with one keystroke.
                        AcsGuiUtils.requestFocusInWindow(m_buttonPane.getOkButton());
                     }
                  });
               }
               catch (Exception e1)
               {
                  AcsLogUtil.logFine(e1);

                  // notify user retrieving the list didn't work for some reason
                  if(!(e1 instanceof AcsUserCanceledException) && isVisible())
                  {
                     AcsMsgUtil.msg(ConnectDialog.this, e1);
                  }

                  AcsGuiUtils.runOnEDT(new Runnable()
                  {
                     @Override
                     public void run()
                     {
                        // clear db list, disable buttons
                        m_comboDb.setModel(
                           new DefaultComboBoxModel(
                              new Object[] { "" }));
                        AcsGuiUtils.enableComponents(false,
                           new Component[] { m_comboDb, m_buttonPane.getOkButton() });
                        m_comboSys.requestFocusInWindow();
                     }
                  });
               }
            }

            // fetch and cache database list
            private synchronized DefaultComboBoxModel getDatabaseList() throws Exception
            {
               // Cache miss path: opens a DBEnvironment for the selected system, fetches and
               // caches the names, then closes the environment. If newInstance itself throws,
               // nothing is cached and the exception reaches the caller's catch block.
               DefaultComboBoxModel dcbm = m_retrievedDatabaseLists.get(
                  m_selectedSystem.getHostName());
               if (dcbm == null)
               {
                  DBEnvironment env = DBEnvironment.newInstance(m_selectedSystem, ConnectDialog.this);
                  try
                  {
                     ArrayList dbList = new ArrayList();
                     try
                     {
                        dbList = DbObjectList.getDatabases(env, null, true)
                           .getDisplayNames();
                     }
                     catch (Exception e)
                     {
                        AcsLogUtil.logFine(e);
                     }
                     dcbm = new DefaultComboBoxModel(dbList.toArray(new String[dbList.size()]));
                     m_retrievedDatabaseLists.put(m_selectedSystem.getHostName(), dcbm);
                  }
                  catch (Exception e)
                  {
                     AcsLogUtil.logFine(e);
                  }
                  // Both catch blocks swallow their exceptions, so the environment is closed on
                  // every path once it has been created.
                  env.close();
               }

               return dcbm;
            }
         }, true));

      if (m_selectedSystem != null)
      {
         m_comboSys.setSelectedItem(m_selectedSystem);
      }

      // Enabled together with the database combo once a system's list has loaded.
      m_comboConfig.setEnabled(false);
      // Tab order follows the visual order: system, database, configuration, OK, Cancel.
      setFocusTraversalPolicy(new AcsTraversalPolicy(new Component[]
      {
         m_comboSys, m_comboDb, m_comboConfig, m_buttonPane.getOkButton(), m_buttonPane.getCancelButton()
      }));

      pack();
      Dimension d = getSize();
      // The minimum width is 1.4 times the packed width, truncated to an int: a packed width of
      // 301 gives 421.4, which becomes 421.
      d.width *= 1.4;
      setMinimumSize(d);
   }

   /**
    * Returns the user's choices, or null unless OK was clicked before setVisible(true) returned;
    * connDetails may be null.
    */
   public RunSqlScripts.ConnectionDetails show(RunSqlScripts.ConnectionDetails connDetails)
   {
      m_bUserClickedOk = false;

      // set JDBC options model and preselect the given connection details
      m_comboConfig.setModel(
         new DefaultComboBoxModel(JdbcConfigManager.getConfigList()));
      if (connDetails != null)
      {
         // Selecting the system can fire the system listener, which replaces the database model.
         // The database preselection only sticks if that entry is in the model current at that
         // moment.
         m_comboSys.setSelectedItem(connDetails.system);
         m_comboDb.setSelectedItem(connDetails.database);
         m_comboConfig.setSelectedItem(connDetails.jdbcOptionsName);
      }

      // show dialog and wait for ok ->
      setVisible(true);

      // Built from the fields the OK action and listeners filled in. m_selectedSystem comes from
      // the last listener run, not from the OK action.
      return m_bUserClickedOk ? m_rss.new ConnectionDetails(
         m_selectedSystem,
         m_selectedDatabase,
         m_selectedJdbcOptions,
         m_selectedJdbcOptionsName) : null;
   }

}
