/*
 * Supplies a fixed table of English texts for the column, alias, table partition and text index
 * panels, plus validation messages, choice labels and progress notes, each under a constant key.
 * ListResourceBundle reads the table through getContents, builds its key lookup from it, and
 * answers getString or getObject by exact key. A key found neither here nor in a parent bundle
 * raises MissingResourceException. Texts holding {0} or {1} carry positional placeholders that are
 * stored as written and are filled in, if at all, by the caller.
 */
package com.ibm.iaccess.mri.reused.bundles;

import java.util.ListResourceBundle;

/**
 * English texts looked up by literal key (Utils.mri("KEY")) in the database tools; AuimlDataBean
 * registers this bundle.
 */
public class DBFMRI extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first builds its lookup, so every row must be a String
     * key followed by a non-null value; a null key or value raises NullPointerException at that
     * point rather than at lookup.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Lookup does not depend on the order of rows, and if a key appeared twice the later row would
     * replace the earlier one. Keys match case-sensitively, so a caller must use exactly the
     * spelling given here; for example, COLUMN_HEADING_TOO_LONG_DBCS_WARNING expects the byte
     * limit as its only argument, {0}.
     */
    static final Object[][] contents =
    {
        { "ALTERING_TEXT_INDEX", "Altering text index..." },
        { "ALWAYS", "Always" },
        { "AUTOMATIC", "Automatic" },
        { "BY_DEFAULT", "By default" },
        { "CLOSE", "Close" },
        { "COLUMN_HEADING_TOO_LONG_DBCS_WARNING", "The column heading is longer than the maximum length of {0} bytes.  Each DBCS character specified takes two to four bytes." },
        { "COLUMN_NAME", "Column Name" },
        { "CREATING_TEXT_INDEX", "Creating text index..." },
        { "CURRENT_DATE", "Current date" },
        { "CURRENT_TIME", "Current time" },
        { "CURRENT_TIMESTAMP", "Current timestamp" },
        { "DATA_CHANGE_OPERATION", "Data change operation" },
        { "DATA_TYPE", "Data Type" },
        { "DATA_TYPE_DEFAULT", "Data type default" },
        { "END_VALUE", "End Value" },
        { "FIELD_PROCEDURE_INFO_REQUIRED", "The field procedure name must be specified." },
        { "FIELD_PROCEDURE_NOT_VALID_WITH_DEFAULT", "A field procedure is not valid with the default value {0}." },
        { "IDENTITY", "Identity" },
        { "MAXIMUM_VALUE", "Maximum value" },
        { "MINIMUM_VALUE", "Minimum value" },
        { "NAME_NOT_VALID", "The name is not valid." },
        { "NONE", "None" },
        { "NO_DEFAULT", "No default" },
        { "NO_SQL_STATEMENT_AVAILABLE", "No SQL statement is available." },
        { "NULL", "Null" },
        { "NULL_DEFAULT_NOT_ALLOWED_WHEN_COLUMN_NOT_NULLABLE", "A null default value is not allowed when the column does not allow nulls." },
        { "OBJECT_CHANGED", "{0} was changed." },
        { "OMNIFIND_FUNCTION_INFO_REQUIRED", "The function information must be specified." },
        { "OMNIFIND_TABLE_COLUMN_INFO_REQUIRED", "The table and column must be specified." },
        { "OMNIFIND_TEXT_INDEX_COMMENT_NO_SINGLE_QUOTES", "The comment cannot contain single quotation marks." },
        { "OMNIFIND_TEXT_INDEX_UPDATE_FREQUENCY_REQUIRED", "The update frequency must be specified." },
        { "PANEL_TITLE_FOR_DEFINITION", "Definition of {0} - {1}" },
        { "PANEL_TITLE_NEW_ALIAS", "New Alias - {0}" },
        { "PANEL_TITLE_NEW_COLUMN", "New Column - {0}" },
        { "PANEL_TITLE_NEW_TABLE_PARTITION", "New Table Partition - {0}" },
        { "PANEL_TITLE_NEW_TEXT_INDEX", "New Text Index - {0}" },
        { "PANEL_TITLE_TABLE_PARTITION_DEFINITION", "Table Partition Definition - {0}" },
        { "PARTITION_NAME_AND_NUMBER_CANT_BOTH_BE_SPECIFIED", "A partition name and a partition number cannot both be specified." },
        { "ROW_CHANGE", "Row change" },
        { "START_VALUE", "Start Value" },
        { "TABLE_PARTITION_NUMBER_INVALID", "The table partition number is not valid." },
        { "TEMPORAL_ROW_BEGIN", "Row begin" },
        { "TEMPORAL_ROW_END", "Row end" },
        { "TEMPORAL_TRANSACTION_START_ID", "Transaction start ID" },
        { "USER", "User" },
        { "USER_SPECIAL_REGISTER_VALUE", "User special register value" },
    };
}
