package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObject;

/** The object (or file) that an action names does not exist. */
@Copyright
public class NotFoundException extends Exception
{
    private static final long serialVersionUID = 1L;

    /** @param name the qualified name of what was not found */
    public NotFoundException(String name)
    {
        super(Utils.mri(AcsMriKeys_db.MSG_OBJECT_DOES_NOT_EXIST, name));
    }

    public NotFoundException(DbObject object, DBEnvironment env)
    {
        this(object.getQualifiedDisplayName(env));
    }
}
