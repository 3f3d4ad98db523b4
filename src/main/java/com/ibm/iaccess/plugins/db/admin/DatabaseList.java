/*
 * Lists the catalogs in QSYS2 SYSCATALOGS, other than ME and MYSELF, and turns a selected row back
 * into a Database object. The query turns status and type codes into translated MRI text inside
 * SQL CASE expressions, and getDbObject maps the translated type back, so both sides must use the
 * same MRI key. The column order of the SELECT fixes the indexes in Model and the positions used
 * by the default sort.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;

import java.awt.Component;
import java.sql.ResultSet;

public class DatabaseList extends AbstractList {

	public DatabaseList(DBEnvironment env) {
		super(env);
		m_actionHandler = new DatabaseActions(m_env);
		// The sticky-columns id is the canonical class name, so every DatabaseList shares it.
		m_stickyColumnsId = getClass().getCanonicalName();
		m_bRefreshAffectsTree = true;
		m_sortColumns = new SortColumn[]{new SortColumn(3, true), new SortColumn(2, true), new SortColumn(5, true)};
	}
	
	@Override
	protected ResultSet getResultSet() throws Exception {
		// Runs a fresh query on a new statement each time and returns the open result set to the
		// caller.
		return m_env.getConnection().createStatement().executeQuery(getQuery());
	}

	private String getQuery() {
		StringBuilder sb = new StringBuilder(250);
		sb.append("SELECT ");
		
		// Do not alter this order
		addColumn(sb, "CATALOG_NAME", AcsMriKeys_db.COLUMN_NAME);
		
		StringBuilder statusSb = new StringBuilder(250);
		// In order to provide consistent translation of this string, we must build up the elements
		// both here and in #getDbObject
		statusSb.append("CASE CATALOG_STATUS ");
		// Each known status code maps to its translated text; any other status shows the UNKNOWN
		// text.
		statusSb.append("WHEN 'ACTIVE' THEN '" + Utils.mri(AcsMriKeys_db.ACTIVE) + "'" + " " );
		statusSb.append("WHEN 'AVAILABLE' THEN '" + Utils.mri(AcsMriKeys_db.AVAILABLE) + "'" + " ");
		statusSb.append("WHEN 'VARYOFF' THEN '" + Utils.mri(AcsMriKeys_db.VARIED_OFF) + "'" + " ");
		statusSb.append("WHEN 'VARYON' THEN '" + Utils.mri(AcsMriKeys_db.VARIED_ON) + "'" + " ");
		statusSb.append("ELSE '" + Utils.mri(AcsMriKeys_db.UNKNOWN)  + "' END");
		addColumn(sb, statusSb.toString(), AcsMriKeys_db.COLUMN_STATUS);
		
		StringBuilder typeSb = new StringBuilder(250);
		typeSb.append("CASE CATALOG_TYPE ");
		// In order to provide consistent translation of this string, we must build up the elements
		// both here and in #getDbObject
		typeSb.append("WHEN 'LOCAL' THEN '" + Utils.mri(AcsMriKeys_db.LOCAL) + "'" + " ");
		typeSb.append("WHEN 'REMOTE' THEN '" + Utils.mri(AcsMriKeys_db.REMOTE) + "'" + " ");
		// Unlike status, an unknown type is shown as its raw CATALOG_TYPE value.
		typeSb.append("ELSE CATALOG_TYPE END"); 
		
		addColumn(sb, typeSb.toString(), AcsMriKeys_db.COLUMN_TYPE);
		// NULL ASP group and number become empty strings; getDbObject treats an empty ASP number
		// as no ASP.
		addColumn(sb, "CASE WHEN CATALOG_ASPGRP IS NULL THEN '' ELSE CATALOG_ASPGRP END", AcsMriKeys_db.ASP_GROUP);
		addColumn(sb, "CASE WHEN CATALOG_ASPNUM IS NULL THEN '' ELSE CATALOG_ASPNUM END", AcsMriKeys_db.ASP_NUMBER);
		addColumn(sb, "CATALOG_TEXT", AcsMriKeys_db.COLUMN_TEXT, true);
		sb.append("FROM QSYS2" + m_env.getSeparator() + "SYSCATALOGS ");
		sb.append("WHERE CATALOG_NAME NOT IN ('ME', 'MYSELF') ");
		addOrderByClause(sb);
		AcsLogUtil.logFine("Database list query -> " + sb.toString());
		return sb.toString();
	}
	
	@Override
	public boolean showIncludeDialog(Component comp) {
		return false;
	}

	/**
	 * Model indexes into the SELECT list: name 0, status 1, type 2, ASP group 3, ASP number 4,
	 * text 5; they must change with the query's column order.
	 */
	private static final class Model {
		
		private static final int NAME_COLUMN = 0;
		
		private static final int TYPE_COLUMN = 2;
		
		private static final int ASP_COLUMN = 4;
		
		private static final int TEXT_COLUMN = 5;
	}

	@Override
	public DbObject getDbObject(int row) {
		DbObject obj = null;
		// Returns null when the table has not been built, or when NameFactory rejects the name, in
		// which case the NameException is only logged.
		if (m_rsTable != null) {
			try {
				SQLIdentifier id = NameFactory.createSQLIdentifier((String) m_rsTable.getModelValueAt(row, Model.NAME_COLUMN), 
								NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
				String type = (String) m_rsTable.getModelValueAt(row, Model.TYPE_COLUMN);
				
				// Any type text other than the translated LOCAL, including a raw CATALOG_TYPE
				// passed through by the query's ELSE, becomes REMOTE.
				obj = DbObjectFactory.createDatabase(id);
				
				// The type column holds the translated text, so map it back to the type value
				((Database) obj).setDBType(type.equals(Utils.mri(AcsMriKeys_db.LOCAL)) ? "LOCAL" : "REMOTE");
				((Database) obj).setText((String) m_rsTable.getModelValueAt(row, Model.TEXT_COLUMN));
				// Example: an ASP column of 5 gives setAsp(5); the empty string from the NULL case
				// is skipped, and non-numeric text is logged and leaves the ASP unset.
				String aspString = (String) m_rsTable.getModelValueAt(row, Model.ASP_COLUMN);
				if (AcsStringUtil.isValidNonEmptyString(aspString)) {
					try {
						((Database) obj).setAsp(Integer.valueOf(aspString));
					} catch (NumberFormatException e) {
						Utils.logException("Invalid DB ASP number", e);
					}
				}
				
			} catch (NameException e) {
				AcsLogUtil.logInfo(e);
			}			
		}
	
		return obj;
	}

}
