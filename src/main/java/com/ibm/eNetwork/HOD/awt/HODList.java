package com.ibm.eNetwork.HOD.awt;

import com.ibm.eNetwork.HOD.common.gui.HList;

/**
 * List of messages that keeps at most a set number of items, dropping the oldest.
 */
public class HODList extends HList
{
    private int maxCount = Integer.MAX_VALUE;

    public HODList()
    {
        super(5, false);
    }

    public void setMaxCount(int max)
    {
        maxCount = max;
        trim();
    }

    public void add(String item, int index)
    {
        super.add(item, index);
        trim();
    }

    public void setSelectedValue(int index)
    {
        select(index);
    }

    /**
     * Removes the items.
     */
    public void removeAll()
    {
        model.clear();
    }

    private void trim()
    {
        while (model.size() > maxCount)
            model.remove(0);
    }
}
