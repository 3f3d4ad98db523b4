package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.Constants;

/**
 * This interface defines general constants used by the SQL Performance Center.
 */
@Copyright(
  "" + "Licensed Materials - Property of Example Corp." + "\n" + "5733-XJ1" + "\n" + ""
    + "(C) Copyright Example Corp. 2012, 2016." + "\n"
    + "All Rights Reserved." + "\n"
    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp." + "\n"
)
public interface PerformanceConstants extends Constants {

    /**
     * These values are spelled like the PerformanceDataList constants DBMONITORS, PCSNAPSHOTS and
     * PCEVENTMONITORS that the LISTNAME argument accepts.
     */
    static final String LIST_ID_MONITORS = "DBMONITORS";
    static final String LIST_ID_SNAPSHOTS = "PCSNAPSHOTS";
    static final String LIST_ID_EVENT_MONITORS = "PCEVENTMONITORS";

    // File naming constants
    /** Prefix for all naming */
    static final String TEMP_NAME_PREFIX = "Q_TMPMON_";
    // File format constants
    /** Magic number for Monitor Control Records */
    final static String CONTROL_FILE_RECORD = "QDBPM";
    /** Snapshot indicator from control record */
    final static String SNAPSHOT_INDICATOR = "PLAN";
    /** Event Monitor indicator from control record */
    final static String EVENT_MONITOR_INDICATOR = "EVENT";
    /** Monitor control file member name */
    final static String QZDGDBPM = "QZDGDBPM";
    /** Monitor control file mapping format */
    final static String QQJFLD = "QQJFLD";

    /** The DB2 for i max name length */
    final static int MAX_NAME_LENGTH = 30;

    /**
     * Status constant indicating Monitor has started
     */
    static public final int MONITOR_STARTED = 1;
    /**
     * Status constant indicating Monitor is ended
     */
    static public final int MONITOR_ENDED = 4;
    /**
     * Status constant indicating Monitor is imported (for offline analysis)
     */
    static public final int MONITOR_IMPORTED = 6;

    // Additional detail constants
    /** Monitor name detail */
    final static String PMD_NAME = "\"Name\"";
    /** Monitor status indicator */
    final static String PMD_STATUS = "\"Status\"";
    /** Monitor save library */
    final static String PMD_LIB = "\"Save Library\"";
    /** Monitor save file */
    final static String PMD_FILE = "\"Saved Data Files\"";
    /** User name that created this monitor */
    final static String PMD_CREATOR = "\"Created by\"";
    /** Date monitor started */
    final static String PMD_START_DATE = "\"Date Started\"";
    /** Time of start date */
    final static String PMD_START_TIME = "\"Time Started\"";
    /** Date monitor ended */
    final static String PMD_END_DATE = "\"Date Ended\"";
    /** Time of end date */
    final static String PMD_END_TIME = "\"Time Ended\"";
    /** Snapshot indicator detail */
    final static String PMD_SNAPIND = "\"Free Storage Method\"";
    /** Event monitor indicator detail */
    final static String PMD_EMIND = "\"Memory Handle\"";
    /** Additional monitor data */
    final static String PMD_DATA = "\"Data Monitored\"";
    // END DETAIL CONSTANTS
}
