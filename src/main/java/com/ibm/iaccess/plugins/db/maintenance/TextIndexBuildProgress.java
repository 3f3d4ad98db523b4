/*
 * Builds the progress record for an OmniFind text index build by passing its arguments and a fixed
 * text key unchanged to the maintenance progress superclass.
 */
package com.ibm.iaccess.plugins.db.maintenance;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.objects.OmniFindTextIndex;
import com.ibm.ui.framework.UserTaskManager;

/**
 * The progress of a text index build.
 */
public class TextIndexBuildProgress extends MaintenanceProgress
{
    public TextIndexBuildProgress(DBEnvironment env, UserTaskManager utmOfInvoker, OmniFindTextIndex object, MaintenanceStatusObject statusObject)
    {
        super(env, utmOfInvoker, object, statusObject, "DBF_TextIndexBuildProgress");
    }
}
