/*
 * Builds and runs a Swing frame that lists SQL performance data for one system: a PCPlanCacheTab
 * tab plus three list tabs, each querying the QAUGDBPMD2 control table for database monitors, plan
 * cache snapshots or plan cache event monitors. Showing the frame starts a background thread that
 * opens the initial database environment, fills the database combo box and loads the selected tab;
 * until then the combo, tabs and Save item stay disabled and actionPerformed ignores everything
 * but Exit. Menu and context-menu items route through actionPerformed to the selected tab, and
 * that tab's row selection drives toggleActions to enable only the actions that fit. Each list tab
 * builds its SQL from a cached template and loads it on its own daemon thread. Changing the
 * database swaps m_env to an environment cached per database name and resets every tab; dispose
 * closes all cached environments.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAppAdmin;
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
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.WebUtils;
import com.ibm.iaccess.plugins.db.admin.SelectSchemas;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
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
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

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
 * SQL Performance Center tool
 * 
 */
@Copyright("Licensed Materials - Property of Example Corp\n" 
		+ "5733-XJ1\n" 
		+ "(C) Copyright Example Corp. 2012, 2016.\n" 
		+ "All Rights Reserved.\n" 
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class PerformanceCenter extends AcsJFrame implements ActionListener, PerformanceConstants {

    /**
     * Each constant carries the PerformanceData.Type that getSelected passes to
     * PerformanceData.create. The constructor's initialList picks the starting tab, and
     * DBMONITORS, PCSNAPSHOTS and PCEVENTMONITORS also decide which control-table rows an
     * AnalyzableTabList queries and whether it has a status column. The verifyAllowedByAppAdmin
     * body shown here is empty, and refresh calls it before every load.
     */
    @Copyright("Licensed Materials - Property of Example Corp\n" 
			+ "5733-XJ1\n" 
			+ "(C) Copyright Example Corp. 2012, 2016.\n" 
			+ "All Rights Reserved.\n" 
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static enum PerformanceDataList {
		DBMONITORS (PerformanceData.Type.DB_MONITOR), 
		PCSNAPSHOTS (PerformanceData.Type.PC_SNAPSHOT), 
		PCEVENTMONITORS (PerformanceData.Type.PC_EVENT_MONITOR),
		LIVE_PLAN_CACHE(PerformanceData.Type.LIVE_PLAN_CACHE),
		ADVISED_INDEXES(PerformanceData.Type.ADVISED_INDEXES);
		
		private final PerformanceData.Type m_objectType;
		PerformanceDataList(PerformanceData.Type objectType){
			m_objectType = objectType;
		}
		public PerformanceData.Type getObjectType(){
			return m_objectType;
		}
		
		//override this as needed
		public void verifyAllowedByAppAdmin(Component parent, AS400 system) throws AcsAppAdmin.AppAdminException, AcsUserCanceledException{
			
		}
	}

	/**
	 * All menu fields are created in initMenus on the EDT; actionPerformed compares event sources
	 * against them by identity, so each menu item and its context-menu twin must stay separate
	 * fields that reach the same branch.
	 */
	private JMenu
    //File Menu
            m_menuFile;
    private JMenuItem m_menuSaveList;
    //New
    private JMenu m_menuNew;
    private JMenuItem m_menuNewDbMonitor,
	m_menuNewPcSnapshot,
	m_menuNewPcEventMonitor;
    //Import
    private JMenu m_menuImport;
    private JMenuItem m_menuImportDbMonitor,
	m_menuImportPcSnapshot,
	m_menuImportPcEventMonitor,
            m_menuVerify,
            m_menuOptions,
    m_menuSelectSchemas,
            m_menuExit;
    //View Menu
    private JMenu m_menuView;
    private JMenuItem m_menuColumns,
            m_menuRefresh;
    //Actions Menu
    private JMenu m_menuActions;
    private JMenuItem 
    m_menuAnalyze,
    m_menuShowStatements,
			m_menuCompare, m_menuPDI,
    m_menuComments,
            m_menuEnd,
    m_menuDelete,m_menuRename,
            m_menuProperties;
    //Context Menu
    private AcsJPopupMenu m_contextMenu;
    private JMenuItem
    m_contextMenuAnalyze,
    m_contextMenuShowStatements,
			m_contextMenuCompare, m_contextMenuPDI,
    m_contextMenuComments,
            m_contextMenuEnd,
            m_contextMenuDelete,
    m_contextMenuRename,
            m_contextMenuProperties;
    /**
     * Item fired by a double click or by Enter in a list. initMenus sets it to the Analyze menu
     * item, and it is fired only while enabled, which means only while toggleActions allows
     * Analyze.
     */
    private JMenuItem m_defaultAction;
    //GUI
    private AcsJComboBox m_comboDatabase;
    /**
     * Tab order fixes the indexes used in initGUICustom: 0 is the plan cache tab, 1 DB monitors, 2
     * snapshots, 3 event monitors.
     */
    private JTabbedPane m_tabbedPane;
    //Tab Lists
    private AnalyzableTabList 
    m_dbMonitorTab;
	/**
	 * The list tabs are kept in fields so dispose can close each one's result set table.
	 */
	private AnalyzableTabList m_snapshotTab;
	private AnalyzableTabList m_eventMonitorTab;
	
	//Interface for generic tab panels
	@Copyright("Licensed Materials - Property of Example Corp\n" 
			+ "5733-XJ1\n" 
			+ "(C) Copyright Example Corp. 2012, 2016.\n" 
			+ "All Rights Reserved.\n" 
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	interface TabListPanel{
		/**
		 * Contract for every tab panel: the frame calls initialize on a tab change, refresh for
		 * Refresh and after verify, reset for each tab when the database changes, and the column
		 * and save methods from the View and File menus.
		 */
		void refresh(DBEnvironment _env);
		void initialize(DBEnvironment env);
		void showCustomizeColumnsDialog();
		void saveList();
		void reset();
	}
    
    //Display settings for this tool
    private final DisplaySettings m_displaySettings = new DisplaySettings(getClass(), 800, 600, 650, 300);

    //System Configuration
    private final AcsSystemConfig m_system;
    
    //Database Environment
    private DBEnvironment m_env;
    /**
     * One environment per database name, filled by InitializerThread and DatabaseComboListener, so
     * switching back to a database reuses its environment. Hashtable methods are synchronized, and
     * entries are added from worker threads and removed in dispose's daemon task.
     */
    private final Hashtable<String, DBEnvironment> m_environments = new Hashtable<String, DBEnvironment>(5);
    /**
     * May be null, as main passes; it goes to DBEnvironment.newInstance unchanged.
     */
    private final String m_initialDatabase;
    
    //Initial tab to display
    private final PerformanceDataList m_initialList;

    /**
     * Throws a RuntimeException wrapping a no-dump error message when the DB2TOOLS plugin is
     * restricted, before any field or component is set up. A null initialList falls back to
     * LIVE_PLAN_CACHE, which selects tab 0. Construction only lays out the window; no database
     * work happens until setVisible(true).
     */
    public PerformanceCenter(AcsSystemConfig system, String initialDatabase, PerformanceDataList initialList, Component parent) {
        super(Utils.mri(AcsMriKeys_db.TITLE_SQL_PERFORMANCE_CENTER, system.getHostName()), parent);
        if(AcsClientRestrictions.isPluginRestricted("DB2TOOLS")){
        	Throwable ex = new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC));
        	throw new RuntimeException(ex);
        }
        m_system = system;
        m_initialDatabase = initialDatabase;
        m_initialList = (initialList == null) ? PerformanceDataList.LIVE_PLAN_CACHE : initialList;
        initGUI();
        initGUICustom();
    }
    
    /**
     * Two-column grid: row 0 holds the Database label and combo, and row 1 holds the tabbed pane
     * spanning both columns. The weights of 1.0 on column 1 and row 1 let the combo widen and the
     * tabs take all extra space on resize. The combo starts with a single retrieving-list entry
     * until InitializerThread replaces its model.
     */
    private void initGUI(){
    	try{
    		GridBagLayout layout = new GridBagLayout();
    		layout.columnWidths = new int[] {5, 25};
    		layout.columnWeights = new double[] {0.0, 1.0};
    		layout.rowHeights = new int[] {1, 50};
    		layout.rowWeights = new double[] {0.0, 1.0};
    		getContentPane().setLayout(layout);
    		//Database selection
    		getContentPane().add(new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_DATABASE)), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    		getContentPane().add(m_comboDatabase = new AcsJComboBox(new String[] {Utils.mri(AcsMriKeys_db.MSG_RETRIEVING_LIST)}), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
    		//Tabbed pane
    		getContentPane().add(m_tabbedPane = new JTabbedPane(), new GridBagConstraints(0, 1, 2, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
    	}
    	catch (Exception ex){
    		AcsLogUtil.logSevere(ex);
    	}
    }
    
    private void initGUICustom(){
    	// Menus are built synchronously on the EDT before anything below. toggleActions and the
    	// enableComponents call further down use m_menuSaveList, m_menuActions and m_contextMenu,
    	// which initMenus creates.
    	AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable() {
    		public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
    				+ "5733-XJ1\n"
    				+ "(C) Copyright Example Corp. 2012, 2016.\n"
    				+ "All Rights Reserved.\n"
    				+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    		public void run() {
    			initMenus();
    		}
    	}, true);
    	//Action listeners
    	m_comboDatabase.addActionListener(new AcsActionAdapter(new DatabaseComboListener()));
    	//Tabs
    	m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.PLAN_CACHE), PlanCache.ICON, new PCPlanCacheTab());
    	// Tabs are added in this order so the indexes in the switch below line up; the
    	// AnalyzableTabList fields are set inline so dispose can reach them.
    	m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.DB_MONITORS), DBMonitor.ICON, m_dbMonitorTab = new AnalyzableTabList(PerformanceDataList.DBMONITORS));
    	m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.PC_SNAPSHOTS), PCSnapshot.ICON, m_snapshotTab = new AnalyzableTabList(PerformanceDataList.PCSNAPSHOTS));
    	m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.PC_EVENT_MONITORS), PCEventMonitor.ICON, m_eventMonitorTab = new AnalyzableTabList(PerformanceDataList.PCEVENTMONITORS));
    	// Selects the starting tab from m_initialList; LIVE_PLAN_CACHE and ADVISED_INDEXES have no
    	// tab of their own and land on tab 0. The selection is made before the ChangeListener is
    	// added, so no listener fires for it; InitializerThread loads the starting tab instead.
    	switch (m_initialList) {
    	case DBMONITORS:
    		m_tabbedPane.setSelectedIndex(1);
    		break;
    	case PCSNAPSHOTS:
    		m_tabbedPane.setSelectedIndex(2);
    		break;
    	case PCEVENTMONITORS:
    		m_tabbedPane.setSelectedIndex(3);
    		break;
    	default:
    		m_tabbedPane.setSelectedIndex(0);
    	}
    	m_tabbedPane.addChangeListener(new ChangeListener(){
    		public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
    				+ "5733-XJ1\n"
    				+ "(C) Copyright Example Corp. 2012, 2016.\n"
    				+ "All Rights Reserved.\n"
    				+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    		// On every tab switch the new panel gets initialize with the current environment (an
    		// AnalyzableTabList loads only on its first call). The actions are re-toggled from
    		// that panel's own row selection, because each tab keeps its own selection. Failures
    		// are logged at fine level only.
    		public void stateChanged(ChangeEvent event){
    			try{
    				TabListPanel panel = getSelectedTabListPanel();
    				if (panel != null) {
    					panel.initialize(m_env);
    					// Actions are enabled only when the newly shown list already has selected
    					// rows; the Save List toggle below needs no selection, only a list tab.
    					toggleActions((panel instanceof AnalyzableTabList && ((AnalyzableTabList)panel).getSelectedRows().length > 0), panel);
    				}
    				AcsGuiUtils.enableComponents((panel != null && panel instanceof AnalyzableTabList), new Component[]{ m_menuSaveList });
    			}
    			catch (Exception ex){
    				AcsLogUtil.logFine(ex);
    			}
    		}
    	});
    	// Combo, tabs and Save stay disabled until InitializerThread has an environment and
    	// enables them. pack sizes the frame before the saved display settings are applied.
    	AcsGuiUtils.enableComponents(false, new Component[]{ m_menuSaveList, m_comboDatabase, m_tabbedPane });
    	pack();
        m_displaySettings.applyTo(this);
    }
    
    /**
     * Initialize this tool's menus
     */
    private void initMenus(){
    	// The braces after each add only group the items visually. After all three menus are
    	// filled, every item in the menu bar gets this frame as its ActionListener, so any item
    	// added above is routed to actionPerformed; an item added after the loop would not be.
    	JMenuBar menubar = new JMenuBar(); {
    		//FILE MENU
    		menubar.add(m_menuFile = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_FILE))); {
    			//Save
    			m_menuFile.add(m_menuSaveList = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_LIST_CONTENTS))); {
    				AcsGuiUtils.setMenuShortcut(m_menuSaveList, KeyEvent.VK_S, 0);
    			}
    			m_menuFile.addSeparator();
    			//New
    			m_menuFile.add(m_menuNew = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW))); {
    				m_menuNew.add(m_menuNewDbMonitor = new JMenuItem(Utils.mri(AcsMriKeys_db.DB_MONITOR)));
					m_menuNew.add(m_menuNewPcSnapshot = new JMenuItem(Utils.mri(AcsMriKeys_db.PC_SNAPSHOT)));
					m_menuNew.add(m_menuNewPcEventMonitor = new JMenuItem(Utils.mri(AcsMriKeys_db.PC_EVENT_MONITOR)));
    			}
    			//Import
    			m_menuFile.add(m_menuImport = new JMenu(Utils.mri(AcsMriKeys_db.MENUITEM_IMPORT))); {
    				m_menuImport.add(m_menuImportDbMonitor = new JMenuItem(Utils.mri(AcsMriKeys_db.DB_MONITOR)));
					m_menuImport.add(m_menuImportPcSnapshot = new JMenuItem(Utils.mri(AcsMriKeys_db.PC_SNAPSHOT)));
					m_menuImport.add(m_menuImportPcEventMonitor = new JMenuItem(Utils.mri(AcsMriKeys_db.PC_EVENT_MONITOR)));
    			}
    			m_menuFile.addSeparator();
    			//Verify
    			m_menuFile.add(m_menuVerify = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_VERIFY)));
    			m_menuFile.addSeparator();
                //Options
                m_menuFile.add(m_menuOptions = new JMenu(Utils.mri(AcsMriKeys_db.MENU_OPTIONS))); {
                	m_menuOptions.add(m_menuSelectSchemas = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SELECT_SCHEMAS)));
                }
                m_menuFile.addSeparator();
                //Exit
                m_menuFile.add(m_menuExit = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT)));
            }
            //VIEW MENU
            menubar.add(m_menuView = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_VIEW))); {
                //Columns
                m_menuView.add(m_menuColumns = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS))); {
                    AcsGuiUtils.setMenuShortcut(m_menuColumns, KeyEvent.VK_C, InputEvent.SHIFT_DOWN_MASK);
                }
                //Refresh
                m_menuView.add(m_menuRefresh = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH))); {
                    m_menuRefresh.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
                }
            }
            //ACTIONS MENU
            menubar.add(m_menuActions = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_ACTIONS))); {
                //Analyze
                m_menuActions.add(m_menuAnalyze = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_ANALYZE))); {
                    AcsGuiUtils.setMenuShortcut(m_menuAnalyze, KeyEvent.VK_A, InputEvent.SHIFT_DOWN_MASK);
                }
                //Show Statements
                m_menuActions.add(m_menuShowStatements = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS))); {
                    AcsGuiUtils.setMenuShortcut(m_menuShowStatements, KeyEvent.VK_S, InputEvent.SHIFT_DOWN_MASK);
                }
                //Compare
                m_menuActions.add(m_menuCompare = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COMPARE))); {
                    AcsGuiUtils.setMenuShortcut(m_menuCompare, KeyEvent.VK_P, InputEvent.SHIFT_DOWN_MASK);
                }
                //PDI
                m_menuActions.add(m_menuPDI = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_INVESTIGATE))); {
                    AcsGuiUtils.setMenuShortcut(m_menuPDI, KeyEvent.VK_I, InputEvent.SHIFT_DOWN_MASK);
                }
                //Comments
                m_menuActions.add(m_menuComments = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COMMENTS)));
                m_menuActions.addSeparator();
                //End
                m_menuActions.add(m_menuEnd = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_END))); {
                    AcsGuiUtils.setMenuShortcut(m_menuEnd, KeyEvent.VK_E, InputEvent.SHIFT_DOWN_MASK);
                }
                //Delete
                m_menuActions.add(m_menuDelete = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_DELETE))); {
                    m_menuDelete.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
                }
                //Rename
                m_menuActions.add(m_menuRename = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_RENAME))); {
                	AcsGuiUtils.setMenuShortcut(m_menuRename, KeyEvent.VK_R, InputEvent.SHIFT_DOWN_MASK);
                }
                m_menuActions.addSeparator();
                //Properties
                m_menuActions.add(m_menuProperties = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PROPERTIES)));
            }
            for (int i = 0; i < menubar.getMenuCount(); ++i){
                Utils.setActionListenerForMenu(menubar.getMenu(i), this);
            }
            setJMenuBar(menubar);
        }
        //Context menu for the performance data lists
        m_contextMenu = new AcsJPopupMenu();
        // Mirrors the Actions menu item for item, so toggleActions can switch both with the same
        // component lists; Analyze is marked as the default item, matching m_defaultAction.
        m_contextMenu.add(m_contextMenuAnalyze = Utils.setDefaultAction(new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_ANALYZE))));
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
        //Disable the actions since we don't have a table model yet
        toggleActions(false, null);
        //Use the analyze action as the default action
        m_defaultAction = m_menuAnalyze;
    }
    
    /**
     * Enable/disable the actions and relevant GUI components for new selected elements
     * @param enabled     true/false
     * @param panel      the table panel
     */
    private void toggleActions(boolean enabled, TabListPanel panel) {
        // First enables or disables every Actions and context item as a whole, then narrows. End
        // is enabled only when every selected row is Started and is hidden on lists without a
        // status column; Compare needs more than one selected row; Investigate, Comments and
        // Properties need exactly one. Example: two started DB monitors selected turns Compare and
        // End on and Investigate off. For a panel that is not an AnalyzableTabList, including null
        // at startup, End is hidden and disabled and the rest follow enabled.
        AcsGuiUtils.enableComponents(enabled, m_menuActions.getMenuComponents());
        AcsGuiUtils.enableComponents(enabled, m_contextMenu.getComponents());
        Component[] endStatusComponents = new Component[]{ m_menuEnd, m_contextMenuEnd };
        Component[] singleSelectComponents = new Component[]{ 
        		m_menuPDI, m_contextMenuPDI, 
                m_menuComments, m_contextMenuComments,
                m_menuProperties, m_contextMenuProperties
        };
        if (panel instanceof AnalyzableTabList){
			if (enabled)
				AcsGuiUtils.enableComponents(((AnalyzableTabList)panel).canAllSelectedBeEnded(), endStatusComponents);
			// Snapshots have no status, so End is not shown on that tab at all rather than just
			// greyed out.
			AcsGuiUtils.showComponents(((AnalyzableTabList)panel).doListItemsHaveStatus(), endStatusComponents);
			boolean singleSelect = (((AnalyzableTabList)panel).getSelectedRows().length == 1);
			AcsGuiUtils.enableComponents(enabled && !singleSelect, new Component[]{m_menuCompare, m_contextMenuCompare });
			AcsGuiUtils.enableComponents(enabled && singleSelect, singleSelectComponents);
        }
        else {
        	AcsGuiUtils.enableComponents(false, endStatusComponents);
        	AcsGuiUtils.showComponents(false, endStatusComponents);
        }
    }
    
    @Override
    public void setVisible(boolean bln) {
        // Each call with true restores the saved location and starts a new InitializerThread.
        // Showing the frame is what triggers all database work.
        super.setVisible(bln);
        if (bln) {
        	setLocation(m_displaySettings.getLocation());
            new InitializerThread().start();
        }
    }
    
    @Override
    public void dispose() {
        // Each list closes its table on a daemon thread, and m_env is cleared so actionPerformed
        // ignores later events. Environment connections are closed off the calling thread, and
        // display settings are saved before super.dispose releases the window.
        if (m_dbMonitorTab != null) {
            m_dbMonitorTab.dispose();
        }
        if (m_snapshotTab != null) {
            m_snapshotTab.dispose();
        }
		if (m_eventMonitorTab != null) {
			m_eventMonitorTab.dispose();
		}
        m_env = null;
        AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
        			+ "5733-XJ1\n"
        			+ "(C) Copyright Example Corp. 2012, 2016.\n"
        			+ "All Rights Reserved.\n"
        			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

        	public void run() {
        		// Each key's entry is removed and the environment returned by remove is closed.
        		for (Enumeration<String> e = m_environments.keys(); e.hasMoreElements();) {
        			m_environments.remove(e.nextElement()).close();
        		}
        	}
        });
        m_displaySettings.save(this);
        super.dispose();
    }

	
    /**
     * Runs the startup sequence on a daemon thread. It opens the initial database environment with
     * the frame as parent, caches it, lists the databases, then fills the combo and enables the
     * controls on the EDT, and finally loads the selected tab. A failed database listing only
     * leaves the combo empty; any other failure is logged, shown unless it was a user cancel or
     * the frame is hidden, and closes the frame.
     */
    @Copyright("Licensed Materials - Property of Example Corp\n" 
			+ "5733-XJ1\n" 
			+ "(C) Copyright Example Corp. 2012, 2016.\n" 
			+ "All Rights Reserved.\n" 
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class InitializerThread extends AcsDaemonThread {

        public InitializerThread() {
            super(new Runnable() {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
                		+ "5733-XJ1\n"
                		+ "(C) Copyright Example Corp. 2012, 2016.\n"
                		+ "All Rights Reserved.\n"
                		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                public void run() {
                    final PerformanceCenter pc = PerformanceCenter.this;
                    try {
                        // Exits quietly if the frame was hidden before the thread got to run.
                        if (!pc.isVisible()) return;
                        m_env = DBEnvironment.newInstance(m_system, m_initialDatabase, pc);
                        // Keyed by the environment's own database name, so a later combo switch to
                        // that name finds it.
                        m_environments.put(m_env.getDatabaseName(), m_env);
                        ArrayList<String> dbList = new ArrayList<String>();
                        try {
                            dbList = DbObjectList.getDatabases(m_env, null, true).getDisplayNames();
                        }
                        catch (Exception ex) {
                            AcsLogUtil.logFine(ex);
                        }
                        // Copied to a final local so the EDT Runnable can capture it; an empty
                        // list yields an empty combo.
                        final ArrayList<String> dbListFinal = dbList;
                        AcsGuiUtils.runOnEDT(new Runnable() {
                            public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
                            		+ "5733-XJ1\n"
                            		+ "(C) Copyright Example Corp. 2012, 2016.\n"
                            		+ "All Rights Reserved.\n"
                            		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                            public void run() {
                                m_comboDatabase.setModel(new DefaultComboBoxModel<String>(dbListFinal.toArray(new String[dbListFinal.size()])));
                                AcsGuiUtils.enableComponents(true, new Component[]{
                                		m_menuSaveList, 
                                		m_comboDatabase, 
                                		m_tabbedPane
                                });
                            }
                        });
                        // Loads the starting tab, for which no ChangeListener event has fired.
                        refreshSelectedList();
                    }
                    catch (Exception ex) {
                        AcsLogUtil.logSevere(ex);
                        // A user cancel is only logged; the frame is closed either way.
                        if (!(ex instanceof AcsUserCanceledException) && pc.isVisible()) {
                            AcsMsgUtil.msg(pc, ex);
                        }
                        pc.close();
                    }
                }
            });
        }

    }
    
    /**
     * Action listener for selected actions.
     */
    public void actionPerformed(ActionEvent evt) {
        // Dispatches by comparing the event source with each menu field by identity, so a menu
        // item and its context twin share a branch. Exit is checked first so it works while m_env
        // is still null during startup. Every other action is ignored until an environment exists,
        // and it also needs a TabListPanel as the selected tab. New and Import do not use the
        // selection; they pass the matching PerformanceData.Type to WebUtils.
        Object source = evt.getSource();
        AcsLogUtil.logFine("Action taken: " + source);
        if (source == m_menuExit) {
            close();
            return;
        }
        if (m_env == null) return;
        //Bring up options for the selected list
        TabListPanel selectedList = getSelectedTabListPanel();
        if (selectedList == null) {
        	AcsLogUtil.logFine("List is null for requested action: " + source);
        	return;
        }
        if (source == m_menuColumns)
            selectedList.showCustomizeColumnsDialog();
        else if (source == m_menuRefresh)
            refreshSelectedList();
        else if (source == m_menuSaveList)
        	saveSelectedList();
        else if ((source == m_menuAnalyze || source == m_contextMenuAnalyze) 
        		&& selectedList instanceof AnalyzableTabList)
            ((AnalyzableTabList)selectedList).analyzeSelected();
        else if ((source == m_menuShowStatements || source == m_contextMenuShowStatements) 
        		&& selectedList instanceof AnalyzableTabList)
        	((AnalyzableTabList)selectedList).showStatementsForSelected();
        else if ((source == m_menuCompare || source == m_contextMenuCompare) 
        		&& selectedList instanceof AnalyzableTabList)
			((AnalyzableTabList)selectedList).compareSelected();
        else if ((source == m_menuPDI || source == m_contextMenuPDI))
        	((AnalyzableTabList)selectedList).pdiSelected();
        else if ((source == m_menuComments || source == m_contextMenuComments) 
        		&& selectedList instanceof AnalyzableTabList)
        	((AnalyzableTabList)selectedList).commentsSelected();
        else if ((source == m_menuEnd || source == m_contextMenuEnd) 
        		&& selectedList instanceof AnalyzableTabList)
        	((AnalyzableTabList)selectedList).endSelected();
        else if ((source == m_menuDelete || source == m_contextMenuDelete) 
        		&& selectedList instanceof AnalyzableTabList)
        	((AnalyzableTabList)selectedList).deleteSelected();
		else if ((source == m_menuRename || source == m_contextMenuRename) 
				&& selectedList instanceof AnalyzableTabList)
			((AnalyzableTabList)selectedList).renameSelected();
        else if ((source == m_menuProperties || source == m_contextMenuProperties) 
        		&& selectedList instanceof AnalyzableTabList)
        	((AnalyzableTabList)selectedList).propertiesForSelected();
        else if (source == m_menuVerify)
            verifyEntries();
        else if (source == m_menuSelectSchemas)
            new SelectSchemas(m_env, new AcsUserTaskManager(this), true).show();
		else if (source == m_menuNewDbMonitor){
			WebUtils.newPerformanceData(m_env, this, PerformanceData.Type.DB_MONITOR);
		}
		else if (source == m_menuNewPcSnapshot){
			WebUtils.newPerformanceData(m_env, this, PerformanceData.Type.PC_SNAPSHOT);
		}
		else if (source == m_menuNewPcEventMonitor){
			WebUtils.newPerformanceData(m_env, this, PerformanceData.Type.PC_EVENT_MONITOR);
		}
		else if (source == m_menuImportDbMonitor){
			WebUtils.importPerformanceData(m_env, this, PerformanceData.Type.DB_MONITOR);
		}
		else if (source == m_menuImportPcSnapshot){
			WebUtils.importPerformanceData(m_env, this, PerformanceData.Type.PC_SNAPSHOT);
		}
		else if (source == m_menuImportPcEventMonitor){
			WebUtils.importPerformanceData(m_env, this, PerformanceData.Type.PC_EVENT_MONITOR);
		}
    }
    
    /**
     * Gets the currently selected performance tab
     */
    private synchronized TabListPanel getSelectedTabListPanel() {
    	// Returns null when nothing is selected or the selected component is not a TabListPanel;
    	// callers then skip their work.
    	Component c = m_tabbedPane.getSelectedComponent();
    	if (c != null && c instanceof TabListPanel)
    		return  (TabListPanel)c;
    	return null;
    }
    
    /**
     * Refresh the list the user has requested to refresh.
     */
    private synchronized void refreshSelectedList() {
    	// Refreshes against the current m_env; synchronized on the frame together with the other
    	// selected-list helpers.
    	TabListPanel selected = getSelectedTabListPanel();
    	if (selected != null)
    		selected.refresh(m_env);
    }
    
    /**
     * Save contents of the perf data being browsed
     */
	private synchronized void saveSelectedList(){
		TabListPanel panel = getSelectedTabListPanel();
		if (panel != null)
			panel.saveList();
	}

    /**
     * Match control file lists to performance data files if possible.
     */
    private synchronized void verifyEntries() {
        // Asks Yes or No first; any answer but Yes does nothing. On Yes,
        // ControlFileManager.verifyEntries runs on the global daemon pool. The selected list is
        // then refreshed on the EDT only if the frame is still visible, so closing the frame
        // meanwhile skips the reload.
        AcsInquiryMessage queryMsg = new AcsInquiryMessage(
                Utils.mri(AcsMriKeys_db.MSG_VERIFY_CONFIRMATION),
                new AcsInquiryMessage.InquiryChoice[]{AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO});
        AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg(this, queryMsg);
        if (AcsInquiryMessage.InquiryChoice.YES.equals(choice)) {
            AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
                		+ "5733-XJ1\n"
                		+ "(C) Copyright Example Corp. 2012, 2016.\n"
                		+ "All Rights Reserved.\n"
                		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                public void run() {
                    new ControlFileManager(m_env).verifyEntries();
                    AcsGuiUtils.runOnEDT(new Runnable() {
                        public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
                        		+ "5733-XJ1\n"
                        		+ "(C) Copyright Example Corp. 2012, 2016.\n"
                        		+ "All Rights Reserved.\n"
                        		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                        public void run() {
                        	if (isVisible()) refreshSelectedList();
                        }
                    });
                }
            });
        }
    }
    
    /**
     * Class that displays a list of data stored in QAUGDBPMD2 to the user.
     */
    @Copyright("Licensed Materials - Property of Example Corp\n" 
			+ "5733-XJ1\n" 
			+ "(C) Copyright Example Corp. 2012, 2016.\n" 
			+ "All Rights Reserved.\n" 
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    class AnalyzableTabList extends AcsJPanel implements TabListPanel {
    	/**
    	 * Column headings are localized text wrapped in double quotes so they act as SQL delimited
    	 * identifiers, and the STATUS_ constants are wrapped in single quotes as SQL string
    	 * literals. The same quoted forms are used in the inner template and in the outer SELECT,
    	 * so the names match.
    	 */
    	private final String HEADING_NAME = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_NAME) + "\"";
    	private final String HEADING_STATUS = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_STATUS) + "\"";
    	private final String HEADING_SCHEMA = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_SCHEMA) + "\"";
    	private final String HEADING_TABLE = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_TABLE) + "\"";
    	private final String HEADING_CREATOR = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_CREATED_BY) + "\"";
    	private final String HEADING_DATE = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_DATE_CREATED) + "\"";
    	private final String STATUS_STARTED = "'" + Utils.mri(AcsMriKeys_db.STATUS_STARTED) + "'";
    	private final String STATUS_ENDED = "'" + Utils.mri(AcsMriKeys_db.STATUS_ENDED) + "'";
    	private final String STATUS_IMPORTED = "'" + Utils.mri(AcsMriKeys_db.STATUS_IMPORTED) + "'";
    	/**
    	 * 1-based ordinal of the date column in the outer SELECT. The columns are name, schema,
    	 * table, creator, then status when the list has one, then date, giving 6 for DB and event
    	 * monitors and 5 for snapshots. Header clicks compare against it to default to descending,
    	 * and refresh uses it to sort on the raw date and time columns.
    	 */
    	final int RS_DATE_COLUMN;
        
        protected AcsResultSetTable m_rsTable;
        private final PerformanceDataList m_list;
        /**
         * Current sort, starting with one default SortColumn; header clicks replace it with a
         * single column, and refresh rebuilds ORDER BY from it.
         */
        private SortColumn[] m_sortColumns = new SortColumn[]{new SortColumn()};
        /**
         * Lazy cache of the SQL built by getQueryTemplate, with %CONTROL_SCHEMA% left as a
         * placeholder.
         */
        private String m_queryTemplate;
        /**
         * False until a load completes or initialize starts one. Mouse and header handlers ignore
         * events while it is false, and reset clears it so the next initialize reloads.
         */
        private boolean m_bInitialized = false; 
        
        public AnalyzableTabList(PerformanceDataList dataObjectType){
        	m_list = dataObjectType;
        	// Must be set before initGUI, whose header listener reads it.
        	RS_DATE_COLUMN = (doListItemsHaveStatus() ? 6 : 5);
        	initGUI();
        }
        
        public boolean doListItemsHaveStatus(){
        	// Only DB monitors and event monitors have a status; this decides the extra status
        	// column, the End actions and RS_DATE_COLUMN.
        	return m_list.equals(PerformanceDataList.DBMONITORS) || m_list.equals(PerformanceDataList.PCEVENTMONITORS);
        }
        
        /**
         * Dispose of this list's result set table.
         */
        public void dispose(){
        	// Closes the table on the global daemon pool, so the caller does not wait for the
        	// close.
        	AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
				public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
						+ "5733-XJ1\n"
						+ "(C) Copyright Example Corp. 2012, 2016.\n"
						+ "All Rights Reserved.\n"
						+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

				public void run(){
					m_rsTable.close();
				}
			});
        }
        
        /**
         * Build the GUI for this list.
         */
        private void initGUI(){
        	// Row 1, with weight 1.0, holds the table and takes all extra space; row 0 is an empty
        	// 1-pixel strip.
        	GridBagLayout layout = new GridBagLayout();
        	layout.rowWeights = new double[] {0.0, 1.0};
        	layout.rowHeights = new int[] {1, 50};
        	layout.columnWeights = new double[] {1.0};
        	layout.columnWidths = new int[] {25};
        	setLayout(layout);
        	m_rsTable = new AcsResultSetTable();
        	// Selection changes re-run toggleActions for this list once the user stops dragging,
        	// so the action menus track the selection count and statuses.
        	m_rsTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
						+ "5733-XJ1\n"
						+ "(C) Copyright Example Corp. 2012, 2016.\n"
						+ "All Rights Reserved.\n"
						+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

				public void valueChanged(ListSelectionEvent e) {
					if (!e.getValueIsAdjusting())
						PerformanceCenter.this.toggleActions(AnalyzableTabList.this.getSelectedRows().length > 0, AnalyzableTabList.this);
				}
        	});
        	// Popups are checked on both press and release because Swing reports the popup trigger
        	// on either one, depending on the platform.
        	m_rsTable.getTable().addMouseListener(new MouseAdapter() {
				public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
						+ "5733-XJ1\n"
						+ "(C) Copyright Example Corp. 2012, 2016.\n"
						+ "All Rights Reserved.\n"
						+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

				@Override
				public void mousePressed(MouseEvent e) {
					showPopupIfTriggered(e);
				}
				@Override
				public void mouseReleased(MouseEvent e) {
					showPopupIfTriggered(e);
				}
				@Override
				public void mouseClicked(MouseEvent e){
					// Clicks before the first load has finished are swallowed.
					if (!m_bInitialized) {
						e.consume();
						return;
					}
					try {
						// When Utils.ensureRowSelectionForMouseEvent returns false, the click is
						// ignored.
						if (!Utils.ensureRowSelectionForMouseEvent(m_rsTable.getTable(), e))
							return;
						// Any even click count counts as a double click, so counts of 2 and 4 fire
						// the default action and 3 does not. The event goes through
						// actionPerformed exactly as if the Analyze item had been chosen.
						if (e.getClickCount() % 2 == 0) {
							if (m_defaultAction != null && m_defaultAction.isEnabled())
								PerformanceCenter.this.actionPerformed(new ActionEvent(
										m_defaultAction, 
										ActionEvent.ACTION_PERFORMED, 
										m_defaultAction.getActionCommand())
								);
						}
					}
					finally {
						e.consume();
					}
				}
				private void showPopupIfTriggered(MouseEvent e){
					try {
						if (!e.isPopupTrigger())
							return;
						if (Utils.ensureRowSelectionForMouseEvent(m_rsTable.getTable(), e)) {
							// Element 1 of a fresh stack trace is the method that called
							// showPopupIfTriggered; it only labels the log line.
							StackTraceElement here = (new Exception()).getStackTrace()[1];
							AcsLogUtil.logFine("In " + here.getClassName() + "." + here.getMethodName() + " - Showing context menu");
							m_contextMenu.show(e.getComponent(), e.getX(), e.getY());
						}
					}
					finally {
						e.consume();
					}
				}
        	});
        	// The context-menu key opens the popup at Utils.getContextMenuLocationForTable, but
        	// only when rows are selected; Enter fires the default action like a double click. The
        	// listener is registered on both the inner JTable and the wrapping AcsResultSetTable.
        	KeyAdapter keyListener = new KeyAdapter(){
				public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
						+ "5733-XJ1\n"
						+ "(C) Copyright Example Corp. 2012, 2016.\n"
						+ "All Rights Reserved.\n"
						+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

				@Override
				public void keyPressed(KeyEvent e) {
					switch (e.getKeyCode()) {
					case KeyEvent.VK_CONTEXT_MENU:
						if (m_rsTable.getTable().getSelectedRows().length > 0) {
							Point p = Utils.getContextMenuLocationForTable(m_rsTable.getTable());
							m_contextMenu.show(m_rsTable.getTable(), p.x, p.y);
						}
						break;
					case KeyEvent.VK_ENTER:
						if (m_defaultAction != null && m_defaultAction.isEnabled())
							PerformanceCenter.this.actionPerformed(new ActionEvent(
									m_defaultAction, 
									ActionEvent.ACTION_PERFORMED, 
									m_defaultAction.getActionCommand())
							);
					}
				}
			};
        	m_rsTable.getTable().addKeyListener(keyListener);
        	m_rsTable.addKeyListener(keyListener);
        	m_rsTable.getTable().getTableHeader().addMouseListener(new MouseAdapter() {
				public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
						+ "5733-XJ1\n"
						+ "(C) Copyright Example Corp. 2012, 2016.\n"
						+ "All Rights Reserved.\n"
						+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

				@Override
				public void mouseClicked(MouseEvent e) {
					// Only plain header clicks that are not button 3 sort; popup triggers and
					// right clicks are ignored here.
					if (e.getSource() instanceof JTableHeader && !e.isPopupTrigger() && e.getButton() != MouseEvent.BUTTON3) {
						if (!m_bInitialized) {
							e.consume();
							return;
						}
						JTable table = m_rsTable.getTable();
						int column = table.columnAtPoint(e.getPoint());
						if (column >= 0) {
							// Converts the view column to the model index and adds 1 to get the
							// SQL ordinal. Clicking the current single sort column flips its
							// direction; a new column starts ascending, except the date column,
							// which starts descending. Example on DB monitors: a first click on
							// the date header (ordinal 6) sorts DESC, the next click ASC, and then
							// clicking Name (1) sorts ASC.
							int colIndex = table.convertColumnIndexToModel(column) + 1;
							m_sortColumns = new SortColumn[]{new SortColumn(
									colIndex,
									(m_sortColumns.length == 1 && m_sortColumns[0].getIndex() == colIndex ? 
											!m_sortColumns[0].isAscending() : (colIndex == RS_DATE_COLUMN ? false : true)
											)
							)};
							// Sorting is done by the server: the list is re-queried with the new
							// ORDER BY.
							refresh(m_env);
						}
					}
				}
        	});
        	// Gives each list its own sticky-columns id ending in the enum name, such as
        	// com.ibm.iaccess.plugins.db.sqlperformance.PerformanceCenter.2~PCSNAPSHOTS.
        	m_rsTable.setStickyColumnsId(PerformanceCenter.class.getCanonicalName() + ".2" 
        			+ "~" + m_list);
        	m_rsTable.setBorder(BorderFactory.createLoweredBevelBorder());
        	add(m_rsTable, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        	PerformanceCenter.this.pack();
        }
        
        public void showCustomizeColumnsDialog(){
        	m_rsTable.showCustomizeColumnsDialog();
        }
        
        /**
         * @return An array of indexes of the user's currently selected rows
         */
        public int[] getSelectedRows(){
        	return m_rsTable.getTable().getSelectedRows();
        }
        
        /**
         * Determines if all selected items in this list can be ended
         */
        public boolean canAllSelectedBeEnded(){
        	// Returns false for lists without status. Otherwise it scans the selected rows,
        	// converting each view row to its model row, and stops at the first whose status
        	// column (model index 4) is not the localized Started text; the result is true only if
        	// no such row was found. A row that throws while being read is logged and does not
        	// change the answer. With no rows selected the result is true, but toggleActions only
        	// asks while rows are selected.
        	boolean bEnded = false; //all will be started if none are ended
        	if (!doListItemsHaveStatus())
        		return false;
        	int[] rows = getSelectedRows();
        	for (int i = 0; !bEnded && i < rows.length; ++i) {
        		try {
        			int row = m_rsTable.getTable().convertRowIndexToModel(rows[i]);
        			String status = (String)m_rsTable.getModelValueAt(row, 4);
        			bEnded = !status.equals(Utils.mri(AcsMriKeys_db.STATUS_STARTED));
        		}
        		catch (Exception ex){
        			AcsLogUtil.logSevere(ex);
        		}
        	}
        	return !bEnded;
        }
        
        /**
         * Returns the PerformanceData object representing the selected row.
         */
        private PerformanceData getSelected(int index){
        	// Reads name, schema and table from model columns 0 to 2 after converting the view
        	// index, so the right row is read when the view is sorted differently from the model.
        	// Monitors also get their started flag from the status column. Any failure is logged
        	// and yields null.
        	try {
        		int row = m_rsTable.getTable().convertRowIndexToModel(index);
        		String name = (String)m_rsTable.getModelValueAt(row, 0);
        		String schema = (String)m_rsTable.getModelValueAt(row, 1);
        		String table = (String)m_rsTable.getModelValueAt(row, 2);
        		AcsLogUtil.logFine(
        				"Selected: " + index +
        				" Name: " + name + 
        				" Schema: " + schema +
        				" Table: " + table);
        		PerformanceData obj = PerformanceData.create(
        				m_list.getObjectType(), name, schema, table);
        		if (obj instanceof Monitor) {
        			String status = (String)m_rsTable.getModelValueAt(row, 4);
        			((Monitor)obj).setStarted(status.equals(Utils.mri(AcsMriKeys_db.STATUS_STARTED)));
        		}
        		return obj;
        	}
        	catch (Exception ex){
        		AcsLogUtil.logSevere(ex);
        	}
        	return null;
        }
        
        /**
         * @return An ArrayList of the PerformanceData objects currently selected by the user.
         */
        private ArrayList<PerformanceData> getAllSelected(){
        	// Null entries are logged and dropped, so the result can be shorter than the
        	// selection, or empty.
        	ArrayList<PerformanceData> selected = new ArrayList<PerformanceData>();
        	int[] rows = getSelectedRows();
        	for (int i = 0; i < rows.length; ++i) {
        		PerformanceData obj = getSelected(rows[i]);
        		if (obj == null)
        			AcsLogUtil.logSevere("Performance data at row " + rows[i] + " in " + m_list + " is null");
        		else
        			selected.add(obj);
        	}
        	return selected;
        }

		/**
		 * Loads only on the first call. The flag is set right after the background load starts, so
		 * repeated tab switches do not start more loads; reset clears it.
		 */
		public void initialize(DBEnvironment env) {
			if (!m_bInitialized) {
				refresh(env);
				m_bInitialized = true;
			}
		}
		
		/**
		 * Cancels the table's load only when one was started, shows the busy icon and marks the
		 * list as needing a load. It runs at the start of every refresh and for each tab on a
		 * database switch.
		 */
		public synchronized void reset(){
			if (m_bInitialized)
				m_rsTable.cancel();
			m_rsTable.resetToBusyIcon();
			m_bInitialized = false;
		}
        
        /**
         * Refresh the list.
         */
        public synchronized void refresh(final DBEnvironment _env) {
            // Each call starts a new daemon thread, so synchronized only guards starting it, not
            // the query. The thread runs the app-admin hook, resets the table and wraps the cached
            // template in a WITH X AS (...) common table expression. It selects the columns in the
            // order RS_DATE_COLUMN assumes, adds ORDER BY from m_sortColumns, and runs the query
            // scroll-insensitive and read-only. On failure the error is shown in a dialog, and its
            // first message replaces the table contents.
            new AcsDaemonThread(new Runnable(){
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
                		+ "5733-XJ1\n"
                		+ "(C) Copyright Example Corp. 2012, 2016.\n"
                		+ "All Rights Reserved.\n"
                		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                public void run() {
                    try {
                    	m_list.verifyAllowedByAppAdmin(PerformanceCenter.this, _env.getAS400());
                        AcsLogUtil.logFine("Refreshing list: " + m_list);
                        reset();
                        StringBuilder query = new StringBuilder();
                        query	.append("WITH X AS (")
                        		.append(getQueryTemplate(m_env.getControlFileSchema()))
                        		.append(")");
                        query.append(
                        		" SELECT " +
                        		HEADING_NAME + ", ");
                        query.append(
                        		HEADING_SCHEMA + ", ");
                        query.append(
                        		HEADING_TABLE + ", ");
                        query.append(
                        		HEADING_CREATOR + ", ");
                        if (doListItemsHaveStatus())
                            query.append(
                            		HEADING_STATUS + ", ");
                        query.append(
                        		HEADING_DATE + " ");
                        query.append(
                        		"FROM X ");
                        // The first ORDER BY column gets no leading comma and later ones do. Name
                        // (ordinal 1) sorts case-insensitively through UPPER. The date column
                        // sorts on the raw Date Started and Time Started columns from X instead of
                        // the formatted display string. Any other ordinal is used directly,
                        // followed by UPPER(name) as a tie-breaker. Example: sorting snapshots on
                        // Created by ascending gives ORDER BY 4 ASC, UPPER(name) ASC.
                        if (m_sortColumns != null && m_sortColumns.length > 0){
                        	query.append("ORDER BY ");
                        	boolean first = false;
                        	for (SortColumn col : m_sortColumns){
                        		String colStr = " " + (col.isAscending() ? "ASC" : "DESC");
                        		if (first) query.append(", ");
                        		if (col.getIndex() == 1)
                        			query.append("UPPER(" + HEADING_NAME + ")" + colStr);
                        		else {
                        			//sort by date, then time started
                        			if (col.getIndex() == RS_DATE_COLUMN)
                        				query	.append("\"Date Started\"").append(colStr).append(",").append(" ")
                        						.append("\"Time Started\"").append(colStr);
                        			else
                        				query.append(col.getIndex() + colStr);
                        			query.append(", ");
                        			//order by proper name as a last resort
                        			query.append("UPPER(" + HEADING_NAME + ")" + colStr);
                        		}
                        		query.append(" ");
                        		first = true;
                        	}
                        }
                        query.append("FOR READ ONLY");
                        AcsLogUtil.logFine(m_list + " Query --> " + query.toString());
                        ResultSet rs = m_env.getConnection()
                        		.createStatement(
                        				ResultSet.TYPE_SCROLL_INSENSITIVE,
                        				ResultSet.CONCUR_READ_ONLY)
                        		.executeQuery(query.toString());
                        m_rsTable.setResultSet(rs, true);
                        // Applies m_sortColumns to the table only after the new result set is in
                        // place.
                        Utils.applySortColumnsToResultSetTable(m_rsTable, m_sortColumns);
                        m_bInitialized = true;
                    }
                    catch (Exception ex){
                    	AcsLogUtil.logSevere(ex);
                        AcsMsgUtil.msg(m_rsTable, ex);
                        //show the first error message in the table
                        AcsMessage[] msgs = AcsException.getFromException(ex).unwrap();
                        if (msgs.length > 0){
                        	m_rsTable.goAwayAnErrorHappened(msgs[0].toString());
                        }
                    }
                }
            }).start();
        }
        
        /**
         * @return The query template used to populate this list.
         */
        private String getQueryTemplate(String controlSchema){
        	// Built once per list and cached; only %CONTROL_SCHEMA% is substituted on each call,
        	// so the separator and date format in the text come from m_env when the template was
        	// first built. The inner SELECT trims the text columns and maps Status 1, 4 and 6 to
        	// the localized Started, Ended and Imported literals, with any other value giving an
        	// empty string. It also returns the raw date and time columns for sorting.
        	if (m_queryTemplate == null) {
        		String varCharConvertFormat = "'" + Utils.getDb2VarcharDateTimeFormat(m_env) + "'";
        		StringBuilder query = new StringBuilder();
        		query	.append("SELECT TRIM(\"Name\") AS ").append(HEADING_NAME).append(",").append(" ");
        		if (doListItemsHaveStatus())
        			query.append("CASE \"Status\" ")
        				.append("WHEN 1 THEN " + STATUS_STARTED + " ")
        				.append("WHEN 4 THEN " + STATUS_ENDED + " ")
						.append("WHEN 6 THEN " + STATUS_IMPORTED + " ")
        				.append("ELSE '' END AS ").append(HEADING_STATUS).append(",").append(" ");
        		// A display date is built only when the trimmed Date Started has 8 characters.
        		// With a 6-character Time Started the two join into a 14-character
        		// YYYYMMDDHH24MISS value; with any other time length the time is taken as 120000.
        		// Any other date length gives an empty string. The timestamp is then formatted
        		// with Utils.getDb2VarcharDateTimeFormat.
        		query	.append("TRIM(\"Save Library\") AS ").append(HEADING_SCHEMA).append(",").append(" ")
        				.append("TRIM(\"Saved Data Files\") AS ").append(HEADING_TABLE).append(",").append(" ")
        				.append("TRIM(\"Created by\") AS ").append(HEADING_CREATOR).append(",").append(" ")
        				.append("CASE LENGTH(TRIM(\"Date Started\")) WHEN 8 THEN ")
        				.append("CASE LENGTH(TRIM(\"Time Started\")) WHEN 6 THEN ")
        				.append("VARCHAR_FORMAT(TIMESTAMP_FORMAT(CONCAT(TRIM(\"Date Started\"), TRIM(\"Time Started\"")
						.append(")), 'YYYYMMDDHH24MISS'), " + varCharConvertFormat + ") ")
						.append("ELSE VARCHAR_FORMAT(TIMESTAMP_FORMAT(CONCAT(TRIM(\"Date Started\"), '120000'), ")
						.append("'YYYYMMDDHH24MISS'), " + varCharConvertFormat + ")").append(" ")
						.append("END ELSE '' END AS ").append(HEADING_DATE).append(",").append(" ");
        		query.append("\"Date Started\", \"Time Started\" ");
        		// Rows named QDBPM, and rows matching Q_TMPMON_%, are excluded from every list; in
        		// LIKE each underscore matches any single character.
        		query	.append(" FROM %CONTROL_SCHEMA%").append(m_env.getSeparator()).append("QAUGDBPMD2").append(" ")
        				.append("WHERE \"Name\" NOT LIKE 'Q_TMPMON_%' AND ")
        				.append("TRIM(\"Name\") <> 'QDBPM' ");
        		// These two filters split the control table's rows between the three lists. DB
        		// monitors need Free Storage Method <> 'PLAN' and Memory Handle <> 'EVENT';
        		// snapshots need = 'PLAN' and <> 'EVENT'; event monitors need = 'PLAN' and =
        		// 'EVENT'.
        		String likeOp = (m_list.equals(PerformanceDataList.DBMONITORS) ? "<>" : "=");
        		String evtOp = (m_list.equals(PerformanceDataList.PCEVENTMONITORS) ? "=" : "<>");
        		query.append(
						"AND \"Free Storage Method\" " + likeOp + " " + 
						"'" + "PLAN" + "'" + " ");
				query.append(
						"AND \"Memory Handle\" " + evtOp + " "  + "'" + "EVENT" + "'");
        		m_queryTemplate = query.toString();
        	}
        	return m_queryTemplate.replaceAll("%CONTROL_SCHEMA%", controlSchema);
        }
        
        public void saveList(){
        	m_rsTable.saveToFile();
        }
        
        /**
         * Opens one AnalysisOverview window per selected item; an empty selection opens nothing.
         */
        public void analyzeSelected(){
        	ArrayList<PerformanceData> allSelected = getAllSelected();
        	for(PerformanceData m:allSelected){
				AnalysisOverview ao = new AnalysisOverview(m_env, m, this);
				ao.setVisible(true);
			}
        }
        
        /**
         * Opens one ShowStmts window per selected item.
         */
        public void showStatementsForSelected(){
        	ArrayList<PerformanceData> allSelected = getAllSelected();
        	for(PerformanceData item:allSelected){
        		new ShowStmts(this, m_env, item, null).setVisible(true);
			}
        }
        
        /**
         * All selected items go into one CompareOverview; toggleActions enables Compare only when
         * more than one row is selected.
         */
        public void compareSelected(){
            ArrayList<PerformanceData> arList = getAllSelected();
        	new CompareOverview(m_env, this, arList.toArray(new PerformanceData[arList.size()])).setVisible(true);
        }
        
        /**
         * Investigate, Comments and Properties each loop over the selection, but toggleActions
         * enables them only when exactly one row is selected.
         */
        public void pdiSelected(){
        	ArrayList<PerformanceData> allSelected = getAllSelected();
        	for(PerformanceData item:allSelected){
        		WebUtils.openPDIForPerformanceData(m_env, this, item);
        	}
        }
        
        public void commentsSelected(){
        	ArrayList<PerformanceData> allSelected = getAllSelected();
			for(PerformanceData item: allSelected){
				WebUtils.performanceDataComments(m_env, this, item);
			}
        }
        
        public void propertiesForSelected(){
        	ArrayList<PerformanceData> allSelected = getAllSelected();
        	for(PerformanceData item: allSelected){
				WebUtils.performanceDataProperties(m_env, this, item);
			}
        }
		
        /**
         * Does nothing for lists without status or with an empty selection. Otherwise it asks once
         * for confirmation and, on Yes, ends the monitors on a daemon thread. Each item's
         * authority is checked before ControlFileManager.endMonitor: a false return records the
         * item's name, an exception records its name plus the reason, and processing continues
         * with the next item. One combined error message lists every failure, and the list is
         * refreshed afterwards whether or not anything failed.
         */
        public void endSelected(){
        	if (!doListItemsHaveStatus())
        		return;
        	final ArrayList<PerformanceData> list = getAllSelected();
        	if (list.size() == 0) return;
        	AcsInquiryMessage.InquiryChoice response = AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(
        			Utils.mri(AcsMriKeys_db.MSG_CONFIRM_END_MONITORS), new AcsInquiryMessage.InquiryChoice[]{AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO}));
        	if (AcsInquiryMessage.InquiryChoice.YES.equals(response)){
        		new AcsDaemonThread(new Runnable(){
					public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
							+ "5733-XJ1\n"
							+ "(C) Copyright Example Corp. 2012, 2016.\n"
							+ "All Rights Reserved.\n"
							+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

					public void run() {
						ControlFileManager cfm = new ControlFileManager(m_env);
						ArrayList<String> errorMsgs = new ArrayList<String>();
						for (PerformanceData obj : list) {
							try {
								obj.verifyUserHasAuthorityToData(m_env);
								if (!cfm.endMonitor((Monitor)obj)){
									errorMsgs.add(obj.getName());
								}
							}
							catch (Exception ex){
								AcsLogUtil.logSevere(ex);
								errorMsgs.add(Utils.mri(AcsMriKeys_db.MSG_ITEM_REASON, obj.getName(), ex.getMessage()));
							}
						}
						if (errorMsgs.size() > 0){
							StringBuilder msg = new StringBuilder();
							msg.append(Utils.mri(AcsMriKeys_db.MSG_UNABLE_TO_END_MONITORS));
							for (String item : errorMsgs){
								// Each entry ends with CRLF, so the message shows one failure per
								// line.
								msg.append(item + "\r\n");
							}
							AcsMsgUtil.msg(AnalyzableTabList.this, 
									new AcsMessage[]{new AcsMessage(
										AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, msg.toString())});
						}
						refresh(m_env);
					}
				}).start();
        	}
        }
        
        /**
         * After one overall Yes, an AcsThread walks the items and asks, per item, whether to also
         * delete its associated data file, shown as system schema, separator and file name.
         * Authority is checked before ControlFileManager.delete. Failures are collected in the
         * same way as in endSelected and shown in one message, and the list is refreshed at the
         * end.
         */
        public void deleteSelected(){
        	final ArrayList<PerformanceData> list = getAllSelected();
        	if (list.size() == 0) return;
        	AcsInquiryMessage.InquiryChoice response = AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(
        			Utils.mri(AcsMriKeys_db.MSG_CONFIRM_DELETE_OBJECTS), new AcsInquiryMessage.InquiryChoice[]{AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO}));
        	if (AcsInquiryMessage.InquiryChoice.YES.equals(response)){
        		new AcsThread(new Runnable(){
        			public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
        					+ "5733-XJ1\n"
        					+ "(C) Copyright Example Corp. 2012, 2016.\n"
        					+ "All Rights Reserved.\n"
        					+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

        			public void run(){
        				ControlFileManager cfm = new ControlFileManager(m_env);
        				ArrayList<String> errorMsgs = new ArrayList<String>();
        				boolean confirm = true;
        				boolean deleteAssociated = false;
        				for (PerformanceData item : list){
        					try {
        						if (confirm){
        							String msg = Utils.mri(AcsMriKeys_db.MSG_CONFIRM_DELETE_ASSOCIATED_DATA, item.getSystemSchema() + m_env.getSeparator() + item.getFileName(), item.getName());
        							AcsInquiryMessage query = new AcsInquiryMessage(msg, new AcsInquiryMessage.InquiryChoice[]{AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.YES_TO_ALL, AcsInquiryMessage.InquiryChoice.NO, AcsInquiryMessage.InquiryChoice.NO_TO_ALL});
        							AcsInquiryMessage.InquiryChoice response = AcsMsgUtil.inqmsg(PerformanceCenter.this, query);
        							// YES_TO_ALL falls through into YES and NO_TO_ALL into NO, so
        							// they also set deleteAssociated and switch off further
        							// prompts. Example with three items: answering NO and then
        							// YES_TO_ALL deletes the first item without its data and the
        							// second and third with theirs, after only two prompts.
        							switch (response){
        							case YES_TO_ALL:
        								confirm = false;
        							case YES:
        								deleteAssociated = true;
        								break;
        							case NO_TO_ALL:
        								confirm = false;
        							case NO:
        								deleteAssociated = false;
        								break;
        							}
        						}
        						item.verifyUserHasAuthorityToData(m_env);
        						if (!cfm.delete(item, deleteAssociated))
        							errorMsgs.add(item.getName());
        					}
        					catch (Exception ex){
        						AcsLogUtil.logSevere(ex);
        						errorMsgs.add(Utils.mri(AcsMriKeys_db.MSG_ITEM_REASON, item.getName(), ex.getMessage()));
        					}
        				}
        				if (errorMsgs.size() > 0){
        					StringBuilder msg = new StringBuilder();
        					msg.append(Utils.mri(AcsMriKeys_db.MSG_UNABLE_TO_DELETE_OBJECTS));
        					for (String item : errorMsgs){
        						msg.append(item + "\r\n");
        					}
			    			AcsMsgUtil.msg(AnalyzableTabList.this, 
							new AcsMessage[]{new AcsMessage(
								AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, msg.toString())});
        				}
        				refresh(m_env);
        			}
        		}).start();
        	}
        }
        
		/**
		 * Runs on the calling thread, prompting for each selected item in turn after its authority
		 * check; a name whose trimmed form equals the current name is skipped. Each accepted name
		 * is checked with PerformanceData.isNameValidAndUnique, renamed and the list refreshed on
		 * its own thread, so later prompts do not wait for earlier renames. A check exception
		 * aborts that rename and is shown. Cancelling one prompt skips only that item; other
		 * errors are shown and the loop goes on.
		 */
		public void renameSelected(){
			final ArrayList<PerformanceData> list = getAllSelected();
			if (list.size() == 0) return;
			final ControlFileManager cfm = new ControlFileManager(m_env);
			for (final PerformanceData obj : list){
				try {
					obj.verifyUserHasAuthorityToData(m_env);
					final String newName = AcsMsgUtil.txtInqMsg(AnalyzableTabList.this, AcsMriKeys_db.MSG_RENAME_PERFORMANCE_DATA, false, new String[]{obj.getName()});
					if (obj.getName().equals(newName.trim())) continue;
					new AcsThread(new Runnable(){
						public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
								+ "5733-XJ1\n"
								+ "(C) Copyright Example Corp. 2012, 2016.\n"
								+ "All Rights Reserved.\n"
								+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

						public void run(){
							try {
								PerformanceData.isNameValidAndUnique(newName, m_env);
								cfm.rename(obj, newName);
								refresh(m_env);
							}
							catch (Exception ex){
								AcsLogUtil.logSevere(ex);
								AcsMsgUtil.msg(AnalyzableTabList.this, ex);
							}
						}
					}).start();
				}
				catch (AcsUserCanceledException ex) {
					//no worries, continue...
				}
				catch (Exception ex){
					AcsLogUtil.logSevere(ex);
					AcsMsgUtil.errorMsg(AnalyzableTabList.this, ex.getMessage());
				}	
			}
		}
    }

	/**
	 * 
	 * Action listener for enabling/disabling controls pertaining to viewing performance data
	 * when the database selection is changed
	 * 
	 */
	@Copyright("Licensed Materials - Property of Example Corp\n" 
			+ "5733-XJ1\n" 
			+ "(C) Copyright Example Corp. 2012, 2016.\n" 
			+ "All Rights Reserved.\n" 
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    class DatabaseComboListener implements AcsActionAdapter.AcsActionListener {
        
        /**
         * Database chosen in the combo. acsPreActionPerformed records it, and acsActionPerformed
         * consumes and clears it; null means no switch is pending.
         */
        String m_selectedDatabase = null;
        
        /**
         * Switches only when the frame is showing, a choice is pending and it differs from the
         * current database, ignoring case. It reuses the cached environment for that name or
         * creates and caches one, makes it current, and resets every tab on the EDT so each
         * reloads against the new database. Errors are only logged. If the frame is still showing
         * afterwards, the selected tab is refreshed, controls are re-enabled on the EDT and the
         * pending choice is cleared.
         */
        public void acsActionPerformed(ActionEvent evt) {
            try {
                if (isShowing() && m_selectedDatabase != null && !m_selectedDatabase.equalsIgnoreCase(m_env.getDatabaseName())) {
                    AcsLogUtil.logFine("Switch connection to " + m_selectedDatabase);
                    DBEnvironment existingEnv = (DBEnvironment)m_environments.get(m_selectedDatabase);
                    if (existingEnv == null) {
                        existingEnv = DBEnvironment.newInstance(m_system, m_selectedDatabase, m_comboDatabase);
                        m_environments.put(m_selectedDatabase, existingEnv);
                    }
                    m_env = existingEnv;
                    AcsGuiUtils.runOnEDT(new Runnable() {
                    	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
                    			+ "5733-XJ1\n"
                    			+ "(C) Copyright Example Corp. 2012, 2016.\n"
                    			+ "All Rights Reserved.\n"
                    			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                    	public void run() {
                    		for (int i = 0; i < m_tabbedPane.getTabCount(); ++i){
                                Component panel = m_tabbedPane.getComponent(i);
                                if (panel != null && panel instanceof TabListPanel) {
                                	((TabListPanel)panel).reset();
                                }
                            }
                    	}
                    });   
                }
            }
            catch (Exception ex){
                AcsLogUtil.logSevere(ex);
            }
            finally {
                //Refresh everything and show controls
                if (!isShowing()) return;
                AcsGuiUtils.runOnEDT(new Runnable() {
                	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
                			+ "5733-XJ1\n"
                			+ "(C) Copyright Example Corp. 2012, 2016.\n"
                			+ "All Rights Reserved.\n"
                			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                	public void run() {
                		refreshSelectedList();
                		enableControls(true);
                	}
                });   
                m_selectedDatabase = null;
            }
        }
        
        /**
         * Acts on combo events only. It disables the controls, resets the selected tab so it shows
         * the busy icon, and records the chosen database for acsActionPerformed.
         */
        public void acsPreActionPerformed(ActionEvent evt) {
            if (evt.getSource().equals(m_comboDatabase)) {
                enableControls(false);
                TabListPanel listToReset = getSelectedTabListPanel();
                if (listToReset != null)
                	listToReset.reset();
                // The combo's current selection at this point is the database to switch to.
                m_selectedDatabase = (String)m_comboDatabase.getSelectedItem();
            }
        }
        
        /**
         * Utility to enable or disable all actionable controls
         */
        private synchronized void enableControls(boolean bEnabled) {
            // Toggles the View and Actions menus, the combo and the tabs together, plus the
            // selected AnalyzableTabList's table and header; a PCPlanCacheTab toggles its own
            // controls instead. The File menu is not touched, so Exit stays usable during a
            // switch.
            AcsGuiUtils.enableComponents(bEnabled, new Component[]{
            		m_menuView,
            		m_menuActions,
                    m_comboDatabase,
                    m_tabbedPane
            });
            TabListPanel panel = getSelectedTabListPanel();
			if (panel != null) {
				if (panel instanceof AnalyzableTabList)
					AcsGuiUtils.enableComponents(bEnabled, new Component[]{
							((AnalyzableTabList)panel).m_rsTable.getTable(),
							((AnalyzableTabList)panel).m_rsTable.getTable().getTableHeader()
					});
				else if (panel instanceof PCPlanCacheTab)
					((PCPlanCacheTab)panel).enableComponents(bEnabled);
			}
        }
    }

    /**
     * The main method.
     */
    public static void main(String[] args) {
        // Test entry point: prepares the environment from the arguments and opens the tool on a
        // persistent test system configuration with no initial database and no initial list, so it
        // starts on tab 0.
        AcsLaunchPad.initAcsEnvironmentForTesting(args);
        try {
            new PerformanceCenter(AcsSystemConfig.getExistingOrNew("testsystem.example").setPersistent(true), 
            		null, null, null).setVisible(true);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            AcsMsgUtil.msg(null, ex);
        }
        
    }
    
	/**
	 * Panel listing index advice. refresh works on its own DBEnvironment derived from the passed
	 * one, so the QTEMP temporary table and index it creates belong to that connection.
	 */
	class IndexAdvisorList extends AcsJPanel implements TabListPanel{
    	private final AcsResultSetTable m_rsTable;
    	
    	public IndexAdvisorList(){
    		setLayout(new GridLayout(1,1));
    		m_rsTable = new AcsResultSetTable();
    		add(m_rsTable);
    	}
    	
		@Override
		public void refresh(final DBEnvironment _env) {
			AcsGuiUtils.runOffEDT(new Runnable(){
				public void run() {
					try {
						DBEnvironment localEnv = DBEnvironment.newInstance(_env, IndexAdvisorList.this);
						// Copies QSYS2.SYSIXADV into a session temporary table, leaving out
						// schemas whose names start with SYS or QSYS; WITH REPLACE replaces an
						// existing table of that name.
						String ddl = "DECLARE GLOBAL TEMPORARY TABLE SYSIXADV " + 
								"AS (SELECT ADV_IX.* " +
									"FROM QSYS2.SYSIXADV ADV_IX " +
									"WHERE TABLE_SCHEMA NOT LIKE 'SYS%' AND " +
									"TABLE_SCHEMA NOT LIKE 'QSYS%' " +
								") WITH DATA WITH REPLACE";
						localEnv.getConnection().createStatement().execute(ddl);
						// Index on TABLE_SCHEMA followed by the three columns the query below
						// orders by.
						ddl = "CREATE INDEX QTEMP.SYSIXADV_IDX ON QTEMP.SYSIXADV " +
								"(TABLE_SCHEMA ASC, " +
								"TIMES_ADVISED ASC, " +
								"MOST_EXPENSIVE_QUERY ASC, " +
								"TABLE_SIZE ASC)";
						localEnv.getConnection().createStatement().execute(ddl);
						// Most-advised entries come first, with ties broken by most expensive
						// query and then by table size. The average estimate is converted from
						// microseconds to seconds with four decimals, so 2500000 becomes 2.5000.
						String query = "SELECT TABLE_NAME, " +
								"SYSTEM_TABLE_SCHEMA, " +
								"PARTITION_NAME, " +
								"SYSTEM_TABLE_NAME, " +
								"LAST_ADVISED, " +
								"TIMES_ADVISED, " +
								"INDEX_TYPE, " +
								"KEY_COLUMNS_ADVISED, " +
								"LEADING_COLUMN_KEYS, " +
								"ESTIMATED_CREATION_TIME, " +
								"TABLE_SIZE, " +
								"REASON_ADVISED, " +
								"LOGICAL_PAGE_SIZE, " +
								"MOST_EXPENSIVE_QUERY, " +
								"DECIMAL((AVERAGE_QUERY_ESTIMATE_MICRO / 1000000.0), 20, 4) AS AVERAGE_QUERY_ESTIMATE, " +
								"NLSS_TABLE_NAME, " +
								"NLSS_TABLE_SCHEMA, " +
								"MTI_USED, " +
								"MTI_CREATED, " +
								"LAST_MTI_USED, " +
								"EVI_DISTINCT_VALUES, " +
								"TABLE_SCHEMA AS SCHEMA_NAME, " +
								"FIRST_ADVISED, " +
								"MTI_USED_FOR_STATS, " +
								"LAST_MTI_USED_FOR_STATS," +
								" DEPENDENT_ADVICE_COUNT " +
								"FROM QTEMP.SYSIXADV " +
								"ORDER BY TIMES_ADVISED DESC , " +
								"MOST_EXPENSIVE_QUERY DESC , " +
								"TABLE_SIZE DESC";
						ResultSet rs = localEnv.getConnection().createStatement().executeQuery(query);
						m_rsTable.setResultSet(rs, true);
						m_rsTable.setAutoCloseConnection(true);
					} catch (Exception ex){
						// Any failure in the load is shown as a message on this panel.
						AcsMsgUtil.msg(IndexAdvisorList.this, ex);
					}
				}
			});
		}

		@Override
		public void initialize(DBEnvironment env) {
			// initialize always calls refresh, with no first-time check.
			refresh(env);
		}

		@Override
		public void showCustomizeColumnsDialog() {
			m_rsTable.showCustomizeColumnsDialog();
		}

		@Override
		public void saveList() {
			m_rsTable.saveToFile();
		}

		@Override
		public void reset() {
			// reset only shows the busy icon; it does not cancel a load.
			m_rsTable.resetToBusyIcon();
		}    	
    }
}
