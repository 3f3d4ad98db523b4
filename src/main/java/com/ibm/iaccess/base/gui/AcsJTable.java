/*
 * A Swing table that shades every other row, lets Ctrl+Plus, Ctrl+Minus and Ctrl+0 resize its
 * font, and adds column sizing, sorting, per-column alignment, bold heading rows, row icons and
 * per-row word wrap. A single ShaderRenderer, installed by the constructors that run commonInit,
 * paints Object and Number cells. It records the widest width it has drawn in each column, which
 * resizeColumnsBasedOnData reads back. It also reads the table's alignment, heading, icon and wrap
 * collections, so each setter changes one of them and then repaints. A sorter set through
 * setRowSorter gets a locale-aware comparator on every column. Column order, widths and visibility
 * live in a sticky column model, and the columns move into it the first time one is needed.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.icu.text.Collator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.ActionMap;
import javax.swing.DefaultRowSorter;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n")
public class AcsJTable extends JTable implements KeyListener, FocusListener
{

    private static final long serialVersionUID = 1L;

    protected final static String getResourceString(String key)
    {
        return AcsResourceUtil.getString(key);
    }

    /**
     * These key strokes are only compared against incoming key events in keyPressed, by key code
     * and modifier mask, and are not bound in an input map.
     */
    private static final KeyStroke KEYSTROKE_CTRL_EQUALS = KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, KeyEvent.CTRL_MASK);
    private static final KeyStroke KEYSTROKE_CTRL_MINUS  = KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, KeyEvent.CTRL_MASK);
    private static final KeyStroke KEYSTROKE_CTRL_PLUS  = KeyStroke.getKeyStroke(KeyEvent.VK_PLUS, KeyEvent.CTRL_MASK);
    private static final KeyStroke KEYSTROKE_CTRL_ZERO = KeyStroke.getKeyStroke(KeyEvent.VK_0, KeyEvent.CTRL_MASK);

    /**
     * Holds the font from before the first zoom, so Ctrl+0 can restore it; it stays null until
     * changeFont first runs, so Ctrl+0 does nothing before then.
     */
    private Font m_initialFont = null;
    /** Horizontal alignment (a SwingConstants value) of the cells of a model column. */
    private final Map<Integer, Integer> m_columnAlignments = new HashMap<Integer, Integer>();
    /** Model rows shown in bold as section headings, and model rows with an icon in their first column. */
    private final Set<Integer> m_headerRows = new HashSet<Integer>();
    /**
     * The icon drawn in view column 0 for each model row; keying by model row keeps the icon with
     * its data when the rows are sorted.
     */
    private final Map<Integer, Icon> m_rowIcons = new HashMap<Integer, Icon>();
    /** View rows whose cells are word-wrapped to show all their text. */
    private final Set<Integer> m_wrappedRows = new HashSet<Integer>();
    /**
     * Set by setSortable and setColumnsExpectedToBeSortable, and only read back by
     * isColumnsExpectedToBeSortable.
     */
    private boolean m_isSortable = false;

    public AcsJTable()
    {
        commonInit();
    }

    public AcsJTable(TableModel dm)
    {
        super(dm);
        commonInit();
    }

    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n")
    protected static class ShaderRenderer implements TableCellRenderer
    {
        /**
         * Keyed by view column index, holding the widest preferred width plus 4 pixels of any cell
         * rendered so far; values only grow and are never cleared.
         */
        private final Map<Integer, Integer> m_maxWidthsForColumns;

        /**
         * Only used to read the background a cell would have without shading; its returned
         * component is reused between calls, so it is never handed back to the table.
         */
        private final DefaultTableCellRenderer m_default;

        private ShaderRenderer()
        {
            m_maxWidthsForColumns = new HashMap<Integer, Integer>();
            m_default = new DefaultTableCellRenderer();
        }

        /** For renderers of subclasses; each call renders for the table it is given. */
        protected ShaderRenderer(AcsJTable table)
        {
            this();
        }

        /**
         * Builds the cell, then applies the table's column alignment, bold heading style and row
         * icon, records the width, swaps in a wrapping text area for wrapped rows, and finally
         * sets the orientation. This way every component returned, including the text area, gets
         * it.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            Component c = getTableCellRendererComponentHelper(table, value, isSelected, hasFocus, row, column);
            // Alignment is looked up by model column, so it stays with the data when the user
            // drags a column elsewhere.
            Integer align = table instanceof AcsJTable ? ((AcsJTable) table).m_columnAlignments.get(table.convertColumnIndexToModel(column)) : null;
            if (null != align && c instanceof JLabel)
                ((JLabel) c).setHorizontalAlignment(align);
            // A cell whose value is itself a component is returned as that very component, so the
            // c != value test keeps the renderer from changing a caller's component's font or
            // icon.
            if (table instanceof AcsJTable && c instanceof JLabel && c != value)
            {
                AcsJTable acsTable = (AcsJTable) table;
                // Rows at or past the row count are used unconverted as model rows.
                int modelRow = row < table.getRowCount() ? table.convertRowIndexToModel(row) : row;
                if (acsTable.m_headerRows.contains(modelRow))
                    c.setFont(c.getFont().deriveFont(Font.BOLD));
                Icon rowIcon = acsTable.m_rowIcons.get(modelRow);
                if (null != rowIcon && 0 == column)
                    ((JLabel) c).setIcon(rowIcon);
            }
            int maxWidth = getMaxWidthForColumn(column);
            // For example, a label whose preferred width is 60 and whose size is still 0 gives 64,
            // which is stored only if the column's recorded maximum is below 64.
            int prefWidth = Math.max(c.getSize().width, c.getPreferredSize().width) + 4;
            if(prefWidth > maxWidth)
            {
                // remember the widest cell rendered so far for this column
                m_maxWidthsForColumns.put(column, prefWidth);
            }
            // The wrap set holds view rows, so it is checked against the unconverted row; the text
            // wraps at the column's current width.
            if (table instanceof AcsJTable && ((AcsJTable) table).m_wrappedRows.contains(row) && c instanceof JLabel && c != value)
                c = getWrappingComponent((JLabel) c, table.getColumnModel().getColumn(column).getWidth());
            c.applyComponentOrientation(AcsGuiUtils.getComponentOrientation());
            return c;
        }

        /** A text area showing the label's text wrapped at the given width, in the label's colours, font and border. */
        private static Component getWrappingComponent(JLabel label, int width)
        {
            JTextArea area = new JTextArea(label.getText());
            area.setLineWrap(true);
            area.setWrapStyleWord(true);
            area.setFont(label.getFont());
            area.setForeground(label.getForeground());
            area.setBackground(label.getBackground());
            area.setBorder(label.getBorder());
            area.setOpaque(true);
            // The area gets the column's width so its wrapped line layout, and so its preferred
            // height, follows that width; the height is a large bound, and the width is at least
            // 1.
            area.setSize(Math.max(1, width), Short.MAX_VALUE);
            return area;
        }

        private int getMaxWidthForColumn(int column)
        {
            Integer max = m_maxWidthsForColumns.get(column);
            return null == max ? 0 : max.intValue();
        }

        /**
         * A new DefaultTableCellRenderer is made on each call, so the background and border set by
         * shading never carry over to the next cell. Odd view rows (1, 3, 5...) that are not
         * selected are shaded; row 0 and selected rows keep their normal background.
         */
        public Component getTableCellRendererComponentHelper(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            boolean shade = (row % 2 != 0) && !isSelected;
            TableCellRenderer freshRenderer = new DefaultTableCellRenderer();
            
            Component c = freshRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            Color unshadedBackground = m_default.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column).getBackground();
            // An icon value is shown in a new label of its own, shaded like any other cell.
            if((c instanceof Icon) ||
               (value instanceof Icon))
            {
                JLabel icon = new JLabel((Icon) value);
                return shade?
                            alterComponent(icon, unshadedBackground):
                                icon;
            }
            else if (value instanceof Component)
            {
                // A component value is returned unshaded and unchanged, so it paints itself;
                // ComponentEditor then edits it in place.
                return (Component) value;
            }
            else
            {
                return shade?
                            alterComponent(c, unshadedBackground):
                                c;
            }
        }

        /**
         * Draws a vertical line in the unshaded background colour along the left and right of a
         * shaded cell, with a one-pixel inset on each side.
         */
        @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n")
        private static class SideBorder implements Border
        {
            private final Color m_color;

            public SideBorder(Color color)
            {
                m_color = color;
            }

            public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
            {
                g.setColor(m_color);
                g.drawLine(x, y, x, y + height);
                g.drawLine(x + width, y, x + width, y + height);
            }

            public Insets getBorderInsets(Component c)
            {
                return new Insets(0, 1, 0, 1);
            }

            public boolean isBorderOpaque()
            {
                return true;
            }

        }

        /**
         * Darkens the background from the colour the cell would have had; the label must be made
         * opaque, or its background colour is not painted.
         */
        private Component alterComponent(Component c, Color unshadedBackground)
        {
            c.setBackground(AcsGuiUtils.getDarkenedColor(unshadedBackground));
            if(c instanceof JLabel)
                ((JLabel) c).setOpaque(true);
            if(c instanceof JComponent)
                ((JComponent) c).setBorder(new SideBorder(unshadedBackground));
            return c;
        }

    }

    /** Edits a cell whose value is a component (a combo box of a column of combo boxes) in that component itself. */
    private static class ComponentEditor extends AbstractCellEditor implements TableCellEditor
    {
        private static final long serialVersionUID = 1L;
        private Object m_value;

        /**
         * Hands the cell's own component to the table as the editor. getCellEditorValue returns
         * the same object, so stopping the edit stores back that component, whose own state holds
         * the user's choice.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
        {
            m_value = value;
            return (Component) value;
        }

        public Object getCellEditorValue()
        {
            return m_value;
        }
    }

    /**
     * Shared set-up for the constructors that call it: the font keys, hidden grid lines, the
     * shading renderer, the component editor, and focus handling for the table and its header.
     */
    private void commonInit()
    {
        addKeyListener(this);
        setShowGrid(false);
        m_renderer = new ShaderRenderer();
        setDefaultRenderer(Object.class, m_renderer);
        setDefaultRenderer(Number.class, m_renderer);
        setDefaultEditor(Component.class, new ComponentEditor());
        addFocusListener(this);
        if(getTableHeader() != null)
        {
            getTableHeader().addFocusListener(this);
            // The header's default renderer is cast to DefaultTableCellRenderer so its orientation
            // can be set, and is then set back on the header.
            DefaultTableCellRenderer renderer = (DefaultTableCellRenderer)
                                                    getTableHeader().getDefaultRenderer();
            renderer.applyComponentOrientation(AcsGuiUtils.getComponentOrientation());
            getTableHeader().setDefaultRenderer(renderer);
        }
        // Removing the actions that move between cells for Tab, Shift+Tab, Enter and Shift+Enter,
        // and then resetting the focus traversal keys to null so the table inherits the default
        // ones, makes Tab and Shift+Tab move focus out of the table.
        ActionMap m = SwingUtilities.getUIActionMap(this);
        m.remove("selectNextRowCell");
        m.remove("selectPreviousRowCell");
        m.remove("selectNextColumnCell");
        m.remove("selectPreviousColumnCell");
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
        setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
        applyComponentOrientation(AcsGuiUtils.getComponentOrientation());
    }

    public AcsJTable(TableModel dm, TableColumnModel cm)
    {
        super(dm, cm);
        commonInit();
    }

    /**
     * Row height minus font height, measured once on the first font change and reused for every
     * later row height.
     */
    private boolean m_rowHeightDifferentialCalced = false;
    private int m_rowHeightDifferential = 0;
    private ShaderRenderer m_renderer;

    /**
     * Changes the font size by the given number of points, never below 1, and keeps the gap
     * between row height and font height. For example, with row height 16 and font height 13 the
     * gap is 3, so a font 15 pixels high gets rows 18 high.
     */
    private void changeFont(int difference)
    {
        if(!m_rowHeightDifferentialCalced)
        {
            // The gap is measured from the first font only, before any change, so repeated zooming
            // keeps the same padding.
            m_rowHeightDifferential = getRowHeight() - getGraphics().getFontMetrics().getHeight();
            m_rowHeightDifferentialCalced = true;
        }

        Font f = getFont();
        if(null == m_initialFont)
            m_initialFont = f;
        Font newFont = new Font(f.getName(),
                                f.getStyle(),
                                Math.max(1,difference + f.getSize()));
        FontMetrics m = getGraphics().getFontMetrics(newFont);
        setFont(newFont);
        setRowHeight(m.getHeight() + m_rowHeightDifferential);
    }

    /**
     * When the sorter is a DefaultRowSorter, each column existing at this moment gets a
     * TableComparator, and the rows are then sorted ascending by the first column. A null sorter
     * only removes sorting, and any failure is logged.
     */
    @Override
    public void setRowSorter(RowSorter<? extends TableModel> sorter) {
    
        super.setRowSorter(sorter);
        try
        {
            if(sorter != null &&
               sorter instanceof DefaultRowSorter)
            {
                TableComparator comparator = new TableComparator();
                DefaultRowSorter<?,?> defaultSorter = (DefaultRowSorter) sorter;
                for(int idx = 0; idx < getColumnCount(); ++idx)
                {
                    defaultSorter.setComparator(idx, comparator);
                }
                List<RowSorter.SortKey> sortKeys = new ArrayList<RowSorter.SortKey>();
                sortKeys.add(new RowSorter.SortKey(0, SortOrder.ASCENDING));
                sorter.setSortKeys(sortKeys);
                defaultSorter.sort();
            }
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
        }
    }
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n")
    private class TableComparator implements Comparator<Object>
    {
        /**
         * The collator uses the environment locale. IDENTICAL strength keeps strings that differ
         * only in case or accent unequal, and canonical decomposition makes precomposed and
         * combining forms of a character compare alike.
         */
        private final Collator m_ibm;
        public TableComparator()
        {
            m_ibm = Collator.getInstance(AcsEnvironment.getEnvironment().getLocale());
            m_ibm.setStrength(Collator.IDENTICAL);
            m_ibm.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
        }
        /**
         * Two values of the same non-text Comparable class compare by their own order: Integers 9
         * and 10 put 9 first, where their strings would put "10" first. Two FormattedNumbers shown
         * as "1,000" and "200" compare as 1000 and 200. Mixed classes, text, or a compareTo that
         * throws fall back to collating the toString forms.
         */
        public int compare(Object o1, Object o2)
        {
            try
            {
                if(!(o1 instanceof CharSequence) &&
                   !(o2 instanceof CharSequence) &&
                   o1.getClass() == o2.getClass() &&
                   o1 instanceof Comparable<?>)
                {
                    return compareComparable((Comparable<?>) o1, o2);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return m_ibm.compare(o1.toString(), o2.toString());
        }
        @SuppressWarnings("unchecked")
        private int compareComparable(Comparable o1, Object o2) {
            
            return o1.compareTo(o2);
        }
    }

    /**
     * The modifier test only asks that Ctrl be among the held modifiers, so Ctrl+Shift+Minus also
     * shrinks the font; both Ctrl+Plus and Ctrl+Equals enlarge it.
     */
    public void keyPressed(KeyEvent key)
    {
        if(KEYSTROKE_CTRL_MINUS.getKeyCode() == key.getKeyCode() &&
           0 != (KEYSTROKE_CTRL_MINUS.getModifiers() & key.getModifiers()))
        {
            changeFont(-1);
        }
        else if((KEYSTROKE_CTRL_PLUS.getKeyCode() == key.getKeyCode() &&
                 0 != (KEYSTROKE_CTRL_PLUS.getModifiers() & key.getModifiers())) ||
                (KEYSTROKE_CTRL_EQUALS.getKeyCode() == key.getKeyCode() &&
                 0 != (KEYSTROKE_CTRL_EQUALS.getModifiers() & key.getModifiers())))
        {
            changeFont(1);
        }
        else if(KEYSTROKE_CTRL_ZERO.getKeyCode() == key.getKeyCode() &&
                0 != (KEYSTROKE_CTRL_ZERO.getModifiers() & key.getModifiers()) &&
                null != m_initialFont)
        {
            // Only the font is restored; the row height stays as the last zoom left it.
            setFont(m_initialFont);
        }
    }
    public void keyReleased(KeyEvent key) {}
    public void keyTyped(KeyEvent key) {}
    /**
     * Unlike the constructors above, the four below do not run commonInit, so these tables keep
     * JTable's own renderers, keys and focus behaviour, and m_renderer stays null.
     */
    public AcsJTable(int numRows, int numColumns)
    {
        super(numRows, numColumns);
    }
    public AcsJTable(Vector<? extends Vector> rowData, Vector<?> columnNames)
    {
        super(rowData, columnNames);
    }
    public AcsJTable(Object[][] rowData, Object[] columnNames)
    {
        super(rowData, columnNames);
    }
    public AcsJTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm)
    {
        super(dm, cm, sm);
    }

    /**
     * Sets both the preferred and the current width of view columns from the first one on. Given
     * fewer widths than columns, the later columns keep their widths; given more, getColumn fails
     * on an index past the last column.
     */
    public void setColumnWidths(int... widths)
    {
        int i = 0;
        TableColumnModel model = getColumnModel();
        for(int width : widths)
        {
            model.getColumn(i).setPreferredWidth(width);
            model.getColumn(i).setWidth(width);
            ++i;
        }
    }

    /**
     * When the table itself gains focus with rows but no selection, cell 0,0 is selected so the
     * focus is visible. With no rows, focus goes to the header instead. If the header has just
     * lost focus, the table passes focus on to the next component, so focus does not bounce
     * between table and header.
     */
    public void focusGained(FocusEvent e)
    {
        if(e.getSource().equals(this))
        {
            if(getRowCount()>0 &&
               getSelectedRow() < 0)
            {
                AcsLogUtil.logConfig("Ensuring visual focus indicator in table (populated)");
                changeSelection(0,0,false,false);
            }
            else if(getRowCount()==0 &&
                    getTableHeader() != null)
            {
                AcsLogUtil.logConfig("Ensuring visual focus indicator in table (unpopulated)");
                if(headerHadPreviousFocus)
                {
                    headerHadPreviousFocus = false;
                    KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
                }
                else
                {
                    getTableHeader().requestFocusInWindow();
                }
            }
        }
    }

    /**
     * Set when the header loses focus, and cleared when the empty table then passes focus onward.
     */
    private boolean headerHadPreviousFocus = false;

    public void focusLost(FocusEvent e)
    {
        if(e.getSource() instanceof JTableHeader)
        {
            headerHadPreviousFocus = true;
        }
    }

    /**
     * Each width is the header label's preferred width plus 8, and at least 10; a 52-pixel header
     * gives 60. Auto-resize is turned off first, so the widths are not redistributed to fill the
     * viewport.
     */
    public void resizeColumnsBasedOnColumnHeaders()
    {
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        int[] widths = new int[getColumnCount()];
        for(int idx = 0; idx < widths.length; ++idx)
        {
            // Column names are read by view index.
            widths[idx] = Math.max(10, 8 + getTableHeader().getDefaultRenderer().getTableCellRendererComponent(this, getColumnName(idx), true, true, -1, idx).getPreferredSize().width);
        }
        setColumnWidths(widths);
    }

    /**
     * Takes the largest of 10, the header width plus 8, and 4 plus the widest cell the renderer
     * has drawn so far, which already includes 4 of padding. For example, a 40-pixel header (48)
     * and a recorded 70 give 74. Rows never rendered do not count.
     */
    public void resizeColumnsBasedOnData()
    {
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        int[] widths = new int[getColumnCount()];
        for(int idx = 0; idx < widths.length; ++idx)
        {
            widths[idx] = Math.max(10,
                                    Math.max(8 + getTableHeader().
                                                    getDefaultRenderer().
                                                        getTableCellRendererComponent(this, getColumnModel().getColumn(idx).getHeaderValue(), true, true, -1, idx).getPreferredSize().width,
                                             4 + (null == m_renderer ? 0 : m_renderer.getMaxWidthForColumn(idx))));
        }
        setColumnWidths(widths);
    }

    /**
     * Current widths in view order, in the form setColumnWidths accepts.
     */
    public int[] getColumnWidths()
    {
        int[] widths = new int[getColumnCount()];
        TableColumnModel colMod = getColumnModel();
        for(int idx = 0; idx < widths.length; ++idx)
        {
            widths[idx] = colMod.getColumn(idx).getWidth();
        }
        return widths;
    }

    /** Aligns the cells of the column at the position shown (one not yet there: the model column that will take it): a SwingConstants value such as LEADING or TRAILING. */
    public void setColumnAlignment(int col, int align)
    {
        // A position at or beyond the column count is stored as given, as a model index.
        m_columnAlignments.put(col < getColumnCount() ? convertColumnIndexToModel(col) : col, align);
        repaint();
    }

    /** A sortable table sorts its rows when a column header is clicked. */
    public void setSortable(boolean sortable)
    {
        m_isSortable = sortable;
        // The sorter goes through the setRowSorter override, which installs the comparators and
        // sorts by the first column; false removes the sorter.
        setRowSorter(sortable ? new AcsTableRowSorter<TableModel>(getModel()) : null);
    }

    public boolean isColumnsExpectedToBeSortable()
    {
        return m_isSortable;
    }

    /**
     * Keeps the order, widths and visibility of the columns in the settings under the id; the
     * table's columns move into a sticky column model if they are not in one yet.
     */
    public void setStickyColumnsId(String id)
    {
        getStickyColumnModel().setStickyId(id);
    }

    /** Whether column information is saved under the table's sticky id. */
    public boolean isStickyColumnInfoPresent()
    {
        return getColumnModel() instanceof AcsStickyColumnModel && ((AcsStickyColumnModel) getColumnModel()).isStickyDataPresent();
    }

    /** Records the column information under the sticky id, if the table has one; persist also writes the settings. */
    public void saveStickyColumnsInfo(boolean persist, boolean mustSave) throws AcsSettingsManagerException
    {
        // Without a sticky column model this does nothing, and no settings are written.
        if (!(getColumnModel() instanceof AcsStickyColumnModel))
            return;
        ((AcsStickyColumnModel) getColumnModel()).saveStickyData(false, mustSave);
        if (persist)
            AcsTableStickyColInfo.get().save();
    }

    /** The selected view rows, highest first. */
    public Integer[] getSelectedRowsInDescendingOrder()
    {
        // For example, selected rows 2, 5 and 3 give 5, 3, 2; deleting rows in this order leaves
        // the indices still to be deleted unchanged.
        final Integer[] rows = Arrays.stream(getSelectedRows()).boxed().toArray(Integer[]::new);
        Arrays.sort(rows, Collections.reverseOrder());
        return rows;
    }

    /** Widths from the data and headers, between minWidth and maxWidth. */
    public void resizeColumnsBasedOnData(int minWidth, int maxWidth)
    {
        // Uses 4 pixels of padding for cells and 8 for headers.
        resizeColumnsBasedOnData(minWidth, maxWidth, 4, 8);
    }

    /**
     * Each column gets the width of its widest header or cell (of the first 100 rows) plus the
     * padding, kept between minWidth and maxWidth.
     */
    public void resizeColumnsBasedOnData(int minWidth, int maxWidth, int cellPadding, int headerPadding)
    {
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        int[] widths = new int[getColumnCount()];
        // Only the first 100 view rows are measured, which bounds the cost on large tables.
        int rows = Math.min(100, getRowCount());
        for (int idx = 0; idx < widths.length; ++idx)
        {
            // A column's own header renderer takes precedence over the header's default one.
            TableCellRenderer header = getColumnModel().getColumn(idx).getHeaderRenderer();
            if (null == header)
                header = getTableHeader().getDefaultRenderer();
            int width = headerPadding + header.getTableCellRendererComponent(this, getColumnName(idx), false, false, -1, idx).getPreferredSize().width;
            for (int row = 0; row < rows; ++row)
                width = Math.max(width, cellPadding + prepareRenderer(getCellRenderer(row, idx), row, idx).getPreferredSize().width);
            // For example, with limits 50 and 300, a 48-pixel header and a 124-pixel cell give
            // 124, and a 400-pixel cell gives 300; if minWidth exceeds maxWidth, minWidth wins.
            widths[idx] = Math.max(minWidth, Math.min(maxWidth, width));
        }
        setColumnWidths(widths);
    }

    /** Whether the columns get sortable headers; set before the columns are added to a sticky column model. */
    public void setColumnsExpectedToBeSortable(boolean sortable)
    {
        // Only sets the flag; no sorter is installed or removed.
        m_isSortable = sortable;
    }

    /** Shows the given model rows in bold, as headings of the rows that follow them. */
    public void setHeaderRows(Integer[] rows)
    {
        // Replaces any earlier heading rows; duplicate entries collapse into one.
        m_headerRows.clear();
        m_headerRows.addAll(Arrays.asList(rows));
        repaint();
    }

    /** Shows the icon in the first column of the given model rows. */
    public void setRowIcon(ImageIcon icon, Integer[] rows)
    {
        // Adds to the icons already set, and a row given again takes the new icon.
        for (Integer row : rows)
            m_rowIcons.put(row, icon);
        repaint();
    }

    /** Removes the icons set by setRowIcon. */
    public void clearRowIcons()
    {
        m_rowIcons.clear();
        repaint();
    }

    /** Wraps the text of the view row to show all of it, or unwraps a wrapped row. */
    public void toggleRowHeightForWordWrap(int row)
    {
        // Integer.MAX_VALUE lets the wrapped row grow as tall as its tallest cell.
        toggleRowHeightForWordWrap(row, Integer.MAX_VALUE);
    }

    public void toggleRowHeightForWordWrap(int row, int maxHeight)
    {
        expandRowHeightForWordWrap(row, !m_wrappedRows.contains(row), maxHeight);
    }

    /**
     * With expand, the cells of the view row wrap their text and the row grows to the tallest
     * wrapped cell, at most maxHeight; otherwise the row is unwrapped to the table's row height.
     */
    public void expandRowHeightForWordWrap(int row, boolean expand, int maxHeight)
    {
        // Rows outside the view are ignored.
        if (row < 0 || row >= getRowCount())
            return;
        if (!expand)
        {
            m_wrappedRows.remove(row);
            // An unwrapped row goes back to the table's common row height.
            setRowHeight(row, getRowHeight());
            return;
        }
        // The row must be in the wrap set before measuring, because the renderer only returns the
        // wrapping text area for rows in it; otherwise the measured heights would be those of
        // single-line labels.
        m_wrappedRows.add(row);
        int height = getRowHeight();
        for (int col = 0; col < getColumnCount(); ++col)
            height = Math.max(height, prepareRenderer(getCellRenderer(row, col), row, col).getPreferredSize().height);
        setRowHeight(row, Math.min(maxHeight, height));
    }

    /** Whether any part of the cell at the view row and column is in the visible area. */
    public boolean isCellVisible(int row, int column)
    {
        return getVisibleRect().intersects(getCellRect(row, column, true));
    }

    /** Shows or hides the column of the model index; the columns move into a sticky column model if they are not in one yet. */
    public void setColumnVisibleByDataModelIndex(int index, boolean visible)
    {
        getStickyColumnModel().setColumnVisibleByDataModelIndex(index, visible);
    }

    /** Lets the user choose the order, widths and visibility of the columns. */
    public void showCustomizeColumnsDialog()
    {
        AcsColumnCustDialog dialog = new AcsColumnCustDialog(this, getStickyColumnModel());
        dialog.setLocationRelativeTo(this);
        AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(dialog, true, true);
    }

    /** The table's sticky column model; the columns move into one if they are not in one yet. */
    private AcsStickyColumnModel getStickyColumnModel()
    {
        // On the first call, the current columns are copied in view order into a new sticky model,
        // which then replaces the column model; later calls return that same model.
        if (!(getColumnModel() instanceof AcsStickyColumnModel))
        {
            AcsStickyColumnModel sticky = new AcsStickyColumnModel(this);
            // Collections.list copies the enumeration first, so adding the columns to the new
            // model does not disturb the iteration.
            for (TableColumn col : Collections.list(getColumnModel().getColumns()))
                sticky.addColumn(col);
            setColumnModel(sticky);
        }
        return (AcsStickyColumnModel) getColumnModel();
    }

    /**
     * A number shown as the given text; it sorts and converts by its value.
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n")
    public static class FormattedNumber extends Number implements Comparable<FormattedNumber>
    {
        private static final long serialVersionUID = 1L;
        /**
         * The value used for sorting and numeric conversion.
         */
        private final BigDecimal m_value;
        /**
         * The text displayed, returned by toString.
         */
        private final String m_text;

        public FormattedNumber(BigDecimal value, String text)
        {
            m_value = value;
            m_text = text;
        }

        public BigDecimal getValue() { return m_value; }
        @Override public int intValue() { return m_value.intValue(); }
        @Override public long longValue() { return m_value.longValue(); }
        @Override public float floatValue() { return m_value.floatValue(); }
        @Override public double doubleValue() { return m_value.doubleValue(); }
        /**
         * Compares by BigDecimal value, so 2.0 and 2.00 count as equal whatever their texts.
         */
        @Override public int compareTo(FormattedNumber other) { return m_value.compareTo(other.m_value); }
        @Override public String toString() { return m_text; }
    }

    /** Called by a sticky column model after a column width changed. */
    void fireColumnMarginChangedFromModel()
    {
        // Recomputes the table's layout and repaints it after the column model's widths change.
        resizeAndRepaint();
    }

}
