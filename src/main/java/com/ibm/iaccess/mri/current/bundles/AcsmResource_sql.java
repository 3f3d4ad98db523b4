/*
 * Supplies the English texts for SQL-related column labels as a ListResourceBundle. m_contents
 * pairs each AcsMriKeys_sql key constant with its label, and getContents hands that table to the
 * ResourceBundle machinery. The array is built each time an instance is constructed, because it is
 * an instance field initializer. ListResourceBundle turns the pairs into a lookup map on first
 * use. A later pair with the same key replaces an earlier one, and a null key or label makes that
 * load fail with NullPointerException. The class name has no locale suffix, so ResourceBundle
 * treats it as the fallback for any locale that has no more specific bundle under this base name.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_sql;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the AcsMriKeys_sql keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsmResource_sql extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { AcsMriKeys_sql.COLUMN_NAME, "Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SYSTEM_NAME, "System Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_STATUS, "Status" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SCHEMA, "Schema" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TABLE, "Table" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_CREATED_BY, "Created By" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_DATE_CREATED, "Date Created" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_METRIC, "Metric" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_VALUE, "Value" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_REPORTS, "Reports" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SPECIAL_REGISTERS, "Special Registers" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_DIFFERENCE, "Difference (%)" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_OWNER, "Owner" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TEXT, "Text" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_ALTERED, "Last Altered" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_DEFINER, "Definer" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TYPE, "Type" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_HISTORY_VERSION, "History Version" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_QUERY_STATS_USE, "Last Query Statistics Use" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_QUERY_USE, "Last Query Use" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_QUERY_STATS_USE_COUNT, "Query Statistics Use Count" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_QUERY_USE_COUNT, "Query Use Count" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_USED, "Last Used" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_DAYS_USED_COUNT, "Days Used Count" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_DAYS_USED_COUNT_RESET_DATE, "Days Used Count Reset Date" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_PARTITIONS, "Partitions" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_CHANGED, "Last Changed" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SIZE, "Size" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_ROW_COUNT, "Row Count" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_DELETED_ROW_COUNT, "Deleted Row Count" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_KEY_COLUMNS, "Key Columns" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_KEY_COLUMN_COUNT, "Key Column Count" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_OWNING_INDEX, "Owning Index" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_OWNING_INDEX_OWNER, "Owning Index Owner" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_OWNING_INDEX_PARTITION, "Owning Index Partition" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_OWNING_INDEX_SYSTEM_NAME, "Owning Index System Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_OWNING_INDEX_TEXT, "Owning Index Text" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_OWNING_INDEX_TYPE, "Owning Index Type" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MAXIMUM_SIZE, "Maximum Size" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SPECIFIC_NAME, "Specific Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TOTAL_PARAMETERS, "Total Parameters" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_INPUT_PARAMETERS, "Input Parameters" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_OUTPUT_PARAMETERS, "Output Parameters" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_INPUT_OUTPUT_PARAMETERS, "Input/Output Parameters" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_FENCED, "Fenced" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_RETURNS, "Returns" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SECURE, "Secure" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_PROGRAM_LANGUAGE, "Program Language" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_STATE, "State" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_CHECK_PENDING, "Check Pending" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_REFERENCED_OBJECT, "Referenced Object" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_PARTITION, "Partition" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_COLUMN_NAME, "Column Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MAXIMUM_ASSIGNED_VALUE, "Maximum Assigned Value" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_DATA_TYPE, "Data Type" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_PROGRAM_LOCATION, "Program Location" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_DEFAULT_SQL_SCHEMA, "Default SQL Schema" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SOURCE_DATA_TYPE, "Source Data Type" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TABLE_OR_VIEW, "Table or View" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_FIRING_ORDER, "Firing Order" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_EVENT, "Event" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_WHEN, "When" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_OPERATIVE, "Operative" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_INDEX_ID, "Index ID" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LANGUAGE, "Language" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_ATTRIBUTE, "Attribute" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_DETAIL, "Detail" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_FORMAT, "Format" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SERVER_ID, "Server ID" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_UPDATE_MINIMUM, "Update Minimum" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_UPDATE_MODE, "Update Mode" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_UPDATED, "Last Updated" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_UPDATE_STATUS, "Last Update Status" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_COLLECTION_NAME, "Collection Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_STAGING_TABLE_NAME, "Staging Table Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_PARTITION_KEY_CLAUSE, "Partition Key Clause" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SYSTEM_SCHEMA, "System Schema" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_REFRESHED, "Last Refreshed" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MAINTENANCE, "Maintenance" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_INITIAL_DATA, "Initial Data" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_REFRESH_MODE, "Refresh Mode" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_ISOLATION_LEVEL, "Isolation Level" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LANGUAGE_ID, "Language Identifier" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SQL_STATEMENT, "SQL Statement" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TABLE_SYSTEM_NAME, "Table System Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TABLE_SCHEMA, "Table Schema" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TABLE_NAME, "Table Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TABLE_SYSTEM_SCHEMA, "Table System Schema" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TABLE_PARTITION, "Table Partition" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_CONSTRAINED_TABLE, "Constrained Table" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_JOURNAL_SCHEMA, "Journal Schema" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_JOURNAL_SYSTEM_SCHEMA, "Journal System Schema" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_JOURNAL_NAME, "Journal Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_DATABASE, "Database" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_CREATE, "Create" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MESSAGE_ID, "Message ID" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MESSAGE, "Message" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SENT, "Sent" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SEVERITY, "Severity" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SECOND_LEVEL_TEXT, "Second Level Text" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_FROM_USER, "From User" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_FROM_LIBRARY, "From Library" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_FROM_PROGRAM, "From Program" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_FROM_MODULE, "From Module" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_FROM_PROCEDURE, "From Procedure" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_FROM_INSTRUCTION, "From Instruction" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TO_LIBRARY, "To Library" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TO_PROGRAM, "To Program" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TO_MODULE, "To Module" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TO_PROCEDURE, "To Procedure" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TO_INSTRUCTION, "To Instruction" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_ROW_NUMBER, "Row Number" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SQL_CODE, "SQL Code" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SUBTYPE, "Subtype" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TABLE_FOR_ADVISED_INDEX, "Table for Which Index Was Advised" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_KEYS_ADVISED, "Keys Advised" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LEADING_KEYS_ORDER_INDEPENDENT, "Leading Keys Order Independent" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_ADVISED_INDEX_TYPE, "Index Type Advised" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_FIRST_ADVISED_FOR_QUERY_USE, "First Advised for Query Use" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_ADVISED_FOR_QUERY_USE, "Last Advised for Query Use" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TIMES_ADVISED_FOR_QUERY_USE, "Times Advised for Query Use" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_ESTIMATED_INDEX_CREATION_TIME, "Estimated Index Creation Time" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_REASON_ADVISED, "Reason Advised" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LOGICAL_PAGE_SIZE_ADVISED, "Logical Page Size Advised" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MOST_EXPENSIVE_QUERY_ESTIMATE, "Most Expensive Query Estimate" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_AVERAGE_OF_QUERY_ESTIMATES, "Average of Query Estimates" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_ROWS_IN_TABLE_WHEN_ADVISED, "Rows in Table When Advised" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_NLSS_TABLE_ADVISED, "NLSS Table Advised" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_NLSS_SCHEMA_ADVISED, "NLSS Schema Advised" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MTI_USED, "MTI Used" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MTI_CREATED, "MTI Created" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MTI_LAST_USED, "MTI Last Used" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MTI_USED_FOR_STATISTICS, "MTI Used for Statistics" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MTI_LAST_USED_FOR_STATISTICS, "MTI Last Used for Statistics" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_EVI_DISTINCT_VALUES, "EVI Distinct Values" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TIMES_ADVISED_DEPENDENT_ON_OTHER_ADVICE, "Times Advised Dependent on Other Advice" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_OBJECT_DATABASE, "Object Database" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_OBJECT_SCHEMA, "Object Schema" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_OBJECT_NAME, "Object Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_OBJECT_TYPE, "Object Type" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_ENABLED, "Enabled" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_ASP_GROUP, "ASP Group" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_ASP_NUMBER, "ASP Number" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_PROGRAM, "Program" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_PARTITIONED, "Partitioned" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_OWNING_INDEX_SCHEMA, "Owning Index Schema" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_NUMBER, "Number" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_FUNCTION, "Function" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_UPDATE_FREQUENCY, "Update Frequency" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_ORIENTATION, "Orientation" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SORT_SEQUENCE, "Sort Sequence" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SORT_SEQUENCE_NAME, "Sort Sequence Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SORT_SEQUENCE_SCHEMA, "Sort Sequence Schema" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_BUILD, "Last Build" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_DUPLICATE_KEY_ORDER, "Duplicate Key Order" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LOGICAL_PAGE_SIZE, "Logical Page Size" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SPANNING, "Spanning" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_KEEP_IN_MEMORY, "Keep in Memory" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_VALID, "Valid" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MEDIA_PREFERENCE, "Media Preference" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_RANDOM_READS, "Random Reads" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SEQUENTIAL_READS, "Sequential Reads" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_ESTIMATED_REBUILD_TIME, "Estimated Rebuild Time" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_REBUILD_TIME, "Last Rebuild Time" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_CURRENT_KEY_VALUES, "Current Key Values" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_REBUILD_KEY_COUNT, "Last Rebuild Key Count" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_REBUILD_PARALLEL_DEGREE, "Last Rebuild Parallel Degree" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_CURRENT_ALLOCATED_PAGES, "Current Allocated Pages" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_DELAYED_MAINTENANCE_KEYS, "Delayed Maintenance Keys" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_DERIVED_KEY, "Derived Key" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_HELD, "Held" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_INCLUDE_EXPRESSION, "INCLUDE Expression" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_INDEX_LOGICAL_READS, "Index Logical Reads" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MAXIMUM_KEY_LENGTH, "Maximum Key Length" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_OVERFLOW_VALUES, "Overflow Values" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_RECOVERY, "Recovery" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SPARSE, "Sparse" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_UNIQUE_PARTIAL_KEY_VALUES, "Unique Partial Key Values" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_WHERE_CLAUSE, "WHERE Clause" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_WHERE_CLAUSE_HAS_UDF, "WHERE Clause Has UDF" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_DECOMPOSITION, "Decomposition" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_TARGET_NAMESPACE, "Target Namespace" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SCHEMA_LOCATION, "Schema Location" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_UNIQUE, "Unique" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_INVALIDATION, "Last Invalidation" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_REBUILD_START_TIME, "Rebuild Start Time" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_REBUILD_PRIORITY, "Rebuild Priority" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_REBUILD_REASON, "Rebuild Reason" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_REBUILD_REASON_SUBTYPE, "Rebuild Reason Subtype" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_INVALIDATION_REASON, "Invalidation Reason" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_INVALIDATION_REASON_TYPE, "Invalidation Reason Type" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_PARALLEL_DEGREE, "Parallel Degree" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_ELAPSED_REBUILD_TIME, "Elapsed Rebuild Time" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_PRIMARY_ASP_NUMBER, "Primary ASP Number" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_REBUILD_NUMBER_KEYS, "Last Rebuild Number of Keys" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LAST_REBUILD_NUMBER_TASKS, "Last Rebuild Number of Tasks" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_ROW, "Row" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LOCK_STATUS, "Lock Status" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LOCK_REQUEST_TYPE, "Lock Request Type" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_JOB_NAME, "Job Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_JOB_USER, "Job User" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_JOB_NUMBER, "Job Number" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_THREAD, "Thread" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LOCK_SPACE, "Lock Space" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_SCOPE, "Scope" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MEMBER, "Member" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MEMBER_LOCK_TYPE, "Member Lock Type" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LOCK_STATE, "Lock State" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LOCK_COUNT, "Lock Count" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_PROGRAM_LIBRARY, "Program Library" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_PROGRAM_NAME, "Program Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MODULE_LIBRARY, "Module Library" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_MODULE_NAME, "Module Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_PROCEDURE_NAME, "Procedure Name" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_STATEMENT_ID, "Statement ID" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_INSTRUCTION, "Instruction" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_USAGE, "Usage" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LOCK_SPACE_ID, "Lock Space ID" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_LOCK_SPACE_HANDLE, "Lock Space Handle" }, //$NON-NLS-1$
        { AcsMriKeys_sql.COLUMN_HEURISTIC_OPERATION, "Heuristic Operation" }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Returns the field itself rather than a copy, so ListResourceBundle reads exactly the
        // rows declared above, in declaration order. The lookup table is built from this array
        // once per instance, on the first getObject or getString call, and is not rebuilt on later
        // calls. Each row must stay a two-element array with the key at index 0, which
        // ListResourceBundle casts to String, and the label at index 1. For example, a lookup of
        // AcsMriKeys_sql.COLUMN_DIFFERENCE yields "Difference (%)".
        return m_contents;
    }
}
