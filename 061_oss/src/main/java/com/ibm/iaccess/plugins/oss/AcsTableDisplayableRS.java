package com.ibm.iaccess.plugins.oss;

import com.ibm.iaccess.base.gui.AcsTable;

import java.sql.Types;
import java.util.List;

import org.h2.tools.SimpleResultSet;

/**
 * A read-only result set over table rows: one VARCHAR column per name, each row holding the
 * rows' column values as text.
 */
public class AcsTableDisplayableRS extends SimpleResultSet
{
    public AcsTableDisplayableRS(List<? extends AcsTable.AcsTableDisplayable> rows, String... columnNames)
    {
        for (String name : columnNames)
            addColumn(name, Types.VARCHAR, Integer.MAX_VALUE, 0);
        for (AcsTable.AcsTableDisplayable row : rows)
        {
            Object[] values = new Object[columnNames.length];
            for (int i = 0; i < values.length; i++)
            {
                Object v = row.getItemToRenderForColumn(i);
                values[i] = null == v ? null : v.toString();
            }
            addRow(values);
        }
    }
}
