/*
 * Lets a user reorder, resize, show and hide the columns of an AcsJTable through a dialog that
 * works on a copy of the column settings. The constructor copies each ColumnDescriptor of the
 * table's AcsStickyColumnModel into a LinkedList of InMemColumnInfo. ColumnListModel shows that
 * list with one row per entry, so row i of the dialog table is list entry i. AListener handles the
 * buttons, the width field and presses on the visibility column; it changes only that list and
 * then repaints. commit writes widths, visibility and the new order back to the target model and
 * saves the sticky column settings. The listener's button and width handlers and commit guard the
 * list by synchronizing on it.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Nothing reaches the target table until commit runs from the button pane's OK/apply action; until
 * then every edit lives only in m_inMemColumnList.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
           "5733-XJ1\n" +
           "(C) Copyright IBM Corp. 2012, 2016.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsColumnCustDialog extends AcsJDialog {
    /**
     * Private inner class to represent a column.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
               "5733-XJ1\n" +
               "(C) Copyright IBM Corp. 2012, 2016.\n" +
               "All Rights Reserved.\n" +
               "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class InMemColumnInfo {
        /**
         * Descriptor from the target model, kept so that commit and the default-order sort can
         * reach its TableColumn and model index.
         */
        private final AcsStickyColumnModel.ColumnDescriptor m_realColum;
        /**
         * Working copies of the header text, preferred width and visibility; the dialog edits
         * these, and they are written back only in commit.
         */
        private String m_title;
        private int m_width;
        private boolean m_isVisible;

        /**
         * Ctor.
         * @param realColum the real column
         */
        public InMemColumnInfo(AcsStickyColumnModel.ColumnDescriptor realColum) {
            m_realColum = realColum;
            // String concatenation turns a null header value into the text "null" rather than
            // failing.
            m_title = ""+realColum.getColumn().getHeaderValue();
            m_width = realColum.getColumn().getPreferredWidth();
            m_isVisible = realColum.isVisible();
        }

        /**
         * @return the title
         */
        protected String getTitle() {
            return m_title;
        }

        /**
         * @param title the title to set
         */
        protected void setTitle(String title) {
            m_title = title;
        }

        /**
         * @return the width
         */
        protected int getWidth() {
            return m_width;
        }

        /**
         * @param width the width to set
         */
        protected void setWidth(int width) {
            m_width = width;
        }

        /**
         * @return the isVisible
         */
        protected boolean isVisible() {
            return m_isVisible;
        }

        /**
         * @param isVisible the isVisible to set
         */
        protected void setVisible(boolean isVisible) {
            m_isVisible = isVisible;
        }
    }

    /**
     * Provides the model for the table containing the columns
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
               "5733-XJ1\n" +
               "(C) Copyright IBM Corp. 2012, 2016.\n" +
               "All Rights Reserved.\n" +
               "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class ColumnListModel implements TableModel {
        /** Ctor. */
        public ColumnListModel() {};

        /** @see javax.swing.table.TableModel#getRowCount() */
        public int getRowCount() {
            // The row count follows the list directly and the model keeps no listeners, so the
            // table sees moves only when it is repainted.
            return 0 + m_inMemColumnList.size();
        }

        /** @see javax.swing.table.TableModel#getColumnCount() */
        public int getColumnCount() {
            // There are three model columns: title, width and visibility. The selection listener
            // and mousePressed refer to them by model index, using 1 for width and 2 for
            // visibility.
            return 3;
        }

        /** @see javax.swing.table.TableModel#getColumnName(int) */
        public String getColumnName(int columnIndex) {
            switch (columnIndex) {
                case 0: return AcsResourceUtil.getString(AcsMriKeys_acsmsg.COLUMN);
                case 1: return AcsResourceUtil.getString(AcsMriKeys_acsmsg.WIDTH);
                default: return AcsResourceUtil.getString(AcsMriKeys_acsmsg.VISIBLE);
            }
        }

        /** @see javax.swing.table.TableModel#getColumnClass(int) */
        public Class<?> getColumnClass(int columnIndex) {
            switch (columnIndex) {
                case 0: return String.class;
                case 1: return Integer.TYPE;
                default: return JCheckBox.class;
            }
        }

        /** @see javax.swing.table.TableModel#isCellEditable(int, int) */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            // No cell is edited in place: width changes through the width field, and visibility
            // through mousePressed and the Hide and Show buttons.
            return false;
        }

        /** @see javax.swing.table.TableModel#getValueAt(int, int) */
        public Object getValueAt(int rowIndex, int columnIndex) {
            // Rows map straight to list positions, so a row index past the end of the list throws
            // from LinkedList.get.
            InMemColumnInfo info = m_inMemColumnList.get(rowIndex);
            switch (columnIndex) {
                case 0: return ""+info.getTitle();
                case 1: return Integer.valueOf(info.getWidth());
                default: {
                    // A new check box is built on each call only to carry the visible flag; the
                    // flag itself changes elsewhere, not through this box.
                    JCheckBox checkBox = new JCheckBox("", info.isVisible());
                    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                    return checkBox;
                }
            }
        }

        /** @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int) */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            // in-place edits not allowed
        }

        /** @see javax.swing.table.TableModel#addTableModelListener(javax.swing.event.TableModelListener) */
        public void addTableModelListener(TableModelListener l) {
            // do nothing, the view shouldn't change using information about these events
        }

        /** @see javax.swing.table.TableModel#removeTableModelListener(javax.swing.event.TableModelListener) */
        public void removeTableModelListener(TableModelListener l) {
            // do nothing
        }
    }

    /**
     * Handles various events that we're now on the hook for
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
               "5733-XJ1\n" +
               "(C) Copyright IBM Corp. 2012, 2016.\n" +
               "All Rights Reserved.\n" +
               "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class AListener implements ActionListener, DocumentListener, MouseListener {
        // Set while rows are being moved so that width text changes are ignored meanwhile.
        private boolean m_isProcessingMove;

        /** @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent) */
        public void insertUpdate(DocumentEvent e) {
            // Insertions and removals in the width field are handled like attribute changes: each
            // one re-reads the whole text.
            changedUpdate(e);
        }

        /** @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent) */
        public void removeUpdate(DocumentEvent e) {
            changedUpdate(e);
        }

        /** @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent) */
        public void changedUpdate(DocumentEvent e) {
            // During a move, the selection listener rewrites the width field as rows are
            // reselected. Returning here keeps those text events from writing a width into
            // whatever row is selected mid-move.
            if (m_isProcessingMove) {
                return;
            }

            synchronized (m_inMemColumnList)
            {
                // getSelectedRow gives the first selected row. The width field is enabled only
                // while exactly one row is selected, so this is the row being edited.
                int selected = m_colTable.getSelectedRow();
                if (-1 == selected) {
                    return;
                }

                InMemColumnInfo inMem = m_inMemColumnList.get(selected);
                // The stored width changes only when getDataOrNull returns a value; text it
                // rejects leaves the previous width in place.
                Integer widthInt = m_textWidth.getDataOrNull();
                if (null == widthInt) {
                    return; // Invalid input
                }

                inMem.setWidth(widthInt.intValue());
            }

            // The repaint comes after the lock is released, so the width column shows the new
            // value.
            AcsGuiUtils.offThreadRepaint(m_colTable);
        }

        /** @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent) */
        public void actionPerformed(ActionEvent e) {
            // The finally block clears m_isProcessingMove on every path, including the early
            // returns on an empty selection, so a move can't leave the width field ignored
            // afterwards.
            try {
                synchronized (m_inMemColumnList)
                {
                    Object source = e.getSource();
                    if (m_buttonHide == source) {
                        // Selected row indices equal list positions, so each selected entry is
                        // hidden; Show below does the same with true.
                        int[] selected = m_colTable.getSelectedRows();
                        for (int i : selected) {
                            InMemColumnInfo inMem = m_inMemColumnList.get(i);
                            inMem.setVisible(false);
                        }
                    }
                    else if (m_buttonShow == source) {
                        int[] selected = m_colTable.getSelectedRows();
                        for (int i : selected) {
                            InMemColumnInfo inMem = m_inMemColumnList.get(i);
                            inMem.setVisible(true);
                        }
                    }
                    else if (m_buttonUp == source) {
                        // Set before the selection is rewritten below; see changedUpdate.
                        m_isProcessingMove = true;

                        // Each selected row moves up one place, but never above nextPossible, the
                        // first slot not yet taken by an earlier moved row. Example with rows
                        // {0,1,3}: row 0 stays at 0 (nextPossible becomes 1), row 1 stays at 1
                        // (nextPossible becomes 2), and row 3 goes to max(2,2)=2, giving the
                        // selection {0,1,2}.
                        int nextPossible = 0;
                        int writeIdx = 0;
                        int[] selected = m_colTable.getSelectedRows();
                        if (0 == selected.length) {
                            return;
                        }
                        int[] toSelect = new int[selected.length];
                        // The rows come from getSelectedRows in ascending order, so every row
                        // above the current one is already placed. Removing row i and reinserting
                        // it at movePos only shifts the entries between movePos and i.
                        for (int i : m_colTable.getSelectedRows()) {
                            InMemColumnInfo inMem = m_inMemColumnList.remove(i);
                            int movePos = Math.max(nextPossible, i-1);
                            m_inMemColumnList.add(movePos, inMem);
                            nextPossible = movePos+1;
                            toSelect[writeIdx++] = movePos;
                        }
                        // The selection is rebuilt one row at a time because the moved rows need
                        // not be contiguous.
                        m_colTable.getSelectionModel().clearSelection();
                        for (int columnToSelect : toSelect) {
                            m_colTable.getSelectionModel().addSelectionInterval(columnToSelect, columnToSelect); // SelectionModel takes endpts
                        }
                    }
                    else if (m_buttonDown == source) {
                        m_isProcessingMove = true;

                        // Mirrors Move Up, walking the selection from the bottom with nextPossible
                        // as the lowest slot still free. Example in a five-row list with rows
                        // {1,3,4}: row 4 stays at min(4,5)=4, row 3 stays at 3, and row 1 goes to
                        // min(2,2)=2, giving {2,3,4}.
                        int nextPossible = m_inMemColumnList.size()-1;
                        int[] selected = m_colTable.getSelectedRows();
                        if (0 == selected.length) {
                            return;
                        }
                        int[] toSelect = new int[selected.length];
                        for (int idx=selected.length-1; 0<=idx; --idx) {
                            // After the removal the list has one fewer entry, so movePos may equal
                            // the new size, which LinkedList.add accepts as an append.
                            InMemColumnInfo inMem = m_inMemColumnList.remove(selected[idx]);
                            int movePos = Math.min(nextPossible, selected[idx]+1);
                            m_inMemColumnList.add(movePos, inMem);
                            nextPossible = movePos-1;
                            // Filled by idx so that toSelect keeps the ascending order of
                            // selected.
                            toSelect[idx] = movePos;
                        }
                        m_colTable.getSelectionModel().clearSelection();
                        for (int columnToSelect : toSelect) {
                            m_colTable.getSelectionModel().addSelectionInterval(columnToSelect, columnToSelect); // SelectionModel takes endpts
                        }
                    }
                    else if (m_buttonTop == source) {
                        m_isProcessingMove = true;

                        // Rows are removed largest index first, which keeps the smaller indices
                        // still to be removed pointing at the same entries.
                        Integer[] selected = m_colTable.getSelectedRowsInDescendingOrder();
                        if (0 == selected.length) {
                            return;
                        }
                        LinkedList<InMemColumnInfo> processOrder = new LinkedList<InMemColumnInfo>();
                        for (int i : selected) {
                            InMemColumnInfo inMem = m_inMemColumnList.remove(i);
                            processOrder.addLast(inMem);
                        }
                        // processOrder holds the rows bottom to top, and adding each to the front
                        // reverses that, so the moved rows keep their relative order. Example:
                        // rows {4,2} give processOrder [4,2], and addFirst yields [2,4,...].
                        for (InMemColumnInfo inMem : processOrder) {
                            m_inMemColumnList.addFirst(inMem);
                        }
                        m_colTable.getSelectionModel().clearSelection();
                        // The moved rows now fill indices 0 through count-1.
                        m_colTable.getSelectionModel().addSelectionInterval(0, selected.length-1); // SelectionModel takes endpts
                    }
                    else if (m_buttonBottom == source) {
                        m_isProcessingMove = true;

                        Integer[] selected = m_colTable.getSelectedRowsInDescendingOrder();
                        if (0 == selected.length) {
                            return;
                        }
                        LinkedList<InMemColumnInfo> processOrder = new LinkedList<InMemColumnInfo>();
                        for (int i : selected) {
                            InMemColumnInfo inMem = m_inMemColumnList.remove(i);
                            // addFirst leaves the rows in top-to-bottom order, so appending them
                            // keeps that order: rows {4,2} become [...,2,4] at the end of the
                            // list.
                            processOrder.addFirst(inMem);
                        }
                        for (InMemColumnInfo inMem : processOrder) {
                            m_inMemColumnList.addLast(inMem);
                        }
                        m_colTable.getSelectionModel().clearSelection();
                        // The moved rows fill the last selected.length positions.
                        m_colTable.getSelectionModel().addSelectionInterval(m_inMemColumnList.size()-selected.length, m_inMemColumnList.size()-1); //sel model takes endpts
                    }
                    else if (m_buttonResetOrder == source) {
                        m_isProcessingMove = true;

                        // Collections.sort is stable; it orders the entries by each column's model
                        // index and leaves widths and visibility untouched.
                        Collections.sort(m_inMemColumnList, new Comparator<InMemColumnInfo>() {
                            public static final String COPYRIGHT =
                                "Licensed Materials - Property of IBM\n" +
                                "5733-XJ1\n" +
                                "(C) Copyright IBM Corp. 2012, 2016.\n" +
                                "All Rights Reserved.\n" +
                                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                            /** @see java.util.Comparator#compare(java.lang.Object, java.lang.Object) */
                            public int compare(InMemColumnInfo o1, InMemColumnInfo o2) {
                                Integer idx1 = Integer.valueOf(o1.m_realColum.getColumn().getModelIndex());
                                Integer idx2 = Integer.valueOf(o2.m_realColum.getColumn().getModelIndex());
                                return idx1.compareTo(idx2);
                            }
                        });
                        // The selection is cleared because, after sorting, the old row indices no
                        // longer point at the same columns.
                        m_colTable.getSelectionModel().clearSelection();
                    }
                }
            }
            finally
            {
                m_isProcessingMove = false;
            }
            // Runs after the finally block; an early return inside the try skips it, since nothing
            // changed in that case.
            AcsGuiUtils.offThreadRepaint(m_colTable);
        }

        /** @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent) */
        public void mouseClicked(MouseEvent e) {
            // Do nothing
        }

        /** @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent) */
        public void mousePressed(MouseEvent e) {
            // The clicked view column is mapped to the model, so the visibility column is found
            // even if this table's own columns have been reordered.
            int mouseColIdx = m_colTable.columnAtPoint(e.getPoint());
            // Model column 2 is the visibility check box; presses elsewhere only affect selection.
            if (2 != m_colTable.convertColumnIndexToModel(mouseColIdx)) {
                return;
            }

            int rowIdx = m_colTable.rowAtPoint(e.getPoint());
            // rowAtPoint gives -1 when the press is below the last row.
            if (0 > rowIdx) {
                return;
            }

            InMemColumnInfo inMem = m_inMemColumnList.get(rowIdx);
            // A press anywhere in the cell flips the flag, since the cell is not editable and the
            // check box is only drawn.
            inMem.setVisible(!inMem.isVisible());
            AcsGuiUtils.offThreadRepaint(m_colTable);
        }

        /** @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent) */
        public void mouseReleased(MouseEvent e) {
            // Do nothing
        }

        /** @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent) */
        public void mouseEntered(MouseEvent e) {
            // Do nothing
        }

        /** @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent) */
        public void mouseExited(MouseEvent e) {
            // Do nothing
        }
    }

    private static final long serialVersionUID = 1L;
    private AcsButtonPane m_buttonPane;
    private JButton m_buttonHide;
    private JSeparator m_sep2;
    /**
     * The width editor. Its Integer value feeds changedUpdate, and the selection listener enables
     * it only while one row is selected.
     */
    private AcsValidatingTextField<Integer> m_textWidth;
    private JLabel m_labelWidth;
    private JButton m_buttonShow;
    private JButton m_buttonDown;
    private JButton m_buttonUp;
    private JPanel m_mainPanel;
    /**
     * The dialog's own table, listing one row per target column and backed by m_tableModel.
     */
    private AcsJTable m_colTable;
    private JSeparator jSeparator2;
    private JSeparator jSeparator1;
    private JButton m_buttonResetOrder;
    private JButton m_buttonBottom;
    private JButton m_buttonTop;
    private JScrollPane jScrollPane1;
    private JPanel m_centerPanel;
    private JPanel m_panelCenter;
    private ColumnListModel m_tableModel;

    /**
     * The working copy, with one entry per column in dialog order. The table model, the listener
     * and commit all read it.
     */
    private final LinkedList<InMemColumnInfo> m_inMemColumnList;
    /**
     * Receives the visibility and order changes in commit.
     */
    private final AcsStickyColumnModel m_targetModel;
    private final AcsJTable m_targetTable;
    /**
     * A single listener serves the buttons, the width field's document and mouse presses on
     * m_colTable.
     */
    private final AListener m_listener = new AListener();

    /**
     * Ctor.
     * @param colTable the table whose columns are customized
     * @param mainColModel the column model of that table
     */
    public AcsColumnCustDialog(AcsJTable colTable, AcsStickyColumnModel mainColModel) {
        // The dialog's parent is the window that holds the target table.
        super(AcsGuiUtils.getParentWindow(colTable));
        m_targetTable = colTable;
        m_targetModel = mainColModel;
        // Created before initGUI because the table model built there reads this list for its row
        // count and values.
        m_inMemColumnList = new LinkedList<InMemColumnInfo>();

        // Copied in the order getAllColumns returns, which is the order the dialog first shows.
        for (AcsStickyColumnModel.ColumnDescriptor col : mainColModel.getAllColumns()) {
            m_inMemColumnList.add(new InMemColumnInfo(col));
        }

        // This code is WindowBuilder-proof
        initGUI();
        // do custom initialization
        initGUICustom();
    }

    /**
     * Initialize this dialog
     */
    private void initGUICustom() {
        // Runs after initGUI, because every component used here is created there.
        setTitle(AcsResourceUtil.getString(AcsMriKeys_acsmsg.CUSTOMIZE_COLUMNS));

        // With auto-resize off, the columns keep their own widths and the scroll pane scrolls
        // sideways instead.
        m_colTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Gives this table its own key for a saved column layout, which is checked again at the
        // end of this method.
        m_colTable.setStickyColumnsId(AcsColumnCustDialog.class.getSimpleName()+"columnTable");
        m_colTable.setRowSelectionAllowed(true);
        // Sets the controls by selection size. With no row selected, move, hide and show are off
        // and the width field is cleared and disabled. With one row, the field shows that row's
        // width. With several rows, the field is cleared and disabled because one width can't
        // stand for several rows. Top, Bottom and Default order are not touched here.
        m_colTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public static final String COPYRIGHT =
                "Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2016.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

            /** @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent) */
            public void valueChanged(ListSelectionEvent e) {
                int[] selected = m_colTable.getSelectedRows();
                if (0 == selected.length) {
                    m_buttonHide.setEnabled(false);
                    m_buttonShow.setEnabled(false);
                    m_buttonUp.setEnabled(false);
                    m_buttonDown.setEnabled(false);

                    m_textWidth.setText("");
                    m_textWidth.setEnabled(false);
                }
                else if (1 == selected.length) {
                    m_buttonHide.setEnabled(true);
                    m_buttonShow.setEnabled(true);
                    m_buttonUp.setEnabled(true);
                    m_buttonDown.setEnabled(true);

                    // Read through the table in view terms, converting model column 1 (width) to
                    // its current view position.
                    m_textWidth.setText(""+m_colTable.getValueAt(selected[0], m_colTable.convertColumnIndexToView(1)));
                    m_textWidth.setEnabled(true);
                }
                else {
                    m_buttonHide.setEnabled(true);
                    m_buttonShow.setEnabled(true);
                    m_buttonUp.setEnabled(true);
                    m_buttonDown.setEnabled(true);

                    m_textWidth.setText("");
                    m_textWidth.setEnabled(false);
                }
            }
        });
        m_colTable.clearSelection();
        // Width typed here reaches changedUpdate, which writes it to the selected row's entry.
        m_textWidth.getDocument().addDocumentListener(m_listener);

        m_buttonHide.addActionListener(m_listener);
        m_buttonShow.addActionListener(m_listener);
        m_buttonUp.addActionListener(m_listener);
        m_buttonDown.addActionListener(m_listener);
        m_buttonTop.addActionListener(m_listener);
        m_buttonBottom.addActionListener(m_listener);
        m_buttonResetOrder.addActionListener(m_listener);

        // Presses on the visibility column toggle a row; see mousePressed.
        m_colTable.addMouseListener(m_listener);

        // commit runs when the button pane fires its OK/apply action; until then the target table
        // is unchanged.
        m_buttonPane.setOkApplyAction(new Runnable() {
            public static final String COPYRIGHT =
                "Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2016.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

            /** @see java.lang.Runnable#run() */
            public void run() {
                commit();
            }
        });

        // Default widths are applied only when no saved layout exists for this table's sticky id,
        // so a saved layout is kept.
        if (!m_colTable.isStickyColumnInfoPresent()) {
            m_colTable.setColumnWidths(283);
        }
    }

	/**
	 * Commit the changes to the actual table
	 */
	private void commit() {
	    // Builds the new order and pushes widths and visibility while holding the list lock, then
	    // reorders the columns, saves the layout and repaints.
	    int[] proposedOrder = null;

	    synchronized (m_inMemColumnList)
	    {
            proposedOrder = new int[m_inMemColumnList.size()];
            for (int i=0; i<m_inMemColumnList.size(); ++i) {
                InMemColumnInfo inMem = m_inMemColumnList.get(i);
                // proposedOrder[i] is the model index of the column shown i-th; for example, a
                // list holding model columns 2, 0 and 1 gives {2,0,1}.
                proposedOrder[i] = inMem.m_realColum.getColumn().getModelIndex();
                // Width is set on the real TableColumn directly, reading the m_width field, which
                // is the same value getWidth returns.
                inMem.m_realColum.getColumn().setPreferredWidth(inMem.m_width);
                m_targetModel.setColumnVisibleByDataModelIndex(proposedOrder[i], inMem.isVisible());
            }
	    }
        // Reordering happens outside the lock, once the whole array is built.
        m_targetModel.setNewColumnOrder(proposedOrder);

        try {
            // If saving the settings fails, the exception is logged as a warning, and the changes
            // already applied to the table stay in place.
            m_targetTable.saveStickyColumnsInfo(true, true);
        }
        catch (AcsSettingsManagerException ex) {
            AcsLogUtil.logWarning(ex);
        }

        // Repaints the target table so that the new widths, order and visibility show.
        AcsGuiUtils.offThreadRepaint(m_targetTable);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * This one is WB proof.
     */
    private void initGUI() {
        // Builds the component tree. Any exception is printed, and the dialog keeps whatever was
        // built before it.
        try {
            BorderLayout thisLayout = new BorderLayout();
            getContentPane().setLayout(thisLayout);

            {
                // The button pane sits along the bottom; its OK/apply action is set in
                // initGUICustom.
                m_buttonPane = new AcsButtonPane(true, true, true, (AcsHelpIcon)null);
                getContentPane().add(m_buttonPane, BorderLayout.SOUTH);
            }
            {
                m_panelCenter = new JPanel();
                BorderLayout mainPanelLayout = new BorderLayout();
                m_panelCenter.setLayout(mainPanelLayout);
                // m_panelCenter sits at the north of the content pane, while m_centerPanel below
                // is added to the content pane's center rather than inside m_panelCenter.
                getContentPane().add(m_panelCenter, BorderLayout.NORTH);
                {
                    m_centerPanel = new JPanel();
                    BorderLayout centerPanelLayout = new BorderLayout();
                    getContentPane().add(m_centerPanel, BorderLayout.CENTER);
                    m_centerPanel.setLayout(centerPanelLayout);
                    {
                        jScrollPane1 = new JScrollPane();
                        m_centerPanel.add(jScrollPane1, BorderLayout.CENTER);
                        {
                            // The model is created before the table and set on it, so the table
                            // reads m_inMemColumnList from the start.
                            m_tableModel = new ColumnListModel();
                            m_colTable = new AcsJTable();
                            jScrollPane1.setViewportView(m_colTable);
                            m_colTable.setModel(m_tableModel);
                        }
                    }
                    {
                        m_mainPanel = new JPanel();
                        m_centerPanel.add(m_mainPanel, BorderLayout.EAST);
                        GridBagLayout mainPanelLayout1 = new GridBagLayout();
                        mainPanelLayout1.columnWidths = new int[] {7, 7, 7};
                        // There are 27 row heights, and only the last row has weight, so spare
                        // height collects below the controls and they stay at the top. Only the
                        // middle column has weight, so the controls in column 1 take the spare
                        // width.
                        mainPanelLayout1.rowHeights = new int[] {7, 7, 7, 7, 6, 7, 3, 6, 7, 7, 7, 3, 7, 3, 6, 3, 3, 6, 6, 3, 20, 3, 6, 6, 7, 7, 7};
                        mainPanelLayout1.columnWeights = new double[] {0.0, 1.0, 0.0};
                        mainPanelLayout1.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
                        m_mainPanel.setLayout(mainPanelLayout1);
                        {
                            m_buttonUp = new JButton();
                            // Grid rows used: Up 1, Down 3, Top 5, Bottom 8, Default order 12,
                            // Show 17, Hide 20, width label 24 and field 25. Separators span all
                            // three columns at rows 10, 14 and 22.
                            m_mainPanel.add(m_buttonUp, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                            m_buttonUp.setText(AcsResourceUtil.getString(AcsMriKeys_acsmsg.MOVE_UP));
                        }
                        {
                            m_buttonDown = new JButton();
                            m_mainPanel.add(m_buttonDown, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                            m_buttonDown.setText(AcsResourceUtil.getString(AcsMriKeys_acsmsg.MOVE_DOWN));
                        }
                        {
                            m_buttonHide = new JButton();
                            m_mainPanel.add(m_buttonHide, new GridBagConstraints(1, 20, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                            m_buttonHide.setText(AcsResourceUtil.getString(AcsMriKeys_acsmsg.HIDE));
                        }
                        {
                            m_buttonShow = new JButton();
                            m_mainPanel.add(m_buttonShow, new GridBagConstraints(1, 17, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                            m_buttonShow.setText(AcsResourceUtil.getString(AcsMriKeys_acsmsg.SHOW));
                        }
                        {
                            m_labelWidth = new JLabel();
                            m_mainPanel.add(m_labelWidth, new GridBagConstraints(1, 24, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                            m_labelWidth.setText(AcsResourceUtil.getString(AcsMriKeys_acsmsg.WIDTH_IN_PIXELS));
                        }
                        {
                            // The field is typed to Integer and built with an IntValidator;
                            // changedUpdate ignores the text whenever getDataOrNull returns null.
                            m_textWidth = new AcsValidatingTextField<Integer>(new AcsValidatingTextField.IntValidator());
                            m_mainPanel.add(m_textWidth, new GridBagConstraints(1, 25, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                        }
                        {
                            m_sep2 = new JSeparator();
                            m_mainPanel.add(m_sep2, new GridBagConstraints(0, 22, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                        }
                        {
                            m_buttonTop = new JButton();
                            m_mainPanel.add(m_buttonTop, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                            m_buttonTop.setText(AcsResourceUtil.getString(AcsMriKeys_acsmsg.TOP));
                        }
                        {
                            m_buttonBottom = new JButton();
                            m_mainPanel.add(m_buttonBottom, new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                            m_buttonBottom.setText(AcsResourceUtil.getString(AcsMriKeys_acsmsg.BOTTOM));
                        }
                        {
                            m_buttonResetOrder = new JButton();
                            m_mainPanel.add(m_buttonResetOrder, new GridBagConstraints(1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                            m_buttonResetOrder.setText(AcsResourceUtil.getString(AcsMriKeys_acsmsg.DEFAULT_ORDER));
                        }
                        {
                            jSeparator1 = new JSeparator();
                            m_mainPanel.add(jSeparator1, new GridBagConstraints(0, 10, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                        }
                        {
                            jSeparator2 = new JSeparator();
                            m_mainPanel.add(jSeparator2, new GridBagConstraints(0, 14, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                        }
                    }
                }
            }
            // Initial dialog size; the column table scrolls inside the center area when it needs
            // more room.
            this.setSize(582, 390);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
