package com.ibm.iaccess.gryphon;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.util.Collections;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * This class is a custom JTree for the Access Client GUI. It sets up the colors, icons and
 * positioning, and gives access to the visible root node.
 * 
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class GrTree extends JTree
{
    //
    // static fields
    //
    private static final long serialVersionUID = 1L;

    protected static final String rootTitlePadding = "  ";
    private static final int minRowHeight = 16;

    //
    // instance fields
    //
    
    private final DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
    private final DefaultMutableTreeNode taskParent; // first visible row
    private final SquareIcon bullet;
    private boolean isWelcome;
    private Vector<GrPluginTreeNode> sortedPlugins;
    private boolean[] sortedPluginVisible;
    private DefaultTreeModel treeModel;

    /**
     * Builds the tree.
     * 
     * @param main The GUI frame.
     * @param title The visible parent node.
     * @see #taskParent
     */
    protected GrTree(GrMain main, String title, Vector<AcsPlugin> plugins)
    {
        // Row 0 is always this title node, because the hidden root sits above it. The renderer and
        // paintComponent both rely on that.
        super();

        taskParent = new DefaultMutableTreeNode(title);
        bullet = new SquareIcon();
        isWelcome = false;

        // Setup the plugin list and sort it.
        sortedPlugins = new Vector<GrPluginTreeNode>();
        // Plugins that are neither global nor system scoped are dropped, as are plugins with no
        // GUI, so the list can be shorter than the input.
        for (AcsPlugin nextPlugin : plugins)
        {
            if (nextPlugin.isAvailableGui())
            {
                if (nextPlugin instanceof AcsGlobalScopedPlugin)
                {
                    sortedPlugins.add(new GrGlobalPluginTreeNode((AcsGlobalScopedPlugin)nextPlugin, main));
                }
                else if (nextPlugin instanceof AcsSystemScopedPlugin)
                {
                    sortedPlugins.add(new GrSystemPluginTreeNode((AcsSystemScopedPlugin)nextPlugin, main));
                }
            }
        }
        // Uses the natural order of the plugin tree nodes. sortedPluginVisible below is indexed in
        // step with this list, so the list must not be reordered afterwards.
        Collections.sort(sortedPlugins);
        sortedPluginVisible = new boolean[sortedPlugins.size()];

        // Add the alphabetized, visible plugins.
        for (int i = 0; i < sortedPlugins.size(); i++)
        {
            taskParent.add(sortedPlugins.elementAt(i));
            sortedPluginVisible[i] = true;
        }

        root.add(taskParent);
        setModel(treeModel = new DefaultTreeModel(root));
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        setEditable(false);
        setRootVisible(false);
        // With the root hidden, this handle is the only way to collapse or expand the title node.
        setShowsRootHandles(true); // for taskParent
        setCellRenderer(new GrTreeCellRenderer(bullet));
        // A row height of zero or less lets each row size itself. paintComponent sizes its header
        // band from getRowHeight(), so a fixed height of at least 16 keeps that band in line with
        // row 0.
        if (getRowHeight() < minRowHeight)
        {
            setRowHeight(minRowHeight);
        }

        BasicTreeUI ui = (BasicTreeUI)this.getUI();
        ui.setLeftChildIndent(6); // make it closer to the left edge
        ui.setRightChildIndent(9); // keep it as close as possible

        this.setBorder(BorderFactory.createLineBorder(GrUtil.COLOR_GRAYISH_BLUE));

        // getRowCount() is read again on every pass, so rows shown by an earlier expand are
        // expanded too.
        for (int i = 0; i < getRowCount(); i++)
        {
            expandRow(i);
        }
    }

    /**
     * Gets the parent of the plug-ins which initializes showing in the tree.
     * 
     * @return the parent node
     * @see #taskParent
     */
    protected DefaultMutableTreeNode getVisibleRoot()
    {
        return taskParent;
    }

    /**
     * Makes the tree look good for the welcome pane.
     */
    protected void setWelcomeLogic()
    {
        // Assumes the title starts with rootTitlePadding and drops its first two characters,
        // whatever they are. A title shorter than two characters throws, and each further call
        // strips two more.
        taskParent.setUserObject(taskParent.getUserObject().toString().substring(rootTitlePadding.length()));
        ((BasicTreeUI)this.getUI()).setRightChildIndent(-2);
        this.setBorder(null);
        this.setOpaque(false);
        this.setBackground(Color.WHITE);
        isWelcome = true;
    }

    /**
     * Checks whether the node is the HMI plugin, which is hidden from the tree when it is not
     * available for the system.
     * 
     * @param node A system scoped plugin.
     * @return true if it is an HMI plugin
     */
    private boolean isNodeAllowedForPeekaboo(GrSystemPluginTreeNode node)
    {
        // Matches on the class name text only. The name counts when "AcsHMIPlugin2" appears
        // anywhere after its first character.
        return node.getClassName().indexOf("AcsHMIPlugin2") > 0;
    }

    /**
     * Rebuild the tree since there was a change in availability.
     * 
     * @param system Which system to use to decide availability.
     */
    private void rebuildTree(AcsSystemConfig system)
    {
        AcsLogUtil.logConfig("Rebuilding tree");
        // Row 0 is taskParent. Its expanded state is saved here because reload() collapses it.
        boolean isExpanded = isExpanded(0);
        taskParent.removeAllChildren();
        for (int i = 0; i < sortedPlugins.size(); i++)
        {
            // Visibility is worked out from scratch on each rebuild. Only HMI nodes not allowed
            // for the system end up hidden.
            sortedPluginVisible[i] = true;
            if (sortedPlugins.elementAt(i) instanceof GrSystemPluginTreeNode)
            {
                GrSystemPluginTreeNode nextSystemPlugin = (GrSystemPluginTreeNode)sortedPlugins.elementAt(i);
                if (!nextSystemPlugin.isAllowedForSystem(system) && isNodeAllowedForPeekaboo(nextSystemPlugin))
                {
                    sortedPluginVisible[i] = false;
                }
            }

            // Add only the visible plugins.
            if (sortedPluginVisible[i])
            {
                // The same node objects are added back in sorted order, so their positions follow
                // sortedPlugins.
                taskParent.add(sortedPlugins.elementAt(i));
            }
        }
        treeModel.reload();
        if (isExpanded)
        {
            expandRow(0);
        }
    }

    /**
     * Check if one of the panes are available for this system.
     * 
     * @param system Which system to use to make our decision, <tt>null</tt> always rebuilds.
     */
    protected void checkSystemPluginVisibility(AcsSystemConfig system)
    {
        // Decide if we want to check if we should rebuild the tree...
        for (int i = 0; i < sortedPlugins.size(); i++)
        {
            if (sortedPlugins.elementAt(i) instanceof GrSystemPluginTreeNode)
            {
                GrSystemPluginTreeNode nextSystemPlugin = (GrSystemPluginTreeNode)sortedPlugins.elementAt(i);
                // After a rebuild, the visible flag of each HMI node equals its allowed state, so
                // a mismatch means availability changed. A null system rebuilds only when at least
                // one HMI node exists.
                if (isNodeAllowedForPeekaboo(nextSystemPlugin)
                    && (system == null || nextSystemPlugin.isAllowedForSystem(system) != sortedPluginVisible[i]))
                {
                    rebuildTree(system);
                    return;
                }
            }
        }
    }

    /**
     * Paints the header and body backgrounds of the tree and lets the rows draw transparently over
     * them.
     * 
     * @see javax.swing.JTree#paintComponent(java.awt.Graphics)
     */
    @Override
    protected void paintComponent(Graphics g)
    {
        // Slap in an opaque background.
        if (isWelcome || GrUtil.isHighContrastMode() || GrUtil.isLinuxOrUnix())
        {
            // These modes use the plain opaque Swing background, not the two-tone header.
            setOpaque(true);
            super.paintComponent(g);
        }
        else
        {
            int w = getWidth();
            // The extra pixel makes the header band cover row 0 plus one line below it. For
            // example, a row height of 16 gives a band of 17.
            int rowHeight = getRowHeight() + 1;

            g.setColor(GrUtil.COLOR_SKY_BLUE);
            g.fillRect(0, 0, w, rowHeight);
            g.setColor(GrUtil.COLOR_LIGHT_BLUE);
            g.fillRect(0, rowHeight, w, getHeight() - rowHeight);
            // While non-opaque, the UI does not fill the background, so the rows draw over the
            // bands painted above. Opacity is then set back so the rest of Swing keeps treating
            // the tree as opaque.
            setOpaque(false);
            super.paintComponent(g);
            setOpaque(true);
        }
    }

    /**
     * The gray square bullet icon.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private static class SquareIcon implements Icon
    {
        private final Color color;
        private final int size;

        /**
         * Creates new square icon.
         */
        public SquareIcon()
        {
            this(new Color(0xbd, 0xbe, 0xbd), 6);
        }

        /**
         * Creates new square icon.
         * 
         * @param color the color of the square
         * @param size the size of the square
         */
        public SquareIcon(Color color_, int size_)
        {
            color = color_;
            size = size_;
        }

        /*
         * (non-Javadoc)
         * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
         */
        public void paintIcon(Component c, Graphics g, int x, int y)
        {
            Color oldColor = g.getColor();
            // The color passes through getTreeForeground on every paint, so a switch to high
            // contrast is picked up without rebuilding the icon.
            g.setColor(GrUtil.getTreeForeground(color));

            g.fillRect(x, y, size, size);

            // The original color is restored so later drawing with this Graphics is not tinted.
            g.setColor(oldColor);
        }

        /*
         * (non-Javadoc)
         * @see javax.swing.Icon#getIconWidth()
         */
        public int getIconWidth()
        {
            return size;
        }

        /*
         * (non-Javadoc)
         * @see javax.swing.Icon#getIconHeight()
         */
        public int getIconHeight()
        {
            return size;
        }

    }

    /**
     * This class is used to transpose the text label, so when painting occurs, it does not temper with
     * the background graphic of the panel.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class GrTreeCellRenderer extends DefaultTreeCellRenderer
    {
        private static final long serialVersionUID = 1L;

        public GrTreeCellRenderer(SquareIcon bullet)
        {
            // Removes the default open and closed folder icons
            setOpenIcon(null);
            setClosedIcon(null);

            setLeafIcon(bullet); // sets the new bullet for each leaf

            // Sets the gap in pixels between the 6 pixel bullet and the plugin name.
            setIconTextGap(10);
        }

        public Component getTreeCellRendererComponent(JTree scTree, Object value, boolean sel,
                                                      boolean expanded, boolean leaf, int row,
                                                      boolean hasFocus)
        {
            /**
             * Sets foreground of system and plugins
             */
            setTextNonSelectionColor(GrUtil.getTreeForeground(row == 0 && !isWelcome ? Color.BLACK
                                                                     : GrUtil.COLOR_DARK_BLUE));

            Component comp = super.getTreeCellRendererComponent(scTree, value, sel, expanded, leaf,
                                                                row, hasFocus);

            // The background colors are left at their defaults, since nothing below runs on Linux
            // or Unix.
            if (GrUtil.isLinuxOrUnix()) // on Linux, keep the default backgrounds
            {
                return comp;
            }

            // The renderer is shared by all rows and reads these colors when it paints. Each call
            // therefore sets the color for its own row, even though the calls come after super.
            if (!sel)
            {
                // sets background of system and individual backgrounds of plugins
                if (!isWelcome)
                {
                    if (row == 0) // system
                    {
                        setBackgroundNonSelectionColor(GrUtil.getTreeBackground(GrUtil.COLOR_SKY_BLUE));
                    }
                    else
                    {
                        setBackgroundNonSelectionColor(GrUtil.getTreeBackground(GrUtil.COLOR_LIGHT_BLUE));
                    }
                }
                else
                // the welcome pane is white
                {
                    setBackgroundNonSelectionColor(GrUtil.getTreeBackground(Color.WHITE));
                }
            }
            else
            {
                // Use the look and feel's tree selection background.
                setBackgroundSelectionColor(GrUtil.getDefaultTreeSelectionBackground());
            }

            return comp;
        }
    }
}
