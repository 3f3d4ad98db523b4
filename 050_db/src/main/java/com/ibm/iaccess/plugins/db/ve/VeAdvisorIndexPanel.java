package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJScrollPane;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.icu.text.MessageFormat;
import com.ibm.ui.framework.ItemDescriptor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

/**
 * VisualExplain "Index Advisor Index Creation Panel"
 **/

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class VeAdvisorIndexPanel extends AcsJPanel
{
	private JLabel m_recommendationLbl; // Allows recommendation text to be easily updated
	private AcsJTable m_table;
	private JButton m_createBtn;
	/**
	 * One instance handles both the Create button and mouse presses on the table.
	 */
	private final AListener m_listener = new AListener();
	private ItemDescriptor[] m_idIndexType; // Browsable information to go along with table [index type]
	private ItemDescriptor[] m_idTableName; // Browsable information to go along with table [table name]
	private final VisualExplain m_ve;

	/** Constructor **/
	public VeAdvisorIndexPanel(VisualExplain ve)
	{
		// m_ve must be set before initGUI, because building the table model reads the diagram.
		m_ve = ve;
		initGUI();
	}

	/** Builds GUI **/
	private void initGUI()
	{
		// A failure is only logged, leaving the panel with whatever parts were added before it.
		try
		{
			// Layout is based on BorderLayout
			setLayout(new BorderLayout());

			// Get messages to user
			m_recommendationLbl = new JLabel(Utils.mri(AcsMriKeys_db.INDEX_ADVISOR_RECOMMENDATION));
			add(m_recommendationLbl, BorderLayout.NORTH);
			m_recommendationLbl.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(), BorderFactory.createEmptyBorder(10, 10, 10, 10)));

			// Get Table
			m_table = new AcsJTable();
			IndexAdvisorTableModel model = new IndexAdvisorTableModel();
			m_table.setModel(model);
			m_table.setFillsViewportHeight(true);
			m_table.setRowSelectionAllowed(true);
			m_table.setColumnSelectionAllowed(false); // Do not allow column selection
			m_table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN); // Only the last column absorbs resizing
			// Row heights are computed here, after the model has loaded all rows in its
			// constructor.
			for (int rc = 0; rc < m_table.getRowCount(); rc++)
				m_table.expandRowHeightForWordWrap(rc, true, Integer.MAX_VALUE);

			// The columns are resized to fit only when some row already shows the created label.
			if (model.anyCreatedIndexes())
				m_table.resizeColumnsBasedOnData();

			m_table.addMouseListener(m_listener);
			AcsJScrollPane scrollPane = new AcsJScrollPane();
			scrollPane.setViewportView(m_table);
			add(scrollPane, BorderLayout.CENTER);

			// Get Button
			JPanel southPanel = new JPanel();
			add(southPanel, BorderLayout.SOUTH);
			m_createBtn = new JButton(Utils.mri(AcsMriKeys_db.CREATE));
			southPanel.add(m_createBtn);
			m_createBtn.addActionListener(m_listener);
			// The button starts disabled when every recommendation has already been created.
			m_createBtn.setEnabled(model.anyIndexesToCreate());  // If there are indexes to even create
		}

		catch (Exception e)
		{
			AcsLogUtil.logSevere(e);
		}
	}

	// ****************************************************************************
	// Subclass: IndexAdvisorTableModel
	// ****************************************************************************

	/** Table Model for the Index Advisor **/
	@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private class IndexAdvisorTableModel extends AbstractTableModel
	{
		// ****************************************************************************
		// Declarations
		// ****************************************************************************
		private final String[] columnNames =
		{ Utils.mri(AcsMriKeys_db.CREATE), Utils.mri(AcsMriKeys_db.TABLE_NAME), Utils.mri(AcsMriKeys_db.SCHEMA), Utils.mri(AcsMriKeys_db.INDEX_TYPE), Utils.mri(AcsMriKeys_db.COLUMNS),
				Utils.mri(AcsMriKeys_db.SORT_SEQUENCE) };
		/**
		 * There is one width per entry of columnNames, in the same order; both arrays have six
		 * entries.
		 */
		private final int[] columnWidths =
		{ 50, 400, 200, 400, 200, 400 };
		private final ArrayList<RowModel> data = new ArrayList<RowModel>();
		private final List<Integer> headerRows = new ArrayList<Integer>();

		public IndexAdvisorTableModel()
		{
			load();
		}

		/** Load model data **/
		private void load()
		{
			// An exception is only logged. Rows added before it remain, and the descriptor arrays
			// stay null if the failure comes before they are built.
			try
			{
				// Get env info required for the sort sequence separator
				DBEnvironment env = m_ve.getDiagram().getAppInstance().getEnvironment();

				// Get values to populate from the diagram nodes
				Vector<String> table_name = new Vector<String>(); // table name (e.g. PARTS)
				Vector<String> table_schema = new Vector<String>(); // table schema
				Vector<String> index_type = new Vector<String>(); // index type (e.g. EVI with Columns)
				Vector<String> index_cols = new Vector<String>(); // index columns (e.g. PART_NO, DESCRIPTION)
				Vector<Integer> table_iconid = new Vector<Integer>(); // Icon id of the table node (e.g. PARTS icon)
				Vector<IndexCreateStatus> ics = new Vector<IndexCreateStatus>(); // User Object for (e.g. "Status"), used when creating the index in the background
				Vector<VeIconNodeObjectExt> vVeNode = new Vector<VeIconNodeObjectExt>(); // User Object for (e.g. PARTS VeIconNode), used when creating the index in the background
				Vector<String> sort_sequence = new Vector<String>(); // Sort Sequence (e.g. MYLIB/MYSORT, *HEX)

				// Load the entire "context menu item" vector for each icon in the diagram -- only if that icon has one to offer
				ListIterator<VeIconNodeObjectExt> iter = m_ve.getDiagram().getAllNodes();
				while (iter.hasNext())
				{
					VeIconNodeObjectExt veNode = iter.next();
					if (veNode.getContextMenuItems().containsKey(VeIconNodeObjectExt.CREATE_INDEX)) // Make sure there is a "create index" option to offer
					{
						int ibase = 0; // Base index into the attribute index vector for a particular recommendation
						int indexStatus = 0; // IndexAdvisor status associated with a particular recommendation
						// The entry under CREATE_INDEX is a vector of positions into
						// getAttributePairs. Element 1 of each pair is the value used.
						Vector<Integer> vectorIndex = (Vector<Integer>) veNode.getContextMenuItems().get(VeIconNodeObjectExt.CREATE_INDEX);

						// Create the IndexCreateStatus holders for this node
						veNode.makeIndexAdvisorStatusHolder();

						while (ibase < vectorIndex.size())
						{
							// Node and status for each recommendation
							vVeNode.add(veNode);
							// indexStatus counts recommendations within this node, so the holder
							// made just above must have one IndexCreateStatus per seven-entry
							// group, in the same order.
							ics.add((IndexCreateStatus) veNode.m_indexStatusHolder.get(indexStatus));

							// Get the attribute values for this recommendation
							Vector<String[]> items = veNode.getAttributePairs();
							table_schema.add(items.get(vectorIndex.get(ibase + 0))[1]);
							table_name.add(items.get(vectorIndex.get(ibase + 1))[1]);
							String indexType = items.get(vectorIndex.get(ibase + 2))[1];
							String strIndexType = "";
							// Only the first letter is tested: "E" maps to EVI. "B" and any other
							// value map to binary radix.
							if (indexType.startsWith("E"))
								strIndexType = Utils.mri(AcsMriKeys_db.EVI);
							else if (indexType.startsWith("B"))
								strIndexType = Utils.mri(AcsMriKeys_db.BINARY_RADIX);
							else
								strIndexType = Utils.mri(AcsMriKeys_db.BINARY_RADIX); // Default
							index_type.add(strIndexType);

							String fields = items.get(vectorIndex.get(ibase + 4))[1].trim();
							index_cols.add(fields.replaceAll(",", ", ")); // Prettier with blank after each column name

							// Store away icon id
							table_iconid.add(new Integer(veNode.iconId));

							// Get sort sequence library and name
							String strSortLib = items.get(vectorIndex.get(ibase + 5))[1].trim(); // Input by user
							String strSortSeq = items.get(vectorIndex.get(ibase + 6))[1].trim(); // Input by user

							// An empty sort sequence means the job sort sequence. "*HEX" is
							// matched ignoring case. Otherwise library, separator and name are
							// joined, e.g. MYLIB, separator, MYSORT.
							if (strSortSeq.length() != 0) // If not using job value...
							{
								if (strSortSeq.equalsIgnoreCase("*HEX")) // Case of *HEX
									sort_sequence.add(Utils.mri(AcsMriKeys_db.SORT_SEQUENCE_HEX));
								else
									// Case of user inputted sort sequence and sort lib
									sort_sequence.add(strSortLib + env.getSeparator() + strSortSeq);
							} else
								sort_sequence.add(Utils.mri(AcsMriKeys_db.SORT_SEQUENCE_JOB)); // Case of 'Job' sort sequence (or whatever it is labeled in MRI)
							// Each recommendation takes seven consecutive entries in vectorIndex.
							// Offsets 0, 1, 2, 4, 5 and 6 give schema, table name, index type,
							// columns, sort library and sort sequence; offset 3 is not read here.
							// The second recommendation starts at ibase 7 and reads entries 7 to
							// 13.
							ibase += 7; // Jump to next set of components for this recommendation.
							indexStatus++;
						}
					}
				}

				// Store information in ItemDescriptors
				m_idTableName = new ItemDescriptor[table_name.size()];
				m_idIndexType = new ItemDescriptor[table_name.size()]; // Index type values along with their status
				// Table rows, both descriptor arrays and the parallel vectors share one index.
				// getIndexCreateDetails relies on model row y matching array slot y.
				for (int imat = 0; imat < table_name.size(); imat++)
				{
					m_idTableName[imat] = new ItemDescriptor(table_name.get(imat), table_name.get(imat));
					m_idTableName[imat].setUserObject(vVeNode.get(imat)); // Give each table its VeIconNodeObjectExt
					m_idIndexType[imat] = new ItemDescriptor(index_type.get(imat), index_type.get(imat));
					m_idIndexType[imat].setUserObject(ics.get(imat)); // Give each recommendation its IndexCreateStatus
					// The first argument is true only while the status reports no successful
					// creation. Created rows show the created label instead of a checkbox.
					addRow(new RowModel(!ics.get(imat).m_successfullyCreatedYet, table_name.get(imat), table_schema.get(imat), index_type.get(imat), index_cols.get(imat), sort_sequence.get(imat),
							ics.get(imat).createdIndex));
				}
			}
			catch (Exception e)
			{
				AcsLogUtil.logSevere(e);
			}
		}

		/** Return array of default column widths **/
		public int[] getDefaultColumnWidths()
		{
			return columnWidths;
		}

		/** Return a list of headers to use **/
		public List<Integer> getHeaderRows()
		{
			return headerRows;
		}

		public void addRow(RowModel rm)
		{
			data.add(rm);
			// Listeners are told about the one appended row only.
			fireTableRowsInserted(data.size() - 1, data.size() - 1);
		}

		@Override
		public int getColumnCount()
		{
			return columnNames.length;
		}

		@Override
		public String getColumnName(int filter)
		{
			return columnNames[filter];
		}

		@Override
		public int getRowCount()
		{
			return data.size();
		}

		@Override
		public Class<?> getColumnClass(int columnIndex)
		{
			return columnIndex == 0 ? AcsJComboBox.class : columnIndex == 1 ? JComponent.class : String.class;
		}

		@Override
		public Object getValueAt(int row, int column)
		{
			RowModel rm = data.get(row);
			switch (column)
			{
				case 0:
					return rm.create;
				case 1:
					return rm.tableName;
				case 2:
					return rm.schema;
				case 3:
					return rm.indexType;
				case 4:
					return rm.columns;
				case 5:
					return rm.sortSequence;
				default:
					return ""; // cannot happen
			}
		}

		/** Mark this index as having been created **/
		public void setIndexCreated(int row, String createdIndex)
		{
			// Only a checkbox is replaced, so a repeated call for the same row keeps the first
			// label and just fires the change.
			RowModel data = this.data.get(row);
			if (data.create instanceof JCheckBox)
				data.create = getCreatedLabel(createdIndex);
			fireTableDataChanged();
		}

		/** Any indexes already created? **/
		public boolean anyCreatedIndexes()
		{
			for (RowModel rm : data)
			{
				if (rm.create instanceof JLabel)
					return true; // We have label, easily proof that index has already been created
			}
			return false;
		}

		/** Anything still to create? **/
		public boolean anyIndexesToCreate()
		{
			for (RowModel rm : data)
			{
				if (rm.create instanceof JCheckBox)
					return true; // We have checkboxes, easily prove that there are indexes still left to create
			}
			return false;
		}

		private JLabel getCreatedLabel(String createdIndex)
		{
			// getRGB includes a full alpha byte, which makes the int negative. Masking to 24 bits
			// gives 0x148114 for (20, 129, 20), so the format yields "#148114".
			int rgbValue = new Color(20, 129, 20).getRGB() & 0x00FFFFFF; // rgb green value, but scrub off any sign that may be set
			String colorString = String.format("#%06X", rgbValue);
			return new JLabel("<html><font color=\"" + colorString + "\">" + MessageFormat.format(Utils.mri("OBJECT_CREATED"), new Object[]
			{ createdIndex }) + "</html>");
		}

		// ****************************************************************************
		// Subclass: RowModel
		// ****************************************************************************

		/** Row model - one row of the table **/
		@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
		private class RowModel
		{
			JComponent create;
			String tableName;
			String schema;
			String indexType;
			String columns;
			String sortSequence;

			public RowModel(boolean enabled /* will always be 'true' unless index has been created already */, String tn, String s, String it, String c, String ss, String createdIndex)
			{
				// A pending recommendation starts with its checkbox selected, so Create acts on
				// every row the user has not cleared.
				create = enabled ? new JCheckBox("", enabled) : getCreatedLabel(createdIndex);
				if (create instanceof JCheckBox)
				{
					((JCheckBox)create).setHorizontalAlignment(SwingConstants.CENTER);// Center checkbox
				}
				tableName = tn;
				schema = s;
				indexType = it;
				columns = c;
				sortSequence = ss;
			}
		}
	}

	// ****************************************************************************
	// Subclass: AListener
	// ****************************************************************************

	/** Mouse, action listener for AVE window **/
	@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	class AListener extends MouseAdapter implements ActionListener
	{
		@Override
		/** Handle buttons **/
		public void actionPerformed(ActionEvent e)
		{
			if (m_createBtn == e.getSource())
			{
				// The selected rows are gathered here, before the background work starts. Later
				// checkbox changes do not affect this run.
				final ArrayList<AdvisedIndexDetails> details = getIndexCreateDetails();
				// Creates the selected indexes in the background
				AcsThreadPool.runInGlobalDaemonPool(new Runnable()
				{

					@Override
					public void run()
					{
						for (final AdvisedIndexDetails aid : details)
						{
							// Show the create index dialog for this recommendation while a wait dialog is up
							new AcsPleaseWaitDialog(VeAdvisorIndexPanel.this, true, new Runnable()
							{
								@Override
								public void run()
								{
									aid.node.displayCreateIndexDialog(aid.ics, AcsGuiUtils.getParentWindow(VeAdvisorIndexPanel.this), false);
								}
							}, true).run();

							// Get successful index creation status to replace the checkbox
							if (aid.ics.m_successfullyCreatedYet)
							{
								// Update window to show that the index was created
								IndexAdvisorTableModel tm = (IndexAdvisorTableModel)m_table.getModel();
								tm.setIndexCreated(aid.row, aid.ics.createdIndex);
								// Column sizes, row height and the button state are updated on the
								// event dispatch thread.
								AcsGuiUtils.runOnEDT(new Runnable() {
									
									@Override
									public void run()
									{
										m_table.resizeColumnsBasedOnData(); // table model is changing, models are no longer matching data so fixup
										m_table.expandRowHeightForWordWrap(aid.row, true, Integer.MAX_VALUE);
										m_createBtn.setEnabled(tm.anyIndexesToCreate()); // If nothing left to create, don't allow this click to be repeated
									}
								});
							}
						}
						// This repaints once after every selected recommendation has been handled.
						AcsGuiUtils.offThreadRepaint(m_table);
					}
				});
			}
		}

		@Override
		public void mousePressed(MouseEvent e)
		{
			// The column is converted to model order so the checkbox column is still found if
			// columns are moved. The row from rowAtPoint is used directly as the model row, and it
			// is -1 when the press falls below the last row.
			int columnIndex = m_table.convertColumnIndexToModel(m_table.columnAtPoint(e.getPoint()));
			int rowIndex = m_table.rowAtPoint(e.getPoint());

			// If a checkbox was clicked then toggle it
			if (0 == columnIndex)
			{
				if (0 <= rowIndex)
				{
					// The model holds live JCheckBox components rather than Boolean values, so a
					// press toggles the component itself. Rows showing the created label ignore
					// presses.
					Object obj = m_table.getModel().getValueAt(rowIndex, columnIndex);
					if (obj instanceof JCheckBox)
					{
						((JCheckBox)obj).setSelected(!((JCheckBox)obj).isSelected());

						// Force redraw of grid so that selected checkbox is visibly displayed.
						AcsGuiUtils.offThreadRepaint(m_table);
					}
				}
			}
		}
	} // End class AListener

	// ****************************************************************************
	// Public Methods
	// ****************************************************************************
	private class AdvisedIndexDetails
	{
		private final int row;
		private final VeIconNodeObjectExt node;
		private final IndexCreateStatus ics;

		AdvisedIndexDetails(int row, VeIconNodeObjectExt node, IndexCreateStatus ics)
		{
			this.row = row;
			this.node = node;
			this.ics = ics;
		}
	}

	public ArrayList<AdvisedIndexDetails> getIndexCreateDetails()
	{
		ArrayList<AdvisedIndexDetails> details = new ArrayList<AdvisedIndexDetails>();

		for (int y = 0; y < this.m_table.getModel().getRowCount(); y++)
		{
			Object cbObj = this.m_table.getModel().getValueAt(y, 0); // Column 0 is the checkboxes
			if (cbObj instanceof JCheckBox && ((JCheckBox)cbObj).isSelected())
			{
				// Rows whose status already reports success are skipped even if a checkbox is
				// still selected.
				if (!((IndexCreateStatus) this.m_idIndexType[y].getUserObject()).m_successfullyCreatedYet)
					details.add(new AdvisedIndexDetails(y, (VeIconNodeObjectExt) this.m_idTableName[y].getUserObject(), (IndexCreateStatus) this.m_idIndexType[y].getUserObject()));
			}
		}

		return details;
	}
}
