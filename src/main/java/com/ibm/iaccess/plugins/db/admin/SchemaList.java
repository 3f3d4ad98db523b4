/*
 * Lists the user's schemas without running SQL here. getResultSet fetches them through
 * SchemaListManager, copies each one into a row of an in-memory table model, and wraps that model
 * in an AcsJTableResultSet so the base list can read it as a ResultSet. m_schemas keeps the
 * fetched objects, and getDbObject maps a row index straight back to the schema at the same
 * position.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.gui.AcsJTableResultSet;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.SchemaListManager;

import java.awt.Component;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class SchemaList extends AbstractList {		

	/**
	 * Null until the first getResultSet call; its order defines the row order of the table model.
	 */
	DbObjectList m_schemas = null;
	
	/**
	 * "Standard" constructor
	 */
	public SchemaList(DBEnvironment env) {
		super(env);
		m_actionHandler = new SchemaActions(m_env);												// injects action handler		
		m_stickyColumnsId = getClass().getCanonicalName();
		m_bIncludeSupported = true;
		m_bSortSupported = false;
		m_bRefreshAffectsTree = true;
	}		
	
	@Override
	protected ResultSet getResultSet() throws Exception {
		m_schemas = new SchemaListManager(m_env).getUsersSchemaList();
		
		// Build the table rows from the schema list just fetched
		SchemaTableModel stm = new SchemaTableModel();
		// loadDetails reads m_schemas, so it must run after the list is assigned above.
		stm.loadDetails();
		return new AcsJTableResultSet(new JTable(stm), Utils.mri(AcsMriKeys_db.SCHEMAS));
	}
	
	@Override
	public boolean showIncludeDialog(Component parent) {
		return new SelectSchemas(m_env, new AcsUserTaskManager(parent), true).show();
	}

	@Override
	public DbObject getDbObject(int row) {
		// Row i is the i-th schema because loadDetails adds one row per schema in list order; a
		// row past the end, or a list not yet loaded, gives null.
		return (m_schemas != null) && (row < m_schemas.size()) ? m_schemas.get(row) : null;
	}	

	private class SchemaTableModel extends AbstractTableModel {
		// AbstractTableModel is serializable
		private static final long serialVersionUID = 1L;

		/**
		 * The five headings must stay in the same order as the values in each row array built by
		 * loadDetails.
		 */
		private final String m_columnNames[] = { 
				Utils.mri(AcsMriKeys_db.COLUMN_NAME),
				Utils.mri(AcsMriKeys_db.COLUMN_SYSTEM_NAME),
				Utils.mri(AcsMriKeys_db.COLUMN_OWNER),
				Utils.mri(AcsMriKeys_db.COLUMN_CREATED_BY),
				Utils.mri(AcsMriKeys_db.COLUMN_TEXT)};

		private final ArrayList<Object[]> m_rows = new ArrayList<Object[]>();
		
		public SchemaTableModel() {}
						
		// The following methods override the ones 
		// in AbstractTableModel
		@Override
		public int getColumnCount() {
			return m_columnNames.length;
		}

		@Override
		public String getColumnName(int col) {
			return m_columnNames[col];
		}

		@Override
		public int getRowCount() {
			return m_rows.size();
		}

		@Override
		public boolean isCellEditable(int row, int col) {
			// disable editing in any cells
			return false;
		}

		@Override
		public Object getValueAt(int row, int col) {
			return (m_rows.get(row))[col];
		}
		
		/**
		 * Build result set model from schema list, aka ResultSet
		 */
		public void loadDetails() {
			// Clearing first keeps a reload from appending duplicate rows; each element is cast to
			// Schema, so the list must hold only schemas.
			m_rows.clear();
			
			for(int i=0;i< m_schemas.size();i++) {
				Schema s = (Schema)m_schemas.get(i);
							
				m_rows.add(new Object[] { 
						    s.getDisplayName(), 				// name
						    NameTools.toDisplay(s.getSystemName()), // system name
						    s.getOwner(),						// owner
						    s.getCreator(),						// created by
						    s.getText()});						// text
			}
		}
	}
}
