/*
 * Opens the maintenance progress window for a table reorganization, using the dialog named
 * DBF_TableReorganizeProgress.
 */
package com.ibm.iaccess.plugins.db.maintenance;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.Component;

/**
 * The progress of a table reorganization.
 */
public class TableReorganizeProgress extends MaintenanceProgress
{
    public TableReorganizeProgress(DBEnvironment env, Component parent, Table object, MaintenanceStatusObject statusObject)
    {
        // The caller gives a parent Component rather than a task manager, so it is wrapped in an
        // AcsUserTaskManager and passed on as the invoker.
        super(env, new AcsUserTaskManager(parent), object, statusObject, "DBF_TableReorganizeProgress");
    }
}
