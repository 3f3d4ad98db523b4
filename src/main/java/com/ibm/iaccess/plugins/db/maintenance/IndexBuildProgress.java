/*
 * Opens the maintenance progress window for an index build, using the dialog named
 * DBF_IndexBuildProgress.
 */
package com.ibm.iaccess.plugins.db.maintenance;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.ui.framework.UserTaskManager;

/**
 * The progress of an index build.
 */
public class IndexBuildProgress extends MaintenanceProgress
{
    public IndexBuildProgress(DBEnvironment env, UserTaskManager utmOfInvoker, DbObject object, MaintenanceStatusObject statusObject)
    {
        // The dialog name picks which panel of the shared AUIML file is shown.
        super(env, utmOfInvoker, object, statusObject, "DBF_IndexBuildProgress");
    }
}
