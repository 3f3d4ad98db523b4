package com.ibm.iaccess.dataxfer.app;

import com.ibm.as400.access.AS400FieldAttributes;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.dataxfer.DataxferConnectionAttrs;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a database query statement.  It takes the information
 * passed in by the user and builds that info into a query statement.  If information
 * at a particular clause level in the query statement is not present, it is 
 * just ignored when creating the query statement.  
 */
@Copyright(
		"Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2014.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)

public class DataxferQueryStatement implements AcsConstants {
	
	private static final String 	SPACE               = " ";
	/**
	 * Appended after every other clause, so every built query ends with it.
	 */
	private static final String		FOR_FETCH_ONLY		= "FOR FETCH ONLY";

	// host connection attributes
	private final DataxferConnectionAttrs 	m_attrs;
	// if we use table reference for query
	private final boolean	            	m_useTableReference;
	/**
	 * Overwritten from each file's connection in getQueryText. The value from the last file
	 * chooses the separator in FROM.
	 */
	private boolean	                	    m_isNamingSystem			= true;
	private final boolean               	m_useLeftJoin;
	// values to specify each clause for query statement
	private String   	                	m_fieldSelection 	= "";
	private String                      	m_whereClause   	= "";
	private String    	                	m_havingClause  	= "";
	private String    	                	m_orderClause   	= "";
	private String   	                	m_groupClause   	= "";
	private String   	                	m_joinClause   		= "";
	
	private final List<DataxferHostFile>	m_hostFileList;
	// the calling user interface
	private final Component 				m_parent;
	
	/**
	 * The DataxferQueryStatement class builds a SQL statement from information about the file
	 * from which to fetch data and the fetch request. 
	 *
     * @param parent the calling user interface.
     * @param attrs host connection attributes
     * @param hostFileList information about host files
     */
	public DataxferQueryStatement(Component parent, 
								  DataxferDownloadAttrs attrs,
			                      List<DataxferHostFile> hostFileList) {
		m_hostFileList = hostFileList;
		m_attrs = attrs;
		m_parent = parent;
		// With exactly two files and a join clause, this option turns the join into LEFT JOIN ...
		// ON instead of a WHERE condition.
		m_useLeftJoin = attrs.getSQLMissingFields();
		// check if we should use table reference
		m_useTableReference = (m_hostFileList.size() >= 2 ? true : false);
		// init all clauses for query statement
		setAllClauses(attrs);
	}

	/**
	 * Sets the SQL SELECT clause in the query statement.
	 *
     * @param fieldSelection the SQL SELECT field names.
     */
	public final void setFieldSelection(String fieldSelection) {
		// A null keeps the previous value, while an empty string clears the clause.
		if (fieldSelection != null) {
			m_fieldSelection = fieldSelection;
		}
	}
	
	/**
	 * Sets the SQL WHERE clause in the query statement.
	 *
     * @param whereClause the SQL WHERE field names.
     */
	public final void setWhereClause(String whereClause) {
		if (whereClause != null) {
			m_whereClause = whereClause;
		}
	}
	
	/**
	 * Sets the SQL HAVING clause in the query statement.
	 *
     * @param havingClause the SQL HAVING field names.
     */
	public final void setHavingClause(String havingClause) {
		if (havingClause != null) {
			m_havingClause = havingClause;
		}
	}
	
	/**
	 * Sets the SQL ORDER BY clause in the query statement.
	 *
     * @param orderClause the SQL ORDER BY field names.
     */
	public final void setOrderClause(String orderClause) {
		if (orderClause != null) {
			m_orderClause = orderClause;
		}
	}
	
	/**
	 * Sets the SQL GROUP BY clause in the query statement.
	 *
     * @param groupClause the SQL GROUP BY field names.
     */
	public final void setGroupClause(String groupClause) {
		if (groupClause != null) {
			m_groupClause = groupClause;
		}
	}
	
	/**
	 * Sets the SQL JOIN clause in the query statement.
	 *
     * @param joinClause the SQL JOIN field names.
     */
	public final void setJoinClause(String joinClause) {
		if (joinClause != null) {
			m_joinClause = joinClause;
		}
	}
	
	/**
	 * Checks if query statement was built with "SELECT *"
	 *
     * @return true if "SELECT *" was used in query statement; false otherwise
     */
	public boolean isSelectAll() {
		// Only the exact text "*" counts; "T1.*" or " *" is treated as a field list.
		return ("*".equals(m_fieldSelection));
    }
	
	/** Adds prefix of table number to list of field names 
	 *  Example: theFields = "COL1, COL2, COL3"
	 *  1st Table returns:  "T1.COL1, T1.COL2, T1.COL3"
	 *  2nd Table returns:  "T2.COL1, T2.COL2, T2.COL3"
	 * @param fields The string list of field names (WHERE, FROM, HAVING, etc ... ) 
	 * @return modified list of field names with added table name prefix or original field list
	 * if no changes were made.
	 */
	private String fixTableReferenceFields(String fields) throws DataxferException {
		// Example: fields "COL1, COL2" with file 1 holding both columns give "T1.COL1, T1.COL2".
		StringBuilder modifiedFields = new StringBuilder(500);
		
		modifiedFields.append(fields);
		// if we are reference multiple tables
		if (m_useTableReference) {
			int tableCntr = 0;
			for (DataxferHostFile hfi : m_hostFileList) {
				// Fetches every file's field list on each call, so each clause rewrite goes to the
				// host and may throw DataxferException.
				DataxferConnection conn = DataxferClientEnv.getEnvironmentInstance().getDatabaseConnection(m_parent, hfi.getHostName(), m_attrs);
				List<AS400FieldAttributes> attrList = conn.retrieveFieldAttributes(hfi, "*ALL", m_attrs.getPropertiesDisplayLongColumnNames());
				tableCntr++;
				String tableNamePrefix = "T" + tableCntr + ".";
				// for each field name in table
				for (AS400FieldAttributes attr : attrList) {
					String fieldName = attr.getFieldName();
					int fieldNameLen = fieldName.length();
					int idx = modifiedFields.indexOf(fieldName);
					// while we have field name changes to make
					while (idx >= 0) {
						int startCaptureIdx = idx;
						String checkStr = "";
						// text around the field name, including a possible table prefix in front of it
						if (((idx + fieldNameLen + 2) <= modifiedFields.length()) && (idx >= 3)) {
							checkStr = modifiedFields.substring(idx - 3, idx + fieldNameLen + 2);
						}
						else if (((idx + fieldNameLen + 2) > modifiedFields.length()) && (idx >= 3)) {
							checkStr = modifiedFields.substring((idx - 3), modifiedFields.length());
						}
						else if (((idx + fieldNameLen + 2) <= modifiedFields.length()) && (idx < 3)) {
							checkStr = modifiedFields.substring(idx, (idx + fieldNameLen + 2));
						}
						else if (((idx + fieldNameLen + 2) > modifiedFields.length()) && (idx < 3)) {
							checkStr = modifiedFields.substring(idx, modifiedFields.length());
						}
						// if we are not making recursive changes 
						if (!checkStr.isEmpty() && 
							 !checkStr.contains(tableNamePrefix) && !checkStr.matches("T[0-9]+\\..*")) {
							modifiedFields.replace(startCaptureIdx, startCaptureIdx + fieldNameLen, tableNamePrefix + fieldName);
							// Three is the length of a one-digit prefix like "T1.", which puts the
							// search just past the rewritten name.
							idx = startCaptureIdx + (fieldNameLen + 3);
						}
						else {							
							// Skip past the unchanged name so the same occurrence is not found
							// again.
							idx = startCaptureIdx + fieldNameLen;
						}
						idx = modifiedFields.indexOf(fieldName, idx);
					}					
				}
			}			
		}
		return modifiedFields.toString();
	}

	/**
	 * Determines if the SQL WHERE clause contains any parameter markers
	 *
     * @return true if the SQL WHERE clause has a parameter marker; false otherwise
     */
	public boolean hasWhereClauseParameterMarkers() {
		return ((m_whereClause.indexOf("?") >= 0 ? true : false));
	}
	
	/**
	 * Determines if the SQL SELECT clause contains any parameter markers
	 *
     * @return true if the SQL SELECT clause has a parameter marker; false otherwise
     */
	public boolean hasSelectClauseParameterMarkers() {
		return ((m_fieldSelection.indexOf("?") >= 0 ? true : false));
	}
	
	/**
	 * Determines if the SQL HAVING clause contains any parameter markers
	 *
     * @return true if the SQL HAVING clause has a parameter marker; false otherwise
     */
	public boolean hasHavingClauseParameterMarkers() {
		return ((m_havingClause.indexOf("?") >= 0 ? true : false));
	}

	/**
	 * Determines if the SQL ORDER BY clause contains any parameter markers
	 *
     * @return true if the SQL ORDER BY clause has a parameter marker; false otherwise
     */
	public boolean hasOrderClauseParameterMarkers() {
		return ((m_orderClause.indexOf("?") >= 0 ? true : false));
	}

	/**
	 * Determines if the SQL GROUP BY clause contains any parameter markers
	 *
     * @return true if the SQL GROUP BY clause has a parameter marker; false otherwise
     */
	public boolean hasGroupClauseParameterMarkers() {
		return ((m_groupClause.indexOf("?") >= 0 ? true : false));
	}

	/**
	 * Determines if the SQL JOIN clause contains any parameter markers
	 *
     * @return true if the SQL JOIN clause has a parameter marker; false otherwise
     */
	public boolean hasJoinClauseParameterMarkers() {
		return ((m_joinClause.indexOf("?") >= 0 ? true : false));
	}

	/**
	 * Sets all clauses associated with query statement
	 *
     * @param attrs the query information regarding clauses to build query statement.
     */
	private void setAllClauses(DataxferDownloadAttrs attrs) {
		// set all clauses in query statement
		setFieldSelection(attrs.getSQLSelect());
		setJoinClause(attrs.getSQLJoinBy());
		setWhereClause(attrs.getSQLWhere());
		setGroupClause(attrs.getSQLGroupBy());
		setHavingClause(attrs.getSQLHaving());
		setOrderClause(attrs.getSQLOrderBy());
	}

	/**
	 * Build the query statement, and return it.
	 *
     * @return QUERY STATEMENT 
     */
	public String getQueryText() throws DataxferException {
		StringBuilder queryStr = new StringBuilder(1024);
		DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
		// Entry i records whether file i is a source physical file. The second loop reads it at
		// tableCounter - 1.
		List<Boolean> booleanList = new ArrayList<Boolean>();
		// any of the files is a source physical file
		boolean isSrcPhsyicalFile = false;
		// any of the files is not a source physical file
		boolean isPhysicalFile = false;
		DataxferConnection  dbConn = null;
		
		// All files are classified before any text is written, because the mix check needs both
		// flags.
		for (DataxferHostFile hfi : m_hostFileList) {
			dbConn = env.getDatabaseConnection(m_parent, hfi.getHostName(), m_attrs);
			boolean isSrcFile = dbConn.isSourcePhysicalFile(hfi);
			booleanList.add(isSrcFile);
			if (isSrcFile == false) {
				isPhysicalFile = true;
			}
			else {
				isSrcPhsyicalFile = true;
			}
		}

		queryStr.append("SELECT ");
		boolean srcPFValues = false;
		int tableCounter = 0;
		for (DataxferHostFile hfi : m_hostFileList) {	
			dbConn = env.getDatabaseConnection(m_parent, hfi.getHostName(), m_attrs);
			
			++tableCounter;
			String tableNamePrfx = "T" + tableCounter + "."; 
			
			m_isNamingSystem = dbConn.isNamingSystem();
			if (isSelectAll()) {
				// only download source files, or non-source files  
				if (isPhysicalFile && isSrcPhsyicalFile) {
					// With SELECT *, source and non-source files cannot be combined. Other
					// selections are not checked.
					throw DataxferException.cannotMixSrcPFAndPF();
				}
				else if (booleanList.get(tableCounter-1).booleanValue() == true || isSrcPhsyicalFile == true) {
					srcPFValues = true;
					List<AS400FieldAttributes> attrList = dbConn.retrieveFieldAttributes(hfi, "*ALL", m_attrs.getPropertiesDisplayLongColumnNames());
					// loop thru all field attributes
					for (AS400FieldAttributes fpca : attrList) {
						int fieldCounter = 0;
						String fieldName = fpca.getFieldName();
						// for source files leave out the "SRCSEQ" and "SRCDAT" fields
						if ((isPhysicalFile == false) && (("SRCSEQ".equals(fieldName) == true) || ("SRCDAT".equals(fieldName) == true))) {
							continue;
						}
						else {
							if (m_useTableReference) {
								queryStr.append((tableCounter <= 1) && (fieldCounter <= 0) ? (tableNamePrfx + fieldName) : ("," + tableNamePrfx + fieldName));	
							}
							else {
								queryStr.append((tableCounter <= 1) && (fieldCounter <= 0) ? (fieldName) : ("," + fieldName));
							}
							fieldCounter += 1;
						}
					}
				}
			}
		}
		// Select-all over non-source files writes the literal "*". With source files, the expanded
		// list already stands in for it.
		if (isSelectAll() == false) {
			if (m_useTableReference) {
				queryStr.append(fixTableReferenceFields(m_fieldSelection));
			}
			else {
				queryStr.append(m_fieldSelection);
			}
		}
		else {
			if (srcPFValues == false) {
				queryStr.append(m_fieldSelection);
			}
		}
		
		// library and file names containing a period are double quoted and upper cased
		queryStr.append(" FROM ");

		int counter = 0;
		for (DataxferHostFile hfi : m_hostFileList) {
			String hfiLib = hfi.getLibraryName();
			
			// Only names of at most ten characters that contain a period and do not start with a
			// quote are quoted; e.g. my.lib becomes "MY.LIB". Longer or quoted names pass
			// unchanged.
			if (10 >= hfiLib.length() && hfiLib.indexOf('.') >= 0 && !hfiLib.startsWith("\"")) {
				queryStr.append("\"" + hfiLib.toUpperCase(LOC_US) + "\"");
			} else {
				queryStr.append(hfiLib);
			}
			// System naming gives LIB/FILE, and SQL naming gives LIB.FILE.
			queryStr.append(m_isNamingSystem ? "/" : ".");
			String hfiFile = hfi.getFileName();
			if (10 >= hfiFile.length() && hfiFile.indexOf('.') >= 0 && !hfiFile.startsWith("\"")) {
				queryStr.append("\"" + hfiFile.toUpperCase(LOC_US) + "\"");
			} else {
				queryStr.append(hfiFile);
			}
			
			if (m_useTableReference) {
				++counter;
				queryStr.append(" T" + counter);
			}
			
			// add left join to query statement if this is select
			if ((m_hostFileList.size() == 2) && (m_useLeftJoin == true) && (m_joinClause.isEmpty() == false)) {
				if (counter == 1) {
					queryStr.append(" LEFT JOIN ");
				}
			}
			// more tables to join
			else if (m_hostFileList.size() > 1) {
				// A comma follows each file except the last.
				if (counter < m_hostFileList.size()) {
					queryStr.append(", ");	
				}
			}
		}
		// if query is a left join query, then "ON" must follow "LEFT JOIN"
		if ((m_hostFileList.size() == 2) && (m_useLeftJoin == true) && (m_joinClause.isEmpty() == false)) {
			queryStr.append(" ON");
			queryStr.append(SPACE + fixTableReferenceFields(m_joinClause));
		}
		
		// Must stay in step with the conditions below. WHERE is written when a where clause exists
		// or the join condition is not used as a LEFT JOIN ON.
		if ((m_whereClause.isEmpty() == false) || ((m_joinClause.isEmpty() == false) && (m_useLeftJoin == false || m_hostFileList.size() > 2))) {
			queryStr.append(" WHERE");	
		}

		// if we have a join for the SQLJoinBy
		if ((m_joinClause.isEmpty() == false) && (m_useLeftJoin == false || m_hostFileList.size() > 2)) {
			if (m_useTableReference) {
				queryStr.append(SPACE + fixTableReferenceFields(m_joinClause));
			}
			else {
				queryStr.append(SPACE + m_joinClause);
			}
			// we have a where clause, must add condition to where clause with "AND" boolean
			if (m_whereClause.isEmpty() == false) {
				queryStr.append(" AND ");
			}
		}
		// add "where" clause if present to query statement
		if (m_whereClause.isEmpty() == false) {
			if (m_useTableReference) {
				queryStr.append(SPACE + fixTableReferenceFields(m_whereClause));
			}
			else {
				queryStr.append(SPACE + m_whereClause);
			}
		}

		// add "group by" clause if present to query statement
		if (m_groupClause.isEmpty() == false) {
			queryStr.append(" GROUP BY");
			if (m_useTableReference) {
				queryStr.append(SPACE + fixTableReferenceFields(m_groupClause));
			}
			else {
				queryStr.append(SPACE + m_groupClause);	
			}

			// HAVING is written only with GROUP BY, so a having clause alone is dropped.
			if (m_havingClause.isEmpty() == false) {
				queryStr.append(" HAVING");
				// add "having" clause if present to query statement
				if (m_useTableReference) {
					queryStr.append(SPACE + fixTableReferenceFields(m_havingClause));
				}
				else {
					queryStr.append(SPACE + m_havingClause);
				}
			}
		}
			
		// add "order by" clause if present to query statement
		if (m_orderClause.isEmpty() == false) {
			queryStr.append(" ORDER BY");
			if (m_useTableReference) {
				queryStr.append(SPACE + fixTableReferenceFields(m_orderClause));
			}
			else {
				queryStr.append(SPACE + m_orderClause);
			}
		}

		queryStr.append(" " + FOR_FETCH_ONLY);
		
		// The full query text is logged before it is returned.
		DataxferClientEnv.logInfo(queryStr.toString());
		
		return queryStr.toString();
	}
}
