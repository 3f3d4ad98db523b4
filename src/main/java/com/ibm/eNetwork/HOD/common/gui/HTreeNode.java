package com.ibm.eNetwork.HOD.common.gui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Node of an HTree, shown by its name.
 */
public class HTreeNode extends DefaultMutableTreeNode
{
    public HTreeNode(String name)
    {
        super(name);
    }
}
