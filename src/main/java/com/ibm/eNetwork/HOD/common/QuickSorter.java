/*
 * Sorts an array of strings without changing it and returns the item indexes in case-insensitive
 * order.
 */
package com.ibm.eNetwork.HOD.common;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Sorts strings; returns the original indexes in sorted order.
 */
public class QuickSorter
{
    public int[] sort(final String[] items)
    {
        Integer[] idx = new Integer[items.length];
        for (int i = 0; i < idx.length; i++)
            idx[i] = i;
        // Arrays.sort on objects is stable, so for {"b","A","a"} the result is {1,2,0}.
        Arrays.sort(idx, Comparator.comparing((Integer i) -> items[i], String.CASE_INSENSITIVE_ORDER));
        int[] r = new int[idx.length];
        for (int i = 0; i < r.length; i++)
            r[i] = idx[i];
        return r;
    }
}
