// Stand-in for the panel framework class com.ibm.ui.framework.ColumnDescriptor: a table column heading.
package com.ibm.ui.framework;

public class ColumnDescriptor extends AbstractDescriptor
{
    private int m_defaultWidth;

    public ColumnDescriptor()
    {
    }

    public ColumnDescriptor(String name, String title)
    {
        super(name, title);
    }

    public int getDefaultWidth() { return m_defaultWidth; }
    public void setDefaultWidth(int width) { m_defaultWidth = width; }
}
