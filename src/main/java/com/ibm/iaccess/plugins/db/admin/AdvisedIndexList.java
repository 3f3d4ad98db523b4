/*
 * Lists index advice from the SYSIXADV catalog for a whole database, one schema or one table, as a
 * sortable, filterable table. getResultSet passes the SQL built by getQuery to executeListQuery.
 * getQuery limits the rows in a common table expression, appends the user's include filter, then
 * selects 26 display columns, many of them turned into localized text by SQL CASE expressions.
 * getDbObject reads one row of the resulting table model back into an AdvisedIndex, so the select
 * order in getQuery, the 1-based positions in Query and the 0-based indexes in Model must stay
 * aligned.
 */
package com.ibm.iaccess.plugins.db.admin;

import static com.ibm.iaccess.base.AcsLogUtil.logFine;
import static com.ibm.iaccess.base.AcsLogUtil.logInfo;
import static com.ibm.iaccess.base.AcsLogUtil.logSevere;
import static com.ibm.iaccess.baselite.AcsStringUtil.isValidNonEmptyString;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.BINARY_RADIX;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.ENCODED_VECTOR;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.EVI_ONLY_ACCESS;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.FOR_ALL_PARTITIONS;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.FOR_EACH_PARTITION;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.INDEX_MERGE_ORDERING;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.NESTED_LOOP_JOIN;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.NOT_UNIQUE;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.ORDERING_GROUPING;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.ROW_SELECTION;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.ROW_SELECTION_AND_ORDERING_GROUPING;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.ROW_SELECTION_USING_BITMAP_PROCESSING;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.SOURCE_FOR_STATISTICS;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_ADVISED_INDEX_TYPE;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_AVERAGE_OF_QUERY_ESTIMATES;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_ESTIMATED_INDEX_CREATION_TIME;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_EVI_DISTINCT_VALUES;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_FIRST_ADVISED_FOR_QUERY_USE;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_KEYS_ADVISED;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_LAST_ADVISED_FOR_QUERY_USE;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_LEADING_KEYS_ORDER_INDEPENDENT;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_LOGICAL_PAGE_SIZE_ADVISED;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_MOST_EXPENSIVE_QUERY_ESTIMATE;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_MTI_CREATED;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_MTI_LAST_USED;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_MTI_LAST_USED_FOR_STATISTICS;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_MTI_USED;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_MTI_USED_FOR_STATISTICS;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_NLSS_SCHEMA_ADVISED;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_NLSS_TABLE_ADVISED;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_PARTITION;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_REASON_ADVISED;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_ROWS_IN_TABLE_WHEN_ADVISED;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_SCHEMA;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_SYSTEM_NAME;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_SYSTEM_SCHEMA;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_TABLE_FOR_ADVISED_INDEX;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_TIMES_ADVISED_DEPENDENT_ON_OTHER_ADVICE;
import static com.ibm.iaccess.mri.current.AcsMriKeys_sql.COLUMN_TIMES_ADVISED_FOR_QUERY_USE;
import static com.ibm.iaccess.plugins.db.Utils.mriAsSqlLiteral;
import static com.ibm.iaccess.plugins.db.admin.AdvisedIndexListInclude.ListType.ADVICE;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.AdvisedIndex;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.utils.SortSequence;

import java.awt.Component;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

/**
 * List of advised indexes whose scope comes from the object given to the constructor: null or a
 * Database means every non-system schema, a Schema means that schema, and any other object is
 * treated as a table. The include dialog can narrow the rows further.
 */
@SuppressWarnings("serial")
public class AdvisedIndexList extends AbstractList implements AbstractList.FilteredList {

    /**
     * Create a List of all Advised Indexes for the database
     */
    public AdvisedIndexList(DBEnvironment env) {
        // A null object takes the same path in getQuery as a Database, so every schema except
        // those starting with SYS or QSYS is listed.
        this(env, null);
    }

    /**
     * Create a List of the Advised Indexes for the corresponding database, schema or table.
     */
    public AdvisedIndexList(DBEnvironment env, DbObject dbObj) {
        // The false passed to AdvisedIndexActions is fixed for this list and does not depend on
        // dbObj.
        super(env, new AdvisedIndexActions(env, false));
        m_dbObj = dbObj;
        // The include settings are built after m_dbObj is assigned, because they receive it and
        // the ADVICE list type.
        m_includeSettings = new AdvisedIndexListInclude(env, m_dbObj, ADVICE);
        // Filtering counts as active only when the include settings produce a non-empty where
        // clause. The flag is set here so isFiltered is correct before the first query runs.
        m_bFiltered = isValidNonEmptyString(m_includeSettings.getWhereClauseExpression());

        // Default sort: times advised, most expensive query estimate, table size (query column positions)
        m_sortColumns = new SortColumn[] { 
                new SortColumn(10, false),
                new SortColumn(14, false),
                new SortColumn(16, false) 
            };
        // Each override pairs a 1-based query position from Query with a raw SYSIXADV column name.
        // Every position listed here selects a formatted date-time, a CASE expression or a
        // conditional value rather than the bare column, so the raw name is supplied for it. For
        // example, position 11 shows text such as 01:02:05, while ESTIMATED_CREATION_TIME holds
        // the number.
        addSortOverride(Query.LAST_ADVISED_COLUMN, "LAST_ADVISED");
        addSortOverride(Query.ESTIMATED_CREATE_TIME_COLUMN, "ESTIMATED_CREATION_TIME");
        addSortOverride(Query.LAST_MTI_USED_COLUMN, "LAST_MTI_USED");
        addSortOverride(Query.LAST_MTI_USED_FOR_STATS_COLUMN, "LAST_MTI_USED_FOR_STATS");
        addSortOverride(Query.EVI_VALUES_COLUMN, "EVI_DISTINCT_VALUES");
        addSortOverride(Query.FIRST_ADVISED_COLUMN, "FIRST_ADVISED");
    }
    
    /**
     * Display a dialog that lets the user control what advised indexes are included in the list.
     * @return boolean indicates whether changes may have been made
     */
    @Override
    public boolean showIncludeDialog(Component parent) {
        // The dialog result only reports whether changes may have been made. The filtered flag is
        // recomputed on every call, whether or not the user changed anything.
        boolean changes = m_includeSettings.showDialog(parent);
        m_bFiltered = isValidNonEmptyString(m_includeSettings.getWhereClauseExpression());
        return changes;
    }

    /**
     * Reports the flag most recently computed by the constructor, showIncludeDialog or getQuery.
     * It does not ask the include settings again.
     */
    @Override
    public boolean isFiltered() {
        return m_bFiltered;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.plugins.db.admin.AbstractList#getResultSet()
     */
    @Override
    protected ResultSet getResultSet() throws SQLException {
        // The SQL is rebuilt on every fetch, so changes to the include settings or the sort
        // columns take effect on the next refresh.
        return executeListQuery(getQuery());
    }
    
    /*
     * Builds the query that lists the advised indexes and their related data.
     */
    private String getQuery() {
        // Builds the query in two parts. The first is a WITH X clause that selects every SYSIXADV
        // column filtered by scope and include settings. The second is an outer SELECT over X that
        // formats each column and adds the ORDER BY clause.
        StringBuilder query = new StringBuilder(250);
        query.append("WITH X AS (SELECT ADV_IX.*");
        // The catalog schema and the separator both come from the environment, so the qualified
        // table name follows the connection's naming convention.
        query.append(" FROM ").append(IndexAdvisorActions.getCatalogSchema(m_env)).append(m_env.getSeparator()).append("SYSIXADV ADV_IX ");
        // Limit the advice to the given schema or table; otherwise exclude the system schemas.
        query.append("WHERE ");
        // If building the scope condition throws, the error is logged and query construction
        // continues with whatever text was appended before the failure.
        try {
            // A Database object is handled like null, because whole-database advice needs no
            // schema match.
            if (Objects.nonNull(m_dbObj) && !(m_dbObj instanceof Database)) {
                query.append("TABLE_SCHEMA = ");
                if (m_dbObj instanceof Schema) {
                    // At V7R1M0 or higher the SQL schema name is matched as a literal. Below that
                    // release the system schema name is matched, with its own name origin.
                    query.append(/*as a literal: */m_env.atVRMOrHigher(V7R1M0) ? 
                            m_dbObj.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA) :
                            m_dbObj.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA_PRE_V7R1));
                    // For a schema, only advice rows that have a table name are kept.
                    query.append(" AND LENGTH(TABLE_NAME) > 0");
                } else {
                    query.append(/*as a literal: */m_env.atVRMOrHigher(V7R1M0) ? 
                            m_dbObj.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA) :
                            m_dbObj.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA_PRE_V7R1));
                    // For a table, the table's SQL name is matched as well as its schema. Unlike
                    // the schema, the name does not change with the release level.
                    query.append(" AND TABLE_NAME = ").append(/*as a literal: */m_dbObj.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_NAME));
                }
            } else {
                // Without a narrower scope, rows in schemas beginning with SYS or QSYS are
                // dropped, along with rows whose schema or table name is empty.
                query.append("TABLE_SCHEMA NOT LIKE 'SYS%' AND TABLE_SCHEMA NOT LIKE 'QSYS%' AND LENGTH(TABLE_SCHEMA) > 0 AND LENGTH(TABLE_NAME) > 0");
            }
        }
        catch (Exception e) {
            // Attempt to keep going if some unforseen error occures.
            logSevere(e);
        }
        // Apply the where clause if the user requested to limit the list with Include Objects.
        String whereClause = m_includeSettings.getWhereClauseExpression();
        // The flag is refreshed from the same where clause that is appended, so isFiltered matches
        // the query that was actually run.
        m_bFiltered = isValidNonEmptyString(whereClause);
        if (m_bFiltered) {
            // The user's expression is joined with AND after the scope condition, so it can only
            // narrow the rows the scope allows.
            query.append(" AND ").append(whereClause);
        }
        query.append(")").append(" ");
        query.append("SELECT ");
        addDelimitedNameColumn(query, "TABLE_NAME", COLUMN_TABLE_FOR_ADVISED_INDEX);
        addColumn(query, "SYSTEM_TABLE_NAME", COLUMN_SYSTEM_NAME);
        // From V7R1M0 the schema column is selected as a delimited name, the same way as the table
        // name. Older releases select it as plain text.
        if (m_env.atVRMOrHigher(V7R1M0)) {
            addDelimitedNameColumn(query, "TABLE_SCHEMA", COLUMN_SCHEMA);
        } else {
            addColumn(query, "TABLE_SCHEMA", COLUMN_SCHEMA);
        }
        addColumn(query, "SYSTEM_TABLE_SCHEMA", COLUMN_SYSTEM_SCHEMA);
        // Partition names are translated to localized text by getSqlCaseForPartitionColumn.
        addColumn(query, getSqlCaseForPartitionColumn(), COLUMN_PARTITION);
        addColumn(query, "KEY_COLUMNS_ADVISED", COLUMN_KEYS_ADVISED);
        addColumn(query, "LEADING_COLUMN_KEYS", COLUMN_LEADING_KEYS_ORDER_INDEPENDENT);
        // Index types are translated to localized text by getSqlCaseForTypeColumn.
        addColumn(query, getSqlCaseForTypeColumn(), COLUMN_ADVISED_INDEX_TYPE);
        addColumn(query, formatDateTimeColumn("LAST_ADVISED"), COLUMN_LAST_ADVISED_FOR_QUERY_USE);
        addColumn(query, "TIMES_ADVISED", COLUMN_TIMES_ADVISED_FOR_QUERY_USE);
        // The creation time in seconds is shown as a clock-style duration built by
        // getSqlCaseForCreationColumn.
        addColumn(query, getSqlCaseForCreationColumn(m_env), COLUMN_ESTIMATED_INDEX_CREATION_TIME);
        StringBuilder expression = new StringBuilder(250);
        // Maps reason codes I1 through I8 to localized literals. Any other code is shown as its
        // raw two-character value.
        expression.append("CASE REASON_ADVISED ");
        expression.append("WHEN 'I1' THEN ").append(mriAsSqlLiteral(ROW_SELECTION)).append(" ");
        expression.append("WHEN 'I2' THEN ").append(mriAsSqlLiteral(ORDERING_GROUPING)).append(" ");
        expression.append("WHEN 'I3' THEN ").append(mriAsSqlLiteral(ROW_SELECTION_AND_ORDERING_GROUPING)).append(" ");
        expression.append("WHEN 'I4' THEN ").append(mriAsSqlLiteral(NESTED_LOOP_JOIN)).append(" ");
        expression.append("WHEN 'I5' THEN ").append(mriAsSqlLiteral(ROW_SELECTION_USING_BITMAP_PROCESSING)).append(" ");
        expression.append("WHEN 'I6' THEN ").append(mriAsSqlLiteral(SOURCE_FOR_STATISTICS)).append(" ");
        expression.append("WHEN 'I7' THEN ").append(mriAsSqlLiteral(INDEX_MERGE_ORDERING)).append(" ");
        expression.append("WHEN 'I8' THEN ").append(mriAsSqlLiteral(EVI_ONLY_ACCESS)).append(" ");
        expression.append("ELSE CAST(REASON_ADVISED AS CHAR(2)) END");
        addColumn(query, expression.toString(), COLUMN_REASON_ADVISED);
		addColumn(query, "LOGICAL_PAGE_SIZE", COLUMN_LOGICAL_PAGE_SIZE_ADVISED);
		addColumn(query, "MOST_EXPENSIVE_QUERY", COLUMN_MOST_EXPENSIVE_QUERY_ESTIMATE);
		// Converts microseconds to seconds with four decimals after rounding to the nearest
		// hundred. For example, 1234567 rounds to 1234600, and dividing by 1000000.0 gives 1.2346.
		addColumn(query, "DECIMAL((ROUND(AVERAGE_QUERY_ESTIMATE_MICRO, -2) / 1000000.0), 20, 4)", COLUMN_AVERAGE_OF_QUERY_ESTIMATES);
        addColumn(query, "TABLE_SIZE", COLUMN_ROWS_IN_TABLE_WHEN_ADVISED);
        addColumn(query, "NLSS_TABLE_NAME", COLUMN_NLSS_TABLE_ADVISED);
        addColumn(query, "NLSS_TABLE_SCHEMA", COLUMN_NLSS_SCHEMA_ADVISED);
		addColumn(query, "MTI_USED", COLUMN_MTI_USED);
		addColumn(query, "MTI_CREATED", COLUMN_MTI_CREATED);
        addColumn(query, formatDateTimeColumn("LAST_MTI_USED"), COLUMN_MTI_LAST_USED);
		addColumn(query, "MTI_USED_FOR_STATS", COLUMN_MTI_USED_FOR_STATISTICS);
        addColumn(query, formatDateTimeColumn("LAST_MTI_USED_FOR_STATS"), COLUMN_MTI_LAST_USED_FOR_STATISTICS);
        // Distinct values are shown only for encoded vector advice. Every other index type gets
        // NULL in this column.
        addColumn(query, "CASE WHEN INDEX_TYPE = 'ENCODED VECTOR' THEN EVI_DISTINCT_VALUES ELSE NULL END", COLUMN_EVI_DISTINCT_VALUES);
        addColumn(query, formatDateTimeColumn("FIRST_ADVISED"), COLUMN_FIRST_ADVISED_FOR_QUERY_USE);
        // This is the only addColumn call that passes true, and it is made on the final select
        // column.
        addColumn(query, "DEPENDENT_ADVICE_COUNT", COLUMN_TIMES_ADVISED_DEPENDENT_ON_OTHER_ADVICE, true);
        query.append(" FROM X ");
        // The ORDER BY clause is appended after FROM X, so it applies to the formatted outer
        // select.
        addOrderByClause(query);
        logFine("Advised Indexes list query -> " + query.toString());
        return query.toString();    
    }
    
    /**
     * Builds a CASE expression for PARTITION_NAME. A null, empty or *NONE value becomes the
     * FOR_ALL_PARTITIONS text, *ALL becomes the FOR_EACH_PARTITION text, and any other name is
     * shown unchanged.
     */
    protected static String getSqlCaseForPartitionColumn() {
        StringBuilder expression = new StringBuilder(250);
        expression.append("CASE WHEN PARTITION_NAME IS NULL OR PARTITION_NAME = '' OR PARTITION_NAME = '*NONE' THEN ");
        expression.append(mriAsSqlLiteral(FOR_ALL_PARTITIONS)).append(" ");
        expression.append("WHEN PARTITION_NAME = '*ALL' THEN ").append(mriAsSqlLiteral(FOR_EACH_PARTITION)).append(" ");
        expression.append("ELSE PARTITION_NAME END");
        return expression.toString();
    }
    
    /**
     * Builds a CASE expression for INDEX_TYPE. A null or empty value becomes the NOT_UNIQUE text,
     * RADIX and ENCODED VECTOR become their localized names, and any other value is cast to
     * CHAR(14).
     */
    protected static String getSqlCaseForTypeColumn() {
        StringBuilder expression = new StringBuilder(250);
        expression.append("CASE WHEN INDEX_TYPE IS NULL OR INDEX_TYPE = '' THEN ").append(mriAsSqlLiteral(NOT_UNIQUE)).append(" ");
        expression.append("WHEN INDEX_TYPE = 'RADIX' THEN ").append(mriAsSqlLiteral(BINARY_RADIX)).append(" ");
        expression.append("WHEN INDEX_TYPE = 'ENCODED VECTOR' THEN ").append(mriAsSqlLiteral(ENCODED_VECTOR)).append(" ");
        expression.append("ELSE CAST(INDEX_TYPE AS CHAR(14)) END");
        return expression.toString();
    }
    
    /**
     * Formats ESTIMATED_CREATION_TIME seconds as hours, minutes and seconds, each zero-padded to
     * two digits and joined with the environment's time separator. A value of 0 gives an empty
     * string and -1 gives the NOT_AVAILABLE text. For a whole-second value of 3725 with a colon
     * separator, 3725/3600 gives 01, MOD(3725/60, 60) gives 02 and MOD(3725, 60) gives 05,
     * producing 01:02:05.
     */
    protected static String getSqlCaseForCreationColumn(DBEnvironment env) {
        StringBuilder timeExpression = new StringBuilder(250);
        timeExpression.append("CASE ESTIMATED_CREATION_TIME WHEN 0 THEN '' WHEN -1 THEN ").append(mriAsSqlLiteral("NOT_AVAILABLE")).append(" ");
        timeExpression.append("ELSE ");
        timeExpression.append("RIGHT('0' || CAST(ESTIMATED_CREATION_TIME / 3600 AS VARCHAR(10)),2) ");
        timeExpression.append("|| '").append(env.getTimeSeparator()).append("' || ");
        timeExpression.append("RIGHT('0' || CAST(MOD((ESTIMATED_CREATION_TIME / 60), 60) AS VARCHAR(10)),2) ");
        timeExpression.append("|| '").append(env.getTimeSeparator()).append("' || ");
        timeExpression.append("RIGHT('0' || CAST(MOD(ESTIMATED_CREATION_TIME, 60) AS VARCHAR(10)),2) END");
        return timeExpression.toString();
    }

    /**
     * 1-based positions in the outer SELECT list, used for the sort overrides. Each value is one
     * more than the Model index for the same column.
     */
    private static final class Query {
        private static final int LAST_ADVISED_COLUMN                                = 9;
        private static final int ESTIMATED_CREATE_TIME_COLUMN                       = 11;
        private static final int LAST_MTI_USED_COLUMN                               = 21;
        private static final int LAST_MTI_USED_FOR_STATS_COLUMN                     = 23;
        private static final int EVI_VALUES_COLUMN                                  = 24;
        private static final int FIRST_ADVISED_COLUMN                               = 25;
    }

    /**
     * 0-based indexes into the table model, in the order getQuery adds its columns. Adding,
     * removing or reordering a select column means shifting these values and the Query positions
     * to match.
     */
    private static final class Model {
        private static final int NAME_COLUMN                                        = 0;
        private static final int SYSTEM_NAME_COLUMN                                 = 1;
        private static final int SCHEMA_COLUMN                                      = 2;
        private static final int SYSTEM_SCHEMA_COLUMN                               = 3;
        private static final int PARTITION_COLUMN                                   = 4;
        private static final int KEYS_ADVISED_COLUMN                                = 5;
        private static final int LEADING_KEYS_ADVISED_COLUMN                        = 6;
        private static final int TYPE_COLUMN                                        = 7;
        private static final int LAST_ADVISED_COLUMN                                = 8;
        private static final int TIMES_ADVISED_COLUMN                               = 9;
        private static final int ESTIMATED_CREATE_TIME_COLUMN                       = 10;
        private static final int REASONE_ADVISED_COLUMN                             = 11;
        private static final int LOGICAL_PAGE_SIZE_COLUMN                           = 12;
        private static final int MOST_EXPENSIVE_QUERY_ESTIMATE_COLUMN               = 13;
        private static final int AVERAGE_QUERY_ESTIMATE_COLUMN                      = 14;
        private static final int TABLE_SIZE_COLUMN                                  = 15;
        private static final int NLSS_TABLE_NAME_COLUMN                             = 16;
        private static final int NLSS_TABLE_SCHEMA_COLUMN                           = 17;
        private static final int MTI_USED_COLUMN                                    = 18;
        private static final int MTI_CREATED_COLUMN                                 = 19;
        private static final int MTI_LAST_USED_COLUMN                               = 20;
        private static final int MTI_USED_FOR_STATS_COLUMN                          = 21;
        private static final int MTI_LAST_USED_FOR_STATS_COLUMN                     = 22;
        private static final int EVI_DISTINCT_VALUES_COLUMN                         = 23;
        private static final int FIRST_ADVISED_COLUMN                               = 24;
        private static final int DEPENDENT_ADVICE_COUNT_COLUMN                      = 25;
    }

    /**
     * Rebuilds an AdvisedIndex from one row of the table model.
     */
    @Override
    public DbObject getDbObject(int row) {
        // Null is returned when no table has been loaded yet, or when a name in the row cannot be
        // parsed.
        AdvisedIndex advisedIndex = null;
        if (Objects.nonNull(m_rsTable)) {
            try {
                // The four identifiers are created from the row's display strings with the
                // OBJECT_MANAGEMENT_LIST origins. A NameException from any of them stops the
                // rebuild, and the method returns null.
                SQLIdentifier name = NameFactory.createSQLIdentifier((String)m_rsTable.getModelValueAt(row, Model.NAME_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
                SystemIdentifier systemName = NameFactory.createSystemIdentifier((String)m_rsTable.getModelValueAt(row, Model.SYSTEM_NAME_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER);
                SQLIdentifier schema = NameFactory.createSQLIdentifier((String)m_rsTable.getModelValueAt(row, Model.SCHEMA_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
                SystemIdentifier systemSchema = NameFactory.createSystemIdentifier((String)m_rsTable.getModelValueAt(row, Model.SYSTEM_SCHEMA_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER);
                advisedIndex = new AdvisedIndex(name, schema, systemName, systemSchema);
                // Records which object scoped the list, which may be null.
                advisedIndex.originObject = m_dbObj;
                advisedIndex.setIndexType((String)m_rsTable.getModelValueAt(row, Model.TYPE_COLUMN));
                advisedIndex.setPartition((String)m_rsTable.getModelValueAt(row, Model.PARTITION_COLUMN));
                advisedIndex.setKeyColumnsAdvised((String)m_rsTable.getModelValueAt(row, Model.KEYS_ADVISED_COLUMN));
                advisedIndex.setLeadingKeyColumns((String)m_rsTable.getModelValueAt(row, Model.LEADING_KEYS_ADVISED_COLUMN));
                advisedIndex.lastAdvisedDate = (String)m_rsTable.getModelValueAt(row, Model.LAST_ADVISED_COLUMN);
                advisedIndex.timesAdvised = (String)m_rsTable.getModelValueAt(row, Model.TIMES_ADVISED_COLUMN);
                advisedIndex.estimatedCreateTime = (String)m_rsTable.getModelValueAt(row, Model.ESTIMATED_CREATE_TIME_COLUMN);
                advisedIndex.reasonAdvised = (String)m_rsTable.getModelValueAt(row, Model.REASONE_ADVISED_COLUMN);
        		advisedIndex.setLogicalPageSize((String)m_rsTable.getModelValueAt(row, Model.LOGICAL_PAGE_SIZE_COLUMN));
        		advisedIndex.mostExpensiveQuery = (String)m_rsTable.getModelValueAt(row, Model.MOST_EXPENSIVE_QUERY_ESTIMATE_COLUMN);
        		advisedIndex.averageQueryEstimate = (String)m_rsTable.getModelValueAt(row, Model.AVERAGE_QUERY_ESTIMATE_COLUMN);
                advisedIndex.tableSize = (String)m_rsTable.getModelValueAt(row, Model.TABLE_SIZE_COLUMN);
                advisedIndex.NLSSTable = ((String)m_rsTable.getModelValueAt(row, Model.NLSS_TABLE_NAME_COLUMN)).trim();
                advisedIndex.NLSSSchema = ((String)m_rsTable.getModelValueAt(row, Model.NLSS_TABLE_SCHEMA_COLUMN)).trim();
                // The sort sequence is built from the NLSS table and schema values just trimmed
                // from the row.
                advisedIndex.setSortSequence(new SortSequence(advisedIndex.NLSSTable, advisedIndex.NLSSSchema, m_env));
                advisedIndex.mtiTimesUsed = (String)m_rsTable.getModelValueAt(row, Model.MTI_USED_COLUMN);
                advisedIndex.mtiTimesCreated = (String)m_rsTable.getModelValueAt(row, Model.MTI_CREATED_COLUMN);
                advisedIndex.mtiLastUsedDate = (String)m_rsTable.getModelValueAt(row, Model.MTI_LAST_USED_COLUMN);
                advisedIndex.mtiTimesUsedForStats = (String)m_rsTable.getModelValueAt(row, Model.MTI_USED_FOR_STATS_COLUMN);
                advisedIndex.mtiLastUsedForStats = (String)m_rsTable.getModelValueAt(row, Model.MTI_LAST_USED_FOR_STATS_COLUMN);
                advisedIndex.setDistinctValues((String)m_rsTable.getModelValueAt(row, Model.EVI_DISTINCT_VALUES_COLUMN));
                advisedIndex.firstAdvisedDate = (String)m_rsTable.getModelValueAt(row, Model.FIRST_ADVISED_COLUMN);
                advisedIndex.timesAdviceDependent = (String)m_rsTable.getModelValueAt(row, Model.DEPENDENT_ADVICE_COUNT_COLUMN);
            } catch (NameException e) {
                logInfo(e);
            }
        }
        return advisedIndex;
    }

    /** The object that was passed in to constructor */
    private final DbObject m_dbObj; // May be null. Identifies the database object which limits which advice appears in the list.

    /** controls filtering that has been set for this list */
    private final AdvisedIndexListInclude m_includeSettings;

    /** indicates when actual filtering is in place (true) to reduce list by some criteria */
    private boolean m_bFiltered = false;
    
}
