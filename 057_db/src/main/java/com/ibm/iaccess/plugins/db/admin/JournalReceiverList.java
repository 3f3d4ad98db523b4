/*
 * Lists the journal receivers in one schema. getResultSet first runs DSPOBJD into a QTEMP outfile,
 * which gives each receiver's journal name and journal library. It then runs a SELECT over
 * QSYS2.OBJECT_STATISTICS, left-joined to that outfile and to QSYS2.SYSSCHEMAS, so the journal
 * library also gets its SQL schema name. getDbObject reads one row of the loaded table model back
 * by fixed column positions and builds a JournalReceiver from it.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_sql;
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

@SuppressWarnings("serial")
public class JournalReceiverList extends AbstractSchemaScopedList
{
    /**
     * Column positions given sort overrides, counted from 1 in getQuery's column order: 2 is the
     * journal schema, 6 is the creation date.
     */
    private static final class Query
    {
        private static final int JOURNAL_COLUMN = 2;
        private static final int DATE_CREATED_COLUMN = 6;
    }

    /**
     * Generated once per list and used both as the DSPOBJD outfile name and in the query's join,
     * so every refresh writes and reads the same QTEMP file.
     */
    private final String TEMPFILE;

    public JournalReceiverList(DBEnvironment env, Schema schema)
    {
        super(env, schema, new JournalReceiverActions(env));
        TEMPFILE = Utils.generateUniqueSystemName();
        // Sorting on the journal column repeats the SELECT's CASE expression, then uses the
        // trimmed journal name as a tie-breaker.
        addSortOverride(Query.JOURNAL_COLUMN, "CASE WHEN S.NAME IS NULL THEN TRIM(TMP.ODJRLB) ELSE " + delimitName("S.NAME") + " END", "TRIM(TMP.ODJRNM)");
        // Sorts on the raw timestamp rather than the text produced by formatDateTimeColumn.
        addSortOverride(Query.DATE_CREATED_COLUMN, "OS.OBJCREATED");
    }

    @Override
    protected ResultSet getResultSet() throws SQLException
    {
        try
        {
            StringBuilder cmd = new StringBuilder(250);
            // The "CL:" prefix marks the string for runClCommandOnJdbcConnection, and *REPLACE
            // clears rows left by a previous refresh.
            cmd.append("CL:DSPOBJD OBJ(").append(getSystemSchemaName().toClParameter()).append("/*ALL) OBJTYPE(*JRNRCV) ");
            cmd.append("OUTPUT(*OUTFILE) OUTFILE(QTEMP/").append(TEMPFILE).append(") OUTMBR(*FIRST *REPLACE)");
            AcsLogUtil.logFine("Journal Receiver DSPOBJD call -> " + cmd.toString());

            Utils.runClCommandOnJdbcConnection(cmd.toString(), m_env);
        }
        catch (SQLException e)
        {
            // Handle no results (CPF2123)
            if (e.getSQLState().equals("38501") && "CPF2123".equals(Utils.getCpfMessageFromSQLException(e)))
            {
                // CPF2123 under SQLSTATE 38501 means the schema holds no *JRNRCV objects, so this
                // case is treated as an empty list rather than an error.
                AcsLogUtil.logFine("No journal receivers exist in the specified schema: " + m_schema.getDisplayName());

                // The outfile is not written in this case, so the query's join to it needs a table
                // that exists.
                try
                {
                    // Pre-create the table at runtime in order to avoid an error during the execution of the query

                    Script dbScript = new Script();
                    // drop table in QTEMP in case it already exists
                    dbScript.add(new ScriptOperation(40, Script.OperationType.SQL, "DROP TABLE QTEMP" + m_env.getSeparator() + TEMPFILE));
                    // create table with the minimum columns required by the list query
                    StringBuilder objectDetails = new StringBuilder(250);
                    // Only the three columns that getQuery reads are created, and they default to
                    // empty strings.
                    objectDetails.append("CREATE TABLE QTEMP").append(m_env.getSeparator()).append(TEMPFILE).append(
                            "(ODJRNM CHAR(10) CCSID 37 NOT NULL DEFAULT '', ");
                    objectDetails.append("ODJRLB CHAR(10) CCSID 37 NOT NULL DEFAULT '', ODOBNM CHAR(10) CCSID 37 NOT NULL DEFAULT '')");
                    dbScript.add(new ScriptOperation(200, Script.OperationType.SQL, objectDetails.toString()));
                    dbScript.execute(m_env, false);
                }
                catch (SQLException e1)
                {
                    // Script SQL failures still reach the caller, while an AcsException is only
                    // logged and the list query runs anyway.
                    throw e1;
                }
                catch (AcsException e2)
                {
                    // Don't allow failure to create the table to cause the whole thing to fail, just log it.
                    Utils.logException("Unexpected exception running script", e2);
                }
            }
            else
            {
                // Some other condition is causing the error, throw the exception.
                throw e;
            }
        }

        // Reached after a successful DSPOBJD or after the empty-schema path has created the table.
        return executeListQuery(getQuery());
    }

    private String getQuery()
    {
        StringBuilder query = new StringBuilder(250);

        query.append("SELECT ");

        addColumn(query, "OS.OBJNAME", AcsMriKeys_sql.COLUMN_NAME);
        // When SYSSCHEMAS has no row for the journal library, this falls back to the trimmed
        // system library name. Otherwise it uses the delimited SQL schema name.
        addColumn(query, "CASE WHEN S.NAME IS NULL THEN TRIM(TMP.ODJRLB) ELSE " + delimitName("S.NAME") + " END ", AcsMriKeys_sql.COLUMN_JOURNAL_SCHEMA);
        addColumn(query, "TRIM(TMP.ODJRNM)", AcsMriKeys_sql.COLUMN_JOURNAL_NAME);
        addColumn(query, "OS.OBJOWNER", AcsMriKeys_sql.COLUMN_OWNER);
        addColumn(query, "OS.OBJDEFINER", AcsMriKeys_sql.COLUMN_DEFINER);
        addColumn(query, formatDateTimeColumn("OS.OBJCREATED"), AcsMriKeys_sql.COLUMN_DATE_CREATED);
        addColumn(query, "OS.OBJTEXT", AcsMriKeys_sql.COLUMN_TEXT);
        // This is the last column, and Model reads it at index 7.
        addColumn(query, "TMP.ODJRLB", AcsMriKeys_sql.COLUMN_JOURNAL_SYSTEM_SCHEMA, true);
        // OBJECT_STATISTICS supplies the rows, so a receiver with no outfile match still appears,
        // with null journal fields.
        query.append("FROM TABLE(QSYS2.OBJECT_STATISTICS('").append(getSystemSchemaName().toClParameter()).append("', '*JRNRCV')) OS ");
        query.append("LEFT OUTER JOIN QTEMP").append(m_env.getSeparator()).append(TEMPFILE).append(" TMP ON OS.OBJNAME = TMP.ODOBNM ");
        // Matched on the system library name, because the outfile holds only system names.
        query.append("LEFT OUTER JOIN QSYS2").append(m_env.getSeparator()).append("SYSSCHEMAS S ON TMP.ODJRLB = S.SYS_NAME ");

        addOrderByClause(query);

        AcsLogUtil.logFine("Journal Receiver list query -> " + query.toString());
        return query.toString();
    }

    /**
     * Positions counted from 0 in the loaded table model, following getQuery's addColumn order.
     * Owner, definer and created (3 to 5) are not read back.
     */
    private static final class Model
    {
        private static final int NAME_COLUMN = 0;
        private static final int JOURNAL_SCHEMA_COLUMN = 1;
        private static final int JOURNAL_NAME_COLUMN = 2;
        private static final int TEXT_COLUMN = 6;
        private static final int JOURNAL_SYSTEM_SCHEMA_COLUMN = 7;
    }

    /**
     * Returns null when no result table is loaded or when any name fails NameFactory parsing. In
     * the parsing case the NameException is only logged.
     */
    @Override
    public DbObject getDbObject(int row)
    {
        DbObject dbObject = null;

        if (Objects.nonNull(m_rsTable))
        {
            try
            {
                SystemIdentifier name = NameFactory.createSystemIdentifier((String) m_rsTable.getModelValueAt(row, Model.NAME_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER);
                String journalSchemaName = (String) m_rsTable.getModelValueAt(row, Model.JOURNAL_SCHEMA_COLUMN);
                // A null or empty cell gives a null identifier, as for a receiver with no outfile
                // row. The same check is applied to the journal system schema and journal name
                // below.
                SQLIdentifier journalSchema = AcsStringUtil.isNullOrEmptyString(journalSchemaName) ? null : NameFactory.createSQLIdentifier(journalSchemaName, NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
                String journalSystemSchemaName = (String) m_rsTable.getModelValueAt(row, Model.JOURNAL_SYSTEM_SCHEMA_COLUMN);
                SystemIdentifier journalSystemSchemaId = AcsStringUtil.isNullOrEmptyString(journalSystemSchemaName) ? null : NameFactory.createSystemIdentifier(journalSystemSchemaName, NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER);
                String journalName = (String) m_rsTable.getModelValueAt(row, Model.JOURNAL_NAME_COLUMN);
                SystemIdentifier journal = AcsStringUtil.isNullOrEmptyString(journalName) ? null : NameFactory.createSystemIdentifier(journalName, NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER);

                // The receiver's own schema, system schema and ASP come from m_schema, not from
                // the row.
                JournalReceiver journalReceiver = DbObjectFactory.createJournalReceiver(name, m_schema.getName(), m_schema.getSystemName());
                journalReceiver.setJournalSchema(journalSchema);
                journalReceiver.setJournalSystemSchema(journalSystemSchemaId);
                journalReceiver.setJournalName(journal);
                journalReceiver.setText((String) m_rsTable.getModelValueAt(row, Model.TEXT_COLUMN));
                journalReceiver.setAsp(m_schema.getAsp());

                dbObject = journalReceiver;
            }
            catch (NameException e)
            {
                AcsLogUtil.logInfo(e);
            }
        }

        return dbObject;
    }
}
