/*
 * Lists condensed index advice for a whole database, one schema or one table, and turns a chosen
 * row back into an AdvisedIndex. The constructor fixes the scope object, the default sort columns
 * and the sort overrides. getResultSet runs the SQL that getQuery builds, and getDbObject reads
 * one row of the resulting table model. getQuery filters the CONDENSEDINDEXADVICE catalog view
 * into a common table expression X, then selects 21 display columns from it, several rewritten as
 * text. The Model indices and Query numbers both follow that SELECT order, so all three must
 * change together.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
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

/**
 * Pairs query building with row-to-object conversion so each listed row can be acted on as an
 * AdvisedIndex.
 */
@SuppressWarnings("serial")
/**
 * AdvisedIndexCondensedList: A class to manage an advised indexes list.
 */
public class AdvisedIndexCondensedList extends AbstractList  {
   
   /**
    * Columns in the query, numbered from 1.
    */
   private static final class Query {
      /**
       * Each number is the matching Model index plus one, for example LAST_ADVISED_COLUMN 8 here
       * is Model.LAST_ADVISED_COLUMN 7.
       */
      private static final int LAST_ADVISED_COLUMN = 8;
      private static final int ESTIMATED_CREATE_TIME_COLUMN = 10;
      private static final int LAST_MTI_USED_COLUMN = 19;
      private static final int LAST_MTI_USED_FOR_STATS_COLUMN = 21;
      private static final int EVI_VALUES_COLUMN = 22;
   }

	/**
	 * Scope of the list: null or a Database lists all schemas except SYS* and QSYS*, a Schema
	 * lists that schema, and any other object lists its own table; it is also copied into each
	 * row's AdvisedIndex as originObject.
	 */
	private final DbObject m_dbObj;
	
	/**
	 * Constructor.
	 * @param environment
	 */
	public AdvisedIndexCondensedList(DBEnvironment environment) {
		// A null scope selects the database-wide listing in getQuery.
		this(environment, null);
	}
	
	/**
	 * Constructor.
	 * @param environment
	 * @param dbObj
	 */
	public AdvisedIndexCondensedList(DBEnvironment environment, DbObject dbObj) {
		super(environment);
		m_dbObj = dbObj;
		m_actionHandler = new AdvisedIndexActions(m_env, true);
		// The canonical class name is the identifier, so every instance of this class shares one
		// value.
		m_stickyColumnsId = this.getClass().getCanonicalName();
		m_sortColumns = new SortColumn[] { new SortColumn(9, false), 
				new SortColumn(12, false), 
				new SortColumn(14, false) };
		
		// Each of these display columns is a formatted text value in the SELECT, so it is paired
		// with the name of the underlying column of X for sorting.
		addSortOverride(Query.LAST_ADVISED_COLUMN, "LAST_ADVISED");
		addSortOverride(Query.ESTIMATED_CREATE_TIME_COLUMN, "ESTIMATED_CREATION_TIME");
		addSortOverride(Query.LAST_MTI_USED_COLUMN, "LAST_MTI_USED");
		addSortOverride(Query.LAST_MTI_USED_FOR_STATS_COLUMN, "LAST_MTI_USED_FOR_STATS");
		addSortOverride(Query.EVI_VALUES_COLUMN, "EVI_DISTINCT_VALUES");
	}

	
	@Override
	public boolean showIncludeDialog(Component parent) {
		return false; // no dialog
	}

	
	@Override
	protected ResultSet getResultSet() throws Exception {
		return m_env.getConnection().createStatement().executeQuery(getQuery());
	}
	

	/**
	 * Get the query.
	 * @return the query text
	 */
	private String getQuery() {
		StringBuilder queryBuf = new StringBuilder(250);
		queryBuf.append("WITH X AS (SELECT ADV_IX.*");
		// The catalog schema and the environment's separator are joined to qualify the view; X
		// keeps every view column so later expressions can use the raw values.
		queryBuf.append(" FROM " + IndexAdvisorActions.getCatalogSchema(m_env) + m_env.getSeparator() + "CONDENSEDINDEXADVICE ADV_IX ");
		queryBuf.append("WHERE ");
		try {
			if (m_dbObj == null || m_dbObj instanceof Database) {
				// Filter out the 'SYS*' and 'QSYS*' schemas when listing all database objects.
				queryBuf.append("TABLE_SCHEMA NOT LIKE 'SYS%' AND TABLE_SCHEMA NOT LIKE 'QSYS%'");
			} else {
				queryBuf.append("TABLE_SCHEMA = ");
				// At V7R1 or later TABLE_SCHEMA is matched against the SQL name, on earlier
				// releases against the system name, each written as a SQL literal for its own
				// naming origin.
				if (m_dbObj instanceof Schema) {
					// Filter on the schema when rows are for all members of that schema.
					queryBuf.append(m_env.atVRMOrHigher(V7R1M0) ? m_dbObj.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA) :
						m_dbObj.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA_PRE_V7R1));
				} else {
					// Filter on the schema and table name for schema member rows.
					queryBuf.append(m_env.atVRMOrHigher(V7R1M0) ? m_dbObj.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA) : 
						m_dbObj.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA_PRE_V7R1));
					// Table rows are matched by both schema and table name, since a table name
					// alone can repeat across schemas.
					queryBuf.append(" AND TABLE_NAME = ");
					queryBuf.append(m_dbObj.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_NAME));
				}
			}	
		} catch (Exception e) {
			AcsLogUtil.logSevere(e);
		}
		
		// Closes the WITH clause; everything after it reads only from X.
		queryBuf.append(") ");

		queryBuf.append("SELECT ");
     // Each added column takes a header label; the order of these calls defines the Model indices
     // used by getDbObject.
     addDelimitedNameColumn(queryBuf,"TABLE_NAME","Table for Which Index was Advised");
     addColumn(queryBuf,"SYSTEM_TABLE_NAME",AcsMriKeys_db.COLUMN_SYSTEM_NAME);
     // From V7R1 the schema is handled as a delimited name like the table name; earlier it is
     // added as a plain column.
     if (m_env.atVRMOrHigher(V7R1M0)){
        addDelimitedNameColumn(queryBuf,"TABLE_SCHEMA",AcsMriKeys_db.COLUMN_SCHEMA);
     } else {
        addColumn(queryBuf,"TABLE_SCHEMA",AcsMriKeys_db.COLUMN_SCHEMA);
     }
     addColumn(queryBuf,"SYSTEM_TABLE_SCHEMA",AcsMriKeys_db.COLUMN_SYSTEM_SCHEMA);
     StringBuilder caseExpression = new StringBuilder(250); 

		caseExpression.append("CASE ");
     // Null, empty and '*NONE' partitions all show the for-all-partitions text, '*ALL' shows the
     // for-each-partition text, and any other value shows the partition name itself.
     caseExpression.append("WHEN PARTITION_NAME IS NULL OR PARTITION_NAME = \'\' OR PARTITION_NAME = \'*NONE\' THEN \'" + Utils.mri(AcsMriKeys_db.FOR_ALL_PARTITIONS) + "\'" + " ");
    	caseExpression.append("WHEN PARTITION_NAME = \'*ALL\' THEN \'" + Utils.mri(AcsMriKeys_db.FOR_EACH_PARTITION) + "\'" + " ");
		caseExpression.append("ELSE PARTITION_NAME END");
		addColumn(queryBuf, caseExpression.toString(), AcsMriKeys_db.COLUMN_PARTITION);
		
		
		addColumn(queryBuf, "KEY_COLUMNS_ADVISED", "Keys Advised");
		
		
		caseExpression = new StringBuilder(250);	
     // Null or empty INDEX_TYPE shows the not-unique text; RADIX and ENCODED VECTOR get translated
     // text, and other values pass through unchanged.
     caseExpression.append("CASE WHEN INDEX_TYPE IS NULL OR INDEX_TYPE = \'\' THEN \'" + Utils.mri(AcsMriKeys_db.NOT_UNIQUE) + "\'"  + " ");
     caseExpression.append("WHEN INDEX_TYPE = \'RADIX\' THEN \'" + Utils.mri(AcsMriKeys_db.BINARY_RADIX) + "\'" + " ");
     caseExpression.append("WHEN INDEX_TYPE = \'ENCODED VECTOR\' THEN \'" + Utils.mri(AcsMriKeys_db.ENCODED_VECTOR) + "\'" + " ");
		caseExpression.append("ELSE INDEX_TYPE END");
		addColumn(queryBuf, caseExpression.toString(), "Advised Index Type");
		
		addColumn(queryBuf, formatDateTimeColumn("LAST_ADVISED"), "Last Advised for Query Use");
		
		addColumn(queryBuf, "TIMES_ADVISED", "Times Advised for Query Use");

		caseExpression = new StringBuilder(250);	    
     // Seconds become HH, MM, SS joined by the environment's time separator; 0 shows as empty and
     // -1 as the not-available text. For 3725 seconds, 3725/3600 gives 01, MOD(62,60) gives 02 and
     // MOD(3725,60) gives 05, so with ':' the result is 01:02:05.
     caseExpression.append("CASE ESTIMATED_CREATION_TIME WHEN 0 THEN '' WHEN -1 THEN '" + Utils.mri("Not available") + "'" + " ");
		caseExpression.append("ELSE RIGHT('0' || CAST(ESTIMATED_CREATION_TIME / 3600 AS VARCHAR(5)),2) || '" + m_env.getTimeSeparator() + "' || ");
		caseExpression.append("RIGHT('0' || CAST(MOD((ESTIMATED_CREATION_TIME / 60), 60) AS VARCHAR(5)),2) || '" + m_env.getTimeSeparator() + "' || ");
		caseExpression.append("RIGHT('0' || CAST(MOD(ESTIMATED_CREATION_TIME, 60) AS VARCHAR(5)),2) END");
		addColumn(queryBuf, caseExpression.toString(), "Estimated Index Creation Time");

     addColumn(queryBuf,"LOGICAL_PAGE_SIZE", "Logical Page Size Advised");

     addColumn(queryBuf,"MOST_EXPENSIVE_QUERY", "Most Expensive Query Estimate");

     // Casting to DECIMAL(20,4) keeps the average at four decimal places.
     addColumn(queryBuf,"DECIMAL(AVERAGE_QUERY_ESTIMATE, 20, 4)", "Average of Query Estimates");
		
     addColumn(queryBuf,"TABLE_SIZE", "Rows in Table when Advised");
		
     addColumn(queryBuf,"NLSS_TABLE_NAME", "NLSS Table Advised");
		
     addColumn(queryBuf,"NLSS_TABLE_SCHEMA", "NLSS Schema Advised");
		
		addColumn(queryBuf, "MTI_USED", "MTI Used");
		
		addColumn(queryBuf, "MTI_CREATED", "MTI Created");
		
		addColumn(queryBuf, formatDateTimeColumn("LAST_MTI_USED"), "MTI Last Used");
		
		addColumn(queryBuf, "MTI_USED_FOR_STATS", "MTI Used for Statistics");
		
		// Only this final column passes the extra true argument.
		addColumn(queryBuf, formatDateTimeColumn("LAST_MTI_USED_FOR_STATS"), "MTI Last Used for Statistics", true);
		
		queryBuf.append(" FROM X ");

		addOrderByClause(queryBuf);
		
		// The full statement is logged at fine level.
		AcsLogUtil.logFine("Advised Indexes list query -> " + queryBuf.toString());

		return queryBuf.toString();
	}
	
	/**
	 * Columns in filtered result set
	 */
	private static final class Model {
				
		/**
		 * Zero-based indices into rows of the table model, each one less than the column's number
		 * in the query.
		 */
		private static final int NAME_COLUMN = 0;
		private static final int SYSTEM_NAME_COLUMN = 1;
		private static final int SCHEMA_COLUMN = 2;
		private static final int SYSTEM_SCHEMA_COLUMN = 3;
		private static final int PARTITION_COLUMN = 4;
		private static final int KEYS_ADVISED_COLUMN = 5;
		private static final int TYPE_COLUMN = 6;
		private static final int LAST_ADVISED_COLUMN = 7;
		private static final int TIMES_ADVISED_COLUMN = 8;
		private static final int ESTIMATED_CREATE_TIME_COLUMN = 9;
		private static final int LOGICAL_PAGE_SIZE_COLUMN = 10;
		private static final int MOST_EXPENSIVE_QUERY_ESTIMATE_COLUMN = 11;
		private static final int AVERAGE_QUERY_ESTIMATE_COLUMN = 12;
		private static final int TABLE_SIZE_COLUMN = 13;
		private static final int NLSS_TABLE_NAME_COLUMN = 14;
		private static final int NLSS_TABLE_SCHEMA_COLUMN = 15;

		/**
		 * The MTI columns follow the NLSS pair in the same order as the SELECT list.
		 */
		private static final int MTI_USED_COLUMN = 16;
		private static final int MTI_CREATED_COLUMN = 17;
		private static final int MTI_LAST_USED_COLUMN = 18;
		private static final int MTI_USED_FOR_STATS_COLUMN = 19;
		private static final int MTI_LAST_USED_FOR_STATS_COLUMN = 20;
	
	}


	/**
	 * Get the {@link AdvisedIndex} for the specified row number in the filtered result set.
	 * @param rowNum
	 * @return {@link DbObject}
	 */
	@Override
	public DbObject getDbObject(int rowNum) {
		// Stays null when there is no table model, or when a NameException is thrown before the
		// object is built.
		AdvisedIndex dbObj = null;
		
		if (m_rsTable != null) {
			try {
				// The four name columns become identifiers first, because AdvisedIndex is built
				// from them.
				SQLIdentifier name = NameFactory.createSQLIdentifier( (String) m_rsTable.getModelValueAt(rowNum, Model.NAME_COLUMN), 
						NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
				SystemIdentifier systemName = NameFactory.createSystemIdentifier( (String) m_rsTable.getModelValueAt(rowNum, Model.SYSTEM_NAME_COLUMN), 
						NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER);
				SQLIdentifier schema = NameFactory.createSQLIdentifier( (String) m_rsTable.getModelValueAt(rowNum, Model.SCHEMA_COLUMN), 
						NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
				SystemIdentifier systemSchema = NameFactory.createSystemIdentifier( (String) m_rsTable.getModelValueAt(rowNum, Model.SYSTEM_SCHEMA_COLUMN), 
						NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER);
				
				dbObj = new AdvisedIndex(name, schema, systemName, systemSchema);
				// Links the row back to the scope object the list was opened for.
				dbObj.originObject = m_dbObj;
				dbObj.bCondensedIndex = true;
				dbObj.setIndexType((String) m_rsTable.getModelValueAt(rowNum, Model.TYPE_COLUMN));
				dbObj.setPartition((String) m_rsTable.getModelValueAt(rowNum, Model.PARTITION_COLUMN));
				dbObj.setKeyColumnsAdvised((String) m_rsTable.getModelValueAt(rowNum, Model.KEYS_ADVISED_COLUMN));
				// Most columns are stored exactly as the formatted text shown in the list, not as
				// parsed numbers or dates.
				dbObj.lastAdvisedDate = (String) m_rsTable.getModelValueAt(rowNum, Model.LAST_ADVISED_COLUMN);
				dbObj.timesAdvised = (String) m_rsTable.getModelValueAt(rowNum, Model.TIMES_ADVISED_COLUMN);
				dbObj.estimatedCreateTime = (String) m_rsTable.getModelValueAt(rowNum, Model.ESTIMATED_CREATE_TIME_COLUMN);
				dbObj.setLogicalPageSize((String) m_rsTable.getModelValueAt(rowNum, Model.LOGICAL_PAGE_SIZE_COLUMN));
				dbObj.mostExpensiveQuery = (String) m_rsTable.getModelValueAt(rowNum, Model.MOST_EXPENSIVE_QUERY_ESTIMATE_COLUMN);
				dbObj.averageQueryEstimate = (String) m_rsTable.getModelValueAt(rowNum, Model.AVERAGE_QUERY_ESTIMATE_COLUMN);
				dbObj.tableSize = (String) m_rsTable.getModelValueAt(rowNum, Model.TABLE_SIZE_COLUMN);
				// Both NLSS values are trimmed before they are stored, and the trimmed pair is
				// used for the sort sequence below.
				dbObj.NLSSTable = ((String) m_rsTable.getModelValueAt(rowNum, Model.NLSS_TABLE_NAME_COLUMN)).trim();
				dbObj.NLSSSchema = ((String) m_rsTable.getModelValueAt(rowNum, Model.NLSS_TABLE_SCHEMA_COLUMN)).trim();
				dbObj.setSortSequence(new SortSequence(dbObj.NLSSTable, dbObj.NLSSSchema, m_env));

				dbObj.mtiTimesUsed = (String) m_rsTable.getModelValueAt(rowNum, Model.MTI_USED_COLUMN);
				dbObj.mtiTimesCreated = (String) m_rsTable.getModelValueAt(rowNum, Model.MTI_CREATED_COLUMN);
				dbObj.mtiLastUsedDate = (String) m_rsTable.getModelValueAt(rowNum, Model.MTI_LAST_USED_COLUMN);
				dbObj.mtiTimesUsedForStats = (String) m_rsTable.getModelValueAt(rowNum, Model.MTI_USED_FOR_STATS_COLUMN);
				dbObj.mtiLastUsedForStats = (String) m_rsTable.getModelValueAt(rowNum, Model.MTI_LAST_USED_FOR_STATS_COLUMN);

				// The query selects no distinct-values column, so the not-specified text is set
				// instead.
				dbObj.setNumbDistinctValues(Utils.mri(AcsMriKeys_db.NOT_SPECIFIED));


			} catch (NameException e) {
				// The identifier failure is logged at info level instead of being rethrown;
				// callers must handle a null result.
				AcsLogUtil.logInfo(e);
			}
		}
		
		return dbObj;
	}
	
}
