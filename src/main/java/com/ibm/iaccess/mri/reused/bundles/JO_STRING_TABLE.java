/*
 * Maps fixed string keys to English display text for journal, journal receiver and
 * journaled-object screens, such as object states, list headings, property titles and validation
 * messages. The class is a ListResourceBundle, so callers look the text up through ResourceBundle
 * by key rather than by reading the array. ListResourceBundle calls getContents when the first
 * lookup needs it and copies every pair into its own map, so later lookups never walk the array.
 * Several entries hold numbered {0}, {1} and {2} placeholders that stay literal until a caller
 * passes the looked-up text through MessageFormat.
 */
package com.ibm.iaccess.mri.reused.bundles;

import java.util.ListResourceBundle;

/**
 * Having no locale suffix in its name, this class is the base bundle that ResourceBundle.getBundle
 * falls back to when no locale-specific bundle for the same base name supplies a key. Asking for a
 * key that is absent here and in every variant makes getString throw MissingResourceException.
 */
public class JO_STRING_TABLE extends ListResourceBundle
{
    /**
     * Returns the static array itself, not a copy, so every instance hands ListResourceBundle the
     * same pairs. ListResourceBundle throws NullPointerException while loading if any key or value
     * is null, and when a key appears twice the later pair replaces the earlier one in its map.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row is a key and its text; keys are matched case-sensitively, and different keys may
     * share text, as NONE and ROW_DELIMITER_NONE both give "None". For example,
     * MessageFormat.format on the text for JOURNAL_PROPERTIES_TITLE with arguments LIB, JRN and
     * SYS yields "Journal LIB.JRN - SYS", and on LENGTH_FORMAT_K with 512 yields "512 K". The
     * trailing comma after the last row is legal in a Java array initializer and adds no empty
     * row.
     */
    static final Object[][] contents =
    {
        { "ACTIVE", "Active" },
        { "AFTER", "After" },
        { "ALL", "All" },
        { "ALL_OBJECTS", "All Objects" },
        { "ASYNC", "Asynchronous" },
        { "ASYNCPEND", "Asynchronous pending" },
        { "ATTACHED", "Attached" },
        { "AUTHORITY_LIST", "Authority list" },
        { "BEFORE", "Before" },
        { "BOTH", "Both" },
        { "CHANGE", "Change" },
        { "CHANGE_RECEIVERS_TITLE", "Change Receivers for {0}.{1} - {2}" },
        { "COUNT", "Count" },
        { "CREATE", "Create" },
        { "CURRENTLY_JOURNALED", "Currently journaled" },
        { "DATA_AREA", "Data Area" },
        { "DATA_AREAS", "Data Areas" },
        { "DATA_AREAS_JOURNALED", "Data areas already journaled:" },
        { "DATA_QUEUE", "Data Queue" },
        { "DATA_QUEUES", "Data Queues" },
        { "DATA_QUEUES_JOURNALED", "Data queues already journaled:" },
        { "DELETE_DELAY", "Delete delay" },
        { "DESCRIPTION_ERROR", "Description text is too long" },
        { "EMPTY", "Empty" },
        { "END_JOURNALING", "End journaling" },
        { "EXCLUDE", "Exclude" },
        { "FAILED", "Failed" },
        { "FIELD_BOUNDARIES", "Field boundaries" },
        { "FIELD_LEVEL", "Field level" },
        { "FILE", "File" },
        { "FREED", "Freed" },
        { "IFS_OBJECTS", "Integrated File System Objects" },
        { "IFS_JOURNALED", "Integrated file system objects already journaled:" },
        { "INACTIVE", "Inactive" },
        { "INACTIVEP", "Inactive pending" },
        { "INCLUDE", "Include" },
        { "JOB_NAME", "Job name" },
        { "JOURNAL", "Journal" },
        { "JOURNAL_NAME", "Journal Name" },
        { "JOURNAL_OBJ_LIMIT_WARNING", "This option cannot be unchecked once it is submitted" },
        { "JOURNAL_PROPERTIES_TITLE", "Journal {0}.{1} - {2}" },
        { "JOURNAL_RECEIVER_NAME", "Journal receiver name" },
        { "JOURNALING_FOR_ASP", "Journaling for {0}/{1} in ASP: {2} - {3}" },
        { "JOURNALING_PROPERTIES", "Journaling properties" },
        { "JRN_OBJ_ALREADY_EXT", "Journal object already exists" },
        { "JRNRCV_OBJ_ALREADY_EXT", "Journal receiver object already exists" },
        { "LIBRARIES", "Libraries" },
        { "LIBRARIES_JOURNALED", "Libraries already journaled:" },
        { "LIBRARY", "Library" },
        { "LIBRARY_CREATE_AUTH", "Library create authority" },
        { "LIBRARY_DISK_POOL", "Library disk pool" },
        { "LIBRARY_NAME", "Library name" },
        { "LOCAL", "Local" },
        { "LOGICAL_FILE", "Logical File" },
        { "LOGICAL_FILES", "Logical Files" },
        { "LOGICAL_FILES_JOURNALED", "Logical files already journaled:" },
        { "LOGICAL_UNIT_OF_WORK", "Logical unit of work" },
        { "MANAGED_DELAY", "Managed delay" },
        { "MESSAGE_QUEUE", "Message queue" },
        { "MINUTES", "Minutes" },
        { "MISSING", "Missing" },
        { "MOVE", "Move" },
        { "NEVER_JOURNALED", "Never journaled" },
        { "NEW_JOURNAL", "New Journal" },
        { "NEW_JOURNAL_RECEIVER", "New Journal Receiver" },
        { "NO", "No" },
        { "NONE", "None" },
        { "OBJECT_DEFAULT", "Object default" },
        { "OMIT", "Omit" },
        { "ONLINE", "Online" },
        { "OPEN_AND_CLOSE", "Open and close" },
        { "OPTION1", "Option 1" },
        { "OPTION2", "Option 2" },
        { "OPTION3", "Option 3" },
        { "OUT_OF_RANGE", "Out of range" },
        { "PARTIAL", "Partial" },
        { "PATH", "Path" },
        { "PHYSICAL_FILES", "Physical Files" },
        { "PHYSICAL_FILES_JOURNALED", "Physical files already journaled:" },
        { "PREVIOUSLY_JOURNALED", "Previously journaled" },
        { "PROGRAM_LIBRARY", "Program library" },
        { "PROGRAM_NAME", "Program name" },
        { "RECEIVER_PROPERTIES_TITLE", "Journal Receiver {0}.{1} - {2}" },
        { "RECORD_LEVEL", "Record level" },
        { "RECOVERY", "Recovery" },
        { "REMOTE", "Remote" },
        { "REMOTE_ADDRESS", "Remote address" },
        { "RESTORE", "Restore" },
        { "RESTORE_OVER_JOURNAL", "Restore override journal" },
        { "ROW_DELIMITER_NONE", "None" },
        { "SAVED", "Saved" },
        { "SHOW_JOURNALED_OBJECTS_TITLE", "Journaled Objects for {0}.{1} - {2}" },
        { "STAND_BY", "Stand by" },
        { "STATE", "State" },
        { "STORAGE_SPACE_T", "Storage space threshold" },
        { "SYNC", "Synchronous" },
        { "SYNCPEND", "Synchronous pending" },
        { "SYSTEM", "System" },
        { "SYSTEM_BASIC_DISK_POOL", "System and basic disk pool" },
        { "SYSTEM_DEFAULT", "System default" },
        { "SYSTEM_DISK_POOL", "System disk pool" },
        { "SYSTEM_OPERATOR", "System Operator" },
        { "SYSTEM_SEQ_NUMBER", "System sequence number" },
        { "THREAD_ID", "Thread identifier" },
        { "THRESHOLD_ERROR", "Threshold not valid" },
        { "TRANSACTION_ID", "Transaction identifier" },
        { "TYPE_1", "Type 1" },
        { "TYPE_2", "Type 2" },
        { "UNKNOWN", "Unknown" },
        { "USE", "Use" },
        { "USER", "User" },
        { "USER_NAME", "User name" },
        { "YES", "Yes" },
        { "LENGTH_FORMAT_K", "{0} K" },
        { "LENGTH_FORMAT_M", "{0} M" },
    };
}
