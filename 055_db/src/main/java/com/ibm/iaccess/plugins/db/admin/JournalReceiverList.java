/*
 * Lists one schema's journal receivers in two steps. getResultSet first refreshes an outfile in
 * QTEMP by dropping any earlier copy and running DSPOBJD into it. It then runs a query over
 * QSYS2.OBJECT_STATISTICS, left-joined to that outfile and to QSYS2.SYSSCHEMAS. The outfile name
 * is fixed per instance, so the CL command and the query always name the same file, and getSql
 * shows both steps as text. getDbObject turns one model row into a JournalReceiver, reading it by
 * positions that match the order of the addColumn calls in getQuery.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_sql;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.JournalReceiver;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Objects;

/**
 * JournalReceiverList.
 * 
 * Lists the journal receivers of a schema. The journal of each receiver is
 * taken from a DSPOBJD outfile in QTEMP, which is joined with
 * QSYS2.OBJECT_STATISTICS and QSYS2.SYSSCHEMAS.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2025.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
class JournalReceiverList extends AbstractSchemaScopedList
implements AbstractList.PopulatedViaSql
{
	/**
	 * Sort positions in getQuery's select list, counted from one: 2 is the journal schema column
	 * and 6 is the date created column.
	 */
	private static final class Query
	{
		private static final int JOURNAL_COLUMN = 2;
		private static final int DATE_CREATED_COLUMN = 6;
	}

	/**
	 * The journal's library may have no SYSSCHEMAS row, leaving S.NAME null after the left join;
	 * the trimmed system name from the outfile is shown instead.
	 */
	private static final String SCHEMA_COLUMN =
			new StringBuilder("CASE WHEN S.NAME IS NULL THEN TRIM(TMP.ODJRLB) ELSE ").
			append(delimitName("S.NAME")).append(" END").toString();

	// file to receive output from CL:DSPOBJD
	private final String TEMPFILE = Utils.generateUniqueSystemName();

	JournalReceiverList(DBEnvironment env, Schema schema)
	{
		super(env, schema, new JournalReceiverActions(env));
		// Sorting on the journal column orders by schema, then journal name, so rows group by
		// qualified journal.
		addSortOverride(Query.JOURNAL_COLUMN, SCHEMA_COLUMN,
				"TRIM(TMP.ODJRNM)");
		// Sorting on date created uses the raw timestamp, not the expression formatDateTimeColumn
		// builds for display.
		addSortOverride(Query.DATE_CREATED_COLUMN, "OS.OBJCREATED");
	}

	@Override
	protected ResultSet getResultSet() throws SQLException
	{
		// Delete the outfile if it is hanging around already from a previous run
		try
		{
			AcsLogUtil.logFine("Delete outfile if it already exists..."); //$NON-NLS-1$
			// The file may not exist yet, so a failed drop is only logged and the listing goes on.
			DbObjectFactory.createTable(NameFactory.createSystemIdentifier(TEMPFILE, NameOrigin.HARD_CODED.SYSTEM_ORDINARY),
					NameConstants.QTEMP).delete(null, m_env, DbObject.DeletableViaDrop.DropOption.CASCADE);
		}
		catch (AcsException | SQLException | NameException e)
		{
			AcsLogUtil.logFine("Failed to delete outfile: " + e.getMessage()); //$NON-NLS-1$
		}

		try
		{
			// Run CL:DSPOBJD to get a list of journal receivers into QTEMP/<tempfile>
			Utils.runClCommandOnJdbcConnection(getDspobjdCall(),m_env);
		}
		catch (SQLException se)
		{
			// SQL state 38501 with message CPF2123 is taken to mean the schema holds no receivers.
			// Any other failure is rethrown.
			if (se.getSQLState().equals("38501") && "CPF2123".equals(com.ibm.iaccess.plugins.db.Utils.getMessageId(se))) //$NON-NLS-1$ //$NON-NLS-2$
			{
				// DSPOBJD did not find any journal receivers at this schema
				AcsLogUtil.logFine("No journal receivers exist in the specified schema: " + m_schema.getDisplayName()); //$NON-NLS-1$

				// Create an empty outfile so the actual list query can run as expected
				StringBuilder sb = new StringBuilder("CREATE TABLE QTEMP"). //$NON-NLS-1$
						append(m_env.getSeparator()).
						append(TEMPFILE).
						append(" "). //$NON-NLS-1$
						append("LIKE QSYS").append(m_env.getSeparator()).append("QADSPOBJ"); //$NON-NLS-1$ //$NON-NLS-2$

				// A table created LIKE QSYS/QADSPOBJ has the DSPOBJD outfile columns, so the joins
				// in getQuery still resolve and give null journal values.
				AcsLogUtil.logFine("Create an empty outfile -> "+sb.toString()); //$NON-NLS-1$
				try (Statement stmt = m_env.getConnection().createStatement()) {
					stmt.execute(sb.toString());
				}
				catch (SQLException ex)
				{
					AcsLogUtil.logFine("Failed to create outfile: " + ex.getMessage()); //$NON-NLS-1$
				}
			}
			else
			{
				// Every other DSPOBJD failure goes to the caller, and no query is run.
				throw se;
			}
		}

		// Return a result set of journal receivers
		return executeListQuery(getQuery());
	}

	@Override
	public String getSql()
	{
		StringBuilder sb = new StringBuilder();
		// The text form puts "CL:" before the command and ";" after it, then a blank line, then
		// the query.
		sb.append("CL:").append(getDspobjdCall()).append(";").append("\n"). //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				append("\n"). //$NON-NLS-1$
				append(getQuery());
		return sb.toString();
	}

	private String getDspobjdCall()
	{
		StringBuilder sb = new StringBuilder();
		// Writes every *JRNRCV in the schema to the first member of the QTEMP outfile, replacing
		// that member's rows on each run.
		sb.append("QSYS/DSPOBJD OBJ(").append(getSystemSchemaName().toClParameter()).append("/*ALL) OBJTYPE(*JRNRCV) ").append("OUTPUT(*OUTFILE) OUTFILE(QTEMP/").append(TEMPFILE).append((") OUTMBR(*FIRST *REPLACE)")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		return sb.toString();
	}

	private String getQuery()
	{
		StringBuilder sb = new StringBuilder("SELECT "); //$NON-NLS-1$

		// Model positions follow this order, from 0 here to 7 for the journal system schema
		// column.
		addColumn(sb, "OS.OBJNAME", AcsMriKeys_sql.COLUMN_NAME); //$NON-NLS-1$
		addColumn(sb, SCHEMA_COLUMN, AcsMriKeys_sql.COLUMN_JOURNAL_SCHEMA);
		addColumn(sb, "TRIM(TMP.ODJRNM)", AcsMriKeys_sql.COLUMN_JOURNAL_NAME); //$NON-NLS-1$
		addColumn(sb, "OS.OBJOWNER", AcsMriKeys_sql.COLUMN_OWNER); //$NON-NLS-1$
		addColumn(sb, "OS.OBJDEFINER", AcsMriKeys_sql.COLUMN_DEFINER); //$NON-NLS-1$
		addColumn(sb, formatDateTimeColumn("OS.OBJCREATED"), AcsMriKeys_sql.COLUMN_DATE_CREATED); //$NON-NLS-1$
		addColumn(sb, "OS.OBJTEXT", AcsMriKeys_sql.COLUMN_TEXT); //$NON-NLS-1$
		// getDbObject reads this column at model position 7.
		addColumn(sb, "TMP.ODJRLB", AcsMriKeys_sql.COLUMN_JOURNAL_SYSTEM_SCHEMA, true); //$NON-NLS-1$

		// OBJECT_STATISTICS drives the list, so every receiver it returns gets a row even if the
		// outfile has no match. In that case the journal columns are null.
		sb.append("FROM TABLE(QSYS2.OBJECT_STATISTICS('"). //$NON-NLS-1$
				append(getSystemSchemaName().toClParameter()).
				append("', '*JRNRCV')) OS "); //$NON-NLS-1$

		// Take the output from CL:DSPOBJD and join into the list
		sb.append("LEFT OUTER JOIN QTEMP").append(m_env.getSeparator()). //$NON-NLS-1$
		append(TEMPFILE).
		append(" TMP ON OS.OBJNAME = TMP.ODOBNM "); //$NON-NLS-1$

		// Map the journal's system schema name to its SQL schema name
		sb.append("LEFT OUTER JOIN QSYS2").append(m_env.getSeparator()). //$NON-NLS-1$
				append("SYSSCHEMAS S "). //$NON-NLS-1$
				append("ON TMP.ODJRLB = S.SYS_NAME "); //$NON-NLS-1$

		// Added after the joins so that sort overrides can name TMP, S and OS columns.
		addOrderByClause(sb);

		AcsLogUtil.logFine("Journal Receiver list query -> "+sb.toString()); //$NON-NLS-1$
		return sb.toString();
	}

	/** Column indices in the model */
	private static final class Model
	{
		private static final int NAME_COLUMN = 0;
		private static final int JOURNAL_SCHEMA_COLUMN = 1;
		private static final int JOURNAL_NAME_COLUMN = 2;
		private static final int TEXT_COLUMN = 6;
		private static final int JOURNAL_SYSTEM_SCHEMA_COLUMN = 7;
	}

	@Override
	public DbObject getDbObject(int row)
	{
		// Stays null when no table has been loaded or when a name fails to parse.
		JournalReceiver receiver = null;
		if (Objects.nonNull(m_rsTable))
		{
			try
			{
				SystemIdentifier name = NameFactory.createSystemIdentifier((String)m_rsTable.getModelValueAt(row, Model.NAME_COLUMN),
						NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER);
				String journalSchema = (String)m_rsTable.getModelValueAt(row, Model.JOURNAL_SCHEMA_COLUMN);
				// An empty or null journal field, as in a row with no outfile match, gives a null
				// identifier rather than a NameException.
				SQLIdentifier journalSchemaId = AcsStringUtil.isNullOrEmptyString(journalSchema) ? null
						: NameFactory.createSQLIdentifier(journalSchema,
								NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
				String journalSystemSchema = (String)m_rsTable.getModelValueAt(row, Model.JOURNAL_SYSTEM_SCHEMA_COLUMN);
				SystemIdentifier journalSystemSchemaId = AcsStringUtil.isNullOrEmptyString(journalSystemSchema) ? null
						: NameFactory.createSystemIdentifier(journalSystemSchema,
								NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER);
				String journalName = (String)m_rsTable.getModelValueAt(row, Model.JOURNAL_NAME_COLUMN);
				SystemIdentifier journalNameId = AcsStringUtil.isNullOrEmptyString(journalName) ? null
						: NameFactory.createSystemIdentifier(journalName,
								NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER);
				// The receiver is placed in the listed schema, while the journal may be in another
				// schema, which is kept separately below.
				receiver = DbObjectFactory.createJournalReceiver(name, m_schema.getName(), m_schema.getSystemName());
				receiver.setJournalSchema(journalSchemaId);
				receiver.setJournalSystemSchema(journalSystemSchemaId);
				receiver.setJournalName(journalNameId);
				receiver.setText((String)m_rsTable.getModelValueAt(row, Model.TEXT_COLUMN));
				receiver.setAsp(m_schema.getAsp());
			}
			catch (NameException e)
			{
				AcsLogUtil.logInfo(e);
			}
		}
		return receiver;
	}
}
