/*
 * Shows the indexes advised by the nodes of an explain diagram in a table, one row per advised
 * index, and lets the user create the checked ones or view their SQL. The table model's load walks
 * every diagram node that offers a create-index menu item and turns each group of seven
 * attribute-pair indexes into a row. It also fills m_idTableName and m_idIndexType, whose entries
 * hold each row's node and creation status at the same index as the row. Column 0 holds a checkbox
 * for an index not yet created or a green label once it exists, and mouse clicks toggle the
 * checkbox. The Create and Show SQL buttons gather the checked, uncreated rows and process them in
 * a background task behind a please-wait dialog, posting table updates back to the event thread.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJScrollPane;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.icu.text.MessageFormat;
import com.ibm.ui.framework.ItemDescriptor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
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

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class VeAdvisorIndexPanel extends AcsJPanel {

    private JLabel m_recommendationLbl;
    private AcsJTable m_table;
	private JButton m_showSqlBtn;
	private JButton m_createBtn;
	/**
	 * One listener handles the mouse presses on the table and the clicks on both buttons.
	 */
	private final AListener m_listener = new AListener();
	/**
	 * Filled by the table model's load, index k matching model row k; each entry's user object is
	 * that row's IndexCreateStatus, which getIndexCreateDetails reads back.
	 */
	private ItemDescriptor[] m_idIndexType;
	/**
	 * Same length and row order as m_idIndexType; each entry's user object is the diagram node
	 * that advised the row's index.
	 */
	private ItemDescriptor[] m_idTableName;
	/**
	 * Source of the diagram nodes read by load and of the database environment used for separators
	 * and SQL scripts.
	 */
	private final VisualExplain m_ve;
    public VeAdvisorIndexPanel(VisualExplain ve) {
       m_ve = ve;
       initGUI();
    }
    
    /**
     * Builds the label, table and button bar; the model is created here, so the diagram is read
     * once when the panel is constructed, and any exception is logged and leaves a partly built
     * panel.
     */
    private void initGUI() {
        try {
			setLayout(new BorderLayout());

			m_recommendationLbl = new JLabel(Utils.mri(AcsMriKeys_db.INDEX_ADVISOR_RECOMMENDATION));
			add(m_recommendationLbl, BorderLayout.NORTH);
			m_recommendationLbl.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(),
					BorderFactory.createEmptyBorder(10, 10, 10, 10)));
			
			m_table = new AcsJTable();
			
			IndexAdvisorTableModel model = new IndexAdvisorTableModel();
			m_table.setModel(model);
			m_table.setFillsViewportHeight(true);
			m_table.setRowSelectionAllowed(true);
			m_table.setRowSelectionAllowed(false);
			m_table.setColumnSelectionAllowed(false);
			m_table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			// Rows are grown to fit their wrapped text, since the columns and sort-sequence cells
			// can be longer than one line.
			for (int i = 0; i < m_table.getRowCount(); ++i) {
				m_table.expandRowHeightForWordWrap(i, true, Integer.MAX_VALUE);
			}
			// Created rows show a longer HTML label in column 0, so column widths are refit to the
			// data only when at least one exists.
			if(model.anyCreatedIndexes()){
				m_table.resizeColumnsBasedOnData();
			}
			m_table.addMouseListener(m_listener);
			AcsJScrollPane sp = new AcsJScrollPane();
			sp.setViewportView(m_table);
			add(sp, BorderLayout.CENTER);
			
			JPanel p = new JPanel();
			add(p, BorderLayout.SOUTH);
			
			p.add(m_showSqlBtn = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_SQL)) );
			m_showSqlBtn.addActionListener(m_listener);
			// Both buttons start disabled when no row has a checkbox, including when the diagram
			// advised no indexes at all.
			m_showSqlBtn.setEnabled(model.anyIndexesToCreate());
			
			p.add(m_createBtn = new JButton(Utils.mri(AcsMriKeys_db.CREATE)) );
			m_createBtn.addActionListener(m_listener);
			m_createBtn.setEnabled(model.anyIndexesToCreate());
			
		} catch (Exception e) {
			AcsLogUtil.logSevere(e);
		}
    }

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class IndexAdvisorTableModel extends AbstractTableModel {
        
        /**
         * Header text for the six columns, in the order getValueAt returns the row fields.
         */
        private final String[] columnNames = new String[] { 
        		Utils.mri(AcsMriKeys_db.COLUMN_CREATE),
        		Utils.mri(AcsMriKeys_db.TABLE_NAME),
        		Utils.mri(AcsMriKeys_db.SCHEMA),
        		Utils.mri(AcsMriKeys_db.INDEX_TYPE),
        		Utils.mri(AcsMriKeys_db.COLUMNS),
        		Utils.mri(AcsMriKeys_db.SORT_SEQUENCE)
				};
        /**
         * Default widths, one per entry of columnNames and in the same order.
         */
        private final int[] columnWidths = new int[] { 
        		50,
        		400,
        		200,
        		400,
        		200,
        		400
        		};
        
        private final ArrayList<RowModel> data = new ArrayList<RowModel>();
        private final List<Integer> headerRows = new ArrayList<Integer>();
        
        public IndexAdvisorTableModel() {
            load();
        }
        
        /**
         * Reads every advised index into parallel vectors first and only then builds the rows, so
         * that entry k of each vector, of the two descriptor arrays and of data all describe the
         * same index.
         */
        private void load() {
            try {
            	DBEnvironment dBEnvironment = m_ve.getDiagram().getAppInstance().getEnvironment();
            	
            	Vector<String> tableName = new Vector<String>();
            	Vector<String> schemaName = new Vector<String>();
            	Vector<String> indexType = new Vector<String>();
            	Vector<String> columns = new Vector<String>();
            	Vector<Integer> iconId = new Vector<Integer>();
            	Vector<IndexCreateStatus> indexStatus = new Vector<IndexCreateStatus>();
            	Vector<VeIconNodeObjectExt> node = new Vector<VeIconNodeObjectExt>();
            	Vector<String> sortSequence = new Vector<String>();
            	
                ListIterator<VeIconNodeObjectExt> i = m_ve.getDiagram().getAllNodes();
                while (i.hasNext()) {
                	VeIconNodeObjectExt icon = i.next();
                	
                	// Only nodes that carry a create-index context-menu item have advised indexes;
                	// all other nodes add no rows.
                	if(icon.getContextMenuItems().containsKey(VeIconNodeObjectExt.CREATE_INDEX)){
                		int pairCount = 0;
                		int indexCount = 0;

                		// The menu item's value is a list of indexes into the node's attribute
                		// pairs, where offsets 0, 1, 2, 4, 5 and 6 of each group give schema,
                		// table, index type, key columns, sort sequence and its order, and offset
                		// 3 is not read.
                		Vector<Integer> indexPairs = (Vector<Integer>)(icon.getContextMenuItems().get(VeIconNodeObjectExt.CREATE_INDEX));
                        
                        // Must run before the loop, which reads m_indexStatusHolder by position,
                        // one status per advised index of this node.
                        icon.makeIndexAdvisorStatusHolder();
                        Vector<String[]> pairs = icon.getAttributePairs();

                        // each advised index occupies seven consecutive attribute pair indexes
                        while(pairCount < indexPairs.size()){
                        	// indexCount counts groups, so with 14 pair indexes the loop runs with
                        	// pairCount 0 and 7 and takes statuses 0 and 1.
                        	node.add(icon);
                        	indexStatus.add(icon.m_indexStatusHolder.get(indexCount));
	                        schemaName.add((pairs.get(indexPairs.get(0+pairCount)))[1]);
	                        tableName.add((pairs.get(indexPairs.get(1+pairCount)))[1]);

	                        // A type value starting with E becomes the EVI text; every other
	                        // value, whether it starts with B or not, becomes the binary radix
	                        // text.
	                        String type =(pairs.get((indexPairs.get(2+pairCount))))[1];
	                        if(type.startsWith("E")){
	                        	type = Utils.mri(AcsMriKeys_db.EVI);
	                        }else if(type.startsWith("B")){
	                        	type = Utils.mri(AcsMriKeys_db.BINARY_RADIX);
	                        }else{
	                        	type =	Utils.mri(AcsMriKeys_db.BINARY_RADIX);
	                        }
	                        indexType.add(type);

	                        // Key columns are trimmed and get a space after each comma, so A,B
	                        // becomes A, B.
	                        String col = (pairs.get((indexPairs.get(4+pairCount))))[1].trim();
	                        columns.add(col.replaceAll(",", ", "));

	                        iconId.add(new Integer(icon.iconId));
	    	                String sort =(pairs.get((indexPairs.get(5+pairCount))))[1];
	    	                String order =(pairs.get((indexPairs.get(6+pairCount))))[1];
	    	                
	    	                order = 	order.trim();
	    	                sort = sort.trim();

	                        // An empty order means the job's sort sequence; an order of *HEX in
	                        // any letter case gets the hex text; any other order is shown as sort,
	                        // then the environment's separator, then order.
	                        if(order.length()!=0){
	                        	if(order.equalsIgnoreCase("*HEX")){
	                        		sortSequence.add(Utils.mri(AcsMriKeys_db.SORT_SEQUENCE_HEX));
	                        	}else{
	                        		sortSequence.add(sort + dBEnvironment.getSeparator() + order);
	                        	}
	                        }else{
	                        		sortSequence.add(Utils.mri(AcsMriKeys_db.SORT_SEQUENCE_JOB));
	                        }

	                        pairCount = pairCount + 7;
	                        indexCount++;
                        }
                	}
                }
                
                // Both arrays have one slot per collected index, so their positions line up with
                // the row numbers created below.
                m_idTableName = new ItemDescriptor[tableName.size()];
                m_idIndexType = new ItemDescriptor[tableName.size()];
                for (int k = 0; k < tableName.size(); k++) {
                    m_idTableName[k] = new ItemDescriptor(tableName.get(k), tableName.get(k));
                    m_idTableName[k].setUserObject(node.get(k));
		            
                    m_idIndexType[k] = new ItemDescriptor(indexType.get(k), indexType.get(k));
                    m_idIndexType[k].setUserObject(indexStatus.get(k));

                    // A row gets a checked checkbox when its index has not been created yet,
                    // otherwise a label built from the status's createdIndex text.
                    addRow(new RowModel(
                    		!indexStatus.get(k).m_successfullyCreatedYet,
                    		tableName.get(k), 
                    		schemaName.get(k), 
                    		indexType.get(k),
                    		columns.get(k),
                    		sortSequence.get(k),
                    		indexStatus.get(k).createdIndex
                    		));
                }
            } catch (Exception e) {
                AcsLogUtil.logSevere(e);
            }
        }
        

        public int[] getDefaultColumnWidths() {
            return columnWidths;
        }

        public List<Integer> getHeaderRows() {
            return headerRows;
        }
        
        /**
         * Rows are only appended, so a row's position stays equal to its index in the descriptor
         * arrays.
         */
        public void addRow(RowModel row) {
        	data.add(row);
            this.fireTableRowsInserted(data.size(), data.size());
        }

        public int getColumnCount() {
            return columnNames.length;
        }

        @Override
        public String getColumnName(int columnIndex) {
            return columnNames[columnIndex];
        }

        public int getRowCount() {
            return data.size();
        }

        @Override
        public Class<?> getColumnClass(int col) {
    		return col == 0 ? AcsJComboBox.class: col == 1 ? JComponent.class : String.class;
        }        
        
        /**
         * Column 0 returns the checkbox or label component itself, which the mouse listener and
         * getIndexCreateDetails test with instanceof.
         */
        public Object getValueAt(int row, int col) {
        	RowModel rowModel = data.get(row);
        	switch(col) {
        		case 0: return rowModel.create;
        		case 1: return rowModel.tableName;
        		case 2: return rowModel.schema;
        		case 3: return rowModel.indexType;
        		case 4: return rowModel.columns;
        		case 5: return rowModel.sortSequence;
        		default: return "";
        	}
        }

        /**
         * Only a checkbox is swapped for the created label, so a row that is already a label keeps
         * its text; the whole table is then told its data changed.
         */
        public void setIndexCreated(int modelRow, String created){
        	RowModel row = data.get(modelRow);
        	if(row.create instanceof JCheckBox){
        		row.create = getCreatedLabel(created);
        	}
        	this.fireTableDataChanged();
        }
        
        /**
         * Returns at the first row showing a label; an empty table gives false.
         */
        public boolean anyCreatedIndexes(){
            Iterator<RowModel> i = data.iterator();
            while(i.hasNext()){
            	if(i.next().create instanceof JLabel){
            		return true;
            	}
            }
            return false;
        }
        
        /**
         * Returns at the first row that still has a checkbox, checked or not; an empty table gives
         * false, which disables the buttons.
         */
        public boolean anyIndexesToCreate(){
            Iterator<RowModel> i = data.iterator();
            while(i.hasNext()){
            	if(i.next().create instanceof JCheckBox){
            		return true;
            	}
            }
            return false;
        }
        
        @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
        private class RowModel {
            JComponent create;
            String tableName;
            String schema;
            String indexType;
            String columns;
            String sortSequence;
    			
    		/**
    		 * bCreate doubles as the initial checkbox state, so a new checkbox is always checked;
    		 * created is used only when a label is built.
    		 */
    		public RowModel(boolean bCreate, String tableName, String schema, String indexType,
    				String columns, String sortSequence, String created) {
                this.create = bCreate ? new JCheckBox("", bCreate): getCreatedLabel(created);
                if(this.create instanceof JCheckBox){
                	((JCheckBox)this.create).setHorizontalAlignment(SwingConstants.CENTER);
                }
                this.tableName = tableName;
                this.schema = schema;
                this.indexType = indexType;
                this.columns = columns;
                this.sortSequence = sortSequence;
    		}
        }
		/**
		 * Builds an HTML label in dark green around the OBJECT_CREATED message filled with the
		 * created text.
		 */
		private JLabel getCreatedLabel(String created) {
			Color color = new Color(20, 129, 20);
			// getRGB includes the alpha byte, so the mask keeps only red, green and blue: 20, 129,
			// 20 give 0x148114 and the text #148114.
			String colorStr = String.format("#%06X", 0xFFFFFF & color.getRGB());
			
            return new JLabel("<html>" + "<font color=\"" + colorStr + "\">" +
            		MessageFormat.format(Utils.mri("OBJECT_CREATED"),new Object[] {created}) + "</html>");
		}
    }
  
  	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
 	class AListener extends MouseAdapter implements ActionListener {
	      @Override
	      public void actionPerformed(ActionEvent e) {
	      	if (m_createBtn == e.getSource()) {
				// The checked rows are gathered here on the event thread, before the background
				// task starts, so the task works on that set.
				final ArrayList<AdvisedIndexDetails> advisedIndexes = getIndexCreateDetails();
				AcsPleaseWaitDialog.runTaskAsynchronously(VeAdvisorIndexPanel.this, new Runnable() {
                    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                    @Override
                    public void run() {
                    	// Each index is offered in its own create dialog, one after another, in
                    	// row order.
                    	for(final AdvisedIndexDetails aid: advisedIndexes){
                    		aid.node.displayCreateIndexDialog(aid.ics, AcsGuiUtils.getParentWindow(VeAdvisorIndexPanel.this), true, false);
                    		
                    		// Success is read from the shared status after the dialog returns; a
                    		// status that stays unset leaves its row and checkbox as they were.
                    		if(aid.ics.m_successfullyCreatedYet){
                    			// Model and component changes are posted to the event thread
                    			// because this loop runs in the background task.
                    			AcsGuiUtils.runOnEDT(new Runnable() {
                    				public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
									@Override
                    				public void run() {
                    					IndexAdvisorTableModel data = (IndexAdvisorTableModel)m_table.getModel();
                    					data.setIndexCreated(aid.row, aid.ics.createdIndex);
                    					m_table.resizeColumnsBasedOnData();
                    					m_table.expandRowHeightForWordWrap(aid.row, true, Integer.MAX_VALUE);
                    					// The Create button is disabled once the last checkbox has
                    					// been replaced by a label.
                    					m_createBtn.setEnabled(data.anyIndexesToCreate());
                    					AcsGuiUtils.offThreadRepaint(m_table);
                    				}
                    			});
                    		}
                    	}
                    }

                });
			} else if (m_showSqlBtn == e.getSource()) {
				final DBEnvironment env = m_ve.getDiagram().getAppInstance().getEnvironment();
				AcsPleaseWaitDialog.runTaskAsynchronously(VeAdvisorIndexPanel.this, new Runnable() {
                    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                    @Override
                    public void run() {
						Script all = new Script();
						// The checked, uncreated rows are gathered inside the background task
						// here, and their scripts are joined in row order into one script that is
						// shown once.
						for (AdvisedIndexDetails aid : getIndexCreateDetails()) {
							VeIconNodeObjectExt.MaterializedIndexObject mio = aid.node.materializeIndexObject(aid.ics);
							
							aid.node.prepIndexForDisplayCreateSql(mio.index);
							Script script = mio.index.getScript(env);
							// When the index's table does not exist, the table-missing note is put
							// in front of the first statement's description; an empty script gets
							// no note.
							if (!mio.bTableExists && script.size() > 0) {
								script.get(0).setDescription(mio.tableMissing + "\r\n" + script.get(0).getDescription());
							}
							all.append(script);
						}
					
						all.show(AcsGuiUtils.getParentWindow(VeAdvisorIndexPanel.this));
                    }
                });
				
			}
		}
 	     
	 			
	 	@Override
	 	public void mousePressed(MouseEvent e) {
	 		int column = m_table.columnAtPoint(e.getPoint());
	 		// Converted to the model column so the toggle follows the checkbox column even if the
	 		// columns are moved.
	 		column = m_table.convertColumnIndexToModel(column);
	 		int row = m_table.rowAtPoint(e.getPoint());
	 		// rowAtPoint gives -1 for a click below the last row, which this test ignores.
	 		if( 0 == column && 0 <= row) {
	 			Object obj = m_table.getModel().getValueAt(row, column);
				// The checkbox lives in the model rather than in an editor, so it is toggled here
				// and the table repainted by hand; label cells ignore clicks.
				if(obj instanceof JCheckBox){
					((JCheckBox)obj).setSelected(!((JCheckBox)obj).isSelected());
          			AcsGuiUtils.offThreadRepaint(m_table);
				}
	 		}

	 	}
 	 }
  	
  	/**
  	 * Links a model row to the node that advised its index and to that index's shared creation
  	 * status.
  	 */
  	private class AdvisedIndexDetails{
  		private final int row;
  		private final VeIconNodeObjectExt node;
  		private final IndexCreateStatus ics;
  		AdvisedIndexDetails(int row, VeIconNodeObjectExt node, IndexCreateStatus ics){
  			this.row = row;
  			this.node = node;
  			this.ics = ics;
  		}
  	};
  	
  	/**
  	 * Uses the row index both for the model and for the two descriptor arrays, which relies on
  	 * load having filled them in the same order.
  	 */
  	public ArrayList<AdvisedIndexDetails> getIndexCreateDetails(){
  		ArrayList<AdvisedIndexDetails> createDetails = new ArrayList<AdvisedIndexDetails>();
  		for(int i = 0; i < m_table.getModel().getRowCount(); i++){
  			Object ob = m_table.getModel().getValueAt(i, 0);
			if (ob instanceof JCheckBox) {
				if(((JCheckBox)ob).isSelected()){
					// The status check skips a row whose index was already created even if its
					// checkbox is still present and checked.
					if(!((IndexCreateStatus)m_idIndexType[i].getUserObject()).m_successfullyCreatedYet){
						createDetails.add(new  AdvisedIndexDetails(i, (VeIconNodeObjectExt)m_idTableName[i].getUserObject(), (IndexCreateStatus)m_idIndexType[i].getUserObject()));
					}
				}
			} 
  		}
  		
  		return createDetails;
  	}
}
