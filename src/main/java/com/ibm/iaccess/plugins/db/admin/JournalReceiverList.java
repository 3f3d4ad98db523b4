/*
 * Lists the journal receivers of one schema, each with the schema and name of the journal it is
 * attached to. getResultSet first runs the DSPOBJD CL command to write every receiver's journal
 * and journal library into a QTEMP outfile. It then queries QSYS2.OBJECT_STATISTICS and left-joins
 * that outfile and SYSSCHEMAS, so the journal's library is shown by its SQL schema name where one
 * exists. The outfile must exist before the query runs, so the query is issued only after the
 * command or its empty-table fallback succeeds. getDbObject rebuilds a JournalReceiver from a
 * selected row's model values.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.JournalReceiver;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.awt.Component;
import java.sql.ResultSet;
import java.sql.SQLException;

public class JournalReceiverList extends AbstractSchemaScopedList
{
/**
 * Generated once per instance, so every refresh writes the same QTEMP outfile and OUTMBR(*REPLACE)
 * overwrites the previous member.
 */
private final String TEMPFILE;

	/**
	 * Zero-based column positions that receive sort overrides in the constructor.
	 */
	private static final class Query{
		private static final int JOURNAL_COLUMN = 2; // 0 based
		private static final int DATE_CREATED_COLUMN = 6; // 0 based
		
	}
	
	public JournalReceiverList(DBEnvironment env, Schema schema)
	{
		super(env, schema);
		m_actionHandler = new JournalReceiverActions(m_env);
		m_stickyColumnsId = this.getClass().getCanonicalName();
		// Sorting the journal column orders first by journal schema, using the same CASE
		// expression as the select list, and then by trimmed journal name. Sorting by creation
		// date uses the raw OS.OBJCREATED value rather than the formatted select-list expression.
		addSortOverride(Query.JOURNAL_COLUMN, "CASE WHEN S.NAME IS NULL THEN TRIM(TMP.ODJRLB) ELSE " + delimitName("S.NAME") + " END", "TRIM(TMP.ODJRNM)");
		addSortOverride(Query.DATE_CREATED_COLUMN, "OS.OBJCREATED");
		TEMPFILE = Utils.generateUniqueSystemName();		
	}
	
	/**
	 * Call DSPOBJD to find all Journal Receivers in the schema and their corresponding DB2 Schemas
	 */
	@Override
	protected ResultSet getResultSet() throws Exception{
		try{
			// Call DSPOBJD
			StringBuilder sql = new StringBuilder(250);
			// Covers every object of type *JRNRCV in the schema, named by its system name in CL
			// parameter form.
			sql.append("CL:DSPOBJD OBJ(" + getSystemSchemaName().toClParameter() + "/*ALL) OBJTYPE(*JRNRCV) ");
			sql.append("OUTPUT(*OUTFILE) OUTFILE(QTEMP/" + TEMPFILE + ") OUTMBR(*FIRST *REPLACE)");
			AcsLogUtil.logFine("Journal Receiver DSPOBJD call -> " + sql.toString());
			Utils.runClCommandOnJdbcConnection(sql.toString(), m_env);
		}
		catch (SQLException e){
			// If the message is 'CPF2123 - No journal receivers exist in ...', suppress it and create an empty outfile table
			if (e.getSQLState().equals("38501") && "CPF2123".equals(Utils.getCpfMessageFromSQLException(e))){
				AcsLogUtil.logFine("No journal receivers exist in the specified schema: " + m_schema.getDisplayName());
				Script script = new Script();
				// Drop any existing temp table before recreating it.
				script.add(new ScriptOperation(Script.DROP_TABLE, Script.SQL_STATEMENT, "DROP TABLE QTEMP" + m_env.getSeparator() + TEMPFILE, true, null, m_env));
				StringBuilder sql = new StringBuilder(250);
				// Only the three columns the query reads are defined: ODJRNM, ODJRLB and ODOBNM.
				sql.append("CREATE TABLE QTEMP" + m_env.getSeparator() + TEMPFILE + "(ODJRNM CHAR(10) CCSID 37 NOT NULL DEFAULT '', ");
				sql.append("ODJRLB CHAR(10) CCSID 37 NOT NULL DEFAULT '', ODOBNM CHAR(10) CCSID 37 NOT NULL DEFAULT '')");
				script.add(new ScriptOperation(Script.CREATE_TABLE, Script.SQL_STATEMENT, sql.toString(), true, null, m_env));
				script.execute(false);
			}
			else {
				throw e;
			}
		}
		// Query OBJECT STATISTICS and join with the 'OUTFILE' table from DSPOBJD to get the journal schemas
		return m_env.getConnection().createStatement().executeQuery(getQuery());
	}
	
	/**
	 * Column positions in the table model that getDbObject reads.
	 */
	private static final class Model{
		private static final int NAME_COLUMN = 0;
		private static final int JOURNAL_SCHEMA_COLUMN = 1;
		private static final int JOURNAL_NAME_COLUMN = 2;
		private static final int TEXT_COLUMN = 6;
	}
	
	@Override
	public boolean showIncludeDialog(Component parentFrame){
		return false;
	}
	
	private String getQuery(){
		StringBuilder sql = new StringBuilder(250);
		sql.append("SELECT ");
		addColumn(sql, "OS.OBJNAME", AcsMriKeys_db.COLUMN_NAME);
		// When the journal library matches no SYSSCHEMAS row by system name, the trimmed library
		// name is shown instead of a delimited SQL schema name.
		addColumn(sql, "CASE WHEN S.NAME IS NULL THEN TRIM(TMP.ODJRLB) ELSE " + delimitName("S.NAME") + " END ", AcsMriKeys_db.COLUMN_JOURNAL_SCHEMA);
		addColumn(sql, "TRIM(TMP.ODJRNM)", AcsMriKeys_db.COLUMN_JOURNAL_NAME);
		addColumn(sql, "OS.OBJOWNER", AcsMriKeys_db.COLUMN_OWNER);
		addColumn(sql, "OS.OBJDEFINER", AcsMriKeys_db.COLUMN_DEFINER);
		addColumn(sql, formatDateTimeColumn("OS.OBJCREATED"), AcsMriKeys_db.COLUMN_DATE_CREATED);
		addColumn(sql, "OS.OBJTEXT", AcsMriKeys_db.COLUMN_TEXT, true);
		sql.append("FROM TABLE(QSYS2.OBJECT_STATISTICS('" + getSystemSchemaName().toClParameter() + "', '*JRNRCV')) OS ");
		// Left joins keep every receiver from OBJECT_STATISTICS, even one with no matching outfile
		// row.
		sql.append("LEFT OUTER JOIN QTEMP" + m_env.getSeparator() + TEMPFILE + " TMP ON OS.OBJNAME = TMP.ODOBNM ");
		sql.append("LEFT OUTER JOIN QSYS2" + m_env.getSeparator() + "SYSSCHEMAS S ON TMP.ODJRLB = S.SYS_NAME ");
		addOrderByClause(sql);
		AcsLogUtil.logFine("Journal Receiver list query -> " + sql.toString());
		return sql.toString();
	}
	
	@Override
	public DbObject getDbObject(int selectedRow){
		JournalReceiver jrnRcv = null;
		if (m_rsTable != null){
			try {
				SystemIdentifier name = NameFactory.createSystemIdentifier((String)m_rsTable.getModelValueAt(selectedRow, Model.NAME_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER);
				SQLIdentifier journalSchemaName = NameFactory.createSQLIdentifier((String)m_rsTable.getModelValueAt(selectedRow, Model.JOURNAL_SCHEMA_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
				SystemIdentifier journalName = NameFactory.createSystemIdentifier((String)m_rsTable.getModelValueAt(selectedRow, Model.JOURNAL_NAME_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER);
				jrnRcv = DbObjectFactory.createJournalReceiver(name, m_schema.getName(), m_schema.getSystemName());
				jrnRcv.setJournalSchema(journalSchemaName);
				jrnRcv.setJournalName(journalName);
				jrnRcv.setText((String)m_rsTable.getModelValueAt(selectedRow, Model.TEXT_COLUMN));
				jrnRcv.setAsp(m_schema.getAsp());
			} catch (NameException e) {
				AcsLogUtil.logInfo(e);
			}
		}
		return jrnRcv;
    }
}
