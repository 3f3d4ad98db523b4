// Stand-in for the panel framework class com.ibm.ui.framework.ColumnDescriptor: a table column heading.
package com.ibm.ui.framework;

public class ColumnDescriptor extends AbstractDescriptor
{
    private int m_defaultWidth;
    private String[] m_enumeratedValues;
    private boolean m_sortable;
    private int m_sortType;

    public ColumnDescriptor()
    {
    }

    public ColumnDescriptor(String name, String title)
    {
        super(name, title);
    }

    public ColumnDescriptor(String name, String title, boolean sortable)
    {
        super(name, title);
        m_sortable = sortable;
    }

    /** With a sort type (1: the cells sort as numbers). */
    public ColumnDescriptor(String name, String title, boolean sortable, int sortType)
    {
        this(name, title, sortable);
        m_sortType = sortType;
    }

    public int getSortType() { return m_sortType; }
    public boolean isSortable() { return m_sortable; }
    /** The values a cell of the column may be chosen from. */
    public String[] getEnumeratedValues() { return m_enumeratedValues; }
    public void setEnumeratedValues(String[] values) { m_enumeratedValues = values; }
    public int getDefaultWidth() { return m_defaultWidth; }
    public void setDefaultWidth(int width) { m_defaultWidth = width; }
}
