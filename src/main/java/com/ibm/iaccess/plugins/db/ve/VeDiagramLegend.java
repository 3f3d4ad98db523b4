/*
 * Builds a horizontal strip of bordered cells showing the diagram's graph detail, attributes
 * detail, arrow label setting and active highlight types, each read from the view and options
 * menus. Clicking a cell opens the matching popup menu. refresh re-reads the menus through update
 * on the event dispatch thread. The highlight cell uses a wrapping flow layout sized from the
 * nearest ancestor with a width, so any size or visibility change of the legend revalidates that
 * cell.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Objects;
import java.util.function.Supplier;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.border.EtchedBorder;

@Copyright(Copyright.CURRENT_COPYRIGHT)
final class VeDiagramLegend extends AcsJPanel
{
  private static final long serialVersionUID = 1;

  private final AcsJPanel graphDetailCell;
  private final JLabel graphDetailLbl = new JLabel();
  private final AcsJPanel attributesDetailCell;
  private final JLabel attributesDetailLbl = new JLabel();
  private final AcsJPanel arrowCell;
  private final JLabel arrowLbl = new JLabel();
  private final AcsJPanel highlightCell;
  private final JLabel highlightNoneLbl = new JLabel(Utils.mri(AcsMriKeys_db.NONE));
  private final JLabel highlightIconsByTimeLbl;
  private final JLabel highlightIconsByEstRowsLbl;
  private final JLabel highlightIconsByActRowsLbl;
  private final JLabel highlightIndexAdvisedLbl;
  private final JLabel highlightLpgLbl;
  private final JLabel highlightMqtLbl;

  private final VisualExplain ve;
  private final VeViewMenu viewMenu;
  private final VeOptionsMenu optionsMenu;

  /**
   * Both menus are fetched from ve at once and their items are read for labels, so ve's menu must
   * already be built. Highlight labels are added in a fixed order with None first; update then
   * shows None only when no highlighting is on.
   */
  VeDiagramLegend(VisualExplain ve)
  {
    this.ve = ve;
    this.viewMenu = this.ve.getMenu().veViewMenu;
    this.optionsMenu = this.ve.getMenu().veOptionsMenu;
    setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));

    // Method references defer the lookup, so each click asks the menu for its popup anew.
    graphDetailCell = addCell(Utils.mri(AcsMriKeys_db.GRAPH_DETAIL), optionsMenu::getGraphDetailPopupMenu);
    graphDetailCell.add(graphDetailLbl);

    attributesDetailCell = addCell(Utils.mri(AcsMriKeys_db.ATTRIBUTES_DETAIL), optionsMenu::getAttributesDetailPopupMenu);
    attributesDetailCell.add(attributesDetailLbl);

    arrowCell = addCell(Utils.mri(AcsMriKeys_db.ARROW_LABEL), viewMenu::getArrowLabelPopupMenu);
    arrowCell.add(arrowLbl);

    // Each label copies its menu item's text and background once, so its color matches that
    // highlight; update changes only visibility, never this text.
    highlightIconsByTimeLbl = newHighlightLabel(viewMenu.getHighlightIconsByTime());
    highlightIconsByEstRowsLbl = newHighlightLabel(viewMenu.getHighlightIconsByEstRows());
    highlightIconsByActRowsLbl = newHighlightLabel(viewMenu.getHighlightIconsByActRows());
    highlightIndexAdvisedLbl = newHighlightLabel(viewMenu.getHighlightIndexAdvised());
    highlightLpgLbl = newHighlightLabel(viewMenu.getHighlightLPG());
    highlightMqtLbl = newHighlightLabel(viewMenu.getHighlightMQT());
    highlightCell = addCell(Utils.mri(AcsMriKeys_db.HIGHLIGHTING), viewMenu::getHighlightingPopupMenu);
    // The layout is replaced after addCell has added the caption label, so the caption stays the
    // first component and flows before the highlight labels.
    highlightCell.setLayout(new HighlightLayout());
    highlightCell.add(highlightNoneLbl);
    highlightCell.add(highlightIconsByTimeLbl);
    highlightCell.add(highlightIconsByEstRowsLbl);
    highlightCell.add(highlightIconsByActRowsLbl);
    highlightCell.add(highlightIndexAdvisedLbl);
    highlightCell.add(highlightLpgLbl);
    highlightCell.add(highlightMqtLbl);

    // This sets the initial texts and visibilities before the resize listener is attached.
    update();
    // HighlightLayout measures against an ancestor's width, so any resize, move, show or hide of
    // the legend must revalidate the highlight cell to rewrap its labels.
    addComponentListener(new ComponentListener()
    {
      public void componentResized(ComponentEvent evt) { highlightCell.revalidate(); }
      public void componentMoved(ComponentEvent evt) { highlightCell.revalidate(); }
      public void componentShown(ComponentEvent evt) { highlightCell.revalidate(); }
      public void componentHidden(ComponentEvent evt) { highlightCell.revalidate(); }
    });
    setOpaque(false);
    setVisible(VeSettings.getInstance().isShowDiagramLegend());
  }

  /**
   * Creates a raised, transparent cell whose first child is its caption and adds it to the legend,
   * so cells appear left to right in call order. With a null supplier the cell gets no hand cursor
   * and no click handling. The cast holds because Container.add returns the component it was
   * given.
   */
  private AcsJPanel addCell(String label, Supplier<AcsJPopupMenu> menuSupplier)
  {
    AcsJPanel cell = new AcsJPanel();
    cell.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    cell.setOpaque(false);
    cell.add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_GENERIC, label, "")));
    if (Objects.nonNull(menuSupplier))
    {
      cell.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
      cell.addMouseListener(new MouseAdapter()
      {
        @Override public void mouseClicked(MouseEvent e)
        {
          // The popup is shown relative to the clicked cell.
          VisualExplain.showPopupMenu(menuSupplier.get(), cell, true);
        }
      });
    }
    return (AcsJPanel)add(cell);
  }

  private JLabel newHighlightLabel(JCheckBoxMenuItem item)
  {
    JLabel label = new JLabel(" " + item.getText() + " "); // Pad the labels slightly.
    label.setBackground(item.getBackground());
    label.setOpaque(true);
    return label;
  }

  /**
   * This touches Swing components, so it must run on the event dispatch thread; other callers go
   * through refresh.
   */
  private void update()
  {
    graphDetailLbl.setText(optionsMenu.getGraphDetail());
    attributesDetailLbl.setText(optionsMenu.getAttributesDetail());
    arrowLbl.setText(viewMenu.getArrowLabelSetting());

    highlightNoneLbl.setVisible(!viewMenu.isAnyHighlighting());
    highlightIconsByTimeLbl.setVisible(viewMenu.getHighlightIconsByTime().isSelected());
    highlightIconsByEstRowsLbl.setVisible(viewMenu.getHighlightIconsByEstRows().isSelected());
    highlightIconsByActRowsLbl.setVisible(viewMenu.getHighlightIconsByActRows().isSelected());
    highlightIndexAdvisedLbl.setVisible(viewMenu.getHighlightIndexAdvised().isSelected());
    highlightLpgLbl.setVisible(viewMenu.getHighlightLPG().isSelected());
    highlightMqtLbl.setVisible(viewMenu.getHighlightMQT().isSelected());

    graphDetailLbl.revalidate();
    attributesDetailLbl.revalidate();
    arrowLbl.revalidate();
    // Each text cell's maximum width is capped at its current preferred width, read after the new
    // text was set, so BoxLayout cannot stretch it wider than its content; height stays unbounded.
    graphDetailCell.setMaximumSize(new Dimension(graphDetailCell.getPreferredSize().width, Integer.MAX_VALUE));
    attributesDetailCell.setMaximumSize(new Dimension(attributesDetailCell.getPreferredSize().width, Integer.MAX_VALUE));
    arrowCell.setMaximumSize(new Dimension(arrowCell.getPreferredSize().width, Integer.MAX_VALUE));
  }

  void refresh()
  {
    AcsGuiUtils.runOnEDT(this::update);
  }

  /**
   * A FlowLayout whose preferred and minimum sizes account for wrapping, whereas plain FlowLayout
   * reports a single row, so the cell grows taller when labels wrap.
   */
  @Copyright(Copyright.CURRENT_COPYRIGHT)
  private static class HighlightLayout extends FlowLayout
  {
    private static final long serialVersionUID = 1;

    public HighlightLayout()
    {
      super(FlowLayout.LEADING, 5, 5);
    }

    @Override
    public Dimension preferredLayoutSize(Container target)
    {
      return layoutSize(target, true);
    }

    @Override
    public Dimension minimumLayoutSize(Container target)
    {
      // With the gap of 5, this takes 6 from the measured width.
      Dimension minimum = layoutSize(target, false);
      // Subtract a few extra pixels to make sure it wraps prematurely before anything is clipped.
      minimum.width -= (getHgap() + 1);
      return minimum;
    }

    /**
     * Simulates the flow wrapping against the available width and returns the total size of the
     * resulting rows plus insets and gaps; preferred selects preferred or minimum child sizes.
     */
    private Dimension layoutSize(Container target, boolean preferred)
    {
      Dimension dim;
      // Holding the AWT tree lock, as layout code does, keeps the components and their sizes from
      // changing while they are measured.
      synchronized (target.getTreeLock())
      {
        Container container = target;
        // Before the cell has been laid out its width is 0, so the nearest ancestor with a width
        // sets the limit; if none has one, the limit is unbounded and everything fits in one row.
        while (container.getSize().width == 0 && container.getParent() != null)
        {
          container = container.getParent();
        }
        int targetWidth = container.getSize().width;
        if (targetWidth == 0)
        {
          targetWidth = Integer.MAX_VALUE;
        }
        Insets insets = target.getInsets();
        int horizontalInsetsAndGap = insets.left + insets.right + (getHgap() * 2);
        int maxWidth = targetWidth - horizontalInsetsAndGap;
        dim = new Dimension(0, 0);
        int rowWidth = 0;
        int rowHeight = 0;
        int componentCount = target.getComponentCount();
        for (int count = 0; count < componentCount; count++)
        {
          Component component = target.getComponent(count);
          // Hidden labels, such as highlight types that are off, take no space.
          if (component.isVisible())
          {
            Dimension componentSize = preferred ? component.getPreferredSize() : component.getMinimumSize();
            // A label starts a new row when adding it would reach maxWidth: with maxWidth 200,
            // rowWidth 150 and a 60-wide label, 210 >= 200 wraps, and the label starts the next
            // row at width 60.
            if (rowWidth + componentSize.width >= maxWidth)
            {
              growARow(dim, rowWidth, rowHeight);
              rowHeight = 0;
              rowWidth = 0;
            }
            // The gap goes only between labels in a row, never before the first.
            if (rowWidth != 0)
            {
              rowWidth += getHgap();
            }
            rowWidth += componentSize.width;
            rowHeight = Math.max(rowHeight, componentSize.height);
          }
        }
        // The last row is still open, so it is added here; with no visible labels it adds height
        // 0.
        growARow(dim, rowWidth, rowHeight);
        // Two gaps are counted horizontally and two vertically, as margins on both sides of the
        // flow.
        dim.width += horizontalInsetsAndGap;
        dim.height += insets.top + insets.bottom + (getVgap() * 2);
      }
      return dim;
    }

    /**
     * The widest row sets the width, and the vertical gap goes only between rows: two rows 20 high
     * give 20 + 5 + 20 = 45.
     */
    private void growARow(Dimension dim, int rowWidth, int rowHeight)
    {
      dim.width = Math.max(dim.width, rowWidth);
      if (dim.height > 0)
      {
        dim.height += getVgap();
      }
      dim.height += rowHeight;
    }
  }
}
