/*
 * Builds a Swing frame that lists performance data sets recorded in a control table on a remote
 * database, and launches dialogs that analyze, compare, end, delete, rename or annotate them. The
 * frame opens with most controls disabled; setVisible then opens the first database environment on
 * a pool thread, fills the database combo box and initializes the selected tab. The current
 * environment lives in m_env, with a per-database cache beside it, and menu handlers and
 * background tasks read m_env when they run. Each tab list builds an SQL query over the control
 * table, runs it off the event thread and shows the rows in a result-set table whose selection
 * decides which actions are enabled. Picking another database switches m_env, reusing a cached
 * environment when there is one, and resets every tab so each reloads on next use.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAppAdmin;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsSettingsManagerException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.gui.AcsSystemMenu;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.launch.AcsProperties;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DBHelp;
import com.ibm.iaccess.plugins.db.DbToolsMenu;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.admin.EditComments;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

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
 * The container for all performance data and a parent window for most dialogs.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class PerformanceCenter extends AcsJFrame
implements ActionListener, DbToolsMenu.DbToolsMenuI
{
    /**
     * Possible views into the performance data in the SQL Performance Center
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public enum PerformanceDataList
    {
        /**
         * Each constant carries the PerformanceData.Type that getSelected passes to
         * PerformanceData.create for rows of that list. switchToList maps DBMONITORS, PCSNAPSHOTS
         * and PCEVENTMONITORS to tab indices 1, 2 and 3, and every other constant, here only
         * LIVE_PLAN_CACHE, to tab 0. Reordering these constants changes nothing there, but
         * reordering the addTab calls in initGUICustom would break that mapping.
         */
        DBMONITORS(PerformanceData.Type.DB_MONITOR),
        PCSNAPSHOTS(PerformanceData.Type.PC_SNAPSHOT),
        PCEVENTMONITORS(PerformanceData.Type.PC_EVENT_MONITOR),
        LIVE_PLAN_CACHE(PerformanceData.Type.LIVE_PLAN_CACHE);
        
        private final PerformanceData.Type m_objectType;
        
        private PerformanceDataList(PerformanceData.Type objectType)
        {
            m_objectType = objectType;
        }

        /**
         * @return the object type
         */
        public PerformanceData.Type getObjectType()
        {
            return m_objectType;
        }

        /**
         * Allows some PerformanceDataList items to be protected by AppAdmin that are not universally applicable.
         * 
         * @param parent    The component to parent possible popup dialogs to.
         * @param system    The remote system wherein possible AppAdmin settings reside.
         * @throws AcsAppAdmin.AppAdminException    Thrown if not allowed.
         * @throws AcsUserCanceledException Thrown if not allowed
         */
        public void verifyAllowedByAppAdmin(Component parent, AS400 system) throws AcsAppAdmin.AppAdminException, AcsUserCanceledException
        {
        }
    }

    /**
     * Menu items are created once per frame. actionPerformed identifies a command by comparing the
     * event source to these fields by reference, so a new item needs both a place in a menu and
     * its own branch there.
     */
    private final JMenu     m_menuFile                  = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_FILE));
    private final JMenuItem m_menuSaveList              = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_LIST_CONTENTS));
    private final JMenu     m_menuNew                   = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW));
    private final JMenuItem m_menuNewDbMonitor          = new JMenuItem(Utils.mri(AcsMriKeys_db.DB_MONITOR));
    private final JMenuItem m_menuNewPcSnapshot         = new JMenuItem(Utils.mri(AcsMriKeys_db.PC_SNAPSHOT));
    private final JMenuItem m_menuNewPcEventMonitor     = new JMenuItem(Utils.mri(AcsMriKeys_db.PC_EVENT_MONITOR));
    private final JMenuItem m_menuImport                = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_IMPORT));
    private final JMenuItem m_menuVerify                = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_VERIFY));
    /**
     * The New Window submenu reports to its own NewWindowActionHandler rather than to this frame;
     * initMenus calls its load method and dispose releases it.
     */
    private final AcsSystemMenu m_menuNewWindow         = new AcsSystemMenu(Utils.mri(AcsMriKeys_db.MENUITEM_NEW_WINDOW),false, true, new NewWindowActionHandler());
    private final JMenuItem m_menuExit                  = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT));
    private final JMenu     m_menuView                  = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_VIEW));
    private final JMenuItem m_menuColumns               = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS));
    private final JMenuItem m_menuInclude               = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_INCLUDE));
    private final JMenuItem m_menuRefresh               = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH));
    private final JMenu     m_menuActions               = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_ACTIONS));
    private final JMenuItem m_menuAnalyze               = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_ANALYZE));
    private final JMenuItem m_menuShowStatements        = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS));
    private final JMenuItem m_menuCompare               = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COMPARE));
    private final JMenuItem m_menuPDI                   = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_INVESTIGATE));
    private final JMenuItem m_menuComments              = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COMMENTS));
    private final JMenuItem m_menuEnd                   = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_END));
    private final JMenuItem m_menuDelete                = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_DELETE));
    private final JMenuItem m_menuRename                = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_RENAME));
    private final JMenuItem m_menuProperties            = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PROPERTIES));
    /**
     * This frame is passed as the DbToolsMenu.DbToolsMenuI implementation, whose
     * getToolsEnvironment returns m_env; the menu stays disabled until the first environment is
     * open.
     */
    private final DbToolsMenu m_menuDbTools             = new DbToolsMenu(this, DbToolsMenu.DbTool.SPC);
    private final JMenu     m_menuHelp                  = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_HELP));
    private final JMenuItem m_menuHelpTopics            = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS));
    private final JMenuItem m_menuAbout                 = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_ABOUT));
    
    /**
     * Built in initMenus rather than here; toggleActions reads its components, so it has to exist
     * before the first toggleActions call at the end of initMenus.
     */
    private AcsJPopupMenu   m_contextMenu;
    /**
     * The context-menu items run the same branches of actionPerformed as their menu-bar twins.
     * This Analyze item is marked through Utils.setDefaultAction, while m_defaultAction itself
     * points at the menu-bar Analyze item.
     */
    private final JMenuItem m_contextMenuAnalyze        = Utils.setDefaultAction(new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_ANALYZE)));
    private final JMenuItem m_contextMenuShowStatements = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS));
    private final JMenuItem m_contextMenuCompare        = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COMPARE));
    private final JMenuItem m_contextMenuPDI            = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_INVESTIGATE));
    private final JMenuItem m_contextMenuComments       = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COMMENTS));
    private final JMenuItem m_contextMenuEnd            = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_END));
    private final JMenuItem m_contextMenuDelete         = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_DELETE));
    private final JMenuItem m_contextMenuRename         = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_RENAME));
    private final JMenuItem m_contextMenuProperties     = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PROPERTIES));
    /**
     * Fired by a double click or Enter in a list. initMenus sets it to m_menuAnalyze, and it fires
     * only while enabled, so it follows whatever toggleActions decided for the current selection.
     */
    private JMenuItem m_defaultAction;
        
    /**
     * Starts with a single placeholder entry; setVisible's worker replaces the whole model with
     * the database names once the first environment exists.
     */
    private final AcsJComboBox<String> m_comboDatabase  = new AcsJComboBox<String>(new String[] { Utils.mri(AcsMriKeys_db.MSG_RETRIEVING_LIST) });
    /**
     * Tab order set in initGUICustom is plan cache, DB monitors, snapshots, event monitors;
     * switchToList selects tabs by those positions.
     */
    private final JTabbedPane m_tabbedPane              = new JTabbedPane();
        
    /**
     * Tab for the Plan Cache
     */
    private final PCPlanCacheTab m_planCacheTab         = new PCPlanCacheTab();
    
    /**
     * Tab for the DB Monitors
     */
    private final AnalyzableTabList m_dbMonitorTab      = new AnalyzableTabList(PerformanceDataList.DBMONITORS);
    
    /**
     * Tab for the PC Snapshots
     */
    private final AnalyzableTabList m_snapshotTab       = new AnalyzableTabList(PerformanceDataList.PCSNAPSHOTS);
    
    /**
     * Tab for the PC Event Monitors
     */
    private final AnalyzableTabList m_eventMonitorTab   = new AnalyzableTabList(PerformanceDataList.PCEVENTMONITORS);
    
    /**
     * The user's preferred display settings
     */
    private final transient DisplaySettings m_displaySettings = new DisplaySettings(getClass(), 800, 600, 650, 300);
    
    /**
     * The system to which this Performance Center is "connected"
     */

    private final transient AcsSystemConfig m_system;

    /**
     * The selected database (can change).
     */

    private transient DBEnvironment m_env;
    
    /**
     * Used to store cached database environments for various localities.
     */

    private final Hashtable<String,DBEnvironment> m_environments;
    
    /**
     * The database to which we should initially connect (may be null)
     */

    private final String m_initialDatabase;

    /**
     * The list to display initially
     */
    private final PerformanceDataList m_initialList;

    /**
     * Main constructor specifying the system on which this Performance Center will be based and
     * the list that we should initially display.
     * @param system            The system to connect to.
     * @param initialDatabase   The database or null.
     * @param initialList        The list to start with.
     * @param parent            The parent of this frame or null for none.
     */
    public PerformanceCenter(AcsSystemConfig system, String initialDatabase, PerformanceDataList initialList, Component parent)
    {
        // The title is formatted with the host name first, because the super call must come before
        // anything else. The restriction check then aborts construction by throwing a
        // RuntimeException that wraps the restricted-function message, so no frame is returned.
        super(Utils.mri(AcsMriKeys_db.TITLE_SQL_PERFORMANCE_CENTER, system.getHostName()), parent);
        
        // Check plugin restrictions
        if (AcsClientRestrictions.isPluginRestricted(AcsPlugin.Plugin.DB2TOOLS)) {
            throw new RuntimeException(new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)));
        }
        
        // Cache of open environments keyed by database name. setVisible's worker and the combo
        // listener add to it, and dispose empties it and closes each entry. Hashtable is
        // synchronized, which matters because setVisible and dispose reach it from pool threads.
        m_environments = new Hashtable<String,DBEnvironment>(5);
        
        m_system = system;
        
        m_initialDatabase = initialDatabase;
        
        // An explicit initial list wins. Only when the caller passes null is the properties file
        // read, and any unusable value there falls back to the live plan cache.
        if (Objects.nonNull(initialList))
        {
        	m_initialList = initialList;
        }
        else
        {
            PerformanceDataList initialListFromProps = null;
            
            // Check for a user specified initial list in the properties file.
            
            String initialListFromPropsString = AcsProperties.getProperties().getProperty("com.ibm.iaccess.PerformanceCenterInitialList");
            // Example: a property value of ' dbmonitors ' is trimmed and upper-cased to DBMONITORS
            // and accepted. A value of 'monitors' makes valueOf throw IllegalArgumentException,
            // which is logged and leaves initialListFromProps null.
            if (AcsStringUtil.isValidNonEmptyString(initialListFromPropsString))
            {
                try
                {
                    initialListFromProps = PerformanceDataList.valueOf(initialListFromPropsString.trim().toUpperCase());
                }
                catch (Exception e)
                {
                    // We will log this but allow the default to set the initial list.
                    AcsLogUtil.logFine(e);
                }
                // initialListFromProps can only be null here if valueOf threw, so this adds the
                // raw rejected text to the exception already logged.
                if (Objects.isNull(initialListFromProps))
                {
                    AcsLogUtil.logFine("Invalid SQL Performance Center list requested: "+initialListFromPropsString);
                }
            }
            m_initialList = Objects.nonNull(initialListFromProps) ? initialListFromProps : PerformanceDataList.LIVE_PLAN_CACHE;
        }

        // initGUI places the label, combo box and tabbed pane; initGUICustom then builds the
        // menus, adds the tabs, selects the starting list and packs the frame. This order means
        // the content already exists when pack sizes it.
        initGUI();
        initGUICustom();
    }
    
    private void initGUI()
    {   
        // Two columns and two rows. Column 0 and row 0 have weight 0, so extra width goes to the
        // combo box column and extra height to the tab row.
        GridBagLayout layout = new GridBagLayout();
        layout.columnWidths = new int[] {5, 25};
        layout.columnWeights = new double[] {0, 1.0};
        layout.rowHeights = new int[] {1, 50};
        layout.rowWeights = new double[] {0, 1.0};
        getContentPane().setLayout(layout);

        // Add the Database label with combo box
        getContentPane().add(new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_DATABASE)), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        getContentPane().add(m_comboDatabase, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
    
        // Add the Tabs
        getContentPane().add(m_tabbedPane, new GridBagConstraints(0, 1, 2, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
    }
    
    private void initGUICustom()
    {
    	// Menus come first because toggleActions and the tab change listener use the context menu
    	// and menu items created there.
    	initMenus();
    	// Registers DatabaseComboListener through AcsActionAdapter. The listener splits a database
    	// switch into a pre-action step (disable, reset, remember the choice) and an action step
    	// (connect and reload).
    	m_comboDatabase.addActionListener(new AcsActionAdapter(new DatabaseComboListener()));
    	
    	// Adding the first tab to an empty JTabbedPane selects it automatically.
    	m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.PLAN_CACHE),PlanCache.ICON, m_planCacheTab);
        m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.DB_MONITORS),DBMonitor.ICON, m_dbMonitorTab);
        m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.PC_SNAPSHOTS),PCSnapshot.ICON, m_snapshotTab);
        m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.PC_EVENT_MONITORS),PCEventMonitor.ICON, m_eventMonitorTab);
        
        // Selects the starting tab without refreshing. m_env is still null here; the selected
        // panel is initialized by setVisible's worker after the first environment opens.
        switchToList(m_initialList, false /*refresh*/);
        
    	// On each tab switch the newly selected panel is initialized with the current environment,
    	// which does nothing for an AnalyzableTabList already loaded. Actions are enabled only
    	// when that panel is an analyzable list with at least one selected row.
    	m_tabbedPane.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e)
            {
                try
                {
                    TabListPanel selectedList = getSelectedTabListPanel();
                    if (Objects.nonNull(selectedList))
                    {
                        selectedList.initialize(m_env);
                        toggleActions(
                                selectedList instanceof AnalyzableTabList 
                                && (((AnalyzableTabList)selectedList).getSelectedRows().length > 0), selectedList);
                    }
                    // Save List and Include apply only to analyzable lists, so they are turned off
                    // whenever any other panel is selected.
                    AcsGuiUtils.enableComponents(selectedList instanceof AnalyzableTabList, new Component[] {m_menuSaveList, m_menuInclude});
                }
                catch (Exception exc)
                {
                    // A failure while switching tabs is only logged; the enable states from before
                    // the switch stay as they were.
                    AcsLogUtil.logFine(exc);
                }
                
            }
    	});

    	// The combo box, tabs and Save List stay disabled until setVisible's worker has an
    	// environment. Without this a user could pick a database or tab while m_env is still null.
    	AcsGuiUtils.enableComponents(false, new Component[] {m_menuSaveList, m_comboDatabase, m_tabbedPane});
        
    	// Packs to the preferred size first, then applies the saved display settings to the frame.
    	pack();
    	m_displaySettings.applyTo(this);
    }
    
    private void initMenus()
    {
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(m_menuFile);
            m_menuFile.add(AcsGuiUtils.setMenuShortcut(m_menuSaveList, KeyEvent.VK_S, 0));
            m_menuFile.addSeparator();
            m_menuFile.add(m_menuNew);
                m_menuNew.add(m_menuNewDbMonitor);
                m_menuNew.add(m_menuNewPcSnapshot);
                m_menuNew.add(m_menuNewPcEventMonitor);
            m_menuFile.add(m_menuImport);
            m_menuFile.addSeparator();
            m_menuFile.add(m_menuVerify);
            m_menuFile.addSeparator();
            m_menuFile.add(m_menuNewWindow);
            m_menuFile.addSeparator();
            m_menuFile.add(m_menuExit);
        // Registers this frame as the listener for the File items; actionPerformed tells them
        // apart by source.
        Utils.setActionListenerForMenu(m_menuFile, this);
        // Loads the entries of the New Window submenu after it has been added to the File menu.
        m_menuNewWindow.load();
        
        menuBar.add(m_menuView);
            m_menuView.add(AcsGuiUtils.setMenuShortcut(m_menuColumns, KeyEvent.VK_C, InputEvent.SHIFT_DOWN_MASK));
            m_menuView.add(AcsGuiUtils.setMenuShortcut(m_menuInclude, KeyEvent.VK_I, InputEvent.SHIFT_DOWN_MASK));
            m_menuView.addSeparator();
            // F5 is set as a plain accelerator, unlike the Shift shortcuts above, which go through
            // AcsGuiUtils.setMenuShortcut; Delete is handled the same way in the Actions menu.
            m_menuView.add(m_menuRefresh).setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
        Utils.setActionListenerForMenu(m_menuView, this);
        menuBar.add(m_menuActions);
            m_menuActions.add(AcsGuiUtils.setMenuShortcut(m_menuAnalyze, KeyEvent.VK_A, InputEvent.SHIFT_DOWN_MASK));
            m_menuActions.add(AcsGuiUtils.setMenuShortcut(m_menuShowStatements, KeyEvent.VK_S, InputEvent.SHIFT_DOWN_MASK));
            m_menuActions.add(AcsGuiUtils.setMenuShortcut(m_menuCompare, KeyEvent.VK_P, InputEvent.SHIFT_DOWN_MASK));
            m_menuActions.add(Utils.setL1cAction(AcsGuiUtils.setMenuShortcut(m_menuPDI, KeyEvent.VK_N, InputEvent.SHIFT_DOWN_MASK)));
            m_menuActions.add(m_menuComments);
            m_menuActions.addSeparator();
            m_menuActions.add(AcsGuiUtils.setMenuShortcut(m_menuEnd, KeyEvent.VK_E, InputEvent.SHIFT_DOWN_MASK));
            m_menuActions.add(m_menuDelete).setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
            m_menuActions.add(AcsGuiUtils.setMenuShortcut(m_menuRename, KeyEvent.VK_R, InputEvent.SHIFT_DOWN_MASK));
            m_menuActions.addSeparator();
            m_menuActions.add(m_menuProperties);
        Utils.setActionListenerForMenu(m_menuActions, this);
        menuBar.add(m_menuDbTools);
        menuBar.add(m_menuHelp);
            m_menuHelp.add(m_menuHelpTopics);
            m_menuHelp.addSeparator();
            m_menuHelp.add(m_menuAbout);
        Utils.setActionListenerForMenu(m_menuHelp, this);
        
        // These need a database. setVisible's worker later enables all of them except Include,
        // which the tab change listener enables only for analyzable lists.
        AcsGuiUtils.enableComponents(false, new Component[] {
                m_menuNew, 
                m_menuImport,
                m_menuVerify,
                m_menuInclude,
                m_menuColumns,
                m_menuRefresh, 
                m_menuDbTools });
        
        setJMenuBar(menuBar);
        
        m_contextMenu = new AcsJPopupMenu();
        m_contextMenu.add(m_contextMenuAnalyze);
        m_contextMenu.add(m_contextMenuShowStatements);
        m_contextMenu.add(m_contextMenuCompare);
        m_contextMenu.add(Utils.setL1cAction(m_contextMenuPDI));
        m_contextMenu.add(m_contextMenuComments);
        m_contextMenu.addSeparator();
        m_contextMenu.add(m_contextMenuEnd);
        m_contextMenu.add(m_contextMenuDelete);
        m_contextMenu.add(m_contextMenuRename);
        m_contextMenu.addSeparator();
        m_contextMenu.add(m_contextMenuProperties);
        // Context-menu items report to the same actionPerformed as the menu bar, where each branch
        // accepts either source.
        Utils.setActionListenerForMenu(m_contextMenu, this);
        
        // Starts with every action disabled and the End items hidden, because no row is selected
        // yet.
        toggleActions(false, null);
        
        // Double click and Enter fire this item, so they run Analyze.
        m_defaultAction = m_menuAnalyze;
    }

    /**
     * @param enable turn the actions on or off
     */
    private void toggleActions(final boolean enable, TabListPanel selectedPanel)
    {
        // Blanket pass: every Actions item and every context-menu item get the same state, and the
        // rules below then refine End, Compare and Investigate for analyzable lists.
        AcsGuiUtils.enableComponents(enable, m_menuActions.getMenuComponents());
        AcsGuiUtils.enableComponents(enable, m_contextMenu.getComponents());
        
        // End exists in both menus, and both copies always receive the same enabled and visible
        // state.
        final Component[] endObjects = new Component[] { m_menuEnd, m_contextMenuEnd };

        if (selectedPanel instanceof AnalyzableTabList)
        {
            // End stays enabled only when every selected row shows the started status. When enable
            // is false, End was already disabled by the blanket pass.
            if (enable)
            {
                AcsGuiUtils.enableComponents(
                        ((AnalyzableTabList)selectedPanel).canAllSelectedBeEnded(), 
                        endObjects);
            }
            // End is shown only for lists whose rows carry a status (DB monitors and event
            // monitors) and is hidden for snapshots.
            AcsGuiUtils.showComponents(((AnalyzableTabList)selectedPanel).doListItemsHaveStatus(), endObjects);
            boolean singleSelection = (((AnalyzableTabList)selectedPanel).getSelectedRows().length == 1);
            // Example: with enable true and three rows selected, singleSelection is false, so
            // Compare is enabled and Investigate disabled. With one row the reverse holds, and
            // with enable false both are off whatever the count.
            AcsGuiUtils.enableComponents(enable && !singleSelection, new Component[] { m_menuCompare, m_contextMenuCompare });
            AcsGuiUtils.enableComponents(enable && singleSelection, new Component[] { m_menuPDI, m_contextMenuPDI });
        }
        else
        {
            // For the plan cache tab or when no panel is selected, End is both disabled and
            // hidden.
            AcsGuiUtils.enableComponents(false, endObjects);
            AcsGuiUtils.showComponents(false, endObjects);
        }
    }
    
    public void setVisible(final boolean b)
    {
        // The window is shown first and the slow connection work runs afterwards on a daemon pool
        // thread, so the frame appears at once with its controls still disabled.
        super.setVisible(b);
        if (b)
        {
            // The saved location is reapplied after the frame becomes visible.
            setLocation(m_displaySettings.getLocation());
            AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
                public void run()
                {
                    PerformanceCenter performanceCenter = PerformanceCenter.this;
                    
                    try
                    {
                        // Check if Performance Center has died before the thread started.
                        if (!performanceCenter.isVisible()) return;
                        
                        // Opening the environment can end in AcsUserCanceledException, which
                        // closes the frame below. The first environment is cached under the name
                        // it reports, so a later combo choice of that database reuses it.
                        m_env = DBEnvironment.newInstance(m_system, m_initialDatabase, PerformanceCenter.this);
                        m_environments.put(m_env.getDatabaseName(), m_env);
                        
                        // Attempt to collect a list of databases.
                        List<String> dbList = new ArrayList<String>();
                        try
                        {
                            // A failure to list databases is logged and leaves an empty list. The
                            // combo box then ends up empty, but the frame still works against the
                            // first environment.
                            dbList = DbObjectList.getDatabases(m_env, null, true).getDisplayNames();
                        }
                        catch (SQLException | NameException sqle)
                        {
                            Utils.logException("Failed to retrieve database list", sqle);
                        }
                        // Copied to a final local because the anonymous Runnable below can only
                        // capture effectively final variables, and dbList is reassigned inside the
                        // try.
                        final List<String> databaseList = dbList;
                        
                        AcsGuiUtils.runOnEDT(new Runnable() {
                            
                            public void run()
                            {   
                        		// Initialize the database combo box
                                m_comboDatabase.setModel(new DefaultComboBoxModel<String>(
                                        databaseList.toArray(new String[databaseList.size()])));
                                // With no initial database, the combo box keeps the first entry
                                // selected, as a DefaultComboBoxModel built from a non-empty array
                                // does.
                                if (Objects.nonNull(m_initialDatabase))
                                {
                                    m_comboDatabase.setSelectedItem(m_initialDatabase);
                                }
                                AcsGuiUtils.enableComponents(true,
                                        new Component[] {m_comboDatabase, m_tabbedPane, m_menuNew, m_menuImport, m_menuVerify, m_menuColumns, m_menuRefresh, m_menuDbTools});
                                
                                // Save List only works for analyzable lists, so it stays off while
                                // the plan cache tab is showing.
                                AcsGuiUtils.enableComponents(getSelectedTabListPanel() instanceof AnalyzableTabList, new Component[] {m_menuSaveList});
                                
                            }
                        });

                        // We need to initialize the initial tab panel.
                        TabListPanel initialPanel = getSelectedTabListPanel();
                        // Initializes the selected panel from this pool thread. For an
                        // AnalyzableTabList the query itself then runs on another pool thread
                        // started by refresh.
                        if (Objects.nonNull(initialPanel)) initialPanel.initialize(m_env);
                    }
                    catch (AcsUserCanceledException uce)
                    {
                        // A cancel during connection closes the frame on the event thread without
                        // showing an error.
                        AcsGuiUtils.runOnEDT(new Runnable() { public void run() { close(); } });
                    }
                    catch (Exception e)
                    {
                        // Any other failure is logged, reported if the frame is still visible, and
                        // the frame is closed, since with m_env unset nearly every action returns
                        // early.
                        AcsLogUtil.logSevere(e);
                        if (isVisible()) AcsMsgUtil.msg(PerformanceCenter.this, e);
                        AcsGuiUtils.runOnEDT(new Runnable() { public void run() { close(); } });
                    }
                }
            });

        }
    }
    
    public void dispose()
    {
        // Each tab releases its own resources; AnalyzableTabList.dispose pushes its table cleanup
        // off the event thread.
        m_menuNewWindow.dispose();
        m_planCacheTab.dispose();
        m_dbMonitorTab.dispose();
        m_snapshotTab.dispose();
        m_eventMonitorTab.dispose();
        // Clearing m_env makes actionPerformed ignore any database action that still arrives after
        // disposal.
        m_env = null;
        
        // Close all cached database environments in the background.
        AcsThreadPool.runInGlobalDaemonPool(new Runnable() { public void run()
        {
            // Each cached environment is removed from the map and closed on a daemon pool thread,
            // so dispose does not wait for the connections to close.
            for (Enumeration<String> envs = m_environments.keys(); envs.hasMoreElements(); ) m_environments.remove(envs.nextElement()).close();
        }});
        
        // Display settings are saved before super.dispose, while the frame still has its final
        // size and location.
        m_displaySettings.save(this);
        super.dispose();
    }
    
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class NewWindowActionHandler implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            try
            {
                // The chosen item's action command is the key for AcsSystemConfig.getExisting. The
                // new frame gets no initial database and no initial list, so its constructor falls
                // back to the property or the plan cache tab. This frame is passed as its parent.
                new PerformanceCenter(AcsSystemConfig.getExisting(e.getActionCommand()), null, null, PerformanceCenter.this).setVisible(true);
            }
            catch (AcsSettingsManagerException sme)
            {
                // A system that cannot be found is reported to the user, and no new window opens.
                AcsMsgUtil.msg(PerformanceCenter.this, sme);
            }
        }
    }

    public void actionPerformed(ActionEvent ae)
    {
        Object source = ae.getSource();
        AcsLogUtil.logFine("Action taken: "+source);
        // Exit, Help and About work without a database. Every later branch needs m_env and is
        // skipped silently while it is null, for example during the initial connection.
        if (source == m_menuExit)
        {
            close();
        }
        else if (source == m_menuHelpTopics)
        {
            DBHelp.displayHelpTopic("SqlPerfTableOfContents.html",this);
        }
        else if (source == m_menuAbout)
        {
            DBHelp.displayAbout(Utils.mri(AcsMriKeys_db.SQL_PERFORMANCE_CENTER), this);
        }
        else if (Objects.isNull(m_env))
        {
            // All other menu actions require a selected database so return if it is null.
            return; 
        }
        else if (source == m_menuNewDbMonitor)
        {
            // New DB monitor and Import go through helpers that run under a please-wait dialog;
            // the snapshot and event monitor dialogs open directly.
            newDbMonitor();
        }
        else if (source == m_menuNewPcSnapshot)
        {
            new NewSnapshot(m_env, PerformanceCenter.this).setVisible(true);
        }
        else if (source == m_menuNewPcEventMonitor)
        {
            new NewPCEventMonitor(m_env, this).setVisible(true);
        }
        else if (source == m_menuImport)
        {
            importPerformanceData();
        }
        else if (source == m_menuVerify)
        {
            verifyEntries();
        }
        else
        {
            // The remaining commands act on the selected tab. Columns, Include, Refresh and Save
            // List go through the TabListPanel interface, while the item actions exist only on
            // AnalyzableTabList and do nothing for other panels.
            TabListPanel panel = getSelectedTabListPanel();
            if (Objects.isNull(panel))
            {
                AcsLogUtil.logFine("List is null for requested action: "+source);
                return;
            }
            else if (source == m_menuColumns)
            {
                panel.showCustomizeColumnsDialog();
            }
            else if (source == m_menuInclude)
            {
                panel.showListIncludeDialog(m_env);
            }
            else if (source == m_menuRefresh)
            {
                refreshSelectedList();
            }
            else if (source == m_menuSaveList)
            {
                saveSelectedList();
            }
            else if (panel instanceof AnalyzableTabList)
            {
                AnalyzableTabList list = (AnalyzableTabList)panel;
                // Each action accepts either the menu-bar item or its context-menu twin. Synthetic
                // events from double click and Enter arrive here with m_defaultAction as their
                // source.
                if (source == m_menuAnalyze || source == m_contextMenuAnalyze)
                {
                    list.analyzeSelected();
                }
                else if (source == m_menuShowStatements || source == m_contextMenuShowStatements)
                {
                    list.showStatementsForSelected();
                }
                else if (source == m_menuCompare || source == m_contextMenuCompare)
                {
                    list.compareSelected();
                }
                else if (source == m_menuPDI || source == m_contextMenuPDI)
                {
                    list.pdiSelected();
                }
                else if (source == m_menuComments || source == m_contextMenuComments)
                {
                    list.commentsSelected();
                }
                else if (source == m_menuEnd || source == m_contextMenuEnd)
                {
                    list.endSelected();
                }
                else if (source == m_menuDelete || source == m_contextMenuDelete)
                {
                    list.deleteSelected();
                }
                else if (source == m_menuRename || source == m_contextMenuRename)
                {
                    list.renameSelected();
                }
                else if (source == m_menuProperties || source == m_contextMenuProperties)
                {
                    list.propertiesForSelected();
                }
            }
        }
    }

    /**
     * Gives the DB tools menu the current environment; this is null until the first connection
     * completes and again after dispose.
     */
    public DBEnvironment getToolsEnvironment()
    {
        return m_env;
    }

    /**
     * Returns null when nothing is selected or the selected tab is not a TabListPanel. It locks on
     * the frame, as switchToList, refreshSelectedList and saveSelectedList do.
     */
    private synchronized TabListPanel getSelectedTabListPanel()
    {
        Component panel = m_tabbedPane.getSelectedComponent();
        if (!(panel instanceof TabListPanel)) return null;
        return (TabListPanel) panel;
    }

    /**
     * Switch to a specific list and optionally refresh it.
     * @param which     Which list do we want to see?
     * @param refresh   Should that list be refreshed when shown?
     */
    public synchronized void switchToList(final PerformanceDataList which, final boolean refresh)
    {
        // The selection runs on the event thread. Because the switch happens there, a requested
        // refresh applies to the newly selected tab and not to the one selected when this was
        // called.
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                switch (which)
                {
                    case DBMONITORS:
                        m_tabbedPane.setSelectedIndex(1);
                        break;
                    case PCSNAPSHOTS:
                        m_tabbedPane.setSelectedIndex(2);
                        break;
                    case PCEVENTMONITORS:
                        m_tabbedPane.setSelectedIndex(3);
                        break;
                    // Example: LIVE_PLAN_CACHE has no case of its own and lands here on tab 0, the
                    // plan cache tab.
                    default:
                        m_tabbedPane.setSelectedIndex(0);
                        break;
                }
                if (refresh) refreshSelectedList();
            }
        });
    }

    /**
     * Refresh whatever list is selected if there is one.
     */
    protected synchronized void refreshSelectedList()
    {
        TabListPanel panel = getSelectedTabListPanel();
        // Does nothing when no TabListPanel is selected. AnalyzableTabList.refresh also returns on
        // a null environment, so a refresh before the first connection has no effect.
        if (Objects.nonNull(panel)) panel.refresh(m_env);
    }
    
    /**
     * Save the contents of the selected list to file if there is one.
     */
    private synchronized void saveSelectedList()
    {
        TabListPanel panel = getSelectedTabListPanel();
        // Delegates to the panel; for an AnalyzableTabList this saves the contents of its
        // result-set table.
        if (Objects.nonNull(panel)) panel.saveList();
    }
    
    /**
     * Verify the entries in the control file.
     */
    private synchronized void verifyEntries()
    {
        // Asks for confirmation first; any answer other than YES leaves the control file
        // untouched.
        AcsInquiryMessage inq = 
            new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_VERIFY_CONFIRMATION), new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO });
        AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg(this, inq);
        if (AcsInquiryMessage.InquiryChoice.YES.equals(choice))
        {
            // Verification runs in a please-wait task. Afterwards the list is refreshed on the
            // event thread, but only while the frame is still visible, so the changes made by
            // verification show up.
            AcsPleaseWaitDialog.runTaskAsynchronously(this, new Runnable() {
                public void run()
                {
                    new ControlFileManager(m_env).verifyEntries();
                    AcsGuiUtils.runOnEDT(new Runnable() {
                        public void run() { if (isVisible()) refreshSelectedList(); }});
                }
            });
        }
    }
    
    private void newDbMonitor()
    {
        AcsPleaseWaitDialog.runTaskAsynchronously(this, new Runnable() {
            public void run() 
            {
                // The wizard is created inside the please-wait task, so the work done while
                // creating it happens while the wait dialog is up.
                new NewMonitorWizard(m_env, PerformanceCenter.this).show();
            }
        });
    }
    
    private void importPerformanceData()
    {
        AcsPleaseWaitDialog.runTaskAsynchronously(this, new Runnable() {
            public void run() 
            {
                // Same pattern as newDbMonitor: the import dialog is created and shown from inside
                // a please-wait task.
                new Import(m_env, PerformanceCenter.this).show();
            }
        });
    }
    
    /**
     * Class to manage selecting a new database locality
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class DatabaseComboListener implements AcsActionAdapter.AcsActionListener
    {
        /** The selected database to connect to */
        String m_selectedDatabase = null;
        
        /** The components to manage when the selected database changes. */
        Component[] m_componentsToManage = new Component[]
                {
                        m_menuNew, 
                        m_menuImport,
                        m_menuVerify, 
                        m_menuInclude, 
                        m_menuColumns, 
                        m_menuRefresh, 
                        m_menuDbTools
                };
        
        /**
         * Second half of a database switch, running after acsPreActionPerformed has disabled the
         * controls and stored the chosen name.
         */
        public void acsActionPerformed(ActionEvent actionevent)
        {
            try
            {
                // Returns early when the frame is not on screen. The finally block still runs but
                // does nothing, because it tests the same condition, so m_selectedDatabase is
                // kept.
                if (!PerformanceCenter.this.isShowing())
                {
                    return; 
                }
                
                // Only switch connections if the selection is not already that of the current environment.
                if (Objects.nonNull(m_selectedDatabase) && !m_selectedDatabase.equalsIgnoreCase(m_env.getDatabaseName())) 
                {
                    // Reached only when a name was chosen and it differs, ignoring case, from the
                    // current environment's name. Example: current 'DBA' and choice 'dba' match,
                    // so no switch happens, but the finally block still refreshes the list that
                    // was reset.
                    AcsLogUtil.logFine("Switch connection to "+m_selectedDatabase);
                    // If we have already connected to this locality, use the existing connection.
                    DBEnvironment env = m_environments.get(m_selectedDatabase);
                    if (Objects.isNull(env))
                    {
                        // Database-dependent menus are disabled only when a new connection has to
                        // be opened; a cached environment is swapped in immediately.
                        AcsGuiUtils.enableComponents(false, m_componentsToManage);
                        env = DBEnvironment.newInstance(m_system, m_selectedDatabase, m_comboDatabase);
                        m_environments.put(m_selectedDatabase, env);
                    }
                    // m_env changes here. The panels are then reset on the event thread, so each
                    // reloads from the new environment on its next initialize or refresh.
                    m_env = env;
                    AcsGuiUtils.runOnEDT(new Runnable() {
                        
                        public void run()
                        {
                            AcsGuiUtils.enableComponents(true, m_componentsToManage);
                            
                            // Switch all panels to unintialized and clear them.
                            for (int i = 0; i < m_tabbedPane.getTabCount(); i++)
                            {
                                // Every tab's content is reset, not only the selected one, so each
                                // tab reloads from the new database the next time it is
                                // initialized or refreshed.
                                Component comp = m_tabbedPane.getComponent(i);
                                if (comp instanceof TabListPanel)
                                {
                                    ((TabListPanel)comp).reset();
                                }
                            }
                        
                        }});
                }
            }
            catch (AcsException e)
            {
                // A connection failure is only logged, and the menus are re-enabled; m_env keeps
                // the previous environment.
                AcsLogUtil.logSevere(e);
                AcsGuiUtils.runOnEDT(new Runnable() { public void run() 
                {
                    AcsGuiUtils.enableComponents(true, m_componentsToManage);
                }});
            }
            finally
            {
                // Whether the switch happened, was skipped or failed, a visible frame refreshes
                // the selected list and re-enables the controls disabled in acsPreActionPerformed,
                // then forgets the chosen name.
                if (PerformanceCenter.this.isShowing())
                {
                    AcsGuiUtils.runOnEDT(new Runnable() { public void run() 
                    {
                        PerformanceCenter.this.refreshSelectedList();
                        enableControls(true);
                    }});
                    m_selectedDatabase = null;
                }
            }
        }
        
        /**
         * First half of the switch. It handles combo events only, disables the controls, resets
         * the visible list and records the chosen name for acsActionPerformed.
         */
        public void acsPreActionPerformed(ActionEvent actionevent)
        {
            // We are only concerned with the database combo changing.
            if (!actionevent.getSource().equals(m_comboDatabase)) return;
            
            // Disable controls for the duration of the connection switching.
            enableControls(false);
            
            // Reset the currently selected list.
            TabListPanel ds = getSelectedTabListPanel();
            if (Objects.nonNull(ds)) ds.reset();
            
            // Retain the selected database for any post switching clean-up.
            m_selectedDatabase = (String)m_comboDatabase.getSelectedItem();
        }
        
        /**
         * Enable or disable the menus and key controls.
         * @param enable
         */
        private synchronized void enableControls(boolean enable)
        {
            // Disable menus and primary controls for the duration of the connection switching.
            AcsGuiUtils.enableComponents(enable, new Component[] {m_menuView});
            AcsGuiUtils.enableComponents(enable, new Component[] {m_menuActions});
            AcsGuiUtils.enableComponents(enable, 
                    new Component[] {m_comboDatabase, m_tabbedPane});
            
            // Disable the currently selected list controls.
            TabListPanel ds = getSelectedTabListPanel();
            if (Objects.nonNull(ds))
            {
                if (ds instanceof PerformanceCenter.AnalyzableTabList)
                {
                    // For an analyzable list, only the table and its header are toggled; the plan
                    // cache tab switches its own components through its enableComponents method.
                    AcsGuiUtils.enableComponents(enable,
                            new Component[] {((PerformanceCenter.AnalyzableTabList)ds).m_rsTable.getTable(), 
                            ((PerformanceCenter.AnalyzableTabList)ds).m_rsTable.getTable().getTableHeader()});
                }
                else if (ds instanceof PCPlanCacheTab)
                {
                    ((PCPlanCacheTab)ds).enableComponents(enable);
                }
            }
        }
    }
    
    /**
     * Refers to common functionality for all panels in the tab.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    interface TabListPanel
    {
        /**
         * Initialize this panel to show data from the given environment.
         * This is called each time that the tab is selected.
         * @param env
         */
        public void initialize(DBEnvironment env);
        
        /**
         * Reset this panel to an un-initialized state.  This is called when the user selects
         * a new database from the combo box.
         */
        public void reset();
        
        /**
         * Refresh the list.
         * @param env
         */
        public void refresh(DBEnvironment env);
        
        /**
         * Launch the dialog to set the list filters.
         * Not all lists will support a filter.
         * @param env
         */
        public void showListIncludeDialog(DBEnvironment env);
        
        /**
         * Show the Select Columns dialog to set columns to display.
         */
        public void showCustomizeColumnsDialog();
        
        /**
         * Save off the list to a file if possible.
         */
        public void saveList();
        
        /**
         * Do any closing clean up required for this panel.
         */
        public void dispose();
    }

    /**
     * A list in the Performance Center that displays Performance Data and can launch analysis
     * and other actions on the Performance Data.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class AnalyzableTabList extends AcsJPanel
    implements TabListPanel
    {
    	// Result table headings
    	private final String HEADING_NAME      = Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_NAME,false);
        /**
         * The headings double as SQL column aliases. getQueryTemplate names the columns of X with
         * them, and refresh selects and sorts by the same strings, so all three uses must stay
         * identical.
         */
        private final String HEADING_STATUS    = Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_STATUS,false);
        private final String HEADING_SCHEMA    = Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_SCHEMA,false);
        private final String HEADING_TABLE     = Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_TABLE,false);
        private final String HEADING_CREATOR   = Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_CREATED_BY,false);
        private final String HEADING_DATE      = Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_DATE_CREATED,false);
        
        // Quoted DB monitor status values to be substituted into the SQL statement in order to generate localized data.
        private final String STATUS_STARTED = "'"+Utils.mri(AcsMriKeys_db.STATUS_STARTED)+"'";
        /**
         * canAllSelectedBeEnded and getSelected compare model column 4 against the unquoted
         * started label, which is the text this quoted literal produces in the query.
         */
        private final String STATUS_ENDED = "'"+Utils.mri(AcsMriKeys_db.STATUS_ENDED)+"'";
        private final String STATUS_IMPORTED = "'"+Utils.mri(AcsMriKeys_db.STATUS_IMPORTED)+"'";
        
        // The Date column number. The order in the result set is Name, Schema, Table, Creator, Status (lists with
        // a status only), Date. Since the column order depends on whether or not the list items have a status,
        // the date column number is calculated in the constructor.
        final int RS_DATE_COLUMN;
        
        /**
         * Created in initGUI and holds the result set from the last refresh. Its model columns
         * follow the outer SELECT order: 0 is the name, 1 the schema, 2 the table and, for lists
         * with a status, 4 the status.
         */
        protected AcsResultSetTable m_rsTable;

        private final PerformanceDataList m_list;

        /**
         * Created lazily by the first initialize and kept across resets; refresh appends its WHERE
         * expression to both halves of the UNION.
         */
        private transient PerformanceDataListInclude m_listInclude = null;

        /**
         * The columns the list is sorted by.
         */
        private transient SortColumn[] m_sortColumns = new SortColumn[]
            { new SortColumn() };

        /**
         * Filled by getQueryTemplate on first use, with the %CONTROL_SCHEMA% placeholder still in
         * it.
         */
        private String m_queryTemplate;

        /**
         * True once the list has been loaded, and cleared by reset. The mouse handlers ignore
         * double clicks and header clicks while it is false.
         */
        private boolean m_bInitialized = false;
        
        public AnalyzableTabList(PerformanceDataList list)
        {
            m_list = list;
            // Example: DB monitors and event monitors have the extra status column, so the date is
            // the sixth selected column; snapshots have none, so the date is fifth. The value is
            // 1-based, matching SQL ORDER BY ordinals and the header sort indices.
            RS_DATE_COLUMN = (doListItemsHaveStatus() ? 6 : 5);
            initGUI();
        }
        
        /**
         * @return whether or not list items have a status.
         */
        public boolean doListItemsHaveStatus()
        {
            // DBMONITORS and PCEVENTMONITORS have a status column, while PCSNAPSHOTS does not.
            // This decides the shape of the query, RS_DATE_COLUMN and whether End is shown.
            return m_list.equals(PerformanceDataList.DBMONITORS)
                    || m_list.equals(PerformanceDataList.PCEVENTMONITORS);
        }
        
        /**
         * Clean up connections and any objects used by this list.
         */
        public void dispose()
        {   
            // Table cleanup is pushed off the event thread, so dispose returns without waiting for
            // it.
            AcsGuiUtils.runOffEDT(new Runnable() { public void run() { m_rsTable.cleanup(); } });
        }
        
        private void initGUI()
        {
        	GridBagLayout layout = new GridBagLayout();
            // Row 0 is an empty strip of height 1; the table sits in row 1, which takes all extra
            // height and width.
            layout.rowWeights = new double [] { 0, 1.0 };
            layout.rowHeights = new int [] { 1, 50 };
            layout.columnWeights = new double[] { 1.0 };
            layout.columnWidths = new int[] { 25 };
            setLayout(layout);
            
        	m_rsTable = new AcsResultSetTable();
        	// Selection changes re-run toggleActions only after the user finishes adjusting, so
        	// dragging across rows does not recompute the menus at every step.
        	m_rsTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent e)
                {
                    if (!e.getValueIsAdjusting())
                    {
                        toggleActions(getSelectedRows().length > 0, AnalyzableTabList.this);
                    }
                }
            });
        	m_rsTable.getTable().addMouseListener(new MouseAdapter()
        	{
                // Popup triggers are checked on both press and release, because Swing reports the
                // trigger on press on some platforms and on release on others.
                public void mousePressed(MouseEvent e)
                {
                    showPopupIfTriggered(e);
                }
                public void mouseReleased(MouseEvent e)
                {
                    showPopupIfTriggered(e);
                }
                public void mouseClicked(MouseEvent e)
                {
                    try
                    {
                        if (!m_bInitialized) return;
                        // Only the left button counts. Example: a double click has count 2 and
                        // passes, a single or triple click (count 1 or 3) is odd and returns, and
                        // a quadruple click passes again.
                        if (e.getButton() != MouseEvent.BUTTON1 || e.getClickCount() % 2 != 0) return;
                        
                        // The default action fires only while enabled, so a double click does
                        // nothing when toggleActions has disabled Analyze.
                        if (Objects.isNull(m_defaultAction) || !m_defaultAction.isEnabled()) return;
                        
                        // Selects the clicked row if needed, then sends a synthetic event whose
                        // source is m_defaultAction through the same actionPerformed as a menu
                        // click.
                        if (Utils.ensureRowSelectionForMouseEvent(m_rsTable.getTable(), e))
                        {
                            PerformanceCenter.this.actionPerformed(new ActionEvent(m_defaultAction, ActionEvent.ACTION_FIRST, m_defaultAction.getActionCommand()));
                            return;
                        }
                    }
                    finally
                    {
                        // we consume to avoid other mouse listeners
                        e.consume();
                    }
                }
                private void showPopupIfTriggered(MouseEvent e)
                {
                    try
                    {
                        if (!e.isPopupTrigger()) return;
                        
                        // Ensure row is selected (context menu should apply to the row that is
                        // being right-clicked)
                        if (Utils.ensureRowSelectionForMouseEvent(m_rsTable.getTable(), e))
                        {
                            // Element 1 of a fresh stack trace is the method that called
                            // showPopupIfTriggered, that is mousePressed or mouseReleased, and the
                            // log line records it.
                            StackTraceElement caller = new Exception().getStackTrace()[1];
                            String logMe = "In "+caller.getClassName()+"."+caller.getMethodName()+" - Showing context menu";
                            AcsLogUtil.logFine(logMe);
                            m_contextMenu.show(e.getComponent(), e.getX(), e.getY());
                            return;
                        }
                    }
                    finally
                    {
                        // The event is marked consumed on every path, including when it is not a
                        // popup trigger.
                        e.consume();
                    }
                }
        	});
        	KeyAdapter keyListener = new KeyAdapter()
            {
                public void keyPressed(KeyEvent kev)
                {
                    switch(kev.getKeyCode())
                    {
                        case KeyEvent.VK_ENTER:
                        {
                            // Enter fires the same default action as a double click, subject to
                            // the same enabled check.
                            if (Objects.nonNull(m_defaultAction) && m_defaultAction.isEnabled())
                            {
                                PerformanceCenter.this.actionPerformed(new ActionEvent(m_defaultAction, ActionEvent.ACTION_FIRST, m_defaultAction.getActionCommand()));
                            }
                            break;
                        }
                        case KeyEvent.VK_CONTEXT_MENU:
                        {
                            // The context-menu key opens the popup only when rows are selected, at
                            // a point Utils derives from the table rather than from a mouse
                            // position.
                            if (m_rsTable.getTable().getSelectedRows().length > 0)
                            {
                                Point p = Utils.getContextMenuLocationForTable(m_rsTable.getTable());
                                m_contextMenu.show(m_rsTable.getTable(), p.x, p.y);
                            }
                            break;
                        }
                    }
                }
            };
        	// The key listener is attached to both the table and its AcsResultSetTable wrapper, so
        	// the keys work whichever of the two has focus.
        	m_rsTable.getTable().addKeyListener(keyListener);
        	m_rsTable.addKeyListener(keyListener);
        	// Header clicks drive sorting by re-querying. Right clicks and popup triggers are
        	// ignored, so they never change the order.
        	m_rsTable.getTable().getTableHeader().addMouseListener(new MouseAdapter()
        	{
                public void mouseClicked(MouseEvent e)
                {
                    // Only handle click if not a right click or press-down
                    if (e.getSource() instanceof JTableHeader
                            && !e.isPopupTrigger()
                            && (e.getButton() != MouseEvent.BUTTON3))                   
                    {
                        if (!m_bInitialized)
                        {
                            e.consume(); // If there is no result set then hitting the sort headers can cause problems.
                            return;
                        }
                        
                        JTable table = m_rsTable.getTable();
                        int tableColumn = table.columnAtPoint(e.getPoint());
                        if (tableColumn >= 0)
                        {
                            // The view column is converted to its model position and made 1-based,
                            // so the index matches the SQL select-list ordinal even after the user
                            // has dragged columns around.
                            int modelColumn = 1+table.convertColumnIndexToModel(tableColumn); 
                            // Example with RS_DATE_COLUMN 6: a first click on the date header
                            // sorts descending, because that is the date column's default, and a
                            // second click flips it to ascending. A first click on the schema
                            // header (index 2) sorts ascending. Clicking a different header always
                            // starts again from that column's default.
                            m_sortColumns = new SortColumn[]
                                 { new SortColumn( modelColumn, 
                                         (m_sortColumns.length == 1 && m_sortColumns[0].getIndex() == modelColumn) ? !m_sortColumns[0].isAscending() : modelColumn != RS_DATE_COLUMN) };
                            // Sorting is done by re-running the query with the new ORDER BY, not
                            // by sorting the rows already loaded.
                            refresh(m_env);
                        }
                    }
                }
        	});
        	
        	// Example: for the DB monitor list the id is the frame's canonical class name followed
        	// by '.2~DBMONITORS', so each list gets a distinct id.
        	m_rsTable.setStickyColumnsId(PerformanceCenter.class.getCanonicalName()+"."+2+"~"+m_list);
        	m_rsTable.setBorder(BorderFactory.createLoweredBevelBorder());
        	add(m_rsTable, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
            pack();
        }
        
        public void showCustomizeColumnsDialog()
        {
        	m_rsTable.showCustomizeColumnsDialog();
        }
        
        public int[] getSelectedRows()
        {
            // Returns view indices; callers convert them with convertRowIndexToModel before
            // reading model values.
            return m_rsTable.getTable().getSelectedRows();
        }
        
        /**
         * @return true if all items in the current selection can be ended (monitors only).
         */
        public boolean canAllSelectedBeEnded()
        {
            // Starts false, so lists without a status never allow End. For status lists it starts
            // true and the loop stops at the first row that is not started. Example: rows showing
            // started, then ended: the second row clears the flag and the loop exits. An empty
            // selection leaves it true.
            boolean canAllBeEnded = false;
            if (doListItemsHaveStatus())
            {
                int[] rows = getSelectedRows();
                canAllBeEnded = true;
                for (int i = 0; canAllBeEnded && i < rows.length; i++)
                {
                    try
                    {
                        int row = m_rsTable.getTable().convertRowIndexToModel(rows[i]);
                        // For these lists model column 4 is the status; it is compared with the
                        // same unquoted started label that the query's CASE produced.
                        canAllBeEnded &= ((String)m_rsTable.getModelValueAt(row, 4)).equals(Utils.mri(AcsMriKeys_db.STATUS_STARTED));
                    }
                    catch(Exception e)
                    {
                        AcsLogUtil.logSevere(e);
                    }
                }
            }
            return canAllBeEnded;
        }
        
        private PerformanceData getSelected(int rowID)
        {
        	try
        	{
                // The view row is converted to a model row because the table's sort order can
                // differ from the result-set order.
                int row = m_rsTable.getTable().convertRowIndexToModel(rowID);
                
                String performanceDataName = (String)m_rsTable.getModelValueAt(row, 0);
                String schema = (String)m_rsTable.getModelValueAt(row, 1);
                String fileName = (String)m_rsTable.getModelValueAt(row, 2);
                AcsLogUtil.logFine("Selected: "+rowID+" Name: "+performanceDataName+" Schema: "+schema+" Table: "+fileName);
                
                // The list's object type decides which PerformanceData subtype is built from the
                // name, schema and table.
                PerformanceData perfData = PerformanceData.create(m_list.getObjectType(), performanceDataName, schema, fileName);
                
                // For monitors, the running state comes from the localized status text in model
                // column 4, so it reflects the list as last loaded, not the live state.
                if (perfData instanceof Monitor)
                {
                    ((Monitor)perfData).setStarted(((String)m_rsTable.getModelValueAt(row, 4)).equals(Utils.mri(AcsMriKeys_db.STATUS_STARTED)) );
                }
                return perfData;
        	}
        	catch (Exception e)
        	{
        		// Any failure is logged and reported as null, which getAllSelected leaves out.
        		AcsLogUtil.logSevere(e);
        		return null;
        	}
        }
        
        private ArrayList<PerformanceData> getAllSelected()
        {
            // Builds a PerformanceData for each selected row in view order. Rows that fail are
            // logged and skipped, so the result can be shorter than the selection, or empty.
            ArrayList<PerformanceData> list = new ArrayList<PerformanceData>();
            for (int row : getSelectedRows())
            {
                PerformanceData pd = getSelected(row);
                if (Objects.nonNull(pd))
                {
                    list.add(pd);
                }
                else
                {
                    AcsLogUtil.logSevere("Performance data at row "+row+" in "+m_list+" is null");
                }
            }
            return list;
        }
        
        /**
         * Initialize and populate the list for use.
         * @param env
         */
        public void initialize(DBEnvironment env)
        {
            // Loads the list only the first time after construction or a reset. Later tab switches
            // find m_bInitialized true and keep the rows already shown.
            if (!m_bInitialized)
            {
                // The include filter is built once, with the environment of the first initialize,
                // and survives resets and database switches.
                if (Objects.isNull(m_listInclude))
                    m_listInclude = new PerformanceDataListInclude(env, m_list);
                refresh(env);
                // Set here as well as at the end of a successful refresh. Because refresh runs on
                // a pool thread, this flag is already true while the query is still running.
                m_bInitialized = true;
            }
        }
        
        public synchronized void reset()
        {
            // The table is closed only if something was loaded. The busy icon is shown either way,
            // so a reset tab shows it until the next refresh fills it.
            if (m_bInitialized)
            {
                m_rsTable.close();
            }
            m_rsTable.resetToBusyIcon();
            m_bInitialized = false;            
        }
        
        public synchronized void refresh(final DBEnvironment env)
        {
            // A null environment, as before the first connection, turns refresh into a no-op.
            if (Objects.isNull(env)) return;
            
            // The query runs on a daemon pool thread and refresh returns at once. The synchronized
            // keyword covers only the scheduling, so two refreshes can run at the same time.
            AcsThreadPool.runInGlobalDaemonPool(new Runnable() { public void run()
            {
                try
                {
                    // Access is checked first. A refusal or cancel throws into the catch below,
                    // which reports it and shows the error in the table in place of a list.
                    m_list.verifyAllowedByAppAdmin(PerformanceCenter.this,env.getAS400());
                    AcsLogUtil.logFine("Refreshing list: "+m_list);
                    // Clears the current rows and sets m_bInitialized false before the new query
                    // is built.
                    reset();
                    
                    StringBuilder sb = new StringBuilder();
                    // Example for a non-sysbase environment listing DB monitors with no include
                    // filter: WITH X AS (template on QUSRSYS UNION template on the control schema)
                    // SELECT name, schema, table, creator, status, date FROM X ORDER BY ... FOR
                    // READ ONLY. A sysbase environment uses only the control-schema half.
                    sb.append("WITH X AS (");

                    // The QUSRSYS control file is only included when the environment is not sysbase.
                    if (!env.isSysbase()) 
                    {
                        sb.append(getQueryTemplate("QUSRSYS"));
                        if (Objects.nonNull(m_listInclude))
                        {
                            String listClause = m_listInclude.getWhereClauseExpression();
                            // The include expression is ANDed onto the template's WHERE clause, so
                            // it has to be a boolean SQL expression over the control table
                            // columns; a null or empty expression adds nothing.
                            if (AcsStringUtil.isValidNonEmptyString(listClause)) { sb.append(" AND "+listClause); }
                        }
                        // UNION, not UNION ALL, so a row that is identical in both control tables
                        // appears only once.
                        sb.append(" UNION ");
                    }
                    
                    sb.append(getQueryTemplate(env.getControlFileSchema()));
                    if (Objects.nonNull(m_listInclude))
                    {
                        String listClause = m_listInclude.getWhereClauseExpression();
                        // The same include expression goes onto the control-schema half, so both
                        // halves of the UNION are filtered alike.
                        if (AcsStringUtil.isValidNonEmptyString(listClause)) { sb.append(" AND "+listClause); }
                    }
                    sb.append(")");
                    
                    // The outer SELECT fixes the column order Name, Schema, Table, Creator, Status
                    // (lists with a status only), Date. Model indices, RS_DATE_COLUMN and the
                    // ORDER BY ordinals all assume this order. The template puts Status second,
                    // but that order is not visible outside X.
                    sb.append(" SELECT ");
                    sb.append(HEADING_NAME).append(",").append(" ");
                    sb.append(HEADING_SCHEMA).append(",").append(" ");
                    sb.append(HEADING_TABLE).append(",").append(" ");
                    sb.append(HEADING_CREATOR).append(",").append(" ");
                    if (doListItemsHaveStatus())
                    {
                        sb.append(HEADING_STATUS).append(",").append(" ");
                    }
                    sb.append(HEADING_DATE).append(" ");
                    sb.append("FROM X").append(" ");
                    
                    // Example: a single sort column with index 3, descending, gives 'ORDER BY 3
                    // DESC, UPPER(name heading) DESC'. Index 1 gives only the upper-cased name
                    // with its direction. The date index sorts by the Date Started and Time
                    // Started columns of X instead of the formatted date alias.
                    if (Objects.nonNull(m_sortColumns) && m_sortColumns.length > 0)
                    {
                        sb.append("ORDER BY").append(" ");
                        boolean first = true;
                        for (SortColumn col : m_sortColumns)
                        {
                            String order = " " + (col.isAscending() ? "ASC" : "DESC");
                            if (!first) sb.append(",").append(" ");
                            // The name is sorted without regard to case through UPPER. Every other
                            // column gets the upper-cased name as a tie-breaker in the same
                            // direction.
                            if (col.getIndex() == 1) sb.append("UPPER").append("(").append(HEADING_NAME).append(")").append(order);
                            else
                            {
                                if (col.getIndex() == RS_DATE_COLUMN)
                                {
                                    // Date Started and Time Started are carried through X for this
                                    // clause; the outer SELECT does not show them.
                                    sb.append("\"Date Started\"").append(order).append(",").append(" ")
                                        .append("\"Time Started\"").append(order);
                                }
                                else
                                {
                                    sb.append(col.getIndex()).append(order);
                                }
                                sb.append(",").append(" ")
                                    .append("UPPER").append("(").append(HEADING_NAME).append(")").append(order);
                                
                            }
                            sb.append(" ");
                            first = false;
                        }
                    }
                    // The statement always ends with FOR READ ONLY, whether or not an ORDER BY was
                    // added.
                    sb.append("FOR READ ONLY");
                    
                    AcsLogUtil.logFine(m_list+" Query -> "+sb.toString());
                    
                    // A scroll-sensitive, read-only statement on the environment's connection. The
                    // result set is handed to the table, which reset later closes.
                    Statement statement = env.getConnection().createStatement(
                            ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
                    // Set the result set for the panel
                    m_rsTable.setResultSet(statement.executeQuery(sb.toString()));

                    // Apply the last used sort order to the completed table
                    Utils.applySortColumnsToResultSetTable(m_rsTable, m_sortColumns);
                    m_bInitialized = true;
                }
                catch (Exception e)
                {
                    AcsLogUtil.logSevere(e);
                    AcsMsgUtil.msg(m_rsTable, e);
                    // For an AcsException the table shows the first unwrapped element; for any
                    // other exception it shows getMessage, which can be null.
                    m_rsTable.goAwayAnErrorHappened((e instanceof AcsException) ? ((AcsException)e).unwrap()[0].toString() : e.getMessage());
                }
            }});
        }
        
        public synchronized void showListIncludeDialog(DBEnvironment env)
        {
            // The dialog runs under an AcsUserTaskManager for this panel, and the list is
            // re-queried only when showDialog returns true. Before the first initialize there is
            // no filter, so nothing happens.
            if (Objects.nonNull(m_listInclude) && m_listInclude.showDialog(new AcsUserTaskManager((Component) this)))
            {
                refresh(env);
            }
        }
        
        private String getQueryTemplate(String schema)
        {
            // Built once, using the environment current at that moment for the separator and date
            // format; later calls substitute only the schema placeholder.
            if (Objects.isNull(m_queryTemplate))
            {
                StringBuilder sb = new StringBuilder();
                // Select the name from the database.
                sb.append("SELECT TRIM(").append("\"Name\"").append(") AS ").append(HEADING_NAME).append(",").append(" ");
                if (doListItemsHaveStatus())
                {
                    // DB Monitor status is returned as an integer from the database that must be decoded.
                    sb.append("CASE ").append("\"Status\"").append(" ");
                    // Status codes 1, 4 and 6 become the localized started, ended and imported
                    // labels. Any other code becomes an empty string, which never equals the
                    // started label, so such rows count as not started.
                    sb.append("WHEN ").append(1).append(" THEN ").append(STATUS_STARTED).append(" ");
                    sb.append("WHEN ").append(4).append(" THEN ").append(STATUS_ENDED).append(" ");
                    sb.append("WHEN ").append(6).append(" THEN ").append(STATUS_IMPORTED).append(" ");
                    sb.append("ELSE '' END AS ").append(HEADING_STATUS).append(",").append(" ");
                }
                sb.append("TRIM(").append("\"Save Library\"").append(") AS ").append(HEADING_SCHEMA).append(",").append(" ");
                sb.append("TRIM(").append("\"Saved Data Files\"").append(") AS ").append(HEADING_TABLE).append(",").append(" ");
                sb.append("TRIM(").append("\"Created by\"").append(") AS ").append(HEADING_CREATOR).append(",").append(" ");
                // Date started (08), Time started (06)
                sb.append("CASE LENGTH(TRIM(").append("\"Date Started\"").append(")) WHEN 8 THEN ");
                // Example: a date of 8 characters and a time of 6 are concatenated and parsed as
                // YYYYMMDDHH24MISS. A date of 8 with a 5-character time is parsed with the time
                // 120000, that is noon. A date of any other length yields an empty string.
                sb.append("CASE LENGTH(TRIM(").append("\"Time Started\"").append(")) WHEN 6 THEN ");
                
                // Generate a sortable varchar date using the DB2 format for date and time
                sb.append("VARCHAR_FORMAT(TIMESTAMP_FORMAT(CONCAT(TRIM(").append("\"Date Started\"").append("), TRIM(").append("\"Time Started\"");
                // The output format comes from the environment's getDb2VarcharDateTimeFormat and
                // is placed inside single quotes in the SQL text.
                sb.append(")), 'YYYYMMDDHH24MISS'), '").append(m_env.getDb2VarcharDateTimeFormat()).append("') ");
                // Date started (08), Time started ( <> 06)
                // Generate a sortable varchar using the DB2 format for dates (with the time set to noon)
                sb.append("ELSE VARCHAR_FORMAT(TIMESTAMP_FORMAT(CONCAT(TRIM(").append("\"Date Started\"").append("), '120000'), ");
                sb.append("'YYYYMMDDHH24MISS'), ").append("'").append(m_env.getDb2VarcharDateTimeFormat()).append("'").append(")").append(" ");
                sb.append("END ELSE '' END AS ").append(HEADING_DATE).append(",").append(" ");
                // The raw date and time columns are kept in X so that refresh can sort by them.
                sb.append("\"Date Started\"").append(",").append(" ").append("\"Time Started\"").append(" ");
                // %CONTROL_SCHEMA% is a placeholder that the return statement replaces; the
                // separator between schema and table comes from the environment.
                sb.append(" FROM ").append("%CONTROL_SCHEMA%").append(m_env.getSeparator()).append("QAUGDBPMD2").append(" ");
                // Rows whose name matches the LIKE pattern Q_TMPMON_% or whose trimmed name equals
                // QDBPM are left out of every list.
                sb.append("WHERE ").append("\"Name\"").append(" NOT LIKE '").append("Q_TMPMON_").append("%' AND ");
                sb.append("TRIM(").append("\"Name\"").append(")").append(" ").append("<>").append(" ").append("'").append("QDBPM").append("'").append(" ");
                // Filter to include all DB Monitors ("<>") or all Snapshots and Event Monitors ("=").
                String listOp = m_list.equals(PerformanceDataList.DBMONITORS) ? "<>" : "=";
                // Filter to include Event Monitors ("=") or to exclude them ("<>").
                String memoryOp = m_list.equals(PerformanceDataList.PCEVENTMONITORS) ? "=" : "<>";
                // The two filters split the control table into three lists. DB monitors take Free
                // Storage Method <> 'PLAN' and Memory Handle <> 'EVENT'; snapshots take = 'PLAN'
                // and <> 'EVENT'; event monitors take = 'PLAN' and = 'EVENT'.
                sb.append("AND ").append("\"Free Storage Method\"").append(" ").append(listOp).append(" ").append("'").append("PLAN").append("'").append(" ");
                sb.append("AND ").append("\"Memory Handle\"").append(" ").append(memoryOp).append(" ").append("'").append("EVENT").append("'");    
                
                m_queryTemplate = sb.toString();
            }
            // Example: getQueryTemplate("QUSRSYS") returns the template reading from QUSRSYS, then
            // the separator, then QAUGDBPMD2. String.replace substitutes every occurrence, and
            // there is one.
            return m_queryTemplate.replace("%CONTROL_SCHEMA%", schema);
        }
        
        /**
         * Save off the list to a file if possible.
         */
        public void saveList()
        {
        	m_rsTable.saveToFile();
        }
        
        /**
         * Launch Analysis on selected items.
         */
        public void analyzeSelected()
        {
            // Opens one analysis window for each selected item, each parented to this list.
            ArrayList<PerformanceData> selected = getAllSelected();
            for (PerformanceData pd : selected)
            {
                new AnalysisOverview(m_env, pd, AnalyzableTabList.this).setVisible(true);
            }
        }
        
        /**
         * Launch Show Statements on selected items
         */
        public void showStatementsForSelected()
        {
            ArrayList<PerformanceData> selected = getAllSelected();
            for (PerformanceData pd : selected)
            {
                new ShowStmts(AnalyzableTabList.this, m_env, pd, null).setVisible(true);
            }
        }
        
        /**
         * Launch Compare on selected items.
         */
        public void compareSelected()
        {
            ArrayList<PerformanceData> selected = getAllSelected();
            // Unlike Analyze, all selected items go into a single compare window; toggleActions
            // enables Compare only for two or more rows.
            new CompareOverview(m_env, AnalyzableTabList.this, selected.toArray(new PerformanceData[selected.size()])).setVisible(true);
        }

        /**
         * Launch the L1c PDI for selected items.
         */
        public void pdiSelected()
        {   
            // The selection is captured before the please-wait task starts, so later selection
            // changes do not affect which items get PDI launched.
            final ArrayList<PerformanceData> selected = getAllSelected();
            AcsPleaseWaitDialog.runTaskAsynchronously(PerformanceCenter.this, new Runnable()
            {
                public void run()
                {
                    for (PerformanceData pd : selected)
                    {
                        pd.launchPdi(m_env, PerformanceCenter.this);
                    }
                }
            });
        }
        
        /**
         * Launch Comments for selected items.
         */
        public void commentsSelected()
        {
            final ArrayList<PerformanceData> selected = getAllSelected();
            AcsPleaseWaitDialog.runTaskAsynchronously(PerformanceCenter.this, new Runnable()
            {
                public void run()
                {
                    for (PerformanceData data : selected)
                    {
                        try
                        {
                            // For each item the data is checked, its table is resolved from the
                            // file name and system schema as system identifiers, and its data is
                            // retrieved on the worker thread; only the comment editor opens on the
                            // event thread.
                            data.verifyDataExistsAndUserHasAuthority(m_env);
                            Table table = DbObjectFactory.createTable(
                                    NameFactory.createSystemIdentifier(data.getFileName(), NameOrigin.QUSRSYS_QAUGDBPMD2.TABLE), 
                                    NameFactory.createSystemIdentifier(data.getSystemSchema(), NameOrigin.QUSRSYS_QAUGDBPMD2.SCHEMA));
                            table.retrieveData(m_env);
                            final Table t = table;
                            AcsGuiUtils.runOnEDT(new Runnable() 
                            { public void run()
                            {
                                new EditComments(t, data.getName(), data.getIconPath(), m_env).show();
                            }});
                        }
                        catch (SQLException | NameException | AcsException e)
                        {
                            // A failure for one item shows an error with its text, and the loop
                            // moves on to the next item.
                            AcsMsgUtil.msg(PerformanceCenter.this, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, e.getMessage()) });
                        }
                    }
                }
            });
        }
        
        /**
         * Launch Properties for selected items.
         */
        public void propertiesForSelected()
        {
            final ArrayList<PerformanceData> selected = getAllSelected();
            AcsPleaseWaitDialog.runTaskAsynchronously(PerformanceCenter.this, new Runnable()
            {
                public void run()
                {
                    for (PerformanceData pd : selected)
                    {
                        // The properties dialogs are created one after another inside a single
                        // please-wait task.
                        new Properties(m_env, pd, PerformanceCenter.this).show();
                    }
                }
            });
        }
        
        /**
         * Ends the Selected Items (monitors only)
         */
        public void endSelected()
        {
            // End applies only to lists with a status; the loop below casts each item to Monitor.
            if (!doListItemsHaveStatus()) return;
            
            final ArrayList<PerformanceData> selected = getAllSelected();
            // No prompt when nothing is selected or every selected row failed in getSelected.
            if (selected.isEmpty()) return;
            AcsInquiryMessage inq = new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_CONFIRM_END_MONITORS), new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO });
            AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg(this, inq);
            if (AcsInquiryMessage.InquiryChoice.YES.equals(choice))
            {
                AcsPleaseWaitDialog.runTaskAsynchronously(PerformanceCenter.this, new Runnable()
                {
                    public void run()
                    {
                        ControlFileManager cfm = new ControlFileManager(m_env);
                        // Collects one line per failure: the bare name when endMonitor returns
                        // false, or the name with the reason when a check or end call throws. They
                        // are reported together after the loop.
                        ArrayList<String> failToEndList = new ArrayList<String>();                    
                        for (PerformanceData pd : selected)
                        {
                            try
                            {
                                // Authority is checked for each item; a failure is recorded and
                                // the loop continues with the next item.
                                pd.verifyUserHasAuthorityToData(m_env);
                                if (!cfm.endMonitor((Monitor)pd))
                                {
                                    failToEndList.add(pd.getName());
                                }
                            }
                            catch (Exception e)
                            {
                                AcsLogUtil.logSevere(e);
                                failToEndList.add(Utils.mri(AcsMriKeys_db.MSG_ITEM_REASON, pd.getName(), e.getMessage()));
                            }
                        }
                        
                        if (!failToEndList.isEmpty())
                        {
                            StringBuilder sb = new StringBuilder();
                            sb.append(Utils.mri(AcsMriKeys_db.MSG_UNABLE_TO_END_MONITORS));
                            for (String name : failToEndList)
                            {
                                sb.append(name).append("\r\n");
                            }
                            AcsMsgUtil.msg(AnalyzableTabList.this, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, sb.toString()) });
                        }
                        // The list is refreshed whether or not any item failed, so ended monitors
                        // show their new status.
                        refresh(m_env);
                    }
                });
            }
        }
        
        /**
         * Prompt the user for a selection and delete the selected items from the control file.
         */
        public void deleteSelected()
        {
            final ArrayList<PerformanceData> selected = getAllSelected();
            if (selected.isEmpty()) return;
            
            AcsInquiryMessage inq = 
                new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_CONFIRM_DELETE_OBJECTS), new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO });
            AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg(this, inq);
            if (AcsInquiryMessage.InquiryChoice.YES.equals(choice))
            {
                // Find out if any of the selected items are running monitors 
                ArrayList<PerformanceData> deadLocks = new ArrayList<PerformanceData>();
                // Running monitors are found from the status captured by getSelected, that is the
                // state as of the last refresh.
                for (PerformanceData pd : selected)
                {
                    if (pd instanceof Monitor && ((Monitor)pd).isStarted())
                    {
                        deadLocks.add(pd);
                    }
                }
                // If there are any running monitors warn the user that they are about to delete running monitors
                if (!deadLocks.isEmpty())
                {
                    StringBuilder deleteLockedObjects = new StringBuilder();
                    deleteLockedObjects.append(Utils.mri(AcsMriKeys_db.MSG_CONFIRM_DELETE_OF_ACTIVE_MONITORS));
                    for (PerformanceData pd : deadLocks)
                    {
                        deleteLockedObjects.append(pd.getName() + "\r\n");
                    }
                    AcsInquiryMessage.InquiryChoice choiceDeleteLocked = AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(deleteLockedObjects.toString(), 
                            new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES,AcsInquiryMessage.InquiryChoice.NO,AcsInquiryMessage.InquiryChoice.CANCEL}));
                    // CANCEL aborts the whole delete, NO drops the running monitors and deletes
                    // the rest, and YES or any other answer keeps them. Example: three selected,
                    // one running, answer NO: two are left to delete.
                    switch (choiceDeleteLocked)
                    {
                        case CANCEL:
                            return;
                        case NO:
                            // Remove locked objects from the delete list and process the rest
                            for (PerformanceData pd : deadLocks)
                            {
                                // ArrayList.remove(Object) matches with equals; the items in
                                // deadLocks are the same objects taken from selected.
                                selected.remove(pd);
                            }
                            break;
                        case YES:
                        default:
                            break;
                    }
                }
                AcsPleaseWaitDialog.runTaskAsynchronously(PerformanceCenter.this, new Runnable()
                {
                    public void run()
                    {
                        ControlFileManager cfm = new ControlFileManager(m_env);
                        ArrayList<String> failToEndList = new ArrayList<String>();
                        // deleteData carries the last answer forward; after YES_TO_ALL or
                        // NO_TO_ALL, prompt is false and later items reuse it without asking.
                        // Example: items A, B, C with YES for A and NO_TO_ALL for B: A is deleted
                        // with its data, and B and C without.
                        boolean deleteData = false;
                        boolean prompt = true;
                        for (PerformanceData pd : selected)
                        {
                            try
                            {
                                // The authority check comes before the prompt, so an item the user
                                // lacks authority for fails without a question and does not change
                                // deleteData.
                                pd.verifyUserHasAuthorityToData(m_env);
                                if (prompt)
                                {
                                    // Ask if the user wants to delete the associated data file
                                    AcsInquiryMessage inq = new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_CONFIRM_DELETE_ASSOCIATED_DATA, 
                                            pd.getSystemSchema()+m_env.getSeparator()+pd.getFileName(), pd.getName()), 
                                            new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES,AcsInquiryMessage.InquiryChoice.YES_TO_ALL,AcsInquiryMessage.InquiryChoice.NO,AcsInquiryMessage.InquiryChoice.NO_TO_ALL});
                                    switch (AcsMsgUtil.inqmsg(PerformanceCenter.this, inq))
                                    {
                                        case YES:
                                            deleteData = true;
                                            break;
                                        case YES_TO_ALL:
                                            deleteData = true;
                                            prompt = false;
                                            break;
                                        case NO_TO_ALL:
                                            deleteData = false;
                                            prompt = false;
                                            break;
                                        case NO:
                                            deleteData = false;
                                            break;
                                        // Any other choice keeps the previous deleteData and keeps
                                        // prompting for later items.
                                        default:
                                            break;
                                    }
                                }
                                // A false return is recorded by name, and exceptions add the name
                                // with the reason. The combined list is shown after the loop,
                                // before the refresh.
                                if (!cfm.delete(pd, deleteData))
                                    failToEndList.add(pd.getName());
                            }
                            catch (SQLException | AcsException sqle)
                            {
                                AcsLogUtil.logSevere(sqle);
                                failToEndList.add(Utils.mri(AcsMriKeys_db.MSG_ITEM_REASON, pd.getName(), sqle.getMessage()));
                            }
                        }

                        if (!failToEndList.isEmpty())
                        {
                            StringBuilder sb = new StringBuilder();
                            sb.append(Utils.mri(AcsMriKeys_db.MSG_UNABLE_TO_DELETE_OBJECTS));
                            for (String name : failToEndList)
                            {
                                sb.append(name).append("\r\n");
                            }
                            AcsMsgUtil.msg(AnalyzableTabList.this, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, sb.toString()) });
                        }
                        refresh(m_env);
                    }
                });
            }
        }
        
        /**
         * Rename the selected items
         */
        public void renameSelected()
        {
            final ArrayList<PerformanceData> selected = getAllSelected();
            if (selected.isEmpty()) return;
            // One ControlFileManager is created up front and shared by every rename started below.
            final ControlFileManager cfm = new ControlFileManager(m_env);
            Runnable r = new Runnable()
            {
                public void run()
                {
                    // Items are handled one at a time on a daemon thread. Each prompt runs
                    // synchronously on the event thread, so the next item's prompt waits until the
                    // previous one is answered.
                    for (final PerformanceData pd : selected)
                    {
                        try
                        {
                            pd.verifyUserHasAuthorityToData(m_env);
                        }
                        catch (AcsException exc)
                        {
                            // An item without authority gets an error message and is skipped
                            // without a prompt.
                            AcsMsgUtil.errorMsg(AnalyzableTabList.this, exc.getMessage());
                            continue;
                        }
                        AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable() {
                            public void run()   
                            {
                                // Get the new name that the user wants to use.
                                try
                                {
                                    // The prompt is prefilled with the current name.
                                    // AcsUserCanceledException from it skips only this item, and a
                                    // name equal to the current one after trimming starts nothing.
                                    final String newName = AcsMsgUtil.txtInqMsg(AnalyzableTabList.this, 
                                            AcsMriKeys_db.MSG_RENAME_PERFORMANCE_DATA, pd.getName(), false, new String[] { pd.getName() } );
                                    
                                    // If the name did not change then do nothing.
                                    if (!pd.getName().equals(newName.trim()))
                                    {
                                        // The rename runs on a non-daemon pool thread, so the JVM
                                        // does not exit in the middle of it.
                                        AcsThreadPool.runInGlobalNonDaemonPool(new Runnable() {
                                            public void run()
                                            {
                                                try
                                                {
                                                    // Rename the file and update the control file entry.
                                                    PerformanceData.isNameValidAndUnique(newName,m_env);
                                                    // isNameValidAndUnique is called before cfm.rename.
                                                    // An SQLException or AcsException from either step
                                                    // stops this rename and is logged and shown; the
                                                    // list is refreshed only after a successful rename.
                                                    cfm.rename(pd, newName);
                                                    refresh(m_env);
                                                }
                                                catch (SQLException | AcsException e)
                                                {
                                                    AcsLogUtil.logSevere(e);
                                                    AcsMsgUtil.msg(AnalyzableTabList.this, e);
                                                }
                                            }
                                        });
                                    }
                                }
                                catch (AcsUserCanceledException uce)
                                {
                                    // Ignore the rename.
                                }
                                catch (AcsCouldNotAllocateConsoleException ce)
                                {
                                    // Output the message stating that it could not allocate the console.
                                    AcsLogUtil.logSevere(ce);
                                    AcsMsgUtil.errorMsg(AnalyzableTabList.this, ce.getMessage());
                                }
                            }}, 
                            false /*bAlwaysUseEDT*/);
                    }
                }
            };
            // The loop itself runs on a daemon pool thread, so renameSelected returns immediately.
            AcsThreadPool.runInGlobalDaemonPool(r);
        }
    }

    /**
     * Main method for testing.
     * @param args
     */
    public static void main(String[] args)
    {
        // Sets up the runtime for a standalone run, then opens a frame for a persisted system
        // entry with no initial database or list, so the property or the plan cache decides the
        // first tab.
        AcsLaunchPad.initAcsEnvironmentForTesting(args);
        try 
        {
            new PerformanceCenter(AcsSystemConfig.getExistingOrNew("testhost.example").setPersistent(true), null, null, null).setVisible(true);
        }
        catch (Exception e)
        {
            // Any startup failure, including the RuntimeException thrown by the restriction check
            // in the constructor, is shown in a message with no parent window.
            AcsMsgUtil.msg(null, e);
        }
    }

}
