/*
 * Builds the database administration window: a split pane with a lazily loaded navigation tree on
 * the left and, on the right, a list view for whichever tree node is selected. Showing the window
 * starts a pool-thread task that opens a DBEnvironment for the default database, checks the user's
 * permission and then populates the tree on the event thread. Each tree row wraps a DynamicNode
 * whose children are fetched on a pool thread while an animated loading row is shown. Selecting a
 * node opens or reuses a list view cached by TreePath, and items from the menu bar, the Actions
 * menu and the context menus are routed through ActionHandler, which acts on a given path or on
 * the current selection. Environments are cached by the database name found at path component 1,
 * and dispose releases every cached view and environment.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAppAdmin;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsBusyIcon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.maintenance.CheckPendingConstraintList;
import com.ibm.iaccess.plugins.db.maintenance.IndexRebuildList;
import com.ibm.iaccess.plugins.db.maintenance.MaintenanceStatusList;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.sqlperformance.SqlDetailsForJobs;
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
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.ImageObserver;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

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

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
@SuppressWarnings("serial")
public class DbAdminGui extends AcsJFrame implements DbActionHandler.Refreshable, Constants 
{
    /**
     * Key under which the splitter's divider position is stored in the display settings; it is
     * written in dispose and read when the window is set up and again once the tree is populated.
     */
    private final static String H_DIVIDER_LOC = "h-div";//$NON-NLS-1$

    /**
     * Computed once at class load: 80 pixels plus the preferred width of a label holding the XML
     * schema repository caption, plus 5. For example, if that label measures 150 pixels, the
     * default divider sits at 235. It is only used when no stored divider location exists.
     */
    private final static int DEFAULT_H_DIVIDER_LOC = 80 + new JLabel(Utils.mri(AcsMriKeys_db.XML_SCHEMA_REPOSITORY)).getPreferredSize().width + 5;
    
    /**
     * Set at the very start of dispose so the start-up task in setVisible can tell a window closed
     * during initialization apart from a real failure and skip the error message.
     */
    private boolean m_bDisposed = false;
    

//
// Data Members
//
    
    final Locale locale = AcsEnvironment.getEnvironment().getLocale();

    /**
     * Holds the window geometry and the divider location across sessions; it is applied after pack
     * in initGUICustom, read again for the location in setVisible and saved in dispose.
     */
    private final DisplaySettings m_displaySettings = new DisplaySettings(getClass(), 900, 600, 800, 600);

    /**
     * Its right component is swapped between the placeholder and the selected list view, and
     * getCurrentList finds the on-screen view by reading it back.
     */
    private JSplitPane m_horizontalSplitter;
        
    private JMenu m_menuFile;
    /**
     * These list-related items start disabled and are enabled by the tree selection listener only
     * when the selected node yields a list view.
     */
    private JMenuItem m_menuOpenInNewWindow;
    private JMenuItem m_menuSaveList;
    private JMenuItem m_menuExit;

    private JMenu m_menuView;
    private JMenuItem m_menuColumns;
    private JMenuItem m_menuInclude;
    /**
     * Bound to F5; its REFRESH command reloads only the list on screen, not the tree.
     */
    private JMenuItem m_menuRefresh;

    /**
     * Emptied and rebuilt every time it is opened, from the selected tree node's custom menu and
     * the current list view's popup menu.
     */
    private JMenu m_menuActions;            // Dynamic menu

    private AcsJPanel m_treePanel;          // Holds the tree
    private Db2TreePanel m_dbTree;          // Catalog tree
    /**
     * Shown on the right whenever the selected node yields no list; openList always passes false
     * so its busy label stays hidden.
     */
    private PlaceHolder m_placeHolder;

    /**
     * Keyed by TreePath; since Db2TreeNode does not override equals, a key matches only the very
     * same node objects, so rows rebuilt by a later children refresh get new entries.
     */
    private final Hashtable<TreePath, DbListView> m_listViews = new Hashtable<TreePath, DbListView>();    // Open list views, keyed by tree path

    private final AcsSystemConfig m_system;
    /**
     * Environment for the default database, set by the start-up task in setVisible and cleared in
     * dispose; getEnvironment falls back to it for short paths or failed lookups.
     */
    private DBEnvironment m_env;

    /**
     * Keyed by database name; the default environment is also stored here, under its name or under
     * an empty string when it reports none, so dispose closes it with the rest.
     */
    private final Hashtable<String, DBEnvironment> m_environments = new Hashtable<String, DBEnvironment>();      // DBEnvironments for multiple databases

    /**
     * Action commands shared by the menu bar, the context menus and ActionHandler; the handler
     * compares them with equals.
     */
    static final String OPEN_IN_NEW_WINDOW = "OPEN_IN_NEW_WINDOW";
    static final String SQL_DETAILS_FOR_JOBS = "SQL_DETAILS_FOR_JOBS";
    static final String STATISTIC_REQUESTS = "STATISTIC_REQUESTS";

//
// Constructors
//
    
    public DbAdminGui(AcsSystemConfig system, Component parent) 
    {
        // The window title is built from the host name, so the host must be known before the
        // restriction check or any component is created.
        super(Utils.mri(AcsMriKeys_db.TITLE_DB_ADMIN_GUI, system.getHostName()), parent);
        // Checked before any component is built; the checked exception is wrapped in a
        // RuntimeException because the constructor declares none, so a restricted plugin never
        // yields a window.
        if (AcsClientRestrictions.isPluginRestricted(DbAdminPlugin.CL_NAME))  {
            throw new RuntimeException(new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)));
        }
        m_system = system;
        // initGUI must run first because initGUICustom disables menu items and places the divider
        // on components it creates.
        initGUI();
        initGUICustom();
    }

    private void initGUI() 
    {
        try {
            // Menus are built before the panels so the menu item fields exist by the time
            // initGUICustom disables them.
            initMenus();

            JPanel rootPanel = new JPanel();
            GridBagLayout rootPanelLayout = new GridBagLayout();
            // A single-cell grid with weight 1 in both directions lets the splitter take all the
            // space the frame offers.
            rootPanelLayout.rowWeights = new double[] {1.0};
            rootPanelLayout.rowHeights = new int[] {0};
            rootPanelLayout.columnWeights = new double[] {1.0};
            rootPanelLayout.columnWidths = new int[] {0};
            rootPanel.setLayout(rootPanelLayout);
            getContentPane().add(rootPanel);
                m_horizontalSplitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true);
                // Fills both directions inside a 5-pixel margin; the zero weights here are
                // outweighed by the layout's own row and column weights.
                rootPanel.add(m_horizontalSplitter, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.BOTH	, new Insets(5, 5, 5, 5), 0, 0));
                    m_horizontalSplitter.setOneTouchExpandable(true);
                    // A resize weight of zero gives all extra width to the right side, so the tree
                    // keeps its width when the frame is resized.
                    m_horizontalSplitter.setResizeWeight(0.0);

                    m_horizontalSplitter.setLeftComponent(m_treePanel = new AcsJPanel());   // Left side is the nav tree
                        m_treePanel.setLayout(new GridLayout(1,1));
                            m_treePanel.add(m_dbTree = new Db2TreePanel());
                    // The placeholder is installed with its busy animation off; getBusy returns
                    // the same panel, so it is both stored and set as the right component.
                    m_horizontalSplitter.setRightComponent(m_placeHolder = new PlaceHolder().getBusy(false));
        } 
        catch (Exception e) {
            // Build failures are only logged; the constructor then carries on to initGUICustom
            // with whatever was created.
            AcsLogUtil.logSevere(e);
        }
    }
    
    /**
     * Initialize the GUI.
     */
    private void initGUICustom() 
    {
        // Nothing is selected yet, so no list exists for these items to act on.
        AcsGuiUtils.enableComponents(false, new Component[] {m_menuOpenInNewWindow, m_menuSaveList, m_menuColumns, m_menuInclude, m_menuRefresh});
        pack();
        // Applied after pack so the saved geometry replaces the packed size instead of being
        // replaced by it.
        m_displaySettings.applyTo(this);                // Apply the previous display settings
        AcsGuiUtils.runOnEDT(new Runnable() {
            public void run() {
                // Falls back to the computed default when no divider location was saved.
                m_horizontalSplitter.setDividerLocation(m_displaySettings.getIntValue(H_DIVIDER_LOC, DEFAULT_H_DIVIDER_LOC));
            }
        });
    }
    
    /**
     * Builds the File, View and Actions menus; every item except Exit carries an action command
     * that ActionHandler dispatches, while Exit is matched by its source.
     */
    private void initMenus()    
    {
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(m_menuFile = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_FILE)));
                m_menuFile.add(m_menuOpenInNewWindow = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_OPEN_IN_NEW_WINDOW)));
                m_menuOpenInNewWindow.setActionCommand(OPEN_IN_NEW_WINDOW);
            m_menuFile.add(m_menuSaveList = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_LIST_CONTENTS)));
                AcsGuiUtils.setMenuShortcut(m_menuSaveList, KeyEvent.VK_S, 0);
                m_menuSaveList.setActionCommand("SAVE_LIST");
            m_menuFile.addSeparator();
            // Exit has no action command; ActionHandler recognizes it by comparing the event
            // source with this field.
            m_menuFile.add(m_menuExit = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT)));
      
        menuBar.add(m_menuView = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_VIEW)));
            m_menuView.add(m_menuColumns = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS)));
                AcsGuiUtils.setMenuShortcut(m_menuColumns, KeyEvent.VK_C, InputEvent.SHIFT_DOWN_MASK);
                m_menuColumns.setActionCommand("COLUMNS");
            m_menuView.add(m_menuInclude = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_INCLUDE)));  
                AcsGuiUtils.setMenuShortcut(m_menuInclude, KeyEvent.VK_I, InputEvent.SHIFT_DOWN_MASK);
                m_menuInclude.setActionCommand("INCLUDE");
            m_menuView.add(m_menuRefresh = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH)));
                m_menuRefresh.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
                m_menuRefresh.setActionCommand("REFRESH");
            
        menuBar.add(m_menuActions = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_ACTIONS)));
            m_menuActions.addMenuListener(new MenuListener() {      // Build the actions menu on demand
                public void menuDeselected(MenuEvent e) {}
                public void menuCanceled(MenuEvent e) {}
                public void menuSelected(MenuEvent e) 
                {
                    AcsLogUtil.logFine("DbAdminGui - Actions menu selected...");
                    // Items added to the Actions menu here get their own handler bound to the
                    // selected path, not the shared handler set up below.
                    initializeActionsMenu();
                }        
            });

            // Created without a path, so each action falls back to whatever tree row is selected
            // when it fires.
            ActionHandler ah = new ActionHandler();
            for (int i = 0; i < menuBar.getMenuCount(); i++) {
                // Applied to each top-level menu; the Actions menu is empty at this point and its
                // later contents are wired in initializeActionsMenu.
                Utils.setActionListenerForMenu(menuBar.getMenu(i), ah);
            }
        setJMenuBar(menuBar);
    }
    
    
    // --------------------------------------


    public void setVisible(boolean b)
    {
        // The superclass call comes first so isVisible already reports true when the background
        // task checks it.
        super.setVisible(b);
        if (b) {
            // The stored location is applied once the window is shown.
            setLocation(m_displaySettings.getLocation());
            // Opening the connection and checking permissions may be slow, so they run on a pool
            // thread and the event thread stays free.
            AcsThreadPool.runInGlobalDaemonPool(new Runnable()
            {
                public void run() 
                {
                    try {
                        if (!isVisible()) {     // If the gui isn't visible, don't bother doing anything
                            return;
                        }
                        // Null is passed where getEnvironment passes a database name, creating the
                        // environment this window uses by default.
                        m_env = DBEnvironment.newInstance(m_system, null, DbAdminGui.this);     // Create a DBEnvironment for the default database
                        // Throws when the user lacks the required permission; the catch below then
                        // reports it and closes the window.
                        AcsAppAdmin.verifyUserAllowed(DbAdminGui.this, m_env.getAS400(), AcsAppAdmin.AdPermissions.DBLIBS);    // Make sure the user is allowed to use this app

                        // The connection is opened here so a connection failure ends start-up
                        // before the tree is populated.
                        m_env.getConnection();                    // Open the connection
                        String dbName = m_env.getDatabaseName();
                        // An empty string stands in for a null name because a Hashtable rejects
                        // null keys.
                        m_environments.put(dbName==null ? "" : dbName, m_env);      //$NON-NLS-1$
                        
                        // Tree work must run on the event thread and only after the default
                        // environment is ready, since node children are loaded through
                        // getEnvironment.
                        AcsGuiUtils.runOnEDT(new Runnable() {
                            public void run() {
                                m_horizontalSplitter.setDividerLocation(m_displaySettings.getIntValue(H_DIVIDER_LOC, DEFAULT_H_DIVIDER_LOC));
                                // initialize attaches the tree listeners, selects the root and
                                // starts loading its children; it must run only once, or each
                                // listener would be added twice.
                                m_dbTree.initialize();                              // Initialize the data in the tree
                                m_dbTree.setSelectionRow(0);                        // Select the root
                                m_dbTree.expandRow(0);
                                m_dbTree.scrollRowToVisible(0);                     // Make sure row 0 is completely visible.
                            }
                        });
                    }
                    catch (Exception e) {
                        AcsLogUtil.logSevere(e);
                        // A window closed during start-up needs no message and no second close.
                        if (isDisposed()) {             // App window has been closed during initialization...no further work required
                            return;
                        }
                        // A user cancellation or an already hidden window gets no message; every
                        // other failure is reported before the window closes.
                        if (!(e instanceof AcsUserCanceledException) && isVisible()) {  // If not a user cancelled operation...then report the error to the user
                            AcsMsgUtil.msg(DbAdminGui.this, e);    
                        }
                        // Any start-up failure closes the window, since the tree cannot be used
                        // without an environment.
                        close();
                    }
                }
            });
        }
    }
    
    
    // --------------------------------------
    
    
    public void dispose()
    {
        // Set before anything else so the start-up task, if still running, sees the window as
        // closed.
        m_bDisposed = true;
        // The divider position is saved before the superclass dispose tears the components down.
        m_displaySettings.setIntValue(H_DIVIDER_LOC, m_horizontalSplitter.getDividerLocation());
        m_displaySettings.save(this);

        // Clearing this makes getEnvironment return null for paths that would fall back to the
        // default.
        m_env = null;
        // Views and environments are released on a pool thread so the event thread is not held
        // while they shut down.
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
        {
            public void run() 
            {
                // Remove all of the listviews and dispose them 
                for (Enumeration<TreePath> e = m_listViews.keys(); e.hasMoreElements();) {
                    // Each key is removed as it is read and the removed view is disposed, leaving
                    // the cache empty.
                    m_listViews.remove(e.nextElement()).dispose();
                }
                // Remove all of the environments and dispose them
                for (Enumeration<String> e = m_environments.keys(); e.hasMoreElements();) {
                    // Each environment, the default one included, is removed and closed the same
                    // way.
                    m_environments.remove(e.nextElement()).close();
                }
            }
        });
        // Runs on the calling thread while the cleanup task may still be working.
        super.dispose();
    }
    
    
    // --------------------------------------
    
    
    private boolean isDisposed()
    {
        return m_bDisposed;
    }


    // --------------------------------------
    
    /**
     * Perform a DB action.
     * @param dbAction
     */
    private void handleDbAction(final DbActionHandler.DbAction dbAction, final TreePath treePath) 
    {
        // The environment is resolved on the calling thread before the work leaves the event
        // thread, so a new environment may be created here.
        final DBEnvironment env = getEnvironment(treePath);
        AcsGuiUtils.runOffEDT(new Runnable() {
            public void run() {
                // The action runs inside a modal please-wait dialog owned by this frame.
                new AcsPleaseWaitDialog(DbAdminGui.this, true, new Runnable() {
                    public void run() {
                        Object lastPathComponent = treePath.getLastPathComponent();
                        // The tree row wraps an AdminGuiTreeNode, whose node type picks the
                        // handler below.
                        AdminGuiTreeNode node = (AdminGuiTreeNode)((Db2TreePanel.Db2TreeNode)lastPathComponent).m_node;

                        DbActionHandler actionHandler = null;                
                        TreeNodeType type = node.getNodeType();
                        DbObjectList list = new DbObjectList();
                        // Database nodes use DatabaseActions on the Database stored at path
                        // component 1.
                        if (TreeNodeType.SYSBAS_DB.equals(type) || TreeNodeType.IASP_DB.equals(type)) {
                            actionHandler = new DatabaseActions(env);
                            list.add(getDatabase(treePath));                
                        }
                        else {
                            // Schema nodes use SchemaActions; any other node is handled only when
                            // the action is a create action.
                            if (TreeNodeType.SCHEMA.equals(type) || TreeNodeType.IASP_SCHEMA.equals(type)) {
                                actionHandler = new SchemaActions(env);
                            }
                            else if (dbAction instanceof CreateActions.CreateAction) {    // Default Copy/New are create actions
                                actionHandler = new CreateActions(env);
                            }
                            // New database and new schema target the environment's database; every
                            // other action targets the schema at path component 3, which is null
                            // on paths shorter than four.
                            if (CreateActions.CreateAction.NEW_DATABASE.equals(dbAction) || CreateActions.CreateAction.NEW_SCHEMA.equals(dbAction)) {
                                list.add(env.getDatabase());
                            }
                            else {
                                list.add(getSchema(treePath));
                            }
                        }
                        // The frame is passed as parent so the handler's dialogs belong to this
                        // window.
                        actionHandler.setParent(DbAdminGui.this);
                        actionHandler.handleAction(dbAction, list);         // Send the action to the handler
                    }
                }, true).run();
            }
        });
    }

    
    // --------------------------------------
    
    
    public void refresh() 
    {
        // Refreshes the tree and the on-screen list without naming any object.
        this.refresh((String)null);
    }
    
    
    // --------------------------------------
    
    
    public void refresh(String objName) 
    {
        // The tree is refreshed before the list; both steps are queued on the event thread.
        refreshTree();
        refreshList(objName);
    }
    
    
    // --------------------------------------
    
    
    public void refreshTree()
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run() 
            {
                // Reloads the children of the selected row; the loading itself is handed to a pool
                // thread.
                m_dbTree.refresh();
            }
        });
    }
    
    
    public void refreshList()
    {
        // Refreshes only the list on screen, without naming an object.
        this.refreshList((String)null);
    }
    
    
    // --------------------------------------

    
    public void refreshList(final String objName)
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run() 
            {
                // Only the view currently on the right is refreshed; cached views elsewhere keep
                // their data.
                DbListView list = getCurrentList();
                if (list != null) {
                    list.refresh(objName);
                }
            }
        });
    }
    
    
    // --------------------------------------
    
    
    /**
     * Return the currently open list.
     * @return
     */
    private DbListView getCurrentList() 
    {
            // The right side holds either a DbListView or the placeholder, so any other component
            // reads as no list.
            Component rhsComponent = m_horizontalSplitter.getRightComponent();
            return (rhsComponent instanceof DbListView) ? (DbListView)rhsComponent : null;
    }


    // --------------------------------------
    
    
    public synchronized DBEnvironment getEnvironment(TreePath treePath) 
    {
    // full path in tree
    // [Databases], databaseName, [Schemas], schemaName, etc...
        
        if (treePath == null) {
            // No path means the default database.
            return m_env;
        }
        Object[] paths = treePath.getPath();
        // A path with only the root row has no database component, so the default is used.
        if (paths == null || paths.length < 2) {
            return m_env;
        }
        
        // Component 1 is the database row, whose text is the database display name, used as-is.
        // For the path Databases, DB1, Schemas, S1 the key is DB1.
        String lowerCaseKey = paths[1].toString();     // full database name 
        DBEnvironment env = m_environments.get(lowerCaseKey);
        // Each environment is created once per name and then cached; the method is synchronized so
        // two threads cannot create two for the same name.
        if (env == null) {      // Create an environment for the specified object (override the default m_env)
            try {
                m_environments.put(lowerCaseKey, env = DBEnvironment.newInstance(m_system, lowerCaseKey, this));
            } 
            catch (Exception e) {
                // Creation failures are only logged, and the default environment is returned
                // instead.
                AcsLogUtil.logSevere(e);
            }
        }
        // Falls back to the default whenever no environment could be found or created.
        return (env == null) ? m_env : env;
    }
    
    
    // --------------------------------------
    
    
    protected synchronized Database getDatabase(TreePath treePath) 
    {
        // Component 1 is the database row; a path shorter than two has none, giving null.
        return (treePath.getPath().length >= 2) ? (Database)((AdminGuiTreeNode)((Db2TreePanel.Db2TreeNode)treePath.getPathComponent(1)).m_node).getDbObject() : null;
    }
    
    
    // --------------------------------------
    
    
    protected synchronized Schema getSchema(TreePath treePath) 
    {
        // Component 3 is the schema row: root at 0, database at 1, the Schemas folder at 2 and the
        // schema at 3. A path of fewer than four components gives null.
        return (treePath.getPath().length >= 4) ? (Schema)((AdminGuiTreeNode)((Db2TreePanel.Db2TreeNode)treePath.getPathComponent(3)).m_node).getDbObject() : null;
    }
    
    
    // --------------------------------------
    
    
    private synchronized DbListView openList(TreePath treePath, boolean bDisplay) 
    {
        // No selection means no list; the selection listener then disables the list items.
        if (treePath == null) {
            return null;
        }
        
        // A view created earlier for the same path is reused instead of being built again.
        DbListView listView = m_listViews.get(treePath);
        if (listView == null) {
            AbstractList list = newList(treePath);
            if (list != null) {                     // null if the node doesn't produce a list
                // The caption is built from the full path and the icon from the node's own icon.
                listView = new DbListView(list, getListCaption(treePath), (ImageIcon)((Db2TreePanel.Db2TreeNode)treePath.getLastPathComponent()).m_node.getIcon(), this);
                m_listViews.put(treePath, listView);
            }
        }

        if (bDisplay) {                // bDisplay == true if user selected a treenode that resulted in a new list being displayed
            // The view is copied to a final local so the event-thread task can read it.
            final DbListView finalView = listView;
            AcsGuiUtils.runOnEDT(new Runnable() {
                public void run() {
                    // The divider position is read before and reapplied after the swap, so
                    // changing the right component does not move it.
                    int dividerLocation = m_horizontalSplitter.getDividerLocation();
                    m_horizontalSplitter.setRightComponent((finalView == null) ? m_placeHolder.getBusy(false) : finalView);
                    m_horizontalSplitter.setDividerLocation(dividerLocation);
                    // Include is enabled only for a view that supports it and disabled when no
                    // view is shown.
                    m_menuInclude.setEnabled(finalView!=null ? finalView.isIncludeSupported() : false);
                }
            });
        }
        return listView;        // null if the node has no list
    }

    
    // --------------------------------------

    
    private void openListInNewWindow(final TreePath treePath)
    {
        // The list is built on a pool thread inside a non-modal please-wait dialog with no owner.
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
        {
            public void run() 
            {
                new AcsPleaseWaitDialog(null, false, new Runnable() {
                    public void run() {
                        // A fresh list is built every time instead of using the cache, so the new
                        // window does not share a view with the main window.
                        AbstractList list = newList(treePath);
                        // The window is titled with the node text and gets the environment for
                        // this path.
                        new DbListView(list, getListCaption(treePath), (ImageIcon)((Db2TreePanel.Db2TreeNode)treePath.getLastPathComponent()).m_node.getIcon()).showInWindow(treePath.getLastPathComponent().toString(), getEnvironment(treePath), DbAdminGui.this);
                    }
                }, true).run();
            }
        });
    }
    
    
    /**
     * Enumeration of the different SchemaScoped objects lists.  Each one of these enumerators represents one of the list caption that are 
     * listed under a schema in the nav tree.
     */
    public static @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    enum SchemaObjectList 
    {
        /**
         * Declaration order sets the order of rows under a schema, because getChildren walks
         * values() in order and keeps only the available ones.
         */
        ALLOBJS(Utils.mri(AcsMriKeys_db.ALL_OBJECTS), AcsJarAccessor.getIconFromMrmResourcesIcons("allobjects16.gif")),
        ALIASES(Utils.mri(AcsMriKeys_db.ALIASES), DbObject.getIcon("AL", null)),
        COLUMN_MASKS(Utils.mri(AcsMriKeys_db.COLUMN_MASKS), DbObject.getIcon("COLUMNMASK", null)),
        CONSTRAINTS(Utils.mri(AcsMriKeys_db.CONSTRAINTS), AcsJarAccessor.getIconFromMrmResourcesIcons("constraintsfolder16.gif")),
        FUNCTIONS(Utils.mri(AcsMriKeys_db.FUNCTIONS), DbObject.getIcon("FU", null)),
        GLOBAL_VARS(Utils.mri(AcsMriKeys_db.GLOBAL_VARIABLES), DbObject.getIcon("GLOBALVARIABLE", null)),
        INDEXES(Utils.mri(AcsMriKeys_db.INDEXES), DbObject.getIcon("IX", null)),
        JOURNALS(Utils.mri(AcsMriKeys_db.JOURNALS), DbObject.getIcon("JOURNAL", null)),
        JOURNAL_RECEIVERS(Utils.mri(AcsMriKeys_db.JOURNAL_RECEIVERS), DbObject.getIcon("JRNRCV", null)),
        TEXT_INDEX(Utils.mri(AcsMriKeys_db.OMNIFIND_TEXT_INDEXES), DbObject.getIcon("OMNIFINDTEXTINDEX", null)),
        PROCEDURES(Utils.mri(AcsMriKeys_db.PROCEDURES), DbObject.getIcon("PR", null)),
        ROW_PERMISSIONS(Utils.mri(AcsMriKeys_db.ROW_PERMISSIONS), DbObject.getIcon("ROWPERMISSION", null)),
        SEQUENCES(Utils.mri(AcsMriKeys_db.SEQUENCES), DbObject.getIcon("SEQUENCE", null)),
        SQL_PACKAGES(Utils.mri(AcsMriKeys_db.SQL_PACKAGES), DbObject.getIcon("SQL PACKAGE", null)),
        TABLES(Utils.mri(AcsMriKeys_db.TABLES), DbObject.getIcon("TB", null)),
        TRIGGERS(Utils.mri(AcsMriKeys_db.TRIGGERS), DbObject.getIcon("TRIGGER", null)),
        TYPES(Utils.mri(AcsMriKeys_db.TYPES), AcsJarAccessor.getIconFromMrmResourcesIcons("usertype_16.gif")),
        VIEWS(Utils.mri(AcsMriKeys_db.VIEWS), DbObject.getIcon("VW", null)),
        XSR(Utils.mri(AcsMriKeys_db.XML_SCHEMA_REPOSITORY), DbObject.getIcon("XSROBJECT", null));
        
        /**
         * Icon and display name are resolved once, when the enum is first used.
         */
        private ImageIcon m_icon;
        private String m_displayName;
        
        private SchemaObjectList(String displayName, ImageIcon icon)
        {
            m_icon = icon;
            m_displayName = displayName;
        }

        /**
         * Return the display name of the schema object.
         * @return
         */
        public String getDisplayName()
        {
            // The display name is the tree row's text and the key getByDisplayName matches.
            return m_displayName;
        }
        
        public ImageIcon getIcon()
        {
            return m_icon;
        }
        
        /**
         * Indicates whether the schema object is available for the specified server/VRM.
         */
        public boolean isAvailable(DBEnvironment env)
        {
            // Column masks and row permissions need release V7R2M0 or later, and text indexes need
            // the text search product; all other lists are always offered.
            switch (this) {
                case COLUMN_MASKS:
                case ROW_PERMISSIONS: {
                    return env.atVRMOrHigher(Constants.V7R2M0);
                }
                case TEXT_INDEX: {
                    return env.isOmniFindProductInstalled();
                }
            }
            return true;
        }
        
        /**
         * Create a new list for the specified schema object.
         * @param env - DB Environment
         * @param schema - Schema
         * @return
         */
        public AbstractSchemaScopedList newList(DBEnvironment env, Schema schema)
        {
            // Each constant builds a list for the given environment and schema; the schema comes
            // from path component 3.
            switch (this) {
                case COLUMN_MASKS: {
                    return new ColumnMaskList(env, schema);
                }
                case ROW_PERMISSIONS: {
                    return new RowPermissionList(env, schema);
                }
                case TEXT_INDEX: {
                    return new TextIndexList(env, schema);
                }
                case ALIASES: {
                    return new AliasList(env, schema);
                }
                case ALLOBJS: {
                    return new AllObjectsList(env, schema);
                }
                case CONSTRAINTS: {
                    return new ConstraintList(env, schema);
                }
                case FUNCTIONS: {
                    return new FunctionList(env, schema);
                }
                case GLOBAL_VARS: {
                    return new GlobalVariableList(env, schema);
                }
                case INDEXES: {
                    return new IndexList(env, schema);
                }
                case JOURNALS: {
                    return new JournalList(env, schema);
                }
                case JOURNAL_RECEIVERS: {
                    return new JournalReceiverList(env, schema);
                }
                case PROCEDURES: {
                    return new ProcedureList(env, schema);
                }
                case SEQUENCES: {
                    return new SequenceList(env, schema);
                }
                case SQL_PACKAGES: {
                    return new SqlPackageList(env, schema);
                }
                case TABLES: {
                    return new TableList(env, schema);
                }
                case TRIGGERS: {
                    return new TriggerList(env, schema);
                }
                case TYPES: {
                    return new TypeList(env, schema);
                }
                case VIEWS: {
                   return new ViewList(env, schema);
                }
                case XSR: {
                   return new XsrList(env, schema);
                }
            }
            // Reached only by a constant with no case above; every declared constant has one, and
            // callers treat null as a node without a list.
            AcsLogUtil.logFine("SchemaObjectList.newList - list not implemented!");
            return null;
        }
        
        /**
         * Linear search over values() by exact text; tree rows keep only their text, so this maps
         * a row back to its constant. It returns null when nothing matches and the first match if
         * two names are equal.
         */
        public static SchemaObjectList getByDisplayName(String displayName) {
            for (SchemaObjectList sol : SchemaObjectList.values()) {
                if (sol.getDisplayName().equals(displayName)) {
                    return sol;
                }
            }
            return null;
        }
    }
    
    
    public static @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    enum MaintenanceList 
    {
        /**
         * Unlike SchemaObjectList, these display names come from string keys passed to Utils.mri.
         */
        CHECK_PENDING_CONSTRAINTS(Utils.mri("CHECK_PENDING_CONSTRAINTS"), AcsJarAccessor.getIconFromMrmResourcesIcons("constraintsfolder16.gif")),
        INDEX_BUILDS(Utils.mri("INDEX_BUILDS_FOLDER"), DbObject.getIcon("IX", null)),
        INDEX_REBUILDS(Utils.mri("INDEX_REBUILDS_FOLDER"), DbObject.getIcon("IX", null)),
        TABLE_ALTERS(Utils.mri("TABLE_ALTERS_FOLDER"), DbObject.getIcon("TB", null)),
        TABLE_REORGANIZATIONS(Utils.mri("TABLE_REORGANIZE_FOLDER"), DbObject.getIcon("TB", null)),
        TEXT_INDEX_BUILDS(Utils.mri("TEXT_INDEX_BUILDS_FOLDER"), DbObject.getIcon("OMNIFINDTEXTINDEX", null));
        
        private ImageIcon m_icon;
        private String m_displayName;
        
        private MaintenanceList(String displayName, ImageIcon icon)
        {
            m_icon = icon;
            m_displayName = displayName;
        }

        /**
         * Return the display name of the maintenance list
         * @return
         */
        public String getDisplayName()
        {
            return m_displayName;
        }
        
        public ImageIcon getIcon()
        {
            return m_icon;
        }
        
        /**
         * Indicates whether the maintenance list is available for the specified server/VRM.
         */
        public boolean isAvailable(DBEnvironment env)
        {
            // Only text index builds depend on the text search product being installed; the other
            // lists are always offered.
            switch (this) {
                case TEXT_INDEX_BUILDS: {
                    return env.isOmniFindProductInstalled();
                }
            }
            return true;
        }
        
        /**
         * Four of the six entries share MaintenanceStatusList and differ only in the ListType
         * passed.
         */
        public AbstractList newList(DBEnvironment env)
        {
            switch (this) {
                case TEXT_INDEX_BUILDS: {
                    return new MaintenanceStatusList(env, MaintenanceStatusList.ListType.TEXT_INDEX_BUILDS); 
                }
                case CHECK_PENDING_CONSTRAINTS: {
                    return new CheckPendingConstraintList(env);
                }
                case INDEX_REBUILDS: {
                    return new IndexRebuildList(env);
                }
                case INDEX_BUILDS: {
                    return new MaintenanceStatusList(env, MaintenanceStatusList.ListType.INDEX_BUILDS);
                }
                case TABLE_ALTERS: {
                    return new MaintenanceStatusList(env, MaintenanceStatusList.ListType.TABLE_ALTERS);
                }
                case TABLE_REORGANIZATIONS: {
                    return new MaintenanceStatusList(env, MaintenanceStatusList.ListType.TABLE_REORGANIZATIONS);
                }
            }
            // Reached only by a constant with no case above; the message goes to standard output
            // and callers get null.
            System.out.println(getClass() + " - List not implemented!");
            return null;
        }
        
        /**
         * Works like SchemaObjectList.getByDisplayName: exact text match, null when none.
         */
        public static MaintenanceList getByDisplayName(String displayName) 
        {
            for (MaintenanceList ml : MaintenanceList.values()) {
                if (ml.getDisplayName().equals(displayName)) {
                    return ml;
                }
            }
            return null;
        }
    }
    
    
    /**
     * Builds a fresh list for the path's last row, chosen by its node type; returns null for rows
     * that have no list, so callers show the placeholder.
     */
    private AbstractList newList(TreePath treePath)
    {
        Db2TreePanel.Db2TreeNode node = (Db2TreePanel.Db2TreeNode)treePath.getLastPathComponent();
        String text = node.m_node.getText();
        // The environment is resolved first, so a new database's environment is created before the
        // list is built.
        DBEnvironment env = getEnvironment(treePath);
        
        TreeNodeType type = ((AdminGuiTreeNode)node.m_node).getNodeType();
        switch (type) {
            case DATABASES: {
                return new DatabaseList(env);
            }
            case SCHEMAS: {
                return new SchemaList(env);
            }
            case SCHEMA_OBJECT_LIST: {
                // The row text is mapped back to its constant; text with no match gives no list.
                SchemaObjectList sol = SchemaObjectList.getByDisplayName(text);
                return (sol==null) ? null : sol.newList(env, getSchema(treePath));
            }
            case MAINTENANCE_LIST: {
                MaintenanceList ml = MaintenanceList.getByDisplayName(text);
                return (ml==null) ? null : ml.newList(env);
            }
            // Database, schema and maintenance folder rows group other rows and have no list of
            // their own.
            case SYSBAS_DB: 
            case IASP_DB:
            case SCHEMA: 
            case IASP_SCHEMA:
            case MAINTENANCE: {
                return null;
            }
        }
        // Reached only for a node type with no case above.
        return null;
    }
    
    
    // --------------------------------------
    
    
    private String getListCaption(TreePath treePath)
    {
        // A null path gives an empty caption.
        if (treePath == null) {
            return "";
        }
        
        // The separator goes only between elements. For the path Databases, DB1, Schemas, S1,
        // Tables the caption reads Databases ► DB1 ► Schemas ► S1 ► Tables.
        StringBuilder caption = new StringBuilder();
        for (Object o : treePath.getPath()) {
            if (caption.length() > 0) {
                caption.append(" \u25ba ");
            }
            caption.append(o);
        }
        return caption.toString();
    }

    
    // --------------------------------------
    
    
    private void initializeActionsMenu()
    {
        AcsGuiUtils.runOnEDT(new Runnable() {
            public void run() {
                // Previous entries are dropped each time the menu opens, so it always reflects the
                // current selection and list.
                m_menuActions.removeAll();

                // Add actions related to the selected tree node                                        
                Db2TreePanel.Db2TreeNode treeNode = m_dbTree.getSelectedNode();
                if (treeNode != null) { 
                    TreePath selectionPath = m_dbTree.getSelectionPath();
                    // The node's custom menu is wired to a handler bound to this selection path.
                    AcsJPopupMenu actionMenu = treeNode.getCustomContextMenu(selectionPath);    // Get the custom context menu for the current node
                    if (actionMenu != null) {
                        Utils.setActionListenerForMenu(actionMenu, new ActionHandler(selectionPath));
                        // Adding a component to another container removes it from its old one,
                        // which is why the loop runs over the array from getComponents rather than
                        // over the popup itself.
                        for (Component component : actionMenu.getComponents()) {
                            m_menuActions.add(component);
                        }
                    }
                }

                // Add menu items related to the list view
                DbListView listView = getCurrentList();
                if (listView != null) {
                    // The list view's popup items follow the tree node's items, with a separator
                    // only when both are present.
                    AcsJPopupMenu actionMenu = listView.getPopupMenu();
                    if (actionMenu != null && actionMenu.getComponentCount() > 0) {  // Static actions list
                        if (m_menuActions.getMenuComponentCount() > 0) {
                            m_menuActions.addSeparator();
                        }
                        for (Component component : actionMenu.getComponents()) {
                            m_menuActions.add(component);
                        }
                    }
                }
                
                // If no actions were added, then show a disabled None item
                if (m_menuActions.getMenuComponentCount() == 0) {
                    JMenuItem item = new JMenuItem(Utils.mri(AcsMriKeys_db.LIST_NO_ACTIONS));
                    item.setEnabled(false);
                    m_menuActions.add(item);
                }
            }
        });
    }

    
    // --------------------------------------
    
    
    private class ActionHandler implements ActionListener
    {
        /**
         * Null means the handler acts on whatever row is selected when the event fires; context
         * menus pass their own path.
         */
        private final TreePath m_treePath;
        
        public ActionHandler()
        {
            m_treePath = null;
        }
        
        public ActionHandler(TreePath treePath)
        {
            m_treePath = treePath;
        }
        
        
        public void actionPerformed(ActionEvent e) 
        {
            Object source = e.getSource();
            final String action = e.getActionCommand();
            AcsLogUtil.logFine("Action taken: " + action);

            // Handle exit
            if (source == m_menuExit) {
                close();
                return;
            }
            
            // A context-menu handler keeps the path it was built for; the menu bar handler uses
            // the current selection.
            final TreePath treePath = (m_treePath != null) ? m_treePath : m_dbTree.getSelectionPath();

            // Handle refresh from menu
            if ("REFRESH".equals(action)) {
                DbListView currentList = getCurrentList();
                if (currentList != null) {
                    TreePath path = null;
                    Set<TreePath> pathsSet = m_listViews.keySet();
                    // Every cached view is removed, and all but the one on screen are disposed. The
                    // displayed view is then put back under its old path, and the rest are rebuilt
                    // when next opened.
                    TreePath[] keys = pathsSet.toArray(new TreePath[pathsSet.size()]);
                    // Iterating over a copied array lets entries be removed from the table inside
                    // the loop.
                    for (TreePath key : keys) {
                        if (currentList == m_listViews.get(key)) {
                            path = key;
                        }
                        DbListView v = m_listViews.remove(key);
                        if (v != currentList) v.dispose();
                    }
                    if (path != null) {         // Keep the current list view registered
                        m_listViews.put(path, currentList);
                    }
                    // Only the list on screen is reloaded; the tree is not refreshed from this
                    // item.
                    refreshList();
                }
                return;
            }
            // Handle db actions (DBMenuItem)
            else if (source instanceof DbActionHandler.DbMenuItem) {
                // Database actions are dispatched with the path whose node type decides the
                // handler.
                handleDbAction(((DbActionHandler.DbMenuItem)source).getDbAction(), treePath);
                return;
            }
            // Handle open in new window
            else if (OPEN_IN_NEW_WINDOW.equals(action)) {
                // Opens the path's list in a window of its own.
                openListInNewWindow(treePath);
                return;
            }
            // Handle SQL details for jobs and statistic requests
            else if (SQL_DETAILS_FOR_JOBS.equals(action) || STATISTIC_REQUESTS.equals(action)) {
                // Both tools open under a modal please-wait dialog off the event thread, using the
                // environment for the handler's path.
                AcsGuiUtils.runOffEDT(new Runnable() {
                    public void run() {
                        new AcsPleaseWaitDialog(DbAdminGui.this, true, new Runnable() {
                            public void run() {
                                if(SQL_DETAILS_FOR_JOBS.equals(action)) {
                                    new SqlDetailsForJobs(getEnvironment(treePath), null, DbAdminGui.this, false).setVisible(true);
                                }
                                else if (STATISTIC_REQUESTS.equals(action)) {
                                    new StatisticRequests(getEnvironment(treePath), new AcsUserTaskManager(DbAdminGui.this)).show();
                                }
                            }
                        }, true).run();
                    }
                });
            }
            
            // A view cached for this path is used first.
            DbListView list = m_listViews.get(treePath);      // Try using last opened listview with treePath
            if (list == null) {
                list = openList(treePath, false);           // treePath not currently opened, but user has context menu open on this node...go ahead and create the list view but don't display it (user hasn't selected this item in the nav tree yet)    
                if (list == null) {                         // No list currently open
                    return;
                }
            }
            
            // The three list commands act on the view for the handler's path, which need not be
            // the one on screen.
            if ("SAVE_LIST".equals(action)) {
                list.saveList();
            }
            else if ("COLUMNS".equals(action)) {
                list.showCustomizeColumnsDialog();
            } 
            else if ("INCLUDE".equals(action)) {
                list.showIncludeDialog();
            }
        }
    }

    
    // --------------------------------------
    
    
    public static interface DynamicNode 
    {
        /**
         * The text is both the row label and, for list rows, the key that maps back to a
         * SchemaObjectList or MaintenanceList.
         */
        public String getText();
        
        /**
         * Decides whether a row is a leaf and whether it starts with a loading child.
         */
        public boolean isExpandable();
        
        public Icon getIcon();
        
        /**
         * Called on a pool thread from refreshChildren, so it may block on the database.
         */
        public List<DynamicNode> getChildren(TreePath treePath) throws IOException;
        
        /**
         * The full context menu; getCustomContextMenu supplies only the node-specific part, which
         * also feeds the Actions menu.
         */
        public AcsJPopupMenu getContextMenu(TreePath treePath);
        
        public AcsJPopupMenu getCustomContextMenu(TreePath treePath);
    }
    
    
    // --------------------------------------
    
    
    private @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    enum TreeNodeType

    {
        /**
         * Rows nest as DATABASES, then SYSBAS_DB or IASP_DB, then SCHEMAS and MAINTENANCE; SCHEMAS
         * holds SCHEMA or IASP_SCHEMA rows, each holding SCHEMA_OBJECT_LIST rows, and MAINTENANCE
         * holds MAINTENANCE_LIST rows.
         */
        DATABASES,
        SYSBAS_DB,
        IASP_DB,
        SCHEMAS,
        SCHEMA,
        IASP_SCHEMA,
        SCHEMA_OBJECT_LIST,
        MAINTENANCE,
        MAINTENANCE_LIST;
    }
    
    
    // --------------------------------------

    /**
     * Database Catalog Navigation tree.
     */
    class Db2TreePanel extends AcsJPanel {
        private static final long serialVersionUID = 1L;
        private final JTree m_tree;
        private final DefaultTreeModel m_model;
        
        public Db2TreePanel() {
            setLayout(new GridLayout(1,1));
                // The root wraps the default AdminGuiTreeNode of type DATABASES, which is
                // expandable and so starts with one loading child.
                add(new JScrollPane(m_tree = new JTree(m_model = new DefaultTreeModel(new Db2TreeNode(null, new AdminGuiTreeNode())))));
                m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
                // All three renderer icons are set to the node's own icon, so open, closed and
                // leaf rows look alike whichever the superclass picks.
                m_tree.setCellRenderer(new DefaultTreeCellRenderer() {
                    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
                        Db2TreeNode node = (Db2TreeNode)value;
                        
                        setOpenIcon(node.m_node.getIcon());
                        setClosedIcon(node.m_node.getIcon());
                        setLeafIcon(node.m_node.getIcon());
                        setIcon(leafIcon);
                        setText(node.toString());
                        setBackground(selected ? backgroundSelectionColor : backgroundNonSelectionColor);
                        return super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
                    }
                });
                m_tree.setEditable(false);
                // No expansion listener is attached yet, so expanding here loads no children.
                m_tree.expandRow(0);
        }
        
        /**
         * nodeStructureChanged must run on the event thread; queuing it means pool threads never
         * wait on the event thread.
         */
        private void nodeChildrenChanged(final Db2TreeNode node) {
            AcsGuiUtils.runLaterOnEDT(new Runnable() {
                public void run() {
                    m_model.nodeStructureChanged(node);
                }
            });
        }

        
        // -------------------------------------- 

        public void initialize() 
        {
            // Right-click handling is on both press and release; left clicks only set the
            // selection.
            m_tree.addMouseListener(new MouseAdapter() {        // Click listener on the tree rows
                public void mousePressed(MouseEvent e) {        // The popup trigger may come on press or on release
                    handleClick(e);
                }
                public void mouseReleased(MouseEvent e) {
                    handleClick(e);
                }
                private void handleClick(MouseEvent e) {
                    try {
                        // A click outside any row does nothing.
                        TreePath row = m_tree.getPathForLocation(e.getX(), e.getY());
                        if (row == null) {
                            return;
                        }

                        if (e.isPopupTrigger()) {
                            Object component = row.getLastPathComponent();       // Get selection
                            // Only tree rows give a popup; a node may return no menu.
                            if (component instanceof Db2TreeNode) {             // Popup menu only if selection is a Db2TreeNode
                                AcsJPopupMenu popupMenu = ((Db2TreeNode)component).getContextMenu(row);
                                if (popupMenu != null) {       // Node may not provide a context menu
                                    popupMenu.show(e.getComponent(), e.getX(), e.getY());
                                }
                            }
                        } 
                        else if (e.getButton() == MouseEvent.BUTTON1) {
                            // Selecting the row fires the selection listener, which opens the
                            // row's list.
                            m_tree.setSelectionPath(row);
                        }
                    } 
                    finally {
                        // The event is consumed in every case, including when no row was hit.
                        e.consume();
                    }
                }
            });
            // The context-menu key shows the selected row's menu at the row's right edge.
            m_tree.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    switch (e.getKeyCode()) {
                        case KeyEvent.VK_CONTEXT_MENU: {
                            Db2TreeNode treeNode = getSelectedNode();
                            if (treeNode == null) {
                                return;
                            }
                            TreePath treePath = m_tree.getSelectionPath();
                            treeNode.getContextMenu(treePath);
                            AcsJPopupMenu contextMenu = treeNode.getContextMenu(treePath);
                            if (contextMenu != null) {
                                // The menu is placed at the right end of the selected row, level
                                // with its top.
                                Rectangle bounds = m_tree.getRowBounds(m_tree.getRowForPath(treePath));
                                contextMenu.show(m_tree, bounds.x + bounds.width, bounds.y);
                            }
                        }                                
                    }
                }
            });
            m_tree.addTreeExpansionListener(new TreeExpansionListener() {
                public void treeCollapsed(TreeExpansionEvent e) {
                    TreePath treePath = e.getPath();
                    AcsLogUtil.logFine("Tree collapsed at " + treePath);
                }
                public void treeExpanded(TreeExpansionEvent e) {
                    final TreePath treePath = e.getPath();
                    AcsLogUtil.logFine("Tree expanded at " + treePath);
                    
                    // Children are loaded on a pool thread; refreshChildren ignores a second call
                    // while one is running on the same row.
                    final Db2TreeNode toExpand = (Db2TreeNode)treePath.getLastPathComponent();
                    AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
                        public void run() {
                            toExpand.refreshChildren(treePath);
                            // The repaint is requested from the pool thread once the children are
                            // in place.
                            AcsGuiUtils.offThreadRepaint(m_tree);
                        }
                    });
                }
            });
            m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
                m_tree.addTreeSelectionListener(new TreeSelectionListener() {
                    public void valueChanged(TreeSelectionEvent e) {
                        // The new lead path is null when the selection is cleared; openList then
                        // returns null and the items are disabled.
                        TreePath selectionPath = e.getNewLeadSelectionPath();
                        AcsLogUtil.logFine("Selected node " + selectionPath);
                        // List items are enabled only when the selected row yields a list, and
                        // openList also shows that list or the placeholder.
                        AcsGuiUtils.enableComponents(openList(selectionPath, true)!=null, new Component[] {m_menuOpenInNewWindow, m_menuSaveList, m_menuColumns, m_menuInclude, m_menuRefresh});
                        // Rebuilt here so keyboard access to the Actions menu sees the new
                        // selection.
                        initializeActionsMenu();
                    }
                });
            // The root is selected after the selection listener is attached, so it opens its list.
            m_tree.setSelectionRow(0);
            // Loads the children of the root, which is selected at this point.
            refresh();                          // Populate main nodes of tree
        }

        public void refresh() 
        {
            // With nothing selected there is nothing to reload.
            TreePath treePath = m_tree.getSelectionPath();
            if (treePath == null) {
                return;
            }
            final Db2TreeNode node = (Db2TreeNode)treePath.getLastPathComponent();
            AcsThreadPool.runInGlobalDaemonPool(new Runnable()
            {
                public void run() 
                {
                    // The selection path is read again when the task runs, so it may differ from
                    // the node captured above if the selection changed in between.
                    node.refreshChildren(m_tree.getSelectionPath());
                    AcsGuiUtils.offThreadRepaint(m_tree);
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
        
        public Db2TreeNode getSelectedNode()
        {
            // Reads the selection path once for the null check and again for the node.
            return (m_tree.getSelectionPath()==null) ? null : (Db2TreeNode)m_tree.getSelectionPath().getLastPathComponent();
        }

        public @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
        class Db2TreeNode implements TreeNode 
        {
            /**
             * The data behind the row; tree labels, icons and menus all come from it.
             */
            private final DynamicNode m_node;
            /**
             * Guarded by synchronizing on the list itself, since pool threads rewrite it while
             * JTree reads it on the event thread.
             */
            private final List<Db2TreeNode> m_children = new ArrayList<Db2TreeNode>();
            private final Db2TreeNode m_parent;
    
            /**
             * Volatile so a refresh running on one pool thread is seen by another.
             */
            volatile boolean m_isRefreshing = false;
            
            public Db2TreeNode(Db2TreeNode parent, DynamicNode node) 
            {
                m_node = node;
                m_parent = parent;
                // An expandable row starts with one animated loading child, so JTree shows an
                // expand handle before any data arrives.
                if (getAllowsChildren()) {
                    m_children.add(newLoadingNode(this, Utils.mri(AcsMriKeys_db.LOADING), true));
                }
            }
    
            /**
             * Builds a row that cannot expand and has no menus, showing the given text; it serves
             * both as the loading row and, with animation off, as the error row.
             */
            private Db2TreeNode newLoadingNode(Db2TreeNode parent, final String text, final boolean animate) 
            {
                return new Db2TreeNode(parent, new DynamicNode() {
                    final AcsBusyIcon icon = new AcsBusyIcon(animate);
                    public boolean isExpandable() {
                        return false;
                    }
                    public String getText() {
                        return text;
                    }
                    public List<DynamicNode> getChildren(TreePath treePath) throws IOException {
                        return null;
                    }
                    public AcsJPopupMenu getContextMenu(TreePath treePath) {
                        return null;
                    }
                    public AcsJPopupMenu getCustomContextMenu(TreePath treePath) {
                        return null;
                    }
                    public Icon getIcon() {
                        // With animation on, each new frame of the busy icon repaints the tree.
                        if (animate) icon.setImageObserver(new ImageObserver() {
                            public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height) {
                                // repaint the tree when a new frame or the complete image arrives
                                if ((infoflags & (ALLBITS|FRAMEBITS)) != 0) {
                                    m_tree.repaint();
                                }
                                // keep going until the image is completely done or aborted
                                return (infoflags & (ALLBITS|ABORT)) == 0;
                            }
                        });
                        return icon;
                    }
                });
            }
            
            public void refreshChildren(TreePath treePath) 
            {                 // When parent node expands, add new children
                // Loading may block on the database, so a call on the event thread is logged with
                // a stack trace.
                if (SwingUtilities.isEventDispatchThread()) {  // To see where this is being called on EDT
                    Utils.logException("Error: Code change required", new RuntimeException("Call to refreshChildren on EDT is badness"));
                    Thread.dumpStack();
                }
                // A second refresh of the same row while one is running returns at once.
                if (m_isRefreshing) {
                    return;
                }
                try {
                    m_isRefreshing = true;                   // prevent concurrent refreshes of this node
                    // empty the kids and show a loading node
                    List<DynamicNode> newKids;
                    // The children are cleared and a loading row added under the lock, and the
                    // redraw is queued so the user sees the row is busy.
                    synchronized(m_children) {
                        m_children.clear();
                        m_children.add(newLoadingNode(this, Utils.mri(AcsMriKeys_db.LOADING), true));
                        // redraw the empty node on the awt thread
                        nodeChildrenChanged(this);
                    }
                    // load the kids
                    try {
                        // get the data from the DB
                        newKids = m_node.getChildren(treePath);
                    } catch (Exception e) {
                        // swap in an exception node
                        synchronized(m_children) {
                            // On failure the row shows one non-animated child holding the
                            // exception's message, and the finally block still redraws it.
                            m_children.clear();
                            m_children.add(newLoadingNode(this, e.getLocalizedMessage(), false));
                        }
                        AcsLogUtil.logFine(e);
                        return;
                    }
                    // prepare to swap out the old data for the new data
                    synchronized(m_children) {
                        // The new children replace the loading row in one locked step, so JTree
                        // never sees a half-built list.
                        m_children.clear();
                        for (DynamicNode n : newKids) {
                            m_children.add(new Db2TreeNode(this, n));
                        }
                    }
                } finally {
                    // Runs on every path, including the error return, so the flag is always
                    // cleared and the row is always redrawn.
                    m_isRefreshing = false;                  // clear the refreshing flag
                    // redraw the refreshed node on the awt thread
                    nodeChildrenChanged(this);
                }
            }
            
            
            public AcsJPopupMenu getContextMenu(TreePath treePath) 
            {
                return m_node.getContextMenu(treePath);     //JTree caller does this on the EDT
            }
            
            public AcsJPopupMenu getCustomContextMenu(TreePath treePath) 
            {
                return m_node.getCustomContextMenu(treePath);   //JTree caller does this on the EDT
            }
    
            public Enumeration<Db2TreeNode> children() 
            {
                synchronized(m_children) {
                    // Returns an enumeration over the live list, built while the lock is held.
                    return Collections.enumeration(m_children);             //JTree caller does this on the EDT
                }
            }
    
            public boolean getAllowsChildren() 
            {
                // Also decides isLeaf and whether the constructor adds a loading child.
                return m_node.isExpandable();                               //caller probably does this on EDT
            }
    
            public TreeNode getChildAt(int childIndex) 
            {
                synchronized(m_children) {
                    return m_children.get(childIndex);                      //JTree caller does this on the EDT
                }
            }
    
            public int getChildCount() 
            {
                synchronized(m_children) {
                    return m_children.size();                               //JTree caller does this on the EDT
                }
            }
    
            public int getIndex(TreeNode node) 
            {
                synchronized(m_children) {
                    // indexOf uses equals, which for these rows is identity.
                    return m_children.indexOf(node);
                }
            }
    
            public Db2TreeNode getParent() 
            {
                return m_parent;                                            //caller probably does this on EDT
            }
    
            public boolean isLeaf() 
            {
                return !getAllowsChildren();                                //JTree caller does this on the EDT
            }
    
            public String toString() 
            {
                return m_node.getText();                                    //JTree caller probably does this on the EDT
            }
           
        }
    }
    
    
    // --------------------------------------
    
    
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    class AdminGuiTreeNode implements DynamicNode 
    {
        /**
         * Text shown in the tree; for DbObject rows it is the object's display name, which
         * getEnvironment then uses as the database key.
         */
        private final String m_name;
        private final boolean m_bExpandable;
        private final TreeNodeType m_type;
        private final Icon m_icon;
        /**
         * Null for folder rows; database and schema rows hold the object that getDatabase and
         * getSchema cast from path components.
         */
        private final DbObject m_dbObject;
        
        public AdminGuiTreeNode() 
        {
            // The root row: a DATABASES folder that can expand.
            this(TreeNodeType.DATABASES, Utils.mri(AcsMriKeys_db.DATABASES), true, AcsJarAccessor.getIconFromMrmResourcesIcons("databases16.gif"));
        }
    
        public AdminGuiTreeNode(TreeNodeType type, String name, boolean bExpandable, Icon icon) 
        {
            m_name = name;
            m_type = type;
            m_bExpandable = bExpandable;
            m_icon = icon;
            m_dbObject = null;
        }
        
        public AdminGuiTreeNode(TreeNodeType type, DbObject dbObject, boolean bExpandable)
        {
            // Name and icon are both derived from the object, the icon from its type.
            m_name = dbObject.getDisplayName();
            m_type = type;
            m_bExpandable = bExpandable;
            m_icon = DbObject.getIcon(dbObject.getType(), dbObject);
            m_dbObject = dbObject;
        }
        
        public TreeNodeType getNodeType()
        {
            return m_type;
        }

        public DbObject getDbObject()
        {
            return m_dbObject;
        }
        
        public Icon getIcon() 
        {
            return m_icon;
        }
    
        public boolean isExpandable() 
        {
            return m_bExpandable;
        }
    
        public String getText() 
        {
            return m_name;
        }
    
        public List<DynamicNode> getChildren(TreePath treePath) throws IOException
        {
            // The environment for the row's path decides which database the children come from.
            DBEnvironment env = getEnvironment(treePath);
            List<DynamicNode> answer = new LinkedList<DynamicNode>();
            try {
                switch (m_type) {
                case DATABASES: {       // When expand [DATABASES], create nodes for each Database to show under [DATABASES] 
                    // Each database becomes a SYSBAS_DB or IASP_DB row depending on whether it is
                    // the system database.
                    DbObjectList dbList = DbObjectList.getDatabases(env, null, true);
                    for (Database database : dbList.getAllOfType(Database.class)) {
                        answer.add(new AdminGuiTreeNode(database.isSysbase() ? TreeNodeType.SYSBAS_DB : TreeNodeType.IASP_DB, database, true));
                    }
                    break;
                }
                case SYSBAS_DB: 
                // A database row always gets the same two fixed folders.
                case IASP_DB: {          // When database expands, create two nodes...[SCHEMAS] and [MAINTENANCE]
                    answer.add(new AdminGuiTreeNode(TreeNodeType.SCHEMAS, Utils.mri(AcsMriKeys_db.SCHEMAS), true, AcsJarAccessor.getIconFromMrmResourcesIcons("libraries.gif")));
                    answer.add(new AdminGuiTreeNode(TreeNodeType.MAINTENANCE, Utils.mri("DATABASE_MAINTENANCE_FOLDER"), true, AcsJarAccessor.getIconFromMrmResourcesIcons("databaseMaintenance_16.gif")));
                    break;
                }
                case SCHEMAS: {         // When [SCHEMAS] node expands...get all the schemas and add a node for each one
                    try {
                        // Schema list failures are only logged, so the folder shows whatever
                        // schemas were gathered, possibly none.
                        for (Schema schema : new SchemaListManager(env).getUsersSchemaList().getAllOfType(Schema.class)) {
                            answer.add(new AdminGuiTreeNode(schema.isInSysbase() ? TreeNodeType.SCHEMA : TreeNodeType.IASP_SCHEMA, schema, true));
                        }
                    } catch (Exception e) {
                        AcsLogUtil.logFine(e);
                    }
                    break;
                }
                case SCHEMA: 
                case IASP_SCHEMA:
                    //add a node for each of the available schema objects
                    for (SchemaObjectList list : SchemaObjectList.values()) {
                        if (list.isAvailable(env)) {
                            answer.add(new AdminGuiTreeNode(TreeNodeType.SCHEMA_OBJECT_LIST, list.getDisplayName(), false, list.getIcon()));
                        }
                    }
                    break;
                case SCHEMA_OBJECT_LIST:
                    // no children - node is not expandable
                    break;
                // Maintenance lists are filtered by availability the same way.
                case MAINTENANCE:
                    // add a node for each of the available maintenance lists
                    for (MaintenanceList list : MaintenanceList.values()) {
                        if (list.isAvailable(env)) {
                            answer.add(new AdminGuiTreeNode(TreeNodeType.MAINTENANCE_LIST, list.getDisplayName(), false, list.getIcon()));
                        }
                    }
                    break;
                }
            } catch (Exception e) {
                // Other failures are shown in a message dialog owned by this frame, and the
                // children gathered so far are still returned.
                AcsMsgUtil.msg(DbAdminGui.this, new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, e.getMessage())});
            }
            return answer;
        }
    
        public AcsJPopupMenu getContextMenu(TreePath treePath) 
        {
            // Builds and caches the view without showing it; whether it exists enables the list
            // items below.
            DbListView list = openList(treePath, false);

            AcsJPopupMenu menu = new AcsJPopupMenu();
                JMenuItem item = null;
                menu.add(item = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_OPEN_IN_NEW_WINDOW)));
                item.setActionCommand(OPEN_IN_NEW_WINDOW);
                //Not available for Database or Schema
                item.setEnabled(!(TreeNodeType.SYSBAS_DB.equals(m_type) || TreeNodeType.IASP_DB.equals(m_type) || TreeNodeType.SCHEMA.equals(m_type) || TreeNodeType.IASP_SCHEMA.equals(m_type)));

                menu.add(item = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_LIST_CONTENTS)));
                AcsGuiUtils.setMenuShortcut(item, KeyEvent.VK_S, 0);
                item.setActionCommand("SAVE_LIST");
                // Save, Columns and Include need a list view, so they are disabled for rows
                // without one.
                item.setEnabled(list != null);
            menu.addSeparator();

            menu.add(item = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS)));
                AcsGuiUtils.setMenuShortcut(item, KeyEvent.VK_C, InputEvent.SHIFT_DOWN_MASK);
                item.setActionCommand("COLUMNS");
                item.setEnabled(list != null);

            menu.add(item = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_INCLUDE)));
                AcsGuiUtils.setMenuShortcut(item, KeyEvent.VK_I, InputEvent.SHIFT_DOWN_MASK);
                item.setActionCommand("INCLUDE");
                item.setEnabled(list != null ? list.isIncludeSupported() : false);
            menu.addSeparator();

            // The node-specific items are moved into this menu, followed by a separator only when
            // there were any.
            AcsJPopupMenu customMenu = getCustomContextMenu(treePath);
            if (customMenu != null) {
                Component[] comps = customMenu.getComponents();
                for (Component comp : comps) {
                    menu.add(comp);
                }
                if (comps.length > 0) {
                    menu.addSeparator();
                }
            }

            menu.add(item = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH)));
                item.setActionCommand("REFRESH");
                item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
            
            // The handler is bound to this path, so every item acts on the right-clicked row
            // rather than the selection.
            Utils.setActionListenerForMenu(menu, new ActionHandler(treePath));
            return menu;
        }
    
        public AcsJPopupMenu getCustomContextMenu(TreePath treePath) 
        {
            AcsJPopupMenu result = new AcsJPopupMenu();
            DBEnvironment env = getEnvironment(treePath);
            // The New submenu is added to the result only for some row types.
            JMenu newSubmenu = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW));

            switch (m_type) {
            case DATABASES: 
                // The root's menu offers SQL details for jobs, statistic requests and a new
                // database entry.
                JMenuItem menuItem = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SQL_DETAILS_FOR_JOBS));
                menuItem.setActionCommand(SQL_DETAILS_FOR_JOBS);
                result.add(menuItem);
                menuItem = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_STATISTIC_REQUESTS));
                menuItem.setActionCommand(STATISTIC_REQUESTS);
                result.add(menuItem);
                result.addSeparator();
                
                // New database
                newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_DATABASE, null));
                result.add(newSubmenu);
                break;
            case SYSBAS_DB:
            case IASP_DB: {
                // Database actions target the environment's own database object for this path.
                AcsJPopupMenu dbMenu = new DatabaseActions(env).getPopupMenu(null, new DbObjectList(env.getDatabase()));
                DbActionHandler.addToPopupMenu(result, dbMenu);
                break;
            }
            case SCHEMAS: {
                // New schema
                newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SCHEMA, null));
                result.add(newSubmenu);
                break;
            }
            case SCHEMA:
            case IASP_SCHEMA: {
                // Schema actions target the schema at path component 3.
                AcsJPopupMenu schemaMenu = new SchemaActions(env).getPopupMenu(null, new DbObjectList(getSchema(treePath)));
                DbActionHandler.addToPopupMenu(result, schemaMenu);
                break;
            }
            case SCHEMA_OBJECT_LIST: {
                // New <schemaobjectlist> menu entries
                SchemaObjectList sol = SchemaObjectList.getByDisplayName(m_name);
                
                switch (sol) {
                    case COLUMN_MASKS: {
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_COLUMN_MASK, null));
                        break; 
                    }
                    case ROW_PERMISSIONS: {
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_ROW_PERMISSION, null));
                        break; 
                    }
                    case TEXT_INDEX: {
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_TEXT_INDEX, null));
                        break; 
                    }
                    case ALIASES: {
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_ALIAS, null));
                        break; 
                    }
                    case ALLOBJS: {
                        // All objects offers every create action the create handler lists for the
                        // schema.
                        DbActionHandler.addToMenu(newSubmenu, new CreateActions(env).getPopupMenu(null, new DbObjectList(getSchema(treePath))));
                        break;
                    }
                    case FUNCTIONS: {
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_EXTERNAL_FUNCTION, null));
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SQL_FUNCTION, null));
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SOURCED_FUNCTION, null));
                        break;
                    }
                    case GLOBAL_VARS: {
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_GLOBAL_VARIABLE, null));
                        break; 
                    }
                    case INDEXES: {
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_INDEX, null));
                        break; 
                    }
                    case PROCEDURES: {
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_EXTERNAL_PROCEDURE, null));
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SQL_PROCEDURE, null));
                        break; 
                    }
                    case SEQUENCES: {
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SEQUENCE, null));
                        break; 
                    }
                    case SQL_PACKAGES: {
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SQL_PACKAGE, null));
                        break; 
                    }
                    case TABLES: {
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_TABLE, null));
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_MQT, null));
                        break; 
                    }
                    case TRIGGERS: {
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_EXTERNAL_TRIGGER, null));
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SQL_TRIGGER, null));
                        break; 
                    }
                    case TYPES: {
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_ARRAY_TYPE, null));
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_DISTINCT_TYPE, null));
                        break; 
                    }
                    case VIEWS: {
                        newSubmenu.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_VIEW, null));
                        break; 
                    }
                } 
                // Constraints, journals, journal receivers and XML schema repository lists have no
                // case above, so their menu gets no New submenu.
                if (newSubmenu.getMenuComponentCount() > 0) {
                    result.add(newSubmenu);
                }
                break;
            }
            }
            // Maintenance folder and list rows fall through every case and get an empty menu.
            return result;
        }
    }
    
    /**
     * Place holder to displays "Busy" animation gif
     */    
    private class PlaceHolder extends AcsJPanel 
    {
        private JLabel m_busyLabel;
        private AcsBusyIcon m_busyIcon;
        
        public PlaceHolder() 
        {
            setLayout(new BorderLayout());
            add(m_busyLabel = new JLabel(m_busyIcon = new AcsBusyIcon()), BorderLayout.CENTER);
        }
        
        /**
         * Returns this so it can be used inline; false hides the busy label and stops its
         * animation.
         */
        public PlaceHolder getBusy(boolean bBusy) 
        {
            AcsGuiUtils.setVisible(bBusy, m_busyLabel);
            if (bBusy) {
                m_busyIcon.startAnimation();
            }
            else {
                m_busyIcon.stopAnimation();
            }
            return this;
        }    
    }
    
    
    /**
     * Entry point that sets up a test environment and opens the window for a fixed host name.
     */
    public static void main(String[] args) 
    {
        AcsLaunchPad.initAcsEnvironmentForTesting(args);
        try {
            new DbAdminGui(AcsSystemConfig.getExistingOrNew("db2host.example"), null).setVisible(true);
        } 
        catch (Exception e) {
            e.printStackTrace();
            AcsMsgUtil.msg(null, e);
        }
    }
}
