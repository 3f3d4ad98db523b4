/*
 * Holds the child nodes and the selection behind a progress tree; load resets both to empty
 * arrays.
 */
package com.ibm.iaccess.plugins.db.maintenance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.ui.framework.NodeDescriptor;

@Copyright("Licensed Materials - Property of IBM\n" + 
      "5733-XJ1\n" + 
      "(C) Copyright IBM Corp. 2012, 2018.\n" + 
      "All Rights Reserved.\n" + 
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ProgressTree extends AuimlDataBean
{
   private NodeDescriptor[] m_ndProgressTree;
   private NodeDescriptor[] m_ndProgressTreeSelection;
   

   public void setProgressTreeSelection(NodeDescriptor[] value)
   {
      m_ndProgressTreeSelection = value;
   }

   public NodeDescriptor[] getProgressTreeSelection()
   {
      return m_ndProgressTreeSelection;
   }

   /**
    * The node passed in is ignored, so getProgressTreeChildren returns the same array whichever
    * node is being expanded.
    */
   public void setProgressTreeTreeParent(String node)
   {
   }

   public NodeDescriptor[] getProgressTreeChildren()
   {
      // Returns the stored array itself, so this is empty after load until the field is replaced.
      return m_ndProgressTree;
   }

   @Override
   public void load()
   {
      /* init node fields */
      m_ndProgressTree = new NodeDescriptor[]
      { 
      };
      /* init node selection fields */
      m_ndProgressTreeSelection = new NodeDescriptor[]
      { 
      };
   }
}
