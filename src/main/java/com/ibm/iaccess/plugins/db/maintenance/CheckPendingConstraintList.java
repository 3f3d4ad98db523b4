/*
 * Lists the database constraints that are in check-pending state by querying the system catalog,
 * and turns a selected row back into a constraint object. getQuery builds one SELECT over QSYS2
 * SYSCST joined to SYSSCHEMAS, and getResultSet runs it on the environment's connection.
 * getDbObject reads a row of the resulting table model using the positions kept in Model. Those
 * positions must follow the order in which getQuery adds its columns, so adding, removing or
 * reordering a column there means updating Model too.
 */
package com.ibm.iaccess.plugins.db.maintenance;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.admin.AbstractList;
import com.ibm.iaccess.plugins.db.admin.ConstraintActions;
import com.ibm.iaccess.plugins.db.admin.ConstraintList;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.CheckConstraint;
import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.ForeignKey;

import java.sql.ResultSet;
import java.sql.SQLException;

public class CheckPendingConstraintList extends AbstractList {	
		
    public CheckPendingConstraintList(DBEnvironment problem) {
        super(problem, new ConstraintActions(problem));
    }

    protected ResultSet getResultSet() throws SQLException {
        return m_env.getConnection().createStatement().executeQuery(getQuery());
    }

	private String getQuery() {
		StringBuilder query = new StringBuilder(250);
		query.append("SELECT ");
		
		addDelimitedNameColumn(query, "RELNAME", AcsMriKeys_db.COLUMN_NAME);
		addDelimitedNameColumn(query, "CDBNAME", AcsMriKeys_db.COLUMN_SCHEMA); 
		
		addColumn(query, "S.SYS_NAME", AcsMriKeys_db.COLUMN_SYSTEM_SCHEMA);
		
		// The type column is a CASE expression from ConstraintList, so it holds a display type;
		// getDbObject maps it back with DbObject.getTypeFromDisplayType.
		addColumn(query, ConstraintList.getSqlCaseForTypeColumn(), AcsMriKeys_db.COLUMN_TYPE);
		
		addDelimitedNameColumn(query, "TBNAME", AcsMriKeys_db.TABLE_NAME);
		addDelimitedNameColumn(query, "TDBNAME", AcsMriKeys_db.COLUMN_TABLE_SCHEMA);
		
		addColumn(query, ConstraintList.getSqlCaseForStateColumn(), AcsMriKeys_db.COLUMN_STATE);
		
		addYesNoColumn(query, "ENABLED", false, AcsMriKeys_db.ENABLED);
		// A null label becomes an empty string, so the text column never holds SQL NULL; the
		// trailing true argument is passed only for this column, which is followed directly by the
		// FROM clause.
		addColumn(query, "CASE WHEN C.LABEL IS NULL THEN '' ELSE TRIM(C.LABEL) END", AcsMriKeys_db.COLUMN_TEXT,true);
		
		// FROM clause with left outer join to sysschemas
		query.append("FROM QSYS2" + m_env.getSeparator() + "SYSCST C ");
		// The left outer join keeps constraints whose schema has no SYSSCHEMAS row; for those rows
		// the system schema column is null.
		query.append("LEFT OUTER JOIN QSYS2" + m_env.getSeparator() + "SYSSCHEMAS S ON CDBNAME = S.NAME ");
		
		// Only constraints flagged as check pending are listed, which is why getDbObject marks
		// each check constraint or foreign key it builds as check pending.
		query.append("WHERE CHECKFLAG = 'YES' ");
		
		addOrderByClause(query);
		AcsLogUtil.logFine("Check Pending Constraint list query -> " + query.toString()); 
		
		return query.toString();
	}

    /**
     * Zero-based model positions matching the SELECT order in getQuery; position 6, the state
     * column, is not read by getDbObject.
     */
    private static final class Model {
		  	 private static final int NAME_COLUMN = 0;
		  	 private static final int SCHEMA_COLUMN =  1;
		  	 private static final int SYSTEM_SCHEMA_COLUMN = 2;
		  	 private static final int TYPE_COLUMN = 3;
		  	 private static final int TABLE_COLUMN = 4;
		  	 private static final int TABLE_SCHEMA_COLUMN = 5;
		  	 private static final int ENABLED_COLUMN = 7;
		  	 private static final int TEXT_COLUMN = 8;
    }
    
    /**
	 * Returns a DB Object instance that represents the database object corresponding to a 
	 * given row in this list.
	 * 
	 * @param row Row for which the associated Db object instance is required.
	 * @return DB object corresponding to row.
	 */
	public DbObject getDbObject(int row) {
		// Returns null when there is no table model; if a NameException is thrown it is logged and
		// the result is whatever cons held at that point, null when the failure came before
		// createConstraint.
		DbObject obj = null;
			
			Constraint cons = null;

			if (m_rsTable != null) {
				try {
					SQLIdentifier cstName = 
						NameFactory.createSQLIdentifier(
							(String) m_rsTable.getModelValueAt(row, Model.NAME_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
					SQLIdentifier schema = 
						NameFactory.createSQLIdentifier(
							(String) m_rsTable.getModelValueAt(row, Model.SCHEMA_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);	
					SystemIdentifier systemSchema = 
						NameFactory.createSystemIdentifier(
							(String) m_rsTable.getModelValueAt(row, Model.SYSTEM_SCHEMA_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER);	
					SQLIdentifier tbName = 
						NameFactory.createSQLIdentifier(
							(String) m_rsTable.getModelValueAt(row, Model.TABLE_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
					SQLIdentifier tbSchema = 
						NameFactory.createSQLIdentifier(
							(String) m_rsTable.getModelValueAt(row, Model.TABLE_SCHEMA_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
					cons = DbObjectFactory.createConstraint(cstName, schema, systemSchema,
									   DbObject.getTypeFromDisplayType(
										(String)m_rsTable.getModelValueAt(row, Model.TYPE_COLUMN)));
					// The constrained table is built from the table name and table schema columns
					// only, with no system schema.
					cons.setConstrainedTable(DbObjectFactory.createTable(tbName, tbSchema));

					// The enabled column holds display text, so it is compared with the text
					// Utils.mri gives for CWB_MSG_YES; any other value gives 0.
					int enabled = 
						m_rsTable.getModelValueAt(row,Model.ENABLED_COLUMN).equals(Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES))?1:0;

					// Only check constraints and foreign keys get enabled and check-pending flags
					// here; other constraint types keep just their names, table and text.
					if(cons instanceof CheckConstraint){
						CheckConstraint checkCons = (CheckConstraint) cons;
						checkCons.setEnabled(enabled);
						checkCons.setCheckPending(true);
					}
					else if(cons instanceof ForeignKey){
						ForeignKey fKey = (ForeignKey) cons;
						fKey.setEnabled(enabled);
						fKey.setCheckPending(true);
					}

					cons.setText((String)m_rsTable.getModelValueAt(row, Model.TEXT_COLUMN));

				}
				catch (NameException e){
					AcsLogUtil.logInfo(e);
				}
			}

			obj = cons;

		return obj;
    }
}
