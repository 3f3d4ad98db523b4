// Stand-in for the panel framework class com.ibm.ui.framework.NodeDescriptor: a tree node entry.
package com.ibm.ui.framework;

public class NodeDescriptor extends ItemDescriptor
{
    private boolean m_leaf;

    public NodeDescriptor()
    {
    }

    public NodeDescriptor(String name, String title)
    {
        super(name, title);
    }

    /** A node with its images when closed, as a leaf and when open. */
    public NodeDescriptor(String name, String closedImageSrc, String leafImageSrc, String openImageSrc)
    {
        super(name, null, closedImageSrc);
    }

    public boolean isLeaf() { return m_leaf; }
    public void setLeaf(boolean leaf) { m_leaf = leaf; }
}
