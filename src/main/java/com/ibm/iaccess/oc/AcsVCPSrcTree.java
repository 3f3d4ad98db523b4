/*
 * Shows a history of source entries as a Swing tree, newest first, and saves that history to a
 * text file. The constructor builds an AcsJTree over a model whose hidden root keeps its children
 * in an AcsBoundedSequentialList built with a bound of 3000. update adds one date row per history
 * line, with one child row for each source value. Expanding or collapsing a date row switches its
 * label between a long and a short format, because the model listens to the tree it belongs to.
 * Ctrl+S, the context menu key, or a right-click popup leads to saveSRCHistory, which writes the
 * long-format line of each date row in UTF-8.
 */
package com.ibm.iaccess.oc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsBoundedSequentialList;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsContainerMnemonicAssigner;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsJTree;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;
import com.ibm.iaccess.sts.AcsOperative;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsVCPSrcTree extends AcsBaseUtilities implements AcsSrcDisplayer
{
  /***************************************************************************/
  private final JTree m_tree;
  /**
   * DateNode reads its expansion state from m_tree, so the model and the tree are always used as a
   * pair.
   */
  private final AcsVCPSrcTreeModel m_model;

  AcsVCPSrcTree(Component parent)
  {
    // The model is built first because the tree is constructed on it, and the tree field must be
    // set before any DateNode asks about expansion.
    m_model = new AcsVCPSrcTreeModel(new SizeLimitedTreeNode(3000));
    m_tree = new AcsJTree(parent,m_model);
    
    // Without this listener, a date row would keep its old label after it is expanded or
    // collapsed, because Swing never calls toString again for an unchanged node.
    m_tree.addTreeExpansionListener(m_model);
    
    m_tree.setLargeModel(true);
    // With the root hidden, the top-level date rows start at row 0, which update relies on when it
    // selects the newest entry.
    m_tree.setRootVisible(false);
    Font f = new Font("Monospaced", m_tree.getFont().getStyle(), m_tree.getFont().getSize());
    // When the created font reports the family Dialog instead of a monospaced one, Courier New is
    // requested with the same style and size.
    if (f.getFamily().equals("Dialog"))
      f = new Font("Courier New", m_tree.getFont().getStyle(), m_tree.getFont().getSize());
    m_tree.setFont(f);
    // The tooltips that the renderer sets with setToolTipText only appear once the tree is
    // registered with the shared ToolTipManager.
    ToolTipManager.sharedInstance().registerComponent(m_tree);
    m_tree.setCellRenderer(new AcsVCPSrcTreeCellRenderer());
    
    m_tree.addKeyListener(new KeyListener()
    {
      /***********************************************************************/
      public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

      @Override
      public void keyTyped(KeyEvent e)
      {
        // Nothing to do
      }

      @Override
      public void keyReleased(KeyEvent e)
      {
        // Nothing to do
      }

      @Override
      public void keyPressed(KeyEvent e)
      {
        // Compares against the key code of S and checks only that Ctrl is held, so Ctrl+Shift+S
        // also triggers a save.
        if (KeyStroke.getKeyStroke(KeyEvent.VK_S,KeyEvent.CTRL_MASK).getKeyCode() == e.getKeyCode()
            && e.isControlDown())
        {
          saveSRCHistory();
          // Consuming the event keeps the tree's own key bindings from acting on the same
          // keystroke.
          e.consume();
          return;
        }
        
        if (e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU) 
        {
          // The context menu key brings up the save popup
          Point loc = m_tree.getLocation();
          // When the tree is scrolled inside a viewport its location is negative, so negating it
          // gives the top-left of the visible area. For example, a tree at y=-200 gets its popup
          // at y=200 in tree coordinates.
          int x = (int)(-1.0*loc.getX());
          int y = (int)(-1.0*loc.getY());
          showSavePopup(x, y);
          e.consume();
          return;
        }
      }
    });
    
    m_tree.addMouseListener(new MouseListener()
    {
      /***********************************************************************/
      public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

      @Override
      public void mouseReleased(MouseEvent e)
      {
        // Nothing to do.
      }

      @Override
      public void mousePressed(MouseEvent e)
      {
        // Nothing to do.
      }

      @Override
      public void mouseExited(MouseEvent e)
      {
        // Nothing to do.
      }

      @Override
      public void mouseEntered(MouseEvent e)
      {
        // Nothing to do.
      }

      @Override
      public void mouseClicked(MouseEvent e)
      {
        // Only button 3 opens the popup; other clicks fall through to the tree's default selection
        // handling.
        if (MouseEvent.BUTTON3 == e.getButton())
        {
          // The point is already in tree coordinates because this listener is attached to the tree
          // itself.
          showSavePopup((int)e.getPoint().getX(), (int)e.getPoint().getY());
          e.consume();
        }
      }
    });
  }
  
  /***************************************************************************/
  private void showSavePopup(int x, int y)
  {
    String title = getString(AcsMriKeys_oc.VCP_SRC_TITLE);
    JPopupMenu menu = new JPopupMenu(title);
    JMenuItem saveMI = new JMenuItem(getString(AcsMriKeys_commonswing.BUTTON_SAVE));
    saveMI.addActionListener(new ActionListener()
    {
      public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

      @Override
      public void actionPerformed(ActionEvent e)
      {
        saveSRCHistory();
      }
    });
    menu.setToolTipText(title);
    menu.add(saveMI);
    // Setting the invoker before show ties the popup to the tree for focus and parenting.
    menu.setInvoker(m_tree);
    // Mnemonics are assigned after the item is added, so the Save item gets one.
    AcsContainerMnemonicAssigner.addAllMnemonics(menu);
    menu.show(m_tree, x, y);
  }
  
  /***************************************************************************/
  protected void saveSRCHistory()
  {
    Window dialog = AcsGuiUtils.getParentWindow(m_tree);
    // The dialog owner is the enclosing window when there is one, and otherwise the tree. The same
    // container owns both the file prompt and the result message.
    Container cont = null==dialog?m_tree:dialog;
    File srcHistoryFile = AcsGuiUtils.promptForSingleFile(cont,
        AcsJFileChooser.AcsJFileChooserType.Save, 
        true, 
        AcsDirectoryNames.DESKTOP,
        (String[])null,
        null);
    
    // A null result means no file was chosen, so nothing is created or written.
    if (null == srcHistoryFile) return;
    BufferedWriter out = null;
    try
    {
      // FileOutputStream creates the file or truncates an existing one, and the text is encoded as
      // UTF-8 regardless of the platform default.
      out = new BufferedWriter(new OutputStreamWriter(new
          BufferedOutputStream(
              new FileOutputStream(srcHistoryFile)),"UTF-8"));
      writeSRCHistory(out);
      // The success message is shown only when writeSRCHistory returns without an IOException.
      AcsMsgUtil.msg(cont,new AcsMessage[]{
          new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
          AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED)});
    }
    catch (IOException e)
    {
      AcsLogUtil.logWarning(e);
      // A write failure is both logged as a warning and shown to the user in the same owner
      // container.
      AcsMsgUtil.msg(cont,e);
    }
    finally
    {
      // The stream is closed here on both paths. A failure while closing is only logged as severe
      // and does not reach the user.
      try
      {
        if (null != out)
          out.close();
      }
      catch (IOException e) {  AcsLogUtil.logSevere(e); }
    }
    
  }
  
  /***************************************************************************/
  @Override
  public void writeSRCHistory(Writer w)
       throws IOException
  {
    // Walks the top-level date rows in display order, newest first, and writes only their
    // long-format text, one per line, followed by AcsFile.lineSeparator. Child rows are not
    // written separately.
    for (AcsVCPSrcTreeModel.DateNode srcEntry : m_model.getSrcEntries())
      w.write(srcEntry.getLongFormatStr()+AcsFile.lineSeparator);
    // Flushes the writer but leaves closing it to the caller.
    w.flush();
  }
  
  /***************************************************************************/
  @Override
  public void update(Iterable<AcsOperative.SrcHistory.SrcHistoryLine> history)
  {
    m_model.update(history);
  }
  
  /***************************************************************************/
  @Override
  public Component getDisplayableComponent()
  {
    // Returns the tree itself, without any scroll pane around it.
    return m_tree;
  }

  /***************************************************************************/
  @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  private class AcsVCPSrcTreeModel extends DefaultTreeModel
                                   implements TreeExpansionListener
  {
    
    /*************************************************************************/
    private static final long serialVersionUID = 1L;

    /**
     * A top-level history row. It formats its labels once at construction and uses itself as its
     * user object, so the renderer can reach it.
     */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class DateNode extends DefaultMutableTreeNode
    {
      /***********************************************************************/
      private static final long serialVersionUID = 1L;
      
      private final Date m_date;
      private final String m_srcText;
      private final String m_shortFormatStr;
      private final String m_longFormatStr;
      
      DateNode(Date date, String[] srcValAry)
      {
        super(date);
        m_date = date;
        // srcValAry must hold at least nine values (indices 0 to 8), because all nine are passed
        // to the long format along with the date.
        Object[] args = { m_date, 
            srcValAry[0],srcValAry[1],srcValAry[2],srcValAry[3],srcValAry[4],
            srcValAry[5],srcValAry[6],srcValAry[7],srcValAry[8] };
        m_longFormatStr = String.format(AcsBaseUtilities.getString(AcsMriKeys_oc.SRC_DATELIST_FMT),args);
        // The tooltip text is derived only from the first source value.
        m_srcText = (String) AcsSrcMatcher.getSrcText(srcValAry[0]).getValue();
        m_shortFormatStr = String.format(AcsBaseUtilities.getString(AcsMriKeys_oc.SRC_DATE_FMT), m_date);
      }
      
      @Override
      public Object getUserObject()
      {
        // Returning this lets the renderer find the DateNode through getUserObject, whether the
        // value is the node or a wrapper around it.
        return this;
      }
      
      @Override
      public String toString()
      {
        // An expanded row shows only the short date form, because its child rows already list the
        // values. A collapsed row shows the long form, which includes the date and all nine
        // values.
        return isExpanded() ? m_shortFormatStr : m_longFormatStr;
      }
      
      public void reload()
      {
        // Stores the node itself as the user object, replacing the Date that was passed to the
        // super constructor.
        super.setUserObject(getUserObject());
      }
      
      public String toolTip()
      {
        return m_srcText;
      }

      private boolean isExpanded()
      {
        // The path is built through the parent links set by insert, so the result is correct only
        // while the node is attached under the root shown in m_tree.
        return m_tree.isExpanded(new TreePath(getPath()));
      }

      public String getLongFormatStr()
      {
        return m_longFormatStr;
      }
    }
    
    /**
     * The root is kept as a MutableTreeNode so that update can insert into it directly.
     */
    private final MutableTreeNode m_root;

    /*************************************************************************/
    private AcsVCPSrcTreeModel(MutableTreeNode root)
    {
      super(root);
      m_root = root;
    }
    
    /*************************************************************************/
    public synchronized void update(Iterable<AcsOperative.SrcHistory.SrcHistoryLine> history)
    {
      DateNode newNode = null;
      for (AcsOperative.SrcHistory.SrcHistoryLine line : history)
      {
        newNode = new DateNode(line.getDate(),line.getSrcs());
        newNode.reload();
        for (String s : line.getSrcs())
        {
          // Child rows stop at the first empty value, so any values after a gap appear only in the
          // long-format label.
          if (s.isEmpty()) break;
          newNode.add(new DefaultMutableTreeNode(s));
        }
        // Inserting directly on the root fires no model events, which is why the whole model is
        // reloaded afterwards.
        m_root.insert(newNode, 0);
      }
      // An empty history leaves the tree untouched: there is no reload and no selection change.
      if (null != newNode)
      {
        AcsLogUtil.logFine("------------------ reload!");
        reload();
        // Row 0 is the newest entry because the root is hidden.
        m_tree.setSelectionRow(0);
      }
    }
    
    /*************************************************************************/
    public synchronized List<DateNode> getSrcEntries()
    {
      // Copies the children into a new list while holding the model's lock, so the caller can
      // iterate without touching the live child list. update is the only code here that inserts
      // into the root, so every child is a DateNode.
      int len = m_root.getChildCount();
      List<DateNode> result = new ArrayList<DateNode>(len);
      for (int i = 0; i < len; i++) result.add((DateNode) m_root.getChildAt(i));
      return result;
    }
    
    /*************************************************************************/
    @Override
    public void treeCollapsed(TreeExpansionEvent event)
    {
      // A collapse is handled like an expansion, because the label depends on the expansion state
      // in both directions.
      treeExpanded(event); 
    }

    @Override
    public void treeExpanded(TreeExpansionEvent event)
    {
      TreePath path = event.getPath();
      path.getPath();
      Object obj = path.getLastPathComponent();
      if (null == obj) return;
      if (obj instanceof DateNode)
      {
        DateNode node = (DateNode)obj;
        node.reload();
        // nodeChanged makes the tree measure and repaint the row with the label that toString now
        // returns.
        nodeChanged(node);
      }
      else
        AcsLogUtil.logWarning("TreeExpandedEvent not instanceof DateNode");
    }
    
  }
  
  /***************************************************************************/
  @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  private class AcsVCPSrcTreeCellRenderer extends DefaultTreeCellRenderer
  {
    
    /*************************************************************************/
    private static final long serialVersionUID = 1L;

    /*************************************************************************/
    public AcsVCPSrcTreeCellRenderer()
    {
    }
    
    /*************************************************************************/
    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value,
        boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
      // The superclass sets the text, icon and colours; this override only adds the tooltip.
      super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row,
          hasFocus);
      if (value instanceof DefaultMutableTreeNode)
      {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
        // Only date rows pass this test. Child rows hold plain strings as their user objects.
        if (node.getUserObject() instanceof AcsVCPSrcTreeModel.DateNode)
        {
          AcsVCPSrcTreeModel.DateNode dateNode = (AcsVCPSrcTreeModel.DateNode)node.getUserObject();
          // A date row with no child rows counts as a leaf and gets no tooltip.
          setToolTipText(leaf?null:dateNode.toolTip());
        }
      }
      return this;
    }
  }

  public void clearSelection()
  {
    m_tree.setSelectionRow(-1);
  }
  
  /***************************************************************************/
  @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  private static class SizeLimitedTreeNode implements MutableTreeNode
  {
    /**
     * What happens when an insert exceeds the bound is decided by AcsBoundedSequentialList.
     */
    private final AcsBoundedSequentialList<MutableTreeNode> m_children;
    private MutableTreeNode m_parent = null;
    
    public SizeLimitedTreeNode(int maxSize)
    {
      m_children = new AcsBoundedSequentialList<MutableTreeNode>(maxSize);
    }
    
    @Override
    public TreeNode getChildAt(int childIndex)
    {
      return m_children.get(childIndex);
    }
    
    @Override
    public int getChildCount()
    {
      return m_children.size();
    }
    
    @Override
    public TreeNode getParent()
    {
      return m_parent;
    }
    
    @Override
    public int getIndex(TreeNode node)
    {
      // Follows the List contract, returning -1 for a node that is not a child.
      return m_children.indexOf(node);
    }
    
    @Override
    public boolean getAllowsChildren()
    {
      return true;
    }
    
    @Override
    public boolean isLeaf()
    {
      // A root with no entries reports itself as a leaf.
      return m_children.isEmpty();
    }
    
    @Override
    public Enumeration<MutableTreeNode> children()
    {
      // The enumeration is taken over a synchronized view of the child list, not over the list
      // directly.
      return Collections.enumeration(Collections.synchronizedList(m_children));
    }
    
    @Override
    public void insert(MutableTreeNode child, int index)
    {
      // The parent link is set before the child is added, and DateNode.getPath climbs through it
      // to answer isExpanded.
      child.setParent(this);
      m_children.add(index,child);
    }
    
    @Override
    public void remove(int index)
    {
      m_children.remove(index);
    }
    
    @Override
    public void remove(MutableTreeNode node)
    {
      m_children.remove(node);
    }
    
    /**
     * The root carries no user object, so any value given to this setter is ignored.
     */
    @Override
    public void setUserObject(Object o)
    {
      // Nothing to do
    }
    
    @Override
    public void removeFromParent()
    {
      m_parent.remove(this);
    }
    
    @Override
    public void setParent(MutableTreeNode parent)
    {
      m_parent = parent;
    }
  }
}
