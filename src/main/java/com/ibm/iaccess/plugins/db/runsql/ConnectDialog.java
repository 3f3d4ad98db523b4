/*
 * Lets the user pick a system, one of its databases and a saved JDBC configuration, and returns
 * them as connection details. Choosing a system fills the database combo from a per-host cache, or
 * from a fresh DBEnvironment on a miss. Choosing a database then preselects the last used JDBC
 * configuration for that system and database pair. The OK action copies the selections into fields
 * and sets a flag. show reads that flag after setVisible returns and builds the result from those
 * fields.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsSystemComboBox;
import com.ibm.iaccess.base.gui.AcsTraversalPolicy;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.Properties;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

/** database connection dialog */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class ConnectDialog extends AcsJDialog {

   /**
    * Owning window; show uses it as the outer instance needed to create the inner
    * ConnectionDetails class.
    */
   private final RunSqlScripts m_rss;
   private AcsJComboBox m_comboDb;
   private AcsSystemComboBox m_comboSys;
   private AcsJComboBox m_comboConfig;
   private AcsButtonPane m_buttonPane;

   /**
    * Written by the system and database listeners and read by the OK action and show, so it holds
    * whichever system was resolved last.
    */
   private AcsSystemConfig m_selectedSystem;
   /**
    * Cleared at the start of each show and set only by the OK action, so Cancel or closing the
    * window makes show return null.
    */
   private boolean m_bUserClickedOk = false;
   private String m_selectedDatabase;
   private Properties m_selectedJdbcOptions;
   private String m_selectedJdbcOptionsName = null;
   /**
    * Entries are added by the constructor and by getDatabaseList but never removed, so a host
    * picked again reuses its model without opening a new DBEnvironment.
    */
   private final Hashtable<String, DefaultComboBoxModel> m_retrievedDatabaseLists = //key=hostname, value=list of databases
      new Hashtable<String, DefaultComboBoxModel>();

   /**
    * env may be null; when given, its database list seeds the cache under its host name, so
    * selecting that system needs no retrieval.
    */
   public ConnectDialog(RunSqlScripts rssParent, DBEnvironment env) {
      super(rssParent, Utils.mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_DB));
      m_rss = rssParent;
      if (env != null) {
         DBEnvironment.DatabaseList databases = env.getDatabases();
         m_retrievedDatabaseLists.put(env.getSystemConfig().getHostName(), new DefaultComboBoxModel(databases.toArray(new DBEnvironment.Database[databases.size()])));
      }
      // Hiding rather than disposing keeps the dialog and its cache usable for later show calls.
      setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
      initGUI();
      initGUICustom();
   }

   /**
    * Builds three label and combo rows on a GridBagLayout; exceptions are logged at fine level and
    * not rethrown.
    */
   private void initGUI() {
      try {
         BorderLayout thisLayout = new BorderLayout();
         getContentPane().setLayout(thisLayout);

         AcsJPanel jPanel = new AcsJPanel(); // gridBagLayout
         GridBagLayout jPanelLayout = new GridBagLayout();
         // Columns 0, 2 and 4 are narrow gaps, labels sit in column 1 and combos in column 3, the
         // only column with weight, so extra width goes to the combos.
         jPanelLayout.columnWidths = new int[] {3, 7, 3, 7, 3};
         jPanelLayout.rowHeights = new int[] {7, 7, 7};
         jPanelLayout.columnWeights = new double[] {0.0, 0.0, 0.0, 1.0, 0.0};
         jPanelLayout.rowWeights = new double[] {0.1, 0.1, 0.1};
         jPanel.setLayout(jPanelLayout);
         getContentPane().add(jPanel, BorderLayout.CENTER);

         jPanel.add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_SYSTEM)), new GridBagConstraints(1, 0, 1, 1,
            0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 0, 0));

         jPanel.add(m_comboSys = new AcsSystemComboBox(false, false, false), new GridBagConstraints(3, 0, 1, 1,
            0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));

         jPanel.add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_DATABASE)), new GridBagConstraints(1, 1, 1, 1,
            0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 0, 0));

         jPanel.add(m_comboDb = new AcsJComboBox(), new GridBagConstraints(3, 1, 1, 1,
            0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));

         jPanel.add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_JDBC_CONFIGURATION)), new GridBagConstraints(1, 2, 1, 1,
            0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 0, 0));

         jPanel.add(m_comboConfig = new AcsJComboBox(), new GridBagConstraints(3, 2, 1, 1,
            0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));

         // Only OK and Cancel buttons, with no Apply button or help icon.
         getContentPane().add(m_buttonPane = new AcsButtonPane(true /*bIncludeOK*/, true /*bIncludeCancel*/, false /*bIncludeApply*/, (AcsHelpIcon)null), BorderLayout.SOUTH);

      } catch (Exception e) {
         AcsLogUtil.logFine(e);
      }
   }

   /**
    * Wires the buttons, the combo listeners, the starting enabled states, the tab order and the
    * minimum size.
    */
   private void initGUICustom() {
      m_buttonPane.setOkApplyAction(new Runnable() {
         @Override
         public void run() {
            // OK is enabled only after a real database model is installed, so the selected item is
            // expected to be a Database and not the placeholder string.
            m_bUserClickedOk = true;
            DBEnvironment.Database db = ((DBEnvironment.Database)(m_comboDb.getSelectedItem()));
            m_selectedDatabase = db.getName();
            m_selectedJdbcOptionsName = (String)m_comboConfig.getSelectedItem();
            // Options are loaded by configuration name from the saved configurations, not from the
            // combo itself.
            m_selectedJdbcOptions = JdbcConfigManager.getSavedConfig(m_selectedJdbcOptionsName);

            // Logs the literal null when no system has been resolved yet.
            AcsLogUtil.logFine(Utils.mri(AcsMriKeys_db.LBL_SYSTEM)+" "+((m_selectedSystem==null)?null:m_selectedSystem.getHostName()));
            AcsLogUtil.logFine(Utils.mri(AcsMriKeys_db.LBL_DATABASE)+" "+m_selectedDatabase);
            AcsLogUtil.logFine(Utils.mri(AcsMriKeys_db.LBL_JDBC_CONFIGURATION)+" "+m_selectedJdbcOptions);
         }
      });

      m_buttonPane.setCancelAction(new Runnable() {
         @Override
         public void run() {
            // Hides the dialog without setting the OK flag, so show returns null.
            setVisible(false);
         }
      });
      m_buttonPane.setBorder(AcsGuiUtils.getEmptyBorder());

      //select the last used JDBC configuration when the user chooses a different value in m_comboDb
      m_comboDb.setEnabled(false);
      m_comboDb.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener() {
         @Override
         public void acsPreActionPerformed(ActionEvent e) {
         }
         @Override
         public void acsActionPerformed(ActionEvent e) {
            try {
               DBEnvironment.Database db = ((DBEnvironment.Database)(m_comboDb.getSelectedItem()));
               m_selectedDatabase = db.getName();

               m_selectedSystem = m_comboSys.getSelectedSystem();
               // The key of the last used configuration for this system and database becomes the
               // configuration combo's selection; any failure here is only logged.
               m_comboConfig.setSelectedItem(JdbcConfigManager.getLastUsedConfig(m_selectedSystem, m_selectedDatabase).getKey());
            } catch(Exception ex) {
               AcsLogUtil.logFine(ex);
            }
         }
      }, true /*queueable*/));
      // OK starts disabled and is enabled only after a database list loads for a system.
      AcsGuiUtils.enableComponents(false, m_buttonPane.getOkButton());

      // The system combo is editable, and any printable key typed disables OK until a selection
      // event reloads the database list; keyTyped events with an undefined character are ignored.
      m_comboSys.setEditable(true);
      m_comboSys.addKeyListener(new KeyAdapter() {
         @Override
         public void keyTyped(KeyEvent ke) {
            if (ke.getKeyChar() != KeyEvent.CHAR_UNDEFINED)
               AcsGuiUtils.enableComponents(false, m_buttonPane.getOkButton());
         }
      });

      //populate db list when the user chooses a different value in m_comboSys
      m_comboSys.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener() {
         // Time of the last handled event. An event with the same getWhen value is dropped, so two
         // action events both stamped 1000 cause only one retrieval.
         private long m_lastEventTimestamp = -1;
         @Override
         public void acsPreActionPerformed(ActionEvent e) {
         }
         @Override
         public synchronized void acsActionPerformed(ActionEvent e) {
            try {
               long timestamp = e.getWhen();
               if (timestamp == m_lastEventTimestamp)
                  return;
               else
                  m_lastEventTimestamp = timestamp;

               // The database combo, the configuration combo and OK stay disabled while the
               // placeholder message is shown.
               AcsGuiUtils.enableComponents(false, m_comboDb, m_comboConfig, m_buttonPane.getOkButton());
               AcsGuiUtils.runOnEDT(new Runnable() {
                  @Override
                  public void run() {
                     m_comboDb.setModel(new DefaultComboBoxModel(new Object[]{Utils.mri(AcsMriKeys_db.MSG_RETRIEVING_LIST)}));
                  }
               });

               // A null system is treated as a cancel: the exception skips the error message in
               // the catch block, but the database combo is still reset.
               m_selectedSystem = m_comboSys.getSelectedSystem();
               if (null == m_selectedSystem)
                  throw new AcsUserCanceledException();

               // Returns the cached model, or retrieves one through a new DBEnvironment when the
               // host is not cached yet.
               final DefaultComboBoxModel newModel = getDatabaseList();
               AcsGuiUtils.runOnEDT(new Runnable() {
                  @Override
                  public void run() {
                     m_comboDb.setModel(newModel);
                     Object selected = newModel.getSelectedItem();
                     // Picks the database used for the configuration lookup: the model's
                     // selection, else its first element, else an empty string. For example, [A,
                     // B] with nothing selected gives A.
                     String db = (selected != null) ? selected.toString() : (newModel.getSize() > 0) ? newModel.getElementAt(0).toString() : "";
                     m_comboConfig.setSelectedItem(JdbcConfigManager.getLastUsedConfig(m_selectedSystem, db).getKey());
                     AcsGuiUtils.enableComponents(true, m_comboDb, m_comboConfig, m_buttonPane.getOkButton());
                     AcsGuiUtils.requestFocusInWindow(m_buttonPane.getOkButton());
                  }
               });

            } catch (Exception ex) {
               // Failures other than a cancel are shown to the user only while the dialog is
               // visible. The database combo is then left with one blank entry, OK is disabled and
               // focus returns to the system combo.
               AcsLogUtil.logFine(ex);
               if (!(ex instanceof AcsUserCanceledException) && isVisible())
                  AcsMsgUtil.msg(ConnectDialog.this, ex);
               AcsGuiUtils.runOnEDT(new Runnable() {
                  @Override
                  public void run() {
                     m_comboDb.setModel(new DefaultComboBoxModel(new Object[]{""}));
                     AcsGuiUtils.enableComponents(false, m_comboDb, m_buttonPane.getOkButton());
                     m_comboSys.requestFocusInWindow();
                  }
               });
            }
         }
         //database lists are cached per host name; synchronized so that concurrent callers
         //don't retrieve the same list at the same time
         private synchronized DefaultComboBoxModel getDatabaseList() throws Exception {
            // Keyed by host name, so two system configurations with the same host share one list.
            DefaultComboBoxModel result = m_retrievedDatabaseLists.get(m_selectedSystem.getHostName());
            if (result == null) {
               DBEnvironment dbenv = DBEnvironment.newInstance(m_selectedSystem, ConnectDialog.this);
               DBEnvironment.DatabaseList databases = dbenv.getDatabases();
               // The environment is closed as soon as the list is read; only the combo model is
               // kept.
               dbenv.close();
               result = new DefaultComboBoxModel(databases.toArray(new DBEnvironment.Database[databases.size()]));
               m_retrievedDatabaseLists.put(m_selectedSystem.getHostName(), result);
            }
            return result;
         }
      }, true /*queueable*/));
      if (m_selectedSystem != null)
         m_comboSys.setSelectedItem(m_selectedSystem);

      // Lists every saved JDBC configuration and stays disabled until a database list loads.
      m_comboConfig.setModel(new DefaultComboBoxModel(JdbcConfigManager.getConfigList()));
      m_comboConfig.setEnabled(false);

      // Tab order runs system, database, configuration, OK, Cancel.
      setFocusTraversalPolicy(new AcsTraversalPolicy(new Component[]{m_comboSys, m_comboDb, m_comboConfig, m_buttonPane.getOkButton(), m_buttonPane.getCancelButton()}));

      pack();
      Dimension size = getSize();
      // Minimum width is 1.4 times the packed width, so a packed width of 300 gives 420; the
      // minimum height is the packed height.
      setMinimumSize(new Dimension((int)(1.4 * (double)size.width), size.height));
   }


   /**
    * show the dialog
    * @param inputDetails connection details used to populate the fields (null if starting disconnected)
    * @return connection details, null if user canceled
    */
   public RunSqlScripts.ConnectionDetails show(RunSqlScripts.ConnectionDetails inputDetails) {
      // Reset so that an OK from an earlier showing does not leak into this one.
      m_bUserClickedOk = false;
      if (inputDetails != null) {
         // Preselects the fields from the previous details; selecting the system also fires the
         // system listener that loads its databases.
         m_comboSys.setSelectedItem(inputDetails.system);
         m_comboDb.setSelectedItem(inputDetails.database);
         m_comboConfig.setSelectedItem(inputDetails.jdbcOptionsName);
      }

      setVisible(true);

      // ConnectionDetails is an inner class of RunSqlScripts, hence the m_rss.new form.
      return m_bUserClickedOk ? m_rss.new ConnectionDetails(m_selectedSystem, m_selectedDatabase, m_selectedJdbcOptions, m_selectedJdbcOptionsName) : null;
   }
}
