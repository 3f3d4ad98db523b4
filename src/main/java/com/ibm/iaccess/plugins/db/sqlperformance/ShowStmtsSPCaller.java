package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.as400.access.AS400JDBCCallableStatement;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.sql.ParameterMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Performs various APC-related tasks such as showing performance data statements or the shared plan cache,
 * as well as deleting plans, removing longest run times, and requesting new plans.  
 */
@Copyright(
    "Licensed Materials - Property of Example Corp.\n" +
    "5733-XJ1\n" +
    "(C) Copyright Example Corp. 2012, 2016.\n" +
    "All Rights Reserved.\n" + 
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class ShowStmtsSPCaller implements AcsConstants
{
	private static final	String SAVE_TO_SNAPSHOT		= "01";
	private static final	String GET_STATEMENT_LIST	= "02";
	private static final	String PLAN_CACHE_PROPERTIES= "03";
	private static final	String GET_LONGEST_RUNS		= "04";
	private static final	String GET_ACTIVE_JOBS		= "05";
	private static final	String GET_USER_HISTORY		= "06";
	private static final	String GET_JOB_HISTORY		= "08";
	private static final	String START_EVENT_MONITOR	= "51";
	private static final	String END_EVENT_MONITOR	= "52";

	// Leading 2 chars are type of data
	public static final String SINGLE_WORST_MIN_TIME = "WR";
	public static final String RUN_SINCE = "ST";
	public static final String QUERY_TEXT = "TE";
	public static final String INCLUDE_SYSTEM_QUERIES = "IS";
	public static final String INDEX_ADVISED = "IA";
	public static final String STATS_ADVISED = "SA";
	public static final String CURRENTLY_RUNNING = "CU";
	public static final String TOPN_MOST_RUN = "MR";
	public static final String TOPN_TOTAL_RUNTIME = "MT";
	public static final String USER_PROFILE = "UR";
	public static final String QQJFLD = "UJ";
	public static final String REF_SCHEMA = "LI";
	public static final String REF_OBJECT = "FI";
	public static final String SQL_FOR_JOB = "JO";
	public static final String EVENT_MONITOR_ID = "MI";
	public static final String KEYS_ADVISED = "KA";
	public static final String KEYS_MATCH = "KM";
	public static final String KEYS_LEADING = "KL";
	public static final String NLSS_SCHEMA = "NL";
	public static final String NLSS_TABLE = "NT";
	public static final String INDEX_PARTITION = "PR";
	public static final String TYPE_ADVISED = "TY";
	public static final String INDEX_PAGE_SIZE = "PZ";
	public static final String EVI_INCLUDES = "EI";
	public static final String SRTSEQ_INTERNAL_HEX = "*HEX";
	public static final String SRTSEQ_INTERNAL_JOB = "*JOB";
	public static final String SRTSEQ_INTERNAL_LANGIDSHR = "*LANGIDSHR";
	public static final String SRTSEQ_INTERNAL_LANGIDUNQ = "*LANGIDUNQ";

	// Change Plan values
	private static final	String CHANGE_PLAN_SCORE	= "01";
	private static final	String DELETE_PLANS			= "02";
	private static final	String REMOVE_LONGEST_RUNS	= "03";
	private static final	String REQUEST_NEW_PLAN		= "04";
	private static final	String TIMESTAMP_DEFAULT		= "0001-01-01-00.00.00.000000";
	
	// Filter behavior value that applies the filters with an OR instead of an AND
	private static final	String APPLY_FILTERS_INDEPENDENTLY = "*OR";

	// SQL Statement for QSYS2.LIST_EXPLAINABLE_DETAILED
	private static final String LED_CALL_STMT = "CALL QSYS2%1$sLIST_EXPLAINABLE_DETAILED";
	private static final String LED_SIG_NO_TOP_N = "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";	
	private static final String LED_SIG_TOP_N = "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";	

	/**
	 * Gives every parameter a default by its type so no marker is unset at execute time: "%" for
	 * character types, 0 for numeric, an empty array for binary, TIMESTAMP_DEFAULT for timestamps
	 * and SQL null otherwise. The returned array has one entry per parameter, at index i-1 for
	 * parameter i. Callers overwrite an entry whenever they bind that parameter, so the trace
	 * shows what was sent.
	 */
	@SuppressWarnings("nls")
	private static String [] resetParameters(AS400JDBCCallableStatement stmt) throws Exception 
	{
		ParameterMetaData meta = stmt.getParameterMetaData();
		String [] allParams = new String[meta.getParameterCount()];
		for (int i=1; i<=meta.getParameterCount(); ++i)
		{
			int type = meta.getParameterType(i);
			if ((type == Types.VARCHAR) || (type == Types.CHAR))
			{
				stmt.setString(i, "%"); //$NON-NLS-1$
				allParams[i-1] = "%"; //$NON-NLS-1$
			}
			else if (Utils.isNumericType (type)) 
			{
				stmt.setInt(i, 0);
				allParams[i-1] = "0"; //$NON-NLS-1$
			}
			else if ((type == Types.VARBINARY) || (type == Types.BINARY)) 
			{
				stmt.setBytes(i, new byte[0]);
				allParams[i-1] = ""; //$NON-NLS-1$
			}
			else if (type == Types.TIMESTAMP)
			{
				stmt.setString(i, TIMESTAMP_DEFAULT);
				allParams[i-1] = TIMESTAMP_DEFAULT;
			} 
			else 
			{
				stmt.setObject(i, null);  
				allParams[i-1] = "null";
			}
		}
		return allParams;
	}

	/**
	 * Get a list of statements from the plan cache or from performance data
	 * @param env used for connecting to iSeries
	 * @param data Defines either the schema and file for the plan cache, or a file for performance data
	 * @param filter the filter passed to the procedure
	 * @param factor passed on to the procedure as the factor parameter
	 * @return A resultset with the list of statements
	 * @throws AcsException If the database call fails
	 */
	public static ResultSet getStatements(DBEnvironment env, PerformanceData data, ShowStmtsFilter filter, String factor) throws AcsException
	{
		try
		{
			ResultSet rs;
			// The three performance-data types are read through LIST_EXPLAINABLE_DETAILED; every
			// other type goes through ANALYZE_PLAN_CACHE with the statement-list action.
			switch (data.getType()){
			case DB_MONITOR:
			case PC_EVENT_MONITOR:
			case PC_SNAPSHOT:
				rs = getStatementsFromPerformanceData(env, data, filter, factor);
				break;
			default:
				AS400JDBCCallableStatement stmt = initializeAPCCallStatement(env, data, filter, GET_STATEMENT_LIST, factor);
				stmt.execute();
				rs = stmt.getResultSet();
				break;
			}
			return rs;
		}
		catch(Exception e)
		{
			// Any failure, including a SQLException, is rethrown as an AcsException.
			throw AcsException.getFromException(e);
		}
	}
	
	/**
	 * Get the plan cache properties for this iSeries
	 * @param env used for connecting to iSeries
	 * @return Resultset with the PlanCache properties
	 * @throws AcsException if the query fails
	 */
	public static ResultSet getPlanCacheProperties(DBEnvironment env) throws AcsException
	{
		try
		{
			AS400JDBCCallableStatement stmt = initializeAPCCallStatement(env, new PlanCache(), new ShowStmtsFilter(), PLAN_CACHE_PROPERTIES, null);
			stmt.executeQuery();
			return stmt.getResultSet();
		}
		catch(Exception e)
		{
			throw AcsException.getFromException(e);
		}
	}
	
	/**
	 * The number of referenced objects LIST_EXPLAINABLE_DETAILED takes: the schema and name pairs of
	 * its parameters 6 to 23.
	 */
	public static int getMaxLedReferencedObjects(DBEnvironment env) {
		return (23 - 6 + 1) / 2;
	}

	/**
	 * The number of ANALYZE_PLAN_CACHE parameters the filters can take: parameters 5 to 40.
	 */
	public static int getMaxApcFilterParameters() {
		return 40 - 4;
	}

	/**
	 * Test whether the LIST_EXPLAINABLE_DETAILED procedure supports the TOP N frequency and runtime filter parameters.
	 * @param env connection to server
	 * @return true if it does, false if not
	 */
	public static boolean doesFileBasedShowStmtsSupportTopN(DBEnvironment env) {
		AS400JDBCCallableStatement cst = null;
		try {
			cst = prepareLedCallStatement(env);
			// prepareLedCallStatement falls back to the 25-marker form when the 27-marker form
			// cannot be prepared, so 27 or more parameters means Top N is available. Any failure,
			// including both forms failing to prepare, reports false.
			return (cst.getParameterMetaData().getParameterCount() >= 27);
		} catch (Exception e) {
			return false;
		} finally {
			// The statement is only probed for its metadata and never executed, so it is closed
			// here in every case.
			Utils.closeStmt(cst);
		}
	}
	
	/**
	 * Prepare the call statement for LIST_EXPLAINABLE_DETAILED.  It might either have TOP N support, or not.
	 * @param env connection to server
	 * @return prepared callable statement
	 * @throws Exception if call can't be prepared
	 */
	private static AS400JDBCCallableStatement prepareLedCallStatement(DBEnvironment env) throws Exception {  
		// change the format, if necessary, to match the separator on the system
		String callStmt = String.format(LED_CALL_STMT + LED_SIG_TOP_N, env.getSeparator());
		// The %1$s placeholder is filled with env.getSeparator(), placing that separator between
		// QSYS2 and the procedure name.
		AS400JDBCCallableStatement stmt;
		try {
			// Call with Top N support			
			stmt = (AS400JDBCCallableStatement) env.getConnection().prepareCall(callStmt, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			// Call without Top N support
			AcsLogUtil.logFine("No Top N support in show statements for performance data"); //$NON-NLS-1$
			AcsLogUtil.logWarning(e);
			// The 27-marker form failed to prepare, so the 25-marker form is tried instead. If
			// this one fails too, its SQLException propagates to the caller.
			callStmt = String.format(LED_CALL_STMT + LED_SIG_NO_TOP_N, env.getSeparator());
			stmt = (AS400JDBCCallableStatement) env.getConnection().prepareCall(callStmt, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		}
		AcsLogUtil.logFine("Show Performance Data Statements Call Statement: " + callStmt); //$NON-NLS-1$
		return stmt;
	}
	
	private static ResultSet getStatementsFromPerformanceData(DBEnvironment env, PerformanceData data, ShowStmtsFilter filter, String factor) throws Exception 
	{
		AS400JDBCCallableStatement stmt = prepareLedCallStatement(env);
		
		// Reset all the parameters to some defaults
		String [] allParams = resetParameters(stmt);
		
		// Parameter 1 - MEMBER_SCHEMA
		stmt.setString(1, data.getSystemSchema());
		allParams[0]=data.getSystemSchema();

		// Parameter 2 - MEMBER_NAME
		stmt.setString(2, data.getFileName());
		allParams[1]=data.getFileName();

		// Parameter 3 - WORST_RUN_TIME
		Integer minTime = filter.getMinRuntime();
		if (minTime != null) {
			if (env.atVRMOrHigher(Constants.V6R1M0)){
				// From V6R1 this parameter is bound as a double equal to the value divided by
				// 1000, so 2500 becomes 2.5; earlier releases get the integer unchanged. When the
				// value is null, parameter 3 keeps its reset default.
				double d = (minTime.intValue() / 1000.0);				
				stmt.setDouble(3, d);
				allParams[2] = String.valueOf(d);
			}else{
				int t = minTime;
				stmt.setInt(3, t);			
				allParams[2] = String.valueOf(t);				
			}
		}

		// Parameter 4 - SINCE_TIMESTAMP
		Date date = filter.getOnOrAfterDate();
		if (date != null) { 
			String ts = Utils.generateTimestampString(date);
			stmt.setString(4, ts);		
			allParams[3] = ts;		
		}

		// Parameter 5 - QUERY_TEXT 
		String text = filter.getText();
		if (text != null) { 
			// Wrapping in % lets the text match anywhere in the statement, so "abc" becomes
			// "%abc%".
			String t = "%" + text + "%"; //$NON-NLS-1$ //$NON-NLS-2$
			stmt.setString(5, t);		
			allParams[4] = t;
		}

		// Parameters 6-23 _FILEn_SCHEMA / _FILEn_NAME pairs
		List<ShowStmtsFilterPanel.ObjectFilter> objectFilters = filter.getObjects();
		if(objectFilters != null)
		{
			// Parameters 6 through 23 hold schema and name pairs in order, which leaves room for
			// nine pairs. valueIx stays one below paramIx so allParams lines up with the 1-based
			// markers.
			int paramIx = 6;//start at parameter 6
			int valueIx = paramIx - 1;
			for(ShowStmtsFilterPanel.ObjectFilter of : objectFilters)
			{
				String schema = of.getSchema();
				try
				{
					// If the identifier cannot be converted, the exception is swallowed and the
					// raw schema text is sent instead.
					schema = (NameFactory.createSQLIdentifier(of.getSchema(), NameOrigin.USER_INPUT.SQL_IDENTIFIER_WITH_WILDCARD)).toStoredProcedureParameterWithWildCard();
				}
				catch(Exception e){}
				stmt.setString(paramIx++, schema);
				allParams[valueIx++] = schema;
				String name = of.getName();
				try
				{
					name = (NameFactory.createSQLIdentifier(of.getName(), NameOrigin.USER_INPUT.SQL_IDENTIFIER_WITH_WILDCARD)).toStoredProcedureParameterWithWildCard();
				}
				catch(Exception e){}
				stmt.setString(paramIx++, name);
				allParams[valueIx++] = name;

			}
		}

		// Parameter 24 - FILTER_BEHAVIOR
		if (filter.isOnlyOneFilterNeeded() && env.atVRMOrHigher(Constants.V6R1M0)){
			// Array index 23 corresponds to parameter 24. *OR is sent only from V6R1; otherwise
			// parameter 24 keeps its reset default.
			int vx = 23;
			stmt.setString(24, APPLY_FILTERS_INDEPENDENTLY);
			allParams[vx++]=APPLY_FILTERS_INDEPENDENTLY;
		}
		
		// Parameter 25 - FACTOR
		if(AcsStringUtil.isValidNonEmptyString(factor) && env.atVRMOrHigher(Constants.V6R1M0)){
			// Only a non-empty factor on V6R1 or later is sent; otherwise parameter 25 keeps its
			// default.
			int vx = 24;
			stmt.setString(25, factor);
			allParams[vx++]=factor;
		}
		
		// Parameter 26 - TOP_N_FREQUENCY
		if (stmt.getParameterMetaData().getParameterCount() >= 27)
		{
			// Parameters 26 and 27 exist only in the 27-marker form, so they are bound only when
			// that form was prepared. The plain number is bound, while the trace records it with
			// the MR or MT prefix.
			Integer topNFrequency = filter.getTopNFreq();
			if (topNFrequency != null) { 
				String t = TOPN_MOST_RUN + String.valueOf(topNFrequency);				
				stmt.setInt(26, topNFrequency);		
				allParams[25] = t;				
			}

			// Parameter 27 - TOP_N_RUN_TIME
			Integer topNRuntime = filter.getTopNRuntime();
			if (topNRuntime != null) { 
				String t = TOPN_TOTAL_RUNTIME + String.valueOf(topNRuntime);					
				stmt.setInt(27, topNRuntime);		
				allParams[26] = t;		
			}
		}

		// Tracing before execution means the values are logged even if the call fails.
		traceParameters(allParams);

		// The statement is not closed, because closing it would also close the result set returned
		// to the caller.
		stmt.executeQuery();

		return stmt.getResultSet();
	}
	
	/**
	 * Prepares ANALYZE_PLAN_CACHE with 40 markers. Parameters 1 to 3 are positional: action,
	 * schema and member. Parameter 4 carries the entry-ID jfld when IDs are given. From parameter
	 * 5 on, each filter in use takes the next marker as a string that starts with its
	 * two-character code, such as "WR2.5" or "MR10", and unused markers keep their reset default.
	 * The statement is returned unexecuted and unclosed.
	 */
	private static AS400JDBCCallableStatement initializeAPCCallStatement(DBEnvironment env, PerformanceData planCache, ShowStmtsFilter filter, String action, String ledFactor) throws Exception {
		// initialize the callable statement
		String callStmt = "CALL QSYS2" + env.getSeparator() +  //$NON-NLS-1$
		"ANALYZE_PLAN_CACHE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; //$NON-NLS-1$

		AcsLogUtil.logFine("Call Statement: " + callStmt); //$NON-NLS-1$
		
		// Scroll-insensitive and read-only so callers can move freely through the returned result
		// set.
		AS400JDBCCallableStatement stmt = (AS400JDBCCallableStatement) env.getConnection().prepareCall(callStmt, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		
		ParameterMetaData meta = stmt.getParameterMetaData();
		meta.getParameterClassName(4);
		meta.getParameterTypeName(4);
		
		// Reset all the parameters to some defaults
		String [] values = resetParameters(stmt);

		int paramCounter = 1;
		int valueCounter = 0;
		
		// Parameter 1 - Action, defaults to the plan cache properties request
		if (action == null){
			action = PLAN_CACHE_PROPERTIES;
		}
		stmt.setString(paramCounter++, action); 
		values[valueCounter++] = action;
		
		// Parameter 2 - Plan Cache Name (MEMBER_SCHEMA)
		String schema = planCache.getSystemSchema();
		stmt.setString(paramCounter++, schema); 
		values[valueCounter++] = schema;
		
		// Parameter 3 - Member Name (MEMBER_NAME)
		String name = planCache.getFileName();
		stmt.setString(paramCounter++, name); 
		values[valueCounter++] = name;
		
		// Get the statement IDs (Cache Entry Keys) 
		// Parameter 4 - Cache Entry Keys (ENTRY_IDS)
		List<String> statementIDs = filter.getStatementIDs();
		if (statementIDs != null) {
			byte [] jfld = generateJFLDParameter(statementIDs);

			if (jfld != null) {
				// When the IDs are null, parameter 4 keeps its reset default; paramCounter is
				// reset to 5 either way.
				stmt.setBytes(paramCounter++, jfld);
				values[valueCounter++] = Utils.convertToHex(jfld);
			}
		}
		
		// The filter parameters always start at parameter 5
		paramCounter = 5;
		// valueCounter stays one below paramCounter so values[] matches the 1-based markers.
		valueCounter = paramCounter - 1;
		
		// Parameter 5 onwards - each filter in use takes the next parameter
		String paramString = null;
		
		// Worst Single Run Time (WORST_SINGLE_RUN_TIME)
		Integer minTime = filter.getMinRuntime();
		if (minTime != null) {
			// This is the same conversion as the performance-data call. From V6R1 the value is
			// divided by 1000, so 2500 gives "WR2.5"; earlier releases get "WR2500".
			paramString = SINGLE_WORST_MIN_TIME + (env.atVRMOrHigher(Constants.V6R1M0)
					? String.valueOf(minTime.intValue() / 1000.0) : String.valueOf(minTime.intValue()));
			stmt.setString(paramCounter++, paramString);  
			values[valueCounter++] = paramString;
		}
		
		// Run Since (RUN_SINCE)
		Date date = filter.getOnOrAfterDate();
		if (date != null) {
			paramString = RUN_SINCE + Utils.generateTimestampString(date);
			stmt.setString(paramCounter++, paramString);
			values[valueCounter++] = paramString;
		}
		
		// Top N Most Run Count (TOPN_MOST_RUN)
		Integer topNFrequency = filter.getTopNFreq();
		if (topNFrequency != null) {			
			paramString = TOPN_MOST_RUN + String.valueOf(topNFrequency);
			stmt.setString(paramCounter++, paramString);
			values[valueCounter++] = paramString;
		}
		
		// Top N Total Run Time (TOPN_TOTAL_RUNTIME)
		Integer topNRuntime = filter.getTopNRuntime();
		if (topNRuntime != null) {
			paramString = TOPN_TOTAL_RUNTIME + String.valueOf(topNRuntime);
			stmt.setString(paramCounter++, paramString);   
			values[valueCounter++] = paramString;
		}
		
		// Generating User Profile Name (USER_PROFILE)
		String profileName = filter.getUser();
		if (profileName != null) {
			paramString = USER_PROFILE + profileName;
			stmt.setString(paramCounter++, paramString);        
			
			values[valueCounter++] = paramString; 
		}
		
		// Currently Active (CURRENTLY_ACTIVE)
		if (filter.isCurrentlyActive()) {
			paramString = CURRENTLY_RUNNING;
			stmt.setString(paramCounter++, paramString);
			values[valueCounter++] = paramString;
		}
		
		// Any Index Advised (ANY_INDEX_ADVISED)
		if (filter.isIndexAdvised()) {
			paramString = INDEX_ADVISED;
			stmt.setString(paramCounter++, paramString);          

			values[valueCounter++] = paramString;            

			String advisedKeys = filter.getAdvisedKeys();

			// Index advice filters are only supported in V7R1 and later
			if (env.atVRMOrHigher(Constants.V7R1M0) && advisedKeys != null)
			{
				if(advisedKeys != null)
				{
					// The key list is sent as KM when it comes from the condensed advisor list and
					// as KA otherwise. These index detail filters are sent only from V7R1 and only
					// when advised keys are set.
					String keyType = KEYS_ADVISED;
					if(filter.isFromCondensedAdvisorList())
					{
						keyType = KEYS_MATCH;
					}

					paramString = keyType + advisedKeys;
					stmt.setString(paramCounter++, paramString);

					values[valueCounter++] = paramString;

				}

				String leadingKeysAdvised = filter.getLeadingKeysAdvised();
				if(leadingKeysAdvised != null){
					paramString = KEYS_LEADING + leadingKeysAdvised;
					stmt.setString(paramCounter++, paramString);
					values[valueCounter++] = paramString;
				}

				String indexType = filter.getIndexType();
				if(indexType != null){                        
					paramString = TYPE_ADVISED + indexType;
					stmt.setString(paramCounter++, paramString);
					values[valueCounter++] = paramString;
				}

				String indexPageSize = filter.getIndexPageSize();      
				if(indexPageSize != null)
				{                        
					paramString = INDEX_PAGE_SIZE + indexPageSize;
					stmt.setString(paramCounter++, paramString);
					values[valueCounter++] = paramString;
				}

				String indexPartition = filter.getIndexPartition();                        
				if(indexPartition != null){
					paramString = INDEX_PARTITION + indexPartition;
					stmt.setString(paramCounter++, paramString);
					values[valueCounter++] = paramString;
				}

				String nlssSchema = filter.getSortSequenceSchema();
				String nlssTable = filter.getSortSequenceTable();
				// The sort sequence is sent as a schema and table pair only when both are known.
				// Otherwise, outside the condensed advisor list, a lone NT*HEX is sent.
				if(nlssSchema != null && nlssTable != null){
					paramString = NLSS_SCHEMA + nlssSchema;
					stmt.setString(paramCounter++, paramString);
					values[valueCounter++] = paramString;                                

					paramString = NLSS_TABLE + nlssTable;
					stmt.setString(paramCounter++, paramString);
					values[valueCounter++] = paramString;
				}else if (!filter.isFromCondensedAdvisorList()){
					// Without an explicit sort sequence, use *HEX
					paramString = NLSS_TABLE + SRTSEQ_INTERNAL_HEX;
					stmt.setString(paramCounter++, paramString);
					values[valueCounter++] = paramString;                    

				}

				String evi = filter.getEVIIncludes();
				if(evi != null){
					paramString = EVI_INCLUDES + evi;
					stmt.setString(paramCounter++, paramString);
					values[valueCounter++] = paramString;        
				}
			}
		}
		
		// Any Statistics Advised (STATISTICS_ADVISED)
		if (filter.isStatsAdvised()) {
			paramString = STATS_ADVISED;
			stmt.setString(paramCounter++, paramString);
			values[valueCounter++] = paramString;
		}
		
		// Include System Activity (INCLUDE_SYSTEM_QUERIES)
		if (filter.isIncludeOSActivity()) {
			paramString = INCLUDE_SYSTEM_QUERIES;
			stmt.setString(paramCounter++, paramString);
			values[valueCounter++] = paramString;
		}
		
		// Object filters, a schema and an object parameter each
		List<ShowStmtsFilterPanel.ObjectFilter> objectFilters = filter.getObjects();
		if(objectFilters != null)
		{

			for(ShowStmtsFilterPanel.ObjectFilter of : objectFilters)
			{
				String s = of.getSchema();
				try
				{
					s = (NameFactory.createSQLIdentifier(of.getSchema(), NameOrigin.USER_INPUT.SQL_IDENTIFIER_WITH_WILDCARD)).toStoredProcedureParameterWithWildCard();

				}
				catch(Exception e){}

				// Each object filter takes two markers, LI with the schema and then FI with the
				// name. A failed identifier conversion leaves the raw text in place.
				paramString = REF_SCHEMA + s;
				stmt.setString(paramCounter++, paramString);      
				values[valueCounter++] = paramString;

				s = of.getName();
				try
				{
					s = (NameFactory.createSQLIdentifier(of.getName(), NameOrigin.USER_INPUT.SQL_IDENTIFIER_WITH_WILDCARD)).toStoredProcedureParameterWithWildCard();

				}
				catch(Exception e){}

				paramString = REF_OBJECT + s;
				stmt.setString(paramCounter++, paramString);         
				values[valueCounter++] = paramString;

			}
		}

		// SQL statement text % wrapped on both sides (SUBSTRING_QUERY_TEXT)
		String substringQueryText = filter.getText();
		if (substringQueryText != null) {
			// For example, "abc" is sent as "TE%abc%".
			paramString = QUERY_TEXT + "%" + substringQueryText + "%"; //$NON-NLS-1$ //$NON-NLS-2$       
			stmt.setString(paramCounter++, paramString);      
			values[valueCounter++] = paramString;    
		}

		// Job Name Qualified (GENERATING_JOB_NAME_QUALIFIED) 
		AcsJob job = filter.getJob();
		if (job != null) {
			// The job name is qualified in name, user, number order and prefixed with JO.
			paramString = SQL_FOR_JOB + job.getQualifiedJobName(AcsJob.Order.NAME_USER_NUMBER, true, false, false); //$NON-NLS-1$
			stmt.setString(paramCounter++, paramString);
			values[valueCounter++] = paramString; 
		}

		// Event monitor ID
		String eventMonitorID = filter.getEventMonitorID();
		if (eventMonitorID != null) {
			paramString = EVENT_MONITOR_ID + eventMonitorID;       
			stmt.setString(paramCounter++, paramString);          
			values[valueCounter++] = paramString;
		}
		
		// Trace the parameters
		traceParameters(values);

		return stmt;
	}
	
	/**
     * Traces the parameter values passed to a procedure call.
     * 
     * @param values The list of values we would like to trace out.
     */
    private static void traceParameters(String[] values){
    	// A null array logs nothing. Parameters are numbered from 1 in the log, matching the
    	// markers.
    	if (values != null){
    		String lf = "---------------------------------------------------------------------";//$NON-NLS-1$
            StringBuffer buf = new StringBuffer(lf);
            buf.append("\n"); //$NON-NLS-1$
            buf.append("Calling with the following parameter values..."); //$NON-NLS-1$
            buf.append("\n"); //$NON-NLS-1$

            for (int i=0; i<values.length; i++){
                buf.append("Parameter " + String.valueOf(i+1) + ": " + values[i]); //$NON-NLS-1$ //$NON-NLS-2$
                buf.append("\n"); //$NON-NLS-1$
            }

            buf.append(lf);//$NON-NLS-1$

            AcsLogUtil.logFine(buf);
            if (AcsBaseUtilities.isRunningInternal()){
            	// Print to the console on internal builds.
            	System.out.println(buf);
            }
    	}
    }

    /**
     * Generates the JFLD parameter for the plan cache procedures
     * 
     * @param list the list of entry IDs, as hexadecimal Strings. 
     * 		Each of these strings is converted into a 46 byte entry.
     * @return a byte[] input to a stored procedure call that requires a jfld
     * @throws Exception if an entry is not a hexadecimal number or the output can't be written
     */
    public static byte[] generateJFLDParameter(List<String> list) throws Exception {
           // The result is two header bytes followed by one 46-byte entry per ID, so n IDs give 2
           // + 46*n bytes, and an empty list yields only the header. It never returns null. A
           // string that is not hexadecimal makes BigInteger throw NumberFormatException, which
           // reaches the caller.
           ByteArrayOutputStream baos = new ByteArrayOutputStream();

           // put the header in baos
           byte[] indexHeader = new byte[] { (byte)0xe4, (byte)0xd1 };
           baos.write(indexHeader);
           for(int i=0; i<list.size(); i++) {
                  // toByteArray is big-endian two's complement, so a value whose top bit is set
                  // gets an extra leading zero byte. For example, 92 hex digits starting with "F"
                  // give 47 bytes.
                  byte[] bytes = (new BigInteger(list.get(i), 16)).toByteArray();
                  // Each entry is 46 bytes long: keep the trailing bytes of a longer array,
                  // pad the beginning of a shorter one.
                  byte[] bytes2 = new byte[46];
                  if (bytes.length >= bytes2.length)
                  {
                	  // Keeping only the last 46 bytes drops such a sign byte, along with any
                	  // higher-order bytes of a longer value.
                	  System.arraycopy(bytes, (bytes.length - bytes2.length), bytes2, 0, bytes2.length);
                  }
                  else
                  {
                	  // Shorter values are right-aligned and the leading bytes stay zero, so "1A"
                	  // becomes 45 zero bytes followed by 0x1A.
                	  System.arraycopy(bytes, 0, bytes2, (bytes2.length - bytes.length), bytes.length);
                  }
                  baos.write(bytes2);
           }
           return baos.toByteArray();
    }
    
	/**
	 * Modifies Plan Cache properties
	 * @param env The environment to work with 
	 * @param property The property of the Plan Cache to modify
	 * @param value The new value
	 * @param isChecked If property is a checkbox (and the checkbox state is what we want to know)
	 * @throws AcsException If the API call fails
	 */
	public static void modifyPlanCacheProperty(DBEnvironment env, int property, String value, boolean isChecked) throws AcsException
	{
		try {
            // initialize the callable statement
            String stmtString = "CALL QSYS2" + env.getSeparator() +  //$NON-NLS-1$
            		"MODIFY_PLAN_CACHE_PROPERTIES(?,?,?)"; //$NON-NLS-1$

            AcsLogUtil.logFine("Call Statement: " + stmtString); //$NON-NLS-1$
            
            AS400JDBCCallableStatement stmt =
                    (AS400JDBCCallableStatement) env.getConnection().prepareCall(stmtString);

            // Reset all the parameters to some defaults
            String [] values = resetParameters(stmt);

            int counter = 0;
            
            // Property
            stmt.setInt(1, property);
            values[counter++] = String.valueOf(property);           

            // Value
            stmt.setString(2, value);
            values[counter++] = value;
            
            // Checkbox
            String checked = (isChecked ? "Y" : ""); //$NON-NLS-1$ //$NON-NLS-2$
            // The checkbox flag is "Y" when checked and an empty string otherwise.
            stmt.setString(3, checked);
            values[counter++] = checked;
            
            traceParameters(values);
            
            stmt.execute();            
			
		} catch (Exception x) {
			throw(AcsException.getFromException(x) );
		}
	}

    /**
     * Prepares MODIFY_PLAN_CACHE with 38 markers: the action in 1, the entry-ID jfld in 2, and in
     * 3 a JO-prefixed job name, set only for REQUEST_NEW_PLAN when a job is given. Every other
     * parameter keeps its reset default. The statement is returned unexecuted.
     */
    private static AS400JDBCCallableStatement initializeMPCCallStatement(DBEnvironment env, String action, ShowStmtsFilter filter) throws Exception {
        // initialize the callable statement
        String stmtString = "CALL QSYS2" + env.getSeparator() +  //$NON-NLS-1$
        		"MODIFY_PLAN_CACHE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; //$NON-NLS-1$

        AcsLogUtil.logFine("Call Statement: " + stmtString); //$NON-NLS-1$
        
        AS400JDBCCallableStatement stmt =
                (AS400JDBCCallableStatement) env.getConnection().prepareCall(stmtString);

        // Reset all the parameters to some defaults
        String [] values = resetParameters(stmt);
        
	    // Parameter 1 - Action 
	    stmt.setString(1, action); 
	    values[0] = action;
	    
	    // Parameter 2 - jfld
	    // Get the statement IDs (Cache Entry Keys) 
	    List<String> statementIDs = filter.getStatementIDs();
	    if (statementIDs != null) {
	        byte [] jfld = generateJFLDParameter(statementIDs);
	
	        if (jfld != null) {
	            stmt.setBytes(2, jfld);
	            values[1] = Utils.convertToHex(jfld);
	        }
	    }

	    // Parameter 3 - qualified job name
	    // This parameter is only for the request new plan action.
	    if (action.equals(REQUEST_NEW_PLAN)) {
        	AcsJob job = filter.getJob();
        	if(job != null) {
        		String gjn = SQL_FOR_JOB + job.getQualifiedJobName(AcsJob.Order.NAME_USER_NUMBER, true, false, false);
        		stmt.setString(3, gjn);
        		values[2] = gjn;
        	}
	    }

	    traceParameters(values);
 
        return stmt;
    }
    
	/**
	 * Deletes the plans held in the Plan Cache for the specified cache entry IDs (i.e. statement IDs)
	 * @param env The environment to work with
	 * @param statementIDs The IDS of the cache entries to modify
	 * @throws AcsException If the API call fails
	 */
	public static void deletePlans(DBEnvironment env, List<String> statementIDs) throws AcsException 
	{
		try{
			ShowStmtsFilter filter = new ShowStmtsFilter();
			filter.setStatementIDs(statementIDs);            
			
			AS400JDBCCallableStatement stmt = initializeMPCCallStatement(env, DELETE_PLANS, filter);
			
			// Execute the statement
			stmt.execute();
		} catch (Exception x) {			
        	// The stack trace is printed before the exception is wrapped and rethrown.
        	x.printStackTrace();
        	throw(AcsException.getFromException(x));
		}
	}        

	/**
	 * Removes the longest run time statistics for the specified cache entry IDs (i.e. statement IDs)
	 * @param env The environment to work with
	 * @param statementIDs The IDS of the cache entries to modify
	 * @throws AcsException If the API call fails
	 */
	public static void removeLongestRuns(DBEnvironment env,
			List<String> statementIDs) throws AcsException {
		try{
			ShowStmtsFilter filter = new ShowStmtsFilter();
			filter.setStatementIDs(statementIDs);			
			
			AS400JDBCCallableStatement stmt = initializeMPCCallStatement(env, REMOVE_LONGEST_RUNS, filter);
			
			// Execute the statement
			stmt.execute();
		} catch (Exception x) {			
        	x.printStackTrace();
        	throw(AcsException.getFromException(x));
		} 
	}
	
    /**
     * Request that a new plan be created for the specified cache entry ID (i.e. statement ID)
     * in the job given.
     * 
     * @param env  The environment to work with
     * @param job The job whose qualified name is passed to the procedure
     * @param statementID The ID of the cache entry to modify
     * @throws AcsException If the API call fails
     */
    public static void requestNewPlan(DBEnvironment env, AcsJob job, String statementID) throws AcsException 
    {
        try{
            ShowStmtsFilter filter = new ShowStmtsFilter();
            filter.setJob(job);
            
            // A single-element list, so the jfld is 2 + 46 = 48 bytes.
            List<String> statementIDs = new LinkedList<String>();
            statementIDs.add(statementID);
            
            filter.setStatementIDs(statementIDs);
            
            AS400JDBCCallableStatement stmt = initializeMPCCallStatement(env, REQUEST_NEW_PLAN, filter);
            
            // Execute the statement
            stmt.execute();
        } catch (Exception x) {			
        	x.printStackTrace();
        	throw(AcsException.getFromException(x));
        }
    }

	/**
	 * Changes the plan score(s) for the specified cache entry IDs (i.e. statement IDs)
	 * @param env The environment to work with
	 * @param planScore The new plan score
	 * @param statementIDs The IDS of the cache entries to modify
	 * @throws Exception If the API call fails
	 * @return TRUE once the API call has been executed
	 */
	public static boolean changePlanScore(DBEnvironment env, 
			long planScore, 
			List<String> statementIDs) throws Exception {

		// initialize the callable statement
		String stmtString = "CALL QSYS2" + env.getSeparator() +  //$NON-NLS-1$
				"MODIFY_PLAN_CACHE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; //$NON-NLS-1$

		// This call uses 39 markers with the score in parameter 2, so here the jfld goes to
		// parameter 3, not 2 as in initializeMPCCallStatement.
		AcsLogUtil.logFine("Call Statement: " + stmtString); //$NON-NLS-1$

		AS400JDBCCallableStatement stmt =
			(AS400JDBCCallableStatement) env.getConnection().prepareCall(stmtString);
		
		// Reset all the parameters to some defaults
		String [] values = resetParameters(stmt);

		int counter = 0;
		
		// Parameter 1 - Action = CHANGE_PLAN_SCORE
		stmt.setString(1,  CHANGE_PLAN_SCORE); 
		values[counter++] = CHANGE_PLAN_SCORE;
		
		// Parameter 2 - plan score 
		stmt.setDouble(2, new Double(planScore)); 
		// The score is bound as a double but traced as the long value.
		values[counter++] = String.valueOf(planScore);

		// Parameter 3 - jfld
		if (statementIDs != null) {
			byte [] jfld = generateJFLDParameter(statementIDs);
			
			if (jfld != null) {
				stmt.setBytes(3, jfld); //jfld is a byte array
				String hex = Utils.convertToHex(jfld);
				// counter advances only when the jfld is bound; otherwise values[2] keeps its
				// reset text.
				values[counter++] = hex;
			}
		}
		
		// Trace the parameters
		traceParameters(values);
		
		// Execute the statement
		stmt.execute();		

		// Failures are not wrapped here; any exception from prepare or execute reaches the caller
		// as thrown.
		return true;
	}
    
	/**
	 * Get the history of statements for the specified user profile
	 * @param env The environment to work with
	 * @return Resultset with the statements
	 * @throws AcsException If the database query fails
	 */
	public static ResultSet getUserHistory(DBEnvironment env,
			PerformanceData data, List<String> statementIDs)
	throws AcsException {
		try{
			ShowStmtsFilter filter = new ShowStmtsFilter();
            filter.setStatementIDs(statementIDs);            
		
			AS400JDBCCallableStatement stmt = initializeAPCCallStatement(env, data, filter, GET_USER_HISTORY, null);
			stmt.executeQuery();

			return stmt.getResultSet();
		} catch (Exception x) {
			throw (AcsException.getFromException(x));
		}    
	}
    
	/**
	 * Get the history of statements for the specified job
	 * @param env The environment to work with
	 * @return Resultset with the statements
	 * @throws AcsException If the database query fails
	 */
	public static ResultSet getJobHistory(DBEnvironment env,
			PerformanceData data, List<String> statementIDs)
	throws AcsException {
		try{
			ShowStmtsFilter filter = new ShowStmtsFilter();
            filter.setStatementIDs(statementIDs);            
		
			AS400JDBCCallableStatement stmt = initializeAPCCallStatement(env, data, filter, GET_JOB_HISTORY, null);
			stmt.executeQuery();

			return stmt.getResultSet();
		} catch (Exception x) {
			throw (AcsException.getFromException(x));
		}    
	}
    
	/**
	 * Get the longest runs with the specified filter, from the iseries or performance data
	 * @param env The environment to work with
	 * @param data Contains either the PlanCache information, or the performance data file and schema
	 * @param statementIDs The statements for which to retrieve the longest runs
	 * @return ResultSet with the list of longest running statements
	 * @throws AcsException if the API Call fails
	 */
	public static ResultSet getLongestRuns(DBEnvironment env,
			PerformanceData data, List<String> statementIDs)
	throws AcsException {
		try{
			ShowStmtsFilter filter = new ShowStmtsFilter();
            filter.setStatementIDs(statementIDs);            
		
			AS400JDBCCallableStatement stmt = initializeAPCCallStatement(env, data, filter, GET_LONGEST_RUNS, null);
			stmt.executeQuery();

			return stmt.getResultSet();
		} catch (Exception x) {
			throw (AcsException.getFromException(x));
		}    
	}
    
	/**
	 * Get jobs with statements that are currently running with the specified filter, from the iseries 
	 * or performance data.
	 * 
	 * @param env The environment to work with
	 * @param statementIDs The list of statements of interest
	 * @param data the PerformanceData for the current window -- either PlanCache or a filename.
	 * @return ResultSet with the jobs currently running with these statements
	 * @throws AcsException if the API Call fails
	 */
	public static ResultSet getActiveJobs(DBEnvironment env,
			PerformanceData data,
			List<String> statementIDs)
	throws AcsException {
		try{
			ShowStmtsFilter filter = new ShowStmtsFilter();
            filter.setStatementIDs(statementIDs);            
		
			AS400JDBCCallableStatement stmt = initializeAPCCallStatement(env, data, filter, GET_ACTIVE_JOBS, null);
			stmt.executeQuery();
			return stmt.getResultSet();
		} catch (Exception x) {
			throw (AcsException.getFromException(x));
		}    
	}

	/**
	 * Takes a snapshot of the query statistics for the given statements
	 * @param env the environment with the connection to the iseries
	 * @param planCache the plan cache to save from
	 * @param statementIDs the statements to include
	 * @param escapeClauses flag passed on with the action
	 */
	public static void saveToSnapshot(DBEnvironment env, PerformanceData planCache, List<String> statementIDs, boolean escapeClauses) throws Exception
	{
		ShowStmtsFilter filter = new ShowStmtsFilter();
		filter.setStatementIDs(statementIDs);
		// The IDs are placed in an otherwise new filter, so beyond the action, schema and member,
		// only the jfld and whatever that filter's defaults produce are sent.
		saveToSnapshot(env, planCache, filter, escapeClauses);
	}
    
	/**
	 * Takes a snapshot of the current query statistics for this iseries
	 * @param env the environment with the connection to the iseries
	 * @param planCache the plan cache to save from
	 * @param pFilter filter to apply to the shared plan cache
	 * @param escapeClauses flag passed on with the action
	 */
	public static void saveToSnapshot(DBEnvironment env, PerformanceData planCache, ShowStmtsFilter pFilter, boolean escapeClauses) throws Exception
	{
		AS400JDBCCallableStatement cst = null;
		
		try
		{
			// The action string is the code "01", nine blanks, "1", then "1" or "0" for
			// escapeClauses. With escapeClauses true it is "01         11".
			cst = initializeAPCCallStatement(env, planCache, pFilter, SAVE_TO_SNAPSHOT + "         1" + (escapeClauses?"1":"0"), null);  //$NON-NLS-1$ //$NON-NLS-2$
			cst.execute();
		}
		finally
		{
			// Closed even when execute fails; this call returns nothing that depends on the
			// statement.
			Utils.closeStmt(cst);
		}
	}    
}
