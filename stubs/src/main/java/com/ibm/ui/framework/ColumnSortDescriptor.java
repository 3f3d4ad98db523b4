// Stand-in for the panel framework class com.ibm.ui.framework.ColumnSortDescriptor: a table column a panel table is sorted by, and its direction.
package com.ibm.ui.framework;

public class ColumnSortDescriptor
{
    private final String m_columnName;
    private final boolean m_ascending;

    public ColumnSortDescriptor(String columnName, boolean ascending)
    {
        m_columnName = columnName;
        m_ascending = ascending;
    }

    public String getColumnName() { return m_columnName; }
    public boolean isAscending() { return m_ascending; }
}
