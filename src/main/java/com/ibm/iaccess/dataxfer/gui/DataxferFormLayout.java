/*
 * Provides a LayoutManager2 that forwards nearly every call to a wrapped JGoodies FormLayout and
 * adds right-to-left mirroring. addLayoutComponent records each component in a weak cache, and
 * removeLayoutComponent drops it, so layoutContainer can visit the managed components. On the
 * first layout of a container whose orientation is not left-to-right, it reverses the column
 * specs, mirrors each cached component's column and left/right alignment, and sets a flag so this
 * happens once. All sizing and placement is then done by the FormLayout.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.util.WeakHashMap;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferFormLayout implements LayoutManager2
{
    /**
     * The delegate that holds all column specs, row specs and constraints.
     */
    private final FormLayout formlayout;
    /**
     * Keys record which components to mirror, and the values are never read. Weak keys stop this
     * map alone from keeping discarded components alive.
     */
    private final WeakHashMap<Component, CellConstraints> cache = new WeakHashMap<>();
    /**
     * Once this is true, mirroring never runs again for this layout instance, even if the
     * container's orientation later changes back to left-to-right.
     */
    private boolean bidiSwapped = false;

    public DataxferFormLayout(String colSpecs, String rowSpecs)
    {
        this.formlayout = new FormLayout(colSpecs, rowSpecs);
    }

    public void addGroupedColumn(int gridColIndex)
    {
        this.formlayout.addGroupedColumn(gridColIndex);
    }

    public void addGroupedRow(int gridRowIndex)
    {
        this.formlayout.addGroupedRow(gridRowIndex);
    }

    @Override
    public void addLayoutComponent(Component comp, Object constraints)
    {
        // cc stays null for any other constraint type. In that case nothing is passed to the
        // delegate, but the component is still recorded in the cache.
        CellConstraints cc = null;
        if (constraints instanceof String)
        {
            // A String is parsed into CellConstraints before being handed to the delegate.
            this.setConstraints(comp, cc = new CellConstraints((String)constraints));
        }
        else if (constraints instanceof CellConstraints)
        {
            this.setConstraints(comp, cc = (CellConstraints)constraints);
        }
        cache.put(comp, cc);
    }

    public void appendColumn(ColumnSpec colSpec)
    {
        this.formlayout.appendColumn(colSpec);
    }

    public int getColumnCount()
    {
        return this.formlayout.getColumnCount();
    }

    public int[][] getColumnGroups()
    {
        return this.formlayout.getColumnGroups();
    }

    public int[][] getRowGroups()
    {
        return this.formlayout.getRowGroups();
    }

    public ColumnSpec getColumnSpec(int gridColIndex)
    {
        return this.formlayout.getColumnSpec(gridColIndex);
    }

    public RowSpec getRowSpec(int gridRowIndex)
    {
        return this.formlayout.getRowSpec(gridRowIndex);
    }

    public CellConstraints getConstraints(Component comp)
    {
        return this.formlayout.getConstraints(comp);
    }

    public boolean getHonorsVisibility()
    {
        return this.formlayout.getHonorsVisibility();
    }

    @Override
    public float getLayoutAlignmentX(Container target)
    {
        return this.formlayout.getLayoutAlignmentX(target);
    }

    @Override
    public float getLayoutAlignmentY(Container target)
    {
        return this.formlayout.getLayoutAlignmentY(target);
    }

    public FormLayout.LayoutInfo getLayoutInfo(Container parent)
    {
        return this.formlayout.getLayoutInfo(parent);
    }

    public void insertColumn(int gridColIndex, ColumnSpec colSpec)
    {
        this.formlayout.insertColumn(gridColIndex, colSpec);
    }

    public void insertRow(int gridRowIndex, RowSpec rowSpec)
    {
        this.formlayout.insertRow(gridRowIndex, rowSpec);
    }

    @Override
    public void invalidateLayout(Container target)
    {
        this.formlayout.invalidateLayout(target);
    }

    @Override
    public void layoutContainer(Container parent)
    {
        // for right-to-left orientation, mirror the columns and constraints once
        if (!parent.getComponentOrientation().isLeftToRight() && !bidiSwapped)
        {
            // Columns are 1-based in FormLayout, so the swap runs from both ends toward the
            // middle.
            int colCount = this.getColumnCount();
            if (colCount > 0) {
                int leftIndex = 1;
                int rightIndex = colCount;
                // With 6 columns the loop swaps 1↔6, 2↔5 and 3↔4, then stops when the indices
                // meet. With an odd count the middle column stays in place.
                while ((leftIndex <= colCount) && (leftIndex < rightIndex))
                {
                    ColumnSpec cs1 = this.getColumnSpec(rightIndex);
                    this.setColumnSpec(rightIndex, this.getColumnSpec(leftIndex));
                    this.setColumnSpec(leftIndex, cs1);

                    leftIndex++;
                    rightIndex--;
                }

                for (Component comp : cache.keySet())
                {
                    // The constraints are written back to the delegate after editing, so the
                    // mirrored values take effect.
                    CellConstraints cc = this.getConstraints(comp);

                    if (cc.gridWidth > 1)
                    {
                        // Maps the span's right edge to its new left edge. Example: colCount 6,
                        // gridX 2, gridWidth 4 gives (6-2)+1-3 = 2, so a span over columns 2–5
                        // stays at 2–5. With gridWidth 1, gridX 2 becomes 5.
                        cc.gridX=(colCount-cc.gridX)+1 - (cc.gridWidth-1);
                    }
                    else
                    {
                        cc.gridX=(colCount-cc.gridX)+1;
                    }

                    // Only LEFT and RIGHT are swapped. Other horizontal alignments, such as
                    // DEFAULT or FILL, are left unchanged.
                    if (cc.hAlign == CellConstraints.LEFT)
                    {
                        cc.hAlign = CellConstraints.RIGHT;
                    }
                    else if (cc.hAlign == CellConstraints.RIGHT)
                    {
                        cc.hAlign = CellConstraints.LEFT;
                    }

                    this.setConstraints(comp, cc);
                }
                
            }
            // Set even when there are no columns, so an empty grid is never examined again.
            bidiSwapped = true;
        }
        // Runs for every orientation, after any one-time mirroring.
        this.formlayout.layoutContainer(parent);
    }

    @Override
    public Dimension maximumLayoutSize(Container target)
    {
        return this.formlayout.maximumLayoutSize(target);
    }

    @Override
    public Dimension minimumLayoutSize(Container parent)
    {
        return this.formlayout.minimumLayoutSize(parent);
    }

    @Override
    public Dimension preferredLayoutSize(Container parent)
    {
        return this.formlayout.preferredLayoutSize(parent);
    }

    public void removeColumn(int gridColIndex)
    {
        this.formlayout.removeColumn(gridColIndex);
    }

    @Override
    public void removeLayoutComponent(Component comp)
    {
        this.formlayout.removeLayoutComponent(comp);
        // Dropping the component from the cache keeps a later mirror pass from visiting it.
        cache.remove(comp);
    }

    public void removeRow(int gridRowIndex)
    {
        this.formlayout.removeRow(gridRowIndex);
    }

    public void setColumnGroups(int[][] columnGroups)
    {
        this.formlayout.setColumnGroups(columnGroups);
    }

    public void setColumnSpec(int gridColIndex, ColumnSpec colSpec)
    {
        this.formlayout.setColumnSpec(gridColIndex, colSpec);
    }

    public void setConstraints(Component c, CellConstraints constraints)
    {
        this.formlayout.setConstraints(c, constraints);
    }

    public void setHonorsVisibility(boolean b)
    {
        this.formlayout.setHonorsVisibility(b);
    }

    public void setHonorsVisibility(Component c, boolean b)
    {
        this.formlayout.setHonorsVisibility(c, Boolean.valueOf(b));
    }

    public void setRowGroups(int[][] rowGroups)
    {
        this.formlayout.setRowGroups(rowGroups);
    }

    public void setRowSpec(int gridRowIndex, RowSpec rowSpec)
    {
        this.formlayout.setRowSpec(gridRowIndex, rowSpec);
    }

    @Override
    public void addLayoutComponent(String name, Component comp)
    {
        this.formlayout.addLayoutComponent(name, comp);
    }
}
