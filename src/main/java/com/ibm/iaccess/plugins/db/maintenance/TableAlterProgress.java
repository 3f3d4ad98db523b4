/*
 * Opens the maintenance progress window for a table alter, using the dialog named
 * DBF_TableAlterProgress.
 */
package com.ibm.iaccess.plugins.db.maintenance;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.ui.framework.UserTaskManager;

/**
 * The progress of a table alter.
 */
public class TableAlterProgress extends MaintenanceProgress
{
    public TableAlterProgress(DBEnvironment env, UserTaskManager utmOfInvoker, Table object, MaintenanceStatusObject statusObject)
    {
        // The constructor takes a Table rather than any DbObject; the dialog name picks the panel.
        super(env, utmOfInvoker, object, statusObject, "DBF_TableAlterProgress");
    }
}
