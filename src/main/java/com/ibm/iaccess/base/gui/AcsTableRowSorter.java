package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SortOrder;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsTableRowSorter<M extends TableModel> extends TableRowSorter<M>
{
    /**
     * Creates a <code>AcsTableRowSorter</code> with a <code>null</code>
     * model. A model must be set before using this <code>RowSorter</code>.
     * 
     * @see #setModel
     */
    public AcsTableRowSorter()
    {
        this(null);
    }

    /**
     * Creates an <code>AcsTableRowSorter</code> with the specified model.
     * 
     * @param model
     *            the model to use
     */
    public AcsTableRowSorter(M model)
    {
        super(model);
    }

    /**
     * Clicking a column cycles it: unsorted, then ascending, then descending, then unsorted. A
     * secondary key that is clicked moves to the front as ascending.
     */
    @Override
    public void toggleSortOrder(int column)
    {
        checkColumn(column);
        if (isSortable(column))
        {
            List<SortKey> keys = new ArrayList<SortKey>(getSortKeys());
            SortKey sortKey;
            int sortIndex;
            // Searches from the end; when the column is absent, sortIndex ends at -1.
            for (sortIndex = keys.size() - 1; sortIndex >= 0; sortIndex--)
            {
                if (keys.get(sortIndex).getColumn() == column)
                {
                    break;
                }
            }
            if (sortIndex == -1)
            {
                // key wasn't there, add it.
                keys.add(0, new SortKey(column, SortOrder.ASCENDING));
            }
            else if (sortIndex == 0)
            {
                // It's the primary sorting key, toggle it.
                sortKey = keys.get(0);
                if (sortKey.getSortOrder() == SortOrder.ASCENDING)
                {
                    keys.set(0, new SortKey(sortKey.getColumn(), SortOrder.DESCENDING));
                }
                else
                {
                    // Dropping the primary key makes the next key primary, or leaves the rows
                    // unsorted if it was the only key.
                    keys.remove(sortIndex);
                }
            }
            else
            {
                // It's not the first, but was sorted on, remove old
                // entry, insert as first with ascending.
                keys.remove(sortIndex);
                keys.add(0, new SortKey(column, SortOrder.ASCENDING));
            }
            if (keys.size() > getMaxSortKeys())
            {
                // The newest key is at the front, so trimming drops the oldest keys.
                keys = keys.subList(0, getMaxSortKeys());
            }
            setSortKeys(keys);
        }
    }

    private void checkColumn(int column)
    {
        // Checks against the model's column count, not the view's.
        if (column < 0 || column >= getModelWrapper().getColumnCount())
        {
            throw new IndexOutOfBoundsException("column beyond range of TableModel");
        }
    }
}
