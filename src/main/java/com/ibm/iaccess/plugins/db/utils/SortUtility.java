package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.DbObjectList.SortAttribute;

import java.text.CollationKey;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Sorts lists by keys built in parallel with their elements (one key per element, same index).
 * The sort is stable, so elements with equal keys keep their order.
 */
@Copyright
public class SortUtility
{
    public enum Order { ASCENDING, DESCENDING }

    /** Reverses the order of the list. */
    public static void invert(List<?> list)
    {
        Collections.reverse(list);
    }

    /**
     * One key per object: the given attributes' values in the given order, compared by the
     * collator of the default locale. Null when no attribute is given.
     */
    public static CollationKey[] makeCollationKey(DbObjectList list, SortAttribute[] attributes)
    {
        if (Objects.isNull(attributes) || 0 == attributes.length)
            return null;
        final Collator collator = Collator.getInstance();
        final CollationKey[] keys = new CollationKey[list.size()];
        for (int i = 0; i < keys.length; ++i)
        {
            final DbObject o = list.get(i);
            final StringBuilder sb = new StringBuilder();
            for (SortAttribute a : attributes)
            {
                Object v;
                switch (a)
                {
                    case NAME:          v = o.getName(); break;
                    case DISPLAY_NAME:  v = o.getDisplayName(); break;
                    case SYSTEM_NAME:   v = o.getSystemName(); break;
                    case SYSTEM_SCHEMA: v = o.getSystemSchema(); break;
                    case TYPE:          v = o.getType(); break;
                    case DISPLAY_TYPE:  v = o.getDisplayType(); break;
                    default:            v = o.getText(); break;
                }
                // a separator below every character keeps "AB"+"C" apart from "A"+"BC"
                sb.append(null == v ? "" : v.toString()).append('\u0001');
            }
            keys[i] = collator.getCollationKey(sb.toString());
        }
        return keys;
    }

    /** One key per operation: its action code, so that the operations run in the order of the codes. */
    public static String[] makeCollationKey(Script script)
    {
        final String[] keys = new String[script.size()];
        for (int i = 0; i < keys.length; ++i)
            keys[i] = String.format("%011d", Long.valueOf(script.get(i).getAction() - (long) Integer.MIN_VALUE));
        return keys;
    }

    /** Puts the list in the order of its parallel keys. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <T> void sort(List<T> list, Comparable[] keys, Order order)
    {
        final List<Integer> idx = new ArrayList<Integer>(list.size());
        for (int i = 0; i < list.size(); ++i)
            idx.add(Integer.valueOf(i));
        Comparator<Integer> cmp = (a, b) -> keys[a.intValue()].compareTo(keys[b.intValue()]);
        Collections.sort(idx, Order.DESCENDING == order ? cmp.reversed() : cmp);
        final List<T> sorted = new ArrayList<T>(list.size());
        for (Integer i : idx)
            sorted.add(list.get(i.intValue()));
        for (int i = 0; i < sorted.size(); ++i)
            list.set(i, sorted.get(i));
    }

    /** One key per descriptor: its title, compared by the collator of the default locale. */
    public static CollationKey[] makeCollationKey(List<? extends com.ibm.ui.framework.AbstractDescriptor> list)
    {
        final Collator collator = Collator.getInstance();
        final CollationKey[] keys = new CollationKey[list.size()];
        for (int i = 0; i < keys.length; ++i)
            keys[i] = collator.getCollationKey(String.valueOf(list.get(i).getTitle()));
        return keys;
    }

    /** Sorts the elements from..to (inclusive) of the list, and their parallel keys, into ascending key order. */
    public static <T> void quickSortStrings(List<T> list, CollationKey[] keys, int from, int to)
    {
        if (from >= to)
            return;
        final List<T> part = new ArrayList<T>(list.subList(from, to + 1));
        final CollationKey[] partKeys = java.util.Arrays.copyOfRange(keys, from, to + 1);
        sort(part, partKeys, Order.ASCENDING);
        java.util.Arrays.sort(partKeys);
        for (int i = 0; i < part.size(); ++i)
        {
            list.set(from + i, part.get(i));
            keys[from + i] = partKeys[i];
        }
    }
}
