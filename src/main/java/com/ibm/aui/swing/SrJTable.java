/*
 * Extends the sort-and-filter table bean so that sorting, filtering, selection, scrolling, status
 * text and column sizing work both for an ordinary table and for a large table whose rows are
 * paged in through a CmTableElement. The constructor binds keys and actions that check data
 * validity and the header's active column, call the sort and filter methods, and then refresh
 * enabled states through setActionStates. Sorts and filters are turned into descriptor arrays
 * stored on the table element, and for large tables a data request follows. Large-table sort keys
 * live in a private vector capped at three entries. An inner dialog edits up to three sort keys.
 */
package com.ibm.aui.swing;

import com.ibm.aui.ColumnBooleanFilterDescriptor;
import com.ibm.aui.ColumnDateFilterDescriptor;
import com.ibm.aui.ColumnFilterDescriptor;
import com.ibm.aui.ColumnNumberFilterDescriptor;
import com.ibm.aui.ColumnSortDescriptor;
import com.ibm.aui.ColumnStringFilterDescriptor;
import com.ibm.aui.DataException;
import com.ibm.aui.shared.CmActionGroupContainer;
import com.ibm.aui.shared.CmActionGroupElement;
import com.ibm.aui.shared.CmDataElement;
import com.ibm.aui.shared.CmResourceSupplier;
import com.ibm.aui.shared.CmRowStructureElement;
import com.ibm.aui.shared.CmTableElement;
import com.ibm.aui.shared.CmTreeElement;
import com.ibm.ps.uil.IUilConstants;
import com.ibm.ps.uil.mcsftable.IUilMCSFTableFilter;
import com.ibm.ps.uil.mcsftable.UilDefaultMCSFTableBooleanFilter;
import com.ibm.ps.uil.mcsftable.UilDefaultMCSFTableDateFilter;
import com.ibm.ps.uil.mcsftable.UilDefaultMCSFTableNumberFilter;
import com.ibm.ps.uil.mcsftable.UilDefaultMCSFTableStringFilter;
import com.ibm.ps.uil.mcsftable.UilMCSFTableBean;
import com.ibm.ps.uil.mcsftable.UilMCSFTableColumn;
import com.ibm.ps.uil.mcsftable.UilMCSFTableHeader;
import com.ibm.ps.uil.mcsftable.UilMCSFTableStatusBorder;
import com.ibm.ps.uil.util.UilButtonPanelBean;
import com.ibm.ps.uil.util.UilComboBox;
import com.ibm.ps.uil.util.UilGridBagHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.DefaultComboBoxModel;
import javax.swing.FocusManager;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Each inherited sort, filter and selection entry point is overridden to branch on isLargeTable,
 * so callers use the same public methods for both kinds of table.
 */
public class SrJTable extends UilMCSFTableBean {
    /**
     * Set only by setShowStatusBorder. When true, paintStatusBorder writes a title; when false, it
     * strips the viewport border. setActionStates reads it to choose between the show and hide
     * status actions.
     */
    private boolean m_borderEnabled = false;

    /**
     * The sort, filter, status and find-bar actions are created in addStatusActions and registered
     * under their accelerators in the window-wide input map. setActionStates toggles their enabled
     * flags, so menus that share these action objects stay in step with the keys.
     */
    public AbstractAction m_sortAscendingAction;

    public AbstractAction m_sortDescendingAction;

    public AbstractAction m_sortClearAction;

    public AbstractAction m_editFilterAction;

    public AbstractAction m_applyFilterAction;

    public AbstractAction m_unapplyFilterAction;

    public AbstractAction m_showStatusAction;

    public AbstractAction m_hideStatusAction;

    public AbstractAction m_showFilterRowAction;

    public AbstractAction m_hideFilterRowAction;

    public AbstractAction m_clearAllFiltersAction;

    public AbstractAction m_clearAllSortsAction;

    public AbstractAction m_editSortAction;

    /**
     * Null until setTree runs, like the right and backspace tree actions.
     */
    public AbstractAction m_treeLeftAction;

    public AbstractAction m_treeRightAction;

    public AbstractAction m_treeBackspaceAction;

    public AbstractAction m_enterAction;

    public AbstractAction m_showFindBarAction;

    public AbstractAction m_hideFindBarAction;

    /**
     * Data-definition element behind the table. When it is non-null and reports a large table,
     * isLargeTable is true and the local sort vector, the large-table filter path and the paging
     * keys take over. It also receives every sort and filter criteria array built here.
     */
    private CmTableElement m_tableElement;

    /**
     * Renderer used for wait cursors, storing values and notifying large-table data listeners.
     * updateUI resets the factory table cache only once this is set.
     */
    private SrSwingRenderer m_swingRenderer;
    
    /**
     * Optional find bar. setShowFindBar, isShowingFindBar, setEnabled and
     * updateSearchPanelColumnList all do nothing with it when it is null.
     */
    private SrTableSearchPanel m_searchPanel;

    /**
     * Large-table sort keys in priority order, holding column objects rather than indices, so a
     * key follows its column when columns are moved. addLargeTableSortedColumnImpl caps the vector
     * at three entries, and getSortedColumns maps each entry back to its current view index.
     */
    private Vector m_largeTableSortingColumns = new Vector();

    /**
     * True while a large-table filter editor is open; editFilterForColumn does nothing for a large
     * table while it is set.
     */
    private boolean m_largeTableFilterActive = false;

    /**
     * Status border installed as the viewport border of the enclosing scroll pane.
     * setShowStatusBorder creates a new one on enable and nulls it on disable, so it is non-null
     * exactly when m_borderEnabled is true.
     */
    private UilMCSFTableStatusBorder m_border;

    public boolean m_escapePending = false;

    public boolean m_windowFocusLostPending = false;

    /**
     * Tree whose rows line up with the table rows in a tree-table. When it is non-null, column 0
     * is treated as the tree column by getEditingRow, by the arrow and backspace actions and by
     * the context menu.
     */
    private JTree m_tree;

    /**
     * Becomes true on the first setAutoResizeMode call and is never reset here. Once it is true,
     * doLayout, columnResized and setPreferredResizeMode stop adjusting column widths and resize
     * modes.
     */
    private boolean m_userSetSize = false;

    /**
     * Copy of the value last passed to setShowFilterHeader, kept so setActionStates can pick the
     * show or hide filter-row action.
     */
    private boolean m_showFilterHeader;

    /**
     * Viewport resize listener attached lazily by doLayout and removed by setModel, so at most one
     * is registered at a time.
     */
    private SrTableComponentListener m_componentListener;

    /**
     * Key handling and all keyboard actions are installed first. The selection model is then
     * replaced with an SrPanelTableSelectionModel bound to this table, one of the two model types
     * whose listeners removeSelectionRelatedListeners can detach.
     */
    public SrJTable() {
        addStatusActions();
        setSelectionModel(new SrPanelTableSelectionModel(this));
    }
    
    /**
     * Also runs from the JTable constructor, when the renderer is still null. After a renderer has
     * been set, each look-and-feel update replaces the shared SrComponentFactory table cache with
     * an empty vector.
     */
    public void updateUI() {
        super.updateUI();
        if (m_swingRenderer != null) {
            SrComponentFactory.m_tableCache = new Vector();
        }
    }

    /**
     * Sends motion events straight to each registered MouseMotionListener instead of calling the
     * superclass. Only MOUSE_MOVED and MOUSE_DRAGGED are forwarded; other ids are dropped.
     */
    protected void processMouseMotionEvent(MouseEvent e) {
        MouseMotionListener[] listeners = (MouseMotionListener[]) getListeners(MouseMotionListener.class);
        for (int i = 0; i < listeners.length; i++) {
            MouseMotionListener listener = listeners[i];
            if (listener != null) {
                int id = e.getID();
                switch (id) {
                case MouseEvent.MOUSE_MOVED:
                    listener.mouseMoved(e);
                    break;
                case MouseEvent.MOUSE_DRAGGED:
                    listener.mouseDragged(e);
                    break;
                default:
                    break;
                }
            }
        }
    }

    /**
     * Binds LEFT, RIGHT and BACKSPACE in the table's default input map to tree navigation. Each
     * action does nothing unless the selected column is 0, and it treats the selected table row as
     * the tree row of the same index. Calling this again replaces the bindings with new action
     * objects.
     */
    public void setTree(JTree tree) {
        this.m_tree = tree;

        m_treeLeftAction = new AbstractAction() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                int col = SrJTable.this.getSelectedColumn();
                if (col != 0) {
                    return;
                }
                int row = SrJTable.this.getSelectedRow();
                int newRow = row - 1;
                if (newRow <= 0) {
                    newRow = 0;

                }

                // On a collapsed row, LEFT selects the parent in the tree by dropping the last
                // path element: [root, a, b] becomes [root, a]. A one-element root path is left
                // alone. On an expanded row, LEFT collapses it instead and keeps the table
                // selection on that row.
                if (SrJTable.this.m_tree.isCollapsed(row)) {
                    TreePath path = SrJTable.this.m_tree.getPathForRow(row);
                    if (path == null) {
                        return;
                    }
                    Object[] p = path.getPath();
                    if (p.length <= 1) {
                        return;
                    }
                    Object[] newP = new Object[p.length - 1];
                    for (int i = 0; i < p.length - 1; i++) {
                        newP[i] = p[i];
                    }
                    TreePath newPath = new TreePath(newP);
                    SrJTable.this.m_tree.setSelectionPath(newPath);
                } else {
                    SrJTable.this.m_tree.collapseRow(row);
                    SrJTable.this.changeSelection(row, 0, false, false);
                }

            }
        };
        this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "TREELEFT");
        this.getActionMap().put("TREELEFT", this.m_treeLeftAction);

        m_treeRightAction = new AbstractAction() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                int col = SrJTable.this.getSelectedColumn();
                if (col != 0) {
                    return;
                }
                int row = SrJTable.this.getSelectedRow();
                int newRow = row + 1;
                if (newRow > SrJTable.this.m_tree.getRowCount() - 1) {
                    newRow = SrJTable.this.m_tree.getRowCount() - 1;
                }

                TreePath path = SrJTable.this.m_tree.getPathForRow(row);
                TreeNode node = (TreeNode) path.getLastPathComponent();

                if (node.isLeaf()) {
                    return;
                }

                // A collapsed node is expanded in place with the selection kept. An already
                // expanded node moves the tree and table selection to the row directly below,
                // clamped to the last tree row. Leaves are ignored.
                if (!SrJTable.this.m_tree.isExpanded(row)) {
                    SrJTable.this.m_tree.expandRow(row);
                    SrJTable.this.changeSelection(row, 0, false, false);
                } else {
                    SrJTable.this.m_tree.setSelectionRow(newRow);
                    SrJTable.this.changeSelection(newRow, 0, false, false);
                }

            }
        };
        this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), "TREERIGHT");
        this.getActionMap().put("TREERIGHT", this.m_treeRightAction);

        // BACKSPACE always selects the parent path, whatever the expansion state; unlike LEFT it
        // never collapses a row.
        m_treeBackspaceAction = new AbstractAction() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                int col = SrJTable.this.getSelectedColumn();
                if (col != 0) {
                    return;
                }
                int row = SrJTable.this.getSelectedRow();
                TreePath path = SrJTable.this.m_tree.getPathForRow(row);
                if (path == null) {
                    return;
                }
                Object[] p = path.getPath();
                if (p.length <= 1) {
                    return;
                }
                Object[] newP = new Object[p.length - 1];
                for (int i = 0; i < p.length - 1; i++) {
                    newP[i] = p[i];
                }
                TreePath newPath = new TreePath(newP);
                SrJTable.this.m_tree.setSelectionPath(newPath);
            }
        };
        this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), "TREEBACKSPACE");
        this.getActionMap().put("TREEBACKSPACE", this.m_treeBackspaceAction);
    }

    public JTree getTree() {
        return m_tree;
    }

    /**
     * While column 0 of a tree-table is being edited, any caller gets -1 here rather than the real
     * editing row. Other columns, and plain tables, get editingRow as usual.
     */
    public int getEditingRow() {
        if ((m_tree != null) && (this.editingColumn == 0)) {
            return -1;
        } else {
            return this.editingRow;
        }
    }

    /**
     * A null header is ignored, so this method can never remove the current header. sortable,
     * filterable and setActionStates all read the header.
     */
    public void setTableHeader(JTableHeader tableHeader) {
        if (tableHeader == null) {
            return;
        }
        super.setTableHeader(tableHeader);
    }

    /**
     * Asks the grouping header whether its active column, the column the header actions work on,
     * may be sorted. The cast requires an SrJGroupingTableHeader to be installed.
     */
    private boolean sortable() {
        return SrJGroupingTableHeader.isSortable(this, ((SrJGroupingTableHeader) getTableHeader()).getActiveColumn());
    }

    /**
     * Same check for filtering; the filter actions call it before touching the active column's
     * filter.
     */
    private boolean filterable() {
        return SrJGroupingTableHeader.isFilterable(this, ((SrJGroupingTableHeader) getTableHeader()).getActiveColumn());
    }

    /**
     * Called once from the constructor. It adds a key listener for TAB focus traversal and
     * large-table paging, then creates and binds the actions. The sort, filter, status, find-bar
     * and Ctrl+M bindings go in the WHEN_IN_FOCUSED_WINDOW map, so they fire while focus is
     * anywhere in the window. Shift+F10 and Enter use the table's default map.
     */
    private void addStatusActions() {
        this.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // TAB moves focus out of the table, and Shift+TAB moves it backwards. Consuming
                // the event stops the table's own TAB key binding from also running. The AWT
                // KeyboardFocusManager is used when SrUtility.isJava14JVM is true. Otherwise only
                // an SrDefaultFocusManager is used, and the key is consumed only in that case.
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    if (e.getSource() instanceof JTable) {
                        if (SrUtility.isJava14JVM()) {
                            if (!e.isShiftDown()) {
                                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
                            } else {
                                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
                            }
                            e.consume();
                        } else {
                            FocusManager pfm = FocusManager.getCurrentManager();
                            if (pfm instanceof SrDefaultFocusManager) {
                                SrDefaultFocusManager dfm = (SrDefaultFocusManager) pfm;
                                if (!e.isShiftDown()) {
                                    dfm.focusNextComponent((JTable) e.getSource());
                                } else {
                                    dfm.focusPreviousComponent((JTable) e.getSource());
                                }
                                e.consume();
                            }
                        }
                    }

                }
                else if (e.getKeyCode() == KeyEvent.VK_UP) {
                    // In a large table, table row 0 is the first loaded row, and a start row above
                    // 0 means there are rows before it. UP then selects the absolute row just
                    // above the first visible row, keeping other rows when Shift is held, and
                    // scrolls to it. Example: with first visible row 40, row 39 is selected. The
                    // key is consumed so the default UP binding does not also move.
                    if (e.getSource() instanceof SrJTable) {
                        SrJTable table = (SrJTable) e.getSource();
                        if (table.isLargeTable()) {
                            if (table.getSelectedRow() == 0) {

                                try {
                                    if (table.m_tableElement.getLargeTableStartRow() > 0) {
                                        SrJTable.this.updateSelectionOnArrow(SrJTable.this.getFirstVisibleRow() - 1,
                                                e.isShiftDown());
                                        SrJTable.this.ensureIndexIsVisible(SrJTable.this.getFirstVisibleRow() - 1);
                                        
                                        e.consume();
                                    }
                                } catch (DataException ex) {

                                }
                            }
                        }
                    }
                }
                else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                    // DOWN scrolls by one row when the selection reaches the bottom. If the last
                    // row is cut off and the second-to-last visible row is selected, it selects
                    // first + visible − 1; if the last visible row is selected, it selects first +
                    // visible. Example: first 100 and 10 visible rows with the last partly hidden
                    // selects 109 and scrolls so 101 is on top.
                    if (e.getSource() instanceof SrJTable) {
                        SrJTable table = (SrJTable) e.getSource();
                        if (table.isLargeTable()) {
                            if (table.isRowSelected(SrJTable.this.getVisibleRows() - 2)) {
                                if (SrJTable.this.isLargeTableLastRowPartiallyHidden()) {
                                    SrJTable.this.updateSelectionOnArrow(SrJTable.this.getFirstVisibleRow()
                                            + SrJTable.this.getVisibleRows() - 1, e.isShiftDown());
                                    SrJTable.this.ensureIndexIsFirstLargeTable(SrJTable.this.getFirstVisibleRow() + 1);
                                    
                                    e.consume();
                                }
                            } else if (table.isRowSelected(SrJTable.this.getVisibleRows() - 1)) {
                                SrJTable.this.updateSelectionOnArrow(SrJTable.this.getFirstVisibleRow()
                                        + SrJTable.this.getVisibleRows(), e.isShiftDown());
                                SrJTable.this.ensureIndexIsFirstLargeTable(SrJTable.this.getFirstVisibleRow() + 1);
                                e.consume();
                            }
                        }
                    }
                } else if (e.getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
                    if (e.getSource() instanceof SrJTable) {
                        SrJTable table = (SrJTable) e.getSource();
                        if (table.isLargeTable()) {
                            // Targets the last fully visible row of the next page, which is first
                            // + 2 × fully visible − 1. Example: first 100 with 9 fully visible
                            // rows gives 117, and the view then starts at 109. The result is
                            // clamped between 0 and the element's total row count.
                            int rowIndex = SrJTable.this.getFirstVisibleRow()
                                    + SrJTable.this.getLargeTableFullyVisibleRows()
                                    + SrJTable.this.getLargeTableFullyVisibleRows() - 1;
                            if (rowIndex < 0) {
                                rowIndex = 0;
                            } else if (rowIndex > SrJTable.this.m_tableElement.getTotalRows()) {
                                rowIndex = SrJTable.this.m_tableElement.getTotalRows();
                            }
                            if (e.isShiftDown()) {
                                int lastSelectedIndex = -1;
                                try {
                                    lastSelectedIndex = SrJTable.this.m_tableElement.getLastLargeTableRowSelected();
                                } catch (DataException ex) {

                                }
                                // With Shift, each row from the one after the last selected row up
                                // to the target has its selection flipped rather than set. Nothing
                                // happens when the last selected row is unknown (-1) or already at
                                // or past the target.
                                if (lastSelectedIndex < rowIndex && lastSelectedIndex >= 0) {
                                    for (int i = lastSelectedIndex + 1; i <= rowIndex; i++) {
                                        try {
                                            SrJTable.this.m_tableElement.setLargeTableRowSelected(i,
                                                    !SrJTable.this.m_tableElement.isLargeTableRowSelected(i));
                                        } catch (DataException ex) {

                                        }
                                    }

                                }

                            } else {
                                SrJTable.this.updateSelectionOnArrow(rowIndex, e.isShiftDown());
                            }
                            SrJTable.this.ensureIndexIsFirstLargeTable(SrJTable.this.getFirstVisibleRow()
                                    + SrJTable.this.getLargeTableFullyVisibleRows());
                            e.consume();
                        }
                    }
                } else if (e.getKeyCode() == KeyEvent.VK_PAGE_UP) {
                    if (e.getSource() instanceof SrJTable) {
                        SrJTable table = (SrJTable) e.getSource();
                        if (table.isLargeTable()) {
                            // Moves back one page of fully visible rows, floored at 0. Example:
                            // first 100 with 9 fully visible rows selects 91 and scrolls it to the
                            // top. The scroll call may receive a negative index, which the scroll
                            // bar model clamps.
                            int rowIndex = SrJTable.this.getFirstVisibleRow()
                                    - SrJTable.this.getLargeTableFullyVisibleRows();
                            if (rowIndex < 0) {
                                rowIndex = 0;
                            }
                            if (e.isShiftDown()) {
                                int lastSelectedIndex = -1;
                                try {
                                    lastSelectedIndex = SrJTable.this.m_tableElement.getLastLargeTableRowSelected();
                                } catch (DataException ex) {

                                }
                                // With Shift, the rows from the target through the last selected
                                // row are flipped, but only when the last selected row lies below
                                // the target.
                                if (lastSelectedIndex > rowIndex && lastSelectedIndex >= 0) {
                                    for (int i = rowIndex; i < lastSelectedIndex + 1; i++) {
                                        try {
                                            SrJTable.this.m_tableElement.setLargeTableRowSelected(i,
                                                    !SrJTable.this.m_tableElement.isLargeTableRowSelected(i));
                                        } catch (DataException ex) {

                                        }
                                    }

                                }

                            } else {
                                SrJTable.this.updateSelectionOnArrow(rowIndex, e.isShiftDown());
                            }
                            
                            SrJTable.this.ensureIndexIsFirstLargeTable(SrJTable.this.getFirstVisibleRow()
                                    - SrJTable.this.getLargeTableFullyVisibleRows());
                            e.consume();
                        }
                    }
                }
            }
        });

        InputMap im = this.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        ActionMap am = this.getActionMap();

        // Replaces every sort key with the active column ascending. clearSortedColumns(false)
        // empties the list without pushing criteria or requesting data, so addSortedColumn sends
        // the single new key only once. Nothing happens when pending large-table edits fail
        // verification or the column is not sortable.
        m_sortAscendingAction = new AbstractAction(SrSystemResourceFinder.format("sortascending")) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {

                if (!isLargeTableDataValid()) {
                    return;
                }

                if (!sortable()) {
                    return;
                }
                clearSortedColumns(false);
                JTableHeader header = getTableHeader();
                if (header instanceof SrJGroupingTableHeader) {
                    addSortedColumn(((SrJGroupingTableHeader) header).getActiveColumn(), true);
                    setActionStates();
                }
            }
        };
        m_sortAscendingAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S,
                InputEvent.CTRL_MASK));
        am.put("SORTASCENDING", m_sortAscendingAction);
        im.put((KeyStroke) m_sortAscendingAction.getValue(AbstractAction.ACCELERATOR_KEY), "SORTASCENDING");

        // Same single-key replacement as the ascending action, ending with a descending key.
        m_sortDescendingAction = new AbstractAction(SrSystemResourceFinder.format("sortdescending")) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {

                if (!isLargeTableDataValid()) {
                    return;
                }

                if (!sortable()) {
                    return;
                }
                clearSortedColumns(false);
                JTableHeader header = getTableHeader();
                if (header instanceof SrJGroupingTableHeader) {
                    addSortedColumn(((SrJGroupingTableHeader) header).getActiveColumn(), false);
                    setActionStates();
                }
            }
        };
        m_sortDescendingAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S,
                InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK));
        am.put("SORTDESCENDING", m_sortDescendingAction);
        im.put((KeyStroke) m_sortDescendingAction.getValue(AbstractAction.ACCELERATOR_KEY), "SORTDESCENDING");

        // Removes only the active column from the sort keys; the remaining keys keep their order.
        // The header is then repainted so it reflects the shorter list.
        m_sortClearAction = new AbstractAction(SrSystemResourceFinder.format("sortclear")) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {

                if (!isLargeTableDataValid()) {
                    return;
                }

                if (!sortable()) {
                    return;
                }
                JTableHeader header = getTableHeader();
                if (header instanceof SrJGroupingTableHeader) {
                    removeSortedColumn(((SrJGroupingTableHeader) header).getActiveColumn());
                    setActionStates();
                    getTableHeader().repaint();
                }
            }
        };
        m_sortClearAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_T,
                InputEvent.CTRL_MASK));
        am.put("SORTCLEAR", m_sortClearAction);
        im.put((KeyStroke) m_sortClearAction.getValue(AbstractAction.ACCELERATOR_KEY), "SORTCLEAR");

        // clearSortedColumns() passes true, so the empty criteria reach the table element and a
        // large table re-requests its rows. The active column must still be sortable.
        m_clearAllSortsAction = new AbstractAction(SrSystemResourceFinder.format("clearallsorts")) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {

                if (!isLargeTableDataValid()) {
                    return;
                }

                if (!sortable()) {
                    return;
                }
                clearSortedColumns();
                setActionStates();
            }
        };
        m_clearAllSortsAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Q,
                InputEvent.CTRL_MASK));
        am.put("CLEARALLSORTS", m_clearAllSortsAction);
        im.put((KeyStroke) m_clearAllSortsAction.getValue(AbstractAction.ACCELERATOR_KEY), "CLEARALLSORTS");

        // Outer table reference captured for the edit-sort dialog and the context-menu helpers
        // below.
        final SrJTable thisTable = this;
        // Opens the modal sort dialog without a sortable check; the dialog itself lists only
        // columns that are visible and sortable.
        m_editSortAction = new AbstractAction(SrSystemResourceFinder.format("editsort")) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {

                if (!isLargeTableDataValid()) {
                    return;
                }

                SrUilEditSortDialog editSortDialog = new SrUilEditSortDialog(thisTable);
                editSortDialog.show(thisTable);
            }
        };
        m_editSortAction
                .putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_MASK));
        am.put("EDITSORT", m_editSortAction);
        im.put((KeyStroke) m_editSortAction.getValue(AbstractAction.ACCELERATOR_KEY), "EDITSORT");

        // Runs the active column's filter editor through editFilterForColumn. setActionStates then
        // re-reads the filter, so apply and unapply match its new active and set flags.
        m_editFilterAction = new AbstractAction(SrSystemResourceFinder.format("filteredit")) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {

                if (!isLargeTableDataValid()) {
                    return;
                }

                if (!filterable()) {
                    return;
                }

                JTableHeader header = getTableHeader();
                if (header instanceof SrJGroupingTableHeader) {
                    editFilterForColumn(((SrJGroupingTableHeader) header).getActiveColumn());
                    setActionStates();
                }
            }
        };
        m_editFilterAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E,
                InputEvent.CTRL_MASK));
        am.put("EDITFILTER", m_editFilterAction);
        im.put((KeyStroke) m_editFilterAction.getValue(AbstractAction.ACCELERATOR_KEY), "EDITFILTER");

        // Turns the active column's existing filter back on and clears the row selection, since
        // the set of shown rows changes.
        m_applyFilterAction = new AbstractAction(SrSystemResourceFinder.format("filterapply")) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {

                if (!isLargeTableDataValid()) {
                    return;
                }

                if (!filterable()) {
                    return;
                }
                JTableHeader header = getTableHeader();
                if (header instanceof SrJGroupingTableHeader) {
                    setColumnFilterActive(((SrJGroupingTableHeader) header).getActiveColumn(), true);
                    setActionStates();
                    clearSelection();
                }
            }
        };
        m_applyFilterAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_U,
                InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK));
        am.put("APPLYFILTER", m_applyFilterAction);
        im.put((KeyStroke) m_applyFilterAction.getValue(AbstractAction.ACCELERATOR_KEY), "APPLYFILTER");

        // For large tables only the active flag is cleared, so the filter value stays available
        // for a later apply.
        m_unapplyFilterAction = new AbstractAction(SrSystemResourceFinder.format("filterunapply")) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {

                if (!isLargeTableDataValid()) {
                    return;
                }

                if (!filterable()) {
                    return;
                }

                JTableHeader header = getTableHeader();
                if (header instanceof SrJGroupingTableHeader) {
                    setColumnFilterActive(((SrJGroupingTableHeader) header).getActiveColumn(), false);
                    setActionStates();
                    clearSelection();
                }
            }
        };
        m_unapplyFilterAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_U,
                InputEvent.CTRL_MASK));
        am.put("UNAPPLYFILTER", m_unapplyFilterAction);
        im.put((KeyStroke) m_unapplyFilterAction.getValue(AbstractAction.ACCELERATOR_KEY), "UNAPPLYFILTER");

        // The filter-row toggles skip the data-validity check. They also do not call
        // setActionStates, so their enabled states change only on the next setActionStates call.
        m_showFilterRowAction = new AbstractAction(SrSystemResourceFinder.format("showfilterrow")) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {

                if (!filterable()) {
                    return;
                }

                setShowFilterHeader(true);
            }
        };
        m_showFilterRowAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R,
                InputEvent.CTRL_MASK));
        am.put("SHOWFILTERROW", m_showFilterRowAction);
        im.put((KeyStroke) m_showFilterRowAction.getValue(AbstractAction.ACCELERATOR_KEY), "SHOWFILTERROW");

        m_hideFilterRowAction = new AbstractAction(SrSystemResourceFinder.format("hidefilterrow")) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {

                if (!filterable()) {
                    return;
                }

                setShowFilterHeader(false);
            }
        };
        m_hideFilterRowAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R,
                InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK));
        am.put("HIDEFILTERROW", m_hideFilterRowAction);
        im.put((KeyStroke) m_hideFilterRowAction.getValue(AbstractAction.ACCELERATOR_KEY), "HIDEFILTERROW");

        // clearAllFilters() passes true. A regular table pushes the empty criteria to the element;
        // a large table deactivates every filter, nulls its value and re-sends its criteria.
        m_clearAllFiltersAction = new AbstractAction(SrSystemResourceFinder.format("clearallfilters")) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {

                if (!isLargeTableDataValid()) {
                    return;
                }

                if (!filterable()) {
                    return;
                }

                clearAllFilters();
                setActionStates();
                clearSelection();
            }
        };
        m_clearAllFiltersAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_K,
                InputEvent.CTRL_MASK));
        am.put("CLEARALLFILTERS", m_clearAllFiltersAction);
        im.put((KeyStroke) m_clearAllFiltersAction.getValue(AbstractAction.ACCELERATOR_KEY), "CLEARALLFILTERS");

        // The status toggles need no validity or column checks. setShowStatusBorder installs or
        // removes the border, and setActionStates swaps which action of the pair is enabled.
        m_showStatusAction = new AbstractAction(SrSystemResourceFinder.format("showstatus")) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
                setShowStatusBorder(true);
                setActionStates();
            }
        };
        m_showStatusAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L,
                InputEvent.CTRL_MASK));
        am.put("STATUSSHOW", m_showStatusAction);
        im.put((KeyStroke) m_showStatusAction.getValue(AbstractAction.ACCELERATOR_KEY), "STATUSSHOW");

        m_hideStatusAction = new AbstractAction(SrSystemResourceFinder.format("hidestatus")) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
                setShowStatusBorder(false);
                setActionStates();
            }
        };
        m_hideStatusAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L,
                InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK));
        am.put("STATUSHIDE", m_hideStatusAction);
        im.put((KeyStroke) m_hideStatusAction.getValue(AbstractAction.ACCELERATOR_KEY), "STATUSHIDE");
        
       
        AbstractAction showContextMenuAction = new AbstractAction(null) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {

            }
        };
        showContextMenuAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_M,
                InputEvent.CTRL_MASK));
        am.put("SHOWCONTEXTMENU", showContextMenuAction);
        im.put((KeyStroke) showContextMenuAction.getValue(AbstractAction.ACCELERATOR_KEY), "SHOWCONTEXTMENU");

        // Shift+F10 context menu for the anchor cell. In a tree-table with the anchor in column 0,
        // the tree's own popup is shown for the anchor row. For other columns, the CmTreeElement
        // found by this table's name under the root node's m_dd supplies the actions; for plain
        // tables the table element does. The popup is placed at the anchor cell rectangle, or
        // receives null.
        AbstractAction contextMenu = new AbstractAction(null) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
             
                CmActionGroupElement actionGroup = null;
                SrJTable table = thisTable;
                Rectangle cellRect = null;
                if (m_tree != null) {
                    int colAnchor = table.getColumnModel().getSelectionModel().getAnchorSelectionIndex();
                    if (colAnchor == 0) {
                        SrJTree.showTreePopup(m_tree, getName(), table.getSelectionModel().getAnchorSelectionIndex());
                        
                        return;
                    } else {
                        SrPanelTreeNode root = (SrPanelTreeNode) m_tree.getModel().getRoot();
                        if (root == null) {
                            return;
                        }
                        CmTreeElement cmTree = (CmTreeElement) root.m_dd.getElement(getName());
                        cellRect = getCellRect(table);
                        actionGroup = getTableActionGroup(table, cmTree, cellRect, true);
                    }
                } else {
                    cellRect = getCellRect(table);
                    actionGroup = getTableActionGroup(table, m_tableElement, cellRect, false);
                }
                SrJTree.displayActionGroupPopup(table, m_swingRenderer, actionGroup, cellRect);
            }

            // Starts from the element's table-wide action group. When a cell is known, it asks
            // SrContextMenu for a cell-specific group at a point one pixel inside the cell's
            // top-left corner, which keeps the point off the cell edge.
            private CmActionGroupElement getTableActionGroup(SrJTable table, CmActionGroupContainer cmAction,
                    Rectangle cellRect, boolean treeTable) {
                CmActionGroupElement actionGroup = cmAction.getActionGroup();
                if (cellRect != null) {
                    actionGroup = SrContextMenu.findTableCellActionGroup((CmDataElement) cmAction, new Point(
                            cellRect.x + 1, cellRect.y + 1), actionGroup, m_swingRenderer, treeTable);
                }
                return actionGroup;
            }

            // Returns the anchor cell's bounds only when both anchors fall within the current row
            // and column counts. A -1 anchor, meaning no selection, or one left over from a larger
            // model gives null.
            private Rectangle getCellRect(SrJTable table) {
                Rectangle cellRect = null;
                int rows = table.getRowCount();
                int cols = table.getColumnCount();

                int rowAnchor = table.getSelectionModel().getAnchorSelectionIndex();
                int colAnchor = table.getColumnModel().getSelectionModel().getAnchorSelectionIndex();
                if (rowAnchor >= 0 && colAnchor >= 0 && rowAnchor < rows && colAnchor < cols) {
                    cellRect = table.getCellRect(rowAnchor, colAnchor, false);
                }
                return cellRect;
            }
        };
        contextMenu.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F10, InputEvent.SHIFT_MASK));
        getActionMap().put("SHOWTABLECONTEXTMENU", contextMenu);
        getInputMap().put((KeyStroke) contextMenu.getValue(AbstractAction.ACCELERATOR_KEY), "SHOWTABLECONTEXTMENU");

        // Enter clicks the root pane's default button when there is one, instead of the table's
        // usual Enter handling; nothing happens otherwise.
        m_enterAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                if (getRootPane().getDefaultButton() != null) {
                    getRootPane().getDefaultButton().doClick();
                }
            }
        };
        this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "ENTERACTION");
        this.getActionMap().put("ENTERACTION", m_enterAction);

        // The find-bar toggles only change the search panel's visibility; without a panel, only
        // the action-state refresh has any effect.
        m_showFindBarAction = new AbstractAction(SrSystemResourceFinder.format("searchshowfindbar")) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
                setShowFindBar(true);
                setActionStates();
            }
        };
        m_showFindBarAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F,
                InputEvent.CTRL_MASK));
        am.put("FINDBARSHOW", m_showFindBarAction);
        im.put((KeyStroke) m_showFindBarAction.getValue(AbstractAction.ACCELERATOR_KEY), "FINDBARSHOW");

        m_hideFindBarAction = new AbstractAction(SrSystemResourceFinder.format("searchhidefindbar")) {
            public void actionPerformed(java.awt.event.ActionEvent ev) {

                setShowFindBar(false);
                setActionStates();
            }
        };
        m_hideFindBarAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F,
                InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK));
        am.put("FINDBARHIDE", m_hideFindBarAction);
        im.put((KeyStroke) m_hideFindBarAction.getValue(AbstractAction.ACCELERATOR_KEY), "FINDBARHIDE");
        
    }

    /**
     * Recomputes every action's enabled flag from the header's active column (column 0 with any
     * other header type) and the current table state. Call it after any change to sorting,
     * filters, the status border, the find bar or the filter row. Example: when the active column
     * is sorted descending, ascending and clear are enabled and descending is disabled.
     */
    public void setActionStates() {
        JTableHeader header = getTableHeader();
        int column = 0;
        if (header instanceof SrJGroupingTableHeader) {
            column = ((SrJGroupingTableHeader) header).getActiveColumn();
        }
        UilMCSFTableColumn col = getMCSFTableColumn(column);
        if (isColumnSorted(column)) {
            if (col.isSortedAscending()) {
                m_sortAscendingAction.setEnabled(false);
                m_sortDescendingAction.setEnabled(true);
                m_sortClearAction.setEnabled(true);
            } else {
                m_sortAscendingAction.setEnabled(true);
                m_sortDescendingAction.setEnabled(false);
                m_sortClearAction.setEnabled(true);
            }
        } else {
            m_sortAscendingAction.setEnabled(true);
            m_sortDescendingAction.setEnabled(true);
            m_sortClearAction.setEnabled(false);
        }

        // With no filter, edit, apply and unapply are all disabled. An active filter allows
        // unapply only; an inactive filter allows apply only when a value is set, and edit is
        // enabled whenever a filter exists.
        IUilMCSFTableFilter filter = getFilterForColumn(column);
        if (filter == null) {
            m_applyFilterAction.setEnabled(false);
            m_unapplyFilterAction.setEnabled(false);
            m_editFilterAction.setEnabled(false);
        } else {
            m_editFilterAction.setEnabled(true);
            if (filter.isActive()) {
                m_applyFilterAction.setEnabled(false);
                m_unapplyFilterAction.setEnabled(true);
            } else {
                if (filter.isFilterSet()) {
                    m_applyFilterAction.setEnabled(true);
                } else {
                    m_applyFilterAction.setEnabled(false);
                }
                m_unapplyFilterAction.setEnabled(false);
            }
        }

        if (isShowingStatusBorder()) {
            m_hideStatusAction.setEnabled(true);
            m_showStatusAction.setEnabled(false);
        } else {
            m_hideStatusAction.setEnabled(false);
            m_showStatusAction.setEnabled(true);
        }

        if (isShowingFindBar()) {
            m_hideFindBarAction.setEnabled(true);
            m_showFindBarAction.setEnabled(false);
        } else {
            m_hideFindBarAction.setEnabled(false);
            m_showFindBarAction.setEnabled(true);
        }

        if (m_showFilterHeader) {
            m_showFilterRowAction.setEnabled(false);
            m_hideFilterRowAction.setEnabled(true);

        } else {
            m_showFilterRowAction.setEnabled(true);
            m_hideFilterRowAction.setEnabled(false);
        }

        // Starts disabled and is enabled at the first sorted column found; the loop stops there.
        m_clearAllSortsAction.setEnabled(false);

        for (int colNum = 0; colNum < getColumnCount(); colNum++) {
            if (isColumnSorted(colNum)) {
                m_clearAllSortsAction.setEnabled(true);

                break;
            }
        }

    }

    /**
     * Selects one large-table row by absolute index. Without Shift, the element's selection is
     * cleared first so this row ends up alone; with Shift, it is added. An index past the end is
     * pulled back to the last row, so 250 in a 200-row table becomes 199. DataExceptions are
     * swallowed.
     */
    private void updateSelectionOnArrow(int newIndex, boolean isShiftDown) {
        if (isShiftDown == false) {

            try {
                this.m_tableElement.clearLargeTableSelectedRows();
            } catch (DataException e) {

            }
        }
        try {
            if (this.m_tableElement != null) {
                if (newIndex >= this.m_tableElement.getTotalRows()) {
                    newIndex = this.m_tableElement.getTotalRows() - 1;
                }
                this.m_tableElement.setLargeTableRowSelected(newIndex, true);
            }
        } catch (DataException e) {

        }
    }

    /**
     * Records the flag before delegating so setActionStates can read it.
     */
    public void setShowFilterHeader(boolean showFilterHeader) {
        this.m_showFilterHeader = showFilterHeader;
        super.setShowFilterHeader(showFilterHeader);
    }

    public void sortApplied() {
        this.getSelectedRows();
        super.sortApplied();
    }

    public void filterApplied() {
        super.filterApplied();
    }

    protected boolean areAnyFiltersSet() {
        return super.areAnyFiltersSet();
    }

    /**
     * Public wrapper around the protected areAnyFiltersSet check.
     */
    public boolean getAnyFiltersSet() {
        return areAnyFiltersSet();
    }

    // Updates the status border title with the total, displayed and selected row counts,
    // or removes the viewport border when the status border is disabled.
    protected void paintStatusBorder(UilMCSFTableStatusBorder statusBorderOrig) {
        // The parameter is not read. The title always goes to m_border, which is non-null whenever
        // m_borderEnabled is true because setShowStatusBorder sets both together.
        UilMCSFTableStatusBorder statusBorder = m_border;

        if (m_borderEnabled) {
            if (isLargeTable()) {
                try
                {
                    int displayed;
                    String[] args = new String[3];

                    // For large tables, the total is the element's row count, wrapped in the
                    // incomplete-count message when the element reports that the count is not yet
                    // accurate.
                    if (m_tableElement.isLargeTableCountAccurate()) {
                        args[0] = String.valueOf(m_tableElement.getTotalRows());
                    } else {
                        String[] countArgs = new String[1];
                        countArgs[0] = String.valueOf(m_tableElement.getTotalRows());
                        args[0] = SrSystemResourceFinder.format("incompleterowcountlargetable", countArgs);
                    }

                    // Displayed rows default to the total and switch to the filtered total when it
                    // is 0 or more. Example: 5000 rows, 120 of them filtered in, and 3 selected
                    // format the title with 5000, 120 and 3.
                    displayed = m_tableElement.getTotalRows();
                    if (m_tableElement.getLargeTableTotalFilteredRows() >= 0) {
                        displayed = m_tableElement.getLargeTableTotalFilteredRows();
                    }
                    args[1] = String.valueOf(displayed);

                    args[2] = String.valueOf(m_tableElement.getLargeTableSelectedRowCount());

                    statusBorder.setTitle(SrSystemResourceFinder.format("statusbordertitle", args));
                } catch (DataException e) {

                }
            } else {
                // An empty regular table gets an empty title instead of a count message. Otherwise
                // the counts are the inherited total, the current view row count and the selected
                // row count.
                int totalRows = getTotalRows();
                if (totalRows > 0) {

                    String[] args = { String.valueOf(totalRows), String.valueOf(getRowCount()),
                            String.valueOf(getSelectedRowCount()) };
                    statusBorder.setTitle(SrSystemResourceFinder.format("statusbordertitle", args));
                } else {
                    statusBorder.setTitle("");
                }
            }
        } else {
            // When the border is disabled, the viewport border is removed from the enclosing
            // scroll pane; the viewport's parent must be a JScrollPane.
            JViewport viewPort = getViewport();
            if (viewPort != null) {
                JScrollPane scrollPane = (JScrollPane) viewPort.getParent();
                scrollPane.setViewportBorder(null);
            }
        }
    }

    /**
     * Any row or column index at or beyond the current count gives null instead of reaching the
     * superclass. Negative indices are still passed on.
     */
    public Object getValueAt(int row, int col) {
        if (row >= getRowCount()) {
            return null;
        }
        if (col >= getColumnCount()) {
            return null;
        }
        return super.getValueAt(row, col);
    }

    /**
     * Override of the inherited refresh entry point; it simply recomputes the title on the current
     * border.
     */
    protected void updateStatusBorder() {
        paintStatusBorder(m_border);
    }

    /**
     * Walks up the whole ancestor chain, not just the direct parent, because a large table sits in
     * a JPanel inside the viewport (requestLargeTableData casts getParent to JPanel). Returns null
     * when no ancestor is a JViewport.
     */
    public JViewport getViewport() {
        Component parent = this.getParent();
        while (parent != null) {
            if (parent instanceof JViewport) {
                break;
            }
            parent = parent.getParent();
        }
        return (JViewport) parent;
    }

    /**
     * Returns the number of currently visible rows in a JTable object
     * 
     * @return Number of currently visible rows
     */
    public int getVisibleRows() {
        // Rounds up, so a partly visible bottom row counts: a 205-pixel viewport with 20-pixel
        // rows gives 11.
        if (isLargeTable()) {// for large tables the current viewport is what you care about, not the rect
            return (int) Math.ceil((float) (getViewport().getHeight()) / this.getRowHeight());
        } else {
            // return the rectangle of the visible portion of the panel
            return (int) Math.ceil((float) (this.getVisibleRect().getHeight()) / this.getRowHeight());
        }
    }

    /**
     * Returns the row number which is currently at top of the visible rows on the table
     * 
     * @return The first visible row
     */
    public int getFirstVisibleRow() {
        // For large tables the result is an absolute row taken from the scroll bar, e.g. value
        // 2000 with 20-pixel rows gives row 100. Regular tables use the row at the viewport's
        // top-left point, which is -1 when no row is there.
        if (isLargeTable()) {
            return ((JScrollPane) getViewport().getParent()).getVerticalScrollBar().getValue() / this.getRowHeight();
        } else {
            return rowAtPoint(getViewport().getViewPosition());
        }
    }

    /**
     * Example: a 205-pixel viewport with 20-pixel rows has 11 visible rows, and since 220 > 205
     * only 10 are fully visible.
     */
    public int getLargeTableFullyVisibleRows() {
        if (isLargeTableLastRowPartiallyHidden()) {
            return getVisibleRows() - 1;
        } else {
            return getVisibleRows();
        }
    }
    
    /**
     * True exactly when the viewport height is not a multiple of the row height, because the
     * visible count is rounded up.
     */
    public boolean isLargeTableLastRowPartiallyHidden() {
        return getViewport().getHeight() < (getVisibleRows() * this.getRowHeight());
    }

    /**
     * A large element switches every isLargeTable branch over at once; the existing sort vector
     * and filters are left as they are.
     */
    public void setTableElement(CmTableElement tableElement) {
        this.m_tableElement = tableElement;
    }

    public void setSwingRenderer(SrSwingRenderer swingRenderer) {
        this.m_swingRenderer = swingRenderer;
    }
    
    public void setSearchBarPanel(SrTableSearchPanel searchPanel) {
        this.m_searchPanel = searchPanel;
    }

    /**
     * Makes the row number which indexes into the table visible at the current scroll position.
     * 
     * @param index
     *            The row number which needs to be made visible
     */
    public void ensureIndexIsVisible(int index) {
        // Disabled tables are never scrolled. For a large table the index is absolute: it is
        // clamped to the last row and, unless it is already fully visible, scrolled to the top of
        // the view. Regular tables convert the index with getViewRowIndex and scroll to that row's
        // cell rectangle.
        if (!isEnabled()) {
            return;
        }

        if (isLargeTable()) {

            if (index >= m_tableElement.getTotalRows()) {
                index = m_tableElement.getTotalRows() - 1;
            }

            if (!isIndexVisible(index)) {
                // don't try to make things visible outside the range of rows
                if (index >= 0 && index < m_tableElement.getTotalRows()) {
                    this.ensureIndexIsFirstLargeTable(index);
                }
            }

        } else {
            this.scrollRectToVisible(this.getCellRect(this.getViewRowIndex(index), 0, true));
        }
    }

    // scroll such that the large table index is the first row you see
    private void ensureIndexIsFirstLargeTable(int index) {
        // The scroll offset is index × row height, so index 50 with 20-pixel rows sets the bar to
        // 1000. The scroll bar model clamps values outside its range. Nothing happens outside a
        // viewport.
        if (isLargeTable()) {
            JViewport viewPort = getViewport();
            if (viewPort != null) {
                JScrollPane scrollPane = (JScrollPane) viewPort.getParent();
                JScrollBar verticalBar = scrollPane.getVerticalScrollBar();
                int newScrollBarValue = index * this.getRowHeight();
                verticalBar.setValue(newScrollBarValue);
            }
        }
    }

    /**
     * The range check includes first + visible count itself. For large tables, a row whose bottom
     * edge falls below the viewport does not count: with first 100, index 110, 20-pixel rows and a
     * 205-pixel viewport, viewIndex is 11, and 220 > 205 gives false.
     */
    protected boolean isIndexVisible(int index) {
        if (index >= this.getFirstVisibleRow() && index <= this.getFirstVisibleRow() + this.getVisibleRows()) {
            if (isLargeTable()) {
                int viewIndex = index - this.getFirstVisibleRow() + 1;
                if (viewIndex * getRowHeight() > getViewport().getHeight()) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Enabling requires the table to sit in a scroll pane, because the viewport and its parent are
     * used without a check. The border is nulled first, so disabling leaves no stale border
     * behind.
     */
    public void setShowStatusBorder(boolean val) {
        m_borderEnabled = val;
        m_border = null;
        if (val) {
            JViewport viewPort = getViewport();
            JScrollPane scrollPane = (JScrollPane) viewPort.getParent();
            m_border = new UilMCSFTableStatusBorder("");
            scrollPane.setViewportBorder(m_border);
        }
        paintStatusBorder(m_border);

        // change the scroll pane size back and forth so the viewport border gets displayed
        JViewport viewPort = getViewport();
        if (viewPort != null) {
            JScrollPane scrollPane = (JScrollPane) viewPort.getParent();
            Dimension rect = scrollPane.getSize();
            rect.height++;
            scrollPane.setSize(rect);
            rect.height--;
            scrollPane.setSize(rect);
            scrollPane.validate();
            scrollPane.repaint();
        }

    }

    public boolean isShowingStatusBorder() {
        return this.m_borderEnabled;
    }

    public void setShowFindBar(boolean val) {
        if (m_searchPanel != null) {
            m_searchPanel.setVisible(val);
        }
    }
    
    public boolean isShowingFindBar() {
        if (m_searchPanel != null) {
            return m_searchPanel.isVisible();
        }
        return false;
    }

    /**
     * Any call marks the resize mode as chosen by the caller. From then on setPreferredResizeMode,
     * the width fitting in doLayout and columnResized all do nothing.
     */
    public void setAutoResizeMode(int mode) {
        m_userSetSize = true;
        super.setAutoResizeMode(mode);
    }

    /**
     * Goes to the superclass directly, so m_userSetSize stays false. It is ignored when the mode
     * is already current or a mode has been set explicitly.
     */
    public void setPreferredResizeMode(int mode) {
        if (getAutoResizeMode() == mode) {
            return;
        }
        // an explicitly set resize mode is never overridden by the preferred one
        if (m_userSetSize) {
            return;
        }
        super.setAutoResizeMode(mode);
    }

    /**
     * True until doLayout has fitted the last column once for the current model; setModel and
     * resetFirst set it back so the next layout fits again.
     */
    boolean first = true;

    /**
     * Colours saved by the first setAllColorsToBackground call and restored by
     * setAllColorsToNormal; null until then.
     */
    private Color foregroundColor;

    private Color selectionForegroundColor;

    private Color selectionBackgroundColor;

    /**
     * After the normal layout, and unless a resize mode was set explicitly, attaches the viewport
     * listener once and stretches the last visible column to fill the viewport. Example: a
     * 600-pixel viewport with 500 pixels of columns and a 100-pixel last column gives 600 − 400 =
     * 200. This happens only on the first layout after a model change, and not when the column's
     * descriptor has a default width.
     */
    public void doLayout() {

        super.doLayout();
        if (m_userSetSize) {
            return;
        }

        if (m_componentListener == null) {
            m_componentListener = new SrTableComponentListener();
            getViewport().addComponentListener(m_componentListener);
        }

        int cols = getColumnModel().getColumnCount();
        if (cols == 0) {
            return;
        }
        int totalWidth = getColumnModel().getTotalColumnWidth();

        TableColumn col = getLastVisibleColumn();
        if (col == null) {
            return;
        }

        // When the minimum width is exactly 15, the table's current width becomes the new minimum
        // if there are more than two columns. A zero-width column instead gets the preferred width
        // of a text field one character wider than its header text.
        if (col.getMinWidth() == 15) {// has it been set yet?
            if (col.getWidth() != 0) {
                if (cols > 2) {
                    col.setMinWidth(col.getWidth());
                }
            } else {
                if (col.getHeaderValue() != null && col.getHeaderValue().toString() != null) {
                    JTextField jtt = new SrAuiEnumCreator.BetterWidthTextField("");
                    jtt.setColumns(col.getHeaderValue().toString().length() + 1);
                    int width = (int) jtt.getPreferredSize().getWidth();
                    col.setMinWidth(width);
                }
            }

        }

        Dimension size = getViewport().getSize();
        // Total width if the last column shrank to its minimum: a 500 total, 100 last and 40
        // minimum gives 440, so a viewport of 440 pixels or more allows the stretch.
        int totalMinWidth = totalWidth - col.getWidth() + col.getMinWidth();
        if (size.width >= totalMinWidth) {

            int newWidth = size.width - (totalWidth - col.getWidth());
            if (first) {
                boolean setWidth = true;
                TableModel model = getModel();
                if (model instanceof SrPanelTableModel) {
                    SrPanelTableModel tableModel = (SrPanelTableModel) model;
                    Vector tcols = tableModel.getColumns();
                    // The descriptor is looked up by the column's model index, so the model's
                    // column vector must follow model order.
                    SrColumnDescriptor colDesc = (SrColumnDescriptor) tcols.get(col.getModelIndex());
                    if (colDesc.m_defaultWidth != -1) {
                        // default width is set so don't set the width
                        setWidth = false;
                    }
                }

                if (setWidth) {
                    col.setWidth(newWidth);
                    col.setPreferredWidth(newWidth);
                }
                first = false;
            }
        }
    }

    public void resetFirst() {
        first = true;
    }

    /**
     * Scans the columns in view order and keeps the last one whose isVisible is true, or returns
     * null when none is. Every column must be a UilMCSFTableColumn for the cast.
     */
    private TableColumn getLastVisibleColumn() {
        // search for the last visible table column
        int cols = getColumnModel().getColumnCount();
        if (cols == 0) {
            return null;
        }

        UilMCSFTableColumn lastVisible = null;

        for (int i = 0; i < cols; i++) {
            UilMCSFTableColumn col = (UilMCSFTableColumn) getColumnModel().getColumn(i);
            if (col.isVisible()) {
                lastVisible = col;
            }
        }

        return lastVisible;
    }

    /**
     * Called by the viewport listener after commonComponentResized. It does nothing while a header
     * edge is being dragged or after a mode was set explicitly. Otherwise it freezes the current
     * widths, turns auto-resize off and widens the last visible column to close any gap: an
     * 800-pixel viewport with 650 pixels of columns and a 150-pixel last column gives 300. Returns
     * true only when it widened a column.
     */
    public boolean columnResized() {
        if (m_userSetSize) {
            return false;
        }

        TableColumn resizingColumn = getTableHeader().getResizingColumn();
        if (resizingColumn != null) {
            return false;
        }

        if (getAutoResizeMode() != AUTO_RESIZE_OFF) {
            commonComponentResized();
        }

        // With auto-resize off, the captured widths stay fixed, and a user drag afterwards changes
        // only the column being dragged.
        setPreferredResizeMode(AUTO_RESIZE_OFF);
        int cols = getColumnModel().getColumnCount();
        if (cols == 0) {
            return false;
        }
        int totalWidth = getColumnModel().getTotalColumnWidth();

        TableColumn col = getLastVisibleColumn();

        Dimension size = getViewport().getSize();
        if (col == null) {
            return false;
        }

        if (totalWidth < size.width) {
            int newWidth = size.width - (totalWidth - col.getWidth());
            col.setWidth(newWidth);
            col.setPreferredWidth(newWidth);
            return true;
        }
        return false;
    }

    /**
     * inner classes implementation of component listener
     */

    class SrTableComponentListener extends ComponentAdapter {
        /**
         * A viewport resize first freezes the current widths and then fills any remaining width.
         */
        public void componentResized(ComponentEvent e) {
            // handle outer resizes
            SrJTable.this.commonComponentResized();
            // check if we should handle the inner resize
            SrJTable.this.columnResized();
            
        }
    }

    /**
     * While an auto-resize mode is on, copies each column's current width into its preferred
     * width, so the widths JTable has just distributed become the basis for the next layout.
     */
    public void commonComponentResized() {
        if (getAutoResizeMode() != AUTO_RESIZE_OFF) {
            int cols = getColumnModel().getColumnCount();
            for (int i = 0; i < cols; i++) {
                TableColumn col = getColumnModel().getColumn(i);
                col.setPreferredWidth(col.getWidth());
            }
        }

    }

    /**
     * Before installing the model, this clears the viewport listener so doLayout attaches a new
     * one, and detaches UilMCSFTableHeader listeners from the header's column model. The header's
     * column model must be a DefaultTableColumnModel.
     */
    public void setModel(TableModel model) {
        first = true; // force recalculate of the columns again
        if (m_componentListener != null) {
            getViewport().removeComponentListener(m_componentListener);
            m_componentListener = null;
        }
        
        if (getTableHeader() != null ) {
            DefaultTableColumnModel colModel = (DefaultTableColumnModel) getTableHeader().getColumnModel();
            if (colModel != null) {
                TableColumnModelListener[] listeners = colModel.getColumnModelListeners();
                for (int i = 0; i < listeners.length; i++) {
                    if (listeners[i] instanceof UilMCSFTableHeader){
                        colModel.removeColumnModelListener(listeners[i]);
                    }
                }
            }
        }

        super.setModel(model);
    }
    
    /**
     * Lets the find bar refresh its column choices; it does nothing without a search panel.
     */
    protected void updateSearchPanelColumnList() {
        if (m_searchPanel != null) {
            m_searchPanel.updateColumnList();
        }
    }

    /**
     * Large tables append the key to the local vector and always request data. Regular tables use
     * the inherited sort and push criteria only when the superclass reports that the key was
     * added.
     */
    public boolean addSortedColumn(int column, boolean ascending) {
        if (isLargeTable()) {
            return addLargeTableSortedColumn(column, ascending, true);
        } else {
            boolean result = super.addSortedColumn(column, ascending);
            if (result) {
                updateDataDefinitionSortCriteria();
            }
            return result;
        }
    }

    /**
     * With requestData false, setSortCriteria can rebuild several keys from the element without
     * pushing each one back. sortApplied runs in both cases. Regular tables get false and no
     * change.
     */
    public boolean addLargeTableSortedColumn(int column, boolean ascending, boolean requestData) {
        if (isLargeTable()) {
            boolean result = addLargeTableSortedColumnImpl(column, ascending);
            if (requestData) {
                updateDataDefinitionSortCriteria();
            }
            sortApplied();
            return result;
        } else {
            return false;
        }
    }

    /**
     * Sets the column's direction, keeps its place if it is already a key and otherwise appends
     * it. A fourth distinct key is removed again at once, and the result is false, though its
     * direction flag has already changed. Example: [A,B,C] plus D gives [A,B,C] and false;
     * re-adding B descending gives true. Exceptions such as an invalid column index are swallowed
     * and give false.
     */
    final boolean addLargeTableSortedColumnImpl(int column, boolean ascending) {
        boolean shouldSort = false;
        try {
            UilMCSFTableColumn sortedColumn = (UilMCSFTableColumn) columnModel.getColumn(column);

            int index = m_largeTableSortingColumns.indexOf(sortedColumn);

            sortedColumn.setSortedAscending(ascending);
            if (index > -1) {
                m_largeTableSortingColumns.setElementAt(sortedColumn, index);
            } else {
                m_largeTableSortingColumns.addElement(sortedColumn);
            }
            if (m_largeTableSortingColumns.size() > 3) {
                m_largeTableSortingColumns.remove(sortedColumn);
            } else {
                shouldSort = true;
            }

        } catch (Exception e) {

        }
        return shouldSort;
    }

    /**
     * For large tables, the column becomes the only key, and addSortedColumn pushes the criteria
     * and requests data.
     */
    public void setSortedColumn(int column, boolean ascending) {
        if (isLargeTable()) {
            m_largeTableSortingColumns.clear();
            addSortedColumn(column, ascending);
        } else {
            super.setSortedColumn(column, ascending);
        }
    }

    public void clearSortedColumns() {
        clearSortedColumns(true);
    }

    /**
     * Passing false empties the sort list without informing the table element; the sort actions do
     * this just before adding the replacement key, so only one update goes out. For large tables,
     * true also runs sortApplied.
     */
    public void clearSortedColumns(boolean requestDataIfLargeTable) {
        if (isLargeTable()) {
            m_largeTableSortingColumns.clear();
            if (requestDataIfLargeTable) {
                updateDataDefinitionSortCriteria();
                sortApplied();
            }
        } else {
            super.clearSortedColumns();
            if (requestDataIfLargeTable) {
                updateDataDefinitionSortCriteria();
            }
        }
    }

    /**
     * After each model change on a regular table, the element's stored sort and filter criteria
     * are reapplied. Both setters compare first and do nothing when the criteria already match.
     */
    public void tableChanged(TableModelEvent e) {
        super.tableChanged(e);
        if (m_tableElement != null && !isLargeTable()) {
            try {
                this.setSortCriteria(m_tableElement.getSortCriteria());
                this.setFilterCriteria(m_tableElement.getFilterCriteria());
            } catch (DataException ex) {

            }

        }
    }

    /**
     * For an in-range regular-table cell, records the sort columns and directions, writes through
     * the superclass, then calls addSortedColumn for each key in the old order. An active filter
     * on the edited column is remembered and turned on again afterwards. Out-of-range indices go
     * straight to the superclass.
     */
    public void setValueAt(Object value, int row, int column) {
        if (row > -1 && row < getRowCount() && column > -1 && column < getColumnCount()) {
            int[] sortedCols = getSortedColumns();
            boolean[] sortedColsDirection = new boolean[sortedCols.length];
            IUilMCSFTableFilter filter = getFilterForColumn(column);
            // the sort directions are only restored locally for regular tables
            if (!isLargeTable()) {
                for (int i = 0; i < sortedCols.length; i++) {
                    UilMCSFTableColumn col = (UilMCSFTableColumn) getMCSFTableColumn(sortedCols[i]);
                    if (col.isSortedAscending()) {
                        sortedColsDirection[i] = true;
                    } else {
                        sortedColsDirection[i] = false;
                    }
                }
            }
            if (filter != null && filter.isActive()) {

            } else {
                filter = null;
            }
            super.setValueAt(value, row, column);

            if (!isLargeTable()) {
                for (int i = 0; i < sortedCols.length; i++) {
                    addSortedColumn(sortedCols[i], sortedColsDirection[i]);
                }
            }

            if (filter != null) {
                filter.setActive(true);
            }

            // was editing a column that was a filter or was sorted
            if (isLargeTable() && (filter != null || isColumnSorted(column))) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        requestLargeTableData();
                    }
                });

            }
        } else {
            super.setValueAt(value, row, column);
        }
    }

    /**
     * Passes the enabled state on to the enclosing scroll pane and the find bar.
     * ensureIndexIsVisible checks isEnabled, so a disabled table is also not scrolled by code.
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        JViewport viewPort = getViewport();
        if (viewPort != null) {
            JScrollPane scrollPane = (JScrollPane) viewPort.getParent();
            scrollPane.setEnabled(enabled);
        }
        
        if (m_searchPanel != null) {
            m_searchPanel.setEnabled(enabled);
        }
        
    }

    /**
     * Large tables remove the key only when it is present, then push criteria and request data.
     * Regular tables push criteria after the inherited removal even if the column was not sorted.
     */
    public void removeSortedColumn(int column) {
        if (isLargeTable()) {
            int index = getLargeTableSortedColumnIndex(column);
            if (index != -1) {
                m_largeTableSortingColumns.removeElementAt(index);
                updateDataDefinitionSortCriteria();
                sortApplied();
            }
        } else {
            super.removeSortedColumn(column);
            updateDataDefinitionSortCriteria();
        }
    }

    /**
     * Lookup is by column object, so the result follows the column when the user moves it; -1
     * means it is not a key.
     */
    private int getLargeTableSortedColumnIndex(int column) {
        return m_largeTableSortingColumns.indexOf(columnModel.getColumn(column));
    }

    public boolean isColumnSorted(int column) {
        if (isLargeTable()) {
            return getLargeTableSortedColumnIndex(column) != -1;
        } else {
            return super.isColumnSorted(column);
        }
    }

    public boolean isSortedColumnListEmpty() {
        if (isLargeTable()) {
            return m_largeTableSortingColumns.isEmpty();
        } else {
            return super.isSortedColumnListEmpty();
        }
    }

    public int getSortedColumnCount() {
        if (isLargeTable()) {
            return m_largeTableSortingColumns.size();
        } else {
            return super.getSortedColumnCount();
        }
    }

    /**
     * For large tables, builds an array in key order that holds current view indices. Example:
     * keys [C, A] with A at view 0 and C at view 2 give {2, 0}. When no column is a key, an empty
     * array is returned.
     */
    public int[] getSortedColumns() {
        if (isLargeTable()) {
            int[] columns = new int[m_largeTableSortingColumns.size()];
            boolean foundOne = false;
            for (int i = 0; i < columnModel.getColumnCount(); i++) {
                int index = getLargeTableSortedColumnIndex(i);
                if (index != -1) {
                    columns[index] = i;
                    foundOne = true;
                }
            }
            if (foundOne == false) {
                return new int[0];
            }
            return columns;
        } else {
            return super.getSortedColumns();
        }
    }

    /**
     * returns the datadefinition column name associated with the given column index: the portion of the dotted
     * element name after the last dot.
     */
    private String getDataDefinitionColumnName(int index) {
        // Example: an element named "order.lines.qty" gives "qty"; a name with no dot, or one
        // ending in a dot, is returned whole. Returns null without a table element or when the
        // index is past the row structure's children.
        String elementName;
        if (m_tableElement != null) {
            CmRowStructureElement rowStructure = m_tableElement.getRowStructure();
            Vector columns = rowStructure.getChildren();
            if (index < columns.size()) {
                elementName = ((CmDataElement) columns.elementAt(index)).getName();
                int lastPeriodIndex = elementName.lastIndexOf('.');
                if (lastPeriodIndex >= 0 && lastPeriodIndex != elementName.length() - 1) {
                    return elementName.substring(lastPeriodIndex + 1);
                }
                return elementName;
            }
        }
        return null;
    }

    /**
     * update the data definition with a changed sort criteria.
     */
    private void updateDataDefinitionSortCriteria() {
        // Stores the array from getSortCriteria on the element, and a large table then fetches
        // rows in the new order. It does nothing without an element, and a DataException from
        // either step is ignored.
        if (m_tableElement != null) {
            try {
                m_tableElement.setSortCriteria(getSortCriteria());
                if (m_tableElement.isLargeTable()) {
                    requestLargeTableData();
                }
            } catch (DataException e) {

            }
        }
    }

    /**
     * update the data definition with a changed filter criteria.
     */
    private void updateDataDefinitionFilterCriteria() {
        // Filter counterpart of the sort update: stores getFilterCriteria on the element and, for
        // a large table, requests rows with the new filters.
        if (m_tableElement != null) {
            try {
                m_tableElement.setFilterCriteria(getFilterCriteria());
                if (m_tableElement.isLargeTable()) {
                    requestLargeTableData();
                }
            } catch (DataException e) {

            }
        }
    }

    /**
     * set the sort criteria and clear any previous sort criteria of the table.
     */
    public void setSortCriteria(ColumnSortDescriptor[] criteria) {

        // Arrays.equals compares through ColumnSortDescriptor.equals, and equal criteria change
        // nothing. Otherwise the keys are cleared without a push, and for each criterion in order
        // every sortable column whose data-definition name matches is added, so criterion order
        // becomes key order. Criteria that match no column are skipped.
        if (!Arrays.equals(getSortCriteria(), criteria)) {

            clearSortedColumns(false);
            if (criteria != null && criteria.length > 0) {
                for (int i = 0; i < criteria.length; i++) {
                    for (int j = 0; j < getColumnCount(); j++) {
                        if (SrJGroupingTableHeader.isSortable(this, j)) {
                            if (criteria[i].getColumnName().equals(getDataDefinitionColumnName(j))) {
                                if (isLargeTable()) {
                                    addLargeTableSortedColumn(j, criteria[i].isAscending(), false);
                                } else {
                                    addSortedColumn(j, criteria[i].isAscending());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * get the current sort criteria of the table.
     */
    private ColumnSortDescriptor[] getSortCriteria() {
        // Each key becomes a descriptor carrying its model column's data-definition name and
        // direction, in key order; with no keys the array is empty.
        int[] sortedIndices = getSortedColumns();

        ColumnSortDescriptor[] sortCriteria = new ColumnSortDescriptor[sortedIndices.length];
        for (int i = 0; i < sortedIndices.length; i++) {
            UilMCSFTableColumn sortedColumn = (UilMCSFTableColumn) columnModel.getColumn(sortedIndices[i]);
            int modelIndex = sortedColumn.getModelIndex();
            boolean ascending = sortedColumn.isSortedAscending();
            sortCriteria[i] = new ColumnSortDescriptor(getDataDefinitionColumnName(modelIndex), ascending);
        }
        return sortCriteria;
    }

    /**
     * set the filter criteria and clear any previous filter criteria of the table.
     */

    public void setFilterCriteria(ColumnFilterDescriptor[] criteria) {

        // Unlike setSortCriteria, this uses m_tableElement without a check, so setTableElement
        // must come first. When the criteria differ, all filters are cleared without a push. Each
        // descriptor is then copied into the matching filterable column's existing filter, but
        // only when that filter's class fits the descriptor type; other pairings are ignored.
        if (!Arrays.equals(getFilterCriteria(), criteria)) {

            if (m_tableElement.isLargeTable()) {
                clearAllLargeTableFilters(false);
            } else {
                clearAllFilters(false);
            }

            if (criteria != null && criteria.length > 0) {
                for (int i = 0; i < criteria.length; i++) {
                    for (int j = 0; j < getColumnCount(); j++) {
                        if (SrJGroupingTableHeader.isFilterable(this, j)) {
                            if (criteria[i].getColumnName().equals(getDataDefinitionColumnName(j))) {

                                if (criteria[i] instanceof ColumnStringFilterDescriptor) {
                                    ColumnStringFilterDescriptor stringDesc = (ColumnStringFilterDescriptor) criteria[i];
                                    if (getFilterForColumn(j) instanceof UilDefaultMCSFTableStringFilter) {
                                        UilDefaultMCSFTableStringFilter stringFilter = (UilDefaultMCSFTableStringFilter) getFilterForColumn(j);
                                        if (stringFilter != null) {
                                            stringFilter.setObjectValue(stringDesc.getText());
                                            // Match locations 0, 1 and 2 carry over as the same
                                            // condition number; any other value falls back to 0.
                                            switch (stringDesc.getMatchLocation()) {
                                            case 0:
                                                stringFilter.setCondition(0);
                                                break;
                                            case 1:
                                                stringFilter.setCondition(1);
                                                break;
                                            case 2:
                                                stringFilter.setCondition(2);
                                                break;
                                            default:
                                                stringFilter.setCondition(0);
                                                break;
                                            }
                                            stringFilter.setMatchCase(stringDesc.isMatchCase());
                                            stringFilter.setActive(true);
                                            setFilterForColumn(stringFilter, j);
                                        }
                                    }
                                } else if (criteria[i] instanceof ColumnNumberFilterDescriptor) {
                                    ColumnNumberFilterDescriptor numberDesc = (ColumnNumberFilterDescriptor) criteria[i];
                                    if (getFilterForColumn(j) instanceof UilDefaultMCSFTableNumberFilter) {
                                        UilDefaultMCSFTableNumberFilter numberFilter = (UilDefaultMCSFTableNumberFilter) getFilterForColumn(j);
                                        if (numberFilter != null) {
                                            Double[] range = new Double[2];
                                            range[0] = new Double(numberDesc.getFirstNumber());
                                            range[1] = new Double(numberDesc.getLastNumber());
                                            numberFilter.setObjectValue(range);
                                            numberFilter.setInclusive(numberDesc.isInclusive());
                                            int firstOperand = numberDesc.getFirstOperator();
                                            int lastOperand = numberDesc.getLastOperator();

                                            // When both operators are negative, the filter is
                                            // reset to type 0, made inactive and not reinstalled.
                                            // Otherwise the operator pairs map to filter types as
                                            // the reverse of getFilterCriteria: (0,5)→1, (1,4)→2,
                                            // (1,5)→3, first 2→4, first 3→6. Any other pair leaves
                                            // the type as it was. Then the text is rebuilt from
                                            // the formatted bounds.
                                            if (firstOperand < 0 && lastOperand < 0) {
                                                numberFilter.setType(0);
                                                numberFilter.setActive(false);
                                            } else {
                                                if (firstOperand == 0 && lastOperand == 5) {
                                                    numberFilter.setType(1);
                                                } else if (firstOperand == 1 && lastOperand == 4) {
                                                    numberFilter.setType(2);
                                                } else if (firstOperand == 1 && lastOperand == 5) {
                                                    numberFilter.setType(3);
                                                } else if (firstOperand == 2) {
                                                    numberFilter.setType(4);
                                                } else if (firstOperand == 3) {
                                                    numberFilter.setType(6);
                                                }
                                                numberFilter.setActive(true);
                                                String firstNumber = getDoubleString(numberDesc.getFirstNumber());
                                                String lastNumber = getDoubleString(numberDesc.getLastNumber());
                                                setNumberText(numberFilter, firstNumber, lastNumber);
                                                setFilterForColumn(numberFilter, j);
                                            }
                                        }
                                    }

                                } else if (criteria[i] instanceof ColumnDateFilterDescriptor) {
                                    ColumnDateFilterDescriptor dateDesc = (ColumnDateFilterDescriptor) criteria[i];
                                    if (getFilterForColumn(j) instanceof UilDefaultMCSFTableDateFilter || getFilterForColumn(j) instanceof SrTableTimeFilter)  {

                                        IUilMCSFTableFilter dateFilter = getFilterForColumn(j);
                                        if (dateFilter != null) {
                                            Date[] range = new Date[2];
                                            // With neither date, the filter gets type 0 and is
                                            // made inactive. With only the first date it gets type
                                            // 2, with only the last type 1, each with both range
                                            // ends set to that date; with both it gets type 3 with
                                            // both dates. getFilterCriteria reads range[0] for
                                            // type 2, range[1] for type 1 and both for type 3, so
                                            // the two directions agree.
                                            if (dateDesc.getFirstDate() == null && dateDesc.getLastDate() == null) {
                                                if (dateFilter instanceof UilDefaultMCSFTableDateFilter) {
                                                    ((UilDefaultMCSFTableDateFilter) dateFilter).setType(0);
                                                } else {
                                                    ((SrTableTimeFilter) dateFilter).setType(0);
                                                }
                                                dateFilter.setActive(false);
                                            } else {
                                                if (dateDesc.getFirstDate() == null || dateDesc.getLastDate() == null) {
                                                    if (dateDesc.getFirstDate() != null && dateDesc.getLastDate() == null) {
                                                        range[0] = dateDesc.getFirstDate().getTime();
                                                        range[1] = dateDesc.getFirstDate().getTime();
                                                        if (dateFilter instanceof UilDefaultMCSFTableDateFilter) {
                                                            ((UilDefaultMCSFTableDateFilter) dateFilter).setType(2);
                                                        } else {
                                                            ((SrTableTimeFilter) dateFilter).setType(2);
                                                        }

                                                    } else {
                                                        if (dateDesc.getFirstDate() == null
                                                                && dateDesc.getLastDate() != null) {
                                                            range[0] = dateDesc.getLastDate().getTime();
                                                            range[1] = dateDesc.getLastDate().getTime();
                                                            if (dateFilter instanceof UilDefaultMCSFTableDateFilter) {
                                                                ((UilDefaultMCSFTableDateFilter) dateFilter).setType(1);
                                                            } else {
                                                                ((SrTableTimeFilter) dateFilter).setType(1);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    range[0] = dateDesc.getFirstDate().getTime();
                                                    range[1] = dateDesc.getLastDate().getTime();
                                                    if (dateFilter instanceof UilDefaultMCSFTableDateFilter) {
                                                        ((UilDefaultMCSFTableDateFilter) dateFilter).setType(3);
                                                    } else {
                                                        ((SrTableTimeFilter) dateFilter).setType(3);
                                                    }
                                                }
                                                dateFilter.setObjectValue(range);
                                                dateFilter.setActive(true);
                                                setFilterForColumn(dateFilter, j);
                                            }

                                        }
                                    }
                                } else if (criteria[i] instanceof ColumnBooleanFilterDescriptor) {
                                    // Checked becomes condition 0 and unchecked condition 1,
                                    // matching getFilterCriteria, which exports condition 0 as
                                    // checked.
                                    ColumnBooleanFilterDescriptor booleanDesc = (ColumnBooleanFilterDescriptor) criteria[i];
                                    if (getFilterForColumn(j) instanceof UilDefaultMCSFTableBooleanFilter) {
                                        UilDefaultMCSFTableBooleanFilter booleanFilter = (UilDefaultMCSFTableBooleanFilter) getFilterForColumn(j);
                                        if (booleanFilter != null) {
                                            booleanFilter.setObjectValue(new Boolean(booleanDesc.isChecked()));
                                            if (booleanDesc.isChecked()) {
                                                booleanFilter.setCondition(0);
                                            } else {
                                                booleanFilter.setCondition(1);
                                            }
                                            booleanFilter.setActive(true);
                                            setFilterForColumn(booleanFilter, j);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats a bound for the filter text through CmResourceSupplier.formatLocalizedNumber, with
     * the arguments passed as they stand.
     */
    private String getDoubleString(double val) {
        return CmResourceSupplier.formatLocalizedNumber(val, null, 10, false);
    }

    /**
     * Builds the text shown for a number filter from its type. The start value is used when the
     * type is above 1, the end value when the type is odd, and "0" otherwise. Examples: type 3
     * with 5 and 10 gives "5 ⋯ 10"; inclusive type 1 with end 10 gives "≤ 10"; exclusive type 2
     * with start 5 gives "> 5"; type 0 gives empty text.
     */
    private void setNumberText(UilDefaultMCSFTableNumberFilter filter, String startNumber, String endNumber) {
        int type = filter.getType();
        String filterString = "";
        String[] numberText = new String[2];

        numberText[0] = type > 1 ? startNumber : "0";
        numberText[1] = (type & 1) == 1 ? endNumber : "0";

        switch (type) {

        case 0:
            filterString = "";
            break;

        case 1:
            filterString = (filter.isInclusive() ? "\u2264 " : "< ") + numberText[1];
            break;

        case 2:
            filterString = (filter.isInclusive() ? "\u2265 " : "> ") + numberText[0];
            break;

        case 3:
            filterString = numberText[0] + " \u22ef " + numberText[1];
            break;

        case 4:
        case 5:
            filterString = "= " + numberText[0];
            break;

        case 6:
        case 7:
            filterString = "\u2260 " + numberText[0];
            break;

        default:
            break;

        }

        filter.setStringRepresentation(filterString);

    }

    /**
     * get the current filter criteria of the table.
     */
    private ColumnFilterDescriptor[] getFilterCriteria() {
        // Walks the columns in view order, with a separate counter used to read each column's
        // model index. It emits one descriptor for each active filter of a known class, named by
        // that model column's data-definition name; inactive filters and other classes produce
        // nothing. String descriptors also take the renderer's locale, or the default locale when
        // the renderer has none.
        Vector filters = new Vector();
        int columnIndex = 0;

        for (Enumeration e = getColumnModel().getColumns(); e.hasMoreElements();) {
            IUilMCSFTableFilter filter = ((UilMCSFTableColumn) e.nextElement()).getFilter();
            int modelIndex = getColumnModel().getColumn(columnIndex).getModelIndex();

            if (filter != null && filter.isActive()) {
                if (filter instanceof UilDefaultMCSFTableStringFilter) {
                    UilDefaultMCSFTableStringFilter stringFilter = (UilDefaultMCSFTableStringFilter) filter;
                    ColumnStringFilterDescriptor newDesc;
                    int matchLocation = 0;

                    // Conditions 1 and 2 keep their number as the match location; every other
                    // condition is exported as 0.
                    if (stringFilter.getCondition() == 1) {
                        matchLocation = 1;
                    } else if (stringFilter.getCondition() == 2) {
                        matchLocation = 2;
                    }

                    newDesc = new ColumnStringFilterDescriptor(getDataDefinitionColumnName(modelIndex), (String) stringFilter
                            .getObjectValue(), matchLocation, stringFilter.getMatchCase());
                    newDesc.setLocale(m_swingRenderer.getLocale() != null ? m_swingRenderer.getLocale() : Locale
                            .getDefault());
                    filters.addElement(newDesc);
                } else if (filter instanceof UilDefaultMCSFTableDateFilter || filter instanceof SrTableTimeFilter) {
                    IUilMCSFTableFilter dateFilter = filter;
                    Date[] range = (Date[]) dateFilter.getObjectValue();
                    Date firstDate = null;
                    Date lastDate = null;

                    // the date filter and the time filter share the same types
                    int type =0;
                    if (dateFilter instanceof UilDefaultMCSFTableDateFilter) {
                        type = ((UilDefaultMCSFTableDateFilter) dateFilter).getType();
                    } else {
                        type = ((SrTableTimeFilter) dateFilter).getType();
                    }
                    // Only the range ends that the type uses are exported: type 1 keeps the last
                    // date, type 2 the first, type 3 both. Any other type exports a descriptor
                    // with no dates.
                    switch (type) {
                    case 1:
                        lastDate = range[1];
                        break;

                    case 2:
                        firstDate = range[0];
                        break;

                    case 3:
                        firstDate = range[0];
                        lastDate = range[1];

                        break;

                    default:
                        break;

                    }

                    // Dates are wrapped in Calendars from Calendar.getInstance, so they carry the
                    // default time zone and locale.
                    Calendar firstCal = null;
                    Calendar lastCal = null;
                    if (firstDate != null) {
                        firstCal = Calendar.getInstance();
                        firstCal.setTime(firstDate);
                    }
                    if (lastDate != null) {
                        lastCal = Calendar.getInstance();
                        lastCal.setTime(lastDate);
                    }

                    ColumnDateFilterDescriptor newDesc = new ColumnDateFilterDescriptor(
                            getDataDefinitionColumnName(modelIndex), firstCal, lastCal);

                    filters.addElement(newDesc);
                } else if (filter instanceof UilDefaultMCSFTableNumberFilter) {
                    UilDefaultMCSFTableNumberFilter numberFilter = (UilDefaultMCSFTableNumberFilter) filter;

                    Double[] range = (Double[]) numberFilter.getObjectValue();
                    double firstNum = range[0].doubleValue();
                    double lastNum = range[1].doubleValue();
                    int firstOperand = -1;
                    int lastOperand = -1;

                    // Filter types are exported as operator pairs: 1→(0,5), 2→(1,4), 3→(1,5), 4
                    // and 5→first 2, 6 and 7→first 3. Anything else gives (-1,-1), which
                    // setFilterCriteria reads back as an inactive filter.
                    switch (numberFilter.getType()) {

                    case 1:
                        firstOperand = 0;
                        lastOperand = 5;
                        break;

                    case 2:
                        firstOperand = 1;
                        lastOperand = 4;
                        break;

                    case 3:
                        firstOperand = 1;
                        lastOperand = 5;
                        break;

                    case 4:
                    case 5:
                        firstOperand = 2;
                        break;

                    case 6:
                    case 7:
                        firstOperand = 3;
                        break;

                    default:
                        break;

                    }

                    ColumnNumberFilterDescriptor newDesc = new ColumnNumberFilterDescriptor(
                            getDataDefinitionColumnName(modelIndex), firstNum, firstOperand, lastNum, lastOperand,
                            numberFilter.isInclusive());
                    filters.addElement(newDesc);
                } else if (filter instanceof UilDefaultMCSFTableBooleanFilter) {
                    UilDefaultMCSFTableBooleanFilter booleanFilter = (UilDefaultMCSFTableBooleanFilter) filter;
                    ColumnBooleanFilterDescriptor newDesc;

                    boolean checked = false;
                    if (booleanFilter.getCondition() == 0) {
                        checked = true;
                    }
                    newDesc = new ColumnBooleanFilterDescriptor(getDataDefinitionColumnName(modelIndex), checked);
                    filters.addElement(newDesc);
                }
            }
            columnIndex++;
        }

        ColumnFilterDescriptor[] returnArray = new ColumnFilterDescriptor[filters.size()];
        filters.copyInto(returnArray);

        return returnArray;
    }

    /**
     * Skipped while the renderer is inactive or while a string-verifier dialog is showing;
     * otherwise it reloads with -1, so the panel gap is left unchanged.
     */
    protected void requestLargeTableData() {
        if (!m_swingRenderer.isActive()) {
            return;
        }

        if (!SrStringVerifier.isDisplayingDialog()) {
            requestLargeTableData(-1); // -1 means don't change the padding
        }
    }

    /**
     * Shows a non-blocking wait cursor and verifies pending edits, then blanks the colours and
     * flags large-table renderers as scrolling; restoring them is left to setAllColorsToNormal. A
     * scroll position of 0 or more becomes the enclosing panel's FlowLayout vertical gap. The
     * values are stored, listeners notified and scroll steps set to one row and one page: 9 fully
     * visible 20-pixel rows give 180. Returns false, with no reload, when verification fails.
     */
    protected synchronized boolean requestLargeTableData(int newScrollPosition) {
        m_swingRenderer.setWaitCursorNoBlocking();

        if (isLargeTableDataValid()) {

            setAllColorsToBackground();

            if (newScrollPosition >= 0) {
                JPanel tablePanel = (JPanel) getParent();
                ((FlowLayout) tablePanel.getLayout()).setVgap(newScrollPosition);
                tablePanel.doLayout();
            }

            if (m_tableElement.getBinding() != null && m_swingRenderer != null) {
                try {
                    m_swingRenderer.storeValue(m_tableElement);
                } catch (DataException e) {

                }
                m_swingRenderer.callRendererDataListenersForLargeTable(m_tableElement, m_tableElement.getBinding(), false);

                JViewport viewPort = getViewport();
                if (viewPort != null) {
                    JScrollPane scrollPane = (JScrollPane) viewPort.getParent();
                    JScrollBar vertScrollBar = scrollPane.getVerticalScrollBar();
                    vertScrollBar.setUnitIncrement(getRowHeight());
                    vertScrollBar.setBlockIncrement(getLargeTableFullyVisibleRows() * getRowHeight());
                }
            }

            m_swingRenderer.resetWaitCursor();

            return true;
        } else {
            m_swingRenderer.resetWaitCursor();
            return false;
        }
    }

    /**
     * Large tables put the filter on the column directly and then go through
     * setColumnFilterActive, which re-sends all filter criteria. Errors, including a null filter,
     * are swallowed.
     */
    public void setFilterForColumn(IUilMCSFTableFilter filter, int column) {
        if (isLargeTable()) {
            try {
                ((UilMCSFTableColumn) columnModel.getColumn(column)).setFilter(filter);
                setColumnFilterActive(column, filter.isActive());
            } catch (Exception e) {

            }
        } else {
            super.setFilterForColumn(filter, column);
        }
    }

    // pushes the filter criteria of a large table to the data definition after a column filter has been set
    private void applyLargeTableFilterForColumn(IUilMCSFTableFilter f, int column) {
        if (isLargeTable()) {
            updateDataDefinitionFilterCriteria();
            filterApplied();
        }
    }

    /**
     * Opens the column's filter editor; the column must have a filter. For a large table, a
     * changed filter that is active afterwards is reinstalled and the criteria are re-sent. One
     * that was active but no longer is gets deactivated and re-sent, and a filter that is inactive
     * both before and after sends nothing. The selection is always cleared. Regular tables
     * reinstall a changed filter, clear the selection and push criteria.
     */
    public void editFilterForColumn(int column) {

        IUilMCSFTableFilter f = getFilterForColumn(column);
        boolean changed = false;

        if (isLargeTable()) {

            boolean activeToStart = f.isActive();

            if (!m_largeTableFilterActive) {

                m_largeTableFilterActive = true;
                changed = f.editFilter(column, this);

                if (changed) {
                    if (activeToStart) {
                        if (f.isActive()) {
                            setFilterForColumn(f, column);
                            reApplyLargeTableFilters();
                        } else {
                            setColumnFilterActive(column, false);
                        }
                    } else {
                        if (f.isActive()) {
                            setFilterForColumn(f, column);
                            applyLargeTableFilterForColumn(f, column);
                        }
                    }

                }

                m_largeTableFilterActive = false;
                clearSelection();
            }

        } else {
            changed = f.editFilter(column, this);
            if (changed) {
                clearSelection();
                setFilterForColumn(f, column);
                updateDataDefinitionFilterCriteria();

            }

        }
    }

    /**
     * Large tables null the column's filter without deactivating it or re-sending criteria; errors
     * such as an invalid index are swallowed.
     */
    public void removeFilterForColumn(int column) {
        if (isLargeTable()) {
            try {
                ((UilMCSFTableColumn) columnModel.getColumn(column)).setFilter(null);
            } catch (Exception e) {

            }
        } else {
            super.removeFilterForColumn(column);
        }
    }

    /**
     * Pushes the full filter criteria, which for a large table requests new rows, then refreshes
     * the status-border counts and runs filterApplied.
     */
    private void reApplyLargeTableFilters() {
        if (isLargeTable()) {

            updateDataDefinitionFilterCriteria();
            paintStatusBorder(m_border);

            filterApplied();
        }
    }

    public void clearAllFilters() {
        clearAllFilters(true);
    }

    /**
     * clearDataDef affects only regular tables. Large tables always clear with reapply, so the
     * empty criteria are sent and rows are requested again.
     */
    public void clearAllFilters(boolean clearDataDef) {
        if (isLargeTable()) {
            clearAllLargeTableFilters(true);
        } else {
            super.clearAllFilters();
            if (clearDataDef) {
                updateDataDefinitionFilterCriteria();
            }
        }
    }

    /**
     * Deactivates every column's filter and nulls its value but keeps the filter objects.
     * setFilterCriteria passes false because it installs new filters straight afterwards.
     */
    private void clearAllLargeTableFilters(boolean reapply) {
        if (isLargeTable()) {

            IUilMCSFTableFilter filter;
            try {
                for (Enumeration e = getColumnModel().getColumns(); e.hasMoreElements();) {
                    filter = ((UilMCSFTableColumn) e.nextElement()).getFilter();
                    if (null != filter) {
                        filter.setActive(false);
                        filter.setObjectValue(null);
                    }
                }
                if (reapply) {
                    reApplyLargeTableFilters();
                }

            } catch (Exception e) {

            }
        }
    }

    /**
     * For large tables, activating needs a filter value (isFilterSet) and does nothing without
     * one, while deactivating always proceeds. Each change re-sends the whole criteria set. The
     * column must have a filter.
     */
    public void setColumnFilterActive(int column, boolean newState) {
        if (isLargeTable()) {
            IUilMCSFTableFilter f = getFilterForColumn(column);

            if (true == newState) {
                if (f.isFilterSet()) {
                    f.setActive(true);

                    reApplyLargeTableFilters();
                }
            } else {
                f.setActive(false);
                reApplyLargeTableFilters();
            }

        } else {
            super.setColumnFilterActive(column, newState);
            updateDataDefinitionFilterCriteria();
        }
    }

    /**
     * Under selection policy 1 or 2, large tables keep the element's absolute row selection in
     * step with clicks: a plain click clears it before the table selection moves, and a
     * Shift-click may also select off-screen rows. Other policies and regular tables use the plain
     * JTable behaviour. Every path then trims selections the selection mode forbids and passes a
     * whole-range event to valueChanged.
     */
    public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
        if (isLargeTable()) {
            m_swingRenderer.setWaitCursor();

            // the large table keeps its own row selection according to the selection policy
            if ((m_tableElement != null && m_tableElement.getSelectionPolicy() == 2)
                    || m_tableElement.getSelectionPolicy() == 1) {
                if (!toggle && !extend) {
                    // No toggle, No extend
                    try {
                        m_tableElement.clearLargeTableSelectedRows();
                    } catch (DataException e) {

                    }
                    super.changeSelection(rowIndex, columnIndex, toggle, extend);
                } else {
                    super.changeSelection(rowIndex, columnIndex, toggle, extend);
                    if (extend && !toggle) {
                        // shift extend: also select the rows between the last selected row and the visible rows
                        int largeTableRowIndex = rowIndex;
                        int lastSelectedIndex = -1;
                        try {
                            lastSelectedIndex = m_tableElement.getLastLargeTableRowSelected();
                            largeTableRowIndex += m_tableElement.getLargeTableStartRow();

                        } catch (DataException e) {

                        }

                        // Rows are added only when the last selected row is out of view. Example:
                        // last selected 20, window starting at 100, click on table row 5 adds
                        // element rows 20 to 100 and selects table rows 0 to 5. Last selected 500
                        // below a 10-row window starting at 100 adds element rows 110 to 500 and
                        // selects table rows from the click to the last visible row.
                        if (lastSelectedIndex >= 0 && !isIndexVisible(lastSelectedIndex)) {
                            if (lastSelectedIndex < largeTableRowIndex) {
                                try {
                                    m_tableElement
                                            .addLargeTableRowRangeSelected(lastSelectedIndex, getFirstVisibleRow());
                                } catch (DataException e) {

                                }
                                addRowSelectionInterval(0, rowIndex);
                            } else if (lastSelectedIndex > largeTableRowIndex) {
                                int lastVisibleIndex = getFirstVisibleRow() + getVisibleRows();
                                try {
                                    m_tableElement.addLargeTableRowRangeSelected(lastVisibleIndex, lastSelectedIndex);
                                } catch (DataException e) {

                                }
                                addRowSelectionInterval(rowIndex, getVisibleRows() - 1);
                            }
                        }
                    } else if (toggle && m_tableElement.getSelectionPolicy() == 1) {
                        // ctrl click on table with single row selection policy;
                        // get rid of what was there before
                        try {
                            m_tableElement.clearLargeTableSelectedRows();
                        } catch (DataException e) {

                        }
                    }
                }
            } else {
                super.changeSelection(rowIndex, columnIndex, toggle, extend);
            }
            m_swingRenderer.resetWaitCursor();
        } else {
            super.changeSelection(rowIndex, columnIndex, toggle, extend);
        }

        cleanUpBadSelectionState(rowIndex);

        // let the components refresh their selection properties
        valueChanged(new ListSelectionEvent(this, -1, -1, false));
    }

    // removes selected rows that do not fit the selection mode
    private void cleanUpBadSelectionState(int rowIndex) {
        // With SINGLE_SELECTION, every selected row except rowIndex is deselected. With
        // SINGLE_INTERVAL_SELECTION, each range from a row before a gap through the row after it
        // is deselected. Example: rows {2,3,7} span 6 but number 3, so 3 to 7 is removed and {2}
        // remains. Other modes, and fewer than two selected rows, are left alone.
        int selectedRows[] = getSelectedRows();
        if (selectedRows.length > 1) {
            if (getSelectionMode() == ListSelectionModel.SINGLE_SELECTION) {
                for (int i = 0; i < selectedRows.length; i++) {
                    if (selectedRows[i] != rowIndex) {
                        removeRowSelectionInterval(selectedRows[i], selectedRows[i]);
                    }
                }
            } else if (getSelectionMode() == ListSelectionModel.SINGLE_INTERVAL_SELECTION) {
                if (!(getSelectedRowCount() < selectedRows[selectedRows.length - 1] - selectedRows[0] + 1)) {
                    return;
                }
                for (int i = 0; i < selectedRows.length; i++) {
                    if (i + 1 < selectedRows.length && selectedRows[i + 1] - selectedRows[i] > 1) {
                        removeRowSelectionInterval(selectedRows[i], selectedRows[i + 1]);
                    }
                }
            }
        }
    }

    /**
     * Every large/regular branch in this class goes through this check, so it follows the
     * element's answer at the time of each call.
     */
    protected boolean isLargeTable() {
        return m_tableElement != null && m_tableElement.isLargeTable();
    }

    /**
     * Regular tables run the installed SrTableVerifier's forced verification under a wait cursor;
     * large tables always pass here. The input verifier must be an SrTableVerifier.
     */
    protected boolean isRegularTableDataValid() {
        if (!isLargeTable()) {
            m_swingRenderer.setWaitCursor();

            SrTableVerifier tableVerifier = (SrTableVerifier) getInputVerifier();
            boolean result = tableVerifier.verifyForce(this);

            m_swingRenderer.resetWaitCursor();

            return result;
        }

        return true;
    }

    /**
     * The mirror check: large tables are verified without a wait cursor, and regular tables always
     * pass. All sort actions and the edit, apply, unapply and clear-all filter actions call this
     * first, so failed verification of pending edits blocks them.
     */
    protected boolean isLargeTableDataValid() {
        if (isLargeTable()) {
            SrTableVerifier tableVerifier = (SrTableVerifier) getInputVerifier();
            return tableVerifier.verifyForce(this);
        }

        return true;
    }

    /**
     * Sizes the enclosing panel as if every row were loaded, which lets the scroll bar span the
     * whole table. The height is row height × filtered count, or × total rows when there is no
     * filtered count, plus one more row: 20 × 1000 + 20 = 20020. The panel is resized only when
     * the height changes, and the table is widened to the viewport when the viewport is wider.
     */
    protected void updateLargeTableParentPreferredSize() {
        if (isLargeTable()) {
            JPanel tablePanel = (JPanel) getParent();
            
            int width = getColumnModel().getTotalColumnWidth();
            int height = getRowHeight() * m_tableElement.getTotalRows();
            try {
                if (m_tableElement.getLargeTableTotalFilteredRows() >= 0) {
                    height = getRowHeight() * m_tableElement.getLargeTableTotalFilteredRows();
                }
            } catch (DataException e) {

            }
            height += getRowHeight();
            if (height != tablePanel.getPreferredSize().getHeight()) {
                tablePanel.setPreferredSize(new Dimension(width, height));
            }
            
            if (getViewport().getSize().width > getPreferredSize().getWidth()) {
                setPreferredSize(new Dimension(getViewport().getSize().width, height));
            }
        }
    }

    /**
     * Saves the original colours the first time only, then paints text and selection in the
     * background colour so cells look blank, and marks each SrLargeTableCellRenderer as currently
     * scrolling.
     */
    protected void setAllColorsToBackground() {
        if (foregroundColor == null) {
            foregroundColor = getForeground();
        }
        setForeground(getBackground());

        if (selectionForegroundColor == null) {
            selectionForegroundColor = getSelectionForeground();
        }
        setSelectionForeground(getBackground());

        if (selectionBackgroundColor == null) {
            selectionBackgroundColor = getSelectionBackground();
        }
        setSelectionBackground(getBackground());

        TableColumnModel columnModel = getColumnModel();
        Enumeration e = columnModel.getColumns();
        while (e.hasMoreElements()) {
            TableColumn column = (TableColumn) e.nextElement();
            Object cellRenderer = column.getCellRenderer();
            if (cellRenderer != null && cellRenderer instanceof SrLargeTableCellRenderer) {
                ((SrLargeTableCellRenderer) cellRenderer).setLargeTableCurrentlyScrolling(true);
            }
        }
    }

    /**
     * Restores only the colours that were saved and clears the scrolling flag on large-table
     * renderers. Called before any save, it restores no colours but still clears the flags.
     */
    protected void setAllColorsToNormal() {
        if (foregroundColor != null) {
            setForeground(foregroundColor);
        }

        if (selectionForegroundColor != null) {
            setSelectionForeground(selectionForegroundColor);
        }

        if (selectionBackgroundColor != null) {
            setSelectionBackground(selectionBackgroundColor);
        }

        TableColumnModel columnModel = getColumnModel();
        Enumeration e = columnModel.getColumns();
        while (e.hasMoreElements()) {
            TableColumn column = (TableColumn) e.nextElement();
            Object cellRenderer = column.getCellRenderer();
            if (cellRenderer != null && cellRenderer instanceof SrLargeTableCellRenderer) {
                ((SrLargeTableCellRenderer) cellRenderer).setLargeTableCurrentlyScrolling(false);
            }
        }
    }

    /**
     * Nesting depth of removeSelectionRelatedListeners calls. Listeners are detached on the first
     * call and reattached only when the matching number of addBack calls bring it back to zero.
     */
    private int listenersRemovedCount = 0;

    /**
     * Selection listeners detached at depth zero, kept for reattachment; null while none are held.
     */
    private ListSelectionListener[] removedListeners = null;

    /**
     * Pair each call with one addBackSelectionRelatedListeners call. At depth zero it detaches
     * every selection listener, but only from an SrPanelTableSelectionModel or
     * SrTreeTableTableSelectionModel. It also detaches the column-model listener stored on the
     * element's SrComponentDescriptor; without a table element, the element is found by this
     * table's name in the renderer's data definition.
     */
    protected void removeSelectionRelatedListeners() {
        if (listenersRemovedCount == 0) {

            ListSelectionModel lsm = getSelectionModel();
            ListSelectionListener[] listeners = null;
            if (lsm instanceof SrPanelTableSelectionModel) {
                listeners = ((SrPanelTableSelectionModel) lsm).getListSelectionListeners();
            } else if (lsm instanceof SrTreeTableTableSelectionModel) {
                listeners = ((SrTreeTableTableSelectionModel) lsm).getListSelectionListeners();
            }
            if (listeners != null) {
                for (int i = 0; i < listeners.length; i++) {
                    if (listeners[i] != null) {
                        lsm.removeListSelectionListener(listeners[i]);
                    }
                }
            }
            removedListeners = listeners;

            // also detach the column selection listener
            CmDataElement dataElement = m_tableElement;
            if (dataElement == null) {
                dataElement = (CmDataElement) m_swingRenderer.getDataDefinition().getElement(getName());
            }
            SrComponentDescriptor cd = (SrComponentDescriptor) dataElement.getUserObject();
            if (cd.m_tableSelectionListener != null) {
                TableColumnModel columnModel = getColumnModel();
                columnModel.removeColumnModelListener((TableColumnModelListener) cd.m_tableSelectionListener);
            }
        }
        listenersRemovedCount++;

    }

    /**
     * The count is decremented first, so only the call that brings it back to zero reattaches the
     * saved selection listeners and the descriptor's column-model listener. An unpaired call
     * drives the count negative and reattaches nothing.
     */
    protected void addBackSelectionRelatedListeners() {
        listenersRemovedCount--;
        if (listenersRemovedCount == 0) {

            ListSelectionModel lsm = getSelectionModel();
            if (removedListeners != null) {
                for (int i = 0; i < removedListeners.length; i++) {
                    if (removedListeners[i] != null) {
                        lsm.addListSelectionListener(removedListeners[i]);
                    }
                }
            }
            removedListeners = null;

            // also reattach the column selection listener
            CmDataElement dataElement = m_tableElement;
            if (dataElement == null) {
                dataElement = (CmDataElement) m_swingRenderer.getDataDefinition().getElement(getName());
            }
            SrComponentDescriptor cd = (SrComponentDescriptor) dataElement.getUserObject();
            if (cd.m_tableSelectionListener != null) {
                TableColumnModel columnModel = getColumnModel();
                columnModel.addColumnModelListener((TableColumnModelListener) cd.m_tableSelectionListener);
            }
        }
    }

    /**
     * Key column object for a view column, or null when that column is not a large-table sort key.
     */
    private UilMCSFTableColumn getLargeTableSortedColumn(int column) {
        UilMCSFTableColumn sortColumn = null;
        int index = getLargeTableSortedColumnIndex(column);
        if (index != -1) {
            sortColumn = getLargeTableSortedColumnAt(index);
        }
        return sortColumn;
    }

    final UilMCSFTableColumn getLargeTableSortedColumnAt(int index) {
        return (UilMCSFTableColumn) m_largeTableSortingColumns.elementAt(index);
    }

    /**
     * Replaces all large-table keys in array order through the capped add, so entries past the
     * third are dropped. An invalid index such as -1 is skipped because that add swallows the
     * exception. Criteria are pushed and data requested once at the end. The two arrays must have
     * the same length.
     */
    final void setLargeTableSortedColumns(int[] columns, boolean[] ascending) {
        m_largeTableSortingColumns.clear();
        for (int i = 0; i < columns.length; i++) {
            addLargeTableSortedColumnImpl(columns[i], ascending[i]);
        }
        updateDataDefinitionSortCriteria();
        sortApplied();
    }

    /**
     * Modal dialog with three rows, each a column combo whose first entry is empty and a direction
     * combo. show fills the combos from the table's current keys; OK writes the choices back
     * through updateSort, and any other command only disposes the dialog.
     */
    class SrUilEditSortDialog extends JDialog implements ActionListener {

        private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

        private SrJTable table_ = null;

        private UilComboBox[] columnCombos_;

        private UilComboBox[] typeCombos_;

        private JButton okButton = null;

        private JButton cancelButton = null;

        private static final String OKCOMMAND = "okButton";

        private static final String CANCELCOMMAND = "cancelButton";

        /**
         * This is the default constructor of the dialog showing the sort criteria. The sort dialog is used to enter up
         * to three criteria.
         */
        public SrUilEditSortDialog(SrJTable table) {
            // The table's parent frame owns the dialog, and all texts and mnemonics come from the
            // table's resource bundle.
            super(table.getParentFrame(), true);

            // Get language specific resources for dialog
            ResourceBundle SFTableResources = table.getResourceBundle();
            String title = SFTableResources.getString("TEXT_MCSFTABLE_EDIT_SORT_MENUITEM");
            JLabel helpText = new JLabel(SFTableResources.getString("TEXT_EDITSORT_HELPTEXT"));
            okButton = new JButton(SFTableResources.getString("TEXT_FILTER_OK_BUTTON"));
            okButton.setActionCommand(OKCOMMAND);
            okButton.addActionListener(this);

            cancelButton = new JButton(SFTableResources.getString("TEXT_FILTER_CANCEL_BUTTON"));
            cancelButton.setActionCommand(CANCELCOMMAND);
            cancelButton.addActionListener(this);

            UilButtonPanelBean buttonPanel = new UilButtonPanelBean();
            buttonPanel.add(okButton);
            buttonPanel.add(cancelButton);

            JPanel comboPanel = new JPanel(new GridBagLayout());
            UilGridBagHelper gbh = new UilGridBagHelper(comboPanel);

            JLabel[] labels = new JLabel[3];
            String[] titles = new String[] { SFTableResources.getString("TEXT_EDITSORT_SORT_COLUMN_LABEL_1"),
                    SFTableResources.getString("TEXT_EDITSORT_SORT_COLUMN_LABEL_2"),
                    SFTableResources.getString("TEXT_EDITSORT_SORT_COLUMN_LABEL_3"),
                    SFTableResources.getString("TEXT_EDITSORT_SORT_COLUMN_LABEL_4"),
                    SFTableResources.getString("TEXT_EDITSORT_SORT_COLUMN_LABEL_5") };
            char[] mnemonics = new char[] { SFTableResources.getString("TEXT_EDITSORT_SORT_COLUMN_MNEMONIC_1").charAt(
                    0),
                    SFTableResources.getString("TEXT_EDITSORT_SORT_COLUMN_MNEMONIC_2").charAt(0),
                    SFTableResources.getString("TEXT_EDITSORT_SORT_COLUMN_MNEMONIC_3").charAt(0),
                    SFTableResources.getString("TEXT_EDITSORT_SORT_COLUMN_MNEMONIC_4").charAt(0),
                    SFTableResources.getString("TEXT_EDITSORT_SORT_COLUMN_MNEMONIC_5").charAt(0) };
            String[] types = new String[] { SFTableResources.getString("TEXT_EDITSORT_COMBO_ASCENDING"),
                    SFTableResources.getString("TEXT_EDITSORT_COMBO_DESCENDING") };

            columnCombos_ = new UilComboBox[3];
            typeCombos_ = new UilComboBox[3];

            this.table_ = table;
            gbh.setDefaultInsets(new Insets(1, 6, 1, 6));
            gbh.addItem(helpText, 2, 1);
            gbh.nextRow();

            for (int i = 0; i < 3; i++) {
                columnCombos_[i] = new UilComboBox();
                labels[i] = new JLabel(titles[i]);
                labels[i].setDisplayedMnemonic(mnemonics[i]);
                labels[i].setLabelFor(columnCombos_[i]);

                typeCombos_[i] = new UilComboBox(types);
                typeCombos_[i].getAccessibleContext().setAccessibleName(
                        SFTableResources.getString("ACCESSIBLE_NAME_EDITSORT_COMBO"));

                gbh.addItem(labels[i]);
                gbh.nextRow();
                gbh.addItem(columnCombos_[i]);
                gbh.addItem(typeCombos_[i]);
                gbh.nextRow();
            }

            JPanel mainPanel = new JPanel(new BorderLayout());
            mainPanel.setBorder(IUilConstants.MIDDLE_ITEM_BORDER);
            mainPanel.add(comboPanel, BorderLayout.CENTER);
            mainPanel.add(buttonPanel, BorderLayout.SOUTH);
            // Escape goes through the Cancel button's doClick, so it reaches the same
            // actionPerformed path that disposes the dialog.
            this.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    if (KeyEvent.VK_ESCAPE == e.getKeyCode()) {
                        cancelButton.doClick();
                    }
                }
            });
            setResizable(false);
            setContentPane(mainPanel);
            setTitle(title);
        }

        /**
         * show this dialog in modal mode.
         * 
         * @param parent
         *            the component this dialog is placed relative to.
         */
        public void show(JComponent parent) {

            // Each column combo lists an empty entry followed by the names of the visible,
            // sortable columns. Because of that, a combo index minus one is not in general a
            // column index, which is why updateSort matches by name.
            Vector columnNames = new Vector();
            columnNames.add("");

            for (int i = 0; i < table_.getColumnCount(); i++) {

                if (table_.isColumnVisible(i) && SrJGroupingTableHeader.isSortable(table_, i)) {
                    columnNames.addElement(table_.getColumnName(i));
                }

            }
            int[] sortedColumns = table_.getSortedColumns();

            for (int i = 0; i < columnCombos_.length; i++) {
                columnCombos_[i].setModel(new DefaultComboBoxModel(columnNames));
                // Existing keys preselect their header value and direction (index 0 ascending, 1
                // descending); rows without a key reset to the empty entry and ascending.
                if (table_.getSortedColumnCount() > i) {
                    UilMCSFTableColumn sortedColumn = (UilMCSFTableColumn) table_.getColumnModel().getColumn(
                            sortedColumns[i]);
                    columnCombos_[i].setSelectedItem(sortedColumn.getHeaderValue());
                    typeCombos_[i].setSelectedIndex(sortedColumn.isSortedAscending() ? 0 : 1);
                } else {
                    columnCombos_[i].setSelectedIndex(0);
                    typeCombos_[i].setSelectedIndex(0);
                }

            }

            pack();
            columnCombos_[0].grabFocus();

            // Provisional position, replaced straight afterwards by placement relative to the
            // parent, done through reflection when SrUtility.isJava14JVM is false; reflection
            // failures are logged.
            setLocation(parent.getWidth() / 2, parent.getHeight() / 2);

            if (SrUtility.isJava14JVM()) {
                setLocationRelativeTo(parent);
            } else {
                Window m_window = this;
                JDialog dialog = (JDialog) m_window;
                Container relativeComp = dialog.getParent();

                // invoke the setLocationRelativeTo() method
                Class[] parms = new Class[] { Component.class };
                try {
                    Method setLocationRelativeTo = m_window.getClass().getMethod("setLocationRelativeTo", parms);
                    Object[] args = new Object[] { relativeComp };
                    setLocationRelativeTo.invoke(m_window, args);
                } catch (NoSuchMethodException e) {
                    SwingLogger.getLogger().log(Level.SEVERE, "", e);
                } catch (IllegalAccessException e) {
                    SwingLogger.getLogger().log(Level.SEVERE, "", e);
                } catch (InvocationTargetException e) {
                    SwingLogger.getLogger().log(Level.SEVERE, "", e);
                }
            }
            getRootPane().setDefaultButton(okButton);

            // The dialog is modal, so show() returns only after OK, Cancel or Escape disposes it.
            show();
        }

        /**
         * called when a button is clicked.
         */
        public void actionPerformed(ActionEvent ev) {

            // Any command disposes the dialog; only OK applies the sort first.
            String actionCommand = ev.getActionCommand();
            if (actionCommand.equals(OKCOMMAND)) {
                updateSort();
            }
            dispose();
        }

        /**
         * update the sort criteria of the table according to the selection.
         */
        private void updateSort() {
            // Each choice becomes a column index: the combo index minus one is a first guess (-1
            // for the empty entry), and when that column's name differs from the chosen text, the
            // first column with that name is used instead. Example: a combo listing "", Name, Date
            // where Date is view column 3 guesses 1, finds a mismatch and settles on 3.
            int[] columns = new int[columnCombos_.length];
            boolean[] ascending = new boolean[columnCombos_.length];

            for (int i = 0; i < columnCombos_.length; i++) {
                columns[i] = columnCombos_[i].getSelectedIndex() - 1;
                if (columns[i] != -1) {
                    Object obj = columnCombos_[i].getSelectedItem();
                    String col = getColumnName(columns[i]);
                    // the combo index may not match the column index, so look the column up by name
                    if (!obj.toString().equals(col)) {
                        for (int j = 0; j < getColumnCount(); j++) {
                            if (obj.toString().equals(getColumnName(j))) {
                                columns[i] = j;
                                break;
                            }
                        }
                    }
                }

                ascending[i] = typeCombos_[i].getSelectedIndex() == 0;
            }

            // Large tables replace all keys in one call. Regular tables clear the keys, which
            // pushes empty criteria, then add each chosen key in order.
            if (table_.isLargeTable()) {
                table_.setLargeTableSortedColumns(columns, ascending);
            } else {
                table_.clearSortedColumns();
                for (int i = 0; i < columns.length; i++)
                    table_.addSortedColumn(columns[i], ascending[i]);
            }
        }
    }

    private static String getCopyright() {
        return "(C)Copyright Example Corp. 2000-2009";
    }

}
