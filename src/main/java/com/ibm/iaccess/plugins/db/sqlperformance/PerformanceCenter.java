/*
 * Presents a window that lists saved SQL performance data for one database on a host and runs
 * actions on the selected entries. The entries are database monitors, PC snapshots and PC event
 * monitors, each in its own tab, next to a plan cache tab. Construction builds the layout and
 * menus with the controls disabled. Showing the window starts a background thread that opens a
 * DBEnvironment, fills the database combo, enables the controls and loads the selected tab. Each
 * list tab builds an SQL query over a control file, loads it on first visit, and queries again
 * after a sort, end, delete or rename. All menu picks arrive in actionPerformed, which sends them
 * by source to the selected tab; the current environment m_env is shared by all tabs, swapped by
 * the database combo, and every opened environment is cached by name until dispose closes it.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.WebUtils;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

/**
 * The frame itself: it owns the menus, the shared context menu, the database combo and the tabbed
 * pane. It is the one ActionListener for every menu item, so actionPerformed tells items apart by
 * object identity rather than by command string.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
           "5733-XJ1\n" +
           "(C) Copyright IBM Corp. 2012, 2015.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class PerformanceCenter extends AcsJFrame implements ActionListener, PerformanceConstants {
   /**
    * Menu item fields are created in initMenus on the event dispatch thread. toggleActions and
    * actionPerformed compare against them, so they must exist before any tab listener fires.
    */
   private JMenu m_menuFile;
   private JMenuItem m_menuSaveList;
   private JMenu m_menuNew;
   private JMenuItem m_menuNewDbMonitor,
                     m_menuNewPcSnapshot, m_menuNewPcEventMonitor;
   private JMenu m_menuImport;
   private JMenuItem m_menuImportDbMonitor, m_menuImportPcSnapshot, m_menuImportPcEventMonitor;
   private JMenuItem m_menuVerify;
   private JMenuItem m_menuOptions;
   private JMenuItem m_menuSelectSchemas, m_menuExit;
   private JMenu m_menuView;
   private JMenuItem m_menuColumns, m_menuRefresh;
   private JMenu m_menuActions;
   private JMenuItem m_menuAnalyze, m_menuShowStatements, m_menuCompare, m_menuPDI,
                     m_menuComments, m_menuEnd, m_menuDelete, m_menuRename, m_menuProperties;

   /**
    * Popup shown over a tab's table on right-click. Its items mirror the Actions menu one for one,
    * and toggleActions enables and hides them in step with that menu.
    */
   private AcsJPopupMenu m_contextMenu;
   private JMenuItem m_contextMenuAnalyze, m_contextMenuShowStatements,
                     m_contextMenuCompare, m_contextMenuPDI,
                     m_contextMenuComments, m_contextMenuEnd, m_contextMenuDelete, m_contextMenuRename, m_contextMenuProperties;
   /**
    * Item fired on a double-click in a list. It is set to the Analyze menu item, whose
    * context-menu twin is drawn bold to match.
    */
   private JMenuItem m_defaultAction;

   private AcsJComboBox m_comboDatabase;
   private JTabbedPane m_tabbedPane;
   /**
    * The three tabs that show saved performance data; dispose closes the result-set table of each
    * one.
    */
   private AnalyzableTabList m_dbMonitorTab, m_snapshotTab, m_eventMonitorTab;

   /**
    * Names the lists the frame can open on. Each constant carries the PerformanceData.Type used
    * when an item is built from a selected row. The tab order in initGUICustom and switchToList
    * maps DBMONITORS, PCSNAPSHOTS, PCEVENTMONITORS and LIVE_PLAN_CACHE to indexes 0 to 3.
    */
   @Copyright("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2015.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
   public enum PerformanceDataList {
      DBMONITORS(PerformanceData.Type.DB_MONITOR),
      PCSNAPSHOTS(PerformanceData.Type.PC_SNAPSHOT),
      PCEVENTMONITORS(PerformanceData.Type.PC_EVENT_MONITOR),
      LIVE_PLAN_CACHE(PerformanceData.Type.LIVE_PLAN_CACHE);

      private final PerformanceData.Type m_objectType;
      public PerformanceData.Type getObjectType() { return m_objectType; }
      
      PerformanceDataList(PerformanceData.Type objectType) {
         m_objectType = objectType;
      }
   }

   /**
    * Remembers window size and location between sessions. It is applied after pack in
    * initGUICustom, the location is applied again on each show, and dispose saves it.
    */
   private final DisplaySettings m_displaySettings = new DisplaySettings(this.getClass(), 800, 600, 650, 300);
   private final AcsSystemConfig m_system;
   /**
    * Environment for the database chosen in the combo. It is null until the initializer thread
    * connects, and while it is null actionPerformed ignores every action but Exit.
    */
   private DBEnvironment m_env;
   /**
    * Every environment opened in this window, keyed by database name, so switching back to a
    * database reuses its connection; dispose closes and removes them all.
    */
   private final Hashtable<String,DBEnvironment> m_environments = new Hashtable<String,DBEnvironment>(5);
   private final String m_initialDatabase;
   private final PerformanceDataList m_initialList;

   /**
    * Builds the frame without connecting; the connection is made when the window is shown.
    */
   public PerformanceCenter(AcsSystemConfig system,
                            String initialDbName,
                            PerformanceDataList initialList,
                            Component parentComponent)
   {
      super(Utils.mri(AcsMriKeys_db.TITLE_SQL_PERFORMANCE_CENTER, system.getHostName()), parentComponent);
      // A restricted plugin stops construction with an unchecked exception wrapping the
      // restriction message, before any field or component is set.
      if (AcsClientRestrictions.isPluginRestricted("DB2TOOLS"))
      {
         throw new RuntimeException(
            new AcsException(
               new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)));
      }
      m_system = system;
      m_initialDatabase = initialDbName;
      // A null list falls back to the database monitors tab.
      m_initialList = (initialList == null) ? PerformanceDataList.DBMONITORS : initialList;
      initGUI();
      initGUICustom();
   }

   /**
    * Lays out a two-column grid: the database label and combo on row 0, and the tabbed pane
    * spanning both columns on row 1, which takes the extra space through its 1.0 weights. Errors
    * are only logged, which leaves a partly built frame.
    */
   private void initGUI() {
      try {
         GridBagLayout layout = new GridBagLayout();
         layout.columnWidths = new int[] { 5, 25 };
         layout.columnWeights = new double[] { 0.0, 1.0 };
         layout.rowHeights = new int[] { 1, 50 };
         layout.rowWeights = new double[] { 0.0, 1.0 };
         getContentPane().setLayout(layout);

         getContentPane().add(new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_DATABASE)),
            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
         // The combo first holds only a retrieving placeholder; InitializerThread replaces its
         // model with the real database names.
         getContentPane().add(m_comboDatabase = new AcsJComboBox(new String[] { Utils.mri(AcsMriKeys_db.MSG_RETRIEVING_LIST) }),
            new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
         getContentPane().add(m_tabbedPane = new JTabbedPane(),
            new GridBagConstraints(0, 1, 2, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
      } catch (Exception e) {
         AcsLogUtil.logSevere(e);
      }
   }

   /**
    * Finishes setup: menus, combo listener, the four tabs, the initial tab and the tab-change
    * listener. Everything the user can touch starts disabled until InitializerThread has a
    * connection.
    */
   private void initGUICustom() {
      // Menus are built synchronously on the event dispatch thread before the tabs exist. The
      // tabs' selection listeners call toggleActions, which reads the menu fields.
      AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable() { public void run() {
         initMenus();
      }}, true);
      m_comboDatabase.addActionListener(new AcsActionAdapter(new DatabaseComboListener()));

      // Tabs are added in a fixed order, and the index switches here and in switchToList depend on
      // it; inserting a tab means updating both switches.
      m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.DB_MONITORS), DBMonitor.ICON,
         m_dbMonitorTab = new AnalyzableTabList(PerformanceDataList.DBMONITORS));
      m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.PC_SNAPSHOTS), PCSnapshot.ICON,
         m_snapshotTab = new AnalyzableTabList(PerformanceDataList.PCSNAPSHOTS));
      m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.PC_EVENT_MONITORS), PCEventMonitor.ICON,
         m_eventMonitorTab = new AnalyzableTabList(PerformanceDataList.PCEVENTMONITORS));
      m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.PLAN_CACHE), PlanCache.ICON, new PCPlanCacheTab());
      // Example: an initial list of PCEVENTMONITORS selects index 2, the third tab.
      switch (m_initialList) {
         case PCSNAPSHOTS:        m_tabbedPane.setSelectedIndex(1); break;
         case PCEVENTMONITORS:    m_tabbedPane.setSelectedIndex(2); break;
         case LIVE_PLAN_CACHE:    m_tabbedPane.setSelectedIndex(3); break;
         default:                 m_tabbedPane.setSelectedIndex(0); break;
      }
      // Selecting a tab loads its list the first time it is visited, because initialize does
      // nothing on later calls. It then resets the actions to match that tab's selection.
      m_tabbedPane.addChangeListener(new ChangeListener() {
         public static final String COPYRIGHT = 
            "Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2015.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
         public void stateChanged(ChangeEvent e) {
            try {
               TabListPanel tlp = getSelectedTabListPanel();
               if (tlp != null) {
                  tlp.initialize(m_env);
                  toggleActions((tlp instanceof AnalyzableTabList) && ((AnalyzableTabList) tlp).getSelectedRows().length > 0, tlp);
               }
               // Save list is enabled only for result-set tabs; any other tab leaves it disabled.
               AcsGuiUtils.enableComponents((tlp != null) && (tlp instanceof AnalyzableTabList), new Component[] { m_menuSaveList } );
            } catch (Exception ex) {
               // Failures here are only logged at fine level, so a tab change never shows an
               // error.
               AcsLogUtil.logFine(ex);
            }
         }
      });

      // These stay disabled until InitializerThread enables them on the event dispatch thread,
      // after the database list is fetched.
      AcsGuiUtils.enableComponents(false, new Component[] { m_menuSaveList, m_comboDatabase, m_tabbedPane });
      pack();
      m_displaySettings.applyTo(this);
   }

   /**
    * Builds the menu bar and the context menu. Shortcuts go through AcsGuiUtils.setMenuShortcut
    * with the modifier values given; Refresh and Delete use fixed F5 and Delete accelerators.
    */
   private void initMenus() {
      JMenuBar menuBar = new JMenuBar();
      menuBar.add(m_menuFile = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_FILE)));
      m_menuFile.add(m_menuSaveList = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_LIST_CONTENTS)));
      AcsGuiUtils.setMenuShortcut(m_menuSaveList, KeyEvent.VK_S, 0);
      m_menuFile.addSeparator();
      m_menuFile.add(m_menuNew = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW)));
      m_menuNew.add(m_menuNewDbMonitor = new JMenuItem(Utils.mri(AcsMriKeys_db.DB_MONITOR)));
      m_menuNew.add(m_menuNewPcSnapshot = new JMenuItem(Utils.mri(AcsMriKeys_db.PC_SNAPSHOT)));
      m_menuNew.add(m_menuNewPcEventMonitor = new JMenuItem(Utils.mri(AcsMriKeys_db.PC_EVENT_MONITOR)));
      m_menuFile.add(m_menuImport = new JMenu(Utils.mri(AcsMriKeys_db.MENUITEM_IMPORT)));
      m_menuImport.add(m_menuImportDbMonitor = new JMenuItem(Utils.mri(AcsMriKeys_db.DB_MONITOR)));
      m_menuImport.add(m_menuImportPcSnapshot = new JMenuItem(Utils.mri(AcsMriKeys_db.PC_SNAPSHOT)));
      m_menuImport.add(m_menuImportPcEventMonitor = new JMenuItem(Utils.mri(AcsMriKeys_db.PC_EVENT_MONITOR)));
      m_menuFile.addSeparator();
      m_menuFile.add(m_menuVerify = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_VERIFY)));
      m_menuFile.addSeparator();
      m_menuFile.add(m_menuOptions = new JMenu(Utils.mri(AcsMriKeys_db.MENU_OPTIONS)));
      m_menuOptions.add(m_menuSelectSchemas = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SELECT_SCHEMAS)));
      m_menuFile.addSeparator();
      m_menuFile.add(m_menuExit = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT)));

      menuBar.add(m_menuView = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_VIEW)));
      m_menuView.add(m_menuColumns = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS)));
      AcsGuiUtils.setMenuShortcut(m_menuColumns, KeyEvent.VK_C, 64);
      m_menuView.add(m_menuRefresh = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH)));
      m_menuRefresh.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));

      menuBar.add(m_menuActions = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_ACTIONS)));
      m_menuActions.add(m_menuAnalyze = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_ANALYZE)));
      AcsGuiUtils.setMenuShortcut(m_menuAnalyze, KeyEvent.VK_A, 64);
      m_menuActions.add(m_menuShowStatements = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS)));
      AcsGuiUtils.setMenuShortcut(m_menuShowStatements, KeyEvent.VK_S, 64);
      m_menuActions.add(m_menuCompare = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COMPARE)));
      AcsGuiUtils.setMenuShortcut(m_menuCompare, KeyEvent.VK_P, 64);
      m_menuActions.add(m_menuPDI = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_INVESTIGATE)));
      AcsGuiUtils.setMenuShortcut(m_menuPDI, KeyEvent.VK_I, 64);
      m_menuActions.add(m_menuComments = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COMMENTS)));
      m_menuActions.addSeparator();
      m_menuActions.add(m_menuEnd = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_END)));
      AcsGuiUtils.setMenuShortcut(m_menuEnd, KeyEvent.VK_E, 64);
      m_menuActions.add(m_menuDelete = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_DELETE)));
      m_menuDelete.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
      m_menuActions.add(m_menuRename = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_RENAME)));
      AcsGuiUtils.setMenuShortcut(m_menuRename, KeyEvent.VK_R, 64);
      m_menuActions.addSeparator();
      m_menuActions.add(m_menuProperties = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PROPERTIES)));

      // Passes each top-level menu to Utils.setActionListenerForMenu with this frame as the
      // listener, which is how picks reach actionPerformed.
      for (int i = 0; i < menuBar.getMenuCount(); i++) {
         Utils.setActionListenerForMenu(menuBar.getMenu(i), this);
      }
      setJMenuBar(menuBar);

      // The context menu repeats the Actions menu. Analyze is bold because it is the double-click
      // default set at the end of this method.
      m_contextMenu = new AcsJPopupMenu();
      m_contextMenu.add(m_contextMenuAnalyze = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_ANALYZE)));
      m_contextMenuAnalyze.setFont(new Font(m_contextMenuAnalyze.getFont().getName(), Font.BOLD, m_contextMenuAnalyze.getFont().getSize()));
      m_contextMenu.add(m_contextMenuShowStatements = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS)));
      m_contextMenu.add(m_contextMenuCompare = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COMPARE)));
      m_contextMenu.add(m_contextMenuPDI = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_INVESTIGATE)));
      m_contextMenu.add(m_contextMenuComments = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COMMENTS)));
      m_contextMenu.addSeparator();
      m_contextMenu.add(m_contextMenuEnd = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_END)));
      m_contextMenu.add(m_contextMenuDelete = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_DELETE)));
      m_contextMenu.add(m_contextMenuRename = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_RENAME)));
      m_contextMenu.addSeparator();
      m_contextMenu.add(m_contextMenuProperties = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PROPERTIES)));
      Utils.setActionListenerForMenu(m_contextMenu, this);
      // Starts with every action disabled and End hidden, since no tab has a selection yet.
      toggleActions(false, null);
      m_defaultAction = m_menuAnalyze;
   }

   /**
    * Sets the Actions menu and context menu to match a tab's selection; enabled means at least one
    * row is selected. First every item follows enabled, then narrower rules override. End needs
    * every selected item to be started and is shown only for lists with a status column. Compare
    * needs two or more rows, and PDI, Comments and Properties need exactly one. Example: three
    * rows on the database monitors tab enable Compare, disable Properties, and enable End only if
    * all three are started. For any other tab End is disabled and hidden.
    */
   private void toggleActions(boolean enabled, TabListPanel tlp) {
      AcsGuiUtils.enableComponents(enabled, m_menuActions.getMenuComponents());
      AcsGuiUtils.enableComponents(enabled, m_contextMenu.getComponents());
      Component[] onlyForStatusLists = new Component[] { m_menuEnd, m_contextMenuEnd };
      Component[] onlyForSingles = new Component[] {
         m_menuPDI, m_contextMenuPDI, m_menuComments, m_contextMenuComments,
         m_menuProperties, m_contextMenuProperties
      };
      if (tlp instanceof AnalyzableTabList) {
         if (enabled) {
            AcsGuiUtils.enableComponents(((AnalyzableTabList) tlp).canAllSelectedBeEnded(), onlyForStatusLists);
         }
         AcsGuiUtils.showComponents(((AnalyzableTabList) tlp).doListItemsHaveStatus(), onlyForStatusLists);
         boolean singleSelected = ((AnalyzableTabList) tlp).getSelectedRows().length == 1;
         // enabled already means at least one row, so enabled and not single means two or more.
         AcsGuiUtils.enableComponents(enabled && !singleSelected, new Component[] {  m_menuCompare, m_contextMenuCompare });
         AcsGuiUtils.enableComponents(enabled && singleSelected, onlyForSingles);
      } else {
         AcsGuiUtils.enableComponents(false, onlyForStatusLists);
         AcsGuiUtils.showComponents(false, onlyForStatusLists);
      }
   }

   /**
    * Each time the window is shown it restores the saved location and starts a new
    * InitializerThread to connect and load.
    */
   public void setVisible(boolean flag) {
      super.setVisible(flag);

      if (flag) {
         setLocation(m_displaySettings.getLocation());
         new InitializerThread().start();
      }
   }

   /**
    * Tears down in this order: tab result-set tables, every cached environment, the saved display
    * settings, then the frame.
    */
   public void dispose() {
      // Tell each tab in the tabbed pane to dispose itself
      if (m_dbMonitorTab != null) {
         m_dbMonitorTab.dispose();
      }
      if (m_snapshotTab != null) {
         m_snapshotTab.dispose();
      }
      if (m_eventMonitorTab != null) {
         m_eventMonitorTab.dispose();
      }

      // m_env is cleared first so late actions stop at the null check in actionPerformed. Each
      // cached environment is removed as it is closed, which leaves the map empty.
      m_env = null;
      Enumeration<String> enumDbName = m_environments.keys();
      while (enumDbName.hasMoreElements()) {
         m_environments.remove(enumDbName.nextElement()).close();
      }

      m_displaySettings.save(this);
      super.dispose();
   }

   /**
    * Background thread that makes the first connection, so the event dispatch thread is not
    * blocked while connecting.
    */
   @Copyright("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2015.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
   private class InitializerThread extends AcsDaemonThread {
      public InitializerThread() {
         super(new Runnable() { public void run() {

            final PerformanceCenter pc = PerformanceCenter.this;

            try {
               // If the window was hidden before the thread ran, nothing is opened.
               if (!pc.isVisible()) return;

               // Opens the initial database, which is null when none was given. It is cached under
               // the name the environment reports, which the combo listener later looks up.
               m_env = DBEnvironment.newInstance(m_system, m_initialDatabase, pc);
               m_environments.put(m_env.getDatabaseName(), m_env);
               final ArrayList<String> databases = pc.m_env.getDatabases().names();

               // Swing components are touched only on the event dispatch thread. The combo gets
               // the real database names and the disabled controls are enabled again.
               AcsGuiUtils.runOnEDT(new Runnable() { public void run() {
                  pc.m_comboDatabase.setModel(new DefaultComboBoxModel<String>(databases.toArray(new String[databases.size()])));
                  AcsGuiUtils.enableComponents(true, new Component[] { pc.m_menuSaveList, pc.m_comboDatabase, pc.m_tabbedPane });
               }});

               // Loads the tab chosen at construction; the other tabs load when they are first
               // selected.
               refreshSelectedList();
            } catch (Exception e) {
               AcsLogUtil.logSevere(e);
               // Any failure closes the window. A user cancel is only logged, and no message is
               // shown if the window is already hidden.
               if (!(e instanceof AcsUserCanceledException) && pc.isVisible()) {
                  AcsMsgUtil.msg(pc, e);
               }
               pc.close();
            }

         }});
      }
   }

   /**
    * Central dispatch for all menu and context-menu items. Exit works at any time; everything else
    * needs a connection and a selected tab panel, then matches the source by identity. List
    * actions go to the selected AnalyzableTabList, while verify, schema selection and new or
    * import of each data type act on the current environment.
    */
   public void actionPerformed(ActionEvent e) {
      Object source = e.getSource();
      AcsLogUtil.logFine("Action taken: " + source);
      if (source == m_menuExit) {
         close();
         return;
      }

      // Picks other than Exit made before InitializerThread sets m_env are dropped without a
      // message.
      if (m_env == null) {
         return;
      }

      TabListPanel tlp = getSelectedTabListPanel();
      if (tlp == null) {
         AcsLogUtil.logFine("List is null for requested action: " + source);
         return;
      }

      if (source == m_menuColumns) {
         tlp.showCustomizeColumnsDialog();
      } else if (source == m_menuRefresh) {
         refreshSelectedList();
      } else if (source == m_menuSaveList) {
         saveSelectedList();
      } else if ((source == m_menuAnalyze || source == m_contextMenuAnalyze) && (tlp instanceof AnalyzableTabList)) {
         ((AnalyzableTabList) tlp).analyzeSelected();
      } else if ((source == m_menuShowStatements || source == m_contextMenuShowStatements) && (tlp instanceof AnalyzableTabList)) {
         ((AnalyzableTabList) tlp).showStatementsForSelected();
      } else if ((source == m_menuCompare || source == m_contextMenuCompare) && (tlp instanceof AnalyzableTabList)) {
         ((AnalyzableTabList) tlp).compareSelected();
      } else if (source == m_menuPDI || source == m_contextMenuPDI) {
         ((AnalyzableTabList) tlp).pdiSelected();
      } else if ((source == m_menuComments || source == m_contextMenuComments) && (tlp instanceof AnalyzableTabList)) {
         ((AnalyzableTabList) tlp).commentsSelected();
      } else if ((source == m_menuEnd || source == m_contextMenuEnd) && (tlp instanceof AnalyzableTabList)) {
         ((AnalyzableTabList) tlp).endSelected();
      } else if ((source == m_menuDelete || source == m_contextMenuDelete) && (tlp instanceof AnalyzableTabList)) {
         ((AnalyzableTabList) tlp).deleteSelected();
      } else if ((source == m_menuRename || source == m_contextMenuRename) && (tlp instanceof AnalyzableTabList)) {
         ((AnalyzableTabList) tlp).renameSelected();
      } else if ((source == m_menuProperties || source == m_contextMenuProperties) && (tlp instanceof AnalyzableTabList)) {
         ((AnalyzableTabList) tlp).propertiesForSelected();
      } else if (source == m_menuVerify) {
         // Asks for confirmation and then runs in the background; see verifyEntries.
         verifyEntries();
      } else if (source == m_menuSelectSchemas) {
         WebUtils.selectSchemas(m_env, this);
      } else if (source == m_menuNewDbMonitor) {
         // The three New items and the three Import items differ only in the PerformanceData.Type
         // they pass on.
         WebUtils.newPerformanceData(m_env, this, PerformanceData.Type.DB_MONITOR);
      } else if (source == m_menuNewPcSnapshot) {
         WebUtils.newPerformanceData(m_env, this, PerformanceData.Type.PC_SNAPSHOT);
      } else if (source == m_menuNewPcEventMonitor) {
         WebUtils.newPerformanceData(m_env, this, PerformanceData.Type.PC_EVENT_MONITOR);
      } else if (source == m_menuImportDbMonitor) {
         WebUtils.importPerformanceData(m_env, this, PerformanceData.Type.DB_MONITOR);
      } else if (source == m_menuImportPcSnapshot) {
         WebUtils.importPerformanceData(m_env, this, PerformanceData.Type.PC_SNAPSHOT);
      } else if (source == m_menuImportPcEventMonitor) {
         WebUtils.importPerformanceData(m_env, this, PerformanceData.Type.PC_EVENT_MONITOR);
      }
   }

   /**
    * Returns the selected tab only when it implements TabListPanel, otherwise null; every caller
    * treats null as nothing to act on.
    */
   private synchronized TabListPanel getSelectedTabListPanel() {
      Component c = m_tabbedPane.getSelectedComponent();
      return ((c != null) && (c instanceof TabListPanel)) ? (TabListPanel) c : null;
   }
   
   /**
    * Shows the tab of the given list and, when asked, refreshes it.
    */
   public void switchToList(PerformanceDataList list, boolean refresh) {
      // Mirrors the initial-tab switch in initGUICustom. Selecting a tab also fires the change
      // listener, which loads the tab if it has never been loaded.
      switch (list) {
         case PCSNAPSHOTS:        m_tabbedPane.setSelectedIndex(1); break;
         case PCEVENTMONITORS:    m_tabbedPane.setSelectedIndex(2); break;
         case LIVE_PLAN_CACHE:    m_tabbedPane.setSelectedIndex(3); break;
         default:                 m_tabbedPane.setSelectedIndex(0); break;
      }
      if (refresh) {
         refreshSelectedList();
      }
   }

   /**
    * Reloads the selected tab against the current environment; the tab runs the query on its own
    * thread.
    */
   private synchronized void refreshSelectedList() {
      TabListPanel tlp = getSelectedTabListPanel();
      if (tlp != null) {
         tlp.refresh(m_env);
      }
   }

   private synchronized void saveSelectedList() {
      TabListPanel tlp = getSelectedTabListPanel();
      if (tlp != null) {
         tlp.saveList();
      }
   }

   /**
    * Asks the user to confirm, then verifies the control file entries on a pool thread. It then
    * reloads the selected list on the event dispatch thread, unless the window was hidden in the
    * meantime. Any answer but Yes does nothing.
    */
   private synchronized void verifyEntries() {
      AcsInquiryMessage.InquiryChoice choice =
         AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(
            Utils.mri(AcsMriKeys_db.MSG_VERIFY_CONFIRMATION),
            new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO }));
      if (AcsInquiryMessage.InquiryChoice.YES.equals(choice)) {
         AcsThreadPool.runInGlobalDaemonPool(new Runnable() { public void run() {
            new ControlFileManager(m_env).verifyEntries();
            AcsGuiUtils.runOnEDT(new Runnable() { public void run() {
               if (PerformanceCenter.this.isVisible()) {
                  refreshSelectedList();
               }
            }});
         }});
      }
   }

   /**
    * The contract the frame uses to drive a tab's list without knowing what kind of tab it is.
    */
   interface TabListPanel {
      /**
       * Tell the tab to refresh its list.
       */
      public void refresh(DBEnvironment env);

      /**
       * Tell the tab to refresh its list if it hasn't already.
       */
      public void initialize(DBEnvironment env);

      /**
       * Show the dialog which allows user to create list with columns in
       * desired order.
       */
      public void showCustomizeColumnsDialog();

      /**
       * Allows user to name the list file and save the list to it.
       */
      public void saveList();

      /**
       * Clear the list and display the busy icon.
       */
      public void reset();
   }

   /**
    * A tab listing one kind of saved performance data from the control file, shown in a result-set
    * table. It builds the SQL, tracks the user's sort column, turns selected rows into
    * PerformanceData objects and runs the per-item actions. m_bInitialized gates mouse handling
    * and the first load.
    */
   @Copyright("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2015.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
   class AnalyzableTabList extends AcsJPanel implements TabListPanel {
      /**
       * Localized column headings are wrapped in double quotes so they work as SQL delimited
       * identifiers, both as AS aliases and in the outer select and ORDER BY.
       */
      private final String HEADING_NAME = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_NAME) + "\"";
      private final String HEADING_STATUS = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_STATUS) + "\"";
      private final String HEADING_SCHEMA = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_SCHEMA) + "\"";
      private final String HEADING_TABLE = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_TABLE) + "\"";
      private final String HEADING_CREATOR = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_CREATED_BY) + "\"";
      private final String HEADING_DATE = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_DATE_CREATED) + "\"";

      /**
       * Localized status labels are wrapped in single quotes so they are SQL string literals in
       * the CASE that maps the status code.
       */
      private final String STATUS_STARTED = "'" + Utils.mri(AcsMriKeys_db.STATUS_STARTED) + "'";
      private final String STATUS_ENDED = "'" + Utils.mri(AcsMriKeys_db.STATUS_ENDED) + "'";
      private final String STATUS_IMPORTED = "'" + Utils.mri(AcsMriKeys_db.STATUS_IMPORTED) + "'";

      /**
       * One-based position of the date column in the outer select, used for ORDER BY and to match
       * sort clicks. The order is Name 1, Schema 2, Table 3, Created by 4, then Status 5 and Date
       * 6 for lists with status, or Date 5 without.
       */
      final int RS_DATE_COLUMN;
      protected AcsResultSetTable m_rsTable;
      private final PerformanceDataList m_list;
      /**
       * Current sort; after any header click it holds a single column whose index is a one-based
       * select position.
       */
      private SortColumn[] m_sortColumns = { new SortColumn() };
      /**
       * Inner query, built once per tab with a schema placeholder and reused on every refresh.
       */
      private String m_queryTemplate;
      /**
       * True once loading has started or finished. reset clears it, and mouse clicks are ignored
       * while it is false.
       */
      private boolean m_bInitialized = false;

      public AnalyzableTabList(PerformanceDataList list) {
         m_list = list;
         // Fixed at construction, since a tab's list kind never changes.
         RS_DATE_COLUMN = doListItemsHaveStatus() ? 6 : 5;
         initGUI();
      }

      /**
       * Only database monitors and PC event monitors have a status, which adds the Status column
       * and the End action.
       */
      public boolean doListItemsHaveStatus() {
         return m_list.equals(PerformanceDataList.DBMONITORS) ||
                m_list.equals(PerformanceDataList.PCEVENTMONITORS);
      }

      /**
       * Closes the table's result set on a pool thread so the event dispatch thread is not held
       * while the close runs.
       */
      public void dispose() {
         AcsThreadPool.runInGlobalDaemonPool(new Runnable() { public void run() {
            m_rsTable.close();
         }});
      }

      /**
       * One-column grid where the table fills row 1. Listeners keep the actions in step with the
       * selection and turn header clicks into a new sort and query.
       */
      private void initGUI() {
         GridBagLayout layout = new GridBagLayout();
         layout.rowWeights = new double[] { 0.0, 1.0 };
         layout.rowHeights = new int[] { 1, 50 };
         layout.columnWeights = new double[] { 1.0 };
         layout.columnWidths = new int[] { 25 };
         setLayout(layout);
         
         m_rsTable = new AcsResultSetTable();
         m_rsTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() { public void valueChanged(ListSelectionEvent e) {
            // Waits for the final event of a drag or shift-selection, so toggleActions runs once
            // per change.
            if (!e.getValueIsAdjusting()) {
               toggleActions(getSelectedRows().length > 0, AnalyzableTabList.this);
            }
         }});
         m_rsTable.getTable().addMouseListener(new MouseAdapter() {
            // The popup trigger is tested on both press and release, because platforms report it
            // on different events. mouseClicked reads the combined result and then resets it.
            private boolean bRightClick;

            public void mousePressed(MouseEvent e) {
               bRightClick = e.isPopupTrigger();
            }

            public void mouseReleased(MouseEvent e) {
               bRightClick = bRightClick || e.isPopupTrigger();
            }

            // A click on a row outside the current selection replaces the selection with that row.
            // A click inside a multi-row selection keeps it, so a right-click acts on all those
            // rows. After that, a right-click opens the context menu and an even click count runs
            // the default action.
            public void mouseClicked(MouseEvent e) {
               if (!m_bInitialized) {
                  e.consume();
                  return;
               }

               // If user clicked on an unselected row, treat it as a unique single selection
               int[] selectedRows = getSelectedRows();
               // rowAtPoint gives a view row index, the same kind getSelectedRows returns, so the
               // comparison below is consistent; it returns -1 below the last row.
               int clickedRowInModel = AnalyzableTabList.this.m_rsTable.getTable().rowAtPoint(e.getPoint());
               if (selectedRows.length > 0) {
                  boolean bAlreadySelected = false;
                  for (int selectedRow : selectedRows) {
                     if (selectedRow == clickedRowInModel) {
                        bAlreadySelected = true;
                     }
                  }
                  if (!bAlreadySelected) {
                     AnalyzableTabList.this.m_rsTable.getTable().clearSelection();
                  }
               }

               // If a row is not selected yet, select the row that was just clicked
               if (AnalyzableTabList.this.m_rsTable.getTable().getSelectedRow() < 0) {
                  // Clicks on empty space below the rows select nothing and open no menu.
                  if (clickedRowInModel < 0 || clickedRowInModel >= AnalyzableTabList.this.m_rsTable.getRowCount()) {
                     return;
                  }
                  AnalyzableTabList.this.m_rsTable.getTable().setRowSelectionInterval(clickedRowInModel, clickedRowInModel);
               }

               if (bRightClick) {
                  m_contextMenu.show(e.getComponent(), e.getX(), e.getY());
               } else {
                  // Click counts of 2, 4, 6 and so on count as a double-click. The default action
                  // runs only while it is enabled, that is, while a row is selected.
                  if ((e.getClickCount() % 2) == 0) {
                     //launch the action assigned to the row that is clicked (default action)
                     if (m_defaultAction != null && m_defaultAction.isEnabled()) {
                        actionPerformed(new ActionEvent(m_defaultAction, ActionEvent.ACTION_PERFORMED, m_defaultAction.getActionCommand()));
                     }
                  }

               }
               bRightClick = false;
            }
         });
         // A left-click on the header sorts by the clicked column; a right-click on the header
         // does nothing here.
         m_rsTable.getTable().getTableHeader().addMouseListener(new MouseAdapter() {
            private boolean bRightClick;
   
            public void mousePressed(MouseEvent e) {
               bRightClick = (e.getSource() instanceof JTableHeader) && e.isPopupTrigger();
            }

            public void mouseReleased(MouseEvent e) {
               bRightClick = bRightClick || ((e.getSource() instanceof JTableHeader) && e.isPopupTrigger());
            }

            public void mouseClicked(MouseEvent e) {
               if (e.getSource() instanceof JTableHeader) {
                  if (!m_bInitialized) {
                     e.consume();
                     return;
                  }

                  if (!bRightClick) {
                     JTable table = AnalyzableTabList.this.m_rsTable.getTable();
                     int clickedColumn = table.columnAtPoint(e.getPoint());
                     if (clickedColumn >= 0) {
                        // Converts the view column to a model column so dragged columns still sort
                        // by the right field, then adds 1 for the one-based SQL position. Example:
                        // on a list with status, Date is model column 5, so its index is 6.
                        int nextIndexStartingWithName = table.convertColumnIndexToModel(clickedColumn) + 1;
                        // Clicking the column that is already the only sort flips its direction.
                        // Any other column starts ascending, except the date column, which starts
                        // descending. Example: a first click on Date gives index 6 descending, and
                        // a second click gives ascending.
                        m_sortColumns = new SortColumn[] {
                            new SortColumn(
                               nextIndexStartingWithName,
                               (m_sortColumns.length != 1 || m_sortColumns[0].getIndex() != nextIndexStartingWithName) ?
                               (nextIndexStartingWithName != RS_DATE_COLUMN) :
                               !m_sortColumns[0].isAscending()) };
                        // The database does the sorting, so each header click runs the query
                        // again.
                        refresh(m_env);
                     }
                  }
               }
               bRightClick = false;
            }
         });

         // Key under which the table remembers the user's column layout. It includes the list name
         // so each tab keeps its own layout.
         m_rsTable.setStickyColumnsId(PerformanceCenter.class.getCanonicalName() + "." + 2 + "~" + m_list);
         m_rsTable.setBorder(BorderFactory.createLoweredBevelBorder());
         add(m_rsTable, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
         // Packs the frame as each tab is built, so the window sizes to the tables.
         PerformanceCenter.this.pack();
      }

      public void showCustomizeColumnsDialog() {
         m_rsTable.showCustomizeColumnsDialog();
      }

      public int[] getSelectedRows() {
         return m_rsTable.getTable().getSelectedRows();
      }

      /**
       * True only for lists with status when every selected row shows the started label. With no
       * rows selected it stays true; a row that throws is logged and does not change the result.
       */
      public boolean canAllSelectedBeEnded() {
         boolean result = false;

         if (doListItemsHaveStatus()) {
            int[] selectedRows = getSelectedRows();
            result = true;
            for (int i = 0; result && i < selectedRows.length; i++) {
               try {
                  int rowInModel = m_rsTable.getTable().convertRowIndexToModel(selectedRows[i]);
                  // Model column 4 is Status on lists with status, since Name, Schema, Table and
                  // Created by come first.
                  String status = (String) m_rsTable.getModelValueAt(rowInModel, 4);
                  result = result && status.equals(Utils.mri(AcsMriKeys_db.STATUS_STARTED));
               } catch (Exception e) {
                  AcsLogUtil.logSevere(e);
               }
            }
         }

         return result;
      }

      /**
       * Builds a PerformanceData from a view row. It converts to the model row because the table
       * may be sorted, then reads Name, Schema and Table from model columns 0 to 2. For monitors
       * it sets the started flag from the Status column. Any failure is logged and gives null.
       */
      private PerformanceData getSelected(int selectedRow) {
         try {
            int rowInModel = m_rsTable.getTable().convertRowIndexToModel(selectedRow);
            String name = (String) m_rsTable.getModelValueAt(rowInModel, 0);
            String schema = (String) m_rsTable.getModelValueAt(rowInModel, 1);
            String table = (String) m_rsTable.getModelValueAt(rowInModel, 2);
            AcsLogUtil.logFine("Selected: " + selectedRow + " Name: " + name + " Schema: " + schema + " Table: " + table);
            PerformanceData pd = PerformanceData.create(m_list.getObjectType(), name, schema, table);
            // Only monitors carry a started flag, and monitor lists are the ones with column 4 as
            // Status.
            if (pd instanceof Monitor) {
               ((Monitor) pd).setStarted(((String) m_rsTable.getModelValueAt(rowInModel, 4)).equals(Utils.mri(AcsMriKeys_db.STATUS_STARTED)));
            }
            return pd;
         } catch (Exception e) {
            AcsLogUtil.logSevere(e);
            return null;
         }
      }

      /**
       * Rows that fail to convert are logged and left out, so the list can be shorter than the
       * selection, or empty.
       */
      private ArrayList<PerformanceData> getAllSelected() {
         ArrayList<PerformanceData> list = new ArrayList<PerformanceData>();
         int[] selectedRows = getSelectedRows();
         for (int row : selectedRows) {
            PerformanceData pd = getSelected(row);
            if (pd == null) {
               AcsLogUtil.logSevere("Performance data at row " + row + " in " + m_list + " is null");
            } else {
               list.add(pd);
            }
         }
         return list;
      }

      /**
       * Loads only on first use. The flag is set here as well, so a second call made before the
       * load thread finishes does not start another load.
       */
      public void initialize(DBEnvironment env) {
         if (!m_bInitialized) {
            refresh(env);
            m_bInitialized = true;
         }
      }

      /**
       * Cancels a load only when one may be running, shows the busy icon, and marks the list
       * unloaded so initialize will load it again.
       */
      public synchronized void reset() {
         if (m_bInitialized) {
            m_rsTable.cancel();
         }
         m_rsTable.resetToBusyIcon();
         m_bInitialized = false;
      }

      /**
       * Each call starts a new daemon thread that resets the table, builds the full query and runs
       * it against the frame's current environment. Example for a list with status sorted by
       * Created by descending: WITH X AS (...) SELECT the six headings FROM X ORDER BY 4 DESC,
       * UPPER(name) DESC FOR READ ONLY. On success the table gets the result set and sort marks;
       * on failure the error is shown and its first message is written into the table.
       */
      public synchronized void refresh(final DBEnvironment env) {
         (new AcsDaemonThread(new Runnable() { public void run() {
            try {
               AcsLogUtil.logFine("Refreshing list: " + m_list);
               reset();
               StringBuilder sb = new StringBuilder();
               // The inner query does the renaming, status mapping and date formatting. The outer
               // select only picks the visible columns in a fixed order, which keeps the Status
               // and Date positions equal to those RS_DATE_COLUMN assumes.
               sb.append("WITH X AS (");
               sb.append(getQueryTemplate(m_env.getControlFileSchema()));
               sb.append(")");

               // Construct the select list.
               sb.append(" SELECT ");
               sb.append(HEADING_NAME + "," + " ");
               sb.append(HEADING_SCHEMA + "," + " ");
               sb.append(HEADING_TABLE + "," + " ");
               sb.append(HEADING_CREATOR + "," + " ");
               if (doListItemsHaveStatus()) {
                  sb.append(HEADING_STATUS + "," + " ");
               }
               sb.append(HEADING_DATE + " ");

               sb.append("FROM X ");

               // Add a sort, if necessary
               if (m_sortColumns != null && m_sortColumns.length > 0) {
                  sb.append("ORDER BY ");
                  boolean bAdded = false;
                  for (SortColumn sortColumn : m_sortColumns) {
                     String sortIncrement = " " + (sortColumn.isAscending() ? "ASC" : "DESC");
                     if (bAdded) {
                        sb.append(", ");
                     }
                     // Name sorts case-insensitively through UPPER, so abc and ABC sort together.
                     if (sortColumn.getIndex() == 1) {  // Name column
                        // Sort name case-insensitively
                        sb.append("UPPER(" + HEADING_NAME + ")" + sortIncrement);
                     } else {
                        // The date sorts by the raw Date Started and Time Started fields, which X
                        // keeps for this purpose. The formatted text would sort by month or day
                        // first.
                        if (sortColumn.getIndex() == RS_DATE_COLUMN) {
                           // Sort using combined date/time
                           sb.append("\"Date Started\"" + sortIncrement + "," + " " + "\"Time Started\"" + sortIncrement);
                        } else {
                           // Other columns sort by their select position, with name as a
                           // tie-breaker in the same direction.
                           sb.append(sortColumn.getIndex() + sortIncrement);
                        }
                        // Add secondary sort by name if sorted by anything other than name
                        sb.append(", ");
                        sb.append("UPPER(" + HEADING_NAME + ")" + sortIncrement);
                     }
                     sb.append(" ");
                     bAdded = true;
                  }
               }

               // Set it to read only
               sb.append("FOR READ ONLY");

               AcsLogUtil.logFine(m_list + " Query --> " + sb.toString());

               // A scroll-insensitive, read-only result set, which the table pages through.
               ResultSet rs = m_env.getConnection().createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY).executeQuery(sb.toString());
               m_rsTable.setResultSet(rs, true);
               Utils.applySortColumnsToResultSetTable(m_rsTable, m_sortColumns);
               // Marks the list as loaded so clicks are handled.
               m_bInitialized = true;
            } catch (Exception e) {
               AcsLogUtil.logSevere(e);
               AcsMsgUtil.msg(m_rsTable, e);
               // The first unwrapped message replaces the table content, so the tab shows why it
               // is empty.
               AcsMessage[] msgs = AcsException.getFromException(e).unwrap();
               if (msgs.length > 0) {
                  m_rsTable.goAwayAnErrorHappened(msgs[0].toString());
               }
            }
         }})).start();
      }

      /**
       * Builds the inner select over the control file once per tab and caches it. On every call
       * the %CONTROL_SCHEMA% placeholder is replaced with the schema passed in.
       */
      private String getQueryTemplate(String controlFileSchema) {
         if (m_queryTemplate == null) {
            // Pick the date pattern based on the short date format of the client locale
            String datePattern = m_env.atVRMOrHigher(Constants.V7R1M0) ? "MM/DD/YYYY HH:MI AM" : "MM/DD/YYYY HH24:MI";
            try {
               Locale locale = AcsEnvironment.getEnvironment().getLocale();
               // A locale whose short date pattern begins with d, such as dd.MM.yy, switches to
               // the day-first pattern. Any failure here keeps the month-first pattern.
               String shortDatePattern = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, locale)).toPattern();
               if (AcsStringUtil.isValidNonEmptyString(shortDatePattern)) {
                  if (shortDatePattern.toUpperCase(locale).startsWith("D")) {
                     datePattern = m_env.atVRMOrHigher(Constants.V7R1M0) ? "DD/MM/YYYY HH:MI AM" : "DD/MM/YYYY HH24:MI";
                  }
               }
            } catch (Exception e) {
               AcsLogUtil.logFine(e);
            }

            StringBuilder sb = new StringBuilder();
            sb.append("SELECT TRIM(\"Name\") AS " + HEADING_NAME + "," + " ");
            if (doListItemsHaveStatus()) {
               // Status codes 1, 4 and 6 become the started, ended and imported labels; any other
               // code shows as empty.
               sb.append("CASE \"Status\" ");
               sb.append("WHEN " + 1 + " THEN " + STATUS_STARTED + " ");
               sb.append("WHEN " + 4 + " THEN " + STATUS_ENDED + " ");
               sb.append("WHEN " + 6 + " THEN " + STATUS_IMPORTED + " ");
               sb.append("ELSE ''" + " END AS " + HEADING_STATUS + "," + " ");
            }
            sb.append("TRIM(\"Save Library\") AS " + HEADING_SCHEMA + "," + " ");
            sb.append("TRIM(\"Saved Data Files\") AS " + HEADING_TABLE + "," + " ");
            sb.append("TRIM(\"Created by\") AS " + HEADING_CREATOR + "," + " ");
            // Date Started must trim to 8 characters and Time Started to 6 before they are joined
            // as YYYYMMDDHH24MISS and reformatted. Example: time 142530 shows as 02:25 PM with the
            // 12-hour pattern. A valid date with any other time uses 120000, and any other date
            // shows as empty.
            sb.append("CASE LENGTH(TRIM(\"Date Started\")) WHEN 8 THEN ");
            sb.append("CASE LENGTH(TRIM(\"Time Started\")) WHEN 6 THEN ");
            sb.append("VARCHAR_FORMAT(TIMESTAMP_FORMAT(CONCAT(TRIM(\"Date Started\"), TRIM(\"Time Started\"");
            sb.append(")), 'YYYYMMDDHH24MISS'), '" + datePattern + "') ");
            sb.append("ELSE VARCHAR_FORMAT(TIMESTAMP_FORMAT(CONCAT(TRIM(\"Date Started\"), '120000'), ");
            sb.append("'YYYYMMDDHH24MISS'), '" + datePattern + "'" + ")" + " ");
            sb.append("END ELSE ''" + " END AS " + HEADING_DATE + "," + " ");
            // The raw date and time are carried into X for the date sort in refresh.
            sb.append("\"Date Started\", \"Time Started\" ");
            sb.append(" FROM %CONTROL_SCHEMA%" + m_env.getSeparator() + "QAUGDBPMD2" + " ");
            // Leaves out rows whose name matches the Q_TMPMON_ pattern and the row named QDBPM.
            sb.append("WHERE \"Name\" NOT LIKE 'Q_TMPMON_%' AND ");
            sb.append("TRIM(\"Name\") <> '" + "QDBPM" + "' ");
            // Only include DBMonitors for the DBMonitor tab.  Only include Event Monitors for PCEM.  Only include others for PCs.
            String freeStorageOp = m_list.equals(PerformanceDataList.DBMONITORS) ? "<>" : "=";
            String memoryHandleOp = m_list.equals(PerformanceDataList.PCEVENTMONITORS) ? "=" : "<>";
            sb.append("AND " + "\"Free Storage Method\" " + freeStorageOp + " " + "'" + "PLAN" + "'" + " ");
            sb.append("AND " + "\"Memory Handle\" " + memoryHandleOp + " " + "'" + "EVENT" + "'");

            m_queryTemplate = sb.toString();
         }
         return m_queryTemplate.replace("%CONTROL_SCHEMA%", controlFileSchema);
      }

      public void saveList() {
         m_rsTable.saveToFile();         
      }

      /**
       * Opens one analysis window per selected item.
       */
      public void analyzeSelected() {
         for (PerformanceData pd : getAllSelected()) {
            new AnalysisOverview(m_env, pd, this).setVisible(true);
         }
      }

      public void showStatementsForSelected() {
         for (PerformanceData pd : getAllSelected()) {
            new ShowStmts(this, m_env, pd, null).setVisible(true);
         }
      }

      /**
       * All selected items go into one compare window; the menu enables Compare only with two or
       * more rows.
       */
      public void compareSelected() {
         ArrayList<PerformanceData> al = getAllSelected();
         new CompareOverview(m_env, this, al.toArray(new PerformanceData[al.size()])).setVisible(true);
      }

      /**
       * Makes one request per selected item.
       */
      public void pdiSelected() {
         for (PerformanceData pd : getAllSelected()) {
            WebUtils.openPDIForPerformanceData(m_env, this, pd);
         }
      }

      public void commentsSelected() {
         for (PerformanceData pd : getAllSelected()) {
            WebUtils.performanceDataComments(m_env, this, pd);
         }
      }

      public void propertiesForSelected() {
         for (PerformanceData pd : getAllSelected()) {
            WebUtils.performanceDataProperties(m_env, this, pd);
         }
      }

      /**
       * Ends the selected monitors after one confirmation. The work runs on a daemon thread: each
       * item is checked for authority, then ended. Failures, from a false return or an exception,
       * are collected as lines and shown in one error message, and the list is reloaded either
       * way.
       */
      public void endSelected() {
         if (!doListItemsHaveStatus()) { return; }

         final ArrayList<PerformanceData> selectedList = getAllSelected();
         if (selectedList.size() == 0) { return; }
         AcsInquiryMessage.InquiryChoice answer =
            AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_CONFIRM_END_MONITORS), 
                                                          new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO }));

         if (answer.equals(AcsInquiryMessage.InquiryChoice.YES)) {
            (new AcsDaemonThread(new Runnable() { public void run() {
               ControlFileManager cfm = new ControlFileManager(m_env);
               ArrayList<String> badMonitors = new ArrayList<String>();
               for (PerformanceData pd : selectedList) {
                  try {
                     pd.verifyUserHasAuthorityToData(m_env);
                     // A selected item that is not a Monitor fails this cast and is reported with
                     // its reason, like any other exception.
                     if (!cfm.endMonitor((Monitor) pd)) {
                        badMonitors.add(pd.getName());
                     }
                  } catch (Exception e) {
                     AcsLogUtil.logSevere(e);
                     badMonitors.add(Utils.mri(AcsMriKeys_db.MSG_ITEM_REASON, pd.getName(), e.getMessage()));
                  }
               }

               if (badMonitors.size() > 0) {
                  StringBuilder sb = new StringBuilder();
                  sb.append(Utils.mri(AcsMriKeys_db.MSG_UNABLE_TO_END_MONITORS));
                  for (String s : badMonitors) {
                     // Each failure ends with CR LF, so each one stands on its own line after the
                     // heading.
                     sb.append(s + "\r\n");
                  }
                  AcsMsgUtil.msg(AnalyzableTabList.this,
                                 new AcsMessage[] {
                                    new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, sb.toString())
                     });
               }
               refresh(m_env);
            }})).start();
         }
      }

      /**
       * Deletes the selected items after one confirmation for the whole set. A background thread
       * then asks, item by item, whether to delete the associated data files too; Yes to all or No
       * to all stop the asking and apply the answer to the rest. Each item is checked for
       * authority before deletion. Failures are gathered into one message, and the list is
       * reloaded afterwards.
       */
      public void deleteSelected() {
         final ArrayList<PerformanceData> selectedList = getAllSelected();
         if (selectedList.size() == 0) { return; }
         AcsInquiryMessage.InquiryChoice answer =
            AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_CONFIRM_DELETE_OBJECTS), 
                                                          new AcsInquiryMessage.InquiryChoice[] {
                                                             AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO
                                                             }));

         if (answer.equals(AcsInquiryMessage.InquiryChoice.YES)) {
            (new AcsThread(new Runnable() { public void run() {
               ControlFileManager cfm = new ControlFileManager(m_env);
               ArrayList<String> badPerformanceData = new ArrayList<String>();
               AcsInquiryMessage.InquiryChoice answer;
               boolean bAskEach = true;
               boolean bDeleteDataFilesToo = false;
               for (PerformanceData pd : selectedList) {
                  try {
                     if (bAskEach) {
                        String individualQuestion =
                           Utils.mri(AcsMriKeys_db.MSG_CONFIRM_DELETE_ASSOCIATED_DATA,
                                     pd.getSystemSchema() + m_env.getSeparator() + pd.getFileName(),
                                     pd.getName());
                        AcsInquiryMessage deleteDataFilesToo =
                           new AcsInquiryMessage(individualQuestion, new AcsInquiryMessage.InquiryChoice[] {
                              AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.YES_TO_ALL,
                              AcsInquiryMessage.InquiryChoice.NO, AcsInquiryMessage.InquiryChoice.NO_TO_ALL
                              });
                        answer = AcsMsgUtil.inqmsg(PerformanceCenter.this, deleteDataFilesToo);
                         // NO_TO_ALL has no break, so it runs into the NO case and also clears the
                         // data-files flag. Any other answer keeps the previous flag.
                         switch (answer) {
                            case YES_TO_ALL: bAskEach = false; bDeleteDataFilesToo = true; break;
                            case NO_TO_ALL:  bAskEach = false;
                            case NO:         bDeleteDataFilesToo = false;                  break;
                            case YES:        bDeleteDataFilesToo = true;                   break;
                            default: break;
                        }
                     }

                     // Authority is checked for each item; a failure is caught below and listed
                     // with its reason.
                     pd.verifyUserHasAuthorityToData(m_env);
                     if (!cfm.delete(pd, bDeleteDataFilesToo)) {
                        badPerformanceData.add(pd.getName());
                     }
                  } catch (Exception e) {
                     AcsLogUtil.logSevere(e);
                     badPerformanceData.add(Utils.mri(AcsMriKeys_db.MSG_ITEM_REASON, pd.getName(), e.getMessage()));
                  }
               }

               if (badPerformanceData.size() > 0) {
                  StringBuilder sb = new StringBuilder();
                  sb.append(Utils.mri(AcsMriKeys_db.MSG_UNABLE_TO_DELETE_OBJECTS));
                  for (String s : badPerformanceData) {
                     sb.append(s + "\r\n");
                  }
                  AcsMsgUtil.msg(AnalyzableTabList.this,
                                 new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, sb.toString()) });
               }
               refresh(m_env);
            }})).start();
         }
      }

      /**
       * Prompts for a new name for each selected item in turn on the calling thread, after an
       * authority check. A name that differs from the current one after trimming is validated and
       * applied on a background thread, which reloads the list on success. A cancel that surfaces
       * as AcsUserCanceledException skips that item silently; other errors are shown and the loop
       * goes on.
       */
      public void renameSelected() {
         final ArrayList<PerformanceData> selectedList = getAllSelected();
         if (selectedList.size() == 0) { return; }
         // One ControlFileManager is shared by all rename threads started in the loop.
         final ControlFileManager cfm = new ControlFileManager(m_env);
         for (final PerformanceData pd : selectedList) {
            try {
               pd.verifyUserHasAuthorityToData(m_env);
               final String newName = AcsMsgUtil.txtInqMsg(this, AcsMriKeys_db.MSG_RENAME_PERFORMANCE_DATA, false, new String[] { pd.getName() });
               // Entering the same name, with or without extra spaces, does nothing.
               if (!pd.getName().equals(newName.trim())) {
                  (new AcsThread(new Runnable() { public void run() {
                     try {
                        // Validation and rename run in order. An exception from either is logged
                        // and shown, and the list is then not reloaded.
                        PerformanceData.isNameValidAndUnique(newName, m_env);
                        cfm.rename(pd, newName);
                        refresh(m_env);
                     } catch (Exception e) {
                        AcsLogUtil.logSevere(e);
                        AcsMsgUtil.msg(AnalyzableTabList.this, e);
                     }
                  }})).start();
               }
            } catch (AcsUserCanceledException e) {
            } catch (Exception e) {
               AcsLogUtil.logSevere(e);
               AcsMsgUtil.errorMsg(this, e.getMessage());
            }
         }
      }
   }

   /**
    * Handles picks in the database combo in two steps. The pre-action step disables the controls,
    * resets the current tab and records the chosen name; the action step switches the environment
    * and reloads. m_selectedDatabase carries the choice from the first step to the second.
    */
   @Copyright("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2015.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
   class DatabaseComboListener implements AcsActionAdapter.AcsActionListener {
      String m_selectedDatabase = null;

      public void acsActionPerformed(ActionEvent e) {
         try {
            // Switches only when a name was recorded and it differs, ignoring case, from the
            // current database. Otherwise it only enables the controls again and reloads.
            if (isShowing() && (m_selectedDatabase != null) &&
                !m_selectedDatabase.equalsIgnoreCase(m_env.getDatabaseName())) {
               AcsLogUtil.logFine("Switch connection to " + m_selectedDatabase);

               // Reuses a cached environment for the name, or else opens and caches one, with the
               // combo as the parent for any prompt.
               DBEnvironment newEnv = m_environments.get(m_selectedDatabase);
               if (newEnv == null) {
                  m_environments.put(m_selectedDatabase,
                     newEnv = DBEnvironment.newInstance(m_system, m_selectedDatabase, m_comboDatabase));
               }
               // m_env is replaced before the tabs are reset, so their next load uses the new
               // database.
               m_env = newEnv;
               // Every result-set tab is reset, so each one loads from the new database the next
               // time it is shown.
               AcsGuiUtils.runOnEDT(new Runnable() { public void run() {
                  for (int i = 0; i < m_tabbedPane.getTabCount(); i++) {
                     Component c = m_tabbedPane.getComponent(i);
                     if (c != null && c instanceof AnalyzableTabList) {
                        ((AnalyzableTabList) c).reset();
                     }
                  }
               }});
            }
         } catch (Exception e1) {
            AcsLogUtil.logSevere(e1);
         } finally {
            // When the window is gone, nothing is reloaded and the recorded name is left in place.
            if (!isShowing()) {
               return;
            }
            AcsGuiUtils.runOnEDT(new Runnable() { public void run() {
               refreshSelectedList();
               enableControls(true);
            }});
            // Cleared so that a later event without a pre-action step does not switch again.
            m_selectedDatabase = null;
         }
      }

      public void acsPreActionPerformed(ActionEvent e) {
         // Only events from the database combo start a switch.
         if (!e.getSource().equals(m_comboDatabase)) return;
         enableControls(false);
         TabListPanel tlp = getSelectedTabListPanel();
         if (tlp != null) {
            tlp.reset();
         }
         m_selectedDatabase = (String) m_comboDatabase.getSelectedItem();
      }

      /**
       * Turns the View and Actions menus, the combo, the tabs and the selected tab's table and
       * header on or off together. Nothing can be used while a switch is in progress.
       */
      private synchronized void enableControls(boolean bEnable) {
         // Enable or disable the View and Actions menus, the database combo and the tabs
         AcsGuiUtils.enableComponents(bEnable, new Component[] {
             m_menuView, m_menuActions, m_comboDatabase, m_tabbedPane } );
         TabListPanel selectedTabListPanel = getSelectedTabListPanel();
         if (selectedTabListPanel != null && (selectedTabListPanel instanceof AnalyzableTabList)) {
            AcsGuiUtils.enableComponents(bEnable, new Component[] {
               ((AnalyzableTabList) selectedTabListPanel).m_rsTable.getTable(),
               ((AnalyzableTabList) selectedTabListPanel).m_rsTable.getTable().getTableHeader()
            } );
         }
      }
   }

   /**
    * Starts the window on its own for testing, with an environment built from the arguments, no
    * initial database, the default list and no parent; failures are printed and shown in a
    * message.
    */
   public static void main(String args[]) {
      AcsLaunchPad.initAcsEnvironmentForTesting(args);
      try {
         (new PerformanceCenter(AcsSystemConfig.getExistingOrNew("testhost.example").setPersistent(true), null, null, null)).setVisible(true);
      } catch (Exception e) {
         e.printStackTrace();
         AcsMsgUtil.msg(null, e);
      }
   }
}
