/*
 * Holds the data behind a progress table in a form: the rows as item descriptor arrays, the column
 * structure, and the indexes of the selected rows. load resets all three to empty arrays. The
 * accessors read and replace these arrays directly rather than building new ones.
 */
package com.ibm.iaccess.plugins.db.maintenance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;

@Copyright("Licensed Materials - Property of IBM\n" + 
      "5733-XJ1\n" + 
      "(C) Copyright IBM Corp. 2012, 2018.\n" + 
      "All Rights Reserved.\n" + 
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ProgressTable extends AuimlDataBean
{
   private ItemDescriptor[][] m_idProgressTable;
   private ColumnDescriptor[] m_cdProgressTableStructure;
   private int[] m_iProgressTableSelection;
   

   public void setProgressTableSelection(int[] value) throws IllegalUserDataException
   {
      m_iProgressTableSelection = value;
   }

   public int[] getProgressTableSelection()
   {
      return m_iProgressTableSelection;
   }

   public void setProgressTable(ItemDescriptor[][] table)
   {
      m_idProgressTable = table;
   }

   public void setProgressTableRowAt(int row, ItemDescriptor[] rowValues) throws IllegalUserDataException
   {
      // Writes into the existing array, so the row must lie within the length set by
      // setProgressTable. After load the array is empty, so any row index throws.
      m_idProgressTable[row] = rowValues;
   }

   public ItemDescriptor[] getProgressTableRowAt(int row)
   {
      return m_idProgressTable[row];
   }

   public int getProgressTableRowCount()
   {
      // Zero when no rows have been set, and also after load.
      return m_idProgressTable == null ? 0 : m_idProgressTable.length;
   }

   public int getProgressTableRowStatus()
   {
      // Returns the same fixed value on every call, whatever the rows hold.
      return 3;
   }

   public ColumnDescriptor[] getProgressTableRowStructure()
   {
      return m_cdProgressTableStructure;
   }

   public void setProgressTableRowStructure(ColumnDescriptor[] value)
   {
      m_cdProgressTableStructure = value;
   }

   @Override
   public void load()
   {
      /* init list fields */
      m_idProgressTable = new ItemDescriptor[][] 
      {
      };
      /* init table structure fields */
      m_cdProgressTableStructure = new ColumnDescriptor[]
      { 
      };
      /* init list selection fields */
      m_iProgressTableSelection = new int[]
      {
      };
   }
}
