/*
 * Supplies the base English display texts for the database tools: message, title, label, menu,
 * column and status strings, each paired with an AcsMriKeys_db key. The class extends
 * ListResourceBundle, so the only lookup path is the Object[][] table that getContents hands back.
 * Each row is a two-element {key, text} pair, and the key must be a String for the bundle to
 * accept it. Many texts are java.util.Formatter patterns with positional arguments (%1$s, %2$d,
 * %1$,d), and a pattern may reuse one argument index, as the cross-system IFS file message does
 * with %2$s. Localized bundles are expected to supply the same keys with translated texts.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the AcsMriKeys_db keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsmResource_db extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { AcsMriKeys_db.MSG_NOT_FOUND, "%1$s was not found." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_CONTINUE_TO_PERFORMANCE_CENTER, "Do you want to continue to SQL Performance Center?" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RETRIEVING_LIST, "Retrieving the list from the system..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_NO_STATEMENT_AVAILABLE, "No statement available." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_DB_CONNECTION, "Connected to relational database %1$s on %2$s as %3$s - %4$s using JDBC configuration '%5$s'." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_STATEMENT_SAVE_SUCCESS, "Statements saved to \"%1$s\" in %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_STATEMENT_SAVE_CANCELLED, "Statements not saved" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_SCHEMA_MUST_BE_SPECIFIED, "A schema must be specified" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_PERFORMANCE_NAME_NOT_UNIQUE, "An item named \"%1$s\" already exists.  Specify a different name." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_PERFORMANCE_NAME_CANNOT_BE_QDBPM, "The name \"QDBPM\" is reserved for internal use.  Specify a different name." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_PERFORMANCE_NAME_CANNOT_CONTAIN_APOSTROPHE, "The name must not contain an apostrophe." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_PERFORMANCE_NAME_MUST_BE_SPECIFIED, "A name of 1 to 30 characters must be specified." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_PERFORMANCE_NAME_PREFIX_Q_TMPMON_RESERVED, "Names beginning with \"Q_TMPMON_\" are reserved for internal use.  Enter a name that does not begin with this prefix." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RENAME_PERFORMANCE_DATA, "Enter the new name to associate with \"%1$s\"" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_SQL_ERROR, "SQL State: %1$s\nVendor Code: %2$s\nMessage: %3$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_VERIFY_CONFIRMATION, "Verifying all SQL performance data items can take some time.  The action runs in the background so that you can continue working.\r\n\r\nDo you want to continue?" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_USER_NOT_AUTHORIZED_TO_SCHEMA, "User %1$s is not authorized to schema %2$s." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_OBJECT_DOES_NOT_EXIST, "%1$s does not exist." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_USER_LACKS_SQL_PRIVILEGE_TO_OBJECT, "User %1$s does not have the SQL SELECT privilege to %2$s in %3$s, which is required for this operation." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_CONFIRM_END_MONITORS, "Are you sure you want to end the selected monitors?" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_UNABLE_TO_END_MONITORS, "Unable to end the following monitors: \r\n\r\n" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_CONFIRM_DELETE_OBJECTS, "Are you sure you want to delete the selected objects?" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_CONFIRM_DELETE_ASSOCIATED_DATA, "Do you also want to delete the data (%1$s) associated with %2$s?" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_UNABLE_TO_DELETE_OBJECTS, "Unable to delete the following objects: \r\n\r\n" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_ITEM_REASON, "%1$s   [ Reason:  %2$s ]" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RENAME, "Enter a new name:" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_STATEMENT_SUCCESSFUL, "Statement ran successfully" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_STATEMENT_SUCCESSFUL_WITH_WARNINGS, "Statement ran successfully, with warnings" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_RUN_INFO, "%1$s   (%2$s)" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_TIME_IN_TWO_UNITS, "%1$s  =  %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_TIMESTAMPED_MESSAGE, "[ %1$s ]  %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_PROCESSING_ENDED_DUE_TO_ERROR, "The highlighted statement failed, which ended processing" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_ROWS_AFFECTED, "%1$s rows were affected by the statement" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_PROCESSING_STOPPED_BY_USER, "***** Processing stopped by the user *****" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_HIDING_RESULTS, "***** The user option to hide results for 'Run All' or 'Run from Selected' is in effect *****" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_ACTION, "%1$s..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_PARSING_ERROR, "##### Parsing error at line %1$s ##### - %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_USER_CANCELLED_VE, "The user canceled Visual Explain" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_SYNTAX_CHECK_SUCCESS, "Syntax check successful" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_INTERNAL_ERROR, "##### Internal error ##### - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_RETURN_CODE, "Return code = %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_OUTPUT_PARAMETER, "Output parameter #%1$s = %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_OUTPUT_PARAMETER_WITH_NAME, "Output parameter #%1$s (%2$s) = %3$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_CANNOT_SHOW_VE, "Unable to show the diagram because access plan information was not collected for the statement." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_NO_VE_BECAUSE_OF_QUERY_OPEN_TIME, "This can happen when the 'Query open time' option on the Performance tab of the JDBC Configuration dialog is not set to 'Full opens'." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_PENDING_VE, "You requested Visual Explain with a fully detailed diagram.  To capture the run-time information of the query accurately, the statement must be closed.  However, unread result rows are no longer available once the statement is closed.  To let you read the result rows, Visual Explain waits for a user action.  Choose 'Show Visual Explain' from the menu when you are ready to close the statement and continue in Visual Explain." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_APPLY_JDBC_CONFIGURATION, "Applying JDBC configuration..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_ACTION_WILL_CLOSE_RESULTS, "All open results will be closed.  Do you want to continue?" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_NO_STATEMENT_SELECTED, "No statement selected" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_CL_NOT_VALID_FOR_VE, "CL commands cannot be processed by Visual Explain" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_CHANGE_PLAN_SCORE, "Enter the new score for the selected plans.  A higher score value reduces the chance of the plan being removed from the plan cache." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_DELETE_PLAN, "Are you sure you want to delete the selected plans from the SQL plan cache?" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_REMOVE_LONGEST_RUN, "Are you sure you want to remove the selected runs for this plan?\r\n\r\nNote: The total time of the plan continues to include the time of the selected runs, even though they are removed from the list of longest runs." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_FAILED_TO_RETRIEVE_STATEMENT_AND_VARIABLES, "Retrieving the SQL statement with variables failed" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_MUST_LOAD_ALL_DATA_TO_SORT, "You must load all the data before you can sort the results." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_WOULD_YOU_LIKE_TO_LOAD_ALL_DATA, "Do you want to load all the data now?" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_WORK_WITH_SQL_STATEMENT_IN_RSS_HINT, "Work with the SQL statement in Run SQL Scripts" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_COMPARE_REQUIRES_TWO_DATA_SETS, "The same SQL performance data set cannot be specified for both selections." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_STARTING_GRAPHICAL_DEBUGGER, "Starting the graphical debugger..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_FAILED_TO_ENABLE_SQL_PORTABILITY_CHECK, "Enabling the SQL portability check failed." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_CONNECTING, "Connecting..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_SEARCH, "Searching..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_ERROR_RETRIEVING_RESULTS, "Error retrieving results\r\n%1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_DBMONITOR_START_SUCCESS, "SQL performance monitor '%1$s' was started." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_DBMONITOR_END_SUCCESS, "SQL performance monitor '%1$s' was ended." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_DBMONITOR_END_FAILED, "Unable to end SQL performance monitor '%1$s'." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_DBMONITOR_DELETE_SUCCESS, "SQL performance monitor '%1$s' was deleted." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_DBMONITOR_DELETE_FAILED, "Unable to delete SQL performance monitor '%1$s'." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_ACTION_WILL_END_DBMONITOR, "SQL performance monitor '%1$s' will be ended.  Do you want to continue?" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_FILTER_SELECTED_BUT_VALUE_NOT_SPECIFIED, "'%1$s' was selected but no value was specified." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_REMOVE_MAINTENANCE_STATUS_FILE, "Are you sure you want to remove the selected status file(s)?" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_GENERATE_SQL_ERRORS, "Processing completed with %1$s failures.  See the output and the job log for details.  Do you want to show the list of objects that failed?" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_NOT_CURRENTLY_JOURNALED, "%1$s is not currently journaled." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_PTF_GROUP_REQUIRED_FOR_FUNCTION, "PTF group %1$s, level %2$s or later, must be applied to use this function." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_PTF_REQUIRED_FOR_FUNCTION, "PTF %1$s must be applied to use this function." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_OBJECT_NOT_FOUND_AS_SUCCESS, "***** The statement is treated as successful because the 'Ignore object not found error on DROP' option is on *****" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_PROMPT_CL_ONLY, "Prompt support is available only for CL statements" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_ERROR_AT_LINE, "Line %1$s: %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_FORMATTING_ERRORS, "Formatting error..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_PREPARING, "Preparing..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_CUT_FAILED, "Failed to move %1$s from %2$s to %3$s.\r\n" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_COPY_FAILED, "Failed to copy %1$s from %2$s to %3$s.\r\n" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_COPY_DEFINITION_FAILED, "Failed to copy the definition of %1$s from %2$s to %3$s.\r\n" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_INVALID_DATE_FORMAT, "The specified date format is not valid." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_INVALID_DATE_SEPARATOR, "The specified date separator is not valid." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_INVALID_TIME_FORMAT, "The specified time format is not valid." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_INVALID_TIME_SEPARATOR, "The specified time separator is not valid." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_INVALID_DECIMAL_POINT, "The specified decimal separator is not valid." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_STATEMENT_NO_LONGER_ACTIVE, "The selected statement is no longer active." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_SOURCE_FILE_MUST_BE_SPECIFIED, "The source file must be specified." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_SOURCE_FILE_MEMBER_MUST_BE_SPECIFIED, "The source file member must be specified." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_CONFIRM_DELETE_OF_ACTIVE_MONITORS, "The following monitors appear to be active. Are you sure you want to end and delete them?\r \nYes to delete all selected monitors, No to delete only the inactive monitors, Cancel to stop.\r \n\r \n" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_CATEGORY_MUST_BE_SPECIFIED, "A category must be specified." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_LINES_AND_CURSOR_LOCATION, "Lines: %1$,d  Ln: %2$,d  Col: %3$,d" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_NO_STATUS_AVAILABLE_FOR_DISPLAY, "No status available to display." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_TABLE_REORGANIZATION_COMPLETE, "Table reorganization complete." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_FILE_NAME_LENGTH_LIMIT, "The file name cannot be longer than %1$s characters." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_TOO_MANY_FILTERS, "The number of filters specified is more than the maximum supported." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_MAXIMUM_REFERENCED_OBJECTS, "You cannot specify more than %1$d referenced objects." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_SUPPRESS_INQUIRY_MESSAGES_NOT_SUPPORTED, "The SUPPRESS_INQUIRY_MESSAGES QAQQINI option is not supported at the current release level of the server." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_TIMESTAMP_DURATION, "%1$s   (%2$s)" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_TIMESTAMP_DURATION_REFRESHED, "%1$s   (%2$s) - refreshed" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_TIMESTAMP_REFRESHED, "%1$s (refreshed)" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_CURRENT_IFS_FILE_FROM_DIFFERENT_SYSTEM, "The current file is in the file system of a system (%1$s) different from that of the current connection (%2$s).\nDo you want to save the new file on the file system of %2$s?" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_COLUMN_DETAILS_NOT_AVAILABLE, "Column details not available" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_PARAMETER_DETAILS_NOT_AVAILABLE, "Parameter details not available" }, //$NON-NLS-1$
        { AcsMriKeys_db.HTML_RUN_SQL_SCRIPTS_DESC, "<p><b>Run SQL Scripts</b> is a powerful tool for running SQL statements and CL commands.</p><p>This task requires a system configuration. To add or change a system configuration, select <b>System Configurations</b> from the <b>Management</b> tasks.</p>" }, //$NON-NLS-1$
        { AcsMriKeys_db.HTML_SQL_PERFORMANCE_CENTER_DESC, "<p><b>SQL Performance Center</b> provides a set of tools that help you tune the SQL in your database applications.</p><ul><li><b>Analysis</b> - Provides a summary view of the collected performance data that serves as a starting point for deeper analysis by drilling down.</li><li><b>Compare</b> - Lets you view a comparison of two or more performance data collections, then choose two for a deeper statement comparison.</li><li><b>Show Statements</b> - Lets you work with SQL statements in the SQL plan cache or in a performance data collection.</li><li><b>Visual Explain</b> - Lets you generate a graphical representation of the statement's run plan to see exactly how your SQL statements run.</li><li><b>SQL Plan Cache</b> - Lets you manage the settings of the SQL plan cache.</li></ul></p><p>This task requires a system configuration. To add or change a system configuration, select <b>System Configurations</b> from the <b>Management</b> tasks.</p>" }, //$NON-NLS-1$
        { AcsMriKeys_db.HTML_DB_ADMIN_GUI_DESC, "<p>An interface for managing the databases on your $SYSNAME$.</p><p>This task requires a system configuration. To add or change a system configuration, select <b>System Configurations</b> from the <b>Management</b> tasks.</p>" }, //$NON-NLS-1$
        { AcsMriKeys_db.HTML_L1C_MENU_ITEM, "<html>%1$s\t( <i>Opens in the web navigator</i> )</html>" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_SYSTEM_AND_DB, "%1$s(%2$s)" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_GENERIC, "%1$s - %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_RUN_SQL_SCRIPTS, "%1$s - Run SQL Scripts - %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_SQL_PERFORMANCE_CENTER, "SQL Performance Center - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_ANALYSIS_OVERVIEW, "%1$s - SQL Performance Data Analysis - %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_ANALYSIS_REPORT_VIEWER, "%1$s - %2$s - %3$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_SAVE_STATEMENTS, "Save Statements to %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_COMPARE_OVERVIEW, "SQL Performance Data Comparison - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_COMPARE_STATEMENTS, "SQL Performance Data Statement Comparison - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_SHOW_STATEMENTS, "%1$s - Statements - %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_PLAN_CACHE_STATEMENTS, "SQL Plan Cache Statements - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_JDBC_CONFIGURATION, "JDBC Configuration" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_JDBC_CONFIGURATION_NAME, "JDBC Configuration - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_LONGEST_RUNS, "Longest SQL Statement Runs - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_USER_HISTORY, "User History - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_ACTIVE_JOBS, "Active Jobs - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_JOB_HISTORY, "Job History - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_TOTAL_STATEMENTS_PROCESSED, "Total Statements Processed" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_STATEMENT_DETAILS, "Statement Details" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_STATEMENT_COMPARISON, "Statement Comparison" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_DATA_SET_ONE, "Data Set 1" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_DATA_SET_TWO, "Data Set 2" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_FILTERS, "Filters" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_JOB_LOG, "Job Log %1$s - %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_VE_ADVISOR, "Index and Statistics Advisor" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_DB_ADMIN_GUI, "Schemas - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_CONTENTS, "Contents of %1$s - %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_PARTITION_DETAILS, "Partition Details for %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_MQTS, "Materialized Query Tables for %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_MQTS_FOR_TABLES, "Materialized Query Tables for Tables in %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_MQTS_FOR_VIEWS, "Materialized Query Tables for Views in %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_RELATED_OBJECTS, "Objects Related to %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_INDEXES, "Indexes for %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_TABLE_PARTITIONS, "Table Partitions %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_ADVISED_INDEXS, "Advised Indexes for %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_CONDENSED_ADVISED_INDEXS, "Advised Indexes (Condensed) for %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_QUERY_OPTIONS, "Query Options - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_NEW_SNAPSHOT, "New SQL Plan Cache Snapshot - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_NEW_EVENT_MONITOR, "New SQL Plan Cache Event Monitor - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_CUSTOM_BORDER, "Custom Border Settings" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_BROWSE_CLIENT_FILES, "Browse Client Files" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_GENERATE_SQL_FAILURE_DETAILS, "Generate SQL Failure Details" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_LOCKED_ROWS, "Locked Rows - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_LOCKS, "Locks - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_INDEXES_FOR_TABLES, "Indexes for Tables in %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_NEW_LIBRARY, "New Library - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_DB2_MIRROR_RESYNCHRONIZATION_PROGRESS, "Database Mirror Resynchronization - %1$s - %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_NEW_EXAMPLE, "New Example" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_CONTENT_ASSIST_SETTINGS, "Content Assist Settings" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_DETAILS, "Details" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_GENERIC, "%1$s: %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_SYSTEM, "System:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_DATABASE, "Database:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_NAME, "Name:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_SCHEMA, "Schema:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_CATEGORY, "Category:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_JDBC_CONFIGURATION, "JDBC configuration:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_TIME_RUN, "Time run:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_ATTRIBUTE, "Attribute:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_COMPARE_DATA_AT_STATEMENT_LEVEL, "Compare data sets at the statement level:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_SCHEMA_MASK, "Schema mask:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_MINIMUM_RUNTIME, "Minimum run time:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_MINIMUM_DIFFERENCE, "Minimum difference (%):" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_STATEMENTS_WITH_MULTIPLE_PLANS, "Statements with multiple plans or with different plans" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_PLAN_CACHE_DATA, "SQL plan cache data to include" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_ALL_PLANS, "All plans" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_PLANS_MATCHING_FILTER, "Plans matching the following criteria" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_MONITORED_EVENT, "Monitored event:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_SHOW_BORDER, "Show border" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_BORDER_WIDTH, "Border width:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_STYLE, "Style" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_SOLID_COLOR, "Solid color" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_IMAGE, "Image" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_LOCATION, "Location:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_DISPLAY_TEXT, "Display text" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_TEXT, "Text:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_NAMING_CONVENTION, "Naming convention:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_DECIMAL_SEPARATOR, "Decimal separator:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_FORMAT, "Format:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_SEPARATOR, "Separator:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_ENTER_TEXT_PROMPT, "Enter text for %1$s:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_RESYNCH_JOB_LABEL, "Resynchronization job:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_NUMBER_OF_ROWS_TO_SYNCHRONIZE, "Number of rows to synchronize:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_RESYNCH_START_TIME, "Resynchronization start time:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_RESYNCH_OPERATION, "Resynchronization operation:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_RESYNCH_PARTITION_ROWS, "Resynchronize partition rows" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_CCSID, "CCSID:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_SOURCE_FILE, "Source file:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_MEMBER, "Member:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_SOURCE_DATA_LENGTH, "Data length:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_SOURCE_DATA_RIGHT_MARGIN, "Data right margin" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_SOURCE_TYPE, "Source type:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_COLUMN, "Column:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_FILE_NAME, "File name:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_DESCRIPTION, "Description:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_DIRECTORY, "Directory:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_CAPITALIZATION, "Capitalization" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_LAYOUT, "Layout" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_APPLY_LAYOUT_OPTIONS, "Apply layout options" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_DATA_ENCODING_FOR_NEW_FILE, "Data encoding for new file" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_STATEMENT_TEXT, "Statement text:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_RUN_INFORMATION, "Run information:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_COLUMN_DETAILS, "Column details:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_NUMBER_OF_COLUMNS, "Number of columns:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_RESULT_TYPE, "Result type:" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_OPTIONS, "&Options" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_REPORT_SELECTION, "Report Selection" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_RUN, "&Run" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_VISUAL_EXPLAIN, "Visual E&xplain" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_MONITOR, "&Monitor" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_CONNECTION, "&Connection" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_PLAN, "Plan" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_APPLY_JDBC_CONFIG, "Apply JDBC Configuration" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_OUTPUT_AND_MESSAGES, "Output and Messages" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_SQL_FORMATTER, "SQL Formatter" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_DATA, "Data" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_WORK_WITH, "Work With" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_TOOLS, "&Tools" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_COLUMNS, "&Columns..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SORT, "S&ort..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_INCLUDE, "&Include..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SAVE_LIST_CONTENTS, "Save List &Contents..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_END, "&End" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_IMPORT, "Import..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_ANALYZE, "Anal&yze" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS, "Show Stat&ements" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_COMPARE, "&Compare" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_DELETE, "&Delete..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_RENAME, "&Rename..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_VERIFY, "Verify..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SAVE_RESULTS, "&Save Results..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SAVE_RESULTS_TO_TABLE, "&Upload Results..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_HELP_TOPICS, "&Help Topics" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_DEFINITION, "Definition" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_DESCRIPTION, "Description" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SHOW_INDEXES, "Show Indexes" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SHOW_MQTS, "Show Materialized Query Tables" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SHOW_RELATED, "Show Related Objects" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_GENERATE_SQL, "Generate SQL..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_STATISTIC_DATA, "Statistic Data" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_EXPLAIN_SQL, "Explain SQL" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_PROPERTIES, "Properties" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_INVESTIGATE, "In&vestigate" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_COMMENTS, "Comments..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_VIEW_RESULTS_OPTION, "View &Results" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_MODIFY_QUERY_OPTION, "Modify &Query" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_PRINT, "Print..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_RECENT_FILES, "Recent Files" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CONNECT_TO_DB, "Connect to Database..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB, "Reconnect" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_DISCONNECT_FROM_DB, "Disconnect" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CHANGE_QUERY_ATTRIBUTES, "Change Query Attributes..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_EDIT_JDBC_CONFIG, "Edit JDBC Configuration" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_JDBC_CONFIGURATIONS, "JDBC Configurations..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CLEAR_LIST, "Clear &List" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_OPEN_IN_NEW_WINDOW, "Open in New Window" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_RENAME_TAB, "Rename Tab" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CLOSE, "Close" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CLOSE_OTHERS, "Close Others" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CLOSE_ALL, "Close All" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CLOSE_ALL_RESULTS, "Close All Results" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_REDO, "Redo" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_FIND, "Find" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_FIND_NEXT, "Find Next" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_FIND_AND_REPLACE, "Find and Replace" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SELECT_ALL, "Select All" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_INSERT_EXAMPLES, "Insert from Examples..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_PROMPT_CL, "Prompt CL..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_PROMPT_STATEMENT, "Prompt Statement..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_STOP_ON_ERROR, "Stop on Error" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_RESULTS_IN_WINDOW, "Display Results in a Separate Window" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_RUN_ON_DOUBLE_CLICK, "Run Statement on Double-Click" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_HIDE_RESULTS, "Hide Results for 'Run All' or 'Run from Selected'" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_ENABLE_SAVE_RESULTS, "Enable Saving of Results" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_JOB_LOG, "Job Log" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_JOB_DETAILS, "Job Details" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SQL_DETAILS, "SQL Details for Job" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CLEAR_ERRORS, "Clear Errors" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CLEAR_ERRORS_AND_WARNINGS, "Clear Error and Warning Messages" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CLEAR_HIGHLIGHTS, "Clear Highlights" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CLEAR_MESSAGES, "Clear Messages" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_FONT, "Font" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_RUN_ALL, "All" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_RUN_FROM_SELECTED, "From Selected" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_RUN_SELECTED, "Selected" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_STOP_AFTER_CURRENT, "Stop After Current Statement" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CANCEL_REQUEST, "Cancel Request" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SYNTAX_CHECK, "Syntax Check" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SYSTEM_DEBUGGER, "System Debugger" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SELECT_SCHEMAS, "Select Schemas..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_START_PERFORMACE_MONITOR, "Start SQL Performance Monitor..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_EXPLAIN, "Explain" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_RUN_AND_EXPLAIN, "Run and Explain" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_EXPLAIN_WHILE_RUNNING, "Explain While Running" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_VISUAL_EXPLAIN, "Visual Explain" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SHOW_VISUAL_EXPLAIN, "Show Visual Explain" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CANCEL_VISUAL_EXPLAIN, "Cancel Visual Explain" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT, "Work with SQL Statement" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT_AND_VARIABLES, "Work with SQL Statement and Variables" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SAVE_TO_NEW, "Save to New..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_REMOVE, "Remove..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_LOAD_ALL_DATA, "Load All Data" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SHOW_LONGEST_RUNS, "Show Longest Runs" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SHOW_ACTIVE_JOBS, "Show Active Jobs" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SHOW_JOB_HISTORY, "Show Job History" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SHOW_USER_HISTORY, "Show User History" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CHANGE_PLAN_SCORE, "Change Plan Score..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS_USER_HAS_RUN, "Show Statements the User Has Run..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CHANGE_SELECTIONS, "Change Selections..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_LINE_NUMBERS, "Line Numbers" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_LOWER_PANE, "Lower Pane" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SEPARATE_WINDOW, "Separate Window" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_DOCK_AS_TAB, "Dock as Tab" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_FORMAT_SELECTED, "Format Selected" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CONFIGURE, "Configure..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_TOGGLE_COMMENTS, "Toggle Comments" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_NEW_WINDOW, "New Window" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_HIGHLIGHT_NEXT_STATEMENT, "Highlight Next Statement after 'Run Selected'" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_IGNORE_NOT_FOUND_ON_DROP, "Ignore Object Not Found Error on DROP" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CHECK_SQL_PORTABILITY, "Check SQL Portability" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_INCLUDE_DEBUG_MSGS_IN_JOBLOG, "Include Debug Messages in Job Log" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_INSERT, "Insert" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SHOW_OBJECT_REFERENCES, "Show Object References" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_PERMISSIONS, "Permissions" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_NEW_BASED_ON, "Based On..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_NEW_SOURCED_FUNCTION, "New Sourced Function..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_UPDATE_TEXT_INDEX, "&Update..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_REPRIME_TEXT_INDEX, "&Reprime..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_RESET_USAGE_COUNTS, "Reset Usage Counts..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_PARTITION_DETAILS, "Partition Details" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_LOCK_HOLDERS, "Lock Holders" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_LOCKED_ROWS, "Locked Rows" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_ADVISED_INDEXES, "Advised Indexes" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CONDENSE_ADVISED_INDEXES, "Condense Advised Indexes" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_PRUNE_ADVISED_INDEXES, "Prune Advised Indexes" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CLEAR_ADVISED_INDEXES, "Clear All Advised Indexes..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_RELATED_OBJECTS, "Related Objects" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_MQTS, "Materialized Query Tables" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_REFRESH_TABLE, "Refresh Table" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_JOURNALING, "Journaling" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_PLAN_CACHE_STATEMENTS, "SQL Plan Cache Statements..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_REMOVE_FROM_LIST, "Remove from List" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SHOW_SQL, "Show SQL" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_STATISTIC_REQUESTS, "Statistic Data Requests" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SHOW_QUERY_OPTIONS, "Show Query Options" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_INSERT_GENERATED_SQL, "Insert Generated SQL..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_VIEW, "View..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_EDIT, "Edit..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CLEAR, "Clear..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_COPY, "Copy..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_EXPORT, "Export..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_INITIALIZE, "Initialize..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_REORGANIZE, "Reorganize..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_TRUNCATE, "Truncate..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_EXIT_ALL, "Exit All" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_NO_CONNECTION, "No Connection" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CONNECT_TO_SAME, "Connect to Same" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_PROMPT_CONNECTION, "Prompt for Connection" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_VIEW_ENTRIES, "View Entries..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CHANGE_RECEIVERS, "Change Receivers..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_MANAGE_TABLES, "Manage Tables..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_PASTE_DEFINITION, "Paste Definition" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CHANGE_TEXT, "Change Text..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_ICON_HELP, "Icon Help" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SELECTED_ICON, "Selected Icon" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SQL_DETAILS_FOR_JOBS, "SQL Details for Jobs..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_JOURNALED_OBJECTS, "Journaled Objects" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_DISPLAY_STATUS, "Display Status" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CHECK_PENDING_ROWS, "Check Pending Rows" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_QUERY_IN_RSS, "Query in Run SQL Scripts" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CALL_IN_RSS, "Call in Run SQL Scripts" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_REMOVE_ADVICE, "Remove Advice" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_REMOVE_STATUS, "Remove Status" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_VIEW_JOURNAL_ENTRIES, "View Journal Entries..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_LOCKS, "Locks" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_RESULT_COLUMN_HEADINGS, "Result Column Headings" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_COLUMN_HEADINGS, "Column Headings" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_COPY_DEFINITION, "Copy Definition" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_PC_FILE, "PC File" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_IFS_STREAM_FILE, "IFS Stream File" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SOURCE_PHYSICAL_FILE, "Source Physical File" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CONTENT_ASSIST, "Content Assist" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SUPPRESS_INQUIRY_MESSAGES, "Suppress Inquiry Messages" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_COMPARE_TWO_FILES, "Compare" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SELECT_FOR_COMPARE, "Select for Compare" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_COMPARE_TO_SELECTED_FILE, "Compare to %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_DETAILS, "Details..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_TABLE_VIEW_DEFINITION, "Table/View Definition" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_COPY_COLUMN_NAME, "Column Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_COPY_COLUMN_NAME_WITH_DATA_TYPE, "Column Name with Data Type" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_JUMP_TO_NEXT_HIGHLIGHT, "Jump to Next Highlight" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_JUMP_TO_PREVIOUS_HIGHLIGHT, "Jump to Previous Highlight" }, //$NON-NLS-1$
        { AcsMriKeys_db.TOOLTIP_CHECK_SQL_PORTABILITY, "Warning messages are generated for SQL statements that do not conform to the ISO/IEC 9075 SQL standard" }, //$NON-NLS-1$
        { AcsMriKeys_db.TOOLTIP_SUPPRESS_INQUIRY_MESSAGES, "Apply the SUPPRESS_INQUIRY_MESSAGES QAQQINI option to suppress system inquiry messages, such as message CPA32B2 when a table is altered." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_NAME, "Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_SYSTEM_NAME, "System Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_STATUS, "Status" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_SCHEMA, "Schema" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_TABLE, "Table" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_CREATED_BY, "Created By" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_DATE_CREATED, "Date Created" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_METRIC, "Metric" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_VALUE, "Value" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_REPORTS, "Reports" }, //$NON-NLS-1$
        { AcsMriKeys_db.SPECIAL_REGISTERS, "Special Registers" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_DIFFERENCE, "Difference (%)" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_OWNER, "Owner" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_TEXT, "Text" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_LAST_ALTERED, "Last Altered" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_DEFINER, "Definer" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_TYPE, "Type" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_HISTORY_VERSION, "History Version" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_LAST_QUERY_STATS_USE, "Last Query Statistics Use" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_LAST_QUERY_USE, "Last Query Use" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_QUERY_STATS_USE_COUNT, "Query Statistics Use Count" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_QUERY_USE_COUNT, "Query Use Count" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_LAST_USED, "Last Used" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_DAYS_USED_COUNT, "Days Used Count" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_DAYS_USED_COUNT_RESET_DATE, "Days Used Count Reset Date" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_PARTITIONS, "Partitions" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_LAST_CHANGED, "Last Changed" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_SIZE, "Size" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_ROW_COUNT, "Row Count" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_DELETED_ROW_COUNT, "Deleted Row Count" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_KEY_COLUMNS, "Key Columns" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_KEY_COLUMN_COUNT, "Key Column Count" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_OWNING_INDEX, "Owning Index" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_OWNING_INDEX_OWNER, "Owning Index Owner" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_OWNING_INDEX_PARTITION, "Owning Index Partition" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_OWNING_INDEX_SYSTEM_NAME, "Owning Index System Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_OWNING_INDEX_TEXT, "Owning Index Text" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_OWNING_INDEX_TYPE, "Owning Index Type" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_MAXIMUM_SIZE, "Maximum Size" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_SPECIFIC_NAME, "Specific Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_TOTAL_PARAMETERS, "Total Parameters" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INPUT_PARAMETERS, "Input Parameters" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_OUTPUT_PARAMETERS, "Output Parameters" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INPUT_OUTPUT_PARAMETERS, "Input/Output Parameters" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_FENCED, "Fenced" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_RETURNS, "Returns" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_SECURE, "Secure" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_PROGRAM_LANGUAGE, "Program Language" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_STATE, "State" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_CHECK_PENDING, "Check Pending" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_REFERENCED_OBJECT, "Referenced Object" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_PARTITION, "Partition" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_COLUMN_NAME, "Column Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_MAXIMUM_ASSIGNED_VALUE, "Maximum Assigned Value" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_DATA_TYPE, "Data Type" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_PROGRAM_LOCATION, "Program Location" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_DEFAULT_SQL_SCHEMA, "Default SQL Schema" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_SOURCE_DATA_TYPE, "Source Data Type" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_TABLE_OR_VIEW, "Table or View" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_FIRING_ORDER, "Firing Order" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_EVENT, "Event" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_WHEN, "When" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_OPERATIVE, "Operative" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INDEX_ID, "Index ID" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_LANGUAGE, "Language" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_ATTRIBUTE, "Attribute" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_DETAIL, "Detail" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_FORMAT, "Format" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_SERVER_ID, "Server ID" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_UPDATE_MINIMUM, "Update Minimum" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_UPDATE_MODE, "Update Mode" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_LAST_UPDATED, "Last Updated" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_LAST_UPDATE_STATUS, "Last Update Status" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_COLLECTION_NAME, "Collection Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_STAGING_TABLE_NAME, "Staging Table Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_PARTITION_KEY_CLAUSE, "Partition Key Clause" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_SYSTEM_SCHEMA, "System Schema" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_LAST_REFRESHED, "Last Refreshed" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_MAINTENANCE, "Maintenance" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INITIAL_DATA, "Initial Data" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_REFRESH_MODE, "Refresh Mode" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_ISOLATION_LEVEL, "Isolation Level" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_LANGUAGE_ID, "Language ID" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_SQL_STATEMENT, "SQL Statement" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_TABLE_SYSTEM_NAME, "Table System Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_TABLE_SCHEMA, "Table Schema" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_TABLE_SYSTEM_SCHEMA, "Table System Schema" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_TABLE_PARTITION, "Table Partition" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_CONSTRAINED_TABLE, "Constrained Table" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_JOURNAL_SCHEMA, "Journal Schema" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_JOURNAL_SYSTEM_SCHEMA, "Journal System Schema" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_JOURNAL_NAME, "Journal Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_DATABASE, "Database" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_CREATE, "Create" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_MESSAGE_ID, "Message ID" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_MESSAGE, "Message" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_SENT, "Sent" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_SEVERITY, "Severity" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_SECOND_LEVEL_TEXT, "Second Level Text" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_FROM_USER, "From User" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_FROM_LIBRARY, "From Library" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_FROM_PROGRAM, "From Program" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_FROM_MODULE, "From Module" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_FROM_PROCEDURE, "From Procedure" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_FROM_INSTRUCTION, "From Instruction" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_TO_LIBRARY, "To Library" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_TO_PROGRAM, "To Program" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_TO_MODULE, "To Module" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_TO_PROCEDURE, "To Procedure" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_TO_INSTRUCTION, "To Instruction" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_ROW_NUMBER, "Row Number" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_SQL_CODE, "SQL Code" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_NUMBER_OF_OBJECTS, "Number of Objects" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_OBJECTS_TO_INCLUDE, "Objects to Include" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_ESTIMATED_ROWS, "Estimated Rows" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_MODIFIED, "Modified" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_PRECISION, "Precision" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_SCALE, "Scale" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_LABEL, "Label" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_COLUMN, "Column" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_NULLABLE, "Nullable" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQL_PERFORMANCE_CENTER, "SQL Performance Center" }, //$NON-NLS-1$
        { AcsMriKeys_db.RUN_SQL_SCRIPTS, "Run SQL Scripts" }, //$NON-NLS-1$
        { AcsMriKeys_db.VISUAL_EXPLAIN, "Visual Explain" }, //$NON-NLS-1$
        { AcsMriKeys_db.ANALYSIS_REPORTS, "Analysis Reports" }, //$NON-NLS-1$
        { AcsMriKeys_db.DB_MONITOR, "Performance Monitor" }, //$NON-NLS-1$
        { AcsMriKeys_db.DB_MONITORS, "Performance Monitors" }, //$NON-NLS-1$
        { AcsMriKeys_db.PC_SNAPSHOT, "Plan Cache Snapshot" }, //$NON-NLS-1$
        { AcsMriKeys_db.PC_SNAPSHOTS, "Plan Cache Snapshots" }, //$NON-NLS-1$
        { AcsMriKeys_db.PC_EVENT_MONITOR, "Plan Cache Event Monitor" }, //$NON-NLS-1$
        { AcsMriKeys_db.PC_EVENT_MONITORS, "Plan Cache Event Monitors" }, //$NON-NLS-1$
        { AcsMriKeys_db.PLAN_CACHE, "Plan Cache" }, //$NON-NLS-1$
        { AcsMriKeys_db.MESSAGES, "Messages" }, //$NON-NLS-1$
        { AcsMriKeys_db.GLOBAL_VARIABLES_AND_SPECIAL_REGISTERS, "Global Variables and Special Registers" }, //$NON-NLS-1$
        { AcsMriKeys_db.GENERAL_SUMMARY, "General - Summary" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQL_FILES, "SQL Files" }, //$NON-NLS-1$
        { AcsMriKeys_db.STATUS_STARTED, "Started" }, //$NON-NLS-1$
        { AcsMriKeys_db.STATUS_ENDED, "Ended" }, //$NON-NLS-1$
        { AcsMriKeys_db.STATUS_IMPORTED, "Imported" }, //$NON-NLS-1$
        { AcsMriKeys_db.NOT_CONNECTED, "Not connected" }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_CONNECTION, "No database connection" }, //$NON-NLS-1$
        { AcsMriKeys_db.UNTITLED, "Untitled" }, //$NON-NLS-1$
        { AcsMriKeys_db.SELECT_REPORT, "< Select a report >" }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_FILES, "No files" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQL_PLAN_CACHE, "SQL Plan Cache" }, //$NON-NLS-1$
        { AcsMriKeys_db.STATEMENTS, "Statements" }, //$NON-NLS-1$
        { AcsMriKeys_db.TIME_IN_MILLISECONDS, "%1$s ms" }, //$NON-NLS-1$
        { AcsMriKeys_db.TIME_IN_SECONDS, "%1$s sec" }, //$NON-NLS-1$
        { AcsMriKeys_db.TIME_IN_MINUTES, "%1$s min" }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_DATA_AVAILABLE, "No data available" }, //$NON-NLS-1$
        { AcsMriKeys_db.RETRIEVING_DATA, "Retrieving data..." }, //$NON-NLS-1$
        { AcsMriKeys_db.RUN_ALL, "Run All" }, //$NON-NLS-1$
        { AcsMriKeys_db.RUN_FROM_SELECTED, "Run from Selected" }, //$NON-NLS-1$
        { AcsMriKeys_db.RUN_SELECTED, "Run Selected" }, //$NON-NLS-1$
        { AcsMriKeys_db.MATCHING_STATEMENTS, "Matching Statements" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQL_STATEMENTS_WITH_SAME_TEXT, "SQL Statements with the Same Statement Text" }, //$NON-NLS-1$
        { AcsMriKeys_db.NEVER, "Never" }, //$NON-NLS-1$
        { AcsMriKeys_db.ALWAYS, "Always" }, //$NON-NLS-1$
        { AcsMriKeys_db.FOR_THIS_SESSION, "For this session" }, //$NON-NLS-1$
        { AcsMriKeys_db.EXAMPLES, "Examples" }, //$NON-NLS-1$
        { AcsMriKeys_db.INDEX_ADVICE, "Index Advice" }, //$NON-NLS-1$
        { AcsMriKeys_db.LOADING, "Loading..." }, //$NON-NLS-1$
        { AcsMriKeys_db.LOCAL, "Local" }, //$NON-NLS-1$
        { AcsMriKeys_db.CASCADED, "Cascaded" }, //$NON-NLS-1$
        { AcsMriKeys_db.ASP_GROUP, "ASP Group" }, //$NON-NLS-1$
        { AcsMriKeys_db.ASP_NUMBER, "ASP Number" }, //$NON-NLS-1$
        { AcsMriKeys_db.DB_ADMIN_GUI, "Schemas" }, //$NON-NLS-1$
        { AcsMriKeys_db.ARRAY, "Array type" }, //$NON-NLS-1$
        { AcsMriKeys_db.DISTINCT, "Distinct type" }, //$NON-NLS-1$
        { AcsMriKeys_db.INITIALLY_DEFERRED, "Initially deferred population" }, //$NON-NLS-1$
        { AcsMriKeys_db.INITIALLY_IMMEDIATE, "Initially immediate population" }, //$NON-NLS-1$
        { AcsMriKeys_db.BY_HEX_VALUE, "By hexadecimal value" }, //$NON-NLS-1$
        { AcsMriKeys_db.FOR_ALL_PARTITIONS, "For all partitions" }, //$NON-NLS-1$
        { AcsMriKeys_db.FOR_EACH_PARTITION, "For each partition" }, //$NON-NLS-1$
        { AcsMriKeys_db.INDEX_ADVISOR_GENERATED_INDEX, "Index generated from the index advisor" }, //$NON-NLS-1$
        { AcsMriKeys_db.TABLE_DOES_NOT_CONTAIN_SQL_PERFORMANCE_DATA, "The selected table does not contain SQL performance data.\r\n\r\nSpecify a different table." }, //$NON-NLS-1$
        { AcsMriKeys_db.HEALTH_CENTER, "Health Center" }, //$NON-NLS-1$
        { AcsMriKeys_db.ALL, "All" }, //$NON-NLS-1$
        { AcsMriKeys_db.PLAN_REMOVAL, "Plan Removal" }, //$NON-NLS-1$
        { AcsMriKeys_db.JPEG_FORMAT, "JPEG format" }, //$NON-NLS-1$
        { AcsMriKeys_db.PLAN_CACHE_SAME, "*SAME (%1$s%2$s)" }, //$NON-NLS-1$
        { AcsMriKeys_db.PLAN_CACHE_DEFAULT, "*DEFAULT (%1$s%2$s)" }, //$NON-NLS-1$
        { AcsMriKeys_db.PLAN_CACHE_MINIMUM, "Minimum value (%1$d%2$s)" }, //$NON-NLS-1$
        { AcsMriKeys_db.PLAN_CACHE_MAXIMUM, "Maximum value (%1$d%2$s)" }, //$NON-NLS-1$
        { AcsMriKeys_db.PLAN_CACHE_RESET, "Reset activity threshold values" }, //$NON-NLS-1$
        { AcsMriKeys_db.PLAN_CACHE_SPECIFY, "Specify a value%1$s:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LIST_NO_ACTIONS, "- No actions -" }, //$NON-NLS-1$
        { AcsMriKeys_db.REFRESH_REQUIRED, "Refresh required" }, //$NON-NLS-1$
        { AcsMriKeys_db.INITIALIZING, "Initializing..." }, //$NON-NLS-1$
        { AcsMriKeys_db.FINALIZING, "Finalizing..." }, //$NON-NLS-1$
        { AcsMriKeys_db.GENSQL_OUTFILE_TEXT, "Output file for Generate SQL" }, //$NON-NLS-1$
        { AcsMriKeys_db.HELD, "Held" }, //$NON-NLS-1$
        { AcsMriKeys_db.WAITING, "Waiting" }, //$NON-NLS-1$
        { AcsMriKeys_db.REQUESTED, "Requested" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHARED_READ, "Shared - Read" }, //$NON-NLS-1$
        { AcsMriKeys_db.EXCLUSIVE_UPDATE, "Exclusive - Update" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHARED_INTERNAL, "Shared - Internal" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB, "Job" }, //$NON-NLS-1$
        { AcsMriKeys_db.THREAD, "Thread" }, //$NON-NLS-1$
        { AcsMriKeys_db.LOCK_SPACE, "Lock Space" }, //$NON-NLS-1$
        { AcsMriKeys_db.MEMBER, "Member" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA, "Data" }, //$NON-NLS-1$
        { AcsMriKeys_db.ACCESS_PATH, "Access Path" }, //$NON-NLS-1$
        { AcsMriKeys_db.JAVA, "Java" }, //$NON-NLS-1$
        { AcsMriKeys_db.TIME, "Time" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATE, "Date" }, //$NON-NLS-1$
        { AcsMriKeys_db.DEFAULT_CHOICE, "<default>" }, //$NON-NLS-1$
        { AcsMriKeys_db.MIRROR, "Mirror protection" }, //$NON-NLS-1$
        { AcsMriKeys_db.DB2_MIRROR, "Database Mirror" }, //$NON-NLS-1$
        { AcsMriKeys_db.AES, "Advanced Encryption Standard (AES)" }, //$NON-NLS-1$
        { AcsMriKeys_db.DES, "Data Encryption Standard (DES)" }, //$NON-NLS-1$
        { AcsMriKeys_db.ROW_CHANGE_OPERATIONS, "Row change operations" }, //$NON-NLS-1$
        { AcsMriKeys_db.ROW_CHANGE_OPERATIONS_DEFERRED, "Row change operations deferred" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_DEFINITION_OPERATIONS, "Data definition operations" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_DEFINITION_OPERATIONS_DEFERRED, "Data definition operations deferred" }, //$NON-NLS-1$
        { AcsMriKeys_db.SAVE_RESTORE_OPERATIONS, "Save/restore operations" }, //$NON-NLS-1$
        { AcsMriKeys_db.PC_FILE, "PC File" }, //$NON-NLS-1$
        { AcsMriKeys_db.IFS_STREAM_FILE, "IFS Stream File" }, //$NON-NLS-1$
        { AcsMriKeys_db.SOURCE_PHYSICAL_FILE, "Source Physical File" }, //$NON-NLS-1$
        { AcsMriKeys_db.IFS_ROOT_DIRECTORY, "IFS Root" }, //$NON-NLS-1$
        { AcsMriKeys_db.IFS_FILES_LIST, "File List" }, //$NON-NLS-1$
        { AcsMriKeys_db.IFS_FILES_DETAILS, "File Details" }, //$NON-NLS-1$
        { AcsMriKeys_db.CUSTOM_EXAMPLES, "Custom" }, //$NON-NLS-1$
        { AcsMriKeys_db.UNCATEGORIZED_EXAMPLES, "Uncategorized" }, //$NON-NLS-1$
        { AcsMriKeys_db.FAVORITE_EXAMPLES, "Favorites" }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_EXAMPLE_CATEGORIES, "Sort categories" }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_EXAMPLE_DESCRIPTIONS, "Sort descriptions" }, //$NON-NLS-1$
        { AcsMriKeys_db.HIDE_EXAMPLES_NOT_AVAIALBLE_AT_CURRENT_VRM, "Hide examples that do not apply to the current system release level (if connected)" }, //$NON-NLS-1$
        { AcsMriKeys_db.DEFAULT_EXAMPLE_DIRECTORIES, "Default example directories" }, //$NON-NLS-1$
        { AcsMriKeys_db.ADDITIONAL_EXAMPLE_DIRECTORIES, "Additional example directories" }, //$NON-NLS-1$
        { AcsMriKeys_db.USE_DESCRIPTION_AS_EXAMPLE_FILE_NAME, "Use description as example file name" }, //$NON-NLS-1$
        { AcsMriKeys_db.SAVE_AS_NEW_EXAMPLE_BUTTON, "Save as New Example..." }, //$NON-NLS-1$
        { AcsMriKeys_db.DO_NOT_CHANGE, "Do not change" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATABASE_PROPOSALS, "Database proposals" }, //$NON-NLS-1$
        { AcsMriKeys_db.SYNTAX_PROPOSALS, "Syntax proposals" }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_PROPOSALS, "No proposals " }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_DATABASE_PROPOSALS, "No database proposals" }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_SYNTAX_PROPOSALS, "No syntax proposals" }, //$NON-NLS-1$
        { AcsMriKeys_db.RETRIEVING_PROPOSALS, "Retrieving proposals..." }, //$NON-NLS-1$
        { AcsMriKeys_db.RETRIEVING_DATABASE_PROPOSALS, "Retrieving database proposals..." }, //$NON-NLS-1$
        { AcsMriKeys_db.RETRIEVING_SYNTAX_PROPOSALS, "Retrieving syntax proposals..." }, //$NON-NLS-1$
        { AcsMriKeys_db.STRONG, "Strong" }, //$NON-NLS-1$
        { AcsMriKeys_db.WEAK, "Weak" }, //$NON-NLS-1$
        { AcsMriKeys_db.CONTENT_ASSIST_ADDITIONAL_ATTRIBUTES, "Additional attributes to show in proposals" }, //$NON-NLS-1$
        { AcsMriKeys_db.CONTENT_ASSIST_TEXT_LABEL, "Text / Label" }, //$NON-NLS-1$
        { AcsMriKeys_db.CONTENT_ASSIST_DATA_TYPE, "Data type" }, //$NON-NLS-1$
        { AcsMriKeys_db.RESULT_SET_READ_ONLY, "Read only" }, //$NON-NLS-1$
        { AcsMriKeys_db.RESULT_SET_UPDATABLE, "Updatable" }, //$NON-NLS-1$
        { AcsMriKeys_db.RESULT_SET_SCROLLABLE, "Scrollable" }, //$NON-NLS-1$
        { AcsMriKeys_db.RESULT_SET_NOT_SCROLLABLE, "Not scrollable" }, //$NON-NLS-1$
        { AcsMriKeys_db.RESULT_SET_SENSITIVE, "Sensitive" }, //$NON-NLS-1$
        { AcsMriKeys_db.RESULT_SET_INSENSITIVE, "Insensitive" }, //$NON-NLS-1$
        { AcsMriKeys_db.CHANGE_MEMBER, "Change Member" }, //$NON-NLS-1$
        { AcsMriKeys_db.MOVE_FILE, "Move File" }, //$NON-NLS-1$
        { AcsMriKeys_db.RENAME_MEMBER, "Rename Member" }, //$NON-NLS-1$
        { AcsMriKeys_db.REMOVE_MEMBER, "Remove Member" }, //$NON-NLS-1$
        { AcsMriKeys_db.CATALOG, "Catalog" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMMENT, "Comment" }, //$NON-NLS-1$
        { AcsMriKeys_db.ROUTINE_COMMENT, "Routine Comment" }, //$NON-NLS-1$
        { AcsMriKeys_db.FIELD, "Field" }, //$NON-NLS-1$
        { AcsMriKeys_db.POSITION, "Position" }, //$NON-NLS-1$
        { AcsMriKeys_db.SPECIFIC_NAMES, "Specific Names" }, //$NON-NLS-1$
        { AcsMriKeys_db.INVALID_SQL, "Invalid SQL" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEYBOARD_SHORTCUT, "Keyboard Shortcut" }, //$NON-NLS-1$
        { AcsMriKeys_db.ALIASES, "Aliases" }, //$NON-NLS-1$
        { AcsMriKeys_db.ALL_OBJECTS, "All Database Objects" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_MASKS, "Column Masks" }, //$NON-NLS-1$
        { AcsMriKeys_db.CONSTRAINTS, "Constraints" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATABASES, "Databases" }, //$NON-NLS-1$
        { AcsMriKeys_db.FUNCTIONS, "Functions" }, //$NON-NLS-1$
        { AcsMriKeys_db.GLOBAL_VARIABLES, "Global Variables" }, //$NON-NLS-1$
        { AcsMriKeys_db.INDEXES, "Indexes" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOURNALS, "Journals" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOURNAL_RECEIVERS, "Journal Receivers" }, //$NON-NLS-1$
        { AcsMriKeys_db.OMNIFIND_TEXT_INDEXES, "Text Search Indexes" }, //$NON-NLS-1$
        { AcsMriKeys_db.PROCEDURES, "Procedures" }, //$NON-NLS-1$
        { AcsMriKeys_db.ROW_PERMISSIONS, "Row Permissions" }, //$NON-NLS-1$
        { AcsMriKeys_db.SCHEMAS, "Schemas" }, //$NON-NLS-1$
        { AcsMriKeys_db.SEQUENCES, "Sequences" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQL_PACKAGES, "SQL Packages" }, //$NON-NLS-1$
        { AcsMriKeys_db.TABLES, "Tables" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRIGGERS, "Triggers" }, //$NON-NLS-1$
        { AcsMriKeys_db.TYPES, "Types" }, //$NON-NLS-1$
        { AcsMriKeys_db.VIEWS, "Views" }, //$NON-NLS-1$
        { AcsMriKeys_db.XML_SCHEMA_REPOSITORY, "XML Schema Repository (XSR)" }, //$NON-NLS-1$
        { AcsMriKeys_db.DB2_MIRROR_RESYNCHRONIZATIONS, "Database Mirror Resynchronizations" }, //$NON-NLS-1$
        { AcsMriKeys_db.ALIAS, "Alias" }, //$NON-NLS-1$
        { AcsMriKeys_db.ALIAS_FOR_TABLE, "Alias (Table)" }, //$NON-NLS-1$
        { AcsMriKeys_db.ALIAS_FOR_VIEW, "Alias (View)" }, //$NON-NLS-1$
        { AcsMriKeys_db.ARRAY_TYPE, "Array Type" }, //$NON-NLS-1$
        { AcsMriKeys_db.BUILT_IN_TYPE, "Built-in Type" }, //$NON-NLS-1$
        { AcsMriKeys_db.CHECK_CONSTRAINT, "Check Constraint" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN, "Column" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_MASK, "Column Mask" }, //$NON-NLS-1$
        { AcsMriKeys_db.DISTINCT_TYPE, "Distinct Type" }, //$NON-NLS-1$
        { AcsMriKeys_db.FOREIGN_KEY_CONSTRAINT, "Foreign Key Constraint" }, //$NON-NLS-1$
        { AcsMriKeys_db.FUNCTION, "Function" }, //$NON-NLS-1$
        { AcsMriKeys_db.GLOBAL_VARIABLE, "Global Variable" }, //$NON-NLS-1$
        { AcsMriKeys_db.HASH_PARTITION, "Hash Partition" }, //$NON-NLS-1$
        { AcsMriKeys_db.INDEX, "Index" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOURNAL, "Journal" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOURNAL_RECEIVER, "Journal Receiver" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEYED_LOGICAL_FILE, "Keyed Logical File" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEYED_PHYSICAL_FILE, "Keyed Physical File" }, //$NON-NLS-1$
        { AcsMriKeys_db.MATERIALIZED_QUERY_TABLE, "Materialized Query Table" }, //$NON-NLS-1$
        { AcsMriKeys_db.OMNIFIND_TEXT_SEARCH, "Text Search" }, //$NON-NLS-1$
        { AcsMriKeys_db.PRIMARY_KEY_CONSTRAINT, "Primary Key Constraint" }, //$NON-NLS-1$
        { AcsMriKeys_db.PROCEDURE, "Procedure" }, //$NON-NLS-1$
        { AcsMriKeys_db.RANGE_PARTITION, "Range Partition" }, //$NON-NLS-1$
        { AcsMriKeys_db.RELATION_DATABASE_DIRECTORY_ENTRY, "Relational Database Directory Entry" }, //$NON-NLS-1$
        { AcsMriKeys_db.ROW_PERMISSION, "Row Permission" }, //$NON-NLS-1$
        { AcsMriKeys_db.SCHEMA, "Schema" }, //$NON-NLS-1$
        { AcsMriKeys_db.SEQUENCE, "Sequence" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQL_PACKAGE, "SQL Package" }, //$NON-NLS-1$
        { AcsMriKeys_db.TABLE_MATERIALIZED_QUERY, "Table (Materialized Query)" }, //$NON-NLS-1$
        { AcsMriKeys_db.TABLE_SYSTEM_PERIOD_TEMPORAL, "Table (System-Period Temporal)" }, //$NON-NLS-1$
        { AcsMriKeys_db.TABLE_HISTORY, "Table (History)" }, //$NON-NLS-1$
        { AcsMriKeys_db.TABLE, "Table" }, //$NON-NLS-1$
        { AcsMriKeys_db.TEMPORARY_INDEX, "Temporary Index" }, //$NON-NLS-1$
        { AcsMriKeys_db.TEXT_INDEX, "Text Index" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRIGGER, "Trigger" }, //$NON-NLS-1$
        { AcsMriKeys_db.UNIQUE_KEY_CONSTRAINT, "Unique Key Constraint" }, //$NON-NLS-1$
        { AcsMriKeys_db.VIEW, "View" }, //$NON-NLS-1$
        { AcsMriKeys_db.VIEW_ALIAS, "View Alias" }, //$NON-NLS-1$
        { AcsMriKeys_db.XML_SCHEMA, "XML Schema" }, //$NON-NLS-1$
        { AcsMriKeys_db.PANEL_TITLE_VISUAL_EXPLAIN_MAIN, "Visual Explain - %1$s - %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.PANEL_TITLE_VISUAL_EXPLAIN_MAIN_SHORT, "Visual Explain - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.VE_PANEL_STATEMENT, "Statement Text" }, //$NON-NLS-1$
        { AcsMriKeys_db.PANEL_TITLE_OVERVIEW, "Overview" }, //$NON-NLS-1$
        { AcsMriKeys_db.PANEL_TITLE_VISUAL_EXPLAIN_OVERVIEW, "Overview - Visual Explain" }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_STATISTIC, "No statistics information" }, //$NON-NLS-1$
        { AcsMriKeys_db.STALE_STATS, "Stale statistic" }, //$NON-NLS-1$
        { AcsMriKeys_db.UNKNOWN, "Unknown" }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_SEQUENCE_HEX, "None (sort by hexadecimal value)" }, //$NON-NLS-1$
        { AcsMriKeys_db.EXPECTED_SORT_SEQUENCE, "When this index is created, the database connection must have a sort sequence of %1$s." }, //$NON-NLS-1$
        { AcsMriKeys_db.EVI, "Encoded Vector Index (EVI)" }, //$NON-NLS-1$
        { AcsMriKeys_db.BINARY_RADIX, "Binary Radix" }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_SEQUENCE_JOB, "Job sort sequence" }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_SEQUENCE_LANGIDSHR, "Shared-weight sort table" }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_SEQUENCE_LANGIDUNQ, "Unique-weight sort table" }, //$NON-NLS-1$
        { AcsMriKeys_db.CREATE, "Create..." }, //$NON-NLS-1$
        { AcsMriKeys_db.TABLE_NAME, "Table Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.INDEX_TYPE, "Index Type" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMNS, "Columns" }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_SEQUENCE, "Sort Sequence" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLLECT, "Collect" }, //$NON-NLS-1$
        { AcsMriKeys_db.REASON, "Reason" }, //$NON-NLS-1$
        { AcsMriKeys_db.IMPORTANCE, "Importance" }, //$NON-NLS-1$
        { AcsMriKeys_db.VISUAL_EXPLAIN_CONFIRM_NEW_PLAN_REQUEST, "This action can cause the statement to restart from the beginning.  The restart is handled silently by the database, but any progress made for the statement is lost.\r\n\r\nDo you want to continue?" }, //$NON-NLS-1$
        { AcsMriKeys_db.PLAN_CACHE_SNAPSHOT, "SQL Plan Cache Snapshot" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQL_PERFORMANCE_MONITOR, "SQL Performance Monitor" }, //$NON-NLS-1$
        { AcsMriKeys_db.PRINT_ATTRIBUTES, "Print Attributes..." }, //$NON-NLS-1$
        { AcsMriKeys_db.VE_NO_CONSOLIDATOR_RESULTS, "The program returned no Visual Explain information for this statement.  An unexpected error may have occurred, possibly because the data needed to render the diagram is not available.\r\n\r\nThe job log probably contains more information." }, //$NON-NLS-1$
        { AcsMriKeys_db.CLIENT_APP_NAME_VE, "$PRODUCTNAME$ - Visual Explain" }, //$NON-NLS-1$
        { AcsMriKeys_db.VISUAL_EXPLAIN_SAVE_PROMPT, "Do you want to save this data?" }, //$NON-NLS-1$
        { AcsMriKeys_db.VISUAL_EXPLAIN_PLAN_CHANGED_MESSAGE, "The statement you are viewing is no longer active, or its implementation has changed.\r\n\r\nClick OK to show the new information." }, //$NON-NLS-1$
        { AcsMriKeys_db.STATISTICS_ESTIMATED_PROCESSING_TIME, "The time to collect the data for the selected items is estimated at %1$s seconds." }, //$NON-NLS-1$
        { AcsMriKeys_db.STATISTICS_ACTION_SUCCESS, "The selected recommended statistics were updated or created successfully." }, //$NON-NLS-1$
        { AcsMriKeys_db.STATISTICS_ACTION_FAILURE, "Errors occurred while trying to update or create the statistics." }, //$NON-NLS-1$
        { AcsMriKeys_db.VE_DIAGRAM_SAVED_TO, "The Visual Explain diagram was saved to \"%1$s\"" }, //$NON-NLS-1$
        { AcsMriKeys_db.VISUAL_EXPLAIN_RETRIEVING_MESSAGES, "Retrieving optimizer messages.  Please wait..." }, //$NON-NLS-1$
        { AcsMriKeys_db.DEBUG_MESSAGES_NOT_AVAILABLE, "Debug messages are not available.  You may not have the authority required to run the debug function (STRDBG)." }, //$NON-NLS-1$
        { AcsMriKeys_db.MESSAGE_ID, "Message ID" }, //$NON-NLS-1$
        { AcsMriKeys_db.MESSAGE_TEXT, "Message Text" }, //$NON-NLS-1$
        { AcsMriKeys_db.VISUAL_EXPLAIN_GENERIC_ERROR, "Error while trying to retrieve data from the system.      (%1$s)" }, //$NON-NLS-1$
        { AcsMriKeys_db.VISUAL_EXPLAIN_USE_RUN_AND_EXPLAIN_OPTION, "Only part of the diagram could be built for this statement. Use the Run and Explain option to see the whole diagram." }, //$NON-NLS-1$
        { AcsMriKeys_db.VISUAL_EXPLAIN_NO_EXPLAINABLE_STATEMENT_AVAILABLE, "No statement that can be explained is available." }, //$NON-NLS-1$
        { AcsMriKeys_db.VISUAL_EXPLAIN_EXPLAIN_ONLY_NO_PICTURE, "Explain only did not return enough data to draw a diagram for this statement. Use the Run and Explain option." }, //$NON-NLS-1$
        { AcsMriKeys_db.VISUAL_EXPLAIN_QUERY_TOO_COMPLEX, "The query is too complex to be shown by Visual Explain." }, //$NON-NLS-1$
        { AcsMriKeys_db.VISUAL_EXPLAIN_INVALID_DATA, "The data retrieved from the system is not valid: a record that the diagram needs is missing." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_DESELECT_ALL, "Deselect All" }, //$NON-NLS-1$
        { AcsMriKeys_db.INDEX_ADVISOR, "Index Advisor" }, //$NON-NLS-1$
        { AcsMriKeys_db.STATISTICS_ADVISOR, "Statistics Advisor" }, //$NON-NLS-1$
        { AcsMriKeys_db.INDEX_ADVISOR_RECOMMENDATION, "The following indexes are recommended:" }, //$NON-NLS-1$
        { AcsMriKeys_db.STATISTICS_ADVISOR_RECOMMENDATION, "Collecting statistics for the following columns is recommended:" }, //$NON-NLS-1$
        { AcsMriKeys_db.ESTIMATE_TIME, "Estimated Time" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLLECT_IMMEDDIATLY, "Collect Immediately" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLLECT_IN_BACKGROUND, "Collect in Background" }, //$NON-NLS-1$
        { AcsMriKeys_db.TABLE_DEFINITION, "Table Definition" }, //$NON-NLS-1$
        { AcsMriKeys_db.TABLE_DESCRIPTION, "Table Description" }, //$NON-NLS-1$
        { AcsMriKeys_db.STATISTICS_DATA, "Statistic Data" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_INDEXES, "Show Indexes" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_MQT, "Show Materialized Query Tables" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RELATED, "Show Related Objects" }, //$NON-NLS-1$
        { AcsMriKeys_db.INDEX_DESCRIPTION, "Index Description" }, //$NON-NLS-1$
        { AcsMriKeys_db.INDEX_DEFINIOTION, "Index Definition" }, //$NON-NLS-1$
        { AcsMriKeys_db.CREATE_INDEX, "Create Index" }, //$NON-NLS-1$
        { AcsMriKeys_db.EXPLAIN_SQL, "Explain SQL" }, //$NON-NLS-1$
        { AcsMriKeys_db.SPECIFIC_PROGRAM_STATEMENTS, "Specific Program Statements" }, //$NON-NLS-1$
        { AcsMriKeys_db.FUNCTION_DEFINITION, "Function Definition" }, //$NON-NLS-1$
        { AcsMriKeys_db.ENVIRONMENT_SETTINGS, "Environment Settings" }, //$NON-NLS-1$
        { AcsMriKeys_db.HELP, "Help" }, //$NON-NLS-1$
        { AcsMriKeys_db.EXPAND, "Expand" }, //$NON-NLS-1$
        { AcsMriKeys_db.EXPAND_TO_WINDOW, "Expand to Window" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLLAPSE, "Collapse" }, //$NON-NLS-1$
        { AcsMriKeys_db.GRAPH_DETAIL, "Graph Detail" }, //$NON-NLS-1$
        { AcsMriKeys_db.BASIC, "Basic" }, //$NON-NLS-1$
        { AcsMriKeys_db.FULL, "Full" }, //$NON-NLS-1$
        { AcsMriKeys_db.ATTRIBUTES_DETAIL, "Attributes Detail" }, //$NON-NLS-1$
        { AcsMriKeys_db.FULL_IF_POSSIBLE, "Full (if possible)" }, //$NON-NLS-1$
        { AcsMriKeys_db.OPTIMIZER_MESSAGES, "Optimizer Messages" }, //$NON-NLS-1$
        { AcsMriKeys_db.ZOOM, "Zoom" }, //$NON-NLS-1$
        { AcsMriKeys_db.SCROLL, "Scroll" }, //$NON-NLS-1$
        { AcsMriKeys_db.SCROLL_UP, "Up" }, //$NON-NLS-1$
        { AcsMriKeys_db.SCROLL_DOWN, "Down" }, //$NON-NLS-1$
        { AcsMriKeys_db.SCROLL_LEFT, "Left" }, //$NON-NLS-1$
        { AcsMriKeys_db.SCROLL_RIGHT, "Right" }, //$NON-NLS-1$
        { AcsMriKeys_db.ICON_SPACING, "Icon Spacing" }, //$NON-NLS-1$
        { AcsMriKeys_db.HORIZONTAL, "Horizontal" }, //$NON-NLS-1$
        { AcsMriKeys_db.VERTICAL, "Vertical" }, //$NON-NLS-1$
        { AcsMriKeys_db.ORIENTATION, "Orientation" }, //$NON-NLS-1$
        { AcsMriKeys_db.SAVE_AS_IMAGE, "Save as Image..." }, //$NON-NLS-1$
        { AcsMriKeys_db.SAVE_AS_PDF, "Save as PDF..." }, //$NON-NLS-1$
        { AcsMriKeys_db.PRINT, "Print..." }, //$NON-NLS-1$
        { AcsMriKeys_db.PRINT_PREVIEW, "Print Preview..." }, //$NON-NLS-1$
        { AcsMriKeys_db.FILE_REPLACE_INQUIRY, "Do you want to replace the existing file?" }, //$NON-NLS-1$
        { AcsMriKeys_db.WINDOW_HELP, "Window Help" }, //$NON-NLS-1$
        { AcsMriKeys_db.SELECT_ROUTINE, "The routine name %1$s is not unique.  Select the routine you want to work with." }, //$NON-NLS-1$
        { AcsMriKeys_db.MONITOR_SAVED, "%1$s was saved to \"%2$s\" in %3$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.ERROR_USE_JOB_LOG_BUTTON, "Error running the selected operation.  For more information, click the Job Log button." }, //$NON-NLS-1$
        { AcsMriKeys_db.SAVE_AS, "Save as %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.PRINT_GRAPH, "Print Graph" }, //$NON-NLS-1$
        { AcsMriKeys_db.SIZE_TO_FIT, "Size to Fit" }, //$NON-NLS-1$
        { AcsMriKeys_db.SIZE_TO_FIT_HINT, "Change the zoom factor so that the graph icons fit in the window" }, //$NON-NLS-1$
        { AcsMriKeys_db.ZOOM_IN, "Zoom In" }, //$NON-NLS-1$
        { AcsMriKeys_db.ZOOM_IN_HINT, "Make the icons larger" }, //$NON-NLS-1$
        { AcsMriKeys_db.ZOOM_OUT, "Zoom Out" }, //$NON-NLS-1$
        { AcsMriKeys_db.ZOOM_OUT_HINT, "Make the icons smaller" }, //$NON-NLS-1$
        { AcsMriKeys_db.OVERVIEW, "Overview" }, //$NON-NLS-1$
        { AcsMriKeys_db.OVERVIEW_HINT, "Show the whole graph in the Overview window" }, //$NON-NLS-1$
        { AcsMriKeys_db.ORIENT_LEFT, "Orient Left" }, //$NON-NLS-1$
        { AcsMriKeys_db.ORIENT_RIGHT, "Orient Right" }, //$NON-NLS-1$
        { AcsMriKeys_db.ORIENT_TOP, "Orient Top" }, //$NON-NLS-1$
        { AcsMriKeys_db.ORIENT_BOTTOM, "Orient Bottom" }, //$NON-NLS-1$
        { AcsMriKeys_db.REFRESH_TT, "Refresh the Visual Explain picture with run-time information" }, //$NON-NLS-1$
        { AcsMriKeys_db.REQUEST_NEW_PLAN_TT, "Ask the database engine to consider a new plan for this statement" }, //$NON-NLS-1$
        { AcsMriKeys_db.STATISTICS_AND_INDEX_ADVISORY, "Index and Statistics Advisor" }, //$NON-NLS-1$
        { AcsMriKeys_db.SEARCH_ICON_LABELS, "Search" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_OPTIMIZER_MESSAGE, "Show Optimizer Messages" }, //$NON-NLS-1$
        { AcsMriKeys_db.IN, "In" }, //$NON-NLS-1$
        { AcsMriKeys_db.OUT, "Out" }, //$NON-NLS-1$
        { AcsMriKeys_db.FIT_WINDOW, "Fit to Window" }, //$NON-NLS-1$
        { AcsMriKeys_db.INCREASE, "Increase" }, //$NON-NLS-1$
        { AcsMriKeys_db.DECREASE, "Decrease" }, //$NON-NLS-1$
        { AcsMriKeys_db.FINAL_RESULT_LEFT, "Final Result on Left" }, //$NON-NLS-1$
        { AcsMriKeys_db.FINAL_RESULT_RIGHT, "Final Result on Right" }, //$NON-NLS-1$
        { AcsMriKeys_db.FINAL_RESULT_TOP, "Final Result on Top" }, //$NON-NLS-1$
        { AcsMriKeys_db.FINAL_RESULT_BOTTOM, "Final Result on Bottom" }, //$NON-NLS-1$
        { AcsMriKeys_db.ARROW_LABEL, "Arrow Labels" }, //$NON-NLS-1$
        { AcsMriKeys_db.ESTIMATED_PROCESSING_TIME, "Estimated Processing Time" }, //$NON-NLS-1$
        { AcsMriKeys_db.ESTIMATED_NUMBER_ROWS, "Estimated Number of Rows" }, //$NON-NLS-1$
        { AcsMriKeys_db.ACTUAL_NUMBER_ROWS, "Actual Number of Rows" }, //$NON-NLS-1$
        { AcsMriKeys_db.SMP_DEGREE, "SMP Degree" }, //$NON-NLS-1$
        { AcsMriKeys_db.NONE, "None" }, //$NON-NLS-1$
        { AcsMriKeys_db.HIGHLIGHT_EXPENSIVE_ICONS, "Expensive Icons" }, //$NON-NLS-1$
        { AcsMriKeys_db.ICON_LABELS, "Icon Labels" }, //$NON-NLS-1$
        { AcsMriKeys_db.ICON_TYPE, "Icon Type" }, //$NON-NLS-1$
        { AcsMriKeys_db.OBJECT_NAME, "Object Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.HIGHLIGHT_INDEX_ADVISED, "Index Advised" }, //$NON-NLS-1$
        { AcsMriKeys_db.HIGHLIGHT_LPG, "LPG" }, //$NON-NLS-1$
        { AcsMriKeys_db.HIGHLIGHT_MQT, "Materialized Query Tables" }, //$NON-NLS-1$
        { AcsMriKeys_db.REFRESH, "Refresh" }, //$NON-NLS-1$
        { AcsMriKeys_db.AUXILIARY_IO_REQUESTS, "Auxiliary I/O Requests" }, //$NON-NLS-1$
        { AcsMriKeys_db.CPU_TIME_USED, "CPU Time Used" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURRENT_USER, "Current User" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATE_STARTED, "Date Started" }, //$NON-NLS-1$
        { AcsMriKeys_db.DB_CPU_TIME_USED, "Database CPU Time Used" }, //$NON-NLS-1$
        { AcsMriKeys_db.DETAILED_STATUS, "Detailed Status" }, //$NON-NLS-1$
        { AcsMriKeys_db.FUNCTION_TYPE, "Function Type" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERACTIVE_TRANSACTIONS, "Interactive Transactions" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_QUEUE_LIBRARY, "Job Queue Library" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_QUEUE_NAME, "Job Queue Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_QUEUE_PRIORITY, "Job Queue Priority" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_SUBTYPE, "Subtype" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_TYPE, "Type" }, //$NON-NLS-1$
        { AcsMriKeys_db.NAME, "Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.NUMBER, "Number" }, //$NON-NLS-1$
        { AcsMriKeys_db.SUBSYSTEM, "Subsystem" }, //$NON-NLS-1$
        { AcsMriKeys_db.RUN_PRIORITY, "Run Priority" }, //$NON-NLS-1$
        { AcsMriKeys_db.SUBSYSTEM_LIBRARY, "Subsystem Library" }, //$NON-NLS-1$
        { AcsMriKeys_db.OUTPUT_QUEUE_PRIORITY, "Output Queue Priority" }, //$NON-NLS-1$
        { AcsMriKeys_db.SYSTEM_POOL_ID, "System Pool ID" }, //$NON-NLS-1$
        { AcsMriKeys_db.TOTAL_RESPONSE_TIME, "Total Response Time" }, //$NON-NLS-1$
        { AcsMriKeys_db.USER, "User" }, //$NON-NLS-1$
        { AcsMriKeys_db.ALL_NAMES, "All names" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_QDIRSRV, "Qdirsrv - Directory Server" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_QRWTSRVR, "Qrwtsrvr - DRDA/DDM Server" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_QXDARECVR, "Qxdarecvr - Extended Dynamic Relational SQL Server" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_QYPSSRV, "Qypssrv - Management Central Server" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_QZDASOINIT, "Qzdasoinit - Database Host Server" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_QDBMSRVR, "Qdbmsrvr - Database Mirror Server" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_QSQSRVR, "Qsqsrvr - SQL Server" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_QYPSJSVR, "Qypsjsvr - Management Central Server" }, //$NON-NLS-1$
        { AcsMriKeys_db.ALL_USERS, "All users" }, //$NON-NLS-1$
        { AcsMriKeys_db.ALL_NUMBERS, "All numbers" }, //$NON-NLS-1$
        { AcsMriKeys_db.FILTER_WILDCARD_LIMIT, "Filter values can contain at most two wildcard characters." }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_NUMBER_FILTER_NUMERIC, "The job number filter must be a numeric value." }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_IN_TRANSITION, "In transition" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_BINARY_SYNCH_IO, "Waiting for binary synchronous I/O" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_COMMUNICATION_IO, "Waiting for communications I/O" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_SAVE_WHILE_ACTIVE, "Waiting for save-while-active checkpoint" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_CONDITION, "Waiting for condition" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_CPI_COMMUNICATIONS_CALL, "Waiting for CPI communications call" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_DEQUEUE, "Waiting for dequeue" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_DISKETTE_IO, "Waiting for diskette I/O" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_DISCONNECTED, "Held - Disconnected" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_WORKSTATION_IO, "Waiting for workstation I/O" }, //$NON-NLS-1$
        { AcsMriKeys_db.ENDED, "Ended" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_INELIGIBLE, "Ineligible" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_END_OF_FILE, "Waiting for end of file" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_ENDING, "Ending" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_EVENT, "Waiting for event" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_SUSPENDED, "Suspended" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_SUSPENDED_SYSTEM_REQUEST, "Suspended - System request" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_LOCK, "Waiting for lock" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_HELD_WHILE_RUNNING, "Held while running" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_INTERSYSTEM_COMMUNICATION_IO, "Waiting for intersystem communications file I/O" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_INITIAL_THREAD_HELD, "Initial thread held" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_JAVA_PROGRAM, "Waiting for Java program" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_MULTIPLE_FILE_IO, "Waiting for multiple file I/O" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_MESSAGE_WAITING, "Message waiting" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_MUTEX, "Waiting for mutex" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_MIXED_FILE_IO, "Waiting for mixed device file I/O" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_OPTICAL_IO, "Waiting for optical device I/O" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_OSI_COMMUNICATIONS_SUBSYSTEM, "Waiting for OSI communications subsystem" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_PRINTER_IO, "Waiting for printer I/O" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_REQUEST, "Waiting for request" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_RUNNING, "Running" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_SELECTION, "Waiting for selection" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_SEMAPHORE, "Waiting for semaphore" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_STOPPED_SIGNAL, "Stopped by a signal" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_SIGNAL, "Waiting for signal" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_SAVE_FILE, "Waiting for save file" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_TAPE_IO, "Waiting for tape I/O" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_THREAD, "Waiting for thread" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_WAIT_TIME_INTERVAL, "Waiting for time interval" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_DELAYED_SECONDS, "Delayed for %1$s seconds" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_STATUS_DELAYED_UNTIL, "Delayed until %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMMAND, "Command" }, //$NON-NLS-1$
        { AcsMriKeys_db.DELAY_JOB, "Delay Job (DLYJOB)" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRANSFER_GROUP_JOB, "Transfer to Group Job (TFRGRPJOB)" }, //$NON-NLS-1$
        { AcsMriKeys_db.REBUILDING_INDEX, "Rebuilding index (access path)" }, //$NON-NLS-1$
        { AcsMriKeys_db.WORKSTATION_IO, "Workstation I/O operations" }, //$NON-NLS-1$
        { AcsMriKeys_db.LOG, "Log" }, //$NON-NLS-1$
        { AcsMriKeys_db.SYSTEM_MENU, "System menu" }, //$NON-NLS-1$
        { AcsMriKeys_db.MULTIPLE_REQUESTER_TERMINAL, "Multiple requester terminal" }, //$NON-NLS-1$
        { AcsMriKeys_db.PROGRAM, "Program" }, //$NON-NLS-1$
        { AcsMriKeys_db.SPECIAL, "Special" }, //$NON-NLS-1$
        { AcsMriKeys_db.IMMEDIATE, "Immediate" }, //$NON-NLS-1$
        { AcsMriKeys_db.PROCEDURE_START_REQUEST, "Procedure start request" }, //$NON-NLS-1$
        { AcsMriKeys_db.MACHINE_SERVER, "Machine server" }, //$NON-NLS-1$
        { AcsMriKeys_db.PRESTART, "Prestart" }, //$NON-NLS-1$
        { AcsMriKeys_db.PRINT_DRIVER, "Print driver" }, //$NON-NLS-1$
        { AcsMriKeys_db.ALTERNATE_SPOOL_USER, "Alternate spool user" }, //$NON-NLS-1$
        { AcsMriKeys_db.AUTOSTART, "Autostart" }, //$NON-NLS-1$
        { AcsMriKeys_db.BATCH, "Batch" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERACTIVE, "Interactive" }, //$NON-NLS-1$
        { AcsMriKeys_db.SYSTEM, "System" }, //$NON-NLS-1$
        { AcsMriKeys_db.SUBSYSTEM_MONITOR, "Subsystem monitor" }, //$NON-NLS-1$
        { AcsMriKeys_db.SPOOLED_READER, "Spooled reader" }, //$NON-NLS-1$
        { AcsMriKeys_db.SPOOLED_WRITER, "Spooled writer" }, //$NON-NLS-1$
        { AcsMriKeys_db.SYSTEM_SCPF, "System (SCPF)" }, //$NON-NLS-1$
        { AcsMriKeys_db.ERROR, "Error" }, //$NON-NLS-1$
        { AcsMriKeys_db.EXCEPTION, "Exception" }, //$NON-NLS-1$
        { AcsMriKeys_db.RETRIEVING_LIST_FROM_SYSTEM, "Retrieving the list from the system..." }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPLETE_NO_RESULTS, "Complete - no results" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPLETE_FILTERED, "Complete - results filtered" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPLETE, "Complete" }, //$NON-NLS-1$
        { AcsMriKeys_db.INCOMPLETE, "Incomplete" }, //$NON-NLS-1$
        { AcsMriKeys_db.HIDE_FILTERS, "Hide Filters" }, //$NON-NLS-1$
        { AcsMriKeys_db.FILTERS, "Filters" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_FILTERS, "Show Filters" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_NAME, "Job Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_USER, "Job User" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_NUMBER, "Job Number" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURRENT_USER_NUMBER, "Current user" }, //$NON-NLS-1$
        { AcsMriKeys_db.BROWSE, "Browse..." }, //$NON-NLS-1$
        { AcsMriKeys_db.APPLY, "Apply" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQL_STATEMENT_AND_DETAILS, "SQL Statement and Details" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMNS_AVAILABLE_FOR_DISPLAY_NAME, "Columns available to display" }, //$NON-NLS-1$
        { AcsMriKeys_db.SELECT_COLUMNS, "Select Columns" }, //$NON-NLS-1$
        { AcsMriKeys_db.ADD_BEFORE, "Add Before -->" }, //$NON-NLS-1$
        { AcsMriKeys_db.ADD_AFTER, "Add After -->" }, //$NON-NLS-1$
        { AcsMriKeys_db.REMOVE, "<-- Remove" }, //$NON-NLS-1$
        { AcsMriKeys_db.MOVE_DOWN, "Move Down" }, //$NON-NLS-1$
        { AcsMriKeys_db.MOVE_UP, "Move Up" }, //$NON-NLS-1$
        { AcsMriKeys_db.BROWSE_USERS, "Browse Users" }, //$NON-NLS-1$
        { AcsMriKeys_db.STATUS_RETRIEVING_RESULTS, "Retrieving the list from the system..." }, //$NON-NLS-1$
        { AcsMriKeys_db.STATUS_CLICK_APPLY, "Click Apply or Refresh to load the list." }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPLETE_FAILED, "Complete - retrieving the results failed. See the job log." }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_DETAILS, "Show Details" }, //$NON-NLS-1$
        { AcsMriKeys_db.END_JOB, "End Job..." }, //$NON-NLS-1$
        { AcsMriKeys_db.END_JOB_PROMPT, "Are you sure you want to end job %1$s immediately?\r\n\r\nNote: To specify other options, use the web navigator." }, //$NON-NLS-1$
        { AcsMriKeys_db.JOB_ENDED_SUCCESSFULLY, "The job was ended successfully" }, //$NON-NLS-1$
        { AcsMriKeys_db.STATEMENT_TEXT_DO_NOT_DISPLAY, "The statement text is not shown" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_QUALIFIED_JOB_NAME, "Job" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_SERVER_MODE_CONNECTING_JOB, "Server mode connecting job" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_SERVER_MODE_CONNECTED_THREAD, "Server mode connected thread" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_RETRIEVAL_TIME, "Time the SQL information was retrieved." }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_HEADING_ENVIRONMENT, "Environment" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_DATABASE_NAME, "Relational database" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_QUERY_OPTIONS_SCHEMA, "Query options schema" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_INTERFACE_TYPE, "Interface type" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_INTERFACE_NAME, "Interface name" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_INTERFACE_LEVEL, "Interface level" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_CLIENT_USER, "Client user" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_CLIENT_ACCOUNTING_STRING, "Client accounting string" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_CLIENT_APPLICATION, "Client application" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_CLIENT_PROGRAM, "Client program" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_CLIENT_WORKSTATION, "Client workstation" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_CLIENT_IPV4_ADDRESS, "Client IP address (IPv4)" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_CLIENT_IPV6_ADDRESS, "Client IP address (IPv6)" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_LOCAL_PORT, "Local port" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_CLIENT_PORT, "Client port" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_CLIENT_HOST_NAME, "Client host name" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_HEADING_STATEMENT, "Statement" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_STATEMENT_STATUS, "Statement status" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_STATEMENT_NAME, "Statement name" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_STATEMENT_TIMESTAMP_START, "Statement start time" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_STATEMENT_CCSID, "Statement CCSID" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_STATEMENT_LENGTH, "Statement length" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_ROUTINE_NAME, "Routine name" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_ROUTINE_SCHEMA, "Routine schema" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_ROUTINE_TYPE, "Routine type" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_HEADING_RESOURCE, "Resource" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_OPEN_CURSORS, "Open SQL cursors" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_PSEUDO_CLOSED_CURSORS, "Pseudo-closed SQL cursors" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_CURRENT_LOB_LOCATOR_COUNT, "LOB locator count" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_CURRENT_DESCRIPTOR_COUNT, "Descriptor count" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_CURRENT_CLI_HANDLE_COUNT, "CLI handle count" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_FULL_OPEN_CURSORS, "SQL cursor full opens (cumulative)" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_PSUEDO_OPEN_CURSORS, "SQL cursor pseudo opens (cumulative)" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_SQL_ACTIVATION_GROUP_COUNT, "Activation group count (cumulative)" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_AVAILABLE_RESULT_SETS_COUNT, "Available result sets" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_UNCLAIMED_RESULT_SETS_COUNT, "Unclaimed result sets (cumulative)" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_HEADING_OBJECT, "Object" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_OBJECT_NAME, "Object name" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSQL_OBJECT_TYPE, "Object type" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERFACE_NAME_CA400_WIN32, "Windows client" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERFACE_NAME_ODBC_WIN64, "Windows client 64-bit" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERFACE_NAME_LINUX32, "Linux client" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERFACE_NAME_LINUX64, "Linux client 64-bit" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERFACE_TYPE_IBMDA400, "OLE DB provider (general)" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERFACE_TYPE_IBMDASQL, "OLE DB provider (SQL)" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERFACE_TYPE_IBMDARLA, "OLE DB provider (record-level access)" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERFACE_TYPE_DOT_NET, ".NET Provider" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERFACE_NAME_JAVA_DEV_KIT, "Native JDBC driver" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERFACE_NAME_JAVA_TOOLBOX, "Java toolkit" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERFACE_NAME_XDA, "Extended Data Access" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERFACE_LEVEL_VRM_SP_SP, "V%1$sR%2$sM%3$s - JDBC PTF %4$s CLI PTF %5$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERFACE_LEVEL_VR_FIXPACK, "V%1$sR%2$s - Fix Pack %3$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERFACE_LEVEL_VRM_SP, "V%1$sR%2$sM%3$s - Service Pack %4$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.INTERFACE_LEVEL_VRM_PT, "V%1$sR%2$sM%3$s - PTF %4$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURRENTLY_RUNNING, "Currently running" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPLETED, "Completed" }, //$NON-NLS-1$
        { AcsMriKeys_db.SERVICE_PROGRAM, "Service program" }, //$NON-NLS-1$
        { AcsMriKeys_db.DETAIL_COLUMN_HEADING, "Detail" }, //$NON-NLS-1$
        { AcsMriKeys_db.VALUE_COLUMN_HEADING, "Value" }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_STATEMENT_AVAILABLE, "No statement available" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQL_DETAILS_FOR_JOB, "SQL Details for Jobs - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_SQL_FOUND_IN_CURRENT_JOB, "The selected job does not contain the information needed to run Visual Explain.  The statement was not a query, the query has finished running, or the query optimizer did not have the information needed to explain the query while it ran." }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_HITS_FOUND, "No matches found for '%1$s'" }, //$NON-NLS-1$
        { AcsMriKeys_db.FOUND_HITS_OUT_OF_MANY, "%1$s matches found in %2$s nodes for '%3$s'" }, //$NON-NLS-1$
        { AcsMriKeys_db.FOUND_HITS_OUT_OF_ONE, "%1$s matches found in %2$s node for '%3$s'" }, //$NON-NLS-1$
        { AcsMriKeys_db.FOUND_HIT_OUT_OF_MANY, "%1$s match found in %2$s nodes for '%3$s'" }, //$NON-NLS-1$
        { AcsMriKeys_db.FOUND_HIT_OUT_OF_ONE, "%1$s match found in %2$s node for '%3$s'" }, //$NON-NLS-1$
        { AcsMriKeys_db.SEARCHING, "Searching..." }, //$NON-NLS-1$
        { AcsMriKeys_db.SEARCH_TIP, "The search scope includes the Attributes table. Press Enter to move through the matches." }, //$NON-NLS-1$
        { AcsMriKeys_db.INCREASE_HORIZONTAL_SPACE, "Increase the horizontal spacing between icons" }, //$NON-NLS-1$
        { AcsMriKeys_db.DECREASE_HORIZONTAL_SPACE, "Decrease the horizontal spacing between icons" }, //$NON-NLS-1$
        { AcsMriKeys_db.INCREASE_VERTICAL_SPACE, "Increase the vertical spacing between icons" }, //$NON-NLS-1$
        { AcsMriKeys_db.DECREASE_VERTICAL_SPACE, "Decrease the vertical spacing between icons" }, //$NON-NLS-1$
        { AcsMriKeys_db.DISPLAY_LABELS_BY_TIME, "Show labels on the arrows that give the processing time" }, //$NON-NLS-1$
        { AcsMriKeys_db.DISPLAY_LABELS_BY_EST_ROWS, "Show labels on the arrows that give the number of rows selected" }, //$NON-NLS-1$
        { AcsMriKeys_db.DISPLAY_LABELS_BY_SMP, "Show labels on the arrows that give the degree of multiprocessing used" }, //$NON-NLS-1$
        { AcsMriKeys_db.HIDE_ARRAW_LABELS, "Hide arrow labels" }, //$NON-NLS-1$
        { AcsMriKeys_db.DISPLAY_LABELS_BY_ICON_TYPE, "Show a label on each icon that gives its type" }, //$NON-NLS-1$
        { AcsMriKeys_db.DISPLAY_LABELS_BY_OBJECT_NAME, "Show a label on each icon that gives the name of the object of the operation" }, //$NON-NLS-1$
        { AcsMriKeys_db.HIGHLIGHT_BY_PROCESSING_TIME, "Highlight the icons with the highest estimated processing time" }, //$NON-NLS-1$
        { AcsMriKeys_db.HIGHLIGHT_BY_SEL_ROWS, "Highlight the icons with the highest estimated number of rows selected" }, //$NON-NLS-1$
        { AcsMriKeys_db.HIGHLIGHT_BY_ACT_ROWS, "Highlight the icons with the highest actual number of rows selected" }, //$NON-NLS-1$
        { AcsMriKeys_db.HIGHLIGHT_BY_INDEX, "Highlight the icons where creating an index is advised" }, //$NON-NLS-1$
        { AcsMriKeys_db.HIGHLIGHT_BY_LPG, "Highlight the icons where predicates were applied earlier from join queries" }, //$NON-NLS-1$
        { AcsMriKeys_db.ADVISOR, "Advisor" }, //$NON-NLS-1$
        { AcsMriKeys_db.DISPLAY_QUERY_ENVIRONMENT, "Show Query Environment" }, //$NON-NLS-1$
        { AcsMriKeys_db.REQUEST_NEW_PLAN, "Request New Plan" }, //$NON-NLS-1$
        { AcsMriKeys_db.IGNORE_CASE, "Ignore case" }, //$NON-NLS-1$
        { AcsMriKeys_db.HIGHLIGHTING, "Highlighting" }, //$NON-NLS-1$
        { AcsMriKeys_db.DIAGRAM_LEGEND, "Diagram Legend" }, //$NON-NLS-1$
        { AcsMriKeys_db.STATISTICS, "Statistics" }, //$NON-NLS-1$
        { AcsMriKeys_db.EXPECTED_SEMICOLON, "Semicolon expected" }, //$NON-NLS-1$
        { AcsMriKeys_db.UNEXPECTED_EMPTY_BLOCKSTACK, "Empty block stack" }, //$NON-NLS-1$
        { AcsMriKeys_db.UNEXPECTED_END_OF_INPUT, "End of input reached before the expected value" }, //$NON-NLS-1$
        { AcsMriKeys_db.UNEXPECTED_LABEL, "This %1$s statement appears to have a label, but it does not support a label" }, //$NON-NLS-1$
        { AcsMriKeys_db.UNEXPECTED_TOKEN, "Unexpected token: '%1$s', expected: '%2$s'" }, //$NON-NLS-1$
        { AcsMriKeys_db.PARSE_EXCEPTION_MESSAGE, "%1$s on line %2$d ends at column %3$d" }, //$NON-NLS-1$
        { AcsMriKeys_db.N_BYTES, "%1$s bytes" }, //$NON-NLS-1$
        { AcsMriKeys_db.N_KB, "%1$s KB" }, //$NON-NLS-1$
        { AcsMriKeys_db.N_MB, "%1$s MB" }, //$NON-NLS-1$
        { AcsMriKeys_db.N_GB, "%1$s GB" }, //$NON-NLS-1$
        { AcsMriKeys_db.N_TB, "%1$s TB" }, //$NON-NLS-1$
        { AcsMriKeys_db.N_PB, "%1$s PB" }, //$NON-NLS-1$
        { AcsMriKeys_db.N_EB, "%1$s EB" }, //$NON-NLS-1$
        { AcsMriKeys_db.PARSEEXC_UNEXP1, "Unexpected string %1$s on line %2$d that ends at column %3$d" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_SYSTEM_TAB, "System" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_FORMAT_TAB, "Format" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_PACKAGE_TAB, "Package" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_PERFORMANCE_TAB, "Performance" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANGUAGE_TAB, "Language" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_TRANSLATION_TAB, "Translation" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_OTHER_TAB, "Other" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_RESTORE_DEFAULTS, "Restore Defaults" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_MSG_CONFIRM_RESTORE2DEFT, "Are you sure you want to restore all JDBC settings to their default values?" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_AFR, "Afrikaans (afr)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_SQI, "Albanian (sqi)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_ARA, "Arabic (ara)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_NLB, "Dutch (Belgium) (nlb)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_FRB, "French (Belgium) (frb)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_ENB, "English (Belgium) (enb)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_PTB, "Portuguese (Brazil) (ptb)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_BGR, "Bulgarian (bgr)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_BEL, "Belarusian (bel)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_FRC, "French (Canada) (frc)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_CAT, "Catalan (cat)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_HRV, "Croatian (hrv)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_CSY, "Czech (csy)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_DAN, "Danish (dan)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_NLD, "Dutch (nld)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_ENA, "English (Australia) (ena)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_ENG, "English (United Kingdom) (eng)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_ENU, "English (United States) (enu)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_ENP, "English (uppercase)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_EST, "Estonian (est)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_FAR, "Farsi (far)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_FIN, "Finnish (fin)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_FRA, "French (fra)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_DEU, "German (deu)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_ELL, "Greek (ell)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_HEB, "Hebrew (heb)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_HUN, "Hungarian (hun)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_ISL, "Icelandic (isl)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_GAE, "Gaelic (Ireland) (gae)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_ITA, "Italian (ita)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_JPN, "Japanese (Katakana) (jpn)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_KOR, "Korean (kor)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_LAO, "Lao (lao)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_LVA, "Latvian (lva)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_LTU, "Lithuanian (ltu)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_MKD, "Macedonian (mkd)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_NOR, "Norwegian (Bokmal) (nor)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_NON, "Norwegian (Nynorsk) (non)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_PLK, "Polish (plk)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_PTG, "Portuguese (ptg)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_RMS, "Romansh (rms)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_ROM, "Romanian (rom)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_RUS, "Russian (rus)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_SRB, "Serbian Cyrillic (srb)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_SRL, "Serbian Latin (srl)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_CHS, "Simplified Chinese (chs)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_SKY, "Slovak (sky)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_SLO, "Slovenian (slo)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_ESP, "Spanish (esp)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_SVE, "Swedish (sve)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_FRS, "French (Switzerland) (frs)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_DES, "German (Switzerland) (des)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_ITS, "Italian (Switzerland) (its)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_THA, "Thai (tha)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_CHT, "Traditional Chinese (cht)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_TRK, "Turkish (trk)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_UKR, "Ukrainian (ukr)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_URD, "Urdu (urd)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_VIE, "Vietnamese (vie)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_SORT_NONE, "None (sort by hexadecimal value)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_SORT_SHAREDWT, "Shared-weight sort table" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_SORT_UNIQUEWT, "Unique-weight sort table" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_SORTSEQ_TABLE, "Sort sequence table:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LANG_LANGID, "Language ID:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_MSG_SELECT_ITEM_FIRST, "Select an item in the table first." }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_SET_DEFAULT, "Set as Default" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_XLATE65535, "Translate binary data (CCSID 65535) to text" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_INTERPRET_HEXASBIN, "Interpret SQL hexadecimal constants as binary data" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_CONFIG_MGR_TITLE, "JDBC Configuration Manager" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ADD_CONFIG_TITLE, "Add JDBC Configuration" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_COPY_SETTINGS_TITLE, "Copy JDBC Configuration" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_RENAME_SETTINGS_TITLE, "Rename JDBC Configuration" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_DEFAULT_SETTINGS_DESC, "Default settings" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_USE_SERVER_LIBL, "Use the server job library list" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_CONCURRENTACCESS_NS, "Not specified" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_CONCURRENTACCESS_UCC, "Use currently committed" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_CONCURRENTACCESS_WO, "Wait for outcome" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_CONCURRENTACCESS_SLR, "Skip locked rows" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_CURSOR_ASENSITIVE, "Managed by the optimizer (ASENSITIVE)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_CURSOR_SENSITIVE, "Data changes are visible after the cursor is opened (SENSITIVE)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_CURSOR_INSENSITIVE, "Use a temporary result - changes are not visible (INSENSITIVE)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ROUND_CEILING, "Ceiling" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ROUND_DOWN, "Down" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ROUND_FLOOR, "Floor" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ROUND_HALF_DOWN, "Half down" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ROUND_HALF_EVEN, "Half even (banker's rounding)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ROUND_HALF_UP, "Half up" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ROUND_UP, "Up" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_SCHEMA_LIST_TOOLTIP, "The library list is used to resolve unqualified names.  It specifies one or more libraries that you want to add to or replace in the library list of the server job.  Library names can be separated by spaces or commas.  Note that library names cannot be longer than 10 characters.  You must use the SET PATH (SQL) statement if some of your library names are longer than 10 characters." }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_COMMIT_NC_NONE, "No commit (*NC and *NONE)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_COMMIT_CS, "Read committed (*CS)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_COMMIT_UR_CHG, "Read uncommitted (*UR and *CHG)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_COMMIT_RS_ALL, "Read stability (*RS and *ALL)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_COMMIT_RR, "Repeatable read (*RR)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_DFTSCHEMA_LABEL, "Default SQL schema:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_SCHEMALIST_LABEL, "Library list:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_CURSSENS_LABEL, "Cursor sensitivity:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ISOLATIONLVL_LABEL, "Isolation level:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ENABLE_TRUE_AUTOCOMMIT, "Enable true autocommit" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_HOLD_CURSORS_XTRANS, "Keep cursors open across transactions" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_CONC_ACC_RES_LABEL, "Concurrent access resolution:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_MAX_PREC_LABEL, "Maximum precision (31 or 63):" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_MAX_SCALE_LABEL, "Maximum scale (0-63):" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_MINIMUM_DIV_SCALE_LABEL, "Minimum divide scale (0-9):" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_DFROUNDMODE_LABEL, "Decimal floating point rounding mode:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_DEC_PROPS, "Decimal Properties" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_USE, "Use" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_USE_AND_ADD, "Use and add" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_SEND_EXCEPTION, "Send exception" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_POST_WARNING, "Post warning" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_IGNORE, "Ignore" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_SQLPACKAGE_LABEL, "SQL package:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ENABLE_EXT_DYNAMIC, "Enable extended dynamic (SQL package) support" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_USAGE, "Usage:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_UNUSABLE_PKG_LABEL, "Action if the package is not usable:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_CACHE_PKG_LOCAL, "Cache the package locally" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_INQMSG_DELETECONFIG, "Are you sure you want to delete JDBC configuration %s?" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_MSG_INVALID_NAME, "The data entered in the 'Name' field is not valid." }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_MSG_INVALID_DESC, "The data entered in the 'Description' field is not valid." }, //$NON-NLS-1$
        { AcsMriKeys_db.SQLFMT_CFG_TITLE, "SQL Formatter Settings" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_DISABLE_RECORD_BLOCKING, "Disable record blocking" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BLOCK_IF_FOR_FETCH_ONLY, "Block if FOR FETCH ONLY is specified" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BLOCK_EXCEPT_IFFORUPDATEOF, "Block unless FOR UPDATE OF is specified" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_USE_QAQQINI_LABEL, "Use the query options file of the schema:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ENABLE_LAZY_CLOSE, "Enable lazy close support" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ENABLE_PREFETCH, "Enable prefetch during execute" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ENABLE_COMPRESSION, "Enable data compression" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_QRY_OPEN_TIME_LABEL, "Query open time:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_PSEUDOOPEN_FOR_PERF, "Pseudo opens to improve performance" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_PERFORM_FULL_OPEN, "Full opens to analyze performance with SQL Performance Center" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_QRY_OPT_GOAL_LABEL, "Query optimization goal:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_QRY_OPT_FIRSTIO, "Retrieve the first block of rows at the expense of later rows (*FIRSTIO)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_QRY_OPT_ALLIO, "Retrieve the entire result set efficiently (*ALLIO)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_RECORD_BLOCKING_LABEL, "Record blocking:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_CRITERIA_LABEL, "Criteria:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_SIZEKB_LABEL, "Size (KB):" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LARGEOBJ_THRESHOLD, "Maximum size for LOB objects (KB):" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ACCESS_RW, "All SQL statements allowed (read-write)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ACCESS_RC, "Select and Call statements only (read-call)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ACCESS_RO, "Select statements only (read-only)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_REMARK_SRCSYS, "System object description" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_REMARK_SRCSQL, "SQL object comment" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_EXT_METADATA_FALSE, "Show column name" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_EXT_METADATA_TRUE, "Show column label" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_EXTENDED_METADATA_GRP, "Extended Metadata" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_EXTENDED_METADATA_CHK, "Request extra result set information from the system (can slow performance)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ACCESS_TYPE_LABEL, "Access type:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_REMARKSSRC_LABEL, "Remarks source:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_HDR_RES_COLUMNS_LABEL, "Result column heading:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_USE_SERVER_DEFAULT, "Use the server job value" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_DEFAULT_CONFIG_NAME, "%1$s (default)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_NAMING_SQL, "SQL (*SQL)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_NAMING_SYSTEM, "System (*SYS)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BIDIRECTIONAL_DATA_GRP, "Bidirectional Data" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BIDI_NOTE_STRING_LABEL, "Note that \"LTR\" means left to right, \"RTL\" means right to left, and \"Implicit\" is an alias for \"Logical\"." }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BIDI_STRING_TYPE_LABEL, "String type:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BIDI_IMPLICIT_REORDERING_CHK, "Use implicit LTR-RTL reordering" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BIDI_NUMERIC_ORDERING_CHK, "Use numeric ordering round trip" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BIDI_ST_DEFAULT_HELP_TEXT, "Default string type for bidirectional data (logical LTR). This value maps to string type 5." }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BIDI_ST_NONE_HELP_TEXT, "Used when an EBCDIC/Unicode conversion is wanted, but without swapping, reordering or shaping." }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BIDI_ST_4_HELP_TEXT, "Text type: Visual, Orientation: LTR, Symmetric swapping: No, Numeral shape: Nominal, Text shapes: Shaped" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BIDI_ST_5_HELP_TEXT, "Text type: Implicit, Orientation: LTR, Symmetric swapping: Yes, Numeral shape: Nominal, Text shapes: Nominal" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BIDI_ST_6_HELP_TEXT, "Text type: Implicit, Orientation: RTL, Symmetric swapping: Yes, Numeral shape: Nominal, Text shapes: Nominal" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BIDI_ST_7_HELP_TEXT, "Text type: Visual, Orientation: Contextual LTR, Symmetric swapping: No, Numeral shape: Nominal, Text shapes: Nominal" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BIDI_ST_8_HELP_TEXT, "Text type: Visual, Orientation: RTL, Symmetric swapping: No, Numeral shape: Nominal, Text shapes: Shaped" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BIDI_ST_9_HELP_TEXT, "Text type: Visual, Orientation: RTL, Symmetric swapping: Yes, Numeral shape: Nominal, Text shapes: Shaped" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BIDI_ST_10_HELP_TEXT, "Text type: Implicit, Orientation: Contextual LTR, Symmetric swapping: Yes, Numeral shape: Nominal, Text shapes: Nominal" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_BIDI_ST_11_HELP_TEXT, "Text type: Implicit, Orientation: Contextual RTL, Symmetric swapping: Yes, Numeral shape: Nominal, Text shapes: Nominal" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_ALTERNATE_SERVER_TAB, "Alternate Server" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_AS_ENABLE_CLIENT_AFFINITIES_CHK, "Enable client affinities for failover support" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_AS_ALTERNATE_SERVER_NANE_LABEL, "Alternate server name list:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_AS_ALTERNATE_SERVER_NANE_TOOLTIP, "Comma-separated list of servers to use if the connection to the primary server cannot be reached. Retries are always made to the systems in the order specified, starting with the server given in the JDBC connection string." }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_AS_ALTERNATE_PORT_NUMBER_LABEL, "Alternate port number list:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_AS_ALTERNATE_PORT_NUMBER_TOOLTIP, "Comma-separated list of port numbers to use together with the servers specified in the alternate server name list. The order of the port numbers must match the order of the servers. When this is specified, the JDBC driver does not contact the port mapper server or the central server when connecting to the system. If it is not specified, the standard host server ports are used." }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_AS_MAX_RETRIES_LABEL, "Maximum connection retries for automatic client reroute:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_AS_RETRY_INTERVAL_LABEL, "Seconds between consecutive connection retries:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_AS_ENABLE_SEAMLESS_FAILOVER_CHK, "Enable seamless failover for client reroute" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_AS_FAILBACK_INTERVAL_LABEL, "Seconds between attempts to fail back an existing connection to the primary server:" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_AS_SERVERS_AND_PORT_NUMBERS_ERROR_MSG, "The alternate server name list and the alternate port number list must contain the same number of items." }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_AS_INVALID_PORT_NUMBERS_ERROR_MSG, "Valid port numbers range from 1 to 65535." }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_DEFAULT_SCHEMA_AND_LIBRARY_LIST_OVERLAP, "%1$s cannot be specified both in the library list and as the default SQL schema." }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_LIBRARY_LIST_DUPLICATE_ENTRY, "%1$s was specified more than once in the library list." }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_TIME_FMT_EUR, "hh.mm.ss (*EUR)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_TIME_FMT_HMS, "hh:mm:ss (*HMS)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_TIME_FMT_ISO, "hh.mm.ss (*ISO)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_TIME_FMT_JIS, "hh:mm:ss (*JIS)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_TIME_FMT_USA, "hh:mm AM/PM (*USA)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_SEPARATOR_COLON, ": (colon)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_SEPARATOR_COMMA, ",  (comma)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_SEPARATOR_DOT, ". (period)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_SEPARATOR_BLANK, "(blank)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_SEPARATOR_FSLASH, "/ (slash)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_SEPARATOR_DASH, "-  (dash)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_DATE_FMT_EUR, "dd.mm.yyyy (*EUR)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_DATE_FMT_ISO, "yyyy-mm-dd (*ISO)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_DATE_FMT_JIS, "yyyy-mm-dd (*JIS)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_DATE_FMT_DMY, "dd/mm/yy (*DMY)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_DATE_FMT_MDY, "mm/dd/yy (*MDY)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_DATE_FMT_YMD, "yy/mm/dd (*YMD)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_DATE_FMT_USA, "mm/dd/yyyy (*USA)" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_DATE_FMT_JUL, "yy/ddd (*JUL)" }, //$NON-NLS-1$
        { AcsMriKeys_db.CLHELP_DATABASE_OPT, "<database>" }, //$NON-NLS-1$
        { AcsMriKeys_db.CLHELP_SYSTEM_OPT, "<system_name>" }, //$NON-NLS-1$
        { AcsMriKeys_db.CLHELP_DATABASE_DESC, "Specify the database to connect to. If no database is specified, *SYSBAS is used by default." }, //$NON-NLS-1$
        { AcsMriKeys_db.CLHELP_FILE_OPT, "<file>" }, //$NON-NLS-1$
        { AcsMriKeys_db.CLHELP_FILE_DESC, "Open the specified file" }, //$NON-NLS-1$
        { AcsMriKeys_db.CLHELP_SQL_DESC, "Start with the specified SQL statement" }, //$NON-NLS-1$
        { AcsMriKeys_db.CLHELP_AUTORUN_DESC, "Run the script automatically" }, //$NON-NLS-1$
        { AcsMriKeys_db.SUCCESSFUL_STMTS_NUM, "Successful statements: %d" }, //$NON-NLS-1$
        { AcsMriKeys_db.FAILED_STMTS_NUM, "Failed statements: %d" }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_VE_INFO, "The selected job does not contain the information needed to run Visual Explain.  The statement was not a query, the query has finished running, or the query optimizer did not have the information needed to explain the query while it ran." }, //$NON-NLS-1$
        { AcsMriKeys_db.ERR_STMTS_CANT_FORMAT, "Formatting of %d statements failed" }, //$NON-NLS-1$
        { AcsMriKeys_db.WARN_STMT_LEN_GTX, "The statement length is greater than %1$d" }, //$NON-NLS-1$
        { AcsMriKeys_db.UPPERCASE, "Uppercase" }, //$NON-NLS-1$
        { AcsMriKeys_db.LOWERCASE, "Lowercase" }, //$NON-NLS-1$
        { AcsMriKeys_db.UPPERCASE_1ST_LETTER, "Uppercase first letter" }, //$NON-NLS-1$
        { AcsMriKeys_db.DO_NOT_UPPERCASE, "Do not uppercase" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEEP_IN_SAME_POS, "Keep in same position" }, //$NON-NLS-1$
        { AcsMriKeys_db.MOVE_TO_TOP, "Move to top" }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_NEW_LINE, "No new line" }, //$NON-NLS-1$
        { AcsMriKeys_db.NEW_LINE_AFTER, "New line after" }, //$NON-NLS-1$
        { AcsMriKeys_db.NEW_LINE_AFTER_ALWAYS, "All - New line after" }, //$NON-NLS-1$
        { AcsMriKeys_db.NEW_LINE_AFTER_IN_LISTS, "List item - New line after" }, //$NON-NLS-1$
        { AcsMriKeys_db.NEW_LINE_BEFORE, "New line before" }, //$NON-NLS-1$
        { AcsMriKeys_db.NEW_LINE_BEFORE_ALWAYS, "All - New line before" }, //$NON-NLS-1$
        { AcsMriKeys_db.NEW_LINE_BEFORE_IN_LISTS, "List item - New line before" }, //$NON-NLS-1$
        { AcsMriKeys_db.END_OF_LINE, "End of line" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQLFMT_UPPER_KWDBIF, "Keywords and built-in functions:" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQLFMT_UPPER_IDS, "Identifiers:" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQLFMT_INDENT, "Indent:" }, //$NON-NLS-1$
        { AcsMriKeys_db.NEW_LINES, "New Lines" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQLFMT_NL_COMMA, "New line after comma:" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQLFMT_NL_ANDOR, "New line after AND/OR:" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQLFMT_NL_CASE, "New line after CASE keyword" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQLFMT_MAX_LINE_LEN, "Maximum line length:" }, //$NON-NLS-1$
        { AcsMriKeys_db.PREVIEW, "Preview" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_ONLYMATCH1, "Statements only need to match one filter to be included" }, //$NON-NLS-1$
        { AcsMriKeys_db.FILTERS_APPLIED_LABEL, "Filters applied:" }, //$NON-NLS-1$
        { AcsMriKeys_db.NONE_IN_PARENS, "(None)" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_MINRUNTIME, "Minimum run time of %s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_RUNAFTER, "Statements that ran on or after %s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_TOPNMOSTFREQ, "Top %d most frequently run statements" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_TOPNRUNTIME, "Top %d statements with the largest total accumulated run time" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_USER, "Statements the user '%s' has run" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_CURRENTLY_ACTIVE, "Statements that are currently active" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_INDEXESADVISED, "Statements with advised indexes" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_STATSADVISED, "Statements with advised statistics" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_INCLUDEOS, "Include statements started by the operating system" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_REFTHESEOBJS, "Statements that reference the following objects: %s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_CONTAINSTEXT, "Statements that contain the text: %s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_LAST4JOB, "Last statement for job %s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_EVTMONID, "Event monitor ID: %s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_SPECIFIC_STMTS, "Specific statements" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_ADVISED_KEYS, "Advised keys: %s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_FROM_CONDENSED_ADVISOR_LIST, "From the condensed advisor list" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_LEADING_KEYS_ADVISED, "Leading keys order independent: %s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_IDX_TYPE, "Index type: %s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_IDX_PAGESIZE, "Logical page size advised: %s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_IDX_PART, "Index partition: %s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_SORTSEQ, "Sort sequence: %s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RES_EVI_INCLUDES, "EVI includes: %s" }, //$NON-NLS-1$
        { AcsMriKeys_db.FILTERS_TO_APPLY_LABEL, "Filters to apply:" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_MINRUNTIME, "Minimum time for the longest run of the statement:" }, //$NON-NLS-1$
        { AcsMriKeys_db.MILLISECONDS, "Milliseconds" }, //$NON-NLS-1$
        { AcsMriKeys_db.SECONDS, "Seconds" }, //$NON-NLS-1$
        { AcsMriKeys_db.MINUTES, "Minutes" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_ONORAFTER_LABEL, "Statements that ran on or after this date and time:" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_REFTHESEOBJS_LABEL, "Statements that reference the following objects:" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_CONTAINTEXT_LABEL, "Statements that contain the following text:" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_SHOWBUTTON, "Show" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_RESETFILTERSBUTTON, "Reset All Filters" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_TOPN_FREQ_LABEL, "Top 'n' most frequently run statements:" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_TOPN_RUNTIME_LABEL, "Top 'n' statements with the largest total accumulated run time:" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_USER_STMTS_LABEL, "Statements the following user has run:" }, //$NON-NLS-1$
        { AcsMriKeys_db.IGN_SQL42704_ON_DROP_TOOLTIP, "SQL state 42704 (object not found) is not treated as an error.  Use this if your script cleans up objects that may or may not exist." }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_SCHEMA_MASKS_LABEL, "Schema masks:" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_MULT_OR_DIFF_PLANS, "Statements with multiple plans or with different plans" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_MIN_DIFF, "Minimum difference: %1$d%2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_MIN_RUNTIME, "Minimum run time: %d %s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_ADDOBJS_TITLE, "Add Object to Filter" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_REFRESHEDAT_TABNAME, "Refreshed at %1$s (%2$s)" }, //$NON-NLS-1$
        { AcsMriKeys_db.SHOW_SHOWNAT_TABNAME, "Shown at %1$s (%2$s)" }, //$NON-NLS-1$
        { AcsMriKeys_db.PC_CONFIG_TITLE, "Change Plan Cache Configuration" }, //$NON-NLS-1$
        { AcsMriKeys_db.PC_SHOW_BUTTON, "Show Statements..." }, //$NON-NLS-1$
        { AcsMriKeys_db.PC_CHG_CFG_BUTTON, "Change Configuration..." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_DESCRIPTION, "Description" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_VALUE_UNIT, "Value Unit" }, //$NON-NLS-1$
        { AcsMriKeys_db.SPC_CLHELP_DB_DESC, "Specify the database to connect to. If no database is specified, *SYSBAS is used by default." }, //$NON-NLS-1$
        { AcsMriKeys_db.SPC_CLHELP_ACTION_DESC, "Action to perform. The list option can be used with the %s argument and shows SQL Performance Center with the specified list shown. The %s option analyzes the specified performance data set. The %s option shows the statements of the SQL plan cache or of the specified performance data set. The %s option compares the specified performance data sets." }, //$NON-NLS-1$
        { AcsMriKeys_db.SPC_CLHELP_DATASET_NAME_DESC, "Name of the performance data set" }, //$NON-NLS-1$
        { AcsMriKeys_db.SPC_CLHELP_DATASET_TABLE_DESC, "Name of the table that contains the performance data" }, //$NON-NLS-1$
        { AcsMriKeys_db.SPC_CLHELP_DATASET_SCHEMA_DESC, "Name of the schema of the table that contains the performance data" }, //$NON-NLS-1$
        { AcsMriKeys_db.SPC_CLHELP_LISTNAME_DESC, "List to show first in SQL Performance Center." }, //$NON-NLS-1$
        { AcsMriKeys_db.SPC_MSG_CANT_START_PERFMON, "Starting the SQL performance monitor failed.  For more information, see the job log." }, //$NON-NLS-1$
        { AcsMriKeys_db.VIEW_QUERY_TEXT_NOT_AVAILABLE, "The query text is not available for this object.\n\nPossible reasons: It is a native logical file, or the CREATE VIEW statement used was too long and could not be saved. \n\nNote: Generate SQL can be used on a native logical file to generate a CREATE VIEW statement for an SQL view equivalent to the logical file.  The FULL SELECT part of the generated statement can then be analyzed to determine the origin of the data represented by the logical file." }, //$NON-NLS-1$
        { AcsMriKeys_db.CREATING_OBJECT, "Creating %1$s [%2$s]" }, //$NON-NLS-1$
        { AcsMriKeys_db.ALTERING_OBJECT, "Altering %1$s [%2$s]" }, //$NON-NLS-1$
        { AcsMriKeys_db.DELETING_OBJECT, "Deleting %1$s [%2$s]" }, //$NON-NLS-1$
        { AcsMriKeys_db.REPLACING_OBJECT, "Replacing %1$s [%2$s]" }, //$NON-NLS-1$
        { AcsMriKeys_db.DELETING_SELECTED_OBJECTS, "Deleting the selected objects..." }, //$NON-NLS-1$
        { AcsMriKeys_db.SETTING_COLUMN_HEADING_FOR, "Setting the column heading for %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SETTING_COLUMN_HEADINGS_FOR, "Setting the column headings for %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SETTING_COLUMN_LABEL_FOR, "Setting the column label for %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SETTING_COLUMN_LABELS_FOR, "Setting the column labels for %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SETTING_COMMENT_TEXT_FOR, "Setting the comment for %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, "Setting the label for %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SETTING_MEMORY_PREFERENCE_FOR, "Setting the memory preference for %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.SETTING_SYSTEM_NAME, "Setting the system name to %1$s for %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.FIRST_PARTITION, "First partition" }, //$NON-NLS-1$
        { AcsMriKeys_db.ALL_PARTITIONS, "All partitions" }, //$NON-NLS-1$
        { AcsMriKeys_db.DEFINED, "Defined" }, //$NON-NLS-1$
        { AcsMriKeys_db.ESTABLISHED, "Established" }, //$NON-NLS-1$
        { AcsMriKeys_db.BY_DEFAULT, "By default" }, //$NON-NLS-1$
        { AcsMriKeys_db.NULLS_FIRST, "Nulls first" }, //$NON-NLS-1$
        { AcsMriKeys_db.NULLS_LAST, "Nulls last" }, //$NON-NLS-1$
        { AcsMriKeys_db.ASCENDING, "Ascending" }, //$NON-NLS-1$
        { AcsMriKeys_db.ASCENDING_ABBREVIATED, "Asc" }, //$NON-NLS-1$
        { AcsMriKeys_db.DESCENDING, "Descending" }, //$NON-NLS-1$
        { AcsMriKeys_db.DESCENDING_ABBREVIATED, "Desc" }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_ACTION, "No action" }, //$NON-NLS-1$
        { AcsMriKeys_db.RESTRICT, "Restrict" }, //$NON-NLS-1$
        { AcsMriKeys_db.CASCADE, "Cascade" }, //$NON-NLS-1$
        { AcsMriKeys_db.SET_TO_DEFAULT, "Set to default" }, //$NON-NLS-1$
        { AcsMriKeys_db.SET_TO_NULL, "Set to null" }, //$NON-NLS-1$
        { AcsMriKeys_db.IDENTITY, "Identity" }, //$NON-NLS-1$
        { AcsMriKeys_db.ROW_ID, "Row ID" }, //$NON-NLS-1$
        { AcsMriKeys_db.ROW_CHANGE, "Row change" }, //$NON-NLS-1$
        { AcsMriKeys_db.TEMPORAL_ROW_BEGIN, "Row begin" }, //$NON-NLS-1$
        { AcsMriKeys_db.TEMPORAL_ROW_END, "Row end" }, //$NON-NLS-1$
        { AcsMriKeys_db.TEMPORAL_TRANSACTION_START_ID, "Transaction start ID" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_CHANGE_OPERATION, "Data change operation" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_TYPE_DEFAULT, "Data type default" }, //$NON-NLS-1$
        { AcsMriKeys_db.NULL, "Null" }, //$NON-NLS-1$
        { AcsMriKeys_db.USER_SPECIAL_REGISTER_VALUE, "User special register value" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURRENT_DATE, "Current date" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURRENT_TIME, "Current time" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURRENT_TIMESTAMP, "Current timestamp" }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_DEFAULT, "No default" }, //$NON-NLS-1$
        { AcsMriKeys_db.DEFAULT, "Default" }, //$NON-NLS-1$
        { AcsMriKeys_db.NOT_SPECIFIED, "Not specified" }, //$NON-NLS-1$
        { AcsMriKeys_db.VALUE_RANGE_X_TO_Y, "%1$,d to %2$,d" }, //$NON-NLS-1$
        { AcsMriKeys_db.GREATER_THAN_65535, "Greater than 65535" }, //$NON-NLS-1$
        { AcsMriKeys_db.ENCODED_VECTOR, "Encoded vector (not unique)" }, //$NON-NLS-1$
        { AcsMriKeys_db.NOT_UNIQUE, "Not unique" }, //$NON-NLS-1$
        { AcsMriKeys_db.UNIQUE, "Unique" }, //$NON-NLS-1$
        { AcsMriKeys_db.UNIQUE_WHERE_NOT_NULL, "Unique where not null" }, //$NON-NLS-1$
        { AcsMriKeys_db.NOT_APPLICABLE, "Not applicable" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_LENGTH, "Key length" }, //$NON-NLS-1$
        { AcsMriKeys_db.SQL, "SQL" }, //$NON-NLS-1$
        { AcsMriKeys_db.EXTERNAL, "External" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRIGGER_RUN_PGM, "Run the trigger program" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRIGGER_RUN_PGM_AND_SEND_MSG, "Run the trigger program and send a diagnostic message" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRIGGER_DO_NOT_RUN, "Do not run the trigger program" }, //$NON-NLS-1$
        { AcsMriKeys_db.USE_SYSTEM_VALUE, "Use system value" }, //$NON-NLS-1$
        { AcsMriKeys_db.INSERT, "Insert" }, //$NON-NLS-1$
        { AcsMriKeys_db.UPDATE, "Update" }, //$NON-NLS-1$
        { AcsMriKeys_db.DELETE, "Delete" }, //$NON-NLS-1$
        { AcsMriKeys_db.READ, "Read" }, //$NON-NLS-1$
        { AcsMriKeys_db.BEFORE, "Before" }, //$NON-NLS-1$
        { AcsMriKeys_db.AFTER, "After" }, //$NON-NLS-1$
        { AcsMriKeys_db.INSTEAD_OF, "Instead of" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRIGGER_FOR_EACH_ROW, "For each row" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRIGGER_ONCE_FOR_STMT, "Once per statement" }, //$NON-NLS-1$
        { AcsMriKeys_db.SYSTEM_NAME_NOT_ALLOWED_WHEN_SQL_NAME_IS_A_SYSTEM_NAME, "A system name cannot be specified when the SQL name given is also a valid system name." }, //$NON-NLS-1$
        { AcsMriKeys_db.NAME_NOT_UNIQUE, "A database object named \"%1$s\" already exists.  Specify a different name." }, //$NON-NLS-1$
        { AcsMriKeys_db.SCHEMA_NAME_NOT_VALID, "%1$s is not a valid schema name." }, //$NON-NLS-1$
        { AcsMriKeys_db.REMOTE, "Remote" }, //$NON-NLS-1$
        { AcsMriKeys_db.AVAILABLE, "Available" }, //$NON-NLS-1$
        { AcsMriKeys_db.ACTIVE, "Active" }, //$NON-NLS-1$
        { AcsMriKeys_db.VARIED_OFF, "Varied off" }, //$NON-NLS-1$
        { AcsMriKeys_db.VARIED_ON, "Varied on" }, //$NON-NLS-1$
        { AcsMriKeys_db.CANNOT_DELETE_SYSBASE, "The relational database directory entry %1$s cannot be deleted.  The entry is required for this application to work normally." }, //$NON-NLS-1$
        { AcsMriKeys_db.FOR_BIT_DATA, "For bit data" }, //$NON-NLS-1$
        { AcsMriKeys_db.FOR_SBCS_DATA, "For SBCS data" }, //$NON-NLS-1$
        { AcsMriKeys_db.FOR_MIXED_DATA, "For mixed data" }, //$NON-NLS-1$
        { AcsMriKeys_db.USE_CCSID, "Use CCSID" }, //$NON-NLS-1$
        { AcsMriKeys_db.BYTES, "Bytes" }, //$NON-NLS-1$
        { AcsMriKeys_db.KILOBYTES, "Kilobytes" }, //$NON-NLS-1$
        { AcsMriKeys_db.MEGABYTES, "Megabytes" }, //$NON-NLS-1$
        { AcsMriKeys_db.GIGABYTES, "Gigabytes" }, //$NON-NLS-1$
        { AcsMriKeys_db.TERABYTES, "Terabytes" }, //$NON-NLS-1$
        { AcsMriKeys_db.PETABYTES, "Petabytes" }, //$NON-NLS-1$
        { AcsMriKeys_db.EXABYTES, "Exabytes" }, //$NON-NLS-1$
        { AcsMriKeys_db.LENGTH_FORMAT_BYTES, "%1$d bytes" }, //$NON-NLS-1$
        { AcsMriKeys_db.LENGTH_FORMAT_KILOBYTES, "%1$d KB" }, //$NON-NLS-1$
        { AcsMriKeys_db.LENGTH_FORMAT_MEGABYTES, "%1$d MB" }, //$NON-NLS-1$
        { AcsMriKeys_db.LENGTH_FORMAT_GIGABYTES, "%1$d GB" }, //$NON-NLS-1$
        { AcsMriKeys_db.LENGTH_FORMAT_TERABYTES, "%1$d TB" }, //$NON-NLS-1$
        { AcsMriKeys_db.LENGTH_FORMAT_PETABYTES, "%1$d PB" }, //$NON-NLS-1$
        { AcsMriKeys_db.LENGTH_FORMAT_EXABYTES, "%1$d EB" }, //$NON-NLS-1$
        { AcsMriKeys_db.DEFAULT_CCSID_FOR_MIXED_DATA, "Default CCSID for mixed data" }, //$NON-NLS-1$
        { AcsMriKeys_db.DEFAULT_CCSID_FOR_SBCS_DATA, "Default CCSID for SBCS data" }, //$NON-NLS-1$
        { AcsMriKeys_db.LENGTH_MUST_BE_GREATER_THAN_ZERO, "The length must be greater than 0." }, //$NON-NLS-1$
        { AcsMriKeys_db.NUMERIC_PRECISION_NOT_IN_RANGE, "The numeric precision must be from %1$d to %2$d." }, //$NON-NLS-1$
        { AcsMriKeys_db.NUMERIC_SCALE_MUST_BE_LESS_THAN_OR_EQUAL_TO_PRECISION, "The numeric scale must be less than or equal to the numeric precision, but cannot be less than 0." }, //$NON-NLS-1$
        { AcsMriKeys_db.NUMERIC_SCALE_NOT_IN_RANGE, "The numeric scale must be from %1$d to %2$d." }, //$NON-NLS-1$
        { AcsMriKeys_db.DECFLOAT_NUMERIC_PRECISION_NOT_VALID, "The numeric precision of DECFLOAT must be 16 or 34." }, //$NON-NLS-1$
        { AcsMriKeys_db.TIMESTAMP_PRECISION_NOT_IN_RANGE, "The timestamp precision must be from %1$d to %2$d." }, //$NON-NLS-1$
        { AcsMriKeys_db.SOURCED, "Sourced" }, //$NON-NLS-1$
        { AcsMriKeys_db.USE_START_VALUE, "Use start value" }, //$NON-NLS-1$
        { AcsMriKeys_db.MINIMUM_VALUE_FOR_DATA_TYPE, "Minimum value for data type" }, //$NON-NLS-1$
        { AcsMriKeys_db.MAXIMUM_VALUE_FOR_DATA_TYPE, "Maximum value for data type" }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_CACHING, "No caching" }, //$NON-NLS-1$
        { AcsMriKeys_db.PAGE_SIZE_128K, "128 KB" }, //$NON-NLS-1$
        { AcsMriKeys_db.PAGE_SIZE_16K, "16 KB" }, //$NON-NLS-1$
        { AcsMriKeys_db.PAGE_SIZE_256K, "256 KB" }, //$NON-NLS-1$
        { AcsMriKeys_db.PAGE_SIZE_32K, "32 KB" }, //$NON-NLS-1$
        { AcsMriKeys_db.PAGE_SIZE_512K, "512 KB" }, //$NON-NLS-1$
        { AcsMriKeys_db.PAGE_SIZE_64K, "64 KB" }, //$NON-NLS-1$
        { AcsMriKeys_db.PAGE_SIZE_8K, "8 KB" }, //$NON-NLS-1$
        { AcsMriKeys_db.CREATING_PROCEDURE_FOR_SET_OPTION, "Creating a procedure to set processing options for the statement(s)." }, //$NON-NLS-1$
        { AcsMriKeys_db.SYSTEM_GENERATED, "System generated" }, //$NON-NLS-1$
        { AcsMriKeys_db.QUALIFIED_OBJECT_AND_PARTITION_NAME, "%1$s[%2$s]" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMMIT_ON_RETURN_NO, "No commit on return" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMMIT_ON_RETURN_YES, "Commit on return" }, //$NON-NLS-1$
        { AcsMriKeys_db.EXECUTE_AUTONOMOUSLY, "Run autonomously" }, //$NON-NLS-1$
        { AcsMriKeys_db.DEBUG_MODE_ALLOW, "Allow debug mode" }, //$NON-NLS-1$
        { AcsMriKeys_db.DEBUG_MODE_DISABLE, "Disable debug mode" }, //$NON-NLS-1$
        { AcsMriKeys_db.DEBUG_MODE_DISALLOW, "Disallow debug mode" }, //$NON-NLS-1$
        { AcsMriKeys_db.PROGRAM_TYPE_MAIN, "Main (program)" }, //$NON-NLS-1$
        { AcsMriKeys_db.PROGRAM_TYPE_SUB, "Sub (service program)" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_ACCESS_CONTAINS_SQL, "Contains SQL" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_ACCESS_MODIFIES_SQL, "Modifies SQL data" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_ACCESS_NO_SQL, "No SQL" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_ACCESS_READS_SQL, "Reads SQL data" }, //$NON-NLS-1$
        { AcsMriKeys_db.PARAMETER_STYLE_DB2GENERAL, "DB2GENERAL" }, //$NON-NLS-1$
        { AcsMriKeys_db.PARAMETER_STYLE_DB2SQL, "DB2SQL" }, //$NON-NLS-1$
        { AcsMriKeys_db.PARAMETER_STYLE_GENERAL, "General" }, //$NON-NLS-1$
        { AcsMriKeys_db.PARAMETER_STYLE_GENERAL_WITH_NULLS, "General with nulls" }, //$NON-NLS-1$
        { AcsMriKeys_db.PARAMETER_STYLE_JAVA, "Java" }, //$NON-NLS-1$
        { AcsMriKeys_db.PARAMETER_STYLE_SQL, "SQL" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_CONCUR_ACCESS_USE_CURRENTLY_COMMITTED, "Use currently committed" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_CONCUR_ACCESS_WAIT_FOR_OUTCOME, "Wait for outcome" }, //$NON-NLS-1$
        { AcsMriKeys_db.INITIAL, "Initial" }, //$NON-NLS-1$
        { AcsMriKeys_db.INCREMENTAL, "Incremental" }, //$NON-NLS-1$
        { AcsMriKeys_db.DROPPING_TABLE_MATERIALIZED_QUERY_ATTRIBUTE, "Dropping the materialized query attribute for table %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.DROPPING_TABLE_PARTITIONING, "Dropping partitioning for table %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.DROPPING_TABLE_VERSIONING, "Dropping versioning for table %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.ADDING_MATERIALIZED_QUERY_ATTRIBUTE, "Adding the materialized query attribute to table %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.ADDING_PARTITIONING_FOR_TABLE, "Adding partitioning for table %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.ADDING_TABLE_VERSIONING, "Adding versioning for table %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.ALTERING_MATERIALIZED_QUERY_ATTRIBUTE, "Altering the materialized query attributes for table %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.DROPPING_TABLE_PERIOD, "Dropping the period for table %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TEMPORAL_HISTORY, "History" }, //$NON-NLS-1$
        { AcsMriKeys_db.TEMPORAL_SYSTEM_PERIOD, "System period" }, //$NON-NLS-1$
        { AcsMriKeys_db.ENABLED, "Enabled" }, //$NON-NLS-1$
        { AcsMriKeys_db.DISABLED, "Disabled" }, //$NON-NLS-1$
        { AcsMriKeys_db.DEFERRED, "Deferred" }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_COMMIT, "No commit" }, //$NON-NLS-1$
        { AcsMriKeys_db.UNCOMMITTED_READ, "Uncommitted read" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSOR_STABILITY, "Cursor stability" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURSOR_STABILITY_WITH_KEEP_LOCKS, "Cursor stability with keep locks" }, //$NON-NLS-1$
        { AcsMriKeys_db.READ_STABILITY, "Read stability" }, //$NON-NLS-1$
        { AcsMriKeys_db.REPEATABLE_READ, "Repeatable read" }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_HEADING_TOO_LONG_DBCS_WARNING, "The column heading is longer than the maximum length of %1$s bytes.  Each DBCS character specified takes two to four bytes." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INVALID_CANT_CHANGE_GENERATED_VALUE, "The generated value cannot be set to %1$s when you change an existing column that does not already have the generated value set to %1$s." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INVALID_GENERATED_TYPE_NOT_ALLOWED_IN_VERSIONED_TABLE, "Column %1$s is not allowed because a table with kept history cannot contain a column with a generated value for identity, row ID or row change." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INVALID_GENERATED_VALUE_ALREADY_SPECIFIED, "Column %1$s is not allowed because a table can contain only one column with the generated value %3$s.\r\nColumn %2$s is already specified with the generated value %3$s." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INVALID_IDENTITY_ALREADY_SPECIFIED, "Column %1$s is not allowed because a table can contain only one identity column.  Column %2$s is already specified as the identity column." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INVALID_ROW_BEGIN_TIMESTAMP_ALREADY_SPECIFIED, "Column %1$s is not allowed because a table can contain only one column with the generated value Row begin.  Column %2$s is already specified with this generated value." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INVALID_ROW_CHANGE_TIMESTAMP_ALREADY_SPECIFIED, "Column %1$s is not allowed because a table can contain only one column with the row change timestamp attribute.  Column %2$s is already specified with this attribute." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INVALID_ROW_END_TIMESTAMP_ALREADY_SPECIFIED, "Column %1$s is not allowed because a table can contain only one column with the generated value Row end.  Column %2$s is already specified with this generated value." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INVALID_ROWID_ALREADY_SPECIFIED, "Column %1$s is not allowed because a table can contain only one ROWID column.  Column %2$s is already specified as the ROWID column." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INVALID_SHORT_NAME_MATCHES_OTHER_SHORT_NAME, "Column %1$s is not allowed because its system name is the same as that of a column already in the list." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INVALID_SHORT_NAME_MATCHES_OTHER_SQL_NAME, "Column %1$s is not allowed because its system name is the same as the SQL name of a column already in the list." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INVALID_SQL_NAME_MATCHES_OTHER_SHORT_NAME, "Column %1$s is not allowed because its SQL name is the same as the system name of a column already in the list." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INVALID_SQL_NAME_MATCHES_OTHER_SQL_NAME, "Column %1$s is not allowed because its SQL name is the same as that of a column already in the list." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INVALID_TRANSACTION_START_ID_ALREADY_SPECIFIED, "Column %1$s is not allowed because a table can contain only one column with the generated value Transaction start ID.  Column %2$s is already specified with this generated value." }, //$NON-NLS-1$
        { AcsMriKeys_db.COLUMN_INVALID_UDT_NOT_IN_TABLE_ASP, "Column %1$s cannot be added because the user-defined distinct type it is based on is not in the same storage pool as the table." }, //$NON-NLS-1$
        { AcsMriKeys_db.CONSTRAINT_NAME_NOT_UNIQUE, "A constraint named %1$s is already defined for this table." }, //$NON-NLS-1$
        { AcsMriKeys_db.CONSTRAINT_NAME_MUST_BE_SPECIFIED_IF_TEXT_ENTERED, "To set the text value of the constraint, a name must be specified." }, //$NON-NLS-1$
        { AcsMriKeys_db.CANNOT_REMOVE_COLUMN, "Cannot Remove Column" }, //$NON-NLS-1$
        { AcsMriKeys_db.CANNOT_REMOVE_COLUMN_IN_PARTITION_KEY, "Column %1$s cannot be removed because it is part of the partitioning key." }, //$NON-NLS-1$
        { AcsMriKeys_db.CANNOT_REMOVE_COLUMN_USED_IN_CONSTRAINTS, "Column %1$s cannot be removed because it is used by the following constraints." }, //$NON-NLS-1$
        { AcsMriKeys_db.CANNOT_REMOVE_LAST_EXISTING_COLUMN, "The last existing column cannot be removed." }, //$NON-NLS-1$
        { AcsMriKeys_db.DUPLICATE_PARTITION_KEY, "One or more of the key values specified are already used by another partition in the list." }, //$NON-NLS-1$
        { AcsMriKeys_db.DUPLICATE_PARTITION_NAME, "A partition with this name already exists in the list." }, //$NON-NLS-1$
        { AcsMriKeys_db.DUPLICATE_PARTITION_NUMBER, "A partition with this number already exists in the list." }, //$NON-NLS-1$
        { AcsMriKeys_db.CANNOT_REFRESH_NON_MQT, "%1$s is not a materialized query table. It cannot be refreshed." }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_SEQUENCE_LANGID_WITH_PARENTHESIZED_SHR_OR_UNQ, "%1$s   (%2$s)" }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_SEQUENCE_NAME, "Sort Sequence Name" }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_SEQUENCE_SCHEMA, "Sort Sequence Schema" }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_SEQUENCE_TABLE_INVALID, "%1$s is not a valid sort sequence table." }, //$NON-NLS-1$
        { AcsMriKeys_db.LANGID_INVALID, "%1$s is not a valid language identifier." }, //$NON-NLS-1$
        { AcsMriKeys_db.SCHEMA_DOES_NOT_EXIST, "Schema %1$s does not exist in database %2$s." }, //$NON-NLS-1$
        { AcsMriKeys_db.UNKNOWN_ERROR, "An unknown error occurred." }, //$NON-NLS-1$
        { AcsMriKeys_db.TYPE, "Type" }, //$NON-NLS-1$
        { AcsMriKeys_db.DESCRIPTION, "Description" }, //$NON-NLS-1$
        { AcsMriKeys_db.NOT_ASSIGNED, "Not assigned" }, //$NON-NLS-1$
        { AcsMriKeys_db.NO_TABLE_OR_PARTITION_INFO_PROVIDED, "No table or partition information was provided to retrieve the table partition list" }, //$NON-NLS-1$
        { AcsMriKeys_db.UNKNOWN_NAMING_ERROR, "An unknown naming error occurred." }, //$NON-NLS-1$
        { AcsMriKeys_db.UNKNOWN_NAMING_ERROR_SPECIFIC_NAME, "%1$s caused an unknown naming error." }, //$NON-NLS-1$
        { AcsMriKeys_db.NAME_INVALID_HEX_RANGE, "%1$s cannot include EBCDIC characters X'00' to X'3F' and X'FF'." }, //$NON-NLS-1$
        { AcsMriKeys_db.NAME_INVALID_LENGTH, "%1$s must be at least %2$s characters and at most %3$s characters." }, //$NON-NLS-1$
        { AcsMriKeys_db.NAME_INVALID_SQL_COMPRESSED_DELIMITED_IDENTIFIER, "%1$s is not a valid SQL delimited identifier." }, //$NON-NLS-1$
        { AcsMriKeys_db.NAME_INVALID_SQL_EXPANDED_DELIMITED_IDENTIFIER, "%1$s is not a valid expanded SQL delimited identifier." }, //$NON-NLS-1$
        { AcsMriKeys_db.NAME_INVALID_SQL_ORDINARY_IDENTIFIER, "%1$s is not a valid SQL ordinary identifier.  The name must consist of an uppercase letter alone or followed by one or more characters (uppercase letters, digits or underscores)." }, //$NON-NLS-1$
        { AcsMriKeys_db.NAME_INVALID_SYSTEM_DELIMITED_IDENTIFIER, "%1$s is not a valid system delimited identifier.  The name must be enclosed in quotation marks and must not contain any of the following characters: asterisk (*), blank ( ), question mark (?) and quotation mark (\")" }, //$NON-NLS-1$
        { AcsMriKeys_db.NAME_INVALID_SYSTEM_ORDINARY_IDENTIFIER, "%1$s is not a valid system ordinary identifier.  The name must consist of an uppercase letter alone or followed by one or more characters (uppercase letters, digits or underscores)." }, //$NON-NLS-1$
        { AcsMriKeys_db.NAME_NOT_VALID, "The specified name is not a valid SQL name or system name." }, //$NON-NLS-1$
        { AcsMriKeys_db.STATISTIC_NAME_CONTAINS_DOUBLE_QUOTE, "The value \"%1$s\" contains one or more quotation marks (\"), which are not allowed in statistic names" }, //$NON-NLS-1$
        { AcsMriKeys_db.STATISTIC_NAME_TOO_LONG, "The value \"%1$s\" is longer than 128 characters, which is the maximum length for statistic names." }, //$NON-NLS-1$
        { AcsMriKeys_db.PENDING, "Pending" }, //$NON-NLS-1$
        { AcsMriKeys_db.CANDIDATE, "Candidate" }, //$NON-NLS-1$
        { AcsMriKeys_db.CHECK_JOBLOG, "Error running the selected operation.  For more information, click the Job Log button." }, //$NON-NLS-1$
        { AcsMriKeys_db.ENTER_CATEGORY, "Enter a category" }, //$NON-NLS-1$
        { AcsMriKeys_db.ENTER_DESCRIPTION, "Enter a description" }, //$NON-NLS-1$
        { AcsMriKeys_db.USER_LACKS_REQUIRED_AUTHORITY, "User %1$s does not have the %2$s authority required for this operation." }, //$NON-NLS-1$
        { AcsMriKeys_db.USER_LACKS_REQUIRED_OBJECT_AUTHORITY, "User %1$s does not have the %2$s authority to %3$s required for this operation." }, //$NON-NLS-1$
        { AcsMriKeys_db.USER_LACKS_REQUIRED_OBJECT_PRIVILEGE, "User %1$s does not have the SQL %2$s privilege to %3$s required for this operation." }, //$NON-NLS-1$
        { AcsMriKeys_db.SCHEMA_NOT_AUTHORIZED, "User %1$s does not have the authority needed to use schema %2$s." }, //$NON-NLS-1$
        { AcsMriKeys_db.OBJECT_NOT_FOUND_IN_SCHEMA, "%1$s was not found in schema %2$s." }, //$NON-NLS-1$
        { AcsMriKeys_db.AUTHORITY_JOB_CONTROL, "job control (*JOBCTL)" }, //$NON-NLS-1$
        { AcsMriKeys_db.AUTHORITY_OBJECT_MANAGEMENT, "object management (*OBJMGT)" }, //$NON-NLS-1$
        { AcsMriKeys_db.AUTHORITY_USE, "use (*USE)" }, //$NON-NLS-1$
        { AcsMriKeys_db.MATERIALIZED_QUERY, "Materialized query" }, //$NON-NLS-1$
        { AcsMriKeys_db.PARTITIONED, "Partitioned" }, //$NON-NLS-1$
        { AcsMriKeys_db.DISTRIBUTED, "Distributed" }, //$NON-NLS-1$
        { AcsMriKeys_db.AUIML_OK_BUTTON, "OK" }, //$NON-NLS-1$
        { AcsMriKeys_db.AUIML_CANCEL_BUTTON, "Cancel" }, //$NON-NLS-1$
        { AcsMriKeys_db.INFORMATION, "Information" }, //$NON-NLS-1$
        { AcsMriKeys_db.WARNING, "Warning" }, //$NON-NLS-1$
        { AcsMriKeys_db.QUESTION, "Question" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOBLOG_BUTTON, "Job Log" }, //$NON-NLS-1$
        { AcsMriKeys_db.CONTINUE_BUTTON, "Continue" }, //$NON-NLS-1$
        { AcsMriKeys_db.QUIT_BUTTON, "Quit" }, //$NON-NLS-1$
        { AcsMriKeys_db.JOBLOG_CANNOT_BE_DISPLAYED, "The job log cannot be shown." }, //$NON-NLS-1$
        { AcsMriKeys_db.LABEL_OR_COMMENT_TOO_LONG_DBCS_WARNING, "The text is longer than the maximum length of %1$s bytes.  Each DBCS character specified takes two to four bytes." }, //$NON-NLS-1$
        { AcsMriKeys_db.DECOMPOSITION, "Decomposition" }, //$NON-NLS-1$
        { AcsMriKeys_db.TARGET_NAMESPACE, "Target Namespace" }, //$NON-NLS-1$
        { AcsMriKeys_db.SCHEMA_LOCATION, "Schema Location" }, //$NON-NLS-1$
        { AcsMriKeys_db.UPDATE_FREQUENCY, "Update Frequency" }, //$NON-NLS-1$
        { AcsMriKeys_db.NEVER_UPDATED, "Never updated" }, //$NON-NLS-1$
        { AcsMriKeys_db.UP_TO_DATE, "Up to date" }, //$NON-NLS-1$
        { AcsMriKeys_db.CHANGES_PENDING, "Changes pending" }, //$NON-NLS-1$
        { AcsMriKeys_db.ENABLE, "Enable" }, //$NON-NLS-1$
        { AcsMriKeys_db.ENABLE_WITH_DATA_CHECK, "With data check" }, //$NON-NLS-1$
        { AcsMriKeys_db.ENABLE_WITHOUT_DATA_CHECK, "Without data check" }, //$NON-NLS-1$
        { AcsMriKeys_db.DISABLE, "Disable" }, //$NON-NLS-1$
        { AcsMriKeys_db.LAST_INVALIDATION, "Last Invalidation" }, //$NON-NLS-1$
        { AcsMriKeys_db.ROW_SELECTION, "Row selection" }, //$NON-NLS-1$
        { AcsMriKeys_db.ROW_SELECTION_AND_ORDERING_GROUPING, "Row selection and ordering/grouping" }, //$NON-NLS-1$
        { AcsMriKeys_db.ROW_SELECTION_USING_BITMAP_PROCESSING, "Row selection using bitmap processing" }, //$NON-NLS-1$
        { AcsMriKeys_db.ORDERING_GROUPING, "Ordering/grouping" }, //$NON-NLS-1$
        { AcsMriKeys_db.NESTED_LOOP_JOIN, "Nested loop join" }, //$NON-NLS-1$
        { AcsMriKeys_db.SOURCE_FOR_STATISTICS, "Source for statistics" }, //$NON-NLS-1$
        { AcsMriKeys_db.INDEX_MERGE_ORDERING, "Index merge ordering" }, //$NON-NLS-1$
        { AcsMriKeys_db.EVI_ONLY_ACCESS, "EVI-only access" }, //$NON-NLS-1$
        { AcsMriKeys_db.ANY, "Any" }, //$NON-NLS-1$
        { AcsMriKeys_db.REBUILD, "Rebuild" }, //$NON-NLS-1$
        { AcsMriKeys_db.DELAYED, "Delayed" }, //$NON-NLS-1$
        { AcsMriKeys_db.DO_NOT_WAIT, "Do not wait" }, //$NON-NLS-1$
        { AcsMriKeys_db.AFTER_IPL, "After IPL" }, //$NON-NLS-1$
        { AcsMriKeys_db.DURING_IPL, "During IPL" }, //$NON-NLS-1$
        { AcsMriKeys_db.NEXT_OPEN, "Next open" }, //$NON-NLS-1$
        { AcsMriKeys_db.CURRENT_JOURNAL_RECEIVER, "Current" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_BLACK, "Black" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_BLUE, "Blue" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_CYAN, "Cyan" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_GRAY, "Gray" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_GREEN, "Green" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_MAGENTA, "Magenta" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_ORANGE, "Orange" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_PINK, "Pink" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_RED, "Red" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_WHITE, "White" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_YELLOW, "Yellow" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_TOP, "Top" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_BOTTOM, "Bottom" }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_IMAGE_TOO_BIG, "The image file must be smaller than 15 KB." }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_FILE_NOT_FOUND_OR_UNSUPPORTED_IMAGETYPE, "The specified file does not exist or the image format is not supported." }, //$NON-NLS-1$
        { AcsMriKeys_db.KEY_TOOLTIP_BROWSE_CLIENT_FILE, "Browse for a file on your client workstation" }, //$NON-NLS-1$
        { AcsMriKeys_db.FIND_DIALOG_TITLE, "%1$s - Find" }, //$NON-NLS-1$
        { AcsMriKeys_db.FIND_LABEL_SEARCH_FOR, "Search for:" }, //$NON-NLS-1$
        { AcsMriKeys_db.FIND_BUTTON_CLOSE, "&Close" }, //$NON-NLS-1$
        { AcsMriKeys_db.FIND_GROUP_DIRECTION, "Direction" }, //$NON-NLS-1$
        { AcsMriKeys_db.FIND_RADIO_FORWARD, "&Forward" }, //$NON-NLS-1$
        { AcsMriKeys_db.FIND_RADIO_BACKWARD, "&Backward" }, //$NON-NLS-1$
        { AcsMriKeys_db.FIND_GROUP_OPTIONS, "Options" }, //$NON-NLS-1$
        { AcsMriKeys_db.FIND_CHECKBOX_CASE_SENSITIVE, "Case &sensitive" }, //$NON-NLS-1$
        { AcsMriKeys_db.FIND_CHECKBOX_MATCH_WHOLE_WORD, "Match &whole word" }, //$NON-NLS-1$
        { AcsMriKeys_db.FIND_CHECKBOX_REGULAR_EXPRESSION, "&Regular expression" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRUNCATE_DIALOG_TITLE, "Truncate Table - {0} - {1}" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRUNCATE_GROUP_STORAGE, "The storage currently allocated for the table is to be" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRUNCATE_RADIO_RELEASED, "Released" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRUNCATE_RADIO_REUSED, "Reused" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRUNCATE_GROUP_DELETE_TRIGGERS, "If delete triggers are defined on the table" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRUNCATE_RADIO_IGNORE, "Ignore and continue" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRUNCATE_RADIO_RETURN, "Return an error" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRUNCATE_GROUP_IDENTITY_COLUMN, "Generation of identity column values is to" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRUNCATE_RADIO_CONTINUE, "Continue with the next value" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRUNCATE_RADIO_RESTART, "Restart with the initial value" }, //$NON-NLS-1$
        { AcsMriKeys_db.TRUNCATE_CHECKBOX_IMMEDIATELY, "Process the truncate operation immediately" }, //$NON-NLS-1$
        { AcsMriKeys_db.CONTENT_ASSIST_ALL_COLUMNS, "All columns" }, //$NON-NLS-1$
        { AcsMriKeys_db.CONTENT_ASSIST_F5_REFRESH, "F5=Refresh" }, //$NON-NLS-1$
        { AcsMriKeys_db.CONTENT_ASSIST_F11_SYSTEM_NAMES, "F11=System names" }, //$NON-NLS-1$
        { AcsMriKeys_db.CONTENT_ASSIST_F11_SQL_NAMES, "F11=SQL names" }, //$NON-NLS-1$
        { AcsMriKeys_db.CONTENT_ASSIST_CTRL_SPACE_SWITCH, "Ctrl+Space=Switch to %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.CONTENT_ASSIST_F4_SWITCH, "F4=Switch to %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.CONTENT_ASSIST_ENABLE_CTRL_SPACE, "Enable Ctrl+Space" }, //$NON-NLS-1$
        { AcsMriKeys_db.CONTENT_ASSIST_F4_NOTE, "Note: F4, the shortcut for CL statement prompting, also calls Content Assist" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_SETTINGS_TITLE, "Compare Files - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_FILE_ONE_LABEL, "File 1:" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_FILE_TWO_LABEL, "File 2:" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_DATA_LABEL, "Compare data:" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_ATTRIBUTES_LABEL, "Compare attributes:" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_OPTION_QUICK, "Quick" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_OPTION_VALID_VALUES, "The 'Compare data' and 'Compare attributes' options cannot both be set to 'No'." }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_PARALLEL_DEGREE_LABEL, "Parallel degree:" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_PARALLEL_DEGREE_VALID_VALUES, "The parallel degree must be from %1$d to %2$d." }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_RESULTS_TITLE, "Compare Results - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_RESULTS_NO_DIFFERENCES, "No differences" }, //$NON-NLS-1$
        { AcsMriKeys_db.COMPARE_RUN_THE_COMPARE_ON_LABEL, "Run the compare on:" }, //$NON-NLS-1$
        { AcsMriKeys_db.TYPE_DEFINITION_SOURCE_DATA_TYPE, "Source Data Type" }, //$NON-NLS-1$
        { AcsMriKeys_db.TYPE_DEFINITION_DATA_TYPE_LABEL, "Data type:" }, //$NON-NLS-1$
        { AcsMriKeys_db.TYPE_DEFINITION_MAXIMUM_CARDINALITY_LABEL, "Maximum cardinality:" }, //$NON-NLS-1$
        { AcsMriKeys_db.TYPE_DEFINITION_MAXIMUM_CARDINALITY_VALID_VALUES, "The maximum cardinality must be greater than or equal to 1." }, //$NON-NLS-1$
        { AcsMriKeys_db.TYPE_DEFINITION_TYPE_RULES, "Type Rules" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_TYPE_LABEL, "Data type:" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_TYPE_LENGTH_LABEL, "Length:" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_TYPE_LENGTH_UNIT_LABEL, "Length unit:" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_TYPE_ALLOCATE_LABEL, "Allocate:" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_TYPE_ENCODING_LABEL, "Encoding:" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_TYPE_NORMALIZE_DATA_CHECK, "Normalize data on insert or update" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_TYPE_PRECISION_LABEL, "Precision:" }, //$NON-NLS-1$
        { AcsMriKeys_db.DATA_TYPE_SCALE_LABEL, "Scale:" }, //$NON-NLS-1$
        { AcsMriKeys_db.CONNECTED, "Connected" }, //$NON-NLS-1$
        { AcsMriKeys_db.JDBC_MSG_CONFIG_NOT_FOUND, "JDBC configuration '%1$s' was not found. The default configuration is used." }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_ACTIVITY, "Activity" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_ATTRIBUTES_DETAIL, "Attributes detail:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_AUTO_CLOSE_RESULTS_INACTIVITY, "Close results automatically after a period of inactivity" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_CHECK_SQL_PORTABILITY, "Check SQL portability" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_COLUMN_HEADINGS, "Column headings:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_DISPLAY, "Display" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_ENABLE_SAVE_RESULTS, "Enable saving of results" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_GRAPH_DETAIL, "Graph detail:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_HIGHLIGHT_NEXT_STATEMENT, "Highlight the next statement after 'Run Selected'" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_IGNORE_NOT_FOUND_ON_DROP, "Ignore object not found error on DROP" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_INCLUDE_DEBUG_MSGS_IN_JOBLOG, "Include debug messages in the job log" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_MINUTES, "minutes" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_NEW_CONNECTIONS, "New Connections" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_NO_RESULTS_ON_RUN_MULTIPLE, "Hide results for 'Run All' or 'Run from Selected'" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_NULL_DISPLAY_VALUE, "Null display value:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_NULL_VALUE_BACKGROUND_COLOR, "Null value background color" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_REPLACE_TABLE_IF_EXISTS, "Replace the table if it exists" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_RESULTS, "Results" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_RESULTS_IN_WINDOW, "Display results in a separate window" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_RUN_ON_DOUBLE_CLICK, "Run a statement on double-click" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_RUN_OPTIONS, "Run Options" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_SHOW_OPTIMIZER_MESSAGES, "Show optimizer messages" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_STOP_ON_ERROR, "Stop on error" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_SUPPRESS_INQUIRY_MESSAGES, "Suppress inquiry messages" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_TABLE, "Table:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_TEXT_POSITION, "Text position:" }, //$NON-NLS-1$
        { AcsMriKeys_db.LBL_UNCOMMITTED_CHANGES, "Uncommitted changes:" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CLOSE_ALL_TO_LEFT, "Close All to the Left" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_CLOSE_ALL_TO_RIGHT, "Close All to the Right" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_COMMIT, "Commit" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_EDITORS, "Editors..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_MOVE_TO_END, "Move to End" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_MOVE_TO_START, "Move to Start" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_ROLLBACK, "Rollback" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SAVE_ALL, "Save All" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENUITEM_SHOW_ENVIRONMENT_TAB, "Show Environment Tab" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_EDITOR, "Editor" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_SEARCH, "&Search" }, //$NON-NLS-1$
        { AcsMriKeys_db.MENU_SWITCH_TO, "Switch To" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_CHANGE_QUERY_ATTRIBUTES, "Changing query attributes..." }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_DBMONITOR_CONFIRM_DELETE, "Are you sure you want to delete SQL performance monitor '%1$s'?" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_CURSOR_CLOSED_DUE_TO_INACTIVITY, "The cursor was closed at %1$s because of inactivity" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_PROMPT_CANCEL_ACTION, "Do you want to cancel the running request?" }, //$NON-NLS-1$
        { AcsMriKeys_db.MSG_RSS_PROMPT_UNCOMMITTED_CHANGES, "There are uncommitted changes. Do you want to commit them?" }, //$NON-NLS-1$
        { AcsMriKeys_db.REFRESH_LIST, "Refresh the list" }, //$NON-NLS-1$
        { AcsMriKeys_db.REFRESH_RESULTS, "Refresh results" }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_BY_HEX_VALUE, "By hexadecimal value" }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_BY_LANGUAGE, "By language" }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_BY_SEQUENCE_TABLE, "By sort sequence table" }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_WEIGHT_SHARED, "Shared weight" }, //$NON-NLS-1$
        { AcsMriKeys_db.SORT_WEIGHT_UNIQUE, "Unique weight" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_RSS, "Run SQL Scripts - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_RSS_WITH_CUSTOM_TEXT, "%1$s - Run SQL Scripts - %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_SELECT_COLOR, "Select Color" }, //$NON-NLS-1$
        { AcsMriKeys_db.TITLE_UPLOAD_RESULTS, "Upload Results - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_db.TOOLTIP_CLOSE_EDITOR, "Close the editor" }, //$NON-NLS-1$
        { AcsMriKeys_db.TOOLTIP_NEW_CONNECTION_OPTIONS, "Options used for new connections" }, //$NON-NLS-1$
        { AcsMriKeys_db.TOOLTIP_SHOW_ENVIRONMENT_TAB, "Show the environment tab" }, //$NON-NLS-1$
        { AcsMriKeys_db.TOOLTIP_SHOW_LINE_NUMBERS, "Show line numbers in the editor" }, //$NON-NLS-1$
        { AcsMriKeys_db.TOOLTIP_SHOW_OUTPUT_AND_MESSAGES_PANE, "Show output and messages in the lower pane" }, //$NON-NLS-1$
        { AcsMriKeys_db.TOOLTIP_SHOW_OUTPUT_AND_MESSAGES_WINDOW, "Show output and messages in a separate window" }, //$NON-NLS-1$
        { AcsMriKeys_db.TOOLTIP_SORT_WEIGHT_SHARED, "Characters that are equal except for case sort the same" }, //$NON-NLS-1$
        { AcsMriKeys_db.TOOLTIP_SORT_WEIGHT_UNIQUE, "Each character has its own sort weight" }, //$NON-NLS-1$
        { AcsMriKeys_db.UNTITLED_NUMBER, "Untitled %1$s" }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Hands back the same array instance on every call, not a copy. ListResourceBundle reads
        // it once, on the first lookup, and builds a hash map from it, so row order has no effect.
        // The exception is a repeated key: the later row overwrites the earlier one. A null key or
        // null text makes that first lookup throw NullPointerException. For example,
        // String.format(Locale.US, the MSG_RSS_LINES_AND_CURSOR_LOCATION text, 1234, 5, 10) yields
        // "Lines: 1,234  Ln: 5  Col: 10", because ",d" adds locale grouping separators.
        return m_contents;
    }
}
