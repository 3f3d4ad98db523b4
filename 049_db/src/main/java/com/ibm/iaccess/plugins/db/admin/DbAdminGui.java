/*
 * Builds a Swing window for administering one host system's databases: a tree of databases,
 * schemas, maintenance and transaction folders on the left and, on the right of a split pane, a
 * list view for the selected node. setVisible opens the default DBEnvironment on a pool thread,
 * checks permission, then initializes the tree on the EDT. Db2TreeNode wraps AdminGuiTreeNode,
 * whose children load on pool threads when a node expands. openList caches one DbListView per
 * TreePath, and getEnvironment caches one environment per database name; dispose closes both
 * caches. Menu and popup commands all go through ActionHandler.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsAppAdmin;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsSettingsManagerException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsBusyIcon;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DbToolsMenu;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.GlobalDbSettingsPanel;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.maintenance.CheckPendingConstraintList;
import com.ibm.iaccess.plugins.db.maintenance.IndexRebuildList;
import com.ibm.iaccess.plugins.db.maintenance.MaintenanceStatusList;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.sqlperformance.SqlDetailsForJobs;
import com.ibm.iaccess.plugins.db.transactions.DatabaseTransactionList;
import com.ibm.iaccess.plugins.db.transactions.GlobalTransactionList;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.SchemaListManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.ImageObserver;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Main frame of the database administration tool. It is Refreshable so action handlers can ask it
 * to reload the tree and the list after a change. It is a DbToolsMenuI so the Tools menu can fetch
 * the default environment through getToolsEnvironment.
 */
public class DbAdminGui extends AcsJFrame implements DbActionHandler.Refreshable, DbToolsMenu.DbToolsMenuI, Constants
{
    /**
     * Key under which the splitter's divider position is stored in m_displaySettings, so the next
     * window opens with the same tree width.
     */
    private static final String H_DIVIDER_LOC = "h-div"; //$NON-NLS-1$
    /**
     * Width is 80 plus the preferred label width of the longest schema folder name plus 5. For
     * example, a label 120 pixels wide gives a default divider at 205.
     */
    private static final int DEFAULT_H_DIVIDER_LOC = 80 + new JLabel(Utils.mri(AcsMriKeys_db.XML_SCHEMA_REPOSITORY)).getPreferredSize().width + 5; // Room for window border;

	final Locale locale = AcsEnvironment.getLocale();

    /**
     * Set first thing in dispose and read by the startup thread in setVisible, so a connection
     * failure that arrives after the window was closed shows no message.
     */
    private boolean m_bDisposed = false;

    /**
     * Holds window geometry and the divider position between sessions: applyTo restores them in
     * initGUICustom, and dispose writes them back with save. The numeric arguments are passed
     * through as they stand.
     */
    private final DisplaySettings m_displaySettings = 
                         new DisplaySettings(this.getClass(), 900, 600, 800, 600);

    /**
     * The left side always holds the tree panel. The right side holds either m_placeHolder or the
     * DbListView of the selected node, and getCurrentList tells them apart by type.
     */
    private JSplitPane 		m_horizontalSplitter;

    private JMenu  			m_menuFile;
    /**
     * These items, together with Save, Columns, Include and Refresh, start disabled. They are
     * enabled by the tree selection listener only when the selected node yields a list view.
     */
    private JMenuItem  		m_menuOpenInNewWindow;
    private JMenuItem  		m_menuSaveList;
    private JMenuItem  		m_menuExit;
    private JMenu  			m_menuEdit;
    private JMenuItem  		m_menuPreferences;
    private JMenu  			m_menuView;
    private JMenuItem  		m_menuColumns;
    private JMenuItem  		m_menuInclude;
    private JMenuItem  		m_menuRefresh;
    /**
     * The Actions menu has no fixed items: initializeActionsMenu clears and refills it each time
     * it is opened and each time the tree selection changes.
     */
    private JMenu  			m_menuActions;

    private AcsJPanel 		m_treePanel;
    /**
     * Built empty in initGUI. It gets its mouse, key, expansion and selection listeners only in
     * initialize, after the connection exists.
     */
    private Db2TreePanel 	m_dbTree;
    private PlaceHolder 	m_placeHolder;
    /**
     * One list view per tree path. openList fills it on demand, the REFRESH command prunes it down
     * to the visible view, and dispose empties it and disposes every view. Paths whose node has no
     * list are never stored.
     */
    private final Hashtable<TreePath, DbListView> m_listViews =
    									new Hashtable<TreePath, DbListView>();

    private final 			AcsSystemConfig m_system;
    /**
     * Default environment, created in setVisible with no database name. It is also the fallback
     * that getEnvironment returns for a null path or a failed lookup, and it is set to null in
     * dispose.
     */
    private 				DBEnvironment   m_env;
    /**
     * Environments keyed by the database name shown as the tree text at path index 1. The startup
     * environment is stored under its own database name, or under an empty key when that name is
     * null. Every entry is closed in dispose.
     */
    private final Hashtable<String, DBEnvironment> m_environments = 
                                    new Hashtable<String, DBEnvironment>();

    /**
     * Action command strings shared by the menu bar, the tree popup menus and ActionHandler, which
     * compares them with equals to pick what to do.
     */
    static final String OPEN_IN_NEW_WINDOW     = "OPEN_IN_NEW_WINDOW"; //$NON-NLS-1$
    static final String SQL_DETAILS_FOR_JOBS   = "SQL_DETAILS_FOR_JOBS"; //$NON-NLS-1$
    static final String STATISTIC_REQUESTS     = "STATISTIC_REQUESTS"; //$NON-NLS-1$
    static final String GENERATE_SQL           = "GENERATE_SQL"; //$NON-NLS-1$
    static final String WORK_WITH_INDEXES      = "WORK_WITH_INDEXES";
    static final String WORK_WITH_MQTS         = "WORK_WITH_MQTS";
    static final String PREFERENCES            = "PREFERENCES";

	/**
	 * Opens no connection. It fails fast when the plugin is restricted and otherwise only builds
	 * the menus and the empty split pane; the connection is made later in setVisible.
	 */
	public DbAdminGui(AcsSystemConfig config, Component requestor)
    {
		super(Utils.mri(AcsMriKeys_db.TITLE_DB_ADMIN_GUI, config.getHostName()), requestor);

        if (AcsClientRestrictions.isPluginRestricted(DbAdminPlugin.CL_NAME))
        	{
	        	// The restriction is checked before any component is built. A restricted user
	        	// therefore gets a RuntimeException wrapping an AcsException from the constructor
	        	// instead of a window.
	        	throw new RuntimeException(new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, 
	        			AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)));
        	}

 		this.m_system     = config;

		// initGUI must run first, because initGUICustom disables, packs and positions the
		// components it creates.
		initGUI();
		initGUICustom();
	}

	/**
	 * Builds the menu bar first, then a root panel with a one-cell GridBagLayout holding the split
	 * pane, so that the split pane takes all of the content area.
	 */
	private void initGUI() {
		initMenus();

		{
			JPanel rootPanel = new JPanel();
			GridBagLayout rootPanelLayout = new GridBagLayout();
			// A weight of 1.0 on the only row and column gives the single cell every pixel of
			// extra space when the frame is resized.
			rootPanelLayout.rowWeights = new double[] {1.0};
			rootPanelLayout.rowHeights = new int[] {0};
			rootPanelLayout.columnWeights = new double[] {1.0};
			rootPanelLayout.columnWidths = new int[] {0};
			rootPanel.setLayout(rootPanelLayout);
			getContentPane().add(rootPanel);
			{
				m_horizontalSplitter = new JSplitPane(
						JSplitPane.HORIZONTAL_SPLIT, true);
				m_horizontalSplitter.setOneTouchExpandable(true);
				// With a resize weight of 0, extra width on a resize goes to the right-hand list,
				// and the tree keeps the width the user chose.
				m_horizontalSplitter.setResizeWeight(0);
				rootPanel.add(m_horizontalSplitter, new GridBagConstraints(
						0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
						GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0,
						0));
				{
					m_treePanel = new AcsJPanel();
					m_treePanel.setLayout(new GridLayout( 1,  1));
					m_treePanel.add(m_dbTree = new Db2TreePanel());
					m_horizontalSplitter.setLeftComponent(m_treePanel);
				}
				{
					// A non-busy placeholder fills the right side until a node with a list is
					// selected.
					m_horizontalSplitter.setRightComponent(m_placeHolder = new PlaceHolder().getBusy(false));
				}
			}
		}
	}

    private void initGUICustom()
    {
        // These items act on the current list view, and no list exists before the first tree
        // selection, so they start disabled.
        AcsGuiUtils.enableComponents(false, new Component[] {
            m_menuOpenInNewWindow, m_menuSaveList, m_menuColumns, m_menuInclude, m_menuRefresh});

        // pack runs before applyTo, so a stored size and location replace the packed size instead
        // of being overwritten by it.
        this.pack();

        m_displaySettings.applyTo(this);
        
        // The divider is positioned on the EDT. setVisible sets it again once the connection is
        // up, after the frame has actually been laid out.
        AcsGuiUtils.runOnEDT(new Runnable() {
            @Override
            public void run()
            {
                m_horizontalSplitter.setDividerLocation(m_displaySettings.getIntValue(H_DIVIDER_LOC,
                                                                                      DEFAULT_H_DIVIDER_LOC));
            }
        });
    }

    /***************************************************************************
    *
    *   Initializes the menu.
    *
    */
    private void initMenus()
    {
        // Builds the File, Edit, View and Actions menus plus the Tools menu. Every item carries
        // the action command that ActionHandler compares against, except Exit, which is recognized
        // by its source object.
        JMenuBar  menuBar = new JMenuBar();

        menuBar.add(m_menuFile = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_FILE)));

        m_menuFile.add(m_menuOpenInNewWindow = 
                       		new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_OPEN_IN_NEW_WINDOW))); 
        // The shared constant lets the same handler serve this item and the matching item in the
        // tree popup built by getContextMenu.
        m_menuOpenInNewWindow.setActionCommand(OPEN_IN_NEW_WINDOW);

        m_menuFile.add(m_menuSaveList = new JMenuItem(
                                            Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_LIST_CONTENTS))); 

        // The same shortcut is put on the Save item of the tree popup, so both items show it.
        AcsGuiUtils.setMenuShortcut(m_menuSaveList, KeyEvent.VK_S, 0);

        m_menuSaveList.setActionCommand("SAVE_LIST"); 

        m_menuFile.addSeparator();
        
        m_menuFile.add(m_menuExit = new JMenuItem( 
                        Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT)));

        menuBar.add(m_menuEdit = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_EDIT)));
        m_menuEdit.add(m_menuPreferences = new JMenuItem(
                                Utils.mri(AcsMriKeys_commonswing.MENUITEM_PREFERENCES)));
        m_menuPreferences.setActionCommand(PREFERENCES);
        
        menuBar.add(m_menuView = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_VIEW)));

        m_menuView.add(m_menuColumns = new JMenuItem(
                                           Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS)));
        
        AcsGuiUtils.setMenuShortcut(m_menuColumns, KeyEvent.VK_C, KeyEvent.SHIFT_DOWN_MASK);
        
        m_menuColumns.setActionCommand("COLUMNS");
        
        m_menuView.add(m_menuInclude = new JMenuItem(
                                           Utils.mri(AcsMriKeys_db.MENUITEM_INCLUDE)));

        AcsGuiUtils.setMenuShortcut(m_menuInclude, KeyEvent.VK_I, KeyEvent.SHIFT_DOWN_MASK);

        m_menuInclude.setActionCommand("INCLUDE");

        m_menuView.add(m_menuRefresh = new JMenuItem(
                                           Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH)));
        
        // F5 is also set on the popup Refresh item; both reach the REFRESH branch of
        // ActionHandler.
        m_menuRefresh.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
        
        m_menuRefresh.setActionCommand("REFRESH");
               
        menuBar.add(m_menuActions = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_ACTIONS)));

        // This handler is built without a tree path, so each command from the menu bar acts on
        // whatever tree path is selected when the command fires.
        ActionHandler handler = new ActionHandler();

        Utils.setActionListenerForMenu(m_menuFile, handler);
        Utils.setActionListenerForMenu(m_menuEdit, handler);
        Utils.setActionListenerForMenu(m_menuView, handler);
        Utils.setActionListenerForMenu(m_menuActions, handler);
        
        // The Actions menu is rebuilt each time it opens, so its items always match the current
        // tree selection and list view.
        m_menuActions.addMenuListener(new MenuListener() {
            @Override
            public void menuDeselected(MenuEvent e)  { }
            @Override
            public void menuCanceled(MenuEvent e)    { }
            @Override
            public void menuSelected(MenuEvent e)    {
                AcsLogUtil.logFine("DbAdminGui - Actions menu selected..."); //$NON-NLS-1$
                initializeActionsMenu();
            }
        });
        
        // The Tools menu offers only the two tools given here. It gets its environment back
        // through getToolsEnvironment on this frame.
        menuBar.add(new DbToolsMenu(this, DbToolsMenu.DbTool.SCHEMAS, 
        								  DbToolsMenu.DbTool.SQLDETAILS));

        this.setJMenuBar(menuBar);
    }

	/**
	 * When the frame is shown, this restores its location and starts a pool thread. That thread
	 * builds the default environment, checks that the user may administer database libraries,
	 * forces the connection, caches the environment and then initializes the tree on the EDT. Any
	 * AcsException or SQLException is logged, shown unless the user cancelled or the window is
	 * gone, and the frame is closed. Hiding the frame starts nothing.
	 */
	@Override
    public void setVisible(boolean b)
    {
        super.setVisible(b);

        if (b)
        {
            this.setLocation(m_displaySettings.getLocation());

            AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
                @Override
                public void run()
                {
                    try
                    {
			    		// The pool thread can start after the frame was hidden again; in that case
			    		// no connection is made.
			    		if (!isVisible()) {
			    			return;
			    		}

                        // A null database name makes this the default environment of the system.
                        m_env = DBEnvironment.newInstance(m_system, null, DbAdminGui.this);

                        // The permission check comes before the connection is forced. A user
                        // without the database-library permission gets an exception here, and the
                        // catch block closes the window.
                        AcsAppAdmin.verifyUserAllowed(DbAdminGui.this, m_env.getAS400(), AcsAppAdmin.AdPermissions.DBLIBS);

                        //  Force creation of the connection.
                        m_env.getConnection();
                        
                        // The key has to match the node text that getEnvironment reads at path
                        // index 1, so the tree's node for this database reuses this environment
                        // instead of opening a second one.
                        String db = m_env.getDatabaseName();
                        
                        // Hashtable rejects null keys, so a null database name is stored under an
                        // empty string.
                        m_environments.put(db == null? "" : db, m_env); //$NON-NLS-1$
                        
                        AcsGuiUtils.runOnEDT(new Runnable() {
                            @Override
                            public void run()
                            {
                                m_horizontalSplitter.setDividerLocation(m_displaySettings.getIntValue(H_DIVIDER_LOC,
                                                                                                      DEFAULT_H_DIVIDER_LOC));

                                // initialize must come after the environment exists, because its
                                // final refresh loads the root's children and that needs a
                                // connection.
                                m_dbTree.initialize();

                                // Selecting row 0 fires the selection listener, which opens the
                                // root's database list on the right. Expanding row 0 loads its
                                // children.
                                m_dbTree.setSelectionRow(0);
                                m_dbTree.expandRow(0);
                                m_dbTree.scrollRowToVisible(0);
                            }
                        });
                    }
                    catch (final AcsException | SQLException e)
                    {
                        AcsLogUtil.logSevere(e);
                        
                        // When the window was already disposed, the error is only logged.
                        if (DbAdminGui.this.isDisposed()) return;
                        
                        // A cancelled sign-on is logged but not shown. Other failures are shown
                        // only while the window is still visible.
                        if (!(e instanceof AcsUserCanceledException)
                        &&  DbAdminGui.this.isVisible()) 
                        	AcsMsgUtil.msg(DbAdminGui.this, e);
                        
                        // The frame cannot work without a connection, so any startup failure
                        // closes it.
                        DbAdminGui.this.close();
                    }
                }
            });
        }
    }

    /***************************************************************************
    *
    *   Cleans up.
    *
    */
    @Override
    public void dispose()
    {
    	m_bDisposed = true;
    	
        // The divider has to be read before super.dispose tears down the components.
        m_displaySettings.setIntValue(H_DIVIDER_LOC, m_horizontalSplitter.getDividerLocation());
        m_displaySettings.save(this);

        // Only the field is cleared here. The same environment is still in m_environments and gets
        // closed in the loop below.
        m_env = null;

        AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
            @Override
            public void run()
            {
                for (Enumeration<TreePath> keys = m_listViews.keys(); keys.hasMoreElements();)
                {
                    // Each entry is removed as it is disposed, so the cache is empty once the loop
                    // ends.
                    DbListView v = m_listViews.remove(keys.nextElement());

                    v.dispose();
                }

                for (Enumeration<String> keys = m_environments.keys(); keys.hasMoreElements();)
                {
                	// This includes the startup environment and every environment that
                	// getEnvironment created for another database.
                	DBEnvironment e = m_environments.remove(keys.nextElement());
                	
                    e.close();
                }
            }
        });

        super.dispose();
    }

    private boolean isDisposed() {
    	return m_bDisposed;
    }

    /***************************************************************************
    *
    *   Handles the specified DbAction that was triggered by a user gesture.
    *
    */
    private void handleDbAction(final DbActionHandler.DbAction dbAction, final TreePath treePath)
    {
        AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
            @Override
            public void run()
            {
                DBEnvironment env  = getEnvironment(treePath);
                Db2TreePanel.Db2TreeNode node = (Db2TreePanel.Db2TreeNode)treePath.getLastPathComponent();
                TreeNodeType  type = ((AdminGuiTreeNode)node.m_node).getNodeType();

                DbActionHandler handler = null;
                // Collects the objects the action applies to; it holds exactly one entry whichever
                // branch runs.
                DbObjectList    objects = new DbObjectList();

                if (TreeNodeType.SYSBAS_DB.equals(type)
                ||  TreeNodeType.IASP_DB.equals(type))
                {
                    handler = new DatabaseActions(env);

                    objects.add(getDatabase(treePath));
                }
                else
                {
                    if (TreeNodeType.SCHEMA.equals(type)
                    ||  TreeNodeType.IASP_SCHEMA.equals(type))
                    {
                        handler = new SchemaActions(env);
                    }
                    else if (dbAction instanceof CreateActions.CreateAction)
                    {
                        handler = new CreateActions(env);
                    }

                    // Creating a database or a schema targets the environment's database, not a
                    // schema, so these two actions work even from the Databases or Schemas
                    // folders, where getSchema would return null.
                    if ((CreateActions.CreateAction.NEW_DATABASE.equals(dbAction))
                    ||  (CreateActions.CreateAction.NEW_SCHEMA.equals(dbAction)))
                    {
                        objects.add(env.getDatabase());
                    }
                    else
                    {
                        // getSchema returns null for paths shorter than four elements, so from the
                        // Databases or Schemas folders other actions get a null entry.
                        objects.add(getSchema(treePath));
                    }
                }

                if (handler != null)
                {
                    // The cast holds for all three handler types chosen above, each of which is
                    // passed to this cast.
                    final CommonActions actions = (CommonActions)handler;

                    // The parent is set before the action runs, so dialogs opened by the action
                    // belong to this frame and can call refresh through Refreshable.
                    handler.setParent(DbAdminGui.this);

                    // The action runs under a please-wait dialog so that long database work does
                    // not look like a hung window.
                    AcsPleaseWaitDialog.runTaskAsynchronously(DbAdminGui.this, new Runnable() {
                        @Override
                        public void run()
                        {
                            actions.handleAction(dbAction, objects);
                        }
                    });
                }
            }
        });
    }

    /***************************************************************************
    *
    *   Causes a refresh to occur on the left-hand tree and the right-hand
    *   list.
    *
    */
    @Override
    public void refresh() { refresh(null); }

    /**
     * Reloads the selected tree node's children and then the visible list. focusOnName is passed
     * to the list view so that it can focus that entry after reloading.
     */
    @Override
    public void refresh(String focusOnName)
    {
        refreshTree();
        refreshList(focusOnName);
    }

    /**
     * Only schedules the reload on the EDT; Db2TreePanel.refresh then moves the actual child
     * loading to a pool thread.
     */
    public void refreshTree()
    {
        AcsGuiUtils.runOnEDT(new Runnable() { 
            @Override
            public void run()
            {
                m_dbTree.refresh();
            }
        });
    }

    public void refreshList() { refreshList(null); }

    /**
     * Looks up the visible list on the EDT, because that is where the split pane's right component
     * changes. While the placeholder is shown it does nothing.
     */
    public void refreshList(final String focusOnName)
    {
        AcsGuiUtils.runOnEDT(new Runnable() { 
            @Override
            public void run()
            {
                DbListView view = getCurrentList();

                if (view != null)
                {
                    view.refresh(focusOnName);
                }
            }
        });
    }

    /**
     * Returns null while the placeholder fills the right side.
     */
    private DbListView getCurrentList()
    {
        Component c = m_horizontalSplitter.getRightComponent();

        return (c instanceof DbListView) ? (DbListView)c : null;
    }

    /***************************************************************************
    *
    *   Returns the current environment object.
    *
    */
    @Override
    public DBEnvironment getToolsEnvironment() { return getEnvironment(null); }

    /**
     * Maps a tree path to its environment. A null path gives m_env. Otherwise element 1 of the
     * path is the database node, whose text is the cache key; a miss creates and caches a new
     * environment for that name. For [Databases, DB1, Schemas], the key is "DB1". A root-only
     * path, or a creation failure (which is logged), falls back to m_env. The method is
     * synchronized so that two pool threads cannot create two environments for one name.
     */
    private synchronized DBEnvironment getEnvironment(TreePath path)
    {
        if (path == null)
        {
            return m_env;
        }

        Object[]      pathComponents = path.getPath();
        DBEnvironment env            = null;

        if (pathComponents != null
        &&  pathComponents.length >= 2)
        {
            String database = pathComponents[1].toString();

            env = m_environments.get(database);

            if (env == null)
            {
                try
                {
                    m_environments.put(database, env = DBEnvironment.newInstance(m_system, database, DbAdminGui.this));
                }
                catch (AcsException | SQLException e)
                {
                    AcsLogUtil.logSevere(e);
                }
            }
        }

        return (env != null) ? env : m_env;
    }

    /**
     * The database node is always at index 1 under the root. Paths shorter than two elements give
     * null.
     */
    protected synchronized Database getDatabase(TreePath path)
    {
        Database database = null;

        if (path.getPath().length >= 2)
        {
            Db2TreePanel.Db2TreeNode node = (Db2TreePanel.Db2TreeNode)path.getPathComponent(1);
            DbObject    o    = ((AdminGuiTreeNode)node.m_node).getDbObject();

            database = (Database)o;
        }

        return database;
    }

    /**
     * Schemas sit at index 3: root, database, Schemas folder, schema. A path ending at or below a
     * schema, such as [Databases, DB1, Schemas, LIB1, Tables], yields LIB1; shorter paths yield
     * null.
     */
    protected synchronized Schema getSchema(TreePath path)
    {
        Schema schema = null;

        if (path.getPath().length >= 4)
        {
            Db2TreePanel.Db2TreeNode node = (Db2TreePanel.Db2TreeNode)path.getPathComponent(3);
            DbObject    o    = ((AdminGuiTreeNode)node.m_node).getDbObject();

            schema = (Schema)o;
        }

        return schema;
    }

    /**
     * Returns the list view for a path, creating and caching it on first use. When b is true it
     * also puts the view, or the idle placeholder if there is none, on the right side. Context
     * menus pass false, so they can check whether a list exists without changing what is shown. A
     * null path gives null.
     */
    private synchronized DbListView openList(TreePath path, boolean b)
    {
        if (path == null)
        {
            return null;
        }

        DbListView view = m_listViews.get(path);

        if (view == null)
        {
            // Folder nodes such as a database or a schema have no list, so the result can be null.
            AbstractList list = newList(path);

            if (list != null)
            {
                view = new DbListView(list,
                                      getListCaption(path),
                                      (ImageIcon)((Db2TreePanel.Db2TreeNode)path.getLastPathComponent()).m_node.getIcon(),
                                      DbAdminGui.this);

                // Only real views are cached, so a path without a list is looked up again on every
                // call.
                m_listViews.put(path, view);
            }
        }

        if (b)
        {
            final DbListView v = view;

            AcsGuiUtils.runOnEDT(new Runnable() { 
                @Override
                public void run()
                {
                    // Replacing the right component makes the split pane lay itself out again, so
                    // the divider position is saved first and restored afterwards to keep the tree
                    // width unchanged.
                    int divLoc = m_horizontalSplitter.getDividerLocation();

                    m_horizontalSplitter.setRightComponent((v == null)? m_placeHolder.getBusy(false) : v);

                    m_horizontalSplitter.setDividerLocation(divLoc);
                    // Include is enabled only when the new view supports it. A view that does not
                    // support it leaves the item disabled.
                    m_menuInclude.setEnabled((v != null)? v.isIncludeSupported() : false);
                }
            });
        }

        return view;
    }

    /**
     * Builds a new list for the path instead of reusing the cached view, so the separate window
     * and the embedded view do not share state. The path's own environment goes with it.
     */
    private void openListInNewWindow(TreePath path)
    {
        DbListView.showInWindow(newList(path), 
                                getListCaption(path),
                                (ImageIcon)((Db2TreePanel.Db2TreeNode)path.getLastPathComponent()).m_node.getIcon(),
                                path.getLastPathComponent().toString(),
                                getEnvironment(path),
                                DbAdminGui.this);
    }

    /**
     * The object folders shown under each schema, in the order the constants are declared. The
     * localized display name is also the tree node's text, and getByDisplayName maps that text
     * back to the constant. Two constants with the same display name would therefore make the
     * second unreachable.
     */
    public enum SchemaObjectList
    {
        ALLOBJS          (Utils.mri(AcsMriKeys_db.ALL_OBJECTS),
                          AcsJarAccessor.getIconFromMrmResourcesIcons("allobjects16.gif")),
        ALIASES          (Utils.mri(AcsMriKeys_db.ALIASES),
        	              DbObject.getIcon("AL", null)),
        COLUMN_MASKS     (Utils.mri(AcsMriKeys_db.COLUMN_MASKS),
        	              DbObject.getIcon("COLUMNMASK", null)),
        CONSTRAINTS      (Utils.mri(AcsMriKeys_db.CONSTRAINTS),
        				  AcsJarAccessor.getIconFromMrmResourcesIcons("constraintsfolder16.gif")),
        FUNCTIONS        (Utils.mri(AcsMriKeys_db.FUNCTIONS),
        	              DbObject.getIcon("FU", null)),
        GLOBAL_VARS      (Utils.mri(AcsMriKeys_db.GLOBAL_VARIABLES),
        	              DbObject.getIcon("GLOBALVARIABLE", null)),
        INDEXES          (Utils.mri(AcsMriKeys_db.INDEXES),
        	              DbObject.getIcon("IX", null)),
        JOURNALS         (Utils.mri(AcsMriKeys_db.JOURNALS),
        	              DbObject.getIcon("JOURNAL", null)),
        JOURNAL_RECEIVERS(Utils.mri(AcsMriKeys_db.JOURNAL_RECEIVERS),
        	              DbObject.getIcon("JRNRCV", null)),
        TEXT_INDEX       (Utils.mri(AcsMriKeys_db.OMNIFIND_TEXT_INDEXES),
        	              DbObject.getIcon("OMNIFINDTEXTINDEX", null)),
        PROCEDURES       (Utils.mri(AcsMriKeys_db.PROCEDURES),
        	              DbObject.getIcon("PR", null)),
        ROW_PERMISSIONS  (Utils.mri(AcsMriKeys_db.ROW_PERMISSIONS), 
        	              DbObject.getIcon("ROWPERMISSION", null)),
        SEQUENCES        (Utils.mri(AcsMriKeys_db.SEQUENCES),
        	              DbObject.getIcon("SEQUENCE", null)),
        SQL_PACKAGES     (Utils.mri(AcsMriKeys_db.SQL_PACKAGES),
        	              DbObject.getIcon("SQL PACKAGE", null)),
        TABLES           (Utils.mri(AcsMriKeys_db.TABLES),
        	              DbObject.getIcon("TB", null)),
        TRIGGERS         (Utils.mri(AcsMriKeys_db.TRIGGERS),
        	              DbObject.getIcon("TRIGGER", null)),
        TYPES            (Utils.mri(AcsMriKeys_db.TYPES),
        				  AcsJarAccessor.getIconFromMrmResourcesIcons("usertype_16.gif")),
        VIEWS            (Utils.mri(AcsMriKeys_db.VIEWS),
        	              DbObject.getIcon("VW", null)),
        XSR              (Utils.mri(AcsMriKeys_db.XML_SCHEMA_REPOSITORY),
        	              DbObject.getIcon("XSROBJECT", null));

        private ImageIcon m_icon;
        private String    m_displayName;

        SchemaObjectList(String displayName, ImageIcon icon)
        {
            this.m_icon        = icon;
            this.m_displayName = displayName;
        }

        public String    getDisplayName() { return m_displayName; }
        public ImageIcon getIcon()        { return m_icon; }

        /**
         * Columns masks and row permissions appear only when the system is at the V7R2M0 level or
         * higher. The text index folder appears only when the environment reports its text-search
         * product as installed. Every other folder is always shown.
         */
        public boolean isAvailable(DBEnvironment env)
        {
        	switch (this) {
        		case COLUMN_MASKS:
        		case ROW_PERMISSIONS:
        			return env.atVRMOrHigher(V7R2M0);
        		case TEXT_INDEX:
        			return env.isOmniFindProductInstalled();
                default:
        	}
        	return true;
        }

        /**
         * Creates the list class that matches this folder, scoped to the given schema.
         */
        public AbstractSchemaScopedList newList(DBEnvironment env, Schema schema)
        {
            switch (this)
            {
                case TEXT_INDEX:
                    return new TextIndexList(env, schema);

                case COLUMN_MASKS:
                    return new ColumnMaskList(env, schema);

                case ROW_PERMISSIONS:
                    return new RowPermissionList(env, schema);

                case ALIASES:
                    return new AliasList(env, schema);

                case ALLOBJS:
                    return new AllObjectsList(env, schema);

                case CONSTRAINTS:
                    return new ConstraintList(env, schema);

                case FUNCTIONS:
                    return new FunctionList(env, schema);

                case GLOBAL_VARS:
                    return new GlobalVariableList(env, schema);

                case INDEXES:
                    return new IndexList(env, schema);

                case JOURNALS:
                    return new JournalList(env, schema);

                case JOURNAL_RECEIVERS:
                    return new JournalReceiverList(env, schema);

                case PROCEDURES:
                    return new ProcedureList(env, schema);

                case SEQUENCES:
                    return new SequenceList(env, schema);

                case SQL_PACKAGES:
                    return new SqlPackageList(env, schema);

                case TABLES:
                    return new TableList(env, schema);

                case TRIGGERS:
                    return new TriggerList(env, schema);

                case TYPES:
                    return new TypeList(env, schema);

                case VIEWS:
                    return new ViewList(env, schema);

                case XSR:
                    return new XsrList(env, schema);

                // Every constant has a case, so the default branch runs only for a constant added
                // without one. That constant then logs, returns null, and shows no list.
                default:
                    AcsLogUtil.logFine("SchemaObjectList.newList - list not implemented!"); //$NON-NLS-1$
            }

            return null;
        }

        /**
         * Linear search over the constants that returns the first exact match, or null for unknown
         * text.
         */
        public static SchemaObjectList getByDisplayName(String displayName)
        {
            for (SchemaObjectList e : values())
            {
                if (e.getDisplayName().equals(displayName))
                {
                    return e;
                }
            }

            return null;
        }
    }

    /**
     * Folders under a database's maintenance node. Four of them share MaintenanceStatusList with a
     * different ListType, and two have their own list classes. Their display names come from
     * message keys given as plain strings.
     */
    public enum MaintenanceList
    {
	    CHECK_PENDING_CONSTRAINTS  (Utils.mri("CHECK_PENDING_CONSTRAINTS"),
	    						        AcsJarAccessor.getIconFromMrmResourcesIcons("constraintsfolder16.gif")),
	    INDEX_BUILDS               (Utils.mri("INDEX_BUILDS_FOLDER"),
	    							    DbObject.getIcon("IX", null)),
	    INDEX_REBUILDS             (Utils.mri("INDEX_REBUILDS_FOLDER"),
	    							    DbObject.getIcon("IX", null)),
	    TABLE_ALTERS               (Utils.mri("TABLE_ALTERS_FOLDER"),
	    							    DbObject.getIcon("TB", null)),
	    TABLE_REORGANIZATIONS      (Utils.mri("TABLE_REORGANIZE_FOLDER"),//$NON-NLS-1$
									    DbObject.getIcon("TB", null)),
        TEXT_INDEX_BUILDS          (Utils.mri("TEXT_INDEX_BUILDS_FOLDER"), //$NON-NLS-1$
									    DbObject.getIcon("OMNIFINDTEXTINDEX", null));

        private ImageIcon m_icon;
        private String    m_displayName;

        MaintenanceList(String displayName, ImageIcon icon)
        {
            this.m_icon        = icon;
            this.m_displayName = displayName;
        }

        public String    getDisplayName() { return m_displayName; }
        public ImageIcon getIcon()        { return m_icon; }

        /**
         * Only the text index builds folder depends on the environment, using the same
         * installed-product check as the schema text index folder.
         */
        public boolean isAvailable(DBEnvironment env)
        {
        	switch (this) {
				case TEXT_INDEX_BUILDS:
					return env.isOmniFindProductInstalled();
                default:
        	}
        	return true;
        }

        /**
         * Maps each constant to its list. None of these lists take a schema, because maintenance
         * status belongs to a whole database.
         */
        public AbstractList newList(DBEnvironment env)
        {
            switch (this)
            {
            case TEXT_INDEX_BUILDS:
                return new MaintenanceStatusList(env, MaintenanceStatusList.ListType.TEXT_INDEX_BUILDS);

            case CHECK_PENDING_CONSTRAINTS:
                return new CheckPendingConstraintList(env);

            case INDEX_REBUILDS:
                return new IndexRebuildList(env);

            case INDEX_BUILDS:
                return new MaintenanceStatusList(env, MaintenanceStatusList.ListType.INDEX_BUILDS);

            case TABLE_ALTERS:
                return new MaintenanceStatusList(env, MaintenanceStatusList.ListType.TABLE_ALTERS);

            case TABLE_REORGANIZATIONS:
                return new MaintenanceStatusList(env, MaintenanceStatusList.ListType.TABLE_REORGANIZATIONS);

            default:
                System.out.println(this.getClass() + " - List not implemented!"); //$NON-NLS-1$
            }

            return null;
        }

        public static MaintenanceList getByDisplayName(String displayName)
        {
            for (MaintenanceList e : values())
            {
                if (e.getDisplayName().equals(displayName))
                {
                    return e;
                }
            }

            return null;
        }
    }

    /**
     * Folders under a database's transactions node. Both are shown for every environment.
     */
    public enum TransactionsList
    {
        DATABASE_TRANSACTIONS (Utils.mri("DATABASE_TRANSACTIONS"), AcsJarAccessor.getIconFromMrmResourcesIcons("databasetransaction16.gif")),
	    GLOBAL_TRANSACTIONS   (Utils.mri("GLOBAL_TRANSACTIONS"), AcsJarAccessor.getIconFromMrmResourcesIcons("xatltransaction16.gif"));

        private ImageIcon m_icon;
        private String    m_displayName;

        TransactionsList(String displayName, ImageIcon icon)
        {
            this.m_icon        = icon;
            this.m_displayName = displayName;
        }

        public String    getDisplayName() { return m_displayName; }
        public ImageIcon getIcon()        { return m_icon; }

        public boolean isAvailable(DBEnvironment env)
        {
        	return true;            
        }

        /**
         * Each constant builds its own transaction list class for the given environment.
         */
        public AbstractList newList(DBEnvironment env)
        {
            switch (this)
            {
            case DATABASE_TRANSACTIONS:
                return new DatabaseTransactionList(env);

            case GLOBAL_TRANSACTIONS:
                return new GlobalTransactionList(env);
                                
            default:
                System.out.println(this.getClass() + " - List not implemented!"); //$NON-NLS-1$
            }

            return null;
        }

        public static TransactionsList getByDisplayName(String displayName)
        {
            for (TransactionsList e : values())
            {
                if (e.getDisplayName().equals(displayName))
                {
                    return e;
                }
            }

            return null;
        }
    }

    /**
     * Decides what list a tree node shows, based on its TreeNodeType. The root and Schemas folders
     * list databases or schemas. Object, maintenance and transaction folders are matched back to
     * their enum by node text. Database, schema, maintenance and transaction folder nodes return
     * null, so selecting them shows the placeholder. For example, a node whose text is the Tables
     * display name under schema LIB1 becomes TABLES.newList(env, LIB1).
     */
    private AbstractList newList(TreePath path)
    {
        Db2TreePanel.Db2TreeNode node = (Db2TreePanel.Db2TreeNode)path.getLastPathComponent();
        String        name = node.m_node.getText();
        DBEnvironment env  = getEnvironment(path);

        TreeNodeType  type = ((AdminGuiTreeNode)node.m_node).getNodeType();

        switch (type)
        {
        case DATABASES:
            return new DatabaseList(env);

        case SYSBAS_DB:
        case IASP_DB:
            return null;

        case SCHEMAS:
            return new SchemaList(env);

        case SCHEMA:
        case IASP_SCHEMA:
            return null;
        
        case SCHEMA_OBJECT_LIST:
            SchemaObjectList e = SchemaObjectList.getByDisplayName(name);
            return (e == null) ? null : e.newList(env, getSchema(path));
        
        case MAINTENANCE:
            return null;

       case MAINTENANCE_LIST:
            MaintenanceList m = MaintenanceList.getByDisplayName(name);
            return (m == null) ? null : m.newList(env);
            
       case TRANSACTIONS:
            return null;

       case TRANSACTIONS_LIST:
           TransactionsList t = TransactionsList.getByDisplayName(name);
           return (t == null) ? null : t.newList(env);
                           
        default:
            break;
        }

        return null;
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    //  + Tree
    //

    /***************************************************************************
    *
    *   @param  path    The fully-qualified tree path to extract list contents
    *                   from.
    *
    *   @return String  A String of the form XXX \u25BA XXX \u25BA XXX, where
    *                   each XXX is a component of the path.
    *
    */
    private String getListCaption(TreePath path)
    {
        if (path == null)
        {
            return ""; //$NON-NLS-1$
        }

        StringBuilder sb = new StringBuilder();

        for (Object o : path.getPath())
        {
            // The separator goes before every element except the first, so the caption never
            // starts or ends with one.
            if (sb.length() > 0) sb.append(" \u25BA "); //$NON-NLS-1$

            sb.append(o);
        }

        return sb.toString();
    }

    /***************************************************************************
    *
    *   Initializes the Actions menu according to the current context (either
    *   context menu (if the tree has focus) or list menu (if the right-hand
    *   list has focus).
    *
    */
    private void initializeActionsMenu()
    {
        AcsGuiUtils.runOnEDT(new Runnable() {
            @Override
            public void run()
            {
                m_menuActions.removeAll();

                Db2TreePanel.Db2TreeNode treeNode = m_dbTree.getSelectedNode();

                if (treeNode != null)
                {
                    TreePath treePath = m_dbTree.getSelectionPath();

                    // getCustomContextMenu builds a new popup on every call. Moving its items into
                    // the Actions menu therefore takes nothing away from any popup still in use.
                    AcsJPopupMenu menu = treeNode.getCustomContextMenu(treePath);

                    if (menu != null)
                    {
                        Utils.setActionListenerForMenu(menu, new ActionHandler(treePath));

                        for (Component c : menu.getComponents())
                        {
                            // A Swing component has only one parent, so adding it here moves it
                            // out of the popup.
                            m_menuActions.add(c);
                        }
                    }
                }

                DbListView view = getCurrentList();

                if (view != null)
                {
                    AcsJPopupMenu menu = view.getPopupMenu();

                    if (menu != null
                    &&  menu.getComponentCount() > 0)
                    {
                        // Keeps a separator from appearing as the first item when the tree
                        // contributed nothing.
                        if (m_menuActions.getMenuComponentCount() > 0)
                        {
                            m_menuActions.addSeparator();
                        }

                        for (Component c : menu.getComponents())
                        {
                            m_menuActions.add(c);
                        }
                    }
                }

                if (m_menuActions.getMenuComponentCount() == 0)
                {
                    JMenuItem item = new JMenuItem(Utils.mri(AcsMriKeys_db.LIST_NO_ACTIONS));

                    item.setEnabled(false);

                    m_menuActions.add(item);
                }
            }
        });
    }

    /**
     * Fills the right side while no list view is shown. getBusy(false) hides the busy label and
     * stops its animation, and getBusy returns the panel itself so the call can be used inside
     * setRightComponent.
     */
    private class PlaceHolder extends AcsJPanel
    {
    	
    	private JLabel m_busyLabel;
		private AcsBusyIcon m_busyIcon;

		public PlaceHolder() {
    		super();
    		setLayout(new BorderLayout());
    		add(m_busyLabel = new JLabel(m_busyIcon = new AcsBusyIcon()), BorderLayout.CENTER);
    	}

    	public PlaceHolder getBusy(boolean busy) {
			AcsGuiUtils.setVisible(busy, m_busyLabel);
			if (busy) {
				m_busyIcon.startAnimation();
			} else {
				m_busyIcon.stopAnimation();
			}
    		return this;
    	}
    }

    /**
     * What Db2TreeNode needs from the nodes it wraps. getChildren receives the full tree path so
     * that an implementation can find its environment and schema, and it is called on pool
     * threads. getContextMenu is the full right-click menu; getCustomContextMenu holds only the
     * node-specific part that also appears in the Actions menu.
     */
    interface DynamicNode
    {
        public String              getText();
        public boolean             isExpandable();
        public Icon                getIcon();
        public List<DynamicNode>   getChildren(TreePath path) throws IOException;
        public AcsJPopupMenu       getContextMenu(TreePath path);
        public AcsJPopupMenu       getCustomContextMenu(TreePath path);
    }

    /**
     * Node kinds, from the root down. The SYSBAS and IASP variants separate the system database
     * and its schemas from the others, but every branch that checks one also handles the other.
     */
    private enum TreeNodeType
    {
        DATABASES,
        SYSBAS_DB,
        IASP_DB,
        SCHEMAS,
        SCHEMA,
        IASP_SCHEMA,
        SCHEMA_OBJECT_LIST,
        MAINTENANCE,
        MAINTENANCE_LIST,
        TRANSACTIONS,
        TRANSACTIONS_LIST;
    }

    /**
     * A node whose type, text and icon never change. It holds a DbObject only when built from a
     * database or schema. getChildren and the two menu methods switch on the type to build the
     * next tree level and the node's actions.
     */
    class AdminGuiTreeNode implements DynamicNode
    {
        private final String     m_name;
        private final boolean    m_bExpandable;
        private final TreeNodeType m_type;
        private final Icon       m_icon;
        private final DbObject   m_dbObject;

        //  The root constructor.
        public AdminGuiTreeNode()
        {
            this(TreeNodeType.DATABASES,
                 Utils.mri(AcsMriKeys_db.DATABASES),
                 true,
                 AcsJarAccessor.getIconFromMrmResourcesIcons("databases16.gif"));
        }
        
        public AdminGuiTreeNode(TreeNodeType type, String name, boolean isExpandable, Icon icon)
        {
            this.m_name       = name;
            this.m_type       = type;
            this.m_bExpandable= isExpandable;
            this.m_icon       = icon;
            this.m_dbObject   = null;
        }

        /**
         * Text and icon come from the object itself, so database and schema nodes show the names
         * and icons the DbObject reports.
         */
        public AdminGuiTreeNode(TreeNodeType type, DbObject obj, boolean isExpandable)
        {
            this.m_name       = obj.getDisplayName();
            this.m_type       = type;
            this.m_bExpandable= isExpandable;
            this.m_icon       = DbObject.getIcon(obj.getType(), obj);
            this.m_dbObject   = obj;
        }

        public TreeNodeType getNodeType()
        {
            return m_type;
        }

        public DbObject     getDbObject()
        {
            return m_dbObject;
        }

        @Override
        public Icon getIcon() { return m_icon; }

        @Override
        public boolean isExpandable() { return m_bExpandable; }

        @Override
        public String getText() { return m_name; }

        /**
         * Builds the next level for this node's type. Databases lists each database as SYSBAS_DB
         * or IASP_DB. A database gets three fixed folders. Schemas lists the user's schemas. A
         * schema, maintenance or transactions node gets its enum folders, filtered by isAvailable.
         * A query error is logged and shown, and the node ends up with no children rather than an
         * error child. Folder leaves are not expandable, so they never reach this method.
         */
        @Override
        public List<DynamicNode> getChildren(TreePath path) throws IOException
        {
            // The environment comes from this node's own path, so children of a second database
            // are loaded through that database's connection.
            DBEnvironment env = getEnvironment(path);

            List<DynamicNode> nodes = new LinkedList<DynamicNode>();

            switch (m_type)
            {
            case DATABASES:
                try
                {
                    for (Database d : DbObjectList.getDatabases(env, null, true).getAllOfType(Database.class))
                    {
                        nodes.add(new AdminGuiTreeNode((d.isSysbase())? TreeNodeType.SYSBAS_DB : TreeNodeType.IASP_DB,  // type
                                                       d,                                                       // object
                                                       true));                                                  // expandable
                    }
                }
                catch (SQLException | NameException e)
                {
                    AcsLogUtil.logSevere(e);
                    // The error goes to a message box, not to an IOException, so refreshChildren
                    // still replaces the loading node with an empty child list.
                    AcsMsgUtil.msg(DbAdminGui.this, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                                                                   Utils.formatExceptionMessage(e, env)));
                }

                break;

            case SYSBAS_DB:
            case IASP_DB:

                // Schemas
                nodes.add(new AdminGuiTreeNode(TreeNodeType.SCHEMAS,                                                  // type
                                               Utils.mri(AcsMriKeys_db.SCHEMAS),                                      // name
                                               true,                                                                  // expandable
                                               AcsJarAccessor.getIconFromMrmResourcesIcons("libraries.gif")));     // icon

                // Maintenance
                nodes.add(new AdminGuiTreeNode(TreeNodeType.MAINTENANCE,                                              // type
                                               Utils.mri("DATABASE_MAINTENANCE_FOLDER"),                              // name
                                               true,                                                                  // isExpandable
                                               AcsJarAccessor.getIconFromMrmResourcesIcons("databaseMaintenance_16.gif")));  // icon

                // Transactions
                nodes.add(new AdminGuiTreeNode(TreeNodeType.TRANSACTIONS,                                             // type
                                               Utils.mri("TRANSACTIONS"),                                             // name
                                               true,                                                                  // isExpandable
                                               AcsJarAccessor.getIconFromMrmResourcesIcons("transactions16.gif"))); // icon

                break;

            case SCHEMAS:
                try
                {
                    // Shows the user's schema list from SchemaListManager, not every schema in the
                    // database.
                    for (Schema s : new SchemaListManager(env).getUsersSchemaList().getAllOfType(Schema.class))
                    {
                        nodes.add(new AdminGuiTreeNode((s.isInSysbase())?   TreeNodeType.SCHEMA : 
                                                                            TreeNodeType.IASP_SCHEMA,     // type
                                                       s,                                                   // object
                                                       true));                                              // expandable
                    }
                }
                catch (SQLException e)
                {
                    AcsLogUtil.logSevere(e);
                    AcsMsgUtil.msg(DbAdminGui.this, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                                                                   Utils.formatExceptionMessage(e, env)));
                }

                break;

            case SCHEMA:
            case IASP_SCHEMA:

                for (SchemaObjectList e : SchemaObjectList.values())
                {
                    if (e.isAvailable(env))
                    {
                        nodes.add(new AdminGuiTreeNode(TreeNodeType.SCHEMA_OBJECT_LIST,   // type
                                                       e.getDisplayName(),                // name
                                                       false,                             // expandable
                                                       e.getIcon()));                     // icon
                    }
                }

                break;

            case MAINTENANCE:

                for (MaintenanceList m : MaintenanceList.values())
                {
                    if (m.isAvailable(env))
                    {
                        nodes.add(new AdminGuiTreeNode(TreeNodeType.MAINTENANCE_LIST,   // type
                                                       m.getDisplayName(),              // name
                                                       false,                           // expandable
                                                       m.getIcon()));                   // icon
                    }
                }

                break;

            case TRANSACTIONS:

                for (TransactionsList m : TransactionsList.values())
                {
                    if (m.isAvailable(env))
                    {
                        nodes.add(new AdminGuiTreeNode(TreeNodeType.TRANSACTIONS_LIST,   // type
                                                       m.getDisplayName(),              // name
                                                       false,                           // expandable
                                                       m.getIcon()));                   // icon
                    }
                }

                break;
                
            default:
                break;
            }

            return nodes;
        }

        /**
         * Builds the full right-click menu: Open, Save, Columns, Include, the node-specific items,
         * then Refresh. openList with false creates and caches the list view without showing it.
         * List items are enabled only when that view exists, and Include additionally needs
         * isIncludeSupported. The handler is bound to the clicked path, so commands act on the
         * node that was right-clicked even when another node is selected.
         */
        @Override
        public AcsJPopupMenu getContextMenu(TreePath path)
        {
            DbListView view = openList(path, false);

            AcsJPopupMenu menu = new AcsJPopupMenu();

            JMenuItem m = null;

            menu.add(m = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_OPEN_IN_NEW_WINDOW)));
            m.setActionCommand(DbAdminGui.OPEN_IN_NEW_WINDOW);
            m.setEnabled(view != null);
            
            menu.add(m = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_LIST_CONTENTS))); 
            
            AcsGuiUtils.setMenuShortcut(m, KeyEvent.VK_S, 0);
            m.setActionCommand("SAVE_LIST");
            m.setEnabled(view != null);

            menu.addSeparator();

            menu.add(m = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS)));
            
            AcsGuiUtils.setMenuShortcut(m, KeyEvent.VK_C, KeyEvent.SHIFT_DOWN_MASK);
            
            m.setActionCommand("COLUMNS");
            m.setEnabled(view != null);
            
            menu.add(m = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_INCLUDE)));
            
            AcsGuiUtils.setMenuShortcut(m, KeyEvent.VK_I, KeyEvent.SHIFT_DOWN_MASK);
            
            m.setActionCommand("INCLUDE");
            m.setEnabled(view != null && view.isIncludeSupported());

            menu.addSeparator();

            // The custom items are moved in between the two separator groups. Their separator is
            // added only when there was at least one item.
            AcsJPopupMenu customMenu = getCustomContextMenu(path);

            if (customMenu != null)
            {
                Component[] components = customMenu.getComponents();

                for (Component c : components)
                {
                    menu.add(c);
                }

                if (components.length > 0)
                {
                    menu.addSeparator();
                }
            }

            menu.add(m = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH)));
            
            m.setActionCommand("REFRESH");
            
            m.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
            
            m.setEnabled(view != null);

            Utils.setActionListenerForMenu(menu, new ActionHandler(path));

            return menu;
        }

        /**
         * Builds the node-specific actions for the Actions menu and the tree popup. The root
         * offers SQL details, statistic requests and New Database. Database and schema nodes show
         * the popups of DatabaseActions and SchemaActions for their object. The Schemas folder
         * offers New Schema. Object folders get Generate SQL, Work With and a New submenu,
         * depending on the folder. Other types return an empty menu.
         */
        @Override
        public AcsJPopupMenu getCustomContextMenu(TreePath path)
        {
            AcsJPopupMenu menu = new AcsJPopupMenu();

            DBEnvironment env = getEnvironment(path);

            // Built up front but added only by the branches that fill it.
            JMenu    newMenu = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW));

            switch (m_type)
            {
            case DATABASES:
                JMenuItem j = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SQL_DETAILS_FOR_JOBS));
                j.setActionCommand(SQL_DETAILS_FOR_JOBS);
                menu.add(j);

                j = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_STATISTIC_REQUESTS));
                j.setActionCommand(STATISTIC_REQUESTS);
                menu.add(j);

                menu.addSeparator();

                newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_DATABASE, null));

                menu.add(newMenu);

                break;

            case SYSBAS_DB:
            case IASP_DB:
                CommonActions actions =
                    new DatabaseActions(env);

                // The database comes from this path's environment, so the actions use that
                // database's connection.
                DbActionHandler.addToMenu(menu, actions.getPopupMenu(null, new DbObjectList(env.getDatabase())));

                break;

            case SCHEMAS:
                newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SCHEMA, null));

                menu.add(newMenu);

                break;

            case SCHEMA:
            case IASP_SCHEMA:
                actions =
                    new SchemaActions(env);

                DbActionHandler.addToMenu(menu, actions.getPopupMenu(null, new DbObjectList(getSchema(path))));

                break;

            case SCHEMA_OBJECT_LIST:
                // Node text is mapped back to its SchemaObjectList constant. This works only
                // because the node was created with that constant's display name.
                SchemaObjectList list = SchemaObjectList.getByDisplayName(m_name);

                // Generate SQL is added only for the folders below that call menu.add with it, and
                // ActionHandler maps the folder to the object type to generate.
                JMenuItem generateSql = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_GENERATE_SQL));
                generateSql.setActionCommand(GENERATE_SQL);

                switch (list)
                {
                case COLUMN_MASKS:
                    menu.add(generateSql);

                    menu.addSeparator();
                    
                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_COLUMN_MASK, null));
                    break;
                    
                case ROW_PERMISSIONS:
                	menu.add(generateSql);

                	menu.addSeparator();
                    
                	newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_ROW_PERMISSION, null));
                	break;
                	
                case TEXT_INDEX:
                	newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_TEXT_INDEX, null));
                	break;
                	
                case ALIASES:
                    menu.add(generateSql);

                    menu.addSeparator();
                    
                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_ALIAS, null));
                    break;

                case ALLOBJS:
                    menu.add(generateSql);

                    menu.addSeparator();

                    actions =
                    new CreateActions(env);

                    // CreateActions builds its own popup of create items for the schema, and those
                    // items fill the New submenu for the all-objects folder.
                    DbActionHandler.addToMenu(newMenu, actions.getPopupMenu(null, new DbObjectList(getSchema(path))));

                    break;

                case CONSTRAINTS:
                    menu.add(generateSql);
                    break;

                case FUNCTIONS:
                    menu.add(generateSql);

                    menu.addSeparator();

                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_EXTERNAL_FUNCTION, null));
                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SQL_FUNCTION, null));
                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SOURCED_FUNCTION, null));
                    break;

                case GLOBAL_VARS:
                    menu.add(generateSql);

                    menu.addSeparator();
                    
                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_GLOBAL_VARIABLE, null));
                    break;
                    
                case INDEXES:
                    menu.add(generateSql);

                    menu.addSeparator();

                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_INDEX, null));
                    break;

                case JOURNALS:
                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_JOURNAL, null));
                    break;

                case JOURNAL_RECEIVERS:
                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_JOURNAL_RECEIVER, null));
                    break;

                case PROCEDURES:
                    menu.add(generateSql);

                    menu.addSeparator();

                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_EXTERNAL_PROCEDURE, null));
                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SQL_PROCEDURE, null));
                    break;

                case SEQUENCES:
                	menu.add(generateSql);
                	
                	menu.addSeparator();

                	newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SEQUENCE, null));
                    break;

                case SQL_PACKAGES:
                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SQL_PACKAGE, null));
                    break;

                case TABLES:
                    menu.add(generateSql);

                    menu.addSeparator();

                    // Each Work With item carries a command that ActionHandler turns into a
                    // separate list window scoped to this schema.
                    JMenu workWithMenu = new JMenu(Utils.mri(AcsMriKeys_db.MENU_WORK_WITH));

                    workWithMenu.add(new JMenuItem(Utils.mri(AcsMriKeys_db.INDEXES))).setActionCommand(WORK_WITH_INDEXES);
                    workWithMenu.add(new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_MQTS))).setActionCommand(WORK_WITH_MQTS);

                    menu.add(workWithMenu);

                    menu.addSeparator();

                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_TABLE, null));
                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_MQT, null));

                    break;

                case TRIGGERS:
                    menu.add(generateSql);

                    menu.addSeparator();

                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_EXTERNAL_TRIGGER, null));
                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SQL_TRIGGER, null));
                    break;

                case TYPES:
                    menu.add(generateSql);

                    menu.addSeparator();

                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_ARRAY_TYPE, null));
                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_DISTINCT_TYPE, null));
                    break;

                case VIEWS:
                    menu.add(generateSql);

                    menu.addSeparator();

                    JMenu viewWorkWithMenu = new JMenu(Utils.mri(AcsMriKeys_db.MENU_WORK_WITH));

                    viewWorkWithMenu.add(new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_MQTS))).setActionCommand(WORK_WITH_MQTS);

                    menu.add(viewWorkWithMenu);

                    menu.addSeparator();

                    newMenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_VIEW, null));
                    break;

                case XSR:
                    menu.add(generateSql);

              	break;

                default:
                    break;
                }

                // The New submenu is added only when it has items, so folders such as constraints
                // and XSR show no empty New entry.
                if (newMenu.getMenuComponentCount() > 0)
                {
                    menu.add(newMenu);
                }

                break;

            default:
                break;
            }

            return menu;
        }
    }

    /**
     * Wraps a JTree over a DefaultTreeModel of Db2TreeNode objects and allows only single
     * selection. The constructor builds just the root and the renderer. initialize adds the
     * listeners and loads data, so the tree stays inert until the connection exists.
     */
    class Db2TreePanel extends AcsJPanel
    {
        private static final long serialVersionUID = 1L;
        
        private final JTree                       m_tree;
        private final DefaultTreeModel            m_model;

        public Db2TreePanel()
        {
            this.setLayout(new GridLayout(1, 1));

            // The root wraps the Databases node and starts with one loading child, because it is
            // expandable.
            m_tree = new JTree(m_model = new DefaultTreeModel(new Db2TreeNode(null, new AdminGuiTreeNode())));
            
            m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            m_tree.setCellRenderer( new DefaultTreeCellRenderer() {
            	
                @Override
                public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean isFocus) {
                    Db2TreeNode node = (Db2TreeNode)value;
                    
                    // The same icon is used for the open, closed and leaf states, so every node
                    // shows its DynamicNode icon whether or not it is expanded.
                    this.setOpenIcon(node.m_node.getIcon());
                    this.setClosedIcon(node.m_node.getIcon());
                    this.setLeafIcon(node.m_node.getIcon());
                    
                    // The superclass call below picks among the three icons by state. They are all
                    // equal, so the result is the node's own icon.
                    this.setIcon(this.leafIcon);
                    this.setText(node.toString());
                    this.setBackground(selected ? this.backgroundSelectionColor : this.backgroundNonSelectionColor);
                    
                    return super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, isFocus);
                }
            });
            m_tree.setEditable(false);
            m_tree.expandRow(0);
            this.add(new JScrollPane(m_tree));
        }

        /**
         * Called from pool threads while children load, but the model's change event must fire on
         * the EDT for the JTree to update safely, so it is posted there.
         */
        private void nodeChildrenChanged(final Db2TreeNode _node)
        {
            AcsGuiUtils.runLaterOnEDT(new Runnable() {
                @Override
                public void run()
                {
                    m_model.nodeStructureChanged(_node);
                }
            });
        }

        /**
         * Called once, from setVisible, after the connection is ready. It adds the mouse, key,
         * expansion and selection listeners, selects the root so the database list appears, and
         * calls refresh to load the root's children.
         */
        public void initialize()
        {
            m_tree.addMouseListener(new MouseAdapter() {

                @Override
                public void mousePressed(MouseEvent e)  { handleClick(e); }

                @Override
                public void mouseReleased(MouseEvent e) { handleClick(e); }

                // Runs on both press and release, because which of them counts as the popup
                // trigger depends on the platform. A popup trigger shows the node's context menu;
                // a plain left click selects the node. Clicks off any row are ignored, and the
                // event is always consumed.
                private void handleClick(MouseEvent e)
                {
                    try
                    {
                        TreePath treePath = m_tree.getPathForLocation(e.getX(), e.getY());

                        if (treePath == null) return;

                        if (e.isPopupTrigger())
                        {
                            Object object = treePath.getLastPathComponent();

                            if (object instanceof Db2TreeNode)
                            {
                                AcsJPopupMenu contextMenu = ((Db2TreeNode)object).getContextMenu(treePath);

                                if (contextMenu != null)
                                {
                                    contextMenu.show(e.getComponent(), e.getX(), e.getY());
                                }
                            }
                        }
                        else if (e.getButton() == MouseEvent.BUTTON1)
                        {
                            m_tree.setSelectionPath(treePath);
                        }
                    }
                    finally
                    {
                        e.consume();
                    }
                }
            });

            m_tree.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e)
                {
                    switch (e.getKeyCode())
                    {
                        // The keyboard context-menu key opens the same menu for the selected node,
                        // placed at the right edge of its row.
                        case KeyEvent.VK_CONTEXT_MENU:
                        {
                            Db2TreeNode node = getSelectedNode();

                            if (node != null)
                            {
                                TreePath treePath = m_tree.getSelectionPath();

                                AcsJPopupMenu menu = node.getContextMenu(treePath);

                                menu = node.getContextMenu(treePath);

                                if (menu != null)
                                {
                                    Rectangle rect = m_tree.getRowBounds(m_tree.getRowForPath(treePath));

                                    menu.show(m_tree, rect.x + rect.width, rect.y);
                                }
                            }

                            break;
                        }

                        default:
                            break;
                    }
                }
            });

            m_tree.addTreeExpansionListener(new TreeExpansionListener() {

                @Override
                public void treeCollapsed(TreeExpansionEvent e)
                {
                    final TreePath treePath = e.getPath();
                    AcsLogUtil.logFine("Tree collapsed at " + treePath);
                }

                @Override
                public void treeExpanded(TreeExpansionEvent e)
                {
                    final TreePath      treePath   = e.getPath();
                    AcsLogUtil.logFine("Tree expanded at " + treePath);
                    final Db2TreeNode   toExpand   = (Db2TreeNode)treePath.getLastPathComponent();

                    AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
                        @Override
                        public void run()
                        {
                        	toExpand.refreshChildren(treePath);

                            AcsGuiUtils.offThreadRepaint(new Component[] { m_tree });
                        }
                    });
                }
            });

            m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            m_tree.addTreeSelectionListener(new TreeSelectionListener() {

                @Override
                public void valueChanged(TreeSelectionEvent e)
                {
                    // The new lead path is null when the selection is cleared; openList then
                    // returns null and the menu items are disabled.
                    final TreePath selectedNode = e.getNewLeadSelectionPath();

                    AcsLogUtil.logFine("Selected node " + selectedNode);

                    // Passing true makes openList put the view, or the placeholder, on the right
                    // side.
                    DbListView view = openList(selectedNode, true);

                    AcsGuiUtils.enableComponents(view != null, new Component[]{ m_menuOpenInNewWindow,
                    																		 m_menuSaveList,
                    																		 m_menuColumns,
                    																		 m_menuRefresh});

                    m_menuInclude.setEnabled((view != null)? view.isIncludeSupported() : false);

                    // The Actions menu follows the selection, so its items are rebuilt even while
                    // the menu is closed.
                    initializeActionsMenu();
                }
            });

            m_tree.setSelectionRow(0);

            refresh();
        }

        /**
         * Reloads the children of the selected node on a pool thread. Without a selection it does
         * nothing.
         */
        public void refresh()
        {
            final TreePath treePath = m_tree.getSelectionPath();

            if (treePath == null) return;

            final Db2TreeNode selectedNode = (Db2TreeNode)treePath.getLastPathComponent();

            AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
                @Override
                public void run()
                {
                    selectedNode.refreshChildren(m_tree.getSelectionPath());

                    AcsGuiUtils.offThreadRepaint(new Component[] { m_tree });
                }
            });
        }

        public void expandRow(int row)
        {
            m_tree.expandRow(row);
        }

        public void scrollRowToVisible(int row)
        {
            m_tree.scrollRowToVisible(row);
        }

        public void setSelectionRow(int row)
        {
            m_tree.setSelectionRow(row);
        }

        public TreePath getSelectionPath()
        {
            return m_tree.getSelectionPath();
        }

        /**
         * The last element of the selection path is the selected node, or null when nothing is
         * selected.
         */
        public Db2TreeNode getSelectedNode()
        {
            return (m_tree.getSelectionPath() == null) ? null : (Db2TreeNode)m_tree.getSelectionPath().getLastPathComponent();
        }

        /**
         * Adapts a DynamicNode to Swing's TreeNode. A pool thread rewrites m_children while the
         * EDT reads it through the TreeNode methods, so every access locks on m_children.
         */
        public class Db2TreeNode implements TreeNode
        {
            private final DynamicNode        m_node;
            private final List<Db2TreeNode>  m_children   = new ArrayList<Db2TreeNode>();
            private final Db2TreeNode        m_parent;
            /**
             * volatile so that a pool thread sees the flag set by another. A second refresh of the
             * same node that arrives while one is running returns at once.
             */
            volatile boolean                 m_isRefreshing = false;

            public Db2TreeNode(Db2TreeNode parentNode, DynamicNode thisNode)
            {
                this.m_node   = thisNode;
                this.m_parent = parentNode;
                // Expandable nodes start with a single loading child, so the JTree draws an expand
                // handle before any children have been loaded.
                if (this.getAllowsChildren()) {
                	m_children.add(newLoadingNode(this, Utils.mri(AcsMriKeys_db.LOADING), true));
                }
            }

            /**
             * Makes a non-expandable placeholder child with fixed text and no menus. With
             * animation on, it serves as the loading row; with animation off, it serves as an
             * error row that shows the exception text.
             */
            private Db2TreeNode newLoadingNode(Db2TreeNode parentNode, final String _text, final boolean _animate) {
            	return new Db2TreeNode(parentNode, new DynamicNode() {
            	    final AcsBusyIcon icon = new AcsBusyIcon(_animate);

					@Override public boolean        isExpandable() { return false; }
					@Override public String         getText() { return _text; }
					@Override public List<DynamicNode>  getChildren(TreePath path) throws IOException { return null; }
            		@Override public AcsJPopupMenu  getContextMenu(TreePath path) { return null; }
            		@Override public AcsJPopupMenu  getCustomContextMenu(TreePath path) { return null; }
					@Override public Icon           getIcon() {
						if (_animate) {
							// Repaint the tree as the animation advances.
							icon.setImageObserver(new ImageObserver() {
								@Override
								public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height) {
									if ((infoflags & (ImageObserver.FRAMEBITS | ImageObserver.ALLBITS)) != 0) {
										m_tree.repaint();
									}
									// Returning false stops updates. For example, a frame-only
									// update keeps the observer registered, while ALLBITS or ABORT
									// ends it.
									return (infoflags & (ImageObserver.ALLBITS | ImageObserver.ABORT)) == 0;
								}
							});
						}
						return icon;
					}
            	});
            	
            }
            
            /**
             * Reloads this node's children and must run off the EDT, because getChildren may query
             * the database. It shows a loading child and notifies the model, then asks the
             * DynamicNode for its children. An IOException leaves one error child; otherwise each
             * returned node is wrapped. The flag is cleared and the model notified in every case.
             */
            public void refreshChildren(final TreePath path)
            {
            	// On the EDT the call is logged with a stack dump but still goes ahead, so the
            	// tree keeps working while the wrong caller is reported.
            	if (SwingUtilities.isEventDispatchThread())
            	{
            		Utils.logException("Error: Code change required", 
            							new RuntimeException("Call to refreshChildren on EDT is badness"));
            		Thread.dumpStack();
            	}

            	if (m_isRefreshing) return;

            	List<DynamicNode> nodes = null;
            	try
            	{
            		m_isRefreshing = true;

            		synchronized (m_children) {
            			m_children.clear();
            			// Swapping in the loading child before the slow query means the user sees
            			// a busy row instead of stale children.
            			m_children.add(newLoadingNode(this, Utils.mri(AcsMriKeys_db.LOADING), true));
            			nodeChildrenChanged(this);
            		}
            		try {
            			nodes = m_node.getChildren(path);
            		}
            		catch (IOException e) {
            			// Show the error as the only child node.
            			synchronized (m_children) {
            				m_children.clear();
            				m_children.add(newLoadingNode(this, e.getLocalizedMessage(), false));
            			}

            			AcsLogUtil.logSevere(e);
            			return;
            		}
            		synchronized(m_children) {
            			m_children.clear();
            			for (DynamicNode node : nodes)
            			{
            				m_children.add(new Db2TreeNode(this, node));
            			}
            		}
            	} 
            	finally {
            		m_isRefreshing = false;
            		// This second notification, made in the finally block, makes the tree show the
            		// new children, the error row or the unchanged loading row, whichever the try
            		// block left.
            		nodeChildrenChanged(this);
            	}
            }

            public AcsJPopupMenu getContextMenu(TreePath path)
            {
                return m_node.getContextMenu(path);
            }

            public AcsJPopupMenu getCustomContextMenu(TreePath path)
            {
                return m_node.getCustomContextMenu(path);
            }

            @SuppressWarnings({ "rawtypes", "unchecked" })
			@Override
            public Enumeration<Db2TreeNode> children()
            {
                Enumeration<Db2TreeNode> nodes;

                synchronized (m_children)
                {
                    // The lock covers only the creation of the enumeration; the caller walks it
                    // after the lock is released.
                    nodes = Collections.enumeration(m_children);
                }

                return (Enumeration<Db2TreeNode>)nodes;
            }

            /**
             * A node is a leaf exactly when its DynamicNode is not expandable, whether or not it
             * currently has children.
             */
            @Override
            public boolean          getAllowsChildren()         { return m_node.isExpandable(); }

            @Override
            public TreeNode         getChildAt(int childIndex)  { synchronized(m_children) {return m_children.get(childIndex); }}

            @Override
            public int              getChildCount()             { synchronized(m_children) {return m_children.size(); }}

            @Override
            public int              getIndex(TreeNode node)     { synchronized(m_children) {return m_children.indexOf(node);}}

            @Override
            public Db2TreeNode      getParent()                 { return m_parent; }

            @Override
            public boolean          isLeaf()                    { return !getAllowsChildren(); }

            @Override
            public String toString()                            { return m_node.getText(); }
        }
     }

    // - Tree
    //
    ////////////////////////////////////////////////////////////////////////////

    private class ActionHandler implements ActionListener
    {
        /**
         * Null when the handler belongs to the menu bar; then each command uses the tree selection
         * at the moment it fires.
         */
        private final TreePath m_treePath;

        public ActionHandler() { m_treePath = null; }
        public ActionHandler(TreePath treePath) { m_treePath = treePath; }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            Object o = e.getSource();

            final String action = e.getActionCommand();
            
            AcsLogUtil.logFine("Action taken: " + action);

            // A bound path comes from a popup menu and wins over the current selection, so
            // right-click actions hit the node that was clicked.
            final TreePath treePath = (m_treePath != null)? m_treePath : 
                                                            m_dbTree.getSelectionPath();

            // Exit is matched by its source object rather than by its command string, and it takes
            // priority over every command below.
            if (o == m_menuExit)
            {
                DbAdminGui.this.close();
            }
            else if (PREFERENCES.equals(action)) 
            {
            	SettingsDialog dlg = new SettingsDialog();
            	
            	dlg.setVisible(true);
            }
            else if ("REFRESH".equals(action))
            {
                // Every cached list view is removed, and all but the one on screen are disposed.
                // The on-screen view is put back under its path and refreshed, and all the others
                // are rebuilt the next time their node is selected.
                DbListView lv = getCurrentList();

                // The cache is pruned only while a list is shown; with the placeholder on the
                // right, Refresh does nothing.
                if (lv != null)
                {
                    TreePath selectedPath = null;

                    // Remove all DbListViews
                    Set<TreePath> paths = m_listViews.keySet();

                    // The keys are copied into an array first, so removing entries inside the loop
                    // does not affect the iteration.
                    for (TreePath path : paths.toArray(new TreePath[paths.size()]))
                    {
                        if (lv == m_listViews.get(path))
                        {
                            selectedPath = path;
                        }

                        DbListView v = m_listViews.remove(path);

                        // The visible view is taken out of the cache but not disposed, because it
                        // is put back below and refreshed.
                        if (v != lv) v.dispose();
                    }

                    // Put back current selection
                    if (selectedPath != null)
                    {
                        m_listViews.put(selectedPath, lv);
                    }

                    refreshList();
                }
            }
            else if (o instanceof DbActionHandler.DbMenuItem)
            {
                // DbMenuItem commands are dispatched by the DbAction they carry, not by a command
                // string, and go to handleDbAction along with the target path.
                DbActionHandler.DbMenuItem item = (DbActionHandler.DbMenuItem)o;

                handleDbAction(item.getDbAction(), treePath);
            }
            else if (DbAdminGui.OPEN_IN_NEW_WINDOW.equals(action))
            {
                openListInNewWindow(treePath);
            }
            else if (SQL_DETAILS_FOR_JOBS.equals(action))
            {
                // SQL details use the environment of the clicked or selected path.
                SqlDetailsForJobs dialog = new SqlDetailsForJobs(getEnvironment(treePath),
                                                                 null,
                                                                 DbAdminGui.this,
                                                                 false);

                dialog.setVisible(true);
            }
            else if (STATISTIC_REQUESTS.equals(action))
            {
                // The statistic requests view is built under a please-wait dialog because building
                // it may query the system.
                AcsPleaseWaitDialog.runTaskAsynchronously(DbAdminGui.this, new Runnable() {
                    @Override
                    public void run()
                    {
                        StatisticRequests s = new StatisticRequests(getEnvironment(treePath),
                        														new AcsUserTaskManager(DbAdminGui.this));
                        
                        s.show();
                    }
                });
            }
            else if (GENERATE_SQL.equals(action))
            {
                // Maps the folder's SchemaObjectList to a GenerateSql object type, so the
                // generator opens filtered to that kind of object. Folders without a mapping, such
                // as the all-objects folder, leave the filter null. The generator uses the default
                // environment and the schema at path index 3.
                AcsPleaseWaitDialog.runTaskAsynchronously(DbAdminGui.this, new Runnable() {
                    @Override
                    public void run()
                    {
                        Db2TreePanel.Db2TreeNode node = (Db2TreePanel.Db2TreeNode)treePath.getLastPathComponent();

                        if (node != null)
                        {
                            GenerateSql.ObjectType objectType = null;

                            SchemaObjectList schemaObjectList =
                                SchemaObjectList.getByDisplayName(((AdminGuiTreeNode)node.m_node).m_name);

                            switch (schemaObjectList)
                            {
                            
                            case COLUMN_MASKS:
                                objectType = GenerateSql.ObjectType.MASK;
                                break;
                            
                            case ROW_PERMISSIONS:
                            	objectType = GenerateSql.ObjectType.PERMISSION;
                            	break;
                            	
                            case ALIASES:
                                objectType = GenerateSql.ObjectType.ALIAS;
                                break;

                            case CONSTRAINTS:
                                objectType = GenerateSql.ObjectType.CONSTRAINT;
                                break;

                            case FUNCTIONS:
                                objectType = GenerateSql.ObjectType.FUNCTION;
                                break;

                            case GLOBAL_VARS:
                                objectType = GenerateSql.ObjectType.VARIABLE;
                                break;
                                
                            case INDEXES:
                                objectType = GenerateSql.ObjectType.INDEX;
                                break;

                            case PROCEDURES:
                                    objectType = GenerateSql.ObjectType.PROCEDURE;
                                    break;
                            
                            case SEQUENCES:
                            	objectType = GenerateSql.ObjectType.SEQUENCE;
                                break;
                                
                            case TABLES:
                                objectType = GenerateSql.ObjectType.TABLE;
                                break;

                            case TRIGGERS:
                                objectType = GenerateSql.ObjectType.TRIGGER;
                                break;

                            case TYPES:
                                objectType = GenerateSql.ObjectType.TYPE;
                                break;

                            case VIEWS:
                                objectType = GenerateSql.ObjectType.VIEW;
                                break;

                            case XSR:
                                objectType = GenerateSql.ObjectType.XSR;
                                break;

                            default:
                                break;
                            }

                            final GenerateSql sql =
                                new GenerateSql(new AcsUserTaskManager(DbAdminGui.this),
                                                m_env,
                                                false,
                                                getSchema(treePath));

                            sql.setSchemaObjectTypeFilter(objectType);

                            // Run on global thread pool rather than in this thread
                            AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
                                @Override
                                public void run()
                                {
                                    sql.show();
                                }
                            });
                        }
                    }
                });
            }
            else if (WORK_WITH_INDEXES.equals(action))
            {
                // The schema comes from path index 3. The window title fills that schema's
                // qualified name into a localized message, and the list uses the default
                // environment.
                Schema schema = getSchema(treePath);

                String tabName =
                    Utils.mri(AcsMriKeys_db.TITLE_INDEXES_FOR_TABLES, schema.getQualifiedDisplayName(DbAdminGui.this.m_env));

                DbListView.showInWindow(new WorkWithIndexesList(DbAdminGui.this.m_env, schema), 
                                        tabName,
                                        DbObject.getIcon("IX", null),
                                        tabName,
                                        DbAdminGui.this.m_env,
                                        DbAdminGui.this); 
            }
            else if (WORK_WITH_MQTS.equals(action))
            {
                // Only the tables and views folders give a scope. For any other folder the method
                // returns without opening a window.
                Db2TreePanel.Db2TreeNode node = (Db2TreePanel.Db2TreeNode)treePath.getLastPathComponent();

                if (node != null)
                {
                    Schema schema = getSchema(treePath);

                    WorkWithMqtList.Scope scope   = null;
                    String                tabName = null;

                    SchemaObjectList schemaObjectList =
                        SchemaObjectList.getByDisplayName(((AdminGuiTreeNode)node.m_node).m_name);

                    switch (schemaObjectList)
                    {
                    case TABLES:
                        scope   = WorkWithMqtList.Scope.TABLE_LIST;
                        tabName = Utils.mri(AcsMriKeys_db.TITLE_MQTS_FOR_TABLES, schema.getQualifiedDisplayName(DbAdminGui.this.m_env));
                        break;

                    case VIEWS:
                        scope   = WorkWithMqtList.Scope.VIEW_LIST;
                        tabName = Utils.mri(AcsMriKeys_db.TITLE_MQTS_FOR_VIEWS, schema.getQualifiedDisplayName(DbAdminGui.this.m_env));
                        break;

                    default:
                        break;
                    }

                    if (scope == null) return;

                    DbListView.showInWindow(new WorkWithMqtList(DbAdminGui.this.m_env, scope, schema), 
                                            tabName,
                                            DbObject.getIcon("MQ", null),
                                            tabName,
                                            DbAdminGui.this.m_env,
                                            DbAdminGui.this); 
                }
            }
            else
            {
                // Save, Columns and Include act on the path's cached view. When there is none, a
                // view is created without being shown. If the path has no list at all, the command
                // is ignored.
                DbListView view = m_listViews.get(treePath);

                if (view == null
                &&  (view = openList(treePath, false)) == null)
                {
                    return;
                }

                if ("SAVE_LIST".equals(action))
                {
                    view.saveList();
                }
                else if ("COLUMNS".equals(action))
                {
                    view.showCustomizeColumnsDialog();
                }
                else if ("INCLUDE".equals(action))
                {
                    view.showIncludeDialog();
                }
            }
        }
    }

    /**
     * Preferences dialog. It stacks a GlobalDbSettingsPanel above a button pane whose OK action
     * saves the panel.
     */
    class SettingsDialog extends AcsJDialog
    {
        private static final long serialVersionUID = 1L;
        private GlobalDbSettingsPanel m_panelOptions;
		private AcsButtonPane m_buttonPane;

        public SettingsDialog()
        {
            super(DbAdminGui.this);

            this.initGUI();
            this.initGUICustom();
        }

        private void initGUI()
        {
            this.getContentPane().setLayout(new BoxLayout(getContentPane(), 
                                                          BoxLayout.Y_AXIS));

            this.getContentPane().add(m_panelOptions = new GlobalDbSettingsPanel());
            this.getContentPane().add(m_buttonPane = new AcsButtonPane(
    				true, true, false, GlobalDbSettingsPanel.getHelpURIStatic()));
    		m_buttonPane.setBorder(AcsGuiUtils.getEmptyBorder());
        }

        private void initGUICustom()
        {
    		this.setTitle(Utils.mri(AcsMriKeys_acsclhelp.ACSPROPS_NAME)); 
    		
    		// When ok is clicked, save the values in the panel.
            m_buttonPane.setOkApplyAction(new Runnable() {
                @Override
                public void run() {
                	try {
                		if (m_panelOptions.saveValues()) {
                			AcsMsgUtil.msg(SettingsDialog.this, new AcsMessage(
                					AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                					AcsMriKeys_acsmsg.MSG_RESTART_NEEDED_FOR_CHANGES));
                		}
                	} catch (AcsSettingsManagerException e) {
                		AcsLogUtil.logWarning(e);
                		AcsMsgUtil.msg(SettingsDialog.this, e);
                	}
                	return;
                }
            });

            this.pack();
            // The packed size becomes the minimum, so the dialog cannot shrink enough to clip the
            // settings panel.
            this.setMinimumSize(this.getSize());
        }

        /**
         * Enter on a focused button clicks that button; Enter anywhere else clicks OK.
         */
        public void executeEnterKeyEvent(Object source) {
			if (source instanceof AbstractButton) {
				((AbstractButton)source).doClick();
			}
			else {
				m_buttonPane.getOkButton().doClick();
			}
        }
     }



    /**
     * Test launcher. It sets up the environment from the arguments and opens the window against a
     * sample host. EmptySystemNameException is printed and shown in a message box.
     */
    public static void main(String[] args)
    {
    	AcsLaunchPad.initAcsEnvironmentForTesting(args);
    	
        try
        {
            DbAdminGui gui = new DbAdminGui(AcsSystemConfig.getExistingOrNew("host1.example"), null); //$NON-NLS-1$

            gui.setVisible(true);
        }
        catch (AcsSystemConfig.EmptySystemNameException e)
        {
            e.printStackTrace();

            AcsMsgUtil.msg(null, e);
        }
    }
}
