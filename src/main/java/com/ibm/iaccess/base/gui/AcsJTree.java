/*
 * A JTree whose font size changes with Ctrl+Plus or Ctrl+Equals, Ctrl+Minus and Ctrl+0, and where
 * Shift+Plus or Shift+Equals expands and Shift+Minus collapses the visible rows. It takes its
 * orientation from a component given to the constructor. The tree listens to its own key and
 * expansion events: each constructor runs init, which registers the tree with itself. Collapsing a
 * node resets the row height so rows take their renderer's height.
 * setExpansionAndCollapsingEnabled turns the Shift keys on or off.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsResourceUtil;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n")
public class AcsJTree extends JTree implements KeyListener, TreeExpansionListener, AcsConstants
{
    private static final long serialVersionUID = 1L;

    protected final static String getResourceString(String key)
    {
        return AcsResourceUtil.getString(key);
    }

    /**
     * These key strokes are only compared against key events in keyPressed, by key code and
     * modifier mask, and are never bound in an input map.
     */
    private static final KeyStroke KEYSTROKE_CTRL_EQUALS = KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, KeyEvent.CTRL_MASK);
    private static final KeyStroke KEYSTROKE_CTRL_MINUS  = KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, KeyEvent.CTRL_MASK);
    private static final KeyStroke KEYSTROKE_CTRL_PLUS  = KeyStroke.getKeyStroke(KeyEvent.VK_PLUS, KeyEvent.CTRL_MASK);
    private static final KeyStroke KEYSTROKE_CTRL_ZERO = KeyStroke.getKeyStroke(KeyEvent.VK_0, KeyEvent.CTRL_MASK);

    private static final KeyStroke KEYSTROKE_SHIFT_EQUALS = KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, KeyEvent.SHIFT_MASK);
    private static final KeyStroke KEYSTROKE_SHIFT_MINUS  = KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, KeyEvent.SHIFT_MASK);
    private static final KeyStroke KEYSTROKE_SHIFT_PLUS  = KeyStroke.getKeyStroke(KeyEvent.VK_PLUS, KeyEvent.SHIFT_MASK);

    /**
     * The font from before the first resize, restored by Ctrl+0; while it is null, Ctrl+0 does
     * nothing.
     */
    private Font m_initialFont = null;

    public AcsJTree(Component orientationComponent)
    {
        super();
        init(orientationComponent);
    }

    public AcsJTree(Component orientationComponent, TreeModel newModel)
    {
        super(newModel);
        init(orientationComponent);
    }

    public AcsJTree(Component orientationComponent, TreeNode root)
    {
        super(root);
        init(orientationComponent);
    }

    /**
     * Only gates the Shift expand and collapse keys; expanding and collapsing by mouse or by the
     * tree's own keys is not affected.
     */
    private boolean m_isExpansionEnabled = true;

    /**
     * Changes the size by the given number of points, keeping name and style, and never goes below
     * 1 point. For example, 12 with -1 gives 11, and 1 with -1 stays 1.
     */
    private void changeFont(int difference)
    {
        Font f = getFont();
        if(null == m_initialFont)
            m_initialFont = f;
        Font newFont = new Font(f.getName(),
                                f.getStyle(),
                                Math.max(1,difference + f.getSize()));
        setFont(newFont);
    }

    private void init(Component orientationComponent)
    {
        // With a null component, the tree keeps its default orientation.
        if(orientationComponent != null)
            setComponentOrientation(orientationComponent.getComponentOrientation());
        // Asks the tree UI to cache less per row, which suits trees with many nodes.
        setLargeModel(true);
        addTreeExpansionListener(this);
        addKeyListener(this);
    }

    /**
     * The Ctrl checks come first, so Ctrl+Shift+Minus shrinks the font rather than collapsing
     * rows. Each modifier test only needs its key among the held modifiers.
     */
    public void keyPressed(KeyEvent key)
    {
        if(KEYSTROKE_CTRL_MINUS.getKeyCode() == key.getKeyCode() &&
           0 != (KEYSTROKE_CTRL_MINUS.getModifiers() & key.getModifiers()))
        {
            changeFont(-1);
        }
        else if((KEYSTROKE_CTRL_PLUS.getKeyCode() == key.getKeyCode() &&
                 0 != (KEYSTROKE_CTRL_PLUS.getModifiers() & key.getModifiers())) ||
                (KEYSTROKE_CTRL_EQUALS.getKeyCode() == key.getKeyCode() &&
                 0 != (KEYSTROKE_CTRL_EQUALS.getModifiers() & key.getModifiers())))
        {
            changeFont(1);
        }
        else if(KEYSTROKE_SHIFT_MINUS.getKeyCode() == key.getKeyCode() &&
                0 != (KEYSTROKE_SHIFT_MINUS.getModifiers() & key.getModifiers()))
        {
            if(m_isExpansionEnabled)
            {
                // The row count is read again on every pass, so rows hidden by collapsing an
                // earlier row are never visited. With the root shown, collapsing row 0 hides
                // everything, and the loop stops there.
                for(int idx = 0; idx < getRowCount(); ++idx)
                {
                    collapseRow(idx);
                }
            }
        }
        else if((KEYSTROKE_SHIFT_PLUS.getKeyCode() == key.getKeyCode() &&
                 0 != (KEYSTROKE_SHIFT_PLUS.getModifiers() & key.getModifiers())) ||
                (KEYSTROKE_SHIFT_EQUALS.getKeyCode() == key.getKeyCode() &&
                 0 != (KEYSTROKE_SHIFT_EQUALS.getModifiers() & key.getModifiers())))
        {
            if(m_isExpansionEnabled)
            {
                // Expanding a row adds its children as new rows, and the loop goes on to reach
                // them. A root with two children, each with three children, grows from 1 row to 9
                // as the loop goes, so the whole tree gets expanded.
                for(int idx = 0; idx < getRowCount(); ++idx)
                {
                    expandRow(idx);
                }
            }
        }
        else if(KEYSTROKE_CTRL_ZERO.getKeyCode() == key.getKeyCode() &&
                0 != (KEYSTROKE_CTRL_ZERO.getModifiers() & key.getModifiers()) &&
                null != m_initialFont)
        {
            setFont(m_initialFont);
        }
    }

    public void keyReleased(KeyEvent key) {}
    public void keyTyped(KeyEvent key) {}
    /**
     * Returns the tree itself so the call can be chained after construction.
     */
    public AcsJTree setExpansionAndCollapsingEnabled(boolean value)
    {
        m_isExpansionEnabled = value;
        return this;
    }

    public void treeCollapsed(TreeExpansionEvent event)
    {
        treeExpanded(event);

        // If any node is collapsed, remove the fixed row height.
        setRowHeight(0);
    }
    public void treeExpanded(TreeExpansionEvent event)
    {
    }

}
