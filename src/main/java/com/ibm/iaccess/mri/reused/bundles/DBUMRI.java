/*
 * Supplies the English texts for the database object lists: buttons, captions, delete and
 * clear-data confirmations, journal receiver prompts, schema errors, disk pool names and generic
 * title patterns. ListResourceBundle serves them by exact, case-sensitive key, and a key that is
 * missing here and in any parent bundle raises MissingResourceException.
 */
package com.ibm.iaccess.mri.reused.bundles;

import java.util.ListResourceBundle;

/**
 * English texts looked up by literal key (Utils.mri("KEY")) in the database tools; AuimlDataBean
 * registers this bundle.
 */
public class DBUMRI extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first builds its lookup, so a null key or value in the
     * table fails at that point.
     */
    public Object[][] getContents() { return contents; }

    /**
     * OK and OK_BUTTON are distinct keys that happen to carry the same text, so both must stay
     * present for lookup. GENERIC_WITH_PARENS turns the arguments "A" and "B" into "A (B)", and
     * PANEL_TITLE_GENERIC turns them into "A - B". Deleting one object and deleting {0} objects
     * use separate keys, and the caller picks between them.
     */
    static final Object[][] contents =
    {
        { "ADD_BTN", "Add" },
        { "ALL_LOCATIONS", "All locations" },
        { "CANCEL_BUTTON", "Cancel" },
        { "CLOSE_BUTTON", "Close" },
        { "CONFIRM_CLEAR_DATA", "Are you sure you want to clear all data from this table?" },
        { "CREATED_BY_CAPTION", "Created by:" },
        { "DELETE_CONFIRMATION_LABEL", "Are you sure you want to delete these {0} objects?" },
        { "DELETE_CONFIRMATION_LABEL_ONE_OBJECT", "Are you sure you want to delete this object?" },
        { "DELETING_SELECTED_OBJECTS", "Deleting the selected objects..." },
        { "DISK_POOL_GROUP", "Disk pool group {0}" },
        { "EXCEPTION", "Exception" },
        { "FILTER_WILDCARD_LIMIT", "Filter values can contain at most two wildcard characters." },
        { "GENERIC_WITH_PARENS", "{0} ({1})" },
        { "JOURNAL_RECEIVER_ATTACHED", "Journal receiver {0} cannot be deleted because it is attached to journal {1}." },
        { "JOURNAL_RECEIVER_ATTACHED_REMOTELY", "Journal receiver {0} is attached to remote journal {1}. Do you want to delete it?" },
        { "JOURNAL_RECEIVER_NOT_SAVED", "Journal receiver {0} has not been saved. Do you want to delete it?" },
        { "MAKE_MULTIPLE_SELECTIONS_AND_CLICK", "Select one or more objects and click {0}." },
        { "MAKE_SELECTION_AND_CLICK", "Select an object and click {0}." },
        { "NAME_CAPTION", "Name:" },
        { "OK", "OK" },
        { "OK_BUTTON", "OK" },
        { "OWNER_CAPTION", "Owner:" },
        { "PANEL_TITLE_BROWSE_DATABASE_OBJECTS", "Browse Database Objects - {0}" },
        { "PANEL_TITLE_DELETE", "Confirm Object Deletion - {0}" },
        { "PANEL_TITLE_DELETE_PROGRESS", "Deleting Objects - {0}" },
        { "PANEL_TITLE_GENERIC", "{0} - {1}" },
        { "PANEL_TITLE_SELECT_SCHEMAS", "Schemas to Display - {0}" },
        { "PROCESSING_COMPLETE", "Processing complete." },
        { "RETRIEVING_LIST_FROM_SYSTEM", "Retrieving the list from the system..." },
        { "SCHEMA_DOES_NOT_EXIST", "Schema {0} does not exist in database {1}." },
        { "SCHEMA_NAME_NOT_VALID", "{0} is not a valid schema name." },
        { "SYSTEM_DISK_POOL", "System disk pool" },
        { "SYSTEM_NAME_CAPTION", "System name:" },
        { "TABLE", "Table" },
        { "TABLE_PARTITION_DELETE_DATA_PROMPT", "Deleting partition {0} also deletes its data. Do you want to continue?" },
        { "UNABLE_TO_CHECK_FOR_ALIAS", "Unable to check whether {0} is an alias." },
        { "UNKNOWN", "Unknown" },
        { "VIEW", "View" },
    };
}
