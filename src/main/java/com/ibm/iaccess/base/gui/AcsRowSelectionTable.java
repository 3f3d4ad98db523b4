package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.util.Vector;

import javax.swing.ActionMap;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 *
 * Table providing selection of rows. None of the cells/fields in the table are editable.
 *
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsRowSelectionTable extends AcsJTable
{
	private static final long serialVersionUID = 1L;

	private final Vector <String> columnNames;
	private final Vector <Vector <String>> rowData;
	private RowTableModel rtm;

	/**
	 * Constructs an <code>AcsRowSelectionTable</code>.
	 * 
	 * @param tableData table data
	 * @param cols table columns
	 */
	public AcsRowSelectionTable(Vector <Vector <String>> tableData, Vector <String> cols)
	{
		// The caller's vectors are stored as given. Add, remove and update go through the model
		// and change those same vectors.
		rowData = tableData;
		columnNames = cols;
		try
		{	
			rtm = new RowTableModel();
			// setModel still creates columns from the model at this point. assignColumnModel then
			// replaces them with headers taken from columnNames.
			this.setModel(rtm);
			assignColumnModel();
			setColumnSelectionAllowed(false);
			setRowSelectionAllowed(true);
			setRowSorter(new TableRowSorter <RowTableModel>(rtm));
			// Turned off after the custom column model is in place, so a model structure change
			// cannot rebuild the columns and lose the named headers.
			setAutoCreateColumnsFromModel(false);
			// Keeps the preferred widths computed in setAutoSizeColumnWidths; a wide table scrolls
			// horizontally instead.
			setAutoResizeMode(AUTO_RESIZE_OFF);
			setShowGrid(false); // no grid lines
			setIntercellSpacing(new Dimension(0, 0));
			setDefaultRenderer(String.class, new DefaultTableCellRenderer());
			// multiple interval selection mode for columns
			getColumnModel().getSelectionModel().setSelectionMode(
				javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			
			setFillsViewportHeight(true);
			if (getTableHeader() != null)
			{
				getTableHeader().setReorderingAllowed(false);
			}
			// Widths are measured once, from the rows present now. Rows added later do not resize
			// the columns.
			setAutoSizeColumnWidths();
			
			// remove tab next and tab previous keystrokes
			ActionMap actionMap = SwingUtilities.getUIActionMap(this);
			// Removing these cell-to-cell actions, together with null traversal keys, lets Tab and
			// Shift+Tab move focus out of the table instead of between cells.
			actionMap.remove("selectNextRowCell");
			actionMap.remove("selectPreviousRowCell");
			actionMap.remove("selectNextColumnCell");
			actionMap.remove("selectPreviousColumnCell");
			
			setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
			setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
		}
		catch (Throwable t)
		{
			// Every setup failure is logged and not rethrown, so the constructor always returns,
			// possibly with the table only partly set up.
			AcsLogUtil.logSevere(t);
		}
	}
	
	/**
	 * Gets the viewport scroll pane view for this table.
	 * 
	 * @return the scroll pane for this table
	 */
	public JScrollPane getScrollPane()
	{
		// Each call builds a new scroll pane. A component has only one parent, so a second call
		// takes the table away from the first pane.
		JScrollPane spane = new JScrollPane(this);
		
		//set the scroll pane's background to the same as ours
		spane.getViewport().setBackground(this.getBackground());
		return spane;
	}
	
	/**
	 * Removes a row from this table.
	 * @param row row to remove
	 */
	public void removeRow(int row)
	{
		try
		{
			// row is a model index. With sorting active, convert from view order first, as
			// getSelectedSortedRows does. A bad index is logged, not thrown.
			rtm.removeRow(row);
		}
		catch (Throwable t)
		{
			AcsLogUtil.logSevere(t);
		}
	}

	/**
	 * Replaces one row of the table.
	 * @param rowValues new row values
	 * @param row row to replace
	 */
	public void updateRow(Vector <String> rowValues, int row)
	{
		try
		{
			rtm.updateRow(rowValues, row);
		}
		catch (Throwable t)
		{
			AcsLogUtil.logSevere(t);
		}
	}

	/**
	 * Appends one row to the end of the table.
	 * @param row row values
	 */
	public void addRow(Vector <String> row)
	{
		try
		{
			rtm.addRow(row);
		}
		catch (Throwable t)
		{
			AcsLogUtil.logSevere(t);
		}
	}
	
	/**
	 * Returns an array of the selected rows taking sorting into account.
	 * 
	 * @return array of selected rows
	 */
	public int[] getSelectedSortedRows()
	{
		// With a descending sort on three rows, view row 0 is model row 2, so {0} becomes {2}.
		int[] selectedRows = this.getSelectedRows();
		
		for(int i = 0; i < selectedRows.length; i++)
		{
			// translate the viewable row into an actual model row
			selectedRows[i] = this.convertRowIndexToModel(selectedRows[i]);
		}
		
		return selectedRows;
	}

	private void assignColumnModel()
	{
		TableColumnModel m = new DefaultTableColumnModel();
		
		for (int ii = 0; ii < columnNames.size(); ii++)
		{
			// Column ii of the view reads column ii of the model.
			TableColumn tc = new TableColumn(ii);
			tc.setHeaderValue(columnNames.elementAt(ii));
			m.addColumn(tc);
		}
		this.setColumnModel(m);
	}

	private void setAutoSizeColumnWidths()
	{
		TableColumnModel cmodel = this.getColumnModel();
		TableCellRenderer headerRenderer = null;
		TableCellRenderer cellRenderer = null;
		boolean colsAllSized = true;
		
		if (this.getTableHeader() != null)
		{
			headerRenderer = this.getTableHeader().getDefaultRenderer();
		}
		
		for (int column = 0; column < cmodel.getColumnCount(); column++)
		{
			TableColumn tableColumn = cmodel.getColumn(column);
			int modelColumn = tableColumn.getModelIndex();
			int width = 0;
			Component comp = null;

			TableCellRenderer hr = tableColumn.getHeaderRenderer();
			if (hr == null)
			{
				hr = headerRenderer;
			}
			if (hr != null)
			{
				// Row -1 tells the renderer it is drawing the header.
				comp = hr.getTableCellRendererComponent(this,
					tableColumn.getHeaderValue(), false, false, -1, column);
				width = comp.getPreferredSize().width;
			}
			
			TableModel tmodel = this.getModel();
			for (int row = 0; row < tmodel.getRowCount(); row++)
			{
				cellRenderer = getCellRenderer(row, column);
				if (cellRenderer == null)
				{
					cellRenderer = headerRenderer;
				}
				if (cellRenderer != null)
				{
					comp = cellRenderer.getTableCellRendererComponent(this,
						tmodel.getValueAt(row, modelColumn), false, false, row, column);

					width = Math.max(width, comp.getPreferredSize().width);
				}
			}

			//add a little more for padding
			final int padding = 10;
			if (width > 0)
			{
				tableColumn.setPreferredWidth(width + padding);
			}
			else
			{
				// A column measured at 0 keeps its default width and causes a single warning after
				// the loop.
				colsAllSized = false;
			}
		}

	
		if (!colsAllSized)
		{
			AcsLogUtil.logWarning("Failure to auto-size the column width.");
		}
	}

	/**
	 * AbstractTableModel's isCellEditable returns false, which keeps every cell read-only. Row
	 * indices here are model indices.
	 */
	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	class RowTableModel extends AbstractTableModel
	{
		private static final long serialVersionUID = 1L;

		public RowTableModel()
		{
		}

		public void addRow(Vector <String> v)
		{
			rowData.addElement(v);
			// only the appended last row is new
			this.fireTableRowsInserted(rowData.size() - 1, rowData.size() - 1);
		}
		
		public void removeRow(int row)
		{
			rowData.removeElementAt(row);
			this.fireTableRowsDeleted(row, row);
		}

		public void updateRow(Vector <String> v, int row)
		{
			rowData.setElementAt(v, row);
			this.fireTableRowsUpdated(row, row);
		}

		public int getRowCount()
		{
			return rowData.size();
		}

		public int getColumnCount()
		{
			return columnNames.size();
		}

		public Object getValueAt(int row, int column)
		{
			// Each row must hold at least as many entries as there are column names, or reading a
			// cell throws.
			Vector <?> obj = (Vector <?>) rowData.elementAt(row);
			return obj.elementAt(column);
		}
	}
}
