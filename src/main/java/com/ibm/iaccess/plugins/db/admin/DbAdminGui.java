/*
 * Builds a database administration window with a tree of databases, schemas and object types on
 * the left and, on the right, a list view for whichever tree node is selected. Tree children load
 * lazily on pool threads through DynamicNode implementations wrapped by Db2TreeNode, and model
 * updates are posted back to the event dispatch thread. List views are cached per tree path in
 * m_listViews and database environments per database name in m_environments, and dispose tears
 * both down. setVisible must run first: it opens the main environment in the background and only
 * then initializes the tree. The tree's selection then drives the right-hand list, the Actions
 * menu and the dispatch done in ActionHandler.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsAppAdmin;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsBusyIcon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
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

/**
 * Main GUI for the Admin tool.
 * 
 */
public class DbAdminGui extends AcsJFrame
                            implements com.ibm.iaccess.plugins.db.admin.DbActionHandler.Refreshable,
                                       com.ibm.iaccess.plugins.db.Constants
{
    /**
     * The DynamicNode class represents a tree node that can have a text value,
     * an icon and may obtain children dynamically if asked. This allows the 
     * node to provide an "expandable" node when data may not have been queried yet, but
     * in reality queries the data lazily.
     */
    public interface DynamicNode
    {
        /**
         * Text shown for the node. Db2TreeNode.toString returns it, so it also becomes the path
         * element text that getEnvironment, newList and getListCaption read.
         */
        public String getText();
        
        /**
         * An expandable node gets a loading placeholder child when it is built and is not a leaf;
         * a non-expandable node is a leaf and is not asked for children by the tree.
         */
        public boolean isExpandable();
        
        public Icon getIcon();
        
        /**
         * May block on database queries, so Db2TreeNode.refreshChildren calls it off the event
         * dispatch thread. The path is the node's full path, from which the environment and the
         * schema are derived.
         */
        public List<DynamicNode> getChildren(TreePath _path) throws IOException;
        
        /**
         * Full popup for the node at the path, or null for no menu; the mouse and key handlers
         * check for null before showing it.
         */
        public AcsJPopupMenu getContextMenu(TreePath _path);

        /**
         * Node-specific items only. getContextMenu folds them into the full popup, and
         * initializeActionsMenu moves them into the menu bar's Actions menu.
         */
        public AcsJPopupMenu getCustomContextMenu(TreePath _path);
    }

    /**
     * Actions are dispatched to this handler.
     * 
     */
    private class ActionHandler implements ActionListener
    {
        /**
         * Fixed when the handler is attached to a node's context menu. The shared menu bar handler
         * leaves it null and falls back to the tree's selection at the moment of the action.
         */
        private final TreePath m_treePath;

        public ActionHandler()
        {
            m_treePath = null;
        }
        
        public ActionHandler(TreePath _treePath)
        {
            m_treePath = _treePath;
        }
        
        @Override
        public void actionPerformed(final ActionEvent _event)
        {
            Object source = _event.getSource();
            String action = _event.getActionCommand();
            AcsLogUtil.logFine("Action taken: " + action);

            // The Exit item has no action command, so it is recognized by its source. It is
            // checked before any path lookup because closing needs none.
            if (source == m_menuExit)
            {
                close();
                return;
            }

            // Picks the target node: a context-menu action applies to the node that was
            // right-clicked, even when the selection is elsewhere.
            final TreePath treePath = (m_treePath != null) ? m_treePath : m_dbTree.getSelectionPath();

            // Every cached list view is removed, and all but the one currently on the right are
            // disposed. That view is then put back under its own path and refreshed in place. Other nodes build a new
            // view the next time they are selected. The keys are copied to an array first, so
            // removing entries doesn't disturb the iteration. When no list is showing, nothing
            // happens.
            if ("REFRESH".equals(action))
            {
                DbListView oldTable = getCurrentList();
                if (oldTable != null)
                {
                    TreePath treePathToReuse = null;
                    Set keys = m_listViews.keySet();
                    for (TreePath _treePath : (TreePath[]) keys.toArray(new TreePath[keys.size()]))
                    {
                        if (oldTable == m_listViews.get(_treePath))
                        {
                            treePathToReuse = _treePath;
                            m_listViews.remove(_treePath);
                        }
                        else
                        {
                            m_listViews.remove(_treePath).dispose();
                        }
                    }
                    if (treePathToReuse != null)
                    {
                        m_listViews.put(treePathToReuse, oldTable);
                    }
                    refreshList();
                }
                return;
            }

            else if (source instanceof DbActionHandler.DbMenuItem)
            {
                DbActionHandler.DbMenuItem mi = (DbActionHandler.DbMenuItem) source;
                handleDbAction(mi.getDbAction(), treePath);
                return;
            }
            
            else if (OPEN_IN_NEW_WINDOW.equals(action))
            {
                openListInNewWindow(treePath);
                return;
            }
            
            else if (STATISTIC_REQUESTS.equals(action))
            {
                AcsGuiUtils.runOffEDT(new Runnable()
                {
                    public void run()
                    {
                        new AcsPleaseWaitDialog(DbAdminGui.this, true,
                                                new Runnable()
                                                {
                                                    @Override
                                                    public void
                                                    run()
                                                    {
                                                        new StatisticRequests(getEnvironment(treePath), new AcsUserTaskManager(DbAdminGui.this)).show();
                                                    }
                                                },
                                                true).run();
                    }
                });
            }

            // The remaining commands act on the list for the target path: the cached view if there
            // is one, otherwise one built by openList without touching the right pane. Nodes with
            // no list type, such as a database or schema node, give null and the command is
            // dropped.
            DbListView listView = m_listViews.get(treePath);
            if (listView == null)
            {
                listView = openList(treePath, false);
                if (listView == null)
                {
                    return;
                }
            }
            
            if ("SAVE_LIST".equals(action))
            {
                listView.saveList();
            }
            else if ("COLUMNS".equals(action))
            {
                listView.showCustomizeColumnsDialog();
            }
            else if ("INCLUDE".equals(action))
            {
                listView.showIncludeDialog();
            }
        }
    }

    /**
     * The Db2TreePanel is a component that is a tree control.
     * Each tree node has the following responsibilities:
     * - Display the node description and icon
     * - Obtain its child DynamicNodes when requested and cache the result
     * - If expandable, show children after expanded
     */
    class Db2TreePanel extends AcsJPanel
    {
        private static final long serialVersionUID = 1L;
        private final JTree m_tree;
        private final DefaultTreeModel m_model;

        /**
         * Constructor
         */
        public Db2TreePanel()
        {
            // A one-by-one grid makes the scroll pane fill the whole panel.
            setLayout(new GridLayout(1, 1));

            // The root wraps an AdminGuiTreeNode of type DATABASES and has no parent. Every node
            // in this model is a Db2TreeNode, which the renderer, the listeners and the outer
            // class rely on when they cast path elements.
            m_tree =
                new JTree(m_model = new DefaultTreeModel(new Db2TreeNode(null,
                                                                         new AdminGuiTreeNode())));
            // Single selection keeps exactly one target path for the right pane, the Actions menu
            // and the menu bar actions.
            m_tree.getSelectionModel()
                  .setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            m_tree.setCellRenderer(new DefaultTreeCellRenderer()
            {
                public Component
                getTreeCellRendererComponent(JTree tree, Object value,
                                             boolean selected,
                                             boolean expanded, boolean leaf,
                                             int row, boolean hasFocus)
                {
                    Db2TreeNode node = (Db2TreeNode) value;
                    // All three icons are set to the node's own icon, so the node's icon shows
                    // whichever of the open, closed or leaf icons the default renderer picks.
                    // Loading nodes return their busy icon here.
                    setOpenIcon(node.m_node.getIcon());
                    setClosedIcon(node.m_node.getIcon());
                    setLeafIcon(node.m_node.getIcon());
                    this.setIcon(leafIcon);
                    super.setText(node.toString());
                    super.setBackground(selected
                                            ? backgroundSelectionColor
                                            : backgroundNonSelectionColor);
                    return super.getTreeCellRendererComponent(tree, value,
                                                              selected,
                                                              expanded, leaf,
                                                              row, hasFocus);
                }
            });
            m_tree.setEditable(false);
            // No expansion listener exists yet, so this only opens the root to show its loading
            // placeholder. The actual load happens through refresh at the end of initialize.
            m_tree.expandRow(0);

            add(new JScrollPane(m_tree));
        }

        /**
         * refreshChildren changes the child list on a pool thread, so the model notification is
         * queued for the event dispatch thread. nodeStructureChanged makes the tree reread the
         * node's whole subtree.
         */
        private void nodeChildrenChanged(final Db2TreeNode _node)
        {
            AcsGuiUtils.runLaterOnEDT(new Runnable()
            {
                public void run()
                {
                    m_model.nodeStructureChanged(_node);
                }
            });
        }

        /**
         * Called from setVisible once the main environment is ready. Listeners are added here
         * rather than in the constructor, so no load or list opening starts before a connection
         * exists.
         */
        public void initialize()
        {
            m_tree.addMouseListener(new MouseAdapter()
            {
                @Override
                public void
                mousePressed(MouseEvent e)
                {
                    showPopupIfTriggered(e);
                }

                
                @Override
                public void
                mouseReleased(MouseEvent e)
                {
                    showPopupIfTriggered(e);
                }
                
                
                private void
                showPopupIfTriggered(MouseEvent _e)
                {
                    try
                    {
                        if (!_e.isPopupTrigger())
                        {
                            return;    
                        }
                        // A click on empty space gives a null path and no menu. The menu's items
                        // get a handler bound to the clicked path, so they act on that node even
                        // when the selection differs.
                        TreePath path = m_tree.getPathForLocation(_e.getX(), _e.getY());
                        if (path != null)
                        {
                            AcsLogUtil.logFine("Path = "+path);
                            Object lastPathComponent = path.getLastPathComponent();
                            if (lastPathComponent instanceof Db2TreeNode)
                            {
                                Db2TreeNode node = (Db2TreeNode) lastPathComponent;
                                AcsLogUtil.logFine("Show context menu if provided");
                                AcsJPopupMenu menu = node.getContextMenu(path);
                                if (menu != null)
                                {
                                    menu.show(_e.getComponent(), _e.getX(), _e.getY());
                                }
                            }
                        }
                    }
                    finally
                    {
                        // The event is consumed on every way out of this method, including presses
                        // that are not popup triggers.
                        _e.consume();
                    }
                }
            });
            
            m_tree.addKeyListener(new KeyAdapter()
            {
                public void
                keyPressed(KeyEvent _event)
                {
                    // Only the keyboard context-menu key is handled. With no mouse position to
                    // use, it opens the selected node's menu.
                    switch (_event.getKeyCode())
                    {
                    case KeyEvent.VK_CONTEXT_MENU:
                        Db2TreeNode selectedNode = getSelectedNode();
                        if (selectedNode != null)
                        {
                            TreePath path = m_tree.getSelectionPath();
                            AcsJPopupMenu menu = selectedNode.getContextMenu(path);
                            menu = selectedNode.getContextMenu(path);
                            if (menu != null)
                            {
                                // The menu is anchored at the top of the selected row, at its
                                // right edge.
                                Rectangle r = m_tree.getRowBounds(m_tree.getRowForPath(path));
                                menu.show(m_tree, r.x + r.width, r.y);
                            }
                        }
                        break;
                    }
                }
            });
            
            m_tree.addTreeExpansionListener(new TreeExpansionListener()
            {
                @Override
                public void
                treeCollapsed(TreeExpansionEvent _event)
                {
                    TreePath treePath = _event.getPath();
                    AcsLogUtil.logFine("Tree collapsed at " + treePath);
                }

                
                @Override
                public void
                treeExpanded(TreeExpansionEvent _event)
                {
                    final TreePath treePath = _event.getPath();
                    AcsLogUtil.logFine("Tree expanded at " + treePath);
                    // The child query is handed to the daemon pool. Each expansion reloads the
                    // children and shows a loading placeholder in their place first.
                    final Db2TreeNode toExpand =
                        (Db2TreeNode) treePath.getLastPathComponent();
                    AcsThreadPool.runInGlobalDaemonPool(new Runnable()
                    {
                        public void run()
                        {
                            toExpand.refreshChildren(treePath);
                            AcsGuiUtils.offThreadRepaint(new Component[]{m_tree});
                        }
                    });
                }
            });
            // Row 0 is selected after the selection listener is added, so the root's list opens.
            // refresh() below needs a selection to exist, so it must stay after setSelectionRow.
            m_tree.getSelectionModel()
                  .setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            m_tree.addTreeSelectionListener(new TreeSelectionListener()
            {
                @Override
                public void
                valueChanged(TreeSelectionEvent _event)
                {
                    // Each selection change opens, or reuses, the list for the new path in the
                    // right pane and rebuilds the Actions menu. A cleared selection gives a null
                    // path, which openList ignores.
                    TreePath treePath = _event.getNewLeadSelectionPath();
                    AcsLogUtil.logFine("Selected node " + treePath);
                    openList(treePath, true);
                    initializeActionsMenu();
                }
            });
            // Fires the selection listener for the root, so the Databases list appears on the
            // right.
            m_tree.setSelectionRow(0);

            refresh();
        }
        
        
        /**
         * Reloads the children of the selected node on a pool thread; with no node selected there
         * is none to reload.
         */
        public void refresh()
        {
            if (m_tree.getSelectionPath() == null)
            {
                return;
            }
            // The node is read on the event thread before the hand-off, and the query then runs in
            // the pool as it does for an expansion.
            final Db2TreeNode node = (Db2TreeNode) m_tree.getSelectionPath()
                .getLastPathComponent();
            AcsThreadPool.runInGlobalDaemonPool(new Runnable()
            {
                @Override
                public void
                run()
                {
                    node.refreshChildren(m_tree.getSelectionPath());
                    AcsGuiUtils.offThreadRepaint(new Component[]{m_tree});
                }
            });
        }
        
        
        public void expandRow(int _row)
        {
            m_tree.expandRow(_row);
        }
        
        
        public void scrollRowToVisible(int _row)
        {
            m_tree.scrollRowToVisible(_row);
        }

        
        public TreePath getSelectionPath()
        {
            return m_tree.getSelectionPath();
        }
        
        
        /**
         * Returns null when nothing is selected; the context-menu key handler and
         * initializeActionsMenu check for that.
         */
        public Db2TreeNode getSelectedNode()
        {
            if (m_tree.getSelectionPath() == null)
            {
                return null;
            }
            return (Db2TreeNode) m_tree.getSelectionPath()
            .getLastPathComponent();
        }
        
        
        /**
         * The tree node class is responsible for displaying and obtaining
         * the tree data from the DynamicNodes provided by the database.
         * 
         */
        public class Db2TreeNode implements TreeNode
        {
            /**
             * The wrapped node that supplies the text, icon, children and menus.
             */
            private final DynamicNode m_node;
            /**
             * Guarded by its own lock, because refreshChildren replaces the list on a pool thread
             * while the tree reads it on the event thread through getChildAt, getChildCount and
             * getIndex.
             */
            private final List<Db2TreeNode> m_children =
                new ArrayList<Db2TreeNode>();
            private final Db2TreeNode m_parent;
            /**
             * Set while refreshChildren runs, and volatile so that pool threads see each other's
             * writes. A call that finds it set returns without doing anything.
             */
            volatile boolean m_isRefreshing = false;

            /**
             * Constructor
             * @param _node the dynamic node being wrapped
             */
            public Db2TreeNode(Db2TreeNode _parent, DynamicNode _node)
            {
                m_node = _node;
                m_parent = _parent;
                // An expandable node starts with a single loading child, so the tree draws an
                // expand handle before any data has been queried.
                if (getAllowsChildren())
                {
                    m_children.add(newLoadingNode(this, Utils.mri(AcsMriKeys_db.LOADING), true));
                }
            }

            
            /**
             * Return a new dynamic node representing a loading or error state.
             * @param _parent the parent node
             * @param _text the text to show
             * @param _animate true to animate the icon, false to not (error state would be false)
             * @return the newly created dynamic node
             */
            private Db2TreeNode
            newLoadingNode(Db2TreeNode _parent, final String _text,
                           final boolean _animate)
            {
                // Loading and error placeholders are ordinary Db2TreeNodes around a DynamicNode
                // that is not expandable and has no children or menus, so they render like data
                // nodes but cannot be opened.
                return new Db2TreeNode(_parent, new DynamicNode()
                {
                    final AcsBusyIcon icon = new AcsBusyIcon(_animate);

                    @Override
                    public boolean
                    isExpandable()
                    {
                        return false;
                    }

                    @Override
                    public String
                    getText()
                    {
                        return _text;
                    }

                    @Override
                    public List<DynamicNode>
                    getChildren(TreePath _path) throws IOException
                    {
                        return null;
                    }

                    @Override
                    public Icon
                    getIcon()
                    {
                        // Each getIcon call on an animated node registers an observer on the busy
                        // icon. The observer repaints the whole tree whenever a full frame or the
                        // complete image arrives.
                        if (_animate)
                        {
                            icon.setImageObserver(new ImageObserver()
                            {
                                @Override
                                public boolean
                                imageUpdate(Image _img, int _infoflags,
                                            int _x, int _y, int _width,
                                            int _height)
                                {
                                    if ((_infoflags
                                         & (ALLBITS | FRAMEBITS)) != 0)
                                    {
                                        m_tree.repaint();
                                    }
                                    // Returning false tells the image producer that no more
                                    // updates are wanted. That happens once the image has aborted
                                    // or is complete, while plain frame updates return true so the
                                    // animation keeps running.
                                    return (_infoflags
                                               & (ABORT | ALLBITS)) == 0;
                                }
                            });
                        }
                        return icon;
                    }

                    @Override
                    public AcsJPopupMenu
                    getContextMenu(TreePath _path)
                    {
                        return null;
                    }

                    @Override
                    public AcsJPopupMenu
                    getCustomContextMenu(TreePath _path)
                    {
                        return null;
                    }
                });
            }

            
            /**
             * Refresh the children of this node (ask the dynamic node)
             * @param _path the path for the node
             */
            public void refreshChildren(TreePath _path)
            {
                // A call on the event thread is logged with a stack dump but still goes on;
                // getChildren can block there and freeze the window.
                if (SwingUtilities.isEventDispatchThread())
                {
                    Utils.logException("Error: Code change required",
                                       new RuntimeException("Call to refreshChildren on EDT is badness")
                                       );
                    Thread.dumpStack();
                }
                if (m_isRefreshing)
                {
                    return;
                }

                List<DynamicNode> children;
                try
                {
                    // The steps run in order: mark the node as refreshing, show a loading child
                    // and notify, query outside the lock, then swap in the results. The lock is
                    // held only while the list changes and is never held during the query.
                    m_isRefreshing = true;
                    synchronized (m_children)
                    {
                        m_children.clear();
                        m_children.add(newLoadingNode(this, Utils.mri(AcsMriKeys_db.LOADING), true));
                        nodeChildrenChanged(this);
                    }

                    try
                    {
                        children = m_node.getChildren(_path);
                    }
                    catch (Exception e)
                    {
                        // A failed query leaves one non-animated child whose text is the
                        // exception's localized message, so the error shows inside the tree. The
                        // finally block still clears the flag and notifies.
                        synchronized (m_children)
                        {
                            m_children.clear();
                            m_children.add(newLoadingNode(this, e.getLocalizedMessage(), false));
                        }
                        AcsLogUtil.logFine(e);
                        return;
                    }

                    synchronized (m_children)
                    {
                        // A new Db2TreeNode is built for every child, so the nodes and paths from
                        // before the reload are no longer part of the tree.
                        m_children.clear();
                        for (DynamicNode node : children)
                        {
                            m_children.add(new Db2TreeNode(this, node));
                        }
                    }
                }
                finally
                {
                    // Runs on both the success and the error path, so the tree is told of the
                    // final child list and the node can be refreshed again.
                    m_isRefreshing = false;
                    nodeChildrenChanged(this);
                }
            }

            public AcsJPopupMenu getContextMenu(TreePath _path)
            {
                return m_node.getContextMenu(_path);
            }

            public AcsJPopupMenu getCustomContextMenu(TreePath _path)
            {
                return m_node.getCustomContextMenu(_path);
            }
            
            @Override
            public Enumeration<Db2TreeNode> children()
            {
                synchronized (m_children)
                {
                    return Collections.enumeration(m_children);
                }
            }

            
            @Override
            public boolean getAllowsChildren()
            {
                // Expandability comes from the wrapped node, so loading, error and TYPE nodes,
                // which are all created non-expandable, allow no children and are leaves.
                return m_node.isExpandable();
            }

            
            @Override
            public TreeNode getChildAt(int _childIndex)
            {
                synchronized (m_children)
                {
                    return m_children.get(_childIndex);
                }
            }

            
            @Override
            public int getChildCount()
            {
                synchronized (m_children)
                {
                    return m_children.size();
                }
            }

            
            @Override
            public int getIndex(TreeNode _node)
            {
                synchronized (m_children)
                {
                    return m_children.indexOf(_node);
                }
            }

            
            @Override
            public Db2TreeNode getParent()
            {
                return m_parent;
            }

            
            @Override
            public boolean isLeaf()
            {
                return !getAllowsChildren();
            }

            
            @Override
            public String toString()
            {
                return m_node.getText();
            }
        }
    }

    /**
     * Creates a placeholder panel that shows a rotating "busy" icon.
     * 
     * 
     */
    private class PlaceHolder extends AcsJPanel
    {
        private JLabel m_busyLabel;
        private AcsBusyIcon m_busyIcon;

        public PlaceHolder()
        {
            // The label fills the panel, so the busy icon sits in the center.
            this.setLayout(new BorderLayout());
            add(m_busyLabel = new JLabel(m_busyIcon = new AcsBusyIcon()), BorderLayout.CENTER);
        }
        
        /**
         * Shows and animates the busy icon, or hides it and stops it. It returns this so the
         * result can be passed straight to setRightComponent.
         */
        public PlaceHolder
        getBusy(boolean _busy)
        {
            AcsGuiUtils.setVisible(_busy, new Component[]{m_busyLabel});
            if (_busy)
            {
                m_busyIcon.startAnimation();
            }
            else
            {
                m_busyIcon.stopAnimation();
            }
            return this;
        }
    }
    
    /**
     * The tree's levels from the root down: DATABASES is the root, SYSBAS_DB and IASP_DB are the
     * per-database nodes, SCHEMAS is the folder under a database, SCHEMA and IASP_SCHEMA are the
     * schemas inside it, and TYPE is the leaf naming a kind of schema object.
     */
    private enum TreeNodeType
    {
    	 DATABASES
    	,SYSBAS_DB
    	,IASP_DB
    	,SCHEMAS
    	,SCHEMA
    	,IASP_SCHEMA
    	,TYPE
    }

    /**
     * One node class serves every level. Its type decides which children it queries, whether Open
     * in new window is enabled and which create or object actions appear in its menus.
     */
    class AdminGuiTreeNode implements DynamicNode
    {
        private final String m_name;
        private final boolean m_bExpandable;
        private final TreeNodeType m_type;
        private final Icon m_icon;
        private final DbObject m_dbObject;

        /**
         * The root node. It carries the localized Databases text, which newList later matches to
         * open the database list.
         */
        public AdminGuiTreeNode()
        {
            this(TreeNodeType.DATABASES, Utils.mri(AcsMriKeys_db.DATABASES), true,
                 AcsJarAccessor.getIconFromMrmResourcesIcons("databases16.gif"));
        }

        public AdminGuiTreeNode(TreeNodeType _type, String _name,
                                boolean _bExpandable, Icon _icon)
        {
            m_name = _name;
            m_type = _type;
            m_bExpandable = _bExpandable;
            m_icon = _icon;
            m_dbObject = null;
        }

        /**
         * Wraps a database or schema object. The object is kept so that getSchema can read it back
         * from element 3 of a path.
         */
        public AdminGuiTreeNode(TreeNodeType _type, DbObject _dbObject,
                                boolean _bExpandable)
        {
            m_name = _dbObject.getDisplayName();
            m_type = _type;
            m_bExpandable = _bExpandable;
            m_icon = DbObject.getIcon(_dbObject.getType(), _dbObject);
            m_dbObject = _dbObject;

        }

        
        public TreeNodeType
        getNodeType()
        {
			return m_type;
        }

        
        public DbObject getDbObject()
        {
            return m_dbObject;
        }


        @Override
        public Icon getIcon()
        {
            return m_icon;
        }

        
        @Override
        public boolean isExpandable()
        {
            return m_bExpandable;
        }

        
        @Override
        public String getText()
        {
            return m_name;
        }

        
        @Override
        public List<DynamicNode> getChildren(TreePath _path) throws IOException
        {
            // The root's path has one element and gets the main environment; deeper nodes get the
            // environment of the database at element 1.
            DBEnvironment environment = getEnvironment(_path);
            List<DynamicNode> children = new LinkedList<DynamicNode>();
            
            try
            {
                switch (m_type)
                {
                case DATABASES:
                    // Every database becomes an expandable node, typed by whether it is the system
                    // base database. Within this class both types get the same children.
                    DbObjectList databases =
                        DbObjectList.getDatabases(environment, null,
                                                  true);
                    for (Database database : databases.getAllOfType(Database.class))
                    {
                        children.add(new AdminGuiTreeNode((database.isSysbase()
                        								    ? TreeNodeType.SYSBAS_DB
                        								    : TreeNodeType.IASP_DB),
                        								  database,
                        								  true));
                    }
                    break;

                // A database node has a single fixed child, the Schemas folder. Its localized text
                // later selects SchemaList in newList.
                case SYSBAS_DB:
                case IASP_DB:
                    children.add(new AdminGuiTreeNode(TreeNodeType.SCHEMAS, Utils.mri(AcsMriKeys_db.SCHEMAS), true,
                                                      AcsJarAccessor.getIconFromMrmResourcesIcons("libraries.gif")));
                    break;

                case SCHEMAS:
                    // A failure reading the schema list is only logged and no message dialog
                    // appears. The folder then shows the schemas added before the failure, or
                    // none.
                    try
                    {
                        SchemaListManager slm =
                            new SchemaListManager(environment);
                        DbObjectList userSchemas =
                            slm.getUsersSchemaList();
                        for (Schema schema : userSchemas.getAllOfType(Schema.class))
                        {
                            // Schemas are split by isInSysbase into SCHEMA and IASP_SCHEMA. Both
                            // types get the same TYPE children and the same menus.
                            children.add(new AdminGuiTreeNode((schema.isInSysbase()
                                                                ? TreeNodeType.SCHEMA
                                                                : TreeNodeType.IASP_SCHEMA),
                                                              schema,
                                                              true));
                        }
                    }
                    catch (Exception e)
                    {
                        AcsLogUtil.logFine(e);
                    }
                    break;

                case SCHEMA:
                case IASP_SCHEMA:
                    // Adds one leaf per object type in enum declaration order, skipping any type
                    // that isAvailable rejects for this environment. The leaf's text is the type's
                    // display name, which later maps the leaf back to its type.
                    for (SchemaObjectList item : SchemaObjectList.values())
                    {
                        if (item.isAvailable(environment))
                        {
                            children.add(new AdminGuiTreeNode(TreeNodeType.TYPE,item.getDisplayName(),
                                                              false, item.m_icon));
                        }
                    }
                    break;

                default:
                    break;
                }
            }
            catch (Exception e)
            {
                // Any other failure is shown to the user as an error message with the exception
                // text. The children gathered before the failure are still returned.
                AcsMsgUtil.msg(DbAdminGui.this, new AcsMessage[]{
                               new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                                              e.getMessage())});
            }
            
            return children;
        }

        
        @Override
        public AcsJPopupMenu getContextMenu(TreePath _path)
        {
            // The view is looked up in the cache only. A node that has never been opened has none,
            // so Save, Columns and Include are disabled for it.
            DbListView listView = m_listViews.get(_path);
            AcsLogUtil.logFine("Show tree context menu");

            AcsJPopupMenu popup = new AcsJPopupMenu();
            JMenuItem menuItem = null;
            
            popup.add(menuItem =
                      new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_OPEN_IN_NEW_WINDOW)));
            menuItem.setActionCommand(OPEN_IN_NEW_WINDOW);
            // Database and schema nodes have no list of their own, so opening them in a new window
            // is disabled.
            menuItem.setEnabled(!TreeNodeType.SYSBAS_DB.equals(m_type)
                             && !TreeNodeType.IASP_DB.equals(m_type)
                             && !TreeNodeType.SCHEMA.equals(m_type)
                             && !TreeNodeType.IASP_SCHEMA.equals(m_type));
            
            popup.add(menuItem = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_LIST_CONTENTS)));
            // The shortcuts and command strings match the menu bar items, so ActionHandler treats
            // both menus alike.
            AcsGuiUtils.setMenuShortcut(menuItem, KeyEvent.VK_S, 0);
            menuItem.setActionCommand("SAVE_LIST");
            menuItem.setEnabled(listView != null);
            
            popup.addSeparator();
            popup.add(menuItem = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS)));
            AcsGuiUtils.setMenuShortcut(menuItem, KeyEvent.VK_C, KeyEvent.SHIFT_DOWN_MASK);
            menuItem.setActionCommand("COLUMNS");
            menuItem.setEnabled(listView != null);

            popup.add(menuItem = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_INCLUDE)));
            AcsGuiUtils.setMenuShortcut(menuItem, KeyEvent.VK_I, KeyEvent.SHIFT_DOWN_MASK);
            menuItem.setActionCommand("INCLUDE");
            menuItem.setEnabled(listView != null
                             && listView.isIncludeSupported());
            
            popup.addSeparator();
            // The node-specific items are moved into this popup, which takes them out of the
            // provided one because a Swing component has only one parent. A separator follows only
            // when at least one item was moved.
            AcsJPopupMenu provided = getCustomContextMenu(_path);
            if (provided != null)
            {
                Component[] components = provided.getComponents();
                for (Component c : components)
                {
                    popup.add(c);
                }
                if (components.length > 0)
                {
                    popup.addSeparator();
                }
            }
            
            popup.add(menuItem = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH)));
            menuItem.setActionCommand("REFRESH");
            menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
            // Every item, the moved custom ones included, is bound to a handler for this path, so
            // the actions apply to the right-clicked node and not to the selection.
            Utils.setActionListenerForMenu(popup, new ActionHandler(_path));
            return popup;
        }

        
        @Override
        public AcsJPopupMenu getCustomContextMenu(TreePath _path)
        {
            AcsJPopupMenu popup = new AcsJPopupMenu();
            JMenuItem menuItem = null;
            // The environment is resolved for every node type, even where the menu does not use
            // it, and this may create and cache a new environment.
            DBEnvironment environment = getEnvironment(_path);
            JMenu submenuNew = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW));
            
            switch (m_type)
            {
                // The root offers the statistic requests view and a New submenu holding only the
                // new database action.
                case DATABASES:
                    menuItem = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_STATISTIC_REQUESTS));
                    menuItem.setActionCommand(STATISTIC_REQUESTS);
                    popup.add(menuItem);

                    popup.addSeparator();
                    submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_DATABASE, null));
                    popup.add(submenuNew);
                    break;
                    
                case SYSBAS_DB:
                case IASP_DB:
                    // The database node gets the actions that DatabaseActions offers for the
                    // environment's database object.
                    DatabaseActions dbActions = new DatabaseActions(environment);
                    DbObjectList dbList = new DbObjectList(environment.getDatabaseObject());
                    DbActionHandler.addToPopupMenu(popup, dbActions.getPopupMenu(null, dbList));
                    break;
                    
                case SCHEMAS:
                    submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SCHEMA, null));
                    popup.add(submenuNew);
                    break;

                case SCHEMA:
                case IASP_SCHEMA:
                    // Schema nodes get SchemaActions for the schema found at element 3 of the
                    // path.
                    SchemaActions schemaActions = new SchemaActions(environment);
                    DbObjectList schemaList = new DbObjectList(getSchema(_path));
                    DbActionHandler.addToPopupMenu(popup, schemaActions.getPopupMenu(null, schemaList));
                    break;

                case TYPE:
                    // TYPE nodes were built with a display name taken from SchemaObjectList, so
                    // looking up m_name finds their type. Each type then lists the create actions
                    // that suit it.
                    SchemaObjectList soList = SchemaObjectList.getByDisplayName(this.m_name);
                    switch (soList)
                    {
                        case TABLES:
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_TABLE, null));
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_MQT, null));
                            break;

                        case VIEWS:
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_VIEW, null));
                            break;

                        case ALIASES:
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_ALIAS, null));
                            break;
                            
                        case INDEXES:
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_INDEX, null));
                            break;
                            
                        case SEQUENCES:
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SEQUENCE, null));
                            break;
                            
                        case GLOBAL_VARS:
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_GLOBAL_VARIABLE, null));
                            break;
                            
                        case SQL_PACKAGES:
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SQL_PACKAGE, null));
                            break;
                            
                        case TYPES:
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_ARRAY_TYPE, null));
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_DISTINCT_TYPE, null));
                            break;

                        case PROCEDURES:
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_EXTERNAL_PROCEDURE, null));
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SQL_PROCEDURE, null));
                            break;

                        case FUNCTIONS:
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_EXTERNAL_FUNCTION, null));
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SQL_FUNCTION, null));
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SOURCED_FUNCTION, null));
                            break;

                        case TRIGGERS:
                        	// create -> triggers
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_EXTERNAL_TRIGGER, null));
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_SQL_TRIGGER, null));
                            break;

                        case COLUMN_MASKS:
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_COLUMN_MASK, null));
                            break;
                            
                        case ROW_PERMISSIONS:
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_ROW_PERMISSION, null));
                            break;

                        case TEXT_INDEX:
                            submenuNew.add(DbActionHandler.createMenuItem(CreateActions.CreateAction.NEW_TEXT_INDEX, null));
                            break;
                            
                        // For the all-objects node, the create items come from CreateActions for
                        // the path's schema instead of from a fixed list.
                        case ALLOBJS:
                        	// Menus depend on object types allowed in schemas...
                            CreateActions createActions = new CreateActions(environment);
                            DbObjectList targetList = new DbObjectList(getSchema(_path));
                            DbActionHandler.addToMenu(submenuNew, createActions.getPopupMenu(null, targetList));
                            break;
                            
                        default:
                            break;
                    }
                    
                    // Types with no create action (constraints, journals, journal receivers and
                    // the XML schema repository) leave the submenu empty, and it is then left out.
                    if (submenuNew.getMenuComponentCount() > 0)
                    {
                        popup.add(submenuNew);                  
                    }
                    
                    break;
                    
                default:
                    break;
            }
            
            return popup;
        }
    }
    
	
    /**
     * Each constant pairs a localized display name with an icon and knows how to build its list.
     * The display name also serves as the key that getByDisplayName uses to map a TYPE tree node
     * back to its constant.
     */
    public enum SchemaObjectList
    {
		ALLOBJS			(Utils.mri(AcsMriKeys_db.ALL_OBJECTS),			AcsJarAccessor.getIconFromMrmResourcesIcons("allobjects16.gif")),
    	ALIASES 		(Utils.mri(AcsMriKeys_db.ALIASES),				DbObject.getIcon("AL", null)),
    	COLUMN_MASKS	(Utils.mri(AcsMriKeys_db.COLUMN_MASKS),			DbObject.getIcon("COLUMNMASK", null)),
		CONSTRAINTS		(Utils.mri(AcsMriKeys_db.CONSTRAINTS),		    AcsJarAccessor.getIconFromMrmResourcesIcons("constraintsfolder16.gif")),
		FUNCTIONS		(Utils.mri(AcsMriKeys_db.FUNCTIONS),			DbObject.getIcon("FU", null)),
		GLOBAL_VARS		(Utils.mri(AcsMriKeys_db.GLOBAL_VARIABLES),		DbObject.getIcon("GLOBALVARIABLE", null)),
		INDEXES			(Utils.mri(AcsMriKeys_db.INDEXES),				DbObject.getIcon("IX", null)),
		JOURNALS        (Utils.mri(AcsMriKeys_db.JOURNALS),			    DbObject.getIcon("JOURNAL", null)),
		JOURNAL_RECEIVERS (Utils.mri(AcsMriKeys_db.JOURNAL_RECEIVERS),  DbObject.getIcon("JRNRCV", null)),
        PROCEDURES		(Utils.mri(AcsMriKeys_db.PROCEDURES),			DbObject.getIcon("PR", null)),
		ROW_PERMISSIONS	(Utils.mri(AcsMriKeys_db.ROW_PERMISSIONS),		DbObject.getIcon("ROWPERMISSION", null)),
		SEQUENCES		(Utils.mri(AcsMriKeys_db.SEQUENCES),        	DbObject.getIcon("SEQUENCE", null)),
		SQL_PACKAGES	(Utils.mri(AcsMriKeys_db.SQL_PACKAGES),			DbObject.getIcon("SQL PACKAGE", null)),
		TABLES          (Utils.mri(AcsMriKeys_db.TABLES),				DbObject.getIcon("TB", null)),
		TRIGGERS        (Utils.mri(AcsMriKeys_db.TRIGGERS),			    DbObject.getIcon("TRIGGER", null)),
		TYPES			(Utils.mri(AcsMriKeys_db.TYPES),                AcsJarAccessor.getIconFromMrmResourcesIcons("usertype_16.gif")),
        VIEWS           (Utils.mri(AcsMriKeys_db.VIEWS),			    DbObject.getIcon("VW", null)),
        XSR             (Utils.mri(AcsMriKeys_db.XML_SCHEMA_REPOSITORY),DbObject.getIcon("XSROBJECT", null)),
        TEXT_INDEX		(Utils.mri(AcsMriKeys_db.OMNIFIND_TEXT_INDEXES),DbObject.getIcon("OMNIFINDTEXTINDEX", null));
        
        
        // Instance
        
        private ImageIcon m_icon;
        /**
         * Set once by the constructor. The text comes from the localized resources, so it follows
         * the client's language.
         */
        private String m_displayName;

        
        private
        SchemaObjectList(String _displayName, ImageIcon _icon)
        {
            m_icon = _icon;
            m_displayName = _displayName;
        }
        
        
        public String
        getDisplayName()
        {
        	return m_displayName;
        }


        /**
         * Column masks and row permissions need a system release at or above Constants.V7R2M0, and
         * text indexes need the related product to be installed. All other types are always shown.
         */
        public boolean
        isAvailable(DBEnvironment _environment)
        {
        	// Some object types depend on the release or on installed products
        	switch (this)
        	{
        		case COLUMN_MASKS:
        		case ROW_PERMISSIONS:
        			return _environment.atVRMOrHigher(Constants.V7R2M0);
        		case TEXT_INDEX:
        			return _environment.isOmniFindProductInstalled();
        		default:
        			return true;
        	}
        }
        
        
        /**
         * Builds a fresh list scoped to the given schema, which is null when the path stops above
         * schema level. Every current constant has a case; a constant added without one reaches
         * the default, gets logged, and yields null, so no list opens for it.
         */
        public AbstractSchemaScopedList
        newList(DBEnvironment _environment, Schema _schema)
        {
            AbstractSchemaScopedList newList = null;
            switch (this)
            {
                case ALLOBJS:       newList = new AllObjectsList(_environment, _schema);            break;
                case COLUMN_MASKS:	newList = new ColumnMaskList(_environment, _schema);			break;
                case ROW_PERMISSIONS:
		            				newList = new RowPermissionList(_environment, _schema);			break;
                case TEXT_INDEX:	newList = new TextIndexList(_environment, _schema);				break;
                case TABLES:        newList = new TableList(_environment, _schema);                 break;
                case VIEWS:         newList = new ViewList(_environment, _schema);                  break;
                case ALIASES:       newList = new AliasList(_environment, _schema);                 break;
                case TYPES:         newList = new TypeList(_environment, _schema);                  break;
                case SEQUENCES:     newList = new SequenceList(_environment, _schema);              break;
                case SQL_PACKAGES:  newList = new SqlPackageList(_environment, _schema);            break;
                case FUNCTIONS:     newList = new FunctionList(_environment, _schema);              break;
                case TRIGGERS:      newList = new TriggerList(_environment, _schema);               break;
                case PROCEDURES:    newList = new ProcedureList(_environment, _schema);             break;
                case GLOBAL_VARS:   newList = new GlobalVariableList(_environment, _schema);        break;
                case INDEXES:       newList = new IndexList(_environment, _schema);                 break;
                case XSR:           newList = new XsrList(_environment, _schema);                   break;
                case CONSTRAINTS:   newList = new ConstraintList(_environment, _schema);            break;
                case JOURNALS:      newList = new JournalList(_environment, _schema);               break;
                case JOURNAL_RECEIVERS: newList = new JournalReceiverList(_environment, _schema);   break;
                
                default:
                    AcsLogUtil.logFine("SchemaObjectList.newList - list not implemented!");

            }
            return newList;
        }

        
		/**
		 * Searches the constants in order and returns the first whose display name equals the
		 * text. It returns null when none matches, as for database, schema and folder nodes.
		 */
		public static SchemaObjectList
        getByDisplayName(String _name)
        {
            for (SchemaObjectList item : SchemaObjectList.values())
            {
                if (item.getDisplayName().equals(_name))
                {
                    return item;
                }
            }
            return null;
        }
    }
    
    /**
     * Key under which the split divider position is saved in the display settings; 250 pixels is
     * used when nothing has been saved yet.
     */
    private static final String H_DIVIDER_LOC = "h-div";
    private static final int DEFAULT_H_DIVIDER_LOC = 250;

    /**
     * Set at the start of dispose and read by the start-up thread in setVisible, so a window that
     * is already gone shows no error message.
     */
    private boolean	m_bDisposed = false;

    final Locale locale = AcsEnvironment.getEnvironment().getLocale();

    /**
     * Window settings, including the divider position: they are restored in initGUICustom and
     * setVisible and saved in dispose.
     */
    private final DisplaySettings m_displaySettings =
        new DisplaySettings(getClass(), 900, 600, 800, 600);

    private JSplitPane m_horizontalSplitter;
    
    private JMenu m_menuFile;
    private JMenuItem m_menuOpenInNewWindow;
    private JMenuItem m_menuSaveList;
    private JMenuItem m_menuExit;
    
    private JMenu m_menuView;
    private JMenuItem m_menuColumns;
    private JMenuItem m_menuInclude;
    private JMenuItem m_menuRefresh;
    
    private JMenu m_menuActions;
    
    private AcsJPanel m_treePanel;
    private Db2TreePanel m_dbTree;
    private PlaceHolder m_placeHolder;

    /**
     * Caches list views by tree path. TreePath compares element by element and Db2TreeNode keeps
     * identity equality, so a path built after a reload does not find a view cached before it.
     * Entries are disposed by the REFRESH action and by dispose.
     */
    private final Hashtable<TreePath, DbListView> m_listViews =
        new Hashtable<TreePath, DbListView>();

    /**
     * The system the window was opened for; every environment created here belongs to it.
     */
    private final AcsSystemConfig m_system;

    /**
     * The main environment. It is opened in setVisible on a pool thread, used whenever a path
     * names no database, and set to null in dispose.
     */
    private DBEnvironment m_env;

    /**
     * Environments keyed by database node text, with the main one stored under its database name,
     * or "" when it has none. getEnvironment fills the table lazily and dispose closes every
     * entry.
     */
    private final Hashtable<String, DBEnvironment> m_environments =
        new Hashtable<String, DBEnvironment>();

    /**
     * Command strings shared by the menu items and ActionHandler for Open in new window and for
     * statistic requests.
     */
    static final String OPEN_IN_NEW_WINDOW = "OPEN_IN_NEW_WINDOW";
    static final String STATISTIC_REQUESTS = "STATISTIC_REQUESTS";


    /**
     * Refuses to build the window when the client restrictions mark the database plugin
     * restricted; this happens before any GUI or connection exists. The title carries the host
     * name.
     */
    public DbAdminGui(AcsSystemConfig _system, Component _launcher)
    {
        super(Utils.mri(AcsMriKeys_db.TITLE_DB_ADMIN_GUI, _system.getHostName()),
              _launcher);
        if (AcsClientRestrictions.isPluginRestricted("DB2"))
        {
            throw new RuntimeException(new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                                                       AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)));
        }
        m_system = _system;
        // The order matters: initGUI creates the split pane and tree, which initGUICustom then
        // sizes and positions.
        initGUI();
        initGUICustom();
    }

    private void
    initGUI()
    {
        try
        {
            initMenus();
            JPanel panel = new JPanel();
            GridBagLayout layout = new GridBagLayout();
            // The layout's single row and column carry all the weight, so the split pane, which
            // fills both ways, takes the whole content area apart from the 5-pixel insets.
            layout.rowWeights = new double[]{1.0};
            layout.rowHeights = new int[]{0};
            layout.columnWeights = new double[]{1};
            layout.columnWidths = new int[]{0};
            panel.setLayout(layout);
            getContentPane().add(panel);

            m_horizontalSplitter =
                new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true);
            m_horizontalSplitter.setOneTouchExpandable(true);
            // A resize weight of 0 gives all extra width to the right pane, so the tree keeps its
            // width as the window grows.
            m_horizontalSplitter.setResizeWeight(0.0);
            panel.add(m_horizontalSplitter,
                      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                             GridBagConstraints.LINE_START,
                                             GridBagConstraints.BOTH,
                                             new Insets(5, 5, 5, 5), 0, 0));

            m_horizontalSplitter.setLeftComponent(m_treePanel =
                                                      new AcsJPanel());
            m_treePanel.setLayout(new GridLayout(1, 1));
            m_treePanel.add(m_dbTree = new Db2TreePanel());
            // The right pane starts with the idle placeholder until a tree node is selected.
            m_horizontalSplitter.setRightComponent(m_placeHolder = (new PlaceHolder()).getBusy(false));
        }
        catch (Exception e)
        {
            // A failure while building is logged, and the window stays partly built.
            AcsLogUtil.logSevere(e);
        }
    }

    private void initGUICustom()
    {
        // pack computes the preferred sizes first; the saved settings then override the size and
        // the divider position is restored.
        pack();
        m_displaySettings.applyTo(this);
        m_horizontalSplitter.setDividerLocation(m_displaySettings.getIntValue(H_DIVIDER_LOC,
                                                                              DEFAULT_H_DIVIDER_LOC));
    }

    /**
     * Initializes the menus and all menu items.
     */
    private void
    initMenus()
    {
        JMenuBar menuBar = new JMenuBar();

        menuBar.add(m_menuFile = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_FILE)));
        m_menuFile.add(m_menuOpenInNewWindow =
                           new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_OPEN_IN_NEW_WINDOW)));
        m_menuOpenInNewWindow.setActionCommand(OPEN_IN_NEW_WINDOW);
        
        m_menuFile.add(m_menuSaveList =
                           new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_LIST_CONTENTS)));
        AcsGuiUtils.setMenuShortcut(m_menuSaveList, KeyEvent.VK_S, 0);
        m_menuSaveList.setActionCommand("SAVE_LIST");
        
        // Separator
        m_menuFile.addSeparator();
        
        m_menuFile.add(m_menuExit =
                           new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT)));
        
        menuBar.add(m_menuView = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_VIEW)));
        m_menuView.add(m_menuColumns =
                           new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS)));
        AcsGuiUtils.setMenuShortcut(m_menuColumns, KeyEvent.VK_C, KeyEvent.SHIFT_DOWN_MASK);
        m_menuColumns.setActionCommand("COLUMNS");
        
        m_menuView.add(m_menuInclude =
                           new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_INCLUDE)));
        AcsGuiUtils.setMenuShortcut(m_menuInclude, KeyEvent.VK_I, KeyEvent.SHIFT_DOWN_MASK);
        m_menuInclude.setActionCommand("INCLUDE");
        
        m_menuView.add(m_menuRefresh =
                           new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH)));
        m_menuRefresh.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
        m_menuRefresh.setActionCommand("REFRESH");
        
        menuBar.add(m_menuActions = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_ACTIONS)));
        // The Actions menu has no fixed items. It is rebuilt from the current selection and list
        // each time it opens.
        m_menuActions.addMenuListener(new MenuListener()
        {
            @Override
            public void
            menuSelected(MenuEvent _event)
            {
                AcsLogUtil.logFine("DbAdminGui - Actions menu selected...");
                initializeActionsMenu();
            }

            
            @Override
            public void
            menuDeselected(MenuEvent _event)
            {
            }

            
            @Override
            public void
            menuCanceled(MenuEvent _event)
            {
            }
        });

        // The listener is attached after every item above exists, so each menu bar item gets it
        // and acts on the current selection. Items later placed in the Actions menu get their own
        // path-bound handlers in initializeActionsMenu.
        ActionListener listener = new ActionHandler();
        for (int i = 0; i < menuBar.getMenuCount(); i++)
        {
            Utils.setActionListenerForMenu(menuBar.getMenu(i), listener);
        }
        setJMenuBar(menuBar);
    }

    
    /**
     * Showing the window is what starts all data access. A pool thread opens the main environment,
     * checks the user's permission and tests the connection, and only then is the tree initialized
     * on the event thread.
     */
    @Override
    public void setVisible(boolean _bVisible)
    {
        super.setVisible(_bVisible);

        if (_bVisible)
        {
            // The saved location is applied after the window is shown.
            setLocation(m_displaySettings.getLocation());
            AcsThreadPool.runInGlobalDaemonPool(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // The window may have been hidden before the pool thread runs; in that
                        // case nothing is opened.
                        if (!isVisible())
                        {
                            return;
                        }
                        // A null database name gives the environment for the system's main
                        // database; this step can involve a sign-on prompt.
                        m_env = DBEnvironment.newInstance(m_system, null, DbAdminGui.this);
                        
                        // Throws when the user lacks the DBLIBS application permission, and the
                        // catch below then closes the window.
                        AcsAppAdmin.verifyUserAllowed(DbAdminGui.this, m_env.getAS400(), AcsAppAdmin.AdPermissions.DBLIBS);

                        // Test connection
                        m_env.getConnection();

                        final String databaseName = m_env.getDatabaseName();
                        // Stored under "" when the environment reports no database name, so that
                        // dispose still closes it.
                        m_environments.put(databaseName == null ? "" : databaseName, m_env);

                        // Tree setup touches Swing components, so it runs on the event thread. The
                        // divider is set again here, now that the window has been shown.
                        AcsGuiUtils.runOnEDT(new Runnable() {
                            public void run() {
                                m_horizontalSplitter.setDividerLocation(m_displaySettings.getIntValue(H_DIVIDER_LOC,
                                                                                                      DEFAULT_H_DIVIDER_LOC));

                                m_dbTree.initialize();
                                m_dbTree.expandRow(0);
                                m_dbTree.scrollRowToVisible(0);
                            }
                        });
                    }
                    catch (Exception e)
                    {
                        AcsLogUtil.logSevere(e);

                        /* If dialog was disposed, or is not visible
                         * don't display the message. */
                        if (isDisposed())
                        {
                            return;
                        }

                        // A user cancel, or a window that is no longer visible, gets no message.
                        // Any failure that reaches this point closes the window.
                        if (!(e instanceof AcsUserCanceledException)
                             && isVisible())
                        {
                            AcsMsgUtil.msg(DbAdminGui.this, e);
                        }

                        close();
                    }
                }
            });
        }
    }

    
    @Override
    public void dispose()
    {
        // Set first so the start-up thread in setVisible stops reporting errors for this window.
        m_bDisposed = true;

        m_displaySettings.setIntValue(H_DIVIDER_LOC,
                                      m_horizontalSplitter.getDividerLocation());
        m_displaySettings.save(DbAdminGui.this);
        // The main environment is only dropped here; it is closed below with the others through
        // m_environments.
        m_env = null;

        // Views are disposed and environments closed on a pool thread, since closing connections
        // can block. The tables are emptied as they are walked.
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
        {
            public void run()
            {
                Enumeration<TreePath> pathnames = m_listViews.keys();
                while (pathnames.hasMoreElements())
                {
                    m_listViews.remove(pathnames.nextElement())
                               .dispose();
                }

                Enumeration<String> connections = m_environments.keys();
                while (connections.hasMoreElements())
                {
                    m_environments.remove(connections.nextElement())
                                  .close();
                }
            }
        });

        super.dispose();
    }
    

    private boolean
    isDisposed()
    {        
        return m_bDisposed;
    }
    
    
    /**
     * Runs a DbAction against the node at the path, off the event thread and behind a please-wait
     * dialog. A database node gets DatabaseActions with the database object as target. Schema
     * nodes get SchemaActions, and for other nodes a create action gets CreateActions. Creating a
     * database or a schema targets the database object; everything else targets the schema at
     * element 3 of the path. For example, New Table from the Tables node under schema S runs
     * CreateActions with target S.
     */
    private void handleDbAction(final DbActionHandler.DbAction _action, final TreePath _treePath)
    {
        // Resolved on the caller's thread before the hand-off; this may create and cache an
        // environment.
        final DBEnvironment env = getEnvironment(_treePath);
        
        AcsGuiUtils.runOffEDT(new Runnable()
        {
            public void run()
            {
                new AcsPleaseWaitDialog(DbAdminGui.this,
                                        true, new Runnable()
                                        {
                                            public void run()
                                            {
                                                // Determine action targets
                                                Db2TreePanel.Db2TreeNode node = (Db2TreePanel.Db2TreeNode)_treePath.getLastPathComponent();
                                                AdminGuiTreeNode guiNode = (AdminGuiTreeNode)node.m_node;
                                                TreeNodeType nodeType = guiNode.getNodeType();

                                                // match action to target
                                                DbActionHandler actionHandler = null;
                                                DbObjectList targets = new DbObjectList();
                                                if (TreeNodeType.SYSBAS_DB.equals(nodeType) || TreeNodeType.IASP_DB.equals(nodeType))
                                                {
                                                	actionHandler = new DatabaseActions(env);
                                                	targets.add(env.getDatabaseObject());
                                                }
                                                else
                                                {
                                                	if (   TreeNodeType.SCHEMA.equals(nodeType)
                                                		|| TreeNodeType.IASP_SCHEMA.equals(nodeType))
                                                	{
                                                		actionHandler = new SchemaActions(env);
                                                	}
                                                	else if (_action instanceof CreateActions.CreateAction)
                                                	{
                                                		actionHandler = new CreateActions(env);
                                                	}

                                                	if (   CreateActions.CreateAction.NEW_DATABASE.equals(_action)
                                                		|| CreateActions.CreateAction.NEW_SCHEMA.equals(_action))
                                                	{
                                                    	// Derive from data model...
                                                    	targets.add(env.getDatabaseObject());
                                                	}
                                                	else
                                                	{
                                                    	// for everything else derive from the selected tree path
                                                    	targets.add(getSchema(_treePath));
                                                	}
                                                }

                                                // Delegate to target-specific action handler
                                                actionHandler.setParent(DbAdminGui.this);
                                                // The handler is given this window as its parent
                                                // before it runs the action on the collected
                                                // targets.
                                                actionHandler.handleAction(_action, targets);
                                            }
                                        },
                                        true).run();
            }
        });
    }

    
    /**
     * Refreshable callbacks: they reload the selected tree node's children and refresh the list
     * shown on the right, with an optional new title.
     */
    @Override
    public void refresh()
    {
        refresh(null);
    }


    @Override
	public void refresh(String _title)
    {
    	refreshTree();
        refreshList(_title);
    }

    public void refreshTree()
    {
    	// Moves to the event thread to read the selection; the query itself runs in the pool
    	// inside Db2TreePanel.refresh.
    	AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
            	m_dbTree.refresh();
            }
        });
    }


    public void refreshList()
    {
        refreshList(null);
    }


    public void refreshList(final String _title)
    {
        // Only a list showing in the right pane is refreshed; nothing happens while the
        // placeholder is showing.
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                DbListView table = getCurrentList();
                if (table != null)
                {
                    table.refresh(_title);
                }
            }
        });
    }


    /**
     * The right pane holds either a DbListView or the placeholder, and null means no list is
     * showing.
     */
    private DbListView
    getCurrentList()
    {
		Component comp = m_horizontalSplitter.getRightComponent();
		return comp instanceof DbListView ? (DbListView) comp : null;
    }


    /**
     * Returns the environment for the database a path belongs to, creating and caching one on
     * first use. Element 1 of the path is the database node, and its text (Db2TreeNode.toString)
     * is the cache key. For example, a path of Databases, X, Schemas, S, Tables looks up "X". A
     * null path, or one holding only the root, gets the main environment m_env. If creating an
     * environment fails, the error is logged and m_env is returned instead. The method is
     * synchronized on the environment table because both the event dispatch thread and pool
     * threads call it (not on the window, whose lock AWT takes while a sign-on prompt shows).
     */
    public DBEnvironment
    getEnvironment(TreePath _path)
    {
      synchronized (m_environments)
      {
        if (_path == null)
        {
            return m_env;
        }

        Object[] elements = _path.getPath();
        if (elements == null || elements.length < 2)
        {
            return m_env;
        }

        String databaseName = elements[1].toString();
        DBEnvironment env = m_environments.get(databaseName);
        if (env == null)
        {
            try
            {
                env = DBEnvironment.newInstance(m_system, databaseName, this);
                m_environments.put(databaseName, env);
            }
            catch (Exception e)
            {
                AcsLogUtil.logSevere(e);
            }
        }
        return env == null ? m_env : env;
      }
    }

    
    /**
     * Reads the schema object from element 3 of the path, whose elements are root, database,
     * Schemas folder, schema and type. For Databases ► X ► Schemas ► S ► Tables it returns S. For
     * a path of fewer than four elements it returns null, and list and action code receive that
     * null as their schema.
     */
    protected synchronized Schema
    getSchema(TreePath _path)
    {
        Schema schema = null;
        if (_path.getPath().length >= 4)
        {
            schema = (Schema) ((AdminGuiTreeNode) ((Db2TreePanel.Db2TreeNode) _path.getPathComponent(3)).m_node)
                .getDbObject();
        }

        return schema;
    }
    

    /**
     * Returns the cached view for the path, or builds and caches one when newList finds a list
     * type. For a tree selection (_bUpdateMainWindow set), it also puts the view, or the idle
     * placeholder when there is none, into the right pane. It enables Include only for views that
     * support it. From ActionHandler only the view is returned, and a null path returns null.
     */
    private DbListView
    openList(final TreePath _treePath, final boolean _bUpdateMainWindow)
    {
        if (_treePath == null)
        {
            return null;
        }

        DbListView listView = m_listViews.get(_treePath);
        if (listView == null)
        {
            AbstractList list = newList(_treePath);
            if (list != null)
            {
                // Built on the calling thread. The caption is the full path and the icon is the
                // node's own, which must be an ImageIcon.
                m_listViews.put(_treePath, listView =
                                    new DbListView(list, getListCaption(_treePath),
                                                   (ImageIcon) ((Db2TreePanel.Db2TreeNode) _treePath.getLastPathComponent()).m_node.getIcon(),
                                                   this));
            }
        }

        if (_bUpdateMainWindow)
        {
            // The busy placeholder is set first and replaced within the same call.
            m_horizontalSplitter.setRightComponent(m_placeHolder.getBusy(true));
            final DbListView listView2 = listView;
            m_menuInclude.setEnabled(listView2 != null ? listView2.isIncludeSupported() : false);
            m_horizontalSplitter.setRightComponent(listView == null ? m_placeHolder.getBusy(false) : listView);
        }
        return listView;
    }


    /**
     * Builds a separate, uncached view for the path and shows it in its own window titled with the
     * node text. The build runs on a pool thread behind a please-wait dialog, and node types with
     * no list open nothing.
     */
    private void openListInNewWindow(final TreePath _treePath)
    {
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
        {
            public void run()
            {
                new AcsPleaseWaitDialog(null, false,
                                        new Runnable()
                                        {
                                            public void run()
                                            {
                                                AbstractList absList =
                                                    newList(_treePath);
                                                if (absList == null)
                                                {
                                                    return;
                                                }
                                                DbListView view =
                                                    new DbListView(absList,
                                                                   getListCaption(_treePath),
                                                                   (ImageIcon) ((Db2TreePanel.Db2TreeNode) _treePath.getLastPathComponent()).m_node.getIcon());
                                                view.showInWindow(_treePath.getLastPathComponent()
                                                                           .toString(),
                                                                  getEnvironment(_treePath),
                                                                  DbAdminGui.this);
                                            }
                                        },
                                        true)
                    .run();
            }
        });
    }

    /**
     * Maps a node to a list by its text. The localized Databases text gives DatabaseList, the
     * Schemas text gives SchemaList, and any SchemaObjectList display name gives that type's list
     * for the path's schema. Database and schema nodes match none of these and give null. For
     * example, the root path gives DatabaseList on the main environment, because a one-element
     * path resolves to m_env.
     */
    private AbstractList
    newList(TreePath _treePath)
    {
        Db2TreePanel.Db2TreeNode node =
            (Db2TreePanel.Db2TreeNode) _treePath.getLastPathComponent();
        String nodeName = node.m_node.getText();
        DBEnvironment env = getEnvironment(_treePath);
        AbstractList newList = null;
        
        if (nodeName.equals(Utils.mri(AcsMriKeys_db.DATABASES)))
        {
            newList = new DatabaseList(env);
        }
        else if (nodeName.equals(Utils.mri(AcsMriKeys_db.SCHEMAS)))
        {
            newList = new SchemaList(env);
        }
        else
        {
            SchemaObjectList type =
                SchemaObjectList.getByDisplayName(nodeName);
            if (type != null)
            {
                Schema schema = getSchema(_treePath);
                newList = type.newList(env, schema);
            }
        }
        
        return newList;
    }

    /**
     * Joins the text of each path element with a pointer character between them, as in Databases ►
     * X ► Schemas; a null path gives an empty caption.
     */
    private String getListCaption(TreePath _treePath)
    {
        if (_treePath == null)
        {
            return "";
        }

        StringBuilder buffer = new StringBuilder();
        for (Object elem : _treePath.getPath())
        {
            if (buffer.length() > 0)
            {
                buffer.append(" \u25ba ");
            }
            buffer.append(elem);
        }

        return buffer.toString();
    }

    
    /**
     * Rebuilds the Actions menu on the event thread each time the selection changes or the menu
     * opens. It first adds the selected node's custom items, bound to a handler for its path.
     * Then, after a separator, it adds the current list's popup items. With neither, a single
     * disabled - No Actions - item is shown, and the items are moved out of their popups into the
     * menu.
     */
    private void initializeActionsMenu()
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                m_menuActions.removeAll();

                Db2TreePanel.Db2TreeNode selectedNode = m_dbTree.getSelectedNode();

                if (selectedNode != null)
                {
                    TreePath path = m_dbTree.getSelectionPath();

                    AcsJPopupMenu menu = selectedNode.getCustomContextMenu(path);
                    if (menu != null)
                    {
                        Utils.setActionListenerForMenu(menu, new ActionHandler(path));

                        Component[] components = menu.getComponents();
                        for (Component menuItem : components)
                        {
                            m_menuActions.add(menuItem);
                        }
                    }
                }
                
                DbListView currentTable = getCurrentList();
                if (currentTable != null)
                {
                    AcsJPopupMenu menu =
                        currentTable.getPopupMenu();
                    if (menu != null && menu.getComponentCount() > 0)
                    {
                        if (m_menuActions.getMenuComponentCount() > 0)
                        {
                            m_menuActions.addSeparator();
                        }
                        for (Component menuItem : menu.getComponents())
                        {
                            m_menuActions.add(menuItem);
                        }
                    }
                }
                
                if (m_menuActions.getMenuComponentCount() == 0)
                {
                    JMenuItem cancelMenuItem =
                        new JMenuItem("- No Actions -");
                    cancelMenuItem.setEnabled(false);
                    m_menuActions.add(cancelMenuItem);
                }
            }
        });
    }


    /**
     * Stand-alone launcher that initializes the client environment from the arguments and opens
     * the window for a fixed system configuration. A start-up exception is printed and also shown
     * in a message dialog.
     */
    public static void main(String[] _args)
    {
    	AcsLaunchPad.initAcsEnvironmentForTesting(_args);
    	
        try
        {
            new DbAdminGui(AcsSystemConfig.getExistingOrNew("test-system.example"), null).setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AcsMsgUtil.msg(null, e);
        }
    }
}
