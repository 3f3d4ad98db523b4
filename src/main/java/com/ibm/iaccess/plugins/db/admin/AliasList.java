/*
 * Lists the SQL aliases of one schema and turns a chosen row back into an alias object. The
 * constructor wires the alias actions and a sort override, and getResultSet runs the text built by
 * getQuery against the environment's connection. The query reads QSYS2.SYSTABLES twice: once for
 * the aliases, and once, by a left outer join, for the type of each aliased object. The type and
 * partition columns show translated text, so getDbObject has to compare against that same text
 * when it maps a row back into an Alias.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.IdentifierOrSpecialValue;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.Alias;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;

import java.awt.Component;
import java.sql.ResultSet;

public class AliasList extends AbstractSchemaScopedList {
	/**
	 * Constructor.
	 */
	public AliasList(DBEnvironment env, Schema schema) {
		super(env, schema);
		m_actionHandler = new AliasActions(m_env);
		m_stickyColumnsId = getClass().getCanonicalName();
		// The last-altered sort is redirected to the raw AL.ALTEREDTS value rather than to its
		// formatted display text.
		addSortOverride(Query.LAST_ALTERED_COLUMN, "AL.ALTEREDTS");
	}

	@Override
	protected ResultSet getResultSet() throws Exception {
			return m_env.getConnection().createStatement().executeQuery(getQuery());
	}

	/**
	 * This method creates the query statement.
	 * @return the alias list query
	 */
	private String getQuery() {
		StringBuilder query = new StringBuilder(250);
		query.append("SELECT ");
		// names
		addDelimitedNameColumn(query, "AL.NAME", AcsMriKeys_db.COLUMN_NAME);
		addColumn(query, "AL.SYS_TNAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);

		// Before V7R1M0 a literal NULL fills this column, so the column positions stay the same on
		// every release level.
		addColumn(query, m_env.atVRMOrHigher(V7R1M0) ? "AL.LOCATION" : "NULL", "Object Database");
		addDelimitedNameColumn(query, "AL.TBDBNAME", "Object Schema");
		addDelimitedNameColumn(query, "AL.TBNAME", "Object Name");
		// translate the type of the aliased object to readable text
		StringBuilder typeQuery = new StringBuilder(250);
		typeQuery.append("CASE ");
		// The type text comes from Utils.mri, and getDbObject compares against the same strings.
		// If the join finds no match, TB.TYPE is null and the row shows the unknown text.
		typeQuery.append("WHEN TB.TYPE IN ('T', 'M', 'P') THEN " + "'"
                + Utils.mri(AcsMriKeys_db.TABLE) + "'" + " ");
		typeQuery.append("WHEN TB.TYPE IN ('V', 'L') THEN " + "'"
                + Utils.mri(AcsMriKeys_db.VIEW) + "'" + " ");
		typeQuery.append("ELSE '" + Utils.mri(AcsMriKeys_db.UNKNOWN) + "' END");//unknown
		addColumn(query, typeQuery.toString(), "Object Type");

		// '*FIRST' is shown as translated text here, and getDbObject turns that text back into the
		// special value.
		addColumn(query,
						"CASE AL.TBMEMBER WHEN '*FIRST' THEN '"
								+ Utils.mri(AcsMriKeys_db.FIRST_PARTITION)
								+ "' ELSE AL.TBMEMBER END",
				AcsMriKeys_db.COLUMN_PARTITION);

		addColumn(query, "AL.CREATOR", AcsMriKeys_db.COLUMN_OWNER);
		addColumn(query, formatDateTimeColumn("AL.ALTEREDTS"), AcsMriKeys_db.COLUMN_LAST_ALTERED);

		//trim the label that is sent to client
		addColumn(query, //TEXT
				"CASE WHEN AL.LABEL IS NULL THEN '' ELSE TRIM(AL.LABEL) END",
				AcsMriKeys_db.COLUMN_TEXT, true); // Text - a user label

		query.append("FROM QSYS2" + m_env.getSeparator() + "SYSTABLES AL ");
		query.append("LEFT OUTER JOIN QSYS2" + m_env.getSeparator() + "SYSTABLES TB "); //create a left outer join to the qsys2.systables table to determine the table/view type.
		query.append("ON TB.NAME = AL.TBNAME AND TB.DBNAME = AL.TBDBNAME ");
		query.append("WHERE ");
		// If the schema name cannot be rendered as a literal, the exception is logged and the
		// schema condition is left out. Only AL.TABLE_TYPE = 'A' then filters the rows.
		try {
			query.append("AL.TABLE_SCHEMA = " +
					getSchemaName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA) +
					" AND ");
		} catch (NameException e) {
			AcsLogUtil.logSevere(e);
		}
		query.append("AL.TABLE_TYPE = 'A' ");
		addOrderByClause(query);
		AcsLogUtil.logFine("Alias list query -> " + query.toString());
		return query.toString();
	}

    @Override
	public boolean showIncludeDialog(Component parent) {
        return false;
    }

    /**
     * These are positions in the select list built by getQuery: name 0, system name 1, database 2,
     * schema 3, object name 4, type 5, partition 6, and text 9 after owner and last altered.
     */
    private static final class Model {
        private static final int NAME_COLUMN               = 0;
        private static final int SYSTEM_NAME_COLUMN        = 1;
        private static final int OBJECT_DATABASE_COLUMN    = 2;
        private static final int OBJECT_SCHEMA_COLUMN      = 3;
        private static final int OBJECT_NAME_COLUMN        = 4;
        private static final int TYPE_COLUMN               = 5;
        private static final int OBJECT_PARTITION_COLUMN   = 6;
        private static final int TEXT_COLUMN               = 9;
    }

	private static final class Query {
		/**
		 * This is the column index passed to addSortOverride in the constructor.
		 */
		private static final int LAST_ALTERED_COLUMN    = 9;
	}

	@Override
	public DbObject getDbObject(int row) {
		Alias alias = null;
		if (m_rsTable != null) {
			try {
				SQLIdentifier name = NameFactory.createSQLIdentifier(
						(String)m_rsTable.getModelValueAt(row, Model.NAME_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
				SystemIdentifier sysName = NameFactory.createSystemIdentifier(
						(String)m_rsTable.getModelValueAt(row, Model.SYSTEM_NAME_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER);
				// The value is null or empty below V7R1M0, where the query selects NULL, and then
				// no aliased database is set.
				SQLIdentifier objectDatabase = AcsStringUtil.isNullOrEmptyString((String)m_rsTable.getModelValueAt(row, Model.OBJECT_DATABASE_COLUMN)) ?
						null : NameFactory.createSQLIdentifier(
								(String)m_rsTable.getModelValueAt(row, Model.OBJECT_DATABASE_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
				SQLIdentifier objectSchema = NameFactory.createSQLIdentifier(
						(String)m_rsTable.getModelValueAt(row, Model.OBJECT_SCHEMA_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
				SQLIdentifier objectName = NameFactory.createSQLIdentifier(
						(String)m_rsTable.getModelValueAt(row, Model.OBJECT_NAME_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
				String objectType= (String)m_rsTable.getModelValueAt(row, Model.TYPE_COLUMN);
				String objectPartition= (String)m_rsTable.getModelValueAt(row, Model.OBJECT_PARTITION_COLUMN);
				// map the displayed object type to the alias type
				String aliasType = "AL";
				if(Utils.mri(AcsMriKeys_db.TABLE).equals(objectType))
					aliasType = "ALIASTB";
				if(Utils.mri(AcsMriKeys_db.VIEW).equals(objectType))
					aliasType = "ALIASVW";
				alias = DbObjectFactory.createAlias(name, m_schema.getName(), sysName, m_schema.getSystemName(), aliasType);
				alias.setAliasedObjectDatabase(objectDatabase);
				alias.setAliasedObjectSchema(objectSchema);
				alias.setAliasedObjectName(objectName);
				IdentifierOrSpecialValue object_member = new IdentifierOrSpecialValue();
				//Set special value, check for "*FIRST" special value
				if(Utils.mri(AcsMriKeys_db.FIRST_PARTITION).equals(objectPartition)) {
					object_member.setValue("*FIRST");
				}else{
					object_member.setName(NameFactory.createSystemIdentifier(
							objectPartition, NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER));
				}
				alias.setAliasedObjectPartition(object_member);
				alias.setText((String)m_rsTable.getModelValueAt(row, Model.TEXT_COLUMN));

				// The ASP is taken from the list's schema, not from the row.
				alias.setAsp(m_schema.getAsp());
			} catch (NameException e) {
				AcsLogUtil.logInfo(e);
			}
		}
		return alias;
	}
}
