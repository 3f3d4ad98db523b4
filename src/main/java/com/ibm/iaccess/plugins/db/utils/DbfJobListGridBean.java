/*
 * Holds the model behind a grid of server jobs: the filter texts and their choice lists, every
 * column that can be shown, the columns chosen for display, and the rows of cell items. The
 * setters check and normalize typed filters. load asks the host for jobs through a reused JobList,
 * passes the parts of each filter the host can apply, and drops the other non-matching jobs
 * locally. Each kept job's values become text cells, cached under column name, underscore and row
 * index. fillGrid lays those cells out by the displayed columns, so setColumnsToDisplay must run
 * first.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.as400.access.Job;
import com.ibm.as400.access.JobList;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.ValueDescriptor;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Model class for the database job list grid
 */
@Copyright("Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2016.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with IBM Corp.\n")
public class DbfJobListGridBean implements Constants {

	/**
	 * Separator placed between column names in the default preference string built by
	 * getDefaultColumnsPreference.
	 */
	private static final String REGISTRY_KEY_DELIMITER = ",";

	/** 
	 * Column names of the job list grid.
	 */
	public static final String AUXILIARY_IO_REQUESTS      = "AUXILIARY_IO_REQUESTS";
	/**
	 * Each constant has three roles that must stay identical: its key in m_columnMap, the name
	 * given to its ColumnDescriptor, and the prefix of the cache keys written by load. fillGrid
	 * finds a cell by joining the descriptor's name, an underscore and the row index, so a
	 * mismatch would leave that column empty.
	 */
	public static final String CPU_TIME_USED              = "CPU_TIME_USED";
	public static final String CURRENT_USER               = "CURRENT_USER";
	public static final String DATE_STARTED               = "DATE_STARTED";
	public static final String DB_CPU_TIME_USED           = "DB_CPU_TIME_USED";
	public static final String DETAILED_STATUS            = "DETAILED_STATUS";
	public static final String FUNCTION                   = "FUNCTION";
	public static final String FUNCTION_TYPE              = "FUNCTION_TYPE";
	public static final String INTERACTIVE_TRANSACTIONS   = "INTERACTIVE_TRANSACTIONS";
	public static final String JOB_QUEUE_LIBRARY          = "JOB_QUEUE_LIBRARY";
	public static final String JOB_QUEUE_NAME             = "JOB_QUEUE_NAME";
	public static final String JOB_QUEUE_PRIORITY         = "JOB_QUEUE_PRIORITY";
	public static final String JOB_SUBTYPE                = "JOB_SUBTYPE";
	public static final String JOB_TYPE                   = "JOB_TYPE";
	public static final String NAME                       = "NAME";
	public static final String NUMBER                     = "NUMBER";
	public static final String OUTPUT_QUEUE_PRIORITY      = "OUTPUT_QUEUE_PRIORITY";
	public static final String RUN_PRIORITY               = "RUN_PRIORITY";
	public static final String SUBSYSTEM                  = "SUBSYSTEM";
	public static final String SUBSYSTEM_LIBRARY          = "SUBSYSTEM_LIBRARY";
	public static final String SYSTEM_POOL_ID             = "SYSTEM_POOL_ID";
	public static final String TOTAL_RESPONSE_TIME        = "TOTAL_RESPONSE_TIME";
	public static final String USER                       = "USER";

	/**
	 * Equals the number of column constants and the number of columns registered by the
	 * constructor. It sizes m_columnMap and, multiplied by the job count, m_dataMap; both tables
	 * use load factor 1, so they need not grow while being filled.
	 */
	private static final int   AVAILABLE_COLUMN_COUNT     = 23;

	// The grid
	private ItemDescriptor     m_idJobListGrid[][]                  = new ItemDescriptor[0][0];
	/**
	 * Columns currently displayed, in display order. The array stays empty until
	 * setColumnsToDisplay runs, and while it is empty fillGrid builds rows that have no cells.
	 */
	private ColumnDescriptor   m_cdJobListGridStructure[]           = new ColumnDescriptor[0];
	/**
	 * Row indexes selected in the grid, stored and returned as given without any range check
	 * against the current rows.
	 */
	private int[]              m_iJobListGridSelection              = new int[0];

	// The cached list of Jobs and its count, will be set for each retrieval from host
	private JobList            m_jobList                            = null;
	/**
	 * Number of jobs kept by the last load. fillGrid uses it as the row count, so it has to agree
	 * with the row suffixes cached in m_dataMap.
	 */
	private int                m_nJobCount                          = 0 ;

	// The available columns, and the cache of properties per job which is set for each retrieval from host
	private Hashtable<String, ColumnDescriptor> m_columnMap;
	/**
	 * Null until the first load; after that the same table is cleared at the start of each load,
	 * so cells from an earlier retrieval never mix with new rows.
	 */
	private Hashtable<String, ItemDescriptor>   m_dataMap;

	// Filters, will persist between retrievals
	private String             m_sJobNameFilter                     = null;
	/**
	 * Each filter text holds either its "all" label, which means no filtering on that field, or
	 * the normalized text from a setter; getJobsFromHost reads all four on every load.
	 */
	private String             m_sJobUserFilter                     = null;
	private String             m_sJobNumberFilter                   = null;
	private String             m_sCurrentUserFilter                 = null;
	/**
	 * Choice lists offered to the user for each filter. The first entry of each list is the "all"
	 * choice, and its title becomes the filter's starting value.
	 */
	private ValueDescriptor    m_vdJobNameFilter[]                  = null;
	private ValueDescriptor    m_vdJobUserFilter[]                  = null;
	private ValueDescriptor    m_vdJobNumberFilter[]                = null;
	private ValueDescriptor    m_vdCurrentUserFilter[]              = null;

	// Status of the retrieval
	private String             m_sListStatus                        = null;

	/*
	 * The database environment
	 */
	DBEnvironment m_env;

	/**
	 * Constructor
	 */
	public DbfJobListGridBean(DBEnvironment environment) {
		// The environment supplies the signed-on user shown in the user choice lists and, later,
		// the system connection used to create the JobList.
		this.m_env              = environment;

		m_dataMap               = null;
		m_columnMap             = new Hashtable<String, ColumnDescriptor> (AVAILABLE_COLUMN_COUNT, 1);

		ColumnDescriptor column = null;

		// The columns built with a trailing argument of 1 are exactly those whose cells load fills
		// from numeric getters, such as I/O counts, CPU time, priorities, pool and response time;
		// the rest hold names, codes or dates. Each descriptor gets its default width before it is
		// registered under its constant.
		column = new ColumnDescriptor(AUXILIARY_IO_REQUESTS, Utils.mri(AcsMriKeys_db.AUXILIARY_IO_REQUESTS), true, 1);
		column.setDefaultWidth(20);
		m_columnMap.put(AUXILIARY_IO_REQUESTS, column);

		column = new ColumnDescriptor(CPU_TIME_USED, Utils.mri(AcsMriKeys_db.CPU_TIME_USED), true, 1);
		column.setDefaultWidth(15);
		m_columnMap.put(CPU_TIME_USED, column);

		column = new ColumnDescriptor(CURRENT_USER, Utils.mri(AcsMriKeys_db.CURRENT_USER), true);
		column.setDefaultWidth(13);
		m_columnMap.put(CURRENT_USER, column);

		column = new ColumnDescriptor(DATE_STARTED, Utils.mri(AcsMriKeys_db.DATE_STARTED), true);
		column.setDefaultWidth(20);
		m_columnMap.put(DATE_STARTED, column);

		column = new ColumnDescriptor(DB_CPU_TIME_USED, Utils.mri(AcsMriKeys_db.DB_CPU_TIME_USED), true, 1);
		column.setDefaultWidth(20);
		m_columnMap.put(DB_CPU_TIME_USED, column);

		column = new ColumnDescriptor(DETAILED_STATUS, Utils.mri(AcsMriKeys_db.DETAILED_STATUS), true);
		column.setDefaultWidth(25);
		m_columnMap.put(DETAILED_STATUS, column);

		column = new ColumnDescriptor(FUNCTION, Utils.mri(AcsMriKeys_db.FUNCTION), true);
		column.setDefaultWidth(12);
		m_columnMap.put(FUNCTION, column);		  

		column = new ColumnDescriptor(FUNCTION_TYPE, Utils.mri(AcsMriKeys_db.FUNCTION_TYPE), true);
		column.setDefaultWidth(18);
		m_columnMap.put(FUNCTION_TYPE, column);

		column = new ColumnDescriptor(INTERACTIVE_TRANSACTIONS, Utils.mri(AcsMriKeys_db.INTERACTIVE_TRANSACTIONS), true, 1);
		column.setDefaultWidth(15);
		m_columnMap.put(INTERACTIVE_TRANSACTIONS, column);

		column = new ColumnDescriptor(JOB_QUEUE_LIBRARY, Utils.mri(AcsMriKeys_db.JOB_QUEUE_LIBRARY), true);
		column.setDefaultWidth(15);
		m_columnMap.put(JOB_QUEUE_LIBRARY, column);

		column = new ColumnDescriptor(JOB_QUEUE_NAME, Utils.mri(AcsMriKeys_db.JOB_QUEUE_NAME), true);
		column.setDefaultWidth(15);
		m_columnMap.put(JOB_QUEUE_NAME, column);

		column = new ColumnDescriptor(JOB_QUEUE_PRIORITY, Utils.mri(AcsMriKeys_db.JOB_QUEUE_PRIORITY), true, 1);
		column.setDefaultWidth(15);
		m_columnMap.put(JOB_QUEUE_PRIORITY, column);

		column = new ColumnDescriptor(JOB_SUBTYPE, Utils.mri(AcsMriKeys_db.JOB_SUBTYPE), true);
		column.setDefaultWidth(12);
		m_columnMap.put(JOB_SUBTYPE, column);

		column = new ColumnDescriptor(JOB_TYPE, Utils.mri(AcsMriKeys_db.JOB_TYPE), true);
		column.setDefaultWidth(17);
		m_columnMap.put(JOB_TYPE, column);

		column = new ColumnDescriptor(NAME, Utils.mri(AcsMriKeys_db.NAME), true);
		column.setDefaultWidth(13);
		m_columnMap.put(NAME, column);

		column = new ColumnDescriptor(NUMBER, Utils.mri(AcsMriKeys_db.NUMBER), true);
		column.setDefaultWidth(10);
		m_columnMap.put(NUMBER, column);

		column = new ColumnDescriptor(OUTPUT_QUEUE_PRIORITY, Utils.mri(AcsMriKeys_db.OUTPUT_QUEUE_PRIORITY), true, 1);
		column.setDefaultWidth(15);
		m_columnMap.put(OUTPUT_QUEUE_PRIORITY, column);

		column = new ColumnDescriptor(RUN_PRIORITY, Utils.mri(AcsMriKeys_db.RUN_PRIORITY), true, 1);
		column.setDefaultWidth(12);
		m_columnMap.put(RUN_PRIORITY, column);

		column = new ColumnDescriptor(SUBSYSTEM, Utils.mri(AcsMriKeys_db.SUBSYSTEM), true);
		column.setDefaultWidth(12);
		m_columnMap.put(SUBSYSTEM, column);

		column = new ColumnDescriptor(SUBSYSTEM_LIBRARY, Utils.mri(AcsMriKeys_db.SUBSYSTEM_LIBRARY), true);
		column.setDefaultWidth(15);
		m_columnMap.put(SUBSYSTEM_LIBRARY, column);

		column = new ColumnDescriptor(SYSTEM_POOL_ID, Utils.mri(AcsMriKeys_db.SYSTEM_POOL_ID), true, 1);
		column.setDefaultWidth(15);
		m_columnMap.put(SYSTEM_POOL_ID, column);

		column = new ColumnDescriptor(TOTAL_RESPONSE_TIME, Utils.mri(AcsMriKeys_db.TOTAL_RESPONSE_TIME), true, 1);
		column.setDefaultWidth(15);
		m_columnMap.put(TOTAL_RESPONSE_TIME, column);

		column = new ColumnDescriptor(USER, Utils.mri(AcsMriKeys_db.USER), true);
		column.setDefaultWidth(13);
		m_columnMap.put(USER, column);

		// Name Filter
		m_vdJobNameFilter =  new ValueDescriptor[] {
				new ValueDescriptor("ALL_JOB_NAMES",        Utils.mri(AcsMriKeys_db.ALL_NAMES)),
				new ValueDescriptor("JOB_NAME_QDIRSRV",     Utils.mri(AcsMriKeys_db.JOB_QDIRSRV)),
				new ValueDescriptor("JOB_NAME_QRWTSRVR",    Utils.mri(AcsMriKeys_db.JOB_QRWTSRVR)),
				new ValueDescriptor("JOB_NAME_QSQSRVR",     Utils.mri(AcsMriKeys_db.JOB_QSQSRVR)),
				new ValueDescriptor("JOB_NAME_QXDARECVR",   Utils.mri(AcsMriKeys_db.JOB_QXDARECVR)),
				new ValueDescriptor("JOB_NAME_QYPSJSVR",    Utils.mri(AcsMriKeys_db.JOB_QYPSJSVR)),
				new ValueDescriptor("JOB_NAME_QYPSSRV",     Utils.mri(AcsMriKeys_db.JOB_QYPSSRV)),
				new ValueDescriptor("JOB_NAME_QZDASOINIT",  Utils.mri(AcsMriKeys_db.JOB_QZDASOINIT))
		};
		// Starting from the title of the first, all-names entry means a new bean retrieves every
		// job name until a setter narrows it.
		m_sJobNameFilter = m_vdJobNameFilter[0].getTitle();

		// User Filter
		m_vdJobUserFilter = new ValueDescriptor[] {
				new ValueDescriptor("ALL_JOB_USERS",        Utils.mri(AcsMriKeys_db.ALL_USERS)),
				new ValueDescriptor("JOB_USER_SIGNED_ON",   this.m_env.getUser())
		};
		// The second user choice is built from the signed-on user name taken from the environment;
		// choosing it still goes through setJobUserFilter, which upper-cases and limits it like
		// typed text.
		m_sJobUserFilter = m_vdJobUserFilter[0].getTitle();

		// Number Filter
		m_vdJobNumberFilter =  new ValueDescriptor[] {
				new ValueDescriptor("ALL_JOB_NUMBERS",      Utils.mri(AcsMriKeys_db.ALL_NUMBERS))
		};
		// Only the all-numbers choice is offered, so any specific job number has to be typed and
		// is then normalized by setJobNumberFilter.
		m_sJobNumberFilter = m_vdJobNumberFilter[0].getTitle();

		// Current User Filter
		m_vdCurrentUserFilter = new ValueDescriptor[] {
				new ValueDescriptor("ALL_CURRENT_USERS",        Utils.mri(AcsMriKeys_db.ALL_USERS)),
				new ValueDescriptor("JOB_CURRENT_USER_SIGNED_ON",   this.m_env.getUser())
		};
		// These choices mirror the job user list but feed a separate filter that is never sent to
		// the host; getJobsFromHost applies it only in its local matching loop.
		m_sCurrentUserFilter = m_vdCurrentUserFilter[0].getTitle();
	}

	/**
	 * Blank, null or the all-names label resets the filter to that label. Otherwise the text is
	 * cut to 10 characters, checked for at most two asterisks, and upper-cased with the English
	 * locale, so "qz*" is stored as "QZ*" while "*a*b*" throws IllegalUserDataException. When an
	 * exception is thrown the assignment at the end is skipped, so the previous filter stays in
	 * place.
	 */
	public void setJobNameFilter(String sJobNameFilter) throws IllegalUserDataException
	{
		// Set empty or null to all job names if nothing is selected
		boolean filterProvided = isFilterProvided(sJobNameFilter, Utils.mri(AcsMriKeys_db.ALL_NAMES));
		// The length of the job name can only be 10 characters, so trim any
		// text longer than 10
		if(filterProvided)
		{
			// The predefined server-job labels are stored exactly as chosen, skipping truncation
			// and upper-casing, because getJobsFromHost recognizes them by comparing against the
			// same labels and maps each one to a fixed job name.
			if(sJobNameFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.JOB_QDIRSRV)) ||
					sJobNameFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.JOB_QRWTSRVR)) ||
					sJobNameFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.JOB_QSQSRVR)) ||
					sJobNameFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.JOB_QXDARECVR)) ||
					sJobNameFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.JOB_QYPSJSVR)) ||
					sJobNameFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.JOB_QYPSSRV)) ||
					sJobNameFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.JOB_QZDASOINIT)))
			{
				this.m_sJobNameFilter = sJobNameFilter;
				return;
			}

			// Truncating before counting wildcards means asterisks past the tenth character are
			// dropped rather than counted: "ABCDEFGHIJ***" becomes "ABCDEFGHIJ" and passes the
			// check.
			if(sJobNameFilter.length() > 10)
				sJobNameFilter = sJobNameFilter.substring(0, 10);

			// Wildcard checks, only a partial check is done here
			// Verify that at most two wildcards "*" are used
			verifyWildCardCount(sJobNameFilter);
		}
		this.m_sJobNameFilter = (filterProvided ? sJobNameFilter.toUpperCase(Locale.ENGLISH) : Utils.mri(AcsMriKeys_db.ALL_NAMES));
	}

	/**
	 *  Returns the job name filter
	 */
	public String getJobNameFilter()
	{
		return m_sJobNameFilter;
	}

	/**
	 *  Returns the list of job name filters
	 */
	public ValueDescriptor[] getJobNameFilterList()
	{
		return m_vdJobNameFilter;
	}

	/**
	 * Sets the job user filter
	 */
	public void setJobUserFilter(String sJobUserFilter) throws IllegalUserDataException
	{
		// Set to all users if nothing is selected
		boolean filterProvided = isFilterProvided(sJobUserFilter, Utils.mri(AcsMriKeys_db.ALL_USERS));
		// The length of the user name can only be 10 characters, so trim any
		// text longer than 10
		if(filterProvided)
		{
			// Same rules as the job name filter without the predefined names: at most 10
			// characters, at most two asterisks, then upper-cased.
			if(sJobUserFilter.length() > 10)
				sJobUserFilter = sJobUserFilter.substring(0, 10);

			// Wildcard checks, only a partial check is done here
			// Verify that at most two wildcards "*" are used
			verifyWildCardCount(sJobUserFilter);
		}

		// The stored text is upper-cased but not trimmed; surrounding blanks only take part in the
		// emptiness test inside isFilterProvided.
		this.m_sJobUserFilter = (filterProvided ? sJobUserFilter.toUpperCase(Locale.ENGLISH) : Utils.mri(AcsMriKeys_db.ALL_USERS));
	}

	/**
	 * Gets the job user filter
	 */
	public String getJobUserFilter()
	{
		return m_sJobUserFilter;
	}

	/**
	 * Returns the list of job user filters
	 */
	public ValueDescriptor[] getJobUserFilterList()
	{
		return m_vdJobUserFilter;
	}

	/**
	 * Sets the job number filter
	 */
	public void setJobNumberFilter(String sJobNumberFilter) throws IllegalUserDataException
	{
		// Set to search all job numbers if nothing is selected
		boolean filterProvided = isFilterProvided(sJobNumberFilter, Utils.mri(AcsMriKeys_db.ALL_NUMBERS));

		// check contents
		if(filterProvided)
		{
			// Every character must be a digit or an asterisk. This runs before the wildcard count,
			// so "12a" fails with the numeric message, and no upper-casing is needed afterwards
			// since only digits and asterisks can remain.
			for (int i = 0; i < sJobNumberFilter.length(); i++)
			{
				if(!Character.isDigit(sJobNumberFilter.charAt(i)) &&
						sJobNumberFilter.charAt(i) != '*')
					throw new IllegalUserDataException(Utils.mri(AcsMriKeys_db.JOB_NUMBER_FILTER_NUMERIC));
			}
			// if no wildcards, then pad the job number with zeros
			if(verifyWildCardCount(sJobNumberFilter) == 0)
			{
				// With no wildcard the number is normalized to six digits: "123" becomes "000123"
				// by adding one leading zero per missing position, and "1234567" is cut to
				// "123456". Filters containing an asterisk are stored as typed, for example "12*",
				// with no length limit applied.
				int end = sJobNumberFilter.length();
				if(end < 6)
				{
					for (int i = end; i < 6; i++)
						sJobNumberFilter = "0" + sJobNumberFilter;
				}
				else if(end > 6)
					sJobNumberFilter = sJobNumberFilter.substring(0, 6);
			}

		} 
		this.m_sJobNumberFilter = (filterProvided ? sJobNumberFilter : Utils.mri(AcsMriKeys_db.ALL_NUMBERS));
	}

	/**
	 * Gets the job number filter
	 */
	public String getJobNumberFilter()
	{
		return m_sJobNumberFilter;
	}

	/**
	 * Returns the list of job number filters
	 */
	public ValueDescriptor[] getJobNumberFilterList()
	{
		return m_vdJobNumberFilter;
	}

	/**
	 * Sets the current user filter
	 */
	public void setCurrentUserFilter(String sCurrentUserFilter) throws IllegalUserDataException
	{
		// Set to all users if nothing is selected
		boolean filterProvided = isFilterProvided(sCurrentUserFilter, Utils.mri(AcsMriKeys_db.ALL_USERS));
		// The length of the user name can only be 10 characters, so trim if longer
		if(filterProvided)
		{
			if(sCurrentUserFilter.length() > 10)
				sCurrentUserFilter = sCurrentUserFilter.substring(0, 10);

			// Wildcard checks, only a partial check is done here
			// Verify that at most two wildcards "*" are used
			verifyWildCardCount(sCurrentUserFilter);
		}
		this.m_sCurrentUserFilter = (filterProvided ? sCurrentUserFilter.toUpperCase(Locale.ENGLISH) : Utils.mri(AcsMriKeys_db.ALL_USERS));
	}

	/**
	 * Gets the current user filter
	 */
	public String getCurrentUserFilter(){
		return m_sCurrentUserFilter;
	}

	/**
	 * Returns the list of current user filters
	 */
	public ValueDescriptor[] getCurrentUserFilterList()
	{
		return m_vdCurrentUserFilter;
	}

	/**
	 * Returns false for null, for blank text, and for text that, once trimmed, equals the given
	 * "all" label ignoring case; each caller then stores that label instead of the input. A null
	 * label is treated as empty, which leaves only null or blank input counted as absent.
	 */
	private boolean isFilterProvided(String filter, String allUsers)
	{
		boolean filterProvided = true;
		if(allUsers == null)
			allUsers = "";
		if(filter == null || filter.trim().equals("") || filter.trim().equalsIgnoreCase(allUsers))
			filterProvided = false;

		return filterProvided;
	}

	/**
	 * Counts asterisks by repeated indexOf, restarting just past each hit until none remain, and
	 * throws IllegalUserDataException when more than two are found. Otherwise it returns the
	 * count, which setJobNumberFilter uses to decide whether to pad: "A**" returns 2, "***"
	 * throws, and an empty string returns 0 without entering the loop.
	 */
	private int verifyWildCardCount(String sCheck) throws IllegalUserDataException
	{
		int wildcards = 0;
		int end = 0;
		int begin = 0;
		boolean moreChecks = true;
		while(begin < sCheck.length()&& moreChecks)
		{
			end = sCheck.indexOf("*", begin);
			if(end > -1)
			{
				wildcards++;

				begin = end+1;
			}
			else
				moreChecks = false;
		}
		if(wildcards > 2)
			throw new IllegalUserDataException(Utils.mri(AcsMriKeys_db.FILTER_WILDCARD_LIMIT));

		return wildcards;
	}

	/**
	 *  Refresh the job list grid, optionally reloading the list from the server.
	 *
	 *  @param loadFromHost Force a reload of the job list from the host?
	 */
	public void refreshListL1C(boolean loadFromHost)
	{  
		// A host load also refills the grid at its end. Without one, fillGrid only rebuilds rows
		// from the cached cells, which shows a new set of displayed columns without contacting the
		// server; changed filters only take effect through a host load.
		if(loadFromHost)
			load();
		else
			fillGrid();
	}

	private void fillGrid()
	{
		// The array is rebuilt on every call, so rows replaced through setJobListGridRowAt are
		// discarded. Columns are walked in display order and the cell for column NAME in row 3 is
		// read under "NAME_3". If load has never run the row count is zero, so the still-null
		// cache is never read.
		m_idJobListGrid = new ItemDescriptor[m_nJobCount][(m_cdJobListGridStructure.length)];

		String key;
		String columnName;
		ItemDescriptor id;
		for (int col=0; col < m_cdJobListGridStructure.length; col++)
		{
			columnName = m_cdJobListGridStructure[col].getName();
			columnName += "_";

			for (int row=0; row < m_nJobCount; row++)
			{
				key = columnName + String.valueOf(row);
				id = m_dataMap.get(key);
				m_idJobListGrid[row][col] = id;
			}
		}
	}

	/**
	 * Loads the list of jobs
	 */
	public void load()
	{
		try
		{
			// getJobsFromHost catches its own errors and returns whatever jobs it had collected,
			// possibly none, so rows are built for that list even after a failed retrieval.
			ArrayList<Job> jobs = getJobsFromHost();

			// The count is set before the cache is sized, because the new table's capacity is the
			// job count times the column count.
			m_nJobCount = jobs.size();

			// For each job, create a row of ItemDescriptors, one for each property.
			if(m_dataMap == null)
				m_dataMap     = new Hashtable<String,ItemDescriptor> (m_nJobCount * (AVAILABLE_COLUMN_COUNT), 1);
			else
				m_dataMap.clear();

			Job detailJob = null;
			String id = null;

			// Row index i becomes the "_i" key suffix. Every one of the 23 columns gets a cell for
			// each row whether or not it is displayed, so a later change of displayed columns can
			// be shown by fillGrid without reloading.
			for (int i=0; i < m_nJobCount; i++)
			{
				detailJob = jobs.get(i);
				id = "_" + String.valueOf(i);

				// Show all columns
				addDataToMap(AUXILIARY_IO_REQUESTS + id, formatAuxiliaryIORequests(detailJob), detailJob);
				addDataToMap(CPU_TIME_USED + id, String.valueOf(detailJob.getCPUUsed()), detailJob);
				// 305: current user
				addDataToMap(CURRENT_USER + id, (String)detailJob.getValue(305), detailJob);
				addDataToMap(DATE_STARTED + id, formatStartDate(detailJob), detailJob);
				// 313: database CPU time used
				addDataToMap(DB_CPU_TIME_USED + id, ((Long)detailJob.getValue(313)).toString(), detailJob);
				addDataToMap(DETAILED_STATUS + id, formatDetailedStatus(detailJob, m_env), detailJob);
				addDataToMap(FUNCTION + id, detailJob.getFunctionName(), detailJob);
				addDataToMap(FUNCTION_TYPE + id, formatFunctionType(detailJob, m_env), detailJob);
				addDataToMap(INTERACTIVE_TRANSACTIONS + id, String.valueOf(detailJob.getInteractiveTransactions()), detailJob);
				addDataToMap(JOB_QUEUE_LIBRARY + id, formatJobQueueLibrary(detailJob), detailJob);
				addDataToMap(JOB_QUEUE_NAME + id, formatJobQueueName(detailJob), detailJob);
				addDataToMap(JOB_QUEUE_PRIORITY + id, formatJobQueuePriority(detailJob), detailJob);
				addDataToMap(JOB_SUBTYPE + id, formatSubType(detailJob, m_env), detailJob);
				addDataToMap(JOB_TYPE + id, formatType(detailJob, m_env), detailJob);
				addDataToMap(NAME + id, detailJob.getName(), detailJob);
				addDataToMap(NUMBER + id, detailJob.getNumber(), detailJob);
				addDataToMap(OUTPUT_QUEUE_PRIORITY + id, String.valueOf(detailJob.getOutputQueuePriority()), detailJob);
				addDataToMap(RUN_PRIORITY + id, String.valueOf(detailJob.getRunPriority()), detailJob);
				addDataToMap(SUBSYSTEM + id, formatSubSystemName(detailJob), detailJob);
				addDataToMap(SUBSYSTEM_LIBRARY + id, formatSubSystemLibrary(detailJob), detailJob);
				addDataToMap(SYSTEM_POOL_ID + id, String.valueOf(detailJob.getPoolIdentifier()), detailJob);
				addDataToMap(TOTAL_RESPONSE_TIME + id, String.valueOf(detailJob.getTotalResponseTime()), detailJob);
				addDataToMap(USER + id, detailJob.getUser(), detailJob);
			}
			fillGrid();
		}
		catch (Exception e) { AcsLogUtil.logSevere(e); }
	}

	/**
	 * The key is also the cell's id, and each cell carries its source Job as the user object, so
	 * code holding only a grid cell can reach the job it came from. A second call with the same
	 * key replaces the earlier cell.
	 */
	private void addDataToMap(String id, String desc, Job detailJob)
	{
		ItemDescriptor idCurUser = new ItemDescriptor(id, desc);
		idCurUser.setUserObject(detailJob);
		m_dataMap.put(id, idCurUser);
	}

	/**
	 * Never throws: any exception is logged and yields an empty string. When the getter reports -1
	 * the value held under 1406 is used instead, and String.valueOf renders it as "null" when that
	 * value is null.
	 */
	public static String formatAuxiliaryIORequests(Job detailJob)
	{
		try 
		{
			int auxIoCount = detailJob.getAuxiliaryIORequests();
			if(auxIoCount == -1)
			{
				// Fall back to the 1406 attribute value
				Object auxIoCountLong = detailJob.getValue(1406);
				return String.valueOf(auxIoCountLong);
			}
			else
				return String.valueOf(auxIoCount);
		}
		catch (Exception e) {
			AcsLogUtil.logSevere(e);
			return "";
		}
	}

	/**
	 * Converts the four-character status code stored under 101 into localized text through a chain
	 * of exact, case-sensitive comparisons; several codes end in a space, such as "RUN " and "END
	 * ". An unmatched code is returned unchanged, and any exception, including a null code, yields
	 * the localized unknown text.
	 */
	public static String formatDetailedStatus(Job detailJob, DBEnvironment environment)
	{
		try {
			String status = (String)detailJob.getValue(101);		
			if (status.equals("    ")) // Job is in transition.
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_IN_TRANSITION);
			else if (status.equals("BSCA") || status.equals("BSCW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_BINARY_SYNCH_IO);
			else if (status.equals("CMNA") || status.equals("CMNW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_COMMUNICATION_IO);
			else if (status.equals("CMTW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_SAVE_WHILE_ACTIVE);
			else if (status.equals("CNDW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_CONDITION);
			else if (status.equals("CPCW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_CPI_COMMUNICATIONS_CALL);
			else if (status.equals("DEQA") || status.equals("DEQW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_DEQUEUE);
			else if (status.equals("DKTA") || status.equals("DKTW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_DISKETTE_IO);
			else if (status.equals("DSC "))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_DISCONNECTED);
			else if (status.equals("DSPA") || status.equals("DSPW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_WORKSTATION_IO);
			else if (status.equals("END "))
				status = Utils.mri(AcsMriKeys_db.ENDED);
			else if (status.equals("INEL"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_INELIGIBLE);
			else if (status.equals("EOFA") || status.equals("EOFW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_END_OF_FILE);
			else if (status.equals("EOJ "))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_ENDING);
			else if (status.equals("EVTW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_EVENT);
			else if (status.equals("GRP "))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_SUSPENDED);
			else if (status.equals("SRQ "))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_SUSPENDED_SYSTEM_REQUEST);
			else if (status.equals("LCKW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_LOCK);
			else if (status.equals("HLD "))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_HELD_WHILE_RUNNING);
			else if (status.equals("HLDT"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_INITIAL_THREAD_HELD);
			else if (status.equals("ICFA") || status.equals("ICFW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_INTERSYSTEM_COMMUNICATION_IO);
			else if (status.equals("JVAA") || status.equals("JVAW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_JAVA_PROGRAM);
			else if (status.equals("MLTA") || status.equals("MLTW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_MULTIPLE_FILE_IO);
			else if (status.equals("MSGW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_MESSAGE_WAITING);
			else if (status.equals("MTXW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_MUTEX);
			else if (status.equals("MXDW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_MIXED_FILE_IO);
			else if (status.equals("OPTA") || status.equals("OPTW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_OPTICAL_IO);
			else if (status.equals("OSIW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_OSI_COMMUNICATIONS_SUBSYSTEM);
			else if (status.equals("PRTA") || status.equals("PRTW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_PRINTER_IO);
			else if (status.equals("PSRW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_REQUEST);
			else if (status.equals("RUN "))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_RUNNING);
			else if (status.equals("SELW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_SELECTION);
			else if (status.equals("SEMW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_SEMAPHORE);
			else if (status.equals("SIGS"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_STOPPED_SIGNAL);
			else if (status.equals("SIGW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_SIGNAL);
			else if (status.equals("SVFA") || status.equals("SVFW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_SAVE_FILE);
			else if (status.equals("TAPA") || status.equals("TAPW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_TAPE_IO);
			else if (status.equals("THDW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_THREAD);
			else if (status.equals("TIMA") || status.equals("TIMW"))
				status = Utils.mri(AcsMriKeys_db.JOB_STATUS_WAIT_TIME_INTERVAL);
			else if (status.equals("DLYW") || status.equals("DLYW"))
			{
				// For the delay code the text changes only when the function type is "D". The
				// function name then carries the delay, and a colon in it selects the "delayed
				// until" message over the "delayed seconds" one, with the name inserted in either.
				// Otherwise, or when this block fails, the raw code is returned.
				try {
					if (detailJob.getFunctionType().equals("D")) {
						String delay = detailJob.getFunctionName();
						int ndx = delay.indexOf(":");
						if (ndx == -1)
							status = Utils.mri(AcsMriKeys_db.JOB_STATUS_DELAYED_SECONDS, delay);
						else
							status = Utils.mri(AcsMriKeys_db.JOB_STATUS_DELAYED_UNTIL, delay);
					}
				}
				catch (Exception e) {
					AcsLogUtil.logSevere(e);
				}
			} 

			return status;
		}
		catch (Exception e) {
			AcsLogUtil.logSevere(e);
			return Utils.mri(AcsMriKeys_db.UNKNOWN);
		}
	}

	/**
	 * Maps one-letter function type codes to localized labels by exact comparison; an empty,
	 * unknown or failing code yields an empty string rather than the raw letter.
	 */
	public static String formatFunctionType(Job detailJob, DBEnvironment environment)
	{
		try {
			String type = detailJob.getFunctionType();
			if (type.equals(""))
				type = "";
			else if (type.equals("C"))
				type = Utils.mri(AcsMriKeys_db.COMMAND);
			else if (type.equals("D"))
				type = Utils.mri(AcsMriKeys_db.DELAY_JOB);
			else if (type.equals("G"))
				type = Utils.mri(AcsMriKeys_db.TRANSFER_GROUP_JOB);
			else if (type.equals("I"))
				type = Utils.mri(AcsMriKeys_db.REBUILDING_INDEX);
			else if (type.equals("O"))
				type = Utils.mri(AcsMriKeys_db.WORKSTATION_IO);
			else if (type.equals("L"))
				type = Utils.mri(AcsMriKeys_db.LOG);
			else if (type.equals("N"))
				type = Utils.mri(AcsMriKeys_db.SYSTEM_MENU);
			else if (type.equals("M"))
				type = Utils.mri(AcsMriKeys_db.MULTIPLE_REQUESTER_TERMINAL);
			else if (type.equals("R"))
				type = Utils.mri(AcsMriKeys_db.PROCEDURE);
			else if (type.equals("P"))
				type = Utils.mri(AcsMriKeys_db.PROGRAM);
			else if (type.equals("*"))
				type = Utils.mri(AcsMriKeys_db.SPECIAL);
			else
				type = "";

			return type;
		}
		catch (Exception e) {
			AcsLogUtil.logSevere(e);
			return "";
		}
	}

	/**
	 * Fills the job queue library column; any exception is logged and yields an empty string. For
	 * a path such as "/QSYS.LIB/LIB1.LIB/Q1.JOBQ" the last ".LIB" is the one after LIB1 and the
	 * nearest '/' before it starts that name, so the result is "LIB1".
	 */
	public static String formatJobQueueLibrary(Job detailJob)
	{
		try {
			// This takes the text between the last ".LIB" and the '/' before it, or, when there is
			// no ".LIB", between the first '/' and the next '/'. For example "/LIBA/Q1" gives
			// "LIBA". A value with no '/' is returned whole.
			String val = detailJob.getQueue();
			if (val == null || val.trim().equals(""))
				return "";

			int ndx = val.indexOf("/");
			if (ndx == -1)
				return val;

			int ndx2 = val.lastIndexOf(".LIB");
			if (ndx2 == -1)
				ndx2 = val.indexOf("/", ndx+1);
			else
				ndx = val.lastIndexOf("/", ndx2);

			// ndx2 is -1 only when there is no ".LIB" and no second '/', and then everything after
			// the first '/' is kept: "/LIBA" gives "LIBA".
			if (ndx2 == -1)
				val = val.substring(ndx+1);
			else
				val = val.substring(ndx+1, ndx2);

			return val;
		}
		catch (Exception e) {
			AcsLogUtil.logSevere(e);
			return "";
		}
	}

	/**
	 * Takes the text after the last '/' and, when ".JOBQ" appears, stops before its last
	 * occurrence: "/QSYS.LIB/LIB1.LIB/Q1.JOBQ" gives "Q1" and "/LIBA/Q1" also gives "Q1". A value
	 * with no '/' is returned whole, and a null or blank queue gives an empty string.
	 */
	public static String formatJobQueueName(Job detailJob)
	{
		try {
			String val = detailJob.getQueue();
			if (val == null || val.trim().equals(""))
				return "";

			int ndx = val.lastIndexOf("/");
			if (ndx == -1)
				return val;

			int ndx2 = val.lastIndexOf(".JOBQ");
			if (ndx2 == -1)
				val = val.substring(ndx+1);
			else
				val = val.substring(ndx+1, ndx2);

			return val;
		}
		catch (Exception e) {
			AcsLogUtil.logSevere(e);
			return "";
		}
	}

	/**
	 * A priority of -1 from the getter is shown as an empty cell rather than as a number.
	 */
	public static String formatJobQueuePriority(Job detailJob)
	{
		try {
			int n = detailJob.getQueuePriority();
			return (n == -1 ? "" : String.valueOf(n));
		}
		catch (Exception e) {
			AcsLogUtil.logSevere(e);
			return "";
		}
	}

	/**
	 * Formats the job's active date as year/month/day followed by 24-hour time with seconds. A new
	 * formatter is created on each call, so no formatter is shared between calls. A null date
	 * makes format throw, which is logged and gives an empty cell.
	 */
	public static String formatStartDate(Job detailJob)
	{
		try {
			Date date = detailJob.getJobActiveDate();
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			return dateFormat.format(date);
		}
		catch (Exception e) {
			AcsLogUtil.logSevere(e);
			return "";
		}
	}

	/**
	 * Same parsing as formatJobQueueLibrary, applied to the subsystem path:
	 * "/QSYS.LIB/LIB1.LIB/SBS1.SBSD" gives "LIB1". Without ".LIB" it returns the text between the
	 * first '/' and the next, or everything after the first '/' when no second one follows.
	 */
	public static String formatSubSystemLibrary(Job detailJob)
	{
		try {
			String val = detailJob.getSubsystem();
			if (val == null || val.trim().equals(""))
				return "";

			int ndx = val.indexOf("/");
			if (ndx == -1)
				return val;

			int ndx2 = val.lastIndexOf(".LIB");
			if (ndx2 == -1)
				ndx2 = val.indexOf("/", ndx+1);
			else
				ndx = val.lastIndexOf("/", ndx2);

			if (ndx2 == -1)
				val = val.substring(ndx+1);
			else
				val = val.substring(ndx+1, ndx2);

			return val;
		}
		catch (Exception e) {
			AcsLogUtil.logSevere(e);
			return "";
		}
	}

	/**
	 * Keeps the text after the last '/', cut before the last ".SBSD" when present, so the same
	 * path gives "SBS1". A value with no '/' is returned whole, and a null or blank value gives an
	 * empty string.
	 */
	public static String formatSubSystemName(Job detailJob)
	{
		try {
			String val = detailJob.getSubsystem();
			if (val == null || val.trim().equals(""))
				return "";

			int ndx = val.lastIndexOf("/");
			if (ndx == -1)
				return val;

			int ndx1 = val.lastIndexOf(".SBSD");
			if (ndx1 == -1)
				val = val.substring(ndx+1);
			else
				val = val.substring(ndx+1, ndx1);

			return val;
		}
		catch (Exception e) {
			AcsLogUtil.logSevere(e);
			return "";
		}
	}

	/**
	 * Maps one-letter subtype codes by exact comparison; "T" reuses the
	 * multiple-requester-terminal label that formatFunctionType gives to "M". Empty, unknown or
	 * failing codes yield an empty string.
	 */
	public static String formatSubType(Job detailJob, DBEnvironment environment)
	{
		try {
			String type = detailJob.getSubtype();
			if (type.equals(""))
				type = "";
			else if (type.equals("D"))
				type = Utils.mri(AcsMriKeys_db.IMMEDIATE);
			else if (type.equals("E"))
				type = Utils.mri(AcsMriKeys_db.PROCEDURE_START_REQUEST);
			else if (type.equals("F"))
				type = Utils.mri(AcsMriKeys_db.MACHINE_SERVER);
			else if (type.equals("J"))
				type = Utils.mri(AcsMriKeys_db.PRESTART);
			else if (type.equals("P"))
				type = Utils.mri(AcsMriKeys_db.PRINT_DRIVER);
			else if (type.equals("T"))
				type = Utils.mri(AcsMriKeys_db.MULTIPLE_REQUESTER_TERMINAL);
			else if (type.equals("U"))
				type = Utils.mri(AcsMriKeys_db.ALTERNATE_SPOOL_USER);
			else
				type = "";

			return type;
		}
		catch (Exception e) {
			AcsLogUtil.logSevere(e);
			return "";
		}
	}

	/**
	 * Maps job type letters the same way. There is no separate branch for an empty code, but it
	 * still reaches the final else and becomes an empty string.
	 */
	public static String formatType(Job detailJob, DBEnvironment environment)
	{
		try {
			String type = detailJob.getType();
			if (type.equals("A"))
				type = Utils.mri(AcsMriKeys_db.AUTOSTART );
			else if (type.equals("B"))
				type = Utils.mri(AcsMriKeys_db.BATCH);
			else if (type.equals("I"))
				type = Utils.mri(AcsMriKeys_db.INTERACTIVE);
			else if (type.equals("S"))
				type = Utils.mri(AcsMriKeys_db.SYSTEM);
			else if (type.equals("M"))
				type = Utils.mri(AcsMriKeys_db.SUBSYSTEM_MONITOR);
			else if (type.equals("R"))
				type = Utils.mri(AcsMriKeys_db.SPOOLED_READER);
			else if (type.equals("W"))
				type = Utils.mri(AcsMriKeys_db.SPOOLED_WRITER);
			else if (type.equals("X"))
				type = Utils.mri(AcsMriKeys_db.SYSTEM_SCPF);
			else
				type = "";

			return type;
		}
		catch (Exception e) {
			AcsLogUtil.logSevere(e);
			return "";
		}
	}

	/*
	 * Retrieves the jobs from the host, applying the name, user, number and
	 * current user filters. Only the part before the first wildcard is passed
	 * to the host, the rest of the filtering is done here.
	 */
	private ArrayList<Job> getJobsFromHost()
	{
		// This list is returned even after a failure, holding any jobs added before the exception.
		ArrayList<Job> list = new ArrayList<Job>();

		// Set when any of the four filters is active; it turns on the local matching loop and
		// selects the "filtered" completion status.
		boolean bFilteredList = false;

		try
		{
			// While the retrieval runs, getListStatus reports this text; it is replaced by a
			// completion or error text before the method returns.
			m_sListStatus = Utils.mri(AcsMriKeys_db.RETRIEVING_LIST_FROM_SYSTEM);

			// Create a JobList object, then a get the jobs
			if (m_jobList == null)
				m_jobList = new JobList(m_env.getAS400());
			else 
			{
				// The JobList is created once per bean and then reused. Clearing its selection,
				// attribute and sort settings first means each load runs with only the settings
				// added below.
				m_jobList.clearJobSelectionCriteria();
				m_jobList.clearJobAttributesToRetrieve();
				m_jobList.clearJobAttributesToSortOn();
			}

			// Selection criteria
			m_jobList.addJobSelectionCriteria(5, Boolean.TRUE);
			m_jobList.addJobSelectionCriteria(6, Boolean.FALSE);
			m_jobList.addJobSelectionCriteria(7, Boolean.FALSE);

			// Each filter below follows one pattern: an "all" label adds nothing, and otherwise
			// the text is split at its first and last asterisk into a begins, a contains and an
			// ends part. The begins part can go to the host, while the other parts are checked in
			// the local loop.
			String nameBegins = null;
			String nameContains = null;
			String nameEnds = null;
			int nameStar = -1;
			int star2 = -1;
			if(m_sJobNameFilter != null && !m_sJobNameFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.ALL_NAMES)))
			{
				// Choosing any name filter, a predefined label included, turns on local matching
				// for all fields.
				bFilteredList = true;

				// check if special;
				if (m_sJobNameFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.JOB_QDIRSRV)))
					nameBegins = "QDIRSRV";
				else if (m_sJobNameFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.JOB_QRWTSRVR)))
					nameBegins = "QRWTSRVR";
				else if (m_sJobNameFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.JOB_QSQSRVR)))
					nameBegins = "QSQSRVR";
				else if (m_sJobNameFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.JOB_QXDARECVR)))
					nameBegins = "QXDARECVR";
				else if (m_sJobNameFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.JOB_QYPSJSVR)))
					nameBegins = "QYPSJSVR";
				else if (m_sJobNameFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.JOB_QYPSSRV)))
					nameBegins = "QYPSSRV";
				else if (m_sJobNameFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.JOB_QZDASOINIT)))
					nameBegins = "QZDASOINIT";
				else
				{
					// find * wildcards.  There can be at most two
					nameStar = m_sJobNameFilter.indexOf("*");
					star2 = m_sJobNameFilter.lastIndexOf("*");
					if(star2 == nameStar)
						star2 = -1;
					// For "QZ*SO*IT" the split gives begins "QZ*" with the asterisk kept, contains
					// "SO" and ends "IT". A leading asterisk, as in "*SRV", sends "*ALL" to the
					// host and keeps "SRV" as the ending to match locally, and a filter with no
					// asterisk is sent whole.
					if(nameStar >= 0)
					{
						if (nameStar == 0)
							nameBegins = "*ALL";
						else
							nameBegins = m_sJobNameFilter.substring(0, nameStar+1);

						if(star2 >= 0)
						{
							nameContains = m_sJobNameFilter.substring(nameStar+1, star2);
							if(star2 != m_sJobNameFilter.length()-1)
								nameEnds = m_sJobNameFilter.substring(star2+1);
						}
						else if(nameStar == 0)
							nameEnds = m_sJobNameFilter.substring(1);
						else if(nameStar < m_sJobNameFilter.length()-1)
							nameEnds = m_sJobNameFilter.substring(nameStar+1);
					}
					else
						nameBegins = m_sJobNameFilter;
				}
				AcsLogUtil.logFine("Name Begins Filter    = " +  nameBegins);
				AcsLogUtil.logFine("Name Contains Filter  = " +  nameContains);
				AcsLogUtil.logFine("Name Ends With Filter = " +  nameEnds);
				// Only the begins part is sent, as criterion 1; the local loop checks just the
				// contains and ends parts of the name.
				m_jobList.addJobSelectionCriteria(1, nameBegins);
			}


			String userBegins = null;
			String userContains = null;
			String userEnds = null;
			int userStar = -1;
			star2 = -1;
			if(m_sJobUserFilter != null && !m_sJobUserFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.ALL_USERS)))
			{
				bFilteredList = true;

				// find * wildcards.  There can be at most two
				userStar = m_sJobUserFilter.indexOf("*");
				star2 = m_sJobUserFilter.lastIndexOf("*");
				if(star2 == userStar)
					star2 = -1;
				if(userStar >= 0)
				{
					// User filters split exactly like names: "AB*" sends "AB*" to the host as
					// criterion 2, and "*AB" sends "*ALL" and keeps "AB" as the ending.
					if (userStar == 0)
						userBegins = "*ALL";
					else
						userBegins = m_sJobUserFilter.substring(0, userStar+1);

					if(star2 >= 0)
					{
						userContains = m_sJobUserFilter.substring(userStar+1, star2);
						if(star2 != m_sJobUserFilter.length()-1)
							userEnds = m_sJobUserFilter.substring(star2+1);
					}
					else if(userStar == 0)
						userEnds = m_sJobUserFilter.substring(1);
					else if(userStar < m_sJobUserFilter.length()-1)
						userEnds = m_sJobUserFilter.substring(userStar+1);
				}
				else
					userBegins = m_sJobUserFilter;

				AcsLogUtil.logFine("User Begins Filter    = " +  userBegins);
				AcsLogUtil.logFine("User Contains Filter  = " +  userContains);
				AcsLogUtil.logFine("User Ends With Filter = " +  userEnds);
				m_jobList.addJobSelectionCriteria(2, userBegins);
			}

			String numberBegins = null;
			String numberContains = null;
			String numberEnds = null;
			int numberStar = -1;
			star2 = -1;
			if(m_sJobNumberFilter != null && !m_sJobNumberFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.ALL_NUMBERS)))
			{
				bFilteredList = true;

				// find * wildcards.  There can be at most two
				numberStar = m_sJobNumberFilter.indexOf("*");
				star2 = m_sJobNumberFilter.lastIndexOf("*");
				if(star2 == numberStar)
					star2 = -1;
				if(numberStar >= 0)
				{
					// Unlike names and users, the number prefix excludes the asterisk: "12*9"
					// gives begins "12" and ends "9", because the single asterisk is both first
					// and last and star2 is reset to -1.
					if (numberStar == 0)
						numberBegins = "*ALL";
					else
						numberBegins = m_sJobNumberFilter.substring(0, numberStar);

					if(star2 >= 0)
					{
						numberContains = m_sJobNumberFilter.substring(numberStar+1, star2);
						if(star2 != m_sJobNumberFilter.length()-1)
							numberEnds = m_sJobNumberFilter.substring(star2+1);
					}
					else if(numberStar == 0)
						numberEnds = m_sJobNumberFilter.substring(1);
					else if(numberStar < m_sJobNumberFilter.length()-1)
						numberEnds = m_sJobNumberFilter.substring(numberStar+1);
				}

				AcsLogUtil.logFine("Number Begins Filter    = " +  (numberStar > -1 ? numberBegins : m_sJobNumberFilter));
				AcsLogUtil.logFine("Number Contains Filter  = " +  numberContains);
				AcsLogUtil.logFine("Number Ends With Filter = " +  numberEnds);
				// With any asterisk the host is asked for all numbers, and the local loop checks
				// the begins part with startsWith and the other parts as for names. Without one,
				// the padded six-digit number is sent as criterion 3 and every local number part
				// stays null, so no local number check applies.
				m_jobList.addJobSelectionCriteria(3, (numberStar > -1 ? "*ALL" : m_sJobNumberFilter));
			}

			String currentUserBegins = null;
			String currentUserContains = null;
			String currentUserEnds = null;
			int currentUserStar = -1;
			star2 = -1;
			if(m_sCurrentUserFilter != null && !m_sCurrentUserFilter.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.ALL_USERS)))
			{
				bFilteredList = true;

				// find * wildcards.  There can be at most two
				currentUserStar = m_sCurrentUserFilter.indexOf("*");
				star2 = m_sCurrentUserFilter.lastIndexOf("*");
				if(star2 == currentUserStar)
					star2 = -1;
				// The current-user prefix also excludes the asterisk, and no current-user
				// criterion is ever added to the host request. This filter works only through the
				// local loop: without a wildcard the value must equal the job's trimmed current
				// user, and with one it must start with the prefix.
				if(currentUserStar >= 0)
				{
					if (currentUserStar == 0)
						currentUserBegins = "*ALL";
					else
						currentUserBegins = m_sCurrentUserFilter.substring(0, currentUserStar);

					if(star2 >= 0)
					{
						currentUserContains = m_sCurrentUserFilter.substring(currentUserStar+1, star2);
						if(star2 != m_sCurrentUserFilter.length()-1)
							currentUserEnds = m_sCurrentUserFilter.substring(star2+1);
					}
					else if(currentUserStar == 0)
						currentUserEnds = m_sCurrentUserFilter.substring(1);
					else if(currentUserStar < m_sCurrentUserFilter.length()-1)
						currentUserEnds = m_sCurrentUserFilter.substring(currentUserStar+1);
				}
				else
					currentUserBegins = m_sCurrentUserFilter;

				AcsLogUtil.logFine("Current User Begins Filter    = " +  currentUserBegins);
				AcsLogUtil.logFine("Current User Contains Filter  = " +  currentUserContains);
				AcsLogUtil.logFine("Current User Ends With Filter = " +  currentUserEnds);
			}

			// Attributes to retrieve
			m_jobList.addJobAttributeToRetrieve(101);
			// Along with 101 just above, these are the attribute codes the host returns for each
			// job; the getValue keys 101, 305 and 313 read in this class are among them. They are
			// added again on each load because they were cleared above.
			m_jobList.addJobAttributeToRetrieve(1401);
			m_jobList.addJobAttributeToRetrieve(304);
			m_jobList.addJobAttributeToRetrieve(313);
			m_jobList.addJobAttributeToRetrieve(305);
			m_jobList.addJobAttributeToRetrieve(401);
			m_jobList.addJobAttributeToRetrieve(601);
			m_jobList.addJobAttributeToRetrieve(602);
			m_jobList.addJobAttributeToRetrieve(1402);
			m_jobList.addJobAttributeToRetrieve(11001);
			m_jobList.addJobAttributeToRetrieve(11002);
			m_jobList.addJobAttributeToRetrieve(1004);
			m_jobList.addJobAttributeToRetrieve(1005);
			m_jobList.addJobAttributeToRetrieve(11004);
			m_jobList.addJobAttributeToRetrieve(11005);
			m_jobList.addJobAttributeToRetrieve(1502);
			m_jobList.addJobAttributeToRetrieve(1802);
			m_jobList.addJobAttributeToRetrieve(1906);
			m_jobList.addJobAttributeToRetrieve(1907);
			m_jobList.addJobAttributeToRetrieve(1801);
			m_jobList.addJobAttributeToRetrieve(11006);

			// The host sorts the list on one of the requested attributes, and that order becomes
			// the row order in the grid.
			m_jobList.addJobAttributeToSortOn(11001, true);

			AcsLogUtil.logFine("Calling the server for list of jobs...");
			// This is the server call, so every criterion and attribute must be set before it.
			m_jobList.load();

			Job detailJob = null;
			Enumeration jobs = m_jobList.getJobs();

			String jobName = null;
			String userName = null;
			String number = null;
			String currentUser = null;
			while (jobs.hasMoreElements()  )
			{
				detailJob = (Job)jobs.nextElement();

				// With no active filter every returned job is kept without reading any values.
				if(bFilteredList)
				{
					jobName = detailJob.getName();
					userName = detailJob.getUser();
					number = detailJob.getNumber();
					// The current user under 305 is trimmed before comparison, so a padded value
					// can still equal the filter; the job name, user and number are compared as
					// returned.
					currentUser = ((String)detailJob.getValue(305)).trim();

					// check jobName
					if(nameEnds != null && !jobName.endsWith(nameEnds))
						continue;
					if(nameContains != null)
					{
						int pos = jobName.indexOf(nameContains);
						// A contains match is rejected if it starts before the first asterisk's
						// position or runs past the last occurrence of the ending. For "QZ*SO*IT"
						// and the job "QZDASOINIT" the name ends with "IT", "SO" sits at 4, which
						// is at least 2, and 4+2=6 does not pass 8, so the job is kept.
						if(pos == -1 || pos < nameStar || (nameEnds != null &&(pos+nameContains.length() > jobName.lastIndexOf(nameEnds))))
							continue;
					}

					// check userName
					if(userEnds != null && !userName.endsWith(userEnds))
						continue;
					if(userContains != null)
					{
						int pos = userName.indexOf(userContains);
						if(pos == -1 || pos < userStar || (userEnds != null &&(pos+userContains.length() > userName.lastIndexOf(userEnds))))
							continue;
					}

					// check number - the first check is for before first *
					if((numberBegins != null && !numberBegins.equals("*ALL")) && !number.startsWith(numberBegins))
						continue;
					if(numberEnds != null && !(number.endsWith(numberEnds)))
							continue;
					if(numberContains != null)
					{
						int pos = number.indexOf(numberContains);
						if(pos == -1 || pos < numberStar || (numberEnds != null &&(pos+numberContains.length() > number.lastIndexOf(numberEnds))))
							continue;
					}

					// A leading asterisk leaves begins as "*ALL" and skips this test; otherwise an
					// exact match is required without an asterisk and a prefix match with one.
					if((currentUserBegins != null && !currentUserBegins.equals("*ALL")) && !(currentUserStar > -1 ? currentUser.startsWith(currentUserBegins) : currentUser.equals(currentUserBegins)))
						continue;
					if(currentUserEnds != null && !currentUser.endsWith(currentUserEnds))
						continue;
					if(currentUserContains != null)
					{
						int pos = currentUser.indexOf(currentUserContains);
						if(pos == -1 || pos < currentUserStar || (currentUserEnds != null &&(pos+currentUserContains.length() > currentUser.lastIndexOf(currentUserEnds))))
							continue;
					}
				}

				// Jobs are added in the order the host returned them.
				list.add(detailJob);
			}

			// An empty result reports "no results" even when filters were active; otherwise the
			// status tells whether filtering was applied.
			if(list.size() == 0)
				m_sListStatus = Utils.mri(AcsMriKeys_db.COMPLETE_NO_RESULTS);
			else if(bFilteredList)
				m_sListStatus = Utils.mri(AcsMriKeys_db.COMPLETE_FILTERED);
			else
				m_sListStatus = Utils.mri(AcsMriKeys_db.COMPLETE);

			m_jobList.close();
		}
		catch (Exception e){
			AcsLogUtil.logSevere(e);
			m_sListStatus = Utils.mri(AcsMriKeys_db.ERROR);
		}
		return list;
	}

	/*
	 * Returns the default list of columns
	 */
	private String getDefaultColumnsPreference()
	{
		// Builds the comma-joined form of the seven default columns, in the same order as
		// getDefaultColumns: "NAME,USER,NUMBER,SUBSYSTEM,CURRENT_USER,JOB_TYPE,DETAILED_STATUS".
		StringBuffer prefs = new StringBuffer(250);
		prefs.append(NAME);
		prefs.append(REGISTRY_KEY_DELIMITER);
		prefs.append(USER);
		prefs.append(REGISTRY_KEY_DELIMITER);
		prefs.append(NUMBER);
		prefs.append(REGISTRY_KEY_DELIMITER);
		prefs.append(SUBSYSTEM);
		prefs.append(REGISTRY_KEY_DELIMITER);
		prefs.append(CURRENT_USER);
		prefs.append(REGISTRY_KEY_DELIMITER);
		prefs.append(JOB_TYPE);
		prefs.append(REGISTRY_KEY_DELIMITER);
		prefs.append(DETAILED_STATUS);
		return prefs.toString();
	}

	/**
	 * Returns the default list of columns
	 */
	public static ArrayList<String> getDefaultColumns()
	{
		// A new list is built on each call, so callers may change it freely; every name in it is a
		// key of m_columnMap and can be passed to setColumnsToDisplay.
		ArrayList<String> prefs = new ArrayList<String>();
		prefs.add(NAME);
		prefs.add(USER);
		prefs.add(NUMBER);
		prefs.add(SUBSYSTEM);
		prefs.add(CURRENT_USER);
		prefs.add(JOB_TYPE);
		prefs.add(DETAILED_STATUS);
		return prefs;
	}

	/**
	 *  Sets the columns to display from the preference string array
	 */
	public void setColumnsToDisplay(String[] columns)
	{
		// Keeps the given order and any duplicates, logging and skipping names not found in
		// m_columnMap. The descriptors placed in the structure are the same instances held by the
		// map. A null array throws, and the grid changes only at the next fillGrid.
		ArrayList<ColumnDescriptor> columnsToDisplay = new ArrayList<ColumnDescriptor>();
		for (String columnName : columns)
		{
			ColumnDescriptor columnDesc = m_columnMap.get(columnName);
			if (columnDesc == null)
			{
				AcsLogUtil.logFine("Invalid column preference."  +
						"  Ignoring unknown column name: " + columnName);
				continue;
			}
			columnsToDisplay.add(columnDesc);
		}
		// The structure is replaced as a whole, so a list of only unknown names leaves no
		// displayed columns.
		m_cdJobListGridStructure = new ColumnDescriptor[columnsToDisplay.size()];
		columnsToDisplay.toArray(m_cdJobListGridStructure);
	}

	public void setJobListGridSelection(int[] selection) throws IllegalUserDataException 
	{
		// Stored as given, with no copy and no range check.
		m_iJobListGridSelection = selection;
	}

	public int[] getJobListGridSelection()
	{
		return m_iJobListGridSelection;
	}

	public void setJobListGridRowAt(int row, ItemDescriptor[] id) throws IllegalUserDataException
	{    
		// Replaces the row array directly. The row must lie within the current grid or an
		// ArrayIndexOutOfBoundsException results, and the next fillGrid discards the change.
		m_idJobListGrid[row] = id;
	}

	public ItemDescriptor[] getJobListGridRowAt(int row)
	{
		// Returns the live row array, so changes to its elements change the grid until the next
		// fillGrid.
		return m_idJobListGrid[row];
	}

	public ColumnDescriptor[] getJobListGridRowStructure()
	{
		return m_cdJobListGridStructure;
	}

	/**
	 * Returns the displayed column names in display order; passing them back to
	 * setColumnsToDisplay reproduces the same structure.
	 */
	public String [] getPrefferedColumnsNames(){  		
		ColumnDescriptor[] jobListGridRowStructure = getJobListGridRowStructure();


		String[] columnNames = new String[jobListGridRowStructure.length];
		for (int i = 0; i < jobListGridRowStructure.length; i++)
			columnNames[i] = jobListGridRowStructure[i].getName();

		return columnNames;
	}

	public String getListStatus()
	{
		// Null until the first load starts; afterwards it holds the text set by the latest
		// retrieval.
		return m_sListStatus;
	}

	public ItemDescriptor[][] getJobListGridRowAll() 
	{
		// The live array of rows by displayed columns, replaced as a whole on each fillGrid.
		return m_idJobListGrid;
	} 

	public Hashtable<String, ColumnDescriptor> getAllColumns()
	{
		// The live map of all 23 columns keyed by name; changes made through it affect later calls
		// to setColumnsToDisplay.
		return m_columnMap;
	}
}
