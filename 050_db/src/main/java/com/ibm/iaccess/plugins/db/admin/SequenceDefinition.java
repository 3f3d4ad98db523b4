package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.Sequence;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a sequence.
 */
public class SequenceDefinition extends DbObjectDefinition
{
    /**
     * @param object the sequence, or the schema of a new sequence
     */
    public SequenceDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, DbObject object, boolean bModal)
    {
        super(env, utmOfInvoker, object instanceof Sequence ? object : newObjectIn(object, "SEQUENCE"), bModal, "DBF_Sequence_Definition");
    }
}
