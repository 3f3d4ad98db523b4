/*
 * Builds a panel that lists index recommendations taken from the nodes of a Visual Explain diagram
 * and lets the user turn selected ones into create-index statements. The table model's load walks
 * the diagram's nodes and turns each advised index into one table row. In the same loop it fills
 * two outer descriptor arrays whose position i matches row i: one holds the advising node, the
 * other its IndexCreateStatus. Pressing column 0 toggles a row's check box. The Create button
 * gathers checked rows not yet created, builds one script from them and opens it in the SQL script
 * runner.
 */
package com.ibm.iaccess.plugins.db.ve;

import static com.ibm.iaccess.mri.current.AcsMriKeys_db.*;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJScrollPane;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;
import com.ibm.iaccess.plugins.db.utils.ItemDescriptor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.table.AbstractTableModel;

/*
 * This class lists the indexes recommended by the Index Advisor and lets the user create them.
 */
@Copyright("""
		Licensed Materials - Property of IBM
		5733-XJ1
		(C) Copyright IBM Corp. 2012, 2015.
		All Rights Reserved.
		US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.
		""")
public class VeAdvisorIndexPanel extends AcsJPanel
{
	private JLabel		     m_labelRecommendation;
	private AcsJTable	     m_table;
	private JButton		     m_buttonCreate;
	/**
	 * One listener instance serves both the Create button's action events and mouse presses on the
	 * table.
	 */
	private final AListener	     m_listener = new AListener();
	/**
	 * Filled by the model's load; each descriptor's user object is the IndexCreateStatus of the
	 * same row, read to skip indexes already created.
	 */
	private ItemDescriptor[]	 m_idIndexType;
	/**
	 * Filled by the model's load; each descriptor's user object is the diagram node that advised
	 * the same row's index.
	 */
	private ItemDescriptor[] m_idTableName;
	private final VisualExplain m_ve;
	
	

	public VeAdvisorIndexPanel(VisualExplain ve)
	{
		super();
		// Must be set before initGUI, because building the table model reads the diagram through
		// m_ve.
		m_ve = ve;
		initGUI();
	}

	/**
	 * Places the recommendation label north and the table in a scroll pane in the center; getTable
	 * also adds the button panel south. Any exception is logged, leaving the panel partly built.
	 */
	private void initGUI()
	{
		try
		{
			setLayout(new BorderLayout());
			m_labelRecommendation = new JLabel(Utils.mri(INDEX_ADVISOR_RECOMMENDATION));
			Border mt = BorderFactory.createEmptyBorder(10, 10, 10, 10);
			Border cb = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(), mt);
			m_labelRecommendation.setBorder(cb);
			add(m_labelRecommendation, BorderLayout.NORTH);
			AcsJScrollPane scrollPane = new AcsJScrollPane();
			add(scrollPane, BorderLayout.CENTER);
			// getTable already assigns m_table itself, so this assignment only repeats it.
			m_table = getTable();
			scrollPane.setViewportView(m_table);

		}
		catch (Exception e)
	    {
	    	AcsLogUtil.logSevere(e);
	    	e.printStackTrace();
	    }
	}

	/**
	 * The model loads its rows in its constructor, so every row exists before the sizing and
	 * row-height steps below run.
	 */
	private AcsJTable getTable()
	{
		IndexAdvisorTableModel model = new IndexAdvisorTableModel(m_ve);
		m_table = new AcsJTable();
		m_table.setModel(model);
		m_table.setFillsViewportHeight(true);
		m_table.setRowSelectionAllowed(true);
		m_table.setColumnSelectionAllowed(false);
		// Column widths are computed here, after setModel, so they reflect the loaded data.
		m_table.resizeColumnsBasedOnData();
		m_table.setAutoResizeMode(AcsJTable.AUTO_RESIZE_LAST_COLUMN);
		m_table.addMouseListener(m_listener);
		int rowCount = m_table.getRowCount();
		// Each row's height is expanded so wrapped text in long cells such as the column list
		// stays visible.
		for(int i=0;i<rowCount;i++)
			m_table.expandRowHeightForWordWrap(i,true,Integer.MAX_VALUE);
		JPanel panel = new JPanel();
		// getTable also adds the Create button panel to the panel's south edge.
		add(panel,BorderLayout.SOUTH);
		m_buttonCreate = new JButton(Utils.mri(CREATE));
		m_buttonCreate.addActionListener(m_listener);
		panel.add(m_buttonCreate);		
		
		return m_table;
	}

	@Copyright("""
			Licensed Materials - Property of IBM
			5733-XJ1
			(C) Copyright IBM Corp. 2012, 2015.
			All Rights Reserved.
			US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.
			""")
	private class IndexAdvisorTableModel extends AbstractTableModel
	{
		
		/**
		 * Column 0 shows the row's check box; the other five show strings from RowModel.
		 */
		private final String[] columnNames = new String[] { Utils.mri(CREATE), Utils.mri(TABLE_NAME), Utils.mri(SCHEMA), Utils.mri(INDEX_TYPE), Utils.mri(COLUMNS), Utils.mri(SORT_SEQUENCE) };
		private final int[] columnWidths = new int[] { 50, 400, 200, 400, 200, 400 };
		private final ArrayList<RowModel> data = new ArrayList<RowModel>();
		private final List<Integer>  headerRows = new ArrayList<Integer>();
		private final VisualExplain m_ve;
		
		public int[] getDefaultColumnWidths()
		{
			return columnWidths;
		}

		public List<Integer> getHeaderRows()
		{
			return headerRows;
		}

		public IndexAdvisorTableModel(VisualExplain ve)
		{
			super();
			m_ve = ve;
			load();
		}

		/**
		 * Reads each node's create-index attribute positions into parallel vectors, then builds
		 * rows and descriptors from them at the same index. If no node advises an index, both
		 * arrays are empty and the table has no rows.
		 */
		private void load()
		{
			try
			{
				DBEnvironment env = m_ve.getDiagram().getAppInstance().getEnvironment();
				Vector tableName = new Vector();
				Vector schema = new Vector();
				Vector indexType = new Vector();
				Vector columns = new Vector();
				Vector iconId = new Vector();
				Vector indexCreateStatus = new Vector();
				Vector create = new Vector();
				Vector sortSequence = new Vector();
				int index = 0;
				
				for(ListIterator iter = m_ve.getDiagram().getAllNodes(); iter.hasNext();)
				{
					VeIconNodeObjectExt nodeObject = (VeIconNodeObjectExt) iter.next();
				
					Hashtable nodeContextMenuHashtable = nodeObject.getContextMenuItems();
					// Nodes with no create-index entry add no rows.
					if (!nodeContextMenuHashtable.containsKey(VeIconNodeObjectExt.CREATE_INDEX))
						continue;
					// Counts advised indexes within one node to pick the matching status holder
					// entry; it restarts at 0 for every node.
					int qid = 0;
					
					Vector createColumns = (Vector) nodeContextMenuHashtable.get(VeIconNodeObjectExt.CREATE_INDEX);
					// Called before the loop so that m_indexStatusHolder.get(qid) has an entry to
					// return.
					nodeObject.makeIndexAdvisorStatusHolder();
					// Each advised index takes seven attribute positions; the fourth one is not shown.
					for (int i = 0; i < createColumns.size();)
					{
						// Each entry in createColumns is an index into getAttributePairs, and
						// element [1] of that pair is the value. Example: 14 entries give two
						// rows, with i covering 0 to 6 for qid 0 and 7 to 13 for qid 1.
						create.addElement(nodeObject);
						indexCreateStatus.addElement(nodeObject.m_indexStatusHolder.get(qid));
						Vector pairs = nodeObject.getAttributePairs();
						schema.addElement(((String[]) pairs.get(((Integer) createColumns.get(i++)))) [1]);
						tableName.addElement(((String[]) pairs.get(((Integer) createColumns.get(i++)))) [1]);
						String type = ((String[]) pairs.get(((Integer) createColumns.get(i++)))) [1];
						// The fourth position is skipped without being read.
						i++;
						// A type starting with E is shown as an encoded vector index; anything
						// else, including a B prefix, is shown as binary radix.
						if (type.startsWith("E"))
							indexType.addElement(Utils.mri(EVI));
						else if (type.startsWith("B"))
							indexType.addElement(Utils.mri(BINARY_RADIX));
						else
							indexType.addElement(Utils.mri(BINARY_RADIX));
						String c = ((String[]) pairs.get(((Integer) createColumns.get(i++)))) [1].trim();
						// Adds a space after each comma, so "A,B" becomes "A, B", giving word wrap
						// a place to break.
						columns.addElement(c.replaceAll(",", ", "));
						iconId.addElement(new Integer(nodeObject.iconId));
						String schemaName = ((String[]) pairs.get(((Integer) createColumns.get(i++)))) [1].trim();
						String sortName = ((String[]) pairs.get(((Integer) createColumns.get(i++)))) [1].trim();
						// An empty sort name means the job's sort sequence, *HEX (any case) means
						// the hex sequence, and anything else is shown as schema, environment
						// separator, then name.
						if (sortName.length() != 0)
						{
							if (sortName.equalsIgnoreCase("*HEX"))
								sortSequence.addElement(Utils.mri(SORT_SEQUENCE_HEX));
							else
								sortSequence.addElement(schemaName + env.getSeparator() + sortName);   
						}
						else
							sortSequence.addElement(Utils.mri(SORT_SEQUENCE_JOB));
						// index counts rows across all nodes and sizes both descriptor arrays.
						index++;
						qid++;
					}
				}
			
				// These assignments write the outer panel's fields, so the arrays stay aligned
				// with rows in load order.
				m_idTableName = new ItemDescriptor[index];
				m_idIndexType = new ItemDescriptor[index];
			
				for (int i = 0; i < index; i++) 
				{
					m_idTableName[i] = new ItemDescriptor((String) tableName.get(i), (String) tableName.get(i));
					m_idTableName[i].setUserObject(create.get(i));
					m_idIndexType[i] = new ItemDescriptor((String) indexType.get(i), (String) indexType.get(i));
					m_idIndexType[i].setUserObject(indexCreateStatus.get(i));
					// Every row starts unchecked.
					addRow(new RowModel(false, (String) tableName.get(i),(String) schema.get(i),(String) indexType.get(i),(String) columns.get(i),(String) sortSequence.get(i)));					
				}
			}
			catch (Exception e)
			{
				// A failure is logged. If it happens in the node loop, no rows are added.
				AcsLogUtil.logSevere(e);
			}
		}

		public void addRow(RowModel model)
		{
			data.add(model);
			fireTableRowsInserted(data.size(), data.size());
		}

		public int getColumnCount() { return columnNames.length; }
		public String getColumnName(int columnIndex) { return columnNames[columnIndex]; }
		public int getRowCount() { return data.size(); }

		public Class<?> getColumnClass(int columnIndex)
		{
			return (columnIndex == 0) ? AcsJComboBox.class : (columnIndex == 1) ? JCheckBox.class : String.class;
		}

		/**
		 * Column 0 returns the live JCheckBox itself, which the mouse handler toggles and the
		 * selection methods read.
		 */
		public Object getValueAt(int rowIndex, int columnIndex)
		{
			RowModel rowModel = data.get(rowIndex);
			switch (columnIndex)
			{
			case 0: return rowModel.create;
			case 1: return rowModel.tableName;
			case 2: return rowModel.schema;
			case 3: return rowModel.indexType;
			case 4: return rowModel.columns;
			case 5: return rowModel.sortSequence;
			default: return "";
			}
		}

		@Copyright("""
				Licensed Materials - Property of IBM
				5733-XJ1
				(C) Copyright IBM Corp. 2012, 2015.
				All Rights Reserved.
				US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.
				""")
		private class RowModel
		{	
			/**
			 * The row's checked state is held in this check box's selected flag.
			 */
			JCheckBox create;
			String tableName;
			String schema;
			String indexType;
			String columns;
			String sortSequence;

			public RowModel(boolean create, String tableName, String schema, String indexType,String columns,String sortSequence)
			{
				this.create = new JCheckBox("", create);
				this.tableName = tableName;
				this.schema = schema;
				this.indexType = indexType;
				this.columns = columns;
				this.sortSequence = sortSequence;
			}
			
		}
	}

	@Copyright("""
			Licensed Materials - Property of IBM
			5733-XJ1
			(C) Copyright IBM Corp. 2012, 2015.
			All Rights Reserved.
			US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.
			""")
	class AListener implements ActionListener, MouseListener
	{
	
		public void actionPerformed(ActionEvent e)
		{
			Object source = e.getSource();
			if (m_buttonCreate == source)
			{
				//Create the selected indexes.
				Vector<VeIconNodeObjectExt> createIndexNodes = getSelectedNodes();
				// Both vectors use the same row order and filter, so element i of each belongs to
				// the same row.
				Vector<IndexCreateStatus> createIndexStatus = getSelectedIndexes();		
				
				StringBuilder sb = new StringBuilder();
				// Each statement is followed by ";\n". Example: two checked, uncreated rows give
				// two statements in table order. With none checked, an empty script is still
				// opened.
				for (int i = 0; i < createIndexNodes.size(); i++)
				{
					VeIconNodeObjectExt nodeObject = createIndexNodes.get(i);
					sb.append(nodeObject.generateCreateIndexStatement(createIndexStatus.get(i), true, m_ve));
					sb.append(";\n");
				}
				DBEnvironment env = m_ve.getDiagram().getAppInstance().getEnvironment();
				RunSqlScripts sqlScripts = new RunSqlScripts(m_ve);
				sqlScripts.show(env.getSystemConfig(), env.getDatabaseName(), sb.toString(), false);
			}
			// Repaints the table after any action event, not just the Create button.
			AcsGuiUtils.offThreadRepaint(new Component[] { m_table });
		}

		public void mousePressed(MouseEvent e)
		{
			Point point = e.getPoint();
			int column = m_table.columnAtPoint(point);
			// Converts to the model column so the check box column is still found if columns are
			// reordered.
			column = m_table.convertColumnIndexToModel(column);
			if (0 != column)
				return;
			int row = m_table.rowAtPoint(point);
			// rowAtPoint returns -1 below the last row, so presses there are ignored.
			if (0 > row)
				return;
			JCheckBox checkBox = (JCheckBox) m_table.getModel().getValueAt(row, column);
			// The press itself toggles the box; no cell editor is involved.
			checkBox.setSelected(!checkBox.isSelected());
			AcsGuiUtils.offThreadRepaint(new Component[] { m_table});
		}

		public void mouseReleased(MouseEvent e) {};
		public void mouseEntered(MouseEvent e) {};
		public void mouseExited(MouseEvent e) {};
		public void mouseClicked(MouseEvent e) {};

	}

	

	

	/**
	 * Get all of the selected VeIconNodeObjectExt objects whose indexes have not been created yet.
	 */
	public Vector<VeIconNodeObjectExt> getSelectedNodes()
	{
		// Walks rows in order and keeps only checked rows whose status is not yet marked
		// successfully created, matching getSelectedIndexes exactly.
		Vector<VeIconNodeObjectExt> createIndexNodes = new Vector<VeIconNodeObjectExt>();
		int rows = m_table.getModel().getRowCount();
		for (int i = 0; i < rows; i++)
		{	
			if (((JCheckBox) m_table.getModel().getValueAt(i, 0)).isSelected())
				if (!((IndexCreateStatus) m_idIndexType[i].getUserObject()).m_successfullyCreatedYet)
					createIndexNodes.addElement((VeIconNodeObjectExt) m_idTableName[i].getUserObject());
		}
		return createIndexNodes;
	}

	private Vector<IndexCreateStatus> getSelectedIndexes()
	{
		// Returns the status objects of the same rows getSelectedNodes returns, in the same order,
		// so the two can be paired by position.
		Vector<IndexCreateStatus> vector = new Vector<IndexCreateStatus>();
		int rows = m_table.getModel().getRowCount();
		for (int i = 0; i < rows; i++)
		{	
			if (((JCheckBox) m_table.getModel().getValueAt(i, 0)).isSelected())
				if (!((IndexCreateStatus) m_idIndexType[i].getUserObject()).m_successfullyCreatedYet)
				  vector.addElement((IndexCreateStatus) m_idIndexType[i].getUserObject());
		}
		return vector;
	}

}
