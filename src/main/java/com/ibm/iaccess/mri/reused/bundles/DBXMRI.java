/*
 * Supplies the English names of transaction and commitment states and related labels, such as
 * commit, rollback, prepare and idle, for the database tools, served by ListResourceBundle through
 * exact, case-sensitive keys.
 */
package com.ibm.iaccess.mri.reused.bundles;

import java.util.ListResourceBundle;

/**
 * English texts looked up by literal key (Utils.mri("KEY")) in the database tools; AuimlDataBean
 * registers this bundle.
 */
public class DBXMRI extends ListResourceBundle
{
    public Object[][] getContents() { return contents; }

    /**
     * Lookups must use each key exactly as spelled here, including HEURISITCALLY_COMPLETED; a
     * different spelling is a separate, missing key.
     */
    static final Object[][] contents =
    {
        { "ACTIVE", "Active" },
        { "ALL_PARTITIONS", "All partitions" },
        { "CHANGE_REBUILD_PRIORITY_MENU_ITEM", "Change Rebuild Priority" },
        { "COMMIT", "Commit" },
        { "COMMITTED", "Committed" },
        { "COMMIT_IN_PROGRESS", "Commit in progress" },
        { "CONSTRAINT", "Constraint" },
        { "ELAPSED_TIME_COLUMN", "Elapsed Time" },
        { "HEURISITCALLY_COMPLETED", "Heuristically completed" },
        { "IDLE", "Idle" },
        { "JOB", "Job" },
        { "LAST_AGENT_PENDING", "Last agent pending" },
        { "NON_EXISTENT", "Nonexistent" },
        { "PREPARED", "Prepared" },
        { "PREPARE_IN_PROGRESS", "Prepare in progress" },
        { "RESET", "Reset" },
        { "ROLLBACK", "Rollback" },
        { "ROLLBACK_IN_PROGRESS", "Rollback in progress" },
        { "ROLLBACK_ONLY", "Rollback only" },
        { "ROLLBACK_REQUIRED", "Rollback required" },
        { "TRANSACTION", "Transaction" },
        { "VOTE_READ_ONLY", "Vote read only" },
    };
}
