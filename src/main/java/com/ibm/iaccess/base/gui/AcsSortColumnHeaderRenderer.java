/*
 * Renders a sortable table column header as a panel holding a word-wrapped caption and a trailing
 * label with the sort direction icon and, for multi-key sorts, the sort level number. The
 * look-and-feel's own header renderer, taken from a hidden one-cell table, supplies the border
 * insets and is painted underneath as the background, so the header matches the theme. Each call
 * to getTableCellRendererComponent asks getRuntimeSortStatus for the direction and level, either
 * fixed by the constructor or read from the table's RowSorter, then sizes the caption to the
 * column width. getWrappedPreferredWidth measures how wide a column must be for its title broken
 * at word boundaries.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsPair;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.util.List;
import java.util.regex.Matcher;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.RowSorter;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * This TableCellRenderer generates the renderer used for sortable
 * columns.
 */

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSortColumnHeaderRenderer extends JPanel implements TableCellRenderer, AcsConstants
{
    private static final long serialVersionUID = 1L;

    private final Icon m_descendingIcon;
    private final Icon m_ascendingIcon;
    private final Icon m_noSortIcon;
    private final SortBehavior m_sortBehavior;
    /**
     * Level shown next to the icon for the explicit behaviors; the one-argument constructor passes
     * -1, which shows no number.
     */
    private final int m_sortLevel;

    private final JTextArea caption = new JTextArea();
    private final JLabel sort = new JLabel();

    /**
     * Component from the default header renderer; its border gives the insets used when sizing,
     * and paint() draws it as the background.
     */
    private JComponent tcrc;

    private TableCellRenderer m_renderer;

    private JTable m_dummyTable;

    /**
     * Last table passed to getTableCellRendererComponent, read by paint() for hover detection; it
     * is the dummy table until the first render.
     */
    private JTable m_table;

    /**
     * Starts false, matching the initial fetch of the default component, which passes false as
     * well.
     */
    private boolean m_lastMouseOverPaintedState;

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static enum SortBehavior
    {
        /**
         * SORT_NEVER hides the sort label and its space, SORT_UNSPECIFIED follows the table's
         * RowSorter, and the two explicit values force a fixed icon and level.
         */
        SORT_NEVER, SORT_UNSPECIFIED, SORT_ASCENDING, SORT_DESCENDING;

        public boolean isExplicitlyOrdered()
        {
            return this == SORT_ASCENDING || this == SORT_DESCENDING;
        }
    }

    public AcsSortColumnHeaderRenderer(SortBehavior sortBehavior)
    {
        this(sortBehavior, -1);
    }

    public AcsSortColumnHeaderRenderer(SortBehavior sortBehavior, int sortLevel)
    {
        m_descendingIcon = UIManager.getIcon("Table.descendingSortIcon");
        m_ascendingIcon = UIManager.getIcon("Table.ascendingSortIcon");
        m_sortBehavior = sortBehavior;
        m_sortLevel = sortLevel;

        m_dummyTable = new JTable(1, 1);
        m_table = m_dummyTable;

        @SuppressWarnings("unused")
        JScrollPane scroller = new JScrollPane(m_dummyTable);

        m_renderer = m_dummyTable.getTableHeader().getDefaultRenderer();

        // Row -1 is the header convention; the text is empty because only the border and painting
        // of this component are used.
        tcrc = (JComponent)m_renderer.getTableCellRendererComponent(m_dummyTable, "", false, false, -1, 0);

        // Paints nothing but takes the ascending icon's size, so unsorted sortable columns reserve
        // the same room as sorted ones and their captions line up.
        m_noSortIcon = new Icon(){

            @Override
            public void paintIcon(Component c, Graphics g, int x, int y)
            {
            }

            @Override
            public int getIconWidth()
            {
                return m_ascendingIcon.getIconWidth();
            }

            @Override
            public int getIconHeight()
            {
                return m_ascendingIcon.getIconHeight();
            }
        };

        caption.setLineWrap(true);
        caption.setWrapStyleWord(true);
        setLayout(new BorderLayout(0, 0));

        // set up the component orientation (left to right or right to left)
        // based on the locale.
        setComponentOrientation(AcsGuiUtils.getComponentOrientation());

        caption.setAlignmentX(Component.RIGHT_ALIGNMENT);
        caption.setAlignmentY(Component.BOTTOM_ALIGNMENT);

        JPanel captionPanel = new JPanel(new BorderLayout(0, 0));
        captionPanel.add(caption, BorderLayout.SOUTH);
        captionPanel.setOpaque(false);

        add(captionPanel, BorderLayout.CENTER);
        add(sort, BorderLayout.EAST);

        setOpaque(false);
        sort.setOpaque(false);
        caption.setOpaque(false);

        // Start with the default label font; the table's font is applied when
        // the header is rendered.
        caption.setFont(new JLabel().getFont());
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        m_table = table;
        // Force the preferred size of the header to be recalculated.
        setPreferredSize(null);
        // Concatenation turns any value into text before it is trimmed.
        String text = ("" + value).trim();

        caption.setFont(table.getFont());
        caption.setBorder(null);

        AcsPair<Integer, SortBehavior> runtimeSortStatus = getRuntimeSortStatus(table, column);

        if (runtimeSortStatus.getValue() == SortBehavior.SORT_NEVER)
        {
            sort.setIcon(null);
            // A zero preferred size lets the caption take the whole column width.
            sort.setPreferredSize(new Dimension(0, 0));
            sort.setVisible(false);
        }
        else
        {
            switch (runtimeSortStatus.getValue())
            {
            case SORT_ASCENDING:
                sort.setIcon(m_ascendingIcon);
                break;
            case SORT_DESCENDING:
                sort.setIcon(m_descendingIcon);
                break;
            default:
                sort.setIcon(m_noSortIcon);
                break;
            }
        }
        // Level 0 means a single sort key or no sort, so no number appears; with keys on columns 2
        // and 5, the header of column 5 shows "2".
        if (runtimeSortStatus.getKey() >= 1)
        {
            sort.setText(String.valueOf(runtimeSortStatus.getKey()));
        }
        else
        {
            sort.setText("");
        }

        // The level number is drawn two points smaller than the table font.
        sort.setFont(table.getFont().deriveFont(table.getFont().getSize() - 2));
        sort.setComponentOrientation(table.getComponentOrientation());
        sort.setBorder(null);
        sort.setEnabled(table.isEnabled());

        setBorder(null);

        // Size the caption to the column width, less the sort label and the
        // border insets, so its preferred height follows the wrapped text.
        int newWdth = table.getColumnModel().getColumn(column).getWidth();
        Insets borderInsets = tcrc.getBorder().getBorderInsets(this);
        int additionalInsetsWidth = borderInsets.left + borderInsets.right;
        // The default border is replaced by empty space of the same insets, since paint() draws
        // the default component and its border underneath.
        setBorder(new EmptyBorder(borderInsets.top, borderInsets.left, borderInsets.bottom, borderInsets.right));
        // Height 5 is a placeholder; the width drives the wrapping and so the preferred height.
        // For a 120-pixel column, a 20-pixel sort label and insets of 4 and 4, the caption gets 92
        // pixels.
        caption.setSize(newWdth - (sort.getPreferredSize().width + additionalInsetsWidth), 5);
        caption.setText(text);
        caption.setEnabled(table.isEnabled());
        setSize(newWdth - additionalInsetsWidth, 5);
        caption.setOpaque(false);
        caption.validate();
        this.validate();
        return this;
    }

    /**
     * Paints the default header renderer's component as the background, so the
     * header follows the current theme, then paints this panel on top. The
     * default component is fetched again whenever the mouse-over state of this
     * header changes.
     */
    @Override
    public void paint(Graphics g)
    {
        try
        {
            Point mousePosition = m_table.getTableHeader().getMousePosition();
            // The mouse counts as over this header only if the column under it uses this renderer
            // instance.
            boolean mouseOver = null != mousePosition && this == m_table.getColumnModel().getColumn(m_table.columnAtPoint(mousePosition)).getHeaderRenderer();
            if (m_lastMouseOverPaintedState != mouseOver)
            {
                // The hover state goes in as the selected argument, and the component is fetched
                // again only when that state changes.
                tcrc = (JComponent)m_renderer.getTableCellRendererComponent(m_dummyTable, "", mouseOver, false, -1, 0);
                m_lastMouseOverPaintedState = mouseOver;
            }
        }
        catch (Exception ex)
        {
            // Any failure in the hover lookup is logged and painting goes on with the last fetched
            // component.
            AcsLogUtil.logSevere(ex.toString());
        }

        // The background component takes this panel's size so its border and fill match; painting
        // this panel afterwards puts the caption and sort label on top.
        tcrc.setPreferredSize(getPreferredSize());
        tcrc.setSize(getSize());
        tcrc.setOpaque(false);
        tcrc.validate();
        tcrc.paint(g);
        setOpaque(false);
        caption.setOpaque(false);
        super.paint(g);
    }

    private AcsPair<Integer, SortBehavior> getRuntimeSortStatus(JTable table, int column)
    {
        AcsPair<Integer, SortBehavior> currentOrdering;
        if (m_sortBehavior.isExplicitlyOrdered())
        {
            currentOrdering = new AcsPair<Integer, SortBehavior>(Integer.valueOf(m_sortLevel), m_sortBehavior);
        }
        else
        {
            RowSorter rowSorter = table.getRowSorter();
            if (null == rowSorter)
            {
                // With no RowSorter a sortable column still reserves icon space through
                // SORT_UNSPECIFIED.
                currentOrdering = new AcsPair<Integer, SortBehavior>(Integer.valueOf(0), SortBehavior.SORT_NEVER == m_sortBehavior ? SortBehavior.SORT_NEVER : SortBehavior.SORT_UNSPECIFIED);
            }
            else
            {
                List<? extends RowSorter.SortKey> sortKeys = rowSorter.getSortKeys();
                for (int i = 0; i < sortKeys.size(); ++i)
                {
                    RowSorter.SortKey sortKey = sortKeys.get(i);
                    // One key gets level 0 so no number is shown; with several keys the first is
                    // 1, the second 2, and so on.
                    int level = 1 == sortKeys.size() ? 0 : 1 + i;
                    // Sort keys hold model column indices, so each is converted to a view index
                    // before comparing with the rendered column.
                    if (table.convertColumnIndexToView(sortKey.getColumn()) == column)
                    {
                        {
                            switch (sortKey.getSortOrder())
                            {
                            case ASCENDING:
                                currentOrdering = new AcsPair<Integer, SortBehavior>(Integer.valueOf(level), SortBehavior.SORT_ASCENDING);
                                return currentOrdering;
                            case DESCENDING:
                                currentOrdering = new AcsPair<Integer, SortBehavior>(Integer.valueOf(level), SortBehavior.SORT_DESCENDING);
                                return currentOrdering;
                            case UNSORTED:
                                currentOrdering = new AcsPair<Integer, SortBehavior>(Integer.valueOf(0), (m_sortBehavior == SortBehavior.SORT_NEVER) ? SortBehavior.SORT_NEVER
                                        : SortBehavior.SORT_UNSPECIFIED);
                                return currentOrdering;
                            }
                        }
                    }
                }
                // No key matched this column, so it is shown as unsorted.
                currentOrdering = new AcsPair<Integer, SortBehavior>(Integer.valueOf(0), (m_sortBehavior == SortBehavior.SORT_NEVER) ? SortBehavior.SORT_NEVER : SortBehavior.SORT_UNSPECIFIED);
            }
        }
        return currentOrdering;
    }

    public int getWrappedPreferredWidth(Font font, Object obj)
    {

        // local dummy text area used to calculate desired width
        JTextArea defaultSizer = new JTextArea(getWrappedString(obj));
        defaultSizer.setFont(font);
        defaultSizer.setBorder(null);
        // Line wrapping is off, so the preferred width is that of the widest broken line, not this
        // placeholder size.
        defaultSizer.setSize(5, 5);
        int width = defaultSizer.getPreferredSize().width;

        // The digit and the blank icon reserve room for the sort label with a one-digit level.
        JLabel sortSpacer = new JLabel("2", m_noSortIcon, SwingConstants.TRAILING);
        sortSpacer.setFont(font);
        int horizontalBorders = tcrc.getBorder().getBorderInsets(defaultSizer).left + tcrc.getBorder().getBorderInsets(defaultSizer).right;
        width = width + (m_sortBehavior == SortBehavior.SORT_NEVER ? 0 : sortSpacer.getPreferredSize().width) + horizontalBorders;
        return width;
    }

    private String getWrappedString(Object obj)
    {
        if (SortBehavior.SORT_NEVER == m_sortBehavior)
        {
            // Never-sortable headers are measured as given, on one line and untrimmed.
            return "" + obj;
        }
        else
        {
            String objString = "" + obj;
            // Break the whitespace between words of at least three and four
            // non-blank characters into new lines, so short words stay joined.
            return objString.trim().replaceAll("(?<=[^\\s]{3})\\s+(?=[^\\s]{4})", Matcher.quoteReplacement("\n"));
        }
    }

}
