// Stand-in for the panel framework class com.ibm.ui.framework.TreeTableNodeDescriptor: a row of a tree table.
package com.ibm.ui.framework;

public class TreeTableNodeDescriptor extends NodeDescriptor
{
    public TreeTableNodeDescriptor()
    {
    }

    public TreeTableNodeDescriptor(String name, String title)
    {
        super(name, title);
    }
}
