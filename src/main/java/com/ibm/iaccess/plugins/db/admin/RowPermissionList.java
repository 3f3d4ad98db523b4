/*
 * Lists the row permissions of one schema by querying QSYS2.SYSCONTROLS for controls of type 'R',
 * and turns a selected table row back into a RowPermission object. The constructor wires an action
 * handler and sort overrides, getResultSet runs the SQL built by getQuery, and getDbObject reads
 * cells from m_rsTable. It reads them by model indexes that must follow the SELECT column order.
 * No include dialog is offered for this list.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.RowPermission;

import java.awt.Component;
import java.sql.ResultSet;

/**
 * Lists ROW PERMISSIONS
 */
public class RowPermissionList extends AbstractSchemaScopedList {

	/* SQL Query column indexes *
	 */
	private static final class Query {			
	    /**
	     * One-based positions in the SELECT list: CREATEDTS is the sixth selected column and
	     * ALTERDTS the seventh, after NAME, TBSCHEMA, TBNAME, ENABLE and CREATOR.
	     */
	    private static final int DATE_CREATED_COLUMN	= 6;
	    private static final int LAST_ALTERED_COLUMN	= 7;		
	}
	
	/* TableModel column indexes *
	 */
	private static final class Model {
		/**
		 * Zero-based model indexes into the same column order; TEXT_COLUMN 7 is the eighth
		 * selected column, the trimmed LABEL expression.
		 */
		private static final int NAME_COLUMN			 	= 0;
		private static final int TABLE_SCHEMA_COLUMN 	= 1;
		private static final int TABLE_NAME_COLUMN		= 2;
		private static final int TEXT_COLUMN				= 7;
	}
	

	public RowPermissionList(DBEnvironment dbEnv, Schema schema) {
		super(dbEnv, schema);
		
		m_actionHandler = new RowPermissionActions(m_env);
		
		m_stickyColumnsId = getClass().getCanonicalName();
		
		// Maps the two date positions to their raw timestamp column names, since the SELECT lists
		// them through formatDateTimeColumn rather than by name.
		addSortOverride(Query.DATE_CREATED_COLUMN, "CREATEDTS");					
		addSortOverride(Query.LAST_ALTERED_COLUMN, "ALTERDTS");					
	}

	@Override
	protected ResultSet getResultSet() throws Exception {
		// A new Statement is created on the environment's connection for each call, and the query
		// text is rebuilt each time.
		return m_env.getConnection().createStatement().executeQuery(getQuery());  
	}
	
	/**
	 * RowPermission list statement
	 */
	private String getQuery() {		
		StringBuilder sb = new StringBuilder(250);
		
		sb.append("SELECT ");
		addDelimitedNameColumn(sb, "NAME"					, AcsMriKeys_db.COLUMN_NAME);				// note: getDbObject relies on this column order				
		addDelimitedNameColumn(sb, "TBSCHEMA"					, "Table Schema");
		addDelimitedNameColumn(sb, "TBNAME"				, AcsMriKeys_db.TABLE_NAME);
		addYesNoColumn		  (sb, "ENABLE", true		, AcsMriKeys_db.ENABLED);					
		addColumn			  (sb, "CREATOR"			, AcsMriKeys_db.COLUMN_OWNER);
		addColumn			  (sb, formatDateTimeColumn("CREATEDTS"),	 AcsMriKeys_db.COLUMN_DATE_CREATED);
		addColumn			  (sb, formatDateTimeColumn("ALTERDTS"), 	 AcsMriKeys_db.COLUMN_LAST_ALTERED);				
		addColumn 			  (sb, "CASE WHEN LABEL IS NULL THEN '' ELSE TRIM(LABEL) END", AcsMriKeys_db.COLUMN_TEXT, true);

		sb.append("FROM QSYS2" + m_env.getSeparator() + "SYSCONTROLS ");		

		sb.append("WHERE ");		
		try {
			// On a NameException both the schema test and its AND are left out, so the WHERE
			// clause still ends validly with the CONTROL_TYPE test.
			sb.append("SCHEMA = " + getSchemaName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA) + " AND ");
		} catch (NameException e) {
			AcsLogUtil.logSevere(e);
		}
		// The trailing space keeps this test apart from whatever addOrderByClause appends next.
		sb.append("CONTROL_TYPE = 'R' ");
		
		addOrderByClause(sb);
		
		AcsLogUtil.logFine("Row Permission list query -> " + sb.toString());
		
		return sb.toString();
	}	
	
	/* (non-Javadoc)
	 * @see com.ibm.iaccess.plugins.db.admin.AbstractList#showIncludeDialog(java.awt.Component)
	 */
	@Override
	public boolean showIncludeDialog(Component parent) {
		return false;
	}
	
	@Override
	public DbObject getDbObject(int row) {
		RowPermission rowPermission = null;

		if(m_rsTable != null) {
			try {
				// If any of the three names fails to convert, the NameException skips creation and
				// null is returned.
				SQLIdentifier sqlName = NameFactory.createSQLIdentifier((String)m_rsTable.getModelValueAt(row, Model.NAME_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
				SQLIdentifier tableSchema = NameFactory.createSQLIdentifier((String)m_rsTable.getModelValueAt(row, Model.TABLE_SCHEMA_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
				SQLIdentifier tableName = NameFactory.createSQLIdentifier((String)m_rsTable.getModelValueAt(row, Model.TABLE_NAME_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);										
					
				// The permission's own schema and system name come from the listed schema
				// m_schema, while the table it applies to is set from the row's TBSCHEMA and
				// TBNAME cells.
				rowPermission = DbObjectFactory.createRowPermission(sqlName, m_schema.getName(), null, m_schema.getSystemName());	
				rowPermission.setTableSchema(tableSchema);
				rowPermission.setTableName(tableName);
				rowPermission.setText((String)m_rsTable.getModelValueAt(row, Model.TEXT_COLUMN));
				rowPermission.setAsp(m_schema.getAsp());
			} catch (NameException e) {
				AcsLogUtil.logInfo(e);
			}			
		}		
		
		return rowPermission;
	}
}
