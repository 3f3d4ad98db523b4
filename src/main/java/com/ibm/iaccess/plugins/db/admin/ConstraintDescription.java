/*
 * Opens the shared description dialog for a constraint on the DBF_Constraint_Description panel,
 * passing the modality flag through to Description.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.ui.framework.UserTaskManager;

/**
 * The description dialog of a constraint.
 */
public class ConstraintDescription extends Description
{
    public ConstraintDescription(DBEnvironment env, UserTaskManager utmOfInvoker, Constraint constraint, boolean bModal)
    {
        super(env, utmOfInvoker, constraint, bModal, "DBF_Constraint_Description");
    }
}
