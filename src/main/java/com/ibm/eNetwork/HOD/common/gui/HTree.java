package com.ibm.eNetwork.HOD.common.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Tree of named nodes that tells its listener which node is selected.
 */
public class HTree extends JTree
{
    private final HTreeNode root;

    public HTree(final HTreeListener listener, String rootName)
    {
        super(new DefaultTreeModel(new HTreeNode(rootName)));
        root = (HTreeNode) getModel().getRoot();
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        addTreeSelectionListener(e -> {
            Object o = getLastSelectedPathComponent();
            listener.nodeSelected(o instanceof HTreeNode ? (HTreeNode) o : null);
        });
        addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
                    listener.escapeCancel();
            }
        });
    }

    /**
     * Adds the node under the parent, or under the root when the parent is null.
     */
    public void addNode(HTreeNode parent, HTreeNode node)
    {
        (parent == null ? root : parent).add(node);
    }

    /**
     * Ends the building: the tree shows the nodes added.
     */
    public void done()
    {
        ((DefaultTreeModel) getModel()).reload();
    }

    public void expandAll()
    {
        for (int i = 0; i < getRowCount(); i++)
            expandRow(i);
    }

    /**
     * Selects the node that the table maps to the given name.
     */
    public void setSelectedNode(Hashtable<HTreeNode, String> table, String name)
    {
        for (Map.Entry<HTreeNode, String> e : table.entrySet())
        {
            if (e.getValue().equals(name))
            {
                TreePath path = new TreePath(e.getKey().getPath());
                setSelectionPath(path);
                scrollPathToVisible(path);
                return;
            }
        }
    }
}
