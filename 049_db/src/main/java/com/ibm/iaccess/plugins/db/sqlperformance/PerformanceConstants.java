package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.Constants;

/**
 * Shared by performance classes.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public interface PerformanceConstants extends Constants
{ 
	/**
	 * List ID of the monitors list.
	 */
	public static final String LIST_ID_MONITORS = "DBMONITORS";

	/**
	 * List ID of the snapshots list.
	 */
	public static final String LIST_ID_SNAPSHOTS = "PCSNAPSHOTS";
	
	/**
	 * List ID of the event monitors list.
	 */
	public static final String LIST_ID_EVENT_MONITORS = "PCEVENTMONITORS";

	/**
	 * Prefix for temporary monitor names.
	 */
	public static final String TEMP_NAME_PREFIX = "Q_TMPMON_"; //$NON-NLS-1$
	
	
	
	/**
	 * These constants are upper case and unquoted, unlike the quoted PMD_ column tokens below. The
	 * quotes let those tokens keep their spaces and mixed case as identifiers.
	 */
	public static final String CONTROL_FILE_RECORD        = "QDBPM";
	public static final String SNAPSHOT_INDICATOR         = "PLAN";
	public static final String EVENT_MONITOR_INDICATOR    = "EVENT";
	public static final String QZDGDBPM = "QZDGDBPM";
    public static final String QQJFLD = "QQJFLD";



	
	
	/**
	 * Maximum name length for monitors and snapshots.
	 */
	public static final int MAX_NAME_LENGTH = 30;
	
	/**
	 * Monitor started code.
	 */
	public static final int MONITOR_STARTED = 1;
	
	/**
	 * Monitor ended code.
	 */ 
	public static final int  MONITOR_ENDED = 4;
	
	/**
	 * Monitor imported code.
	 */ 
	public static final int  MONITOR_IMPORTED = 6;

	/**
	 * Token used to identify the field in the SQL query results
	 */
	public static final String PMD_NAME = "\"Name\"";

	/**
	 * Token used to identify the field in the SQL query results
	 */
	public static final String PMD_STATUS = "\"Status\"";

	/**
	 * Token used to identify the field in the SQL query results
	 */
	public static final String PMD_LIB = "\"Save Library\"";

	/**
	 * Token used to identify the field in the SQL query results
	 */
	public static final String PMD_FILE = "\"Saved Data Files\"";

	/**
	 * Token used to identify the field in the SQL query results
	 */
	public static final String PMD_CREATOR = "\"Created by\"";

	/**
	 * Token used to identify the field in the SQL query results
	 */
	public static final String PMD_START_DATE = "\"Date Started\"";

	/**
	 * Token used to identify the field in the SQL query results
	 */
	public static final String PMD_START_TIME = "\"Time Started\"";

	/**
	 * Token used to identify the field in the SQL query results
	 */
	public static final String PMD_END_DATE = "\"Date Ended\"";

	/**
	 * Token used to identify the field in the SQL query results
	 */
	public static final String PMD_END_TIME = "\"Time Ended\"";

	/**
	 * Token used to identify the field in the SQL query results.
	 */
	public static final String PMD_SNAPIND = "\"Free Storage Method\"";

	/**
	 * Token used to identify the field in the SQL query results
	 */
	public static final String PMD_EMIND = "\"Memory Handle\"";

	/**
	 * Token used to identify the field in the SQL query results
	 */
	public static final String PMD_DATA = "\"Data Monitored\"";

}
