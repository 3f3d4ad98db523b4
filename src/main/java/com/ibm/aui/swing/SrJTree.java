/*
 * Extends JTree with keyboard navigation, Enter and space handling, row expansion that can be
 * called from any thread, and context popups driven by action-group elements. Each constructor
 * calls addActions after the JTree constructor, so every instance gets the same key bindings.
 * showTreePopup finds the tree element through the root node's m_dd by the tree's component name,
 * and lets a node's own action group replace the tree's group. It then passes the result to
 * displayActionGroupPopup, which builds the menu on first use and centres it. The enabled state
 * sets the background colour, and updateUI reapplies it after a look-and-feel change.
 */
package com.ibm.aui.swing;

import com.ibm.aui.shared.CmActionGroupElement;
import com.ibm.aui.shared.CmDataItemElement;
import com.ibm.aui.shared.CmNodeElement;
import com.ibm.aui.shared.CmTreeElement;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

class SrJTree extends JTree
{
  /**
   * Holds the last value given to allowCellSelection; it starts true to match the default
   * selection model JTree installs.
   */
  private boolean m_allowSelection = true;
  /**
   * Each action is created in addActions and bound in the tree's input and action maps under a
   * string key.
   */
  AbstractAction m_treeLeftAction;
  AbstractAction m_treeRightAction;
  AbstractAction m_treeBackspaceAction;
  AbstractAction m_enterAction;
  AbstractAction m_spaceBarAction;  
  
  // Expand on the event dispatch thread; other threads wait for it there
  public void expandRow(int row)
  {
    // On the dispatch thread the row expands at once. Any other thread blocks in invokeAndWait
    // until SuperExpandRow has run there. Both exceptions are caught and ignored, so the caller
    // returns normally either way.
    if (SwingUtilities.isEventDispatchThread())
      super.expandRow(row);
    else
    {
      SuperExpandRow expandRow = new SuperExpandRow(row);
      try {SwingUtilities.invokeAndWait(expandRow);} catch (InterruptedException e) {} catch (java.lang.reflect.InvocationTargetException e) {}
    }
  }  
  
  protected boolean requestFocusInWindow(boolean temporary)
  {
    return super.requestFocusInWindow(temporary);
  }

  /**
   * Captures the row so the expansion can run later on the dispatch thread through superExpandRow.
   */
  class SuperExpandRow implements Runnable
  {
    int m_row;

    public SuperExpandRow(int row)
    {
      m_row = row;
    }

    public void run()
    {
      SrJTree.this.superExpandRow(m_row);
    }
  }
  
  public void superExpandRow(int row)
  {
    super.expandRow(row);
  }  
  
  /**
   * Each constructor installs the key bindings, whatever form the initial model takes.
   */
  public SrJTree()
  {
    super();
    addActions();
  }
  public SrJTree(Object[] value)
  {
    super(value);
    addActions();
  }
  public SrJTree(Vector value)
  {
    super(value);
    addActions();
  }
  public SrJTree(Hashtable value)
  {
    super(value);
    addActions();
  }
  public SrJTree(TreeNode root)
  {
    super(root);
    addActions();
  }
  public SrJTree(TreeNode root, boolean asksAllowsChildren)
  {
    super(root, asksAllowsChildren);
    addActions();
  }
  public SrJTree(TreeModel newModel)
  {
    super(newModel);
    addActions();
  }
  
  /*
   * Ignore a selection of the first row while there is no lead selection path yet.
   */
  public void setSelectionInterval(int start, int end)
  {
    // Example: with rows present and no lead path yet, setSelectionInterval(0, 0) does nothing, so
    // the first row is not selected automatically. A call such as (0, 1), or any call once a lead
    // path exists, goes through.
    if (getLeadSelectionPath() == null && getRowCount() > 0 && start == 0 && end == 0)
      return; 
    
    super.setSelectionInterval(start, end);
  }  
  
  /*
   * Fall back to the tree's own tooltip when the renderer gives none.
   * @see javax.swing.JTree#getToolTipText(java.awt.event.MouseEvent)
   */
  public String getToolTipText (MouseEvent event) 
  {
    // The JTree lookup uses the renderer under the mouse. A null result falls back to the
    // component-wide tooltip.
    String tip = super.getToolTipText(event);
    if (tip == null)
      return getToolTipText();
    else
      return tip;
  }
  
  protected void addActions()
  {
    m_treeLeftAction = new AbstractAction() { public void actionPerformed(java.awt.event.ActionEvent e)
    {
        // Each action takes the last entry of getSelectionRows as the current row, or row 0 when
        // nothing is selected.
        int[] rows = getSelectionRows();
        int row = 0;
        if (rows != null && rows.length > 0)
          row = rows[rows.length-1];
        int newRow=row-1;
        if (newRow <= 0)
          newRow=0;

        // An expanded row collapses. A collapsed row moves the selection to its parent, built by
        // dropping the last path component; for example, [root, A, B] becomes [root, A]. A
        // one-element path has no parent, so nothing happens.
        if (!isCollapsed(row)) // if expanded then collapse row
        {
            collapseRow(row);
        }
        else // else point selection at parent
        {
          TreePath path = getPathForRow(row);
          if (path == null) return;
          Object[] p = path.getPath();
          if (p.length <= 1)
            return;
          Object[] newP = new Object[p.length - 1];
          for (int i = 0; i < p.length - 1; i++)
              newP[i] = p[i];
          TreePath newPath = new TreePath(newP);
          setSelectionPath(newPath);
        }
    }
    };
    getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,0),"TREELEFT");
    getActionMap().put("TREELEFT", m_treeLeftAction);

     m_treeRightAction = new AbstractAction()
    {
      public void actionPerformed(java.awt.event.ActionEvent e)
      {
        int[] rows = getSelectionRows();
        int row = 0;
        if (rows != null && rows.length > 0)
          row = rows[rows.length-1];
        // The next row is clamped to the last row. Example: with 5 rows, row 3 gives 4, and row 4
        // gives 5, clamped back to 4.
        int newRow=row+1;
        if (newRow > getRowCount()-1)
          newRow=getRowCount()-1;
        
        TreePath path = getPathForRow(row);
        if (path == null) return;
        // Model nodes must be TreeNode instances for this cast. A leaf ends the action, so Right
        // never moves off a leaf.
        TreeNode node = (TreeNode)path.getLastPathComponent();
        if (node.isLeaf()) return;
        
        if (!isExpanded(row)) // if collapsed then expand row
        {
            expandRow(row);
        }
        else // else select the next row
          setSelectionRow(newRow);
      }
    };

    getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,0),"TREERIGHT");
    getActionMap().put("TREERIGHT",m_treeRightAction);    
    
    // Unlike Left, Backspace always moves to the parent, whether or not the row is expanded.
    m_treeBackspaceAction = new AbstractAction()
    { 
      public void actionPerformed(java.awt.event.ActionEvent e) 
      {
        int[] rows = getSelectionRows();
        int row = 0;
        if (rows != null && rows.length > 0)
          row = rows[rows.length-1];

        TreePath path = getPathForRow(row);
        if (path == null) return;
        Object[] p = path.getPath();
        if (p.length <= 1)
          return;
        Object[] newP = new Object[p.length - 1];
        for (int i = 0; i < p.length - 1; i++)
            newP[i] = p[i];
        TreePath newPath = new TreePath(newP);
        setSelectionPath(newPath);
      }
      };

      getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE,0),"TREEBACKSPACE");
      getActionMap().put("TREEBACKSPACE", m_treeBackspaceAction);  
      
      m_enterAction = new AbstractAction()
      {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          // Requires the tree to sit inside a root pane. Enter does nothing when no default button
          // is set.
          if (getRootPane().getDefaultButton() != null)
            getRootPane().getDefaultButton().doClick();
        }
      };

      getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0),"ENTERACTION");
      getActionMap().put("ENTERACTION", m_enterAction);      
 
      m_spaceBarAction = new AbstractAction()
      {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          int[] rows = getSelectionRows();
          int row = 0;
          if (rows != null && rows.length > 0)
            row = rows[rows.length-1];

          TreePath path = getPathForRow(row);
          if (path == null) return;
          
          Object node = path.getLastPathComponent();
          // The check box toggles only for SrPanelTreeNode rows whose tree element, found by this
          // tree's name, has selection policy 2. Other nodes and policies ignore the space bar.
          if (node instanceof SrPanelTreeNode)
          {
            SrSwingRenderer renderer = ((SrPanelTreeNode)node).m_renderer;
            CmTreeElement cmTree = (CmTreeElement)(((SrPanelTreeNode)node).m_dd).getElement(getName());
            int selectionPolicy = cmTree.getSelectionPolicy();
            if (selectionPolicy == 2)
              SrTreeSelectionListener.checkCheckBoxNode(SrJTree.this,path,renderer,cmTree);
          }
        }
      };

      getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE,0),"SPACEBARACTION");
      getActionMap().put("SPACEBARACTION", m_spaceBarAction);      

      // Create an action to have the context Popup bound to the keyboard event
      AbstractAction contextMenu = new AbstractAction(null)
      {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          showTreePopup(SrJTree.this,getName(),-1);
        }
      };
      // Shift+F10 is stored as the action's accelerator and then read back as the input-map key,
      // so the binding and the advertised accelerator always match.
      contextMenu.putValue(Action.ACCELERATOR_KEY,KeyStroke.getKeyStroke(KeyEvent.VK_F10,java.awt.event.InputEvent.SHIFT_MASK));
      getActionMap().put("SHOWTREECONTEXTMENU", contextMenu);
      getInputMap().put((KeyStroke)contextMenu.getValue(Action.ACCELERATOR_KEY),"SHOWTREECONTEXTMENU");         
  } // end of addActions  
  
  public static void showTreePopup(JTree tree, String name, int tableRow)
  {
    // The root must be an SrPanelTreeNode. The tree element's own action group is the default
    // menu.
    SrPanelTreeNode root = (SrPanelTreeNode)tree.getModel().getRoot();
    if (root == null) return;
    CmTreeElement cmTree = (CmTreeElement)(root.m_dd).getElement(name);
    CmActionGroupElement actionGroup = cmTree.getActionGroup();
    
    // If an action group on a Node, then pop up that menu
    Rectangle nodeRect = null;
    TreePath path = tree.getAnchorSelectionPath();
    // A tableRow of -1 keeps the anchor path. Any other value uses the path at that row instead.
    if (tableRow>-1)
      path = tree.getPathForRow(tableRow);
    if (path != null)
    {
      Object node = path.getLastPathComponent();
      // For a CmNodeElement or CmDataItemElement, the node's group replaces the tree group and the
      // popup anchors on the node's bounds. If the node's data element is neither type, or has no
      // group, no popup appears. With no path, or a node of another class, the tree group is shown
      // over the visible area.
      if (node instanceof SrPanelTreeNode)
      {
        SrPanelTreeNode panelNode = (SrPanelTreeNode)node;      
        SrSwingRenderer renderer = panelNode.m_renderer;
        Object elemObject = panelNode.m_dataElement;
        CmActionGroupElement nodeGroup = null;
        if (elemObject instanceof CmNodeElement)
        {
          CmNodeElement elem = (CmNodeElement)panelNode.m_dataElement;
          nodeGroup = elem.getActionGroup();
          nodeRect = tree.getPathBounds(path);
        }
        else if (elemObject instanceof CmDataItemElement)
        {
          CmDataItemElement elem = (CmDataItemElement)panelNode.m_dataElement;
          nodeGroup = elem.getActionGroup();
          nodeRect = tree.getPathBounds(path);
        }
        if (nodeGroup == null) return; // if the node has no action group we'll return with no menu!
        actionGroup = nodeGroup; // else use the node's menu
      }             
    }

    // The popup is shown on the component recorded in the tree element's descriptor.
    SrComponentDescriptor cd = (SrComponentDescriptor)cmTree.getUserObject();
    displayActionGroupPopup((JComponent)cd.m_component, root.m_renderer, actionGroup,nodeRect);         
  } 
  
  // Display the popup for the action Group
  public static void displayActionGroupPopup(JComponent c, SrSwingRenderer renderer, 
      CmActionGroupElement actionGroup, Rectangle nodeRect)
  {
    if (actionGroup == null) 
      return;
    
    JPopupMenu popup = null;
    SrComponentDescriptor cd = (SrComponentDescriptor)actionGroup.getUserObject();
    // The menu is built on first use, then read back from the descriptor. If building leaves it
    // null, nothing is shown.
    if (cd.m_component == null)
    {
      SrContextMenu.BuildPopupMenu(actionGroup,renderer);
    }
    popup = (JPopupMenu)cd.m_component;
    if (popup == null) return;
    
    Rectangle visRect = c.getVisibleRect(); 
    if (nodeRect != null)
      visRect = nodeRect;
    // Example: a node rectangle at (10, 20) of size 100×16 centres the popup at (60, 28).
    int x = (int)visRect.getCenterX();
    int y = (int)visRect.getCenterY();
    
    popup.show(c,x,y);      
  }
   

  public void updateUI() 
  {
    // The new look and feel resets the colours, so the enabled or disabled background is applied
    // again.
    super.updateUI();

    // Reapply the background for the current enabled state
    setEnabled(isEnabled());
  } 
  
  public void setEnabled(boolean b) {
      super.setEnabled(b);
      // An enabled tree takes the text-field background and a disabled one the panel background.
      setBackground(b?
          UIManager.getColor("TextField.background") :
          UIManager.getColor("Panel.background"));
  }  

  
  // Switch between a real selection model and one that selects nothing
  public void allowCellSelection(boolean allowSelection)
  {
    // False installs JTree's shared model that selects nothing. True installs a fresh default
    // model, so any earlier selection is dropped.
    m_allowSelection = allowSelection;
    if (allowSelection)
      setSelectionModel(new DefaultTreeSelectionModel());
    else
      setSelectionModel(JTree.EmptySelectionModel.sharedInstance());      
  }
  
  public boolean isAllowCellSelection()
  {
    return m_allowSelection;
  }
  
private static String getCopyright() { return "(C)Copyright Example Corp. 2000-2009"; }
}
