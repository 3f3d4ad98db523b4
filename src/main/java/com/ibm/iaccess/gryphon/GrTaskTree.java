/*
 * Builds the left panel of the main window from a system combo box above a vertical stack of task
 * trees, and routes user actions on those trees to plugins. The constructor puts the welcome tree
 * in slot 0 and hands itself to GrPluginControl.assignPlugins. It then lays out whatever slots are
 * filled at that point, in array order, and hooks each tree's mouse, key and selection listeners.
 * Clicks, Enter and the Actions menu (through invokeNodeByName) all end in invokeNode, which runs
 * only plugin nodes. A change of system reaches toggleSystemSelectLogic, which has each tree
 * recheck its plugins against that system.
 */
package com.ibm.iaccess.gryphon;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsSystemComboBox;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Vector;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The left panel of the main window: the system selection and the task trees that the plugins
 * fill. Slot 0 holds the welcome tree; the plugin trees sit in the slots that GrPluginControl
 * gives them, shown in slot order.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class GrTaskTree extends JPanel implements TreeSelectionListener, ItemListener
{
    private static final long serialVersionUID = 1L;

    /** The Actions menu mnemonic of each tree slot. */
    private static final int[] ROOT_MNEMONICS = { 0, 0, 0, KeyEvent.VK_G, KeyEvent.VK_C, 0, KeyEvent.VK_M };

    /**
     * Indexed by slot; its length comes from ROOT_MNEMONICS, so there are seven slots (0 to 6),
     * and a slot left null is skipped by every loop in this class.
     */
    protected final GrTree[] trees = new GrTree[ROOT_MNEMONICS.length];
    /**
     * Receives descriptions and the dynamic Actions menu, and is passed to each GrTree.
     */
    private final GrMain main;
    private final AcsSystemComboBox systems;
    /**
     * Holds the trees stacked top to bottom (BoxLayout PAGE_AXIS); filled once by layoutTrees.
     */
    private final JPanel treePanel = new JPanel();
    /**
     * Scroll pane around this whole panel, combo box included; created in the constructor and
     * handed out by getScrollPane.
     */
    private final JScrollPane scrollPane;

    protected GrTaskTree(GrMain main, String selectedSystem)
    {
        super(new BorderLayout());
        this.main = main;

        systems = new AcsSystemComboBox(false, true, true);
        // A null or empty name leaves the combo box's own default selection in place.
        if (null != selectedSystem && !selectedSystem.isEmpty())
        {
            systems.suggestSelection(selectedSystem);
        }
        // Registered after the suggestion, so the initial selection is not reported through
        // itemStateChanged; the constructor's final toggleSystemSelectLogic call covers it
        // instead.
        systems.addItemListener(this);
        JPanel systemPanel = new JPanel(new BorderLayout(5, 0));
        JLabel label = new JLabel(GrUtil.nls(AcsMriKeys_commonswing.KEY_SYSTEM));
        label.setLabelFor(systems);
        systemPanel.add(label, BorderLayout.LINE_START);
        systemPanel.add(systems, BorderLayout.CENTER);
        add(systemPanel, BorderLayout.NORTH);

        treePanel.setLayout(new BoxLayout(treePanel, BoxLayout.PAGE_AXIS));
        treePanel.setBackground(GrUtil.getTreeBackground(java.awt.Color.white));
        add(treePanel, BorderLayout.CENTER);

        // The welcome tree starts with an empty plugin list; its title, like every tree title, is
        // the translated text prefixed with GrTree.rootTitlePadding.
        trees[0] = new GrTree(main, GrTree.rootTitlePadding + GrUtil.nls(AcsMriKeys_commonswing.KEY_PRODUCT_NAME), new Vector<AcsPlugin>());
        trees[0].setWelcomeLogic();
        // Must run before layoutTrees, because a tree placed in a slot after layout never gets
        // listeners or a place in treePanel.
        GrPluginControl.assignPlugins(main, this);
        layoutTrees();
        // Given the full slot array, nulls included, once the trees exist.
        main.initDynamicActionMenu(trees);
        scrollPane = new JScrollPane(this);
        // Runs last so every tree gets the initial visibility check against the system chosen at
        // start-up.
        toggleSystemSelectLogic();
    }

    /** The Actions menu mnemonic of the tree in the given slot. */
    protected static int getRootTreeMnemonic(int slot)
    {
        // Out-of-range slots yield 0, the same value as a slot without a mnemonic: slot 3 gives
        // VK_G, slot 7 or -1 gives 0.
        return (slot >= 0 && slot < ROOT_MNEMONICS.length) ? ROOT_MNEMONICS[slot] : 0;
    }

    /** Puts a tree of the given plugins, titled by the message key, in the given slot. */
    protected void addTree(int slot, String titleKey, Vector<AcsPlugin> plugins)
    {
        // Overwrites any tree already in the slot; a slot outside 0 to 6 throws
        // ArrayIndexOutOfBoundsException. Only trees added before layoutTrees runs are shown.
        trees[slot] = new GrTree(main, GrTree.rootTitlePadding + GrUtil.nls(titleKey), plugins);
    }

    private void layoutTrees()
    {
        final TreeSelectionListener selection = this;
        for (final GrTree tree : trees)
        {
            if (null == tree)
            {
                continue;
            }
            tree.addTreeSelectionListener(selection);
            tree.addMouseListener(new MouseAdapter()
            {
                @Override
                public void mouseClicked(MouseEvent e)
                {
                    TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                    // A click runs the node only when its count matches how the tree expands
                    // nodes: with a toggle click count of 1 a single click runs it, otherwise a
                    // double click does; a click on empty space (null path) does nothing.
                    if (null != path && e.getClickCount() == (tree.getToggleClickCount() == 1 ? 1 : 2))
                    {
                        invokeNode(path.getLastPathComponent());
                    }
                }
            });
            tree.addKeyListener(new KeyAdapter()
            {
                @Override
                public void keyPressed(KeyEvent e)
                {
                    // Enter runs the selected node; with nothing selected the key is ignored.
                    if (e.getKeyCode() == KeyEvent.VK_ENTER && null != tree.getSelectionPath())
                    {
                        invokeNode(tree.getSelectionPath().getLastPathComponent());
                    }
                }
            });
            // Left alignment keeps the trees flush in the vertical box instead of centered.
            tree.setAlignmentX(Component.LEFT_ALIGNMENT);
            treePanel.add(tree);
        }
    }

    private void invokeNode(Object node)
    {
        // Only plugin nodes run; roots and other nodes are ignored.
        if (node instanceof GrPluginTreeNode)
        {
            ((GrPluginTreeNode)node).goForthAndDo();
        }
    }

    /** Runs the plugin whose text is given, as the Actions menu items do. */
    protected void invokeNodeByName(String text)
    {
        // Looks only at the direct children of each tree's visible root, slot by slot, and runs
        // the first whose user object text equals the given text exactly; with no match nothing
        // happens.
        for (GrTree tree : trees)
        {
            if (null == tree)
            {
                continue;
            }
            for (int i = 0; i < tree.getVisibleRoot().getChildCount(); i++)
            {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getVisibleRoot().getChildAt(i);
                if (node.getUserObject().toString().equals(text))
                {
                    invokeNode(node);
                    return;
                }
            }
        }
    }

    protected JScrollPane getScrollPane()
    {
        return scrollPane;
    }

    /**
     * @return the system selected in the combo box, or null where none is; while System Configurations
     *         has handed its selected systems over, the first of those.
     */
    protected AcsSystemConfig getSelectedSystemInComboBox()
    {
        // Systems handed over by System Configurations take precedence over the combo box.
        List<AcsSystemConfig> chosen = AcsCommon.getGryphonSelectedSystems();
        if (null != chosen && !chosen.isEmpty())
        {
            return chosen.get(0);
        }
        try
        {
            return systems.getSelectedSystem();
        }
        catch (AcsSystemConfig.EmptySystemNameException e)
        {
            // An empty system name in the combo box counts as no selection.
            return null;
        }
    }

    /** Brings the trees in line with the selected system, after it or its configuration changed. */
    protected void toggleSystemSelectLogic()
    {
        // The system may be null, and each tree gets it as is.
        AcsSystemConfig system = getSelectedSystemInComboBox();
        for (GrTree tree : trees)
        {
            if (null != tree)
            {
                tree.checkSystemPluginVisibility(system);
            }
        }
    }

    /**
     * Combo box first, then only the visible trees, in slot order.
     */
    protected Vector<Component> getFocusTraversalOrder()
    {
        Vector<Component> order = new Vector<Component>();
        order.add(systems);
        for (GrTree tree : trees)
        {
            if (null != tree && tree.isVisible())
            {
                order.add(tree);
            }
        }
        return order;
    }

    public void itemStateChanged(ItemEvent e)
    {
        // Only SELECTED is handled, so a change that fires both DESELECTED and SELECTED refreshes
        // the trees once.
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            toggleSystemSelectLogic();
        }
    }

    /** Shows the description of the selected plugin, or of the selected tree, in the main window. */
    public void valueChanged(TreeSelectionEvent e)
    {
        // Cleared selections, including those this method clears in the other trees, report no new
        // lead path and end here; that keeps the clearing loop below from feeding back into
        // itself.
        if (null == e.getNewLeadSelectionPath())
        {
            return;
        }
        Object node = e.getPath().getLastPathComponent();
        // Keeps one selection across all trees by clearing every tree but the source.
        for (GrTree tree : trees)
        {
            if (null != tree && tree != e.getSource())
            {
                tree.clearSelection();
            }
        }
        // Plugin nodes show their plugin's description; any other node shows the welcome text only
        // in the welcome tree and leaves the description unchanged elsewhere.
        if (node instanceof GrPluginTreeNode)
        {
            main.setDescription(((GrPluginTreeNode)node).getPlugin().getDescription());
        }
        else if (e.getSource() == trees[0])
        {
            main.setDescription(GrUtil.nls(AcsMriKeys_commonswing.KEY_WELCOME_DESCRIPTION));
        }
        AcsLogUtil.logFine("Selected " + node); //$NON-NLS-1$
    }
}
