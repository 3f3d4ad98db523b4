/*
 * Holds the selection and the column structure behind a progress tree table. The table never has
 * any nodes, because every request for children gets an empty array.
 */
package com.ibm.iaccess.plugins.db.maintenance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.TreeTableNodeDescriptor;

@Copyright("Licensed Materials - Property of IBM\n" + 
      "5733-XJ1\n" + 
      "(C) Copyright IBM Corp. 2012, 2018.\n" + 
      "All Rights Reserved.\n" + 
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ProgressTreeTable extends AuimlDataBean
{
   private TreeTableNodeDescriptor[] m_ttndProgressTreeTableSelection;
   private ColumnDescriptor[] m_cdProgressTreeTable;

   public ColumnDescriptor[] getProgressTreeTableRowStructure()
   {
      return m_cdProgressTreeTable;
   }

   public void setProgressTreeTableSelection(TreeTableNodeDescriptor[] node)
   {
      m_ttndProgressTreeTableSelection = node;
   }

   public TreeTableNodeDescriptor[] getProgressTreeTableSelection()
   {
      return m_ttndProgressTreeTableSelection;
   }

   /**
    * Ignores the node passed in; nothing is stored.
    */
   public void setProgressTreeTable(TreeTableNodeDescriptor parent)
   {
   }

   public TreeTableNodeDescriptor[] getProgressTreeTableChildren(TreeTableNodeDescriptor parent)
   {
      // Returns a new empty array on each call, so every node, the root included, shows no
      // children.
      return new TreeTableNodeDescriptor[]{};
   }

   /**
    * Resets only the selection; the column structure keeps whatever value it had.
    */
   @Override
   public void load()
   {
      /* init tree table node selection fields */
      m_ttndProgressTreeTableSelection = new TreeTableNodeDescriptor[]
      { 
      };
   }
}
