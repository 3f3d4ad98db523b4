/*
 * Shows a window for browsing SQL performance data on one system. It has a live plan cache tab and
 * three list tabs: database monitors, plan cache snapshots and plan cache event monitors. All four
 * load through a shared connection environment chosen from a database combo box. The constructor
 * builds a disabled GUI, and setVisible(true) starts an InitializerThread that opens the first
 * DBEnvironment, fills the combo, enables the controls and loads the selected tab. Menu, context
 * menu, Enter-key and double-click events all reach actionPerformed, which dispatches either to
 * frame-level dialogs or to the selected AnalyzableTabList. The current environment (m_env) and a
 * per-database cache of environments are shared by every tab, and dispose closes every cached
 * connection.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAppAdmin;
import com.ibm.iaccess.base.AcsDaemonThread;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThread;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DBHelp;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.WebUtils;
import com.ibm.iaccess.plugins.db.admin.EditComments;
import com.ibm.iaccess.plugins.db.admin.SelectSchemas;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

// ===============================================================================

@Copyright
	("Licensed Materials - Property of IBM\n" + 
	 "5733-XJ1\n" +
	 "(C) Copyright IBM Corp. 2012, 2017.\n" +
	 "All Rights Reserved.\n" +
	 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
	 		" GSA ADP Schedule Contract with IBM Corp.\n")

// ===============================================================================

public class PerformanceCenter
extends AcsJFrame
implements ActionListener, PerformanceConstants
{
// ===============================================================================
//		Variables
// ===============================================================================

	// -------------------------------------------------------
	// Define lists
	// -------------------------------------------------------
	@Copyright
	("Licensed Materials - Property of IBM\n" +
	 "5733-XJ1\n" +
	 "(C) Copyright IBM Corp. 2012, 2017.\n" +
	 "All Rights Reserved.\n" +
	 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
	 		" GSA ADP Schedule Contract with IBM Corp.\n")
	public enum PerformanceDataList
	{
		// Each constant carries the PerformanceData.Type used by AnalyzableTabList.getSelected to
		// build objects for its rows. LIVE_PLAN_CACHE is the fallback when the constructor gets a
		// null list. LIVE_PLAN_CACHE and ADVISED_INDEXES have no case of their own in
		// switchToList, so both select tab 0.
		DBMONITORS(PerformanceData.Type.DB_MONITOR),
		PCSNAPSHOTS(PerformanceData.Type.PC_SNAPSHOT),
		PCEVENTMONITORS(PerformanceData.Type.PC_EVENT_MONITOR),
		LIVE_PLAN_CACHE(PerformanceData.Type.LIVE_PLAN_CACHE),
		ADVISED_INDEXES(PerformanceData.Type.ADVISED_INDEXES);
		
		// ---------------------------------------------------
		// Variables
		// ---------------------------------------------------
		private final PerformanceData.Type m_objectType;
		
		// ---------------------------------------------------
		// Implementation
		// ---------------------------------------------------
		PerformanceDataList(PerformanceData.Type objectType) {
			m_objectType = objectType;
		}
		
		// ---------------------------------------------------
		// Accessors
		// ---------------------------------------------------
		public PerformanceData.Type getObjectType() {
			// Read by getSelected, which passes it to PerformanceData.create together with the
			// name, schema and table taken from the selected row.
			return m_objectType;
		}
		
		// --------------------------------------------------------------
		// No app admin controls for these lists; placeholder
		// --------------------------------------------------------------
		public void verifyAllowedByAppAdmin(Component parent, AS400 system)
		throws AcsAppAdmin.AppAdminException, AcsUserCanceledException {}
	}
	
	// -------------------------------------------------------
	// Plugin specific variables
	// -------------------------------------------------------
	private final DisplaySettings m_displaySettings = new DisplaySettings(this.getClass(),800,600,650,300);
	// Supplies the host name for the window title and is passed to DBEnvironment.newInstance each
	// time a database without a cached environment is opened.
	private final AcsSystemConfig m_system;
	// Current connection environment used by every tab and action. It is null until
	// InitializerThread assigns it, and actionPerformed ignores connection-bound actions while it
	// is null. The combo listener replaces it when the user switches database, and dispose sets it
	// back to null.
	private DBEnvironment m_env;
	// Cache of opened environments keyed by database name, so switching back to a database already
	// visited reuses its connection instead of opening a new one. dispose removes and closes every
	// entry on a background thread.
	private final Hashtable<String, DBEnvironment> m_environments = new Hashtable<String, DBEnvironment>(5);
	// May be null; passed to the first DBEnvironment.newInstance call and used to preselect the
	// combo entry once the database list arrives.
	private final String m_initialDatabase;
	// Never null after construction: a null argument becomes LIVE_PLAN_CACHE, and switchToList
	// uses the value to pick the tab shown first.
	private final PerformanceDataList m_initialList;
	
	// -------------------------------------------------------
	// GUI variables
	// -------------------------------------------------------
	private JMenu m_menuFile;
	// Enabled only while an AnalyzableTabList tab is selected, according to the tab change
	// listener, because saving goes through that panel's result set table.
	private JMenuItem m_menuSaveList;
	private JMenu m_menuNew;
	private JMenuItem m_menuNewDbMonitor;
	private JMenuItem m_menuNewPcSnapshot;
	private JMenuItem m_menuNewPcEventMonitor;
	private JMenuItem m_menuImport;
	private JMenuItem m_menuVerify;
	private JMenuItem m_menuSqlDetailsForJobs;
	private JMenuItem m_menuOptions;
	private JMenuItem m_menuSelectSchemas;
	private JMenuItem m_menuExit;
	private JMenu m_menuView;
	private JMenuItem m_menuColumns;
	private JMenuItem m_menuRefresh;
	private JMenu m_menuActions;
	private JMenuItem m_menuAnalyze;
	private JMenuItem m_menuShowStatements;
	private JMenuItem m_menuCompare;
	private JMenuItem m_menuPDI;
	private JMenuItem m_menuComments;
	private JMenuItem m_menuEnd;
	private JMenuItem m_menuDelete;
	private JMenuItem m_menuRename;
	private JMenuItem m_menuProperties;
	private JMenu m_menuHelp;
	private JMenuItem m_menuHelpTopics;
	private JMenuItem m_menuAbout;
	private AcsJPopupMenu m_contextMenu;
	private JMenuItem m_contextMenuAnalyze;
	private JMenuItem m_contextMenuShowStatements;
	private JMenuItem m_contextMenuCompare;
	private JMenuItem m_contextMenuPDI;
	private JMenuItem m_contextMenuComments;
	private JMenuItem m_contextMenuEnd;
	private JMenuItem m_contextMenuDelete;
	private JMenuItem m_contextMenuRename;
	private JMenuItem m_contextMenuProperties;
	// Menu item fired for Enter and double-click in a list table. initMenus sets it to
	// m_menuAnalyze, and both handlers fire it only when it is non-null and enabled, so a disabled
	// Analyze item also blocks double-click.
	private JMenuItem m_defaultAction;
	// Starts with a single "retrieving list" entry as a placeholder; InitializerThread swaps in a
	// model holding the real database names.
	private AcsJComboBox m_comboDatabase;
	private JTabbedPane m_tabbedPane;
	// The four tabs are added in a fixed order (plan cache, DB monitors, snapshots, event
	// monitors), and switchToList relies on those positions 0 to 3.
	private PCPlanCacheTab m_planCacheTab;
	private AnalyzableTabList m_dbMonitorTab;
	private AnalyzableTabList m_snapshotTab;
	private AnalyzableTabList m_eventMonitorTab;
	
// ===============================================================================
//		Public Methods
// ===============================================================================
	
	public PerformanceCenter(AcsSystemConfig system, String database, PerformanceDataList list, Component associatedComponent)
	{
		// The title is formatted from a message key with the system's host name inserted, and the
		// associated component is handed to the frame superclass.
		super(Utils.mri(AcsMriKeys_db.TITLE_SQL_PERFORMANCE_CENTER, system.getHostName()), associatedComponent);
		
		// The restriction check runs before any field is set, so a restricted plugin fails
		// construction with a RuntimeException wrapping an AcsException and no window is built.
		if (AcsClientRestrictions.isPluginRestricted(PerformanceCenterPlugin.CL_NAME))
		{ throw new RuntimeException(new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC))); }
		
		m_system = system;
		m_initialDatabase = database;
		// A null list argument selects the live plan cache tab.
		m_initialList = (list == null ? PerformanceDataList.LIVE_PLAN_CACHE : list);
		
		// initGUI must run first because initGUICustom attaches listeners to m_comboDatabase and
		// m_tabbedPane, which initGUI creates.
		initGUI();
		initGUICustom();
	}
	
// ===============================================================================
//		Initialization
// ===============================================================================
	
	/********************************************************************************
	 * 
	 *  Initialize GUI components.
	 * 
	 ********************************************************************************/
	
	private void initGUI()
	{
		// Any exception while laying out the content pane is only logged severe, so construction
		// continues even if some components were not added.
		try 
		{
			GridBagLayout mainLayout = new GridBagLayout();
			// Column 0 holds the label with weight 0 and column 1 takes all extra width for the
			// combo; row 1 has weight 1 so the tabbed pane, which spans both columns, grows with
			// the window.
			mainLayout.columnWidths = new int[]{5,25}; mainLayout.columnWeights = new double[]{0,1};
			mainLayout.rowHeights = new int[]{1,50}; mainLayout.rowWeights = new double[]{0,1};
			getContentPane().setLayout(mainLayout);
			
			// --------------------------------------------------
			// Select Database combo box and label
			// --------------------------------------------------
			getContentPane().add
				(new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_DATABASE)),
					 new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
		                   GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE,
		                   new Insets(5, 5, 0, 0), 0, 0));
			// The combo is assigned inside the add call so the field and the laid-out component
			// are the same instance.
			getContentPane().add
				(m_comboDatabase = new AcsJComboBox(new String[]{Utils.mri(AcsMriKeys_db.MSG_RETRIEVING_LIST)}),
					 new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
		                   GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL,
		                   new Insets(5, 0, 0, 5), 0, 0));
       

			// --------------------------------------------------
			// Tabbed panel
			// --------------------------------------------------
			getContentPane().add
				(m_tabbedPane = new JTabbedPane(),
					 new GridBagConstraints(0, 1, 2, 2, 0.0, 0.0,
						   GridBagConstraints.WEST, GridBagConstraints.BOTH,
						   new Insets(5, 0, 0, 0), 0, 0));
		}
		catch (Exception e) { AcsLogUtil.logSevere(e); }
	}
	
	// Wires menus, listeners and tabs onto the components from initGUI. Menus are built
	// synchronously on the EDT first because switchToList, the change listener and toggleActions
	// below reference m_menuSaveList, m_menuActions and m_contextMenu, which exist only after
	// initMenus has run.
	private void initGUICustom()
	{
		// --------------------------------------------------
		// Menus and popup menus
		// --------------------------------------------------
		AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable()
		{
			public static final String COPYRIGHT=
				"Licensed Materials - Property of IBM\n" +
				 "5733-XJ1\n" +
				 "(C) Copyright IBM Corp. 2012, 2017.\n" +
				 "All Rights Reserved.\n" +
				 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
				 		" GSA ADP Schedule Contract with IBM Corp.\n";
			
			public void run()
			{ initMenus(); }
		}, true);
		
		// --------------------------------------------------
		// Combo box
		// --------------------------------------------------
		m_comboDatabase.addActionListener
			(new AcsActionAdapter(new DatabaseComboListener()));
		
		// --------------------------------------------------
		// Tabbed pane
		// --------------------------------------------------
		m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.PLAN_CACHE),
												PlanCache.ICON,
												m_planCacheTab = new PCPlanCacheTab());
		// Tab order here fixes the indices used by switchToList: 0 plan cache, 1 DB monitors, 2
		// snapshots, 3 event monitors.
		m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.DB_MONITORS),
												DBMonitor.ICON,
												m_dbMonitorTab = new AnalyzableTabList(PerformanceDataList.DBMONITORS));
		m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.PC_SNAPSHOTS),
												PCSnapshot.ICON,
												m_snapshotTab = new AnalyzableTabList(PerformanceDataList.PCSNAPSHOTS));
		m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.PC_EVENT_MONITORS),
												PCEventMonitor.ICON,
												m_eventMonitorTab = new AnalyzableTabList(PerformanceDataList.PCEVENTMONITORS));
		// Selects the initial tab without refreshing, since m_env is still null here and
		// AnalyzableTabList.refresh does nothing without an environment. The change listener is
		// added only afterwards.
		switchToList(m_initialList, false);
		
		// On every tab change, the newly selected panel is initialized with the current
		// environment and the action menus are re-evaluated for its selection. An
		// AnalyzableTabList loads its rows only on its first initialize, so a tab that has never
		// been viewed queries the server when first shown.
		m_tabbedPane.addChangeListener(
				new ChangeListener()
				{
					public static final String COPYRIGHT=
						 "Licensed Materials - Property of IBM\n" +
						 "5733-XJ1\n" +
						 "(C) Copyright IBM Corp. 2012, 2017.\n" +
						 "All Rights Reserved.\n" +
						 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
								" GSA ADP Schedule Contract with IBM Corp.\n";
					
					public void stateChanged(ChangeEvent e)
					{ 
						try
						{
							// Null when the selected tab component is not a TabListPanel.
							TabListPanel list = getSelectedTabListPanel();
							
							if (list != null)
							{
								list.initialize(m_env);
								// Actions are enabled only for an AnalyzableTabList with at least
								// one selected row. For the plan cache tab toggleActions receives
								// a non-analyzable panel and hides the End items.
								toggleActions((list instanceof AnalyzableTabList && ((AnalyzableTabList)list).getSelectedRows().length > 0), list);
							}
							
							// Save list contents is enabled only while the selected tab is an
							// AnalyzableTabList.
							AcsGuiUtils.enableComponents((list != null && list instanceof AnalyzableTabList),
													 new Component[] {m_menuSaveList});
						}
						catch (Exception exception)
						{ AcsLogUtil.logFine(exception); }
					}
				});
		
		// -----------------------------------------------------------------------
		// Disable everything for initialization
		// -----------------------------------------------------------------------
		AcsGuiUtils.enableComponents(false, new Component[] {m_menuSaveList, m_comboDatabase, m_tabbedPane});
		
		// -----------------------------------------------------------------------
		// Finally the display settings
		// -----------------------------------------------------------------------
		pack();
		// pack computes the preferred size first, then the saved display settings are applied over
		// it; together with the earlier disabling, the frame shows inert controls until
		// InitializerThread enables them.
		m_displaySettings.applyTo(this);
	}
	
	// Builds the File, View, Actions and Help menus and a context menu that mirrors the Actions
	// items, and registers this frame as listener for all of them. Items needing a connection
	// start disabled until InitializerThread enables them.
	private void initMenus()
	{
		JMenuBar menuBar = new JMenuBar();
		
		// -----------------------------------------------------------------------
		// File menu
		// -----------------------------------------------------------------------
		menuBar.add(m_menuFile = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_FILE)));
		// Registered with a shortcut through AcsGuiUtils.setMenuShortcut; the View and Actions
		// shortcuts below pass an extra modifier value to the same call.
		m_menuFile.add(m_menuSaveList = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_LIST_CONTENTS)));
		AcsGuiUtils.setMenuShortcut(m_menuSaveList, KeyEvent.VK_S, 0);
		
		m_menuFile.addSeparator();
		
		// The New submenu offers the three kinds of performance data that can be created: DB
		// monitor, snapshot and event monitor, each handled by its own method in actionPerformed.
		m_menuFile.add(m_menuNew = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW)));
		m_menuNew.add(m_menuNewDbMonitor = new JMenuItem(Utils.mri(AcsMriKeys_db.DB_MONITOR)));
		m_menuNew.add(m_menuNewPcSnapshot = new JMenuItem(Utils.mri(AcsMriKeys_db.PC_SNAPSHOT)));
		m_menuNew.add(m_menuNewPcEventMonitor = new JMenuItem(Utils.mri(AcsMriKeys_db.PC_EVENT_MONITOR)));
		
		m_menuFile.add(m_menuImport = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_IMPORT)));
		
		m_menuFile.addSeparator();
		
		m_menuFile.add(m_menuVerify = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_VERIFY)));
		
		m_menuFile.addSeparator();
		
		m_menuFile.add(m_menuSqlDetailsForJobs = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SQL_DETAILS_FOR_JOBS)));
		
		m_menuFile.addSeparator();
		
		// Options is a submenu stored in a JMenuItem field (JMenu is a JMenuItem); it holds only
		// the Select Schemas item.
		m_menuFile.add(m_menuOptions = new JMenu(Utils.mri(AcsMriKeys_db.MENU_OPTIONS)));
		m_menuOptions.add(m_menuSelectSchemas = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SELECT_SCHEMAS)));
		
		m_menuFile.addSeparator();
		
		m_menuFile.add(m_menuExit = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT)));
		
		// -----------------------------------------------------------------------
		// View menu
		// -----------------------------------------------------------------------
		menuBar.add(m_menuView = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_VIEW)));
		m_menuView.add(m_menuColumns = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS)));
		AcsGuiUtils.setMenuShortcut(m_menuColumns, KeyEvent.VK_C, 64);
		m_menuView.add(m_menuRefresh = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH)));
		// F5 refreshes the selected list through actionPerformed and refreshSelectedList.
		m_menuRefresh.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
		
		// -----------------------------------------------------------------------
		// Actions menu
		// -----------------------------------------------------------------------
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
		// The Delete key triggers deleteSelected while the Actions menu item is enabled, that is,
		// while rows are selected.
		m_menuDelete.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
		
		m_menuActions.add(m_menuRename = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_RENAME)));
		AcsGuiUtils.setMenuShortcut(m_menuRename, KeyEvent.VK_R, 64);
		
		m_menuActions.addSeparator();
		
		m_menuActions.add(m_menuProperties = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PROPERTIES)));
		
		// -----------------------------------------------------------------------
		// Help menu
		// -----------------------------------------------------------------------
		menuBar.add(m_menuHelp = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_HELP)));
		m_menuHelp.add(m_menuHelpTopics = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS)));
		m_menuHelp.addSeparator();
		// Once the Help menu is added, a loop passes each top-level menu to
		// Utils.setActionListenerForMenu, so every item here reaches actionPerformed, which tells
		// them apart by identity.
		m_menuHelp.add(m_menuAbout = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_ABOUT)));
		
		// -----------------------------------------------------------------------
		// Now add listener to each menu item
		// -----------------------------------------------------------------------
		for (int i = 0; i < menuBar.getMenuCount(); i++)
		{ Utils.setActionListenerForMenu(menuBar.getMenu(i), this); }
		
		// -----------------------------------------------------------------------
		// Disabled until a connection has been made
		// -----------------------------------------------------------------------
		AcsGuiUtils.enableComponents(false, new Component[] {m_menuNew, m_menuImport, m_menuVerify, m_menuSqlDetailsForJobs, m_menuSelectSchemas, 
																						m_menuColumns, m_menuRefresh});
		
		// -----------------------------------------------------------------------
		// Set menu bar
		// -----------------------------------------------------------------------
		setJMenuBar(menuBar);
		
		// -----------------------------------------------------------------------
		// Context menu
		// -----------------------------------------------------------------------
		m_contextMenu = new AcsJPopupMenu();
		
		// Analyze is marked as the default context item by Utils.setDefaultAction, which returns
		// the item it was given. The remaining context items duplicate the Actions menu without
		// shortcuts, and actionPerformed treats each menu/context pair the same way.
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
		
		// After the context menu's listener is set, toggleActions(false, null) disables and hides
		// the selection actions until a row is chosen, and m_defaultAction is set to the Actions
		// menu's Analyze item.
		Utils.setActionListenerForMenu(m_contextMenu, this);
		
		// -----------------------------------------------------------------------
		// Disabled for now, no list selected
		// -----------------------------------------------------------------------
		toggleActions(false, null);
		
		// -----------------------------------------------------------------------
		// Default action menu item, for enter key and double click
		// -----------------------------------------------------------------------
		m_defaultAction = m_menuAnalyze;
	}
	
	// Enables or disables every Actions menu and context menu component, then refines a few items
	// for an AnalyzableTabList. End items are shown only for lists with a status and enabled only
	// if every selected row is started. Compare needs several rows and Investigate exactly one.
	// Example: three DB monitor rows selected, two started and one ended, leaves End disabled,
	// Compare enabled and Investigate disabled.
	private void toggleActions(boolean enable, TabListPanel list)
	{
		// getMenuComponents includes separators, so they are passed through enableComponents along
		// with the items.
		AcsGuiUtils.enableComponents(enable, m_menuActions.getMenuComponents());
		AcsGuiUtils.enableComponents(enable, m_contextMenu.getComponents());
		
		// The End item exists in both menus and both copies are always set together.
		Component[] endActions = new Component[] {m_menuEnd, m_contextMenuEnd};
		
		if (list instanceof AnalyzableTabList)
		{
			// Make sure end options are valid
			if (enable)
			{ AcsGuiUtils.enableComponents(((AnalyzableTabList)list).canAllSelectedBeEnded(), endActions); }
		
			// End actions are only shown for lists that have a status
			AcsGuiUtils.showComponents(((AnalyzableTabList)list).doListItemsHaveStatus(), endActions);
			
			// This takes care of compare vs. investigate
			boolean haveSingleSelect = ((AnalyzableTabList)list).getSelectedRows().length == 1;
			// Callers pass enable as "at least one row selected", so combined with not-single this
			// enables Compare only for two or more rows.
			AcsGuiUtils.enableComponents((enable && !haveSingleSelect),
					                 new Component[] {m_menuCompare, m_contextMenuCompare});
			AcsGuiUtils.enableComponents((enable && haveSingleSelect),
	                                 new Component[] {m_menuPDI, m_contextMenuPDI});
		}
		else
		{
			// For the plan cache tab or a null panel, both End items are disabled and also hidden,
			// since those lists have no status to end.
			AcsGuiUtils.enableComponents(false, endActions);
			AcsGuiUtils.showComponents(false, endActions);
		}
	}
	
	// Background daemon thread started by setVisible(true). It opens the first connection, fills
	// the database combo, enables the connection-dependent controls and loads the selected tab. If
	// anything fails it closes the frame.
	@Copyright
	("Licensed Materials - Property of IBM\n" +
	 "5733-XJ1\n" +
	 "(C) Copyright IBM Corp. 2012, 2017.\n" +
	 "All Rights Reserved.\n" +
	 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
	 		" GSA ADP Schedule Contract with IBM Corp.\n")
	private class InitializerThread
	extends AcsDaemonThread
	{
		// The work runs in a Runnable handed to AcsDaemonThread rather than an overridden run
		// method.
		public InitializerThread()
		{
			super(new Runnable()
			{
				public static final String COPYRIGHT=
					 "Licensed Materials - Property of IBM\n" +
					 "5733-XJ1\n" +
					 "(C) Copyright IBM Corp. 2012, 2017.\n" +
					 "All Rights Reserved.\n" +
					 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
							" GSA ADP Schedule Contract with IBM Corp.\n";
				
				public void run()
				{
					final PerformanceCenter pc = PerformanceCenter.this;
					
					try
					{
						// If the frame was hidden again before this thread got to run, no
						// connection is opened.
						if (!pc.isVisible()) return;
						
						// -------------------------------------------------------
						// Get connection for selected database
						// -------------------------------------------------------
						m_env = DBEnvironment.newInstance(m_system, m_initialDatabase, PerformanceCenter.this);
						// Cached under the name the environment reports rather than
						// m_initialDatabase, which may be null; the combo listener later looks
						// entries up by the combo's text.
						m_environments.put(m_env.getDatabaseName(), m_env);
						
						// -------------------------------------------------------
						// Load database list
						// -------------------------------------------------------
						ArrayList names = new ArrayList();
						// A failure to list databases is only logged at fine level, leaving an
						// empty list, so the combo ends up with no entries but the frame still
						// works on the first connection.
						try
						{ names = DbObjectList.getDatabases(m_env, null, true).getDisplayNames(); }
						catch (Exception e) { AcsLogUtil.logFine(e); }
						
						// Copied into a final local so the EDT runnable can read it.
						final ArrayList databaseNames = names;
						
						// -------------------------------------------------------
						// Run on EDT
						// -------------------------------------------------------
						AcsGuiUtils.runOnEDT(new Runnable()
						{
							public static final String COPYRIGHT=
								 "Licensed Materials - Property of IBM\n" +
								 "5733-XJ1\n" +
								 "(C) Copyright IBM Corp. 2012, 2017.\n" +
								 "All Rights Reserved.\n" +
								 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
										" GSA ADP Schedule Contract with IBM Corp.\n";
							
							// Runs later on the EDT, while this background thread goes on to
							// refreshSelectedList; the list load can therefore start before the
							// combo model is replaced and before the controls are enabled.
							public void run()
							{
								// Replaces the placeholder model with the retrieved names; once
								// the initial database is selected, the save item, combo, tabs and
								// connection-dependent menu items are all enabled.
								pc.m_comboDatabase.setModel
									(new DefaultComboBoxModel(databaseNames.toArray(new String[databaseNames.size()])));
								
								if (pc.m_initialDatabase != null) // Initial database can be null
								{ pc.m_comboDatabase.setSelectedItem(pc.m_initialDatabase); }
								
								// -------------------------------------------------------
								// Enable GUI components
								// -------------------------------------------------------
								AcsGuiUtils.enableComponents(true, new Component[] {m_menuSaveList, m_comboDatabase, m_tabbedPane,
										                                       m_menuNew, m_menuImport, m_menuVerify, m_menuSqlDetailsForJobs,
										                                       m_menuSelectSchemas, m_menuColumns, m_menuRefresh});
							}
						});
						
						// -------------------------------------------------------
						// Refresh the selected list
						// -------------------------------------------------------
						refreshSelectedList();
					}
					catch (Exception e)
					{
						// Any failure, including a user cancel, is logged. The error is shown only
						// when it was not a cancel and the frame is still visible, and the frame
						// is then closed, so a failed first connection ends the window.
						AcsLogUtil.logSevere(e);
						
						if (!(e instanceof AcsUserCanceledException) && pc.isVisible())
						{ AcsMsgUtil.msg(pc, e); }
						
						pc.close();
					}
				}
			});
		}
	}
	
// ===============================================================================
//		Overrides
// ===============================================================================
	
	public void setVisible(boolean visible)
	{
		// The superclass call comes first so isVisible() is already true when InitializerThread
		// checks it. Each setVisible(true) starts a new InitializerThread.
		super.setVisible(visible);
		
		if (visible) {
			// The saved location is applied after the frame is shown.
			setLocation(m_displaySettings.getLocation());
			(new InitializerThread()).start();
		}
	}
	
	// Tears down in order: tabs clean up their result set tables off the EDT; m_env is cleared so
	// late events in actionPerformed do nothing; cached connections are closed on a pool thread;
	// display settings are saved; and the superclass disposes the frame last.
	public void dispose()
	{
		// Each tab is null-checked because dispose can run on a frame whose initGUICustom did not
		// finish.
		if (m_planCacheTab != null) m_planCacheTab.dispose();
		if (m_dbMonitorTab != null) m_dbMonitorTab.dispose();
		if (m_snapshotTab != null) m_snapshotTab.dispose();
		if (m_eventMonitorTab != null) m_eventMonitorTab.dispose();
		
		m_env = null;
		
		// -----------------------------------------------------------------------
		// Close all connections in the background on a daemon thread
		// -----------------------------------------------------------------------
		AcsThreadPool.runInGlobalDaemonPool(new Runnable()
		{
			public static final String COPYRIGHT=
				 "Licensed Materials - Property of IBM\n" +
				 "5733-XJ1\n" +
				 "(C) Copyright IBM Corp. 2012, 2017.\n" +
				 "All Rights Reserved.\n" +
				 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
						" GSA ADP Schedule Contract with IBM Corp.\n";
			
			public void run()
			{
				// Keys are removed while the Hashtable's key Enumeration is walked; that
				// Enumeration is not fail-fast, so removal during the loop does not throw, and
				// each removed environment is closed.
				Enumeration keys = m_environments.keys();
				while (keys.hasMoreElements()) m_environments.remove(keys.nextElement()).close();
			}
		});
		
		// Saved before super.dispose so the frame's size and location are still available to
		// record.
		m_displaySettings.save(this);
		
		super.dispose();
	}
	
// ===============================================================================
//		Action Events
// ===============================================================================
	
	public void actionPerformed(ActionEvent e)
	{
		// Central dispatcher for menu items, context items and the ActionEvents synthesized for
		// Enter and double-click, which use m_defaultAction as source. Exit, help and about work
		// without a connection. Everything else needs m_env and a selected panel. Selection
		// actions run only when that panel is an AnalyzableTabList, so on the plan cache tab they
		// are ignored here.
		Object source = e.getSource();
		// Every event is logged at fine level with its source before dispatch.
		AcsLogUtil.logFine("Action taken: " + source);
		
		// -----------------------------------------------------------------------
		// Close window, show help, etc.
		// -----------------------------------------------------------------------
		if (source == m_menuExit) { close(); return; }
		else if (source.equals(m_menuHelpTopics))
		{ DBHelp.displayHelpTopic("SqlPerfTableOfContents.html", PerformanceCenter.this); return; }
		else if (source.equals(m_menuAbout))
		{ DBHelp.displayAbout(Utils.mri(AcsMriKeys_db.SQL_PERFORMANCE_CENTER), PerformanceCenter.this); return; }
		
		// -----------------------------------------------------------------------
		// The rest need a connection and a selected list
		// -----------------------------------------------------------------------
		if (m_env == null) return; // Don't do anything if no connection has been made
		
		// Frame-level actions such as New, Import, Verify and Select Schemas also pass through
		// here and are ignored when no tab panel is selected.
		TabListPanel list = getSelectedTabListPanel();
		
		if (list == null)
		{ AcsLogUtil.logFine("List is null for requested action: " + source); return; }
		
		// -----------------------------------------------------------------------
		// Actions not tied to the selected items
		// -----------------------------------------------------------------------
		if (source == m_menuColumns) list.showCustomizeColumnsDialog();
		else if (source == m_menuRefresh) refreshSelectedList();
		else if (source == m_menuSaveList) saveSelectedList();
		else if (source == m_menuVerify) verifyEntries();
		else if (source == m_menuSqlDetailsForJobs) sqlDetailsForJobs();
		else if (source == m_menuSelectSchemas) selectSchemas();
		else if (source == m_menuNewDbMonitor) newDbMonitor();
		else if (source == m_menuNewPcSnapshot) newPcSnapshot();
		else if (source == m_menuNewPcEventMonitor) newPcEventMonitor();
		else if (source == m_menuImport) importPerformanceData();
		
		// -----------------------------------------------------------------------
		// Actions operating on the selected performance data
		// -----------------------------------------------------------------------
		else if (list instanceof AnalyzableTabList)
		{
			// Each branch matches either the Actions menu item or its context-menu twin and
			// forwards to the same AnalyzableTabList method.
			AnalyzableTabList analyzables = (AnalyzableTabList)list;
			
			if (source == m_menuAnalyze || source == m_contextMenuAnalyze)
			{ analyzables.analyzeSelected(); }
			else if (source == m_menuShowStatements || source == m_contextMenuShowStatements)
			{ analyzables.showStatementsForSelected(); }
			else if (source == m_menuCompare || source == m_contextMenuCompare)
			{ analyzables.compareSelected(); }
			else if (source == m_menuPDI || source == m_contextMenuPDI)
			{ analyzables.pdiSelected(); }
			else if (source == m_menuComments || source == m_contextMenuComments)
			{ analyzables.commentsSelected(); }
			else if (source == m_menuEnd || source == m_contextMenuEnd)
			{ analyzables.endSelected(); }
			else if (source == m_menuDelete || source == m_contextMenuDelete)
			{ analyzables.deleteSelected(); }
			else if (source == m_menuRename || source == m_contextMenuRename)
			{ analyzables.renameSelected(); }
			else if (source == m_menuProperties || source == m_contextMenuProperties)
			{ analyzables.propertiesForSelected(); }
		}
	}
	
// ===============================================================================
//		Protected Methods
// ===============================================================================
	
	private synchronized TabListPanel getSelectedTabListPanel()
	{
		// Returns the selected tab component if it implements TabListPanel, otherwise null (also
		// when no tab is selected).
		Component selected = m_tabbedPane.getSelectedComponent();
		
		if (selected != null && selected instanceof TabListPanel)
		{ return (TabListPanel)selected; }
		else
		{ return null; }
	}
	
	/********************************************************************************
	 * 
	 *  This will switch the displayed tab to the specified list and then, if
	 *  bRefresh is set, refresh that list. Both are done on the EDT.
	 * 
	 ********************************************************************************/
	
	public synchronized void switchToList(PerformanceDataList list, final boolean bRefresh)
	{
		// Copied into a final local so the runnable can switch on it.
		final PerformanceDataList _list = list;
		
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			public static final String COPYRIGHT=
				 "Licensed Materials - Property of IBM\n" +
				 "5733-XJ1\n" +
				 "(C) Copyright IBM Corp. 2012, 2017.\n" +
				 "All Rights Reserved.\n" +
				 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
						" GSA ADP Schedule Contract with IBM Corp.\n";
			
			public void run()
			{
				// Indices match the addTab order in initGUICustom. Changing the selected index
				// fires the tabbed pane's change listener, which initializes the newly shown
				// panel.
				switch (_list)
				{
				case DBMONITORS: m_tabbedPane.setSelectedIndex(1); break;
				case PCSNAPSHOTS: m_tabbedPane.setSelectedIndex(2); break;
				case PCEVENTMONITORS: m_tabbedPane.setSelectedIndex(3); break;
				default: m_tabbedPane.setSelectedIndex(0);
				}
				
				// Refresh runs after the tab change so it targets the newly selected panel.
				if (bRefresh) refreshSelectedList();
			}
		});
	}
	
	protected synchronized void refreshSelectedList()
	{
		// Uses the current m_env; AnalyzableTabList.refresh does nothing when that is still null.
		TabListPanel listPanel = getSelectedTabListPanel();
		if (listPanel != null) { listPanel.refresh(m_env); }
	}
	
	private synchronized void saveSelectedList()
	{
		TabListPanel listPanel = getSelectedTabListPanel();
		// Delegates to the panel, which writes its result set table to a file.
		if (listPanel != null) { listPanel.saveList(); }
	}
	
	// Asks for YES/NO confirmation, then on a pool thread runs ControlFileManager.verifyEntries
	// behind a please-wait dialog. Afterwards the selected list is refreshed on the EDT, only if
	// the frame is still visible, so the list reflects the verified control file.
	private synchronized void verifyEntries()
	{
		AcsInquiryMessage im = new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_VERIFY_CONFIRMATION),
																 new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO});
		AcsInquiryMessage.InquiryChoice choice =
			AcsMsgUtil.inqmsg(this, im);
	
		if (AcsInquiryMessage.InquiryChoice.YES.equals(choice))
		{
			AcsThreadPool.runInGlobalDaemonPool(new Runnable()
			{
				public static final String COPYRIGHT=
					 "Licensed Materials - Property of IBM\n" +
					 "5733-XJ1\n" +
					 "(C) Copyright IBM Corp. 2012, 2017.\n" +
					 "All Rights Reserved.\n" +
					 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
							" GSA ADP Schedule Contract with IBM Corp.\n";
				
				public void run()
				{
					AcsPleaseWaitDialog dlg = new AcsPleaseWaitDialog(PerformanceCenter.this, true, new Runnable()
					{
						public void run()
						{
							// Built with the environment current when the runnable executes, not
							// when the menu was chosen.
							new ControlFileManager(m_env).verifyEntries();
							
							AcsGuiUtils.runOnEDT(new Runnable()
							{
								public static final String COPYRIGHT=
									 "Licensed Materials - Property of IBM\n" +
									 "5733-XJ1\n" +
									 "(C) Copyright IBM Corp. 2012, 2017.\n" +
									 "All Rights Reserved.\n" +
									 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
											" GSA ADP Schedule Contract with IBM Corp.\n";
								
								public void run()
								{ if (PerformanceCenter.this.isVisible()) refreshSelectedList(); }
							});
						}
					}, true);
					
					// run is called on the pool thread, so the calling EDT is not blocked by the
					// please-wait dialog.
					dlg.run();
				}
			});
		}
	}

	// Same pattern as the other launchers below: a global daemon pool thread runs a please-wait
	// dialog whose runnable builds and shows the target window with the current m_env.
	private void sqlDetailsForJobs()
	{
		AcsThreadPool.runInGlobalDaemonPool(new Runnable()
		{
			public void run()
			{
				AcsPleaseWaitDialog dlg = new AcsPleaseWaitDialog(PerformanceCenter.this, true, new Runnable()
				{
					public void run()
					{
						// Opens the SQL details for jobs window with this frame as its owner.
						SqlDetailsForJobs sqlDetailsForJobs = new SqlDetailsForJobs(m_env, null, PerformanceCenter.this, false);
				 		sqlDetailsForJobs.setVisible(true);
					}
				}, true);
				
				dlg.run();
			}
		});
	}

	// Opens schema selection with a task manager bound to this frame.
	private void selectSchemas()
	{
		AcsThreadPool.runInGlobalDaemonPool(new Runnable()
		{
			public void run()
			{
				AcsPleaseWaitDialog dlg = new AcsPleaseWaitDialog(PerformanceCenter.this, true, new Runnable()
				{
					public void run()
					{ new SelectSchemas(m_env, new AcsUserTaskManager(PerformanceCenter.this), true).show(); }
				}, true);
				
				dlg.run();
			}
		});
	}
	
	// Starts the new-monitor wizard for the current connection.
	private void newDbMonitor()
	{
		AcsThreadPool.runInGlobalDaemonPool(new Runnable()
		{
			public void run()
			{
				AcsPleaseWaitDialog dlg = new AcsPleaseWaitDialog(PerformanceCenter.this, true, new Runnable()
				{
					public void run()
					{ new NewMonitorWizard(m_env, PerformanceCenter.this).show(); }
				}, true);
				
				dlg.run();
			}
		});
	}
	
	// Opens the new-snapshot dialog for the current connection.
	private void newPcSnapshot()
	{
		AcsThreadPool.runInGlobalDaemonPool(new Runnable()
		{
			public void run()
			{
				AcsPleaseWaitDialog dlg = new AcsPleaseWaitDialog(PerformanceCenter.this, true, new Runnable()
				{
					public void run()
					{
						NewSnapshot newSnapshot = new NewSnapshot(m_env, PerformanceCenter.this);
						newSnapshot.setVisible(true);
					}
				}, true);
				
				dlg.run();
			}
		});
	}
	
	// Opens the new event monitor dialog for the current connection.
	private void newPcEventMonitor()
	{
		AcsThreadPool.runInGlobalDaemonPool(new Runnable()
		{
			public void run()
			{
				AcsPleaseWaitDialog dlg = new AcsPleaseWaitDialog(PerformanceCenter.this, true, new Runnable()
				{
					public void run()
					{
						NewPCEventMonitor newPCEventMonitor = new NewPCEventMonitor(m_env, PerformanceCenter.this);
						newPCEventMonitor.setVisible(true);
					}
				}, true);
				
				dlg.run();
			}
		});
	}
	
	// Opens the import dialog so existing performance data can be brought into the list.
	private void importPerformanceData()
	{
		AcsThreadPool.runInGlobalDaemonPool(new Runnable()
		{
			public void run()
			{
				AcsPleaseWaitDialog dlg = new AcsPleaseWaitDialog(PerformanceCenter.this, true, new Runnable()
				{
					public void run()
					{
						Import importPerfData = new Import(m_env, PerformanceCenter.this);
						importPerfData.show();
					}
				}, true);
				
				dlg.run();
			}
		});
	}

	// ===============================================================================
	//		Index Advisor List
	//		Displays the advised indexes
	// ===============================================================================
	
	class IndexAdvisorList extends AcsJPanel implements TabListPanel
	{
		/**
		 * Table that shows the advised-index query results; it owns the connection it is given
		 * once setAutoCloseConnection is set.
		 */
		private final AcsResultSetTable m_rsTable;
		
		/**
		 * The single-cell grid layout makes the result set table fill the whole panel.
		 */
		public IndexAdvisorList()
		{
			super();
			
			setLayout(new GridLayout(1,1));
			m_rsTable = new AcsResultSetTable();
			add(m_rsTable);
		}
		
		/**
		 * Loads advised indexes off the EDT on a separate environment derived from _env. It copies
		 * QSYS2.SYSIXADV into a declared temporary table (WITH REPLACE, so a repeat on the same
		 * session overwrites it) while excluding schemas starting with SYS or QSYS. It then
		 * indexes the copy in QTEMP and selects from it ordered by times advised, most expensive
		 * query and table size, all descending.
		 */
		public void refresh(final DBEnvironment _env)
		{
			AcsGuiUtils.runOffEDT(new Runnable()
			{
				public void run()
				{
					try
					{
						DBEnvironment tmpEnv = DBEnvironment.newInstance(_env, IndexAdvisorList.this);
						
						tmpEnv.getConnection().createStatement()
							.execute("DECLARE GLOBAL TEMPORARY TABLE SYSIXADV AS (SELECT ADV_IX.* FROM " +
									    "QSYS2.SYSIXADV ADV_IX WHERE TABLE_SCHEMA NOT LIKE 'SYS%' AND TABLE_SCHEMA NOT LIKE 'QSYS%' ) WITH DATA WITH REPLACE");
						tmpEnv.getConnection().createStatement()
							.execute("CREATE INDEX QTEMP.SYSIXADV_IDX ON QTEMP.SYSIXADV (TABLE_SCHEMA ASC, TIMES_ADVISED ASC, MOST_EXPENSIVE_QUERY ASC, TABLE_SIZE ASC)");
						
						// AVERAGE_QUERY_ESTIMATE converts microseconds to seconds with four
						// decimals; for example 2500000 becomes 2.5000.
						ResultSet rs = tmpEnv.getConnection().createStatement()
							.executeQuery("SELECT TABLE_NAME, SYSTEM_TABLE_SCHEMA, PARTITION_NAME, SYSTEM_TABLE_NAME, LAST_ADVISED, TIMES_ADVISED, "
										  + "INDEX_TYPE, KEY_COLUMNS_ADVISED, LEADING_COLUMN_KEYS, ESTIMATED_CREATION_TIME, TABLE_SIZE, REASON_ADVISED, "
										  + "LOGICAL_PAGE_SIZE, MOST_EXPENSIVE_QUERY, DECIMAL((AVERAGE_QUERY_ESTIMATE_MICRO / 1000000.0), 20, 4) AS AVERAGE_QUERY_ESTIMATE, "
										  + "NLSS_TABLE_NAME, NLSS_TABLE_SCHEMA, MTI_USED, MTI_CREATED, LAST_MTI_USED, EVI_DISTINCT_VALUES, TABLE_SCHEMA AS SCHEMA_NAME, "
										  + "FIRST_ADVISED, MTI_USED_FOR_STATS, LAST_MTI_USED_FOR_STATS, DEPENDENT_ADVICE_COUNT "
										  + "FROM QTEMP.SYSIXADV ORDER BY TIMES_ADVISED DESC , MOST_EXPENSIVE_QUERY DESC , TABLE_SIZE DESC");
						
						m_rsTable.setResultSet(rs, true);
						// The table closes the temporary environment's connection itself, so that
						// connection lives as long as the table's result set.
						m_rsTable.setAutoCloseConnection(true);
					}
					catch (Exception e) { AcsMsgUtil.msg(IndexAdvisorList.this, e); }
				}
			});
		}
		
		/**
		 * Unlike AnalyzableTabList, initialize reloads on every call, so each switch to this tab
		 * re-runs the queries.
		 */
		public void initialize(final DBEnvironment _env)
		{ refresh(_env); }
		
		public void showCustomizeColumnsDialog()
		{ m_rsTable.showCustomizeColumnsDialog(); }
		
		public void saveList()
		{ m_rsTable.saveToFile(); }
		
		/**
		 * Returns the table to its busy icon; no in-flight query is cancelled here.
		 */
		public void reset()
		{ m_rsTable.resetToBusyIcon(); }
		
		/**
		 * Result set cleanup runs off the EDT.
		 */
		public void dispose()
		{
			AcsGuiUtils.runOffEDT(new Runnable()
			{
				public static final String COPYRIGHT=
					 "Licensed Materials - Property of IBM\n" +
					 "5733-XJ1\n" +
					 "(C) Copyright IBM Corp. 2012, 2017.\n" +
					 "All Rights Reserved.\n" +
					 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
							" GSA ADP Schedule Contract with IBM Corp.\n";
				
				public void run()
				{ m_rsTable.cleanup(); }
			});
		}
	}

// ===============================================================================
//		Analyzable Tab
//		In charge of one of the monitor and snapshot tabs; one can analyze, end,
//		delete and rename performance data from these tabs using this class
// ===============================================================================
	
	@Copyright
	("Licensed Materials - Property of IBM\n" +
	 "5733-XJ1\n" +
	 "(C) Copyright IBM Corp. 2012, 2017.\n" +
	 "All Rights Reserved.\n" +
	 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
	 		" GSA ADP Schedule Contract with IBM Corp.\n")
	
	class AnalyzableTabList extends AcsJPanel implements TabListPanel
	{
		// ---------------------------------------------------
		// Internal variables
		// ---------------------------------------------------
		private final String HEADING_NAME = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_NAME) + "\"";
		// Headings are translated texts wrapped in double quotes so they work as SQL delimited
		// identifiers, and the status texts are wrapped in single quotes as SQL string literals.
		// The result set's column labels therefore appear in the user's language.
		private final String HEADING_STATUS = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_STATUS) + "\"";
		private final String HEADING_SCHEMA = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_SCHEMA) + "\"";
		private final String HEADING_TABLE = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_TABLE) + "\"";
		private final String HEADING_CREATOR = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_CREATED_BY) + "\"";
		private final String HEADING_DATE = "\"" + Utils.mri(AcsMriKeys_db.COLUMN_DATE_CREATED) + "\"";
		private final String STATUS_STARTED = "'" + Utils.mri(AcsMriKeys_db.STATUS_STARTED) + "'";
		private final String STATUS_ENDED = "'" + Utils.mri(AcsMriKeys_db.STATUS_ENDED) + "'";
		private final String STATUS_IMPORTED = "'" + Utils.mri(AcsMriKeys_db.STATUS_IMPORTED) + "'";
		
		// One-based position of the date column in the outer SELECT: 6 when a status column is
		// present (Name, Schema, Table, Created by, Status, Date), otherwise 5. Header sorting
		// uses it to start dates descending, and the ORDER BY builder uses it to sort on the raw
		// date and time.
		final int RS_DATE_COLUMN; // Set in the constructor, depends on the list
		
		// Protected because DatabaseComboListener.enableControls reaches into it to enable the
		// table and its header.
		protected AcsResultSetTable m_rsTable;
		private final PerformanceDataList m_list;
		// Replaced wholesale by header clicks; a single entry means one sort column at a time.
		private SortColumn[] m_sortColumns = new SortColumn[] {new SortColumn()};
		// Built lazily on the first getQueryTemplate call with %CONTROL_SCHEMA% as a placeholder.
		// The date format and separator come from the m_env current at that first call, and the
		// template is reused for every schema afterwards.
		private String m_queryTemplate;
		// True once rows have loaded (or initialize has run); clicks, double-clicks and header
		// sorting are ignored while it is false, and reset clears it.
		private boolean m_bInitialized = false;
		
		// ===============================================================================
		//		Public Implementation
		// ===============================================================================
		
		public AnalyzableTabList(PerformanceDataList list)
		{
			// m_list must be set before RS_DATE_COLUMN because doListItemsHaveStatus reads it.
			m_list = list;
			RS_DATE_COLUMN = (doListItemsHaveStatus() ? 6 : 5);
			initGUI();
		}
		
		// DB monitors and event monitors carry a status; snapshots do not, which removes the
		// Status column and shifts the date to column 5.
		public boolean doListItemsHaveStatus()
		{ return (m_list.equals(PerformanceDataList.DBMONITORS) || m_list.equals(PerformanceDataList.PCEVENTMONITORS) ); }
		
		public void dispose()
		{
			AcsGuiUtils.runOffEDT(new Runnable()
			{
				public static final String COPYRIGHT=
					 "Licensed Materials - Property of IBM\n" +
					 "5733-XJ1\n" +
					 "(C) Copyright IBM Corp. 2012, 2017.\n" +
					 "All Rights Reserved.\n" +
					 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
							" GSA ADP Schedule Contract with IBM Corp.\n";
				
				// Result set cleanup is done off the EDT.
				public void run()
				{ m_rsTable.cleanup(); }
			});
		}
		
		// ===============================================================================
		//		Protected Implementation	
		// ===============================================================================
		
		private void initGUI()
		{
			// -----------------------------------------------------------------------
			// Basic layout
			// -----------------------------------------------------------------------
			GridBagLayout baseLayout = new GridBagLayout();
			// Row 0 has weight 0 and the table sits in row 1, which takes all extra height.
			baseLayout.rowWeights = new double[]{0,1}; baseLayout.rowHeights = new int[]{1,50};
			baseLayout.columnWeights = new double[]{1}; baseLayout.columnWidths = new int[]{25};
			this.setLayout(baseLayout);
			
			// --------------------------------------------------
			// Result set table; create and set query
			// --------------------------------------------------
			m_rsTable = new AcsResultSetTable();
			// When a selection gesture settles, the frame's actions are re-evaluated for this
			// panel; intermediate adjusting events are skipped to avoid repeated toggles.
			m_rsTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener()
			{
				public static final String COPYRIGHT=
					 "Licensed Materials - Property of IBM\n" +
					 "5733-XJ1\n" +
					 "(C) Copyright IBM Corp. 2012, 2017.\n" +
					 "All Rights Reserved.\n" +
					 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
							" GSA ADP Schedule Contract with IBM Corp.\n";
				
				public void valueChanged(ListSelectionEvent e)
				{
					if (!e.getValueIsAdjusting())
					{ toggleActions(getSelectedRows().length > 0, AnalyzableTabList.this); }
				}
			});
			m_rsTable.getTable().addMouseListener(new MouseAdapter()
			{
				public static final String COPYRIGHT=
					 "Licensed Materials - Property of IBM\n" +
					 "5733-XJ1\n" +
					 "(C) Copyright IBM Corp. 2012, 2017.\n" +
					 "All Rights Reserved.\n" +
					 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
							" GSA ADP Schedule Contract with IBM Corp.\n";
				
				// Popup triggers are checked on both press and release because platforms report
				// the trigger on different events.
				public void mousePressed(MouseEvent e)
				{ showPopupIfTriggered(e); }
				
				public void mouseReleased(MouseEvent e)
				{ showPopupIfTriggered(e); }
				
				// Clicks before the first load are consumed. Otherwise the clicked row is selected
				// and an even click count fires the default action, so a click count of 2 or 4
				// runs Analyze but 3 does not.
				public void mouseClicked(MouseEvent e)
				{
					// Wait for selection list to be ready
					if (!m_bInitialized) { e.consume(); return; }
					
					try {
						// ---------------------------------------------------
						// Don't do anything if the row click was invalid
						// ---------------------------------------------------
						if (!Utils.ensureRowSelectionForMouseEvent(m_rsTable.getTable(), e)) return;
						
						// ---------------------------------------------------
						// Responds to double click
						// ---------------------------------------------------
						if ((e.getClickCount() % 2) == 0 && m_defaultAction != null && m_defaultAction.isEnabled())
						{
							// The synthesized event uses the menu item itself as source so
							// actionPerformed's identity checks route it like a menu selection.
							actionPerformed(new ActionEvent(
																m_defaultAction,
																ActionEvent.ACTION_PERFORMED,
																m_defaultAction.getActionCommand()));
						}
					}
					finally { e.consume(); }
				}
				
				// Shows the context menu only for a popup-trigger event that lands on a row,
				// selecting that row first; the event is consumed either way.
				private void showPopupIfTriggered(MouseEvent e)
				{
					try {
						// ---------------------------------------------------
						// Not the trigger
						// ---------------------------------------------------
						if (!e.isPopupTrigger()) return;
						
						// ---------------------------------------------------
						// Select the row clicked
						// ---------------------------------------------------
						if (Utils.ensureRowSelectionForMouseEvent(m_rsTable.getTable(), e))
						{
							// Element 1 of the new stack trace is the listener method that called
							// this helper, used only in the log line.
							StackTraceElement ste = (new Exception().getStackTrace())[1];
							AcsLogUtil.logFine("In " + ste.getClassName() + "." + ste.getMethodName() + " - Showing context menu");
							m_contextMenu.show(e.getComponent(), e.getX(), e.getY());
						}
					}
					finally { e.consume(); }
				}
			});
			// The context-menu key opens the menu at a location derived from the table when rows
			// are selected; Enter fires the default action just like a double-click.
			KeyAdapter ka = new KeyAdapter()
			{
				public static final String COPYRIGHT=
					 "Licensed Materials - Property of IBM\n" +
					 "5733-XJ1\n" +
					 "(C) Copyright IBM Corp. 2012, 2017.\n" +
					 "All Rights Reserved.\n" +
					 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
							" GSA ADP Schedule Contract with IBM Corp.\n";
				
				public void keyPressed(KeyEvent e)
				{
					switch (e.getKeyCode())
					{
					case KeyEvent.VK_CONTEXT_MENU:
						if (m_rsTable.getTable().getSelectedRows().length > 0)
						{
							Point pt = Utils.getContextMenuLocationForTable(m_rsTable.getTable());
							m_contextMenu.show(m_rsTable.getTable(), pt.x, pt.y);
						}
						
						break;
						
					case KeyEvent.VK_ENTER:
						if (m_defaultAction != null && m_defaultAction.isEnabled())
						{
							actionPerformed(new ActionEvent(
																m_defaultAction,
																ActionEvent.ACTION_PERFORMED,
																m_defaultAction.getActionCommand()));
						}
						
						break;
					}
				}
			};
			// Registered on both the inner JTable and the wrapper so key presses are handled
			// wherever focus sits.
			m_rsTable.getTable().addKeyListener(ka); m_rsTable.addKeyListener(ka);
			// A header click re-queries the server with a new ORDER BY instead of sorting locally.
			// Right-clicks, popup triggers and clicks before the first load are ignored.
			m_rsTable.getTable().getTableHeader().addMouseListener(new MouseAdapter()
			{
				public static final String COPYRIGHT=
					 "Licensed Materials - Property of IBM\n" +
					 "5733-XJ1\n" +
					 "(C) Copyright IBM Corp. 2012, 2017.\n" +
					 "All Rights Reserved.\n" +
					 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
							" GSA ADP Schedule Contract with IBM Corp.\n";
				
				public void mouseClicked(MouseEvent e)
				{
					if (!(e.getSource() instanceof JTableHeader) ||
						   e.isPopupTrigger() ||
						   e.getButton() == MouseEvent.BUTTON3) { return; }
					
					if (!m_bInitialized) { e.consume(); return; }
					
					JTable table = m_rsTable.getTable();
					
					// Now determine where mouse occurred in view terms
					int columnAtPoint = table.columnAtPoint(e.getPoint());
					
					if (columnAtPoint >= 0) // May not have clicked on column
					{
						// The view column is mapped to the model and made one-based to match SQL
						// ORDER BY ordinals and RS_DATE_COLUMN. Example: the first model column
						// becomes 1, which the query sorts as UPPER of the name.
						int col = table.convertColumnIndexToModel(columnAtPoint); col++; // Now one-based
						
						// If we clicked on the same column then toggle ascending flag; here we only have at
						// most one sort column at a time
						boolean bAscending =
							(m_sortColumns.length == 1 &&
							 m_sortColumns[0].getIndex() == col ?
							!m_sortColumns[0].isAscending() :
							col == RS_DATE_COLUMN ? false : true);
						
						// Clicking the column already sorted flips its direction. A new column
						// starts ascending, except the date column which starts descending.
						// Example: sorted by 3 ascending, clicking 3 gives descending; then
						// clicking 6 on DB monitors gives 6 descending.
						m_sortColumns = new SortColumn[]{new SortColumn(col, bAscending)};
						// Re-queries with the frame's current environment.
						refresh(m_env);
					}
				}
			});
			// The id includes the list constant so each tab keeps its own remembered column
			// settings.
			m_rsTable.setStickyColumnsId(PerformanceCenter.class.getCanonicalName() + ".2" + "~" + m_list);
			m_rsTable.setBorder(BorderFactory.createLoweredBevelBorder());
			add(m_rsTable, new GridBagConstraints(
											0, 1, 1, 1, 0.0, 0.0,
							   				GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH,
							   				new Insets(5, 5, 5, 5), 0, 0));
			// Re-packs the enclosing frame after the panel is built.
			PerformanceCenter.this.pack();
		}
		
		public void showCustomizeColumnsDialog()
		{ m_rsTable.showCustomizeColumnsDialog(); }
		
		// View indices; callers convert to model indices before reading values.
		public int[] getSelectedRows()
		{ return m_rsTable.getTable().getSelectedRows(); }
		
		// False for lists without status. Otherwise it stays true only while every selected row's
		// model column 4 (Status) equals the translated started text. With no rows selected it
		// returns true for status lists, and a row whose read throws is logged without changing
		// the result.
		public boolean canAllSelectedBeEnded()
		{
			// Only monitors have status
			boolean canBeEnded = false;
			
			if (doListItemsHaveStatus())
			{
				int[] selectedRows = getSelectedRows();
				canBeEnded = true;
				
				for (int i = 0; canBeEnded && i < selectedRows.length; i++)
				{
					try
					{
						int row = m_rsTable.getTable().convertRowIndexToModel(selectedRows[i]);
						// Zero-based column 4 is Status because the outer query orders columns
						// Name, Schema, Table, Created by, Status.
						String status = (String)m_rsTable.getModelValueAt(row, 4);
						canBeEnded = (canBeEnded && status.equals(Utils.mri(AcsMriKeys_db.STATUS_STARTED)));
					}
					catch (Exception e) { AcsLogUtil.logSevere(e); }
				}
			}
			
			return canBeEnded;
		}
		
		// Builds a PerformanceData for one view row from model columns 0 to 2 (name, schema,
		// table), after converting the view index because sorting can reorder rows. Monitors also
		// get their started flag from column 4. Returns null on any failure.
		private PerformanceData getSelected(int selectedRow)
		{
			try
			{
				int row = m_rsTable.getTable().convertRowIndexToModel(selectedRow);
				String name = (String)m_rsTable.getModelValueAt(row, 0);
				String schema = (String)m_rsTable.getModelValueAt(row, 1);
				String table = (String)m_rsTable.getModelValueAt(row, 2);
				
				AcsLogUtil.logFine("Selected: " + selectedRow + " Name: " + name + " Schema: " + schema + " Table: " + table);
				
				// We will need the status if this is a monitor only
				PerformanceData selected =
					PerformanceData.create(m_list.getObjectType(), name, schema, table);
				
				if (selected instanceof Monitor)
				{ ((Monitor)selected).setStarted(((String)m_rsTable.getModelValueAt(row, 4)).equals(Utils.mri(AcsMriKeys_db.STATUS_STARTED))); }
				
				return selected;
			}
			catch (Exception e)
			{
				AcsLogUtil.logSevere(e);
				return null;
			}
		}
		
		// Rows that fail to convert are logged and left out, so the result can be shorter than the
		// selection.
		private ArrayList<PerformanceData> getAllSelected()
		{
			ArrayList<PerformanceData> selected = new ArrayList<PerformanceData>();
			
			for(int row : getSelectedRows())
			{
				PerformanceData pd = getSelected(row);
				
				if (pd == null)
				{ AcsLogUtil.logSevere("Performance data at row " + row + " in " + m_list + " is null"); }
				else
				{ selected.add(pd); }
			}
			
			return selected;
		}
		
		// Loads only on the first call. The flag is set right after refresh starts its thread,
		// while the actual load sets it again when it finishes.
		public void initialize(DBEnvironment _env)
		{
			if (!m_bInitialized)
			{
				refresh(_env);
				m_bInitialized = true;
			}
		}
		
		// Cancels an in-flight load only if one may have started, then shows the busy icon and
		// clears the flag so the next initialize reloads.
		public synchronized void reset()
		{
			if (m_bInitialized) m_rsTable.cancel();
			
			m_rsTable.resetToBusyIcon();
			m_bInitialized = false;
		}
		
		// Each call with a non-null environment starts a new daemon thread. The thread checks app
		// admin permission, resets to the busy icon, builds and runs the query, and fills the
		// table. A null environment does nothing.
		public synchronized void refresh(final DBEnvironment _env)
		{
			if (_env != null)
			{
				// ----------------------------------------------------------------
				// Must populate list on new thread
				// ----------------------------------------------------------------
				(new AcsDaemonThread(
					new Runnable()
					{
						public static final String COPYRIGHT=
							 "Licensed Materials - Property of IBM\n" +
							 "5733-XJ1\n" +
							 "(C) Copyright IBM Corp. 2012, 2017.\n" +
							 "All Rights Reserved.\n" +
							 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
									" GSA ADP Schedule Contract with IBM Corp.\n";
						
						public void run()
						{
							try
							{
								// ----------------------------------------------------------------
								// Verify that this is allowed
								// ----------------------------------------------------------------
								m_list.verifyAllowedByAppAdmin(PerformanceCenter.this, _env.getAS400());
								
								// ----------------------------------------------------------------
								// Reset table first; make busy icon appear
								// ----------------------------------------------------------------
								AcsLogUtil.logFine("Refreshing list: " + m_list);
								// Reset happens on this thread before the query so the busy icon
								// appears while the server works.
								reset();
								
								// ----------------------------------------------------------------
								// Now get query
								// ----------------------------------------------------------------
								StringBuilder query = new StringBuilder();
								
								// ----------------------------------------------------------------
								// QUSRSYS is only searched when not connected to sysbase
								// ----------------------------------------------------------------
								query.append("WITH X AS (");
								// When not connected to the system base database, the QUSRSYS
								// control table is combined with the connection's control schema;
								// UNION drops rows that appear in both.
								if (!_env.isSysbase())
								{ query.append(getQueryTemplate("QUSRSYS") + " UNION "); }
								query.append(getQueryTemplate(_env.getControlFileSchema()));
								query.append(")");
								
								// ----------------------------------------------------------------
								query.append(" SELECT ");
								// The outer SELECT fixes column positions independently of the
								// template, where Status comes second, so getSelected and
								// canAllSelectedBeEnded can read fixed model columns.
								query.append(HEADING_NAME + "," + " ");
								query.append(HEADING_SCHEMA + "," + " ");
								query.append(HEADING_TABLE + "," + " ");
								query.append(HEADING_CREATOR + "," + " ");
								
								if (doListItemsHaveStatus())
								{ query.append(HEADING_STATUS + "," + " "); }
								
								query.append(HEADING_DATE + " ");
								query.append("FROM X ");
								
								// --------------------------------------------------------
								// Order by
								// --------------------------------------------------------
								if (m_sortColumns != null && m_sortColumns.length > 0)
								{
									// Sort terms come from m_sortColumns: the name column sorts
									// case-insensitively, the date column sorts on the raw date
									// and time columns kept in X, and any other column sorts by
									// its ordinal with the name in the same direction to break
									// ties.
									query.append("ORDER BY ");
									
									boolean first = true;
									for (SortColumn column : m_sortColumns)
									{
										// The direction is computed once and reused for the
										// tie-breaking name term.
										String dir = " " + (column.isAscending() ? "ASC" : "DESC");
										if (!first) query.append(", ");
										
										if (column.getIndex() == 1)
										{ query.append("UPPER(" + HEADING_NAME + ")" + dir); }
										else
										{
											// The date column needs to go through separately
											if (column.getIndex() == RS_DATE_COLUMN)
											{ query.append("\"Date Started\"" + dir + "," + " " +
														   "\"Time Started\"" + dir); }
											else
											{ query.append(column.getIndex() + dir); }
											
											// To break ties we will use name too
											query.append(", ");
											query.append("UPPER(" + HEADING_NAME + ")" + dir);
										}
										
										query.append(" ");
										first = false;
									}
								}
								
								// Marks the cursor read-only for the server.
								query.append("FOR READ ONLY");
								
								// ----------------------------------------------------------------
								// Create result set
								// ----------------------------------------------------------------
								AcsLogUtil.logFine(m_list + " Query --> " + query.toString());
								// A scroll-sensitive, read-only statement is opened on the shared
								// connection of _env.
								ResultSet rs =
									_env.getConnection().createStatement(java.sql.ResultSet.TYPE_SCROLL_SENSITIVE,
																  						 java.sql.ResultSet.CONCUR_READ_ONLY)
									     		  .executeQuery(query.toString());
								
								// Once the table has the result set, the current sort columns are
								// applied so the header indicators match the ORDER BY.
								m_rsTable.setResultSet(rs, true);
								
								// Apply sort columns
								Utils.applySortColumnsToResultSetTable(m_rsTable, m_sortColumns);
								
								// Set only after a successful load; errors leave it false from
								// reset.
								m_bInitialized = true;
							}
							catch (Exception e)
							{
								// Errors are logged and shown, and when the exception unwraps to
								// at least one message, its first text replaces the busy icon in
								// the table area.
								AcsLogUtil.logSevere(e);
								AcsMsgUtil.msg(m_rsTable, e);
								
								AcsMessage[] msgs = AcsException.getFromException(e).unwrap();
								if (msgs.length > 0) m_rsTable.goAwayAnErrorHappened(msgs[0].toString());
							}
						}
					})
				).start();
			}
		}
		
		// Returns the cached template with %CONTROL_SCHEMA% replaced by schema, building the
		// template the first time.
		private String getQueryTemplate(String schema)
		{
			if (m_queryTemplate == null)
			{
				// --------------------------------------------------------
				// First create template
				// --------------------------------------------------------

				String db2VarcharDateTimeFormat = Utils.getDb2VarcharDateTimeFormat(m_env);
				StringBuilder tmpl = new StringBuilder();
				
				// Names are trimmed because the control table stores padded text.
				tmpl.append("SELECT TRIM(\"Name\") AS " + HEADING_NAME + "," + " ");
				
				if (doListItemsHaveStatus())
				{
					// Status codes 1, 4 and 6 map to the translated started, ended and imported
					// texts; any other code yields an empty string.
					tmpl.append("CASE \"Status\" ");
					tmpl.append("WHEN 1 THEN " + STATUS_STARTED + " ");
					tmpl.append("WHEN 4 THEN " + STATUS_ENDED + " ");
					tmpl.append("WHEN 6 THEN " + STATUS_IMPORTED + " ");
					tmpl.append("ELSE '' END AS " + HEADING_STATUS + "," + " ");
				}
				
				tmpl.append("TRIM(\"Save Library\") AS " + HEADING_SCHEMA + "," + " ");
				tmpl.append("TRIM(\"Saved Data Files\") AS " + HEADING_TABLE + "," + " ");
				tmpl.append("TRIM(\"Created by\") AS " + HEADING_CREATOR + "," + " ");
				
				// The date is shown only when the trimmed date has 8 characters and is parsed
				// together with the time as YYYYMMDDHH24MISS, then reformatted. Example: 20170315
				// and 143000 become 20170315143000. A time that isn't 6 characters is replaced by
				// noon, 120000, and a date that isn't 8 characters gives an empty string.
				tmpl.append("CASE LENGTH(TRIM(\"Date Started\")) WHEN 8 THEN ");
				tmpl.append("CASE LENGTH(TRIM(\"Time Started\")) WHEN 6 THEN ");
				tmpl.append("VARCHAR_FORMAT(TIMESTAMP_FORMAT(CONCAT(TRIM(\"Date Started\"), TRIM(\"Time Started\"");
				tmpl.append(")), 'YYYYMMDDHH24MISS'), '" + db2VarcharDateTimeFormat + "') ");
				tmpl.append("ELSE VARCHAR_FORMAT(TIMESTAMP_FORMAT(CONCAT(TRIM(\"Date Started\"), '120000'), "); // Noon
				tmpl.append("'YYYYMMDDHH24MISS'), '" + db2VarcharDateTimeFormat + "'" + ")" + " ");
				tmpl.append("END ELSE '' END AS " + HEADING_DATE + "," + " ");
				// Raw date and time columns stay in X so the outer ORDER BY can sort on them.
				tmpl.append("\"Date Started\", \"Time Started\" ");
				
				// The control schema is a placeholder joined to the control table by the
				// connection's naming separator.
				tmpl.append(" " + "FROM %CONTROL_SCHEMA%" + m_env.getSeparator() + "QAUGDBPMD2" + " ");
				
				// Excludes names matching the LIKE pattern, where each underscore matches any
				// single character, and the exact name QDBPM.
				tmpl.append("WHERE \"Name\" NOT LIKE 'Q_TMPMON_%' AND ");
				
				tmpl.append("TRIM(\"Name\") <> '" + "QDBPM' ");
				
				// Add monitor differentiated fields if required
				String freeStorageCompOp = (m_list.equals(PerformanceDataList.DBMONITORS) ? "<>" : "=");
				String memHandleCompOp = (m_list.equals(PerformanceDataList.PCEVENTMONITORS) ? "=" : "<>");
				
				tmpl.append("AND \"Free Storage Method\" " + freeStorageCompOp + " " + "'" + "PLAN" + "'" + " ");
				tmpl.append("AND \"Memory Handle\" " + memHandleCompOp + " " + "'" + "EVENT" + "'");
				
				// Save and close
				m_queryTemplate = tmpl.toString();
			}
			
			// ------------------------------------------------------------
			// Customize with variable values
			// ------------------------------------------------------------
			return m_queryTemplate.replaceAll("%CONTROL_SCHEMA%", schema);
		}

		public void saveList()
		{ m_rsTable.saveToFile(); }
		
		// Opens one AnalysisOverview window for each selected item.
		public void analyzeSelected()
		{
			for (PerformanceData pd : getAllSelected())
			{
				AnalysisOverview analysis = new AnalysisOverview(m_env, pd, this);
				analysis.setVisible(true);
			}
		}
		
		// Opens one statements window per selected item.
		public void showStatementsForSelected()
		{ for (PerformanceData pd : getAllSelected()) new ShowStmts(this, m_env, pd, null).setVisible(true); }
		
		// All selected items go into a single compare window; toggleActions enables this only when
		// two or more rows are selected.
		public void compareSelected()
		{
			ArrayList<PerformanceData> list = getAllSelected();
			new CompareOverview(m_env, this, list.toArray(new PerformanceData[list.size()])).setVisible(true);
		}
		
		// Opens the investigate view once per selected item; the menu enables this only for a
		// single selection.
		public void pdiSelected()
		{
			for (PerformanceData pd : getAllSelected())
			{ WebUtils.openPDIForPerformanceData(m_env, this, pd); }
		}
		
		// The selection is captured on the calling thread, then a pool thread works through it
		// behind a please-wait dialog. For each item it checks that the data exists and the user
		// has authority, resolves the data table by system names and opens the comment editor. A
		// failing item shows an error and the loop moves on.
		public void commentsSelected()
		{
			final ArrayList<PerformanceData> list = getAllSelected();
			
			AcsThreadPool.runInGlobalDaemonPool(new Runnable()
			{
				public void run()
				{
					AcsPleaseWaitDialog dlg = new AcsPleaseWaitDialog(AnalyzableTabList.this, true, new Runnable()
					{
						public void run()
						{
							for (PerformanceData pd : list)
							{
								try
								{
									pd.verifyDataExistsAndUserHasAuthority(m_env);
									
									Table table = DbObjectFactory
													 		.createTable(NameFactory.createSystemIdentifier(pd.getFileName(), NameOrigin.QUSRSYS_QAUGDBPMD2.TABLE),
													 									 NameFactory.createSystemIdentifier(pd.getSystemSchema(), NameOrigin.QUSRSYS_QAUGDBPMD2.SCHEMA));
									
									table.retrieveData(m_env);
									new EditComments(table, pd.getName(), pd.getIconPath(), m_env).show();
								}
								catch (Exception e)
								{
									AcsMsgUtil.msg(PerformanceCenter.this, new AcsMessage[]
									                                             {new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, e.getMessage())});
								}
							}
						}
					}, true);
					
					dlg.run();
				}
			});
		}
		
		// Unlike comments, end and delete, the selection is read inside the background runnable,
		// so it reflects the table at the time that code runs.
		public void propertiesForSelected()
		{
			AcsThreadPool.runInGlobalDaemonPool(new Runnable()
			{
				public void run()
				{
					AcsPleaseWaitDialog dlg = new AcsPleaseWaitDialog(AnalyzableTabList.this, true, new Runnable()
					{
						public void run()
						{
							for (PerformanceData pd : getAllSelected())
							{
								Properties propDlg = new Properties(m_env, pd, PerformanceCenter.this);
								propDlg.show();
							}
						}
					}, true);
					
					dlg.run();
				}
			});
		}
		
		// --------------------------------------------------------------------------
		// These run in the background behind a please-wait dialog
		// --------------------------------------------------------------------------
		public void endSelected()
		{
			// Only lists with a status can be ended; snapshots return at once.
			if (!doListItemsHaveStatus()) return;
			
			final ArrayList<PerformanceData> list = getAllSelected();
			// Nothing happens for an empty selection, so no confirmation is shown.
			if (list.size() == 0) return;
			
			AcsInquiryMessage confirm = new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_CONFIRM_END_MONITORS),
					 												new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO});
			// Only a YES answer proceeds to the background work.
			if (AcsMsgUtil.inqmsg(this, confirm).equals(AcsInquiryMessage.InquiryChoice.YES))
			{
				AcsThreadPool.runInGlobalDaemonPool(new Runnable()
				{
					public static final String COPYRIGHT=
						 "Licensed Materials - Property of IBM\n" +
						 "5733-XJ1\n" +
						 "(C) Copyright IBM Corp. 2012, 2017.\n" +
						 "All Rights Reserved.\n" +
						 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
								" GSA ADP Schedule Contract with IBM Corp.\n";
					
					public void run()
					{
						AcsPleaseWaitDialog dlg = new AcsPleaseWaitDialog(PerformanceCenter.this, true, new Runnable()
						{
							public void run()
							{
								// Each monitor is checked for authority and ended. An endMonitor
								// result of false records the name, and an exception records the
								// name with its message. The failures are reported together and
								// the list is refreshed in every case.
								ControlFileManager cfm = new ControlFileManager(m_env);
								ArrayList<String> endFailures = new ArrayList<String>();
								
								for (PerformanceData pd : list)
								{
									try
									{
										pd.verifyUserHasAuthorityToData(m_env);
										
										if (!cfm.endMonitor((Monitor)pd))
										{ endFailures.add(pd.getName()); }
									}
									catch (Exception e)
									{
										AcsLogUtil.logSevere(e);
										endFailures.add(Utils.mri(AcsMriKeys_db.MSG_ITEM_REASON, pd.getName(), e.getMessage()));
									}
								}
								
								if (endFailures.size() > 0)
								{
									StringBuilder sb = new StringBuilder();
									sb.append(Utils.mri(AcsMriKeys_db.MSG_UNABLE_TO_END_MONITORS));
									// Each failure goes on its own line after the heading message.
									for (String failure : endFailures) { sb.append(failure + "\r\n"); }
									
									AcsMsgUtil.msg(AnalyzableTabList.this, new AcsMessage[]
									                                            {new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, sb.toString())});
								}
								
								// Refresh runs even after failures so the status column shows what
								// actually ended.
								refresh(m_env);
							}
						}, true);
						
						dlg.run();
					}
				});
			}
		}
		
		// Unlike end, delete applies to every list type, including snapshots.
		public void deleteSelected()
		{
			final ArrayList<PerformanceData> list = getAllSelected();
			if (list.size() == 0) return;
			
			AcsInquiryMessage confirm = new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_CONFIRM_DELETE_OBJECTS),
																				new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.YES,
																										 AcsInquiryMessage.InquiryChoice.NO});
			
			if (AcsMsgUtil.inqmsg(this, confirm).equals(AcsInquiryMessage.InquiryChoice.YES))
			{
				AcsThreadPool.runInGlobalDaemonPool(new Runnable()
				{
					public static final String COPYRIGHT=
						 "Licensed Materials - Property of IBM\n" +
						 "5733-XJ1\n" +
						 "(C) Copyright IBM Corp. 2012, 2017.\n" +
						 "All Rights Reserved.\n" +
						 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
								" GSA ADP Schedule Contract with IBM Corp.\n";
					
					public void run()
					{
						AcsPleaseWaitDialog dlg = new AcsPleaseWaitDialog(PerformanceCenter.this, true, new Runnable()
						{
							public static final String COPYRIGHT=
								 "Licensed Materials - Property of IBM\n" +
								 "5733-XJ1\n" +
								 "(C) Copyright IBM Corp. 2012, 2017.\n" +
								 "All Rights Reserved.\n" +
								 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
										" GSA ADP Schedule Contract with IBM Corp.\n";
							
							public void run()
							{
								ControlFileManager cfm = new ControlFileManager(m_env);
								ArrayList<String> delFailures = new ArrayList<String>();
								// Before each item the user is asked about deleting associated
								// data until a YES_TO_ALL or NO_TO_ALL answer stops the prompts
								// and fixes the choice. Example with three items: YES on the
								// first, NO_TO_ALL on the second deletes the first with its data
								// and the other two without, and the third is not prompted.
								boolean delAssociatedData = false;
								boolean conferredDelete = true;
								
								for (PerformanceData pd : list)
								{
									try
									{
										if (conferredDelete)
										{
											String msg = Utils.mri(AcsMriKeys_db.MSG_CONFIRM_DELETE_ASSOCIATED_DATA,
																		  	  pd.getSystemSchema() + m_env.getSeparator() + pd.getFileName(),
																		  	  pd.getName());
											AcsInquiryMessage confirm = new AcsInquiryMessage(msg,
																									    new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.YES,
																									  	   AcsInquiryMessage.InquiryChoice.YES_TO_ALL,
																									  	   AcsInquiryMessage.InquiryChoice.NO,
																									  	   AcsInquiryMessage.InquiryChoice.NO_TO_ALL});
											// Any choice other than the four listed leaves both
											// flags as they were.
											switch(AcsMsgUtil.inqmsg(PerformanceCenter.this, confirm))
											{
											case YES: delAssociatedData = true; break;
											case NO: delAssociatedData = false; break;
											case NO_TO_ALL: conferredDelete = false; delAssociatedData = false; break;
											case YES_TO_ALL: conferredDelete = false; delAssociatedData = true;
											}
										}
										
										// Authority is checked after the prompt, so the user
										// answers before a missing authority is reported as a
										// failure.
										pd.verifyUserHasAuthorityToData(m_env);
										
										// A false result counts as a failure without a reason;
										// exceptions add the reason text.
										if (!cfm.delete(pd, delAssociatedData))
										{ delFailures.add(pd.getName()); }
									}
									catch (Exception e)
									{
										AcsLogUtil.logSevere(e);
										delFailures.add(Utils.mri(AcsMriKeys_db.MSG_ITEM_REASON, pd.getName(), e.getMessage()));
									}
								}
								
								if (delFailures.size() > 0)
								{
									StringBuilder sb = new StringBuilder();
									sb.append(Utils.mri(AcsMriKeys_db.MSG_UNABLE_TO_DELETE_OBJECTS));
									for (String failure : delFailures) { sb.append(failure + "\r\n"); }
									
									AcsMsgUtil.msg(AnalyzableTabList.this, new AcsMessage[]
									                                            {new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, sb.toString())});
								}
								
								refresh(m_env);
							}
						}, true);
						
						dlg.run();
					}
				});
			}
		}
		
		// Runs on the calling thread and prompts once per selected item, after checking authority.
		// A name equal to the old one after trimming does nothing. Otherwise a new thread
		// validates and renames, then refreshes. Cancelling one prompt skips only that item, so
		// with two items selected the second is still prompted.
		public void renameSelected()
		{
			final ArrayList<PerformanceData> list = getAllSelected();
			if (list.size() == 0) return;
			
			ControlFileManager cfm = new ControlFileManager(m_env);
			
			for (PerformanceData pd : list)
			{
				try
				{
					pd.verifyUserHasAuthorityToData(m_env);
					
				 	String newName = AcsMsgUtil.txtInqMsg
				 		(this, AcsMriKeys_db.MSG_RENAME_PERFORMANCE_DATA, false, new String[] {pd.getName()});
						
					if (!pd.getName().equals(newName.trim()))
					{
						final PerformanceData _pd = pd;
						final ControlFileManager _cfm = cfm;
						final String _newName = newName;
						
						(new AcsThread(new Runnable()
						 {
							public static final String COPYRIGHT=
								 "Licensed Materials - Property of IBM\n" +
								 "5733-XJ1\n" +
								 "(C) Copyright IBM Corp. 2012, 2017.\n" +
								 "All Rights Reserved.\n" +
								 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
										" GSA ADP Schedule Contract with IBM Corp.\n";
							
							public void run()
							{
								try
								{
									// If validation throws, the rename and refresh are skipped and
									// the error is shown on this panel.
									PerformanceData.isNameValidAndUnique(_newName, m_env);
									_cfm.rename(_pd, _newName);
								
									refresh(m_env);
								}
								catch (Exception e)
								{
									AcsLogUtil.logSevere(e);
									AcsMsgUtil.msg(AnalyzableTabList.this, e);
								}
							}
						 })).start();
					}
				}
				catch (AcsUserCanceledException e) {} // Canceled by the user
				catch (Exception e)
				{
					AcsLogUtil.logSevere(e);
					AcsMsgUtil.errorMsg(this, e.getMessage());
				}
			}
		}
	}

// ===============================================================================
//		Database Combo Listener
// ===============================================================================
	
	@Copyright
	("Licensed Materials - Property of IBM\n" +
	 "5733-XJ1\n" +
	 "(C) Copyright IBM Corp. 2012, 2017.\n" +
	 "All Rights Reserved.\n" +
	 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
	 		" GSA ADP Schedule Contract with IBM Corp.\n")
	
	class DatabaseComboListener implements AcsActionAdapter.AcsActionListener
	{
		// Set by acsPreActionPerformed from the combo's selection and cleared at the end of
		// acsActionPerformed while the frame is showing; a null value there means no switch.
		String m_selectedDatabase = null;
		
		// Switches the connection when the frame is showing, a selection was recorded and it
		// differs, ignoring case, from the current database. A cached environment is reused;
		// otherwise the connection menus are disabled while a new one is opened on this thread.
		// Afterwards, on the EDT, every tab is reset. The finally block always refreshes the
		// selected list and re-enables the controls while the frame is showing.
		public void acsActionPerformed(ActionEvent e)
		{
			try
			{
				// ----------------------------------------------------------------
				// If the database was changed switch to its connection and
				// reset the lists
				// ----------------------------------------------------------------
				if (isShowing() && m_selectedDatabase != null
					   && !m_selectedDatabase.equalsIgnoreCase(m_env.getDatabaseName()))
				{
					AcsLogUtil.logFine("Switch connection to " + m_selectedDatabase);
					DBEnvironment env = (DBEnvironment)m_environments.get(m_selectedDatabase);
					
					if (env == null)
					{
						AcsGuiUtils.enableComponents(false, new Component[] {m_menuNew, m_menuImport, m_menuVerify,m_menuSelectSchemas, 
								                                             m_menuColumns, m_menuRefresh});
						// The new environment is cached under the combo text and uses the combo
						// box as its parent component.
						m_environments.put(m_selectedDatabase, env =
							DBEnvironment.newInstance(m_system, m_selectedDatabase, m_comboDatabase));
					}
					
					// Swapped in before the tabs are reset so their next loads use the new
					// connection.
					m_env = env;
					
					AcsGuiUtils.runOnEDT(new Runnable()
					{
						public static final String COPYRIGHT=
							 "Licensed Materials - Property of IBM\n" +
							 "5733-XJ1\n" +
							 "(C) Copyright IBM Corp. 2012, 2017.\n" +
							 "All Rights Reserved.\n" +
							 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
									" GSA ADP Schedule Contract with IBM Corp.\n";
						
						public void run()
						{
							AcsGuiUtils.enableComponents(true, new Component[] {m_menuNew, m_menuImport, m_menuVerify, m_menuSelectSchemas,
                                                                              m_menuColumns, m_menuRefresh});
							// Resetting every tab clears each AnalyzableTabList's loaded flag, so
							// the change listener's initialize call reloads a tab the next time it
							// is shown.
							for (int i = 0; i < m_tabbedPane.getTabCount(); i++)
							{
								Component component = m_tabbedPane.getComponent(i);
								if (component != null && component instanceof TabListPanel)
								{ ((TabListPanel)component).reset(); }
							}
						}
					});
				}
			}
			catch (Exception exception)
			{ AcsLogUtil.logSevere(exception); }
			finally
			{
				// Refresh and re-enable the controls on the EDT if the window is still showing
				if (isShowing())
				{
					// Runs even when no switch happened, so the selected list reset in
					// acsPreActionPerformed is reloaded and the controls disabled there are turned
					// back on.
					AcsGuiUtils.runOnEDT(new Runnable()
					{
						public static final String COPYRIGHT=
							 "Licensed Materials - Property of IBM\n" +
							 "5733-XJ1\n" +
							 "(C) Copyright IBM Corp. 2012, 2017.\n" +
							 "All Rights Reserved.\n" +
							 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
									" GSA ADP Schedule Contract with IBM Corp.\n";
						
						public void run()
						{
							refreshSelectedList();
							enableControls(true);
						}
					});
					
					m_selectedDatabase = null;
				}
			}
		}
		
		// Reacts only to events from the database combo. It disables the controls, returns the
		// selected panel to its busy state and records the chosen database name for
		// acsActionPerformed.
		public void acsPreActionPerformed(ActionEvent e)
		{
			if (!e.getSource().equals(m_comboDatabase)) return;
			
			enableControls(false);
			
			TabListPanel list = getSelectedTabListPanel();
			if (list != null) list.reset();
			
			m_selectedDatabase = (String)m_comboDatabase.getSelectedItem();
		}
		
		// Toggles the View and Actions menus, the combo and the tabs. For an AnalyzableTabList it
		// also toggles its table and header; for the plan cache tab it delegates to that tab.
		private synchronized void enableControls(boolean enable)
		{
			AcsGuiUtils.enableComponents(enable, new Component[] {m_menuView, m_menuActions, m_comboDatabase, m_tabbedPane});
			TabListPanel list = getSelectedTabListPanel();
			
			if (list != null)
			{
				if (list instanceof AnalyzableTabList)
				{ AcsGuiUtils.enableComponents(enable, new Component[] {((AnalyzableTabList)list).m_rsTable.getTable(),
						                                               ((AnalyzableTabList)list).m_rsTable.getTable().getTableHeader()}); }
				else if (list instanceof PCPlanCacheTab)
				{ ((PCPlanCacheTab)list).enableComponents(enable); }
			}
		}
	}

// ===============================================================================
//		Tab List Panel Interface
// ===============================================================================
	
	@Copyright
	("Licensed Materials - Property of IBM\n" +
	 "5733-XJ1\n" +
	 "(C) Copyright IBM Corp. 2012, 2017.\n" +
	 "All Rights Reserved.\n" +
	 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
	 		" GSA ADP Schedule Contract with IBM Corp.\n")
	
	interface TabListPanel
	{
		// Contract for tab content. refresh loads rows with an environment; initialize is the
		// first-view load, which AnalyzableTabList runs only once and IndexAdvisorList runs every
		// time. reset returns the panel to a busy, unloaded state, and dispose releases table
		// resources off the EDT.
		public void refresh(DBEnvironment _env);
		public void initialize(DBEnvironment _env);
		public void showCustomizeColumnsDialog();
		public void saveList();
		public void reset();
		public void dispose();
	}

// ===============================================================================
//		Main
// ===============================================================================
	
	public static void main (String[] args)
	{
		// Test entry point: it prepares the test environment and builds a frame for a persistent
		// test system configuration. The null database, list and component open the plan cache tab
		// with no associated component.
		AcsLaunchPad.initAcsEnvironmentForTesting(args);
		
		try
		{
			// Construction can throw the restriction RuntimeException, which the catch below
			// reports.
			PerformanceCenter pc =
		 		new PerformanceCenter(AcsSystemConfig.getExistingOrNew("testsystem.example").setPersistent(true), null, null, null);
			pc.setVisible(true);
		}
		catch (Exception e)
		{
			// Failures are printed and shown in a message with no parent window.
			e.printStackTrace();
			AcsMsgUtil.msg(null, e);
		}
	}
}
